/*
 * Abstract rule whose runRule does nothing. It mainly holds the int progress and status codes as
 * public constants. Like the other rules, it sets lockingType to 8, returns false from isSecure
 * and isWebServiceDeployable, and names evbelix.job.EmptyEvent as its parameter set.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * The Common Attributes and Methods.
 *
 */
public abstract class TypeDefs extends AbstractRule<EmptyEvent>
{
    static final Logger log4j = OWLog4JUtil.getLogger(TypeDefs.class);
    
    /**
     * The progress codes here and the status codes below use the same int range. For example,
     * IN_PROGRESS and SUCCESSFUL_STATUS are both 1, so an int alone does not tell which group it
     * comes from.
     */
    public static final int CREATED = 0;
    public static final int IN_PROGRESS = 1;
    public static final int COMPLETED = 100;

    public static final int FAILURE_STATUS = 2;
    public static final int WARNING_STATUS = 3;
    public static final int SUCCESSFUL_STATUS = 1;
    public static final int CANCELLED_SUCCESSFUL_STATUS = 4;
    /**
     * These later codes use 61 to 64 and 71 to 72, so they do not collide with the 1 to 4 outcome
     * codes above.
     */
    public static final int CHILDREN_PENDING = 61;
    public static final int CANCELLING = 62;
    public static final int CANCELLED = 63;
    public static final int COMPLETED_WITH_WARNING = 64;
    public static final int UNKNOWN_STATUS = 71;
    public static final int SUCCESSFUL_WITH_CHILD_CANCELLED_STATUS = 72;

    public TypeDefs()
    {
        super();
        lockingType = 8;
    }

    /**
     * Does no work for any event, so firing this rule has no effect.
     */
    public void runRule(EmptyEvent evt)
        throws Exception
    {
    }

    public static String getParamSetNameStatic()
    {
        return "evbelix.job.EmptyEvent";
    }

    public boolean isSecure()
    {
        return false;
    }

    public boolean isWebServiceDeployable()
    {
        return false;
    }

}
