/*
 * Returns the dependency names, as a string array, for a given Deployment.
 */
package com.obviro.enterprise.mbean;

import com.obviro.enterprise.base.Deployment;

public abstract interface IMBeanDependencyProvider
{
  public abstract String[] provideDependencies(Deployment deployment);
}
