package com.obviro.apps.ruleengine;

import java.awt.Component;
import java.awt.Container;

public class OWRuleUtil
{
 /**
  * Prints a message into the standard output
  *
  * @param msg the message
  */
  static public final void println (String msg)
  {
      // Every message gets a prefix, e.g. println("x") prints "Rule Engine: x".
      System.out.println ("Rule Engine: " + msg);
  }

  /**
   * Waits until the user presses enter.
   */
  static public final void pause()
  {
    try
    {
      System.out.println("paused hit key/enter");
      // Blocks until at least one byte arrives; any read error is ignored.
      System.in.read();
    }
    catch(Exception e)
    {
    }
  }

  /**
   * When shutting down an application, root container
   * should recurse its children containers and call shutdown
   * on those that implement <code>IOWRuleAppShutdownListener</code>.
   *
   */
  public static final void callShutdown(Container parentComponent)
  {
    Component[] components = null;
    int ccount = parentComponent.getComponentCount();

    components = parentComponent.getComponents();
    // Depth-first: a component that is both a listener and a container gets appShutdown before its
    // children do.
    for(int i = 0; i < components.length; i++)
    {
      Component simpleComp = components[i];
      if (simpleComp instanceof IOWRuleAppShutdownListener)
      {
        ((IOWRuleAppShutdownListener)components[i]).appShutdown();
      }
      if (simpleComp instanceof Container)
      {
        callShutdown((Container)simpleComp);
      }
    }
  }



}
