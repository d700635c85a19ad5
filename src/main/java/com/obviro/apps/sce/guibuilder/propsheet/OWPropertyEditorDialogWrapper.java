package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.lang.reflect.Method;

import javax.swing.JButton;

import org.apache.log4j.Logger;

/**
 * OWPropertyEditorDialogWrapper : Property sheet popup dialog for the guiBuilder
 * that hosts a runtime form as its content.
 */
public class OWPropertyEditorDialogWrapper extends OWPropertyEditorDialog
  implements ActionListener, ContainerListener {
  /**
   * Dialog whose content is a runtime form. The form's own buttons named "okButton" and
   * "cancelButton" take over OK and Cancel.
   */
  private static final Logger log = Logger.getLogger(OWPropertyEditorDialogWrapper.class);
  
  public static final String PROPSHEET_FORMS_PACKAGE = "com.obviro.evbelix.apps.sce.guibuilder.propsheet";

 /**
   * Constructor for <code>OWPropertyEditorDialogWrapper</code>
   * @param master Frame representing calling frame (will be used for positioning)
   * @param title String representing the title of the dialog
   * @param isModal boolean indicating modality of dialog
   */
  public OWPropertyEditorDialogWrapper(Frame master, String title, boolean isModal)
  {
      super(master, title, isModal);
      // Lets componentAdded() find the form's buttons when the form is placed in the content pane.
      getContentPane().addContainerListener(this);
  }

 /**
   * Constructor for <code>OWPropertyEditorDialogWrapper</code>
   * @param master Frame representing calling frame (will be used for positioning)
   * @param title String representing the title of the dialog
   * @param isModal boolean indicating modality of dialog
   * @param initVal initial value of the property sheet component
   */
  public OWPropertyEditorDialogWrapper(Frame master, String title, boolean isModal, Object initVal)
  {
    // The superclass wires its own buttons first; componentAdded() later replaces both references.
    super(master, title, isModal, initVal);
    getContentPane().addContainerListener(this);

  }
  /**
    * Constructor for <code>OWPropertyEditorDialogWrapper</code>
    * Used to invoke the constructor for non-modal mode, and provides a link
    * back to the propertySheetComponent
    * @param master Frame representing calling frame (will be used for positioning)
    * @param title String representing the title of the dialog
    * @param initVal Object containing initial value of component
    * @param propSheet instance of OWPropertySheetComponent to call updateValue
    */
   public OWPropertyEditorDialogWrapper(Frame master, String title, Object initVal, OWPropertySheetComponent propSheet)
   {
     this(master, title, false, initVal);
     propSheetComp = propSheet;
     editorButton = propSheetComp.getEditorButton();
     editorButton.removeActionListener(propSheetComp);
   }

 /**
   * Method to search recursively for a component with with a specific name
   * @param c component to start the search from
   * @param name name of the component
   * @return Component if found, null otherwise
   */
   private Component getComponentByName(Component c, String name)
   {
       // the component itself has the name
       if (c.getName() != null && c.getName().equalsIgnoreCase(name))
           return c;
       else if( c instanceof Container )
       {
          Container container = (Container)c;
          Component[] children = container.getComponents();

          // The search is depth-first and case-insensitive, so the first match in component order
          // wins and "OKBUTTON" also matches.
          for( int i = 0; i < children.length; i++)
          {
              Component found = getComponentByName(children[i], name);
              if( found != null)
                  return found;
          }
       }
       return null;
   }

  /**
    * Invoked when a component has been added to the container.
    */
   public void componentAdded(ContainerEvent e)
   {
       // getComponent() is the content pane that fired the event, not the added child, so the
       // whole pane is searched.
       Component panel = e.getComponent();
       // The pane must contain JButtons with these names. A missing one leaves null here, and the
       // calls below throw.
       okButton = (JButton)getComponentByName(panel, "okButton");
       cancelButton = (JButton)getComponentByName(panel, "cancelButton");

       // Removing first keeps one registration when components are added repeatedly; two would run
       // OK twice per click.
       okButton.removeActionListener(this);
       okButton.addActionListener(this);
       cancelButton.removeActionListener(this);
       cancelButton.addActionListener(this);
   }

   
   public void componentRemoved(ContainerEvent e)
   {
       // do nothing
   }

  
   public void cleanUp()
   {
       IOWRuntimeForm form = getRuntimeForm();
       if( form != null && form.getFormController() != null)
       {
            form.getFormController().terminate();
       }
   }


   public void okClick()
   {
       IOWRuntimeForm form = getRuntimeForm();
       if( form != null)
       {
          try
          {
              Class cls = form.getClass();
              // getMethod finds only a public no-argument okClicked, inherited ones included.
              Method method = cls.getMethod("okClicked", (Class[]) null);
              method.invoke(form, (Object[]) null);
          }
          catch(Exception ex)
          {
              ex.printStackTrace();
              throw new RuntimeException(ex);
          }
       }
       // Reached only when the call succeeded or no runtime form is present.
       setVisible(false);
   }

   public void cancelClick()
   {
       setVisible(false);
   }


  public void actionPerformed(ActionEvent ae)
  {
    Component source = (Component)ae.getSource();
    if (source.equals(okButton))
    {
      doOkClick();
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

   public IOWRuntimeForm getRuntimeForm()
   {
       // Throws ArrayIndexOutOfBoundsException while the content pane is empty, so call it only
       // after the form is added. Only the first child is checked.
       Component comp = getContentPane().getComponent(0);
       if( comp != null && comp instanceof IOWRuntimeForm)
           return (IOWRuntimeForm)comp;

       return null;
   }

   public String getNewValueAsXML()
   {
       IOWRuntimeForm runtimeForm = getRuntimeForm();
       if( runtimeForm == null)
            return null;
       // Returns the form's id, or null when no runtime form is present.
       return runtimeForm.getId();
   }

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
