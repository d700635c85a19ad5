/*
 * Select widget that also satisfies the text and title contracts. It carries a name, a path, an
 * int file type, a chooser-selection flag and button text.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：文件选择组件
 * 
 * */
public interface IOWGPathSelect extends IOWGAbstractSelectWidget,IOWTextComponent,IOWTitleComponent {

    void setName(String s);

    void setPath(String s);

    void setFileType(int i);

    void setChooserSelection(boolean flag);

    void setTitle(String s);

    String getTitle();

    String getName();

    String getPath();

    int getFileType();

    /**
     * The boolean is read through a get-prefixed getter, not an is-prefixed one.
     */
    boolean getChooserSelection();

    void setButtonText(String s);

    String getText();

    void setText(String s);
}
