/*
 * Declares a data node with text, value, name and a style ID string, the same kind of key that
 * IOWExplorerModel.getStyle takes; equals and clone are declared again here.
 */
package com.obviro.common.widget.components.explorer;

public interface IOWExplorerNode {
	public void setText(String text);
	public void setValue(String value);
	public void setName(String name);
	public void setStyleID(String styleID);
	public String getText();
	public String getValue();
	public String getName();
	public String getStyleID();
	public boolean equals(Object obj);
	public Object clone() throws CloneNotSupportedException;
}
