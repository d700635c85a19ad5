/*
 * Builds a three-by-three grid of direction radio buttons for choosing an anchor, and keeps a
 * table from each integer anchor code to its button. The constructor loads the shared icons once,
 * creates the nine buttons in one group and registers each with its code through AddRadio, row by
 * row into three horizontal boxes stacked vertically. Callers then read or set the chosen code
 * with getValue and setValue, and addActionListener hooks one listener onto every registered
 * button.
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

public class OWGridDirectionPanel extends JPanel {
	/**
	 * Maps each anchor code (an Integer) to its radio button; filled only by AddRadio and read by
	 * setValue, getValue and addActionListener.
	 */
	Hashtable oList = new Hashtable();

	/**
	 * Static icons shared by every panel; the icon with dn in its name is passed as the one shown
	 * while its button is selected. All stay null until init loads them.
	 */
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

	static ImageIcon getImageFromPath(String path, String description) {
		Image img = Toolkit.getDefaultToolkit().getImage(path);
		return new ImageIcon(img, description);
	}

	/**
	 * Loads all eighteen icons on the first panel built; trdn_dot is assigned last and acts as the
	 * loaded flag, so if a load throws part way, the next panel tries again.
	 */
	void init() {
		try {
			// The icons are shared; load them only once.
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
	 * Adds the same listener to every registered button; the action command it receives is the
	 * button's text, such as NW, not the anchor code.
	 */
	void addActionListener(ActionListener l) {
		Enumeration e = oList.elements();
		while (e.hasMoreElements()) {
			JRadioButton button = (JRadioButton) e.nextElement();
			button.addActionListener(l);
		}
	}

	/**
	 * Selecting the button for code v deselects the others through their shared group; a code with
	 * no button, such as 99, leaves the selection unchanged.
	 */
	void setValue(int v) {
		JRadioButton button = (JRadioButton) oList.get(new Integer(v));
		if (button != null)
			button.setSelected(true);
	}

	/**
	 * Scans the table for the selected button and returns its code, for example 108 when the
	 * centre button is selected; returns -1 when none is, as right after construction.
	 */
	int getValue() {
		Enumeration e = oList.keys();
		while (e.hasMoreElements()) {
			Integer key = (Integer) e.nextElement();
			JRadioButton button = (JRadioButton) oList.get(key);
			if (button.isSelected())
				return key.intValue();
		}
		return -1;
	}

	/**
	 * Registers button r under code g and adds it to box b; reusing a code replaces the table
	 * entry, but the earlier button stays in its box.
	 */
	public void AddRadio(int g, Box b, JRadioButton r) {
		oList.put(new Integer(g), r);
		b.add(r);
	}

	public OWGridDirectionPanel() {
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		init();
		setAlignmentY(JPanel.TOP_ALIGNMENT);
		setAlignmentX(JPanel.LEFT_ALIGNMENT);
		Box anchorPanel0 = Box.createHorizontalBox();
		Box anchorPanel1 = Box.createHorizontalBox();
		Box anchorPanel2 = Box.createHorizontalBox();
		// One group for all nine buttons keeps at most one anchor selected and makes each button
		// show its larger icon when selected.
		ButtonGroup anchorButtonGroup = new ButtonGroup();
		// Anchor codes 100..108: N, NE, E, SE, S, SW, W, NW, C
		AddRadio(107, anchorPanel0, new OWGridDirectionButton(tl_dot, tldn_dot, "NW", "North-West", anchorButtonGroup));
		AddRadio(100, anchorPanel0, new OWGridDirectionButton(tm_dot, tmdn_dot, "N", "North", anchorButtonGroup));
		AddRadio(101, anchorPanel0, new OWGridDirectionButton(tr_dot, trdn_dot, "NE", "North-East", anchorButtonGroup));

		AddRadio(106, anchorPanel1, new OWGridDirectionButton(ml_dot, mldn_dot, "W", "West", anchorButtonGroup));
		AddRadio(108, anchorPanel1, new OWGridDirectionButton(c_dot, cdn_dot, "C", "Center", anchorButtonGroup));
		AddRadio(102, anchorPanel1, new OWGridDirectionButton(mr_dot, mrdn_dot, "E", "East", anchorButtonGroup));

		AddRadio(105, anchorPanel2, new OWGridDirectionButton(bl_dot, bldn_dot, "SW", "South-West", anchorButtonGroup));
		AddRadio(104, anchorPanel2, new OWGridDirectionButton(bm_dot, bmdn_dot, "S", "South", anchorButtonGroup));
		AddRadio(103, anchorPanel2, new OWGridDirectionButton(br_dot, brdn_dot, "SE", "South-East", anchorButtonGroup));
		// Boxes go in top to bottom, so the NW, N, NE row sits at the top of the panel.
		add(anchorPanel0);
		add(anchorPanel1);
		add(anchorPanel2);
		setBorder(new TitledBorder("Anchor:"));
	}
}
