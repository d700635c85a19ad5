/*
 * Pairs one OWBean with an ordered Vector of OWFCAttribPos entries that are appended one at a
 * time; getAttribPositions returns that same Vector, not a copy.
 */
package com.obviro.common.widget.components;

import com.obviro.runtime.OWBean;

import java.util.Vector;

public class OWFCTableBean
{
	OWBean bean = null;
	Vector attribPos = new Vector();

	public OWFCTableBean(OWBean bean)
	{
		this.bean = bean;
	}

	public void addAttribPosition(OWFCAttribPos attrib)
	{
		attribPos.addElement(attrib);
	}

	public OWBean getBean()
	{
		return bean;
	}

	public Vector getAttribPositions()
	{
		return attribPos;
	}

}
