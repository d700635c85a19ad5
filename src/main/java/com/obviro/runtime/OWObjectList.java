package com.obviro.runtime;

import com.obviro.common.utility.OWOID;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Our wrapper around the regular java.util.Vector 
 *
 * When adding elements to the list, the objects will be marked with an xmlID number.
 *
 * When testing for element existence, the object mark will be inspected for presence,
 * in effect, this causes a contains operation to have a side-effect of transferring an
 * xmlID from an equivalent object in the contains list to an object in the vector.
 *
 */
public class OWObjectList extends Vector {
	/**
	 * Per-list counter for numeric xmlIDs. The first ID is "1".
	 */
	private int count = 0;
	/**
	 * In backup mode, membership is decided by OIDs in the shared static OIDS map, not by list
	 * contents.
	 */
	private boolean forBackup = false;

	// OIDs registered while building a backup list
	static TreeMap OIDS = new TreeMap();

	public OWObjectList() {

	}

	public boolean isForBackup()
	{
		return forBackup;
	}

	public OWObjectList( boolean forBackup )
	{
		this.forBackup = forBackup;
	}

	/**
	 * We override the add method so that every object added
	 * to this list will have an xmlID assigned to it.
	 *
	 * @param obj java.lang.Object
	 */
	public boolean add( Object obj )
	{
		// contains may set the xmlID of obj as a side effect. In backup mode, elements without an
		// OID are never found, so they are always added.
		if ( ! contains( obj ) )
		{
			setID(obj);
			super.add( obj );
			return true;
		}
		return false;
	}

	public void resetAllIDs()
	{
		int counter = 0;
		Iterator iter = this.iterator();

		while ( iter != null && iter.hasNext() )
		{
			++counter;
			Object obj = iter.next();
			if ( obj instanceof OWBaseBean )
				( (OWBaseBean) obj ).setXMLID( null );
			else if ( obj instanceof OWVector )
				( (OWVector) obj ).setXMLID( null );
			else if ( obj instanceof OWHashtable )
				( (OWHashtable) obj ).setXMLID( null );
			else if ( obj instanceof OWBaseVector )
				( (OWBaseVector) obj ).setXMLID( null );
			else if ( obj instanceof OWBaseHashtable )
				( (OWBaseHashtable) obj ).setXMLID( null );			
		}
	}

        public static void resetOIDS()
        {
            // Drops the shared OID registry. contains and setID create a new one lazily.
            OIDS = null;
        }

	/**
	 * We override the the normal java.util.Vector.contains( Object ) method
	 * so that when this method returns true, its side-effect is to set the xmlID
	 * in the object instance passed in, to the xmlID from the equivalent object
	 * stored in this list.
	 *
	 * @param element java.lang.Object
	 */
	public boolean contains( Object element )
	{
		if ( forBackup )
		{
                    // OIDS is static, so an OID registered by any backup list counts as present
                    // here.
                    if ( OIDS==null ) OIDS = new TreeMap();

                    int count=0;
            	    boolean inOIDs;

                    try
                    {
                            if ( element instanceof IOWPersistent )
                            {
                                    IOWPersistent pObj = (IOWPersistent) element;
                                    OWOID owoid = pObj.getHandle(true);

                                    if ( owoid != null && owoid.getOID() != null )
                                    {
                                            inOIDs = OIDS.containsKey( owoid.getOID() );       
                                            // An already assigned xmlID is kept. Otherwise the OID
                                            // becomes the xmlID.
                                            if ( inOIDs && ( pObj.getXMLID() == null ) )
                                            { 
                                                 pObj.setXMLID( owoid.getOID() );
                                            }
                                    }
                                    else
                                    {
                                            inOIDs = false;
                                    }
                            }
                            else
                            {
                                    inOIDs = false;
                            }
                    }
                    catch ( ClassCastException e )
                    {
                            inOIDs = false;
                    }
                    return inOIDs;
		}
		else
		{
			// indexOf uses equals. On a match, the stored element's xmlID is copied onto the
			// argument.
			int foundIndex = super.indexOf( element );
			if ( foundIndex > -1 )
			{
			    try
			    {
    				( (IOWXMLID) element ).setXMLID( ( (IOWXMLID) get( foundIndex ) ).getXMLID() );
			    }
			    catch(ClassCastException e)
			    {
				System.out.println("OWObjectList: Failed to set XMLID for:\n" + element);
				e.printStackTrace();
			    }
			}
			return foundIndex > -1;
		}
        }

	void setID(Object obj)
	{
		// Recreated lazily after resetOIDS.
		if ( OIDS == null )
			OIDS = new TreeMap();

		if ( obj instanceof OWBaseBean )
		{
			OWBaseBean bean = ((OWBaseBean)obj);
			// Gets a numeric ID first. In backup mode an OWBean with an OID has it replaced by
			// that OID.
			bean.setXMLID( "" + ( ++count) );
			if ( bean instanceof OWBean && forBackup )
			{
				OWOID oid = ((OWBean)bean).getHandle(true);

				if ( oid != null && oid.getOID() != null )
				{
					String strOID = oid.getOID();
					// Only keys matter. The value is always null.
					OIDS.put( strOID, null );
					bean.setXMLID( strOID );
				}
			}
		}
		else if ( obj instanceof OWVector )
		{
			OWVector vect = ((OWVector)obj);
			vect.setXMLID( "" + ( ++count) );

			OWOID oid = vect.getHandle(true);
			// Backup mode replaces the numeric ID with the OID, as for beans.
			if ( oid != null && oid.getOID() != null && forBackup)
			{
				String strOID = oid.getOID();
				OIDS.put( strOID, null );
				vect.setXMLID( strOID );
			}
		}
		else if ( obj instanceof OWHashtable )
		{
			OWHashtable htbl = ((OWHashtable)obj);
			htbl.setXMLID( "" + ( ++count) );

			OWOID oid = htbl.getHandle(true);
			if ( oid != null && oid.getOID() != null && forBackup)
			{
				String strOID = oid.getOID();
				OIDS.put( strOID, null );
				htbl.setXMLID( strOID );
			}
		}
		else if ( obj instanceof OWBaseHashtable )
			( (OWBaseHashtable) obj ).setXMLID( "" + ( ++count ) );
		else if ( obj instanceof OWBaseVector )
			( (OWBaseVector) obj ).setXMLID( "" + ( ++count ) );
	}

}
