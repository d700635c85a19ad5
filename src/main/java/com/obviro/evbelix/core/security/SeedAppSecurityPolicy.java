/*
 * A rule that seeds the application security policy records. getSeedPolicy supplies a table of 18
 * rows, and each row holds six strings. runRule turns every row into an OWAppSecurityPolicy
 * through createAppSecurityPolicy, collects them in one list, and commits that list in a single
 * commitObjects call on the BOM for the control database and server. run is the typed entry point:
 * it casts the event to NoParam, calls runRule, and rethrows any failure as one of the declared
 * exception types.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * A rule whose parameter set is NoParam, so the rule works only from its own built-in table.
 */
public class SeedAppSecurityPolicy extends OWRule implements Serializable, IOWRule
{

	//
	// The single method that executes the rule	
	public void runRule( com.obviro.evbelix.core.security.NoParam pNoParam ) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		// Any failure while building or committing the policies ends in the catch below, including
		// a short row or a failed commit.
		try
		{
			// Get the application security policy 
			String _seedPolicy[][] 		= getSeedPolicy();
			// Keeps the policies in table order, so they reach commitObjects in the same order as
			// the rows of getSeedPolicy.
			List   _policyList			= new Vector();
			
			// Populate the list with the application security policies
			for ( int i=0; i<_seedPolicy.length; i++ )
			{
				// Each row must have at least six entries, or createAppSecurityPolicy throws
				// ArrayIndexOutOfBoundsException, which the catch wraps.
				_policyList.add( createAppSecurityPolicy( _seedPolicy[i]) );
			}
			
			// Commit the app security policies to the database
			getBOM( getDatabase(), getServer()).commitObjects( _policyList );
		}
		catch ( Exception e )
		{
			e.printStackTrace();
			// Prints the stack trace to standard error, then wraps the cause with the same
			// arguments the unknown-error branch of run uses, tagged with the runtime class name.
			throw new OWRuleEngineException( e, null, 15, 3, new String[] { this.getClass().getName() } );
		}
	}	 	
	
	/**
	*  The Required run routine as defined by the interface documentation
	*  @param pOWEvent - event object for the rule will be typed dependent on the rule and the parameterset defined for the rule
	*
	*  @exception OWUserException
	*  @exception OWRuleException
	*  @exception OWRuleEngineException
	*  @exception OWMutatorException
	*/
	public IOWEvent run( IOWEvent pOWEvent ) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		try
		{
			// If the event is not a NoParam, the ClassCastException falls into the Throwable catch
			// like any other failure.
			runRule( (NoParam) pOWEvent );
			// The event comes back unchanged, because the rule writes its results to the database
			// rather than into the event.
			return pOWEvent;
		}
		catch ( java.lang.Throwable _throwable )
		{
			// Unwraps the failure first, so a declared exception that arrives wrapped is rethrown
			// as its own type rather than wrapped again.
			Object  _err =  OWExceptionUtil.getEmbeddedException( _throwable );
			if ( _err instanceof OWRuleEngineException)
			{
				throw (OWRuleEngineException) _err;
			}
			else if ( _err instanceof OWRuleException)
			{
				throw (OWRuleException) _err;
			}
			else if ( _err instanceof OWMutatorException)
			{
				throw (OWMutatorException) _err;
			}
			else if ( _err instanceof OWUserException)
			{
				throw (OWUserException) _err;
			}
			else
			{
				// Anything that is none of the four declared types gets wrapped the same way
				// runRule wraps its failures.
				throw new OWRuleEngineException( (Throwable) _err, null, 15, 3, new String[] { this.getClass().getName() } );
			}
		}
	}	
	
	/**
	 *  Used to specify the param set used for this rule
	 *  @return  String  - full class name of the param set used to initiate this rule 
	 */
	public static String getParamSetNameStatic()		{ return com.obviro.evbelix.core.security.NoParam.class.getName(); }	
	public boolean isWebServiceDeployable()					{ return isWebServiceDeployableStatic(); };
	public static boolean isWebServiceDeployableStatic() 	{ return false; }
	public String getParamSetName()	{ return getParamSetNameStatic(); };
	public boolean isRendered()					{ return isRenderedStatic(); };
	public static boolean isRenderedStatic()	{ return true; }
	public boolean isSecure() 					{ return false; }	
	/**
	 * Calling this, or the rule-line accessor below it, always throws a RuntimeException.
	 */
	public static int getOtherStartLineNumberStatic() { throw new RuntimeException( "GetOtherStartLineNumberStatic no longer valid" );  }
	public static int getRuleStartLineNumberStatic() { throw new RuntimeException( "GetRuleStartLineNumberStatic no longer valid" ); }
	public SeedAppSecurityPolicy()
	{
		// Sets the inherited lockingType field at construction, before any run.
		this.lockingType = 8;
	}	


	
	/**
	 * The logical database name passed to getBOM; it is protected, so a subclass can seed a
	 * different store.
	 */
	protected String getDatabase()
	{
		return "com.obviro.cntl_dbase";
	}
	
	protected String getServer()
	{
		return "com.obviro.cntl_server";
	}	

	/**
	 * Column order per row: policy id, display name, category, description, default value as a
	 * string, units. Example: the first row gives policyId "loginAttempts", value "3", units
	 * "trys". Boolean settings hold "true" or "false" as text, and every row falls into one of
	 * three categories: LoginPolicy, PasswordPolicy or PasswordConstraint.
	 */
	protected String[][] getSeedPolicy()
	{
		String policy[][] =
		{

			{ "loginAttempts", "Login Attempts", "LoginPolicy","Number of login attempts before user is locked out", "3", "trys"  },
			{ "lockoutPeriod", "Lockout Period", "LoginPolicy","Time user must wait for account to be reset", "5", "minutes"  },
			{ "privacyWarning", "Privacy Warning", "LoginPolicy","Privacy warning message to display during login", "", "text"  },
			{ "idleAcctAge", "Idle Account Age", "LoginPolicy","Age for disabling accounts with no logins for a period", "0", "weeks"  },
			{ "expiredAcctAge", "Expired Account Age", "LoginPolicy","Age for disabling accounts with expired password and no logins for a period", "0", "weeks"  },
			{ "inactivityTimeout", "Inactivity Timeout", "LoginPolicy","Terminate inactive clients after this period", "0", "minutes"  },
			{ "pwdHistory", "Password History", "PasswordPolicy","Number of passwords to remember", "0", "passwords"  },
			{ "pwdExpireAge", "Password Expiration Age", "PasswordPolicy","Age at which a password expires", "0", "weeks"  },
			{ "pwdExpireWarning", "Password Expiration Warning", "PasswordPolicy","Warn user that password is about to expire", "3", "days"  },
			{ "allowPwdReuse", "Allow Password Reuse", "PasswordConstraint","Allow user to reuse same password", "true", "boolean"  },
			{ "pwdMinLength", "Minimum Password Length", "PasswordConstraint","Minimum password length required", "0", "chars"  },
			{ "requireChar", "Require a Special Character", "PasswordConstraint","Require the use of a special character in password", "", "text"  },
			{ "requireNumber", "Require a Number", "PasswordConstraint","Require the use of a number in password", "false", "boolean"  },
			{ "requireMixedCase", "Require Mixed Case ", "PasswordConstraint","Require mixed case in password", "false", "boolean"  },
			{ "allowUserId", "Allow UserId in Password", "PasswordConstraint","Allow password to contain userId", "true", "boolean"  },
			{ "allowUserIdReverse", "Allow Reverse UserId in Password", "PasswordConstraint","Allow password to contain reverse of userId", "true", "boolean"  },
			{ "numberOfConsecutiveChar", "Allow Same Character Consecutively", "PasswordConstraint","Allow password to contain no more than # consecutive of same character", "0", "times"  },
			{ "passwordMask", "Require Password Match Regular Expression", "PasswordConstraint","Require password to match this GNU regular expression", "", "text"  },
		};
		
		// A new array is built on every call, so callers cannot change the table seen by later
		// runs.
		return policy;
	}

	/**
	 * Maps columns 0 to 5 one-to-one onto the policy setters; any entries past index 5 are
	 * ignored.
	 */
	protected OWAppSecurityPolicy createAppSecurityPolicy( String pPolicyInfo[] ) throws Exception
	{
		OWAppSecurityPolicy _policy = new OWAppSecurityPolicy();
		
		_policy.setPolicyId( pPolicyInfo[0] );	
		_policy.setName( pPolicyInfo[1] );	
		_policy.setCategory( pPolicyInfo[2] );	
		_policy.setDescription( pPolicyInfo[3] );	
		_policy.setValue( pPolicyInfo[4] );	
		_policy.setUnits( pPolicyInfo[5] );	
			
		return _policy;	
	}
	
	static Logger log4j = OWLog4JUtil.getLogger( SeedAppSecurityPolicy.class );

}
