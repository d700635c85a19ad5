/*
 * Event that carries one list attribute, Schemas: an OWBaseVector of SchemaMappingNP elements held
 * in the inherited classAttribs map. The constructor creates that vector and links it back to this
 * event as its container. The setters validate, replace the value in classAttribs and re-link it,
 * and storeProperty routes generic name/value updates to the typed setter. Bean metadata comes
 * from a GetAllStaticSchemasParamsInfo that is created on first use and shared by all instances.
 * Emitting and durable-subscriber removal go through a JMS channel cached in a static map keyed by
 * queue-or-topic mode, partition name and server port.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetAllStaticSchemasParams extends OWEvent implements IOWEvent, Serializable {
    /**
     * Shared by all instances; it stays null until the first getBaseBeanInfo call creates it.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;

    /**
     * Static cache of event channels, keyed by the string built in getEventStaticChannel and
     * created on first use.
     */
    private static TreeMap eventChannels = null;

    /** Attribute name for Schemas(com.obviro.evbelix.core.ws.SchemaMappingNP)  */
    public static final String OW_SCHEMAS_NM = "Schemas";

    public GetAllStaticSchemasParams() {
        super();
        try {
            // The element class is loaded by name through this class's loader, so the vector is
            // typed to SchemaMappingNP; a load failure only prints the stack trace.
            classAttribs.put( OW_SCHEMAS_NM, new OWAttributeValuePair( OW_SCHEMAS_NM, new OWBaseVector( getClass().getClassLoader().loadClass( "com.obviro.evbelix.core.ws.SchemaMappingNP" ) ) ) );
            ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_SCHEMAS_NM )).getNewValue()).setBaseBeanContainer( this );
        } catch ( ClassNotFoundException e ) {
            e.printStackTrace();
        }
        // Delivery defaults for this event: not guaranteed, not durable, zero time to live and
        // zero priority; emit(boolean, long) passes other values to the base class.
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
        // Schemas is a nested vector of beans, so it counts as contained; all other names defer to
        // OWEvent.
        if ( pName.equals( "Schemas" ) ) {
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
        // Mirrors isContained: Schemas is reported as not simple, and other names defer to
        // OWEvent.
        if ( pName.equals( "Schemas" ) ) {
            return false;
        } else {
            return super.isSimple( pName );
        }
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // Created by class name via OWUtility.newInstance. Any failure becomes a RuntimeException
        // carrying the stack trace as text, and because the assignment only happens after a
        // successful cast, baseBeanInfo stays null so the next call tries again.
        if ( baseBeanInfo == null ) {
            try {
                return (OWBaseBeanInfo) ( baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance( "com.obviro.evbelix.core.ws.GetAllStaticSchemasParamsInfo" ) );
            } catch ( Exception e ) {
                throw new RuntimeException( OWUtility.stackTraceToString( e ) );
            }
        } else {
            return baseBeanInfo;
        }
    }

    public boolean hasOWVector() {
        // Reports true because this event holds an OWBaseVector attribute; the hash table and
        // serialized checks below defer to the base class.
        return true;
    }

    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }

    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    public OWBaseVector getSchemas() {
        try {
            // If the Schemas entry is missing, get returns null and the dereference throws
            // NullPointerException, which is caught below and turned into a null result.
            Object value = ((OWAttributeValuePair) classAttribs.get( OW_SCHEMAS_NM )).getNewValue();
            if (value == null) return null;
            ((OWBaseVector) value).isContained();
            return (OWBaseVector) value;
        } catch(NullPointerException e) {
            return null;
        }

    }

    public void setSchemas( OWBaseVector pValue ) {
        try {
            // Any validation failure, checked or not, is rethrown as an unchecked RuntimeException
            // that holds the stack trace as text.
            validateSchemas( pValue );
        } catch ( Exception tException ) {
            throw new RuntimeException( OWUtility.stackTraceToString( tException ) );
        }
        try {
            // An OWMutatorException from the replacement is swallowed, so the setter returns
            // normally even if the value was not stored.
            classAttribs.replaceValue( OW_SCHEMAS_NM, pValue, true );
        } catch ( OWMutatorException tException ) {}
        // Never leave the attribute without a vector
        Object value = ((OWAttributeValuePair) classAttribs.get( OW_SCHEMAS_NM )).getNewValue();
        if ( value == null ) {
            try {
                // The new vector is typed to SchemaMappingNP by the same class-loader lookup the
                // constructor uses, so setSchemas(null) leaves a fresh vector in place rather than
                // null.
                classAttribs.replaceValue( OW_SCHEMAS_NM, new OWBaseVector( getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.SchemaMappingNP" ) ), true );
            } catch ( ClassNotFoundException e ) {
                e.printStackTrace();
            } catch ( OWMutatorException tException ) {}
        }
        // Only a caller-supplied, non-null vector is linked to this event and told to mark its
        // elements as contained.
        if (pValue != null) {
            pValue.setBaseBeanContainer(this);
            pValue.setContainedElements();
        }
    }

    public void validateSchemas( OWBaseVector pValue ) throws OWMutatorException {
        // Rejects the value when it is an OWBaseBean instance; a null value passes, since
        // isInstance(null) is false.
        if ( OWBaseBean.class.isInstance( pValue ) ) {
             throw new OWInvalidTypeException( this, pValue.getType().getName(), getSchemas().getType().getName() );
         }
    }

    /**
     * No per-element checks are made; any SchemaMappingNP, including null, is accepted.
     */
    public void validateSchemasElement( SchemaMappingNP pValue ) throws OWMutatorException {}

    /**
     * Replaces the element at pIndex in the existing vector without the whole-list validation or
     * re-linking that setSchemas(OWBaseVector) does; the index range is left to setElementAt.
     */
    public void setSchemas( int pIndex, SchemaMappingNP pValue ) throws OWMutatorException {
        validateSchemasElement( pValue );
        ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_SCHEMAS_NM )).getNewValue()).setElementAt( pValue, pIndex );
    }

    /**
     * Reads straight from the stored vector; unlike getSchemas(), it does not catch a
     * NullPointerException, and the cast fails if the element is not a SchemaMappingNP.
     */
    public SchemaMappingNP getSchemas( int pNdx ) {
        return (SchemaMappingNP) ((OWBaseVector) ((OWAttributeValuePair) classAttribs.get( OW_SCHEMAS_NM )).getNewValue()).elementAt( pNdx );
    }

    public boolean storeProperty( OWAttributeValuePair pAvp ) {
        // Only the Schemas name is handled here, and its value must already be an OWBaseVector;
        // other names go to the base class, whose result is returned.
        if ( pAvp.getAttributeName().equals( "Schemas" ) ) {
            setSchemas( (OWBaseVector) pAvp.getValue() );
            return true;
        } else {
            return super.storeProperty( pAvp );
        }
    }

    public IOWEventChannel getEventStaticChannel() {
        // The map is created on first use. The key joins mode, partition and port: for example,
        // queues on partition P and port 7001 give Queue_P:7001.
        if ( eventChannels == null ) eventChannels = new TreeMap() ;
        String channelType = ( ( get_OW_UseQueues() ) ? ( "Queue_" ) : ( "Topic_" ) );
        String key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
        IOWEventChannel eventChannel = null ;
        // One cached channel per channel type, partition and server port
        IOWEventChannel channel = (IOWEventChannel) eventChannels.get( key );
        if ( channel == null ) {
            if ( get_OW_UseQueues() ) {
                // Queue mode gets an OWJMSQueueChannel and topic mode an OWJMSChannel; the channel
                // is stored so later calls with the same key reuse it.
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
        // The id is stored on this event first, because only the event itself is passed to the
        // channel.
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
        // Example: a base name "A" gives "A~com.obviro.evbelix.core.ws.GetAllStaticSchemasParams",
        // and an empty base gives the class name alone.
        if ( str.length() == 0 ) {
            return "com.obviro.evbelix.core.ws.GetAllStaticSchemasParams";
        } else {
            return str + "~com.obviro.evbelix.core.ws.GetAllStaticSchemasParams";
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
