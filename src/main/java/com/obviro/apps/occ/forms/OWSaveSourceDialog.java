/*
 * A modal dialog that lets the user choose which generated source files of one form to write
 * (generic, Java GUI and web) and the directory that receives them. The constructor fetches the
 * form's metadata, wraps it in an OWFormBuilder and lays out four rows: file-type check boxes, the
 * directory field with a browse button, comment settings, and Help/OK/Cancel. showDialog blocks
 * until a button hides the dialog; OK runs saveSelectFile, which asks the builder for each checked
 * kind of source and hands it to saveTo, which asks before overwriting an existing file.
 * showDialog then returns whether saving got through without a generation error.
 */
package com.obviro.apps.occ.forms;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.utility.OWStringList;
import com.obviro.core.beangeneration.OWFormBuilder;
import com.obviro.core.metamodel.base.OWForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTextField;

public class OWSaveSourceDialog extends JDialog implements ActionListener {

    //Constant Data Labels
    private static final String TITLE_OF_DIALOG = "Save Form Source Code: ";    

    /**
     * Not used by any code in this class.
     */
    private static final String SOURCE_FILE_TEXT = "Form Source Files to Save"; 
    //Title Types:
    private static final String GENERIC_TEXT = "GENERIC";
    private static final String JAVA_TEXT = "JAVA";
    private static final String WEB_TEXT = "WEB";

    private static final String DIRECTORY_TEXT = "Directory: ";
    private static final String SUFFIX_TEXT = "Suffix: ";
    
    //Button Titles
    private static final String SEARCH_DIR = "...";            
    private static final String SEARCH_DIR_SELECT = "Select";
    //StandardButtons
    private static final String HELP = "Help";
    private static final String OK = "OK";    
    private static final String CANCEL = "Cancel";    

    //grid widths of the label, text field and button in a row
    private static final int WIDTH_LABEL = 1;
    /**
     * A row spans 1 + 4 + 1 = 6 grid columns, the value of WIDTH_LONGEST_ROW.
     */
    private static final int WIDTH_TEXT = 4;    
    private static final int WIDTH_BUTTON = 1;
    //width of the longest row
    private static final int WIDTH_LONGEST_ROW = WIDTH_LABEL + WIDTH_TEXT + WIDTH_BUTTON;
    //the height of a component
    private static final int HEIGHT_COMPONENT = 1;

    private static final boolean DEBUGMODE = false;
    
    //checkBox -- begin
    private JCheckBox genericCheckBox;
    private JCheckBox javaCheckBox;    
    private JCheckBox webCheckBox;
    //checkBox -- end

    //textField -- begin
    private JTextField directoryText = new JTextField("", 35);
    /**
     * The suffix field, label and filler are switched together by setUseSuffix, and start hidden.
     */
    private JTextField suffixText = new JTextField(" " , 15);
    private JLabel suffixLabel = new JLabel(SUFFIX_TEXT);
    private JLabel suffixFiller = new JLabel(" ");    
    //textField -- end

    //Button for the directory file chooser
    private JButton buttonSearchDir;
    
    /**
     * Set only when OK is pressed; showDialog resets it and returns it.
     */
    private boolean okFlag;

    private JButton helpButton;    
    private JButton okButton;
    private JButton cancelButton;


    /**
     * Element 0 names the form that is loaded and saved; it also forms the title.
     */
    private String [] arrayOfName = null;  
    
    private int javaDocDetail = 0;        
    /**
     * Both comment defaults are changed only through their setters, which accept 0 to 2, and are
     * read once when commentSetting is built.
     */
    private int JavaDocStyle = 0;

    private OWFormBuilder formbuilder;
    
    private OWForm owform = null;

    private OWCommentSetting commentSetting = null;

    /**
     * Starting directory for the browse chooser; updated to each directory the user approves
     * there.
     */
    private String fullPathName = ""; 
     
    static {
        // Runs once when the class loads, before any instance asks OWFCMetaUtility for form
        // metadata.
        OWFCMetaUtility.setDesignMode(true);
    }

    /** Creates the modal save source dialog.
     * @param frame   The parent frame
     * @param arrayOfName  Form names; the first one is the form to save
     */
    public OWSaveSourceDialog(Frame frame, String [] arrayOfName) {

        // An empty arrayOfName throws here, before anything is built; true makes the dialog modal,
        // so show blocks until it is hidden.
        super(frame, TITLE_OF_DIALOG + arrayOfName[0], true);                

        frame.setCursor(new Cursor (Cursor.WAIT_CURSOR));
        
        this.arrayOfName = arrayOfName;  

        // Null when the metadata lookup fails; getFormObject swallows the exception.
        owform = getFormObject( this.arrayOfName[0]);

        try{
                formbuilder = new OWFormBuilder(owform);
        } catch (Exception e) {
                OWExceptionUtil.throwRuntimeException( e);
        }   

        //Set the default comment setting
        this.setJavaDocDetail(1);
        this.setJavaDocStyle(1);
                  
        buttonSearchDir = new JButton(SEARCH_DIR);
        buttonSearchDir.addActionListener(this);

        // This constraints object is reused for every row; GridBagLayout.setConstraints keeps its
        // own copy, so each row keeps the values set when it was added.
        GridBagConstraints gc = new GridBagConstraints();
        gc.fill = GridBagConstraints.BOTH;
        gc.anchor = GridBagConstraints.CENTER;    
        gc.weightx = 10;
        gc.weighty = 10;
                    
        GridBagLayout gbag = new GridBagLayout();
        getContentPane().setLayout(gbag);

        getContentPane().add(new JSeparator() );
        // Row 0 spans all six columns; later rows use RELATIVE so each lands below the previous
        // one.
        addComponent( buildCheckBoxPanel(), gbag, gc, 0, 0, WIDTH_LONGEST_ROW, 1);

        addComponent( buildDirTextDirSearch(), gbag, gc, 0, GridBagConstraints.RELATIVE, WIDTH_LONGEST_ROW, 1);

        //Add the comment setting here: 
        commentSetting = new OWCommentSetting(this.javaDocDetail, this.JavaDocStyle);
        JPanel tempPanel = commentSetting.buildCommentSettingPanel();                    
        // Changes fill for this row and the button row added after it, so neither grows
        // vertically.
        gc.fill = GridBagConstraints.HORIZONTAL;                    
        gc.weighty = 10;         
        addComponent( tempPanel, gbag, gc, 0, GridBagConstraints.RELATIVE, WIDTH_LONGEST_ROW, 1);                    

        //help, ok and cancel buttons
        helpButton = new OWHelpButton( "FormSourceSave");        
        okButton = new JButton(OK);
        okButton.addActionListener(this);
        cancelButton = new JButton(CANCEL);
        cancelButton.addActionListener(this);

        addComponent(getButtonPanel(), gbag, gc, 0, GridBagConstraints.RELATIVE, WIDTH_LONGEST_ROW, 1);

        // Set only after buildDirTextDirSearch has run, so that method still sees the empty string
        // and fills the field from the current directory itself.
        fullPathName = this.getDefaultFullPathName();

        //set the cursor back        
        frame.setCursor( new Cursor ( Cursor.DEFAULT_CURSOR));

        setSize( 600, 270);
        setResizable( false);
        
    }
    
    /**
     * Resolves "." through a file chooser and returns that directory's path; the result seeds the
     * browse chooser's starting directory.
     */
    private String getDefaultFullPathName(){
        
               JFileChooser tempSelectDirChooser = new JFileChooser();        
                tempSelectDirChooser.setCurrentDirectory( new File(".") );
                String currentPathName = tempSelectDirChooser.getCurrentDirectory().getPath();
                return currentPathName;
    }
    
    private JPanel getButtonPanel() {
        
        JPanel tempPanel = new JPanel();

        // One row and three columns; each button sits in its own column of that row, in the order
        // Help, OK, Cancel, all 80 by 27 preferred.
        OWGridLayout gridLayout = new OWGridLayout();
        gridLayout.addRow( 42.0, true);

        gridLayout.addColumn( 83.0, true);
        gridLayout.addColumn( 96.0, false);
        gridLayout.addColumn( 85.0, false);
        
        tempPanel.setLayout( gridLayout);

        OWGridConstraints gcHelp = new OWGridConstraints();        
        OWGridConstraints gc = new OWGridConstraints();//OK 
        OWGridConstraints gcCancel = new OWGridConstraints();//CANCEL
        
        gcHelp.row = 1;
        gcHelp.column = 1;
        gcHelp.rowspan = 1;
        gcHelp.colspan = 1;
        gcHelp.fill = 1;
        gcHelp.anchor = 106;
        gcHelp.insets.top = 0;
        gcHelp.insets.left = 2;
        gcHelp.insets.bottom = 0;
        gcHelp.insets.right = 2;
        gcHelp.preferredHeight = 27;
        gcHelp.preferredWidth = 80;
        
        gc.row = 1;
        gc.column = 2;
        gc.rowspan = 1;
        gc.colspan = 1;
        gc.fill = 1;
        gc.anchor = 102;
        gc.insets.top = 0;
        gc.insets.left = 2;
        gc.insets.bottom = 0;
        gc.insets.right = 2;        
        gc.preferredHeight = 27;
        gc.preferredWidth = 80;
        
        //buttons                
        gcCancel.row = 1;
        gcCancel.column = 3;
        gcCancel.rowspan = 1;
        gcCancel.colspan = 1;
        gcCancel.fill = 1;
        gcCancel.anchor = 102;
        gcCancel.insets.top = 0;
        gcCancel.insets.left = 2;
        gcCancel.insets.bottom = 0;
        gcCancel.insets.right = 2;        
        gcCancel.preferredHeight = 27;
        gcCancel.preferredWidth = 80;

        tempPanel.add(this.helpButton, gcHelp);
        
        tempPanel.add(this.okButton, gc);        
        tempPanel.add(this.cancelButton, gcCancel);
        
        
        cancelButton.setOpaque( true);       
        okButton.setOpaque( true);       
        helpButton.setOpaque( true);       
        
        tempPanel.setPreferredSize( new Dimension( 300, 40));
        tempPanel.setMinimumSize( new Dimension( 300, 40));
        
        return tempPanel;
    } 
            
    /**
     * Shows or hides the suffix label, field and filler as one unit.
     */
    public void setUseSuffix( boolean useSuffix )
    {
        suffixLabel.setVisible( useSuffix );
        suffixText.setVisible( useSuffix );
        suffixFiller.setVisible( useSuffix );
    }

    private JPanel buildDirTextDirSearch() {
        
        JPanel dirTextSearchDir = new JPanel();
        dirTextSearchDir.setLayout(new StackLayout());
          
        //IF not a default file name set, use the current directory
        String defSavedPathName = "";
        // fullPathName is still empty while the constructor builds this row, so the directory
        // field starts with the working directory's path.
        if (fullPathName.equals("")) {
            JFileChooser tempChooser = new JFileChooser();
            tempChooser.setCurrentDirectory( new File(".") );
            defSavedPathName = tempChooser.getCurrentDirectory().getPath();
        }

        dirTextSearchDir.add( "Left", new JLabel( " " + DIRECTORY_TEXT ));
        
        directoryText.setText( defSavedPathName);        
        // Pressing Enter in the field reaches actionPerformed, which matches no button there but
        // still refreshes whether OK is enabled.
        directoryText.addActionListener( this);                
        dirTextSearchDir.add( "Left Wide Height=25 ", directoryText);
        dirTextSearchDir.add( "Left Width=30 Height=25", buttonSearchDir);

        //PreferredSize, MinSize
        dirTextSearchDir.setPreferredSize( new Dimension( 300, 38));
        dirTextSearchDir.setMinimumSize( new Dimension( 300, 38));
        // Hides the suffix controls by default.
        setUseSuffix(false);
        
        return dirTextSearchDir;
    }
    

    // Check Box Panel -------------- begin

    public JPanel buildCheckBoxPanel() {

        // Builds a separator, a row with the Java, Generic and Web check boxes, and a second
        // separator.
        JPanel checkBoxPanel = new JPanel();

        checkBoxPanel.setLayout( new StackLayout( 1));
        JSeparator sep;
        sep = new JSeparator();
        checkBoxPanel.add( "Left Fill Height=4", sep);
        sep =  new JSeparator();

        JPanel firstP = new JPanel();
        firstP.add( new JLabel( "Files: "));
        javaCheckBox = addCheckBox( firstP, JAVA_TEXT);
        genericCheckBox = addCheckBox( firstP, GENERIC_TEXT);
        webCheckBox = addCheckBox( firstP, WEB_TEXT);

        // All three start checked, so OK starts enabled.
        javaCheckBox.setSelected( true);
        genericCheckBox.setSelected( true);
        webCheckBox.setSelected( true);

        checkBoxPanel.add( "Left Height=36", firstP); 
        checkBoxPanel.add( "Left Fill Height=4", sep);
        checkBoxPanel.setPreferredSize( new Dimension( 300, 44));
        checkBoxPanel.setMinimumSize( new Dimension( 300, 44));
        
        return checkBoxPanel;
    }

    /**
     * Registers the dialog as the listener so each toggle reruns the OK-enabling check in
     * actionPerformed.
     */
    public JCheckBox addCheckBox ( JPanel parent, String action) {
    
        JCheckBox checkBox =

            new JCheckBox( action);
        
            checkBox.addActionListener( this);
            parent.add( checkBox);
            return checkBox;
    }
    //------------------------------ end
    
    private void addComponent( Component c,
                               GridBagLayout gbag, GridBagConstraints gc,
                               int x, int y, int w, int h) {
    
        // Overwrites the grid position and span of the shared constraints before they are
        // registered for c.
        gc.gridx = x;
        gc.gridy = y;
        gc.gridwidth = w;
        gc.gridheight = h;

        gbag.setConstraints( c, gc);
        getContentPane().add( c);
    }

    /**
     * Adds a button that reports to actionPerformed, and returns it.
     */
    JButton addButtonToContainer( Container container, String buttonText) {
        JButton button = new JButton( buttonText);
        button.addActionListener( this);        
        container.add( button);
        return button;
    }

    //-----------------------------------* end    


    private OWForm getFormObject( String sUndoNameString){

        // Returns the form's metadata, or null if the lookup throws or yields a value that is not
        // an OWForm.
        OWForm owForm = null;

        try{
            
            OWForm metaData = OWFCMetaUtility.getInstance().getMetaAPIClient(this).getOWForm(sUndoNameString);
            
            debugMessage( "after getOWClass");
            if( metaData instanceof OWForm) {
                owForm = metaData;
            }
        } catch ( Exception anychange) {
            System.out.println("fail in OWSaveSourceDialog  getFormObject()");    
        }                       
        return owForm;
    }


    
    public void actionPerformed( ActionEvent e) {

        Object source = e.getSource();
        
        // Only OK sets okFlag, which showDialog returns: true unless the source could not be
        // generated. Cancel just hides the dialog.
        if( source == okButton) {
            //wait cursor while saving
            this.setCursor( new Cursor( Cursor.WAIT_CURSOR));
            // saveSelectFile returns false only when generating a source string throws; declining
            // an overwrite or a failed write still yields true.
            okFlag = saveSelectFile();
            this.setCursor( new Cursor( Cursor.DEFAULT_CURSOR));            
            
            // Hiding the modal dialog makes the show call in showDialog return.
            setVisible( false);
            
        } else if ( source == cancelButton) {
            setVisible( false);
        } else if ( source == helpButton) {
            OWHelpUtility.DisplayHelp();
                       
        } else if ( source == buttonSearchDir) {
            // Null means the chooser was cancelled, so the field keeps its text.
            String tempDir = getDirectoryName( this);
            if( tempDir != null)  directoryText.setText( tempDir);
            debugMessage ( "searchDir");
        }


        //enable OK only when at least one file type is selected
        if ( genericCheckBox.isSelected() == false &&  javaCheckBox.isSelected() == false &&  webCheckBox.isSelected() == false   ) { 
            // Evaluated after every action, so unchecking the last box disables OK, and checking
            // any box enables it again.
            okButton.setEnabled( false);
        }
        else 
            okButton.setEnabled( true);
    }

    //SaveFile - begin
    private boolean saveSelectFile() {
        
        Object o = null;            
        // Read at save time, so changes made in the comment panel after the dialog opened apply.
        int tempdetail = commentSetting.getJavaDocDetail();
        int tempstyle = commentSetting.getJavaDocStyle();

        try{
            formbuilder.setForm(owform);

            if( genericCheckBox.isSelected()) {
                // Paths are joined with the platform file separator. For example, directory "out"
                // and form type "Order" give "out/OrderGENERIC.java" where the separator is a
                // slash. An exception from generation skips the
                // remaining files. A failed write is handled inside saveTo, so the next file is
                // still tried.
                saveTo(formbuilder.getGenericString( false, tempdetail, tempstyle, true, "arg"),
                        directoryText.getText() + File.separator +
                                owform.getType() + "GENERIC.java",
                        "getGenericString");
                // debugMessage has an empty body, so these calls do nothing.
                debugMessage( "\n\nsaveTo  empty content with duplicate valid fullpathname");
                debugMessage( "\n\nsaveTo  invalid fullpathname");
            }

            // With directory "out" and type "Order" the Java GUI source goes to
            // out/OrderJAVAGUI.java.
            if( javaCheckBox.isSelected()) {
                saveTo(formbuilder.getJavaGUIString( false, tempdetail,
                                                     tempstyle, true, "arg"),
                        directoryText.getText() + File.separator + owform.getType() + "JAVAGUI.java",                        
                        "getJavaGUIString");
            }

           if( webCheckBox.isSelected())  {
                // The web source is also saved with a .java name, for example
                // out/OrderWEBGUI.java.
                saveTo(formbuilder.getHTMLGUIString( false,tempdetail, tempstyle, true, "arg"),                                        
                        directoryText.getText() + File.separator + owform.getType() + "WEBGUI.java",
                        "getHTMLGUIString");
            } 
            
        } catch ( Exception e) {
            // Files written before the failing step stay on disk; the user sees the reason and OK
            // reports false.
            System.out.println("Failed to Save Source Code");                
            e.printStackTrace();
            JOptionPane.showMessageDialog( this,
                                           "Failed to Save Source Code. Reason=" + e.getMessage(),
                                           "Alert",
                                           JOptionPane.ERROR_MESSAGE);
            return false;
        }
        return true;
    }



    /**
     * Writes one source string to one path. An empty or blank string is still written; an existing
     * file is replaced only if the user agrees, and a write error is shown in a message box and
     * not rethrown.
     */
    private void saveTo( String nullAble, String fullPathFileName, String className) {
            
        int i = 1;
        boolean okToSave;        
        //test to make sure not 0 length
        if( nullAble.trim().length() <= 0) {
            debugMessage ( "Warning: formbuilder." + className + "getGenericString returns 0 length string." );
        }

        
        File destFile = new File( fullPathFileName);
        //ask before overwriting an existing file
        if( destFile.exists()) {
            // Declining leaves the file untouched and nothing is written.
            okToSave = continueSave (fullPathFileName);
            if( okToSave) {
                debugMessage ( "OK to save! file exists. name=" + fullPathFileName );
            } else {
                debugMessage ( "CANCEL saving! file exists. name=" +  fullPathFileName );
            }              
        } else {
            okToSave = true;
            debugMessage ( "file does not exist. name=" + fullPathFileName);    
        }

        if( okToSave) {      
            OWStringList all;                    
            all = new OWStringList();
            //add source to all
            all.add( nullAble);
            
            try {                    
                all.saveToFile( fullPathFileName);                                             
            } catch( Exception e) {
                debugMessage ( "OWEditorBean/saveTo Warning:" + e.getMessage());
                JOptionPane.showMessageDialog( null,
                                               "Fail to save the file. Reason=" + e.getMessage(),
                                               "Alert",
                                               JOptionPane.ERROR_MESSAGE);
            }              
        }  
    }

    /**
     * Asks whether to overwrite the named file, with CANCEL as the default choice. The dialog
     * returns the index of the button pressed, so only index 0 (OK) gives true; pressing CANCEL or
     * closing the box gives false.
     */
    public boolean continueSave( String sUndoNameString) {
        
        boolean result = false;
        
        Object[] options = {"OK","CANCEL"};        
        int _result = JOptionPane.showOptionDialog(null,
                                                "Overwrite existing file: " + sUndoNameString,                                                
                                                "Duplicate File Warning",
                                                JOptionPane.YES_NO_OPTION,
                                                JOptionPane.WARNING_MESSAGE,
                                                null,
                                                options,
                                                options[1]);

        if(  _result == JOptionPane.CLOSED_OPTION) {
            result = false;
            debugMessage ( "close option");
        }            
        else {
            switch( _result) {
            case 0:    //OK
                result = true;
                debugMessage (  "continuesave OK _result==0  =" + _result);
                break;
            case 1:  //CANCEL
                result = false;
                debugMessage(  "continuesave CANCEL _result==1  =" + _result);
                break;
            }        
        }

        return result;
    }


    
    /**
     * Opens a directory-only chooser starting at fullPathName. On approval it returns the chosen
     * path and also stores it in fullPathName, so the next browse starts there; otherwise it
     * returns null.
     */
    public String getDirectoryName( Component parent) {
        
        String selectedDirectoryName = null;
        
        JFileChooser chooser = new JFileChooser(this.fullPathName);

        chooser.setDialogTitle( "Select Directory");
        chooser.setFileSelectionMode( JFileChooser.DIRECTORIES_ONLY);
        int returnOK = chooser.showDialog( parent, SEARCH_DIR_SELECT);
        if ( returnOK == JFileChooser.APPROVE_OPTION) {
            
            selectedDirectoryName = chooser.getSelectedFile().getPath();
            fullPathName = chooser.getSelectedFile().getPath();
            
        }     
        return selectedDirectoryName;
    }
    //SaveFile - end
            
    
    public void setJavaDocDetail( int i) {
        // Values outside 0 to 2 are ignored, so setJavaDocDetail(3) keeps the previous value.
        if( i >= 0 && i <= 2)
            this.javaDocDetail = i;
    }

    public void setJavaDocStyle( int i) {
        if( i >= 0 && i <= 2)
            this.JavaDocStyle = i;
    }

    //MUST SHOW TO GET VALUES
    public boolean showDialog() {
        // Reset first so an earlier OK cannot carry over. show blocks because the dialog is modal;
        // Cancel, or closing the window, leaves the flag false.
        okFlag =  false;
        show();        
        if( okFlag) {}
        return  okFlag;
    }

    public void debugMessage ( String text) {
    } 
}
