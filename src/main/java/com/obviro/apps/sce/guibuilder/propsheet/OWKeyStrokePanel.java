package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * <p>
 * KeyStroke Panel
 * <p>
 * This class is is used to represent a KeyStroke, and
 * contains a means to display and change the keystroke.<br>
 * All keystrokes have the Shift, Ctrl, Alt, and Meta
 * flags, in addition to key char.
 */
public class OWKeyStrokePanel extends JPanel implements ActionListener{
  
  /**
   * Return the KeyStroke as text.
   * A keystroke will contain some combinations of Meta, Ctrl, Alt, and Shift,
   * with a single character keytype.
   * ex:   Ctrl A.
   */
  public static String getKeyStrokeString(KeyStroke keyStroke){
    // Modifiers are listed in the fixed order Meta, Ctrl, Alt, Shift and joined with "+". A space
    // separates them from the key char only if at least one modifier is present. Example:
    // Ctrl+Shift with 'a' gives "Ctrl+Shift a", and 'a' alone gives "a".
    StringBuffer sb = new StringBuffer(20);
    int m = keyStroke.getModifiers();

    // modifier names
    if((m & KeyEvent.META_MASK) == KeyEvent.META_MASK)
      sb.append("Meta");

    if((m & KeyEvent.CTRL_MASK) == KeyEvent.CTRL_MASK){
      if(sb.length() != 0)
        sb.append("+");
      sb.append("Ctrl");
    }

    if((m & KeyEvent.ALT_MASK) == KeyEvent.ALT_MASK){
      if(sb.length() != 0)
        sb.append("+");
      sb.append("Alt");
    }

    if((m & KeyEvent.SHIFT_MASK) == KeyEvent.SHIFT_MASK){
      if(sb.length() != 0)
        sb.append("+");
      sb.append("Shift");
    }

    if(sb.length() != 0)
      sb.append(" ");

    // write the key char
    sb.append( keyStroke.getKeyChar()+"" );
    return sb.toString();

  }
  
  
  ActionListener actionListener;
  KeyStroke keyStroke; 
  JButton btnEditor;
  JPanel pnlKeyStroke, pnlInternal;
  JLabel lblKeyStrokeRepresentation;
  String desc;
  
  /**
   * Constructor sets the default keyStroke, and a desc. used for display.
   */
  public OWKeyStrokePanel(KeyStroke keyStroke, String desc){
    this(keyStroke, desc, null);
  }
  
  /**
   * Constructor sets the default keyStroke, and a desc. used for display.
   */
  public OWKeyStrokePanel(KeyStroke keyStroke, String desc, ActionListener listener){
    
    this.actionListener = listener;
    this.desc = desc;
    
    pnlInternal = new JPanel();
    pnlKeyStroke = new JPanel();
    btnEditor = new JButton("...");
    btnEditor.setPreferredSize(new Dimension(20,20));
    btnEditor.setMinimumSize(new Dimension(20,20));
        
    // adjust pnl internal (left to right)
    pnlInternal.setLayout(new StackLayout(0));
    
    // adjust keyStroke
    pnlKeyStroke.setLayout(new BorderLayout());
    lblKeyStrokeRepresentation = new JLabel();
    // This raw toString text is replaced at once by setKeyStroke at the end of the constructor.
    // keyStroke must not be null here.
    lblKeyStrokeRepresentation.setText(keyStroke.toString());
    pnlKeyStroke.setLayout(new BorderLayout());
    pnlKeyStroke.add(lblKeyStrokeRepresentation);
    pnlKeyStroke.setPreferredSize(new Dimension(60,16));
    pnlKeyStroke.setMinimumSize(new Dimension(60,16));
    
    // adjust internal pnl    
    pnlInternal.add("Left Wide Flush", pnlKeyStroke);
    pnlInternal.add("Left", btnEditor);   
    
    
    // adjust extrenal panel
    this.setLayout(new BorderLayout());
    this.add(pnlInternal, "Center");
    
    //
    // final details
    //
    
    // adjust button
    btnEditor.setToolTipText("Change the " + this.desc + " keyStroke...");
    btnEditor.addActionListener(this);
    
    setKeyStroke(keyStroke);
  }
  
  /**
   * Set the KeyStroke.
   */
  public void setKeyStroke(KeyStroke keyStroke){
    this.keyStroke = keyStroke;
    
    this.lblKeyStrokeRepresentation.setText(getKeyStrokeString(this.keyStroke));
    
    this.repaint();    
  }
  
  /**
   * Get the keyStroke.
   */
  public KeyStroke getKeyStroke(){
    return this.keyStroke;
  }
  
  public void startEditor(){
    this.btnEditor.doClick();    
  }
  
  // implementation
  
  public void refresh() { }

  public void actionPerformed(java.awt.event.ActionEvent e) {
    
    // The listener is detached while the modal dialog is open, so the button cannot re-enter this
    // handler. The finally block re-attaches it even if the dialog throws.
    this.btnEditor.removeActionListener(this);
    
    try{
      OWDlgKeyStrokeChooser dlg = new OWDlgKeyStrokeChooser(OWWindowUtils.getMasterFrame(this), "Set " + desc + " keyStroke", getKeyStroke());
      
      dlg.setResizable(true);
      OWWindowUtils.hardCenter(dlg);
      dlg.show();
      
      // get the result (2 = OK)
      if(dlg.getResponse() == 2){
        KeyStroke keyStroke = dlg.getKeyStroke();
        
        if(keyStroke != null){
          this.setKeyStroke(keyStroke);
          
          // notify any listeners
          if(this.actionListener != null)
            this.actionListener.actionPerformed(e);
        }
      }
      
      // The dialog is disposed only on the normal path. If an exception is thrown, only the
      // listener is restored.
      dlg.dispose();
    }
    finally{
      this.btnEditor.addActionListener(this);
    }    
  }


}
