/*
 * EJB home for the optimistic BOM session; clients call one of its create overloads to get an
 * IOWBOMSessionEJB remote reference.
 */
package com.obviro.core.ejb.bomopt;

/**
 * Home interface for the optimistic BOM session EJB ("BOMOSession"): <b>IOWBOMSessionEJB</b>
 */
public interface IOWBOMSessionEJBHome extends javax.ejb.EJBHome {
	/**
	 * Each create overload must return the remote interface and declare CreateException as well as
	 * RemoteException.
	 */
	public IOWBOMSessionEJB create()
		throws java.rmi.RemoteException, javax.ejb.CreateException;
		
	/**
	 * The arguments reach the bean's matching ejbCreate method.
	 */
	public IOWBOMSessionEJB create(String a_name,boolean a_flag)
		throws java.rmi.RemoteException, javax.ejb.CreateException;
      public IOWBOMSessionEJB create(String a_name,String a_value,boolean a_flag)
		throws java.rmi.RemoteException, javax.ejb.CreateException;
	}
