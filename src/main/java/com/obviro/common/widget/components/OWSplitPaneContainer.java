package com.obviro.common.widget.components;

import com.obviro.common.layout.OWConstraints;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Component;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * A JSplitPane that puts the first added component on the left and later ones on the right, and
 * carries theme, help, tag, tab, z-order and drag-and-drop settings.
 */
public class OWSplitPaneContainer extends JSplitPane implements IOWGSplitPane
{
	/**
	 * Never reset. After the first add, every routed add targets the right side, even if the left
	 * component is later removed.
	 */
	boolean firstComponentSet=false;
	/**
	 * The string settings start as "", so getters return "" until set; setters store null as
	 * given.
	 */
	private String helpID="";
	private String messageID="";


	public void setThemeCompID(String themeCompID)
	{
		this.themeCompID = themeCompID;
	}

	public String getThemeCompID()
	{
		return themeCompID;
	}

	private String themeID="";

	private String subThemeID="";

	private String themeCompID="";

	private String tag="";
	
	private String reserved1Tag="";
	
	private String reserved2Tag = "";
	
	private IOWRTGComponentAttribState componentAttribState=null;
	
	public void setTag(String tag)
	{
		this.tag=tag;
	}
	
	public String getTag()
	{
		return this.tag;
	}
	public String getReserved1Tag() {
		return reserved1Tag;
	}
	public void setReserved1Tag(String reserved1Tag) {
		this.reserved1Tag = reserved1Tag;
	}
	public String getReserved2Tag() {
		return reserved2Tag;
	}
	public void setReserved2Tag(String reserved2Tag) {
		this.reserved2Tag = reserved2Tag;
	}
	/**
	 * Set runtime GAC state
	 * 
	 * @param componentAttribState the runtime GAC state
	 */
	public void setComponentAttribState(
			IOWRTGComponentAttribState componentAttribState) {
		this.componentAttribState = componentAttribState;
	}

	/**
	 * Get runtime GAC state
	 * 
	 * @return the runtime GAC state
	 */
	public IOWRTGComponentAttribState getComponentAttribState() {
		return this.componentAttribState;
	}
	public OWSplitPaneContainer()
	{
		super();
	}

	public void setHelpID(String helpID)
	{
		this.helpID=helpID;
	}
	public String getHelpID()
	{
		return helpID;
	}

	public void setMessageID(String messageID)
	{
		this.messageID=messageID;
	}

	public String getMessageID()
	{
		return messageID;
	}

	public void setThemeID(String themeID)
	{
		this.themeID = themeID;
	}

	public String getThemeID()
	{
		return themeID;
	}

	public void setSubThemeID(String subThemeID)
	{
		this.subThemeID = subThemeID;
	}

	public String getSubThemeID()
	{
		return subThemeID;
	}
	
	/**
	 * Overriding the setLayout so that it won't allow 
	 * OWLayoutManager to be set.
	 */
	public void setLayout(LayoutManager mgr)
	{
		// An OWLayoutManager is dropped without notice and the current layout is kept. Any other
		// manager is passed on.
		if (!(mgr instanceof OWLayoutManager))
		{
			super.setLayout(mgr);
		}
	}

	/**
	 * Routed through addComponent, so a plain add follows the left/right order too.
	 */
	public Component add(Component comp)
	{
		addComponent(comp);
		return comp;
	}
	
	/**
	 * Adds specified component to the split pane container.
	 * With OWConstraints, the first component added is put into the left
	 * hand side and every later one into the right hand side. Other
	 * constraints are passed on to JSplitPane.
	 * @param comp java.awt.Component
	 * @param constraints java.lang.Object
	 * 
	 */
	public void add(Component comp, Object constraints)
	{
		// Only the constraint's type matters here; its contents are not read.
		if (constraints instanceof OWConstraints){
			addComponent(comp);
		}
		else{
			super.add(comp,constraints);
		}
	}
	
	private void addComponent(Component comp){
		String position="";
		if (firstComponentSet){
			// These strings equal JSplitPane.RIGHT and JSplitPane.LEFT. Adding again with "right"
			// replaces the existing right component, so only the latest one stays.
			position=new String("right");
		}
		else{
			position=new String("left");
			firstComponentSet=true;
		}	
		super.add(comp,position);
	}
	
	/**
	 * These values are stored and returned as given. The drag-and-drop settings default to false
	 * and null.
	 */
	int tabIndex=0;
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;
	/**
	 * To set/get tab index of a component in a page. The tab index is a number 
	 * representing the order the components gain the keyboard focus in using 
	 * <TAB>.
	 * 
	 * @param tabIndex the tab index of the component
	 */
	public void setTabIndex(int tabIndex){
		this.tabIndex=tabIndex;
	}
	public int getTabIndex(){
		return this.tabIndex;
	}
	/**
	 * true if the component wants to act as drop target
	 * @return boolean
	 * @incubating
	 */
	public boolean isAllowDrop() {
		return this.allowDrop;
	}
	/**
	 * set to true if you want to act as the drop target
	 * @param allowDrop true if component wants to act as drop target.
	 * @incubating
	 */
	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}
	/**
	 * get data when there's a DND operation that has the 
	 * component set as the target
	 * @return Object
	 * @incubating
	 */
	public Object getDNDData() {
		return this.dndData;
	}
	/**
	 * set the data you want to received when a DND Operation
	 * has this component as a target.
	 * @param dndData the Object 
	 * @incubating
	 */
	public void setDNDData(Object dndData) {
		this.dndData = dndData;
	}	
	/**
	 * get target keys
	 * @return List
	 * @incubating
	 */	
	public List getTargetKeys() {
		return targetKeys;
	}

	/**
	 * set target keys
	 * @param targetKeys List of keys
	 * @incubating
	 */
	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}
	/**
	 * true if target keys will be based on class name
	 * @return boolean
	 * @incubating
	 */
	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}
	/**
	 * set to true if you want the target keys to be based on class
	 * name.
	 * @param b true to base the target keys on class name
	 * @incubating
	 */
	public void setTargetKeysClassName(boolean b) {
		targetKeysClassName = b;
	}
	
	/**
	 * true if the drag and drop is triggered when this component
	 * is dropped on a child component.
	 * @return boolean
	 * @incubating
	 */
	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}
	/**
	 * set to true if you want to trigger the drag and drop when 
	 * this component is dropped on a child component.
	 * @param b true to trigger on child components
	 * @incubating
	 */
	public void isAllowTargetChildClassNames(boolean b) {
		allowTargetChildClassNames = b;
	}
	
	//SOURCE PROPERTIES
	/**
	 * true the component wants to act as the drag source
	 * @return boolean
	 * @incubating
	 */
	public boolean isAllowDrag() {
		return this.allowDrag;
	}
	/**
	 * set to true if the component wants to act as the drag source
	 * @param allowDrag true to act as the drag source
	 * @incubating
	 */
	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}	
	/**
	 * get the key that this component is associated with as
	 * drag source
	 * @return String the drag source key
	 * @incubating
	 */
	public String getSourceKey() {
		return dndSourceKey;
	}
	/**
	 * set the key that this component will be associated with
	 * when a drag and drop operation is performed
	 * @param sourceKey String
	 * @incubating
	 */
	public void setSourceKey(String sourceKey) {
		dndSourceKey = sourceKey;
	}
	/**
	 * true if the source key is based on class name
	 * @return boolean
	 * @incubating
	 */
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}	
	/**
	 * set to true if you want to base source key on classname
	 * @param b true to base the source key on class name
	 * @incubating
	 */
	public void setSourceKeyClassName(boolean b) {
		sourceKeyClassName = b;
	}
	
	int zIndex=0;
	/**
	 * To set/get z index of a component in a page. The z index is a number 
	 * representing the stacking order of the components.
	 * 
	 * A negative value is set to 0.
	 * 
	 * @param zIndex the z index of the component
	 */
	public void setZIndex(int zIndex){
		if (zIndex<0)
			this.zIndex=0;
		else
			this.zIndex=zIndex;
	}
	public int getZIndex(){
		return this.zIndex;
	}
	
	/**
	 * Uses the pane's current bounds, so before the pane is laid out the divider goes to 0. The
	 * product is truncated: 0.25 with width 402 gives 100. No range check is done here, so 1.5
	 * with width 400 gives 600. Width is used for HORIZONTAL_SPLIT, height otherwise.
	 */
	public void setDividerLocation(double proportionalLocation){
    if (getOrientation() == JSplitPane.HORIZONTAL_SPLIT)
			setDividerLocation((
					(int) ((proportionalLocation) * (this.getBounds().getWidth()))
			));
    else
			setDividerLocation((
					(int) ((proportionalLocation) * (this.getBounds().getHeight()))
			));		
		
	}
  
  public List<IOWRTComponent> getRTComponents(){
  	return OWFCParentPanel.getRTComponentsinContainer(this);
  }

  public void setComponentsProperty(int property,Object newValue) {
  	OWFCParentPanel.setComponentsProperty(this,null,property,newValue);
  }
  public void setComponentsProperty(Class componentClassType,int property,Object newValue) {
  	OWFCParentPanel.setComponentsProperty(this,componentClassType,property,newValue);
  }
}
