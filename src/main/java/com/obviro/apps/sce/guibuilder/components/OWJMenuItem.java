/*
 * Designer wrapper for one menu item built on OWFCMenuItem; it is hidden from the designer view
 * and held at zero size with no layout constraints, since it lives inside a menu rather than on
 * the form. Its one extra property, the accelerator, is stored as an OWFormKeyStrokeProperty,
 * applied to the wrapped JMenuItem as a KeyStroke when set, and turned into a setAccelerator call
 * in the generated Java code. HTML generation yields an empty set.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.propsheet.OWPropSheetKeyStrokePanel;
import com.obviro.common.widget.components.OWFCMenuItem;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.OWFormKeyStrokeProperty;

import java.awt.Dimension;
import java.util.TreeSet;

import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class OWJMenuItem extends OWJAbstractButton
{
  /**
   * Null means no accelerator; setAccelerator also resets it for an empty property or one that
   * yields no KeyStroke.
   */
  OWFormKeyStrokeProperty accelerator = null;


  public String getComponentTypeString( int renderTarget )
  {
    // Target 1 gives the Swing class name and 2 the web one; anything else prints a message and
    // returns "Error".
    if( renderTarget == 1 )
    {
      return "OWFCMenuItem";
    }
    else if( renderTarget == 2 )
    {
      return "OWWebMenuItem";
    }
    else
    {
      System.out.println("internal error on getting ComponentTypeString");
    }
    return "Error";
  }

  public String getComponentTypeString()
  {
    return "IOWGComponent";
  }


  /**
   * OWJMenuItem
   */
  public OWJMenuItem()
  {
    // A new item starts with the label "MenuItem".
    this(new OWFCMenuItem("MenuItem"));
  }

  public void setSize( Dimension _aDimension)
  {
    // make the bounds 0,0
    super.setSize( new Dimension( 0, 0 ));


  }

  /**
   * OWJMenuItem
   *
   * @param _mi JMenuItem
   */
  public OWJMenuItem(JMenuItem _mi)
  {
    super(_mi);

    // this is not allowed to be designer viewable !
    this.designerViewable = false;

    try{

      // On failure the trace is printed and the item has no accelerator property in the editor.
      this.addProperty( OWComponentPropertyFactory.getOWComponentProperty("accelerator", OWJMenuItem.class));
    }catch(Exception _e)
    {
      System.out.println("Error adding property to OWJMenuItem!");
      _e.printStackTrace();
    }
  }

  public OWFormKeyStrokeProperty getAccelerator()
  {
    return accelerator;
  }

  public void setAccelerator(OWFormKeyStrokeProperty _aKeyStrokeProp)
  {
    // A null argument is ignored and leaves the current accelerator unchanged.
    if (_aKeyStrokeProp != null)
    {
      if (_aKeyStrokeProp.isEmpty())
      {
        ((JMenuItem)this.getJComponent()).setAccelerator(null);
        // The event carries the previous accelerator as old value before the field is cleared.
        firePropertyChange ( "accelerator", this.accelerator, null);
        this.accelerator = null;
      }
      else
      {
        KeyStroke ks = OWPropSheetKeyStrokePanel.getKeyStrokeFromKeyStrokeProp(_aKeyStrokeProp);
        // If no KeyStroke can be built, the stored value is reset but the widget keeps its current
        // accelerator and no event fires.
        if (ks != null)
        {
          this.accelerator = _aKeyStrokeProp;
          ((JMenuItem)this.getJComponent()).setAccelerator(ks);
          // The old value is passed as null, not the previous accelerator.
          firePropertyChange ( "accelerator", null, _aKeyStrokeProp);
        }
        else
        {
          this.accelerator = null;
        }
      }
    }
  }

  /**
   * getGenericSourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getGenericSourceSet( OWCodeGenSettings _targetLang, OWFormComposerComponentInfo _fcInfo )
  {
    return super.getGenericSourceSet( _targetLang, _fcInfo);
  }


  /**
   * getHtmlGUISourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getHtmlGUISourceSet( OWCodeGenSettings _targetLang, OWFormComposerComponentInfo _fcInfo )
  {

    getName();

    // Always empty, matching isHTMLCapable returning false.
    TreeSet sourceSet = new TreeSet(OWSourceObject.getSourceObjectComparator());

    return sourceSet;
  }

  /**
   * getJavaGUISourceSet
   *
   * @param _targetLang OWCodeGenSettings
   * @return TreeSet
   */
  public TreeSet getJavaGUISourceSet( OWCodeGenSettings _targetLang, OWFormComposerComponentInfo _fcInfo )
  {
    getName();

    TreeSet sourceSet = super.getJavaGUISourceSet( _targetLang, _fcInfo );

    // Adds the accelerator call, or an empty string when there is none, to the inherited Java
    // source set.
    sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, getAcceleratorCode()));

    return sourceSet;
  }

  protected void setXYConstraints()
  {
    // With no constraints the item is not positioned by the form layout.
    this.owConstraints = null;
  }

  private String getAcceleratorCode()
  {
    StringBuffer code = new StringBuffer("");
    // if this onject has an accelerator key, add it now
    OWFormKeyStrokeProperty ks = this.getAccelerator();

    if (ks != null)
    {
      // Example: key code 83, modifiers 2, no release gives
      // ((OWFCMenuItem)save).setAccelerator(KeyStroke.getKeyStroke(83,2,false)); for an item named
      // "save".
      String keycode = "KeyStroke.getKeyStroke(" + ks.getKeyCode() + ","
                       + ks.getModifiers() + "," + ks.isOnKeyRelease() + ")";
      code.append   ( "\n    ((OWFCMenuItem)" + this.getName()+").setAccelerator(" + keycode + ");" );
    }
    return code.toString();
  }

  public boolean isHTMLCapable()
  {
    return false;
  }
}
