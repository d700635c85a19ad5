/*
 * Shows one event in one of two modes, chosen by the constructor that ran. For an event definition
 * it stacks an information panel, subscribe controls, emit properties, an editable parameter table
 * and Emit, Emit On Queue and OK buttons. For a runtime event it shows the information panel with
 * a time row, the emitted parameters and OK. Every builder branches on isPropsDialog(), so
 * dialogType must be set before initMainPanel runs. Radio buttons and Remove act on the event at
 * once, while guaranteed, expire and durable settings are copied into it only by okClick or
 * emitClickAction.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWTable;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.jmaskfield.JMaskField;
import com.obviro.common.widget.jmaskfield.MaskMacros;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.IOException;

import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.apache.log4j.Logger;

/**
 * Panel that displays the properties of an Event, either as a properties
 * dialog or as an information dialog for a runtime event.
 */
public class OWEvwEventPropertiesPanel extends JPanel implements
        IOWEvwEventChangedListener, IOWEvwAPIDefs
{

    /** The frame that contains and manages this form. */
    private JInternalFrame parentFrame;

    private StackLayout mainLayout;

    private JPanel owInfoPanel;

    /**
     * Reassigned by getPropPanel and getStatusPanel, so after construction it holds whichever
     * HtmlLayout was built last, not necessarily the information panel's.
     */
    private HtmlLayout infoLayout;

    private JLabel nameLabel = new JLabel("Full Name:");

    private JLabel nameTextLabel = new JLabel();

    private JLabel parentLabel = new JLabel("Full Parent Name:");

    private JLabel parentTextLabel = new JLabel();

    private JLabel textLabel = new JLabel("Display Text:");

    private JTextField textTextField = new JTextField();

    private JLabel timeLabel = new JLabel("Time:");

    private JLabel timeTextLabel = new JLabel();

    private JPanel owStatusPanel;

    private HtmlLayout statusLayout;

    private JLabel subscribeLabel = new JLabel("Subscribed:");

    private ButtonGroup radioGroup = new ButtonGroup();

    private JRadioButton rdoSubscribe = new JRadioButton("Subscribe");

    private JRadioButton rdoSubscribeQueues = new JRadioButton(
            "Subscribe With Queues");

    private JRadioButton rdoUnsubscribe = new JRadioButton("Unsubscribe");

    private JCheckBox durableLabel = new JCheckBox("Durable:");

    private JTextField durableIDField = new JTextField();

    private JButton removeButton = null;

    private JPanel owPropPanel;

    private JLabel deliveryLabel = new JLabel("Delivery:");

    private JCheckBox guaranteedLabel = new JCheckBox("Guaranteed");

    /**
     * The index order here is the contract for calculateTimeToLive and setExpireControls: 0 never,
     * 1 seconds, 2 minutes, 3 hours, 4 days.
     */
    private String[] expireOperators = { "Never Expire", "Expire (in seconds)",
            "Expire (in minutes)", "Expire (in hours)", "Expire (in days)" };

    private JComboBox expireLabel = new JComboBox(expireOperators);

    /**
     * Created only in getPropPanel, so it stays null in runtime-event mode and the expire methods
     * work only in property mode.
     */
    private JMaskField expireField = null;

    private JPanel owParamPanel;

    private OWTable paramTable;

    private OWEvwPropertiesTableModel paramPropsTableModel;

    private OWEvwEmitPropsTableModel paramEmitPropsTableModel;

    private JPanel pnlButtons;

    private JButton btnCancel = null;

    private JButton btnEmit = null;

    private JButton btnEmitOnQue = null;

    private JButton btnOK = null;

    private Icon iconCancel = null;

    private Icon iconEmit = null;

    private Icon iconOK = null;

    private Icon iconRemove = null;

    /**
     * Identifier handed to OWEventTextFieldAdapter; only its match with the adapter's switch case
     * matters.
     */
    static final int EVENT_TEXT_TEXTFIELD = 30;

    /* indicates if the panel should be used as a properties or action panel */
    private static final int EVENT_PROPERTY_DIALOG = 1;

    private static final int EVENT_ACTION_DIALOG = 2;

    /**
     * Decides which of owEvwEventObj and owEvwRuntimeEventObj is used; each constructor sets only
     * the one that fits its mode.
     */
    private int dialogType = EVENT_PROPERTY_DIALOG;

    private OWEvwEvent owEvwEventObj;

    private OWEvwRuntimeEvent owEvwRuntimeEventObj;

    private static final Logger log = Logger.getLogger(OWEvwEventPropertiesPanel.class);
    
    /**
     * Create a new OWEvwEventPropertiesPanel. The panel displays the
     * information for a single runtime Event
     * 
     * @param owEvwRuntimeEventObj
     *            the event to display
     * @param frame
     *            the container which manages this panel.
     */
    public OWEvwEventPropertiesPanel(OWEvwRuntimeEvent owEvwRuntimeEventObj,
            JInternalFrame frame)
    {
        super();

        parentFrame = frame;
        // Must be set before initMainPanel, because every panel builder reads isPropsDialog() to
        // pick the event source and layout.
        dialogType = EVENT_ACTION_DIALOG;
        this.owEvwRuntimeEventObj = owEvwRuntimeEventObj;

        try
        {
            // Any failure during construction is logged and shown in a dialog instead of thrown,
            // so the caller may get a panel that is only partly built.
            initMainPanel();
        }
        catch (Exception e)
        {
            log.error("Error in Constructor", e);
            OWDialogUtils.popExceptionDialog("Error in Constructor", e, true);
        }

    } // OWEvwEventPropertiesPanel

    /**
     * Create a new OWEvwEventPropertiesPanel. The panel displays the
     * properties for a single Event
     * 
     * @param owEvwEventObj
     *            the event to display
     * @param frame
     *            the container which manages this panel.
     */
    public OWEvwEventPropertiesPanel(OWEvwEvent owEvwEventObj,
            JInternalFrame frame)
    {
        super();

        parentFrame = frame;
        dialogType = EVENT_PROPERTY_DIALOG;
        this.owEvwEventObj = owEvwEventObj;
        // A null event is only logged here; construction goes on with it.
        if (this.owEvwEventObj == null)
        {
            log.warn("OWEvwEventPropertiesPanel: unexpectedly found owEvwEventObj with null value");
        }
        try
        {
            initMainPanel();
            // Registration happens only after initMainPanel succeeds, because an exception there
            // jumps to the catch and skips it; once registered, the event can call eventChanged on
            // this panel.
            this.owEvwEventObj.setEventChanged(this);
        }
        catch (Exception e)
        {
            log.error("Error in Constructor", e);
            OWDialogUtils.popExceptionDialog("Error in Constructor", e, true);
        }

    } // OWEvwEventPropertiesPanel

    /**
     * Initialize the main panel
     * @throws Exception 
     */
    void initMainPanel() throws Exception
    {
        if (isPropsDialog())
        {
            parentFrame.setTitle("Event Properties - "
                    + owEvwEventObj.getFullClassName());
        }
        else
        {
            parentFrame.setTitle("Event Information - "
                    + owEvwRuntimeEventObj.getOWEvent().get_OW_Name());
        }
        // Icons must be loaded first, because the status and button panels pass them to their
        // JButton constructors.
        loadImages();
        mainLayout = new StackLayout(1);
        this.setLayout(mainLayout);

        add("Left Wide ", getInfoPanel());
        if (isPropsDialog())
        {
            // Only property mode has subscribe controls and emit properties, so runtime mode never
            // creates expireField or removeButton.
            add("Left Wide ", getStatusPanel());
            add("Left Wide", getPropPanel());
            add("Left Fill", getParamPanel());
            add("Right", getButtonPanel());
        }
        else
        {
            add("Left Fill", getParamPanel());
            add("Right", getButtonPanel());
        }

    } // initMainPanel

    /**
     * Get the information panel and layout
     * 
     * @return JPanel
     */
    private JPanel getInfoPanel()
    {
        // The component names given to add below must match the component= names in the layout
        // string, or the cells are left empty.
        infoLayout = new HtmlLayout(getInfoPanelLayout());
        owInfoPanel = new JPanel();
        owInfoPanel
                .setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),
                        "Information", TitledBorder.LEFT, TitledBorder.TOP));
        owInfoPanel.setLayout(infoLayout);
        owInfoPanel.add("NameLabel", nameLabel);
        owInfoPanel.add("NameText", nameTextLabel);
        owInfoPanel.add("ParentLabel", parentLabel);
        owInfoPanel.add("ParentText", parentTextLabel);
        // Time rows are added only in runtime mode, matching the four-row layout that
        // getInfoPanelLayout returns for that mode.
        if (!isPropsDialog())
        {
            owInfoPanel.add("TimeLabel", timeLabel);
            owInfoPanel.add("TimeText", timeTextLabel);
        }
        owInfoPanel.add("TextLabel", textLabel);
        owInfoPanel.add("TextTextField", textTextField);
        if (isPropsDialog())
        {
            // A missing superclass name is shown as an empty label rather than passing null to
            // setText.
            if(owEvwEventObj.getSuperClassName() == null)
            {
                parentTextLabel.setText("");
            }
            else
            {
                parentTextLabel.setText(owEvwEventObj.getSuperClassName());
            }
            nameTextLabel.setText(owEvwEventObj.getEventName());
            textTextField.setText(owEvwEventObj.getEventText());
            // The key listener sends each release through OWEventTextFieldAdapter to setEventText;
            // the field is then disabled in both modes, so it is display-only.
            textTextField.addKeyListener(new OWEventTextFieldAdapter(EVENT_TEXT_TEXTFIELD));
            textTextField.setEnabled(false);
        }
        else
        {
            if(owEvwRuntimeEventObj.getOWEvent().get_OW_SuperName() == null)
            {
                parentTextLabel.setText("");
            }
            else
            {
                parentTextLabel.setText(owEvwRuntimeEventObj.getOWEvent().get_OW_SuperName());
            }
            nameTextLabel.setText(owEvwRuntimeEventObj.getOWEvent()
                    .get_OW_Name());
            // Uses Date.toString(), so the time appears in the JVM's default zone and format.
            timeTextLabel.setText(owEvwRuntimeEventObj.getDate().toString());
            textTextField.setText(owEvwRuntimeEventObj.getOWEvent().get_OW_Text());
            textTextField.setEnabled(false);
        }
        return owInfoPanel;

    } // getInfoPanel

    /**
     * Get the information panel layout
     * 
     * @return String
     */
    private String getInfoPanelLayout()
    {
        String layout;
        // The property layout has three rows and the runtime layout four, the extra row holding
        // the event time.
        if (isPropsDialog())
        {
            layout = "<TABLE ROWS=3 COLS=2>"
                    + "<TR><TD HORZ=right hpad=3 component=NameLabel><TD HORZ=max component=NameText>"
                    + "<TR><TD HORZ=right hpad=3 component=ParentLabel><TD HORZ=max component=ParentText>"
                    + "<TR><TD HORZ=right hpad=3 component=TextLabel><TD HORZ=max VERT=max component=TextTextField>"
                    + "</TABLE>";
        }
        else
        {
            layout = "<TABLE ROWS=4 COLS=2>"
                    + "<TR><TD HORZ=right hpad=3 component=NameLabel><TD HORZ=max component=NameText>"
                    + "<TR><TD HORZ=right hpad=3 component=ParentLabel><TD HORZ=max component=ParentText>"
                    + "<TR><TD HORZ=right hpad=3 component=TimeLabel><TD HORZ=max component=TimeText>"
                    + "<TR><TD HORZ=right hpad=3 component=TextLabel><TD HORZ=max VERT=max component=TextTextField>"
                    + "</TABLE>";
        }
        return layout;

    } // getInfoPanelLayout

    /**
     * Convert the entered expire value and unit into milliseconds.
     * 
     * @return long
     */
    private long calculateTimeToLive()
    {
        // The index follows expireOperators order; the switch below scales the typed number to
        // milliseconds.
        int selectedIndex = expireLabel.getSelectedIndex();
        long timeToLive = 0;

        try
        {
            // A blank or non-numeric field, or more digits than a long can hold, makes parsing
            // fail; the exception is swallowed and the value stays 0.
            timeToLive = Long.parseLong(expireField.getText().trim());
        }
        catch (Exception e)
        {
        }

        // Example: unit index 2 (minutes) with "5" typed gives 5 * 60 * 1000 = 300000 ms. An index
        // with no case, such as -1 when nothing is selected, returns the parsed number unscaled.
        switch (selectedIndex)
        {
        case 0: // never expire
            timeToLive = 0;
            break;
        case 1: // seconds
            timeToLive = timeToLive * 1000;
            break;
        case 2: // minutes
            timeToLive = timeToLive * 60 * 1000;
            break;
        case 3: // hours
            timeToLive = timeToLive * 60 * 60 * 1000;
            break;
        case 4: // days
            // Example: 2 days gives 2 * 24 * 60 * 60 * 1000 = 172800000 ms.
            timeToLive = timeToLive * 24 * 60 * 60 * 1000;
            break;
        }

        return timeToLive;

    } // calculateTimeToLive

    /**
     * Set the expire unit and value from the event's time to live, using
     * the largest unit that divides it evenly.
     */
    private void setExpireControls()
    {
        // Picks the largest unit that divides evenly, trying each step only if the one before
        // succeeded. Example: 7200000 ms becomes 7200 s, then 120 min, then 2 h; 2 % 24 is not 0,
        // so it stays at hours. 90000 ms becomes 90 s, and 90 % 60 = 30 keeps seconds.
        int expireIndex = 0;

        long timeToLive = owEvwEventObj.getTimeToLive();

        // Zero or a negative time to live keeps index 0 (Never Expire) and shows the raw value.
        if (timeToLive > 0)
        {
            // Integer division drops milliseconds below a whole second, so 1500 ms is shown as 1
            // second.
            timeToLive = timeToLive / 1000;
            expireIndex = 1;
            if (timeToLive % 60 == 0)
            {
                timeToLive = timeToLive / 60;
                expireIndex = 2;
            }
            if (expireIndex == 2 && timeToLive % 60 == 0)
            {
                timeToLive = timeToLive / 60;
                expireIndex = 3;
            }
            if (expireIndex == 3 && timeToLive % 24 == 0)
            {
                timeToLive = timeToLive / 24;
                expireIndex = 4;
            }
        }

        // Selecting the unit fires the combo box's action listeners, including the
        // expireLabelChanged adapter added in getPropPanel, which enables the value field for a
        // real unit and disables it for Never Expire.
        setExpireLabel(expireIndex);
        setExpireValue(timeToLive);

    } // setExpireControls

    /**
     * @return String
     */
    public String getExpireLabel()
    {
        // Returns the display text of the chosen unit; getItemAt gives null when nothing is
        // selected.
        return (String) expireLabel.getItemAt(expireLabel.getSelectedIndex());

    } // getExpireLabel

    /**
     * @param index
     *            index of the expire unit
     */
    public void setExpireLabel(int index)
    {
        // The index must be 0 to 4 in expireOperators order; JComboBox throws
        // IllegalArgumentException for values outside -1 to 4.
        expireLabel.setSelectedIndex(index);

    } // setExpireLabel

    /**
     * @param value
     *            long
     */
    public void setExpireValue(long value)
    {
        expireField.setText(String.valueOf(value));

    } // setExpireValue

    /**
     * Public because it is called by name through OWMethodActionAdapter; renaming it means
     * changing the string in getPropPanel.
     */
    public void expireLabelChanged()
    {
        if (expireLabel.getSelectedIndex() > 0)
        {
            expireField.setEnabled(true);
            expireField.requestFocus();
        }
        else
        {
            // Resetting the text to 0 matches what calculateTimeToLive returns for Never Expire,
            // since case 0 ignores the field anyway.
            setExpireValue(0);
            expireField.setEnabled(false);
        }

    } // expireLabelChanged

    /**
     * Get the properties panel and layout
     * 
     * @return JPanel
     */
    private JPanel getPropPanel()
    {
        owPropPanel = new JPanel();
        // The infoLayout field is reused here, replacing the reference to the information panel's
        // layout.
        infoLayout = new HtmlLayout(getPropPanelLayout());
        owPropPanel.setLayout(infoLayout);
        owPropPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), "Emit Properties", TitledBorder.LEFT,
                TitledBorder.TOP));
        owPropPanel.add("DeliveryLabel", deliveryLabel);
        owPropPanel.add("GuaranteedLabel", guaranteedLabel);
        owPropPanel.add("ExpireLabel", expireLabel);
        MaskMacros macros = new MaskMacros();
        macros.addMacro('#', "[0-9]");
        // The '#' macro limits each of the 21 positions to a digit, with space as the blank
        // character. Nineteen digits is the most a long can parse, so longer input reads as 0 in
        // calculateTimeToLive.
        expireField = new JMaskField("#####################", macros, ' ');
        owPropPanel.add("ExpireField", expireField);
        // The listener is attached before setExpireControls, so the first unit selection already
        // enables or disables the value field.
        expireLabel.addActionListener(new OWMethodActionAdapter(this,
                "expireLabelChanged"));
        setExpireControls();
        guaranteedLabel.setSelected(owEvwEventObj.isGuaranteed());

        return owPropPanel;

    } // getPropPanel

    private String getPropPanelLayout()
    {
        return "<TABLE ROWS=2 COLS=3>"
                + "<TR><TD HORZ=left colspan=1 component=DeliveryLabel>"
                + "<TD HORZ=max   colspan=1 component=GuaranteedLabel>"
                + "<TR><TD HORZ=right colspan=1 component=ExpireLabel>"
                + "<TD HORZ=max   colspan=1 component=ExpireField>"
                + "</TABLE>";

    } // getPropPanelLayout

    /**
     * Get the subscribe status panel and layout
     * 
     * @return JPanel
     */
    private JPanel getStatusPanel()
    {
        owStatusPanel = new JPanel();

        // Created here rather than at field initialisation because it needs iconRemove, which
        // loadImages sets first.
        removeButton = new JButton("Remove", iconRemove);

        infoLayout = new HtmlLayout(getStatusPanelLayout());
        owStatusPanel.setLayout(infoLayout);
        owStatusPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), "Subscribe Properties",
                TitledBorder.LEFT, TitledBorder.TOP));
        // The ButtonGroup keeps the three subscription choices mutually exclusive.
        radioGroup.add(rdoSubscribe);
        radioGroup.add(rdoSubscribeQueues);
        radioGroup.add(rdoUnsubscribe);
        owStatusPanel.add("RDOSUBSCRIBE", rdoSubscribe);
        owStatusPanel.add("RDOSUBSCRIBEQUEUES", rdoSubscribeQueues);
        owStatusPanel.add("RDOUNSUBSCRIBE", rdoUnsubscribe);
        owStatusPanel.add("DurableLabel", durableLabel);
        owStatusPanel.add("DurableIDField", durableIDField);
        owStatusPanel.add("RemoveButton", removeButton);

        // A subscribed event selects the radio for its queue mode; an unsubscribed one ends with
        // Unsubscribe selected through the last call.
        if (owEvwEventObj.isUseQueues())
        {
            rdoSubscribeQueues.setSelected(owEvwEventObj.isSubscribed());
        }
        else
        {
            rdoSubscribe.setSelected(owEvwEventObj.isSubscribed());
        }
        rdoUnsubscribe.setSelected(!owEvwEventObj.isSubscribed());

        // Handlers are bound by method-name strings, so these must match the public method names
        // below.
        rdoSubscribe.addActionListener(new OWMethodActionAdapter(this,
                "radioSubscribeClick"));
        rdoSubscribeQueues.addActionListener(new OWMethodActionAdapter(this,
                "rdoSubscribeQueuesClick"));
        rdoUnsubscribe.addActionListener(new OWMethodActionAdapter(this,
                "radioUnsubscribeClick"));
        durableLabel.addActionListener(new OWMethodActionAdapter(this,
                "durableLabelClick"));
        removeButton
                .addActionListener(new OWMethodActionAdapter(this, "removeClick"));

        durableLabel.setSelected(owEvwEventObj.isDurable());
        durableIDField.setText(owEvwEventObj.getDurableID());

        // Called directly to sync the ID field and Remove button with the loaded durable flag;
        // when the event is not durable this also clears the ID text just loaded.
        durableLabelClick();

        return owStatusPanel;

    } // getStatusPanel

    public void radioSubscribeClick()
    {
        log.trace("OWEvwEventProperties:radioSubscribeClick()- <ENTER> - ");
        try
        {
            // The durable flag and ID typed so far are copied into the event before the subscribe
            // call. Disabling the queues radio afterwards forces an unsubscribe before switching
            // kinds; radioUnsubscribeClick enables it again.
            owEvwEventObj.setDurable(durableLabel.isSelected());
            owEvwEventObj.setDurableID(durableIDField.getText());
            owEvwEventObj.set_OW_UseQueues(false);
            owEvwEventObj.setSubscribed(true);
            rdoSubscribeQueues.setEnabled(false);
        }
        catch (Exception e)
        {
            log.error("Could not subscribe", e);
            // On failure the wrapped event is cleared and Unsubscribe is shown selected again, so
            // the radios do not claim a subscription that failed.
            owEvwEventObj.setWrappedOWEvent(null);
            OWDialogUtils.popExceptionDialog("Could not subscribe", e, false);
            rdoUnsubscribe.setSelected(true);
        }
        parentFrame.repaint();

    } // radioSubscribeClick

    public void rdoSubscribeQueuesClick()
    {
        log.trace("OWEvwEventProperties:rdoSubscribeQueuesClick()- <ENTER> - ");
        try
        {
            owEvwEventObj.setDurable(durableLabel.isSelected());
            owEvwEventObj.setDurableID(durableIDField.getText());
            owEvwEventObj.set_OW_UseQueues(true);
            owEvwEventObj.setSubscribed(true);
            // Mirror of radioSubscribeClick with queues on; here the plain Subscribe radio is the
            // one locked until unsubscribing.
            rdoSubscribe.setEnabled(false);
        }
        catch (Exception e)
        {
            log.error("Could not subscribe", e);
            owEvwEventObj.setWrappedOWEvent(null);
            JOptionPane.showMessageDialog(parentFrame, e.getMessage(),
                    "Could not subscribe", JOptionPane.ERROR_MESSAGE);
            rdoUnsubscribe.setSelected(true);
        }
        parentFrame.repaint();

    } // rdoSubscribeQueuesClick

    public void durableLabelClick()
    {
        boolean selected = durableLabel.isSelected();

        durableIDField.setEnabled(selected);
        removeButton.setEnabled(selected);
        // Unchecking Durable wipes the ID, so a later OK or Emit writes an empty durable ID into
        // the event.
        if (selected == false)
        {
            durableIDField.setText("");
        }
        else
        {
            durableIDField.requestFocus();
        }
    }

    public void radioUnsubscribeClick()
    {
        try
        {
            // setSubscribed(false) is called once with queues on and once with them off, so the
            // unsubscribe request is made under each queue setting; the event ends with queues
            // off.
            owEvwEventObj.set_OW_UseQueues(true);
            owEvwEventObj.setSubscribed(false);
            owEvwEventObj.set_OW_UseQueues(false);
            owEvwEventObj.setSubscribed(false);
            // Both subscribe radios are enabled again, undoing the lock set by either subscribe
            // handler.
            rdoSubscribeQueues.setEnabled(true);
            rdoSubscribe.setEnabled(true);
        }
        catch (Exception e)
        {
            log.error("Could not unsubscribe", e);
            owEvwEventObj.setWrappedOWEvent(null);
            JOptionPane.showMessageDialog(parentFrame, e.getMessage(),
                    "Could not unsubscribe", JOptionPane.ERROR_MESSAGE);
        }
        parentFrame.repaint();

    } // radioUnsubscribeClick

    /**
     * @return String
     */
    private String getStatusPanelLayout()
    {
        return "<TABLE ROWS=3 COLS=4>"
                + "<TR><TD HORZ=right hpad=3 component=DurableLabel><TD HORZ=max colspan=2 component=DurableIDField><TD HORZ=right  component=RemoveButton>"
                + "<TR><TD HORZ=center  colspan=1 component=RDOSUBSCRIBE><TD HORZ=center  colspan=1 component=RDOSUBSCRIBEQUEUES><TD HORZ=center  colspan=1 component=RDOUNSUBSCRIBE>"
                + "</TABLE>";

    } // getStatusPanelLayout

    /**
     * Get the parameter panel and layout
     * 
     * @return JPanel
     */
    private JPanel getParamPanel()
    {
        String title;

        owParamPanel = new JPanel();
        owParamPanel.setLayout(new BorderLayout());

        title = new String("");

        if (isPropsDialog())
        {
            title = "Parameters to Emit";
        }
        else
        {
            title = "Emitted Parameters";
        }

        owParamPanel.setBorder(new TitledBorder(LineBorder
                .createGrayLineBorder(), title, TitledBorder.LEFT,
                TitledBorder.TOP));

        // Property mode builds a model over the event definition for entering parameters to emit;
        // runtime mode loads the values carried by the runtime event.
        if (isPropsDialog())
        {
            paramTable = new OWTable();

            paramPropsTableModel = new OWEvwPropertiesTableModel(paramTable,
                    owEvwEventObj);
            paramTable.setModel(paramPropsTableModel);
        }
        else
        {
            paramEmitPropsTableModel = new OWEvwEmitPropsTableModel();
            paramEmitPropsTableModel.setData(owEvwRuntimeEventObj);

            paramTable = new OWTable(paramEmitPropsTableModel);
        }

        JScrollPane pane = new JScrollPane(paramTable);

        owParamPanel.add(pane, BorderLayout.CENTER);

        return owParamPanel;

    } // getParamPanel

    /**
     * @return JPanel
     */
    private JPanel getButtonPanel()
    {
        // All four buttons are created in both modes, but only those added below appear; Emit and
        // Emit On Queue are added and wired only in property mode.
        btnCancel = new JButton("Cancel", iconCancel);
        btnEmit = new JButton("Emit!", iconEmit);
        btnEmitOnQue = new JButton("Emit On Queue!", iconEmit);
        btnOK = new JButton("OK", iconOK);

        pnlButtons = new JPanel();
        pnlButtons.setLayout(new StackLayout(0));

        if (isPropsDialog())
        {
            pnlButtons.add("Right", btnEmit);
            pnlButtons.add("Right", btnEmitOnQue);
        }
        pnlButtons.add("Right", btnOK);
        pnlButtons.setBorder(new EmptyBorder(5, 5, 5, 5));

        if (isPropsDialog())
        {
            btnEmit.addActionListener(new OWMethodActionAdapter(this,
                    "emitClick"));
            btnEmitOnQue.addActionListener(new OWMethodActionAdapter(this,
            "emitOnQueueClick"));
        }
        btnOK.addActionListener(new OWMethodActionAdapter(this, "okClick"));

        return pnlButtons;

    } // getButtonPanel

    public void okClick()
    {
        int counter = 0;
        int cursorType = Cursor.WAIT_CURSOR;

        try
        {

            this.setCursor(new Cursor(cursorType));
            // Commits any cell still being edited so the last typed parameter value is kept before
            // the dialog closes.
            paramTable.saveLastEdit();
            paramTable.clearSelection();

            // Runtime mode has nothing to write back, so OK only closes the frame; parentFrame
            // must be an OWEvwEventPropertiesFrame for the cast below.
            if (isPropsDialog())
            {
                owEvwEventObj.setGuaranteed(guaranteedLabel.isSelected());
                owEvwEventObj.setTimeToLive(calculateTimeToLive());

                owEvwEventObj.setDurable(durableLabel.isSelected());
                owEvwEventObj.setDurableID(durableIDField.getText());
            }

            ((OWEvwEventPropertiesFrame) parentFrame).closeForm();
        }
        finally
        {
            // The finally block restores the normal cursor even if saving, writing back or closing
            // throws.
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
    }

    public void removeClick()
    {
        String name = null;

        if (rdoSubscribe.isSelected() || rdoSubscribeQueues.isSelected())
        {
            // setSelected only changes which radio is shown; it fires no action event, so
            // radioUnsubscribeClick does not run here.
            rdoUnsubscribe.setSelected(true);
        }
        // A success dialog appears only when the event reports the durable subscriber as removed;
        // an empty ID is shown as "<Blank>".
        if (owEvwEventObj.removeDurableSubscriber(durableIDField.getText()))
        {
            if (durableIDField.getText().length() > 0)
            {
                name = durableIDField.getText();
            }
            else
            {
                name = "<Blank>";
            }
            OWDialogUtils.displaySuccessDialog("Remove Durable Subscriber",
                    "Durable Subscriber: -" + name
                            + "- was removed successfully");
        }
    }

    public void emitOnQueueClick()
    {
        emitClickAction(true);
    }

    public void emitClick()
    {
        emitClickAction(false);
    }

    /**
     * Writes the same settings that okClick does, then sets the queue mode from the button pressed
     * and emits. The event keeps that queue mode afterwards.
     */
    public void emitClickAction(boolean useQueues)
    {

        int counter = 0;
        int cursorType = Cursor.WAIT_CURSOR;

        try
        {
            this.setCursor(new Cursor(cursorType));

            // Committing the open cell edit first makes the emitted parameters include the value
            // still being typed.
            paramTable.saveLastEdit();
            paramTable.clearSelection();

            owEvwEventObj.setGuaranteed(guaranteedLabel.isSelected());
            owEvwEventObj.setTimeToLive(calculateTimeToLive());

            owEvwEventObj.setDurable(durableLabel.isSelected());
            owEvwEventObj.setDurableID(durableIDField.getText());

            owEvwEventObj.set_OW_UseQueues(useQueues);
            owEvwEventObj.emit();

        }
        finally
        {
            this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

    } // emitClickAction

    private void loadImages()
    {
        // If one icon fails, the icons after it stay null and their buttons show text only.
        try
        {
             iconOK = OWImageUtils.getDoradoImageIcon("btn_ok.gif");
             iconCancel = OWImageUtils.getDoradoImageIcon("btn_cancel_small.gif");
             iconEmit = OWImageUtils.getDoradoImageIcon("btn_emit.gif");
             iconRemove = OWImageUtils.getDoradoImageIcon("icondelete.gif");
        }
        catch (IOException e)
        {
            log.error("Unable to load icon: ", e);
            OWDialogUtils.popExceptionDialog("Unable to load icon: "
                    + e.getMessage(), e, true);
        }

    } // loadImages

    /**
     * @return Dimension
     */
    public Dimension getPreferredSize()
    {
        // Fixed size that ignores content and mode, so runtime mode gets the same 500 x 475 as
        // property mode.
        return new Dimension(500, 475);
    }

    public void setEventText(String t_eventText)
    {
        // Null text is ignored; any exception from setText is printed through OWEvwUtil.println
        // instead of being thrown.
        if (t_eventText != null)
        {
            try
            {
                textTextField.setText(t_eventText);
            }
            catch (Exception t_Exception)
            {
                OWEvwUtil.println(t_Exception.getMessage());
            }
        }
    }

    /**
     * Inner class so it can reach setEventText and textTextField; nComp picks which field to
     * handle, and ids without a case are ignored.
     */
    class OWEventTextFieldAdapter extends KeyAdapter
    {
        int nComp;

        public OWEventTextFieldAdapter(int t_nComp)
        {
            nComp = t_nComp;
        }

        public void keyReleased(KeyEvent i_keyEventObj)
        {
            switch (nComp)
            {
            case OWEvwEventPropertiesPanel.EVENT_TEXT_TEXTFIELD:
                setEventText(textTextField.getText());
                break;
            }
        }
    }

    /**
     * The argument is not used; the radios are resynced from this panel's own event with the same
     * rules as getStatusPanel, and runtime mode does nothing.
     */
    public void eventChanged(OWEvwEvent t_owEvwEventObj)
    {
        if(isPropsDialog())
        {
            if (owEvwEventObj.isUseQueues())
            {
                rdoSubscribeQueues.setSelected(owEvwEventObj.isSubscribed());
            }
            else
            {
                rdoSubscribe.setSelected(owEvwEventObj.isSubscribed());
            }
            rdoUnsubscribe.setSelected(!owEvwEventObj.isSubscribed());
        }
    }
    
    private boolean isPropsDialog()
    {
        // True only when the definition constructor ran, since the runtime constructor sets
        // EVENT_ACTION_DIALOG.
        return (dialogType == EVENT_PROPERTY_DIALOG) ? true : false;
    }
}
