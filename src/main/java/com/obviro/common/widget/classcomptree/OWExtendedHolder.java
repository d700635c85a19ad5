/*
 * Wraps one extended attribute of a class as a tree node whose children are loaded lazily. The
 * base node calls getChildren the first time its child count is asked for. At that point
 * valid-value lists, valid element types and foreign OIDs get string leaf children, and other
 * kinds of attribute get none. The label comes from toString, which joins the attribute's type
 * with a short summary that getDetails picks from the attribute's runtime class; getName returns
 * the same label.
 */
package com.obviro.common.widget.classcomptree;

import com.obviro.common.utility.OWSnmpUtility;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWBaseBusinessComponent;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWKeyElementName;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWPrecision;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

/**
 * OWExtendedHolder is a node object for an attribute of an  OWClass in
 * the OWClassCompTreeModel
 *
 * @see OWClassCompTreeModel
 */
public class OWExtendedHolder extends OWNodeHolder
{
///////////////////////////////////////////////////////////////////////////////////////
// sibling methods

/**
 * This is a constructor...
 */
	public OWExtendedHolder() {}

	public OWExtendedHolder(OWExtendAttrib inputUO)
	{
		setUserObject( inputUO );
		// Allowing children lets the tree show an expand handle; the OWStringHolder leaves added
		// below do not allow children.
		setAllowsChildren(true);
	}

///////////////////////////////////////////////////////////////////////////////////////
	public void getChildren()
	{
		OWExtendAttrib uob = (OWExtendAttrib) getUserObject();

		if ( uob instanceof OWValidValues )
		{
			// Leaves are inserted at indexes 0, 1, 2 and so on, so they keep the vector's order;
			// each element is cast to String, so an element of any other type throws
			// ClassCastException.
			Vector vectorOfNamesAndValues = ((OWValidValues)uob).getVectorOfNamesAndValues();
			for (int j = 0; j < vectorOfNamesAndValues.size(); j++ )
				this.insert(new OWStringHolder( (String)vectorOfNamesAndValues.elementAt(j)), j);
		}//EOif

		// Each matching branch numbers its leaves from 0, so the leaves appear in the order the
		// enumeration yields them.
		if ( uob instanceof OWValidElementTypes )
		{
			Enumeration elements;
			elements = ((OWValidElementTypes)uob).getEnum();

			int count = 0;
			while (elements.hasMoreElements()) 
				this.insert(new OWStringHolder( (String)elements.nextElement()), count++);
		}//EOif

		if ( uob instanceof OWForeignOID )
		{
			OWForeignOID fo = (OWForeignOID)uob;
			// Six fixed leaves at indexes 0 to 5; the numeric data type and access codes are
			// turned into readable text by OWSnmpUtility before display.
			this.insert( new OWStringHolder("Foreign OID: " + fo.getID()), 0);
			this.insert( new OWStringHolder("Foreign System: " + fo.getForiegnSystem()), 1);
			this.insert( new OWStringHolder("External Only: " + fo.getExternalSystem()), 2);
			this.insert( new OWStringHolder("Data Type: " + OWSnmpUtility.convertSyntaxCodeToString(fo.getDataType())), 3);
			this.insert( new OWStringHolder("Data Access: " + OWSnmpUtility.convertAccessCodeToString(fo.getAccess())), 4);
			this.insert( new OWStringHolder("Index: " + fo.getIndex() ), 5);
		}//EOif

	}// EOgetChildren

///////////////////////////////////////////////////////////////////////////////////////
	public String toString()
	{
		OWExtendAttrib uob = (OWExtendAttrib) getUserObject();
		String returnString = "";
		// For example, a range with bounds 1 and 10 yields its type followed by "(1 - 10)"; a kind
		// with no summary gives a label ending in "()".
		returnString = uob.getType() + "(" + this.getDetails(uob) + ")";
		return returnString;
	}

///////////////////////////////////////////////////////////////////////////////////////
	public String getName() 
	{
		return toString();
	}

/** 
 * This returns a short description of the extended attribute's details
 */
	private String getDetails(OWExtendAttrib inputExtend)
	{

		// The checks run in this order and the first match returns, so an object that matches
		// several types gets the summary of the earliest check; an unmatched kind falls through to
		// the empty string at the end.
		if (inputExtend instanceof OWEZMediation)
		{
				OWEZMediation extA = (OWEZMediation) inputExtend;
				return "EZMediation XML Document: " + extA.getVersion() + " - " + extA.getRootTag() + " - " +  extA.getSchema() ;
		}

		if (inputExtend instanceof OWAccess)
		{
		
			OWAccess extA = (OWAccess) inputExtend;
			// The access flags are tested in this order and the first true one wins; if none is
			// set, the summary is "???".
			if (extA.isReadOnly()) return "Read-only";
			if (extA.isReadWrite()) return "Read-Write";
			if (extA.isWriteOnly()) return "Write-only";
			if (extA.isNoAccess()) return "No Access";
			return "???";
		}

		if (inputExtend instanceof OWDefault)
			return ((OWDefault)inputExtend).getConstructString();
			
		if (inputExtend instanceof OWForeignOID)
		{
			String rString = new String();
			OWForeignOID o = (OWForeignOID)inputExtend;
			// The summary is the foreign system and the ID joined by a colon.
			return (o.getForiegnSystem() + ":" + o.getID());
		}
				
		if (inputExtend instanceof OWMaxLength)
		{
			String rString = new String();
			// Concatenating onto an empty string turns the length into its text form.
			rString = rString + ((OWMaxLength)inputExtend).getLength();
			return rString;
		}

		if (inputExtend instanceof OWMaxSize)
		{
			String rString = new String();
			rString = rString + ((OWMaxSize)inputExtend).getSize();
			return rString;
		}

		if (inputExtend instanceof OWRange)
			return ((OWRange)inputExtend).getLower() + " - " + ((OWRange)inputExtend).getUpper();

		if (inputExtend instanceof OWSetLength)
		{
			String rString = new String();
			rString = rString + ((OWSetLength)inputExtend).getLength();
			return rString;
		}

		if (inputExtend instanceof OWValidValues)
		{
			// Walks the enumeration only to count its elements, so three valid values give the
			// summary "3" instead of the values themselves.
			int i = 0;
			String rString = new String();
			Enumeration elements;
			elements = ((OWValidValues)inputExtend).getEnum();
			while (elements.hasMoreElements()) 
			{
				i++;
				elements.nextElement();
			}
			rString = rString + i;
			return rString;
		}

		if (inputExtend instanceof OWBaseBusinessComponent)
		{
			StringBuffer bcAttributes = new StringBuffer();
			// Lists only the properties whose value is true, in key-set iteration order; for
			// example, A true, B false and C true give "A, C".
			Set propertyNameSet = ( ( OWBaseBusinessComponent ) inputExtend ).getBusCompProperties().keySet();
			Iterator it = propertyNameSet.iterator();
			
			while( it.hasNext() )
			{
				String propertyName = ( String ) it.next();
				if( ( ( OWBaseBusinessComponent ) inputExtend ).getPropertyValue( propertyName ) )
				{
					// The separator goes only before the second and later names, so there is no
					// leading comma; with no true properties the summary is empty.
					if( bcAttributes.length() > 0 )
						bcAttributes.append( ", " );
					
					bcAttributes.append( propertyName );
				}
			}
			
			return bcAttributes.toString();
		}

		if (inputExtend instanceof OWKeyElementName)
			return ((OWKeyElementName)inputExtend).getKeyElementName();
			
			
		// Counts the element types the same way as the valid-value count above.
		if (inputExtend instanceof OWValidElementTypes)
		{
			int i = 0;
			String rString = new String();
			Enumeration elements;
			elements = ((OWValidElementTypes)inputExtend).getEnum();
			while (elements.hasMoreElements()) 
			{
				i++;
				elements.nextElement();
			}
			
			rString = rString + i;				
			return rString;
		}

		if (inputExtend instanceof OWPrecision)
			return Integer.toString(((OWPrecision)inputExtend).getPrecision());

		return "";


	}//end getDetails()
	
}
