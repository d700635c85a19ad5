/*
 * Static helpers for an IOWGDataWidget that set column header texts from resource keys, add to or
 * query the selection, join the selected texts and walk node container trees. The two public
 * header overloads both pass into the private one, which reads every text first and then writes
 * them by position onto the children of the widget's column header root. It pads that root with
 * blank containers beforehand, so the key list may be longer than the current number of headers.
 * Selection helpers read the widget's current selection and either pass back a widened list or
 * compare containers by reference.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.runtime.IOWFormResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class OWGDataWidgetUtil
{
    public static void updateColumnHeadersFromResourceKeys(IOWGDataWidget column, IOWFormResource values, List<String> resouce)
    {
        updateColumnHeadersFromResourceKeys(column, values, resouce, null, false);
    }

    public static void updateColumnHeadersFromResourceKeys(IOWGDataWidget columns, IOWFormResource resource, List<String> columnNames, List<String> defaults)
    {
        updateColumnHeadersFromResourceKeys(columns, resource, columnNames, defaults, true);
    }

    /**
     * Re-reads the child count on each pass, so blank containers are added until there are at
     * least i children; a root already holding i or more is left as it is and nothing is ever
     * removed.
     */
    public static void padColumnHeaders(IOWGDataWidget colums, int i)
    {
        IOWExplorerNodeContainer col = colums.getColumnHeaderRoot();

        for (int j = col.getChildren().size(); j < i; j = col.getChildren().size())
			col.add(new OWExplorerNodeContainer("", "", "", ""));
    }

    /**
     * With defaults each key is looked up with its default at the same position; without defaults
     * a failing lookup is remembered, the remaining keys are still tried, and the last failure is
     * rethrown before any header is touched.
     */
    private static void updateColumnHeadersFromResourceKeys(IOWGDataWidget columns, IOWFormResource resouce, List<String> listOfKeys, List<String> listOfDefaults, boolean hasDefaults)
    {
        int i = listOfKeys.size();
        Vector values = new Vector(i);
        Iterator iterator = listOfKeys.iterator();
        String[] s = null;
        int defaultPos = 0;
        RuntimeException exception = null;

        // The defaults array is indexed in step with the keys, so it must have at least as many
        // entries as there are keys.
        if (hasDefaults)
            s = listOfDefaults.toArray(new String[listOfDefaults.size()]);

        while (iterator.hasNext())
        {
            if (hasDefaults)
                values.add(resouce.getString((String) iterator.next(), s[defaultPos++]));
            else
            {
                try
                {
                    values.add(resouce.getString((String) iterator.next()));
                }
                catch (RuntimeException runtimeexception)
                {
                    // A failed key adds nothing to values, which is why the method must throw
                    // below rather than write a shorter list onto the headers.
                    exception = runtimeexception;
                }

            }
        }

        if (exception != null)
            throw exception;

        // The loop below indexes children 0 to i-1, so padding comes first; with 3 keys and 1
        // existing header, 2 blanks are added and then all 3 get text, while headers past i keep
        // their old text.
        padColumnHeaders(columns, i);
        IOWExplorerNodeContainer node = columns.getColumnHeaderRoot();
        for (int j = 0; j < i; j++)
        {
            Object obj = node.getChildren().elementAt(j);
            ((IOWExplorerNodeContainer) obj).getNode().setText((String) values.elementAt(j));
        }

        columns.refreshColumnHeader();
    }

    /**
     * Pre-order depth-first walk: the given node goes in first, then each child subtree in child
     * order, so a root with children A (child A1) and B yields root, A, A1, B.
     */
    public static void addAllChildrenNodeContainersToList(List<IOWExplorerNodeContainer> list, IOWExplorerNodeContainer node)
    {
        list.add(node);
        Vector children = node.getChildren();
        if (children != null && children.size() > 0)
        {
            Iterator iterator = children.iterator();
            while (iterator.hasNext())
            {
                IOWExplorerNodeContainer child = (IOWExplorerNodeContainer) iterator.next();
                addAllChildrenNodeContainersToList(list, child);
            }
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before appending;
     * the node is added even if it is already selected.
     */
    public static void addNodeContainerToSelection(IOWGDataWidget form, IOWExplorerNodeContainer node)
    {
        IOWExplorerNodeContainer oldSelection[] = form.getSelectedNodeContainersArray();
        List selection = new ArrayList(Arrays.asList(oldSelection));
        selection.add(node);
        form.selectNodes(selection);
    }

    /**
     * Joins the text of the selected nodes with commas, for example "a" and "b" become "a,b"; a
     * null form or an empty selection gives "", and commas inside texts are not escaped.
     */
    public static String getDelimitedSelectedText(IOWGDataWidget form)
    {
        StringBuffer text = new StringBuffer();
        if (form != null)
        {
            Object nodes[] = form.getSelectedNodes();
            for (int index = 0; index < nodes.length; index++)
            {
                IOWExplorerNode node = (IOWExplorerNode) nodes[index];
                if (index > 0)
                    text.append(",");
                text.append(node.getText());
            }

        }
        return text.toString();
    }

    /**
     * Matches by reference (==), not equals, so an equal but distinct container counts as not
     * selected; a null form or node gives false.
     */
    public static boolean isNodeContainerSelected(IOWGDataWidget form, IOWExplorerNodeContainer node)
    {
        if (form != null && node != null)
        {
            Object nodeContainers[] = form.getSelectedNodeContainers();
            for (int index = 0; index < nodeContainers.length; index++)
            {
                IOWExplorerNodeContainer selected = (IOWExplorerNodeContainer) nodeContainers[index];
                if (selected == node)
                    return true;
            }

        }
        return false;
    }
}
