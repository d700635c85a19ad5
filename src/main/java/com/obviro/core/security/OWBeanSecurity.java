package com.obviro.core.security;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWBean;

import java.util.Collection;
import java.util.Iterator;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Class to hold security utilities for OWBeans.
 */
public final class OWBeanSecurity
{
  private static final Logger log =
      Logger.getLogger(OWBeanSecurity.class);

  private static final String PERM_CHECK_FAILED = 
    "OWBeanSecurity.checkPermission(): Permission check failed.";

  /**
   * Security marker to indicate that the caller is a security facility
   * internal use object. It is passed to the internal use security methods.
   */
  private static final IOWBOMInternalUseMarker MARKER = new IOWBOMInternalUseMarker(){};

  /**
   * Method to validate permission.
   * @param combined Derived via combination of user and group perms.
   * @param perm Permission required.
   * @param subject The subject to check the permission against. If this is null
   * the subject will be retrieved from the OWSecurityAPI.
   * @throws SecurityException if permission check failed.
   */
  public static void checkPermission(
    OWPermissionCollection combined, OWPermission perm, Subject subject)
    throws SecurityException
  {
    // Check new bypass system property.
    if (Boolean.getBoolean("evbelix.bypass.object.level.security.check"))
    {
      // Boolean.getBoolean reads the system property and is true only when it is set to "true" in
      // any case. When it is set, no check is made at all.
      return;
    }

    if (log.isTraceEnabled())
    {
      log.trace("OWBeanSecurity:checkPermission(): ENTER");
    }

    // Without a permission collection there is nothing to check.
    if (combined != null)
    {
      if (subject == null)
      {
        // Get subject from API.
        subject = (new OWSecurityAPI()).getSubject();
      }

      // The system subject passes every check.
      if ( OWSecurityManager.isSystem(subject) == false)
      {
        // Check the subject permission if not the system subject.
        if (combined.implies(subject, perm) == false)
        {
          if (log.isTraceEnabled())
          {
            log.trace("OWBeanSecurity:checkPermission(): FAILED");
          }
          
          // SecurityException is unchecked, so callers need not declare it.
          throw new SecurityException(PERM_CHECK_FAILED);    
        }
      }
    }

    if (log.isTraceEnabled())
    {
      log.trace("OWBeanSecurity:checkPermission(): SUCCESS");
    }
  }


  /**
   * Convenient version of <code>checkPermission()</code> for runtime objects.
   *
   * @see <code>checkPermission(OWPermissionCollection)</code>
   */
  public static void checkPermission(OWBean bean, OWPermission perm, Subject subject)
  {
    // bean must not be null. Its combined permissions are fetched with the internal-use marker.
    checkPermission(bean.getCombinedPerms(MARKER), perm, subject);
  }


  /**
   * Filter a set of objects through the security to enforce securityFilter
   * settings. Objects the subject may not access are removed from the
   * collection.
   */
  public static Collection securityFilter(
    Collection collection, boolean update, Subject subject)
  {
    // Check new bypass system property.
    if (Boolean.getBoolean("evbelix.bypass.object.level.security.check"))
    {
      return collection;
    }

    if (log.isTraceEnabled())
    {
      log.trace("OWBeanSecurity.securityFilter(): ENTER");
    }

    Iterator it;
    // The iterator is taken once here and reused by the loop below. A null or empty collection is
    // returned as is, without looking up a subject.
    if ((collection != null) && (it = collection.iterator()).hasNext())
    {

      if (subject == null)
      {
        // Get subject from API.
        subject = (new OWSecurityAPI()).getSubject();
      }

      if (OWSecurityManager.isSystem(subject) == false)
      {
        OWPermission perm;
        // Update access requires READWRITEPERM; otherwise READPERM is required.
        if (update == true)
        {
          perm = IOWSecurityDef.READWRITEPERM;
        }
        else
        {
          perm = IOWSecurityDef.READPERM;
        }

        while (it.hasNext())
        {
          // Walk through and remove non-qualified objects.
          OWBean bean = (OWBean)it.next();
          // Beans that are not secure, or that have no combined permissions, are always kept.
          if (bean.isSecure())
          {
            OWPermissionCollection protectionCombined = 
                bean.getCombinedPerms(MARKER);
            if ((protectionCombined != null) && 
                (protectionCombined.implies(subject, perm) == false))
            {
              // Removal goes through the iterator, so the collection must support it and is
              // changed in place. Every element must be an OWBean.
              it.remove();
            }
          }
        }
      }
    }

    if (log.isTraceEnabled())
    {
      log.trace("OWBeanSecurity.securityFilter(): EXIT");
    }

    // Return the filtered incoming collection.
    return collection;
  }

}
