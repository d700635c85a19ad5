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

import java.awt.Color;
import java.awt.Font;

/**
 * An abstract panel, so it cannot be instantiated directly; only a concrete subclass yields a
 * usable panel. The minute-list models live in protected fields so that subclass code can reach
 * them once __stopAtMinuteComboInit has filled them.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

  /**
   * All six fields stay null until __stopAtMinuteComboInit has run. Subclass code that reads them
   * before then gets null, not an empty model.
   */
  protected OWExplorerModel stopAtMinuteComboStyleModel = null;
  protected OWExplorerTableModel stopAtMinuteComboColHeaderStyleModel = null;
  protected OWExplorerTableModel stopAtMinuteComboRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer stopAtMinuteComboStyleRoot = null;
  protected IOWExplorerNodeContainer stopAtMinuteComboColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer stopAtMinuteComboRowHeaderStyleRoot = null;


  /**
   * Builds the minute list under the root of a new style model: one shared style named
   * "minuteStyle" and sixty nodes for minutes 0 to 59. Each call assigns new objects to all six
   * fields. Running it twice therefore replaces the earlier trees rather than appending sixty more
   * entries to them. The method returns nothing; its only output is the six protected fields.
   */
  private void __stopAtMinuteComboInit()
  {
    stopAtMinuteComboStyleModel = new OWExplorerModel();
    // The column-header and row-header models are created and their roots stored, but this method
    // adds no style and no node to either. Both roots are still empty when it returns; only the
    // style model below is filled.
    stopAtMinuteComboColHeaderStyleModel = new OWExplorerTableModel(1);
    stopAtMinuteComboRowHeaderStyleModel = new OWExplorerTableModel(2);
    // The three roots are read only after all three models exist. If these lines moved above the
    // constructors, getRoot would be called on a null field. Each root is stored next to its
    // model, and both are replaced together every time this method runs.
    stopAtMinuteComboStyleRoot = stopAtMinuteComboStyleModel.getRoot();
    stopAtMinuteComboColHeaderStyleRoot = stopAtMinuteComboColHeaderStyleModel.getRoot();
    stopAtMinuteComboRowHeaderStyleRoot = stopAtMinuteComboRowHeaderStyleModel.getRoot();
    // One style object describes every minute entry. Font, colours, enabled state and the click
    // trigger are set once here instead of on each node. A change to any of these settings
    // therefore reaches all sixty minutes at once.
    OWExplorerStyleInfo stopAtMinuteCombo_minuteStyle = new OWExplorerStyleInfo();
    stopAtMinuteCombo_minuteStyle.setDNDData(null);
    stopAtMinuteCombo_minuteStyle.setOWBorder(null);
    stopAtMinuteCombo_minuteStyle.setAccelerator(null);
    stopAtMinuteCombo_minuteStyle.setActionCommand("");
    // The background is white (255, 255, 255) and the foreground black (0, 0, 0), both given as
    // explicit RGB values. With setOpaque(true) further down, the entry paints its own white
    // background instead of letting what lies behind show through.
    stopAtMinuteCombo_minuteStyle.setBackground(new Color(255, 255, 255));
    stopAtMinuteCombo_minuteStyle.setComponentAttribState(null);
    // A new, empty OWConstraintsInfo is made for this style and passed in straight away. None of
    // its fields is set here, so the style carries whatever that class holds by default.
    OWConstraintsInfo stopAtMinuteCombo_minuteStyleconstraints = new OWConstraintsInfo();
    stopAtMinuteCombo_minuteStyle.setConstraints(stopAtMinuteCombo_minuteStyleconstraints);
    stopAtMinuteCombo_minuteStyle.setDisabledIcon(null);
    stopAtMinuteCombo_minuteStyle.setDisabledSelectedIcon(null);
    stopAtMinuteCombo_minuteStyle.setEditable(false);
    stopAtMinuteCombo_minuteStyle.setEnabled(true);
    // The font is plain, at 12 points. Dialog is one of Java's logical font families and is
    // available on every platform, so the size and style here do not depend on a particular
    // installed font.
    stopAtMinuteCombo_minuteStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
    stopAtMinuteCombo_minuteStyle.setForeground(new Color(0, 0, 0));
    stopAtMinuteCombo_minuteStyle.setGroupId(0);
    stopAtMinuteCombo_minuteStyle.setHeight(0);
    stopAtMinuteCombo_minuteStyle.setHelpID("");
    stopAtMinuteCombo_minuteStyle.setHorizontalAlignment(2);
    stopAtMinuteCombo_minuteStyle.setHorizontalTextPosition(0);
    stopAtMinuteCombo_minuteStyle.setIcon(null);
    stopAtMinuteCombo_minuteStyle.setMenuWidget(0);
    stopAtMinuteCombo_minuteStyle.setMessageID("");
    stopAtMinuteCombo_minuteStyle.setMnemonic(0);
    // The name "minuteStyle" is the key that every minute node below passes to setStyleID. The
    // link is a plain string repeated in sixty places. Renaming the style here without changing
    // all sixty setStyleID calls leaves the nodes naming an ID this model was never given.
    stopAtMinuteCombo_minuteStyle.setName("minuteStyle");
    stopAtMinuteCombo_minuteStyle.setOnAction("");
    stopAtMinuteCombo_minuteStyle.setOnDragOff(null);
    stopAtMinuteCombo_minuteStyle.setOnDropOn(null);
    // Clicking any minute entry is routed to the trigger named "stopDateTimeChangedTrigger". The
    // name is held as a string, so the compiler does not check it against any method, and a rename
    // of the trigger has to be matched here by hand. All sixty entries share this one style, so
    // this single line sets the click handler for every minute.
    stopAtMinuteCombo_minuteStyle.setOnMouseClick("stopDateTimeChangedTrigger");
    stopAtMinuteCombo_minuteStyle.setOnMouseDoubleClick("");
    stopAtMinuteCombo_minuteStyle.setOnMousePopup("");
    stopAtMinuteCombo_minuteStyle.setOnNodeCollapsed("");
    stopAtMinuteCombo_minuteStyle.setOnNodeExpanded("");
    stopAtMinuteCombo_minuteStyle.setOnNodeWillCollapse("");
    stopAtMinuteCombo_minuteStyle.setOnNodeWillExpand("");
    stopAtMinuteCombo_minuteStyle.setOpaque(true);
    stopAtMinuteCombo_minuteStyle.setPressedIcon(null);
    stopAtMinuteCombo_minuteStyle.setReserved1Tag("");
    stopAtMinuteCombo_minuteStyle.setReserved2Tag("");
    stopAtMinuteCombo_minuteStyle.setRolloverEnabled(false);
    stopAtMinuteCombo_minuteStyle.setRolloverIcon(null);
    stopAtMinuteCombo_minuteStyle.setRolloverSelectedIcon(null);
    stopAtMinuteCombo_minuteStyle.setSelected(false);
    stopAtMinuteCombo_minuteStyle.setSelectedIcon(null);
    stopAtMinuteCombo_minuteStyle.setSort(0);
    stopAtMinuteCombo_minuteStyle.setSourceKey(null);
    stopAtMinuteCombo_minuteStyle.setSubThemeID("");
    stopAtMinuteCombo_minuteStyle.setTableWidget(0);
    stopAtMinuteCombo_minuteStyle.setTag("");
    stopAtMinuteCombo_minuteStyle.setTargetKeys(null);
    stopAtMinuteCombo_minuteStyle.setText("");
    stopAtMinuteCombo_minuteStyle.setThemeCompID("");
    stopAtMinuteCombo_minuteStyle.setThemeID("");
    stopAtMinuteCombo_minuteStyle.setToolTipText("");
    stopAtMinuteCombo_minuteStyle.setToolbarWidget(1);
    stopAtMinuteCombo_minuteStyle.setVerticalAlignment(0);
    stopAtMinuteCombo_minuteStyle.setVerticalTextPosition(0);
    stopAtMinuteCombo_minuteStyle.setVisible(true);
    stopAtMinuteCombo_minuteStyle.setWidth(0);
    stopAtMinuteCombo_minuteStyle.setX(0);
    stopAtMinuteCombo_minuteStyle.setY(0);

    // The style is registered on the same model whose root receives the nodes, and it is added
    // once, before any node is built. The nodes refer to it only through the ID string, not
    // through this object.
    stopAtMinuteComboStyleModel.addStyle(stopAtMinuteCombo_minuteStyle);

    // One entry per minute, 0 to 59
    IOWExplorerNode stopAtMinuteCombo1stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    // The number in each variable name runs one ahead of the minute it holds.
    // stopAtMinuteCombo1... carries "0", stopAtMinuteCombo10... carries "9" and
    // stopAtMinuteCombo60... carries "59". To find a given minute, search by its text or value
    // string, not by the number in the variable name.
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setText("0");
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setName("");
    // This ID is repeated word for word in all sixty blocks and must equal the name the style was
    // given above.
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    // The value and the text are the same unpadded decimal string, so minute five is "5", not
    // "05". Code that reads the selected value should parse it as an integer. Compared as strings,
    // "10" sorts before "9", and "5" does not equal "05". Every value from "0" to "59" parses with
    // Integer.parseInt without error.
    stopAtMinuteCombo1stopAtMinuteComboStyleRootItem.setValue("0");

    // Each node is wrapped in its own container, and the container is what the root receives. A
    // new node and a new container are built for every minute; no node or container is shared
    // between two entries.
    IOWExplorerNodeContainer stopAtMinuteCombo1stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo1stopAtMinuteComboStyleRootItem);

    // Entries are added one after another in ascending minute order, 0 first and 59 last.
    // Inserting, removing or moving a block changes that sequence for every entry after it.
    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo1stopAtMinuteComboStyleRootItemContainer);

    // Every block from here on repeats the same four setters, and only the text and value change.
    // Settings shared by all minutes belong in the style above. Text, name, style ID and value are
    // the only ones kept on each node.
    IOWExplorerNode stopAtMinuteCombo2stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setText("1");
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo2stopAtMinuteComboStyleRootItem.setValue("1");

    IOWExplorerNodeContainer stopAtMinuteCombo2stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo2stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo2stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo3stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setText("2");
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo3stopAtMinuteComboStyleRootItem.setValue("2");

    IOWExplorerNodeContainer stopAtMinuteCombo3stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo3stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo3stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo4stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setText("3");
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo4stopAtMinuteComboStyleRootItem.setValue("3");

    IOWExplorerNodeContainer stopAtMinuteCombo4stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo4stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo4stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo5stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setText("4");
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo5stopAtMinuteComboStyleRootItem.setValue("4");

    IOWExplorerNodeContainer stopAtMinuteCombo5stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo5stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo5stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo6stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setText("5");
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo6stopAtMinuteComboStyleRootItem.setValue("5");

    IOWExplorerNodeContainer stopAtMinuteCombo6stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo6stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo6stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo7stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setText("6");
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo7stopAtMinuteComboStyleRootItem.setValue("6");

    IOWExplorerNodeContainer stopAtMinuteCombo7stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo7stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo7stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo8stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setText("7");
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo8stopAtMinuteComboStyleRootItem.setValue("7");

    IOWExplorerNodeContainer stopAtMinuteCombo8stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo8stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo8stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo9stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setText("8");
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo9stopAtMinuteComboStyleRootItem.setValue("8");

    IOWExplorerNodeContainer stopAtMinuteCombo9stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo9stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo9stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo10stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    // This is the last single-character entry. The next entry, "10", is the first with two
    // characters. Nothing pads the short ones, so any sorting or matching that works on characters
    // treats minutes 0 to 9 differently from 10 to 59.
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setText("9");
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo10stopAtMinuteComboStyleRootItem.setValue("9");

    IOWExplorerNodeContainer stopAtMinuteCombo10stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo10stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo10stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo11stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setText("10");
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo11stopAtMinuteComboStyleRootItem.setValue("10");

    IOWExplorerNodeContainer stopAtMinuteCombo11stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo11stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo11stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo12stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setText("11");
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo12stopAtMinuteComboStyleRootItem.setValue("11");

    IOWExplorerNodeContainer stopAtMinuteCombo12stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo12stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo12stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo13stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setText("12");
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo13stopAtMinuteComboStyleRootItem.setValue("12");

    IOWExplorerNodeContainer stopAtMinuteCombo13stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo13stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo13stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo14stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setText("13");
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo14stopAtMinuteComboStyleRootItem.setValue("13");

    IOWExplorerNodeContainer stopAtMinuteCombo14stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo14stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo14stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo15stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setText("14");
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo15stopAtMinuteComboStyleRootItem.setValue("14");

    IOWExplorerNodeContainer stopAtMinuteCombo15stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo15stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo15stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo16stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setText("15");
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo16stopAtMinuteComboStyleRootItem.setValue("15");

    IOWExplorerNodeContainer stopAtMinuteCombo16stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo16stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo16stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo17stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setText("16");
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo17stopAtMinuteComboStyleRootItem.setValue("16");

    IOWExplorerNodeContainer stopAtMinuteCombo17stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo17stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo17stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo18stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setText("17");
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo18stopAtMinuteComboStyleRootItem.setValue("17");

    IOWExplorerNodeContainer stopAtMinuteCombo18stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo18stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo18stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo19stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setText("18");
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo19stopAtMinuteComboStyleRootItem.setValue("18");

    IOWExplorerNodeContainer stopAtMinuteCombo19stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo19stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo19stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo20stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setText("19");
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo20stopAtMinuteComboStyleRootItem.setValue("19");

    IOWExplorerNodeContainer stopAtMinuteCombo20stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo20stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo20stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo21stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setText("20");
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo21stopAtMinuteComboStyleRootItem.setValue("20");

    IOWExplorerNodeContainer stopAtMinuteCombo21stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo21stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo21stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo22stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setText("21");
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo22stopAtMinuteComboStyleRootItem.setValue("21");

    IOWExplorerNodeContainer stopAtMinuteCombo22stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo22stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo22stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo23stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setText("22");
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo23stopAtMinuteComboStyleRootItem.setValue("22");

    IOWExplorerNodeContainer stopAtMinuteCombo23stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo23stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo23stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo24stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setText("23");
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo24stopAtMinuteComboStyleRootItem.setValue("23");

    IOWExplorerNodeContainer stopAtMinuteCombo24stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo24stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo24stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo25stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setText("24");
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo25stopAtMinuteComboStyleRootItem.setValue("24");

    IOWExplorerNodeContainer stopAtMinuteCombo25stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo25stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo25stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo26stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setText("25");
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo26stopAtMinuteComboStyleRootItem.setValue("25");

    IOWExplorerNodeContainer stopAtMinuteCombo26stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo26stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo26stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo27stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setText("26");
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo27stopAtMinuteComboStyleRootItem.setValue("26");

    IOWExplorerNodeContainer stopAtMinuteCombo27stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo27stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo27stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo28stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setText("27");
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo28stopAtMinuteComboStyleRootItem.setValue("27");

    IOWExplorerNodeContainer stopAtMinuteCombo28stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo28stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo28stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo29stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setText("28");
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo29stopAtMinuteComboStyleRootItem.setValue("28");

    IOWExplorerNodeContainer stopAtMinuteCombo29stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo29stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo29stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo30stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setText("29");
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo30stopAtMinuteComboStyleRootItem.setValue("29");

    IOWExplorerNodeContainer stopAtMinuteCombo30stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo30stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo30stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo31stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setText("30");
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo31stopAtMinuteComboStyleRootItem.setValue("30");

    IOWExplorerNodeContainer stopAtMinuteCombo31stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo31stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo31stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo32stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setText("31");
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo32stopAtMinuteComboStyleRootItem.setValue("31");

    IOWExplorerNodeContainer stopAtMinuteCombo32stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo32stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo32stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo33stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setText("32");
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo33stopAtMinuteComboStyleRootItem.setValue("32");

    IOWExplorerNodeContainer stopAtMinuteCombo33stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo33stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo33stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo34stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setText("33");
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo34stopAtMinuteComboStyleRootItem.setValue("33");

    IOWExplorerNodeContainer stopAtMinuteCombo34stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo34stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo34stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo35stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setText("34");
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo35stopAtMinuteComboStyleRootItem.setValue("34");

    IOWExplorerNodeContainer stopAtMinuteCombo35stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo35stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo35stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo36stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setText("35");
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo36stopAtMinuteComboStyleRootItem.setValue("35");

    IOWExplorerNodeContainer stopAtMinuteCombo36stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo36stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo36stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo37stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setText("36");
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo37stopAtMinuteComboStyleRootItem.setValue("36");

    IOWExplorerNodeContainer stopAtMinuteCombo37stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo37stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo37stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo38stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setText("37");
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo38stopAtMinuteComboStyleRootItem.setValue("37");

    IOWExplorerNodeContainer stopAtMinuteCombo38stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo38stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo38stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo39stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setText("38");
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo39stopAtMinuteComboStyleRootItem.setValue("38");

    IOWExplorerNodeContainer stopAtMinuteCombo39stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo39stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo39stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo40stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setText("39");
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo40stopAtMinuteComboStyleRootItem.setValue("39");

    IOWExplorerNodeContainer stopAtMinuteCombo40stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo40stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo40stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo41stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setText("40");
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo41stopAtMinuteComboStyleRootItem.setValue("40");

    IOWExplorerNodeContainer stopAtMinuteCombo41stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo41stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo41stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo42stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setText("41");
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo42stopAtMinuteComboStyleRootItem.setValue("41");

    IOWExplorerNodeContainer stopAtMinuteCombo42stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo42stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo42stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo43stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setText("42");
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo43stopAtMinuteComboStyleRootItem.setValue("42");

    IOWExplorerNodeContainer stopAtMinuteCombo43stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo43stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo43stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo44stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setText("43");
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo44stopAtMinuteComboStyleRootItem.setValue("43");

    IOWExplorerNodeContainer stopAtMinuteCombo44stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo44stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo44stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo45stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setText("44");
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo45stopAtMinuteComboStyleRootItem.setValue("44");

    IOWExplorerNodeContainer stopAtMinuteCombo45stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo45stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo45stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo46stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setText("45");
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo46stopAtMinuteComboStyleRootItem.setValue("45");

    IOWExplorerNodeContainer stopAtMinuteCombo46stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo46stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo46stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo47stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setText("46");
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo47stopAtMinuteComboStyleRootItem.setValue("46");

    IOWExplorerNodeContainer stopAtMinuteCombo47stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo47stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo47stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo48stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setText("47");
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo48stopAtMinuteComboStyleRootItem.setValue("47");

    IOWExplorerNodeContainer stopAtMinuteCombo48stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo48stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo48stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo49stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setText("48");
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo49stopAtMinuteComboStyleRootItem.setValue("48");

    IOWExplorerNodeContainer stopAtMinuteCombo49stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo49stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo49stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo50stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setText("49");
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo50stopAtMinuteComboStyleRootItem.setValue("49");

    IOWExplorerNodeContainer stopAtMinuteCombo50stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo50stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo50stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo51stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setText("50");
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo51stopAtMinuteComboStyleRootItem.setValue("50");

    IOWExplorerNodeContainer stopAtMinuteCombo51stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo51stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo51stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo52stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setText("51");
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo52stopAtMinuteComboStyleRootItem.setValue("51");

    IOWExplorerNodeContainer stopAtMinuteCombo52stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo52stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo52stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo53stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setText("52");
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo53stopAtMinuteComboStyleRootItem.setValue("52");

    IOWExplorerNodeContainer stopAtMinuteCombo53stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo53stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo53stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo54stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setText("53");
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo54stopAtMinuteComboStyleRootItem.setValue("53");

    IOWExplorerNodeContainer stopAtMinuteCombo54stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo54stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo54stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo55stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setText("54");
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo55stopAtMinuteComboStyleRootItem.setValue("54");

    IOWExplorerNodeContainer stopAtMinuteCombo55stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo55stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo55stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo56stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setText("55");
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo56stopAtMinuteComboStyleRootItem.setValue("55");

    IOWExplorerNodeContainer stopAtMinuteCombo56stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo56stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo56stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo57stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setText("56");
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo57stopAtMinuteComboStyleRootItem.setValue("56");

    IOWExplorerNodeContainer stopAtMinuteCombo57stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo57stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo57stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo58stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setText("57");
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo58stopAtMinuteComboStyleRootItem.setValue("57");

    IOWExplorerNodeContainer stopAtMinuteCombo58stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo58stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo58stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo59stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setText("58");
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo59stopAtMinuteComboStyleRootItem.setValue("58");

    IOWExplorerNodeContainer stopAtMinuteCombo59stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo59stopAtMinuteComboStyleRootItem);

    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo59stopAtMinuteComboStyleRootItemContainer);

    IOWExplorerNode stopAtMinuteCombo60stopAtMinuteComboStyleRootItem = new OWExplorerNode();
    // This is the final entry, minute 59. No entry exists for 60 or above, so every value placed
    // in this list lies between 0 and 59 inclusive.
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setText("59");
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setName("");
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setStyleID("minuteStyle");
    stopAtMinuteCombo60stopAtMinuteComboStyleRootItem.setValue("59");

    IOWExplorerNodeContainer stopAtMinuteCombo60stopAtMinuteComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtMinuteCombo60stopAtMinuteComboStyleRootItem);

    // At this point the method has added sixty containers to the style root, one per minute, and
    // exactly one style, "minuteStyle", to the style model.
    stopAtMinuteComboStyleRoot.add(stopAtMinuteCombo60stopAtMinuteComboStyleRootItemContainer);

  }
}
