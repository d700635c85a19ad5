/*
 * Persistent form of one job message, mapped column by column with JPA annotations. Severity is
 * held as its integer code and converted to and from JobMsgSeverity by hand-written accessors,
 * while the other fields use generated getters and setters.
 */
package com.obviro.core.job.persistence;

import com.obviro.common.domain.ITemporal;
import com.obviro.common.domain.OWBaseEntity;
import com.obviro.common.pattern.IValueEnum;
import com.obviro.core.job.model.JobMsgSeverity;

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
public class JobMessageRecord extends OWBaseEntity<JobMessageRecord> implements Serializable, ITemporal<JobMessageRecord> {

	/**
	 * Property name of jobId, for use where a field must be named as a string.
	 */
	public static final String F_JOBID = "jobId";

	@Id
	@Column(name = "evbelix_svc_jobstatusmsg_oid"  , nullable = false , length = 128)	
	@Getter @Setter
	private String oid;

	/**
	 * The owning job's id lives in the ow_logcategory column, which matches the LogCategory
	 * attribute that JobService queries by.
	 */
	@Column(name = "ow_logcategory")
	@Getter @Setter
	private String jobId;

	@Column(name = "ow_msgcategory")
	@Getter @Setter
	private String category;

	@Column(name = "ow_msgnum")
	@Getter @Setter
	private int number;

	@Column(name = "ow_msgparams")
	@Getter @Setter
	private String subParams;

	@Column(name = "ow_msgtext")
	@Getter @Setter
	private String text;	

	@Column(name = "ow_server")
	@Getter @Setter
	private String server;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ow_time")
	@Getter @Setter
	private Date createdTime;

	@Column(name = "ow_type")
	private int severity;

	/**
	 * Resolves the stored code through IValueEnum.Resolver, e.g. 4 to ERROR.
	 */
	public JobMsgSeverity getSeverity () { return IValueEnum.Resolver.resolve(JobMsgSeverity.class, severity); }
	/**
	 * A null severity throws NullPointerException from value().
	 */
	public void setSeverity (JobMsgSeverity severity) { this.severity = severity.value(); }

	@Column(name = "ow_userid")
	@Getter @Setter
	private String userid;
}
