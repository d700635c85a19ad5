package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assume.assumeFalse;

import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;
import com.obviro.apps.sce.guibuilder.propsheet.OWDlgMethodBindConfig;
import com.obviro.apps.sce.guibuilder.propsheet.OWPropSheetMethodBindPanel;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLaunchV2;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.config.OWModule;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.obviro.extensions.OWProperties;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The GUI builder's property-sheet choosers, the method access panel and the method bind dialog. Needs a display; the
 * choosers need the MariaDB of .ci/mariadb.sh (skipped when it is not running).
 */
public class ChooserPanelsTest
{
    @Rule
    public TemporaryFolder oefRoot = new TemporaryFolder();

    @BeforeClass
    public static void setUp() throws Exception
    {
        assumeFalse("no display", GraphicsEnvironment.isHeadless());
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        System.setProperty("evbelix.user.root", home);
        System.setProperty("EVBELIX_ROOT", home);
        System.setProperties(OWProperties.getSystemProperties());
        OWLaunchV2.getProperties();
        Factory.loadModules(new OWModule());
    }

    /** A form or application chooser opened on an existing id shows that id's package. */
    @Test
    public void aChooserOpenedOnAnIdShowsItsPackage() throws Exception
    {
        DevelopmentTreeActions.DEV_OEF = oefRoot.getRoot().getAbsolutePath() + "/";
        OWMetaAPIClient client = null;
        try
        {
            client = new OWMetaAPIClient();
        } catch (OWMetaAPIException e)
        {
            Assume.assumeNoException(e);
        }
        // the package of the id and one listed before it
        String other = "com.choosertest.a" + System.nanoTime();
        String pkg = "com.choosertest.p" + System.nanoTime();
        client.addPackage(other, "chooser test package");
        client.addPackage(pkg, "chooser test package");
        try
        {
            OWFormChooserPanelGENERIC[] formChooser = new OWFormChooserPanelGENERIC[1];
            OWApplicationChooserPanelGENERIC[] applicationChooser = new OWApplicationChooserPanelGENERIC[1];
            OWMetaAPIClient meta = client;
            SwingUtilities.invokeAndWait(() -> {
                formChooser[0] = new OWFormChooserPanelJAVAGUI();
                formChooser[0].putUserProperty("metaAPIClient", meta);
                formChooser[0].setId(pkg + ".Orders");
                formChooser[0].loadPackages();
                formChooser[0].showForm();
                applicationChooser[0] = new OWApplicationChooserPanelJAVAGUI();
                applicationChooser[0].putUserProperty("metaAPIClient", meta);
                applicationChooser[0].setId(pkg + ".OrderEntry");
                applicationChooser[0].loadPackages();
                applicationChooser[0].showForm();
            });
            assertEquals(pkg, formChooser[0].getPropertyValue("packageComboBox", "selectedText"));
            assertEquals(pkg, applicationChooser[0].getPropertyValue("packageComboBox", "selectedText"));
        } finally
        {
            client.deleteObject(pkg);
            client.deleteObject(other);
            client.closeAPI();
        }
    }

    /** A method with neither final nor static, shown after a static final one, shows and keeps neither. */
    @Test
    public void aMethodWithoutModifiersShowsNone() throws Exception
    {
        OWFormMethodAccessPanelJAVAGUI[] panel = new OWFormMethodAccessPanelJAVAGUI[1];
        SwingUtilities.invokeAndWait(() -> {
            panel[0] = new OWFormMethodAccessPanelJAVAGUI();
            panel[0].setKeyWord(3);
            panel[0].setKeyWord(0);
            assertEquals(0, panel[0].getKeyword());
        });
    }

    /** A method text edited in the method bind dialog is in the widget's bind after OK. */
    @Test
    public void anEditedMethodTextIsKeptOnOk() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            OWMethodWidget widget = new OWMethodWidget();
            widget.setName("mw");
            widget.getBind().addBindObject(new OWFormBindProperty("calc", "calc", "old();"));
            JPanel page = new JPanel();
            OWDlgMethodBindConfig dialog = new OWDlgMethodBindConfig(null, "Methods", page, widget);
            dialog.setMethodWidgetAccess(new OWPropSheetMethodBindPanel(widget, "bind", widget.getBind(), page));
            try
            {
                Field editor = OWDlgMethodBindConfig.class.getDeclaredField("textEditor");
                editor.setAccessible(true);
                ((com.obviro.common.widget.texteditor.OWEditorBean) editor.get(dialog)).setText("changed();");
            } catch (ReflectiveOperationException e)
            {
                throw new AssertionError(e);
            }
            dialog.okClick();
            assertEquals("changed();", ((OWFormBindProperty) widget.getBind().getBindings().get(0)).getOutObject());
        });
    }
}
