/*
 * Parameter set for the GetJobStatusMessages rule. The caller sets a log category string, and the
 * rule appends one NPJobStatusMsg per matching stored message to the JobStatusMessages vector.
 * Both values live as named attribute pairs in the inherited classAttribs map. The vector is
 * created in the constructor with NPJobStatusMsg as its element type and linked back to this
 * event, and setJobStatusMessages replaces a null vector with an empty one. Bean info is built
 * once by reflection, and emission uses a static channel cache keyed by queue or topic mode,
 * partition and server port, so the queue mode has to be chosen before listeners are registered.
 */
package com.obviro.evbelix.core.job;

public class GetJobStatusMessagesEvent extends com.obviro.runtime.OWEvent implements com.obviro.runtime.IOWEvent, java.io.Serializable
{
    /**
     * Shared by every instance and filled on the first getBaseBeanInfo call.
     */
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Channel cache for this event class only, separate from the cache in GetJobEvent.
     */
    private static java.util.TreeMap eventChannels = null;

    public static final String OW_LOGCATEGORY_NM = "LogCategory";
    public static final String OW_JOBSTATUSMESSAGES_NM = "JobStatusMessages";

    public GetJobStatusMessagesEvent()
    {
        super();

        // LogCategory starts null; the rule returns without querying while it is still null.
        classAttribs.put( OW_LOGCATEGORY_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair( OW_LOGCATEGORY_NM, (String)null, false ) );
        try
        {
            // The element class is loaded by name through this class's loader; the vector starts
            // empty and is the one the rule appends to.
            classAttribs.put( OW_JOBSTATUSMESSAGES_NM, new com.obviro.common.utility.OWAttributeValuePair( OW_JOBSTATUSMESSAGES_NM, new com.obviro.runtime.OWBaseVector( this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.NPJobStatusMsg") ) ) );
            ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOBSTATUSMESSAGES_NM )).getNewValue()).setBaseBeanContainer( this );
        }
        catch(ClassNotFoundException _e)
        {
          // If the class cannot be loaded, the trace is printed and construction continues without
          // the JobStatusMessages pair.
          _e.printStackTrace();
        }

        // A new event is sent non-guaranteed and non-durable, with zero time-to-live and priority
        // zero, unless these are changed.
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }

    @Override
	public boolean isContained(String pName)
    {
        // LogCategory is a plain value; JobStatusMessages holds contained beans and is not simple.
        if ( pName.equals( OW_LOGCATEGORY_NM ) )
        {
            return( false );
        }
        else if ( pName.equals( OW_JOBSTATUSMESSAGES_NM ) )
        {
            return( true );
        }
        else
        {
            return(super.isContained( pName ));
        }
    }

    @Override
	public boolean isSimple(String pName)
    {
        if ( pName.equals( OW_LOGCATEGORY_NM ) )
        {
            return( true );
        }
        else if ( pName.equals( OW_JOBSTATUSMESSAGES_NM ) )
        {
            return( false );
        }
        else
        {
            return(super.isSimple( pName ));
        }
    }

	public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
    {
        // Created lazily by class name; a failure is rethrown unchecked, with the stack trace as
        // its message.
        if ( baseBeanInfo == null )
        {
            try
            {
                return(baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance( "com.obviro.evbelix.core.job.GetJobStatusMessagesEventInfo" ));
            }
            catch (Exception _e)
            {
                throw new RuntimeException( com.obviro.common.utility.OWUtility.stackTraceToString( _e ) );
            }
        }
        return(baseBeanInfo);
    }

    @Override
	public boolean hasOWVector()
    {
		// Returns true because JobStatusMessages is an OWBaseVector.
		return(true);
    }

    @Override
	public boolean hasOWHashtable()
    {
		return(super.hasOWHashtable());
    }

    @Override
	public boolean hasSerialized()
    {
		return(super.hasSerialized());
    }

    public String getLogCategory()
    {
        return((String)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_LOGCATEGORY_NM )).getNewValue());
    }

    public com.obviro.runtime.OWBaseVector getJobStatusMessages()
    {
        try
        {
            // A NullPointerException anywhere while reaching the vector is caught below and turned
            // into a null result.
            Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOBSTATUSMESSAGES_NM )).getNewValue();
            if ( _tmpObject == null )
            {
                return( null );
            }
            ((com.obviro.runtime.OWBaseVector)_tmpObject).isContained();
            return((com.obviro.runtime.OWBaseVector)_tmpObject);
        }
        catch (NullPointerException _e3)
        {
            return( null );
        }
    }

    public void setLogCategory(String pValue)
    {
        try
        {
            // OWMutatorException is caught here, so setLogCategory never throws it.
            classAttribs.replaceValue( OW_LOGCATEGORY_NM, pValue, true );
        }
        catch (com.obviro.runtime.OWMutatorException _e)
        {
        }
    }

    public void setJobStatusMessages(com.obviro.runtime.OWBaseVector pValue)
    {
        try
        {
            // A validation failure stops the set before anything is stored and is rethrown as a
            // RuntimeException.
            validateJobStatusMessages( pValue );
        }
        catch (Exception _e)
        {
            throw new RuntimeException( com.obviro.common.utility.OWUtility.stackTraceToString( _e ) );
        }

        try
        {
            classAttribs.replaceValue( OW_JOBSTATUSMESSAGES_NM, pValue, true );
        }
        catch (com.obviro.runtime.OWMutatorException _e)
        {
        }

        // If the stored value is null, for example after setJobStatusMessages(null), it is
        // replaced with a new empty NPJobStatusMsg vector so that indexed access and the rule's
        // add calls still have a vector to work on.
        Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOBSTATUSMESSAGES_NM )).getNewValue();
        if ( _tmpObject == null )
        {
            try
            {
                classAttribs.replaceValue( OW_JOBSTATUSMESSAGES_NM, new com.obviro.runtime.OWBaseVector( this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.NPJobStatusMsg") ), true );
            }
            catch (ClassNotFoundException _e)
            {
                _e.printStackTrace();
            }
            catch (com.obviro.runtime.OWMutatorException _e)
            {
            }
        }

        // Only a non-null argument is linked to this event and has setContainedElements applied;
        // the fallback vector made above gets neither.
        if ( pValue != null )
        {
            pValue.setBaseBeanContainer( this );
            pValue.setContainedElements();
        }
    }

    public void validateLogCategory(String pValue) throws com.obviro.runtime.OWMutatorException
    {
        // No checks; throwing here rejects the value.
    }

    public void validateJobStatusMessages(com.obviro.runtime.OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException
    {
        // Rejects any value that is itself an OWBaseBean; null passes, because isInstance returns
        // false for null.
        if ( com.obviro.runtime.OWBaseBean.class.isInstance( pValue ) )
        {
            throw new com.obviro.runtime.OWInvalidTypeException( this, pValue.getType().getName(), getJobStatusMessages().getType().getName() );
        }
    }

    public void validateJobStatusMessagesElement(NPJobStatusMsg pValue) throws com.obviro.runtime.OWMutatorException
    {
        // No checks; throwing here rejects the value.
    }

    public void setJobStatusMessages(int pIndex, NPJobStatusMsg pValue) throws com.obviro.runtime.OWMutatorException
    {
        // Checks the element, then replaces the entry at pIndex in place; unlike the whole-vector
        // setter, it makes no container link.
        validateJobStatusMessagesElement( pValue );
        ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOBSTATUSMESSAGES_NM )).getNewValue()).setElementAt( pValue, pIndex );
    }

    public NPJobStatusMsg getJobStatusMessages(int pNdx)
    {
        // Reads the entry at pNdx and casts it to NPJobStatusMsg.
        return((NPJobStatusMsg)((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOBSTATUSMESSAGES_NM )).getNewValue()).elementAt( pNdx ));
    }

    @Override
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
    {
        // An OWString is unwrapped; any other value that is not a String fails the cast with
        // ClassCastException.
        if ( pAvp.getAttributeName().equals( OW_LOGCATEGORY_NM ) )
        {
            if ( pAvp.getValue() instanceof com.obviro.runtime.OWString )
            {
                setLogCategory( (String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType() );
                return( true );
            }
            else
            {
                setLogCategory( (String)pAvp.getValue() );
                return( true );
            }
        }
        else if ( pAvp.getAttributeName().equals( OW_JOBSTATUSMESSAGES_NM ) )
        {
            // Routed through setJobStatusMessages so that validation, the null fallback and
            // container linking all apply.
            setJobStatusMessages( (com.obviro.runtime.OWBaseVector)pAvp.getValue() );
            return( true );
        }
        else
        {
            return(super.storeProperty( pAvp ));
        }
    }

	public com.obviro.core.jms.IOWEventChannel getEventStaticChannel()
    {
        com.obviro.core.jms.IOWEventChannel _eventChannel = null;
        String _key = "";

        // Setup container to hold emitter for this event
        if ( eventChannels == null )
        {
            eventChannels = new java.util.TreeMap();
        }

        // Example: topic mode with partition "P1" and port 7001 gives the key "Topic_P1:7001";
        // each distinct key gets its own channel, which is reused afterwards.
        _key = get_OW_UseQueues() ? "Queue_" : "Topic_";

        // Channels are cached per queue/topic type, partition and server port
        _key += "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

        _eventChannel = (com.obviro.core.jms.IOWEventChannel)eventChannels.get( _key );

        if ( _eventChannel == null)
        {
            _eventChannel = get_OW_UseQueues() ?
                (_eventChannel = new com.obviro.core.jms.OWJMSQueueChannel()) :
                (_eventChannel = new com.obviro.core.jms.OWJMSChannel());

            eventChannels.put( _key, _eventChannel );
        }
        return( _eventChannel );
    }

    public String get_OW_Text()
    {
        // Returns the four-letter text "null", not a null reference.
        String _text = "null";
        return( _text );
    }

	public void removeDurableSubscriber( String pDurableId )
        throws com.obviro.runtime.OWEventException
    {
        // Set before the channel call so the channel can read the ID from this event.
        durableID = pDurableId;
        ((com.obviro.core.jms.IOWEventChannel)getEventStaticChannel()).removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue)
        throws com.obviro.runtime.OWEventException
    {
        // Refused once listeners exist, because the channel cache key depends on the queue mode.
        if ( getEventListeners().size() > 0 )
        {
            throw new com.obviro.runtime.OWEventException( this, 50016, 3 );
        }

        super.set_OW_UseQueues( pValue );
    }

    @Override
	public String topicName()
    {
        String _str =
            super.topicName();
        // Examples: an empty superclass name gives
        // "com.obviro.evbelix.core.job.GetJobStatusMessagesEvent", and "P1" gives
        // "P1~com.obviro.evbelix.core.job.GetJobStatusMessagesEvent".
        if ( _str.length() == 0 )
        {
            return( "com.obviro.evbelix.core.job.GetJobStatusMessagesEvent" );
        }
        return( _str + "~" + "com.obviro.evbelix.core.job.GetJobStatusMessagesEvent" );
    }

	public void emit(long pTimeout)
        throws com.obviro.runtime.OWEventException
    {
        ((com.obviro.core.jms.IOWEventChannel)getEventStaticChannel()).emitEvent( this, pTimeout );
    }

    @Override
	public void emit(boolean pGuaranteed, long pTimeToLive)
        throws com.obviro.runtime.OWEventException
    {
        // After the superclass handles the call, the event is also sent through the cached
        // channel, with pTimeToLive passed as the timeout of emit(long).
        super.emit( pGuaranteed, pTimeToLive );

        emit(pTimeToLive);
    }

	public boolean isSecure()
    {
        return( false );
    }

	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
        throws com.obviro.runtime.OWMutatorException
    {
        // Attributes are initialized first if they are absent; an empty list then changes nothing.
        if ( classAttribs == null ) initUserAttribs();

        com.obviro.common.utility.OWAttributeValuePair _avp = null;

        for ( java.util.Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); )
        {
            _avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
            // Stores both the new and the old value of each pair by name, passing the caller's
            // marker through.
            classAttribs.replaceValues( _avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker );
        }
    }
}
