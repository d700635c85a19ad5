/*
 * Declares the controller that drives an application's runtime forms. It routes between forms by
 * name, processes triggers with or without a source component, and keeps string values under
 * string keys and user properties under Object keys. It carries the rule engine and BOM clients in
 * both concrete and interface-typed forms. It keeps a registry of named events described by
 * IOWFormControllerEventInfo, to which Object callbacks are attached. Forms are supplied as a
 * whole Vector or added, removed, inserted at an index and selected one at a time.
 */
package com.obviro.runtime;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

import java.awt.Component;
import java.util.Collection;
import java.util.Vector;

import javax.swing.ImageIcon;


public interface IOWFormController
{

   /**
    * A string constant whose value equals its name.
    */
   public static final String COMMAND_LINE_ARGS        = "COMMAND_LINE_ARGS";


	public void route (String name);
	public void terminate ();
	public void setGVP (String key, String value);
	public String getGVP (String key);
	public void setBusy (boolean setBusy);
	public void processTrigger (String trigger);
	public void processTrigger (String trigger, Component source);
	public void setForms (Vector forms);
	/**
	 * Links the controller to its IOWApplicationGENERIC host, whose getFormController returns this
	 * type.
	 */
	public void setParent (IOWApplicationGENERIC container);
	public void run ();
	public void	setTitle (String title);
	public void setIcon (ImageIcon icon);
	public void setIcon (OWImageInfo icon);
	/**
	 * The rule engine and BOM clients each have a concrete-typed and an interface-typed setter and
	 * getter. The rule engine getters declare OWRuleEngineException, and the BOM getters declare
	 * OWBOMAPIException.
	 */
	public 	 void setRuleEngineClient (OWRuleEngineClient irec);
	public OWRuleEngineClient getRuleEngineClient () throws OWRuleEngineException;
	public void setBOMClient (OWBOMOptimisticClient ibomclient);
	public OWBOMOptimisticClient getBOMClient () throws OWBOMAPIException;
	public 	 void setIOWRuleEngineClient (IOWRuleEngineClient irec);
	public IOWRuleEngineClient getIOWRuleEngineClient () throws OWRuleEngineException;
	public void setIOWBOMClient (IOWBOMClient ibomclient);
	public IOWBOMClient getIOWBOMClient () throws OWBOMAPIException;
	public void setUseGetScreenData (boolean flag);
	public boolean isUseGetScreenData ();
   public void putUserProperty   (Object the_Name, Object the_Value);
     public Object getUserProperty   (Object the_Name);

	public void setCurrentFormLauncher(IOWFormLauncher fl);
	public IOWFormLauncher getCurrentFormLauncher ();

	 /**
	  * Callbacks are typed Object, so nothing in the signature limits what may be registered. One
	  * overload names the event by String and the other passes its info object. Both declare the
	  * not-registered exception.
	  */
	 public void addEventListener        (	Object callback,
																					String eventName) throws OWFormControllerEventNotRegisteredException;

	 public void addEventListener        (					 Object callback,
                                                    IOWFormControllerEventInfo event) throws OWFormControllerEventNotRegisteredException;

	 public void removeEventListener     (			 Object callback,
																					String eventName);

	 public void removeEventListeners    (			 Object callback);

	 /**
	  * fireEvent declares separate exceptions for an unregistered event and for a method that is
	  * not implemented.
	  */
	 public void fireEvent               (IOWFormControllerEvent in_event)throws OWFormControllerEventNotRegisteredException,
                                        OWFormControllerMethodNotImplementedException;

	 public void	 registerEvent           (IOWFormControllerEventInfo in_event);

	 /**
	  * Deregistration takes either the info object or just the event name.
	  */
	 public void deregisterEvent         (IOWFormControllerEventInfo event);

    public void deregisterEvent         (String eventname);

	 public Collection	getRegisteredEventList ();

	 public IOWFormControllerEventInfo getRegisteredEvent  (String eventName);

    public void addForm (IOWRuntimeForm form);
    public void removeForm (IOWRuntimeForm form);
    public void addFormAt (IOWRuntimeForm form, int index);
    public void setCurrentForm (IOWRuntimeForm form);
}
