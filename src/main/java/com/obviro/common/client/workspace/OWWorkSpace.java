package com.obviro.common.client.workspace;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.messagebus.IOWMessageBus;
import com.obviro.common.client.messagebus.IOWMsgBusListener;
import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.prefs.Preferences;
import com.obviro.common.client.shell.IOWShellListener;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.statusbar.IOWStatusBarManager;
import com.obviro.common.client.toolbar.IOWToolBarService;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

public class OWWorkSpace extends OWAbstractService 
                      implements IOWWorkSpace, 
									IOWShellListener,
                                    IOWMsgBusListener
									{
    
	private static final String WORKSPACE_WINDOW_MENU = "workspace.window.menu";

	private static OWWorkSpace singleton=null;

    // 0 = not yet set, 1 = MDI, 2 = SDI
    private int mode = 0;

    private boolean is_visible_flag = false;

    private JFrame mainFrame;
    private OWDesktopPane desktop;
    private IOWMessageBus msgBus;
    private Preferences preferences;

    private HashSet frames = new HashSet();
    private HashSet components = new HashSet();
    private HashSet hiddenFrames = new HashSet();
	private OWWSFrame activeFrame=null;
	private IOWWSFrameListener frameListener = null;
	private IOWToolBarService toolbarService;
	private IOWStatusBarManager StatusBarManager;
	private IOWMenuService menuService;
    private MyFramePropertyListener framePropertyListener;
    /**
     * Create a new Workspace.
     * The first instance created becomes the singleton workspace.
     */
    public OWWorkSpace() {
        // Only the first instance becomes the singleton. Later instances still run init() and
        // build their own main frame.
        if (singleton==null) singleton = this;
        init();
    }


    private void init()
    {
        // Instance of the shell must be available
        if (OWShell.getShell()!=null) OWShell.getShell().addShellListener(this);

        // get global message bus
        try {
            msgBus = OWMessageBus.getBus();
            msgBus.addListener("common.action.exit",this);
        } catch (Exception err) {err.printStackTrace();}

        setupTheme(); // Set up the theme
        
        mainFrame = new JFrame("");
		// Closing the window does nothing by itself, so every close goes through windowClosing and
		// exit(), where listeners or the user can refuse.
		mainFrame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		
		// Setting size is just a default. Restore from preferences will override 
		//x,y,h,w if mode is MDI
		mainFrame.setSize(600,600);
		
		// Add a listener to the main frame so that we'll be able to React
		// when the app gets minimized/deminimized/closed
		
		mainFrame.addWindowListener(new WindowAdapter()
		{
			public void windowDeiconified(WindowEvent winevt) {
				// In SDI mode the workspace frames are separate screen windows. They follow the
				// main frame in and out of the iconified state, and only the frames recorded by
				// hideAllFrames are shown again.
				if (getMode()==2) showAllFrames();
			};
			public void windowIconified(WindowEvent winevt) {
				if (getMode()==2) hideAllFrames();
			};
			public void windowClosing(WindowEvent winevt) {
				// The frame is disposed only when exit() agrees. When it refuses, the window
				// simply stays open.
				if (exit()) mainFrame.dispose();
			}
			public void windowClosed(WindowEvent e)
			{
				getShell().endSession();
			}
		});
				
		// Create frame listener so we'll know what's going on
		frameListener = new MyFrameListener(); 

		// Restore previous setup
	    readPreferences();
		
		// Set up menubar.
		setupMenu();
		
		// set up toolbar
		setupToolBar();
		
		// set up statusbar
		setupStatusBar();
				
		// This bypasses setVisible(boolean), so isVisible() keeps returning false until
		// shellStarted() runs.
		getMainFrame().setVisible(true);
		
		if (OWShell.getShell()==null) return; // Just in case...
		// The splash window is raised again because the main frame was just shown over it.
		OWShell.getShell().getSplashWindow().toFront();
	}

    /**
     * Sets this workspace to SDI mode.
     * The difference between SDI and MDI is purely visual. 
     */
    protected synchronized void setSDIMode() {
        mode = 2;
        preferences.putInt("mode", mode);
		
		mainFrame.setLocation(0,0);
		Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		// In SDI the main frame becomes a full-width strip at the top of the screen. On a
		// 1280x1024 screen it is 1280x80, the desktop area starts at (0,81) and is 1280x944 in
		// size.
		dim.height = 80; // Max height for the frame
		mainFrame.setSize(dim);
		mainFrame.setResizable(false);
		
		Point loc = new Point();		
		// Desktop can be null
		if (desktop==null || !desktop.isDisplayable()) ;
		else loc = desktop.getLocationOnScreen();
		
		// The loop runs over an array copy of the set, so changes to frames during the loop do not
		// disturb the iteration.
		Object[] array = frames.toArray();
		for (int i=0; i<array.length; i++) {
			OWWSFrame _frame = (OWWSFrame)array[i];
			// Undock the frame before creating an external (so we can share
			// the internal frame).
			if (_frame.isDocked()) _frame.unDock(getDesktop());
			// Visibility is read before the switch and reapplied afterwards, so each frame keeps
			// the state it had.
			boolean vis = _frame.isVisible(); // set visibility of frame
			_frame.setExternal(true);
			_frame.setVisible(vis);
		}

		Iterator it = components.iterator();
		while (it.hasNext()) {
			OWWSComponent _comp = (OWWSComponent)it.next();
			boolean vis = _comp.isVisible(); // set visibility of component
			_comp.setExternal(true);
			_comp.setVisible(vis);
		}
    }

    protected void setMDIMode() {
        mode = 1;
        preferences.putInt("mode", mode);

		mainFrame.setLocation(0,0);
		mainFrame.setSize(Toolkit.getDefaultToolkit().getScreenSize());
		mainFrame.setResizable(true);
		
		// The desktop pane is created on the first switch to MDI and reused after that.
		if (desktop==null) {
	        desktop = new OWDesktopPane();
			mainFrame.getContentPane().add(desktop);
	    }

		Point loc = new Point();		
		// getLocationOnScreen throws when the pane is not displayable. In that case the offset
		// stays (0,0).
		if (desktop.isDisplayable())  loc = desktop.getLocationOnScreen();
		
		Object[] array = frames.toArray();
		for (int i=0; i<array.length; i++) {
			OWWSFrame _frame = (OWWSFrame)array[i];
			boolean vis = _frame.isVisible(); // set visibility of frame
			_frame.setExternal(false);
			_frame.setVisible(vis); 
			// Make sure the frame doesn't have any location that is outside of
			// the desktop.
			Point pt = _frame.getLocation();
			// This converts screen coordinates to desktop-relative ones and clamps them at 0. For
			// example, a frame at (100,150) on a desktop at (0,60) becomes (100,90), and (10,20)
			// becomes (10,0).
			pt.x -= loc.x;
			pt.y -= loc.y;
			if (pt.x<0) pt.x = 0;
			if (pt.y<0) pt.y = 0;
			_frame.setLocation(pt);
		}

		Iterator it = components.iterator();
		while (it.hasNext()) {
			OWWSComponent _comp = (OWWSComponent)it.next();
			boolean vis = _comp.isVisible(); // set visibility of component
			_comp.setExternal(false);
			_comp.setVisible(vis); 
		}
		
		// The desktop is emptied and then refilled, so every frame and component is on it exactly
		// once.
		desktop.removeAllFromDesktop(); // Make sure desktop is empty

		for (int i=0; i<array.length; i++) {
			OWWSFrame _frame = (OWWSFrame)array[i];
			desktop.addDesktopComp(_frame,null);
		}
		
		it = components.iterator();
		while (it.hasNext()) {
			OWWSComponent _comp = (OWWSComponent)it.next();
			desktop.addDesktopComp(_comp,null);
		}
    }

    /**
     * Set the mode for this workspace to be displayed in.
     *
     * @param newmode The mode that should be set (1 = MDI, 2 = SDI).
     */
    public synchronized void setMode(int newmode) {
        // Because mode starts at 0, the first valid call always applies. A repeated value does
        // nothing.
        if (mode==newmode) return;
        // Values other than 1 (MDI) and 2 (SDI) are ignored.
        if (newmode!=1 && newmode!=2) return;

        if (newmode==1) setMDIMode();
        else setSDIMode();
    }
	
    /**
     * Returns a singleton instance of the Workspace
     */
	public static OWWorkSpace getWorkSpace() {
		// The constructor stores itself in singleton, so the new instance does not need to be kept
		// here.
		if (singleton==null) new OWWorkSpace();
		return singleton;
	}

	/**
	 * Returns the main frame of the workspace.
	 */
	public JFrame getMainFrame() {
		return mainFrame;
	}

	/**
	 * Returns the mode this workspace is running in
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * Returns an alert manager to send messages to the user.
	 */
	public IOWAlertManager getAlertManager() {
		return OWAlertManager.getCurrentAlertManager();
	}

    /**
     * Returns a generic alert dialog with a number of buttons to close it.
     * After the alert dialog is closed, the property "dialog.result" from the
     * content pane of that dialog should be checked. This will be set to the
     * button that was clicked.
     * @param width The desired width of the dialog.
     * @param height The desired height of the dialog.
     * @param mode Determines the buttons that are displayed.
     */
    public OWWSDialog newModalDialog(int width, int height, int mode) {
		OWWSDialog dialog = new OWWSDialog(true);
		dialog.setSize(width,height);
		dialog.setResizable(false);
		centerWindow(dialog);
		
		// Create the panel with the buttons, set on right, and add action
		// listeners to them.
		if (mode==0) return dialog; // no buttons
		JPanel panel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		dialog.getContentPane().add(panel,BorderLayout.SOUTH);

		if (mode==1 || mode==3) {
			JButton okBtn = new JButton("OK");
			// Result values stored in "dialog.result": OK = 1, Cancel = 2, Yes = 4, No = 5. If the
			// dialog is closed any other way, the property is not set.
			okBtn.addActionListener(new MyDialogActionListener(dialog,1));
			panel.add(okBtn);
		}
		if (mode==6 || mode==7) {
			JButton yesBtn = new JButton("Yes");			
			yesBtn.addActionListener(new MyDialogActionListener(dialog,4));
			panel.add(yesBtn);
			JButton noBtn = new JButton("No");			
			noBtn.addActionListener(new MyDialogActionListener(dialog,5));
			panel.add(noBtn);
		}
		if (mode==3 || mode==7) {
			JButton cancelBtn = new JButton("Cancel");			
			cancelBtn.addActionListener(new MyDialogActionListener(dialog,2));
			panel.add(cancelBtn);
		}
			
		return dialog;
    }

	class MyDialogActionListener implements ActionListener {
		JDialog dialog;
		int type;
		
		public MyDialogActionListener(JDialog dlg, int tp) {
			dialog = dlg; type = tp;
		}
		
		public void actionPerformed(ActionEvent evt) {
			((JComponent)dialog.getContentPane())
				.putClientProperty("dialog.result",new Integer(type));
			// The result is stored before hiding, so it is already there once the dialog is gone.
			dialog.hide();
		}
	}

	public void centerWindow(Component comp) {
		// Workspace components are centred in the desktop area and other windows on the screen.
		// Anything else is left where it is. For example, a 300x200 window on a 1280x1024 screen
		// goes to (490,412).
		if (comp instanceof OWWSComponent) {
	
			Dimension size = comp.getSize();
			Dimension front = getDesktopSize();
			comp.setLocation(front.width/2-size.width/2,
									front.height/2-size.height/2);
		} else
		if (comp instanceof Window) {
			Dimension size = comp.getSize();
			Dimension front = Toolkit.getDefaultToolkit().getScreenSize();
			comp.setLocation(front.width/2-size.width/2,
									front.height/2-size.height/2);
		}
	}

    /**
     * Creates a new workspace component.
     * @return Always null.
     */
	public OWWSComponent newWSComponent() {
		return null;
	}	

    /**
     * Creates a new workspace frame.
     * @return A new workspace frame.
     */
	public OWWSFrame newWSFrame() {
		// Create
		OWWSFrame frame = new OWWSFrame(mode==2);

		// Add to set and desktop
		addWSComponent(frame);

		// An SDI frame is a screen window, so it is moved down by the main frame's height plus one
		// to start below the strip.
		if (mode==2) {
			Point pt = frame.getLocation();
			Point offset = getDesktopLocation();
			pt.y += offset.y;
			frame.setLocation(pt);
		}
		
		return frame;
	}

    /**
     * Cascades all current visible frames in the workspace
     */
	public void cascadeAllFrames() {
		Dimension screen = getDesktopSize();
		// Each frame gets a third of the desktop and steps 30 pixels down and right. On a 900x600
		// desktop frames are 300x200. After the frame at (390,390), the spot (420,420) would
		// overflow, so the next column starts at (30,0).
		Dimension size = new Dimension(screen.width/3,screen.height/3);
		Point start = getDesktopLocation();
		Point next = getDesktopLocation();

		int cnt = 0;
		// HashSet order is unspecified, so the stacking order of the cascade is not stable between
		// calls.
		Iterator it = frames.iterator();		
		while(it.hasNext()) {
			OWWSFrame _frame = (OWWSFrame)it.next();
			if (_frame.isVisible() && !_frame.isDocked()) {
				_frame.setSize(size);
				_frame.setLocation(next);
				_frame.toFront();
				next.x += 30;
				next.y += 30;
				if (next.x+size.width>screen.width || 
				 	 next.y+size.height>screen.height) {
					cnt++;
					next.x = start.x+30*cnt;
					next.y = start.y;
				}
			}
		}
	}

    /**
     * Closes all frames in the workspace
     */
	public void closeAllFrames() {
		Iterator it = frames.iterator();
		while (it.hasNext()) {
			OWWSFrame frm = (OWWSFrame)it.next();
			frm.dispose();
		}
	}

	/* Hides all frames in the SDI mode. */
	private void hideAllFrames() {
		Iterator it = frames.iterator();
		while (it.hasNext()) {
			OWWSFrame _frame = (OWWSFrame)it.next();
			if (_frame.isVisible()) {
				// Only frames visible at this moment are recorded, so frames the user already hid
				// stay hidden on restore.
				hiddenFrames.add(_frame);
				_frame.setVisible(false);
			}
		}
	}

	private void showAllFrames() {
		Iterator it = hiddenFrames.iterator();
		while (it.hasNext()) {
			OWWSFrame _frame = (OWWSFrame)it.next();
			_frame.setVisible(true);
		}
		hiddenFrames.clear();
	}

	/**
	 * Makes sure the component provided does not overlap with any
	 * positioned frames, and allows to position a component.
	 * @param comp The component to position.
	 * @param position The position (West, South, East, North)
	 */
	public void position(OWWSComponent comp, String position) {
		int x = getDesktopLocation().x;
		int y = getDesktopLocation().y;
		int width = getDesktopSize().width;
		int height = getDesktopSize().height;

		// The free area is narrowed by every frame that already carries a "frame.position" side.
		// For example, a "North" frame at y=0 with height 100 moves the top to 100.
		Iterator it = frames.iterator();
		while (it.hasNext()) {
			OWWSFrame frm =(OWWSFrame)it.next();
			String pos = (String)frm.getClientProperty("frame.position");
			if (pos==null) continue;
			if (pos.equals("North") && y<frm.getHeight()+frm.getY()) {
				height -= frm.getHeight()+frm.getY()-y;
				y = frm.getHeight()+frm.getY();
			} else
			if (pos.equals("South") && y+height>frm.getY()) {
				height = frm.getY()-y;
			} else
			if (pos.equals("East") && x+width>frm.getX()) {
				width = frm.getX()-x;
			} else
			if (pos.equals("West") && x<frm.getX()+frm.getWidth()) {
				width -= frm.getX()+frm.getWidth()-x;
				x = frm.getX()+frm.getWidth();
			}
		}
		
		// With no room left the component is neither moved nor marked with a position.
		if (width<=0 || height<=0) return; // No space
		
		if (position.equals("West")) {
			comp.setLocation(x,y);
			comp.setSize((width>comp.getWidth())?comp.getWidth():width,height);
		} else
		if (position.equals("East")) {
			comp.setLocation(x+width-comp.getWidth(),y);
			comp.setSize((width>comp.getWidth())?comp.getWidth():width,height);
		} else
		if (position.equals("North")) {
			comp.setLocation(x,y);
			comp.setSize(width,(height>comp.getHeight())?comp.getHeight():height);
		} else
		if (position.equals("South")) {
			comp.setLocation(x,y+height-comp.getHeight());
			comp.setSize(width,(height>comp.getHeight())?comp.getHeight():height);
		}
		// This is recorded even for an unknown side string, which moves nothing. Later calls only
		// consider it when comp is an OWWSFrame, since only frames are scanned.
		comp.putClientProperty("frame.position",position);		
	}

	public OWDesktopPane getDesktop() {
		return desktop;
	}

	private Point getDesktopLocation() {
		// In MDI, positions are relative to the desktop pane. Otherwise they are screen positions
		// just below the main frame.
		if (getMode() == 1) return new Point(0,0);
		else return new Point(0,mainFrame.getHeight()+1);
	}
	
	private Dimension getDesktopSize() {
		// In mode 1 the desktop is never null, because setMDIMode creates it.
		if (getMode()==1) return desktop.getDesktopSize();
		else {
			Dimension sz = Toolkit.getDefaultToolkit().getScreenSize();
			sz.height -= mainFrame.getHeight();
			return sz;
		}
	}

	
	/** 
	 * Internal version of the exit method. Lets listeners on the message
	 * bus cancel the closing without asking the user.
	 */
	private boolean internalExit() {
		// Send a workspace.frameClosing message.
		OWMsgBusMessage msg = new OWMsgBusMessage(this);
		msg = OWMessageBus.getBus()
			.fireMessage("workspace.frameClosing",msg,false,false);
			
		// With no reply message the closing goes ahead.
		if (msg==null) return true;
		
		Object ans = msg.get("workspace.cancelFrameClosing"); 
		// Any listener can veto by putting Boolean.TRUE under "workspace.cancelFrameClosing".
		if (ans!=null && ((Boolean)ans).booleanValue()) {
			return false;
		}

		return true;		
	}

	/**
	 * This returns true only when no listener vetoed and the user answered Yes. The session has
	 * already been ended by then.
	 */
	public boolean exit() {
		if (!internalExit()) return false;
		// 6 = yes/no confirm, 4 = yes
		if (getAlertManager().showConfirm(null,
				"Exit "+getMainFrame().getTitle(),
					"Do you really want to exit "+getMainFrame().getTitle()+"?",
					6)
			==4) {

				getShell().endSession();

			return true;
		}
		return false;
	}

	class MyFrameListener implements IOWWSFrameListener {
	
		public void frameOpened(OWWSFrameEvent evt) {}
	
		public void frameClosing(OWWSFrameEvent evt) {}
	
		public void frameActivated(OWWSFrameEvent evt) {
			activeFrame = (OWWSFrame)evt.getSource();
		}
	
		public void frameClosed(OWWSFrameEvent evt) {
			// A closed or iconified frame stops being the active one, so getActiveFrame() can
			// return null.
			if (activeFrame==(OWWSFrame)evt.getSource()) activeFrame=null;
			// Removing the frame also drops its listener and its entry in the window menu.
			removeWSComponent((OWWSFrame)evt.getSource());
		}
	
		public void frameIconified(OWWSFrameEvent evt) {
			if (activeFrame==(OWWSFrame)evt.getSource()) activeFrame=null;
		}
	
		public void frameDeiconified(OWWSFrameEvent evt) {}
	
		public void frameDeactivated(OWWSFrameEvent evt) {}
	
		public void frameExternalStateChanged(OWWSFrameEvent evt) {}
	
	}

	public void startService() throws OWServiceStartException {}
	
    private void readPreferences()
    {
        // Init preferences
        preferences = Preferences.userNodeForPackage(this);
        // Without preferences the mode stays 0 and no bounds are restored.
        if (preferences==null) return;

        // On first run mode 1 (MDI) is the default. A stored value other than 1 or 2 is ignored by
        // setMode, and the mode stays 0.
        int mode = preferences.getInt("mode",1);
		setMode(mode);
		
		// Bounds are restored after setMode, because setMDIMode moves the main frame to (0,0) at
		// full screen size. Stored values then override that, and missing keys fall back to the
		// whole screen.
		if (mode==1) {
	        getMainFrame().setLocation(
	            preferences.getInt("frame_x",0),
	            preferences.getInt("frame_y",0));
	        Dimension sz_dim = Toolkit.getDefaultToolkit().getScreenSize();  
	        int width = preferences.getInt("frame_width",sz_dim.width);
	        int height = preferences.getInt("frame_height",sz_dim.height);
	        getMainFrame().setSize(width,height);
		}
    }

	public void resultPosted(String tp, OWMsgBusMessage msg) {};

	public OWMetaAPIClient getMetaAPIClient() {
		try {
		// Any failure, including a missing shell or service, yields null.
		return ((IOWEntityManager)OWShell.getShell().getService("EntityManager")).getMetaAPIClient();
		} catch (Exception err) {
			return null;
		}
	}

    public OWMsgBusMessage messagePosted(String topic, OWMsgBusMessage msg) {
        // Main application requested exit
        if (topic.equals("common.action.exit")) {
			// The result is ignored here. If the user declines, the application keeps running.
			exit();
		}

		return null;
	}

	private void setupMenu() {
		if (OWShell.getShell()==null) return; // Just in case...
		try {
			menuService = (IOWMenuService)getService("MenuService");
			JMenuBar defMenuBar = menuService.getDefaultMenuBar();

			// Set the default menu to the menubar on the mainframe.
			mainFrame.setJMenuBar(defMenuBar);
			menuService.setMenuBar(defMenuBar);

			// Add switch to MDI/SDI
			JCheckBoxMenuItem mdiItem = new JCheckBoxMenuItem("MDI View", getMode()==1);
			mdiItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					if (((JCheckBoxMenuItem)evt.getSource()).isSelected()) {
						setMode(1);
					} else {
						setMode(2);
					}
				}
			});
			
			menuService.addMenuItem("view",mdiItem);
			
			// Cascade menu
			JMenuItem cascadeItem = new JMenuItem("Cascade");
			cascadeItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					cascadeAllFrames();
				}
			});
			menuService.addMenuItem("window",cascadeItem);	
		
		} catch (Exception err) {err.printStackTrace();}
	}

	public void removeWSComponent(OWWSComponent comp) {
		if (comp instanceof OWWSFrame) {
			((OWWSFrame)comp).removeWSFrameListener(frameListener);
			// Only in MDI are components placed on the desktop pane, so only then are they taken
			// off it.
			if (mode==1) desktop.removeDesktopComp(comp);
			frames.remove(comp);
			JMenuItem menuItem = (JMenuItem)comp.getClientProperty(WORKSPACE_WINDOW_MENU);
			if (menuItem!=null) menuService.removeMenuItem("window", menuItem);
		} else {
			if (mode==1) desktop.removeDesktopComp(comp);
			components.remove(comp);
		}	
	}

	public void addWSComponent(OWWSComponent comp) {
		if (mode==1) {
			comp.setExternal(false);
			if (comp instanceof OWWSFrame) {
				desktop.addDesktopComp(comp,null);
				frames.add(comp);
				((OWWSFrame)comp).addWSFrameListener(frameListener);
			} else {
				desktop.addDesktopComp(comp,null);
				components.add(comp);
			}
		} else {
			comp.setExternal(true);
			if (comp instanceof OWWSFrame) {
				frames.add(comp);
				((OWWSFrame)comp).addWSFrameListener(frameListener);
			} else {
				components.add(comp);
			}
		}
        // Frames get an entry in the window menu, kept in sync with the
        // frame's visibility, title and icon
        if (comp instanceof OWWSFrame) {
        	final OWWSFrame _frame = (OWWSFrame)comp;

			// A single property listener is shared by all frames and is created on first use.
			if (framePropertyListener == null) framePropertyListener = new MyFramePropertyListener();
        	_frame.addPropertyChangeListener("Visible",framePropertyListener);
        	_frame.addPropertyChangeListener("Title",framePropertyListener);
			_frame.addPropertyChangeListener("Icon",framePropertyListener);

			// The menu item is kept on the frame itself, so adding the same frame again reuses its
			// item.
			JMenuItem menuItem = (JMenuItem)_frame.getClientProperty(WORKSPACE_WINDOW_MENU);

			if (menuItem==null) {
				menuItem = new JMenuItem(_frame.getTitle());
				menuItem.setIcon(_frame.getIcon());
				menuItem.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent evt) {
						_frame.toFront();
					}
				});
				_frame.putClientProperty(WORKSPACE_WINDOW_MENU, menuItem);
			}

			// Removing the item before adding it keeps the window menu at one entry per frame.
			menuService.removeMenuItem("window", menuItem);
			menuService.addMenuItem("window", menuItem);
		}
		
	}
	
	private void setupToolBar() {
		if (OWShell.getShell()==null) return; // Just in case...
		try {
			toolbarService = (IOWToolBarService)getService("ToolBarService");
			JToolBar defToolBar = toolbarService.getDefaultToolBar();

			// Set the default toolbar to the toolbar on the mainframe.
			toolbarService.setMainToolBar(defToolBar);
			mainFrame.getContentPane().add(toolbarService.getToolBarContainer(),BorderLayout.NORTH);
		} catch (Exception err) {err.printStackTrace();}
	}

	private void setupStatusBar() {
		if (OWShell.getShell()==null) return; // Just in case...

		try {
			StatusBarManager = (IOWStatusBarManager) getService("StatusBarManager");
			JPanel defStatusBar = StatusBarManager.getDefaultStatusBar();

			// Set the default StatusBar to the statusbar on the mainframe.
			StatusBarManager.setMainStatusBar(defStatusBar);
			mainFrame.getContentPane().add(StatusBarManager.getStatusBarContainer(), BorderLayout.SOUTH);
		} catch (Exception err) { err.printStackTrace(); }
	}


	class MyFramePropertyListener implements PropertyChangeListener {

		public void propertyChange(PropertyChangeEvent evt) {
			JMenuItem menuItem = null;
			if (evt.getSource() instanceof OWWSFrame) {
				OWWSFrame _frame = (OWWSFrame)evt.getSource();
				menuItem = (JMenuItem)_frame.getClientProperty(WORKSPACE_WINDOW_MENU);
			}
			// Only the "Visible", "Title" and "Icon" properties were registered, so other names
			// fall through unchanged.
			if (evt.getPropertyName().equals("Visible")) {
				if (menuItem != null) menuItem.setVisible(((Boolean)evt.getNewValue()).booleanValue());
			} else
			if (evt.getPropertyName().equals("Title")) {
				if (menuItem != null) menuItem.setText((String)evt.getNewValue());
			} else if (evt.getPropertyName().equals("Icon")) {
				if (menuItem != null) menuItem.setIcon((Icon) evt.getNewValue());
			}
		}
	}

    public void shellBooted() {
    }

    public void shellStarted() {
        // Final thing to do: make mainwindow visible            
        setVisible(true);
		// This brings the main frame back from the iconified state if it was minimised before
		// startup finished.
		getMainFrame().setState(JFrame.NORMAL);
    }

    public void shellShuttingDown() {
    }
	
	public String getName() {
		return "WorkSpace";
	}

    public void stopService() {
		// Bounds are saved only in MDI, because the SDI strip is always rebuilt from the screen
		// size.
		if (getMode()==1) {
			preferences.putInt("frame_x",getMainFrame().getX());
			preferences.putInt("frame_y",getMainFrame().getY());
			preferences.putInt("frame_width",getMainFrame().getWidth());
			preferences.putInt("frame_height",getMainFrame().getHeight());
		}
		// A failed flush is only reported, and shutdown continues.
		try { preferences.flush(); }
			catch (Exception err) {
				System.err.println("Couldn't store WorkSpace Preferences:"+err.getMessage());
			}
	}

	public OWWSFrame getActiveFrame() {
		return activeFrame;
	}

	public boolean isActiveFrame(OWWSFrame frame) {
		// A null frame never counts as active, even when no frame is active.
		if (frame==activeFrame && frame!=null) return true;
		return false;
	}
	
	// The is_visible_flag variable keeps track of the workspace being
	// asked to be visible.
	public void setVisible(boolean visible) {
		is_visible_flag = visible;
		mainFrame.setVisible(visible);
	}
	
	public boolean isVisible() {
		return is_visible_flag;
	}
	
	class MyTheme extends DefaultMetalTheme {

		public String getName() {
			return "Desktop";
		}
		
		private ColorUIResource primary1 = new ColorUIResource(66,33,66);
		private ColorUIResource primary2 = new ColorUIResource(90,86,99);
		private ColorUIResource primary3 = new ColorUIResource(99,99,99);
		private ColorUIResource secondary1 = new ColorUIResource(50,50,50);
		private ColorUIResource secondary2 = new ColorUIResource(150,150,150);
		private ColorUIResource secondary3 = new ColorUIResource(220,220,220);
		private ColorUIResource black = new ColorUIResource(0,0,0);
		private ColorUIResource white = new ColorUIResource(255,255,255);
		
		private FontUIResource menuFont = new FontUIResource("SansSerif",Font.PLAIN,11);
		private FontUIResource controlFont = new FontUIResource("SansSerif",Font.PLAIN,11);
		private FontUIResource windowTitleFont = new FontUIResource("SansSerif",Font.BOLD,12);
	
		protected ColorUIResource getSecondary1() 
			{ return secondary1; }
		protected ColorUIResource getSecondary2() { return secondary2; }
		protected ColorUIResource getSecondary3() { return secondary3; }

		protected ColorUIResource getBlack() { return black; }
		protected ColorUIResource getWhite() { return white; }
	
		
		public FontUIResource getMenuTextFont() { return menuFont; }
		public FontUIResource getControlTextFont() { return controlFont; }
		public FontUIResource getWindowTitleFont() { return windowTitleFont; }
	}

	// Theme customisation is currently disabled.
	private void setupTheme() {
	}

	/**
	 * Work-in-progress task for rerendering all entities.
	 * Its run method currently does nothing.
	 */
	 protected class RegenerateAllTask extends OWWorkInProgressTask {
	 	OWMetaAPIClient client;
	 	IOWOutputManager output;
	 	
	 	public RegenerateAllTask(OWMetaAPIClient aClient) {
	 		super("Rerender all","Rerendering all Evbelix entities",false);
	 		client = aClient;
	 		try {
			output = (IOWOutputManager)OWShell.getShell().getService("OutputManager");
	 		} catch (Exception err) { err.printStackTrace(); }
	 	}
	 
	 	public void run() {
	 	}
	 }

	 
}
