/*
 * One tab page: a container with a title, a mnemonic, and separate normal and disabled images.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.common.widget.components.OWImageInfo;

/**
 * @Comment ：代表TabbPanel中的每一个Tab页面
 */
public interface IOWGTabbedPanel extends IOWGComponent,IOWGContainer,IOWTitleComponent,IOWMnemonicComponent {
    
    void setImageInfo(OWImageInfo doradoimageinfo);

    void setDisabledImageInfo(OWImageInfo doradoimageinfo);


    OWImageInfo getImageInfo();


    OWImageInfo getDisabledImageInfo();

    
}
