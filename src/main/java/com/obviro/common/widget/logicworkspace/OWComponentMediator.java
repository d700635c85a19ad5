/*
 * Hub of a logic workspace editor. It reads the workspace type lists from properties and loads
 * their images, then builds the name tracker, workspace factory, button panel and display
 * controller, and answers callbacks from faces, buttons and the design workspace. Logicon,
 * connection and annotation faces are created here and registered so they call back into this
 * mediator. They are placed either by interactive startPlace or at stored coordinates when a saved
 * store is reloaded. The constructor leaves the design workspace null, so registerDesignWorkspace
 * must run before any handler that touches it.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWFlatButton;
import com.obviro.core.logicworkspace.IOWAnnotateable;
import com.obviro.core.logicworkspace.IOWAnnotation;
import com.obviro.core.logicworkspace.IOWAnnotationLink;
import com.obviro.core.logicworkspace.IOWConnection;
import com.obviro.core.logicworkspace.IOWDesignWorkspaceStore;
import com.obviro.core.logicworkspace.IOWLogicon;
import com.obviro.core.logicworkspace.IOWWorkspaceFactory;
import com.obviro.core.logicworkspace.OWAnnotation;
import com.obviro.core.logicworkspace.OWNameTracker;
import com.obviro.core.logicworkspace.OWPropertiesReader;
import com.obviro.core.logicworkspace.OWStartNode;
import com.obviro.core.logicworkspace.OWWorkspaceFactory;

import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.log4j.Logger;

/**
 * Component mediator of the logic workspace. It coordinates the logicon,
 * connection and annotation faces, the design workspace, the workspace
 * buttons and the display controller.
 **/
public class OWComponentMediator implements IOWComponentMediator {
	private static final Logger log = Logger.getLogger(OWComponentMediator.class);

	/**
	 * Default property key prefix, used by the no-argument constructor; any other prefix makes the
	 * constructor load this prefix's images before its own.
	 */
	public static final String OWLOGICWORKSPACE_KEY_PREFIX = "owlogicworkspace";

	/**
	 * Starts true; the label-editability handlers return it, and the right-click handlers show
	 * popup menus only while it is true.
	 */
	protected boolean isEditable;

	/**
	 * One-shot payload for the next handleCreateLogicon call, which hands it to the factory and
	 * then clears it.
	 */
	protected Object associateObject;

	private IOWWorkspaceFactory workspaceFactory;

	protected IOWDisplayController displayController;

	/**
	 * Null until registerDesignWorkspace is called; most handlers dereference it without a check.
	 */
	protected OWDesignWorkspace designWorkspace;

	private OWLogicWorkspaceButtons logicWorkspaceButtons;

	/**
	 * The factory is built with this same tracker, and copies ask it for new names, so both draw
	 * names from one source.
	 */
	private OWNameTracker nameTracker;

	public OWComponentMediator() {
		this(OWLOGICWORKSPACE_KEY_PREFIX);
	}

	/**
	 * Each key is the prefix plus a suffix, so the default prefix reads
	 * "owlogicworkspace.logicon.types". A failed read shows an exception dialog and construction
	 * goes on with whatever was read. Image loading, the tracker, the factory and the buttons all
	 * depend on these lists, so they come last.
	 */
	public OWComponentMediator(String propertyKeyPrefix) {
		if (log.isTraceEnabled())
			log.trace("creating OWComponentMediator ...");

		isEditable = true;
		associateObject = null;

		workspaceFactory = null;
		displayController = null;
		designWorkspace = null;

		logicWorkspaceButtons = null;
		nameTracker = null;

		// The logicon, connection and connector lists are filled only after all reads, so a failed
		// read here leaves the initial string value to be split later.
		List _logiconTypes = new Vector();
		String logiconTypes = "";
		try {
			logiconTypes = OWPropertiesReader.getProperty(new StringBuilder().append(propertyKeyPrefix).append(".logicon.types").toString());
		} catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Logicon Types Missing", ex, false);
		}
		if (log.isTraceEnabled())
			log.trace("_logiconTypes = [" + logiconTypes + "]");
		List _connectionTypes = new Vector();
		String connectionTypes = "";
		try {
			connectionTypes = OWPropertiesReader.getProperty(new StringBuilder().append(propertyKeyPrefix).append(".connection.types").toString());
		} catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Connection Types Missing", ex, false);
		}
		if (log.isTraceEnabled())
			log.trace("_connectionTypes = [" + connectionTypes + "]");
		List _connectorTypes = new Vector();
		String connectorTypes = "";
		try {
			connectorTypes = OWPropertiesReader.getProperty(new StringBuilder().append(propertyKeyPrefix).append(".connector.types").toString());
		} catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Connector Types Missing", ex, false);
		}
		if (log.isTraceEnabled())
			log.trace("_connectorTypes = [" + connectorTypes + "]");

		List _annotationTypes = new Vector();
		// Unlike the three lists above, this one is split inside the try, so a failed read or
		// split leaves the list empty.
		String annotationTypes = null;
		try {
			annotationTypes = OWPropertiesReader.getProperty(new StringBuilder().append(propertyKeyPrefix).append(".annotation.types").toString());
			_annotationTypes.addAll(OWPropertiesReader.valueSeparator(annotationTypes));
		} catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Annotation Types Missing", ex, false);
		}
		if (log.isTraceEnabled())
			log.trace("_annotationTypes = [" + annotationTypes + "]");
		List _annotationLinkTypes = new Vector();
		String annotationLinkTypes = null;
		try {
			annotationLinkTypes = OWPropertiesReader.getProperty(new StringBuilder().append(propertyKeyPrefix).append(".annotationlink.types").toString());
			_annotationLinkTypes.addAll(OWPropertiesReader.valueSeparator(annotationLinkTypes));
		} catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Annotation Link Types Missing", ex, false);
		}
		if (log.isTraceEnabled())
			log.trace("_annotationLinkTypes = [" + annotationLinkTypes + "]");
		List _miscTypes = new Vector();
		String miscTypes = null;
		try {
			miscTypes = OWPropertiesReader.getProperty(new StringBuilder().append(propertyKeyPrefix).append(".miscellaneous.types").toString());
			if (log.isTraceEnabled())
				log.trace("_miscTypes = [" + miscTypes + "]");
			_miscTypes.addAll(OWPropertiesReader.valueSeparator(miscTypes));
		} catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Miscellaneous Types Missing", ex, false);
		}
		List _buttonTypes = new Vector();
		String buttonTypes = null;
		try {
			buttonTypes = OWPropertiesReader.getProperty(new StringBuilder().append(propertyKeyPrefix).append(".button.types").toString());
			if (log.isTraceEnabled())
				log.trace("_buttonTypes = [" + buttonTypes + "]");
			_buttonTypes.addAll(OWPropertiesReader.valueSeparator(buttonTypes));
		} catch (Exception ex) {
			OWDialogUtils.popExceptionDialog("Button Types Missing", ex, false);
		}

		// This splitting sits outside any try block, so an exception thrown here is not caught and
		// leaves the constructor.
		_connectionTypes.addAll(OWPropertiesReader.valueSeparator(connectionTypes));
		_connectorTypes.addAll(OWPropertiesReader.valueSeparator(connectorTypes));
		_logiconTypes.addAll(OWPropertiesReader.valueSeparator(logiconTypes));

		// The factory receives the types as two sets, connections first and logicons second; the
		// name tracker gets the same types as one flat list.
		List _workspaceFactoryTypeSets = new Vector();
		_workspaceFactoryTypeSets.add(_connectionTypes);
		_workspaceFactoryTypeSets.add(_logiconTypes);

		List _nameTrackerTypes = new Vector();
		_nameTrackerTypes.addAll(_connectionTypes);
		_nameTrackerTypes.addAll(_logiconTypes);

		// with a custom prefix, the default workspace images are loaded first
		if (!propertyKeyPrefix.equals("owlogicworkspace")) {
			OWImageLoader.loadImages("owlogicworkspace", _logiconTypes, logiconTypes);
			OWImageLoader.loadImages("owlogicworkspace", _connectionTypes, connectionTypes);
			OWImageLoader.loadImages("owlogicworkspace", _connectorTypes, connectorTypes);
			OWImageLoader.loadImages("owlogicworkspace", _annotationTypes, annotationTypes);
			OWImageLoader.loadImages("owlogicworkspace", _annotationLinkTypes, annotationLinkTypes);
			OWImageLoader.loadImages("owlogicworkspace", _miscTypes, miscTypes);
			OWImageLoader.loadImages("owlogicworkspace", _buttonTypes, buttonTypes);
		}

		// Images for every type list are loaded under the given prefix; with the default prefix
		// this is the only load.
		OWImageLoader.loadImages(propertyKeyPrefix, _logiconTypes, logiconTypes);
		OWImageLoader.loadImages(propertyKeyPrefix, _connectionTypes, connectionTypes);
		OWImageLoader.loadImages(propertyKeyPrefix, _connectorTypes, connectorTypes);
		OWImageLoader.loadImages(propertyKeyPrefix, _annotationTypes, annotationTypes);
		OWImageLoader.loadImages(propertyKeyPrefix, _annotationLinkTypes, annotationLinkTypes);
		OWImageLoader.loadImages(propertyKeyPrefix, _miscTypes, miscTypes);
		OWImageLoader.loadImages(propertyKeyPrefix, _buttonTypes, buttonTypes);
		if (log.isTraceEnabled()) {
			OWImageLoader.printLoadedImages();
		}
		// The tracker must exist before the factory, which is constructed with it.
		nameTracker = new OWNameTracker(_nameTrackerTypes);
		workspaceFactory = new OWWorkspaceFactory(_workspaceFactoryTypeSets, nameTracker);

		// The button panel uses the same prefix and is wired to call back into this mediator.
		logicWorkspaceButtons = new OWLogicWorkspaceButtons(propertyKeyPrefix);

		registerLogicWorkspaceButtons(logicWorkspaceButtons);

		// This default controller gets a design workspace only later, through
		// registerDesignWorkspace.
		displayController = new OWDisplayController();

	}

	public IOWDisplayController getDisplayController() {
		return displayController;
	}

	public OWLogicWorkspaceButtons getLogicWorkspaceButtons() {
		return logicWorkspaceButtons;
	}

	public OWNameTracker getNameTracker() {
		return nameTracker;
	}

	public IOWWorkspaceFactory getWorkspaceFactory() {
		return workspaceFactory;
	}

	public void handleAnnotationFaceCopied(OWAnnotationFace pAnnotationFace) {
	}

	/**
	 * Always allows the deletion.
	 */
	public boolean handleAnnotationFaceDeleted() {
		return true;
	}

	public void handleAnnotationFaceDoubleLeftClicked(OWAnnotationFace pAnnotationFace, MouseEvent pMouseEvent) {
	}

	public void handleAnnotationFaceDoubleRightClicked(OWAnnotationFace pAnnotationFace, MouseEvent pMouseEvent) {
	}

	public void handleAnnotationFaceSingleLeftClicked(OWAnnotationFace pAnnotationFace, MouseEvent pMouseEvent) {
	}

	public void handleAnnotationFaceSingleRightClicked(OWAnnotationFace pAnnotationFace, MouseEvent pMouseEvent) {
	}

	/**
	 * Link mode is set to the inverse of the button's selection state, and handleToggleOtherInputs
	 * receives the state as is. Pressing an unselected button therefore turns link mode on and
	 * disables every button.
	 */
	public void handleAnnotationLinkButtonPressed(OWFlatButton pButton) {

		designWorkspace.setLinkPressed(!pButton.isSelected());
		designWorkspace.deselectAll();
		designWorkspace.repaint();
		handleToggleOtherInputs(pButton.isSelected());
		// These two re-enables must follow handleToggleOtherInputs, which would otherwise leave
		// them disabled, so the user can always leave link mode.
		logicWorkspaceButtons.getButton(".button.selectmode").setEnabled(true);
		pButton.setEnabled(true);

	}

	/**
	 * Ends link mode: unselects the annotation link button, turns link mode off and re-enables
	 * every button; if the panel has no such button, only a trace message results.
	 */
	public void handleAnnotationLinkButtonReleased() {
		OWFlatButton annotationlinkbutton = (OWFlatButton) logicWorkspaceButtons.getButton(".button.annotationlinksimplelink");

		if (annotationlinkbutton != null) {
			annotationlinkbutton.setSelected(false);
			designWorkspace.setLinkPressed(false);
			handleToggleOtherInputs(true);
		} else if (log.isTraceEnabled()) {
			log.trace("Annotation Link Button is null!");
		}
	}

	public void handleClearAllButtonPressed() {
		// Option type 0 is YES_NO_OPTION and a return of 0 is YES_OPTION, so only an explicit yes
		// clears the workspace.
		int option = JOptionPane.showConfirmDialog(null, "Are you sure you want to clear \nall components in workspace?", "Clear All Components", 0);
		if (option == 0)
			designWorkspace.clearAllComponents();
	}

	public void handleConnectionFaceCopied(OWConnectionFace pConnectionFace) {
	}

	public void handleConnectionFaceCreated(OWConnectionFace pConnectionFace) {
		if (log.isTraceEnabled())
			log.trace("Connection created.");
	}

	public boolean handleConnectionFaceDeleted() {
		return true;
	}

	public boolean handleConnectionFaceLabelIsEditable() {
		return isEditable();
	}

	/**
	 * Shows a fixed success dialog on every left double-click of a connection face.
	 */
	public void handleConnectionFaceDoubleLeftClicked(OWConnectionFace pConnectionFace, MouseEvent pMouseEvent) {
		OWDialogUtils.displaySuccessDialog("Connection Face", "Connection Face Left Button Double-Clicked!");
	}

	public void handleConnectionFaceDoubleRightClicked(OWConnectionFace pConnectionFace, MouseEvent pMouseEvent) {
	}

	public void handleConnectionFaceSingleLeftClicked(OWConnectionFace pConnectionFace, MouseEvent pMouseEvent) {
	}

	/**
	 * The popup appears only in edit mode, offset 5 pixels right and down, so a click at 100,60
	 * opens it at 105,65. The delete item follows the face's deletable flag, and the hide-label
	 * item is checked when the label is hidden.
	 */
	public void handleConnectionFaceSingleRightClicked(OWConnectionFace pConnectionFace, MouseEvent pMouseEvent) {
		if (isEditable()) {
			OWLogicComponentPopupMenu menu = new OWConnectionPopupMenu(this, pConnectionFace);
			menu.enableDeleteMenuItem(pConnectionFace.isDeleteable());
			menu.setSelectHideLabelMenuItem(!pConnectionFace.isLabelVisible());
			menu.show(pMouseEvent.getX() + 5, pMouseEvent.getY() + 5);
			pConnectionFace.repaint();
		}
	}

	public boolean handleCopyAnnotationFace(OWAnnotationFace pAnnotationFace) {
		return true;
	}

	public boolean handleCopyConnectionFace(OWConnectionFace pConnectionFace) {
		return true;
	}

	/**
	 * Copies the logicon model, gives it a fresh default name from the tracker and starts placing
	 * a new face with the same icon. Returns null for a null face or on any failure, which is only
	 * printed.
	 */
	public OWLogiconFace handleCopyLogiconFace(OWLogiconFace pLogiconFace) {
		if (pLogiconFace != null) {
			try {
				IOWLogicon logicon = (IOWLogicon) pLogiconFace.getLogicon().copy();
				String type = pLogiconFace.getLogicon().getType();

				// The base name comes from the "<type>.basename" property; an empty value falls
				// back to the type name itself.
				String basename = OWPropertiesReader.getProperty(new StringBuilder().append(type).append(".basename").toString());
				if (basename.equals("")) {
					basename = type;
				}
				String newname = getNameTracker().createDefaultName(type, basename);

				logicon.getProperty().setName(newname);

				OWLogiconFace logiconFace = new OWLogiconFace(logicon, pLogiconFace.getIconImage());

				// The placement box is 50 by 50 at the source face's current x and y, and the
				// other workspace buttons are disabled while placing.
				designWorkspace.startPlace(logiconFace, new Rectangle(pLogiconFace.getX(), pLogiconFace.getY(), 50, 50));
				handleToggleOtherInputs(false);

				return logiconFace;
			} catch (Exception pECopy) {
				pECopy.printStackTrace();
			}
		} else {
			log.trace("CAN't COPY LOGICON FACE!!! pLogiconFace is NULL!");
		}
		return null;
	}

	/**
	 * Builds a fresh annotation model and face, registers it before placement so it can call back,
	 * and starts placing it at 0,0 with the face's own size. Buttons are disabled meanwhile; any
	 * failure is printed and yields null.
	 */
	public OWAnnotationFace handleCreateAnnotationFace(IOWAnnotation pAnnotation, String pLogicType, ImageIcon pIcon) {
		try {
			OWAnnotationFace annotationface = new OWAnnotationFace(new OWAnnotation());
			registerAnnotationFace(annotationface);
			designWorkspace.startPlace(annotationface, new Rectangle(0, 0, annotationface.getWidth(), annotationface.getHeight()));

			if (log.isTraceEnabled()) {
				log.trace("Add Note face.");
			}

			handleToggleOtherInputs(false);

			return annotationface;
		} catch (Exception pEAnnotation) {
			if (log.isTraceEnabled()) {
				log.trace("Exception caught in OWComponentMediator.handleCreateAnnotationFace()" + pEAnnotation.getMessage());
			}

			pEAnnotation.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null; handleCreateConnectionFace builds connections through the factory directly
	 * instead.
	 */
	public IOWConnection handleCreateConnection(String pLogicType) {
		return null;
	}

	/**
	 * With no connection given, the factory makes one from the connectors of the two connector
	 * faces; with no type given, the type is read from the connection. The face is registered with
	 * this mediator before it is returned, and any exception yields null after printing.
	 */
	public OWConnectionFace handleCreateConnectionFace(IOWConnection pConnection, String pLogicType, OWConnectorFace pStartFace, OWConnectorFace pEndFace) {
		IOWConnection c = pConnection;
		String ltype = pLogicType;

		Image image = null;
		try {
			if (c == null) {
				c = workspaceFactory.createConnection(ltype, pStartFace.getConnector(), pEndFace.getConnector());
			}

			if (ltype == null) {
				ltype = c.getType();
			}

			if (image == null) {
				try {
					String pt = OWPropertiesReader.getProperty(new StringBuilder().append(ltype).append(".iconfile").toString());
					if (pt.length() > 0)
						OWImageUtils.getDoradoImageIcon(pt);
				} catch (Exception e) {
				}
			}
			OWConnectionFace cf = new OWConnectionFace(pStartFace, pEndFace, c);

			if (log.isTraceEnabled()) {
				log.trace("finish creating connection face");
			}

			registerConnectionFace(cf);

			if (log.isTraceEnabled()) {
				log.trace("Mediator set");
			}

			return cf;
		} catch (Exception pEConnection) {
			if (log.isTraceEnabled()) {
				log.trace("Exception caught in OWComponentMediator.handleCreateConnectionFace()" + pEConnection.getMessage());
			}

			pEConnection.printStackTrace();
		}
		return null;
	}

	/**
	 * Whether an associate object is pending decides between the plain factory method and the
	 * object-carrying one.
	 */
	public IOWLogicon handleCreateLogicon(String pLogicType) {
		IOWLogicon logicon = null;
		try {
			Object logicObject = getAssociateObject();
			if (logicObject == null) {
				logicon = workspaceFactory.createLogicon(pLogicType);
			} else {
				logicon = workspaceFactory.createLogiconWithObject(pLogicType, logicObject);
			}
		} catch (Exception pELogicon) {
			if (log.isTraceEnabled()) {
				log.trace("Exception caught in OWComponentMediator.handleCreateLogicon()" + pELogicon.getMessage());
			}

			pELogicon.printStackTrace();
		}
		// The reset runs even after a failure, so a pending associate object applies to one
		// creation attempt only.
		resetAssociateObject();
		return logicon;
	}

	/**
	 * A missing logicon is created through handleCreateLogicon, and a missing type is read from
	 * the logicon. A missing icon is looked up by type under ".iconfile", index 0. If none is
	 * found a dialog warns, but the face is still built without an image. Returns null if the
	 * logicon cannot be made or anything throws.
	 */
	public OWLogiconFace handleCreateLogiconFace(IOWLogicon pLogicon, String pLogicType, Image pIcon) {
		IOWLogicon logicon = pLogicon;
		String lttype = pLogicType;
		Image image = pIcon;

		try {
			if (logicon == null) {
				logicon = handleCreateLogicon(lttype);
				if (logicon == null) {
					return null;
				}
			}

			if (lttype == null) {
				lttype = logicon.getType();
			}

			if (image == null) {
				image = OWImageLoader.getImage(lttype, ".iconfile", 0);
				if (image == null) {
					OWDialogUtils.displayProblemDialog("Missing Icon", "Icon is missing for this Logicon.");
				}
			}
			OWLogiconFace lf = new OWLogiconFace(logicon, image);

			if (log.isTraceEnabled()) {
				log.trace("finish creating face");
			}

			registerLogiconFace(lf);

			if (log.isTraceEnabled()) {
				log.trace("Mediator set");
			}

			// The tooltip shows the logicon's name as it is when the face is created.
			lf.setToolTipText(logicon.getName());

			return lf;
		} catch (Exception pELogiconFace) {
			if (log.isTraceEnabled())
				log.trace("Exception caught in OWComponentMediator.handleCreateLogiconFace()" + pELogiconFace.getMessage());
			pELogiconFace.printStackTrace();
		}

		return null;
	}

	/**
	 * Builds faces for a start and an end node, adds both at property-driven positions and records
	 * the start node in the workspace store; result index 0 is the start face and 1 the end face.
	 */
	public List handleCreateStartEndNodes(String pStartNodeType, String pEndNodeType) {
		String[] types = { pStartNodeType, pEndNodeType };
		List result = new Vector(2);

		for (int i = 0; i < types.length; i++) {
			Image pic = OWImageLoader.getImage(types[i], ".iconfile", 0);
			// A missing image only warns; the face is still created with no image.
			if (pic == null)
				OWDialogUtils.displayProblemDialog("Can locate Image", new StringBuilder().append("Image is missing for ").append(types[i]).append(" .").toString());
			try {
				IOWLogicon logicon = workspaceFactory.createLogicon(types[i]);
				OWLogiconFace face = new OWLogiconFace(logicon, pic);
				registerLogiconFace(face);
				face.setToolTipText(logicon.getName());

				result.add(face);
			} catch (Exception pELogiconInstance) {
				System.out.println(new StringBuilder().append("Exception caught in OWComponentMediator.handleCreateStartEndNodes()").append(pELogiconInstance.getMessage()).toString());

				pELogiconInstance.printStackTrace();

				return null;
			}
		}

		// The defaults 25,40 apply unless the "<type>.positionx" and ".positiony" properties
		// parse. If positionx is 80 and positiony fails, the face lands at 80,40; if positionx
		// fails, y is never read and both defaults stay.
		int x = 25;
		int y = 40;

		OWLogiconFace sl = (OWLogiconFace) result.get(0);
		try {
			x = Integer.parseInt(OWPropertiesReader.getProperty(new StringBuilder().append(types[0]).append(".positionx").toString()));
			y = Integer.parseInt(OWPropertiesReader.getProperty(new StringBuilder().append(types[0]).append(".positiony").toString()));
		} catch (Exception e) {
			log.trace("", e);
		}
		designWorkspace.add(sl, new Rectangle(x, y, 50, 50));

		// Only the start node is recorded in the store; connectors are placed only after the face
		// is in the workspace.
		designWorkspace.getDesignWorkspaceStore().setStartNodeLogicon(sl.getLogicon());
		sl.placeConnectors(designWorkspace);
		designWorkspace.addFocusItem(sl);

		OWLogiconFace lfe = (OWLogiconFace) result.get(1);
		// The end node defaults to 200,440, with the same override rules as the start node.
		x = 200;
		y = 440;
		try {
			x = Integer.parseInt(OWPropertiesReader.getProperty(new StringBuilder().append(types[1]).append(".positionx").toString()));
			y = Integer.parseInt(OWPropertiesReader.getProperty(new StringBuilder().append(types[1]).append(".positiony").toString()));
		} catch (Exception e) {
			log.trace("", e);
		}
		designWorkspace.add(lfe, new Rectangle(x, y, 50, 50));

		lfe.placeConnectors(designWorkspace);
		designWorkspace.addFocusItem(lfe);
		if (log.isTraceEnabled()) {
			log.trace("Add EndNode logicon face.");
		}

		designWorkspace.selectMode();
		return result;
	}

	/**
	 * With nothing selected a message is shown. A single selection is checked against the
	 * deletable flag of logicon and connection faces, and other face types pass. Larger selections
	 * skip the check and go straight to the yes/no confirmation, where 0 is yes.
	 */
	public void handleDeleteButtonPressed() {
		if (designWorkspace.getSelectedComponentsCount() <= 0) {
			OWDialogUtils.displayProblemDialog("Message", "Nothing selected. Please make your selection first.");
			return;
		}
		if (designWorkspace.getSelectedComponentsCount() == 1) {
			OWComponent tmpcomp = designWorkspace.getFocusedComponent();
			boolean deletable = true;
			if ((tmpcomp instanceof OWLogiconFace)) {
				deletable = ((OWLogiconFace) tmpcomp).isDeleteable();
			} else if ((tmpcomp instanceof OWConnectionFace)) {
				deletable = ((OWConnectionFace) tmpcomp).isDeleteable();
			}
			if (!deletable) {
				OWDialogUtils.displayProblemDialog("Cannot Delete Component", "The selected component cannot be deleted.");
				return;
			}
		}
		int option = JOptionPane.showConfirmDialog(null, "Are you sure you want to delete objects?", "Delete Selected Objects", 0);
		if (option != 0) {
			return;
		}
		designWorkspace.deleteSelectedComponents();
	}

	public boolean handleDeleteAnnotationFace(OWAnnotationFace pAnnotationFace) {
		return true;
	}

	public boolean handleDeleteConnectionFace(OWConnectionFace pConnectionFace) {
		return true;
	}

	public boolean handleDeleteLogiconFace(OWLogiconFace pLogiconFace) {
		return true;
	}

	public void handleDesignWorkspaceDoubleLeftClicked(MouseEvent pMouseEvent) {
	}

	public void handleDesignWorkspaceDoubleRightClicked(MouseEvent pMouseEvent) {
	}

	/**
	 * Every logicon, connection and annotation in the store is flagged deletable before the
	 * workspace is cleared; other components that are not annotations keep their flags.
	 */
	public void handleDesignWorkspaceReset() {
		IOWDesignWorkspaceStore ds = designWorkspace.getDesignWorkspaceStore();

		for (IOWLogicon logicon : (List<IOWLogicon>) ds.getLogicons()) {
			logicon.getProperty().setIsDeleteable(true);
		}
		List connectionlist = ds.getConnections();
		for (IOWConnection connection : (List<IOWConnection>) connectionlist) {
			connection.getProperty().setIsDeleteable(true);
		}
		Object item = null;
		Collection othercomponentcollection = ds.getOtherComponents();
		for (Object annotatecomponent : othercomponentcollection) {
			item = annotatecomponent;
			if ((item instanceof IOWAnnotation)) {
				((IOWAnnotation) item).getProperty().setIsDeleteable(true);
			}
		}

		designWorkspace.clearAllComponents();
	}

	public void handleDesignWorkspaceSingleLeftClicked(MouseEvent pMouseEvent) {
	}

	public void handleDesignWorkspaceSingleRightClicked(MouseEvent pMouseEvent) {
		log.trace("DESIGN WORKSPACE POPUP MENU!");
	}

	public void handleDisplayLabel(String pLabelText, int pX, int pY) {
	}

	public void handleLabelChanged(IOWComponentFace pComponentFace) {
	}

	/**
	 * Builds a new button that carries the pressed button's icon and has the logic type as its
	 * name, and builds the face from it; the pressed button itself is left unchanged. Placement
	 * starts at 0,0 in a 50 by 50 box, with the other buttons disabled.
	 */
	public void handleLogiconButtonPressed(JButton pButton) {
		JButton newbutton = new JButton(pButton.getIcon());
		newbutton.setName(OWLogicWorkspaceButtons.getButtonLogicType(pButton));

		OWLogiconFace logiconface = new OWLogiconFace(newbutton);

		designWorkspace.startPlace(logiconface, new Rectangle(0, 0, 50, 50));

		handleToggleOtherInputs(false);

		if (log.isTraceEnabled()) {
			log.trace("startplace");
		}
	}

	public void handleLogiconFaceCopied(OWLogiconFace pLogiconFace) {
	}

	public void handleLogiconFaceCreated(OWLogiconFace pLogiconFace) {
		if (log.isTraceEnabled()) {
			log.trace("Logicon created.");
		}
	}

	public boolean handleLogiconFaceDeleted() {
		return true;
	}

	public boolean handleLogiconFaceLabelIsEditable() {
		return isEditable();
	}

	/**
	 * The dialog appears only when trace logging is enabled.
	 */
	public void handleLogiconFaceDoubleLeftClicked(OWLogiconFace pLogiconFace, MouseEvent pMouseEvent) {
		if (log.isTraceEnabled()) {
			OWDialogUtils.displaySuccessDialog("Logicon Face", "Logicon Face Left Button Double-Clicked!");
		}
	}

	public void handleLogiconFaceDoubleRightClicked(OWLogiconFace pLogiconFace, MouseEvent pMouseEvent) {
		if (log.isTraceEnabled()) {
			OWDialogUtils.displaySuccessDialog("Logicon Face", "Logicon Face Right Button Double-Clicked!");
		}
	}

	public void handleLogiconFaceSingleLeftClicked(OWLogiconFace pLogiconFace, MouseEvent pMouseEvent) {
	}

	/**
	 * Like the connection popup, except that copy and delete are both gated on the face's
	 * deletable flag.
	 */
	public void handleLogiconFaceSingleRightClicked(OWLogiconFace pLogiconFace, MouseEvent pMouseEvent) {
		if (isEditable()) {
			OWLogicComponentPopupMenu menu = new OWLogiconPopupMenu(this, pLogiconFace);
			menu.enableCopyMenuItem(pLogiconFace.isDeleteable());
			menu.enableDeleteMenuItem(pLogiconFace.isDeleteable());
			menu.setSelectHideLabelMenuItem(!pLogiconFace.isLabelVisible());
			menu.show(pMouseEvent.getX() + 5, pMouseEvent.getY() + 5);

			pLogiconFace.repaint();
		}
	}

	/**
	 * Rebuilds faces for a stored workspace in dependency order: logicon faces with their
	 * connector faces, then connections between those connectors, then annotations, then
	 * annotation links. Each step finds faces through maps from model object to face, and items
	 * whose endpoint has no face are skipped. The maps are HashMaps, so faces of one kind are
	 * added in no fixed order.
	 */
	public void handleReloadDesignWorkspace(IOWDesignWorkspaceStore pDesignWorkspace) {
		Map logiconfacemap = new HashMap();
		Map connectionfacemap = new HashMap();
		Map connectorfacemap = new HashMap();
		Map annotationfacemap = new HashMap();
		List connectionlinkList = new Vector();
		List logiclist = pDesignWorkspace.getLogicons();
		for (IOWLogicon logicon : (List<IOWLogicon>) logiclist) {
			String type = logicon.getType();
			Image image = null;

			image = OWImageLoader.getImage(type, ".iconfile", 0);
			if (image == null) {
				OWDialogUtils.displayProblemDialog("Reload Icon failed", "Error reloading Icon for " + type + " in logicworkspace");
			}

			OWLogiconFace logiconface = new OWLogiconFace(logicon, image);
			registerLogiconFace(logiconface);
			logiconface.setToolTipText(logicon.getName());
			logiconfacemap.put(logicon, logiconface);
			// Connector faces are indexed by their model connector so that each connection can
			// find both of its ends below.
			for (OWConnectorFace connectorface : (Vector<OWConnectorFace>) logiconface.getConnectors()) {
				connectorfacemap.put(connectorface.getConnector(), connectorface);
			}
			// The start node is recorded in the current design workspace's store, not in the store
			// being reloaded.
			if ((logicon instanceof OWStartNode))
				designWorkspace.getDesignWorkspaceStore().setStartNodeLogicon(logicon);
		}
		for (Map.Entry entry : (Set<Map.Entry>) logiconfacemap.entrySet()) {
			IOWLogicon logicon = (IOWLogicon) entry.getKey();
			int ptx = logicon.getProperty().getPositionX();
			int pty = logicon.getProperty().getPositionY();
			OWLogiconFace lf = (OWLogiconFace) entry.getValue();
			// Each logicon face goes at its stored position in a fixed 50 by 50 box, and its
			// connectors are placed once it is in the workspace.
			designWorkspace.add(lf, new Rectangle(ptx, pty, 50, 50));
			lf.placeConnectors(designWorkspace);
			designWorkspace.addFocusItem(lf);
		}
		List connectionlist = pDesignWorkspace.getConnections();
		for (IOWConnection connection : (List<IOWConnection>) connectionlist) {
			OWConnectorFace sc = (OWConnectorFace) connectorfacemap.get(connection.getStartConnector());
			OWConnectorFace ec = (OWConnectorFace) connectorfacemap.get(connection.getEndConnector());
			// A connection missing a start or end connector face is dropped with a trace message;
			// a failing face build shows a dialog and the loop continues.
			if ((sc != null) && (ec != null))
				try {
					OWConnectionFace connectionface = new OWConnectionFace(sc, ec, connection);
					registerConnectionFace(connectionface);
					connectionfacemap.put(connection, connectionface);
					Rectangle rect = connectionface.getBounds();
					// The workspace takes the connection's bounds from the face as constructed,
					// not from stored coordinates.
					designWorkspace.add(connectionface, rect);
					designWorkspace.addFocusItem(connectionface);
				} catch (Exception ae) {
					OWDialogUtils.popExceptionDialog("Error reloading logicworkspace", ae, false);
				}
			else
				log.trace("couldn't find start or end connector face");
		}
		Object item = null;
		Collection othercomponentcollection = pDesignWorkspace.getOtherComponents();
		for (Object othercomponent : othercomponentcollection) {
			item = othercomponent;
			if ((item instanceof IOWAnnotation)) {
				IOWAnnotation annotate = (IOWAnnotation) item;

				OWAnnotationFace annotatefacue = new OWAnnotationFace(annotate);
				registerAnnotationFace(annotatefacue);

				annotationfacemap.put(annotate, annotatefacue);
			} else if ((item instanceof IOWAnnotationLink)) {
				// Links are deferred until every annotation face exists, because each link needs
				// its end face.
				connectionlinkList.add((IOWAnnotationLink) item);
			}
		}

		for (Map.Entry entry : (Set<Map.Entry>) annotationfacemap.entrySet()) {
			IOWAnnotation annotation = (IOWAnnotation) entry.getKey();
			int ptx = annotation.getProperty().getPositionX();
			int pty = annotation.getProperty().getPositionY();
			OWAnnotationFace lf = (OWAnnotationFace) entry.getValue();
			// Annotation faces keep their own width and height, unlike the fixed 50 by 50 logicon
			// box.
			designWorkspace.add(lf, new Rectangle(ptx, pty, lf.getWidth(), lf.getHeight()));

			designWorkspace.addFocusItem(lf);
		}

		for (IOWAnnotationLink connectionlink : (List<IOWAnnotationLink>) connectionlinkList) {
			IOWAnnotateable startulcp = connectionlink.getStartComponent();
			IOWAnnotateableFace startface = null;
			// A link may start at a logicon or a connection; any other start type leaves startface
			// null, and the link is skipped.
			if ((startulcp instanceof IOWLogicon))
				startface = (IOWAnnotateableFace) logiconfacemap.get((IOWLogicon) startulcp);
			else if ((startulcp instanceof IOWConnection)) {
				startface = (IOWAnnotateableFace) connectionfacemap.get((IOWConnection) startulcp);
			}

			OWAnnotationFace endface = (OWAnnotationFace) annotationfacemap.get(connectionlink.getEndAnnotation());
			if ((startface != null) && (endface != null))
				try {
					// The link face is added to the workspace and registered on both of its end
					// faces.
					OWAnnotationLinkFace connectionlinkface = new OWAnnotationLinkFace((OWComponent) startface, endface, connectionlink);

					designWorkspace.add(connectionlinkface, connectionlinkface.getBounds());
					startface.addAnnotationLinkFace(connectionlinkface);
					endface.addAnnotationLinkFace(connectionlinkface);
				} catch (Exception ae) {
					OWDialogUtils.popExceptionDialog("Error reloading logicworkspace", ae, false);
				}
		}
		designWorkspace.selectMode();
	}

	/**
	 * Link mode is ended first, so select mode begins with the link button unselected and all
	 * buttons re-enabled.
	 */
	public void handleSelectModeButtonPressed() {
		handleAnnotationLinkButtonReleased();
		designWorkspace.deselectAll();
		designWorkspace.selectMode();
	}

	/**
	 * Enables or disables every button of the panel at once; the placement and link-mode handlers
	 * use it to lock input.
	 */
	public void handleToggleOtherInputs(boolean pEnable) {
		Collection<JButton> allbuttons = logicWorkspaceButtons.getAllButtons();
		for (JButton b : allbuttons)
			b.setEnabled(pEnable);
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void registerAnnotationFace(OWAnnotationFace pAnnotationFace) {
		if (pAnnotationFace != null)
			pAnnotationFace.setComponentMediator(this);
	}

	public void registerConnectionFace(OWConnectionFace pConnectionFace) {
		if (pConnectionFace != null)
			pConnectionFace.setComponentMediator(this);
	}

	/**
	 * Stores the workspace even when it is null. With a non-null workspace, the back-reference is
	 * set only if pFirstReferenceOnly is true, and the display controller, if present, is pointed
	 * at it.
	 */
	public void registerDesignWorkspace(OWDesignWorkspace pDesignWorkspace, boolean pFirstReferenceOnly) {
		designWorkspace = pDesignWorkspace;
		if (designWorkspace != null) {
			if (pFirstReferenceOnly) {
				designWorkspace.setComponentMediator(this);
			}
			if (displayController != null)
				displayController.setDesignWorkspace(designWorkspace);
		}
	}

	public void registerLogiconFace(OWLogiconFace pLogiconFace) {
		if (pLogiconFace != null)
			pLogiconFace.setComponentMediator(this);
	}

	public void registerLogiconToolbar(OWLogiconToolbar pLogiconToolbar) {
		if (pLogiconToolbar != null)
			pLogiconToolbar.setComponentMediator(this);
	}

	public void registerLogicWorkspaceButtons(OWLogicWorkspaceButtons pButtons) {
		if (pButtons != null)
			pButtons.setComponentMediator(this);
	}

	/**
	 * The new controller receives this mediator's workspace only when it has none of its own.
	 */
	public void setDisplayController(IOWDisplayController pDisplayController) {
		displayController = pDisplayController;

		if ((displayController.getDesignWorkspace() == null) && (designWorkspace != null))
			displayController.setDesignWorkspace(designWorkspace);
	}

	public void setEditMode(boolean pEditable) {
		isEditable = pEditable;
	}

	public void setLogicWorkspaceButtons(OWLogicWorkspaceButtons pLogicWorkspaceButtons) {
		logicWorkspaceButtons = pLogicWorkspaceButtons;
	}

	/**
	 * The factory gets the new tracker too, so factory names and copy names keep coming from one
	 * tracker.
	 */
	public void setNameTracker(OWNameTracker pNameTracker) {
		nameTracker = pNameTracker;

		if (workspaceFactory != null)
			workspaceFactory.setNameTracker(nameTracker);
	}

	/**
	 * No name tracker is handed to the new factory here, unlike in setNameTracker.
	 */
	public void setWorkspaceFactory(IOWWorkspaceFactory pWorkspaceFactory) {
		workspaceFactory = pWorkspaceFactory;
	}

	/**
	 * Shows a problem dialog titled with the given description.
	 */
	protected void indicateRegisterFailure(String pComponentDescription) {
		OWDialogUtils.displayProblemDialog(pComponentDescription, "Logic workspace or component initialization problem.\nYou may experience errors in continuing with this module.");
	}

	protected Object getAssociateObject() {
		return associateObject;
	}

	protected void resetAssociateObject() {
		setAssociateObject(null);
	}

	/**
	 * The value stays until the next handleCreateLogicon consumes it or resetAssociateObject
	 * clears it.
	 */
	protected void setAssociateObject(Object pAssociateObject) {
		associateObject = pAssociateObject;
	}
}
