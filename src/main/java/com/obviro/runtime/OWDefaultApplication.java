/*
 * Implements the application interface with empty methods. Setters and lifecycle calls ignore
 * their arguments, and getters return null except getArgs and logon. The only state is
 * sizeCategory.
 */
package com.obviro.runtime;

import java.util.Vector;

import javax.swing.ImageIcon;

/**
 * Default application with no-op behaviour.
 */
public class OWDefaultApplication implements IOWApplicationGENERIC
{
	/**
	 * constructor
	 */
	public OWDefaultApplication()
	{
	}

	@Override
    public void setCurrentFormIndex(int index)
	{
	}

	@Override
    public boolean logon(boolean isApplet)
	{
		// Logon succeeds exactly when isApplet is true.
		return isApplet;
	}

	@Override
    public void logoff()
	{
	}

	@Override
    public void initGUI()
	{
	}

	@Override
    public void formControllerSet()
	{
	}


	@Override
    public void loadForms(Vector forms, String[]appNames)
	{
	}

	@Override
    public void setFormTitle(String formTitle)
	{
	}


	@Override
    public void setBusy(boolean busy)
	{
	}

	@Override
    public void setFormIcon(ImageIcon formIcon)
	{
	}


	@Override
    public String[] getArgs()
	{
		// A new one-element array holding an empty string is built on each call, so callers may
		// change it freely.
		String []args = {""};
		return args;
	}


	@Override
    public IOWFormController getFormController()
	{
		return null;
	}

	@Override
    public Vector  getForms()
	{
		return null;
	}

	@Override
    public String[]  getFormNames()
	{
		return null;
	}

	@Override
    public void run()
	{
	}


	/**
	 * Stays -1 until setSizeCategory is called, and any int is accepted.
	 */
	int sizeCategory = -1;

	@Override
    public int getSizeCategory()
	{
		return sizeCategory;
	}

	@Override
    public void setSizeCategory(int size)
	{
		sizeCategory = size;
	}

}
