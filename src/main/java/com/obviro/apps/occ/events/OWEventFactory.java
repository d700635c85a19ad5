/*
 * Supplies what the workbench needs to list, load, display and store events: tree nodes, icons,
 * the drag-and-drop flavor, the editor class and queries against the classes database client.
 * getFactory hands out one shared instance. saveEntity checks that an event's time to live fits an
 * int before passing the event to the inherited save.
 */
package com.obviro.apps.occ.events;

import com.obviro.apps.occ.classes.OWAbstractClassFactory;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNodeIcon;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWEntityTreeCellRenderer;
import com.obviro.common.utility.OWClassEventConverter;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWEventFactory extends OWAbstractClassFactory {

  static public final String FACTORY_NAME = "Event";
  static public final String PLURAL_NAME = "Events";
  static public final String MIME_TYPE = "application/x-evbelix-event";
  /**
   * The data flavor carried when events are dragged; OWEventInfoPanel accepts it on its parent
   * field.
   */
  static public final OWEntityDataFlavor EVENT_FLAVOR =
      new OWEntityDataFlavor(MIME_TYPE, "Evbelix Event", null);
  /**
   * Expiry units in the same order as the Expires combo in OWEventInfoPanel, which uses its
   * selected index directly as the unit, so the two orders must stay aligned.
   */
  static public final int EXPIRE_NEVER_TYPE = 0;
  static public final int EXPIRE_INSEC_TYPE = 1;
  static public final int EXPIRE_INMIN_TYPE = 2;
  static public final int EXPIRE_INHOUR_TYPE = 3;
  static public final int EXPIRE_INDAY_TYPE = 4;

   private static OWEventFactory singleton = null;

   public OWEventFactory() {
      super();
      super.setEntityClass(OWEvent.class);
      super.setEditorClass(OWEventEditor.class);
      cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(getClass().getResource(
          "images/eventnode.png")));
      smallIcon = new ImageIcon(OWEventFactory.class.getResource(
          "images/event.png"));
      largeIcon = new ImageIcon(OWEventFactory.class.getResource(
          "images/event32.png"));
      // The first instance built, whether through getFactory or directly, becomes the shared one;
      // later instances are not stored.
      if(singleton==null)
         singleton = this;
   }

   static public OWEventFactory getFactory(){
      if(singleton==null)
         singleton = new OWEventFactory();
      return singleton;
   }

   /**
    * Unlike getEntityNode, which returns null for other objects, this throws for anything that is
    * not an OWEvent.
    */
   public OWEntityNode createEntityNode(Object pEntity) {
      if (!(pEntity instanceof OWEvent))
         throw new IllegalArgumentException("pEntity must be an OWEvent Object");
      return new OWEventTreeNode(null, this, (OWEvent) pEntity);
   }

   /**
    * Converts a class description into a new event and opens it through editEntity.
    */
   public void copyClassAsEvent(OWPrimClassDesc primClassDesc) {
      OWEvent event = OWClassEventConverter.copyToEvent(primClassDesc);
      editEntity(event);

   }

   public OWPrimDesc getEntity(String pEntity) throws OWEntityNotFoundException {
      return getEvent(pEntity);
   }

   /**
    * A lookup miss becomes OWEntityNotFoundException, while any other failure is printed and
    * yields null, so callers must handle a null result.
    */
   public OWEvent getEvent(String pEvent) throws OWEntityNotFoundException  {
      try {
         return (OWEvent)getClassesDBQueryClient().getObject(pEvent);
      }
      catch (OWMANotFoundException nfe){
         nfe.printStackTrace();
         throw new OWEntityNotFoundException(pEvent);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
      return null;
  }

  public String getName() {
      return FACTORY_NAME;
   }

   public String getPluralName() {
      return PLURAL_NAME;
   }

   public String getExportFileExtension() {
      return "eef";
   }

   /**
    * Returns null for a null package, for a lookup miss and after any other failure.
    */
   public List getEntities(String packageName) {
      if(packageName==null) return null;
      try {
        return getClassesDBQueryClient().
            getObjects(packageName,
            "com.obviro.core.metamodel.base.OWEvent");
      }
      catch(OWMANotFoundException e1) {
        return null;
      }
      catch(Exception e) {
        e.printStackTrace();
      }
      return null;
   }

   public OWEntityNode getEntityNode(TreeNode parent, Object obj) {
     if(obj instanceof OWEvent) {
        OWEvent event = (OWEvent) obj;
        return new OWEventTreeNode(parent, this, event);
     }
     return null;
   }

   /**
    * saveEntity
    *
    * @param entity Object
    * @param _new boolean
    * @return Object
    */
   public Object saveEntity(Object entity, boolean _new) throws
       OWEntitySaveException {
     OWEvent event = null;
      try {
         event = (OWEvent)entity;
         // The value is parsed as an int only to test its range. A time to live above
         // 2,147,483,647 ms is refused, so 25 days (2,160,000,000 ms) cannot be saved while 24
         // days (2,073,600,000 ms) can.
         int i = Integer.parseInt(""+event.getTimeToLive());
      } catch (NumberFormatException e) {
        String msg = "The duration total msecs '"+event.getTimeToLive()+"'"+
            " is larger than a int";
        throw new OWEntitySaveException(msg);
      } catch (Exception e) {
        // Any other failure, such as an entity that is not an OWEvent, is rethrown as a save error
        // carrying the original message.
        throw new OWEntitySaveException(e.getMessage());
      }
      return super.saveEntity(entity, _new);
   }

  // inner classes

   protected class MyEventTreeNode extends OWEntityNode {

      /**
       * The package whose events this node lists; it also forms the node's full name, as in
       * "pkg:Events".
       */
      String packageName = null;

      public MyEventTreeNode(TreeNode parent, OWEntityFactory factory,
                             String packageName) {
         super(parent, factory, null);
         this.packageName = packageName;
         fullName = this.packageName + ":" + PLURAL_NAME;
      }

      public String toString() {
         return PLURAL_NAME;
      }

      /**
       * Returns at once while a refresh is under way. Otherwise it replaces all children with one
       * OWEventTreeNode per event in the package, and a null list leaves the node empty.
       */
      public void refresh() {
         if (refreshing) {
            return;
         }
         refreshing = true;
         clear();
         OWEvent event;
         List events = OWEventFactory.this.getEntities(packageName);
         for (int i = 0; events != null && i < events.size(); i++) {
          event = (OWEvent)events.get(i);
          addChild(new OWEventTreeNode(this, factory, event));
         }

         super.postRefresh();
      }

      /**
       * Always reports that children are allowed, and isLeaf below is always false, so the node
       * shows as expandable even when the package has no events.
       */
      public boolean getAllowsChildren() {
         return true;
      }

      public boolean isLeaf() {
         return false;
      }

      public TreeCellRenderer getCellRenderer() {
         return null;
      }

   }


}
