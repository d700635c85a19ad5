/*
 * Builds a vertical, non-floatable toolbar of logicon buttons, taking the button keys either from
 * a list handed to the constructor or, in loadComponents, from the property named by
 * getButtonListPropertyKey as split by OWPropertiesReader.valueSeparator. Each key becomes a
 * button through the shared OWLogicWorkspaceButtons.createButton factory, except the key
 * "separator", which adds separator components instead. Every button added routes its action to
 * newLogiconButton, which hands the pressed button to the mediator given by setComponentMediator;
 * presses before a mediator is set do nothing.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.widget.components.OWFlatButton;
import com.obviro.core.logicworkspace.OWPropertiesReader;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JSeparator;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

/**
 * Creates a {@link JToolBar} to be added to the workspace and contain all the property 
 * buttons for the logicons.
 * 
 */
public class OWLogiconToolbar extends JToolBar implements PropertyChangeListener, IOWMediatorRegister
{
   /**
    * Marker key in a button list that adds spacing instead of a button; it is matched with equals,
    * so case and surrounding spaces must match exactly.
    */
   protected static final String BUTTON_SEPARATOR = "separator";

   /**
    * Stays null until setComponentMediator is called, which is why newLogiconButton checks it.
    */
   protected IOWComponentMediator componentMediator = null;
   private static final Logger log = Logger.getLogger(OWLogiconToolbar.class);

   /**
    * Creates an empty {@link JToolBar} object 
    */
   public OWLogiconToolbar()
   {
      log.trace("creating OWLogiconToolbar ...");

      setMargin(new Insets(1, 1, 1, 1));
      setFloatable(false);
      // The Y_AXIS layout stacks buttons top to bottom, and the VERTICAL orientation is what
      // createLogiconButton reads when it picks the separator direction.
      setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
      setOrientation(JToolBar.VERTICAL);
   }

   /**
    * Creates an empty {@link JToolBar} object with a set of logicon property buttons 
    * parsed from the properties resource bundle contained in the String list.
    * 
    */
   public OWLogiconToolbar(List propKeyListProp)
   {
      this();

      OWFlatButton newButton = null;
      for (Iterator iter = propKeyListProp.iterator(); iter.hasNext();)
      {
         String key = (String) iter.next();
         newButton = createLogiconButton(key);

         // createLogiconButton returns null for separator keys, whose components it has already
         // added itself, so only real buttons get a listener here.
         if (newButton != null)
         {
            // The handler is named as a string, so renaming newLogiconButton has to be matched in
            // every adapter that names it.
            newButton.addActionListener(new OWMethodActionAdapter(this,
               "newLogiconButton"));
            add(newButton);
         }

      }
   }

   public void loadComponents()
   {
      // Lets propertyChange undo orientation changes. Calling loadComponents again appends the
      // whole button list a second time.
      addPropertyChangeListener(this);

      try
      {
         String propListValue =
            OWPropertiesReader.getProperty(getButtonListPropertyKey());
         List propKeyList = OWPropertiesReader.valueSeparator(propListValue);
         if (log.isTraceEnabled())
         {
            log.trace("Logicon Buttons Types : [" + propKeyList + "]");
         }

         OWFlatButton newButton = null;
         for (Iterator iter = propKeyList.iterator(); iter.hasNext();)
         {
            String key = (String) iter.next();
            newButton = createLogiconButton(key);

            if (newButton != null)
            {
               newButton.addActionListener(new OWMethodActionAdapter(this,
                  "newLogiconButton"));
               add(newButton);
            }

         }
      }
      catch (Exception ex)
      {
         // Any exception, such as a missing list property, stops loading at that point; buttons
         // added before the failure stay on the toolbar.
         OWDialogUtils.popExceptionDialog("Fail to Load Logicon Buttons",
            ex, true);
         ex.printStackTrace();
      }
   }

   public void newLogiconButton(ActionEvent evt)
   {
      JButton logiconButton = (JButton) evt.getSource();
      if (componentMediator != null)
      {
         componentMediator.handleLogiconButtonPressed(logiconButton);
      }
   }

   @Override
   public void propertyChange(PropertyChangeEvent evt)
   {
      // Only "orientation" is handled. A switch to HORIZONTAL is set back to VERTICAL, which fires
      // this event once more and then stops because the value is already vertical.
      if (evt.getPropertyName().equals("orientation"))
      {
         if (getOrientation() == JToolBar.HORIZONTAL)
         {
            setOrientation(VERTICAL);
         }
      }
   }

   @Override
   public void setComponentMediator(IOWComponentMediator pComponentMediator)
   {
      this.componentMediator = pComponentMediator;
   }

   /**
    * Sets the parameter of the Toolbar menu. 
    * @param newEditMode Toggle if the menu is active or not
    */
   public void setEditMode(boolean newEditMode)
   {
      // Every child is toggled, separators included, not only the buttons.
      Component[] components = getComponents();
      for (int i = 0; i < components.length; i++)
      {
         components[i].setEnabled(newEditMode);
      }
   }

   protected OWFlatButton createLogiconButton(String buttonPropKey)
   {

      OWFlatButton newButton = null;

      if (buttonPropKey.equals(BUTTON_SEPARATOR))
      {
         // The addSeparator calls before and after the drawn line leave space on both sides of it.
         addSeparator();
         int orientation = JSeparator.VERTICAL;
         // The line runs across the toolbar, so a vertical toolbar gets a horizontal separator.
         if (getOrientation() == JToolBar.VERTICAL)
         {
            orientation = JSeparator.HORIZONTAL;
         }

         JSeparator newSep = new JSeparator(orientation);
         int sepWidth = 5;
         int sepHeigth = 5;

         if (orientation == JSeparator.VERTICAL)
         {
            sepWidth = 5;
            if (getMaximumSize().height < 80)
            {
               sepHeigth = 80;
            }
            else
            {
               sepHeigth = getMaximumSize().height;
            }
         }
         else
         {
            // The length is the toolbar's maximum width but at least 80, so a maximum width of 40
            // gives an 80 by 5 separator.
            if (getMaximumSize().width < 80)
            {
               sepWidth = 80;
            }
            else
            {
               sepWidth = getMaximumSize().width;
            }

            sepHeigth = 5;
         }

         newSep.setMaximumSize(new Dimension(sepWidth, sepHeigth));
         add(newSep);
         addSeparator();
      }
      else
      {
         // Besides building the button, the factory stores the key's logic type in its static map,
         // which getButtonLogicType later reads.
         newButton = OWLogicWorkspaceButtons.createButton(buttonPropKey);
      }

      return (newButton);
   }

   /**
    * Subclasses can override this to read their buttons from a different property key.
    */
   protected String getButtonListPropertyKey()
   {
      return ("owlogicworkspace.logicon.toolbar.buttons");
   }

}
