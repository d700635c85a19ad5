/*
 * Modal dialog for choosing a font: a list of the installed font families, bold and italic
 * checkboxes, a size spinner, and a sample text area that shows the resulting font. The inner
 * FontPanel holds the controls. Each control's listener rebuilds a Font from all the controls and
 * applies it to the sample text, and getSelectedFont returns the sample's current font. The outer
 * dialog keeps the starting font so Reset can put the controls back. OK and Cancel both just hide
 * the window, so the caller reads getSelectedFont afterwards.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWSpinner;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class OWDlgFontChooser extends OWPropertyEditorDialog {


    private JPanel pnlDialog = new JPanel();
    private JPanel pnlButtons = new JPanel();
    private JButton resetButton = new JButton("Reset");
    private OWHelpButton helpButton = new OWHelpButton("FormElemPropFont");

    private Font oldFont = null;
    private FontPanel fontPanel;


    /**
     * Walks up the parent chain until it reaches a Frame; the container passed in must have a
     * Frame somewhere above it.
     */
    public Frame frameOf(Container c) {

        if (c instanceof Frame) {
            return (Frame) c;
        }
        else {
            return frameOf(c.getParent());
        }
    }

    public OWDlgFontChooser(Frame frame, Font inFont) {
        this(frame, "Font Chooser", inFont);
    }


    /**
     * oldFont is stored before initPanels because FontPanel is built from it. The second pack and
     * setSize then fix the window at 550 by 400.
     */
    public OWDlgFontChooser(Frame frame, String title, Font inFont) {

        super(frame, title, true, inFont);
        oldFont = inFont;

        initPanels();
        pack();
        setSize(getPreferredSize()); // resize to preferredSize on screen
    }

    private void initPanels() {

        initButtonPanel();

        pnlDialog.setLayout(new BorderLayout());

        // FontPanel takes the starting font and loads it into its controls when it is built.
        fontPanel = new FontPanel(oldFont);
        pnlDialog.add(fontPanel, BorderLayout.CENTER);
        pnlDialog.add(pnlButtons, BorderLayout.SOUTH);

        pack();
        getContentPane().add(pnlDialog);
    }

    private void initButtonPanel() {

        JButton tempButton = new JButton("Debug");

        // Help sits on the left; Reset, Cancel and OK are stacked on the right in the order they
        // are added.
        pnlButtons.setLayout(new StackLayout(0));
        pnlButtons.add("Left", helpButton);
        pnlButtons.add("Right", resetButton);
        pnlButtons.add("Right", getCancelButton());
        pnlButtons.add("Right", getOkButton());

        getOkButton().setToolTipText("Save the font");
        getCancelButton().setToolTipText("Ignore font changes, and close");
        resetButton.setToolTipText("Reset font to original setting");
        resetButton.setMnemonic(KeyEvent.VK_R);

        // Each OWMethodActionAdapter is given this dialog and the name of one of the public click
        // methods below.
        tempButton.addActionListener(new OWMethodActionAdapter(this, "debugClick"));
        okButton.addActionListener(new OWMethodActionAdapter(this, "okClick"));
        resetButton.addActionListener(new OWMethodActionAdapter(this, "resetClick"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelClick"));
    }

    /**
     * Hides the dialog without reading the controls; the chosen font stays in the sample text area
     * for getSelectedFont.
     */
    public void okClick() { // public -- can be invoked directly for programmatic selection

        setVisible(false);
    }

    /**
     * Puts the controls back to the font the dialog was opened with.
     */
    public void resetClick() {

        setGUIToFont(oldFont);
    }

    public void cancelClick() { // ignore selection
        setVisible(false);
    }

    /**
     * Prints the selected font's name, size, bold and italic flags to standard output, with a
     * blank line before and after.
     */
    public void debugClick() {

        System.out.println(" ");
        debugFontOutput(getSelectedFont());
        System.out.println(" ");
    }


    public Dimension getPreferredSize() {
        return new Dimension(550, 400);
    }

    public void setGUIToFont(Font inFont) {

        fontPanel.setGUIToFont(inFont);
    }

    /**
     * Comes from the sample text area, not straight from the controls.
     */
    public Font getSelectedFont() {

        return fontPanel.getSelectedFont();
    }


    private void debugFontOutput(Font inFont) {
        String out = "";
        out += "\n Name: " + inFont.getName();
        out += "\n Size: " + inFont.getSize();
        out += "\n Bold: " + inFont.isBold();
        out += "\n Ital: " + inFont.isItalic();
        System.out.println(out);
    }

    //=========================================================
    // FONT PANEL
    //=========================================================

    class FontPanel extends JPanel {

        /**
         * Starting font, used by initPanel to choose the first selected family.
         */
        Font oldFont = null; // initial font

        JList listFontNames = new JList();
        JCheckBox checkItalic = new JCheckBox();
        JCheckBox checkBold = new JCheckBox();
        OWSpinner spinFontSize = new OWSpinner();
        JTextArea taSampleText = new JTextArea("Sample Text");

        public FontPanel(Font _oldFont) {

            oldFont = _oldFont;
            initPanel();
            setGUIToFont(oldFont);
        }

        /**
         * Whatever font setFontFromGUI last applied to the sample text.
         */
        public Font getSelectedFont() {
            return taSampleText.getFont();
        }

        private Font getFontFromGUI() {

            // Styles are bit values that add up: PLAIN is 0, BOLD is 1 and ITALIC is 2, so with
            // both boxes ticked style is 3, which is BOLD | ITALIC.
            int style = Font.PLAIN;
            if (checkBold.isSelected()) style += Font.BOLD;
            if (checkItalic.isSelected()) style += Font.ITALIC;

            int fontSize = spinFontSize.getValue();
            // The family is the list's single selected value and the size comes from the spinner.
            return new Font(((String) listFontNames.getSelectedValue()), style, fontSize);
        }

        /**
         * Called by every control listener, so any change to family, size, bold or italic updates
         * the sample right away.
         */
        private void setFontFromGUI() {
            Font f = getFontFromGUI();
            taSampleText.setFont(f);
            taSampleText.repaint();
            this.repaint();
        }

        /**
         * Sets every control from the font; the listeners added in initPanel pass each change on
         * to the sample text.
         */
        public void setGUIToFont(Font f) {

            checkBold.setSelected(f.isBold());
            checkItalic.setSelected(f.isItalic());
            spinFontSize.setValue(f.getSize());
            // This needs an exact family-name match; true scrolls the list to the match.
            listFontNames.setSelectedValue(f.getName(), true);
            listFontNames.ensureIndexIsVisible(listFontNames.getSelectedIndex());
        }

        private void debugFontOutput(Font inFont) {
            String out = "";
            out += "\n Name: " + inFont.getName();
            out += "\n Size: " + inFont.getSize();
            out += "\n Bold: " + inFont.isBold();
            out += "\n Ital: " + inFont.isItalic();
            System.out.println(out);
        }

        private void initPanel() {

            // setup 'Fonts' list
            GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
            // Fills the list with the family names that the local graphics environment reports.
            String[] fontFamilyNames = ge.getAvailableFontFamilyNames();
            DefaultListModel fontModel = new DefaultListModel();
            for (int n = 0; n < fontFamilyNames.length; n++) {
                fontModel.addElement(fontFamilyNames[n]);
            }

            listFontNames.setModel(fontModel);
            listFontNames.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // Selecting the starting family happens before any listener is added, so this
            // selection does not change the sample text.
            listFontNames.setSelectedValue(oldFont.getName(), true);
            //if the exact name isn't listed, try a case-insensitive match,
            //otherwise select the first item in the list
            if (listFontNames.getSelectedIndex() < 0) {

                boolean found = false;
                for (int i = 0; i < fontModel.size(); i++) {
                    // Example: a starting font named "arial" will not match "Arial" exactly above,
                    // but matches here. If neither match is found, the first family in the list is
                    // selected.
                    if (oldFont.getName().equalsIgnoreCase((String) fontModel.getElementAt(i))) {
                        listFontNames.setSelectedIndex(i);
                        found = true;
                        break;
                    }
                }
                if (!found) listFontNames.setSelectedIndex(0);
            }

            checkItalic.setText("Italic");
            checkBold.setText("Bold");

            // One listener per control, all calling setFontFromGUI; they are added after the first
            // selection.
            spinFontSize.getModel().addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {

                    setFontFromGUI();
                }
            });
            listFontNames.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {

                    setFontFromGUI();
                }
            });
            checkItalic.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    setFontFromGUI();
                }
            });
            checkBold.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {

                    setFontFromGUI();
                }
            });

            // Two equal columns: the family list on the left, and the style, size and example
            // boxes stacked on the right.
            this.setLayout(new GridLayout(1, 2));
            JPanel left = new JPanel();
            left.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Fonts", TitledBorder.LEFT, TitledBorder.TOP));
            left.setLayout(new BorderLayout());
            left.add(new JScrollPane(listFontNames), BorderLayout.CENTER);

            JPanel right = new JPanel();
            JPanel style = new JPanel();
            style.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Style", TitledBorder.LEFT, TitledBorder.TOP));
            style.setLayout(new StackLayout(0));
            style.add("Left", checkBold);
            style.add("Left", checkItalic);

            JPanel size = new JPanel();
            size.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Size", TitledBorder.LEFT, TitledBorder.TOP));
            size.setLayout(new StackLayout(0));
            size.add("Left", spinFontSize);

            JPanel example = new JPanel();
            example.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Example", TitledBorder.LEFT, TitledBorder.TOP));
            example.setLayout(new BorderLayout());
            example.add(new JScrollPane(taSampleText), BorderLayout.CENTER);

            // Style and size boxes take their natural height across the full width, and the
            // example box fills the height that is left.
            right.setLayout(new StackLayout(1));
            right.add("Top Wide", style);
            right.add("Top Wide", size);
            right.add("Top Fill", example);


            this.add(left);
            this.add(right);
        }


    }

}
