package com.obviro.evbelix.apps.scheduler;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * Abstract form panel for the scheduling dialog. It holds the models behind the start-year list: a
 * style model and two header table models, each with its root container kept in a field.
 */
public abstract class OWSchedulingDialogGENERIC extends com.obviro.common.widget.components.OWFCParentPanel
    implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm {

  /**
   * These six fields stay null until the private init method fills them, so nothing may read them
   * before it runs. Each root field holds the root of the model declared beside it.
   */
  protected com.obviro.common.widget.components.explorer.OWExplorerModel startAtYearComboStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel startAtYearComboColHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.OWExplorerTableModel startAtYearComboRowHeaderStyleModel = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer startAtYearComboStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer startAtYearComboColHeaderStyleRoot = null;
  protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer startAtYearComboRowHeaderStyleRoot = null;

  /**
   * Builds the start-year list: new models and roots, one shared style, then 24 fixed entries from
   * 1997 to 2020 (2020 - 1997 + 1 = 24), added in ascending order. The list does not follow the
   * current date; extending it means appending another node and container after the last one.
   * Running this again swaps in new models and roots and drops the old ones along with their
   * entries, so anything still holding the earlier models keeps the old ones.
   */
  private void __startAtYearComboInit() {

    this.startAtYearComboStyleModel = new OWExplorerModel();
    // The two header models are created and their roots kept, but no styles or nodes are added to
    // them here. Only the main style model gets content.
    this.startAtYearComboColHeaderStyleModel = new OWExplorerTableModel(1);
    this.startAtYearComboRowHeaderStyleModel = new OWExplorerTableModel(2);

    // Roots are fetched only after each model exists, and they belong to those model instances.
    // Replacing a model without fetching its root again would send new entries into the old tree.
    this.startAtYearComboStyleRoot = this.startAtYearComboStyleModel.getRoot();
    this.startAtYearComboColHeaderStyleRoot = this.startAtYearComboColHeaderStyleModel.getRoot();
    this.startAtYearComboRowHeaderStyleRoot = this.startAtYearComboRowHeaderStyleModel.getRoot();

    // begin yearStyle *****
    com.obviro.common.widget.components.explorer.OWExplorerStyleInfo startAtYearCombo_yearStyle = new OWExplorerStyleInfo();
    startAtYearCombo_yearStyle.setDNDData(null);
    startAtYearCombo_yearStyle.setOWBorder(null);
    startAtYearCombo_yearStyle.setAccelerator(null);
    startAtYearCombo_yearStyle.setActionCommand("");
    // Every year entry has black text on a white, opaque background.
    startAtYearCombo_yearStyle.setBackground(new Color(255, 255, 255));
    startAtYearCombo_yearStyle.setComponentAttribState(null);
    // A new, empty constraints object is attached to this style alone and is not shared with any
    // other style.
    com.obviro.common.widget.components.OWConstraintsInfo startAtYearCombo_yearStyleconstraints = new OWConstraintsInfo();
    startAtYearCombo_yearStyle.setConstraints(startAtYearCombo_yearStyleconstraints);
    startAtYearCombo_yearStyle.setDisabledIcon(null);
    startAtYearCombo_yearStyle.setDisabledSelectedIcon(null);
    // Entries are not editable, but they are enabled and visible.
    startAtYearCombo_yearStyle.setEditable(false);
    startAtYearCombo_yearStyle.setEnabled(true);
    // Style 0 is Font.PLAIN and 12 is the point size.
    startAtYearCombo_yearStyle.setFont(new Font("Dialog.plain", 0, 12));
    startAtYearCombo_yearStyle.setForeground(new Color(0, 0, 0));
    startAtYearCombo_yearStyle.setGroupId(0);
    startAtYearCombo_yearStyle.setHeight(0);
    startAtYearCombo_yearStyle.setHelpID("");
    // Text is aligned left in the cell and centred vertically, and is centred relative to any
    // icon. This style sets no icon.
    startAtYearCombo_yearStyle.setHorizontalAlignment(SwingConstants.LEFT);
    startAtYearCombo_yearStyle.setHorizontalTextPosition(SwingConstants.CENTER);
    startAtYearCombo_yearStyle.setIcon(null);
    startAtYearCombo_yearStyle.setMenuWidget(0);
    startAtYearCombo_yearStyle.setMessageID("");
    startAtYearCombo_yearStyle.setMnemonic(0);
    // The nodes refer to this style by this name, not by a reference to the object; see the
    // setStyleID calls below.
    startAtYearCombo_yearStyle.setName("yearStyle");
    startAtYearCombo_yearStyle.setOnAction("");
    startAtYearCombo_yearStyle.setOnDragOff(null);
    startAtYearCombo_yearStyle.setOnDropOn(null);
    // The click handler is named only by this string, so the compiler will not catch a rename of
    // the handler; keep the two spellings in step by hand. Every year node shares this style, so a
    // click on any year goes to the same handler.
    startAtYearCombo_yearStyle.setOnMouseClick("startAtYearTrigger");
    startAtYearCombo_yearStyle.setOnMouseDoubleClick("");
    startAtYearCombo_yearStyle.setOnMousePopup("");
    startAtYearCombo_yearStyle.setOnNodeCollapsed("");
    startAtYearCombo_yearStyle.setOnNodeExpanded("");
    startAtYearCombo_yearStyle.setOnNodeWillCollapse("");
    startAtYearCombo_yearStyle.setOnNodeWillExpand("");
    startAtYearCombo_yearStyle.setOpaque(true);
    startAtYearCombo_yearStyle.setPressedIcon(null);
    startAtYearCombo_yearStyle.setReserved1Tag("");
    startAtYearCombo_yearStyle.setReserved2Tag("");
    startAtYearCombo_yearStyle.setRolloverEnabled(false);
    startAtYearCombo_yearStyle.setRolloverIcon(null);
    startAtYearCombo_yearStyle.setRolloverSelectedIcon(null);
    startAtYearCombo_yearStyle.setSelected(false);
    startAtYearCombo_yearStyle.setSelectedIcon(null);
    startAtYearCombo_yearStyle.setSort(0);
    startAtYearCombo_yearStyle.setSourceKey(null);
    startAtYearCombo_yearStyle.setSubThemeID("");
    startAtYearCombo_yearStyle.setTableWidget(0);
    startAtYearCombo_yearStyle.setTag("");
    startAtYearCombo_yearStyle.setTargetKeys(null);
    startAtYearCombo_yearStyle.setText("");
    startAtYearCombo_yearStyle.setThemeCompID("");
    startAtYearCombo_yearStyle.setThemeID("");
    startAtYearCombo_yearStyle.setToolTipText("");
    startAtYearCombo_yearStyle.setToolbarWidget(1);
    startAtYearCombo_yearStyle.setVerticalAlignment(SwingConstants.CENTER);
    startAtYearCombo_yearStyle.setVerticalTextPosition(SwingConstants.CENTER);
    startAtYearCombo_yearStyle.setVisible(true);
    startAtYearCombo_yearStyle.setWidth(0);
    startAtYearCombo_yearStyle.setX(0);
    startAtYearCombo_yearStyle.setY(0);
    // The style is registered before any node names it, and in the same model whose root the nodes
    // are added to.
    this.startAtYearComboStyleModel.addStyle(startAtYearCombo_yearStyle);
    // end yearStyle *****

    IOWExplorerNode startAtYearCombo1startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo1startAtYearComboStyleRootItem.setText("1997");
    startAtYearCombo1startAtYearComboStyleRootItem.setName("");
    // This ID must match the name given to the style above exactly, including case. All 24 year
    // nodes repeat it, so renaming the style means editing every one of them.
    startAtYearCombo1startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo1startAtYearComboStyleRootItem.setValue("1997");

    // The root takes containers, not bare nodes, so each year node is wrapped before it is added.
    IOWExplorerNodeContainer startAtYearCombo1startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo1startAtYearComboStyleRootItem);
    // Years go into the root in the order of these add calls. Keep any new year after 2020 so the
    // list stays ascending.
    this.startAtYearComboStyleRoot.add(startAtYearCombo1startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo2startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo2startAtYearComboStyleRootItem.setText("1998");
    startAtYearCombo2startAtYearComboStyleRootItem.setName("");
    startAtYearCombo2startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo2startAtYearComboStyleRootItem.setValue("1998");

    IOWExplorerNodeContainer startAtYearCombo2startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo2startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo2startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo3startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo3startAtYearComboStyleRootItem.setText("1999");
    startAtYearCombo3startAtYearComboStyleRootItem.setName("");
    startAtYearCombo3startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo3startAtYearComboStyleRootItem.setValue("1999");

    IOWExplorerNodeContainer startAtYearCombo3startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo3startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo3startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo4startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo4startAtYearComboStyleRootItem.setText("2000");
    startAtYearCombo4startAtYearComboStyleRootItem.setName("");
    startAtYearCombo4startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo4startAtYearComboStyleRootItem.setValue("2000");

    IOWExplorerNodeContainer startAtYearCombo4startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo4startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo4startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo5startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo5startAtYearComboStyleRootItem.setText("2001");
    startAtYearCombo5startAtYearComboStyleRootItem.setName("");
    startAtYearCombo5startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo5startAtYearComboStyleRootItem.setValue("2001");

    IOWExplorerNodeContainer startAtYearCombo5startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo5startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo5startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo6startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo6startAtYearComboStyleRootItem.setText("2002");
    startAtYearCombo6startAtYearComboStyleRootItem.setName("");
    startAtYearCombo6startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo6startAtYearComboStyleRootItem.setValue("2002");

    IOWExplorerNodeContainer startAtYearCombo6startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo6startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo6startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo7startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo7startAtYearComboStyleRootItem.setText("2003");
    startAtYearCombo7startAtYearComboStyleRootItem.setName("");
    startAtYearCombo7startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo7startAtYearComboStyleRootItem.setValue("2003");

    IOWExplorerNodeContainer startAtYearCombo7startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo7startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo7startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo8startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo8startAtYearComboStyleRootItem.setText("2004");
    startAtYearCombo8startAtYearComboStyleRootItem.setName("");
    startAtYearCombo8startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo8startAtYearComboStyleRootItem.setValue("2004");

    IOWExplorerNodeContainer startAtYearCombo8startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo8startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo8startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo9startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo9startAtYearComboStyleRootItem.setText("2005");
    startAtYearCombo9startAtYearComboStyleRootItem.setName("");
    startAtYearCombo9startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo9startAtYearComboStyleRootItem.setValue("2005");

    IOWExplorerNodeContainer startAtYearCombo9startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo9startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo9startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo10startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo10startAtYearComboStyleRootItem.setText("2006");
    startAtYearCombo10startAtYearComboStyleRootItem.setName("");
    startAtYearCombo10startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo10startAtYearComboStyleRootItem.setValue("2006");

    IOWExplorerNodeContainer startAtYearCombo10startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo10startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo10startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo11startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo11startAtYearComboStyleRootItem.setText("2007");
    startAtYearCombo11startAtYearComboStyleRootItem.setName("");
    startAtYearCombo11startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo11startAtYearComboStyleRootItem.setValue("2007");

    IOWExplorerNodeContainer startAtYearCombo11startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo11startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo11startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo12startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo12startAtYearComboStyleRootItem.setText("2008");
    startAtYearCombo12startAtYearComboStyleRootItem.setName("");
    startAtYearCombo12startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo12startAtYearComboStyleRootItem.setValue("2008");

    IOWExplorerNodeContainer startAtYearCombo12startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo12startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo12startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo13startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo13startAtYearComboStyleRootItem.setText("2009");
    startAtYearCombo13startAtYearComboStyleRootItem.setName("");
    startAtYearCombo13startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo13startAtYearComboStyleRootItem.setValue("2009");

    IOWExplorerNodeContainer startAtYearCombo13startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo13startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo13startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo14startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo14startAtYearComboStyleRootItem.setText("2010");
    startAtYearCombo14startAtYearComboStyleRootItem.setName("");
    startAtYearCombo14startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo14startAtYearComboStyleRootItem.setValue("2010");

    IOWExplorerNodeContainer startAtYearCombo14startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo14startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo14startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo15startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo15startAtYearComboStyleRootItem.setText("2011");
    startAtYearCombo15startAtYearComboStyleRootItem.setName("");
    startAtYearCombo15startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo15startAtYearComboStyleRootItem.setValue("2011");

    IOWExplorerNodeContainer startAtYearCombo15startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo15startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo15startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo16startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo16startAtYearComboStyleRootItem.setText("2012");
    startAtYearCombo16startAtYearComboStyleRootItem.setName("");
    startAtYearCombo16startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo16startAtYearComboStyleRootItem.setValue("2012");

    IOWExplorerNodeContainer startAtYearCombo16startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo16startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo16startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo17startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo17startAtYearComboStyleRootItem.setText("2013");
    startAtYearCombo17startAtYearComboStyleRootItem.setName("");
    startAtYearCombo17startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo17startAtYearComboStyleRootItem.setValue("2013");

    IOWExplorerNodeContainer startAtYearCombo17startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo17startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo17startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo18startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo18startAtYearComboStyleRootItem.setText("2014");
    startAtYearCombo18startAtYearComboStyleRootItem.setName("");
    startAtYearCombo18startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo18startAtYearComboStyleRootItem.setValue("2014");

    IOWExplorerNodeContainer startAtYearCombo18startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo18startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo18startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo19startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo19startAtYearComboStyleRootItem.setText("2015");
    startAtYearCombo19startAtYearComboStyleRootItem.setName("");
    startAtYearCombo19startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo19startAtYearComboStyleRootItem.setValue("2015");

    IOWExplorerNodeContainer startAtYearCombo19startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo19startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo19startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo20startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo20startAtYearComboStyleRootItem.setText("2016");
    startAtYearCombo20startAtYearComboStyleRootItem.setName("");
    startAtYearCombo20startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo20startAtYearComboStyleRootItem.setValue("2016");

    IOWExplorerNodeContainer startAtYearCombo20startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo20startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo20startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo21startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo21startAtYearComboStyleRootItem.setText("2017");
    startAtYearCombo21startAtYearComboStyleRootItem.setName("");
    startAtYearCombo21startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo21startAtYearComboStyleRootItem.setValue("2017");

    IOWExplorerNodeContainer startAtYearCombo21startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo21startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo21startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo22startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo22startAtYearComboStyleRootItem.setText("2018");
    startAtYearCombo22startAtYearComboStyleRootItem.setName("");
    startAtYearCombo22startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo22startAtYearComboStyleRootItem.setValue("2018");

    IOWExplorerNodeContainer startAtYearCombo22startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo22startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo22startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo23startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo23startAtYearComboStyleRootItem.setText("2019");
    startAtYearCombo23startAtYearComboStyleRootItem.setName("");
    startAtYearCombo23startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo23startAtYearComboStyleRootItem.setValue("2019");

    IOWExplorerNodeContainer startAtYearCombo23startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo23startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo23startAtYearComboStyleRootItemContainer);

    IOWExplorerNode startAtYearCombo24startAtYearComboStyleRootItem = new OWExplorerNode();
    startAtYearCombo24startAtYearComboStyleRootItem.setText("2020");
    startAtYearCombo24startAtYearComboStyleRootItem.setName("");
    startAtYearCombo24startAtYearComboStyleRootItem.setStyleID("yearStyle");
    startAtYearCombo24startAtYearComboStyleRootItem.setValue("2020");

    IOWExplorerNodeContainer startAtYearCombo24startAtYearComboStyleRootItemContainer =
        new OWExplorerNodeContainer(startAtYearCombo24startAtYearComboStyleRootItem);
    this.startAtYearComboStyleRoot.add(startAtYearCombo24startAtYearComboStyleRootItemContainer);

  }

}
