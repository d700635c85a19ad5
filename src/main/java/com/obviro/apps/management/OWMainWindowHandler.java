/*
 * Finds the innermost enclosing container implementing IOWMainWindowHandle by walking up
 * getParent() from a component, returning null if none; the component itself is never checked.
 */
package com.obviro.apps.management;

import java.awt.Component;
import java.awt.Container;

import org.apache.log4j.Logger;

public class OWMainWindowHandler
{

  private static final Logger log = Logger.getLogger( OWMainWindowHandler.class);

   public OWMainWindowHandler()
   {
   }

   static public IOWMainWindowHandle getMainWindowHandle(Component comp){
      Container parent = comp.getParent();
      IOWMainWindowHandle mainWindowHandle = null;
      while(parent != null){
         if((parent instanceof IOWMainWindowHandle)){
            mainWindowHandle = (IOWMainWindowHandle)parent;
            break;
         }
         parent = parent.getParent();
      }
      return mainWindowHandle;
   }
}
