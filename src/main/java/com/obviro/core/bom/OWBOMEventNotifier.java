package com.obviro.core.bom;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWIntrinsic;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 ***********************************************************************
 * This class is responsible for creating OWAttributeValuePair structures that contain
 * the old and new attribute values of IOWBeans.
 * The collection of OWAttributeValuePair structures are "published" as an OWEvent object.
 ***********************************************************************
 */
public class OWBOMEventNotifier implements IOWBOMInternalUseMarker, Serializable {
    /**
     * holds AttributeValuePair structures
     * for each notification BEFORE they are emitted as events
     */
    private TreeMap notifySet = null;

    /**
     * holds IOWEvent that have to be emitted
     */
    private ArrayList notifications = new ArrayList(4);

    private static final Logger log = Logger.getLogger(OWBOMEventNotifier.class);

    /**
     * Default Constructor -
     * Creates a new BOMEventNotifier object
     *
     */
    public OWBOMEventNotifier() {
        notifySet = new TreeMap();
    }



    /**
     * Returns the notification set
     *
     * @return the notification set
     */
    public TreeMap getNotifySet() {
        return notifySet;
    }

    /**
     * creates attribute-value vectors for the modified attributes of each bean
     * and the events for the beans.
     *
     * @param pBeans          a Map with the objects that will be updated in the database
     * @param pAuthentication Subject for event security
     * @return the notification set
     */
    public Map createAVPVectors(Map pBeans, Subject pAuthentication) {
        log.trace("OWBOMEventNotifier:createAVPVectors() - <ENTER>");

        // The map is cleared on each call, so vectors from an earlier call that were never emitted
        // are discarded.
        if (notifySet == null)
            notifySet = new TreeMap();
        else
            notifySet.clear();

        //for each IOWBean object passed in iterate over its attributes
        final Iterator beanIterator = pBeans.values().iterator();
        while (beanIterator.hasNext()) {
            final IOWBean pBean = (IOWBean) beanIterator.next();
            if (log.isTraceEnabled())
                log.trace("OWBOMEventNotifier:createAVPVectors ==> oid = " + pBean.getHandle().getOID() + " isNewInstance = " + pBean.isNewInstance() + " isDeleted = " + pBean.isDeleted());
            //check if we need notification for that object
            if (pBean.needsData() || !pBean.isObjectNotification()) {
                if (log.isTraceEnabled()) {
                    if (pBean.needsData())
                        log.trace("OWBOMEventNotifier ==> needsData. oid = " + pBean.getHandle().getOID());
                    if (!pBean.isObjectNotification())
                        log.trace("OWBOMEventNotifier ==> No object notification. oid = " + pBean.getHandle().getOID());
                }
                // Beans skipped here get no vector, so later only a delete or create event can be
                // built for them.
                continue;
            }
            //holds the list of the modified attribute names
            OWAttributeValuePair owAVPVect = new OWAttributeValuePair("ModifiedAttributesList", null, null);
            ArrayList modifiedAttributes = new ArrayList(0);

            final Collection properties = pBean.readProperties(this);
            final OWAVPVector vector = new OWAVPVector(properties.size());
            //for each attribute, report old & new values iff not NULL
            final Iterator propertyIterator = properties.iterator();
            while (propertyIterator.hasNext()) {
                final OWAttributeValuePair pvAVPair = (OWAttributeValuePair) propertyIterator.next();
                String _label = pvAVPair.getAttributeName();

                if (log.isTraceEnabled()) {
                    log.trace("OWBOMEventNotifier:createAVPVectors()- _label = " + _label);
                    log.trace("OWBOMEventNotifier:createAVPVectors()- hasChanged = " + pvAVPair.hasChanged());
                    log.trace("OWBOMEventNotifier:createAVPVectors()- _newValue = " + pvAVPair.getValue());
                    log.trace("OWBOMEventNotifier:createAVPVectors()- _oldValue = " + pvAVPair.getOldValue());
                }
                // The old value stands in when the new one is null, so an attribute set to null is
                // still classified by what it held.
                Object theObj = pvAVPair.getValue();
                if (theObj == null)
                    theObj = pvAVPair.getOldValue();
                Class theClass = null;
                boolean needsAddingToVector = false;
                // isContainer marks a collection whose contents changed. That counts as a
                // modification even when the attribute still refers to the same collection.
                boolean isContainer = false;
                //checking if it's a container

                if (theObj != null) {
                    //if it is a IOWBean then add to the attributes modified list
                    if (theObj instanceof IOWBean) {
                        needsAddingToVector = true;
                    } else if (theObj instanceof OWHashtable) {
                        needsAddingToVector = true;
                        if (((OWHashtable) theObj).hasChanged())
                            isContainer = true;
                    } else if (theObj instanceof OWVector) {
                        needsAddingToVector = true;
                        if (((OWVector) theObj).hasChanged())
                            isContainer = true;
                    } else if (theObj instanceof OWSet) {
                        needsAddingToVector = true;
                        if (((OWSet) theObj).hasChanged())
                            isContainer = true;
                    }
                } else {
                    // With no value at all, the declared type decides. If that class cannot be
                    // loaded, the attribute gets no entry and is not listed as modified.
                    final String className = pBean.readPropertyType(_label);
                    try {
                        theClass = OWUtility.getClass(className);
                    } catch (Exception e) {
                        continue;
                    }
                    // Persistent references and OWSet are flagged here. Other types with no value
                    // go on to the plain-value steps, which at most add the name to the modified
                    // list.
                    if (IOWPersistent.class.isAssignableFrom(theClass)) {
                        needsAddingToVector = true;
                    } else if (className.equals("com.obviro.runtime.OWSet")) {
                        needsAddingToVector = true;
                    }
                }
                if (needsAddingToVector) {
                    // References and containers report only a Boolean changed flag under their own
                    // name, never their values.
                    if (!pvAVPair.hasChanged() && !isContainer) {
                        vector.addElement(new OWAttributeValuePair(_label, Boolean.FALSE));
                        continue;
                    } else {
                        modifiedAttributes.add(_label);
                        vector.addElement(new OWAttributeValuePair(_label, Boolean.TRUE));
                        continue;
                    }
                }

                //add the new value only if it isn't null
                theObj = pvAVPair.getValue();
                // From here theObj is the new value again, not the old-value fallback used for
                // classifying. Intrinsics are stored as their Java wrapper type.
                OWAttributeValuePair currentAVP = null;
                if (theObj != null) {
                    currentAVP = new OWAttributeValuePair(_label);
                    if (theObj instanceof IOWIntrinsic)
                        currentAVP.setNewValue(((IOWIntrinsic) theObj).getJavaWrapperType());
                    else
                        currentAVP.setNewValue(theObj);
                }

                //if attribute changed add the old value
                if (pvAVPair.hasChanged() && !pBean.isNewInstance() && !pBean.isDeleted()) {
                    //the attribute has to be added to the modified attributes list
                    modifiedAttributes.add(_label);
                    // Old values are reported only for changed attributes of beans that are
                    // neither new nor deleted, and OWObject old values are left out. A non-null
                    // old value is stored twice: on the pair and as a separate label_old entry.
                    theObj = pvAVPair.getOldValue();
                    //add the value only if it isn't null and not OWObject
                    if ((theObj != null) && (!(theObj instanceof OWObject))) {
                        if (currentAVP == null)
                            currentAVP = new OWAttributeValuePair(_label);
                        if (theObj instanceof IOWIntrinsic) {
                            currentAVP.setOldValue(((IOWIntrinsic) theObj).getJavaWrapperType());
                            vector.addElement(new OWAttributeValuePair(_label + "_old", ((IOWIntrinsic) theObj).getJavaWrapperType()));
                        } else {
                            currentAVP.setOldValue(theObj);
                            vector.addElement(new OWAttributeValuePair(_label + "_old", theObj));
                        }
                    }
                }
                //if there is a new or old value add it to the avp vector
                if (currentAVP != null)
                    vector.addElement(currentAVP);
            }//end of attributes loop
            // The modified-attributes list is appended last, after all attribute entries.
            owAVPVect.setNewValue(modifiedAttributes);
            vector.addElement(owAVPVect);
            // Entries are keyed by OID, so of two beans with the same OID only the later vector is
            // kept.
            notifySet.put(pBean.getHandle().getOID(), vector);
        }//end of pBeans loop
        // Events are built from the vectors just stored, so this call must follow the loop. The
        // events are held until emitNotifications() is called.
        createNotifications(pBeans, pAuthentication);

        log.trace("OWBOMEventNotifier:createAVPVectors()- <EXIT>");
        return notifySet;
    }

    /**
     * Emits the created events
     *
     * @throws OWEventException when the emit() on the events returns errors
     */
    public void emitNotifications() throws OWEventException {
        log.trace("OWBOMEventNotifier:emitNotifications()- <ENTER>");
        final Iterator eventsIter = notifications.iterator();
        while (eventsIter.hasNext()) {
            final IOWEvent _theEvent = (IOWEvent) eventsIter.next();
            if (log.isTraceEnabled()) {
                log.trace("OWBOMEventNotifier.Emitted : \n" + _theEvent.toString());
            }
            // If emit() throws, the loop stops and neither list is cleared.
            _theEvent.emit();
        }
        notifications.clear();
        notifySet.clear();
        log.trace("OWBOMEventNotifier:emitNotifications()- <EXIT>");
    }



    /**
     * Creates the events corresponding to the passed IOWBean objects
     *
     * @param pBeans          IOWBeans that will be persisted to database
     * @param pAuthentication Subject for event security
     */
    private void createNotifications(Map pBeans, Subject pAuthentication) {
        if (log.isTraceEnabled()) {
            log.trace("OWBOMEventNotifier:createNotifications()- <ENTER>");
            log.trace("OWBOMEventNotifier:createNotifications()- <pBeans.entrySet().size()>=" + pBeans.entrySet().size());
        }

        // Clearing here drops events that an earlier call created but never emitted.
        if (notifications == null)
            notifications = new ArrayList(4);
        else
            notifications.clear();

        //iterate over the objects that will be modified
        final Iterator beansIterator = pBeans.values().iterator();
        while (beansIterator.hasNext()) {
            final IOWBean pBean = (IOWBean) beansIterator.next();
            createNotifications(pBean, pAuthentication);
        }// notification creation loop for all beans - beansIterator
        log.trace("OWBOMEventNotifier:createNotifications()- <EXIT>");
    }

    /**
     * Creates the event corresponding to the passed IOWBean object
     *
     * @param pBean           IOWBean that will be persisted to database
     * @param pAuthentication Subject for event security
     */
    private void createNotifications(IOWBean pBean, Subject pAuthentication) {

        try {
            IOWEvent _event = null;
            // A missing vector is only traced; the bean may still get a delete or create event.
            OWAVPVector avpVector = notifySet == null ? null : (OWAVPVector) notifySet.get(pBean.getHandle().getOID());

            if (notifySet == null) {
                if (log.isTraceEnabled())
                    log.trace("OWBOMEventNotifier:createNotifications()-  > notifySet == NULL");
            } else if (avpVector == null) {
                if (log.isTraceEnabled())
                    log.trace("OWBOMEventNotifier:createNotifications()- IS NULL > pBean.get_OW_Name()=" + pBean.get_OW_Name());
            }
            // create an event (emitted later by emitNotifications())

            // Only one event per bean: deletion takes precedence over creation, creation over modification
            if (pBean.isDeleted())
                _event = (IOWEvent) pBean.getPublishDelete();
            else if (pBean.isNewInstance())
                _event = (IOWEvent) pBean.getPublishCreate();
            else if (avpVector != null)
                _event = (IOWEvent) pBean.getPublishModify();
            // Store the events operation defined values, if there is one
            if (_event != null) {
                // Create and delete events also carry the vector when one exists.
                if (avpVector != null)
                    _event.storePropertiesWithOldValues(avpVector.toVector(),this);
                try {
                    _event.storeProperty(new OWAttributeValuePair("InstanceKey", pBean.getKEY()));
                } catch (OWNotImplementedException eMetaDataDoesNotMatch) {
                    // The bean has no key, so none is stored
                }
                // Now publish the handle of the object that has been saved
                _event.storeProperty(new OWAttributeValuePair("InstanceOID", pBean.getHandle()));
                if (pAuthentication != null)
                    _event.set_OW_Subject(pAuthentication);
                notifications.add(_event);
            } else {
                if (log.isTraceEnabled()) {
                    log.trace("OWBOMEventNotifier:createNotifications()- _event IS NULL > ");
                }
            }
        } catch (OWMutatorException e) {
            // A mutator failure is printed and the bean gets no event, since the add to
            // notifications comes last.
            System.out.println("SHOULD NEVER EVER HAPPEN");
            e.printStackTrace();
        }
    }
}
