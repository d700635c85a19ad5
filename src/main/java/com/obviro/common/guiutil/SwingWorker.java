/*
 * Background-task helper. The constructor builds the worker thread but does not start it; start()
 * runs it. The thread stores the result of construct() and then clears itself. The thread
 * reference doubles as the "still running" flag that get() and interrupt() read, so every access
 * to it and to the value goes through synchronized accessors. finished() is queued on the event
 * thread only after the value has been stored.
 */
package com.obviro.common.guiutil;

import javax.swing.SwingUtilities;

/**
 * Runs construct() on a thread of its own, then finished() on the event thread. get() waits for
 * the value construct() returned; interrupt() stops the thread.
 */
public abstract class SwingWorker
{
    /**
     * Written on the worker thread and read by get() on any thread.
     */
    private Object value;
    /**
     * Non-null from construction until the work ends or interrupt() is called.
     */
    private Thread thread;

    /** The work done off the event thread; its result is returned by get(). */
    public abstract Object construct();

    /** Called on the event thread after construct() returns. */
    public void finished()
    {
    }

    protected synchronized Object getValue()
    {
        return value;
    }

    private synchronized void setValue(Object x)
    {
        value = x;
    }

    private synchronized Thread getThread()
    {
        return thread;
    }

    private synchronized void clearThread()
    {
        thread = null;
    }

    public SwingWorker()
    {
        final Runnable doFinished = new Runnable()
        {
            public void run()
            {
                finished();
            }
        };
        Runnable doConstruct = new Runnable()
        {
            public void run()
            {
                try
                {
                    setValue(construct());
                }
                finally
                {
                    // Cleared even when construct() throws, so get() stops waiting; in that case
                    // the exception ends the thread and finished() is never queued.
                    clearThread();
                }
                SwingUtilities.invokeLater(doFinished);
            }
        };
        thread = new Thread(doConstruct);
    }

    public void start()
    {
        // Once the thread is cleared this does nothing, so a finished or interrupted worker cannot
        // run again; while the thread is still set, a second call throws
        // IllegalThreadStateException, as Thread.start does.
        Thread t = getThread();
        if (t != null)
            t.start();
    }

    public void interrupt()
    {
        Thread t = getThread();
        if (t != null)
            t.interrupt();
        // Clearing the thread makes get() return at once with whatever value is stored, which is
        // null if construct() has not returned.
        clearThread();
    }

    /** Waits for construct() to end and returns its value (null if this thread is interrupted). */
    public Object get()
    {
        // The thread is read again after each join, because a cleared thread means the value is
        // set; get() is meant to be called after start().
        while (true)
        {
            Thread t = getThread();
            if (t == null)
                return getValue();
            try
            {
                t.join();
            }
            catch (InterruptedException e)
            {
                // Restores the interrupt flag for the caller.
                Thread.currentThread().interrupt();
                return null;
            }
        }
    }
}
