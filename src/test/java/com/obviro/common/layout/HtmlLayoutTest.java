/*
 * Builds HtmlLayout panels from table markup and checks the bounds it gives named children: right
 * alignment, padding, a stretching column, column and row spans, and a nested table. Children are
 * added by name through box, so each one meets the component attribute with the same name in the
 * markup. Bounds are only set once setSize and doLayout have run. Markup with more cells than its
 * declared rows and columns is rejected as soon as the layout is built.
 */
package com.obviro.common.layout;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;

import org.junit.Test;

public class HtmlLayoutTest
{
    /**
     * Adds a child with a fixed preferred size under the given name, which must equal a component
     * attribute in the markup.
     */
    private static Component box(JPanel p, String name, int w, int h)
    {
        JPanel c = new JPanel();
        c.setPreferredSize(new Dimension(w, h));
        p.add(name, c);
        return c;
    }

    @Test
    public void labelFieldAndSpanningButtons()
    {
        JPanel p = new JPanel(new HtmlLayout("<TABLE ROWS=2 COLS=2><TR><TD HORZ=right hpad=3 component=NameLabel>"
                + "<TD HORZ=max component=NameText><TR><TD COLSPAN=2 HORZ=right component=ButtonPanel></TABLE>"));
        Component label = box(p, "NameLabel", 40, 20);
        Component text = box(p, "NameText", 100, 20);
        Component buttons = box(p, "ButtonPanel", 60, 25);
        // The first column is 46 wide: the label sits at x 3 and the text starts at 46. The height
        // of 45 is the two rows, 20 and 25.
        assertEquals(new Dimension(46 + 100, 45), p.getPreferredSize());
        p.setSize(300, 45);
        p.doLayout();
        assertEquals(new Rectangle(3, 0, 40, 20), label.getBounds());
        // At a width of 300 the HORZ=max column takes the extra space, so the text is 300 - 46 =
        // 254 wide. The right-aligned buttons span both columns, so they end at 300 and start at
        // 240.
        assertEquals(new Rectangle(46, 0, 254, 20), text.getBounds());
        assertEquals(new Rectangle(240, 20, 60, 25), buttons.getBounds());
    }

    @Test
    public void rowspanCellsAreSkippedAndNestedTablesLaidOut()
    {
        JPanel p = new JPanel(new HtmlLayout("<TABLE ROWS=2 COLS=3><TR><TD ROWSPAN=2 component=a><TD component=b>"
                + "<TD ROWSPAN=2 component=c><TR><TD><TABLE ROWS=1 COLS=2><TR><TD component=d><TD component=e></TABLE></TD></TABLE>"));
        box(p, "a", 10, 10);
        box(p, "b", 30, 10);
        box(p, "c", 10, 10);
        Component d = box(p, "d", 12, 10);
        Component e = box(p, "e", 18, 10);
        p.setSize(p.getPreferredSize());
        p.doLayout();
        // The ROWSPAN cells a and c still fill the first and third columns of the second row, so
        // the empty TD falls in the middle column at x 10, y 10. The nested table there puts d and
        // e side by side.
        assertEquals(new Rectangle(10, 10, 12, 10), d.getBounds());
        assertEquals(new Rectangle(22, 10, 18, 10), e.getBounds());
    }

    @Test(expected = BadTableHtmlException.class)
    public void tooManyCellsIsRejected()
    {
        new HtmlLayout("<TABLE ROWS=1 COLS=1><TD component=a><TD component=b></TABLE>");
    }
}
