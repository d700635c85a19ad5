/*
 * Wraps an OWUpDownListPanel as a GUI-builder component and exposes a bean property for each
 * button's use flag, text and tooltip, plus the list contents. Each setter reads the old value
 * from the wrapped panel, applies the new one and fires a property change, so the panel itself
 * holds the live state. The list data is the exception: it is kept in a field of this class and
 * copied into the panel. getJavaGUISourceSet turns the current state into Java statements that
 * rebuild the panel at runtime. HTML generation yields nothing.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWUpDownListPanel;
import com.obviro.common.widget.components.interfaces.IOWGUpDownListPanel;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public class OWJUpDownAddDelListPanel extends OWSwingComponent implements IOWGUpDownListPanel
{
	private static final Logger log = Logger.getLogger(OWJUpDownAddDelListPanel.class);
	/**
	 * Typed handle on the component passed to super. Every button, text, tooltip, enabled, font
	 * and foreground accessor reads and writes through it, so it must be assigned before any
	 * setter runs.
	 */
	private OWUpDownListPanel upDownListPanel;
	/**
	 * The design-time list is kept here and not read back from the panel. getListData and the code
	 * generator both use this field. It starts as an empty list, so size() works before any list
	 * data has been set.
	 */
	private OWFormStringListProperty upDownStringList=new OWFormStringListProperty();
    
	@Override
    public String getComponentTypeString(int nWidgetType) {
		// Maps the widget type code to the generated class name. 1 gives "OWUpDownListPanel" and 2
		// gives "OWWebUpDownListPanel". Any other code prints a message and returns "Error".
		if (nWidgetType==1)
			return "OWUpDownListPanel";
		else if (nWidgetType==2)
			return "OWWebUpDownListPanel";
		else
		{
			System.out.println("internal error on getting ComponentTypeString");
			return "Error";
		}
	}

	@Override
	public String getComponentTypeString() {
		return "IOWGComponent"; 
	}
	
    public OWJUpDownAddDelListPanel() {
    	super(new OWUpDownListPanel());
    	// The cast holds because the object just passed to super is an OWUpDownListPanel.
    	this.upDownListPanel = (OWUpDownListPanel)this.getWrappedComponent();
        // Set the default panel with Add/Remove Button
    	upDownListPanel.setUseButtons(true,true,true,true,true,true,true);
    	// Properties are registered in a fixed order. If the factory throws, registration stops at
    	// that point and the stack trace is printed. The constructor still completes, with only
    	// the properties added before the failure.
    	try {
            
            // Each property name registered here matches a getter and setter pair defined further
            // down in this class.
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("listData",OWJUpDownAddDelListPanel.class));
            
            // UP Button Description
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("useUpButton",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("upText",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("upToolTipText",OWJUpDownAddDelListPanel.class));
            
            // Down Button description
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("useDownButton",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("downText",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("downToolTipText",OWJUpDownAddDelListPanel.class));
            
            // Top Button Description
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("useTopButton",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("topText",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("topToolTipText",OWJUpDownAddDelListPanel.class));
            
            // Bottom Button Description
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("useBottomButton",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("bottomText",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("bottomToolTipText",OWJUpDownAddDelListPanel.class));
            
            // Delete Button Description
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("useDeleteButton",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("deleteText",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("deleteToolTipText",OWJUpDownAddDelListPanel.class));
            
            //Add button
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("useAddButton",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("addText",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("addToolTipText",OWJUpDownAddDelListPanel.class));
            
            // Modify button
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("useModifyButton",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("modifyText",OWJUpDownAddDelListPanel.class));
            this.addProperty(OWComponentPropertyFactory.getOWComponentProperty("modifyToolTipText",OWJUpDownAddDelListPanel.class));
            log.trace("OWJUpDownAddDelListPanel / ok in the constructor <<");
            
        } catch (Exception e){
            System.out.println("Error adding property to OWJUpDownAddDelListPanel!");
            e.printStackTrace();
        }
    }
    
	/**
	 * listData Property methods
	 */
	public void setListData(OWFormStringListProperty pListData) {
	   // The previous list is captured before the field is replaced, so the change event can
	   // report both the old and the new list.
	   OWFormStringListProperty oldValue = this.getListData();
       this.upDownStringList = (pListData == null) ? new OWFormStringListProperty() : pListData;
       // Null is stored as an empty list, but the panel keeps its previous items and no event fires.
       if (pListData==null)
           return;
	   // The panel receives the list's vector. The panel's visible items only change here, never
	   // from the field alone.
	   this.upDownListPanel.setJList(upDownStringList.getVector());
	   this.firePropertyChange("listData",oldValue,pListData);
	}
	
	public OWFormStringListProperty getListData() {
	    return this.upDownStringList;
    }
	/**
	 * Up button Property methods
	 */
	
	public void setUseUpButton(boolean pValue) {
	   // The old value is read from the panel before the setter changes it, so listeners receive
	   // the true before and after values. Every later property setter repeats this read, set,
	   // fire order.
	   boolean oldValue = this.upDownListPanel.isUseUpButton();
       this.upDownListPanel.setUseUpButton(pValue);
       this.firePropertyChange("useUpButton",oldValue,pValue);
	}
	
	public boolean isUseUpButton() {
		return this.upDownListPanel.isUseUpButton();
	}
	
	public void setUpText(String pValue) {
	   String oldValue = this.upDownListPanel.getUpText();
	   this.upDownListPanel.setUpText(pValue);
	   this.firePropertyChange("upText",oldValue,pValue);
    }
	
	public String getUpText() {
		return this.upDownListPanel.getUpText();
	}
	
	public void setUpToolTipText(String pValue) {
	   String oldValue = this.upDownListPanel.getUpToolTipText();
	   this.upDownListPanel.setUpToolTipText(pValue);
	   this.firePropertyChange("upToolTipText",oldValue,pValue);
	}
	
	public String getUpToolTipText() {
		return this.upDownListPanel.getUpToolTipText();
	}
	
	/**
	 * Down button Property methods
	 */
	
	public void setUseDownButton(boolean pValue) {
	   // Same read, set, fire order as the up button, here for the down button flag.
	   boolean oldValue = this.upDownListPanel.isUseDownButton();
       this.upDownListPanel.setUseDownButton(pValue);
       this.firePropertyChange("useDownButton",oldValue,pValue);
	}
	
	public boolean isUseDownButton() {
		return this.upDownListPanel.isUseDownButton();
	}
	
	public void setDownText(String pValue) {
	   String oldValue = this.upDownListPanel.getDownText();
	   this.upDownListPanel.setDownText(pValue);
	   this.firePropertyChange("downText",oldValue,pValue);
	}
	
	public String getDownText() {
		return this.upDownListPanel.getDownText();
	}
	
	public void setDownToolTipText(String pValue) {
	   String oldValue = this.upDownListPanel.getDownToolTipText();
	   this.upDownListPanel.setDownToolTipText(pValue);
	   this.firePropertyChange("downToolTipText",oldValue,pValue);
	}
	
	public String getDownToolTipText() {
		return this.upDownListPanel.getDownToolTipText();
	}
	
	/**
	 * Top Button Property Methods
	 */
	public void setUseTopButton(boolean pValue) {
	   // Same pattern for the top button flag. The old value comes from the panel, not from a
	   // cached copy.
	   boolean oldValue = this.upDownListPanel.isUseTopButton();
       this.upDownListPanel.setUseTopButton(pValue);
       this.firePropertyChange("useTopButton",oldValue,pValue);
	}
	
	public boolean isUseTopButton() {
		return this.upDownListPanel.isUseTopButton();
	}
	
	public void setTopText(String pValue) {
	   String oldValue = this.upDownListPanel.getTopText();
	   this.upDownListPanel.setTopText(pValue);
	   this.firePropertyChange("topText",oldValue,pValue);
	}
	
	public String getTopText() {
		return this.upDownListPanel.getTopText();
	}
	
	public void setTopToolTipText(String pValue) {
	   String oldValue = this.upDownListPanel.getTopToolTipText();
	   this.upDownListPanel.setTopToolTipText(pValue);
	   this.firePropertyChange("topToolTipText",oldValue,pValue);
	}
	
	public String getTopToolTipText() {
		return this.upDownListPanel.getTopToolTipText();
	}
	
	/**
	 * Bottom Button Property Methods
	 */	
	public void setUseBottomButton(boolean pValue) {
	   // Same pattern for the bottom button flag.
	   boolean oldValue = this.upDownListPanel.isUseBottomButton();
       this.upDownListPanel.setUseBottomButton(pValue);
       this.firePropertyChange("useBottomButton",oldValue,pValue);
	}
	
	public boolean isUseBottomButton() {
		return this.upDownListPanel.isUseBottomButton();
	}
	
	public void setBottomText(String pValue) {
	   String oldValue = this.upDownListPanel.getBottomText();
	   this.upDownListPanel.setBottomText(pValue);
	   this.firePropertyChange("bottomText",oldValue,pValue);
	}
	
	public String getBottomText() {
		return this.upDownListPanel.getBottomText();
	}
	
	public void setBottomToolTipText(String pValue) {
	   String oldValue = this.upDownListPanel.getBottomToolTipText();
	   this.upDownListPanel.setBottomToolTipText(pValue);
	   this.firePropertyChange("bottomToolTipText",oldValue,pValue);
	}
	
	public String getBottomToolTipText() {
		return this.upDownListPanel.getBottomToolTipText();
	}
	
	/**
	 * Delete Button Property Methods
	 */
	public void setUseDeleteButton(boolean pValue) {
	   // Trace logging only. The delete, modify and add flag setters each log the incoming value
	   // before delegating.
	   log.trace("OWJUpDownAddDelListPanel/ setUseDeleteButton/ pValue="+pValue);
	   boolean oldValue = this.upDownListPanel.isUseDeleteButton();
       this.upDownListPanel.setUseDeleteButton(pValue);
       this.firePropertyChange("useDeleteButton",oldValue,pValue);
	}
	
	public boolean isUseDeleteButton() {
		return this.upDownListPanel.isUseDeleteButton();
	}
	
	public void setDeleteText(String pValue) {
	   String oldValue = this.upDownListPanel.getDeleteText();
	   this.upDownListPanel.setDeleteText(pValue);
	   this.firePropertyChange("deleteText",oldValue,pValue);
	}
	
	public String getDeleteText() {
		return this.upDownListPanel.getDeleteText();
	}
	
	public void setDeleteToolTipText(String pValue) {
	   String oldValue = this.upDownListPanel.getDeleteToolTipText();
	   this.upDownListPanel.setDeleteToolTipText(pValue);
	   this.firePropertyChange("deleteToolTipText",oldValue,pValue);
	}
	
	public String getDeleteToolTipText() {
		return this.upDownListPanel.getDeleteToolTipText();
	}
	
	/**
	 * Modify Button Property Methods
	 */
	public void setUseModifyButton(boolean pValue) {
	   log.trace("OWJUpDownAddDelListPanel/ setUseMofifyButton/ pValue="+pValue);
	   boolean oldValue = this.upDownListPanel.isUseModifyButton();
       this.upDownListPanel.setUseModifyButton(pValue);
       this.firePropertyChange("useModifyButton",oldValue,pValue);
	}
	
	public boolean isUseModifyButton() {
		return this.upDownListPanel.isUseModifyButton();
	}
	
	public void setModifyText(String pValue) {
	   String oldValue = this.upDownListPanel.getModifyText();
	   this.upDownListPanel.setModifyText(pValue);
	   this.firePropertyChange("modifyText",oldValue,pValue);
	}
	
	public String getModifyText() {
		return this.upDownListPanel.getModifyText();
	}
	
	public void setModifyToolTipText(String pValue) {
	   String oldValue = this.upDownListPanel.getModifyToolTipText();
	   this.upDownListPanel.setModifyToolTipText(pValue);
	   this.firePropertyChange("modifyToolTipText",oldValue,pValue);
	}
	
	public String getModifyToolTipText() {
		return this.upDownListPanel.getModifyToolTipText();
	}
	
	/**
	 * Add Button Property Methods
	 */
	public void setUseAddButton(boolean pValue) {
	   log.trace("OWJUpDownAddDelListPanel/ setUseAddButton/ pValue="+pValue);
	   boolean oldValue = this.upDownListPanel.isUseAddButton();
       this.upDownListPanel.setUseAddButton(pValue);
       this.firePropertyChange("useAddButton",oldValue,pValue);
	}
	
	public boolean isUseAddButton() {
		return this.upDownListPanel.isUseAddButton();
	}
	
	public void setAddText(String pValue) {
	   String oldValue = this.upDownListPanel.getAddText();
	   this.upDownListPanel.setAddText(pValue);
	   this.firePropertyChange("addText",oldValue,pValue);
	}
	
	public String getAddText() {
		return this.upDownListPanel.getAddText();
	}
	
	public void setAddToolTipText(String pValue) {
	   String oldValue = this.upDownListPanel.getAddToolTipText();
	   this.upDownListPanel.setAddToolTipText(pValue);
	   this.firePropertyChange("addToolTipText",oldValue,pValue);
	}
	
	public String getAddToolTipText() {
		return this.upDownListPanel.getAddToolTipText();
	}
	
	/**
	 * Miscellaneous PropertyHandling
	 */
	  // Redefining setEnabled for notifying changes
	public void setEnabled(boolean pValue) {
	   // Only the wrapped panel is enabled or disabled. isEnabled also reads the panel, so the two
	   // methods stay consistent with each other.
	   boolean oldValue = this.upDownListPanel.isEnabled();
	   this.upDownListPanel.setEnabled(pValue);
	   this.firePropertyChange("enabled", oldValue, pValue);
	}    
	     
	// Wrap the getEnabled Method
	public boolean getEnabled() {
	   // Bean-style getter that delegates to isEnabled, so it reports the panel's state.
	   return this.isEnabled();
	}
	     
	// Return the actual component state
	public boolean isEnabled() {
	   // Reports the wrapped panel's enabled flag rather than this wrapper's own.
	   return this.upDownListPanel.isEnabled();
	 }
	 
	 // To set the Font
	public void setFont(Font pFont) {
       // Font changes go to the wrapped panel, and the event carries the panel's previous font.
       Font oldFont = this.upDownListPanel.getFont();
       this.upDownListPanel.setFont(pFont);
       this.firePropertyChange("font",oldFont,pFont);
	}
	     
    // To get the font
	public Font getFont() {
	     return this.upDownListPanel.getFont();
	}
	     
	// To set the foreground
	public void setForeground(Color pColor) {
	    // Foreground changes go to the wrapped panel, and the event carries the panel's previous
	    // color.
	    Color oldForeground = this.upDownListPanel.getForeground();
	    this.upDownListPanel.setForeground(pColor);
        this.firePropertyChange("foreground",oldForeground,pColor);
	}    
	 
    // To get the foreground
	public Color getForeground(){
       return this.upDownListPanel.getForeground();
	}    
    
    @SuppressWarnings("unchecked")
	public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo ci) {
       return super.getGenericSourceSet(settings, ci);
    }
    
    @SuppressWarnings("unchecked")
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo ci) {
    	getName(); 
        // Returns an empty set ordered by the source-object comparator. No HTML is produced for
        // this component.
        TreeSet sources =  new TreeSet(OWSourceObject.getSourceObjectComparator());
        return sources;
    }
    
    /**
     * Builds the Java statements that recreate the designed state at runtime. They declare and
     * fill a Vector, pass it to setListData, and then set each button's use flag and text. A
     * tooltip statement is added only when that tooltip is non-blank. For a component named
     * "list1" with items a and b, the output declares _tmplist1_ListData, adds two elements and
     * calls setListData on (OWUpDownListPanel)list1.
     */
    private String getInitialSettingsString() {
		StringBuffer sb = new StringBuffer(512);
		// The temporary variable name is built from the component name. "list1" gives
		// "_tmplist1_ListData", so the generated code compiles only when getName() is usable
		// inside a Java identifier.
		String strListData = "_tmp"+getName()+"_ListData";
		sb.append("\n    Vector "+strListData+" = new Vector();");
		// One addElement statement per stored item, in list order. Each item passes through
		// OWGBCodeGenUtil.escapeJavaString before it is placed between quotes. An empty list still
		// declares the Vector and passes it to setListData.
		for (int i=0;i<upDownStringList.size();i++) {
			sb.append("\n    "+strListData+".addElement((String)\""+OWGBCodeGenUtil.escapeJavaString((String)upDownStringList.elementAt(i))+"\");");
		}
		sb.append("\n");
		sb.append("\n");
		// setListData is emitted only after every addElement line, so the panel receives the
		// complete vector.
		sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setListData("+strListData+");");
		// Boolean getters concatenate as the literals true or false, which the generated call can
		// take directly.
		sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUseUpButton("+this.isUseUpButton()+");");
		sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUpText("+"\""+OWGBCodeGenUtil.escapeJavaString(getUpText())+"\""+");");
		// The up button text is always emitted, but its tooltip is emitted only when non-blank. A
		// blank tooltip leaves whatever default the panel has at runtime.
		if (isValidToolTip(this.getUpToolTipText()))
            sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUpToolTipText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getUpToolTipText())+"\""+");");
		sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUseDownButton("+this.isUseDownButton()+");");
        sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setDownText("+"\""+OWGBCodeGenUtil.escapeJavaString(getDownText())+"\""+");");
	    if (isValidToolTip(this.getDownToolTipText()))
            sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setDownToolTipText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getDownToolTipText())+"\""+");");
	    
	    // The top, bottom, delete, modify and add buttons repeat the same flag, text and optional
	    // tooltip sequence, in the order the constructor registered their properties.
	    sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUseTopButton("+this.isUseTopButton()+");");
        sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setTopText("+"\""+OWGBCodeGenUtil.escapeJavaString(getTopText())+"\""+");");
	    if (isValidToolTip(this.getTopToolTipText()))
            sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setTopToolTipText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getTopToolTipText())+"\""+");");
	    
	    sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUseBottomButton("+this.isUseBottomButton()+");");
        sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setBottomText("+"\""+OWGBCodeGenUtil.escapeJavaString(getBottomText())+"\""+");");
	    if (isValidToolTip(this.getBottomToolTipText()))
            sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setBottomToolTipText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getBottomToolTipText())+"\""+");");
	    
	    sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUseDeleteButton("+this.isUseDeleteButton()+");");
        sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setDeleteText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getDeleteText())+"\""+");");
	    if (isValidToolTip(this.getDeleteToolTipText()))
            sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setDeleteToolTipText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getDeleteToolTipText())+"\""+");");
	    
	    // The modify and add text getters are escaped in the same way as the others, so quotes in
	    // button labels stay inside the generated string literal.
	    sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUseModifyButton("+this.isUseModifyButton()+");");
        sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setModifyText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getModifyText())+"\""+");");
	    if (isValidToolTip(this.getModifyToolTipText()))
            sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setModifyToolTipText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getModifyToolTipText())+"\""+");");
	    
	    sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setUseAddButton("+this.isUseAddButton()+");");
        sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setAddText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getAddText())+"\""+");");
	    if (isValidToolTip(this.getAddToolTipText()))
            sb.append("\n    ((OWUpDownListPanel)"+this.getName()+").setAddToolTipText("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getAddToolTipText())+"\""+");");
		
		return sb.toString();
	}

    @SuppressWarnings("unchecked")
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo ci) {
    	this.getName();
        // The superclass set is extended rather than replaced, so its source objects stay
        // alongside the list-specific settings.
        TreeSet sources = super.getJavaGUISourceSet(settings, ci);
        StringBuffer sb = new StringBuffer(100);
		sb.append(getInitialSettingsString());
        // All the initial settings are added as one ON_CREATE_TEXT source object. Where it falls
        // relative to the superclass's entries is decided by the set's comparator.
        sources.add(new OWSourceObject("ON_CREATE_TEXT",2, sb.toString()));
        return sources;
    }
    
    private boolean isValidToolTip(String pToolTip) {
		// Rejects null and whitespace-only text. null, "" and "   " give false, while " Tip "
		// gives true.
		return (pToolTip!=null && pToolTip.trim().length()!=0);
	}

    
    @Override
    public boolean isHTMLCapable() {
        return false;
    }

    @Override
    public List<String> getPropertiesList(String propertiesGroupName) {
        return null;
    }
}
