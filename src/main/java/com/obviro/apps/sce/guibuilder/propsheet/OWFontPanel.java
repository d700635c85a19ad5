package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Panel for viewing or editing a Font.  This panel displays the font name
 *  and a button that opens the OWDlgFontChooser dialog.
 *  The font is passed to the constructor
 *  and also returned from getFontValue.
 */
public class OWFontPanel extends JPanel implements ActionListener {
  
    JButton btnEditor;
    JLabel lblInfo;
    JPanel pnlInternal;
    Font font;
    String desc;
    ActionListener actionListener;

    /**
	 * Creates a new FontPanel with the given Font, 
	 *   description and listener.
	 */
	public OWFontPanel(
			Font              font, 
			String            desc, 
			ActionListener    actionListener
			) {

		super();
		
		this.actionListener = actionListener;
		this.desc = desc;
		// The font is stored before setFontValue, so a null font leaves this field null and the
		// label empty.
		this.font = font;
	    // put the stuff in the panels.
	    this.pnlInternal = new JPanel();

	    this.lblInfo = new JLabel();
	    lblInfo.setHorizontalAlignment(SwingConstants.LEFT);
	    lblInfo.setVerticalAlignment(SwingConstants.CENTER);
	    
	    this.btnEditor = new JButton("...");
	    btnEditor.setPreferredSize(new Dimension(20,20));
	    btnEditor.setMinimumSize(new Dimension(20,20));

	    pnlInternal.setLayout(new StackLayout(0));
	    pnlInternal.add("Left Fill", lblInfo);
	    pnlInternal.add("Left", btnEditor);

	  
	    setLayout(new BorderLayout());
	    add(BorderLayout.CENTER, pnlInternal);

	    btnEditor.setToolTipText("Change the font...");
	    btnEditor.addActionListener(this);
	    
	    setFontValue(font);



	} // public OWFontPanel()

	/**
	 * Creates a new FontPanel with the given font and description.
	 */
	public OWFontPanel(
			Font              font, 
			String            desc 
			) {

		this(font, desc, null);

	} // public  OWFontPanel()

	
	/**
	 * Sets the current displayed font
	 */
	public void setFontValue(Font font) {
	    // Null is ignored, keeping the previous font and label text.
	    if (font != null) {
	        Font f = font;
	        lblInfo.setText(f.getName());
	        lblInfo.setFont(f);
	        this.font = f;
	    }
	}

	/**
	 * Get the current font value
	 */
	public Font getFontValue() {
	    return this.font;
	}

	/**
	 * Brings up the font chooser on the font button panel.
	 */
	public void startEditor() {
	    // doClick runs actionPerformed at once on the calling thread, which opens the chooser.
	    btnEditor.doClick();
	}


	/**
	 * Does nothing.
	 */
	public void refresh() {
	}

	

	/**
	 *  Handle the chooser button.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
	    // The handler is detached while the chooser runs so it cannot run again inside itself; the
	    // finally block re-attaches it even if the dialog throws.
	    btnEditor.removeActionListener(this);

	    try {

	        Object      newFont = null;
	        Frame       frame   = OWWindowUtils.getMasterFrame(this);
	        OWDlgFontChooser fontChooser = 
	            new OWDlgFontChooser(frame,"Choose font",
	                                          font);
	        
	        fontChooser.setResizable(true);
	        
	        OWWindowUtils.hardCenter(fontChooser);

	        fontChooser.show();

	        // response 2 = accepted
	        if(fontChooser.getResponse() == 2) {
	            newFont = fontChooser.getSelectedFont();
	            if (newFont != null) {
	                setFontValue((Font)newFont);
	                if (actionListener != null) {
	                    // The listener is told only after an accepted, non-null font, and it
	                    // receives the button's original event.
	                    actionListener.actionPerformed(e);
	                }
	            }
	        }

	        fontChooser.dispose();
	    
	    } finally {
	        btnEditor.addActionListener(this);
	    }
	}
}
