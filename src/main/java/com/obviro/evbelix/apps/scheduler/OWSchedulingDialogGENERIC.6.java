package com.obviro.evbelix.apps.scheduler;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

/**
 * Abstract panel that declares the models behind stopAtSecondCombo and the code that fills them.
 * Being abstract, it cannot be instantiated directly. A concrete subclass is needed, and it
 * inherits the protected model and root fields below.
 */
public abstract class OWSchedulingDialogGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	/**
	 * This field and the five below start as null and are only assigned in
	 * __stopAtSecondComboInit. Any access before that call sees null and has to allow for it.
	 */
	protected OWExplorerModel stopAtSecondComboStyleModel = null;
	/**
	 * Both header models are table models, unlike the plain explorer model that holds the combo
	 * entries. They are created with different constructor arguments, so they are not
	 * interchangeable.
	 */
	protected OWExplorerTableModel stopAtSecondComboColHeaderStyleModel =  null;
	protected OWExplorerTableModel stopAtSecondComboRowHeaderStyleModel =  null;

	/**
	 * These roots are protected, so subclasses can read them and add to them. They point into the
	 * models declared above and only become usable after the init method has run.
	 */
	protected IOWExplorerNodeContainer stopAtSecondComboStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtSecondComboColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer stopAtSecondComboRowHeaderStyleRoot = null;

	/**
	 * Creates fresh models and fills the style model's root with 60 entries whose text and value
	 * run from "0" to "59". Each call replaces all six fields with new objects. Calling it again
	 * therefore does not append a second set of entries to the old root; the previous models are
	 * simply no longer referenced by these fields. The method is private, so only code in this
	 * class can run it, and the fields stay null until that happens.
	 */
	private void __stopAtSecondComboInit(){

		// The three models have to be created before the root lines below, because each root is
		// read from its model with getRoot. Moving the root lines above this block would
		// dereference a null field.
		this.stopAtSecondComboStyleModel = new OWExplorerModel();
		// Only the style model receives entries in this method. The column and row header models
		// are created and their roots stored, but nothing is added to them here, so they start out
		// empty.
		this.stopAtSecondComboColHeaderStyleModel =  new OWExplorerTableModel(1);
		this.stopAtSecondComboRowHeaderStyleModel =  new OWExplorerTableModel(2);

		// The roots are kept in fields so that later code can add to or read the entries without
		// going back through the model. Each root belongs to the model it came from. Replacing a
		// model without refreshing its root field would leave the two out of step, and additions
		// would go to a tree the new model does not show.
		this.stopAtSecondComboStyleRoot = stopAtSecondComboStyleModel.getRoot();			
		this.stopAtSecondComboColHeaderStyleRoot = stopAtSecondComboColHeaderStyleModel.getRoot();
		this.stopAtSecondComboRowHeaderStyleRoot = stopAtSecondComboRowHeaderStyleModel.getRoot();

		// Every entry follows the same four-setter pattern, and its text and value always hold the
		// same decimal string. The label the user sees and the value read back from a selection
		// therefore never differ. Entry variables are numbered from 1 while their values start at
		// "0", so the variable with suffix N holds the value N-1. For example, suffix 1 holds "0"
		// and suffix 60 holds "59".
		IOWExplorerNode stopAtSecondCombo1stopAtSecondComboStyleRootItem = new OWExplorerNode();
		// Values are plain decimal strings without leading zeros, so "7" rather than "07". A
		// caller that compares the selection with a number has to parse the string, or format its
		// own number the same way, before comparing.
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setText("0");
		// Name and style id receive the same literal on every entry, so no entry differs from
		// another in these two properties. Only text and value tell the entries apart.
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setStyleID("");
		// The value is set last, after text, name and style id, and the node is only handed to a
		// container once all four setters have run. Every entry is therefore complete before it
		// becomes reachable from the root.
		stopAtSecondCombo1stopAtSecondComboStyleRootItem.setValue("0");

		// Each node is wrapped in its own container, and the container rather than the bare node
		// is what goes under the root. Reusing one container for two nodes, or adding the same
		// container twice, would not give two separate entries.
		IOWExplorerNodeContainer stopAtSecondCombo1stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo1stopAtSecondComboStyleRootItem);
		// An entry's position in the list comes only from the order of these add calls on the
		// root, so the entries appear as "0", "1", up to "59" in ascending numeric order.
		// Reordering, removing or inserting a block changes which index maps to which value. Any
		// code that picks an entry by position rather than by value would shift with it.
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo1stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo2stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setText("1");
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo2stopAtSecondComboStyleRootItem.setValue("1");

		IOWExplorerNodeContainer stopAtSecondCombo2stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo2stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo2stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo3stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setText("2");
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo3stopAtSecondComboStyleRootItem.setValue("2");

		IOWExplorerNodeContainer stopAtSecondCombo3stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo3stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo3stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo4stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setText("3");
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo4stopAtSecondComboStyleRootItem.setValue("3");

		IOWExplorerNodeContainer stopAtSecondCombo4stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo4stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo4stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo5stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setText("4");
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo5stopAtSecondComboStyleRootItem.setValue("4");

		IOWExplorerNodeContainer stopAtSecondCombo5stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo5stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo5stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo6stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setText("5");
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo6stopAtSecondComboStyleRootItem.setValue("5");

		IOWExplorerNodeContainer stopAtSecondCombo6stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo6stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo6stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo7stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setText("6");
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo7stopAtSecondComboStyleRootItem.setValue("6");

		IOWExplorerNodeContainer stopAtSecondCombo7stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo7stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo7stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo8stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setText("7");
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo8stopAtSecondComboStyleRootItem.setValue("7");

		IOWExplorerNodeContainer stopAtSecondCombo8stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo8stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo8stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo9stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setText("8");
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo9stopAtSecondComboStyleRootItem.setValue("8");

		IOWExplorerNodeContainer stopAtSecondCombo9stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo9stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo9stopAtSecondComboStyleRootItemContainer);

		// From this entry on the values have two digits. Because they are strings, sorting them as
		// text would put "10" before "2". The numeric order shown to the user depends on the add
		// calls staying in their current sequence.
		IOWExplorerNode stopAtSecondCombo10stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setText("9");
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo10stopAtSecondComboStyleRootItem.setValue("9");

		IOWExplorerNodeContainer stopAtSecondCombo10stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo10stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo10stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo11stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setText("10");
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo11stopAtSecondComboStyleRootItem.setValue("10");

		IOWExplorerNodeContainer stopAtSecondCombo11stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo11stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo11stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo12stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setText("11");
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo12stopAtSecondComboStyleRootItem.setValue("11");

		IOWExplorerNodeContainer stopAtSecondCombo12stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo12stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo12stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo13stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setText("12");
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo13stopAtSecondComboStyleRootItem.setValue("12");

		IOWExplorerNodeContainer stopAtSecondCombo13stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo13stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo13stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo14stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setText("13");
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo14stopAtSecondComboStyleRootItem.setValue("13");

		IOWExplorerNodeContainer stopAtSecondCombo14stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo14stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo14stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo15stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setText("14");
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo15stopAtSecondComboStyleRootItem.setValue("14");

		IOWExplorerNodeContainer stopAtSecondCombo15stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo15stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo15stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo16stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setText("15");
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo16stopAtSecondComboStyleRootItem.setValue("15");

		IOWExplorerNodeContainer stopAtSecondCombo16stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo16stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo16stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo17stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setText("16");
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo17stopAtSecondComboStyleRootItem.setValue("16");

		IOWExplorerNodeContainer stopAtSecondCombo17stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo17stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo17stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo18stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setText("17");
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo18stopAtSecondComboStyleRootItem.setValue("17");

		IOWExplorerNodeContainer stopAtSecondCombo18stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo18stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo18stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo19stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setText("18");
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo19stopAtSecondComboStyleRootItem.setValue("18");

		IOWExplorerNodeContainer stopAtSecondCombo19stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo19stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo19stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo20stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setText("19");
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo20stopAtSecondComboStyleRootItem.setValue("19");

		IOWExplorerNodeContainer stopAtSecondCombo20stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo20stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo20stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo21stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setText("20");
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo21stopAtSecondComboStyleRootItem.setValue("20");

		IOWExplorerNodeContainer stopAtSecondCombo21stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo21stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo21stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo22stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setText("21");
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo22stopAtSecondComboStyleRootItem.setValue("21");

		IOWExplorerNodeContainer stopAtSecondCombo22stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo22stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo22stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo23stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setText("22");
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo23stopAtSecondComboStyleRootItem.setValue("22");

		IOWExplorerNodeContainer stopAtSecondCombo23stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo23stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo23stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo24stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setText("23");
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo24stopAtSecondComboStyleRootItem.setValue("23");

		IOWExplorerNodeContainer stopAtSecondCombo24stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo24stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo24stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo25stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setText("24");
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo25stopAtSecondComboStyleRootItem.setValue("24");

		IOWExplorerNodeContainer stopAtSecondCombo25stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo25stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo25stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo26stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setText("25");
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo26stopAtSecondComboStyleRootItem.setValue("25");

		IOWExplorerNodeContainer stopAtSecondCombo26stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo26stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo26stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo27stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setText("26");
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo27stopAtSecondComboStyleRootItem.setValue("26");

		IOWExplorerNodeContainer stopAtSecondCombo27stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo27stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo27stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo28stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setText("27");
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo28stopAtSecondComboStyleRootItem.setValue("27");

		IOWExplorerNodeContainer stopAtSecondCombo28stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo28stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo28stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo29stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setText("28");
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo29stopAtSecondComboStyleRootItem.setValue("28");

		IOWExplorerNodeContainer stopAtSecondCombo29stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo29stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo29stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo30stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setText("29");
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo30stopAtSecondComboStyleRootItem.setValue("29");

		IOWExplorerNodeContainer stopAtSecondCombo30stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo30stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo30stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo31stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setText("30");
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo31stopAtSecondComboStyleRootItem.setValue("30");

		IOWExplorerNodeContainer stopAtSecondCombo31stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo31stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo31stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo32stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setText("31");
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo32stopAtSecondComboStyleRootItem.setValue("31");

		IOWExplorerNodeContainer stopAtSecondCombo32stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo32stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo32stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo33stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setText("32");
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo33stopAtSecondComboStyleRootItem.setValue("32");

		IOWExplorerNodeContainer stopAtSecondCombo33stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo33stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo33stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo34stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setText("33");
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo34stopAtSecondComboStyleRootItem.setValue("33");

		IOWExplorerNodeContainer stopAtSecondCombo34stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo34stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo34stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo35stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setText("34");
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo35stopAtSecondComboStyleRootItem.setValue("34");

		IOWExplorerNodeContainer stopAtSecondCombo35stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo35stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo35stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo36stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setText("35");
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo36stopAtSecondComboStyleRootItem.setValue("35");

		IOWExplorerNodeContainer stopAtSecondCombo36stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo36stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo36stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo37stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setText("36");
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo37stopAtSecondComboStyleRootItem.setValue("36");

		IOWExplorerNodeContainer stopAtSecondCombo37stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo37stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo37stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo38stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setText("37");
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo38stopAtSecondComboStyleRootItem.setValue("37");

		IOWExplorerNodeContainer stopAtSecondCombo38stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo38stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo38stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo39stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setText("38");
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo39stopAtSecondComboStyleRootItem.setValue("38");

		IOWExplorerNodeContainer stopAtSecondCombo39stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo39stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo39stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo40stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setText("39");
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo40stopAtSecondComboStyleRootItem.setValue("39");

		IOWExplorerNodeContainer stopAtSecondCombo40stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo40stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo40stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo41stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setText("40");
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo41stopAtSecondComboStyleRootItem.setValue("40");

		IOWExplorerNodeContainer stopAtSecondCombo41stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo41stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo41stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo42stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setText("41");
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo42stopAtSecondComboStyleRootItem.setValue("41");

		IOWExplorerNodeContainer stopAtSecondCombo42stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo42stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo42stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo43stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setText("42");
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo43stopAtSecondComboStyleRootItem.setValue("42");

		IOWExplorerNodeContainer stopAtSecondCombo43stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo43stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo43stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo44stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setText("43");
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo44stopAtSecondComboStyleRootItem.setValue("43");

		IOWExplorerNodeContainer stopAtSecondCombo44stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo44stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo44stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo45stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setText("44");
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo45stopAtSecondComboStyleRootItem.setValue("44");

		IOWExplorerNodeContainer stopAtSecondCombo45stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo45stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo45stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo46stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setText("45");
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo46stopAtSecondComboStyleRootItem.setValue("45");

		IOWExplorerNodeContainer stopAtSecondCombo46stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo46stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo46stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo47stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setText("46");
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo47stopAtSecondComboStyleRootItem.setValue("46");

		IOWExplorerNodeContainer stopAtSecondCombo47stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo47stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo47stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo48stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setText("47");
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo48stopAtSecondComboStyleRootItem.setValue("47");

		IOWExplorerNodeContainer stopAtSecondCombo48stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo48stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo48stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo49stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setText("48");
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo49stopAtSecondComboStyleRootItem.setValue("48");

		IOWExplorerNodeContainer stopAtSecondCombo49stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo49stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo49stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo50stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setText("49");
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo50stopAtSecondComboStyleRootItem.setValue("49");

		IOWExplorerNodeContainer stopAtSecondCombo50stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo50stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo50stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo51stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setText("50");
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo51stopAtSecondComboStyleRootItem.setValue("50");

		IOWExplorerNodeContainer stopAtSecondCombo51stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo51stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo51stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo52stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setText("51");
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo52stopAtSecondComboStyleRootItem.setValue("51");

		IOWExplorerNodeContainer stopAtSecondCombo52stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo52stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo52stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo53stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setText("52");
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo53stopAtSecondComboStyleRootItem.setValue("52");

		IOWExplorerNodeContainer stopAtSecondCombo53stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo53stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo53stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo54stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setText("53");
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo54stopAtSecondComboStyleRootItem.setValue("53");

		IOWExplorerNodeContainer stopAtSecondCombo54stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo54stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo54stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo55stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setText("54");
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo55stopAtSecondComboStyleRootItem.setValue("54");

		IOWExplorerNodeContainer stopAtSecondCombo55stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo55stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo55stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo56stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setText("55");
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo56stopAtSecondComboStyleRootItem.setValue("55");

		IOWExplorerNodeContainer stopAtSecondCombo56stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo56stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo56stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo57stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setText("56");
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo57stopAtSecondComboStyleRootItem.setValue("56");

		IOWExplorerNodeContainer stopAtSecondCombo57stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo57stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo57stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo58stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setText("57");
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo58stopAtSecondComboStyleRootItem.setValue("57");

		IOWExplorerNodeContainer stopAtSecondCombo58stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo58stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo58stopAtSecondComboStyleRootItemContainer);

		IOWExplorerNode stopAtSecondCombo59stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setText("58");
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo59stopAtSecondComboStyleRootItem.setValue("58");

		IOWExplorerNodeContainer stopAtSecondCombo59stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo59stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo59stopAtSecondComboStyleRootItemContainer);

		// This is the last of 60 entries. Together they cover every whole number from 0 through
		// 59, with no gaps and no duplicates. Extending the range means adding a new block after
		// this one, with the next variable suffix, 61, and the text and value "60".
		IOWExplorerNode stopAtSecondCombo60stopAtSecondComboStyleRootItem = new OWExplorerNode();
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setText("59");
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setName("");
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setStyleID("");
		stopAtSecondCombo60stopAtSecondComboStyleRootItem.setValue("59");

		IOWExplorerNodeContainer stopAtSecondCombo60stopAtSecondComboStyleRootItemContainer = new OWExplorerNodeContainer(stopAtSecondCombo60stopAtSecondComboStyleRootItem);
		stopAtSecondComboStyleRoot.add(stopAtSecondCombo60stopAtSecondComboStyleRootItemContainer);

	}

}
