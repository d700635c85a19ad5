/*
 * Stand-in for the application server's JMX invoker adaptor (the RMIAdaptor bound at "jmx/rmi/RMIAdaptor"),
 * not served by any registry. The bound object is a serializable RMIAdaptor proxy; each MBeanServerConnection
 * call it gets goes over RMI to the server, which makes the same call on its MBeanServer.
 */
package host;

import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;

import javax.management.MBeanServer;
import javax.naming.Context;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

public final class RMIAdaptorService
{
    /** The remote side: one call of the MBeanServer, by method name and parameter types. */
    public interface Invoker extends Remote
    {
        Object invoke(String method, Class<?>[] types, Object[] args) throws Exception;
    }

    private static final class ClientHandler implements InvocationHandler, Serializable
    {
        private static final long serialVersionUID = 1L;
        private final Invoker invoker;

        ClientHandler(Invoker invoker)
        {
            this.invoker = invoker;
        }

        @Override
        public Object invoke(Object proxy, Method m, Object[] a) throws Throwable
        {
            if (m.getDeclaringClass() == Object.class) return EJBContainer.objectMethod(proxy, m, a);
            return invoker.invoke(m.getName(), m.getParameterTypes(), a);
        }
    }

    private RMIAdaptorService() {}

    public static RMIAdaptor bind(Context ctx, String jndiName, final MBeanServer server) throws Exception
    {
        Invoker impl = (method, types, args) -> {
            try
            {
                return MBeanServer.class.getMethod(method, types).invoke(server, args);
            }
            catch (InvocationTargetException e)
            {
                throw (Exception) e.getCause();
            }
        };
        EJBContainer.LIVE.add(impl);
        Invoker stub = (Invoker) UnicastRemoteObject.exportObject(impl, 0);
        RMIAdaptor adaptor = (RMIAdaptor) Proxy.newProxyInstance(RMIAdaptor.class.getClassLoader(),
                new Class<?>[] { RMIAdaptor.class }, new ClientHandler(stub));
        org.jboss.util.naming.Util.rebind(ctx, jndiName, adaptor);
        return adaptor;
    }
}
