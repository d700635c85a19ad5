/*
 * Parses a table spec once, in the constructor, into a tree of Table and Cell records, then sizes
 * and places the named children on every layout pass. The constructor splits the text into tags,
 * and parseTable walks them with a shared cursor, giving each TD a row and column and marking the
 * grid slots it spans. Children reach the layout only through addLayoutComponent under a name,
 * kept in a map that cells look up by their COMPONENT value. Sizing runs sizes() over the tree in
 * two passes. layoutContainer grows the MAX columns and rows to fit the container, then recurses
 * into nested tables.
 */
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays children out in a table written like an HTML table, e.g.
 * <pre>
 * new HtmlLayout("&lt;TABLE ROWS=2 COLS=2&gt;&lt;TR&gt;&lt;TD HORZ=right hpad=3 component=NameLabel&gt;"
 *     + "&lt;TD HORZ=max component=NameText&gt;&lt;TR&gt;&lt;TD COLSPAN=2 HORZ=right component=ButtonPanel&gt;&lt;/TABLE&gt;");
 * panel.add("NameLabel", label);
 * </pre>
 * TABLE takes ROWS and COLS. TR starts a row; TD takes the next free cell of it (cells that a
 * ROWSPAN above covers are skipped; past the last column it goes on in the next row). TD takes
 * COMPONENT=name (the name the child is added under), COLSPAN, ROWSPAN, HORZ=left|center|right|fit|max,
 * VERT=top|center|bottom|fit|max, HPAD/HGAP and VPAD/VGAP (pixels on each side). fit fills the cell;
 * max also makes the column (row) take a share of the leftover space. A TD may hold a TABLE of its
 * own instead of a component. Closing tags are ignored. A spec that does not fit throws
 * BadTableHtmlException.
 */
public class HtmlLayout implements LayoutManager2, Serializable
{
    /**
     * Alignment codes shared by both axes: LEFT also stands for TOP and RIGHT for BOTTOM, as
     * align() maps them.
     */
    static final int LEFT = 0, CENTER = 1, RIGHT = 2, FIT = 3, MAX = 4;

    /**
     * Root of the parsed spec; it is fixed after construction, so a different layout needs a new
     * HtmlLayout.
     */
    private final Table table;
    /**
     * Children by the name they were added under; a cell whose name has no entry takes no size and
     * is skipped in layout.
     */
    private final Map<String, Component> components = new HashMap<String, Component>();

    /**
     * One TD: its top-left grid slot and spans, its alignment codes (horz LEFT and vert CENTER
     * unless set), its padding on each side, and either a component name or a nested table.
     */
    static class Cell
    {
        int row, col, rowspan = 1, colspan = 1;
        int horz = LEFT, vert = CENTER;
        int hpad, vpad;
        String name;
        Table nested;
    }

    /**
     * One TABLE: its grid size and its cells in spec order.
     */
    static class Table
    {
        int rows, cols;
        List<Cell> cells = new ArrayList<Cell>();
    }

    public HtmlLayout(String tableSpec)
    {
        // pos is a one-element array so that recursive parseTable calls move a single cursor
        // shared with their callers.
        List<String[]> tags = tokenize(tableSpec);
        int[] pos = {0};
        // Text before the first tag is skipped by tokenize, so only the first tag has to be TABLE.
        if (tags.isEmpty() || !tags.get(0)[0].equals("TABLE"))
            throw new BadTableHtmlException("The spec must start with <TABLE>: " + tableSpec);
        table = parseTable(tags, pos);
    }

    /** Each tag as {NAME, key1, value1, key2, value2, ...}, names and keys in upper case. */
    private static List<String[]> tokenize(String spec)
    {
        List<String[]> tags = new ArrayList<String[]>();
        // A null spec gives no tags, and the constructor then rejects it.
        if (spec == null)
            return tags;
        int i = 0;
        // Text between tags is never read; each pass handles one <...> pair, and i moves past its
        // >.
        while ((i = spec.indexOf('<', i)) >= 0)
        {
            int end = spec.indexOf('>', i);
            if (end < 0)
                throw new BadTableHtmlException("Unclosed tag at " + i + ": " + spec);
            String body = spec.substring(i + 1, end).trim();
            i = end + 1;
            List<String> parts = new ArrayList<String>();
            int p = 0, n = body.length();
            // The tag name runs up to the first whitespace, so closing tags come out as /TABLE or
            // /TD. Only names and keys are upper-cased; values keep their case.
            while (p < n && !Character.isWhitespace(body.charAt(p)))
                p++;
            parts.add(body.substring(0, p).toUpperCase());
            while (p < n)
            {
                while (p < n && Character.isWhitespace(body.charAt(p)))
                    p++;
                if (p >= n)
                    break;
                int k = p;
                // A key ends at = or at whitespace; a key with no = gets an empty value.
                while (p < n && body.charAt(p) != '=' && !Character.isWhitespace(body.charAt(p)))
                    p++;
                String key = body.substring(k, p).toUpperCase();
                String value = "";
                if (p < n && body.charAt(p) == '=')
                {
                    p++;
                    // A quoted value may hold spaces; if the closing quote is missing, the value
                    // runs to the end of the tag.
                    if (p < n && (body.charAt(p) == '"' || body.charAt(p) == '\''))
                    {
                        char q = body.charAt(p++);
                        int v = p;
                        while (p < n && body.charAt(p) != q)
                            p++;
                        value = body.substring(v, p);
                        p++;
                    }
                    else
                    {
                        int v = p;
                        while (p < n && !Character.isWhitespace(body.charAt(p)))
                            p++;
                        value = body.substring(v, p);
                    }
                }
                parts.add(key);
                parts.add(value);
            }
            tags.add(parts.toArray(new String[parts.size()]));
        }
        return tags;
    }

    /**
     * Scans the key/value pairs after the name and returns the first match, so a repeated key
     * keeps its first value; returns null when the key is absent.
     */
    private static String attr(String[] tag, String key)
    {
        for (int i = 1; i + 1 < tag.length; i += 2)
            if (tag[i].equals(key))
                return tag[i + 1];
        return null;
    }

    /**
     * A missing attribute gives def; a value that is present but not an integer rejects the whole
     * spec instead of falling back.
     */
    private static int intAttr(String[] tag, String key, int def)
    {
        String v = attr(tag, key);
        if (v == null)
            return def;
        try
        {
            return Integer.parseInt(v.trim());
        }
        catch (NumberFormatException e)
        {
            throw new BadTableHtmlException(key + " is not a number: " + v);
        }
    }

    /**
     * Case is ignored and MIDDLE counts as CENTER. A vertical LEFT or RIGHT is rejected, and so is
     * a horizontal TOP or BOTTOM.
     */
    private static int align(String value, boolean horizontal)
    {
        String v = value.toUpperCase();
        if (v.equals("MAX"))
            return MAX;
        if (v.equals("FIT"))
            return FIT;
        if (v.equals("CENTER") || v.equals("MIDDLE"))
            return CENTER;
        if (horizontal ? v.equals("LEFT") : v.equals("TOP"))
            return LEFT;
        if (horizontal ? v.equals("RIGHT") : v.equals("BOTTOM"))
            return RIGHT;
        throw new BadTableHtmlException("Bad " + (horizontal ? "HORZ" : "VERT") + " value: " + value);
    }

    /** Parses from the TABLE tag at pos[0] up to its /TABLE (or the end). */
    private static Table parseTable(List<String[]> tags, int[] pos)
    {
        // Consumes the TABLE tag itself, which is why the caller's nested-TABLE branch continues
        // without moving pos.
        String[] tableTag = tags.get(pos[0]++);
        Table t = new Table();
        t.rows = intAttr(tableTag, "ROWS", -1);
        t.cols = intAttr(tableTag, "COLS", -1);
        if (t.rows <= 0 || t.cols <= 0)
            throw new BadTableHtmlException("TABLE needs ROWS and COLS above 0");
        // used marks every grid slot a cell covers, so later TDs skip the slots taken by a ROWSPAN
        // from an earlier row.
        boolean[][] used = new boolean[t.rows][t.cols];
        // row starts at -1 so the first TR moves to row 0; a TD before any TR also starts at row
        // 0.
        int row = -1, col = 0;
        Cell last = null;
        while (pos[0] < tags.size())
        {
            String[] tag = tags.get(pos[0]);
            String name = tag[0];
            if (name.equals("/TABLE"))
            {
                pos[0]++;
                break;
            }
            if (name.equals("TABLE"))
            {
                // The nested table hangs on the most recent TD of this table, and that TD must
                // have no COMPONENT and no table yet.
                if (last == null || last.nested != null || last.name != null)
                    throw new BadTableHtmlException("A nested TABLE must follow a TD of its own");
                last.nested = parseTable(tags, pos);
                continue;
            }
            pos[0]++;
            if (name.equals("TR"))
            {
                row++;
                col = 0;
                if (row >= t.rows)
                    throw new BadTableHtmlException("More than " + t.rows + " rows");
            }
            else if (name.equals("TD"))
            {
                if (row < 0)
                    row = 0;
                // Finds the next free slot by skipping used columns and wrapping to the next row
                // past the last column. Example with COLS=2: a TD ROWSPAN=2 at (0,0), a TD at
                // (0,1), then a TR; the next TD lands at row 1, column 1, because (1,0) is used.
                while (true)
                {
                    while (col < t.cols && used[row][col])
                        col++;
                    if (col < t.cols)
                        break;
                    row++;
                    col = 0;
                    if (row >= t.rows)
                        throw new BadTableHtmlException("More cells than " + t.rows + " rows of " + t.cols);
                }
                Cell c = new Cell();
                c.row = row;
                c.col = col;
                c.colspan = intAttr(tag, "COLSPAN", 1);
                c.rowspan = intAttr(tag, "ROWSPAN", 1);
                // The whole span must lie inside the grid, or the spec is rejected. For example,
                // COLSPAN=2 at column 1 of a 2-column table fails because 1 + 2 > 2.
                if (c.colspan < 1 || c.rowspan < 1 || col + c.colspan > t.cols || row + c.rowspan > t.rows)
                    throw new BadTableHtmlException("Cell at row " + row + ", column " + col + " does not fit the table");
                String h = attr(tag, "HORZ");
                if (h != null)
                    c.horz = align(h, true);
                String v = attr(tag, "VERT");
                if (v != null)
                    c.vert = align(v, false);
                // HPAD wins over HGAP. Either one counts on both sides, so the cell needs twice
                // the pad in addition to its content.
                c.hpad = intAttr(tag, "HPAD", intAttr(tag, "HGAP", 0));
                c.vpad = intAttr(tag, "VPAD", intAttr(tag, "VGAP", 0));
                c.name = attr(tag, "COMPONENT");
                for (int r = row; r < row + c.rowspan; r++)
                    for (int k = col; k < col + c.colspan; k++)
                        used[r][k] = true;
                // col moves past the span, so the next TD in this row starts after it.
                col += c.colspan;
                t.cells.add(c);
                last = c;
            }
            // closing tags and anything else are ignored
        }
        // Reaching the end of the tags without a /TABLE simply ends the table.
        return t;
    }

    /**
     * Only a named child is recorded; a second child added under the same name replaces the first.
     */
    public void addLayoutComponent(String name, Component comp)
    {
        if (name != null)
            components.put(name, comp);
    }

    /**
     * Container.add(comp, constraints) lands here; a String constraint is the cell name, and any
     * other constraint leaves the child unplaced.
     */
    public void addLayoutComponent(Component comp, Object constraints)
    {
        if (constraints instanceof String)
            addLayoutComponent((String) constraints, comp);
    }

    /**
     * Removes one map entry that holds this child, so its cell is skipped from then on.
     */
    public void removeLayoutComponent(Component comp)
    {
        components.values().remove(comp);
    }

    private Dimension contentSize(Cell c, boolean preferred)
    {
        // A hidden or unknown child counts as 0x0, so its row and column can shrink to just the
        // pads; a nested table counts as the sums of its own columns and rows.
        if (c.nested != null)
            return tableSize(c.nested, preferred);
        Component comp = c.name == null ? null : components.get(c.name);
        if (comp == null || !comp.isVisible())
            return new Dimension(0, 0);
        return preferred ? comp.getPreferredSize() : comp.getMinimumSize();
    }

    /** Column widths (index 0) and row heights (index 1) the cells want. */
    private int[][] sizes(Table t, boolean preferred)
    {
        // Pass 0 takes the largest single-span cell in each column and row. Pass 1 then only
        // widens what spanning cells still lack, so a span never shrinks the columns that other
        // cells have sized.
        int[] widths = new int[t.cols], heights = new int[t.rows];
        for (int pass = 0; pass < 2; pass++)
            for (Cell c : t.cells)
            {
                Dimension d = contentSize(c, preferred);
                int w = d.width + 2 * c.hpad, h = d.height + 2 * c.vpad;
                if (pass == 0)
                {
                    if (c.colspan == 1)
                        widths[c.col] = Math.max(widths[c.col], w);
                    if (c.rowspan == 1)
                        heights[c.row] = Math.max(heights[c.row], h);
                }
                else
                {
                    if (c.colspan > 1)
                        spread(widths, c.col, c.colspan, w);
                    if (c.rowspan > 1)
                        spread(heights, c.row, c.rowspan, h);
                }
            }
        return new int[][] {widths, heights};
    }

    /** Widens the spanned entries evenly until they add up to at least need. */
    private static void spread(int[] sizes, int from, int span, int need)
    {
        // Hands out the missing pixels rounded up over the entries still left, so earlier entries
        // take the extra. Example: two columns of 5 and a need of 25 leave 15 missing; the first
        // gets (15+1)/2 = 8 and the second gets 7, giving 13 and 12. If the span already has
        // enough, nothing changes.
        int have = 0;
        for (int i = from; i < from + span; i++)
            have += sizes[i];
        int missing = need - have;
        for (int i = from; missing > 0 && i < from + span; i++)
        {
            int add = (missing + (from + span - i) - 1) / (from + span - i);
            sizes[i] += add;
            missing -= add;
        }
    }

    private static int sum(int[] values)
    {
        int s = 0;
        for (int v : values)
            s += v;
        return s;
    }

    private Dimension tableSize(Table t, boolean preferred)
    {
        // The result has no insets and no space between cells beyond the pads.
        int[][] s = sizes(t, preferred);
        return new Dimension(sum(s[0]), sum(s[1]));
    }

    private Dimension layoutSize(Container parent, boolean preferred)
    {
        // Holds the AWT tree lock so the children cannot change while their sizes are read; the
        // parent's insets are then added around the table.
        synchronized (parent.getTreeLock())
        {
            Dimension d = tableSize(table, preferred);
            Insets in = parent.getInsets();
            return new Dimension(d.width + in.left + in.right, d.height + in.top + in.bottom);
        }
    }

    public Dimension preferredLayoutSize(Container parent)
    {
        return layoutSize(parent, true);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return layoutSize(parent, false);
    }

    public Dimension maximumLayoutSize(Container target)
    {
        // No upper bound; the table is laid out in whatever area it is given.
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target)
    {
        // Asks to be centred on both axes when a parent layout aligns this container.
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target)
    {
        return 0.5f;
    }

    /**
     * Nothing is cached between passes, so there is nothing to clear.
     */
    public void invalidateLayout(Container target)
    {
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets in = parent.getInsets();
            // The root table gets the parent's area inside its insets; nested tables later get
            // their cells' placed areas in the same way.
            layoutTable(table, new Rectangle(in.left, in.top, parent.getWidth() - in.left - in.right,
                    parent.getHeight() - in.top - in.bottom));
        }
    }

    /** Gives the leftover space (or takes the shortfall) evenly to the entries marked grow. */
    private static void grow(int[] sizes, boolean[] grow, int space)
    {
        // Example: a leftover of 7 over two grow entries gives share 3 and rest 1, so they grow by
        // 4 and 3; a shortfall of 7 gives -4 and -3, because the remainder keeps the sign of the
        // leftover. With no grow entries, or an exact fit, the sizes stay as they are, so the
        // table then overflows or leaves space unused. No entry drops below 0.
        int count = 0;
        for (boolean g : grow)
            if (g)
                count++;
        int leftover = space - sum(sizes);
        if (count == 0 || leftover == 0)
            return;
        int share = leftover / count, rest = leftover % count;
        for (int i = 0; i < sizes.length; i++)
            if (grow[i])
            {
                int add = share;
                if (rest > 0)
                {
                    add++;
                    rest--;
                }
                else if (rest < 0)
                {
                    add--;
                    rest++;
                }
                sizes[i] = Math.max(0, sizes[i] + add);
            }
    }

    private void layoutTable(Table t, Rectangle area)
    {
        // Layout always starts from preferred sizes, never from minimum ones.
        int[][] s = sizes(t, true);
        int[] widths = s[0], heights = s[1];
        boolean[] growCol = new boolean[t.cols], growRow = new boolean[t.rows];
        // A column or row grows when any cell spanning it is MAX on that axis.
        for (Cell c : t.cells)
        {
            if (c.horz == MAX)
                for (int i = c.col; i < c.col + c.colspan; i++)
                    growCol[i] = true;
            if (c.vert == MAX)
                for (int i = c.row; i < c.row + c.rowspan; i++)
                    growRow[i] = true;
        }
        grow(widths, growCol, area.width);
        grow(heights, growRow, area.height);

        for (Cell c : t.cells)
        {
            int x = area.x, y = area.y, w = 0, h = 0;
            // A cell's origin is the sum of the sizes before it; its extent is the sum of the
            // sizes it spans.
            for (int i = 0; i < c.col; i++)
                x += widths[i];
            for (int i = c.col; i < c.col + c.colspan; i++)
                w += widths[i];
            for (int i = 0; i < c.row; i++)
                y += heights[i];
            for (int i = c.row; i < c.row + c.rowspan; i++)
                h += heights[i];
            // Pads come off each side; a cell smaller than its pads is left with 0.
            x += c.hpad;
            y += c.vpad;
            w = Math.max(0, w - 2 * c.hpad);
            h = Math.max(0, h - 2 * c.vpad);

            Component comp = c.name == null ? null : components.get(c.name);
            // An empty TD, or one naming a child that was never added, only reserves its slots.
            if (c.nested == null && comp == null)
                continue;
            Dimension pref = contentSize(c, true);
            // FIT and MAX fill the cell; other alignments keep the preferred size, but never more
            // than the cell.
            int cw = place(c.horz, w, pref.width), ch = place(c.vert, h, pref.height);
            int cx = x + offset(c.horz, w, cw), cy = y + offset(c.vert, h, ch);
            // A nested table is laid out in its placed area, so a non-filling alignment gives it
            // its preferred size inside the cell.
            if (c.nested != null)
                layoutTable(c.nested, new Rectangle(cx, cy, cw, ch));
            else
                comp.setBounds(cx, cy, cw, ch);
        }
    }

    private static int place(int align, int space, int pref)
    {
        return (align == FIT || align == MAX) ? space : Math.min(space, pref);
    }

    /**
     * LEFT or TOP, FIT and MAX start at the cell edge; CENTER splits the free space and rounds
     * toward the start. For example, space 11 and size 4 give offset 3.
     */
    private static int offset(int align, int space, int size)
    {
        if (align == CENTER)
            return (space - size) / 2;
        if (align == RIGHT)
            return space - size;
        return 0;
    }
}
