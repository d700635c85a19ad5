/*
 * Service contract for the main workspace window: its mode, desktop, frames, dialogs and alert
 * manager. The string constants serve as shared keys; CAPTION_KEY through DIRTY_KEY name captions,
 * icons and standard actions, and DIALOG_RESULT is the client property under which OWWSDialog
 * stores its result. The int constants pick an MDI or SDI layout and describe dialog buttons and
 * results.
 */
package com.obviro.common.client.workspace;

import com.obviro.common.client.shell.IOWService;

import java.awt.Component;

import javax.swing.JFrame;

public interface IOWWorkSpace extends IOWService {

  public static String SERVICE_NAME = "WorkSpace";

  public static String WS_NEW_ACTION = "workspace.newAction";

  public static String WS_OPEN_ACTION = "workspace.openAction";

  public static String FRAME_POSITION = "frame.position";

  public static String WS_FRAME_CLOSING = "workspace.frameClosing";

  public static String CANCEL_FRAME_CLOSING = "workspace.cancelFrameClosing";

  public static String NORTH = "North";

  public static String SOUTH = "South";

  public static String EAST = "East";

  public static String WEST = "West";

  public static String CAPTION_KEY = "caption";

  public static String ICON_KEY = "icon";

  public static String NEW_KEY = "new";

  public static String OPEN_KEY = "open";

  public static String SAVE_KEY = "save";

  public static String EXIT_KEY = "exit";

  public static String DIRTY_KEY = "dirty";

  /**
   * Values accepted by setMode and returned by getMode.
   */
  public static int MDI_MODE = 1;

  public static int SDI_MODE = 2;

  /**
   * OWWSDialog reads this client property from its content pane after showing; if absent,
   * showDialog reports CANCEL.
   */
  public static final String DIALOG_RESULT = "dialog.result";

  /**
   * Button sets passed to newModalDialog and results returned by dialogs; OWAlertManager passes OK
   * for plain messages and errors.
   */
  public static final int NONE = 0;

  public static final int OK = 1;

  public static final int CANCEL = 2;

  public static final int OK_CANCEL = 3;

  public static final int YES = 4;

  public static final int NO = 5;

  public static final int YES_NO = 6;

  public static final int YES_NO_CANCEL = 7;


  public void setMode(int mode);

  public int getMode();

  public void removeWSComponent(OWWSComponent cmp);

  public void addWSComponent(OWWSComponent cmp);

  public OWWSComponent newWSComponent();

  public OWWSFrame newWSFrame();

  /**
   * OWAlertManager calls this with a button set such as OK, then fills the dialog's content pane
   * itself.
   */
  public OWWSDialog newModalDialog(int rows, int cols, int buttons);

  public void centerWindow(Component frame);

  public void closeAllFrames();

  public void cascadeAllFrames();

  public void setVisible(boolean b);

  public boolean isVisible();

  public OWDesktopPane getDesktop();

  public OWWSFrame getActiveFrame();

  public boolean isActiveFrame(OWWSFrame f);

  public JFrame getMainFrame();

  public IOWAlertManager getAlertManager();
}
