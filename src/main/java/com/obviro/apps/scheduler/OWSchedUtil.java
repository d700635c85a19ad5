package com.obviro.apps.scheduler;

import java.awt.Component;
import java.awt.Container;
import java.util.StringTokenizer;
import java.util.Vector;

// General utility class

public
class OWSchedUtil
{
    /**
     * Shortcut for internally displaying console based messages.
     *
     * @param sMsg String, the message to display
     */
    public static final void println (String sMsg)
    {
        // Every message gets the "Sched: " prefix.
        System.out.println ("Sched: " + sMsg);
    }

    public static final void pause ()
    {
        try
        {
            System.out.println ("paused hit key/enter");
            // Blocks until one byte is read from standard input. Any exception is ignored.
            System.in.read ();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * Search for all IOWSchedAppShutdownListener in container and tell them app has shut down.
     *
     * @param container Container to start searching from.
     */
    public static final void callShutdown (Container container)
    {
        int comp = container.getComponentCount ();
        Component components[];
        Component c;

        // Depth-first: a component that is both a listener and a container is notified before its
        // children.
        components = container.getComponents ();

        for (int i = 0; i < components.length; i++)
        {
            c = components[i];

            if (c instanceof IOWSchedAppShutdownListener)
            {
                ((IOWSchedAppShutdownListener) components[i]).appShutdown ();
            }

            if (c instanceof Container)
            {
                callShutdown ((Container) c);
            }
        }
    }

    /**
     * Gets the list of items to hide.
     *
     * @return Vector
     */
    static Vector getHiddenItems ()
    {
        Vector v = new Vector ();

        String hiddenItems = System.getProperty ("com.obviro.scheduler.hidden", "");

        // Items are separated by "~", and empty tokens are skipped. For example, "a~~b" gives [a,
        // b].
        StringTokenizer tok = new StringTokenizer (hiddenItems, "~");

        while (tok.hasMoreElements ())
        {
            v.addElement (tok.nextToken ());
        }

        return v;
    }
}
