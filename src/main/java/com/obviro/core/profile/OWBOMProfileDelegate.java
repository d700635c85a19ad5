/*
 * Serves profile data from the BOM store through the IOWProfileDelegate contract. initialize must
 * run first, because it creates the userBomClient used by user and security-policy lookups and by
 * role-member queries; other object classes go through a second client created on first use.
 * search turns a query's attribute mappings into property reads on one bean, then renames the
 * found attributes to their destination names. The listing methods turn helper-class results into
 * SearchResult entries named with a BOM: prefix and carrying Name, dn, cn and source attributes,
 * while getRoles returns one multi-valued OWROLES attribute.
 */
package com.obviro.core.profile;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByReferenceAttribute;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.bom.OWBOMSessionQueryByKey;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.usermanagement.OWRole_Helper;
import com.obviro.core.usermanagement.OWUser_Helper;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

import org.apache.log4j.Logger;

public class OWBOMProfileDelegate
    implements IOWProfileDelegate, IOWBOMInternalUseMarker
{
    private static final Logger log = Logger.getLogger(OWBOMProfileDelegate.class);
    private static final String BOM_NAMING_PREFIX = "BOM:";
    /**
     * Client for object classes other than user and security policy; it stays null until the
     * private search first needs it, and is then reused.
     */
    IOWBOMClient bomClient;
    /**
     * Set only by initialize; userSearch and getRoleMembers dereference it, so they need
     * initialize to have succeeded first.
     */
    IOWBOMClient userBomClient;

    public OWBOMProfileDelegate()
    {
    }

    /**
     * The env map is not read. The client is fetched with the security database and server names
     * and three false flags, and any failure is rethrown as a NamingException whose root cause is
     * the original exception.
     */
    public boolean initialize(HashMap env)
        throws NamingException
    {
        try
        {
            userBomClient = OWBOMClientUtility.getIOWBOMClient(this, "com.obviro.security_dbase", "com.obviro.security_server", false, false, false);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            NamingException n = new NamingException("OWBOMProfileDelegate: Initialization Failed");
            n.setRootCause(e);
            throw n;
        }
        return true;
    }

    public OWAttributes search(OWProfileQuery profileQuery, String source)
        throws NamingException
    {
        OWAttributes result = new OWAttributes();
        // Collect the source attribute name of every mapping for this source, in vector order, as
        // the bean properties to read.
        Vector sv = profileQuery.getSourceVector(source);
        String source_attrs[] = new String[sv.size()];
        for (int i = 0; i < sv.size(); i++)
            source_attrs[i] = ((OWAttrSource)sv.get(i)).getSourceAttrName();

        // getObjectClass must be non-null here. The user and security policy classes are read
        // through userBomClient, and any other class uses the lazily created bomClient.
        String objClass = profileQuery.getObjectClass();
        if (objClass.equals("com.obviro.evbelix.core.usermanagement.OWUser"))
            result = userSearch(profileQuery.getObjectClass(), profileQuery.getName(), source_attrs);
        else
        if (objClass.equals("com.obviro.evbelix.security.OWSecurityPolicy"))
            result = userSearch(profileQuery.getObjectClass(), profileQuery.getName(), source_attrs);
        else
            result = search(profileQuery.getObjectClass(), profileQuery.getName(), source_attrs);
        OWAttrSource ao;
        String destinationName;
        OWAttribute attr_field;
        // Rename each found attribute from its source name to its destination name; the cast holds
        // because OWAttributes.put wraps values in OWAttribute. For a mapping with source name
        // UserId and destination uid, the attribute read as UserId comes back with ID uid.
        // Mappings whose attribute is absent, for example after a not-found lookup, are skipped.
        for (Iterator i = sv.iterator(); i.hasNext();)
        {
            ao = (OWAttrSource)i.next();
            String sourceName = ao.getSourceAttrName();
            destinationName = ao.getAttrName();
            attr_field = (OWAttribute)result.get(sourceName);
            if (attr_field != null)
                attr_field.setAttrID(destinationName);
        }

        return result;
    }

    /**
     * Reads each requested property from the bean found by class and key. A missing object yields
     * an empty set rather than an error; OWBOMAPIException becomes a NamingException without a
     * root cause, and unchecked exceptions propagate unchanged.
     */
    private OWAttributes userSearch(String queryObjectName, String queryKey, String source_attrs[])
        throws NamingException
    {
        OWAttributes result = new OWAttributes();
        try
        {
            OWBOMSessionQueryByKey query = new OWBOMSessionQueryByKey(queryObjectName, queryKey);
            OWBOMRequest retrievalRequest = userBomClient.getObject(query);
            if (log.isTraceEnabled())
                log.trace("Found policy in db");
            IOWBean sourceBCO = (IOWBean)retrievalRequest.getReturnObject();
            for (int i = 0; i < source_attrs.length; i++)
                result.put(source_attrs[i], sourceBCO.readProperty(source_attrs[i]));

        }
        catch (OWBOMNotFoundException exception)
        {
            if (log.isTraceEnabled())
                log.trace("Did not find user in db Class= " + queryObjectName + " key= " + queryKey);
        }
        catch (OWBOMAPIException _ex)
        {
            _ex.printStackTrace();
            throw new NamingException("OWBOMProfileDelegate: search failed");
        }
        return result;
    }

    /**
     * Same lookup as userSearch but through bomClient, which is created here on the first call.
     * Not-found also gives an empty set, while any other Exception, including one from creating
     * the client, becomes a NamingException.
     */
    private OWAttributes search(String queryObjectName, String queryKey, String source_attrs[])
        throws NamingException
    {
        OWAttributes result = new OWAttributes();
        try
        {
            OWBOMSessionQueryByKey query = new OWBOMSessionQueryByKey(queryObjectName, queryKey);
            if (bomClient == null)
                bomClient = OWBOMClientUtility.getIOWBOMClient(this);
            OWBOMRequest retrievalRequest = bomClient.getObject(query);
            if (log.isTraceEnabled())
                log.trace("Found policy in db");
            IOWBean sourceBCO = (IOWBean)retrievalRequest.getReturnObject();
            for (int i = 0; i < source_attrs.length; i++)
                result.put(source_attrs[i], sourceBCO.readProperty(source_attrs[i]));

        }
        catch (OWBOMNotFoundException exception)
        {
            if (log.isTraceEnabled())
                log.trace("Did not find object in db Class= " + queryObjectName + " key= " + queryKey);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw new NamingException("OWBOMProfileDelegate: search failed");
        }
        return result;
    }

    public boolean modifyAttribute(String s, int i, Attributes attributes)
        throws NamingException
    {
        return false;
    }

    /**
     * Lists users from OWUser_Helper.queryUsersLike on UserId; entries come back in the sorted
     * map's key order. Any failure during the query is rethrown as a NamingException carrying its
     * root cause.
     */
    public NamingEnumeration getSourceUsers()
        throws NamingException
    {
        SortedMap ldapUsersMap;
        try
        {
            OWUser_Helper user_helper = new OWUser_Helper();
            ldapUsersMap = user_helper.queryUsersLike("UserId", "");
            user_helper.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            NamingException ne = new NamingException("OWBOMProfileDelegate: getSourceUsers failed");
            ne.setRootCause(e);
            throw ne;
        }
        Vector names = new Vector();
        // Each map key serves as Name, dn and cn, and the map value is stored whole under User;
        // the result name is the key with the BOM: prefix.
        for (Iterator i = ldapUsersMap.entrySet().iterator(); i.hasNext();)
        {
            java.util.Map.Entry pairs = (java.util.Map.Entry)i.next();
            String key = (String)pairs.getKey();
            if (log.isTraceEnabled())
                log.trace("OWBOMProfileDelegate: get all users returning user name " + key);
            OWAttributes atts = new OWAttributes();
            atts.put("Name", key);
            atts.put("dn", key);
            atts.put("cn", key);
            atts.put("source", "BOM");
            atts.put("User", pairs.getValue());
            names.addElement(new SearchResult("BOM:" + key, null, null, atts, false));
        }

        return new OWNamingEnumeration(names);
    }

    /**
     * Same shape as getSourceUsers but for roles; the finally block closes the helper whether or
     * not getAllRoleObjects throws.
     */
    public NamingEnumeration getSourceRoles()
        throws NamingException
    {
        SortedMap ldapUsersMap = null;
        OWRole_Helper role_helper = null;
        try
        {
            role_helper = new OWRole_Helper();
            ldapUsersMap = role_helper.getAllRoleObjects();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            NamingException ne = new NamingException("OWBOMProfileDelegate: getSourceRoles failed");
            ne.setRootCause(e);
            throw ne;
        }
        finally
        {
            if (role_helper != null)
                role_helper.close();
        }
        Vector names = new Vector();
        for (Iterator i = ldapUsersMap.entrySet().iterator(); i.hasNext();)
        {
            java.util.Map.Entry pairs = (java.util.Map.Entry)i.next();
            String roleName = (String)pairs.getKey();
            // Map values must be IOWBCDTSummaryData; their Description and RoleId values are
            // copied in, Description under the lowercase key description.
            IOWBCDTSummaryData roleObj = (IOWBCDTSummaryData)pairs.getValue();
            OWAttributes atts = new OWAttributes();
            atts.put("Name", roleName);
            atts.put("cn", roleName);
            atts.put("dn", roleName);
            atts.put("source", "BOM");
            atts.put("description", roleObj.getAttributeValue("Description"));
            atts.put("RoleId", roleObj.getAttributeValue("RoleId"));
            names.addElement(new SearchResult("BOM:" + roleName, null, null, atts, false));
        }

        return new OWNamingEnumeration(names);
    }

    /**
     * Does not declare NamingException: an OWSecurityException from OWSecurityAPI.getRoles is
     * handed to OWExceptionUtil.throwRuntimeException instead.
     */
    public Attributes getRoles(String name)
    {
        if (log.isTraceEnabled())
            log.trace("OWBOMProfileDelegate: getting roles for " + name);
        OWSecurityAPI secAPI = new OWSecurityAPI();
        String _roles[] = null;
        try
        {
            _roles = secAPI.getRoles(name);
            secAPI.close();
        }
        catch (OWSecurityException e)
        {
        	OWExceptionUtil.throwRuntimeException(e);
        }
        // All roles go into one multi-valued attribute, and with zero roles the set still holds an
        // OWROLES attribute with no values. For roles A and B the set holds OWROLES with values A
        // and B.
        OWAttribute roleAtt = new OWAttribute("OWROLES");
        OWAttributes set = new OWAttributes();
        for (int i = 0; i < _roles.length; i++)
        {
            roleAtt.add(_roles[i]);
            if (log.isTraceEnabled())
                log.trace("OWBOMProfileDelegate: adding role " + _roles[i]);
        }

        if (log.isTraceEnabled() && _roles.length == 0)
            log.trace("OWBOMPD: _roles.length = 0");
        if (log.isTraceEnabled() && _roles == null)
            log.trace("OWBOMPD: _roles = null");
        set.put(roleAtt);
        return set;
    }

    /**
     * Runs in two steps on userBomClient: load the role bean by name, then query users whose Roles
     * reference attribute points at that bean. A missing role is an error (NamingException "Role
     * Not Found"), while a role with no users gives an empty enumeration; every other failure in
     * either step is wrapped in a NamingException with the cause attached.
     */
    public NamingEnumeration getRoleMembers(String roleName)
        throws NamingException
    {
        IOWBean currentRoleBCO;
        Vector names = new Vector();
        currentRoleBCO = null;
        try
        {
            OWBOMSessionQueryByKey query = new OWBOMSessionQueryByKey("com.obviro.evbelix.core.usermanagement.OWRole", roleName);
            OWBOMRequest retrievalRequest = userBomClient.getObject(query);
            if (log.isTraceEnabled())
                log.trace("Found role in db");
            currentRoleBCO = (IOWBean)retrievalRequest.getReturnObject();
        }
        catch(OWBOMNotFoundException _ex)
        {
            NamingException ne = new NamingException("Role Not Found");
            ne.setRootCause(_ex);
            throw ne;
        }
        catch(Exception e)
        {
        	NamingException ne = new NamingException();
        	ne.setRootCause(e);
        	throw ne;
        }
        Object userEnum;
        OWUser user1User;
        // Starts as an empty iterator so the variable is definitely assigned before the try.
        userEnum = (new ArrayList()).iterator();
        try
        {
            OWBOMQueryByReferenceAttribute query;
            query = new OWBOMQueryByReferenceAttribute("com.obviro.evbelix.core.usermanagement.OWUser", "Roles", currentRoleBCO);
            OWBOMRequest request = userBomClient.getObjects(query);
            userEnum = ((ArrayList)request.getReturnObject()).iterator();
            user1User = null;

        }
        catch(OWBOMNotFoundException _ex)
        {
        	return new OWNamingEnumeration(new Vector());
        }
        catch(Throwable e) {
        	NamingException ne = new NamingException();
        	ne.setRootCause(e);
        	throw ne;
        }
        // Each element must be an OWUser; its id fills Name, dn and cn, its handle goes under OID,
        // and the result name gets the BOM: prefix.
        while (((Iterator) (userEnum)).hasNext())
        {
            OWUser currentUser = (OWUser)((Iterator) (userEnum)).next();
            String userName = currentUser.getUserId();
            OWAttributes atts = new OWAttributes();
            atts.put("Name", userName);
            atts.put("dn", userName);
            atts.put("cn", userName);
            atts.put("source", "BOM");
            atts.put("OID", currentUser.getHandle());
            names.addElement(new SearchResult("BOM:" + userName, null, null, atts, false));
        }
        return new OWNamingEnumeration(names);
    }

}
