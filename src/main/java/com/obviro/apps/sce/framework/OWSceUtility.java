package com.obviro.apps.sce.framework;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.Component;
import java.awt.Container;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Static helpers shared by the SCE tools. Implementing IOWSceDefs brings ALL_TYPES and its
 * parallel arrays into scope unqualified. Every array indexed through getTypeArrayIndex must keep
 * the same order and length as ALL_TYPES.
 */
public class OWSceUtility implements IOWSceDefs {

    /** The log4j logger. */
    private static final Logger log = Logger.getLogger(OWSceUtility.class);

    /**
     * <code>isValidObjectForSave</code> checks to determine if the
     * object name is not a duplicate and not an invalid name. It will
     * also check to see if the name contains periods.
     * @param metaAPIClient an <code>OWMetaAPIClient</code>
     * @param fullObjectName a <code>String</code>
     * @param MSGbase an <code>int</code>
     * @param displayDialog a <code>boolean</code> - should dialog box be displayed
     * @param displayDuplicateObjDialog a <code>boolean</code> - should display dup message
     * @return an <code>boolean</code>
     */
    public static boolean isValidObjectForSave(
            com.obviro.core.metaapi.OWMetaAPIClient metaAPIClient,
            String fullObjectName,
            int MSGbase,
            boolean displayDialog,
            boolean displayDuplicateObjDialog) {
        // Starts true and is only ever cleared, so any failing check below returns false even when
        // no dialog is shown.
        boolean ret = true;

        // The name rules below are checked on the part after the package prefix, but the duplicate
        // lookup uses the full name.
        String entityName = OWUtility.stripPkgNameFromClassName(fullObjectName);

        try {
            // A name is rejected if it fails the class-name rule or still contains a period after
            // the package has been stripped.
            if (OWUtility.isValidClassName(entityName) &&
                (entityName.indexOf('.') == -1)) {
                // The existence lookup runs only when the caller asks for the duplicate check.
                // With displayDuplicateObjDialog false, an existing object passes.
                if (displayDuplicateObjDialog &&
                    metaAPIClient.metaObjectExists(fullObjectName)) {
                    if (displayDialog) {
                        // Message numbers are relative to MSGbase: MSGbase + 1 is the duplicate
                        // text and MSGbase + 0 the invalid-name text, both with entityName
                        // substituted. With MSGbase 500 this fetches message 501.
                        com.obviro.common.guiutil.OWDialogUtils
                                .displayProblemDialog("Duplicate Name",
                                OWMSGQuery
                                .fetchMessageByNumberWithSubstitution(
                                MSGbase + 1,
                                "com.obviro.apps.sce.framework", entityName));
                    }

                    ret = false;
                }
            }
            else {
                // displayDialog only controls whether the user sees feedback; the result is false
                // either way.
                if (displayDialog) {
                    com.obviro.common.guiutil.OWDialogUtils
                            .displayProblemDialog("Invalid Name",
                            OWMSGQuery
                            .fetchMessageByNumberWithSubstitution(
                            MSGbase + 0,
                            "com.obviro.apps.sce.framework", entityName));
                }

                ret = false;
            }
        }
        catch (Exception e) {
            // An exception always pops a dialog, whatever displayDialog says, and the name is
            // treated as not valid.
            com.obviro.common.guiutil.OWDialogUtils
                    .popExceptionDialog("Exception validating object name for save "
                    + fullObjectName, e, true);

            ret = false;
        }

        return ret;
    }

    /**
     * <code>getTypeName</code> - return the type name of the object in the
     * parse tree.
     * @param type an <code>int</code>
     * @return a <code>String</code>
     */
    public static String getTypeName(int type) {
        // An unknown type yields null, so callers must check before using the name.
        int index = getTypeArrayIndex(type);
        if (index == -1) {
            return null;
        }
        return ALL_TYPES_STR[index];
    }

    /**
     * <code>getTypeArrayIndex</code>
     *
     * @param type an <code>int</code>
     * @return an <code>int</code>
     */
    public static int getTypeArrayIndex(int type) {
        // This is a linear search. If a type value appeared twice in ALL_TYPES, only the first
        // index would ever be used.
        for (int i = 0; i < ALL_TYPES.length; ++i) {
            if (ALL_TYPES[i] == type) {
                return i;
            }
        }
        // -1 is the not-found value that every table lookup in this class tests for.
        return -1;
    }

    /**
     * <code>getPluralTypeName</code>
     *
     * @param type an <code>int</code>
     * @return a <code>String</code>
     */
    public static String getPluralTypeName(int type) {
        int index = getTypeArrayIndex(type);
        if (index == -1) {
            return null;
        }
        return ALL_PLURAL_TYPES_STR[index];
    }

    /**
     * <code>getTypeExportExtension</code>
     *
     * @param type an <code>int</code>
     * @return a <code>String</code>
     */
    public static String getTypeExportExtension(int type) {
        int index = getTypeArrayIndex(type);
        if (index == -1) {
            // An unknown type falls back to "oef" here, whereas the name lookups return null.
            return "oef";
        }
        return ALL_EXPORT_EXTENSIONS[index];
    }

    /**
     * <code>getExportExtension</code>
     *
     * @param pd an <code>OWPrimDesc</code>
     * @return a <code>String</code>
     */
    public static String getExportExtension(OWPrimDesc pd) {
        // pd must be non-null. The extension comes from the descriptor itself, not from the
        // ALL_EXPORT_EXTENSIONS table.
        return pd.getExportExtension();
    }

    /**
     * <code>isEntityByNameRule</code> checks whether the entity whose
     * name is given by the first argument is an OWRule.
     *
     * @param identifier    A full entity name
     * @param metaAPIClient A MetaAPIClient instance
     * @return a <code>boolean</code>
     * @exception com.obviro.core.metaapi.OWMetaAPIException    if the lookup fails
     * @exception com.obviro.core.metaapi.OWMAInvalidClassNameException if the name is invalid
     */
    public static boolean isEntityByNameRule(String identifier,
            com.obviro.core.metaapi.OWMetaAPIClient metaAPIClient)
                throws com.obviro.core.metaapi.OWMetaAPIException,
            com.obviro.core.metaapi.OWMAInvalidClassNameException {
        // Existence is tested by fetching. Only OWMANotFoundException means "not a rule"; other
        // meta API failures propagate to the caller.
        try {
            metaAPIClient.getOWRule(identifier);

            return true;
        }
        catch (com.obviro.core.metaapi.OWMANotFoundException e) {
            //Just let fall through to false.
            //this means the object with
            //the passed in name is not an OWRule.
        }

        return false;
    }

    /**
     * <code>isEntityByNameForm</code> checks whether the entity whose
     * name is given by the first argument is an OWForm.
     *
     * @param identifier    A full entity name
     * @param metaAPIClient A MetaAPIClient instance
     * @return a <code>boolean</code>
     * @exception com.obviro.core.metaapi.OWMetaAPIException    if the lookup fails
     * @exception com.obviro.core.metaapi.OWMAInvalidClassNameException if the name is invalid
     */
    public static boolean isEntityByNameForm(String identifier,
            com.obviro.core.metaapi.OWMetaAPIClient metaAPIClient)
                throws com.obviro.core.metaapi.OWMetaAPIException,
            com.obviro.core.metaapi.OWMAInvalidClassNameException {
        // Follows the same pattern as isEntityByNameRule: only a not-found lookup maps to false.
        try {
            metaAPIClient.getOWForm(identifier);

            return true;
        }
        catch (com.obviro.core.metaapi.OWMANotFoundException e) {
            //Just let fall through to false.
            //this means the object with
            //the passed in name is not an OWForm.
        }

        return false;
    }

    /**
     * <code>isDuplicateAttribute</code> checks for a duplicate attribute name.
     * @param desc an <code>OWPrimClassDesc</code>
     * @param attrName a <code>String</code>
     * @return Boolean is duplicate?
     */
    public static boolean isDuplicateAttribute(OWPrimClassDesc desc,
                                               String attrName) {

        // The match ignores case, so "Name" and "NAME" count as duplicates. attrName must be
        // non-null because equalsIgnoreCase is called on it.
        Vector allAttributes = desc.getAllAttributesNames();
        for (Iterator allattrs = allAttributes.iterator(); allattrs.hasNext();) {
            String thisAttrName = (String) allattrs.next();
            if (attrName.equalsIgnoreCase(thisAttrName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * <code>isInheritedDuplicateAttribute</code> checks the superclasses for a duplicate attribute name.
     * @param metaAPIClient an <code>OWMetaAPIClient</code>
     * @param desc an <code>OWPrimClassDesc</code>
     * @param attrName a <code>String</code>
     * @return the class name where duplicate attribute is
     */
    public static String isInheritedDuplicateAttribute(com.obviro.core.metaapi.OWMetaAPIClient metaAPIClient,
                                               OWPrimClassDesc desc,
                                               String attrName) {

        String superClass = null;
        String superFullClass = null;
        OWPrimClassDesc superDesc = null;
        // The walk starts at the direct superclass, so desc's own attributes are not checked here.
        // The first ancestor holding the name is the one returned.
        superFullClass = desc.getSuperFullClassName();
        while (superFullClass != null) {
            try {
                // Ancestors of an OWEvent are fetched as events; all other descriptors have their
                // ancestors fetched as classes.
                if (desc instanceof OWEvent) {
                    superDesc = metaAPIClient.getOWEvent(superFullClass);
                }
                else {
                    superDesc = metaAPIClient.getOWClass(superFullClass);
                }
            }
            catch (Exception e) {
                // A failed lookup is logged and ends the walk, so the method then returns null
                // just as when no ancestor has the name.
                log.error("", e);
                superDesc = null;
                break;
            }
            //does this class hold it?
            if (isDuplicateAttribute(superDesc, attrName)) {
                return superFullClass;
            }
            else {
                superFullClass = superDesc.getSuperFullClassName();
            }
        }
        // null means no ancestor in the chain matched, or the chain could not be followed.
        return null;

    }

    /**
     * <code>getSCEMainFrame</code> gets the SCE Main frame for this component.
     * @param comp an <code>Component</code>
     * @return <code>OWSceMainFrame</code>
     */
    public static OWSceMainFrame getSCEMainFrame(Component comp) {
        // The search starts at comp's parent, so comp itself is never returned even if it is an
        // OWSceMainFrame. A null comp, or one with no such ancestor, gives null.
        OWSceMainFrame frame = null;
        Container parent = null;

        if (comp != null) {
            parent = comp.getParent();
        }
        while (parent != null) {
            if (parent instanceof OWSceMainFrame) {
                frame = (OWSceMainFrame) parent;
                break;
            }
            parent = parent.getParent();
        }

        return frame;
    }
}
