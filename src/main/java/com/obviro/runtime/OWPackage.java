package com.obviro.runtime;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.security.OWPermission;

import java.io.Serializable;

/**
 * Equality and hash code depend only on the package name.
 */
public class OWPackage implements Serializable, Cloneable
{

    // Members

    private String packageName = null;
    private String packageDesc = null;
    private long tableNumber = 0;
    // Constructors

    private OWPackage()
    {
    }

    /**
     * @param       packName        package name
     * @param       packDesc        package description
     */
    public OWPackage(String packName, String packDesc)
    {
        // An invalid name is rejected silently and packageName stays null.
        this.setPackageName(packName);
        this.packageDesc = packDesc; // No Validation
        tableNumber = 0;
    }

    /**
     * Copy Constructor
     */
    public OWPackage(OWPackage owPackage)
    {
        // Copies fields directly, without name validation.
        this.packageDesc = owPackage.packageDesc;
        this.packageName = owPackage.packageName;
        this.tableNumber = owPackage.tableNumber;
    }

    /**
     * @param       packName        package name
     * @param       packDesc        package description
     * @param       tableNumber     initial table number
     */
    public OWPackage( String packName,String packDesc,long tableNumber )
    {
        this.setPackageName( packName );

        this.packageDesc = packDesc;

        this.tableNumber = tableNumber;
    }

    // Instance methods

    /**
     * Package names are unique, overriding equality based on package name
     */
    @Override
    public boolean equals(Object obj)
    {
        // Requires a non-null OWPackage argument and a non-null name on this instance. Otherwise a
        // runtime exception is thrown.
        return this.packageName.equals(((OWPackage)obj).packageName);
    }

    /**
     * clone() method
     */
    @Override
    public Object clone()
    {
        OWPackage newPack = null;
        try
        {
            // super.clone already copies tableNumber. The strings are then given new instances.
            newPack = (OWPackage) super.clone();
        }
        catch(CloneNotSupportedException e)
        {
            System.out.println("OWPackage:clone doesn't work !!!");
            newPack = new OWPackage();
        }
                                // Requires a non-null package name.
                                newPack.packageName = new String(this.packageName);
        if(this.packageDesc != null)
        {
            newPack.packageDesc = new String(this.packageDesc);
        }
        else
        {
            newPack.packageDesc = null;
        }
        return newPack;
    }

    /**
     * hashCode()
     */
    @Override
    public int hashCode()
    {
        return packageName.hashCode();
    }

    /**
     * @return      Package name
     */

    public String getPackageName()
    {
        return packageName;
    }

    /**
     * @param pName Set package name
     */
    public boolean setPackageName(String pName)
    {        
        // On an invalid name, the previous name is kept and false is returned.
        if(!OWUtility.isValidPackageName(pName) ) return false;
        
        this.packageName = pName;
        return true;
    }

    /**
     * @return      Package Description
     */

    public String getPackageDesc()
    {
        return packageDesc;
    }

    /**
     * @param       pDesc   Set Package Description
     */
    public void setPackageDesc(String pDesc)
    {
        this.packageDesc = pDesc; // No Validation
    }

    /**
     * @return      Table number of current package.
     */
    public long getTableNumber()
    {
        return tableNumber;
    }

    /**
     * increment table number
     */
    synchronized public long incTableNumber()
    {
        // Synchronized, so concurrent callers get distinct numbers. Starting from 0, the first
        // call returns 1.
        return ++tableNumber;
    }

    /**
     * Set Table number
     */
    synchronized public void setTableNumber(long value)
    {
        this.tableNumber = value;
    }

    /**
     * String representation
     */
    @Override
    public String toString()
    {
        StringBuffer debugStr = new StringBuffer("OWPackage");
        debugStr.append("\n---------");
        debugStr.append("\n  Name: ");

        if(this.getPackageName() != null)
            debugStr.append(this.getPackageName());
        else
            debugStr.append("null");

        debugStr.append("\n  Desc: ");
        if(this.getPackageDesc() != null)
            debugStr.append(this.getPackageDesc());
        else
            debugStr.append("null");

        debugStr.append("\n");
        debugStr.append("\n TableNumber: " + this.getTableNumber());
        debugStr.append("\n");
        
                                return new String(debugStr);
    }

    /**
     *  This method returns the rights associated with this resource
     *
     * @return String All the rights associated with this resource
     */
    public static String getAvailableRights()
    {
        // Looks up rights under this class's fully qualified name.
        return OWPermission.getAvailableRights(OWPackage.class.getName());
    }
}
