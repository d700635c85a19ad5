/*
 * Holds the alarm count for one severity level, along with a display label and the time of the
 * latest update. Equality and hashing look only at the severity, so a map or set of AlarmCounts
 * keeps one entry per severity. resolve builds an instance that carries just a severity, which can
 * serve as a lookup key. consolidateWith then merges another entry's count and latest timestamp
 * into the stored one.
 */
package com.obviro.assure.domain.vo;

import com.obviro.common.pattern.IValueEnum;

import java.io.Serializable;
import java.util.Date;

public class AlarmCounts implements Serializable,
		Comparable<AlarmCounts>
{
	private static final long serialVersionUID = 2539406339760628488L;
	private String label;
	private SeverityType severity;
	private long count;
	private Date lastupdated;
	
	public AlarmCounts()
	{
		super();
	}
	
	/**
	 * Leaves label and lastupdated null and count at zero; only the severity is set.
	 */
	AlarmCounts( SeverityType severity )
	{
		super();
		this.severity = severity;
	}
	
	public AlarmCounts( String label, SeverityType severity, long count )
	{
		this.label = label;
		this.severity = severity;
		this.count = count;
	}
	
	public static AlarmCounts resolve( SeverityType severity )
	{
		return new AlarmCounts(severity);
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((severity == null) ? 0 : severity.hashCode());
		return result;
	}
	/**
	 * Label, count and lastupdated are ignored, so "Major, 3" equals "Major, 9"; this must stay
	 * consistent with hashCode.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AlarmCounts other = (AlarmCounts) obj;
		if (severity != other.severity)
			return false;
		return true;
	}

	public String getLabel()
	{
		return label;
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public SeverityType getSeverityType()
	{
		return severity;
	}

	public int getSeverity()
	{
		return severity.value().intValue();
	}
	
	/**
	 * Turns the raw integer into a SeverityType and fills the label from it only when none is set,
	 * so a label given earlier wins.
	 */
	public void setSeverity(int severity)
	{
		this.severity = IValueEnum.Resolver.resolve(SeverityType.class, severity);
		if ( this.label == null )
			this.label = this.severity.label();
	}

	public long getCount()
	{
		return count;
	}

	public void setCount(long count)
	{
		this.count = count;
	}
	
	public Date getLastupdated()
	{
		return lastupdated;
	}

	public void setLastupdated(Date lastupdated)
	{
		this.lastupdated = lastupdated;
	}

	@Override
	public String toString()
	{
		return "AlarmCounts [label=" + label + ", severity=" + severity
				+ ", count=" + count + ", lastUpdated="
				+ (lastupdated==null ? "" : lastupdated) + "]\n";
	}

	/**
	 * Sorts by the numeric severity, ascending, so CLEARED (0) comes before CRITICAL (6); a null
	 * argument counts as equal.
	 */
	@Override
	public int compareTo(AlarmCounts o)
	{
		if ( o == null )
			return 0;
		return this.severity.value().compareTo(o.severity.value());
	}
	
	/**
	 * Adds the other count and keeps the later of the two timestamps, e.g. 4 at 10:00 merged with
	 * 3 at 10:05 gives 7 at 10:05; a null timestamp in the argument leaves the current one.
	 */
	public void consolidateWith( AlarmCounts cnt )
	{
		this.count += cnt.getCount();
		if ( cnt.getLastupdated() != null
				&& ( this.lastupdated == null || cnt.getLastupdated().after(this.lastupdated) ) )
			this.lastupdated = cnt.getLastupdated(); 
	}
}
