/*
 * Stand-in for the application server's JMS ServerPeer MBean ("jboss.messaging:service=ServerPeer"), not
 * served by any registry. deployTopic/deployQueue create the destination on the embedded ActiveMQ broker
 * (ActiveMQ makes destinations on first use) and bind it in JNDI under the name the caller gives.
 */
package host;

import javax.naming.Context;

import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;

public class JMSServerPeer implements JMSServerPeerMBean
{
    private final Context ctx;

    public JMSServerPeer(Context ctx)
    {
        this.ctx = ctx;
    }

    @Override
    public void deployTopic(String name, String jndiName) throws Exception
    {
        org.jboss.util.naming.Util.rebind(ctx, jndiName, new ActiveMQTopic(name));
    }

    @Override
    public void deployQueue(String name, String jndiName) throws Exception
    {
        org.jboss.util.naming.Util.rebind(ctx, jndiName, new ActiveMQQueue(name));
    }
}
