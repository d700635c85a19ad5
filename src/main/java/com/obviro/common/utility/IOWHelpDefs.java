package com.obviro.common.utility;

/**
 * This interface provides topic ids for the OCC Help System.
 */
public interface IOWHelpDefs
{
	/************************************************************************
	 ****************************				 ****************************
	 ****************************	EVBELIX GENERAL FACILITES  ****************************
	 ****************************				 ****************************
	 ************************************************************************/

	/*
	 *	The default topic for Help.
	 *
	 *	@given in OAppToolbar - openHelpWindow(String topicId)
	 */
	public static final String HELP_DEFAULT = "TheOCCWindow";

	/*
	 *	A topic for Help on how to impliment OCC 
	 *	facilities to save time and be more productive.
	 *  OCC Menu/Help/Contents
	 */
	public static final String EVBELIX_GETTING_STARTED = "GettingStarted";


	/*
	 *	Introduce the user to the concepts used within Evbelix.
	 *
	 *	    OAppComponentSelector :
	 *		case accessItemBase 
	 *		OAppPopupMenu:
	 *		    case 	accessItemBase 
	 *  OCC Menu/Help/Contents
	 */
	public static final String EVBELIX_NAMING_CONVENTIONS = "EvbelixNamingConventions";

	/*
	 *	A topic for Help on the most common functions within OCC -- for quick reference.
	 *
	 *  OCC Menu/Help/Common Operations
	 */
	public static final String EVBELIX_COMMON_OPERATIONS = "CommonOperations";


	/**************************************************************************
	 ****************************			  ****************************
	 ****************************	THE OCC MAIN WINDOW EDITOR FACILITIES  ****************************
	 ****************************			  ****************************
	 **************************************************************************/

	/*
	 *	A topic for Help for when the OCC Main window is active.
	 *
	 *  OCC MainWindow/F1
	 */
	public static final String OCC_MAIN_CLASS_COMPOSER = "ClassComposer";
	/**
	 * Same id as OCC_EVENT_COMPOSER, so both open one topic.
	 */
	public static final String OCC_MAIN_EVENT_COMPOSER = "EventComposer";
	/**
	 * Same id as OCC_TEXT_RULE_COMPOSER, so both open one topic.
	 */
	public static final String OCC_MAIN_RULE_COMPOSER = "TextRule";
	/**
	 * No other constant in this interface uses this id.
	 */
	public static final String OCC_MAIN_FORM_COMPOSER = "FormComposer";


	/**************************************************************************
	 ****************************			  ****************************
	 ****************************	THE OCC CLASS COMPOSER FACILITIES ****************************
	 ****************************			  ****************************
	 ***************************************************************************/

	/*
	 *	A topic for Help on the OCC Class Composer on how to Create, Save and Databind Instances and Much More.
	 *
	 *  OCC MainWindow/ClassComposer(OAppToolBar)/F1
	 */
	public static final String OCC_CLASS_COMPOSER = "ClassComposer";

	/*
	 *	A topic for Help on the OCC Class Composer Properties Panel for setting the Properties of the selected Entity(or class).
	 *
	 *  OCC MainWindow/ClassComposer(OAppToolBar)/OAppClassComposer/PropertiesPanelF1
	 */
	public static final String OCC_CLASS_COMP_PROPERTIES_PANEL = "ClassComposerPropertiesPanel";

	/*
	 *	A topic for Help on the OCC Class Composer
	 *
	 *  OCC MainWindow/ClassComposer(OAppToolBar)/OAppClassComposer/AttributeParameterPanelF1
	 */
	public static final String OCC_CLASS_COMP_ATTRIBUTE_PANEL = "ClassComposerParametersPanel";

	/*
	 * A topic for Help on the OCC Class Composer Database panel
	 *
	 * OCC MainWindow/ClassComposer(OAppToolBar)/OAppClassComposer/DatabasePanelF1
	 */
	public static final String OCC_CLASS_COMP_DATABASE_PANEL = "ClassComposerDatabasePanel";

	/*
	 *	A topic for Help on the OCC Class Composer Security panel
	 *
	 *  OCC MainWindow/ClassComposer(OAppToolBar)/EvbeLixClassComposer/SecurityPanelF1
	 */
	public static final String OCC_CLASS_COMP_SECURITY_PANEL = "ClassComposerSecurityPanel";

	/**
	 * Topics for the class composer's extended attribute editors. Each id in this group is
	 * distinct.
	 */
	public static final String OCC_CLASS_COMP_ACCESS_EXT_ATTRIB = "ClassExtAccess";
	public static final String OCC_CLASS_COMP_DEFAULT_EXT_ATTRIB = "ClassExtDefault";
	public static final String OCC_CLASS_COMP_PRECISION_EXT_ATTRIB = "ClassExtPrecision";
	public static final String OCC_CLASS_COMP_EXT_ATTRIB = "ClassExtension";
	public static final String OCC_CLASS_COMP_FOREIGNOID_EXT_ATTRIB = "ClassExtOID";
	public static final String OCC_CLASS_COMP_MAX_LEN_EXT_ATTRIB = "ClassExtMaxLength";
	public static final String OCC_CLASS_COMP_RANGE_EXT_ATTRIB = "ClassExtRange";
	public static final String OCC_CLASS_COMP_SET_LEN_EXT_ATTRIB = "ClassExtSetLength";
	public static final String OCC_CLASS_COMP_VALID_VALS_EXT_ATTRIB = "ClassExtValidValues";
	/**
	 * Kept apart from OCC_GRULE_ADD_INTRINSIC and OCC_GRULE_ADD_CLASS, which have ids of their
	 * own.
	 */
	public static final String OCC_CLASS_COMP_ADD_INTRINSIC = "ClassAddIntrinsic";
	public static final String OCC_CLASS_COMP_ADD_CLASS = "ClassAddClass";
	public static final String OCC_CLASS_COMP_BUSINESS_COMP_ATTRIBS = "ClassExtBusinessComp";
	public static final String OCC_CLASS_COMP_KEY_ELEMENT_NAME_ATTRIB = "ClassExtKeyElementName";
	public static final String OCC_CLASS_COMP_VALID_ELEM_EXT_ATTRIB = "ClassExtValidElementTypes";

	/**************************************************************************
	 ****************************			  ****************************
	 ****************************	THE OCC NP CLASS COMPOSER FACILITIES ****************************
	 ****************************			  ****************************
	 ***************************************************************************/

	/*
	 *	A topic for Help on the OCC NP Class Composer Properties Panel for setting the Properties of the selected Entity(or class).
	 *
	 *  OCC MainWindow/NPClassComposer(OAppToolBar)/OAppNPClassComposer/PropertiesPanelF1
	 */
	public static final String OCC_NPCLASS_COMP_PROPERTIES_PANEL = "NPClassComposerPropertiesPanel";

	/*
	 *	A topic for Help on the OCC NP Class Composer
	 *
	 *  OCC MainWindow/NPClassComposer(OAppToolBar)/OAppNPClassComposer/AttributeParameterPanelF1
	 */
	public static final String OCC_NPCLASS_COMP_ATTRIBUTE_PANEL = "NPClassComposerParametersPanel";

	/**************************************************************************
	 ****************************			  ****************************
	 ****************************	THE OCC BLUEPRINT COMPOSER FACILITIES ****************************
	 ****************************			  ****************************
	 ***************************************************************************/

	/*
	 *	A topic for Help on the OCC BluePrint Composer Properties Panel for setting the Properties of the selected Entity(or class).
	 *
	 *  OCC MainWindow/BluePrintComposer(OAppToolBar)/OAppBluePrintComposer/PropertiesPanelF1
	 */
	public static final String OCC_BLUEPRINT_COMP_PROPERTIES_PANEL = "BluePrintComposerPropertiesPanel";

	/*
	 *	A topic for Help on the OCC BluePrint Composer
	 *
	 *  OCC MainWindow/BluePrintComposer(OAppToolBar)/OAppBluePrintComposer/AttributeParameterPanelF1
	 */
	public static final String OCC_BLUEPRINT_COMP_ATTRIBUTE_PANEL = "BluePrintComposerParametersPanel";

	/**************************************************************************
	 ****************************			  ****************************
	 ****************************	THE OCC QUERY COMPOSER FACILITIES ****************************
	 ****************************			  ****************************
	 ***************************************************************************/

	/*
	 *	A topic for Help on the OCC Query Composer Properties Panel for setting the Properties of the selected Entity(or class).
	 *
	 *  OCC MainWindow/QueryComposer(OAppToolBar)/OAppQueryComposer/PropertiesPanelF1
	 */
	public static final String OCC_QUERY_COMP_PROPERTIES_PANEL = "QueryComposerPropertiesPanel";

	/*
	 *	A topic for Help on the OCC Query Composer
	 *
	 *  OCC MainWindow/QueryComposer(OAppToolBar)/OAppQueryComposer/AttributeParameterPanelF1
	 */
	public static final String OCC_QUERY_COMP_ATTRIBUTE_PANEL = "QueryComposerParametersPanel";

	/**************************************************************************
	 ****************************			   ****************************
	 ****************************	THE OCC EVENT COMPOSER FACILITIES  ****************************
	 ****************************			   ****************************
	 **************************************************************************/

	/*
	 *	A topic for Help on the OCC Event Composer for Creating, Saving, and Running  Events.
	 *
	 *  OCC MainWindow/Event(OAppToolBar)/OAppEventComposer/F1
	 */
	public static final String OCC_EVENT_COMPOSER = "EventComposer";

	/*
	 *	A topic for Help on the Properties Panel for the OCC Event Composer.
	 *
	 *  OCC MainWindow/Event(OAppToolBar)/OAppEventComposer/PropertiesPanelF1
	 */
	public static final String OCC_EVENT_COMP_PROPERTIES_PANEL = "EventComposerPropertiesPanel";

	/*
	 *	A topic for Help on the Parameters Panel for the OCC Event Composer.
	 *
	 *  OCC MainWindow/Event(OAppToolBar)/OAppEventComposer/ParamterPanelF1
	 */
	public static final String OCC_EVENT_COMP_PARAMS_PANEL = "EventComposerParametersPanel";

	/**************************************************************************
	 ****************************			   ****************************
	 ****************************	THE OCC TEXTUAL RULE COMPOSER FACILITIES  ****************************
	 ****************************			   ****************************
	 **************************************************************************/

	/*
	 * 	A topic for Help on creating and saving Textual-Rules to the server.
	 *
	 *  OCC MainWindow/Rule(OAppToolBar)/OAppTextRuleComposer/F1
	 *
	 */
	public static final String OCC_TEXT_RULE_COMPOSER = "TextRule";

	/*
	 *	 A topic for help on the name, description, type, availability-scope and access-scope for the rule within OCC.
	 *
	 *   OCC MainWindow/Rule(OAppToolBar)/OAppTextRuleComposer/PropertiesPanelF1
	 */
	public static final String OCC_RULE_COMP_PROPERTIES_PANEL = "RuleComposerPropertiesPanel";

	/*
	 *	A topic for Help on how to impliment Imports for a rule within OCC.
	 *
	 *  OCC MainWindow/Rule(OAppToolBar)/OAppTextRuleComposer/Imports_TabF1
	 */
	public static final String OCC_RULE_COMP_IMPORTS_PANEL = "RuleComposerImportsPanel";


	/*
	 * 	A topic for help on what code to place within the rule to be executed by the server.
	 *
	 *  OCC MainWindow/Rule(OAppToolBar)/OAppTextRuleComposer/MainRuleTabF1
	 *
	 */
	public static final String OCC_RULE_COMP_MAIN_PANEL = "RuleComposerMainRulePanel";

	/*
	 * 	A topic for help on any additional code to place within the rule to be extended from
	 * 	the main rule code.
	 *
	 *  OCC MainWindow/Rule(OAppToolBar)/OAppTextRuleComposer/AdditionalTextTabF1
	 */
	public static final String OCC_RULE_COMP_ADDL_TEXT_PANEL = "RuleComposerAdditionalTextPanel";

	/**************************************************************************
	 ****************************			    ****************************
	 ****************************	THE OCC GRAPHIC COMPOSER FACILITIES ****************************
	 ****************************			    ****************************
	 **************************************************************************/

	/*
	 *	Help for the OCC Graphic Composer
	 *
	 *  OCC MainWindow/Graphic(OAppToolBar)/F1
	 */
	public static final String OCC_GRAPHIC_COMPOSER = "GraphicComposer";
	/**
	 * Distinct from OCC_GRAPHIC_COMPOSER, so this variant opens its own topic.
	 */
	public static final String OCC_GRAPHIC_COMPOSER_DYNO = "GraphicComposerDYNO";

	/*
	 *	Help for the OCC Graphic Rule Composer
	 *
	 *  OCC MainWindow/Graphic(OAppToolBar)/F1
	 */
	public static final String OCC_GRAPHIC_RULE_COMPOSER = "CreateGraphicalRule";

	/*
	 *	Help for the Properties Panel of the OCC Graphic Rule Composer
	 *
	 *  OCC MainWindow/Graphic(OAppToolBar)/RuleComposerPropertiesTabF1
	 *	OCC MainWindow/SNMP(OAppToolBar)/RuleComposerPropertiesTabF1
	 *	OCC MainWindow/RULE(OAppToolBar)/RuleComposerPropertiesTabF1
	 */
	public static final String OCC_GRULE_COMP_PROPERTIES_PANEL = "GRuleComposerPropertiesPanel";

	/*
	 *	Help for the Rule Panel of the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/RulePanelF1
	 *  OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/RulePanelF1
	 *  OCC MainWindow/SNMP(OAppToolBar)/OAppGraphicRuleComposer/RulePanelF1
	 */
	public static final String OCC_GRULE_COMP_RULE_PANEL = "GRuleComposerRulePanel";

	/*
	 *	Help for GRule Decision in the OCC Graphic Rule Composer
	 *
	 *  OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Decision_Rule_ComponentF1
	 */
	public static final String OCC_GRULE_DECISION = "GRuleDecision";

	/*
	 *	Help for GRule Switch in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Switch_Rule_ComponentF1
	 */
	public static final String OCC_GRULE_SWITCH = "GRuleSwitch";

	/*
	 *	Help for GRule Assignment in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Assignment_Component(s)F1
	 */
	public static final String OCC_GRULE_ASSIGNMENT = "GRuleAssignment";

	/*
	 *	Help for GRule Boolean in the OCC Graphic Rule Composer
	 *
	 *  OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Boolean_ComponentF1
	 */
	public static final String OCC_GRULE_BOOLEAN = "GRuleBoolean";

	/*
	 *	Help for GRule Increment in the OCC Graphic Rule Composer
	 *
	 *  OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Increment_ComponentF1
	 */
	public static final String OCC_GRULE_INCREMENT = "GRuleIncrement";

	/*
	 *	Help for GRule Decrement in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Decrement_ComponentF1
	 */
	public static final String OCC_GRULE_DECREMENT = "GRuleDecrement";

	/*
	 *	Help for GRule Math in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Math_ComponentF1
	 */
	public static final String OCC_GRULE_MATH = "GRuleMath";

	/*
	 *	Help for GRule Method Logic in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Method_Logic_ComponentF1
	 */
	public static final String OCC_GRULE_METHOD_LOGIC = "GRuleMethodLogic";

	/*
	 *	Help for GRule Method Assignment in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Method_Assignment_ComponentF1
	 */
	public static final String OCC_GRULE_METHOD_ASSIGNMENT = "GRuleMethodAssignment";

	/*
	 *	Help for GRule Add Class in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Compound_ComponentF1
	 */
	public static final String OCC_GRULE_ADD_CLASS = "GRuleAddClass";
	/*
	 *	Help for GRule Add System in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Push_ComponentF1
	 */
	public static final String OCC_GRULE_ADD_SYSTEM = "GRuleAddSystem";

	/*
	 *	Help for GRule Add Intrinsic in the OCC Graphic Rule Composer
	 *
	 *	OCC MainWindow/Graphic(OAppToolBar)/OAppGraphicRuleComposer/Element_ComponentF1
	 */
	public static final String OCC_GRULE_ADD_INTRINSIC = "GRuleAddIntrinsic";




	/**
	 * Loop wizard pages in order: start, loop type, index, parameters, finish.
	 */
	public static final String OCC_LOOP_WIZARD_START = "ConfigGRuleObjLoopWizStart";
	public static final String OCC_LOOP_WIZARD_ACTION = "ConfigGRuleObjLoopWizSelectLoopType";
	public static final String OCC_LOOP_WIZARD_LOOP_INDEX = "ConfigGRuleObjLoopWizSelectIndex";
	/**
	 * Shares its id with OCC_LOOP_WIZARD_PARAMS_VECTOR, so both parameter pages show one topic.
	 */
	public static final String OCC_LOOP_WIZARD_PARAMS_NUMBER = "ConfigGRuleObjLoopWizSelectParameters";
	public static final String OCC_LOOP_WIZARD_PARAMS_VECTOR = "ConfigGRuleObjLoopWizSelectParameters";
	public static final String OCC_LOOP_WIZARD_FINISH  = "ConfigGRuleObjLoopWizFinish";

	/**************************************************************************
	 ****************************               ****************************
	 ****************************	THE OCC FORM COMPOSER FACILITIES ****************************
	 ****************************			      ****************************
	 **************************************************************************/

	/*
	 *	Help for the OCC Form Composer Properties Panel
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_COMP_PROPS_PANEL = "FormComposerPropertiesPanel";

	/*
	 *	Help for FormComposer Designer Panel
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_COMP_DESIGNER_PANEL = "FormComposerDesignerPanel";

	/*
	 *	Help for the OCC Form Composer Sequences Panel
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_SEQUENCES = "FormSequences";

	/*
	 *	Context help for the Form Source Save Menu.
	 *
	 *  This topic shall be activated by clicking the Save As menu in the Form Designer within OCC.
	 *
	 *  OCC MainWindow/Forms(OAppToolBar)/FormDesignerF1
	 */
	public static final String OCC_FORM_SAVE_SOURCE = "FormSourceSave";

	/*
	 *	Context help for the Form Source View Menu.
	 *
	 *  This topic shall be activated by clicking the Source Form menu in the Form Designer within OCC.
	 *
	 *  OCC MainWindow/Forms(OAppToolBar)/FormDesignerF1
	 */
	public static final String OCC_FORM_VIEW_SOURCE = "FormSourceView";

	/*
	 *	A topic for Help on for generation and doctoring of the source for forms.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_COMPOSER_TEXTUAL = "FormComposerTextual";

	/*
	 *	A topic for Help on for configuring the layout manager for a container in the form.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_COMPOSER_LAYOUT_MANAGER = "FormComposerLayoutManager";

	/*
	 *	A topic for Help on for deleting  dependency in the form.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_COMPOSER_DELETE_DEPEND = "FormComposerDeleteDepend";

	/*
	 *	A topic for Help on for modying elements  in the form.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_COMPOSER_MODIFYING_ELEMENTS = "FormComposerModifyingElements";

	/*
	 *	A topic for Help on for turning On or Off FormElement Properties.
	 *
	 *  OCC MainWindow/Forms(OAppToolBar)/F1
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ELEM_PROP = "FormElemProp";


	/*
	 *	Help on modifying the Graphic Style attributes of a Form Element
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1c
	 */
	public static final String OCC_FORM_ELEM_PROP_GRAPHIC = "FormElemPropGraphic";

	/*
	 *  Help on modifying the element constraints attributes of a Form Element
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
	 */
	public static final String OCC_FORM_ELEM_PROP_ELEM_CONSTRAINTS = "FormElemPropElemConstraints";

	/*
	 *  Help for building a menubar for a form element
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
	 */
	public static final String OCC_FORM_ELEM_PROP_MENUBAR_EDITOR = "FormElemPropMenuBarEditor";

	/*
	 *  Help for building a popupmenu for a form element
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
	 */
	public static final String OCC_FORM_ELEM_PROP_POPUP_MENU = "FormElemPropPopupMenu";

	/**
	 * Kept apart from OCC_FORM_ELEM_PROP_POPUP_MENU, so accelerators have their own topic.
	 */
	public static final String OCC_FORM_ELEM_PROP_POPUP_ACCEL = "FormElemPropPopupAccel";
 /*
  *  Help for building a the Border property for a form element
  *
  *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
  */
	public static final String OCC_FORM_ELEM_PROP_BORDER = "FormElemPropBorder";
	
	/*
	 *  Help for the properties of a form element OWLabelTextField
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
	 */
	public static final String OCC_FORM_ELEM_PROP_LABEL_TEXT_FIELD= "FormElemPropLabelTextField";

	/*
	 *  Help for building a items for a form element OWListBox
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
	 */
	public static final String OCC_FORM_ELEM_PROP_LISTBOX_ITEMS = "FormElemPropListBoxItems";

	/*
	 *  Help for building a font for a form element
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
	 */
	public static final String OCC_FORM_ELEM_PROP_FONT = "FormElemPropFont";
	
	/*
	 *  Help for building a OWTabbedPanel
	 *
	 *	OCC MainWindow/Forms(OAppToolBar)/DesignerPropertiesTabF1
	 */	
	public static final String OCC_FORM_ELEM_PROP_TABBED_PANEL = "FormElemPropTabbedPanel";

	/* A topic for Help on the Form Configure Palette Context panel
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_CONFIGURE_PALETTE = "FormConfigurePalette";

	/*
	 *	Help for the Standard Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_STANDARD = "FormEntitiesStandard";

	/*
	 *	Help for the Widget Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_WIDGET = "FormEntitiesWidget";

	/*
	 *	Help for the Data Widget Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_DATA_WIDGET = "FormEntitiesDataWidget";

	/*
	 *	Help for the Containers Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_CONTAINERS = "FormEntitiesContainers";

	/*
	 *	Help for the EvbeLix Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_EVBELIX = "FormEntitiesEvbelix";

	/*
	 *	Help for the Global Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_GLOBAL = "FormEntitiesGlobal";

	/*
	 *	Help for the Event Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_EVENT = "FormEntitiesEvent";

	/*
	 *	Help for the Listen-to Entity for creating Event-Listeners
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_LISTEN = "FormEntitiesListen";

	/*
	 *	Help for the Form Action Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_FORM_ACTION = "FormEntitiesFormAction";

	/*
	 *	Help for the Rule Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_RULE = "FormEntitiesRule";

	/*
	 *	Help for the Trigger Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_TRIGGER = "FormEntitiesTrigger";

	/*
	 *	Help for the Object Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_OBJECT = "FormEntitiesObject";

	/*
	 *	Help for the Evbelix Form Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_EVBELIX_FORM = "FormEntitiesEvbelixForm";

	/*
	 *	Help for the Query Key Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_QUERY_KEY = "FormEntitiesQueryKey";

	/*
	 *	Help for the Query Keys Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_QUERY_KEY_KEYS = "FormEntitiesQueryKeyKeys";

	/*
	 *	Help for the Query Table Entity List
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_FORM_ENTITIES_QUERY_TABLE = "FormEntitiesQueryTable";

	/*
	 *	Help for the Modified Query Table Key Binding
	 *
	 *	OCC MainWindow/Form(OAppToolBar)/QueryByExample_Entity/ModifyQueryTableWithKeyBindF1
	 */
	public static final String OCC_FORM_ENTITIES_QUERY_TABLE_MOD_QUERY_BINDING = "FormEntitiesQueryTableModQueryBinding";

	/**************************************************************************
	 ****************************  						  ****************************
	 ****************************	THE OCC FORM GRID LAYOUT  ****************************
	 ****************************						  ****************************
	 **************************************************************************/

	/*
	 *	A topic for Help on the layout of the Form designer using Grids - where they
	 *			are saved, how they can be beneficial - and their use for forms.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/F1
	 */
	public static final String OCC_GRID_DESIGNER = "FormComposerGridLayout";

	/**************************************************************************
	 ****************************  						  ****************************
	 ****************************	THE OCC FORM WIZARD   ****************************
	 ****************************						  ****************************
	 **************************************************************************/

	/*
	 *	A topic for Help on the entry into the OCC Form Composer and selecting
	 *			the type of form from there.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/OAppFormWizard/F1
	 */
	public static final String OCC_FORM_WIZARD_START = "FormWizardStart";


	/**
	 * Several wizard steps share this id, including the class, event and listener selections, so
	 * every entity-selection page opens one topic.
	 */
	public static final String OCC_FORM_WIZARD_SELECT_RULE = "FormWizardSelectEntities";
	/*
	 *	A topic for Help on the entry into the process of creating a OWClass Form
	 *					and selecting the fields from the OWClass that the user
	 *					would like the widgets to represent.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/OAppFormWizard/SelectOWClassFieldsF1
	 */
	public static final String OCC_FORM_WIZARD_SELECT_FIELDS = "FormWizardChooseFields";
	/**
	 * Same id as OCC_FORM_WIZARD_SELECT_FIELDS and OCC_FORM_WIZARD_EVENTS_SELECT_FIELDS.
	 */
	public static final String OCC_FORM_WIZARD_CLASS_SELECT_FIELDS = "FormWizardChooseFields";


	/**
	 * Both share the entity-selection id used by OCC_FORM_WIZARD_SELECT_RULE.
	 */
	public static final String OCC_FORM_WIZARD_CREATE_CLASS_SELECT_CLASS = "FormWizardSelectEntities";
	public static final String OCC_FORM_WIZARD_CLASS_QUERY_SELECT_CLASS = "FormWizardSelectEntities";
	/*
	 *	A topic for Help on the determination of how many columns the the user
	 *					would like within the OCC Form.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/OAppFormWizard/ColumnCountF1
	 */
	public static final String OCC_FORM_WIZARD_NUMBER_OF_COLS = "FormWizardDetermineColumns";

	/*
	 *	A topic for Help on the selection of the type of user action is to be taking
	 *					on the Form Element within the OCC Form.
	 *
	 *  OCC MainWindow/Form(OAppToolBar)/OAppFormWizard/F1
	 */
	public static final String OCC_FORM_WIZARD_ACTION_TYPE = "FormWizardSelectAction";

	/**
	 * Also the shared entity-selection id.
	 */
	public static final String OCC_FORM_WIZARD_EMIT_EVENT_SELECT_EVENT = "FormWizardSelectEntities";

	/*
	  *The user will be given a list of Event Contexts to choose FROM
	 * in order to customize the OCC Form according to the Event Context	 *
	 * and the associated parameters chosen
	 *
	 * OCC MainWindow/EventComposer(OAppToolBar)/OAppEventComposer/F1
	*/

	public static final String OCC_FORM_WIZARD_EVENTS_SELECT_FIELDS = "FormWizardChooseFields";

	/*
	 *	A topic for Help on selecting from the built-in List of Event Contexts
	 *      within OCC.
	 *
	 *  OCC MainWindow/Event(OAppToolBar)/OAppEventWizard/SelectAnEventContextF1
	 */
	public static final String OCC_FORM_WIZARD_EVENT_LISTENER_SELECT_EVENT = "FormWizardSelectEntities";

	/*
	 *	A topic for Help on the specified key step of the OCC Form Wizard.
	 */
	public static final String OCC_FORM_WIZARD_SPECIFIED_KEY = "FormWizardSpecifiedKey";

	/*
	 * A topic for Help on saving and naming a form within OCC
	 *
	 * OCC MainWindow/Form(OAppToolBar)/OAppFormWizard/F1
	 */
	public static final String OCC_FORM_WIZARD_FINISH = "FormWizardFinish";

	/**************************************************************************
	 ****************************  						  ****************************
	 ****************************	THE OCC BLOB DESIGNER	  ****************************
	 ****************************						  	  ****************************
	 **************************************************************************/

	/*
	 *	A topic for Help on the entry into the OCC Blob Composer.
	 *
	 *  OCC MainWindow/Blob(OAppToolBar)/F1
	 */
	public static final String OCC_BLOB_COMPOSER = "BlobComposer";

	/*
	 *	A topic for Help on the Blob Composer Properties Panel.
	 *
	 *  OCC MainWindow/Blob(OAppToolBar)/F1
	 */
	public static final String OCC_BLOB_COMP_PROPS_PANEL = "BlobComposerPropertiesPanel";

	/*
	 * A topic for Help on the Blob Composer Designer Panel.
	 *
	 * OCC MainWindow/Blob(OAppToolBar)/F1
	 */
	public static final String OCC_BLOB_COMP_DESIGNER_PANEL = "BlobComposerDesignerPanel";

	/**************************************************************************
	 ****************************  						  ****************************
	 ****************************	THE OCC GRAPHIC DESIGNER	  ****************************
	 ****************************						  	  ****************************
	 **************************************************************************/

	/*
	 *	A topic for Help on the Graphic Composer Properties Panel.
	 *
	 *  OCC MainWindow/Graphic(OAppToolBar)/F1
	 */
	public static final String OCC_GRAPHIC_COMP_PROPS_PANEL = "GraphicComposerProps";

	/*
	 * A topic for Help on the Graphic Composer Designer Panel.
	 *
	 * OCC MainWindow/Graphic(OAppToolBar)/F1
	 */
	public static final String OCC_GRAPHIC_COMP_DESIGNER_PANEL = "GraphicComposerDesigner";

	/**************************************************************************
	 ****************************  						  ****************************
	 ****************************	THE OCC SEQUENCE DESIGNER	  ****************************
	 ****************************						  	  ****************************
	 **************************************************************************/
	/*
	 *	A topic for Help on the entry into the OCC Sequence Composer.
	 *
	 *  OCC MainWindow/Sequence(OAppToolBar)/F1
	 */
	public static final String OCC_SEQUENCE_COMP_PROPS_PANEL = "SequenceComposerPropertiesPanel";
	/**
	 * Distinct from OCC_SEQUENCE_COMP_PROPS_PANEL, so each sequence panel opens its own topic.
	 */
	public static final String OCC_SEQUENCE_COMP_DESIGNER_PANEL = "SequenceComposerDesignerPanel";

	/**
	 * Not tied to any composer group.
	 */
	public static final String OCC_MIB_LOADER = "MibLoader";

	/**
	 * All six hold the same value, so none selects a topic distinct from the others.
	 */
	public static final String SCHEDULER = "";
	public static final String USER_MANAGER = "";
	public static final String AGENT_MAPPER = "";
	public static final String AUTHENTICATION = "";
	public static final String OBJECT_BROWSER = "";
	public static final String RULE_ENGINE = "";
}
