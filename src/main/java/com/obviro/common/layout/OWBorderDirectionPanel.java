/*
 * Builds a titled 3x3 grid of direction buttons for choosing a border anchor, and reads or sets
 * that choice as a position string. The constructor calls init to load the shared icons, then
 * passes each button to AddRadio. AddRadio records the button in oList under its position key and
 * places it in one of three horizontal rows, which are stacked vertically. The four side buttons
 * and the center share one ButtonGroup, while the corner buttons get null. setValue and getValue
 * convert between the keys "North", "South", "East", "West" and "Center" and the selected button.
 */
package com.obviro.common.layout;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class OWBorderDirectionPanel extends JPanel {
	/**
	 * Maps each position key to its button and is the only link between the strings used by
	 * setValue/getValue and the buttons. All four corner buttons are stored under "", so each put
	 * replaces the previous one and only the last corner added remains in the map.
	 */
	Hashtable oList = new Hashtable();

	static ImageIcon getImageFromPath(String path, String description) {
		Image image = Toolkit.getDefaultToolkit().getImage(path);
		return new ImageIcon(image, description);
	}

	public static ImageIcon bl_dot = null;
	public static ImageIcon bldn_dot = null;
	public static ImageIcon bm_dot = null;
	public static ImageIcon bmdn_dot = null;
	public static ImageIcon br_dot = null;
	public static ImageIcon brdn_dot = null;
	public static ImageIcon c_dot = null;
	public static ImageIcon cdn_dot = null;
	public static ImageIcon ml_dot = null;
	public static ImageIcon mldn_dot = null;
	public static ImageIcon mr_dot = null;
	public static ImageIcon mrdn_dot = null;
	public static ImageIcon tl_dot = null;
	public static ImageIcon tldn_dot = null;
	public static ImageIcon tm_dot = null;
	public static ImageIcon tmdn_dot = null;
	public static ImageIcon tr_dot = null;
	public static ImageIcon trdn_dot = null;

	/**
	 * Loads eighteen icons, a plain and a "dn" variant for each of the nine cells, into static
	 * fields shared by every instance. trdn_dot is assigned last, so the null check skips loading
	 * only after a complete run. If a load throws, the stack trace is printed and the next
	 * constructor call tries again.
	 */
	void init() {

		try {
			if (trdn_dot == null) {
				bl_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_bl.gif");
				bldn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_bldn.gif");
				bm_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_bm.gif");
				bmdn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_bmdn.gif");
				br_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_br.gif");
				brdn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_brdn.gif");
				c_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_c.gif");
				cdn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_cdn.gif");
				ml_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_ml.gif");
				mldn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_mldn.gif");
				mr_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_mr.gif");
				mrdn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_mrdn.gif");
				tl_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_tl.gif");
				tldn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_tldn.gif");
				tm_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_tm.gif");
				tmdn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_tmdn.gif");
				tr_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_tr.gif");
				trdn_dot = OWImageUtils.getDoradoImageIcon("fc_anchor_trdn.gif");
			}
		} catch (Exception e) {
			System.out.println("Could not find anchor image.");
			e.printStackTrace();
		}

	}

	/**
	 * Walks the buttons held in oList, so a corner button that was replaced under the "" key never
	 * receives the listener. Disabled buttons are skipped as well.
	 */
	void addActionListener(ActionListener l) {

		for (Enumeration e = oList.elements(); e.hasMoreElements();) {
			JRadioButton j = (JRadioButton) e.nextElement();
			if (j.isEnabled()) {
				j.addActionListener(l);
			}
		}
	}

	/**
	 * An unknown key, including null, leaves the current selection unchanged.
	 */
	public void setValue(String val) {
		JRadioButton j = (JRadioButton) oList.get(val);
		if (j != null) {
			j.setSelected(true);
		}
	}

	/**
	 * Returns the key of the first selected button that the Hashtable enumeration reaches. Key
	 * order is not defined, which matters only if several buttons are selected at once. Returns ""
	 * when nothing is selected, the same string a selected corner under the "" key would give.
	 */
	public String getValue() {
		for (Enumeration e = oList.keys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			if (((JRadioButton) oList.get(key)).isSelected()) {
				return key;
			}
		}
		return "";
	}

	/**
	 * Buttons appear in the row from left to right in the order of these calls.
	 */
	public void AddRadio(String layoutType, Box p, JRadioButton j) {

		oList.put(layoutType, j);
		p.add(j);
	}

	public OWBorderDirectionPanel() {
		super();
		// The Y_AXIS layout stacks the three rows added at the end as the north, middle and south
		// rows.
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		// Must run before the buttons are built, because their icons are read from the static
		// fields init fills.
		init();

		setAlignmentY(0);
		setAlignmentX(0);
		Box p1 = Box.createHorizontalBox();
		Box p2 = Box.createHorizontalBox();
		Box p3 = Box.createHorizontalBox();

		// Only buttons given this group exclude each other; the corners receive null.
		ButtonGroup buttonGroup = new ButtonGroup();

		AddRadio("", p1, new OWGridDirectionButton(tl_dot, tldn_dot, "NW",
				"North-West", null)); // nw
		AddRadio("North", p1, new OWGridDirectionButton(tm_dot, tmdn_dot, "N",
				"North", buttonGroup)); // n
		AddRadio("", p1, new OWGridDirectionButton(tr_dot, trdn_dot, "NE",
				"North-East", null)); // ne

		AddRadio("West", p2, new OWGridDirectionButton(ml_dot, mldn_dot, "W",
				"West", buttonGroup)); // w
		AddRadio("Center", p2, new OWGridDirectionButton(c_dot, cdn_dot, "C",
				"Center", buttonGroup)); // c
		AddRadio("East", p2, new OWGridDirectionButton(mr_dot, mrdn_dot, "E",
				"East", buttonGroup)); // e

		AddRadio("", p3, new OWGridDirectionButton(bl_dot, bldn_dot, "SW",
				"South-West", null)); // sw
		AddRadio("South", p3, new OWGridDirectionButton(bm_dot, bmdn_dot, "S",
				"South", buttonGroup)); // s
		AddRadio("", p3, new OWGridDirectionButton(br_dot, brdn_dot, "SE",
				"South-East", null)); // se

		this.add(p1);
		this.add(p2);
		this.add(p3);

		this.setBorder(new TitledBorder("Anchor:"));
	}

}
