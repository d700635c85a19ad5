/*
 * Describes one reservation of CPU, memory and disk on a named hypervisor for a VNF and one of its
 * VDU records, serialized to JSON under the root name "reservation". As with the other entities,
 * the nested builder writes straight into a single shared instance and build() returns that
 * instance. The nested Reservations type, together with the static from(List), wraps a list of
 * reservations as a ListResult serialized under "reservations". Ordering uses cloudId only.
 */
package com.obviro.rest.nfv.domain.nfvi;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.nfvi.Reservation;
import com.obviro.rest.nfv.api.nfvi.builders.ReservationBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

import java.util.Date;
import java.util.List;
import org.apache.commons.lang.ObjectUtils;

@JsonRootName("reservation")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class ReservationImpl extends GenericNfvEntity implements 
Reservation {

    private static final long serialVersionUID = -2563753995871118545L;

    @JsonProperty("cloud_id")
    private String cloudId;

    @JsonProperty("hypervisor_name")
    private String hypervisorName;

    // Has no explicit annotation; the snake_case naming strategy still serializes it as
    // "namespace".
    private String namespace;

    @JsonProperty("vnf_id")
    private String vnfId;

    @JsonProperty("vdu_record_id")
    private String vduRecordId;

    @JsonProperty("cpu")
    private int cpu;

    // The JSON key is memory_total even though the field, getter and builder method are called
    // memory, and toString labels it "memory".
    @JsonProperty("memory_total")
    private int memory;

    @JsonProperty("disk")
    private int disk;
    
    // Same string date pattern as the hypervisor stats dates, with milliseconds and a numeric zone
    // offset.
    @JsonProperty("reservation_date")
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date reservationDate;
    

    public String getCloudId() {
        return cloudId;
    }

    public String getHypervisorName() {
        return hypervisorName;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getVnfId() {
        return vnfId;
    }

    public String getVduRecordId() {
        return vduRecordId;
    }

    public int getCpu() {
        return cpu;
    }

    public int getMemory() {
        return memory;
    }

    public int getDisk() {
        return disk;
    }

    public Date getReservationDate() {
        return reservationDate;
    }

    // The builder wraps this instance itself, so its setters modify this reservation in place.
    public ReservationBuilder toBuilder() {
        return new ReservationConcreteBuilder(this);
    }

    public static ReservationBuilder builder() {
        return new ReservationConcreteBuilder();
    }

    // Compares cloudId only, with nulls sorting first, so reservations in the same cloud compare
    // as 0 whatever their VNF or hypervisor.
    @Override
    public int compareTo(Reservation another) {
        return ObjectUtils.compare(cloudId, another.getCloudId());
    }

    public static class ReservationConcreteBuilder
            extends
            BasicBuilder<Reservation, ReservationConcreteBuilder>
            implements ReservationBuilder {

        private ReservationImpl m;

        public ReservationConcreteBuilder() {
            m = new ReservationImpl();
        }

        /**
         * Only ReservationImpl is accepted; any other Reservation implementation throws
         * ClassCastException on the cast.
         */
        public ReservationConcreteBuilder(Reservation in) {
            m = (ReservationImpl) in;
        }

        @Override
        public ReservationBuilder from(Reservation in) {
            m = (ReservationImpl) in;
            return this;
        }

        @Override
        public Reservation build() {
            return m;
        }

        @Override
        protected Reservation reference() {
            return m;
        }

        @Override
        public ReservationBuilder hypervisor(String hypervisorName) {
            m.hypervisorName = hypervisorName;
            return this;
        }

        @Override
        public ReservationBuilder cloudId(String cloudId) {
            m.cloudId = cloudId;
            return this;
        }

        @Override
        public ReservationBuilder namespace(String namespace) {
            m.namespace = namespace;
            return this;
        }

        @Override
        public ReservationBuilder vnfId(String vnfId) {
            m.vnfId = vnfId;
            return this;
        }

        /**
         * Stores the value as vduRecordId, serialized as vdu_record_id.
         */
        @Override
        public ReservationBuilder vdu(String vdu) {
            m.vduRecordId = vdu;
            return this;
        }

        @Override
        public ReservationBuilder cpu(int cpu) {
            m.cpu = cpu;
            return this;
        }

        @Override
        public ReservationBuilder memory(int memory) {
            m.memory = memory;
            return this;
        }

        @Override
        public ReservationBuilder disk(int disk) {
            m.disk = disk;
            return this;
        }

        /**
         * Sets reservationDate; the name of this method does not follow the field's.
         */
        @Override
        public ReservationBuilder reserved(Date reservationDate) {
            m.reservationDate = reservationDate;
            return this;
        }

    }

    // Null strings and the date are omitted, while cpu, memory and disk always print, showing 0
    // when unset.
    public String toString() {
        return Objects.toStringHelper(this).omitNullValues()
                .add("uuid", uuid).add("name", name).add("description", description)
                .add("vnf_id", vnfId).add("vdu_record_id", vduRecordId).add("cloud_id", cloudId).add("namespace", namespace)
                .add("hypervisor_name", hypervisorName).add("cpu", cpu).add("memory", memory).add("disk", disk).add("reservation_date", reservationDate)
                .toString();
    }

    // Lets ListResult reach the wrapped list through value(). Jackson reads and writes the list
    // under the "reservations" key.
    public static class Reservations extends ListResult<Reservation> {
        private static final long serialVersionUID = 1L;
        
        @JsonProperty("reservations")
        private List<Reservation> list;

        protected List<Reservation> value() {

            return list;
        }

    }

    // Stores the caller's list reference unchanged, with no copy, so later changes to items show
    // through the wrapper. A null argument leaves value() returning null.
    public static Reservations from(List<Reservation> items) {
        Reservations wrapper = new Reservations();
        wrapper.list = items;
        return wrapper;
    }

}
