package com.obviro.evbelix.apps.scheduler;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

/**
 * Abstract base panel for the scheduling dialog. It holds the models behind the start-at-minute
 * combo, and __startAtMinuteComboInit fills them with one entry per minute of the hour.
 */
public abstract class OWSchedulingDialogGENERIC
   extends OWFCParentPanel
   implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm 
{

   /**
    * Main style model of the start-at-minute combo. It stays null until __startAtMinuteComboInit
    * runs, so any code that reads it before then must expect null.
    */
   protected OWExplorerModel                 startAtMinuteComboStyleModel              = null;

   /**
    * Column and row header style models of the combo. They are built together with the main model,
    * but no items are added to them here.
    */
   protected OWExplorerTableModel            startAtMinuteComboColHeaderStyleModel          = null;
   protected OWExplorerTableModel            startAtMinuteComboRowHeaderStyleModel          = null;

   /**
    * Cached roots of the three models. Each one is read from its model right after that model is
    * created, so a root always belongs to the model currently held in the matching field.
    */
   protected IOWExplorerNodeContainer        startAtMinuteComboStyleRoot               = null;
   protected IOWExplorerNodeContainer        startAtMinuteComboColHeaderStyleRoot           = null;
   protected IOWExplorerNodeContainer        startAtMinuteComboRowHeaderStyleRoot           = null;

   /**
    * Builds the style models of the start-at-minute combo and fills it with the minutes 0 to 59.
    */
   private void __startAtMinuteComboInit()
   {
      // Styles
      startAtMinuteComboStyleModel = new OWExplorerModel();
      // The constructor arguments 1 and 2 are kept as given. Their roots are stored but never
      // filled with items in this method.
      startAtMinuteComboColHeaderStyleModel = new OWExplorerTableModel(1);
      startAtMinuteComboRowHeaderStyleModel = new OWExplorerTableModel(2);

      // The roots must be read after the models are created on the lines above. Reading one
      // earlier would keep the root of the model being replaced, or null on the first call, and
      // the item adds below would then go to the wrong place or throw.
      startAtMinuteComboStyleRoot = startAtMinuteComboStyleModel.getRoot();
      startAtMinuteComboColHeaderStyleRoot = startAtMinuteComboColHeaderStyleModel.getRoot();
      startAtMinuteComboRowHeaderStyleRoot = startAtMinuteComboRowHeaderStyleModel.getRoot();

      // A single style object is shared by all 60 minute items. A property changed here applies to
      // every minute at once, because each item only refers to the style by its ID.
      OWExplorerStyleInfo startAtMinuteCombo_minuteStyle = new OWExplorerStyleInfo();
      startAtMinuteCombo_minuteStyle.setDNDData(null);
      startAtMinuteCombo_minuteStyle.setOWBorder(null);
      startAtMinuteCombo_minuteStyle.setAccelerator(null);
      // An empty action command, together with the empty handler names below, means the only event
      // this style names is the mouse click.
      startAtMinuteCombo_minuteStyle.setActionCommand("");
      // Explicit white background and black foreground, so the look of the entries does not depend
      // on inherited colours.
      startAtMinuteCombo_minuteStyle.setBackground(new java.awt.Color(255, 255, 255));
      startAtMinuteCombo_minuteStyle.setComponentAttribState(null);
      OWConstraintsInfo startAtMinuteCombo_minuteStyleconstraints = new OWConstraintsInfo();
      // Each call builds a new constraints object with its default settings. Nothing is set on it
      // before it is attached, so the default layout constraints apply.
      startAtMinuteCombo_minuteStyle.setConstraints(startAtMinuteCombo_minuteStyleconstraints);
      startAtMinuteCombo_minuteStyle.setDisabledIcon(null);
      startAtMinuteCombo_minuteStyle.setDisabledSelectedIcon(null);
      startAtMinuteCombo_minuteStyle.setEditable(false);
      startAtMinuteCombo_minuteStyle.setEnabled(true);
      // The font is built from its logical name, plain style and 12 point size on every call. It
      // is not shared with any other component.
      startAtMinuteCombo_minuteStyle.setFont(new java.awt.Font("Dialog.plain", java.awt.Font.PLAIN, 12));
      startAtMinuteCombo_minuteStyle.setForeground(new java.awt.Color(0, 0, 0));
      startAtMinuteCombo_minuteStyle.setGroupId(0);
      // The width, height, x and y of this style are all left at 0.
      startAtMinuteCombo_minuteStyle.setHeight(0);
      startAtMinuteCombo_minuteStyle.setHelpID("");
      startAtMinuteCombo_minuteStyle.setHorizontalAlignment(2);
      startAtMinuteCombo_minuteStyle.setHorizontalTextPosition(0);
      startAtMinuteCombo_minuteStyle.setIcon(null);
      startAtMinuteCombo_minuteStyle.setMenuWidget(0);
      startAtMinuteCombo_minuteStyle.setMessageID("");
      startAtMinuteCombo_minuteStyle.setMnemonic(0);
      // This name is the key that links the items to the style. Every node below passes the same
      // string to setStyleID, so renaming the style here without changing all 60 items breaks that
      // link.
      startAtMinuteCombo_minuteStyle.setName("minuteStyle");
      startAtMinuteCombo_minuteStyle.setOnAction("");
      startAtMinuteCombo_minuteStyle.setOnDragOff(null);
      startAtMinuteCombo_minuteStyle.setOnDropOn(null);
      // A click on any minute entry names startDateTimeChangedTrigger as its handler. Because the
      // handler is given as a string, the compiler does not check it, and a rename of the handler
      // must be matched here by hand.
      startAtMinuteCombo_minuteStyle.setOnMouseClick("startDateTimeChangedTrigger");
      startAtMinuteCombo_minuteStyle.setOnMouseDoubleClick("");
      startAtMinuteCombo_minuteStyle.setOnMousePopup("");
      startAtMinuteCombo_minuteStyle.setOnNodeCollapsed("");
      startAtMinuteCombo_minuteStyle.setOnNodeExpanded("");
      startAtMinuteCombo_minuteStyle.setOnNodeWillCollapse("");
      startAtMinuteCombo_minuteStyle.setOnNodeWillExpand("");
      // The style is opaque, so the white background set above is actually painted.
      startAtMinuteCombo_minuteStyle.setOpaque(true);
      startAtMinuteCombo_minuteStyle.setPressedIcon(null);
      startAtMinuteCombo_minuteStyle.setReserved1Tag("");
      startAtMinuteCombo_minuteStyle.setReserved2Tag("");
      startAtMinuteCombo_minuteStyle.setRolloverEnabled(false);
      startAtMinuteCombo_minuteStyle.setRolloverIcon(null);
      startAtMinuteCombo_minuteStyle.setRolloverSelectedIcon(null);
      startAtMinuteCombo_minuteStyle.setSelected(false);
      startAtMinuteCombo_minuteStyle.setSelectedIcon(null);
      startAtMinuteCombo_minuteStyle.setSort(0);
      startAtMinuteCombo_minuteStyle.setSourceKey(null);
      startAtMinuteCombo_minuteStyle.setSubThemeID("");
      startAtMinuteCombo_minuteStyle.setTableWidget(0);
      startAtMinuteCombo_minuteStyle.setTag("");
      startAtMinuteCombo_minuteStyle.setTargetKeys(null);
      startAtMinuteCombo_minuteStyle.setText("");
      startAtMinuteCombo_minuteStyle.setThemeCompID("");
      startAtMinuteCombo_minuteStyle.setThemeID("");
      startAtMinuteCombo_minuteStyle.setToolTipText("");
      startAtMinuteCombo_minuteStyle.setToolbarWidget(1);
      startAtMinuteCombo_minuteStyle.setVerticalAlignment(0);
      startAtMinuteCombo_minuteStyle.setVerticalTextPosition(0);
      startAtMinuteCombo_minuteStyle.setVisible(true);
      startAtMinuteCombo_minuteStyle.setWidth(0);
      startAtMinuteCombo_minuteStyle.setX(0);
      startAtMinuteCombo_minuteStyle.setY(0);

      // The style is registered only after all of its properties are set. It must also be
      // registered in the model the items are added to, because the items refer to it by the ID
      // "minuteStyle".
      startAtMinuteComboStyleModel.addStyle(startAtMinuteCombo_minuteStyle);

      // items

      IOWExplorerNode startAtMinuteCombo1startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // The displayed text and the stored value are the same string. Changing one without the
      // other makes the label differ from what the combo returns.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setText("0");
      // Every item gets an empty name. Code that looks up items by name cannot tell them apart, so
      // only the value or the position identifies a minute.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setName("");
      // This must match the name given to the style above, or the item is left without the minute
      // style.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      // The value is a decimal string, not a number. A reader of the selection has to parse it to
      // get the minute as an integer.
      startAtMinuteCombo1startAtMinuteComboStyleRootItem.setValue("0");
      // The node is added to the tree only through its container. The root takes containers, not
      // bare nodes.
      IOWExplorerNodeContainer startAtMinuteCombo1startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo1startAtMinuteComboStyleRootItem);
      // Entries appear in the order they are appended here, which is ascending from 0. Reordering
      // these blocks reorders the list.
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo1startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo2startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setText("1");
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo2startAtMinuteComboStyleRootItem.setValue("1");
      IOWExplorerNodeContainer startAtMinuteCombo2startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo2startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo2startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo3startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setText("2");
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo3startAtMinuteComboStyleRootItem.setValue("2");
      IOWExplorerNodeContainer startAtMinuteCombo3startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo3startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo3startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo4startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setText("3");
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo4startAtMinuteComboStyleRootItem.setValue("3");
      IOWExplorerNodeContainer startAtMinuteCombo4startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo4startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo4startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo5startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setText("4");
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo5startAtMinuteComboStyleRootItem.setValue("4");
      IOWExplorerNodeContainer startAtMinuteCombo5startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo5startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo5startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo6startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setText("5");
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo6startAtMinuteComboStyleRootItem.setValue("5");
      IOWExplorerNodeContainer startAtMinuteCombo6startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo6startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo6startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo7startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setText("6");
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo7startAtMinuteComboStyleRootItem.setValue("6");
      IOWExplorerNodeContainer startAtMinuteCombo7startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo7startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo7startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo8startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setText("7");
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo8startAtMinuteComboStyleRootItem.setValue("7");
      IOWExplorerNodeContainer startAtMinuteCombo8startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo8startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo8startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo9startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setText("8");
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo9startAtMinuteComboStyleRootItem.setValue("8");
      IOWExplorerNodeContainer startAtMinuteCombo9startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo9startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo9startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo10startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setText("9");
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo10startAtMinuteComboStyleRootItem.setValue("9");
      IOWExplorerNodeContainer startAtMinuteCombo10startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo10startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo10startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo11startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // From minute 10 on, the strings have two digits, and minutes below 10 are not zero-padded,
      // so the value is "5" and not "05". If the values are compared as strings instead of
      // numbers, "10" sorts before "2".
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setText("10");
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo11startAtMinuteComboStyleRootItem.setValue("10");
      IOWExplorerNodeContainer startAtMinuteCombo11startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo11startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo11startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo12startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setText("11");
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo12startAtMinuteComboStyleRootItem.setValue("11");
      IOWExplorerNodeContainer startAtMinuteCombo12startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo12startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo12startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo13startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setText("12");
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo13startAtMinuteComboStyleRootItem.setValue("12");
      IOWExplorerNodeContainer startAtMinuteCombo13startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo13startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo13startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo14startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setText("13");
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo14startAtMinuteComboStyleRootItem.setValue("13");
      IOWExplorerNodeContainer startAtMinuteCombo14startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo14startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo14startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo15startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setText("14");
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo15startAtMinuteComboStyleRootItem.setValue("14");
      IOWExplorerNodeContainer startAtMinuteCombo15startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo15startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo15startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo16startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setText("15");
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo16startAtMinuteComboStyleRootItem.setValue("15");
      IOWExplorerNodeContainer startAtMinuteCombo16startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo16startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo16startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo17startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setText("16");
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo17startAtMinuteComboStyleRootItem.setValue("16");
      IOWExplorerNodeContainer startAtMinuteCombo17startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo17startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo17startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo18startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setText("17");
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo18startAtMinuteComboStyleRootItem.setValue("17");
      IOWExplorerNodeContainer startAtMinuteCombo18startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo18startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo18startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo19startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setText("18");
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo19startAtMinuteComboStyleRootItem.setValue("18");
      IOWExplorerNodeContainer startAtMinuteCombo19startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo19startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo19startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo20startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setText("19");
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo20startAtMinuteComboStyleRootItem.setValue("19");
      IOWExplorerNodeContainer startAtMinuteCombo20startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo20startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo20startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo21startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setText("20");
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo21startAtMinuteComboStyleRootItem.setValue("20");
      IOWExplorerNodeContainer startAtMinuteCombo21startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo21startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo21startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo22startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setText("21");
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo22startAtMinuteComboStyleRootItem.setValue("21");
      IOWExplorerNodeContainer startAtMinuteCombo22startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo22startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo22startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo23startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setText("22");
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo23startAtMinuteComboStyleRootItem.setValue("22");
      IOWExplorerNodeContainer startAtMinuteCombo23startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo23startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo23startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo24startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setText("23");
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo24startAtMinuteComboStyleRootItem.setValue("23");
      IOWExplorerNodeContainer startAtMinuteCombo24startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo24startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo24startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo25startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setText("24");
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo25startAtMinuteComboStyleRootItem.setValue("24");
      IOWExplorerNodeContainer startAtMinuteCombo25startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo25startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo25startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo26startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setText("25");
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo26startAtMinuteComboStyleRootItem.setValue("25");
      IOWExplorerNodeContainer startAtMinuteCombo26startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo26startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo26startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo27startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setText("26");
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo27startAtMinuteComboStyleRootItem.setValue("26");
      IOWExplorerNodeContainer startAtMinuteCombo27startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo27startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo27startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo28startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setText("27");
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo28startAtMinuteComboStyleRootItem.setValue("27");
      IOWExplorerNodeContainer startAtMinuteCombo28startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo28startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo28startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo29startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setText("28");
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo29startAtMinuteComboStyleRootItem.setValue("28");
      IOWExplorerNodeContainer startAtMinuteCombo29startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo29startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo29startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo30startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setText("29");
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo30startAtMinuteComboStyleRootItem.setValue("29");
      IOWExplorerNodeContainer startAtMinuteCombo30startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo30startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo30startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo31startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // Minute 30 is the 31st entry, at zero-based position 30. Because the list starts at 0 with
      // no gaps, the position of an entry equals its minute value.
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setText("30");
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo31startAtMinuteComboStyleRootItem.setValue("30");
      IOWExplorerNodeContainer startAtMinuteCombo31startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo31startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo31startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo32startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setText("31");
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo32startAtMinuteComboStyleRootItem.setValue("31");
      IOWExplorerNodeContainer startAtMinuteCombo32startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo32startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo32startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo33startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setText("32");
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo33startAtMinuteComboStyleRootItem.setValue("32");
      IOWExplorerNodeContainer startAtMinuteCombo33startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo33startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo33startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo34startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setText("33");
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo34startAtMinuteComboStyleRootItem.setValue("33");
      IOWExplorerNodeContainer startAtMinuteCombo34startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo34startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo34startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo35startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setText("34");
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo35startAtMinuteComboStyleRootItem.setValue("34");
      IOWExplorerNodeContainer startAtMinuteCombo35startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo35startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo35startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo36startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setText("35");
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo36startAtMinuteComboStyleRootItem.setValue("35");
      IOWExplorerNodeContainer startAtMinuteCombo36startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo36startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo36startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo37startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setText("36");
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo37startAtMinuteComboStyleRootItem.setValue("36");
      IOWExplorerNodeContainer startAtMinuteCombo37startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo37startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo37startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo38startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setText("37");
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo38startAtMinuteComboStyleRootItem.setValue("37");
      IOWExplorerNodeContainer startAtMinuteCombo38startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo38startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo38startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo39startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setText("38");
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo39startAtMinuteComboStyleRootItem.setValue("38");
      IOWExplorerNodeContainer startAtMinuteCombo39startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo39startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo39startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo40startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setText("39");
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo40startAtMinuteComboStyleRootItem.setValue("39");
      IOWExplorerNodeContainer startAtMinuteCombo40startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo40startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo40startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo41startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setText("40");
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo41startAtMinuteComboStyleRootItem.setValue("40");
      IOWExplorerNodeContainer startAtMinuteCombo41startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo41startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo41startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo42startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setText("41");
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo42startAtMinuteComboStyleRootItem.setValue("41");
      IOWExplorerNodeContainer startAtMinuteCombo42startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo42startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo42startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo43startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setText("42");
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo43startAtMinuteComboStyleRootItem.setValue("42");
      IOWExplorerNodeContainer startAtMinuteCombo43startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo43startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo43startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo44startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setText("43");
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo44startAtMinuteComboStyleRootItem.setValue("43");
      IOWExplorerNodeContainer startAtMinuteCombo44startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo44startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo44startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo45startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setText("44");
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo45startAtMinuteComboStyleRootItem.setValue("44");
      IOWExplorerNodeContainer startAtMinuteCombo45startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo45startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo45startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo46startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setText("45");
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo46startAtMinuteComboStyleRootItem.setValue("45");
      IOWExplorerNodeContainer startAtMinuteCombo46startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo46startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo46startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo47startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setText("46");
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo47startAtMinuteComboStyleRootItem.setValue("46");
      IOWExplorerNodeContainer startAtMinuteCombo47startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo47startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo47startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo48startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setText("47");
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo48startAtMinuteComboStyleRootItem.setValue("47");
      IOWExplorerNodeContainer startAtMinuteCombo48startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo48startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo48startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo49startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setText("48");
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo49startAtMinuteComboStyleRootItem.setValue("48");
      IOWExplorerNodeContainer startAtMinuteCombo49startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo49startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo49startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo50startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setText("49");
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo50startAtMinuteComboStyleRootItem.setValue("49");
      IOWExplorerNodeContainer startAtMinuteCombo50startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo50startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo50startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo51startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setText("50");
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo51startAtMinuteComboStyleRootItem.setValue("50");
      IOWExplorerNodeContainer startAtMinuteCombo51startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo51startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo51startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo52startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setText("51");
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo52startAtMinuteComboStyleRootItem.setValue("51");
      IOWExplorerNodeContainer startAtMinuteCombo52startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo52startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo52startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo53startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setText("52");
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo53startAtMinuteComboStyleRootItem.setValue("52");
      IOWExplorerNodeContainer startAtMinuteCombo53startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo53startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo53startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo54startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setText("53");
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo54startAtMinuteComboStyleRootItem.setValue("53");
      IOWExplorerNodeContainer startAtMinuteCombo54startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo54startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo54startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo55startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setText("54");
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo55startAtMinuteComboStyleRootItem.setValue("54");
      IOWExplorerNodeContainer startAtMinuteCombo55startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo55startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo55startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo56startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setText("55");
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo56startAtMinuteComboStyleRootItem.setValue("55");
      IOWExplorerNodeContainer startAtMinuteCombo56startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo56startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo56startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo57startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setText("56");
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo57startAtMinuteComboStyleRootItem.setValue("56");
      IOWExplorerNodeContainer startAtMinuteCombo57startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo57startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo57startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo58startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setText("57");
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo58startAtMinuteComboStyleRootItem.setValue("57");
      IOWExplorerNodeContainer startAtMinuteCombo58startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo58startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo58startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo59startAtMinuteComboStyleRootItem = new OWExplorerNode();
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setText("58");
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo59startAtMinuteComboStyleRootItem.setValue("58");
      IOWExplorerNodeContainer startAtMinuteCombo59startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo59startAtMinuteComboStyleRootItem);
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo59startAtMinuteComboStyleRootItemContainer);

      IOWExplorerNode startAtMinuteCombo60startAtMinuteComboStyleRootItem = new OWExplorerNode();
      // 59 is the last entry, so the combo offers exactly 60 values from 0 to 59 inclusive. No
      // "60" exists, and no value outside that range can be picked from this list.
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setText("59");
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setName("");
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
      startAtMinuteCombo60startAtMinuteComboStyleRootItem.setValue("59");
      IOWExplorerNodeContainer startAtMinuteCombo60startAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(startAtMinuteCombo60startAtMinuteComboStyleRootItem);
      // This is the last add, which leaves 60 containers on the main root and none on the two
      // header roots.
      startAtMinuteComboStyleRoot.add(startAtMinuteCombo60startAtMinuteComboStyleRootItemContainer);
   }

}
