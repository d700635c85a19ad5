/*
 * Describes GetJobEvent's two properties to the bean runtime. It supplies JavaBeans property
 * descriptors, found by loading GetJobEvent by name, along with the contained or simple
 * classification of each name and the declared type name of each. initTypes adds to the inherited
 * attribTypes map after the superclass entries. The answers here must agree with those in
 * GetJobEvent itself.
 */
package com.obviro.evbelix.core.job;

/**
 * Bean info describing the properties of GetJobEvent.
 */
public class GetJobEventInfo extends com.obviro.runtime.OWBaseBeanInfo
{

    /**
     * The property for job ID
     */
    public final static String OW_JOBID_NM = "JobID";

    /**
     * The property for the contained job
     */
    public final static String OW_JOB_NM = "Job";

    /**
     * Overwritten with the loaded GetJobEvent class on each getPropertyDescriptors call.
     */
    private Class cls = null;

    private Class[] pts = null;

    private java.beans.ParameterDescriptor[] pmd = null;

    private java.beans.PropertyDescriptor[] ppd = null;

    @Override
	public java.beans.PropertyDescriptor[] getPropertyDescriptors()
    {
        // Always empty, so the result holds just JobID followed by Job.
        java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
        try
        {
            // Each descriptor needs a getter and a setter on GetJobEvent named after the property,
            // such as getJobID and setJobID; a missing class or method throws and falls through to
            // the retry.
            cls = this.getClass().getClassLoader().loadClass( "com.obviro.evbelix.core.job.GetJobEvent" );
            java.beans.PropertyDescriptor JobIDPds = new java.beans.PropertyDescriptor( OW_JOBID_NM, cls );
            java.beans.PropertyDescriptor JobPds = new java.beans.PropertyDescriptor( OW_JOB_NM, cls );
            java.beans.PropertyDescriptor[] pds = { JobIDPds, JobPds };
            java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];

            System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
            System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
            return allpds;
        }
        catch (Exception ex)
        {
            try
            {
                // Retries through the current active class loader; if this also fails, an empty
                // array is returned.
                cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.evbelix.core.job.GetJobEvent" );
                java.beans.PropertyDescriptor JobIDPds = new java.beans.PropertyDescriptor( OW_JOBID_NM, cls );
                java.beans.PropertyDescriptor JobPds = new java.beans.PropertyDescriptor( OW_JOB_NM, cls );
                java.beans.PropertyDescriptor[] pds = { JobIDPds, JobPds };
                java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];

                System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
                System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
                return allpds;
            }

            catch (Exception ex2)
            {
            }
        }
        return new java.beans.PropertyDescriptor[] {};
    }

    /**
     * See the superclass.
     * 
     */
    @Override
	public boolean isContained(String pName)
    {
        // Gives the same answers as GetJobEvent.isContained: JobID is a plain value and Job a
        // nested bean.
        if ( pName.equals( OW_JOBID_NM ) )
        {
            return (false);
        }
        else if ( pName.equals( OW_JOB_NM ) )
        {
            return (true);
        }
        else
        {
            return (super.isContained( pName ));
        }
    }

    /**
     * See the superclass.
     * 
     */
    @Override
	public boolean isSimple(String pName)
    {
        if ( pName.equals( OW_JOBID_NM ) )
        {
            return (true);
        }
        else if ( pName.equals( OW_JOB_NM ) )
        {
            return (false);
        }
        else
        {
            return (super.isSimple( pName ));
        }
    }

    /**
     * See the superclass.
     * 
     */
    @Override
	public void initTypes()
    {
        // Superclass entries go in first, then the type name of each property.
        super.initTypes();

        attribTypes.put( OW_JOBID_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair( OW_JOBID_NM,
            "java.lang.String" ) );

        attribTypes.put( OW_JOB_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair( OW_JOB_NM,
            "com.obviro.evbelix.core.job.NPJob" ) );

    }

    /**
     * See the superclass.
     * 
     */
    @Override
	public String getElementType(String pName)
    {
        String _type = null;

        // Neither property adds an element type, so the superclass answer is returned unchanged.
        _type = super.getElementType( pName );

        return (_type);
    }

}
