/*
 * Flow constraints hold no values: the generated Java source only declares and creates an
 * instance, the description and dialog class name are fixed, and update ignores its argument.
 */
package com.obviro.common.layout;

import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormFlowConstraintsProperty;

/**
 *  Constraints class for OWFlowLayout
 */
public class OWFlowConstraints extends OWConstraints
{
	public OWFlowConstraints () 
	{
	}

	public StringBuffer getJavaSource (String name)
	{
		StringBuffer buf = new StringBuffer();
		
		// For the name c1 this appends a newline and "    OWFlowConstraints c1 = new
		// OWFlowConstraints();".
		buf.append ("\n    OWFlowConstraints " + name + " = new OWFlowConstraints();");
		
		return buf;
	}

	public String getDescription() 
	{
		return "<null>";
	}

	public String getConstraintsDialogClassName() 
	{
		return "";
	}	


	public IOWFormConstraintsProperty getPropertyObject () 
	{
		return new OWFormFlowConstraintsProperty ();
	}

	public void update(IOWFormConstraintsProperty section) 
	{
	}	
}
