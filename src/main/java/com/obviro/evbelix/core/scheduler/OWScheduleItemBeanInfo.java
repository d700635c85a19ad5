/*
 * Describes the scheduler item bean to the OWBeanInfo runtime. It lists 28 named properties as
 * Java Beans property descriptors, gives each its value type, names ItemKey as the only key
 * attribute, and answers per-name queries about maximum length, containment and simplicity. The
 * property names are the shared vocabulary: each query method compares its argument against
 * literal names and hands any other name to the parent class. getPropertyDescriptors loads the
 * bean class by name into the cls field. initTypes fills the inherited attribTypes table, calling
 * the parent's version first.
 */
package com.obviro.evbelix.core.scheduler;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

/**
 * Each overridden query checks this class's own property names first, using an exact,
 * case-sensitive String.equals match. Any name it does not list falls through to the matching
 * OWBeanInfo method, so unknown names get the parent's answer rather than an error.
 */
public class OWScheduleItemBeanInfo
extends OWBeanInfo {
    /**
     * Property name constants, one per descriptor built below. The methods compare against string
     * literals rather than these constants, so renaming or adding a property means changing the
     * constant and every matching literal in getPropertyDescriptors, isContained, isSimple and
     * initTypes.
     */
    public static final String OW_ACTION_NM = "Action";
    public static final String OW_CATEGORY_NM = "Category";
    public static final String OW_DESCRIPTION_NM = "Description";
    public static final String OW_DOMAINID_NM = "DomainId";
    public static final String OW_EJBNAME_NM = "EJBName";
    public static final String OW_ENABLED_NM = "Enabled";
    public static final String OW_ENDDATE_NM = "EndDate";
    public static final String OW_EVENTXML_NM = "EventXML";
    public static final String OW_EXECUTIONCOUNT_NM = "ExecutionCount";
    public static final String OW_FINISHEDFLAG_NM = "FinishedFlag";
    public static final String OW_INTERVAL_NM = "Interval";
    public static final String OW_ITEMKEY_NM = "ItemKey";
    public static final String OW_LASTEXECUTION_NM = "LastExecution";
    public static final String OW_NEXTEXECUTION_NM = "NextExecution";
    public static final String OW_OCCURRENCES_NM = "Occurrences";
    public static final String OW_OWNAME_NM = "OwName";
    public static final String OW_OWTEXT_NM = "OwText";
    public static final String OW_RECOVER_NM = "Recover";
    public static final String OW_RTEVENT_NM = "RtEvent";
    public static final String OW_RUNSTATUS_NM = "RunStatus";
    public static final String OW_SCHEDFLAGS_NM = "SchedFlags";
    public static final String OW_STARTDATE_NM = "StartDate";
    public static final String OW_STARTUPFLAG_NM = "StartupFlag";
    public static final String OW_SUBMISSIONDATE_NM = "SubmissionDate";
    public static final String OW_TOEXECUTE_NM = "ToExecute";
    public static final String OW_TYPE_NM = "Type";
    public static final String OW_USEQUEUES_NM = "UseQueues";
    public static final String OW_PRINCIPALS_NM = "Principals";
    /**
     * Holds the bean class that getPropertyDescriptors last loaded. It stays null until that
     * method loads the class. If the first loader finds the class but a descriptor then fails, and
     * the fallback loader also finds it, the fallback's class replaces it.
     */
    private Class cls = null;
    private Class[] pts = null;
    private ParameterDescriptor[] pmd = null;

    /**
     * Fixes the inherited keyType at 2 for every instance; nothing else in this class changes it.
     */
    public OWScheduleItemBeanInfo() {
        this.keyType = 2;
    }

    /**
     * Builds one descriptor per property in two attempts that differ only in the class loader
     * used. Either attempt returns as soon as all 28 descriptors are built, and an empty array is
     * returned if both fail. The method never throws, and it updates cls as a side effect.
     */
    public PropertyDescriptor[] getPropertyDescriptors() {
        // No parent descriptors are merged in, so the combined array below holds exactly this
        // class's descriptors in the same order.
        PropertyDescriptor[] _parentpds = new PropertyDescriptor[]{};
        PropertyDescriptor[] _pds = null;
        try {
            // First attempt: resolve the bean class by name through the class loader that loaded
            // this bean info class.
            this.cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.scheduler.OWScheduleItemBean");
            // The java.beans PropertyDescriptor(String, Class) constructor looks for an is- or
            // get-prefixed reader and a set-prefixed writer for the capitalised name, and throws
            // IntrospectionException if either is missing. One failing property therefore abandons
            // the whole attempt, discarding the descriptors already built.
            PropertyDescriptor _ActionPds = new PropertyDescriptor("Action", this.cls);
            PropertyDescriptor _CategoryPds = new PropertyDescriptor("Category", this.cls);
            PropertyDescriptor _DescriptionPds = new PropertyDescriptor("Description", this.cls);
            PropertyDescriptor _DomainIdPds = new PropertyDescriptor("DomainId", this.cls);
            PropertyDescriptor _EJBNamePds = new PropertyDescriptor("EJBName", this.cls);
            PropertyDescriptor _EnabledPds = new PropertyDescriptor("Enabled", this.cls);
            PropertyDescriptor _EndDatePds = new PropertyDescriptor("EndDate", this.cls);
            PropertyDescriptor _EventXMLPds = new PropertyDescriptor("EventXML", this.cls);
            PropertyDescriptor _ExecutionCountPds = new PropertyDescriptor("ExecutionCount", this.cls);
            PropertyDescriptor _FinishedFlagPds = new PropertyDescriptor("FinishedFlag", this.cls);
            PropertyDescriptor _IntervalPds = new PropertyDescriptor("Interval", this.cls);
            PropertyDescriptor _ItemKeyPds = new PropertyDescriptor("ItemKey", this.cls);
            PropertyDescriptor _LastExecutionPds = new PropertyDescriptor("LastExecution", this.cls);
            PropertyDescriptor _NextExecutionPds = new PropertyDescriptor("NextExecution", this.cls);
            PropertyDescriptor _OccurrencesPds = new PropertyDescriptor("Occurrences", this.cls);
            PropertyDescriptor _OwNamePds = new PropertyDescriptor("OwName", this.cls);
            PropertyDescriptor _OwTextPds = new PropertyDescriptor("OwText", this.cls);
            PropertyDescriptor _RecoverPds = new PropertyDescriptor("Recover", this.cls);
            PropertyDescriptor _RtEventPds = new PropertyDescriptor("RtEvent", this.cls);
            PropertyDescriptor _RunStatusPds = new PropertyDescriptor("RunStatus", this.cls);
            PropertyDescriptor _SchedFlagsPds = new PropertyDescriptor("SchedFlags", this.cls);
            PropertyDescriptor _StartDatePds = new PropertyDescriptor("StartDate", this.cls);
            PropertyDescriptor _StartupFlagPds = new PropertyDescriptor("StartupFlag", this.cls);
            PropertyDescriptor _SubmissionDatePds = new PropertyDescriptor("SubmissionDate", this.cls);
            PropertyDescriptor _ToExecutePds = new PropertyDescriptor("ToExecute", this.cls);
            PropertyDescriptor _TypePds = new PropertyDescriptor("Type", this.cls);
            PropertyDescriptor _UseQueuesPds = new PropertyDescriptor("UseQueues", this.cls);
            PropertyDescriptor _PrincipalsPds = new PropertyDescriptor("Principals", this.cls);
            // Array order is the order callers see: Action first, Principals last, matching the
            // constant list above.
            _pds = new PropertyDescriptor[]{_ActionPds, _CategoryPds, _DescriptionPds, _DomainIdPds, _EJBNamePds, _EnabledPds, _EndDatePds, _EventXMLPds, _ExecutionCountPds, _FinishedFlagPds, _IntervalPds, _ItemKeyPds, _LastExecutionPds, _NextExecutionPds, _OccurrencesPds, _OwNamePds, _OwTextPds, _RecoverPds, _RtEventPds, _RunStatusPds, _SchedFlagsPds, _StartDatePds, _StartupFlagPds, _SubmissionDatePds, _ToExecutePds, _TypePds, _UseQueuesPds, _PrincipalsPds};
            // Sizes the result as 28 + 0 = 28 slots. The parent slice is copied first (nothing
            // here), then this class's descriptors starting at offset 0.
            PropertyDescriptor[] allpds = new PropertyDescriptor[_pds.length + _parentpds.length];
            System.arraycopy(_parentpds, 0, allpds, 0, _parentpds.length);
            System.arraycopy(_pds, 0, allpds, _parentpds.length, _pds.length);
            return allpds;
        }
        catch (Exception e) {
            // Fallback attempt using the loader that OWActiveClassLoaders reports as current. It
            // runs after any Exception from the first block, not just a failed class load. If the
            // first failure came from a missing accessor, this retry fails the same way unless the
            // second loader yields a different class.
            try {
                // Resolves the same class name as the first attempt; only the loader differs.
                this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.scheduler.OWScheduleItemBean");
                // The descriptor list repeats the first attempt one for one, so any property added
                // above must also be added here, or the two loaders would report different
                // property sets.
                PropertyDescriptor _ActionPds = new PropertyDescriptor("Action", this.cls);
                PropertyDescriptor _CategoryPds = new PropertyDescriptor("Category", this.cls);
                PropertyDescriptor _DescriptionPds = new PropertyDescriptor("Description", this.cls);
                PropertyDescriptor _DomainIdPds = new PropertyDescriptor("DomainId", this.cls);
                PropertyDescriptor _EJBNamePds = new PropertyDescriptor("EJBName", this.cls);
                PropertyDescriptor _EnabledPds = new PropertyDescriptor("Enabled", this.cls);
                PropertyDescriptor _EndDatePds = new PropertyDescriptor("EndDate", this.cls);
                PropertyDescriptor _EventXMLPds = new PropertyDescriptor("EventXML", this.cls);
                PropertyDescriptor _ExecutionCountPds = new PropertyDescriptor("ExecutionCount", this.cls);
                PropertyDescriptor _FinishedFlagPds = new PropertyDescriptor("FinishedFlag", this.cls);
                PropertyDescriptor _IntervalPds = new PropertyDescriptor("Interval", this.cls);
                PropertyDescriptor _ItemKeyPds = new PropertyDescriptor("ItemKey", this.cls);
                PropertyDescriptor _LastExecutionPds = new PropertyDescriptor("LastExecution", this.cls);
                PropertyDescriptor _NextExecutionPds = new PropertyDescriptor("NextExecution", this.cls);
                PropertyDescriptor _OccurrencesPds = new PropertyDescriptor("Occurrences", this.cls);
                PropertyDescriptor _OwNamePds = new PropertyDescriptor("OwName", this.cls);
                PropertyDescriptor _OwTextPds = new PropertyDescriptor("OwText", this.cls);
                PropertyDescriptor _RecoverPds = new PropertyDescriptor("Recover", this.cls);
                PropertyDescriptor _RtEventPds = new PropertyDescriptor("RtEvent", this.cls);
                PropertyDescriptor _RunStatusPds = new PropertyDescriptor("RunStatus", this.cls);
                PropertyDescriptor _SchedFlagsPds = new PropertyDescriptor("SchedFlags", this.cls);
                PropertyDescriptor _StartDatePds = new PropertyDescriptor("StartDate", this.cls);
                PropertyDescriptor _StartupFlagPds = new PropertyDescriptor("StartupFlag", this.cls);
                PropertyDescriptor _SubmissionDatePds = new PropertyDescriptor("SubmissionDate", this.cls);
                PropertyDescriptor _ToExecutePds = new PropertyDescriptor("ToExecute", this.cls);
                PropertyDescriptor _TypePds = new PropertyDescriptor("Type", this.cls);
                PropertyDescriptor _UseQueuesPds = new PropertyDescriptor("UseQueues", this.cls);
                PropertyDescriptor _PrincipalsPds = new PropertyDescriptor("Principals", this.cls);
                _pds = new PropertyDescriptor[]{_ActionPds, _CategoryPds, _DescriptionPds, _DomainIdPds, _EJBNamePds, _EnabledPds, _EndDatePds, _EventXMLPds, _ExecutionCountPds, _FinishedFlagPds, _IntervalPds, _ItemKeyPds, _LastExecutionPds, _NextExecutionPds, _OccurrencesPds, _OwNamePds, _OwTextPds, _RecoverPds, _RtEventPds, _RunStatusPds, _SchedFlagsPds, _StartDatePds, _StartupFlagPds, _SubmissionDatePds, _ToExecutePds, _TypePds, _UseQueuesPds, _PrincipalsPds};
                PropertyDescriptor[] allpds = new PropertyDescriptor[_pds.length + _parentpds.length];
                System.arraycopy(_parentpds, 0, allpds, 0, _parentpds.length);
                System.arraycopy(_pds, 0, allpds, _parentpds.length, _pds.length);
                // Same 28-entry array as the first attempt, now built against the fallback
                // loader's class.
                return allpds;
            }
            catch (Exception _e) {
                // Both attempts failed: the caller gets zero descriptors instead of an exception,
                // so a load failure shows up only as a bean with no properties.
                return new PropertyDescriptor[0];
            }
        }
    }

    /**
     * Returns a fresh Vector on every call holding the single key name ItemKey, which initTypes
     * types as java.lang.String. Callers may modify the result without affecting later calls.
     */
    public Vector getKeyInfoVector() {
        Vector _stringVector = new Vector();
        _stringVector.addElement("ItemKey");
        return _stringVector;
    }

    /**
     * Only EJBName gets a fixed maximum length of 255 here. Every other name, including names this
     * class defines, is answered by the parent, whose signature may throw
     * OWExtendedAttributeNotFoundException. A null name throws NullPointerException from equals
     * before the parent is reached.
     */
    @Override
    public int getOWMaxLength(String pString) throws OWExtendedAttributeNotFoundException {
        if (pString.equals("EJBName")) {
            return 255;
        }
        return super.getOWMaxLength(pString);
    }

    /**
     * Same rule as getOWMaxLength, returning 255 for EJBName, but through the parent's variant
     * that declares no checked exception. The two methods must stay in step so both paths report
     * the same limit.
     */
    @Override
    public int getOWMaxLengthNoExp(String pString) {
        if (pString.equals("EJBName")) {
            return 255;
        }
        return super.getOWMaxLengthNoExp(pString);
    }

    /**
     * Returns false for each of the 28 property names, so none of this bean's own attributes is
     * reported as contained. A name that differs only in case, such as itemKey, matches no branch
     * and is answered by the parent.
     */
    @Override
    public boolean isContained(String pName) {
        // The branch order carries no meaning; each name is tested independently and at most one
        // can match.
        if (pName.equals("Action")) {
            return false;
        }
        if (pName.equals("Category")) {
            return false;
        }
        if (pName.equals("Description")) {
            return false;
        }
        if (pName.equals("DomainId")) {
            return false;
        }
        if (pName.equals("EJBName")) {
            return false;
        }
        if (pName.equals("Enabled")) {
            return false;
        }
        if (pName.equals("EndDate")) {
            return false;
        }
        if (pName.equals("EventXML")) {
            return false;
        }
        if (pName.equals("ExecutionCount")) {
            return false;
        }
        if (pName.equals("FinishedFlag")) {
            return false;
        }
        if (pName.equals("Interval")) {
            return false;
        }
        if (pName.equals("ItemKey")) {
            return false;
        }
        if (pName.equals("LastExecution")) {
            return false;
        }
        if (pName.equals("NextExecution")) {
            return false;
        }
        if (pName.equals("Occurrences")) {
            return false;
        }
        if (pName.equals("OwName")) {
            return false;
        }
        if (pName.equals("OwText")) {
            return false;
        }
        if (pName.equals("Recover")) {
            return false;
        }
        if (pName.equals("RtEvent")) {
            return false;
        }
        if (pName.equals("RunStatus")) {
            return false;
        }
        if (pName.equals("SchedFlags")) {
            return false;
        }
        if (pName.equals("StartDate")) {
            return false;
        }
        if (pName.equals("StartupFlag")) {
            return false;
        }
        if (pName.equals("SubmissionDate")) {
            return false;
        }
        if (pName.equals("ToExecute")) {
            return false;
        }
        if (pName.equals("Type")) {
            return false;
        }
        if (pName.equals("UseQueues")) {
            return false;
        }
        if (pName.equals("Principals")) {
            return false;
        }
        // Reached only for names outside the 28 checked above.
        return super.isContained(pName);
    }

    /**
     * Returns true for exactly the same 28 names that isContained answers false for. Adding a
     * property means adding a branch to both methods, or the new name gets the parent's answers
     * instead.
     */
    @Override
    public boolean isSimple(String pName) {
        if (pName.equals("Action")) {
            return true;
        }
        if (pName.equals("Category")) {
            return true;
        }
        if (pName.equals("Description")) {
            return true;
        }
        if (pName.equals("DomainId")) {
            return true;
        }
        if (pName.equals("EJBName")) {
            return true;
        }
        if (pName.equals("Enabled")) {
            return true;
        }
        if (pName.equals("EndDate")) {
            return true;
        }
        if (pName.equals("EventXML")) {
            return true;
        }
        if (pName.equals("ExecutionCount")) {
            return true;
        }
        if (pName.equals("FinishedFlag")) {
            return true;
        }
        if (pName.equals("Interval")) {
            return true;
        }
        if (pName.equals("ItemKey")) {
            return true;
        }
        if (pName.equals("LastExecution")) {
            return true;
        }
        if (pName.equals("NextExecution")) {
            return true;
        }
        if (pName.equals("Occurrences")) {
            return true;
        }
        if (pName.equals("OwName")) {
            return true;
        }
        if (pName.equals("OwText")) {
            return true;
        }
        if (pName.equals("Recover")) {
            return true;
        }
        if (pName.equals("RtEvent")) {
            return true;
        }
        if (pName.equals("RunStatus")) {
            return true;
        }
        if (pName.equals("SchedFlags")) {
            return true;
        }
        if (pName.equals("StartDate")) {
            return true;
        }
        if (pName.equals("StartupFlag")) {
            return true;
        }
        if (pName.equals("SubmissionDate")) {
            return true;
        }
        if (pName.equals("ToExecute")) {
            return true;
        }
        if (pName.equals("Type")) {
            return true;
        }
        if (pName.equals("UseQueues")) {
            return true;
        }
        if (pName.equals("Principals")) {
            return true;
        }
        // Reached only for names outside this class's property list.
        return super.isSimple(pName);
    }

    /**
     * Registers each property's value type in attribTypes under its name, keyed by the same
     * strings used everywhere else in this class. Principals is the only entry typed as the
     * runtime's set class; the rest are Integer, Long, Boolean or String.
     */
    @Override
    public void initTypes() {
        // The parent's initialization runs first, so its entries are in place before this class
        // adds its own.
        super.initTypes();
        // The three-argument form with false is used for every Integer, Long and Boolean property.
        // String properties and Principals use the two-argument form, so a new property should
        // follow the pattern of others with the same type.
        this.attribTypes.put("Action", new OWBaseBeanAttributeValuePair("Action", "java.lang.Integer", false));
        this.attribTypes.put("Category", new OWBaseBeanAttributeValuePair("Category", "java.lang.String"));
        this.attribTypes.put("Description", new OWBaseBeanAttributeValuePair("Description", "java.lang.String"));
        this.attribTypes.put("DomainId", new OWBaseBeanAttributeValuePair("DomainId", "java.lang.Long", false));
        this.attribTypes.put("EJBName", new OWBaseBeanAttributeValuePair("EJBName", "java.lang.String"));
        this.attribTypes.put("Enabled", new OWBaseBeanAttributeValuePair("Enabled", "java.lang.Boolean", false));
        this.attribTypes.put("EndDate", new OWBaseBeanAttributeValuePair("EndDate", "java.lang.Long", false));
        this.attribTypes.put("EventXML", new OWBaseBeanAttributeValuePair("EventXML", "java.lang.String"));
        this.attribTypes.put("ExecutionCount", new OWBaseBeanAttributeValuePair("ExecutionCount", "java.lang.Integer", false));
        this.attribTypes.put("FinishedFlag", new OWBaseBeanAttributeValuePair("FinishedFlag", "java.lang.Boolean", false));
        this.attribTypes.put("Interval", new OWBaseBeanAttributeValuePair("Interval", "java.lang.Integer", false));
        // ItemKey is the name getKeyInfoVector returns as the only key.
        this.attribTypes.put("ItemKey", new OWBaseBeanAttributeValuePair("ItemKey", "java.lang.String"));
        this.attribTypes.put("LastExecution", new OWBaseBeanAttributeValuePair("LastExecution", "java.lang.Long", false));
        this.attribTypes.put("NextExecution", new OWBaseBeanAttributeValuePair("NextExecution", "java.lang.Long", false));
        this.attribTypes.put("Occurrences", new OWBaseBeanAttributeValuePair("Occurrences", "java.lang.Integer", false));
        this.attribTypes.put("OwName", new OWBaseBeanAttributeValuePair("OwName", "java.lang.String"));
        this.attribTypes.put("OwText", new OWBaseBeanAttributeValuePair("OwText", "java.lang.String"));
        this.attribTypes.put("Recover", new OWBaseBeanAttributeValuePair("Recover", "java.lang.Boolean", false));
        this.attribTypes.put("RtEvent", new OWBaseBeanAttributeValuePair("RtEvent", "java.lang.Boolean", false));
        this.attribTypes.put("RunStatus", new OWBaseBeanAttributeValuePair("RunStatus", "java.lang.Integer", false));
        this.attribTypes.put("SchedFlags", new OWBaseBeanAttributeValuePair("SchedFlags", "java.lang.Integer", false));
        this.attribTypes.put("StartDate", new OWBaseBeanAttributeValuePair("StartDate", "java.lang.Long", false));
        this.attribTypes.put("StartupFlag", new OWBaseBeanAttributeValuePair("StartupFlag", "java.lang.Boolean", false));
        this.attribTypes.put("SubmissionDate", new OWBaseBeanAttributeValuePair("SubmissionDate", "java.lang.Long", false));
        this.attribTypes.put("ToExecute", new OWBaseBeanAttributeValuePair("ToExecute", "java.lang.Boolean", false));
        this.attribTypes.put("Type", new OWBaseBeanAttributeValuePair("Type", "java.lang.Integer", false));
        this.attribTypes.put("UseQueues", new OWBaseBeanAttributeValuePair("UseQueues", "java.lang.Boolean", false));
        // Principals holds a set; the type of its members is not recorded here but supplied
        // separately by getElementType.
        this.attribTypes.put("Principals", new OWBaseBeanAttributeValuePair("Principals", "com.obviro.runtime.OWSet"));
    }

    /**
     * Gives java.lang.String as the member type for Principals, the set-valued property registered
     * in initTypes. Every other name, including this class's scalar properties, is answered by the
     * parent.
     */
    @Override
    public String getElementType(String pName) {
        if (pName.equals("Principals")) {
            return "java.lang.String";
        }
        return super.getElementType(pName);
    }

    /**
     * Adds no encrypted attributes of its own; the result contains exactly the parent's entries.
     */
    @Override
    public Set getEncryptedAttribs() {
        HashSet _attribs = null;
        // A new set is built on every call, so a caller that adds or removes entries changes only
        // its own copy, not the set the parent returned.
        _attribs = new HashSet(0);
        _attribs.addAll(super.getEncryptedAttribs());
        return _attribs;
    }
}
