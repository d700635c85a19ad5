/*
 * Connects one log category to LogStatusEvent events in both directions. log() copies an OWLogMsg
 * into a new LogStatusEvent and emits it. action() receives such events, keeps only those under
 * this manager's category, rebuilds an OWLogMsg and hands it to notifyListeners. setCategoryName
 * sets the name and registers this object as a listener, so action receives events only after it
 * has been called. Failures while registering or emitting are printed and swallowed.
 */
package com.obviro.core.job;

import com.obviro.common.client.log.OWDefaultLogCategoryManager;
import com.obviro.common.client.log.OWLogDebugMsg;
import com.obviro.common.client.log.OWLogMsg;
import com.obviro.common.exception.OWException;
import com.obviro.evbelix.core.job.LogStatusEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;

public final class OWJobCategoryManager
    extends OWDefaultLogCategoryManager
    implements IOWEventListener {

    // Public methods.

    @Override
    public final void action(final OWEvent event) throws OWException {
        final LogStatusEvent jobLogData = LogStatusEvent.class.cast(event);
        final String jobLogCategory = jobLogData.getLogCategory();
        // An event passes only when both names are non-null and the event's category starts with
        // this manager's name. For example, with the name "default", "default^x" passes and
        // "other" returns here.
        if (!(jobLogCategory != null && getCategoryName() != null || jobLogCategory == getCategoryName())
                || !jobLogCategory.startsWith(getCategoryName())) {
            return;
        }
        final OWLogMsg msg;
        // Type 1 is a debug message
        if (jobLogData.getType() == 1) {
            // A debug message carries only the category, text, this class name and the time; the
            // message category and number are dropped.
            msg = new OWLogDebugMsg(
                    jobLogData.getLogCategory(),
                    jobLogData.getMsgText(),
                    this.getClass().getName(),
                    jobLogData.getTime());

        } else {
            msg = new OWLogMsg(
                    jobLogData.getLogCategory(),
                    jobLogData.getMsgCategory(),
                    jobLogData.getMsgNum(),
                    jobLogData.getType(),
                    jobLogData.getTime(),
                    jobLogData.getMsgText());
        }
        // Parameters are copied onto both kinds of message.
        msg.setParameters(jobLogData.getParameters());
        msg.setMsgParams(jobLogData.getMsgParams());
        notifyListeners(jobLogCategory, msg);
    }

    /**
     * Disconnects and listener exceptions are ignored.
     */
    @Override
    public final void disconnectOccurred(final String reason) {
    }

    @Override
    public final void exceptionOccurred(final Exception exc) {
    }

    @Override
    public final void setCategoryName(final String category) {
        // The name is set before registering, so the name is in place for the filter in action()
        // by the time events can arrive.
        super.setCategoryName(category);
        try {
            new LogStatusEvent().addEventListener(this);
        } catch (final Exception e) {
            e.printStackTrace(); // Not much we can do here.
        }
    }

    @Override
    public final void log(final OWLogMsg msg) {
        final LogStatusEvent newData = new LogStatusEvent();
        newData.setLogCategory(msg.getLogCategory());
        newData.setMsgCategory(msg.getMsgCategory());
        newData.setMsgNum(msg.getMsgNum());
        newData.setMsgText(msg.getMessage());

        // Each element is followed by "|", so {"a","b"} gives "a|b|". When msgParams is null, the
        // event's message parameters are left unset.
        String params = "";
        String[] msgParams = msg.getMsgParams();
        if (msgParams != null) {
            for (int i = 0; i < msgParams.length; i++) {
                params += msgParams[i] + "|";
            }
            newData.setMsgParams(params);
        }

        newData.setParameters(msg.getParameters());
        newData.setTime(msg.getTime());
        newData.setType(msg.getType());
        try {
            // An emit failure is printed and not rethrown, so callers of log always return
            // normally.
            newData.emit();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

}
