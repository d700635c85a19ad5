/*
 * Defines the abstract base for events that are published and subscribed through a channel, which
 * each subclass supplies from getEventStaticChannel. Every listener method hands the listener and
 * this event to that channel, so the event also serves as the subscription template. The event
 * holds delivery settings (guaranteed, durable, time to live, priority, durable id), origin data
 * (partition, server, IP, port, rule info, schedule item) and a lazily created selector. The
 * security subject, partition and origin IP are filled from the platform on first read, and again
 * just before Java serialization. toXML writes these fields as an EventAttributes block, and
 * setInternalAttributes reads them back by name through a sorted name table and a binary search.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSQueueSession;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.xmlparser.OWPWBean;
import com.obviro.enterprise.mbean.base.IMBean;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.security.auth.Subject;

public abstract class OWEvent extends OWReflectingBaseBean implements IOWEvent,
		IOWBaseBean, Serializable, Cloneable {

	protected boolean guaranteed;
	protected boolean durable;
	protected long timeToLive;
	protected int priority;
	/**
	 * Starts as the empty string rather than null, so getXMLForEventAttribs leaves the durableID
	 * node out until a non-empty id is set.
	 */
	protected String durableID = "";

	// Security Info
	private Subject subject;

	// Origination Info
	private String partitionName;
	private String serverName;
	private String originIP;
	/**
	 * Shared by every instance; the first get_OW_OriginIP call on any event resolves the local
	 * host IP into it, and later events copy it without a new lookup.
	 */
	private static String originIPStatic; // Cached Copy
	private OWRuleInfo _OW_RuleInfo;
	private boolean useQueues;

	/**
	 * Transient, so a serialized copy carries no pending message and its acknowledge() does
	 * nothing.
	 */
	private transient Message JMSAckMsg;

	/**
	 * -1 marks the port as unset, and getXMLForEventAttribs then leaves the serverPort node out.
	 */
	private int serverPort = -1;
	private OWEventSelector selector;

	private String scheduleItemOID;
	
	private int acknowledge = 1;
	
	/**
	 * When false, toXML leaves out the EventAttributes block and writes only the container and
	 * class attribute XML.
	 */
	private boolean internalXML = true;



    public OWEvent() {
        // Passes true as defer, so the no-argument path always creates the class attribute holder
        // below.
        this(Boolean.TRUE.booleanValue());
    }

    protected OWEvent(boolean defer) {
        super(defer);
        // The holder is keyed by the runtime class name, so each subclass gets attributes under
        // its own name rather than under OWEvent.
        if (defer)
            classAttribs = new OWBeanUserAttributes(this.getClass().getName(),
                    false);
    }

    public OWEvent(String partitionName, int baseBeanID) {
        this();
        // Setting the partition here means get_OW_PartitionName returns it and skips the platform
        // lookup.
        this.set_OW_PartitionName(partitionName);
    }

    public String get_OW_SelectorID() {
        String selectorID = null;
        // The selector's id is used only once a selection has been defined on it; an empty or
        // missing selector falls back to the event name.
        if (selector != null && selector.isSelectionDefined()) {
            selectorID = selector.getSelectorId();
        } else {
            selectorID = get_OW_Name();
        }
        return selectorID;
    }

    public OWEvent(String partitionName) {
        this(partitionName, -1);
    }

	public abstract IOWEventChannel getEventStaticChannel();

	public void storeProperties(List props) {
		// Each element must be an OWAttributeValuePair, or the cast throws partway and pairs
		// already stored stay stored; a pair that fails to store is skipped without notice.
		Iterator it = props.iterator();
		while (it.hasNext())
			this.storeProperty((OWAttributeValuePair) it.next());
	}

	public ArrayList readArrayList() {
		Vector v = readProperties();
		return new ArrayList(v);
	}

	public abstract String get_OW_Text();

	public String topicName() {
		return "";
	}

    public boolean storeProperty(String attributeName, Object attributeValue) {
        return this.storeProperty(new OWAttributeValuePair(attributeName,attributeValue));
    }

    public boolean storeProperty(OWAttributeValuePair value) {
        try {
            // An OWMutatorException from the base bean becomes a false return, so callers detect a
            // failed store by the result and not by catching.
            return super.storeProperty(value);
        } catch (OWMutatorException e) {
            // Failed to set Property
            return false;
        }
    }

    public <T> T readProperty(String attributeName) {
        return super.readProperty(attributeName);
    }

    public String readPropertyType(String attributeName) {
        return super.readPropertyType(attributeName);
    }

	public Vector readPropertyNames() {
		Vector attributeNamesV = readPropertiesTypes();
		Vector names = new Vector(attributeNamesV.size());
		OWAttributeValuePair value = null;
		// Names come out in the same order as readPropertiesTypes returns the pairs.
		for (Iterator it = attributeNamesV.iterator(); it.hasNext();) {
			value = (OWAttributeValuePair) it.next();
			names.add(value.getAttributeName());
		}
		return names;
	}

	/**
	 * A non-null durableID makes the subscription durable before it is registered. Afterwards a
	 * selector already requested is locked, so getSelector() throws until removeEventListener
	 * unlocks it.
	 */
	public void addEventListener(IOWEventListener listener, String durableID)
			throws OWEventException {
        // The durable flag and id are set before the channel registers the listener, so the
        // channel sees a durable subscription.
        if (durableID != null) {
            set_OW_Durable(true);
            set_OW_DurableID(durableID);
        }
		getEventStaticChannel().addEventListener(listener, this);
		if (selector != null)
			selector.setReadOnly(true);
	}

	public void addEventListener(IOWEventListener listener)
			throws OWEventException {
		// Unlike the durable overload, this one does not lock the selector, so getSelector keeps
		// working after registration.
		getEventStaticChannel().addEventListener(listener, this);
	}

    public void addReplyListener(IOWEventListener listener)
            throws OWEventException
    {
        throw new   UnsupportedOperationException( ); 
    }

	public void addEventListener(IOWEventListener listener, boolean reply)
			throws OWEventException {
		getEventStaticChannel().addEventListener(listener, this);
	}

	public void addSharedSubscriptionEventListener(IOWEventListener listener)
			throws OWEventException {
		getEventStaticChannel().addEventListener(listener, this);
	}

	public void removeEventListener(IOWEventListener listener)
			throws OWEventException {
		getEventStaticChannel().removeEventListener(listener, this);
		// Unlocking after removal lets getSelector return the selector again.
		if (selector != null)
			selector.setReadOnly(false);
	}

    public void removeReplyListener(IOWEventListener listener)
            throws OWEventException
    {
        throw new   UnsupportedOperationException( ); 
    }

	public Vector getEventListeners() throws OWEventException {
		return getEventStaticChannel().getEventListeners();
	}

    public void emit() throws OWEventException {
        emit(-1);
	}

    public void emit(long TimeToLive) throws OWEventException {
	}

    public void reply() throws OWEventException {
        throw new   UnsupportedOperationException( ); 
    }

	public void emit(boolean g, long timeToLive) throws OWEventException {
		// Records the guaranteed flag and time to live on this event.
		set_OW_Guaranteed(g);
		set_OW_TimeToLive(timeToLive);
	}

    public String toString() {
        StringBuffer buffer = new StringBuffer();
        // The getters below can resolve the partition and origin IP from the platform as a side
        // effect; a property with a null value prints as its name followed by " = " and nothing
        // more.
        Enumeration enumx = this.readPropertiesEnum();
        
        buffer.append("Class Name = ").append(this.getClass().getName());
        buffer.append("\nPartition Name = ").append(this.get_OW_PartitionName());
        buffer.append("\nServer Name = ").append(this.get_OW_ServerName());
        buffer.append("\nOrigin IP = ").append(this.get_OW_OriginIP());
        buffer.append("\nScheduleItemOID = ").append(this.get_OW_ScheduleItemOID() );
        
        if (enumx != null) {
            while (enumx.hasMoreElements()) {
                OWAttributeValuePair pair = (OWAttributeValuePair) enumx
                        .nextElement();
                buffer.append("\n").append(pair.getAttributeName()).append(" = ");
                Object val = pair.getValue();
                if (val != null)
                    buffer.append(val.toString());
            }
        }
        return buffer.toString();
    }

	public boolean equals(Object event) {
		// Equality is identity: two distinct events are unequal even when all their attributes
		// match.
		return (this == event) ? true : false;
	}

	// Returns an empty list
	public ArrayList getSecondaryTopics() {
		return new ArrayList(0);
	}

	public boolean isGuaranteed() {
		return guaranteed;
	}

	public boolean isDurable() {
		return durable;
	}

	public long get_OW_TimeToLive() {
		return timeToLive;
	}

	public int get_OW_Priority() {
		return priority;
	}

	public String get_OW_DurableID() {
		return durableID;
	}

	public void set_OW_DurableID(String durableID) {
		this.durableID = durableID;
	}

	public void set_OW_Guaranteed(boolean guaranteed) {
		this.guaranteed = guaranteed;
	}

	public void set_OW_Durable(boolean durable) {
		this.durable = durable;
	}

	public void set_OW_TimeToLive(long timeToLive) {
		this.timeToLive = timeToLive;
	}

	public void set_OW_Priority(int priority) {
		this.priority = priority;
	}
	
	public void set_OW_Acknowledge(int acknowledge) {
		this.acknowledge = acknowledge;
	}
	
	public int get_OW_Acknowledge() {
		return acknowledge;
	}
	
	

	public void removeDurableSubscriber(String durableID)
			throws OWEventException {
		this.durableID = durableID;
	}

	public Subject get_OW_Subject() {
		// Resolved on first read: a mediation server uses the default subject, and any other
		// server asks the security API. Any exception leaves the subject null, so the next call
		// tries again.
		if (subject == null)
			try {
				if (OWAppServerUtility.isMediationServer())
					subject = OWUtility.getDefaultSubject();
				else
					subject = new OWSecurityAPI().getSubject();
			} catch (Exception ex) {
				// Problem looking up Subject
			}
		return subject;
	}

	public void set_OW_Subject(Subject group) {
		subject = group;
	}

	public String get_OW_ServerName() {
		return serverName;
	}

	public void set_OW_ServerName(String serverName) {
		// Stores the result of OWIPUtility.getIpAddress for the given name rather than the name
		// itself, so get_OW_ServerName returns that converted value.
		this.serverName = OWIPUtility.getIpAddress(serverName);
	}

	public String get_OW_PartitionName() {
		// A null partition, whether never set or set to null, triggers a platform lookup on the
		// next read, and the result is kept.
		if (partitionName == null) {
			partitionName = OWAppServerUtility.getPartitionName();
		}
		return partitionName;
	}

	public void set_OW_PartitionName(String partitionName) {
		this.partitionName = partitionName;
	}

	public String get_OW_OriginIP() {
		if (originIPStatic == null) {
			originIPStatic = OWIPUtility.getLocalHostIP();
		}
		// An IP set on this instance wins; otherwise the shared cached local IP is copied in and
		// kept.
		if (originIP == null)
			originIP = originIPStatic;

		return originIP;
	}

	public void set_OW_OriginIP(String IP) {
		// A valid IP address literal is kept as given; any other string is resolved through
		// OWIPUtility.getIpAddress first.
		if (OWIPUtility.validIPAddress(IP))
			originIP = IP;
		else
			originIP = OWIPUtility.getIpAddress(IP);
	}

	public String get_OW_ScheduleItemOID() {
		return scheduleItemOID;
	}

	public void set_OW_ScheduleItemOID(String scheduleItemOID) {
		this.scheduleItemOID = scheduleItemOID;
	}

	public int get_OW_ServerPort() {
		return serverPort;
	}

	public void set_OW_ServerPort(int port) {
		serverPort = port;
	}

    public String toXML(int indentLevel, boolean embedded, List inlineBeanList) {
        StringBuffer ret = new StringBuffer();
        // The order is fixed: event attributes first, then the container XML, then the class
        // attributes.
        if (internalXML)
            ret.append(getXMLForEventAttribs());
        ret.append(getXMLForContainer(indentLevel, embedded, inlineBeanList));
        ret.append(getXMLForClassAttribs(indentLevel, embedded, inlineBeanList));
        return ret.toString();
    }

	public void set_OW_UseQueues(boolean useQueues) {
		this.useQueues = useQueues;
	}

	public boolean get_OW_UseQueues() {
		return useQueues;
	}

    public String getSelectorString() {
        // Matches the topic by prefix; for example, topicName "orders" with no secondary topics
        // and no selection yields "(OW_Topic like 'orders%')".
        StringBuffer buff = new StringBuffer("(OW_Topic like '"
                + this.topicName() + "%'");

        Iterator it = getSecondaryTopics().iterator();
        // Each secondary topic adds an OR clause inside the parentheses; the base class returns
        // none.
        while (it.hasNext())
            buff.append(" OR Topic like '%"
                    + (String) it.next() + ".%'");
        buff.append(")");

        // A defined selection is joined to the topic clause with AND, so both must match.
        if (selector != null && selector.isSelectionDefined()) {
            if (buff.length() > 0) {
                buff.append(" ");
                buff.append("AND");
            }
            buff.append(selector.getSelectorString());
        }
        return buff.toString();
    }

	public void setReplyToDestination(Destination dest) {
		throw new UnsupportedOperationException();
	}

	public Destination getReplyToDestination() {
		throw new UnsupportedOperationException();
	}

	public boolean isSelectionAvailable() {
		return OWEventSelector.isSelectable(this);
	}

	public boolean isSelectionDefined() {
		return (selector == null) ? false : selector.isSelectionDefined();
	}

	public OWEventSelector getSelector() throws OWInvalidSelectorException {
		// The selector is created on first request and then reused.
		if (selector == null)
			selector = new OWEventSelector(this);

		// Throws while addEventListener(listener, durableID) has locked the selector;
		// removeEventListener clears the lock.
		if (selector.isReadOnly())
            throw new OWRuntimeError(this, 50019, 2);

		return selector;
	}

	public OWEventSelector getSelector(IMBean mbean) {
		// The mbean is used only when no selector exists yet, and this overload never checks the
		// read-only lock, so it returns the selector even while it is locked.
		if (selector == null) {
			selector = new OWEventSelector(this, mbean);
		}

		return selector;
	}

	public Object clone() {
		OWEvent theClone = null;
		try {
			theClone = (OWEvent) super.clone();
			// The clone gets this event's subject, resolved first if still null, so both events
			// hold the same Subject object.
			theClone.subject = this.get_OW_Subject();
		} catch (CloneNotSupportedException ex) {
			System.out.println("This should never happen.");
			ex.printStackTrace();
		}
		return theClone;
	}

	public boolean isSecure() {
		return false;
	}

	public boolean isUseQueues() {
		return useQueues;
	}

	public static String getAvailableRights()
	{
		// Rights are looked up under the OWEvent class name, not the subclass, so every event type
		// reports the same set.
		return OWPermission.getAvailableRights(OWEvent.class.getName());
	}
	
	public String addEventListeners ( Collection listeners) throws OWEventException
	{
		return  getEventStaticChannel().addEventListeners ( listeners, this );
	}
	
	public void removeEventListeners ( String listenersGroup) throws OWEventException
	{
		getEventStaticChannel().removeEventListeners ( listenersGroup, this );
	}

    public String get_OW_RuleName()
    {
        if (_OW_RuleInfo == null)
            return null;
        else
            return _OW_RuleInfo.getRuleName();
    }

    public OWRuleInfo get_OW_RuleInfo()
    {
        return _OW_RuleInfo;
    }

    public void set_OW_RuleName(String s)
    {
        // Replaces any existing rule info with a new one built from the name and this event's
        // runtime class name.
        _OW_RuleInfo = new OWRuleInfo(s, getClass().getName());
    }

    public void set_OW_RuleInfo(OWRuleInfo ruleInfo)
    {
        _OW_RuleInfo = ruleInfo;
    }

    //---- for internal use
    String getXMLForEventAttribs()
    {
        // Writes a node only for a field that differs from its default: booleans only when true,
        // numbers only when non-zero (port when not -1), strings only when non-null, and durableID
        // only when also non-empty. Partition and origin IP are read from the raw fields, so
        // values not yet resolved by their getters are left out.
        StringBuffer ret = new StringBuffer();
        if (this.guaranteed)
            ret.append(OWXMLizer.createSimpleNode("guaranteed",
                                                  String.valueOf(guaranteed),
                                                  null));
        if (this.durable)
            ret.append(OWXMLizer.createSimpleNode("durable",
                                                  String.valueOf(durable),
                                                  null));
        if (this.timeToLive != 0)
            ret.append(OWXMLizer.createSimpleNode("timeToLive",
                                                  String.valueOf(timeToLive),
                                                  null));
        if (this.priority != 0)
            ret.append(OWXMLizer.createSimpleNode("priority",
                                                  String.valueOf(priority),
                                                  null));
        if (this.durableID != null && this.durableID.length() > 0)
            ret.append(OWXMLizer.createSimpleNode("durableID",
                                                  durableID,
                                                  null));
        if (this.serverName != null)
            ret.append(OWXMLizer.createSimpleNode("serverName",
                                                  serverName,
                                                  null));
        if (this.partitionName != null)
            ret.append(OWXMLizer.createSimpleNode("partitionName",
                                                  partitionName,
                                                  null));
        if (this.originIP != null)
            ret.append(OWXMLizer.createSimpleNode("originIP",
                                                  originIP,
                                                  null));
        if (this.scheduleItemOID != null)
            ret.append(OWXMLizer.createSimpleNode("scheduleItemOID",
                                                  scheduleItemOID,
                                                  null));
        if (this._OW_RuleInfo != null) {
            // Rule info is serialized to Base64, escaped and typed SOAP-ENC:base64; if
            // serialization fails, the stack trace is printed and the node is left out.
            try {
                ret.append(
                    OWXMLizer.createSimpleNode("_OW_RuleInfo",
                                               OWXMLizer.escapeDelimiters(OWObjectToBase64Serializer.getStringFromObject(_OW_RuleInfo)),
                                               new String[][] {
                                                   {"xsi:type",
                                                    "SOAP-ENC:base64"}}));
            } catch ( Exception e ) {
               e.printStackTrace();
            }
        }

        if (this.useQueues)
            ret.append(OWXMLizer.createSimpleNode("useQueues",
                                                  String.valueOf(useQueues),
                                                  null));
        if (this.serverPort != -1)
            ret.append(OWXMLizer.createSimpleNode("serverPort",
                                                  String.valueOf(serverPort),
                                                  null));
        
        // The selector is written the same Base64 way, and only when its class is Serializable.
        if (this.selector != null && selector instanceof Serializable) {
            try {
                ret.append(
                    OWXMLizer.createSimpleNode("selector",
                                               OWXMLizer.escapeDelimiters(OWObjectToBase64Serializer.getStringFromObject(selector)),
                                               new String[][] {
                                                   {"xsi:type",
                                                    "SOAP-ENC:base64"}}));
            } catch ( Exception e ) {
               e.printStackTrace();
            }
        }
        // With no node written the result is an empty string, not an empty EventAttributes
        // element.
        if (ret.length() > 0)
            OWXMLizer.wrapNode(ret, "EventAttributes");
        return ret.toString();
    }


    // ---- internal methods
    
    // the attribName array MUST BE alphabetically ordered for attrix to work
    private static final String[] EVENT_ATTRIB_NAMES = {
        "_OW_RuleInfo",             // 0
        "durable",                  // 1
        "durableID",                // 2
        "guaranteed",               // 3
        "originIP",                 // 4
        "partitionName",            // 5
        "priority",                 // 6
        "scheduleItemOID",          // 7
        "selector",                 // 8
        "serverName",               // 9
        "serverPort",               // 10
        "timeToLive",               // 11
        "useQueues",                // 12
    };

    /**
     * Each index must equal the position of its name in EVENT_ATTRIB_NAMES. "_OW_RuleInfo" sits at
     * 0 because '_' sorts before lowercase letters, so binarySearch on "durable" returns 1, which
     * is ENUM_durable.
     */
    private static final int ENUM__OW_RuleInfo = 0;
    private static final int ENUM_durable = 1;
    private static final int ENUM_durableID = 2;
    private static final int ENUM_guaranteed = 3;
    private static final int ENUM_originIP = 4;
    private static final int ENUM_partitionName = 5;
    private static final int ENUM_priority = 6;
    private static final int ENUM_scheduleItemOID = 7;
    private static final int ENUM_selector = 8;
    private static final int ENUM_serverName = 9;
    private static final int ENUM_serverPort = 10;
    private static final int ENUM_timeToLive = 11;
    private static final int ENUM_useQueues = 12;

    /**
     * attribNames and attribValues are parallel arrays, and index i is also passed to poWarehouse
     * for the two object-valued attributes. Returns null when every name is applied, or an error
     * message at the first unknown or failing one; attributes before it stay applied. A malformed
     * number throws NumberFormatException out of the method.
     */
    public String setInternalAttributes(String[] attribNames,
                                        String[] attribValues,
                                        OWPWBean poWarehouse)
    {
        for (int i = 0; i < attribNames.length; i++) {
            // An unknown name gives -1 from attrix, which falls to the default branch.
            switch (attrix(attribNames[i], OWEvent.EVENT_ATTRIB_NAMES)) {
            case ENUM__OW_RuleInfo:
                try {
                    _OW_RuleInfo = (OWRuleInfo) poWarehouse.getPropAsObject(i);
                } catch (Throwable x) {
                    return "OWEvent._OW_RuleInfo can't be set: " + x.toString();
                }
                break;
            case ENUM_durableID:
                durableID = attribValues[i];
                break;
            case ENUM_durable:
                // Boolean.valueOf gives true only for "true" in any letter case; any other text,
                // including null, gives false.
                durable = (Boolean.valueOf(attribValues[i])).booleanValue();
                break;
            case ENUM_guaranteed:
                guaranteed = (Boolean.valueOf(attribValues[i])).booleanValue();
                break;
            case ENUM_originIP:
                originIP = attribValues[i];
                break;
            case ENUM_partitionName:
                partitionName = attribValues[i];
                break;
            case ENUM_priority:
                priority = Integer.parseInt(attribValues[i]);
                break;
            case ENUM_scheduleItemOID:
                scheduleItemOID = attribValues[i];
                break;
            case ENUM_selector:
                try {
                    selector = (OWEventSelector) poWarehouse.getPropAsObject(i);
                } catch (Throwable x) {
                    return "OWEvent.selector can't be set: " + x.toString();
                }
                break;
            case ENUM_serverName:
                serverName = attribValues[i];
                break;
            case ENUM_serverPort:
                serverPort = Integer.parseInt(attribValues[i]);
                break;
            case ENUM_timeToLive:
                timeToLive = Long.parseLong(attribValues[i]);
                break;
            case ENUM_useQueues:
                useQueues = (Boolean.valueOf(attribValues[i])).booleanValue();
                break;
            default:
                return "unknown event attribute " + attribNames[i];
            }
        }
        return null;
    }

    /**
     * Binary search for name in names, which must be sorted in ascending String.compareTo order.
     * Returns the matching index or -1.
     */
    private final int attrix(String name, String[] names)
    {
        // binarySearch returns a negative insertion point when the name is absent, for example for
        // "foo"; mapping every negative to -1 gives the switch one value for unknown names.
        int jx = Arrays.binarySearch(names, name);
        return jx < 0 ? -1 : jx;
    }

    // JMS Processing
	public void acknowledge() throws OWEventException {
		// Does nothing when no message is held. The message is cleared only after a successful
		// acknowledge, so a second call is a no-op; after a JMSException it is kept, so the call
		// can be retried.
		if (JMSAckMsg != null) {
			try {
				JMSAckMsg.acknowledge();
				JMSAckMsg = null;
			} catch (JMSException e) {
				throw new OWEventException(e, this, 40015, 3);
			}

		}
	}
	
    public void setJMSAckMsg(Message msg, OWJMSQueueSession queueSession) {
        // Keeps the received message so a later acknowledge() can confirm it.
        this.JMSAckMsg = msg;
    }
    
    private void readObject ( ObjectInputStream ois ) throws IOException, ClassNotFoundException
    {
    	ois.defaultReadObject();

    }
    
    private void writeObject ( ObjectOutputStream oos ) throws IOException
    {
    	// Forces the lazy getters first, so the stream carries the subject, partition and origin
    	// IP of the sending side rather than nulls that the receiver would resolve locally.
    	if ( subject == null )
    		get_OW_Subject();
    	if ( partitionName == null )
    		get_OW_PartitionName();
    	if ( originIP == null )
    		get_OW_OriginIP();
    	oos.defaultWriteObject();

    }
    
    public void setInternalXML(boolean internalXML) {
    	this.internalXML = internalXML;
    }
}
