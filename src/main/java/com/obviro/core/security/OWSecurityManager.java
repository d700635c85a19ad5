/*
 * Enforces application permission checks on named objects. The three-argument checkPermission
 * handles OWPermission requests: it takes the caller's subject from OWSecurityAPI when none is
 * given and lets the system user through. Otherwise it loads the permission collection for the
 * object name, either from the in-process policy cache or, outside an application server, through
 * the RMI adaptor and the MBean named in the static block. It throws SecurityException when that
 * collection does not imply the subject and permission. Other permission types go to the JVM's
 * installed security manager, while the one-argument checkPermission and the checkRead overrides
 * accept everything.
 */
package com.obviro.core.security;

import com.obviro.common.binder.Factory;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.mbeans.IPolicyCache;
import com.obviro.runtime.OWEvent;

import java.io.FileDescriptor;
import java.security.Permission;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * OWSecurityManager class for the EVBELIX security implementation. It overrides the
 * checkPermission() methods to check the EVBELIX security policy objects
 * for the entry being accessed.
 */

public final class OWSecurityManager extends SecurityManager implements IOWSecurityDef, 
															IOWBOMInternalUseMarker
{	
	private static final Logger LOG = Logger.getLogger(OWSecurityManager.class);
	private static final String GET_POLICY = "getPolicy";
	private static final String[] STRING_PARM_TYPE_ARRAY = { String.class.getName() };
	/**
	 * Object name of the policy-cache MBean. It is built once in the static block and used only by
	 * the remote branch of getPermCollection.
	 */
	private static ObjectName name = null;
	
	static
	{
		try	{
			name = new ObjectName("evbelix:service=PolicyCache");
		}
		catch (MalformedObjectNameException e)	{
			OWExceptionUtil.throwRuntimeException(e);
		}
	}
	
	/**
	 * overriding
	 */
	@Override
	public final void checkPermission(Permission pPerm)
	{
			
		// do nothing
	}

	/**
	 * Returns normally when the check passes and throws SecurityException when an OWPermission is
	 * not implied. pObjectNameString is the key the policy cache uses to find the permission
	 * collection.
	 */
	public final void checkPermission(String pObjectNameString, Permission pPerm, Subject pSubject)
	{
		
		if (LOG.isDebugEnabled())	{
			LOG.debug("checkPermission()pObjectNameString: " + pObjectNameString);
		}
		
		if (LOG.isDebugEnabled())	{
			LOG.debug("checkPermission()pPerm: " + pPerm);
		}
		
		if (LOG.isDebugEnabled())	{
			LOG.debug("checkPermission()pSubject: " + pSubject);
		}
		
		if (pPerm instanceof OWPermission)	{
			if (pSubject == null)	{
				// A null subject means the current caller's subject, so the two-argument overload
				// and events without a subject are checked against the caller.
				pSubject = new OWSecurityAPI().getSubject();
				
				if (LOG.isDebugEnabled())	{
					LOG.debug("checkPermission()pSubject from OWSecurityAPI: " + pSubject);
				}
			}
			
			// The system user skips the policy lookup entirely, so no policy-cache or RMI call is
			// made for it.
			if (isSystem(pSubject))
			{
				return;	
			}
			
			OWPermissionCollection permCollection = null;
			
			try	{
				permCollection = getPermCollection(pObjectNameString);
			}
			catch (Exception e)	{
				if (LOG.isEnabledFor(Level.ERROR))	{
					LOG.error(e);
				}
				OWExceptionUtil.throwRuntimeException(e);
			}
			
			if (LOG.isDebugEnabled())	{
				LOG.debug("PermCollection = \n" + permCollection);
			}
			
			if (LOG.isDebugEnabled())	{
				LOG.debug("checkPermission()permCollection: " + permCollection);
			}
						
			// The collection decides by the subject and the requested permission together; a false
			// result always ends in the SecurityException below.
			if (permCollection.implies(pSubject, pPerm))	{
				return;
			}
			
			else	{
				if (LOG.isDebugEnabled())	{
					LOG.debug("checkPermission()throw new SecurityException(IOWSecurityDef.PERMISSION_CHECK_FAILED)");
				}
				
				throw new SecurityException("OWPermission check failed.");
			}
		}
		// Permissions that are not OWPermission are forwarded only when the installed manager's
		// class name differs from this class's. When this class is the installed manager, nothing
		// further is checked.
		SecurityManager s = System.getSecurityManager();
		if (s != null && !s.getClass().getName().equals(this.getClass().getName())) {
			s.checkPermission(pPerm);
		}
	}
	

	/**
	 * overriding
	 */
	@Override
	public final Class[] getClassContext()
	{
		// Returns the caller's class stack minus its first entry, shifting the rest down by one.
		// For example, a five-entry context becomes four entries, with the old index 1 now at
		// index 0.
		Class[] arr = super.getClassContext();
		Class[] arr1 = new Class[arr.length - 1];
		
		for (int i = 1; i < arr.length; i++)	{
			arr1[i - 1] = arr[i];
		}
		
		return arr1; 
	}


	public final void checkPermission(String pObjectNameString, Permission pPerm)
	{
		// The null subject makes the three-argument method fetch the current caller's subject.
		checkPermission(pObjectNameString, pPerm, null);
	}

	public final void checkPermission(OWEvent pEvent, Permission pPerm)
	{
		// Events are checked against the policy keyed by the event's class name, using the subject
		// the event carries. If that subject is null, the caller's subject is used instead.
		checkPermission(pEvent.getClass().getName(), pPerm, pEvent.get_OW_Subject());
	}	
	
	/**
	 * overriding
	 */
	@Override
	public final void checkRead(FileDescriptor pFD)
	{
		// do nothing
	}

	/**
	 * overriding
	 */
	@Override
	public final void checkRead(String pFile)
	{
		// do nothing
	}

	/**
	 * overriding
	 */
	@Override
	public final void checkRead(String pFile, Object pContext)
	{
		// do nothing
	}

	/**
	 * Always permits the calling context.
	 * 
	 * @return true
	 */
	public final static boolean checkContext()
	{
		return true;
	}
	
	/**
	 * A null subject is never the system user. Only OWUserPrincipal entries are considered, and
	 * one of them must equal EVBELIX_SYSTEM_USER_PRINCIPAL.
	 */
	public static boolean isSystem(Subject pSubject)	{
		//check subject
		Set userPrincipals;	
		if (pSubject == null)
		{		
			return false;
		}

		
		userPrincipals = pSubject.getPrincipals(OWUserPrincipal.class);		
		if ((userPrincipals.size() > 0) &&
		 	(userPrincipals.contains(EVBELIX_SYSTEM_USER_PRINCIPAL)))	  
		{			
			return true;
		} 
		else 
		{			
			return false;
		}
	}

	
	/**
	 * Checks whether the subject of the current caller is the system user.
	 * 
	 * @return true if the current subject is the system user
	 */
	public static boolean isSystemUser()	{
		return isSystem(new OWSecurityAPI().getSubject());
	}

	/**
	 * Inside an application server, the policy comes from the binder-supplied IPolicyCache.
	 * Otherwise getPolicy is invoked remotely with one String argument, whose type is declared by
	 * STRING_PARM_TYPE_ARRAY.
	 */
	private OWPermissionCollection getPermCollection(String pObjectNameString) 
	throws Exception
	{
		if (OWAppServerUtility.isApplicationServer())	{
			return Factory.getInstance(IPolicyCache.class).getPolicy(pObjectNameString);
		}
		else	{
			try	{
				return (OWPermissionCollection) OWAppServerUtility
					.getRMIAdaptor()
					.invoke
						(name, 
						 GET_POLICY, 
						 new Object[] { pObjectNameString }, 
						 STRING_PARM_TYPE_ARRAY
						);				
			}
			catch(Exception e)	{
				// The first remote failure is only logged at debug level and the invocation is
				// repeated once. A second failure propagates to checkPermission, which logs it and
				// rethrows it as a runtime exception.
				if (LOG.isDebugEnabled()) {
					LOG.debug(e);
				}
				return (OWPermissionCollection) OWAppServerUtility
						.getRMIAdaptor()
						.invoke
							(name, 
							 GET_POLICY, 
							 new Object[] { pObjectNameString }, 
							 STRING_PARM_TYPE_ARRAY
							);				
			}
		}
	}
}
