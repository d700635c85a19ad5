/*
 * Base type for the layout constraints of one component: subclasses convert them to and from a
 * property object, describe them, emit them as Java source, and name by string the dialog class
 * that edits them.
 */
package com.obviro.common.layout;

import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;

import java.awt.Frame;

public abstract class OWConstraints implements Cloneable
{

    public OWConstraints()
    {
    }

    public abstract IOWFormConstraintsProperty getPropertyObject();

    public abstract void update(IOWFormConstraintsProperty iowformconstraintsproperty);

    public abstract String getConstraintsDialogClassName();

    public abstract String getDescription();
    
    /**
     * Builds the dialog reflectively through a public constructor that takes a single Frame; any
     * failure, such as an unknown class or no such constructor, is printed and null is returned,
     * so callers must check for null.
     */
    public OWConstraintsDialog createDialog(Frame parentFrame) {
		OWConstraintsDialog constraintsDialog = null;
		Object[] args = { parentFrame };
		try {
			Class[] paramTypes = { Class.forName("java.awt.Frame") };
			constraintsDialog = (OWConstraintsDialog) (Class.forName(getConstraintsDialogClassName()))
					.getConstructor(paramTypes).newInstance(args);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return constraintsDialog;
	}

    public abstract StringBuffer getJavaSource(String s);

    /**
     * Shallow copy through Object.clone; on failure the trace is printed and null is returned.
     */
    public Object clone(){
    	Object o=null;
    	try{
    		o=super.clone();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	return o;
    }
}
