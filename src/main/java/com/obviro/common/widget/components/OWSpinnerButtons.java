/*
 * Shows a pair of stacked up and down arrow buttons that step an integer held in a
 * BoundedRangeModel. Pressing a button moves the value by the increment once, and a Swing timer
 * then repeats the step every 100 ms, after a 300 ms wait, until the button is released. Each
 * model change reaches the registered PropertyChangeListeners as a "spinner" event. The nested
 * layout manager sizes both buttons from an optional requested size by growing the arrow height,
 * and the shared changing flag keeps setValue, setModel and the listener notification from
 * re-entering one another.
 */
package com.obviro.common.widget.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OWSpinnerButtons extends JComponent
{
		// to allow spinner buttons to pass focus back to the "linked" component
		private JComponent componentGainFocus=null;
		
		// to know exactly whether or not we should allow null value being set
		private boolean allowNullValueBeingSet=false;
		
		/**
		 * Spinner listeners in the order they were added. Duplicates are kept, so a listener added
		 * twice is called twice per change.
		 */
		private Vector vectorListener=new Vector();
	
		/**
		 * Requested size from the constructor. Null makes the layout fall back to the smallest
		 * button size.
		 */
		private Dimension sizeToUse=null;
	
    protected static final Insets buttonMargin = new Insets(1, 1, 1, 1);
    protected static final int MIN_ARROW_HEIGHT = 3;
    protected static final int MIN_BUTTON_WIDTH = 17;

    protected BoundedRangeModel model;
    protected ArrowButton buttonUp;
    protected ArrowButton buttonDown;
    
    /**
     * Step applied on each press and on each timer tick; the down button applies its negation.
     */
    protected int increment = 1;

    /**
     * True while a guarded section runs. informSpinnerListener skips its work while this is set.
     */
    protected transient boolean changing=false;
    
    protected BoundedRangeModelChangeListener boundedRangeModelChangeListener;
		
    public OWSpinnerButtons()
    {
        // Defaults: range 0 to 100, starting at 50.
        model = new DefaultBoundedRangeModel();
        this.model.setMinimum(0);
        this.model.setMaximum(100);
        this.model.setValue(50);
        init();
    }
    
    public OWSpinnerButtons(BoundedRangeModel newModel,Dimension preferredSize)
    {
        super();
        this.model = newModel;
        this.sizeToUse=preferredSize;
        init();
    }
    
    public OWSpinnerButtons(int min,int max,int value,Dimension preferredSize){
    	super();
        model = new DefaultBoundedRangeModel();
        this.model.setMinimum(min);
        this.model.setMaximum(max);
        this.model.setValue(value);
        this.sizeToUse=preferredSize;
        init();
    }
    
    public int getValue()
    {
        return model.getValue();
    }
    
    /**
     * Sets the value with the flag already raised, so the model's change event reaches
     * informSpinnerListener while changing is true and spinner listeners are not told.
     */
    public synchronized void setValue(int value)
    {
    	if (!changing)
    	{
    		changing=true;
    		model.setValue(value);
    		changing=false;
    	}
    }
    
    public int getMinimum()
    {
    		return model.getMinimum();
    }
    
    public void setMinimum(int value)
    {
        model.setMinimum(value);
    }
    
    public int getMaximum()
    {
        return model.getMaximum();
    }
    
    public void setMaximum(int value)
    {
        model.setMaximum(value);
    }
    
    public int getIncrement()
    {
        return increment;
    }
    
    public void setIncrement(int value)
    {
        increment = value;
    }
    
    public BoundedRangeModel getModel()
    {
        return model;
    }
    
    /**
     * Moves the model listener from the old model to the new one, then notifies spinner listeners
     * once with the new model's value. A call made while the flag is set is ignored entirely.
     */
    public synchronized void setModel(BoundedRangeModel newModel)
    {
    	if (!changing)
    	{
    		changing=true;
    		this.model.removeChangeListener(boundedRangeModelChangeListener);
    		this.model = newModel;
    		this.model.addChangeListener(boundedRangeModelChangeListener);
    		changing=false;
    		informSpinnerListener();
    	}
    }
    
    public JButton getButtonUp()
    {
        return buttonUp;
    }
    
    public JButton getButtonDown()
    {
        return buttonDown;
    }

    public void setButtonUpToolTipText(String toolTipText)
    {
        buttonUp.setToolTipText(toolTipText);
    }
    
    public void setButtonDownToolTipText(String toolTipText)
    {
        buttonDown.setToolTipText(toolTipText);
    }
    
    /**
     * Called by every constructor after the model exists. The informSpinnerListener call here
     * reaches no one, because no spinner listener can be registered yet. Button change listeners
     * drive the stepping, and the model listener relays value changes.
     */
    protected void init()
    {
        setLayout(new LayoutManager());
        informSpinnerListener();
        
        buttonUp = new ArrowButton();
        buttonDown = new ArrowButton();
        
        add(buttonUp);
        add(buttonDown);
        
        ButtonChangeListener buttonChangeListener = new ButtonChangeListener();
        buttonUp.getModel().addChangeListener(buttonChangeListener);
        buttonDown.getModel().addChangeListener(buttonChangeListener);
    
        boundedRangeModelChangeListener = new BoundedRangeModelChangeListener();
        this.model.addChangeListener(boundedRangeModelChangeListener);
    }
    
    
    public void addSpinnerListener(PropertyChangeListener listener){
    	vectorListener.addElement(listener);
    }
    
    public void removeSpinnerListener(PropertyChangeListener listener){
    	vectorListener.removeElement(listener);
    }
    
    /**
     * Builds one event per call, with old value always 0 and new value the model's current value.
     * The flag guards against a listener calling back into setValue or setModel during delivery,
     * which would otherwise fire again.
     */
    private synchronized void informSpinnerListener(){
    	if (!changing){
    		changing=true;

    		if (vectorListener.size()>0){
    			PropertyChangeEvent pce=new PropertyChangeEvent(this,"spinner",new Integer(0),new Integer(model.getValue()));
    			for (Enumeration e=vectorListener.elements();e.hasMoreElements();){
    				PropertyChangeListener pcl=(PropertyChangeListener)e.nextElement();
    				pcl.propertyChange(pce);
    			}
    		}
    		changing=false;
    	}
    }
    
	/**
	 * Forwards the state to both buttons only when it actually changes.
	 */
	public void setEnabled(boolean enabled){
		if (enabled!=super.isEnabled()){
			super.setEnabled(enabled);
			buttonUp.setEnabled(enabled);
			buttonDown.setEnabled(enabled);
		}
	}
	
	public void setComponentGainFocus(JComponent componentGainFocus){
		// null is only accepted after a spinner button has been released
		if (componentGainFocus==null){
			if (allowNullValueBeingSet)
				this.componentGainFocus=null;
		}
		else
			this.componentGainFocus=componentGainFocus;
	}
	
	/**
	 * With a DefaultBoundedRangeModel the sum is clamped to the range: for example, a value of 98
	 * stepped by 5 with maximum 100 and extent 0 becomes 100. Any IllegalArgumentException from
	 * another model leaves the value unchanged.
	 */
	protected synchronized void doIncrement(int value)
	{
		try
		{
			model.setValue(this.model.getValue() + value);
		}
		catch (IllegalArgumentException iae)
		{
			/* ignore it as nothing has to be done */
		}
	}
    
    protected class BoundedRangeModelChangeListener implements ChangeListener, Serializable
    {
        public void stateChanged(ChangeEvent event)
        {
        		informSpinnerListener();
        }	
    }
    
    protected class ButtonChangeListener implements ChangeListener, ActionListener, Serializable
    {
        /**
         * Ticks every 100 ms after a 300 ms initial delay, repeating the last step for as long as
         * a button stays pressed.
         */
        protected Timer autoRepeatTimer = new Timer(100, this);
        /**
         * Signed step chosen at press time, reused by each timer tick.
         */
        protected int currentIncrement;
        
        public ButtonChangeListener()
        {
        		autoRepeatTimer.setInitialDelay(300);
        }
        
        /**
         * Any change event while the model is pressed counts as a press: it steps once and
         * restarts the timer. Any event while not pressed stops repeating.
         */
        public void stateChanged(ChangeEvent event)
        {
            ButtonModel buttonModel = (ButtonModel) event.getSource();
            if (buttonModel.isPressed())
            {
            		allowNullValueBeingSet=false;
                // The shared listener tells the two buttons apart by comparing the event's source
                // model with the up button's model.
                if (buttonUp.getModel() == buttonModel)
                {
                    currentIncrement = increment;
                }
                else
                {
                    currentIncrement = -increment;
                }
                doIncrement(currentIncrement);
                if (componentGainFocus!=null){
                		// pass the focus back to the linked component (say a
                		// textfield); invokeLater lets the button press finish
                		// first so the component keeps the focus
	                	SwingUtilities.invokeLater(new Runnable(){
	                		public void run(){
	                			componentGainFocus.grabFocus();
	                		}
	                	});
                }
                autoRepeatTimer.restart();
            }
            else
            {
            		// allowNullValueBeingSet is only changed here, so null can
            		// only be set once a spinner button has been released
                autoRepeatTimer.stop();
            		allowNullValueBeingSet=true;
            }
        }
        
        public void actionPerformed(ActionEvent event) 
        {
            doIncrement(currentIncrement);
        }
    }
       
    /**
     * Button that never paints focus and is skipped by focus traversal, so the keyboard focus
     * stays on the linked component.
     */
    protected class ArrowButton extends JButton
    {
    		public ArrowButton()
        {
        		super();
        		init();
        }
        
        public ArrowButton(Icon image)
        {
            super(image);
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
     * Sizes and stacks the two arrow buttons. minimumLayoutSize also picks the arrow height that
     * layoutContainer later uses.
     */
    protected class LayoutManager implements java.awt.LayoutManager, java.io.Serializable
    {
        protected Dimension smallestButtonSize;
        protected int currentArrowHeight;
        
        /**
         * Measures a button carrying the smallest arrow, with its width raised to at least 17, as
         * the floor for all sizing.
         */
        public LayoutManager()
        {
            ArrowButton button = new ArrowButton(new OWArrowIcon(0, MIN_ARROW_HEIGHT));
            smallestButtonSize = button.getMinimumSize();
            smallestButtonSize.width = Math.max(smallestButtonSize.width, MIN_BUTTON_WIDTH);
        }
        
        public void addLayoutComponent(String name, Component component)
        {
        }
        
        public void removeLayoutComponent(Component component)
        {
        }
        
        /**
         * The returned width is the requested width plus one button width. The height is always
         * twice one button's height.
         */
        public Dimension minimumLayoutSize(Container container)
        {
        	  Dimension requestedDimension=null;
        	  if (sizeToUse==null)
        	  	requestedDimension=new Dimension();
        	  else
        	  	requestedDimension=new Dimension(OWSpinnerButtons.this.sizeToUse);
        		
            int twiceSmallestHeight = smallestButtonSize.height * 2;
            // A requested height no larger than two of the smallest buttons, or no requested size
            // at all, uses the smallest button size.
            if (requestedDimension.height <= twiceSmallestHeight)
            {
                // easy...use the minimum sizes
                requestedDimension.height = smallestButtonSize.height * 2;
                requestedDimension.width += smallestButtonSize.width;
                currentArrowHeight = MIN_ARROW_HEIGHT;
            }
            else
            {
                // grow the arrow until two equally sized buttons fill the
                // requested height
                Dimension sizePreferred;
                OWArrowIcon arrowIcon = new OWArrowIcon(0, MIN_ARROW_HEIGHT);
                ArrowButton testButton = new ArrowButton(arrowIcon);
                currentArrowHeight = MIN_ARROW_HEIGHT;
                // Grows the arrow one pixel at a time until two buttons cover the requested
                // height. For example, a requested height of 40 stops at the first arrow height
                // whose button is at least 20 tall, so the result can exceed the request.
                do
                {
                    currentArrowHeight++;
                    arrowIcon.setIconHeight(currentArrowHeight);
                    testButton.setIcon(arrowIcon);
                    sizePreferred = testButton.getMinimumSize();
                } 
                while (sizePreferred.height * 2 < requestedDimension.height);
                requestedDimension.height = sizePreferred.height * 2;
                requestedDimension.width += Math.max(sizePreferred.width, MIN_BUTTON_WIDTH);
            }
            
            return requestedDimension;
        }
        
        public Dimension preferredLayoutSize(Container container)
        {
            return minimumLayoutSize(container);
        }
        
        /**
         * Relies on currentArrowHeight from the last size calculation, which is 0 if layout
         * happens before any. Disabled icons are drawn in gray.
         */
        public void layoutContainer(Container container)
        {
            buttonUp.setIcon(new OWArrowIcon(0, currentArrowHeight));
            buttonUp.setDisabledIcon(new OWArrowIcon(0, currentArrowHeight, new Color(128, 128, 128)));
            buttonDown.setIcon(new OWArrowIcon(1, currentArrowHeight));
            buttonDown.setDisabledIcon(new OWArrowIcon(1, currentArrowHeight, new Color(128, 128, 128)));
            Dimension sizePreferred = buttonUp.getMinimumSize();
            sizePreferred.width = Math.max(sizePreferred.width, MIN_BUTTON_WIDTH);
            buttonUp.setSize(sizePreferred);
            buttonDown.setSize(sizePreferred);
            
            Insets insets = OWSpinnerButtons.this.getInsets();
            int x = insets.left;
            buttonUp.setLocation(x, insets.top);            
            // The down button sits directly under the up button, both aligned to the left inset.
            buttonDown.setLocation(x, insets.top + OWSpinnerButtons.this.buttonUp.getSize().height);            

        }
    }
}
