package com.obviro.runtime;

import com.obviro.common.widget.components.interfaces.IOWDisplayedMnemonicComponent;
import com.obviro.common.widget.components.interfaces.IOWFocusAcceleratorComponent;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWGDateSelect;
import com.obviro.common.widget.components.interfaces.IOWGIPTextField;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;
import com.obviro.common.widget.components.interfaces.IOWGNumberTextField;
import com.obviro.common.widget.components.interfaces.IOWGPathSelect;
import com.obviro.common.widget.components.interfaces.IOWMnemonicComponent;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWTextComponent;
import com.obviro.common.widget.components.interfaces.IOWTitleComponent;
import com.obviro.core.message.OWMSGQuery;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class 
OWFormResourceBundle
{

    public final static boolean debugOn = false;

    public final static char EMPTY_CHAR = '\u0000';

    private static Logger log = Logger.getLogger(OWFormResourceBundle.class.getName());

    private IOWRuntimeForm form;

    // Field for bundle support
    private String propertyFileName;

    private PropertyResourceBundle bundle = null;

    private MessageFormat formatter;

    private MissingResourceException bundleException = null;

    public OWFormResourceBundle(IOWRuntimeForm form)
    {
        super();

        propertyFileName = null;
        this.form = form;
        formatter = new MessageFormat("");

        if (form != null)
        {
            propertyFileName = this.getPropertyFilename(form);
        }

        try
        {
            bundle = (PropertyResourceBundle) ResourceBundle.getBundle(propertyFileName);
        }
        catch (MissingResourceException mre)
        {
            if (log.isEnabledFor(Priority.WARN))
            {
                log.warn("ResourceBundle (" + propertyFileName + ") missing -> " +
                         "Class: " +
                         mre.getClassName() +
                         " key: " +
                         mre.getKey() +
                         " info: " +
                         mre.toString());
            }

            bundleException = mre;
        }
        catch (Exception e)
        {
            if (log.isEnabledFor(Priority.ERROR))
            {
                log.error("ResourceBundle (" + propertyFileName + ") fetch exception", e);
            }
            bundleException = new MissingResourceException(e.toString(), propertyFileName, "<constructor>");
        }
    }

    public boolean isValidResource()
    {
        return (bundle != null);
    }

    public String getString(String key)
    {
        if (bundle != null)
        {
            try
            {
                return bundle.getString(key);
            }
            catch (RuntimeException re)
            {
                String oss = getExternalString(key);
                if (oss != null)
                    return oss;
                if (log.isEnabledFor(Priority.ERROR))
                {
                    log.error("ResourceBundle (" + propertyFileName + ") missing key -> " + key);
                }
                throw re;
            }
        }
        else
        {
            String oss = getExternalString(key);
            if (oss != null)
                return oss;
            if (log.isEnabledFor(Priority.ERROR))
            {
                log.error("ResourceBundle (" + propertyFileName + ") missing system key -> " + key);
            }
            if (bundleException != null)
                throw bundleException;
            else
                return null;
        }
    }

    public String getString(String key, String defaultValue)
    {
        String retStr = null;

        try
        {
            retStr = this.getString(key);
        }
        catch (Throwable t)
        {
        }

        if (retStr == null)
        {
            retStr = defaultValue;
        }

        return retStr;
    }

    public String getString(String key, Object[] params)
    {
        String work = null;

        formatter.applyPattern(this.getString(key));
        work = formatter.format(params);
        formatter.applyPattern("");
        return work;
    }

    public String getString(String key, String defaultValue, Object[] params)
    {
        try
        {
            return this.getString(key, params);
        }
        catch (Throwable t)
        {
        }
        return defaultValue;
    }

    public String getStringRKOE(String key, Object[] params)
    {
        try
        {
            return this.getString(key, params);
        }
        catch (Throwable t)
        {
            // Return the key and add details of the parameters
            String retStr = key;

            if (params != null)
            {
                for (int i = 0; i < params.length; i++)
                {
                    Object value = params[i];

                    String prefix = retStr + " Param" + i + "=";
                    if (value != null)
                    {
                        retStr = prefix + value.toString();
                    }
                    else
                    {
                        retStr = prefix + "<null>";
                    }
                }
            }
            return retStr;
        }
    }

    public String getStringRNOE(String key, Object[] params)
    {
        try
        {
            return this.getString(key, params);
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    public String getStringRKOE(String key)
    {
        try
        {
            return this.getString(key);
        }
        catch (Throwable t)
        {
            return key;
        }
    }

    public String getStringRNOE(String key)
    {
        try
        {
            return this.getString(key);
        }
        catch (Throwable t)
        {
            return null;
        }
    }

    public Enumeration<String> getKeys()
    {
        if (bundle == null)
        {
            throw bundleException;
        }
        return bundle.getKeys();
    }

    public Object handleGetObject(String key)
    {
        if (bundle == null)
        {
            throw bundleException;
        }
        return bundle.handleGetObject(key);
    }

    /**
     * This is the location of this bundle's properties file.
     * 
     * @return String
     */
    private String getPropertyFilename(IOWRuntimeForm form)
    {
        String filename = null;

        String className = form.getClass().getName();

        if (className.endsWith("JAVAGUI"))
            filename = className.substring(0, className.length() - 7);
        else if (className.endsWith("WEBGUI"))
            filename = className.substring(0, className.length() - 6);
        else if (className.endsWith("GENERIC"))
            filename = className.substring(0, className.length() - 7);
        else
        {
            // If all else fails, fall back on the class name
            filename = className;

            if (log.isEnabledFor(Priority.WARN))
            {
                log.warn("ResourceBundle (" + form.getClass().getName() + ") invalid form for resources");
            }
        }
        return filename;
    }

    protected void doI18n()
    {
        if (bundle == null)
        {
            if (log.isEnabledFor(Priority.WARN))
            {
                log.warn("ResourceBundle warning. Could not initialize form resources.");
            }

            return;
        }

        java.util.List<IOWRTComponent> compArray = form.getRTComponents();

        String propertyValue = null;
        char c = '\0';

        for (IOWRTComponent comp : compArray)
        {
            String internalName = comp.getName();

            try
            {
                if (comp instanceof IOWRuntimeForm)
                {
                    continue; // this thing links to a inner form. Don't want to go that far!
                }

                // fix the tool tip text
                if (comp instanceof IOWGComponent)
                {
                    propertyValue = internalGetString(internalName, "tooltiptext");
                    if (propertyValue != null)
                    {
                        if (propertyValue.trim().length() == 0)
                            ((IOWGComponent) comp).setToolTipText(null); // this resets the tooltip text
                        else
                            ((IOWGComponent) comp).setToolTipText(propertyValue);
                    }
                }

                // fix the text
                if ((comp instanceof IOWTextComponent) &&
                    !(comp instanceof IOWGIPTextField) &&
                    !(comp instanceof IOWGNumberTextField) &&
                    !(comp instanceof IOWGImageBox))
                {
                    propertyValue = internalGetString(internalName, "text");
                    if (propertyValue != null)
                    {
                        ((IOWTextComponent) comp).setText(propertyValue);
                    }
                }

                // fix the title
                if (comp instanceof IOWTitleComponent)
                {
                    propertyValue = internalGetString(internalName, "title");
                    if (propertyValue != null)
                    {
                        ((IOWTitleComponent) comp).setTitle(propertyValue);
                    }
                }

                // Set the mnemonic
                if (comp instanceof IOWMnemonicComponent)
                {
                    c = internalGetChar(internalName, "mnemonicchar", ((IOWMnemonicComponent) comp).getMnemonicChar());

                    // Use the mnemonic if available
                    ((IOWMnemonicComponent) comp).setMnemonicChar(c);
                }

                // Set the focus accelerator
                if (comp instanceof IOWFocusAcceleratorComponent)
                {
                    c = internalGetChar(internalName,
                                        "focusacceleratorchar",
                                        ((IOWFocusAcceleratorComponent) comp).getFocusAcceleratorChar());

                    // Use the accelerator if available
                    ((IOWFocusAcceleratorComponent) comp).setFocusAcceleratorChar(c);
                }

                // Set the displayedmnemonic
                if (comp instanceof IOWDisplayedMnemonicComponent)
                {
                    c = internalGetChar(internalName,
                                        "displayedmnemonicchar",
                                        ((IOWDisplayedMnemonicComponent) comp).getDisplayedMnemonicChar());

                    // Use the mnemonic if available
                    ((IOWDisplayedMnemonicComponent) comp).setDisplayedMnemonicChar(c);
                }

                if (comp instanceof IOWGPathSelect)
                {
                    propertyValue = internalGetString(internalName, "buttontext");
                    if (propertyValue != null)
                    {
                        ((IOWGPathSelect) comp).setButtonText(propertyValue);
                    }
                }

                if (comp instanceof IOWGDateSelect)
                {
                    propertyValue = internalGetString(internalName, "buttontext");
                    if (propertyValue != null)
                    {
                        ((IOWGDateSelect) comp).setButtonText(propertyValue);
                    }
                }

            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
        }
    }

    private String internalGetString(String internalName, String pName)
    {
        String propertyValue = null;
        String propertyName = internalName + "." + pName;
        try
        {
            propertyValue = this.getString(propertyName);
        }
        catch (Exception e)
        {
        }
        return propertyValue;
    }

    /**
     * Check to see if there is an entry inside the properties for the given internal name. If so, return the value.
     * 
     * @param internalName
     * @param pName
     * @param defaultChar
     * @return char
     */
    private char internalGetChar(String internalName, String pName, char defaultChar)
    {
        char c = defaultChar;
        String propertyName = internalName + "." + pName;
        try
        {
            String propertyValue = this.getString(propertyName);

            if (propertyValue != null && propertyValue.trim().length() > 0)
                c = propertyValue.charAt(0);
            else
                c = EMPTY_CHAR;

            if (Character.isWhitespace(c))
                c = EMPTY_CHAR;
        }
        catch (Exception e)
        {
        } // ignore loading problems

        return c;
    }

    private String getExternalString(String key)
    {
        String oss = null;
        try
        {
            oss = System.getProperty(key);
            if (oss != null)
                return oss;
        }
        catch (Exception e)
        {
        }
        try
        {
            int i = key.lastIndexOf('.');
            if (i == -1)
                return null;
            oss = OWMSGQuery.fetchMessage(key.substring(0, i), Long.parseLong(key.substring(i + 1)));
            return oss;
        }
        catch (Exception e)
        {
            return null;
        }
    }

    private void debugChar(char c)
    {
        System.out.println("Is white?: " + Character.isWhitespace(c));
        System.out.println("Type?: " + Character.getType(c));

        System.out.println("Is blank?: " + " ".equals(new String("" + c)));

        System.out.println("Is blank2?: " + "\u0000".equals(new String("" + c)));
    }

    public static void main(String[] args)
    {
        OWFormResourceBundle frb = new OWFormResourceBundle(null);
        System.out.println("Test: " + frb.getString("test.2"));

        System.exit(0);
    }
}
