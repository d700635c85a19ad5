/*
 * Starts the server behind the licence check and runs the two startup rules over
 * OWRuleEngineClient. It then opens OWRegistryProfileManager in a JDesktopPane and drives its
 * OWRegistryProfileManagerJAVAGUI content by clicking its buttons. Building the frame and every
 * button click run on the Swing event thread through invokeAndWait; assertions run on the test
 * thread after each block has returned. A profile with a nanoTime-based name is added, renamed by
 * an update and then deleted. After each step, both the form's fields and the stored profiles
 * returned by names are checked. The test is skipped when there is no display.
 */
package com.obviro.evbelix.uddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.obviro.apps.webservices.OWRegistryProfileManager;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.evbelix.webservices.BaseEvent;
import com.obviro.evbelix.webservices.DeployDefaultServices;
import com.obviro.server.ServerBehindLicenceCheck;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Assume;
import org.junit.Test;

/**
 * The Management Centre's Registry Profile Manager on the server's parts started behind the licence check, after the
 * startup steps that deploy the default web services and add the default registry profiles: a profile added, shown
 * when selected, updated and deleted through its buttons (the rules called over the SOAP router). Needs a display and
 * the MariaDB of .ci/mariadb.sh.
 */
public class RegistryProfileManagerTest
{
    /**
     * Set on the event thread when the frame is built; select, fill and the assertions read it
     * afterwards.
     */
    private static OWRegistryProfileManagerJAVAGUI form;

    /** Selects the profile in the combo, as a user picks it from the list. */
    private static void select(String pName) throws Exception
    {
        // Calls getWrappedComponent twice to reach the JComboBox itself.
        JComboBox _combo = (JComboBox)form.profilesComboBox.getWrappedComponent().getWrappedComponent();
        // Compares each item's string form with pName and selects every match, so when names
        // repeat the last match stays selected.
        for (int i = 0; i < _combo.getItemCount(); i++)
            if (pName.equals(String.valueOf(_combo.getItemAt(i))))
                _combo.setSelectedIndex(i);
        // An empty task queued behind the selection's events only returns once the event thread
        // has handled them, so the fields show the selected profile by the time the caller reads
        // them.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /**
     * Fills the new-profile fields: the same URL goes into both the inquiry and the publish field,
     * and the user name and password are fixed values.
     */
    private static void fill(String pName, String pURL)
    {
        form.newProfileNameTextField.setText(pName);
        form.inquiryURLTextField.setText(pURL);
        form.publishURLTextField.setText(pURL);
        form.userNameTextField.setText("rpm");
        form.passwordField.setText("rpm-pw");
    }

    @Test
    public void aProfileIsAddedShownUpdatedAndDeleted() throws Exception
    {
        // Skips instead of failing when there is no display, since the frame below has to be
        // shown.
        Assume.assumeFalse("the profile manager needs a display", GraphicsEnvironment.isHeadless());
        ServerBehindLicenceCheck.start(true);
        // Both startup rules run before the form opens, so the default services and the default
        // profile already exist when the form first loads.
        new OWRuleEngineClient().callRule(DeployDefaultServices.class.getName(), new BaseEvent());
        new OWRuleEngineClient().callRule(AddDefaultRegistryProfiles.class.getName(), new BaseEvent());
        // A per-run name keeps this profile apart from profiles left by earlier runs; names
        // filters on it as a prefix.
        String _name = "rpm" + System.nanoTime();
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                // as the Management Centre opens the tool on its desktop
                OWRegistryProfileManager _frame = new OWRegistryProfileManager();
                JFrame _main = new JFrame();
                _main.setContentPane(new JDesktopPane());
                _main.getContentPane().add(_frame);
                _main.setSize(800, 700);
                _main.setVisible(true);
                // The form is the first component of the internal frame's content pane.
                form = (OWRegistryProfileManagerJAVAGUI)_frame.getContentPane().getComponent(0);
                // the profile shown at the start shows its details
                assertEquals("UDDI", form.registryTypeValue.getText());
                // New clears the fields for a fresh profile, then Add is pressed and Yes is
                // clicked after it.
                form.newButton.doClick();
                fill(_name, "http://localhost:1/a");
                form.addButton.doClick();
                form.yesButton.doClick();
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        // Read only after invokeAndWait has returned, so the message set by the add is already in
        // place.
        assertEquals("Profile " + _name + " added successfully.", form.displayMessageLabel.getText());
        // the default profile, then the new one: the details are those of the selected profile
        select("Local UDDI Registry");
        assertEquals("http://localhost:8090/uddi", form.inquiryURLTextField.getText());
        select(_name);
        assertEquals("http://localhost:1/a", form.inquiryURLTextField.getText());
        assertEquals("UDDI", form.registryTypeValue.getText());

        SwingUtilities.invokeAndWait(() -> {
            form.editButton.doClick();
            // Renames the profile by appending b and changes both URLs.
            fill(_name + "b", "http://localhost:2/b");
            form.updateButton.doClick();
            form.yesButton.doClick();
        });
        select(_name + "b");
        assertEquals("http://localhost:2/b", form.inquiryURLTextField.getText());
        // The new name still starts with the run's name, so the list holds only the renamed
        // profile: the update replaced the old entry instead of adding a second one.
        assertEquals("[" + _name + "b]", names(_name));

        SwingUtilities.invokeAndWait(() -> {
            // Delete acts on the profile selected just before, which is the renamed one.
            form.deleteButton.doClick();
            form.yesButton.doClick();
        });
        // No stored profile starts with the run's name any more.
        assertEquals("[]", names(_name));
        // the profile selected after the delete shows its own details
        assertFalse("http://localhost:2/b".equals(form.inquiryURLTextField.getText()));
    }

    /** The names of the stored profiles that start with pPrefix. */
    private static String names(String pPrefix) throws Exception
    {
        // Fetches every stored profile over the rule client and keeps, in stored order, those
        // whose name starts with pPrefix. The list's toString gives the bracketed form the
        // assertions compare: [] for none, or [rpm123b] for a single profile named rpm123b.
        RegistryProfileEvent _stored = (RegistryProfileEvent)new OWRuleEngineClient().callRule(getRegistryProfiles.class.getName(), new RegistryProfileEvent());
        List<String> _names = new ArrayList<String>();
        for (int i = 0; i < _stored.getRegistryProfiles().size(); i++)
            if (_stored.getRegistryProfiles(i).getName().startsWith(pPrefix))
                _names.add(_stored.getRegistryProfiles(i).getName());
        return _names.toString();
    }
}
