/*
 * Server-side combo box that holds a list of string items and a selected text and renders them as
 * HTML option tags. Every change to the items re-applies the current selection through setText. As
 * a result, an empty selection falls back to the first item whenever one exists.
 */
package com.obviro.core.servlet;

import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

public class OWWebComboBox extends OWWebComponent {

	static final int DEFAULT_SIZE = 20;
	private String text = null;
	private Dimension size = new Dimension();
	private Vector items = new Vector();
	private boolean editable = false;

	public OWWebComboBox() {
	}

	@Override
	public String getJSType() {
		return "WT_COMBO_BOX";
	}

	@Override
	public void setText(String _text) {
		String item = "";
		if (items == null || items.size() == 0) {
			// do nothing
		} else {
			// Items are cast to String, so any other element type throws ClassCastException here
			// and in the other item accessors.
			item = (String) items.elementAt(0);
		}
		// an empty selection falls back to the first item
		if (_text == null || _text.length() == 0) {
			_text = item;
		}
		// The text is not checked against the items, so a value that is not in the list can still
		// be selected.
		text = _text;
	}

	@Override
	public String getText() {
		return text;
	}

	public void setSelectedItem(String _text) {
		setText(_text);
	}

	public String getSelectedItem() {
		return text;
	}

	public boolean isEditable() {
		return editable;
	}

	public boolean getEditable() {
		return isEditable();
	}

	public void setEditable(boolean _editable) {
		editable = _editable;
	}

	public void addItem(String item) {
		items.add(item);
		// Re-applying the selection turns a null or empty selection into the first item, e.g.
		// adding "a" to an empty box selects "a".
		setText(getSelectedItem());
	}

	public void removeItem(String item) {
		items.remove(item);
		setText(getSelectedItem());
	}

	public void setItems(Vector _items) {
		items = _items;
		setText(getSelectedItem());
	}

	public Vector getItems() {
		return items;
	}

	private String[] getItemsAsArray() {
		String[] result = new String[items.size()];
		Enumeration enume = items.elements();
		int index = 0;
		while (enume.hasMoreElements())
			result[index++] = (String) enume.nextElement();
		return result;
	}

	public String getItemAt(int index) {
		return (String) items.elementAt(index);
	}

	public int getItemCount() {
		return items.size();
	}

	@Override
	public void setSize(Dimension _size) {
		size = _size;
	}

	@Override
	public Dimension getSize() {
		return size;
	}

	public String getHTML() {
		return null;//Not supporting HTML for this component
	}

	/**
	 * The size is the width divided by 7, e.g. width 140 gives 20, and a width of 0 falls back to
	 * DEFAULT_SIZE.
	 */
	public int getHTMLSize() {
		int size = 0;
		if (getWidth() == 0) {
			size = DEFAULT_SIZE;
		} else {
			size = getWidth() / 7;
		}
		return size;
	}

	public String getHTMLForItems() {
		StringBuffer h = new StringBuffer();
		String[] items = this.getItemsAsArray();
		if (items.length > 0) {
			for (int i = 0; i < items.length; i++) {
				// Items equal to the text are marked SELECTED, e.g. items a, b with text b give
				// "<OPTION>a<OPTION SELECTED>b", and every duplicate of the text is marked.
				if (!items[i].equals(this.getText())) {
					h.append("<OPTION>" + items[i]);
				} else {
					h.append("<OPTION SELECTED>" + items[i]);
				}
			}
		}
		return h.toString();
	}

}
