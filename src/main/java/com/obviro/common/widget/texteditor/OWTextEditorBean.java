/*
 * Swing text editor component that puts an editor pane in a scroll pane, with a menu bar above it
 * and a status strip (message text and line/column) below. The constructor installs a
 * Java-highlighting editor kit, then caches that kit's document, root element, caret and keymap,
 * and binds extra keystrokes to kit actions by name; most methods then work through these cached
 * fields. The find, find-next, find-and-change and go-to-line dialogs share the searchText,
 * replaceText, ignoreCase and jumpToLine fields, so each dialog is prefilled with the previous
 * entry. Found and not-found results are passed to the inherited listener list as find events.
 */
package com.obviro.common.widget.texteditor;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWNumberDocument;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWStringList;
import com.obviro.common.utility.OWStringUtility;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.Reader;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.CaretEvent;
import javax.swing.text.Caret;
import javax.swing.text.EditorKit;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;

import org.apache.log4j.Logger;

public class OWTextEditorBean extends OWEditorBean {
  private static final Logger log = Logger.getLogger(OWTextEditorBean.class);

  private JScrollPane scrollPane = null;
  private JLabel infoLabel = new JLabel("");
  /**
   * Kept current by caretUpdate with 1-based line and column numbers.
   */
  private JLabel lineLabel = new JLabel("Line 1 Col 1");

  /**
   * Must be refreshed whenever the editor kit changes, because a new kit brings a new document;
   * setJavaSyntaxEnabled does this for this field and rootElement.
   */
  private OWTextDocument document = null;
  /**
   * Each child element is one line, so element index plus one is the line number shown to the
   * user.
   */
  private Element rootElement = null;
  private Caret caret = null;
  private Keymap keymap = null;

  private boolean ignoreCase = false;
  /**
   * Shared by find, findAgain, findAndChange, replaceFromTopToBottom and continueFindSearchText;
   * null or empty makes every search method do nothing.
   */
  private String searchText = null;
  private String replaceText = null;
  /**
   * Last line entered in the go-to-line dialog, used to prefill it; -1 means no line was entered
   * yet.
   */
  private int jumpToLine = -1;

  private File fileUse = new File(".");
  private String fileFullPathName = ".";
  private Point previousViewPos;

  public static final Font DEFAULT_FONT = new Font("Monospaced", Font.PLAIN, 14);

  /**
   * Set by continueFindSearchText and cleared by find; while set, a miss in findAgain only updates
   * the status text and fires no not-found event.
   */
  private boolean inContinueSearchMode = false;

  /**
   * Action names are resolved against the editor kit's actions when the constructor loads them
   * into the keymap, so each name must exist in the kit. Undo and redo each get two keystrokes.
   */
  private static final JTextComponent.KeyBinding[] defaultKeys = {
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "new-line"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK), "undo"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, InputEvent.ALT_MASK), "undo"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Z, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK), "redo"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_Y, InputEvent.CTRL_MASK), "redo"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "insert-tab"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK), "indent-block"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK), "unindent-block"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK), "unindent-block"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.SHIFT_MASK), "paste-from-clipboard"),
      new JTextComponent.KeyBinding(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, InputEvent.CTRL_MASK), "copy-to-clipboard") };

  public OWTextEditorBean() {
    // No file menu by default; the edit, search and error menus are shown.
    this(false, true, true, true);
  }

  public OWTextEditorBean(boolean showFileMenu, boolean showEditMenu, boolean showSearchMenu, boolean showErrorMenu) {
    this(1, showFileMenu, showEditMenu, showSearchMenu, showErrorMenu);
  }

  public OWTextEditorBean(int scrollbars, boolean showFileMenu, boolean showEditMenu, boolean showSearchMenu, boolean showErrorMenu) {
    // The kit is installed before the document is read, because setting a kit replaces the
    // document with one the kit creates; the cast to OWTextDocument depends on that.
    editorPane = new OWEditorPane();
    scrollPane = new JScrollPane(editorPane);
    this.add("Center", scrollPane);
    OWJavaSourceKit lStyledEditorKit = new OWJavaSourceKit();
    editorPane.setEditorKit(lStyledEditorKit);
    editorPane.setFont(lStyledEditorKit.getCurrentFont());
    editorPane.addCaretListener(this);
    editorPane.setCursor(new Cursor(Cursor.TEXT_CURSOR));

    editorPane.addFocusListener(this);

    document = (OWTextDocument) editorPane.getDocument();
    rootElement = document.getDefaultRootElement();
    caret = editorPane.getCaret();
    keymap = editorPane.getKeymap();
    // Adds the defaultKeys bindings to the pane's keymap, looking each action up by name among the
    // installed kit's actions.
    JTextComponent.loadKeymap(keymap, defaultKeys, editorPane.getEditorKit().getActions());

    editMenu = new JMenu("Edit");
    editMenu.setMnemonic('i');
    editMenu.addPropertyChangeListener(this);

    // Undo, redo, select-all and copy items are kept in fields so updateUndoRedoItems and the
    // inherited listeners can change their enabled state.
    undoMenuItem = createMenuItem("undo", "Undo", 'U');
    undoMenuItem.addPropertyChangeListener(this);
    editMenu.add(undoMenuItem);

    redoMenuItem = createMenuItem("redo", "Redo", 'R');
    redoMenuItem.addPropertyChangeListener(this);
    editMenu.add(redoMenuItem);

    editMenu.add(new JSeparator());

    selectAllMenuItem = createMenuItem("select-all", "Select All", 'A');
    selectAllMenuItem.addPropertyChangeListener(this);
    editMenu.add(selectAllMenuItem);

    copyMenuItem = createMenuItem("copy-to-clipboard", "Copy", 'C');
    copyMenuItem.addPropertyChangeListener(this);
    editMenu.add(copyMenuItem);

    editMenu.add(createMenuItem("cut-to-clipboard", "Cut", 'T'));
    editMenu.add(createMenuItem("paste-from-clipboard", "Paste", 'P'));

    editMenu.add(new JSeparator());

    JMenuItem startBackgroundMenuItem = new JMenuItem("Font", KeyEvent.VK_O);
    startBackgroundMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_MASK));
    startBackgroundMenuItem.addActionListener(new OWMethodActionAdapter(this, "onFont"));
    editMenu.add(startBackgroundMenuItem);

    // All menus are built whatever the flags are; the flags only decide which ones are added to
    // the bar, and showEditMenu and the other show methods toggle visibility afterwards.
    fileMenu = new JMenu("File");
    fileMenu.setMnemonic('F');
    fileMenu.addPropertyChangeListener(this);

    JMenuItem menuItemSaveAs = new JMenuItem("Save As");
    menuItemSaveAs.addActionListener(new OWMethodActionAdapter(this, "saveAs"));
    fileMenu.add(menuItemSaveAs);

    searchMenu = new JMenu("Search");
    searchMenu.setMnemonic('S');
    searchMenu.addPropertyChangeListener(this);

    JMenuItem findOption = new JMenuItem("Find", KeyEvent.VK_F);
    findOption.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_MASK));
    findOption.addActionListener(new OWMethodActionAdapter(this, "find"));
    searchMenu.add(findOption);

    JMenuItem findAgainOption = new JMenuItem("Find Next", KeyEvent.VK_N);
    findAgainOption.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
    findAgainOption.addActionListener(new OWMethodActionAdapter(this, "findAgain"));
    searchMenu.add(findAgainOption);

    JMenuItem replaceOption = new JMenuItem("Find and Change", KeyEvent.VK_C);
    replaceOption.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_MASK));
    replaceOption.addActionListener(new OWMethodActionAdapter(this, "findAndChange"));
    searchMenu.add(replaceOption);

    JMenuItem jumpOption = new JMenuItem("Go to line", KeyEvent.VK_G);
    jumpOption.addActionListener(new OWMethodActionAdapter(this, "goToLineDialog"));
    jumpOption.setAccelerator(KeyStroke.getKeyStroke("control J"));
    searchMenu.add(jumpOption);

    if (showFileMenu)
      menuBar.add(fileMenu);
    if (showEditMenu)
      menuBar.add(editMenu);
    if (showSearchMenu)
      menuBar.add(searchMenu);
    if (showErrorMenu)
      menuBar.add(errorMenu);

    this.add("North", menuBar);

    JPanel infoPane = new JPanel();
    infoPane.setLayout(new BorderLayout(3, 0));
    infoPane.add(lineLabel, "East");
    infoPane.add(infoLabel, "Center");
    this.add("South", infoPane);
  }

  @Override
  public String getText() {
    // Removes the sequence "\r \n" in favour of "\n", then drops every remaining carriage return,
    // so the search offsets computed from this text are counted in newline-only characters.
    String lCurrentText;
    lCurrentText = OWStringUtility.replaceStringWithString("\r", "", OWStringUtility.replaceStringWithString("\r \n", "\n", editorPane.getText()));

    return lCurrentText;
  }

  @Override
  public void read(Reader reader, Object description) throws IOException {

    // The selection is saved as mark and dot before loading, then restored by setting the mark end
    // and moving the dot, so the same range stays selected; any exception while restoring is
    // ignored.
    int lMarkPosition = caret.getMark();
    int lDotPosition = caret.getDot();
    editorPane.read(reader, description);
    try {
      caret.setDot(lMarkPosition);
      caret.moveDot(lDotPosition);
    } catch (Exception ex) {
    }
    // Discards undo history so the loaded content cannot be undone back to the previous text.
    document.getUndoManager().discardAllEdits();
  }

  @Override
  public void setText(String text) {
    // Identical text is left alone, which keeps the selection and the undo history unchanged.
    if (!editorPane.getText().equals(text)) {
      int lMarkPosition = caret.getMark();
      int lDotPosition = caret.getDot();
      editorPane.setText(text);
      try {
        caret.setDot(lMarkPosition);
        caret.moveDot(lDotPosition);
      } catch (Exception ex) {
      }
      document.getUndoManager().discardAllEdits();
    }
  }

  @Override
  public void paste(String text) {
    // Same save/restore of the selection as read, but the text replaces the current selection
    // instead of the whole content; undo history is discarded afterwards as well.
    int lMarkPosition = caret.getMark();
    int lDotPosition = caret.getDot();
    editorPane.replaceSelection(text);
    try {
      caret.setDot(lMarkPosition);
      caret.moveDot(lDotPosition);
    } catch (Exception ex) {
    }
    document.getUndoManager().discardAllEdits();
  }

  @Override
  public void setStatusText(String text) {
    infoLabel.setText(text);
  }

  @Override
  public void goToCurrentError() {
    if (errorLineNumber.size() == 0) {
      setStatusText("No errors");//$NON-NLS-1$
    } else {
      // Error line numbers are 1-based while root element indexes are 0-based. The selection runs
      // from the line start to one before its end offset, so the trailing newline is not selected.
      int lErrorLine = ((Integer) errorLineNumber.elementAt(currentError)).intValue();
      Element lSelectedLine = rootElement.getElement(lErrorLine - 1);
      // A line number past the end of the document yields no element; then no selection is made
      // and the status text stays unchanged.
      if (lSelectedLine != null) {
        caret.setDot(lSelectedLine.getStartOffset());
        caret.moveDot(lSelectedLine.getEndOffset() - 1);
        setStatusText((String) errorMessage.elementAt(currentError));
      }
      this.repaint();
    }
  }

  @Override
  public void goToCurrentWarning() {

    if (warningLineNumber.size() == 0) {
      setStatusText("No warnings");
    } else {
      // Same 1-based line lookup and whole-line selection as goToCurrentError, using the warning
      // lists.
      int lWarningLine = ((Integer) warningLineNumber.elementAt(currentWarning)).intValue();
      Element lSelectedLine = rootElement.getElement(lWarningLine - 1);
      if (lSelectedLine != null) {
        caret.setDot(lSelectedLine.getStartOffset());
        caret.moveDot(lSelectedLine.getEndOffset() - 1);
        setStatusText((String) warningMessage.elementAt(currentWarning));
      }
      this.repaint();

    }
  }

  @Override
  protected Action getAction(String name) {
    return ((OWPlainTextKit) editorPane.getEditorKit()).getAction(name);
  }

  @Override
  protected KeyStroke getAccelerator(Action action) {
    KeyStroke retValue = null;

    // Returns the first keystroke bound to the action in the pane's keymap, or null if none is
    // bound.
    KeyStroke lStrokes[] = (editorPane.getKeymap()).getKeyStrokesForAction(action);
    if (lStrokes != null && lStrokes.length != 0) {
      retValue = lStrokes[0];
    }
    return retValue;
  }

  @Override
  public void setEditorFont(Font font) {
    editorPane.setFont(font);
    EditorKit myKit = editorPane.getEditorKit();
    // The Java kit keeps fonts per token type, so those are updated as well; with the plain kit
    // only the pane font changes.
    if (myKit instanceof OWJavaSourceKit) {
      ((OWJavaSourceKit)myKit).setFontForAllTypes(font);
    }
  }

  @Override
  public void setCaretPosition(int line, int column) {
    int lNumberOfLines = rootElement.getElementCount();
    if (line <= 0) {
      setCaretPosition(0);
    } else if (line > lNumberOfLines) {
      // A line past the last one moves the caret to the end offset of the last line.
      setCaretPosition(rootElement.getElement(lNumberOfLines - 1).getEndOffset());
    } else {
      Element lTargetLine = rootElement.getElement(line - 1);
      int lMaxColumns = lTargetLine.getEndOffset() - lTargetLine.getStartOffset();

      if (column <= 0) {
        setCaretPosition(lTargetLine.getStartOffset());
      } else if (column > lMaxColumns) {
        setCaretPosition(lTargetLine.getEndOffset());
      } else {
        setCaretPosition(lTargetLine.getStartOffset() + column - 1);
      }
    }
  }

  @Override
  public void updateUndoRedoItems() {
    // Meant to be called after edits so the menu items follow the document's undo state.
    undoMenuItem.setEnabled(document.canUndo());
    redoMenuItem.setEnabled(document.canRedo());
  }

  private int findString(String text, String pattern, int fromIndex) {
    if (!ignoreCase) {
      return text.indexOf(searchText, fromIndex);
    }

    return text.toLowerCase().indexOf(searchText.toLowerCase(), fromIndex);
  }

  @Override
  public int findAgain() {
    // Searches forward from the caret and wraps once to the top. Selecting a match leaves the
    // caret at the match end, so repeated calls step through the matches. Example: in "abab",
    // searching "ab" selects 0 to 2, then 2 to 4, then wraps back to 0.
    int returnIndex = -1;
    if (searchText != null && !searchText.equals("")) {
      String lEditorText = getText();
      // The offsets come from getText's carriage-return-free text and are applied directly as pane
      // positions.
      returnIndex = findString(lEditorText, searchText, editorPane.getCaretPosition());
      if (returnIndex == -1) {
        returnIndex = findString(lEditorText, searchText, 0);
      }
      if (returnIndex == -1) {
        setStatusText("Search string not found");
        if (!inContinueSearchMode) {
          fireEditorBeanFindNotFound(new OWTextEditorBeanEvent(this, searchText));
        }
      } else {
        // Selection start then end moves the caret to the match end, which becomes the start of
        // the next search.
        editorPane.setCaretPosition(returnIndex);
        editorPane.setSelectionStart(returnIndex);
        editorPane.setSelectionEnd(returnIndex + searchText.length());
        fireEditorBeanFindFound(new OWTextEditorBeanEvent(this, searchText));
      }
    }
    return returnIndex;
  }

  @Override
  public int replaceFromTopToBottom() {
    int lReturnIndex = -1;
    int lItemsReplaced=0;

    if (searchText != null && !searchText.equals("")) {
      // Starts from the top, whatever the current caret position is.
      editorPane.setCaretPosition(0);

      lReturnIndex = findString(getText(), searchText, editorPane.getCaretPosition());
      while (lReturnIndex!=-1){
        editorPane.setCaretPosition(lReturnIndex);
        editorPane.setSelectionStart(lReturnIndex);
        editorPane.setSelectionEnd(lReturnIndex + searchText.length());
        fireEditorBeanFindFound(new OWTextEditorBeanEvent(this, searchText));
        log.trace("findAgain() - Found it!");
        // After replacing, the caret sits just after the inserted text, so the next search starts
        // past the replacement and does not rematch inside it. Example: in "a.a", replacing "a"
        // with "aa" gives "aa.a" with the caret at 2, then "aa.aa" with the caret at 5, so 2 is
        // returned.
        editorPane.replaceSelection(replaceText);
        lItemsReplaced++;
        lReturnIndex = findString(getText(), searchText, editorPane.getCaretPosition());
      }
    }
    return lItemsReplaced;
  }

  @Override
  public void find() {
    // Leaving continue mode so that misses fire not-found events again.
    inContinueSearchMode = false;
    JTextField textToSearchFor = new JTextField(16);
    JCheckBox caseInsensitiveCheckBox = new JCheckBox("Ignore Case");

    caseInsensitiveCheckBox.setSelected(ignoreCase);

    JPanel inputPane = new JPanel();
    inputPane.setLayout(new StackLayout(SwingConstants.VERTICAL));
    inputPane.add("Top Left Wide", textToSearchFor);
    inputPane.add("Top Left", caseInsensitiveCheckBox);

    if (searchText != null) {
      textToSearchFor.setText(searchText);
      textToSearchFor.selectAll();
    }

    // Search text and case option are saved only on OK; cancelling keeps the previous values.
    int returnValue = JOptionPane.showConfirmDialog(this, inputPane, "Find", JOptionPane.OK_CANCEL_OPTION);

    if (returnValue == JOptionPane.OK_OPTION) {
      searchText = textToSearchFor.getText();
      ignoreCase = caseInsensitiveCheckBox.isSelected();
      findAgain();
    }
  }

  @Override
  public void findAndChange() {
    JTextField textToSearchFor = new JTextField(16);
    JTextField textToChangeIt = new JTextField(16);
    JCheckBox doItForall = new JCheckBox("Replace All");

    // Layout markup: labels are right-aligned in the first column, and the search field, replace
    // field and Replace All checkbox sit in the second column of three rows.
    String lTableHTML = "<TABLE ROWS=3 COLS=2>" +
        "<TR><TD HORZ=right>Find:<TD HORZ=left COMPONENT=search>" +
        "<TR><TD HORZ=right>Change to:<TD HORZ=left COMPONENT=replace>" +
        "<TR><TD><TD COMPONENT=doall>" + "</TABLE>";

    JPanel inputPane = new JPanel();
    inputPane.setLayout(new HtmlLayout(lTableHTML));
    inputPane.add("search", textToSearchFor);
    inputPane.add("replace", textToChangeIt);
    inputPane.add("doall", doItForall);

    if (searchText != null) {
      textToSearchFor.setText(searchText);
      textToSearchFor.selectAll();
    }

    if (replaceText != null) {
      textToChangeIt.setText(replaceText);
    }

    inputPane.setPreferredSize(new Dimension(300, 90));
    inputPane.setMinimumSize(new Dimension(300, 90));

    int returnValue = JOptionPane.showConfirmDialog(this, inputPane, "Find and Change", JOptionPane.OK_CANCEL_OPTION);

    if (returnValue == JOptionPane.OK_OPTION) {
      searchText = textToSearchFor.getText();
      replaceText = textToChangeIt.getText();
      // Replacement is always case-sensitive, whatever the Find dialog's Ignore Case setting was.
      ignoreCase = false;

      if (doItForall.isSelected()) {
        setStatusText(replaceFromTopToBottom() + " instances changed");
      } else {
        // Without Replace All, only the next match from the caret (wrapping to the top) is
        // selected and replaced.
        if (findAgain() != -1) {
          editorPane.replaceSelection(textToChangeIt.getText());
        }
      }
    }
  }

  @Override
  public void goToLineDialog() {
    JTextField textToSearchFor = new JTextField(16);
    // The field accepts digits only, so parseInt below gets either an empty string or a number.
    textToSearchFor.setDocument(new OWNumberDocument(false, false));

    if (jumpToLine != -1) {
      textToSearchFor.setText(jumpToLine + "");
      textToSearchFor.selectAll();
    }

    int returnValue = JOptionPane.showConfirmDialog(this, textToSearchFor, "Go to line", JOptionPane.OK_CANCEL_OPTION);

    if (returnValue == JOptionPane.OK_OPTION) {
      String lLineText = textToSearchFor.getText();
      jumpToLine = lLineText.length() == 0 ? 0 : Integer.parseInt(lLineText);
      if (jumpToLine > rootElement.getElementCount()) {
        jumpToLine = rootElement.getElementCount();
      }
      //-- just in case the user hit enter before any digits were even entered
      if (jumpToLine > 0) {
        setCaretPosition(jumpToLine, 1);
      }
    }
  }

  @Override
  public void saveAs() {
    File lFile = null;

    // The chooser starts from the location named by fileFullPathName.
    fileUse = new File(fileFullPathName);
    OWDirectoryChooser fileChooser = new OWDirectoryChooser();

    // A null result means the chooser was cancelled and nothing is written.
    String fileName = fileChooser.getFullPathFileName(this, getSaveFileName(), fileUse);

    if (fileName != null) {
      fileUse = new File(fileName);
      OWStringList lStringList = new OWStringList();
      // The whole text, newline-only as returned by getText, is saved as one list entry.
      lStringList.add(getText());
      try {
        lStringList.saveToFile(fileName);
      } catch (Exception ex) {
        // A write failure is shown to the user in a dialog and not rethrown.
        JOptionPane.showMessageDialog(this, "Failed to save file " + fileName + ".  Error Message: " + ex.getMessage());
      }
    }
  }

  @Override
  public void caretUpdate(CaretEvent event) {
    int lCurrentLineNumber = rootElement.getElementIndex(event.getDot());
    Element lCurrentLine = rootElement.getElement(lCurrentLineNumber);
    int lStartColumn = lCurrentLine.getStartOffset();
    lineLabel.setText("Line " + (lCurrentLineNumber + 1) + " Col " + (event.getDot() - lStartColumn + 1));
    // A selection is kept highlighted; with no selection the caret itself is kept visible.
    if (caret.getMark() != caret.getDot()) {
      caret.setSelectionVisible(true);
    } else {
      caret.setVisible(true);
    }
  }

  @Override
  public void focusLost(FocusEvent event) {
    if (log.isTraceEnabled()) {
      log.trace("focusLost: " + event);
    }
    if (event.getSource() == editorPane) {
      // Keeps the selection highlighted while focus is elsewhere, for example while a search
      // dialog is open.
      caret.setSelectionVisible(true);
    }
  }

  @Override
  public void focusGained(FocusEvent event) {
    if (log.isTraceEnabled()) {
      log.trace("focusGained: " + event);
    }
  }

  @Override
  public void showErrorMenu(boolean visible) {
    errorMenu.setVisible(visible);
  }

  @Override
  public void showSearchMenu(boolean visible) {
    searchMenu.setVisible(visible);
  }

  @Override
  public void showEditMenu(boolean visible) {
    editMenu.setVisible(visible);
  }

  @Override
  public void enableEditorPane(boolean enabled) {
    editorPane.setEnabled(enabled);
  }

  @Override
  public void setJavaSyntaxEnabled(boolean enabled) {
    JEditorPane aerosearchText = null;
    // Text is captured before the kit changes because installing a kit replaces the document and
    // its contents.
    String tText = getText();
    if (enabled) {
      editorPane.setEditorKit(new OWJavaSourceKit());
    } else {
      editorPane.setEditorKit(new OWPlainTextKit());
    }
    // The cached document and root element are refreshed so the line lookups and undo calls use
    // the new document.
    document = (OWTextDocument) editorPane.getDocument();
    rootElement = document.getDefaultRootElement();

    // Reloading through setText also discards the undo history.
    setText(tText);
  }

  @Override
  public boolean isJavaSyntaxEnabled() {
    boolean lReturn = false;
    if (editorPane.getEditorKit() instanceof OWJavaSourceKit) {
      lReturn = true;
    }
    return lReturn;
  }

  /**
   * Searches case-sensitively from the top of the pane text with carriage returns removed, and selects the first match
   * without firing events. Enters continue mode, so later misses in findAgain raise no not-found
   * event.
   */
  @Override
  public boolean continueFindSearchText() {
    inContinueSearchMode = true;
    int returnIndex = -1;

    if (searchText != null && !searchText.equals("")) {
      String lEditorText = getText();
      returnIndex = lEditorText.indexOf(searchText, 0);

      if (returnIndex != -1) {
        editorPane.setCaretPosition(returnIndex);
        editorPane.setSelectionStart(returnIndex);
        editorPane.setSelectionEnd(returnIndex + searchText.length());
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSearchText(String searchText) {
    this.searchText = searchText;
  }

  private void fireEditorBeanFindFound(OWTextEditorBeanEvent event) {
    // Listeners are read from the inherited list and cast to IOWTextEditorBeanListener, so every
    // registered listener must implement that interface.
    for (int index = 0; index < this.listeners.size(); index++) {
      ((IOWTextEditorBeanListener) this.listeners.get(index)).editorBeanFindFound(event);
    }
  }

  private void fireEditorBeanFindNotFound(OWTextEditorBeanEvent event) {
    for (int index = 0; index < this.listeners.size(); index++) {
      ((IOWTextEditorBeanListener) this.listeners.get(index)).editorBeanFindNotFound(event);
    }
  }

}
