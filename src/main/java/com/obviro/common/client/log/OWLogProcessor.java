package com.obviro.common.client.log;

import java.util.Vector;

/**
 * This class provides a log event processor class for the OWStatusLog system.
 * Messages are queued and handed to their category manager on a
 * separate thread.
 */
public final class OWLogProcessor {
    /** The message pool - messages are in the form of OWLogMsg */
    protected final Vector msgPool;

    /** The processor thread */
    protected final ProcessorThread thread;

    /**
     * Create the log processor.
     */
    public OWLogProcessor() {
        // One processor thread per instance, started as soon as the instance is built.
        super();

        msgPool = new Vector();
        thread = new ProcessorThread();

        // The thread is not a daemon and its loop never ends, so a live processor keeps the JVM
        // from exiting on its own.
        thread.start();
    }

    /**
     * Add a log message to this log processor, which will pass it
     * to the category manager when the processor is ready
     * to deal with this message.
     * @param msg The log message to add.
     */
    public final synchronized void addMessage(OWLogMsg msg) {
        // Messages are handled in the order added. notify wakes the processor thread if it is
        // waiting on an empty pool.
        msgPool.addElement(msg);
        notify();
    }

    /**
     * Return the next available message, waiting if there is
     * none.
     * @return The next message in the processor.
     */
    protected final synchronized OWLogMsg getNextMessage() {
        try {
            while(msgPool.size() == 0) {
                wait();
            }
        }
        catch(InterruptedException e) {
            e.printStackTrace();
        }

        // Takes the oldest message first.
        OWLogMsg msg = (OWLogMsg) msgPool.firstElement();
        msgPool.removeElementAt(0);

        return msg;
    }

    /**
     * The thread that takes messages from the pool and logs them
     * through their category manager.
     */
    private final class ProcessorThread extends Thread {
        /** Process messages. */
        public final void run() {
            while(true) {
                OWLogMsg msg = getNextMessage();
                // Each message goes to the manager of its own category. Listeners therefore run on
                // this thread, not on the thread that logged the message.
                OWStatusLog.getCategoryManager(msg.getLogCategory()).log(msg);
            }
        }
    }
}
