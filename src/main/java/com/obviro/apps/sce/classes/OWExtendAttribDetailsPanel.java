/*
 * Serves both as the base panel for editing one extended attribute of a container and as the
 * factory that picks the editor for each kind. getExtendedAttributesList returns the display names
 * of the kinds the container's attribute table accepts; those names, or the OW class short names,
 * go to getDetailsPanel, which maps them to a subclass or to a plain panel that only shows a
 * message. Each panel holds the attribute being edited and its container. Subclasses override
 * setExtendedAttrib, canClose and checkSaveStatus, and the container's intrinsic type drives
 * getAttribTypeName.
 */
package com.obviro.apps.sce.classes;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribTable;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAttribSelector;
import com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentList;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWCompressed;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWKeyElementName;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWPrecision;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class OWExtendAttribDetailsPanel extends JPanel
{

    /**
     * Stored for subclasses; this class itself never calls it.
     */
    protected IOWOKButtonListener okListener;

    protected OWExtendAttribDetailsPanel()
    {
        this(null);
    }

    /**
     * A null string adds no label; min, preferred and max are all 300 by 180, so every details
     * panel keeps the same size in a layout.
     */
    protected OWExtendAttribDetailsPanel(String nullDisplayString)
    {
        super();
        if(nullDisplayString != null)
            add(new JLabel(nullDisplayString));
        setPreferredSize(new Dimension(300, 180));
        setMinimumSize(new Dimension(300, 180));
        setMaximumSize(new Dimension(300, 180));
    }

    public void setButtonListener(IOWOKButtonListener l)
    {
        okListener = l;
        // Calling checkSaveStatus right away lets an overriding subclass report its current state
        // to the new listener.
        checkSaveStatus();
    }

    /**
     * Does nothing here; a hook for subclasses.
     */
    public void checkSaveStatus()
    {
    }

    public static Vector getExtendedAttributesList(IOWExtendAttribContainer container)
    {
        Vector vec = new Vector();
        OWExtendAttribTable eaTable = container.getExtendedAttribTable();
        // The two arrays are parallel: displayStrings[i] names exampleAttribs[i], both with 21
        // entries, so a new kind must go into both at the same index.
        OWExtendAttrib exampleAttribs[] = 
        {
            new OWAccess(), new OWClassData(), new OWDefault(), new OWForeignOID(), new OWMaxLength(), new OWPrecision(), new OWRange(), new OWSetLength(), new OWValidValues(), new OWKeyElementName(), new OWValidElementTypes(), 
            new OWBusinessComponentClass(), new OWBusinessComponentAttr(), new OWBusinessComponentString(), new OWBusinessComponentList(), new OWMaxSize(), new OWAttribSelector(), new OWEncrypted(), new OWAutoEncrypt(), new OWEZMediation(), 
            new OWCompressed()
        };
        String displayStrings[] = 
        {
            "Access", "ClassData", "Default", "ForeignOID", "MaxLength", "Precision", "Range", "SetLength", "ValidValues", 
            "KeyElementName", "ValidElementTypes", "BusinessComponentClassAttributes", "BusinessComponentIntrinsicAttributes", "BusinessComponentStringAttributes", "BusinessComponentListAttributes", "MaxSize", "AttribSelector", "Encrypted", 
            "AutoEncrypted", "EZMediation", "Compressed"
        };
        // A kind is listed only when the table's check returns true for this container; an
        // OWEAException counts as a refusal, so the result may be empty but is never null.
        for(int i = 0; i < exampleAttribs.length; i++)
        {
            try
            {
                if(eaTable.check(container, exampleAttribs[i]))
                    vec.addElement(displayStrings[i]);
            }
            catch(OWEAException e) { }
        }

        return vec;
    }

    public static OWExtendAttribDetailsPanel getDetailsPanel(IOWExtendAttribContainer container, OWExtendAttrib attrib)
    {
        // The class name without its package, for example OWDefault, matches an OW alias in the
        // string factory; the given attribute then replaces the fresh one, though subclasses that
        // test the exact class ignore it if it differs.
        OWExtendAttribDetailsPanel toReturn = getDetailsPanel(container, OWUtility.stripPkgNameFromClassName(attrib.getClass().getName()));
        toReturn.setExtendedAttrib(attrib);
        return toReturn;
    }

    public static OWExtendAttribDetailsPanel getDetailsPanel(IOWExtendAttribContainer container, Class attribClass)
    {
        OWExtendAttribDetailsPanel toReturn = getDetailsPanel(container, OWUtility.stripPkgNameFromClassName(attribClass.getName()));
        try
        {
            // Needs an accessible no-argument constructor; if instantiation fails the panel keeps
            // the attribute the factory gave it, and an object that is not an OWExtendAttrib is
            // never set.
            Object o = attribClass.newInstance();
            if(o instanceof OWExtendAttrib)
                toReturn.setExtendedAttrib((OWExtendAttrib)o);
        }
        catch(InstantiationException ie) { }
        catch(IllegalAccessException ie) { }
        return toReturn;
    }

    public static OWExtendAttribDetailsPanel getDetailsPanel(IOWExtendAttribContainer container, String displayString)
    {
        OWExtendAttribDetailsPanel toReturn = null;
        // Each kind matches its OW class short name or the display string from
        // getExtendedAttributesList, and the first branch that matches wins.
        if(displayString.equals("OWAccess") || displayString.equals("Access"))
            toReturn = new OWAccessDetailsPanel();
        else
        if(displayString.equals("OWEZMediation") || displayString.equals("EZMediation"))
            toReturn = new OWEZMediationDetailsPanel(container);
        else
        if(displayString.equals("OWClassData") || displayString.equals("ClassData"))
        {
            // Kinds with nothing to edit get a plain message panel with a fresh attribute, so the
            // inherited canClose always lets them close.
            toReturn = new OWExtendAttribDetailsPanel("ClassData has no additional details");
            toReturn.setExtendedAttrib(new OWClassData());
        } else
        if(displayString.equals("OWDefault") || displayString.equals("Default"))
            toReturn = new OWDefaultDetailsPanel(container);
        else
        if(displayString.equals("OWForeignOID") || displayString.equals("ForeignOID") || displayString.equals("OWForeignOID") || displayString.equals("ForiegnOID"))
            toReturn = new OWForeignOIDDetailsPanel();
        else
        if(displayString.equals("OWMaxLength") || displayString.equals("MaxLength"))
            toReturn = new OWMaxLengthDetailsPanel();
        else
        if(displayString.equals("OWMaxSize") || displayString.equals("MaxSize"))
            toReturn = new OWMaxSizeDetailsPanel();
        else
        if(displayString.equals("OWPrecision") || displayString.equals("Precision"))
            toReturn = new OWPrecisionDetailsPanel(container);
        else
        if(displayString.equals("OWRange") || displayString.equals("Range"))
            toReturn = new OWRangeDetailsPanel(container);
        else
        if(displayString.equals("OWSetLength") || displayString.equals("SetLength"))
            toReturn = new OWSetLengthDetailsPanel();
        else
        if(displayString.equals("OWValidValues") || displayString.equals("ValidValues"))
            toReturn = new OWValidValuesDetailsPanel(container);
        else
        if(displayString.equals("OWKeyElementName") || displayString.equals("KeyElementName"))
            toReturn = new OWKeyElementDetailsPanel(container);
        else
        if(displayString.equals("OWValidElementTypes") || displayString.equals("ValidElementTypes"))
            toReturn = new OWValidElementTypesDetailsPanel(container);
        else
        if(displayString.equals("OWBusinessComponentClass") || displayString.equals("BusinessComponentClassAttributes"))
            toReturn = new OWBusinessComponentDetailsPanel(container, new OWBusinessComponentClass());
        else
        if(displayString.equals("OWBusinessComponentAttr") || displayString.equals("BusinessComponentIntrinsicAttributes"))
            toReturn = new OWBusinessComponentDetailsPanel(container, new OWBusinessComponentAttr());
        else
        if(displayString.equals("OWBusinessComponentString") || displayString.equals("BusinessComponentStringAttributes"))
            toReturn = new OWBusinessComponentDetailsPanel(container, new OWBusinessComponentString());
        else
        if(displayString.equals("OWBusinessComponentList") || displayString.equals("BusinessComponentListAttributes"))
            toReturn = new OWBusinessComponentDetailsPanel(container, new OWBusinessComponentList());
        else
        if(displayString.equals("OWAttribSelector") || displayString.equals("AttribSelector"))
        {
            toReturn = new OWExtendAttribDetailsPanel("AttribSelector has no additional details");
            toReturn.setExtendedAttrib(new OWAttribSelector());
        } else
        if(displayString.equals("OWCompressed") || displayString.equals("Compressed"))
        {
            toReturn = new OWExtendAttribDetailsPanel("Compressed has no additional details");
            toReturn.setExtendedAttrib(new OWCompressed());
        } else
        if(displayString.equals("OWEncrypted") || displayString.equals("Encrypted"))
        {
            toReturn = new OWExtendAttribDetailsPanel("Encrypted has no additional details");
            toReturn.setExtendedAttrib(new OWEncrypted());
        } else
        if(displayString.equals("OWAutoEncrypt") || displayString.equals("AutoEncrypted"))
        {
            toReturn = new OWExtendAttribDetailsPanel("AutoEncrypted has no additional details");
            toReturn.setExtendedAttrib(new OWAutoEncrypt());
        } else
        {
            // An unknown name still yields a panel showing that name, but no attribute is set, so
            // getExtendedAttrib returns null.
            toReturn = new OWExtendAttribDetailsPanel("<<Unknown attribute type: " + displayString + ">>");
        }
        // The container is written here for every branch, including panels built without it, and
        // replaces any container a constructor set.
        toReturn.container = container;
        return toReturn;
    }

    public OWExtendAttrib getExtendedAttrib()
    {
        return extendedAttrib;
    }

    public void setExtendedAttrib(OWExtendAttrib extendedAttrib)
    {
        this.extendedAttrib = extendedAttrib;
    }

    public IOWExtendAttribContainer getContainer()
    {
        return container;
    }

    public void setContainer(IOWExtendAttribContainer container)
    {
        this.container = container;
    }

    /**
     * The base panel never blocks closing; subclasses override this to validate their input.
     */
    public boolean canClose()
    {
        return true;
    }

    public String getAttribTypeName()
    {
        // An empty string, not null, when the container is not an OWIntrinsic, so callers can
        // compare with equals directly; otherwise it is the intrinsic's getType(2) value.
        String attribTypeName = "";
        if(container instanceof OWIntrinsic)
            attribTypeName = ((OWIntrinsic)container).getType(2);
        return attribTypeName;
    }

    /**
     * Both stay null until a setter or the string factory fills them.
     */
    private OWExtendAttrib extendedAttrib;
    private IOWExtendAttribContainer container;
}
