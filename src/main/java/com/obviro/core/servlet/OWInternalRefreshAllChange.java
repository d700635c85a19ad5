/*
 * Property change that always asks for a full refresh and sends no JSON update of its own,
 * reporting the fixed key __REFRESH__ instead of a per-property key. It also records whether the
 * change came from inside the web client, which defaults to false.
 */
package com.obviro.core.servlet;

import javax.json.JsonObject;

import org.apache.log4j.Logger;

public class OWInternalRefreshAllChange extends OWWebPropertyChange {
  private static Logger log = Logger.getLogger(OWInternalRefreshAllChange.class);


  public static final String REFRESH_ALL_CHANGE_KEY = "__REFRESH__";
	private boolean isWebClientInternalChange = false;

	
  public OWInternalRefreshAllChange(IOWWebSessionComponent webComponent, 
                              String propertyName, 
                              Object propertyValue){
   // The three-argument form marks the change as not coming from the web client.
   this(webComponent,propertyName,propertyValue,false);	
  }
  public OWInternalRefreshAllChange(IOWWebSessionComponent webComponent, 
                              String propertyName, 
                              Object propertyValue,
															boolean isWebClientInternalChange){
    super(webComponent,propertyName,propertyValue);
		this.isWebClientInternalChange = isWebClientInternalChange;
    // The property name is checked before the component, so the log records the first missing
    // piece, or else the name, component and current thread.
    if (propertyName == null){
      if (log.isInfoEnabled()){
        log.info("propertyname is null for " + webComponent.getClass().getName());
      }
    }
    else if (webComponent == null){
      if (log.isInfoEnabled()){
        log.info("web component is null for " + propertyName);
      }
    }
    else{
      if (log.isInfoEnabled()){
        log.info("setting " + propertyName + " for " + webComponent.getClass().getName() + ", " + webComponent.getName() + ", in thread " + Thread.currentThread().getName());
      }
    }
    
  }

  public JsonObject getResponseUpdate() {
    return null;
  }


  public boolean requiresRefresh() {
    return true;
  }


  public String getChangeKey() {
    return REFRESH_ALL_CHANGE_KEY;
  }

	public boolean isWebClientInternalChange() {
		return isWebClientInternalChange;
	}  


}
