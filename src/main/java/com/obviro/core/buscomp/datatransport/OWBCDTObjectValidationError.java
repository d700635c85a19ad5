/*
 * Builds a tree of validation errors for one object: plain messages in a list, plus attribute,
 * list and nested object errors in maps. The object's own severity is never stored but recomputed
 * from its children on every call. Rendering text first picks a message number and parameters from
 * that severity, then fetches the message and recurses into children with deeper indentation and a
 * minimum-severity filter. Job logging creates a child job for this object, logs each child
 * against it, and completes it with a success flag taken from the highest child severity.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttributeValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTListValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.IOWJobService;
import com.obviro.core.job.OWJobService;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import jersey.repackaged.com.google.common.collect.Lists;
import jersey.repackaged.com.google.common.collect.Maps;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Validation error attached to object within a business component (used to
 * structure validation error messages in some logical way)
 */
public class OWBCDTObjectValidationError extends OWBCDTValidationError implements IOWBCDTObjectValidationError,
		Serializable, Cloneable {

	private static Logger log = Logger.getLogger(OWBCDTObjectValidationError.class);
	private String objectId = null;
	private String containmentName = null;
	private String objectSummary = null;
	/**
	 * Plain errors in insertion order; stays null until the first addValidationError call, so
	 * readers must handle null.
	 */
	private List<IOWBCDTValidationError> validationErrors = null;
	/**
	 * Keyed by attribute name, so a later error for the same attribute replaces the earlier one.
	 */
	private Map<String, IOWBCDTAttributeValidationError> attributeErrors = null;
	private Map<String, IOWBCDTListValidationError> listErrors = null;
	/**
	 * Keyed by the child's containment name when non-empty, otherwise by its object id.
	 */
	private Map<String, IOWBCDTObjectValidationError> objectErrors = null;

	/**
	 * Creates validation error to represent errors in the object structure
	 * (takes object id, object summary and containment name)
	 * 
	 * @param objectId
	 * @param objectSummary
	 * @param containmentName
	 */
	public OWBCDTObjectValidationError(String objectId, String objectSummary, String containmentName) {
		// Message number and parameters are chosen later, based on the
		// severity of the contained errors
		super("com.obviro.core.ejb.buscomp", 100, 0);
		this.objectId = objectId;
		this.containmentName = containmentName;
		// objectSummary becomes the first substitution parameter of every headline chosen during
		// rendering.
		this.objectSummary = objectSummary;
	}

	/**
	 * Null is ignored and the map is created lazily on the first real error.
	 */
	public void addAttributeValidationError(IOWBCDTAttributeValidationError attributeError) {
		if (attributeError != null) {
			if (attributeErrors == null) {
				attributeErrors = Maps.newHashMap();
			}
			attributeErrors.put(attributeError.getAttributeName(), attributeError);
		}

	}

	/**
	 * The list itself must be non-null; null elements are skipped by the single-item adder.
	 */
	public void addAttributeValidationErrors(List<IOWBCDTAttributeValidationError> attributeErrorList) {
		for (IOWBCDTAttributeValidationError attributeError : attributeErrorList) {
			addAttributeValidationError(attributeError);
		}
	}

	/**
	 * Returns the live list, or null when nothing was added.
	 */
	public List getValidationErrors() {
		return validationErrors;
	}

	public void addListValidationError(IOWBCDTListValidationError listError) {
		if (listError != null) {
			if (listErrors == null) {
				listErrors = Maps.newHashMap();
			}
			listErrors.put(listError.getListName(), listError);
		}
	}

	public void addListValidationErrors(List<IOWBCDTListValidationError> listErrorList) {
		for (IOWBCDTListValidationError listError : listErrorList) {
			addListValidationError(listError);
		}
	}

	/**
	 * Example: a child with containment name "lines" and id "42" is stored under "lines"; with an
	 * empty containment name it goes under "42"; with both missing it is logged and dropped.
	 */
	public void addObjectValidationError(IOWBCDTObjectValidationError objectError) {
		if (objectError != null) {
			if (objectErrors == null) {
				objectErrors = Maps.newHashMap();
			}
			String key = StringUtils.isNotEmpty(objectError.getContainmentName()) ? objectError.getContainmentName()
					: objectError.getObjectId();
			if (key != null) {
				objectErrors.put(key, objectError);
			} else {
				log.error("Failed to add validation error, object id and contianment name both null");
			}
		}
	}

	public void addObjectValidationErrors(List<IOWBCDTObjectValidationError> objectErrorList) {
		for (IOWBCDTObjectValidationError objectError : objectErrorList) {
			addObjectValidationError(objectError);
		}
	}

	/**
	 * A minimum of 0 still hides an object with no children, because getSeverity returns -1 for it
	 * and the result is then an empty string.
	 */
	public String getExtendedMessageText() {
		return getExtendedMessageTextIndented("", 0);
	}

	public String getExtendedMessageTextFilteredBySeverity(int minSeverity) {
		return getExtendedMessageTextIndented("", minSeverity);
	}

	/**
	 * @param indent
	 * @param minSeverity
	 * @return Extended message for validation errors (indented by specified
	 *         amount to allow nice tree structure to be displayed in a text
	 *         area)
	 */
	protected String getExtendedMessageTextIndented(String indent, int minSeverity) {

		// Stays empty when this object's severity is below minSeverity, which also suppresses
		// every child.
		String message = "";

		int severity = getSeverity();
		if (severity >= minSeverity) {

			// Severity 2 selects 160 or 163 and severity 3 selects 101 or 102, the second of each
			// pair adding the containment name; e.g. severity 3 with containment "lines" gives 102
			// with parameters [summary, "lines"]. Any other severity keeps whatever message number
			// is already set.
			switch (severity) {
			case 2:
				if (StringUtils.isEmpty(containmentName)) {
					setMsgNum(160);
					setSubParams(new String[] { objectSummary });
				} else {
					setMsgNum(163);
					setSubParams(new String[] { objectSummary, containmentName });
				}
				break;
			case 3:
				if (StringUtils.isEmpty(containmentName)) {
					setMsgNum(101);
					setSubParams(new String[] { objectSummary });
				} else {
					setMsgNum(102);
					setSubParams(new String[] { objectSummary, containmentName });
				}
				break;
			default:
				setSubParams(new String[] { objectSummary });
			}

			// Must follow the setMsgNum and setSubParams calls above, so the fetched text matches
			// the chosen number.
			message = indent + retrieveMessageFromMessageStorage();

			if (log.isDebugEnabled()) {
				log.debug("Message text so far = " + message);
			}

			// Loop over all different type of errors to append them to the
			// message

			String childIndent = indent + "  -  ";
			if (validationErrors != null) {
				// Every element is cast to OWBCDTValidationError, so the list must hold only that
				// class; plain errors sit one indent level deep and show only their own message.
				for (OWBCDTValidationError e : (List<OWBCDTValidationError>) (List) validationErrors) {
					if (e.getSeverity() >= minSeverity) {
						message += childIndent + e.retrieveMessageFromMessageStorage();
					}

				}

			}
			if (log.isDebugEnabled()) {
				log.debug("Message text so far = " + message);
			}

			// loop over other errors, building message as we go
			// attributes
			if (attributeErrors != null) {
				// Attribute, list and object children get one more "  -  " level than plain errors
				// and render themselves recursively; map iteration follows HashMap order, not
				// insertion order.
				for (Iterator iterator = attributeErrors.values().iterator(); iterator.hasNext();) {
					OWBCDTAttributeValidationError e = (OWBCDTAttributeValidationError) iterator.next();
					if (e.getSeverity() >= minSeverity) {
						message = message + e.getExtendedMessageTextIndented(childIndent + "  -  ", minSeverity);
					}
				}
			}
			if (log.isDebugEnabled()) {
				log.debug("Message text so far = " + message);
			}

			// Lists
			if (listErrors != null) {
				for (Iterator iterator = listErrors.values().iterator(); iterator.hasNext();) {
					OWBCDTListValidationError e = (OWBCDTListValidationError) iterator.next();
					if (e.getSeverity() >= minSeverity) {
						message = message + e.getExtendedMessageTextIndented(childIndent + "  -  ", minSeverity);
					}
				}
			}

			// Objects
			if (objectErrors != null) {
				for (Iterator iterator = objectErrors.values().iterator(); iterator.hasNext();) {
					OWBCDTObjectValidationError e = (OWBCDTObjectValidationError) iterator.next();
					if (e.getSeverity() >= minSeverity) {
						// Nested objects recurse into this same method, each level adding its own
						// prefixes to the indent it receives.
						message = message + e.getExtendedMessageTextIndented(childIndent + "  -  ", minSeverity);
					}
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("Message text so far = " + message);
		}
		return message;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getContainmentName() {
		return containmentName;
	}

	public void addValidationError(String module, int msgNum, int severity, String[] subParams) {
		// Delegates with null details.
		addValidationError(module, msgNum, severity, subParams, null);
	}

	public void addValidationError(String module, int msgNum, int severity, String[] subParams, String details) {

		// Wraps the arguments in a new base-class error, which the casts used during rendering and
		// logging expect.
		OWBCDTValidationError e = new OWBCDTValidationError(module, msgNum, severity, subParams);
		e.setDetails(details);
		addValidationError(e);

	}

	public void addValidationError(IOWBCDTValidationError validationError) {

		if (validationErrors == null) {
			validationErrors = Lists.newArrayList();
		}
		validationErrors.add(validationError);

	}

	public void addValidationErrors(List<IOWBCDTValidationError> validationErrorList) {

		for (IOWBCDTValidationError validationError : validationErrorList) {
			addValidationError(validationError);
		}

	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		// Only the three maps are listed with counts; the plain validationErrors list is not
		// printed.
		String result = "ObjectId=" + objectId + ",ContainmentName=" + containmentName + super.toString() + "\n";
		// attributes
		if (attributeErrors != null) {
			result = result + "Attribute Errors(" + attributeErrors.size() + "):\n";
			for (Iterator iterator = attributeErrors.values().iterator(); iterator.hasNext();) {
				result = result + iterator.next() + "\n";
			}
		}

		// Lists
		if (listErrors != null) {
			result = result + "List Errors(" + listErrors.size() + "):\n";
			for (Iterator iterator = listErrors.values().iterator(); iterator.hasNext();) {
				result = result + iterator.next() + "\n";
			}
		}

		// Objects
		if (objectErrors != null) {
			result = result + "Object Errors(" + objectErrors.size() + "):\n";
			for (Iterator iterator = objectErrors.values().iterator(); iterator.hasNext();) {
				result = result + iterator.next() + "\n";
			}
		}
		return result;
	}

	public Map<String, IOWBCDTAttributeValidationError> getAttributeErrors() {
		return attributeErrors;
	}

	/**
	 * Uses the message number and parameters currently set, which getExtendedMessageTextIndented
	 * changes, so the job text depends on whether rendering ran first.
	 */
	public void logExtendedMessageAgainstJob(String parentJobId) {
		try {

			IOWJobService service = new OWJobService();

			// Create job for this object
			String childJobId = service.createChildJob(parentJobId, retrieveMessageFromMessageStorage(), null);

			// Starting at 2 means the value stays 2 unless some direct child reports a higher
			// severity.
			int maxSeverity = 2;

			// Now add messages for all embedded validation errors against the
			// child job
			if (validationErrors != null) {
				// Only direct children feed maxSeverity; each child logs its own subtree against
				// childJobId.
				for (OWBCDTValidationError e : (List<OWBCDTValidationError>) (List) validationErrors) {
					int severity = e.getSeverity();
					if (maxSeverity < severity) {
						maxSeverity = severity;
					}
					e.logExtendedMessageAgainstJob(childJobId);
				}
			}

			// Attribute errors
			if (attributeErrors != null) {
				for (Iterator iterator = attributeErrors.values().iterator(); iterator.hasNext();) {
					OWBCDTAttributeValidationError e = (OWBCDTAttributeValidationError) iterator.next();
					int severity = e.getSeverity();
					if (maxSeverity < severity) {
						maxSeverity = severity;
					}
					e.logExtendedMessageAgainstJob(childJobId);
				}
			}

			// List errors
			if (listErrors != null) {
				for (Iterator iterator = listErrors.values().iterator(); iterator.hasNext();) {
					OWBCDTListValidationError e = (OWBCDTListValidationError) iterator.next();
					int severity = e.getSeverity();
					if (maxSeverity < severity) {
						maxSeverity = severity;
					}
					e.logExtendedMessageAgainstJob(childJobId);
				}
			}

			// Object errors
			if (objectErrors != null) {
				for (Iterator iterator = objectErrors.values().iterator(); iterator.hasNext();) {
					OWBCDTObjectValidationError e = (OWBCDTObjectValidationError) iterator.next();
					int severity = e.getSeverity();
					if (maxSeverity < severity) {
						maxSeverity = severity;
					}
					e.logExtendedMessageAgainstJob(childJobId);
				}
			}

			// Marks the job successful unless some child reached severity 4 or 5; e.g. a maximum
			// of 3 gives true and 4 gives false.
			service.jobComplete(childJobId, maxSeverity != 5 && maxSeverity != 4);

		} catch (OWUserException e) {
			log.error("Exception : ", e);
		}
	}

	/**
	 * Live map or null; the same holds for getContainedObjectErrors and getAttributeErrors.
	 */
	public Map<String, IOWBCDTListValidationError> getContainedListErrors() {
		return listErrors;
	}

	public Map<String, IOWBCDTObjectValidationError> getContainedObjectErrors() {
		return objectErrors;
	}

	public IOWBCDTListValidationError getContainedListError(String listName) {
		// Null when no list error has been added or none matches listName.
		return listErrors != null ? listErrors.get(listName) : null;
	}

	/**
	 * Returns the highest severity among all contained errors, stopping early
	 * once severity 3 is reached.
	 */
	public int getSeverity() {

		// Stays -1 when there are no children, which the rendering filters treat as below any
		// non-negative minimum.
		int maxSeverity = -1;

		// Errors
		if (CollectionUtils.isNotEmpty(validationErrors)) {
			for (IOWBCDTValidationError e : validationErrors) {
				int severity = e.getSeverity();
				if (maxSeverity < severity) {
					maxSeverity = severity;
					// Returning at 3 means later children are not examined; e.g. plain errors [2,
					// 3] and an object error of 5 yield 3.
					if (maxSeverity == 3) {
						return maxSeverity;
					}
				}
			}
		}

		// Lists
		if (MapUtils.isNotEmpty(listErrors)) {
			for (IOWBCDTListValidationError e : listErrors.values()) {
				int severity = e.getSeverity();
				if (maxSeverity < severity) {
					maxSeverity = severity;
					if (maxSeverity == 3) {
						return maxSeverity;
					}
				}
			}
		}

		if (MapUtils.isNotEmpty(objectErrors)) {
			for (IOWBCDTObjectValidationError e : objectErrors.values()) {
				int severity = e.getSeverity();
				if (maxSeverity < severity) {
					maxSeverity = severity;
					if (maxSeverity == 3) {
						return maxSeverity;
					}
				}
			}
		}

		// Attribute errors are checked last, so they only decide the result when no earlier child
		// reached 3.
		if (MapUtils.isNotEmpty(attributeErrors)) {
			for (IOWBCDTAttributeValidationError e : attributeErrors.values()) {
				int severity = e.getSeverity();
				if (maxSeverity < severity) {
					maxSeverity = severity;
					if (maxSeverity == 3) {
						return maxSeverity;
					}
				}
			}
		}

		return maxSeverity;
	}

	/**
	 * Returns the message text of the contained error with the highest
	 * severity.
	 */
	public String getRelevantMessageText() {

		// Null is returned when there are no children.
		String relevantText = null;
		int maxSeverity = -1;
		// Errors
		if (CollectionUtils.isNotEmpty(validationErrors)) {
			for (IOWBCDTValidationError e : validationErrors) {
				int severity = e.getSeverity();
				// Only a strictly higher severity replaces the text, so among ties the first child
				// in check order wins; nested children answer recursively.
				if (maxSeverity < severity) {
					maxSeverity = severity;
					relevantText = e.getRelevantMessageText();
					// Mirrors getSeverity's early return, so the text comes from the first child
					// that reaches 3.
					if (maxSeverity == 3) {
						return relevantText;
					}
				}
			}
		}

		// Lists
		if (MapUtils.isNotEmpty(listErrors)) {
			for (IOWBCDTListValidationError e : listErrors.values()) {
				int severity = e.getSeverity();
				if (maxSeverity < severity) {
					maxSeverity = severity;
					relevantText = e.getRelevantMessageText();
					if (maxSeverity == 3) {
						return relevantText;
					}
				}
			}
		}

		if (MapUtils.isNotEmpty(objectErrors)) {
			for (IOWBCDTObjectValidationError e : objectErrors.values()) {
				int severity = e.getSeverity();
				if (maxSeverity < severity) {
					maxSeverity = severity;
					relevantText = e.getRelevantMessageText();
					if (maxSeverity == 3) {
						return relevantText;
					}
				}
			}
		}
		if (MapUtils.isNotEmpty(attributeErrors)) {
			for (IOWBCDTAttributeValidationError e : attributeErrors.values()) {
				int severity = e.getSeverity();
				if (maxSeverity < severity) {
					maxSeverity = severity;
					relevantText = e.getRelevantMessageText();
					if (maxSeverity == 3) {
						return relevantText;
					}
				}
			}
		}
		// Holds the text of the highest-severity child seen, or null if the object has no
		// children.
		return relevantText;
	}

}
