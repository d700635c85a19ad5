/*
 * Runs a two-tab form for deploying rules as web services and for managing services already
 * deployed. One abstract panel holds the widget models and all behaviour, and a subclass supplies
 * screen data and model storage. Each user action arrives as a trigger name in handleTrigger,
 * which routes it to one handler. Handlers share state through user properties set up in
 * initPanel: the SOAP client, a debug flag, a confirmation flag, and caches of service
 * descriptions, service events, event details and expandable attribute tables. Deploy, update and
 * undeploy each pass through a yes/no step that disables input until it is answered.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.IOWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGPathSelect;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPane;
import com.obviro.common.widget.components.interfaces.IOWGTabbedPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.webservices.OWClientStubGenerator;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWSet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JScrollPane;

/**
 * Abstract so that a subclass supplies getScreenData, setScreenData, setReference, getReference,
 * readModel and the two-argument storeModel; trigger routing and all form behaviour live here.
 * Nearly every handler catches its own exceptions and prints them, so a failing server call or
 * widget lookup leaves the form open rather than ending the trigger.
 */
public abstract class OWDeploymentCenterGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
    @SuppressWarnings({"deprecation"}) @Override
    public void onShow() {
        super.onShow();
    }

    private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;

    public abstract void getScreenData();
    public abstract void setScreenData();
    public abstract void setReference(boolean pReference);
    public abstract boolean getReference();

	/**
	 * Starts equal to the title that getRuntimeFormInfo reports. setTitle overwrites it, so
	 * getTitle returns the last value set rather than that default.
	 */
	protected String WSDeploymentCenterForm_title = "Web Service Deployment Center";
	/**
	 * Widget references for the form. Most handlers reach widgets through setPropertyValue,
	 * getPropertyValue and callMethod, using string names equal to these field names.
	 * populateRuleList, populateEventListForRule and the empty-rule branch use the ruleList,
	 * eventList and refreshButton fields directly, so renaming a widget means changing both the
	 * field and every matching string.
	 */
	public IOWGStandardPanel WSDeploymentPanel = null;
	protected String refreshButton_text = new String();
	public IOWGButton refreshButton = null;
	protected String displayMessageLabel_text = new String();
	public IOWGLabel displayMessageLabel = null;
	public IOWGSplitPane deploymentSplitPane = null;
	public IOWGStandardPanel deploymentActionPanel = null;
	public IOWGTabbedPane deploymentTabbedPane = null;
	public IOWGTabbedPanel deployRuleAsServiceTabbedPane = null;
	public IOWGStandardPanel copyRulePanel = null;
	public IOWGSplitPane rulePanelSplitPane = null;
	public IOWGStandardPanel ruleSelectionSplitPaneTop = null;
	public IOWGStandardPanel ruleSelectionPanel = null;
	/**
	 * Each explorer widget has three models: a tree model for its nodes and two table models for
	 * column and row headers. The matching __...Init method builds them, keeps their root
	 * containers in the fields below and adds sample nodes to those roots.
	 */
	protected OWExplorerModel ruleListStyleModel = null;
	protected OWExplorerTableModel ruleListColHeaderStyleModel = null;
	protected OWExplorerTableModel ruleListRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer ruleListStyleRoot = null;
	protected IOWExplorerNodeContainer ruleListColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer ruleListRowHeaderStyleRoot = null;
	protected String ruleList_selectedItem = new String();
	protected String ruleList_selectedText = new String();
	protected String ruleList_selectedValue = new String();
	public IOWGDataWidget ruleList = null;
	public IOWGStandardPanel deployServiceDetailSplitPaneBottom = null;
	public IOWGStandardPanel deployServiceDetailPanel = null;
	protected String deployServiceDescriptionTextArea_text = new String();
	public IOWGTextArea deployServiceDescriptionTextArea = null;
	public JScrollPane deployServiceDescriptionTextAreaSCROLLPANE = null;
	public IOWGStandardPanel createStubsOptionPanel = null;
	protected String createStubsPathSelect_text = new String();
	public IOWGPathSelect createStubsPathSelect = null;
	protected boolean createStubsCheckBox_selected;
	protected String createStubsCheckBox_text = new String();
	public IOWGCheckBox createStubsCheckBox = null;
	public IOWGStandardPanel deployButtonPanel = null;
	protected String deployServiceConfirmLabel_text = new String();
	public IOWGLabel deployServiceConfirmLabel = null;
	protected String deployNoButton_text = new String();
	public IOWGButton deployNoButton = null;
	protected String deployYesButton_text = new String();
	public IOWGButton deployYesButton = null;
	protected String deployServiceButton_text = new String();
	public IOWGButton deployServiceButton = null;
	protected String deployServiceIDTextField_text = new String();
	public IOWGTextField deployServiceIDTextField = null;
	protected String deployServiceDescriptionLabel_text = new String();
	public IOWGLabel deployServiceDescriptionLabel = null;
	protected String deployServiceIDLabel_text = new String();
	public IOWGLabel deployServiceIDLabel = null;
	public IOWGTabbedPanel deployedServiceTabbedPane = null;
	public IOWGStandardPanel copyServicePanel = null;
	public IOWGSplitPane servicePanelSplitPane = null;
	public IOWGStandardPanel serviceSplitPaneTop = null;
	public IOWGStandardPanel serviceIDListPanel = null;
	protected OWExplorerModel serviceIDListStyleModel = null;
	protected OWExplorerTableModel serviceIDListColHeaderStyleModel = null;
	protected OWExplorerTableModel serviceIDListRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer serviceIDListStyleRoot = null;
	protected IOWExplorerNodeContainer serviceIDListColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer serviceIDListRowHeaderStyleRoot = null;
	protected String serviceIDList_selectedItem = new String();
	protected String serviceIDList_selectedText = new String();
	protected String serviceIDList_selectedValue = new String();
	public IOWGDataWidget serviceIDList = null;
	public IOWGStandardPanel serviceDetailSplitPaneBottom = null;
	public IOWGStandardPanel serviceDetailPanel = null;
	protected String displayRuleNameLabel_text = new String();
	public IOWGLabel displayRuleNameLabel = null;
	public IOWGStandardPanel recreateStubsOptionPanel = null;
	protected String recreateStubsPathSelect_text = new String();
	public IOWGPathSelect recreateStubsPathSelect = null;
	protected boolean recreateStubsCheckBox_selected;
	protected String recreateStubsCheckBox_text = new String();
	public IOWGCheckBox recreateStubsCheckBox = null;
	public IOWGStandardPanel serviceButtonPanel = null;
	protected String updateServiceNoButton_text = new String();
	public IOWGButton updateServiceNoButton = null;
	protected String updateServiceYesButton_text = new String();
	public IOWGButton updateServiceYesButton = null;
	protected String updateServiceConfirmLabel_text = new String();
	public IOWGLabel updateServiceConfirmLabel = null;
	protected String undeployServiceConfirmLabel_text = new String();
	public IOWGLabel undeployServiceConfirmLabel = null;
	protected String undeployNoButton_text = new String();
	public IOWGButton undeployNoButton = null;
	protected String undeployYesButton_text = new String();
	public IOWGButton undeployYesButton = null;
	protected String undeployServiceButton_text = new String();
	public IOWGButton undeployServiceButton = null;
	protected String updateServiceButton_text = new String();
	public IOWGButton updateServiceButton = null;
	protected String serviceDescriptionTextArea_text = new String();
	public IOWGTextArea serviceDescriptionTextArea = null;
	public JScrollPane serviceDescriptionTextAreaSCROLLPANE = null;
	protected String serviceDescriptionLabel_text = new String();
	public IOWGLabel serviceDescriptionLabel = null;
	protected String ruleNameLabel_text = new String();
	public IOWGLabel ruleNameLabel = null;
	public IOWGStandardPanel deploymentInfoPanel = null;
	public IOWGStandardPanel copyEventPanel = null;
	public IOWGSplitPane eventPanelSplitPane = null;
	public IOWGStandardPanel eventSelectionSplitPaneTop = null;
	public IOWGStandardPanel eventSelectionPanel = null;
	protected String selectAllEventsButton_text = new String();
	public IOWGButton selectAllEventsButton = null;
	protected OWExplorerModel eventListStyleModel = null;
	protected OWExplorerTableModel eventListColHeaderStyleModel = null;
	protected OWExplorerTableModel eventListRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer eventListStyleRoot = null;
	protected IOWExplorerNodeContainer eventListColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer eventListRowHeaderStyleRoot = null;
	protected String eventList_selectedItem = new String();
	protected String eventList_selectedText = new String();
	protected String eventList_selectedValue = new String();
	public IOWGDataWidget eventList = null;
	public IOWGStandardPanel eventDetailSplitPaneBottom = null;
	public IOWGStandardPanel eventDetailPanel = null;
	protected OWExplorerModel eventAttributeTreeStyleModel = null;
	protected OWExplorerTableModel eventAttributeTreeColHeaderStyleModel = null;
	protected OWExplorerTableModel eventAttributeTreeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer eventAttributeTreeStyleRoot = null;
	protected IOWExplorerNodeContainer eventAttributeTreeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer eventAttributeTreeRowHeaderStyleRoot = null;
	protected String eventAttributeTree_selectedItem = new String();
	protected String eventAttributeTree_selectedText = new String();
	protected String eventAttributeTree_selectedValue = new String();
	public IOWGDataWidget eventAttributeTree = null;

	/**
	 * Every constructor calls onGenericCreate after the superclass constructor, so the four
	 * explorer models and their named styles exist before any trigger handler looks up a style or
	 * adds nodes.
	 */
	public OWDeploymentCenterGENERIC()
	{
		super();
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Differs from the no-argument constructor only in setting the id first, before the framework
	 * name and the models.
	 */
	public OWDeploymentCenterGENERIC(String pId)
	{
		super();
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * The form properties go only to the superclass constructor; nothing in this class reads them
	 * afterwards.
	 */
	public OWDeploymentCenterGENERIC(Hashtable pFormProps)
	{
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	@Override
    public void onCreate()
	{
		super.onCreate();
	}

	@Override
    public void onClose()
	{
		super.onClose();
	}

	/**
	 * Each init method writes only its own model fields, so these four calls could run in any
	 * order; together they give every explorer widget its styles before first use.
	 */
	public void onGenericCreate()
	{
		__ruleListInit();
		__serviceIDListInit();
		__eventListInit();
		__eventAttributeTreeInit();
	}

	@Override
	public void initListeners() throws Exception
	{

	}

	public abstract Vector readModel(String pModelName);
	/**
	 * Forwards with a null model name to the abstract overload. action() reaches this method by
	 * passing its OWEvent.
	 */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		storeModel(null, pRuntimeObject);
	}
	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);

	/**
	 * Fixed design width, paired with getFormHeight below; nothing here computes or scales either
	 * value.
	 */
	public int getFormWidth()
	{
		return(670);
	}

	public int getFormHeight()
	{
		return(453);
	}

	/**
	 * Routes a trigger name to its handler by exact string match. A name that contains a dot goes
	 * straight to the superclass and skips every local match, so local trigger names must stay
	 * free of dots. Each local branch runs its handler, then calls setUseGetScreenData(false) when
	 * a form controller exists, then returns. A name that matches nothing falls through without
	 * any effect. For example, "deployButtonPressedTrigger" runs deployButtonPressed, clears that
	 * flag and returns.
	 */
	@Override
	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			if (pTriggerName.indexOf(".") > -1)
			{
				super.handleTrigger(pTriggerName);
				return;
			}
			// Names in the WS... branches must equal the strings passed to setOnMouseClick in the
			// __...Init methods. This one belongs to eventDetailStyle in the attribute tree, so a
			// click on an attribute node lands here.
			if (pTriggerName.equals("WSEventAttributeSelectedTrigger"))
			{
				checkEventAttributeSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Raised by clicks on serviceStyle nodes in serviceIDList, as set in
			// __serviceIDListInit.
			if (pTriggerName.equals("WSServiceSelectedTrigger"))
			{
				checkServiceSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Raised by clicks on eventStyle nodes in eventList. selectAllEventsButtonPressed
			// mutes this trigger while it selects every node at once.
			if (pTriggerName.equals("WSEventSelectedTrigger"))
			{
				checkEventSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Raised by clicks on packageStyle nodes in ruleList; checkPackageSelected then clears
			// the event list instead of loading events.
			if (pTriggerName.equals("WSPackageSelectedTrigger"))
			{
				checkPackageSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Raised by clicks on ruleStyle nodes in ruleList; checkRuleSelected loads that rule's
			// events from the server.
			if (pTriggerName.equals("WSRuleSelectedTrigger"))
			{
				checkRuleSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Creates the SOAP client and every cache map. Other handlers read those user
			// properties, and some of them, such as deploymentTabbedPaneChanged, cast them without
			// a null check, so this trigger has to run before the others.
			if (pTriggerName.equals("WSInitTrigger"))
			{
				initPanel();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Reloads the rules on the server side and then repeats the full initPanel sequence,
			// which also empties every cache.
			if (pTriggerName.equals("refreshButtonTrigger"))
			{
				refreshAll();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("deploymentTabbedPaneTrigger"))
			{
				deploymentTabbedPaneChanged();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("ruleListSelectedTrigger"))
			{
				ruleListSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("deployNoButtonPressedTrigger"))
			{
				deployConfirmNoButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("deployYesButtonPressedTrigger"))
			{
				deployConfirmYesButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("deployButtonPressedTrigger"))
			{
				deployButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("checkServiceIDEnteredTrigger"))
			{
				checkToEnableDeployButton();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("createStubsClickedTrigger"))
			{
				createStubsClicked();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("serviceIDListSelectedTrigger"))
			{
				serviceIDListSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("serviceDescriptionChangedTrigger"))
			{
				checkToEnableUpdateButton();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("updateServiceNoButtonPressedTrigger"))
			{
				updateServiceConfirmNoButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("updateServiceYesButtonPressedTrigger"))
			{
				updateServiceConfirmYesButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("undeployNoButtonPressedTrigger"))
			{
				undeployConfirmNoButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("undeployYesButtonPressedTrigger"))
			{
				undeployConfirmYesButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("undeployButtonPressedTrigger"))
			{
				undeployButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("updateServiceButtonPressedTrigger"))
			{
				updateServiceButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			// Two steps in this order: the path selector first follows the recreate check box,
			// then the update button takes over the undeploy button's enabled state.
			if (pTriggerName.equals("recreateStubsClickedTrigger"))
			{
				recreateStubsSelected();
				checkToEnableUpdateButton();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("eventListSelectedTrigger"))
			{
				eventListSelected();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("selectAllEventsButtonPressedTrigger"))
			{
				selectAllEventsButtonPressed();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
			if (pTriggerName.equals("eventAttributeTreeClickedTrigger"))
			{
				eventAttributeTreeClicked();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		}
		catch (Exception _ex)
		{
			// Rethrows unchanged. The handlers catch their own exceptions, so what reaches here
			// comes mostly from the superclass route, from a controller call or from a null
			// trigger name.
			throw _ex;
		}
	}

	/**
	 * Looks only at direct child components. Each child that is an IOWRuntimeForm gets this form's
	 * controller before its own stopListeners runs, so nested forms stop with the same controller.
	 * Such children must also be OWFCParentPanel instances for the cast to succeed.
	 */
	@Override
    public void stopListeners() throws Exception
	{
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++)
		{
			if (_comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Static description of the form: short and full class name, title and icon. It needs no
	 * instance, so callers can read it before constructing the form.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _assocSet = new OWFormAssociationSet();
		Vector _paramVect = new Vector();
		_info.setFormName("OWDeploymentCenter");
		_info.setFullFormName("com.obviro.evbelix.webservices.OWDeploymentCenter");
		_info.setToolTipText("");
		_info.setTitle("Web Service Deployment Center");
		_imageInfo.setImageType("");
		_imageInfo.setPathType(0);
		_imageInfo.setEmpty(false);
		_imageInfo.setPath("com.obviro.common.images.sce_main_frame_icon");
		_info.setIconInfo(_imageInfo);
		return(_info);
	}

	public String getTitle()
	{
		return(WSDeploymentCenterForm_title);
	}

	/**
	 * Updates the superclass and the local field together, so getTitle and the displayed title
	 * stay in step.
	 */
	@Override
	public void setTitle(String pValue)
	{
		super.setTitle(pValue);
		WSDeploymentCenterForm_title = pValue;
	}

	/**
	 * Registers two node styles for ruleList, "ruleStyle" and "packageStyle", and seeds a sample
	 * package node holding a sample rule node. The style names are compared as strings in
	 * checkRuleSelected, checkPackageSelected, checkToEnableDeployButton and deployWebService, and
	 * populateRuleList passes them when it builds real nodes. Renaming a style here therefore has
	 * to be matched in all of those places.
	 */
	private void __ruleListInit()
	{
		IOWExplorerNode ruleList1ruleListStyleRootItem = null;
		IOWExplorerNodeContainer ruleList1ruleListStyleRootItemContainer = null;
		IOWExplorerNode ruleList2ruleList1ruleListStyleRootItemContainerItem = null;
		IOWExplorerNodeContainer ruleList2ruleList1ruleListStyleRootItemContainerItemContainer = null;

		ruleListStyleModel = new OWExplorerModel();
		ruleListColHeaderStyleModel = new OWExplorerTableModel(1);
		ruleListRowHeaderStyleModel = new OWExplorerTableModel(2);
		ruleListStyleRoot = ruleListStyleModel.getRoot();
		ruleListColHeaderStyleRoot = ruleListColHeaderStyleModel.getRoot();
		ruleListRowHeaderStyleRoot = ruleListRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo ruleList_ruleStyle = new OWExplorerStyleInfo();
		ruleList_ruleStyle.setDNDData(null);
		ruleList_ruleStyle.setOWBorder((null));
		ruleList_ruleStyle.setAccelerator((null));
		ruleList_ruleStyle.setActionCommand("");
		ruleList_ruleStyle.setBackground(new Color(237, 237, 255));
		ruleList_ruleStyle.setComponentAttribState(null);
		OWConstraintsInfo ruleList_ruleStyleconstraints = new OWConstraintsInfo();
		ruleList_ruleStyle.setConstraints(ruleList_ruleStyleconstraints);
		ruleList_ruleStyle.setDisabledIcon((null));
		ruleList_ruleStyle.setDisabledSelectedIcon((null));
		ruleList_ruleStyle.setEditable(false);
		ruleList_ruleStyle.setEnabled(true);
		ruleList_ruleStyle.setFont(new Font("Dialog.plain", 0, 12));
		ruleList_ruleStyle.setForeground(new Color(102, 102, 0));
		ruleList_ruleStyle.setGroupId(0);
		ruleList_ruleStyle.setHeight(0);
		ruleList_ruleStyle.setHelpID("");
		ruleList_ruleStyle.setHorizontalAlignment(2);
		ruleList_ruleStyle.setHorizontalTextPosition(4);
		OWImageInfo ruleList_ruleStyleicon = new OWImageInfo();
		ruleList_ruleStyleicon.setEmpty(false);
		ruleList_ruleStyleicon.setImageType("");
		ruleList_ruleStyleicon.setPath("com.obviro.common.images.ow_gen_rule_icon_16x16");
		ruleList_ruleStyleicon.setPathType(0);
		ruleList_ruleStyle.setIcon(ruleList_ruleStyleicon);
		ruleList_ruleStyle.setMenuWidget(0);
		ruleList_ruleStyle.setMessageID("");
		ruleList_ruleStyle.setMnemonic(0);
		ruleList_ruleStyle.setName("ruleStyle");
		ruleList_ruleStyle.setOnAction("");
		ruleList_ruleStyle.setOnDragOff((null));
		ruleList_ruleStyle.setOnDropOn((null));
		// A click on any node that carries ruleStyle raises this trigger, which handleTrigger
		// routes to checkRuleSelected.
		ruleList_ruleStyle.setOnMouseClick("WSRuleSelectedTrigger");
		ruleList_ruleStyle.setOnMouseDoubleClick("");
		ruleList_ruleStyle.setOnMousePopup("");
		ruleList_ruleStyle.setOnNodeCollapsed("");
		ruleList_ruleStyle.setOnNodeExpanded("");
		ruleList_ruleStyle.setOnNodeWillCollapse("");
		ruleList_ruleStyle.setOnNodeWillExpand("");
		ruleList_ruleStyle.setOpaque(true);
		ruleList_ruleStyle.setPressedIcon((null));
		ruleList_ruleStyle.setReserved1Tag("");
		ruleList_ruleStyle.setReserved2Tag("");
		ruleList_ruleStyle.setRolloverEnabled(false);
		ruleList_ruleStyle.setRolloverIcon((null));
		ruleList_ruleStyle.setRolloverSelectedIcon((null));
		ruleList_ruleStyle.setSelected(false);
		ruleList_ruleStyle.setSelectedIcon((null));
		ruleList_ruleStyle.setSort(0);
		ruleList_ruleStyle.setSourceKey((null));
		ruleList_ruleStyle.setSubThemeID("");
		ruleList_ruleStyle.setTableWidget(0);
		ruleList_ruleStyle.setTag("");
		ruleList_ruleStyle.setTargetKeys((null));
		ruleList_ruleStyle.setText("");
		ruleList_ruleStyle.setThemeCompID("");
		ruleList_ruleStyle.setThemeID("");
		ruleList_ruleStyle.setToolTipText("");
		ruleList_ruleStyle.setToolbarWidget(1);
		ruleList_ruleStyle.setVerticalAlignment(0);
		ruleList_ruleStyle.setVerticalTextPosition(0);
		ruleList_ruleStyle.setVisible(true);
		ruleList_ruleStyle.setWidth(0);
		ruleList_ruleStyle.setX(0);
		ruleList_ruleStyle.setY(0);
		ruleListStyleModel.addStyle(ruleList_ruleStyle);
		OWExplorerStyleInfo ruleList_packageStyle = new OWExplorerStyleInfo();
		ruleList_packageStyle.setDNDData(null);
		ruleList_packageStyle.setOWBorder((null));
		ruleList_packageStyle.setAccelerator((null));
		ruleList_packageStyle.setActionCommand("");
		ruleList_packageStyle.setBackground(new Color(230, 238, 238));
		ruleList_packageStyle.setComponentAttribState(null);
		OWConstraintsInfo ruleList_packageStyleconstraints = new OWConstraintsInfo();
		ruleList_packageStyle.setConstraints(ruleList_packageStyleconstraints);
		ruleList_packageStyle.setDisabledIcon((null));
		ruleList_packageStyle.setDisabledSelectedIcon((null));
		ruleList_packageStyle.setEditable(false);
		ruleList_packageStyle.setEnabled(true);
		ruleList_packageStyle.setFont(new Font("Dialog.plain", 0, 12));
		ruleList_packageStyle.setForeground(new Color(102, 102, 0));
		ruleList_packageStyle.setGroupId(0);
		ruleList_packageStyle.setHeight(0);
		ruleList_packageStyle.setHelpID("");
		ruleList_packageStyle.setHorizontalAlignment(2);
		ruleList_packageStyle.setHorizontalTextPosition(4);
		OWImageInfo ruleList_packageStyleicon = new OWImageInfo();
		ruleList_packageStyleicon.setEmpty(false);
		ruleList_packageStyleicon.setImageType("");
		ruleList_packageStyleicon.setPath("com.obviro.common.images.ow_closed_package_icon_16x16");
		ruleList_packageStyleicon.setPathType(0);
		ruleList_packageStyle.setIcon(ruleList_packageStyleicon);
		ruleList_packageStyle.setMenuWidget(0);
		ruleList_packageStyle.setMessageID("");
		ruleList_packageStyle.setMnemonic(0);
		ruleList_packageStyle.setName("packageStyle");
		ruleList_packageStyle.setOnAction("");
		ruleList_packageStyle.setOnDragOff((null));
		ruleList_packageStyle.setOnDropOn((null));
		// Package clicks go to checkPackageSelected, which empties the event list and re-evaluates
		// the deploy button.
		ruleList_packageStyle.setOnMouseClick("WSPackageSelectedTrigger");
		ruleList_packageStyle.setOnMouseDoubleClick("");
		ruleList_packageStyle.setOnMousePopup("");
		ruleList_packageStyle.setOnNodeCollapsed("");
		ruleList_packageStyle.setOnNodeExpanded("");
		ruleList_packageStyle.setOnNodeWillCollapse("");
		ruleList_packageStyle.setOnNodeWillExpand("");
		ruleList_packageStyle.setOpaque(true);
		ruleList_packageStyle.setPressedIcon((null));
		ruleList_packageStyle.setReserved1Tag("");
		ruleList_packageStyle.setReserved2Tag("");
		ruleList_packageStyle.setRolloverEnabled(false);
		ruleList_packageStyle.setRolloverIcon((null));
		ruleList_packageStyle.setRolloverSelectedIcon((null));
		ruleList_packageStyle.setSelected(false);
		ruleList_packageStyle.setSelectedIcon((null));
		ruleList_packageStyle.setSort(0);
		ruleList_packageStyle.setSourceKey((null));
		ruleList_packageStyle.setSubThemeID("");
		ruleList_packageStyle.setTableWidget(0);
		ruleList_packageStyle.setTag("");
		ruleList_packageStyle.setTargetKeys((null));
		ruleList_packageStyle.setText("");
		ruleList_packageStyle.setThemeCompID("");
		ruleList_packageStyle.setThemeID("");
		ruleList_packageStyle.setToolTipText("");
		ruleList_packageStyle.setToolbarWidget(1);
		ruleList_packageStyle.setVerticalAlignment(0);
		ruleList_packageStyle.setVerticalTextPosition(0);
		ruleList_packageStyle.setVisible(true);
		ruleList_packageStyle.setWidth(0);
		ruleList_packageStyle.setX(0);
		ruleList_packageStyle.setY(0);
		ruleListStyleModel.addStyle(ruleList_packageStyle);
		// The sample nodes give the tree visible content until populateRuleList clears the widget
		// and adds server data. They have empty names and values.
		ruleList1ruleListStyleRootItem = new OWExplorerNode();
		ruleList1ruleListStyleRootItem.setText("Sample Package Name");
		ruleList1ruleListStyleRootItem.setName("");
		ruleList1ruleListStyleRootItem.setStyleID("ruleStyle");
		ruleList1ruleListStyleRootItem.setValue("");
		ruleList1ruleListStyleRootItemContainer = new OWExplorerNodeContainer(ruleList1ruleListStyleRootItem);
		ruleListStyleRoot.add(ruleList1ruleListStyleRootItemContainer);
		ruleList2ruleList1ruleListStyleRootItemContainerItem = new OWExplorerNode();
		ruleList2ruleList1ruleListStyleRootItemContainerItem.setText("Sample Rule Name");
		ruleList2ruleList1ruleListStyleRootItemContainerItem.setName("");
		ruleList2ruleList1ruleListStyleRootItemContainerItem.setStyleID("ruleStyle");
		ruleList2ruleList1ruleListStyleRootItemContainerItem.setValue("");
		ruleList2ruleList1ruleListStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(ruleList2ruleList1ruleListStyleRootItemContainerItem);
		ruleList1ruleListStyleRootItemContainer.add(ruleList2ruleList1ruleListStyleRootItemContainerItemContainer);
	}

	/**
	 * Registers the single style "serviceStyle" for serviceIDList. checkServiceSelected and
	 * checkToEnableUndeployButton match that name, and populateServiceList assigns it to every
	 * real service node.
	 */
	private void __serviceIDListInit()
	{
		IOWExplorerNode serviceIDList1serviceIDListStyleRootItem = null;
		IOWExplorerNodeContainer serviceIDList1serviceIDListStyleRootItemContainer = null;

		serviceIDListStyleModel = new OWExplorerModel();
		serviceIDListColHeaderStyleModel = new OWExplorerTableModel(1);
		serviceIDListRowHeaderStyleModel = new OWExplorerTableModel(2);
		serviceIDListStyleRoot = serviceIDListStyleModel.getRoot();
		serviceIDListColHeaderStyleRoot = serviceIDListColHeaderStyleModel.getRoot();
		serviceIDListRowHeaderStyleRoot = serviceIDListRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo serviceIDList_serviceStyle = new OWExplorerStyleInfo();
		serviceIDList_serviceStyle.setDNDData(null);
		serviceIDList_serviceStyle.setOWBorder((null));
		serviceIDList_serviceStyle.setAccelerator((null));
		serviceIDList_serviceStyle.setActionCommand("");
		serviceIDList_serviceStyle.setBackground(new Color(237, 237, 255));
		serviceIDList_serviceStyle.setComponentAttribState(null);
		OWConstraintsInfo serviceIDList_serviceStyleconstraints = new OWConstraintsInfo();
		serviceIDList_serviceStyle.setConstraints(serviceIDList_serviceStyleconstraints);
		serviceIDList_serviceStyle.setDisabledIcon((null));
		serviceIDList_serviceStyle.setDisabledSelectedIcon((null));
		serviceIDList_serviceStyle.setEditable(false);
		serviceIDList_serviceStyle.setEnabled(true);
		serviceIDList_serviceStyle.setFont(new Font("Dialog.plain", 0, 12));
		serviceIDList_serviceStyle.setForeground(new Color(102, 102, 0));
		serviceIDList_serviceStyle.setGroupId(0);
		serviceIDList_serviceStyle.setHeight(0);
		serviceIDList_serviceStyle.setHelpID("");
		serviceIDList_serviceStyle.setHorizontalAlignment(2);
		serviceIDList_serviceStyle.setHorizontalTextPosition(4);
		OWImageInfo serviceIDList_serviceStyleicon = new OWImageInfo();
		serviceIDList_serviceStyleicon.setEmpty(false);
		serviceIDList_serviceStyleicon.setImageType("gif");
		serviceIDList_serviceStyleicon.setPath("com.obviro.common.images.icongear");
		serviceIDList_serviceStyleicon.setPathType(0);
		serviceIDList_serviceStyle.setIcon(serviceIDList_serviceStyleicon);
		serviceIDList_serviceStyle.setMenuWidget(0);
		serviceIDList_serviceStyle.setMessageID("");
		serviceIDList_serviceStyle.setMnemonic(0);
		serviceIDList_serviceStyle.setName("serviceStyle");
		serviceIDList_serviceStyle.setOnAction("");
		serviceIDList_serviceStyle.setOnDragOff((null));
		serviceIDList_serviceStyle.setOnDropOn((null));
		// Routed by handleTrigger to checkServiceSelected, which fills the description, rule name
		// and event list for the clicked service.
		serviceIDList_serviceStyle.setOnMouseClick("WSServiceSelectedTrigger");
		serviceIDList_serviceStyle.setOnMouseDoubleClick("");
		serviceIDList_serviceStyle.setOnMousePopup("");
		serviceIDList_serviceStyle.setOnNodeCollapsed("");
		serviceIDList_serviceStyle.setOnNodeExpanded("");
		serviceIDList_serviceStyle.setOnNodeWillCollapse("");
		serviceIDList_serviceStyle.setOnNodeWillExpand("");
		serviceIDList_serviceStyle.setOpaque(true);
		serviceIDList_serviceStyle.setPressedIcon((null));
		serviceIDList_serviceStyle.setReserved1Tag("");
		serviceIDList_serviceStyle.setReserved2Tag("");
		serviceIDList_serviceStyle.setRolloverEnabled(false);
		serviceIDList_serviceStyle.setRolloverIcon((null));
		serviceIDList_serviceStyle.setRolloverSelectedIcon((null));
		serviceIDList_serviceStyle.setSelected(false);
		serviceIDList_serviceStyle.setSelectedIcon((null));
		serviceIDList_serviceStyle.setSort(0);
		serviceIDList_serviceStyle.setSourceKey((null));
		serviceIDList_serviceStyle.setSubThemeID("");
		serviceIDList_serviceStyle.setTableWidget(0);
		serviceIDList_serviceStyle.setTag("");
		serviceIDList_serviceStyle.setTargetKeys((null));
		serviceIDList_serviceStyle.setText("");
		serviceIDList_serviceStyle.setThemeCompID("");
		serviceIDList_serviceStyle.setThemeID("");
		serviceIDList_serviceStyle.setToolTipText("");
		serviceIDList_serviceStyle.setToolbarWidget(1);
		serviceIDList_serviceStyle.setVerticalAlignment(0);
		serviceIDList_serviceStyle.setVerticalTextPosition(0);
		serviceIDList_serviceStyle.setVisible(true);
		serviceIDList_serviceStyle.setWidth(0);
		serviceIDList_serviceStyle.setX(0);
		serviceIDList_serviceStyle.setY(0);
		serviceIDListStyleModel.addStyle(serviceIDList_serviceStyle);
		// Sample service node shown until populateServiceList clears the list and rebuilds it from
		// the server's answer.
		serviceIDList1serviceIDListStyleRootItem = new OWExplorerNode();
		serviceIDList1serviceIDListStyleRootItem.setText("Sample Service ID");
		serviceIDList1serviceIDListStyleRootItem.setName("");
		serviceIDList1serviceIDListStyleRootItem.setStyleID("serviceStyle");
		serviceIDList1serviceIDListStyleRootItem.setValue("");
		serviceIDList1serviceIDListStyleRootItemContainer = new OWExplorerNodeContainer(serviceIDList1serviceIDListStyleRootItem);
		serviceIDListStyleRoot.add(serviceIDList1serviceIDListStyleRootItemContainer);
	}

	/**
	 * Registers "eventStyle" for eventList. checkEventSelected and checkEventAttributeSelected
	 * test for it, both populate-event methods assign it, and selectAllEventsButtonPressed looks
	 * it up by name to mute its click trigger.
	 */
	private void __eventListInit()
	{
		IOWExplorerNode eventList1eventListStyleRootItem = null;
		IOWExplorerNodeContainer eventList1eventListStyleRootItemContainer = null;

		eventListStyleModel = new OWExplorerModel();
		eventListColHeaderStyleModel = new OWExplorerTableModel(1);
		eventListRowHeaderStyleModel = new OWExplorerTableModel(2);
		eventListStyleRoot = eventListStyleModel.getRoot();
		eventListColHeaderStyleRoot = eventListColHeaderStyleModel.getRoot();
		eventListRowHeaderStyleRoot = eventListRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo eventList_eventStyle = new OWExplorerStyleInfo();
		eventList_eventStyle.setDNDData(null);
		eventList_eventStyle.setOWBorder((null));
		eventList_eventStyle.setAccelerator((null));
		eventList_eventStyle.setActionCommand("");
		eventList_eventStyle.setBackground(new Color(237, 237, 255));
		eventList_eventStyle.setComponentAttribState(null);
		OWConstraintsInfo eventList_eventStyleconstraints = new OWConstraintsInfo();
		eventList_eventStyle.setConstraints(eventList_eventStyleconstraints);
		eventList_eventStyle.setDisabledIcon((null));
		eventList_eventStyle.setDisabledSelectedIcon((null));
		eventList_eventStyle.setEditable(false);
		eventList_eventStyle.setEnabled(true);
		eventList_eventStyle.setFont(new Font("Dialog.plain", 0, 12));
		eventList_eventStyle.setForeground(new Color(50, 50, 50));
		eventList_eventStyle.setGroupId(0);
		eventList_eventStyle.setHeight(0);
		eventList_eventStyle.setHelpID("");
		eventList_eventStyle.setHorizontalAlignment(2);
		eventList_eventStyle.setHorizontalTextPosition(4);
		OWImageInfo eventList_eventStyleicon = new OWImageInfo();
		eventList_eventStyleicon.setEmpty(false);
		eventList_eventStyleicon.setImageType("");
		eventList_eventStyleicon.setPath("com.obviro.common.images.ow_event_icon_16x16");
		eventList_eventStyleicon.setPathType(0);
		eventList_eventStyle.setIcon(eventList_eventStyleicon);
		eventList_eventStyle.setMenuWidget(0);
		eventList_eventStyle.setMessageID("");
		eventList_eventStyle.setMnemonic(0);
		eventList_eventStyle.setName("eventStyle");
		eventList_eventStyle.setOnAction("");
		eventList_eventStyle.setOnDragOff((null));
		eventList_eventStyle.setOnDropOn((null));
		// Routed to checkEventSelected, which loads the attribute tree and, on the deploy tab,
		// re-evaluates the deploy button.
		eventList_eventStyle.setOnMouseClick("WSEventSelectedTrigger");
		eventList_eventStyle.setOnMouseDoubleClick("");
		eventList_eventStyle.setOnMousePopup("");
		eventList_eventStyle.setOnNodeCollapsed("");
		eventList_eventStyle.setOnNodeExpanded("");
		eventList_eventStyle.setOnNodeWillCollapse("");
		eventList_eventStyle.setOnNodeWillExpand("");
		eventList_eventStyle.setOpaque(true);
		eventList_eventStyle.setPressedIcon((null));
		eventList_eventStyle.setReserved1Tag("");
		eventList_eventStyle.setReserved2Tag("");
		eventList_eventStyle.setRolloverEnabled(false);
		eventList_eventStyle.setRolloverIcon((null));
		eventList_eventStyle.setRolloverSelectedIcon((null));
		eventList_eventStyle.setSelected(false);
		eventList_eventStyle.setSelectedIcon((null));
		eventList_eventStyle.setSort(0);
		eventList_eventStyle.setSourceKey((null));
		eventList_eventStyle.setSubThemeID("");
		eventList_eventStyle.setTableWidget(0);
		eventList_eventStyle.setTag("");
		eventList_eventStyle.setTargetKeys((null));
		eventList_eventStyle.setText("");
		eventList_eventStyle.setThemeCompID("");
		eventList_eventStyle.setThemeID("");
		eventList_eventStyle.setToolTipText("");
		eventList_eventStyle.setToolbarWidget(1);
		eventList_eventStyle.setVerticalAlignment(0);
		eventList_eventStyle.setVerticalTextPosition(0);
		eventList_eventStyle.setVisible(true);
		eventList_eventStyle.setWidth(0);
		eventList_eventStyle.setX(0);
		eventList_eventStyle.setY(0);
		eventListStyleModel.addStyle(eventList_eventStyle);
		eventList1eventListStyleRootItem = new OWExplorerNode();
		eventList1eventListStyleRootItem.setText("Sample Event Name");
		eventList1eventListStyleRootItem.setName("");
		eventList1eventListStyleRootItem.setStyleID("eventStyle");
		eventList1eventListStyleRootItem.setValue("");
		eventList1eventListStyleRootItemContainer = new OWExplorerNodeContainer(eventList1eventListStyleRootItem);
		eventListStyleRoot.add(eventList1eventListStyleRootItemContainer);
	}

	/**
	 * Builds the attribute tree's node style and five header styles, each header style registered
	 * with both the column and the row header models. Only the column header root receives nodes:
	 * three fixed headers that use STANDARD_HEADER. The tree itself gets one sample attribute
	 * node.
	 */
	private void __eventAttributeTreeInit()
	{
		IOWExplorerNode eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItem = null;
		IOWExplorerNodeContainer eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItemContainer = null;

		eventAttributeTreeStyleModel = new OWExplorerModel();
		eventAttributeTreeColHeaderStyleModel = new OWExplorerTableModel(1);
		eventAttributeTreeRowHeaderStyleModel = new OWExplorerTableModel(2);
		eventAttributeTreeStyleRoot = eventAttributeTreeStyleModel.getRoot();
		eventAttributeTreeColHeaderStyleRoot = eventAttributeTreeColHeaderStyleModel.getRoot();
		eventAttributeTreeRowHeaderStyleRoot = eventAttributeTreeRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo eventAttributeTree_eventDetailStyle = new OWExplorerStyleInfo();
		eventAttributeTree_eventDetailStyle.setDNDData(null);
		eventAttributeTree_eventDetailStyle.setOWBorder((null));
		eventAttributeTree_eventDetailStyle.setAccelerator((null));
		eventAttributeTree_eventDetailStyle.setActionCommand("");
		eventAttributeTree_eventDetailStyle.setBackground(new Color(180, 210, 255));
		eventAttributeTree_eventDetailStyle.setComponentAttribState(null);
		OWConstraintsInfo eventAttributeTree_eventDetailStyleconstraints = new OWConstraintsInfo();
		eventAttributeTree_eventDetailStyle.setConstraints(eventAttributeTree_eventDetailStyleconstraints);
		eventAttributeTree_eventDetailStyle.setDisabledIcon((null));
		eventAttributeTree_eventDetailStyle.setDisabledSelectedIcon((null));
		eventAttributeTree_eventDetailStyle.setEditable(false);
		eventAttributeTree_eventDetailStyle.setEnabled(true);
		eventAttributeTree_eventDetailStyle.setFont(new Font("Arial", 0, 12));
		eventAttributeTree_eventDetailStyle.setForeground(new Color(0, 0, 0));
		eventAttributeTree_eventDetailStyle.setGroupId(0);
		eventAttributeTree_eventDetailStyle.setHeight(0);
		eventAttributeTree_eventDetailStyle.setHelpID("");
		eventAttributeTree_eventDetailStyle.setHorizontalAlignment(2);
		eventAttributeTree_eventDetailStyle.setHorizontalTextPosition(11);
		OWImageInfo eventAttributeTree_eventDetailStyleicon = new OWImageInfo();
		eventAttributeTree_eventDetailStyleicon.setEmpty(false);
		eventAttributeTree_eventDetailStyleicon.setImageType("");
		eventAttributeTree_eventDetailStyleicon.setPath("com.obviro.common.images.iconfile");
		eventAttributeTree_eventDetailStyleicon.setPathType(0);
		eventAttributeTree_eventDetailStyle.setIcon(eventAttributeTree_eventDetailStyleicon);
		eventAttributeTree_eventDetailStyle.setMenuWidget(0);
		eventAttributeTree_eventDetailStyle.setMessageID("");
		eventAttributeTree_eventDetailStyle.setMnemonic(0);
		eventAttributeTree_eventDetailStyle.setName("eventDetailStyle");
		eventAttributeTree_eventDetailStyle.setOnAction("");
		eventAttributeTree_eventDetailStyle.setOnDragOff((null));
		eventAttributeTree_eventDetailStyle.setOnDropOn((null));
		// Clicking an attribute node runs checkEventAttributeSelected, which adds that node's
		// children on demand from EVENT_ATTRIBUTES_MAP.
		eventAttributeTree_eventDetailStyle.setOnMouseClick("WSEventAttributeSelectedTrigger");
		eventAttributeTree_eventDetailStyle.setOnMouseDoubleClick("");
		eventAttributeTree_eventDetailStyle.setOnMousePopup("");
		eventAttributeTree_eventDetailStyle.setOnNodeCollapsed((null));
		eventAttributeTree_eventDetailStyle.setOnNodeExpanded((null));
		eventAttributeTree_eventDetailStyle.setOnNodeWillCollapse((null));
		eventAttributeTree_eventDetailStyle.setOnNodeWillExpand((null));
		eventAttributeTree_eventDetailStyle.setOpaque(true);
		eventAttributeTree_eventDetailStyle.setPressedIcon((null));
		eventAttributeTree_eventDetailStyle.setReserved1Tag("");
		eventAttributeTree_eventDetailStyle.setReserved2Tag("");
		eventAttributeTree_eventDetailStyle.setRolloverEnabled(false);
		eventAttributeTree_eventDetailStyle.setRolloverIcon((null));
		eventAttributeTree_eventDetailStyle.setRolloverSelectedIcon((null));
		eventAttributeTree_eventDetailStyle.setSelected(false);
		eventAttributeTree_eventDetailStyle.setSelectedIcon((null));
		eventAttributeTree_eventDetailStyle.setSort(0);
		eventAttributeTree_eventDetailStyle.setSourceKey((null));
		eventAttributeTree_eventDetailStyle.setSubThemeID("");
		eventAttributeTree_eventDetailStyle.setTableWidget(0);
		eventAttributeTree_eventDetailStyle.setTag("");
		eventAttributeTree_eventDetailStyle.setTargetKeys((null));
		eventAttributeTree_eventDetailStyle.setText("");
		eventAttributeTree_eventDetailStyle.setThemeCompID("");
		eventAttributeTree_eventDetailStyle.setThemeID("");
		eventAttributeTree_eventDetailStyle.setToolTipText("");
		eventAttributeTree_eventDetailStyle.setToolbarWidget(1);
		eventAttributeTree_eventDetailStyle.setVerticalAlignment(0);
		eventAttributeTree_eventDetailStyle.setVerticalTextPosition(0);
		eventAttributeTree_eventDetailStyle.setVisible(true);
		eventAttributeTree_eventDetailStyle.setWidth(0);
		eventAttributeTree_eventDetailStyle.setX(0);
		eventAttributeTree_eventDetailStyle.setY(0);
		eventAttributeTreeStyleModel.addStyle(eventAttributeTree_eventDetailStyle);
		OWExplorerStyleInfo eventAttributeTree_Header_NOTES_STYLE = new OWExplorerStyleInfo();
		eventAttributeTree_Header_NOTES_STYLE.setDNDData(null);
		eventAttributeTree_Header_NOTES_STYLE.setOWBorder((null));
		eventAttributeTree_Header_NOTES_STYLE.setAccelerator((null));
		eventAttributeTree_Header_NOTES_STYLE.setActionCommand("");
		eventAttributeTree_Header_NOTES_STYLE.setBackground(new Color(204, 204, 255));
		eventAttributeTree_Header_NOTES_STYLE.setComponentAttribState(null);
		OWConstraintsInfo eventAttributeTree_Header_NOTES_STYLEconstraints = new OWConstraintsInfo();
		eventAttributeTree_Header_NOTES_STYLE.setConstraints(eventAttributeTree_Header_NOTES_STYLEconstraints);
		eventAttributeTree_Header_NOTES_STYLE.setDisabledIcon((null));
		eventAttributeTree_Header_NOTES_STYLE.setDisabledSelectedIcon((null));
		eventAttributeTree_Header_NOTES_STYLE.setEditable(false);
		eventAttributeTree_Header_NOTES_STYLE.setEnabled(true);
		eventAttributeTree_Header_NOTES_STYLE.setFont(new Font("Dialog.bold", 1, 12));
		eventAttributeTree_Header_NOTES_STYLE.setForeground(new Color(102, 102, 153));
		eventAttributeTree_Header_NOTES_STYLE.setHeight(0);
		eventAttributeTree_Header_NOTES_STYLE.setHelpID("");
		eventAttributeTree_Header_NOTES_STYLE.setHorizontalAlignment(10);
		eventAttributeTree_Header_NOTES_STYLE.setHorizontalTextPosition(11);
		OWImageInfo eventAttributeTree_Header_NOTES_STYLEicon = new OWImageInfo();
		eventAttributeTree_Header_NOTES_STYLEicon.setEmpty(false);
		eventAttributeTree_Header_NOTES_STYLEicon.setImageType("");
		eventAttributeTree_Header_NOTES_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_notepad_16x16");
		eventAttributeTree_Header_NOTES_STYLEicon.setPathType(0);
		eventAttributeTree_Header_NOTES_STYLE.setIcon(eventAttributeTree_Header_NOTES_STYLEicon);
		eventAttributeTree_Header_NOTES_STYLE.setMenuWidget(0);
		eventAttributeTree_Header_NOTES_STYLE.setMessageID((null));
		eventAttributeTree_Header_NOTES_STYLE.setMnemonic(0);
		eventAttributeTree_Header_NOTES_STYLE.setName("NOTES_STYLE");
		eventAttributeTree_Header_NOTES_STYLE.setOnAction("");
		eventAttributeTree_Header_NOTES_STYLE.setOnDragOff((null));
		eventAttributeTree_Header_NOTES_STYLE.setOnDropOn((null));
		eventAttributeTree_Header_NOTES_STYLE.setOnMouseClick("");
		eventAttributeTree_Header_NOTES_STYLE.setOnMouseDoubleClick("");
		eventAttributeTree_Header_NOTES_STYLE.setOnMousePopup("");
		eventAttributeTree_Header_NOTES_STYLE.setOnNodeCollapsed((null));
		eventAttributeTree_Header_NOTES_STYLE.setOnNodeExpanded((null));
		eventAttributeTree_Header_NOTES_STYLE.setOnNodeWillCollapse((null));
		eventAttributeTree_Header_NOTES_STYLE.setOnNodeWillExpand((null));
		eventAttributeTree_Header_NOTES_STYLE.setOpaque(true);
		eventAttributeTree_Header_NOTES_STYLE.setPressedIcon((null));
		eventAttributeTree_Header_NOTES_STYLE.setReserved1Tag((null));
		eventAttributeTree_Header_NOTES_STYLE.setReserved2Tag((null));
		eventAttributeTree_Header_NOTES_STYLE.setRolloverEnabled(false);
		eventAttributeTree_Header_NOTES_STYLE.setRolloverIcon((null));
		eventAttributeTree_Header_NOTES_STYLE.setRolloverSelectedIcon((null));
		eventAttributeTree_Header_NOTES_STYLE.setSelected(false);
		eventAttributeTree_Header_NOTES_STYLE.setSelectedIcon((null));
		eventAttributeTree_Header_NOTES_STYLE.setSort(0);
		eventAttributeTree_Header_NOTES_STYLE.setSourceKey((null));
		eventAttributeTree_Header_NOTES_STYLE.setSubThemeID("");
		eventAttributeTree_Header_NOTES_STYLE.setTableWidget(0);
		eventAttributeTree_Header_NOTES_STYLE.setTag((null));
		eventAttributeTree_Header_NOTES_STYLE.setTargetKeys((null));
		eventAttributeTree_Header_NOTES_STYLE.setText("");
		eventAttributeTree_Header_NOTES_STYLE.setThemeCompID((null));
		eventAttributeTree_Header_NOTES_STYLE.setThemeID("");
		eventAttributeTree_Header_NOTES_STYLE.setToolTipText("");
		eventAttributeTree_Header_NOTES_STYLE.setToolbarWidget(1);
		eventAttributeTree_Header_NOTES_STYLE.setVerticalAlignment(0);
		eventAttributeTree_Header_NOTES_STYLE.setVerticalTextPosition(0);
		eventAttributeTree_Header_NOTES_STYLE.setVisible(true);
		eventAttributeTree_Header_NOTES_STYLE.setWidth(0);
		eventAttributeTree_Header_NOTES_STYLE.setX(0);
		eventAttributeTree_Header_NOTES_STYLE.setY(0);
		// The same style instance is registered with both header models. The four header styles
		// after it follow the same pattern.
		eventAttributeTreeColHeaderStyleModel.addStyle(eventAttributeTree_Header_NOTES_STYLE);
		eventAttributeTreeRowHeaderStyleModel.addStyle(eventAttributeTree_Header_NOTES_STYLE);
		OWExplorerStyleInfo eventAttributeTree_Header_STANDARD_HEADER = new OWExplorerStyleInfo();
		eventAttributeTree_Header_STANDARD_HEADER.setDNDData(null);
		eventAttributeTree_Header_STANDARD_HEADER.setOWBorder((null));
		eventAttributeTree_Header_STANDARD_HEADER.setAccelerator((null));
		eventAttributeTree_Header_STANDARD_HEADER.setActionCommand("");
		eventAttributeTree_Header_STANDARD_HEADER.setBackground(new Color(204, 204, 255));
		eventAttributeTree_Header_STANDARD_HEADER.setComponentAttribState(null);
		OWConstraintsInfo eventAttributeTree_Header_STANDARD_HEADERconstraints = new OWConstraintsInfo();
		eventAttributeTree_Header_STANDARD_HEADER.setConstraints(eventAttributeTree_Header_STANDARD_HEADERconstraints);
		eventAttributeTree_Header_STANDARD_HEADER.setDisabledIcon((null));
		eventAttributeTree_Header_STANDARD_HEADER.setDisabledSelectedIcon((null));
		eventAttributeTree_Header_STANDARD_HEADER.setEditable(false);
		eventAttributeTree_Header_STANDARD_HEADER.setEnabled(true);
		eventAttributeTree_Header_STANDARD_HEADER.setFont(new Font("Dialog.bold", 1, 12));
		eventAttributeTree_Header_STANDARD_HEADER.setForeground(new Color(102, 102, 153));
		eventAttributeTree_Header_STANDARD_HEADER.setHeight(0);
		eventAttributeTree_Header_STANDARD_HEADER.setHelpID("");
		eventAttributeTree_Header_STANDARD_HEADER.setHorizontalAlignment(0);
		eventAttributeTree_Header_STANDARD_HEADER.setHorizontalTextPosition(11);
		eventAttributeTree_Header_STANDARD_HEADER.setIcon((null));
		eventAttributeTree_Header_STANDARD_HEADER.setMenuWidget(0);
		eventAttributeTree_Header_STANDARD_HEADER.setMessageID((null));
		eventAttributeTree_Header_STANDARD_HEADER.setMnemonic(0);
		eventAttributeTree_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
		eventAttributeTree_Header_STANDARD_HEADER.setOnAction("");
		eventAttributeTree_Header_STANDARD_HEADER.setOnDragOff((null));
		eventAttributeTree_Header_STANDARD_HEADER.setOnDropOn((null));
		eventAttributeTree_Header_STANDARD_HEADER.setOnMouseClick("");
		eventAttributeTree_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
		eventAttributeTree_Header_STANDARD_HEADER.setOnMousePopup("");
		eventAttributeTree_Header_STANDARD_HEADER.setOnNodeCollapsed((null));
		eventAttributeTree_Header_STANDARD_HEADER.setOnNodeExpanded((null));
		eventAttributeTree_Header_STANDARD_HEADER.setOnNodeWillCollapse((null));
		eventAttributeTree_Header_STANDARD_HEADER.setOnNodeWillExpand((null));
		eventAttributeTree_Header_STANDARD_HEADER.setOpaque(true);
		eventAttributeTree_Header_STANDARD_HEADER.setPressedIcon((null));
		eventAttributeTree_Header_STANDARD_HEADER.setReserved1Tag((null));
		eventAttributeTree_Header_STANDARD_HEADER.setReserved2Tag((null));
		eventAttributeTree_Header_STANDARD_HEADER.setRolloverEnabled(false);
		eventAttributeTree_Header_STANDARD_HEADER.setRolloverIcon((null));
		eventAttributeTree_Header_STANDARD_HEADER.setRolloverSelectedIcon((null));
		eventAttributeTree_Header_STANDARD_HEADER.setSelected(false);
		eventAttributeTree_Header_STANDARD_HEADER.setSelectedIcon((null));
		eventAttributeTree_Header_STANDARD_HEADER.setSort(0);
		eventAttributeTree_Header_STANDARD_HEADER.setSourceKey((null));
		eventAttributeTree_Header_STANDARD_HEADER.setSubThemeID("");
		eventAttributeTree_Header_STANDARD_HEADER.setTableWidget(0);
		eventAttributeTree_Header_STANDARD_HEADER.setTag((null));
		eventAttributeTree_Header_STANDARD_HEADER.setTargetKeys((null));
		eventAttributeTree_Header_STANDARD_HEADER.setText("");
		eventAttributeTree_Header_STANDARD_HEADER.setThemeCompID((null));
		eventAttributeTree_Header_STANDARD_HEADER.setThemeID("");
		eventAttributeTree_Header_STANDARD_HEADER.setToolTipText("");
		eventAttributeTree_Header_STANDARD_HEADER.setToolbarWidget(1);
		eventAttributeTree_Header_STANDARD_HEADER.setVerticalAlignment(0);
		eventAttributeTree_Header_STANDARD_HEADER.setVerticalTextPosition(0);
		eventAttributeTree_Header_STANDARD_HEADER.setVisible(true);
		eventAttributeTree_Header_STANDARD_HEADER.setWidth(0);
		eventAttributeTree_Header_STANDARD_HEADER.setX(0);
		eventAttributeTree_Header_STANDARD_HEADER.setY(0);
		eventAttributeTreeColHeaderStyleModel.addStyle(eventAttributeTree_Header_STANDARD_HEADER);
		eventAttributeTreeRowHeaderStyleModel.addStyle(eventAttributeTree_Header_STANDARD_HEADER);
		OWExplorerStyleInfo eventAttributeTree_Header_ROW_ITALIAN = new OWExplorerStyleInfo();
		eventAttributeTree_Header_ROW_ITALIAN.setDNDData(null);
		eventAttributeTree_Header_ROW_ITALIAN.setOWBorder((null));
		eventAttributeTree_Header_ROW_ITALIAN.setAccelerator((null));
		eventAttributeTree_Header_ROW_ITALIAN.setActionCommand("");
		eventAttributeTree_Header_ROW_ITALIAN.setBackground(new Color(204, 204, 204));
		eventAttributeTree_Header_ROW_ITALIAN.setComponentAttribState(null);
		OWConstraintsInfo eventAttributeTree_Header_ROW_ITALIANconstraints = new OWConstraintsInfo();
		eventAttributeTree_Header_ROW_ITALIAN.setConstraints(eventAttributeTree_Header_ROW_ITALIANconstraints);
		eventAttributeTree_Header_ROW_ITALIAN.setDisabledIcon((null));
		eventAttributeTree_Header_ROW_ITALIAN.setDisabledSelectedIcon((null));
		eventAttributeTree_Header_ROW_ITALIAN.setEditable(false);
		eventAttributeTree_Header_ROW_ITALIAN.setEnabled(true);
		eventAttributeTree_Header_ROW_ITALIAN.setFont(new Font("Dialog.bold", 1, 12));
		eventAttributeTree_Header_ROW_ITALIAN.setForeground(new Color(102, 102, 153));
		eventAttributeTree_Header_ROW_ITALIAN.setHeight(0);
		eventAttributeTree_Header_ROW_ITALIAN.setHelpID("");
		eventAttributeTree_Header_ROW_ITALIAN.setHorizontalAlignment(0);
		eventAttributeTree_Header_ROW_ITALIAN.setHorizontalTextPosition(0);
		OWImageInfo eventAttributeTree_Header_ROW_ITALIANicon = new OWImageInfo();
		eventAttributeTree_Header_ROW_ITALIANicon.setEmpty(false);
		eventAttributeTree_Header_ROW_ITALIANicon.setImageType("");
		eventAttributeTree_Header_ROW_ITALIANicon.setPath("com.obviro.common.images.fc_demo_table_italyflag_25x15");
		eventAttributeTree_Header_ROW_ITALIANicon.setPathType(0);
		eventAttributeTree_Header_ROW_ITALIAN.setIcon(eventAttributeTree_Header_ROW_ITALIANicon);
		eventAttributeTree_Header_ROW_ITALIAN.setMenuWidget(0);
		eventAttributeTree_Header_ROW_ITALIAN.setMessageID((null));
		eventAttributeTree_Header_ROW_ITALIAN.setMnemonic(0);
		eventAttributeTree_Header_ROW_ITALIAN.setName("ROW_ITALIAN");
		eventAttributeTree_Header_ROW_ITALIAN.setOnAction("");
		eventAttributeTree_Header_ROW_ITALIAN.setOnDragOff((null));
		eventAttributeTree_Header_ROW_ITALIAN.setOnDropOn((null));
		eventAttributeTree_Header_ROW_ITALIAN.setOnMouseClick("");
		eventAttributeTree_Header_ROW_ITALIAN.setOnMouseDoubleClick("");
		eventAttributeTree_Header_ROW_ITALIAN.setOnMousePopup("");
		eventAttributeTree_Header_ROW_ITALIAN.setOnNodeCollapsed((null));
		eventAttributeTree_Header_ROW_ITALIAN.setOnNodeExpanded((null));
		eventAttributeTree_Header_ROW_ITALIAN.setOnNodeWillCollapse((null));
		eventAttributeTree_Header_ROW_ITALIAN.setOnNodeWillExpand((null));
		eventAttributeTree_Header_ROW_ITALIAN.setOpaque(true);
		eventAttributeTree_Header_ROW_ITALIAN.setPressedIcon((null));
		eventAttributeTree_Header_ROW_ITALIAN.setReserved1Tag((null));
		eventAttributeTree_Header_ROW_ITALIAN.setReserved2Tag((null));
		eventAttributeTree_Header_ROW_ITALIAN.setRolloverEnabled(false);
		eventAttributeTree_Header_ROW_ITALIAN.setRolloverIcon((null));
		eventAttributeTree_Header_ROW_ITALIAN.setRolloverSelectedIcon((null));
		eventAttributeTree_Header_ROW_ITALIAN.setSelected(false);
		eventAttributeTree_Header_ROW_ITALIAN.setSelectedIcon((null));
		eventAttributeTree_Header_ROW_ITALIAN.setSort(0);
		eventAttributeTree_Header_ROW_ITALIAN.setSourceKey((null));
		eventAttributeTree_Header_ROW_ITALIAN.setSubThemeID("");
		eventAttributeTree_Header_ROW_ITALIAN.setTableWidget(0);
		eventAttributeTree_Header_ROW_ITALIAN.setTag((null));
		eventAttributeTree_Header_ROW_ITALIAN.setTargetKeys((null));
		eventAttributeTree_Header_ROW_ITALIAN.setText("");
		eventAttributeTree_Header_ROW_ITALIAN.setThemeCompID((null));
		eventAttributeTree_Header_ROW_ITALIAN.setThemeID("");
		eventAttributeTree_Header_ROW_ITALIAN.setToolTipText("");
		eventAttributeTree_Header_ROW_ITALIAN.setToolbarWidget(1);
		eventAttributeTree_Header_ROW_ITALIAN.setVerticalAlignment(0);
		eventAttributeTree_Header_ROW_ITALIAN.setVerticalTextPosition(0);
		eventAttributeTree_Header_ROW_ITALIAN.setVisible(true);
		eventAttributeTree_Header_ROW_ITALIAN.setWidth(0);
		eventAttributeTree_Header_ROW_ITALIAN.setX(0);
		eventAttributeTree_Header_ROW_ITALIAN.setY(0);
		eventAttributeTreeColHeaderStyleModel.addStyle(eventAttributeTree_Header_ROW_ITALIAN);
		eventAttributeTreeRowHeaderStyleModel.addStyle(eventAttributeTree_Header_ROW_ITALIAN);
		OWExplorerStyleInfo eventAttributeTree_Header_ROW_GERMAN = new OWExplorerStyleInfo();
		eventAttributeTree_Header_ROW_GERMAN.setDNDData(null);
		eventAttributeTree_Header_ROW_GERMAN.setOWBorder((null));
		eventAttributeTree_Header_ROW_GERMAN.setAccelerator((null));
		eventAttributeTree_Header_ROW_GERMAN.setActionCommand("");
		eventAttributeTree_Header_ROW_GERMAN.setBackground(new Color(204, 204, 204));
		eventAttributeTree_Header_ROW_GERMAN.setComponentAttribState(null);
		OWConstraintsInfo eventAttributeTree_Header_ROW_GERMANconstraints = new OWConstraintsInfo();
		eventAttributeTree_Header_ROW_GERMAN.setConstraints(eventAttributeTree_Header_ROW_GERMANconstraints);
		eventAttributeTree_Header_ROW_GERMAN.setDisabledIcon((null));
		eventAttributeTree_Header_ROW_GERMAN.setDisabledSelectedIcon((null));
		eventAttributeTree_Header_ROW_GERMAN.setEditable(false);
		eventAttributeTree_Header_ROW_GERMAN.setEnabled(true);
		eventAttributeTree_Header_ROW_GERMAN.setFont(new Font("Dialog.bold", 1, 12));
		eventAttributeTree_Header_ROW_GERMAN.setForeground(new Color(102, 102, 153));
		eventAttributeTree_Header_ROW_GERMAN.setHeight(0);
		eventAttributeTree_Header_ROW_GERMAN.setHelpID("");
		eventAttributeTree_Header_ROW_GERMAN.setHorizontalAlignment(0);
		eventAttributeTree_Header_ROW_GERMAN.setHorizontalTextPosition(0);
		OWImageInfo eventAttributeTree_Header_ROW_GERMANicon = new OWImageInfo();
		eventAttributeTree_Header_ROW_GERMANicon.setEmpty(false);
		eventAttributeTree_Header_ROW_GERMANicon.setImageType("");
		eventAttributeTree_Header_ROW_GERMANicon.setPath("com.obviro.common.images.fc_demo_table_germanflag_25x15");
		eventAttributeTree_Header_ROW_GERMANicon.setPathType(0);
		eventAttributeTree_Header_ROW_GERMAN.setIcon(eventAttributeTree_Header_ROW_GERMANicon);
		eventAttributeTree_Header_ROW_GERMAN.setMenuWidget(0);
		eventAttributeTree_Header_ROW_GERMAN.setMessageID((null));
		eventAttributeTree_Header_ROW_GERMAN.setMnemonic(0);
		eventAttributeTree_Header_ROW_GERMAN.setName("ROW_GERMAN");
		eventAttributeTree_Header_ROW_GERMAN.setOnAction("");
		eventAttributeTree_Header_ROW_GERMAN.setOnDragOff((null));
		eventAttributeTree_Header_ROW_GERMAN.setOnDropOn((null));
		eventAttributeTree_Header_ROW_GERMAN.setOnMouseClick("");
		eventAttributeTree_Header_ROW_GERMAN.setOnMouseDoubleClick("");
		eventAttributeTree_Header_ROW_GERMAN.setOnMousePopup("");
		eventAttributeTree_Header_ROW_GERMAN.setOnNodeCollapsed((null));
		eventAttributeTree_Header_ROW_GERMAN.setOnNodeExpanded((null));
		eventAttributeTree_Header_ROW_GERMAN.setOnNodeWillCollapse((null));
		eventAttributeTree_Header_ROW_GERMAN.setOnNodeWillExpand((null));
		eventAttributeTree_Header_ROW_GERMAN.setOpaque(true);
		eventAttributeTree_Header_ROW_GERMAN.setPressedIcon((null));
		eventAttributeTree_Header_ROW_GERMAN.setReserved1Tag((null));
		eventAttributeTree_Header_ROW_GERMAN.setReserved2Tag((null));
		eventAttributeTree_Header_ROW_GERMAN.setRolloverEnabled(false);
		eventAttributeTree_Header_ROW_GERMAN.setRolloverIcon((null));
		eventAttributeTree_Header_ROW_GERMAN.setRolloverSelectedIcon((null));
		eventAttributeTree_Header_ROW_GERMAN.setSelected(false);
		eventAttributeTree_Header_ROW_GERMAN.setSelectedIcon((null));
		eventAttributeTree_Header_ROW_GERMAN.setSort(0);
		eventAttributeTree_Header_ROW_GERMAN.setSourceKey((null));
		eventAttributeTree_Header_ROW_GERMAN.setSubThemeID("");
		eventAttributeTree_Header_ROW_GERMAN.setTableWidget(0);
		eventAttributeTree_Header_ROW_GERMAN.setTag((null));
		eventAttributeTree_Header_ROW_GERMAN.setTargetKeys((null));
		eventAttributeTree_Header_ROW_GERMAN.setText("");
		eventAttributeTree_Header_ROW_GERMAN.setThemeCompID((null));
		eventAttributeTree_Header_ROW_GERMAN.setThemeID("");
		eventAttributeTree_Header_ROW_GERMAN.setToolTipText("");
		eventAttributeTree_Header_ROW_GERMAN.setToolbarWidget(1);
		eventAttributeTree_Header_ROW_GERMAN.setVerticalAlignment(0);
		eventAttributeTree_Header_ROW_GERMAN.setVerticalTextPosition(0);
		eventAttributeTree_Header_ROW_GERMAN.setVisible(true);
		eventAttributeTree_Header_ROW_GERMAN.setWidth(0);
		eventAttributeTree_Header_ROW_GERMAN.setX(0);
		eventAttributeTree_Header_ROW_GERMAN.setY(0);
		eventAttributeTreeColHeaderStyleModel.addStyle(eventAttributeTree_Header_ROW_GERMAN);
		eventAttributeTreeRowHeaderStyleModel.addStyle(eventAttributeTree_Header_ROW_GERMAN);
		OWExplorerStyleInfo eventAttributeTree_Header_AMERICAN_STYLE = new OWExplorerStyleInfo();
		eventAttributeTree_Header_AMERICAN_STYLE.setDNDData(null);
		eventAttributeTree_Header_AMERICAN_STYLE.setOWBorder((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setAccelerator((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setActionCommand("");
		eventAttributeTree_Header_AMERICAN_STYLE.setBackground(new Color(204, 204, 204));
		eventAttributeTree_Header_AMERICAN_STYLE.setComponentAttribState(null);
		OWConstraintsInfo eventAttributeTree_Header_AMERICAN_STYLEconstraints = new OWConstraintsInfo();
		eventAttributeTree_Header_AMERICAN_STYLE.setConstraints(eventAttributeTree_Header_AMERICAN_STYLEconstraints);
		eventAttributeTree_Header_AMERICAN_STYLE.setDisabledIcon((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setDisabledSelectedIcon((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setEditable(false);
		eventAttributeTree_Header_AMERICAN_STYLE.setEnabled(true);
		eventAttributeTree_Header_AMERICAN_STYLE.setFont(new Font("Dialog.bold", 1, 12));
		eventAttributeTree_Header_AMERICAN_STYLE.setForeground(new Color(102, 102, 153));
		eventAttributeTree_Header_AMERICAN_STYLE.setHeight(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setHelpID("");
		eventAttributeTree_Header_AMERICAN_STYLE.setHorizontalAlignment(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setHorizontalTextPosition(0);
		OWImageInfo eventAttributeTree_Header_AMERICAN_STYLEicon = new OWImageInfo();
		eventAttributeTree_Header_AMERICAN_STYLEicon.setEmpty(false);
		eventAttributeTree_Header_AMERICAN_STYLEicon.setImageType("");
		eventAttributeTree_Header_AMERICAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_usaflag_25x15");
		eventAttributeTree_Header_AMERICAN_STYLEicon.setPathType(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setIcon(eventAttributeTree_Header_AMERICAN_STYLEicon);
		eventAttributeTree_Header_AMERICAN_STYLE.setMenuWidget(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setMessageID((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setMnemonic(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setName("AMERICAN_STYLE");
		eventAttributeTree_Header_AMERICAN_STYLE.setOnAction("");
		eventAttributeTree_Header_AMERICAN_STYLE.setOnDragOff((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setOnDropOn((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setOnMouseClick("");
		eventAttributeTree_Header_AMERICAN_STYLE.setOnMouseDoubleClick("");
		eventAttributeTree_Header_AMERICAN_STYLE.setOnMousePopup("");
		eventAttributeTree_Header_AMERICAN_STYLE.setOnNodeCollapsed((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setOnNodeExpanded((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setOnNodeWillCollapse((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setOnNodeWillExpand((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setOpaque(true);
		eventAttributeTree_Header_AMERICAN_STYLE.setPressedIcon((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setReserved1Tag((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setReserved2Tag((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setRolloverEnabled(false);
		eventAttributeTree_Header_AMERICAN_STYLE.setRolloverIcon((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setRolloverSelectedIcon((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setSelected(false);
		eventAttributeTree_Header_AMERICAN_STYLE.setSelectedIcon((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setSort(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setSourceKey((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setSubThemeID("");
		eventAttributeTree_Header_AMERICAN_STYLE.setTableWidget(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setTag((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setTargetKeys((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setText("");
		eventAttributeTree_Header_AMERICAN_STYLE.setThemeCompID((null));
		eventAttributeTree_Header_AMERICAN_STYLE.setThemeID("");
		eventAttributeTree_Header_AMERICAN_STYLE.setToolTipText("");
		eventAttributeTree_Header_AMERICAN_STYLE.setToolbarWidget(1);
		eventAttributeTree_Header_AMERICAN_STYLE.setVerticalAlignment(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setVerticalTextPosition(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setVisible(true);
		eventAttributeTree_Header_AMERICAN_STYLE.setWidth(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setX(0);
		eventAttributeTree_Header_AMERICAN_STYLE.setY(0);
		eventAttributeTreeColHeaderStyleModel.addStyle(eventAttributeTree_Header_AMERICAN_STYLE);
		eventAttributeTreeRowHeaderStyleModel.addStyle(eventAttributeTree_Header_AMERICAN_STYLE);
		OWExplorerStyleInfo eventAttributeTree_Header_JAPAN_STYLE = new OWExplorerStyleInfo();
		eventAttributeTree_Header_JAPAN_STYLE.setDNDData(null);
		eventAttributeTree_Header_JAPAN_STYLE.setOWBorder((null));
		eventAttributeTree_Header_JAPAN_STYLE.setAccelerator((null));
		eventAttributeTree_Header_JAPAN_STYLE.setActionCommand("");
		eventAttributeTree_Header_JAPAN_STYLE.setBackground(new Color(204, 204, 204));
		eventAttributeTree_Header_JAPAN_STYLE.setComponentAttribState(null);
		OWConstraintsInfo eventAttributeTree_Header_JAPAN_STYLEconstraints = new OWConstraintsInfo();
		eventAttributeTree_Header_JAPAN_STYLE.setConstraints(eventAttributeTree_Header_JAPAN_STYLEconstraints);
		eventAttributeTree_Header_JAPAN_STYLE.setDisabledIcon((null));
		eventAttributeTree_Header_JAPAN_STYLE.setDisabledSelectedIcon((null));
		eventAttributeTree_Header_JAPAN_STYLE.setEditable(false);
		eventAttributeTree_Header_JAPAN_STYLE.setEnabled(true);
		eventAttributeTree_Header_JAPAN_STYLE.setFont(new Font("Dialog.bold", 1, 12));
		eventAttributeTree_Header_JAPAN_STYLE.setForeground(new Color(102, 102, 153));
		eventAttributeTree_Header_JAPAN_STYLE.setHeight(0);
		eventAttributeTree_Header_JAPAN_STYLE.setHelpID("");
		eventAttributeTree_Header_JAPAN_STYLE.setHorizontalAlignment(0);
		eventAttributeTree_Header_JAPAN_STYLE.setHorizontalTextPosition(0);
		OWImageInfo eventAttributeTree_Header_JAPAN_STYLEicon = new OWImageInfo();
		eventAttributeTree_Header_JAPAN_STYLEicon.setEmpty(false);
		eventAttributeTree_Header_JAPAN_STYLEicon.setImageType("");
		eventAttributeTree_Header_JAPAN_STYLEicon.setPath("com.obviro.common.images.fc_demo_table_japanflag_25x15");
		eventAttributeTree_Header_JAPAN_STYLEicon.setPathType(0);
		eventAttributeTree_Header_JAPAN_STYLE.setIcon(eventAttributeTree_Header_JAPAN_STYLEicon);
		eventAttributeTree_Header_JAPAN_STYLE.setMenuWidget(0);
		eventAttributeTree_Header_JAPAN_STYLE.setMessageID((null));
		eventAttributeTree_Header_JAPAN_STYLE.setMnemonic(0);
		eventAttributeTree_Header_JAPAN_STYLE.setName("JAPAN_STYLE");
		eventAttributeTree_Header_JAPAN_STYLE.setOnAction("");
		eventAttributeTree_Header_JAPAN_STYLE.setOnDragOff((null));
		eventAttributeTree_Header_JAPAN_STYLE.setOnDropOn((null));
		eventAttributeTree_Header_JAPAN_STYLE.setOnMouseClick("");
		eventAttributeTree_Header_JAPAN_STYLE.setOnMouseDoubleClick("");
		eventAttributeTree_Header_JAPAN_STYLE.setOnMousePopup("");
		eventAttributeTree_Header_JAPAN_STYLE.setOnNodeCollapsed((null));
		eventAttributeTree_Header_JAPAN_STYLE.setOnNodeExpanded((null));
		eventAttributeTree_Header_JAPAN_STYLE.setOnNodeWillCollapse((null));
		eventAttributeTree_Header_JAPAN_STYLE.setOnNodeWillExpand((null));
		eventAttributeTree_Header_JAPAN_STYLE.setOpaque(true);
		eventAttributeTree_Header_JAPAN_STYLE.setPressedIcon((null));
		eventAttributeTree_Header_JAPAN_STYLE.setReserved1Tag((null));
		eventAttributeTree_Header_JAPAN_STYLE.setReserved2Tag((null));
		eventAttributeTree_Header_JAPAN_STYLE.setRolloverEnabled(false);
		eventAttributeTree_Header_JAPAN_STYLE.setRolloverIcon((null));
		eventAttributeTree_Header_JAPAN_STYLE.setRolloverSelectedIcon((null));
		eventAttributeTree_Header_JAPAN_STYLE.setSelected(false);
		eventAttributeTree_Header_JAPAN_STYLE.setSelectedIcon((null));
		eventAttributeTree_Header_JAPAN_STYLE.setSort(0);
		eventAttributeTree_Header_JAPAN_STYLE.setSourceKey((null));
		eventAttributeTree_Header_JAPAN_STYLE.setSubThemeID("");
		eventAttributeTree_Header_JAPAN_STYLE.setTableWidget(0);
		eventAttributeTree_Header_JAPAN_STYLE.setTag((null));
		eventAttributeTree_Header_JAPAN_STYLE.setTargetKeys((null));
		eventAttributeTree_Header_JAPAN_STYLE.setText("");
		eventAttributeTree_Header_JAPAN_STYLE.setThemeCompID((null));
		eventAttributeTree_Header_JAPAN_STYLE.setThemeID("");
		eventAttributeTree_Header_JAPAN_STYLE.setToolTipText("");
		eventAttributeTree_Header_JAPAN_STYLE.setToolbarWidget(1);
		eventAttributeTree_Header_JAPAN_STYLE.setVerticalAlignment(0);
		eventAttributeTree_Header_JAPAN_STYLE.setVerticalTextPosition(0);
		eventAttributeTree_Header_JAPAN_STYLE.setVisible(true);
		eventAttributeTree_Header_JAPAN_STYLE.setWidth(0);
		eventAttributeTree_Header_JAPAN_STYLE.setX(0);
		eventAttributeTree_Header_JAPAN_STYLE.setY(0);
		eventAttributeTreeColHeaderStyleModel.addStyle(eventAttributeTree_Header_JAPAN_STYLE);
		eventAttributeTreeRowHeaderStyleModel.addStyle(eventAttributeTree_Header_JAPAN_STYLE);
		// Sample attribute node in eventDetailStyle. Its empty value is not "true", so
		// checkEventAttributeSelected would treat it as expandable if it were ever clicked.
		eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItem = new OWExplorerNode();
		eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItem.setText("Sample Attribute");
		eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItem.setName("eventDetailsSample");
		eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItem.setStyleID("eventDetailStyle");
		eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItem.setValue("");
		eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItemContainer = new OWExplorerNodeContainer(eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItem);
		eventAttributeTreeStyleRoot.add(eventAttributeTree_eventDetailsSampleeventAttributeTreeStyleRootItemContainer);
		// Column headers are added in order, so "Car", "Mechanic" and "Paint" become the first,
		// second and third header nodes.
		IOWExplorerNode eventAttributeTree1eventAttributeTreeColHeaderStyleRootItem = new OWExplorerNode();
		eventAttributeTree1eventAttributeTreeColHeaderStyleRootItem.setText("Car");
		eventAttributeTree1eventAttributeTreeColHeaderStyleRootItem.setName("");
		eventAttributeTree1eventAttributeTreeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		eventAttributeTree1eventAttributeTreeColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer eventAttributeTree1eventAttributeTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(eventAttributeTree1eventAttributeTreeColHeaderStyleRootItem);
		eventAttributeTreeColHeaderStyleRoot.add(eventAttributeTree1eventAttributeTreeColHeaderStyleRootItemContainer);
		IOWExplorerNode eventAttributeTree2eventAttributeTreeColHeaderStyleRootItem = new OWExplorerNode();
		eventAttributeTree2eventAttributeTreeColHeaderStyleRootItem.setText("Mechanic");
		eventAttributeTree2eventAttributeTreeColHeaderStyleRootItem.setName("");
		eventAttributeTree2eventAttributeTreeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		eventAttributeTree2eventAttributeTreeColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer eventAttributeTree2eventAttributeTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(eventAttributeTree2eventAttributeTreeColHeaderStyleRootItem);
		eventAttributeTreeColHeaderStyleRoot.add(eventAttributeTree2eventAttributeTreeColHeaderStyleRootItemContainer);
		IOWExplorerNode eventAttributeTree3eventAttributeTreeColHeaderStyleRootItem = new OWExplorerNode();
		eventAttributeTree3eventAttributeTreeColHeaderStyleRootItem.setText("Paint");
		eventAttributeTree3eventAttributeTreeColHeaderStyleRootItem.setName("");
		eventAttributeTree3eventAttributeTreeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
		eventAttributeTree3eventAttributeTreeColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer eventAttributeTree3eventAttributeTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(eventAttributeTree3eventAttributeTreeColHeaderStyleRootItem);
		eventAttributeTreeColHeaderStyleRoot.add(eventAttributeTree3eventAttributeTreeColHeaderStyleRootItemContainer);
	}

	/**
	 * Empties the status label. Selecting in either list, switching tabs and re-running the tab
	 * logic all call it, so a result message lasts only until the next such action.
	 */
	public void clearDisplayMessage()
	{
		try
		{
			setPropertyValue("displayMessageLabel", "text", "");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Runs when the user switches tabs. The deploy tab (index 0) re-applies the package and rule
	 * checks to whatever is selected in ruleList. The services tab (index 1) disables select-all,
	 * drops the rule's event list and reloads the events of the selected service. Either way the
	 * status message is cleared afterwards.
	 */
	public void deploymentTabbedPaneChanged()
	{
		try
		{
			// A missing DEBUG_ON counts as false. Every handler that prints debug lines repeats
			// this two-line pattern.
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			if (debugOn)
			{
				System.out.println("deploymentTabbedPaneChanged() - method called!");
			}
			// While a yes/no confirmation is showing, a tab change does nothing.
			// disableInputControls sets this flag and enableInputControls clears it, and the cast
			// expects initPanel to have stored a Boolean here.
			boolean _isConfirm = ((Boolean) getUserProperty("IS_CONFIRMATION_STATE")).booleanValue();
			if (!_isConfirm)
			{
				int _tab = ((Integer) getPropertyValue("deploymentTabbedPane", "selectedIndex")).intValue();
				if (_tab == 0)
				{
					// Select-all is re-enabled only if the event list itself is enabled, so it
					// stays off while input is disabled.
					if (((Boolean) getPropertyValue("eventList", "enabled")).booleanValue())
					{
						setPropertyValue("selectAllEventsButton", "enabled", new Boolean(true));
					}
					// Both checks run, but at most one acts, because each one requires its own
					// style on the node selected in ruleList.
					checkPackageSelected();
					checkRuleSelected();
				}
				else if (_tab == 1)
				{
					// Select-all is switched off here because this tab shows every event of a
					// service rather than letting the user choose.
					setPropertyValue("selectAllEventsButton", "enabled", new Boolean(false));
					clearEventAndDetailList();
					checkServiceSelected();
				}
				clearDisplayMessage();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Enters the confirmation state: sets the flag that deploymentTabbedPaneChanged checks, then
	 * disables every input widget, the refresh button included. The deploy, update and undeploy
	 * buttons and their yes/no pairs are left alone, so the visible yes/no choice stays usable.
	 */
	public void disableInputControls()
	{
		try
		{
			putUserProperty("IS_CONFIRMATION_STATE", new Boolean(true));
			setPropertyValue("deploymentTabbedPane", "enabled", new Boolean(false));
			setPropertyValue("ruleList", "enabled", new Boolean(false));
			setPropertyValue("serviceIDList", "enabled", new Boolean(false));
			setPropertyValue("eventList", "enabled", new Boolean(false));
			setPropertyValue("eventAttributeTree", "enabled", new Boolean(false));
			setPropertyValue("selectAllEventsButton", "enabled", new Boolean(false));
			setPropertyValue("deployServiceIDTextField", "enabled", new Boolean(false));
			setPropertyValue("deployServiceDescriptionTextArea", "enabled", new Boolean(false));
			setPropertyValue("serviceDescriptionTextArea", "enabled", new Boolean(false));
			setPropertyValue("createStubsCheckBox", "enabled", new Boolean(false));
			setPropertyValue("recreateStubsCheckBox", "enabled", new Boolean(false));
			setPropertyValue("createStubsPathSelect", "enabled", new Boolean(false));
			setPropertyValue("recreateStubsPathSelect", "enabled", new Boolean(false));
			setPropertyValue("refreshButton", "enabled", new Boolean(false));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void enableInputControls()
	{
		try
		{
			// Leaves the confirmation state first, so tab changes take effect again, then
			// re-enables the widgets that disableInputControls switched off.
			putUserProperty("IS_CONFIRMATION_STATE", new Boolean(false));
			setPropertyValue("deploymentTabbedPane", "enabled", new Boolean(true));
			setPropertyValue("ruleList", "enabled", new Boolean(true));
			setPropertyValue("serviceIDList", "enabled", new Boolean(true));
			setPropertyValue("eventList", "enabled", new Boolean(true));
			setPropertyValue("eventAttributeTree", "enabled", new Boolean(true));
			setPropertyValue("selectAllEventsButton", "enabled", new Boolean(true));
			setPropertyValue("deployServiceIDTextField", "enabled", new Boolean(true));
			setPropertyValue("deployServiceDescriptionTextArea", "enabled", new Boolean(true));
			setPropertyValue("serviceDescriptionTextArea", "enabled", new Boolean(true));
			setPropertyValue("createStubsCheckBox", "enabled", new Boolean(true));
			setPropertyValue("recreateStubsCheckBox", "enabled", new Boolean(true));
			// Path selectors do not simply turn back on. Each follows its check box, so an
			// unchecked stubs option keeps its path disabled.
			boolean _isSel = ((Boolean) getPropertyValue("createStubsCheckBox", "selected")).booleanValue();
			setPropertyValue("createStubsPathSelect", "enabled", new Boolean(_isSel));
			_isSel = ((Boolean) getPropertyValue("recreateStubsCheckBox", "selected")).booleanValue();
			setPropertyValue("recreateStubsPathSelect", "enabled", new Boolean(_isSel));
			setPropertyValue("refreshButton", "enabled", new Boolean(true));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Sets up the form from scratch, and refreshAll repeats it. The SOAP client and the flags come
	 * first, then fresh cache maps, then the two server-backed lists, and finally the "Ready"
	 * message. Any exception is printed and stops the remaining steps.
	 */
	public void initPanel()
	{
		try
		{
			// The admin router address comes from the system property
			// evbelix.webservices.adminrouter. Every server call on this form goes through this
			// client, read back from the "soapClient" user property.
			OWSoapClient _soapClient = new OWSoapClient(System.getProperty("evbelix.webservices.adminrouter"));
			putUserProperty("soapClient", _soapClient);
			// Every call replaces the caches with new empty maps, so a refresh also discards every
			// cached service event list, event detail response and attribute table.
			putUserProperty("DEBUG_ON", new Boolean(false));
			putUserProperty("IS_CONFIRMATION_STATE", new Boolean(false));
			@SuppressWarnings({"unchecked"}) Map _serviceDescriptionsMap = new HashMap();
			// Must exist before populateServiceList runs, because that method writes each
			// service's description into this map.
			putUserProperty("SERVICE_DESCRIPTIONS_MAP", _serviceDescriptionsMap);
			@SuppressWarnings({"unchecked"}) Map _serviceRuleEventsMap = new HashMap();
			putUserProperty("SERVICE_EVENTS_MAP", _serviceRuleEventsMap);
			// Resets eventList to its "No Events" placeholder and empties the attribute tree.
			// Neither step reads the attribute or detail maps created just below.
			clearEventAndDetailList();
			@SuppressWarnings({"unchecked"}) Map _eventAttributesMap = new HashMap();
			putUserProperty("EVENT_ATTRIBUTES_MAP", _eventAttributesMap);
			Map _eventDetailsMap = new HashMap();
			putUserProperty("EVENT_DETAILS_MAP", _eventDetailsMap);
			// The rule list is filled before the service list. populateRuleList also enables or
			// disables all input depending on whether any deployable rule exists.
			populateRuleList();
			populateServiceList();
			setPropertyValue("displayMessageLabel", "text", "Ready");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void populateEventList()
	{
		try
		{
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient == null)
			{
				System.out.println("SOAP CLIENT IS NULL IN WSPanelInitMethods widget:populateEventList()");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Fills ruleList from the server as a two-level tree, package nodes holding rule nodes. A
	 * missing client or a null server answer is only logged, and the tree keeps its previous
	 * contents.
	 */
	public void populateRuleList()
	{
		try
		{
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient != null)
			{
				ListRulesEvent _listRulesEvent = new ListRulesEvent();
				// clientCallrule takes a rule name, a class name and a request event; its result
				// is cast back to the request's type and replaces the local reference.
				_listRulesEvent = (ListRulesEvent) _soapClient.clientCallrule("ListDeployableRules", ListDeployableRules.class.getName(), _listRulesEvent);
				if (_listRulesEvent != null)
				{
					OWSet _pkgRulesVec = _listRulesEvent.getRuleNames();
					// Clear, then refresh, so the tree shows no stale nodes before the root is
					// filled again.
					ruleList.clearNodes();
					ruleList.refresh();
					IOWExplorerNodeContainer _rootNode = ruleList.getRoot();
					if (_rootNode != null)
					{
						IOWExplorerNodeContainer _pkgNodeCont = null;
						IOWExplorerNodeContainer _ruleNodeCont = null;
						if (_pkgRulesVec.size() == 0)
						{
							// Placeholder node with an empty style id, so no style check treats it
							// as a rule or a package.
							_pkgNodeCont = new OWExplorerNodeContainer("NO_DEPLOYABLE_RULES", "No Deployable Rule", "", "");
							_rootNode.add(_pkgNodeCont);
							// disableInputControls also sets IS_CONFIRMATION_STATE, so tab changes
							// are ignored until a later populateRuleList finds rules and calls
							// enableInputControls. The refresh button is turned back on as the
							// only way to retry.
							disableInputControls();
							refreshButton.setEnabled(true);
						}
						else
						{
							enableInputControls();
							// Groups full rule names by the package part that OWUtility returns,
							// keeping rules in server order within each group. If the names split
							// into package "p.a" with rules R1 and R2 and package "p.b" with R3,
							// the map gets two keys and the tree two package nodes. Package nodes
							// follow HashMap key order, which is neither sorted nor the input
							// order.
							@SuppressWarnings({"unchecked"}) HashMap _map = new HashMap();
							Iterator _iter = _pkgRulesVec.iterator();
							while (_iter.hasNext())
							{
								String _currFullName = (String) _iter.next();
								String _currPackageName = OWUtility.getPkgNameFromClassName(_currFullName);
								String _currRuleName = OWUtility.stripPkgNameFromClassName(_currFullName);
								ArrayList _currList = (ArrayList) _map.get(_currPackageName);
								if (_currList == null)
								{
									_currList = new ArrayList();
									_map.put(_currPackageName, _currList);
								}
								_currList.add(_currRuleName);
							}
							_iter = _map.keySet().iterator();
							while (_iter.hasNext())
							{
								String _currPackageName = (String) _iter.next();
								// Container arguments serve elsewhere as name, displayed text,
								// value and style id; a package node uses its package name for the
								// first three.
								_pkgNodeCont = new OWExplorerNodeContainer(_currPackageName, _currPackageName, _currPackageName, "packageStyle");
								ArrayList _currList = (ArrayList) _map.get(_currPackageName);
								Iterator _iter2 = _currList.iterator();
								while (_iter2.hasNext())
								{
									String _currRuleName = (String) _iter2.next();
									String _currFullName = _currPackageName + "." + _currRuleName;
									// Name and value are rebuilt as package + "." + rule, and the
									// text is the short rule name. deployWebService and
									// populateEventListForRule read getName() as the rule to use.
									_ruleNodeCont = new OWExplorerNodeContainer(_currFullName, _currRuleName, _currFullName, "ruleStyle");
									_pkgNodeCont.add(_ruleNodeCont);
								}
								_rootNode.add(_pkgNodeCont);
							}
						}
						ruleList.refresh();
					}
				}
				else
				{
					System.out.println("CALL RULE ListDeployableRules returns NULL event IN WSPanelInitMethods widget:populateRuleList()");
				}
			}
			else
			{
				System.out.println("SOAP CLIENT IS NULL IN WSPanelInitMethods widget:populateRuleList()");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Fills serviceIDList with one node per deployed service and records each service's
	 * description in SERVICE_DESCRIPTIONS_MAP. A null server answer or a missing client is only
	 * logged.
	 */
	public void populateServiceList()
	{
		try
		{
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient != null)
			{
				ListServicesEvent _listServicesEvent = new ListServicesEvent();
				_listServicesEvent = (ListServicesEvent) _soapClient.clientCallrule("ListDeployedServices", ListDeployedServices.class.getName(), _listServicesEvent);
				if (_listServicesEvent != null)
				{
					// Three parallel lists. The n-th rule name and the n-th description belong to
					// the n-th service, so the server must return them in the same order and
					// length.
					ArrayList _deployedServices = _listServicesEvent.getDeployedServiceNames().getCollection();
					ArrayList _ruleNames = _listServicesEvent.getDeployedRuleNames().getCollection();
					ArrayList _descriptions = _listServicesEvent.getDeployedServiceDescriptions().getCollection();
					callMethod("serviceIDList", "clearNodes", null);
					callMethod("serviceIDList", "refresh", null);
					IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("serviceIDList", "getRoot", null);
					if (_rootNode != null)
					{
						IOWExplorerNodeContainer _serviceNodeCont = null;
						// With no services, a placeholder node with an empty style is shown, so
						// checkServiceSelected and the undeploy check both ignore it.
						if (_deployedServices.size() == 0)
						{
							_serviceNodeCont = new OWExplorerNodeContainer("NO_SERVICES", "No Service Currently Deployed", "", "");
							_rootNode.add(_serviceNodeCont);
							setPropertyValue("displayRuleNameLabel", "text", "No Rules Deployed");
						}
						else
						{
							Map _serviceDescMap = (Map) getUserProperty("SERVICE_DESCRIPTIONS_MAP");
							if (_serviceDescMap == null)
							{
								_serviceDescMap = new HashMap();
							}
							Iterator _rnames = _ruleNames.iterator();
							Iterator _descs = _descriptions.iterator();
							Iterator _servs = _deployedServices.iterator();
							// The service iterator drives the loop and the other two advance with
							// it. A shorter rule or description list raises an exception that the
							// outer catch prints, leaving the nodes added so far.
							while (_servs.hasNext())
							{
								String _serviceName = (String) _servs.next();
								String _ruleName = (String) _rnames.next();
								String _desc = (String) _descs.next();
								// Name is the service ID and value the rule name.
								// checkServiceSelected copies the value into displayRuleNameLabel,
								// and updateWebService reads the rule name back from that label.
								_serviceNodeCont = new OWExplorerNodeContainer(_serviceName, _serviceName, _ruleName, "serviceStyle");
								_rootNode.add(_serviceNodeCont);
								// Entries are added or overwritten but never removed here;
								// checkOverwriteService tests a typed ID against these keys.
								_serviceDescMap.put(_serviceName, _desc);
							}
						}
						// The root is set again, then the list refreshed, so the widget picks up
						// the nodes added directly to the container.
						callMethod("serviceIDList", "setRoot", new Object[] {_rootNode});
						callMethod("serviceIDList", "refresh", null);
					}
				}
				else
				{
					System.out.println("CALL RULE ListDeployedServices returns NULL event IN WSPanelInitMethods widget:populateServiceList()");
				}
			}
			else
			{
				System.out.println("SOAP CLIENT IS NULL IN WSPanelInitMethods widget:populateServiceList()");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Reloads rules through the form controller's rule engine client, then reinitialises the form.
	 * If the reload or initPanel throws, including when there is no form controller, the label
	 * shows the refresh error and the trace is printed; the outer catch only covers a failure in
	 * that reporting.
	 */
	public void refreshAll()
	{
		try
		{
			try
			{
				getFormController().getIOWRuleEngineClient().reloadRules();
				initPanel();
			}
			catch (Exception _e)
			{
				setPropertyValue("displayMessageLabel", "text", "Refresh ERROR!!! Error Reloading Rules.");
				_e.printStackTrace();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Acts only when the selected service-list node carries serviceStyle. It shows the node's rule
	 * name and the cached description, loads the service's events, then re-evaluates the undeploy
	 * button.
	 */
	public void checkServiceSelected()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("serviceIDList", "getSelectedNode", null);
			if ((_selectedNode != null) && _selectedNode.getStyleID().equals("serviceStyle"))
			{
				setPropertyValue("displayRuleNameLabel", "text", _selectedNode.getValue());
				String _serviceID = _selectedNode.getName();
				Map _serviceDescMap = (Map) getUserProperty("SERVICE_DESCRIPTIONS_MAP");
				String _desc = "";
				if (_serviceDescMap != null)
				{
					// An ID absent from the map yields null, and that null is what the text area
					// receives.
					_desc = (String) _serviceDescMap.get(_serviceID);
				}
				setPropertyValue("serviceDescriptionTextArea", "text", _desc);
				// Events load before the undeploy check, and the update button is derived from the
				// undeploy button elsewhere, so this order keeps both buttons in step with the
				// selection.
				populateEventListForService();
				checkToEnableUndeployButton();
			}
			else
			{
				if (debugOn)
				{
					System.out.println("Selected NODE IS NULL in method widget WSServicePanelControlMethods.checkServiceSelected()!");
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Enables undeploy only when a serviceStyle node is selected. The "No Service Currently
	 * Deployed" placeholder has an empty style, so selecting it leaves the button disabled.
	 */
	public void checkToEnableUndeployButton()
	{
		try
		{
			IOWExplorerNode _selectedService = (IOWExplorerNode) callMethod("serviceIDList", "getSelectedNode", null);
			boolean _isServSelected = false;
			if ((_selectedService != null) && _selectedService.getStyleID().equals("serviceStyle"))
			{
				_isServSelected = true;
			}
			boolean _enabledBut = _isServSelected;
			setPropertyValue("undeployServiceButton", "enabled", new Boolean(_enabledBut));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * The update button mirrors whatever enabled state the undeploy button currently has. It is
	 * correct only if checkToEnableUndeployButton ran after the last selection change.
	 */
	public void checkToEnableUpdateButton()
	{
		try
		{
			boolean _undeployEnabled = ((Boolean) getPropertyValue("undeployServiceButton", "enabled")).booleanValue();
			setPropertyValue("updateServiceButton", "enabled", new Boolean(_undeployEnabled));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the events of the selected service in eventList, asking the server only the first time
	 * each service ID is seen. Answers are cached per service ID in SERVICE_EVENTS_MAP, and the
	 * list is rebuilt from the cache on every call.
	 */
	public void populateEventListForService()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient != null)
			{
				// Reads the selected node without a null check; checkServiceSelected has already
				// confirmed a serviceStyle node is selected before calling this.
				String _serviceID = ((IOWExplorerNode) callMethod("serviceIDList", "getSelectedNode", null)).getName();
				if (_serviceID != null)
				{
					Map _serviceEventsMap = (Map) getUserProperty("SERVICE_EVENTS_MAP");
					if (_serviceEventsMap != null)
					{
						ListParametersForServiceEvent _listServiceParamsEvent;
						List _eventNames = (List) _serviceEventsMap.get(_serviceID);
						if (_eventNames == null)
						{
							if (debugOn)
							{
								System.out.println("eventNames is NULL...");
							}
							_listServiceParamsEvent = new ListParametersForServiceEvent();
							_listServiceParamsEvent.setServiceName(_serviceID);
							_listServiceParamsEvent = (ListParametersForServiceEvent) _soapClient.clientCallrule("ListParametersForDeployedService", ListParametersForDeployedService.class.getName(), _listServiceParamsEvent);
							if (_listServiceParamsEvent != null)
							{
								if (debugOn)
								{
									System.out.println("get event Names from event...");
								}
								_eventNames = _listServiceParamsEvent.getEventNames().getCollection();
								// Only a non-null server answer is cached. The empty list used
								// after a null answer is not stored, so the next selection of the
								// same service asks again.
								_serviceEventsMap.put(_serviceID, _eventNames);
							}
							else
							{
								if (debugOn)
								{
									System.out.println("Event is null, create NEW");
								}
								_eventNames = new Vector();
							}
						}
						if (debugOn)
						{
							System.out.println("eventNames..." + _eventNames);
						}
						// The list is cleared and refilled each time, and every event node uses
						// the event name as its name, text and value.
						callMethod("eventList", "clearNodes", null);
						callMethod("eventList", "refresh", null);
						IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("eventList", "getRoot", null);
						if (_rootNode != null)
						{
							IOWExplorerNodeContainer _evtNodeCont = null;
							Iterator _evts = _eventNames.iterator();
							while (_evts.hasNext())
							{
								String _evtName = (String) _evts.next();
								_evtNodeCont = new OWExplorerNodeContainer(_evtName, _evtName, _evtName, "eventStyle");
								_rootNode.add(_evtNodeCont);
							}
							callMethod("eventList", "setRoot", new Object[] {_rootNode});
							callMethod("eventList", "refresh", null);
						}
					}
					else
					{
						if (debugOn)
						{
							System.out.println("SERVICE_RULE_EVENTS_MAP is NULL IN WSServicePanelControlMethods widget:populateEventListForService()");
						}
					}
				}
				else
				{
					if (debugOn)
					{
						System.out.println("Display Rule Name is NULL IN WSServicePanelControlMethods widget:populateEventListForService()");
					}
				}
			}
			else
			{
				if (debugOn)
				{
					System.out.println("SOAP CLIENT IS NULL IN WSServicePanelControlMethods widget:populateEventListForService()");
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Brings the services tab back to a neutral state after a service changes: the list is
	 * reloaded, the rule label, description and recreate box are cleared, events return to the
	 * placeholder, and undeploy is re-evaluated against the reloaded, unselected list.
	 */
	public void resetAfterUndeployServiceSuccess()
	{
		try
		{
			populateServiceList();
			setPropertyValue("displayRuleNameLabel", "text", "");
			setPropertyValue("serviceDescriptionTextArea", "text", "");
			setPropertyValue("recreateStubsCheckBox", "selected", new Boolean(false));
			clearEventAndDetailList();
			checkToEnableUndeployButton();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Selecting in the service list only clears the status line. Loading the service's details
	 * happens through the node style's trigger instead.
	 */
	public void serviceIDListSelected()
	{
		clearDisplayMessage();
	}

	/**
	 * Swaps the undeploy and update buttons for the confirmation label and yes/no pair, then
	 * disables input so nothing else can change until an answer is given.
	 */
	public void undeployButtonPressed()
	{
		try
		{
			setPropertyValue("undeployServiceButton", "visible", new Boolean(false));
			setPropertyValue("updateServiceButton", "visible", new Boolean(false));
			setPropertyValue("undeployServiceConfirmLabel", "visible", new Boolean(true));
			setPropertyValue("undeployYesButton", "visible", new Boolean(true));
			setPropertyValue("undeployNoButton", "visible", new Boolean(true));
			disableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Reverses undeployButtonPressed exactly: hides the yes/no pair, shows both action buttons
	 * again and re-enables input.
	 */
	public void undeployConfirmNoButtonPressed()
	{
		try
		{
			setPropertyValue("undeployServiceConfirmLabel", "visible", new Boolean(false));
			setPropertyValue("undeployYesButton", "visible", new Boolean(false));
			setPropertyValue("undeployNoButton", "visible", new Boolean(false));
			setPropertyValue("undeployServiceButton", "visible", new Boolean(true));
			setPropertyValue("updateServiceButton", "visible", new Boolean(true));
			enableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void undeployConfirmYesButtonPressed()
	{
		try
		{
			// The undeploy runs first. undeployWebService catches its own exceptions, so the
			// buttons are always restored and input re-enabled afterwards, whatever the outcome.
			undeployWebService();
			setPropertyValue("undeployServiceConfirmLabel", "visible", new Boolean(false));
			setPropertyValue("undeployYesButton", "visible", new Boolean(false));
			setPropertyValue("undeployNoButton", "visible", new Boolean(false));
			setPropertyValue("undeployServiceButton", "visible", new Boolean(true));
			setPropertyValue("updateServiceButton", "visible", new Boolean(true));
			enableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Undeploys the service selected in serviceIDList by its ID, that is its node name. On success
	 * it reports the result and resets the services tab; on failure it only reports.
	 */
	public void undeployWebService()
	{
		try
		{
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient == null)
			{
				System.out.println("undeployWebservice() - SOAP CLIENT IS NULL!!!!");
				return;
			}
			IOWExplorerNode _serviceNode = (IOWExplorerNode) callMethod("serviceIDList", "getSelectedNode", null);
			String _serviceID = _serviceNode.getName();
			if (_soapClient.undeployWebservice(_serviceID))
			{
				setPropertyValue("displayMessageLabel", "text", "Web Service <" + _serviceID + "> Undeployed Successfully.");
				resetAfterUndeployServiceSuccess();
			}
			else
			{
				setPropertyValue("displayMessageLabel", "text", "Error Undeploying Service - Unable to Undeploy Web service <" + _serviceID + ">.");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Same confirmation pattern as undeploy, but it shows the update label and update yes/no
	 * buttons.
	 */
	public void updateServiceButtonPressed()
	{
		try
		{
			setPropertyValue("undeployServiceButton", "visible", new Boolean(false));
			setPropertyValue("updateServiceButton", "visible", new Boolean(false));
			setPropertyValue("updateServiceConfirmLabel", "visible", new Boolean(true));
			setPropertyValue("updateServiceYesButton", "visible", new Boolean(true));
			setPropertyValue("updateServiceNoButton", "visible", new Boolean(true));
			disableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void updateServiceConfirmNoButtonPressed()
	{
		try
		{
			setPropertyValue("updateServiceConfirmLabel", "visible", new Boolean(false));
			setPropertyValue("updateServiceYesButton", "visible", new Boolean(false));
			setPropertyValue("updateServiceNoButton", "visible", new Boolean(false));
			setPropertyValue("undeployServiceButton", "visible", new Boolean(true));
			setPropertyValue("updateServiceButton", "visible", new Boolean(true));
			enableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Runs the update, restores the buttons, re-enables input, then reloads the service list and
	 * clears the service details whatever the outcome. The selection is lost, so undeploy and,
	 * through the last call, update end up disabled.
	 */
	public void updateServiceConfirmYesButtonPressed()
	{
		try
		{
			updateWebService();
			setPropertyValue("updateServiceConfirmLabel", "visible", new Boolean(false));
			setPropertyValue("updateServiceYesButton", "visible", new Boolean(false));
			setPropertyValue("updateServiceNoButton", "visible", new Boolean(false));
			setPropertyValue("undeployServiceButton", "visible", new Boolean(true));
			setPropertyValue("updateServiceButton", "visible", new Boolean(true));
			enableInputControls();
			resetAfterUndeployServiceSuccess();
			checkToEnableUpdateButton();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Redeploys the selected service under the same ID with the description typed in the services
	 * tab. The rule name comes from displayRuleNameLabel, and the event names are those currently
	 * in eventList. Any missing client, ID or rule name returns quietly, printing only when debug
	 * is on.
	 */
	public void updateWebService()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient == null)
			{
				if (debugOn)
				{
					System.out.println("updateWebService() - SOAP CLIENT IS NULL!!!!");
				}
				return;
			}
			IOWExplorerNode _serviceNode = (IOWExplorerNode) callMethod("serviceIDList", "getSelectedNode", null);
			String _serviceID = _serviceNode.getName();
			if (_serviceID == null)
			{
				if (debugOn)
				{
					System.out.println("updateWebService() - Service ID IS NULL!!!!");
				}
				return;
			}
			// An empty description is sent when the text area returns null.
			String _serviceDesc = (String) getPropertyValue("serviceDescriptionTextArea", "text");
			if (_serviceDesc == null)
			{
				_serviceDesc = "";
			}
			String _ruleName = (String) getPropertyValue("displayRuleNameLabel", "text");
			if (_ruleName == null)
			{
				if (debugOn)
				{
					System.out.println("updateWebService() - RULE Name IS NULL!!!!");
				}
				return;
			}
			OWSoapDeployEvent _deployEvent = new OWSoapDeployEvent();
			_deployEvent.setSoapServiceID(_serviceID);
			_deployEvent.setServiceDescription(_serviceDesc);
			_deployEvent.setEvbelixRuleName(_ruleName);
			// Parameters are always listed explicitly here: every node under eventList's root is
			// added, not just the selected ones, because the services tab shows a service's full
			// event set.
			_deployEvent.setUseAllAvailableParams(false);
			OWSet _evtSet = _deployEvent.getEvbelixRuleParameterNames();
			IOWExplorerNodeContainer _eventNode = (IOWExplorerNodeContainer) callMethod("eventList", "getRoot", null);
			List _eventNameNodes = _eventNode.getChildren();
			if (_eventNameNodes == null)
			{
				if (debugOn)
				{
					System.out.println("updateWebService() - EVENTS IS NULL!!! SHOULD NOT HAPPEN!!!");
				}
				return;
			}
			Iterator _nd = _eventNameNodes.iterator();
			while (_nd.hasNext())
			{
				try
				{
					// A node that fails to yield a name is skipped with its trace printed; the
					// remaining names are still added.
					_evtSet.add(((IOWExplorerNodeContainer) _nd.next()).getNode().getName());
				}
				catch (Exception _ee)
				{
					_ee.printStackTrace();
				}
			}
			_deployEvent.setEvbelixRuleParameterNames(_evtSet);
			_deployEvent.setSupportDynamicDeployment(false);
			int _error = -1;
			// Only result 1 counts as success and -1 as a reported failure; any other code leaves
			// the status label unchanged.
			if ((_error = _soapClient.deployWebservice(_deployEvent)) == 1)
			{
				String _successMsg = "Web Service <" + _serviceID + "> Updated Successfully.";
				setPropertyValue("displayMessageLabel", "text", _successMsg);
				// Stubs are made only after a successful update, from the recreate path and the
				// service's full event list.
				if (((Boolean) getPropertyValue("recreateStubsCheckBox", "selected")).booleanValue())
				{
					generateStubsForService();
				}
			}
			else if (_error == -1)
			{
				setPropertyValue("displayMessageLabel", "text", "Error Update Service - Unable to Update Web service <" + _serviceID + ">");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Expands a clicked attribute node on demand. It needs a single eventStyle event selected and
	 * a clicked eventDetailStyle node that has no children yet and is not intrinsic. It then looks
	 * up that node's detail table in EVENT_ATTRIBUTES_MAP and adds two levels of child nodes below
	 * it.
	 */
	public void checkEventAttributeSelected()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			if (debugOn)
			{
				System.out.println("checkEventAttributeSelected() - check for event selected");
			}
			IOWExplorerNode _eventSelectedNode = (IOWExplorerNode) callMethod("eventList", "getSelectedNode", null);
			String _eventName = null;
			// If no eventStyle event is selected, the attribute tree no longer belongs to any
			// event, so it is cleared rather than expanded.
			if ((_eventSelectedNode == null) || !_eventSelectedNode.getStyleID().equals("eventStyle"))
			{
				if (debugOn)
				{
					System.out.println("checkEventAttributeSelected() - Selected Event Node is NULL or not eventStyle.");
				}
				clearEventDetailList();
				return;
			}
			else
			{
				if (debugOn)
				{
					System.out.println("checkEventAttributeSelected() - get event Name from selected node");
				}
				_eventName = _eventSelectedNode.getName();
				if (_eventName == null)
				{
					if (debugOn)
					{
						System.out.println("checkEventAttributeSelected() - EVENT SELECTED is NULL!!! SHOULD NOT HAPPEN EXCEPT UNSELECT EVENT!");
					}
					return;
				}
			}
			IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("eventAttributeTree", "getSelectedNode", null);
			if ((_selectedNode == null) || !_selectedNode.getStyleID().equals("eventDetailStyle"))
			{
				return;
			}
			if (debugOn)
			{
				System.out.println("checkEventAttributeSelected() - Node Index : " + (Integer) callMethod("eventAttributeTree", "getIndex", new Object[] {_selectedNode}));
			}
			IOWExplorerNodeContainer _selectedNodeCont = (IOWExplorerNodeContainer) callMethod("eventAttributeTree", "getSelectedNodeContainer", null);
			// Children already present means the node was filled earlier, either when
			// populateEventDetailList built the first levels or on an earlier click, so nothing is
			// added twice.
			if (!_selectedNodeCont.getChildren().isEmpty())
			{
				if (debugOn)
				{
					System.out.println("checkEventAttributeSelected() - Already have children nodes... don't ADD.");
				}
				return;
			}
			// Both populate paths store String.valueOf(isIntrinsic) as the node value, so "true"
			// marks an intrinsic attribute that has nothing to expand.
			if (_selectedNode.getValue().equals("true"))
			{
				if (debugOn)
				{
					System.out.println("checkEventAttributeSelected() - Not a npbean... no need to ADD.");
				}
				return;
			}
			Map _eventAttributesMap = (Map) getUserProperty("EVENT_ATTRIBUTES_MAP");
			if (_eventAttributesMap == null)
			{
				System.out.println("checkEventAttributeSelected() - EVENT_ATTRIBUTES_MAP is NULL!!! SHOULD NOT HAPPEN!");
				return;
			}
			// Event name, "//", and the widget's name path for the node. A table is found only
			// when this equals a key stored earlier, such as "OrderEvent//customer//address" from
			// populateEventDetailList.
			String _nodePath = _eventName + "//" + (String) callMethod("eventAttributeTree", "getPathForNode", new Object[] {_selectedNode, "name"});
			if (_nodePath == null)
			{
				System.out.println("checkEventAttributeSelected() - NODE PATH is NULL!!! SHOULD NOT HAPPEN!");
				return;
			}
			if (debugOn)
			{
				System.out.println("checkEventAttributeSelected() - Node Path : " + _nodePath);
			}
			// With no table for the key, nothing is added and the node stays empty.
			OWBaseHashtable _detailsHash = (OWBaseHashtable) _eventAttributesMap.get(_nodePath);
			if (_detailsHash != null)
			{
				IOWExplorerNodeContainer _detailNodeCont = null;
				EventDetails _eventDetails = null;
				String _attribName = null;
				if (debugOn)
				{
					System.out.println("checkEventAttributeSelected() - start add attribute nodes for this selected node");
				}
				Iterator _dets = _detailsHash.keysIterator();
				boolean _isIntrin;
				while (_dets.hasNext())
				{
					_attribName = (String) _dets.next();
					_eventDetails = (EventDetails) _detailsHash.get(_attribName);
					_isIntrin = _eventDetails.getIsIntrinsic();
					// Node text is "name(ClassName)", for example "address(Address)", and the
					// value records whether the attribute is intrinsic.
					_detailNodeCont = new OWExplorerNodeContainer(_attribName, _attribName + '(' + _eventDetails.getClassName() + ')', String.valueOf(_isIntrin), "eventDetailStyle");
					// A non-intrinsic child gets its own children straight away, so two levels
					// become visible below the clicked node.
					if (!_isIntrin)
					{
						OWBaseHashtable _nextDetailsHash = _eventDetails.getDetails();
						IOWExplorerNodeContainer _nextDetailNodeCont = null;
						String _nextAttribName = null;
						String _nextNodePath = null;
						Iterator _nDets = _nextDetailsHash.keysIterator();
						while (_nDets.hasNext())
						{
							_nextAttribName = (String) _nDets.next();
							_eventDetails = (EventDetails) _nextDetailsHash.get(_nextAttribName);
							_isIntrin = _eventDetails.getIsIntrinsic();
							if (debugOn)
							{
								System.out.println("checkEventAttributeSelected() - create node container and store the isIntrin as the value of the node for use when expanding node");
							}
							_nextDetailNodeCont = new OWExplorerNodeContainer(_nextAttribName, _nextAttribName + '(' + _eventDetails.getClassName() + ')', String.valueOf(_isIntrin), "eventDetailStyle");
							_detailNodeCont.add(_nextDetailNodeCont);
							if (!_isIntrin)
							{
								// Grandchild key extends the parent key by the child and grandchild
								// segments, e.g. "OrderEvent//customer" with child "address" and
								// grandchild "country" gives "OrderEvent//customer//address//country".
								// The same node is looked up by this key when it is clicked later.
								_nextNodePath = _nodePath + "//" + _attribName + "//" + _nextAttribName;
								if (debugOn)
								{
									System.out.println("checkEventAttributeSelected() - put the node path " + _nextNodePath + " as the key in the Event Details Map");
								}
								_eventAttributesMap.put(_nextNodePath, _eventDetails.getDetails());
							}
						}
					}
					_selectedNodeCont.add(_detailNodeCont);
				}
				// Refresh, reselect and expand the clicked container so the new children show
				// without a second click.
				callMethod("eventAttributeTree", "refresh", null);
				callMethod("eventAttributeTree", "selectNode", new Object[] {_selectedNodeCont});
				callMethod("eventAttributeTree", "expandNodes", new Object[] {_selectedNodeCont});
			}
			else
			{
				if (debugOn)
				{
					System.out.println("checkEventAttributeSelected() - CAN'T FIND DETAILS DICT FOR NODE PATH!!! SHOULD NOT HAPPEN EXCEPT FOR SELF REFERENCE BEAN CASE.");
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Fills or clears the attribute tree to match the event selection, then, on the deploy tab
	 * only, re-evaluates the deploy button, since an event selection is one of its three
	 * conditions.
	 */
	public void checkEventSelected()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			if (debugOn)
			{
				System.out.println("checkEventSelected() - Event clicked!!!");
			}
			IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("eventList", "getSelectedNode", null);
			if ((_selectedNode != null) && _selectedNode.getStyleID().equals("eventStyle"))
			{
				if (debugOn)
				{
					System.out.println("checkEventSelected() - populate event detail list");
				}
				populateEventDetailList();
			}
			else
			{
				if (debugOn)
				{
					System.out.println("checkEventSelected() - Selected NODE IS NULL IN WSEventPanelControlMethods widget:checkEventSelected()");
				}
				clearEventDetailList();
			}
			int _tabIndex = ((Integer) getPropertyValue("deploymentTabbedPane", "selectedIndex")).intValue();
			if (_tabIndex == 0)
			{
				checkToEnableDeployButton();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Empties eventList and the attribute tree, then shows a single "No Events" placeholder. Its
	 * empty style means eventStyle checks ignore it.
	 */
	public void clearEventAndDetailList()
	{
		try
		{
			callMethod("eventList", "clearNodes", null);
			callMethod("eventList", "refresh", null);
			clearEventDetailList();
			IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("eventList", "getRoot", null);
			if (_rootNode != null)
			{
				IOWExplorerNodeContainer _evtNodeCont = new OWExplorerNodeContainer("NO_EVENT", "No Events", "", "");
				_rootNode.add(_evtNodeCont);
				callMethod("eventList", "setRoot", _rootNode);
				callMethod("eventList", "refresh", null);
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Clears only the attribute tree; eventList and its selection are left as they are.
	 */
	public void clearEventDetailList()
	{
		try
		{
			callMethod("eventAttributeTree", "clearNodes", null);
			callMethod("eventAttributeTree", "refresh", null);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Shows the attributes of the one selected event. With several events selected it shows a
	 * single "Multiple Events Selected" node, and with none it leaves the tree empty. Server
	 * answers are cached per event name in EVENT_DETAILS_MAP, and tables for attributes one level
	 * deeper go into EVENT_ATTRIBUTES_MAP for later expansion.
	 */
	public void populateEventDetailList()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			// Clears first, so every outcome below, including an early return, starts from an
			// empty tree.
			clearEventDetailList();
			IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("eventAttributeTree", "getRoot", null);
			Integer _noOfEventsSelected = (Integer) callMethod("eventList", "getSelectionCount", null);
			if (_noOfEventsSelected.intValue() > 1)
			{
				if (_rootNode != null)
				{
					IOWExplorerNodeContainer _detNodeCont = new OWExplorerNodeContainer("MULTIPLE_EVENTS_SELECTED", "Multiple Events Selected", "", "");
					_rootNode.add(_detNodeCont);
					callMethod("eventAttributeTree", "setRoot", _rootNode);
					callMethod("eventAttributeTree", "refresh", null);
				}
				return;
			}
			else if (_noOfEventsSelected.intValue() == 1)
			{
				if (debugOn)
				{
					System.out.println("populateEventDetailList() - Only One Event Selected");
				}
				String _eventName = ((IOWExplorerNode) callMethod("eventList", "getSelectedNode", null)).getName();
				if (_eventName == null)
				{
					return;
				}
				OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
				if (_soapClient == null)
				{
					if (debugOn)
					{
						System.out.println("populateEventDetailList() - Event Name is Null.");
					}
					return;
				}
				Map _eventDetailsMap = (Map) getUserProperty("EVENT_DETAILS_MAP");
				if (_eventDetailsMap == null)
				{
					System.out.println("populateEventDetailList() - EVENT_DETAILS_MAP is NULL!!! SHOULD NOT HAPPEN!");
					return;
				}
				if (debugOn)
				{
					System.out.println("populateEventDetailList() - get event details from EVENT_DETAILS_MAP, if map does not contains details, then call rule to request one");
				}
				// Cache lookup first. A null server answer is stored too, but get returns null for
				// it, so the next selection of that event asks the server again.
				ListAllEventDetailsEvent _listAllEventDetailsEvent = (ListAllEventDetailsEvent) _eventDetailsMap.get(_eventName);
				if (_listAllEventDetailsEvent == null)
				{
					if (debugOn)
					{
						System.out.println("populateEventDetailList() - call rule to get event details");
					}
					_listAllEventDetailsEvent = new ListAllEventDetailsEvent();
					_listAllEventDetailsEvent.setEventName(_eventName);
					_listAllEventDetailsEvent = (ListAllEventDetailsEvent) _soapClient.clientCallrule("ListAllDetailsForEvent", ListAllDetailsForEvent.class.getName(), _listAllEventDetailsEvent);
					_eventDetailsMap.put(_eventName, _listAllEventDetailsEvent);
				}
				if (_listAllEventDetailsEvent == null)
				{
					return;
				}
				if (debugOn)
				{
					System.out.println("populateEventDetailList() - at event level, get top Event Detail npbean");
				}
				EventDetails _eventDetails = _listAllEventDetailsEvent.getAllEventDetails();
				if (debugOn)
				{
					System.out.println("populateEventDetailList() - the npbean will contain a Dict of Event Detail npbeans, keys are the declared names");
				}
				// The top-level table maps declared attribute names to their detail records, and
				// those records become the first tree level.
				OWBaseHashtable _detailsHash = _eventDetails.getDetails();
				if (_rootNode == null)
				{
					return;
				}
				if (debugOn)
				{
					System.out.println("populateEventDetailList() - get the map to store the details for later use of adding nodes if attribute is a npbean");
					System.out.println("the purpose is to allow the attribute nodes to expand and add nodes dynamically when the node is selected");
				}
				@SuppressWarnings({"unchecked"}) Map _eventAttributesMap = (Map) getUserProperty("EVENT_ATTRIBUTES_MAP");
				if (_eventAttributesMap != null)
				{
					IOWExplorerNodeContainer _detailNodeCont = null;
					String _attribName = null;
					if (debugOn)
					{
						System.out.println("populateEventDetailList() - start populate event level attributes");
					}
					Iterator _dets = _detailsHash.keysIterator();
					boolean _isIntrin;
					while (_dets.hasNext())
					{
						_attribName = (String) _dets.next();
						_eventDetails = (EventDetails) _detailsHash.get(_attribName);
						if (debugOn)
						{
							System.out.println("populateEventDetailList() - EventDetails->getIsIntrinsic() indicates if attribute is a Bean or Collection of Beans");
						}
						_isIntrin = _eventDetails.getIsIntrinsic();
						_detailNodeCont = new OWExplorerNodeContainer(_attribName, _attribName + '(' + _eventDetails.getClassName() + ')', String.valueOf(_isIntrin), "eventDetailStyle");
						if (debugOn)
						{
							System.out.println("populateEventDetailList() - No need to store event attributes in EVENT_ATTRIBUTES_MAP because children nodes are add here");
						}
						// A non-intrinsic attribute gets its children now, and each non-intrinsic
						// child's own table is stored under "event//attribute//child". Example: an
						// event with three attributes, one of them non-intrinsic with two children
						// of which one is non-intrinsic, gives three top nodes, two child nodes
						// and one new map entry.
						if (!_isIntrin)
						{
							OWBaseHashtable _nextDetailsHash = _eventDetails.getDetails();
							IOWExplorerNodeContainer _nextDetailNodeCont = null;
							String _nextAttribName = null;
							String _nextNodePath = null;
							Iterator _nDets = _nextDetailsHash.keysIterator();
							while (_nDets.hasNext())
							{
								_nextAttribName = (String) _nDets.next();
								_eventDetails = (EventDetails) _nextDetailsHash.get(_nextAttribName);
								_isIntrin = _eventDetails.getIsIntrinsic();
								if (debugOn)
								{
									System.out.println("populateEventDetailList() - create node container and store the isIntrin as the value of the node for use when expanding node");
								}
								_nextDetailNodeCont = new OWExplorerNodeContainer(_nextAttribName, _nextAttribName + '(' + _eventDetails.getClassName() + ')', String.valueOf(_isIntrin), "eventDetailStyle");
								_detailNodeCont.add(_nextDetailNodeCont);
								if (!_isIntrin)
								{
									_nextNodePath = _eventName + "//" + _attribName + "//" + _nextAttribName;
									if (debugOn)
									{
										System.out.println("populateEventDetailList() - put the node path " + _nextNodePath + " as the key in the Event Details Map");
									}
									_eventAttributesMap.put(_nextNodePath, _eventDetails.getDetails());
								}
							}
						}
						_rootNode.add(_detailNodeCont);
					}
					// Setting the root and refreshing makes the widget show the nodes added
					// directly to the container.
					callMethod("eventAttributeTree", "setRoot", new Object[] {_rootNode});
					callMethod("eventAttributeTree", "refresh", null);
				}
				else
				{
					System.out.println("populateEventDetailList() - EVENT_ATTRIBUTES_MAP is NULL!!! SHOULD NOT HAPPEN!");
				}
				return;
			}
			else
			{
				if (debugOn)
				{
					System.out.println("populateEventDetailList() - No event selected!");
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Selects every event node and shows the result in the attribute tree. While selecting, the
	 * eventStyle click trigger is cleared so that it is not set during selectNodes, and it is
	 * restored afterwards. populateEventDetailList catches its own exceptions, so the restore line
	 * is reached once selectNodes returns.
	 */
	public void selectAllEventsButtonPressed()
	{
		try
		{
			IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("eventList", "getRoot", null);
			List _allNodesCont = _rootNode.getChildren();
			if ((_allNodesCont != null) && !_allNodesCont.isEmpty())
			{
				IOWExplorerStyleInfo _style = (IOWExplorerStyleInfo) callMethod("eventList", "getStyle", "eventStyle");
				String _styleTrigger = null;
				if (_style != null)
				{
					_styleTrigger = _style.getOnMouseClick();
					_style.setOnMouseClick(null);
				}
				callMethod("eventList", "selectNodes", _allNodesCont.toArray());
				// With more than one node now selected, this shows the "Multiple Events Selected"
				// node; a single-event list shows that event's attributes instead.
				populateEventDetailList();
				if (_style != null)
				{
					_style.setOnMouseClick(_styleTrigger);
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Marks the typed service ID as an overwrite when it is already a key in
	 * SERVICE_DESCRIPTIONS_MAP, the map populateServiceList fills. The answer goes to the
	 * isOverwriteService user property, which deployButtonPressed reads straight afterwards.
	 */
	public void checkOverwriteService()
	{
		try
		{
			boolean _isOverwrite = false;
			Map _servDesc = (Map) getUserProperty("SERVICE_DESCRIPTIONS_MAP");
			if (_servDesc != null)
			{
				String _serviceID = (String) getPropertyValue("deployServiceIDTextField", "text");
				_isOverwrite = _servDesc.containsKey(_serviceID);
			}
			putUserProperty("isOverwriteService", new Boolean(_isOverwrite));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * A package node has no events of its own, so selecting one clears the event list and details;
	 * the deploy button then turns off because no rule is selected.
	 */
	public void checkPackageSelected()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("ruleList", "getSelectedNode", null);
			if ((_selectedNode != null) && _selectedNode.getStyleID().equals("packageStyle"))
			{
				clearEventAndDetailList();
				checkToEnableDeployButton();
			}
			else
			{
				if (debugOn)
				{
					System.out.println("Selected NODE IS NULL IN WSRulePanelControlMethods widget:checkPackageSelected()");
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Loads the selected rule's events from the server and re-evaluates the deploy button. Any
	 * node other than a ruleStyle one is ignored.
	 */
	public void checkRuleSelected()
	{
		try
		{
			Boolean _debugon = (Boolean) getUserProperty("DEBUG_ON");
			boolean debugOn = (_debugon != null) ? _debugon.booleanValue() : false;
			IOWExplorerNode _selectedNode = (IOWExplorerNode) callMethod("ruleList", "getSelectedNode", null);
			if ((_selectedNode != null) && _selectedNode.getStyleID().equals("ruleStyle"))
			{
				populateEventListForRule();
				checkToEnableDeployButton();
			}
			else
			{
				if (debugOn)
				{
					System.out.println("Selected NODE IS NULL IN WSRulePanelControlMethods widget:checkRuleSelected()");
				}
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Deploy is enabled only when all three hold: a service ID with non-blank text, a ruleStyle
	 * node selected, and at least one event node selected. A typed ID of "  " trims to empty, so
	 * the button stays off.
	 */
	public void checkToEnableDeployButton()
	{
		try
		{
			String _serviceIDText = (String) getPropertyValue("deployServiceIDTextField", "text");
			boolean _isServiceIDTyped = false;
			if ((_serviceIDText != null) && (_serviceIDText.trim().length() > 0))
			{
				_isServiceIDTyped = true;
			}
			IOWExplorerNode _selectedRule = (IOWExplorerNode) callMethod("ruleList", "getSelectedNode", null);
			boolean _isRuleSelected = false;
			if ((_selectedRule != null) && _selectedRule.getStyleID().equals("ruleStyle"))
			{
				_isRuleSelected = true;
			}
			Integer _selectionCount = (Integer) callMethod("eventList", "getSelectionCount", null);
			boolean _isEventSelected = false;
			if ((_selectionCount != null) && (_selectionCount.intValue() >= 1))
			{
				_isEventSelected = true;
			}
			boolean _enabledBut = (_isServiceIDTyped && _isRuleSelected && _isEventSelected);
			setPropertyValue("deployServiceButton", "enabled", new Boolean(_enabledBut));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Stores OWUtility.isValidLabel's verdict on the typed ID under isValidServiceID, which
	 * deployWebService reads straight after calling this. Null text is replaced by a fixed string
	 * before the check.
	 */
	public void checkValidServiceID()
	{
		try
		{
			String _text = (String) getPropertyValue("deployServiceIDTextField", "text");
			if (_text == null)
			{
				_text = "%$";
			}
			putUserProperty("isValidServiceID", new Boolean(OWUtility.isValidLabel(_text)));
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Clears only the deploy tab's ID and description, leaving the rule and event selection alone.
	 */
	public void clearServiceIDAndDescription()
	{
		try
		{
			setPropertyValue("deployServiceDescriptionTextArea", "text", "");
			setPropertyValue("deployServiceIDTextField", "text", "");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Prepares the deploy confirmation: the label says whether the typed ID would overwrite an
	 * existing service, then the deploy button is swapped for the yes/no pair and input is
	 * disabled.
	 */
	public void deployButtonPressed()
	{
		try
		{
			// The inner catch keeps a failed overwrite check from blocking the confirmation; the
			// label then keeps whatever text it had before.
			try
			{
				checkOverwriteService();
				boolean _isOverwrite = ((Boolean) getUserProperty("isOverwriteService")).booleanValue();
				if (_isOverwrite)
				{
					setPropertyValue("deployServiceConfirmLabel", "text", "Overwrite Existing Service?");
				}
				else
				{
					setPropertyValue("deployServiceConfirmLabel", "text", "Confirm Deployment?");
				}
			}
			catch (Exception _e)
			{
				System.out.println("deploButtonPressed() - Check for Service Overwrite Fail!");
			}
			setPropertyValue("deployServiceButton", "visible", new Boolean(false));
			setPropertyValue("deployServiceConfirmLabel", "visible", new Boolean(true));
			setPropertyValue("deployYesButton", "visible", new Boolean(true));
			setPropertyValue("deployNoButton", "visible", new Boolean(true));
			disableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Reverses deployButtonPressed: hides the confirmation, shows the deploy button again and
	 * re-enables input.
	 */
	public void deployConfirmNoButtonPressed()
	{
		try
		{
			setPropertyValue("deployServiceConfirmLabel", "visible", new Boolean(false));
			setPropertyValue("deployYesButton", "visible", new Boolean(false));
			setPropertyValue("deployNoButton", "visible", new Boolean(false));
			setPropertyValue("deployServiceButton", "visible", new Boolean(true));
			enableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void deployConfirmYesButtonPressed()
	{
		try
		{
			// Deploys first. deployWebService catches its own exceptions, so the confirmation is
			// always dismissed and input re-enabled afterwards.
			deployWebService();
			setPropertyValue("deployServiceConfirmLabel", "visible", new Boolean(false));
			setPropertyValue("deployYesButton", "visible", new Boolean(false));
			setPropertyValue("deployNoButton", "visible", new Boolean(false));
			setPropertyValue("deployServiceButton", "visible", new Boolean(true));
			enableInputControls();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Deploys the selected rule as a new service under the typed ID. It validates the ID, requires
	 * a ruleStyle node and at least one selected event, builds the deploy event and reports the
	 * server's result code.
	 */
	public void deployWebService()
	{
		try
		{
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient == null)
			{
				System.out.println("SOAP CLIENT IS NULL!!!!");
				return;
			}
			boolean _isIDValid;
			checkValidServiceID();
			_isIDValid = ((Boolean) getUserProperty("isValidServiceID")).booleanValue();
			if (!_isIDValid)
			{
				// An invalid ID is overwritten in the field with a message and the deploy button
				// is switched off; nothing is sent to the server.
				setPropertyValue("deployServiceIDTextField", "text", "Invalid ID");
				setPropertyValue("deployServiceButton", "enabled", new Boolean(false));
				return;
			}
			String _serviceID = (String) getPropertyValue("deployServiceIDTextField", "text");
			String _serviceDesc = (String) getPropertyValue("deployServiceDescriptionTextArea", "text");
			if (_serviceDesc == null)
			{
				_serviceDesc = "";
			}
			IOWExplorerNode _ruleNode = (IOWExplorerNode) callMethod("ruleList", "getSelectedNode", null);
			if ((_ruleNode == null) || !_ruleNode.getStyleID().equals("ruleStyle"))
			{
				System.out.println("ERROR!!! Selected RULE Node is null! THIS SHOULD NOT HAPPEN!");
				return;
			}
			String _ruleName = _ruleNode.getName();
			OWSoapDeployEvent _deployEvent = new OWSoapDeployEvent();
			_deployEvent.setSoapServiceID(_serviceID);
			_deployEvent.setServiceDescription(_serviceDesc);
			_deployEvent.setEvbelixRuleName(_ruleName);
			IOWExplorerNodeContainer _eventRootNode = (IOWExplorerNodeContainer) callMethod("eventList", "getRoot", null);
			Object[] _selectedEvents = (Object[]) callMethod("eventList", "getSelectedNodes", null);
			if ((_eventRootNode == null) || (_selectedEvents == null) || (_selectedEvents.length == 0))
			{
				System.out.println("ERROR!!! Selected Event Node is null! THIS SHOULD NOT HAPPEN!");
				return;
			}
			// Selecting every node sends the use-all flag instead of a name list. With 4 events
			// listed and 4 selected the flag is true; with 2 of 4 selected it is false and the two
			// names are added.
			if (_eventRootNode.getChildren().size() == _selectedEvents.length)
			{
				_deployEvent.setUseAllAvailableParams(true);
			}
			else
			{
				_deployEvent.setUseAllAvailableParams(false);
				OWSet _evtSet = _deployEvent.getEvbelixRuleParameterNames();
				for (int i = 0; i < _selectedEvents.length; i++)
				{
					try
					{
						_evtSet.add(((IOWExplorerNode) _selectedEvents[i]).getName());
					}
					catch (Exception _ee)
					{
						_ee.printStackTrace();
					}
				}
				_deployEvent.setEvbelixRuleParameterNames(_evtSet);
			}
			_deployEvent.setSupportDynamicDeployment(false);
			int _error = -1;
			// Result 1 is success, -1 a general failure and 5 a duplicate ID; any other code
			// changes no message.
			if ((_error = _soapClient.deployWebservice(_deployEvent)) == 1)
			{
				String _successMsg = "Web Service <" + _serviceID + "> Deployed Successfully.";
				setPropertyValue("displayMessageLabel", "text", _successMsg);
				if (((Boolean) getPropertyValue("createStubsCheckBox", "selected")).booleanValue())
				{
					// Stubs are made before the reset below, because generateStubsForService reads
					// the typed ID and the selected events that clearServiceIDAndDescription and
					// clearEventAndDetailList then wipe.
					generateStubsForService();
				}
				// Reloads the service list, so the new ID shows up and counts for later overwrite
				// checks, then clears the deploy tab inputs.
				resetAfterDeployServiceSuccess();
			}
			else if (_error == -1)
			{
				setPropertyValue("displayMessageLabel", "text", "Error Deploying Service - Unable to Deploy Web service <" + _serviceID + ">");
			}
			else if (_error == 5)
			{
				setPropertyValue("displayMessageLabel", "text", "Duplicate Service ID - <" + _serviceID + "> Already Exists.Please Enter Different ID");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Makes client stub classes for a service into the chosen directory. On tab 0 it uses the
	 * create-stubs path, the typed service ID and the selected events; on tab 1 the recreate path,
	 * the selected service and every event in the list. Any other tab index leaves the path null
	 * and returns.
	 */
	public void generateStubsForService()
	{
		try
		{
			int _tabIndex = ((Integer) getPropertyValue("deploymentTabbedPane", "selectedIndex")).intValue();
			String _dirPath = null;
			String _serviceID = null;
			boolean _hasMulti = false;
			String[] _events = null;
			if (_tabIndex == 0)
			{
				_dirPath = (String) getPropertyValue("createStubsPathSelect", "path");
				_serviceID = (String) getPropertyValue("deployServiceIDTextField", "text");
				Object[] _selectedEvents = (Object[]) callMethod("eventList", "getSelectedNodes", null);
				// An entry whose node fails to give a name is left null in the array, and the
				// remaining entries are still filled.
				_events = new String[_selectedEvents.length];
				for (int i = 0; i < _selectedEvents.length; i++)
				{
					try
					{
						_events[i] = ((IOWExplorerNode) _selectedEvents[i]).getName();
					}
					catch (Exception _e)
					{
					}
				}
			}
			else if (_tabIndex == 1)
			{
				_dirPath = (String) getPropertyValue("recreateStubsPathSelect", "path");
				_serviceID = ((IOWExplorerNode) callMethod("serviceIDList", "getSelectedNode", null)).getName();
				IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("eventList", "getRoot", null);
				List _allNodes = _rootNode.getChildren();
				_events = new String[_allNodes.size()];
				for (int i = 0; i < _allNodes.size(); i++)
				{
					try
					{
						_events[i] = ((IOWExplorerNodeContainer) _allNodes.get(i)).getNode().getName();
					}
					catch (Exception _e)
					{
					}
				}
			}
			if (_dirPath == null)
			{
				return;
			}
			// Backslashes in the chosen path are passed through OWStringUtility with "/" as the
			// replacement before the path is used.
			_dirPath = OWStringUtility.replaceCharWithString('\\', "/", _dirPath);
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient != null)
			{
				try
				{
					// The multi flag is true only when more than one event name is passed; a
					// single event sends false.
					if (_events.length > 1)
					{
						_hasMulti = true;
					}
					OWClientStubGenerator.generateStubClassesForService(_soapClient, _events, _serviceID, _hasMulti, _dirPath);
					String _successMsg = "";
					try
					{
						// The stub note is appended to the current status text. After a deploy of
						// "Orders" into "C:/out", the label becomes "Web Service <Orders> Deployed
						// Successfully. - Stubs generated Successfully in C:/out."
						_successMsg = (String) getPropertyValue("displayMessageLabel", "text");
					}
					catch (Exception _e)
					{
					}
					_successMsg += " - Stubs generated Successfully in " + _dirPath + ".";
					setPropertyValue("displayMessageLabel", "text", _successMsg);
				}
				catch (Exception e)
				{
					System.out.println("Error Generating Stub");
					e.printStackTrace();
				}
			}
			else
			{
				System.out.println("SOAP CLIENT FOR generating Stubs IS NULL!!!!");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Asks the server for the parameters of the selected rule and lists them in eventList, one
	 * eventStyle node per name, replacing the previous nodes. A null answer, a null rule name or a
	 * missing client is only logged.
	 */
	public void populateEventListForRule()
	{
		try
		{
			OWSoapClient _soapClient = (OWSoapClient) getUserProperty("soapClient");
			if (_soapClient != null)
			{
				// Here the rule name is the selected node's full package-qualified name that
				// populateRuleList built; checkRuleSelected has already confirmed a ruleStyle node
				// is selected.
				String _selectedRuleName = ruleList.getSelectedNode().getName();
				if (_selectedRuleName != null)
				{
					ListParamsForRuleEvent _listRuleParamsEvent = new ListParamsForRuleEvent();
					_listRuleParamsEvent.setRuleName(_selectedRuleName);
					_listRuleParamsEvent = (ListParamsForRuleEvent) _soapClient.clientCallrule("ListParamsForRule", ListParamsForRule.class.getName(), _listRuleParamsEvent);
					if (_listRuleParamsEvent != null)
					{
						OWSet _params = _listRuleParamsEvent.getEventNames();
						eventList.clearNodes();
						eventList.refresh();
						IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) callMethod("eventList", "getRoot", null);
						if (_rootNode != null)
						{
							IOWExplorerNodeContainer _evtNodeCont = null;
							Iterator _evts = _params.iterator();
							while (_evts.hasNext())
							{
								String _evtName = (String) _evts.next();
								_evtNodeCont = new OWExplorerNodeContainer(_evtName, _evtName, _evtName, "eventStyle");
								_rootNode.add(_evtNodeCont);
							}
							eventList.setRoot(_rootNode);
							eventList.refresh();
						}
					}
					else
					{
						System.out.println("CALL RULE ListParamsForRules returns NULL event IN WSPanelInitMethods widget:populateEventList()");
					}
				}
				else
				{
					System.out.println("Selected Rule Name is NULL IN WSPanelInitMethods widget:populateEventList()");
				}
			}
			else
			{
				System.out.println("SOAP CLIENT IS NULL IN WSPanelInitMethods widget:populateEventList()");
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * After a successful deploy: reloads services, refreshes the rule tree, returns events to the
	 * placeholder and clears the ID and description. The last call then sees empty ID text and
	 * leaves deploy disabled.
	 */
	public void resetAfterDeployServiceSuccess()
	{
		try
		{
			populateServiceList();
			callMethod("ruleList", "refresh", null);
			clearEventAndDetailList();
			clearServiceIDAndDescription();
			checkToEnableDeployButton();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	/**
	 * Selecting in the rule list only clears the status line; loading events runs through the
	 * ruleStyle node trigger instead.
	 */
	public void ruleListSelected()
	{
		clearDisplayMessage();
	}

	/**
	 * Enables the create-stubs path selector exactly when its check box is selected;
	 * enableInputControls applies the same rule after a confirmation.
	 */
	public void createStubsClicked()
	{
		try
		{
			Boolean _selected = (Boolean) getPropertyValue("createStubsCheckBox", "selected");
			setPropertyValue("createStubsPathSelect", "enabled", _selected);
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}

	public void recreateStubsSelected()
	{
		try
		{
			Boolean _selected = (Boolean) getPropertyValue("recreateStubsCheckBox", "selected");
			setPropertyValue("recreateStubsPathSelect", "enabled", _selected);
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
		}
	}

	public void eventListSelected()
	{

	}

	/**
	 * With no event selected, leftover attribute nodes are cleared; with any selection, the tree
	 * is left as it is.
	 */
	public void eventAttributeTreeClicked()
	{
		try
		{
			Integer _selection = (Integer) callMethod("eventList", "getSelectionCount", null);
			if ((_selection != null) && (_selection.intValue() > 0))
			{
				return;
			}
			else
			{
				clearEventDetailList();
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
	}

	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

	/**
	 * Prints the disconnect reason to standard error; there is no reconnection here.
	 */
	public void disconnectOccurred(String pFailureDescription)
	{
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

	/**
	 * Passes the event to the one-argument storeModel, which forwards it with a null model name,
	 * then lets the subclass update the screen through setScreenData.
	 */
	public void action(OWEvent pEvent)
	{
		storeModel(pEvent);
		setScreenData();
	}

}
