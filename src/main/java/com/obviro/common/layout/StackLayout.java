/*
 * Places the visible children one after another along a single axis. Each child takes its
 * preferred size or a fixed Width or Height, and its constraint words set its position on the
 * other axis. Constraint strings are parsed once, when a child is added; on each pass resolve()
 * copies them and fills in unstated places from the defaults and from the previous child.
 * layoutContainer then measures the children, decides where leftover space along the stack goes
 * (to stretching children, or else before a far-end child or around centred ones), and sets the
 * bounds in order. The size methods use the same measurements and gaps, with no leftover.
 */
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Lays the children of a container out in one row (orientation 0, SwingConstants.HORIZONTAL) or
 * one column (orientation 1, SwingConstants.VERTICAL), in the order they were added. Each child
 * takes a constraint string of words, in any case and order, e.g. "Top Left Wide Height=25":
 * <ul>
 * <li>Left, Right, Top, Bottom, Center: where the child sits on each axis. Along the stack the
 * leftover space goes before the first child that asks for the far end (Right in a row, Bottom in
 * a column), or around the children that ask for Center; a child naming no place on that axis
 * keeps the place of the one before it.</li>
 * <li>Wide fills the width, Tall fills the height, Fill both; along the stack these children also
 * share the leftover space.</li>
 * <li>Width=n, Height=n fix the size used in place of the preferred size.</li>
 * <li>Flush leaves no gap between the child and the next one.</li>
 * </ul>
 * A child added with no constraint gets the codes of getDefaultCode().
 */
public class StackLayout implements LayoutManager2, Serializable
{
    /** 0 lays children out in a row, 1 in a column. */
    protected int orientation;

    /** Pixels between two children, unless the first is Flush. */
    protected int gap = 3;

    /**
     * Parsed words per child, keyed by component; a child with no entry uses getDefaultCode().
     */
    private final Map<Component, Constraint> constraints = new HashMap<Component, Constraint>();

    /** The parsed words of one child. The codes are as in getDefaultCode(); -1 means "not said". */
    static class Constraint
    {
        int horizontalCode = -1;
        int verticalCode = -1;
        /**
         * Stretch is 1 when the child fills that axis; along the stack it marks a child that
         * shares the leftover space.
         */
        int horizontalStretch;
        int verticalStretch;
        /**
         * -1 means the preferred or minimum size is used instead.
         */
        int width = -1;
        int height = -1;
        boolean flush;
    }

    public StackLayout()
    {
        this(0);
    }

    /**
     * Any orientation other than 0 lays out as a column, since the code only tests for 0.
     */
    public StackLayout(int orientation)
    {
        this.orientation = orientation;
    }

    public int getOrientation()
    {
        return orientation;
    }

    /**
     * The codes of a child added with no constraint: {horizontalCode, verticalCode,
     * horizontalStretch, verticalStretch}. The low values are 0 for CENTER, 1 for TOP/LEFT and 2 for
     * BOTTOM/RIGHT; 4 is added to fill that axis. Children are packed from the start of the stack
     * and centred across it.
     */
    int[] getDefaultCode()
    {
        return orientation == 0 ? new int[] {1, 0, 0, 0} : new int[] {0, 1, 0, 0};
    }

    /** Parses one constraint string; words it does not know are ignored. */
    static Constraint parse(String spec)
    {
        Constraint c = new Constraint();
        // Commas also separate words, so "Top, Left" equals "Top Left"; a null spec leaves every
        // code unset.
        StringTokenizer st = new StringTokenizer(spec == null ? "" : spec, " \t\n\r,");
        int h = -1, v = -1, hFill = 0, vFill = 0;
        while (st.hasMoreTokens())
        {
            String word = st.nextToken();
            String upper = word.toUpperCase();
            // A later word overrides an earlier one on the same axis, so "Left Right" ends as
            // right.
            if (upper.equals("LEFT"))
                h = 1;
            else if (upper.equals("RIGHT"))
                h = 2;
            else if (upper.equals("TOP"))
                v = 1;
            else if (upper.equals("BOTTOM"))
                v = 2;
            else if (upper.equals("CENTER"))
            {
                // Center only sets the axes that no word has set yet, and a later Left, Right, Top
                // or Bottom still overrides it. So "Center Top" and "Top Center" both give top,
                // centred across.
                if (h < 0)
                    h = 0;
                if (v < 0)
                    v = 0;
            }
            else if (upper.equals("WIDE"))
                hFill = 1;
            else if (upper.equals("TALL"))
                vFill = 1;
            else if (upper.equals("FILL"))
            {
                hFill = 1;
                vFill = 1;
            }
            else if (upper.equals("FLUSH"))
                c.flush = true;
            else if (upper.startsWith("WIDTH="))
                c.width = parseSize(word);
            else if (upper.startsWith("HEIGHT="))
                c.height = parseSize(word);
        }
        // Fill sets bit 4 on top of the place, and with no place named the place becomes centre.
        // For example, "Right Wide" gives 2|4 = 6, and "Wide" alone gives 4.
        if (hFill == 1)
        {
            h = (h < 0 ? 0 : h) | 4;
            c.horizontalStretch = 1;
        }
        if (vFill == 1)
        {
            v = (v < 0 ? 0 : v) | 4;
            c.verticalStretch = 1;
        }
        c.horizontalCode = h;
        c.verticalCode = v;
        return c;
    }

    private static int parseSize(String word)
    {
        // -1 for a bad number means "not given"; sizeOf treats any negative number the same way.
        try
        {
            return Integer.parseInt(word.substring(word.indexOf('=') + 1).trim());
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    public void addLayoutComponent(String name, Component comp)
    {
        // The old-style add(name, comp) passes the name as the constraint string.
        addLayoutComponent(comp, name);
    }

    public void addLayoutComponent(Component comp, Object constraint)
    {
        // A non-String or null constraint drops any earlier one, so the child falls back to the
        // defaults.
        if (constraint instanceof String)
            constraints.put(comp, parse((String) constraint));
        else
            constraints.remove(comp);
    }

    public void removeLayoutComponent(Component comp)
    {
        constraints.remove(comp);
    }

    /** The codes of each visible child, with the default codes and the "not said" places filled in. */
    private Constraint[] resolve(Component[] children)
    {
        // Works on fresh copies, so the places filled in here, which depend on neighbouring
        // children, never overwrite the parsed constraint.
        Constraint[] result = new Constraint[children.length];
        int[] def = getDefaultCode();
        // previousMain seeds the place inherited by a first child that names none.
        int previousMain = orientation == 0 ? def[0] : def[1];
        for (int i = 0; i < children.length; i++)
        {
            Constraint given = constraints.get(children[i]);
            Constraint c = new Constraint();
            if (given == null)
            {
                c.horizontalCode = def[0];
                c.verticalCode = def[1];
                c.horizontalStretch = def[2];
                c.verticalStretch = def[3];
            }
            else
            {
                c.horizontalCode = given.horizontalCode;
                c.verticalCode = given.verticalCode;
                c.horizontalStretch = given.horizontalStretch;
                c.verticalStretch = given.verticalStretch;
                c.width = given.width;
                c.height = given.height;
                c.flush = given.flush;
            }
            if (orientation == 0)
            {
                // An unset place along the stack copies the previous child's place without its
                // fill bit. Example: in a row of "Right" then "Top", the second child names no
                // horizontal place, so it is placed right (2) as well. An unset place across the
                // stack takes the default instead.
                if (c.horizontalCode < 0)
                    c.horizontalCode = previousMain & 3;
                if (c.verticalCode < 0)
                    c.verticalCode = def[1];
                previousMain = c.horizontalCode;
            }
            else
            {
                if (c.verticalCode < 0)
                    c.verticalCode = previousMain & 3;
                if (c.horizontalCode < 0)
                    c.horizontalCode = def[0];
                previousMain = c.verticalCode;
            }
            result[i] = c;
        }
        return result;
    }

    private static Component[] visibleChildren(Container parent)
    {
        // Hidden children take no space and add no gap.
        int count = 0;
        Component[] all = parent.getComponents();
        for (Component c : all)
            if (c.isVisible())
                count++;
        Component[] visible = new Component[count];
        count = 0;
        for (Component c : all)
            if (c.isVisible())
                visible[count++] = c;
        return visible;
    }

    private static Dimension sizeOf(Component comp, Constraint c, boolean preferred)
    {
        Dimension d = preferred ? comp.getPreferredSize() : comp.getMinimumSize();
        // Copied so a fixed Width or Height is never written into the Dimension the component
        // returned.
        d = new Dimension(d);
        if (c.width >= 0)
            d.width = c.width;
        if (c.height >= 0)
            d.height = c.height;
        return d;
    }

    private Dimension layoutSize(Container parent, boolean preferred)
    {
        synchronized (parent.getTreeLock())
        {
            Component[] children = visibleChildren(parent);
            Constraint[] codes = resolve(children);
            // main sums the sizes plus a gap after every child except the last and the Flush ones;
            // cross is the largest child. Example: a row of widths 40 and 60 with gap 3 gives main
            // 103.
            int main = 0, cross = 0;
            for (int i = 0; i < children.length; i++)
            {
                Dimension d = sizeOf(children[i], codes[i], preferred);
                main += orientation == 0 ? d.width : d.height;
                cross = Math.max(cross, orientation == 0 ? d.height : d.width);
                if (i < children.length - 1 && !codes[i].flush)
                    main += gap;
            }
            Insets in = parent.getInsets();
            if (orientation == 0)
                return new Dimension(main + in.left + in.right, cross + in.top + in.bottom);
            return new Dimension(cross + in.left + in.right, main + in.top + in.bottom);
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
        // No upper bound.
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

    public void invalidateLayout(Container target)
    {
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Component[] children = visibleChildren(parent);
            // With no visible children there is nothing to place.
            if (children.length == 0)
                return;
            Constraint[] codes = resolve(children);
            Insets in = parent.getInsets();
            boolean row = orientation == 0;
            int mainStart = row ? in.left : in.top;
            int crossStart = row ? in.top : in.left;
            // Space inside the insets, along and across the stack.
            int mainSpace = row ? parent.getWidth() - in.left - in.right : parent.getHeight() - in.top - in.bottom;
            int crossSpace = row ? parent.getHeight() - in.top - in.bottom : parent.getWidth() - in.left - in.right;

            int[] mainSize = new int[children.length];
            int[] crossSize = new int[children.length];
            int[] mainCode = new int[children.length];
            int[] crossCode = new int[children.length];
            // used counts preferred sizes and gaps exactly as layoutSize does, so leftover is 0
            // when the container has its preferred size.
            int used = 0, stretchers = 0;
            for (int i = 0; i < children.length; i++)
            {
                Dimension d = sizeOf(children[i], codes[i], true);
                mainSize[i] = row ? d.width : d.height;
                crossSize[i] = row ? d.height : d.width;
                mainCode[i] = row ? codes[i].horizontalCode : codes[i].verticalCode;
                crossCode[i] = row ? codes[i].verticalCode : codes[i].horizontalCode;
                if ((row ? codes[i].horizontalStretch : codes[i].verticalStretch) > 0)
                    stretchers++;
                used += mainSize[i];
                if (i < children.length - 1 && !codes[i].flush)
                    used += gap;
            }

            // Negative when the container is smaller than its preferred size; only stretching
            // children absorb a shortfall, and otherwise the children keep their sizes and run
            // past the end.
            int leftover = mainSpace - used;
            int[] before = new int[children.length];
            if (stretchers > 0)
            {
                // The leftover (or the shortfall) is shared by the stretching children.
                int share = leftover / stretchers, rest = leftover % stretchers;
                // Example: a leftover of 10 over three stretching children gives share 3 and rest
                // 1, so they grow by 4, 3 and 3 in order; no size drops below 0.
                for (int i = 0; i < children.length; i++)
                    if ((row ? codes[i].horizontalStretch : codes[i].verticalStretch) > 0)
                    {
                        mainSize[i] = Math.max(0, mainSize[i] + share + (rest-- > 0 ? 1 : 0));
                    }
            }
            else if (leftover > 0)
            {
                // Without stretchers, the first far-end child takes all the leftover before it,
                // which pushes it and every later child to the end. Otherwise half goes before the
                // first centred child and the other half before the child after the last centred
                // one, so the centred run sits in the middle. A far-end child wins over centred
                // ones.
                int firstEnd = -1, firstCenter = -1, lastCenter = -1;
                for (int i = 0; i < children.length; i++)
                {
                    int place = mainCode[i] & 3;
                    if (place == 2 && firstEnd < 0)
                        firstEnd = i;
                    if (place == 0)
                    {
                        if (firstCenter < 0)
                            firstCenter = i;
                        lastCenter = i;
                    }
                }
                if (firstEnd >= 0)
                    before[firstEnd] = leftover;
                else if (firstCenter >= 0)
                {
                    before[firstCenter] = leftover / 2;
                    // When the last centred child is the last child, the other half simply stays
                    // empty at the end.
                    if (lastCenter + 1 < children.length)
                        before[lastCenter + 1] += leftover - leftover / 2;
                }
            }

            int pos = mainStart;
            for (int i = 0; i < children.length; i++)
            {
                pos += before[i];
                int cs = crossSize[i];
                int cp = crossStart;
                // Across the stack, the fill bit takes the whole cross space; otherwise the child
                // keeps its preferred cross size at the far end (2), the centre (0) or the start
                // (1).
                if ((crossCode[i] & 4) != 0)
                    cs = crossSpace;
                else if ((crossCode[i] & 3) == 2)
                    cp = crossStart + crossSpace - cs;
                else if ((crossCode[i] & 3) == 0)
                    cp = crossStart + (crossSpace - cs) / 2;
                if (row)
                    children[i].setBounds(pos, cp, mainSize[i], cs);
                else
                    children[i].setBounds(cp, pos, cs, mainSize[i]);
                // pos also gains a gap after the last child, which places nothing.
                pos += mainSize[i];
                if (!codes[i].flush)
                    pos += gap;
            }
        }
    }

    public String toString()
    {
        return getClass().getName() + "[orientation=" + orientation + "]";
    }
}
