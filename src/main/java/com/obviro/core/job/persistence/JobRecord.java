/*
 * Persistent form of a job, with one JPA-mapped column per field and lineage kept as plain ids:
 * parentId, rootId, a root flag and a level. State, overall status and task status are stored as
 * integer codes and exposed as JobState and JobStatus through hand-written accessors. The rest of
 * the fields use generated getters and setters.
 */
package com.obviro.core.job.persistence;

import com.obviro.common.domain.ITemporal;
import com.obviro.common.domain.OWBaseEntity;
import com.obviro.common.pattern.IValueEnum;
import com.obviro.core.job.model.JobState;
import com.obviro.core.job.model.JobStatus;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@SuppressWarnings("serial")
@NoArgsConstructor
public class JobRecord extends OWBaseEntity<JobRecord> implements Serializable, ITemporal<JobRecord> {

	/**
	 * Property names as strings; F_JOBID names the business id field, not the oid primary key.
	 */
	public static final String F_JOBID 		= "id";
	public static final String F_PARENTJOBID= "parentId";
	
	/**
	 * Primary key, separate from the job id held in ow_jobid.
	 */
	@Id
	@Column(name = "evbelix_svc_job_oid", nullable = false, length = 128)
	@Getter @Setter
	private String oid;	
	
	@Column(name = "ow_callbackrulename")
	@Getter @Setter
	private String callbackRuleName;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_completedtime")
	@Getter @Setter
	private Date completedTime;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_created")
	@Getter @Setter
	private Date createdTime;	
	
	@Column(name = "ow_description")
	@Getter @Setter
	private String description;	
	
	@Column(name = "ow_isrootjob")
	@Getter @Setter
	private boolean root;		
	
	@Column(name = "ow_jobid")
	@Getter @Setter
	private String id;		
	
	@Column(name = "ow_joblevel")
	@Getter @Setter
	private int level;	
	
	@Column(name = "ow_parentjobid")
	@Getter @Setter
	private String parentId;		
	
	
	@Column(name = "ow_requestcanceljob")
	@Getter @Setter
	private boolean requestCancel;		
	
	
	@Column(name = "ow_rootjobid")
	@Getter @Setter
	private String rootId;		
	
	@Column(name = "ow_server")
	@Getter @Setter
	private String server;		
	
	@Column(name = "ow_state")
	private int state;
	
	/**
	 * Resolves the stored code, e.g. 100 to COMPLETED.
	 */
	public JobState getState () { return IValueEnum.Resolver.resolve(JobState.class, state); }
	/**
	 * Passing null to this setter or to the other enum setters throws NullPointerException from
	 * value().
	 */
	public void setState (JobState state) { this.state = state.value(); }


	/**
	 * Overall job status, in ow_status; the per-task status is stored apart in ow_taskstatus.
	 */
	@Column(name = "ow_status")
	private int overallStatus;
	
	public JobStatus getOverallStatus () { return IValueEnum.Resolver.resolve(JobStatus.class, overallStatus); }
	public void setOverallStatus (JobStatus status) { this.overallStatus = status.value(); }


	/**
	 * Held as a long rather than a Date, unlike the other time fields.
	 */
	@Column(name = "ow_taskcompletiontime")
	@Getter @Setter
	private long taskCompletionTime;

	@Column(name = "ow_taskstatus")
	private int status;
	
	public JobStatus getStatus () { return IValueEnum.Resolver.resolve(JobStatus.class, status); }
	public void setStatus (JobStatus status) { this.status = status.value(); }

	@Column(name = "ow_userid")
	@Getter @Setter
	private String userId;		

}
