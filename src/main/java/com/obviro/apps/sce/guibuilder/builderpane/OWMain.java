/*
 * Launches the form builder standalone inside an 800x600 frame that exits the JVM when closed. run
 * sets the cross-platform look and feel and fetches the meta API client. It then takes an optional
 * form name from the first argument and calls initGUI. initGUI places an internal frame holding
 * the builder pane, wrapped in a scroll pane, in a desktop pane at the centre, and puts an info
 * pane on the east side. owAPIClient must be fetched before initGUI, because loading a named form
 * goes through it.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.BorderLayout;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLayeredPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;

public class OWMain extends JPanel {

    OWBuilderPane builderPane = null;
    OWBuilderInfoPane infoPane = null;
    /**
     * The internal frame is resizable but not closable.
     */
    JInternalFrame jif = new JInternalFrame("New Form", true, false );

    boolean validUser = false;

    private void initGUI(String formName) {
        setLayout(new BorderLayout());
  		JDesktopPane desktop = new JDesktopPane();
  		add(BorderLayout.CENTER, desktop);
		if (formName != null && formName.length() != 0)
		{
			try
			{
				// If owAPIClient is still null because fetching it failed, this call throws, and
				// the catch below falls back to an empty form, the same as any other load failure.
				builderPane = new OWBuilderPane(jif, owAPIClient.getOWForm(formName));
			}
			catch (Exception e)
			{
				e.printStackTrace();
				builderPane = new OWBuilderPane(jif);
			}
		}
		else
		{
			builderPane = new OWBuilderPane(jif);
		}

        jif.setContentPane(new JScrollPane(builderPane));
        // The internal frame starts at the form's own width and height.
        jif.setSize(builderPane.getFormWidth(), builderPane.getFormHeight());
        jif.setVisible(true);
        desktop.add(jif, JLayeredPane.PALETTE_LAYER);

        // Add an info panel on top, giving info about page settings and
        // the current selection in the page.
        infoPane = new OWBuilderInfoPane(builderPane, true);
        add(BorderLayout.EAST, infoPane);

        builderPane.updateFrameByFormPropsComponent();

        requestFocus();
    }

    public static void main(String argv[]) throws Exception
    {
    	OWMain owMain = new OWMain();
    	owMain.run(argv);
    }

	OWMetaAPIClient owAPIClient = null;

    public void run(String argv[])
    {
        try {
        	// Insure a reasonably nice look-and-feel, even if it isn't what
        	// the user wants to see.
        	String lAndFLookName;
            // If setting the look and feel fails, the exception is swallowed and the default look
            // and feel stays in place.
            lAndFLookName = UIManager.getCrossPlatformLookAndFeelClassName();
            UIManager.setLookAndFeel(lAndFLookName);
		} catch (Exception e1) {
        }

		try
		{
			// A failure here is only printed, which leaves owAPIClient null.
			owAPIClient = OWFCMetaUtility.getInstance().getMetaAPIClient(this);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

        // The form name stays null when no argument is given, and initGUI then builds an empty
        // form.
        String formName = null;
    	if (argv.length > 0)
    	{
    		formName = argv[0];
    		System.out.println("OWMain: args[0] == " + argv[0]);
    	}

    	initGUI(formName);

	    JFrame f = new JFrame();
	    f.addWindowListener(new WindowAdapter()
		{
		    public void windowClosing(WindowEvent we)
		    {
				System.exit(0);
			}
		});

		f.setContentPane(this);
	    f.setSize(800, 600);
	    f.setTitle("Test frame for Form Composer");

		// Set the icon.
		Image framePic = null;
		try {
			// A missing icon file is reported separately from any other failure to set the icon.
			// In both cases the frame is still shown, just without the icon.
			framePic = OWImageUtils.getDoradoImageIcon(IOWGuiBuilderDefs.GUIBUILDER_ICON_FILE).getImage();
			f.setIconImage(framePic);
		} catch (IOException e) {
			System.out.println("Could not find image : " + IOWGuiBuilderDefs.GUIBUILDER_ICON_FILE);
		} catch (Exception e) {
			System.out.println("Could set frame image : " + IOWGuiBuilderDefs.GUIBUILDER_ICON_FILE);
		}
		f.show();
    }

}
