/*
 * Lays out runtime forms in one row (HORIZONTAL) or one column (VERTICAL); every child must be
 * both a JComponent and an IOWRuntimeForm. When a form's RT form info uses bounds, its stretch
 * type decides its size: 2 grows along the layout direction, 1 fills across it at its minimum
 * length, and 0 keeps its minimum size. layoutContainer places the forms one after another;
 * doStretchyWork then gives the leftover length to type-2 forms, and on the web
 * adjustForScrollBarsOnWeb trims room for a scroll bar. A lone form is sized separately by
 * getOneFormRectangle.
 */
package com.obviro.common.layout;

import com.obviro.runtime.IOWRTFormInfo;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;

import org.apache.log4j.Logger;

public class OWDIPLayout implements LayoutManager
{
    private static final Logger log = Logger.getLogger(OWDIPLayout.class);
    
	public static final boolean debugOn = false;
	// View types
	public final static int VERTICAL = 0;
	public final static int HORIZONTAL = 1;

	// Alignment stuff
	public final static int CENTER = 0;
	/**
	 * Alignment across the layout direction, used only for forms that are not stretched; align
	 * starts at 0, so CENTER is the default.
	 */
	public final static int LEFT_TOP = 1;
	public final static int RIGHT_BOTTOM = 2;

	/**
	 * VERTICAL unless setViewType changes it; every branch tests only for HORIZONTAL.
	 */
	int viewType;
	int align;
	/**
	 * Gap used as a pair: width is the horizontal gap and height the vertical gap, put before each
	 * form and at the closing edge.
	 */
	Dimension insets;
	/**
	 * When true, setInitialSettings fills every form across the layout direction, although stretch
	 * types 0 and 1 then reset the size it sets; defaults to true.
	 */
	boolean stretch;

	/**
	 * Children in add order, which is also the placement order; each entry is cast to JComponent
	 * and IOWRuntimeForm.
	 */
	Vector comps;

	private boolean onWeb;
	/**
	 * Zero by default, in which case the web scroll-bar trim shrinks nothing.
	 */
	private int scrollBarWidth = 0;

	Container lastContainer;

	public OWDIPLayout() {
		this(false);
	}

	public OWDIPLayout(boolean onWeb) {
		viewType = VERTICAL;
		insets = new Dimension(0, 0);
		stretch = true;

		comps = new Vector();

		this.onWeb = onWeb;
	}

	/**
	 * The name is ignored, and adding the same component twice lists it twice.
	 */
	public void addLayoutComponent(String name, Component comp) {
		comps.add(comp);
	}

	public void removeLayoutComponent(Component comp) {
		comps.remove(comp);
	}

	/**
	 * The minimum size is the preferred size, so no smaller layout is ever reported.
	 */
	public Dimension minimumLayoutSize(Container parent) {
		return preferredLayoutSize(parent);
	}

	/**
	 * Returns 0x0 while the parent's width or height is zero or less, because the single-form size
	 * is derived from the parent's bounds.
	 */
	public Dimension preferredLayoutSize(Container pParent) {
		if (pParent.getBounds().isEmpty()) {
			return new Dimension(0, 0);
		} else {
			return calcLayoutSize(pParent, true);
		}
	}

	/**
	 * With exactly one form, the result is the single-form rectangle, so it follows the parent's
	 * size. Otherwise lengths are summed along the direction with one gap before each form plus a
	 * closing gap, and the largest size is taken across it plus a gap on each side. Example,
	 * VERTICAL, insets 5x4, forms 200x100 and 300x60 without bounds: height = 4+100+4+60+4 = 172
	 * and width = 300+2*5 = 310. With no forms, only the gaps remain.
	 */
	private Dimension calcLayoutSize(Container pParent, boolean addInsets) {
		Dimension parentDim = new Dimension((int) pParent.getBounds().getWidth(), (int) pParent.getBounds().getHeight());
		IOWRTFormInfo rtFormInfo = null;
		synchronized (pParent.getTreeLock()) {
			if (comps.size() == 1) {
				IOWRuntimeForm comp = (IOWRuntimeForm) comps.elementAt(0);
				Rectangle rect=getOneFormRectangle(comp, pParent);

				return new Dimension((int) rect.getWidth(), (int) rect.getHeight());
			} else {
			
			int totalWidth = 0;
			int totalHeight = 0;
			int maxHeight = 0;
			int maxWidth = 0;
			int stretchType;
			for (Enumeration e= comps.elements(); e.hasMoreElements();) {
				JComponent comp = (JComponent) e.nextElement();
				IOWRuntimeForm formComp = (IOWRuntimeForm)comp;
				
				totalWidth += (int)insets.getWidth();
				totalHeight += (int) insets.getHeight() ;
				
				rtFormInfo = formComp.getRTFormInfo();
				// With bounds, a type-2 form counts its natural form length along the direction,
				// while types 1 and 0 count their minimum length; across the direction every type
				// counts its minimum size.
				if (rtFormInfo.isUseBounds()) {
					stretchType = rtFormInfo.getBounds().getStretchType();
					if (viewType == HORIZONTAL) {
						if (stretchType == 2) {
							totalWidth += formComp.getFormWidth();
							maxHeight = Math.max(maxHeight, rtFormInfo.getBounds().getMinHeight());
						} else if (stretchType == 1) {
							totalWidth += rtFormInfo.getBounds().getMinWidth();
							maxHeight = Math.max(maxHeight, rtFormInfo.getBounds().getMinHeight());
						} else {
							totalWidth += rtFormInfo.getBounds().getMinWidth();
							maxHeight = Math.max(maxHeight, rtFormInfo.getBounds().getMinHeight());
						}
					} else {
						if (stretchType == 2) {
							totalHeight += formComp.getFormHeight();
							maxWidth = Math.max(maxWidth, rtFormInfo.getBounds().getMinWidth());
						} else if (stretchType == 1) {
							totalHeight += rtFormInfo.getBounds().getMinHeight();
							maxWidth = Math.max(maxWidth, rtFormInfo.getBounds().getMinWidth());
						} else {
							totalHeight += rtFormInfo.getBounds().getMinHeight();
							maxWidth = Math.max(maxWidth, rtFormInfo.getBounds().getMinWidth());
						}
					}
				} else {
					// Without bounds, the natural form size is counted in both directions whatever
					// the stretch flag says.
					if (stretch) {
						if (viewType == HORIZONTAL) {
							totalWidth += formComp.getFormWidth();
							maxHeight = Math.max(maxHeight, formComp.getFormHeight());
						} else {
							totalHeight += formComp.getFormHeight();
							maxWidth = Math.max(maxWidth, formComp.getFormWidth());
						}
					} else {
						if (viewType == HORIZONTAL) {
							totalWidth += formComp.getFormWidth();
							maxHeight = Math.max(maxHeight, formComp.getFormHeight());
						} else {
							totalHeight += formComp.getFormHeight();
							maxWidth = Math.max(maxWidth, formComp.getFormWidth());
						}
					}
				}
			}

			totalWidth += (int)insets.getWidth();
			totalHeight += (int)insets.getHeight();

			int nonStretchHeight = (int) (maxHeight + (2* insets.getHeight()));
			int nonStretchWidth = (int) (maxWidth  + (2 * insets.getWidth()));

			Dimension ret = null;
			if (viewType == HORIZONTAL) {
				ret = new Dimension(totalWidth, nonStretchHeight );

			} else {
				ret = new Dimension(nonStretchWidth, totalHeight);
			}
			if (log.isTraceEnabled()) {
				log.trace("calcLayoutSize END ---> " + ret + " (parentDim)" + parentDim);
			}
			return ret;
		}
	}
	}

	/**
	 * Sets compRect's size across the layout direction and its position across it; layoutContainer
	 * sets the position along the direction afterwards. The local stretch shadows the field: it is
	 * true when the field is set or the stretch type is 1 or 2, and the form then fills the parent
	 * across, less an inset on each side.
	 */
	private void setInitialSettings(Container pParent, JComponent comp, Rectangle compRect) {
		boolean stretch = false;
		IOWRuntimeForm iowcomp = (IOWRuntimeForm) comp;
		Rectangle pBnds = pParent.getBounds();
		if (this.stretch) {
			stretch = true;
		} else if (iowcomp.getRTFormInfo().isUseBounds()) {
			int val = iowcomp.getRTFormInfo().getBounds().getStretchType();
			if (val == 2 || val == 1) {
				stretch = true;
			}
		}
		if (stretch) {
			if (viewType == HORIZONTAL) {
				compRect.height = (int) pBnds.getHeight() - 2 * (int) insets.getHeight();
			} else {
				compRect.width = (int) pBnds.getWidth() - 2 * (int) insets.getWidth();
			}

			if (viewType == HORIZONTAL) {
				compRect.y = (int) insets.getHeight();
			} else {
				compRect.x = (int) insets.getWidth();
			}
		} else {
			int minVal = 0;
			if (iowcomp.getRTFormInfo().isUseBounds()) {
				if (viewType == HORIZONTAL)
					compRect.height = iowcomp.getRTFormInfo().getBounds().getMinHeight();
				else
					compRect.width = iowcomp.getRTFormInfo().getBounds().getMinWidth();
			} else {
				if (viewType == HORIZONTAL)
					compRect.height = iowcomp.getFormHeight();
				else
					compRect.width = iowcomp.getFormWidth();
			}

			// Example, HORIZONTAL, parent height 100, form height 40, inset height 5: CENTER gives
			// y = (100-40)/2 = 30 and ignores the inset, RIGHT_BOTTOM gives y = 100-40-5 = 55, and
			// LEFT_TOP gives y = 5.
			if (viewType == HORIZONTAL) {
				if (align == LEFT_TOP) {
					compRect.y = (int) insets.getHeight();
				} else if (align == RIGHT_BOTTOM) {
					compRect.y = (int) pParent.getBounds().getHeight() - (int) compRect.getHeight() - (int) insets.getHeight();
				} else {
					compRect.y = (int) (((int) pParent.getBounds().getHeight() - compRect.getHeight()) / 2);
				}
			} else {
				if (align == LEFT_TOP) {
					compRect.x = (int) insets.getWidth();
				} else if (align == RIGHT_BOTTOM) {
					compRect.x = (int) pParent.getBounds().getWidth() - (int) compRect.getWidth() - (int) insets.getWidth();
				} else {
					compRect.x = (int) (((int) pParent.getBounds().getWidth() - compRect.getWidth()) / 2);
				}
			}
		}

		// Runs last, so it overrides the fill above: type 1 keeps its minimum length along the
		// direction, and type 0 takes its minimum width and height even when the stretch flag
		// filled it across.
		if (iowcomp.getRTFormInfo().isUseBounds()) {
			final int val = iowcomp.getRTFormInfo().getBounds().getStretchType();
			if (val == 1) {
				if (viewType == HORIZONTAL) {
					compRect.width = iowcomp.getRTFormInfo().getBounds().getMinWidth();
				} else {
					compRect.height = iowcomp.getRTFormInfo().getBounds().getMinHeight();
				}
			} else if (val == 0) {
				compRect.width = iowcomp.getRTFormInfo().getBounds().getMinWidth();
				compRect.height = iowcomp.getRTFormInfo().getBounds().getMinHeight();
			}
		}
	}

	/**
	 * Only stretch type 2 counts, and forms without bounds are never stretchy; this count drives
	 * doStretchyWork.
	 */
	private boolean isFormParallelStretchy(IOWRuntimeForm iowcomp) {
		if (iowcomp.getRTFormInfo().isUseBounds()) {
			int val = iowcomp.getRTFormInfo().getBounds().getStretchType();
			if (val == 2) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Calls setBounds only when the rectangle is non-null and differs from the current bounds.
	 */
	private void setBoundsOnComponent(Component comp, Rectangle newRect) {
		Rectangle oldRect = comp.getBounds();

		if (newRect != null && !newRect.equals(oldRect)) {
			comp.setBounds(newRect);
		}
	}

	/**
	 * The lone form is always placed at the inset corner. Without bounds, it fills the parent
	 * across and is at least the parent's length along the direction, growing to its preferred
	 * length if that is larger, less an inset on each side. Example, VERTICAL, parent 400x300,
	 * preferred 350x500, insets 10x10: toSetDim is 400x500, so the rectangle is (10,10) and
	 * 380x480.
	 */
	private Rectangle getOneFormRectangle(IOWRuntimeForm comp, Container pParent) {
		JComponent compAsComp = (JComponent)comp;
		Rectangle compNewRect ;
		if (!comp.getRTFormInfo().isUseBounds()) {
			if(log.isTraceEnabled()){
				log.trace("insets.getWidth() =  "+insets.getWidth());
				log.trace("insets.getHeight() =  "+insets.getHeight());
				log.trace("pParent.getBounds().getWidth() =  "+pParent.getBounds().getWidth());
				log.trace("pParent.getBounds().getHeight() =  "+pParent.getBounds().getHeight());
			}
			Dimension dim = comp.getPreferredSize();
			Dimension parentDim = new Dimension((int)pParent.getBounds().getWidth(), (int)pParent.getBounds().getHeight());
			Dimension toSetDim = null;
			if (viewType == HORIZONTAL) {
				toSetDim = new Dimension((int)Math.max(dim.getWidth(), parentDim.getWidth()), (int)parentDim.getHeight());
			} else {
				toSetDim = new Dimension((int)parentDim.getWidth(), (int)Math.max(dim.getHeight(), parentDim.getHeight()));
			}
			compNewRect = new Rectangle((int)insets.getWidth(), (int)insets.getHeight(), (int)(toSetDim.getWidth() - (2* insets.getWidth())), (int)(toSetDim.getHeight() - (2* insets.getHeight()) ));
		} else {
			int w=0;
			int h=0;
			// With bounds: type 2 fills the parent less the insets both ways, type 1 fills only
			// across the direction and keeps its minimum length, and any other type keeps its
			// minimum size.
			int val = comp.getRTFormInfo().getBounds().getStretchType();
			if (val == 2) {
				w=(int)(pParent.getBounds().getWidth() - insets.getWidth() * 2);
				h=(int)(pParent.getBounds().getHeight() - insets.getHeight() * 2);
				compNewRect = new Rectangle((int)insets.getWidth(), (int)insets.getHeight(), w, h);
			} else if (val == 1) {
				if (viewType == HORIZONTAL) {
					w=comp.getRTFormInfo().getBounds().getMinWidth();
					h=(int)(pParent.getBounds().getHeight() - insets.getHeight() * 2);
					compNewRect = new Rectangle((int)insets.getWidth(), (int)insets.getHeight(), w, h);
				} else {
					w=(int)(pParent.getBounds().getWidth() - insets.getWidth() * 2);
					h=comp.getRTFormInfo().getBounds().getMinHeight();
					compNewRect = new Rectangle((int)insets.getWidth(), (int)insets.getHeight(), w, h);
				}
			} else {
				w=comp.getRTFormInfo().getBounds().getMinWidth();
				h=comp.getRTFormInfo().getBounds().getMinHeight();
				compNewRect = new Rectangle((int)insets.getWidth(), (int)insets.getHeight(), w, h);
			}
		}
		return compNewRect;
	}

	private void handleOneForm(IOWRuntimeForm comp, Container pParent) {
		setBoundsOnComponent((Component)comp, getOneFormRectangle(comp,pParent));
	}
	/**
	 * Holds the tree lock for the whole pass. With exactly one form, it sizes that form and
	 * returns at once, so no stretch pass runs. Otherwise each form is placed one gap after the
	 * end of the previous one. Example, HORIZONTAL, inset width 5, forms 100 and 80 wide: x = 5,
	 * then x = 5+100+5 = 110, leaving sizeIncludingInsets = 190.
	 */
	public void layoutContainer(Container pParent) {
		Rectangle compRect = null;
		this.lastContainer = pParent;
		synchronized (pParent.getTreeLock()) {
			boolean oneFormCase = (comps.size() == 1);
			int sizeIncludingInsets = 0;
			int numStretchies = 0;

			for (Enumeration e= comps.elements(); e.hasMoreElements();) {
				JComponent comp = (JComponent) e.nextElement();
				IOWRuntimeForm iowcomp = (IOWRuntimeForm) comp;

				// Starts from the natural form size each time, so stretching and scroll-bar trims
				// from an earlier layout never build up.
				compRect = new Rectangle(iowcomp.getFormWidth(), iowcomp.getFormHeight());

				if (oneFormCase) {
					handleOneForm(iowcomp, pParent);

					if (onWeb)
						adjustForScrollBarsOnWeb(pParent);

					return;
				}

				// Counted before placement, so the number of type-2 forms is ready for
				// doStretchyWork after the loop.
				boolean parallelStretchy = isFormParallelStretchy(iowcomp);

				// First set the rect to its init size
				setInitialSettings(pParent, comp, compRect);

				// Recalculate stretchy params
				if (parallelStretchy)
					numStretchies++;

				// Now place it after the space used so far
				int newLoc = sizeIncludingInsets;
				if (viewType == HORIZONTAL) {
					newLoc = (int) insets.getWidth() + sizeIncludingInsets;
				} else {
					newLoc = (int) insets.getHeight() + sizeIncludingInsets;
				}

				if (viewType == HORIZONTAL) {
					compRect.x = newLoc;
				} else {
					compRect.y = newLoc;
				}

				setBoundsOnComponent(comp, compRect);

				if (viewType == HORIZONTAL) {
					sizeIncludingInsets = newLoc + (int) compRect.getWidth();
				} else {
					sizeIncludingInsets = newLoc + (int) compRect.getHeight();
				}

			}

			// If any stretchy forms were seen, give them the extra space
			if (numStretchies > 0)
				doStretchyWork(pParent, numStretchies);

			// Runs after stretching, so the scroll-bar trim works on the final sizes.
			if (onWeb)
				adjustForScrollBarsOnWeb(pParent);
		}
	}

	/**
	 * Pixels taken from each form when the web layout overflows its container.
	 */
	public void setScrollBarWidth(int width) {
		this.scrollBarWidth = width;
	}

	// Shrinks the forms by the scroll bar width when the content overflows the container
	private void adjustForScrollBarsOnWeb(Container pParent) {
		if (!onWeb)
			return;
		// HORIZONTAL trims only when the row is wider than the parent and its height plus a scroll
		// bar no longer fits; each form then loses scrollBarWidth in height. VERTICAL is the
		// mirror case, and forms lose width. Example, parent 500x200, row 600x190, bar 15: 600 >
		// 500 and 205 > 200, so each height drops by 15.
		boolean scrollBarOnVert = false;
		Dimension dim = calcExistingSize(pParent);
		if (viewType == HORIZONTAL) {
			if (dim.getWidth() > pParent.getBounds().getWidth()
					&& dim.getHeight() + scrollBarWidth > pParent.getBounds().getHeight()) {
				scrollBarOnVert = true;
			} else {
				return;
			}
		} else {
			if (dim.getHeight() > pParent.getBounds().getHeight()
					&& dim.getWidth() + scrollBarWidth > pParent.getBounds().getWidth()) {
				scrollBarOnVert = false;
			} else {
				return;
			}
		}

		for (Enumeration e= comps.elements(); e.hasMoreElements();) {
			Component comp = (Component) e.nextElement();
			Rectangle newRect = new Rectangle(comp.getBounds());

			IOWRuntimeForm iowcomp = (IOWRuntimeForm) comp;

			if (scrollBarOnVert)
				newRect.setSize((int) newRect.getWidth(), (int) (newRect.getHeight() - scrollBarWidth));
			else
				newRect.setSize((int) (newRect.getWidth() - scrollBarWidth), (int) newRect.getHeight());
			setBoundsOnComponent(comp, newRect);
		}
	}

	/**
	 * Measures the forms' current bounds the way calcLayoutSize measures planned sizes, so it must
	 * run after the bounds have been set; along the direction it counts lengths plus a gap each
	 * plus a closing gap, and across it the largest size plus two gaps.
	 */
	private Dimension calcExistingSize(Container pParent) {
		int totWidth = 0;
		int totHeight = 0;

		for (Enumeration e= comps.elements(); e.hasMoreElements();) {
			JComponent comp = (JComponent) e.nextElement();
			if (viewType == HORIZONTAL) {
				totWidth += comp.getBounds().getWidth();
				totWidth += (int) insets.getWidth();
				totHeight = (int) Math.max(totHeight, comp.getBounds().getHeight() + insets.getHeight());
			} else {
				totWidth = (int) Math.max(totWidth, comp.getBounds().getWidth() + insets.getWidth());
				totHeight += comp.getBounds().getHeight();
				totHeight += (int) insets.getHeight();
			}
		}

		totWidth += (int) insets.getWidth();
		totHeight += (int) insets.getHeight();

		return new Dimension(totWidth, totHeight);
	}

	// Splits the free space in the layout direction equally among the stretchy forms
	private void doStretchyWork(Container pParent, int numStretchies) {
		// Example, HORIZONTAL, parent width 500, current total 300, two type-2 forms: sizeLeft =
		// 200, so each grows by 100; the remainder of an uneven split stays unused. No free space
		// means an early return.
		try {
			if (numStretchies <= 0)
				return;

			Dimension curSize = calcExistingSize(pParent);

			int startPos = 0;
			int locSoFar = 0;
			int sizeLeft = 0;
			int stretchyInc = 0;
			Component comp;

			if (viewType == HORIZONTAL) {
				sizeLeft = (int) pParent.getBounds().getWidth() - (int) curSize.getWidth();
				if (sizeLeft <= 0)
					return;
				stretchyInc = sizeLeft / numStretchies;
			}
			// height case
			else {

				sizeLeft = (int) pParent.getBounds().getHeight() - (int) curSize.getHeight();

				if (sizeLeft > 0)
					stretchyInc = sizeLeft / numStretchies;
				else
					return;
			}

			// Repositions every form from the start again, because each widened form pushes the
			// later ones along.
			for (Enumeration e= comps.elements(); e.hasMoreElements();) {
				comp = (Component) e.nextElement();
				Rectangle newRect = new Rectangle(comp.getBounds());
				IOWRuntimeForm iowcomp = (IOWRuntimeForm) comp;

				// Shift to start
				locSoFar = startPos;

				if (viewType == HORIZONTAL) {
					locSoFar += (int) insets.getWidth();
					newRect.x = locSoFar;
				} else {
					locSoFar += (int) insets.getHeight();
					newRect.y = locSoFar;
				}

				if (isFormParallelStretchy(iowcomp)) {
					if (iowcomp.getRTFormInfo().getBounds().getStretchType() == 2) {
						if (viewType == HORIZONTAL)
							newRect.width = iowcomp.getFormWidth() + stretchyInc;
						else
							newRect.height = iowcomp.getFormHeight() + stretchyInc;
						// The next start is computed from comp's old width, which setBounds has
						// not changed yet, so the increment is added here to cover the new width.
						locSoFar += stretchyInc;
					}
				}

				// Inc start pos
				if (viewType == HORIZONTAL)
					startPos = locSoFar + comp.getWidth();
				else
					startPos = locSoFar + comp.getHeight();

				setBoundsOnComponent(comp, newRect);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Any value other than LEFT_TOP or RIGHT_BOTTOM centers the form, the same as CENTER.
	 */
	public void setAlign(int a) {
		align = a;
	}

	public int getAlign() {
		return align;
	}

	/**
	 * Any value other than HORIZONTAL lays the forms out vertically.
	 */
	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	public int getViewType() {
		return viewType;
	}

	/**
	 * Returns the field itself, so changes to the returned object alter the gaps at the next
	 * layout.
	 */
	public Dimension getInsets() {
		return insets;
	}

	/**
	 * The object is kept as given; a null value makes the next layout throw when it reads the
	 * gaps.
	 */
	public void setInsets(Dimension insets) {
		this.insets = insets;
	}

	public void setStretch(boolean stretch) {
		this.stretch = stretch;
	}

	public boolean isStretch() {
		return stretch;
	}
}
