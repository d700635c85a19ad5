/*
 * Drives the Associations property editor the way the form property sheet opens it. An empty
 * association set, serialized to XML, is passed as the dialog id, and the dialog is loaded through
 * OWLauncherUtil and shown. The test then adds associations and groups on the event thread, types
 * names, reselects the first association with synthetic mouse events and presses OK. It reads the
 * new value back from XML and flattens it to one string of names to compare in order. Every Swing
 * step goes through invokeAndWait, so the assertions inside see the finished state.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWLauncherUtil;
import com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialogWrapper;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWLaunchV2;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.common.widget.components.explorer.OWListExplorer;
import com.obviro.core.config.OWModule;
import com.obviro.core.metamodel.base.OWFormAssociationGroupProperty;
import com.obviro.core.metamodel.base.OWFormAssociationProperty;
import com.obviro.core.metamodel.base.OWFormAssociationSetProperty;

import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.JList;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The form builder's Associations editor, loaded as the form property sheet loads it: a new association and its two
 * new groups are filled in directly after Add Association / Add Group, a click back on it after adding a second one
 * shows it as filled in, and OK keeps all the names. Needs a display.
 */
public class AssociationsEditorTest
{
    @Test
    public void aNewAssociationAndItsGroupsAreFilledInDirectly() throws Exception
    {
        assumeFalse("no display", GraphicsEnvironment.isHeadless());
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        System.setProperty("evbelix.user.root", home);
        System.setProperty("EVBELIX_ROOT", home);
        OWLaunchV2.getProperties();
        Factory.loadModules(new OWModule());
        // as OWPropSheetAssociationsPanel.createDialog, not modal
        OWFrameOptions options = new OWFrameOptions();
        // The frame id carries the editor's starting value: an empty association set as XML.
        options.setId(OWXMLConversionUtils.getXMLStringFromObject(new OWFormAssociationSetProperty()));
        options.setFrameType(3);
        options.setCustomFrameClass(OWPropertyEditorDialogWrapper.class);
        options.setDialogModal(false);
        options.setDisposedOnClose(false);
        // One-element arrays let the lambdas on the event thread hand objects back to the test
        // thread.
        OWPropertyEditorDialogWrapper[] wrapper = new OWPropertyEditorDialogWrapper[1];
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                wrapper[0] = (OWPropertyEditorDialogWrapper) OWLauncherUtil.loadDialog(OWAssociationsPanel.class.getName(), options);
                wrapper[0].setVisible(true);
            } catch (Exception e)
            {
                // A Runnable cannot throw a checked exception, so it is wrapped here;
                // invokeAndWait then rethrows it as an InvocationTargetException.
                throw new RuntimeException(e);
            }
        });
        // The same object is cast twice: to the GENERIC panel for okClicked, and to the JAVAGUI
        // form for its buttons and fields.
        OWAssociationsPanelGENERIC panel = (OWAssociationsPanelGENERIC) wrapper[0].getRuntimeForm();
        OWAssociationsPanelJAVAGUI form = (OWAssociationsPanelJAVAGUI) panel;
        SwingUtilities.invokeAndWait(() -> {
            form.addFrameworkButton.doClick();
            // The fields must be enabled right after Add Association, without the new entry first
            // being selected in the list.
            assertTrue("association fields disabled", form.frameworkTextField.isEnabled());
            form.frameworkTextField.setText("Redcell");
            form.addGroupButton.doClick();
            assertTrue("group fields disabled", form.groupNameTextField.isEnabled());
            form.groupNameTextField.setText("hG_Group1");
            // After the second Add Group the name field edits the new group, so the first group
            // keeps its name.
            form.addGroupButton.doClick();
            form.groupNameTextField.setText("hG_Group2");
            // a second association, then a click on the first shows the first as it was filled in
            form.addFrameworkButton.doClick();
            form.frameworkTextField.setText("Other");
            // The list is unwrapped twice to reach the Swing JList that receives the mouse events.
            JList<?> list = (JList<?>) ((OWListExplorer) form.frameworkList.getWrappedComponent()).getWrappedComponent();
            Rectangle first = list.getCellBounds(0, 0);
            // Press, release and click in that order, with button 1 down only on the press,
            // imitate one real click 5 pixels inside the first cell.
            for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
                list.dispatchEvent(new MouseEvent(list, id, System.currentTimeMillis(), id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0,
                        first.x + 5, first.y + 5, 1, false, MouseEvent.BUTTON1));
            // The field must show the first association's name again, not Other.
            assertEquals("Redcell", form.frameworkTextField.getText());
            // The edited set becomes the wrapper's new value, which is read after this block.
            panel.okClicked();
        });
        OWFormAssociationSetProperty saved = (OWFormAssociationSetProperty) OWXMLConversionUtils.getObjectFromXMLString(wrapper[0].getNewValueAsXML());
        // The dialog is not disposed on close, so it is disposed here on the event thread.
        SwingUtilities.invokeAndWait(() -> wrapper[0].dispose());
        StringBuilder names = new StringBuilder();
        for (Object a : saved.associations)
        {
            names.append(((OWFormAssociationProperty) a).frameworkName);
            for (Object g : ((OWFormAssociationProperty) a).groups)
                names.append(' ').append(((OWFormAssociationGroupProperty) g).groupName);
            names.append(';');
        }
        // Names appear in list order, each framework followed by its groups and each association
        // ended by a semicolon; Other has no groups.
        assertEquals("Redcell hG_Group1 hG_Group2;Other;", names.toString());
    }
}
