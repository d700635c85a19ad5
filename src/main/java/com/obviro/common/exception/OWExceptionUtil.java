package com.obviro.common.exception;

import com.obviro.common.utility.OWUtility;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.rmi.RemoteException;

import javax.jms.JMSException;
import javax.management.MBeanException;
import javax.management.ReflectionException;
import javax.naming.NamingException;
import javax.resource.spi.CommException;

/**
 * Exception Utility methods.
 * 
 */
public class OWExceptionUtil {
    /**
     * This static method is used to figure out the underlying exception that was raised.
     * Underlying exception could be various types of Exceptions.
     * 
     * @param exception Throwable
     * @return Throwable
     */
    public static Throwable getEmbeddedException(Throwable exception) {
        // A null argument is returned as null.
        Throwable emb = exception;

        // Each pass unwraps at most one layer per type, in the order below. The loop repeats only
        // after a ReflectionException is unwrapped. A RemoteException around an
        // InvocationTargetException around X yields X in one pass. An InvocationTargetException
        // around a RemoteException around Y yields the RemoteException.
        do {
            if (emb instanceof RemoteException && ((RemoteException) emb).detail != null) {
                emb = ((RemoteException) emb).detail;
            }

            if (emb instanceof InvocationTargetException
                    && ((InvocationTargetException) emb).getTargetException() != null) {
                emb = ((InvocationTargetException) emb).getTargetException();
            }

            if (emb instanceof NamingException && ((NamingException) emb).getRootCause() != null) {
				emb = ((NamingException) emb).getRootCause();
            }

            if (emb instanceof JMSException && ((JMSException) emb).getLinkedException() != null) {
				emb = ((JMSException) emb).getLinkedException();
        	}
        
            if (emb instanceof CommException 
                    && ((CommException) emb).getLinkedException() != null) {
                emb = ((CommException) emb).getLinkedException();
            }
            if (emb instanceof MBeanException 
                    && ((MBeanException)emb).getTargetException() != null ) {
                emb = ((MBeanException) emb).getTargetException();
            }
            // A ReflectionException is unwrapped and the whole chain is checked again
            if (emb instanceof ReflectionException
                    && ((ReflectionException) emb).getTargetException() != null) {
                emb = ((ReflectionException) emb).getTargetException();
            } else {
                break;
            }

        } while (emb != null);

        return emb;
    }

    /**
     * This static method creates a RuntimeException and wraps the Throwable that is passed in.
     * 
     * @param exception Throwable
     * @throws RuntimeException always
     */
    public static void throwRuntimeException(Throwable exception) {
        // The message is the full trace text, and the original throwable is not attached as the
        // cause.
        throw new RuntimeException(OWUtility.stackTraceToString(exception));
    }

    /**
     * This static method converts an exception's stack trac into a String.
     * 
     * @param exception the Throwable
     * @return String
     */
    public static String stackTraceToString(Throwable exception) {
    	 ByteArrayOutputStream textOut = new ByteArrayOutputStream();
        // This goes through the exception's own printStackTrace(PrintStream), so OWException
        // traces include their header block. The bytes are decoded with the platform default
        // charset.
        exception.printStackTrace(new PrintStream(textOut));

        return textOut.toString();
    }
}
