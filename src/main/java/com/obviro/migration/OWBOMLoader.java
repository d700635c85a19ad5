package com.obviro.migration;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.evbelix.core.security.OWObjectGroup;
import com.obviro.runtime.OWAccessRestrictedException;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMaxLengthViolationException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWValidValuesException;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * <b><code>OWBOMLoader</code></b>
 * <p>
 * Imports generic beans into an EvbeLix database through the OW BOM, creating an OWBean for each
 * generic bean and committing them in batches.
 * <p>
 * 
 */
public class OWBOMLoader implements IOWBOMInternalUseMarker, IOWImportLoader {
    /**
     * These names must match the attribute names OWBOMDumper writes for security data.
     */
    private static final String SEC_GRP_PROP_NAME = "EvbelixSecurityGroups";
    private static final String PERMS_PROP_NAME = "EvbelixPermissions";
    /**
     * Type names are compared as plain strings with attribute types and bean property types, so a
     * renamed class no longer matches.
     */
    private static final String OWOID_TYPE = "com.obviro.common.utility.OWOID";
    private static final String OWHASHTABLE_TYPE =
            "com.obviro.runtime.OWHashtable";
    private static final String OWVECTOR_TYPE = "com.obviro.runtime.OWVector";
    private static final String OWSET_TYPE = "com.obviro.runtime.OWSet";

    @Override
    public boolean isBatchImportSupported() {
        return true;
    }

    /**
     * Builds one OWBean per generic bean and commits the whole list in one call. Returns committed
     * counts keyed by Java class name. An exception while instantiating any bean aborts the call
     * before anything is committed.
     */
    @Override
    public Map loadGenericBeans(List genericBeans) throws Exception {

        List preCommitBeans = new ArrayList(genericBeans.size());

        // take each generic bean in the list and create a corresponding OWBean
        for (int i = 0; i < genericBeans.size(); ++i) {

            // create the OWBean this generic bean represents
            OWGenericBean genericBean = (OWGenericBean)genericBeans.get(i);
            String beanClassName = genericBean.getClassName();
            // The class name must be loadable and have a public no-argument constructor.
            OWBean bean = (OWBean)Class.forName(beanClassName).newInstance();
            String oid = genericBean.getOID();

            // set the handle to the bean's OID
            if (oid != null)
                bean.setHandle(this, new OWOID(oid));

            Enumeration list =
                genericBean.getAttributes().elements();

            // loop through the attributes of this bean, loading them to the OWBean
            while (list.hasMoreElements()) {

                OWGenericAttribute attribute =
                    (OWGenericAttribute)list.nextElement();
                String attribName = attribute.getName();
                String value = attribute.getValue();
                String propFullName;

                // see if this is an EvbelixSecurityGroups attribute
                if (attribName.equals(SEC_GRP_PROP_NAME)) {
                    setSecurityGroups(bean, value);
                    continue;
                }

                // see if this is an EvbelixPermissions attribute
                if (attribName.equals(PERMS_PROP_NAME)) {
                    setPermissions(bean, value);
                    continue;
                }

                String hashKey = attribute.getHashKey();
                String attType = attribute.getType();

                try {
                    // get the property type of this attribute from the bean
                    propFullName = bean.readPropertyType(attribName);
                    // Attributes the bean cannot type are skipped rather than failing the bean.
                    if (propFullName == null) {
                        OWMigrationUtil.warn(beanClassName + "." +
                                                     attribName +
                                                     " unable to determine type for attribute, ignoring");
                        continue;
                    }

                    // Handle null value case
                    if (value == null) {
                        bean.storeProperty(attribName, null);
                        continue;
                    }

                    // check to see if this object has an OWID
                    if (attType.equals(OWOID_TYPE)) {
                        // create a non-persisted stub instance of the OWBean
                        // using
                        // the OWID
                        OWBean stubBean =
                            OWMigrationUtil.createOWBeanAsEmptyRef(value);

                        if (stubBean == null) {
                            OWMigrationUtil.warn(beanClassName +
                                                         "." +
                                                         attribName +
                                                         " failed to generate reference bean from ID");
                            continue;
                        }

                        // If the reference is an Hashtable or a vector then
                        // just add the stub instance into the collection,
                        // otherwise set the property to the stub instance
                        if (propFullName.equals(OWHASHTABLE_TYPE)) {
                            // The collection read from the bean is changed in place and never
                            // stored back. A hashtable entry without a key is skipped.
                            OWHashtable hashT =
                                (OWHashtable)bean.readProperty(attribName);

                            if (hashKey == null) {
                                OWMigrationUtil.warn(beanClassName +
                                                             "." +
                                                             attribName +
                                                             " no key for hashtable found");
                                continue;
                            }

                            hashT.put(hashKey, stubBean);
                        } else if (propFullName.equals(OWVECTOR_TYPE)) {
                            OWVector vector =
                                (OWVector)bean.readProperty(attribName);
                            vector.add(stubBean);
                        } else {
                            bean.storeProperty(attribName, stubBean);
                        }

                        continue;
                    }

                    // attempt to create a new instance of the class that this
                    // attributes value is an instance of
                    Object attribInst = null;

                    // instantiate this attribute value and set it to the fields
                    // value
                    try {
                        // Every other type is rebuilt from its string form using the recorded type
                        // name; any failure skips only this attribute.
                        attribInst = OWMigrationUtil.stringToObject(attType,
                                                                    value);
                    } catch (Exception e) {
                        OWMigrationUtil.error("Failed to de-serialize attribute: " +
                                                     beanClassName + "." +
                                                     attribName, e);
                        continue;
                    }

                    if (attribInst == null) {
                        OWMigrationUtil.warn(beanClassName + "." +
                                                     attribName +
                                     " failed to create instance");
                        continue;
                    }

                    // if the property type is OWSet, add the attrib value to it
                    if (propFullName.equals(OWSET_TYPE)) {

                        OWSet set = (OWSet)bean.readProperty(attribName);

                        // attempt the 'addElement' approach to adding this
                        // attribs value
                        // to the OWSet
                        try {
                            set.addElement((Serializable)attribInst);
                            continue;
                        } catch (OWInvalidTypeException e) {
                            // unfortunatly 'addElement' may fail on untyped
                            // OWSet
                            // classes, so 'dig' in and load addElement method's
                            // job
                            ArrayList listOfObjs = set.getCollection();
                            listOfObjs.add(attribInst);
                            try {
                                set.setCollection(listOfObjs);
                            } catch (OWInvalidTypeException e1) {
                                // this is a big problem as somehow the OWSet is
                                // specifying the wrong type and it cannot be
                                // extended
                                // continue for now
                            }
                            continue;
                        }
                    }

                    // set the property for this attribute on the OWBean to the
                    // intantiated class
                    try {
                        // A type mismatch is only logged.
                        bean.storeProperty(attribName, attribInst);
                    } catch (ClassCastException e) {
                        OWMigrationUtil.warn(beanClassName +
                                                     "." + attribName +
                                                     " invalid type, xml type is " +
                                                     attType +
                                                     " bean type is " +
                                                     propFullName);
                    } catch (OWMaxLengthViolationException e) {
                        // On a length violation the same value is stored again through the
                        // four-argument storeProperty.
                        bean.storeProperty(new OWBaseBeanAttributeValuePair(attribName,
                                                                            attribInst),
                                           false, this, false);
                    }
                } catch (OWValidValuesException vve) {
                    OWMigrationUtil.warn(beanClassName + "." + attribName +
                                                 " invalid value; can't set to " +
                                                 value + "; " +
                                                 vve.getMessage());
                } catch (OWAccessRestrictedException e) {
                    OWMigrationUtil.warn(beanClassName + "." + attribName +
                                                 " is restricted", e);
                } catch (OWMutatorException me) {
                    OWMigrationUtil.warn(beanClassName + "." + attribName +
                                                 " mutator exception, " +
                                                 me.getMessage());
                } catch (Exception e) {                    
                    e.printStackTrace();
                    OWMigrationUtil.warn(beanClassName + "." + attribName +
                                                 " exception, " + e.getMessage(),e);
                }
            }

            // Added even when some of its attributes failed to load.
            preCommitBeans.add(bean);
        }

        return commit(preCommitBeans);
    }

    @Override
    public Map importComplete() throws Exception {
        // Always returns null; callers must accept a null result.
        return null;
    }

    /**
     * Commit the newly created OWBean objects from the import to the database.
     * 
     * @throws Exception
     */
    protected Map commit(List beans) throws Exception {
        // Only OWBOMAPIException triggers the per-bean fallback; any other exception propagates.
        // For example, with three beans of class A, one duplicate in the fallback, the result is
        // {A=2}.
        IOWBOMClient bomClient = OWMigrationUtil.getBOM();
        HashMap stats = new HashMap();

        // Use batch commit mode since this is an import
        try {
            bomClient.commitObjects(beans);
            bomClient.commitAll();

            // batch commit worked so just update the stats
            for (Iterator stubBeans = beans.iterator(); stubBeans.hasNext();) {
                // The batch succeeded, so every bean counts.
                updateStats(stats,
                            ((OWBean)stubBeans.next()).getClass().getName());
            }
        } catch (OWBOMAPIException e) {
            // batchCommit failed - this means at least one object failed to
            // commit, so now issue a commit/ckeck for each bean individually
            for (Iterator stubBeans = beans.iterator(); stubBeans.hasNext();) {
                OWBean bean = (OWBean)stubBeans.next();

                // commit this bean, ignore all exceptions
                try {
                    // Beans that fail here are logged and left out of the stats.
                    bomClient.commitObject(bean);

                    // object was committed ok, so add 1 to the stats
                    updateStats(stats, bean.getClass().getName());
                } catch (OWBOMDupAddObjectException oe) {
                    // this bean is already in db, don't track it in the stats
                    OWMigrationUtil.error(bean.getClass().getName() +
                                                  " database commit failed: Attempt to add duplicate object");
                } catch (OWBOMAPIException oe) {
                    // bean commit failed and wasn't added to stats
                    OWMigrationUtil.error(bean.getClass().getName() +
                                                  " database commit failed: " +
                                                  oe.getMessage());
                }
            }

            // flush the individually committed beans; a failure here is only reported
            try {
                // A flush failure is only logged; the stats already counted are returned
                // unchanged.
                bomClient.commitAll();
            } catch (OWBOMAPIException be) {
                OWMigrationUtil.error("database commit flush failed for batch: " +
                                              be.getMessage());
            }
        }

        return stats;
    }

    /**
     * Counts per class name: {} becomes {A=1}, then {A=2}.
     */
    protected void updateStats(Map stats, String className) {
        if (stats.containsKey(className)) {
            Integer val = (Integer)stats.get(className);
            stats.put(className, new Integer(val.intValue() + 1));
        } else
            stats.put(className, new Integer(1));
    }

    /**
     * value is the ID of an OWObjectGroup. It is appended to the bean's existing groups and
     * written back. Every failure is logged and never thrown, so the import continues.
     */
    private void setSecurityGroups(OWBean bean, String value) {
        try {
            // if bean is not secure then complain
            if (bean.isSecure() == false) {
                OWMigrationUtil.error("attept to set security group on a bean that is not secure");
                return;
            }

            // recreate OWObjectGroup reference and add to EvbelixSecurityGroups
            OWBean stubBean = OWMigrationUtil.createOWBeanAsEmptyRef(value);

            // References that cannot be resolved, or that are not object groups, are skipped.
            if (stubBean == null ||
                ((Object)stubBean instanceof OWObjectGroup == false)) {
                OWMigrationUtil.warn(bean.getClass().getName() +
                                             "." + SEC_GRP_PROP_NAME +
                                             " failed to generate reference bean from ID");
                return;
            }

            OWVector secGrps = bean.getEvbelixSecurityGroups(this);
            secGrps.add(stubBean);
            bean.setEvbelixSecurityGroups(this, secGrps, true);
        } catch (Exception e) {
            e.printStackTrace();
            OWMigrationUtil.error("problem setting security group on bean, " +
                                  e.getMessage());
        }
    }

    /**
     * Parses "mask,roleFlag,target,name" as written by OWBOMDumper; for example "7,true,T,N" gives
     * mask 7 with the role flag set. The permission is added to the bean's existing collection, or
     * to a new one.
     */
    private void setPermissions(OWBean bean, String value) {
        try {
            OWPermissionCollection perms = bean.getEvbelixPermissions(this);
            if (perms == null) {
                perms = new OWPermissionCollection();
            }

            // build a permission from the value string we got
            StringTokenizer strTokenizer = new StringTokenizer(value, ",");

            // should be 4 tokens
            if (strTokenizer.countTokens() != 4) {
                OWMigrationUtil.error("attept to set permissions [" + value +
                                      "] on a bean failed, invalid number of arguments");
                return;
            }

            int mask = Integer.parseInt(strTokenizer.nextToken());
            // Only the exact text "true" sets the role flag; anything else means false.
            boolean isRole =
                    strTokenizer.nextToken().equals("true") ? true : false;
            String target = strTokenizer.nextToken();
            String name = strTokenizer.nextToken();

            OWPermission perm = new OWPermission(name, mask, target);
            perm.setRoleFlag(isRole);
            perms.add(perm);
            bean.setEvbelixPermissions(this, perms, true);
        } catch (Exception e) {
            e.printStackTrace();
            OWMigrationUtil.error("problem setting permissions on bean, " +
                                  e.getMessage());
        }
    }
}
