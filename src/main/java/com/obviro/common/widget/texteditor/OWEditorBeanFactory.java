package com.obviro.common.widget.texteditor;

import java.lang.reflect.Constructor;

import org.apache.log4j.Logger;

public class OWEditorBeanFactory
{
    //-------------------------------------------------------------
	// Default editor class name, taken from a system property
	//-------------------------------------------------------------
	public static String EDITOR_CLASS_NAME = 
	System.getProperty
	("com.obviro.common.widget.texteditor.editortypeclass");

	private static final Logger log = 
	Logger.getLogger(OWEditorBeanFactory.class);

    //-------------------------------------------------------------
	// Methods createEditorBean(), return an editor class, the type,
	// and whether the file menu, search menu, and error menu of the 
	// output window will be displayed.
	//-------------------------------------------------------------

    // create an editor object of the default editor object
	public static OWEditorBean createEditorBean () 
	{
    	// Defaults: not editable, with file, search and error menus shown, in Java mode.
    	return createEditorBean ( 
	    EDITOR_CLASS_NAME, false, true, true, true, OWEditorBean.JAVA_EDIT);
	}

    // create an editor object of the default editor object
	public static OWEditorBean createEditorBean 
	(boolean isEditable, boolean showFileMenu, boolean showSearchMenu, boolean showErrorMenu) 
	{
    	return createEditorBean 
		(EDITOR_CLASS_NAME, isEditable, showFileMenu, showSearchMenu, showErrorMenu, OWEditorBean.JAVA_EDIT);
	}
    // create an editor object of the GIVEN class name and editType
	public static OWEditorBean createEditorBean ( String className, int editorType)
	{
    	// Editable, with all menus shown.
    	return createEditorBean 
		(className, true, true, true, true, editorType);
	}

    // create an editor object of the input class name. This OWEditorBean object
	// behaves in terms of the definition of the parameters.
	public static OWEditorBean createEditorBean 
    ( String className, boolean isEditable,
	  boolean showFileMenu, boolean showSearchMenu, boolean showErrorMenu, int editorType)
	{
		Constructor createEditorBeanConstructor = null;
    	boolean errorFlag = false;
	    try 
		{
		    // The class must have a public constructor taking (int, boolean, boolean, boolean,
		    // boolean): the editor type, editable, then the file, search and error menu flags.
		    Class paramTypes [] = { Integer.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE, Boolean.TYPE};
	        // A null or unknown name throws here, and it is caught below.
	        final Class c = Class.forName (className);
		    createEditorBeanConstructor = c.getConstructor (paramTypes);
			if (log.isTraceEnabled())
			{
				log.trace ("Constructor = " + createEditorBeanConstructor.getName());
				log.trace (createEditorBeanConstructor.toString ());
			}			
		} catch (Exception e) {
			// Lookup failures are logged only at trace level before falling back.
			log.trace ("EXCEPTION FOUND IN createEditorBean(): RETURN DEFAULT EDITOR.\n", e);
			createEditorBeanConstructor = null;
			errorFlag = true;
		} 

		if (errorFlag)
		{
			OWTextEditorBean textbean = new OWTextEditorBean 
			(editorType, isEditable, showFileMenu, showSearchMenu, showErrorMenu);
			return textbean;
		}
		else
		{
			OWEditorBean bean = null;
			try 
    		{
	    		Object[] paramVal =	{		                    
	                    new Integer(editorType),	
		            	new Boolean( isEditable ),	
		            	new Boolean( showFileMenu ),	
		            	new Boolean( showSearchMenu ),	
			            new Boolean( showErrorMenu ) 
					};
			    // An exception from the constructor, or a class that is not an OWEditorBean, also
			    // falls back to OWTextEditorBean.
			    bean =
	    		(OWEditorBean)createEditorBeanConstructor.newInstance 
				(paramVal);
	        } catch (Exception e) {
				log.trace ("EXCEPTION FOUND IN createEditorBean(): RETURN DEFAULT EDITOR.\n", e);
				OWTextEditorBean textbean = new OWTextEditorBean 
				(editorType, isEditable, showFileMenu, showSearchMenu, showErrorMenu);
				return textbean;
			}
			return bean;
		}
	}
}
