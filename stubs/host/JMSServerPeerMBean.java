/* Stand-in for the management interface of the application server's JMS ServerPeer (see JMSServerPeer), not served. */
package host;

/**
 * Holds only the two deploy operations of the application server's much larger interface.
 */
public interface JMSServerPeerMBean
{
    void deployTopic(String name, String jndiName) throws Exception;

    void deployQueue(String name, String jndiName) throws Exception;
}
