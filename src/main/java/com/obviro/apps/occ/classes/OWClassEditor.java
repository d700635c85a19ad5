/*
 * Edits one class definition in a Swing panel that pairs an attribute tree (attribPanel) with a
 * property sheet (propsPanel). init builds both panels, the context menu and the toolbar, and
 * registers this editor for their property-change events; both constructors run it first, because
 * setEntityToEdit writes into propsPanel and typeLbl. setEntityToEdit loads an OWPrimClassDesc
 * into the tree and copies its fields into the sheet. propertyChange then writes each sheet edit
 * back onto owClass and marks the editor dirty. save rebuilds attributes, key and flags from the
 * panels, hands owClass to the factory, and keeps the returned instance as the new owClass.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.IOWAttribMenuListener;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWPropertiesBar;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.statusbar.IOWStatusBarManager;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWIndex;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class OWClassEditor extends OWAbstractClassEditor implements
        PropertyChangeListener, ActionListener, IOWAttribMenuListener {

    /**
     * The entity being edited, cast from getEntity(). It is replaced by a fresh instance when a
     * new class changes type, and by the object returned from saveEntity after a save.
     */
    protected OWPrimClassDesc owClass;

    /**
     * Pending key that save applies to an OWClass. setKeyType leaves a clone here rather than the
     * instance it passed to setKey; types 0 and 1 clear it to null.
     */
    protected OWIndex key;

    protected OWPropertiesBar propBar;

    protected OWClassPropertiesPanel propsPanel;

    protected JLabel typeLbl;

    protected TreeNode currentTreeNode;

    protected JCheckBoxMenuItem viewDetailsMI;

    /**
     * This menu and addExtAttribMenu sit in the context menu. The two *BtnMenu fields are separate
     * instances whose popups open from the toolbar buttons.
     */
    protected OWClassAttribMenu addAttribMenu;

    protected OWClassExtAttribMenu addExtAttribMenu;

    protected OWClassAttribMenu addAttribBtnMenu;

    protected OWClassExtAttribMenu addExtAttribBtnMenu;

    protected JMenuItem deleteMI;

    protected JButton addAttribBtn;

    protected JButton addExtAttribBtn;

    protected JButton deleteBtn;

    protected JToggleButton viewPropSheetBtn;

    /**
     * Uses the shared class factory and loads no entity; the caller must call setEntityToEdit or
     * setEntityNameToEdit before the sheet shows any class.
     */
    public OWClassEditor() {
        super(OWClassFactory.getFactory());
        init();
    }

    /**
     * Loads the named class for editing in place (copy is false), so the editor starts clean.
     */
    public OWClassEditor(String entityName,
                         OWClassFactory classFactory) {
        super(classFactory);
        init();
        setEntityNameToEdit(entityName, classFactory,
                classFactory.getEntityClass(),
                false);
    }

    /**
     * Loads the entity into the tree and the property sheet and ends by setting the dirty flag.
     * Some sheet controls depend on the concrete type: OWNPClass is treated as non-persistent, and
     * only OWClass gets security, key, notification and table settings.
     */
    public void setEntityToEdit(Object entity, OWEntityFactory entityFactory,
                                Class entityClass, boolean copy) {

        super.setEntityToEdit(entity, entityFactory, entityClass, copy);

        // The entity must be an OWPrimClassDesc, or this cast throws.
        owClass = (OWPrimClassDesc) getEntity();

        // The root tree node wraps owClass, and the attribute tree is built under it; save later
        // reads attributes back from this root.
        OWClassTreeNode rootNode = new OWClassTreeNode(null,
                factory,
                owClass);

        attribPanel.setRootNode(rootNode);
        attribPanel.getTree().addTreeSelectionListener(treeSelectListener);
        setCurrentTreeNode(attribPanel.getRootNode());

        // Set Property sheet fields
        propsPanel.setEntityName(owClass.getType());
        // When copying, the package comes from the editor's packageName field unless the type
        // already starts with "CopyOf". For example, copying "Order" uses packageName, while
        // "CopyOfOrder" keeps the class's own package.
        propsPanel.setPackageName(copy && !owClass.getType().startsWith("CopyOf")
                ? packageName
                : owClass.getPackageName());
        propsPanel.setCategoryName(owClass.getCategoryName());

        String parent = owClass.getSuperFullClassName();
        propsPanel.setParentName(parent);

        // The parent-key option is enabled only when a non-blank parent resolves to a class that
        // has a key. Any failure, including a null lookup result that makes getKey throw, disables
        // the option and reports the error in an alert, the output manager and the status bar.
        if (parent != null && parent.trim().length() != 0) {
            if (owClass instanceof OWClass) {
                try {
                    OWClass _parent = (OWClass) OWEntityManager.getEntityManager()
                            .getClassesDBQueryClient().getObject(parent);
                    OWIndex _key = _parent.getKey();
                    propsPanel.setParentKeyEnabled(_key != null);
                } catch (Throwable e) {
                    propsPanel.setParentKeyEnabled(false);
                    String error = "Could not find " + parent + " to determine key type";
                    OWAlertManager.getCurrentAlertManager().showError(null,
                            "Meta Error",
                            error,
                            null);

                    factory.getOutputManager().append(error);

                    statusBar.setStatusText(error);
                    e.printStackTrace();
                }
            }
        }

        propsPanel.setAbstract(owClass.isAbstract());
        // Security starts disabled and is enabled again only for OWClass below.
        propsPanel.setSecureEnabled(false);

        // Class type codes: 2 for OWNPClass, 1 for a domain OWClass, 0 for any other OWClass. Any
        // other OWPrimClassDesc leaves the sheet's type as it was.
        if (owClass instanceof OWNPClass) {
            propsPanel.setClassType(2);
        } else {
            if (owClass instanceof OWClass) {
                propsPanel.setSecureEnabled(true);
                propsPanel.setSecure(((OWClass) owClass).getSecured());
                if (((OWClass) owClass).isDomainClass())
                    propsPanel.setClassType(1);
                else
                    propsPanel.setClassType(0);

            }
        }

        // Runs after the class type is set, so the label matches the type the sheet now holds.
        typeLbl.setText(propsPanel.getClassTypeAsString());

        if (owClass instanceof OWClass) {
            OWClass c = (OWClass) owClass;
            propsPanel.setCustomTableName(c.getCustomTableName());
            propsPanel.setCreateNotify(c.isObjectCreateNotification());
            propsPanel.setDeleteNotify(c.isObjectDeleteNotification());
            propsPanel.setModifiedNotify(c.isObjectModifyNotification());

            // key types: 0 none, 1 parent's key, 2 specific, 3 designated
            if (c.isUseParentsKey()) {
                propsPanel.setKeyType(1);
            } else {
                if (c.isKeySpecific()) {
                    propsPanel.setKeyType(2);
                } else {
                    if (c.isKeyDesignated()) {
                        propsPanel.setKeyType(3);

                        OWIndex _key = c.getKey();

                        // The designated key's attribute table fills the key list. This assumes
                        // isKeyDesignated implies getKey returns a non-null index.
                        propsPanel.setKeys(_key.getAttribTable());
                    } else {
                        if (!c.isKeyed())
                            propsPanel.setKeyType(0);
                    }
                }
            }


        }
        // A copy starts dirty, so it has to be saved before it exists; an entity loaded as-is
        // starts clean.
        setDirty(copy);
    }


    /**
     * Ignores entityClass and always creates a plain OWClass.
     */
    protected Object createEntityInstance(Class entityClass)
            throws Exception {
        return OWClass.class.newInstance();
    }

    /**
     * Builds the whole UI. This must run before any entity is loaded, because setEntityToEdit and
     * setNew use propsPanel and typeLbl.
     */
    protected void init() {
        super.init();

        setLayout(new BorderLayout());
        // With no fullName yet, the title shows a placeholder; save and updateTitle replace it
        // later.
        wsFrame.setTitle("Class: " + (fullName == null ? "<new Class>" : fullName));
        wsFrame.setIcon(factory.getSmallIcon());
        wsFrame.setSize(600, 500);

        // propsPanel is created with the new-state the editor has at init time; setNew passes
        // later changes on to it.
        propsPanel = new OWClassPropertiesPanel(isNew(), false);
        propBar = new OWPropertiesBar(propsPanel);
        add(propBar, BorderLayout.NORTH);

        propsPanel.setAttribPanel(attribPanel);
        add(attribPanel, BorderLayout.CENTER);

        OWCommonSavePanel sp = new OWCommonSavePanel(1,
                "Class");
        propBar.add(sp, BorderLayout.WEST);

        JPanel typePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        typePanel.add(new JLabel("Class Type: "));
        typeLbl = new JLabel();
        typePanel.add(typeLbl);
        propBar.add(typePanel);

        // Each registered name is handled by propertyChange. AcknowledgeNotify and
        // InstanceSecurity have no branch of their own there and only mark the editor dirty.
        attribPanel.addPropertyChangeListener("Dirty", this);
        attribPanel.addPropertyChangeListener("PropertySheetVisible", this);
        attribPanel.addPropertyChangeListener("AttribNameChange", this);

        propsPanel.addPropertyChangeListener("ParentName", this);
        propsPanel.addPropertyChangeListener("ClassType", this);
        propsPanel.addPropertyChangeListener("CustomTableName", this);
        propsPanel.addPropertyChangeListener("AcknowledgeNotify", this);
        propsPanel.addPropertyChangeListener("KeyType", this);
        propsPanel.addPropertyChangeListener("CreateNotify", this);
        propsPanel.addPropertyChangeListener("DeleteNotify", this);
        propsPanel.addPropertyChangeListener("ModifiedNotify", this);
        propsPanel.addPropertyChangeListener("EntityName", this);
        propsPanel.addPropertyChangeListener("PackageName", this);
        propsPanel.addPropertyChangeListener("InstanceSecurity", this);

        setupMenu();
        setupToolbar();
        setCurrentTreeNode(attribPanel.getRootNode());

        // Binds named actions: "help" opens the ClassComposer help topic, and "delete" removes the
        // selected tree node just as the Delete menu item and button do.
        actionMap.put("help", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                OWHelpUtility.DisplayHelp("ClassComposer");
            }
        });

        actionMap.put("delete", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                deleteCurrentNode();
            }
        });
    }

    /**
     * Opens the properties bar only while the editor's frame is visible.
     */
    public void showProperties() {
        if (getFrame().isVisible()) {
            propBar.setPropertiesVisible(true);
        }
    }

    /**
     * Builds the context toolbar. Add Attribute opens addAttribBtnMenu as a popup, and Delete
     * removes the current node; both clicks go through actionPerformed.
     */
    private void setupToolbar() {

        JToolBar toolbar = new JToolBar();
        toolbar.setName(getFactory().getName());
        toolbar.add(new JLabel(getFactory().getName() + ": "));

        addAttribBtnMenu = new OWClassAttribMenu();
        addAttribBtnMenu.addAttribMenuListener(this);

        Icon addAttribIcon = new ImageIcon(OWClassEditor.class.getResource("images/attrib.png"));
        addAttribBtn = new JButton("Add Attribute ", addAttribIcon);
        addAttribBtn.addActionListener(this);
        toolbar.add(addAttribBtn);
        toolbar.addSeparator();

        addExtAttribBtnMenu = new OWClassExtAttribMenu();

        // the extension button is created but not placed on the toolbar
        Icon icon = new ImageIcon(OWClassEditor.class.getResource("extattribs/images/extended_attrib.png"));
        addExtAttribBtn = new JButton("Add Extension ", icon);
        addExtAttribBtn.addActionListener(this);


        Icon delIcon = new ImageIcon(OWClassEditor.class.getResource("images/delete.gif"));
        deleteBtn = new JButton("Delete ", delIcon);
        deleteBtn.addActionListener(this);
        // Sets the Delete key code as the button's mnemonic.
        deleteBtn.setMnemonic(KeyEvent.VK_DELETE);
        toolbar.add(deleteBtn);

        setContextToolBar(toolbar);

    }

    /**
     * Builds the context menu, titled with the factory name, from the attribute menu, the
     * extension menu and Delete.
     */
    private void setupMenu() {
        JMenu classMenu = new JMenu(getFactory().getName());
        classMenu.setMnemonic('C');

        addAttribMenu = new OWClassAttribMenu();
        addAttribMenu.addAttribMenuListener(this);
        addAttribMenu.setText("Add Attribute");
        classMenu.add(addAttribMenu);

        // Needs no listener from this editor, because the extension menu handles its own item
        // clicks.
        addExtAttribMenu = new OWClassExtAttribMenu();
        classMenu.add(addExtAttribMenu);

        deleteMI = new JMenuItem("Delete");
        deleteMI.addActionListener(this);
        deleteMI.setMnemonic(KeyEvent.VK_DELETE);
        // Sets the bare Delete key, with no modifiers, as the Delete item's accelerator.
        deleteMI.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0, false));

        classMenu.add(deleteMI);

        setContextMenu(classMenu);
    }

    /**
     * Delete from the menu item or the button removes the current node. The two Add buttons open
     * their popup menus at the button's right edge (x equal to the width, y = 0).
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() == deleteMI || evt.getSource() == deleteBtn) {
            deleteCurrentNode();
        } else {
            if (evt.getSource() == addAttribBtn) {
                addAttribBtnMenu.getPopupMenu().show(addAttribBtn, addAttribBtn.getWidth(), 0);
            } else {
                if (evt.getSource() == addExtAttribBtn) {
                    addExtAttribBtnMenu.getPopupMenu().show(addExtAttribBtn, addExtAttribBtn.getWidth(), 0);
                }
            }
        }
    }

    // Renames a key when its attribute is renamed; drops it when the new name is empty
    private void checkKeys(PropertyChangeEvent evt) {
        // Example: keys [id, name] and a rename from name to title give [id, title]; a rename from
        // name to "" gives [id]. A null key list leaves the sheet untouched.
        String oldName = (String) evt.getOldValue();
        String newName = (String) evt.getNewValue();

        Vector keys = propsPanel.getKeys();
        Vector newKeys = new Vector();
        if (keys != null) {
            // Assumes each key in the sheet's vector is a String.
            for (String _keyName : (Vector<String>) keys) {
                if (_keyName != null && _keyName.equals(oldName))
                    if ((newName != null) && (newName.length() != 0))
                        newKeys.add(newName);
                    else
                        ;
                else
                    newKeys.add(_keyName);
            }
            // The rebuilt list replaces the old one even when no key matched.
            propsPanel.setKeys(newKeys);
        }
    }

    /**
     * Routes panel events to the entity. An attribute rename updates the key list whatever its
     * source. From attribPanel only Dirty is acted on. Every handled propsPanel event marks the
     * editor dirty, except when the name or package branch throws.
     */
    public void propertyChange(PropertyChangeEvent pce) {

        Object source = pce.getSource();
        if (pce.getPropertyName().equals("AttribNameChange"))
            checkKeys(pce);

        if (source == attribPanel) {
            if (pce.getPropertyName().equals("Dirty"))
                setDirty(((Boolean) pce.getNewValue()).booleanValue());
            else {
                //ignore selection changes for now
            }
            // Returns so that attribPanel events never reach the propsPanel branch or the final
            // setDirty.
            return;
        }

        if (source == propsPanel) {

            if (pce.getPropertyName().equals("ParentName")) {

                // The parent name and the class type below can change only while the class is new;
                // for an existing class these events just mark the editor dirty.
                if (isNew())
                    setParentName((String) pce.getNewValue());
            } else {
                if (pce.getPropertyName().equals("ClassType")) {
                    if (isNew()) {
                        setClassType(((Integer) pce.getNewValue()).intValue());
                        typeLbl.setText(propsPanel.getClassTypeAsString());
                    }
                } else {
                    if (pce.getPropertyName().equals("CustomTableName")) {
                        ((OWClass) owClass).setCustomTableName((String) pce.getNewValue());
                    } else {
                        if (pce.getPropertyName().equals("KeyType")) {
                            setKeyType(((Integer) pce.getNewValue()).intValue());
                        } else {
                            if (pce.getPropertyName().equals("CreateNotify")) {
                                Boolean notify = (Boolean) pce.getNewValue();
                                ((OWClass) owClass).setObjectCreateNotification(notify.booleanValue());
                            } else {
                                if (pce.getPropertyName().equals("DeleteNotify")) {
                                    Boolean notify = (Boolean) pce.getNewValue();
                                    ((OWClass) owClass).setObjectDeleteNotification(notify.booleanValue());
                                } else {
                                    if (pce.getPropertyName().equals("ModifiedNotify")) {
                                        Boolean notify = (Boolean) pce.getNewValue();
                                        ((OWClass) owClass).setObjectModifyNotification(notify.booleanValue());
                                    } else {
                                        try {
                                            // For a new class, a name or package edit recomputes
                                            // fullName as package + "." + name, for example
                                            // "com.acme" and "Order" give "com.acme.Order". If
                                            // either part is null, fullName keeps its old value.
                                            if (pce.getPropertyName().equals("EntityName") && isNew()) {
                                                if (propsPanel.getEntityName() != null) {
                                                    packageName = propsPanel.getPackageName();
                                                    String _fullName = null;
                                                    String entityName = propsPanel.getEntityName();
                                                    if (packageName != null && entityName != null) {
                                                        _fullName = packageName + "." + entityName;
                                                        fullName = _fullName.toString();
                                                    }
                                                    owClass.setType(entityName);
                                                    attribPanel.setOWClassObj(owClass);
                                                }
                                            } else {
                                                if (pce.getPropertyName().equals("PackageName")
                                                        && isNew()
                                                        && propsPanel.getPackageName() != null) {
                                                    packageName = propsPanel.getPackageName();
                                                    String _fullName = null;
                                                    String entityName = propsPanel.getEntityName();
                                                    if (packageName != null && entityName != null) {
                                                        _fullName = packageName + "." + entityName;
                                                        fullName = _fullName.toString();
                                                    }
                                                    owClass.setPackageName(packageName);
                                                    attribPanel.setOWClassObj(owClass);
                                                }
                                            }

                                            // The title is refreshed for both property names, even
                                            // when the class is not new.
                                            if (pce.getPropertyName().equals("PackageName")
                                                    || pce.getPropertyName().equals("EntityName")) {
                                                updateTitle();
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                            // Returns early, so a failed name or package update
                                            // does not mark the editor dirty.
                                            return;
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            }

            setDirty(true);
            return;
        }
    }

    /**
     * propsPanel is null until init creates it, so the new-state is passed on only after that.
     */
    public void setNew(boolean isNewFlag) {
        super.setNew(isNewFlag);
        if (propsPanel != null) {
            propsPanel.setNew(isNewFlag);
        }

    }

    /**
     * Returns false and leaves the editor dirty when the tree vetoes the save, an OWClass has no
     * custom table name, or the factory fails. The order matters: attributes are rebuilt first,
     * then the key is applied, then extended attributes, abstract, superclass and security, and
     * only then is the entity saved.
     */
    public boolean save() {
        IOWOutputManager ps = factory.getOutputManager();
        ps.clear();
        IOWStatusBarManager sm = factory.getStatusBarManager();
        try {
            attribPanel.saveRequested();
        } catch (OWEntitySaveException e) {
            OWAlertManager.getCurrentAlertManager().showError(null,
                    "Can't Save Class",
                    e.getMessage(),
                    null);

            ps.clear();
            ps.append("Can't Save Class: " + e.getMessage() + "\n");
            return false;
        }

        if (owClass instanceof OWClass) {
            String customTable = ((OWClass) owClass).getCustomTableName();
            // A null or empty custom table name stops the save. The message goes to an alert, the
            // output, the status bar and the open properties bar, and focus moves to the table
            // field.
            if (customTable == null || customTable.length() == 0) {
                String errMsg = "A custom table name must be defined for class: " + owClass.getFullClassName();
                OWAlertManager.getCurrentAlertManager().showError(null,
                        "Can't Save Class",
                        errMsg,
                        null);
                ps.clear();
                String msg = "Can't Save Class: " + errMsg + "\n";
                ps.append(msg);
                sm.setStatusText(new OWStatusBarMessage(msg, 3));
                propBar.setPropertiesVisible(true);
                propsPanel.focusCustomTableComponent();
                return false;
            }

            //set the key
            if (propsPanel.getKeyType() == 3) {
                Vector keys = propsPanel.getKeys();
                if (keys.size() > 0)
                    key = new OWIndex(keys);
            }
        }

        // Attributes are cleared and re-added from the tree, so nodes deleted in the tree drop out
        // of the class.
        removeAllAttribs(owClass);
        addAllAttribs(owClass, (OWClassTreeNode) attribPanel.getRootNode());

        if (key != null && owClass instanceof OWClass)
            ((OWClass) owClass).setKey(key);

        removeAllExtAttribs(owClass);
        addAllExtAttribs(owClass, (OWClassTreeNode) attribPanel.getRootNode());

        owClass.setAbstract(propsPanel.isAbstract());

        owClass.setSuperClass(propsPanel.getParentName());

        if (owClass instanceof OWClass) {
            ((OWClass) owClass).setSecured(propsPanel.isSecure());
        }

        try {

            // The saved instance returned by the factory replaces owClass, and the tree is pointed
            // at it.
            owClass = (OWPrimClassDesc) factory.saveEntity(owClass, isNew());

            attribPanel.setOWClassObj(owClass);
            wsFrame.setTitle("Class: " + owClass.getPackageName() + "." + owClass.getType());
            // isNew is read before setNew(false), so only the first save registers this editor
            // under the class's full name.
            if (isNew())
                addEditor("Class", owClass.getFullClassName(), this);
            setNew(false);
            setDirty(false);

        } catch (OWEntitySaveException ex) {

            String errMsg = "An Error Occured while Saving the Class. " + ex.getMessage();

            OWAlertManager.getCurrentAlertManager().showError(null,
                    "Error Saving Class",
                    errMsg,
                    ex);

            // On a factory failure the editor stays dirty and the tree is told the save did not
            // complete.
            setDirty(true);
            attribPanel.saveCompleted(false);

            return false;
        }

        attribPanel.saveCompleted(true);

        return true;
    }


    /**
     * Changes only the tree root's superclass name; the entity's superclass is set from the sheet
     * during save.
     */
    protected void setParentName(String fullParentName) {

        ((OWClassTreeNode) attribPanel.getRootNode()).setSuperClassName(fullParentName);
    }

    /**
     * 0 removes the key, 1 switches to the parent's key, 2 sets a new empty specific key, and 3
     * builds a key from the sheet's list when it is non-empty. For example, type 3 with list [id]
     * sets an index over id, while an empty list changes nothing. These casts assume owClass is an
     * OWClass.
     */
    protected void setKeyType(int keyType) {
        if (keyType == 0) {
            ((OWClass) owClass).removeKey();
            key = null;
        } else {
            if (keyType == 1) {
                ((OWClass) owClass).setUseParentsKey(true);
                key = null;
            } else {
                if (keyType == 2) {
                    key = new OWIndex();
                    key.setAsKey(true);
                    key.setKeySpecific(true);
                    ((OWClass) owClass).setKey(key);
                    key = (OWIndex) key.clone();
                } else {
                    if (keyType == 3) {
                        Vector keys = propsPanel.getKeys();
                        if (keys.size() > 0) {
                            key = new OWIndex(keys);
                            ((OWClass) owClass).setKey(key);
                            key = (OWIndex) key.clone();
                        }
                    }
                }
            }
        }
    }

    /**
     * Only for new classes. Replaces owClass with a fresh instance of the chosen type (2
     * non-persistent, 0 normal, 1 domain), returning early if it already has that type. The
     * package and name typed so far are then copied onto the instance. Any other code skips the
     * replacement but still copies the package and name.
     */
    protected void setClassType(int classType) {

        if (isNew()) {
            try {
                if (classType == 2) {
                    if (owClass instanceof OWNPClass) // already non pers
                        return;
                    owClass = new OWNPClass();
                } else {
                    if (classType == 0) {
                        if (owClass instanceof OWClass && !((OWClass) owClass).isDomainClass())// already normal class
                            return;
                        owClass = new OWClass();
                    } else {
                        if (classType == 1) {
                            if (owClass instanceof OWClass && ((OWClass) owClass).isDomainClass())
                                return;
                            owClass = new OWClass();
                            ((OWClass) owClass).setDomainClass(true);
                        }
                    }
                }

                // polulate the values
                if (packageName != null) {
                    owClass.setPackageName(packageName);
                }
                if (propsPanel.getEntityName() != null) {
                    owClass.setType(propsPanel.getEntityName());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always true; failures are reported by save instead.
     */
    public boolean isEntitySaveable() {
        return true;
    }

    /**
     * Keeps the editor's current tree node in step with the last node of the selected path.
     */
    class MyTreeSelectionListener implements TreeSelectionListener {
        public void valueChanged(TreeSelectionEvent evt) {
            TreePath tp = evt.getPath();
            TreeNode currentNode = (TreeNode) tp.getLastPathComponent();
            setCurrentTreeNode(currentNode);
        }
    }
}
