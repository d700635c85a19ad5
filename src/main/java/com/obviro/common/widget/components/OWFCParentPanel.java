/*
 * Provides the abstract base for runtime form panels built on a Swing JPanel. It keeps per-form
 * state such as id, title, controller, launcher, theme and drag-and-drop settings, and passes
 * lifecycle calls on to nested forms. Calls such as setFormLauncher walk the child component tree
 * through checkComponentInstancesForReferencePanel, which hands each nested IOWRuntimeForm, or a
 * drop-in panel's active forms, to callMethodOnForm. Components added through add(Component,
 * Object) get this panel as listener, so presses are recorded and releases can reset the
 * inactivity timer. getFormType chooses between Java GUI behaviour (focus policy, drag setup,
 * message dialog errors) and web behaviour (registration with the parent web form, an error form
 * shown through the launcher or controller, a web form thread).
 */
package com.obviro.common.widget.components;

import com.obviro.common.layout.OWGridLayout2;
import com.obviro.common.layout.OWGridLayoutData;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWGContainer;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWLayoutConstraints;
import com.obviro.common.widget.components.interfaces.IOWLayoutData;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.core.security.OWActivityUtil;
import com.obviro.core.servlet.OWWebFormThread;
import com.obviro.runtime.IOWDNDEvent;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWFormResource;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWKeyEvent;
import com.obviro.runtime.IOWRTFormInfo;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormFocusControlPolicy;
import com.obviro.runtime.OWFormResource;
import com.obviro.runtime.OWFormThread;
import com.obviro.runtime.OWRTFormInfo;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * Acts as its own mouse, key, hierarchy, drag gesture and drag source listener. The listener
 * methods below are registered in init, add and setUpDND.
 */
public abstract class OWFCParentPanel extends JPanel
	implements IOWFormUserMethods, MouseListener, IOWRuntimeForm, IOWGComponent, KeyListener, HierarchyListener, DragGestureListener,
	DragSourceListener
{
	/**
	 * Class name prefix of the form shown for unhandled errors in web forms; handleException
	 * appends the GUI type to it. It is read once from a system property when the class loads,
	 * with the given default.
	 */
	private static String ERROR_FORM = System.getProperty("evbelix.formcomposer.runtime.defaulterrorform",
		"com.obviro.evbelix.runtime.OWFCDefaultErrorForm");
	/**
	 * Evaluated once when the class loads; when true, setUpDND never creates a drag source.
	 */
	private static final boolean onServer = OWAppServerUtility.currentProcessOnServer();
	/**
	 * Initial capacity of compsHash.
	 */
	private static final int AVG_COMP_QTY = 20;

	/**
	 * Initial capacity of each per-component property table created in setPropertyValue2.
	 */
	private static final int AVG_PROP_PER_COMP_QTY = 2;

	/**
	 * These names are passed to checkComponentInstancesForReferencePanel and matched in
	 * callMethodOnForm with ==, which compares references. Callers must pass these very constants
	 * to reach the dedicated branches.
	 */
	private static final String METHOD_NAME_ONSHOW = "onShow";

	private static final String METHOD_NAME_ONCLOSE = "onClose";

	private static final String METHOD_NAME_ONVISIBLE = "onVisible";

	private static final String METHOD_NAME_ONACTIVATE = "onActivate";

	private static final String METHOD_NAME_ONDEACTIVATE = "onDeactivate";

	private static final String METHOD_NAME_ONINIT = "onInit";

	/**
	 * A call with either of the next two names stops at the top of
	 * checkComponentInstancesForReferencePanel and reaches no child form.
	 */
	private static final String METHOD_NAME_GETSCREENDATA = "getScreenData";

	private static final String METHOD_NAME_SETSCREENDATA = "setScreenData";

	private static final String METHOD_NAME_SETGUIDEFAULTS = "setGUIDefaults";

	private static final String METHOD_NAME_SETFORMLAUNCHER = "setFormLauncher";

	/**
	 * Argument list for the reflective no-argument calls in callMethodOnForm.
	 */
	private static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

	/**
	 * Maps a component name to a Hashtable of property name to value. setPropertyValue2 fills it.
	 */
	Hashtable compsHash = new Hashtable(AVG_COMP_QTY);

	/**
	 * Updated by mousePressed with the source and coordinates of the last press on this panel or
	 * on any component added through add(Component, Object).
	 */
	OWMouseInfo mouseInfo = new OWMouseInfo();

	String frameworkName = new String("");

	boolean referenced = false;

	private String id = null;

	private int editMode = 1;

	/**
	 * Once it is non-null, only setFormController with includeChilds true replaces it.
	 */
	private IOWFormController formController = null;

	protected IOWFormLauncher formLauncher = null;

	/**
	 * Decided once in init. When true, added components get this panel as key listener, and mouse
	 * and key releases reset the inactivity timer.
	 */
	private boolean checkUserTimer = false;

	/**
	 * A null value removes the key instead of storing it, so no key ever maps to null.
	 */
	private HashMap userProperties = new HashMap();

	/**
	 * Created lazily by getFormResource.
	 */
	OWFormResource formResource;

	private static Logger log = Logger.getLogger(OWFCParentPanel.class);

	public boolean isValidEvbelixForm()
	{
		return true;
	}

	/**
	 * Creates the resource for this panel on the first call and returns the same instance
	 * afterwards. doI18n casts the result to OWFormResource.
	 */
	public IOWFormResource getFormResource()
	{
		if (formResource == null)
		{
			formResource = new OWFormResource(this);
		}
		return formResource;
	}

	/**
	 * Called by every constructor. It registers this panel for hierarchy changes, so that
	 * hierarchyChanged can hook up drag-and-drop or web form registration once the panel gets a
	 * parent.
	 */
	private void init()
	{
		addHierarchyListener(this);
		// Because && short-circuits, resetInactivityTimer is not called at all when the form type
		// is not 1.
		checkUserTimer = getFormType() == 1
			&& OWActivityUtil.resetInactivityTimer();

		if (log.isTraceEnabled())
			log.trace(getClass().getName() + " Check user is : " + checkUserTimer);
	}

	/**
	 * The three GUI accessors throw unconditionally. setPropertyValue, getPropertyValue and
	 * callMethod lead straight to them, so those calls fail with this exception unless a subclass
	 * overrides them.
	 */
	public Object getGUIPropertyValue(String componentName, String propertyName)
	throws Exception
	{
		throw new Exception("OWFCParentPanel.getGUIPropertyValue : Should never be called!");
	}

	public void setGUIPropertyValue(String componentName, String propertyName, Object value)
	throws Exception
	{
		throw new Exception("OWFCParentPanel.setGUIPropertyValue : Should never be called!");
	}

	public Object callGUIMethod(String componentName, String methodName, Object parameters)
	throws Exception
	{
		throw new Exception("OWFCParentPanel.callGUIMethod : Should never be called!");
	}

	public Object getUserProperty(Object key)
	{
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + " GETUserProperty : " + key + " Value: "
				+ this.getClientProperty(key));

		return userProperties.get(key);
	}

	/**
	 * A null value removes the key. getUserProperty then returns null for it, the same as for a
	 * key that was never set.
	 */
	public void putUserProperty(Object key, Object value)
	{
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + " putUserProperty : " + key + " Value: " + value);

		if (value == null)
			userProperties.remove(key);
		else
			userProperties.put(key, value);
	}

	/**
	 * Stores the launcher in the field and as user property FormLauncher. It then walks the child
	 * tree so that the controller of each nested form it reaches gets this launcher as its current
	 * launcher.
	 */
	public void setFormLauncher(IOWFormLauncher formLauncher)
	{
		this.formLauncher = formLauncher;
		this.putUserProperty("FormLauncher", formLauncher);
		checkComponentInstancesForReferencePanel(this, METHOD_NAME_SETFORMLAUNCHER);
	}

	public IOWFormLauncher getFormLauncher()
	{
		return formLauncher;
	}

	/**
	 * For Java GUI forms this installs the focus control policy. initFocusListeners skips the
	 * install when focusPolicy is already set, so repeated onInit calls add only one policy.
	 */
	public void onInit()
	{
		if (getFormType() == 1)
		{
			initFocusListeners();
		}
	}

	public boolean onClosing()
	{
		return true;
	}

	public void onDeactivate()
	{
	}

	public void onActivate()
	{
	}

	public void onVisible()
	{
	}

	public void setFormController(IOWFormController formController)
	{
		setFormController(formController, false);
	}

	/**
	 * The controller is assigned when none is held or when includeChilds is true, so the first
	 * assignment wins for plain calls. For nested panels of this class, the one-argument call from
	 * callMethodOnForm therefore keeps any controller they already have.
	 */
	public void setFormController(IOWFormController formController, boolean includeChilds)
	{
		if ((this.formController == null) || (includeChilds))
			this.formController = formController;

	}

	public IOWFormController getFormController()
	{
		return formController;
	}

	/**
	 * Last title passed to setTitle, with null stored as an empty string.
	 */
	private String lastTitle = "";

	private static final int READ = 0;

	private static final int WRITE = 1;

	public String getTitle()
	{
		if (log.isTraceEnabled())
			log.trace("OWFCParentPanel.GETTITLE returning " + lastTitle + "this is : "
				+ getClass().getName());

		return lastTitle;
	}

	/**
	 * Stores the title and pushes it to the form launcher as property _title, keyed by class name
	 * and id. The form controller gets the title only when there is no launcher or the launcher
	 * throws a RuntimeException. The early return compares with ==, so an equal but distinct
	 * string still goes through.
	 */
	public void setTitle(String title)
	{
		if (log.isTraceEnabled())
			log.trace("OWFCParentPanel.setTitle  START (" + title + ")");

		if (title == lastTitle)
		{
			if (log.isTraceEnabled())
				log.trace("OWFCParentPanel.setTitle same as current, returning");

			return;
		}

		// Null becomes an empty string before it is stored, so getTitle never returns null.
		if (title == null)
			title = "";

		lastTitle = title;
		IOWFormLauncher formLauncher = getFormLauncher();
		if (formLauncher != null)
		{
			if (log.isTraceEnabled())
				log.trace("OWFCParentPanel.setTitle  FORM LAUNCHER NOT NULL");

			Hashtable properties = new Hashtable();
			properties.put("_title", title);
			if (log.isTraceEnabled())
				log.trace("OWFCParentPanel.setTitle  doing set form props on : "
					+ formLauncher.getClass().getName());
			try
			{
				// A successful launcher call returns here, and the controller is not told.
				formLauncher.setFormProps(getClass().getName(), getId(), properties);
				return;
			}
			catch (RuntimeException e)
			{
				if (log.isTraceEnabled())
					log.trace("OWFCParentPanel.setTitle  Cant be set in form launcher");
			}
		}
		if (log.isTraceEnabled())
			log.trace("OWFCParentPanel.setTitle  FORM LAUNCHER NULL");

		if (formController != null)
		{
			if (log.isTraceEnabled())
				log.trace("OWFCParentPanel.setTitle  FORM CONTROLLER NOT NULL");

			formController.setTitle(title);
		}
		else
		{
			if (log.isTraceEnabled())
				log.trace("OWFCParentPanel.setTitle  FORM CONTROLLER NULL");
		}

		if (log.isTraceEnabled())
			log.trace("OWFCParentPanel.setTitle  END");
	}

	public void setId(String panelId)
	{
		id = panelId;
	}

	/**
	 * Never returns null: an unset id reads as an empty string, and setTitle passes that to the
	 * launcher.
	 */
	public String getId()
	{
		if (id == null)
			return "";

		return id;
	}

	public void setEditMode(int mode)
	{
		editMode = mode;
	}

	public int getEditMode()
	{
		return editMode;
	}

	public boolean panelClosing()
	{
		return true;
	}

	public void setFrameworkName(String name)
	{
		frameworkName = name;
	}

	public String getFrameworkName()
	{
		return frameworkName;
	}

	/**
	 * These three forward to the GUI methods, which in this class throw.
	 */
	public void setPropertyValue(String componentName, String propertyName, Object value)
	throws Exception
	{
		setGUIPropertyValue(componentName, propertyName, value);
	}

	public Object getPropertyValue(String componentName, String propertyName)
	throws Exception
	{
		return getGUIPropertyValue(componentName, propertyName);
	}

	public Object callMethod(String componentName, String methodName, Object arguments)
	throws Exception
	{
		return callGUIMethod(componentName, methodName, arguments);
	}

	private void propCopy(int operation)
	{
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + "no op.... in devel");

		System.out.println(getClass().getName() + "no op.... in devel");
	}

	/**
	 * Caches a property value under the component's name without touching the GUI. An unknown
	 * component gets a new table holding just this property, and a known one has the property
	 * added or replaced. Hashtable rejects null keys and values, so a null name or value throws
	 * NullPointerException.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void setPropertyValue2(String componentName, String propertyName, Object value)
	throws Exception
	{
		if (log.isTraceEnabled())
			log.trace(
				getClass().getName() +
					"OWFCParentPanel : setPropertyValue(" + "\"" + componentName +
					"\"" + "," + "\"" + propertyName + "\"" + "," + ">" +
					value + "<" + ")");

		Object propValue = null;
		Map map = getPropertiesMapForComponent(componentName);
		if (map == null)
		{
			if (log.isTraceEnabled())
				log.trace(
					getClass().getName() +
						"OWFCParentPanel : Component not found! -> setPropertyValue(" + "\"" +
						componentName + "\"" + "," + "\"" + propertyName + "\"" + "," +
						">" + value + "<" + ")");

			Hashtable properties = new Hashtable(AVG_PROP_PER_COMP_QTY);
			properties.put(propertyName, value);
			compsHash.put(componentName, properties);
		}
		else
		{
			if (log.isTraceEnabled())
				log.trace(
					getClass().getName() +
						"OWFCParentPanel : Component was found, setting prop! -> setPropertyValue(" + "\"" +
						componentName + "\"" + "," + "\"" + propertyName + "\"" + "," +
						">" + value + "<" + ")");

			map.put(propertyName, value);
		}
	}

	public Object getPropertyValue2(String componentName, String propertyName)
	throws Exception
	{
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + "OWFCParentPanel : getPropertyValue(" + "\"" +
				componentName + "\"" + "," + "\"" + propertyName + "\"" + ")");

		Object propValue = null;
		Map map = getPropertiesMapForComponent(componentName);
		if (map != null)
		{
			propValue = map.get(propertyName);
			propValue = null;
			if (propValue != null)
			{
				if (log.isTraceEnabled())
					log.trace(getClass().getName() +
						"OWFCParentPanel : getPropertyValue -> found value, returning : " + propValue);

				return propValue;
			}

			if (log.isTraceEnabled())
				log.trace(
					getClass().getName() +
						"OWFCParentPanel : component found but not property, need to get it from native");

			propValue = getGUIPropertyValue(componentName, propertyName);
		}
		else
		{
			if (log.isTraceEnabled())
				log.trace(getClass().getName() +
					"OWFCParentPanel : component not found, need to get it from native");

			propValue = getGUIPropertyValue(componentName, propertyName);
		}
		setPropertyValue(componentName, propertyName, propValue);
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + "OWFCParentPanel : getPropertyValue returning : " +
				propValue);

		return propValue;
	}

	private void propCopy2(int operation)
	{
		Set entries = compsHash.keySet();
		String componentName;
		for (Iterator i = entries.iterator(); i.hasNext();)
		{
			componentName = (String)i.next();
			Map map = getPropertiesMapForComponent(componentName);
			Set propEntries = map.keySet();
			String propertyName;
			for (Iterator j = propEntries.iterator(); j.hasNext();)
			{
				propertyName = (String)j.next();
				try
				{
					if (operation == READ)
					{
						getGUIPropertyValue(componentName, propertyName);
					}
					else
					{
						setGUIPropertyValue(componentName, propertyName, map.get(propertyName));
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		}
	}

	public void readPropertyValues()
	{
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + "OWFCParentPanel: readPropertyValues()");

		propCopy(READ);
	}

	public void writePropertyValues()
	{
		if (log.isTraceEnabled())
			log.trace(getClass().getName() + "OWFCParentPanel: writePropertyValues()");

		propCopy(WRITE);
	}

	/**
	 * Returns null for a component name not in compsHash; a null name makes Hashtable throw
	 * NullPointerException.
	 */
	private Map getPropertiesMapForComponent(String componentName)
	{
		return ((Map)compsHash.get(componentName));
	}

	/**
	 * Each component added with constraints gets this panel as mouse listener, so presses on it
	 * update mouseInfo. The key listener is added only when checkUserTimer is on. Components added
	 * through add(Component) reach addImpl directly and get neither listener.
	 */
	public void add(Component component, Object constraints)
	{
		super.add(component, constraints);
		component.addMouseListener(this);
		if (checkUserTimer)
		{
			if (log.isTraceEnabled())
				log.trace(getClass().getName() + " adding stuff for security check ");

			component.addKeyListener(this);
		}
	}

	/**
	 * Mirrors add by detaching both listeners before removing the component. checkUserTimer does
	 * not change after init, so the key listener is removed exactly when add attached it. The
	 * constraints argument is not used.
	 */
	public void remove(Component component, Object constraints)
	{
		component.removeMouseListener(this);
		if (checkUserTimer)
			component.removeKeyListener(this);
		super.remove(component);
	}

	public OWMouseInfo getMouseInfo()
	{
		return mouseInfo;
	}

	public void mouseClicked(MouseEvent e)
	{
	}

	/**
	 * The source may be a child component, and the coordinates are relative to that source, not to
	 * this panel.
	 */
	public void mousePressed(MouseEvent e)
	{
		mouseInfo.setComponent(e.getSource());

		mouseInfo.setX(e.getX());
		mouseInfo.setY(e.getY());
	}

	/**
	 * Mouse and key releases reset the inactivity timer only when checkUserTimer was set in init.
	 */
	public void mouseReleased(MouseEvent e)
	{
		if (checkUserTimer)
		{
			if (log.isTraceEnabled())
				log.trace(getClass().getName() + " MouseReleased so calling " +
					"com.obviro.core.security.OWActivityUtil.resetInactivityTimer()");

			OWActivityUtil.resetInactivityTimer();
		}
		else
		{
			if (log.isTraceEnabled())
				log.trace(getClass().getName() + " mouseReleased NOT CHECKING USER NOW ");
		}
	}

	public void mouseEntered(MouseEvent event)
	{
	}

	public void mouseExited(MouseEvent event)
	{
	}

	public void keyPressed(KeyEvent event)
	{
	}

	public void keyReleased(KeyEvent event)
	{
		if (checkUserTimer)
		{
			if (log.isTraceEnabled())
				log.trace(getClass().getName() + " keyReleased so calling " +
					"com.obviro.core.security.OWActivityUtil.resetInactivityTimer()");

			OWActivityUtil.resetInactivityTimer();
		}
		else
		{
			if (log.isTraceEnabled())
				log.trace(getClass().getName() + " keyReleased NOT CHECKING USER NOW ");
		}
	}

	public void keyTyped(KeyEvent event)
	{
	}

	public OWFCParentPanel()
	{
		if (log.isTraceEnabled())
			log.trace("Created");

		init();
	}

	/**
	 * The key id sets the panel id, and every other entry becomes a user property. The entries are
	 * applied before init runs. A null table throws NullPointerException, and an id value that is
	 * not a String throws ClassCastException.
	 */
	public OWFCParentPanel(java.util.Hashtable properties)
	{
		java.util.Enumeration e = properties.keys();
		Object key;
		Object value;
		while (e.hasMoreElements())
		{
			key = e.nextElement();
			value = properties.get(key);
			if (key.equals("id"))
				setId((String)value);
			else
				putUserProperty(key, value);
		}

		init();
		if (log.isTraceEnabled())
			log.trace("Created");
	}

	public OWFCParentPanel(boolean isDoubleBuffered)
	{
		super(isDoubleBuffered);
		if (log.isTraceEnabled())
			log.trace("Created");

		init();
	}

	public OWFCParentPanel(LayoutManager layout)
	{
		super(layout);
		init();
		if (log.isTraceEnabled())
			log.trace("Created");
	}

	public OWFCParentPanel(LayoutManager layout, boolean isDoubleBuffered)
	{
		super(layout, isDoubleBuffered);
		init();
		if (log.isTraceEnabled())
			log.trace("Created");
	}

	public void setReference(boolean isReferenced)
	{
		referenced = isReferenced;
	}

	public boolean getReference()
	{
		return referenced;
	}

	/**
	 * Passes the method name on to the container variant when the component is a container.
	 */
	public void checkComponentInstancesForReferencePanel(Component comp, String methodName)
	{
		if (comp instanceof Container)
		{
			checkComponentInstancesForReferencePanel((Container)comp, methodName);
		}

	}

	/**
	 * Walks the container's direct children, recursing into plain containers and calling the named
	 * method on each IOWRuntimeForm found. Such a form is not descended into here, so its own
	 * children are reached only if it passes the call on. Drop-in panels are not descended into
	 * either: their active forms get the call, except for onInit and onActivate, which reach none
	 * of them. An exception from one child is logged and printed, and the walk goes on with the
	 * next.
	 */
	public void checkComponentInstancesForReferencePanel(Container parentContainer, String methodName)
	{
		if (parentContainer == null || parentContainer.getComponentCount() == 0)
		{
			if (log.isTraceEnabled())
				log.trace("REF CHECK: container null or empty  MT: " + methodName);
			return;
		}

		// Screen data calls never go to nested forms.
		if (methodName == METHOD_NAME_SETSCREENDATA || methodName == METHOD_NAME_GETSCREENDATA)
			return;

		if (methodName.startsWith("on"))
		{
			//Event Method (ONSHOW, ONINIT ETC)
			//do nothing
		}
		//debugging trace only
		if (log.isTraceEnabled())
		{
			String id = "";
			if (parentContainer instanceof IOWRuntimeForm)
			{
				id = " id is : " + ((IOWRuntimeForm)parentContainer).getId();
			}

			log.trace("REF CHECK: MT: " + methodName + " CN: " + parentContainer.getName() + " CC: "
				+ OWUtility.stripPkgNameFromClassName(parentContainer.getClass().getName()) + id);
		}

		Component comp = null;
		IOWRuntimeForm formComp = null;
		// The child count is read once, when the loop starts.
		for (int i = 0, j = parentContainer.getComponentCount(); i < j; i++)
		{

			comp = parentContainer.getComponent(i);
			if (comp instanceof Container)
			{
				Container containerComp = (Container)comp;
				formComp = null;
				try
				{
					if (containerComp instanceof com.obviro.common.widget.components.interfaces.IOWGDropInPanel)
					{
						if (METHOD_NAME_ONINIT != methodName)
						{
							Vector activeForms = ((IOWGDropInPanel)containerComp).getActiveFormInstances();
							if (activeForms != null && activeForms.size() > 0)
							{
								for (int k = 0; k < activeForms.size(); k++)
								{
									if (!methodName.equals("onActivate"))
										callMethodOnForm((IOWRuntimeForm)activeForms.elementAt(k), methodName);

								}
							}
						}
					}
					else
					{
						if (containerComp instanceof IOWRuntimeForm)
						{
							formComp = (IOWRuntimeForm)containerComp;
							callMethodOnForm(formComp, methodName);
						}
						else
						{
							checkComponentInstancesForReferencePanel(containerComp, methodName);
						}
					}
				}
				catch (Exception e)
				{
					log.trace("REF CHECK: THIS SHOULD NEVER HAPPEN?");
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * First hands this panel's controller to the form, then dispatches the known names to the
	 * matching interface method. Any other name is looked up by reflection as a public no-argument
	 * method and invoked. A name with no such method makes getMethod throw NoSuchMethodException,
	 * which is printed and otherwise ignored.
	 */
	private void callMethodOnForm(IOWRuntimeForm formComp, String methodName)
	{
		formComp.setFormController(this.getFormController());
		// setFormLauncher does not call the form's own setFormLauncher. It only sets the current
		// launcher on the form's controller, and does nothing when the form has no controller.
		if (METHOD_NAME_SETFORMLAUNCHER == methodName)
		{
			if (formComp.getFormController() != null)
				formComp.getFormController().setCurrentFormLauncher(this.getFormLauncher());
		}
		else if (METHOD_NAME_ONINIT == methodName)
		{
			formComp.onInit();
		}
		else if (METHOD_NAME_ONVISIBLE == methodName)
		{
			formComp.onVisible();
		}
		else if (METHOD_NAME_ONACTIVATE == methodName)
		{
			formComp.onActivate();
		}
		else if (METHOD_NAME_ONSHOW == methodName)
		{
			formComp.onShow();
		}
		else if (METHOD_NAME_ONCLOSE == methodName)
		{
			formComp.onClose();
		}
		else if (METHOD_NAME_ONDEACTIVATE == methodName)
		{
			formComp.onDeactivate();
		}
		else
		{
			Method m;
			try
			{
				m = null;

				m = formComp.getClass().getMethod(methodName);
				if (m != null)
					m.invoke(formComp, EMPTY_OBJECT_ARRAY);
				else
					log
						.trace(getClass().getName() +
							"OWFCParentPanel : checkComponentInstancesForReferencePanel -> Method Object is null.....    ");
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	String themeID = new String("");

	String subThemeID = new String("");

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

	/**
	 * A trigger name has the form component.rest: the part before the first dot names a child of
	 * this panel, and the part after it is passed to that child's handleTrigger. For example,
	 * a.b.c sends b.c to component a. Null, blank or dotless names throw.
	 */
	public void handleTrigger(String triggerName)
	throws Exception
	{
		//check if this trigger is mine
		int pos = -1;
		if (triggerName == null || triggerName.trim().length() == 0
			|| (pos = triggerName.indexOf(".")) < 0)
			throw new Exception("Invalid trigger name passed to parent panel : (" + triggerName + ")");

		// The found component must be an IOWRuntimeForm, or the cast throws ClassCastException.
		IOWRuntimeForm comp = (IOWRuntimeForm)OWRuntimeFormUtil.getComponentByNameInContainer(triggerName
			.substring(0, pos), this);
		comp.handleTrigger(triggerName.substring(pos + 1));
	}

	public String getSubThemeID()
	{
		return subThemeID;
	}

	private String helpID = "";

	private String messageID = "";

	private String themeCompID = "";

	private String tag = "";

	private String reserved1Tag = "";

	private String reserved2Tag = "";

	private IOWRTGComponentAttribState componentAttribState = null;

	/**
	 * Set on the first onInit of a Java GUI form.
	 */
	FocusTraversalPolicy focusPolicy;

	public void setThemeCompID(String themeCompID)
	{
		this.themeCompID = themeCompID;
	}

	public String getThemeCompID()
	{
		return themeCompID;
	}

	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getTag()
	{
		return tag;
	}

	public String getReserved1Tag()
	{
		return reserved1Tag;
	}

	public void setReserved1Tag(String reserved1Tag)
	{
		this.reserved1Tag = reserved1Tag;
	}

	public String getReserved2Tag()
	{
		return reserved2Tag;
	}

	public void setReserved2Tag(String reserved2Tag)
	{
		this.reserved2Tag = reserved2Tag;
	}

	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState)
	{
		this.componentAttribState = componentAttribState;
	}

	public IOWRTGComponentAttribState getComponentAttribState()
	{
		return componentAttribState;
	}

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

	/**
	 * @return 1 for a Java GUI form, 2 for a web form.
	 */
	public int getFormType()
	{
		return 1;
	}

	/**
	 * Reacts to any hierarchy event carrying PARENT_CHANGED. Swing also delivers this flag when an
	 * ancestor is reparented, not only this panel. Web forms add themselves to the web form of the
	 * outermost runtime form above them; other form types try to set up drag-and-drop, which needs
	 * a drop-in panel ancestor.
	 */
	public void hierarchyChanged(HierarchyEvent e)
	{
		if ((e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) == HierarchyEvent.PARENT_CHANGED)
		{
			if (this.getFormType() == 2)
			{
				IOWRuntimeForm parentForm = getParentRuntimeForm();
				if (parentForm == null)
					return;

				((IOWFormWEBGUI)parentForm).getWebForm().add(this);
			}
			else
				setUpDND();
		}
	}

	/**
	 * Climbs to the root of the component tree and returns the outermost IOWRuntimeForm met on the
	 * way, or this panel if none is above it. For this panel inside form A inside a frame, the
	 * walk meets A, then the frame, then null, and returns A. With no parent at all it returns
	 * null.
	 */
	private IOWRuntimeForm getParentRuntimeForm()
	{
		Component nextComponent = null;
		IOWRuntimeForm currentRuntimeForm = null;
		Container nextContainer = null;
		Component current = this;
		currentRuntimeForm = this;
		nextComponent = current.getParent();
		while (nextComponent != null)
		{
			if (nextComponent instanceof IOWRuntimeForm)
				currentRuntimeForm = (IOWRuntimeForm)nextComponent;

			current = nextComponent;
			nextComponent = current.getParent();
			if (nextComponent == null)
			{
				if (log.isTraceEnabled())
					log.trace("------->Returning "
						+ OWUtility.stripPkgNameFromClassName(current.getClass().getName()) + " hc: "
						+ ((IOWFormWEBGUI)current).getWebForm().hashCode());

				return currentRuntimeForm;
			}
		}

		return null;
	}

	public void onCreate()
	{
	}

	/**
	 * For Java GUI forms the traversal policy is reset to null, so the panel falls back to the
	 * policy of its focus cycle root.
	 */
	public void onClose()
	{
		if (getFormType() == 1)
		{
			closeFocusListeners();
		}
	}

	private void initFocusListeners()
	{
		if (focusPolicy == null)
		{
			focusPolicy = OWFormFocusControlPolicy.addFocusControlPolicy(this);
		}
	}

	private void closeFocusListeners()
	{
		setFocusTraversalPolicy(null);
	}

	int tabIndex = -1;

	public void setTabIndex(int index)
	{
		tabIndex = index;
	}

	public int getTabIndex()
	{
		return tabIndex;
	}

	IOWKeyEvent lastKeyEvent = null;

	/**
	 * @return Returns the lastKeyEvent.
	 */
	public IOWKeyEvent getLastKeyEvent()
	{
		return lastKeyEvent;
	}

	/**
	 * @param lastKeyEvent The lastKeyEvent to set.
	 */
	public void setLastKeyEvent(IOWKeyEvent lastKeyEvent)
	{
		this.lastKeyEvent = lastKeyEvent;
	}

	IOWDNDEvent lastDNDEvent = null;

	boolean allowDrop;

	Object dndData;

	List targetKeys;

	boolean targetKeysClassName;

	boolean allowTargetChildClassNames;

	/**
	 * @return Returns the lastDNDEvent.
	 */
	public IOWDNDEvent getLastDNDEvent()
	{
		return lastDNDEvent;
	}

	/**
	 * @param lastDNDEvent The lastDNDEvent to set.
	 */
	public void setLastDNDEvent(IOWDNDEvent lastDNDEvent)
	{
		this.lastDNDEvent = lastDNDEvent;
	}

	/**
	 * @return Returns the allowDrop.
	 */
	public boolean isAllowDrop()
	{
		return allowDrop;
	}

	/**
	 * @param allowDrop The allowDrop to set.
	 */
	public void setAllowDrop(boolean allowDrop)
	{
		this.allowDrop = allowDrop;
	}

	/**
	 * @return Returns the dndData.
	 */
	public Object getDNDData()
	{
		return dndData;
	}

	/**
	 * @param dndData The dndData to set.
	 */
	public void setDNDData(Object dndData)
	{
		this.dndData = dndData;
	}

	public List getTargetKeys()
	{
		return targetKeys;
	}

	public void setTargetKeys(List targetKeys)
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

	int zIndex = 0;

	String dndSourceKey;

	boolean sourceKeyClassName;

	IOWRTFormInfo rtInfo;

	boolean allowDrag;

	/**
	 * Client property key under which setUpDND stores the panel's DropTarget, so that a second
	 * setup does not create another.
	 */
	private static final String DND_KEY = "DNDDropTargetListener";

	public int getZIndex()
	{
		return zIndex;
	}

	/**
	 * Negative values are clamped to 0: -3 stores 0, and 5 stores 5.
	 */
	public void setZIndex(int zIndex)
	{
		if (zIndex < 0)
			this.zIndex = 0;
		else
			this.zIndex = zIndex;
	}

	/**
	 * @return Returns the sourceKey.
	 */
	public String getSourceKey()
	{
		return dndSourceKey;
	}

	/**
	 * @param sourceKey The sourceKey to set.
	 */
	public void setSourceKey(String sourceKey)
	{
		this.dndSourceKey = sourceKey;
	}

	/**
	 * @return Returns the sourceKeyClassName.
	 */
	public boolean isSourceKeyClassName()
	{
		return sourceKeyClassName;
	}

	/**
	 * @param sourceKeyClassName The sourceKeyClassName to set.
	 */
	public void setSourceKeyClassName(boolean sourceKeyClassName)
	{
		this.sourceKeyClassName = sourceKeyClassName;
	}

	/**
	 * Created on first access and reused until setRTFormInfo replaces it. After
	 * setRTFormInfo(null), the next call creates a fresh one.
	 */
	public IOWRTFormInfo getRTFormInfo()
	{
		if (rtInfo == null)
			rtInfo = new OWRTFormInfo();

		return rtInfo;
	}

	public void setRTFormInfo(IOWRTFormInfo rtInfo)
	{
		this.rtInfo = rtInfo;
	}

	/**
	 * @return Returns the allowDrag.
	 */
	public boolean isAllowDrag()
	{
		return allowDrag;
	}

	/**
	 * @param allowDrag The allowDrag to set.
	 */
	public void setAllowDrag(boolean allowDrag)
	{
		this.allowDrag = allowDrag;
		if (this.allowDrag)
			setUpDND();
	}

	DragSource dragSource = null;

	/**
	 * Type handed to the transferable created in dragGestureRecognized.
	 */
	public static final String MIME_TYPE = "application/x-evbelix-dippanel";

	IOWLayoutConstraints constraints;

	/**
	 * The body runs at most once per panel, since dragSource stays non-null afterwards. It needs
	 * drag allowed, a process not on the server, and a drop-in panel at or above this panel. The
	 * drop target uses an OWFormDropListener and is created only when none is stored under DND_KEY
	 * yet.
	 */
	private void setUpDND()
	{
		if (allowDrag && !onServer && getParentDIP(this) != null && dragSource == null)
		{
			dragSource = new DragSource();
			dragSource.createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_COPY_OR_MOVE, this);
			if (((DropTarget)getClientProperty(DND_KEY)) == null)
			{
				putClientProperty(DND_KEY, new DropTarget(this, new OWFormDropListener(this, null)));
			}
		}
	}

	public void dragDropEnd(DragSourceDropEvent dsde)
	{
	}

	public void dragEnter(DragSourceDragEvent dsde)
	{
	}

	public void dragExit(DragSourceEvent dse)
	{
	}

	public void dragOver(DragSourceDragEvent dsde)
	{
	}

	public void dropActionChanged(DragSourceDragEvent dsde)
	{
	}

	//DropTargetListener methods 
	public void dragEnter(DropTargetDragEvent dtde)
	{
		dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
	}

	public void dragExit(DropTargetEvent dte)
	{
	}

	public void dragOver(DropTargetDragEvent dtde)
	{
	}

	public void dropActionChanged(DropTargetDragEvent dtde)
	{
	}

	//Drag Gesture Recognizer methods.
	public void dragGestureRecognized(DragGestureEvent e)
	{
		// The drag carries this panel in an OWDIPPanelDNDTransferable, and this panel receives the
		// drag source events, which it ignores. Errors from startDrag, such as a drag already in
		// progress, are printed and dropped.
		if (allowDrag)
		{
			OWDIPPanelDNDTransferable trans = new OWDIPPanelDNDTransferable(MIME_TYPE, "paneldrop",
				this);
			try
			{
				e.startDrag(DragSource.DefaultLinkDrop, trans, this);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
			}
		}
	}

	/**
	 * Starts at the given panel itself, so a panel that is itself a drop-in panel returns itself.
	 * Otherwise it returns the nearest ancestor implementing IOWGDropInPanel, or null at the root.
	 */
	public IOWGDropInPanel getParentDIP(OWFCParentPanel panel)
	{
		IOWGDropInPanel dip = null;
		Container comp = panel;
		while (comp != null)
		{
			if (comp instanceof IOWGDropInPanel)
				return (IOWGDropInPanel)comp;
			comp = comp.getParent();
		}
		return null;
	}

	/**
	 * The five web naming methods throw here, so these names can be read only from a subclass that
	 * overrides them.
	 */
	public void setWebReferencingName(String name)
	{
		throw new RuntimeException("setWebReferencingName:  should be overriden in WEBGUI " + getClass().getName());
	}

	public String getWebHashName()
	{
		throw new RuntimeException("getWebHashName:  should be overriden in WEBGUI " + getClass().getName());
	}

	public String getWebEncodedReferencingName()
	{
		throw new RuntimeException("getWebEncodedReferencingName:  should be overriden in WEBGUI " + getClass().getName());
	}

	public String getWebReferencingName()
	{
		throw new RuntimeException("getWebReferencingName:  should be overriden in WEBGUI " + getClass().getName());
	}

	public String getWebRuntimeName()
	{
		throw new RuntimeException("getWebRuntimeName:  should be overriden in WEBGUI " + getClass().getName());
	}

	public List<IOWRTComponent> getRTComponents()
	{
		return getRTComponentsinContainer(this);
	}

	/**
	 * Collects only direct children that implement IOWRTComponent. A JScrollPane child is first
	 * replaced by the view of its viewport, so a scrolled component counts as a direct child.
	 * Nested containers are not searched here; setComponentsProperty does the recursion. A null
	 * container gives null, and an empty one gives an empty list.
	 */
	public static List<IOWRTComponent> getRTComponentsinContainer(Container container)
	{
		if (container == null)
			return null;

		ArrayList comps = new ArrayList();
		Component sqlComps[] = container.getComponents();
		for (int i = 0; i < sqlComps.length; i++)
		{
			Component comp = sqlComps[i];
			if (comp instanceof JScrollPane)
			{
				comp = ((JScrollPane)comp).getViewport().getView();
			}
			if (comp instanceof IOWRTComponent)
			{
				comps.add((IOWRTComponent)comp);
			}
		}
		return comps;
	}

	public void setComponentsProperty(int propType, Object prop)
	{
		setComponentsProperty(null, propType, prop);
	}

	public void setComponentsProperty(Class clazz, int propType, Object prop)
	{
		setComponentsProperty(this, clazz, propType, prop);
	}

	/**
	 * Recurses depth first, so a child container's own children are set before the container
	 * itself. A null clazz matches every component; otherwise only instances of clazz or its
	 * subclasses are set. For example, flag 1 with Boolean.FALSE and a null clazz disables every
	 * nested IOWGComponent reached.
	 */
	public static void setComponentsProperty(IOWGContainer container, Class clazz, int propType,
		Object prop)
	{
		if (container == null)
			return;
		List<IOWRTComponent> rtComps = container.getRTComponents();
		for (IOWRTComponent comp : rtComps)
		{
			if (comp instanceof IOWGContainer)
				setComponentsProperty((IOWGContainer)comp, clazz, propType, prop);

			if (clazz == null || clazz.isAssignableFrom(comp.getClass()))
				setComponentProperty(comp, propType, prop);
		}
	}

	/**
	 * A value of the wrong type for the flag is skipped silently, as is a component that is not an
	 * IOWGComponent. Only an unknown flag throws.
	 */
	public static void setComponentProperty(IOWRTComponent comp, int propType, Object prop)
	{
		// 1 = enabled, 4 = visible, 2 = font, 3 = foreground
		if (propType == 1)
		{
			if (comp instanceof IOWGComponent && prop instanceof Boolean)
				((IOWGComponent)comp).setEnabled((Boolean)prop);
		}
		else if (propType == 4)
		{
			if (comp instanceof IOWGComponent && prop instanceof Boolean)
				((IOWGComponent)comp).setVisible((Boolean)prop);
		}
		else if (propType == 2)
		{
			if (comp instanceof IOWGComponent && prop instanceof Font)
				((IOWGComponent)comp).setFont((Font)prop);
		}
		else if (propType == 3)
		{
			if (comp instanceof IOWGComponent && prop instanceof Color)
				((IOWGComponent)comp).setForeground((Color)prop);
		}
		else
		{
			throw new RuntimeException("Invalid property flag: " + propType);
		}
	}

	private void showDebugInfo(String s)
	{
	}

	public void post_onActivate()
	{
		showDebugInfo("post_onActivate");
	}

	public void post_onClose()
	{
		showDebugInfo("post_onClose");
	}

	public void post_onClosing()
	{
		showDebugInfo("post_onClosing");
	}

	public void post_onCreate()
	{
		showDebugInfo("post_onCreate");
	}

	public void post_onDeactivate()
	{
		showDebugInfo("post_onDeactivate");
	}

	public void post_onInit()
	{
		showDebugInfo("post_onInit");
	}

	public void post_onShow()
	{
		showDebugInfo("post_onShow");
	}

	public void post_onVisible()
	{
		showDebugInfo("post_onVisible");
	}

	/**
	 * Once GUI defaults are set, texts are translated through the form resource.
	 */
	public void post_setGUIDefaults()
	{
		doI18n();
	}

	public void pre_onActivate()
	{
		showDebugInfo("pre_onActivate");
	}

	public void pre_onClose()
	{
		showDebugInfo("pre_onClose");
	}

	public void pre_onClosing()
	{
		showDebugInfo("pre_onClosing");
	}

	public void pre_onCreate()
	{
		showDebugInfo("pre_onCreate");
	}

	public void pre_onDeactivate()
	{
		showDebugInfo("pre_onDeactivate");
	}

	public void pre_onInit()
	{
		showDebugInfo("pre_onInit");
	}

	public void pre_onShow()
	{
		showDebugInfo("pre_onShow");
	}

	public void pre_onVisible()
	{
		showDebugInfo("pre_onVisible");
	}

	public void pre_setGUIDefaults()
	{
		showDebugInfo("pre_setGUIDefaults");
	}

	public void onShow()
	{
		showDebugInfo("onShow");
	}

	/**
	 * Returns early when isValidEvbelixForm returns false. Otherwise it translates through the
	 * form resource, then validates and repaints so the changed texts are laid out and shown.
	 */
	private void doI18n()
	{
		if (!isValidEvbelixForm())
			return;
		IOWFormResource fmResource = getFormResource();
		((OWFormResource)fmResource).doI18n();
		validate();
		repaint();
		invalidate();
	}

	/**
	 * Logs the error, then reports it by form type. Java GUI forms show a modal message with the
	 * exception text. Web forms build an error form from ERROR_FORM plus WEBGUI and hand the
	 * exception to it. The form is shown through the current launcher when there is one; otherwise
	 * it is put first in the controller's form list and made current. Any failure while reporting,
	 * including a missing controller, is only logged.
	 */
	public void handleException(Exception e)
	{
		String guiType;
		if (getFormType() == 2)
			guiType = "WEBGUI";
		else
			guiType = "JAVAGUI";

		log.error("Unhandled form error", e);
		try
		{
			if (guiType.equals("JAVAGUI"))
			{
				String message = "Java Exception";
				if (e != null)
					message = message + ": " + e.toString();

				// With a null parent the dialog uses a default frame and is centered on the
				// screen, not over this panel.
				JOptionPane.showMessageDialog(null, message);
			}
			else
			{
				IOWFormController controller = getFormController();
				IOWFormLauncher launcher = controller.getCurrentFormLauncher();
				IOWRuntimeForm errorForm;
				if (launcher != null)
				{
					// The error form class name is ERROR_FORM plus the GUI type. With the default,
					// that is "com.obviro.evbelix.runtime.OWFCDefaultErrorFormWEBGUI". The panel id
					// is the current time in milliseconds.
					errorForm = launcher.addPanel(ERROR_FORM + guiType, System.currentTimeMillis() + "");
					errorForm.setFormController(controller);
					launcher.showPanel(errorForm, true);
				}
				else
				{
					errorForm = (IOWRuntimeForm)OWUtility.newInstance(ERROR_FORM + guiType);
					errorForm.setFormController(controller);
					controller.setCurrentFormLauncher(launcher);
					controller.addFormAt(errorForm, 0);
					controller.setCurrentForm(errorForm);
				}
				errorForm.handleException(e);
			}
		}
		catch (Exception ex)
		{
			log.error("Could not handle unhandled form error", ex);
		}
	}

	/**
	 * Wraps the throwable so the same reporting path applies. The message shown then starts with
	 * the wrapper's class, followed by the cause's toString.
	 */
	public void handleException(Throwable e)
	{
		handleException(new Exception(e));
	}

	public void setLayoutConstraints(IOWLayoutConstraints constraints)
	{
		this.constraints = constraints;
	}

	public IOWLayoutConstraints getLayoutConstraints()
	{
		return constraints;
	}

	/**
	 * Only OWGridLayoutData is supported, and it becomes an OWGridLayout2 layout manager. Null or
	 * any other layout data throws RuntimeException.
	 */
	public void setLayoutData(IOWLayoutData data)
	{
		if (data != null && data instanceof OWGridLayoutData)
			this.setLayout(new OWGridLayout2((OWGridLayoutData)data));
		else
			throw new RuntimeException("Layouts other than IOWGridLayoutData not yet implemented");
	}

	public void setLayout(LayoutManager mgr)
	{
		super.setLayout(mgr);
	}

	/**
	 * Picks the thread by form type: OWFormThread for type 1 and OWWebFormThread for any other
	 * value.
	 */
	public IOWFormThread getFormThread(IOWFormThreadWork formThreadWork)
	{
		if (getFormType() == 1)
			return new OWFormThread(formThreadWork);
		else
			return new OWWebFormThread(formThreadWork);
	}

}
