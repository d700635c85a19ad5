/*
 * Holds the text, title and URL string of a dialog component that reports itself to the client as
 * WT_DIALOG. Each setter compares the old and new value in a null-safe way. Only when they differ
 * does it store the value and pass an OWInternalRefreshAllChange, naming the setter and carrying
 * the new value, to addInternalChange. setText and setMessage write the same text field, so
 * getText and getMessage return the same value; the change they record differs only in its name.
 */
package com.obviro.core.servlet;

public class OWWebDialog extends OWWebComponent
{
	private String text = null;
	private String title = null;
	
		
    private String urlString = null;
	
	final static int DEFAULT_SIZE = 20;

	public OWWebDialog()
	{
	}

	
    public OWWebDialog(String msg)
	{
		setText(msg);
	}

    public OWWebDialog(String msg, String title)
	{
		setText(msg);
    	setTitle(title);
	}

    @Override
	public String getJSType()
	{
		return "WT_DIALOG";
	}
	
	
	public void setTitle(String title)
	{
		// Together the two clauses catch any difference, including null to non-null and back;
		// setting the same value again, or null over null, records no change.
		if ( (title != null && !title.equals(this.title)) ||
			 (this.title != null && !this.title.equals(title)))
		{
			this.title = title;
			addInternalChange(new OWInternalRefreshAllChange(this, "setTitle",
					title));
		}
	}

	public String getTitle()
	{
		return title;
	}

    @Override
	public void setText(String text)
	{
		if ( (text != null && !text.equals(this.text)) ||
			 (this.text != null && !this.text.equals(text)))
		{
			this.text = text;
			addInternalChange(new OWInternalRefreshAllChange(this, "setText",
					text));
		}
	}

    @Override
	public String getText()
	{
		return text;
	}


	public void setMessage(String msg)
	{
		if ( (msg != null && !msg.equals(this.text)) ||
			 (this.text != null && !this.text.equals(msg)))
		{
			this.text = msg;
			addInternalChange(new OWInternalRefreshAllChange(this, "setMessage",
					msg));
		}

	}

	public String getMessage()
	{
		return text;
	}



	public void setUrlString(String urlString)
	{
		if ( (urlString != null && !urlString.equals(this.urlString)) ||
			 (this.urlString != null && !this.urlString.equals(urlString)))
		{
			this.urlString = urlString;
			addInternalChange(new OWInternalRefreshAllChange(this, "setUrlString", urlString));
		}

	}

	public String getHTML()
	{

		return null;
	}

}
