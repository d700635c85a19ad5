/*
 * Stand-in for the application server's JMS connection factory as its naming handed it out (not served by any
 * registry): bound as a Reference that this class turns, at each lookup and in any JVM, into an ActiveMQ factory on
 * the broker's address whose object messages may carry the classes of the JVM's trusted packages (the system property
 * org.apache.activemq.SERIALIZABLE_PACKAGES: OWServerStart.TRUSTED_PACKAGES, bin/owlaunch) and of the packages that
 * the Creation Centre has compiled classes of into its class folder (devcache/cls.jar), as the application server's
 * JMS carried the application's classes.
 */
package host;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.util.ClassLoadingAwareObjectInputStream;

import com.obviro.core.beangeneration.DevelopmentTreeActions;

public final class JMSConnectionFactory implements ObjectFactory
{
    /** Binds the factory of the broker at brokerUrl under each name. */
    public static void bind(Context ctx, String brokerUrl, String... names) throws NamingException
    {
        for (String name : names)
            ctx.rebind(name, new Reference(ActiveMQConnectionFactory.class.getName(),
                    new StringRefAddr("brokerURL", brokerUrl), JMSConnectionFactory.class.getName(), null));
    }

    public Object getObjectInstance(Object ref, Name name, Context ctx, Hashtable<?, ?> env)
    {
        // Any ref is read as a Reference whose first address is the broker URL, and name, ctx and
        // env are unused; null, which the ObjectFactory contract returns for information a factory
        // cannot use, never comes back from this one.
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory((String) ((Reference) ref).get(0).getContent());
        List<String> trusted = new ArrayList<String>(Arrays.asList(ClassLoadingAwareObjectInputStream.serializablePackages));
        addPackages(new File(DevelopmentTreeActions.getClassDir()), "", trusted);
        factory.setTrustedPackages(trusted);
        return factory;
    }

    /** Adds the package of each folder below dir that holds classes. */
    private static void addPackages(File dir, String pkg, List<String> trusted)
    {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File f : files)
        {
            if (f.isDirectory())
                addPackages(f, pkg + (pkg.isEmpty() ? "" : ".") + f.getName(), trusted);
            else if (f.getName().endsWith(".class") && !pkg.isEmpty() && !trusted.contains(pkg))
                trusted.add(pkg);
        }
    }
}
