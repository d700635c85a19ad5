/*
 * List box that keeps a Vector of string items together with one selected text. Every change to
 * the items calls setText with the current selection, so an empty or null selection falls back to
 * the first item. getHTMLForItems renders the items as OPTION tags and marks the ones equal to the
 * selection.
 */
package com.obviro.core.servlet;

import java.util.Enumeration;
import java.util.Vector;

public class OWWebListBox
    extends OWWebComponent
{
    private String text = null;
    private int size = 0;

    private Vector items = new Vector();

    public OWWebListBox()
    {}

    public String getJSType()
    {
        return "WT_LIST_BAR";
    }

    public void setText(String startingItem)
    {
        // With no items, or a null items vector, the fallback is the empty string rather than
        // null.
        String firstItem = "";
        if (items!= null && items.size() != 0)
            firstItem = (String) items.elementAt(0);
        // Non-empty input is kept even if it is not in the list. For example, with items [a, b],
        // setText("") gives "a", setText("z") gives "z", and setText(null) with no items gives "".
        String itemToSet = (startingItem == null || startingItem.length() == 0) ?
                firstItem : startingItem;
        text = itemToSet;
    }

    public String getText()
    {
        return text;
    }

    public void setSelectedValue(String selectedItem)
    {
        setText(selectedItem);
    }

    public void setSelectedValue(String selectedItem, boolean scrollTo)
    {
        setSelectedValue(selectedItem);
    }

    public String getSelectedValue()
    {
        return text;
    }

    public void addItem(String item)
    {
        items.add(item);
        // After the first addItem with no selection, the text becomes that item.
        setText(getSelectedValue());
    }

    public void removeItem(String item)
    {
        items.remove(item);
        // A non-empty selection is kept as it is, even when the removed item was the selected one.
        setText(getSelectedValue());
    }

    public void setItems(Vector newitems)
    {
        items = newitems;
        setText(getSelectedValue()); //make sure the text string isnt orphaned.
    }

    /**
     * Returns the held Vector itself, so edits made through it skip the setText step.
     */
    public Vector getItems()
    {
       return items;
    }

    private String[] getItemsAsArray()
    {
        String[] ret = new String[items.size()];
        int i = 0;
        for (Enumeration e = items.elements(); e.hasMoreElements(); )
        {
            ret[i++] = (String)e.nextElement();
        }
        return ret;
    }

    public String getItemAt(int i)
    {
        return (String)items.elementAt(i);
    }

    public int getItemCount()
    {
        return items.size();
    }

    final static int DEFAULT_SIZE = 2;
    private int visibleItemCount = 2;
    public void setVisibleItemCount(int size)
    {
        // Any size of 1 or less becomes DEFAULT_SIZE (2).
        if (size <= 1) size = DEFAULT_SIZE;
        this.visibleItemCount = size;
    }

    public int getVisibleItemCount()
    {
        return visibleItemCount;
    }

    public int getHTMLBoxHeight()
    {
        // Derives rows from the pixel height: height 35 gives 3, height 5 gives 0 and is raised to
        // 1, and height 0 gives DEFAULT_SIZE.
        int ret = (getHeight() == 0) ? DEFAULT_SIZE : (getHeight() / 10);
        if (ret < 1) ret = 1;
        return ret;
    }

    public String getHTMLForItems()
    {
        String[] itemsarr = getItemsAsArray();
        StringBuffer sb = new StringBuffer();
        if (itemsarr.length > 0)
        {
            for (int i = 0; i < itemsarr.length; i++)
            {
                // Matching uses equals against getText, so every item equal to the selection,
                // including duplicates, gets SELECTED.
                if (! itemsarr[i].equals(getText()))
                {
                    // Options are written without closing tags, and item text is appended as it
                    // is.
                    sb.append("<OPTION>" + itemsarr[i]);

                }
                else
                {
                    sb.append("<OPTION SELECTED>" + itemsarr[i]);
                }
            }
        }
        return sb.toString();
    }

    public String getHTML()
    {
        return null;
    }

}
