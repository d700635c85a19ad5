/*
 * Builds and manages the application's toolbar strip. startService creates one BorderLayout panel;
 * setMainToolBar pins the main toolbar on its WEST side once, and setContextToolBar swaps a second
 * toolbar into CENTER, removing any previous one. getDefaultToolBar builds a standalone toolbar
 * from shared default actions, which callers can pass to setMainToolBar. addAction appends to
 * whatever main toolbar was set. The panel and both toolbar references are plain fields, so
 * startService must run before any method that touches the container.
 */
package com.obviro.common.client.toolbar;

import com.obviro.common.client.actions.OWDefaultAction;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.Action;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

public class OWToolBarService extends OWAbstractService implements IOWToolBarService {

    private static final Logger log = Logger.getLogger(OWToolBarService.class);

    /**
     * Created by startService; null until then, so the setters below depend on the service having
     * started.
     */
    private JPanel tbContainer;

    private JToolBar mainToolBar;

    private JToolBar ctxToolBar;

    public void stopService() {

    }

    public String getName() {
        return SERVICE_NAME;
    }

    public void startService() throws OWServiceStartException {
        tbContainer = new JPanel(new BorderLayout());
        tbContainer.setOpaque(false);
        tbContainer.setBackground(Color.yellow);
    }

    public void setMainToolBar(JToolBar tb) {
        // Only the first main toolbar is kept; later calls are silently ignored, so it cannot be
        // replaced.
        if (mainToolBar == null) {
            mainToolBar = tb;

            tbContainer.add(mainToolBar, BorderLayout.WEST);
        }
    }

    public JToolBar getDefaultToolBar() {
        // A fresh toolbar is built on every call, so each caller gets its own button instances
        // sharing the same default actions.
        JToolBar tb = new JToolBar();
        tb.setFloatable(false);
        tb.add(createDefaultButton("new", "Create New Object"));
        tb.add(createDefaultButton("open", "Open"));
        tb.add(createDefaultButton("save", "Save"));
        tb.add(createDefaultButton("save_all", "Save All"));
        tb.add(createDefaultButton("dirty", "Make Dirty"));
        tb.addSeparator();
        tb.add(createDefaultButton("cut", "Cut"));
        tb.add(createDefaultButton("copy", "Copy"));
        tb.add(createDefaultButton("paste", "Paste"));
        return tb;
    }

    private OWToolBarButton createDefaultButton(String key,
                                                String tt) {
        // The key selects a shared default action; the tooltip is set here because the button
        // shows no text.
        OWToolBarButton button = new OWToolBarButton(OWDefaultAction.getAction(key));
        button.setToolTipText(tt);
        return button;
    }

    public void addAction(Action action) {
        if (action == null) {
            return;
        }
        if (log.isDebugEnabled()) {
            log.debug("addAction: " + action.toString());
        }
        // Requires setMainToolBar to have been called, since the action goes straight onto the
        // main toolbar.
        mainToolBar.add(action);
    }

    public void setContextToolBar(JToolBar tb) {
        if (log.isTraceEnabled()) {
            log.trace("OWToolbarService: setContextToolbar BOUNDs: " +
                       (tb==null? "NULL" : tb.getBounds()));
        }
        // Passing the toolbar already installed is a no-op, so repeated calls during focus changes
        // cause no relayout.
        if (ctxToolBar == tb) {
            if (log.isTraceEnabled()) {
                log.trace("OWToolbarService:  same, returning");
            }
            return;
        }
        //remove old context toolbar
        if (ctxToolBar != null) {
            if (log.isTraceEnabled()) {
                log.trace("OWToolbarService:  removing current one");
            }
            tbContainer.remove(ctxToolBar);
            tbContainer.revalidate();
            tbContainer.repaint();
        }

        // Stored before the null check so that passing null clears the reference after the old
        // toolbar is removed.
        ctxToolBar = tb;
        if (log.isTraceEnabled()) {
            log.trace("OWToolbarService:  set new one to : " +
                       ctxToolBar + " BOUNDs: " +
                            (tb==null? "NULL" : tb.getBounds()));
        }
        if (ctxToolBar == null) {
            if (log.isDebugEnabled()) {
                log.debug("Setting Context ToolBar: null");
            }
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("Setting Context ToolBar:" + ctxToolBar.getName());
        }
        //define the new
        ctxToolBar.setFloatable(false);

        // Both toolbars are removed and re-added so the main one stays at WEST and the new context
        // toolbar fills CENTER.
        tbContainer.remove(mainToolBar);
        tbContainer.remove(ctxToolBar);
        tbContainer.add(mainToolBar, BorderLayout.WEST);

        tbContainer.add(ctxToolBar, BorderLayout.CENTER);
        tbContainer.revalidate();
        tbContainer.repaint();
        if (log.isTraceEnabled()) {
            log.trace("OWToolbarService:  set new one to : DONE");
        }
    }

    public JPanel getToolBarContainer() {
        return tbContainer;
    }
}
