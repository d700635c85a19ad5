/*
 * Builds a grid of editors for the bindings held in an OWGuiBindStorage and writes the user's
 * choices back as OWFormBindProperty entries. setData stores the storage, the allowed values and
 * the style, then init rebuilds the panel. The panel is an HtmlLayout table whose columns depend
 * on which of param, type, in and out the storage has, with one header row and one row per binding
 * using combo boxes over the allowed values or text fields. Each row's editors are kept in a
 * GUIBindObject list, which saveDataToBind reads in the same order.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.common.layout.HtmlLayout;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class OWPanelGuiBindStorage extends JPanel {

	/**
	 * COMBO_STYLE picks values from allowedValues; any other style, such as TEXT_STYLE, gets free
	 * text fields.
	 */
	public final static int COMBO_STYLE = 1;
	public final static int TEXT_STYLE = 2;

	OWGuiBindStorage storage;
	/**
	 * One GUIBindObject per binding row, rebuilt by each init of a non-empty storage.
	 */
	Vector bindingObjects;
	int panelStyle = COMBO_STYLE;
	Vector allowedValues;
	private JLabel[] compHeaders = new JLabel[5];

	private String[] headers = { "Param", "Type", "In", "Out" };

	/**
	 * Accepts only an array of exactly four entries. If it is called before init, the labels are
	 * still null, so the catch prints a message, but the new texts are kept and used by the next
	 * init. If it is called after init, it relabels the visible headers.
	 */
	public void setHeaders(String[] inHeaders) {
		if (inHeaders != null && inHeaders.length == headers.length) {
			this.headers = inHeaders;
			try {
				compHeaders[0].setText(headers[0]);
				compHeaders[1].setText(headers[1]);
				compHeaders[2].setText(headers[2]);
				compHeaders[3].setText(headers[3]);
			} catch (Exception ex) {
				System.out.println("Invalid headers!");
			}
		} else {
			System.out.println("Invalid headers, using defaults");
		}
	}

	/**
	 * Leaves storage null, so setData must be called before the panel can be built.
	 */
	public OWPanelGuiBindStorage() {
		this.storage = null;
		allowedValues = new Vector();
	}

	public OWPanelGuiBindStorage(OWGuiBindStorage inStorage, int ipanelStyle, Vector iallowedValues) {

		setData(inStorage, ipanelStyle, iallowedValues);

	}

	public void setData(OWGuiBindStorage inStorage, int ipanelStyle, Vector iallowedValues) {
		this.storage = inStorage;
		this.allowedValues = iallowedValues;
		this.panelStyle = ipanelStyle;
		init();
	}

	private void init() {
		// Clears the panel first, so a repeated setData replaces the previous grid instead of
		// adding to it.
		this.removeAll();
		// An empty storage gets one centered message, and bindingObjects is not rebuilt.
		if (this.storage.isEmpty()) {
			this.setLayout(new BorderLayout());
			JLabel lblNoAttribs = new JLabel("Object has no parameters");
			lblNoAttribs.setHorizontalAlignment(SwingConstants.CENTER);
			this.add(lblNoAttribs, BorderLayout.CENTER);
			repaint();
			validate();
			return;

		}

		Vector bindingsVector = storage.getGuiBindings();
		JComponent inComp = null, outComp = null;
		StringBuffer html = new StringBuffer("");
		// The column count follows the storage's flags; for example, a storage with param and in
		// object and two bindings gives COLS=2 ROWS=3.
		int cols = 0;
		if (storage.hasParam()) cols++;
		if (storage.hasType()) cols++;
		if (storage.hasInObject()) cols++;
		if (storage.hasOutObject()) cols++;

		// one header row plus one row per binding
		html.append("<TABLE COLS=" + cols + " ROWS=" + (bindingsVector.size() + 1) + ">");

		// Each TD names a component key, and the add calls below use the same keys (H1 to H4,
		// labelN, controlN, controlICN, controlOCN), so a key changed in one place must change in
		// the other.
		html.append("<TR>");

		if (storage.hasParam()) {
			html.append("<TD HORZ=right    COMPONENT=H1>");
		}
		if (storage.hasType()) {
			html.append("<TD HORZ=center   COMPONENT=H2>");
		}
		if (storage.hasInObject()) {
			html.append("<TD HORZ=center   COMPONENT=H3>");
		}

		if (storage.hasOutObject()) {
			html.append("<TD HORZ=center   COMPONENT=H4>");
		}

		// Rows are numbered from 0 in bindingsVector order, matching count in the loop that adds
		// the components.
		for (int i = 0; i < bindingsVector.size(); i++) {
			html.append("<TR>");
			if (storage.hasParam()) {
				html.append("<TD HORZ=right    COMPONENT=label" + i + ">");
			}
			if (storage.hasType()) {
				html.append("<TD HORZ=center   COMPONENT=control" + i + ">");
			}
			if (storage.hasInObject()) {
				html.append("<TD HORZ=center   COMPONENT=controlIC" + i + ">");
			}

			if (storage.hasOutObject()) {
				html.append("<TD HORZ=center   COMPONENT=controlOC" + i + ">");
			}
		}
		this.setLayout(new HtmlLayout(html.toString()));

		compHeaders[0] = new JLabel(this.headers[0]);
		compHeaders[1] = new JLabel(this.headers[1]);
		compHeaders[2] = new JLabel(this.headers[2]);
		compHeaders[3] = new JLabel(this.headers[3]);

		if (storage.hasParam()) this.add("H1", compHeaders[0]);
		if (storage.hasType()) this.add("H2", compHeaders[1]);
		if (storage.hasInObject()) this.add("H3", compHeaders[2]);
		if (storage.hasOutObject()) this.add("H4", compHeaders[3]);

		int count = 0;
		Enumeration bindings = bindingsVector.elements();
		bindingObjects = new Vector();
		// inComp and outComp live outside the loop; when the storage lacks the in or out column
		// they stay null, and every GUIBindObject gets null for that side.
		while (bindings.hasMoreElements()) {
			OWGuiBind bind = (OWGuiBind) bindings.nextElement();
			String param, type, in, out;
			param = bind.getParam();
			type = bind.getType();

			if (storage.hasParam()) {
				this.add("label" + count, new JLabel(param));
			}
			if (storage.hasType()) {
				// The type column shows the type as a plain label, not an editor.
				this.add("control" + count, new JLabel(type));
			}

			if (storage.hasInObject()) {
				in = bind.getInObject();
				// saveDataToBind later casts this component back using the same panelStyle, so the
				// style must not change between init and saving.
				if (this.panelStyle == COMBO_STYLE) {
					inComp = getObjectsComboBox(in, this.allowedValues);
					inComp.setToolTipText("GUI Component whose value will be input to param \""
							+ param + "\"");
				} else {
					inComp = getObjectsTextField(in);
				}
				this.add("controlIC" + count, inComp);
			}
			if (storage.hasOutObject()) {
				out = bind.getOutObject();
				if (this.panelStyle == COMBO_STYLE) {
					outComp = getObjectsComboBox(out, this.allowedValues);
					outComp.setToolTipText("GUI Component whose value will be changed to the output value of param \""
							+ param + "\"");
				} else {
					outComp = getObjectsTextField(out);
				}
				this.add("controlOC" + count, outComp);
			}

			GUIBindObject createdObj = new GUIBindObject(param, type, inComp, outComp);
			bindingObjects.add(createdObj);
			count++;
		}
		validate();
	}

	/**
	 * A non-null inObject that is not among allowedValues is rejected by a non-editable combo box,
	 * which keeps its first entry selected, so saving would store that entry instead.
	 */
	private JComboBox getObjectsComboBox(String inObject, Vector allowedValues) {
		JComboBox cb = new JComboBox(allowedValues);
		cb.setSelectedItem(inObject);
		cb.setMinimumSize(new Dimension(100, 20));
		return cb;
	}

	private JTextField getObjectsTextField(String inObject) {
		JTextField tf = new JTextField(inObject);
		tf.setPreferredSize(new Dimension(100, 20));
		return tf;
	}

	/**
	 * For each row, in row order, it passes a new OWFormBindProperty to bind.addBindObject;
	 * columns the storage lacks are saved as empty strings, while the type always comes from the
	 * row. It needs bindingObjects built by init, that is, a setData with a non-empty storage.
	 */
	public void saveDataToBind(OWFormBindProperty bind) {
		if (bind == null) {
			System.out.println("Internal error, null bind");
			return;
		}
		for (int i = 0; i < bindingObjects.size(); i++) {
			GUIBindObject guiBindObj = (GUIBindObject) bindingObjects.elementAt(i);
			String param, inObject, outObject, type;
			String selectedItem;
			type = guiBindObj.getParamType();
			if (this.storage.hasParam()) {
				param = guiBindObj.getParam();
			} else {
				param = "";
			}
			if (this.storage.hasInObject()) {
				if (this.panelStyle == COMBO_STYLE) {
					selectedItem = (String) ((JComboBox) guiBindObj.getInObject()).getSelectedItem();
					inObject = selectedItem;
				} else {
					selectedItem = ((JTextField) guiBindObj.getInObject()).getText();
					inObject = selectedItem;
				}
			} else {
				inObject = "";
			}

			if (this.storage.hasOutObject()) {
				if (this.panelStyle == COMBO_STYLE) {
					selectedItem = (String) ((JComboBox) guiBindObj.getOutObject())
							.getSelectedItem();
					outObject = selectedItem;
				} else {
					selectedItem = ((JTextField) guiBindObj.getOutObject()).getText();
					outObject = selectedItem;
				}
			} else {
				outObject = "";
			}
			bind.addBindObject(new OWFormBindProperty(param, inObject, outObject, type));
		}
	}

	/**
	 * Holds a row's param and type text plus its in and out editor components, null for an absent
	 * column, so saveDataToBind can read them after the user edits.
	 */
	private class GUIBindObject {
		String param;
		String paramType;
		Object objectIn;
		Object objectOut;

		public GUIBindObject(String inParam, String inType, Object inObjIn, Object inObjOut) {
			this.param = inParam;
			this.paramType = inType;
			this.objectIn = inObjIn;
			this.objectOut = inObjOut;
		}

		public String getParam() {
			return param;
		}

		public String getParamType() {
			return paramType;
		}

		public Object getInObject() {
			return objectIn;
		}

		public Object getOutObject() {
			return objectOut;
		}

	}

}
