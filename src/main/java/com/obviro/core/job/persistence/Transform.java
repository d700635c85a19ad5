/*
 * Converts job and job-message data into DTOs, from either the JPA records or the BOM beans, as
 * shared IFunction constants. Record converters copy fields whose enums the record getters already
 * resolve, while bean converters resolve the beans' integer codes themselves with
 * IValueEnum.Resolver. Every converter returns null for null input and builds a fresh DTO
 * otherwise.
 */
package com.obviro.core.job.persistence;

import com.obviro.common.function.IFunction;
import com.obviro.common.pattern.IValueEnum;
import com.obviro.core.job.model.JobDTO;
import com.obviro.core.job.model.JobMessageDTO;
import com.obviro.core.job.model.JobMsgSeverity;
import com.obviro.core.job.model.JobState;
import com.obviro.core.job.model.JobStatus;
import com.obviro.evbelix.core.job.Job;
import com.obviro.evbelix.core.job.JobStatusMsg;

import java.util.Date;

public interface Transform {
	
	/**
	 * Copies each JobRecord field to the same-named DTO field; state and both statuses arrive as
	 * enums from the record's getters.
	 */
	IFunction<JobRecord, JobDTO> JOB_RECORD_TO_DTO = new IFunction<JobRecord, JobDTO>() {

		@Override
		public JobDTO apply(JobRecord  src) {
			if(src==null) return null;
			JobDTO target = new JobDTO();
			target.setOid(src.getOid());
			target.setCallbackRuleName(src.getCallbackRuleName());
			target.setCompletedTime(src.getCompletedTime());
			target.setCreatedTime(src.getCreatedTime());
			target.setDescription(src.getDescription());
			target.setId(src.getId());
			target.setLevel(src.getLevel());
			target.setParentId(src.getParentId());
			target.setRequestCancel(src.isRequestCancel());
			target.setRoot(src.isRoot());
			target.setRootId(src.getRootId());
			target.setServer(src.getServer());
			target.setState(src.getState());
			target.setOverallStatus(src.getOverallStatus());
			target.setTaskCompletionTime(src.getTaskCompletionTime());
			target.setStatus(src.getStatus());
			target.setUserId(src.getUserId());
			return target;
		}

	};

	/**
	 * Maps the bean's differently named getters onto DTO fields, e.g. getJobID to id and
	 * getCreated to createdTime.
	 */
	IFunction<Job, JobDTO> JOB_BEAN_TO_DTO = new IFunction<Job, JobDTO>() {

		@Override
		public JobDTO apply(Job src) {
			if(src==null) return null;
			JobDTO target = new JobDTO();
			// The oid is read from the bean's handle, not from a plain field.
			target.setOid(src.getHandle().getOID());
			target.setCallbackRuleName(src.getCallbackRuleName());
			target.setCompletedTime(src.getCompletedTime());
			target.setCreatedTime(src.getCreated());
			target.setDescription(src.getDescription());
			target.setId(src.getJobID());
			target.setLevel(src.getJobLevel());
			target.setParentId(src.getParentJobID());
			target.setRequestCancel(src.getRequestCancelJob());
			target.setRoot(src.getIsRootJob());
			target.setRootId(src.getRootJobID());
			target.setServer(src.getServer());
			target.setState(IValueEnum.Resolver.resolve(JobState.class, src.getState()));
			// The bean's status maps to overallStatus and its task status to status, matching
			// JobRecord's ow_status and ow_taskstatus columns.
			target.setOverallStatus(IValueEnum.Resolver.resolve(JobStatus.class, src.getStatus()));
			target.setTaskCompletionTime(src.getTaskCompletionTime());
			target.setStatus(IValueEnum.Resolver.resolve(JobStatus.class, src.getTaskStatus()));
			target.setUserId(src.getUserID());
			return target;
		}

	};	
	
	/**
	 * Copies each JobMessageRecord field to the DTO; severity is already a JobMsgSeverity from the
	 * record getter.
	 */
	IFunction<JobMessageRecord, JobMessageDTO> JOB_MESSAGE_RECORD_TO_DTO = new IFunction<JobMessageRecord, JobMessageDTO>() {

		@Override
		public JobMessageDTO apply(JobMessageRecord  src) {
			if(src==null) return null;
			JobMessageDTO target = new JobMessageDTO();
			target.setOid(src.getOid());
			target.setCreatedTime(src.getCreatedTime());
			target.setJobId(src.getJobId());
			target.setCategory(src.getCategory());
			target.setNumber(src.getNumber());
			target.setSubParams(src.getSubParams());
			target.setText(src.getText());
			target.setServer(src.getServer());
			target.setSeverity(src.getSeverity());			
			target.setUserid(src.getUserid());
			return target;
		}

	};	
	
	/**
	 * Converts a BOM message bean and renames its fields, e.g. getLogCategory to jobId and
	 * getMsgText to text.
	 */
	IFunction<JobStatusMsg, JobMessageDTO> JOB_MESSAGE_BEAN_TO_DTO = new IFunction<JobStatusMsg, JobMessageDTO>() {

		@Override
		public JobMessageDTO apply(JobStatusMsg src) {
			if(src==null) return null;
			JobMessageDTO target = new JobMessageDTO();
			target.setOid(src.getHandle().getOID());
			// The numeric timestamp is wrapped as a Date, which reads it as milliseconds since the
			// epoch.
			target.setCreatedTime(new Date(src.getTimestamp()));
			target.setJobId(src.getLogCategory());
			target.setCategory(src.getMsgCategory());
			target.setNumber(src.getMsgNum());
			target.setSubParams(src.getMsgParams());
			target.setText(src.getMsgText());
			target.setServer(src.getServer());
			// The bean's integer type code becomes the severity, e.g. 3 resolves to WARNING.
			target.setSeverity(IValueEnum.Resolver.resolve(JobMsgSeverity.class, src.getType()));
			target.setUserid(src.getUserID());
			return target;
		}

	};		
}
