package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.apps.sce.guibuilder.builderpane.OWStandardBuilderPanel;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormXYLayoutProperty;

import java.awt.Container;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.event.ChangeListener;

/**
 * Builder wrapper around an OWStandardBuilderPanel. It holds the saved child components, the
 * layout property and the border settings, and writes Java and HTML code for them.
 */
public class OWJStandardBuilderPanel extends OWJBuilderPanel implements IOWGBCodeGen, IOWBuilderPanelListener {
	/**
	 * Saved form components. initComponent turns them into builder components, and prepareForSave
	 * refreshes them from the live panel. Between those two calls this vector is not updated.
	 */
	Vector children = new Vector();
	IOWFormLayoutProperty layoutManager = null;
	int layoutType = 1;//initial layout manager type
	/**
	 * Set at the end of initComponent. Before that, layout type changes and layout events only
	 * change stored values, not the panel.
	 */
	boolean initialized = false;
	protected boolean moveable = true;
	protected boolean selectable = true;

	/**
	 * An exception skips every property after it and is only printed.
	 */
	protected void addProps() {
		try {
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("layoutType", OWJStandardBuilderPanel.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("layoutManager", OWJStandardBuilderPanel.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("children", OWJStandardBuilderPanel.class));			
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("borderVisible", OWJStandardBuilderPanel.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("borderTitle", OWJStandardBuilderPanel.class));
		} catch (Exception e) {
			e.printStackTrace();
		}		
	}
	
	/**
	 * @see com.obviro.core.metamodel.base.IOWBorderBean#setOWBorder(com.obviro.core.metamodel.base.OWFormBorderProperty)
	 */
	public void setOWBorder(OWFormBorderProperty b) {
		super.setOWBorder(b);
		// set the border on the panel
		// so far only for titled border
		Vector borderObjects = b.getBorderObjectsAsVector();
		if(borderObjects == null || borderObjects.size() == 0)
			return;

		OWFormBorderObject bo = (OWFormBorderObject)borderObjects.elementAt(0);
		int bottype = bo.getBorderType();
		if(bottype == 6) {
			setBorderTitle(bo.getTitle());
		}
	}


	public void setBorderVisible(boolean borderVisible) {
		boolean oldBorderVisible = ((OWBuilderPanel)this.getWrappedComponent()).isBorderVisible();
		((OWBuilderPanel)this.getWrappedComponent()).setBorderVisible(borderVisible);				
    	firePropertyChange("borderVisible",oldBorderVisible,borderVisible);				
	}
	public boolean isBorderVisible() {
		return((OWBuilderPanel)this.getWrappedComponent()).isBorderVisible();		
	}
	public void setBorderTitle(java.lang.String borderTitle) {
		String oldBorderTitle = ((OWBuilderPanel)this.getWrappedComponent()).getBorderTitle();
		((OWBuilderPanel)this.getWrappedComponent()).setBorderTitle(borderTitle);				
    	firePropertyChange("borderTitle",oldBorderTitle,borderTitle);				
	}
	public java.lang.String getBorderTitle() {
		return((OWBuilderPanel)this.getWrappedComponent()).getBorderTitle();
	}

	public OWJStandardBuilderPanel() {
		super(new OWStandardBuilderPanel());	
		addProps();
	}

	public OWJStandardBuilderPanel(OWStandardBuilderPanel bean) {
		super(bean);
		addProps();
	}

	public void componentSelected(OWBuilderPanelEvent e) {
		Container c = this.getParent();
		OWSelectionSet.getSelectionSet(this).setFocusPanel(c);
		this.select(true);
	}
	
	public void layoutChanged(OWBuilderPanelEvent e) {
		if(!initialized)
			return;
		IOWFormLayoutProperty lm = e.getLayoutProperty();
		setLayoutManager(lm);
	}
	/**
	 * Takes OWFormPropsComponent (if any) out of the components vector.
	 * 
	 * 	@param components This is a vector of OWComponents, needs to be stripped.
	 * of the "hidden" elements
	 */
	public void removeFormPropsComponent(Vector components ) {
		// Stops after the first match, so at most one such component is removed. The enumeration
		// is never advanced after the vector shrinks.
		Enumeration e = components.elements();
		while(e.hasMoreElements()) {
			OWComponent c = (OWComponent)e.nextElement();
			if(c instanceof OWFormPropsComponent) {
				components.remove(c);
				return;
			}
		}
		return;
	}
	public Vector getChildren() {
		return children;
	}
	public void setChildren(Vector v) {
		children.elements();
		// The caller's vector becomes the field itself, not a copy, so later changes to it show
		// here.
		children = v;
		firePropertyChange("children",null,v);							
	}

	/**
	 * The layout property is given to the panel before panelSetup. Listeners are set up and
	 * initialized becomes true even if an exception was thrown above.
	 */
	public void initComponent() {
		Vector components = null;
		try {
			getConstraints();
			components = OWGuiBuilderUtil.getOWComponentsFromOWFormComponents(getChildren());
			IOWFormLayoutProperty lmo = getLayoutManager();
			OWBuilderPanel bp = (OWBuilderPanel)getWrappedComponent();
			bp.setComponentsVector(components);
			bp.setSelectionSet( OWSelectionSet.getSelectionSet(this));
			bp.setLayoutProperty(lmo);
			bp.panelSetup();
		} catch(Exception e) {
			e.printStackTrace();
		}
		setupListeners();
		initialized = true;
	}

	public void prepareForSave() {
		this.setChildren(OWGuiBuilderUtil.getOWFormComponentsFromOWComponents(((OWBuilderPanel)this.getWrappedComponent()).getOWBuilderComponents()));
	}

	public void setLayoutType(int type) {
		// Setting the same type returns with no event.
		if(type == layoutType)
			return;
		int prevtype = layoutType;
		layoutType = type;
		if(initialized) {
			OWBuilderPanel bp = (OWBuilderPanel)this.getWrappedComponent();
			Object lm = OWLayoutManager.createLayout(layoutType).getPropertyObject();
			// A sample layout of the new type is compared by class with the current property. If
			// the class is the same, the panel's layout is left as it is.
			if(lm.getClass() != layoutManager.getClass()) {
				// since this is a different type of layout manager
				// we need to make the gui change and set the proper property object on this.
				bp.setLayoutManager(layoutType);
				// The property is read back from the layout the panel now uses, so the stored
				// property matches the panel.
				lm = ((OWLayoutManager)bp.getLayout()).getPropertyObject();
				this.setLayoutManager((IOWFormLayoutProperty)lm);
			}
		}
		firePropertyChange("layoutType", prevtype, type);							
	}
	/**
	 * @return int
	 */
	public int getLayoutType() {
		return layoutType;
	}

	public void addSizers(Container c) {
		
		if(moveable)
			super.addSizers(c);					
	}
	
	/**
	 * OWBuilderPanel listeners.
	 *
	 * These listeners are needed in order to properly indicate which class of
	 * component or components the operation the user is doing applies to.
	 * We add ourselves as a holder, then pass the event on up to the next higher
	 * level of contained.
	 */
	
	protected void setupListeners() {
		// The panel stops listening to its own mouse events and takes them from the selector
		// button instead. Motion events are wired only when the panel is moveable.
		selectorButton = ((OWBuilderPanel)this.getWrappedComponent()).getSelectorButton();
		this.removeMouseListener(this);
		if (selectorButton != null) {
			selectorButton.addMouseListener(this);
			if (isMoveable()) {
				selectorButton.addMouseMotionListener(this);
			}
		}
		
		((OWStandardBuilderPanel)this.getWrappedComponent()).addBuilderPanelListener(this);
	}

	public boolean isSelectable() {
		return selectable;
	}

	/**
	 * Turning selectable off removes the selector button for good; setting it back to true does
	 * not restore it.
	 */
	public void setSelectable(boolean b) {
		selectable = b;
		if ((selectorButton != null)&&(!selectable)){
			selectorButton.removeMouseListener(this);
			this.getWrappedComponent().remove(selectorButton);
			selectorButton = null;
		}
	}

	public void setMoveable(boolean b) {
		moveable = b;
		// Turning moveable back on does not re-add the motion listener.
		if ((selectorButton != null)&&(!moveable)) {
			selectorButton.removeMouseMotionListener(this);
		}
	}

	public boolean isMoveable() {
		return moveable;
	}

	/**
	 * A null or XY property is refreshed from the current height and width on every call.
	 */
	public IOWFormLayoutProperty getLayoutManager() {
		// initialize layout Manager to XY layout
		if(layoutManager == null || layoutManager instanceof OWFormXYLayoutProperty)
			setXYLayoutManager();
			
		return layoutManager;
	}
	/**
	 * sets X-Y layout property 
	 */
	private void setXYLayoutManager() {
		if(layoutManager instanceof OWFormXYLayoutProperty) {
			((OWFormXYLayoutProperty)layoutManager).height = getHeight();
			((OWFormXYLayoutProperty)layoutManager).width = getWidth();
		}
		else {
			// The constructor takes height before width.
			layoutManager = new OWFormXYLayoutProperty(getHeight(), getWidth());
		}
	}
	
	/**
	 * A null or XY argument is never stored. The existing XY property is refreshed from the
	 * current size instead, so values in a passed XY object are ignored.
	 */
	public void setLayoutManager(IOWFormLayoutProperty lm) {
//		用设置的layout来取代原来的XY Layout
		if(lm == null || lm instanceof OWFormXYLayoutProperty)
			setXYLayoutManager();
		else
			layoutManager = lm;
			
		if (this.getWrappedComponent().getLayout()!=null&&
				this.getWrappedComponent().getLayout() instanceof OWLayoutManager){
			// The existing layout manager is kept; only its data is replaced by that of a freshly
			// built one.
			OWLayoutManager oldLM = (OWLayoutManager)this.getWrappedComponent().getLayout();
			// need to rearrange the layout of the contents 
			OWLayoutManager newLM = OWLayoutManager.createLayout(layoutManager);
					
	//    	make a new layout manager for this panel
			oldLM.removeChangeListener((ChangeListener)this.getWrappedComponent()); // keep the panel from reacting to its own update
			oldLM.setData(newLM.getData());
			this.getWrappedComponent().repaint();
			oldLM.addChangeListener((ChangeListener)this.getWrappedComponent());			
		}
		firePropertyChange("layoutManager", null, layoutManager);
	}

/**
 * @param e java.awt.event.MouseEvent
 */
public void mousePressed(MouseEvent e) {
	super.mousePressed(e);
	// the panel should now have the focus
	this.getWrappedComponent().requestFocus();
}
/** Do not use getClass() to get the component type string as you will get
	* TopLeve.anonymous inner class or JFrame. getClass().getName()
	* Return the code generation component type string.
	* @param sourceType The source code type being requested.
	* @return String
	*/
	public String getComponentTypeString(int sourceType) {
			if(sourceType == 1) {
				return "OWPanel";
			} else if(sourceType == 2) {
				return "OWWebBuilderPanel";
			}
		System.out.println("Internal error on getting ComponentTypeString");
        return "Error";	
	}

	public String getComponentTypeString() {
		// This is an exact class check, so subclasses get "IOWGPanel" unless they override it.
		if(getClass() == OWJStandardBuilderPanel.class)
			return "IOWGStandardPanel";

		return "IOWGPanel";
	}
	public boolean isHTMLCapable() {
		return false;
	}

	/**
	 * Escapes backslashes and quotes so the value can be placed inside a generated string literal.
	 */
	private static String escapeSourceString(String value) {
		if(value == null)
			return null;
		// Backslashes are doubled first so that the ones added before quotes are not doubled
		// again. For example, a"b\c becomes a\"b\\c. A null value comes back as null, which the
		// callers write as the text null inside the quotes.
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}

/** Get the HTML GUI source objects for this component.
	* @param genSettings The Code generation settings.
	* @param compInfo Information about this particular component.
	* @return A set of code generation strings.
	*/
	public TreeSet getHtmlGUISourceSet
	(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo) {
		TreeSet sourceSet = super.getHtmlGUISourceSet(genSettings, compInfo);

		// Only the exact class writes panel settings; subclasses get just what the superclass
		// adds.
		if(getClass() == OWJStandardBuilderPanel.class) {
			StringBuffer initialSettings = new StringBuffer(512);
			String htmlType = getComponentTypeString(2);
			String borderTitle = this.getBorderTitle();
			// A blank title falls back to the title of the first border object, when that object
			// is border type 6.
			if(borderTitle == null || borderTitle.trim().length() == 0){
				OWFormBorderProperty bp = this.getOWBorder();
				if(bp != null) {
					Vector borderObjects = bp.getBorderObjectsAsVector();
					if(borderObjects != null && borderObjects.size() != 0) {
						OWFormBorderObject bo = (OWFormBorderObject)borderObjects.elementAt(0);
						int bottype = bo.getBorderType();
						if(bottype == 6) {
							borderTitle = bo.getTitle();
						}
					}
				}
			}
			initialSettings.append("\n    (("+htmlType+")" + getName() + ").setBorderTitle(" + "\"" + escapeSourceString(borderTitle) +"\"" + ");");
			initialSettings.append("\n    (("+htmlType+")" + getName() + ").setBorderVisible(" + isBorderVisible() + ");");
			// The design size is written as width, then height.
			initialSettings.append("\n    (("+htmlType+")" + getName() + ").setDesignSize(new Dimension(" + this.getWidth() + "," + this.getHeight()  + "));");
		    initialSettings.append("\n    (("+htmlType+")" + getName() + ").setUseScrollPane(" + this.isUseScrollPane() + ");");			
			
			sourceSet.add(new OWSourceObject( "ON_CREATE_TEXT",
											  7,
											  initialSettings.toString()) );
				
		}
		return sourceSet;
	}	

	/** Get the Java GUI source objects for this component.
	* @param genSettings The Code generation settings.
	* @param compInfo Information about this particular component.
	* @return A set of code generation strings.
	*/
	public TreeSet getJavaGUISourceSet
	(OWCodeGenSettings genSettings, OWFormComposerComponentInfo compInfo) {
		TreeSet sourceSet = super.getJavaGUISourceSet(genSettings, compInfo);

		StringBuffer borderString = new StringBuffer(512);

		String jType = getComponentTypeString(1);
		// Unlike the HTML path, there is no fallback to the border object's title. For subclasses
		// the entry below is still added, with empty text.
		if(getClass() == OWJStandardBuilderPanel.class) {
			borderString.append("\n    (("+jType+")" + getName() + ").setBorderTitle(" + "\"" + escapeSourceString(this.getBorderTitle()) +"\"" + ");");
			borderString.append("\n    (("+jType+")" + getName() + ").setBorderVisible(" + isBorderVisible() + ");");
		}
		sourceSet.add(new OWSourceObject( "SET_GUI_DEFAULT_TEXT",
										  1,
										  borderString.toString()) );

		
		return sourceSet;
	}
}
