/*
 * Web-side base for selection widgets that leaves getText and setText to subclasses. It keeps only
 * a title and reports title changes through addInternalChange.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGAbstractSelectWidget;

public abstract class OWWebAbstractSelect extends OWWebComponent implements IOWGAbstractSelectWidget
{

	public OWWebAbstractSelect()
	{

	}

	public OWWebAbstractSelect(String text) {
		super(text);
	}

	@Override
	public String getJSType() {
		return "WT_ABS_SELECT";
	}

	private String title = "";

	@Override
	public abstract String getText();
	
	@Override
	public abstract void setText(String text);
		
	public void setTitle(String title) 
	{
		// The change is recorded only when exactly one side is null or the two titles differ.
		// Resetting the current title, including the initial empty string, records nothing.
		if( (title != null && !title.equals(this.title)) || (this.title != null && !this.title.equals(title))) 
			{
				this.title = title;
				addInternalChange(new OWInternalRefreshAllChange(this, "setTitle", title));
			}
	}
	
	public String getTitle()
	{
		return title;
	}
}
