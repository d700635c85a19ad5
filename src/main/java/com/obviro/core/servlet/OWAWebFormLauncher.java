package com.obviro.core.servlet;

import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncherModel;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherException;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherFormInfo;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Constructor;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The base form launcher for web implementation of a form launcher
 */
public abstract class OWAWebFormLauncher extends OWWebComponent implements IOWFormLauncherModel
{
    /**
     * User property under which each form keeps its OWFormLauncherFormInfo. putFormInfo writes it
     * and both getFormInfo variants read it.
     */
    private static final String FORM_INFO_KEY = "__owforminfokeyinternal";
    private static final Logger log = Logger.getLogger(OWAWebFormLauncher.class);

    private boolean _maximizeOnOpen = false;
    private boolean _centerOnOpen = false;

    /**
     * -1 means no view type has been set.
     */
    private int _viewType = -1;

    private Vector listeners = new Vector();

    private IOWFormController _formController;
    /**
     * -1 means no current child form.
     */
    protected int currentFormIndex = -1;

    protected OWWebForm webForm = null; // The associated web form

    /**
     * The basic collection of items
     */
    protected HashMap formMap;

    public OWAWebFormLauncher()
    {
        // Cache of launched forms, keyed by getFormKey(className, id). A form launched again with
        // the same key reuses the cached instance.
        formMap = new HashMap(50);
    }

    /**
     * Returns the Javascript type of the form launcher
     */
    public String getJSType()
    {
        return "WT_FORM_LAUNCHER";
    }

    /**
     * Method to remove a panel
     */
    public abstract void removePanel(String p_className, String p_id);

    /**
     * Method to get a panel
     */
    public abstract IOWLaunchableFrame getPanelContainer(String className, String id);

    /**
     * Method t show a panel
     */
    public abstract void showPanel(Object[] pArgs, boolean bwSession) throws Exception;

    /**
     * Removes the panel named by the class name and the id (a string or a table holding "id")
     */
    public void removePanel(Object[] args)
    {
        // A null argument array removes nothing.
        if (args == null)
        {
            return;
        }

        // args[1] is either the id string or a table holding it under "id". Any other type,
        // including null, removes nothing.
        if (args.length > 1)
        {
            if (args[1] instanceof String)
            {
                removePanel(args[0].toString(), args[1].toString());
            }
            else if (args[1] instanceof Hashtable)
            {
                if (((Hashtable) args[1]).get("id") != null)
                {
                    String id = (String) ((Hashtable) args[1]).get("id");
                    removePanel(args[0].toString(), id);
                }
                else
                {
                    // A table without "id" falls back to the empty id, which getFormKey maps to
                    // the bare class name.
                    removePanel(args[0].toString(), "");
                }
            }
        }
        else
        {
            // With only a class name the form is removed under the empty id.
            removePanel(args[0].toString(), "");
        }
    }

    protected void addFormLauncherProp(IOWRuntimeForm _wf)
    {
        // Only OWFCParentPanel forms receive a back-reference to this launcher.
        if (_wf instanceof OWFCParentPanel)
        {
            ((OWFCParentPanel) _wf).setFormLauncher(this);
        }
    }

    /**
     * Sets the form controller for the container
     * 
     * @param p_formController the form controller
     */
    public void setFormController(IOWFormController p_formController)
    {
        // A null controller is ignored, and the previous one is kept.
        if (p_formController != null)
        {
            _formController = p_formController;
        }
    }

    /**
     * Returns the form controller for the container
     */
    public IOWFormController getFormController()
    {
        // Created lazily on first access, so this getter never returns null.
        if (_formController == null)
        {
            _formController = new OWFormController(false);
            setFormController(_formController);
        }
        return _formController;
    }

    /**
     * Sets the current child form index of the form launcher
     */
    public void setCurrentFormIndex(int p_formIndex)
    {
        currentFormIndex = p_formIndex;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.obviro.runtime.IOWRuntimeForm#getRTComponents()
     */
    public List<IOWRTComponent> getRTComponents()
    {
        return OWFCParentPanel.getRTComponentsinContainer(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.obviro.runtime.IOWRuntimeForm#setComponentsProperty(int, java.lang.Object)
     */
    public void setComponentsProperty(int p_propertyId, Object p_value)
    {
        OWFCParentPanel.setComponentsProperty(this, null, p_propertyId, p_value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.obviro.runtime.IOWRuntimeForm#setComponentsProperty(java.lang.Class, int, java.lang.Object)
     */
    public void setComponentsProperty(Class p_class, int p_propertyId, Object p_value)
    {
        OWFCParentPanel.setComponentsProperty(this, p_class, p_propertyId, p_value);
    }

    /**
     * Always returns null.
     */
    public String[] getFormNames()
    {
        return null;
    }

    /**
     * Below are the methods which are used to inform listeners about changes to the form cache.
     */

    /**
     * Adds a property change listener to the necessary process
     */
    public void addPropertyChangeListener(PropertyChangeListener p_listener)
    {
        listeners.addElement(p_listener);
    }

    /**
     * Remmoves a property change listener from the necessary places
     * 
     */
    public void removePropertyChangeListener(PropertyChangeListener p_listener)
    {
        listeners.removeElement(p_listener);
    }

    /**
     * Queues a full refresh first so the browser re-renders the frames. Listeners are then called
     * in registration order on the current thread; one that throws stops the rest.
     */
    protected void informListChangeListener(String pOldListName, String pNewListName)
    {
        // Indicate to rendering that the frames have been changed
        addInternalChange(new OWInternalRefreshAllChange(this, "FormLauncher.informListChangeListener",
            pNewListName));

        // See if this is affecting any listeners
        if (log.isDebugEnabled())
        {
            log.debug("\n\n\nOWWebFormLauncher: informListChangeLister START");
        }
        if (listeners.size() > 0)
        {
            PropertyChangeEvent pEvt = new PropertyChangeEvent(this, "FormListChange", pOldListName,
                pNewListName);
            Enumeration enumL = listeners.elements();
            PropertyChangeListener l = null;
            while (enumL.hasMoreElements())
            {
                l = (PropertyChangeListener) enumL.nextElement();
                if (log.isDebugEnabled())
                {
                    log.debug("\n\n\nOWWebFormLauncher: posting to : " + l.getClass().getName());
                }
                l.propertyChange(pEvt);
            }
        }
        else
        {
            if (log.isDebugEnabled())
            {
                log.debug("\n\n\nOWWebFormLauncher: NOTHING TO NOTIFY\n\n\n");
            }
        }
    }

    protected void setFormLauncherOnMainFormController(IOWFormLauncher formLauncher)
    {
        IOWRuntimeForm parentForm = null;
        // A launcher with no parent form updates no controller.
        parentForm = OWRuntimeFormUtil.getParentForm(formLauncher);
        if (parentForm != null)
        {
            parentForm.getFormController().setCurrentFormLauncher(formLauncher);
        }
    }

    /**
     * Util method to get a key to store a form
     */
    public String getFormKey(IOWRuntimeForm _runtimeForm)
    {
        return getFormKey(_runtimeForm.getClass().getName(), _runtimeForm.getId());
    }

    /**
     * Marker returns the original key
     */
    public String getFormKey(Object[] pArgs)
    {
        // The first argument is a form, or a class name optionally followed by an id string.
        if (pArgs[0] instanceof IOWRuntimeForm)
        {
            return getFormKey((IOWRuntimeForm) pArgs[0]);
        }
        else
        {
            // A blank or missing id means the key is the class name alone.
            if ((pArgs.length > 1) && (((String) pArgs[1]).trim().length() > 0))
            {
                return getFormKey((String) pArgs[0], (String) pArgs[1]);
            }
            else
            {
                // Returned exactly as given, not passed through formatClassName as the
                // two-argument getFormKey does.
                return (String) pArgs[0];
            }
        }
    }

    public void setCurrentWebForm(OWWebForm pWebForm)
    {
        this.webForm = pWebForm;
    }

    public OWWebForm getCurrentWebForm()
    {
        return this.webForm;
    }

    /**
     * Util method to get a key to store a form
     */
    public String getFormKey(String p_className, String p_formId)
    {
        // A null or blank id gives the formatted class name alone. Otherwise the key is "name,id"
        // with the id untrimmed: for a formatted name F, id "3" gives "F,3" and id " 3" gives "F,
        // 3".
        String className = OWRuntimeFormUtil.formatClassName(p_className);
        if (p_formId == null || p_formId.trim().length() == 0)
        {
            if (log.isDebugEnabled())
            {
                log.debug("OWWebFormLauncher getFormKey -> Input : " + p_className + " Output: " + className);
            }
            return className;
        }
        else
        {
            if (log.isDebugEnabled())
            {
                log.debug("OWWebFormLauncher getFormKey -> Input : " + p_className + "," + p_formId
                    + " Output: " + className + "," + p_formId);
            }
            return className + "," + p_formId;
        }
    }

    /**
     * Not implemented.
     */
    public void setFormIcon(OWImageInfo _icon)
    {
    }

    /**
     * Not implemented.
     */
    public void setFormImage(OWImageInfo _image)
    {
    }

    /**
     * Not implemented.
     */
    public void setImage(OWImageInfo _image)
    {
    }

    /**
     * Not implemented.
     */
    public OWImageInfo getImage()
    {
        return null;
    }

    /**
     * Not implemented.
     */
    public void setBusy(boolean _busy)
    {
    }

    /**
     * Adds a flag as to whether it should center on open.
     */
    public void setCenterOnOpen(boolean _centerOnOpen)
    {
        this._centerOnOpen = _centerOnOpen;
    }

    /**
     * Returns a boolean flag as to whether it should center on open.
     */
    public boolean isCenterOnOpen()
    {
        return _centerOnOpen;
    }

    /**
     * Adds a flag as to whether it should maximize on open.
     */
    public void setMaximizeOnOpen(boolean _maximizeOnOpen)
    {
        this._maximizeOnOpen = _maximizeOnOpen;
    }

    /**
     * Returns a boolean flag as to whether it should maximize on open.
     */
    public boolean isMaximizeOnOpen()
    {
        return _maximizeOnOpen;
    }

    /**
     * Sets the type of the view.
     */
    public void setViewType(int _viewType)
    {
        this._viewType = _viewType;
    }

    /**
     * Returns the type of the view.
     */
    public int getViewType()
    {
        return _viewType;
    }

    /**
     * Not implemented.
     */
    public void addNavigationControl(String name, int viewType)
    {
    }

    /**
     * Not implemented.
     */
    public void removeNavigationControl(String name)
    {
    }

    /**
     * Not implemented.
     */
    public void addNavigationControl(Object[] args)
    {
    }

    /**
     * Not implemented.
     */
    public void removeNavigationControl(Object[] args)
    {
    }

    /**
     * Not implemented, always returns null.
     */
    public Vector getAllFrameId()
    {
        if (log.isDebugEnabled())
        {
            log.debug("OWWebFormLauncherTODO (Jordan): This should be implemented!");
        }
        return null;
    }

    /**
     * Not implemented.
     */
    public void cascadeAll()
    {
    }

    /**
     * Not implemented.
     */
    public void tileAll()
    {
    }

    /**
     * Returns a single empty argument.
     */
    public String[] getArgs()
    {
        // One empty string, not an empty array.
        return new String[]
        {
            ""
        };
    }

    /**
     * args holds the class name, the form id and, optionally, a property table. Without the table
     * only the frame title is resynchronised.
     */
    public void setFormProps(Object[] args) throws RuntimeException
    {
        if (args.length > 2)
        {
            setFormProps((String) args[0], (String) args[1], (Hashtable) args[2]);
        }
        else
        {
            setFormProps((String) args[0], (String) args[1], null);
        }
    }

    /**
     * Copies "_title", "_toolTipText" and "_iconInfo" into the stored form info, skipping values
     * of another type, then pushes the title to the open frame.
     */
    public void setFormProps(String pClassName, String pFormId, Hashtable pFormProps)
        throws RuntimeException
    {
        if (log.isDebugEnabled())
        {
            log.debug(" OWWebFormLauncher.setFormProps  START");
            log.debug(" OWWebFormLauncher.setFormProps  CN: " + pClassName + " id: " + pFormId);
            log.debug(" OWWebFormLauncher.setFormProps  Thread is " + Thread.currentThread().getName());
        }
        OWFormLauncherFormInfo _formInfo = getFormInfo(pClassName, pFormId);
        if (log.isDebugEnabled())
        {
            log.debug(" OWWebFormLauncher.setFormProps  _formInfo is " + _formInfo);
        }

        if (log.isDebugEnabled() && (pFormProps == null || _formInfo == null))
        {
            if (pFormProps == null)
            {
                log.debug("pFormProps is null");
            }
            if (_formInfo == null)
            {
                log.debug("pFormProps is null");
            }
        }

        // now update the info
        if (pFormProps != null && _formInfo != null)
        {
            // title
            Object tmpObj = pFormProps.get("_title");
            if (log.isDebugEnabled())
            {
                log.debug(" OWWebFormLauncher.setFormProps  Form Props title is : " + tmpObj);
            }
            // The instanceof test is false for null as well.
            if (tmpObj != null && (tmpObj instanceof String))
            {
                _formInfo.setTitle((String) tmpObj);
            }
            // tool tip
            tmpObj = pFormProps.get("_toolTipText");
            if (tmpObj != null && (tmpObj instanceof String))
            {
                _formInfo.setToolTipText((String) tmpObj);
            }
            // icon info
            tmpObj = pFormProps.get("_iconInfo");
            if (tmpObj != null && (tmpObj instanceof OWImageInfo))
            {
                _formInfo.setIconInfo((OWImageInfo) tmpObj);
            }
        }

        // now sync with the actual window
        IOWLaunchableFrame frame = getPanelContainer(pClassName, pFormId);
        String title = null;
        if (frame != null)
        {
            if (log.isDebugEnabled())
            {
                log.debug("!!!!!OWWebFormLauncher.setFormProps  Frame is : " + frame.getClass().getName());
            }
            title = _formInfo.getTitle();
            if (log.isDebugEnabled())
            {
                log.debug(" OWWebFormLauncher.setFormProps Current title of frame : " + title + " Frame is : "
                    + frame.getClass().getName());
            }
            // A null title leaves the frame's current title untouched. When present, the title
            // goes to both the runtime form and its web form so the two stay in step.
            if (title != null)
            {
                ((IOWRuntimeForm) frame).setTitle(title);
                ((IOWFormWEBGUI) frame).getWebForm().setTitle(title);

                if (log.isDebugEnabled())
                {
                    log.debug(" OWWebFormLauncher.setFormProps  title set to: " + title + " Frame is : "
                        + frame.getClass().getName() + "hash: " + frame.hashCode());
                }
            }
            if (log.isDebugEnabled())
            {
                log.debug(" OWWebFormLauncher.setFormProps  END");
            }
            return;
        }
        else
        {
            if (log.isDebugEnabled())
            {
                log.debug(" OWWebFormLauncher.setFormProps  Frame is NULL");
            }
            // Thrown when no frame exists for this class name and id, even after the form info has
            // been updated.
            throw new RuntimeException("Web form is not in a launcher");
        }
    }

    /**
     * Defined by the interface. Returns the related form info for the specific form using the current dynamic
     * name of the form.
     * 
     * @param className class name of the form to be retreived
     * @param frameId Id of the frame being retrieved
     */
    public OWFormLauncherFormInfo getFormInfo(String className, String frameId)
    {
        // The key is built the same way createPanel stores forms, so the class name and id must
        // match those used at launch.
        return (OWFormLauncherFormInfo) getFormByKey(getFormKey(className, frameId)).getUserProperty(
            FORM_INFO_KEY);
    }

    /**
     * Marker, returns the related form info for the specific form using the original name of the form
     */
    public OWFormLauncherFormInfo getFormInfo(IOWLaunchableFrame frame)
    {
        // Reads the info straight from the frame, with no cache lookup.
        return (OWFormLauncherFormInfo) ((IOWRuntimeForm) frame).getUserProperty(FORM_INFO_KEY);
    }

    /**
     * Places the information about the form into the form.
     * Sets up the title and icons.
     * 
     * @param form - the form
     * @param className - the class name
     * @param frameId - the frame id. Can be null
     * @param formProperties properties from the MContainer. Title, ToolTipText and IconInfo are the only interest
     *            here.
     */
    protected void putFormInfo(IOWRuntimeForm form, String className, String frameId, Hashtable formProperties)
        throws Exception
    {
        // A null form is ignored.
        if (form == null)
        {
            return;
        }
        // Existing info is reused. Otherwise it is built from the class name.
        OWRuntimeFormInfo formInfo = (OWRuntimeFormInfo) form.getUserProperty(FORM_INFO_KEY);
        if (formInfo == null)
        {
            formInfo = OWRuntimeFormUtil.getRuntimeInfoForForm(className);
        }

        // Replaced on every call, so the stored info always carries the latest frame id.
        form.putUserProperty(FORM_INFO_KEY, new OWFormLauncherFormInfo(formInfo, frameId));

        // Runs after the info is stored so that getFormInfo finds it. This throws when the form
        // has no frame in the launcher.
        setFormProps(className, frameId, formProperties);
    }

    /**
     * Implements the method from the interface, by just forwarding to other methods in this class
     * 
     * @param form the runtime form to be displayed
     */
    public void showPanel(IOWRuntimeForm form, boolean bwSession) throws Exception
    {
        // Argument order is class name, id or property table, then the session flag as a Boolean.
        showPanel(new Object[]
        {
            form.getClass().getName(), form.getId(), new Boolean(bwSession)
        });
    }

    /**
     * @see com.obviro.common.widget.components.formlauncher.IOWFormLauncherModel#showPanel(String, String)
     */
    public void showPanel(String pClassName, String pId) throws Exception
    {
        showPanel(pClassName, pId, false);
    }

    /**
     * @param pClassName
     * @param pFormProps
     */
    public void showPanel(String pClassName, Hashtable pFormProps) throws Exception
    {
        showPanel(pClassName, pFormProps, false);
    }

    /**
     * @param pClassName
     * @param pFormProps
     * @param bwSession
     */
    public void showPanel(String pClassName, Hashtable pFormProps, boolean bwSession) throws Exception
    {
        showPanel(new Object[]
        {
            pClassName, pFormProps, new Boolean(bwSession)
        });
    }

    /**
     * Forwards to the main show panel.
     */
    public void showPanel(String pClassName, String pId, boolean bwSession) throws Exception
    {
        showPanel(new Object[]
        {
            pClassName, pId, new Boolean(bwSession)
        });
    }

    /**
     * Pass through to the main show panel
     * 
     * @param pArgs
     */
    public void showPanel(Object[] pArgs) throws Exception
    {
        showPanel(pArgs, false);
    }

    /**
     * Forwards to showDialog(Object[]) and returns an empty string.
     */
    public String showDialog(String className, String id) throws Exception
    {
        showDialog(new Object[]
        {
            className, id
        });
        // The result is always the empty string, whatever the dialog returns.
        return "";
    }

    /**
     * Forwards to showDialog(Object[]) and returns an empty string.
     */
    public String showDialog(String className, Hashtable formProps) throws Exception
    {
        showDialog(new Object[]
        {
            className, formProps
        });
        return "";
    }

    /**
     * Define the form name in mapping fashion
     * 
     * 
     * @param _runtimeForm IOWRuntimeForm
     * @return String - the class name as it goes in the mapping
     */
    protected String getFormName(IOWRuntimeForm _runtimeForm)
    {
        return getFormName(_runtimeForm.getClass().getName());
    }

    /**
     * Define the form name in mapping fashion
     * 
     * @param _className form name classname
     * @return String - the class name in mapping
     */
    protected String getFormName(String _className)
    {
        return OWRuntimeFormUtil.formatClassName(_className);
    }

    /**
     * Creates the panel with this class name and ID. This will check against the form cache for multi launches
     * 
     * @param _className the class name to be created
     * @param _id the container id of this form
     */
    protected IOWRuntimeForm createPanel(String _className, String _id)
    {
        Hashtable formProperties = new Hashtable();
        formProperties.put("id", _id);
        return createPanel(_className, formProperties);
    }

    /**
     * Creates the panel with this class name and ID. This cheks the form cache before creation.
     * 
     * @param _className
     * @param _formProperties
     */
    protected IOWRuntimeForm createPanel(String _className, Hashtable _formProperties)
    {
        IOWRuntimeForm _wt = null;
        String l_runtimeFormName = getFormName(_className);
        // The id comes from the "id" entry. With no table the id is the empty string; a table
        // without "id" gives null, which getFormKey treats like a blank id.
        String _id = (_formProperties != null) ? (String) _formProperties.get("id") : "";
        try
        {
            // A new form is created only when nothing is cached under this key.
            if (formMap.get(getFormKey(l_runtimeFormName, _id)) == null)
            {
                // The class loaded is the formatted name plus "WEBGUI"; for formatted name F this
                // is FWEBGUI.
                Class c = OWUtility.getClass(l_runtimeFormName + "WEBGUI"); // Has to be a UI
                                                                            // *runtime* form
                if ((_formProperties != null && _formProperties.size() == 1)
                    && ((String) _formProperties.get("id") != null))
                {
                    // A table holding only "id" uses the String constructor. Any other table, or
                    // none, uses the Hashtable constructor with that table.
                    Constructor con = c.getConstructor(new Class[]
                    {
                        String.class
                    });
                    _wt = (IOWRuntimeForm) con.newInstance(new Object[]
                    {
                        _id
                    });
                }
                else
                {
                    Constructor con = c.getConstructor(new Class[]
                    {
                        Hashtable.class
                    });
                    _wt = (IOWRuntimeForm) con.newInstance(new Object[]
                    {
                        _formProperties
                    });
                }

                // Cached under the same key that was checked above.
                formMap.put(getFormKey(l_runtimeFormName, _id), _wt);
                // Overrides any id the constructor derived.
                _wt.setId(_id);

                if (log.isDebugEnabled())
                {
                    log.debug("Adding " + _wt.getTitle() + " view LoadFOrms2222");
                }
            }
            else
            {
                // In multi launch scenario
                _wt = (IOWRuntimeForm) formMap.get(getFormKey(l_runtimeFormName, _id));
            }
            // Abort launch check
            Boolean abortLaunch = (Boolean) _wt.getUserProperty("_abortLaunch");
            // Checked on both new and cached forms.
            if (abortLaunch != null && (abortLaunch.booleanValue() == true))
            {
                formMap.remove(getFormKey(l_runtimeFormName, _id));
                _wt = null;
                throw new OWFormLauncherException(this, 1);
            }
        }
        catch (Exception e)
        {
            // Failures are printed, not rethrown. The result is null when creation failed or the
            // launch was aborted, otherwise the new or cached form.
            e.printStackTrace();
        }
        return _wt;
    }

    /**
     * Returns the form from the cache with this key
     * 
     * @param key form key to be retrieved
     * @return IOWRuntimeForm the object from the cache
     */
    public IOWRuntimeForm getFormByKey(String key)
    {
        // Returns null when no form is cached under the key.
        return (IOWRuntimeForm) formMap.get(key);
    }

    /**
     * Method to access the frame by key in a marker
     */
    public IOWRuntimeForm getFormByKey(Object[] pArgs)
    {
        // pArgs[0] must already be a complete key as built by getFormKey.
        return getFormByKey((String) pArgs[0]);
    }
}
