/*
 * A form worker thread that adds a trigger-thread flag to OWFormThread. The one-argument
 * constructor sets the flag false, isTriggerThread exposes it within the package, and start and
 * startAndWait only delegate.
 */
package com.obviro.core.servlet;

import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;

public class OWWebFormThread extends OWFormThread {

    public OWWebFormThread(IOWFormThreadWork work) {
        this(work, false);
    }

    public OWWebFormThread(IOWFormThreadWork work, boolean isTriggerThread) {
        super(work);
        triggerThread = isTriggerThread;
    }

    boolean isTriggerThread() {
        return triggerThread;
    }

    public void start() {
        super.start();
    }

    public void startAndWait() throws InterruptedException {
        super.startAndWait();
    }
    boolean triggerThread;

}
