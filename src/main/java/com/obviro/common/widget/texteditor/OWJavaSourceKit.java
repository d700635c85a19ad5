/*
 * Supplies an editor kit that acts as its own view factory, so each create call builds a
 * syntax-coloring OWJavaSourceView and keeps the latest one. The read method and the font methods
 * go through that view. Reading a stream switches off the view's per-insert highlighter
 * rebuilding, loads the text, then rebuilds once and switches rebuilding back on. The kit also
 * adds a new-line action that copies the current line's leading indent onto the new line.
 */
package com.obviro.common.widget.texteditor;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.Reader;

import javax.swing.Action;
import javax.swing.text.BadLocationException;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.TextAction;
import javax.swing.text.Utilities;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public class OWJavaSourceKit extends OWPlainTextKit implements ViewFactory
{
  /**
   * Holds the last view made by create. It is null until the first create call and is replaced by
   * each later one.
   */
  private OWJavaSourceView javaSourceView = null;
  
  private Action[] actions = { new OWInsertNewLineAction() };
  
  public static final String ACTION_NEW_LINE = "new-line";
  
  @Override
  public Object clone() 
  {
    return new OWJavaSourceKit();
  }
  
  @Override
  public Action[] getActions() 
  {
    // The second list takes precedence when names match.
    return TextAction.augmentList(super.getActions(), actions);
  }

  @Override
  public String getContentType()
  {
    return "text/evbelix-java";
  }

  @Override
  public Document createDefaultDocument() 
  {
    return new OWTextDocument();
  }

  @Override
  public void read(Reader in, Document doc, int pos) 
  throws IOException, BadLocationException
  {
    // This way the loaded lines are parsed once, after loading, instead of on each insert.
    if(javaSourceView != null)
      javaSourceView.setPerformBuildHighlighter(false);
    super.read(in, doc, pos);
    if(javaSourceView != null)
    {
      javaSourceView.buildHighlighter();
      javaSourceView.setPerformBuildHighlighter(true);
    }
  }
  
  @Override
  public View create(Element elem) 
  {
	javaSourceView = new OWJavaSourceView(elem);
    return javaSourceView;
  }

  public void setFontForAllTypes(Font font)
  {
    if(javaSourceView != null)
      javaSourceView.setFontForAllTypes(font);
  }
  
  /**
   * Requires create to have run, since it reads from the last created view.
   */
  public Font getPlainFont()
  {
    return javaSourceView.getPlainFont();
  }
  
  public Font getCurrentFont()
  {
    return javaSourceView.getCurrentFont();
  }
  
  public class OWInsertNewLineAction extends TextAction
  {
    public OWInsertNewLineAction() {
      super(ACTION_NEW_LINE);
      
      putValue(SHORT_DESCRIPTION, "NewLine");
      putValue(LONG_DESCRIPTION, "Insert a New Line");
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) 
    {
      JTextComponent editor = getTextComponent(evt);

      if (editor == null) {
        return;
      }
      
      if ((! editor.isEditable()) || (! editor.isEnabled())) {
        editor.getToolkit().beep();
        return;
      }

      Caret caret = editor.getCaret();

      Document doc = editor.getDocument();
      Element root = doc.getDefaultRootElement();
      int currentLineNum = root.getElementIndex(
            Math.min(caret.getDot(), caret.getMark())
            );
      
      int lineStartOffset = root.getElement(currentLineNum).getStartOffset();
      int lineEndOffset = root.getElement(currentLineNum).getEndOffset();
      
      int nextWordOffset = 0;
      String wordSoFar = "";

      try {

        // The first line has no preceding newline, so the search starts at 0, and a line not
        // starting with a space gets an empty prefix.
        if (lineStartOffset == 0) {
          nextWordOffset = Utilities.getNextWord(editor, lineStartOffset);

          //to take care of lines starting with whitespace
          if (!editor.getText(0,1).startsWith(" ")) {
            nextWordOffset = lineStartOffset;
          }
        }
        else {
          // The search starts at the preceding newline. For a line "    foo();" it returns the
          // offset of foo, so wordSoFar becomes the four spaces.
          nextWordOffset = Utilities.getNextWord(editor, lineStartOffset - 1);
        }

        wordSoFar = editor.getText(lineStartOffset, nextWordOffset - lineStartOffset);

        if (wordSoFar.indexOf("\n") >= 0) {
          wordSoFar = wordSoFar.substring(0, wordSoFar.indexOf("\n"));
        }
      }
      catch (Exception badLocation) {}

      //handle new line with auto-indent
      int modifiers = evt.getModifiers();
      // ALT_MASK and CTRL_MASK are different bits, so the two masked values are equal only when
      // both are zero. The newline is inserted only when neither Alt nor Ctrl is held.
      if ((modifiers & ActionEvent.ALT_MASK) == (modifiers & ActionEvent.CTRL_MASK)) {
        editor.replaceSelection("\n" + wordSoFar);
      }
    }
  }
}
