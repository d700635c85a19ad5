/*
 * Checks delivery through OWMessageBus.fireMessage(topic, message, async, unicast). A synchronous
 * fire calls every listener and merges their answers into the returned message. Unicast stops at
 * the first listener. An asynchronous fire returns null at once and delivers on another thread.
 * Removed listeners and topics without listeners give null. Each test uses a topic of its own,
 * keeping its listeners apart from those other tests register through getBus.
 */
package com.obviro.common.client.messagebus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class OWMessageBusTest
{
    /** Records what it gets and answers with one parameter. */
    static class Listener implements IOWMsgBusListener
    {
        /**
         * Written on whichever thread delivers the message. The async test reads it only after
         * await, because countDown comes after the add and so orders the write before the read.
         */
        final List<String> got = new ArrayList<String>();
        final String key;
        /**
         * Counted down on the first delivery, so await returns as soon as one message arrives.
         */
        final CountDownLatch latch = new CountDownLatch(1);
        volatile Thread thread;

        Listener(String key)
        {
            this.key = key;
        }

        public OWMsgBusMessage messagePosted(String topicName, OWMsgBusMessage message)
        {
            got.add(topicName + ":" + message.get("n"));
            thread = Thread.currentThread();
            latch.countDown();
            // A null key makes the listener return no answer. The unicast test relies on this and
            // expects a null result.
            if (key == null)
                return null;
            // The answer holds a single entry, key mapped to TRUE, so the merged result of a
            // synchronous fire shows which listeners answered.
            OWMsgBusMessage answer = new OWMsgBusMessage(this);
            answer.put(key, Boolean.TRUE);
            return answer;
        }

        public void resultPosted(String topicName, OWMsgBusMessage result)
        {
        }
    }

    private static OWMsgBusMessage message(int n)
    {
        OWMsgBusMessage m = new OWMsgBusMessage(null);
        m.put("n", n);
        return m;
    }

    @Test
    public void synchronousFireMergesTheAnswers()
    {
        IOWMessageBus bus = OWMessageBus.getBus();
        Listener a = new Listener("a"), b = new Listener("b");
        bus.addListener("test.sync", a);
        bus.addListener("test.sync", b);
        // The two listeners answer with different keys, so finding both keys in the result shows
        // the answers were merged rather than one replacing the other.
        OWMsgBusMessage result = bus.fireMessage("test.sync", message(1), false, false);
        assertEquals(Boolean.TRUE, result.get("a"));
        assertEquals(Boolean.TRUE, result.get("b"));
        assertEquals("[test.sync:1]", a.got.toString());
        assertEquals("[test.sync:1]", b.got.toString());
    }

    @Test
    public void unicastReachesTheFirstListenerOnly()
    {
        OWMessageBus bus = OWMessageBus.getBus();
        Listener a = new Listener(null), b = new Listener(null);
        bus.addListener("test.unicast", a);
        bus.addListener("test.unicast", b);
        assertNull(bus.fireMessage("test.unicast", message(2), false, true));
        assertEquals(1, a.got.size());
        assertEquals(0, b.got.size());
    }

    @Test
    public void asynchronousFireIsDeliveredOnTheBusThread() throws Exception
    {
        OWMessageBus bus = OWMessageBus.getBus();
        Listener a = new Listener("a");
        bus.addListener("test.async", a);
        assertNull(bus.fireMessage("test.async", message(3), true, false));
        // Waits at most five seconds for delivery. The thread check then shows delivery did not
        // happen inside fireMessage on the caller's thread.
        assertTrue(a.latch.await(5, TimeUnit.SECONDS));
        assertTrue(a.thread != Thread.currentThread());
        assertEquals("[test.async:3]", a.got.toString());
    }

    @Test
    public void removedListenerGetsNothingAndUnknownTopicIsDropped()
    {
        OWMessageBus bus = OWMessageBus.getBus();
        Listener a = new Listener("a");
        bus.addListener("test.remove", a);
        bus.removeListener("test.remove", a);
        assertNull(bus.fireMessage("test.remove", message(4), false, false));
        // A topic with no subscribers is dropped without an exception and also yields null.
        assertNull(bus.fireMessage("test.nobody", message(5), false, false));
        assertEquals(0, a.got.size());
    }
}
