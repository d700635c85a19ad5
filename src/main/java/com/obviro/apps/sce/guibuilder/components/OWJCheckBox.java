/*
 * Builder wrapper for a check box backed by a transparent OWFCCheckBox labelled "CheckBox". It
 * reuses toggle-button behaviour and names OWFCCheckBox for Java code (type 1) and OWWebCheckBox
 * for web code (type 2).
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCCheckBox;

public class OWJCheckBox extends OWJToggleButton
{
   public String getComponentTypeString(int codeType)
   {
      if (codeType==1)
      {
        return "OWFCCheckBox";
      }
      else if (codeType==2)
      {
        return "OWWebCheckBox";
      }
      else
      {
          System.out.println("internal error on getting ComponentTypeString");
          return "Error";
      }
   }
   public String getComponentTypeString()
   {
      return "IOWGCheckBox";
   }

   public OWJCheckBox()
   {
      super(new OWFCCheckBox("CheckBox"));
      ((OWFCCheckBox)getJComponent()).setOpaque(false);
   }
}
