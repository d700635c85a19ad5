/*
 * Shows, in a non-modal dialog, the source generated for one form in three editor tabs labelled
 * JAVAGUI, GENERIC and WEBGUI. The form is looked up by the first entry of arrayOfName through the
 * OWFCMetaUtility meta API client, and an OWFormBuilder makes each tab's text from the current
 * JavaDoc detail and style values. The constructor must create the builder before it fills the tab
 * panels, and it stacks the tabs, the comment settings panel and the buttons in that order.
 * Refresh reads the choices from the OWCommentSetting panel, looks the form up again, rebuilds all
 * three texts and puts each caret back near its old line. Close hides and disposes the dialog.
 */
package com.obviro.apps.occ.forms;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtility;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.common.widget.texteditor.IOWTextEditorBeanListener;
import com.obviro.common.widget.texteditor.OWEditorBean;
import com.obviro.common.widget.texteditor.OWEditorBeanFactory;
import com.obviro.common.widget.texteditor.OWTextEditorBeanEvent;
import com.obviro.core.beangeneration.OWFormBuilder;
import com.obviro.core.metamodel.base.OWForm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OWViewSourceDialog extends JDialog
	implements ActionListener,
			   IOWTextEditorBeanListener {
    //////////////////////////////////////////////////////////////////////
    // Constants
    //////////////////////////////////////////////////////////////////////
    
    private static final String UPPER_JAVAGUI =       "JAVAGUI";
    private static final String UPPER_GENERIC =       "GENERIC";
    private static final String UPPER_WEBGUI = "WEBGUI";
    
    private static final String JAVAGUI =       "JAVAGUI";
    private static final String GENERIC =       "GENERIC";
    private static final String WEBGUI = "WEBGUI";
    
    private static final int JAVAGUI_ID = 100;
    private static final int GENERIC_ID = 200;
    private static final int WEBGUI_ID = 300;    
    /**
     * Tab order: position i here is tab index i, which constructTabbedPanel builds and
     * rememberCaretPosition relies on when it maps the selected tab back to an id.
     */
    private static final int[] ORDER_IN_PANE = {JAVAGUI_ID, GENERIC_ID, WEBGUI_ID};
    
    private static final String JAVA_EXT = ".java";
    
    private static final String CANCEL               = "Cancel";
    private static final String CLOSE               = "Close";
    private static final String REFRESH               = "Refresh";
    private static final String HELP                 = "Help";
    
    private static final String DIALOG_TITLE = "Source Code Viewer";
    private static final int DIALOG_WIDTH = 500;
    private static final int DIALOG_HEIGHT = 600;
    //////////////////////////////////////////////////////////////////////
    // Data Members
    //////////////////////////////////////////////////////////////////////
    private boolean okFlag;
    private JButton helpButton;
    private JButton refreshButton;
    private JButton closeButton;
    /**
     * constructTabbedPanel fills and returns this same instance, and rememberCaretPosition reads
     * its selected index.
     */
    private JTabbedPane mainTabbedPane = new JTabbedPane(JTabbedPane.TOP);
    private OWEditorBean textAreaJava  = OWEditorBeanFactory.createEditorBean(true, true, true, false);
    private OWEditorBean textAreaGENERIC  = OWEditorBeanFactory.createEditorBean(true, true, true, false);
    private OWEditorBean textAreaWeb  = OWEditorBeanFactory.createEditorBean(true, true, true, false);

    /**
     * Only element 0, the form name, is read: in the title, at construction and on each refresh.
     */
    private String[] arrayOfName = null;
    
    /**
     * Both values stay within 0 to 2 because the setters ignore anything else. They are read by
     * every getJavaGUIString, getGenericString and getHTMLGUIString call.
     */
    private int     javaDocDetail = 0;
    private int     javaDocStyle = 0;

    private OWFormBuilder formbuilder;
    private OWForm owform = null;
    private OWCommentSetting commentSetting = null;
    // parent frame, used to set and restore its cursor
    private Frame parentFrame = null;
   
    static {
	// Runs once, when the class is loaded, so design mode is on before the first dialog looks up a
	// form.
	OWFCMetaUtility.setDesignMode(true);
    }

    public OWViewSourceDialog(Frame parentFrame, String[] arrayOfName) {
	// A null or empty arrayOfName fails here, before any cursor or builder work.
	super(parentFrame, DIALOG_TITLE + " : " + arrayOfName[0],false);
	// The wait cursor covers form lookup and source generation and is reset near the end of the
	// constructor.
	parentFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        
	this.parentFrame = parentFrame;
	
	this.arrayOfName = arrayOfName;
	this.owform = getFormObject(arrayOfName[0]);
	
	try{
	    formbuilder = new OWFormBuilder(owform);
	}
	catch(Exception ex){
	    OWExceptionUtil.throwRuntimeException(ex);
	}
	
	// Set before the panels below generate text and before OWCommentSetting is built from these
	// fields, so both start at 1.
	setJavaDocDetail(1);
	setJavaDocStyle(1);
	
	getContentPane().setLayout(new StackLayout(1));

	// added for tab panel
	JPanel textJAVAPanel    = new JPanel();
	JPanel textGENERICPanel = new JPanel();       
	JPanel textWebPanel = new JPanel();
	// Text is generated here, before the tabs exist. A failure in the JAVAGUI or WEBGUI generator
	// leaves the constructor, while a GENERIC failure is only printed inside its setter.
	setTextJAVAPanel(textJAVAPanel);
	setTextGENERICPanel(textGENERICPanel);
	setTextWebPanel(textWebPanel);	    
	
	try{
	    // The returned pane is the mainTabbedPane field itself, so the dialog and
	    // rememberCaretPosition share it.
	    JTabbedPane mainTabbedPane = constructTabbedPanel( textJAVAPanel, textGENERICPanel, textWebPanel );
	    getContentPane().add("Left Fill", mainTabbedPane);
	}
	catch(Exception ex)
	    {
		System.out.println(ex.getMessage());
	    }
	    
	commentSetting = new OWCommentSetting(this.javaDocDetail,
							     this.javaDocStyle);
	JPanel pan = commentSetting.buildCommentSettingPanel();
       	getContentPane().add("Left Fill Height=42", pan);

	// The buttons must exist before getButtonPanel at the next add places them.
	helpButton    = new OWHelpButton("FormSourceView");
	refreshButton = new JButton(REFRESH);
	refreshButton.addActionListener(this);
	closeButton   = new JButton(CLOSE);
	closeButton.addActionListener(this);
	   
       	getContentPane().add("Left Fill Height=42", getButtonPanel());
	
	textAreaJava.addTextEditorBeanListener(this);
	textAreaGENERIC.addTextEditorBeanListener(this);	
	textAreaWeb.addTextEditorBeanListener(this);	

        Toolkit toolkit = parentFrame.getToolkit();
        Dimension screenSize = toolkit.getScreenSize();

	parentFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // Uses half the screen width and the full height less 60 pixels: a 1920x1080 screen gives
        // 960x1020.
        setSize((int) (screenSize.getWidth()/2.0), (int) screenSize.getHeight()-60);
    }

    // to add help button
    private JPanel getButtonPanel() {
	// One 42-pixel row with three columns: helpButton goes to column 1 through _constraints_newb,
	// refreshButton to column 2 through _constraints_helpb, and closeButton to column 3.
	JPanel buttonPanel = new JPanel();
	OWGridLayout _gridlayout = new OWGridLayout();
	_gridlayout.addRow(42.0, true);
	_gridlayout.addColumn(83.0, true);
	_gridlayout.addColumn(96.0, false);	
	_gridlayout.addColumn(85.0, false);

	buttonPanel.setLayout(_gridlayout);
	OWGridConstraints _constraints_helpb = new OWGridConstraints();
	OWGridConstraints _constraints_newb = new OWGridConstraints();
	OWGridConstraints _constraints_closeb = new OWGridConstraints();
			
	_constraints_newb.row = 1;
	_constraints_newb.column = 1;
	_constraints_newb.rowspan = 1;
	_constraints_newb.colspan = 1;
	_constraints_newb.fill = 1;
	_constraints_newb.anchor = 106;
	_constraints_newb.insets.top = 0;
	_constraints_newb.insets.left = 2;
	_constraints_newb.insets.bottom = 0;
	_constraints_newb.insets.right = 2;
	_constraints_newb.preferredHeight = 27;
	_constraints_newb.preferredWidth = 80;

	_constraints_helpb.row = 1;
	_constraints_helpb.column = 2;
	_constraints_helpb.rowspan = 1;
	_constraints_helpb.colspan = 1;
	_constraints_helpb.fill = 1;
	_constraints_helpb.anchor = 102;
	_constraints_helpb.insets.top = 0;
	_constraints_helpb.insets.left = 6;
	_constraints_helpb.insets.bottom = 0;
	_constraints_helpb.insets.right = 6;
	_constraints_helpb.preferredHeight = 27;
	_constraints_helpb.preferredWidth = 80;
						
	_constraints_closeb.row = 1;
	_constraints_closeb.column = 3;
	_constraints_closeb.rowspan = 1;
	_constraints_closeb.colspan = 1;
	_constraints_closeb.fill = 1;
	_constraints_closeb.anchor = 102;
	_constraints_closeb.insets.top = 0;
	_constraints_closeb.insets.left = 2;
	_constraints_closeb.insets.bottom = 0;
	_constraints_closeb.insets.right = 2;
	_constraints_closeb.preferredHeight = 27;
	_constraints_closeb.preferredWidth = 80;

	buttonPanel.add(helpButton,_constraints_newb);
	buttonPanel.add(refreshButton,_constraints_helpb);
	buttonPanel.add(closeButton,_constraints_closeb);

	closeButton.setOpaque(true);
	refreshButton.setOpaque(true);
	helpButton.setOpaque(true);


	buttonPanel.setPreferredSize(new Dimension(300,40));
	buttonPanel.setMinimumSize(new Dimension(300,40));
    	
	return buttonPanel;
    }    

    // public methods
    public boolean showDialog() {
	// okFlag becomes true only when Close is pressed in actionPerformed. The dialog is built
	// non-modal, so show() does not wait for that.
	okFlag = false;
	this.show();
 
	if(okFlag) {
	}
	return okFlag;
    }

    public void setJavaDocDetail(int style)
	{
	    // Values outside 0 to 2 are ignored and the previous value kept: setJavaDocDetail(3)
	    // changes nothing.
	    if ((style >= 0) && (style <= 2))
		    this.javaDocDetail = style;
	}

    public void setJavaDocStyle(int style)
	{
	    if ((style >= 0) && (style <= 2))
		    this.javaDocStyle = style;
	}


    private void addComponent ( Component          component,
				GridBagLayout       layout,
				GridBagConstraints  constraints,
				int                 gridx,
				int                 gridy,
				int                 gridwidth,
				int                 gridheight       ) {
	// Writes position and span into the caller's constraints object, so a shared object keeps the
	// last values set here.
	constraints.gridx      = gridx;
	constraints.gridy      = gridy;
	constraints.gridwidth  = gridwidth;
	constraints.gridheight = gridheight;
	layout.setConstraints(component,constraints);
	this.getContentPane().add(component);
    }
    
    // private methods
    private JButton addButtonToContainer (Container container , String label)
	{
	    // Each button made here reports to this dialog's actionPerformed.
	    JButton b = new JButton(label);
	    b.addActionListener(this);
	    container.add(b);
	    return b;
	}
    
    private OWForm getFormObject(String formname)
	{
	    OWForm owform= null;
	    
	    try{
		
		// Any result that is not an OWForm, including null, and any exception from the lookup all
		// give null.
		Object foundobject = OWFCMetaUtility.getInstance().getMetaAPIClient(this).getOWForm(formname);
		if (foundobject instanceof OWForm)
		    {
			owform = (OWForm)foundobject;
		    }
		
	    }
	    catch(Exception ex)
		{
		    System.out.println("fail in OWViewSourceDialog  getFormObject()");
		}
	    
	    return( owform);
	}
    
    private void setTextArea(OWEditorBean textArea, String text)
    {
	    // Also used on refresh, so an editor is always left with its edit menu and pane enabled.
	    textArea.showEditMenu(true);
	    textArea.enableEditorPane(true);

	    // Null text is replaced by a warning message. Only real text moves the caret to (1, 0),
	    // the same two-argument form that rememberCaretPosition uses with a line number.
	    if (text != null) {
		    textArea.setText(text);
		    // -----set cursor
		    textArea.setCaretPosition(1,0);
	    }
	    else {
		    textArea.setText("Warning! String is null in OWSourceViewTest/setTextArea");
	    }	     
    }

    private void setTextGENERICPanel(JPanel textPanel)
    {
	try
	    {
		String text = formbuilder.getGenericString(false,javaDocDetail, javaDocStyle, true,"");
		// The save name is the form type plus the tab label plus ".java": a form of type
		// "Customer" gives "CustomerGENERIC.java".
		String name_htmlstring = this.owform.getType()+GENERIC+JAVA_EXT;
		textAreaGENERIC.setSaveFileName(name_htmlstring);	    
		setTextArea(textAreaGENERIC,text);
		
		textPanel.setLayout(new BorderLayout());
		textPanel.add(textAreaGENERIC);
		
	    }
	catch (Exception ex)
	    {
		System.out.println("Failed to generate source to view");
		ex.printStackTrace();
	    }
    }

    private void setTextJAVAPanel(JPanel textPanel)
    {
	// Unlike the GENERIC panel, generation here is not wrapped in try, so an exception leaves the
	// calling constructor.
	String text = formbuilder.getJavaGUIString(false,javaDocDetail,javaDocStyle, true,""); 
	// ---set the default name for file
	String name_String = this.owform.getType()+JAVAGUI+JAVA_EXT;
	textAreaJava.setSaveFileName(name_String);	    

	setTextArea(textAreaJava,text);
	textPanel.setLayout(new BorderLayout());
	textPanel.add(textAreaJava);
    }

    private void setTextWebPanel(JPanel textPanel)
    {	
	String text = formbuilder.getHTMLGUIString(false,javaDocDetail,javaDocStyle, true,"");
	// ---set the default name for file
	String name_htmlstring = this.owform.getType()+WEBGUI+JAVA_EXT;
	textAreaWeb.setSaveFileName(name_htmlstring);	    
	
	setTextArea(textAreaWeb,text);
	textPanel.setLayout(new BorderLayout());
	textPanel.add(textAreaWeb);	
    }

    private JTabbedPane constructTabbedPanel(JPanel textJAVAPanel, JPanel textGENERICPanel, JPanel textWebPanel) throws Exception {
	// Adds tabs in ORDER_IN_PANE order, so changing that array reorders the tabs without touching
	// this loop.
	for (int i=0; i<ORDER_IN_PANE.length; i++) {
	    if( ORDER_IN_PANE[i] == JAVAGUI_ID) mainTabbedPane.addTab(JAVAGUI, textJAVAPanel);
	    else if( ORDER_IN_PANE[i] == GENERIC_ID) mainTabbedPane.addTab(GENERIC, textGENERICPanel);
	    else if( ORDER_IN_PANE[i] == WEBGUI_ID) mainTabbedPane.addTab(WEBGUI, textWebPanel);
	}
	mainTabbedPane.addChangeListener(new OWTabChangeAdapter());
	// Selects the first tab, JAVAGUI, because JAVAGUI_ID comes first in ORDER_IN_PANE.
	mainTabbedPane.setSelectedIndex(0);
	return mainTabbedPane;
    }

    class OWTabChangeAdapter implements  ChangeListener {
	public void stateChanged( ChangeEvent evt) {
	    logicTabChange();
	}
    }

    private void logicTabChange() {
    }
    
    public void actionPerformed (ActionEvent event)
	{
	    Object object = event.getSource();
	    // Buttons are told apart by identity against the fields, so only the three buttons made in
	    // the constructor are handled.
	    if (object == closeButton) 
		{
		    // Marks the dialog as closed through Close before it is disposed; showDialog reports
		    // this flag.
		    okFlag = true;
		    if (parentFrame != null) parentFrame.repaint();
		    setVisible(false);
		    dispose();
		}
	    else if (object == helpButton)
		{
		    OWHelpUtility.DisplayHelp();
		}
	    else if (object == refreshButton)
		{
		    // show the wait cursor while regenerating
		    setCursor(new Cursor(Cursor.WAIT_CURSOR));
		    // Regeneration runs synchronously on the event thread, between the two cursor changes.
		    performRefreshButton();
		    setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		}
	}
    
    private void performRefreshButton()
	{
	    Object client = null;
	    
	    // Reads the current choices from the comment settings panel first, so all three
	    // regenerated texts use them. Out-of-range values are dropped by the setters.
	    setJavaDocStyle(commentSetting.getJavaDocStyle());
	    setJavaDocDetail(commentSetting.getJavaDocDetail());
	    
	    this.owform = null;
	    // The form is looked up again by name and a new builder is made, so the new text comes
	    // from a fresh lookup and not from the form fetched at construction.
	    this.owform = getFormObject(arrayOfName[0]);
	    try{
	    	formbuilder = new OWFormBuilder(this.owform);
	    }
	    catch(Exception ex){
	    	OWExceptionUtil.throwRuntimeException(ex);
	    }
	    
	    // remember cursor position
	    int line_number_1 = textAreaJava.getLineNumber();
	    int caret_number_1= textAreaJava.getCaretPosition();
	    String text_1 = formbuilder.getJavaGUIString(false,javaDocDetail,javaDocStyle,true,"");
	    setTextArea(textAreaJava,text_1);
	    // reset cursor		
	    rememberCaretPosition( text_1, caret_number_1, line_number_1, textAreaJava, JAVAGUI_ID);
	    
	    // remember cursor position
	    int line_number_2 = textAreaGENERIC.getLineNumber();
	    int caret_number_2= textAreaGENERIC.getCaretPosition();
	    
	    // Only the GENERIC step is guarded, so a failure there is printed while the JAVAGUI and
	    // WEBGUI tabs are still refreshed.
	    try
		{
		    String text_2 = formbuilder.getGenericString(false,javaDocDetail,javaDocStyle,true,"");
		    setTextArea(textAreaGENERIC,text_2);
		    // reset cursor
		    rememberCaretPosition(text_2, caret_number_2, line_number_2, textAreaGENERIC, GENERIC_ID);	    	 
		}
	    catch (Exception ex)
		{
		    System.out.println("Error refreshing generic");
		    ex.printStackTrace();
		}
	    
	    // remember cursor position
	    int line_number_3 = textAreaWeb.getLineNumber();
	    int caret_number_3= textAreaWeb.getCaretPosition();
	    String text_3 = formbuilder.getHTMLGUIString(false,javaDocDetail,javaDocStyle,true,"");
	    setTextArea(textAreaWeb,text_3);
	    rememberCaretPosition( text_3, caret_number_3, line_number_3, textAreaWeb, WEBGUI_ID);	    	 
 	}
    
    private void rememberCaretPosition( String text, int caretPos, int lineNum, OWEditorBean textArea, int panelType)
	{ 
	    // set cursor position
	    try {
		// When the old caret offset lies beyond the new text, the caret goes to the last
		// character: offset 500 in a 320-character text gives 319. Otherwise it returns to column
		// 0 of the saved line. Any exception is ignored, so the caret stays where setTextArea put
		// it.
		if (text.length() < caretPos) textArea.setCaretPosition(text.length()-1);
		else textArea.setCaretPosition(lineNum,0);
	    }
	    catch (Exception ex) {
	    }
	    
	    // The selected index is mapped back to a panel id through ORDER_IN_PANE, so only the
	    // visible tab's editor takes focus.
	    int selectedIndex = mainTabbedPane.getSelectedIndex();
	    if( ORDER_IN_PANE[selectedIndex] == panelType) textArea.requestFocus();
	}
 
    public void editorBeanFindFound(OWTextEditorBeanEvent event) {
	// After a find, whether it found a match or not, focus returns to the dialog.
	this.requestFocus();
    }
    public void editorBeanFindNotFound(OWTextEditorBeanEvent event) {
	this.requestFocus();
    }
}
