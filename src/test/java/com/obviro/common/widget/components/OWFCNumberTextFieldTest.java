/*
 * Checks how Enter clamps a decimal field's fractional part. A fraction below its minimum is
 * raised, and an integer maximum alone leaves a valid value untouched.
 */
package com.obviro.common.widget.components;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;

import org.junit.Test;

public class OWFCNumberTextFieldTest
{
    @Test
    public void enterClampsTheDecimalPartToItsBounds() throws Exception
    {
        OWFCNumberTextField f = new OWFCNumberTextField();
        f.setAllowDecimalPoint(true);
        f.setMinDecimalValue(new BigInteger("50"));
        f.setText("6.1");
        f.postActionEvent();
        // The fraction of 6.1 is under the minimum of 50, so it is raised to it, giving 6.50.
        assertEquals("6.50", f.getText());

        f = new OWFCNumberTextField();
        f.setAllowDecimalPoint(true);
        f.setMaxIntValue(BigInteger.TEN);
        f.setText("5.50");
        f.postActionEvent();
        assertEquals("5.50", f.getText());
    }
}
