/*
 * Base text contract combining the text, focus-accelerator and component interfaces, adding an
 * editable flag. It redeclares getText and setText.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：文本类组件接口定义
 */

public interface IOWGTextComponent extends IOWGComponent,IOWTextComponent,IOWFocusAcceleratorComponent {
    
    String getText();
    
    void setText(String s);
    
    void setEditable(boolean flag);

    boolean isEditable();
    
}
