/*
 * A standalone demo panel that shows a class-composition tree rooted at a class named "test" in
 * package "com.obviro". The constructor builds the model with a new metadata API client and adds a
 * mouse listener. A single right-click on a row creates a class with a numbered name, commits it
 * through another new client and asks the model to refresh for it. main runs an interactive
 * security check, then puts the panel and two buttons into a frame.
 */
package com.obviro.common.widget.classcomptree;

import com.obviro.common.exception.OWException;
import com.obviro.common.guiutil.OWWindowCloser;
import com.obviro.common.utility.OWUtilMain;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.WindowConstants;
import javax.swing.tree.TreePath;

public class OWMain extends JPanel 
{
    private JTree tree;
    /**
     * Suffix for generated class names: the first right-click commits TestClass90, the next
     * TestClass91.
     */
    private int iteration = 90;
    private OWClassCompTreeModel model;

    public OWMain(String family) 
    {
		// set font
	Font cFont = new Font("SanSerif", Font.PLAIN, 12);
	this.setFont(cFont);


	setLayout(new BorderLayout());

		// Set up the model
	OWClassHolder cl = new OWClassHolder(
    	new OWClass("test", "com.obviro"));	

	// If building the model throws, the trace is printed and model stays null before it is handed
	// to the tree.
	try
	{			  
		model =  new OWClassCompTreeModel
				( cl, new OWMetaAPIClient() );
	}
	catch (OWException e)
	{
		e.traceAll();
	}

		// set up the tree
	tree = new JTree();

	tree.setModel(model);
	tree.setFont(cFont);

	add( new JScrollPane(tree), BorderLayout.CENTER);

	/*
	 * a right-click on a row commits a new test class and refreshes the model
	 */
	MouseAdapter ml = new MouseAdapter() 
	{
		public void mouseClicked(MouseEvent e) 
		{
		int selRow = tree.getRowForLocation(e.getX(), e.getY());
		TreePath selPath = tree.getPathForLocation(e.getX(), e.getY());
					// getRowForLocation returns -1 when the point is not over a row, so clicks on
					// empty space do nothing.
					if(selRow != -1) 
		{
		    // isMetaDown is true for the right mouse button.
		    if(e.getClickCount() == 1 && e.isMetaDown()) 
		{
			OWNodeHolder node = (OWNodeHolder) selPath.getLastPathComponent();
			OWClass newObj =  new OWClass();
			try
			{			  
				OWMetaAPIClient metaAPI = new OWMetaAPIClient();
				newObj.setType("TestClass" + iteration);
				// The counter advances before the commit, so a failed commit still uses up that
				// number.
				iteration ++; 
				newObj.setPackageName("com.obviro");

				metaAPI.commitObject(newObj);

				model.refreshFor(newObj);
			}//end try      
			catch (OWException exc)
			{
				exc.traceAll();
			}//end catch

		    }
		    else if(e.getClickCount() == 2)
		    {
			
		    }
		}
    	    }
	};
	tree.addMouseListener(ml);
    }//end OWMain

/** 
 * This returns the ideal size for this tree
 * @return Dimension defaults to 450x300
*/
    public Dimension getPreferredSize() 
    { 
		return new Dimension(450,300); 
    }

    public static void main(String args[])
    {

	new OWUtilMain().validateSecurityInteractive();


	JFrame f = new JFrame("EvbeLix");

	OWMain game = new OWMain("EvbeLix");
	// Closing is left to the OWWindowCloser listener added below.
	f.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
	f.setForeground(Color.black);
	f.setBackground(Color.lightGray);
	f.getContentPane().add(game,BorderLayout.CENTER);
	f.setSize(game.getPreferredSize());
	f.setVisible(true);

	WindowListener l = new OWWindowCloser();
	f.addWindowListener(l);

	JButton button1 = new JButton("Add");
	button1.setPreferredSize(new Dimension(40,40));

	JButton button2 = new JButton("Remove");
	button2.setPreferredSize(new Dimension(40,40));

	game.setLayout(new BorderLayout());
	f.getContentPane().add(game, BorderLayout.NORTH);

	JPanel p = new JPanel();
	// Zero rows with one column stacks the buttons vertically, one per row.
	p.setLayout(new GridLayout(0,1));
	p.add(button1);
	p.add(button2);
	f.getContentPane().add(p, BorderLayout.SOUTH);

    }

}
