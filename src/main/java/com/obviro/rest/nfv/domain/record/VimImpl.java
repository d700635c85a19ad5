/*
 * Holds one cloud VIM record as a mutable entity that Jackson reads and writes with
 * underscore-separated names, with some fields also carrying SNMP octet indexes. The nested
 * builder writes straight into a single VimImpl instead of a copy, so build, reference and
 * toBuilder all hand back or change that same object. The Vims wrapper puts a list of these
 * records under a "vims" JSON key. The password can be read in from JSON, but its getter is
 * ignored on output, and toString masks it.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.record.VIM;
import com.obviro.rest.nfv.api.record.VimController;
import com.obviro.rest.nfv.api.record.builders.VimBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Set;
import org.apache.commons.lang.ObjectUtils;

/**
 * Cloud-VIM database element
 */
@SNMPTable("1.3.6.1.4.1.3477.36.15")
@JsonRootName("VIM")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class VimImpl extends GenericNfvEntity implements VIM {
  private static final long serialVersionUID = 5622258397371118481L;

  // Only url, serviceOid, cloudProvider and priority carry an octet index; the other fields have
  // none.
  @SNMPOctet(9)
  private String url;
  private String user;
  private String password;

  @SNMPOctet(10)
  @JsonProperty("service_oid")
  private String serviceOid;

  @SNMPOctet(11)
  @JsonProperty("cloud_provider")
  private String cloudProvider;
  @JsonProperty("private_network_space")
  private String privateNetworkSpace;
  @JsonProperty("shared_network_space")
  private String sharedNetworkSpace;

  @SNMPOctet(12)
  private int priority;

  // Written as text with milliseconds and a numeric zone offset rather than as an epoch number.
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
  private Date created;
  @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
  private Date updated;

  @JsonProperty("constraints")
  private Set<ConstraintImpl> constraints;

  // The JSON name sits on the field because getControllers is ignored by Jackson.
  @JsonProperty("backup_controllers")
  private Set<VimControllerImpl> backupControllers;

  /*
   * Accessors
   */

  @Override
  public String getUrl() { return url; }
  @Override
  public String getUser() { return user; }
  // Ignoring the getter while the setter keeps @JsonProperty lets JSON input set the password but
  // keeps it out of serialized output.
  @Override
  @JsonIgnore
  public String getPassword() { return password; }
  @Override
  public int getPriority() { return priority; }
  public String getServiceOid() { return serviceOid; }
  @Override
  public String getCloudProvider() { return cloudProvider; }
  @Override
  public String getPrivateNetworkSpace() { return privateNetworkSpace; }
  @Override
  public String getSharedNetworkSpace() { return sharedNetworkSpace; }

  @Override
  public Date getCreated() { return created; }
  @Override
  public Date getUpdated() { return updated; }

  // Hands out the backing set itself, which stays null until the builder's constraints method has
  // run.
  @Override
  public Set<? extends Constraint> getConstraints() { return constraints; }

  @Override
  @JsonIgnore
  public Set<? extends VimController> getControllers() { return backupControllers; }

  /*
   * Mutators
   */

  public void setUrl(final String url) { this.url = url; }
  public void setUser(final String user) { this.user = user; }
  @JsonProperty
  public void setPassword(final String password) { this.password = password; }
  public void setCloudProvider(final String cloudProvider) { this.cloudProvider = cloudProvider; }
  public void setServiceOid(final String serviceOid) { this.serviceOid = serviceOid; }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .omitNullValues()
        .add("oid", oid)
        .add("uuid", uuid)
        .add("name", name)
        .add("description", description)
        .add("url", url)
        .add("user", user)
        // mask the secret so it never ends up in logs
        .add("password", password != null ? "****" : null)
        .add("cloudProvider", cloudProvider)
        .add("priority", priority)
        .add("created", created)
        .add("updated", updated)
        .add("constraints", constraints)
        .add("backup_controllers", backupControllers)
        .toString();
  }

  // The builder wraps this instance itself, so its setters change this object rather than a copy.
  @Override
  public VimBuilder toBuilder() {
    return new VIMConcreteBuilder(this);
  }

  public static VimBuilder builder() {
    return new VIMConcreteBuilder();
  }

  // Orders by name; a VIM without a name sorts after every named one, and two VIMs without a
  // name compare as equal.
  @Override
  public int compareTo(VIM another){
    return ObjectUtils.compare(getName(), another.getName(), true);
  }

  /*
   * VIMBuilder
   */

  public static class VIMConcreteBuilder extends BasicBuilder<VIM, VIMConcreteBuilder> implements VimBuilder {
    /**
     * The one instance that every builder method mutates and that build and reference return.
     */
    VimImpl v = null;

    public VIMConcreteBuilder() {
      v = new VimImpl();
    }

    /**
     * The cast means only VimImpl instances are accepted; any other VIM implementation throws
     * ClassCastException.
     */
    public VIMConcreteBuilder(final VIM in) {
      v = (VimImpl)in;
    }

    /**
     * Does no checking or copying, so later builder calls still change the object already
     * returned.
     */
    @Override
    public VIM build() {
      return v;
    }

    @Override
    public VimBuilder from(final VIM in) {
      // Switches the builder to another instance, and later calls write into that instance
      // instead.
      v = (VimImpl)in;
      return this;
    }

    @Override
    public VimBuilder cloudId(String cloudId) {
      // The cloud id is stored as the entity name, so it drives compareTo ordering and the name
      // shown by toString.
      v.name = cloudId;
      return this;
    }

    @Override
    public VimBuilder privateNetworkSpace(String privateNetworkSpace) {
      v.privateNetworkSpace = privateNetworkSpace;
      return this;
    }

    @Override
    public VimBuilder sharedNetworkSpace(String sharedNetworkSpace) {
      v.sharedNetworkSpace = sharedNetworkSpace;
      return this;
    }

    @Override
    public VimBuilder url(String url) {
      v.url = url;
      return this;
    }

    @Override
    public VimBuilder user(String user) {
      v.user = user;
      return this;
    }

    @Override
    public VimBuilder password(String password) {
      v.password = password;
      return this;
    }

    @Override
    public VimBuilder priority(int priority) {
      v.priority = priority;
      return this;
    }
    
    @Override
    public VimBuilder created(final Date timestamp) {
      v.created = timestamp;
      return this;
    }

    @Override
    public VimBuilder updated(final Date timestamp) {
      v.updated = timestamp;
      return this;
    }

    @Override
    public VimBuilder cloudProvider(String cloudProvider) {
      v.cloudProvider = cloudProvider;
      return this;
    }

    @Override
    public VimBuilder constraints(final Set<Constraint> characteristics) {
      // Each call replaces the set instead of adding to it; a null argument leaves an empty set
      // rather than null, and elements that are not ConstraintImpl throw ClassCastException.
      v.constraints = Sets.newHashSet();
      if(characteristics != null) {
        for(Constraint c : characteristics) {
          v.constraints.add((ConstraintImpl)c);
        }
      }
      return this;
    }

    @Override
    public VimBuilder controllers(Set<VimController> controllers) {
      // Same rules as constraints: the set is replaced each call, null gives an empty set, and
      // every element must be a VimControllerImpl.
      v.backupControllers = Sets.newHashSet();
      if(controllers != null){
        for(VimController c : controllers){
          v.backupControllers.add((VimControllerImpl)c);
        }
      }
      return this;
    }

    @Override
    public VIM reference() {
      return v;
    }
  }

  public static class Vims extends ListResult<VimImpl> {
    private static final long serialVersionUID = 1L;

    @JsonProperty("vims")
    private List<VimImpl> list;

    /**
     * Gives the ListResult base the list that Jackson reads from and writes to "vims".
     */
    protected List<VimImpl> value() {
      return list;
    }

    /**
     * A null input gives a wrapper holding an empty list; the elements are cast, not copied, so a
     * non-VimImpl element throws. For example, two VIMs give a list of those same two objects.
     */
    public static Vims from(List<VIM> vimList) {
      Vims wrapper = new Vims();
      wrapper.list = Lists.newArrayList();
      if(vimList != null) {
        for(VIM v: vimList) {
          wrapper.list.add((VimImpl)v);
        }
      }
      return wrapper;
    }
  }
}
