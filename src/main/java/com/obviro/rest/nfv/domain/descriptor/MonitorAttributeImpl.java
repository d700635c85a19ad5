/*
 * Describes a monitored attribute: its foreign id, owner and units, its polling type and metric
 * type, a composite flag, numeric value and version bounds, and a parent type, plus the name and
 * other fields of the base entity. Each field is named explicitly for Jackson, for example
 * minValue as min_value, and the type is written under the root monitor_attribute. The nested
 * builder either creates a new attribute or, through toBuilder() or from(), writes straight into
 * an existing one, and build() hands back that same object. Sorting uses the name only.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.MonitorAttribute;
import com.obviro.rest.nfv.api.descriptor.ObjectType;
import com.obviro.rest.nfv.api.descriptor.PollingAttributeType;
import com.obviro.rest.nfv.api.descriptor.PollingMetricType;
import com.obviro.rest.nfv.api.descriptor.builders.MonitorAttributeBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import org.apache.commons.lang.ObjectUtils;

@JsonRootName("monitor_attribute")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class MonitorAttributeImpl extends GenericNfvEntity implements
		MonitorAttribute {

	private static final long serialVersionUID = 371653325782562863L;

	// These explicit names match what the underscore naming strategy would produce anyway, so
	// foreignId becomes foreign_id either way.
	@JsonProperty("foreign_id")
	private String foreignId;
	@JsonProperty("owner")
	private String owner;
	@JsonProperty("units")
	private String units;
	@JsonProperty("type")
	private PollingAttributeType type;
	@JsonProperty("metric_type")
	private PollingMetricType metricType;
	// This is a primitive boolean, so it is false unless the builder sets it and is never null in
	// the output.
	@JsonProperty("composite")
	private boolean composite;
	// Bounds are held as Number and accepted exactly as given, including null, so any numeric
	// subtype fits here.
	@JsonProperty("min_value")
	private Number minValue;
	@JsonProperty("max_value")
	private Number maxValue;
	@JsonProperty("min_version")
	private Number minVersion;
	@JsonProperty("max_version")
	private Number maxVersion;
	@JsonProperty("parent_type")
	private ObjectType parentType;

	@Override
	public MonitorAttributeBuilder toBuilder() {
		return new MonitorAttributeConcreteBuilder(this);
	}

	public static MonitorAttributeBuilder builder() {
		return new MonitorAttributeConcreteBuilder();
	}

	@Override
	public String getForeignId() {
		return foreignId;
	}

	@Override
	public String getOwner() {
		return owner;
	}

	@Override
	public String getUnits() {
		return units;
	}

	@Override
	public PollingAttributeType getType() {
		return type;
	}

	@Override
	public PollingMetricType getMetricType() {
		return metricType;
	}

	@Override
	public boolean isComposite() {
		return composite;
	}

	@Override
	public Number getMinValue() {
		return minValue;
	}

	@Override
	public Number getMaxValue() {
		return maxValue;
	}

	@Override
	public Number getMinVersion() {
		return minVersion;
	}

	@Override
	public Number getMaxVersion() {
		return maxVersion;
	}

	@Override
	public ObjectType getParentType() {
		return parentType;
	}

	// Orders by name only. A null name sorts after a set one, and two null names compare as
	// equal.
	@Override
	public int compareTo(MonitorAttribute o) {
		return ObjectUtils.compare(getName(), o.getName(), true);
	}

	public static class MonitorAttributeConcreteBuilder extends
			BasicBuilder<MonitorAttribute, MonitorAttributeConcreteBuilder>
			implements MonitorAttributeBuilder {

		/**
		 * The attribute under construction. Setters write into it directly, so after toBuilder()
		 * the original attribute is the one that changes.
		 */
		private MonitorAttributeImpl ma;

		public MonitorAttributeConcreteBuilder() {
			ma = new MonitorAttributeImpl();
		}

		public MonitorAttributeConcreteBuilder(MonitorAttribute in) {
			// Any MonitorAttribute that is not a MonitorAttributeImpl makes this cast, and the one
			// in from(), throw ClassCastException.
			ma = (MonitorAttributeImpl) in;
		}

		@Override
		public MonitorAttributeBuilder from(MonitorAttribute in) {
			ma = (MonitorAttributeImpl) in;
			return this;
		}

		@Override
		public MonitorAttributeBuilder foreignId(String foreignId) {
			this.ma.foreignId = foreignId;
			return this;
		}

		@Override
		public MonitorAttributeBuilder owner(String owner) {
			this.ma.owner = owner;
			return this;
		}

		@Override
		public MonitorAttributeBuilder units(String units) {
			this.ma.units = units;
			return this;
		}

		@Override
		public MonitorAttributeBuilder type(PollingAttributeType type) {
			this.ma.type = type;
			return this;
		}

		@Override
		public MonitorAttributeBuilder metricType(PollingMetricType metricType) {
			this.ma.metricType = metricType;
			return this;
		}

		@Override
		public MonitorAttributeBuilder composite(boolean composite) {
			this.ma.composite = composite;
			return this;
		}

		/**
		 * minValue(0) stores an autoboxed Integer and minValue(0.5) stores a Double. getMinValue()
		 * returns that same object, so callers must handle whichever subtype was stored.
		 */
		@Override
		public MonitorAttributeBuilder minValue(Number minValue) {
			this.ma.minValue = minValue;
			return this;
		}

		@Override
		public MonitorAttributeBuilder maxValue(Number maxValue) {
			this.ma.maxValue = maxValue;
			return this;
		}

		@Override
		public MonitorAttributeBuilder minVersion(Number minVersion) {
			this.ma.minVersion = minVersion;
			return this;
		}

		@Override
		public MonitorAttributeBuilder maxVersion(Number maxVersion) {
			this.ma.maxVersion = maxVersion;
			return this;
		}

		@Override
		public MonitorAttributeBuilder parentType(ObjectType parentType) {
			this.ma.parentType = parentType;
			return this;
		}

		@Override
		public MonitorAttribute build() {
			return ma;
		}

		/**
		 * Returns the same instance that build() does.
		 */
		@Override
		protected MonitorAttribute reference() {
			return ma;
		}
	}
}
