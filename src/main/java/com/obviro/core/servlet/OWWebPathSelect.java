/*
 * Server-side path chooser that holds a name, title, file type, path, button text, field text and
 * enabled flag for the WT_PATH_SELECT client type. Each setter compares the new value with the
 * stored one and, only when they differ, stores it and queues an OWInternalRefreshAllChange named
 * after the setter. The string setters use the same null-aware comparison. getHTML returns null.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGPathSelect;

public class OWWebPathSelect
    extends OWWebComponent
    implements IOWGPathSelect
{
    private String name = null;
    private String title = null;
    private int fileType = 0;
    private String path = null;
    /**
     * Exposed through setChooserSelection and getChooserSelection, and starts false.
     */
    private boolean isChooserSelection = false;
    /**
     * Starts as the empty string rather than null, so setText(null) on a new instance counts as a
     * change.
     */
    private String text = "";
    private String buttonText = null;
    /**
     * Starts true, so the first setEnabled(true) queues nothing.
     */
    private boolean enabled = true;

    public OWWebPathSelect()
    {
        // empty
    }

    public OWWebPathSelect(String title)
    {
        // Sets the field directly, so the constructor queues no change.
        this.title = title;
    }

    public String getJSType()
    {
        return "WT_PATH_SELECT";
    }

    public void setName(String name)
    {
        // True when exactly one side is null or both are non-null and unequal. For example, null
        // to null and "a" to "a" both skip, while null to "a" and "a" to null both record a
        // change.
        if ((this.name != null && !this.name.equals(name)) ||
            (name != null && !name.equals(this.name)))
        {
            this.name = name;
            // Queues a refresh-all change instead of a property change, keyed by the setter name
            // "setName".
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setName", name));
        }
    }

    public void setPath(String path)
    {
        if ((this.path != null && !this.path.equals(path)) ||
            (path != null && !path.equals(this.path)))
        {
            this.path = path;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setPath", path));
        }
    }

    public void setFileType(int fileType)
    {
        if (fileType != this.fileType)
        {
            this.fileType = fileType;
            // The file type is an int code, stored and sent without any range check.
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setFileType", fileType));
        }
    }

    public void setChooserSelection(boolean isChooserSelection)
    {
        if (isChooserSelection != this.isChooserSelection)
        {
            this.isChooserSelection = isChooserSelection;
            // Reports the new selection flag under the name "setChooserSelection".
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setChooserSelection",
                                                                  isChooserSelection));
        }
    }

    public void setTitle(String title)
    {
        if ((this.title != null && !this.title.equals(title)) ||
            (title != null && !title.equals(this.title)))
        {
            this.title = title;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setTitle", title));
        }
    }

    public void setButtonText(String buttonText)
    {
        if ((this.buttonText != null && !this.buttonText.equals(buttonText)) ||
            (buttonText != null && !buttonText.equals(this.buttonText)))
        {
            this.buttonText = buttonText;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setButtonText", buttonText));
        }
    }

    public String getButtonText()
    {
        return buttonText;
    }

    public String getTitle()
    {
        return title;
    }

    public String getName()
    {
        return name;
    }

    public String getPath()
    {
        return path;
    }

    public int getFileType()
    {
        return fileType;
    }

    public boolean getChooserSelection()
    {
        return isChooserSelection;
    }

    public String getText()
    {
        return text;
    }

    public void setText(String str)
    {
        // Applies the same null-aware comparison, so "" to null records a change.
        if ((this.text != null && !this.text.equals(str)) ||
            (str != null && !str.equals(this.text)))
        {
            this.text = str;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setText", str));
        }
    }

    public String getHTML()
    {
        return null;
    }

    public void setEnabled(boolean flag)
    {
        // The enabled state has its own field here and is read back through getEnabled.
        if (flag != this.enabled)
        {
            this.enabled = flag;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setEnabled", flag));
        }
    }

    public boolean getEnabled()
    {
        return enabled;
    }
}
