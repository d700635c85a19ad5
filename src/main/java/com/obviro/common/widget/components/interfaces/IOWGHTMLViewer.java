/*
 * Extends the text component contract with page content handled as a string, plus asynchronous and
 * border flags.
 */
package com.obviro.common.widget.components.interfaces;

import java.io.IOException;

/**
 * @Comment ：浏览器组件接口
 */

public interface IOWGHTMLViewer extends IOWGTextComponent {

    /**
     * IOException is checked, so callers must handle it.
     */
    void setPageAsString(String s) throws IOException;

    String getPageAsString();

    void setAsynchronous(boolean flag);

    boolean isAsynchronous();

    void setShowBorder(boolean flag);

    boolean isShowBorder();

}
