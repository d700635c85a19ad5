/*
 * Keeps one direction's line panels in a hashtable keyed by 1-based ordinal position, holding the
 * keys contiguous from 1 to count as panels are appended or removed from the middle.
 */
package com.obviro.common.layout;

import java.util.Hashtable;

public class OWGridTabLinePanelSet
{
    private Hashtable tabLines;
    private int count = 0;
    
    private int lineType;
    
    public OWGridTabLinePanelSet(int lineType)
    {
        this.lineType = lineType;
        tabLines = new Hashtable();
    }
    
    public void add()
    {
        OWGridTabLinePanel tabLine = new OWGridTabLinePanel(lineType, ++count);
        tabLines.put(new Integer(count), tabLine);
    }
    
    public void remove(int ordinalPosition)
    {
        // Shifts each later panel down one key and ordinal; with count 3, remove(2) moves panel 3
        // to key 2 as ordinal 2.
        for(int i = ordinalPosition + 1; i <= count; ++i)
        {
            OWGridTabLinePanel gt = getTabLine(i);
            gt.setOrdinalPosition(gt.getOrdinalPosition() - 1);
            tabLines.put(new Integer(i - 1), gt);
        }
        
        OWGridTabLinePanel gt = getTabLine(ordinalPosition);
        // The top key now duplicates the one below it, so it is dropped before count shrinks.
        tabLines.remove(new Integer(Math.max(ordinalPosition, count)));
        --count;
        
    }
    
    public void add(OWGridTabLinePanel panel)
    {
        // Overwrites the panel's ordinal and line type so they match its key and this set.
        panel.setOrdinalPosition(++count);
        panel.setLineType(lineType);
        tabLines.put(new Integer(count), panel);
    }
  
    public OWGridTabLinePanel getTabLine(int index)
    {
        return (OWGridTabLinePanel) tabLines.get(new Integer(index));
    }
    
    public int getCount()
    {
        return count;
    }
}
