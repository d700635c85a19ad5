/*
 * Builds the "Rule" section of an entity info panel, holding the parent rule, the abstract and
 * web-service flags, the event and the lock type, and lays it out with an HtmlLayout table
 * definition. The parent and event fields are read-only text fields. They are filled either from a
 * selection dialog opened by the button beside each one, or by dropping a rule or an event onto
 * them; this panel is the DropTarget listener for both fields. Every setter and widget listener
 * fires a property change (ParentName, EventName, LockType, Abstract, WebService) so that an
 * enclosing panel can relay edits. The lock type is kept in a field that stays in step with the
 * combo box through setLockType.
 */
package com.obviro.apps.occ.rules;

import com.obviro.apps.occ.classes.OWStatusTextField;
import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.events.OWEventFactory;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWRule;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * Extends a OWEntityInfoPanel with additional fields used to maintain Rules.
 * 
 */
public class OWRuleInfoPanel extends OWEntityInfoPanel {
   private OWStatusTextField eventField;
   private JButton eventBtn;
   private DropTarget eventFieldDropTarget;
   /**
    * Starts at 0, which matches the combo's first item; a JComboBox built from a non-empty array
    * selects that item by default.
    */
   private int lockType = 0;
   private OWStatusTextField parentRuleTF;
   private JButton parentBtn;
   private DropTarget parentRuleDropTarget;
   private JCheckBox abstractCB;
   private JCheckBox webServiceCB;
   private JComboBox lockTypeCombo;
   /**
    * Both dialogs are created on first use and then reused.
    */
   private OWSelectEntityDialog selectParentDialog;
   private OWSelectEntityDialog selectEventDialog;

   public OWRuleInfoPanel(boolean isNew) {
      super(isNew);
      initMainPanel();
   }

   protected void initMainPanel() {
      super.initMainPanel();

      // Lays out five rows. Each component= name must match the string key passed to
      // fieldPanel.add below. The Parent and Event rows nest a two-column table so the text field
      // stretches (HORZ=max) while its button stays at the right.
      String def = 
         "<TABLE ROWS=5 COLS=3>" +
         "<TR><TD VERT=top HORZ=right HPAD=6 component=ParentLabel>" +
             "</TD><TD COLSPAN=2 VERT=top HORZ=max>" +
             "<TABLE COLS=2 ROWS=1><TR>" +
             "<TD VERT=top HORZ=max COMPONENT=ParentField>" +
             "</TD><TD VERT=top HORZ=right COMPONENT=ParentBTN>" +
             "</TD></TR></TABLE>" +
             "</TD>" +

         "<TR><TD VERT=top HORZ=right HPAD=6 component=AbstractLabel>" +
             "<TD VERT=top HORZ=max component=AbstractCB>" +

         "<TR><TD VERT=top HORZ=right HPAD=6 component=WebServiceLabel>" +
             "<TD VERT=top HORZ=max component=WebServiceCB>" +

         "<TR><TD VERT=top HORZ=right HPAD=6 component=EventLabel>" +
             "</TD><TD COLSPAN=2 VERT=top HORZ=max>" +
             "<TABLE COLS=2 ROWS=1>" +
               "<TR><TD VERT=top HORZ=max COMPONENT=EventField>" +
                     "</TD><TD VERT=top HORZ=right COMPONENT=EventBtn>" +
                     "</TD></TR>" +
             "</TABLE>" + 
             "</TD>" + 

         "<TR><TD VERT=top HORZ=right HPAD=6 component=LockTypeLabel>" +
             "<TD VERT=top COLSPAN=2 HORZ=max component=LockTypeCombo>" +
         "</TABLE>";

      JPanel fieldPanel = new JPanel();
      fieldPanel.setLayout(new HtmlLayout(def));
      fieldPanel.setBorder(new TitledBorder(
         LineBorder.createGrayLineBorder(), "Rule", TitledBorder.LEFT, TitledBorder.TOP));

      fieldPanel.add("ParentLabel", new JLabel("Parent:"));

      parentRuleTF = new OWStatusTextField();
      // The panel itself receives drag events for this field; dragOver and drop tell the two
      // fields apart by the drop-target component.
      parentRuleDropTarget = new DropTarget(parentRuleTF, DnDConstants.ACTION_COPY_OR_MOVE, this); 
      // Not editable, so the name changes only through the dialog or a drop, and both paths go
      // through setParentName, which fires ParentName.
      parentRuleTF.setEditable(false);
      parentRuleTF.setBackground(fieldPanel.getBackground());
      fieldPanel.add("ParentField", parentRuleTF);

      parentBtn = new JButton(selectIcon);
      parentBtn.setMargin(new Insets(0,0,0,0));
      parentBtn.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent ae){
            selectParent();
         }
      });
  
      fieldPanel.add("ParentBTN", parentBtn);

      fieldPanel.add("LockTypeLabel", new JLabel("Lock Type:"));

      lockTypeCombo = new JComboBox(new String[]{"Optimistic", "Pesimistic"});
      // ItemListener fires for both the deselected and the selected item, so only SELECTED is
      // passed on; setLockType then runs once per user change.
      lockTypeCombo.addItemListener(new ItemListener(){
         public void itemStateChanged(ItemEvent ie){
            if (ie.getStateChange() == ItemEvent.SELECTED){
               setLockType(lockTypeCombo.getSelectedIndex());
            }
         }
      });

      fieldPanel.add("LockTypeCombo", lockTypeCombo);

      fieldPanel.add("AbstractLabel", new JLabel("Abstract:"));

      abstractCB = new JCheckBox();
      abstractCB.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent ae){
            // With a null old value, firePropertyChange always delivers the event, because
            // PropertyChangeSupport skips an event only when old and new are equal and non-null.
            firePropertyChange("Abstract", null, new Boolean(abstractCB.isSelected()));
         }
      });
      fieldPanel.add("AbstractCB", abstractCB);

      fieldPanel.add("WebServiceLabel", new JLabel("WebService:"));

      webServiceCB = new JCheckBox();
      webServiceCB.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent ae){
            firePropertyChange("WebService", null, new Boolean(webServiceCB.isSelected()));
         }
      });
      fieldPanel.add("WebServiceCB", webServiceCB);

      fieldPanel.add("EventLabel", new JLabel("Event:"));

      eventField = new OWStatusTextField();
      eventFieldDropTarget = new DropTarget(eventField, DnDConstants.ACTION_COPY_OR_MOVE, this); 
      eventField.setEditable(false);
      // The add(Component, Object) form hands the same name to HtmlLayout as the add(String,
      // Component) calls above.
      fieldPanel.add(eventField, "EventField");

      eventBtn = new JButton(selectIcon);
      eventBtn.setToolTipText("Select an Event");
      eventBtn.setMargin(new Insets(0,0,0,0));

      eventBtn.addActionListener(new ActionListener(){
         public void actionPerformed(ActionEvent ae){
            selectEvent();
         }
      });
      fieldPanel.add(eventBtn, "EventBtn");

      JPanel masterPanel = new JPanel(new BorderLayout());
      // Placing the fields at NORTH keeps them at their preferred height instead of stretching to
      // fill the tab.
      masterPanel.add(fieldPanel, BorderLayout.NORTH);

      add(masterPanel, BorderLayout.CENTER);

      setNew(isNew());
   }

   public void selectParent(){
      if (selectParentDialog == null){
         HashSet entityTypes = new HashSet();
         entityTypes.add("Rule");
         selectParentDialog = new OWSelectEntityDialog(
            (OWWorkSpace.getWorkSpace()).getMainFrame(), entityTypes, "Select Parent Rule: ");
      } 
   
      // The result is read as soon as setVisible returns, and only a result of 1 copies the
      // selected name into the field.
      selectParentDialog.setVisible(true);
      if (selectParentDialog.getResult() == 1){
         setParentName(selectParentDialog.getSelectedEntityName());
      }
   }

   public void setWebService(boolean flag){
      webServiceCB.setSelected(flag);
   }

   public boolean isWebService(){
      return webServiceCB.isSelected();
   }

   public void setAbstract(boolean flag){
      abstractCB.setSelected(flag);
   }

   public boolean isAbstract(){
      return abstractCB.isSelected();
   }

   /**
    * Any value other than 0 or 1 returns without touching the combo or firing an event. Example:
    * setLockType(1) called from outside sets the combo to 1. The combo's listener then calls
    * setLockType(1) again; that inner call finds the combo already at 1, fires LockType 0→1 and
    * stores 1. Back in the outer call, the event is 1→1, which PropertyChangeSupport drops.
    */
   public void setLockType(int lockType){
      // 0 = optimistic, 1 = pessimistic
      if (lockType != 0 &&
          lockType != 1){
         return;
      }

      // The comparison stops the combo's own listener from setting the index again and looping.
      if (lockTypeCombo.getSelectedIndex() != lockType){
         lockTypeCombo.setSelectedIndex(lockType);
      }

      // Fires before the field is assigned, so the old value is the previous lock type.
      firePropertyChange("LockType", new Integer(this.lockType), new Integer(lockType));
      this.lockType = lockType;
   }

   public int getLockType(){
      return lockType;
   }

   public void setEventName(String val) {
      // The old text is captured before it is replaced so the EventName event carries the previous
      // value.
      String origVal = eventField.getText();
      eventField.setText(val);

      String s = "Event Name: ";
      if (val == null){
         s += "<none>";
      } else {
         s += val;
      }
      eventField.setStatusText(s);
      eventField.setToolTipText(s);

      firePropertyChange("EventName", origVal, val);  
   }

   public String getParentName(){
      return parentRuleTF.getText();
   }

   public void setParentName(String val) {
      String origVal = parentRuleTF.getText();
      parentRuleTF.setText(val);

      String s = "Parent Rule Name: ";
      if (val == null){
         s += "<none>";
      } else {
         s += val;
      }
      parentRuleTF.setStatusText(s);
      parentRuleTF.setToolTipText(s);

      firePropertyChange("ParentName", origVal, val);  
   }

   public String getEventName() {
      return eventField.getText();
   }

   public void selectEvent(){
      // The dialog offers only entities of type "Rule" or "Event" depending on the caller; here it
      // is "Event".
      if (selectEventDialog == null){
         HashSet entityTypes = new HashSet();
         entityTypes.add("Event");
         selectEventDialog = new OWSelectEntityDialog(
            (OWWorkSpace.getWorkSpace()).getMainFrame(), entityTypes, "Select Event: ");
      } 
   
      selectEventDialog.setVisible(true);
      if (selectEventDialog.getResult() == 1){
         setEventName(selectEventDialog.getSelectedEntityName());
      }
   }

   /**
    * Accepts a drag only when event data is over the event field, or rule data is over the parent
    * field while that field is enabled. Every other case goes to the superclass.
    */
   public void dragOver(DropTargetDragEvent dtde){
      Component c = dtde.getDropTargetContext().getComponent();

      if (c == eventField){
         if (dtde.isDataFlavorSupported(OWEventFactory.EVENT_FLAVOR)) {
            dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
            return;
         } 
      } else if (c == parentRuleTF && parentRuleTF.isEnabled()){
         if (dtde.isDataFlavorSupported(OWRuleFactory.RULE_FLAVOR)) {
            dtde.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
            return;
         }
      }

      super.dragOver(dtde);
   }

   /**
    * On a matching drop, the transferred object's full class name goes through the usual setter.
    * Any exception while reading it marks the drop as failed. The early return stops the
    * superclass from handling the same drop a second time.
    */
   public void drop(DropTargetDropEvent dtde){
      Component c = dtde.getDropTargetContext().getComponent();

      if (c == eventField){
         if (dtde.isDataFlavorSupported(OWEventFactory.EVENT_FLAVOR)) {
            try {
               OWEvent event = (OWEvent)dtde.getTransferable().getTransferData(OWEventFactory.EVENT_FLAVOR);
               setEventName((event).getFullClassName());
               dtde.dropComplete(true);
            } catch (Exception ex){
               dtde.dropComplete(false);
            }

            return;
         }
      } else if (c == parentRuleTF && parentRuleTF.isEnabled()){
         if (dtde.isDataFlavorSupported(OWRuleFactory.RULE_FLAVOR)) {
            try {
               OWRule rule = (OWRule)dtde.getTransferable().getTransferData(OWRuleFactory.RULE_FLAVOR);
               setParentName((rule).getFullClassName());
               dtde.dropComplete(true);
            } catch (Exception ex){
               dtde.dropComplete(false);
            }

            return;
         }
      }

      super.drop(dtde);
   }

}
