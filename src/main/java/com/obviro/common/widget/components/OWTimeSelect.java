/*
 * Provides a Swing time-entry widget built from hour, minute and second text fields, an am/pm
 * combo box and a pair of spinner buttons laid out in a row. keyTyped and lookAhead filter typed
 * digits, testLogic moves focus onward once a field is full, and document events keep the
 * spinner's value in step with the focused field. The spinner is bound to whichever field gained
 * focus and sends new values back through propertyChange, which writes them into that field under
 * the duringPropertyChange flag. setTime and getTime convert between the fields and a string such
 * as 03:45:00 pm, and the 12/24-hour switch rebuilds the layout around a round trip through those
 * two methods. The inner InformListener collects focus changes through invokeLater, so adapter
 * listeners hear one gain when focus enters the widget and one loss only after focus leaves it
 * with valid values.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWFocusGrabber;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.interfaces.IOWGTimeSelect;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultBoundedRangeModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Highlighter;

import org.apache.log4j.Logger;

/**
 * Acts as its own listener for the spinner (PropertyChangeListener), the three documents, keys and
 * focus, so all event handling shares the state fields below. The font, colour and enabled-state
 * setters are overridden to reach the child components instead of the panel.
 */
public class OWTimeSelect extends JPanel
                implements
                       IOWGTimeSelect,
                       ActionListener,
                       DocumentListener,
                       KeyListener,
                       FocusListener,
                       PropertyChangeListener
{

    private static final Logger log = Logger.getLogger(OWTimeSelect.class);

    /**
     * Turns on the focus moves in testLogic once a field holds two characters.
     */
    final static boolean autoAdvance = true;
    /**
     * Set while propertyChange writes a spinner value into a field, so textValueModifyLogic
     * neither advances focus nor pushes the same value back into the spinner.
     */
    private boolean duringPropertyChange = false;

    /**
     * Chooses the StackLayout side name that refreshGUI uses; setStackLeft rebuilds the layout
     * when it changes.
     */
    private boolean stackLeft = true;

    /**
     * Pixel widths for a two-digit field and a colon label; every piece shares THE_HEIGHT.
     */
    final static int WIDTH_2DIGIT = 20;
    final static int WIDTH_COLON = 3;

    final static int THE_HEIGHT = 25;

    /**
     * Identifiers for the field that last gained focus, stored in currentFocus and passed to
     * testLogic.
     */
    final static int HH=101;
    final static int MM=102;
    final static int SS=103;

    /**
     * currentFocus, currentModel and currentTimeField together describe the field the spinner is
     * bound to; focusGained sets them, and focusLost clears the model and field.
     */
    int currentFocus = HH;

    private OWSpinnerButtons spinnerButtons=null;
    private OWFCTextField textFieldHH = new OWFCTextField("");
    private OWFCTextField textFieldMM = new OWFCTextField("");
    private OWFCTextField textFieldSS = new OWFCTextField("");
    private OWFCTextField currentTimeField = null;
    private JLabel colonSeperator1 = new JLabel(":");
    private JLabel colonSeperator2 = new JLabel(":");
    private OWFCComboBox ampm = new OWFCComboBox();
    /**
     * Last values decoded by setTime; they are reset to 12:00:00 when parsing fails.
     */
    private int holdHH = 12;
    private int holdMM = 0;
    private int holdSS = 0;

    /**
     * The DefaultBoundedRangeModel arguments are value, extent, minimum and maximum. refreshGUI
     * replaces the hour model to match the hour mode, so a model handed to the spinner earlier may
     * no longer be modelHH.
     */
    private DefaultBoundedRangeModel modelHH = new DefaultBoundedRangeModel(12,0,1,12);
    private DefaultBoundedRangeModel modelMM = new DefaultBoundedRangeModel(59,0,0,59);
    private DefaultBoundedRangeModel modelSS = new DefaultBoundedRangeModel(59,0,0,59);
    private DefaultBoundedRangeModel currentModel = null;

    private static final String TITLE_TEXT = new String("Set Time of ");
    /**
     * Listeners added through addTimeListener, and the OWMethodFocusAdapter listeners, which are
     * kept apart from the panel's own focus listener list.
     */
    private Vector vectorListener = new Vector();
    private Vector vectorFocusListener = new Vector();
    /**
     * True while focus is anywhere inside the widget, as tracked by InformListener; it keeps gain
     * notices from repeating when focus moves between the sub-fields.
     */
    private boolean focusOnOWTimeSelect = false;

    private String title = "";
    /**
     * Selects 24-hour behaviour: the HH pattern in setTime, no am/pm box or suffix, and an hour
     * range of 0..23 when typing and validating.
     */
    private boolean isMilitary=false;
    private JPanel innerPanel;

    public OWTimeSelect()
    {
        this(null);
    }

    /**
     * A null time means the current clock time from getCurrentTime. The document listeners are
     * attached only after the first setTime, so filling the fields there triggers no auto-advance
     * or spinner update.
     */
    public OWTimeSelect(String theTime)
    {
        super();

        if (theTime==null)
            theTime = getCurrentTime();
        innerPanel = new JPanel();

        ampm.addItem("am");
        ampm.addItem("pm");

        textFieldHH.setPreferredSize(new Dimension(WIDTH_2DIGIT,THE_HEIGHT));
        textFieldHH.setMinimumSize(new Dimension(WIDTH_2DIGIT,THE_HEIGHT));

        textFieldMM.setPreferredSize(new Dimension(WIDTH_2DIGIT,THE_HEIGHT));
        textFieldMM.setMinimumSize(new Dimension(WIDTH_2DIGIT,THE_HEIGHT));

        textFieldSS.setPreferredSize(new Dimension(WIDTH_2DIGIT,THE_HEIGHT));
        textFieldSS.setMinimumSize(new Dimension(WIDTH_2DIGIT,THE_HEIGHT));

        colonSeperator1.setPreferredSize(new Dimension(WIDTH_COLON,THE_HEIGHT));
        colonSeperator1.setMinimumSize(new Dimension(WIDTH_COLON,THE_HEIGHT));

        colonSeperator2.setPreferredSize(new Dimension(WIDTH_COLON,THE_HEIGHT));
        colonSeperator2.setMinimumSize(new Dimension(WIDTH_COLON,THE_HEIGHT));

        // The spinner is sized to match a two-digit field; its range is replaced by a field's
        // model whenever spinnerLogic binds it.
        spinnerButtons = new OWSpinnerButtons(0,100,0,textFieldHH.getPreferredSize());


        this.setLayout(new BorderLayout());


        // The flag is already false, so this call returns at once; showComponents at the end of
        // the constructor builds the layout for the first time.
        setMilitary(false);
        this.add(innerPanel,BorderLayout.CENTER);

        setTime(theTime);


        textFieldMM.setToolTipText("0..59");
        textFieldSS.setToolTipText("0..59");

        textFieldHH.getDocument().addDocumentListener(this);
        textFieldMM.getDocument().addDocumentListener(this);
        textFieldSS.getDocument().addDocumentListener(this);

        textFieldHH.addKeyListener(this);
        textFieldMM.addKeyListener(this);
        textFieldSS.addKeyListener(this);

        textFieldHH.addFocusListener(this);
        textFieldMM.addFocusListener(this);
        textFieldSS.addFocusListener(this);

        textFieldHH.setSelectAllOnTab(true);
        textFieldMM.setSelectAllOnTab(true);
        textFieldSS.setSelectAllOnTab(true);

        textFieldHH.setSelectAllOnFocus(true);
        textFieldMM.setSelectAllOnFocus(true);
        textFieldSS.setSelectAllOnFocus(true);

        // Focus on the spinner or the am/pm box also reaches focusLost and focusGained, so
        // InformListener can tell that focus is still inside the widget.
        spinnerButtons.addFocusListener(this);
        ampm.addFocusListener(this);

        showComponents();

    }

    /**
     * Rebuilds the layout without losing the entered time. It reads the current text first,
     * re-adds the components for the current mode, and then has setTime parse the text again with
     * that mode's format.
     */
    private void showComponents()
    {
        String currentVal = getTime();

        refreshGUI();

        setTime(currentVal);

        this.validate();
    }

    /**
     * Clears innerPanel and re-adds the fields in display order on one side; the am/pm box is
     * added only in 12-hour mode. Each call also creates a fresh hour model with the mode's range
     * and sets the hour tooltip.
     */
    private void refreshGUI()
    {
        if (log.isTraceEnabled())
            log.trace("TimeSelect.refreshGUI()  START");

        innerPanel.removeAll();
        innerPanel.setLayout(new StackLayout(0));

        if (stackLeft)
        {
            innerPanel.add("Left",textFieldHH);
            innerPanel.add("Left",colonSeperator1);
            innerPanel.add("Left",textFieldMM);
            innerPanel.add("Left",colonSeperator2);
            innerPanel.add("Left",textFieldSS);

            if (isMilitary)
            {
                textFieldHH.setToolTipText("hour 0..23");
                modelHH = new DefaultBoundedRangeModel(23,0,1,23);
            }
            else
            {
                innerPanel.add("Left",ampm);
                textFieldHH.setToolTipText("hour 1..12");
                modelHH = new DefaultBoundedRangeModel(12,0,1,12);
            }
            innerPanel.add("Left",spinnerButtons);
        }
        else
        {
            innerPanel.add("Right",textFieldHH);
            innerPanel.add("Right",colonSeperator1);
            innerPanel.add("Right",textFieldMM);
            innerPanel.add("Right",colonSeperator2);
            innerPanel.add("Right",textFieldSS);

            if (isMilitary)
            {
                textFieldHH.setToolTipText("hour 0..23");
                modelHH = new DefaultBoundedRangeModel(23,0,1,23);
            }
            else
            {
                innerPanel.add("Right",ampm);
                textFieldHH.setToolTipText("hour 1..12");
                modelHH = new DefaultBoundedRangeModel(12,0,1,12);
            }

            innerPanel.add("Right",spinnerButtons);

            if (log.isTraceEnabled())
                log.trace("TimeSelect.refreshGUI()  END");
        }
    }

    private String helpID="";
    private String messageID="";
    private String themeID="";
    private String subThemeID="";
    private String themeCompID="";
    private String tag="";
    private String reserved1Tag="";
    private String reserved2Tag="";

    private IOWRTGComponentAttribState componentAttribState=null;

    public void setThemeCompID(String newvalue)
    {themeCompID = newvalue;}

    public String getThemeCompID()
    {return themeCompID;}


    /**
     * The accelerator goes on the hour field, so the key takes the user to the hour.
     */
    public void setFocusAccelerator(char newvalue)
    {
        textFieldHH.setFocusAccelerator(newvalue);
    }
    public char getFocusAccelerator()
    {
        return textFieldHH.getFocusAccelerator();
    }


    public void setTag(String newvalue)
    {tag = newvalue;}

    public String getTag()
    {return tag;}

    public String getReserved1Tag()
    {
        return reserved1Tag;
    }

    public void setReserved1Tag(String newvalue)
    {
        reserved1Tag = newvalue;
    }

    public String getReserved2Tag()
    {
        return reserved2Tag;
    }

    public void setReserved2Tag(String newvalue)
    {
        reserved2Tag = newvalue;
    }


    public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState)
    {this.componentAttribState = componentAttribState;}

    public IOWRTGComponentAttribState getComponentAttribState()
    {return componentAttribState;}


    public void setHelpID(String newID)
    {
        helpID = newID;
    }

    public String getHelpID()
    {
        return helpID;
    }

    public void setMessageID(String newID)
    {
        messageID = newID;
    }

    public String getMessageID()
    {
        return messageID;
    }

    public void setThemeID(String newID)
    {
        themeID = newID;
    }

    public String getThemeID()
    {
        return themeID;
    }

    public void setSubThemeID(String newID)
    {
        subThemeID = newID;
    }

    public String getSubThemeID()
    {
        return subThemeID;
    }

    /**
     * OWMethodFocusAdapter instances are held in vectorFocusListener, and InformListener notifies
     * them only when focus enters or leaves the widget as a whole; any other listener goes to the
     * panel itself. The vector is set by a field initializer, which runs after the JPanel
     * constructor, so the null check covers calls made before then.
     */
    public void addFocusListener(FocusListener l)
    {
        if (l instanceof OWMethodFocusAdapter)
        {
            if (vectorFocusListener!=null)
                vectorFocusListener.addElement(l);
        }
        else
        {
            super.addFocusListener(l);
        }
    }

    /**
     * Mirrors addFocusListener: adapter listeners come out of the private vector, and others come
     * off the panel.
     */
    public void removeFocusListener(FocusListener l)
    {
        if (l instanceof OWMethodFocusAdapter)
        {
            if (vectorFocusListener!=null)
                vectorFocusListener.removeElement(l);
        }
        else
        {
            super.removeFocusListener(l);
        }
    }

    /**
     * Use second or not
     * @param val
     */
    public void setUseSecond(boolean val)
    {
        // Hiding the seconds field also changes getTime, which tests its visibility, and
        // testLogic, which then advances from minutes straight to the am/pm box.
        this.textFieldSS.setVisible(val);
        this.colonSeperator2.setVisible(val);
    }
    /**
     * Is use second or not
     */
    public boolean isUseSecond()
    {
        return this.textFieldSS.isVisible();
    }
    /**
     * Get the 'hour' portion of the text field (a OWFCTextField)
     */
    public OWFCTextField getTextFieldHour()
    {
        return this.textFieldHH;
    }
    /**
     * Get the 'minute' portion of the text field (a OWFCTextField)
     */
    public OWFCTextField getTextFieldMinute()
    {
        return this.textFieldMM;
    }
    /**
     * Get the 'second' portion of the text field (a OWFCTextField)
     */
    public OWFCTextField getTextFieldSecond()
    {
        return this.textFieldSS;
    }
    /**
     * Get the UP button
     */
    public JButton getButtonUp()
    {
        return this.spinnerButtons.getButtonUp();
    }
    /**
     * Get the DOWN button
     */
    public JButton getButtonDown()
    {
        return this.spinnerButtons.getButtonDown();
    }
    /**
     * Set the UP button tool tip text
     */
    public void setButtonUpToolTipText(String text)
    {
        this.spinnerButtons.setButtonUpToolTipText(text);
    }
    /**
     * Set the DOWN button tool tip text
     */
    public void setButtonDownToolTipText(String text)
    {
        this.spinnerButtons.setButtonDownToolTipText(text);
    }

    /**
     * Set tool tip text for 'hour' portion of text field
     */
    public void setTextFieldHourToolTipText(String text)
    {
        this.textFieldHH.setToolTipText(text);
    }
    /**
     * Set tool tip text for 'minute' portion of text field
     */
    public void setTextFieldMinuteToolTipText(String text)
    {
        this.textFieldMM.setToolTipText(text);
    }
    /**
     * Set tool tip text for 'second' portion of text field
     */
    public void setTextFieldSecondToolTipText(String text)
    {
        this.textFieldSS.setToolTipText(text);
    }


    /**
     * Null or blank input leaves the fields unchanged. Two colons select a pattern with seconds,
     * and one colon selects a pattern without. For example, in 12-hour mode 3:45 pm first fails to
     * parse because it has no date part. It is then parsed again with a fixed date in front and
     * gives hour 3, minute 45, second 0 and am/pm index 1, so the fields read 03, 45 and 00 with
     * pm selected.
     */
    public void setTime(String newValue)
    {
        if (newValue==null)
            return;
        if (newValue.trim().length()==0)
            return;

        try
        {
            String format = "";
            String secs = (newValue.indexOf(':')!=newValue.lastIndexOf(':'))?":ss":"";
            if (isMilitary)
               format = "mm/dd/yyyy HH:mm"+secs;
            else
               format = "mm/dd/yyyy hh:mm"+secs+" a";

            SimpleDateFormat simpleFormat = new SimpleDateFormat(format);

            GregorianCalendar calendar = new GregorianCalendar();

            try
            {
                if (log.isTraceEnabled())
                    log.trace("About to parse : "+newValue+" with "+format);
                if (log.isTraceEnabled())
                    log.trace("************************************************************");

                // The catch just below handles a ParseException from this first attempt; one from
                // the retry falls to the outer catch and resets the fields.
                calendar.setTime(simpleFormat.parse(newValue));
            }
            catch (ParseException pe)
            {
                // Time-only input: prefix a fixed date and parse again
                newValue = "11/20/2006 "+newValue;
                if (log.isTraceEnabled())
                    log.trace("Ok, now this to parse : "+newValue+" with "+format);
                if (log.isTraceEnabled())
                    log.trace("************************************************************");

                calendar.setTime(simpleFormat.parse(newValue));
            }

            // In 12-hour mode Calendar.HOUR runs from 0 to 11, so noon and midnight arrive as 0
            // and are shown as 12; in 24-hour mode HOUR_OF_DAY is used as it is.
            int hh = 12;

            if (isMilitary)
                hh = calendar.get(Calendar.HOUR_OF_DAY);
            else
                hh = calendar.get(Calendar.HOUR);

            if (hh==0 && !isMilitary)
                hh = 12;

            holdHH = hh;

            holdMM = calendar.get(Calendar.MINUTE);
            holdSS = calendar.get(Calendar.SECOND);

            // AM_PM is 0 for am and 1 for pm, which matches the order the items were added to the
            // combo box.
            ampm.setSelectedIndex(calendar.get(Calendar.AM_PM));
        }
        catch (ParseException e)
        {
            if (log.isTraceEnabled())
                log.trace("The value was : "+newValue,e);

            // Any value that cannot be parsed falls back to 12:00:00 am.
            holdHH = 12;
            holdMM = 0;
            holdSS = 0;
            ampm.setSelectedIndex(0);
        }

        // Writing the text fires the document listeners, so when a field has focus the spinner
        // follows the new value.
        textFieldHH.setText(rightJustify2digit(holdHH));
        textFieldMM.setText(rightJustify2digit(holdMM));
        textFieldSS.setText(rightJustify2digit(holdSS));
    }


    public void setText(String newValue)
    {
        setTime(newValue);
    }


    /**
     * Pads 0 to 9 with a leading zero and keeps larger values as they are, so 7 gives 07 and 15
     * gives 15; a negative value gives the single digit 0.
     */
    private String rightJustify2digit(int val)
    {
        String rc = "0";

        if (val>=10)
            rc = ""+val;
        else if (val>=0 && val<=9)
            rc = "0"+val;
        return rc;
    }

    /**
     * Builds the time from the raw field text, using 12, 00 and 00 for blank fields. The seconds
     * part is included only while the seconds field is visible, and the am/pm suffix only in
     * 12-hour mode. So fields holding 03, 45 and 00 with pm selected give 03:45:00 pm in 12-hour
     * mode, and an hour of 15 gives 15:45 in 24-hour mode with seconds hidden.
     */
    public String getTime()
    {
        String rc = "";

        String am_pm = "am";
        String hh = textFieldHH.getText();
        String mm = textFieldMM.getText();
        String ss = textFieldSS.getText();

        if (hh==null || hh.trim().length()==0)
            hh = "12";
        if (mm==null || mm.trim().length()==0)
            mm = "00";
        if (ss==null || ss.trim().length()==0)
            ss = "00";

        if (ampm.getSelectedIndex()==1)
            am_pm = "pm";

        if (isUseSecond())
        {
            rc = hh+":"+mm+":"+ss;
            if (!isMilitary)
                rc = rc + " "+am_pm;
        }
        else
        {
            rc = hh+":"+mm;
            if (!isMilitary)
                rc = rc + " "+am_pm;
        }
        return rc;
    }

    public String getText()
    {return getTime();}

    /**
     * Time listeners are kept in registration order, and Vector allows the same listener to be
     * added twice.
     */
    public void addTimeListener(PropertyChangeListener l)
    {
        vectorListener.addElement(l);
    }

    public void removeTimeListener(PropertyChangeListener l)
    {
        vectorListener.removeElement(l);
    }

    /**
     * Builds one event with the property name timeString and passes it to each time listener in
     * the order they were added; with no listeners, no event is created.
     */
    private void informListener(String oldValue, String newValue)
    {
        if (vectorListener.size()>0)
        {
            PropertyChangeEvent event = new PropertyChangeEvent(this,"timeString",oldValue,newValue);

            Enumeration enum2 = vectorListener.elements();
            PropertyChangeListener l=null;
            while(enum2.hasMoreElements())
            {
                l = (PropertyChangeListener)enum2.nextElement();
                l.propertyChange(event);
            }
        }
    }

    /**
     * Passes the state to every child and leaves the panel's own enabled flag alone; isEnabled
     * therefore reports the spinner buttons' state.
     */
    public void setEnabled(boolean enable)
    {
        this.spinnerButtons.setEnabled(enable);
        this.textFieldHH.setEnabled(enable);
        this.textFieldMM.setEnabled(enable);
        this.textFieldSS.setEnabled(enable);
        this.colonSeperator1.setEnabled(enable);
        this.colonSeperator2.setEnabled(enable);
        this.ampm.setEnabled(enable);
    }

    public boolean getEnabled()
    {
        return this.isEnabled();
    }

    public boolean isEnabled()
    {
        return this.spinnerButtons.isEnabled();
    }

    /**
     * Applies the font to the text fields and the am/pm box only. The null check covers calls that
     * arrive during superclass construction, before the field initializers have run.
     */
    public void setFont(Font f)
    {
        if (this.textFieldHH!=null)
        {
            this.textFieldHH.setFont(f);
            this.textFieldMM.setFont(f);
            this.textFieldSS.setFont(f);
            this.ampm.setFont(f);
        }
    }

    /**
     * spinnerButtons is assigned in the constructor body, after the text fields exist, so a
     * non-null spinner means textFieldHH can be read.
     */
    public Font getFont()
    {
        if (this.spinnerButtons!=null)
            return this.textFieldHH.getFont();
        else
            return super.getFont();
    }

    /**
     * Colours only the three text fields; calls made before construction finishes are ignored.
     */
    public void setForeground(Color newValue)
    {
        if (this.spinnerButtons!=null)
        {
            this.textFieldHH.setForeground(newValue);
            this.textFieldMM.setForeground(newValue);
            this.textFieldSS.setForeground(newValue);
        }
    }

    public Color getForeground()
    {
        if (this.spinnerButtons!=null)
            return this.textFieldHH.getForeground();
        else
            return super.getForeground();
    }

    /**
     * Receives values from the spinner. An Integer new value is padded and written into the field
     * the spinner is bound to. The flag around setText stops the document events from advancing
     * focus or echoing the value back to the spinner. Other value types are ignored.
     */
    public synchronized void propertyChange(PropertyChangeEvent e)
    {
        Object rc = e.getNewValue();
        if(rc instanceof Integer)
        {
            if (currentFocus==HH || currentFocus==MM || currentFocus==SS)
                if (currentTimeField!=null)
                {
                    duringPropertyChange  = true;
                    currentTimeField.setText(
                                             rightJustify2digit(((Integer)rc).intValue()));
                    duringPropertyChange  = false;
                }
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        OWFCTextField currentField = new OWFCTextField("");
        Object source = e.getSource();

        if (currentFocus==HH)
            currentField = textFieldHH;
        else if (currentFocus==MM)
            currentField = textFieldMM;
        else if (currentFocus==SS)
            currentField = textFieldSS;
    }

    /**
     * When one of the three fields loses focus, the spinner is unbound and stops calling
     * propertyChange, so its changes no longer write into that field.
     */
    public void focusLost(FocusEvent e)
    {
        if (e.getComponent().equals(textFieldHH) || e.getComponent().equals(textFieldMM) || e.getComponent().equals(textFieldSS))
        {
            currentModel = null;
            currentTimeField = null;

            spinnerButtons.setComponentGainFocus(null);
            spinnerButtons.removeSpinnerListener(this);
        }

        // An hour of exactly 0 pulls focus back to the hour field later, in 12-hour mode.
        // Non-numeric text is ignored here.
        if (!textFieldHH.hasFocus())
        {
            try
            {
                int val = (new Integer(textFieldHH.getText())).intValue();
                if (val==0 && !isMilitary)
                {
                    // The grab is queued, so it runs after the current focus change has finished.
                    SwingUtilities.invokeLater(new OWFocusGrabber(textFieldHH));
                }
            }
            catch (NumberFormatException nfe)
            {
            }
        }

        // The whole-widget loss check runs later on the event thread, after this focus change
        // completes, so hasFocus in lostAction reflects where focus went.
        SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
    }

    /**
     * The field is chosen by hasFocus rather than by the event source. Focus on the am/pm box or
     * the spinner leaves the binding fields untouched and only queues the gain notice.
     */
    public void focusGained(FocusEvent e)
    {
        if (textFieldHH.hasFocus())
        {
            currentFocus = HH;
            currentModel = modelHH;
            currentTimeField = textFieldHH;

            spinnerLogic();
        }
        else if (textFieldMM.hasFocus())
        {
            currentFocus = MM;
            currentModel = modelMM;
            currentTimeField = textFieldMM;

            spinnerLogic();
        }
        else if (textFieldSS.hasFocus())
        {
            currentFocus = SS;
            currentModel = modelSS;
            currentTimeField = textFieldSS;

            spinnerLogic();
        }

        SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
    }

    /**
     * Binds the spinner to the current field. The field's number becomes the model value, the
     * model goes to the spinner, and this class starts listening for its changes.
     * DefaultBoundedRangeModel clamps the value to the model's range. If the text is not a number,
     * for example blank, the spinner stays unbound and no listener is added.
     */
    private synchronized void spinnerLogic()
    {
        if (currentModel!=null && currentTimeField!=null)
        {
            try
            {
                Integer currentVal = new Integer(currentTimeField.getText());

                currentModel.setValue(currentVal);
                spinnerButtons.setModel(currentModel);

                spinnerButtons.setComponentGainFocus(currentTimeField);
                spinnerButtons.addSpinnerListener(this);
            }
            catch (NumberFormatException nfe)
            {
                return;
            }
        }
    }

    public void keyPressed(KeyEvent k)
    {
    }

    public void keyReleased(KeyEvent k)
    {
    }

    /**
     * Filters characters typed into the three fields. A digit is allowed only when lookAhead finds
     * the resulting text within the field's range; backspace, newline and tab pass through, and
     * any other character is consumed. For example, with 1 in the hour field, the caret at the end
     * and nothing selected, typing 5 would make 15, which is over 12 in 12-hour mode, so the key
     * is dropped.
     */
    public void keyTyped(KeyEvent k)
    {
        char keyEntered = k.getKeyChar();

        if ((textFieldHH.hasFocus() || textFieldMM.hasFocus() || textFieldSS.hasFocus()))
        {
            if ((keyEntered == '0') || (keyEntered == '1') ||
                (keyEntered == '2') || (keyEntered == '3') ||
                (keyEntered == '4') || (keyEntered == '5') ||
                (keyEntered == '6') || (keyEntered == '7') ||
                (keyEntered == '8') || (keyEntered == '9'))
            {
                boolean lookAheadPass = false;

                if (textFieldHH.hasFocus())
                {
                    lookAheadPass = lookAhead(textFieldHH,0,isMilitary?23:12,keyEntered);
                }
                else if (textFieldMM.hasFocus())
                {
                    lookAheadPass = lookAhead(textFieldMM,0,59,keyEntered);
                }
                else if (textFieldSS.hasFocus())
                {
                    lookAheadPass = lookAhead(textFieldSS,0,59,keyEntered);
                }

                if (!lookAheadPass)
                {
                    k.consume();
                }
            }
            else if ((keyEntered != '\b') &&
                    (keyEntered != '\n') &&
                    (keyEntered != '\t')
                    )
            {
                k.consume();
            }
        }
    }

    /**
     * Adds the adjustment to the field's number and returns the two-digit result. A result outside
     * min..max returns the text unchanged, and non-numeric text returns max. For example, 58 plus
     * 1 in 0..59 gives 59, while 59 plus 1 gives the original 59.
     */
    private String adjustValue(OWFCTextField txtField, int min, int max, int adjustment)
    {
        boolean rangeBroken = false;
        String newTxtField = txtField.getText();

        try
        {
            Integer currentVal = new Integer(txtField.getText());

            int newVal = currentVal.intValue() + adjustment;

            if (newVal<min)
            {
                rangeBroken = true;
            }
            else if (newVal>max)
            {
                rangeBroken = true;
            }

            if (!rangeBroken)
            {
                if (newVal>=10)
                    newTxtField = "" + newVal;
                else if (newVal>=0 && newVal<=9)
                    newTxtField = "0" + newVal;
            }
        }
        catch (NumberFormatException nfe)
        {
            newTxtField = "" + max;
        }

        return newTxtField;
    }

    /**
     * Predicts the field text after the typed digit. With a selection, the digit replaces the
     * first highlight's range, which lets select-all-on-focus overwrite the whole value. With no
     * selection and two characters already present, the key fails; otherwise the digit is inserted
     * at the caret. The result passes only if it parses as an integer within min..max, so with 07
     * fully selected, typing 3 gives 3, which passes.
     */
    private boolean lookAhead(OWFCTextField txtField, int min, int max, char keyEntered)
    {
        boolean pass = true;
        StringBuffer tmp = null;

        boolean stopRange = false;

        tmp = new StringBuffer(txtField.getText());

        Highlighter test = txtField.getHighlighter();
        Highlighter.Highlight[] selected = test.getHighlights();

        if (selected.length>0)
        {
            tmp.replace(selected[0].getStartOffset(),selected[0].getEndOffset(), new String(keyEntered+""));
        }
        else if (txtField.getText().length()>=2)
        {
            pass = false;
            stopRange = true;
        }
        else
        {
            tmp.insert(txtField.getCaretPosition(),keyEntered);
        }

        if (!stopRange)
        {
            try
            {
                int newVal = (new Integer(tmp.toString())).intValue();

                if ((newVal < min) || (newVal > max))
                {
                    pass = false;
                }
            }
            catch (NumberFormatException nfe)
            {
                pass = false;
            }
        }

        return pass;
    }

    /**
     * All three document events go through textValueModifyLogic.
     */
    public void changedUpdate(DocumentEvent e)
    {
        textValueModifyLogic();
    }

    public void insertUpdate(DocumentEvent e)
    {
        textValueModifyLogic();
    }

    public void removeUpdate(DocumentEvent e)
    {
        textValueModifyLogic();
    }

    /**
     * When the user edits a focused field, the length check may move focus on. After that the
     * spinner is set to the bound field's number, and text that is not a number, such as an empty
     * field, is ignored.
     */
    private void textValueModifyLogic()
    {
        if (!duringPropertyChange)
        {
            if (textFieldHH.hasFocus())
            {
                testLogic(HH);
            }
            else if (textFieldMM.hasFocus())
            {
                testLogic(MM);
            }
            else if (textFieldSS.hasFocus())
            {
                testLogic(SS);
            }
        }

        if (!duringPropertyChange && currentTimeField!=null && currentModel!=null)
        {
            try
            {
                Integer currentVal = new Integer(currentTimeField.getText());
                spinnerButtons.setValue(currentVal.intValue());
            }
            catch (NumberFormatException nfe)
            {
            }
        }
    }

    /**
     * Auto-advance order is hour, then minute, then second when shown, then the am/pm box. Focus
     * moves once the field's text reaches two characters, so typing 0 then 9 in the hour field
     * sends focus to the minutes after the second digit.
     */
    private void testLogic(int whichField)
    {
        if (whichField==HH)
        {
            if ((autoAdvance) && (textFieldHH.getText().length()>=2))
            {
                textFieldMM.requestFocus();
            }
        }
        else if (whichField==MM)
        {
            if ((autoAdvance) && (textFieldMM.getText().length()>=2))
            {
                if (isUseSecond())
                    textFieldSS.requestFocus();
                else
                {
                    ampm.requestFocus();
                }
            }
        }
        else if (whichField==SS)
        {
            if ((autoAdvance) && (textFieldSS.getText().length()>=2))
            {
                ampm.requestFocus();
            }
        }
    }

    /**
     * Parses two fixed strings with two SimpleDateFormat patterns and prints the resulting
     * Calendar fields to standard output; no state of the widget is changed.
     */
    private void debugPurpose()
    {
        String d = "3/7/1995";
        GregorianCalendar calendar = new GregorianCalendar();
        Date currentDate = new Date();

        SimpleDateFormat simpleFormat = new SimpleDateFormat("MM/dd/yyyy");

        try
        {
            calendar.setTime(simpleFormat.parse(d));

            System.out.println("yr  ="+calendar.get(Calendar.YEAR));
            System.out.println("mth ="+calendar.get(Calendar.MONTH));
            System.out.println("date="+calendar.get(Calendar.DATE));
            System.out.println("hh  ="+calendar.get(Calendar.HOUR));
            System.out.println("mm  ="+calendar.get(Calendar.MINUTE));
            System.out.println("ss  ="+calendar.get(Calendar.SECOND));
        }
        catch (ParseException e)
        {
            System.out.println("Invalid date="+d);
        }

        try
        {
            SimpleDateFormat simpleFormat2 = new SimpleDateFormat("hh:mm:ss aaa");
            d = "00:00:00 AM";
            calendar.setTime(simpleFormat2.parse(d));

            System.out.println("yr  ="+calendar.get(Calendar.YEAR));
            System.out.println("mth ="+calendar.get(Calendar.MONTH));
            System.out.println("date="+calendar.get(Calendar.DATE));
            System.out.println("hh     ="+calendar.get(Calendar.HOUR));
            System.out.println("hh of day="+calendar.get(Calendar.HOUR_OF_DAY));
            System.out.println("mm     ="+calendar.get(Calendar.MINUTE));
            System.out.println("ss     ="+calendar.get(Calendar.SECOND));
            System.out.println("am/pm  ="+calendar.get(Calendar.AM_PM));
        }
        catch (ParseException e)
        {
            System.out.println("Invalid date/time ="+d);
        }
    }

    /**
     * Prints each listed Calendar field of the given calendar to standard output, one per line.
     */
    private void debugTime(GregorianCalendar calendar)
    {
        System.out.println("yr       ="+calendar.get(Calendar.YEAR));
        System.out.println("mth      ="+calendar.get(Calendar.MONTH));
        System.out.println("date     ="+calendar.get(Calendar.DATE));
        System.out.println("hh       ="+calendar.get(Calendar.HOUR));
        System.out.println("hh of day="+calendar.get(Calendar.HOUR_OF_DAY));
        System.out.println("mm       ="+calendar.get(Calendar.MINUTE));
        System.out.println("ss       ="+calendar.get(Calendar.SECOND));
        System.out.println("am/pm    ="+calendar.get(Calendar.AM_PM));
    }

    /**
     * Builds the current clock time without padding, for example 2:5:9 pm. Calendar.HOUR gives 0
     * at noon and midnight, and setTime turns that into 12.
     */
    private String getCurrentTime()
    {
        GregorianCalendar newDate = new GregorianCalendar();

        String ampmStr = "am";
        if (newDate.get(Calendar.AM_PM)==Calendar.PM)
            ampmStr = "pm";

        return new String(newDate.get(Calendar.HOUR)+":"+newDate.get(Calendar.MINUTE)+":"+newDate.get(Calendar.SECOND)+" "+ampmStr);
    }

    /**
     * Runs on the event thread after a focus change and turns the per-component focus events into
     * whole-widget notices for the adapter listeners, using focusOnOWTimeSelect as the shared
     * state.
     */
    class InformListener
        implements
            Runnable
    {
        /**
         * Action codes passed to the constructor; any other value makes run do nothing.
         */
        public final static int GAINED = 1;
        public final static int LOST = 2;

        private int action = 0;

        public InformListener(int type)
        {
            action = type;
        }

        public void run()
        {
            if (action==LOST)
            {
                lostAction();
            }
            else if (action==GAINED)
            {
                gainedAction();
            }
        }

        /**
         * Only the first gain after the widget was left is reported; later gains while focus moves
         * among the sub-fields find the flag already true.
         */
        private void gainedAction()
        {
            if (!focusOnOWTimeSelect)
            {
                focusOnOWTimeSelect = true;

                //Do Focus adapter
                FocusListener l;
                for (int i=0;vectorFocusListener != null && i<vectorFocusListener.size();i++)
                {
                    l = (FocusListener)vectorFocusListener.elementAt(i);
                    l.focusGained(new FocusEvent(OWTimeSelect.this,FocusEvent.FOCUS_GAINED));
                }
            }
        }

        private boolean validRange(String stringVal,int min, int max)
        {
            boolean rc = false;
            // Empty or non-numeric text counts as out of range.
            try
            {
                int intVal = (new Integer(stringVal)).intValue();
                if (intVal>=min && intVal<=max)
                    rc = true;
            }
            catch (NumberFormatException nfe)
            {
            }
            return rc;
        }


        private boolean validHHMMSS()
        {
            // The first out-of-range field gets focus back, and later fields are not checked. The
            // hour must be at least 1 in 12-hour mode and at least 0 in 24-hour mode.
            if (!validRange(textFieldHH.getText(),isMilitary?0:1,isMilitary?23:12))
            {
                textFieldHH.requestFocus();
                return false;
            }
            else if (!validRange(textFieldMM.getText(),0,59))
            {
                textFieldMM.requestFocus();
                return false;
            }
            else if (!validRange(textFieldSS.getText(),0,59))
            {
                textFieldSS.requestFocus();
                return false;
            }

            return true;
        }

        /**
         * Decides whether focus has truly left the widget. If any sub-component still has focus,
         * the flag stays set and nothing is sent. Otherwise the fields are validated: invalid
         * values pull focus back and keep the flag set, so no loss is reported, while valid values
         * clear the flag and every adapter listener gets focusLost.
         */
        private void lostAction()
        {
            //Only when focus all outside of me, then I lost focus
            if (!(textFieldHH.hasFocus() ||
                  textFieldMM.hasFocus() ||
                  textFieldSS.hasFocus() ||
                  ampm.hasFocus() ||
                  spinnerButtons.hasFocus()))
            {
                if (!validHHMMSS())
                {
                    focusOnOWTimeSelect = true;
                    return;
                }
                else
                {
                    //Now only I really lost focus
                    focusOnOWTimeSelect = false;
                }
            }
            else
            {
                focusOnOWTimeSelect = true;
            }

            if (!focusOnOWTimeSelect)
            {
                //Do Focus adapter
                FocusListener l;
                for (int i=0;vectorFocusListener != null && i<vectorFocusListener.size();i++)
                {
                    l = (FocusListener)vectorFocusListener.elementAt(i);
                    l.focusLost(new FocusEvent(OWTimeSelect.this,FocusEvent.FOCUS_LOST));
                }
            }
        }
    }

    /**
     * Only the layout is rebuilt; the field texts stay as they are.
     */
    public void setStackLeft(boolean newVal)
    {
        this.stackLeft = newVal;

        refreshGUI();
    }

    public OWFCComboBox getAMPM()
    {
        return this.ampm;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    /**
     * Same as setMilitary.
     */
    public void set24Hour(boolean val)
    {
        setMilitary(val);
    }

    public boolean is24Hour()
    {
        return isMilitary();
    }

    /**
     * Setting the mode the widget already has does nothing. Otherwise the flag changes, and
     * showComponents rebuilds the layout and parses the time again in the new mode.
     */
    public void setMilitary(boolean val)
    {
        if (val!=isMilitary)
        {
            // getTime drops am/pm once the flag is set, so the hour is first moved to 24-hour form.
            if (val)
            {
                try
                {
                    // For example, 03 with pm gives 3 mod 12 plus 12, which is 15, and 12 with am
                    // gives 00; a non-numeric hour is left as it is.
                    int hh = (new Integer(textFieldHH.getText().trim())).intValue() % 12;
                    if (ampm.getSelectedIndex()==1)
                        hh += 12;
                    textFieldHH.setText(rightJustify2digit(hh));
                }
                catch (NumberFormatException nfe)
                {
                }
            }
            isMilitary = val;
            showComponents();
        }
    }

    public boolean isMilitary()
    {
        return isMilitary;
    }

    int tabIndex = 0;

    public void setTabIndex(int tabIndex)
    {
        this.tabIndex = tabIndex;
    }
    public int getTabIndex()
    {
        return this.tabIndex;
    }

    boolean allowDrop;
    public boolean isAllowDrop()
    {
        return allowDrop;
    }
    public void setAllowDrop(boolean newValue)
    {
        this.allowDrop = newValue;
    }

    Object dndData;
    public Object getDNDData()
    {
        return dndData;
    }
    public void setDNDData(Object newValue)
    {
        this.dndData = newValue;
    }


    List targetKeys;
    public List getTargetKeys()
    {
        return targetKeys;
    }
    public void setTargetKeys(List newValue)
    {
        this.targetKeys = newValue;
    }

    boolean targetKeysClassName;
    public boolean isTargetKeysClassName()
    {
        return this.targetKeysClassName;
    }
    public void setTargetKeysClassName(boolean flag)
    {
        this.targetKeysClassName = flag;
    }

    boolean allowTargetChildClassNames;
    public boolean isAllowTargetChildClassNames()
    {
        return this.allowTargetChildClassNames;
    }
    public void isAllowTargetChildClassNames(boolean flag)
    {
        this.allowTargetChildClassNames = flag;
    }

    boolean allowDrag;
    public boolean isAllowDrag()
    {
        return this.allowDrag;
    }
    public void setAllowDrag(boolean flag)
    {
        this.allowDrag = flag;
    }

    String dndSourceKey;
    public String getSourceKey()
    {
        return dndSourceKey;
    }
    public void setSourceKey(String newValue)
    {
        this.dndSourceKey= newValue;
    }

    boolean sourceKeyClassName;
    public boolean isSourceKeyClassName()
    {
        return this.sourceKeyClassName;
    }
    public void setSourceKeyClassName(boolean flag)
    {
        this.sourceKeyClassName = flag;
    }



    int zIndex = 0;

    public int getZIndex()
    {
        return this.zIndex;
    }

    /**
     * Z-index shall not be negative
     */
    public void setZIndex(int newZ)
    {
        // A negative value is stored as 0, so -5 gives 0.
        if (newZ<0)
            this.zIndex = 0;
        else
            this.zIndex = newZ;
    }
}
