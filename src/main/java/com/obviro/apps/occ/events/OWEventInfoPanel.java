/*
 * Builds the "Event Info" form for an event: parent, display text, delivery guarantee, security,
 * expiry unit and duration, laid out by an HtmlLayout table. Each setter updates its widget, fires
 * a property change with the old and new value, then stores the value. The widgets call those same
 * setters when the user edits them, so listeners hear about changes made in code and by hand
 * alike. The parent can be picked from a dialog or dropped as an event, but only while the entity
 * is new.
 */
package com.obviro.apps.occ.events;

import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.core.metamodel.base.OWEvent;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class OWEventInfoPanel extends OWEntityInfoPanel {

   JCheckBox deliveryCB;
   JCheckBox secureCB;
   JComboBox expiresCombo;
   JTextField displayTextTF;
   JTextField durationTF;
   JTextField parentEventTF;
   JButton parentBtn;
   DropTarget parentEventDropTarget;

   OWSelectEntityDialog selectEntityDialog;
   /**
    * Cached values that the getters return and that serve as the old value in each fired change.
    */
   String displayText;
   boolean delivery_flag;
   boolean secure_flag;
   int expiresType;
   int duration;

   public OWEventInfoPanel(boolean pnew) {
      super(pnew);
      initMainPanel();
   }

  protected void initMainPanel() {
    super.initMainPanel();

    // Six rows of label and control; the first row nests a two-column table so the parent field
    // stretches while the select button stays at its right.
    String html =
        "<TABLE ROWS=6 COLS=3>" +
          "<TR>" +
            "<TD VERT=top HORZ=right HPAD=6 component=ParentLabel>" +
            "</TD>" +
            "<TD COLSPAN=2 VERT=top HORZ=max>" +
              "<TABLE COLS=2 ROWS=1>" +
                "<TR>" +
                  "<TD VERT=top HORZ=max COMPONENT=ParentField>" +
                  "</TD>" +
                  "<TD VERT=top HORZ=right COMPONENT=ParentBTN>" +
                  "</TD>" +
              "</TABLE>" +
            "</TD>" +
          "<TR>" +
            "<TD VERT=top HORZ=right HPAD=6 component=DisplayTextLabel>" +
          "<TD VERT=top COLSPAN=2 HORZ=max component=DisplayTextField>" +
          "<TR>" +
            "<TD VERT=top HORZ=right HPAD=6 component=DeliveryLabel>" +
          "<TD VERT=top HORZ=max component=DeliveryCB>" +
          "<TR>" +
            "<TD VERT=top HORZ=right HPAD=6 component=SecureLabel>" +
          "<TD VERT=top HORZ=max component=SecureCB>" +
          "<TR>" +
            "<TD VERT=top HORZ=right HPAD=6 component=ExpiresLabel>" +
          "<TD VERT=top HORZ=max component=ExpiresCombo>" +
          "<TR>" +
            "<TD VERT=top HORZ=right HPAD=6 component=DurationLabel>" +
          "<TD VERT=top HORZ=max component=DurationField>" +
        "</TABLE>";
    JPanel infoPanel = new JPanel();
    TitledBorder tBorder = new TitledBorder(LineBorder.createGrayLineBorder(),
        "Event Info", TitledBorder.LEFT, TitledBorder.TOP);
    infoPanel.setBorder(tBorder);
    infoPanel.setLayout(new HtmlLayout(html));

    JLabel label = new JLabel("Parent:");
    infoPanel.add("ParentLabel", label);
    parentEventTF = new JTextField();
    // The panel itself handles drag and drop for the parent field, through dragOver and drop
    // below.
    parentEventDropTarget = new DropTarget(parentEventTF,
                                           DnDConstants.ACTION_COPY_OR_MOVE,
                                           this);
    // Not typed into: the parent is set only by the select button or by a drop.
    parentEventTF.setEditable(false);
    parentEventTF.setBackground(infoPanel.getBackground());
    infoPanel.add("ParentField", parentEventTF);

    parentBtn = new JButton(selectIcon);
    parentBtn.setMargin(new Insets(0, 0, 0, 0));
    parentBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        selectParent();
      }
    });
    infoPanel.add("ParentBTN", parentBtn);

    label = new JLabel("DisplayText:");
    infoPanel.add("DisplayTextLabel", label);
    displayTextTF = new JTextField();
    // Display text is committed when the field loses focus, not on each keystroke.
    displayTextTF.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent evt) {
      }

      public void focusLost(FocusEvent evt) {
        setDisplayText(displayTextTF.getText());
      }
    });
    infoPanel.add("DisplayTextField", displayTextTF);

    label = new JLabel("Delivery Guaranteed:");
    infoPanel.add("DeliveryLabel", label);
    deliveryCB = new JCheckBox();
    deliveryCB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        setDeliveryGuaranteed(deliveryCB.isSelected());
      }
    });
    infoPanel.add("DeliveryCB", deliveryCB);

    label = new JLabel("Secure:");
    infoPanel.add("SecureLabel", label);
    secureCB = new JCheckBox();
    secureCB.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent evt) {
        setSecure(secureCB.isSelected());
      }
    });
    infoPanel.add("SecureCB", secureCB);

    label = new JLabel("Expires:");
    infoPanel.add("ExpiresLabel", label);
    String[] types = {
        "Never", "In Seconds", "In Minutes", "In Hours", "In Days"
    };
    expiresCombo = new JComboBox(types);
    expiresCombo.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        // Only selection events are handled, so a change of item, which also raises a deselect
        // event, sets the type once.
        if (e.getStateChange()==ItemEvent.SELECTED) {
          setExpiresType(expiresCombo.getSelectedIndex());
        }
      }
    });
    infoPanel.add("ExpiresCombo", expiresCombo);

    label = new JLabel("Duration:");
    infoPanel.add("DurationLabel", label);
    durationTF = new JTextField();
    durationTF.addFocusListener(new FocusListener() {
      public void focusGained(FocusEvent evt) {
      }

      // Duration is committed on focus loss. Text that is not an int, such as "1.5" or an empty
      // field, shows an error and keeps the previous duration.
      public void focusLost(FocusEvent evt) {
        try {
        int dur = Integer.parseInt(durationTF.getText());
        setDuration(dur);
        } catch (Exception e) {
          OWAlertManager.getCurrentAlertManager().showError(null,
              "Invalid Integer", durationTF.getText()+" is an invalid integer!", null);
        }

      }
    });

    infoPanel.add("DurationField", durationTF);

    add(infoPanel, BorderLayout.CENTER);

    // Applies the current new flag to the parent field and button now that they exist.
    setNew(isNew());

  }

  public void setDisplayText(String d) {
    displayTextTF.setText(d);
    // Fired before the field is stored, so the event carries the previous text as its old value;
    // equal non-null values fire nothing.
    firePropertyChange("DisplayText", displayText,
                       d);
    displayText = d;
  }

  public String getDisplayText() {
    return displayText;
  }

  public void setDeliveryGuaranteed(boolean b) {
    deliveryCB.setSelected(b);
    // Equal old and new flags fire no event, so setting the same state again is silent.
    firePropertyChange("DeliveryGuaranteed",
                       delivery_flag, b);
    delivery_flag = b;
  }

  public boolean getDeliveryGuaranteed() {
    return delivery_flag;
  }

  public void setSecure(boolean b) {
    secureCB.setSelected(b);
    firePropertyChange("Secure", secure_flag, b);
    secure_flag = b;
  }

  public boolean getSecure() {
    return secure_flag;
  }

  public void setExpiresType(int index) {
    // Indexes past the last combo item are ignored; the index is used directly as an
    // OWEventFactory expiry constant.
    if(index>=expiresCombo.getItemCount())
      return;
    expiresCombo.setSelectedIndex(index);
    int oldIndex = expiresType;
    expiresType = index;
    // Choosing Never forces the duration to 0 and disables its field, without firing a separate
    // Duration event.
    if(expiresType==OWEventFactory.EXPIRE_NEVER_TYPE) {
      duration = 0;
      durationTF.setText("0");
      durationTF.setEnabled(false);
    }
    else {
      durationTF.setEnabled(true);
    }
    firePropertyChange("ExpiresType", oldIndex, expiresType);
  }

  public int getExpiresType() {
    return expiresType;
  }

  public void setDuration(int time) {
    // Sets the field text as well, so a value set in code shows in the form.
    durationTF.setText(""+time);
    int oldTime = duration;
    duration = time;
    firePropertyChange("Duration", oldTime, duration);
  }

  public int getDuration() {
    return duration;
  }

  public void selectParent() {
    // The dialog is built once, limited to events, and reused on later clicks.
    if (selectEntityDialog == null) {
      HashSet types = new HashSet();
      types.add(OWEventFactory.FACTORY_NAME);
      selectEntityDialog = new OWSelectEntityDialog(OWWorkSpace.getWorkSpace().
          getMainFrame(),
          types, "Select " + OWEventFactory.FACTORY_NAME + ": ");
    }

    selectEntityDialog.setVisible(true);

    // Only a result of 1 applies the selected entity's full name; any other result leaves the
    // parent unchanged.
    if (selectEntityDialog.getResult() == 1) {
      String fullclassname = selectEntityDialog.getSelectedEntityName();
      setParentName(fullclassname);
    }

  }

  public void setParentName(String cname) {
    // The old value is read from the field, because the parent name is held only there.
    String oldname = parentEventTF.getText();
    parentEventTF.setText(cname);
    firePropertyChange("ParentName", oldname, cname);
  }

  public String getParentName() {
    return parentEventTF.getText();
  }

  public void setNew(boolean pnew) {
    super.setNew(pnew);
    // The parent can be changed only for a new entity, so the field and button are enabled only
    // then.
    parentEventTF.setEnabled(pnew);
    parentBtn.setEnabled(pnew);
  }

  public void dragOver(DropTargetDragEvent evt) {

    // Accepts a drag only over the enabled parent field and only for the event flavor; every other
    // case goes to the superclass.
    if (evt.getDropTargetContext().getComponent() == parentEventTF &&
        parentEventTF.isEnabled()) {
      if (evt.isDataFlavorSupported(OWEventFactory.EVENT_FLAVOR)) {
        evt.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
        return;
      }
    }

    super.dragOver(evt);
  }

  public void drop(DropTargetDropEvent evt) {
    // Takes the dropped event's full class name as the parent. A failed transfer reports the drop
    // as unsuccessful and leaves the parent as it was.
    if (evt.getDropTargetContext().getComponent() == parentEventTF &&
        parentEventTF.isEnabled()) {
      if (evt.isDataFlavorSupported(OWEventFactory.EVENT_FLAVOR)) {
        try {
          OWEvent event = (OWEvent)evt.getTransferable().getTransferData(
              OWEventFactory.EVENT_FLAVOR);
          String fullclassname = event.getFullClassName();
          setParentName(fullclassname);
          evt.dropComplete(true);
        }
        catch (Exception e) {
          evt.dropComplete(false);
        }
        return;
      }
    }

    super.drop(evt);
  }
}
