/*
 * Holds one change to a single VDU: its status, the job state and a message, plus the ids of the
 * owning VNF, its manager, the VIM and the virtual machine, all on top of the shared entity
 * fields. Jackson serializes it as snake_case JSON. It is filled only through the nested builder,
 * whose setters write straight into one wrapped instance and return that same instance from
 * build(). The VNF change notification keeps a list of these, which is why its builder casts
 * elements to this concrete class.
 */
package com.obviro.rest.nfv.domain.notification;

import com.obviro.rest.nfv.api.job.JobState;
import com.obviro.rest.nfv.api.notification.VduChangeNotification;
import com.obviro.rest.nfv.api.notification.builders.VduChangeNotificationBuilder;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

import java.util.Date;

/**
 * Under root wrapping the object sits under "vdu_change". The camelCase fields become names such
 * as vnfm_id and virtual_machine_id, and the inherited name, oid, uuid and description are written
 * first.
 */
@JsonRootName("vdu_change")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class VduChangeNotificationImpl
        extends GenericNfvEntity
        implements VduChangeNotification {
    private static final long serialVersionUID = -2500717643904622040L;

    private String foreignId;
    private String vnfmId;
    private String vnfId;
    private String virtualMachineId;
    private String vimId;
    private String message;
    // jobState and status are set separately, so a notification may carry either one, both or
    // neither.
    private JobState jobState;
    private VduStatus status;

    // Serialized as text with millisecond precision and a numeric zone offset, instead of the
    // default epoch number.
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date timestamp;

    public String getForeignId() {
        return foreignId;
    }

    public String getVnfId() {
        return vnfId;
    }

    public String getVimId() {
        return vimId;
    }

    public String getVirtualMachineId() {
        return virtualMachineId;
    }

    public String getVnfmId() {
        return vnfmId;
    }

    public String getMessage() {
        return message;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    public JobState getJobState() {
        return jobState;
    }

    public VduStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        // Null fields are left out, so a VDU change that only has vnf_id and status prints just
        // those two.
        return Objects.toStringHelper(this).omitNullValues()
                .add("oid", oid)
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vnfm_id", vnfmId)
                .add("foreign_id", foreignId)
                .add("vnf_id", vnfId)
                .add("virtual_machine_id", virtualMachineId)
                .add("vim_id", vimId)
                .add("message", message)
                .add("status", status)
                .add("job_state", jobState)
                .add("timestamp", timestamp)
                .toString();
    }

    @Override
    public VduChangeNotificationBuilder toBuilder() {
        // Shares this object with the builder, so edits made through it show up here immediately.
        return new VduChangeNotificationImpl.VduChangeNotificationConcreteBuilder(this);
    }

    public static VduChangeNotificationBuilder builder() {
        return new VduChangeNotificationImpl.VduChangeNotificationConcreteBuilder();
    }

    public static class VduChangeNotificationConcreteBuilder
            extends BasicBuilder<VduChangeNotification, VduChangeNotificationConcreteBuilder>
            implements VduChangeNotificationBuilder {

        /**
         * The target of every setter. It is replaced only by the constructors and from().
         */
        VduChangeNotificationImpl n = null;

        public VduChangeNotificationConcreteBuilder() {
            n = new VduChangeNotificationImpl();
        }

        public VduChangeNotificationConcreteBuilder(VduChangeNotification in) {
            // Assumes the argument is this concrete class, otherwise ClassCastException. A null
            // argument makes every later setter throw NullPointerException.
            n = (VduChangeNotificationImpl) in;
        }

        public VduChangeNotification build() {
            // build() and reference() return the same object, and later setters keep mutating it.
            return n;
        }

        public VduChangeNotificationBuilder from(VduChangeNotification in) {
            // Points the builder at a different instance without copying values from the current
            // one.
            n = (VduChangeNotificationImpl) in;
            return this;
        }

        public VduChangeNotification reference() {
            return n;
        }

        public VduChangeNotificationBuilder foreignId(String foreignId){
            n.foreignId = foreignId;
            return this;
        }

        public VduChangeNotificationBuilder vnfmId(String vnfmId) {
            n.vnfmId = vnfmId;
            return this;
        }

        public VduChangeNotificationBuilder message(String message){
            n.message = message;
            return this;
        }

        public VduChangeNotificationBuilder timestamp(Date timestamp) {
            n.timestamp = timestamp;
            return this;
        }

        public VduChangeNotificationBuilder jobState(JobState jobState) {
            n.jobState = jobState;
            return this;
        }

        public VduChangeNotificationBuilder status(VduStatus status) {
            n.status = status;
            return this;
        }

        public VduChangeNotificationBuilder vnfId(String vnfId) {
            n.vnfId = vnfId;
            return this;
        }

        public VduChangeNotificationBuilder vimId(String vimId) {
            n.vimId = vimId;
            return this;
        }

        /**
         * The parameter is stored as virtualMachineId, and that is the field toString and JSON
         * report.
         */
        public VduChangeNotificationBuilder virtualMachineId(String machineId) {
            n.virtualMachineId = machineId;
            return this;
        }

    }
}
