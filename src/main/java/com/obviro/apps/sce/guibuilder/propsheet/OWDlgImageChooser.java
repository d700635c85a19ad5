/*
 * Runs a modal dialog in which a form designer picks an image for an image property from the blob
 * images the meta API holds, with a preview of the current choice. The constructor builds an
 * ImagePanel, fills its combos and name list through QueryUtil, then selects the starting path.
 * Choosing a list entry makes the panel send an "imageBox" property change back to the dialog. The
 * dialog records that path in holdPath and has the panel show the image and copy the name into its
 * text field. Callers read the result with getImageProperty or getPath, which both read that text
 * field.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.blob.OWBlobChooser;
import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWPathSelect;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWFormImageProperty;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Collections;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

/**
 * Acts as the image property editor and also as the PropertyChangeListener its ImagePanel reports
 * list selections to.
 */
public class OWDlgImageChooser extends OWPropertyEditorDialog implements PropertyChangeListener {
    private static final Logger log = Logger.getLogger(OWDlgImageChooser.class);
    private JPanel pnlDialog = new JPanel();
    private JPanel pnlButtons = new JPanel();
    private OWButton resetButton = new OWButton(15, true);
    private OWButton clearButton = new OWButton(14, true);
    private JButton newBlobButton = new JButton("NewBlob");
    private OWHelpButton helpButton = new OWHelpButton("");
    /**
     * Starting property; resetClick returns to it, and the constructor replaces null with an empty
     * property so it is never null.
     */
    private OWFormImageProperty previousIP = null;
    private ImagePanel imagePanel = null;
    /**
     * Backing data of the image name list, emptied and refilled in place by setListImageVector.
     */
    private Vector vectorOfPaths = new Vector();
    /**
     * Last path accepted from the list; propertyChange ignores a repeat of it, so resetClick,
     * clearClick and newBlobClick set it to "" to let the same entry be shown again.
     */
    private String holdPath = "";
    /**
     * Last package combo value that caused the name list to be refilled.
     */
    private String holdPackage = "";
    private String holdCategory = "";
    /**
     * Created as each dialog's fields initialise, after the static block below has already set
     * design mode.
     */
    private QueryUtil queryBlobUtil = new QueryUtil();
    private static final String ALL_CATEGORIES = "ALL";
    private static final String ALL_PACKAGES = "ALL";
    private static final String IMAGE_BOX = "imageBox";
    private static final String TITLE_TEXT = "Image Chooser";
    private static final int PREF_WIDTH = 600;
    private static final int PREF_HEIGHT = 450;
    /**
     * When true, the "Image on Disk or Jar" text field is added to the panel so a name can be
     * typed by hand.
     */
    private boolean allowRuntimeImages = false;

    static {
        // Runs once at class load, so design mode is set before any QueryUtil asks OWFCMetaUtility
        // for its client.
        OWFCMetaUtility.setDesignMode(true);
    }

    public OWDlgImageChooser(Frame parent, String title, OWFormImageProperty ip, boolean allowRuntimeImages) {
        // The superclass gets ip exactly as passed, which may be null; only previousIP gets the
        // empty replacement.
        super(parent, title, true, ip);
        this.allowRuntimeImages = allowRuntimeImages;
        if (ip == null) {
            ip = new OWFormImageProperty();
        }

        this.previousIP = ip;
        this.initPanels();
        this.pack();
        // getPreferredSize is overridden, so the dialog ends at 600 by 450 whatever size pack
        // computed.
        this.setSize(this.getPreferredSize());
        OWWindowUtils.hardCenter(this);
    }

    public OWDlgImageChooser(Frame parent, String title, OWFormImageProperty ip) {
        this(parent, title, ip, false);
    }

    public OWDlgImageChooser(Frame parent, OWFormImageProperty ip) {
        this(parent, "Image Chooser", ip);
    }

    /**
     * No parent frame, default title, runtime images off, and the path wrapped in a property with
     * 0 and "".
     */
    public OWDlgImageChooser(String path) {
        this(null, "Image Chooser", new OWFormImageProperty(path, 0, ""));
    }

    /**
     * Walks up the parent chain recursively until it reaches a Frame; obj must have a Frame
     * ancestor, because otherwise getParent returns null and the next call dereferences it.
     */
    public Frame frameOf(Container obj) {
        return obj instanceof Frame ? (Frame)obj : this.frameOf(obj.getParent());
    }

    /**
     * Order matters: the combos are filled before populateImageNameList, which reads the selected
     * package, and the highlight comes last, when the list holds the names.
     */
    private void initPanels() {
        this.initButtonPanel();
        this.pnlDialog.setLayout(new BorderLayout());
        this.imagePanel = new ImagePanel(this.previousIP.getPath(), "", "", this);
        this.pnlDialog.add(this.imagePanel, "Center");
        this.pnlDialog.add(this.pnlButtons, "South");
        this.getContentPane().add(this.pnlDialog);
        this.imagePanel.setComboBoxPackage(this.queryBlobUtil.getAllPackageName());
        this.imagePanel.setComboBoxCategory(this.queryBlobUtil.getAllCategoryName());
        this.imagePanel.populateImageNameList();
        // The highlight fires a list selection, which reaches propertyChange and shows the
        // starting image; a null or empty path leaves nothing selected.
        if (this.previousIP != null && this.previousIP.getPath() != null && this.previousIP.getPath().length() > 0) {
            this.imagePanel.highlightListItem(this.previousIP.getPath());
        }

    }

    private void initButtonPanel() {
        this.pnlButtons.setLayout(new StackLayout(0));
        this.pnlButtons.add("Left", this.helpButton);
        this.pnlButtons.add("Right", this.newBlobButton);
        this.pnlButtons.add("Right", this.clearButton);
        this.pnlButtons.add("Right", this.resetButton);
        this.pnlButtons.add("Right", this.getCancelButton());
        this.pnlButtons.add("Right", this.getOkButton());
        this.newBlobButton.setVisible(false);
        this.getOkButton().setToolTipText("Save the image");
        this.getCancelButton().setToolTipText("Ignore image changes, and close");
        this.resetButton.setToolTipText("Reset image to original setting");
        this.clearButton.setToolTipText("Clear the selected image");
        this.newBlobButton.setToolTipText("Create a New Blob Image");
        // The handler names are passed as strings that match the public methods below, so renaming
        // a method means changing its string too.
        this.resetButton.addActionListener(new OWMethodActionAdapter(this, "resetClick"));
        this.clearButton.addActionListener(new OWMethodActionAdapter(this, "clearClick"));
        this.newBlobButton.addActionListener(new OWMethodActionAdapter(this, "newBlobClick"));
    }

    /**
     * Only hides the dialog; the panel keeps the chosen name for a later getImageProperty.
     */
    public void okClick() {
        this.setVisible(false);
    }

    /**
     * Clearing holdPath means any later selection, including the same entry, passes
     * propertyChange's repeat check; the preview and text field then show previousIP's path.
     */
    public void resetClick() {
        this.imagePanel.clearJListSelection();
        this.holdPath = "";
        this.setGUIToImage(this.previousIP);
    }

    public void newBlobClick() {
        OWBlobChooser blobChoose = new OWBlobChooser();
        blobChoose.showOWBlobDialog(this.frameOf(this.newBlobButton), "Create a Blob Image Object");
        // Acts only when the blob chooser reports a save and the package, category and blob name
        // are all non-blank after trimming; otherwise the panel is unchanged.
        if (blobChoose.isBlobImageSave() && blobChoose.getPackageName().trim().length() > 0 && blobChoose.getCategoryName().trim().length() > 0 && blobChoose.getBlobName().trim().length() > 0) {
            // For example, package "icons" and blob "logo" give "icons.logo", the form the list
            // entries are matched against.
            String newPropertyPath = blobChoose.getPackageName().trim() + "." + blobChoose.getBlobName().trim();
            // packageUse and categoryUse are only stored here; they take effect when the combos
            // are rebuilt just below, which preselects the new blob's package.
            this.imagePanel.setDataGUIUse(newPropertyPath, blobChoose.getPackageName(), blobChoose.getCategoryName());
            // Emptied so the package action and the highlight's selection event are not dropped as
            // repeats.
            this.holdPath = "";
            this.holdPackage = "";
            this.holdCategory = "";
            this.imagePanel.setComboBoxPackage(this.queryBlobUtil.getAllPackageName());
            this.imagePanel.setComboBoxCategory(this.queryBlobUtil.getAllCategoryName());
            this.imagePanel.populateImageNameList();
            // Selecting the entry fires valueChanged, then propertyChange, which previews the new
            // image and puts its name in the text field.
            this.imagePanel.highlightListItem(newPropertyPath);
        }
    }

    public void clearClick() {
        // Passing null empties the preview and text field and sets pathUse to null, so
        // getImageProperty then returns an empty property.
        this.imagePanel.setGUIToImage((String)null);
        this.imagePanel.clearJListSelection();
        this.holdPath = "";
    }

    /**
     * Hides the dialog the same way okClick does; nothing here puts previousIP back into the
     * panel.
     */
    public void cancelClick() {
        this.setVisible(false);
    }

    public void debugClick() {
    }

    public Dimension getPreferredSize() {
        return new Dimension(PREF_WIDTH, PREF_HEIGHT);
    }

    /**
     * ip must be non-null; its path goes to the panel's setGUIToImage.
     */
    public void setGUIToImage(OWFormImageProperty ip) {
        this.imagePanel.setGUIToImage(ip.getPath());
    }

    /**
     * A null name (after Clear) gives an empty property; otherwise the name is wrapped with 0 and
     * "". For example "icons.logo" gives new OWFormImageProperty("icons.logo", 0, "").
     */
    public OWFormImageProperty getImageProperty() {
        String text = this.imagePanel.getSelectedImageProperty();
        OWFormImageProperty ip = null;
        ip = text == null ? new OWFormImageProperty() : new OWFormImageProperty(text, 0, "");
        return ip;
    }

    public String getPath() {
        // Reads the same text field as getImageProperty, so it can show the same runtime warning.
        return this.imagePanel.getSelectedImageProperty();
    }

    /**
     * Handles only "imageBox" events whose new value is a String; a value equal to holdPath is
     * ignored, so repeated selection events of one entry reload the preview only once.
     */
    public void propertyChange(PropertyChangeEvent pce) {
        log.trace("OWDlgImageChooser / propertyChange ");
        if (pce.getPropertyName().equals("imageBox")) {
            Object objData = pce.getNewValue();
            if (objData instanceof String) {
                String data = (String)objData;
                if (!this.holdPath.equals(data)) {
                    log.trace("OWDlgImageChooser/valueChanged/data=" + data);
                    this.holdPath = data;
                    this.imagePanel.setGUIToImage(data);
                }
            }
        }

    }

    /**
     * Wraps the meta API client; every query returns an empty Vector instead of throwing.
     */
    class QueryUtil {
        OWMetaAPIClient owc = null;
        /**
         * True only when the client was obtained without an exception; while false, every query
         * skips the client, so the combos hold just "ALL" and the list stays empty.
         */
        boolean isGoAhead = false;

        public QueryUtil() {
            try {
                this.owc = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
                this.isGoAhead = true;
            } catch (Exception e) {
                OWDlgImageChooser.log.error("OWDlgImageChooser/QueryUtil/constructor", e);
            }

        }

        /**
         * A not-found result is logged at trace and any other failure at error; both return the
         * empty Vector created first.
         */
        public Vector getAllPackageName() {
            Vector v = new Vector();
            if (this.isGoAhead) {
                try {
                    v = this.owc.getPackageNamesAsVector();
                } catch (OWMANotFoundException snf) {
                    OWDlgImageChooser.log.trace("OWDlgImageChooser/QueryUtil/getAllPackageName notfound.", snf);
                } catch (Exception e) {
                    OWDlgImageChooser.log.error("OWDlgImageChooser/QueryUtil/getAllPackageName err=" + e.getMessage(), e);
                }
            }

            return v;
        }

        /**
         * Same rules as getAllPackageName, for category names.
         */
        public Vector getAllCategoryName() {
            Vector v = new Vector();
            if (this.isGoAhead) {
                try {
                    v = this.owc.getCategoryNamesAsVector();
                } catch (OWMANotFoundException snf) {
                    OWDlgImageChooser.log.trace("OWDlgImageChooser/QueryUtil/getAllCategoryName notfound.");
                } catch (Exception e) {
                    OWDlgImageChooser.log.error("OWDlgImageChooser/QueryUtil/getAllCategoryName err=" + e.getMessage(), e);
                }
            }

            return v;
        }

        /**
         * Asks the client for blob image names in pPackage; populateImageNameList passes "*" when
         * "ALL" is selected.
         */
        public Vector getAllImageName(String pPackage, String pCategory, boolean fullyQualify) {
            Vector v = new Vector();
            if (this.isGoAhead) {
                try {
                    v = this.owc.getOWBlobImageTypeObjectsNamesAsVector(pPackage);
                    OWDlgImageChooser.log.trace("getOWBlobImageTypeObjectsNamesAsVector(pPackage)");
                } catch (OWMANotFoundException snf) {
                    OWDlgImageChooser.log.trace("OWDlgImageChooser/QueryUtil/getAllImageName notfound.");
                } catch (Exception e) {
                    OWDlgImageChooser.log.error("", e);
                }
            }

            return v;
        }
    }

    /**
     * Left half shows the preview, right half the package combo, the name list and, when allowed,
     * the text field. The text field holds the chosen name even while hidden.
     */
    class ImagePanel extends JPanel implements PropertyChangeListener, ActionListener, ListSelectionListener {
        /**
         * Seeds the path finder's text when that finder is built.
         */
        String oldImagePath = "";
        /**
         * Last path reported by the path finder, returned by getSelectedImagePath.
         */
        String newImagePath = "";
        JLabel labelImage = new JLabel();
        JTextField fileTextField = new JTextField();
        JCheckBox fileCheckBox = new JCheckBox();
        JComboBox comboBoxPackage = null;
        JComboBox comboBoxCategory = null;
        JList listOfImageNames = null;
        /**
         * Receives the "imageBox" events; the dialog passes itself.
         */
        Object listener = null;
        OWPathSelect imagePathSelect = null;
        /**
         * Name currently shown; null after Clear and "" after an empty name, which
         * getSelectedImageProperty treats differently.
         */
        String pathUse = "";
        String packageUse = "";
        String categoryUse = "";
        /**
         * The path finder section is built only when this is 3, and the field is read once, in
         * initPanel.
         */
        int pathType = 0;

        public ImagePanel(String path, String pack, String category, Object listener) {
            this.listener = listener;
            this.pathUse = path;
            this.packageUse = pack;
            this.categoryUse = category;
            this.oldImagePath = this.pathUse;
            this.newImagePath = this.pathUse;
            this.initPanel();
            this.setGUIToImage(path);
        }

        private void initPanel() {
            // One row, two columns: the preview panel is added first, so it sits on the left.
            this.setLayout(new GridLayout(1, 2));
            this.labelImage.setHorizontalAlignment(0);
            JPanel displayPanel = new JPanel();
            displayPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Current Image", 1, 2));
            displayPanel.setLayout(new BorderLayout());
            displayPanel.add(this.labelImage, "Center");
            JPanel choicePanel = new JPanel();
            choicePanel.setLayout(new StackLayout(1));
            // When built, the finder's "path" property changes go to this panel's propertyChange.
            if (this.pathType == 3) {
                JPanel pathChooserPanel = new JPanel();
                pathChooserPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Image Finder", 1, 2));
                pathChooserPanel.setLayout(new StackLayout(0));
                this.imagePathSelect = new OWPathSelect("S e t Image Icon Path  O f..", ".");
                this.imagePathSelect.setPath(this.oldImagePath);
                this.imagePathSelect.setTextFieldText(this.oldImagePath);
                this.imagePathSelect.setTextFieldToolTipText("The tool tip text for path.");
                this.imagePathSelect.addPropertyChangeListener(this);
                pathChooserPanel.add("Left Fill", this.imagePathSelect);
                choicePanel.add("Top Wide", pathChooserPanel);
            }

            this.comboBoxPackage = new JComboBox();
            JPanel comboIndexPanel = new JPanel();
            comboIndexPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Package", 1, 2));
            comboIndexPanel.setLayout(new BorderLayout());
            comboIndexPanel.add(this.comboBoxPackage, "Center");
            this.comboBoxCategory = new JComboBox();
            JPanel comboCategoryPanel = new JPanel();
            comboCategoryPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Category", 1, 2));
            comboCategoryPanel.setLayout(new BorderLayout());
            this.listOfImageNames = new JList();
            // The list is given the dialog's shared Vector, which setListImageVector later
            // refills.
            this.listOfImageNames.setListData(OWDlgImageChooser.this.vectorOfPaths);
            // Single selection, so getSelectedValue names the one chosen entry.
            this.listOfImageNames.setSelectionMode(0);
            JPanel comboPathPanel = new JPanel();
            comboPathPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Image Name List", 1, 2));
            comboPathPanel.setLayout(new BorderLayout());
            comboPathPanel.add(new JScrollPane(this.listOfImageNames), "Center");
            choicePanel.add("Top Wide", comboIndexPanel);
            choicePanel.add("LEFT FILL", comboPathPanel);
            JPanel textTextFieldPanel = new JPanel();
            textTextFieldPanel.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), "Image on Disk or Jar", 1, 2));
            textTextFieldPanel.setLayout(new StackLayout(0));
            this.fileTextField = new JTextField();
            this.fileCheckBox = new JCheckBox();
            textTextFieldPanel.add("LEFT FILL", this.fileTextField);
            // Without runtime images the field is never added, so only selections and Clear change
            // its text.
            if (OWDlgImageChooser.this.allowRuntimeImages) {
                choicePanel.add("Top Wide", new JSeparator());
                choicePanel.add("Top Wide", textTextFieldPanel);
            }

            this.add(displayPanel);
            this.add(choicePanel);
            // Listeners are attached last so the setup steps above raise no events.
            this.comboBoxPackage.addActionListener(this);
            this.listOfImageNames.addListSelectionListener(this);
        }

        /**
         * Rebuilds the package combo with "ALL" first and selected, then selects packageUse if the
         * Vector contains it. For example packageUse "icons" and ["core", "icons"] give ALL, core,
         * icons with icons selected.
         */
        public void setComboBoxPackage(Vector vectorOfPackage) {
            // The listener is off during the rebuild so removeAllItems, addItem and
            // setSelectedItem do not run actionPerformed and refill the list midway; it is added
            // again at the end.
            this.comboBoxPackage.removeActionListener(this);
            this.comboBoxPackage.removeAllItems();
            this.comboBoxPackage.addItem("ALL");
            this.comboBoxPackage.setSelectedItem("ALL");
            int count = vectorOfPackage.size();

            for(int i = 0; i < count; ++i) {
                this.comboBoxPackage.addItem(vectorOfPackage.elementAt(i));
                if (this.packageUse.length() > 0 && this.packageUse.equals(vectorOfPackage.elementAt(i))) {
                    this.comboBoxPackage.setSelectedItem(vectorOfPackage.elementAt(i));
                    OWDlgImageChooser.log.trace("OWDlgImageChooser / setComboBoxPackage / setSelect packagename=" + this.packageUse);
                }
            }

            this.comboBoxPackage.addActionListener(this);
        }

        /**
         * Same rebuild as setComboBoxPackage, with categoryUse choosing the selected entry.
         */
        public void setComboBoxCategory(Vector vectorOfCategory) {
            this.comboBoxCategory.removeActionListener(this);
            this.comboBoxCategory.removeAllItems();
            this.comboBoxCategory.addItem("ALL");
            this.comboBoxCategory.setSelectedItem("ALL");
            int count = vectorOfCategory.size();

            for(int i = 0; i < count; ++i) {
                this.comboBoxCategory.addItem(vectorOfCategory.elementAt(i));
                if (this.categoryUse.length() > 0 && this.categoryUse.equals(vectorOfCategory.elementAt(i))) {
                    this.comboBoxCategory.setSelectedItem(vectorOfCategory.elementAt(i));
                    OWDlgImageChooser.log.trace("OWDlgImageChooser / setComboBoxCategory categoryname=" + this.categoryUse);
                }
            }

        }

        /**
         * The package selection decides the query: "ALL" becomes "*" and any other value is passed
         * through. With no selection (null or empty) the list is left as it was.
         */
        public void populateImageNameList() {
            String pack = (String)this.comboBoxPackage.getSelectedItem();
            String cat = (String)this.comboBoxCategory.getSelectedItem();
            boolean iShowPackage = true;
            Vector vectorOfNames = new Vector();
            if (pack != null && pack.length() > 0) {
                if (pack.equals("ALL")) {
                    vectorOfNames = OWDlgImageChooser.this.queryBlobUtil.getAllImageName("*", "ALL", false);
                } else {
                    vectorOfNames = OWDlgImageChooser.this.queryBlobUtil.getAllImageName(pack, "ALL", false);
                }

                if (vectorOfNames.size() > 0) {
                    // Sorts in natural order, so the list is alphabetical when the client returns
                    // strings.
                    Collections.sort(vectorOfNames);
                }

                this.setListImageVector(vectorOfNames);
            }

            this.repaint();
        }

        /**
         * Replaces the contents in place rather than swapping the Vector, so the dialog's field
         * and the list keep sharing one object.
         */
        public void setListImageVector(Vector vectorOfPathNames) {
            OWDlgImageChooser.this.vectorOfPaths.removeAllElements();
            OWDlgImageChooser.this.vectorOfPaths.addAll(vectorOfPathNames);
            // setListData installs a new model over the current contents, which also clears the
            // list's selection.
            this.listOfImageNames.setListData(OWDlgImageChooser.this.vectorOfPaths);
        }

        /**
         * Reacts only to the package combo, and only when its value differs from holdPackage, so
         * choosing the same package again does not query the client again.
         */
        public void actionPerformed(ActionEvent ae) {
            Object source = ae.getSource();
            if (source == this.comboBoxPackage) {
                String data = (String)((JComboBox)source).getSelectedItem();
                if (!OWDlgImageChooser.this.holdPackage.equals(data)) {
                    OWDlgImageChooser.log.trace("package name=" + data.toString());
                    OWDlgImageChooser.this.holdPackage = data;
                    this.populateImageNameList();
                }
            }

        }

        public void setDataGUIUse(String path, String pack, String category) {
            this.pathUse = path;
            this.packageUse = pack;
            this.categoryUse = category;
        }

        /**
         * Reflects the path finder, not the list or the text field.
         */
        public String getSelectedImagePath() {
            return this.newImagePath;
        }

        /**
         * Returns null only when pathUse is null; otherwise it returns the text field, which may
         * be "".
         */
        public String getSelectedImageProperty() {
            if (this.pathUse == null) {
                return null;
            } else {
                // setGUIToImage always sets pathUse and the text to the same value, so they differ
                // only after the user types in the field; a non-blank typed name brings up the
                // warning every time this is called.
                if (!this.pathUse.equals(this.fileTextField.getText()) && this.fileTextField.getText().trim().length() > 0) {
                    JOptionPane.showMessageDialog(this, "You may be referring to an image that is loaded only \nat runtime, assure image name is accurate!\n", "Runtime Image Warning", 1);
                }

                return this.fileTextField.getText();
            }
        }

        public void clearJListSelection() {
            this.listOfImageNames.clearSelection();
        }

        /**
         * Linear search for the first entry equal to item; it selects that entry and scrolls to
         * it, which fires valueChanged. With no match the selection stays as it was.
         */
        public void highlightListItem(String item) {
            ListModel imagelist = this.listOfImageNames.getModel();
            int i = 0;

            Object listItem;
            for(int count = imagelist.getSize(); i < count; ++i) {
                listItem = imagelist.getElementAt(i);
                if (listItem.equals(item)) {
                    this.listOfImageNames.setSelectedIndex(i);
                    this.listOfImageNames.ensureIndexIsVisible(i);
                    break;
                }
            }

        }

        /**
         * A non-blank name becomes pathUse and the text, and the preview is loaded from an image
         * property built from it. A null or empty name clears the preview and text and copies the
         * name into pathUse as is.
         */
        public void setGUIToImage(String imageName) {
            if (imageName != null && imageName.length() > 0) {
                this.pathUse = imageName;

                try {
                    this.fileTextField.setText(imageName);
                    OWFormImageProperty ip = new OWFormImageProperty(imageName, 0, "");
                    this.labelImage.setIcon(OWImagePropertyUtils.getJavaImageIconFromImageProperty(ip));
                } catch (Exception e) {
                    this.labelImage.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
                }

                // The path finder's text is emptied so it does not show a different image than the
                // list choice.
                if (this.imagePathSelect != null) {
                    this.imagePathSelect.setTextFieldText("");
                }
            } else {
                this.labelImage.setIcon(null);
                this.fileTextField.setText("");
                this.pathUse = imageName;
            }

        }

        /**
         * Forwards each selection change on the list to listener as an "imageBox" event. A cleared
         * selection gives null, which the String check drops.
         */
        public void valueChanged(ListSelectionEvent lse) {
            Object source = lse.getSource();
            Object objData;
            if (source == this.listOfImageNames) {
                objData = ((JList)source).getSelectedValue();
                if (objData instanceof String && this.listener instanceof PropertyChangeListener) {
                    // The old value is always null, so the receiver compares against its own
                    // holdPath rather than relying on the event.
                    PropertyChangeEvent pce = new PropertyChangeEvent(this, "imageBox", (Object)null, objData);
                    ((PropertyChangeListener)this.listener).propertyChange(pce);
                }
            }

        }

        /**
         * Handles the path finder's "path" events: it stores the path in newImagePath and loads
         * the preview straight from that file path, leaving pathUse and the text field unchanged.
         */
        public void propertyChange(PropertyChangeEvent pce) {
            if (pce.getPropertyName().equals("path")) {
                Object objData = pce.getNewValue();
                if (objData instanceof String) {
                    this.newImagePath = (String)objData;
                    this.labelImage.setIcon(new ImageIcon(this.newImagePath));
                }
            }

        }
    }
}
