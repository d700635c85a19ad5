/*
 * Shows a color as the background of an opaque label beside a small "..." button, and that label
 * background is the only place the color is kept. The button runs buttonClick, which opens a modal
 * JColorChooser dialog that previews selection changes live on the label. OK keeps the result and
 * Cancel restores oldColor, with changes reported to informPropertyChangeListeners as "color".
 * Focus listeners that are OWMethodFocusAdapter instances are held apart. InformListener, run
 * later on the event thread, tells them of widget-level gain and loss based on the button's focus
 * and buttonClickAction.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.interfaces.IOWGColorSelect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * <br>
 * Title: com.obviro.common.widget.components.OWColorSelect.java<br>
 */
public class OWColorSelect extends OWAbstractSelectWidget implements
        FocusListener, IOWGColorSelect,PropertyChangeListener, ChangeListener  {
    
    /**
     * Its background is the current color, and font, foreground, tooltips and enabled state are
     * delegated to it as well.
     */
    JLabel labelColor = null;
    JButton btnEditor;
    private static final Color BG_COLOR = new Color( 0, 0, 0 ); // Black
    private static final Color FG_COLOR = new Color( 0XFFFFFF ); // White
    
    /**
     * Holds only OWMethodFocusAdapter listeners, which InformListener notifies with events sourced
     * from this widget.
     */
    private Vector vectorFocusListener = new Vector();
    /**
     * True while the widget counts as focused. gainedAction notifies only on a false-to-true
     * change, so repeated gains within one focus spell send one event.
     */
    private boolean focusOnWidget = false;
    /**
     * Set while a chooser dialog is open, so focus leaving the button then doesn't count as
     * leaving the widget.
     */
    private boolean buttonClickAction = false;
    
    /*New Variables*/
    JColorChooser colorDlg;
    /**
     * Color that Cancel restores. Only propertyChange updates it, so it starts as BG_COLOR
     * whatever color the constructor received.
     */
    Color oldColor = BG_COLOR;
    private static final int OK_EVENT = 1;
    private static final int CANCEL_EVENT = 2;
    /**
     * After Cancel this holds CANCEL_EVENT, which stops the next propertyChange from copying the
     * chooser color into oldColor. That same call resets it to OK_EVENT.
     */
    int lastEvent = OK_EVENT;
    
    private static final Logger log = Logger.getLogger(OWColorSelect.class);

    public OWColorSelect() {
        this( DEFAULT_TITLE_TEXT, BG_COLOR);
    }
    
    public OWColorSelect(String label) {
        this( label, BG_COLOR );
    }
    
    /**
     * super(label) runs before labelColor is created, which is why the overridden font and color
     * accessors check labelColor for null. A null color becomes black on a label with white text,
     * while a given color keeps the label's default foreground.
     */
    public OWColorSelect(String label, Color color) {
        super( label );
        labelColor = new JLabel();
        
        if ( color == null ) {
            color = BG_COLOR;
            labelColor.setForeground( FG_COLOR );
        }
        labelColor.setBackground( color );
        labelColor.setOpaque( true );
        
        JColorChooser tcc = null;
        
        JPanel panelMain = new JPanel();
        
        btnEditor = new JButton( "..." );
        // The button is pinned to 22 by 22 pixels through its preferred, minimum and maximum
        // sizes.
        Dimension dim22x22 = new Dimension( 22, 22 );
        btnEditor.setPreferredSize( dim22x22 );
        btnEditor.setMinimumSize( dim22x22 );
        btnEditor.setMaximumSize( dim22x22 );
        btnEditor.setMaximumSize( dim22x22 );
        
        
        panelMain.setLayout(new BorderLayout());
        panelMain.add(labelColor,BorderLayout.CENTER);
        panelMain.add(btnEditor,BorderLayout.EAST);
        
        setLayout( new BorderLayout() );
        add( panelMain ,BorderLayout.CENTER);
        
        btnEditor.setToolTipText( titleText );
        // Button clicks reach buttonClick by method name through OWMethodActionAdapter.
        btnEditor.addActionListener( new OWMethodActionAdapter( this,
        "buttonClick" ) );
        // Focus events come from the button, not the panel, and this class turns them into
        // widget-level events.
        btnEditor.addFocusListener( this );
        
        setColor(color);    
    }
    
    /**
     * Adapters are diverted into vectorFocusListener and receive widget-level events, while other
     * listeners go to the component as usual. During the superclass constructor the vector is
     * still null, so adapters added then are dropped.
     */
    public void addFocusListener( FocusListener flistener ) {
        if ( !( flistener instanceof OWMethodFocusAdapter ) ) {
            super.addFocusListener( flistener );
        } else {
            if ( vectorFocusListener != null ) {
                vectorFocusListener.addElement( flistener );
            }
        }
    }
    
    /**
     * Mirrors addFocusListener, removing adapters from the vector and other listeners from the
     * component.
     */
    public void removeFocusListener( FocusListener flistener ) {
        if ( !( flistener instanceof OWMethodFocusAdapter ) ) {
            super.removeFocusListener( flistener );
        } else {
            if ( vectorFocusListener != null ) {
                vectorFocusListener.removeElement( flistener );
            }
        }
    }
    
    /**
     * Deferred with invokeLater so that lostAction checks btnEditor.hasFocus and buttonClickAction
     * only after the current focus change has been handled.
     */
    public void focusLost( FocusEvent e ) {
        SwingUtilities.invokeLater( new InformListener( InformListener.LOST ) );
    }
    
    public void focusGained( FocusEvent e ) {
        SwingUtilities.invokeLater(
        new InformListener( InformListener.GAINED ) );
    }
    
    public JLabel getLabel() {
        return labelColor;
    }    
    public JButton getButton() {
        return btnEditor;
    }
    public void setButtonToolTipText( String tip ) {
        btnEditor.setToolTipText( tip );
    }    
    public String getButtonToolTipText() {
        return btnEditor.getToolTipText();
    }
    public void setLabelText( String label ) {
        labelColor.setText( label );
    }    
    public void setLabelColor( Color color ) {
        labelColor.setForeground( color );
    }
    public void setLabelToolTipText( String tip ) {
        labelColor.setToolTipText( tip );
    }
    public String getLabelToolTipText() {
        return labelColor.getToolTipText();
    }
    
    /** Sets the tool tip for the color button widget. */
    public void setToolTipText( String tip ) {
        setLabelToolTipText( tip );
        setButtonToolTipText( tip );
    }    
    /** Returns the tool tip for the color button widget. */
    public String getToolTipText() {
        // Reads the label's tip; it matches the button's unless setButtonToolTipText or
        // setLabelToolTipText set them apart.
        return getLabelToolTipText();
    }
    
    /** Sets the color displayed by the color button widget. */
    
    public void setColor( Color color ) {
        labelColor.setBackground( color );
    }    
    /** Returns the color displayed by the color button widget. */
    public Color getColor() {
        return labelColor.getBackground();
    }    
    /** Sets enabled state of the color button widget. */
    public void setEnabled( boolean eflag ) {
        // Only the label and button change. The widget's own enabled flag is left untouched, and
        // isEnabled reads the label.
        labelColor.setEnabled( eflag );
        btnEditor.setEnabled( eflag );
    }    
    /** Returns whether or not the color button widget is enabled. */
    public boolean getEnabled() {
        return this.isEnabled();
    }
    
    /** Returns whether or not the color button widget is enabled. */
    public boolean isEnabled() {
        return labelColor.isEnabled();
    }
    
    public void setFont( Font font ) {
        // labelColor is null only while the superclass constructor runs, when calls fall back to
        // the component itself. After that the label owns the font and colors.
        if ( labelColor == null ) {
            super.setFont( font );
        } else {
            labelColor.setFont( font );
        }
    }
    
    public Font getFont() {
        if ( labelColor == null ) {
            return super.getFont();
        } else {
            return labelColor.getFont();
        }
    }
    
    public void setForeground( Color color ) {
        if ( labelColor == null ) {
            super.setForeground( color );
        } else {
            labelColor.setForeground( color );
        }
    }
    
    public Color getForeground() {
        if ( labelColor == null ) {
            return super.getForeground();
        } else {
            return labelColor.getForeground();
        }
    }
    
    /**
     * Fires on every selection change in the open chooser, giving a live preview. Listeners are
     * told before setColor runs, so they get the previous color as old value and _color as new.
     */
    public void stateChanged(ChangeEvent e) {
        Color _color = colorDlg.getColor();
        if(log.isDebugEnabled())
            log.debug("ssssssssssssssssssssssssssss _color = " + _color);
        if(log.isDebugEnabled())
            log.debug("ssssssssssssssssssssssssssss oldColor = " + oldColor);
        informPropertyChangeListeners(getColor(), _color, "color");
        setColor(_color);
    }
    
    /**
     * Runs for any property change on the chooser. Unless Cancel was the last event, oldColor
     * takes the chooser's color and the label is set to it. lastEvent then returns to OK_EVENT, so
     * only one change is skipped after a cancel.
     */
    public void propertyChange(PropertyChangeEvent e) {
        if (lastEvent != CANCEL_EVENT) {
            oldColor = colorDlg.getColor();
            setColor(oldColor);
            if(log.isDebugEnabled())
                log.debug("ppppppppppppppppppppppppp oldColor = " + oldColor);
        }
        lastEvent = OK_EVENT;
    }
    /**
     * Builds a fresh chooser on every click, seeded with the label's color, and registers this for
     * its property and selection changes. The dialog is modal, so show blocks until OK or Cancel,
     * and buttonClickAction stays true that whole time.
     */
    public void buttonClick() {
        try{
            buttonClickAction = true;
            
            ActionListener okListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    Color _color = colorDlg.getColor();
                    if(log.isDebugEnabled())
                        log.debug("ooooooooooooooooooooooooo  color = " + _color);
                    // The live preview in stateChanged has usually already moved the label, so
                    // this check often finds no difference. For example, with the label red and
                    // blue picked, stateChanged reports red to blue; OK then sees blue equal to
                    // blue and reports nothing.
                    if (_color != null && !(_color.equals(getColor()))) {
                        informPropertyChangeListeners(getColor(),_color, "color");
                        labelColor.setBackground(_color);
                        setColor(_color);
                    }
                    lastEvent = OK_EVENT;
                    
                }
            };
            
            ActionListener cancelListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if(log.isDebugEnabled())
                        log.debug("ccccccccccccccccccccccccc  oldColor = " + oldColor);
                    if(log.isDebugEnabled())
                        log.debug("ccccccccccccccccccccccccc  (Color)getColor() = " + getColor());
                    
                    // Reports the previewed color back to oldColor, e.g. blue to red when oldColor
                    // is red, without checking whether the two differ.
                    informPropertyChangeListeners(getColor(), oldColor,"color");
                    labelColor.setBackground(oldColor);
                    setColor(oldColor);
                    // Marks the cancel so the next propertyChange leaves oldColor alone.
                    lastEvent = CANCEL_EVENT;
                }
            };
            
            //Call color chooser dialog , and return color.
            //  Since using JColorChoosers TAB-Menu, Must record which event the return is
            //Must pass dialog its owner, title, modal type,
            colorDlg = new JColorChooser( getColor());
            
            colorDlg.addPropertyChangeListener(this);
            
            //Add ChangeListener for whenever the JColorChooser selectionmodel changes
            colorDlg.getSelectionModel().addChangeListener(this);
            // Show dialog here
            JDialog dialog = JColorChooser.createDialog( this, getTitle(),true,colorDlg, okListener, cancelListener);
            
            OWWindowUtils.hardCenter(dialog);
            dialog.show();
            
            // Cleared only after the modal dialog closes, so lostAction ignores focus loss while
            // it is open.
            buttonClickAction = false;
        }
        
        
        catch(Exception excep){
            // Also cleared on failure, so a later focus loss is still reported.
            buttonClickAction = false;
            
            
            excep.printStackTrace();
            System.out.println("OWColorSelect. "+" Message="+excep.getMessage());
        }
        
    }
    
    int zIndex = 0;
    
    //===========================================
    // GETTERS AND SETTERS
    //===========================================
    
    /** getZIndex
     * @see IOWRuntimeComponent
     * @return zIndex, order that component is layed out
     */
    
    public int getZIndex(){
        return zIndex;
    }
    
    
    /** setZIndex
     * @see IOWRuntimeComponent
     * @param z the zIndex to set
     */
    public void setZIndex(int z){
        // Negative values are clamped, e.g. -3 becomes 0.
        if(z <0){
            zIndex = 0;
        }else{
            zIndex = z;
        }
    }
    /**
     * Shows the standard color chooser dialog and applies the chosen color.
     */
    public void buttonClick2() {
        try{
            buttonClickAction = true;
            
            // showDialog blocks and returns null on Cancel, so nothing is reported then. This path
            // has no live preview and doesn't touch oldColor or lastEvent.
            Color _color = JColorChooser.showDialog( this, getTitle(), getColor());
            //Read in the newly chosen value, If there is one inform property listeners
            if (_color != null && !(_color.equals(getColor()))) {
                informPropertyChangeListeners(getColor(),_color, "color");
                labelColor.setBackground(_color);
                setColor(_color);
            }
            
            buttonClickAction = false;
        }
        
        
        catch(Exception excep){
            buttonClickAction = false;
            
            
            excep.printStackTrace();
            System.out.println("OWColorSelect. "+" Message="+excep.getMessage());
        }
        
    }
    
    
    /**
     * Runnable queued by focusGained and focusLost that picks gainedAction or lostAction by its
     * action code.
     */
    class InformListener implements Runnable {
        
        public static final int GAINED = 1;
        public static final int LOST   = 2;
        
        private int action = 0;
        
        public InformListener( int action ) {
            this.action = action;
        }
        
        public void run() {
            if ( action == LOST ) {
                lostAction();
            } else if ( action == GAINED ) {
                gainedAction();
            }
        }
        
        private void gainedAction() {
            if ( !focusOnWidget ) {
                focusOnWidget = true;
                
                for ( int i = 0;
                vectorFocusListener != null && i < vectorFocusListener.size();
                i++ ) {
                    FocusListener fl = ( FocusListener ) vectorFocusListener.
                    elementAt( i );
                    
                    // Each adapter receives a new event sourced from the widget rather than the
                    // button.
                    fl.focusGained( new FocusEvent( OWColorSelect.this,
                    FocusEvent.
                    FOCUS_GAINED ) );
                }
            }
        }
        
        /**
         * The widget still counts as focused while the button holds focus or a dialog is open.
         * Because focusOnWidget stays true through the dialog, the button regaining focus
         * afterwards sends no second gained event.
         */
        private void lostAction() {
            if ( btnEditor.hasFocus()) {
                
                focusOnWidget = true;
            } else if ( buttonClickAction ) {
                focusOnWidget = true;
            } else {
                focusOnWidget = false;
            }
            
            if ( !focusOnWidget ) {
                for ( int i = 0;
                vectorFocusListener != null && i < vectorFocusListener.size();
                i++ ) {
                    
                    FocusListener fl = ( FocusListener ) vectorFocusListener.
                    elementAt( i );
                    
                    fl.focusLost( new FocusEvent( OWColorSelect.this,
                    FocusEvent.FOCUS_LOST ) );
                }
            }
        }
    }
}
