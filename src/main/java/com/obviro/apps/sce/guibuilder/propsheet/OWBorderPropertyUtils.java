/*
 * Converts form border objects into Swing borders for preview and into Java source text for code
 * generation, both keyed by the same type codes: 1 empty, 2 line, 3 etched, 4 bevel, 5 soft bevel,
 * 6 titled, 7 matte. The property-level methods walk a property's border objects in order and
 * chain them. A titled border takes the next border as its inner border; other borders are joined
 * to the next one with createCompoundBorder. The string path marks the titled border's inner
 * border with the text null and later replaces it.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.core.metamodel.base.OWFormBorderObject;
import com.obviro.core.metamodel.base.OWFormBorderProperty;

import java.awt.Insets;
import java.util.Enumeration;

import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class OWBorderPropertyUtils {
	public final static boolean JAVA1_3=false;
/**
 * @return Java source that creates the given border, or an empty string for none
 */
public static String getJavaCodeGenBorderFromBorderObject(OWFormBorderObject obj) {
	StringBuffer val=new StringBuffer("");
	if (obj==null) {
		return "";
	}
	// Insets are read for every type, so obj's insets must be non-null even where only the empty
	// border uses them.
	Insets ins=obj.getInsets();
	switch (obj.getBorderType()) {
		case 1: // empty
		// Insets print in top, left, bottom, right order; for example, insets of 2, 4, 2, 4 give
		// "new EmptyBorder(new Insets(2,4,2,4))".
		val.append("new EmptyBorder(new Insets("+ins.top+","+ins.left+","+ins.bottom+","+ins.right+"))");
		break;
		case 2: // line
			val.append("new LineBorder(");
			val.append(getCodeGenColorString(obj.getPrimaryLineColor()));
			val.append(",");
			// For a line border, setting1 is the thickness; for the etched, bevel and soft bevel
			// cases it is the type argument.
			val.append(obj.getSetting1());
			val.append(")");
		break;
		case 3: // etched
			val.append("new EtchedBorder(");
			val.append(obj.getSetting1());
			val.append(",");
			val.append(getCodeGenColorString(obj.getPrimaryLineColor()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getSecondaryLineColor()));
			val.append(")");
		break;
		case 4: // bevel
			val.append("new BevelBorder(");
			val.append(obj.getSetting1());
			val.append(",");
			val.append(getCodeGenColorString(obj.getPrimaryLineColor()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getSecondaryLineColor()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getPrimaryShadowLineColor()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getSecondaryShadowLineColor()));
			val.append(")");
		break;
		case 5: // soft bevel
			val.append("new SoftBevelBorder(");
			val.append(obj.getSetting1());
			val.append(",");
			val.append(getCodeGenColorString(obj.getPrimaryLineColor()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getSecondaryLineColor()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getPrimaryShadowLineColor()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getSecondaryShadowLineColor()));
			val.append(")");
		break;
		case 6: // titled
			val.append("new TitledBorder(");
			// A placeholder for the inner border; getJavaCodeGenBorderFromBorderProperty replaces
			// it with the next border's code.
			val.append("null");
			val.append(",");
			val.append("\""+escapeJavaString(obj.getTitle())+"\"");
			val.append(",");
			// setting1 and setting2 fill TitledBorder's title justification and title position
			// arguments.
			val.append(obj.getSetting1());
			val.append(",");
			val.append(obj.getSetting2());
			val.append(",");
			val.append(getCodeGenFontString(obj.getFont()));
			val.append(",");
			val.append(getCodeGenColorString(obj.getPrimaryLineColor()));
			val.append(")");
		break;
		case 7: // matte
		// A matte border produces no code, so this method returns an empty string for it.
		break;
		default:
		javax.swing.JOptionPane.showMessageDialog(null,"invalid internal error getting border","Debug",javax.swing.JOptionPane.INFORMATION_MESSAGE);
	}
	return val.toString();
}
public static Border getJavaBorderFromBorderObject(OWFormBorderObject obj) {
	javax.swing.border.AbstractBorder temp=null;
	// obj must be non-null. Matte and unknown types both become an EmptyBorder with the object's
	// insets; unknown types also show a dialog.
	Insets ins=obj.getInsets();
	switch (obj.getBorderType()) {
		case 1: // empty
		temp=new javax.swing.border.EmptyBorder(new Insets(ins.top,ins.left,ins.bottom,ins.right));
		break;
		case 2: // line
			temp=new javax.swing.border.LineBorder(obj.getPrimaryLineColor(),obj.getSetting1());
		break;
		case 3: // etched
			temp=new javax.swing.border.EtchedBorder(obj.getSetting1(),
													 obj.getPrimaryLineColor(),
												 	 obj.getSecondaryLineColor());
		break;
		case 4: // bevel
			temp=new javax.swing.border.BevelBorder(obj.getSetting1(),
													obj.getPrimaryLineColor(),
													obj.getSecondaryLineColor(),
													obj.getPrimaryShadowLineColor(),
													obj.getSecondaryShadowLineColor());
		break;
		case 5: // soft bevel
			temp=new javax.swing.border.SoftBevelBorder(obj.getSetting1(),
													obj.getPrimaryLineColor(),
													obj.getSecondaryLineColor(),
													obj.getPrimaryShadowLineColor(),
													obj.getSecondaryShadowLineColor());
		break;
		case 6: // titled
			temp=new javax.swing.border.TitledBorder((javax.swing.border.Border)null,
													obj.getTitle(),
													obj.getSetting1(),
													obj.getSetting2(),
													obj.getFont(),
													obj.getPrimaryLineColor());
		break;
		case 7: // matte, shown as an empty border
			temp=new javax.swing.border.EmptyBorder(new Insets(ins.top,ins.left,ins.bottom,ins.right));
		break;
		default:
			temp=new javax.swing.border.EmptyBorder(new Insets(ins.top,ins.left,ins.bottom,ins.right));
		javax.swing.JOptionPane.showMessageDialog(null,"invalid internal error getting border","Debug",javax.swing.JOptionPane.INFORMATION_MESSAGE);
	}
	return (javax.swing.border.Border) temp;
}
/**
 * Builds Java source for all borders of the property: each following border is wrapped with the
 * previous one in a compound border, or replaces the null placeholder of a preceding titled border.
 */
public static String getJavaCodeGenBorderFromBorderProperty(OWFormBorderProperty bP) {
	StringBuffer val=new StringBuffer("");
	if ((bP==null) || (bP.isEmpty())) {
		return "";
	}
	String returnVal="";
	Enumeration eNum=bP.getBorderObjectsAsEnum();
	OWFormBorderObject obj;
	String tempVal="";
	boolean lastWasTitled=false;
	// Starts at -1 so that the second border gets depth 1. Each level indents by two more spaces
	// after a newline and a space, so depth 1 gives a newline plus three spaces.
	int depth=-1;
	while (eNum.hasMoreElements()) {
		depth++;
		obj=(OWFormBorderObject) eNum.nextElement();
		tempVal=getJavaCodeGenBorderFromBorderObject(obj);
		// While the accumulated text is still blank, the next border's code becomes the whole
		// result. Empty results such as matte at the start are therefore passed over.
		if ((returnVal==null) || (returnVal.trim().length()==0)) {
			returnVal=tempVal;
		} else {
			if (lastWasTitled) {
				String searchFor="null";
				String replaceWith=tempVal;
				String temp=returnVal.toString();
				// Only the first "null" in the accumulated text is replaced. For example, [titled,
				// line] gives "new TitledBorder(new LineBorder(...),...)".
				int index=temp.indexOf("null");
				if (index>=0) {
					temp=temp.substring(0,index)+replaceWith+temp.substring(index+searchFor.length(),temp.length());
				} else {
					System.out.println("Possibly invalid border string...");
				}
				returnVal=temp;
			} else {
				// For example, [line, etched] gives a newline, indentation, then
				// "BorderFactory.createCompoundBorder(  <line> ,  <etched> )", with the earlier
				// text as the first argument.
				String temp=returnVal; 
				String space="\n ";
				for (int i=0;i<depth;i++) {
					space+="  ";
				}
				returnVal=space+"BorderFactory.createCompoundBorder(";
				returnVal+="  ";
				returnVal+=temp;
				returnVal+=" ,";
				returnVal+="  ";
				returnVal+=tempVal;
				returnVal+=" )";
			}
		}
		// Reset on every border, so only the immediately preceding border decides whether the next
		// one is nested.
		lastWasTitled=(obj.getBorderType()==6);
	}
	val.append(returnVal);
	return val.toString();
}


/**
 * Builds the border for all borders of the property: a titled border takes the next border as its
 * own, otherwise borders are combined into compound borders.
 */
public static Border getJavaBorderFromBorderProperty(OWFormBorderProperty bP) {
	// bP must be non-null. A property with no borders returns null.
	Enumeration eNum=bP.getBorderObjectsAsEnum();
	OWFormBorderObject obj;
	Border tempVal=null;
	Border lastBorder=null;
	Border returnVal=null;
	boolean lastWasTitled=false;
	while (eNum.hasMoreElements()) {
		obj=(OWFormBorderObject) eNum.nextElement();
		tempVal=getJavaBorderFromBorderObject(obj);
		if (returnVal==null) {
			returnVal=tempVal;
		} else {
			if (lastWasTitled) {
				((TitledBorder)lastBorder).setBorder(tempVal);
			} else {
				returnVal=javax.swing.BorderFactory.createCompoundBorder(returnVal,tempVal);
			}
		}
		// Tracks the border built from the previous object, since the titled case needs that
		// border rather than the combined result.
		lastBorder=tempVal;
		lastWasTitled=(obj.getBorderType()==6);
	}
	return returnVal;
}
private static String getCodeGenFontString(java.awt.Font inifont) {
	StringBuffer ini=new StringBuffer(20);
	ini.append("new Font(");
	ini.append("\""+inifont .getName()+"\"");
	ini.append(",");
	ini.append(inifont .getStyle());
	ini.append(",");
	ini.append(inifont.getSize());
	ini.append(")");
	return ini.toString();
}
/**
 * Only red, green and blue are emitted, so alpha is dropped; a color of 255, 0, 0, 128 becomes
 * "new Color(255,0,0)".
 */
private static String getCodeGenColorString(java.awt.Color color) {
	StringBuffer ini=new StringBuffer(20);
	ini.append("new Color(");
	ini.append(color.getRed());
	ini.append(",");
	ini.append(color.getGreen());
	ini.append(",");
	ini.append(color.getBlue());
	ini.append(")");
	return ini.toString();
}
// Escapes text for use inside a generated Java string literal.
private static String escapeJavaString(String text) {
	// Backslashes are doubled first, so the backslashes added for quotes and line breaks are not
	// doubled again. String.valueOf turns a null title into the text "null".
	return String.valueOf(text).replace("\\","\\\\").replace("\"","\\\"").replace("\n","\\n").replace("\r","\\r");
}
/**
 * Maps type codes to display names; any code outside 1 to 7 gives "Error".
 */
public static String getBorderDescStr(OWFormBorderObject b) {
	switch (b.getBorderType()) {
		case 1:
			return "Empty";
		case 2:
			return "Line";
		case 3:
			return "Etched";
		case 4:
			return "Bevel";
		case 5:
			return "Soft Bevel";
		case 6:
			return "Titled";
		case 7:
			return "Matte";
	}
	return "Error";
}
}
