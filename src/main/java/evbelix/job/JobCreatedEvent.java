/*
 * Extends JobEvent, keeping its jobID and rootJobID, and adds a flag for whether the job is a root
 * job, with two equivalent readers.
 */
package evbelix.job;

public class JobCreatedEvent extends JobEvent 
{
	private static final long serialVersionUID = 1L;
    private boolean isRootJob;
    
    
    public boolean isIsRootJob()
	{
		return isRootJob;
	}
   
   	public boolean getIsRootJob()
	{
		return isRootJob;
	}

   	public void setIsRootJob(boolean isRootJob)
	{
		this.isRootJob = isRootJob;
	}
    
}
