/*
 * Lays out a two-sided web split pane by keeping a Swing JSplitPane alongside it, used only for
 * geometry. Each added OWWebBuilderPanel is represented inside that JSplitPane by a sized
 * JScrollPane. After any size or divider change, adjustInternalSP runs the JSplitPane's layout and
 * copies the bounds it computed for each JScrollPane onto the matching real panel. The first add
 * fills the left side and every later add fills the right. Divider, orientation and similar
 * settings are delegated to the JSplitPane, and a change is recorded for the web side whenever one
 * of them is applied.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGSplitPane;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

public class OWWebSplitPane extends OWWebComponent implements IOWGSplitPane,
		IOWWebScrollableContainer {

	private static final Logger log = Logger.getLogger(OWWebSplitPane.class);

	JSplitPane internalSP;

	OWWebBuilderPanel leftComponent = null;
	OWWebBuilderPanel rightComponent = null;

	JComponent hackleftComponent;
	JComponent hackrightComponent;

	public OWWebSplitPane() {
		internalSP = new JSplitPane();
		leftComponentAdded = false;
	}

	public String getJSType() {
		return "WT_SPLIT_PANE";
	}

	public int getDividerLocation() {
		return internalSP.getDividerLocation();
	}

	/**
	 * JSplitPane turns the fraction into pixels from its own current width or height, so its
	 * bounds must already be set: 0.25 on a 400-pixel-wide pane with a 10-pixel divider gives (400
	 * - 10) * 0.25 = 97. Values outside 0.0 to 1.0 make JSplitPane throw IllegalArgumentException.
	 */
	public void setDividerLocation(double location) {
		internalSP.setDividerLocation(location);
		adjustInternalSP();
		addInternalChange(new OWInternalRefreshAllChange(this,
				"setDividerLocation", location, true));
	}

	/**
	 * Runs this container's layout both before and after moving the divider, then re-applies the
	 * JSplitPane layout so the real panels pick up the new split.
	 */
	public void setDividerLocation(int location) {
		getParent();
		this.doLayout();
		internalSP.setDividerLocation(location);
		this.doLayout();
		adjustInternalSP();
		addInternalChange(new OWInternalRefreshAllChange(this,
				"setDividerLocation", location, true));

		this.adjustInternalSP();
	}

	public Component add(Component comp) {
		// Any component that is not an OWWebBuilderPanel fails this cast with a
		// ClassCastException.
		addComponent((OWWebBuilderPanel) comp);
		return comp;
	}

	public void add(Component comp, Object constraints) {
		// The constraints are ignored; which side a panel goes to depends only on the order of the
		// add calls.
		addComponent((OWWebBuilderPanel) comp);
	}
    /**
     * The JPanel has no children; it copies the real panel's maximum, minimum and preferred sizes
     * so that the JSplitPane's layout respects them while the real panel stays outside the Swing
     * tree.
     */
    private JComponent getHackComponent(OWWebBuilderPanel ow)
    {
        JPanel panel = new JPanel();
        panel.setMaximumSize(ow.getMaximumSize());
        panel.setMinimumSize(ow.getMinimumSize());
        panel.setPreferredSize(ow.getPreferredSize());
        // the scroll pane keeps the panel's minimum, which the split pane's layout gives a side that lacks room
        JScrollPane pane = new JScrollPane(panel);
        pane.setMinimumSize(ow.getMinimumSize());
        return pane;
    }
	private void addComponent(OWWebBuilderPanel comp) {
		// The left side is filled once; each later call replaces the right side's JScrollPane and
		// panel.
		if (leftComponentAdded) {
			hackrightComponent = getHackComponent(comp);
			internalSP.setRightComponent(hackrightComponent);
			this.rightComponent = comp;
		} else {
			hackleftComponent = getHackComponent(comp);
			internalSP.setLeftComponent(hackleftComponent);
			this.leftComponent = comp;
			leftComponentAdded = true;
		}

		addInternalChange(new OWInternalRefreshAllChange(this,
				"addComponent", comp.getName()));

		// The real panel also becomes a child of this container, and revalidate then asks for a
		// new layout.
		super.add(comp);
		revalidate();
	}

	boolean leftComponentAdded;
	boolean isFirst = true;

	public void setContinuousLayout(boolean continuousLayout) {
		internalSP.setContinuousLayout(false);
	}

	public void setOneTouchExpandable(boolean oneTouchExpandable) {
		if (internalSP.isOneTouchExpandable() != oneTouchExpandable) {
			internalSP.setOneTouchExpandable(oneTouchExpandable);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setOneTouchExpandable", oneTouchExpandable));
		}
	}

	public void setText(String text) {
	}

	public String getText() {
		return "";
	}

	public void setResizeWeight(double weight) {
		// JSplitPane rejects weights outside 0.0 to 1.0 with IllegalArgumentException, so no
		// change is recorded in that case.
		if (internalSP.getResizeWeight() != weight) {
			internalSP.setResizeWeight(weight);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setResizeWeight", weight));
		}
	}

	public int getDividerSize() {
		return internalSP.getDividerSize();
	}

	public void setDividerSize(int dividerSize) {
		if (internalSP.getDividerSize() != dividerSize) {
			internalSP.setDividerSize(dividerSize);

			addInternalChange(new OWInternalRefreshAllChange(this,
					"setDividerSize", dividerSize));
		}

		if (log.isDebugEnabled())
			log.debug("Dividerside set to : " + dividerSize);
	}

	public void setOrientation(int orientation) {
		// JSplitPane accepts only HORIZONTAL_SPLIT or VERTICAL_SPLIT here and throws
		// IllegalArgumentException for anything else.
		if (internalSP.getOrientation() != orientation) {
			internalSP.setOrientation(orientation);
			addInternalChange(new OWInternalRefreshAllChange(this,
					"setOrientation", orientation));
		}
	}

	public int getOrientation() {
		return internalSP.getOrientation();
	}

	public List<IOWRTComponent> getRTComponents() {
		return OWFCParentPanel.getRTComponentsinContainer(this);
	}

	public void setComponentsProperty(int property, Object value) {
		OWFCParentPanel.setComponentsProperty(this, null, property, value);
	}

	public void setComponentsProperty(Class clazz, int property, Object value) {
		OWFCParentPanel.setComponentsProperty(this, clazz, property, value);
	}

	/**
	 * Extra scroll related poperties for moving layouts on the web
	 */

	int scrollBarWidth = 17;

	/**
	 * The design size, scroll point and scroll-pane flag are only stored; unlike the scroll bar
	 * width, setting them records no change.
	 */
	Dimension designDim;

	Point scrollPoint;

	boolean useScrollPane;

	public int getScrollBarWidth() {

		return scrollBarWidth;
	}

	public void setScrollBarWidth(int width) {
		if (scrollBarWidth != width) {
			scrollBarWidth = width;

			addInternalChange(new OWInternalRefreshAllChange(this,
					"setScrollBarWidth", width));
		}
	}

	public void setDesignSize(Dimension dim) {
		designDim = dim;

	}

	public Dimension getDesignSize() {
		return designDim;
	}

	public Point getScrollPoint() {
		return scrollPoint;
	}

	public void setScrollPoint(Point newPoint) {
		scrollPoint = newPoint;
	}

	public void setUseScrollPane(boolean useScrollPane) {
		this.useScrollPane = useScrollPane;
	}

	public boolean isUseScrollPane() {
		return useScrollPane;
	}

	/**
	 * The bounds go to the JSplitPane and to this component before adjustInternalSP runs, because
	 * adjustInternalSP reads this component's bounds.
	 */
	public void setBounds(Rectangle r) {
		internalSP.setBounds(r);
		super.setBounds(r);
		adjustInternalSP();
	}

	public void setSize(Dimension d) {
		internalSP.setSize(d);
		super.setSize(d);
		adjustInternalSP();
	}

	private void adjustInternalSP() {

		// Copies this component's bounds into the JSplitPane so its layout works on the same size
		// as the web component.
		internalSP.setBounds(this.getBounds());
		internalSP.getLayout().layoutContainer(this);
		// A side that has not been added yet is skipped, so this can run before either panel
		// exists.
		if (leftComponent != null && hackleftComponent != null) {
			leftComponent.setBounds(hackleftComponent.getBounds());

		}
		if (rightComponent != null && hackrightComponent != null) {
			rightComponent.setBounds(hackrightComponent.getBounds());
		}

	}

	public void refresh() {
		addInternalChange(new OWInternalRefreshAllChange(this, "refresh", -1));
		if (log.isDebugEnabled())
			log.debug("Refresh called on web split pane");
		// The JScrollPanes take on the real panels' visibility before the layout runs, so a hidden
		// panel is also hidden in the JSplitPane's geometry.
		if (leftComponent != null && hackleftComponent != null)
			hackleftComponent.setVisible(leftComponent.isVisible());
		if (rightComponent != null && hackrightComponent != null)
			hackrightComponent.setVisible(rightComponent.isVisible());
		adjustInternalSP();

	}

	public static final int INC_SMALL = 20;

	public static final int INC_LARGE = 100;

}
