/*
 * Shows a non-modal dialog with source generated for a form in three tabs: JAVAGUI, GENERIC and
 * WEBGUI. The constructor fetches the form named first in formNames through the meta API client
 * and builds an OWFormBuilder for it. It then fills each editor from that builder using the
 * current javaDoc detail and style, so form and builder must exist before the panels are filled.
 * Refresh reads the comment-setting panel, fetches the form again, regenerates all three texts and
 * tries to keep each editor near its old line. Close sets okFlag and disposes the dialog.
 */
package com.obviro.apps.sce.guibuilder.frames;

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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class OWViewSourceDialog extends JDialog
        implements ActionListener, IOWTextEditorBeanListener
{

    private static final String UPPER_JAVAGUI = "JAVAGUI";
    private static final String UPPER_GENERIC = "GENERIC";
    private static final String UPPER_WEBGUI = "WEBGUI";
    private static final String JAVAGUI = "JAVAGUI";
    private static final String GENERIC = "GENERIC";
    private static final String WEBGUI = "WEBGUI";
    private static final int JAVAGUI_ID = 100;
    private static final int GENERIC_ID = 200;
    private static final int WEBGUI_ID = 300;
    /**
     * Order in which tabs are added; constructTabbedPanel and rememberCaretPosition both index it,
     * so tab index i corresponds to ORDER_IN_PANE[i].
     */
    private static final int ORDER_IN_PANE[] = {
            JAVAGUI_ID, GENERIC_ID, WEBGUI_ID
    };
    private static final String JAVA_EXT = ".java";
    private static final String CANCEL = "Cancel";
    private static final String CLOSE = "Close";
    private static final String REFRESH = "Refresh";
    private static final String HELP = "Help";
    private static final String DIALOG_TITLE = "Source Code Viewer";
    private static final int DIALOG_WIDTH = 500;
    private static final int DIALOG_HEIGHT = 600;
    /**
     * Set true only by the Close button; showDialog clears it, shows the dialog and returns
     * whatever it holds at that moment.
     */
    private boolean okFlag;
    private JButton helpButton;
    private JButton refreshButton;
    private JButton closeButton;
    private JTabbedPane mainTabbedPane;
    private OWEditorBean textAreaJava;
    private OWEditorBean textAreaGENERIC;
    private OWEditorBean textAreaWeb;
    private String arrayOfName[];
    /**
     * javaDoc detail and style, each kept in 0..2 by its setter and passed to every builder call.
     */
    private int javaDocDetail;
    private int javaDocStyle;
    private OWFormBuilder formbuilder;
    private OWForm owform;
    private OWCommentSetting commentSetting;
    private Frame parentFrame;

    public OWViewSourceDialog(Frame frame, String formNames[])
    {
        // The title uses formNames[0], so an empty array throws here; false makes the dialog
        // non-modal.
        super(frame, (new StringBuilder()).append("Source Code Viewer").append(" : ").append(formNames[0]).toString(), false);
        // 1 is SwingConstants.TOP, so tabs sit above the content.
        mainTabbedPane = new JTabbedPane(1);
        textAreaJava = OWEditorBeanFactory.createEditorBean(true, true, true, false);
        textAreaGENERIC = OWEditorBeanFactory.createEditorBean(true, true, true, false);
        textAreaWeb = OWEditorBeanFactory.createEditorBean(true, true, true, false);
        arrayOfName = null;
        javaDocDetail = 0;
        javaDocStyle = 0;
        owform = null;
        commentSetting = null;
        parentFrame = null;
        // Cursor 3 is WAIT_CURSOR, shown on the owner frame while the form is fetched and three
        // sources are generated; it is reset to DEFAULT_CURSOR (0) near the end.
        frame.setCursor(new Cursor(3));
        parentFrame = frame;
        arrayOfName = formNames;
        // getFormObject yields null on any failure or on a non-OWForm result, and the builder
        // below then receives that null.
        owform = getFormObject(arrayOfName[0]);
        try
        {
            formbuilder = new OWFormBuilder(owform);
        }
        catch(Exception exception)
        {
            // A builder failure is rethrown as a runtime exception, ending construction.
            OWExceptionUtil.throwRuntimeException(exception);
        }
        // Detail and style are fixed at 1 before the panels are generated, so the first texts use
        // those values and the comment panel built below starts from them.
        setJavaDocDetail(1);
        setJavaDocStyle(1);
        getContentPane().setLayout(new StackLayout(1));
        JPanel genericPanel = new JPanel();
        JPanel javaPanel = new JPanel();
        JPanel webPanel = new JPanel();
        // Java and web generation are not wrapped in their own try, so a builder exception there
        // ends the constructor; GENERIC catches and prints its own failure, leaving its panel
        // empty.
        setTextJAVAPanel(javaPanel);
        setTextGENERICPanel(genericPanel);
        setTextWebPanel(webPanel);
        try
        {
            JTabbedPane tabbedPane = constructTabbedPanel(javaPanel, genericPanel, webPanel);
            getContentPane().add("Left Fill", tabbedPane);
        }
        catch(Exception exception1)
        {
            System.out.println(exception1.getMessage());
        }
        // Built after the setters so its initial values match the text just generated; Refresh
        // reads the values back from it.
        commentSetting = new OWCommentSetting(javaDocDetail, javaDocStyle);
        JPanel commentPanel = commentSetting.buildCommentSettingPanel();
        getContentPane().add("Left Fill Height=42", commentPanel);
        helpButton = new OWHelpButton("FormSourceView");
        refreshButton = new JButton("Refresh");
        refreshButton.addActionListener(this);
        closeButton = new JButton("Close");
        closeButton.addActionListener(this);
        getContentPane().add("Left Fill Height=42", getButtonPanel());
        textAreaJava.addTextEditorBeanListener(this);
        textAreaGENERIC.addTextEditorBeanListener(this);
        textAreaWeb.addTextEditorBeanListener(this);
        Dimension screenSize = frame.getToolkit().getScreenSize();
        frame.setCursor(new Cursor(0));
        // Half the screen width and the screen height less 60 px, e.g. a 1920x1080 screen gives
        // 960x1020.
        setSize((int)(screenSize.getWidth() / 2D), (int)screenSize.getHeight() - 60);
    }

    private JPanel getButtonPanel()
    {
        JPanel jpanel = new JPanel();
        OWGridLayout owgridlayout = new OWGridLayout();
        // One row and three columns holding Help, Refresh and Close in columns 1 to 3, as the
        // constraints below assign them.
        owgridlayout.addRow(42D, true);
        owgridlayout.addColumn(83D, true);
        owgridlayout.addColumn(96D, false);
        owgridlayout.addColumn(85D, false);
        jpanel.setLayout(owgridlayout);
        OWGridConstraints closeConstraints = new OWGridConstraints();
        OWGridConstraints helpConstraints = new OWGridConstraints();
        helpConstraints.row = 1;
        helpConstraints.column = 1;
        helpConstraints.rowspan = 1;
        helpConstraints.colspan = 1;
        helpConstraints.fill = 1;
        helpConstraints.anchor = 106;
        helpConstraints.insets.top = 0;
        helpConstraints.insets.left = 2;
        helpConstraints.insets.bottom = 0;
        helpConstraints.insets.right = 2;
        helpConstraints.preferredHeight = 27;
        helpConstraints.preferredWidth = 80;
        OWGridConstraints refreshConstraints = new OWGridConstraints();
        refreshConstraints.row = 1;
        refreshConstraints.column = 2;
        refreshConstraints.rowspan = 1;
        refreshConstraints.colspan = 1;
        refreshConstraints.fill = 1;
        refreshConstraints.anchor = 102;
        refreshConstraints.insets.top = 0;
        refreshConstraints.insets.left = 6;
        refreshConstraints.insets.bottom = 0;
        refreshConstraints.insets.right = 6;
        refreshConstraints.preferredHeight = 27;
        refreshConstraints.preferredWidth = 80;
        closeConstraints.row = 1;
        closeConstraints.column = 3;
        closeConstraints.rowspan = 1;
        closeConstraints.colspan = 1;
        closeConstraints.fill = 1;
        closeConstraints.anchor = 102;
        closeConstraints.insets.top = 0;
        closeConstraints.insets.left = 2;
        closeConstraints.insets.bottom = 0;
        closeConstraints.insets.right = 2;
        closeConstraints.preferredHeight = 27;
        closeConstraints.preferredWidth = 80;
        jpanel.add(helpButton, helpConstraints);
        jpanel.add(refreshButton, refreshConstraints);
        jpanel.add(closeButton, closeConstraints);
        closeButton.setOpaque(true);
        refreshButton.setOpaque(true);
        helpButton.setOpaque(true);
        jpanel.setPreferredSize(new Dimension(300, 40));
        jpanel.setMinimumSize(new Dimension(300, 40));
        return jpanel;
    }

    public boolean showDialog()
    {
        okFlag = false;
        show();
        if(okFlag);
        return okFlag;
    }

    public void setJavaDocDetail(int detail)
    {
        // Values outside 0..2 are ignored and the previous value is kept, e.g. setJavaDocDetail(5)
        // leaves detail at 1.
        if(detail >= 0 && detail <= 2)
            javaDocDetail = detail;
    }

    public void setJavaDocStyle(int style)
    {
        if(style >= 0 && style <= 2)
            javaDocStyle = style;
    }

    /**
     * Copies grid position and span into the shared constraints object, registers them with the
     * layout for this component, then adds the component to the content pane.
     */
    private void addComponent(Component component, GridBagLayout gridbaglayout, GridBagConstraints gridbagconstraints, int gridx, int gridy, int gridwidth, int gridheight)
    {
        gridbagconstraints.gridx = gridx;
        gridbagconstraints.gridy = gridy;
        gridbagconstraints.gridwidth = gridwidth;
        gridbagconstraints.gridheight = gridheight;
        gridbaglayout.setConstraints(component, gridbagconstraints);
        getContentPane().add(component);
        return;
    }

    private JButton addButtonToContainer(Container container, String label)
    {
        JButton button = new JButton(label);
        button.addActionListener(this);
        container.add(button);
        return button;
    }

    /**
     * Any exception is printed and swallowed, and a result that is not an OWForm is dropped, so
     * callers get null in both cases.
     */
    private OWForm getFormObject(String formName)
    {
        OWForm form = null;
        try
        {
            Object result = (OWFCMetaUtility.getInstance().getMetaAPIClient(this)).getOWForm(formName);
            if(result instanceof OWForm)
                form = (OWForm)result;
        }
        catch(Exception exception)
        {
            System.out.println("fail in OWViewSourceDialog  getFormObject()");
        }
        return form;
    }

    private void setTextArea(OWEditorBean oweditorbean, String text)
    {
        oweditorbean.showEditMenu(true);
        oweditorbean.enableEditorPane(true);
        if(text != null)
        {
            oweditorbean.setText(text);
            oweditorbean.setCaretPosition(1, 0);
        } else
        {
            oweditorbean.setText("Warning! String is null in OWSourceViewTest/setTextArea");
        }
    }

    private void setTextGENERICPanel(JPanel jpanel)
    {
        try
        {
            // GENERIC is the only generation wrapped in its own try, here and in
            // performRefreshButton.
            String genericSource = formbuilder.getGenericString(false, javaDocDetail, javaDocStyle, true, "");
            // The save name is form type plus tab label plus .java, e.g. type Customer gives
            // CustomerGENERIC.java.
            textAreaGENERIC.setSaveFileName((new StringBuilder()).append(owform.getType()).append("GENERIC").append(".java").toString());
            setTextArea(textAreaGENERIC, genericSource);
            jpanel.setLayout(new BorderLayout());
            jpanel.add(textAreaGENERIC);
        }
        catch(Exception exception)
        {
            System.out.println("Failed to generate source to view");
            exception.printStackTrace();
        }
    }

    private void setTextJAVAPanel(JPanel jpanel)
    {
        String javaSource = formbuilder.getJavaGUIString(false, javaDocDetail, javaDocStyle, true, "");
        textAreaJava.setSaveFileName((new StringBuilder()).append(owform.getType()).append("JAVAGUI").append(".java").toString());
        setTextArea(textAreaJava, javaSource);
        jpanel.setLayout(new BorderLayout());
        jpanel.add(textAreaJava);
    }

    private void setTextWebPanel(JPanel jpanel)
    {
        String webSource = formbuilder.getHTMLGUIString(false, javaDocDetail, javaDocStyle, true, "");
        textAreaWeb.setSaveFileName((new StringBuilder()).append(owform.getType()).append("WEBGUI").append(".java").toString());
        setTextArea(textAreaWeb, webSource);
        jpanel.setLayout(new BorderLayout());
        jpanel.add(textAreaWeb);
    }

    private JTabbedPane constructTabbedPanel(JPanel javaPanel, JPanel genericPanel, JPanel webPanel)
            throws Exception
    {
        // Adds tabs in ORDER_IN_PANE order; an id matching none of the three is skipped.
        for(int i = 0; i < ORDER_IN_PANE.length; i++)
            if(ORDER_IN_PANE[i] == JAVAGUI_ID)
                mainTabbedPane.addTab("JAVAGUI", javaPanel);
            else
            if(ORDER_IN_PANE[i] == GENERIC_ID)
                mainTabbedPane.addTab("GENERIC", genericPanel);
            else
            if(ORDER_IN_PANE[i] == WEBGUI_ID)
                mainTabbedPane.addTab("WEBGUI", webPanel);

        mainTabbedPane.addChangeListener(new OWTabChangeAdapter());
        // Selects the first tab, which is JAVAGUI in the current order.
        mainTabbedPane.setSelectedIndex(0);
        return mainTabbedPane;
    }

    private void logicTabChange()
    {
    }

    /**
     * Dispatches on the source: Close sets okFlag, repaints the owner and disposes; Help opens the
     * help display; Refresh regenerates all tabs under a wait cursor.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        Object source = actionevent.getSource();
        if(source == closeButton)
        {
            okFlag = true;
            if(parentFrame != null)
                parentFrame.repaint();
            setVisible(false);
            dispose();
        } else
        if(source == helpButton)
            OWHelpUtility.DisplayHelp();
        else
        if(source == refreshButton)
        {
            setCursor(new Cursor(3));
            performRefreshButton();
            setCursor(new Cursor(0));
        }
    }

    /**
     * Style and detail come from the comment panel through the setters, so out-of-range values
     * keep the old ones. The form is fetched again so that changes made since the last build
     * appear in the new text.
     */
    private void performRefreshButton()
    {
        Object obj = null;
        setJavaDocStyle(commentSetting.getJavaDocStyle());
        setJavaDocDetail(commentSetting.getJavaDocDetail());
        owform = null;
        owform = getFormObject(arrayOfName[0]);
        try
        {
            formbuilder = new OWFormBuilder(owform);
        }
        catch(Exception exception)
        {
            OWExceptionUtil.throwRuntimeException(exception);
        }
        int javaLine = textAreaJava.getLineNumber();
        int javaCaret = textAreaJava.getCaretPosition();
        String javaSource = formbuilder.getJavaGUIString(false, javaDocDetail, javaDocStyle, true, "");
        setTextArea(textAreaJava, javaSource);
        rememberCaretPosition(javaSource, javaCaret, javaLine, textAreaJava, JAVAGUI_ID);
        int genericLine = textAreaGENERIC.getLineNumber();
        int genericCaret = textAreaGENERIC.getCaretPosition();
        try
        {
            String genericSource = formbuilder.getGenericString(false, javaDocDetail, javaDocStyle, true, "");
            setTextArea(textAreaGENERIC, genericSource);
            rememberCaretPosition(genericSource, genericCaret, genericLine, textAreaGENERIC, GENERIC_ID);
        }
        catch(Exception exception1)
        {
            System.out.println("Error refreshing generic");
            exception1.printStackTrace();
        }
        int webLine = textAreaWeb.getLineNumber();
        int webCaret = textAreaWeb.getCaretPosition();
        String webSource = formbuilder.getHTMLGUIString(false, javaDocDetail, javaDocStyle, true, "");
        setTextArea(textAreaWeb, webSource);
        rememberCaretPosition(webSource, webCaret, webLine, textAreaWeb, WEBGUI_ID);
    }

    /**
     * If the old caret offset is past the end of the new text, the caret goes to length minus one,
     * e.g. 100 characters with an old caret of 150 gives 99. Otherwise it returns to the old line
     * at column 0. Positioning errors, including null text, are ignored. Focus moves into the
     * editor only when its tab is the selected one, matched through ORDER_IN_PANE.
     */
    private void rememberCaretPosition(String text, int caretPosition, int lineNumber, OWEditorBean oweditorbean, int paneId)
    {
        try
        {
            if(text.length() < caretPosition)
                oweditorbean.setCaretPosition(text.length() - 1);
            else
                oweditorbean.setCaretPosition(lineNumber, 0);
        }
        catch(Exception exception) { }
        int selectedIndex = mainTabbedPane.getSelectedIndex();
        if(ORDER_IN_PANE[selectedIndex] == paneId)
            oweditorbean.requestFocus();
    }

    /**
     * A find result, found or not, returns focus to the dialog.
     */
    public void editorBeanFindFound(OWTextEditorBeanEvent owtexteditorbeanevent)
    {
        requestFocus();
    }

    public void editorBeanFindNotFound(OWTextEditorBeanEvent owtexteditorbeanevent)
    {
        requestFocus();
    }

    /**
     * Runs once when the class is first initialized, so design mode is set before any dialog
     * fetches a form through OWFCMetaUtility.
     */
    static 
    {
        OWFCMetaUtility.setDesignMode(true);
    }

    /**
     * Forwards every tab selection change to logicTabChange.
     */
    class OWTabChangeAdapter
            implements ChangeListener
    {

        public void stateChanged(ChangeEvent changeevent)
        {
            logicTabChange();
        }
    }

}
