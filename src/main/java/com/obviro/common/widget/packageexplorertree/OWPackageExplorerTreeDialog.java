/*
 * A modal dialog for adding an attribute to a class descriptor, or editing one, where the
 * attribute's type is a Java class. The user types a name, picks a class in the package tree or
 * types its name, and chooses Single or Set. Pressing OK checks the name and the type, then builds
 * an OWObject (wrapped in an OWIntrinsicColl when Set is chosen), swaps it into the class
 * descriptor and sets the response to OK. The field paramType is shared state: the tree selection
 * listener, typing in the class field and edit-mode prefill all write it, and okButtonPressed and
 * getParameter read it. Callers read getResponse, getParamName, getParamType or getParameter after
 * the modal dialog returns.
 */
package com.obviro.common.widget.packageexplorertree;

import com.obviro.apps.sce.framework.OWSceUtility;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWButton;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;

/**
 * A dialog window to select a class attribute.
 */
public class OWPackageExplorerTreeDialog extends JDialog
{
    OWPackageExplorerTreePanel treePanel;

    /**
     * Connection used to build the package tree and to look up attributes in superclasses;
     * dialogClosing closes it and sets it to null.
     */
    OWMetaAPIClient owAPIClient;

    /**
     * Class descriptor that receives the new attribute. The first constructor leaves it null, so
     * okButtonPressed then builds the attribute without adding or removing anything.
     */
    OWPrimClassDesc owClassObj = null;

    /**
     * Non-null only when one of the edit constructors is used; init then fills the fields from it,
     * and okButtonPressed copies its extended attributes and replaces it.
     */
    OWIntrinsic intrinsicAttrib = null;

    JTextField nameField;

    JTextField classTextField;

    JRadioButton singleRB;

    JRadioButton setRB;

    /**
     * Set only by okButtonPressed, so it stays null until OK has been pressed at least once.
     */
    String paramName;

    /**
     * Fully qualified class name of the attribute type, or null while no class has been chosen or
     * typed.
     */
    String paramType;

    /**
     * When false, init disables the Set radio button so a new attribute can only be single-valued.
     */
    private boolean allowCollections = true;

    private OWButton okButton = new OWButton(7, false);

    private OWButton cancelButton = new OWButton(4, false);

    public static final int OK = 1;

    public static final int CANCEL = -1;

    /**
     * Starts as CANCEL, so closing the window without either button still reports CANCEL; only a
     * fully successful okButtonPressed changes it to OK.
     */
    int retval = CANCEL;

    /**
     * Add mode with no target class: owClassObj stays null, so accepting the dialog only records
     * the name, type and Set choice for the caller.
     */
    public OWPackageExplorerTreeDialog(Frame parent, OWMetaAPIClient apiClient)
    {
        super(parent, "Add System Class Attribute", true);
        owClassObj = null;
        this.owAPIClient = apiClient;
        this.intrinsicAttrib = null;
        init();
    }

    public OWPackageExplorerTreeDialog(OWPrimClassDesc aPrimobj, Frame frame,
            OWMetaAPIClient apiClient)
    {
        this(aPrimobj, frame, apiClient, true);
    }

    /**
     * Creates a PackageExplorerTreeDialog to Add a System Class attribute.
     * 
     * @param aPrimobj
     *            Primary Class to which it is added.
     * @param frame
     *            The parent dialog
     */
    public OWPackageExplorerTreeDialog(OWPrimClassDesc aPrimobj, Frame frame,
            OWMetaAPIClient apiClient, boolean allowCollections)
    {
        super(frame, "Add System Class Attribute", true);

        this.allowCollections = allowCollections;

        this.owClassObj = aPrimobj;
        this.owAPIClient = apiClient;
        this.intrinsicAttrib = null;
        init();
    }

    public OWPackageExplorerTreeDialog(OWPrimClassDesc owCurrentClassObj,
            Frame aParentDlg, OWMetaAPIClient apiClient, OWIntrinsic aIntrinsicAttrib)
    {
        this(owCurrentClassObj, aParentDlg, apiClient, aIntrinsicAttrib, true);
    }

    /**
     * Creates a PackageExplorerTreeDialog to Edit the current attribute.
     * 
     * @param owCurrentClassObj
     *            Primary Class to which it is added.
     * @param aParentDlg
     *            The parent dialog
     * @param aIntrinsicAttrib
     *            The attribute to be edited
     */
    public OWPackageExplorerTreeDialog(OWPrimClassDesc owCurrentClassObj,
            Frame aParentDlg, OWMetaAPIClient apiClient, OWIntrinsic aIntrinsicAttrib, boolean allowCollections)
    {
        super(aParentDlg, "Edit System Class Attribute", true);

        this.allowCollections = allowCollections;

        this.owClassObj = owCurrentClassObj;
        this.owAPIClient = apiClient;
        this.intrinsicAttrib = aIntrinsicAttrib;
        init();
    }

    public void init()
    {
        // Each component= name in this table matches a key passed to panel.add below; renaming one
        // side alone leaves that cell empty.
        String layout = "<TABLE ROWS=4 COLS=4>" + "<TR><TD HORZ=right hpad=3 component=NameLabel>"
                + "<TD COLSPAN=3 HORZ=max component=NameText>"
                + "<TR><TD HORZ=right hpad=3 component=typeLabel>"
                + "<TD COLSPAN=3 HORZ=max component=typeText>" + "<TR><TD>"
                + "<TD COLSPAN=3 HORZ=max component=rbPanel>"
                + "<TR><TD COLSPAN=4 HORZ=right component=ButtonPanel>" + "</TABLE>";

        getContentPane().setLayout(new BoxLayout(getContentPane(), BoxLayout.Y_AXIS));
        treePanel = new OWPackageExplorerTreePanel(owAPIClient);

        // Selecting a tree node copies its class name into paramType and the class field;
        // selecting a node with no class name yields null.
        treePanel.addTreeSelectionListener(new TreeSelectionListener()
        {
            public void valueChanged(TreeSelectionEvent evt)
            {
                paramType = treePanel.getFullClassName();
                classTextField.setText(paramType);
            }
        });

        nameField = new JTextField();
        // OK is enabled while the name field is non-empty; the class is checked only when OK is
        // pressed.
        nameField.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent evt)
            {
                okButton.setEnabled(nameField.getText().length() > 0);
            }
        });

        JLabel nameLabel = new JLabel("Class:");
        classTextField = new JTextField();
        classTextField.addKeyListener(new KeyAdapter()
        {
            public void keyReleased(KeyEvent evt)
            {
                // Typing overwrites paramType directly, so a typed name wins over an earlier tree
                // selection until the next selection event.
                paramType = classTextField.getText();
            }
        });

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new GridLayout(1, 2));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

        JPanel rbPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        singleRB = new JRadioButton("Single", true);
        setRB = new JRadioButton("Set");
        rbPanel.add(singleRB);
        rbPanel.add(setRB);
        ButtonGroup rbGroup = new ButtonGroup();
        rbGroup.add(singleRB);
        rbGroup.add(setRB);

        if (!allowCollections)
        {
            setRB.setEnabled(false);
            singleRB.setSelected(true);
        }

        JPanel panel = new JPanel();
        panel.setLayout(new HtmlLayout(layout));

        panel.add("NameLabel", new JLabel("Name:"));
        panel.add("NameText", nameField);
        panel.add("typeLabel", nameLabel);
        panel.add("typeText", classTextField);
        panel.add("rbPanel", rbPanel);
        panel.add("ButtonPanel", buttonPanel);
        panel.setBorder(new EmptyBorder(10, 10, 10, 10));

        okButton.setEnabled(false);
        okButton.addActionListener(new OWMethodActionAdapter(this, "okButtonPressed"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButtonPressed"));

        this.getContentPane().add(treePanel);
        this.getContentPane().add(panel);
        this.getRootPane().setDefaultButton(okButton);

        // Packing happens before edit values are filled in, so the size comes from the empty
        // fields.
        this.pack();

        // Edit mode: a collection attribute preselects Set, and OK starts enabled because the name
        // is already filled.
        if (intrinsicAttrib != null)
        {
            nameField.setText(intrinsicAttrib.getName());

            if (intrinsicAttrib instanceof OWIntrinsicColl)
            {
                setRB.setSelected(true);
            }

            paramType = intrinsicAttrib.getType(2);
            classTextField.setText(paramType);
            okButton.setEnabled(true);
        }

    }

    /**
     * Whether the Set option is selected.
     */
    public boolean isSetSelected()
    {
        return (setRB.isSelected());
    }

    /**
     * Get the parameter name of the selected class.
     * 
     * @return The name of the parameter.
     */
    public String getParamName()
    {
        return paramName;
    }

    /**
     * Get the paramater type, that is, the class of the parameter.
     * 
     * @return The formal class name of the parameter.
     */
    public String getParamType()
    {
        return paramType;
    }

    /**
     * Get the response of the query. The available responses are OK and CANCEL.
     * 
     * @return OK if the dialog was accepted; CANCEL otherwise.
     */
    public int getResponse()
    {
        return (retval);
    }

    /**
     * Enables OK only when the name is non-empty and the tree's selected node is a class (file)
     * node rather than a package node.
     */
    private void checkSaveStatus()
    {
        boolean result = false;

        if (!nameField.getText().equals(""))
        {
            result = treePanel.isClassSelected();
        }

        okButton.setEnabled(result);
    }

    /**
     * Closes the API connection once; the null check and reset make a second call do nothing.
     */
    public void dialogClosing()
    {
        if (owAPIClient != null)
        {
            owAPIClient.closeAPI();
            owAPIClient = null;
        }
    }

    /**
     * Checks run in order and the first failure shows a message and returns, leaving the dialog
     * open with retval still CANCEL. Example: a name of 30 characters with the property
     * evbelix.sce.longattributename set to "N" shows a notice but does not return, so saving
     * continues.
     */
    public void okButtonPressed()
    {
        try
        {
            paramName = nameField.getText();

            if (paramName.length() == 0)
            {
                return;
            }

            if (!OWUtility.isValidLabel(paramName))
            {
                OWDialogUtils.displayProblemDialog("Invalid Attribute Name",
                        "Attribute Name " + paramName + " contains " + "invalid characters.");

                nameField.requestFocus();
                return;
            }

            if (paramName.length() > 29)
            {
                String lfdbprop = System.getProperty("evbelix.sce.longattributename");
                if ((lfdbprop != null) && (lfdbprop.equals("N")))
                {
                    OWDialogUtils
                            .displayProblemDialog(
                                    "Long Attribute Name",
                                    "The length of attribute name exceeds maximum (29).\n"
                                            + "A system generated database column name will be used.\n"
                                            + "Make it short if you want to avoid using the mapped name.");
                    nameField.requestFocus();
                }
            }

            // The name is capitalised before the duplicate checks, so each check sees the stored
            // form, e.g. "count" is looked up as "Count".
            paramName = OWStringUtility.makeFirstCharUpperCase(paramName);

            // If an existing attribute is only being renamed with a different
            // case, its duplicity should not be
            // checked.
            // Paramname is already saved in the intrinsicAttrib and will be
            // overwritten.
            boolean isEditDialog = getTitle().startsWith("Edit");
            if (!(isEditDialog && paramName.equalsIgnoreCase(intrinsicAttrib.getName())))
            {
                if (OWSceUtility.isDuplicateAttribute(owClassObj, paramName))
                {
                    OWDialogUtils.displayProblemDialog("Invalid Attribute Name",
                            "Attribute Name " + "\"" + paramName + "\"" + " already exists\n");

                    nameField.requestFocus();
                    return;
                }

            }

            // Check if there is a duplicate attribute in a superclass. If so,
            // this is not allowed.
            String superclassOfDuplicate = OWSceUtility.isInheritedDuplicateAttribute(owAPIClient,
                    owClassObj, paramName);
            if (superclassOfDuplicate != null)
            {
                OWDialogUtils.displayProblemDialog("Invalid Attribute Name", "Attribute Name "
                        + "\"" + paramName + "\"" + " already exists" + "\n" + "in superclass "
                        + superclassOfDuplicate + ".");

                nameField.requestFocus();
                return;
            }

            if (paramType == null)
            {
                OWDialogUtils.displayProblemDialog("Invalid Class Type", "No Class Type Selected!");
                return;
            }

            // The type must load through this dialog's class loader; an unknown name throws
            // ClassNotFoundException, caught below and shown as message 10008.
            Class cls = getClass().getClassLoader().loadClass(paramType);
            Class ser = getClass().getClassLoader().loadClass("java.io.Serializable");
            // Interfaces are accepted without the Serializable check; a concrete class must
            // implement java.io.Serializable.
            if (!cls.isInterface() && !ser.isAssignableFrom(cls))
            {
                OWDialogUtils.displayProblemDialog("Class Type is Not Serializable",
                        "The selected Class Type should be Serializable!");

                return;
            }
            
            // Any type assignable to com.obviro.runtime.IOWBean is refused, whether it is an
            // interface or a class.
            Class cls1 = getClass().getClassLoader().loadClass("com.obviro.runtime.IOWBean");
            if (cls1.isAssignableFrom(cls))
            {
                OWDialogUtils.displayProblemDialog("Class Type cannot extend from IOWBean",
                        "The selected Class Type cannot be used!");
                return;
            }
        }
        catch (Exception ex1)
        {
            OWDialogUtils.popExceptionDialog(OWMSGQuery.fetchMessageByNumber(10008L,
                    "com.obviro.common.widget.packageexplorertree"), ex1, true);
            return;
        }

        // The single-valued object is built in both branches; for Set it becomes the element class
        // held by the collection.
        OWIntrinsic newAttrib = new OWObject(paramName, paramType);

        if (isSetSelected())
        {
            OWIntrinsicColl newAttribColl = new OWIntrinsicColl(paramName);
            newAttribColl.setClassContained(newAttrib);
            newAttribColl.setCollectionType(0);

            try
            {
                // In edit mode the old attribute's extended attributes are copied before it is
                // removed by name, and the new one is added afterwards, so a renamed attribute
                // replaces the old entry rather than sitting beside it.
                if (intrinsicAttrib != null)
                {

                    Vector ev = intrinsicAttrib.extendedAttribVector();
                    for (int inc = 0; inc < ev.size(); inc++)
                    {
                        newAttribColl.addExtendAttrib((OWExtendAttrib) ev.get(inc));
                    }

                    if (owClassObj != null)
                    {
                        owClassObj.removeAttrib(intrinsicAttrib.getName());
                    }

                }
            }
            catch (Exception ex)
            {
                OWDialogUtils.displayProblemDialog("Invalid Attribute Type",
                        "Incompatible Type!Can not Modify attribute");
                System.out.println("Exception while modifying attribute" + ex);
                nameField.requestFocus();
                return;
            }

            if (owClassObj != null)
            {
                owClassObj.addAttrib(newAttribColl);
            }

        }
        else
        {
            try
            {

                // Same copy-then-remove sequence as the Set branch, applied to the single-valued
                // attribute.
                if (intrinsicAttrib != null)
                {
                    Vector ev = intrinsicAttrib.extendedAttribVector();
                    for (int inc = 0; inc < ev.size(); inc++)
                    {
                        newAttrib.addExtendAttrib((OWExtendAttrib) ev.get(inc));
                    }
                    if (owClassObj != null)
                    {
                        owClassObj.removeAttrib(intrinsicAttrib.getName());
                    }

                }
            }
            catch (Exception ex)
            {
                OWDialogUtils.displayProblemDialog("Invalid Attribute Type",
                        "Incompatible Type!Can not Modify attribute");
                System.out.println("Exception while modifying attribute" + ex);
                nameField.requestFocus();
                return;
            }

            if (owClassObj != null)
            {
                owClassObj.addAttrib(newAttrib);
            }
        }

        // Reached only after every check and the update of owClassObj have succeeded.
        retval = OK;
        dispose();
    }

    /**
     * Builds a fresh attribute from the stored name, type and Set choice; extended attributes are
     * not copied, and before OK has been pressed paramName is still null.
     */
    public OWIntrinsic getParameter()
    {
        OWIntrinsic paramObj = new OWObject(paramName, paramType);

        if (isSetSelected())
        {
            OWIntrinsicColl coll = new OWIntrinsicColl(paramName);
            coll.setClassContained(paramObj);
            coll.setCollectionType(0);
            return (coll);
        }

        return (paramObj);
    }

    /**
     * Closes the dialog and reports CANCEL; owClassObj is not touched.
     */
    public void cancelButtonPressed()
    {
        retval = CANCEL;
        dispose();
    }
}
