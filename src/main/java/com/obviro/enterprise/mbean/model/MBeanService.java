/*
 * Serializable record, bound by XStream to an MBeanService element, that ties a service name and a
 * Deployment to a map of attribute names and Comparable values.
 */
package com.obviro.enterprise.mbean.model;

import com.obviro.enterprise.base.Deployment;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.Map;

@XStreamAlias("MBeanService")
public class MBeanService implements Serializable
{
    private static final long serialVersionUID = 3250007482218225046L;

    @XStreamAlias("Name")
    public String name;

    @XStreamAlias("Deployment")
    public Deployment deployment;

    @XStreamAlias("Attributes")
    public Map<String,Comparable<?>> attributes;
}
