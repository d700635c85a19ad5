/*
 * Stand-in for the application server's JMX invoker adaptor (the RMIAdaptor bound at "jmx/rmi/RMIAdaptor"),
 * not served by any registry: an RMI remote object that passes each MBeanServerConnection call to the
 * server's MBeanServer.
 */
package host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;

import javax.management.MBeanServer;
import javax.naming.Context;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

public final class RMIAdaptorService
{
    private RMIAdaptorService() {}

    public static RMIAdaptor bind(Context ctx, String jndiName, final MBeanServer server) throws Exception
    {
        Object impl = Proxy.newProxyInstance(RMIAdaptor.class.getClassLoader(), new Class<?>[] { RMIAdaptor.class },
            (proxy, m, a) -> {
                if (m.getDeclaringClass() == Object.class) return EJBContainer.objectMethod(proxy, m, a);
                try
                {
                    return MBeanServer.class.getMethod(m.getName(), m.getParameterTypes()).invoke(server, a);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            });
        RMIAdaptor stub = (RMIAdaptor) UnicastRemoteObject.exportObject((Remote) impl, 0);
        ctx.rebind(jndiName, stub);
        return stub;
    }
}
