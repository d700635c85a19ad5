package com.obviro.core.rulemgmt;

import com.obviro.common.exception.OWRemoteException;
import com.obviro.core.ejb.ruleengine.IOWREDefs;

import java.io.Serializable;

/**
 * Defines the Exception class which is thrown for RuleEngine related errors.
 */
public class OWRuleEngineMgmtException
	extends
		OWRemoteException
	implements
		Serializable,
		IOWREDefs
{
	/**
	 * Every constructor passes the fixed name "com.obviro.core.ejb.ruleengine", not this class's
	 * package, so pNumber and pType are read under that name.
	 */
	public OWRuleEngineMgmtException
	(
		Object pObj,
		int pNumber,
		int pType
	)
	{
		super(
			pObj,
			"com.obviro.core.ejb.ruleengine",
			pNumber,
			pType );
	}

	public OWRuleEngineMgmtException
	(
		Object pObj,
		int pNumber,
		int pType,
		String[] pArgs
	 )
	{
		super(
			pObj,
			"com.obviro.core.ejb.ruleengine",
			pNumber,
			pType,
			pArgs );
	}

	/**
	 * The single argument is wrapped in a one-element array.
	 */
	public OWRuleEngineMgmtException
	(
		Object pObj,
		int pNumber,
		int pType,
		String pArg
	 )
	{
		super(
			pObj,
			"com.obviro.core.ejb.ruleengine",
			pNumber,
			pType,
			new String[]{ pArg } );
	}

	public OWRuleEngineMgmtException
	(
		Throwable pCauseEx,
		Object pObj,
		int pNumber,
		int pType
	 )
	{
		super(
			pCauseEx,
			pObj,
			"com.obviro.core.ejb.ruleengine",
			pNumber,
			pType );
	}

	public OWRuleEngineMgmtException
	(
	   String pMessage,
	   int pNumber,
	   int pType
	 )
   {
	   super(
			 pMessage,
		   "com.obviro.core.ejb.ruleengine",
		   pNumber,
		   pType );
   }

}
