/*
 * Carries one job status message as plain properties, with Lombok generating the no-argument
 * constructor, getters and setters. Instances are Serializable.
 */
package com.obviro.core.job.model;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Read-only view of one job status message, filled from a JobMessageRecord or a JobStatusMsg
 * bean (see persistence.Transform).
 */
@SuppressWarnings("serial")
@NoArgsConstructor
@Getter @Setter
public class JobMessageDTO implements Serializable {
	private String oid;
	private Date createdTime;
	private String jobId;
	private String category;
	private int number;
	private String subParams;
	private String text;
	private String server;
	private JobMsgSeverity severity;
	private String userid;
}
