/*
 * Builder wrapper for a push button backed by an OWFCButton labelled "Button". It names
 * OWFCButton2 for Java code (type 1) and OWWebButton for web code (type 2), and reports itself as
 * HTML-capable.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCButton;

public class OWJButton extends OWJAbstractButton
{

   public String getComponentTypeString(int codeType)
   {
      if (codeType==1)
      {
        return "OWFCButton2";
      }
      else if (codeType==2)
      {
        return "OWWebButton";
      }
      else
      {
          // Any other code type prints a message and returns the literal "Error" instead of
          // throwing.
          System.out.println("internal error on getting ComponentTypeString");
          return "Error";
      }
   }
   public String getComponentTypeString()
   {
      return "IOWGButton";
   }

   public OWJButton()
   {
      super(new OWFCButton("Button"));
   }

   public boolean isHTMLCapable()
   {
    return true;
   }
   

}
