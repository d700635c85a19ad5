/*
 * Keeps a drawing as a compressed blob of type "lx", together with an icon byte array and a list
 * of object names, and equates graphics by full class name. The icon and name accessors call
 * fetchIfNeedsData before touching their fields. The drawing accessors pass bytes to and from the
 * blob's data methods. generateSource asks a shared builder for Java source, writes it under the
 * source directory and records the relative file name among the source file names.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.beangeneration.OWGraphicBuilder;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.loox.evbelix.OWLooxDrawing;

import java.io.Serializable;
import java.util.Collection;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Represents a LooX drawing when the parse tree finds that a Class depends on
 * the existence of a LooX drawing.
 *  
 */
public class OWGraphic
	extends OWBlob
	implements Serializable, Cloneable, IOWClassIdentity {

	// shared builder instance
	private static transient OWGraphicBuilder builder = null;

	private static final Logger log =
		Logger.getLogger(OWGraphic.class);

	// property on how to show the LooX drawing
	private byte[] icon = null;
	private String objectNames[] = null;

	public OWGraphic() {
		super();
		// Type 1 with an empty name; the named constructor sets type 1 with the given name
		// instead.
		super.setType(1, "");
		setBlobType("lx");
		setCompressed(true);
	}

	public OWGraphic(String name, String pack) {
		super();
		setBlobType("lx");
		setType(1, name);
		setPackageName(pack);
		setCompressed(true);
	}

	/**
	 * The result of super.update must be an OWGraphic or the cast fails. The icon and name arrays
	 * are then shared by reference with it, not copied as setIcon does. The method returns src.
	 */
	public OWPrimDesc update(OWPrimDesc src) {
		OWGraphic role = (OWGraphic) super.update(src);

		this.icon = role.icon;
		this.objectNames = role.objectNames;

		return src;
	}

	public Object copy() {
		return this.clone();
	}

	/**
	 * Data is fetched before super.clone, so the clone starts from this object's fetched state.
	 */
	public Object clone() {
		fetchIfNeedsData();
		return (OWGraphic) super.clone();
	}

	public boolean equals(Object o) {
		if (!(o instanceof OWGraphic))
			return false;
		// Throws NullPointerException when this graphic has no full class name.
		return getFullClassName().equals(((OWGraphic) o).getFullClassName());
	}

	public void setIcon(byte[] barr) {
		fetchIfNeedsData();
		// A null argument clears the icon. Otherwise each byte is copied, so later changes to the
		// caller's array do not reach the stored icon.
		icon = null;
		if (barr != null) {
			icon = new byte[barr.length];
			for (int i = 0; i < icon.length; i++)
				icon[i] = barr[i];
		}
	}
	public byte[] getIcon() {
		fetchIfNeedsData();
		// Returns a fresh copy, or null when no icon is set, so callers cannot alter the stored
		// bytes.
		byte[] toReturn = null;
		if (icon != null) {
			toReturn = new byte[icon.length];
			for (int i = 0; i < icon.length; i++)
				toReturn[i] = icon[i];
		}
		return toReturn;
	}

//LooX code support
	/*
	 * Serialized Looxdrw format
	 */
	public byte[] getDrawingAsRawBytes() {
		return getRawData();
	}

	/*
	 * Serialized Looxdrw format uncompressed
	 */
	public byte[] getDrawingAsRawBytesUnCompressed() {
		return getData();
	}

	/*
	 * Set the drawing from the given raw byte stream
	 */
	public void setDrawingFromRawBytes(byte[] bytes) {
		setData(bytes);
	}

	/*
	 * set the drawing from the given LooX drawing
	 */
	public void setDrawing(OWLooxDrawing looxdrw) {
		setData(looxdrw.getByteArray(), true);
	}

	/*
	 * get the current drawing set as a LooX Drawing
	 */

	public OWLooxDrawing getDrawing(){
		byte[] array = getData();
		OWLooxDrawing drawing = null;

		// Returns null when the blob holds no data.
		if (array != null) {
			drawing = new OWLooxDrawing(array);
		}

		return drawing;
	}
	/** 
	    * @param owf - Graphic objectNames
	    */
	 public void setObjectNames(String[] owf) {
	 	fetchIfNeedsData();
	 	// A null array, or a null element passed to new String, throws NullPointerException. Each
	 	// name is copied into a new array.
	 	String[] toSet = new String[owf.length];
	 	for (int i = 0; i < owf.length; i++) 
	 		toSet[i] = new String(owf[i]);
	 	objectNames = toSet;
	 }

     
	 public void setObjectNames(Vector v) {
	 	fetchIfNeedsData();
	 	// Every element must be a String or the cast throws ClassCastException. The names are
	 	// copied once here and again by the array overload.
	 	String[] owf = new String[v.size()];
	 	for (int i = 0; i < v.size(); i++)
	 		owf[i] = new String((String)v.elementAt(i));
	 	setObjectNames(owf);
	 }
     
	 public String[] getObjectNames() {
	 	fetchIfNeedsData();
	 	// Returns the stored array itself, so changes made by callers reach this object.
	 	return objectNames;
	 }

	public String toString() {

		StringBuffer indent = new StringBuffer("\n<<<< Contents of OWGraphic >>>>\n");
		indent.append("----------------------------");
		indent.append("\nFull Class Name    = ");
		String fullClassName = getFullClassName();
		if (fullClassName != null) {
			indent.append(fullClassName);
		} else {
			indent.append("null");
		}
		indent.append("\nSuperClass         = ");
		if (getSuperClass() != null) {
			indent.append(getSuperClass());
		} else {
			indent.append("null");
		}
		indent.append("\nSuperPackage       = ");
		if (getSuperPackage() != null) {
			indent.append(getSuperPackage());
		} else {
			indent.append("null");
		}

		indent.append("\n\n< Inherited class contents >\n");
		indent.append("----------------------------");
		indent.append(super.toString() + "\n\n");

		return indent.toString();
	}

	public String getExportExtension() {
		return "grf";
	}
	protected void updateDerivedInfo(Collection newFiles, OWClassFileHelper helper) {
		helper.setClassType("OWGRAPHIC");		
	}

	protected void generateSource(OWMetaAPIClient mClient) throws OWBeanGenerationException {
			super.generateSource(mClient);
			String javaStr = null;
			// The builder is created lazily and kept in a static field, so all graphics share it.
			if (builder == null)
				builder = new OWGraphicBuilder();			
			
			Collection newFiles = getSrcFileNames();
			try {
				DevelopmentTreeActions.logGeneration(getFullClassName());
				// For example, "a.b.Pic" becomes "a/b/Pic.java", relative to the source directory.
				String simpleName = getFullClassName().replace('.', '/') + ".java";
				javaStr = builder.getJavaString(this, this.displaySource);
				OWFileUtility.writeFileFromString(
					javaStr,
					DevelopmentTreeActions.getSourceDir() + "/" + simpleName);
				newFiles.add(simpleName);
			} catch (Exception e) {
				// Any failure while building or writing is logged and rethrown as
				// OWBeanGenerationException with code 30012 and the class name.
				log.trace(e,e);
				throw new OWBeanGenerationException(e, this, 30012, 3, new String[] {getFullClassName()});
			}
	}
}
