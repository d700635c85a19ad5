package com.obviro.common.widget.logicworkspace;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.widget.components.OWFlatButton;
import com.obviro.core.logicworkspace.OWPropertiesReader;

import java.awt.Font;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.apache.log4j.Logger;

/**
 * Manages the set of buttons utilized with the logic workspace and the logic 
 * faces therein. The button information is loaded from workspace properties 
 * via the {@link OWPropertiesReader}. 
 * 
 * <p>
 * These buttons are considered static by this class. All {@link OWFlatButton} 
 * instances are created on the initiation of this class and remain constant over 
 * the life of the class. Information regarding the buttons is loaded via the 
 * {@link OWPropertiesReader}. 
 * 
 * @see OWPropertiesReader
 * @see OWLogiconToolbar
 * @see OWDesignWorkspace
 *
 */
public class OWLogicWorkspaceButtons implements IOWMediatorRegister
{
   private static final Logger log =
      Logger.getLogger(OWLogicWorkspaceButtons.class);

   /**
    * Button Name for the select mode button as defined in the owlogicworkspace 
    * properties resource bundle.
    * 
    * @see OWPropertiesReader
    */
   public static final String SELECT_MODE = ".button.selectmode";
   
   /**
    * Button Name for the delete selected button as defined in the owlogicworkspace 
    * properties resource bundle.
    * 
    * @see OWPropertiesReader
    */
   public static final String DELETE_SELECTED = ".button.deleteselected";
   
   /**
    * Button Name for the clear all button as defined in the owlogicworkspace 
    * properties resource bundle.
    * 
    * @see OWPropertiesReader
    */
   public static final String CLEAR_ALL = ".button.clearall";
   
   /**
    * Button Name for the simple note annotation button as defined in the owlogicworkspace 
    * properties resource bundle.
    * 
    * @see OWPropertiesReader
    */
   public static final String SIMPLE_NOTE = ".button.annotationsimplenote";
   
   /**
    * Button Name for the simple link annotation link button as defined in the owlogicworkspace 
    * properties resource bundle.
    * 
    * @see OWPropertiesReader
    */
   public static final String SIMPLE_LINK = ".button.annotationlinksimplelink";
   
   /*
    * property logicworkspace buttons keywords
    */
   public static final String WORKSPACE_GROUP = ".workspace.group.buttons";
   public static final String ANNOTATION_GROUP = ".annotation.group.buttons";

   /**
    * Shared by every instance and filled by the static createButton, so a logic type stored under
    * a button name is seen by all workspaces; a later button with the same name replaces the
    * earlier entry.
    */
   private static Map buttonLogicTypes = new HashMap();

   private IOWComponentMediator componentMediator = null;
   /**
    * Keyed by the button name from its first '.' onward, e.g. "owlogicworkspace.button.clearall"
    * is stored under ".button.clearall", which matches the constants above. Names that differ only
    * before the first '.' share a key, and the later button replaces the earlier one.
    */
   private Map buttons = null;
   private List workspaceButtons = null;
   private List defaultAnnotationSetButtons = null;
   private String appPrefix = null;

   /**
    * Create an OWFlatButton with the required properties using the property set 
    * defined in the properties resource bundle.
    * 
    * <p>
    * These buttons are considered static by this class. All {@link OWFlatButton} 
    * instances are created on the initiation of this class and remain constant over 
    * the life of the class. Information regarding the buttons is loaded via the 
    * {@link OWPropertiesReader}. Additional button types will have to be added in 
    * the properties resource bundle.
    * 
    */
   public static OWFlatButton createButton(String buttonName)
   {
      // Each image is looked up by button name plus a suffix; a null image leaves that icon state
      // unset.
      Image imgIcon = OWImageLoader.getImage(buttonName, ".iconfile", 0);
      Image rolloverImage =
         OWImageLoader.getImage(buttonName, ".rollovericonfile", 0);
      Image pressedImage =
         OWImageLoader.getImage(buttonName, ".pressediconfile", 0);
      Image selectedImage =
         OWImageLoader.getImage(buttonName, ".selectediconfile", 0);
      Image disabledImage =
         OWImageLoader.getImage(buttonName, ".disablediconfile", 0);

      ImageIcon imgIconImageIcon = null;

      // Without a main image a stock help icon is tried; if that also fails, the button falls back
      // to a bold "?" text label and no state icons are set.
      if (imgIcon == null)
      {
         try
         {
            imgIconImageIcon =
               OWImageUtils.getDoradoImageIcon("help24.gif");
         }
         catch (Exception ex)
         {
         }
      }
      else
      {
         imgIconImageIcon = new ImageIcon(imgIcon);
      }

      OWFlatButton button = new OWFlatButton();
      // Rollover, pressed, selected and disabled icons are applied only when a main icon exists.
      if (imgIconImageIcon != null)
      {
         button.setIcon(imgIconImageIcon);

         if (rolloverImage != null)
         {
            button.setRolloverIcon(new ImageIcon(rolloverImage));
         }
         if (pressedImage != null)
         {
            button.setPressedIcon(new ImageIcon(pressedImage));
         }
         if (selectedImage != null)
         {
            button.setSelectedIcon(new ImageIcon(selectedImage));
         }
         if (disabledImage != null)
         {
            button.setDisabledIcon(new ImageIcon(disabledImage));
         }
      }
      else
      {
         button.setFont(new Font("Arial", Font.BOLD, 24));
         button.setText("?");
      }
      /*
       * get button tool tip
       */

      try
      {
         // Any failure while reading the tooltip is caught below and logged at trace level, and
         // the button keeps no tooltip.
         String tooltip = OWPropertiesReader.getProperty(buttonName
            + ".buttontooltip").trim();
         if (tooltip != null)
         {
            button.setToolTipText(tooltip);
         }
      }
      catch(Exception ex)
      {
         /* no tool tip for this field -- do nothing */
         log.trace("", ex);
      }

      /*
       * set name as property button name
       */
      button.setName(buttonName);

      /*
       * get and store any logic types defined for the button
       */
      try
      {
         // Stored against the full button name, which getButtonLogicType later reads back from the
         // button's name.
         String logicType =
            OWPropertiesReader.getProperty(buttonName + ".logictype");
         if (logicType != null)
         {
            buttonLogicTypes.put(buttonName, logicType);
         }
      }
      catch(Exception ex)
      {
         /* no logic type for this field -- do nothing */
         log.trace("", ex);
      }
      // The button has no action listener yet; each caller attaches its own.
      return (button);
   }

   /**
    * Retrieve a JButton instance from the set of buttons and return the logic type
    * associated with that button.
    */
   public static String getButtonLogicType(JButton btn)
   {
      // Null when no logic type was stored under this button's name.
      String btnLogicType = (String) buttonLogicTypes.get(btn.getName());
      return (btnLogicType);
   }

   /**
    * Creates a new button set for the "owlogicworkspace" application by taking 
    * all buttons in the button group and creating a cache of the buttons. This 
    * information is then used in any instance of the workspace of this application 
    * utilizing these buttons.
    * 
    * <p>
    * These buttons are considered static by this class. All {@link OWFlatButton} 
    * instances are created on the initiation of this class and remain constant over 
    * the life of the class. Information regarding the buttons is loaded via the 
    * {@link OWPropertiesReader}. Additional button types will have to be added in 
    * the properties resource bundle.<br><br>
    * 
    * Note that there are two groups of buttons: workspace group
    * and annotation group. Each group has a different set of button set.
    * 
    * @see OWPropertiesReader
    */
   public OWLogicWorkspaceButtons()
   {
      // Uses "owlogicworkspace" as the property prefix for both button groups.
      this("owlogicworkspace");
   }
   
   /**
    * Creates a new button set for a given workspace application by taking 
    * all buttons in the button group and creating a cache of the buttons. This 
    * information is then used in any instance of the workspace of this application 
    * utilizing these buttons.
    * 
    * <p>
    * These buttons are considered static by this class. All {@link OWFlatButton} 
    * instances are created on the initiation of this class and remain constant over 
    * the life of the class. Information regarding the buttons is loaded via the 
    * {@link OWPropertiesReader}. Additional button types will have to be added in 
    * the properties resource bundle.<br><br>
    * 
    * Note that there are two groups of buttons: workspace group
    * and annotation group. Each group has a different set of button set.
    * 
    * @see OWPropertiesReader
    */
   public OWLogicWorkspaceButtons(String appPrefix)
   {

      log.trace("creating OWLogicWorkspaceButtons ...");

      // Initialize the Buttons Map
      /*
       * this map is default button keys to button -- property key is not 
       * necessarily the property key
       */
      buttons = new HashMap();

      /*
       * list of default annotation buttons
       */
      defaultAnnotationSetButtons = new Vector();

      /*
       * list of all workspace button
       */
      workspaceButtons = new Vector();
      
      // Must be set before init(), which builds the group keys from it, e.g. "owlogicworkspace" +
      // WORKSPACE_GROUP gives "owlogicworkspace.workspace.group.buttons".
      this.appPrefix = appPrefix;

      // Initialize all of the Buttons
      init();

   }

   /**
    * Returns a collection of loaded buttons associated with the application 
    * property prefix in the properties file. 
    * 
    * @return Collection of {@link JButton} instances of all buttons.
    */
   public Collection getAllButtons()
   {
      // A view of the map's values, in no fixed order; it changes if the map changes.
      return (buttons.values());
   }

   /**
    * Returns a the {@link JButton} instance matching the specified name from 
    * the set of all available buttons.
    */
   public JButton getButton(String buttonName)
   {
      /*
       * Note: this method takes property button key name
       */
      return (JButton) buttons.get(buttonName.substring(buttonName
         .indexOf('.')));
   }

   /**
    * Returns a Collection containing all {@link JButton} instances of the buttons loaded 
    * as the default annotation set buttons.
    * 
    * @see OWPropertiesReader
    */
   public List getDefaultAnnotationSetButtons()
   {
      // Returns the internal list itself, so changes a caller makes are seen here too.
      return (defaultAnnotationSetButtons);
   }


   /**
    * Returns a Collection containing all {@link JButton} instances of the buttons loaded 
    * as the workspace set buttons.
    * 
    * @see OWPropertiesReader
    */
   public List getWorkspaceButtons()
   {
      // Returns the internal list itself, so changes a caller makes are seen here too.
      return (workspaceButtons);
   }

   /**
    * Sets the workspace mediator for the buttons since actions on the buttons are directly dependent
    * on the workspace in which they are used.
    * 
    * @see OWDesignWorkspace
    */
   @Override
   public void setComponentMediator(IOWComponentMediator componentMediator)
   {
      // Until this is called, every button action below does nothing.
      this.componentMediator = componentMediator;
   }

   /**
    * Casts the event source to a {@link JButton} and determines the type of 
    * action to be invoked from the button type.
    * 
    * @see OWLogicWorkspaceButtons#clearAll()
    * @see OWLogicWorkspaceButtons#deleteSelected()
    * @see OWLogicWorkspaceButtons#selectMode() 
    * @see OWLogicWorkspaceButtons#addAnnotation(String)
    * @see OWLogicWorkspaceButtons#addAnnotationLink(ActionEvent)
    */
   public void workspaceButtonAction(ActionEvent evt)
   {
      JButton wkspButton = (JButton) evt.getSource();

      if (wkspButton != null)
      {
         String wkspButtonName = wkspButton.getName();

         if (log.isTraceEnabled())
         {
            log.trace("workspaceButtonAction() button Name: "
               + wkspButtonName);
         }
         // Same key rule as init(): everything from the first '.' onward. The name must contain a
         // '.', or substring is given -1 and throws.
         String wkspButtonKey =
            wkspButtonName.substring(wkspButtonName.indexOf('.'));

         // A key matching none of the constants is ignored.
         if (wkspButtonKey.equals(SELECT_MODE))
         {
            selectMode();
         }
         else if (wkspButtonKey.equals(DELETE_SELECTED))
         {
            deleteSelected();
         }
         else if (wkspButtonKey.equals(CLEAR_ALL))
         {
            clearAll();
         }
         else if (wkspButtonKey.equals(SIMPLE_NOTE))
         {
            if (log.isTraceEnabled())
            {
               log
                  .trace("do addAnnotation() - type: "
                     + wkspButton.getName());
            }
            // The type comes from the shared logic-type map and is null if none was defined.
            addAnnotation(getButtonLogicType(wkspButton));
         }
         else if (wkspButtonKey.equals(SIMPLE_LINK))
         {
            // The whole event is passed on so the mediator gets the pressed button itself.
            addAnnotationLink(evt);
         }
      }
      else
      {
         if (log.isTraceEnabled())
         {
            log
               .trace("workspaceButtonAction() - NO ACTION ASSOCIATED WITH BUTTON.");
         }
      }
   }

   /**
    * Add a simple annotation object to the workspace.
    * 
    * @see OWLogicWorkspaceButtons#workspaceButtonAction(ActionEvent)
    */
   protected void addAnnotation(String annotationType)
   {
      if (componentMediator != null)
      {
         componentMediator.handleCreateAnnotationFace(null, annotationType, null);
      }
   }

   /**
    * Add a simple link annotation object to the workspace.
    * 
    * @see OWLogicWorkspaceButtons#workspaceButtonAction(ActionEvent)
    */
   protected void addAnnotationLink(ActionEvent evt)
   {
      if (componentMediator != null)
      {
         componentMediator
            .handleAnnotationLinkButtonPressed((OWFlatButton) evt
               .getSource());
      }
   }

   /**
    * Clears all logic and annotation faces currently present in the logic 
    * workspace.
    * 
    * @see OWLogicWorkspaceButtons#workspaceButtonAction(ActionEvent)
    */
   protected void clearAll()
   {
      if (componentMediator != null)
      {
         componentMediator.handleClearAllButtonPressed();
      }
   }

   /**
    * Deletes all logic and annotation faces in the logic workspace that are 
    * currently selected and notifies the workspace via the workspace event 
    * mediator.
    * 
    * @see OWLogicWorkspaceButtons#workspaceButtonAction(ActionEvent)
    */
   protected void deleteSelected()
   {
      if (componentMediator != null)
      {
         componentMediator.handleDeleteButtonPressed();
      }
   }

   /**
    * Sets the workspace mode to select mode and notifies the workspace via the 
    * workspace event mediator. In select mode, any logic or annotation faces 
    * are able to be selected and manipulated on the workspace.
    * 
    * @see OWLogicWorkspaceButtons#workspaceButtonAction(ActionEvent)
    */
   protected void selectMode()
   {
      if (componentMediator != null)
      {
         componentMediator.handleSelectModeButtonPressed();
      }
   }

   /**
    * Initiate static buttons - buttons that will be reused across multiple 
    * workspace instances - from the properties resource bundle.
    * 
    */
   private void init()
   {
      // initiate workspace buttons
      List list = null;
      // A failure here, such as a missing group property, is logged at trace level and stops the
      // rest of this group; buttons already added stay registered.
      try
      {
         String propListValue =
            OWPropertiesReader.getProperty(appPrefix
               + WORKSPACE_GROUP);

         list = OWPropertiesReader.valueSeparator(propListValue);
         OWFlatButton     button   = null;

      for (Iterator iter = list.iterator(); iter.hasNext();)
      {
         String buttonKey = (String) iter.next();

         button = createButton(buttonKey);
            if (button != null)
            {
         // The adapter is given the method name as a string, which must match
         // workspaceButtonAction.
         button.addActionListener(new OWMethodActionAdapter(this,
               "workspaceButtonAction"));
               String name = button.getName();
               // createButton sets the name to the property key, so this gives the same key as the
               // annotation loop below.
               String key = name.substring(name.indexOf('.'));
               buttons.put(key, button);
               workspaceButtons.add(button);
            }

      }
      }
      catch(Exception ex)
      {
         log.trace("", ex);
      }
      
      // initiate annotation buttons
      list = null;
      // Loaded separately, so a failure in the workspace group does not stop this group.
      try
      {
         String propListValue =
            OWPropertiesReader.getProperty(appPrefix
               + ANNOTATION_GROUP);

         list = OWPropertiesReader.valueSeparator(propListValue);
         OWFlatButton button = null ;

      for (Iterator iter = list.iterator(); iter.hasNext();)
      {
         String buttonKey = (String) iter.next();

         button = createButton(buttonKey);

            if (button != null)
            {
               button.addActionListener(new OWMethodActionAdapter(
                     this, "workspaceButtonAction"));
               String key = buttonKey.substring(buttonKey.indexOf('.'));
               buttons.put(key, button);
               defaultAnnotationSetButtons.add(button);
            }
         }
      }
      catch(Exception ex)
      {
         log.trace("", ex);
      }

      //set up simple link button
      OWFlatButton simpleLinkButton = (OWFlatButton) getButton(SIMPLE_LINK);
      // SIMPLE_LINK already starts with '.', so getButton's substring leaves it unchanged and it
      // matches the stored key. The mode is set only if the link button was loaded in a group.
      if (simpleLinkButton != null)
      {
         simpleLinkButton.setMode(2);
      }
   }
}
