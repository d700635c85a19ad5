/*
 * Keeps a server-side countdown that mirrors a timer run in the browser. start() and stop() queue
 * start or stop changes and set the remaining time. Each poll of getTimeOut() subtracts the clock
 * time since the previous poll, then reloads the delay or stops once the count reaches zero. The
 * first start after construction or stop() counts down initialDelay, and later starts count down
 * delay. Property setters queue a change for the client on every call.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWTimer;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Description: This class can be used to perform some action or change of screen at particular times or intervals
 */
public class OWWebTimer extends OWWebComponent implements IOWTimer {
    private static final Logger log = Logger.getLogger(OWWebTimer.class);
    protected int initialDelay = 2000;
    protected int delay = 2000;
    protected boolean repeats = true;
    protected boolean running = false;
    protected String name = "";
    protected String trigger = "";
    protected int timeLeft = 0;
    /**
     * Stays true until the first start(), so start() uses initialDelay rather than delay; stop()
     * sets it back.
     */
    protected boolean firstTime = true;
    long startTime;
    /**
     * Time of the last start or poll; getTimeOut() measures the elapsed milliseconds from here.
     */
    long runningTime;

    /**
     * Initialises the default timer values; the timer starts out not running.
     */
    public OWWebTimer() {
        name = "Timer1";
        firstTime = true;
        running = false;
    }

    public String getJSType()
    {
        return "WT_TIMER";
    }


    public void stop() {
        if (running) {
            addInternalChange(new OWWebPropertyChange(this, "stop", ""));
        }
        timeLeft = 0;
        firstTime = true;
        running = false;
        if (log.isDebugEnabled()) log.debug("WebTimer STOP");
    }

    public void start() {
        // Calling start() while already running queues nothing, but it still resets the countdown
        // below.
        if (!running) {
            addInternalChange(new OWWebPropertyChange(this, "start", ""));
        }
        startTime = new Date().getTime();
        runningTime = startTime;
        if (log.isDebugEnabled()) log.debug("OWWebTimer: START startTime: " + startTime);
        if (firstTime) {
            timeLeft = initialDelay;
            if (log.isDebugEnabled()) log.debug("OWWebTimer: FirstTime so timeleft: " + timeLeft);
        } else {
            timeLeft = delay;
            if (log.isDebugEnabled()) log.debug("OWWebTimer: Repeating so timeleft: " + timeLeft);
        }
        firstTime = false;
        running = true;
        if (log.isDebugEnabled()) log.debug("WebTimer START: " + timeLeft);
    }

    public void restart() {
        // Because stop() sets firstTime back, a restart always counts down initialDelay rather
        // than delay.
        stop();
        start();
    }

    public boolean isRunning() {
        return running;
    }

    public int getTimeOut() {
        // A stopped timer reports 0 without reading the clock.
        if (!running) return 0;
        long currentTime = new Date().getTime();
        // Example: after start() with initialDelay 2000, a poll 700 ms later returns 1300. A
        // further poll 1500 ms later takes timeLeft to -200, which a repeating timer replaces with
        // delay, so the 200 ms overrun is dropped.
        timeLeft -= (int)(currentTime - runningTime);
        runningTime = currentTime;
        if (log.isDebugEnabled()) log.debug("OWWebTimer.getTimeOut() : TimeLeft:" + timeLeft + " Repeats?: " + repeats + " running: " + running);
        // When time has run out, a repeating timer reloads delay. A non-repeating timer
        // stops, which sets timeLeft to 0 before it is returned.
        if ((timeLeft <= 0) && repeats && running) {
            if (log.isDebugEnabled()) log.debug("OWWebTimer.getTimeOut() OK, DOING START AGAIN");
            timeLeft = delay;
        }
        else if ((timeLeft <= 0) && !repeats && running) {
            if (log.isDebugEnabled()) log.debug("OWWebTimer.getTimeOut() STOPPING!");
            stop();
        }
        return timeLeft;
    }

    public void setInitialDelay(int i) {
        // The change is queued on every call, even when the value is unchanged. initialDelay is
        // only read by start(), so a running countdown keeps its current time left.
        addInternalChange(new OWWebPropertyChange(this, "initDelay", i));
        initialDelay = i;
    }

    public int getInitialDelay() {
        return initialDelay;
    }

    public void setDelay(int i) {
        addInternalChange(new OWWebPropertyChange(this, "delay", i));
        delay = i;
    }

    public int getDelay() {
        return delay;
    }

    public boolean isRepeats() {
        return repeats;
    }

    public void setRepeats(boolean b) {
        addInternalChange(new OWWebPropertyChange(this, "repeats", b));
        repeats = b;
    }

    public void setName(String s) {
        // Unlike the other setters, the name is sent as a refresh-all change rather than a
        // property change.
        addInternalChange(new OWInternalRefreshAllChange(this, "name", s));
        name = s;
    }

    public String getName() {
        return name;
    }

    /**
     * Sets the trigger of the timer; a trigger is valid when it is not blank.
     * @param s the trigger
     */
    public void setTrigger(String s) {
        addInternalChange(new OWWebPropertyChange(this, "trigger", s));
        trigger = s;
    }

    public String getTrigger() {
        return trigger;
    }

    public boolean isValidTrigger() {
        if (log.isDebugEnabled()) log.debug("Is valid trigger? : " + trigger);
        // A null trigger or one made only of whitespace is not valid.
        return ((trigger != null) && (trigger.trim().length() != 0));
    }

    /**
     * The tag fields are only stored; their setters queue no change for the client.
     */
    private String tag = "";
    private String reserved1Tag = "";
    private String reserved2Tag = "";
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
        return reserved1Tag;
    }
    public void setReserved1Tag(String reserved1Tag)
    {
        this.reserved1Tag = reserved1Tag;
    }
    public String getReserved2Tag()
    {
        return reserved2Tag;
    }
    public void setReserved2Tag(String reserved2Tag)
    {
        this.reserved2Tag = reserved2Tag;
    }
    public void setText(String text) {
    }
    public String getText() {
        return "";
    }
}
