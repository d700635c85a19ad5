/*
 * Groups the validation errors raised against one attribute under a parent error built from
 * message 107 of the buscomp package, with the display name as its placeholder. Sub-errors are
 * added one at a time to a set that is created on first use. The attribute's severity is not
 * stored but recomputed as the highest sub-error severity, and this drives both filtering and the
 * choice of message. The text is either one combined message for a single reportable sub-error, or
 * the parent text followed by each indented sub-error. The same tree can instead be written out as
 * child jobs of a given job.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttributeValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.job.IOWJobService;
import com.obviro.core.job.OWJobService;
import com.obviro.core.message.OWMSGQuery;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import jersey.repackaged.com.google.common.collect.Sets;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

public class OWBCDTAttributeValidationError extends OWBCDTValidationError implements
        IOWBCDTAttributeValidationError, Serializable, Cloneable {

    private static Logger log = Logger
            .getLogger(OWBCDTAttributeValidationError.class);

    private String attributeName = null;

    private String displayName = null;

    private Set<IOWBCDTValidationError> validationErrors = null;

    OWBCDTAttributeValidationError(String displayName) {
        this(displayName, displayName);
    }

    OWBCDTAttributeValidationError(String displayName, String attributeName) {
        super(
                "com.obviro.core.ejb.buscomp",
                107,
                0,
                new String[] { displayName });

        this.displayName = displayName;
        this.attributeName = attributeName;
    }

    /**
     * 
     * adds a validation error
     */
    public void addValidationError(String msgPackage, int msgNum,
            int severity, String[] placeHolders) {
        addValidationError(msgPackage, msgNum, severity, placeHolders,
                null);
    }

    public void addValidationError(String msgPackage, int msgNum,
            int severity, String[] placeHolders, String ifscCode) {
        // Because the set is created on first use, getValidationErrors() returns null until an
        // error is added.
        if (validationErrors == null) {
            validationErrors = new HashSet<IOWBCDTValidationError>();
        }

        OWBCDTValidationError validationError = new OWBCDTValidationError(
                msgPackage, msgNum, severity, placeHolders);

        // set severity on the attribute for this error
        if (getSeverity() < severity) {
            // getSeverity() is the maximum over the sub-errors already stored, or -1 when there
            // are none. So the first error of severity 0 or more switches the message to 108, and
            // a later one does so only when it is strictly higher.
            setSeverity(severity);
            setMsgNum(108);
        }

        validationErrors.add(validationError);

        if (log.isDebugEnabled()) {
            log.debug("added a validation error, " + getSeverity());
        }
    }

    /**
     * 
     * returns the set of validation errors
     */

    public Set getValidationErrors() {
        return validationErrors;
    }

    /*
     * return the message text for this validation error plus the text for all
     * sub errors.
     */
    String getExtendedMessageTextIndented(String indent, int minSeverity) {
        String errorText = "";

        // Nothing is reported when there are no sub-errors, or when even the most severe one is
        // below minSeverity.
        if (CollectionUtils.isEmpty(validationErrors)
                || getSeverity() < minSeverity) {
            return errorText;
        }

        Set reportValidationErrors = validationErrors;

        // With a positive maximum severity, the set is filtered by minSeverity. E.g. sub-errors of
        // severity 1 and 3 with minSeverity 2 leave only the severity-3 error, which then takes
        // the single-error path; otherwise every sub-error is reported.
        if (this.getSeverity() > 0) {
            reportValidationErrors = Sets.newHashSet();

            for (
                    IOWBCDTValidationError validationError : validationErrors) {

                if (validationError.getSeverity() >= minSeverity) {
                    reportValidationErrors.add(validationError);
                }
            }

        }

        if (CollectionUtils.isNotEmpty(reportValidationErrors)) {

            if (reportValidationErrors.size() == 1) {

                IOWBCDTValidationError error = (IOWBCDTValidationError) reportValidationErrors
                        .iterator().next();

                // A single sub-error is folded into message 150, substituting the display name and
                // that error's own filtered text.
                errorText = indent
                        + OWMSGQuery
                                .fetchMessageWithSubstitution(
                                        "com.obviro.core.ejb.buscomp",
                                        150L,
                                        displayName,
                                        error.getExtendedMessageTextFilteredBySeverity(minSeverity));
            } else {

                // get the text for this error
                errorText = indent + retrieveMessageFromMessageStorage();

                // Sub-error texts are appended with this prefix, with no line break between them.
                String suberrorIndent = indent + "  -  ";

                // add the text of the sub errors
                for (IOWBCDTValidationError subError : (Set<IOWBCDTValidationError>) reportValidationErrors) {
                    errorText += (suberrorIndent + subError
                            .getExtendedMessageTextFilteredBySeverity(minSeverity));
                }
            }
            if (log.isDebugEnabled()) {
                log.debug("Attribute message text so far = " + errorText);
            }
        }

        return errorText;
    }

    /*
     * return the message text for this validation error plus the text for all
     * sub errors.
     * 
     * pass an empty string for the indent, and sevreity 0
     */

    public String getExtendedMessageText() {
        return getExtendedMessageTextIndented("", 0);
    }

    /**
     * same as get extended message text except doesn't report sub messages less
     * than the requested severity
     */
    public String getExtendedMessageTextFilteredBySeverity(int minSeverity) {
        return getExtendedMessageTextIndented("", minSeverity);
    }

    public void logExtendedMessageAgainstJob(String paramsJobId) {

        // create a job just for the attribute error

        try {
            IOWJobService jobService = new OWJobService();
            
            // job id for the child job created by job service
            String createdJobId = jobService
                    .createChildJob(paramsJobId,
                            retrieveMessageFromMessageStorage(), null);
            // The job's severity starts at 2 and rises to the highest sub-error severity; the job
            // is completed with false only when that severity reaches 5.
            int severity = 2;

            if (validationErrors != null) {

                // The double cast relies on the set holding OWBCDTValidationError instances, which
                // is what addValidationError stores; each sub-error logs its own messages under
                // the child job.
                for (OWBCDTValidationError subError : (Set<OWBCDTValidationError>) (Set) validationErrors) {
                    if (severity < subError.getSeverity()) {
                        severity = subError.getSeverity();
                    }
                    // log messages with sub errors as children of
                    // the attribute job created above
                    subError.logExtendedMessageAgainstJob(createdJobId);
                }
            }
            jobService.jobComplete(createdJobId, severity != 5);

        } catch (OWUserException e) {
            // Job service failures are logged and not rethrown, so callers cannot tell whether the
            // child job was created.
            log.error("Exceptiopn : ", e);
        }

    }

    public String getAttributeName() {
        return (attributeName);
    }

    public String getDisplayName() {
        return (displayName);
    }

    public String toString() {
        return ("AttributeName=" + attributeName + ", DisplayName="
                + displayName + ", error message="
                + getExtendedMessageTextIndented("", 0));
    }

    /**
     * finds the error with the highest severity and returns it's severity
     */
    public int getSeverity() {

        // This overrides the inherited severity and returns -1 when there are no sub-errors, so an
        // empty error ranks below any real one.
        int severity = -1;

        if (CollectionUtils.isNotEmpty(validationErrors)) {
            for (IOWBCDTValidationError subError : validationErrors) {
                if (severity < subError.getSeverity()) {
                    severity = subError.getSeverity();
                }
            }
        }

        return (severity);
    }

    /**
     * finds the error with the highest severity and returns its relevant
     * message text
     */
    public String getRelevantMessageText() {

        int severity = -1;
        String messageText = null;

        if (CollectionUtils.isNotEmpty(validationErrors)) {
            for (IOWBCDTValidationError subError : validationErrors) {
                // The strict comparison keeps the first error seen at the top severity, so ties
                // are decided by HashSet iteration order; the result is null when there are no
                // sub-errors.
                if (severity < subError.getSeverity()) {
                    severity = subError.getSeverity();
                    messageText = subError.getRelevantMessageText();
                }
            }
        }

        return (messageText);
    }
}
