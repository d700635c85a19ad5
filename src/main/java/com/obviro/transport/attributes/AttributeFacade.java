/*
 * Translates a business-component transport attribute into a transport-layer IAttribute, either
 * building a new one from its data type, name and display name or refreshing a given one in place.
 * createOrUpdate first copies the common state (description, value, valid values, properties,
 * extended properties and validation error) through updateInternal, then applies the extras chosen
 * by the data type. The two private helpers feed that common step: one turns the valid-value list
 * into Serializable elements, the other folds the set of validation errors into a single
 * AttributeValidationError.
 */
package com.obviro.transport.attributes;

import com.obviro.common.function.Functions;
import com.obviro.common.function.IFunction;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTDoubleAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTLongAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTMappedCodedValueAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTReferenceOIDAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTSetAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTStringAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttributeValidationError;
import com.obviro.runtime.OWSet;
import com.obviro.transport.attributes.type.ICodedValueAttribute;
import com.obviro.transport.attributes.type.IListAttribute;
import com.obviro.transport.attributes.type.INumberAttribute;
import com.obviro.transport.attributes.type.IReferenceOIDAttribute;
import com.obviro.transport.attributes.type.IStringAttribute;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AttributeFacade {
	/**
	 * Casts each valid value to Serializable and keeps null as null; a value that is not
	 * Serializable throws ClassCastException, and this happens outside the try block in
	 * createOrUpdate.
	 */
	static final IFunction<Object, Serializable> TO_VV = new IFunction<Object, Serializable>() {

		public Serializable apply(final Object t) {
			if (t == null)
				return null;
			else {
				return (Serializable) t;
			}
		}
	};

	/**
	 * Returns null without touching tAttribute when the transport attribute has no data type;
	 * otherwise returns tAttribute itself when one is given, or a new attribute created for the
	 * data type.
	 */
	public static <T extends Serializable> IAttribute createOrUpdate(final OWBCDTAttribute attribute, IAttribute tAttribute) {
		if (attribute.getDataType() == null) {
			return null;
		}


		final AbstractAttribute retAttribute = (tAttribute == null)
				? (AbstractAttribute) Attribute.create(attribute.getDataType(), attribute.getName(), attribute.getDisplayName())
				: (AbstractAttribute) tAttribute;

		if (attribute.getDataType() == DataType.SET){
			// A SET value is unwrapped from its OWSet to the underlying collection, and a null
			// value becomes an empty list instead of null.
			retAttribute.updateInternal(
					attribute.getDescription(),
					attribute.getValue() == null ? Lists.newArrayList() : ((OWSet)attribute.getValue()).getCollection(),
					processValidValues(attribute),
					attribute.getAttributeProperties(),
					attribute.getAttributeExtendedProperties(),
					processError(attribute));

			((IListAttribute)retAttribute).setElementType( ((OWBCDTSetAttr)attribute).getSetDataType());
			// Without a template only the element type is set; with one, the template's own
			// transport attribute becomes the list's template.
			if (((OWBCDTSetAttr) attribute).getTemplateAttr() != null){
				((IListAttribute)retAttribute).setTemplate( ((OWBCDTAttribute)((OWBCDTSetAttr) attribute).getTemplateAttr()).getTransportAttribute());
			}
		}
		else {
			retAttribute.updateInternal(
					attribute.getDescription(),
					(Serializable) attribute.getInternalValue(),
					processValidValues(attribute),
					attribute.getAttributeProperties(),
					attribute.getAttributeExtendedProperties(),
					processError(attribute));
		}

		try {
			// Cases share bodies: LONG and INT read long constraints, FLOAT, DECIMAL and DOUBLE
			// read double constraints, STRING and EXT_STRING add one described constraint; all
			// other types get nothing extra.
			switch (attribute.getDataType()){
				case OWOID:{
					((IReferenceOIDAttribute)retAttribute).setEntityType(((OWBCDTReferenceOIDAttr)attribute).getReferenceEntityType());
					((IReferenceOIDAttribute)retAttribute).setContextEntityType(((OWBCDTReferenceOIDAttr)attribute).getContextEntityType());
				}
				break;
				case LONG:
				case INT:{
					((INumberAttribute)retAttribute).setConstraints( (Map<Serializable, Long>) attribute.getProperty(OWBCDTLongAttr.CONSTRAINTS_ATTR_NAME));
						}
				break;
				case FLOAT:
				case DECIMAL:
				case DOUBLE:{
					((INumberAttribute)retAttribute).setConstraints( (Map<Serializable, Double>) attribute.getProperty(OWBCDTDoubleAttr.CONSTRAINTS_ATTR_NAME));
						}
				break;
				case STRING:
				case EXT_STRING:{
					((IStringAttribute)retAttribute).addConstraint( (String)attribute.getProperty(OWBCDTStringAttr.CONSTRAINT_DESC_ATTR_NAME), (String)attribute.getProperty(OWBCDTStringAttr.CONSTRAINT_ATTR_NAME));
						}
				break;
				case CODED_VALUE:{
					((ICodedValueAttribute)retAttribute).setValidValueMap( (Map<Serializable, String>)attribute.getProperty(OWBCDTMappedCodedValueAttr.VALID_VALUE_MAP_ATTR_NAME));
				}
				break;

			}
		}
		catch (ClassCastException e){
			// A mismatch between the data type and the attribute classes is printed, and the
			// attribute is still returned with its common state already applied.
			e.printStackTrace();
		}

		return retAttribute;
	}

	private static List<Serializable> processValidValues(final OWBCDTAttribute transportAttribute) {
		// Null and empty lists both become null, so the target never receives an empty valid-value
		// list from here.
		if (transportAttribute.getValidValues() == null || transportAttribute.getValidValues().isEmpty()) {
			return null;
		}
		return Functions.foreach(transportAttribute.getValidValues(), TO_VV, true);
	}

	private static IAttributeValidationError processError(final OWBCDTAttribute transportAttribute){
		if (transportAttribute.getValidationError() == null){
			return null;
		}
		final IOWBCDTAttributeValidationError error = transportAttribute.getValidationError();
		final Set<OWBCDTValidationError> errs = (Set<OWBCDTValidationError>) error.getValidationErrors();
		if (errs != null){
			// Example: errors with texts A then B in iteration order give message A and details
			// [A, B]; the set's iteration order decides which text becomes the main message.
			final AttributeValidationError vErr = new AttributeValidationError(error.getAttributeName(), null);
			int c = 0;
			for (final OWBCDTValidationError err : errs){
				if (c == 0){
					vErr.setErrorMessage(err.getMessageText());
				}
				vErr.addErrorDetail(err.getMessageText());
				c++;
			}
			return vErr;
		}
		return null;
	}
}
