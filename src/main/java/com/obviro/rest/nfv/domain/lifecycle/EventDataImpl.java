/*
 * Holds the data attached to a lifecycle event (descriptor, record and flavor ids, an event type
 * and a list of named data values) and serializes it to JSON under the event_data root with
 * lower-case underscore names. The nested builder reads and writes one wrapped instance directly.
 * builder() starts a new instance, and toBuilder() wraps this object, so its setters change the
 * original and build() returns it rather than a copy. The add and remove methods treat the data
 * values as keyed by name.
 */
package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.lifecycle.EventData;
import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;
import com.obviro.rest.nfv.api.lifecycle.builders.EventDataBuilder;
import com.obviro.rest.nfv.api.record.Builders;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.transport.attributes.DataType;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;

/**
  * Provides details associated with life-cycle management events.
  * @see com.obviro.rest.nfv.api.lifecycle.EventData
  * @see com.obviro.rest.nfv.api.lifecycle.LifecycleEventType
  * @see com.obviro.rest.nfv.domain.common.DataValueImpl
  */
@JsonRootName("event_data")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class EventDataImpl extends GenericNfvEntity implements EventData {
	
	private static final long serialVersionUID = 4517440370796471586L;
	
	@JsonProperty("descriptor_id")
	private String descriptorId;
	
	@JsonProperty("record_id")
	private String recordId;
	
	@JsonProperty("flavor_id")
	private String flavorId;
	
	@JsonProperty("event_type")
	private LifecycleEventType eventType;
	
	// Package-private and typed as the concrete DataValueImpl, so every builder path that fills it
	// casts incoming NfvDataValue objects. It stays null until dataValues or add runs.
	@JsonProperty("data_values")
	List<DataValueImpl> dataValues;

	@Override
	public String getDescriptorId() {
		return descriptorId;
	}

	@Override
	public String getRecordId() {
		return recordId;
	}

	@Override
	public LifecycleEventType getEventType() {
		return eventType;
	}

	@Override
	public List<? extends NfvDataValue> getDataValues() {
		return dataValues;
	}
	
	@Override
	public EventDataBuilder toBuilder() {
		return new EventDataConcreteBuilder(this);
	}

	public static EventDataBuilder builder() {
		return new EventDataConcreteBuilder();
	}

	// Event type is not printed, and omitNullValues drops unset fields, so an instance with only a
	// name set prints as EventDataImpl{name=...}.
	@Override
	public String toString() {
		return Objects.toStringHelper(this).omitNullValues()
				.add("name", name)
				.add("description", description)
				.add("oid", oid)
				.add("uuid", uuid)
				.add("record_id", recordId)
				.add("descriptor_id", descriptorId)
				.add("flavor_id", flavorId)
				.add("data_values", dataValues)
				.toString();
	}
	
	// The builder keeps no state besides d. Repeated build() calls return the same object, and
	// setters called after build() still change it.
	static class EventDataConcreteBuilder extends 
		BasicBuilder<EventData, EventDataConcreteBuilder> 
		implements
			EventDataBuilder {
		
		EventDataImpl d = null;
		public EventDataConcreteBuilder() {
			d = new EventDataImpl();
		};
	
		/**
		 * Casts rather than copies. An EventData that is not an EventDataImpl throws
		 * ClassCastException, and later edits land on the caller's object.
		 */
		public EventDataConcreteBuilder(EventData in) {
			d = (EventDataImpl)in;
		}

		@Override
		public EventData build() {
			return d;
		}
		
		@Override
		public EventDataBuilder from(EventData in) {
			this.d = (EventDataImpl)in;
			return this;
		}

		@Override
		public EventDataBuilder descriptorId(String descriptorId) {
			d.descriptorId = descriptorId;
			return this;
		}

		@Override
		public EventDataBuilder recordId(String recordId) {
			d.recordId = recordId;
			return this;
		}
		
		@Override
		public EventDataBuilder flavorId(String flavorId){
			d.flavorId = flavorId;
			return this;
		}
		

		@Override
		public EventDataBuilder eventType(LifecycleEventType type) {
			d.eventType = type;
			return this;
		}

		@Override
		public EventDataBuilder dataValues(List<NfvDataValue> values) {
			d.dataValues = Lists.newArrayList();
			if(values != null){
				for(NfvDataValue dv : values){
					d.dataValues.add((DataValueImpl)dv);
				}
			}
			return this;
		}

		/**
		 * Scans for the first entry whose name equals the given one and passes the value to that
		 * entry's builder, returning without appending. Only when no entry matches does it build a
		 * new value through Builders and append it. For example, add("cpu", 2) followed by
		 * add("cpu", 4) leaves one entry named cpu.
		 */
		@Override
		public EventDataBuilder add(String name, Object value) {
			if(d.dataValues == null)
				d.dataValues = Lists.newArrayList();
			Iterator<DataValueImpl> iter = d.dataValues.iterator();		
			while(iter.hasNext()){
				NfvDataValue item = iter.next();
				if(item.getName().equals(name)){
					item.toBuilder().name(name).value(value);
					return this;
				}
			}
			NfvDataValue dv = Builders.dataValue().name(name).value(value).build();
			d.dataValues.add((DataValueImpl)dv);
			return this;
		}
		
		/**
		 * Works like the two-argument add, but also sets the data type on the matched entry or the
		 * new one.
		 */
		@Override
		public EventDataBuilder add(String name, Object value, DataType type) {
			if(d.dataValues == null)
				d.dataValues = Lists.newArrayList();
			Iterator<DataValueImpl> iter = d.dataValues.iterator();		
			while(iter.hasNext()){
				NfvDataValue item = iter.next();
				if(item.getName().equals(name)){
					item.toBuilder().name(name).dataType(type).value(value);
					return this;
				}
			}
			NfvDataValue dv = Builders.dataValue().name(name).dataType(type).value(value).build();
			d.dataValues.add((DataValueImpl)dv);
			return this;
		}
		
		/**
		 * Unlike add, it keeps scanning after a match, so every entry with that name goes. Removal
		 * goes through the iterator so the loop can continue. A null name or an unset list does
		 * nothing.
		 */
		@Override
		public EventDataBuilder remove(String name) {
			if(d.dataValues != null && name != null){
				Iterator<DataValueImpl> iter = d.dataValues.iterator();	
				while(iter.hasNext()){
					NfvDataValue item = iter.next();
					if(item.getName().equals(name)){
						iter.remove();
					}
				}
			}
			return this;
		}

		@Override
		protected EventData reference() {
			return d;
		}
	}

}
