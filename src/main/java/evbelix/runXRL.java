package evbelix;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Runs the public method of this class or a subclass whose name matches the XRL name, passing the
 * data Vector.
 */
public class runXRL
    extends AbstractRule<runXRLParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(runXRL.class);


    // XRL Processor
    // handles runXRLParamSet and Extends Rule

    public void xrls()
        throws OWUserException
    {
        // empty default form
    }



    // CONSTRUCTOR ///////////////////////////////////////////////////////

    public runXRL()
    {
        super();
        lockingType = 768;
    }

    // RUN RULE ///////////////////////////////////////////////////////

    public void runRule(runXRLParamSet p)
    throws Exception
    {
        try {
            String xrlName = p.getXRLName();
            // Data that is not a Vector throws ClassCastException, which the Throwable handler
            // reports.
            Vector data = (Vector)p.getData();
            // The correct name is LOOKING like this existApps.nodeTransaction
            // which comes across the p.xrl method setting
            // convert to existApps_nodeTransaction and always run that

            xrlName = xrlName.replace('.','_');
            System.out.println("XRL Name "+p.getXRLName()+" is now method "+xrlName);
            // getMethod matches the runtime class exactly, so the target must declare a parameter
            // of that exact class and be public.
            Class[] argsOfXRL  = new Class[] {data.getClass()};
            Serializable s = (Serializable)this.getClass().getMethod(xrlName, argsOfXRL).invoke(this, new Object[] { data });

            // The method's result replaces the input data; the cast above requires it to be
            // Serializable.
            p.setData(s);

        } catch(NoSuchMethodException e) {
            // Failures are reported through the error message instead of being thrown to the
            // caller.
            p.setErrMsg("XRL: "+ p.getXRLName() +"("+ p.getData().getClass().getName() +") does not exist");

        } catch(Throwable e) {
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException,
            // so the message shows the wrapper.
            p.setErrMsg("XRL: "+ p.getXRLName() +"("+ p.getData().getClass().getName() +") threw Exception: " + e);

        } // end try and catch

    } // end runRule

    public static String getParamSetNameStatic() {
        return("evbelix.runXRLParamSet");
    }

    public boolean isSecure() { return(false); }
    public boolean isWebServiceDeployable() { return(false); }
} // end runXRL
