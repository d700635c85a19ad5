/*
 * Answers job queries through the BOM client rather than the record classes. Each method takes an
 * IOWBOMClient from Factory, builds an attribute query on Job or JobStatusMsg with a single
 * equality condition, and converts the returned beans with Transform. Failures are logged and
 * swallowed, so callers get null or a possibly empty list instead of an exception.
 */
package com.obviro.core.job.persistence;

import com.obviro.common.binder.Factory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.job.interfaces.IJobService;
import com.obviro.core.job.model.JobDTO;
import com.obviro.core.job.model.JobMessageDTO;
import com.obviro.core.persistence.hibernate.PersistenceService;
import com.obviro.evbelix.core.job.Job;
import com.obviro.evbelix.core.job.JobStatusMsg;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class JobService extends PersistenceService implements IJobService {

	private static Logger log4j = Logger.getLogger(JobService.class);

	@Override
	public JobDTO findByJobId(String jobId) {
		try {

			IOWBOMClient boxiClient = Factory.getInstance(IOWBOMClient.class);
			OWBOMQueryByAttribs queryInfo = new OWBOMQueryByAttribs(Job.class.getName(), true);
			queryInfo.addAttribValueOperator(new OWBOMAttribValueOperator("JobID", "=", jobId));
			// Elements are cast to Job below; any other element type throws ClassCastException,
			// which the catch below logs.
			List<?> foundJobs = boxiClient.getObjects(queryInfo).getReturnObjects();
			if(CollectionUtils.isNotEmpty(foundJobs)) {
				// Only the first match is returned when several jobs share the id.
				return Transform.JOB_BEAN_TO_DTO.apply((Job) foundJobs.get(0));
			}
		} catch (Exception e) {
			log4j.error("Unalbe to query for job - ", e);
		}
		// Reached when nothing matches or when an exception was logged.
		return null;
	}

	@Override
	public List<JobDTO> findChildJobs(String jobId) {
		List<JobDTO> result = Lists.newArrayList();
		try {

			IOWBOMClient boxiClient = Factory.getInstance(IOWBOMClient.class);
			OWBOMQueryByAttribs queryInfo = new OWBOMQueryByAttribs(Job.class.getName(), true);
			// Children are matched on ParentJobID equal to the given id.
			queryInfo.addAttribValueOperator(new OWBOMAttribValueOperator("ParentJobID", "=", jobId));
			List<?> foundJobs = boxiClient.getObjects(queryInfo).getReturnObjects();
			if(CollectionUtils.isNotEmpty(foundJobs)) {
				for(Object j: foundJobs) {
					result.add(Transform.JOB_BEAN_TO_DTO.apply((Job)j) );	
				}
			}
		} catch (OWBOMNotFoundException e1) {
			// no child jobs: return the empty list
		} catch (Exception e) {
			// A not-found exception means there are no children and is not logged; other failures
			// are logged, and any DTOs already added are still returned.
			log4j.error("Unalbe to query for childs jobs - ",e);
		}
		return result;
	}

	@Override
	public List<JobMessageDTO> findJobMessages(String jobId) {
		List<JobMessageDTO> result = Lists.newArrayList();
		try {

			IOWBOMClient boxiClient = Factory.getInstance(IOWBOMClient.class);
			OWBOMQueryByAttribs queryInfo = new OWBOMQueryByAttribs(JobStatusMsg.class.getName(), true);
			// Messages belong to a job through their LogCategory attribute, which holds the job
			// id.
			queryInfo.addAttribValueOperator(new OWBOMAttribValueOperator("LogCategory", "=", jobId));
			List<?> foundJobs = boxiClient.getObjects(queryInfo).getReturnObjects();
			if(CollectionUtils.isNotEmpty(foundJobs)) {
				for(Object msg: foundJobs) {
					result.add(Transform.JOB_MESSAGE_BEAN_TO_DTO.apply((JobStatusMsg) msg));	
				}
			}
		} catch (Exception e) {
			// Here a not-found exception is logged like any other failure, and the returned list
			// may be empty or partial.
			log4j.error("Unalbe to query for childs jobs - ",e);
		}
		return result;
	}
}
