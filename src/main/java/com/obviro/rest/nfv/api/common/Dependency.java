/*
 * Describes an ordinal-numbered dependency between a parent id and a target id, with the ids of
 * its antecedents; instances are comparable, so they can be sorted.
 */
package com.obviro.rest.nfv.api.common;

import com.obviro.rest.nfv.api.descriptor.builders.DependencyBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

public interface Dependency extends BasicNFVEntity, Buildable<DependencyBuilder>, Comparable<Dependency> {

	int getOrdinal();
	String getParentId();
	String getTargetId();
	Set<String> getAntecedents();
	
}
