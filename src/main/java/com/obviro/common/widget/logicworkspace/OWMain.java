/*
 * Assembles a standalone logic workspace window. The constructor creates the mediator, design
 * workspace and logicon toolbar, registers the workspace and toolbar with the mediator, asks it
 * for start and end nodes, and then calls init to build the frame. init fills a top toolbar with
 * the mediator's annotation and workspace buttons and adds save and open buttons, loads the
 * logicon toolbar on the west side and puts the workspace in a scroll pane. Save and open exchange
 * the workspace store through the file lwsd.tmp in the working directory, as one XML string
 * written with Java object serialization.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.widget.components.OWFlatButton;
import com.obviro.core.logicworkspace.IOWDesignWorkspaceStore;
import com.obviro.core.logicworkspace.OWSerializer;
import com.obviro.extensions.OWObjectInputStream;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;

import org.apache.log4j.Logger;

/**
 * This class is the main class for the workspace. Inherits a 
 * {@link JPanel}.
 * 
 * @see OWLogicWorkspaceButtons
 * @see OWDesignWorkspace
 */
public class OWMain extends JPanel
{
   private OWDesignWorkspace designWorkspace = null;
   private IOWComponentMediator componentMediator = null;
   private JFrame mainFrame = null;
   private JPanel mainPanel = null;
   private JScrollPane wkspaceScrollPane = null;
   private JToolBar miscToolbar = null;
   private OWLogiconToolbar logiconToolbar = null;
   private OWFlatButton testingLogiconButton = null;
   private OWFlatButton saveButton = null;
   private OWFlatButton openButton = null;

   private static final Logger log = Logger.getLogger(OWMain.class);

   public OWMain()
   {

      componentMediator = new OWComponentMediator();
      designWorkspace = new OWDesignWorkspace();

      logiconToolbar = new OWLogiconToolbar();

      // Registration comes before the start and end nodes are created and before init, which reads
      // the mediator's button set and loads the registered toolbar.
      componentMediator.registerDesignWorkspace(designWorkspace, true);
      componentMediator.registerLogiconToolbar(logiconToolbar);
      log.trace("Create start and end Nodes.....");
      componentMediator.handleCreateStartEndNodes(
         "owlogicworkspace.logicon.startnode",
         "owlogicworkspace.logicon.endnode");
      log.trace("finish Creating start and end Nodes.....");

      init();
   }


	/**
	 * Handle the event where the <b>Open</b> {@link OWFlatButton} is 
	 * pressed. Opens a {@link FileInputStream} to a saved instance of the 
	 * design workspace and creates a {@link IOWDesignWorkspaceStore} 
	 * representation of the workspace. The workspace is then reset via the 
	 * {@link OWComponentMediator} and the stored workspace is reloaded into 
	 * the designer.
	 * 
	 */
	public void openButtonPressed() 
	{
		// Nothing changes unless the user confirms.
		if(OWDialogUtils.displayConfirmDialog("Open Logic Workspace", 
				"Close existing logic workspace and open a saved one?"))
		{
			try 
			{
				// The path is relative, so the file is looked up in the current working directory;
				// if it is missing, the exception is shown in the error dialog.
				FileInputStream is = new FileInputStream("lwsd.tmp");
				OWObjectInputStream ois = new OWObjectInputStream(is);
				// The file holds a single String, matching the writeObject call in
				// saveButtonPressed.
				String s = (String) ois.readObject();
				is.close();
				
				IOWDesignWorkspaceStore lwds = (IOWDesignWorkspaceStore)
					OWSerializer.deserializeObjectFromXMLString(s);
						
				// A null store leaves the current workspace as it is; otherwise the workspace is
				// reset and then reloaded from the store.
				if(lwds != null)
				{
					componentMediator.handleDesignWorkspaceReset();
					componentMediator.handleReloadDesignWorkspace(lwds);		
				}		
			}
			catch(Exception ex)
			{
				OWDialogUtils.popExceptionDialog(
						"Error Opening Logic Workspace", ex, true);
			}
		}
	}

	/**
	 * Handle the event where the <b>Save</b> {@link OWFlatButton} is 
	 * pressed. Serializes the design workspace store to XML and writes it 
	 * to the temporary file <b>lwsd.tmp</b>.
	 * 
	 */
   public void saveButtonPressed()
   {
      try
      {
         String objXMLString =
            OWSerializer.serializeObjectToXMLString(designWorkspace
               .getDesignWorkspaceStore());
         // Each save overwrites the previous contents of lwsd.tmp.
         FileOutputStream fos = new FileOutputStream("lwsd.tmp");
         ObjectOutputStream obos = new ObjectOutputStream(fos);

         obos.writeObject(objXMLString);
         // ObjectOutputStream buffers its data, so it is flushed before the underlying file stream
         // is closed directly.
         obos.flush();
         fos.close();
         OWDialogUtils.displaySuccessDialog("Save Successful",
            "Logic Workspace Saved!");
      }
      catch (Exception ex)
      {
         OWDialogUtils.popExceptionDialog("Error Saving Logic Workspace",
            ex, true);
      }
   }

   public void showFrame()
   {
      mainFrame.setTitle("Logic Workspace");

      try
      {
         // A missing icon is ignored and the frame keeps its default icon.
         mainFrame.setIconImage(OWImageUtils.getDoradoImage(
            "sce_main_frame_icon.gif"));
      }
      catch (Exception ex)
      {
      }

      mainFrame.setSize(800, 600);
      mainFrame.setResizable(false);
      mainFrame.setVisible(true);
   }

   private void init()
   {
      mainFrame = new JFrame();
      mainPanel = new JPanel();
      mainPanel.setLayout(new BorderLayout());

      miscToolbar = new JToolBar();

      // add default Annotation Buttons
      for (Iterator iter = componentMediator.getLogicWorkspaceButtons()
         .getDefaultAnnotationSetButtons().iterator(); iter.hasNext();)
      {
         JButton button = (JButton) iter.next();

         miscToolbar.add(button);
      }
      // The annotation buttons come first, then two separators, then the workspace buttons.
      miscToolbar.addSeparator();
      miscToolbar.addSeparator();

      // add workspace Buttons
      for (Iterator iter = componentMediator.getLogicWorkspaceButtons()
         .getWorkspaceButtons().iterator(); iter.hasNext();)
      {
         JButton button = (JButton) iter.next();

         miscToolbar.add(button);
      }

      try
      {
         // If the save image fails, the open button is never attempted and neither button is
         // added; if only the open image fails, save is still added.
         saveButton =
            new OWFlatButton(OWImageUtils.getDoradoImageIcon("save24.gif"));
         openButton =
            new OWFlatButton(OWImageUtils.getDoradoImageIcon("open24.gif"));
      }
      catch (Exception ex)
      {
      }

      if (saveButton != null)
      {
         miscToolbar.addSeparator();
         miscToolbar.addSeparator();
         miscToolbar.add(saveButton);
         saveButton.addActionListener(new OWMethodActionAdapter(this,
            "saveButtonPressed"));
      }
      if (openButton != null)
      {
         miscToolbar.add(openButton);
         openButton.addActionListener(new OWMethodActionAdapter(this,
            "openButtonPressed"));
      }

      // Loading failures are reported in a dialog inside loadComponents, and the window is still
      // built.
      logiconToolbar.loadComponents();

      // At 1500 by 1500 the workspace is larger than the 800 by 600 frame, so it scrolls in both
      // directions; both scrollbars are shown all the time anyway.
      designWorkspace.setPreferredSize(new Dimension(1500, 1500));

      wkspaceScrollPane =
         new JScrollPane(designWorkspace,
            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
            JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
      // Each scroll arrow click moves 30 pixels.
      wkspaceScrollPane.getHorizontalScrollBar().setUnitIncrement(30);
      wkspaceScrollPane.getVerticalScrollBar().setUnitIncrement(30);

      wkspaceScrollPane.setMinimumSize(new Dimension(1500, 1500));
      wkspaceScrollPane.setPreferredSize(new Dimension(1500, 1500));

      JPanel wkspPanel = new JPanel();
      wkspPanel.setLayout(new BorderLayout());
      wkspPanel.add(logiconToolbar, BorderLayout.WEST);
      wkspPanel.add(wkspaceScrollPane, BorderLayout.CENTER);

      JPanel northPanel = new JPanel();
      northPanel.setLayout(new BorderLayout());
      JLabel hInsetLabel = new JLabel(" ");

      // A blank label 44 pixels wide sits west of the button toolbar and shifts it to the right.
      hInsetLabel.setMinimumSize(new Dimension(44, miscToolbar.getHeight()));
      hInsetLabel.setPreferredSize(hInsetLabel.getMinimumSize());

      northPanel.add(hInsetLabel, BorderLayout.WEST);
      northPanel.add(miscToolbar, BorderLayout.CENTER);

      mainPanel.add(northPanel, BorderLayout.NORTH);
      mainPanel.add(wkspPanel, BorderLayout.CENTER);

      mainFrame.getContentPane().add(mainPanel);

      mainFrame.addWindowListener(new WindowAdapter()
      {
         @Override
         public void windowClosing(WindowEvent e)
         {
            mainFrame.dispose();

            // Remove the temp file
            try
            {
               File f = new File("lwsd.tmp");

               // deleteOnExit only marks the file; it is removed when the JVM ends through the
               // System.exit call below.
               f.deleteOnExit();
            }
            catch (Exception ex)
            {
               OWDialogUtils.popExceptionDialog(
                  "Error removing temp file lwsd.tmp", ex, true);
            }

            // Ends the whole JVM, not just this window.
            System.exit(0);
         }
      });

   }

   public static void main(String[] args)
   {
      new OWMain().showFrame();
   }

}
