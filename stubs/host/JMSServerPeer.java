/*
 * Stand-in for the application server's JMS ServerPeer MBean ("jboss.messaging:service=ServerPeer"), not
 * served by any registry. deployTopic/deployQueue create the destination on the embedded ActiveMQ broker
 * (ActiveMQ makes destinations on first use) and bind it in JNDI under the name the caller gives.
 */
package host;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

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
        bind(jndiName, new ActiveMQTopic(name));
    }

    @Override
    public void deployQueue(String name, String jndiName) throws Exception
    {
        bind(jndiName, new ActiveMQQueue(name));
    }

    /** Binds in one flat name space, or with the contexts the name goes through made first. */
    private void bind(String jndiName, Object destination) throws NamingException
    {
        try
        {
            ctx.rebind(jndiName, destination);
        }
        catch (NameNotFoundException e)
        {
            org.jboss.util.naming.Util.rebind(ctx, jndiName, destination);
        }
    }
}
