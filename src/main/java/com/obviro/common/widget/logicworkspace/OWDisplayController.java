/*
 * Keeps a registry of component faces keyed by string and drives their look: display and highlight
 * colors, highlight state, icons, labels and read-only labels. When a face is registered, its
 * current display, highlight, label text and border colors and its icon are copied into snapshot
 * maps so the restore methods can put them back later. Each change method takes an explicit value
 * or, given null, falls back to a per-type value read through OWPropertiesReader or OWImageLoader.
 * The string-key overloads look the face up and delegate to the face overload. Integer attribute
 * codes pick the property: 0 display, 1 highlight, 2 label text, 3 border, 4 icon.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.core.logicworkspace.OWPropertiesReader;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.log4j.Logger;

public class OWDisplayController implements IOWDisplayController {
	static private final Logger log = Logger.getLogger(OWDisplayController.class);
	
	/**
	 * Optional; when set, highlightFace clears its selection after highlighting.
	 */
	private OWDesignWorkspace designWorkspace = null;

	private Map logicFaceMap = null;

	/**
	 * The five snapshot maps are keyed by the face object, not by the component key, and are
	 * filled only in addFaceMapping.
	 */
	private Map logicFaceOriginalDisplayColors = null;

	private Map logicFaceOriginalHighlightColors = null;
	
	private Map logicFaceOriginalLabelTextColors = null;
	
	private Map logicFaceOriginalBorderColors = null;
	
	private Map logicFaceOriginalIcon = null;

	public OWDisplayController() {
		// With a null workspace, highlighting deselects nothing until setDesignWorkspace supplies
		// one.
		this(null);
	}

	public OWDisplayController(OWDesignWorkspace workspace) {
		if (log.isTraceEnabled()) {
			log.trace("creating OWDisplayController ...");
		}

		designWorkspace = workspace;
		logicFaceMap = new HashMap();
		logicFaceOriginalDisplayColors = new HashMap();
		logicFaceOriginalHighlightColors = new HashMap();
		logicFaceOriginalLabelTextColors = new HashMap();
		logicFaceOriginalBorderColors = new HashMap();
		logicFaceOriginalIcon = new HashMap();
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void addFaceMapping(String componentKey, IOWComponentFace face) {
		// The snapshot is taken at registration time, so adding the same face again overwrites its
		// originals with whatever values it has now.
		logicFaceMap.put(componentKey, face);
		logicFaceOriginalDisplayColors.put(face, face.getDisplayColor());
		logicFaceOriginalHighlightColors.put(face, face.getHighlightColor());
		logicFaceOriginalLabelTextColors.put(face, face.getLabelTextColor());
		logicFaceOriginalBorderColors.put(face, face.getBorderColor());
		logicFaceOriginalIcon.put(face, face.getIconImage());
	}

	/**
	 * {@inheritDoc}
	 */
	public void changeAllFacesColor(Color color, boolean displayColor) {
		// Walks the map's values, so a face registered under two keys is changed twice.
		Iterator faces = logicFaceMap.values().iterator();

		while (faces.hasNext()) {
			IOWComponentFace face = (IOWComponentFace) faces
					.next();
			changeFaceColor(face, color, displayColor);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void changeAllFacesLabelTextColor(Color color) {
		Iterator faces = logicFaceMap.values().iterator();

		while (faces.hasNext()) {
			IOWComponentFace face = (IOWComponentFace) faces
					.next();
			changeFaceLabelTextColor(face, color);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void changeFaceColor(IOWComponentFace face, Color color,
			boolean displayColor) {
		if (face != null) {
			// A null color falls back to the display color defined for the face's type; if none is
			// found, the current display color stays.
			if (color != null)
				face.setDisplayColor(color);
			else {
				// 0: display color
				Color tempColor = readColorFromProperties(face, 0);
				if (tempColor != null)
					face.setDisplayColor(tempColor);
			}

			// The color always goes into the display color; the flag only sets the highlighted
			// state, so true clears it and false turns it on.
			if (displayColor) {
				face.setIsHighlighted(false);
			} else {
				face.setIsHighlighted(true);
			}

			((Component) face).repaint();
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void changeFaceColor(String componentKey, Color color,
			boolean displayColor) {
		// An unknown key yields null from getFace, which the face overload ignores.
		changeFaceColor(getFace(componentKey), color, displayColor);
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	public void changeFaceIcon(IOWComponentFace face, Image image) {
		if (face != null) {
			
			if (image != null) {
				face.setIconImage(image);
			} else {
				// A null image reloads the type's default icon, not the snapshot taken in
				// addFaceMapping; restoreFaceOriginalIcon uses the snapshot.
				Image tempImage = readImageFromLoader(face);
				
				if (tempImage != null)
					face.setIconImage(tempImage);
			}

			((Component) face).repaint();
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void changeFaceIcon(String componentKey, Image image) {
		changeFaceIcon(getFace(componentKey), image);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void changeFaceLabel(IOWComponentFace face, String label) {
		String tempLabel = null;
		
		if (face != null) {
			if (label != null) {
				tempLabel = label;
			} else {
				// Fallback order: explicit label, else the face's current name, else the type's
				// ".label" property; if all are null, nothing changes. An explicit empty string is
				// applied as is.
				tempLabel = face.getName();
				if ((tempLabel == null) || ! (tempLabel.length() > 0))
					tempLabel = readLabelFromProperties(face);
			}
			
			if (tempLabel != null) {
				// Label text, name and tool tip are kept equal.
				face.setLabelText(tempLabel);
				face.setName(tempLabel);
				face.setToolTipText(tempLabel);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void changeFaceLabel(String componentKey, String label) {
		changeFaceLabel(getFace(componentKey), label);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void changeFaceLabelTextColor(IOWComponentFace face, Color color) {
		if (face != null) {
			// Same fallback as changeFaceColor with code 2, but without a repaint.
			if (color != null)
				face.setLabelTextColor(color);
			else {
				// 2: label text color
				Color tempColor = readColorFromProperties(face, 2);
				if (tempColor != null)
					face.setLabelTextColor(tempColor);
			}
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void changeFaceLabelTextColor(String componentKey, Color color) {
		changeFaceLabelTextColor(getFace(componentKey), color);
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void clearFaceMap() {
		// Only the key-to-face map is emptied; the snapshot maps keep their entries, so restore
		// calls that pass a face object still find them.
		logicFaceMap.clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public OWDesignWorkspace getDesignWorkspace() {
		return designWorkspace;
	}

	/**
	 * {@inheritDoc}
	 */
	public IOWComponentFace getFace(String componentKey) {
		// Returns null for an unmapped key.
		return (IOWComponentFace) logicFaceMap.get(componentKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public Map getFaceMap() {
		// Returns the live map, so changes made by the caller affect every bulk method.
		return logicFaceMap;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void highlightAllFaces(Color color) {
		Iterator faces = logicFaceMap.values().iterator();

		while (faces.hasNext()) {
			IOWComponentFace face = (IOWComponentFace) faces
					.next();
			highlightFace(face, color);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void highlightFace(IOWComponentFace face, Color color) {
		if (face != null) {
			if (color != null)
				face.setHighlightColor(color);
			else {
				// 1: highlight color
				Color tempColor = readColorFromProperties(face, 1);
				if (tempColor != null)
					face.setHighlightColor(tempColor);
			}

			// Highlighting is always switched on, whether the color was given or read from
			// properties.
			face.setIsHighlighted(true);
			((Component) face).repaint();
			
			// Runs once per highlighted face, so highlightAllFaces deselects once for each face.
			if (designWorkspace != null)
				designWorkspace.deselectAll();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void highlightFace(String componentKey, Color color) {
		highlightFace(getFace(componentKey), color);
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeFaceMapping(String componentKey) {
		// The face's snapshot entries are left in place.
		logicFaceMap.remove(componentKey);
	}

	/**
	 * {@inheritDoc}
	 */
	public void restoreAllFacesAttributeOriginalColor(int attribute) {
		Iterator faces = logicFaceMap.values().iterator();

		while (faces.hasNext()) {
			IOWComponentFace face = (IOWComponentFace) faces
					.next();
			restoreFaceAttributeOriginalColor(face, attribute);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void restoreFaceAttributeOriginalColor(IOWComponentFace face,
			int attribute) {
		Color tempColor = null;
		
		// A null face finds no snapshot and is left alone. No repaint is done here; code 4 (icon)
		// is handled only by restoreFaceOriginalIcon.
		switch (attribute) {
		case 0: // display color
			tempColor = (Color) logicFaceOriginalDisplayColors.get(face);

			if (tempColor != null)
				face.setDisplayColor(tempColor);
			break;
		case 1: // highlight color
			tempColor = (Color) logicFaceOriginalHighlightColors.get(face);

			if (tempColor != null)
				face.setHighlightColor(tempColor);
			break;
		case 2: // label text color
			tempColor = (Color) logicFaceOriginalLabelTextColors.get(face);

			if (tempColor != null)
				face.setLabelTextColor(tempColor);
			break;
		case 3: // border color
			tempColor = (Color) logicFaceOriginalBorderColors.get(face);

			if (tempColor != null)
				face.setBorderColor(tempColor);
			break;
		default:
			log.trace("COMPONENT FACE ATTRIBUTE TYPE NOT FOUND!!!");
			break;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void restoreFaceAttributeOriginalColor(String componentKey,
			int attribute) {
		restoreFaceAttributeOriginalColor(getFace(componentKey), attribute);
	}

	/**
	 * {@inheritDoc}
	 */
	public void restoreAllFacesOriginalIcon(int attribute) {
		Iterator faces = logicFaceMap.values().iterator();

		while (faces.hasNext()) {
			IOWComponentFace face = (IOWComponentFace) faces
					.next();
			restoreFaceOriginalIcon(face, attribute);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void restoreFaceOriginalIcon(IOWComponentFace face,
			int attribute) {
		Image tempImage = null;
		
		// Only code 4 is accepted; any other code just logs at trace level and leaves the icon
		// unchanged.
		switch (attribute) {
		case 4: // icon image
			tempImage = (Image) logicFaceOriginalIcon.get(face);

			if (tempImage != null)
				face.setIconImage(tempImage);
			break;
		default:
			log.trace("COMPONENT FACE ATTRIBUTE TYPE NOT FOUND!!!");
			break;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void restoreFaceOriginalIcon(String componentKey,
			int attribute) {
		restoreFaceOriginalIcon(getFace(componentKey), attribute);
	}

	/**
	 * {@inheritDoc}
	 */
	public void setDesignWorkspace(OWDesignWorkspace designWorkspace) {
		this.designWorkspace = designWorkspace;
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void showReadOnlyLabel(String componentKey, boolean displayLabel) {
		// The key must be mapped; otherwise getFace returns null and this call throws
		// NullPointerException.
		getFace(componentKey).setIsReadOnlyLabelVisible(displayLabel);
	}

	/**
	 * {@inheritDoc}
	 */
	public void showReadOnlyLabels(boolean displayLabels) {
		Iterator faces = logicFaceMap.values().iterator();

		while (faces.hasNext()) {
			IOWComponentFace face = (IOWComponentFace) faces
					.next();
			face.setIsReadOnlyLabelVisible(displayLabels);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void updateReadOnlyLabelText(String componentKey, String labelText) {
		getFace(componentKey).setReadOnlyLabelText(labelText);
	}

	/**
	 * {@inheritDoc}
	 */
	public void updateReadOnlyLabelsText(Map newLabelsMap) {
		// Every key must be mapped and every key and value must be a String; entries handled
		// before a failing one stay applied.
		Iterator entries = newLabelsMap.entrySet().iterator();
		Entry entry = null;
		
		while (entries.hasNext()) {
			entry = (Entry) entries.next();
			getFace((String) entry.getKey()).setReadOnlyLabelText(
					(String) entry.getValue());
		}
	}
	
	/**
	 * Read the RGB values of a Color from properties file. If property for the
	 * specified attribute can't be found, then return null.
	 * 
	 * @param face
	 *            the component face whose color attribute states will changed;
	 *            cannot be null.
	 * @param attribute
	 *            the attribute of the component face to change.
	 * @return the Color of the component face regarding to the specified
	 *         attribute; null if the color can't be found.
	 */
	protected Color readColorFromProperties(IOWComponentFace face, int attribute) {
		String color = null;
		String attributeExtension = "";

		// Maps the attribute code to the property key suffix used with the face's type.
		switch (attribute) {
		case 0: // display color
			attributeExtension = ".displaycolor";
			break;
		case 1: // highlight color
			attributeExtension = ".highlightcolor";
			break;
		case 2: // label text color
			attributeExtension = ".labelcolor";
			break;
		default:
			attributeExtension = "X";
			break;
		}

		// Only logicon and connection faces are looked up, by their type; any exception from the
		// lookup is swallowed and leaves color null.
		if (face instanceof OWLogiconFace) {
			try {
				color = OWPropertiesReader.getProperty(
						((OWLogiconFace) face).getLogicon().getType(),
						attributeExtension);
			} catch (Exception e) {
			}
		} else if (face instanceof OWConnectionFace) {
			try {
				color = OWPropertiesReader.getProperty(
						((OWConnectionFace) face).getConnection().getType(),
						attributeExtension);
			} catch (Exception e) {
			}
		}

		if ((color != null) && (color.length() != 0)) {
			List colorList = OWPropertiesReader.valueSeparator(color);

			// A value split into "0", "128" and "255" gives Color(0, 128, 255); any other part
			// count gives null. Non-numeric parts or values outside 0 to 255 throw from
			// Integer.valueOf or Color and are not caught here.
			if ((colorList != null) && (colorList.size() == 3)) {
				return new Color(Integer.valueOf((String) colorList.get(0))
						.intValue(), Integer.valueOf((String) colorList.get(1))
						.intValue(), Integer.valueOf((String) colorList.get(2))
						.intValue());
			}
		}

		return null;
	}

	/**
	 * Read the icon image of the face's type. If it can't be found, then
	 * return null.
	 * 
	 * @param face
	 *            the component face whose attribute will changed; cannot be
	 *            null.
	 * @return the Image of the component face regarding to the specified
	 *         attribute; null if the Image can't be found.
	 */
	protected Image readImageFromLoader(IOWComponentFace face) {

		// Uses index 0 of the type's ".iconfile" images; other face classes get null.
		if (face instanceof OWLogiconFace)
			return OWImageLoader.getImage(((OWLogiconFace) face).getLogicon().getType(),
					".iconfile", 0);
		else if (face instanceof OWConnectionFace)
			return OWImageLoader.getImage(((OWConnectionFace) face).getConnection().getType(),
					".iconfile", 0);

		return null;
	}
	
	/**
	 * Read the label from properties file. The label is used as the label
	 * text, name and tool tip text of the component face.
	 * 
	 * @param face
	 *            the component face of which the label will be changed to.
	 * @return the label of the component face regarding to the type of the
	 *         component
	 */
	protected String readLabelFromProperties(IOWComponentFace face) {
		String label = null;

		// Same type-based lookup as the colors, with the ".label" suffix; failures leave null.
		if (face instanceof OWLogiconFace) {
			try {
				label = OWPropertiesReader.getProperty(
						((OWLogiconFace) face).getLogicon().getType(),
						".label");
			} catch (Exception e) {
			}
		} else if (face instanceof OWConnectionFace) {
			try {
				label = OWPropertiesReader.getProperty(
						((OWConnectionFace) face).getConnection().getType(),
						".label");
			} catch (Exception e) {
			}
		}

		return label;
	}
}
