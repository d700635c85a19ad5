package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.layout.OWFCToolBarLayout;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Component;
import java.awt.Container;
import java.awt.LayoutManager;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Tool bar that reports focus for the bar as a whole. Focus gained fires once when any direct
 * child first takes focus. Focus lost fires only when no child still holds it.
 */
public class OWFCToolBar extends JToolBar implements FocusListener,IOWGComponent {
	
	private static final Logger log = Logger.getLogger(OWFCToolBar.class);
	/**
	 * Holds only OWMethodFocusAdapter listeners. These are fired by hand from InformListener and
	 * never through the component's own listener list.
	 */
	private Vector vectorFocusListener = new Vector();
	private boolean focusOnWidget = false;
	private boolean setupListenerComplete = false;
	private int stretch = 0;

	public OWFCToolBar() {
		super();
		checkLayout();
	}
	
	public OWFCToolBar(int orientation) {
		super(orientation);
		checkLayout();
	}
	
	public OWFCToolBar(String name) {
		super(name);
		checkLayout();
	}
	
	public OWFCToolBar(String name, int orientation) {
		super(name, orientation);
		checkLayout();
	}
	
	/**
	 * Loops over all of the widgets within the container and sets up an event listener for
	 * focus lost and gained.  We do this so that we can bubble the event.
	 * @param container
	 */
	public void setupListener(Container container)
	{
		// Only direct JComponent children are hooked, not deeper descendants. Calling this twice
		// on the same container registers the bar twice on each child.
		for(int i=0;i<container.getComponentCount();i++)
		{
			Component component = container.getComponent(i);
			if(component instanceof JComponent)
			{
				((JComponent)component).addFocusListener(this);
			}
		}
		
	}
	/**
	 * All of the non-method-bound listeners will be added to this container's list, and any method-based listeners will be added
	 * to the vectorFocusListener.  AS we have to fire the focus gained and lost events individually, we put only the method based listeners
	 * in a different list.  
	 */
	public void addFocusListener(FocusListener fl)
	{
		// Children are hooked only once, on the first call. Children added after that get no focus
		// listener from this bar.
		if(!setupListenerComplete)
		{
			setupListener(this);
			setupListenerComplete=true;
		}
		if(fl instanceof OWMethodFocusAdapter)
		{
			// If this runs from the superclass constructor, field initializers have not run yet.
			// The vector is then null and the listener is dropped.
			if(vectorFocusListener!=null)
				vectorFocusListener.addElement(fl);
		}
		else
			super.addFocusListener(fl);
	}
	public void removeFocusListener(FocusListener fl)
	{
		if(fl instanceof OWMethodFocusAdapter)
		{
			if(vectorFocusListener!=null)
				vectorFocusListener.removeElement(fl);
		}
		else
			super.removeFocusListener(fl);
	}
	/**
	 * All child components will be notified of focus lost.  As focus
	 * lost is fired prior to focus gained, we just reset the widget value.
	 * If it has focus, the focus gained will set it correctly, anyway.
	 */
	public void focusLost(FocusEvent fe)
	{
		// The check is deferred with invokeLater so that focus has settled when it runs. Say focus
		// moves from child A to child B. The LOST task runs while B has focus, so nothing fires.
		// The GAINED task then finds focusOnWidget already true, so nothing fires either.
		SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
	} 
	/**
	 * At least one component has focus gained.
	 */
	public void focusGained(FocusEvent fe)
	{
		SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
	}  
	/**
	 * Informs the listeners that focus has been gained or lost.  This is defered until all of the component listeners
	 * have received the focusLost/Gained messages.  We do this so that the value within the widget is correct as
	 * we are bubbling up the focus gained and lost events from the widgets within the widget.
	 */
	class InformListener implements Runnable
	{	
		public final static int GAINED = 1;
		public final static int LOST = 2;
		private int action = 0;
		public InformListener(int action)
		{
			this.action = action;
		}
		
		public void run()
		{
			if(action==LOST)
			{
				lostAction();
			}
			else
			if(action==GAINED)
			{
				gainedAction();
			}
		}
		private void gainedAction()
		{
			// Fires only on the change from unfocused to focused, so focus moving between children
			// does not repeat the gained event.
			if(!focusOnWidget)
			{
				focusOnWidget = true;
				for(int i=0;(vectorFocusListener!=null && i<vectorFocusListener.size());i++)
				{	
					//fire the gained event
					((FocusListener)vectorFocusListener.elementAt(i)).focusGained(new FocusEvent(OWFCToolBar.this,FocusEvent.FOCUS_GAINED));
				}
			}
		}
		private void lostAction()
		{ 
			// Recomputed from the children instead of toggled, since the lost event of one child
			// may arrive after another child already holds focus.
			if (hasFocusOnComponents())
			{
				focusOnWidget = true;
			}
			else
			{
				focusOnWidget = false;
			}
			if(!focusOnWidget)
			{
				for(int i=0;(vectorFocusListener!=null && i<vectorFocusListener.size());i++)
				{	
					//fire the lost event					
					((FocusListener)vectorFocusListener.elementAt(i)).focusLost(new FocusEvent(OWFCToolBar.this,FocusEvent.FOCUS_LOST));
				}
			}
		}
		private boolean hasFocusOnComponents()
		{
			//loop over components and check for focus
			boolean result = false;
			// Checks only direct children, matching the set hooked by setupListener.
			for(int i=0;i<getComponentCount();i++)
			{
				Component component = getComponent(i);
				if(component instanceof JComponent)
				{
					if(((JComponent)component).hasFocus())
					{
						return true;
					}
				}
			}
			return result;
		}
		
	}

	private String helpID = "";
	private String messageID = "";
	private String themeID="";
	private String subThemeID="";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;

	public void setThemeCompID(String themeCompID){this.themeCompID = themeCompID; }
	public String getThemeCompID(){return themeCompID; }
	public void setTag(String tag){this.tag = tag; }
	public String getTag(){return tag; };
	public String getReserved1Tag(){return reserved1Tag; }
	public void setReserved1Tag(String reservedTag){this.reserved1Tag = reservedTag; }
	public String getReserved2Tag(){return reserved2Tag; }
	public void setReserved2Tag(String reservedTag){this.reserved2Tag = reservedTag; }
	
	int tabIndex = 0;
	boolean allowDrop;
	Object dndData ;
	public void setTabIndex(int integer)
	{
		tabIndex = integer;
	}
	public int getTabIndex()
	{
		return tabIndex;
	}
	public boolean isAllowDrop()
	{
		return allowDrop;
	}
	public void setAllowDrop(boolean allowDrop)
	{
		this.allowDrop = allowDrop;
	}
	public Object getDNDData()
	{
		return dndData;
	}
	public void setDNDData(Object dndData)
	{
		this.dndData = dndData;
	}
	int zIndex = 0;
	 
	List targetKeys ;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag = false;
	String dndSourceKey ;
	boolean sourceKeyClassName = false;
	LayoutManager nativeLayout;
	public int getZIndex()
	{
		return zIndex;
	}	
	public void setZIndex(int zIndex)
	{
		if(zIndex<0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	}
	public List getTargetKeys()
	{
		return targetKeys;
	}
	public void setTargetKeys( List targetKeys) 
	{
		this.targetKeys = targetKeys;
	}
	public boolean isTargetKeysClassName() 
	{
		return targetKeysClassName;
	}
	public void setTargetKeysClassName(boolean targetKeysClassName) 
	{
		this.targetKeysClassName = targetKeysClassName;
	}
	public boolean isAllowTargetChildClassNames() 
	{
		return allowTargetChildClassNames;
	}
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) 
	{
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}
	public boolean isAllowDrag() 
	{
		return allowDrag;
	}
	public void setAllowDrag(boolean allowDrag) 
	{
		this.allowDrag = allowDrag;
	}
	public String getSourceKey()  
	{
		return dndSourceKey;
	}
	public void setSourceKey(String dndSourceKey)  
	{
		this.dndSourceKey = dndSourceKey;
	}
	public boolean isSourceKeyClassName()  
	{
		return sourceKeyClassName;
	}
	public void setSourceKeyClassName(boolean sourceKeyClassName)  
	{
		this.sourceKeyClassName = sourceKeyClassName;
	}
	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState){this.componentAttribState = componentAttribState; }
	public IOWRTGComponentAttribState getComponentAttribState(){return componentAttribState; }
	public void setHelpID(String helpID)
	{	
		this.helpID = helpID;
	}
	public String getHelpID()
	{
		return helpID;
	}
	public void setMessageID(String messageID)
	{	
		this.messageID = messageID;
	}
	public String getMessageID()
	{
		return messageID;
	}
	public void setThemeID(String themeID) {
		this.themeID = themeID;
	}
	public String getThemeID() {
		return themeID;
	}
	public void setSubThemeID(String subThemeID) {
		this.subThemeID = subThemeID;
	}
	public String getSubThemeID() {
		return subThemeID;
	}
	public void setStretch(int stretch)
	{
		if(log.isTraceEnabled()){log.trace(getClass().getName()+" setStretch: "+stretch);}
		this.stretch=stretch;
		checkLayout();
	}
	public int getStretch(){return stretch;}
	
	
	/**
	 * The first layout that is not an OWFCToolBarLayout is remembered as the native layout and
	 * never replaced. The argument is otherwise ignored, because isDefaultLayout decides what is
	 * installed. nativeLayout has no initializer, so a value stored while the superclass
	 * constructor runs is kept.
	 */
	public void setLayout(LayoutManager nativeLayout)
	{
		if(!(nativeLayout instanceof OWFCToolBarLayout) && (this.nativeLayout==null))
			this.nativeLayout = nativeLayout;
		if(isDefaultLayout())
		{
			super.setLayout(this.nativeLayout);
			if(log.isTraceEnabled()){log.trace(getClass().getName()+" : Is regular");}
		}
		else
		{
			if(log.isTraceEnabled()){log.trace(getClass().getName()+" : ITS NOT  regular");}
			super.setLayout(getCustomLayout());

			super.setLayout(getCustomLayout());
		}
	}	
	int verticalAlignment = 1; 
	int horizontalAlignment = 2;
	public int getVerticalAlignment() 
	{
		return verticalAlignment;
	}
	public void setVerticalAlignment(int verticalAlignment)
	{
		this.verticalAlignment = verticalAlignment;
		checkLayout();
	}
	public int getHorizontalAlignment()
	{
		return horizontalAlignment;
	}
	public void setHorizontalAlignment(int horizontalAlignment)
	{
		this.horizontalAlignment = horizontalAlignment;
		checkLayout();
	}
	public void setOrientation(int o)
	{
		super.setOrientation(o);
		checkLayout();
	}
	/**
	 * Must run after any change to stretch, alignment or orientation-dependent state. The layout
	 * object captures those values when it is built.
	 */
	private void checkLayout()
	{
		if(isDefaultLayout())
		{
			setLayout(nativeLayout);
		}
		else
		{
			// null is passed only to reach the custom-layout branch. Since isDefaultLayout is
			// false here, setLayout builds an OWFCToolBarLayout.
			setLayout(null);
		}
		invalidate();
		revalidate();
		repaint();
	}
	
	/**
	 * The native layout is used only when stretch is 0, horizontalAlignment is 2, and
	 * verticalAlignment is 0 for a horizontal bar or 1 otherwise. With the initial values
	 * (vertical 1, horizontal 2), a horizontal bar gets the custom layout once checkLayout runs.
	 */
	private boolean isDefaultLayout()
	{
		if(stretch!=0)
			return false;
		switch(getOrientation())
		{
			//NOTE: top/bottom and left/ right have logical CHANGE here  
			case JToolBar.HORIZONTAL:
			{
				return (horizontalAlignment==2 && verticalAlignment==0);
			}
			default:
			{
				return (horizontalAlignment==2 && verticalAlignment==1);
			}
		}
	}
	/**
	 * A new instance is built on each call from the current values.
	 */
	private LayoutManager getCustomLayout()
	{
		return new OWFCToolBarLayout(getOrientation(),stretch,horizontalAlignment,verticalAlignment);
	}
	
}
