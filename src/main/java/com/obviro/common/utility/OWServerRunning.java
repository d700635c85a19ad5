/*
 * Reports whether the local application server answers over JMX. isServerActive looks up JNDI at
 * localhost:1099 while running as a Subject holding the OWSystem principal, then reads the
 * StateString attribute of the jboss:service=Naming MBean. main prints the result and sets the
 * exit status to match.
 */
package com.obviro.common.utility;

import com.obviro.extensions.OWUserPrincipal;

import java.security.PrivilegedExceptionAction;
import java.util.Hashtable;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.naming.InitialContext;
import javax.security.auth.Subject;

/**
 * Prints whether the local server is running.
 */
public class OWServerRunning
{

    public static void main(String[] args)
    {
        OWAppServerUtility.resetPartition();

        if (isServerActive())
        {
            System.out.println("true");
            // Status 0 means running and -1 not running, so scripts can test the exit status as
            // well as the printed word.
            System.exit(0);
        }
        else
        {
            System.out.println("false");
            System.exit(-1);
        }
    }

    /**
     * Checks if the OWServer is up and running and can accept connections. The naming service JMX object is checked
     * to determine that the server is up. Returns true if so.
     * @return boolean
     */
    public static boolean isServerActive()
    {
        try
        {
            Subject mySubject = new Subject();
            // The lookup runs inside Subject.doAs as a Subject holding only this principal.
            mySubject.getPrincipals().add(new OWUserPrincipal("OWSystem"));
            
            Subject.doAs(mySubject, new PrivilegedExceptionAction<Boolean>()
            {
                @Override
                public Boolean run() throws Exception
                {
                    Hashtable<?, ?> props = OWAppServerUtility.setContextProps(null, "localhost:1099");
                    InitialContext ic = new InitialContext(props);
                    MBeanServerConnection ep = OWAppServerUtility.getRMIAdaptor(ic);
                    // The attribute's value is not inspected; reading it without an exception is
                    // what counts as running.
                    ep.getAttribute(new ObjectName("jboss:service=Naming"), "StateString");
                    return true;
                }
            });
            return true;
        }
        catch (Exception e)
        {
            // Any failure counts as not running, including a checked exception that doAs wraps in
            // PrivilegedActionException.
            return false;
        }
    }
}
