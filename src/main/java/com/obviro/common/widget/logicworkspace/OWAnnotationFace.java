/*
 * Displays an annotation as a sticky note with a folded top-left corner and a shadow, and lets the
 * user edit its text in place. While the note is idle its text is drawn character by character
 * from the hidden text area's layout. A double click, or the Edit popup item, shows the text area
 * for editing, and losing focus hides it again and writes the text back to the annotation. The
 * custom document widens or lengthens the note as the user types. Highlighting adds or removes
 * sizer handles, whose drags reach resize with offsets measured from the mouse-press point.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiSizerPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiSizerPanelSet;
import com.obviro.apps.sce.guibuilder.components.IOWSimpleComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.widget.components.OWGUIMenuItem;
import com.obviro.core.logicworkspace.IOWAnnotation;

import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Point2D;
import java.awt.geom.QuadCurve2D;
import java.beans.IntrospectionException;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.log4j.Logger;

public class OWAnnotationFace
  extends OWComponent
  implements IOWSimpleComponent, IOWMediatorRegister, IOWClickAndDropFace, MouseMotionListener
{ private static final Color DEFAULT_HIGHLIGHT_COLOR = new Color(200, 200, 240);
  private static final Color DEFAULT_DISPLAY_COLOR = new Color(255, 255, 217);
  private static final Color FOLDED_EDGE_COLOR = new Color(229, 229, 191);
  private static final Color HIGHLIGHT_FOLDED_EDGE_COLOR = new Color(178, 178, 225);
  
  /**
   * Holds the editable text; it is created only in the annotation constructor, so code reached
   * during super construction (setBounds) must allow it to be null.
   */
  private JTextArea view = null;
  private static final Logger log = Logger.getLogger(OWAnnotationFace.class);
  
  private IOWAnnotation annotation = null;
  private com.obviro.common.widget.logicworkspace.IOWComponentMediator componentMediator = null;
  /**
   * Link faces registered through addAnnotationLinkFace and removed through
   * removeAnnotationLinkFace; the getter returns this same vector.
   */
  private Vector annotationLinkFaces = null;
  private OWGuiSizerPanelSet sizers;
  private Color displayColor = null;
  private Color highlightColor = null;
  private String annotationName = null;
  
  private boolean isHighlighted = false;
  private boolean isVisited = false;
  private boolean isDeleteable = true;
  private JPopupMenu annotationPopup = null;
  /**
   * Line height and the width of 'W' in the note font; they set the text area's inset and the
   * growth step used while typing.
   */
  private int charHeight = 0;
  
  private int charWidth = 0;
  
  /**
   * Multiplier for how much of the note's width and height the text area gives up: one char cell
   * at the left or top plus one at the right or bottom.
   */
  private int charEndSpacing = 2;
  private int shadowThickness = 3;
  /**
   * Mouse position at the last press, so drag offsets are measured from the press point rather
   * than from the previous drag event.
   */
  private int originalMouseX;
  private int originalMouseY;
  private final int maxCharacters = 1000;
  
  /**
   * Document that grows the note when a new line is entered or the current
   * line no longer fits into the text area.
   */
  private class MaxRowColumnDocument extends PlainDocument
  {
    private MaxRowColumnDocument() {}
    
    /**
     * Inserting an empty string into an empty document does nothing, and both growth checks are
     * skipped.
     */
    public void insertString(int offset, String string, AttributeSet attributeSet) throws BadLocationException { if (getLength() + string.length() == 0) {
        return;
      }
      super.insertString(offset, string, attributeSet);
      // A single newline checks height: when the lines no longer fit, the note grows by one line
      // plus the shadow, and the overridden setBounds then resizes the text area.
      if ((string.length() == 1) && (string.charAt(0) == '\n')) {
        int numRows = view.getLineCount();
        int textHeight = charHeight * numRows;
        if (view.getHeight() <= textHeight)
        {
          setBounds(getX(), getY(), getWidth(), getHeight() + charHeight + shadowThickness);
        }
        
      }
      else
      {
        String text = view.getText();
        // Keeps the text ending in a newline; append re-enters insertString with "\n", so the
        // height check also runs for it, and the caret is restored so typing continues where it
        // was.
        if (text.charAt(text.length() - 1) != '\n') {
          int caret = view.getCaretPosition();
          view.append("\n");
          view.setCaretPosition(caret);
        }
        
        // Measures the line that holds the last inserted character, plus one spare char width; if
        // the text area is no wider than that, the note widens by one char width.
        int endOfInsert = offset + string.length() - 1;
        int rowIndex = view.getLineOfOffset(endOfInsert);
        int lineStartOffset = view.getLineStartOffset(rowIndex);
        int lineEndOffset = view.getLineEndOffset(rowIndex);
        try {
          String strLine = view.getText().substring(lineStartOffset, lineEndOffset);
          int rowWidth = 
            getFontMetrics(view.getFont()).charsWidth(strLine.toCharArray(), 0, strLine.length()) + charWidth;
          
          if (view.getWidth() <= rowWidth) {
            setBounds(getX(), getY(), getWidth() + charWidth, getHeight());
          }
        }
        catch (Exception exception) {
          exception.printStackTrace();
        }
      }
    }
  }
  


  public OWAnnotationFace(IOWAnnotation annotation)
  {
    // Delegates to the component constructor to register the bean properties; the fields below are
    // set only after that returns.
    this(new JTextField("TextField"));
    
    log.trace("creating OWAnnotationFace ...");
    this.annotation = annotation;
    
    annotationName = this.annotation.getName();
    displayColor = DEFAULT_DISPLAY_COLOR;
    highlightColor = DEFAULT_HIGHLIGHT_COLOR;
    
    annotationLinkFaces = new Vector();
    
    // The text area must exist before the setBounds call below so that the overridden setBounds
    // can lay it out inside the note.
    view = new JTextArea(new MaxRowColumnDocument());
    view.setOpaque(false);
    
    view.setFont(new Font("Arial", 0, 10));
    view.setSelectionColor(DEFAULT_DISPLAY_COLOR);
    FontMetrics fm = getFontMetrics(view.getFont());
    charWidth = fm.charWidth('W');
    charHeight = fm.getHeight();
    
    // The text area starts hidden and read-only, so the note is drawn by drawStringOnComponent
    // until leftDoubleClick shows the area.
    view.setEditable(false);
    view.setVisible(false);
    view.addFocusListener(new FocusAdapter() {
      public void focusLost(FocusEvent event) {
        view.setVisible(false);
        // Leaving the editor is the only place in the shown code that copies the edited text back
        // to the annotation.
        OWAnnotationFace.this.annotation.setText(getAnnotationText());
      }
    });
    setOpaque(false);
    setLayout(null);
    
    setBorder(null);
    // Default note size; the overridden setBounds insets the text area by one char cell on the
    // left and top, and by one more on the right and bottom.
    setBounds(0, 0, 96, 64);
    add(view);
    
    setAnnotationText(this.annotation.getText());
    addMouseListener(new OWMethodMouseAdapter(this, "leftDoubleClick", 11));
    

    addMouseListener(new OWMethodMouseAdapter(this, "rightSingleClick", 9));
  }
  



  public OWAnnotationFace(JComponent component)
  {
    super(component, false);
    // Registers the Swing properties by name against this class; if introspection fails, the rest
    // are skipped and only a message is printed.
    try {
      super.addProperty("toolTipText", getClass());
      super.addProperty("foreground", getClass());
      super.addProperty("background", getClass());
      super.addProperty("enabled", getClass());
      super.addProperty("visible", getClass());
      super.addProperty("font", getClass());
    }
    catch (IntrospectionException e) {
      System.out.println("Error adding enabled property to swing component");
    }
  }
  
  public void addAnnotationLinkFace(OWAnnotationLinkFace annotationLinkFace) {
    annotationLinkFaces.add(annotationLinkFace);
  }
  
  public IOWAnnotation getAnnotation() {
    return annotation;
  }
  
  public Vector getAnnotationLinkFaces() {
    return annotationLinkFaces;
  }
  
  public String getAnnotationText() {
    return view.getText();
  }
  
  public Color getDisplayColor() {
    return displayColor;
  }
  
  public Color getHighlightColor() {
    return highlightColor;
  }
  
  public String getName() {
    // The annotation's name wins whenever an annotation is set; the local name is used only
    // without one.
    return annotation != null ? annotation.getName() : annotationName;
  }
  
  public boolean isDeleteable() {
    // A property on the annotation overrides the local flag; without a property the local flag
    // decides.
    return (annotation != null) && (annotation.getProperty() != null) ? annotation
      .getProperty().isDeleteable() : isDeleteable;
  }
  
  public boolean isHighlighted() {
    return isHighlighted;
  }
  
  public boolean isVisited() {
    return isVisited;
  }
  
  public void leftDoubleClick() {
    // The mediator must be set through setComponentMediator before a click arrives, since it is
    // read here without a null check.
    if (componentMediator.isEditable()) {
      repaint(getBounds());
      view.setVisible(true);
      view.setEditable(true);
      view.requestFocus();
      if (!view.getCaret().isVisible()) {
        view.getCaret().setVisible(true);
      }
    }
  }
  
  public void leftSingleClick(MouseEvent event) {}
  
  public void mouseDragged(MouseEvent event)
  {
    if ((componentMediator != null) && (componentMediator.isEditable()))
    {
      // Only drags coming from a sizer handle resize the note; the offsets are from the press
      // point stored in mousePressed.
      if ((event.getSource() instanceof OWGuiSizerPanel)) {
        resize(((OWGuiSizerPanel)event.getSource()).getSizingType(), event
          .getX() - originalMouseX, event.getY() - originalMouseY);
      }
      else if ((event.getModifiers() & 0x4) != 0) {}
    }
  }
  
  public void mouseMoved(MouseEvent event) {}
  
  public void mousePressed(MouseEvent event) {
    originalMouseX = event.getX();
    originalMouseY = event.getY();
  }
  
  public void paint(Graphics g) {
    // Order matters: note body first, then the idle text, then super.paint draws the children,
    // including the non-opaque text area while it is being edited.
    paintNote((Graphics2D)g);
    drawStringOnComponent(g);
    super.paint(g);
  }
  
  public void removeAnnotationLinkFace(OWAnnotationLinkFace annotationLinkFace) {
    annotationLinkFaces.remove(annotationLinkFace);
  }
  
  public void resize(int sizingType, int dX, int dY) {
    Rectangle bounds = getBounds();
    // The sizing type picks the edges that move: 2 bottom, 1 top, 4 right, 6 bottom-right, 8 left,
    // 9 top-left, 5 top-right, 10 bottom-left; any other value leaves the bounds unchanged. For a
    // top-edge drag with y=50, height=64 and dY=-10, y becomes 40 and height 64+(50-40)=74, so the
    // bottom edge stays put.
    switch (sizingType)
    {
    case 2: 
      bounds.height += dY;
      break;
    case 1: 
      bounds.y += dY;
      bounds.height += getY() - bounds.y;
      break;
    case 4: 
      bounds.width += dX;
      break;
    case 6: 
      bounds.width += dX;
      bounds.height += dY;
      break;
    case 8: 
      bounds.x += dX;
      bounds.width += getX() - bounds.x;
      break;
    case 9: 
      bounds.x += dX;
      bounds.y += dY;
      bounds.width += getX() - bounds.x;
      bounds.height += getY() - bounds.y;
      break;
    case 5: 
      bounds.y += dY;
      bounds.width += dX;
      bounds.height += getY() - bounds.y;
      break;
    case 10: 
      bounds.x += dX;
      bounds.width += getX() - bounds.x;
      bounds.height += dY;
    }
    
    // A size that would collapse to zero or below is ignored, yet the sizers are still resynced.
    if ((bounds.width > 0) && (bounds.height > 0)) {
      setBounds(bounds);
    }
    if (sizers != null) {
      sizers.resync();
    }
  }
  
  public void rightSingleClick(MouseEvent event)
  {
    if (componentMediator.isEditable()) {
      // The popup is built once on the first right click and reused; its Edit item runs the same
      // leftDoubleClick path.
      if (annotationPopup == null) {
        annotationPopup = new JPopupMenu();
        JMenuItem editAnnotationMenuItem = new OWGUIMenuItem("Edit    ", "edit16.gif");
        
        editAnnotationMenuItem.addActionListener(new OWMethodActionAdapter(
          this, "leftDoubleClick"));
        
        editAnnotationMenuItem.setAccelerator(KeyStroke.getKeyStroke(69, 2, false));
        
        annotationPopup.add(editAnnotationMenuItem);
      }
      annotationPopup.show(event.getComponent(), event.getX(), event.getY());
    }
  }
  
  public void setAnnotationText(String text) {
    view.setText(text);
  }
  
  public void setBounds(int x, int y, int width, int height) {
    super.setBounds(x, y, width, height);
    if (view != null) {
      // If charWidth were 8 and charHeight 13, a 96x64 note would place the text area at (8,13)
      // with size 80x38.
      view.setBounds(charWidth, charHeight, width - charEndSpacing * 
        charWidth, height - charEndSpacing * charHeight);
    }
    if (sizers != null) {
      sizers.resync();
    }
  }
  
  public void setBounds(Rectangle r)
  {
    super.setBounds(r);
    if (view != null) {
      view.setBounds(charWidth, charHeight, r.width - charEndSpacing * 
        charWidth, r.height - charEndSpacing * charHeight);
    }
    if (sizers != null) {
      sizers.resync();
    }
  }
  
  public void setComponentMediator(com.obviro.common.widget.logicworkspace.IOWComponentMediator componentMediator)
  {
    this.componentMediator = componentMediator;
  }
  
  public void setDisplayColor(Color color) {
    displayColor = color;
  }
  
  public void setHighlightColor(Color color) {
    highlightColor = color;
  }
  
  public void setIsDeleteable(boolean isDeleteable) {
    // When the annotation carries a property, its flag is stored and the argument is ignored.
    this.isDeleteable = 
      ((annotation != null) && (annotation.getProperty() != null) ? annotation
      .getProperty().isDeleteable() : isDeleteable);
  }
  
  public void setIsHighlighted(boolean isHighlighted) {
    this.isHighlighted = isHighlighted;
    // Sizer handles live in the parent container, so highlighting toggles them there;
    // un-highlighting tears them down.
    if (!this.isHighlighted) {
      removeSizers(getParent());
    } else {
      addSizers(getParent());
    }
  }
  
  public void setIsVisited(boolean isVisited) {
    this.isVisited = isVisited;
  }
  
  public void setName(String name) {
    // As with getName, a set annotation overrides the given name.
    annotationName = (annotation != null ? annotation.getName() : name);
  }
  
  public String toString() {
    return 
      new String("Annotation Face:\n").concat("location = " + getX() + " , " + getY() + "\n").concat("height = " + getHeight() + " width = " + getWidth() + "\n").concat("alignment x = " + getAlignmentX() + " y = " + getAlignmentY());
  }
  
  /**
   * Builds the text of a Java constant named name-of-face_property. For example, class String,
   * property toolTipText and value hi, not declared as primitive, give "public final static String
   * <name>_toolTipText = new String("hi");" where String values are quoted first. A null value
   * without the primitive flag gives "= null", and a missing property returns an empty string.
   */
  protected String addPropertyDeclaration(String propertyClassName, String name, boolean declareAsPrimitive) {
    String serializedPropertyDeclaration = "";
    try {
      Object propertyValue = getProperty(name);
      if ((propertyValue != null) && (propertyValue.getClass() == String.class)) {
        propertyValue = new String("\"" + propertyValue + "\"");
      }
      if (declareAsPrimitive) {
        serializedPropertyDeclaration = 
          "\n  public final static " + propertyClassName + " " + 
          getName() + "_" + name + " = " + propertyValue + ";";
      }
      else {
        String declaration = "";
        if (propertyValue == null) {
          declaration = "null";
        }
        else {
          declaration = "new " + propertyClassName + "(" + propertyValue + ")";
        }
        serializedPropertyDeclaration = 
          "\n  public final static " + propertyClassName + " " + 
          getName() + "_" + name + " = " + declaration + ";";
      }
    } catch (OWNoSuchPropertyException e) {
      e.printStackTrace();
    }
    return serializedPropertyDeclaration;
  }
  
  protected void addSizers(Container parent) {
    // Handles are created only when none exist and the note is visible, so repeated highlighting
    // does not stack them.
    if ((sizers == null) && (isVisible())) {
      sizers = new OWGuiSizerPanelSet(this, this);
      sizers.setMotionListener(this);
      sizers.addSizers(parent);
      sizers.resync();
      sizers.startListening();
    }
  }
  
  protected void paintNote(Graphics2D g2d) {
    int h = getHeight();
    int w = getWidth();
    Color shadowColor = new Color(140, 140, 140);
    
    // The first polygon is the 10x10 folded corner triangle; the second is the note body with that
    // corner cut off, ending short of the shadow strip at the right and bottom.
    int[] x = { 0, 10, 10 };
    int[] y = { 10, 10, 0 };
    int[] x2 = { 10, w - shadowThickness, w - shadowThickness, 
      0, 0, 10 };
    int[] y2 = { 0, 0, h - shadowThickness, h - shadowThickness, 
      10, 10 };
    
    Polygon innerPanner = new Polygon(x, y, x.length);
    Polygon outerPanner = new Polygon(x2, y2, x2.length);
    

    g2d.setColor(shadowColor);
    // Shadow strips along the bottom and right edges, offset by 2 so they start just past the
    // note's own corner.
    Rectangle shadowRect = new Rectangle(2, h - shadowThickness, w - 
      shadowThickness, shadowThickness);
    g2d.fill(shadowRect);
    shadowRect = new Rectangle(w - shadowThickness, 2, shadowThickness, h);
    g2d.fill(shadowRect);
    
    // Curve from (10,0) to (0,10) bent toward (shadowThickness, shadowThickness), outlining the
    // fold.
    QuadCurve2D curve2D = new QuadCurve2D.Double();
    Point2D.Double sp = new Point2D.Double(10.0D, 0.0D);
    Point2D.Double ep = new Point2D.Double(0.0D, 10.0D);
    Point2D.Double cp = new Point2D.Double(shadowThickness, 
      shadowThickness);
    curve2D.setCurve(sp, cp, ep);
    

    g2d.setColor(isHighlighted() ? HIGHLIGHT_FOLDED_EDGE_COLOR : 
      FOLDED_EDGE_COLOR);
    g2d.fill(innerPanner);
    g2d.fill(curve2D);
    setColor(g2d);
    g2d.fill(outerPanner);
    
    g2d.setColor(Color.black);
    g2d.draw(outerPanner);
    g2d.draw(curve2D);
  }
  
  protected void removeSizers(Container parent) {
    // Stops listening before removing the panels; nulling the set lets addSizers create a new one
    // later.
    if (sizers != null) {
      sizers.stopListening();
      sizers.removeSizers(parent);
      sizers = null;
    }
  }
  
  protected void setColor(Graphics g) {
    if (isHighlighted()) {
      g.setColor(getHighlightColor());
    }
    else {
      g.setColor(getDisplayColor());
    }
  }
  


  private void drawStringOnComponent(Graphics g)
  {
    // Draws only while the text area is hidden; while editing, the text area paints its own text
    // in super.paint.
    if (!view.isVisible())
    {
      Rectangle boundaries = view.getBounds();
      g.setFont(view.getFont());
      
      int enterKey = 10;
      int tabKey = 9;
      char[] chars = view.getText().toCharArray();
      for (int index = 0; index < chars.length; index++) {
        try {
          // Each character is placed at the position the hidden text area would give it, shifted
          // by the text area's inset in the note.
          Rectangle rect = view.modelToView(index);
          char current = chars[index];
          // Newlines (10) and tabs (9) are skipped, as are offsets with no position; a failure on
          // one character is printed, and the loop goes on with the next.
          if ((current != enterKey) && (current != tabKey) && 
            (rect != null))
          {
            g.drawString("" + chars[index], 
              (int)rect.getX() + charWidth, 
              (int)rect.getY() + 10 + charHeight + 0);
          }
        }
        catch (Exception e) {
          e.printStackTrace();
        }
      }
    } }
}
