/*
 * Describes an event class: its messaging settings (guaranteed, durable, time to live, priority,
 * text), its event type and its parameters, which are stored as attributes. Most getters and
 * setters first call fetchIfNeedsData, so any loading happens before a field is read or written.
 * generateSource creates the static builders and, only when needsGeneration is true, writes a
 * bean-info class and the event bean. updateDerivedInfo tags the class file helper as EVENT.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBaseBeanInfoBuilder;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.beangeneration.OWEventBuilder;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class OWEvent extends OWPrimClassDesc implements Serializable, IOWClassIdentity, IOWPackageIdentity, Cloneable
{
  private static final Logger log = Logger.getLogger(OWEvent.class);

  /**
   * Shared by all events and excluded from serialization.
   */
  transient private static OWEventBuilder eventBuilder = null;
  transient private static OWBaseBeanInfoBuilder beanInfoBuilder = null;

  /**
   * Transient, so it is not serialized; a deserialized event has 0 here until it is set again.
   */
  private transient int eventType ;
  /**
   * Defaults give a non-guaranteed, non-durable event with time to live 0, priority 0 and no text.
   */
  private boolean guaranteed = false;
  private boolean durable = false;
  private long timeToLive = 0;
  private int priority = 0;
  private String eventText = null;

  public OWEvent()
  {
    super.setType(1, "");
    // Goes through the setter, so fetchIfNeedsData already runs during construction.
    setEventType(0);
    log.trace("OWEvent.init()");
  }
  
  public OWPrimDesc update(OWPrimDesc blDesc)
  {
    // Copies every event field, including the transient eventType, from the object that
    // super.update returns; the argument is returned.
    OWEvent event = (OWEvent) super.update(blDesc);
    guaranteed= event.guaranteed;
    durable= event.durable;
    timeToLive= event.timeToLive;
    priority= event.priority;
    eventType= event.eventType;
    eventText= event.eventText;
    return(blDesc);
  }

  public Object clone()
  {
     // Fetches before cloning so the copy has the loaded field values rather than defaults.
     fetchIfNeedsData();
     OWEvent event = (OWEvent) super.clone();
     return (event);
  }

  public Object copy()
  {
    return clone();
  }

  /**
   * Return the Event Type
   *
   * @return
   */
  public int getEventType()
  {
    fetchIfNeedsData();
    return eventType;
  }

  /**
   * Set the Event Type
   *
   * @param eventType
   */
  public void setEventType(int eventType)
  {
    fetchIfNeedsData();
    this.eventType = eventType;
  }
  /**
   * Set the Event Type Text
   *
   * @param eventText
   */
  public void setEventText(String eventText)
  {
    fetchIfNeedsData();
    this.eventText = eventText;
  }
  /**
   * get the Event Type Text
   */
  public String getEventText()
  {
    fetchIfNeedsData();
    return this.eventText;
  }
	
	/**
	 * Return guaranteed flag
	 */
	public boolean isGuaranteed()
	{
		fetchIfNeedsData();
		return guaranteed;
	}
	
	/**
	 * set if the event is guaranteed
	 */
	public void setGuaranteed(boolean guaranteed)
	{
		fetchIfNeedsData();
		this.guaranteed = guaranteed;
	}

	/**
	 * Return durable flag
	 */
	public boolean isDurable()
	{
		fetchIfNeedsData();
		return durable;
	}
	
	/**
	 * set if the event is durable
	 */
	public void setDurable(boolean durable)
	{
		fetchIfNeedsData();
		this.durable= durable;
	}

	/**
	 * Get the time the event should live for
	 */
	public long getTimeToLive()
	{
		fetchIfNeedsData();
		return timeToLive;
	}
	
	/**
	 * Set the TTL of the event
	 */
	public void setTimeToLive(long timeToLive)
	{
		fetchIfNeedsData();
		this.timeToLive= timeToLive;
	}

	/**
	 * Get the priority of the event
	 */
	public int getPriority()
	{
		fetchIfNeedsData();
		return priority;
	}
	
	/**
	 * Set the priority of event
	 */
	public void setPriority(int priority)
	{
		fetchIfNeedsData();
		this.priority= priority;
	}

	/**
	 * add intrinsic with set flag
	 */
	public void addParamSet(OWIntrinsic inDimension, boolean isSet)
	{
		fetchIfNeedsData();
		// The flag is stored on the intrinsic itself before it is added, so the caller's object is
		// changed.
		inDimension.setMandatory(isSet);
		addAttrib(inDimension);
	}

    public boolean contentEquals(OWEvent theOther)
    {
      fetchIfNeedsData();
      // Compares the superclass content, the secure flag from the superclass, and the event
      // settings; text is compared through OWMetaHelper.equals.
      return super.contentEquals(theOther)
          && this.isGuaranteed() == theOther.isGuaranteed()
          && this.isSecure() == theOther.isSecure()
          && this.isDurable() == theOther.isDurable()
          && this.getTimeToLive() == theOther.getTimeToLive()
          && this.getPriority() == theOther.getPriority()
          && OWMetaHelper.equals(this.getEventText(), theOther.getEventText())
          ;
    }

	/**
	 * add intrinsic to event
	 */
	public void addParamSet(OWIntrinsic inDimension)
	{
	   // Unlike the two-argument form, this neither calls fetchIfNeedsData nor changes the
	   // mandatory flag.
	   addAttrib(inDimension);
	}

	/**
	 * set the event parameters, keyed by parameter name
	 */
	public void setParamSet(Collection paramSet)
	{
		fetchIfNeedsData();
		Iterator iSetElement;
		Object aSetElement;
		OWIntrinsic inDimension;
		TreeMap attrTable= new TreeMap();

		for (iSetElement= paramSet.iterator(); iSetElement.hasNext();)
		{
			aSetElement= iSetElement.next();
			// Every element must be an OWIntrinsic; anything else throws ClassCastException.
			inDimension= (OWIntrinsic)aSetElement;
			// Keyed by name in a TreeMap, so parameters are sorted by name and a later element
			// with the same name replaces an earlier one; for a, b, a only the second a is kept.
			attrTable.put(inDimension.getName(), inDimension);
		}
		setParamSet(attrTable);
	}

	/**
	 * setParamSet() using TreeMap
	 */
	public void setParamSet(TreeMap methodParameters)
	{
		// Hands the map to setAttribTable without calling fetchIfNeedsData.
		setAttribTable(methodParameters);
	}
  /**
   * Returns the OWEvent files extension
   */
  public String getExportExtension()
  {
	return "eef";
  }

  protected void getGenerator() throws OWBeanGenerationException
  {
    // builders are created lazily on first use
    if(eventBuilder == null)
    {
      // Only eventBuilder is tested; beanInfoBuilder is always created with it.
      eventBuilder = new OWEventBuilder();
      beanInfoBuilder = new OWBaseBeanInfoBuilder();
    }
  }

	protected void generateSource(OWMetaAPIClient metaAPIClient) throws OWBeanGenerationException
  {
    getGenerator();
    String javaString = null;
	  Collection srcCoords = getSrcFileNames();
    try
    {
      // When generation is not needed, nothing is written and no paths are added.
      if(needsGeneration())
      {
        // generate Info
        DevelopmentTreeActions.logGeneration(getFullClassName());
        // For com.acme.Shipped this writes com/acme/ShippedInfo.java and then
        // com/acme/Shipped.java.
        String className = getFullClassName().replace('.','/')+"Info"+".java";
        OWFileUtility.writeFileFromString(beanInfoBuilder.getJavaString(this,displaySource), DevelopmentTreeActions.getSourceDir()+"/"+className);
        srcCoords.add(className);

        // generate Bean
        className = getFullClassName().replace('.','/')+".java";
        OWFileUtility.writeFileFromString(eventBuilder.getJavaString(this,displaySource), DevelopmentTreeActions.getSourceDir()+"/"+className);
        srcCoords.add(className);
      }

    }
    catch(Exception ex)
    {
		log.trace(ex,ex);
		// Failures are logged at trace level and wrapped with code 30012 and the class name.
		throw new OWBeanGenerationException(ex, this, 30012, 3, new String[]{getFullClassName()});
    }
  }
  
  protected void updateDerivedInfo(Collection errors, OWClassFileHelper coord)
  {
    // setClassType stores EVENT only if it is among VALID_TYPES and otherwise stores MISC.
    coord.setClassType("EVENT");
  }
}
