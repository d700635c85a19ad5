/*
 * Declares the chained setters for a VIM record: its cloud endpoint and credentials, network
 * spaces, timestamps, priority, constraints and controllers.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.record.VIM;
import com.obviro.rest.nfv.api.record.VimController;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface VimBuilder extends Buildable.Builder<VimBuilder, VIM> {
  VimBuilder cloudId(String cloudId);

  VimBuilder url(String url);

  VimBuilder user(String user);

  VimBuilder password(String password);

  /**
   * Redeclares the description setter from a supertype so that it is listed with VimBuilder as its
   * return type.
   */
  @Override
  VimBuilder description(String description);

  VimBuilder cloudProvider(String cloudProvider);

  VimBuilder privateNetworkSpace(String privateNetworkSpace);

  VimBuilder sharedNetworkSpace(String sharedNetworkSpace);

  VimBuilder created(Date created);

  VimBuilder updated(Date updated);

  VimBuilder priority(int priority);

  VimBuilder constraints(Set<Constraint> constraints);

  /**
   * Takes built VimController objects, the type that VimControllerBuilder produces.
   */
  VimBuilder controllers(Set<VimController> controllers);
}
