/*
 * Presents a component's caption as an undecorated, non-editable text field that sizes itself to
 * its text. A left click turns on a border and editing, if the parent component allows it. Losing
 * focus, or releasing key code 10, which moves focus to the parent container, ends editing. It
 * then restores the plain look, resizes the field and reports the new text to the parent through
 * setLabelText followed by labelChanged. MaxColumnDocument limits how much text can be inserted
 * and widens the field as the text grows.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.common.guiutil.OWMethodMouseAdapter;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

public class OWLogicComponentLabel extends JTextField
{
  private static final Logger log = Logger.getLogger(OWLogicComponentLabel.class);

  private static final LineBorder EDIT_BORDER = new LineBorder(Color.black);
  private static final Color TEXT_COLOR = Color.blue;
  private IOWComponentFace parentComp = null;
  /**
   * Read from the font set in the constructor. getTextBounds and the document both depend on it,
   * so it has to be set before the first setBounds call.
   */
  private FontMetrics fontMetrics = null;
  private int charHeight = 0;
  private int charWidth = 0;
  /**
   * The width cap is maxChars times the width of 'W', and the document uses the same value as its
   * length limit.
   */
  private int maxChars = 120;
  private OWMethodMouseAdapter methodMouseAdapter = null;

  public OWLogicComponentLabel(String text) {
    this(text, null);
  }

  public OWLogicComponentLabel(String text, IOWComponentFace parentComp) {
    this.parentComp = parentComp;

    // The text is set first so the first bounds fit it. setDocument then replaces the document and
    // drops that text, which is why the text is set again afterwards.
    setText(text);
    setOpaque(false);
    setFont(new Font("Arial", 0, 10));

    setLayout(null);
    setBorder(null);

    this.fontMetrics = getFontMetrics(getFont());
    this.charWidth = this.fontMetrics.charWidth('W');
    this.charHeight = this.fontMetrics.getHeight();
    setBounds(getTextBounds());

    setDocument(new MaxColumnDocument());
    setText(text);

    // The adapter is kept in a field so setMouseListener can remove and re-add the same instance.
    this.methodMouseAdapter = new OWMethodMouseAdapter(this, "leftSingleClick", 7);
    addMouseListener(this.methodMouseAdapter);

    setForeground(TEXT_COLOR);
    setEditable(false);
    addFocusListener(new FocusAdapter()
    {
      public void focusLost(FocusEvent fe) {
        OWLogicComponentLabel.this.setBorder(null);
        OWLogicComponentLabel.this.setEditable(false);
        OWLogicComponentLabel.this.setBounds(OWLogicComponentLabel.this.getTextBounds());
        if (OWLogicComponentLabel.this.parentComp != null) {
          OWLogicComponentLabel.this.parentComp.setLabelText(OWLogicComponentLabel.this.getText());
          OWLogicComponentLabel.this.parentComp.labelChanged(OWLogicComponentLabel.this.getText());
        }
      }
    });
    addKeyListener(new KeyAdapter()
    {
      public void keyReleased(KeyEvent ke) {
        if (ke.getKeyCode() == 10)
          OWLogicComponentLabel.this.getParent().requestFocus();
      }
    });
  }

  public IOWComponentFace getParentComponent() {
    return this.parentComp;
  }

  /**
   * The width is the text width plus one 'W' of padding, capped at maxChars widths of 'W'. For
   * example, if 'W' is 9 px and maxChars is 120, the cap is 1080 px. When the cap applies, the
   * caret moves to the start so the text is shown from its beginning.
   */
  public Rectangle getTextBounds() {
    int width = 0;
    width = this.fontMetrics.charsWidth(getText().toCharArray(), 0, getText().length()) + this.charWidth;
    int maxWidth = this.maxChars * this.charWidth;
    if (width > maxWidth) {
      width = maxWidth;
      setCaretPosition(0);
    }
    return new Rectangle(getX(), getY(), width, this.charHeight);
  }

  public void leftSingleClick(MouseEvent me) {
    log.trace("Label Click.");

    // Needs a parent component; editing is allowed only when the parent says the label is
    // editable.
    boolean ed = this.parentComp.isLabelEditable();
    setBorder(EDIT_BORDER);
    setEditable(ed);
    requestFocus();
    setCaretPosition(getText().length());
    if (!getCaret().isVisible())
      getCaret().setVisible(ed);
  }

  public void setMouseListener(boolean flag)
  {
    removeMouseListener(this.methodMouseAdapter);
    // Removing the listener first means a true flag never registers it twice.
    if (flag)
      addMouseListener(this.methodMouseAdapter);
  }

  /**
   * Affects later bounds and insertions; the current size stays as it is until the next resize.
   */
  public void setMaxCharacters(int maxChars)
  {
    this.maxChars = maxChars;
  }

  public void setParentComponent(IOWComponentFace parent) {
    this.parentComp = parent;
  }

  private class MaxColumnDocument extends PlainDocument
  {
    private MaxColumnDocument()
    {
    }

    public void insertString(int x, String str, AttributeSet attr)
      throws BadLocationException
    {
      OWLogicComponentLabel.log.trace("Insert Label String");
      // The check uses the length before the insertion, so an insert is accepted whole while the
      // text is at most maxChars long. Otherwise the insert is dropped and the toolkit beeps.
      if (getLength() <= OWLogicComponentLabel.this.maxChars) {
        super.insertString(x, str, attr);
        if (OWLogicComponentLabel.log.isTraceEnabled()) {
          OWLogicComponentLabel.log.trace("Width: " + OWLogicComponentLabel.this.getWidth() + ", String length: " + getLength() + ", String: " + getText(0, getLength()));

          OWLogicComponentLabel.log.trace("Width of chars: " + OWLogicComponentLabel.this.fontMetrics.charsWidth(getText(0, getLength()).toCharArray(), 0, getLength()));

          OWLogicComponentLabel.log.trace("Too Small, increase bounds.");
        }
        // grow the field once the text no longer fits
        if (OWLogicComponentLabel.this.getWidth() <= OWLogicComponentLabel.this.fontMetrics.charsWidth(getText(0, getLength()).toCharArray(), 0, getLength()))
        {
          OWLogicComponentLabel.this.setBounds(OWLogicComponentLabel.this.getTextBounds());
        }
      }
      else
      {
        Toolkit.getDefaultToolkit().beep();
      }
    }
  }
}
