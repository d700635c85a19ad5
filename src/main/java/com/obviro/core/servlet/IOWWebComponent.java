package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGComponent;

import java.awt.Rectangle;

import javax.swing.border.Border;

/** 
 * The base interface for a web component.
 */
public interface IOWWebComponent extends IOWGComponent, IOWWebNamedComponent, IOWWebSessionComponent
{         
	/**
	 * Sets the property changed flag.  If this value is false during the render phase of the process
	 * the component won't update the browser.
	 */
	public void setPropertyChanged(boolean p_boolean);
	
	/**
	 * Returns the position and size on the form as one java.awt.Rectangle, alongside the separate
	 * getX, getY, getWidth and getHeight accessors below.
	 */
	public Rectangle getBounds();

	/**
	 * Returns the x location of the component on the form.
	 */
	public int getX();

    /**
     * Returns the Y location of the component on the form
     */
	public int getY();

	/**
	 * Returns the width of the component
	 */
	public int getWidth();

    /**
     * Returns the height of the component
     */
	public int getHeight();
	
	/**
	 * Returns true or false if this component has changed in anyway since the 
	 * last 'getAndClearPropertyChanged' call.
	 */
	public boolean getPropertyChanged();

    /**
     * Sets the name of the Javascript method to call when the component is changed (by keyup)
     */
	public void setOnAction(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component is changed (by keyup)
     */
	public String getOnAction();

    /**
     * Sets the name of the Javascript method to call when the component is right mouse
     * clicked.
     */
	public void setOnMousePopup(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component is right mouse
     * clicked.
     */
	public String getOnMousePopup();
    
    /**
     * Sets the name of the Javascript method to call when the component is double clicked
     */
	public void setOnMouseDoubleClick(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component is double clicked
     */
	public String getOnMouseDoubleClick();

    /**
     * Sets the name of the Javascript method to call when the component gains focus
     */
	public void setOnFocusGained(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component gains focus
     */
	public String getOnFocusGained();
    
    /**
     * Sets the name of the Javascript method to call when the component loses focus
     */
	public void setOnFocusLost(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component loses focus
     */
	public String getOnFocusLost();

    /**
     * Sets the name of the Javascript method to call when clicked.
     */
	public void setOnMouseClick(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when clicked.
     */
	public String getOnMouseClick();
    
    /**
     * Sets the name of the Javascript method to call when clicked.
     */
	public void setOnMouseLeftClick(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when clicked.
     */
	public String getOnMouseLeftClick();

    /**
     * Sets the name of the Javascript method to call when the left mouse button
     * is pressed down
     */
	public void setOnMouseLeftPressed(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the left mouse button
     * is pressed down
     */
	public String getOnMouseLeftPressed();

    /**
     * Sets the name of the Javascript method to call when the left mouse button
     * is released
     */
	public void setOnMouseLeftReleased(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the left mouse button
     * is released
     */
	public String getOnMouseLeftReleased();

    /**
     * Sets the name of the Javascript method to call when the component is changed.
     */
	public void setOnChange(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component is changed.
     */
	public String getOnChange();

    /**
     * Returns the name of the component.
     */
	public String getName();

    /**
     * Sets the currently set border of the component.
     */
	public void setBorder(Border pBorder);

    /**
     * Sets the name of the Javascript method to call when the component keyed up.
     */
	public void setOnKeyUp(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component keyed up.
     */
	public String getOnKeyUp();

    /**
     * Sets the name of the Javascript method to call when the component key is pressed down.
     */
	public void setOnKeyDown(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component key is presed down
     */
	public String getOnKeyDown();

    /**
     * Sets the name of the Javascript method to call when the component key is pressed.
     */
	public void setOnKeyPress(String pJavascriptFunction);

    /**
     * Returns the name of the Javascript method to call when the component key is pressed.
     */
	public String getOnKeyPress();
    
	/**
	 * Sets the name of the Javascript method to call when a drag leaves the component
	 */
	public void setOnDragOff(String pJavaScriptFunction);
	
	/**
	 * Gets the name of the Javascript method to call when a drag leave the component
	 */
	public String getOnDragOff();
	
	/**
	 * Sets the name of the Javascript method to call when a drag is dragged over the component
	 */
	public void setOnDropOn(String pJavaScriptFunction);
	
	/**
	 * Gets the name of the Javascript method to call when a drag is dragged over the component
	 */
	public String getOnDropOn();
}
