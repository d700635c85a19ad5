/*
 * Manages a strip of 10-pixel tab markers along one edge of a container and the 7-pixel buttons
 * that fill the gaps between them. Tabs sit in a map keyed 1..count and buttons in a map keyed
 * 1..count+1, so there is one more button than tabs. After addTab or removeTab, setButtons creates
 * any missing buttons and stretches each button up to the start of its tab. The shared controller
 * receives mouse events from the tabs and actions from the buttons, and setTab and moveTab
 * reposition one tab.
 */
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;

public class OWGridTabStrip{

    /**
     * Number of tabs and also the highest tab key; addTab raises it and removeTab lowers it.
     */
    private int count=0;
    /**
     * Button count when the delete menu items were last updated; starting at 0 means the first
     * setButtons with a single button still disables the delete item.
     */
    private int previousSize=0;

    public static final int EAST=2;
    public static final int NORTH=1;
    public static final int SOUTH=3;
    public static final int WEST=4;
    private Hashtable tabs=null;
    private Hashtable buttons=null;
    private int anchor=1;
    private Container container=null;
    private OWGridTabController controller=null;



    public OWGridTabStrip(OWGridTabController controller,Container aParent,int anAnchor){

        tabs=new Hashtable();
        buttons=new Hashtable();

        anchor=anAnchor;
        container=aParent;
        this.controller=controller;

    }

    public int getCount(){
        return count;
    }

    /**
     * Removing before adding keeps a listener from being registered twice on a button. Expects
     * setButtons to have filled every key from 1 to count+1, since a missing key gives a null
     * button here.
     */
    public void addActionListener(ActionListener listener){
        OWGridButton button = null;

        for (int i=1;i<=count+1;i++){
            button=(OWGridButton)buttons.get(new Integer(i));
            button.removeActionListener(listener);
            button.addActionListener(listener);
        }
    }


    /**
     * Only detaches the controller and takes the components out of the container; the maps and
     * count keep their entries.
     */
    public void removeAll(){
        OWGridTabButton tab=null;
        OWGridButton button=null;

        for(int i=1;i<=count;i++){
            tab=getTab(i);
            tab.removeMouseMotionListener(controller);
            tab.removeMouseListener(controller);
            container.remove(tab);
        }

        for(int i=1;i<=count+1;i++){
            button=getTabButton(i);
            button.removeActionListener(controller);
            container.remove(button);
        }
    }

    /**
     * Drops tab aIndex and the button to its right (key aIndex+1), then shifts later keys down by
     * one. Example with count 3 and aIndex 2: tab 3 becomes key 2 and button 4 becomes key 3,
     * leaving tabs 1..2 and buttons 1..3, so setButtons can widen button 2 over the freed gap.
     */
    public void removeTab(int aIndex){

        OWGridTabButton tab=null;
        OWGridButton button=null;

        for(int i=aIndex+1;i<=count;i++){
            tab=getTab(i);
            tab.setOrdinalPosition(tab.getOrdinalPosition()-1);
        }

        for(int i=aIndex+2;i<=count;i++){
            button=getTabButton(i);
            button.setOrdinalPosition(button.getOrdinalPosition()-1);
        }

        tab=getTab(aIndex);

        if (tab!=null){
            tab.removeMouseMotionListener(controller);
            tab.removeMouseListener(controller);

            button=getTabButton(aIndex+1);
            button.removeActionListener(controller);
            container.remove(tab);
            container.remove(button);

            tabs.remove(new Integer(aIndex));
            buttons.remove(new Integer(aIndex+1));

            for(int i=aIndex+1;i<=count;i++){
                tabs.put(new Integer(i-1),tabs.remove(new Integer(i)));
            }

            for(int i=aIndex+2;i<=count+1;i++){
                Object moved=buttons.remove(new Integer(i));
                if (moved!=null){
                    buttons.put(new Integer(i-1),moved);
                }
            }
        }

        count--;

    }

    /**
     * aPos is the tab's place along the strip axis (x for NORTH/SOUTH, y for EAST/WEST); the tab
     * starts at aPos-4, so aPos 50 gives 46..56. The new tab always takes key count+1, whatever
     * its position.
     */
    public void addTab(int aPos){

        OWGridTabButton tabButton=null;
        Insets insets=container.getInsets();

        //tabs
        tabButton = new OWGridTabButton(anchor);

        switch(anchor){
          case NORTH: tabButton.setBounds(aPos-5+1, insets.top, 10, 10);
                      break;
          case EAST: tabButton.setBounds(container.getWidth() - insets.right - 10, aPos-5+1, 10, 10);
                     break;
          case SOUTH: tabButton.setBounds(aPos-5+1,container.getHeight() - insets.bottom - 10, 10, 10);
                      break;
          case WEST: tabButton.setBounds(insets.left, aPos-5+1, 10, 10);
                      break;
        }

        tabButton.addMouseMotionListener(controller);
        tabButton.addMouseListener(controller);
        tabButton.setOrdinalPosition(++count);

        tabs.put(new Integer(count),tabButton);
        container.add(tabButton);

    }

    public OWGridTabButton getTab(int aIndex){
        return (OWGridTabButton)tabs.get(new Integer(aIndex));
    }

    public OWGridButton getTabButton(int aIndex){
        return (OWGridButton)buttons.get(new Integer(aIndex));
    }

    //called every time the tabs components needs to be rebuilded
    //there is always one more button than tabs
    public void setButtons(){
        OWGridButton button=null;
        OWGridTabButton tab=null;

        int len=0;
        int pos=0;
        int i=0;
        int size=0;
        int actualPos=0;

        Insets insets=container.getInsets();

        // Creates buttons only for keys above the current button count, so repeated calls keep
        // existing buttons; afterwards the keys run 1..count+1.
        for(i=buttons.size()+1;i<=count+1;i++){
            button = new OWGridButton(i,anchor);
            buttons.put(new Integer(i),button);
            container.add(button);
        }

        size = buttons.size();

        // Re-applies the delete-item state only on a change to or from a single button: with one
        // button deleting is disabled, with more it is enabled. Going from 2 to 3 buttons skips
        // the loop because the items are already enabled.
        if ((size==1 && previousSize!=size) || (size>1 && previousSize==1)){
            Enumeration e = buttons.elements();
            OWGridButton gb=null;
            while(e.hasMoreElements()){
                gb = (OWGridButton)(e.nextElement());
                gb.setEnabledDeleteMenuItem(size!=1);
            }
            previousSize = size;
        }

        if (anchor==NORTH || anchor==SOUTH){

            actualPos = insets.left;

            if (anchor==NORTH){
                pos=insets.top;
            }
            else {
                pos=container.getHeight()-insets.bottom-7;
            }

            // Each button runs from the end of the previous tab to the start of tab i, and the
            // next one begins 10 pixels later, past the tab. Example: left inset 0 and tab 1 at x
            // 46 give button 1 width 46 and a next start of 56.
            for(i=1;i<=count;i++){
                button=(OWGridButton)buttons.get(new Integer(i));
                tab = (OWGridTabButton)tabs.get(new Integer(i));
                len=tab.getX()-actualPos;
                button.setBounds(actualPos,pos,len,7);
                actualPos+=len+10;
            }

            // Here i equals count+1, so this is the last button, stretched to the inner right
            // edge.
            button=(OWGridButton)buttons.get(new Integer(i));

            button.setBounds(actualPos,pos,container.getWidth()-insets.right-actualPos,7);
        }

        else {

            actualPos = insets.top;

            if (anchor==WEST){
                pos=insets.left;
            }
            else {
                pos=container.getWidth()-insets.right-7;
            }

            for(i=1;i<=count;i++){
                button=(OWGridButton)buttons.get(new Integer(i));
                tab = (OWGridTabButton)tabs.get(new Integer(i));

                len=tab.getY()-actualPos;
                button.setBounds(pos,actualPos,7,len);
                actualPos+=len+10;
            }

            button=(OWGridButton)buttons.get(new Integer(i));
            button.setBounds(pos,actualPos,7,container.getHeight()-insets.bottom-actualPos);
        }

    }

    /**
     * Places the tab centred on aP along the strip axis and pinned to the anchored edge. Returns a
     * point built per anchor: aP for NORTH, the edge x with aP.y for EAST, aP.x with a computed
     * bottom y for SOUTH, and x 10 with aP.y for WEST.
     */
    public Point setTab(int aIndex,Point aP){

        Insets insets=container.getInsets();
        Component component = ((Component)(tabs.get(new Integer(aIndex))));

        Point newP=new Point(0,0);

        switch(anchor){
          case NORTH: component.setBounds(aP.x-5+1, insets.top, 10, 10);
            newP.x=aP.x;
            newP.y=aP.y;
                      break;
          case EAST: component.setBounds(container.getWidth() - insets.right - 10+1, aP.y-5+1, 10, 10);
            newP.x=container.getWidth() - insets.right - 10;
            newP.y=aP.y;
                     break;
          case SOUTH: component.setBounds(aP.x-5+1,container.getHeight() - insets.bottom-10+1, 10, 10);
            newP.x=aP.x;
            newP.y=container.getHeight() - insets.top - insets.bottom - 5+1;
                      break;
          case WEST: component.setBounds(insets.left, aP.y-5+1, 10, 10);
            newP.x=10;
            newP.y=aP.y;
                     break;
        }

        return newP;
    }

    /**
     * Adds the offset to the tab's current top-left location, passes that point to setTab and
     * returns setTab's result.
     */
    public Point moveTab(int aIndex,Point point){

        Point p = ((Component)(tabs.get(new Integer(aIndex)))).getLocation();

        p.x+=point.x;
        p.y+=point.y;

        point = setTab(aIndex,p);

        return point;
    }
}
