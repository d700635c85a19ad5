/*
 * One page of a web tabbed pane, holding its title, mnemonic, selected flag and two image infos.
 * Setters record an OWInternalRefreshAllChange when the value changes, and OWWebTabbedPane drives
 * setSelected when the selection moves. The icon accessors call iconPropertyNotSupportedOnWeb but
 * still read or store the field. The int and char mnemonic forms share one field.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;

import java.util.List;

import javax.swing.Icon;

import org.apache.log4j.Logger;

public class OWWebTabbedPanel extends OWWebComponent implements IOWGTabbedPanel {
	static Logger log = Logger.getLogger(OWWebTabbedPanel.class);

	private String title = null;

	private int mnemonic = 0;

	private Icon icon;
	private boolean selected;
	OWImageInfo image;
	OWImageInfo disabledimage;

	public String getJSType() {
		return "WT_TABBED_PANEL";
	}

	public void setImageInfo(OWImageInfo one) {
		// Only a non-null image equal to the stored one is skipped; passing null always records a
		// change, even when the image is already null.
		if(one != null && one.equals(image))
			return;
		addInternalChange(new OWInternalRefreshAllChange(this,
				"imageInfo", one));
		image = one;
	}

	public OWImageInfo getImageInfo() {
		return image;
	}

	public void setDisabledImageInfo(OWImageInfo two) {
		if(two != null && two.equals(disabledimage))
			return;
		disabledimage = two;
		addInternalChange(new OWInternalRefreshAllChange(this,
				"disabledImageInfo", two));
	}

	public OWImageInfo getDisabledImageInfo() {
		return disabledimage;
	}

	public Icon getIcon() {
		iconPropertyNotSupportedOnWeb(this.getClass());
		return icon;
	}

	public void setIcon(Icon i) {
		iconPropertyNotSupportedOnWeb(this.getClass());
		icon = i;
	}

	public void setTitle(String str) {
		if (log.isDebugEnabled())
			log.debug("SET Title: " + str + " ON:  " + getName());
		// Same null-safe test as elsewhere: a change is recorded for null to "x" or "x" to null,
		// but not for null to null.
		if ((str != null && !str.equals(title)) || (title != null && !title.equals(str))) {
			if (log.isDebugEnabled())
				log.debug("SET Title:  adding internal change");
			title = str;
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setTitle", str));
		}

	}

	public String getTitle() {
		if (log.isDebugEnabled())
			log.debug("GET Title: " + title + " ON:  " + getName());
		return title;
	}

	public void setMnemonic(int sz) {
		if (sz != mnemonic) {
			mnemonic = sz;
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setMnemonic", sz));
		}
	}

	public int getMnemonic() {
		return mnemonic;
	}

	public void setText(String txt) {

	}

	public String getText() {
		return "";
	}

	public String getHTML() {
		return null;
	}

	/**
	 * The stored int is cast to a char, so 65 comes back as 'A'.
	 */
	public char getMnemonicChar() {
		return (char) mnemonic;
	}

	public void setMnemonicChar(char sz) {
		// The char is compared with the int field, so passing 'A' while the mnemonic is already 65
		// records nothing. This records a setMnemonicChar change, whereas setMnemonic records a
		// setMnemonic change.
		if (sz != mnemonic) {
			mnemonic = sz;
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setMnemonicChar", sz));
		}
	}

	/**
	 * A change is recorded only when the flag flips, so reselecting the current tab adds nothing.
	 */
	public void setSelected(boolean pred) {
		if (pred != selected) {
			selected = pred;
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setSelected", pred));
		}
	}

	public boolean isSelected() {
		return selected;
	}

	 public List<IOWRTComponent> getRTComponents() {
		    return OWFCParentPanel.getRTComponentsinContainer(this);
		  }
	  
	  public void setComponentsProperty(int property, Object value)
	  {
	    OWFCParentPanel.setComponentsProperty(this, null, property, value);
	  }

	  public void setComponentsProperty(Class clazz, int property, Object value)
	  {
	    OWFCParentPanel.setComponentsProperty(this, clazz, property, value);
	  }

}
