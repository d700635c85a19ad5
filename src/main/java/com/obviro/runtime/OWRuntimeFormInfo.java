package com.obviro.runtime;

import com.obviro.common.widget.components.OWImageInfo;

import java.io.Serializable;

/**
 * This class contains the information for each form in the application
 */
public class OWRuntimeFormInfo implements Serializable, Cloneable
{
    /**
     * Fields are package-private, so code in this package can set them without the setters.
     */
    String toolTipText; // The tooltip text that will be used in the frame
    String title; // The title that will be displayed in the title of the form
    OWImageInfo iconInfo; // Information on the icon for the form
    String formName; // The name of the form in the package
    String fullFormName; // The full name of the form in the package
    String packageName; // Name of the package the form is in
    /**
     * Never null on a new instance; only setAssociations can make it null.
     */
    OWFormAssociationSet associations = new OWFormAssociationSet(); // The form associations
    int position = 0;

    /** 
    * Returns a readable description of the form info
    */
    public String toString()
    {
        // The tooltip and icon info are left out of the description.
        final StringBuffer mybuf = new StringBuffer(100); 
        mybuf.append("\n\nFormInfo for : " + fullFormName);
        mybuf.append("\n\n  FormName : " + formName);
        mybuf.append("\n\n  PackName : " + packageName);
        mybuf.append("\n\n  Title : " + title);
        mybuf.append("\n\n  Position : " + position);
        mybuf.append("\n\n  Associations : " + associations);

        return mybuf.toString();
    }

    /**
    * Make a clone of an OWRuntimeFormInfo
    * @return OWRuntimeFormInfo
    * @exception CloneNotSupportedException - if a cloning error occurs
    */
    public Object clone()
        throws CloneNotSupportedException
    {
        // Builds a new object instead of calling super.clone. Fields that are null stay null in
        // the copy.
        OWRuntimeFormInfo returnVal = new OWRuntimeFormInfo();

        // new String gives equal but distinct String objects.
        returnVal.toolTipText = (toolTipText == null) ? null : new String(toolTipText);
        returnVal.title = (title == null) ? null : new String(title);
        // iconInfo and associations are copied through their own clone, so the copy does not share
        // them.
        returnVal.iconInfo = (iconInfo == null) ? null : (OWImageInfo)iconInfo.clone();
        returnVal.formName = (formName == null) ? null : new String(formName);
        returnVal.fullFormName = (fullFormName == null) ? null : new String(fullFormName);
        returnVal.packageName = (packageName == null) ? null : new String(packageName);
        returnVal.associations = (associations == null) ? null : (OWFormAssociationSet)associations.clone();
        returnVal.position = position;

        return returnVal;
    }

    /**
    * Standard set method for position.
    * @param newValue position to set
    */ 
    public void setPosition(int newValue)
    {
        // No range check; any int is stored.
        position = newValue;
    }

    /**
    * Standard get method for position.
    * @return position - the set position
    */
    public int getPosition()
    {
        return position;
    }

    /**
    * Standard set method for toolTipText.
    * @param newValue tool tip text to set
    */ 
    public void setToolTipText(String newValue)
    {
        toolTipText = newValue;
    }

    /**
    * Standard get method for toolTipText.
    * @return toolTipText - the set tooltip text
    */
    public String getToolTipText()
    {
        return toolTipText;
    }

    /**
    * Standard set method for title.
    * @param newValue title to set
    */ 
    public void setTitle(String newValue)
    {
        title = newValue;
    }

    /**
    * Standard get method for title.
    * @return title - the set title
    */
    public String getTitle()
    {
        return title;
    }

    /**
    * Standard set method for iconInfo.
    * @param newValue iconInfo to set
    */ 
    public void setIconInfo(OWImageInfo newValue)
    {
        iconInfo = newValue;
    }

    /**
    * Standard get method for iconInfo.
    * @return iconInfo - the set information for the icon
    */
    public OWImageInfo getIconInfo()
    {
        return iconInfo;
    }

    /**
    * Standard set method for formName.
    * @param newValue name to set
    */ 
    public void setFormName(String newValue)
    {
        formName = newValue;
    }

    /**
    * Standard get method for formName.
    * @return formName - the name of the form included in the form package
    */
    public String getFormName()
    {
        return formName;
    }

    /**
    * Standard set method for fullFormName.
    * @param newValue name to set
    */ 
    public void setFullFormName(String newValue)
    {
        fullFormName = newValue;
    }

    /**
    * Standard get method for fullFormName.
    * @return fullFormName - the full name of the form included in the form package
    */
    public String getFullFormName()
    {
        return fullFormName;
    }

    /**
    * Standard set method for associations.
    * @param newValue associations to set
    */ 
    public void setAssociations(OWFormAssociationSet newValue)
    {
        // Stores the given reference without copying; null is accepted.
        associations = newValue;
    }

    /**
    * Standard get method for associations.
    * @return associations - the set form associations
    */
    public OWFormAssociationSet getAssociations()
    {
        return associations;
    }
}
