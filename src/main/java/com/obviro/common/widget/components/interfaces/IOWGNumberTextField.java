/*
 * Numeric text field with flags for validation, blank input, a minus sign and a decimal point. It
 * also has BigInteger minimum and maximum bounds, split into int and decimal parts.
 */
package com.obviro.common.widget.components.interfaces;

import java.math.BigInteger;

/**
 * @Comment ：数字输入框组件接口
 */
public interface IOWGNumberTextField extends IOWGTextField {

    /**
     * This overloads the inherited setText(String). A bare setText(null) is therefore ambiguous
     * and will not compile without a cast.
     */
    public void setText(Number number);

    boolean isValidate();

    void setValidate(boolean flag);

    boolean isAllowBlank();

    void setAllowBlank(boolean flag);

    public boolean isBlank();

    boolean isAllowMinusSign();

    public void setAllowMinusSign(boolean flag);

    boolean isAllowDecimalPoint();

    /**
     * This setter and each BigInteger bound setter declare Exception, so any caller must catch or
     * declare it.
     */
    void setAllowDecimalPoint(boolean flag) throws Exception;

    BigInteger getMaxIntValue();

    void setMaxIntValue(BigInteger bigNumber) throws Exception;

    BigInteger getMaxDecimalValue();

    void setMaxDecimalValue(BigInteger bigNumber) throws Exception;

    BigInteger getMinIntValue();

    void setMinIntValue(BigInteger bigNumber) throws Exception;

    BigInteger getMinDecimalValue();

    void setMinDecimalValue(BigInteger bigNumber) throws Exception;

}
