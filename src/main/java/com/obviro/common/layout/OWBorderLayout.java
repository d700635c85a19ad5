/*
 * Lays out up to five components in North, South, East, West and Center bands, with constraints
 * stored in the data model under each component's name. The add methods store the constraints, the
 * size methods sum the bands, and stateChanged places the children. During design, addTarget
 * records the region under a component's top-left corner, highlightTargets shades those regions,
 * and moveComponent or resizeComponent apply the chosen region through setConstraints.
 */
package com.obviro.common.layout;

import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormBorderLayoutProperty;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;

/**
 * 
 * 
 * This class implements a border layout.
 * 
 */
public class OWBorderLayout extends OWLayoutManager implements Serializable {
	private int DEFAULT_OUTER_BAND_WIDTH = 20;
	/**
	 * Horizontal gap added after the East and West bands; vgap is added after the North and South
	 * bands.
	 */
	int hgap;
	int vgap;

	public OWBorderLayout() {
		this(0, 0);
	}

	public OWBorderLayout(int hgap, int vgap) {
		this.hgap = hgap;
		this.vgap = vgap;
	}

	public int getHgap() {
		return hgap;
	}

	public void setHgap(int hgap) {
		this.hgap = hgap;
	}

	public int getVgap() {
		return vgap;
	}

	public void setVgap(int vgap) {
		this.vgap = vgap;
	}

	public void addLayoutComponent(Component comp, Object constraints) {
		// Constraints of any other type, including null, are silently ignored, so the component
		// gets no entry.
		if (constraints instanceof String)
			addLayoutComponent((String) constraints, comp);
		else if (constraints instanceof OWBorderConstraints)
			addLayoutComponent((OWBorderConstraints) constraints, comp);
	}

	/**
	 * A static counter shared by all instances, used to name unnamed components, because
	 * constraints are stored under the component's name.
	 */
	private static int nameIndex = 0;

	// use component name as a key instead of object;
	public void addLayoutComponent(OWBorderConstraints constraints,
			Component component) {
		// This sets the component's name as a side effect. Two components with the same name share
		// one constraints entry.
		OWLayoutDataModel model = this.getDataModel();

		if (component.getName() == null) {
			component.setName(String.valueOf(nameIndex++));
		}
		model.addConstraints(component.getName(), constraints);
	}

	public void addLayoutComponent(String position, Component component) {
		OWBorderConstraints constraints = null;
		// Strings such as BorderLayout.CENTER ("Center") are wrapped as constraints, so they must
		// match the position keys that getChild compares.
		constraints = new OWBorderConstraints(position);
		OWLayoutDataModel model = this.getDataModel();

		if (component.getName() == null) {
			component.setName(String.valueOf(nameIndex++));
		}
		model.addConstraints(component.getName(), constraints);
	}

	/**
	 * Sums widths across the middle row and stacks heights for North and South. For example, with
	 * gaps 0, East 30x40, West 20x50, Center 100x60 and North 80x10, the result is width max(80,
	 * 150)=150 and height 60+10=70, plus insets. Uses each component's own minimum size and
	 * ignores explicit sizes.
	 */
	public Dimension minimumLayoutSize(Container target) {
		synchronized (target.getTreeLock()) {
			/* Calculate minimum size due to children. */
			Dimension dim = new Dimension(0, 0);
			Component c = null;

			if ((c = getChild("East")) != null) {
				Dimension d = c.getMinimumSize();
				dim.width += d.width + hgap;
				dim.height = Math.max(d.height, dim.height);
			}
			if ((c = getChild("West")) != null) {
				Dimension d = c.getMinimumSize();
				dim.width += d.width + hgap;
				dim.height = Math.max(d.height, dim.height);
			}
			if ((c = getChild("Center")) != null) {
				Dimension d = c.getMinimumSize();
				dim.width += d.width;
				dim.height = Math.max(d.height, dim.height);
			}
			if ((c = getChild("North")) != null) {
				Dimension d = c.getMinimumSize();
				dim.width = Math.max(d.width, dim.width);
				dim.height += d.height + vgap;
			}
			if ((c = getChild("South")) != null) {
				Dimension d = c.getMinimumSize();
				dim.width = Math.max(d.width, dim.width);
				dim.height += d.height + vgap;
			}

			/* Add insets. */
			Insets insets = target.getInsets();
			dim.width += insets.left + insets.right;
			dim.height += insets.top + insets.bottom;

			return dim;
		}
	}
	
	/**
	 * Requires constraints to be stored under the component's name, because po is dereferenced
	 * without a null check.
	 */
	public Dimension getPreferredSizeForComponent(Component component) {
		Dimension dim = component.getPreferredSize();
		OWLayoutDataModel dm = this.getDataModel();

		OWBorderConstraints po = (OWBorderConstraints) dm.getConstraints(component.getName());

		// explicit size overrides the component's own preferred size
		if (!po.useDefaultSize) {
			dim.height = po.preferredHeight;
			dim.width = po.preferredWidth;
		}
		return dim;
	}

	/**
	 * Same arithmetic as minimumLayoutSize, but each size comes from getPreferredSizeForComponent,
	 * so explicit sizes in the constraints count.
	 */
	public Dimension preferredLayoutSize(Container target) {
		synchronized (target.getTreeLock()) {
			/* Calculate preferred size due to children. */
			Dimension dim = new Dimension(0, 0);
			Component c = null;

			if ((c = getChild("East")) != null) {
				Dimension d = getPreferredSizeForComponent(c);
				dim.width += d.width + hgap;
				dim.height = Math.max(d.height, dim.height);
			}
			if ((c = getChild("West")) != null) {
				Dimension d = getPreferredSizeForComponent(c);
				dim.width += d.width + hgap;
				dim.height = Math.max(d.height, dim.height);
			}
			if ((c = getChild("Center")) != null) {
				Dimension d = getPreferredSizeForComponent(c);
				dim.width += d.width;
				dim.height = Math.max(d.height, dim.height);
			}
			if ((c = getChild("North")) != null) {
				Dimension d = getPreferredSizeForComponent(c);
				dim.width = Math.max(d.width, dim.width);
				dim.height += d.height + vgap;
			}
			if ((c = getChild("South")) != null) {
				Dimension d = getPreferredSizeForComponent(c);
				dim.width = Math.max(d.width, dim.width);
				dim.height += d.height + vgap;
			}

			/* Add insets. */
			Insets insets = target.getInsets();
			dim.width += insets.left + insets.right;
			dim.height += insets.top + insets.bottom;

			return dim;
		}
	}

	public Dimension maximumLayoutSize(Container target) {
		// No upper bound, so the container may stretch freely.
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	public float getLayoutAlignmentX(Container target) {
		return 0.5f;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5f;
	}

	/**
	 * Nothing is cached between passes, so there is nothing to clear.
	 */
	public void invalidateLayout(Container target) {
	}

	private void setBoundsAtPosition(String position, int x, int y, int width,
			int height) {
		Component[] children = container.getComponents();

		OWLayoutDataModel dm = this.getDataModel();
		Component component = null;
		OWBorderConstraints constraint = null;

		for (int i = 0; i < children.length; i++) {
			String name = children[i].getName();
			if (name == null)
				continue;

			constraint = (OWBorderConstraints) dm.getConstraints(name);
			if (constraint == null)
				continue;
			if (position.equals(constraint.position)) {
				children[i].setBounds(x, y, width, height);
			}
		}
	}

	/**
	 * Places the children by shrinking a rectangle that starts inside the insets. North and South
	 * run first, so they span the full width, and East, West and Center then share the strip left
	 * between them. Example: 300x200 with no insets, gaps 0, North 30 high, South 20, East 50 wide
	 * and West 40 gives North (0,0,300,30), South (0,180,300,20), East (250,30,50,150), West
	 * (0,30,40,150) and Center (40,30,210,150).
	 */
	public void stateChanged(ChangeEvent e) {

		Insets insets = container.getInsets();
		int top = insets.top;
		int bottom = container.getHeight() - insets.bottom;
		int left = insets.left;
		int right = container.getWidth() - insets.right;

		Component c = null;
		// ltr is always true here, so East always goes to the right edge and West to the left.
		boolean ltr = true;

		if (badZOrder(container))
			fixZOrder(container);

		if ((c = getChild("North")) != null) {
			// The width is fixed before the preferred size is read, so a size that depends on the
			// current width sees the band's width; only the height is then used.
			c.setSize(right - left, c.getHeight());
			Dimension d = getPreferredSizeForComponent(c);
			c.setBounds(left, top, right - left, d.height);
			top += d.height + vgap;
		}
		if ((c = getChild("South")) != null) {
			// depends on gap
			c.setSize(right - left, c.getHeight());
			Dimension d = getPreferredSizeForComponent(c);
			c.setBounds(left, bottom - d.height, right - left, d.height);
			bottom -= d.height + vgap;
		}
		if ((c = getChild("East")) != null) {
			// depends on gap
			c.setSize(c.getWidth(), bottom - top);
			Dimension d = getPreferredSizeForComponent(c);
			c.setBounds((ltr ? right - d.width : left), top, d.width, bottom
					- top);
			right -= d.width + hgap;
		}
		if ((c = getChild("West")) != null) {
			// depends on gap
			c.setSize(c.getWidth(), bottom - top);
			Dimension d = getPreferredSizeForComponent(c);
			c.setBounds((ltr ? left : right - d.width), top, d.width, bottom
					- top);
			left += d.width + hgap;
		}
		// Center takes whatever remains, which can be zero or negative if the side bands already
		// fill the space.
		if ((c = getChild("Center")) != null)
			c.setBounds(left, top, right - left, bottom - top);

	}

	private void layoutComponent(Component component, String position)

	{

		Insets insets = container.getInsets();
		int top = insets.top;
		int bottom = container.getHeight() - insets.bottom;
		int left = insets.left;
		int right = container.getWidth() - insets.right;

		container.getComponentOrientation().isLeftToRight();

		if (position == null)
			return;

		if (position.equals("North")) {
			component.setSize(right - left, component.getHeight());
			Dimension dim = getPreferredSizeForComponent(component);
			component.setBounds(left, top, right - left, dim.height);
			top += dim.height + vgap;
		} else if (position.equals("South")) {
			// depends on gap
			component.setSize(right - left, component.getHeight());
			Dimension dim = getPreferredSizeForComponent(component);
			component.setBounds(left, bottom - dim.height, right - left,
					dim.height);
			bottom -= dim.height + vgap;
		} else if (position.equals("East")) {
			// depends on gap
			component.setSize(component.getWidth(), bottom - top);
			Dimension dim = getPreferredSizeForComponent(component);
			component.setBounds(right - dim.width, top,
					dim.width, bottom - top);
			right -= dim.width + hgap;
		} else if (position.equals("West")) {
			// depends on gap
			component.setSize(component.getWidth(), bottom - top);
			Dimension dim = getPreferredSizeForComponent(component);
			component.setBounds(left, top,
					dim.width, bottom - top);
			left += dim.width + hgap;
		} else if (position.equals("Center"))
			component.setBounds(left, top, right - left, bottom - top);
	}

	/**
	 * Returns the first component, in container order, whose position equals key. If that
	 * component is hidden, the result is null even when a later component has the same position,
	 * because the loop stops at the first match. The cast relies on the data model being the class
	 * that getDataModelClass reports.
	 */
	private Component getChild(String key) {

		OWBorderLayoutDataModel dm = (OWBorderLayoutDataModel) this.getDataModel();
		Component component[] = null;

		// Before a container is attached there are no children to match.
		if (container == null) {
			return null;
		}

		component = container.getComponents();
		Component retComp = null;

		OWBorderConstraints con = null;
		for (int i = 0; i < component.length; i++) {
			con = (OWBorderConstraints) dm.getConstraints(component[i]
					.getName());
			if (con == null || con.position == null)
				continue;
			else {
				if (key.equals(con.position)) {
					if (component[i] != null && component[i].isVisible()) {
						retComp = component[i];
					}
					break;
				}
			}
		}
		return retComp;
	}

	public String toString() {
		return getClass().getName() + "[hgap=" + hgap + ",vgap=" + vgap + "]";
	}

	public void setDefaults() {
	}

	public String getDescription() {
		return "Border Layout";
	}

	public IOWLayoutDesigner getDesigner(Container c) {
		return null;
	}

	/**
	 * A null pc is ignored, which is what happens when getConstraintsForPoint finds no
	 * constraints. invalidate marks the component so the next validate lays it out again.
	 */
	public void setConstraints(Component c, OWConstraints pc) {
		if (pc == null) {
			return;
		}
		this.getDataModel().addConstraints(c.getName(), pc);
		c.invalidate();
	}

	/**
	 * Must stay equal to the fully qualified name of OWBorderConstraints.
	 */
	public String getConstraintsClassName() {
		return "com.obviro.common.layout.OWBorderConstraints";
	}

	public String getDesignDialogClassName() {
		return new String("");
	}

	public IOWFormLayoutProperty getPropertyObject() {
		// Returns a new property object on every call.
		return new OWFormBorderLayoutProperty();
	}

	public void initLayout(IOWFormLayoutProperty prop) {
	}

	public void moveComponent(Component c, double dx, double dy,
			double destX, double destY, double perHeight, double perWidth)
			throws Exception {
		// ignore very small moves
		if ((Math.abs(dx - destX) < 4) && (Math.abs(dy - destY) < 4))
			return;
		setConstraints(c, this.getConstraintsForPoint(c, new Point(c.getX(), c
				.getY())));
		container.validate();
		container.repaint();
	}

	public void resizeComponent(Component c, double directionType,
			double destX, double destY, double oldDistance) {
		// Applies only the region recorded earlier by addTarget; without that entry the resize
		// does nothing.
		if (targets.get(c) == null)
			return;
		setConstraints(c, (OWBorderConstraints) targets.get(c));
	}

	public StringBuffer getJavaSource(String name) {
		// Emits only the no-argument constructor, so the gaps are not part of the generated
		// source.
		StringBuffer sb = new StringBuffer(512);
		sb.append("\n    OWBorderLayout " + name + " = new " +
				"OWBorderLayout();");
		return sb;
	}

	public void repositionComponent(Component c, int direction, int historyX,
			int historyY, int size) {
	}

	/**
	 * Shades a translucent gray rectangle for each region recorded in targets, using quarter
	 * bands: a 400x200 area with no insets gives topHeight 50, bottomHeight 150, leftWidth 100 and
	 * rightWidth 300. After the two subtractions, bottomHeight and rightWidth are the 3/4
	 * boundaries, not sizes. Several targets in the same region paint over each other, which
	 * darkens it.
	 */
	public void highlightTargets(Graphics g) {
		Insets insets = container.getInsets();
		OWBorderLayoutDataModel dm = (OWBorderLayoutDataModel) this.getDataModel();
		Vector position = new Vector();
		int leftWidth, rightWidth, topHeight, bottomHeight;
		final int totalWidth = container.getWidth() - insets.left
				- insets.right;
		final int totalHeight = container.getHeight() - insets.top
				- insets.bottom;

		OWBorderConstraints bc = null;

		topHeight = totalHeight / 4;
		bottomHeight = totalHeight / 4;
		leftWidth = totalWidth / 4;
		rightWidth = totalWidth / 4;

		bottomHeight = totalHeight - bottomHeight;

		rightWidth = totalWidth - rightWidth;

		if (targets.size() == 0)
			return;

		for (Iterator itr = targets.values().iterator(); itr.hasNext();) {
			// Null constraints in targets are skipped and paint nothing.
			if ((bc = (OWBorderConstraints) itr.next()) != null)
				position.add(bc.position);

		}
		g.setColor(new Color(100, 100, 100, 80));

		for (int i = 0; i < position.size(); i++) {
			String s = (String) position.get(i);

			if (s.equals("North")) {
				g.fillRect(insets.left, insets.top, totalWidth, topHeight);
			} else if (s.equals("Center")) {
				g.fillRect(leftWidth, topHeight, rightWidth - leftWidth,
						bottomHeight - topHeight);
			} else if (s.equals("West")) {
				g.fillRect(insets.left, topHeight, leftWidth - insets.left,
						bottomHeight - topHeight);
			} else if (s.equals("East")) {
				g.fillRect(rightWidth, topHeight, totalWidth / 4,
						(bottomHeight - topHeight));
			} else if (s.equals("South")) {
				// The height passed is the full totalHeight, so the shaded area extends from the
				// 3/4 line past the bottom edge.
				g.fillRect(insets.left, bottomHeight, totalWidth, totalHeight);
			}
		}

	}

	/**
	 * Picks the border region that contains the given point.
	 * 
	 * @param component
	 *            Component
	 * @param p
	 *            Point
	 * @return OWBorderConstraints
	 */
	private OWBorderConstraints getConstraintsForPoint(Component component,
			Point p) {
		int height = container.getHeight();
		int width = container.getWidth();
		int totalWidth = width;
		int totalHeight = height;
		int leftWidth, rightWidth, topHeight, bottomHeight;
		OWBorderConstraints pc = null;

		// Both branches of each of these conditional expressions give the same value, so each band
		// is simply a quarter of the size.
		topHeight = totalHeight / 4 > totalHeight / 4 ? totalHeight / 4
				: totalHeight / 4;
		bottomHeight = totalHeight / 4 < totalHeight / 4 ? totalHeight / 4
				: totalHeight / 4;
		leftWidth = totalWidth / 4 > totalWidth / 4 ? totalWidth / 4 : totalWidth / 4;
		rightWidth = totalWidth / 4 < totalWidth / 4 ? totalWidth / 4 : totalWidth / 4;

		bottomHeight = totalHeight - bottomHeight;

		rightWidth = totalWidth - rightWidth;

		// Returns null when the component has no stored constraints; callers pass that null to
		// setConstraints, which ignores it.
		pc = (OWBorderConstraints) this.getConstraints(component.getName());
		if (pc == null) {
			return null;
		}
		// Starts from a clone of the current constraints and changes only its position.
		pc = (OWBorderConstraints) pc.clone();
		if (p.getY() < topHeight) {
			pc.position = "North";
		} else if (p.getY() > bottomHeight) {
			pc.position = "South";
		} else {
			if (p.getX() < leftWidth) {
				pc.position = "West";
			} else {
				if (p.getX() > rightWidth) {
					pc.position = "East";
				} else {
					pc.position = "Center";
				}

			}
		}
		return pc;
	}

	public void addTarget(Component component, int x1, int y1) {
		// The region comes from the component's current position; x1 and y1 are not read.
		OWBorderConstraints pc = this.getConstraintsForPoint(component,
				new Point(component.getX(), component.getY()));

		// Keeps at most one pending region per component, replacing any earlier one.
		targets.remove(component);
		targets.put(component, pc);

	}

	/**
	 * The type getChild and highlightTargets cast the data model to.
	 */
	public Class getDataModelClass() {
		return OWBorderLayoutDataModel.class;
	}

	public void cleanUp() {
	}

	/**
	 * @针对当前类进行测试
	 * */
	public static void main(String[] args) {
		// Demo frame with one button in each band.
		JFrame mainFrame = new JFrame();
		Container content = mainFrame.getContentPane();
		content.setLayout(new OWBorderLayout());
		// BorderLayout's string constants reach addLayoutComponent(Component, Object) and take the
		// String path.
		content.add(new JButton("Center"), BorderLayout.CENTER);

		JButton button = new JButton("East");
		// The East button gets a larger preferred size than the others, so its band can be seen to
		// differ.
		button.setPreferredSize(new Dimension(150, 100));

		content.add(button, BorderLayout.EAST);
		content.add(new JButton("West"), BorderLayout.WEST);
		content.add(new JButton("North"), BorderLayout.NORTH);
		content.add(new JButton("South"), BorderLayout.SOUTH);
		mainFrame.pack();
		mainFrame.setVisible(true);

		mainFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window exits the JVM.
				System.exit(0); // Stop the application
			}
		});
	}
}
