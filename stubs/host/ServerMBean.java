/*
 * Management interface of the stand-in for the application server's MBean jboss.system:type=Server (see Server): the
 * one operation the program calls.
 */
package host;

public interface ServerMBean
{
    void shutdown();
}
