/*
 * Starts the in-process rule engine and points evbelix.home and CONFIG_DIR at a temporary folder
 * and the server conf at the source resources. It binds an RMIAdaptor proxy over the platform
 * MBeanServer, registers a JMS server peer unless one exists, and starts the container scanning
 * the deploy folder. OWLoadedRuleDeployer then loads NoteRule, and an emitted event must reach it:
 * the rule puts the event's method name on RAN, which the test polls for up to 30 seconds. After
 * the test the engine stops, and the peer is unregistered only if this test registered it.
 */
package com.obviro.mbeans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.evbelix.runtime.OWGenericRuleEvent;
import com.obviro.runtime.AbstractRule;

import host.JMSServerPeer;
import host.JMSServerPeerMBean;
import host.MDBContainer;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.naming.InitialContext;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A loaded rule deployed as the server deploys it (appdeploy.xml makes its jar, the deploy folder's scanner deploys its
 * message-driven bean) runs for the event emitted on its topic, in this JVM (ActiveMQ vm://, names in memory).
 */
public class LoadedRuleOverJmsTest
{
    /**
     * RAN is static because the container, not the test, creates the rule instance. The queue lets
     * the test thread wait for the rule's thread.
     */
    static final BlockingQueue<String> RAN = new LinkedBlockingQueue<String>();

    /** The loaded rule: notes the method name of each event it runs for. */
    public static class NoteRule extends AbstractRule<OWGenericRuleEvent>
    {
        @Override
        public void runRule(OWGenericRuleEvent pEvent)
        {
            RAN.add(pEvent.getMethodName());
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The ObjectName constructor throws a checked exception, so a helper wraps it to initialise
     * the static field.
     */
    private static final ObjectName PEER = peerName();
    /**
     * ownPeer is true only when this test registered the peer itself.
     */
    private boolean ownPeer;

    private static ObjectName peerName()
    {
        try
        {
            return new ObjectName("jboss.messaging:service=ServerPeer");
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() throws Exception
    {
        InProcessRuleEngine.stop();
        // the server start of a later test registers its own
        if (ownPeer)
            ManagementFactory.getPlatformMBeanServer().unregisterMBean(PEER);
    }

    @Test
    public void anEventEmittedOnItsTopicRunsTheLoadedRule() throws Exception
    {
        InProcessRuleEngine.start();
        // the server's folders in a scratch root: its jars are made under evbelix.home, deployed from CONFIG_DIR/deploy
        System.setProperty("evbelix.home", tmp.getRoot().getPath());
        System.setProperty("CONFIG_DIR", tmp.getRoot().getPath());
        OWLoadedRuleDeployer.EVBELIX_JBOSS_CONF = new File("src/main/resources/server/evbelix/conf").getAbsolutePath();
        // the JMX adaptor (the deployer reads the beans' state through it): this JVM's MBeanServer
        final MBeanServer _server = ManagementFactory.getPlatformMBeanServer();
        new InitialContext().rebind("jmx/rmi/RMIAdaptor", Proxy.newProxyInstance(RMIAdaptor.class.getClassLoader(),
                new Class<?>[] { RMIAdaptor.class }, (p, m, a) -> MBeanServer.class.getMethod(m.getName(), m.getParameterTypes()).invoke(_server, a)));
        // If an earlier test already registered a peer, it is reused and left registered.
        ownPeer = !_server.isRegistered(PEER);
        if (ownPeer)
            _server.registerMBean(new StandardMBean(new JMSServerPeer(new InitialContext()), JMSServerPeerMBean.class), PEER);
        // The scanner starts before the rule is loaded, so the jar dropped into deploy is picked
        // up.
        MDBContainer.scan(new File(tmp.getRoot(), "deploy"));

        OWLoadedRuleDeployer _deployer = new OWLoadedRuleDeployer();
        _deployer.setDeploymentWaitTime(1000);
        _deployer.setDeploymentWaitIterations(10);
        OWRuleInfo _info = new OWRuleInfo(NoteRule.class.getName(), OWGenericRuleEvent.class.getName());
        _deployer.localLoadRule(_info);
        assertTrue(_deployer.localIsRuleLoaded(_info));

        OWGenericRuleEvent _event = new OWGenericRuleEvent();
        _event.setMethodName("over-jms");
        // poll returns null after 30 seconds with no run, so a lost event fails the assertion
        // instead of hanging.
        _event.emit();
        assertEquals("over-jms", RAN.poll(30, TimeUnit.SECONDS));
    }
}
