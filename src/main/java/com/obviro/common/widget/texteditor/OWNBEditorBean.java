/*
 * Builds a Swing editor panel on a NetBeans editor kit. At construction it picks either a Java or
 * a plain-text editor component, then wires File, Edit, Search and error menus to kit actions
 * looked up by name or to private handlers. Per-document state lives in properties on the pane's
 * current Document. changeDocumentState sets FILE and CREATED whenever a document is installed,
 * docChanged sets MODIFIED on the first edit, and saveFile resets these after writing. checkClose
 * reads MODIFIED to decide whether New, Close, Open and Exit must first offer Save, Save As or
 * Discard. Caret and property events keep the edit and undo items enabled to match the selection
 * and the undo manager.
 */
package com.obviro.common.widget.texteditor;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWStringUtility;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.undo.UndoManager;

import org.netbeans.editor.BaseDocument;
import org.netbeans.editor.BaseKit;
import org.netbeans.editor.Formatter;
import org.netbeans.editor.Utilities;
import org.netbeans.editor.ext.ExtFormatter;
import org.netbeans.editor.ext.ExtKit;

/**
 * Editor bean on a NetBeans editor kit. It listens to its own document only until the first
 * change after it was opened or saved, which is enough to record that the document was modified.
 */
public class OWNBEditorBean extends OWEditorBean implements DocumentListener
{
    /**
     * Used only at trace level in this class, but several trace checks also guard a status or menu
     * update, so changing the log level changes what the user sees.
     */
    private static final org.apache.log4j.Logger log =
        org.apache.log4j.Logger.getLogger(OWNBEditorBean.class);

    /**
     * Document property key holding the target File of the document, used for dialogs, Save and as
     * the Save As starting point.
     */
    private static final String FILE = "file";
    /**
     * Document property key holding a Boolean; while it is true, Save asks before overwriting an
     * existing file.
     */
    private static final String CREATED = "created";
    /**
     * Document property key holding a Boolean that docChanged sets true and a successful saveFile
     * sets false; when it is absent, checkClose lets the document go without asking.
     */
    private static final String MODIFIED = "modified";

    /**
     * Defaults to the Java editor. The five-argument constructor replaces it only with one of the
     * two EditorModes values, so any other mode number keeps this default.
     */
    private int editorMode = EditorModes.OWJAVAEDITOR;

    /**
     * Only the component matching editorMode is created and the other field stays null;
     * scrollToTop picks between them by mode and clearListeners checks textEditor for null.
     */
    private OWNBJavaEditor javaEditor = null;

    private OWNBTextEditor textEditor = null;

    /**
     * Cached kit of editorPane. setJavaSyntaxEnabled replaces the pane's kit and refreshes this
     * field, and isJavaSyntaxEnabled, getAccelerator, reformatJavaDocument and setEnabled all read
     * it.
     */
    private EditorKit editorKit = null;

    /**
     * Action name to Action object, filled once in the constructor from the kit installed at that
     * time and read by getAction.
     */
    private Map actionMap = null;

    /**
     * Replaced by changeDocumentState for every newly installed document and registered as that
     * document's undoable edit listener, so undo history starts empty per document;
     * updateUndoRedoItems reads it.
     */
    private UndoManager um = new UndoManager();

    /**
     * Shared by Open and Save As; Open turns on multi-selection only around its own dialog.
     */
    private JFileChooser fileChooser;

    /**
     * Separator placed after Close in the File menu.
     */
    JSeparator sep1;

    /**
     * Separator placed after Save As in the File menu.
     */
    JSeparator sep2;

    /**
     * 创建新的文本编辑器。
     */
    public OWNBEditorBean() {
        // Java mode with the File menu hidden and the Edit, Search and error menus shown.
        this(EditorModes.OWJAVAEDITOR, false, true, true, true);
    }

    /**
     * 按指定的编辑器模式创建新的文本编辑器。
     * @param mode  编辑器模式, 可为如下值:
     *              <br>EditorModes.OWTEXTEDITOR - 文本编辑器;
     *              <br>EditorModes.OWJAVAEDITOR - Java编辑器.
     */
    public OWNBEditorBean(int mode) {
        // Shows all four menus in the requested mode.
        this(mode, true, true, true, true);
    }

    /**
     * 创建新的编辑器并决定文件、编辑、搜索和错误菜单项是否被显示出来。
     * @param fileMenuVisible    是否显示文件菜单
     * @param editMenuVisible    是否显示编辑菜单
     * @param searchMenuVisible  是否显示搜索菜单
     * @param errorMenuVisible   是否显示错误菜单
     */
    public OWNBEditorBean(boolean fileMenuVisible,
                          boolean editMenuVisible,
                          boolean searchMenuVisible,
                          boolean errorMenuVisible) {
        this(EditorModes.OWJAVAEDITOR, fileMenuVisible, editMenuVisible,
             searchMenuVisible, errorMenuVisible);
    }

    /**
     * 按指定的 编辑器模式 创建新的编辑器并决定文件、编辑、搜索和错误菜单项是否被显示出来。
     * @param editorMode         编辑器模式, 可为如下值:
     *                           <br>EditorModes.OWTEXTEDITOR - 文本编辑器;
     *                           <br>EditorModes.OWJAVAEDITOR - Java编辑器.
     * @param fileMenuVisible    是否显示文件菜单
     * @param editMenuVisible    是否显示编辑菜单
     * @param searchMenuVisible  是否显示搜索菜单
     * @param errorMenuVisible   是否显示错误菜单
     */
    public OWNBEditorBean(int editorMode, boolean fileMenuVisible,
                          boolean editMenuVisible, boolean searchMenuVisible,
                          boolean errorMenuVisible) {
        // An unknown mode keeps the field default, so for example mode 5 gives a Java editor
        // rather than failing.
        if ((editorMode == EditorModes.OWJAVAEDITOR) ||
            (editorMode == EditorModes.OWTEXTEDITOR)) {
            this.editorMode = editorMode;
        }

        // The chosen editor component supplies the pane and fills the centre of the layout; the
        // menu bar goes to the north further down.
        if (this.editorMode == EditorModes.OWJAVAEDITOR) {
            javaEditor = new OWNBJavaEditor();
            editorPane = javaEditor.getEditorPane();
            add(BorderLayout.CENTER, javaEditor);
        } else { // Must be text editor
            textEditor = new OWNBTextEditor();
            editorPane = textEditor.getEditorPane();
            add(BorderLayout.CENTER, textEditor);
        }

        // Caret events reach caretUpdate, which enables Copy, Cut and Delete only while some text
        // is selected.
        editorPane.addCaretListener(this);

        // The file chooser starts in the process working directory, made absolute.
        File curDir = new File(System.getProperty("user.dir"));
        curDir = curDir.getAbsoluteFile();

        fileChooser = new JFileChooser(curDir);

        // Read after the pane exists because the action map below is built from this kit's actions
        // and content type.
        editorKit = editorPane.getEditorKit();

        // Obtain the action map
        actionMap = new HashMap();
        // Fills the map keyed by each action's name; the menu items below, and find, findAgain,
        // goToLineDialog and the replace methods, rely on names such as find-next, replace and
        // goto being registered by this kit.
        BaseKit.addActionsToMap(actionMap, editorKit.getActions(), editorKit.getContentType());
        if (actionMap == null) {
            actionMap = new HashMap();
        }

        if (log.isTraceEnabled()) {
            log.trace("Action Map Keys: " + actionMap.keySet());
            log.trace("Action Map Values: " + actionMap.values());
        }

        // Every Edit item registers this bean as a property listener so propertyChange can refresh
        // undo and redo state or return focus to the pane.
        editMenu = new JMenu("Edit");
        editMenu.setMnemonic('i');
        editMenu.addPropertyChangeListener(this);

        // Undo and redo are given by literal names, while copy, cut, paste, delete and select all
        // use the name constants from BaseKit.
        undoMenuItem = createMenuItem("undo", "Undo", 'U');
        undoMenuItem.addPropertyChangeListener(this);
        editMenu.add(undoMenuItem);

        redoMenuItem = createMenuItem("redo", "Redo", 'R');
        redoMenuItem.addPropertyChangeListener(this);
        editMenu.add(redoMenuItem);

        editMenu.add(new JSeparator());

        copyMenuItem = createMenuItem(BaseKit.copyAction, "Copy", 'C');
        copyMenuItem.addPropertyChangeListener(this);
        editMenu.add(copyMenuItem);

        cutMenuItem = createMenuItem(BaseKit.cutAction, "Cut", 'T');
        cutMenuItem.addPropertyChangeListener(this);
        editMenu.add(cutMenuItem);

        pasteMenuItem = createMenuItem(BaseKit.pasteAction, "Paste", 'P');
        pasteMenuItem.addPropertyChangeListener(this);
        editMenu.add(pasteMenuItem);

        deleteMenuItem = createMenuItem(BaseKit.deleteNextCharAction, "Delete", 'D');
        deleteMenuItem.addPropertyChangeListener(this);
        editMenu.add(deleteMenuItem);

        editMenu.add(new JSeparator());

        selectAllMenuItem = createMenuItem(BaseKit.selectAllAction, "Select All", 'A');
        selectAllMenuItem.addPropertyChangeListener(this);
        editMenu.add(selectAllMenuItem);

        editMenu.add(new JSeparator());

        toUpperMenuItem = createMenuItem("to-upper-case", "To Upper Case", 'S');
        toUpperMenuItem.addPropertyChangeListener(this);
        editMenu.add(toUpperMenuItem);

        toLowerMenuItem = createMenuItem("to-lower-case", "To Lower Case", 'L');
        toLowerMenuItem.addPropertyChangeListener(this);
        editMenu.add(toLowerMenuItem);

        JMenuItem mi = new JMenuItem("Font", 'O');
        mi.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK));
        mi.addActionListener(new OWMethodActionAdapter(this, "onFont"));

        // File items call private handlers instead of kit actions; their accelerators are set or
        // cleared later by showFileMenu according to visibility.
        fileMenu = new JMenu("File");
        fileMenu.setMnemonic('F');
        fileMenu.addPropertyChangeListener(this);

        newItem = new JMenuItem();
        openItem = new JMenuItem();
        closeItem = new JMenuItem();
        sep1 = new JSeparator();
        saveItem = new JMenuItem();
        saveAsItem = new JMenuItem();
        sep2 = new JSeparator();
        exitItem = new JMenuItem();

        newItem.setMnemonic('N');
        newItem.setText("New");
        // Each anonymous listener only forwards the event to the matching private handler below.
        newItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                newItemActionPerformed(evt);
            }
        });
        fileMenu.add(newItem);

        openItem.setMnemonic('O');
        openItem.setText("Open File...");
        openItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                openItemActionPerformed(evt);
            }
        });
        fileMenu.add(openItem);

        closeItem.setMnemonic('C');
        closeItem.setText("Close");
        closeItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                closeItemActionPerformed(evt);
            }
        });
        fileMenu.add(closeItem);

        fileMenu.add(sep1);

        saveItem.setMnemonic('S');
        saveItem.setText("Save");
        saveItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveItemActionPerformed(evt);
            }
        });
        fileMenu.add(saveItem);

        saveAsItem.setMnemonic('A');
        saveAsItem.setText("Save As...");
        saveAsItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                saveAsItemActionPerformed(evt);
            }
        });
        fileMenu.add(saveAsItem);

        fileMenu.add(sep2);

        exitItem.setMnemonic('X');
        exitItem.setText("Exit");
        exitItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                exitItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitItem);

        // Search items run the kit actions named find, find-next, find-previous, replace and goto.
        searchMenu = new JMenu("Search");
        searchMenu.setMnemonic('S');
        searchMenu.addPropertyChangeListener(this);

        findMenuItem = createMenuItem("find", "Find", 'F');
        findMenuItem.addPropertyChangeListener(this);
        searchMenu.add(findMenuItem);

        findNextMenuItem = createMenuItem("find-next", "Find Next", 'N');
        findNextMenuItem.addPropertyChangeListener(this);
        searchMenu.add(findNextMenuItem);

        findPreviousMenuItem = createMenuItem("find-previous", "Find Previous", 'P');
        findPreviousMenuItem.addPropertyChangeListener(this);
        searchMenu.add(findPreviousMenuItem);

        replaceMenuItem = createMenuItem("replace", "Replace", 'R');
        replaceMenuItem.addPropertyChangeListener(this);
        searchMenu.add(replaceMenuItem);

        searchMenu.add(new JSeparator());

        gotoMenuItem = createMenuItem("goto", "Go to line...", 'G');
        gotoMenuItem.addPropertyChangeListener(this);
        searchMenu.add(gotoMenuItem);

        // Menus are added to the bar in File, Edit, Search and error order, and the bar sits above
        // the editor.
        menuBar.add(fileMenu);
        menuBar.add(editMenu);
        menuBar.add(searchMenu);
        menuBar.add(errorMenu);

        add(BorderLayout.NORTH, menuBar);

        // Applied only after every menu is built, because showFileMenu also sets or clears
        // accelerators on the File items created above.
        showFileMenu(fileMenuVisible);
        showEditMenu(editMenuVisible);
        showSearchMenu(searchMenuVisible);
        showErrorMenu(errorMenuVisible);

        // Gives the pane a document with FILE, CREATED, the change listener and an undo manager
        // before any user action can read them.
        createNew(); //open an unnamed java / text file

        if (log.isTraceEnabled()) {
            setStatusText("Ready");
        }
    }


    /**
     * 返回源码编辑器面板。
     * @return 该文本编辑器的面板
     */
    public JEditorPane getEditorPane() {
        return editorPane;
    }

    /**
     * 将编辑器中startOffset到endOffset的内容重新格式化<BR>
     * @param startOffset 需要格式化内容的起始位置
     * @param endOffset   需要格式化内容的结束位置
     */
    public void reformatJavaDocument(int startOffset, int endOffset) throws
            BadLocationException, IOException {
        // The formatter is looked up by the current kit class and cast to ExtFormatter, so that
        // kit must have one of that type registered. The document from getDocument must be a
        // BaseDocument for the cast, and braces are forced onto a new line before the range is
        // reformatted.
        ExtFormatter formatter = (ExtFormatter) Formatter.getFormatter(
                this.editorKit.getClass());
        formatter.setSettingValue("java-format-newline-before-brace",
                                  new Boolean(true));
        formatter.reformat((BaseDocument) this.getDocument(), startOffset,
                           endOffset);

    }

    /**
     * 获取并返回编辑器里的文本.
     *
     * @return 获取并返回编辑器里的文本
     */
    public String getText() {
        // Normalises line breaks in two steps: first the sequence CR, space, LF becomes LF, then
        // every remaining CR is dropped. For example "a\r \nb" and "a\r\nb" both come out as
        // "a\nb".
        String text = editorPane.getText();
        text = OWStringUtility.replaceStringWithString("\r \n", "\n", text);
        text = OWStringUtility.replaceStringWithString("\r", "", text);
        return text;
    }

    /**
     * 分配 文本 作为新的内容
     * @param text 将要分配的新文本
     */
    public void setText(String text) {
        // Skipping equal text avoids the remove and insert events that would make docChanged mark
        // the document modified for a no-op assignment.
        if (!editorPane.getText().equals(text)) {
            editorPane.setText(text);
        }
    }

    /**
     * 读取一个对象（通过 Reader）并进行显示
     *
     * @param obj 读取的文件或文本对象
     * @param description 读取时的描述
     * @throws java.io.IOException 有文件错误时抛出异常
     */
    public void read(Reader obj, Object description) throws IOException {
        // JEditorPane.read installs a new document. It keeps the previous document's FILE and is
        // marked as created, so saving asks before overwriting.
        File f = (File) editorPane.getDocument().getProperty(FILE);
        // Order matters because read replaces the document; changeDocumentState must run
        // afterwards so the listener, properties and new undo manager land on the new document
        // rather than the discarded one.
        editorPane.read(obj, description);
        changeDocumentState(f, true);
    }

    /**
     * 将文本粘贴到当前的光标处
     * @param text 要执行粘贴的文本
     */
    public void paste(String text) {
        // Replaces the current selection with the text, or inserts it at the caret when nothing is
        // selected.
        editorPane.replaceSelection(text);
    }

    /**
     * 显示一行状态文本
     * @param  text  状态栏上显示的文本
     */
    public void setStatusText(String text) {
        Utilities.setStatusText(editorPane, text);
    }

    /**
     * 设置插入符当前的位置
     * @param  lineNo   目标的行号
     * @param  column   插入符在当前行的位置，以字符数为单位<br>
     *                  该参数设定总是从1开始计数
     */
    public void setCaretPosition(int lineNo, int column) {
        int pos;
        if ( (lineNo > 0) && (column > 0)) {
            pos = Utilities.getRowStartFromLineOffset( (BaseDocument) this.getDocument(),
                    lineNo - 1);
            if (log.isTraceEnabled())
                log.trace("Row Start Pos: " + pos);

            if (pos == -1)
                setCaretPosition(0);
            else {
                pos += column - 1;
                // pos - column + 1 recovers the row start, so endPos is the end of the same row.
                int endPos = getEndOfRowPosition(pos - column + 1);

                if (log.isTraceEnabled())
                    log.trace("Row End Pos: " + endPos);

                if (pos > endPos)
                    setCaretPosition(pos - column + 1);
                else
                    setCaretPosition(pos);
            }
        } else
            setCaretPosition(0);
    }

    /**
     * 取得所在行的结束之处的偏移
     * @param offset 取得行的偏移量
     * @return 行的结束之处的偏移量
     */
    public int getEndOfRowPosition(int offset) {
        // Returns 0 when the offset is invalid or the lookup throws, since any exception is only
        // logged at trace level.
        int endPos = 0;

        try {
            endPos = Utilities.getRowEnd(editorPane, offset);
        } catch (Exception e) {
        	log.trace("", e);
        }

        return endPos;
    }

    /**
     * 将 caret 定位到当前错误所在处
     */
    public void goToCurrentError() {
        // currentError indexes the parallel errorLineNumber and errorMessage lists. The caret
        // moves to column 1 of that line, the line is selected up to its end, and the matching
        // message goes to the status bar.
        if (errorLineNumber.size() == 0) {
            setStatusText("No errors");
        } else {
            Integer lineNoInt = (Integer) errorLineNumber.elementAt(currentError);
            int lineNo = lineNoInt.intValue();

            if (log.isTraceEnabled())
                log.trace("Error Line no.: " + lineNo);

            setCaretPosition(lineNo, 1);

            setSelectionStart(getCaretPosition());
            setSelectionEnd(getEndOfRowPosition(getCaretPosition()));

            setStatusText((String) errorMessage.elementAt(currentError));
        }
    }

    /**
     * 将 caret 定位到某一行
     * @param line 行号
     */
    public void goToLine(int line) {
        // Selects the target line from its start to its end and gives the pane focus; a line that
        // cannot be found lands the caret at offset 0 and selects the first row.
        setCaretPosition(line, 1);
        setSelectionStart(getCaretPosition());
        setSelectionEnd(getEndOfRowPosition(getCaretPosition()));
        requestFocus();
    }

    /**
     * 将 caret 定位到当前警告所在处
     */
    public void goToCurrentWarning() {
        // Same steps as goToCurrentError, using the parallel warning lists indexed by
        // currentWarning.
        if (warningLineNumber.size() == 0) {
            setStatusText("No warnings");
        } else {
            Integer lineNoInt = (Integer) warningLineNumber.elementAt(currentWarning);
            int lineNo = lineNoInt.intValue();

            if (log.isTraceEnabled())
                log.trace("Warning Line no.: " + lineNo);

            setCaretPosition(lineNo, 1);
            setSelectionStart(getCaretPosition());
            setSelectionEnd(getEndOfRowPosition(getCaretPosition()));

            setStatusText((String) warningMessage.elementAt(currentWarning));
        }
    }

    /**
     * 更新 Undo-Redo 的状态
     */
    public void updateUndoRedoItems() {
        // Reads whichever undo manager changeDocumentState installed last, so the items reflect
        // only the current document.
        undoMenuItem.setEnabled(um.canUndo());
        redoMenuItem.setEnabled(um.canRedo());
    }

    /**
     * 更新 Edit 菜单项的状态
     *
     * @param state 状态
     */
    private void updateEditMenuItemsState(boolean state) {
        // Copy, cut and delete need a selection; paste and select all are left enabled regardless.
        copyMenuItem.setEnabled(state);
        cutMenuItem.setEnabled(state);
        deleteMenuItem.setEnabled(state);
    }

    /**
     * 继续向下搜索指定的文本
     * @return 搜索后所在行的 lineNumber
     */
    public int findAgain() {
        // Runs the kit's find-next action on the pane with a synthetic event, then returns
        // getLineNumber, which is read after the search has moved the caret.
        Action action = getAction("find-next");
        ActionEvent evt = new ActionEvent(editorPane,
                                          ActionEvent.ACTION_PERFORMED,
                                          "Perform find next");
        Utilities.performAction(action, evt, editorPane);

        return getLineNumber();
    }

    /**
     * 弹出替换对话框
     * @return 总是返回 -1
     */
    public int replaceFromTopToBottom() {
        // Runs the same replace action as findAndChange; the result is fixed at -1 whatever the
        // dialog does.
        Action action = getAction("replace");
        ActionEvent evt = new ActionEvent(editorPane,
                                          ActionEvent.ACTION_PERFORMED,
                                          "Show Replace Dialog");
        Utilities.performAction(action, evt, editorPane);

        return -1;
    }

    /**
     * 弹出查找对话框<BR>
     */
    public void find() {
        Action action = getAction("find");
        ActionEvent evt = new ActionEvent(editorPane,
                                          ActionEvent.ACTION_PERFORMED,
                                          "Show Find Dialog");
        Utilities.performAction(action, evt, editorPane);
    }

    /**
     * 弹出查找并替换的对话框<BR>
     */
    public void findAndChange() {
        Action action = getAction("replace");
        ActionEvent evt = new ActionEvent(editorPane,
                                          ActionEvent.ACTION_PERFORMED,
                                          "Show Replace Dialog");
        Utilities.performAction(action, evt, editorPane);
    }

    /**
     * 弹出跳转到指定行的对话框<BR>
     */
    public void goToLineDialog() {
        Action action = getAction("goto");
        ActionEvent evt = new ActionEvent(editorPane,
                                          ActionEvent.ACTION_PERFORMED,
                                          "Show Goto Line Dialog");
        Utilities.performAction(action, evt, editorPane);
    }

    /**
     * 另存当前的文本，弹出〖另存为〗文件对话框<BR>
     */
    public void saveAs() {
        // Overwrites FILE with fileFullPathName before opening the dialog, so the chooser starts
        // from that path instead of the document's current file.
        Document d = editorPane.getDocument();
        d.putProperty(FILE, new File(fileFullPathName));
        saveAs(editorPane);
    }

    /**
     * 确定〖文件〗下拉菜单是否可见<BR>
     * @param visible 显示（true）或不显示（false）〖文件〗下拉菜单
     */
    public void showFileMenu(boolean visible) {
        //Update accelerators
        if (visible) {
            // Accelerators exist only while the File menu is visible, so hidden items do not take
            // Ctrl+N, Ctrl+O, Ctrl+F4, Ctrl+S or Ctrl+Alt+X.
            newItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N,
                    KeyEvent.CTRL_MASK));
            openItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O,
                    KeyEvent.CTRL_MASK));
            closeItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4,
                    KeyEvent.CTRL_MASK));
            saveItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S,
                    KeyEvent.CTRL_MASK));
            exitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X,
                    KeyEvent.ALT_MASK + KeyEvent.CTRL_MASK));
        } else {
            newItem.setAccelerator(null);
            openItem.setAccelerator(null);
            closeItem.setAccelerator(null);
            saveItem.setAccelerator(null);
            exitItem.setAccelerator(null);
        }

        super.showFileMenu(visible);
    }

    /**
     * 根据动作名字取得动作<BR>
     * 动作名字被定义在BaseKit类和ExtKit类<BR>
     * 返回的 Action 被用来在 JEditorPane 上执行操作<BR>
     * @param name 动作名字
     * @return 返回从 actionName 取得的动作
     */
    protected Action getAction(String name) {
        // Returns null for a name the kit did not register.
        if (actionMap != null)
            return (Action) actionMap.get(name);
        else
            return null;
    }

    /**
     * 返回动作的快捷键<BR>
     * @param  action 被搜寻快捷键的动作
     * @return 动作的快捷键，没有时返回 null
     */
    protected KeyStroke getAccelerator(Action action) {
        // Casts the kit to ExtKit, so the current kit must be one. Returns the first keystroke its
        // keymap binds to the action, or null when there is none.
        Keymap keymap = ( (ExtKit) editorKit).getKeymap();
        KeyStroke accelerators[] = keymap.getKeyStrokesForAction(action);
        if (accelerators != null && accelerators.length != 0)
            return accelerators[0];
        else
            return null;
    }

    /**
     * 处理文档内的改变
     * @param ev DocumentEvent
     */
    public void changedUpdate(DocumentEvent ev) {
        // All three document event kinds funnel into docChanged.
        docChanged(ev);
    }

    /**
     * 处理文档内的 insert change
     * @param ev DocumentEvent
     */
    public void insertUpdate(DocumentEvent ev) {
        docChanged(ev);
    }

    /**
     * 处理文档内的 remove change
     * @param ev DocumentEvent
     */
    public void removeUpdate(DocumentEvent ev) {
        docChanged(ev);
    }

    /**
     * 处理文档内的改变
     * @param ev DocumentEvent
     */
    private void docChanged(DocumentEvent ev) {
        // One-shot listener. It sets MODIFIED and then detaches itself, so MODIFIED stays true
        // until saveFile clears it. changeDocumentState and a successful save attach the listener
        // again.
        Document doc = ev.getDocument();

        // The flag is stored on the event's own document, so it follows that document even if the
        // pane later shows another.
        doc.putProperty(MODIFIED, new Boolean(true));
        File f = (File) doc.getProperty(FILE);

        //stop listening if a change occurrs
        doc.removeDocumentListener(this);
    }

    /**
     * 处理 caret 的变动
     */
    public void caretUpdate(CaretEvent ev) {
        // Mark and dot differ only while text is selected; for example mark 5 and dot 9 select
        // four characters and enable the items.
        boolean selected = (ev.getMark() != ev.getDot());
        updateEditMenuItemsState(selected);
    }

    /**
     * 决定什么时候属性发生了变化
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Check the property
        Object source = evt.getSource();

        // Dispatch by source: undo and redo items refresh undo state, error and warning items
        // refresh their groups, and any menu or the goto and find items give focus back to the
        // pane.
        if ((source == undoMenuItem) || (source == redoMenuItem)) {
            updateUndoRedoItems();
        } else if ((source == firstErrorMenuItem) ||
                   (source == nextErrorMenuItem) ||
                   (source == previousErrorMenuItem)) {
            updateErrorItems();
        } else if ((source == firstWarningMenuItem) ||
                   (source == nextWarningMenuItem) ||
                   (source == previousWarningMenuItem)) {
            updateWarningItems();
        } else if (source instanceof JMenu) {
            //if a menu in the menu bar is pressed,
            //we have to request the focus for the text component,
            //otherwise we cannot continue typing in the text component
            requestFocus();
        } else if (source == gotoMenuItem) {
            //if a menu in the menu bar is pressed,
            //we have to request the focus for the text component,
            //otherwise we cannot continue typing in the text component
            requestFocus();
        } else if (source == findMenuItem) {
            //if a menu in the menu bar is pressed,
            //we have to request the focus for the text component,
            //otherwise we cannot continue typing in the text component
            requestFocus();
        } else {
            if( log.isTraceEnabled() ) {
                if (source == readOnlyMenuItem)
                    ( (JMenuItem) source).setEnabled(editorPane.isEditable());
                else if (source == readWriteMenuItem)
                    ( (JMenuItem) source).setEnabled(! (editorPane.isEditable()));
            }
        }
    }

    /**
     * 对象失去焦点时调用
     * @param ev 事件
     */
    public void focusLost(FocusEvent ev) {
        if (log.isTraceEnabled())
            log.trace("focusLost: " + ev);

        if (ev.getSource() == editorPane) {
        }
    }

    /**
     * 事件获得了焦点时调用
     * @param ev 事件
     */
    public void focusGained(FocusEvent ev) {
        if (log.isTraceEnabled())
            log.trace("focusGained: " + ev);

        if (ev.getSource() == editorPane) {
        }
    }

    /**
     * 决定是否允许 Java 语法高亮显示。<BR>
     * 必须是 Java 编辑器才能使用 Java 语法定义，否则这个方法不起作用。<BR>
     * @param enable 允许（true）或不允许（false）Java 语法高亮显示
     */
    public void setJavaSyntaxEnabled(boolean enable) {
        // Works only in Java mode. The text is captured first because installing a kit gives the
        // pane a new document. Enabling while the cached kit is already OWNBJavaKit changes
        // nothing, while disabling always installs a new OWNBPlainKit.
        if (isJavaEditor()) {
            Document doc = editorPane.getDocument();

            String text = getText();

            if (enable == true) {
                if (! (editorKit instanceof OWNBJavaKit))
                    //Set JavaKit
                    editorPane.setEditorKit(new OWNBJavaKit());
            } else {
                //Set PlainKit
                editorPane.setEditorKit(new OWNBPlainKit());
            }
            editorKit = editorPane.getEditorKit();

            setText(text);
            // A different document object means the kit switch replaced it. changeDocumentState
            // runs after setText so that restoring the text does not mark the new document
            // modified. FILE, CREATED and then MODIFIED are carried over from the old document,
            // which must have had CREATED set.
            if (editorPane.getDocument() != doc) {
                changeDocumentState((File) doc.getProperty(FILE),
                        ((Boolean) doc.getProperty(CREATED)).booleanValue());
                editorPane.getDocument().putProperty(MODIFIED, doc.getProperty(MODIFIED));
            }
        } else {
            setStatusText("Not in Java Editor Mode.");
        }
    }

    /**
     * 判断是否允许 Java 语法高亮显示。<BR>
     * @return 允许（true）或不允许（false）Java 语法高亮显示
     */
    public boolean isJavaSyntaxEnabled() {
        // Reflects the editorKit field, which follows the pane's current kit.
        if (editorKit instanceof OWNBJavaKit)
            return true;
        else
            return false;
    }

    /**
     * 是否是 Java 编辑器
     * @return true 是 Java 编辑器
     */
    public boolean isJavaEditor() {
        return (editorMode == EditorModes.OWJAVAEDITOR);
    }

    /**
     * 决定是否在搜索时继续进行查找。<BR>
     * 总是返回 false。<BR>
     */
    public boolean continueFindSearchText() {
        return (false);
    }

    /**
     * 设置搜索的文本（此实现不做任何处理）
     * @param searchText String
     */
    public void setSearchText(String searchText) {
    }

    /**
     * Called whenever the pane holds a new or relabelled document. It attaches this bean as the
     * change listener, records FILE and CREATED, gives the document its own undo manager, also
     * published under the undo-manager property, and requests focus.
     */
    private void changeDocumentState(File f, boolean created) {
        Document d = editorPane.getDocument();
        d.addDocumentListener(this);
        d.putProperty(FILE, f);
        d.putProperty(CREATED, new Boolean(created));
        // Create a new UndoManager for the new document
        um = new UndoManager();
        d.addUndoableEditListener(um);
        d.putProperty("undo-manager", um);
        requestFocus();
    }

    /**
     * Counter for unnamed titles; starting at -1 makes the first createNew produce "unnamed", then
     * "unnamed1", "unnamed2" and so on.
     */
    private int uc = -1;

    private void createNew() {
        // The suffix follows the current kit, so a Java editor with syntax highlighting disabled
        // names new documents .txt.
        String suf = isJavaSyntaxEnabled() ? ".java" : ".txt";

        String title = ++uc == 0 ? "unnamed" : "unnamed" + uc;
        File f = new File(title + suf);
        // Resolved against the working directory only as a name; nothing is created on disk until
        // a save.
        f = f.getAbsoluteFile();

        // The same document object is reused: setText clears it and changeDocumentState relabels
        // it with the new name, CREATED true and a fresh undo manager.
        setText("");
        changeDocumentState(f, true);
    }

    private void newItemActionPerformed(ActionEvent evt) {
        // A false result from checkClose (Cancel, a closed dialog, or a failed save loop ending in
        // cancel) keeps the current document untouched.
        if (checkClose(editorPane)) {
            createNew();
        }
    }

    private void saveAsItemActionPerformed(ActionEvent evt) {
        saveAs(editorPane);
    }

    /**
     * Save asks before overwriting only while the document is still marked CREATED.
     */
    private void saveItemActionPerformed(ActionEvent evt) {
        saveFile(editorPane);
    }

    private void exitItemActionPerformed(ActionEvent evt) {
        doExit();
    }

    private void closeItemActionPerformed(ActionEvent evt) {
        if (checkClose(editorPane)) {
            createNew();
        }
    }

    /**
     * The chooser runs first and checkClose only after approval. Each selected file is then read
     * into the same pane, each replacing the previous document, so the last one stays shown.
     * Multi-selection is switched off again so Save As picks a single file.
     */
    private void openItemActionPerformed(ActionEvent evt) {
        fileChooser.setMultiSelectionEnabled(true);
        int result = fileChooser.showOpenDialog(this);
        if (result == JFileChooser.APPROVE_OPTION && checkClose(editorPane)) {
            File[] files = fileChooser.getSelectedFiles();
            for (int i = 0; i < files.length; i++)
                openFile(files[i]);
        }
        fileChooser.setMultiSelectionEnabled(false);
    }

    /**
     * Exit the Application
     */
    private void exitForm(WindowEvent evt) {
        doExit();
    }

    /**
     * Writes the pane's text to f. With ask set, an existing file needs Yes in the overwrite
     * dialog, and No, Cancel or closing returns false without writing. On success the document is
     * marked unmodified and no longer created, FILE becomes f, and the listener is removed and
     * then added so it is listening again even if docChanged had detached it.
     */
    private boolean saveFile(Component comp, File f, boolean ask) {
        if (comp == null)
            return false;

        boolean saved = true;
        JTextComponent area = (JTextComponent) comp;
        Document d = area.getDocument();

        if (ask) {
            if (f.exists()) {
                int ret = JOptionPane.showOptionDialog(this,
                        "File " + f.getName() +
                        " already exists, overwrite?",
                        "File exists", JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE, null, null, null);

                if (ret != JOptionPane.YES_OPTION) {
                    return false;
                }
            }
        }

        try {
            // The writer is closed in finally, so the file handle is released even when writing
            // fails.
            FileWriter fw = new FileWriter(f);
            try {
                area.write(fw);
            } finally {
                fw.close();
            }
        } catch (IOException ex) {
            // Any IOException from opening, writing or closing shows an error dialog and leaves
            // FILE, CREATED and MODIFIED as they were.
            JOptionPane.showMessageDialog(this,
                                          "Can't write to file '" + f.getName() +
                                          "'.", "Error",
                                          JOptionPane.ERROR_MESSAGE);
            saved = false;
        }

        if (saved) {
            d.putProperty(MODIFIED, new Boolean(false));
            d.putProperty(CREATED, new Boolean(false));
            d.putProperty(FILE, f);
            d.removeDocumentListener(this);
            d.addDocumentListener(this);
        }

        return saved;
    }

    private boolean saveFile(Component comp) {
        if (comp == null)
            return false;

        boolean saved = false;
        JTextComponent area = (JTextComponent) comp;
        Document d = area.getDocument();
        // CREATED being true makes this save ask first; for example, a new unnamed.java that
        // already exists on disk triggers the overwrite question.
        File f = (File) d.getProperty(FILE);
        boolean created = ( (Boolean) d.getProperty(CREATED)).booleanValue();
        saved = saveFile(comp, f, created);
        return saved;
    }

    private boolean saveAs(Component comp) {
        if (comp == null)
            return false;

        boolean saved = false;
        JTextComponent area = (JTextComponent) comp;
        Document d = area.getDocument();
        File f = (File) d.getProperty(FILE);
        // The chooser opens in the folder of the document's current FILE with that file
        // preselected; whatever file is approved is saved with the overwrite question.
        fileChooser.setCurrentDirectory(f.getParentFile());
        fileChooser.setSelectedFile(f);
        int ret = fileChooser.showSaveDialog(this);
        if (ret == JFileChooser.APPROVE_OPTION) {
            f = fileChooser.getSelectedFile();
            saved = saveFile(comp, f, true);
        }
        return saved;
    }

    private void openFile(File f) {
        try {
            // read installs a new document from the stream, then changeDocumentState marks it as
            // not created so a later Save overwrites without asking; a failure to open or read
            // shows an error dialog instead.
            FileInputStream fis = new FileInputStream(f);
            editorPane.read(fis, f.getCanonicalPath());
            changeDocumentState(f, false);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(this,
                                          "Can't read from file '" + f.getName() +
                                          "'.", "Error",
                                          JOptionPane.ERROR_MESSAGE);
        }
    }

    // Close all documents and exit
    private void doExit() {
        // Ends the JVM with status 0 unless checkClose returns false, as it does on Cancel or a
        // closed dialog.
        boolean exit = true;

        if (!checkClose(editorPane)) {
            log.trace("keeping");
            exit = false;
        }

        if (exit) {
            System.exit(0);
        }
    }

    /**
     * Do a pre-exit check on the passed component and
     * perform the subsequent actions.
     *
     * @return true if pre-exit was passed, false if it
     * was canceled.
     */
    private boolean checkClose(Component comp) {
        // Returns true at once when the document has no MODIFIED property or it is false. When it
        // is modified, the question repeats until a choice ends it: Save or Save As end the loop
        // only after a successful write and otherwise ask again, Discard returns true, and Cancel
        // or closing the dialog returns false.
        if (comp == null)
            return false;

        boolean ret = false;
        JTextComponent area = (JTextComponent) comp;
        Document d = area.getDocument();
        Object modified = d.getProperty(MODIFIED);
        if (modified == null) {
            return true;
        }
        if ( ( (Boolean) modified).booleanValue()) {
            File f = (File) d.getProperty(FILE);
            boolean dialog = true;
            while (dialog) {
                // Option indexes 0 to 3 match the switch cases below, and Cancel is the default
                // button.
                String options[] = { "Save", "Save As...", "Discard", "Cancel" };
                int retVal = JOptionPane.showOptionDialog(this,
                        "File " + f.getName() +
                        " was modified, save it?",
                        "File modified",
                        JOptionPane.YES_NO_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE,
                        null, options, options[3]);

                switch (retVal) {
                case JOptionPane.CLOSED_OPTION:
                    ret = false;
                    dialog = false;
                    break;
                case 0:
                    ret = saveFile(comp);
                    if (ret) {
                        dialog = false;
                    }
                    break;
                case 1:
                    ret = saveAs(comp);
                    if (ret) {
                        ret = true;
                        dialog = false;
                    }
                    break;
                case 2:
                    ret = true;
                    dialog = false;
                    break;
                case 3:
                default:
                    dialog = false;
                    break;
                }
            }
        } else {
            ret = true;
        }

        return ret;
    }

    /**
     * 滚动到编辑器的顶部
     */
    public void scrollToTop() {
        // A 1-by-1 rectangle at (1,1) makes the active editor component scroll its top-left corner
        // into view.
        Rectangle rect = new Rectangle();
        rect.x = 1;
        rect.y = 1;
        rect.height = 1;
        rect.width = 1;
        if (this.editorMode == EditorModes.OWJAVAEDITOR)
            javaEditor.scrollRectToVisible(rect);
        else
            textEditor.scrollRectToVisible(rect);
    }

    /**
     * 设置编辑器是否可编辑，并相应启用或禁用修改文本的菜单项和动作
     *
     * @param enabled 可编辑（true）或只读（false）
     */
    public void setEnabled(boolean enabled) {
        // Besides making the pane read-only or editable, it toggles the text-changing items,
        // matched by label ignoring case. An item whose label differs from these six, such as
        // Copy, Select All or Find, stays as it is.
        editorPane.setEditable(enabled);

        for (int x = 0; x < this.menuBar.getMenuCount(); x++) {
            JMenu menu = this.menuBar.getMenu(x);
            if (null == menu)
                continue;
            for (int y = 0; y < menuBar.getMenu(x).getItemCount(); y++) {
                JMenuItem item = menu.getItem(y);
                if (null == item)
                    continue;
                String text = item.getText();
                if (null == item || null == text)
                    continue;
                if (text.toLowerCase().equals("replace") ||
                    text.toLowerCase().equals("cut") ||
                    text.toLowerCase().equals("paste") ||
                    text.toLowerCase().equals("delete") ||
                    text.toLowerCase().equals("to upper case") ||
                    text.toLowerCase().equals("to lower case"))
                    item.setEnabled(enabled);
            }
        }

        // Looks actions up by name in the current kit, which may differ from the constructor's kit
        // after setJavaSyntaxEnabled, and toggles replace and delete only when the kit registers
        // them.
        Map actionMap = new HashMap();
        BaseKit.addActionsToMap(actionMap, editorKit.getActions(), editorKit.getContentType());

        Action replaceAction = (Action) actionMap.get("replace");
        if (null != replaceAction)
            replaceAction.setEnabled(enabled);
        Action deleteAction = (Action) actionMap.get("delete");
        if (null != deleteAction)
            deleteAction.setEnabled(enabled);

    }

    /**
     * Clears listeners on this bean and, in text mode only, also on the text editor and its pane.
     */
    public void clearListeners() {
        super.clearListeners();
        clearListeners(this);
        if (null == textEditor)
            return;
        clearListeners(textEditor);
        clearListeners(textEditor.getEditorPane());
    }

    /**
     * Mode values accepted by the constructors; any other value falls back to the Java editor.
     */
    static final class EditorModes {
        // 文本编辑器
        public static final int OWTEXTEDITOR = 0;

        // Java编辑器
        public static final int OWJAVAEDITOR = 1;
    }
}
