package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWFocusGrabber;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.apache.log4j.Logger;

/**
 * OWPropertySheetComponent  : Abstract base class that defines methods to assist
 * in the creating of simple property sheet components for GUI Builder.
 *
 */
public abstract class OWPropertySheetComponent extends JPanel
                    implements IOWPropertySheetComponent, ActionListener,
                    FocusListener
{
   private static final Logger log = Logger.getLogger(OWPropertySheetComponent.class);
   
   /**
    * Values returned by OWPropertyEditorDialog.getResponse().
    */
   public static final int MODAL_RESULT_CANCEL = 1;
   public static final int MODAL_RESULT_OK = 2;

   boolean locked = false;
   OWComponent    owComponent = null;
   JButton editorComp = null;
   JComponent displayComp = null;
   String propertyName = null;
   JPanel internalPanel = null;
   Container builderPane = null;
   /**
    * Each flag is set once a listener has been attached and never cleared.
    * add/removeDisplayListeners() therefore only touch listeners this component actually used.
    */
   boolean displayHasActionListener = false;
   boolean displayHasFocusListener = false;
   Object [] values = null;
   Object initialValue = null;
   String indexName = null;
 
    /**
    * Constructor for <CODE>OWPropertySheetComponent</CODE>
    * @param owComp instance of OWComponent
    * @param propName String name of property
    * @param initialValue Object representing initial value     
    * @param hasEditorDialog boolean indicating if an Edit Button is added
    */
    public OWPropertySheetComponent(OWComponent owComp, String propName, Object initialValue,
                                     boolean hasEditorDialog)
    {
        super();
        owComponent = owComp;
        propertyName= propName;
 
        // createDisplayObject() and the overrides reached from initPropSheetComp() run before the
        // subclass's own field initializers and constructor body. builderPane stays null with this
        // constructor.
        initPropSheetComp(initialValue, createDisplayObject(),  
                hasEditorDialog);        
    }
   
    /**
    * Constructor for <CODE>OWPropertySheetComponent</CODE>
    * @param owComp instance of OWComponent
    * @param propName String name of property
    * @param initialValue Object representing initial value     
    * @param hasEditorDialog boolean indicating if an Edit Button is added
    * @param valuesArray list of values for the property
    */
    public OWPropertySheetComponent(OWComponent owComp, String propName, Object initialValue,
                                     boolean hasEditorDialog, Object [] valuesArray)
    {
        super();
        // Assigned before initPropSheetComp() so overrides called during it can read
        // getValueList().
        values = valuesArray;
        owComponent = owComp;
        propertyName= propName;
 
        initPropSheetComp(initialValue, createDisplayObject(),  
                hasEditorDialog);        
    }

    /**
      * Constructor to be used when a reference to the PropertySheet/Builder Pane is needed
      * @param owComponent instance of OWComponent
      * @param propertyName String name of property
      * @param initialValue Object representing initial value
      * @param hasEditorDialog boolean indicating if an Edit Button is added
      * @param builderPane instance of Container representing the Builder Pane
      */
    public OWPropertySheetComponent(OWComponent owComponent, String propertyName, 
                                     Object initialValue, boolean hasEditorDialog,
                                     Container builderPane)
   {
        super();
        this.owComponent = owComponent;
        this.propertyName= propertyName;
        // Assigned before initPropSheetComp() so overrides called during it can use
        // getBuilderPane().
        this.builderPane = builderPane;
        initPropSheetComp(initialValue, createDisplayObject(),  
                hasEditorDialog);      
    }

    public Frame getMasterFrame()
    {
        return OWWindowUtils.getMasterFrame(owComponent);
    }
 
    public Object getInitialValue(){
                return initialValue;
    }
 
    /**
      * method to Create the PropertySheet Component
      * @param initialValue Object representing intialValue or property
      * @param displayComp instance of JComponent represeting the component
      *   inside the PropertySheet
     * @param hasEditorDialog boolean indicating if an Edit Button is added
      */
    private void  initPropSheetComp(Object initialValue, JComponent displayComp,  
                                boolean hasEditorDialog)
   {
        // Must be set before setValue(), which displays through getDisplayComponent().
        this.displayComp = displayComp;
        this.initialValue = initialValue;
        if (hasEditorDialog)
        {
            // Set Alignment for Display Component
            if (this.displayComp instanceof JLabel)
            {
                JLabel label= (JLabel)this.displayComp;
                label.setHorizontalAlignment(JLabel.LEFT);
                label.setVerticalAlignment(JLabel.CENTER);
            } else if(this.displayComp instanceof JTextField)
                ((JTextField)this.displayComp).setHorizontalAlignment(JTextField.LEFT);

            // A non-null editor button switches actionPerformed() from writing the display value
            // to opening a dialog.
            editorComp = new JButton("...");
            editorComp.setPreferredSize(new Dimension(20, 20));
            editorComp.addActionListener(this);
            editorComp.setMinimumSize(new Dimension(20,20));
             // panel contains the display component and the editor component
            internalPanel = new JPanel();
            internalPanel.setLayout(new StackLayout(0));
            internalPanel.add("Left Fill Flush", this.displayComp);
            internalPanel.add("Left", editorComp);
            setLayout(new BorderLayout());
            add(internalPanel, BorderLayout.CENTER);
        } else {
            setLayout(new BorderLayout());
            add(this.displayComp);
        }
        // With false the component is not written. The display shows the value read back from the
        // component, and initialValue is only recorded.
        setValue(initialValue, false);
        // Attached after the first display, so filling it cannot write back to the component.
        addListeners();
    }

    /**
    * Creates the component that will be used to display/edit the 
    * property in the property sheet
    * @return JComponent the component that displays/edits the property
    */
    public abstract JComponent createDisplayObject();

    public abstract Object getDisplayValue();
    public abstract void addListeners();
    public abstract void updateDisplay(Object value );
    public abstract OWPropertyEditorDialog createDialog();
    public abstract void launchDialog(OWPropertyEditorDialog dialog);

    public void setDialogIndexName(String name){
    indexName = name;
    }
    public String getDialogIndexName(){
    return indexName;
    }
    
   /**
     * Generic method to return the display component of the property sheet
     */
    public JComponent getDisplayComponent(){
          return displayComp;
    }
 
    /**
      * Refresh the properity sheet
      */
    public void refresh()
    {
           updateDisplay(getValue() );
           setLocked(isLocked());
    }

    public Object [] getValueList()
    {
        return values;
    }

   /**
     * For property sheets that define editor buttons
     * (JButton with ...) when that button is pressed, it will trigger
     * this action event
     */
    public void actionPerformed(ActionEvent actionEvent)
    {
        int showDialog = MODAL_RESULT_CANCEL;
        Component source = (Component)actionEvent.getSource();
        OWPropertyEditorDialog dialog = null;

        showDialog = MODAL_RESULT_CANCEL;
        // Detached so display updates made while handling cannot fire this handler again. The
        // finally block restores them even on failure.
        removeDisplayListeners();
        try {
            if (editorComp == null)
            {
                 // Without an editor button, an action means the display committed a new value, as
                 // when Enter is pressed in a text field or a combo selection changes.
                 setValue( getDisplayValue());
            } else {
                dialog = createDialog();
                if (dialog != null)
                    dialog.setLocked(isLocked());
                launchDialog(dialog);
                // Only modal dialogs are disposed here; non-modal ones remain after launchDialog()
                // returns.
                if ((dialog != null) && (dialog.isModal()))
                    dialog.dispose();
            }
        } catch (Exception ex) {
           ex.printStackTrace();
        } finally {
            addDisplayListeners();
        }
        return;
    }
 
    /** 
     * Update the underlying model with the value displayed in the PropertySheet
     * Default implementation assumes that the property type is defined fully
     * within the model of the component.
     * @param value Object representing the new value of the property
     */
    public void updateComponent(Object value) throws OWNoSuchPropertyException
    {
        owComponent.setProperty(propertyName, value);
    }

    /** 
     * Read the value from the underlying model
     * Default implementation assumes that the property type is fully defined within
     * the model of the component.
     * @return Object the property value, or null if it could not be read
     */
    public Object getValue(){
         // Any failure to read yields null, logged at trace level only.
         Object obj = null;
         try {
             obj = owComponent.getProperty(propertyName);
         } catch (Exception ex) {
           log.trace("", ex);
         }
         return obj;

    }

    public JButton getEditorButton()
    {
        return editorComp;
    }

    public JLabel getInfoLabel()
    {
        return (JLabel)displayComp;
    }

     public void setValue(Object value, boolean updateOWComponent){
            // Update the component from property sheet...
            try {
                // The display is always re-read from the component, so it shows what the component
                // holds after the write. If the write throws, the display is not refreshed.
                if (updateOWComponent)
                  updateComponent(value);
                // ...then update property sheet to reflect the component.
                updateDisplay(getValue());
            } catch (Exception ex) {
                     ex.printStackTrace();
            }
    }
 
    public void setValue(Object value){
           setValue(value, true);
    }
 
  public com.obviro.apps.sce.guibuilder.components.OWComponent getOWComponent()
    {
        return owComponent;
    }
 
  public String getPropertyName()
    {
        return propertyName;
    }
 
    /**
     * Locked labels stay enabled and other display components are disabled. The editor button and
     * the locked field are untouched.
     */
    public void setLocked(boolean locked)
    {
        // Need to grey out label or text field
        if (locked)
            displayComp.setEnabled((displayComp instanceof JLabel));
        else
            displayComp.setEnabled(true);
    }
 
  /**
   * Lock state comes from the owning component, not the locked field.
   */
  public boolean isLocked(){
        return owComponent.isLocked();
    }
 
    /**
      * starts the editor defined for the property sheet component
      */
    public void startEditor(){
        if (editorComp != null)
            editorComp.doClick();
    }

    /**
     * These helpers cast the display component. They throw ClassCastException if it is not a
     * JComboBox, AbstractButton or JTextComponent respectively.
     */
    public int getSelectedIndex()
    {
      return ((JComboBox)displayComp).getSelectedIndex();
    }

    public Object getSelectedItem()
    {
      return ((JComboBox)displayComp).getSelectedItem();
    }

    public Object getItemAt(int index)
    {
     return ((JComboBox)displayComp).getItemAt(index);
    }
    public void setSelectedIndex(int nIndex)
    {
      ((JComboBox)displayComp).setSelectedIndex(nIndex);
    }

    public int getItemCount()
    {
      return ((JComboBox)displayComp).getItemCount();
    }

    public boolean isSelected()
    {
      return ((AbstractButton)displayComp).isSelected();
    }

    public void  setSelected(boolean b)
    {
      ((AbstractButton)displayComp).setSelected(b);
    }

    public String getText()
    {
      return ((JTextComponent)displayComp).getText();
    }

    public void  setText(String sText)
    {
      ((JTextComponent)displayComp).setText(sText);
    }

    /**
     * Restores only the listeners recorded as attached.
     */
    private void addDisplayListeners(){
           if (displayHasActionListener)
               addActionListener();
           if (displayHasFocusListener)
               addFocusListener();
    }
 
    private void removeDisplayListeners(){
           if (displayHasActionListener)
               removeActionListener();
           if (displayHasFocusListener)
               removeFocusListener();
    }

    public void addActionListener(){
            // Removing first keeps a single registration however often this is called.
            removeActionListener();
        // A display that is neither a text field nor a combo must be an AbstractButton, or the
        // cast throws.
        if (displayComp instanceof JTextField)
              ((JTextField)displayComp).addActionListener(this);
        else if (displayComp instanceof JComboBox)
              ((JComboBox)displayComp).addActionListener(this);
        else
            ((AbstractButton)displayComp).addActionListener(this);
        displayHasActionListener = true;
    }

    /**
     * Removing a listener that was never added has no effect.
     */
    public void removeActionListener(){
        if (displayComp instanceof JTextField)
              ((JTextField)displayComp).removeActionListener(this);
        else if (displayComp instanceof JComboBox)
            ((JComboBox)displayComp).removeActionListener(this);
        else
            ((AbstractButton)displayComp).removeActionListener(this);
    }
    

    public void addFocusListener(){
      removeFocusListener();
      displayComp.addFocusListener(this);
      displayHasFocusListener = true;
    }

    public void removeFocusListener(){
      displayComp.removeFocusListener(this);
    }
    
    /*
      * Methods for the FocusListener interface
      */   
    public void focusGained(FocusEvent fe)
    {
        // no need to do anything
    }
 
  /**
    * method for focus lost -- the displayed value is written
    * to the object in the PropertySheet
    */
  public void focusLost(FocusEvent fe)
  {
    // Without detaching, the redisplay inside setValue() could fire action events and write the
    // value a second time.
    removeDisplayListeners();
    setValue(getDisplayValue());
    // Reads the display again after setValue() redisplayed it, so the logged value is the one read
    // back from the component.
    log.trace("OWPropertySheetComponent:focusLost()- Value of Component set to: " + getDisplayValue());
    addDisplayListeners();
  }

    public void showErrorMessage(String message, String title)
    {        
      Toolkit.getDefaultToolkit().beep();
      JOptionPane.showMessageDialog(OWWindowUtils.getMasterFrame(this),
                                  message,
                                  title,
                                  JOptionPane.INFORMATION_MESSAGE);

     // Queued so the focus request runs after the current event has been handled.
     SwingUtilities.invokeLater(new OWFocusGrabber(this.displayComp));
  }

   /**
      * Returns the instance of BuilderPane being served by this PropertySheet
      * @return instance of Container that represents the current BuilderPane
      */
    public Container getBuilderPane()
    {
        // Null unless the builder-pane constructor was used.
        return builderPane;
    }
    
}
