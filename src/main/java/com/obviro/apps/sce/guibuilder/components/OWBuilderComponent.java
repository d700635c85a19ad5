/*
 * Base for components on the GUI builder's design surface. It wires a component into its parent
 * container, tracks whether it is selected, shows sizer handles and turns mouse input into moves
 * or resizes. A press records the mouse origin and the selection set's positions. Drags then move
 * or resize every selected component by the offset from that origin, and a release asks the
 * selection set to commit the result through the parent's OWLayoutManager. Constraints flow back
 * into the component's property through stateChanged and layoutComponent. Creation, deletion and
 * z-order changes are broadcast to action listeners.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentActionEnabled;
import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentActionListener;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanePopupMenu;
import com.obviro.apps.sce.guibuilder.builderpane.OWComponentActionEvent;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiSizerPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiSizerPanelSet;
import com.obviro.apps.sce.guibuilder.builderpane.OWPanelSelectorButton;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.common.layout.OWConstraints;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

public abstract class OWBuilderComponent
    extends OWComponent
    implements MouseMotionListener, ChangeListener,
    IOWComponentActionEnabled

{
  /* logger */
  private static final Logger log = Logger.getLogger(OWBuilderComponent.class);

  /**
   * The action codes are separate bits (1 and 2); layoutComponent treats exactly ACTION_MOVE as a
   * move and any other value as a resize.
   */
  public static final int ACTION_RESIZE = 1;
  public static final int ACTION_MOVE = 1 << 1;

  /**
   * Handle panels shown while the component is selected, or null when there are none. addSizers
   * creates them and removeSizers drops them.
   */
  private OWGuiSizerPanelSet sizers;
  /**
   * Selection flag; select and deselect keep it in step with this component's membership in the
   * shared OWSelectionSet.
   */
  private boolean selected = false;
   
  /**
   * Origin recorded by setOriginalPosition, which layoutComponent passes to the layout manager as
   * the start point of a move.
   */
  private int originalX;
  private int originalY;
  /**
   * Mouse point, in this component's coordinates, at the last left press while selected;
   * mouseDragged measures its offsets from here.
   */
  private int originalMouseX;
  private int originalMouseY;
  
  /**
   * Receivers of create, delete and z-order events; only the two-argument constructor creates this
   * vector.
   */
  protected Vector owComponentActionListeners;

  private boolean isDeleted = false;
   
  /**
   * Empty constructor
   */
  public OWBuilderComponent()
  {
  }

  /**
   * Creates an OWBuilderComponent which consists mainly of a JPanel
   * @param component The JComponent which will serve as the gui representation of
   * this component
   * 
   */
  public OWBuilderComponent(JComponent component)
  {
    this(component, true);
  }
  public OWBuilderComponent(JComponent component, boolean shortName)
  {
    super(component, shortName);
    owComponentActionListeners = new Vector();
  }
 
  /**
    * Adds a <code>IOWComponentActionListener</code>
    * @param listener The IOWComponentActionListener to add
    */
  public void addOWComponentActionListener(IOWComponentActionListener listener)
  {
    // Removing the listener first keeps each one in the vector at most once; adding an existing
    // listener again moves it to the end of the notification order.
    owComponentActionListeners.remove(listener);
    owComponentActionListeners.add(listener);
  }

  /**
    * Removes a <code>IOWComponentActionListener</code>
    * @param listener The IOWComponentActionListener to remove
    */
  public void removeOWComponentActionListener(
      IOWComponentActionListener listener)
  {
    owComponentActionListeners.remove(listener);
  }  
  
  
  /**
   * Notifies its IOWComponentActionListeners if a component has been
   * created, deleted or it's z-order has changed.
   * @param eventID int, the type of component event.
   */
  public void processComponentActionEvent(int eventID, boolean isCompBeingDeleted)
  { 
    OWComponentActionEvent event;
    //try to optimize away the cost of creating the enumerator
    if(owComponentActionListeners.size() == 0)
    {
      return;
    }
    Enumeration e = owComponentActionListeners.elements();
    event = new OWComponentActionEvent(this,eventID);

    // Sizers are removed from the current parent before any listener is notified.
    if(isCompBeingDeleted)
    {
      removeSizers(getParent());
    }  
    
    while(e.hasMoreElements())
    {
      IOWComponentActionListener listener = (IOWComponentActionListener)e.nextElement();
      // IDs 0 to 3 match createComponent, deleteComponent, bringToFront and sendToBack; any other
      // ID notifies no one.
      switch(eventID)
      {
        case 0: // created
          listener.componentCreated(event);
          break;
        case 1: // deleted
          listener.componentDeleted(event);
          break;
        case 2: // bring to front
          listener.bringToFront(event);
          break;
        case 3: // send to back
          listener.sendToBack(event);
          break;
      }
    }

    //give up the ghost. scuttle out all listeners
    if(isCompBeingDeleted)
    {
      log.trace("OWBuilderComponent:processComponentActionEvent()- Remove Listeneres");
      owComponentActionListeners.removeAllElements();
      removeMouseMotionListener(this);
      removeMouseListener(this);
      removeKeyListener(OWSelectionSet.getSelectionSet(this));    
    }
     
  }

  /**
   * Notifies its IOWComponentActionListeners if a component has been
   * created.
   */
  public void createComponent()
  { 
    processComponentActionEvent(0, false);
  }
  /**
   * Notifies its IOWComponentActionListeners if a component has been
   * deleted.
   */
  public void deleteComponent()
  {
    processComponentActionEvent(1, true);
  }
  /**
   * Notifies its IOWComponentActionListeners if a component has been
   * moved to front
   */
  public void bringToFront()
  {
    processComponentActionEvent(2, false);
  }
  /**
   * Notifies its IOWComponentActionListeners if a component has been
   * moved to back
   */
  public void sendToBack()
  {
    processComponentActionEvent(3, false);
  }

  /**
   * Runs when the parent's OWLayoutManager reports a change (setupComponent registers this
   * object); it copies the layout's constraints for this name back into the component's
   * constraints property.
   */
  public void stateChanged(ChangeEvent e)
  {
    Container p = this.getParent();
    
    // A component that has no parent has nothing to sync.
    if(p == null)
    {
      return;
    }

    if(this instanceof OWSwingComponent == true)
    {
      LayoutManager lm;
      OWLayoutManager owlm;
      OWConstraints c;
      lm = p.getLayout();
      if(lm != null)
      {
        if(lm instanceof OWLayoutManager)
        {
          owlm = (OWLayoutManager) lm;
          c = owlm.getConstraints(this.getName());
          if(c != null) {
            // Only Swing components carry a constraints property; if the layout has no constraints
            // under this name, the property is left unchanged.
            IOWFormConstraintsProperty constraints = c.getPropertyObject();
            ((OWSwingComponent)this).setConstraints(constraints);
          }
        }
      }
    }

  }

  /** 
   * Adds a set of <code>OWGuiSizerPanel</code>s to this component   
   * @ Container parent The parent Container which holds this component
   */
  public void addSizers(Container parent)
  {
    // Handles are shown only for designer-viewable components inside an OWLayoutManager parent;
    // any old handles are removed first, so at most one set exists.
    if (this.isDesignerViewable() 
        && parent.getLayout() instanceof OWLayoutManager)
    {
      removeSizers(parent);      
      sizers = new OWGuiSizerPanelSet(this, this);
      // With this object as motion listener, drags on the handles reach mouseDragged, where an
      // OWGuiSizerPanel source means a resize.
      sizers.setMotionListener(this);
      sizers.addSizers(parent);
      sizers.resync();
      sizers.startListening();
    }
  }

  /**
   * Removes a set of <code>OWGuiSizerPanel</code>s from this component
   * @ Container f The Container which holds this component
   */
  private void removeSizers(Container f)
  {
    // Stops listening before the panels are removed, then clears the field so that later resync
    // calls are skipped.
    if (sizers != null)
    {
      sizers.stopListening();
      sizers.removeSizers(f);
      sizers = null;
    }
  }
  
  /** 
   * Sets up the component in the parent Container
   * @param c The parent Container which holds this component
   */
  public void setupComponent(Container c)
  {
    OWLayoutManager lm;
    OWConstraints cons;

    // May be null; in that case no key listener is attached below.
    OWSelectionSet sel = OWSelectionSet.getSelectionSet(this);
    
    // Swing components in an OWLayoutManager container are added with constraints built from their
    // stored property, or with null constraints when none is stored. The component also subscribes
    // to layout changes so that stateChanged sees later edits.
    if(this instanceof OWSwingComponent == true && c.getLayout() instanceof OWLayoutManager)
    {
      lm = (OWLayoutManager)c.getLayout();
      IOWFormConstraintsProperty cp = ((OWSwingComponent)this).getConstraints();
      if(cp == null)
        cons = null;
      else
        cons = lm.createConstraints(cp);
      c.add(this.getJComponent(), cons);
      lm.addChangeListener(this);
    }
    else
    {
      c.add(this.getJComponent());
    }

    // Add the parent of this component as a listener for the component
    if (c instanceof IOWComponentActionListener)
    {
      // A container that implements the action listener interface hears create, delete and z-order
      // events from this component.
      this.addOWComponentActionListener((IOWComponentActionListener) c);
    }
    
    // Each key listener is removed before it is added, so a repeated setupComponent call does not
    // register the selection set twice on either object.
    if(sel != null)
    {
      removeKeyListener(sel);
      addKeyListener(sel);
      getJComponent().removeKeyListener(sel);
      getJComponent().addKeyListener(sel);
    }    
  }

  /**
   * Removes a component from it's parent Container
   */
  public void removeComponent()
  {
    LayoutManager lm;
    OWLayoutManager owlm;
    JComponent comp = this.getJComponent();
    Container parent = comp.getParent();

    OWSelectionSet sel = OWSelectionSet.getSelectionSet(this);

    // Nothing to undo when the JComponent is not inside a container.
    if(parent == null)
    {
      return;
    }

    // Unsubscribes from layout changes, undoing the registration made in setupComponent.
    if(this instanceof OWSwingComponent == true)
    {
      lm = parent.getLayout();
      if(lm != null)
      {
        if(lm instanceof OWLayoutManager)
        {
          owlm = (OWLayoutManager)lm;
          owlm.removeChangeListener(this);
        }
      }  
    }  
    parent.remove(comp);

    removeKeyListener(sel);

    if (parent instanceof IOWComponentActionListener)
      this.removeOWComponentActionListener((IOWComponentActionListener) parent);

    comp.removeKeyListener(sel);
      
    if(comp.getParent() instanceof PropertyChangeListener == true)
    {
      removePropertyChangeListener((PropertyChangeListener)parent);
    }
    removeMouseMotionListener(this);
  }

  /**
   * Selects the component
   * @ boolean clearSelectionSet if true clear all currently selected objects
   * before selecting this component
   */
  public void select(boolean clearSelectionSet)
  {
    Container p = this.getParent();
    OWSelectionSet sel = OWSelectionSet.getSelectionSet(this);

    if (sel == null)
    {
      return;
    }
    // A plain click on a component that is already part of a multiple selection changes nothing,
    // so the whole group stays selected and can be dragged together.
    if (clearSelectionSet && this.isCompSelected() && sel.getCount() > 1)
    {
      return;
    }
    if (clearSelectionSet)
    {
      sel.removeAll();
    }
    // Acts as a toggle: a selected component is deselected and taken out of the set, while any
    // other component is marked, added, given sizers and focused. A control-click arrives here
    // with clearSelectionSet false, so it toggles just this component.
    if (selected)
    {
      this.deselect();
      sel.remove(this);
    }
    else
    {
      selected = true;
      sel.add(this);
      addSizers(p);
      p.validate();
      p.repaint();
      this.requestFocus();
    }
  }

  //is this component selected?
  public boolean isCompSelected()
  {
    return selected;
  }

  /**
   * Deselects the component
   */
  public void deselect()
  {
    Container p = this.getParent();

    // Only a selected component has work to do; the container is revalidated and repainted only
    // when a parent exists.
    if (selected)
    {
      selected = false;
      removeSizers(p);
      if (p != null)
      {
        p.validate();
        p.repaint();
      }
    }
  }

  /**
   * Resets the original position of this component to the coordinates of
   * the current bounds. Used to prepare the component for layoutComponent.
   */
  public void setOriginalPosition()
  {
    Rectangle b = this.getJComponent().getBounds();
  
    originalX = b.x;
    originalY = b.y;
  }

  public void leftMousePressed(MouseEvent e)
  { 
    // Only presses from a builder component or a panel selector button change the selection;
    // holding Control keeps the other selected components.
    if((e.getSource() instanceof OWBuilderComponent == true || e.getSource() instanceof OWPanelSelectorButton == true))
    {
      //if selected is true, this component has been selected earlier in the case when   
      //multiple selections are made   
      select(!e.isControlDown());
    }  
    // Drag setup runs only if the component ended up selected: it records the press point and has
    // the selection set record the positions of all selected components.
    if(isCompSelected() == true)
    {
      try
      {
        this.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
      }
      catch(Exception ex)
      {
        ex.printStackTrace();
      }
      originalMouseX = e.getX();
      originalMouseY = e.getY();
      OWSelectionSet set = OWSelectionSet.getSelectionSet(this);
      
      set.setOriginalPosition();
      //allow mouse to drag only if component not locked
      if (!this.isLocked())
      {
        // Locked components get no motion listener, so they cannot be dragged; mouseReleased
        // removes the listener under the same condition.
        addMouseMotionListener(this);
      }
    }
  }
 
  /* Mouse Listener */
  public void mousePressed(MouseEvent e)
  {
    log.trace("OWBuilderComponent:mousePressed()- <ENTER>");
    OWSelectionSet set;
    // Only the left button selects and saves the selection set's constraints before any drag
    // begins.
    if((e.getModifiers() & MouseEvent.BUTTON1_MASK) != 0)
    {
      leftMousePressed(e);
      set = OWSelectionSet.getSelectionSet(this.getJComponent());
      if(set != null)
      {
        set.saveConstraints();
      }
    }
    if((e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
    {
      
    }
    // The parent is laid out again on every press, and the popup check runs for platforms where
    // the press is the popup trigger.
    Container p = this.getParent();
    if(p.getLayout() instanceof OWLayoutManager)   
      ((OWLayoutManager)p.getLayout()).layoutContainer(p);
    this.popupMenuLogic(e, p);
  }
  public void mouseReleased(MouseEvent e)
  {
    OWSelectionSet set = OWSelectionSet.getSelectionSet(this);
    if(!this.isLocked())
    {
      removeMouseMotionListener(this);
    }
    // When the release is the popup trigger, the menu is shown and the drag result is not
    // committed.
    if(e.isPopupTrigger())
    {
      popupMenuLogic(e, this.getParent());
      return;
    }
    Container f = this.getParent();
    // The selection set commits the drag through layoutComponent and takes the parent as its focus
    // panel before the container is validated and laid out.
    if(set != null)
    {
      set.layoutComponent();
      set.setFocusPanel(f);
    }
    f.validate();

    if(f.getLayout() instanceof OWLayoutManager)
    {
      ((OWLayoutManager)f.getLayout()).layoutContainer(f);
    }

    // The second click of a double click calls the onDoubleClick hook, for unlocked components
    // only; OWBeepWidget, for example, opens its name editor there.
    if(e.getClickCount() == 2)
    {
      //This should only be allowed if the component is not LOCKED
      if (!this.isLocked())
      {
        onDoubleClick(e);
      }
    }
  }

  /**
   * popupMenuLogic - logic for popping up a panel specific menu
   */
  private boolean popupMenuLogic(MouseEvent e,Container c)
  {
    // Popup triggers come on press, release or click depending on the platform, so all three
    // handlers call this method; it returns whether a menu was shown.
    final int popupAdjustment = 4;
    boolean innerPopup = false;
    if(e.isPopupTrigger())
    {
      OWSelectionSet sel = OWSelectionSet.getSelectionSet(this);
  
      sel.setFocusPanel(c);
      c.validate();

      OWBuilderPanePopupMenu bpPopup = new OWBuilderPanePopupMenu(this, sel);
      // The event point is relative to this component, so adding getX() and getY() gives parent
      // coordinates. Builder panels add 4 to both terms, 8 in all: an x of 100 and an event x of
      // 10 give 118 instead of 110.
      if(this instanceof OWJStandardBuilderPanel)
      {
        bpPopup.show(c, 
          (getX()+popupAdjustment)+(e.getX()+popupAdjustment),
          (getY()+popupAdjustment)+(e.getY()+popupAdjustment));
      }
      else
      {
        bpPopup.show(c, getX()+e.getX(),
          getY()+e.getY());
      }
      innerPopup = true;
    }
  return innerPopup;
  }

  public void layoutComponent(int actionType)
  {
    // A move passes these new bounds together with the origin saved by setOriginalPosition; a
    // resize passes them only for designer-resizable components.
    Rectangle newBounds = this.getJComponent().getBounds();
    Container p = this.getParent();
    OWLayoutManager lm;

    // Needs a parent whose layout is an OWLayoutManager; otherwise nothing is recorded.
    if(this.getParent() == null)
    {
      return;
    }
    LayoutManager lm2 = this.getParent().getLayout();
    if((lm2 instanceof OWLayoutManager) == false)
    {
      return;
    }
    lm = (OWLayoutManager)lm2;

  try
  {
     if(actionType == ACTION_MOVE)
     {
       lm.moveComponent(this, originalX,  originalY, newBounds.x, newBounds.y, newBounds.height, newBounds.width);
     }
     else
     {
        if(this.isDesignerResizable() == true)
        {      
          lm.resizeComponent(this, newBounds.x, newBounds.y, newBounds.height, newBounds.width);
        }
     }
    // After the layout manager updates, its constraints for this name are copied into the
    // component's property, and a clone is stored back under the JComponent's name.
    if(this instanceof OWSwingComponent == true)
    {
      OWConstraints c =  lm.getDataModel().getConstraints(this.getName());
      if(c != null) {
        IOWFormConstraintsProperty prop = c.getPropertyObject();
        ((OWSwingComponent)this).setConstraints(prop);
        lm.getDataModel().addConstraints(this.getJComponent().getName(), (OWConstraints)c.clone());
      }
    }

  }
    catch(Exception e)
  {
      // Failures are printed and not rethrown, so the cursor reset below still runs.
      e.printStackTrace();
  }
  
  try
  {
    this.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
  }
  catch(Exception ex)
  {
    ex.printStackTrace();
  }
  }
  
  public void mouseEntered(MouseEvent e)
  {
    try
    {
      this.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * Cursor changes go to the wrapped JComponent rather than to this object.
   */
  public void setCursor(Cursor c)
  {
    this.getJComponent().setCursor(c);
  }
  public void mouseExited(MouseEvent e)
  {
  }
  public void onDoubleClick(MouseEvent e)
  {
  }
  public void mouseClicked(MouseEvent e)
  {
    popupMenuLogic(e, this.getParent());
  }
  /* MouseMotion Listener */
  public void mouseMoved(MouseEvent e)
  {
  }
  /**
   * x and y are offsets, not coordinates: the bounds shift by them while keeping their size, the
   * sizers follow, and an OWLayoutManager parent is told the target position.
   */
  public void moveComponent(int x, int y)
  {
    Container p = this.getParent();
    if(getParent() != null)
    {
      setBounds(this.getX() + x, this.getY() + y, this.getWidth(),  this.getHeight());
    }
    if(sizers != null)
    {
      sizers.resync();
    }
    LayoutManager lm = p.getLayout();
    if(lm == null)
    {
    }
    else if(lm instanceof OWLayoutManager)
    {
      ((OWLayoutManager)lm).addTarget(this,  this.getX()+x, this.getY()+y);
    }
  }
 
  /**
   * whichCorner is a set of edge bits: north 1, south 2, east 4 and west 8, with corners as sums
   * such as top left 9, which is north plus west. x and y are drag offsets, and an unknown code
   * leaves the bounds unchanged.
   */
  public void resize(int whichCorner, int x, int y)
  {
    if(this.isDesignerResizable() == false)
    {
      return;
    }
    Rectangle r = this.getBounds();
    switch(whichCorner)
    {
      case 9: // top left
      {
        // Moving the top or left edge shifts the origin and grows the size by the old origin minus
        // the new one, so the opposite edge stays put. For example, x 50, width 100 and an offset
        // of -10 give x 40 and width 110, with the right edge still at 150.
        r.x += x;
        r.y += y;
        r.width = r.width + this.getX()-r.x;
        r.height = r.height + this.getY()-r.y;
        break;
      }
      case 5: // top right
      {
        r.y += y;
        r.width += x;
        r.height = r.height + this.getY()-r.y;
        break;
      }
      case 10: // bottom left
      {
        r.x += x;
        r.width = r.width + this.getX()-r.x;
        r.height += y;
        break;
      }
      case 6: // bottom right
      {
        r.width += x;
        r.height += y;
        break;
      }
      case 1: // north
      {
        r.y += y;
        r.height =  r.height + this.getY()-r.y;
        break;
      }
      case 2: // south
      {
        r.height += y;
        break;
      }
      case 4: // east
      {
        r.width += x;
        break;
      }
      case 8: // west
      {
        r.x += x;
        r.width = r.width + this.getX()-r.x;
        break;
      }
    }
    // A drag that would make the width or height zero or negative is ignored, so an edge cannot be
    // pulled past the opposite edge.
    if(r.width > 0 && r.height > 0)
    {
      setBounds(r);
    }
    if(sizers != null)
    {
      sizers.resync();
    }
  }
  public void mouseDragged(MouseEvent e)
  {
    if(this.isLocked() == true)
    {
      return;
    }
    OWSelectionSet set = OWSelectionSet.getSelectionSet(this);
    // Offsets are measured from the press point recorded in leftMousePressed.
    int diffX = e.getX() - originalMouseX;
    int diffY =    e.getY() - originalMouseY;

    // A drag on a handle resizes every selected component by that handle's sizing type. Any other
    // drag without the right button moves them all, but only when this component is selected.
    if((e.getSource() instanceof OWGuiSizerPanel))
    {
      set.resize(((OWGuiSizerPanel)e.getSource()).getSizingType(),   diffX,  diffY);  
    }
    else if ((e.getModifiers() & MouseEvent.BUTTON3_MASK) == 0)
    {
      if(selected == true) 
      {
         //move selected components
         set.moveComponents(diffX,diffY);
      }

    }
  }

  /**
   * Every bounds change, including the moves and resizes above, resyncs the handles so they follow
   * the component.
   */
  public void setBounds(int x, int y, int width, int height)
  {
    super.setBounds(x,y,width,height);
    if(sizers != null)
    {
      sizers.resync();
    }
  }
 }
