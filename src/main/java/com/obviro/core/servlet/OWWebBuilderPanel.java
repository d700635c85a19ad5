/*
 * Server-side model of a web-form panel that hosts another generated form and mirrors its property
 * changes to the browser. Setters that change visible state queue an OWInternalRefreshAllChange
 * through addInternalChange, naming the property and its new value, and most of them queue only
 * when the value differs. setPanelName loads the class named panelName + "WEBGUI" and stores it as
 * the instance. It then adds that object as a child and registers it with the web form of the
 * nearest IOWFormWEBGUI ancestor, so the panel must already sit inside such a form. Component
 * queries and bulk property updates are delegated to static helpers on OWFCParentPanel.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

public class OWWebBuilderPanel extends OWWebComponent implements IOWGStandardPanel, IOWWebScrollableContainer
  {  
 
   private final static boolean title_debugOn = false;
   private final static boolean visible_debugOn = false;
 
   
   /**
    * Current text, where null means no text; setText compares against it so an unchanged value
    * queues nothing.
    */
   private String text = null;
 
   private String panelName = null;
 
   IOWRuntimeForm form = null;
   
   boolean borderVisible = true;
   
   String borderTitle = ""; 
 
   /**
     * Constructor
     */
   public OWWebBuilderPanel()
     {
       super();
       
       // Starts at 0x0 so getDesignSize does not return null before setDesignSize is called.
       this.designDim = new Dimension(0,0);
         
     }
    
   public String getJSType()
   {
	   // Type tag sent to the browser script to pick the client widget for this component.
	   return "WT_BUILDER_PANEL"; 
   }
   
   /**
    * Set the text for this panel.
    *
    * @param newText    The new text for this panel or null
    *                   if the panel should contain no text.
    */
   public void setText(String newText)
   {   
       // Null-aware inequality that is true when exactly one side is null or both differ, so null
       // to null or "a" to "a" queues nothing, while null to "a" or "a" to null does.
       if ((this.text != null && !this.text.equals(newText)) ||
               (newText != null && !newText.equals(this.text))){            
           this.text = newText;
           addInternalChange(new OWInternalRefreshAllChange(this, "text", newText));
       }
     }
   public String getText(){
	  return this.text; 
   }

   /**
    * The focus-selection, tab-selection and accelerator members exist for the panel interface but
    * have no effect; the getters report fixed defaults.
    */
   public void setSelectAllOnFocus(boolean selectAllOnFocus) {
   }
   public boolean getSelectAllOnFocus(){
	   return false;
   }
 
   public void setSelectAllOnTab(boolean selectAllOnTab) {
   }
   public boolean getSelectAllOnTab(){
	   return false;
   }
 

   public void setFocusAccelerator(char key) {
   }
 
   
   public char getFocusAccelerator(){
	   return (char)0;
   }
   
 
   public String getHTML() {
 
	return null; 
 
   }
   
   
   public void setPanelName(String panelName) {     
     
	// Queued before the class is loaded, so the client is told of the name even if loading fails
	// below.
	addInternalChange(new OWInternalRefreshAllChange(this,"panelname", panelName));  
	 
	// For example, panelName "Orders" loads "OrdersWEBGUI"; the object must be both an
	// IOWFormWEBGUI and an OWFCParentPanel, or the cast fails inside the try.
	String classname = panelName + "WEBGUI";
 
	IOWFormWEBGUI iowform = null;
	
	// Stored before the load, so getPanelName returns the new name even when instantiation fails.
	this.panelName = panelName;
	 
    try {
 
		iowform = (IOWFormWEBGUI) OWUtility.newInstance(classname);
 
		setInstance(iowform);
		
		add((OWFCParentPanel) iowform);
		
		// walk up to the enclosing form GUI and register the panel with its web form
		Component comp = this;
		// Climbs getParent until an IOWFormWEBGUI is found; with no such ancestor comp becomes
		// null, and the exception lands in the catch after the child has already been added.
		while (!(comp instanceof IOWFormWEBGUI)) {
			comp = comp.getParent();
		}
		((IOWFormWEBGUI) comp).getWebForm().add((OWFCParentPanel) iowform);
 
	} catch (Exception e) {			 
		// Failures are printed and swallowed, so the caller gets no signal and any steps that
		// already ran stay in effect.
		e.printStackTrace();
	}
      
    }
   public String getPanelName(){
     return this.panelName; 
   }
 
   /**
    * Set only from setPanelName, which passes the freshly loaded form.
    */
   private void setInstance(IOWRuntimeForm form) {     
	   this.form = form;
	   addInternalChange(new OWInternalRefreshAllChange(this,"instance", form));
   }
 
   public IOWRuntimeForm getInstance(){
	   return this.form; 
   }
 
   public void setBorderVisible(boolean visible){
     if(this.borderVisible !=visible){
       borderVisible = visible;
       addInternalChange(new OWInternalRefreshAllChange(this,"bordervisible", visible));
     }
	   
   }
 
   public boolean isBorderVisible(){
     // True only when the flag is on and the title has non-blank text; for example, the flag on
     // with title "  " gives false.
     if(borderVisible && borderTitle!=null && borderTitle.trim().length()!=0){
       return true; 
     }else{
       return false ; 
     }    
   }
   
   @Override
   public void setName(String name) {    
	   super.setName(name);
	   // Unlike most setters here, this queues a change even when the name is unchanged.
	   addInternalChange(new OWInternalRefreshAllChange(this,"name", name));
   }
   /**
    * Set the title displayed in the border.
    *
    * @param borderTitle The title to be displayed in the border.
    */
   public void setBorderTitle(String borderTitle) { 
		   
	   if ((this.borderTitle != null && !this.borderTitle.equals(borderTitle)) ||
		     (borderTitle != null && !borderTitle.equals(this.borderTitle))) {
           this.borderTitle = borderTitle;
           addInternalChange(new OWInternalRefreshAllChange(this,"borderTitle", borderTitle));
       } 
   }
   /**
    * Return the title of the border.
    */
   public String getBorderTitle(){
	   return this.borderTitle;
   }
 
   @Override
   public void setVisible(boolean visible) {	   
	   // Queued on every call, even when visibility does not change.
	   addInternalChange(new OWInternalRefreshAllChange(this,"visible", visible));	   
      super.setVisible(visible);
 
      // Only hiding triggers a refresh of an enclosing OWWebSplitPane; showing does not.
      if (!visible) {
         Container parent = getParent();
         if (parent != null && parent instanceof OWWebSplitPane) {
             ((OWWebSplitPane)parent).refresh();
         }
     } 
      
   }
  
	
 
   public List<IOWRTComponent> getRTComponents(){    
     
    return OWFCParentPanel.getRTComponentsinContainer(this); 
   }
   
   public void setComponentsProperty(int property, Object value){
     
     // Same as the typed overload below with a null component type.
     OWFCParentPanel.setComponentsProperty(this, null, property, value);
     
   } 
   
   public void setComponentsProperty(Class componentType,  int propertyDefinition, Object value){
     
     OWFCParentPanel.setComponentsProperty(this, componentType, propertyDefinition, value); 
   }
 
   /**
    * Defaults to 17; the setter queues a change only when the width differs.
    */
   int scrollBarWidth = 17; 
	public int getScrollBarWidth()
	{
		 
		return scrollBarWidth;
	}
	public void setScrollBarWidth(int width)
	{ 
	    if (scrollBarWidth != width) { 
	        scrollBarWidth = width; 
	        // The change is keyed "setScrollBarWidth", unlike the plain property names used by the
	        // other setters.
	        addInternalChange(new OWInternalRefreshAllChange(this,"setScrollBarWidth", width));
	    }
		
	}
	
	/**
	 * Sets the design size of the panel.
	 *
	 * @param size Sets the form design size
	 */
	Dimension designDim;
	public void setDesignSize(Dimension size)
	{
		// Keeps the given object itself with no change queued, so null is accepted and later edits
		// to the Dimension show through getDesignSize.
		this.designDim = size;
	}		 
	public Dimension getDesignSize  (){
		 return this.designDim;
	}
	
	
	/**
	 * Scroll position and the scroll-pane flag are plain state that sends nothing to the client;
	 * scrollPoint stays null until set.
	 */
	Point scrollPoint;
	public Point getScrollPoint(){
	  return this.scrollPoint; 
	}
	public void setScrollPoint(Point scrollPt){
	  this.scrollPoint = scrollPt;
	}
	     
	boolean useScrollPane;
	 
	public void setUseScrollPane(boolean useScroller){
		this.useScrollPane = useScroller;
	}
	
	public boolean isUseScrollPane(){
	  return this.useScrollPane;	
	}  	
   
	private   Rectangle outerBounds = null;
	  
  }
