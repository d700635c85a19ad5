/*
 * Holds, for one web service, the map from event tag to event class name, a class map and the rule
 * name. Instances are stored in the application server's JNDI context under namePrefix plus the
 * service name. saveInstance binds an instance and getInstance looks it up by the same service
 * key. The class implements Serializable so it can be bound there.
 */
package com.obviro.core.webservices;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;

@SuppressWarnings("unchecked")
public class OWXMLSchemaCache implements Serializable {
	Map ClassMap = null;
	Map EventMap = null;
	String service = null;
	String ruleName = null;
	
	public static final String namePrefix = "OWWebService_";
	
	public OWXMLSchemaCache(String service, String ruleName, Map eventMap, Map classMap) {
		this.service = service;
		this.ruleName = ruleName;
		this.EventMap = eventMap;
		this.ClassMap = classMap;	
	}
	
	public String getEventClass(String eventTagName) {
		if (EventMap.containsKey(eventTagName)) 
			return (String) EventMap.get(eventTagName);
		else
			return null;
	}
	
	public boolean hasMultiple() {
		return EventMap.keySet().size() > 1;
	}
	
	public String getEventTag(String eventClassName) {
		// This is a reverse lookup by linear scan. When several tags map to the same class, the
		// first one in the map's iteration order is returned.
		if (EventMap.containsValue(eventClassName)) {			
			Iterator it = EventMap.keySet().iterator();
			
			while (it.hasNext()) {
				String eventTag = (String) it.next();
				if (EventMap.get(eventTag).equals(eventClassName)) return eventTag;
			}
		} else {
			return null;
		}
		
		return null;
	}
	
	public String getRuleName() {
		return this.ruleName;
	}
	
	public Map getClassMap() {
		return this.ClassMap;
	}
	
	public static void saveInstance(OWXMLSchemaCache cache) throws OWUserException {
		try {
			try {
				// A first save uses bind. If the name is already bound, rebind replaces the old
				// entry, and any other failure is wrapped in OWUserException.
				OWAppServerUtility.getInitialContext().bind(namePrefix + cache.service, cache);
			} catch (NameAlreadyBoundException nabe) {
				OWAppServerUtility.getInitialContext().rebind(namePrefix + cache.service, cache);
			}
		} catch (Throwable t) {
			throw new OWUserException(t, "Evbelix Web Services Cache");
		}
	}
	
	public static OWXMLSchemaCache getInstance(String key) throws OWUserException, Exception {
		OWXMLSchemaCache cache = null;
		try {
			cache = (OWXMLSchemaCache) OWAppServerUtility.getInitialContext().lookup(namePrefix + key);
			return cache;
		} catch (NameNotFoundException nfe) {
			throw nfe;
		} catch (Throwable t) {
			throw new OWUserException(t, "Evbelix Web Services Cache");
		}
	}
	
}
