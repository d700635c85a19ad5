/*
 * Adapts TableLayout to grid data: the constructor turns the row and column lists of an
 * OWGridLayoutData into size arrays for the table. Each added component must supply its own grid
 * constraints, which are converted into table cell bounds. A component without suitable
 * constraints is refused with a RuntimeException.
 */
package com.obviro.common.layout;

import com.obviro.common.widget.components.interfaces.IOWLayoutComponent;
import com.obviro.common.widget.components.interfaces.IOWLayoutConstraints;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Component;
import java.util.List;

import org.apache.log4j.Logger;

public class OWGridLayout2 extends TableLayout {
	private static final Logger log = Logger.getLogger(OWGridLayout2.class);

	OWGridLayoutData data;

	public OWGridLayout2(OWGridLayoutData data) {
		super();
		this.data = data;
		init(this.data);
	}

	/**
	 * Each element's extent becomes one size, in list order; a null row or column list in the data
	 * makes this throw NullPointerException.
	 */
	private void init(OWGridLayoutData d) {
		List<OWGridLayoutElement> lRows = d.getRows();
		List<OWGridLayoutElement> lCols = d.getColumns();
		double rows[] = new double[lRows.size()];
		double cols[] = new double[lCols.size()];
		int r = 0;
		for (OWGridLayoutElement elem : lRows) {
			rows[r++] = elem.getExtent();
			if (log.isDebugEnabled()) {
				log.debug("OWGridLayout2.Row: " + (r - 1) + ")" + rows[r - 1]);
			}
		}
		r = 0;
		for (OWGridLayoutElement elem : lCols) {
			cols[r++] = elem.getExtent();
			if (log.isDebugEnabled()) {
				log.debug("OWGridLayout2.Col: " + (r - 1) + ")" + cols[r - 1]);
			}
		}

		// TableLayout takes columns first, so the arrays go in the reverse of the order they were
		// built.
		super.init(cols, rows);
	}

	@Override
	public void addLayoutComponent(Component p, Object c) {
		if (log.isDebugEnabled()) {
			log.debug("OWGridLayout2.OWGridLayout2.addLayoutComponent: " + p.getClass().getName());
		}
		if (p instanceof IOWLayoutComponent) {
			IOWLayoutConstraints lc = ((IOWLayoutComponent) p).getLayoutConstraints();
			if ((lc != null) && (lc instanceof OWLayoutGridConstraints)) {
				TableLayoutConstraints constr = getNativeConstraints((OWLayoutGridConstraints) lc);
				if (log.isDebugEnabled()) {
					log.debug("OWGridLayout2.Contraints: " + constr);
				}
				super.addLayoutComponent(p, constr);
			} else if (lc == null) {
				throw new RuntimeException("Invalid constraints: ( Constraints null)..." + p.getClass().getName());
			} else {
				throw new RuntimeException("Wrong class: (" + lc.getClass().getName() + " Wrong class" + ")..." + p.getClass().getName());
			}
		} else {
			throw new RuntimeException("Invalid component added");
		}
	}

	// Converts row/column plus span into TableLayout's first/last cell bounds.
	private TableLayoutConstraints getNativeConstraints(OWLayoutGridConstraints c) {
		// Example: column 2, row 1, column span 3, row span 1 gives the cells from column 2, row 1
		// to column 4, row 1.
		return new TableLayoutConstraints(c.getColumn(), c.getRow(),
				(c.getColumn() + c.getColumnSpan() - 1),
				(c.getRow() + c.getRowSpan() - 1));
	}

}
