/*
 * Serializable request for a deployment, holding an OS image OID, the target list and driver form
 * options, all fixed by the constructor. The protocol name is the only field with a setter.
 * getTargetsAsOIDs turns the targets into plain entity IDs.
 */
package com.obviro.ddi.deploy.model;

import com.obviro.ddi.view.form.FormPresentation;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class DeployData implements Serializable {

  private static final long serialVersionUID = 5531498258706098819L;

  private String osImageOID;
  private List<DeployTarget> targets;
  /**
   * Not set by the constructor, so getProtocol returns null until setProtocol has been called.
   */
  private String protocol;

  private FormPresentation driverOptions;

  public DeployData(String osImageOID, List<DeployTarget> targets,
      FormPresentation driverOptions) {
    super();
    this.osImageOID = osImageOID;
    this.targets = targets;
    this.driverOptions = driverOptions;
  }

  public String getOsImageOID() {
    return osImageOID;
  }

  public List<DeployTarget> getTargets() {
    return targets;
  }

  /**
   * Builds a new list on each call, in target order. A null or empty targets list gives an empty
   * list, not null.
   */
  public List<String> getTargetsAsOIDs() {
    List<String> to = Lists.newArrayList();
    if (CollectionUtils.isNotEmpty(targets)) {
      for (DeployTarget from : targets) {
        to.add(from.getEntityID());
      }
    }
    return to;
  }
  
  public String getProtocol() {
    return protocol;
  }

  public FormPresentation getDriverOptions() {
    return driverOptions;
  }
  
  public void setProtocol(String protocolName) {
  	this.protocol = protocolName;
  }

}
