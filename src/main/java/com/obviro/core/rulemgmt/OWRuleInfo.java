package com.obviro.core.rulemgmt;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.OWEventSelector;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.StringTokenizer;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Object containing information about a deployed rule.
 */


public class OWRuleInfo implements java.io.Serializable, Cloneable, Comparable {
	
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException.
     */
    static final long serialVersionUID = -952360147290069661L;
	private static final Logger log = Logger
			.getLogger(com.obviro.core.rulemgmt.OWRuleInfo.class);
	
    
	public static final String NOT_ASSIGNED         = "NOT ASSIGNED";
	
	
	/**
	 * Only setAcknowledgeRequired changes this. The copy constructor leaves it false, but clone()
	 * carries it over.
	 */
	private boolean acknowledge = false;
	
	private boolean forceServer = false; // Forces the server name at the rule level.
	
	/**
	 * setServerIP and setServerName both write this one field, so either setter replaces what the
	 * other set.
	 */
	private String serverIP     = null;// Server name on which the rule will be run.
    
	/**
	 * Defaults to 1 unless a constructor or setter supplies another weight.
	 */
	private int ruleWeight    = 1;  // Optional.  Weight of rule calculation in processing time.
    
	private String ruleName   = null; // String uniquely identifying the rule.
	/**
	 * Defaults to 1 unless a constructor or setter supplies another count.
	 */
	private int count         = 1;    // Number of copies of the rule to be 
                                    // deployed in a partition.
	
	private boolean forAllRules; // This is used by the rule deployer with APPEND when one wants all rules to be impacted
                                    // by the Ruleinfo object.
    
	
	protected String eventSelectorID     = null;
	
	/**
	 * setEventSelector keeps eventSelectorID in step with this field. setEventSelectorID sets this
	 * field back to null, so only one of the two is the source at a time.
	 */
	protected OWEventSelector eventSelector  = null;
	
	/**
	 * Filled lazily by getEventName() when it is still null.
	 */
	private String eventName    = null; // the event/Rule parmater name that the rule depends on.
                                    // Note for now it is only one event/ this is a cache. We can compute this from the ruleName
                                     // using the getEventName().
	
    private boolean useQueues  = false;
	
	/**
	 * Cached after the first lookup in get_OW_Subject(). Because it is not transient, default
	 * serialization writes it along with the other fields.
	 */
	private Subject subject = null; // Current user credential subject
    

    /**
     * All other fields keep their defaults. useQueues stays false here, whatever the system
     * property says.
     */
    public OWRuleInfo(String ruleID) {
       this.ruleName = ruleID;
    }
    
    
    public OWRuleInfo(String ruleName, String eventName) {
    	this.ruleName = ruleName;
        this.eventName = eventName;
     }
    
    /**
     * Boolean.getBoolean is true only when the system property exists and equals "true", ignoring
     * case. The property is read on every call of this constructor.
     */
    public OWRuleInfo(String serverName, String ruleName, int ruleWeight, int count) {
       this(ruleName);
       
       this.ruleWeight = ruleWeight;
       this.count = count;
       this.serverIP = serverName;
       useQueues = Boolean.getBoolean("com.obviro.ruleengine.UseQueues");    
    }
    
    /**
     * The explicit useQueues argument wins; the system property is not consulted.
     */
    public OWRuleInfo(String serverName, String ruleName, int ruleWeight, int count, boolean useQueues) {
       this(ruleName);
       
       this.ruleWeight = ruleWeight;
       this.count = count;
       this.serverIP = serverName;
       this.useQueues = useQueues;
   }
    
   /**
    * serverIP stays null, so a server must be set later if one is needed.
    */
   public OWRuleInfo(String ruleName, int ruleWeight, int count, boolean useQueues) {
       this(ruleName);
       
       this.ruleWeight = ruleWeight;
       this.count = count;
       this.useQueues = useQueues;
   }
   
   /**
    * Fields not copied here (eventSelectorID, forAllRules, acknowledge, subject) start at their
    * defaults in the new object.
    */
   public OWRuleInfo(OWRuleInfo protoType) {
	   this(protoType.ruleName);
	   this.ruleWeight = protoType.ruleWeight;
	   this.count = protoType.count;
	   this.eventName = protoType.eventName; 
	   this.serverIP = protoType.serverIP;
	   this.useQueues = protoType.useQueues; 
	   this.forceServer = protoType.forceServer;
	   if (protoType.eventSelector != null) {
		  // The new object gets its own clone of the selector, so later changes to the prototype's
		  // selector don't reach the copy. A null selector stays null.
		  this.eventSelector = (OWEventSelector) protoType.eventSelector.clone();
		  
	   }
	   
	   
   }
    
    /**
     * Gets the Application Server name the the rule will be deployed on.
     *
     * @return the name of the machine on which this rule will be deployed
     */
    public String getServerName() {
        // Returns the same field as getServerIP().
        return serverIP;
    }
    
    /**
     * Gets the Application Server name the the rule will be deployed on.
     *
     * @return the name of the machine on which this rule will be deployed
     */
    public String getServerIP() {
       return serverIP;
    }
    
    /** Set the Server IP */
    public void setServerIP(String serverIP) {
       this.serverIP = serverIP;
    }
    /** Set the Server Name */
    public void setServerName(String serverName) {
       this.serverIP = serverName;
    }

    /**
     * Gets the name of the rule to be deployed.
     *
     * @return name of the rule.
     */
    public String getRuleName() {
        return ruleName;
    }
    
    
    /**
     * Get the name of the event this rule depends on
     *
     * @return name of the event/ rule argument.
     */
    public String getEventName() {
    	// Computed once and cached. If the lookup returns null, it is retried on every later call.
    	if (eventName == null) {
    	  // Compute name.
    		try {
    	        // Any Throwable from the lookup is rethrown through
    	        // OWExceptionUtil.throwRuntimeException. toString() calls this method, so printing
    	        // an object can trigger the lookup.
    	        eventName = OWRuleEngineClient.getRuleParameterNameStatic(ruleName);
    	    }
    	    catch(Throwable t) {
    	    	OWExceptionUtil.throwRuntimeException(t);
    	    }
    	}
    	return eventName;
    }
    
    
    
    public void setEventName(String eventName) {
       this.eventName = eventName;
    }
    
    // Methods related to EventSelectorIDs
    public OWEventSelector getEventSelector() {
    	return eventSelector;
    }
    
    /**
     * A null selector also clears the ID.
     */
    public void setEventSelector(OWEventSelector eventSelectorParm) {
    	eventSelector = eventSelectorParm;
    	if (eventSelectorParm == null) {
    		eventSelectorID = null;
    	}
    	else {
    		eventSelectorID = eventSelectorParm.getSelectorId();
    	}
    }
    
    /**
     * Dropping the selector changes getRuleKey(), which then becomes ruleName alone. That also
     * changes equals and hashCode results.
     */
    public void setEventSelectorID(String eventSelectorID) {
    	eventSelector = null;
    	this.eventSelectorID = eventSelectorID;
    }
    
    /**
     * Plain concatenation: ruleName "R1" with ID "S7" gives "R1S7". A null ID gives "R1null".
     */
    public String getEventSelectorID() {
       if (ruleName != null) {
    	  return ruleName + eventSelectorID;
       }
       else {
    	   return eventSelectorID;
       }
    }

    /**
     * Gets the weight (execution time) of this rule.
     *
     * @return weight (execution time) of this rule.
     */
    public int getWeight() {
        return ruleWeight;
    }

    /**
     * Sets the weight (execution time) of this rule.
     *
     * @param ruleWeight weight (execution time) of this rule.
     */
    public void setWeight(int ruleWeight) {
        this.ruleWeight = ruleWeight;
    }
    
    /**
     * Sets the weight (execution time) of this rule.
     *
     * @param weight weight (execution time) of this rule.
     */
    public void setWeight(long weight) {
        // The narrowing cast keeps only the low 32 bits. For example, 4294967297L becomes 1.
        this.ruleWeight = (int) weight;
    }
    
    public void addToWeight(int weightIncr) {
    	// There is no overflow check. The sum wraps past Integer.MAX_VALUE.
    	ruleWeight = ruleWeight + weightIncr;
    }

    /**
     * Determines if this rule is run via queues.
     *
     * @return <br><i>true</i> if queues are used to run the rule,
     * <br><i>false</i> if queues are not used.
     * @see #setUseQueues
     */
    public boolean isUseQueues() {
        return useQueues;
    }

    /**
     * Has no effect; the queue setting is fixed at construction.
     *
     * @param useQueues ignored.
     * @see #isUseQueues
     */
    public void setUseQueues(boolean useQueues) {
    }

	  public int getCount() {
	      return count;
	  }

	  public void setCount(int count) {
	      this.count = count;
	  }
	  
	  /**
	   * Same narrowing as setWeight(long): only the low 32 bits are kept.
	   */
	  public void setCount(long value) {
	      count = (int)value;
	  }
	  
	  public void setForAllRules(boolean forAllRules) {
		  this.forAllRules = forAllRules;
	  }
	  
	  /**
	   * Returns the same field as isForAllRules().
	   */
	  public boolean getForAllRules() {
		  return forAllRules;
	  }
	  
	  // Methods associated with forceServer.  Purpose is to force the serverName at the rule level.
	  
	  public void setForceServer(boolean force) {
		  this.forceServer = force;
	  }
	  
	  public boolean getForceServer() {
		  return this.forceServer;
	  }
	  
	  /**
	    * Returns if this is a wild card entry that affects all rules in a rule pool.
	    */
	  
	  public boolean isForAllRules() {
		  return forAllRules;
	  }
	  
	  
	  
	  /**
	    * To compare if 2 rules are the Same
	    * The equal is based on comparing the rule key (rule name and event selector string).
	    */
	  	public boolean equals(Object other) {
	  	  // Only the rule key counts. Two infos with the same name and selector string are equal
	  	  // even when server, count, weight or queue settings differ.
	  	  if ((other instanceof OWRuleInfo) &&
	  		  ((OWRuleInfo) other).getRuleKey().equals(this.getRuleKey())) {
	  	      return true;
	  	  } 
	  	  else {
	  		  return false;
	  	  }
	  	}
	  	
	  	/**
	  	 * A non-OWRuleInfo argument throws ClassCastException, and a null argument throws
	  	 * NullPointerException. The ordering matches equals because both use the rule key.
	  	 */
	  	public int compareTo(Object other) {
	  	   return getRuleKey().compareTo(((OWRuleInfo) other).getRuleKey());
	  	}
	  	
	  	/**
	  	 * Built from the same key as equals, so hash-based collections treat equal rule keys as
	  	 * one entry.
	  	 */
	  	public int hashCode() {
	  		if (getRuleKey() != null) {
	  		   return getRuleKey().hashCode(); 
	  	   }
	  		else {
	  			return 0;
	  		}
	  	}
	  
	  /**
	    * Returns a string representation of this object.
	    *
	    * @return a string representation of this object.
	    */
	    public String toString() {
	        // Writes one "Label = value" line per field. parseString reads these lines back by
	        // position, not by label.
	        StringBuffer sb = new StringBuffer("RuleName = " + ruleName);
	
	        sb.append("\nServerName = " + serverIP);
	        sb.append("\nCount  = " + count);
	        sb.append("\nWeight = " + ruleWeight);
	        sb.append("\nUseQueues = " + useQueues);
	        // This may call the rule engine to fill in the event name and can throw a runtime
	        // exception.
	        sb.append("\nEventName = " + getEventName());
	        sb.append("\nEventSelectorID = " + eventSelectorID);
	        sb.append("\nRuleKey = " + getRuleKey());
	        return sb.toString();
	    }
	
	    /**
	     * Create an OWRuleInfo object from a string.
	     *
	     * @param ruleString string from which to construct object.
	     * @return OWRuleInfo object created from string.
	     * @see #toString
	     */
	    public static OWRuleInfo parseString(String ruleString) {
	        // Null input gives null. Any parse failure (a missing value, a non-numeric count or
	        // weight, or more than seven lines) is caught and also gives null, logged at trace
	        // level only.
	        if (ruleString == null) return null;
	
	        try {
	        	if (log.isTraceEnabled()) {
    			   log.trace("OWRuleInfo :: String RXD = " + ruleString);
    		    }
	            // toString() produces seven lines, which is why parms holds seven values. An
	            // eighth line overflows the array and ends in the catch.
	            StringTokenizer tokenParser = new StringTokenizer(ruleString, "\n");
	            StringTokenizer tokenValue = null;
	
	            String [] parms = new String [7];
	            String name = null;
	            String value = null;
	            int index=0;
	
	            while (tokenParser.hasMoreTokens()) {
	                // The delimiters are the characters ' ' and '=', not the string " = ". A value
	                // therefore ends at its first space or '=', e.g. "ServerName = host a" yields
	                // "host".
	                tokenValue = new StringTokenizer(tokenParser.nextToken(), " = ");
	                name = tokenValue.nextToken();
	
	                parms[index] = tokenValue.nextToken();
	                index++;
	            }
	
	            // Only the first five values are used, in line order. Label names are never
	            // checked. Boolean.valueOf gives false for anything other than "true", ignoring
	            // case.
	            return new OWRuleInfo(parms[1], parms[0], Integer.parseInt(parms[3]), 
	                                  Integer.parseInt(parms[2]), Boolean.valueOf(parms[4]).booleanValue());
	
	        }
	        catch (Exception e) {
	           log.trace(e, e);
	           return null;
	        }
	    }
	    
	    /**
	     * Create an OWRuleInfo object from a string.
	     *
	     * @param ruleString string from which to construct object.
	     * @return OWRuleInfo object created from string.
	     * @see #toString
	     */
		public static OWRuleInfo parseMarkUp(String ruleString) {
		   // Same behaviour as parseString, but for "Label : value" lines.
		   if (ruleString == null) return null;
	        
	        try {
	        	if (log.isTraceEnabled()) {
	    		   log.trace("OWRuleInfo :: String RXD = " + ruleString);
	    		}
	            StringTokenizer tokenParser = new StringTokenizer(ruleString, "\n");
	            StringTokenizer tokenValue = null;
	
	            
	            String [] parms = new String [7];
	            String name = null;
	            String value = null;
	            int index=0;
	
	            while (tokenParser.hasMoreTokens()) {
	                // The delimiters are the characters ' ' and ':'. A value containing a colon,
	                // such as host:port, is cut at the colon.
	                tokenValue = new StringTokenizer(tokenParser.nextToken(), " : ");
	                name = tokenValue.nextToken();
	
	                parms[index] = tokenValue.nextToken();
	                
	                index++;
	            }
	
	            return new OWRuleInfo(parms[1], parms[0], Integer.parseInt(parms[2]), 
	                            Integer.parseInt(parms[3]), Boolean.valueOf(parms[4]).booleanValue());
	
	        }
	        catch (Exception e) {
	           log.trace(e, e);
	           return null;
	     }
	  }

	    /**
	     * Gets the user credential Subject (containing all principals and credentials)
	     * of the current thread.  This is used to propagate the current thread's Subject
	     * so that internal rule submissions will have the correct credential to run in.
	     * Callers should not modify any values inside this object for fear of altering
	     * the "state" of the current thread.
	     *
	     * @return the current user credential Subject.
	     */
	    public Subject get_OW_Subject() {
	        // Fetched once and then cached in the object. Later calls return the Subject of the
	        // thread that made the first call, even when the caller is another thread.
	        if (subject == null) {
	            try {
	                  OWSecurityAPI secAPI = new OWSecurityAPI();
	                  subject = secAPI.getSubject();
	                  secAPI.close();
	            }
	            catch(Exception e) {
	            	OWExceptionUtil.throwRuntimeException(e);
	            }
	            
	        }
	
	        return subject;
	    }
	    
	    /**
	     * Set the user credential Subject (containing all principals and credentials)
	     * of the current thread.  This is used to propagate the current thread's Subject
	     * so that internal rule submissions will have the correct credential to run in.
	     * Callers should not modify any values inside this object for fear of altering
	     * the "state" of the current thread.
	     *
	     * @param subject The user credential subject.
	     */
	    public Subject set_OW_Subject(Subject subject) {
	    	// Returns the argument. Passing null makes the next get_OW_Subject() fetch the Subject
	    	// again.
	    	return this.subject = subject;
	    }
	    
	    /**
	     * Get the Map Key used by the rule engine to lookup this rule.
	     */
	    public String getRuleKey() {
	    	// The key is ruleName followed by the selector string, or ruleName alone when there is
	    	// no selector. Because equals, hashCode and compareTo use this key, changing the
	    	// selector or its string while the object sits in a hash set or sorted set leaves it
	    	// misplaced.
	    	return ruleName + (eventSelector == null ? "" : eventSelector.getSelectorString());
	    	
	    }
    
    
    /**
     * Clone rule info.
     */
    public Object clone() {
        
          OWRuleInfo newObject = null;
          try {
            // This is a shallow copy: eventSelector and subject are shared with the original. The
            // copy constructor instead clones the selector.
            newObject = (OWRuleInfo) super.clone();
            
          } catch (CloneNotSupportedException e) {
            // This should never happen
            System.out.println("This should have NEVER HAPPENED ");
            e.printStackTrace(); 
          }
        return newObject;
    }


    /**
     * Use this to set the acknowledgement flag
     */
	public void setAcknowledgeRequired(boolean a)
	{
		this.acknowledge = a;
	}
	
    /**
     * Check if the AcknowledgeRequired flag was set
     */
	public boolean getAcknowledgeRequired()
	{
		return (this.acknowledge);
	}
	/**
	 * Plain default serialization. The static logger is not part of the stream.
	 */
	private void readObject(java.io.ObjectInputStream in)
	throws IOException, ClassNotFoundException
	{
		in.defaultReadObject();
	}

	/**
	 * Every non-static field is written, including subject and eventSelector. Writing fails with
	 * NotSerializableException if the selector's runtime class is not serializable.
	 */
	private void writeObject(java.io.ObjectOutputStream out)
	throws IOException
	{
		out.defaultWriteObject();
	}
}
