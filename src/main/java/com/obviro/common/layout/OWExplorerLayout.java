/*
 * Lays out a container's children in one column as wide as the container's inner width. Every
 * AbstractButton gets its preferred height, and each other child that is a Container is stretched
 * to the height left after all buttons. The maximum, minimum and preferred sizes all use the
 * widest child and the sum of child heights, without the container's insets. Constraints and
 * add/remove calls are ignored, and layoutContainer reads the children from the target on every
 * call, so no state carries between calls.
 */
package com.obviro.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 *  This Layout manager lays out componentes in an OWExplorer. Buttons are stacked
 *  at their preferred height, other containers get the remaining space.
 */
public class OWExplorerLayout implements LayoutManager2
{
	// Vector of components
	Vector components = new Vector();
	
// Fulfil implemented interface ----------------------------------
	
    public void addLayoutComponent (String name, Component comp)
	{
	}

	public void addLayoutComponent(Component comp, Object constraints)
	{
	}			
	
	public float getLayoutAlignmentX(Container parent)
	{
		return 0.0f;
	}			
	
	public float getLayoutAlignmentY(Container parent)
	{
		return 0.0f;
	}			
	
	public void invalidateLayout(Container target)
	{
	}			
	
	/**
	 * The maximum width is the widest child maximum and the height is the sum of the child maxima;
	 * children with maximum sizes 80x30 and 120x200 give 120x230.
	 */
	public Dimension maximumLayoutSize(Container parent)
	{
		Component[] children = parent.getComponents();
		int x = 0,y = 0, maxx = 0;
		
		Dimension d = new Dimension();
		for (int i=0, c=children.length; i < c; i++)
		{
			x     = children [i].getMaximumSize ().width;
			y    += children [i].getMaximumSize ().height;
			
			if(x > maxx)
			{
				maxx = x;
			}
		}

		d.setSize (maxx, y);
		
		return d;
	}
	
	public Dimension minimumLayoutSize(Container parent)

	{
		Component[] children = parent.getComponents();
		int x = 0,y = 0, maxx = 0;
		
		Dimension d = new Dimension();
		for (int i=0, c=children.length; i < c; i++)
		{
			x     = children [i].getMinimumSize ().width;
			y    += children [i].getMinimumSize ().height;
			
			if(x > maxx)
			{
				maxx = x;
			}
		}

		d.setSize (maxx, y);
		
		return d;
	}			
	
	public void removeLayoutComponent (Component comp)
	{
	}
	
	/**
	 * Uses the same widest-child and summed-height rule with preferred sizes, which
	 * layoutContainer also uses for the button heights.
	 */
	public Dimension preferredLayoutSize(Container parent)
	{
		Component[] children = parent.getComponents();
		int x = 0,y = 0, maxx = 0;
		
		Dimension d = new Dimension();
		for (int i=0, c=children.length; i < c; i++)
		{
			x     = children [i].getPreferredSize ().width;
			y    += children [i].getPreferredSize ().height;
			
			if(x > maxx)
			{
				maxx = x;
			}
		}

		d.setSize (maxx, y);
		
		return d;
	}			
	
	public void layoutContainer (Container target)
	{
		Component[] comps = target.getComponents();
		Insets insets = target.getInsets ();
		
		Dimension area    = target.getSize ();
		int width         = area.width - insets.left - insets.right;
		int height        = area.height - insets.top - insets.bottom;
		// xx stays at the left inset for every child, while yy moves down the column as each child
		// is placed.
		int xx = insets.left, yy = insets.top;
		int c = 0;
		
		// Precalculate height of non-filling components
		for (int i=0; i < comps.length; i++) 
		{
			Component comp = comps[i];
			int cy         = comp.getPreferredSize ().height;
			// Only buttons add to c, wherever they sit in the order, so c ends as the total height
			// kept for buttons; three 25-pixel buttons give c = 75.
			if(comp instanceof AbstractButton)
			{
				c += cy;
			}
		}
		
		for (int i=0; i < comps.length; i++) 
		{
			Component comp = comps[i];
			int comph      = comp.getPreferredSize ().height;
			// The button test must come first because buttons are Containers too; a child that is
			// neither a button nor a Container is never given bounds.
			if(comp instanceof AbstractButton)
			{
				comp.setBounds (xx, yy, width, comph);
				yy += comph;
			}
			else if (comp instanceof Container) 
			{
				// Set the rest to fill the rest of the space 
				int h = height - c;
				// With an inner height of 400 and c = 75 the filler gets 325, so a button placed
				// after it starts 325 pixels lower.
				comp.setBounds (xx, yy, width, h);
				yy += h;
			}
		}
	}
	
	// Test main 
	public static void main (String[] args) 
	{
		// Builds a frame with a button, a filler panel and two more buttons, so the panel takes
		// the space between Test1 and Test2.
		JFrame frame = new JFrame();
		Container frameCont = frame.getContentPane();

		((JPanel)frameCont).setBorder(new TitledBorder ("Testing"));		
		frameCont.setLayout (new OWExplorerLayout());
		frameCont.add(new JButton("Test1"));
		frameCont.add(new JPanel());
		frameCont.add(new JButton("Test2"));
		frameCont.add(new JButton("Test3"));

		frame.setSize (140, 450);
		frame.setVisible (true);
		
		frame.addWindowListener (new WindowAdapter() {
			public void windowClosing(WindowEvent ev) {
				System.exit(0);
			}
		});
	}	
}
