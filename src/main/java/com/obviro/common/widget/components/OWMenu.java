package com.obviro.common.widget.components;

import javax.swing.JMenu;

/**
 * 菜单组件
 * @see javax.swing.JMenu
 */

public class OWMenu extends JMenu{
    /**
     * Constructor 的重定义
     * @param text String
     */

    public OWMenu(String text){
        super(text);
    }
    /**
     * 改变菜单和子菜单项目的可显示性。
     * @param b boolean
     */

    public void setPopupMenuVisible(boolean b){

        // on a ClassCastException the call is retried once

        try{
            // On a ClassCastException the call is retried once. A second failure propagates to the
            // caller.
            super.setPopupMenuVisible(b);
        }catch(java.lang.ClassCastException npe)
        {
            super.setPopupMenuVisible(b);
         }
    }
}
