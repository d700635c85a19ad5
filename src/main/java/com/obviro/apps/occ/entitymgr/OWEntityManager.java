/*
 * A shell service registered as "EntityManager" that keeps lists of entity factories, wizard
 * actions and template actions and builds a "New" menu from them. startService looks up the
 * output, toolbar, message bus and menu services, listens on "common.action.new" and adds an
 * Import item to the file menu. It must run before addEntityFactory, which uses menuService. Each
 * factory registration adds a freshly built New submenu to the file menu. The same menu is also
 * shown as a popup when a new action is posted on the bus.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.common.client.actions.OWDefaultAction;
import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.messagebus.IOWMessageBus;
import com.obviro.common.client.messagebus.IOWMsgBusListener;
import com.obviro.common.client.messagebus.IOWMsgBusService;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.toolbar.IOWToolBarService;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.WindowConstants;

public class OWEntityManager extends OWAbstractService
										implements IOWEntityManager, IOWMsgBusListener
{

	/**
	 * Holds OWEntityFactory instances with no duplicates by equals, in registration order.
	 */
	ArrayList							factories;

	/**
	 * Actions for the Wizards submenu; only menus built after an add include it.
	 */
	ArrayList 							wizards;

	ArrayList 							templates;

	IOWOutputManager					output;

	IOWMessageBus						msgBus;

	IOWMenuService						menuService;

	IOWToolBarService					toolBarService;

	/**
	 * Passed to a factory's createEntity when its menu item fires; null until setCurrentPackage is
	 * called.
	 */
	String								currentPackage;

	private OWClassesDBQueryClient		classesDBQueryClient;
	
	JMenuItem							viewPropertiesMI;

	public OWEntityManager()
	{
		super();
		factories = new ArrayList();
		wizards = new ArrayList();
		templates = new ArrayList();
	}

	public String getName()
	{
		return("EntityManager");
	}

	/**
	 * Any exception is printed and swallowed, so a failed lookup leaves later fields null while
	 * startService still returns normally.
	 */
	public void startService() throws OWServiceStartException
	{
		try
		{
			output = (IOWOutputManager) OWShell.getShell().getService("OutputManager");
			toolBarService = (IOWToolBarService) getService("ToolBarService");
			msgBus = ((IOWMsgBusService) getService("MsgBusService")).getDefautBus();
			msgBus.addListener("common.action.new", this);
	
			menuService = (IOWMenuService) getService("MenuService");

		    ImageIcon icon = new ImageIcon(OWEntityManager.class.getResource("images/import.gif"));
	        JMenuItem importMI = new JMenuItem("Import", icon);
			menuService.addMenuItem("file",importMI);

			importMI.addActionListener(
			          new ActionListener()
			          {
			              public void actionPerformed(ActionEvent e)
						  {
							  OWImportFrame importDialog = OWImportFrame.getDefaultFrame();
		  					importDialog.setVisible(true);
			              }
		          	  });
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void stopService()
	{
	}

	public void addWizardAction(Action action)
	{
		wizards.add(action);
	}

	public void addTemplateAction(Action action)
	{
		templates.add(action);
	}

	public void addEntityFactory(OWEntityFactory factory)
	{
		// A factory already present is ignored, so no duplicate menu is added.
		if (factories.contains(factory))
		{
			return;
		}

		factories.add(factory);
		// Each new factory adds another complete New submenu built from the current lists.
		menuService.addMenuItem("file", createNewEntitiesMenu());
	}

	public Iterator getFactories()
	{
		// Returns an iterator over a copy, so later registrations do not affect a caller's
		// iteration.
		return(new ArrayList(factories).iterator());
	}

	/**
	 * Linear search by exact name; returns the first match, or null if none matches.
	 */
	public OWEntityFactory getFactory(String name)
	{
		for (Iterator i = factories.iterator(); i.hasNext();)
		{
			OWEntityFactory factory = (OWEntityFactory) i.next();

			if (factory.getName().equals(name))
			{
				return(factory);
			}
		}

		return(null);
	}

	public Iterator getFactoryNames()
	{
		ArrayList names = new ArrayList();

		for (Iterator i = factories.iterator(); i.hasNext();)
		{
			OWEntityFactory factory = (OWEntityFactory) i.next();

			names.add(factory.getName());
		}

		return(names.iterator());
	}

	public void setCurrentPackage(String currentPackage)
	{
		this.currentPackage = currentPackage; 
	}

	public String getCurrentPackage()
	{
		return(currentPackage);
	}

	/**
	 * Created on first use and cached. If construction throws, the field stays null and the next
	 * call tries again.
	 */
	public OWClassesDBQueryClient getClassesDBQueryClient()
	{
		if (classesDBQueryClient != null)
		{
			return classesDBQueryClient;
		}
		
		try
		{
			classesDBQueryClient = new OWClassesDBQueryClient(true, true);

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return classesDBQueryClient;
	}

	public OWMetaAPIClient getMetaAPIClient()
	{
		OWClassesDBQueryClient cq = getClassesDBQueryClient();

		return(cq.getOWMetaAPIClient());
	}
	
	/**
	 * Looks up the service by the name getName returns; any failure is printed and null is
	 * returned.
	 */
	public static IOWEntityManager getEntityManager()
	{
		try
		{
			return (IOWEntityManager)OWShell.getShell().getService("EntityManager");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			
		}
		
		return null;
	}
	/**
	 * Built fresh on each call: a Wizards submenu, then a Templates submenu, then one item per
	 * factory. A submenu is left out when its list is empty.
	 */
	public JMenu createNewEntitiesMenu()
	{
		JMenu fileNewSubMenu = new JMenu(OWDefaultAction.getAction("new"));

		if (wizards.size() > 0)
		{
			JMenu tmpMenu = new JMenu("Wizards");
			fileNewSubMenu.add(tmpMenu);

			for (Iterator i = wizards.iterator(); i.hasNext();)
			{
				Action action = (Action) i.next();
				tmpMenu.add(action);
			}
		}

		if (templates.size() > 0)
		{
			JMenu tmpMenu = new JMenu("Templates");
			fileNewSubMenu.add(tmpMenu);

			for (Iterator i = templates.iterator(); i.hasNext();)
			{
				Action action = (Action) i.next();
				tmpMenu.add(action);
			}
		}

		Iterator factoriesIt = getFactories();

		while (factoriesIt.hasNext())
		{
			fileNewSubMenu.add(createMenuItem((OWEntityFactory) factoriesIt.next()));
		}

		return(fileNewSubMenu);
	}

	private JMenuItem createMenuItem(final OWEntityFactory pFactory)
	{
		JMenuItem item = new JMenuItem(pFactory.getName(), pFactory.getSmallIcon());

		item.addActionListener(
					 new ActionListener()
		                                {
		                                     public void actionPerformed(ActionEvent e)
											 {
												 // currentPackage is read when the item is clicked,
												 // not when the menu was built.
												 pFactory.createEntity(currentPackage, null);
		                                     }
		                                }
									 );

		return(item);
	}

	public void resultPosted(String bus, OWMsgBusMessage msg)
	{
	}

	/**
	 * The message source must be a Component; any other source causes a ClassCastException that is
	 * ignored. The popup opens at the component's right edge (x = width, y = 0). Always returns
	 * null.
	 */
	public OWMsgBusMessage messagePosted(String bus, OWMsgBusMessage msg)
	{

		if (bus.equals("common.action.new"))
		{
			try
			{
				Component userComponent = (Component) msg.getSource();

				if (userComponent.isDisplayable() && userComponent.isVisible())
				{
					JMenu menu = createNewEntitiesMenu();
					JPopupMenu popup = menu.getPopupMenu();
					popup.show(userComponent, userComponent.getWidth(), 0);
				}
			}
			catch (ClassCastException cce)
			{
			}
		}

		return(null);
	}

	private void showSystemProperties()
	{
		// Shows each system property as a "key = value" line in a 500×500 frame that is disposed
		// on close.
		OWWSFrame propFrame = OWWorkSpace.getWorkSpace().newWSFrame();
		propFrame.setSize(500, 500);
		propFrame.setTitle("System Properties");
		JTextArea ta = new JTextArea();
		ta.setLineWrap(false);
		propFrame.add(new JScrollPane(ta));
		propFrame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		for (Iterator iter = System.getProperties().keySet().iterator(); iter.hasNext();)
		{
			String key = (String) iter.next();
			ta.append(key + " = " + System.getProperty(key) + "\n");
		}

		propFrame.setVisible(true);
	}

	public void exportEntity(String entity, OWEntityNode owner)
	{
		// A new frame is created for each call and added to the workspace before the entity is
		// set.
		OWExportFrame exportDialog = new OWExportFrame();
		OWWorkSpace.getWorkSpace().addWSComponent(exportDialog);
		exportDialog.setExportEntity(entity, owner);
		exportDialog.setVisible(true);
	}
	
	static public void toXMLEntityClass(String entity)
	{
		// Mode 1 is used for classes and 0 for packages; it is passed through unchanged to
		// setToXMLEntity.
		toXMLEntity(entity, 1);
	}

	static public void toXMLEntityPackage(String entity)
	{
		toXMLEntity(entity, 0);
	}
	
	static private void toXMLEntity(String entity, int mode)
	{
		OWToXMLFrame toxmlDialog = new OWToXMLFrame();
		OWWorkSpace.getWorkSpace().addWSComponent(toxmlDialog);
		toxmlDialog.setToXMLEntity(entity, mode);
		toxmlDialog.setVisible(true);
	}
	
}
