/*
 * Stand-in for the application server's own MBean jboss.system:type=Server (its ServerImpl), not served by any
 * registry apart from the whole server. The program calls its shutdown() (common/utility/OWAppServerUtility.shutdown:
 * the server stop of apps/appserver/StopAppServer, run by the installation's stopserver); it ends the server's JVM on a
 * thread of its own, so that the call returns to its caller first.
 */
package host;

public class Server implements ServerMBean
{
    public void shutdown()
    {
        new Thread(() -> System.exit(0), "Server Shutdown Thread").start();
    }
}
