/*
 * Holds one network service status change (foreign id, status, message, timestamp) on top of the
 * shared entity fields, and Jackson writes it out as snake_case JSON. Fields are written only by
 * the nested builder and read through the getters. builder() wraps a fresh instance and
 * toBuilder() wraps this one. Either way each setter writes straight into that wrapped object, and
 * build() hands back the same object, so no copy is made at any step.
 */
package com.obviro.rest.nfv.domain.notification;

import com.obviro.rest.nfv.api.notification.ServiceChangeNotification;
import com.obviro.rest.nfv.api.notification.builders.ServiceChangeNotificationBuilder;
import com.obviro.rest.nfv.api.record.NetworkServiceStatus;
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
 * With root wrapping turned on, the object is nested under "service_change". The naming strategy
 * turns foreignId into foreign_id, and the property order puts the inherited name, oid, uuid and
 * description ahead of the rest.
 */
@JsonRootName("service_change")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class ServiceChangeNotificationImpl extends GenericNfvEntity implements ServiceChangeNotification {

    private static final long serialVersionUID = 3837876977693542273L;
    private String foreignId;
    private String message;
    private NetworkServiceStatus status;

    // The timestamp is written as a string rather than a number: date and time down to
    // milliseconds, followed by a numeric zone offset such as +0100.
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date timestamp;

    public String getForeignId() {
        return foreignId;
    }


    public String getMessage() {
        return message;
    }


    public NetworkServiceStatus getStatus() {
        return status;
    }


    public Date getTimestamp() {
        return timestamp;
    }


    @Override
    public String toString() {
        // omitNullValues drops every unset field, so an instance with only status set prints just
        // the class name and status. The labels match the JSON property names.
        return Objects.toStringHelper(this).omitNullValues()
                .add("oid", oid)
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("foreign_id", foreignId)
                .add("status", status)
                .add("message", message)
                .add("timestamp", timestamp)
                .toString();
    }

    @Override
    public ServiceChangeNotificationBuilder toBuilder() {
        // The builder wraps this very instance, so its setters change this object in place.
        return new ServiceChangeNotificationImpl.ServiceChangeNotificationConcreteBuilder(this);
    }

    public static ServiceChangeNotificationBuilder builder() {
        return new ServiceChangeNotificationImpl.ServiceChangeNotificationConcreteBuilder();
    }

    public static class ServiceChangeNotificationConcreteBuilder
            extends BasicBuilder<ServiceChangeNotification, ServiceChangeNotificationConcreteBuilder>
            implements ServiceChangeNotificationBuilder {

        /**
         * The instance that every setter writes into and that build() and reference() return.
         */
        ServiceChangeNotificationImpl n = null;

        public ServiceChangeNotificationConcreteBuilder() {
            n = new ServiceChangeNotificationImpl();
        }

        public ServiceChangeNotificationConcreteBuilder(ServiceChangeNotification in) {
            // Passing another implementation throws ClassCastException. Passing null leaves n
            // null, so the first setter call throws NullPointerException.
            n = (ServiceChangeNotificationImpl) in;
        }

        /**
         * Returns the live instance rather than a copy, so setter calls made after build() still
         * change the returned object.
         */
        public ServiceChangeNotification build() {
            return n;
        }

        /**
         * Rebinds the builder to another instance. Later setters no longer touch the previous one,
         * which keeps the values it already has.
         */
        public ServiceChangeNotificationBuilder from(ServiceChangeNotification in) {
            n = (ServiceChangeNotificationImpl) in;
            return this;
        }

        public ServiceChangeNotification reference() {
            return n;
        }

        public ServiceChangeNotificationBuilder foreignId(String foreignId) {
            n.foreignId = foreignId;
            return this;
        }

        public ServiceChangeNotificationBuilder status(NetworkServiceStatus status) {
            n.status = status;
            return this;
        }

        public ServiceChangeNotificationBuilder message(String message) {
            n.message = message;
            return this;
        }

        public ServiceChangeNotificationBuilder timestamp(Date timestamp) {
            n.timestamp = timestamp;
            return this;
        }

    }
}
