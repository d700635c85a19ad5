package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWUtility;

import java.io.Serializable;

/**
 * OWEventAsParameter stores data for a parameter
 * that is passed in as an OWEvent subtype.
 * <p>
 * <p>
 * Key members are:
 * <ul>
 * <li> packageName = Fully qualified name of package where the class represented by this event
 * parameter is located.
 * <li> className = Short name of stored OWEvent class
 * <li> label = Label for the event parameter.
 * </ul>
 *
 * @see OWEventRef
 */

public class OWEventAsParameter implements IOWAttribInterface, Serializable {

    private String packageName;
    private String className;
    private String label;

    public OWEventAsParameter() {
    }

    public OWEventAsParameter(String packageNameIn, String classNameIn, String labelIn) {
        setPackageName(packageNameIn);
        setType(classNameIn);
        // new String(labelIn) throws NullPointerException for a null label, so this constructor
        // needs a non-null label even though setLabel accepts null.
        setLabel(new String(labelIn));
    }

    public OWEventAsParameter(String inFullClassName, String labelIn) {
        // Both parts come from the same inFullClassName, so calling setType before setPackageName
        // does not change the result.
        setType(OWUtility.stripPkgNameFromClassName(inFullClassName));
        setPackageName(OWUtility.getPkgNameFromClassName(inFullClassName));
        setLabel(new String(labelIn));
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer("\n<<<< Contents of OWEventAsParameter >>>>\n");

        buffer.append("\nPackageName   = " + packageName);
        buffer.append("\nClass Name    = " + className);
        buffer.append("\nCurrent label = " + label);

        return buffer.toString();
    }

    /**
     * @param inLabel
     * @return void
     * @roseuid 3C2C690400A5
     */
    public void setLabel(String inLabel) {
        label = inLabel;
    }

    /**
     * @return String
     * @roseuid 3C2C6904008F
     */
    public String getLabel() {
        return label;
    }

    /**
     * @param index
     * @return java.lang.String
     * @roseuid 3C6EFB7C0281
     */
    public String getType(int index) {
        return className;
    }

    /**
     * @return java.lang.String
     */
    public String getType() {
        return className;
    }

    /**
     * @return package name and class name joined by a dot
     */
    public String getFullClassName() {
        // For example, package "a.b" and class "Ev" give "a.b.Ev". A null package gives "null.Ev",
        // because string concatenation renders null as "null".
        return packageName + "." + className;
    }

    /**
     * @return String
     * @roseuid 3C6EFB7C02A2
     */
    public String getPackageName() {
        return packageName;
    }

    /**
     * @param packageNameIn
     * @return void
     * @roseuid 3C6EFB7C0324
     */
    public void setPackageName(String packageNameIn) {
        packageName = packageNameIn;
    }

    /**
     * @param classNameIn
     * @return void
     * @roseuid 3C6EFB7C03A9
     */
    public void setType(String classNameIn) {
        className = classNameIn;
    }

}
