/*
 * Combo box for picking an OWExplorer by name. It lists a blank " " entry plus the names of every
 * explorer in the builder pane whose view type is 8. refresh rebuilds the items with the action
 * listener detached, reselects the current value, and then restores the listener and lock state.
 * startEditor opens the bind editor of the named trigger; if no name is set, it creates a trigger
 * with a unique name, keeps it only if its bind has objects, and stores its name as the value.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.apps.sce.guibuilder.components.OWTriggerWidget;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.Container;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class OWPropSheetPopupComboBox extends OWPropertySheetComponent{

  public OWPropSheetPopupComboBox(OWComponent pWidget, String pName, String pValue,Container pBuilderPane){
    super(pWidget, pName, pValue, false, pBuilderPane);
    // The items are filled at once from the builder pane, so the list is populated before first
    // display.
    refresh();
  }

  public OWPropSheetPopupComboBox(OWComponent pWidget, String pName, String pValue){
  	super(pWidget, pName, pValue, false);
    refresh();
  }

  public JComponent createDisplayObject(){

		return new JComboBox();
  }

  public void addListeners(){
     /* no op since we have no sub comps   			*/
  }
  public OWPropertyEditorDialog createDialog(){
  	return null;
  }

  public void launchDialog(OWPropertyEditorDialog dlg){

  }

  public void refresh(){

    String value = (String)getValue();
    JComboBox CB = (JComboBox)this.getDisplayComponent();

    // REM out the listener and reset the colour since the locks will be different
    removeActionListener();

    try{
    	if(this.getItemCount() > 0)
    		CB.removeAllItems();

		// The blank entry stands for no selection and is always the first item.
		CB.addItem(" ");
    	IOWComponentBuilder builderPane = (IOWComponentBuilder)this.getBuilderPane();
    	Vector Explorers 
						= builderPane.getOWComponentsByClassTypeVector(OWExplorer.class);

    	if(Explorers != null){
    		for(int i=0; i < Explorers.size(); i++){
    			OWExplorer explorer =
								(OWExplorer)Explorers.elementAt(i);

    			// Only explorers with view type 8 are offered.
    			if(explorer.getViewType() == 8)
							CB.addItem(explorer.getName());
    		}

    	}

        // On a non-editable JComboBox, a value not in the list leaves the selection unchanged, so
        // a stale name stays unselected.
        CB.setSelectedItem(value);
            
    }
    finally{
		// replace the listener
		addActionListener();
		// The lock state is re-applied after the rebuild.
		setLocked(isLocked());
    }
  }

  public void updateDisplay(Object newValue){
  	String value = (String )newValue;
		JComboBox CB = (JComboBox)this.getDisplayComponent();

		// null maps to the blank " " item, so the selection is cleared.
		CB.setSelectedItem(value == null ? " " : value);

  }



  public Object getDisplayValue(){
  	return (String)this.getSelectedItem();
  }

   public void startEditor(){
   	String targ = (String)this.getValue();
   	Container builderPane	= getBuilderPane();	

		// A null or whitespace-only value counts as no trigger.
		if(targ == null || targ.trim().length() == 0){//no trigger named, so create a new one
			OWTriggerWidget trig = new OWTriggerWidget();			

			// For a component named "btn1", the base name is "trigbtn1", made unique within the
			// pane.
			trig.setName(
					OWGuiBuilderUtil.getUniqueOWComponentNameByBaseName(builderPane, "trig"+owComponent.getName())
			);

	  	// The trigger is added before its bind editor runs and removed again if the bind ends up
	  	// empty, so a cancelled edit leaves no trigger behind.
	  	builderPane.add(trig);	  
	  	trig.startPropertyEditor("bind");
	  	
	  	OWFormTriggerBindProperty prop = trig.getBind();
	  
	  	if(prop == null || prop.getObjectsCount() == 0){
	  		builderPane.remove(trig);
	  	}else{
	  		
	  		setValue(trig.getName());
	  	}
		}else{ //edit the named trigger
			// Looked up by name in the builder pane; a missing trigger is only reported on
			// standard output.
			OWComponent obj = OWGuiBuilderUtil.getOWComponentWithName(builderPane, targ);

    		if(obj != null){
    			obj.startPropertyEditor("bind");
    		}
    		else{
       		System.out.println("could not find object with name : " + targ);
    		}
  		}
	}
  
}
