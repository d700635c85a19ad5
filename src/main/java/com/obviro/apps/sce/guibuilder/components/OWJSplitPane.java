package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.TreeSet;

import javax.swing.JSplitPane;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.plaf.basic.BasicSplitPaneUI;

/**
 * Builder wrapper for a split pane. Property values are read from and written to the inner
 * JSplitPane. In design mode it also listens for resizes and divider drags, so the stored divider
 * location follows what the user sees.
 */
public class OWJSplitPane extends com.obviro.apps.sce.guibuilder.components.OWJStandardBuilderPanel implements AncestorListener {

	private JSplitPane splitPane = null;
	/**
	 * -1 means no location has been recorded yet. While it is 0 or less, setDividerLocation only
	 * stores the value and leaves the split pane alone.
	 */
	private int dividerLocation = -1;
	
	/**
	 * Source type 1 is Java output and 2 is HTML output, matching how the code generators below
	 * call it. Any other value returns "Error".
	 */
	public String getComponentTypeString(int sourceType) {
		if(sourceType == 1) {
			return "OWSplitPaneContainer";
		}
        else if(sourceType == 2) {
        	return "OWWebSplitPane";
        }
        System.out.println("internal error on getting ComponentTypeString");
        return "Error";        
    }
    
    public String getComponentTypeString() {
        return "IOWGSplitPane";
    }
	public OWJSplitPane() {
		super(new OWSplitPane());
		// All other members work on this inner split pane, not on the wrapper itself.
		splitPane = (JSplitPane)((OWSplitPane)jComponent).getSpecialContainer();
		try{		
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("orientation", OWJSplitPane.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("dividerSize", OWJSplitPane.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("continuousLayout", OWJSplitPane.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("oneTouchExpandable", OWJSplitPane.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("resizeWeight", OWJSplitPane.class));
			
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("dividerLocation", OWJSplitPane.class));
			// This runs inside the try, so if any property lookup above throws, the divider
			// listeners are never installed.
			initListener();
		}
		catch (Exception e) {
			System.out.println("Error adding property to OWJSplitPane!");
			e.printStackTrace();
		}
	}
	
	private void initListener(){
		// Listeners exist only in design mode. The cast requires the pane's UI to be a
		// BasicSplitPaneUI; another UI delegate would throw ClassCastException.
		if(OWFCMetaUtility.isDesignMode()){
//			add a ancestor listener to get the change of splitpane size
			splitPane.addAncestorListener(this);
//			add a component listener to get the change of divider size
			((BasicSplitPaneUI)splitPane.getUI()).getDivider().addComponentListener(
					new ComponentAdapter(){

						/* (non-Javadoc)
						 * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
						 */
						public void componentMoved(ComponentEvent event) {
							// A drag moves the divider component, so this copies the pane's new
							// location into dividerLocation.
							resetDividerValue();
						}

						/* (non-Javadoc)
						 * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
						 */
						public void componentResized(ComponentEvent event) {
						}

						/* (non-Javadoc)
						 * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
						 */
						public void componentShown(ComponentEvent event) {
						}
					}
			);
		}
	}
	
	/**
	 * Get Split Pane's Divider Location.
	 */
		
	public int getDividerLocation(){
		return dividerLocation;
	}
		
	/**
	* Sets Split Pane's Divider Location.
	*/
	public void setDividerLocation( int location ) {
		// The split pane is moved only when a location was already recorded and the new one
		// differs. The equality check also keeps the divider listener, which calls back here with
		// the value just applied, from applying it again.
		if (dividerLocation > 0){
			if (location!=dividerLocation){
				splitPane.setDividerLocation(location);
				if(OWFCMetaUtility.isDesignMode()){
					invalidate();
					repaint();
					refresh();
				}
			}
		}
		// Stored even when the pane was not touched, so the first call only records the value.
		dividerLocation = location;
		// The fixed old value of -1 differs from any real location, so the property sheet is told
		// even when the location did not change.
		if(OWFCMetaUtility.isDesignMode()){
			splitPane.getDividerLocation();
			// fire the property change event
			firePropertyChange("dividerLocation", new Integer(-1), new Integer(location));
		}
	}
	
	private void resetDividerValue(){
		if(OWFCMetaUtility.isDesignMode()){
			// get the divider location of the splitpane as dividerLocation
			 setDividerLocation(splitPane.getDividerLocation());		 
		}
	}
	/* (non-Javadoc)
	 * @see javax.swing.event.AncestorListener#ancestorMoved(javax.swing.event.AncestorEvent)
	 */
	public void ancestorMoved(AncestorEvent event) {
		// get the divider location of the splitpane as dividerLocation
		resetDividerValue();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.AncestorListener#ancestorAdded(javax.swing.event.AncestorEvent)
	 */
	public void ancestorAdded(AncestorEvent event) {

	}

	/* (non-Javadoc)
	 * @see javax.swing.event.AncestorListener#ancestorRemoved(javax.swing.event.AncestorEvent)
	 */
	public void ancestorRemoved(AncestorEvent event) {

	}
		  
	/** 
	 * Set Layout.
	 * @param newOrientation the split orientation.
	 */
	public void setOrientation(int newOrientation) {
		// Property values 1 and 0 map to HORIZONTAL_SPLIT and VERTICAL_SPLIT, which have those
		// same values in JSplitPane.
		Integer oldValue = new Integer(splitPane.getOrientation());
		Integer newValue = new Integer (newOrientation);
		if(newOrientation == 1)
			splitPane.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
		else if(newOrientation == 0)
			splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		else {
			// An unknown value leaves the orientation as it was. The event with old value -1 sends
			// the current orientation back to the property editor.
			splitPane.setOrientation(oldValue.intValue());
			firePropertyChange("orientation", new Integer(-1), oldValue);
			return;
		}
		// fire the property change event
		firePropertyChange("orientation", oldValue, newValue);
	}
	
	/**
	 * Return Orientation information about Split Pane
	 */
	public int getOrientation(){
		return splitPane.getOrientation();
	}
	
	/**
	 * Gets ResizeWeight property of Split Pane
	 */
	
	public double getResizeWeight(){
		return splitPane.getResizeWeight();
	}  
	
	/**
	 * Sets ResizeWeight property of Split Pane
	 */
	public void setResizeWeight(double resizeWeight){
		// JSplitPane rejects weights outside 0 to 1 with IllegalArgumentException, so the range is
		// checked here first. Out of range, the pane keeps its weight and the event with old value
		// -1.0 sends the current weight back. For example, setting 1.5 leaves a weight of 0.5 in
		// place.
		double oldValue = splitPane.getResizeWeight();
		
		if (resizeWeight >= 0 && resizeWeight <= 1){
			splitPane.setResizeWeight(resizeWeight);
			// fire the property change event
			firePropertyChange("resizeWeight", oldValue, resizeWeight);
		}
		else
			firePropertyChange("resizeWeight", -1.0, oldValue);
	}
	
	/**
	 * Gets Divider Size
	 */
	
	public int getDividerSize(){
		return splitPane.getDividerSize();
	}
	/**
	 * Sets Divider Size
	 */
	public void setDividerSize(int dividerSize){
		int oldValue = dividerSize;
		
		splitPane.setDividerSize(dividerSize);
		// fire the property change event
		firePropertyChange("dividerSize", oldValue, dividerSize);
	}
	
	/**
	 * Gets ContinuousLayout property
	 */
	
	public boolean isContinuousLayout(){
		return splitPane.isContinuousLayout();
	}
	/**
	 * Sets ContinuousLayout property
	 */
	public void setContinuousLayout(boolean continuousLayout){
		boolean oldValue = continuousLayout; 
		
		splitPane.setContinuousLayout(continuousLayout);
		// fire the property change event
		firePropertyChange("continuousLayout", oldValue, continuousLayout);
	}

	/**
	 * Gets OneTouchExpandable property
	 */
	
	public boolean isOneTouchExpandable(){
		return splitPane.isOneTouchExpandable();
	}
	/**
	 * Sets OneTouchExpandable property
	 */
	public void setOneTouchExpandable(boolean oneTouchExpandable){
		boolean oldValue = oneTouchExpandable; 
		
		splitPane.setOneTouchExpandable(oneTouchExpandable);
		// fire the property change event
		firePropertyChange("oneTouchExpandable", oldValue, oneTouchExpandable);
	}	
	/** Get the generic source objects for this component.
	* @param genSettings The Code generation settings.
	* @param compInfo Information about this particular component.
	* @return A set of code generation strings.
	*/
	public TreeSet getGenericSourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo) {
		
		TreeSet sourceSet = super.getGenericSourceSet(genSettings, compInfo);
		
		return sourceSet;
	}
	
	/** Get the HTML GUI source objects for this component.
	* @param genSettings The Code generation settings.
	* @param compInfo Information about this particular component.
	* @return A set of code generation strings.
	*/
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo) {
		String thisName = getName();
		TreeSet sourceSet = super.getHtmlGUISourceSet(genSettings, compInfo);

//		Code for ON_CREATE_TEXT property
		StringBuffer initialSettings = new StringBuffer(200);
		initialSettings.append(getInitialSettingsString(false));
		String htmlType = getComponentTypeString(2);
		// HTML output gets the same settings twice: once as create text and once as GUI default
		// text.
		sourceSet.add(new OWSourceObject( "ON_CREATE_TEXT",
										  2,
										  initialSettings.toString()) );
		sourceSet.add(new OWSourceObject( "SET_GUI_DEFAULT_TEXT",
										  1,
										  initialSettings.toString()) );
//		Code for ON_CREATE_TEXT in ModelVariable class
		sourceSet.add( new OWSourceObject( "ON_CREATE_TEXT",
										  6,
										  getModelVaribleInitializationString()) );
		sourceSet.add( new OWSourceObject( "GETTER",
										  1,
										  getJavaGetterString()) );
		sourceSet.add( new OWSourceObject( "SETTER",
										  1,
										  getJavaSetterString()) );
		
		
		// This uses the stored dividerLocation, so a pane whose divider was never recorded emits
		// setDividerLocation(-1).
		addDividerSourceSet(sourceSet, false);
		return sourceSet;
	}
	
	
	private void addDividerSourceSet(TreeSet sourceSet, boolean javaSource) {
		StringBuffer dividerSettings = new StringBuffer(100);
		
		String className = null;
		if (javaSource)
			className = getComponentTypeString(1);
		else
			className = getComponentTypeString(2);

		// For example, a pane named split1 at location 150 in Java output gives
		// ((OWSplitPaneContainer)split1).setDividerLocation(150);
		dividerSettings.append("\n    ((" + className + ")" + getName() +
		   			").setDividerLocation(" + getDividerLocation() + ");");
		
		sourceSet.add(new OWSourceObject( "ON_CREATE_INIT_TEXT",
										  2,
										  dividerSettings.toString()) );
		
	}
	
	/** Get the Java GUI source objects for this component.
	* @param genSettings The Code generation settings.
	* @param compInfo Information about this particular component.
	* @return A set of code generation strings.
	*/
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo) {
		String thisName = getName();
		TreeSet sourceSet = super.getJavaGUISourceSet(genSettings, compInfo);

//		Code for ON_CREATE_TEXT property
		StringBuffer initialSettings = new StringBuffer(100);
		initialSettings.append(getInitialSettingsString(true));
		sourceSet.add(new OWSourceObject( "ON_CREATE_TEXT",
    									  2,
    									  initialSettings.toString()) );

//		Code for ON_CREATE_TEXT in ModelVariable class
		sourceSet.add( new OWSourceObject( "ON_CREATE_TEXT",
										  6,
										  getModelVaribleInitializationString()) );
		
		sourceSet.add( new OWSourceObject( "GETTER",
												  1,
												  getJavaGetterString()) );

		sourceSet.add( new OWSourceObject( "SETTER",
												  1,
												  getJavaSetterString()) );
		
		addDividerSourceSet(sourceSet, true);
		
		return sourceSet;
	}
	
	private String getModelVaribleInitializationString() {
		// empty model variable code, so the model variable source is never null
		StringBuffer varInitCode = new StringBuffer(512);
		return varInitCode.toString();
	}
	
	/**
	 * Builds one cast-and-call line per property, using the Java or the HTML class name.
	 */
	private String getInitialSettingsString(boolean javaSource) { 
		StringBuffer initialSettings = new StringBuffer(512);
		String className = null;
		if (javaSource)
			className = getComponentTypeString(1);
		else
			className = getComponentTypeString(2);
		initialSettings.append("\n    ((" + className + ")" + getName() +
							   			").setOrientation(" + getOrientation() + ");");
		initialSettings.append("\n    ((" + className + ")" + getName() +
   									   ").setDividerSize(" + getDividerSize() + ");");
		initialSettings.append("\n    ((" + className + ")" + getName() +
	   									").setContinuousLayout(" + isContinuousLayout() + ");");
		initialSettings.append("\n    ((" + className + ")" + getName() +
												 ").setOneTouchExpandable(" + isOneTouchExpandable() + ");");
		initialSettings.append("\n    ((" + className + ")" + getName() +
   											   ").setResizeWeight(" + getResizeWeight() + ");");
		//if the left or right component are null then just set the divider position
		//to the stored divider location.
		Component leftComp = null;
		Component rightComp = null;
		leftComp = splitPane.getLeftComponent();
		rightComp = splitPane.getRightComponent();
		// When both sides are present, the location comes from their measured sizes instead of the
		// stored value. Horizontal example: wrapper width 305, left 150, right 150, divider 5;
		// 150+150+5 = 305, so setDividerLocation(150) is written. If the sum does not match
		// exactly, for instance before layout when all sizes are 0, no location line is written
		// here.
		if(leftComp != null && rightComp != null){
			int leftWidth=0, rightWidth=0;
			int leftHeight=0, rightHeight=0;
	//		The divider location is only written when both components and the
	//		divider exactly fill the pane.
			if(splitPane.getOrientation()==JSplitPane.HORIZONTAL_SPLIT){
				leftWidth=leftComp.getSize().width;
				rightWidth=rightComp.getSize().width;
				// The comparison uses the wrapper's own size, not the inner split pane's.
				if(getSize().getWidth()==(leftWidth+rightWidth+splitPane.getDividerSize())){
					initialSettings.append("\n    ((" + className + ")" + getName() +
					   			").setDividerLocation(" + leftWidth + ");");
				}
			}
			else{
				leftHeight=leftComp.getSize().height;
				rightHeight=rightComp.getSize().height;
				if(getSize().getHeight()==(leftHeight+rightHeight+splitPane.getDividerSize())){
					initialSettings.append("\n    ((" + className + ")" + getName() +
					   			").setDividerLocation(" + leftHeight + ");");
				}
			}
		} else {
			// With a side missing there is nothing to measure, so the stored value is used, which
			// may be -1.
			initialSettings.append("\n    ((" + className + ")" + getName() +
	   			").setDividerLocation(" + getDividerLocation() + ");");
		}
		return initialSettings.toString();
	}

	
	/**
	 * Getter and setter text are always empty strings, never null.
	 */
	private String getJavaGetterString() {
		String getterString = "";
		
		return getterString;
	}

	private String getJavaSetterString() {
		String setterString = "";
		return setterString;
	}
}
