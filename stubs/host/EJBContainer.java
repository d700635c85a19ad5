/*
 * Stand-in for the application server's EJB 2 container (not served by any registry): the part of it that
 * deploys a session bean. The home is an RMI remote object, bound in JNDI as a Reference that this class turns
 * into the home itself in this JVM and into its stub in others; its create(...) makes a bean
 * instance, gives it its SessionContext, runs the ejbCreate of the same arguments and hands back a remote
 * object that passes each call to the bean's own method. So calls in this JVM pass their arguments and results by
 * reference, as the application server's in-VM calls did, and RMI, which sends an exported object as its stub,
 * passes those of other JVMs by value, read through the program's application loader (OWActiveClassLoaders,
 * which OWSysDeployer's reload replaces) current when the bean was created, as the container read them through the
 * application's. remove() runs ejbRemove. Nothing else of the container (pooling, transactions, passivation) is played.
 */
package host;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.Remote;
import java.rmi.server.UnicastRemoteObject;
import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.spi.ObjectFactory;

import com.obviro.extensions.OWActiveClassLoaders;

public final class EJBContainer implements ObjectFactory
{
    /** The exported homes and beans: the RMI runtime holds them weakly, so they are kept here until removed. */
    static final java.util.Set<Object> LIVE = java.util.concurrent.ConcurrentHashMap.newKeySet();
    /** The exported homes by the ids of their addresses. */
    static final Map<UUID, Object> HOMES = new ConcurrentHashMap<UUID, Object>();

    /** The address of a home in its Reference: its stub, and an id that finds the home in the JVM that exported it. */
    static final class HomeAddr extends RefAddr
    {
        final UUID id = UUID.randomUUID();
        final Object stub;

        HomeAddr(Object stub)
        {
            super("stub");
            this.stub = stub;
        }

        public Object getContent()
        {
            return stub;
        }
    }

    /** The factory of the References the homes are bound as: the home itself if this JVM exported it, else its stub. */
    public Object getObjectInstance(Object ref, Name name, Context ctx, Hashtable<?, ?> env)
    {
        HomeAddr addr = (HomeAddr) ((Reference) ref).get(0);
        return HOMES.getOrDefault(addr.id, addr.stub);
    }

    /** Binds the remote home of beanClass under jndiName and returns it. */
    public static EJBHome deploySession(Context ctx, String jndiName, Class<? extends EJBHome> homeIface,
                                        final Class<?> beanClass) throws Exception
    {
        Method create = null;
        for (Method m : homeIface.getMethods())
            if (m.getName().equals("create")) create = m;
        final Class<?> remoteIface = create.getReturnType();
        Object homeImpl = Proxy.newProxyInstance(homeIface.getClassLoader(), new Class<?>[] { homeIface },
            (proxy, m, a) -> {
                if (m.getName().equals("create")) return createBean(beanClass, remoteIface, (EJBHome) proxy, m, a);
                // The home's getEJBMetaData and getHomeHandle throw UnsupportedOperationException
                // here, while an EJB container answers both.
                return objectMethod(proxy, m, a);
            });
        LIVE.add(homeImpl);
        HomeAddr addr = new HomeAddr(export((Remote) homeImpl));
        HOMES.put(addr.id, homeImpl);
        ctx.rebind(jndiName, new Reference(homeIface.getName(), addr, EJBContainer.class.getName(), null));
        return (EJBHome) homeImpl;
    }

    private static Object createBean(Class<?> beanClass, Class<?> remoteIface, final EJBHome home, Method create,
                                     Object[] args) throws Exception
    {
        final Object bean = beanClass.getDeclaredConstructor().newInstance();
        final EJBObject[] self = new EJBObject[1];
        Object remoteImpl = Proxy.newProxyInstance(remoteIface.getClassLoader(), new Class<?>[] { remoteIface },
            (proxy, m, a) -> {
                if (m.getDeclaringClass() == EJBObject.class)
                {
                    switch (m.getName())
                    {
                        case "getEJBHome": return home;
                        case "isIdentical": return proxy == a[0] || self[0].equals(a[0]);
                        // Only other JVMs lose the bean here. The proxy held in this JVM still
                        // reaches it, while an EJB container throws NoSuchObjectException for a
                        // removed session object.
                        case "remove":
                            if (bean instanceof SessionBean) ((SessionBean) bean).ejbRemove();
                            UnicastRemoteObject.unexportObject((Remote) proxy, true);
                            LIVE.remove(proxy);
                            return null;
                        // getHandle ends here with UnsupportedOperationException, while an EJB
                        // container returns a Handle.
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                }
                if (m.getDeclaringClass() == Object.class) return objectMethod(proxy, m, a);
                try
                {
                    // Calls from several threads reach the one instance at once, and its runtime
                    // exceptions pass through as they are. An EJB container serializes calls and
                    // hands a remote client a RemoteException instead.
                    return bean.getClass().getMethod(m.getName(), m.getParameterTypes()).invoke(bean, a);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause();
                }
            });
        LIVE.add(remoteImpl);
        self[0] = (EJBObject) export((Remote) remoteImpl);
        if (bean instanceof SessionBean)
        {
            SessionContext sc = (SessionContext) Proxy.newProxyInstance(SessionContext.class.getClassLoader(),
                new Class<?>[] { SessionContext.class }, (proxy, m, a) -> {
                    switch (m.getName())
                    {
                        case "getEJBObject": return remoteImpl;
                        case "getEJBHome": return home;
                        // getCallerPrincipal, isCallerInRole and the other context methods throw
                        // UnsupportedOperationException here, unlike a container's SessionContext.
                        default: return objectMethod(proxy, m, a);
                    }
                });
            ((SessionBean) bean).setSessionContext(sc);
        }
        try
        {
            Method ejbCreate = bean.getClass().getMethod("ejbCreate", create.getParameterTypes());
            ejbCreate.invoke(bean, args);
        }
        catch (NoSuchMethodException e)
        {
            // a bean without ejbCreate() needs none
        }
        catch (InvocationTargetException e)
        {
            throw (Exception) e.getCause();
        }
        return remoteImpl;
    }

    /**
     * Exports the object with the program's current application loader as the one its calls' arguments are read
     * through (RMI reads them through the context loader of the export), so a bean created after a reload reads the
     * classes compiled since the start (devcache/cls.jar) in their new form.
     */
    private static Remote export(Remote impl) throws Exception
    {
        Thread thread = Thread.currentThread();
        ClassLoader before = thread.getContextClassLoader();
        thread.setContextClassLoader(OWActiveClassLoaders.getCurrentClassLoader());
        try
        {
            return UnicastRemoteObject.exportObject(impl, 0);
        }
        finally
        {
            thread.setContextClassLoader(before);
        }
    }

    static Object objectMethod(Object proxy, Method m, Object[] a)
    {
        switch (m.getName())
        {
            case "toString": return proxy.getClass().getInterfaces()[0].getName() + "@" + System.identityHashCode(proxy);
            case "hashCode": return System.identityHashCode(proxy);
            case "equals": return proxy == a[0];
            default: throw new UnsupportedOperationException(m.getName());
        }
    }
}
