/*
 * Read-only view of a VIM record; changes go through the VimBuilder from toBuilder, and Comparable
 * lets VIMs be sorted.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.record.builders.VimBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

/**
 * A virtualised infrastructure manager: its endpoint, credentials, priority, networks,
 * constraints and controllers.
 */
public interface VIM extends BasicNFVEntity, Buildable<VimBuilder>, Comparable<VIM> {

	String getUrl();

	String getUser();

	String getPassword();

	int getPriority();

	String getCloudProvider();

	String getPrivateNetworkSpace();

	String getSharedNetworkSpace();

	Date getCreated();

	Date getUpdated();

	/**
	 * Wildcard element types let implementations return sets of their own Constraint and
	 * VimController classes.
	 */
	Set<? extends Constraint> getConstraints();

	Set<? extends VimController> getControllers();
}
