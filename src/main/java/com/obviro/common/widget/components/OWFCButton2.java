package com.obviro.common.widget.components;

import javax.swing.Icon;

/**
 * Its icon can only be set through OWImageInfo, because setIcon(Icon) always throws.
 */
public class OWFCButton2 extends OWFCButton {
	public OWFCButton2() {
		super();
	}

	public OWFCButton2(String arg0) {
		super(arg0);
	}

	/**
	 * Not supported by this button; use setImageInfo(OWImageInfo) instead.
	 */
	public void setIcon(Icon icon) {
	    throw new RuntimeException("setIcon(Icon) is not cross client safe, use setImageInfo(OWImageInfo)");
	}

}
