/*
 * Hosts this panel in a Swing window, a JFrame subclass when external and a JInternalFrame
 * subclass otherwise, and forwards window calls such as size, location, visibility, title and icon
 * to whichever host isExternal() selects. setExternal switches hosts at run time. It moves the
 * glass pane, the layered pane and this panel into the new window, then reapplies size, location,
 * title, icon and the stored capability flags. Each host's window events pass through an adapter
 * into fireOWWSFrameEvent, which delivers OWWSFrameEvents to the registered IOWWSFrameListeners.
 */
package com.obviro.common.client.workspace;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.interfaces.IOWFormPanel;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyVetoException;
import java.util.HashSet;

import javax.swing.Icon;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JRootPane;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Wrapper Class for external frames and internal frames.
 */
public class OWWSFrame extends OWWSComponent {

    /**
     * Raw set of IOWWSFrameListener, created on the first add; being a HashSet it gives no defined
     * notification order.
     */
    protected HashSet frameListeners;
    protected String title;
    protected Icon icon;
    /**
     * The icon is rendered into an ARGB image by setIcon, because JFrame takes an Image rather
     * than an Icon; setExternal reuses it when it builds an external host.
     */
    protected Image externalIconImage;
    protected MyWindowAdapter winAdapter;
    protected MyInternalFrameAdapter intFrameAdapter;
    protected ExternalFrame extFrame; // no exposure
    protected InternalFrame intFrame; // no exposure
    /**
     * Copied into each host when it is created and again on every host switch. With
     * DO_NOTHING_ON_CLOSE, closing a window only fires FRAME_CLOSING and leaves hiding or disposal
     * to the listeners.
     */
    protected int defaultCloseOperation = JFrame.DO_NOTHING_ON_CLOSE;
    /**
     * Screen position saved by setVisible and setLocation while a host is showing. setExternal
     * falls back to it when the old host is hidden, since getLocationOnScreen needs a showing
     * component.
     */
    protected Point lastLocationOnScreen = new Point(0, 0);

    /**
     * Kept here rather than read back from a host so they survive a host switch; setExternal
     * reapplies them to the new host.
     */
    protected boolean resizable_flag = true;
    protected boolean maximizable_flag = true;
    protected boolean iconifiable_flag = true;
    protected boolean closeable_flag = true;

    /**
     * Gets defaultCloseOperation.
     * @return the defaultCloseOperation
     */
    public int getDefaultCloseOperation() {
        if (isExternal())
            return extFrame.getDefaultCloseOperation();
        else
            return intFrame.getDefaultCloseOperation();
    }

    public OWWSFrame() {
        // External mode is chosen when the workspace mode equals 2.
        this(OWWorkSpace.getWorkSpace().getMode() == 2);
    }

    public OWWSFrame(boolean external) {
        setLayout(new BorderLayout());
        // While init is set, setExternal does not return early on an unchanged mode, so this call
        // builds the first host. Clearing init afterwards lets later calls with the same mode
        // return at once.
        setExternal(external);
        init = false;
    }

    public void setResizable(boolean resizable_flag) {
        this.resizable_flag = resizable_flag;
        if (isExternal()) {
            extFrame.setResizable(this.resizable_flag);
        } else {
            intFrame.setResizable(this.resizable_flag);
        }
    }

    public boolean isResizable() {
        return resizable_flag;
    }

    /**
     * For an external host the flag is forced to true and the JFrame is left unchanged; only the
     * internal frame honours false. setCloseable and setIconifiable follow the same rule.
     */
    public void setMaximizable(boolean maximizable_flag) {
        if (isExternal()) {
            this.maximizable_flag = true; // ExternalFrame always return true.
        } else {
            this.maximizable_flag = maximizable_flag;
            intFrame.setMaximizable(this.maximizable_flag);
        }
    }

    public void setCloseable(boolean b) {
        if (isExternal()) {
            this.closeable_flag = true;
        } else {
            this.closeable_flag = b;
            intFrame.setClosable(b);
        }
    }

    public boolean isCloseable() {
        return closeable_flag;
    }

    public boolean isMaximizable() {
        return maximizable_flag;
    }

    public void setIconifiable(boolean iconifiable_flag) {
        if (isExternal()) {
            this.iconifiable_flag = true; // ExternalFrame always return true
        } else {
            this.iconifiable_flag = iconifiable_flag;
            intFrame.setIconifiable(this.iconifiable_flag);
        }
    }

    public boolean isIconifiable() {
        return iconifiable_flag;
    }

    public synchronized void pack() {
        if (isExternal())
            extFrame.pack();
        else
            intFrame.pack();
    }

    public synchronized void setVisible(boolean vis) {
        boolean oldVisible;
        if (isExternal()) {
            oldVisible = extFrame.isVisible();
            // The position is read before hiding, because getLocationOnScreen fails once the
            // window no longer shows; setExternal may use the saved value later.
            if (extFrame.isVisible())
                lastLocationOnScreen = extFrame.getLocationOnScreen();
            extFrame.setVisible(vis);
        } else {
            oldVisible = intFrame.isVisible();
            if (intFrame.isVisible())
                lastLocationOnScreen = intFrame.getLocationOnScreen();
            intFrame.setVisible(vis);
        }
        // Listeners hear only a real change, since firePropertyChange ignores equal old and new
        // boolean values.
        firePropertyChange("Visible", oldVisible, vis);
    }

    public boolean isVisible() {
        if (isExternal())
            return extFrame.isVisible();
        else
            return intFrame.isVisible();
    }

    public void toFront() {
        if (isExternal()) {
            extFrame.toFront();
            // The external window is raised and restored from the iconified state by setting
            // NORMAL.
            extFrame.setState(Frame.NORMAL);
        } else {
            intFrame.toFront();
            // The internal frame is un-maximized and then selected. A veto from a listener is only
            // printed, which can leave the first step applied and the second not.
            try {
                intFrame.setMaximum(false);
                intFrame.setSelected(true);
            } catch (PropertyVetoException e) {
                e.printStackTrace();
            }
        }
    }

    public synchronized void setSize(int w, int h) {
        if (isExternal())
            extFrame.setSize(w, h);
        else
            intFrame.setSize(w, h);
    }

    public Dimension getSize() {
        if (isExternal())
            return extFrame.getSize();
        else
            return intFrame == null ? new Dimension(0, 0) : intFrame.getSize();
    }

    public synchronized void setLocation(int x, int y) {
        if (isExternal()) {
            extFrame.setLocation(x, y);
            if (extFrame.isDisplayable() && extFrame.isVisible())
                lastLocationOnScreen = extFrame.getLocationOnScreen();
        } else {
            intFrame.setLocation(x, y);
            if (intFrame.isDisplayable() && intFrame.isVisible())
                lastLocationOnScreen = intFrame.getLocationOnScreen();
        }
    }

    public Point getLocation() {
        if (isExternal())
            return extFrame.getLocation();
        else
            return intFrame.getLocation();
    }

    public synchronized void dispose() {
        // Disposes the current host if it exists, then detaches this panel from whatever container
        // holds it.
        if (isExternal() && extFrame != null)
            extFrame.dispose();
        else if (intFrame != null)
            intFrame.dispose();
        if (getParent() != null)
            getParent().remove(this);
    }

    public void setTitle(String title) {
        if (isExternal() && extFrame != null)
            extFrame.setTitle(title);
        else if (intFrame != null)
            intFrame.setTitle(title);
        // The title is stored after it is forwarded. setExternal calls this with the stored title
        // to carry it over to the new host.
        String oldTitle = this.title;
        this.title = title;
        firePropertyChange("Title", oldTitle, this.title);
    }

    public String getTitle() {
        return title;
    }

    public void setDefaultCloseOperation(int defaultCloseOperation) {
        this.defaultCloseOperation = defaultCloseOperation;
        if (isExternal())
            extFrame.setDefaultCloseOperation(defaultCloseOperation);
        else
            intFrame.setDefaultCloseOperation(defaultCloseOperation);
    }

    public void setIcon(Icon icon) {
        Icon oldIcon = this.icon;
        this.icon = icon;

        if (this.icon != null) {
            // The image has the icon's own size, so a 16x16 icon gives a 16x16 ARGB image;
            // paintIcon is given a null component.
            externalIconImage = new java.awt.image.BufferedImage(this.icon.getIconWidth(), this
                    .icon.getIconHeight(), java.awt.image.BufferedImage.TYPE_INT_ARGB);

            this.icon.paintIcon(null, externalIconImage.getGraphics(), 0, 0);
        }
        if (isExternal()) {
            if (this.icon == null)
                extFrame.setIconImage((Image) null); // cast avoids an ambiguous
            // method call
            else
                extFrame.setIconImage(externalIconImage);
        } else {
            intFrame.setFrameIcon(this.icon);
        }
        firePropertyChange("Icon", oldIcon, icon);
    }

    public Icon getIcon() {
        return icon;
    }

    public void addWSFrameListener(IOWWSFrameListener l) {
        // Created lazily. A listener already present is ignored, so each one is notified once per
        // event.
        if (frameListeners == null)
            frameListeners = new HashSet();
        if (frameListeners.contains(l))
            return;
        frameListeners.add(l);
    }

    public void removeWSFrameListener(IOWWSFrameListener l) {
        if (frameListeners == null)
            return;
        frameListeners.remove(l);
    }

    public void unDock(OWDesktopPane desktopPane) {
        super.unDock(desktopPane);
        if (!isExternal()) {
            // set content of JinternalFrame since content pane in OWWSComponent
            // will be empty.
            getInternalFrame().setContentPane(this);
        }
    }

    public synchronized void setExternal(boolean external_flag) {
        boolean oldExternal = this.external_flag;
        // Nothing is rebuilt when the mode is unchanged, unless init is still set.
        if (isExternal() == external_flag && !init)
            return;

        // Read before external_flag changes, so the size comes from the old host, or is 0x0 when
        // none exists yet.
        Dimension lastSize = getSize();
        Point lastLocation = new Point(0, 0);
        Component glassPane = null;
        JLayeredPane layeredPane = null;

        // The listener is removed before the old window is hidden and disposed, so that teardown
        // sends no close or deactivate events to the frame listeners.
        if (!oldExternal) {
            if (intFrame != null) {
                if (intFrame.isDisplayable() && intFrame.isVisible())
                    lastLocation = intFrame.getLocationOnScreen();
                else
                    lastLocation = lastLocationOnScreen;
                // The glass pane and layered pane are carried over to the new host; the layered
                // pane is what holds the content pane.
                glassPane = intFrame.getGlassPane();
                layeredPane = intFrame.getLayeredPane();
                intFrame.removeInternalFrameListener(intFrameAdapter);
                intFrame.setVisible(false);
                intFrame.dispose();
            }
        } else {
            if (extFrame != null) {
                if (extFrame.isDisplayable() && extFrame.isVisible())
                    lastLocation = extFrame.getLocationOnScreen();
                else
                    lastLocation = lastLocationOnScreen;
                glassPane = extFrame.getGlassPane();
                layeredPane = extFrame.getLayeredPane();
                extFrame.removeWindowListener(winAdapter);
                extFrame.setVisible(false);
                extFrame.dispose();
            }
        }

        if (!external_flag) {
            // Hosts and adapters are created only once and kept, so switching back reuses the
            // earlier instance.
            if (intFrame == null)
                intFrame = new InternalFrame();
            if (intFrameAdapter == null)
                intFrameAdapter = new MyInternalFrameAdapter();

            intFrame.setVisible(false);
            if (glassPane != null)
                intFrame.setGlassPane(glassPane);
            if (layeredPane != null) {
                // This panel leaves the carried layered pane before it becomes the content pane
                // again, so the content layer does not hold a stale copy.
                layeredPane.remove(this);
                intFrame.setLayeredPane(layeredPane);
            }
            intFrame.setContentPane(this);

            intFrame.setDefaultCloseOperation(defaultCloseOperation);
            intFrame.addInternalFrameListener(intFrameAdapter);
            intFrame.setResizable(resizable_flag);
            // All four capability flags apply to the internal frame. The external branch below
            // sets only resizable and the icon image.
            intFrame.setMaximizable(maximizable_flag);
            intFrame.setIconifiable(iconifiable_flag);
            intFrame.setClosable(closeable_flag);
            intFrame.setFrameIcon(icon);
        } else {
            if (extFrame == null)
                extFrame = new ExternalFrame();
            if (winAdapter == null)
                winAdapter = new MyWindowAdapter();
            extFrame.setVisible(false);
            if (glassPane != null)
                extFrame.setGlassPane(glassPane);
            if (layeredPane != null) {
                layeredPane.remove(this);
                extFrame.setLayeredPane(layeredPane);
            }
            extFrame.setContentPane(this);

            extFrame.setDefaultCloseOperation(defaultCloseOperation);
            extFrame.addWindowListener(winAdapter);
            extFrame.setResizable(resizable_flag);

            // JFrame takes an Image as icon, so the rendered icon image is used
            extFrame.setIconImage(externalIconImage);
        }
        // Updated only after the new host is configured, so the size, location and title calls
        // below dispatch to the new host.
        this.external_flag = external_flag;

        setSize(lastSize);
        setLocation(lastLocation);
        setTitle(title);
        // This is the only source of FRAME_EXTERNAL_STATE_CHANGED; neither adapter produces it.
        fireOWWSFrameEvent(new OWWSFrameEvent(this, OWWSFrameEvent.FRAME_EXTERNAL_STATE_CHANGED));
    }

    /**
     * Returns null in external mode, so callers such as unDock use it only after checking that the
     * frame is internal.
     */
    protected JInternalFrame getInternalFrame() {
        if (isExternal())
            return null;
        else
            return intFrame;
    }

    protected synchronized void fireOWWSFrameEvent(OWWSFrameEvent e) {
        if (frameListeners == null)
            return;
        int type = e.getType();
        // Iterates over a snapshot, so a listener can add or remove listeners during dispatch
        // without a ConcurrentModificationException. Types outside the eight constants are
        // ignored.
        Object[] listeners = frameListeners.toArray();
        IOWWSFrameListener listener;
        for (int i = 0; i < listeners.length; i++) {
            listener = (IOWWSFrameListener) listeners[i];
            switch (type) {
            case OWWSFrameEvent.FRAME_OPENED:
                listener.frameOpened(e);
                break;
            case OWWSFrameEvent.FRAME_CLOSED:
                listener.frameClosed(e);
                break;
            case OWWSFrameEvent.FRAME_CLOSING:
                listener.frameClosing(e);
                break;
            case OWWSFrameEvent.FRAME_ACTIVATED:
                listener.frameActivated(e);
                break;
            case OWWSFrameEvent.FRAME_DEACTIVATED:
                listener.frameDeactivated(e);
                break;
            case OWWSFrameEvent.FRAME_EXTERNAL_STATE_CHANGED:
                listener.frameExternalStateChanged(e);
                break;
            case OWWSFrameEvent.FRAME_ICONIFIED:
                listener.frameIconified(e);
                break;
            case OWWSFrameEvent.FRAME_DEICONIFIED:
                listener.frameDeiconified(e);
                break;
            }
        }
    }

    /**
     * Maps each JFrame window event to the matching OWWSFrameEvent type; it is attached only while
     * the frame is external.
     */
    protected class MyWindowAdapter extends WindowAdapter {

        public void windowActivated(WindowEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_ACTIVATED));
        }

        public void windowClosed(WindowEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_CLOSED));
        }

        public void windowClosing(WindowEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_CLOSING));
        }

        public void windowDeactivated(WindowEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_DEACTIVATED));
        }

        public void windowDeiconified(WindowEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_DEICONIFIED));
        }

        public void windowIconified(WindowEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_ICONIFIED));
        }

        public void windowOpened(WindowEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_OPENED));
        }
    }

    /**
     * The internal-frame counterpart of MyWindowAdapter, attached only while the frame is
     * internal.
     */
    public class MyInternalFrameAdapter extends InternalFrameAdapter {

        public void internalFrameOpened(InternalFrameEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_OPENED));
        }

        public void internalFrameClosing(InternalFrameEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_CLOSING));
        }

        public void internalFrameActivated(InternalFrameEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_ACTIVATED));
        }

        public void internalFrameClosed(InternalFrameEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_CLOSED));
        }

        public void internalFrameIconified(InternalFrameEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_ICONIFIED));
        }

        public void internalFrameDeiconified(InternalFrameEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_DEICONIFIED));
        }

        public void internalFrameDeactivated(InternalFrameEvent e) {
            fireOWWSFrameEvent(new OWWSFrameEvent(OWWSFrame.this, OWWSFrameEvent.FRAME_DEACTIVATED));
        }
    }

    /**
     * JFrame host that also serves as an IOWLaunchableFrame. Its listener, modal, edit-mode,
     * new-form, selection and maximize setters do nothing, and isModal always returns false.
     */
    class ExternalFrame extends JFrame implements IOWLaunchableFrame {

        public ExternalFrame() {
            // Applies the outer close operation at creation; setExternal sets it again on every
            // switch.
            super.setDefaultCloseOperation(defaultCloseOperation);
        }

        public void setRootPane(JRootPane root) {
            super.setRootPane(root);
        }

        public Component findComponentAt(int x, int y) {
            return super.findComponentAt(x, y);
        }

        public void addListener(Object objListener) {
        }

        public void removeListener(Object objListener) {
        }

        public void setModal(boolean flag) {
        }

        public boolean isModal() {
            return false;
        }

        public IOWRuntimeForm getPanel() {
            // Scans only the direct children of the content pane, which is this OWWSFrame once
            // installed, and returns the first IOWRuntimeForm, or null.
            Component[] components = getContentPane().getComponents();
            for (int i = 0; i < components.length; i++) {
                Component comp = components[i];
                if (comp instanceof IOWRuntimeForm)
                    return (IOWRuntimeForm) comp;
            }
            return null;
        }

        public IOWFormPanel getFormPanel() {
            Component[] components = getContentPane().getComponents();
            for (int i = 0; i < components.length; i++) {
                Component comp = components[i];
                if (comp instanceof IOWFormPanel)
                    return (IOWFormPanel) comp;
            }
            return null;
        }

        public void setIconImage(OWImageInfo iconImageInfo) {

            // Converts the image info to an ImageIcon through OWImageUtils and uses its Image.
            setIconImage(OWImageUtils.getImageIconFromImageInfo(iconImageInfo).getImage());
        }

        public void setEditMode(boolean editMode) {
        }

        public void setNewForm(boolean newForm) {
        }

        public boolean isFrameSelected() {
            // Selection is reported as whether the window itself has keyboard focus.
            return hasFocus();
        }

        public void setFrameSelected(boolean frameSelected) throws Exception {
        }

        public void setMaximum(boolean b) throws PropertyVetoException {
        }
    } // EOC ExternalFrame

    class InternalFrame extends JInternalFrame {

        public InternalFrame() {
            // Starts with an empty title and all four capabilities on; setExternal replaces them
            // with the stored flags and title.
            super("", true, true, true, true);
            super.setDefaultCloseOperation(defaultCloseOperation);
        }

    } // EOC InternalFrame
}
// eof OWWSFrame.java
