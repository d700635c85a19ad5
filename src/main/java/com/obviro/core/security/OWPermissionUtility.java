/*
 * Translates between permission bit masks and comma-separated action names through two parallel
 * tables, and picks the actions that fit an object by testing its class against the rule, event,
 * form and bean base classes. It also asks the policy caches of all servers, through JMX over the
 * RMI adaptor, to reload a saved policy.
 */
package com.obviro.core.security;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.mbeans.OWPolicyCacheMBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWRule;

import java.util.StringTokenizer;

import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * Converts permission masks to action lists ("read,write") and back, and names the actions that
 * can be granted on each kind of object.
 */
public class OWPermissionUtility implements IOWSecurityDef
{
    private static final Logger log = Logger.getLogger(OWPermissionUtility.class);

    /**
     * NAMES[i] is the action name of MASKS[i], so both arrays must keep the same length and order;
     * that order is the order getActions writes.
     */
    private static final int[] MASKS = {
        READ, WRITE, EXECUTE, DELETE, BROWSE, ADD, RENAME, EMIT, SUBSCRIBE, LOAD, UNLOAD,
        ENTRY_INHERIT, COMPARE, ADD_SELF, ATTR_SUPERVISOR, ATTR_INHERIT };

    private static final String[] NAMES = {
        READ_STRING, WRITE_STRING, EXECUTE_STRING, DELETE_STRING, BROWSE_STRING, ADD_STRING,
        RENAME_STRING, EMIT_STRING, SUBSCRIBE_STRING, LOAD_STRING, UNLOAD_STRING,
        ENTRY_INHERIT_STRING, COMPARE_STRING, ADD_SELF_STRING, ATTR_SUPERVISOR_STRING,
        ATTR_INHERIT_STRING };

    private static final String PACKAGE_RIGHTS = "read,write,execute,delete,browse,add,rename,emit,subscribe,load,unload";
    private static final String BEAN_RIGHTS = "read,write,add,delete";
    private static final String RULE_RIGHTS = "execute";
    private static final String EVENT_RIGHTS = "emit,subscribe";
    private static final String FORM_RIGHTS = "load,unload";

    /**
     * The actions of the mask, comma separated, in the order of NAMES. A full mask (ALL, which
     * equals ENTRY_SUPERVISOR) gives "entry_supervisor"; an empty mask gives "".
     */
    public static String getActions(int pBitMask)
    {
        // Checked first so a full mask gives its single name instead of listing every action.
        if (pBitMask == ENTRY_SUPERVISOR)
        {
            return ENTRY_SUPERVISOR_STRING;
        }
        StringBuffer buf = new StringBuffer();
        // For READ | EMIT the loop appends NAMES[0], then a comma and NAMES[7]; bits with no entry
        // in MASKS are dropped.
        for (int i = 0; i < MASKS.length; i++)
        {
            if ((pBitMask & MASKS[i]) != 0)
            {
                if (buf.length() > 0)
                {
                    buf.append(',');
                }
                buf.append(NAMES[i]);
            }
        }
        return buf.toString();
    }

    /**
     * The mask of a comma separated action list; case and blanks around names are ignored. An
     * unknown action throws IllegalArgumentException; null gives NONE.
     */
    public static int getMask(String pActions)
    {
        int mask = NONE;
        if (pActions == null)
        {
            return mask;
        }
        // StringTokenizer skips empty pieces between commas, and a blank piece trims to empty and
        // is skipped, so " x , ,y" is read as the two names x and y.
        StringTokenizer st = new StringTokenizer(pActions, ",");
        while (st.hasMoreTokens())
        {
            // Lower-cased before matching, so only lower-case NAMES entries can match; a repeated
            // action sets its bit again.
            String action = st.nextToken().trim().toLowerCase();
            if (action.length() == 0)
            {
                continue;
            }
            // ENTRY_SUPERVISOR has no entry in NAMES, so it is matched here.
            if (action.equals(ENTRY_SUPERVISOR_STRING))
            {
                mask |= ENTRY_SUPERVISOR;
                continue;
            }
            int i = 0;
            while (i < NAMES.length && !NAMES[i].equals(action))
            {
                i++;
            }
            if (i == NAMES.length)
            {
                // The whole call fails with no partial mask; the message is
                // INVALID_PERMISSION_ACTION_STRING followed by the trimmed, lower-cased token.
                throw new IllegalArgumentException(INVALID_PERMISSION_ACTION_STRING + action);
            }
            mask |= MASKS[i];
        }
        return mask;
    }

    /**
     * The actions that can be granted on objects of the given class: rules can be executed,
     * events emitted and subscribed to, forms loaded and unloaded, beans read, written, added and
     * deleted. Packages, the root, and classes that cannot be loaded take every one of these.
     */
    public static String getAvailableRights(String pClassName)
    {
        Class cls = null;
        try
        {
            if (pClassName != null)
            {
                // initialize false loads the class without running its static initializers; any
                // Throwable, a LinkageError included, gives package rights.
                cls = Class.forName(pClassName, false, OWActiveClassLoaders.getCurrentClassLoader());
            }
        }
        catch (Throwable t)
        {
            cls = null;
        }
        if (cls == null)
        {
            return PACKAGE_RIGHTS;
        }
        // The first match wins, so a class that is both a rule and a bean gets the rule rights.
        if (OWRule.class.isAssignableFrom(cls))
        {
            return RULE_RIGHTS;
        }
        if (OWEvent.class.isAssignableFrom(cls))
        {
            return EVENT_RIGHTS;
        }
        if (OWFormController.class.isAssignableFrom(cls))
        {
            return FORM_RIGHTS;
        }
        if (OWBean.class.isAssignableFrom(cls))
        {
            return BEAN_RIGHTS;
        }
        return PACKAGE_RIGHTS;
    }

    /**
     * After a policy was saved: has every server of the partition reload it into its policy
     * cache (OWPolicyCacheMBean.refreshAll). The policy is already stored, so a failure is only
     * logged; the caches reload it anyway when their entries age out.
     */
    public void refreshPermCache(String pPolicyName)
    {
        try
        {
            // A JMX operation is found by name and signature, so the type array must name the
            // parameter type of refreshAll, a String.
            OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName(OWPolicyCacheMBean.CLUSTER_HELPER_LOOKUP),
                "refreshAll", new Object[] { pPolicyName }, new String[] { String.class.getName() });
        }
        catch (Exception e)
        {
            log.warn("Could not refresh the policy cache for " + pPolicyName, e);
        }
    }
}
