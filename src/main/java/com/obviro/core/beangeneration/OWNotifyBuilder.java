/*
 * Builds notification event metadata and topic names for a meta class. buildNotifyEvents makes a
 * base notification event from the class's attributes. It also makes create, modify and delete
 * events that extend the base event, each only if the class's matching flag is set, and returns
 * them keyed by event kind. buildTopicName and buildSecTopicNames walk the superclass chain,
 * reading each ancestor from processedClassMap or else from the class database reader. They join
 * per-class topic names with '~' from the root ancestor down to the class, and recognise the same
 * key strings that buildNotifyEvents uses.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class OWNotifyBuilder implements Serializable {
	
	private static final Logger log = Logger.getLogger(OWNotifyBuilder.class);
	
	public OWNotifyBuilder() {
		
	}
	
	/**
	 * Any exception is printed and the table built so far is returned; the base event is stored
	 * only after the attribute loop, so a failure there returns an empty table.
	 */
	public Hashtable buildNotifyEvents(OWClass _class, 
		                                OWClassesDBQueryClient dbReader, 
		                                Map processedClassMap) {
		boolean bMandatory = true;
		OWEvent newEvent = new OWEvent();
		OWEvent newCreateEvent = new OWEvent();
		OWEvent newModifyEvent = new OWEvent();
		OWEvent newDeleteEvent = new OWEvent();
		Hashtable ntfcntEvntTable = new Hashtable();
		
		try{
			newEvent.setPackageName(_class.getPackageName());
			
			/*
			 * Populate values into the OWEvent object
			 */
			
			// Event Text			
			newEvent.setEventText("Base Notify Event for Class " + _class.getFullClassName());
			
			// Super Class
			String className = _class.getSuperFullClassName();
			String newClassName = _class.getFullClassName();
						
			// A root class's event extends the runtime OWEvent; otherwise it extends the parent's
			// base event, e.g. parent a.B gives a.BNotificationEvent, so the events follow the
			// class hierarchy.
			newEvent.setSuperClass ( className == null 
				                     ? "com.obviro.runtime.OWEvent" 
									 : className + "NotificationEvent");	
			
			
			// Type
			newEvent.setType(_class.getType() + "NotificationEvent");
			
			// Param Set
			newEvent.setParamSet(new TreeMap());
			
			// Event Type
			newEvent.setEventType(1);
			
			// ModifiedAttributesList
			OWObject modAttribsAttrib = 
				new OWObject("ModifiedAttributesList",  "java.util.ArrayList");
			modAttribsAttrib.setMandatory(true);
			newEvent.addAttrib(modAttribsAttrib);
			
			Enumeration attributes = _class.getAllAttributes().elements();
			
			// Every base event carries the instance key and OID as mandatory attributes, ahead of
			// the per-attribute entries.
			OWIntrinsic attrib = new OWString("InstanceKey");
			attrib.setMandatory(bMandatory);
			newEvent.addAttrib(attrib);
			
			attrib = new OWObject("InstanceOID");
			attrib.setMandatory(bMandatory);
			newEvent.addAttrib(attrib);				
			
			/*
			 * Add each intrinsic attribute into the OWEvent.
			 * Collection & object references just a boolean.
			 * Objects with intrinsic attributes have both
			 * an old, and new generic intrinsic attribute
			 */
			
			while(attributes.hasMoreElements()) {
				IOWAttribInterface attrib2 = 
					(IOWAttribInterface) attributes.nextElement();
				
				String label = attrib2.getLabel();				
				OWIntrinsic intrinsicAttrib = null;
				
				// An attribute that is not an OWIntrinsic is recorded only as a mandatory boolean
				// with its label.
				try {				
					intrinsicAttrib = (OWIntrinsic) attrib2;
				} 
				catch (ClassCastException cce) {
					intrinsicAttrib = new OWBoolean(   new String(label) );
					intrinsicAttrib.setMandatory(bMandatory);
					newEvent.addAttrib (intrinsicAttrib );

					continue;
				}				
				
				// The cast succeeds only for collections, which are likewise reduced to a boolean
				// flag; any other intrinsic fails the cast and is handled in the catch block.
				try {
					intrinsicAttrib = (OWIntrinsicColl) intrinsicAttrib;
					intrinsicAttrib = new OWBoolean(   new String(label) );
					intrinsicAttrib.setMandatory(bMandatory);
					newEvent.addAttrib (intrinsicAttrib );
				}
				catch(ClassCastException cce) {
					// One copy keeps the label and the other is renamed with '_old', e.g. Price
					// gives Price and Price_old, so the event can carry both values.
					OWIntrinsic newAttrib = (OWIntrinsic) OWUtility.deepCopyObject(intrinsicAttrib);
					OWIntrinsic oldAttrib = (OWIntrinsic) OWUtility.deepCopyObject(intrinsicAttrib);
					
					oldAttrib.setLabel(label + "_old");
					
					newAttrib.setMandatory(bMandatory);
					newEvent.addAttrib (newAttrib );
					
					oldAttrib.setMandatory(bMandatory);
					newEvent.addAttrib (oldAttrib);				
				}
			}
			// Add the notification event to the event storage hashtable
			ntfcntEvntTable.put("NotificationEvent", newEvent);
			
			
			// Create Class Notification Event
			if (_class.isObjectCreateNotification()) {			
				// Each optional event extends this class's base event, e.g. a.C gives
				// a.CNotificationEvent, and gets no attributes here.
				newCreateEvent.setSuperClass(newClassName + "NotificationEvent");
				newCreateEvent.setPackageName(_class.getPackageName());
				newCreateEvent.setType(_class.getType() + "CreateNotificationEvent");	
				newCreateEvent.setEventType(2);
				newCreateEvent.setEventText("An instance of " + _class.getFullClassName() + " has been created.");
				ntfcntEvntTable.put("CreateNotificationEvent", newCreateEvent);
			}
	
			// Modify Class Notification Event		
			if (_class.isObjectModifyNotification()) {
				newModifyEvent.setSuperClass(newClassName + "NotificationEvent");
				newModifyEvent.setPackageName(_class.getPackageName());
				newModifyEvent.setEventText("An instance of " + _class.getFullClassName() + " has been modified");
				newModifyEvent.setType(_class.getType() + "ModifyNotificationEvent");
				newModifyEvent.setEventType(3);
				ntfcntEvntTable.put("ModifyNotificationEvent", newModifyEvent);
			}
	
			// Delete Class Notification Event		
			if (_class.isObjectDeleteNotification()) {
				newDeleteEvent.setSuperClass(newClassName + "NotificationEvent");
				newDeleteEvent.setPackageName(_class.getPackageName());
				newDeleteEvent.setEventText("An instance of " + _class.getFullClassName() + " has been deleted.");
				newDeleteEvent.setType(_class.getType() + "DeleteNotificationEvent");
				newDeleteEvent.setEventType(4);
				ntfcntEvntTable.put("DeleteNotificationEvent", newDeleteEvent);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		} 	
		return ntfcntEvntTable;
	}
	
	/**
	 * Returns null for the base NotificationEvent. Otherwise it puts each ancestor's topic in
	 * front, e.g. a.C under a.B under a.A with CreateNotificationEvent gives
	 * a.ACreateNotificationEvent~a.BCreateNotificationEvent~a.CCreateNotificationEvent.
	 */
	public String buildTopicName(OWClass _class, 
							     OWClassesDBQueryClient dbReader,
								 String topicName,
								 Map processedClassMap) throws OWBeanGenerationException {
		String className = null;
		if (topicName.equals("NotificationEvent")) {
			return null;
		}
			
		OWClass workingClass = _class;
		String fullTopicName = _class.getFullClassName() + topicName;
		
		while ((className = workingClass.getSuperFullClassName()) != null) {
			fullTopicName = className + topicName + "~" + fullTopicName;
			
			// Get this class from the map
			workingClass = (OWClass) processedClassMap.get(className);
			
			// If the class is not already in the map, it must be retrieved from the database
			if (workingClass == null) {
				try{
				workingClass = (OWClass) dbReader.getObject(className);
				} catch (Exception e) {
					// A lookup failure is wrapped with error 30009, naming the starting class
					// rather than the ancestor.
					throw new OWBeanGenerationException(e, this, 30009, 3, new String[] {_class.getFullClassName()});
				}					
			}
		}	
		
		return fullTopicName;
	}	

	/**
	 * Works like buildTopicName, but an ancestor is included only if its own flag for the
	 * requested create, delete or modify kind is set; other topic names include every ancestor.
	 * The class itself is always included. If a.A has create set and a.B does not, a.C gives
	 * a.ACreateNotificationEvent~a.CCreateNotificationEvent, returned as a one-element list.
	 */
	public ArrayList buildSecTopicNames (OWClass _class, 
			                              OWClassesDBQueryClient dbReader,
								          String topicName,
								          Map processedClassMap) throws OWBeanGenerationException {
		final String _strMthdNme = "OWNotifyBuilder.buildSecTopicNames() ";
		ArrayList arrSecTopicNames = new ArrayList();
		boolean bAddTopic = true;
		
		if (topicName.equals("NotificationEvent")) {
			return null;
		}
		
		String className = null;
		OWClass workingClass = _class;
		String fullTopicName = _class.getFullClassName() + topicName;		
		
		while ((className = workingClass.getSuperFullClassName()) != null) {
			if (log.isTraceEnabled()) {
				log.trace(_strMthdNme + "_parentNotification = " + className + topicName);
			}
			// Need to walk up the tree to check if for case where 
			// intermediate class does not have a topic but a child 
			// at a deeper level has
			workingClass = (OWClass) processedClassMap.get(className);
			if (workingClass == null) {
				try{
					workingClass = (OWClass) dbReader.getObject(className);
				} catch(OWMANotFoundException mnfe) {
					throw new OWBeanGenerationException(this, 30014, 3, new String[] {_class.getFullClassName(), className});
				} catch (Exception e) {
					throw new OWBeanGenerationException(e, this, 30009, 3, new String[] {_class.getFullClassName()});
				}
			}
			if (topicName.equals("CreateNotificationEvent")) {
				if (!workingClass.getObjectCreateNotification()) {
					bAddTopic = false;
				}
			}
			if (topicName.equals("DeleteNotificationEvent")) {
				if (!workingClass.getObjectDeleteNotification()) {
					bAddTopic = false;
				}
			}
			if (topicName.equals("ModifyNotificationEvent")) {
				if (!workingClass.getObjectModifyNotification()) {
					bAddTopic = false;
				}
			}
			if (bAddTopic) {
				fullTopicName = className + topicName + "~" + fullTopicName;
			}
			// Reset so each ancestor is judged only on its own flag.
			bAddTopic = true;
		}		
		arrSecTopicNames.add(fullTopicName);		
		return arrSecTopicNames;
	}
}
