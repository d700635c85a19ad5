/*
 * A button that, on a click or when a drag enters it, shows a caller-supplied component just below
 * itself in the root pane's layered pane at PALETTE_LAYER, swapping the arrow icon and notifying
 * registered listeners. All showing and hiding goes through setPopupVisible, which looks up the
 * layered pane on its first call. This means the button must sit inside a root pane before it is
 * first clicked or shown. positionPopupOnPane turns screen coordinates into layered-pane
 * coordinates, sizes the component and re-adds it to the pane. Hiding removes the component from
 * the pane again.
 */
package com.obviro.apps.occ.entitymgr;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLayeredPane;
import javax.swing.JWindow;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.plaf.metal.MetalButtonUI;

import org.apache.log4j.Logger;

/**
 * A JButton that displays a customized popup panel rather than a list. Similar
 * to a ComboBox but uses a custom JPanel
 * 
 */
public class OWCustomComboBox extends JButton
{
    private static final Logger log = Logger.getLogger(OWCustomComboBox.class);

    /**
     * Read once when the class loads, so later changes to the logger level do not affect the debug
     * lines guarded by this flag.
     */
    private static final boolean debug = log.isDebugEnabled();

    PopupWindow popup;

    JComponent popupComponent;

    /**
     * Starts as the component's preferred size in init. It is used both to size the popup and to
     * compute the right-aligned offset.
     */
    Dimension popupSize;

    boolean mouseEntered_flag = false;
    /**
     * Set at the end of setPopupVisible and checked only by the drag handler; the click handler
     * tests the component's own visibility instead.
     */
    boolean popupVisible_flag = false;

    /**
     * Created on the first addCustomComboListener call; while it is null, both fire methods do
     * nothing.
     */
    Vector popupListeners;

    ImageIcon openIcon;
    ImageIcon closedIcon;

    int popupAlignment = SwingConstants.LEFT;

    JComponent glassPane;

    JLayeredPane layeredPane;

    /**
     * The component is dereferenced at once, so it must be non-null. It stays hidden until the
     * popup is first opened.
     */
    public OWCustomComboBox(String text, JComponent component)
    {
        super(text);

        this.popupComponent = component;
        this.popupComponent.setVisible(false);

        // Set a border if none provided
        if (this.popupComponent.getBorder() == null)
        {
            this.popupComponent.setBorder(LineBorder.createBlackLineBorder());
        }

        init();
    }

    /**
     * Installs the Metal button UI unconditionally, whatever look and feel is current.
     */
    public void updateUI()
    {
        super.setUI(MetalButtonUI.createUI(this));
    }

    
    protected void init()
    {
        try
        {
            // The images are resolved relative to this class's package. If one is missing, the
            // catch logs the resulting NullPointerException and any icon not yet loaded stays
            // null.
            closedIcon = new ImageIcon(getClass().getResource("images/combo_dwn.gif"));
            openIcon = new ImageIcon(getClass().getResource("images/combo_up.gif"));
            this.setIcon(closedIcon);
        }
        catch (NullPointerException ex)
        {
            log.error("problem loading images",ex);
        }

        // size of the popup component
        popupSize = popupComponent.getPreferredSize();

        // Show / hide the popup. Remove the popup if visible
        addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Toggles the popup: a hidden component opens it, and a visible one closes it.
                if (popupComponent != null && !popupComponent.isVisible())
                {
                    setPopupVisible(true);
                }
                else
                {
                    setPopupVisible(false);
                }
            }
        });

        // Catch drop target events to display popup menu
        new DropTarget(this, DnDConstants.ACTION_COPY_OR_MOVE,
                new DropTargetListener()
                {
                    public void dragEnter(DropTargetDragEvent dtde)
                    {
                        if (!popupVisible_flag)
                        {
                            setPopupVisible(true);
                        }

                        // dont actually catch any drops
                        dtde.rejectDrag();
                    }

                    public void dragExit(DropTargetEvent dte)
                    {
                    }

                    public void dragOver(DropTargetDragEvent dtde)
                    {
                        dtde.rejectDrag();
                    }

                    public void drop(DropTargetDropEvent dtde)
                    {
                    }

                    public void dropActionChanged(DropTargetDragEvent dtde)
                    {
                    }
                });
    }

    /**
     * A listener already in the vector, as judged by equals, is not added a second time.
     */
    public void addCustomComboListener(ICustomComboListener listener)
    {
        if (popupListeners == null)
        {
            popupListeners = new Vector();
        }

        if (!popupListeners.contains(listener))
        {
            popupListeners.addElement(listener);
        }
    }

    /**
     * Listeners are called in the order they were added, and each one receives a new EventObject
     * whose source is this button.
     */
    public void firePopupOpenedEvent()
    {
        if (popupListeners != null)
        {
            Enumeration elements = popupListeners.elements();
            while (elements.hasMoreElements())
            {
                ICustomComboListener listener = (ICustomComboListener) elements
                        .nextElement();
                if (debug) log.debug("firePopupOpenedEvent: "+listener.getClass().getName());
                
                listener.popupOpened(new EventObject(this));
            }
        }
    }

    public void firePopupClosedEvent()
    {
        if (popupListeners != null)
        {
            Enumeration elements = popupListeners.elements();
            while (elements.hasMoreElements())
            {
                ICustomComboListener listener = (ICustomComboListener) elements
                        .nextElement();
                if (debug) log.debug("firePopupClosedEvent: "+listener.getClass().getName());
                
                listener.popupClosed(new EventObject(this));
            }
        }
    }

    /**
     * Set the popup alignment with respect to the button. Must be either
     * SwingConstants.LEFT or SwingConstants.RIGHT. Defaults to LEFT
     */
    public void setPopupAlignment(int alignment)
    {
        // Any value other than LEFT or RIGHT falls back to LEFT; for example, CENTER is stored as
        // LEFT.
        if (alignment != SwingConstants.LEFT && alignment != SwingConstants.RIGHT)
        {
            this.popupAlignment = SwingConstants.LEFT;
        }
        else
        {
            this.popupAlignment = alignment;
        }
    }

    public int getPopupAlignment()
    {
        return this.popupAlignment;
    }

    /**
     * The new size takes effect the next time positionPopupOnPane runs, either when the popup
     * opens or when the pane is resized.
     */
    public void setPopupSize(Dimension size)
    {
        this.popupSize = size;
    }

    public void showPopup()
    {
        setPopupVisible(true);
    }

    public void setPopupVisible(boolean visible)
    {
        if (debug) log.debug("setPopupVisible: "+visible+" popup is "+popupComponent.getClass().getName());
        
        // Done only once. SwingUtilities.getRootPane returns null when the button has no root
        // pane, so calling this before the button is in a window fails here.
        if (layeredPane == null)
        {
            layeredPane = SwingUtilities.getRootPane(this).getLayeredPane();
            
            // Add listener to reposition the popup window when root window is resized
            layeredPane.addComponentListener(new ComponentAdapter()
            {
                public void componentResized(ComponentEvent e)
                {
                    if (popupComponent.isVisible())
                    {
                        positionPopupOnPane();
                    }
                }
            });
        }
        
        if (visible) 
        {
            setIcon(openIcon);
            // Positioning adds the component to the layered pane, so it must run before the
            // component is made visible and given focus.
            positionPopupOnPane();
            popupComponent.setVisible(true);
            popupComponent.grabFocus();
            
            firePopupOpenedEvent();
        }
        else 
        {
            setIcon(closedIcon);
            popupComponent.setVisible(false);
            // The component leaves the pane while it is closed; the next positionPopupOnPane adds
            // it back.
            layeredPane.remove(popupComponent);  // Remove from layered pane  
            
            firePopupClosedEvent();
        }
        
        // Updated after the listeners have been notified, so any listener that reads
        // popupVisible_flag still sees the previous state.
        this.popupVisible_flag = visible;
    }
    
    
    private void positionPopupOnPane()
    {
        // Converts to layered-pane coordinates. For example, with the pane at screen (100,50) and
        // a button 20 high at (130,80), the popup goes to (30,50), directly under the button.
        Point layeredPaneOrigin = layeredPane.getLocationOnScreen();
        Point buttonOrigin = this.getLocationOnScreen();
        
        int x=buttonOrigin.x - layeredPaneOrigin.x;
        int y=buttonOrigin.y - layeredPaneOrigin.y + getHeight();
        
        if (popupAlignment != SwingConstants.LEFT) 
        {
            // Right alignment lines up the popup's right edge with the button's right edge. For
            // example, a button 80 wide and a popup 200 wide move x left by 120.
            x = buttonOrigin.x - layeredPaneOrigin.x - (popupSize.width - getWidth());
        }
        
        // A negative x is logged with a stack trace, but the location is still applied below.
        if (x<0 ) 
        {
            log.error("positionPopupOnPane: popup location is "+x+","+y);
            log.debug("positionPopupOnPane: layeredPane location "+layeredPaneOrigin);
            log.error("positionPopupOnPane: button location "+buttonOrigin);
            log.error("positionPopupOnPane: layeredPane.getWidth "+layeredPane.getWidth());
            Thread.dumpStack();
        }
        else
        {
            if (debug) log.debug("positionPopupOnPane: popup location is "+x+","+y);
        }
    
        popupComponent.setLocation(x,y);
        popupComponent.setSize(popupSize);
        
        // Removing the component before adding it means repeated positioning never adds it twice;
        // it ends up in PALETTE_LAYER each time.
        layeredPane.remove(popupComponent);
        layeredPane.add(popupComponent,JLayeredPane.PALETTE_LAYER);
        
        popupComponent.setVisible(true);
    }
    
    /**
     * GlassPane
     */
    public class GlassPane extends JComponent
    {
        public GlassPane()
        {
            super();
            
            setLayout(null);
            disableEvents(0L);
        }
    }

    /**
     * Popup window to display the JComponent
     */
    public class PopupWindow extends JWindow implements FocusListener
    {
        public PopupWindow(Frame frame)
        {
            super(frame);

            // Handle focus
            this.addFocusListener(this);
        }

        public void setLocation(int x, int y)
        {
            super.setLocation(x, y);
        }

        public void setVisible(boolean flag)
        {
            super.setVisible(flag);
        }

        public void focusLost(FocusEvent e)
        {
        }

        public void focusGained(FocusEvent e)
        {
            // When this window gains focus, it sends a WINDOW_ACTIVATED event to itself.
            dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_ACTIVATED));
        }
    }
    
}
