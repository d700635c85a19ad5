/*
 * Turns focus moves among a menu bar's menus and items into one gained-or-lost signal for the bar
 * as a whole. On the first addFocusListener call, the bar registers itself as focus listener on
 * each JComponent child and descends into menus. Listeners that are OWMethodFocusAdapter instances
 * are kept in a private vector for these merged signals, and other listeners go to the normal
 * Swing list. Each child focus event is queued as an InformListener task, which uses the shared
 * focusOnWidget flag and a fresh scan of the children to decide whether to notify.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

public class OWFCMenuBar extends JMenuBar implements FocusListener, IOWGComponent {
	/**
	 * Holds only OWMethodFocusAdapter listeners; they hear bar-level focus changes, not every
	 * child event.
	 */
	private Vector vectorFocusListener= new Vector();
	/**
	 * True from a reported gain until a scan finds no focused child; it stops repeated gained
	 * notices while focus moves inside the bar.
	 */
	private boolean focusOnWidget = false;
	/**
	 * Makes the child registration in addFocusListener run once, so children added to the bar
	 * later are not registered.
	 */
	private boolean setupListenerComplete = false;
	
	/**
	 * Only JComponent children are registered, each through its own addFocusListener, and menus
	 * are descended into; when called with the bar, the bar itself is not added.
	 */
	public void setupListener(Container cmp){
		for(int i=0;i< cmp.getComponentCount();i++){
			Component component = cmp.getComponent(i);
			if(component instanceof JComponent){
				((JComponent)component).addFocusListener(this);
				if(component instanceof JMenu){
					setupJMenuListener((JMenu)component);
				}
			}
		}
	}
	
	/**
	 * Uses getMenuComponentCount and getMenuComponent so the items in the menu's popup are
	 * reached, recursing into submenus at any depth.
	 */
	public void setupJMenuListener(JMenu menu){
		for(int i=0;i< menu.getMenuComponentCount();i++){
			Component component = menu.getMenuComponent(i);
			if(component instanceof JComponent){
				((JComponent)component).addFocusListener(this);
				if(component instanceof JMenu){
					setupJMenuListener((JMenu)component);
				}
			}
		}
	}
	
	public void addFocusListener(FocusListener focusListener) {
		// Children are registered on the first listener added, whatever its type, so the menus
		// must already be on the bar by then.
		if(!setupListenerComplete){
			setupListener(this);
			setupListenerComplete = true;
		}
		
		// Routing by type: an OWMethodFocusAdapter gets only the merged bar-level events, and any
		// other listener gets the bar's own Swing focus events.
		if(focusListener instanceof OWMethodFocusAdapter){
			if(vectorFocusListener!=null) vectorFocusListener.addElement(focusListener);
		}else{
			super.addFocusListener(focusListener);
		}
	}

	public void removeFocusListener(FocusListener focusListener) {
		if(focusListener instanceof OWMethodFocusAdapter){
			if(vectorFocusListener!=null) vectorFocusListener.removeElement(focusListener);
		}else{
			super.removeFocusListener(focusListener);
		}
	}

	public void focusLost(FocusEvent focusEvent) {
		// The work is queued with invokeLater instead of being done inside this event, so by the
		// time lostAction scans, focus has usually moved to its new owner.
		SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
	}

	public void focusGained(FocusEvent focusEvent) {
		SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
	}

	/**
	 * Carries one deferred focus notice; action is GAINED or LOST, and any other value makes run
	 * do nothing.
	 */
	class InformListener implements Runnable {		
		public static final int GAINED = 1;
		public static final int LOST = 2;
		
		private int action = 0;
		
		public InformListener(int action){
			this.action = action;
		}
		
		public void run() {
			if (action == LOST) {
				lostAction();
			} else if (action == GAINED) {
				gainedAction();
			}
		}
		
		private void gainedAction() {
			// Only the first gain after a loss is passed on; a later gain finds the flag already
			// true and sends nothing.
			if (!focusOnWidget) {
				focusOnWidget = true;
				// Each listener gets a new FOCUS_GAINED event whose source is the bar, not the
				// child that gained focus.
				for (int i = 0; vectorFocusListener != null && i < vectorFocusListener.size(); i++) {
					((FocusListener) vectorFocusListener.elementAt(i)).focusGained(new FocusEvent(OWFCMenuBar.this, FocusEvent.FOCUS_GAINED));
				}
			}
		}
		
		private void lostAction() {
			// Example: when focus moves from menu A to item B, B already has focus by the time
			// this runs, so the flag stays true and no one is told. When focus leaves the bar, the
			// scan finds nothing, the flag drops to false and each listener gets FOCUS_LOST.
			if(hasFocusOnComponents()){
				focusOnWidget = true;
			}else{
				focusOnWidget = false;
			}
			
			
			if (!focusOnWidget) {
				for (int i = 0; vectorFocusListener != null && i < vectorFocusListener.size(); i++) {
					((FocusListener) vectorFocusListener.elementAt(i)).focusLost(new FocusEvent(OWFCMenuBar.this, FocusEvent.FOCUS_LOST));
				}
			}
		}
		
		/**
		 * Checks the bar's direct children and, for each menu, its popup contents, returning true
		 * at the first focused component.
		 */
		private boolean hasFocusOnComponents(){
			boolean result = false;
			for(int i=0;i< OWFCMenuBar.this.getComponentCount();i++){
				Component component = OWFCMenuBar.this.getComponent(i);
				if(component instanceof JComponent){
					if(((JComponent)component).hasFocus()) return true;
					if(component instanceof JMenu){
						if(hasFocusOnJMenuComponents((JMenu)component)) return true;
					}
				}
			}
			return result;
		}
		
		/**
		 * Same check for a menu's popup contents, recursing into submenus; an empty menu yields
		 * false.
		 */
		public boolean hasFocusOnJMenuComponents(JMenu menu){
			for(int i=0;i< menu.getMenuComponentCount();i++){
				Component component = menu.getMenuComponent(i);
				
				if(component instanceof JComponent){
					if(((JComponent)component).hasFocus()) return true;
					if(component instanceof JMenu){
						if(hasFocusOnJMenuComponents((JMenu)component)) return true;
					}
				}
			}
			return false;
		}
	}

	private String helpID 				= "";
	private String messageID		 	= "";
	private String themeID				= "";
	private String subThemeID			= "";
	private String themeCompID			= "";
	private String tag					= "";
	private String reserved1Tag			= "";
	private String reserved2Tag			= "";
	
	private IOWRTGComponentAttribState componentAttribState = null;
	
	public void setThemeCompID(String inStr) {
		themeCompID = inStr;
	}
	
	public String getThemeCompID() {
		return themeCompID;
	}

	public void setTag(String inStr) {
		tag = inStr;
	}
	
	public String getTag() {
		return tag;		
	}

	public String getReserved1Tag() {
		return reserved1Tag;
	}

	public void setReserved1Tag(String str) {
		this.reserved1Tag = str;
	}
	
	public String getReserved2Tag() {
		return reserved2Tag;
	}

	public void setReserved2Tag(String str) {
		this.reserved2Tag = str;
	}
	
	public void setComponentAttribState(IOWRTGComponentAttribState stateObj) {
		componentAttribState = stateObj;
	}
	
	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}

	public void setHelpID(String sID){
		this.helpID = sID;
	}
	
	public String getHelpID(){
		return this.helpID;
	}
	
	public void setMessageID(String sID){
		this.messageID = sID;
	}
	
	public String getMessageID(){
		return this.messageID;
	}

	public void setThemeID(String sID) {
		this.themeID = sID;
	}
	
	public String getThemeID(){
		return this.themeID;
	}

	public void setSubThemeID(String sID) {
		this.subThemeID = sID;
	}

	public String getSubThemeID(){
		return this.subThemeID;
	}

	int tabIndex = 0;

	public void setTabIndex(int index){
		this.tabIndex = index;
	}

	public int getTabIndex(){
		return this.tabIndex;
	}

	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	
	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;

	/**
	 * @return Returns the allowDrop.
	 */
	public boolean isAllowDrop() {
		return allowDrop;
	}
	/**
	 * @param allowDrop The allowDrop to set.
	 */
	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}
	/**
	 * @return Returns the dndData.
	 */
	public Object getDNDData() {
		return dndData;
	}
	/**
	 * @param dndData The dndData to set.
	 */
	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}
	/**
	 * @return Returns the targetKeys.
	 */
	public List getTargetKeys() {
		return targetKeys;
	}
	/**
	 * @param targetKeys The targetKeys to set.
	 */
	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}
	/**
	 * @return Returns the targetKeysClassName.
	 */
	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}
	/**
	 * @param targetKeysClassName The targetKeysClassName to set.
	 */
	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName = targetKeysClassName;
	}
	/**
	 * @return Returns the allowTargetChildClassNames.
	 */
	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}
	/**
	 * @param allowTargetChildClassNames The allowTargetChildClassNames to set.
	 */
	public void isAllowTargetChildClassNames(
			boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}
	/**
	 * @return Returns the allowDrag.
	 */
	public boolean isAllowDrag() {
		return allowDrag;
	}
	/**
	 * @param allowDrag The allowDrag to set.
	 */
	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}
	/**
	 * @return Returns the dndSourceKey.
	 */
	public String getSourceKey() {
		return dndSourceKey;
	}
	/**
	 * @param dndSourceKey The dndSourceKey to set.
	 */
	public void setSourceKey(String dndSourceKey) {
		this.dndSourceKey = dndSourceKey;
	}
	/**
	 * @return Returns the sourceKeyClassName.
	 */
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}
	/**
	 * @param sourceKeyClassName The sourceKeyClassName to set.
	 */
	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName = sourceKeyClassName;
	}
	  
    int zIndex = 0;
    
    /**
	 * 取得Z序列值。
	 * @return int Z序列值。
	 */
	public int getZIndex() {
		return zIndex;
	}
	/**
	 * 设置Z序列值。
	 * @param i Z序列值。
	 */
	public void setZIndex(int i) {
		// Negative values clamp to 0: setZIndex(-2) stores 0 and setZIndex(3) stores 3.
		if (i < 0) zIndex = 0;
		else zIndex = i;
	}

}
