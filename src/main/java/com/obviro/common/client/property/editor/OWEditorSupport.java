package com.obviro.common.client.property.editor;

import com.obviro.common.client.property.OWPropertyBorder;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.util.Vector;

import javax.swing.JTextField;

/**
 * OWEditorSupport is the most basic PropertyEditor.  It only provides the ability
 * to edit Strings and treat them as simple textFields.  For other classes they provide
 * editors of their own that are much more sophisticated.  The strings that get returned
 * from OWEditorSupport's getValue() will be returned verbatim.
 */
public abstract class OWEditorSupport implements PropertyEditor
{
   public static final Dimension
      MEDIUM_DIMENSION = new Dimension(50, 30),
      SMALL_DIMENSION = new Dimension(50, 30);

   protected JTextField textfield;	// Component provided
   protected Object  value;			// set by user
   private   Vector  listeners;		// Vector containing all current listeners

   protected PropertyDescriptor descriptor;		// Abstract descriptor of the property at issue

   protected OWEditorSupport() {
      textfield = new JTextField();
      textfield.setBorder(new OWPropertyBorder(0));

      // Enter and loss of focus both send the raw text through setValue, so subclasses must accept
      // a String as well as their own value type.
      textfield.addActionListener(new ActionListener() {
         @Override
		public void actionPerformed(ActionEvent e) {
            setValue(textfield.getText());
         }
      });

      textfield.addFocusListener(new FocusListener() {
         @Override
		public void focusGained(FocusEvent ev) {
            // Selecting all on focus lets typing replace the old text.
            textfield.selectAll();
         }

         @Override
		public void focusLost(FocusEvent ev) {
            setValue(textfield.getText());
         }
      });
   }

   /**
    * Associate the specified PropertyDescriptor with this editor.
    *
    * Take care to setup the editor here.  For example if the writeMethod of the descriptor is null then
    * the component should be setup as non-editable.
    *
    * @param propertyDescriptor the currently displayed property
    */
   public void setup(PropertyDescriptor propertyDescriptor) {
      // The descriptor must not be null. A property with no write method gets a field the user
      // cannot edit.
      descriptor = propertyDescriptor;

      if (descriptor.getWriteMethod() == null) {
         textfield.setEditable(false);
      }
   }

   /**
    * @return returns the textfield containing this value
    */
   @Override
   public Component getCustomEditor() {
     return textfield;
   }

   /**
    * @return always returns true
    */
   @Override
public boolean supportsCustomEditor() {
      return true;
   }

   /**
    * @return always returns false
    */
   @Override
public boolean isPaintable() {
      return false;
   }

   /**
    * Dummy method
    */
   @Override
public void paintValue(java.awt.Graphics gfx, java.awt.Rectangle box) {}

   /**
    * @return the String representation of the object
    */
   @Override
public String getAsText() {
      return value.toString();
   }

   /**
    * Dummy method
    */
   @Override
public void setAsText(String text) {};

   /**
    * @return null as there is no source code representation
    */
   @Override
public String getJavaInitializationString() {
      return null;
   }

   /**
    * This method always returns null.  If you want to do something else such
    * as a comobo box you need to override this
    */
   @Override
public String[] getTags() {
      return null;
   }

   /**
    * @return the object associated with this editor
    */
   @Override
public Object getValue() {
      return value;
   }

   /**
    * Set and notify all listeners that the value has changed
    *
    * @param obj new value
    */
   @Override
public void setValue(Object obj) {
      // No change case
      if(obj == value) {
         // The identity test also covers two nulls; with the equals test below, listeners only
         // hear about real changes. For example, re-entering "5" in an integer field yields an
         // equal Integer and no event.
         return;
      }

      if((obj != null) && (value != null) && obj.equals(value)) {
         return;
      }

      Object oldValue = value;
      // The value is stored before firing, so listeners that call getValue see the new value.
      value = obj;

      firePropertyChange(oldValue, value);
   }

   /**
    * Notify all listeners that the value has been updated
    *
    * @param oldValue The old value of the property.
    * @param newValue The new value of the property.
    */
   protected void firePropertyChange(Object oldValue, Object newValue) {
	   Vector targets;

      // Make a copy of the listener vector while synchronized
      // This ensures safety if people remove or add listeners while we're
      // firing out the notifications.
      synchronized (this) {
         // The vector is created on first registration; before that there is no one to notify.
         if (listeners == null) {
            return;
         }

         // Delivery runs outside the lock, on the copy, so a listener may add or remove listeners
         // without affecting this round.
         targets = (Vector) listeners.clone();
      }

      // Construct PropertyChangeEvent

      PropertyChangeEvent evt = new PropertyChangeEvent(this, null, oldValue,
						    newValue);

      // Deliver the event to all the registered listeners.
      for (int i = 0; i < targets.size(); i++) {
         PropertyChangeListener target = (PropertyChangeListener) targets.elementAt(i);
         target.propertyChange(evt);
      }
   }

   /**
    * Add a PropertyChangeListener to the listener list.  The listener is
    * registered for all properties.
    *
    * @param listener	The PropertyChangeListener to be added
    */
   @Override
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
      if (listeners == null) {
         listeners = new Vector();
      }

      // Duplicates are not filtered. A listener added twice is notified twice, and each remove
      // drops one entry.
      listeners.addElement(listener);
   }

   /**
    * Remove a PropertyChangeListener from the listener list.  This removes a
    * PropertyChangeListener that was registered for all properties
    *
    * @param listener	the PropertyChangeListener to be removed
    */
   @Override
public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
      if (listeners == null) {
         return;
      }

      listeners.removeElement(listener);
   }
}
