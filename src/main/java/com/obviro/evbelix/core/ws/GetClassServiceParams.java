/*
 * Event carrying two string attributes, Name and Version, and one nested ClassServiceMappingNP
 * bean, all kept in the inherited classAttribs map. The constructor seeds the strings as null and
 * creates a mapping bean linked back to this event as its container. storeProperty routes generic
 * name/value updates to the typed setters, unwrapping OWString values for the string attributes.
 * Bean metadata comes from a GetClassServiceParamsInfo created on first use and shared by all
 * instances. Emitting and durable-subscriber removal go through a JMS channel cached in a static
 * map keyed by queue-or-topic mode, partition name and server port.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetClassServiceParams extends OWEvent implements IOWEvent, Serializable {
    /**
     * Shared by all instances; it stays null until the first getBaseBeanInfo call creates it.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    /**
     * Static cache of event channels, keyed by the string built in getEventStaticChannel and
     * created on first use.
     */
    private static TreeMap eventChannels = null;

    /** Attribute name for Name(java.lang.String)  */
    public static final String OW_NAME_NM = "Name";
    /** Attribute name for Version(java.lang.String)  */
    public static final String OW_VERSION_NM = "Version";
    /** Attribute name for ClassServiceMappingNP(com.obviro.evbelix.core.ws.ClassServiceMappingNP)  */
    public static final String OW_CLASSSERVICEMAPPINGNP_NM = "ClassServiceMappingNP";

    public GetClassServiceParams() {
        super();
        // Name and Version start with null values.
        classAttribs.put( OW_NAME_NM, new OWBaseBeanAttributeValuePair( OW_NAME_NM, null, false ) );
        classAttribs.put( OW_VERSION_NM, new OWBaseBeanAttributeValuePair( OW_VERSION_NM, null, false ) );
        // Each event gets its own mapping bean, linked back to it as container, so
        // getClassServiceMappingNP does not start out null.
        classAttribs.put( OW_CLASSSERVICEMAPPINGNP_NM, new OWBaseBeanAttributeValuePair( OW_CLASSSERVICEMAPPINGNP_NM, new ClassServiceMappingNP() ) );
        ((ClassServiceMappingNP) ((OWAttributeValuePair) classAttribs.get( OW_CLASSSERVICEMAPPINGNP_NM )).getNewValue()).setBaseBeanContainer( this );
        // Delivery defaults: not guaranteed, not durable, zero time to live and zero priority;
        // emit(boolean, long) passes other values to the base class.
        this.guaranteed = false;
        this.durable = false;
        this.timeToLive = 0;
        this.priority = 0;
    }

    /**
   * Determines if this attribute is a complex type or is
   * another bean
   * @param  String is the name of the field
   * @return  if this attribute is a complex type or is another bean
   */
    public boolean isContained( String pName ) {
        // Name and Version are plain values, while the mapping bean is a nested bean and so counts
        // as contained; unknown names defer to OWEvent.
        if ( pName.equals( "Name" ) ) {
            return false;
        } else if ( pName.equals( "Version" ) ) {
            return false;
        } else if ( pName.equals( "ClassServiceMappingNP" ) ) {
            return true;
        } else {
            return super.isContained( pName );
        }
    }

    /**
   * Determines if this attribute is a primitive type or is not another bean
   * @param  String is the name of the field
   * @return  if this attribute is a primitive type or is not another bean
   */
    public boolean isSimple( String pName ) {
        // The exact inverse of isContained for the three own attributes; other names defer to
        // OWEvent.
        if ( pName.equals( "Name" ) ) {
            return true;
        } else if ( pName.equals( "Version" ) ) {
            return true;
        } else if ( pName.equals( "ClassServiceMappingNP" ) ) {
            return false;
        } else {
            return super.isSimple( pName );
        }
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // Created by class name via OWUtility.newInstance. Any failure becomes a RuntimeException
        // with the stack trace as text, and baseBeanInfo stays null so the next call tries again.
        if ( baseBeanInfo == null ) {
            try {
                return (OWBaseBeanInfo) ( baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance( "com.obviro.evbelix.core.ws.GetClassServiceParamsInfo" ) );
            } catch ( Exception e ) {
                throw new RuntimeException( OWUtility.stackTraceToString( e ) );
            }
        } else {
            return baseBeanInfo;
        }
    }

    public boolean hasOWVector() {
        // There is no vector attribute here, so this defers to the base class.
        return super.hasOWVector();
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    public String getName() {
        // Returns the stored value without a guard; if the Name entry were missing, this would
        // throw NullPointerException rather than return null.
        return (java.lang.String) ((OWAttributeValuePair) classAttribs.get( OW_NAME_NM )).getNewValue();
    }

    public String getVersion() {
        return (java.lang.String) ((OWAttributeValuePair) classAttribs.get( OW_VERSION_NM )).getNewValue();
    }

    public ClassServiceMappingNP getClassServiceMappingNP() {
        try {
            // If the entry is missing, the dereference throws NullPointerException, which is
            // caught below and turned into a null result.
            Object value = ((OWAttributeValuePair) classAttribs.get( OW_CLASSSERVICEMAPPINGNP_NM )).getNewValue();
            if (value == null) return null;
            ((ClassServiceMappingNP) value).isContained();
            return (ClassServiceMappingNP) value;
        } catch(NullPointerException e) {
            return null;
        }

    }

    public void setName( String pValue ) {
        try {
            // validateName is not called here, and an OWMutatorException from the replacement is
            // swallowed.
            classAttribs.replaceValue( OW_NAME_NM, pValue, true );
        } catch ( OWMutatorException tException ) {}
    }

    public void setVersion( String pValue ) {
        try {
            classAttribs.replaceValue( OW_VERSION_NM, pValue, true );
        } catch ( OWMutatorException tException ) {}
    }

    public void setClassServiceMappingNP( ClassServiceMappingNP pValue ) {
        try {
            // Any validation failure is rethrown as an unchecked RuntimeException holding the
            // stack trace as text.
            validateClassServiceMappingNP( pValue );
        } catch ( Exception tException ) {
            throw new RuntimeException( OWUtility.stackTraceToString( tException ) );
        }
        try {
            // An OWMutatorException from the replacement is swallowed, so the setter returns
            // normally even if nothing was stored.
            classAttribs.replaceValue( OW_CLASSSERVICEMAPPINGNP_NM, pValue, true );
        } catch ( OWMutatorException tException ) {}
        // Only a non-null bean is linked to this event as container; no default bean is put back
        // when null is passed.
        if (pValue != null) {
            pValue.setBaseBeanContainer(this);
        }
    }

    /**
     * These three hooks make no checks and accept any value, including null.
     */
    public void validateName( String pValue ) throws OWMutatorException {}

    public void validateVersion( String pValue ) throws OWMutatorException {}

    public void validateClassServiceMappingNP( ClassServiceMappingNP pValue ) throws OWMutatorException {}

    public boolean storeProperty( OWAttributeValuePair pAvp ) {
        if ( pAvp.getAttributeName().equals( "Name" ) ) {
            // Values may arrive as OWString wrappers or as plain strings; wrappers are unwrapped
            // through getJavaWrapperType, so either form reaches setName as a String.
            if ( pAvp.getValue() instanceof OWString ) {
                setName( (String) ((OWString) pAvp.getValue()).getJavaWrapperType() );
                return true;
            } else {
                setName( (String) pAvp.getValue() );
                return true;
            }
        } else if ( pAvp.getAttributeName().equals( "Version" ) ) {
            // Same unwrapping as for Name, applied to Version.
            if ( pAvp.getValue() instanceof OWString ) {
                setVersion( (String) ((OWString) pAvp.getValue()).getJavaWrapperType() );
                return true;
            } else {
                setVersion( (String) pAvp.getValue() );
                return true;
            }
        } else if ( pAvp.getAttributeName().equals( "ClassServiceMappingNP" ) ) {
            // The value must already be a ClassServiceMappingNP; anything else fails the cast with
            // ClassCastException.
            setClassServiceMappingNP( (ClassServiceMappingNP) pAvp.getValue() );
            return true;
        } else {
            // Names not handled here go to the base class, whose result is returned.
            return super.storeProperty( pAvp );
        }
    }

    public IOWEventChannel getEventStaticChannel() {
        // The map is created on first use. The key joins mode, partition and port: for example,
        // topics on partition P and port 7001 give Topic_P:7001.
        if ( eventChannels == null ) eventChannels = new TreeMap() ;
        String channelType = ( ( get_OW_UseQueues() ) ? ( "Queue_" ) : ( "Topic_" ) );
        String key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel eventChannel = null ;
        // One cached channel per channel type, partition and server port
        IOWEventChannel channel = (IOWEventChannel) eventChannels.get( key );
        if ( channel == null ) {
            if ( get_OW_UseQueues() ) {
                // Queue mode gets an OWJMSQueueChannel and topic mode an OWJMSChannel; the channel
                // is cached so later calls with the same key reuse it.
                channel = new OWJMSQueueChannel();
            } else {
                channel = new OWJMSChannel();
            }
            eventChannels.put( key, channel );
        }
        return channel;
    }

    public String get_OW_Text() {
        // Returns the four-character text null, not a null reference.
        String text = "null" ;
        return text;
    }

    public void removeDurableSubscriber( String pDurableId ) throws OWEventException {
        // The id is stored on this event first, because the channel receives only the event
        // itself.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber( this );
    }

    public void set_OW_useQueues( boolean pValue ) throws OWEventException{
        // Changing the mode is refused with an OWEventException while any listener is registered;
        // the values 50016 and 3 are passed unchanged.
        if ( getEventListeners().size() > 0 ) {
            throw new OWEventException( this, 50016, 3 );
        }
        super.set_OW_UseQueues( pValue );
    }

    public String topicName() {
        String str = super.topicName();
        // Example: a base name "A" gives "A~com.obviro.evbelix.core.ws.GetClassServiceParams", and
        // an empty base gives the class name alone.
        if ( str.length() == 0 ) {
            return "com.obviro.evbelix.core.ws.GetClassServiceParams";
        } else {
            return str + "~com.obviro.evbelix.core.ws.GetClassServiceParams";
        }
    }

    public void emit( long pTimeout ) throws OWEventException {
     // Sends this event through the cached channel for its current mode, partition and port, using
     // the given timeout.
     getEventStaticChannel().emitEvent( this, pTimeout );
    }

    public void emit( boolean pGuaranteed, long pTimeToLive ) throws OWEventException {
        // The base emit runs first with the delivery flags, and then the time to live is passed on
        // as the timeout to emit(long).
        super.emit( pGuaranteed, pTimeToLive );
        emit( pTimeToLive );
    }

    public boolean isSecure() {
        return false;
    }

    public void storePropertiesWithOldValues( List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException {
        // The attribute map is built if absent. Each pair is then replayed into classAttribs with
        // both its new and old value and the caller's marker; a list element that is not an
        // OWAttributeValuePair fails the cast.
        if (classAttribs == null) {
            initUserAttribs();
        }
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair)iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }

}
