package com.obviro.common.utility;

import java.util.Date;

/**
 * Product code and license status information.
 *
 */
public class OWUsher
{
    public final static String EVAL="EVL";    
    public final static String SERVER="SER";    
    public final static String ENTERPRISE="ENT";    
    public final static String MEDIATION="MED";    
    public final static String OCC="OCC";
    
    /**
     * Returns the product code
     * @return product code
     */
    public static String getProductCode()
    {
        // This is always the EVAL code.
        return "EVL";
    }
    
    /**
     * Returns the license expiration date
     * @return expiration date
     */
    public static Date licenseExpirationDate()
    {
        // This is the time of the call, so it is never in the future.
        return new Date();
    }
    /**
     * Tells you if the license has expired or not
     * @return whether or not the license has expired yet
     */
    public static boolean isExpired()
    {
        // This always returns true, whatever date licenseExpirationDate returns.
        return true;
    }
    /**
     * Checks if the license is valid
     * @return true if the license is valid, false if invalid
     */
    public static boolean isValid()
    {
        // This always returns false.
        return false;
    }
    
}
