package com.obviro.redcell.service.adaptive.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ServiceMembershipNode class represents a simple view of the membership
 * for a given membership attribute in an adaptive service. Note a single
 * network element may be associated with multiple membership groups of same or
 * unique types. These are identified through the parent DRINQServiceEntityList
 * oid and the network element reference oid.
 * 
 *
 */
public class ServiceMembershipNode implements Serializable, Comparable< ServiceMembershipNode >, IServiceNode
{
	static final long serialVersionUID = 1904114L;

	private ServiceMemberDefinition serviceMemberDefinition;
	private String oid; // OID of ServiceMemberDefinition
	/**
	 * Computed once from oid at construction; oid has no setter, so the cached hash stays
	 * consistent with equals.
	 */
	private final int hashcode;
	private int count;
	/**
	 * Transient, so after deserialization memberList is null while count keeps the earlier size,
	 * and hasChildren can return true with no list.
	 */
	private transient List<ServiceNode> memberList;
	private boolean allowTableEdits;

	/**
	 * The hash is computed from oid alone, before serviceMemberDefinition is assigned.
	 */
	private ServiceMembershipNode(final String oid)
	{
		this.oid = oid;
		this.hashcode = createHashCode();
	}
	
	/**
	 * Create a new MembershipNode with the given ServiceMemberDefinition
	 * @param serviceMemberDefinition
	 */
	public ServiceMembershipNode(final ServiceMemberDefinition serviceMemberDefinition)
	{
		// A null definition throws NullPointerException here.
		this(serviceMemberDefinition.getOID());
		this.serviceMemberDefinition = serviceMemberDefinition;
	}

	/**
	 * Create a new ServiceMembershipNode from a ServiceMemberDefinition OID
	 * @param oid
	 * @return
	 */
	public static ServiceMembershipNode lookup(final String oid)
	{
		// The returned node has an oid but no definition, so it is fit for equals and hashCode
		// lookups in sets or maps. Calling hasProperty, getName or the other delegating getters on
		// it throws NullPointerException.
		return new ServiceMembershipNode( oid );
	}
	
	/**
	 * Determines if this ServiceMembershipNode has the given property
	 * @param prop
	 * @return
	 */
	public boolean hasProperty(final ServiceMemberProp prop)
	{
		return (this.serviceMemberDefinition.getProperties() & prop.value()) != 0L;
	}

	/**
	 * Gets the ServiceMemberDefinition for this ServiceMembershipNode
	 * @return
	 */
	public ServiceMemberDefinition getServiceMemberDefinition()
	{
		return this.serviceMemberDefinition;
	}

	/**
	 * @return the oid
	 */
	@Override
	public String getOID()
	{
		return this.oid;
	}

	/**
	 * Gets the oid of the assoicated membership->EntityList.
	 * Null is returned if associated with multiple definitions
	 * 
	 * @return the assocDefinitionOID
	 */
	public String getAssocDefinitionOID()
	{
		return serviceMemberDefinition.getAssocDefinitionOID();
	}

	/**
	 * Gets the name of this ServiceMember
	 * @return name
	 */
	@Override
	public String getName()
	{
		return this.serviceMemberDefinition.getName();
	}

	/**
	 * Gets a list of available ServiceDefinitions for this memberDefinition
	 * @return list of DR codes for available ServiceDefinitions
	 */
	public List<String> getAvailableDefinitions()
	{
		return this.serviceMemberDefinition.getAvailableDefinitions();
	}

	/**
	 * Getter method for the min attribute for this Member
	 * @return min
	 */
	public int getMin()
	{
		return this.serviceMemberDefinition.getMin();
	}

	/**
	 * Getter method for the max attribute for this Member
	 * @return max
	 */
	public int getMax()
	{
		return this.serviceMemberDefinition.getMax();
	}

	/**
	 * Getter method for the ordinal for this member
	 * @return ordinal
	 */
	public int getOrdinal()
	{
		return this.serviceMemberDefinition.getOrdinal();
	}

	/**
	 * Returns true if this member is mandatory
	 * @return boolean
	 */
	public boolean isMandatory()
	{
		return this.serviceMemberDefinition.isMandatory();
	}

	/**
	 * Returns true if this member is a prereq
	 * @return boolean
	 */
	public boolean isPrerequisite()
	{
		return this.serviceMemberDefinition.isPrerequisite();
	}

	/**
	 * Returns true if there is no limit on the number of references
	 * @return boolean
	 */
	public boolean isUnlimited()
	{
		return this.serviceMemberDefinition.isUnlimited();
	}

	/**
	 * @return the count
	 */
	public int getCount()
	{
		return count;
	}

	/**
	 * Sets the list of members under this MembershipNode
	 * @param nodeList
	 */
	public void setMemberList(final List<ServiceNode> nodeList)
	{
		this.memberList = nodeList;
		// count is cached so it survives serialization of the transient list; a null list gives 0.
		this.count = (this.memberList != null ? this.memberList.size() : 0);
	}

	/**
	 * Gets the list of Members under this MembershipNode
	 * @return
	 */
	public List<ServiceNode> getMemberList()
	{
		return this.memberList;
	}

	/**
	 * Convenience method to check if this membershipNode has members
	 * @return
	 */
	@Override
	public boolean hasChildren()
	{
		return this.getCount() > 0;
	}

	/**
	 * @see java.lang.Comparable#compareTo(java.lang.Object)
	 */
	@Override
	public int compareTo(final ServiceMembershipNode md)
	{
		if (md == null)
			return 0;
		// The argument's ordinal comes first, so higher ordinals sort before lower ones: ordinals
		// 3 and 1 sort as 3, 1. A null argument compares as equal. The ordering is independent of
		// equals, which uses only oid.
		return (Integer.valueOf(md.getOrdinal()).compareTo(Integer.valueOf(this.getOrdinal())));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode()
	{
		return this.hashcode;
	}

	public int createHashCode()
	{
		final int prime = 31;
		int result = 1;
		// Example: a null oid gives 31; otherwise the result is 31 plus the oid's String hash,
		// wrapping on int overflow.
		result = prime * result + ((this.oid == null) ? 0 : this.oid.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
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
		ServiceMembershipNode other = (ServiceMembershipNode) obj;
		// Equality rests on oid only, matching hashCode, so a lookup node equals the full node
		// with the same oid.
		if (this.oid == null)
		{
			if (other.oid != null)
				return false;
		}
		else if (!this.oid.equals(other.oid))
			return false;
		return true;
	}

	/**
	 * @return the allowTableEdits
	 */
	public boolean isAllowTableEdits()
	{
		return this.allowTableEdits;
	}

	/**
	 * @param allowTableEdits the allowTableEdits to set
	 */
	public void setAllowTableEdits( boolean allowTableEdits )
	{
		this.allowTableEdits = allowTableEdits;
	}

    /**
     * Convenience method to determine if the User is allowed 
     * to add an item to this Service
     * @return isAllowed
     */
    public boolean isAllowAdd()
    {
        // Add is allowed unless the definition carries NO_USER_ADD; this needs a definition, so it
        // cannot be called on lookup nodes.
        return !this.hasProperty( ServiceMemberProp.NO_USER_ADD );
    }
	
}
