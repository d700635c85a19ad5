/*
 * Label contract. It redeclares setText and getText, which IOWTextComponent already declares.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * Title: 标签组件接口
 */
public interface IOWGLabel extends IOWGComponent,IOWTextComponent,IOWDisplayedMnemonicComponent {
    
    void setText(String s);

    
    String getText();  
        
}
