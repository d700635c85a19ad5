/*
 * Abstract base for timer components that keeps the timing settings, a name, a trigger string and
 * tag strings, and leaves the actual scheduling to subclasses. Subclasses read the protected
 * fields directly, and isValidTrigger reports whether a non-blank trigger has been set.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWTimer;

import java.awt.Component;

import org.apache.log4j.Logger;

public abstract class OWFCBaseTimer extends Component implements IOWTimer 
{
    private final static Logger	log = Logger.getLogger(OWFCBaseTimer.class);
    
    protected int initialDelay;
    protected int delay;
    protected boolean repeats;
    /**
     * Starts false and nothing in this class changes it, so subclasses are responsible for
     * updating it.
     */
    protected boolean running;
    protected String  name;
    protected String  trigger;
    
    public OWFCBaseTimer()
    {
      // Defaults are both delays at 2000, repeating on, not running, an empty trigger and the name
      // Timer1.
      this.initialDelay = 2000;
        this.delay       = 2000;
        this.repeats       = true;
        this.running  = false;
        this.trigger = "";
        this.name = "Timer1";
    }
    
    public void setInitialDelay(int initialDelay)
    {
      this.initialDelay = initialDelay;
    }
    
    public int getInitialDelay()
    {
      return this.initialDelay;
    }

    public void setDelay(int delay)
    {
      this.delay = delay;
    }
    
    public int getDelay()
    {
      return this.delay;
    }
    
    public boolean isRepeats()
    {
      return this.repeats;
    }
    
    public void setRepeats(boolean repeats)
    {
      this.repeats = repeats;
    }
    
    public void setName(String name)
    {
      this.name = name;
    }
    
    public String getName()
    {
      return this.name;
    }
    
    public void setTrigger(String trigger)
    {
      this.trigger = trigger;
    }
    
    public String getTrigger()
    {
      return this.trigger;
    }
    
    public boolean isValidTrigger()
    {
    	// The guard skips building the trace message when trace logging is off.
    	if ( log.isTraceEnabled())
    		log.trace("OWFCBaseTimer.isValidTrigger (" + this.trigger + ")");
    	
        // A null or whitespace-only trigger is invalid: "  " trims to length 0 and returns false,
        // while " go " returns true.
        if (this.trigger == null  ||   this.trigger.trim().length() == 0)
			return false;
		return true;    	
    }
    
    /**
     * Tag strings start empty, not null.
     */
    private   String tag = "";
	private   String reserved1Tag      = "";
    private   String reserved2Tag      = "";

    public void setTag(String tag)
    {
      this.tag = tag;
    }

    public String getTag()
    {
      return tag;
    }

    public String getReserved1Tag()
    {
      return this.reserved1Tag;
    }

    public void setReserved1Tag(String reserved1Tag)
    {
      this.reserved1Tag = reserved1Tag;
    }

    public String getReserved2Tag()
    {
      return this.reserved2Tag;
    }

    public void setReserved2Tag(String reserved2Tag)
    {
      this.reserved2Tag = reserved2Tag;
    }
}
