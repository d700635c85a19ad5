/*
 * Wraps a Swing component so the form builder can edit it as bean properties and later emit Java
 * or HTML-target source code that recreates it. The constructor decides whether to place the
 * component inside a JScrollPane, records the original borders and registers the editable
 * properties by name. Most property accessors forward to the inner component and fire
 * property-change events, while event-handler names, drag-and-drop settings and zIndex are kept in
 * fields of this wrapper. The three source-set methods collect OWSourceObject entries in TreeSets,
 * built from getInitialSettingsString, getAddStringForLayout, the adapter helpers and the
 * declaration strings. The handler-name fields also drive dependency tracking and the rewriting of
 * names when a component is renamed.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.propsheet.OWBorderPropertyUtils;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormXYConstraintsProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.Scrollable;
import javax.swing.border.Border;

import org.apache.log4j.Logger;

/**
 *
 * Generic wrapper used to expose a component swing component to the gui
 * builder environment.
 *
 */
public abstract class OWSwingComponent extends OWBuilderComponent implements
		IOWGBCodeGen, IOWDependentComponent, IOWGComponent 
{
	/**
	 * Read once when the class loads; Boolean.getBoolean gives false unless the system property is
	 * exactly "true". When true, getPropertiesList writes the tooltip entry only if the tooltip is
	 * non-blank.
	 */
	public static final boolean PROPS_ONLY_NON_EMPTY = Boolean.getBoolean("evbelix.formcomposer.propgen.showonlynonemptyprops");
	/**
	 * Read once at class load through Boolean.getBoolean, so it is false unless the system
	 * property is set to "true".
	 */
	public static final boolean PROPS_SHOW_COMP_LABELS = Boolean.getBoolean("evbelix.formcomposer.propgen.showcomponentlabels");
		
	/**
	 * Border of the inner component as it was at construction, before any border property was
	 * applied; setOWBorder puts it back when an empty border property arrives.
	 */
	Border defaultBorder;
	/**
	 * Original border of the enclosing JScrollPane; assigned only when the constructor wrapped the
	 * component, and restored together with defaultBorder.
	 */
	Border defaultScrollPaneBorder;

	/**
	 * Border property currently in effect; null whenever no border property applies, which also
	 * makes both GUI source-set methods skip border code.
	 */
	OWFormBorderProperty oWBorder;
	/**
	 * Layout constraints for this component; getConstraints creates or refreshes an XY constraints
	 * object here from the current bounds whenever it is null or already of the XY type.
	 */
	IOWFormConstraintsProperty owConstraints;

	private static final Logger log = Logger.getLogger(OWSwingComponent.class);
	/**
	 * Cache of the inner component, filled on the first call to getWrappedComponent. Its
	 * initializer runs after the superclass constructor returns, so any value set during that
	 * constructor would be overwritten with null.
	 */
	JComponent component = null;

	private String declareStr = null;

	/**
	 * Gets the component type string attribute of the OWSwingComponent object
	 *
	 * @param type
	 *            the compile type the type string is wanted for
	 * @return The componentTypeString value
	 */
	public abstract String getComponentTypeString(int type);

	/**
	 * Gets the componentTypeString attribute of the OWSwingComponent object
	 *
	 * @return The componentTypeString value
	 */
	public abstract String getComponentTypeString();

	/**
	 * Create an OWSwingComponent to wrap and expose a swing component to the
	 * gui builder
	 *
	 * @param pJComponent
	 *            engine component to wrap
	 */
	public OWSwingComponent(JComponent pJComponent)
	{
		// The superclass receives the outer component: a new JScrollPane around pJComponent when
		// isComponentScrollable says so, otherwise pJComponent itself. This expression runs before
		// any instance field exists, which is why the scrollability test is a static method.
		super((OWSwingComponent.isComponentScrollable(pJComponent)) ? (new JScrollPane(pJComponent))
		: pJComponent, true);
		// Captured before any border property is applied, so setOWBorder can later restore the
		// original appearance.
		defaultBorder = pJComponent.getBorder();
		// Re-tests scrollability; a true result here means the outer component is the JScrollPane
		// created above, so getScrollPane finds it.
		if (OWSwingComponent.isComponentScrollable(pJComponent))
		{
			JScrollPane _temp = getScrollPane();
			if (_temp != null)
			{
				defaultScrollPaneBorder = _temp.getBorder();
			}
		}

		// Resolving through getWrappedComponent fills the component cache; for a wrapped component
		// the viewport view is the same object that was passed in, so the parameter keeps its
		// identity.
		pJComponent = getWrappedComponent();

		//adding properties
		addProps();
	}

	/**
	 * Returns the outer component as a JScrollPane, or null when the component was not wrapped;
	 * setOWBorder checks the outer type before calling this, so it never dereferences the null
	 * result.
	 */
	private JScrollPane getScrollPane()
	{
		JComponent _myjcomp = super.getJComponent();
		if (_myjcomp instanceof JScrollPane)
			return (JScrollPane)_myjcomp;
		return null;
	}

	/**
	 * Returns the inner component: the viewport view when the outer component is a JScrollPane,
	 * otherwise the outer component itself. Every property accessor and code-generation step goes
	 * through this, so the scroll pane is never edited as if it were the component.
	 */
	public JComponent getWrappedComponent()
	{
		// lazyily get wrapped component
		if (component == null)
		{
			JComponent _myjcomp = super.getJComponent();
			if (_myjcomp instanceof JScrollPane)
			{
				// The cast requires the viewport view to be a JComponent; anything else would
				// raise a ClassCastException here.
				component = (JComponent)((JScrollPane)_myjcomp).getViewport()
				.getView();
			}
			else
			{
				component = _myjcomp;
			}
		}

		return component;
	}

	/**
	 * Utility to discover whether a component is one of those the gui builder
	 * should wrap in a scrollpane.
	 *
	 * @param component
	 *            to determine scrollability
	 * @return whether to scroll
	 */
	private static boolean isComponentScrollable(JComponent component)
	{
		// Scrollable components such as lists, tables and text areas get a scroll pane, but
		// single-line text fields are excluded even though they implement Scrollable. An
		// OWBuilderPanel is wrapped only when its own isUseScrollPane flag is set. A null argument
		// fails every instanceof test and yields false.
		if (((component instanceof Scrollable)
				&& (!(component instanceof JTextField)) &&
				!(component instanceof JPasswordField)
			) || ((component instanceof OWBuilderPanel) &&
				((OWBuilderPanel)component).isUseScrollPane())
			)
		{
			return true;
		}
		return false;
	}

	/**
	 * Passes the resize on to the superclass and revalidates and repaints the
	 * component when its bounds have changed.
	 *
	 * @param pFirst
	 *            first resize argument
	 * @param pSecond
	 *            second resize argument
	 * @param pThird
	 *            third resize argument
	 */
	public void resize(int pFirst, int pSecond, int pThird)
	{
		// Bounds are captured before delegating so the method can tell whether the superclass
		// resize actually moved or resized the outer component.
		Rectangle r = getJComponent().getBounds();
		super.resize(pFirst, pSecond, pThird);
		// Only a real change of bounds triggers validate and repaint on the inner component first
		// and then on the outer one; a call that leaves the bounds at, say, (10,10,100,20) does
		// nothing further.
		if (!r.equals(getJComponent().getBounds()))
		{
			if (getWrappedComponent() != null)
			{
				getWrappedComponent().validate();
				getWrappedComponent().repaint();
			}
			getJComponent().validate();
			getJComponent().repaint();
		}
	}


	/**
	 * Adds a feature to the Property attribute of the OWSwingComponent object
	 */
	private void addProps()
	{
		// Registers designer properties by name, each obtained from the factory against this
		// class; every name here has a matching getter and setter in this class. The calls share
		// one try block, so an exception stops the registration of all names after the failing
		// one.
		try
		{
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onMousePopup", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onMouseClick", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onMouseDoubleClick", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onKeyPress", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onKeyDown", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onKeyUp", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onFocusGained", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onFocusLost", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onDragOff", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"onDropOn", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"allowDrag", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"allowDrop", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"toolTipText", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"foreground", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"background", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"enabled", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"visible", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"font", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"opaque", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"constraints", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"oWBorder", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"helpID", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"messageID", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"themeID", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"subThemeID", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty(
					"tabIndex", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("themeCompID", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("tag", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("reserved1Tag", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("reserved2Tag", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("UIClassID", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("componentAttribState", OWSwingComponent.class));
			addProperty(OWComponentPropertyFactory.getOWComponentProperty("zIndex", OWSwingComponent.class));
		}
		catch (Exception ex)
		{
			// The failure is printed instead of rethrown, so construction completes with whichever
			// properties were registered before the error.
			ex.printStackTrace();
			System.out.println( "Error adding a event property to swing component");
		}
	}

	/**
	 * The inner component must implement IOWRTGComponent; the old value is read first so the event
	 * carries both values. If the cast or either call fails, the exception is printed and no event
	 * fires.
	 */
	public void setHelpID(String pHelpID)
	{
		try
		{
			String _old = ((IOWRTGComponent)getWrappedComponent()).getHelpID();
			((IOWRTGComponent)getWrappedComponent()).setHelpID(pHelpID);
			firePropertyChange("helpID", _old, pHelpID);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Returns "" instead of null when the inner component lacks the interface or the call throws,
	 * which keeps the blank checks in getInitialSettingsString from seeing an exception.
	 */
	public String getHelpID()
	{
		try
		{
			return ((IOWRTGComponent)getWrappedComponent()).getHelpID();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";

	}

	/** Does nothing; the UIClassID is taken from the wrapped component */
	public void setUIClassID(String pClassID)
	{
	}

	/** Gets the component's UIClassID */
	public String getUIClassID()
	{
		// "error" is returned when the lookup throws, for example when getWrappedComponent yields
		// null.
		String rval = "error";

		try
		{
			rval = getWrappedComponent().getUIClassID();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return rval;
	}

	public void setComponentAttribState(IOWRTGComponentAttribState newState)
	{
	}

	public IOWRTGComponentAttribState getComponentAttribState()
	{
		return null;
	}

	/** added interface from IOWRTGComponent to implement tags */
	public void setReserved2Tag(String pReserved2Tag)
	{
		// Follows the same read-old, forward, fire sequence as the other tag setters; a failure is
		// logged and leaves the tag unchanged with no event.
		try
		{
			String _old = ((IOWRTGComponent)getWrappedComponent()).getReserved2Tag();
			((IOWRTGComponent)getWrappedComponent()).setReserved2Tag(pReserved2Tag);
			firePropertyChange("reserved2Tag", _old, pReserved2Tag);
		}
		catch (Exception e)
		{
			log.error("", e);
		}
	}

	/** added interface from IOWRTGComponent to implement tags */
	public String getReserved2Tag()
	{
		try
		{
			// The value lives on the inner component only; "" is the fallback when the cast or
			// call fails.
			return ((IOWRTGComponent)getWrappedComponent()).getReserved2Tag();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";

	}

	/** added interface from IOWRTGComponent to implement tags */
	public void setReserved1Tag(String pReserved1Tag)
	{
		try
		{
			String _old = ((IOWRTGComponent)getWrappedComponent()).getReserved1Tag();
			((IOWRTGComponent)getWrappedComponent()).setReserved1Tag(pReserved1Tag);
			firePropertyChange("reserved1Tag", _old, pReserved1Tag);
		}
		catch (Exception e)
		{
			log.error("", e);
		}
	}

	/** added interface from IOWRTGComponent to implement tags */
	public String getReserved1Tag()
	{
		try
		{
			return ((IOWRTGComponent)getWrappedComponent()).getReserved1Tag();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";

	}


	/** added interface from IOWRTGComponent to implement tags */
	public void setTag(String pTag)
	{
		// The tag is stored on the inner component, not in this wrapper, so generated code and
		// getTag both read it from there.
		try
		{
			String _old = ((IOWRTGComponent)getWrappedComponent()).getTag();
			((IOWRTGComponent)getWrappedComponent()).setTag(pTag);
			firePropertyChange("tag", _old, pTag);
		}
		catch (Exception e)
		{
			log.error("", e);
		}
	}

	/** added interface from IOWRTGComponent to implement tags */
	public String getTag()
	{
		try
		{
			return ((IOWRTGComponent)getWrappedComponent()).getTag();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";

	}


	public void setThemeCompID(String pThemeCompID)
	{
		try
		{
			// Theme component id is forwarded to the inner component; a failed cast is logged and
			// no change event is sent.
			String _old = ((IOWRTGComponent)getWrappedComponent()).getThemeCompID();
			((IOWRTGComponent)getWrappedComponent()).setThemeCompID(pThemeCompID);
			firePropertyChange("themeCompID", _old, pThemeCompID);
		}
		catch (Exception e)
		{
			log.error("", e);
		}
	}

	public String getThemeCompID()
	{
		try
		{
			return ((IOWRTGComponent)getWrappedComponent()).getThemeCompID();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";

	}

	/**
	 * Tab index is read through IOWGComponent rather than IOWRTGComponent, so the inner component
	 * needs that interface for this property; 0 is the fallback on failure.
	 */
	public int getTabIndex()
	{
		try
		{
			return ((IOWGComponent)getWrappedComponent()).getTabIndex();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return 0;
	}


	public void setTabIndex(int tabIndex)
	{
		try
		{
			int _old = ((IOWGComponent)getWrappedComponent()).getTabIndex();
			((IOWGComponent)getWrappedComponent()).setTabIndex(tabIndex);
			// Both values are fired as strings, so a change from 2 to 5 reaches listeners as "2"
			// and "5" rather than as integers.
			firePropertyChange("tabIndex", _old + "", tabIndex + "");
		}
		catch (Exception e)
		{
			log.error("", e);
		}
	}


	public void setMessageID(String pMessageID)
	{
		try
		{
			String _old = ((IOWRTGComponent)getWrappedComponent()).getMessageID();
			((IOWRTGComponent)getWrappedComponent()).setMessageID(pMessageID);
			firePropertyChange("messageID", _old, pMessageID);
		}
		catch (Exception e)
		{
			log.error("", e);
		}
	}

	public String getMessageID()
	{
		try
		{
			return ((IOWRTGComponent)getWrappedComponent()).getMessageID();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";
	}


	/**
	 * Local copies of the theme pair. Each theme setter needs the other half to call
	 * OWThemeUtility.setTheme with both ids, and these fields supply it, while getThemeID and
	 * getSubThemeID read from the inner component instead.
	 */
	String themeID = null;
	String subThemeID = null;

	public void setThemeID(String pThemeID)
	{
		try
		{
			String _old = ((IOWRTGComponent)getWrappedComponent()).getThemeID();
			// Stored before the theme is applied so setTheme sees the new theme id together with
			// the last subtheme set through this wrapper, which is null if none has been set yet.
			themeID = pThemeID;
			((IOWRTGComponent)getWrappedComponent()).setThemeID(themeID);
			try
			{
				// Applying the theme has its own handler, so a theme failure is logged and the
				// property-change event below still fires.
				OWThemeUtility.getInstance().setTheme(themeID, subThemeID, getWrappedComponent());
			}
			catch (Exception e)
			{
				log.error("", e);
			}
			firePropertyChange("themeID", _old, pThemeID);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Reads from the inner component, not from the themeID field, so a value set on the component
	 * by other code is reported here too.
	 */
	public String getThemeID()
	{
		try
		{
			return ((IOWRTGComponent)getWrappedComponent()).getThemeID();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";
	}


	public void setSubThemeID(String pSubThemeID)
	{
		try
		{
			String _old = ((IOWRTGComponent)getWrappedComponent()).getSubThemeID();
			// Updated before setTheme so the theme utility receives the current themeID field with
			// this new subtheme.
			subThemeID = pSubThemeID;
			((IOWRTGComponent)getWrappedComponent()).setSubThemeID(subThemeID);
			try
			{
				OWThemeUtility.getInstance().setTheme(themeID, subThemeID, getWrappedComponent());
			}
			catch (Exception e)
			{
				log.error("", e);
			}
			firePropertyChange("subThemeID", _old, pSubThemeID);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}


	public String getSubThemeID()
	{
		try
		{
			return ((IOWRTGComponent)getWrappedComponent()).getSubThemeID();
		}
		catch (Exception e)
		{
			log.error("", e);
		}
		return "";
	}


	/**
	 * Forwards to the inner component without a property-change event, unlike enabled or visible;
	 * there is no handler here, so a failed cast propagates to the caller.
	 */
	public void setAllowDrop(boolean pAllow)
	{
		boolean _old = ((IOWRTGComponent)getWrappedComponent()).isAllowDrop();
		((IOWRTGComponent)getWrappedComponent()).setAllowDrop(pAllow);
	}

	/**
	 * The get-prefixed form exists next to isAllowDrop; both read the flag from the inner
	 * component.
	 */
	public boolean getAllowDrop()
	{
		return isAllowDrop();
	}

	public boolean isAllowDrop()
	{
		return ((IOWRTGComponent)getWrappedComponent()).isAllowDrop();
	}


	/**
	 * Like setAllowDrop, this sends no property-change event and lets a failed cast propagate.
	 */
	public void setAllowDrag(boolean pAllow)
	{
		boolean _old = ((IOWRTGComponent)getWrappedComponent()).isAllowDrag();
		((IOWRTGComponent)getWrappedComponent()).setAllowDrag(pAllow);
	}

	public boolean getAllowDrag()
	{
		return isAllowDrag();
	}

	public boolean isAllowDrag()
	{
		return ((IOWRTGComponent)getWrappedComponent()).isAllowDrag();
	}


	/**
	 * Acts on the inner component, so for a scroll-wrapped component the viewport view is enabled
	 * or disabled while the scroll pane is left as it was.
	 */
	public void setEnabled(boolean pEnabled)
	{
		boolean _old = getWrappedComponent().isEnabled();
		getWrappedComponent().setEnabled(pEnabled);
		firePropertyChange("enabled", _old, pEnabled);
	}

	public boolean getEnabled()
	{
		return isEnabled();
	}

	public boolean isEnabled()
	{
		return getWrappedComponent().isEnabled();
	}


	/**
	 * Visibility is set on the inner component only; the outer scroll pane's visibility is not
	 * changed here.
	 */
	public void setVisible(boolean pVisible)
	{
		boolean _old = getWrappedComponent().isVisible();
		getWrappedComponent().setVisible(pVisible);
		firePropertyChange("visible", _old, pVisible);
	}

	public boolean getVisible()
	{
		return isVisible();
	}

	public boolean isVisible()
	{
		return getWrappedComponent().isVisible();
	}


	/**
	 * Opacity applies to the inner component; the event reports the inner component's previous
	 * value.
	 */
	public void setOpaque(boolean pOpaque)
	{
		boolean _old = getWrappedComponent().isOpaque();
		getWrappedComponent().setOpaque(pOpaque);
		firePropertyChange("opaque", _old, pOpaque);
	}

	public boolean getOpaque()
	{
		return isOpaque();
	}

	public boolean isOpaque()
	{
		return getWrappedComponent().isOpaque();
	}

	/**
	 * Blank strings and the literal text "null" in any case (for example "NULL") become null,
	 * which clears the tooltip; the event reports the normalised value.
	 */
	public void setToolTipText(String text)
	{
		String _old = getWrappedComponent().getToolTipText();

		if ((text != null) && ((text.length() == 0) || text.equalsIgnoreCase("null")))
		{
			text = null;
		}

		getWrappedComponent().setToolTipText(text);
		firePropertyChange("toolTipText", _old, text);
	}


	/**
	 * A null tooltip is mapped to "", so getInitialSettingsString and getPropertiesList never
	 * receive null from here.
	 */
	public String getToolTipText()
	{
		String _mytext = getWrappedComponent().getToolTipText();

		if (_mytext == null)
		{
			return "";
		}
		return _mytext;
	}


	/**
	 * The colour goes through OWThemeUtility first; if that throws, including a ClassCastException
	 * when the inner component is not an IOWGComponent, the colour is set directly on the Swing
	 * component instead.
	 */
	public void setForeground(Color pColor)
	{
		Color _old = getWrappedComponent().getForeground();

		try
		{
			OWThemeUtility.setForeground((IOWGComponent)getWrappedComponent(), pColor);
		}
		catch (Exception e)
		{
			log.error("", e);
			getWrappedComponent().setForeground(pColor);
		}

		firePropertyChange("foreground", _old, pColor);
	}

	public Color getForeground()
	{
		return getWrappedComponent().getForeground();
	}

	/**
	 * Same fallback as setForeground: the theme utility is tried first and the plain Swing setter
	 * is used if it throws.
	 */
	public void setBackground(Color pColor)
	{
		Color _old = getWrappedComponent().getBackground();

		try
		{
			OWThemeUtility.setBackground((IOWGComponent)getWrappedComponent(), pColor);
		}
		catch (Exception e)
		{
			log.error("", e);
			getWrappedComponent().setBackground(pColor);
		}

		firePropertyChange("background", _old, pColor);
	}

	public Color getBackground()
	{
		return getWrappedComponent().getBackground();
	}


	/**
	 * The font goes through the theme utility with a direct Swing fallback; the event always
	 * fires, whichever path applied the font.
	 */
	public void setFont(Font pFont)
	{
		Font _old = getWrappedComponent().getFont();

		try
		{
			OWThemeUtility.setFont((IOWGComponent)getWrappedComponent(), pFont);
		}
		catch (Exception e)
		{
			log.error("", e);
			getWrappedComponent().setFont(pFont);
		}

		firePropertyChange("font", _old, pFont);
	}


	public Font getFont()
	{
		return getWrappedComponent().getFont();
	}




	/**
	 * Returns the help section title (displayed in titlebar)
	 *
	 * @return String with title of help section
	 */
	public String getHelpTitle()
	{
		// Appends " help" to the viewable class name that OWGuiBuilderUtil derives from the
		// runtime class name.
		return OWGuiBuilderUtil.getViewableClassName(this.getClass().getName()) + " help";
	}


	/**
	 * Returns the path of the Form Composer help file for this component
	 */
	public String getHelpFile()
	{
		String _helpFilePath = "/com/obviro/common/html/formcomposer/";
		// For a viewable class name MyButton, the path becomes
		// /com/obviro/common/html/formcomposer/mybutton_component_help.html. The whole path is
		// lowercased.
		String _filePart = OWGuiBuilderUtil.getViewableClassName(this.getClass().getName()) + "_component_help.html";
		String _rval = _helpFilePath + _filePart;
		_rval = _rval.toLowerCase();

		return _rval;
	}



	/**
	 * A designer double-click does nothing for this base type; subclasses can override to react.
	 */
	public void onDoubleClick(MouseEvent evt)
	{

	}

	/**
	 * Gets the oWBorder attribute of the OWSwingComponent object
	 *
	 * @return The oWBorder value
	 */
	public OWFormBorderProperty getOWBorder()
	{
		return oWBorder;
	}


	/**
	 * If owConstraints reference a OWFormXYConstraintsProperty object set the owConstraints's x, y,
	 * w, and h based upon this component's props. If there is not owConstraints
	 * then create one based upon this component's props
	 */
	protected void setXYConstraints()
	{

		// Only XY constraints are refreshed in place from the current bounds; null or any other
		// constraint kind is replaced by a new XY object built from the same bounds.
		if (owConstraints instanceof OWFormXYConstraintsProperty)
		{
			OWFormXYConstraintsProperty tmp_constraints = (OWFormXYConstraintsProperty)owConstraints;
			tmp_constraints.x = this.getX();
			tmp_constraints.y = this.getY();
			tmp_constraints.height = this.getHeight();
			tmp_constraints.width = this.getWidth();
		}
		else
		{
			owConstraints = new OWFormXYConstraintsProperty(this.getX(),this.getY(),this.getHeight(),this.getWidth());
		}
	}


	/**
	 * Set the OWFormXYConstraintsProperty of this OWSwingComponent object
	 */

	public void setConstraints(IOWFormConstraintsProperty c)
	{
		// The old value is read through getConstraints, which may itself create or refresh XY
		// constraints before the comparison. A null argument means the constraints are rebuilt
		// from the bounds. The event fires when the old value is null or not equal to the
		// argument.
		IOWFormConstraintsProperty old = getConstraints();
		if (c == null)
			setXYConstraints();
		else
			owConstraints = c;
		if (old == null || !old.equals(c))
		{
			firePropertyChange("constraints", old, owConstraints);
		}
	}


	/**
	 * Gets the constraints attribute of the OWSwingComponent object
	 *
	 * @return The constraints value
	 */
	public IOWFormConstraintsProperty getConstraints()
	{
		// XY constraints are re-synced with the component's x, y, width and height on every read,
		// so they follow the latest drag or resize; other constraint types are returned as stored.
		// Because the XY object is updated in place, earlier references see the new values as
		// well.
		if (owConstraints == null || owConstraints instanceof OWFormXYConstraintsProperty )
			setXYConstraints();
		return owConstraints;
	}

	/**
	 * Sets the oWBorder attribute of the OWSwingComponent object
	 *
	 * @param oWBorder
	 *            The new oWBorder value
	 */
	public void setOWBorder(OWFormBorderProperty oWBorder)
	{
		// A null argument is ignored entirely; the current borders and border property stay as
		// they are.
		if (oWBorder != null)
		{
			// an empty border restores the default borders
			if (oWBorder.isEmpty())
			{
				// For a scroll-wrapped component the scroll pane gets its own original border back
				// as well.
				if (super.getJComponent() instanceof JScrollPane)
				{
					getScrollPane().setBorder(defaultScrollPaneBorder);
				}
				getWrappedComponent().setBorder(defaultBorder);
				// The event carries the restored Swing border rather than a border property, and
				// oWBorder is then cleared so code generation emits no border code.
				firePropertyChange("oWBorder", null, defaultBorder);
				this.oWBorder = null;

			}
			else
			{
				// The property is converted to a Swing border. If the conversion gives null, the
				// current Swing borders stay on screen but oWBorder is cleared and no event fires.
				Border _newborder = OWBorderPropertyUtils.getJavaBorderFromBorderProperty(oWBorder);
				if (_newborder != null)
				{
					this.oWBorder = oWBorder;

					// With a scroll pane the border goes on the pane and the inner component gets
					// an empty border, so only the pane shows the frame; getJavaGUISourceSet emits
					// the same arrangement in generated code.
					if (super.getJComponent() instanceof JScrollPane)
					{
						log.trace("Component is a scrollpane, setting scrollpane border");
						getScrollPane().setBorder(_newborder);
						getWrappedComponent().setBorder(BorderFactory.createEmptyBorder());
					}
					else
					{
						log.trace("Component is NOT, setting regular");
						getWrappedComponent().setBorder(_newborder);
					}

					firePropertyChange("oWBorder", null, oWBorder);
				}
				else
				{

					// null border
					this.oWBorder = null;
				}
			}

		}
	}


	/**
	 * Gets the java source object set that is independent of compdef or run
	 * time.
	 * <p>
	 * This set typically consists of declarations and compiler provided default
	 * initialization.
	 *
	 * @param pSettings
	 *            the "settings" used to modify the source code appropriately
	 *            given the calling requirements
	 * @param pCompInfo
	 *            the parents of this component (may be needed to correctly
	 *            generate code for certain variations)
	 * @return a set of sourceobjects to add to the compiler set
	 */

	public TreeSet getGenericSourceSet(OWCodeGenSettings pSettings,
			OWFormComposerComponentInfo pCompInfo)
	{
		// Only compile type 1 adds a declaration here. The two GUI source-set methods add theirs
		// only for compile type 0, so for either of these types the declaration comes from one
		// place.
		TreeSet _result = new TreeSet(OWSourceObject.getSourceObjectComparator());

		log.trace("GENERIC Compile type is : " + pSettings.getCompileType());
		if (pSettings.getCompileType() == 1)
		{
			_result.add(new OWSourceObject("DECLARATION_TEXT", 1, this
			.getDeclarationString(1, pSettings)));
		}

		return _result;
	}


	/**
	 * Get the additional java code required to create the construct the
	 * appropriate layout and add this class to its parent.
	 * <p>
	 *
	 * @param pSettings
	 *            the codegen settings used
	 * @param pCompInfo
	 *            component parent info
	 * @param pJavaBased
	 *            whether the user wants javacode or html codegen
	 * @return string to add to compiler set
	 */

	private String getAddStringForLayout
	(
			OWCodeGenSettings pSettings,
			OWFormComposerComponentInfo pCompInfo,
			boolean pJavaBased
	)
	{
		// Constraint-construction code is emitted first under the variable "_<name>Constraints",
		// and the add call at the end refers to it; a component named okButton uses
		// "_okButtonConstraints".
		StringBuffer _result = new StringBuffer(200);

		// getConstraints is called twice, and each call re-syncs XY constraints with the bounds;
		// the bounds do not change in between, so both calls give the same values.
		_result.append(OWLayoutManager.createLayout(getConstraints()).createConstraints(getConstraints()).
				getJavaSource("_" + getName() + "Constraints"));

		// An empty prefix leaves the generated add call unqualified; with a parent named mainPanel
		// whose type string is JPanel, the prefix becomes "((JPanel)mainPanel).".
		String _varPrefix = new String("");
		{
			Component _parent = null;
			if (pCompInfo != null)
			{
				// The parent is cast to OWComponent here and to OWSwingComponent below; any other
				// parent type raises a ClassCastException that this method does not catch.
				_parent = (pCompInfo.getParent() != null) ? (OWComponent)pCompInfo.getParent() : null;
				if (_parent != null)
				{
					String _parentType = null;

					if (pJavaBased == true)
					{
						_parentType = ((OWSwingComponent)_parent).getComponentTypeString(1);
					}
					else
					{
						_parentType = ((OWSwingComponent)_parent).getComponentTypeString(2);
					}

					_varPrefix = "((" + _parentType + ")" + _parent.getName() + ").";
				}
			}
		}

		StringBuffer _source = null;
		try
		{
			// Generates layout code from this component's "layoutManager" property, declared as
			// "<name>_layout" and installed with setLayout. Any exception here is swallowed, so
			// the layout lines are left out while the rest of the string is still built.
			_source = OWLayoutManager.createLayout((IOWFormLayoutProperty)
			this.getProperty("layoutManager")).getJavaSource(this.getName() + "_layout");

			// pJavaBased selects type string 1 or 2, the same choice that governs every cast in
			// the generated text.
			if (pJavaBased)
			{
				_result.append("\n    " + _source + "\n" +
						"    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
						").setLayout(" + this.getName() + "_layout);");
			}
			else
			{
				_result.append("\n    " + _source + "\n" +
						"    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setLayout(" + this.getName() + "_layout);");
			}

		}
		catch (Exception e)
		{

		}

		if (pJavaBased)
		{
			// For a scroll-wrapped component the generated code creates a JScrollPane around the
			// component and adds the pane, not the component, to the parent with the constraints;
			// the pane variable is the one declared by getDeclarationString.
			if (OWSwingComponent.isComponentScrollable(getWrappedComponent()))
			{
				log.trace("\n\n\n" + getName() + " Should be building scroll code");
				log.trace("\n\n\n");

				_result.append("\n\n    "
						+
						this.getScrollPaneName() + " = new JScrollPane(("
						+
						this.getComponentTypeString(1) + ")" +
						this.getName() + ");");

				_result.append(pSettings.getOWDocBuilder().getQuickCommentString(this.getName() + " requires a scrollpane", 0));
				_result.append("\n");
				_result.append(pSettings.getOWDocBuilder().getQuickCommentString("add " + this.getName() + " with defined constraints for layout",
				4));

				_result.append("\n    " + _varPrefix + "add("
						+
						this.getScrollPaneName() + ", _" + this.getName() + "Constraints);\n");
			}
			else
			{
				log.trace("\n\n\n" + getName() + " DID NOT BUILD SCROLL CODE FOR THIS GUY");
				log.trace("\n\n\n");

				_result.append("\n\n");
				_result.append(pSettings.getOWDocBuilder().getQuickCommentString("add " + this.getName() + " with defined constraints for layout",
				4));
				_result.append("\n    "
						+
						_varPrefix + "add((" + this.getComponentTypeString(1) +
				")" + this.getName() + ", _" +
				this.getName() + "Constraints);\n");
			}
		}
		else
		{
			// The HTML path never emits scroll-pane code, even for scrollable components; the
			// component is added directly with its constraints.
			_result.append("\n\n");
			_result.append("\n    "
					+
					_varPrefix + "add((" + this.getComponentTypeString(2) +
			")" + this.getName() + ", _" +
			this.getName() + "Constraints);\n");
		}
		return _result.toString();
	}




	/**
	 * Gets the java source object set that is specific to a compdef swing based
	 * application (java). This set consists of declarations, returns from
	 * getters, settings based on propertysheet changes and event code that has
	 * to be entered here (into a sourceobject for later compilation/insertion)
	 * <p>
	 * <p>
	 *
	 * @param pSettings
	 *            the settings used for this sourcecode build
	 * @param pCompInfo
	 *            component parent info
	 * @return set with ordered sourceobjects required for this part of the
	 *         generation
	 */
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings pSettings,
			OWFormComposerComponentInfo pCompInfo)
	{
		// Entries are tagged with a section name and a number: creation goes into ON_CREATE_TEXT
		// 0, model initialisation into ON_CREATE_TEXT 6, and listener registration plus the layout
		// add into ON_CREATE_TEXT 7. The comparator from OWSourceObject decides how the set orders
		// them.
		TreeSet _result = new TreeSet(OWSourceObject.getSourceObjectComparator());

		StringBuffer _textSO = new StringBuffer(512);

		//-----------------------------------------------------------------
		// Set Default Properties that we care about like Themeid and what not
		_textSO.append(this.getInitialSettingsString(false));

		// set up borders
		OWFormBorderProperty _border = getOWBorder();
		// Border code is emitted only for a non-empty border property and mirrors setOWBorder: for
		// a scroll-wrapped component the pane gets the border and the component an empty one.
		if (_border != null && !_border.isEmpty())
		{
			String _jcb = OWBorderPropertyUtils.getJavaCodeGenBorderFromBorderProperty(_border);
			if (OWSwingComponent.isComponentScrollable(getWrappedComponent()))
			{
				_textSO.append("\n    " + this.getScrollPaneName() + ".setBorder(" + _jcb +
				");");
				_textSO.append("\n    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
						").setBorder(" +
						"BorderFactory.createEmptyBorder());");
			}
			else
			{
				_textSO.append("\n    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
						").setBorder(" + _jcb + ");");

			}
		}

		//-----------------------------------------------------------------
		// Set the initial properties
		_result.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 1, _textSO.toString()));

		//-----------------------------------------------------------------
		// Set the declaration
		if (pSettings.getCompileType() == 0)
		{

			// Compile type 0 adds the declaration here, using type string 1 through the private
			// overload.
			_result.add(new OWSourceObject("DECLARATION_TEXT", 1, this.getDeclarationString(1, pSettings)));
		}

		//-----------------------------------------------------------------
		// Set the instantiation text
		_result.add(new OWSourceObject("ON_CREATE_TEXT", 6, this.getModelVariableInitializationString()));


		//-----------------------------------------------------------------
		// Create a new Instance for this engine Component
		String _compTypeString = this.getComponentTypeString(1);
		StringBuffer _createSO = new StringBuffer(100);

		// OWJGraphic instances get no constructor or setName code, but the ON_CREATE_TEXT 0 entry
		// is still added, holding an empty string.
		if (!(this instanceof OWJGraphic))
		{
			_createSO.append("\n");

			_createSO.append(pSettings.getOWDocBuilder().
					getQuickCommentString("creation and model variable initialization for " +
					this.getName(),
					4));

			// For the name okButton and the type string JButton this emits "okButton = new
			// JButton();" followed by a setName("okButton") call through a cast.
			_createSO.append("\n    " + this.getName() + " = new " + _compTypeString + "();");
			_createSO.append("\n    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
						").setName(" + "\"" + this.getName() + "\"" + ");");

		}

		_result.add(new OWSourceObject("ON_CREATE_TEXT", 0, _createSO.toString()));
		//-----------------------------------------------------------------

		_result.add(new OWSourceObject("GETTER", 1, this.getJavaGetterString()));
		//-----------------------------------------------------------------

		_result.add(new OWSourceObject("SETTER", 1, this.getJavaSetterString()));

		//-----------------------------------------------------------------
		// Create event adapters and create methods

		StringBuffer _mouseAdapterCode = new StringBuffer(512);
		StringBuffer _mouseMethodCode = new StringBuffer(512);
		StringBuffer _focusAdapterCode = new StringBuffer(512);
		StringBuffer _focusMethodCode = new StringBuffer(512);
		StringBuffer _keyAdapterCode = new StringBuffer(512);
		StringBuffer _keyMethodCode = new StringBuffer(512);

		// Each helper appends only for triggers that pass isValidTrigger; with no handlers set,
		// the adapter and method buffers stay empty.
		setupMouseAdapterCreateAndMethod(_mouseAdapterCode, _mouseMethodCode,
				pSettings);
		setupFocusAdapterCreateAndMethod(_focusAdapterCode, _focusMethodCode,
				pSettings);

		// Build the Key adapter

		setupKeyAdapterCreateAndMethod(_keyAdapterCode, _keyMethodCode, pSettings);

		// Now get these as ONCREATE and Other

		//  get the needed components
		_result.add(new OWSourceObject("OTHER", 1, _mouseMethodCode.toString()));
		// Handler method bodies go into OTHER entries, while the code that registers the matching
		// adapters goes into the on-create text built below.
		_result.add(new OWSourceObject("OTHER", 1, _focusMethodCode.toString()));
		_result.add(new OWSourceObject("OTHER", 1, _keyMethodCode.toString()));





		// Each adapter block is terminated with a newline, even when it is empty, before the
		// blocks are joined.
		_mouseAdapterCode.append("\n");
		_focusAdapterCode.append("\n");
		_keyAdapterCode.append("\n");

		// Then create the createsb
		StringBuffer _onCreateSB = new StringBuffer(512);
		// first string is the earlier created mouseAdapterCode
		_onCreateSB.append(_mouseAdapterCode);
		_onCreateSB.append(_focusAdapterCode);
		_onCreateSB.append(_keyAdapterCode);

		// Only designer-viewable components get the layout and add-to-parent code in the generated
		// source.
		if (isDesignerViewable())
		{
			_onCreateSB.append(getAddStringForLayout(pSettings, pCompInfo, true));
		}

		//  get the needed components
		_result.add(new OWSourceObject("ON_CREATE_TEXT", 7, _onCreateSB.toString()));

		return _result;
	}


	/**
	 * Given specific stringbuffers of mouseadapterCode and mouseMethodCode fill
	 * these stringbuffers with the appropriate adapters and methods if
	 * appropriate
	 *
	 * @param pMAC
	 *            stringbuffer for adapterCode
	 * @param pMMC
	 *            stringbuffer for mouseMethodCode
	 * @param pSettings
	 *            the codegen settings used
	 */
	private void setupMouseAdapterCreateAndMethod(StringBuffer pMAC,
			StringBuffer pMMC, OWCodeGenSettings pSettings)
	{
		// OWExplorer instances get no mouse adapters or methods; focus and key handling still
		// apply to them. Handler method names follow "<name>_<event>", for example
		// "okButton_onMouseClick".
		if (!(this instanceof OWExplorer))
		{
			String _compTypeString = this.getComponentTypeString(1);

			if (OWGBCodeGenUtil.isValidTrigger(onMousePopup))
			{
				pMAC.append(OWGBCodeGenUtil.getMouseMethodAdaptorJavaCode(
						this.getName(), this.getName() + "_onMousePopup", "ON_MOUSE_POPUP",
						pSettings, _compTypeString));
				pMMC.append(OWGBCodeGenUtil.getMouseMethodJavaCode(this.getName(),
						this.getName() + "_onMousePopup",
						onMousePopup, "popup triggered (usually right mouse click)",
						pSettings));
			}

			if (OWGBCodeGenUtil.isValidTrigger(onMouseClick))
			{
				pMAC.append(OWGBCodeGenUtil.getMouseMethodAdaptorJavaCode(
						this.getName(), this.getName() + "_onMouseClick", "ON_MOUSE_CLICK",
						pSettings, _compTypeString));
				pMMC.append(OWGBCodeGenUtil.getMouseMethodJavaCode(this.getName(),
						this.getName() + "_onMouseClick",
						onMouseClick, "clicked (either mouse button, and any click count)",
						pSettings));
			}

			if (OWGBCodeGenUtil.isValidTrigger(onMouseDoubleClick))
			{
				pMAC.append(OWGBCodeGenUtil.getMouseMethodAdaptorJavaCode(
						this.getName(),
						this.getName() + "_onMouseDoubleClick",
						"ON_MOUSE_DOUBLECLICK", pSettings,
						_compTypeString));

				pMMC.append(OWGBCodeGenUtil.getMouseMethodJavaCode(this.getName(),
						this.getName() + "_onMouseDoubleClick", onMouseDoubleClick,
						"double clicked (either mouse button)", pSettings));
			}
		}
	}


	/**
	 * Given specific stringbuffers of keyadapterCode and keyMethodCode fill
	 * these stringbuffers with the appropriate adapters and methods if
	 * appropriate
	 *
	 * @param pMAC
	 *            stringbuffer for adapterCode
	 * @param pMMC
	 *            stringbuffer for keyMethodCode
	 * @param pSettings
	 *            the codegen settings used
	 */
	private void setupKeyAdapterCreateAndMethod(StringBuffer pMAC, StringBuffer pMMC,
			com.obviro.core.beangeneration.OWCodeGenSettings pSettings)
	{
		String _compTypeString = this.getComponentTypeString(1);

		// A single combined key adapter covers all three key events. It is generated when any one
		// of onKeyUp, onKeyDown or onKeyPress is a valid trigger, and the utility receives all
		// three values.
		if (OWGBCodeGenUtil.isValidTrigger(onKeyUp) ||
				OWGBCodeGenUtil.isValidTrigger(onKeyDown) || OWGBCodeGenUtil.isValidTrigger(onKeyPress)
		)
		{
			pMAC.append(OWGBCodeGenUtil.getKeyActionMethodAdaptorJavaCode(this.getName(), onKeyUp,
					onKeyDown, onKeyPress, pSettings, _compTypeString));

			pMMC.append(OWGBCodeGenUtil.getKeyActionMethodJavaCode(this.getName(), onKeyUp, onKeyDown,
					onKeyPress, pSettings));
		}
	}


	/**
	 * Given specific stringbuffers of focusadapterCode and focusMethodCode fill
	 * these stringbuffers with the appropriate adapters and methods if
	 * appropriate
	 *
	 * @param pMAC
	 *            stringbuffer for adapterCode
	 * @param pMMC
	 *            stringbuffer for focusMethodCode
	 * @param pSettings
	 *            the codegen settings used
	 */
	private void setupFocusAdapterCreateAndMethod(StringBuffer pMAC,
			StringBuffer pMMC, OWCodeGenSettings pSettings)
	{
		// Gained and lost handlers are generated independently of each other; _method only carries
		// the adapter method name for the current branch.
		String _method = null;
		String _compTypeString = this.getComponentTypeString(1);

		// check for focus event action defined or event will
		// not be generated

		if (OWGBCodeGenUtil.isValidTrigger(onFocusGained))
		{
			_method = this.getName() + "_onFocusGained";
			pMAC.append(OWGBCodeGenUtil.getFocusGainedMethodAdaptorJavaCode(this.getName(),
					_method, pSettings, _compTypeString));

			pMMC.append(OWGBCodeGenUtil.getFocusGainedMethodJavaCode(
					this.getName(), onFocusGained, pSettings));
		}

		// check for focus event action defined or event will
		// not be generated
		if (OWGBCodeGenUtil.isValidTrigger(onFocusLost))
		{
			_method = this.getName() + "_onFocusLost";
			pMAC.append(OWGBCodeGenUtil.getFocusLostMethodAdaptorJavaCode(
					this.getName(), _method, pSettings, _compTypeString));

			pMMC.append(OWGBCodeGenUtil.getFocusLostMethodJavaCode(this.getName(),
					onFocusLost, pSettings));
		}
	}


	/**
	 *
	 *
	 * Propagate a possible name change to events that could be using the object
	 * we are renaming.
	 *
	 * @param pOldName
	 *            name being changed
	 * @param pNewName
	 *            name now
	 */
	public void resolveNameChange(String pOldName, String pNewName)
	{
		// Each IOWDependentComponent in the tree gathered from this component rewrites any of its
		// handler fields that equal the old name.
		Vector _guiObjectVec = OWGuiBuilderUtil.getAllOWComponentsFromTree(this);
		log.trace("OWSwingComponent:resolveNameChange()- <ENTER>");

		for (int i = 0; i < _guiObjectVec.size(); i++)
		{
			OWComponent comp = (OWComponent)_guiObjectVec.elementAt(i);

			if (comp instanceof IOWDependentComponent)
			{
				IOWDependentComponent depComp = (IOWDependentComponent)comp;
				depComp.resolveDependentObjectChange(pOldName, pNewName);
			}
		}

		// When constraints exist and the inner component's parent uses an OWLayoutManager, the
		// layout is told about the rename as well.
		if (owConstraints != null)
		{
			Container parent = getWrappedComponent().getParent();
			if (parent != null)
			{
				LayoutManager lm = parent.getLayout();
				if (lm != null && lm instanceof OWLayoutManager)
				{
					((OWLayoutManager)lm).resolveNameChange(pOldName, pNewName);
				}
			}
		}
	}



	private String getScrollPaneName()
	{
		// For a component named list1 this gives "list1SCROLLPANE"; the declaration, creation,
		// add, bounds and border code all build the name through this method, so they agree.
		return this.getName() + "SCROLLPANE";
	}


	/**
	 * Get the sourceobject set for the html app builder. The sourcesobjects
	 * refer to declare and creation methods that contain data for the source
	 * code generated when HTML is generated
	 *
	 * @param pSettings
	 *            the settings being used
	 * @param pCompInfo
	 *            this component's parent info
	 * @return a set to add to the compiler
	 */
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings pSettings,
			OWFormComposerComponentInfo pCompInfo)
	{
		// The HTML path uses type string 2 throughout and never emits scroll-pane code. Its
		// on-create text runs initial settings, then the layout add, then the border, then
		// webForm.add, whereas the Java path puts its border into SET_GUI_DEFAULT_TEXT.
		TreeSet _result = new TreeSet(OWSourceObject.getSourceObjectComparator());

		if ((pSettings.getCompileType() == 0))
		{
			_result.add(new OWSourceObject("DECLARATION_TEXT", 1, this
			.getDeclarationString(2,
			pSettings)));
		}

		// Create a new Instance for this engine Component
		String _compTypeString = this.getComponentTypeString(2);
		String _varPrefix = new String("");
		{
			Component _parent = null;
			if (pCompInfo != null)
			{
				_parent = (pCompInfo.getParent() != null) ? (OWComponent)pCompInfo.getParent() : null;
				if (_parent != null)
				{
					String _parentType = ((OWSwingComponent)_parent).getComponentTypeString(2);

					_varPrefix = "((" + _parentType + ")" + _parent.getName() + ").";
				}
			}
		}

		// Creation is a plain constructor call; setName for HTML comes from
		// getInitialSettingsString(true).
		_result.add(new OWSourceObject("ON_CREATE_TEXT", 0, "\n    " + this.getName() +
				" = new " + _compTypeString + "();"));


		StringBuffer _oncreate = new StringBuffer(512);

		//  now initialize the layout and any event declarations

		_oncreate.append("\n\n");
		_oncreate.append(this.getInitialSettingsString(true));

		_oncreate.append("\n\n");

		if (isDesignerViewable())
		{
			// The same layout helper is used as in the Java path, with pJavaBased false so the
			// casts use type string 2.
			_oncreate.append(getAddStringForLayout(pSettings, pCompInfo, false));
		}
		// set up borders
		OWFormBorderProperty _border = getOWBorder();
		if (_border != null && !_border.isEmpty())
		{
			String _jcb = OWBorderPropertyUtils.getJavaCodeGenBorderFromBorderProperty(_border);
			_oncreate.append("\n    " + "((" + this.getComponentTypeString(2) + ")" + this.getName() +
					").setBorder(" + _jcb +
					");");

		}

		// Every generated HTML component is also added to a variable named webForm, so the
		// surrounding generated code has to declare it.
		_oncreate.append("\n    webForm.add((" + this.getComponentTypeString(2) + ")" + this.getName() +
				");\n\n");

		_result.add(new OWSourceObject("ON_CREATE_TEXT", 7,
				_oncreate.toString()));

		return _result;
	}


	/**
	 * Get a source string that contains the settings required to set up this
	 * component as the user preferred; currently always empty.
	 *
	 * @return a string with component CG settings
	 */
	private String getModelVariableInitializationString()
	{
		StringBuffer _result = new StringBuffer(512);

		return _result.toString();
	}


	/**
	 * Get a string that consists of the various non-specific-language method
	 * calls that duplicate the component properties in the final created
	 * component.
	 *
	 * @param pIsHtml
	 *            whether or not to generate for html compilation
	 * @return string to include in CG
	 */
	private String getInitialSettingsString(boolean pIsHtml)
	{
		// The HTML branch emits name, zIndex and each event handler whose trimmed value is
		// non-empty; the Java branch emits only name and the drag/drop handlers, since Java mouse,
		// key and focus handling comes from the adapter helpers. The shared part after the
		// branches then emits bounds, ids, tags, colours, flags and font.
		StringBuffer _result = new StringBuffer(512);

		if (pIsHtml)
		{
			_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
					").setName(" + "\"" + this.getName() + "\"" + ");");

			_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
					").setZIndex(" + this.getZIndex() + ");");
			// Handler values are written verbatim between quotes; only the tooltip below passes
			// through escapeJavaString.
			if(this.getOnDragOff().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnDragOff(\"" + this.getOnDragOff() + "\");");
			}
			if(this.getOnDropOn().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnDropOn(\"" + this.getOnDropOn() + "\");");
			}
			if(this.getOnKeyDown().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnKeyDown(\"" + this.getOnKeyDown() + "\");");
			}
			if(this.getOnKeyPress().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnKeyPress(\"" + this.getOnKeyPress() + "\");");
			}
			if(this.getOnFocusGained().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnFocusGained(\"" + this.getOnFocusGained() + "\");");
			}
			if(this.getOnFocusLost().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnFocusLost(\"" + this.getOnFocusLost() + "\");");
			}
			if(this.getOnMouseClick().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnMouseClick(\"" + this.getOnMouseClick() + "\");");
			}
			if(this.getOnMousePopup().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnMousePopup(\"" + this.getOnMousePopup() + "\");");
			}
			if(this.getOnMouseDoubleClick().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnMouseDoubleClick(\"" + this.getOnMouseDoubleClick() + "\");");
			}
			// Of the button-specific mouse handlers, only the left variants appear in HTML
			// settings; the middle and right variants are used only for dependency tracking and
			// renaming.
			if(this.getOnMouseLeftClick().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnMouseLeftClick(\"" + this.getOnMouseLeftClick() + "\");");
			}
			if(this.getOnMouseLeftDoubleClick().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnMouseLeftDoubleClick(\"" + this.getOnMouseLeftDoubleClick() + "\");");
			}
			if(this.getOnMouseLeftPressed().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnMouseLeftPressed(\"" + this.getOnMouseLeftPressed() + "\");");
			}
			if(this.getOnMouseLeftReleased().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
						").setOnMouseLeftReleased(\"" + this.getOnMouseLeftReleased() + "\");");
			}

		}
		else
		{
			_result.append("\n    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
					").setName(" + "\"" + this.getName() + "\"" + ");");
			if(this.getOnDragOff().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
						").setOnDragOff(\"" + this.getOnDragOff() + "\");");
			}
			if(this.getOnDropOn().trim().length()>0)
			{
				_result.append("\n    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
						").setOnDropOn(\"" + this.getOnDropOn() + "\");");
			}
		}

		if (isDesignerViewable())
		{
			// A scroll-wrapped component in Java code positions its scroll pane, otherwise the
			// component itself; x=10, y=20, width=100, height=30 gives "setBounds(new
			// Rectangle(10,20,100,30))".
			if ((OWSwingComponent.isComponentScrollable(getWrappedComponent())) && (!pIsHtml))
			{
				_result.append("\n    " + this.getScrollPaneName() + ".setBounds(" +
						"new Rectangle(" + this.getX() + "," + this.getY() + "," + this.getWidth() +
				"," + this.getHeight() + "));");

			}
			else
			{
				if (pIsHtml)
				{
					_result.append("\n    ((" + this.getComponentTypeString(2) + ")" + this.getName() +
							").setBounds(" +
					"new Rectangle(" + this.getX() + "," + this.getY() + "," + this.getWidth() +
					"," + this.getHeight() + "));");
				}
				else
				{
					_result.append("\n    ((" + this.getComponentTypeString(1) + ")" + this.getName() +
							").setBounds(" +
					"new Rectangle(" + this.getX() + "," + this.getY() + "," + this.getWidth() +
					"," + this.getHeight() + "));");
				}
			}
		}

		// The tooltip is escaped with escapeJavaString before being quoted; the ids and tags below
		// are inserted as they are.
		if ((getToolTipText() != null) && (getToolTipText().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setToolTipText(" + "\"" +
					OWGBCodeGenUtil.escapeJavaString(this.getToolTipText()) + "\"" + ");");
		}

		if ((getHelpID() != null) && (getHelpID().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setHelpID(" + "\"" + this.getHelpID() +
					"\"" +
			");");
		}

		if ((getThemeID() != null) && (getThemeID().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setThemeID(" + "\"" + this.getThemeID() +
					"\"" +
			");");
		}

		if ((getSubThemeID() != null) && (getSubThemeID().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setSubThemeID(" + "\"" +
					this.getSubThemeID() +
					"\"" +
			");");
		}

		// When a theme id is set, the generated code also applies the theme and subtheme at run
		// time, inside a try/catch that prints any failure.
		if ((getThemeID() != null) && (getThemeID().trim().length() != 0))
		{
			_result.append("\n    try");
			_result.append("\n    {");
			_result.append("\n      com.obviro.common.guiutil.OWThemeUtility.getInstance().setTheme(\"" +
					this.getThemeID() + "\", " + "\"" + this.getSubThemeID() + "\", " +
					this.getName() + ");");
			_result.append("\n    }");
			_result.append("\n    catch(Exception _e)");
			_result.append("\n    {");
			_result.append("\n      _e.printStackTrace();");
			_result.append("\n    }");

		}

		if ((getMessageID() != null) && (getMessageID().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setMessageID(" + "\"" + this.getMessageID() +
					"\"" +
			");");
		}

		if ((getThemeCompID() != null) && (getThemeCompID().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setThemeCompID(" + "\"" +
					this.getThemeCompID() + "\"" +
			");");
		}

		// Tab index is always emitted, even when it is 0.
		_result.append("\n    " + this.getName() + ".setTabIndex(" + this.getTabIndex() + ");");

		if ((getTag() != null) && (getTag().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setTag(" + "\"" + this.getTag() +
					"\"" +
			");");
		}

		if ((getReserved1Tag() != null) && (getReserved1Tag().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setReserved1Tag(" + "\"" +
					this.getReserved1Tag() + "\"" + ");");
		}

		if ((getReserved2Tag() != null) && (getReserved2Tag().trim().length() != 0))
		{
			_result.append("\n    " + this.getName() + ".setReserved2Tag(" + "\"" +
					this.getReserved2Tag() + "\"" + ");");
		}



		String _forString = "";
		Color _mycolor = this.getForeground();
		if (_mycolor != null)
		{
			// Colours are emitted as a ColorUIResource built from the packed ARGB int; opaque red
			// has getRGB() of -65536 and gives "new javax.swing.plaf.ColorUIResource(-65536)".
			// Java code routes the colour through OWThemeUtility, and HTML code calls
			// setForeground directly.
			_forString = "new javax.swing.plaf.ColorUIResource(" + _mycolor.getRGB() +
			")";

			if (pIsHtml)
			{
				_result.append("\n    " + this.getName() + ".setForeground(" + _forString + ");");
			}
			else
			{
				_result.append("\n    OWThemeUtility." + "setForeground(" + this.getName() + "," +
						_forString
						+
				");");
			}
		}

		String _backString = "";
		_mycolor = this.getBackground();
		if (_mycolor != null)
		{
			_backString = "new javax.swing.plaf.ColorUIResource(" + _mycolor.getRGB() +
			")";
			if (pIsHtml)
			{
				_result.append("\n    " + this.getName() + ".setBackground(" + _backString + ");");
			}
			else
			{
				_result.append("\n    OWThemeUtility." + "setBackground(" + this.getName() + "," +
						_backString
						+
				");");
			}
		}

		// Enabled, allow-drop, allow-drag, visible and opaque are always emitted from the
		// designer's current values.
		_result.append("\n    " + this.getName() + ".setEnabled(" + this.isEnabled() + ");");

		_result.append("\n    " + this.getName() + ".setAllowDrop(" + this.isAllowDrop() + ");");
		_result.append("\n    " + this.getName() + ".setAllowDrag(" + this.isAllowDrag() + ");");



		_result.append("\n    " + this.getName() + ".setVisible(" + this.isVisible() + ");");

		_result.append("\n    " + this.getName() + ".setOpaque(" + this.isOpaque() + ");");

		String _fontString = null;
		Font _myfont = this.getFont();
		// A bold 12-point font named Dialog.bold yields "new Font("Dialog.bold" , 1 , 12)"; with
		// no font the string stays null and concatenation writes the text "null" as the argument.
		if (_myfont != null)
		{
			_fontString = "new Font(" +
			"\"" + _myfont.getFontName() + "\"" +
			" , " +
			_myfont.getStyle() +
			" , " +
			_myfont.getSize() +
			")";
		}

		if (pIsHtml)
		{
			_result.append("\n    " + this.getName() + ".setFont(" + _fontString + ");");
		}
		else
		{
			_result.append("\n    OWThemeUtility." + "setFont(" + this.getName() + "," +
					_fontString +
			");");
		}

		return _result.toString();

	}


	// Start Mouse Props
	String onMousePopup = "";
	/**
	 * Each handler field holds a name that code generation writes out and that
	 * resolveDependentObjectChange compares against component names; "" means no handler, and the
	 * trim checks in getInitialSettingsString depend on these starting as "" rather than null.
	 */
	String onMouseClick = "";
	String onMouseLeftClick = "";
	String onMouseMiddleClick = "";
	String onMouseRightClick = "";

	String onMouseSingleClick = "";
	String onMouseLeftSingleClick = "";
	String onMouseMiddleSingleClick = "";
	String onMouseRightSingleClick = "";

	String onMouseDoubleClick = "";
	String onMouseLeftDoubleClick = "";
	String onMouseMiddleDoubleClick = "";
	String onMouseRightDoubleClick = "";

	String onMouseReleased = "";
	String onMouseLeftReleased = "";
	String onMouseMiddleReleased = "";
	String onMouseRightReleased = "";

	String onMousePressed = "";
	String onMouseLeftPressed = "";
	String onMouseMiddlePressed = "";
	String onMouseRightPressed = "";

	String onFocusGained = "";
	String onFocusLost = "";

	String onKeyUp = "";
	String onKeyPress = "";
	String onKeyDown = "";

	String onDragOff = "";
	String onDropOn = "";


	/**
	 * Drag-and-drop settings kept only in this wrapper; their accessors fire no events, and no
	 * code-generation method here reads them.
	 */
	Object dndData;
	List   targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	String dndSourceKey;
	boolean sourceKeyClassName;


	/**
	 * Handler setters store the value exactly as given, with no trimming or validation, and fire
	 * an event with the old and new values.
	 */
	public void setOnMousePopup(String s)
	{
		String _old = this.onMousePopup;
		this.onMousePopup = s;
		firePropertyChange("onMousePopup", _old, s);
	}

	public void setOnMouseClick(String s)
	{
		String _old = this.onMouseClick;
		this.onMouseClick = s;
		firePropertyChange("onMouseClick", _old, s);
	}

	/**
	 * The left, middle and right variants are not registered as designer properties in addProps;
	 * they are set through these setters and take part in renaming and dependency tracking.
	 */
	public void setOnMouseLeftClick(String s)
	{
		String _old = this.onMouseLeftClick;
		this.onMouseLeftClick = s;
		firePropertyChange("onMouseLeftClick", _old, s);
	}

	public void setOnMouseMiddleClick(String s)
	{
		String _old = this.onMouseMiddleClick;
		this.onMouseMiddleClick = s;
		firePropertyChange("onMouseMiddleClick", _old, s);
	}

	public void setOnMouseRightClick(String s)
	{
		String _old = this.onMouseRightClick;
		this.onMouseRightClick = s;
		firePropertyChange("onMouseRightClick", _old, s);
	}


	public void setOnMouseSingleClick(String s)
	{
		String _old = this.onMouseSingleClick;
		this.onMouseSingleClick = s;
		firePropertyChange("onMouseSingleClick", _old, s);
	}

	public void setOnMouseLeftSingleClick(String s)
	{
		String _old = this.onMouseLeftSingleClick;
		this.onMouseLeftSingleClick = s;
		firePropertyChange("onMouseLeftSingleClick", _old, s);
	}

	public void setOnMouseMiddleSingleClick(String s)
	{
		String _old = this.onMouseMiddleSingleClick;
		this.onMouseMiddleSingleClick = s;
		firePropertyChange("onMouseMiddleSingleClick", _old, s);
	}

	public void setOnMouseRightSingleClick(String s)
	{
		String _old = this.onMouseRightSingleClick;
		this.onMouseRightSingleClick = s;
		firePropertyChange("onMouseRightSingleClick", _old, s);
	}








	public void setOnMouseDoubleClick(String s)
	{
		String _old = this.onMouseDoubleClick;
		this.onMouseDoubleClick = s;
		firePropertyChange("onMouseDoubleClick", _old, s);
	}

	public void setOnMouseLeftDoubleClick(String s)
	{
		String _old = this.onMouseLeftDoubleClick;
		this.onMouseLeftDoubleClick = s;
		firePropertyChange("onMouseLeftDoubleClick", _old, s);
	}

	public void setOnMouseMiddleDoubleClick(String s)
	{
		String _old = this.onMouseMiddleDoubleClick;
		this.onMouseMiddleDoubleClick = s;
		firePropertyChange("onMouseMiddleDoubleClick", _old, s);
	}

	public void setOnMouseRightDoubleClick(String s)
	{
		String _old = this.onMouseRightDoubleClick;
		this.onMouseRightDoubleClick = s;
		firePropertyChange("onMouseRightDoubleClick", _old, s);
	}





	public void setOnMouseReleased(String s)
	{
		String _old = this.onMouseReleased;
		this.onMouseReleased = s;
		firePropertyChange("onMouseReleased", _old, s);
	}

	public void setOnMouseLeftReleased(String s)
	{
		String _old = this.onMouseLeftReleased;
		this.onMouseLeftReleased = s;
		firePropertyChange("onMouseLeftReleased", _old, s);
	}

	public void setOnMouseMiddleReleased(String s)
	{
		String _old = this.onMouseMiddleReleased;
		this.onMouseMiddleReleased = s;
		firePropertyChange("onMouseMiddleReleased", _old, s);
	}

	public void setOnMouseRightReleased(String s)
	{
		String _old = this.onMouseRightReleased;
		this.onMouseRightReleased = s;
		firePropertyChange("onMouseRightReleased", _old, s);
	}


	public void setOnMousePressed(String s)
	{
		String _old = this.onMousePressed;
		this.onMousePressed = s;
		firePropertyChange("onMousePressed", _old, s);
	}

	public void setOnMouseLeftPressed(String s)
	{
		String _old = this.onMouseLeftPressed;
		this.onMouseLeftPressed = s;
		firePropertyChange("onMouseLeftPressed", _old, s);
	}

	public void setOnMouseMiddlePressed(String s)
	{
		String _old = this.onMouseMiddlePressed;
		this.onMouseMiddlePressed = s;
		firePropertyChange("onMouseMiddlePressed", _old, s);
	}

	public void setOnMouseRightPressed(String s)
	{
		String _old = this.onMouseRightPressed;
		this.onMouseRightPressed = s;
		firePropertyChange("onMouseRightPressed", _old, s);
	}






	/**
	 * Only popup, click and double-click handlers produce Java mouse adapters in
	 * setupMouseAdapterCreateAndMethod.
	 */
	public String getOnMousePopup()
	{
		return onMousePopup;
	}

	public String getOnMouseClick()
	{
		return onMouseClick;
	}

	public String getOnMouseLeftClick()
	{
		return onMouseLeftClick;
	}

	public String getOnMouseMiddleClick()
	{
		return onMouseMiddleClick;
	}

	public String getOnMouseRightClick()
	{
		return onMouseRightClick;
	}





	public String getOnMouseSingleClick()
	{
		return onMouseSingleClick;
	}

	public String getOnMouseLeftSingleClick()
	{
		return onMouseLeftSingleClick;
	}

	public String getOnMouseMiddleSingleClick()
	{
		return onMouseMiddleSingleClick;
	}

	public String getOnMouseRightSingleClick()
	{
		return onMouseRightSingleClick;
	}







	public String getOnMouseDoubleClick()
	{
		return onMouseDoubleClick;
	}

	public String getOnMouseLeftDoubleClick()
	{
		return onMouseLeftDoubleClick;
	}

	public String getOnMouseMiddleDoubleClick()
	{
		return onMouseMiddleDoubleClick;
	}

	public String getOnMouseRightDoubleClick()
	{
		return onMouseRightDoubleClick;
	}








	public String getOnMouseReleased()
	{
		return onMouseReleased;
	}

	public String getOnMouseLeftReleased()
	{
		return onMouseLeftReleased;
	}

	public String getOnMouseMiddleReleased()
	{
		return onMouseMiddleReleased;
	}

	public String getOnMouseRightReleased()
	{
		return onMouseRightReleased;
	}

	public String getOnMousePressed()
	{
		return onMousePressed;
	}

	public String getOnMouseLeftPressed()
	{
		return onMouseLeftPressed;
	}

	public String getOnMouseMiddlePressed()
	{
		return onMouseMiddlePressed;
	}

	public String getOnMouseRightPressed()
	{
		return onMouseRightPressed;
	}





	public void setOnFocusGained(String s)
	{
		String _old = this.onFocusGained;
		this.onFocusGained = s;
		firePropertyChange("onFocusGained", _old, s);
	}

	public String getOnFocusGained()
	{
		return onFocusGained;
	}

	public void setOnFocusLost(String s)
	{
		String _old = this.onFocusLost;
		this.onFocusLost = s;
		firePropertyChange("onFocusLost", _old, s);
	}

	public String getOnFocusLost()
	{
		return onFocusLost;
	}


	public String getOnKeyUp()
	{
		return onKeyUp;
	}

	/**
	 * The parameter shadows the field, so the field must be addressed through this.
	 */
	public void setOnKeyUp(String onKeyUp)
	{
		String _old = this.onKeyUp;
		this.onKeyUp = onKeyUp;
		firePropertyChange("onKeyUp", _old, onKeyUp);
	}

	public String getOnKeyPress()
	{
		return onKeyPress;
	}

	public void setOnKeyPress(String onKeyPress)
	{
		String _old = this.onKeyPress;
		this.onKeyPress = onKeyPress;
		firePropertyChange("onKeyPress", _old, onKeyPress);
	}


    public String getOnDropOn()
	{
		return onDropOn;
	}

    /**
     * Drop handler is emitted in both Java and HTML initial settings whenever its trimmed value is
     * non-empty.
     */
    public void setOnDropOn(String onDropOn)
	{
	    String _old = this.onDropOn;
	    this.onDropOn = onDropOn;
	    firePropertyChange("onDropOn", _old, onDropOn);
	}
	
    public String getOnDragOff()
	{
		return onDragOff;
	}

    public void setOnDragOff(String onDragOff)
	{
	    String _old = this.onDragOff;
	    this.onDragOff = onDragOff;
	    firePropertyChange("onDragOff", _old, onDragOff);
	}
	
	public String getOnKeyDown()
	{
		return onKeyDown;
	}

	public void setOnKeyDown(String onKeyDown)
	{
		String _old = this.onKeyDown;
		this.onKeyDown = onKeyDown;
		firePropertyChange("onKeyDown", _old, onKeyDown);
	}



	/**
	 * Gets the declarationString attribute of the OWSwingComponent object
	 *
	 * @param pType
	 *            the declaration type; 0 yields an empty string
	 * @return The declarationString value
	 */
	public String getDeclarationString(int pType)
	{
		// Any type other than 0 produces the declaration with the no-argument type string, and no
		// trailing comment is appended, unlike the private overload.
		if (pType == 0)
		{
			return "";

		}
		else
		{
			String _compTypeString = getComponentTypeString();
			StringBuffer _decl = new StringBuffer(50);
			_decl.append("\n  public " + _compTypeString + " " + this.getName() + " = null;");
			if ((OWSwingComponent.isComponentScrollable(getWrappedComponent())))
			{
				_decl.append("\n  public JScrollPane " + this.getScrollPaneName() +
						" = null;");
			}
			return _decl.toString();
		}
	}

	private String getDeclarationString(int pType, OWCodeGenSettings pSettings)
	{
		String _compTypeString = null;
		// Compile type 0 takes the type string for pType (the callers pass 1 for Java and 2 for
		// HTML), otherwise the plain one; a component okButton of type JButton yields "public
		// JButton okButton = null;".
		if (pSettings.getCompileType() == 0)
		{
			_compTypeString = getComponentTypeString(pType);
		}
		else
		{
			_compTypeString = getComponentTypeString();
		}

		StringBuffer _decl = new StringBuffer(50);
		_decl.append("\n  public " + _compTypeString + " " + this.getName() + " = null;");

		if ((OWSwingComponent.isComponentScrollable(getWrappedComponent())))
		{
			// The scroll-pane declaration is followed directly by the comment text from the doc
			// builder.
			_decl.append("\n  public JScrollPane " + this.getScrollPaneName() +
					" = null;" +
					pSettings.getOWDocBuilder().getQuickCommentString("create a scrollpane for " +
							this.getName()));
		}
		return _decl.toString();
	}


	/**
	 * Get a string that represents the getter code for this component
	 *
	 * @return code for getter
	 */
	private String getJavaGetterString()
	{
		StringBuffer _result = new StringBuffer("");

		return _result.toString();
	}


	/**
	 * Get a string that represents the setter code for this component
	 *
	 * @return a string with the setter code
	 */
	private String getJavaSetterString()
	{
		StringBuffer _result = new StringBuffer("");

		return _result.toString();
	}


	/**
	 * Resolve a name change in any string properties that may be out there
	 *
	 * @param pOldName
	 *            name to look for
	 * @param pNewName
	 *            change to this name
	 */
	public void resolveDependentObjectChange(String pOldName, String pNewName)
	{
		// Each handler field is rewritten only when it is a valid trigger and exactly equals the
		// old name, case included; renaming btnA to btnB changes an onMouseClick of "btnA" but
		// leaves "btnA2". Each rewrite goes through its setter, so one property-change event fires
		// per updated field.
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseClick()))
		{
			if (pOldName.equals(getOnMouseClick()))
			{
				setOnMouseClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMousePopup()))
		{
			if (pOldName.equals(getOnMousePopup()))
			{
				setOnMousePopup(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftClick()))
		{
			if (pOldName.equals(getOnMouseLeftClick()))
			{
				setOnMouseLeftClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleClick()))
		{
			if (pOldName.equals(getOnMouseMiddleClick()))
			{
				setOnMouseMiddleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightClick()))
		{
			if (pOldName.equals(getOnMouseRightClick()))
			{
				setOnMouseRightClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseSingleClick()))
		{
			if (pOldName.equals(getOnMouseSingleClick()))
			{
				setOnMouseSingleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftSingleClick()))
		{
			if (pOldName.equals(getOnMouseLeftSingleClick()))
			{
				setOnMouseLeftSingleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleSingleClick()))
		{
			if (pOldName.equals(getOnMouseMiddleSingleClick()))
			{
				setOnMouseMiddleSingleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightSingleClick()))
		{
			if (pOldName.equals(getOnMouseRightSingleClick()))
			{
				setOnMouseRightSingleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseDoubleClick()))
		{
			if (pOldName.equals(getOnMouseDoubleClick()))
			{
				setOnMouseDoubleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftDoubleClick()))
		{
			if (pOldName.equals(getOnMouseLeftDoubleClick()))
			{
				setOnMouseLeftDoubleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleDoubleClick()))
		{
			if (pOldName.equals(getOnMouseMiddleDoubleClick()))
			{
				setOnMouseMiddleDoubleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightDoubleClick()))
		{
			if (pOldName.equals(getOnMouseRightDoubleClick()))
			{
				setOnMouseRightDoubleClick(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseReleased()))
		{
			if (pOldName.equals(getOnMouseReleased()))
			{
				setOnMouseReleased(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftReleased()))
		{
			if (pOldName.equals(getOnMouseLeftReleased()))
			{
				setOnMouseLeftReleased(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleReleased()))
		{
			if (pOldName.equals(getOnMouseMiddleReleased()))
			{
				setOnMouseMiddleReleased(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightReleased()))
		{
			if (pOldName.equals(getOnMouseRightReleased()))
			{
				setOnMouseRightReleased(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMousePressed()))
		{
			if (pOldName.equals(getOnMousePressed()))
			{
				setOnMousePressed(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftPressed()))
		{
			if (pOldName.equals(getOnMouseLeftPressed()))
			{
				setOnMouseLeftPressed(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddlePressed()))
		{
			if (pOldName.equals(getOnMouseMiddlePressed()))
			{
				setOnMouseMiddlePressed(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightPressed()))
		{
			if (pOldName.equals(getOnMouseRightPressed()))
			{
				setOnMouseRightPressed(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnFocusGained()))
		{
			if (pOldName.equals(getOnFocusGained()))
			{
				setOnFocusGained(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnFocusLost()))
		{
			if (pOldName.equals(getOnFocusLost()))
			{
				setOnFocusLost(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnKeyUp()))
		{
			if (pOldName.equals(getOnKeyUp()))
			{
				setOnKeyUp(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnKeyDown()))
		{
			if (pOldName.equals(getOnKeyDown()))
			{
				setOnKeyDown(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnKeyPress()))
		{
			if (pOldName.equals(getOnKeyPress()))
			{
				setOnKeyPress(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnDragOff()))
		{
			if (pOldName.equals(getOnDragOff()))
			{
				setOnDragOff(pNewName);
			}
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnDropOn()))
		{
			if (pOldName.equals(getOnDropOn()))
			{
				setOnDropOn(pNewName);
			}
		}
	}

	/**
	 * Gets the input dependent components attribute of the
	 * IOWDependentComponent object
	 *
	 * @return The inputDependentComponents value
	 */
	public TreeSet getInputDependentComponents()
	{
		// This base class reports no input dependencies; the set is always empty here.
		TreeSet _result = new TreeSet();

		return _result;
	}


	/**
	 * Gets the output dependent components attribute of the
	 * IOWDependentComponent object
	 *
	 * @return The outputDependentComponents value
	 */
	public TreeSet getOutputDependentComponents()
	{
		// Collects every valid handler name across all mouse, focus, key and drag/drop fields. The
		// TreeSet uses natural String order and collapses duplicates, so two events naming the
		// same handler give one entry.
		TreeSet _result = new TreeSet();

		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseClick()))
		{
			_result.add(this.getOnMouseClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMousePopup()))
		{
			_result.add(this.getOnMousePopup());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftClick()))
		{
			_result.add(this.getOnMouseLeftClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleClick()))
		{
			_result.add(this.getOnMouseMiddleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightClick()))
		{
			_result.add(this.getOnMouseRightClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseSingleClick()))
		{
			_result.add(this.getOnMouseSingleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftSingleClick()))
		{
			_result.add(this.getOnMouseLeftSingleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleSingleClick()))
		{
			_result.add(this.getOnMouseMiddleSingleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightSingleClick()))
		{
			_result.add(this.getOnMouseRightSingleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseDoubleClick()))
		{
			_result.add(this.getOnMouseDoubleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftDoubleClick()))
		{
			_result.add(this.getOnMouseLeftDoubleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleDoubleClick()))
		{
			_result.add(this.getOnMouseMiddleDoubleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightDoubleClick()))
		{
			_result.add(this.getOnMouseRightDoubleClick());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseReleased()))
		{
			_result.add(this.getOnMouseReleased());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftReleased()))
		{
			_result.add(this.getOnMouseLeftReleased());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightReleased()))
		{
			_result.add(this.getOnMouseRightReleased());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddleReleased()))
		{
			_result.add(this.getOnMouseMiddleReleased());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMousePressed()))
		{
			_result.add(this.getOnMousePressed());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseLeftPressed()))
		{
			_result.add(this.getOnMouseLeftPressed());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseMiddlePressed()))
		{
			_result.add(this.getOnMouseMiddlePressed());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnMouseRightPressed()))
		{
			_result.add(this.getOnMouseRightPressed());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnFocusGained()))
		{
			_result.add(this.getOnFocusGained());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnFocusLost()))
		{
			_result.add(this.getOnFocusLost());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnKeyUp()))
		{
			_result.add(this.getOnKeyUp());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnKeyDown()))
		{
			_result.add(this.getOnKeyDown());
		}
		if (OWGBCodeGenUtil.isValidTrigger(this.getOnKeyPress()))
		{
			_result.add(this.getOnKeyPress());
		}
	    if (OWGBCodeGenUtil.isValidTrigger(this.getOnDragOff())) 
	    {
	    	_result.add(this.getOnDragOff());
	    }
	    if (OWGBCodeGenUtil.isValidTrigger(this.getOnDropOn())) 
	    {
	    	_result.add(this.getOnDropOn());
	    }
		return _result;
	}


	/**
	 * Gets the dependent components attribute of the IOWDependentComponent
	 * object
	 *
	 * @return The dependentComponents value
	 */
	public TreeSet getDependentComponents()
	{
		// Union of input and output dependencies in natural order; with no inputs here this equals
		// the output set.
		TreeSet _result = new TreeSet();


		_result.addAll(this.getInputDependentComponents());
		_result.addAll(this.getOutputDependentComponents());

		return _result;
	}


	/**
	 * Gets the dependent evbelix objects (such as a server) attribute of the
	 * IOWDependentComponent object
	 *
	 * @return The dependentEvbelixObjects value
	 */
	public TreeSet getDependentEvbelixObjects()
	{
		TreeSet _result = new TreeSet();

		return _result;
	}


	public Object getDNDData()
	{
		return dndData;
	}

	public void   setDNDData(Object dndData)
	{
		this.dndData = dndData;
	}

	public List    getTargetKeys()
	{
		return targetKeys;
	}

	public void   setTargetKeys(List targetKeys)
	{
		this.targetKeys = targetKeys;
	}

	public boolean isTargetKeysClassName()
	{
		return targetKeysClassName;
	}

	public void   setTargetKeysClassName(boolean targetKeysClassName)
	{
		this.targetKeysClassName = targetKeysClassName;
	}

	public boolean isAllowTargetChildClassNames()
	{
		return allowTargetChildClassNames;
	}

	/**
	 * Despite its is- prefix, this boolean overload writes the allowTargetChildClassNames field.
	 */
	public void   isAllowTargetChildClassNames(boolean allowChildClassNames)
	{
		this.allowTargetChildClassNames = allowChildClassNames;
	}


	public String  getSourceKey()
	{
		return dndSourceKey;
	}

	public void   setSourceKey(String sourceKey)
	{
		this.dndSourceKey = sourceKey;
	}

	public boolean isSourceKeyClassName()
	{
		return sourceKeyClassName;
	}

	public void   setSourceKeyClassName(boolean sourceKeyClassName)
	{
		this.sourceKeyClassName = sourceKeyClassName;
	}



	/**
	 * Kept only in this wrapper; HTML initial settings emit it, and Java code generation does not.
	 */
	int zIndex = 0;

	public int getZIndex()
	{
		return zIndex;
	}

	public void setZIndex(int z)
	{
		// Negative values are clamped to 0, so -3 becomes 0; no property-change event fires.
		if (z < 0)
		{
			zIndex = 0;
		}
		else zIndex = z;
	}


	/** Gets a list of properties that will be written in the gdef */
	public List<String> getPropertiesList(String propNameWithDot)
	{
		// Because && binds tighter than ||, the entry is written when the tooltip is non-blank or
		// when PROPS_ONLY_NON_EMPTY is false; with the flag off by default, an empty tooltip still
		// yields "okButton.tooltiptext=".
		String _name = this.getName();
		List<String> _result = new Vector<String>();

		if (
				(this.getToolTipText() != null) &&
				(this.getToolTipText().trim().length() > 0) ||
				(!PROPS_ONLY_NON_EMPTY)
		)
		{
			_result.add(_name + ".tooltiptext=" + this.getToolTipText());
		}
		return _result;
	}


	// remove an entry from a list of strings
	void removePropertyFromList(List<String> pList, String pCompName, String pPropName)
	{
		// Null arguments leave the list untouched.
		if ((pList == null) || (pCompName == null) || (pPropName == null))
		{
			return;
		}

		String _match = "";
		// Matching is by prefix on "<component>.<property>", so the test "okButton.tooltiptext"
		// also matches an entry that merely starts with it.
		String _test = pCompName + "." + pPropName;

		for (Iterator _it = pList.iterator(); _it.hasNext(); )
		{
			_match = (String)_it.next();
			// The loop stops at the first matching entry; any later entries that also match stay
			// in the list.
			if (_match.startsWith(_test))
			{
				break;
			}

			_match = null;
		}

		// List.remove deletes the first element equal to the matched string, which is the entry
		// found above.
		if (_match != null)
		{
			pList.remove(_match);
		}
	}
}
