/*
 * Static tracing facility that decides, per call, whether a message is emitted and then sends it
 * to one of three places. A bitmask level gates the overloads that take a mask, and a separate
 * default flag gates those that do not. Emitted text goes to an in-memory buffer in local scope;
 * otherwise it goes to a configured PrintWriter, or to standard error when none is set.
 * parseDebugProperties rebuilds the mask, flag and writer from system properties. All of this
 * state is static, so every caller in the process shares one configuration.
 */
package evbelix;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Properties;

import org.apache.log4j.Logger;

public class Trace
    extends AbstractRule<TraceParamSet>
{
	static final Logger log4j = OWLog4JUtil.getLogger(Trace.class);


    /**
     * Each mask is a distinct power of two, so masks can be ORed together; for example DB|STATE is
     * 24, and print(24, s) emits when either bit is on.
     */
    public static final int NO = 0;
    public static final int FACTORY = 1;  // TRACE_FACTORY
    public static final int GUI = 2;      // TRACE_GUI
    public static final int SNMP = 4;     // TRACE_SNMP
    public static final int DB = 8;       // TRACE_DB
    public static final int STATE = 16;    // TRACE_STATE
    public static final int RULES = 32;    // TRACE_RULES
    public static final int ATC = 64;      // TRACE_ATC
    public static final int TRANS = 128;    // TRACE_TRANS
    public static final int PE = 256;      // TRACE_PE
    public static final int ROLLBACK = 512; // TRACE_ROLLBACK
    public static final int XXX = 1024;
    public static final int CUSTOM = 2048;  // TRACE_CUSTOM
    /**
     * No property read by parseDebugProperties turns HEAVY on; only setOn, setLevel or setOnAll
     * set it.
     */
    public static final int HEAVY = 4096;

    /**
     * The value of this property is the path of the file that trace output is written to.
     */
    public static final String TRACE_PROPERTY_NAME = "TRACE_OUTPUT";

// TRACE or TRACE_ALL turns on every mask except HEAVY
    public static final String TRACE = "TRACE";
    public static final String TRACE_ALL = "TRACE_ALL";
    public static final String TRACE_DEFAULT = "DEFAULT";

// Display Mask property settings
    public static final String TRACE_FACTORY = "TRACE_FACTORY";
    public static final String TRACE_GUI = "TRACE_GUI";

// Standard Traces
    public static final String TRACE_SNMP = "TRACE_SNMP";
    public static final String TRACE_DB = "TRACE_DB";
    public static final String TRACE_STATE = "TRACE_STATE";
    public static final String TRACE_RULES = "TRACE_RULES";
    public static final String TRACE_ATC = "TRACE_ATC";
    public static final String TRACE_TRANS = "TRACE_TRANS";
    public static final String TRACE_PE = "TRACE_PE";
    public static final String TRACE_ROLLBACK = "TRACE_ROLLBACK";
    public static final String TRACE_CUSTOM = "TRACE_CUSTOM";

    /**
     * scope starts as GLOBAL and only runLocal changes it; no method switches it back.
     */
    private static boolean LOCAL = false;   // LOCAL scope writes into logStringBuffer
    private static boolean GLOBAL = true;
    private static boolean scope = GLOBAL;
    /**
     * level is tested by the overloads that take a mask, and defaultDebug by the overloads that
     * take none.
     */
    private static int level;
    private static boolean defaultDebug;
    /**
     * While this is null, global-scope output goes to standard error.
     */
    private static PrintWriter debugLog = null;
    private static StringBuffer logStringBuffer = null;

    /**
     * Every emitted message after this call is appended to logStringBuffer, so setLogBuffer must
     * run first.
     */
    public static void runLocal()
    {
        scope = LOCAL;
    }

    /**
     * Replaces the buffer, dropping anything collected earlier.
     */
    public static void setLogBuffer()
    {
        logStringBuffer = new StringBuffer();
    }

    /**
     * Writes s without any check; the print and println overloads decide whether to call it.
     */
    public static void printFormatted(Object s)
    {
        if (scope == LOCAL)
		{
			logStringBuffer.append(s.toString());
		}
		else
		{
			if (debugLog != null)
	        {
	            debugLog.println(s);
	        }
	        else
	        {
	          System.err.println(s);
	        }
		}

    }

    public static void print(Object s)
    {
        if (defaultDebug) printFormatted(s);
    }

    /**
     * Emits when any bit of mask is on in level; with level 24, mask 8 gives 24&8=8 and prints,
     * while mask 4 gives 0 and is dropped.
     */
    public static void print(int mask, Object s)
    {
        if ((level & mask) != 0) printFormatted(s);
    }

    /**
     * b is an extra caller condition ANDed with defaultDebug; level is not consulted.
     */
    public static void print(boolean b, Object s)
    {
        if (defaultDebug && b) printFormatted(s);
    }


    /**
     * The added "\n" is the only line break stored in local scope; in global scope the writer's
     * println adds another.
     */
    public static void println(Object s)
    {
        if (defaultDebug) printFormatted(s + "\n");
    }

    public static void println(int mask, Object s)
    {
        if ((level & mask) != 0) printFormatted(s + "\n");
    }

    public static void println(boolean b, Object s)
    {
        if (defaultDebug && b) printFormatted(s + "\n");
    }


    // uses the TRACE system properties to configure tracing

    static public void parseDebugProperties()
    {
        // Only whether each property is present matters; the value is read only for TRACE_OUTPUT.
        Properties p = System.getProperties();
        // Clearing first means each call rebuilds level and the default flag from scratch;
        // debugLog and scope are left as they were.
        setOffAll();

        if (p.getProperty(TRACE_PROPERTY_NAME) != null)
        {
            try
            {
                // Autoflush is on, so each println reaches the file at once; the one-argument
                // FileWriter truncates an existing file. If opening fails, debugLog keeps its
                // previous value.
                debugLog = new PrintWriter(new BufferedWriter(
                  new FileWriter(p.getProperty(TRACE_PROPERTY_NAME))), true);
            }
            catch (IOException e)
            {
                System.err.println("Unable to create file for logging debug messages, standard error stream will be used instead: " + e);
            }
        }

        // setOnAll sets level to -1, and -1 & ~4096 leaves every bit on except HEAVY.
        if (p.getProperty(TRACE_ALL) != null || p.getProperty(TRACE) != null)
        {
            setOnAll();
            setOff(HEAVY);
        }

        // Turns on the mask-less overloads without setting any mask bit.
        if (p.getProperty(TRACE_DEFAULT) != null)
            setDefault(true);

// Display Mask property settings
        if (p.getProperty(TRACE_FACTORY) != null)
        {
            // Each property only ORs in its bit, so TRACE_DB plus TRACE_STATE gives level 24.
            setOn(FACTORY);
        }
        if (p.getProperty(TRACE_GUI) != null)
        {
            setOn(GUI);
        }
        if (p.getProperty(TRACE_SNMP) != null)
        {
            setOn(SNMP);
        }

        if (p.getProperty(TRACE_DB) != null)
        {
            setOn(DB);
        }

        if (p.getProperty(TRACE_STATE) != null)
        {
            setOn(STATE);
        }
        if (p.getProperty(TRACE_RULES) != null)
        {
            setOn(RULES);
        }

        if (p.getProperty(TRACE_ATC) != null)
        {
            setOn(ATC);
        }
        if (p.getProperty(TRACE_TRANS) != null)
        {
            setOn(TRANS);
        }

        if (p.getProperty(TRACE_PE) != null)
        {
            setOn(PE);
        }
        if (p.getProperty(TRACE_ROLLBACK) != null)
        {
            setOn(ROLLBACK);
        }
        if (p.getProperty(TRACE_CUSTOM) != null)
        {
            setOn(CUSTOM);
        }
    }


    public static boolean isLevelSet(int level)
    {
        // The parameter shadows the static field, so the field must be qualified with the class
        // name; the result is true when any bit is shared.
        return ((Trace.level & level) != 0);
    }


    public static int getLevel()
    {
        return level;
    }

    public static PrintWriter getLog()
    {
        return debugLog;
    }

    public static String getLogBuffer()
    {
        // Returns the collected text without clearing the buffer.
        return logStringBuffer.toString();
    }

    public static void setOnAll()
    {
        // -1 sets all 32 bits, including HEAVY and bits that have no named constant.
        level = -1;
        setDefault(true);
    }

    public static void setOn(int m)
    {
        level = level | m;
    }

    public static void setOffAll()
    {
        level = 0;
        setDefault(false);
    }

    public static void setOff(int m)
    {
        // Clears only the bits in m; with level 24, setOff(8) leaves 16.
        level &= (~m);
    }

    public static void setLevel(int x)
    {
        // Replaces the whole mask rather than ORing into it.
        level = x;
    }

    public static void setDefault(boolean x)
    {
        defaultDebug = x;
    }

    public static void setLog(PrintWriter p)
    {
        // Passing null sends global-scope output back to standard error.
        debugLog = p;
    }


    // ///
    // CONSTRUCTOR
    // ///

	public Trace()
	{ // start constructor
		super();
		lockingType = 768;
	} //end constructor

	// ///
	// Public Methods
	// ///
	// Rule Method: runRule
	public void runRule(TraceParamSet p) throws Exception
	{

	} // end runRule



	//Method to return paramset name
	public static String getParamSetNameStatic() {
		// Returns the fully qualified name of TraceParamSet, which is the parameter type of
		// runRule.
		return("evbelix.TraceParamSet");
	}

	public boolean isSecure() { return(false); }
	public boolean isWebServiceDeployable() { return(false); }
} // end Trace
