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
 * Abstract panel form that holds the models behind the "stopAtYearCombo" explorer and builds them
 * in __stopAtYearComboInit. Being abstract, it is only used through a subclass, which inherits the
 * six protected model fields below.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, 
                                                 IOWRuntimeForm
{
	/**
	 * These six fields stay null until __stopAtYearComboInit runs, so a subclass must not read
	 * them before that. Each run creates all six anew, so any models and nodes from an earlier run
	 * are no longer held here.
	 */
	protected OWExplorerModel			stopAtYearComboStyleModel = null;
 	protected OWExplorerTableModel	 	stopAtYearComboColHeaderStyleModel = null;
 	protected OWExplorerTableModel		stopAtYearComboRowHeaderStyleModel = null;
 	protected IOWExplorerNodeContainer	stopAtYearComboStyleRoot = null;
 	protected IOWExplorerNodeContainer	stopAtYearComboColHeaderStyleRoot = null;
 	protected IOWExplorerNodeContainer	stopAtYearComboRowHeaderStyleRoot = null;


	/**
	 * Initializes data for the "stopAtYearCombo" IOWFCExplorer.
	 */
	private void __stopAtYearComboInit()
	{
    	// Builds three models, one style and 24 year entries from fixed values. It reads no
    	// arguments and no earlier field values, so every run produces the same list.
    	OWExplorerStyleInfo					stopAtYearCombo_yearStyle = null;
		// Each numbered pair holds one year node and the container that wraps it. The number is
		// the entry's position: 1 for 1997 up to 24 for 2020.
		IOWExplorerNode						stopAtYearCombo1stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo1stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo2stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo2stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo3stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo3stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo4stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo4stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo5stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo5stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo6stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo6stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo7stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo7stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo8stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo8stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo9stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo9stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo10stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo10stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo11stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo11stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo12stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo12stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo13stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo13stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo14stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo14stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo15stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo15stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo16stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo16stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo17stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo17stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo18stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo18stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo19stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo19stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo20stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo20stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo21stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo21stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo22stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo22stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo23stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo23stopAtYearComboStyleRootItemContainer = null;
		IOWExplorerNode						stopAtYearCombo24stopAtYearComboStyleRootItem = null;
		IOWExplorerNodeContainer			stopAtYearCombo24stopAtYearComboStyleRootItemContainer = null;


		// Construct the Models
		stopAtYearComboStyleModel = new OWExplorerModel();

		stopAtYearComboColHeaderStyleModel = new OWExplorerTableModel(1);

		stopAtYearComboRowHeaderStyleModel = new OWExplorerTableModel(2);

		// Get the Model Roots
		stopAtYearComboStyleRoot = stopAtYearComboStyleModel.getRoot();
		// The column and row header roots are fetched here, but this method adds no nodes to them.
		// Only the style root is filled.
		stopAtYearComboColHeaderStyleRoot = stopAtYearComboColHeaderStyleModel.getRoot();
		stopAtYearComboRowHeaderStyleRoot = stopAtYearComboRowHeaderStyleModel.getRoot();

		// Set up Style Objects		
		// Set up the yearStyle style 
		stopAtYearCombo_yearStyle = new OWExplorerStyleInfo();
		stopAtYearCombo_yearStyle.setDNDData(null);
		stopAtYearCombo_yearStyle.setOWBorder(null);
		stopAtYearCombo_yearStyle.setAccelerator(null);
		stopAtYearCombo_yearStyle.setActionCommand("");
		// The background is white here and the foreground is black below, so year entries show
		// black text on white.
		stopAtYearCombo_yearStyle.setBackground(new Color(255, 255, 255));
		stopAtYearCombo_yearStyle.setComponentAttribState(null);
		OWConstraintsInfo stopAtYearCombo_yearStyleconstraints = new OWConstraintsInfo();
		stopAtYearCombo_yearStyle.setConstraints(stopAtYearCombo_yearStyleconstraints);
		stopAtYearCombo_yearStyle.setDisabledIcon(null);
		stopAtYearCombo_yearStyle.setDisabledSelectedIcon(null);
		stopAtYearCombo_yearStyle.setEditable(false);
		stopAtYearCombo_yearStyle.setEnabled(true);
		// "Dialog" is a Java logical font family. The entries use it plain at 12 points.
		stopAtYearCombo_yearStyle.setFont(new Font("Dialog.plain", Font.PLAIN, 12));
		stopAtYearCombo_yearStyle.setForeground(new Color(0, 0, 0));
		stopAtYearCombo_yearStyle.setGroupId(0);
		stopAtYearCombo_yearStyle.setHeight(0);
		stopAtYearCombo_yearStyle.setHelpID("");
		stopAtYearCombo_yearStyle.setHorizontalAlignment(2);
		stopAtYearCombo_yearStyle.setHorizontalTextPosition(0);
		stopAtYearCombo_yearStyle.setIcon(null);
		stopAtYearCombo_yearStyle.setMenuWidget(0);
		stopAtYearCombo_yearStyle.setMessageID("");
		stopAtYearCombo_yearStyle.setMnemonic(0);
		// Every year node below points at this style through setStyleID("yearStyle"). This name
		// and all 24 style IDs must change together.
		stopAtYearCombo_yearStyle.setName("yearStyle");
		stopAtYearCombo_yearStyle.setOnAction("");
		stopAtYearCombo_yearStyle.setOnDragOff(null);
		stopAtYearCombo_yearStyle.setOnDropOn(null);
		// The click handler is bound by the string "stopAtYearTrigger", not by a method reference,
		// so the compiler cannot check it. If the handler is renamed, this string has to change
		// with it.
		stopAtYearCombo_yearStyle.setOnMouseClick("stopAtYearTrigger");
		stopAtYearCombo_yearStyle.setOnMouseDoubleClick("");
		stopAtYearCombo_yearStyle.setOnMousePopup("");
		stopAtYearCombo_yearStyle.setOnNodeCollapsed("");
		stopAtYearCombo_yearStyle.setOnNodeExpanded("");
		stopAtYearCombo_yearStyle.setOnNodeWillCollapse("");
		stopAtYearCombo_yearStyle.setOnNodeWillExpand("");
		// The style is opaque, so the white background set above is painted rather than left
		// transparent.
		stopAtYearCombo_yearStyle.setOpaque(true);
		stopAtYearCombo_yearStyle.setPressedIcon(null);
		stopAtYearCombo_yearStyle.setReserved1Tag("");
		stopAtYearCombo_yearStyle.setReserved2Tag("");
		stopAtYearCombo_yearStyle.setRolloverEnabled(false);
		stopAtYearCombo_yearStyle.setRolloverIcon(null);
		stopAtYearCombo_yearStyle.setRolloverSelectedIcon(null);
		stopAtYearCombo_yearStyle.setSelected(false);
		stopAtYearCombo_yearStyle.setSelectedIcon(null);
		stopAtYearCombo_yearStyle.setSort(0);
		stopAtYearCombo_yearStyle.setSourceKey(null);
		stopAtYearCombo_yearStyle.setSubThemeID("");
		stopAtYearCombo_yearStyle.setTableWidget(0);
		stopAtYearCombo_yearStyle.setTag("");
		stopAtYearCombo_yearStyle.setTargetKeys(null);
		stopAtYearCombo_yearStyle.setText("");
		stopAtYearCombo_yearStyle.setThemeCompID("");
		stopAtYearCombo_yearStyle.setThemeID("");
		stopAtYearCombo_yearStyle.setToolTipText("");
		stopAtYearCombo_yearStyle.setToolbarWidget(1);
		stopAtYearCombo_yearStyle.setVerticalAlignment(0);
		stopAtYearCombo_yearStyle.setVerticalTextPosition(0);
		stopAtYearCombo_yearStyle.setVisible(true);
		stopAtYearCombo_yearStyle.setWidth(0);
		stopAtYearCombo_yearStyle.setX(0);
		stopAtYearCombo_yearStyle.setY(0);
		// The style is registered with the model only after all of its properties are set. The
		// year nodes added afterwards refer to it by the name given above.
		stopAtYearComboStyleModel.addStyle(stopAtYearCombo_yearStyle);

		// Add the year nodes to the style root
		stopAtYearCombo1stopAtYearComboStyleRootItem = new OWExplorerNode();
		// The list runs from 1997 to 2020 inclusive, which gives 2020 − 1997 + 1 = 24 entries, one
		// per declared pair. Text and value are the same string for every entry, so the label
		// shown matches the stored value. The value is the String "1997", not a number.
		stopAtYearCombo1stopAtYearComboStyleRootItem.setText("1997");
		// Nodes carry an empty name, so an entry is told apart only by its text and value. Two
		// entries with the same year would not be distinguishable.
		stopAtYearCombo1stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo1stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo1stopAtYearComboStyleRootItem.setValue("1997");
		// The root takes containers rather than bare nodes. Each node is therefore wrapped once,
		// and the container is what gets added.
		stopAtYearCombo1stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo1stopAtYearComboStyleRootItem);
		// Entries are added in ascending year order, and that is the order they are held under the
		// root. To add a year after 2020, declare a new pair, set text and value to the same
		// string, use style ID "yearStyle", and add its container after the 2020 one.
		stopAtYearComboStyleRoot.add(stopAtYearCombo1stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo2stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo2stopAtYearComboStyleRootItem.setText("1998");
		stopAtYearCombo2stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo2stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo2stopAtYearComboStyleRootItem.setValue("1998");
		stopAtYearCombo2stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo2stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo2stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo3stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo3stopAtYearComboStyleRootItem.setText("1999");
		stopAtYearCombo3stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo3stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo3stopAtYearComboStyleRootItem.setValue("1999");
		stopAtYearCombo3stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo3stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo3stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo4stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo4stopAtYearComboStyleRootItem.setText("2000");
		stopAtYearCombo4stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo4stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo4stopAtYearComboStyleRootItem.setValue("2000");
		stopAtYearCombo4stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo4stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo4stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo5stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo5stopAtYearComboStyleRootItem.setText("2001");
		stopAtYearCombo5stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo5stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo5stopAtYearComboStyleRootItem.setValue("2001");
		stopAtYearCombo5stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo5stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo5stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo6stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo6stopAtYearComboStyleRootItem.setText("2002");
		stopAtYearCombo6stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo6stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo6stopAtYearComboStyleRootItem.setValue("2002");
		stopAtYearCombo6stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo6stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo6stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo7stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo7stopAtYearComboStyleRootItem.setText("2003");
		stopAtYearCombo7stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo7stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo7stopAtYearComboStyleRootItem.setValue("2003");
		stopAtYearCombo7stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo7stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo7stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo8stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo8stopAtYearComboStyleRootItem.setText("2004");
		stopAtYearCombo8stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo8stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo8stopAtYearComboStyleRootItem.setValue("2004");
		stopAtYearCombo8stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo8stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo8stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo9stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo9stopAtYearComboStyleRootItem.setText("2005");
		stopAtYearCombo9stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo9stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo9stopAtYearComboStyleRootItem.setValue("2005");
		stopAtYearCombo9stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo9stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo9stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo10stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo10stopAtYearComboStyleRootItem.setText("2006");
		stopAtYearCombo10stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo10stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo10stopAtYearComboStyleRootItem.setValue("2006");
		stopAtYearCombo10stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo10stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo10stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo11stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo11stopAtYearComboStyleRootItem.setText("2007");
		stopAtYearCombo11stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo11stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo11stopAtYearComboStyleRootItem.setValue("2007");
		stopAtYearCombo11stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo11stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo11stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo12stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo12stopAtYearComboStyleRootItem.setText("2008");
		stopAtYearCombo12stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo12stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo12stopAtYearComboStyleRootItem.setValue("2008");
		stopAtYearCombo12stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo12stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo12stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo13stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo13stopAtYearComboStyleRootItem.setText("2009");
		stopAtYearCombo13stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo13stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo13stopAtYearComboStyleRootItem.setValue("2009");
		stopAtYearCombo13stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo13stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo13stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo14stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo14stopAtYearComboStyleRootItem.setText("2010");
		stopAtYearCombo14stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo14stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo14stopAtYearComboStyleRootItem.setValue("2010");
		stopAtYearCombo14stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo14stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo14stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo15stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo15stopAtYearComboStyleRootItem.setText("2011");
		stopAtYearCombo15stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo15stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo15stopAtYearComboStyleRootItem.setValue("2011");
		stopAtYearCombo15stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo15stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo15stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo16stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo16stopAtYearComboStyleRootItem.setText("2012");
		stopAtYearCombo16stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo16stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo16stopAtYearComboStyleRootItem.setValue("2012");
		stopAtYearCombo16stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo16stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo16stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo17stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo17stopAtYearComboStyleRootItem.setText("2013");
		stopAtYearCombo17stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo17stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo17stopAtYearComboStyleRootItem.setValue("2013");
		stopAtYearCombo17stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo17stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo17stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo18stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo18stopAtYearComboStyleRootItem.setText("2014");
		stopAtYearCombo18stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo18stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo18stopAtYearComboStyleRootItem.setValue("2014");
		stopAtYearCombo18stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo18stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo18stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo19stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo19stopAtYearComboStyleRootItem.setText("2015");
		stopAtYearCombo19stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo19stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo19stopAtYearComboStyleRootItem.setValue("2015");
		stopAtYearCombo19stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo19stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo19stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo20stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo20stopAtYearComboStyleRootItem.setText("2016");
		stopAtYearCombo20stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo20stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo20stopAtYearComboStyleRootItem.setValue("2016");
		stopAtYearCombo20stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo20stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo20stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo21stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo21stopAtYearComboStyleRootItem.setText("2017");
		stopAtYearCombo21stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo21stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo21stopAtYearComboStyleRootItem.setValue("2017");
		stopAtYearCombo21stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo21stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo21stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo22stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo22stopAtYearComboStyleRootItem.setText("2018");
		stopAtYearCombo22stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo22stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo22stopAtYearComboStyleRootItem.setValue("2018");
		stopAtYearCombo22stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo22stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo22stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo23stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo23stopAtYearComboStyleRootItem.setText("2019");
		stopAtYearCombo23stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo23stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo23stopAtYearComboStyleRootItem.setValue("2019");
		stopAtYearCombo23stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo23stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo23stopAtYearComboStyleRootItemContainer);

		stopAtYearCombo24stopAtYearComboStyleRootItem = new OWExplorerNode();
		stopAtYearCombo24stopAtYearComboStyleRootItem.setText("2020");
		stopAtYearCombo24stopAtYearComboStyleRootItem.setName("");
		stopAtYearCombo24stopAtYearComboStyleRootItem.setStyleID("yearStyle");
		stopAtYearCombo24stopAtYearComboStyleRootItem.setValue("2020");
		stopAtYearCombo24stopAtYearComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtYearCombo24stopAtYearComboStyleRootItem);
		stopAtYearComboStyleRoot.add(stopAtYearCombo24stopAtYearComboStyleRootItemContainer);

        return;
	}
}
