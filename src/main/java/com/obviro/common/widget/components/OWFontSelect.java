package com.obviro.common.widget.components;

import com.obviro.apps.sce.guibuilder.propsheet.OWDlgFontChooser;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.interfaces.IOWGFontSelect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A user interface component for choosing fonts.
 */
public class OWFontSelect extends OWAbstractSelectWidget implements FocusListener, IOWGFontSelect
{
    /**
     * Holds the selected font. getFont returns this, not the label's display font.
     */
    Font fontSelect = new Font("Dialog", Font.PLAIN, 10);
    JLabel labelFont = null;
    JButton btnEditor;
    String labelText = new String("");
    private static final Font DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 10);

    ActionListener buttonListener;

    /**  Vector of focus listeners attached to the interesting widgets */
    private Vector vectorFocusListener = new Vector();
    /**
     * buttonClickAction is true while buttonClick runs, so focus moving to the font dialog is not
     * reported as lost. focusOnWidget stops repeated gained notifications.
     */
    private boolean focusOnWidget = false,
    buttonClickAction = false;

    /**
     * Creates a <code>OWFontSelect</code> with a default
     * label, font, and data value.
     */
    public OWFontSelect()
    {
        this(DEFAULT_TITLE_TEXT, DEFAULT_FONT);
    }

    /**
     * Creates a <code>OWFontSelect</code> with the specified label,
     * font, and data value.
     */
    public OWFontSelect(String label)
    {
        this(label, DEFAULT_FONT);
    }

    /**
     * Creates a <code>OWFontSelect</code> with the specified label
     * text, font, and data value.
     */
    public OWFontSelect(String label, Font aFont)
    {
        // While the superclass constructor runs, labelFont and the other fields are still unset.
        // Any setFont, getFont or colour call made then falls through to the superclass.
        super(label);

        // The "Font" text is replaced by setFont below.
        labelFont = new JLabel("Font");

        // Fall back to the default font
        if(aFont == null)
        {
            aFont = DEFAULT_FONT;
        }

        // aFont is non-null here, so this always sets fontSelect and the label text.
        setFont(aFont);

        labelFont.setOpaque(true);

        // Add label and button to row panel
        JPanel rowpanel = new JPanel();
        btnEditor = new JButton("...");
        btnEditor.setPreferredSize(new Dimension(20, 20));
        btnEditor.setMinimumSize(new Dimension(20, 20));

        rowpanel.setLayout(new StackLayout(0));

        rowpanel.add("Left Fill", labelFont);
        rowpanel.add("Left", btnEditor);

        setLayout(new BorderLayout());

        add(rowpanel, BorderLayout.CENTER);

        buttonListener = new OWMethodActionAdapter(this, "buttonClick");
        btnEditor.addActionListener(buttonListener);

        // Add FocusListener
        btnEditor.addFocusListener(this);
    }

    /**
     * Gets the label component part of this this <code>OWFontSelect</code>.
     *
     * @return The label part of this compound widget.
     */
    public JLabel getLabel()
    {
        return labelFont;
    }

    /**
     * Gets the button component part of this this <code>OWFontSelect</code>.
     *
     * @return The button part of this compound widget.
     */
    public JButton getButton()
    {
        return btnEditor;
    }

    /**
     * Attaches the specified string as a tool tip for the button component
     * part of this <code>OWFontSelect</code>.
     *
     * @param tipText The tool tip to attach to the button part of this
     *                compound widget.
     */
    public void setButtonToolTipText(String tipText)
    {
        btnEditor.setToolTipText(tipText);
    }

    /**
     * Changes the default label of the <code>OWFontSelect</code> to
     * the value specified.
     *
     * @param text The new value for the label of this compound widget.
     */
    public void setLabelText(String text)
    {
        this.labelText = text;

        // Only a non-empty label refreshes the shown text. For example, label "Size" with a 12
        // point font shows "Size.12".
        if(this.labelText.length() > 0)
        {
            setFont(this.fontSelect);
        }
    }

    /**
     * Attaches the specified string as a tool tip for the label component
     * part of this <code>OWFontSelect</code>.
     *
     * @param tipText The tool tip to attach to the label part of this
     *                compound widget.
     */
    public void setLabelToolTipText(String tipText)
    {
        labelFont.setToolTipText(tipText);
    }

    /**
     * Returns the tool tip string attached to the label component part
     * of this <code>OWFontSelect</code>.
     *
     * @return The tool tip attached to the label part of this
     *                compound widget.
     */
    public String getLabelToolTipText()
    {
        return labelFont.getToolTipText();
    }

    /**
     * Attaches the specified string as a tool tip both the label/button
     * components of this <code>OWFontSelect</code>.
     *
     * @param tipText The tool tip to attach to both the label/button parts
     *                for this compound widget.
     */
    public void setToolTipText(String tipText)
    {
        setLabelToolTipText(tipText);
        setButtonToolTipText(tipText);
    }

    /**
     * Returns the tool tip string attached to the label component part
     * of this <code>OWFontSelect</code>.
     *
     * @return The tool tip attached to the label part of this
     *                compound widget.
     */
    public String getToolTipText()
    {
        return getLabelToolTipText();
    }

    /**
     * Sets the font of this component.
     *
     * We do a check for the label font control, if it is set we send our font
     * to that label.
     */
    public void setFont(Font f)
    {
        if(f != null)
        {
            if(labelFont == null)
            {
                super.setFont(f);
            }
            else
            {
                fontSelect = f;

                // The label shows labelText or the font name, then a dot and the point size. An
                // empty labelText with Serif at 14 shows "Serif.14".
                if(labelText.length() > 0)
                {
                    labelFont.setText(labelText + "." + fontSelect.getSize());
                }
                else
                {
                    labelFont.setText(f.getName() + "." + fontSelect.getSize());
                }

                // The label is shown in the selected font at a fixed size
                f = fontSelect.deriveFont((float)11);
                // The label draws in the chosen face but always at 11 point, so
                // labelFont.getFont() differs from fontSelect whenever the size is not 11.
                labelFont.setFont(f);
            }
        }
    }

    /**
     * Gets the font of this this <code>OWFontSelect</code>.
     *
     * If the label font control is set, the selected font is returned.
     */
    public Font getFont()
    {
        Font theFont = null;

        if(labelFont == null)
        {
            theFont = super.getFont();
        }
        else
        {
            theFont = fontSelect;
        }

        return theFont;
    }

    public String getLabelText()
    {
        return this.labelText;
    }

    /**
     * Sets the enable state of this this <code>OWFontSelect</code>.
     *
     * @see java.awt.Component#setEnabled(boolean).
     */
    public void setEnabled(boolean on)
    {
        // Only the two child components change. The composite's own enabled flag is left alone,
        // and isEnabled reports the label's state.
        labelFont.setEnabled(on);
        btnEditor.setEnabled(on);
    }

    /**
     * Gets the enable state of this this <code>OWFontSelect</code>.
     */
    public boolean getEnabled()
    {
        return isEnabled();
    }

    /**
     * Returns whether or not this compound widget is currently enabled.
     *
     * @return true if this compound widget is enabled, false otherwise.
     */
    public boolean isEnabled()
    {
        return labelFont.isEnabled();
    }


    /**
     * Sets the foreground color of this this <code>OWFontSelect</code>.
     *
     * Make sure that the label field is created.
     */
    public void setForeground(Color c)
    {
        if(labelFont == null)
        {
            super.setForeground(c);
        }
        else
        {
            labelFont.setForeground(c);
        }
    }

    /**
     * Gets the foreground color of this this <code>OWFontSelect</code>.
     *
     * Make sure that the label field is created.
     *
     * @return The foreground color of this compound widget.
     */
    public Color getForeground()
    {
        Color returnColor = null;

        if(labelFont == null)
        {
            returnColor = super.getForeground();
        }
        else
        {
            returnColor = labelFont.getForeground();
        }

        return returnColor;
    }


    /*
     * FOCUS LISTENER
     */
    /**
     * Adds a <code>FocusListener</code> to this <code>OWFontSelect</code>.
     *
     * @param listener The <code>FocusListener</code> to add to this compound widget.
     * @see java.awt.event.FocusListener
     */
    public void addFocusListener(FocusListener listener)
    {
        // Only OWMethodFocusAdapter listeners get the composite-level events that InformListener
        // sends; others attach to this panel directly. The vector is null while the superclass
        // constructor runs, so adapters added then are dropped.
        if(!(listener instanceof OWMethodFocusAdapter))
        {
            super.addFocusListener(listener);
        }
        else
        {
            if(vectorFocusListener != null)
            {
                vectorFocusListener.addElement(listener);
            }
        }
    }

    public void removeFocusListener(FocusListener listener)
    {
        if(!(listener instanceof OWMethodFocusAdapter))
        {
            super.removeFocusListener(listener);
        }
        else if(vectorFocusListener != null)
        {
            vectorFocusListener.removeElement(listener);
        }
    }


    /**
     * Do a little fine tuning to the focus request on the widget.
     *
     * @param e The FocusEvent from the button component part of the composite.
     */
    public void focusLost(FocusEvent e)
    {
        // Deferred so lostAction reads the button's focus only after the current focus change has
        // been dispatched.
        SwingUtilities.invokeLater(new InformListener(InformListener.LOST));
    }


    /**
     * Do a little fine tuning to the focus request on the widget.
     *
     * @param e The FocusEvent associated with the componet part of the composite.
     */
    public void focusGained(FocusEvent e)
    {
        SwingUtilities.invokeLater(new InformListener(InformListener.GAINED));
    }

    /**
     * Handle the event associated with the clicking of the font selection button.
     *
     */
    public void buttonClick()
    {
        buttonClickAction = true;

        // The listener is removed while the dialog is shown so further clicks cannot start a
        // second one. The finally block adds it back even if the dialog throws.
        btnEditor.removeActionListener(buttonListener);

        try
        {
            // Get the master frame
            Frame masterFrame = OWWindowUtils.getMasterFrame(this);

            // Create the dialog for editing the control
            OWDlgFontChooser dlgEditor = new OWDlgFontChooser(masterFrame, getTitle(), fontSelect);
            dlgEditor.setResizable(true);
            OWWindowUtils.hardCenter(dlgEditor);
            dlgEditor.show();

            // Only response 2 applies the chosen font; any other response leaves it unchanged.
            if(dlgEditor.getResponse() == 2)
            {
                //Build and fire the property change event
                Font newFont = dlgEditor.getSelectedFont();

                // Listeners hear of the change before setFont updates fontSelect and the label.
                // They hear only when the new font differs from the selected font.
                if((newFont != null) && !newFont.equals(fontSelect))
                {
                    Font oldFont = fontSelect;
                    informPropertyChangeListeners(oldFont, newFont, "font");

                    setFont(newFont);
                }
            }

            dlgEditor.dispose();

        }
        catch(Exception e)
        {
            // Exceptions are printed and dropped. The listener is still restored and the flag
            // cleared.
            System.out.println("OWFontSelect.  Message=" + e.getMessage());
        }
        finally
        {
            btnEditor.addActionListener(buttonListener);
        }

        buttonClickAction = false;
    }

    /**
     * Runnable class to assist in the focus event handling for the widget.
     *
     */
    class InformListener implements Runnable
    {
        /** Quick reference to the gained notification event. */
        public static final int GAINED = 1;

        /** Quick reference to the lost notification event. */
        public static final int LOST = 2;

        private int action = 0;

        public InformListener(int newAction)
        {
            action = newAction;
        }

        public void run()
        {
            // 2 and 1 are the LOST and GAINED constants.
            if(action == 2)
            {
                lostAction();
            }
            else if(action == 1)
            {
                gainedAction();
            }
        }

        /**
         * Informs the registered focus listeners that this widget has gained focus.
         */
        private void gainedAction()
        {
            // Listeners are told once per entry. Further gains are ignored until lostAction clears
            // focusOnWidget.
            if(!focusOnWidget)
            {
                focusOnWidget = true;

                int i = 0;

                // Inform the focus listener that it has gained focus
                while((vectorFocusListener != null) && (i < vectorFocusListener.size()))
                {
                    ((FocusListener)vectorFocusListener.elementAt(i))
                        .focusGained(new FocusEvent(OWFontSelect.this, FocusEvent.FOCUS_GAINED));

                    i++;
                }
            }
        }

        /**
         * Informs the registered focus listeners that this widget has lost focus.
         */
        private void lostAction()
        {
            // Fire FocusEvent to listeners to keep from combining the focus listener processing.
            if(btnEditor.hasFocus())
            {
                // Focus still on the button, or on the font dialog while buttonClick runs, counts
                // as staying on the widget, so no lost event is sent.
                focusOnWidget = true;
            }
            else if(buttonClickAction)
            {
                // Font chooser dialog is currently being displayed
                focusOnWidget = true;
            }
            else
            {
                focusOnWidget = false;
            }

            if(!focusOnWidget)
            {
                int i = 0;

                // Inform the focus listener that it has lost focus
                while((vectorFocusListener != null) && (i < vectorFocusListener.size()))
                {
                    ((FocusListener)vectorFocusListener.elementAt(i))
                        .focusLost(new FocusEvent(OWFontSelect.this, FocusEvent.FOCUS_LOST));

                    i++;
                }
            }
        }


    } // End InformListener Inner Class Definition
}
