/*
 * A PlainView that paints each line as a run of colored, font-styled tokens. It keeps a token list
 * per line in lineHighlighter and a per-line carry-in flag in incomingComment, which says whether
 * that line starts inside an open block comment. buildHighlighter parses the lines strictly in
 * order, because each parse leaves unterminatedComment set for the next line's flag; drawLine only
 * paints the stored tokens. As a DocumentListener, it rebuilds everything when the line count
 * changes or a newline is inserted. Otherwise it re-parses from the edited line onward until the
 * carry-in state matches what was stored.
 */
package com.obviro.common.widget.texteditor;

import com.obviro.common.utility.OWJavaKeywords;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.util.HashSet;
import java.util.Vector;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.PlainView;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;

public class OWJavaSourceView extends PlainView implements DocumentListener
{
  /**
   * These are static and reassigned by every constructor, so all views share whatever sets were
   * loaded last.
   */
  private static HashSet keywordHash = null;
  private static HashSet javaClassesHash = null;
  private static HashSet evbelixClassesHash = null;

  private Font plainFont = new Font("Monospaced", Font.PLAIN, 14);
  private Font boldFont = new Font("monospaced.bold", Font.PLAIN, 14);
  private Font italicFont = new Font("monospaced.italic", Font.PLAIN, 14);
  
  /**
   * Shared by all views. setFont changes it, and each new view applies it to every token type.
   */
  private static Font currentFont = new Font("Monospaced", Font.PLAIN, 14);

  /**
   * Indexed by the token type constants below, so the array order must match those values.
   */
  ViewTextProperty[] textProperty;

  /**
   * Token types
   */
  public static final int LITERAL = 0;
  public static final int COMMENT = 1;
  public static final int TEXT = 2;
  public static final int KEYWORD = 3;
  public static final int IDENTIFIER = 4;
  public static final int MACRO = 5;
  public static final int JAVACLASS = 6;
  public static final int OWARECLASS = 7;

  /**
   * Has line count plus one entries: entry i tells whether line i begins inside a block comment,
   * and entry 0 is always false after a full build.
   */
  boolean[] incomingComment;
  /**
   * Set by nextToken and cleared by nextCommentToken when a comment closes; after a line is parsed
   * it gives the next line's carry-in.
   */
  private boolean unterminatedComment;
  
  //Vector of eleVector: store list of token in a line
  Vector lineHighlighter;

  class ViewTextProperty
  {
    Color color;
    Font font;
    Color background;

    ViewTextProperty(Color c, Font f)
    {
      color = c;
      font = f;
    }
  }
  
  /**
   * Only insertUpdate consults this flag; removeUpdate rebuilds regardless.
   */
  boolean performBuildHighlighter = true;

  /**
   * The token texts of a line, in order, join back into the line exactly, and each is non-empty,
   * which parseString relies on to advance.
   */
  class JavaToken
  {
    int Type;
    String Text;

    JavaToken(int t, String txt)
    {
      Type = t;
      Text = txt;
    }
  }

  /**
   * The class sets must be loaded before buildHighlighter runs, since nextToken looks tokens up in
   * them.
   */
  OWJavaSourceView(Element elem) {

    super(elem);
    keywordHash = OWJavaKeywords.getJavaKeywordHashSet(); 
    javaClassesHash = OWJavaClasses.getJavaClassesHash();
    evbelixClassesHash = OWJavaClasses.getEvbelixClassesHash();
    
    getDocument().addDocumentListener(this);
    
    textProperty = new ViewTextProperty[] {
        new ViewTextProperty(Color.red, plainFont), // literal
        new ViewTextProperty(new Color(0,127,0), italicFont), // comment
        new ViewTextProperty(Color.black, plainFont), // text
        new ViewTextProperty(Color.blue, boldFont), // keyword
        new ViewTextProperty(Color.black, boldFont), //identifier
        new ViewTextProperty(new Color(130,120,25), boldFont), //macro
        new ViewTextProperty(new Color(200,100,0), plainFont), //java class
        new ViewTextProperty(new Color(64,0,128), boldFont) //evbelix class
    };

    buildHighlighter();
    // This overwrites the per-type fonts set just above with the shared currentFont, so all types
    // use one font while keeping distinct colors.
    setFontForAllTypes(currentFont);
  }  

  public void setColor(int type, Color col)
  {
    textProperty[type].color = col;
  }

  public Color getColor(int type)
  {
    return textProperty[type].color;
  }

  public void setFont(int type, Font font)
  {
    textProperty[type].font = font;
    // This also changes the static font used by every view created afterwards.
    currentFont = font;
  }

  public void setFontForAllTypes(Font font)
  {
    // Unlike setFont, this leaves the shared currentFont unchanged.
    for (int count = 0 ; count < textProperty.length ; count++) {
      textProperty[count].font = font;
    }
  }
  
  public Font getPlainFont()
  {
    return plainFont;
  }
  
  public Font getCurrentFont()
  {
    return currentFont;
  }
  
  public Font getFont(int type)
  {
    return textProperty[type].font;
  }

  protected void drawLine(int lineIndex, Graphics g, int x, int y) {
 
    // Expects lineHighlighter to hold one entry per line element, kept in step by the listener
    // methods.
    Vector v = (Vector)lineHighlighter.elementAt(lineIndex);

    for(int i=0; i<v.size(); i++) {

      JavaToken token = (JavaToken)(v.get(i));
      String strToken = token.Text;
      
      g.setColor(textProperty[token.Type].color);
      g.setFont(textProperty[token.Type].font);
      Segment segment = new Segment(strToken.toCharArray(), 0, strToken.length());
      // Each token starts where the previous one ended, with tabs expanded through this view.
      x = Utilities.drawTabbedText(segment, x, y, g, this, 0);
    }
  }
  
  // Reads the token starting at textIndex. Sets unterminatedComment when a
  // block comment is not closed on this line, so the next line starts inside
  // the comment as well; nested comments are not allowed.
  private JavaToken nextToken(String s, int textIndex) 
  {
    int currentType = LITERAL;
    char currentChar;
    char ttt;
    StringBuffer currentToken = new StringBuffer(80);
    int literalType=-1;
    boolean isEnd = false;
    
    int endIndex;

    currentChar = s.charAt(textIndex);

    // Cleared for every token, so after a line only its last token decides the flag; an open block
    // comment always runs to the line end.
    unterminatedComment = false;
    
    // Number literals accept digits, the letters a to f, an x only as the second character, and
    // dots. For example, "0x1F;" gives "0x1F" and "3.5f)" gives "3.5f".
    if (Character.isDigit(currentChar)) {
      
      //LITERAL
      currentType = LITERAL;
      
      do {

        currentToken.append(currentChar);
        textIndex++;

        if (textIndex >= s.length()) {
          break;
        }

        currentChar = s.charAt(textIndex);
        
        if (Character.isDigit(currentChar)) {
    
        }
        else if (Character.isLetter(currentChar) && (Character.toLowerCase(currentChar) >= 'a' && Character.toLowerCase(currentChar) <= 'f')) {

        }
        else if (currentChar == 'x' && currentToken.length() == 1) {
  
        }
        else if (currentChar == '.') {
  
        } 
        else {
          isEnd = true;
        }
      } 
      while (isEnd == false);

    } 
    else if (currentChar == '"' || currentChar == '\'') {

      currentType = LITERAL;
      
      int lastPos = textIndex;
      endIndex = textIndex;
      
      do {
        // Looks for the same quote character. A match preceded by a backslash is skipped, and an
        // unclosed literal runs to the line end, so "a\"b" stays one token.
        endIndex = s.indexOf(currentChar, endIndex + 1);

        if (endIndex == -1) {
          endIndex = s.length();
          break;
        }
    
        ttt = s.charAt(endIndex - 1);
    
        if (ttt != '\\') {
          endIndex++;
          isEnd = true;
        }
      } 
      while (isEnd == false);
      
      currentToken.append(s.substring(lastPos, endIndex));
      
    }
    else if (Character.isJavaIdentifierStart(currentChar)) {

      //KEYWORD, class name or identifier
      currentType = TEXT;

      do {
        currentToken.append(currentChar);
        textIndex++;

        if (textIndex >= s.length()) {
          break;
        }

        currentChar = s.charAt(textIndex);

        if (Character.isJavaIdentifierPart(currentChar)) {
          
        }
        else {
          isEnd = true;
        }
      } while (isEnd == false);

      // Classification goes in order: keyword, then the first class set, then the second. Anything
      // else is IDENTIFIER only if the next non-blank character on the line is '('.
      if(keywordHash.contains(currentToken.substring(0)) == true) {
        currentType = KEYWORD;
      }
      else if(javaClassesHash.contains(currentToken.substring(0)) == true) {
        currentType = JAVACLASS;
      }
      else if(evbelixClassesHash.contains(currentToken.substring(0)) == true) {
        currentType = OWARECLASS;
      }
      else {

        endIndex = textIndex;

        while (endIndex < s.length() &&
               Character.isWhitespace(s.charAt(endIndex))) {
          ++endIndex;
        }

        // For example, "foo (x)" makes foo an IDENTIFIER, while "foo.bar" leaves foo as TEXT.
        if(endIndex < s.length() && s.charAt(endIndex) == '(') {
          currentType = IDENTIFIER;
        }
      }
    } 
    else if ((currentChar == '/') && ((textIndex + 1) != s.length()) &&
             ((s.charAt(textIndex + 1) == '/') || (s.charAt(textIndex + 1) == '*'))) {

      //COMMENT
      currentType = COMMENT;

      if (s.charAt(textIndex + 1) == '/') {
        endIndex = s.length();

        currentToken.append(s.substring(textIndex, endIndex));
      }
      else { // (s.charAt(textIndex + 1) == '*')
        endIndex = s.indexOf("*/", textIndex + 2);
        

        if(endIndex == -1) {
          endIndex = s.length();
          
          currentToken.append(s.substring(textIndex, endIndex));
          unterminatedComment = true;
        }
        else {
          endIndex += 2;
          
          currentToken.append(s.substring(textIndex, endIndex));
        }
      }

    } 
    else if (currentChar == '#') {
      //MACRO
      currentType = MACRO;
      
      // A '#' token runs up to the first '(' or to the line end.
      endIndex = s.indexOf("(", textIndex);
      if(endIndex == -1) {
        endIndex = s.length();
        
        currentToken.append(s.substring(textIndex, endIndex));
      }
      else {
        
        currentToken.append(s.substring(textIndex, endIndex));
      }
    } 
    else {
      // Runs of whitespace or punctuation stop before any character that would start a number,
      // quote, identifier, macro or comment.
      currentType = TEXT;

      do {

        currentToken.append(currentChar);
        textIndex++;

        if (textIndex >= s.length()) {
          break;
        }

        currentChar = s.charAt(textIndex);
        if (Character.isDigit(currentChar) || (currentChar == '"') ||
            (currentChar == '\'') || Character.isJavaIdentifierStart(currentChar)||
            (currentChar == '#') || (currentChar == '/') && textIndex + 1 != s.length() &&
            ( s.charAt(textIndex + 1) == '/' || s.charAt(textIndex + 1) == '*')) {
          //end of one token
          isEnd = true;
        }
        else {
          
        }
      } 
      while (isEnd == false);
    }
    return new JavaToken(currentType, currentToken.substring(0));
  }

  JavaToken nextCommentToken(String s) {
    
    int endIndex;
    String temp = null;
    
    endIndex = s.indexOf("*/");
    
    if(endIndex == -1) {
      temp = s;
    }
    else {
      endIndex += 2;
      
      temp = s.substring(0, endIndex);
      unterminatedComment = false;
    }
  
    return new JavaToken(COMMENT, temp);
  }
  
  private Vector parseString(String line, boolean isComment) {
    
    int currentIndex = 0;
    Vector lineTokens = new Vector(20);
    
    JavaToken token;

    // The carried-in comment part must be consumed first, so that nextToken never sees text inside
    // that comment.
    if(isComment == true) {
      token = nextCommentToken(line);
      currentIndex += token.Text.length();
      lineTokens.add(token);
    }
    
    while (currentIndex < line.length()) {

      token = nextToken(line, currentIndex);

      currentIndex += token.Text.length();
      lineTokens.add(token);
    }

    return lineTokens;
  }
  
  public void buildLine(int lineNumber) {
        
    Element lineElement = getElement().getElement(lineNumber);


    String temp = null;
    try {
      // The length excludes the line element's final character, the newline at its end.
      temp = getDocument().getText(lineElement.getStartOffset(), lineElement.getEndOffset() - lineElement.getStartOffset() - 1);
    }
    catch(BadLocationException ble) {
      System.out.println("Bad location while building multiline text comment");
      ble.printStackTrace(); //print error just in case it happen
    }
    // Inserts at lineNumber, so callers either append lines in order or first remove the old
    // entry, as rebuildLine does.
    lineHighlighter.insertElementAt(parseString(temp, incomingComment[lineNumber]), lineNumber);
  }

  public void rebuildLine(int lineNumber) {
    
    lineHighlighter.removeElementAt(lineNumber);
    buildLine(lineNumber);
    
  }
  
  public void buildHighlighter() {
    
    int elementCount = 0;
    
    elementCount = getElement().getElementCount();

    incomingComment = new boolean[elementCount + 1];

    int startOffset = 0;
    
    lineHighlighter = new Vector(elementCount + 1, 1);

    incomingComment[0] = false;
    for(int i = 0; i < elementCount; i++) {

      buildLine(i);
      
      incomingComment[i+1] = unterminatedComment;
    }
  }
  
  public void rebuildLines(int lineNumber) {

    int i = lineNumber;
    // The carry-in for the first re-parsed line comes from the stored flag.
    unterminatedComment = incomingComment[lineNumber];
    
    do {
      //lines already rebuild, so use the new unterminatedComment
      incomingComment[i] = unterminatedComment;
      rebuildLine(i);
      i++;
      
    } while(incomingComment[i] != unterminatedComment && i < incomingComment.length - 1);

    
    // Repaints the whole container only when later lines were re-parsed, since their colors may
    // change although their text did not.
    if(lineNumber + 1 != i) {
      getContainer().repaint();
    }
    
  }
  
  /**
   * Attribute-only changes leave the text unchanged, so nothing is re-parsed.
   */
  public void changedUpdate(DocumentEvent e) 
  {

  }

  public void removeUpdate(DocumentEvent e) 
  {
    int lineNumber;
    lineNumber = getElement().getElementIndex(e.getOffset());

    // A removal that joins lines changes the line count, and then the stored arrays no longer line
    // up, so everything is rebuilt.
    if(getElement().getElementCount() != (incomingComment.length - 1)) {
      buildHighlighter();
    }
    else
      rebuildLines(lineNumber);
    
  }
  
  public void setPerformBuildHighlighter(boolean performBuild)
  {
    this.performBuildHighlighter = performBuild;
  }
  
  public boolean isPerformBuildHighlighter()
  {
    return performBuildHighlighter;
  }
  
  public void insertUpdate(DocumentEvent e) 
  {
    int lineNumber;
    
    lineNumber = getElement().getElementIndex(e.getOffset());

    // The check is off while the kit reads a stream, and the kit then rebuilds once afterwards.
    if(isPerformBuildHighlighter() == false)
    	return;
    //insertion of '\n' requires a complete rebuild of the highlighter
    try{
      // Inserted text containing a newline, such as a pasted "a\nb", triggers a full rebuild.
      if(getDocument().getText(e.getOffset(), e.getLength()).indexOf((int)'\n') != -1) {
        buildHighlighter();
      }
      else
        rebuildLines(lineNumber);
    }
    catch(BadLocationException ble) {
      
    }

  }
  
  @Override
  protected int getTabSize()
  {
    // Read on every call, so a changed setting applies from the next layout or paint.
    return OWTextEditorSettings.getInstance().getTabSize();
  }
}
