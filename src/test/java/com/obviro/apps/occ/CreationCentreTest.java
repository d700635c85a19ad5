package com.obviro.apps.occ;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.apps.occ.classes.OWClassAttribPanel;
import com.obviro.apps.occ.classes.OWClassFactory;
import com.obviro.apps.occ.classes.extattribs.OWFOIDExtAttribNode;
import com.obviro.apps.occ.entitymgr.OWAbstractEntityEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.forms.OWFormEditor;
import com.obviro.apps.occ.entitymgr.OWToXMLFrame;
import com.obviro.apps.occ.forms.OWFormFactory;
import com.obviro.apps.occ.forms.OWSaveSourceDialog;
import com.obviro.apps.occ.packages.OWPackageDeleteFrame;
import com.obviro.apps.occ.packages.OWPackageFactory;
import com.obviro.apps.occ.queries.OWQueryEditor;
import com.obviro.apps.occ.queries.OWQueryFactory;
import com.obviro.apps.sce.framework.OWCreatePackageDialogBox;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponentProperty;
import com.obviro.apps.sce.guibuilder.components.OWJComboBox;
import com.obviro.apps.sce.guibuilder.components.OWJLabel;
import com.obviro.apps.sce.guibuilder.components.OWJTextField;
import com.obviro.apps.sce.guibuilder.components.OWJLeftRightListPanel;
import com.obviro.apps.sce.guibuilder.components.OWJUpDownAddDelListPanel;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteComponent;
import com.obviro.apps.sce.guibuilder.palette.OWPaletteInfo;
import com.obviro.common.binder.Factory;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.workspace.OWWorkInProgressTask;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWDocBuilder;
import com.obviro.core.config.OWModule;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaimpexp.OWImporterClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWString;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.core.metamodel.base.OWFormAssociationGroupProperty;
import com.obviro.core.metamodel.base.OWFormAssociationProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;
import com.obviro.core.metamodel.base.OWFormMenuItemObject;
import com.obviro.core.metamodel.base.OWFormMenuItemsProperty;
import com.obviro.evbelix.apps.appframework.getAllFormsForFramework;
import com.obviro.evbelix.apps.appframework.getAllFormsForFrameworkParamSet;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.extensions.OWProperties;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The Creation Centre shell of the README's start (OWShell on the shipped lib/services.properties, in this JVM, with
 * the settings owlaunch gives it), driven through its own action code: a new package, a class with two attributes and
 * a form with two fields placed from the GUI builder's default palette are saved (generated and compiled by
 * owarelinux buildcache), listed, closed and reopened with their content, and the form runs through its generated
 * main; an exported package imports (stored again and compiled), also into a package not stored yet; the first fields
 * placed on a new form are found in its component tree; a domain class is generated with its helper classes; a form
 * group made on a form is listed by the app-framework launch panel's rule. Needs a display and the MariaDB of
 * .ci/mariadb.sh.
 */
public class CreationCentreTest
{
    private static OWMetaAPIClient meta;

    /** Title and text of each error dialog that came up (closed here; a question to save again is answered No). */
    private static final List<String> DIALOGS = Collections.synchronizedList(new ArrayList<String>());

    private String pkg;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startShell() throws Exception
    {
        Assume.assumeFalse("the Creation Centre needs a display", GraphicsEnvironment.isHeadless());
        String home = new File("target/classes").getAbsolutePath();
        // as bin/owlaunch starts it
        System.setProperty("evbelix.home", home);
        System.setProperty("evbelix.user.root", home);
        System.setProperty("EVBELIX_ROOT", home);
        System.setProperty("jvi.os", "linux");
        System.setProperties(OWProperties.getSystemProperties());
        Factory.loadModules(new OWModule());
        try
        {
            meta = new OWMetaAPIClient();
        } catch (Exception e)
        {
            Assume.assumeNoException(e);
        }
        OWShell.main(new String[] { "-envdir", home, "-boot", home + "/lib/boot.jnlp", "-startup", home + "/lib/startup.jnlp",
            "-splashImage", "/com/obviro/common/images/splashscreen.jpg" });
        SwingUtilities.invokeAndWait(() -> new Timer(500, e -> closeErrorDialogs()).start());
    }

    @After
    public void removeEntities() throws Exception
    {
        for (String name : new String[] { pkg + ".CustomerForm", pkg + ".Customer", pkg })
        {
            if (pkg != null && meta.metaObjectExists(name))
            {
                meta.deleteObject(name);
            }
        }
    }

    @Test
    public void packageClassAndFormAreStoredListedAndReopened() throws Exception
    {
        IOWEntityManager entities = OWEntityManager.getEntityManager();
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        OWEntityFactory packages = entities.getFactory("Package");
        onEDT(() -> { packages.createEntity("com.cctest", name); return null; });
        assertTrue(packages.getEntities("com.cctest").contains(pkg));

        // the class editor's save: generated, compiled, stored
        OWClass cls = new OWClass();
        cls.setPackageName(pkg);
        cls.setType("Customer");
        cls.setCustomTableName("cct_" + name);
        cls.addAttrib(new OWString("Name"));
        cls.addAttrib(new OWInteger("Age"));
        OWClassFactory classes = OWClassFactory.getFactory();
        onEDT(() -> classes.saveEntity(cls, true));
        assertTrue(new File(DevelopmentTreeActions.getClassDir() + pkg.replace('.', '/') + "/Customer.class").exists());
        assertEquals(1, classes.getEntities(pkg).size());
        OWAbstractEntityEditor classEditor = reopen(classes, pkg + ".Customer");
        List<?> attributes = find(classEditor, OWClassAttribPanel.class).getCurrentAttribNames();
        assertTrue(attributes.toString(), attributes.contains("Name") && attributes.contains("Age"));
        close(classEditor);

        // a new form, two fields from the palette, saved
        OWFormFactory forms = OWFormFactory.getFactory();
        OWFormEditor formEditor = saveNewForm(null);
        assertTrue(new File(DevelopmentTreeActions.getClassDir() + pkg.replace('.', '/') + "/CustomerFormJAVAGUI.class").exists());
        assertNotNull(forms.getEntities(pkg));
        close(formEditor);
        OWAbstractEntityEditor reopened = reopen(forms, pkg + ".CustomerForm");
        List<String> fields = new ArrayList<String>();
        for (Object c : OWGuiBuilderUtil.getAllOWComponentsFromTree(find(reopened, OWBuilderPane.class).getMainPanel()))
        {
            fields.add(((OWComponent) c).getName());
        }
        assertTrue(fields.toString(), fields.contains("label1") && fields.contains("textField1"));
        close(reopened);

        // the form runs through its generated main, with the saved classes on the class path (as owlaunch started in
        // devcache/cls.jar puts them)
        ClassLoader loader = OWActiveClassLoaders.getCurrentClassLoader();
        ClassLoader saved = new URLClassLoader(new URL[] { new File(DevelopmentTreeActions.getClassDir()).toURI().toURL() }, loader);
        OWActiveClassLoaders.setCurrentClassLoader(saved);
        try
        {
            saved.loadClass(pkg + ".CustomerForm").getMethod("main", String[].class).invoke(null, (Object) new String[0]);
            Window shown = null;
            for (int i = 0; i < 100 && shown == null; i++)
            {
                for (Window w : Window.getWindows())
                {
                    if (w.isShowing() && !components(w, saved.loadClass(pkg + ".CustomerFormJAVAGUI")).isEmpty())
                    {
                        shown = w;
                    }
                }
                Thread.sleep(100);
            }
            assertNotNull("the saved form did not show", shown);
            shown.dispose();
        } finally
        {
            OWActiveClassLoaders.setCurrentClassLoader(loader);
        }
        assertEquals("[]", DIALOGS.toString());
    }

    @Test
    public void aFormWhoseTextsHaveQuotesAndBackslashesIsSaved() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        OWFormEditor editor = saveNewForm(null);
        OWBuilderPane pane = find(editor, OWBuilderPane.class);
        File generated = new File(DevelopmentTreeActions.getClassDir() + pkg.replace('.', '/') + "/CustomerFormJAVAGUI.class");
        assertTrue(generated.delete());
        // the form's title, the label's and the text field's texts as typed in the property sheet, then saved again
        onEDT(() -> {
            pane.getFormPropsComponent().setTitle("The \"Customer\" form");
            for (Object c : OWGuiBuilderUtil.getAllOWComponentsFromTree(pane.getMainPanel()))
            {
                if ("label1".equals(((OWComponent) c).getName()))
                {
                    ((OWJLabel) c).setText("Name \"as on file\" C:\\");
                }
                if ("textField1".equals(((OWComponent) c).getName()))
                {
                    ((OWJTextField) c).setText("say \"hi\" to C:\\temp");
                }
            }
            return null;
        });
        assertTrue(onEDT(() -> editor.save()));
        assertTrue(generated.exists());
        close(editor);
    }

    @Test
    public void deletingAClassKeepsTheFilesOfAFormNamedAfterIt() throws Exception
    {
        OWClass cls = savedCustomer();
        close(saveNewForm(null));
        String dir = DevelopmentTreeActions.getSourceDir() + pkg.replace('.', '/') + "/";
        assertTrue(new File(dir + "CustomerFormJAVAGUI.java").exists());

        // the class's Delete, confirmed with OK
        AtomicReference<Boolean> deleted = new AtomicReference<Boolean>();
        SwingUtilities.invokeLater(() -> {
            try
            {
                OWClassFactory.getFactory().deleteEntity(cls);
            } catch (Exception e)
            {
                e.printStackTrace();
            }
            deleted.set(true);
        });
        for (int i = 0; i < 100 && deleted.get() == null; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof Dialog && w.isShowing() && "Delete Class".equals(((Dialog) w).getTitle()))
                {
                    onEDT(() -> { for (AbstractButton b : components(w, AbstractButton.class)) if ("OK".equals(b.getText())) b.doClick(); return null; });
                }
            }
            Thread.sleep(100);
        }
        assertTrue(deleted.get() != null && !meta.metaObjectExists(pkg + ".Customer"));
        assertTrue(!new File(dir + "Customer.java").exists());
        assertTrue(new File(dir + "CustomerForm.java").exists());
        assertTrue(new File(dir + "CustomerFormJAVAGUI.java").exists());
    }

    @Test
    public void aForeignOIDAccessIsStoredAsItsCode() throws Exception
    {
        OWForeignOID foid = new OWForeignOID();
        OWFOIDExtAttribNode node = new OWFOIDExtAttribNode(null, foid);
        node.setAccess(1);
        assertEquals("RW", foid.getAccess());
        assertEquals(1, node.getAccess());
    }

    @Test
    public void anExportedPackageImports() throws Exception
    {
        File exported = exportedPackageWithACustomer();
        File classFile = new File(DevelopmentTreeActions.getClassDir() + pkg.replace('.', '/') + "/Customer.class");

        // the package's Export (above), then its class deleted
        meta.deleteObject(pkg + ".Customer");
        assertTrue(classFile.delete());

        // File > Import of the export folder: stored again, generated and compiled
        Vector errors = new OWImporterClient(meta).importObjects(new Vector(Collections.singletonList(exported.getPath())), null);
        assertEquals("[]", String.valueOf(errors));
        assertEquals(1, OWClassFactory.getFactory().getEntities(pkg).size());
        assertEquals("[Name]", String.valueOf(meta.getOWClass(pkg + ".Customer").getAllAttributesNames()));
        assertTrue(classFile.exists());
    }

    @Test
    public void aFormGroupIsListedByTheLaunchPanel() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        // a group of the framework the launch panel shows, as the form's Associations editor makes it
        OWFormAssociationGroupProperty group = new OWFormAssociationGroupProperty();
        group.groupName = name;
        OWFormAssociationProperty association = new OWFormAssociationProperty();
        association.frameworkName = "Redcell";
        association.groups.add(group);
        OWFormAssociationSetProperty associations = new OWFormAssociationSetProperty();
        associations.associations.add(association);
        close(saveNewForm(associations));

        // the launch panel's rule, where the saved classes are deployed
        ClassLoader loader = OWActiveClassLoaders.getCurrentClassLoader();
        OWActiveClassLoaders.setCurrentClassLoader(new URLClassLoader(new URL[] { new File(DevelopmentTreeActions.getClassDir()).toURI().toURL() }, loader));
        try
        {
            getAllFormsForFrameworkParamSet params = new getAllFormsForFrameworkParamSet();
            params.setFrameworkName("Redcell");
            OWExplorerStyleInfo formStyle = new OWExplorerStyleInfo();
            formStyle.setName("formStyle");
            params.setFormStyle(formStyle);
            new getAllFormsForFramework().runRule(params);
            List<String> listed = new ArrayList<String>();
            for (Object g : ((OWExplorerNodeContainer) params.getRootNode()).getChildren())
            {
                for (Object f : ((OWExplorerNodeContainer) g).getChildren())
                {
                    listed.add(((OWExplorerNodeContainer) g).getText() + "/" + ((OWExplorerNodeContainer) f).getValue());
                }
            }
            assertTrue(listed.toString(), listed.contains(name + "/" + pkg + ".CustomerForm;Form"));
        } finally
        {
            OWActiveClassLoaders.setCurrentClassLoader(loader);
        }
    }

    @Test
    public void classesImportIntoAPackageNotStoredYet() throws Exception
    {
        File exported = exportedPackageWithACustomer();
        OWEntityFactory packages = OWEntityManager.getEntityManager().getFactory("Package");
        meta.deleteObject(pkg + ".Customer");
        meta.deleteObject(pkg);

        // File > Import of the class definitions: the package is made, listed and holds the class
        Vector errors = new OWImporterClient(meta).importObjects(new Vector(Collections.singletonList(exported.getPath())), null);
        assertEquals("[]", String.valueOf(errors));
        assertTrue(packages.getEntities("com.cctest").contains(pkg));
        assertEquals(1, OWClassFactory.getFactory().getEntities(pkg).size());
        close(reopen(OWClassFactory.getFactory(), pkg + ".Customer"));
    }

    @Test
    public void theFirstFieldsOfANewFormAreFoundInItsComponentTree() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        onEDT(() -> { OWFormFactory.getFactory().createEntity(pkg, null); return null; });
        OWBuilderPane pane = find(showing(OWFormEditor.class), OWBuilderPane.class);
        int dialogs = DIALOGS.size();
        // palette button, then a click on the form, with nothing selected before
        onEDT(() -> {
            OWSelectionSet selection = OWSelectionSet.getSelectionSet(pane);
            selection.setActiveComponent(palette("TextField"));
            selection.createActiveComponent(pane.getRootBuilderPanel().getJComponent(), new Rectangle(20, 20, 1, 1));
            selection.setActiveComponent(palette("Label"));
            selection.createActiveComponent(pane.getRootBuilderPanel().getJComponent(), new Rectangle(20, 50, 1, 1));
            return null;
        });
        Thread.sleep(1000);
        assertEquals("[]", DIALOGS.subList(dialogs, DIALOGS.size()).toString());
        close(showing(OWFormEditor.class));
    }

    @Test
    public void aMenuBarShowsASeparatorAtItsTopLevel() throws Exception
    {
        // the menu bar's Items editor, a separator placed on the bar itself
        OWFormMenuItemsProperty items = new OWFormMenuItemsProperty(OWFormMenuItemsProperty.MENU_TYPE);
        OWFormMenuItemObject separator = new OWFormMenuItemObject();
        separator.setSeparator(true);
        items.getMenuRoot().getItems().add(separator);
        com.obviro.apps.sce.guibuilder.components.OWJMenuBar bar = onEDT(() -> new com.obviro.apps.sce.guibuilder.components.OWJMenuBar());
        onEDT(() -> { bar.setItems(items); return null; });
        assertEquals(1, bar.getJComponent().getComponentCount());
    }

    @Test
    public void aComboBoxGivenNoItemsIsGenerated() throws Exception
    {
        OWCodeGenSettings settings = new OWCodeGenSettings(new OWDocBuilder(0, 0, "OWAdmin"), false, false);
        OWJComboBox combo = onEDT(() -> new OWJComboBox());
        onEDT(() -> { combo.setName("combo"); combo.setItems(null); return null; });
        assertNotNull(onEDT(() -> combo.getJavaGUISourceSet(settings, null)));
        assertNotNull(onEDT(() -> combo.getHtmlGUISourceSet(settings, null)));
    }

    @Test
    public void anUpDownListGivenNoDataIsGenerated() throws Exception
    {
        OWCodeGenSettings settings = new OWCodeGenSettings(new OWDocBuilder(0, 0, "OWAdmin"), false, false);
        OWJUpDownAddDelListPanel list = onEDT(() -> new OWJUpDownAddDelListPanel());
        onEDT(() -> { list.setName("list"); list.setListData(null); return null; });
        assertNotNull(onEDT(() -> list.getJavaGUISourceSet(settings, null)));
    }

    @Test
    public void aLeftRightListGivenNoDataIsGenerated() throws Exception
    {
        OWCodeGenSettings settings = new OWCodeGenSettings(new OWDocBuilder(0, 0, "OWAdmin"), false, false);
        OWJLeftRightListPanel lists = onEDT(() -> new OWJLeftRightListPanel());
        onEDT(() -> { lists.setName("lists"); lists.setLeftData(null); lists.setRightData(null); return null; });
        assertNotNull(onEDT(() -> lists.getJavaGUISourceSet(settings, null)));
    }

    @Test
    public void aLabelTextLeftAtItsDefaultIsTheDefault() throws Exception
    {
        OWJLabel label = onEDT(() -> new OWJLabel());
        onEDT(() -> { label.setText("Name"); return null; });
        OWComponentProperty text = new OWComponentProperty(OWJLabel.class, "text");
        text.setDefaultValue("Name");
        assertTrue(text.isDefault(label));
    }

    @Test
    public void aDomainClassIsGeneratedWithItsHelperClasses() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        OWClass cls = new OWClass();
        cls.setPackageName(pkg);
        cls.setType("Customer");
        cls.setCustomTableName("cct_" + name);
        cls.setDomainClass(true);
        cls.addAttrib(new OWString("Name"));
        cls.addAttrib(new OWInteger("Age"));
        onEDT(() -> OWClassFactory.getFactory().saveEntity(cls, true));
        for (String generated : new String[] { "Customer", "Customer_C", "Customer_S", "ICustomerDefs" })
        {
            assertTrue(generated, new File(DevelopmentTreeActions.getClassDir() + pkg.replace('.', '/') + "/" + generated + ".class").exists());
        }
        assertTrue(meta.getOWClass(pkg + ".Customer").isDomainClass());
    }

    @Test
    public void aNewQueryOpensInItsEditor() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        // File > New > Query in the package
        onEDT(() -> { OWQueryFactory.getFactory().createEntity(pkg, null); return null; });
        close(showing(OWQueryEditor.class));
    }

    @Test
    public void closingThePackageDeleteFrameWaitsForTheDelete() throws Exception
    {
        savedCustomer();
        // the package's Delete, its frame closed at once
        onEDT(() -> {
            OWPackageDeleteFrame frame = new OWPackageDeleteFrame((OWPackageFactory) OWEntityManager.getEntityManager().getFactory("Package"), pkg);
            OWWorkSpace.getWorkSpace().addWSComponent(frame);
            frame.start();
            ((JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, frame)).doDefaultCloseAction();
            return null;
        });
        assertTrue(!meta.metaObjectExists(pkg));
    }

    @Test
    public void theToXMLExportShowsItsStatusFromTheEventThread() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        // the package's To XML, into a folder not made yet (the question to make it answered No), then OK
        onEDT(() -> { OWEntityManager.toXMLEntityPackage(pkg); return null; });
        OWToXMLFrame frame = showing(OWToXMLFrame.class);
        List<String> offEDT = Collections.synchronizedList(new ArrayList<String>());
        List<String> status = Collections.synchronizedList(new ArrayList<String>());
        for (JLabel label : components(frame, JLabel.class))
        {
            label.addPropertyChangeListener("text", e -> {
                status.add(String.valueOf(e.getNewValue()));
                if (!SwingUtilities.isEventDispatchThread())
                    offEDT.add(String.valueOf(e.getNewValue()));
            });
        }
        onEDT(() -> {
            components(frame, JTextField.class).get(0).setText(new File(folder.getRoot(), "xml").getPath());
            for (AbstractButton b : components(frame, AbstractButton.class)) if ("OK".equals(b.getText())) b.doClick();
            return null;
        });
        for (int i = 0; i < 100 && !status.toString().contains("toXML"); i++)
            Thread.sleep(100);
        assertTrue(status.toString(), status.toString().contains("toXML"));
        assertEquals("[]", offEDT.toString());
        close(frame);
    }

    @Test
    public void aWorkInProgressDialogWhoseTaskFailsClosesAndKeepsTheFailure() throws Exception
    {
        IllegalStateException failure = new IllegalStateException("no connection");
        OWWorkInProgressTask task = onEDT(() -> new OWWorkInProgressTask("Saving", "Saving", false, () -> { throw failure; }));
        CountDownLatch closed = new CountDownLatch(1);
        SwingUtilities.invokeLater(() -> { task.show(); closed.countDown(); });
        assertTrue("the dialog stays up", closed.await(20, TimeUnit.SECONDS));
        assertEquals(failure, task.getException());
    }

    @Test
    public void theCreatePackageDialogReleasesItsClientWhenCancelledOrClosed() throws Exception
    {
        Field client = OWCreatePackageDialogBox.class.getDeclaredField("owAPIClient");
        client.setAccessible(true);
        OWCreatePackageDialogBox cancelled = onEDT(() -> new OWCreatePackageDialogBox());
        onEDT(() -> { cancelled.cancel(); return null; });
        assertEquals(null, client.get(cancelled));
        OWCreatePackageDialogBox closed = onEDT(() -> new OWCreatePackageDialogBox());
        onEDT(() -> { closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING)); return null; });
        assertEquals(null, client.get(closed));
    }

    @Test
    public void theSaveSourceOfAStoredFormWritesItsFiles() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        close(saveNewForm(null));
        // the form's Save Source, into a folder, OK
        OWSaveSourceDialog dialog = onEDT(() -> new OWSaveSourceDialog(new JFrame(), new String[] { pkg + ".CustomerForm" }));
        boolean saved = onEDT(() -> {
            components(dialog, JTextField.class).get(0).setText(folder.getRoot().getPath());
            SwingUtilities.invokeLater(() -> { for (AbstractButton b : components(dialog, AbstractButton.class)) if ("OK".equals(b.getText())) b.doClick(); });
            return dialog.showDialog();
        });
        dialog.dispose();
        assertTrue(saved);
        assertTrue(new File(folder.getRoot(), "CustomerFormJAVAGUI.java").exists());
    }

    @Test
    public void aWorkInProgressDialogShownOffTheEventThreadClosesAfterAShortTask() throws Exception
    {
        CountDownLatch ended = new CountDownLatch(1);
        OWWorkInProgressTask task = onEDT(() -> new OWWorkInProgressTask("Saving", "Saving", false, ended::countDown) {
            public Component getMostRecentFocusOwner()
            {
                // asked before the dialog goes up: a slow show lets a short task end first
                try
                {
                    ended.await(1, TimeUnit.SECONDS);
                    Thread.sleep(200);
                } catch (InterruptedException e)
                {
                }
                return super.getMostRecentFocusOwner();
            }
        });
        CountDownLatch closed = new CountDownLatch(1);
        new Thread(() -> { task.show(); closed.countDown(); }).start();
        boolean up = !closed.await(10, TimeUnit.SECONDS);
        SwingUtilities.invokeAndWait(task::dispose);
        assertFalse("the dialog stays up", up);
    }

    /**
     * File > New > Form in the package, named CustomerForm, a Label and a TextField placed from the palette, the form's
     * associations (when given) set as the Associations editor sets them, saved.
     */
    /** A new package holding a stored class Customer (attribute Name), exported by the package's Export. */
    private File exportedPackageWithACustomer() throws Exception
    {
        savedCustomer();
        File exported = folder.newFolder("export");
        OWEntityManager.getEntityManager().getFactory("Package").exportEntity(meta, pkg, exported);
        return exported;
    }

    /** A new package holding a class Customer with a String attribute Name, both saved. */
    private OWClass savedCustomer() throws Exception
    {
        String name = "p" + System.nanoTime();
        pkg = "com.cctest." + name;
        onEDT(() -> { OWEntityManager.getEntityManager().getFactory("Package").createEntity("com.cctest", name); return null; });
        OWClass cls = new OWClass();
        cls.setPackageName(pkg);
        cls.setType("Customer");
        cls.setCustomTableName("cct_" + name);
        cls.addAttrib(new OWString("Name"));
        onEDT(() -> OWClassFactory.getFactory().saveEntity(cls, true));
        return cls;
    }

    private OWFormEditor saveNewForm(OWFormAssociationSetProperty associations) throws Exception
    {
        onEDT(() -> { OWFormFactory.getFactory().createEntity(pkg, null); return null; });
        OWFormEditor editor = showing(OWFormEditor.class);
        OWEntityInfoPanel nameField = showing(OWEntityInfoPanel.class);
        OWBuilderPane pane = find(editor, OWBuilderPane.class);
        onEDT(() -> {
            nameField.setEntityName("CustomerForm");
            // the form selected, then for each field a click on its palette button and one on the form
            pane.selectComponent(pane.getFormPropsComponent());
            OWComponent form = pane.getRootBuilderPanel();
            OWSelectionSet selection = OWSelectionSet.getSelectionSet(pane);
            selection.setActiveComponent(palette("Label"));
            selection.createActiveComponent(form.getJComponent(), new Rectangle(20, 20, 1, 1));
            selection.setActiveComponent(palette("TextField"));
            selection.createActiveComponent(form.getJComponent(), new Rectangle(20, 50, 1, 1));
            if (associations != null)
            {
                pane.getFormPropsComponent().setAssociations(associations);
            }
            return null;
        });
        assertTrue(onEDT(() -> editor.save()));
        return editor;
    }

    /** The button of the default palette's category Standard that places the named component. */
    private static OWPaletteComponent palette(String name)
    {
        for (Object c : OWPaletteInfo.getPaletteInfo().getCategory("Standard"))
        {
            if (name.equals(((OWPaletteComponent) c).getName()))
            {
                return (OWPaletteComponent) c;
            }
        }
        throw new AssertionError(name + " not in the palette");
    }

    /** Opens the stored entity as a double click on its tree node does; returns its editor. */
    private static OWAbstractEntityEditor reopen(OWEntityFactory factory, String fullName) throws Exception
    {
        return onEDT(() -> { factory.editEntity(fullName); return OWAbstractEntityEditor.getEditor(factory.getName(), fullName); });
    }

    private static void close(Component editor) throws Exception
    {
        // the frame's close button
        onEDT(() -> { ((JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, editor)).doDefaultCloseAction(); return null; });
    }

    /** The showing component of that type (the new editor and its properties). */
    private static <T extends Component> T showing(Class<T> type)
    {
        for (Window w : Window.getWindows())
        {
            for (T c : components(w, type))
            {
                if (c.isShowing())
                {
                    return c;
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    private static <T> T find(Component root, Class<T> type)
    {
        List<T> found = components(root, type);
        assertTrue(type.getSimpleName() + " not in " + root, !found.isEmpty());
        return found.get(0);
    }

    private static <T> List<T> components(Component root, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root))
        {
            found.add(type.cast(root));
        }
        if (root instanceof Container)
        {
            for (Component child : ((Container) root).getComponents())
            {
                found.addAll(components(child, type));
            }
        }
        return found;
    }

    private static void closeErrorDialogs()
    {
        for (Window window : Window.getWindows())
        {
            for (AbstractButton button : components(window, AbstractButton.class))
            {
                if (window instanceof Dialog && window.isShowing() && "No".equals(button.getText()))
                {
                    button.doClick();
                }
            }
            if (window instanceof Dialog && window.isShowing()
                    && (!components(window, JOptionPane.class).isEmpty() || String.valueOf(((Dialog) window).getTitle()).matches(".*(Error|Can't).*")))
            {
                StringBuilder text = new StringBuilder(((Dialog) window).getTitle());
                for (JLabel label : components(window, JLabel.class))
                {
                    text.append(" | ").append(label.getText());
                }
                DIALOGS.add(text.toString());
                window.dispose();
            }
        }
    }

    private static <T> T onEDT(Callable<T> action) throws Exception
    {
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> failure = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                result.set(action.call());
            } catch (Exception e)
            {
                failure.set(e);
            }
        });
        if (failure.get() != null)
        {
            throw failure.get();
        }
        return result.get();
    }
}
