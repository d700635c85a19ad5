package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGColorSelect;

import java.awt.Color;

public class OWWebColorSelect extends OWWebComponent implements IOWGColorSelect {

	/**
	 * Text and title start as "", so setting "" queues nothing, while setting null does queue a
	 * change.
	 */
	private String	title	= "";
	private String	text	= "";
	private Color	color;

	@Override
	public String getJSType() {
		return "WT_COLOR_SELECT";
	}

	/** 
	 * set the current color of the color select component,
	 * sends changes to client when color changes
	 * @param _color color of the color select component
	 * 
	 * @see #getColor
	 */
	@Override
	public void setColor(Color _color) {
		// This is a null-safe inequality test. A change is queued only when the value really
		// differs, including a change to or from null.
		if ((_color != null && !_color.equals(color)) || (color != null && !color.equals(_color))) {
			color = _color;
			addInternalChange(new OWInternalRefreshAllChange(this, "setColor", _color));
		}
	}

	/** 
	 * returns the current color of the color select component,
	 * or the background color if none is set
	 * 
	 * @see #setColor
	 */
	@Override
	public Color getColor() {
		// After setColor(null) this returns the background, so the result can be non-null even
		// though no color is set.
		if (color == null) { return getBackground(); }
		return color;
	}

	/** 
	 * set the text of the color select component,
	 * sends changes to client when text changes
	 * @param _text the text of the color select component
	 * 
	 * @see #getText
	 */
	@Override
	public void setText(String _text) {
		if ((_text != null && !_text.equals(text)) || (text != null && !text.equals(_text))) {
			text = _text;
			addInternalChange(new OWInternalRefreshAllChange(this, "setText", _text));
		}
	}

	/** 
	 * returns the text of the color select component
	 * 
	 * @see #setText
	 */
	@Override
	public String getText() {
		return text;
	}

	public String getHTML() {
		return null;//Not supporting HTML for this component
	}

	/** 
	 * set the title of the color select component,
	 * sends changes to client when title changes
	 * @param _title the title of the color select component
	 * 
	 * @see #getTitle
	 */
	@Override
	public void setTitle(String _title) {
		if ((_title != null && !_title.equals(title)) || (title != null && !title.equals(_title))) {
			title = _title;
			addInternalChange(new OWInternalRefreshAllChange(this, "setTitle", _title));
		}
	}

	/** 
	 * returns the title of the color select component
	 * 
	 * @see #setTitle
	 */
	public String getTitle() {
		return title;
	}

}
