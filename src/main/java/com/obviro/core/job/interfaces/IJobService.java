/*
 * Looks up a job by id, the child jobs of a parent job, and the messages logged against a job.
 */
package com.obviro.core.job.interfaces;

import com.obviro.core.job.model.JobDTO;
import com.obviro.core.job.model.JobMessageDTO;

import java.util.List;

public interface IJobService {
	public JobDTO findByJobId(String jobId);
	public List<JobDTO> findChildJobs(String parentJobId);
	public List<JobMessageDTO> findJobMessages(String jobId);
}
