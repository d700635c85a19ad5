/*
 * Builds a numeric spinner: a text field with up and down arrow buttons kept in step with a
 * BoundedRangeModel. Pressing a button steps the model by the increment and repeats on a timer
 * while it is held, and the model's change listener rewrites the text. Enter, focus loss and
 * action events push typed text back into the model. The shared changing flag and holdValue, the
 * last model value seen, stop the two directions from feeding back into each other. Keystrokes are
 * filtered before they reach the text, in-range value changes go to PropertyChangeListeners, and
 * Enter or an arrow click goes to ActionListeners.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoundedRangeModel;
import javax.swing.ButtonModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.Highlighter;

public class OWSpinner extends JComponent
{
     protected static final int MIN_ARROW_HEIGHT = 3;
     /**
      * Floor for the arrow button width, applied both when sizing and when laying out.
      */
     protected static final int MIN_BUTTON_WIDTH = 17;
     /**
      * One instance is shared, so ButtonChangeListener reports through the same holdInt as typing
      * does and does not repeat a value already reported.
      */
     protected TextFieldListener textListener = new TextFieldListener();
     /**
      * Created lazily on the first addSpinnerListener, so it stays null until a listener is added.
      */
     protected java.util.Vector vectorListener;
     private Vector vectorActionListener = new Vector();
     
     /**
      * Starts with range 0..100 and value 50.
      */
     public OWSpinner()
     {
          model = new DefaultBoundedRangeModel();
          model.setMinimum(0);
          model.setMaximum(100);
          model.setValue(50);
          init();
     }
     
     public OWSpinner(BoundedRangeModel model)
     {
          this.model = model;
          init();
     }

     public OWSpinner(int minimum, int maximum, int value)
     {
         model = new DefaultBoundedRangeModel();
          model.setMinimum(minimum);
         model.setMaximum(maximum);
          model.setValue(value);
          init();
     }
     /**
     * get the text's value of the TextField.
     * @return value.
     */
     public int getTextFieldValue()
     {
          return Integer.parseInt(textField.getText());      
     }
     /**
     * get the value of the model.
     * @return value.
     */
     public int getValue()
     {
          return model.getValue();
     }
     /**
     * set the value of the model.
     */
     public void setValue(int value)
     {
          model.setValue(value);
     }
     /**
     * get the value of the Minimum.
     * @return minimum value.
     */
     public int getMinimum()
     {
          return model.getMinimum();
     }
     /**
     * set the value of the Minimum.
     */
     public void setMinimum(int minimum)
     {
          model.setMinimum(minimum);
          textField.setToolTipText("" + model.getMinimum() + ".." + model.getMaximum());
     }
     /**
     * get the value of the Maximum.
     * @return maximum value.
     */
     public int getMaximum()
     {
          return model.getMaximum();
     }
     /**
     * set the value of the Maximum.
     */
     public void setMaximum(int maximum)
     {
          model.setMaximum(maximum);
          textField.setToolTipText("" + model.getMinimum() + ".." + model.getMaximum());
     }
     /**
     * get the value of the increment.
     * @return increment value.
     */
     public int getIncrement()
     {
          return increment;
     }
     /**
     * set the value of the increment.
     */
     public void setIncrement(int increment)
     {
          this.increment = increment;
     }
     /**
     * get the value of the Model.
     * @return model.
     */
     public BoundedRangeModel getModel()
     {
          return model;
     }
     /**
     * set the value of the model.
     */
     public synchronized void setModel(BoundedRangeModel model)
     {
          this.model.removeChangeListener(boundedRangeModelChangeListener);
          this.model = model;
          model.addChangeListener(boundedRangeModelChangeListener);
          loadTextFieldFromModel();
          holdValue = model.getValue();
     }
     /**
     * Sets the ToolTipText of the Text part.
     * @param s ToolTipText.
     */
     public void setToolTipText(String s)
     {
          textField.setToolTipText(s);
     }
     /**
     * Initialize the field in the widget.
     */
     protected void init()
     {
          LayoutManager layout = new LayoutManager();
          setLayout(layout);
          // Width in characters is the digit count of the maximum, so a maximum of 100 gives 3
          // columns.
          int columns = Integer.toString(model.getMaximum()).length();
          textField = new OWFCTextField(columns);
          loadTextFieldFromModel();

          upButton = new ArrowButton();
          downButton= new ArrowButton();
          add(textField);
          add(upButton);
          add(downButton);

          ButtonChangeListener buttonChangeListener = new ButtonChangeListener();
          upButton.getModel().addChangeListener(buttonChangeListener);
          downButton.getModel().addChangeListener(buttonChangeListener);
          // Both arrow buttons reach actionHappened through an adapter given the method name, so
          // each click is passed on to the ActionListeners.
          upButton.addActionListener(new OWMethodActionAdapter(this, "actionHappened"));
          downButton.addActionListener(new OWMethodActionAdapter(this, "actionHappened"));

          boundedRangeModelChangeListener = new BoundedRangeModelChangeListener();
          // Attached after the first text load, so creating the spinner raises no model events.
          model.addChangeListener(boundedRangeModelChangeListener);
          textField.addKeyListener(textListener);
          textField.addActionListener(textListener);
          textField.addFocusListener(textListener);
          textField.setToolTipText("" + model.getMinimum() + ".." + model.getMaximum());
          holdValue = model.getValue();
          // Starts at the layout's minimum size; this call also sets currentArrowHeight, which
          // layoutContainer needs.
          setSize(layout.minimumLayoutSize(this));
     }
     /**
     * call the action Listener.
     */
     public void actionHappened()
     {
     	informActionListeners();
	}
    
     
     /**
     * get the value of the ToolTipText.
     * @return ToolTipText.
     */
     public String getToolTipText()
     {
          return textField.getToolTipText();
     }         
     
     
     /**
      * Any IllegalArgumentException from the model is swallowed, which leaves the value as it was.
      */
     protected synchronized void doIncrement(int delta)
     {
          try
          {
               model.setValue(model.getValue() + delta);
          }
          catch (IllegalArgumentException iae)
          {
          }
     }     
          
     /**
      * When the text holds an uncommitted number that differs from holdValue, the model is shifted
      * by that difference before the text is rewritten. For example, with holdValue 50, the text
      * edited to 60 and the model stepped to 51, the model becomes 60 + 51 - 50 = 61.
      */
     protected synchronized void loadTextFieldFromModel()
     {
          if (!changing)
          {
               changing = true;
               int newValue = 0;
               try
               {
                    newValue = (new Integer(textField.getText())).intValue();
                    if(holdValue != newValue )
                    {
                         // The listener is detached so this setValue does not call back into this
                         // method or overwrite holdValue.
                         model.removeChangeListener(boundedRangeModelChangeListener);
                         model.setValue(newValue + model.getValue() - holdValue);
                         model.addChangeListener(boundedRangeModelChangeListener);
                    }
               }
               catch (NumberFormatException nfe)
               {
               }
               // Runs even when the text does not parse, so the text always ends up showing the
               // model value.
               textField.setText(Integer.toString(model.getValue()));
               changing = false;
          }
     }     
     /**
      * Setting the model fires the change listener, but that reload returns early while changing
      * is true; the explicit reload afterwards then writes the model value back, which may be
      * clamped by the model, into the text.
      */
     protected synchronized void loadModelFromTextField()
     {
          if (!changing)
          {
               changing = true;
               try
               {
                    int modelValue = (new Integer(textField.getText())).intValue();
                    model.setValue(modelValue);
               }
               catch (NumberFormatException nfe) {}
               changing = false;
               loadTextFieldFromModel();
          }
     }     
     
    /**
     * Listeners receive a PropertyChangeEvent named "OWSpinner" whose old value is always "" and
     * whose new value is the text.
     */
    public void addSpinnerListener ( java.beans.PropertyChangeListener listener)
    {
      if (vectorListener == null)     vectorListener = new Vector();
      vectorListener.addElement (listener);
    }

    public void removeSpinnerListener ( java.beans.PropertyChangeListener listener)
    {
      if (vectorListener != null)   
		vectorListener.removeElement (listener);
    }
    
    /**
     * Nothing is built when no listener is registered.
     */
    private void informListener( String oldValue, String newValue)
    {
      if ((vectorListener != null) && (vectorListener.size() > 0)) 
      {
		java.beans.PropertyChangeEvent event = new java.beans.PropertyChangeEvent(this, "OWSpinner", oldValue, newValue);
		java.util.Enumeration enumeration = null;
		
          enumeration = vectorListener.elements();
          
               
		while (enumeration.hasMoreElements())
            ((java.beans.PropertyChangeListener)enumeration.nextElement()).propertyChange (event);
         
      }
    }     
     /**
      * Arrow buttons draw no focus ring and cannot take focus by traversal, so Tab moves past them
      * and they do not pull focus from the text.
      */
     protected class ArrowButton extends JButton     
     {
          public ArrowButton()
          {
               super();
               init();
          }
          public ArrowButton(Icon icon)
          {
               super(icon);
               init();
          }
          protected void init()
          {
               setFocusPainted(false);
               setMargin(buttonMargin);
          }
          public boolean isFocusTraversable()
          {
               return false;
          }
     }
     
     /**
      * Commits text to the model on Enter and on focus loss, and filters keystrokes before they
      * change the text.
      */
     protected class TextFieldListener implements ActionListener, FocusListener, KeyListener, Serializable
     {
	  /**
	   * Last value reported to the spinner listeners, used to skip repeated reports of the same
	   * value.
	   */
	  int holdInt = 0;
	 
          public void actionPerformed(ActionEvent evt)
          {
               loadModelFromTextField();
          }
          public void focusGained(FocusEvent evt)
          {
          }
          public void focusLost(FocusEvent evt)
          {
               loadModelFromTextField();
			// Deferred so the check runs after the commit has rewritten the text.
			SwingUtilities.invokeLater(new OWMethodRunner(this, "callInformListener"));
          }
	  public void keyPressed(KeyEvent e)
	  {
	  }
	  public void keyReleased(KeyEvent e)
	  {
	  }
          /**
           * Digits and '-' are kept only if the text they would produce passes lookAhead, and the
           * report is then deferred until the character is in the text. Backspace also triggers a
           * deferred report, Enter informs the ActionListeners, Tab passes through, and any other
           * character is consumed.
           */
          public void keyTyped(KeyEvent e)
          {
			char keyChar = e.getKeyChar();
			if (!textField.hasFocus()) return;
			if(keyChar == '0' || keyChar == '1' || keyChar == '2' || keyChar == '3' ||
				keyChar == '4' || keyChar == '5' || keyChar == '6' || keyChar == '7' ||
				keyChar == '8' || keyChar == '9' || keyChar == '-')
			{ if(lookAhead((OWFCTextField)textField, model.getMinimum(), model.getMaximum(), keyChar) == true)
				SwingUtilities.invokeLater(new OWMethodRunner(this, "callInformListener"));
			  else e.consume();
			}
			else if(keyChar == '\b')
				 SwingUtilities.invokeLater(new OWMethodRunner(this, "callInformListener"));
			else { if(keyChar == '\n') 
				      informActionListeners();
				else if (keyChar == '\t');
					   else e.consume();
			}
	  }

	/**
	 * Does nothing on blank text, and a lone "-" counts as 0. A value is reported only when it
	 * differs from holdInt and lies within the model's minimum and maximum.
	 */
	public void callInformListener()
	{
             int intValue;
             if (textField.getText().trim().length() <= 0)
               return;
             
             if (textField.getText().trim().equals("-"))
              	intValue = 0;
             else
              	intValue = Integer.parseInt( textField.getText());
             
             if (holdInt != intValue)
             {
               if (model.getMinimum() <= intValue && intValue <= model.getMaximum()){
               		informListener( "", textField.getText());
               }
               // Updated even when the value is out of range, so that value is not checked again
               // until the text changes.
               holdInt = intValue;
             }
	}
     }
     /**
      * Builds the text the keystroke would produce, replacing the first highlight, which is the
      * selection, or inserting at the caret. It then accepts a lone "-" or any number up to
      * hibound. For example, with a maximum of 100, typing '5' after "10" gives "105" and is
      * rejected. Text that does not parse, such as "5-", falls through and returns false.
      */
     private boolean lookAhead(OWFCTextField textfield, int lobound, int hibound, char c)
     {
          boolean flag = false;
          int nv = 0;
          StringBuffer buf = new StringBuffer(textfield.getText());
          
          Highlighter.Highlight highliter[] = null;
          javax.swing.text.Highlighter h = textfield.getHighlighter();            
          highliter = h.getHighlights();
          
          if (highliter.length > 0)
           buf.replace(highliter[0].getStartOffset(), highliter[0].getEndOffset(), new String( c + ""));
          else     	
           buf.insert(textfield.getCaretPosition(), c);
          
          if (!flag)
          {
               try
               {
                    if (buf.toString().trim().equals("-"))
                     return true;
                    else if ( (new Integer(buf.toString())).intValue() <= hibound)
                     return true;
                    else     
                     return false;                    
               }
               catch (NumberFormatException exception)
               {
               }
          }
          return flag;
     }     
     /**
      * Puts the text field on the left with two equal arrow buttons stacked on the right, each
      * half the text field's height.
      */
     protected class LayoutManager implements java.awt.LayoutManager, Serializable
     {
          protected Dimension smallestButtonSize;
          protected int currentArrowHeight;

          public LayoutManager()
          {
               // Measures a button carrying the smallest arrow to get the least size two buttons
               // can take.
               smallestButtonSize = new ArrowButton(new OWArrowIcon(0, MIN_ARROW_HEIGHT)).getMinimumSize();
               smallestButtonSize.width = Math.max(smallestButtonSize.width, MIN_BUTTON_WIDTH);
          }

          public void addLayoutComponent(String name, Component c){}
          public void removeLayoutComponent(Component c){}
          /**
           * If two smallest buttons are at least as tall as the text field, that height is used.
           * Otherwise the arrow height is raised one step at a time until two buttons cover the
           * text height. The chosen arrow height is kept in currentArrowHeight for
           * layoutContainer.
           */
          public Dimension minimumLayoutSize(Container parent)
          {
               Dimension dtf = textField.getPreferredSize();
               int h = 2 * smallestButtonSize.height;
               if (dtf.height <= h)
               {
                    dtf.height = h;
                    dtf.width += smallestButtonSize.width;
                    currentArrowHeight = MIN_ARROW_HEIGHT;
               }
               else
               {
                    OWArrowIcon arrowIcon = new OWArrowIcon(0, MIN_ARROW_HEIGHT);
                    ArrowButton resizer = new ArrowButton(arrowIcon);
                    Dimension dArrow;
                    currentArrowHeight = MIN_ARROW_HEIGHT;
                    for(;;)
                    {
                         ++currentArrowHeight;
                         arrowIcon.setIconHeight(currentArrowHeight);
                         resizer.setIcon(arrowIcon);
                         dArrow = resizer.getMinimumSize();
                         if (2 * dArrow.height >= dtf.height)
                         {
                              break;
                         }
                    }
                    dtf.height = 2 * dArrow.height;
                    dtf.width += Math.max(dArrow.width, MIN_BUTTON_WIDTH);
               }
               return dtf;
          }
          public Dimension preferredLayoutSize(Container parent)
          {
               // Preferred size is the same as minimum size, so the spinner does not grow beyond
               // what it needs.
               return minimumLayoutSize(parent);
          }     
          /**
           * Icons are rebuilt with currentArrowHeight from the last minimumLayoutSize call, so the
           * button size follows that sizing pass.
           */
          public void layoutContainer(Container parent)
          {
               upButton.setIcon(new OWArrowIcon(0, currentArrowHeight));
               downButton.setIcon(new OWArrowIcon(1, currentArrowHeight));
               Dimension dArrowButtons = upButton.getMinimumSize();
               dArrowButtons.width = Math.max(dArrowButtons.width, MIN_BUTTON_WIDTH);
               upButton.setSize(dArrowButtons);
               downButton.setSize(dArrowButtons);
               
               // The text field takes all the width the buttons leave and exactly the height of
               // the two stacked buttons.
               Dimension dTF = new Dimension((getSize().width - dArrowButtons.width),(dArrowButtons.height * 2));
               textField.setSize(dTF);

               Insets i = getInsets();
               textField.setLocation(i.left, i.top);
               int arrowsHorizontalPosition = textField.getSize().width + i.left;
               upButton.setLocation(arrowsHorizontalPosition, i.top);
               downButton.setLocation(arrowsHorizontalPosition, upButton.getSize().height + i.top);
          }
     }
     /**
      * Rewrites the text from the model, then records the new value as holdValue for the next
      * comparison in loadTextFieldFromModel.
      */
     protected class BoundedRangeModelChangeListener implements ChangeListener, Serializable
     {
          public void stateChanged(ChangeEvent changeEvent)
          {
               loadTextFieldFromModel();
               holdValue = model.getValue();
          }
     }
     
     /**
      * Handles press-and-hold stepping for both arrow buttons through their button models.
      */
     protected class ButtonChangeListener implements ChangeListener, ActionListener, Serializable
     {
          /**
           * After a 300 ms initial delay the timer fires every 100 ms, and each tick applies
           * currentIncrement once more.
           */
          protected Timer autoRepeatTimer = new Timer(100, this);
          protected int currentIncrement;

          public ButtonChangeListener()
          {
               autoRepeatTimer.setInitialDelay(300);
          }
          /**
           * A press sets the direction from the pressed button, steps once at once and restarts
           * the timer. Any change while not pressed stops repeating and asks the text listener to
           * report the value.
           */
          public void stateChanged(ChangeEvent changeEvent)
          {
               ButtonModel buttonModel = (ButtonModel) changeEvent.getSource();
               if (buttonModel.isPressed())
               {
                    if (upButton.getModel() == buttonModel)
                    {
                         currentIncrement = increment;
                    }
                    else
                    {
                         currentIncrement = -increment;
                    }
                    doIncrement(currentIncrement);
                    autoRepeatTimer.restart();
               }
               else
               {
                    autoRepeatTimer.stop();
                    textListener.callInformListener();
               }
          }
          public void actionPerformed(ActionEvent actionEvent)
          {
               doIncrement(currentIncrement);
          }
     }

    /**
     * Passes the new state to the text field and both buttons only when it actually changes.
     */
    public void setEnabled(boolean newValue)
    {
       if (newValue != super.isEnabled()) 
       {
	      super.setEnabled(newValue);
	      textField.setEnabled(newValue);
	      upButton.setEnabled(newValue);
	      downButton.setEnabled(newValue);
       }
    }
    
	/**
	 * Action listeners are told on Enter in the text field and on arrow button clicks.
	 */
	public void addActionListener(ActionListener listener)
	{
		vectorActionListener.addElement(listener);	
	}
	
	public void removeActionListener(ActionListener listener){
		vectorActionListener.removeElement(listener);	
	}
	
	/**
	 * Each listener gets one ActionEvent with id 0 and an empty command string.
	 */
	private void informActionListeners()
	{
		if(vectorActionListener.size() > 0) {
			ActionEvent event = new ActionEvent(this, 0, "");
			Enumeration enumeration = null;
			enumeration = vectorActionListener.elements();
			while(enumeration.hasMoreElements())
				((ActionListener)enumeration.nextElement()).actionPerformed(event);
		}
	}
    
     /**
      * Model value last seen, set at start-up, on model change and on setModel, and used to detect
      * uncommitted edits in the text.
      */
     private int holdValue = 0;
     protected static final Insets buttonMargin = new Insets(1, 1, 1, 1);
     protected BoundedRangeModel model;
     protected JTextField textField;
     protected ArrowButton upButton;
     protected ArrowButton downButton;
     protected int increment = 1;
     /**
      * Guards the text and model sync methods against being entered again while one of them is
      * running.
      */
     protected transient boolean changing = false;
     protected BoundedRangeModelChangeListener boundedRangeModelChangeListener;
}
