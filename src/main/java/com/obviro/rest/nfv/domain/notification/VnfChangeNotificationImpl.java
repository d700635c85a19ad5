/*
 * Holds one change to a VNF: its status, a message, its address and the id of its manager,
 * together with a list of the VDU change notifications that belong to it. Jackson serializes it as
 * snake_case JSON with the VDU entries nested inside. The nested builder writes straight into one
 * wrapped instance and returns it from build(). Its vduChanges setter casts each element to
 * VduChangeNotificationImpl, so only VDU notifications built by that class can be attached.
 */
package com.obviro.rest.nfv.domain.notification;

import com.obviro.rest.nfv.api.notification.VduChangeNotification;
import com.obviro.rest.nfv.api.notification.VnfChangeNotification;
import com.obviro.rest.nfv.api.notification.builders.VnfChangeNotificationBuilder;
import com.obviro.rest.nfv.api.record.VnfStatus;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;

/**
 * Wrapped under "vnf_change" when root wrapping is on. Fields become snake_case (vnf_address,
 * vnfm_id), and the inherited name, oid, uuid and description come first.
 */
@JsonRootName("vnf_change")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class VnfChangeNotificationImpl
        extends GenericNfvEntity
        implements VnfChangeNotification {
    private static final long serialVersionUID = 4801332996731852229L;

    private String foreignId;
    private String vnfAddress;
    private String vnfmId;
    private String message;
    private VnfStatus status;

    // The list is typed to the concrete class so Jackson has a concrete type for each nested VDU
    // entry. It stays null until vduChanges() is called.
    private List<VduChangeNotificationImpl> vduNotifications;

    // Written as a formatted string with milliseconds and a numeric zone offset.
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date timestamp;

    public String getForeignId() {
        return foreignId;
    }

    public String getVnfmId() {
        return vnfmId;
    }

    public String getVnfAddress() {
        return vnfAddress;
    }

    public String getMessage() {
        return message;
    }

    public VnfStatus getStatus() {
        return status;
    }

    @Override
    public List<? extends VduChangeNotification> getVduNotifications() {
        return vduNotifications;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // The nested list is printed with each VDU notification's own toString. Unset fields,
        // including a list that was never assigned, are skipped.
        return Objects.toStringHelper(this).omitNullValues()
                .add("oid", oid)
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vnfm_id", vnfmId)
                .add("foreign_id", foreignId)
                .add("vnf_address", vnfAddress)
                .add("vdu_changes", vduNotifications)
                .add("status", status)
                .add("message", message)
                .add("timestamp", timestamp)
                .toString();
    }

    @Override
    public VnfChangeNotificationBuilder toBuilder() {
        // The builder edits this object in place; it is not a copy.
        return new VnfChangeNotificationImpl.VnfChangeNotificationConcreteBuilder(this);
    }

    public static VnfChangeNotificationBuilder builder() {
        return new VnfChangeNotificationImpl.VnfChangeNotificationConcreteBuilder();
    }

    public static class VnfChangeNotificationConcreteBuilder
            extends BasicBuilder<VnfChangeNotification, VnfChangeNotificationConcreteBuilder>
            implements VnfChangeNotificationBuilder {

        /**
         * The single instance that all setters fill and that build() returns.
         */
        VnfChangeNotificationImpl n = null;

        public VnfChangeNotificationConcreteBuilder() {
            n = new VnfChangeNotificationImpl();
        }

        public VnfChangeNotificationConcreteBuilder(VnfChangeNotification in) {
            // Throws ClassCastException for any other implementation. A null argument leaves n
            // null, so the setters fail.
            n = (VnfChangeNotificationImpl) in;
        }

        public VnfChangeNotification build() {
            return n;
        }

        public VnfChangeNotificationBuilder from(VnfChangeNotification in) {
            // Switches the builder to another instance. The old one keeps whatever was already set
            // on it.
            n = (VnfChangeNotificationImpl) in;
            return this;
        }

        public VnfChangeNotification reference() {
            return n;
        }

        public VnfChangeNotificationBuilder foreignId(String foreignId){
            n.foreignId = foreignId;
            return this;
        }

        public VnfChangeNotificationBuilder vnfmId(String vnfmId) {
            n.vnfmId = vnfmId;
            return this;
        }

        public VnfChangeNotificationBuilder vnfAddress(String vnfAddress) {
            n.vnfAddress = vnfAddress;
            return this;
        }

        public VnfChangeNotificationBuilder status(VnfStatus status) {
            n.status = status;
            return this;
        }

        public VnfChangeNotificationBuilder message(String message) {
            n.message = message;
            return this;
        }

        public VnfChangeNotificationBuilder timestamp(Date timestamp) {
            n.timestamp = timestamp;
            return this;
        }

        public VnfChangeNotificationBuilder vduChanges(List<? extends VduChangeNotification> vduChanges) {
            // A new list replaces any earlier one on every call, so calling twice keeps only the
            // second batch. A null argument leaves an empty list rather than null.
            n.vduNotifications = Lists.newArrayList();
            if( vduChanges != null ) {
                for (VduChangeNotification cn : vduChanges) {
                    // Only the element references are copied into the new list. Later adds to the
                    // caller's list do not show up, but changes to the VDU objects themselves do.
                    // A non-Impl element throws ClassCastException, leaving the elements before it
                    // already in the list.
                    n.vduNotifications.add(((VduChangeNotificationImpl) cn));
                }
            }
            return this;
        }

    }
}
