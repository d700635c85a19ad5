/*
 * Describes one VNF component, tying a VNF id and a VDU id to a list of connection points, and
 * serializes it as snake_case JSON under the root name vnf_connection. Fields are written only
 * through the nested builder. toBuilder() wraps this same instance, so setter calls change it
 * directly and build() returns that object, while builder() starts from a new one.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.VnfComponent;
import com.obviro.rest.nfv.api.descriptor.VnfcConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.builders.VnfComponentBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.List;

@JsonRootName("vnf_connection")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid" ,"uuid", "description"})
public class VnfComponentImpl extends GenericNfvEntity implements VnfComponent {


    private static final long serialVersionUID = -188400708053169988L;
    @JsonProperty("vnf_id")
    private String vnfId;
    @JsonProperty("vdu_id")
    private String vduId;
    // Stored as VnfcConnectionPointImpl; the builder casts each element, so another
    // VnfcConnectionPoint implementation throws ClassCastException.
    @JsonProperty("connection_points")
    private List<VnfcConnectionPointImpl> connectionPoints;

    @Override
    public String getVnfId() {
        return vnfId;
    }

    @Override
    public String getVduId() {
        return vduId;
    }

    @Override
    public List<? extends VnfcConnectionPoint> getConnectionPoints() {
        return connectionPoints;
    }

    @Override
    public VnfComponentBuilder toBuilder() {
        return new VNFComponentConcreteBuilder(this);
    }

    public static VnfComponentBuilder builder(){
        return new VNFComponentConcreteBuilder();
    }

    // Edits the single VnfComponentImpl held in c. build() returns it without copying or
    // validation, so later setter calls keep changing the object already returned.
    public static class VNFComponentConcreteBuilder
            extends BasicBuilder<VnfComponent, VNFComponentConcreteBuilder>
            implements VnfComponentBuilder{

        public VNFComponentConcreteBuilder(){
            this.c = new VnfComponentImpl();
        }

        /**
         * Uses in directly, cast and not copied, so the builder edits the caller's object.
         */
        public VNFComponentConcreteBuilder(VnfComponent in){
            this.c = (VnfComponentImpl) in;
        }

        @Override
        protected VnfComponent reference() {
            return this.c;
        }

        //reference implementation
        VnfComponentImpl c;


        @Override
        public VnfComponent build() {
            return this.c;
        }

        /**
         * Replaces the target, and setters applied before the switch stay on the previous object.
         */
        @Override
        public VnfComponentBuilder from(VnfComponent in) {
            this.c = (VnfComponentImpl) in;
            return this;
        }

        @Override
        public VnfComponentBuilder vnfId(String vnfId) {
            this.c.vnfId = vnfId;
            return this;
        }

        @Override
        public VnfComponentBuilder vduId(String vduId) {
            this.c.vduId = vduId;
            return this;
        }

        /**
         * Always installs a fresh list, so a list obtained earlier from getConnectionPoints is
         * left as it was. Null input gives an empty list, not null.
         */
        @Override
        public VnfComponentBuilder connectionPoints(List<VnfcConnectionPoint> connectionPoints) {
            this.c.connectionPoints = Lists.newArrayList();
            if (connectionPoints != null) {
                for (VnfcConnectionPoint cp : connectionPoints) {
                    this.c.connectionPoints.add((VnfcConnectionPointImpl) cp);
                }
            }
            return this;
        }
    }

    // omitNullValues leaves unset fields out of the text, so a component built with only a vduId
    // prints just that field.
    @Override
    public String toString() {
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vnf_id", vnfId)
                .add("vdu_id", vduId)
                .add("connection_points", connectionPoints)
                .toString();
    }
}
