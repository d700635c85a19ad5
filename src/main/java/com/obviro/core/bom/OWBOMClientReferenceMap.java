/*
 * Keeps one client-side instance per bean handle and refreshes it from server copies, so callers
 * keep working with the objects they already hold. The single-bean update(bean, ...) finds the
 * held instance and passes it, with the server copy, to update(target, source, ...). That method
 * copies properties, identity, timestamp and new/deleted flags, and lock data for a pessimistic
 * client only. It then files the target in the table or drops it. The list overloads loop over
 * these two.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A BOM client's table of the beans it has handed out, by handle, so that a bean read again comes
 * back as the instance the caller already holds, updated with what the server returned.
 */
public class OWBOMClientReferenceMap implements IOWBOMInternalUseMarker {
    /**
     * Maps an OWOID handle to the OWBean held for it. Only beans with an assigned OID are put in,
     * and a bean marked deleted is taken out.
     */
    private final Map refMap = new HashMap();
    /** true for an optimistic client, false for a pessimistic one (lock state follows the server copy). */
    private final boolean optimistic;

    public OWBOMClientReferenceMap(boolean optimistic) {
        this.optimistic = optimistic;
    }

    public void clear() {
        refMap.clear();
    }

    public OWBean get(OWOID handle) {
        return (OWBean) refMap.get(handle);
    }

    /**
     * Returns the live table, not a copy, so changes made through it bypass the rules of update.
     */
    public Map getRefMap() {
        return refMap;
    }

    /**
     * Copies the state of source (the server's version) into target (the client's instance) and
     * keeps target in the table. With unChanged set, target is marked as holding no changes.
     * Deleted beans leave the table.
     */
    public IOWBean update(IOWBean target, IOWBean source, Map visited, boolean unChanged, String sessionID)
            throws OWMutatorException {
        if (target == null)
            return null;
        OWBean to = (OWBean) target;
        if (source != null && source != target) {
            OWBean from = (OWBean) source;
            List pairs = new ArrayList();
            for (Iterator it = from.readProperties(this).iterator(); it.hasNext();) {
                OWAttributeValuePair pair = (OWAttributeValuePair) it.next();
                // a serialized attribute's holder in target is filled in place: it takes the object
                // that source's holder holds, not the holder
                if (pair.getNewValue() instanceof OWObject || pair.getOldValue() instanceof OWObject)
                    pair = new OWAttributeValuePair(pair.getAttributeName(), held(pair.getOldValue()), held(pair.getNewValue()));
                pairs.add(pair);
            }
            to.storePropertiesWithOldValues(pairs, this);
            to.setHandle(this, from.getHandle());
            try {
                to.setKEY(this, from.getKEY());
            } catch (OWNotImplementedException e) {
                // a bean without a key keeps none
            }
            to.setTimestamp(this, from.getTimestamp());
            to.setNewInstance(this, from.isNewInstance());
            to.setDeleted(this, from.isDeleted());
            if (!optimistic) {
                to.setInstanceLocked(this, from.isInstanceLocked());
                to.setLockedBy(this, from.getLockedBy());
                to.setLockedDateTime(this, from.getLockedDateTime());
            }
        }
        // Runs even when source is null or is target itself, so passing the same bean twice still
        // clears its change mark and registers it.
        if (unChanged)
            to.setUnChanged(this);
        // Both branches use the handle just copied from source. A bean with no OID yet stays out
        // of the table, so a later lookup cannot find it.
        if (to.isDeleted())
            refMap.remove(to.getHandle());
        else if (to.isOIDAssigned())
            refMap.put(to.getHandle(), to);
        return to;
    }

    /**
     * Unwraps an OWObject holder to what getJavaWrapperType returns. Any other value, null
     * included, is returned unchanged.
     */
    private static Object held(Object value) {
        return value instanceof OWObject ? ((OWObject) value).getJavaWrapperType() : value;
    }

    /**
     * Returns the instance the table already holds for the bean's handle, updated from bean, or
     * bean itself when there is none. A held instance with unsaved changes is returned as it is, so
     * a fetch does not undo the changes its next commit is to save.
     */
    public IOWBean update(IOWBean bean, Map visited, boolean unChanged, String sessionID) throws OWMutatorException {
        if (bean == null)
            return null;
        // A bean without an OID cannot be matched and becomes its own target. Example: a fetched
        // bean with handle H and no held instance is target and source at once, so only its change
        // mark and table entry are set, and that same bean is returned.
        OWBean held = ((OWBean) bean).isOIDAssigned() ? get(bean.getHandle()) : null;
        if (held != null && held.hasChanged())
            return held;
        return update(held != null ? held : bean, bean, visited, unChanged, sessionID);
    }

    /** Updates each client bean from the server bean at the same position. */
    public void update(List targets, List sources, boolean unChanged, String sessionID) throws OWMutatorException {
        Iterator t = targets.iterator();
        // Pairs the lists by position and stops at the end of the shorter one; extra beans on
        // either side are left untouched.
        for (Iterator s = sources.iterator(); s.hasNext() && t.hasNext();)
            update((IOWBean) t.next(), (IOWBean) s.next(), null, unChanged, sessionID);
    }

    /** Puts each bean through update(IOWBean, ...) and returns the instances to hand out. */
    public List update(List beans, boolean unChanged, String sessionID) throws OWMutatorException {
        // A null list gives an empty result. Otherwise the result keeps the input's order and
        // size, and each element may be a held instance rather than the bean given.
        List result = new ArrayList(beans == null ? 0 : beans.size());
        if (beans != null)
            for (Iterator it = beans.iterator(); it.hasNext();)
                result.add(update((IOWBean) it.next(), null, unChanged, sessionID));
        return result;
    }
}
