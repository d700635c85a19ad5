package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWButton;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.apache.log4j.Logger;

/**
 * OWPropertyEditorDialog : Serves as the base class for the property sheet popup dialogs
 * for the guiBuilder.
 */
public abstract class OWPropertyEditorDialog extends JDialog implements ActionListener
{
  /**
   * Base for property sheet popup dialogs; subclasses supply what OK and Cancel do.
   */
  private static final Logger log = Logger.getLogger(OWPropertyEditorDialog.class);

   Object  initialValue = null;
   boolean locked = false;
   JButton okButton = new OWButton(7, true);    // display button with control Text
   JButton cancelButton = new OWButton(4, true);    // display button with control Text
   OWPropertySheetComponent propSheetComp = null;
   JButton editorButton = null;
   /**
    * Stays cancel unless doOkClick() completes, so closing the dialog any other way reports
    * cancel.
    */
   int retVal = OWPropertySheetComponent.MODAL_RESULT_CANCEL;

 /**
   * Constructor for <code>OWPropertyEditorDialog</code>
   * @param master Frame representing calling frame (will be used for positioning)
   * @param title String representing the title of the dialog
   * @param isModal boolean indicating type of dialog
   */
  public OWPropertyEditorDialog(Frame master, String title, boolean isModal)
  {
   // Unlike the initVal constructor, this one wires no button listeners and sets no default
   // button.
   super(master, title, isModal);
 }

 /**
   * Constructor for <code>OWPropertyEditorDialog</code>
   * @param master Frame representing calling frame (will be used for positioning)
   * @param title String representing the title of the dialog
   * @param isModal boolean indicating modality of dialog
   * @param initVal initial value of the property sheet component
   */
  public OWPropertyEditorDialog(Frame master, String title, boolean isModal, Object initVal)
  {
    super(master, title, isModal);
    initialValue = initVal;
    okButton.setToolTipText("Save changes, and close");
    cancelButton.setToolTipText("Ignore changes, and close");
    okButton.addActionListener(this);
    cancelButton.addActionListener(this);
    getRootPane().setDefaultButton(okButton); // OK will be default button
  }
  /**
    * Constructor for <code>OWPropertyEditorDialog</code>
    * Used to invoke the constructor for non-modal mode, and provides a link
    * back to the propertySheetComponent
    * @param master Frame representing calling frame (will be used for positioning)
    * @param title String representing the title of the dialog
    * @param initVal Object containing initial value of component
    * @param propSheet instance of OWPropertySheetComponent to call updateValue
    */
   public OWPropertyEditorDialog(Frame master, String title, Object initVal, OWPropertySheetComponent propSheet)
   {
     this(master, title, false, initVal);
    propSheetComp = propSheet;
    editorButton = propSheetComp.getEditorButton();
    // Detached so the "..." button cannot open another dialog through the property sheet component
    // while this one is open. OK or Cancel reattaches it.
    editorButton.removeActionListener(propSheetComp);
   }

  public abstract void okClick();

  public abstract void cancelClick();

  public void doOkClick() 
  {
    // If okClick() throws, the response keeps its previous value.
    okClick();
    retVal =OWPropertySheetComponent.MODAL_RESULT_OK;
  }

  public void doCancelClick()
   {
     cancelClick();
     retVal =OWPropertySheetComponent.MODAL_RESULT_CANCEL;
  }

  public void actionPerformed(ActionEvent ae)
  {
    Component source = (Component)ae.getSource();
    if (source.equals(okButton))
    {
      doOkClick();
      // Only non-modal dialogs reattach, matching the detach done by the non-modal constructor.
      // Reattaching otherwise would register the property sheet component twice.
      if (!this.isModal())
        editorButton.addActionListener(propSheetComp);
    }
    else if(source.equals(cancelButton))
    {
       doCancelClick();
       if (!this.isModal())
       editorButton.addActionListener(propSheetComp);
    }
  }

   public int getResponse()
  {
                 return retVal;
  }

         public void setResponse(int value)
  {
                 retVal = value;
  }

   public Object getInitialValue() 
  {
                 return initialValue;
          }

          /**
           * Locking disables only OK; Cancel stays available.
           */
          public void setLocked(boolean b)
  {
     locked = b;    
     okButton.setEnabled(!b);
  }

  public boolean isLocked()
  {
     return locked;
  }
  public JButton getOkButton()
  {
   return okButton;
  }
  public JButton getCancelButton()
  {
   return cancelButton;
  }

}
