/*
 * Converts the components of a form model to and from nested NDictionary and Vector trees, which
 * an XML layer writes out and reads back. Saving walks each component's properties in sorted name
 * order. Plain values are copied as they are, and each structured property becomes a dictionary
 * tagged under HASH_OBJECT_TYPE_FLAG; children, data styles, data items, binds and menus recurse.
 * Restoring reverses this: it instantiates the component class by reflection, renames legacy
 * property keys, and picks a builder for each tagged dictionary by its tag. The key constants are
 * shared by both directions, so a key renamed on one side must be renamed on the other. A static
 * helper loads a whole form from a file through an XML junction and this bridge family.
 */
package com.obviro.core.metaimpexp;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.collections.NCompareString;
import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWFileReader;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWFormActionProperty;
import com.obviro.core.metamodel.base.OWFormAssociationGroupProperty;
import com.obviro.core.metamodel.base.OWFormAssociationProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.core.metamodel.base.OWFormBorderConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormBorderLayoutProperty;
import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;
import com.obviro.core.metamodel.base.OWFormComponent;
import com.obviro.core.metamodel.base.OWFormDSBindProperty;
import com.obviro.core.metamodel.base.OWFormDataItemObject;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;
import com.obviro.core.metamodel.base.OWFormFlowConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormFlowLayoutProperty;
import com.obviro.core.metamodel.base.OWFormGridConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormGridLayoutProperty;
import com.obviro.core.metamodel.base.OWFormImageProperty;
import com.obviro.core.metamodel.base.OWFormKeyStrokeProperty;
import com.obviro.core.metamodel.base.OWFormMenuItemObject;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;
import com.obviro.core.metamodel.base.OWFormMethodBindObject;
import com.obviro.core.metamodel.base.OWFormMethodBindProperty;
import com.obviro.core.metamodel.base.OWFormQueryAttribObject;
import com.obviro.core.metamodel.base.OWFormQueryAttribsProperty;
import com.obviro.core.metamodel.base.OWFormQueryTableBindProperty;
import com.obviro.core.metamodel.base.OWFormStringListProperty;
import com.obviro.core.metamodel.base.OWFormTriggerBindObject;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;
import com.obviro.core.metamodel.base.OWFormVariable;
import com.obviro.core.metamodel.base.OWFormXYConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormXYLayoutProperty;
import com.obviro.core.metamodel.base.OWParam;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWSyncExplorerProperty;

import java.awt.Color;
import java.awt.Font;
import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;

public abstract class OWFormAbstractXMLBridge extends OWPrimDescXMLBridge implements IOWXMLBridgeInterface {

	/**
	 * Used only for trace messages, and every call is guarded by isTraceEnabled, so the message
	 * strings are built only when tracing is on. Warnings and errors in this class go to standard
	 * output instead.
	 */
	private static final Logger log = Logger.getLogger(OWFormAbstractXMLBridge.class);
	
    /**
     * Top-level keys of a saved component dictionary: the component class name and the nested map
     * of its properties. The component name sits beside them under NAME_PROP rather than inside
     * the properties map.
     */
    public static final String FORM_COMP_TYPE = "ComponentClass";
    public static final String FORM_COMPONENTS = "Components";
    public static final String FORM_PROPERTIES = "Properties";

    /**
     * Keys of the action-property dictionary. Besides the type tag, the action string is its only
     * payload; when it is missing on restore, the new property keeps its default and a warning is
     * printed.
     */
    public static final String FORM_ACTION_PROP = "FormAction";
    public static final String FORM_ACTION_ACTION_STRING = "ActionString";

    /**
     * Keys of the keystroke dictionary. On restore a missing release flag becomes false, and a
     * missing key code or modifier mask becomes 0.
     */
    public static final String KEYSTROKE_PROP = "KeyStroke";
    public static final String KEYSTROKE_ONKEYRELEASE = "OnKeyRelease";
    public static final String KEYSTROKE_KEYCODE = "KeyCode";
    public static final String KEYSTROKE_MODIFIERS = "Modifiers";

    /**
     * Keys of a string-list dictionary. The items are stored as a Vector in the order the list
     * enumerates them, next to the owning object's name and type strings.
     */
    public static final String STRINGLIST_PROP = "FromStringList";
    public static final String STRINGLIST_ITEMS = "StringListItems";
    public static final String STRINGLIST_OBJNAME = "ObjName";
    public static final String STRINGLIST_OBJTYPE = "ObjType";

    /**
     * Keys of the trigger-bind dictionary. Trigger objects are stored in a nested dictionary under
     * counter keys "0", "1" and so on, and each holds the five strings below, with null written as
     * an empty string.
     */
    public static final String FORM_TRIGGERBIND_PROP = "TriggerBindProp";
    public static final String TRIGGER_OBJECTS = "TriggerObjects";
    public static final String TRIGGER_OBJ_OBJNAME = "TriggerObjName";
    public static final String TRIGGER_OBJ_CLASSNAME = "TriggerClassName";
    public static final String TRIGGER_OBJ_PROPVALUE = "TriggerPropValue";
    public static final String TRIGGER_OBJ_PROPNAME = "TriggerPropName";
    public static final String TRIGGER_OBJ_PROPTYPE = "TriggerPropType";

    /**
     * Type tags and keys for layouts and the children list. A grid layout stores its rows and
     * columns as Vectors of small dictionaries, one per row or column, each with a size and a
     * stretchy flag. A flow layout stores only its two gaps, and a border layout only its tag.
     */
    public static final String GRIDLAYOUT_PROP = "GridLayoutProp";
    public static final String XYLAYOUT_PROP = "XYLayoutProp";
    public static final String BORDERLAYOUT_PROP = "BorderLayoutProp";
    public static final String FLOWLAYOUT_PROP = "FlowLayoutProp";
    public static final String CHILDREN = "Children";
    public static final String CHILDREN_PROP = "ChildrenProp";
    public static final String GRIDLAYOUT_ROWS = "GridLayoutRows";
    public static final String GRIDLAYOUT_ROW_HEIGHT = "GridLayoutRowHeight";
    public static final String GRIDLAYOUT_ROW_STRETCHY = "GridLayoutRowStretchy";
    public static final String GRIDLAYOUT_COLUMNS = "GridLayoutColumns";
    public static final String GRIDLAYOUT_COLUMN_WIDTH = "GridLayoutColumnWidth";
    public static final String GRIDLAYOUT_COLUMN_STRETCHY = "GridLayoutColumnStretchy";
    public static final String FLOWLAYOUT_HGAP = "FlowLayoutHgap";
    public static final String FLOWLAYOUT_VGAP = "FlowLayoutVgap";

    /**
     * Type tags and keys for per-component layout constraints. Grid constraints carry twelve
     * integers and XY constraints four. Border constraints carry a position string plus a flag and
     * two sizes, and flow constraints carry only the tag.
     */
    public static final String GRIDCONSTRAINTS_PROP = "GridConstraintsProp";
    public static final String XYCONSTRAINTS_PROP = "XYConstraintsProp";
    public static final String BORDERCONSTRAINTS_PROP = "BorderConstraintsProp";
    public static final String FLOWCONSTRAINTS_PROP = "FlowConstraintsProp";
    public static final String GRIDCONSTRAINTS_ROW = "GridConstraintsRow";
    public static final String GRIDCONSTRAINTS_COLUMN = "GridConstraintsColumn";
    public static final String GRIDCONSTRAINTS_FILL = "GridConstraintsFill";
    public static final String GRIDCONSTRAINTS_ANCHOR = "GridConstraintsAnchor";
    public static final String GRIDCONSTRAINTS_HEIGHT = "GridConstraintsHeight";
    public static final String GRIDCONSTRAINTS_WIDTH = "GridConstraintsWidth";
    public static final String GRIDCONSTRAINTS_INSETS_TOP = "GridConstraintsInsetsTop";
    public static final String GRIDCONSTRAINTS_INSETS_LEFT = "GridConstraintsInsetsLeft";
    public static final String GRIDCONSTRAINTS_INSETS_BOTTOM = "GridConstraintsInsetsBottom";
    public static final String GRIDCONSTRAINTS_INSETS_RIGHT = "GridConstraintsInsetsRight";
    public static final String GRIDCONSTRAINTS_PREFERREDWIDTH = "GridConstraintsPreferredWidth";
    public static final String GRIDCONSTRAINTS_PREFERREDHEIGHT = "GridConstraintsPreferredHeight";
    public static final String XYCONSTRAINTS_X = "XYConstraintsX";
    public static final String XYCONSTRAINTS_Y = "XYConstraintsY";
    public static final String XYCONSTRAINTS_WIDTH = "XYConstraintsWidth";
    public static final String XYCONSTRAINTS_HEIGHT = "XYConstraintsHeight";
    public static final String BORDERCONSTRAINTS_POSITION = "BorderConstraintsPosition";
    public static final String BORDERCONSTRAINTS_USEDEFAULTSIZE = "BorderConstraintsUseDefaultSize";
    public static final String BORDERCONSTRAINTS_PREFERREDHEIGHT = "BorderConstraintsHeight";
    public static final String BORDERCONSTRAINTS_PREFERREDWIDTH = "BorderConstraintsWidth";

    /**
     * Keys of the image-property dictionary. On both save and restore, a null path or image type
     * is replaced by an empty string.
     */
    public static final String IMAGE_PATH = "ImagePath"; // String
    public static final String IMAGE_PATH_TYPE = "ImagePathType"; // Integer
    public static final String IMAGE_TYPE = "ImageType"; // String 
    public static final String IMAGE_PROP = "ImageProp";

    /**
     * Keys of the data-source binding dictionary. The bindings Vector is stored as returned by the
     * property, with null replaced by an empty Vector on save.
     */
    public static final String DSBINDING_PROP = "DataSourceBindingProp";
    public static final String DSBINDING_BC_CLASS_NAME = "DSBusinessClassName";
    public static final String DSBINDING_ACTION_TYPE = "DSActionType";
    public static final String DSBINDING_ACTION_CLASS_NAME = "DSActionClassName";
    public static final String DSBINDING_BINDINGS = "DSBindings";

    /**
     * Keys of the sync-explorer dictionary: a master widget name, the synced property name and the
     * list of widget components. A null list is saved as an empty Vector.
     */
    public static final String SYNC_WIDGET_PROP = "SyncWidgetProp";
    public static final String SYNC_MASTER_PROP = "SyncMasterProp";
    public static final String SYNC_WIDGET_LIST_PROP = "SyncWidgetListProp";
    public static final String SYNC_PROPERTY_PROP = "SyncPropertyProp";
    public static final String OW_NAME = "OWName";

    /**
     * Keys of a bind dictionary as written by getNDictionaryFromFormBindProperty. Nested bindings
     * sit in their own dictionary under BIND_OBJECT_BINDINGS, keyed by each nested binding's
     * parameter name, and each holds a full bind dictionary.
     */
    public static final String FORM_BIND_PROP = "FormBindProp";
    public static final String BIND_OBJECT_BINDINGS = "BindObjectBindings";
    public static final String BIND_OBJECT_PARAM = "BindParam";
    public static final String BIND_OBJECT_PARAM_TYPE = "BindParamType";
    public static final String BIND_OBJECT_PARAM_SUBTYPE = "BindParamSubType";
    public static final String BIND_OBJECT_PARAM_COLLTYPE = "BindParamCollType";
    public static final String BIND_OBJECT_IN_OBJECT = "BindInObject";
    public static final String BIND_OBJECT_OUT_OBJECT = "BindOutObject";
    public static final String BIND_OBJECT_IN_OBJECT_PARENT = "BindInObjectParent";
    public static final String BIND_OBJECT_OUT_OBJECT_PARENT = "BindOutObjectParent";
    public static final String BIND_OBJECT_BIND_TYPE = "BindType";
    public static final String BIND_OBJECT_OW_NAME = "BindOWName";
    public static final String BIND_OBJECT_PARENT_OW_NAME = "BindParentOWName";

    /**
     * Keys of the method-bind dictionary: sorted method and variable lists, the import and
     * implements lists, and the flag read from isSaveWithCompileErrors.
     */
    public static final String METHOD_BIND_PROP = "MethodBindProp";
    public static final String METHOD_BIND_PROP_METHODS = "MethodBindMethods";
    public static final String METHOD_BIND_PROP_IMPORTS = "MethodBindImports";
    public static final String METHOD_BIND_PROP_VARIABLES = "MethodBindVariables";
    public static final String METHOD_BIND_PROP_IMPLEMENTS = "MethodBindImplements";
    public static final String METHOD_BIND_PROP_HAS_ERRORS = "MethodBindHasErrors";


    /**
     * Keys of each method dictionary inside the method list. On restore, access and keyword
     * default to 0 and the collection flag to false when missing, while the exception and
     * parameter lists must be present.
     */
    public static final String METHOD_BIND_OBJ = "MethodBindObj";
    public static final String METHOD_BIND_OBJ_METHODNAME = "MethodName";
    public static final String METHOD_BIND_OBJ_RETURNTYPE = "MethodReturnType";
    public static final String METHOD_BIND_OBJ_RETURNTYPECOLLECTION = "MethodReturnCollection";
    public static final String METHOD_BIND_OBJ_METHODTEXT = "MethodText";
    public static final String METHOD_BIND_OBJ_COMMENTTEXT = "MethodComment";
    public static final String METHOD_BIND_OBJ_PARAMETERS = "MethodParameters";
    public static final String METHOD_BIND_OBJ_EXCEPTIONS = "MethodExceptions";
    public static final String METHOD_BIND_OBJ_TYPE = "MethodType";
    public static final String METHOD_BIND_OBJ_SUBTYPE = "MethodSubType";
    public static final String METHOD_BIND_OBJ_ACCESS = "MethodAccess";
    public static final String METHOD_BIND_OBJ_KEYWORD = "MethodKeyword";



    /**
     * Keys of each variable dictionary. A null init string is saved as an empty string, and
     * missing access, keyword or collection values restore as 0, 0 and false.
     */
    public static final String METHOD_VARIABLE_LABEL = "MethodVarLabel";
    public static final String METHOD_VARIABLE_TYPE = "MethodVarType";
    public static final String METHOD_VARIABLE_COLLECTION = "MethodVarCollection";
    public static final String METHOD_VARIABLE_INIT_STRING = "MethodVarInitString";
    public static final String METHOD_VARIABLE_ACCESS = "MethodVarAccess";
    public static final String METHOD_VARIABLE_KEYWORD = "MethodVarKeyword";

    /**
     * Keys of the query-attributes dictionary. The attribute entries live in a nested dictionary
     * under QUERY_ATTRIBS_BIND, keyed "0", "1" and so on in enumeration order, and each entry
     * holds the four strings keyed below.
     */
    public static final String FORM_QUERY_ATTRIBS_PROP = "FormQueryAttribsProp";
    public static final String QUERY_ATTRIBS_OWNAME = "QueryAttribsOWName";
    public static final String QUERY_ATTRIBS_BIND = "QueryAttribsBind";

    public static final String QUERY_ATTRIBS_NAME = "QAName";
    public static final String QUERY_ATTRIBS_VALUE = "QAValue";
    public static final String QUERY_ATTRIBS_RELATION_OPER = "QARelationOper";
    public static final String QUERY_ATTRIBS_CONCAT_OPER = "QAConcatOper";

    /**
     * A table-bind dictionary is a full bind dictionary plus this table-name key, tagged
     * FORM_QUERY_TABLE_BIND_PROP instead of FORM_BIND_PROP.
     */
    public static final String FORM_QUERY_TABLE_BIND_PROP = "FormQueryTableBindProp";
    public static final String QUERY_TABLE_TABLENAME = "QueryTableTableName";

    /**
     * The data-items property dictionary holds the root item's dictionary under
     * FORM_DATAITEMS_ROOTITEM. That root dictionary is itself tagged FORM_DATAITEMS_PROP, and
     * every descendant is tagged FORM_DATAITEM_OBJECT.
     */
    public static final String FORM_DATAITEMS_PROP = "FormDataItemsProp";
    public static final String FORM_DATAITEMS_ROOTITEM = "FormDataItemsRootItem";

    public static final String FORM_DATAITEM_OBJECT = "FormDataItemObject";
    public static final String FORM_DATAITEM_TEXT = "FormDataItemText";
    public static final String FORM_DATAITEM_NAME = "FormDataItemName";
    public static final String FORM_DATAITEM_VALUE = "FormDataItemValue";
    public static final String FORM_DATAITEM_STYLEID = "FormDataItemStyleId";
    public static final String FORM_DATAITEM_CHILDREN = "FormDataItemChildren";

    /**
     * Data styles are stored as a Vector of full component dictionaries. Each is produced and
     * restored by the same routines as top-level components.
     */
    public static final String FORM_DATASTYLES_PROP = "FormDataStylesProp";
    public static final String FORM_DATASTYLES_STYLES = "FormDataStylesStyles";

    /**
     * Keys of the border-property dictionary. Each border object becomes a dictionary holding its
     * integer type plus only the fields that type uses, as chosen in
     * getVectorFromFormBorderProperty.
     */
    public static final String FORM_BORDER_PROP = "FormBorderProp";
    public static final String FORM_BORDER_OBJECTS = "FormBorders";
    public static final String FORM_BORDER_TYPE = "FormBorderType";
    public static final String FORM_BORDER_FONT = "FormBorderFont";
    public static final String FORM_BORDER_SETTING1 = "FormBorderSetting1";
    public static final String FORM_BORDER_SETTING2 = "FormBorderSetting2";
    public static final String FORM_BORDER_TITLE = "FormBorderTitle";
    public static final String FORM_BORDER_ITOP = "FormBorderITop";
    public static final String FORM_BORDER_ILEFT = "FormBorderILeft";
    public static final String FORM_BORDER_IRIGHT = "FormBorderIRight";
    public static final String FORM_BORDER_IBOTTOM = "FormBorderIBottom";
    public static final String FORM_BORDER_PL_COLOR = "FormBorderPLColor";
    public static final String FORM_BORDER_SL_COLOR = "FormBorderSLColor";
    public static final String FORM_BORDER_PSL_COLOR = "FormBorderPSLColor";
    public static final String FORM_BORDER_SSL_COLOR = "FormBorderSSLColor";

    /**
     * Keys of the menu dictionary. Items nest through MENU_ITEM_SUBITEMS, a Vector written on
     * every item even when empty; the name key is left out when the name is null.
     */
    public static final String MENU_PROPERTY = "MenuProperty";
    public static final String MENU_TYPE = "MenuType" ;
    public static final String MENU_ITEMS = "MenuItems";
    public static final String MENU_ITEM_NAME = "MenuItemName";
    public static final String MENU_ITEM_SEPARATOR = "MenuItemSeparator";
    public static final String MENU_ITEM_SUBITEMS = "MenuItemSubItems";

    // Form Association Set Property
    public static final String FORM_ASSOC_SET_PROP = "AssocSetProp";
    /**
     * An association set saves its user tag and a Vector of association dictionaries. Each
     * association holds a framework name, a position and a Vector of group dictionaries, each
     * group giving a name and a position.
     */
    public static final String FORM_ASSOCIATIONS = "Associations";
    public static final String FORM_ASSOC_TAG = "AssociationsTag"; // String

    public static final String FORM_ASSOC_PROP_FRAMEWORK_NAME = "FrameworkName"; // String
    public static final String FORM_ASSOC_PROP_GROUPS = "FrameworkGroups"; // Vector of... 
    public static final String FORM_ASSOC_PROP_FORM_POS = "FormPosition"; // Integer

    public static final String FORM_ASSOC_PROP_GROUP_NAME = "GroupName"; // String
    public static final String FORM_ASSOC_PROP_GROUP_POS = "GroupPos"; // Integer

    // Big Integer Property
    public static final String BIG_INTEGER_PROP = "BigIntegerProp";
    /**
     * A BigInteger value is saved as its decimal string under this key and parsed back with new
     * BigInteger(String). So 12345678901234567890 round-trips without the range limit of a long.
     */
    public static final String BIG_INTEGER_VALUE = "BigIntegerValue";

    /**
     * Stored at the top level of a component dictionary rather than among its properties, and
     * required there on restore.
     */
    public static final String NAME_PROP = "name";
    
    /**
     * Every structured property dictionary carries its type tag under this key. Restore picks the
     * builder by this tag and throws an OWImportException when the tag is missing, blank or
     * unknown.
     */
    public static final String HASH_OBJECT_TYPE_FLAG = "HASH_OBJECT_TYPE";

	// Sort the property names of the component
	   private Collection<String> getSortedPropertyNameList(OWFormComponent p_component){
	        // The property list may yield plain Strings or NCompareString wrappers, and both are
	        // reduced to Strings. The TreeSet orders names by String natural order and drops
	        // duplicates, so properties are always written in the same order. For example,
	        // "width", "background" and "name" come out as background, name, width.
	        Enumeration thisEnum = p_component.getPropertyListEnum();
	        TreeSet sortedSet = new TreeSet();
	        while (thisEnum.hasMoreElements()){
	            Object tempObj = thisEnum.nextElement();
	            if (tempObj instanceof NCompareString)
	                sortedSet.add(((NCompareString)tempObj).getTheString());
	            else
	                sortedSet.add((String)tempObj);
	        }
	        return sortedSet;
	  }

    /**
     * Builds the save dictionary for one component: the class name under FORM_COMP_TYPE, the name
     * under "name", and every other non-null property in FORM_PROPERTIES, converted by the
     * instanceof chain below. The first matching test wins, so a test for a subtype must sit above
     * the test for any supertype it shares a branch with.
     */
    protected NDictionary getSortedHashTableForFormComponentForSave(OWFormComponent p_formComponent){

        NDictionary nDictComponent = new NDictionary(20);

        try {

        // new String copies the class name. A null class name would fail here, and the catch at
        // the end would rethrow that failure unchecked.
        nDictComponent.put(FORM_COMP_TYPE, new String(p_formComponent.getComponentClass()) );

        Collection propertyList = getSortedPropertyNameList(p_formComponent);
        NDictionary ht = new NDictionary(20);
        
     // loop through the sorted property names and write out each property
        for (Iterator iterstr = propertyList.iterator(); iterstr.hasNext();) {
            String element = (String) iterstr.next();
            Object obj = p_formComponent.getProperty(element);

            // The name is lifted out of the property map into the component dictionary, which is
            // where the restore looks for it.
            if (element.equals(NAME_PROP)) {
                nDictComponent.put("name", (String)obj);

            } else if (obj==null) {
                // nothing to write for a null property

            } else if (obj instanceof String) {
                ht.put(element, (String)obj);

            } else if (obj instanceof Boolean) {
                // Scalar wrappers are written as newly constructed objects of the same type and
                // value, so the saved tree does not hold the component's own wrapper instances.
                ht.put(element, new Boolean( ((Boolean)obj).booleanValue() ) );

            } else if (obj instanceof Character) {
                ht.put(element, new Character( ((Character)obj).charValue() ) );

            } else if (obj instanceof Integer) {
                ht.put(element, new Integer( ((Integer)obj).intValue() ) );

            } else if (obj instanceof Long) {
                ht.put(element, new Long( ((Long)obj).longValue() ) );

            } else if (obj instanceof Short) {
                ht.put(element, new Short( ((Short)obj).shortValue() ) );

            } else if (obj instanceof Float) {
                ht.put(element, new Float( ((Float)obj).floatValue() ) );

            } else if (obj instanceof Double) {
                ht.put(element, new Double( ((Double)obj).doubleValue() ) );

            } else if (obj instanceof Color) {
                // Only red, green and blue are passed to the Color constructor, which makes the
                // saved color opaque. A color with alpha 128 is written with alpha 255.
                ht.put(element, new Color( ((Color)obj).getRed() , ((Color)obj).getGreen() , ((Color)obj).getBlue() ) );

            } else if (obj instanceof IOWFormConstraintsProperty) {
                // Each kind of constraints gets its own tagged dictionary. A constraints object of
                // any other kind leaves this variable null, and null is then stored under the
                // property name.
                NDictionary gridConstraintsHT = null;
                if (obj instanceof OWFormGridConstraintsProperty) {
                    gridConstraintsHT = new NDictionary(12);
                    OWFormGridConstraintsProperty gp = (OWFormGridConstraintsProperty)obj;
                    gridConstraintsHT.put(GRIDCONSTRAINTS_ROW, new Integer(gp.row) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_COLUMN, new Integer(gp.column)  );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_FILL, new Integer(gp.fill) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_ANCHOR, new Integer(gp.anchor) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_HEIGHT, new Integer(gp.height) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_WIDTH, new Integer(gp.width) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_INSETS_TOP, new Integer(gp.insets.top) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_INSETS_LEFT, new Integer(gp.insets.left) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_INSETS_BOTTOM, new Integer(gp.insets.bottom) );

                    gridConstraintsHT.put(GRIDCONSTRAINTS_INSETS_RIGHT, new Integer(gp.insets.right) );

                    gridConstraintsHT.put(GRIDCONSTRAINTS_PREFERREDWIDTH, new Integer(gp.preferredWidth) );
                    gridConstraintsHT.put(GRIDCONSTRAINTS_PREFERREDHEIGHT, new Integer(gp.preferredHeight) );
                    gridConstraintsHT.put(HASH_OBJECT_TYPE_FLAG, GRIDCONSTRAINTS_PROP);
                } else if (obj instanceof OWFormXYConstraintsProperty) {
                    gridConstraintsHT = new NDictionary(4);
                    OWFormXYConstraintsProperty xcp = (OWFormXYConstraintsProperty)obj;
                    gridConstraintsHT.put(XYCONSTRAINTS_X, new Integer(xcp.x) );
                    gridConstraintsHT.put(XYCONSTRAINTS_Y, new Integer(xcp.y) );
                    gridConstraintsHT.put(XYCONSTRAINTS_WIDTH, new Integer(xcp.width) );
                    gridConstraintsHT.put(XYCONSTRAINTS_HEIGHT, new Integer(xcp.height) );
                    gridConstraintsHT.put(HASH_OBJECT_TYPE_FLAG, XYCONSTRAINTS_PROP);
                } else if (obj instanceof OWFormBorderConstraintsProperty) {
                    gridConstraintsHT = new NDictionary(1);
                    OWFormBorderConstraintsProperty bcp = (OWFormBorderConstraintsProperty)obj;
                    // The position string is stored as the same object, while the flag and both
                    // sizes are boxed into new wrappers.
                    gridConstraintsHT.put(BORDERCONSTRAINTS_POSITION, bcp.position);
                    gridConstraintsHT.put(BORDERCONSTRAINTS_USEDEFAULTSIZE, new Boolean(bcp.useDefaultSize));
                    gridConstraintsHT.put(BORDERCONSTRAINTS_PREFERREDHEIGHT, new Integer(bcp.preferredHeight));
                    gridConstraintsHT.put(BORDERCONSTRAINTS_PREFERREDWIDTH, new Integer(bcp.preferredWidth));
                    gridConstraintsHT.put(HASH_OBJECT_TYPE_FLAG, BORDERCONSTRAINTS_PROP);
                } else if (obj instanceof OWFormFlowConstraintsProperty) {
                    gridConstraintsHT = new NDictionary(0);
                    OWFormFlowConstraintsProperty fcp = (OWFormFlowConstraintsProperty)obj;
                    gridConstraintsHT.put(HASH_OBJECT_TYPE_FLAG, FLOWCONSTRAINTS_PROP);
                }
                ht.put(element, gridConstraintsHT);

            } else if (element.equals("children")) {
                // Collections.sort reorders the Vector returned by getProperty in place, using the
                // component comparator. Each child is then converted by this same method, so
                // nested containers are saved depth first and in comparator order.
                Collections.sort((Vector)obj, OWFormComponentComparator.getOWFormComponentComparator());
                Iterator iter = ((Vector)obj).iterator();
                Vector childrenVector = new Vector();
                NDictionary childrenHT = new NDictionary();
                while (iter.hasNext()) {
                     OWFormComponent note = (OWFormComponent)iter.next();
                     childrenVector.add(  getSortedHashTableForFormComponentForSave( note ) );
                }
                childrenHT.put(CHILDREN, childrenVector);
                childrenHT.put(HASH_OBJECT_TYPE_FLAG, CHILDREN_PROP);

                ht.put(element, childrenHT);

            } else if (obj instanceof OWFormXYLayoutProperty) {
                // the XY layout is not written out

            } else if (obj instanceof OWFormFlowLayoutProperty) {
                // Only the two gaps are saved. An hgap of 5 and a vgap of 10 become
                // FlowLayoutHgap=5 and FlowLayoutVgap=10 beside the tag.
                NDictionary hhtFlowLayout = new NDictionary(3);
                OWFormFlowLayoutProperty flp = (OWFormFlowLayoutProperty)obj;
                hhtFlowLayout.put(FLOWLAYOUT_HGAP, new Integer(flp.hgap) );
                hhtFlowLayout.put(FLOWLAYOUT_VGAP, new Integer(flp.vgap) );
                hhtFlowLayout.put(HASH_OBJECT_TYPE_FLAG, FLOWLAYOUT_PROP);
                ht.put(element, hhtFlowLayout);

            } else if (obj instanceof OWFormBorderLayoutProperty) {
                // A border layout has no saved fields. The tag alone lets the restore create a
                // fresh OWFormBorderLayoutProperty.
                NDictionary hhtLayout = new NDictionary(1);
                OWFormBorderLayoutProperty flp = (OWFormBorderLayoutProperty)obj;
                hhtLayout.put(HASH_OBJECT_TYPE_FLAG, BORDERLAYOUT_PROP);
                ht.put(element, hhtLayout);

            } else if (obj instanceof OWFormGridLayoutProperty) {
                // Each row and column entry is an Object[2] holding a Double size and a Boolean
                // stretchy flag. A row {24.0, true} becomes {GridLayoutRowHeight=24.0,
                // GridLayoutRowStretchy=true}. Rows and columns are kept in list order, which the
                // restore uses to rebuild them position by position.
                OWFormGridLayoutProperty glp = (OWFormGridLayoutProperty)obj;
                Iterator rowIte = glp.rows.iterator();
                Iterator colIte = glp.columns.iterator();
                NDictionary glp_ht = new NDictionary();

                Vector rowVect = new Vector();
                 Vector colVect = new Vector();
                while (rowIte.hasNext()) {
                    NDictionary objHT = new NDictionary(2);
                    Object[] o = (Object[])rowIte.next();
                    Double pixels = (Double)o[0];
                    Boolean stretchy = (Boolean)o[1];
                    objHT.put(GRIDLAYOUT_ROW_HEIGHT, pixels);
                    objHT.put(GRIDLAYOUT_ROW_STRETCHY, stretchy);
                    rowVect.add(objHT);
                }
                while (colIte.hasNext()) {
                    NDictionary objHT = new NDictionary(2);
                    Object[] o = (Object[])colIte.next();
                    Double pixels = (Double)o[0];
                    Boolean stretchy = (Boolean)o[1];
                    objHT.put(GRIDLAYOUT_COLUMN_WIDTH, pixels);
                    objHT.put(GRIDLAYOUT_COLUMN_STRETCHY, stretchy);
                    colVect.add(objHT);
                }
                glp_ht.put(GRIDLAYOUT_ROWS, rowVect);
                glp_ht.put(GRIDLAYOUT_COLUMNS, colVect);
                glp_ht.put(HASH_OBJECT_TYPE_FLAG, GRIDLAYOUT_PROP);
                ht.put(element, glp_ht);

            } else if (obj instanceof java.awt.Font) {
                Font font = (Font)obj;
                // The font is rebuilt from its name, style and integer point size only, so no
                // other font attributes are written.
                ht.put(element, new Font(font.getName(), font.getStyle(), font.getSize() ));

            } else if (obj instanceof OWFormActionProperty) {
                // The action string is stored as returned, null included; only the tag is
                // guaranteed to be present.
                NDictionary afp_ht = new NDictionary(4);
                afp_ht.put(FORM_ACTION_ACTION_STRING, ((OWFormActionProperty)obj).getActionString());
                afp_ht.put(HASH_OBJECT_TYPE_FLAG, FORM_ACTION_PROP);
                ht.put(element, afp_ht);

            } else if (obj instanceof OWFormKeyStrokeProperty) {
                // The release flag, key code and modifier mask are boxed into wrappers. The
                // restore falls back to false, 0 and 0 for any of them that is missing.
                NDictionary skp_ht = new NDictionary(4);
                skp_ht.put(KEYSTROKE_ONKEYRELEASE, new Boolean(((OWFormKeyStrokeProperty)obj).getOnKeyRelease()));
                skp_ht.put(KEYSTROKE_KEYCODE, new Integer(((OWFormKeyStrokeProperty)obj).getKeyCode()));
                skp_ht.put(KEYSTROKE_MODIFIERS, new Integer(((OWFormKeyStrokeProperty)obj).getModifiers()));
                skp_ht.put(HASH_OBJECT_TYPE_FLAG, KEYSTROKE_PROP);
                ht.put(element, skp_ht);

            } else if (obj instanceof OWFormImageProperty) {
                NDictionary ip_ht = new NDictionary(2);

                // A null path or image type is written as an empty string with a console note, so
                // the restore always finds Strings under both keys.
                String path =  ((OWFormImageProperty)obj).getPath();
                if (path==null){
                    System.out.println("An image path was null...");
                    path = "";
                }
                 ip_ht.put(IMAGE_PATH, new String(path));

                 String imgType = ((OWFormImageProperty)obj).getImageType();
                 if (imgType==null) {
                     System.out.println("An image type was null...");
                     imgType="";
                 }
                 ip_ht.put(IMAGE_TYPE, new String(imgType));

                // The path type is boxed from an int, so it is always present in the saved
                // dictionary.
                ip_ht.put(IMAGE_PATH_TYPE, new Integer( ((OWFormImageProperty)obj).getPathType() ));
                ip_ht.put(HASH_OBJECT_TYPE_FLAG, IMAGE_PROP);
                ht.put(element, ip_ht);
            } else if (obj instanceof OWFormStringListProperty) {
                OWFormStringListProperty fdsp = (OWFormStringListProperty)obj;
                NDictionary sl_ht = new NDictionary(4);
                Vector strVect = new Vector();
                // A null enumeration from elements() gives an empty item Vector rather than a
                // failure.
                Enumeration ele = fdsp.elements();
                while (ele!=null && ele.hasMoreElements())
                    strVect.add(ele.nextElement());
                sl_ht.put(STRINGLIST_ITEMS, strVect);
                sl_ht.put(STRINGLIST_OBJNAME, fdsp.getObjectName());
                sl_ht.put(STRINGLIST_OBJTYPE, fdsp.getObjectType());
                sl_ht.put(HASH_OBJECT_TYPE_FLAG, STRINGLIST_PROP);
                ht.put(element,sl_ht);

            } else if (obj instanceof OWFormTriggerBindProperty) {
                OWFormTriggerBindProperty tprop = (OWFormTriggerBindProperty)obj;
                NDictionary tprop_ht = new NDictionary(4);
                // Objects are looked up by the enumeration's keys but saved under a running
                // counter. A property with objects keyed "a" and "b" is written as "0" and "1",
                // the original keys are not saved, and the restore reads the entries back by
                // counting.
                Enumeration triggerEnum = tprop.getTriggerObjectsAsEnum();
                String keyString;
                NDictionary triggerObjectsHT = new NDictionary(10);
                int key_counter = 0;

                while (triggerEnum!=null && triggerEnum.hasMoreElements()) {

                    NDictionary to_ht = new NDictionary(6);
                            String tempString;
                    keyString = (String)triggerEnum.nextElement();
                    OWFormTriggerBindObject tobj = (OWFormTriggerBindObject)tprop.getTriggerObject(keyString);
                            // Each of the five strings is null-checked separately, so a trigger
                            // object with only a class name still saves four empty strings next to
                            // it.
                            tempString = tobj.getObjectName();
                            if (tempString==null)
                                tempString = "";
                    to_ht.put(TRIGGER_OBJ_OBJNAME, tempString);

                            tempString = tobj.getClassName();
                            if (tempString==null)
                                tempString = "";
                    to_ht.put(TRIGGER_OBJ_CLASSNAME, tempString);

                            tempString = tobj.getPropertyValue();
                            if (tempString==null)
                                tempString = "";
                    to_ht.put(TRIGGER_OBJ_PROPVALUE, tempString);

                            tempString = tobj.getPropertyName();
                            if (tempString==null)
                                tempString = "";
                    to_ht.put(TRIGGER_OBJ_PROPNAME, tempString);

                            tempString = tobj.getPropertyType();
                            if (tempString==null)
                                tempString = "";
                    to_ht.put(TRIGGER_OBJ_PROPTYPE, tempString);

                    triggerObjectsHT.put(key_counter + "", to_ht);
                    key_counter++;
                }

                tprop_ht.put(TRIGGER_OBJECTS, triggerObjectsHT);
                tprop_ht.put(HASH_OBJECT_TYPE_FLAG, FORM_TRIGGERBIND_PROP);
                ht.put(element, tprop_ht);

            } else if (obj instanceof OWFormQueryTableBindProperty) {
                // This branch is tested before the OWFormBindProperty branch, so an object
                // matching both is saved with its table name and the table-bind tag rather than as
                // a plain bind.
                OWFormQueryTableBindProperty fprop = (OWFormQueryTableBindProperty)obj;
                NDictionary bprop_ht = getNDictionaryFromFormBindProperty(fprop);
                        String tempString = fprop.getTable();
                        if (tempString==null)
                            tempString = "";
                bprop_ht.put(QUERY_TABLE_TABLENAME, tempString);
                bprop_ht.put(HASH_OBJECT_TYPE_FLAG, FORM_QUERY_TABLE_BIND_PROP);
                        ht.put(element, bprop_ht);

            } else if (obj instanceof OWFormBindProperty) {
                OWFormBindProperty fprop = (OWFormBindProperty)obj;
                NDictionary bprop_ht = getNDictionaryFromFormBindProperty(fprop);
                bprop_ht.put(HASH_OBJECT_TYPE_FLAG, FORM_BIND_PROP);
                        ht.put(element, bprop_ht);

            } else if (obj instanceof OWFormMethodBindProperty) {
				// The method-bind converter sorts the bind's methods and variables in place before
				// writing them.
				OWFormMethodBindProperty fprop = (OWFormMethodBindProperty)obj;
                NDictionary bprop_ht = getNDictionaryFromFormMethodBindProperty(fprop);
                        bprop_ht.put(HASH_OBJECT_TYPE_FLAG, METHOD_BIND_PROP);
                        ht.put(element, bprop_ht);

            } else if (obj instanceof OWFormBorderProperty) {
                OWFormBorderProperty fprop = (OWFormBorderProperty)obj;
                // getVectorFromFormBorderProperty throws for a border type outside 1 to 7. That
                // exception reaches the catch at the end of this method and is rethrown unchecked.
                Vector borderVector = getVectorFromFormBorderProperty(fprop);
                NDictionary bprop_ht = new NDictionary(5);
                        bprop_ht.put(HASH_OBJECT_TYPE_FLAG, FORM_BORDER_PROP);
                        bprop_ht.put(FORM_BORDER_OBJECTS, borderVector);
                ht.put(element, bprop_ht);

            } else if (obj instanceof OWFormDataItemsProperty) {
                OWFormDataItemsProperty fprop = ((OWFormDataItemsProperty)obj);
                // The root item is converted together with its whole subtree, and the property
                // dictionary then wraps it beside its own type tag.
                NDictionary rootItemDict = getNDictionaryFromFormDataItemsProperty( fprop.getRootItem() );
                NDictionary vrtFormDataItemsPropHT = new NDictionary(2);
                        vrtFormDataItemsPropHT.put(HASH_OBJECT_TYPE_FLAG, FORM_DATAITEMS_PROP);
                        vrtFormDataItemsPropHT.put(FORM_DATAITEMS_ROOTITEM, rootItemDict);
                ht.put(element, vrtFormDataItemsPropHT);

            } else if (obj instanceof OWFormDataStylesProperty) {
                OWFormDataStylesProperty fprop = (OWFormDataStylesProperty)obj;
                // Each style is itself an OWFormComponent and is saved with this same method, so a
                // style carries its class, name and properties like any other component.
                Enumeration thisEnum = fprop.getStyles().elements();
                Vector stylesVector = new Vector();
                NDictionary stylesPropertyHT = new NDictionary(2);
                while (thisEnum.hasMoreElements()) {
                    NDictionary bprop_ht = getSortedHashTableForFormComponentForSave( (OWFormComponent)thisEnum.nextElement() );
                    stylesVector.add(bprop_ht);
                }
                stylesPropertyHT.put(HASH_OBJECT_TYPE_FLAG, FORM_DATASTYLES_PROP);
                stylesPropertyHT.put(FORM_DATASTYLES_STYLES, stylesVector);
                ht.put(element, stylesPropertyHT);

            } else if (obj instanceof OWFormQueryAttribsProperty) {
                OWFormQueryAttribsProperty fprop = (OWFormQueryAttribsProperty)obj;
                NDictionary queryAttribsPropertyHT = new NDictionary(10);
                // The property's name is saved first, defaulting to an empty string, followed by
                // the attribute entries under counter keys.
                String tempString = fprop.getOWName();
                if (tempString==null)
                    tempString="";
                queryAttribsPropertyHT.put(QUERY_ATTRIBS_OWNAME, tempString);

                Enumeration attribsEnum = fprop.getQueryAttribsEnum();
                NDictionary attribsHT;
                NDictionary valuesHT = new NDictionary(10);
                // The counter restarts at 0 for every property, so three attributes are always
                // saved as "0", "1" and "2" whatever names they had.
                int key_counter = 0;
                while (attribsEnum!=null && attribsEnum.hasMoreElements()) {
                    attribsHT = new NDictionary(5);
                    String attribName = (String)attribsEnum.nextElement();
                    OWFormQueryAttribObject qao = fprop.getAttribObject(attribName);
                    tempString = qao.getAttribName();
                    if (tempString==null)
                       tempString="";
                    attribsHT.put(QUERY_ATTRIBS_NAME, tempString);
                    tempString= qao.getAttribValue();
                    if (tempString==null)
                       tempString="";
                    attribsHT.put(QUERY_ATTRIBS_VALUE, tempString);
                    tempString= qao.getRelationOperator();
                    if (tempString==null)
                       tempString="";
                    attribsHT.put(QUERY_ATTRIBS_RELATION_OPER, tempString);

                    tempString= qao.getConcatOperator();
                    if (tempString==null)
                       tempString="";
                    attribsHT.put(QUERY_ATTRIBS_CONCAT_OPER, tempString);

                    valuesHT.put(key_counter + "", attribsHT);
                    key_counter++;
                }
                queryAttribsPropertyHT.put(QUERY_ATTRIBS_BIND, valuesHT);
                queryAttribsPropertyHT.put(HASH_OBJECT_TYPE_FLAG, FORM_QUERY_ATTRIBS_PROP);
                ht.put( element, queryAttribsPropertyHT);

            } else if (obj instanceof OWFormMenuItemsProperty) {
                // Only the root's items are saved, not the root object itself. The restore creates
                // a fresh root and hangs the rebuilt items on it.
                OWFormMenuItemsProperty fprop = (OWFormMenuItemsProperty)obj;
                NDictionary menuItemsPropertyHT = new NDictionary();
                menuItemsPropertyHT.put(HASH_OBJECT_TYPE_FLAG, MENU_PROPERTY);
                menuItemsPropertyHT.put(MENU_TYPE, new Integer(((OWFormMenuItemsProperty)obj).getMenuType()));

                Vector menuItems = new Vector();
                menuItemsPropertyHT.put(MENU_ITEMS, menuItems);

                Enumeration rootEnum = fprop.getMenuRoot().getItems().elements();
                while (rootEnum!=null && rootEnum.hasMoreElements()) {
                    OWFormMenuItemObject item = (OWFormMenuItemObject)rootEnum.nextElement();
                    menuItems.add( getNDictionaryFromMenuItem(item) );
                }

                ht.put( element, menuItemsPropertyHT);
            } else if (obj instanceof OWFormAssociationSetProperty) {
                // The user tag is stored as is, and the association list is converted into plain
                // dictionaries by the helpers further down.
                OWFormAssociationSetProperty prop = (OWFormAssociationSetProperty)obj;
                NDictionary dictionary = new NDictionary();
                dictionary.put(HASH_OBJECT_TYPE_FLAG, FORM_ASSOC_SET_PROP);
                dictionary.put(FORM_ASSOC_TAG, prop.userTag);

                Vector associations = getVectorFromFormAssociationSetProperty(prop);
                dictionary.put(FORM_ASSOCIATIONS, associations);

                ht.put(element, dictionary);

            } else if (obj instanceof OWFormDSBindProperty) {
                // The class names and the action type are stored directly; only a null bindings
                // list is replaced, by an empty Vector.
                OWFormDSBindProperty prop = (OWFormDSBindProperty)obj;
                NDictionary dictionary = new NDictionary();
                Vector bindings = prop.getBindings();
                if (bindings == null)
                    bindings = new Vector();
                dictionary.put(DSBINDING_BC_CLASS_NAME, prop.getBCClassName());
                dictionary.put(DSBINDING_ACTION_TYPE, new Integer(prop.getActionType()));
                dictionary.put(DSBINDING_ACTION_CLASS_NAME, prop.getActionClassName());
                dictionary.put(DSBINDING_BINDINGS, bindings);
                dictionary.put(HASH_OBJECT_TYPE_FLAG, DSBINDING_PROP);
                ht.put(element, dictionary);

            } else if (obj instanceof OWSyncExplorerProperty) {
                // The master widget and sync property are stored as returned; only a null
                // component list is replaced, by an empty Vector.
                OWSyncExplorerProperty prop = (OWSyncExplorerProperty)obj;
                NDictionary dictionary = new NDictionary();
                Vector components = prop.getComponentList();
                if (components == null)
                    components = new Vector();
                dictionary.put(SYNC_MASTER_PROP, prop.getMasterWidget());
                dictionary.put(SYNC_PROPERTY_PROP, prop.getSyncProperty());
                dictionary.put(SYNC_WIDGET_LIST_PROP, components);
                dictionary.put(HASH_OBJECT_TYPE_FLAG, SYNC_WIDGET_PROP);
                ht.put(element, dictionary);

            } else if (obj instanceof BigInteger) {
                // The dictionary is put into the property map before its entries are added; since
                // the map holds that same object, the order makes no difference.
                NDictionary dictionary = new NDictionary();
                BigInteger prop = (BigInteger)obj;
                ht.put(element, dictionary);
                dictionary.put(HASH_OBJECT_TYPE_FLAG, BIG_INTEGER_PROP);
                dictionary.put(BIG_INTEGER_VALUE, prop.toString());


            } else {
                // Unhandled types are reported on standard output and skipped. The save goes on
                // with the next property, so a restored component will lack them.
                String errorMsg;

                if (obj!=null)
                    errorMsg = "ERROR!: Property Type: " + obj.getClass().getName().toString() + " not handled in form export! ( " + element  + ")";
                else
                    errorMsg = "ERROR!: Could not find object for key: " + element;

                System.out.println(errorMsg);

            }
        }

        // The property map is attached only after every property is converted; if any step threw,
        // no dictionary is returned at all.
        nDictComponent.put(FORM_PROPERTIES, ht);

        } catch (Exception ex){
            // Any failure, including the OWImportException for an unknown border type, is printed
            // and rethrown wrapped in a RuntimeException. Callers therefore see an unchecked
            // exception rather than a partial dictionary.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }

        return nDictComponent;
    }

    //construct form component object from the hashtable
    public OWFormComponent getOWFormComponentFromRestoreHashTable(NDictionary p_nFormComponent) throws OWImportException {

        // The name and class keys must both be present, or an OWImportException naming the missing
        // key is thrown before anything is built.
        OWFormComponent v = null;
        NDictionary nDictFormComponentPropertyList;

        if (!p_nFormComponent.containsKey(NAME_PROP))
            throw new OWImportException(this, 1001, 2, new String[] {NAME_PROP} );

        String pName = (String) p_nFormComponent.get(NAME_PROP);

        if (!p_nFormComponent.containsKey(FORM_COMP_TYPE))
            throw new OWImportException(this, 1001, 2, new String[] {FORM_COMP_TYPE} );

         String classname =  ( String)p_nFormComponent.get(FORM_COMP_TYPE);

        OWComponent owComp = null;
        try {
            // The class is created through its no-argument constructor. For a class name that does
            // not contain OWFormDataItemsProperty, a failure is printed, traced and thrown as an
            // OWImportException carrying the cause.
            owComp = (OWComponent) Class.forName(classname).newInstance();
        } catch (Exception e) {
            if (classname.indexOf("OWFormDataItemsProperty")==-1) {
                System.out.println("Could not find class (" + classname + ") during import ");

                if (log.isTraceEnabled())
                    log.trace("OWFormAbstractXMLBrige:getOWFormComponentFromRestorHashtable()- Class Name: " + classname );

                throw new OWImportException(e, this, 1005, 2 );
            }
        }

        if (!p_nFormComponent.containsKey(NAME_PROP))
            throw new OWImportException(this, 1005, 2);

        String ctName = (String) p_nFormComponent.get(NAME_PROP);

        // The new component takes the class name of the instance and a placeholder label, and then
        // gets the saved name as its name property.
        v = new OWFormComponent(owComp.getClass().getName(), "no name yet");
        v.addProperty(NAME_PROP, ctName);

        //restore properties
        if (p_nFormComponent.containsKey(FORM_PROPERTIES)) {

             nDictFormComponentPropertyList  = (NDictionary) p_nFormComponent.get(FORM_PROPERTIES);
             // Properties are restored in the order the dictionary's keys are returned, and each
             // key is renamed to its current form before use.
             for(Iterator iterstr=nDictFormComponentPropertyList.keys().iterator(); iterstr.hasNext();){
                 String theKey =(String) iterstr.next();
                 // A class-name key found among the properties is skipped, because the class has
                 // already been taken from the top level.
                 if (theKey.equals(FORM_COMP_TYPE))
                     continue;

                 Object obj = nDictFormComponentPropertyList.get(theKey);

                 // older files may use outdated property names
                 String theKeyStripped = convertToLatestPropertyName(theKey);
   
                 
                 // Values saved as tagged dictionaries are rebuilt according to their tag.
                 // Everything else, such as Strings, wrappers, Colors and Fonts, is stored back as
                 // it is under the renamed key.
                 if (obj instanceof NDictionary) {
                     NDictionary nDict = (NDictionary) obj;
                     String type = (String) nDict.get(HASH_OBJECT_TYPE_FLAG);

                      // A missing or blank tag throws at once, so an untagged nested dictionary
                      // can never be stored as a raw property value.
                      if (type==null || type.trim().length()==0) {
                         throw new OWImportException(this, 1004, 2, new String[] {HASH_OBJECT_TYPE_FLAG, type} );

                      } else if (type.equals(FORM_ACTION_PROP)) {
                         OWFormActionProperty op = new OWFormActionProperty();
                         // A missing action string keeps the new property's default and prints a
                         // warning rather than failing the import.
                         String aOp = (String) nDict.get(FORM_ACTION_ACTION_STRING);
                         if (aOp!=null)
                             op.setActionString(aOp);
                         else
                             System.out.println("Warning: no form action string set, using default");
                         v.addProperty(theKeyStripped, op);

                      } else if (type.equals(DSBINDING_PROP)) {
                          // The action type is read as an Integer, and the bindings Vector is
                          // handed straight to the property, null included.
                          OWFormDSBindProperty prop = new OWFormDSBindProperty();
                        prop.setBCClassName( (String)nDict.get(DSBINDING_BC_CLASS_NAME) );
                        prop.setActionType( (Integer)nDict.get(DSBINDING_ACTION_TYPE) );
                        prop.setActionClassName( (String)nDict.get(DSBINDING_ACTION_CLASS_NAME) );
                        prop.setBindings( (Vector)nDict.get(DSBINDING_BINDINGS) );
                        v.addProperty(theKeyStripped, prop);

                      } else if (type.equals(SYNC_WIDGET_PROP)) {
                          OWSyncExplorerProperty prop = new OWSyncExplorerProperty();
                          prop.setMasterWidget( (String)nDict.get(SYNC_MASTER_PROP) );
                          prop.setComponentList( (Vector)nDict.get(SYNC_WIDGET_LIST_PROP) );
                          prop.setSyncProperty( (String)nDict.get(SYNC_PROPERTY_PROP) );
                        v.addProperty(theKeyStripped, prop);
						
                      } else if (type.equals(BIG_INTEGER_PROP)) {
                          OWSyncExplorerProperty prop = new OWSyncExplorerProperty();
                          // The decimal string is parsed back into a BigInteger. A missing value
                          // or a non-numeric string makes the BigInteger constructor throw, which
                          // ends the restore.
                          BigInteger bi = new BigInteger( (String)nDict.get(BIG_INTEGER_VALUE) );
                          v.addProperty(theKeyStripped, bi);

                      } else if (type.equals(STRINGLIST_PROP)) {
                        Vector strVector = (Vector) nDict.get(STRINGLIST_ITEMS);
                         // Items are added in saved order. A missing item Vector leaves the list
                         // empty, while the object name and type are still set.
                         OWFormStringListProperty op = new OWFormStringListProperty(10);
                            v.addProperty(theKeyStripped, op);

                            if (strVector!=null)
                                for(Iterator strIter = strVector.iterator(); strIter.hasNext(); )
                                    op.addElement( strIter.next() );

                        op.setObjectName( (String)nDict.get(STRINGLIST_OBJNAME) );
                            op.setObjectType( (String)nDict.get(STRINGLIST_OBJTYPE) );

                      } else if (type.equals(FORM_TRIGGERBIND_PROP)) {
                         OWFormTriggerBindProperty oo = new OWFormTriggerBindProperty();
                 v.addProperty(theKeyStripped, oo);
                 // Entries are read by counting from "0" to size minus one, matching the save's
                 // counter keys. With three saved objects, keys "0", "1" and "2" are read in that
                 // order; a missing key is skipped.
                 NDictionary ht2 = (NDictionary) nDict.get(TRIGGER_OBJECTS);
                         if (ht2!=null) {
                    int ht_size = ht2.size();
                    for (int i=0; i < ht_size; i++) {
                      NDictionary ht3 = (NDictionary) ht2.get(i + "");

                      if (ht3!=null)
                        oo.addTriggerObject(new OWFormTriggerBindObject( (String)ht3.get(TRIGGER_OBJ_OBJNAME),
                                              (String)ht3.get(TRIGGER_OBJ_CLASSNAME),
                                              (String)ht3.get(TRIGGER_OBJ_PROPVALUE),
                                              (String)ht3.get(TRIGGER_OBJ_PROPNAME),
                                              (String)ht3.get(TRIGGER_OBJ_PROPTYPE) ));
                    }
                  }

                      } else if (type.equals(KEYSTROKE_PROP)) {
                         OWFormKeyStrokeProperty oo = new OWFormKeyStrokeProperty();

                         // Each keystroke field falls back to a default when missing: false for
                         // the release flag, and 0 for the key code and the modifier mask.
                         Boolean onKeyR = (Boolean) nDict.get(KEYSTROKE_ONKEYRELEASE);
                         if (onKeyR!=null)
                            oo.setOnKeyRelease(onKeyR.booleanValue());
                         else {
                            oo.setOnKeyRelease(false);
                            System.out.println("Warning: no keystroke on release, using default");
                         }

                         Integer keyCode = (Integer) nDict.get(KEYSTROKE_KEYCODE);
                         if (keyCode!=null)
                            oo.setKeyCode(keyCode.intValue());
                         else
                            oo.setKeyCode(0);

                         Integer modifiers = (Integer) nDict.get(KEYSTROKE_MODIFIERS);
                         if (modifiers!=null)
                            oo.setModifiers(modifiers.intValue());
                         else
                            oo.setModifiers(0);

                         v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(IMAGE_PROP)) {
                         formImagePropertyLogic(nDict, theKeyStripped, v);

                      } else if (type.equals(MENU_PROPERTY)) {
                         OWFormMenuItemsProperty oo = new OWFormMenuItemsProperty();
                         // The menu type is set from the saved Integer. Each rebuilt top-level
                         // item gets the menu root as its parent and is added to the Vector handed
                         // to setItems. The MENU_ITEMS Vector must be present.
                         oo.setMenuType((Integer)nDict.get(MENU_TYPE));

                         Vector itemsVect = new Vector();
                         oo.getMenuRoot().setItems(itemsVect);

                         Vector menuItemsVect = (Vector)nDict.get(MENU_ITEMS);
                         Iterator iter = menuItemsVect.iterator();
                         while (iter.hasNext()) {
                             NDictionary item = (NDictionary)iter.next();
                             OWFormMenuItemObject menuItem = getMenuItemFromNDictionary(oo.getMenuRoot(), item);
                             itemsVect.add(menuItem);
                         }

                         v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(CHILDREN_PROP)) {
                         Vector allChildren = new Vector();
                         // Each child dictionary is restored with this same method, so nested
                         // containers rebuild to any depth. A child that fails to import ends the
                         // whole restore.
                         Iterator iterator = ((Vector)nDict.get(CHILDREN)).iterator();
                         while (iterator.hasNext()) {
                             OWFormComponent aFormComponent = getOWFormComponentFromRestoreHashTable( (NDictionary)iterator.next() );
                             allChildren.add(aFormComponent);
                         }

                         v.addProperty(theKeyStripped, allChildren);

                      } else if (type.equals(BORDERLAYOUT_PROP)) {
                         // No fields are read; the tag alone yields a fresh border layout.
                         v.addProperty(theKeyStripped, new OWFormBorderLayoutProperty() );

                      } else if (type.equals(FLOWLAYOUT_PROP)) {
                         OWFormFlowLayoutProperty oo = new OWFormFlowLayoutProperty();
                         // Both gaps must be present; a missing one fails when it is unboxed.
                         oo.hgap = ((Integer)nDict.get(FLOWLAYOUT_HGAP)).intValue();
                         oo.vgap = ((Integer)nDict.get(FLOWLAYOUT_VGAP)).intValue();
                         v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(GRIDLAYOUT_PROP)) {
                        // Rows and columns are rebuilt into new Vectors as Object[2] pairs of the
                        // saved Double and Boolean, in saved order, mirroring the layout's
                        // in-memory form.
                        OWFormGridLayoutProperty oo = new OWFormGridLayoutProperty();
                        Iterator rowsI = ((Vector)nDict.get(GRIDLAYOUT_ROWS)).iterator();
                        Iterator colsI = ((Vector)nDict.get(GRIDLAYOUT_COLUMNS)).iterator();

                        NDictionary ht;
                        Double colSize;
                        Boolean colStretchable;
                        oo.rows = new Vector();
                        oo.columns = new Vector();

                        while (rowsI.hasNext()) {
                            ht = (NDictionary)rowsI.next();
                            colSize = (Double)ht.get(GRIDLAYOUT_ROW_HEIGHT);
                            colStretchable = (Boolean)ht.get(GRIDLAYOUT_ROW_STRETCHY);
                            Object[] o = new Object[2];
                            o[0] = colSize;
                            o[1] = colStretchable;
                            oo.rows.add(o);
                        }
                        while (colsI.hasNext()) {
                           ht = (NDictionary)colsI.next();
                            colSize = (Double)ht.get(GRIDLAYOUT_COLUMN_WIDTH);
                            colStretchable = (Boolean)ht.get(GRIDLAYOUT_COLUMN_STRETCHY);
                            Object[] o = new Object[2];
                            o[0] = colSize;
                            o[1] = colStretchable;
                            oo.columns.add(o);
                          }

                          v.addProperty(theKeyStripped, oo );

                      } else if (type.equals(BORDERCONSTRAINTS_PROP)) {
                            OWFormBorderConstraintsProperty oo = new OWFormBorderConstraintsProperty();
                            // The position is taken as saved; the flag and both sizes must be
                            // present, because they are unboxed without defaults.
                            oo.position = (String)nDict.get(BORDERCONSTRAINTS_POSITION);
                            oo.useDefaultSize = ((Boolean)nDict.get(BORDERCONSTRAINTS_USEDEFAULTSIZE)).booleanValue();
                            oo.preferredHeight = ((Integer)nDict.get(BORDERCONSTRAINTS_PREFERREDHEIGHT)).intValue();
                            oo.preferredWidth = ((Integer)nDict.get(BORDERCONSTRAINTS_PREFERREDWIDTH)).intValue();

                            v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(FLOWCONSTRAINTS_PROP)) {
                            // Flow constraints have no saved fields, so only a fresh object is
                            // stored.
                            OWFormFlowConstraintsProperty oo = new OWFormFlowConstraintsProperty();
                            v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(GRIDCONSTRAINTS_PROP)) {
                            OWFormGridConstraintsProperty oo = new OWFormGridConstraintsProperty();
                            // All twelve integers must be present. The four inset values are
                            // written into the insets object that the new constraints already
                            // hold.
                            oo.row = ((Integer)nDict.get(GRIDCONSTRAINTS_ROW)).intValue();
                            oo.column = ((Integer)nDict.get(GRIDCONSTRAINTS_COLUMN)).intValue();
                            oo.fill = ((Integer)nDict.get(GRIDCONSTRAINTS_FILL)).intValue();
                            oo.anchor = ((Integer)nDict.get(GRIDCONSTRAINTS_ANCHOR)).intValue();
                            oo.height = ((Integer)nDict.get(GRIDCONSTRAINTS_HEIGHT)).intValue();
                            oo.width = ((Integer)nDict.get(GRIDCONSTRAINTS_WIDTH)).intValue();
                            oo.insets.top = ((Integer)nDict.get(GRIDCONSTRAINTS_INSETS_TOP)).intValue();
                            oo.insets.left = ((Integer)nDict.get(GRIDCONSTRAINTS_INSETS_LEFT)).intValue();
                            oo.insets.bottom = ((Integer)nDict.get(GRIDCONSTRAINTS_INSETS_BOTTOM)).intValue();
                            oo.insets.right = ((Integer)nDict.get(GRIDCONSTRAINTS_INSETS_RIGHT)).intValue();
                            oo.preferredHeight = ((Integer)nDict.get(GRIDCONSTRAINTS_PREFERREDHEIGHT)).intValue();
                            oo.preferredWidth = ((Integer)nDict.get(GRIDCONSTRAINTS_PREFERREDWIDTH)).intValue();

                            v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(XYCONSTRAINTS_PROP)) {
                            OWFormXYConstraintsProperty oo = new OWFormXYConstraintsProperty();
                            // All four integers must be present; they are unboxed directly into
                            // the public fields.
                            oo.x = ((Integer)nDict.get(XYCONSTRAINTS_X)).intValue();
                            oo.y = ((Integer)nDict.get(XYCONSTRAINTS_Y)).intValue();
                            oo.height = ((Integer)nDict.get(XYCONSTRAINTS_HEIGHT)).intValue();
                            oo.width = ((Integer)nDict.get(XYCONSTRAINTS_WIDTH)).intValue();

                            v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(FORM_DATAITEMS_PROP)) {
                            OWFormDataItemsProperty oo = new OWFormDataItemsProperty();
                            // The data-items builder creates its own property object from the
                            // root-item entry, and that is the object stored on the component.
                            v.addProperty(theKeyStripped, getFormDataItemsPropertyFromNDictionary(nDict));

                      } else if (type.equals(FORM_DATASTYLES_PROP)) {
                            // Each style dictionary is restored as a full component by this same
                            // method, and the list keeps the saved order.
                            Vector stylesVector = new Vector();
                            Iterator iter = ((Vector)nDict.get(FORM_DATASTYLES_STYLES)).iterator();
                            OWFormDataStylesProperty oo = new OWFormDataStylesProperty();
                            while (iter.hasNext()) {
                                stylesVector.add( getOWFormComponentFromRestoreHashTable( (NDictionary)iter.next() ) );
                            }
                            oo.setStyles(stylesVector);
                            v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(FORM_BORDER_PROP)) {
                            OWFormBorderProperty oo = new OWFormBorderProperty();
                            Vector bordersVect = (Vector)nDict.get(FORM_BORDER_OBJECTS);
                            // An absent or empty border list adds no property at all, so the
                            // component has no entry under this key.
                            if (bordersVect!=null && bordersVect.size()!=0) {
                                Iterator iter = bordersVect.iterator();
                                while (iter.hasNext()) {
                                    NDictionary borderHT = (NDictionary)iter.next();
                                    OWFormBorderObject borderObj = new OWFormBorderObject();
                                    Object tempObj = borderHT.get(FORM_BORDER_TYPE);
                                    // The border type is the only required field. Every other
                                    // field is applied only when its value has the expected class,
                                    // so a border dictionary written for type 2 restores just its
                                    // setting and its primary color.
                                    if (!(tempObj instanceof Integer))
                                        throw new OWImportException(this, 1001, 2, new String[] {"Invalid border type defined for border"} );

                                    borderObj.setBorderType((Integer)tempObj);
                                    try {
                                        tempObj = borderHT.get(FORM_BORDER_SETTING1);
                                        if (tempObj instanceof Integer)
                                            borderObj.setSetting1((Integer)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_SETTING2);
                                        if (tempObj instanceof Integer)
                                            borderObj.setSetting2((Integer)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_ITOP);
                                        if (tempObj instanceof Integer)
                                            borderObj.setInsetTop((Integer)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_ILEFT);
                                        if (tempObj instanceof Integer)
                                            borderObj.setInsetLeft((Integer)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_IRIGHT);
                                        if (tempObj instanceof Integer)
                                            borderObj.setInsetRight((Integer)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_IBOTTOM);
                                        if (tempObj instanceof Integer)
                                            borderObj.setInsetBottom((Integer)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_TITLE);
                                        if (tempObj instanceof String)
                                            borderObj.setTitle((String)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_PL_COLOR);
                                        if (tempObj instanceof Color)
                                            borderObj.setPrimaryLineColor((Color)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_SL_COLOR);
                                        if (tempObj instanceof Color)
                                            borderObj.setSecondaryLineColor((Color)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_PSL_COLOR);
                                        if (tempObj instanceof Color)
                                            borderObj.setPrimaryShadowLineColor((Color)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_SSL_COLOR);
                                        if (tempObj instanceof Color)
                                            borderObj.setSecondaryShadowLineColor((Color)tempObj);
                                        tempObj = borderHT.get(FORM_BORDER_FONT);
                                        if (tempObj instanceof Font)
                                            borderObj.setFont((Font)tempObj);
                                        oo.addBorderObject(borderObj);
                                    } catch (Exception e) {
                                        // A failure from any setter is rethrown as an
                                        // OWImportException whose message includes the cause's
                                        // message.
                                        throw new OWImportException(this, 1001, 2, new String[] {"Invalid border -> " + e.getMessage()} );
                                    }
                                }
                                v.addProperty(theKeyStripped, oo);
                            }

                      } else if (type.equals(FORM_QUERY_TABLE_BIND_PROP)) {
                            // The dictionary is first parsed as a plain bind and then copied into
                            // a table-bind object, which then gets the table name, defaulting to
                            // an empty string.
                            OWFormQueryTableBindProperty oo = getTableBindFromFormBind(getFormBindPropertyFromNDictionary(nDict));
                            String tempString = (String)nDict.get(QUERY_TABLE_TABLENAME);
                            if (tempString==null)
                                tempString = "";
                            oo.setTable(tempString);
                            v.addProperty(theKeyStripped, oo);

                      } else if (type.equals(FORM_BIND_PROP)) {
                            v.addProperty(theKeyStripped, getFormBindPropertyFromNDictionary(nDict));

                      } else if (type.equals(METHOD_BIND_PROP)) {
                            v.addProperty(theKeyStripped, getFormMethodBindPropertyFromNDictionary(nDict));

                      } else if (type.equals(FORM_QUERY_ATTRIBS_PROP)) {
                            OWFormQueryAttribsProperty oo = new OWFormQueryAttribsProperty();
                            v.addProperty(theKeyStripped, oo);
                            String tempString = (String)nDict.get(QUERY_ATTRIBS_OWNAME);
                            if (tempString==null)
                                tempString = "";
                            oo.setOWName(tempString);
                            // The counter keys are walked through keys() rather than by counting.
                            // Each entry's four strings are set as read, nulls included.
                            NDictionary valuesHT = (NDictionary)nDict.get(QUERY_ATTRIBS_BIND);
                            if (valuesHT!=null) {
                                Iterator iter = valuesHT.keys().iterator();
                                while (iter!=null && iter.hasNext()) {
                                    NDictionary attribsHT = (NDictionary)valuesHT.get((String)iter.next());
                                    OWFormQueryAttribObject qao = new OWFormQueryAttribObject();
                                    qao.setAttribName((String)attribsHT.get(QUERY_ATTRIBS_NAME));
                                    qao.setAttribValue((String)attribsHT.get(QUERY_ATTRIBS_VALUE));
                                    qao.setRelationOperator((String)attribsHT.get(QUERY_ATTRIBS_RELATION_OPER));
                                    qao.setConcatOperator((String)attribsHT.get(QUERY_ATTRIBS_CONCAT_OPER));
                                    oo.addAttribObject(qao);
                                }
                            }

                      } else if (type.equals(FORM_ASSOC_SET_PROP)) {
                            // The association set is rebuilt with its user tag and associations by
                            // the helpers further down.
                            v.addProperty(theKeyStripped, getOWFormAssociationSetPropertyFromNDictionary(nDict));

                   //else we have an unhandled type of hashtable in the hashtable...
                   } else {
                       // An unknown tag stops the restore, rather than dropping the property
                       // silently as the save does.
                       throw new OWImportException(this, 1004, 2, new String[] {HASH_OBJECT_TYPE_FLAG, type} );
                   }

                 //else not an obj instanceof NDictionary, therefore we need
                 //to handle it accordingly:
                 } else {
                   // Plain values need no conversion; only the key is renamed.
                   v.addProperty( theKeyStripped, obj );
                 }
             }
        }

        return v;
    }

     /**
      * Maps four legacy property names to current ones, so "halign" becomes "horizontalAlignment"
      * and "onClick" becomes "onAction". Any other name is returned unchanged, so current files
      * pass through untouched.
      */
     private String convertToLatestPropertyName(String pOldName) {
        if (pOldName.equals("halign"))
            return "horizontalAlignment";
        else if (pOldName.equals("valign"))
            return "verticalAlignment";
        else if (pOldName.equals("resizeMode"))
            return "autoResizeMode";
        else if (pOldName.equals("onClick"))
            return "onAction";    
        else
            return pOldName;
    }

    private OWFormDataItemsProperty getFormDataItemsPropertyFromNDictionary(NDictionary p_nPropertyDict) {

          OWFormDataItemsProperty aor_dip;

          aor_dip = new OWFormDataItemsProperty();

          // A missing root entry gives a root item with no fields set, not a null root.
          NDictionary rootItemND = (NDictionary)p_nPropertyDict.get(FORM_DATAITEMS_ROOTITEM);
          OWFormDataItemObject root = getFormDataItemObjectFromNDictionary(rootItemND);

          if (log.isTraceEnabled())
            log.trace("OWFormDataItemsProperty:getFormDataItemsPropertyFromNDictionary()- <ENTER>");

          aor_dip.setRootItem(root);
          return aor_dip;
    }

    /**
     * Rebuilds one data item and, recursively, its children. Text, name, value and style id are
     * each set only when present. The children list is set only when the children key exists: an
     * item saved with an empty children Vector gets an empty list, while one without the key keeps
     * whatever the new object starts with.
     */
    private OWFormDataItemObject getFormDataItemObjectFromNDictionary(NDictionary p_nRootItem) {
          OWFormDataItemObject root = new OWFormDataItemObject();
          Vector aor_Children = new Vector();

            if (log.isTraceEnabled())
              log.trace("OWFormDataItemsProperty:getFormDataItemObjectFromNDictionary()- <ENTER>");


          if (p_nRootItem==null) {
              if (log.isTraceEnabled())
              log.trace("OWFormDataItemsProperty:getFormDataItemObjectFromNDictionary()- <NULL>");
                return root;
          }

          Object obj;
          obj = p_nRootItem.get(FORM_DATAITEM_TEXT);
          if (obj!=null)
              root.setText((String)obj);

          obj = p_nRootItem.get(FORM_DATAITEM_NAME);
          if (obj!=null)
              root.setName((String)obj);

          obj = p_nRootItem.get(FORM_DATAITEM_VALUE);
          if (obj!=null)
              root.setValue((String)obj);

          obj = p_nRootItem.get(FORM_DATAITEM_STYLEID);
          if (obj!=null)
              root.setStyleid((String)obj);

          obj = p_nRootItem.get(FORM_DATAITEM_CHILDREN);
          if (obj!=null) {
              Vector children = (Vector)obj;
              if (log.isTraceEnabled())
                  log.trace("OWFormAbstractXMLBridge:getFormDataItemObjectFromNDictionary()- Numer of Children: " + children.size());

              Enumeration thisEnum = children.elements();
              while (thisEnum.hasMoreElements()) {
                  NDictionary child = (NDictionary)thisEnum.nextElement();
                  OWFormDataItemObject newDio = getFormDataItemObjectFromNDictionary(child);
                  aor_Children.add(newDio);
              }
              root.setChildren(aor_Children);
          }

          return root;
    }

    /**
     * Entry point for saving a data-item tree. It marks the top call as primary, so the root
     * dictionary gets the property tag while every descendant gets the item tag.
     */
    private NDictionary getNDictionaryFromFormDataItemsProperty(OWFormDataItemObject p_Root) throws OWImportException {

        if (log.isTraceEnabled())
            log.trace("OWFormAbstractXMLBridge:getNDictionaryFromFormDataItemsProperty()- *** START ***");

        return getNDictionaryFromFormDataItemsProperty(p_Root, true);
    }

    /**
     * Saves an item and then its children, depth first and in child order. A null item gives an
     * empty dictionary with no tag. For a non-null item, fields are stored as returned, nulls
     * included, and the children Vector is always present, possibly empty.
     */
    private NDictionary getNDictionaryFromFormDataItemsProperty(OWFormDataItemObject p_Item, boolean p_bIsPrimary) throws OWImportException {

        OWFormDataItemObject realRoot = p_Item;
        NDictionary returnDictionary = new NDictionary();

        if (realRoot == null)
            return returnDictionary;

        Vector anArray = realRoot.getChildren();
        Enumeration thisEnum = anArray.elements();
        Vector children = new Vector();

        if (log.isTraceEnabled())
            log.trace("OWFormAbstractXMLBridge:getNDictionaryFromFormDataItemsProperty()- " + (p_bIsPrimary ? "(ROOT) " : "") + "Vector Size: " + anArray.size());

        //Put the current item in, then go through its children
        //and add them to the vector...
        NDictionary elementDict = new NDictionary(5);
        elementDict.put(HASH_OBJECT_TYPE_FLAG, p_bIsPrimary ? FORM_DATAITEMS_PROP : FORM_DATAITEM_OBJECT);

        elementDict.put(FORM_DATAITEM_TEXT, realRoot.getText() );
        elementDict.put(FORM_DATAITEM_NAME, realRoot.getName() );
        elementDict.put(FORM_DATAITEM_VALUE, realRoot.getValue() );
        elementDict.put(FORM_DATAITEM_STYLEID, realRoot.getStyleid() );

        if (log.isTraceEnabled())
            log.trace("OWFormAbstractXMLBridge:getNDictionaryFromFormDataItemsProperty()- Text: " + realRoot.getText() );

        while (thisEnum!=null && thisEnum.hasMoreElements()) {

            NDictionary childDict = getNDictionaryFromFormDataItemsProperty(

                (OWFormDataItemObject) thisEnum.nextElement(), false);

            if (log.isTraceEnabled())
                log.trace("OWFormAbstractXMLBridge:getNDictionaryFromFormDataItemsProperty()- Adding Child");

            children.add( childDict  );
        }

         if (log.isTraceEnabled())
             log.trace("OWFormAbstractXMLBridge:getNDictionaryFromFormDataItemsProperty()- " + (p_bIsPrimary ? "(ROOT)" : " ") + "# of Children: " + children.size());

         elementDict.put(FORM_DATAITEM_CHILDREN, children);

        return elementDict;
    }

    /**
     * Each border object becomes a dictionary whose keys depend on its type. Type 1 stores four
     * insets, type 2 a setting and the primary color, and type 3 adds the secondary color. Types 4
     * and 5 add both shadow colors, type 6 stores two settings, a title, the primary color and an
     * optional font, and type 7 stores only its type.
     */
    private Vector getVectorFromFormBorderProperty(OWFormBorderProperty p_aorBorder) throws OWImportException {
        OWFormBorderObject aor_BorderObject;
        Vector listOfBorders = new Vector();
        NDictionary aorbo_Dict;

        Enumeration listEnum;

        Color tempColor;

        // A null property gives an empty list after a console message, so the caller still gets a
        // Vector to store.
        if (p_aorBorder==null) {
            System.out.println("Internal error pBorderProperty should not be null");
            return listOfBorders;
        }

        listEnum = p_aorBorder.getBorderObjectsAsEnum();

        if (listEnum!=null) {

            while (listEnum.hasMoreElements()) {
                aor_BorderObject = (OWFormBorderObject)listEnum.nextElement();
                aorbo_Dict = new NDictionary(10);
                aorbo_Dict.put(FORM_BORDER_TYPE, new Integer(aor_BorderObject.getBorderType()));

                // Colors in every case are copied from their red, green and blue parts only, so
                // saved border colors are opaque. Each color read for a type has to be non-null to
                // be copied.
                switch (aor_BorderObject.getBorderType()) {
                    case 1: {
                        aorbo_Dict.put(FORM_BORDER_ITOP, new Integer(aor_BorderObject.getInsetTop()) );
                        aorbo_Dict.put(FORM_BORDER_ILEFT, new Integer(aor_BorderObject.getInsetLeft()));
                        aorbo_Dict.put(FORM_BORDER_IRIGHT, new Integer(aor_BorderObject.getInsetRight()));
                        aorbo_Dict.put(FORM_BORDER_IBOTTOM, new Integer(aor_BorderObject.getInsetBottom()));
                        break;
                    }
                    case 2: {
                        aorbo_Dict.put(FORM_BORDER_SETTING1, new Integer(aor_BorderObject.getSetting1()));
                        tempColor = aor_BorderObject.getPrimaryLineColor();
                        aorbo_Dict.put(FORM_BORDER_PL_COLOR, new Color( tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        break;
                    }
                    case 3: {
                        aorbo_Dict.put(FORM_BORDER_SETTING1, new Integer(aor_BorderObject.getSetting1()));
                        tempColor = aor_BorderObject.getPrimaryLineColor();
                        aorbo_Dict.put(FORM_BORDER_PL_COLOR, new Color( tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        tempColor = aor_BorderObject.getSecondaryLineColor();
                        aorbo_Dict.put(FORM_BORDER_SL_COLOR, new Color(  tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        break;
                    }
                    case 4: case 5: {
                        aorbo_Dict.put(FORM_BORDER_SETTING1, new Integer(aor_BorderObject.getSetting1()));
                        tempColor = aor_BorderObject.getPrimaryLineColor();
                        aorbo_Dict.put(FORM_BORDER_PL_COLOR, new Color(  tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        tempColor = aor_BorderObject.getSecondaryLineColor();
                        aorbo_Dict.put(FORM_BORDER_SL_COLOR, new Color(  tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        tempColor = aor_BorderObject.getPrimaryShadowLineColor();
                        aorbo_Dict.put(FORM_BORDER_PSL_COLOR, new Color( tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        tempColor = aor_BorderObject.getSecondaryShadowLineColor();
                        aorbo_Dict.put(FORM_BORDER_SSL_COLOR, new Color( tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        break;
                    }
                    case 6: {
                        aorbo_Dict.put(FORM_BORDER_SETTING1, new Integer(aor_BorderObject.getSetting1()));
                        aorbo_Dict.put(FORM_BORDER_SETTING2, new Integer(aor_BorderObject.getSetting2()));
                        aorbo_Dict.put(FORM_BORDER_TITLE, new String(aor_BorderObject.getTitle()));
                        tempColor = aor_BorderObject.getPrimaryLineColor();
                        aorbo_Dict.put(FORM_BORDER_PL_COLOR, new Color( tempColor.getRed(), tempColor.getGreen(), tempColor.getBlue()  ));
                        java.awt.Font tempFont = aor_BorderObject.getFont();
                        // The font is the only optional field for type 6. When present it is
                        // rebuilt from name, style and size, as in the component save.
                        if (tempFont!=null) {
                            aorbo_Dict.put(FORM_BORDER_FONT, new Font(tempFont.getName(), tempFont.getStyle(), tempFont.getSize() ) );
                        }
                        break;
                    }
                    case 7: {
                        break;
                    }
                    default: {
                        // Border types outside 1 to 7 throw here. In the save path that exception
                        // is rethrown from the outer catch, so the save of the component fails.
                        throw new OWImportException(this, 1001, 2, new String[] {"Invalid border type for export!!!"} );
                    }
                } //end switch for exporting border objects

                // Borders are added in the order the property enumerates them, which is the order
                // the restore adds them back.
                listOfBorders.addElement(aorbo_Dict);

            } //end while loop if there is a listEnum

            return listOfBorders;

        } else { // else no border objects
             return listOfBorders;

        }
    }

    /**
     * Writes every string field of the bind with null replaced by an empty string, along with the
     * collection type and bind type as Integers. Nested bindings are then added recursively. A
     * null bind gives an empty dictionary after a console message.
     */
    private NDictionary getNDictionaryFromFormBindProperty(OWFormBindProperty p_aorBind) {
        NDictionary aorb_Dict = new NDictionary(10);

        String tempStr;
        Integer tempInt;

        Enumeration listEnum;

        if (p_aorBind==null) {
            System.out.println("Internal error pBind should not be null");
            return aorb_Dict;
        }

        tempStr = p_aorBind.getParam();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_PARAM, tempStr);

        tempStr = p_aorBind.getParamType();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_PARAM_TYPE, tempStr);

        tempStr = p_aorBind.getParamSubType();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_PARAM_SUBTYPE, tempStr);

        tempInt = new Integer(p_aorBind.getParamCollType());
        aorb_Dict.put(BIND_OBJECT_PARAM_COLLTYPE, tempInt);

        tempStr = p_aorBind.getInObject();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_IN_OBJECT, tempStr);

        tempStr = p_aorBind.getOutObject();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_OUT_OBJECT, tempStr);

        tempStr = p_aorBind.getInObjectParent();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_IN_OBJECT_PARENT, tempStr);

        tempStr = p_aorBind.getOutObjectParent();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_OUT_OBJECT_PARENT, tempStr);

        tempStr = p_aorBind.getOWName();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_OW_NAME, tempStr);

        tempStr = p_aorBind.getParentOWName();
        if (tempStr==null)
            tempStr = "";

        aorb_Dict.put(BIND_OBJECT_PARENT_OW_NAME, tempStr);

        aorb_Dict.put(BIND_OBJECT_BIND_TYPE, new Integer(p_aorBind.getBindType()));

        // Nested bindings are enumerated by parameter name and converted recursively. A bind with
        // nested bindings "a" and "b" gets a BindObjectBindings dictionary with those two keys,
        // each holding a full bind dictionary.
        listEnum = p_aorBind.getBindObjectsParamsAsEnum();

        // nested bindings are stored under their parameter names
        NDictionary dictBindings = new NDictionary(10);
        if (listEnum!=null)
            while (listEnum.hasMoreElements()) {
                tempStr = (String)listEnum.nextElement();
                dictBindings.put(tempStr, getNDictionaryFromFormBindProperty(p_aorBind.getBindObject(tempStr)));
        }

        aorb_Dict.put(BIND_OBJECT_BINDINGS, dictBindings);

        return aorb_Dict;
    }

    /**
     * Restores a bind from its dictionary. The string fields are passed on as read, so a
     * dictionary from the save gives empty strings where the original held null.
     */
    private OWFormBindProperty getFormBindPropertyFromNDictionary(NDictionary p_aorBindDict) {

        OWFormBindProperty aor_BindObject = null;

        String aor_Param = (String)p_aorBindDict.get(BIND_OBJECT_PARAM);
        String aor_ParamType = (String)p_aorBindDict.get(BIND_OBJECT_PARAM_TYPE);
        String aor_ParamSubType = (String)p_aorBindDict.get(BIND_OBJECT_PARAM_SUBTYPE);
        String aor_InObject = (String)p_aorBindDict.get(BIND_OBJECT_IN_OBJECT);
        String aor_OutObject = (String)p_aorBindDict.get(BIND_OBJECT_OUT_OBJECT);
        String aor_InObjectParent = (String)p_aorBindDict.get(BIND_OBJECT_IN_OBJECT_PARENT);
        String aor_OutObjectParent = (String)p_aorBindDict.get(BIND_OBJECT_OUT_OBJECT_PARENT);
        String aor_OWName = (String)p_aorBindDict.get(BIND_OBJECT_OW_NAME);
        String aor_ParentOWName = (String)p_aorBindDict.get(BIND_OBJECT_PARENT_OW_NAME);
        Integer tempInt = (Integer)p_aorBindDict.get(BIND_OBJECT_PARAM_COLLTYPE);
        int aor_CollType;

        // A missing collection type becomes -1. The bind type has no such default and must be
        // present, because it is unboxed below.
        if (tempInt==null)
            tempInt = new Integer(-1);

        aor_CollType = tempInt.intValue();

        // The constructor takes the parameter, in-object, out-object, type and subtype in that
        // order; the remaining fields are applied through setters.
        aor_BindObject = new OWFormBindProperty(aor_Param, aor_InObject, aor_OutObject, aor_ParamType, aor_ParamSubType);
        aor_BindObject.setOWName(aor_OWName);

        aor_BindObject.setParentOWName(aor_ParentOWName);
        aor_BindObject.setParamCollType(aor_CollType);
        aor_BindObject.setInObjectParent(aor_InObjectParent);
        aor_BindObject.setOutObjectParent(aor_OutObjectParent);
        aor_BindObject.setBindType( ((Integer) p_aorBindDict.get(BIND_OBJECT_BIND_TYPE)).intValue() );

        NDictionary dictBindings = (NDictionary)p_aorBindDict.get(BIND_OBJECT_BINDINGS);

        // Nested bindings are rebuilt recursively and added one by one. The dictionary keys
        // themselves are not passed on, since each nested bind carries its parameter inside its
        // own dictionary.
        if (dictBindings!=null && dictBindings.size() > 0) {
           Iterator aor_BindIterator = dictBindings.keys().iterator();
           String aor_Key;
           while (aor_BindIterator!=null && aor_BindIterator.hasNext()) {
                 aor_Key = (String)aor_BindIterator.next();
                 aor_BindObject.addBindObject(getFormBindPropertyFromNDictionary((NDictionary)dictBindings.get(aor_Key)));
           }

        }

        return aor_BindObject;
    }

    /**
     * Builds a table-bind object from a plain bind. Only the parameter, parameter type, name, in
     * and out objects, their parents and the nested bindings are copied; the caller then sets the
     * table name.
     */
    private OWFormQueryTableBindProperty getTableBindFromFormBind(OWFormBindProperty p_aorBindObject) {

        Object aor_BindObject = new OWFormQueryTableBindProperty();
        Enumeration aor_Enumeration;

        ((OWFormQueryTableBindProperty)aor_BindObject).setParam(p_aorBindObject.getParam() );
        ((OWFormQueryTableBindProperty)aor_BindObject).setParamType(p_aorBindObject.getParamType() );
        ((OWFormQueryTableBindProperty)aor_BindObject).setOWName(p_aorBindObject.getOWName() );
        ((OWFormQueryTableBindProperty)aor_BindObject).setInObject(p_aorBindObject.getInObject() );
        ((OWFormQueryTableBindProperty)aor_BindObject).setOutObject(p_aorBindObject.getOutObject() );
        ((OWFormQueryTableBindProperty)aor_BindObject).setInObjectParent(p_aorBindObject.getInObjectParent() );
        ((OWFormQueryTableBindProperty)aor_BindObject).setOutObjectParent(p_aorBindObject.getOutObjectParent() );

        aor_Enumeration = p_aorBindObject.getBindObjectsParamsAsEnum();
        while (aor_Enumeration!=null && aor_Enumeration.hasMoreElements())
            ((OWFormQueryTableBindProperty)aor_BindObject).addBindObject(p_aorBindObject.getBindObject( (String)aor_Enumeration.nextElement() ));

        return (OWFormQueryTableBindProperty)aor_BindObject;

    }

    @Override
    public void vSetObjectToConvert(OWPrimDesc p_formToSuperConvert) {
        super.vSetObjectToConvert(p_formToSuperConvert);
    }

      //sort the form components, then convert each of them
  public Vector getSortedFormComponentsVectorForSave(OWForm p_formToExport) {
      // Delegates with the form's component Vector, which the Vector overload sorts in place
      // before saving.
      return getSortedFormComponentsVectorForSave(p_formToExport.getFormComponentsAsVector());
  }

  /**
   * Sorts the given Vector itself with the component comparator, so the caller's list is
   * reordered, and then saves each component in that order. The result holds one dictionary per
   * component.
   */
  public Vector getSortedFormComponentsVectorForSave(Vector p_aorOWFormComps) {
      Vector vectorOfSortedOWFormComps = new Vector();
      Vector toBeSortedVector = p_aorOWFormComps;

      Collections.sort ( toBeSortedVector, OWFormComponentComparator.getOWFormComponentComparator());

      for (Iterator iter = toBeSortedVector.iterator(); iter.hasNext();)
          vectorOfSortedOWFormComps.addElement( getSortedHashTableForFormComponentForSave((OWFormComponent)iter.next()) );

      return vectorOfSortedOWFormComps;

  }

  /**
   * Saves a menu item and, recursively, its subitems. The separator flag and the subitem Vector
   * are always written, and the name only when it is non-null. A separator with no children
   * becomes {MenuItemSeparator=true, MenuItemSubItems=[]}.
   */
  protected NDictionary getNDictionaryFromMenuItem(OWFormMenuItemObject item) {
        NDictionary ht = new NDictionary();
        if (item.getName()!=null)
            ht.put(MENU_ITEM_NAME, item.getName());
        Boolean bool = new Boolean(item.isSeparator());
        ht.put(MENU_ITEM_SEPARATOR, bool);

        Enumeration theEnum = item.getItems().elements();
        Vector items = new Vector();
        ht.put(MENU_ITEM_SUBITEMS, items);

        while (theEnum.hasMoreElements())
            items.add( getNDictionaryFromMenuItem( (OWFormMenuItemObject)theEnum.nextElement() ) );

        return ht;
  }

  /**
   * Rebuilds an item under the given parent, then its subitems with itself as their parent, so
   * each rebuilt item links to the item it was saved under. The separator flag and the subitem
   * Vector must be present; the name may be null.
   */
  protected OWFormMenuItemObject getMenuItemFromNDictionary(OWFormMenuItemObject parent, NDictionary ht) {
        OWFormMenuItemObject item = new OWFormMenuItemObject();
        item.setParent(parent);
        item.setName((String)ht.get(MENU_ITEM_NAME));
        item.setSeparator((Boolean)ht.get(MENU_ITEM_SEPARATOR));

        Vector items = new Vector();
        item.setItems(items);

        Vector ht_items = (Vector)ht.get(MENU_ITEM_SUBITEMS);
        Iterator iter = ht_items.iterator();
        while (iter.hasNext()) {
             NDictionary ht_item = (NDictionary)iter.next();
             OWFormMenuItemObject subItem = getMenuItemFromNDictionary(item, ht_item);
             items.add(subItem);
        }

        return item;
  }

  /**
   * Restores an image property with empty strings for a missing path or type. The path type is
   * passed as read, null included, and the property is added under the renamed key.
   */
  private void formImagePropertyLogic(NDictionary p_nDict, String theKey, OWFormComponent v) {
      OWFormImageProperty image = new OWFormImageProperty();
      String tempString = "";

      tempString = (String) p_nDict.get(IMAGE_PATH);
      if (tempString!=null)
          image.setPath(tempString);
      else
          image.setPath("");

      tempString = (String) p_nDict.get(IMAGE_TYPE);
      if (tempString!=null)
          image.setImageType(tempString);
      else
          image.setImageType("");

      image.setPathType( (Integer) p_nDict.get(IMAGE_PATH_TYPE) );

      v.addProperty(theKey, image );
  }

  /**
   * A null set or a null association list gives an empty Vector. Otherwise each association
   * becomes one dictionary, in list order.
   */
  private Vector getVectorFromFormAssociationSetProperty(OWFormAssociationSetProperty p_prop) {
          if (p_prop == null || p_prop.associations == null)
              return new Vector();
          Vector associations = new Vector( p_prop.associations.size() + 1 );

          Vector aorAssociationsVector = p_prop.associations;
          for (int i = 0; i < aorAssociationsVector.size(); i++) {
               associations.addElement( getVectorFromFormAssociationNDictionary( (OWFormAssociationProperty)aorAssociationsVector.elementAt(i) ) );
          }

          return associations;
  }

  /**
   * Stores the framework name, the position as an Integer, and the groups converted by the Vector
   * overload of the same name.
   */
  private NDictionary getVectorFromFormAssociationNDictionary(OWFormAssociationProperty p_prop) {
          NDictionary ht = new NDictionary();
          ht.put(FORM_ASSOC_PROP_FRAMEWORK_NAME, p_prop.frameworkName);
          ht.put(FORM_ASSOC_PROP_FORM_POS, new Integer(p_prop.position) );
          ht.put(FORM_ASSOC_PROP_GROUPS, getVectorFromFormAssociationNDictionary(p_prop.groups));

          return ht;

  }

  /**
   * A null group list gives an empty Vector. Each group becomes a small dictionary of name and
   * position, in list order.
   */
  private Vector getVectorFromFormAssociationNDictionary(Vector p_aorGroups) {
          if (p_aorGroups == null)
              return new Vector();
          Vector groups = new Vector( p_aorGroups.size()  + 1);
          for (int i = 0; i < p_aorGroups.size(); i++) {
               OWFormAssociationGroupProperty aor_Group = (OWFormAssociationGroupProperty) p_aorGroups.elementAt(i);
               NDictionary groupHT = new NDictionary( 3 );
            groupHT.put(FORM_ASSOC_PROP_GROUP_NAME, aor_Group.groupName);
            groupHT.put(FORM_ASSOC_PROP_GROUP_POS, new Integer(aor_Group.position));

            groups.addElement(groupHT);
          }

          return groups;
  }

  /**
   * Rebuilds the set from its user tag and association list. A missing list gives an empty
   * association Vector rather than null.
   */
  private OWFormAssociationSetProperty getOWFormAssociationSetPropertyFromNDictionary(NDictionary prop) {
          OWFormAssociationSetProperty p = new OWFormAssociationSetProperty();
          p.userTag =  (String)prop.get(FORM_ASSOC_TAG);
          p.associations = getVectorOfAssociations( (Vector)prop.get(FORM_ASSOCIATIONS) );
          return p;
  }

  /**
   * Restores each association's framework name, position and groups in saved order. The position
   * is taken from the saved Integer.
   */
  private Vector getVectorOfAssociations(Vector p_v) {
          Vector v = new Vector();
          Vector aorAssociations;
          NDictionary ht;
          OWFormAssociationProperty aor_Assoc;

          if (p_v==null)
                      return v;

          aorAssociations = p_v;
          for (int i = 0; i < aorAssociations.size(); i++) {
              ht = (NDictionary)aorAssociations.elementAt(i);
              aor_Assoc = new OWFormAssociationProperty();
              aor_Assoc.frameworkName = (String)ht.get(FORM_ASSOC_PROP_FRAMEWORK_NAME);

              aor_Assoc.position = (Integer)ht.get(FORM_ASSOC_PROP_FORM_POS);

              aor_Assoc.groups = getGroupsFromDictionary( (Vector) ht.get(FORM_ASSOC_PROP_GROUPS));
              v.addElement(aor_Assoc);
          }
          return v;
  }

  /**
   * Restores each group's name and position in saved order; a null input gives an empty Vector.
   */
  private Vector getGroupsFromDictionary(Vector p_vt) {
          Vector v = new Vector();
          Vector aor_VectHashTables;
          OWFormAssociationGroupProperty aor_Group;
          NDictionary ht;

          if (p_vt==null)
              return v;

          aor_VectHashTables = p_vt;
          for (int i = 0; i < aor_VectHashTables.size(); i++) {
              aor_Group = new OWFormAssociationGroupProperty();
              ht = (NDictionary)aor_VectHashTables.elementAt(i);
              aor_Group.groupName = (String)ht.get(FORM_ASSOC_PROP_GROUP_NAME);

              aor_Group.position = (Integer)ht.get(FORM_ASSOC_PROP_GROUP_POS);

              v.addElement(aor_Group);
          }
          return v;
  }

  //Reads the form file and restores the form from it.
  //If an exception occurs, null is returned.
  public static OWForm getOWFormFromFormName(String p_formName) {

    // The file is read whole, and a fresh bridge and junction are built for each call, so no state
    // carries over between calls.
    String xrlContent = null;
    OWForm _owForm = null;

    try{
      xrlContent = (new OWFileReader(p_formName)).readAsStringWithLineFeeds();

      // getBytes with no argument encodes with the platform default charset, so the bytes parsed
      // below depend on that setting.
      ByteArrayInputStream bis = new ByteArrayInputStream(xrlContent.getBytes());
      OWFormXMLBridge bridge = new OWFormXMLBridge();

      OWXMLJunction junction = new OWXMLJunction(bis);
      // The bridge is registered as the handler for its record type before parsing starts, so it
      // receives the form records the junction reads.
      junction.bAddRecordHandler (OWFormXMLBridge.TYPE_IS_BRIDGE_FOR, (IOWXMLBridgeInterface) bridge);

      // vGo runs the parse and vStop ends it; only then is the restored object taken from the
      // bridge.
      junction.vGo();
      junction.vStop();
      _owForm = bridge.oGetRestoredObject();

    }catch (Exception ex) {
          System.out.println("Error: OWFormAbstractXMLBridge.java / getOWFormFromFormName() / pFileName=" + p_formName);
          ex.printStackTrace();
    }

    return  _owForm;
 }

  /**
   * Sorts the given Vector in place with the variable comparator, then writes each variable as a
   * dictionary. The init string is stored as an empty string when null, and access and keyword are
   * boxed Integers.
   */
  private Vector getSortedVectorFromFormMethodBindVariables(Vector p_aor_vect) {
      Vector tmp = new Vector(p_aor_vect.size());
      NDictionary ht ;
      OWFormVariable var;
      Iterator iter;
      String temp;

      Collections.sort(p_aor_vect, OWFormVariableComparator.getOWFormVariableComparator());
      iter = p_aor_vect.iterator();
      while (iter!=null && iter.hasNext()) {
             var = (OWFormVariable)iter.next();
             ht = new NDictionary(3);
             ht.put(METHOD_VARIABLE_LABEL, var.getLabel());
             ht.put(METHOD_VARIABLE_TYPE, var.getType());
             ht.put(METHOD_VARIABLE_COLLECTION, new Boolean(var.isCollection()) );

             temp = var.getInitString();
             if (temp==null)
                temp = "";
             ht.put(METHOD_VARIABLE_INIT_STRING, temp);

             ht.put(METHOD_VARIABLE_ACCESS, new Integer( var.getAccess()) );
             ht.put(METHOD_VARIABLE_KEYWORD, new Integer( var.getKeyword()) );
             tmp.addElement(ht);
      } //end while
      return tmp;
  }

  /**
   * Sorts the given Vector in place with the method comparator, then writes each method as a
   * dictionary with its name, text, return type, comment, type codes, access, keyword, exceptions
   * and parameters.
   */
  private Vector getSortedVectorFromFormMethodBindMethods(Vector p_aor_vect) {
       //sort the methods so that they are written out in order
       Vector tmp = new Vector(p_aor_vect.size());
       OWFormMethodBindObject method;
       Iterator iter;
       NDictionary ht;
       Vector vect ;
       String temp;

       Collections.sort(p_aor_vect, OWFormMethodBindComparator.getOWFormMethodBindComparator());
       iter = p_aor_vect.iterator();
       while (iter.hasNext()) {
         method = (OWFormMethodBindObject)iter.next();
         ht = new NDictionary(3);
         ht.put(METHOD_BIND_OBJ_METHODNAME, method.getMethodName());

         temp = method.getMethodText();
         // A non-blank body that starts with a non-whitespace character gets a newline and four
         // spaces in front. So "return x;" becomes "\n    return x;", while text that already
         // starts with a newline is left as it is. The restore applies the same rule, so text does
         // not gain a second prefix.
         if (temp!=null && temp.trim().length() > 0 && !Character.isWhitespace(temp.charAt(0)))
             temp = "\n" + "    " +  temp;

         ht.put(METHOD_BIND_OBJ_METHODTEXT, temp);
         ht.put(METHOD_BIND_OBJ_RETURNTYPE, method.getReturnType());
         ht.put(METHOD_BIND_OBJ_RETURNTYPECOLLECTION, new Boolean(method.isReturnTypeCollection()) );
         ht.put(METHOD_BIND_OBJ_COMMENTTEXT, method.getCommentText() );
         ht.put(METHOD_BIND_OBJ_TYPE, new Integer(method.getMethodType()) );
         ht.put(METHOD_BIND_OBJ_SUBTYPE, new Integer(method.getMethodSubType()));

         ht.put(METHOD_BIND_OBJ_ACCESS, new Integer(method.getAccess()));
         ht.put(METHOD_BIND_OBJ_KEYWORD, new Integer(method.getKeyword()));

         Vector methodExceptions = new Vector();
         // The exceptions are copied into a new Vector, so the saved list is separate from the
         // method's own collection.
         methodExceptions.addAll( method.getExceptions() );

         vect = new Vector( methodExceptions.size() );
         for (int i = 0; i < methodExceptions.size(); i++) {
              vect.addElement(methodExceptions.elementAt(i));
         }
         ht.put(METHOD_BIND_OBJ_EXCEPTIONS, vect);
         ht.put(METHOD_BIND_OBJ_PARAMETERS, getParams( method.getParamsVector() ) );
         tmp.addElement(ht);
       } //end while
       return tmp;
  }

    /**
     * Collects the imports and implements into new Vectors, then adds the sorted variables and
     * methods and the compile-error flag. A null bind gives an empty dictionary after a console
     * message.
     */
    private NDictionary getNDictionaryFromFormMethodBindProperty(OWFormMethodBindProperty p_aor_MethodBind) {
        NDictionary aor_dict = new NDictionary(10);
        Vector methodObjectsVect;
        Vector implementsVect, importsVect;
        Iterator aor_Iterator;
        Object obj;

        if (p_aor_MethodBind==null) {
            System.out.println(this.getClass().getName() + ".getNDictionaryFromFormMethodBindProperty ->Internal error OWFormMethodBindProperty should not be null");
            return aor_dict;
        }

        importsVect = new Vector(3);
        aor_Iterator = p_aor_MethodBind.getImports().iterator();
        while (aor_Iterator!=null && aor_Iterator.hasNext()) {
           obj = aor_Iterator.next();
           importsVect.addElement( obj );
        }

        implementsVect = new Vector(3);
        aor_Iterator = p_aor_MethodBind.getImplements().iterator();
        while (aor_Iterator!=null && aor_Iterator.hasNext()) {
           obj = aor_Iterator.next();
           implementsVect.addElement( obj );
        }

        methodObjectsVect = new Vector(20);
        //Binding Variables
        aor_dict.put(METHOD_BIND_PROP_VARIABLES, getSortedVectorFromFormMethodBindVariables( p_aor_MethodBind.getVariablesAsVector() ));
        aor_dict.put(METHOD_BIND_PROP_METHODS, getSortedVectorFromFormMethodBindMethods( p_aor_MethodBind.getMethods() ));

        aor_dict.put(METHOD_BIND_PROP_IMPLEMENTS, implementsVect);
        aor_dict.put(METHOD_BIND_PROP_IMPORTS, importsVect);
        aor_dict.put(METHOD_BIND_PROP_HAS_ERRORS, new Boolean(p_aor_MethodBind.isSaveWithCompileErrors()));
        return aor_dict;
    }

    /**
     * Rebuilds each method from its dictionary in saved order; a null list gives an empty Vector.
     */
    private Vector getFormMethodsFromVector(Vector p_aor_vect) throws OWImportException {
        if (p_aor_vect==null)
            return new Vector();
  Vector v = new Vector( p_aor_vect.size() );
        Iterator iter;
        NDictionary ht;
        OWFormMethodBindObject meth;
        Integer tempInteger;
        String temp;
        Boolean b;

  //Methods
        if (p_aor_vect!=null) {
            iter = p_aor_vect.iterator();
            while (iter.hasNext()) {
             meth = new OWFormMethodBindObject();
             ht = (NDictionary)iter.next();
             meth.setCommentText( (String)ht.get(METHOD_BIND_OBJ_COMMENTTEXT) );
               meth.setReturnType( (String)ht.get(METHOD_BIND_OBJ_RETURNTYPE));
             // Missing collection, access and keyword values fall back to false, 0 and 0, so older
             // dictionaries without these keys still load.
             b = (Boolean)ht.get(METHOD_BIND_OBJ_RETURNTYPECOLLECTION);
             if (b==null)
             b = new Boolean(false);
               meth.setReturnTypeCollection(b);
           tempInteger = (Integer)ht.get(METHOD_BIND_OBJ_ACCESS);
             if (tempInteger==null)
             tempInteger = new Integer(0);
               meth.setAccess(tempInteger);
           tempInteger = (Integer)ht.get(METHOD_BIND_OBJ_KEYWORD);
             if (tempInteger==null)
             tempInteger = new Integer(0);
               meth.setKeyword(tempInteger);
               meth.setMethodName( (String)ht.get(METHOD_BIND_OBJ_METHODNAME) );
               temp = (String)ht.get(METHOD_BIND_OBJ_METHODTEXT);
               // Same indentation rule as the save, so a body saved as "\n    return x;" is kept
               // unchanged, and one without the prefix gains it here.
               if (temp!=null && temp.trim().length() > 0 && !Character.isWhitespace(temp.charAt(0)))
                   temp = "\n" + "    " +  temp;
               meth.setMethodText(temp);
               meth.setMethodType( (Integer)ht.get(METHOD_BIND_OBJ_TYPE) );
               meth.setMethodSubType( (Integer)ht.get(METHOD_BIND_OBJ_SUBTYPE) );
               // The exception list is cloned, so the method does not share the Vector held in the
               // dictionary. The exception list must be present.
               meth.setExceptions( (Vector)((Vector)ht.get(METHOD_BIND_OBJ_EXCEPTIONS)).clone() );
               //Parameters
               meth.setParameters( getParamsFromImportVector( (Vector)ht.get(METHOD_BIND_OBJ_PARAMETERS)) );
               v.addElement(meth);
            }
        }

        return v;
    }

    /**
     * Rebuilds each variable in saved order. Label, init string and type are taken as read, while
     * access, keyword and the collection flag default to 0, 0 and false.
     */
    private Vector getFormVariablesFromVector(Vector p_aor_vect) {
             if (p_aor_vect==null)
                         return new Vector();
      Vector v =  new Vector( p_aor_vect.size() );
             Iterator iter;
             NDictionary ht;
             OWFormVariable var;
           Integer tempInteger;
             Boolean b;

             iter = p_aor_vect.iterator();
             while (iter.hasNext()) {
               var = new OWFormVariable();
               ht = (NDictionary)iter.next();
               var.setLabel((String)ht.get(METHOD_VARIABLE_LABEL) );
               var.setInitString( (String)ht.get(METHOD_VARIABLE_INIT_STRING) );
               var.setType( (String)ht.get(METHOD_VARIABLE_TYPE) );
               tempInteger = (Integer)ht.get(METHOD_VARIABLE_ACCESS);
               if (tempInteger==null)
               tempInteger = new Integer(0);
               var.setAccess(tempInteger);
               tempInteger = (Integer)ht.get(METHOD_VARIABLE_KEYWORD);
               if (tempInteger==null)
               tempInteger = new Integer(0);
               var.setKeyword(tempInteger);
               b = (Boolean)ht.get(METHOD_VARIABLE_COLLECTION);
               if (b==null)
               b = new Boolean(false);
               var.setCollection(b);
                 v.addElement(var);
             }
             return v;
         }

        /**
         * Missing imports, implements, methods or variables each become an empty Vector with a
         * trace message. The compile-error flag has no default and must be present, because it is
         * unboxed directly.
         */
        private OWFormMethodBindProperty getFormMethodBindPropertyFromNDictionary(NDictionary p_aorMethodBindDict) throws OWImportException {
        OWFormMethodBindProperty aorm_MethodBindObject = new OWFormMethodBindProperty();
        Vector desc, v, v2;

        desc = (Vector)p_aorMethodBindDict.get(METHOD_BIND_PROP_IMPORTS);
        if (desc==null) {
          desc = new Vector();
          if (log.isTraceEnabled())
            log.trace(this.getClass().getName() + ".getFormMethodBindPropertyFromNDictionary-> " + "Imports had null value");
        }
        aorm_MethodBindObject.setImports(desc);

        desc = (Vector)p_aorMethodBindDict.get(METHOD_BIND_PROP_IMPLEMENTS);
        if (desc==null) {
          desc = new Vector();
          if (log.isTraceEnabled())
            log.trace(this.getClass().getName() + ".getFormMethodBindPropertyFromNDictionary-> " + "Implements had null value");
        }
        aorm_MethodBindObject.setImplements(desc);

        v = (Vector)p_aorMethodBindDict.get(METHOD_BIND_PROP_METHODS);
        if (v==null) {
           v = new Vector();
           if (log.isTraceEnabled())
               log.trace(this.getClass().getName() + ".getFormMethodBindPropertyFromNDictionary-> " + "Variables had null value");
        }

        aorm_MethodBindObject.setMethods( getFormMethodsFromVector(v) );

        v2 = (Vector)p_aorMethodBindDict.get(METHOD_BIND_PROP_VARIABLES);
        if (v2==null) {
           v2 = new Vector();
           if (log.isTraceEnabled())
               log.trace(this.getClass().getName() + ".getFormMethodBindPropertyFromNDictionary-> " + "Variables had null value");
        }

              aorm_MethodBindObject.setVariables( getFormVariablesFromVector(v2) );
      aorm_MethodBindObject.setSaveWithCompileErrors(((Boolean)p_aorMethodBindDict.get(METHOD_BIND_PROP_HAS_ERRORS)).booleanValue());

          return aorm_MethodBindObject;
    }

    /**
     * Writes each parameter in list order. Position and the collection flag are always written;
     * label, type and contained class are written only when non-null.
     */
    public static Vector getParams(Vector p_aorParams) {

          Vector paramsList = new Vector();
          NDictionary ht;

          OWParam param;
          for (int i = 0; i < p_aorParams.size(); i++) {
          ht = new NDictionary();
          param = (OWParam)p_aorParams.get(i);

          if (param.getLabel()!=null)
              ht.put(XRL_PARAM_LABEL, param.getLabel());

          if (param.getType()!=null)
              ht.put(XRL_PARAM_TYPE, param.getType());

              ht.put(XRL_PARAM_POSITION, new Integer(param.getPosition() ));

              if (param.getClassContained()!=null)
                  ht.put(XRL_PARAM_CLASS_CONTAINED, param.getClassContained());

              ht.put(XRL_PARAM_IS_COLLECTION, new Boolean(param.isCollection()) );
              paramsList.add(ht);
          }

          return paramsList;
    }


  /**
   * Rebuilds each parameter in order. Label, type, position and the collection flag are required,
   * and the first missing one throws an OWImportException naming that key. The contained class is
   * not read back.
   */
  public static Vector getParamsFromImportVector(Vector p_v) throws OWImportException {
    Vector paramList = new Vector(p_v.size());
    OWParam param;
    NDictionary ht;

    for (int i = 0; i < p_v.size(); i++) {
      param = new OWParam();
      ht = (NDictionary)p_v.get(i);


      if (!ht.containsKey(XRL_PARAM_LABEL))
          throw new OWImportException("OWXRL", 1001, 2, new String[] {XRL_PARAM_LABEL} );

        param.setLabel((String)ht.get(XRL_PARAM_LABEL));

      if (!ht.containsKey(XRL_PARAM_TYPE))
          throw new OWImportException("OWXRL", 1001, 2, new String[] {XRL_PARAM_TYPE} );

        param.setType((String)ht.get(XRL_PARAM_TYPE));

      if (!ht.containsKey(XRL_PARAM_POSITION))
          throw new OWImportException("OWXRL", 1001, 2, new String[] {XRL_PARAM_POSITION} );

        param.setPosition( ((Integer)ht.get(XRL_PARAM_POSITION)).intValue() );

      if (!ht.containsKey(XRL_PARAM_IS_COLLECTION))
          throw new OWImportException("OWXRL", 1001, 2, new String[] {XRL_PARAM_IS_COLLECTION} );

        param.setCollection( ((Boolean)ht.get(XRL_PARAM_IS_COLLECTION)).booleanValue() );

        paramList.addElement(param);
    } // end for

    return paramList;
  }

}
