/*
 * Describes the sixteen properties of a job class, which is loaded by name, to the bean framework:
 * their descriptors, type names, string length limits, encrypted set and key.
 * getPropertyDescriptors builds descriptors against the class, trying this class's loader first
 * and then the OWActiveClassLoaders registry. The name-based queries treat all sixteen as simple
 * and non-contained, and pass any other name to OWBeanInfo. JobID is the only key attribute.
 */
package com.obviro.evbelix.core.job;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class JobInfo
	extends OWBeanInfo
{

	public static final String OW_CALLBACKRULENAME_NM = "CallbackRuleName";
	public static final String OW_COMPLETEDTIME_NM = "CompletedTime";
	public static final String OW_CREATED_NM = "Created";
	public static final String OW_DESCRIPTION_NM = "Description";
	public static final String OW_ISROOTJOB_NM = "IsRootJob";
	public static final String OW_JOBID_NM = "JobID";
	public static final String OW_JOBLEVEL_NM = "JobLevel";
	public static final String OW_PARENTJOBID_NM = "ParentJobID";
	public static final String OW_REQUESTCANCELJOB_NM = "RequestCancelJob";
	public static final String OW_ROOTJOBID_NM = "RootJobID";
	public static final String OW_SERVER_NM = "Server";
	public static final String OW_STATE_NM = "State";
	public static final String OW_STATUS_NM = "Status";
	public static final String OW_TASKCOMPLETIONTIME_NM = "TaskCompletionTime";
	public static final String OW_TASKSTATUS_NM = "TaskStatus";
	public static final String OW_USERID_NM = "UserID";

	/**
	 * Overwritten with the loaded job class on each call to getPropertyDescriptors.
	 */
	private Class cls =  null;
	private Class[] pts =  null;
	private ParameterDescriptor[] pmd =  null;


	public JobInfo()
		{
			// Sets the inherited keyType to 2 for every instance; the superclass reads the value.
			keyType = 2;
		}


	public PropertyDescriptor[] getPropertyDescriptors()
	{

		// Always empty, so the result holds only the sixteen descriptors below: 0 + 16 gives a
		// length-16 array.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		// A missing class, or a property without a matching get/is reader and set writer on it,
		// throws; the empty catch then moves on to the second loader.
		try
		{
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.Job");
			PropertyDescriptor CallbackRuleNamePds = new PropertyDescriptor(OW_CALLBACKRULENAME_NM, cls);
			PropertyDescriptor CompletedTimePds = new PropertyDescriptor(OW_COMPLETEDTIME_NM, cls);
			PropertyDescriptor CreatedPds = new PropertyDescriptor(OW_CREATED_NM, cls);
			PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
			PropertyDescriptor IsRootJobPds = new PropertyDescriptor(OW_ISROOTJOB_NM, cls);
			PropertyDescriptor JobIDPds = new PropertyDescriptor(OW_JOBID_NM, cls);
			PropertyDescriptor JobLevelPds = new PropertyDescriptor(OW_JOBLEVEL_NM, cls);
			PropertyDescriptor ParentJobIDPds = new PropertyDescriptor(OW_PARENTJOBID_NM, cls);
			PropertyDescriptor RequestCancelJobPds = new PropertyDescriptor(OW_REQUESTCANCELJOB_NM, cls);
			PropertyDescriptor RootJobIDPds = new PropertyDescriptor(OW_ROOTJOBID_NM, cls);
			PropertyDescriptor ServerPds = new PropertyDescriptor(OW_SERVER_NM, cls);
			PropertyDescriptor StatePds = new PropertyDescriptor(OW_STATE_NM, cls);
			PropertyDescriptor StatusPds = new PropertyDescriptor(OW_STATUS_NM, cls);
			PropertyDescriptor TaskCompletionTimePds = new PropertyDescriptor(OW_TASKCOMPLETIONTIME_NM, cls);
			PropertyDescriptor TaskStatusPds = new PropertyDescriptor(OW_TASKSTATUS_NM, cls);
			PropertyDescriptor UserIDPds = new PropertyDescriptor(OW_USERID_NM, cls);
			// The order here is the order callers receive, with CallbackRuleName first and UserID
			// last.
			PropertyDescriptor[] pds = new PropertyDescriptor[] { CallbackRuleNamePds, CompletedTimePds, CreatedPds, DescriptionPds, IsRootJobPds, JobIDPds, JobLevelPds, ParentJobIDPds, RequestCancelJobPds, RootJobIDPds, ServerPds, StatePds, StatusPds, TaskCompletionTimePds, TaskStatusPds, UserIDPds };

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		}
		catch(Exception ex)
		{
		}

		// This repeats the same construction through the registry's current class loader, for when
		// this class's own loader cannot see the job class.
		try
		{
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.job.Job");
			PropertyDescriptor CallbackRuleNamePds = new PropertyDescriptor(OW_CALLBACKRULENAME_NM, cls);
			PropertyDescriptor CompletedTimePds = new PropertyDescriptor(OW_COMPLETEDTIME_NM, cls);
			PropertyDescriptor CreatedPds = new PropertyDescriptor(OW_CREATED_NM, cls);
			PropertyDescriptor DescriptionPds = new PropertyDescriptor(OW_DESCRIPTION_NM, cls);
			PropertyDescriptor IsRootJobPds = new PropertyDescriptor(OW_ISROOTJOB_NM, cls);
			PropertyDescriptor JobIDPds = new PropertyDescriptor(OW_JOBID_NM, cls);
			PropertyDescriptor JobLevelPds = new PropertyDescriptor(OW_JOBLEVEL_NM, cls);
			PropertyDescriptor ParentJobIDPds = new PropertyDescriptor(OW_PARENTJOBID_NM, cls);
			PropertyDescriptor RequestCancelJobPds = new PropertyDescriptor(OW_REQUESTCANCELJOB_NM, cls);
			PropertyDescriptor RootJobIDPds = new PropertyDescriptor(OW_ROOTJOBID_NM, cls);
			PropertyDescriptor ServerPds = new PropertyDescriptor(OW_SERVER_NM, cls);
			PropertyDescriptor StatePds = new PropertyDescriptor(OW_STATE_NM, cls);
			PropertyDescriptor StatusPds = new PropertyDescriptor(OW_STATUS_NM, cls);
			PropertyDescriptor TaskCompletionTimePds = new PropertyDescriptor(OW_TASKCOMPLETIONTIME_NM, cls);
			PropertyDescriptor TaskStatusPds = new PropertyDescriptor(OW_TASKSTATUS_NM, cls);
			PropertyDescriptor UserIDPds = new PropertyDescriptor(OW_USERID_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { CallbackRuleNamePds, CompletedTimePds, CreatedPds, DescriptionPds, IsRootJobPds, JobIDPds, JobLevelPds, ParentJobIDPds, RequestCancelJobPds, RootJobIDPds, ServerPds, StatePds, StatusPds, TaskCompletionTimePds, TaskStatusPds, UserIDPds };

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		}
		catch(Exception ex)
		{
		}

		// When both lookups fail, callers get an empty array and no exception.
		return new PropertyDescriptor[0];

	}

    /**
     * Builds a new Vector on each call, so callers may change it freely; it holds only the JobID
     * name.
     */
    public Vector getKeyInfoVector() {
        Vector keyInfo = new Vector();
        keyInfo.addElement( OW_JOBID_NM );
       return keyInfo;
	}

	/**
	 * Every String-typed attribute registered in initTypes has a limit here: 255 for
	 * CallbackRuleName, Description and the three id attributes, 50 for Server and 64 for UserID.
	 * For example, "Server" fails the first five checks and returns 50. Date, number and boolean
	 * names fall to the superclass, which declares OWExtendedAttributeNotFoundException. A null
	 * name throws NullPointerException.
	 */
	public int getOWMaxLength( String pString)
		throws OWExtendedAttributeNotFoundException
	{
		if( pString.equals( OW_CALLBACKRULENAME_NM ) )
			return 255;
		if( pString.equals( OW_DESCRIPTION_NM ) )
			return 255;
		if( pString.equals( OW_JOBID_NM ) )
			return 255;
		if( pString.equals( OW_PARENTJOBID_NM ) )
			return 255;
		if( pString.equals( OW_ROOTJOBID_NM ) )
			return 255;
		if( pString.equals( OW_SERVER_NM ) )
			return 50;
		if( pString.equals( OW_USERID_NM ) )
			return 64;

		return super.getOWMaxLength( pString );
	}
	/**
	 * This repeats the table in getOWMaxLength but declares no checked exception; a limit changed
	 * in one method must also be changed in the other, or the two will disagree.
	 */
	public int getOWMaxLengthNoExp( String pString)
	{
		if( pString.equals( OW_CALLBACKRULENAME_NM ) )
			return 255;
		if( pString.equals( OW_DESCRIPTION_NM ) )
			return 255;
		if( pString.equals( OW_JOBID_NM ) )
			return 255;
		if( pString.equals( OW_PARENTJOBID_NM ) )
			return 255;
		if( pString.equals( OW_ROOTJOBID_NM ) )
			return 255;
		if( pString.equals( OW_SERVER_NM ) )
			return 50;
		if( pString.equals( OW_USERID_NM ) )
			return 64;

		return super.getOWMaxLengthNoExp( pString );
	}
	/**
	 * All sixteen job attributes answer false; only names outside this set reach the superclass.
	 */
	public boolean isContained( String pName)
	{
		if( pName.equals( OW_CALLBACKRULENAME_NM))
			return false;

		if( pName.equals( OW_COMPLETEDTIME_NM))
			return false;

		if( pName.equals( OW_CREATED_NM))
			return false;

		if( pName.equals( OW_DESCRIPTION_NM))
			return false;

		if( pName.equals( OW_ISROOTJOB_NM))
			return false;

		if( pName.equals( OW_JOBID_NM))
			return false;

		if( pName.equals( OW_JOBLEVEL_NM))
			return false;

		if( pName.equals( OW_PARENTJOBID_NM))
			return false;

		if( pName.equals( OW_REQUESTCANCELJOB_NM))
			return false;

		if( pName.equals( OW_ROOTJOBID_NM))
			return false;

		if( pName.equals( OW_SERVER_NM))
			return false;

		if( pName.equals( OW_STATE_NM))
			return false;

		if( pName.equals( OW_STATUS_NM))
			return false;

		if( pName.equals( OW_TASKCOMPLETIONTIME_NM))
			return false;

		if( pName.equals( OW_TASKSTATUS_NM))
			return false;

		if( pName.equals( OW_USERID_NM))
			return false;

		return super.isContained( pName );
	}
	/**
	 * All sixteen answer true, matching isContained; a property added later needs an entry in both
	 * methods, in initTypes, and in the descriptor arrays.
	 */
	public boolean isSimple( String pName)
	{
		if( pName.equals( OW_CALLBACKRULENAME_NM))
			return true;

		if( pName.equals( OW_COMPLETEDTIME_NM))
			return true;

		if( pName.equals( OW_CREATED_NM))
			return true;

		if( pName.equals( OW_DESCRIPTION_NM))
			return true;

		if( pName.equals( OW_ISROOTJOB_NM))
			return true;

		if( pName.equals( OW_JOBID_NM))
			return true;

		if( pName.equals( OW_JOBLEVEL_NM))
			return true;

		if( pName.equals( OW_PARENTJOBID_NM))
			return true;

		if( pName.equals( OW_REQUESTCANCELJOB_NM))
			return true;

		if( pName.equals( OW_ROOTJOBID_NM))
			return true;

		if( pName.equals( OW_SERVER_NM))
			return true;

		if( pName.equals( OW_STATE_NM))
			return true;

		if( pName.equals( OW_STATUS_NM))
			return true;

		if( pName.equals( OW_TASKCOMPLETIONTIME_NM))
			return true;

		if( pName.equals( OW_TASKSTATUS_NM))
			return true;

		if( pName.equals( OW_USERID_NM))
			return true;

		return super.isSimple( pName );
	}


	public void initTypes()
	{
		// The superclass entries are registered first, then the sixteen entries below are added to
		// the same inherited table.
		super.initTypes();

		attribTypes.put( OW_CALLBACKRULENAME_NM, new OWBaseBeanAttributeValuePair( OW_CALLBACKRULENAME_NM, "java.lang.String" ) );
		// The Date, Boolean, Integer and Long entries pass an extra false argument that the String
		// entries omit.
		attribTypes.put( OW_COMPLETEDTIME_NM, new OWBaseBeanAttributeValuePair( OW_COMPLETEDTIME_NM, "java.util.Date", false ) );
		attribTypes.put( OW_CREATED_NM, new OWBaseBeanAttributeValuePair( OW_CREATED_NM, "java.util.Date", false ) );
		attribTypes.put( OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair( OW_DESCRIPTION_NM, "java.lang.String" ) );
		attribTypes.put( OW_ISROOTJOB_NM, new OWBaseBeanAttributeValuePair( OW_ISROOTJOB_NM, "java.lang.Boolean", false ) );
		attribTypes.put( OW_JOBID_NM, new OWBaseBeanAttributeValuePair( OW_JOBID_NM, "java.lang.String" ) );
		attribTypes.put( OW_JOBLEVEL_NM, new OWBaseBeanAttributeValuePair( OW_JOBLEVEL_NM, "java.lang.Integer", false ) );
		attribTypes.put( OW_PARENTJOBID_NM, new OWBaseBeanAttributeValuePair( OW_PARENTJOBID_NM, "java.lang.String" ) );
		attribTypes.put( OW_REQUESTCANCELJOB_NM, new OWBaseBeanAttributeValuePair( OW_REQUESTCANCELJOB_NM, "java.lang.Boolean", false ) );
		attribTypes.put( OW_ROOTJOBID_NM, new OWBaseBeanAttributeValuePair( OW_ROOTJOBID_NM, "java.lang.String" ) );
		attribTypes.put( OW_SERVER_NM, new OWBaseBeanAttributeValuePair( OW_SERVER_NM, "java.lang.String" ) );
		attribTypes.put( OW_STATE_NM, new OWBaseBeanAttributeValuePair( OW_STATE_NM, "java.lang.Integer", false ) );
		attribTypes.put( OW_STATUS_NM, new OWBaseBeanAttributeValuePair( OW_STATUS_NM, "java.lang.Integer", false ) );
		attribTypes.put( OW_TASKCOMPLETIONTIME_NM, new OWBaseBeanAttributeValuePair( OW_TASKCOMPLETIONTIME_NM, "java.lang.Long", false ) );
		attribTypes.put( OW_TASKSTATUS_NM, new OWBaseBeanAttributeValuePair( OW_TASKSTATUS_NM, "java.lang.Integer", false ) );
		attribTypes.put( OW_USERID_NM, new OWBaseBeanAttributeValuePair( OW_USERID_NM, "java.lang.String" ) );
	}

	/**
	 * No job attribute holds elements, so each name is passed straight to the superclass.
	 */
	public String  getElementType(String name)
	{
		return super.getElementType(name);
	}

	/**
	 * Returns a new set on each call, copied from the superclass's encrypted attributes; this
	 * class adds none of its own.
	 */
	public Set getEncryptedAttribs()
	{
		HashSet attribs = null;
		attribs = new HashSet(0);
		attribs.addAll(super.getEncryptedAttribs());
		return attribs;
	}


}
