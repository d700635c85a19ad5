/*
 * Carries one job's fields as plain properties. Lombok generates a no-argument constructor plus a
 * getter and setter for each field, and the class is Serializable so whole instances can be
 * serialized. It keeps both a status and an overallStatus.
 */
package com.obviro.core.job.model;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Read-only view of one job, filled from a JobRecord or a Job bean (see persistence.Transform).
 */
@SuppressWarnings("serial")
@NoArgsConstructor
@Getter @Setter
public class JobDTO implements Serializable {
	private String oid;
	private String callbackRuleName;
	private Date completedTime;
	private Date createdTime;
	private String description;
	private String id;
	private int level;
	private String parentId;
	private boolean requestCancel;
	private boolean root;
	private String rootId;
	private String server;
	private JobState state;
	private JobStatus overallStatus;
	private long taskCompletionTime;
	private JobStatus status;
	private String userId;
}
