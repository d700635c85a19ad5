/*
 * Collects validation results for a form: an overall error message and a lazily created list of
 * per-attribute messages. Messages are looked up by attribute id only, since ValidationMessage
 * equality ignores the message text.
 */
package com.obviro.ddi.view.form.validation;

import com.obviro.ddi.view.form.model.AbstractFormElement;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class ValidationResponse implements Serializable {
	private static final long serialVersionUID = 8378259685494345421L;
	List<ValidationMessage> errors;
	String errorMessage;
	
	public boolean hasElementErrors() {
		// Reflects only the per-attribute list; a set errorMessage alone does not make this true.
		return errors != null && errors.size() > 0;
	}
	
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getErrorMessage() {
		return errorMessage;
	}
	
	public ValidationMessage getMessageForAttribute(String attributeId) {
		if(hasElementErrors()) {
			// Searches with a probe carrying just the id; when one attribute has several messages,
			// indexOf returns the first one added.
			int idx = errors.indexOf(ValidationMessage.get(attributeId));
			if(idx > -1)
				return errors.get(idx);
		}
		
		return null;
	}
	
	public void addAttributeError(AbstractFormElement<?,?> element, String message) {
		// Created on the first error, so a response with none keeps errors null.
		if(errors == null)
			errors = Lists.newArrayList();
		
		errors.add(new ValidationMessage(element.getAttribute(), message));
	}
	
	public void addAttributeError(String attributeId, String message) {
		if(errors == null)
			errors = Lists.newArrayList();
		
		errors.add(new ValidationMessage(attributeId, message));
	}
	
	public static class ValidationMessage implements Serializable {
		private static final long serialVersionUID = -3315241853796032206L;
		final String attributeId;
		final String message;
		
		ValidationMessage(String attributeId) {
			this(attributeId, null);
		}
		
		public ValidationMessage(String attributeId, String message) {
			this.attributeId = attributeId;
			this.message = message;
		}

		static ValidationMessage get(String attributeId) {
			return new ValidationMessage(attributeId);
		}

		public String getAttributeId() {
			return attributeId;
		}

		public String getMessage() {
			return message;
		}
		
		@Override
		public int hashCode() {
			// Hashes only attributeId to stay consistent with equals; e.g. messages for the same
			// id with different texts are equal and hash alike.
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ ((attributeId == null) ? 0 : attributeId.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			ValidationMessage other = (ValidationMessage) obj;
			// Two null ids count as equal.
			if (attributeId == null) {
				if (other.attributeId != null)
					return false;
			} else if (!attributeId.equals(other.attributeId))
				return false;
			return true;
		}
	}
}
