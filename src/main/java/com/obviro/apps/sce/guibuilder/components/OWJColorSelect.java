/*
 * Wraps an OWColorSelect panel as a builder component with a single registered "color" property.
 * Color, enabled, font and foreground reads and writes are forwarded to that panel. The enabled,
 * font and foreground setters also fire property change events. For both the Java and HTML
 * targets, code generation emits one setColor statement carrying the current color as a packed RGB
 * int.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWColorSelect;
import com.obviro.common.widget.components.interfaces.IOWGColorSelect;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.Color;
import java.awt.Font;
import java.util.TreeSet;

/**********************************
 *  Component: OWJColorSelect
 *  Extends  : OWJAbstractSelectWidget
 *  Implements  : IOWGColorSelect 
 ***********************************/
 public class OWJColorSelect extends OWJAbstractSelectWidget implements IOWGColorSelect
 {
	// Data Members
	private OWColorSelect colorSelectPanel;
	
	// Constructor
	public OWJColorSelect ()
	{
		super(new OWColorSelect());
		// The superclass stores the panel passed to super, so this cast gives the field the same
		// instance that the superclass wraps.
		colorSelectPanel = (OWColorSelect) getWrappedComponent();
		
		try
		{
			// If registering the "color" property fails, the error is printed and the component is
			// still constructed without that property.
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("color", OWJColorSelect.class));
		} 
		catch(Exception e) 
		{
			System.out.println("Error adding property to OWJColorSelect!");
			e.printStackTrace();
		}
	}
	

	/**
	 * @see com.obviro.common.widget.components.interfaces.IOWGColorSelect#setColor(java.awt.Color)
	 */
	public void setColor(Color color)
	{
		// Unlike the enabled, font and foreground setters, this setter fires no property change
		// event.
		colorSelectPanel.setColor(color);
	}
		
	/**
	 * @see com.obviro.common.widget.components.interfaces.IOWGColorSelect#getColor()
	 */
	public Color getColor()
	{
		return colorSelectPanel.getColor();
	}	
	
	public void setEnabled(boolean expr) 
		{
		// The old value is read before the change so that listeners receive both the before and
		// after values.
		boolean oldValue = colorSelectPanel.isEnabled();
		colorSelectPanel.setEnabled(expr);
		firePropertyChange("enabled", oldValue, expr);
	}
	 
	public boolean getEnabled() 
		{ 
		// Both getEnabled and isEnabled report the wrapped panel's state, not a separate field.
		return isEnabled();
	}
	 
	public boolean isEnabled() 
		{
		return colorSelectPanel.isEnabled();
	}
	
	public void setFont(Font fontval) {
		Font oldValue = colorSelectPanel.getFont();
		colorSelectPanel.setFont(fontval);
		firePropertyChange("font", oldValue, fontval);
	}	
	
	public Font getFont() {
		return colorSelectPanel.getFont();
	}		

	public void setForeground(Color colorval) {
		Color oldValue = colorSelectPanel.getForeground();
		colorSelectPanel.setForeground(colorval);
		firePropertyChange("foreground", oldValue, colorval);
	}	
	
	public Color getForeground() {
		return colorSelectPanel.getForeground();
	}	
	/* ********************* CODE GENERATION SOURCE METHODS ********************** */
	public TreeSet getGenericSourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo){
		TreeSet genericSourceSet = super.getGenericSourceSet(genSettings, compInfo);
		return genericSourceSet;
	}
	
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo){
		String identifier = this.getName();
		TreeSet htmlGUISourceSet = super.getHtmlGUISourceSet(genSettings, compInfo);
		StringBuffer initialSettingsString = new StringBuffer(100);
		initialSettingsString.append(getInitialSettingsString());
		
		// The HTML target receives the same ON_CREATE_TEXT fragment, at order 2, as the Java
		// target.
		htmlGUISourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, initialSettingsString.toString()));	
		return htmlGUISourceSet;
	}
	
	private String getInitialSettingsString(){
		StringBuffer tempInitialSettings = new StringBuffer(512);
		String identifier = this.getName();
		String componentType = "";
		
		tempInitialSettings.append("\n");
		//setColor
		String initialColor = "new Color(" + this.getColor().getRGB() + ")";
		// getRGB packs ARGB into one int; opaque red is -65536, so a component named cs yields
		// "cs.setColor(new Color(-65536));".
		tempInitialSettings.append("\n    " + identifier + ".setColor(" + initialColor +  ");");
		
		return tempInitialSettings.toString();
	}
	
	
	/**
	 * Gets the source set for the Java GUI of this component.
	 * @param genSettings OWCodeGenSettings
	 * @param compInfo OWFormComposerComponentInfo
	 * @return TreeSet
	 */
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo) {
		String identifier = this.getName();
		TreeSet javaGUISourceSet = super.getJavaGUISourceSet(genSettings, compInfo);		
		
		StringBuffer initialSettingsString = new StringBuffer(100);
		initialSettingsString.append(getInitialSettingsString());
		
		javaGUISourceSet.add(	new OWSourceObject(	"ON_CREATE_TEXT", 
													2, 
													initialSettingsString.toString())
								);	
	
		return javaGUISourceSet;
		
	}
	
	
	//PAGE BULK METHODS
	public boolean isHTMLCapable(){
		return false;
	}
	
	public String getComponentTypeString(int codegenType){
		
		// Type code 1 selects the Swing class name and 2 the web class name; any other code prints
		// a message and returns "Error".
		if(codegenType==1)
			return "OWColorSelect";
		else if(codegenType==2)
			return "OWWebColorSelect";
		else{
			System.out.println("internal error on getting ComponentTypeString");
			return "Error";
		}
	
	}
	
	public String getComponentTypeString(){
		return "IOWGColorSelect";
	}
 }
