/*
 * Web tabbed pane that keeps its OWWebTabbedPanel children, in the order they were added, in the
 * tabs vector. Selecting by index or by runtime name sets the selected flag on every tab, so
 * exactly one tab is marked when the index is valid. The text, placement and previous-index
 * setters record a change only when the value differs; add and setSelectedIndex always record one.
 * The focus, editing and select-all methods required by the interface do nothing and return fixed
 * values.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;

import java.awt.Component;
import java.util.List;
import java.util.Vector;

import javax.swing.JTabbedPane;

import org.apache.log4j.Logger;

public class OWWebTabbedPane extends OWWebComponent implements
		IOWGTabbedPane {
	private static final Logger log = Logger.getLogger(OWWebTabbedPane.class);

	public String getJSType() {
		return "WT_TABBED_PANE";
	}

	static final int DEFAULT_SIZE = 20;

	private String text = null;

	private int size = 0;

	private int tabPlacement = JTabbedPane.TOP;

	private int selectedIndex = 0;

	private int previousSelectedIndex = 0;

	private String onChange = "";

	public void setOnChange(String change) {
		onChange = change;
	}

	public String getOnChange() {
		return onChange;
	}

	/**
	 * Only this add overload appends to tabs, and only OWWebTabbedPanel children are appended;
	 * positions here are the indices used by setSelectedIndex.
	 */
	Vector tabs = new Vector();

	public void add(Component comp, Object constraints) {

		super.add(comp, constraints);
		if (comp instanceof OWWebTabbedPanel) {
			tabs.add(comp);
		}
		addInternalChange(new OWInternalRefreshAllChange(this, "add", comp
				.getName()));
	}

	public void setText(String str) {
		// Null-safe change test: null to "A" records a change, while null to null does not.
		if ((str != null && !str.equals(text)) || (text != null && !text.equals(str))) {
			text = str;
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setText", str));
		}
	}

	public String getText() {
		return text;
	}

	public void setTabPlacement(int sz) {
		if (sz != tabPlacement) {
			// Any value other than the four JTabbedPane sides is stored as TOP, so 99 becomes TOP.
			if (sz == JTabbedPane.TOP || sz == JTabbedPane.BOTTOM
					|| sz == JTabbedPane.LEFT || sz == JTabbedPane.RIGHT) {
				tabPlacement = sz;
			} else {
				tabPlacement = JTabbedPane.TOP;
			}
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setTabPlacement", sz));
		}
	}

	public int getTabPlacement() {
		return tabPlacement;
	}

	public void setSelectedIndex(int index) {
		// Each tab's flag is set to whether its position equals the index: index 1 with three tabs
		// marks tab 1 and clears tabs 0 and 2. A negative index clears every tab and is still
		// stored.
		if (index <= tabs.size()) {
			selectedIndex = index;
			for (int i = 0; i < tabs.size(); i++) {
				((OWWebTabbedPanel) (tabs.elementAt(i)))
						.setSelected(i == index);
				if (log.isDebugEnabled())
					log.debug("This tabs is selected? : "
							+ ((OWWebTabbedPanel) (tabs.elementAt(i)))
									.getTitle()
							+ " -> "
							+ ((OWWebTabbedPanel) (tabs.elementAt(i)))
									.isSelected());
			}

		}
		// The change is recorded even when the index fails the check, and also when it equals the
		// current selection.
		addInternalChange(new OWInternalRefreshAllChange(this,
				"setSelectedIndex", index, true));

	}

	/**
	 * Selects the first tab whose runtime name matches, which records both the index change and a
	 * by-name change; a null name or no match changes nothing.
	 */
	void setSelectedIndexByName(String name) {
		if (name == null)
			return;
		for (int i = 0; i < tabs.size(); i++) {
			OWWebTabbedPanel tab = (OWWebTabbedPanel) tabs.elementAt(i);
			if (log.isDebugEnabled())
				log.debug("Checking: " + i + " name : "
						+ tab.getWebRuntimeName() + " vs. " + name);
			if (tab.getWebRuntimeName().equals(name)) {
				if (log.isDebugEnabled())
					log.debug("BINGO #2");
				setSelectedIndex(i);
				addInternalChange(new OWInternalRefreshAllChange(this,
						"setSelectedIndexByName", name));
				break;
			}

		}
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * Only stored; nothing in this class updates it when the selection changes.
	 */
	public void setPreviousSelectedIndex(int sz) {
		if (sz != previousSelectedIndex) {
			previousSelectedIndex = sz;
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setPreviousSelectedIndex", sz));
		}
	}

	public int getPreviousSelectedIndex() {
		return previousSelectedIndex;
	}

	public void setSelectAllOnFocus(boolean selectAllOnFocus) {
	}

	public boolean getSelectAllOnFocus() {
		return false; /* do nothing */
	}

	public void setSelectAllOnTab(boolean selectTextOnTab) {
	}

	public boolean getSelectAllOnTab() {
		return false; /* do nothing */
	}

	public void setFocusAccelerator(char key) {
	}

	public char getFocusAccelerator() {
		return 0;
	}

	public void setEditable(boolean state) {
	}

	public boolean getEditable() {
		return false;
	}

	public boolean isEditable() {
		return getEditable();
	}

	public String getHTML() {
		return null;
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
