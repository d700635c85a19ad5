/*
 * Hosts the user browser panel in a resizable, closable, maximizable and iconifiable internal
 * frame titled Users, and connects it to the main window's menu. Construction loads an icon and
 * builds the panel. If the panel cannot be built, it shows an error dialog and throws
 * InstantiationException. The frame listens to its own property changes; while selected, it
 * reloads users and enables the close and refresh menu entries. Closing through the frame's own
 * close control goes to the main window handler, which closes the active form.
 */
package com.obviro.apps.enterprise;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.apps.securitymanager.OWPermissionTablePanel;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.runtime.OWBlob;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class OWUserBrowserFrame extends JInternalFrame implements IOWMCMenuOperation, PropertyChangeListener
{
    private OWUserBrowserPanel browserPanel;


    public OWUserBrowserFrame() throws InstantiationException
    {
        super ("Users", true, true, true, true) ;
        // Frame icon
        try
        {
          ImageIcon lImageIcon = new ImageIcon(new OWBlob("com.obviro.common.images.redperson_16x16","gif").getData());
          setFrameIcon(lImageIcon);
        }
        catch(Exception e)
        {

          e.printStackTrace();
        }

        try
        {
          browserPanel = new OWUserBrowserPanel(this);

          // Routes the frame's close control to closeButtonClick so the main window handler does
          // the closing.
          this.addInternalFrameListener(new InternalFrameAdapter()
            {
              public void internalFrameClosing(InternalFrameEvent e)
              {
                closeButtonClick();
              }
            });
          this.addPropertyChangeListener(this);
          this.getContentPane().add(browserPanel)   ;
          this.pack()    ;
          this.setVisible(true);

        }
        catch (OWBCUserAlreadyLoggedOnException e)
        {
          OWDialogUtils.popExceptionDialog("User Already Looged On", e, true);
          e.printStackTrace();
          throw new InstantiationException();
        }
        catch (OWBCInvalidUserIdException e)
        {
          OWDialogUtils.popExceptionDialog("Invalid User", e,true);
          e.printStackTrace();
          throw new InstantiationException();
        }
        catch (OWBCInvalidPasswordException e)
        {
          OWDialogUtils.popExceptionDialog("Invalid Password", e,true);
          e.printStackTrace();
          throw new InstantiationException();
        }
        catch (OWBCConnectionException e)
        {
          OWDialogUtils.popExceptionDialog("Connection Exception", e,true);
          e.printStackTrace();
          throw new InstantiationException();
        }
        catch (OWBCException e)
        {
          OWDialogUtils.popExceptionDialog("Users Retrieval Failed", e,true);
          e.printStackTrace();
          throw new InstantiationException();
        }
        catch (Exception e)
        {
          // Any other failure also becomes InstantiationException, so callers see one exception
          // type whatever the cause.
          OWDialogUtils.popExceptionDialog("Users Retrieval Failed", e,true);
          e.printStackTrace();
          throw new InstantiationException();
        } 
    }
    
    /**
     * permEdit is unused; this builds the same frame as the no-argument constructor.
     */
    public OWUserBrowserFrame(OWPermissionTablePanel permEdit) throws InstantiationException
    {
    	this();
    }

    public void closeButtonClick()
    {
      this.getMDIParent().closeActiveForm();
    }

    public void setFrameSize()
    {}

    public IOWMainWindowHandle getMDIParent()
    {
      return OWMainWindowHandler.getMainWindowHandle(this);
    }

    ///// IOWMCMenuOperation methods ////////////////

    public void close()
    {
      // getDesktopPane returns null when the frame is not on a desktop, so this call needs the
      // frame to have been added to one.
      this.getDesktopPane().getDesktopManager().closeFrame(this);
    }

    /**
     * Most menu operations below are empty; only close and refresh act on this frame.
     */
    public void save(){}

    public void saveAs(){}

    public void importScheduledItems(){}

    public void exportScheduledRules(){}

    public void exportScheduledEvents(){}

    public void exportScheduledItems(){}

    public void exportLogEntries(){}

    public void refresh()
    {
      browserPanel.refreshUsers();
    }

    public void reloadRules(){}

    public void displayServerMIBS(){}

    public void loadServerMIBS(){}

    public void addMIB(){}

    public void clearAllMIB(){}

    public void aboutActiveForm()
    {}

    /**
     * Runs on every property change of this frame, so each change while it is selected triggers a
     * full user reload through setMenuOptions.
     */
    public void propertyChange(PropertyChangeEvent e)
    {
      if (this.isSelected)
        setMenuOptions(true);
    }


    /**
     * Reloads users, then tells the main window to leave its initial menu state, sets close and
     * refresh to pFlag, and marks this frame active.
     */
    private void setMenuOptions(boolean pFlag)
    {
      refresh();
      IOWMainWindowHandle menu = getMDIParent();
      menu.setInitialMenu(false);
      menu.setCloseEnabled(pFlag);
      menu.setRefreshEnabled(pFlag);

      menu.selectActiveFrame(this);
    }
}
