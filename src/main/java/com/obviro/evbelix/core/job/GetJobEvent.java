/*
 * Event that carries a job ID string and a contained NPJob, each kept as a named attribute pair in
 * the inherited classAttribs map. The typed getters and setters, and storeProperty for generic
 * name/value pairs, all read or replace those pairs. isContained and isSimple classify the two
 * names the same way GetJobEventInfo does. Bean info is built once by reflection and shared. emit
 * sends through a JMS channel taken from a static cache keyed by queue or topic mode, partition
 * and server port, so the queue mode has to be chosen before any listener is registered.
 */
package com.obviro.evbelix.core.job;

public class GetJobEvent extends com.obviro.runtime.OWEvent implements com.obviro.runtime.IOWEvent, java.io.Serializable
{
    /**
     * Shared by every GetJobEvent instance and filled on the first getBaseBeanInfo call.
     */
    private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Static cache of channels for this event class only, created lazily by getEventStaticChannel.
     */
    private static java.util.TreeMap eventChannels = null;

    public static final String OW_JOBID_NM = "JobID";
    public static final String OW_JOB_NM = "Job";

    public GetJobEvent()
    {
        super();

        // JobID starts out null.
        classAttribs.put( OW_JOBID_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair( OW_JOBID_NM, (String)null, false ) );
        // Job starts as an empty NPJob rather than null, so getJob returns an object on a fresh
        // event.
        classAttribs.put( OW_JOB_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair( OW_JOB_NM, new NPJob() ) );

        ((NPJob)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOB_NM )).getNewValue()).setBaseBeanContainer( this );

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
        // JobID is a plain value and Job a nested bean; these answers must match the ones in
        // GetJobEventInfo.
        if ( pName.equals( OW_JOBID_NM ) )
        {
            return( false );
        }
        else if ( pName.equals( OW_JOB_NM ) )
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
        if ( pName.equals( OW_JOBID_NM ) )
        {
            return( true );
        }
        else if ( pName.equals( OW_JOB_NM ) )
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
                return(baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance( "com.obviro.evbelix.core.job.GetJobEventInfo" ));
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
		return(super.hasOWVector());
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

    public String getJobID()
    {
        return((String)((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOBID_NM )).getNewValue());
    }

    public NPJob getJob()
    {
        try
        {
            // A NullPointerException anywhere while reaching the value is caught below and turned
            // into a null result.
            Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)classAttribs.get( OW_JOB_NM )).getNewValue();
            if ( _tmpObject == null )
            {
                return( null );
            }
            ((NPJob)_tmpObject).isContained();
            return((NPJob)_tmpObject);
        }
        catch (NullPointerException _e3)
        {
            return( null );
        }
    }

    public void setJobID(String pValue)
    {
        try
        {
            // OWMutatorException is caught here, so setJobID never throws it.
            classAttribs.replaceValue( OW_JOBID_NM, pValue, true );
        }
        catch (com.obviro.runtime.OWMutatorException _e)
        {
        }
    }

    public void setJob(NPJob pValue)
    {
        try
        {
            // Any validation failure stops the set before anything is stored and is rethrown as a
            // RuntimeException.
            validateJob( pValue );
        }
        catch (Exception _e)
        {
            throw new RuntimeException( com.obviro.common.utility.OWUtility.stackTraceToString( _e ) );
        }

        try
        {
            classAttribs.replaceValue( OW_JOB_NM, pValue, true );
        }
        catch (com.obviro.runtime.OWMutatorException _e)
        {
        }

        // A null job is stored as null, with no container link.
        if ( pValue != null )
        {
            pValue.setBaseBeanContainer( this );
        }
    }

    public void validateJobID(String pValue) throws com.obviro.runtime.OWMutatorException
    {
        // No checks; throwing here rejects the value.
    }

    public void validateJob(NPJob pValue) throws com.obviro.runtime.OWMutatorException
    {
        // No checks; throwing here rejects the value.
    }

    @Override
	public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
    {
        // A value may arrive as an OWString, which is unwrapped; any other value that is not a
        // String fails the cast with ClassCastException.
        if ( pAvp.getAttributeName().equals( OW_JOBID_NM ) )
        {
            if ( pAvp.getValue() instanceof com.obviro.runtime.OWString )
            {
                setJobID( (String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType() );
                return( true );
            }
            else
            {
                setJobID( (String)pAvp.getValue() );
                return( true );
            }
        }
        else if ( pAvp.getAttributeName().equals( OW_JOB_NM ) )
        {
            // Routed through setJob so that validation and the container link apply.
            setJob( (NPJob)pAvp.getValue() );
            return( true );
        }
        else
        {
            // Names other than JobID and Job go to the superclass.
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

        // Example: queue mode with partition "P1" and port 7001 gives the key "Queue_P1:7001";
        // changing the mode or the partition selects a different cached channel.
        _key = get_OW_UseQueues() ? "Queue_" : "Topic_";

        // Channels are cached per queue/topic type, partition and server port
        _key += "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

        _eventChannel = (com.obviro.core.jms.IOWEventChannel)eventChannels.get( _key );

        // One channel is created per key and reused by every later call with the same key,
        // including emit and removeDurableSubscriber.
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
        // Examples: an empty superclass name gives "com.obviro.evbelix.core.job.GetJobEvent", and
        // "P1" gives "P1~com.obviro.evbelix.core.job.GetJobEvent".
        if ( _str.length() == 0 )
        {
            return( "com.obviro.evbelix.core.job.GetJobEvent" );
        }
        return( _str + "~" + "com.obviro.evbelix.core.job.GetJobEvent" );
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
