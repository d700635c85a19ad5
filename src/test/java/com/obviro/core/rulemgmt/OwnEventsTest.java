/*
 * Builds, once for the class, an event type Ping in a fresh package with string attributes Msg and
 * Note, plus a rule PingRule that takes it, then reloads the server so both can be loaded. The
 * class then checks three ways of reaching the rule. The rule appends Note to Msg, sets a system
 * property named by the new Msg to "ran" and emits the event. A Ping made by ping with Msg "x" and
 * Note "two" therefore comes back as "x two". Every test builds its events through ping, which
 * needs the setup to have run, and the class cleanup deletes the rule before the event it takes.
 */
package com.obviro.core.rulemgmt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.intrinsicattribs.OWString;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * An event of one's own package with two attributes and a rule that takes it, made as the Creation Centre makes them
 * (compiled into devcache/cls.jar after the server's start, then the reload), reach the rule on the server behind the
 * licence check by a synchronous call of the rule engine's command line (bin/owlaunch in devcache/cls.jar), by an
 * asynchronous call, and by the rule's emit to a listener that loads them as a client in devcache/cls.jar does.
 * Needs the MariaDB of .ci/mariadb.sh.
 */
public class OwnEventsTest
{
    /**
     * Set once in makeEventAndRule and shared by the tests and the cleanup.
     */
    private static OWMetaAPIClient meta;
    /**
     * System.nanoTime makes this unique for each run, so objects stored by an earlier run never
     * clash with this run's names.
     */
    private static String pkg;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void makeEventAndRule() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        System.setProperty("jvi.os", "linux"); // as bin/owlaunch starts the Creation Centre, for its compile step
        meta = new OWMetaAPIClient();
        pkg = "ownevents.p" + System.nanoTime();
        com.obviro.core.metamodel.base.OWEvent event = new com.obviro.core.metamodel.base.OWEvent();
        event.setPackageName(pkg);
        event.setType("Ping");
        event.addAttrib(new OWString("Msg"));
        event.addAttrib(new OWString("Note"));
        event.generateAllSource(meta);
        // compile answers its errors, and an empty list prints as "[]", so any compile error fails
        // the setup before a broken class is stored.
        assertEquals("[]", String.valueOf(event.compile()));
        meta.commitObject(event);
        // the rule answers in Msg, notes its run (the server is this JVM) and emits the event
        RuleReloadTest.save(meta, pkg + ".PingRule", pkg + ".Ping", "pEvent.setMsg(pEvent.getMsg() + \" \" + pEvent.getNote());"
                + " System.setProperty(pEvent.getMsg(), \"ran\"); emitOnSuccess(pEvent);");
        // Without this reload the server would not know the newly stored Ping and PingRule, and
        // every test's call would fail.
        RefreshServer.refresh(null);
    }

    @AfterClass
    public static void removeEventAndRule() throws Exception
    {
        // The rule goes first, then the event it takes, each only if present, so a setup that
        // failed half way still removes what it stored.
        for (String name : new String[] { pkg + ".PingRule", pkg + ".Ping" })
        {
            if (meta.metaObjectExists(name))
            {
                meta.deleteObject(name);
            }
        }
    }

    @Test
    public void theRuleEngineCommandLineCallsTheRule() throws Exception
    {
        // Writes the class path that bin/owlaunch reads, so the child process finds the classes
        // built in the setup.
        ServerBehindLicenceCheck.writeOwlaunchClassPath();
        File in = folder.newFile("in.xml");
        File out = new File(folder.getRoot(), "out.xml");
        Files.write(in.toPath(), ping("sync").toXML().getBytes(StandardCharsets.UTF_8));
        // Runs the rule engine client in its own process with the rule name, the input file and
        // the answer file, from the class directory; inheritIO sends the child's output to this
        // console.
        Process client = new ProcessBuilder(new File("bin/owlaunch").getAbsolutePath(), OWRuleEngineClient.class.getName(),
                pkg + ".PingRule", in.getPath(), out.getPath()).directory(new File(DevelopmentTreeActions.getClassDir())).inheritIO().start();
        // Exit code 0 is the client's success, and the answer file is read only after it.
        assertEquals(0, client.waitFor());
        String answer = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        // Msg "sync" plus a space and Note "two" gives "sync two" in the written answer.
        assertTrue(answer, answer.contains("sync two"));
    }

    @Test
    public void anAsynchronousCallRunsTheRule() throws Exception
    {
        OWEvent event = ping("async");
        // The asynchronous call finds its rule through this rule info.
        event.set_OW_RuleInfo(new OWRuleInfo(pkg + ".PingRule", pkg + ".Ping"));
        new OWRuleEngineClient().execRuleAsync(event);
        // Polls at most 300 times 100 ms, 30 s in all, for the property the rule sets in this same
        // JVM, and stops as soon as it appears.
        for (int i = 0; i < 300 && System.getProperty("async two") == null; i++)
        {
            Thread.sleep(100);
        }
        assertEquals("ran", System.getProperty("async two"));
    }

    @Test
    public void theRulesEmitReachesAListener() throws Exception
    {
        final BlockingQueue<OWEvent> got = new LinkedBlockingQueue<OWEvent>();
        // The listener's events are loaded through this thread's context class loader, so it must
        // be the loader that holds the Ping compiled at run time.
        Thread.currentThread().setContextClassLoader(OWActiveClassLoaders.getCurrentClassLoader());
        // The listener is registered through one Ping and the rule is called with another, so what
        // reaches the queue comes through the rule's emit and not from the call's answer.
        ping("listen").addEventListener(new IOWEventListener()
        {
            public void action(OWEvent e)
            {
                got.add(e);
            }

            public void disconnectOccurred(String className)
            {
            }

            public void exceptionOccurred(Exception exception)
            {
                exception.printStackTrace();
            }
        });
        new OWRuleEngineClient().callRule(ping("emit"));
        // Waits at most 30 s; a null result means nothing was emitted, and the assert then reports
        // null instead of throwing.
        OWEvent emitted = got.poll(30, TimeUnit.SECONDS);
        assertEquals("emit two", emitted == null ? null : emitted.readProperty("Msg"));
    }

    /** An event of the package for the rule, Msg and Note set. */
    private static OWEvent ping(String msg) throws Exception
    {
        // Ping exists only as a class compiled at run time, so it is loaded by name through the
        // active class loader and built by reflection.
        OWEvent event = (OWEvent) OWActiveClassLoaders.getCurrentClassLoader().loadClass(pkg + ".Ping").getDeclaredConstructor().newInstance();
        event.storeProperty("Msg", msg);
        event.storeProperty("Note", "two");
        // The one-argument callRule in theRulesEmitReachesAListener takes its rule from this name.
        event.set_OW_RuleName(pkg + ".PingRule");
        return event;
    }
}
