/*
 * Abstract OWFCParentPanel subclass whose methods have fixed or empty bodies: getters return null
 * or 0, panelClosing returns true, and setters and hooks such as onInit, onShow, initListeners and
 * storeModel do nothing. Its constructors forward their arguments to the matching OWFCParentPanel
 * constructors.
 */
package com.obviro.common.widget.components;

import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWRuntime;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.util.Hashtable;

public abstract class OWFCParentPanelTestClass extends OWFCParentPanel {
    public String getTitle()
    {
    return null;
    }

    public void setTitle(String title)
    {
    }

    public String getId()
    {
    return null;
    }

    public void setId(String id)
    {
    }
    
    public String getFrameworkName()
    {
    return null;
    }

    public void setFrameworkName(String name)
    {
    }

    /**
     * Edit mode reads as 0 whatever setEditMode was given.
     */
    public int getEditMode()
    {
    return 0;
    }

    public void setEditMode(int editedMode)
    {
    }

    /**
     * Closing is always reported as allowed.
     */
    public boolean panelClosing()
    {
    return true;
    }

    /**
     * Returns null instead of a size; the size setters below discard their argument, so no size
     * passed in is ever read back.
     */
    public Dimension getPreferredSize()
    {
    return null;
    }

    public void setPreferredSize(Dimension size)
    {
    }

    public Dimension getSize()
    {
    return null;
    }

    public void setSize(Dimension size)
    {
    }

    public IOWFormController getFormController()
    {
    return null;
    }

    public void setScreenData()
    {
    }

    public void onShow()
    {
    }

    public void onInit()
    {
    }

    public void storeModel(IOWRuntime runtime)
    {
    }

    public void onCreate()
    {
    }

    public void stopListeners() throws java.lang.Exception
    {
    }

    public void handleException(java.lang.Exception e)
    {
    }

    /**
     * Form width and height both read as 0.
     */
    public int getFormWidth()
    {
    return 0;
    }

    public int getFormHeight()
    {
    return 0;
    }

    private void initAllCompsListeners(Component[] c) throws java.lang.Exception
    {
    }


    public void initListeners() throws java.lang.Exception
    {
    }


    public void getScreenData()
    {
    }

	
	/**
	 * Each constructor only passes its arguments to the OWFCParentPanel constructor with the same
	 * parameters.
	 */
	public OWFCParentPanelTestClass() {
		super();
	}

	/**
	 * @param isDoubleBuffered
	 */
	public OWFCParentPanelTestClass(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * @param attributes
	 */
	public OWFCParentPanelTestClass(Hashtable attributes) {
		super(attributes);
	}

	/**
	 * @param layout
	 */
	public OWFCParentPanelTestClass(LayoutManager layout) {
		super(layout);
	}

	/**
	 * @param layout
	 * @param isDoubleBuffered
	 */
	public OWFCParentPanelTestClass(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}
	
}
