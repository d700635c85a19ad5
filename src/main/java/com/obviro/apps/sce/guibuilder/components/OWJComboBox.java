/*
 * Wraps an OWFCComboBox as a builder component. The item list is kept in stringList, the chosen
 * text in text, and the action trigger name in onchange. Setters update the combo and fire
 * property change events. Code generation produces fragments tagged GENERIC_MODEL_VARIABLE,
 * ON_CREATE_TEXT, GETTER or SETTER, each with an order number. The Java target is type code 1
 * (OWFCComboBox) and the HTML target is code 2 (OWWebComboBox), and both share private helpers
 * that build the statement text. The dependency methods report the onAction trigger as an output
 * dependency and rename it when the object it names is renamed.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCComboBox;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import java.awt.event.MouseEvent;
import java.util.List;
import java.util.TreeSet;

/**********************************
 *  Component: OWJComboBox
 *  Extends  : OWSwingComponent
 *  Implements  : 
 ***********************************/
public class OWJComboBox extends OWSwingComponent
{
    // Data Members
   private OWFCComboBox comboBox;
   
   /**
    * Starts empty and is never null, because setItems replaces a null argument with an empty list.
    */
   private OWFormStringListProperty stringList = new OWFormStringListProperty();
   /**
    * getText returns this field, which records what setText was last given rather than reading the
    * combo's current selection.
    */
   String text = "";
   /**
    * Holds the value of the onAction property.
    */
   String onchange = "";
   
   //PAGE BULK METHODS
    public boolean isHTMLCapable(){
		return true;
	}
	
	
	public String getComponentTypeString(int codegenType){
		if(codegenType==1)
			return "OWFCComboBox";
		else if(codegenType==2)
			return "OWWebComboBox";
		else{
			System.out.println("internal error on getting ComponentTypeString");
			return "Error";
		}
	
	}
	
   public String getComponentTypeString(){
		return "IOWGComponent";
	}	                      
   
  // Methods
  // Constructor
  public OWJComboBox()
  {
    super(new OWFCComboBox());     
    this.comboBox = (OWFCComboBox) getWrappedComponent();    

    try {
         	// All four registrations share one try block, so a failure stops at that property,
         	// later properties are skipped, and the error is only printed.
         	addProperty(OWComponentPropertyFactory.getOWComponentProperty("text", OWJComboBox.class));	 
   			addProperty(OWComponentPropertyFactory.getOWComponentProperty("items", OWJComboBox.class));
   			addProperty(OWComponentPropertyFactory.getOWComponentProperty("editable", OWJComboBox.class));	   					   			
   			addProperty(OWComponentPropertyFactory.getOWComponentProperty("onAction", OWJComboBox.class)); 			
         } catch(Exception e) {
       			System.out.println("Error adding property to OWJComboBox!");
       			e.printStackTrace();
       		}  	  
  }
  
  
  	public String getOnAction(){
  		return onchange;
  	}
  
  	public void setOnAction(String onaction){
  		this.onchange = onaction;
  	}
  	
    public void setEditable(boolean val){
    	// Editable state is read and written on the wrapped component obtained through
    	// getJComponent, not on the comboBox field.
    	boolean oldValue = ((OWFCComboBox)this.getJComponent()).isEditable();
    	((OWFCComboBox)this.getJComponent()).setEditable(val);
    	firePropertyChange("editable", oldValue, val);
    	
    }
    
    public boolean getEditable(){
    	return  ((OWFCComboBox)this.getJComponent()).isEditable();
    }
    
    public boolean isEditable(){
    	return getEditable();
    }
    
	public void setText(String valstr){
	    // The event's old value is the combo's selected item, which may differ from the text
	    // field.
	    String oldValue = (String) comboBox.getSelectedItem();
  		comboBox.setSelectedItem(valstr);
  		// The text is recorded whether or not the combo accepted it as a selection.
  		this.text = valstr;
		firePropertyChange("text", oldValue, valstr);
	}
	
	public String getText(){
		return this.text;
	}
    
	public void setItems(OWFormStringListProperty prop){
		// The old list and old text are captured before stringList is replaced, so the event and
		// the reselection below use the earlier values.
		OWFormStringListProperty oldValue = this.getItems(); 
		String oldSelectedValue = this.getText();
		this.stringList = (prop == null) ? new OWFormStringListProperty() : prop;
		
		// A null list is stored as an empty list, then the method returns before touching the combo
		// or firing an event. The combo keeps its previous items.
		if(prop == null)
			return;
		
		// Existing entries are cleared so that the combo mirrors exactly the new list, in list
		// order.
		if(comboBox.getItemCount()>0)
			comboBox.removeAllItems();
	        
		for(int i = 0; i < this.stringList.size(); i++)
         	comboBox.addItem((String)this.stringList.elementAt(i));
				
		// This reselects the previous text. For example, text "B" with new items [A, B, C] calls
		// setSelectedItem("B"). A null text selects index 0, while the initial "" is non-null and
		// is passed to setSelectedItem.
		if(comboBox.getItemCount() > 0) {
	      	if (oldSelectedValue != null) 
    	   		comboBox.setSelectedItem(oldSelectedValue);               			
        	else               				
           		comboBox.setSelectedIndex(0);
   		}//if i am able to update the TextBox based upon the new list   
   		
   		// The event's new value is prop itself, which is the same object now stored in stringList.
   		firePropertyChange("items", oldValue, prop);   		
	}
	
	public OWFormStringListProperty getItems(){
		return this.stringList;		
	}
	
	/**
	 * On a double change
	 * @param me
	 */
	public void onDoubleChange(MouseEvent me){

  		//launch the property editor for the items
  		super.startPropertyEditor("items");
	}	
	
	/**
	 * i need to provide my variable model
	 * parameters for text and editable  
	 */
	public TreeSet getGenericSourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo){
	
		TreeSet genericSourceSet = super.getGenericSourceSet(genSettings, compInfo);
		
		StringBuffer modelVariableDeclaration = new StringBuffer(512);
		
		Class variableClass;
    	
    	//getModelVariable for "text" parameter
    	variableClass = String.class;
    	// The text declaration (String) and then the editable declaration (boolean) are appended
    	// into one fragment added at order 1.
    	modelVariableDeclaration.append(
    			OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam( 
    					this.getName(), 
    					"text", 
    					variableClass));

		
		//getModelVariable for "editable" parameter
    	variableClass = boolean.class;
    	modelVariableDeclaration.append(
    			OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam( 
    					this.getName(), 
    					"editable", 
    					variableClass));		
		
		genericSourceSet.add(	new OWSourceObject(	"GENERIC_MODEL_VARIABLE", 
													1, 
													modelVariableDeclaration.toString()) ); 
		return genericSourceSet;
		
	}
	
	
		public TreeSet getHtmlGUISourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo){
	
			TreeSet htmlGUISourceSet = super.getHtmlGUISourceSet(genSettings, compInfo);
			
			//add elements into the combobox "items"
			String itemsS = "";
			// Produces one addItem statement per item, in list order, each cast to OWWebComboBox
			// and quoted through escapeJavaString.
			for(int i = 0; i < this.stringList.size(); i++)
	         	itemsS += ("\n    ((OWWebComboBox)"+getName()+").addItem((String)\""  + OWGBCodeGenUtil.escapeJavaString((String)this.stringList.elementAt(i)) +"\");");
		
			htmlGUISourceSet.add(new OWSourceObject("ON_CREATE_TEXT",
												1,
												itemsS));
			
			StringBuffer textODAB = new StringBuffer(100);
			// The setSelectedItem statement is emitted only when the list has items; otherwise the
			// order-2 fragment is empty text.
			if (this.stringList.size() != 0)
				textODAB.append("\n    ((OWWebComboBox)" + getName() + ").setSelectedItem(\"" + OWGBCodeGenUtil.escapeJavaString(this.getText()) + "\");");
			
			//add setSelectedItem("Text")
			htmlGUISourceSet.add(
					new OWSourceObject( "ON_CREATE_TEXT",
										2,
										textODAB.toString()));
					
			// textODAB still holds the setSelectedItem statement, so this second order-2 fragment
			// contains that statement followed by the setSelectedItem and setEditable settings.
			textODAB.append(
					this.getInitialSettingsString(getComponentTypeString(2)));
			htmlGUISourceSet.add(	new OWSourceObject(	"ON_CREATE_TEXT", 
							  			2, 
							  			textODAB.toString())
						);
			
			// The order-6 fragment assigns the designed text and editable values to the generated
			// model variables.
			htmlGUISourceSet.add(	new OWSourceObject(	"ON_CREATE_TEXT",
														6,
														this.getModelVariableInitializationString()));
			
			//add stuff to update the model based upon the new data entered into the fc
			htmlGUISourceSet.add(	new OWSourceObject(	"GETTER",
														1,
														getJavaGetterString(getComponentTypeString(2))));
						
			// The SETTER pushes the model variables into the widget; the GETTER added just before
			// copies them the opposite way.
			htmlGUISourceSet.add(	new OWSourceObject(	"SETTER",
					1,getJavaSetterString(getComponentTypeString(2))));
			
			return htmlGUISourceSet;
		}
	

	
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo){
		String identifier = this.getName();
		TreeSet javaGUISourceSet = super.getJavaGUISourceSet(genSettings, compInfo);
		
		StringBuffer componentInitializationAttributes = new StringBuffer(100);
		
		// In the generated Java, the initial setSelectedItem runs before the items are added, so
		// the selection is emitted again after the addItem statements when the list is non-empty.
		componentInitializationAttributes.append(
				this.getInitialSettingsString(getComponentTypeString(1)));
		
		
		//add elements into the combobox "items"
		for(int i = 0; i < this.stringList.size(); i++)
         	componentInitializationAttributes.append("\n    ((OWFCComboBox)"+getName()+").addItem((String)\""  + OWGBCodeGenUtil.escapeJavaString((String)this.stringList.elementAt(i)) +"\");");
		
		if (this.stringList.size() != 0)
			componentInitializationAttributes.append("\n    ((OWFCComboBox)" + getName() + ").setSelectedItem(\"" + OWGBCodeGenUtil.escapeJavaString(this.getText()) + "\");");
	
		StringBuffer actionAdaptors = new StringBuffer(512);
    	StringBuffer actionMethods = new StringBuffer(512);
    	
    	// The adaptor and action method code are generated only when onAction passes
    	// isValidTrigger; otherwise both buffers stay empty.
    	if (OWGBCodeGenUtil.isValidTrigger(this.getOnAction())) {
        	actionAdaptors.append(
        			OWGBCodeGenUtil.getActionMethodAdaptorJavaCode(
        					this.getName(), 
        					genSettings));		

		    actionMethods.append(	
		    		OWGBCodeGenUtil.getActionMethodJavaCode(	
		    				this.getName(), 
		    				this.getOnAction(), 
		    				genSettings));
        }
		
		javaGUISourceSet.add(	new OWSourceObject(	"ON_CREATE_TEXT", 
										  			2, 
										  			componentInitializationAttributes.toString())
					);		
		
		javaGUISourceSet.add(	new OWSourceObject(	"ON_CREATE_TEXT",
										  			6,
										  			this.getModelVariableInitializationString()));
		
		javaGUISourceSet.add(	new OWSourceObject(	"GETTER",
	  					1,
	  					getJavaGetterString(getComponentTypeString(1))));
		
	javaGUISourceSet.add(	new OWSourceObject(	"SETTER",
					1,
					getJavaSetterString(getComponentTypeString(1))));
		
		return javaGUISourceSet;
		
	}
	
	
	/**
	 * For a component named cb with text "Hi" and editable false, this builds two lines: the text
	 * model variable = "Hi"; and the editable model variable = false;. The variable names come
	 * from getGenericModelVariableNameForParam.
	 */
	private String getModelVariableInitializationString(){
		StringBuffer modelVariableGetterSetterDeclarations = new StringBuffer(512);
		modelVariableGetterSetterDeclarations.append(
				"\n    " +					
		OWGBCodeGenUtil.getGenericModelVariableNameForParam( 
				this.getName(), 
				"text") + " = " + "\""+OWGBCodeGenUtil.escapeJavaString(this.getText())+"\"" +";");

		modelVariableGetterSetterDeclarations.append(
		"\n    " +
		OWGBCodeGenUtil.getGenericModelVariableNameForParam( 
				this.getName(), 
				"editable") + " = " + this.isEditable() +";");		
				
		
		return modelVariableGetterSetterDeclarations.toString();
		
	}
	
	/**
	 * With componentType "OWFCComboBox" and name cb, this yields
	 * ((OWFCComboBox)cb).setSelectedItem("Hi"); followed by
	 * ((OWFCComboBox)cb).setEditable(false);.
	 */
	private String getInitialSettingsString(String componentType){
		StringBuffer componentInitializationAttributes = new StringBuffer(512);		
		componentInitializationAttributes.append("\n    ((" + componentType + ")" +
				this.getName() +
				").setSelectedItem("+"\""+OWGBCodeGenUtil.escapeJavaString(this.getText())+"\"" + ");");
		componentInitializationAttributes.append("\n    ((" + componentType + ")" +
				this.getName() +
				").setEditable("+this.isEditable() + ");");
		
		return componentInitializationAttributes.toString();
		
	}
	
	
	/**
	 * The generated statements read the widget's selected item, cast to String, and its editable
	 * flag into the two model variables.
	 */
	private String getJavaGetterString(String componentType){
		StringBuffer modelVariableGetterSetterDeclarations = new StringBuffer("");
		modelVariableGetterSetterDeclarations.append(
				"\n    " +
		OWGBCodeGenUtil.getGenericModelVariableNameForParam( 
				this.getName(), 
				"text") + " = "  +"(String)"+ "(("+componentType+")"+ this.getName() +").getSelectedItem();");		

		modelVariableGetterSetterDeclarations.append(
				"\n    " +
				OWGBCodeGenUtil.getGenericModelVariableNameForParam( 
						this.getName(), 
						"editable") + " = "  +  "((" + componentType+")" + this.getName() +").isEditable();");
		
				
		
		return modelVariableGetterSetterDeclarations.toString();
		
	}
	
	/**
	 * The generated statements write the two model variables back into the widget through
	 * setSelectedItem and setEditable.
	 */
	private String getJavaSetterString(String componentType){
		StringBuffer modelVariableGetterSetterDeclarations = new StringBuffer("");
		modelVariableGetterSetterDeclarations.append(
				"\n    " +
		"((" + componentType + ")"+ this.getName() +").setSelectedItem(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam( 
				this.getName(), 
				"text") + ");");		
				
		modelVariableGetterSetterDeclarations.append(
				"\n    " +
				"((" + componentType+")"+ this.getName() +").setEditable(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam( 
						this.getName(), 
						"editable") + ");");
				
		
		return modelVariableGetterSetterDeclarations.toString();
		
	}
	
	
	
	
	/** METHODS TO MAINTAIN DEPENDENCY TYPE RELATIONSHIPS WITHIN THE SYSTEM (NODECOMPONENTGRAPHS) */
	
	/**
	 * one of my events has changed names...resolve the dependencies
	 * @param oldName
	 * @param newName
	 */
	public void resolveDependentObjectChange(String oldName, String newName){
		super.resolveDependentObjectChange(oldName, newName);

		// The trigger is renamed only when it is valid and equals oldName exactly; other triggers
		// are left as they are.
		if(OWGBCodeGenUtil.isValidTrigger(this.getOnAction()) ) 
			if(oldName.equals(this.getOnAction()) )
				this.setOnAction(newName);
	}
	
	/**
	 * Input Dependent Variable List
	 */
	public TreeSet getInputDependentComponents(){  
		TreeSet dependentComponents;
		
		dependentComponents = super.getInputDependentComponents();
		return dependentComponents;
	}
	
	/**
	 * Output Dependent Variable List
	 */
	public TreeSet getOutputDependentComponents(){  
		TreeSet dependentComponents;
		
		dependentComponents = super.getOutputDependentComponents();
	
		// A valid onAction trigger name counts as an output dependency of this combo.
		if(OWGBCodeGenUtil.isValidTrigger(this.getOnAction()) )
			dependentComponents.add(this.getOnAction());
		
		return dependentComponents;
	}
	
	
	/**
	 * Input/Output Variable List
	 */
	public TreeSet getDependentComponents(){  
		TreeSet dependentComponents;
		
		dependentComponents = super.getDependentComponents();
		// Results are merged into the superclass set; because it is a TreeSet, names that appear
		// in more than one list are kept once.
		dependentComponents.addAll(this.getInputDependentComponents());
		dependentComponents.addAll(this.getOutputDependentComponents());
		return dependentComponents;
	}
	
	/**
	 * EVBELIX Object Dependent Variable List
	 */
	public TreeSet getDependentEvbelixObjects(){  
		TreeSet dependentClasses;
		
		dependentClasses = super.getDependentEvbelixObjects();
		return dependentClasses;
	}
	
	public List<String> getPropertiesList(String pType) {
		// Returns null for every pType value.
		return null;
	}	
}
