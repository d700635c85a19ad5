/*
 * Keeps a set of buttons and makes selection exclusive among them, reporting the selection to the
 * browser as a WT_BUTTON_GROUP change. Buttons join through addButton. setSelectedButton queues a
 * change, then walks every member, selecting the given one and deselecting the rest.
 * getSelectedButton returns the first selected member the iteration meets. The group has no text
 * or HTML of its own.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.common.widget.components.interfaces.IOWGAbstractButton;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * <p>
 * This class is designed to group an exclusive set of buttons so that
 * only one is active at a time. This ensures that only one simultaneous
 * button can be selected in a set.
 *
 */

public class OWWebButtonGroup extends OWWebComponent   implements IOWButtonGroup
 {
	 
  private static final Logger log = Logger.getLogger(OWWebButtonGroup.class);
	 
    /**
     * Raw HashSet, so adding a button twice keeps one entry and iteration order is unspecified; if
     * several buttons are selected, getSelectedButton may return any of them.
     */
    HashSet components = null;

     /**
      * Constructor
      */
     public OWWebButtonGroup()
     {
         super(); 
         components= new HashSet();
     }

 	@Override
 	public String getJSType() {
 		 return "WT_BUTTON_GROUP";
 	}
 	
	@Override
	public void addButton(IOWGAbstractButton button) {
		components.add(button);
	}

	@Override
	public void setSelectedButton(IOWGAbstractButton button) {		 
		
		// Queued before the loop, even when the button is already selected or is not a member.
		addInternalChange(new OWInternalRefreshAllChange(this, "setSelectedButton", button));
		   Iterator it  = components.iterator();
		   while(it.hasNext()){
			   IOWGAbstractButton gbutton = (IOWGAbstractButton)it.next();

			   // An already selected target is left alone, so setSelected is not called on it
			   // again.
			   if(gbutton == button && gbutton.isSelected()){
			    if(log.isDebugEnabled()){
			      log.debug("\t\t\t>>>>>>>>>>>>>>NOT SETTING BUTTON, ATTEMPTING REDUNDANCY");
			      }
			    }else if(gbutton == button && !gbutton.isSelected()){
			      if(log.isDebugEnabled()){			       
			          log.debug("\t\t\t" + ">>>>>>>>>>>>>>Setting " +  gbutton.getName() + " to : " +  "true" + "<<<<<<<<<<<<<<<<<<<<<");
			      }  
			      gbutton.setSelected(true);
			     }else{
			          // Every other member gets setSelected(false), so passing null or a
			          // non-member clears the whole group.
			          if(log.isDebugEnabled()){
			               log.debug("\t\t\t" + ">>>>>>>>>>>>>>Setting " + gbutton.getName() + " to : " +  "false" + "<<<<<<<<<<<<<<<<<<<<");
			            }
			           
			           gbutton.setSelected(false);
			     }
		 	} 
		 
	}

	@Override
	public IOWGAbstractButton getSelectedButton() {
	   Iterator it = components.iterator();
	   while(it.hasNext()){
	     IOWGAbstractButton temp = (IOWGAbstractButton)it.next();
	     if(temp.isSelected()){
	       return temp;
	     } 	    
 
	   }
		return null;
	}

	@Override
	public Collection getButtons() {
		 // Returns the live set, so changes made by callers alter the group.
		 return this.components;
	}

	@Override
	public void setText(String text) {		 	 
	}
	
	public String getHTML() {
		return null;  
	}


	@Override
	public String getText() {		 
		return "";
	}
}
