package com.obviro.runtime;

import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.common.utility.OWUtility;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * General Type that can be used as a holder of any type.
 */
public class OWObject implements IOWIntrinsic, Serializable, IOWXMLizable
{
    /**
     * The logging category of this class
     */
    private static final Logger log =
            Logger.getLogger(OWObject.class);    

	/**
	 * Indicates if the object has been compressed.
	 */
	private boolean compressed = false;
	/**
	 * Indicates the classname of the object.
	 */
	private String className = null;
	
	
	// Maximum size in bytes, -1 when not used
	private long maxSize = -1;

	/**
	 * Indicates if the object is the serialized form of an arbitary java bean. 
	 */
	private boolean isByteArray = false;
	/**
	 * the holder of the object.
	 */
	private Object theObject = null;
	/**
	 * Guards the serialization done in writeObject.
	 */
	private transient boolean first = true;

	/**
	 * The version of this class for serialization.
	 */
	private static final long serialVersionUID = -8740831046767478232L;

	/**
	 * Constructs an OW Object.
	 */
	public OWObject()
	{
	}

	/**
	 * 
	 * Creates an OWObject with a classname,  object , compressed-flag
	 * 
	 * @param className
	 * @param theObject
	 * @param compressed
	 */	
	public OWObject(String className, byte[] theObject, boolean compressed)
	{
		// A maximum of -1 means no size limit.
		this(className, theObject, compressed, -1 );
	}
	/**
	 * 
	 * Constructs an OW Object.
	 * 
	 * @param className Name of the class of the object passed in.
	 * @param theObject Object that needs to be wrapped.
	 * @param compressed The value indicates weather the object needs to be compressed or not.
     * @param maxLength max length of the object in bytes - use -1 when not used.
	 */
	public OWObject(String className, byte[] theObject, boolean compressed, long maxLength)
	{
		this.className = className;
		this.compressed = compressed;
		this.maxSize = maxLength;
		this.theObject = theObject;

		// Only a non-null array marks the byte form. With null, isByteArray stays false.
		if (null != theObject)
			isByteArray = true;
	}
	/**
	 * Private method that gets called by java.io.Serializable. Compress the object internally if needed.
	 * 
	 * @param stream The stream to where the data needs to be written onto.
	 * @throws java.io.IOException Any I/O error.
	 */
	private void writeObject(ObjectOutputStream stream)
		throws IOException
	{
		// With compression on, a live object is turned into compressed bytes before the default
		// write. This instance then keeps the byte form. first is cleared during the write so a
		// re-entrant call on the same instance skips the conversion.
		if (compressed && first && theObject != null)
		{
		    first = false;
			
			if(!isByteArray)
			{
			    if(log.isTraceEnabled())
			    {
			        log.trace("++++++ OWObject.writeObject() calling doSerialization()");
			    }
	            doSerialization();
			}
		}
		stream.defaultWriteObject();
		// Reset so that the next serialization converts again.
		first = true;
	}

	/**
	     * Returns weather the object that is stored is a byte array type or the object type.
	     *  
	     * @return weather the object is a byte array or not.
	     */
	    public boolean isByteArrayType()
	    {
	        return isByteArray;
	    }
	    
	    public void setByteArrayType(boolean isByteArray)
	    {
	        this.isByteArray = isByteArray;
	    }
	/**
	 * Returns the byte array of the object.
	 * @return the byte array of the object.
	 */
	public byte[] getBytes()
	{
		// Converts a held object to bytes in place. Later reads of the object deserialize a new
		// instance.
		if(isByteArray)
		    return (byte[])theObject;
		else
		{
		    if(log.isTraceEnabled())
		    {
		        log.trace("++++++ OWObject.getBytes() calling doSerialization()");
		    }
		    doSerialization();
		    return (byte[])theObject;
		}
	}
	/**
	 * Sets the byte array of the object.
	 * @param theObject the byte array of the object.
	 */
	public void setBytes( byte[] theObject )
	{
		this.theObject = theObject;
		isByteArray = true;
	}
	/**
	 * 
	 * Sets the a serializable object.
	 * 
	 * @param theObject The object that needs to be wrapped. 
	 * @throws OWMutatorException Thrown on any mutator exception.
	 */
	public void setValue( Serializable theObject ) throws OWMutatorException
	{
		// Holds the live object. It is serialized only when bytes are requested.
		this.theObject = theObject;
		isByteArray = false;
	}
	/**
	 * Serializes the object and replaces it with the byte array of the serialized object.
	 */
	private void doSerialization()
	{
		if ( null != theObject )
		{
			try
			{
                if(log.isTraceEnabled())
                {
                    log.trace("  ------ OWObject.doSerialization() for class = " 
                        + theObject.getClass().getName());
                }				
				// The compression flag at this moment decides the byte format. Any failure is
				// rethrown as an unchecked RuntimeException.
				theObject = OWSerializeUtility.serializeForOWObject(theObject, compressed);
				isByteArray = true;
			}
			catch(Exception e)
			{
				throw new RuntimeException("OWObject.doSerialization : Invalid object stream. Stack trace : "  + OWUtility.stackTraceToString(e));
			}
		}
	}
	/**
	 * Returns the wrapped object, deserializing it first if it is held as a byte array.
	 *
	 * @return the wrapped object
	 */
	public Object getJavaWrapperType()
	{
		try
		{
			// A live object is returned as is. A byte form is deserialized once and then cached,
			// so the bytes are dropped.
			if( isByteArray == false )
				return theObject;
			if ( theObject == null )
				return null;

                        if(log.isTraceEnabled())
                        {
                            log.trace("$$$$$$ OWObject.getJavaWrapperType() calling OWSerializeUtility.deSerializeForOWObject() for class = " 
                                + theObject.getClass().getName());
                        }
			 
                        if ( theObject == null ) {
                            System.out.println("THE OBJECT WAS NULL !!!!!");
                            return null;
			}
                        
                        // Arrays shorter than two bytes yield null and are left in byte form.
                        if(((byte[])theObject).length < 2 ) {
                            System.out.println("THE OBJECT LENGTH WAS " + ((byte[])theObject).length + " !!!!!");
                            return null;
                        }
                                                
			theObject = OWSerializeUtility.deSerializeForOWObject( (byte[]) theObject );
                        isByteArray = false;

			return theObject;
		}
		catch( Exception e )
		{
		    log.trace(e,e);
			throw new RuntimeException( "OWObject.getJavaWrapperType : Invalid object stream. Stack trace : "  + OWUtility.stackTraceToString(e) );
		}
	}

	/**
	 * Same as getJavaWrapperType(); the flag is ignored.
	 */
	public Object getJavaWrapperType( boolean builder )
	{
		return getJavaWrapperType();
	}
	/**
	 * Gets the name of the class of the object that is wrapped inside this OW Object.
	 * @return the name of the class of the object that is wrapped inside this OW Object.
	 */
	public String getClassName()
	{
		return className;
	}
	/**
	 * Returns weather the object has been compressed or not.
	 * @return weather the object has been compressed or not.
	 */
	public boolean isCompressed()
	{
		return compressed;
	}
	/**
	 * Sets whether the object is compressed when serialized.
	 * 
	 * @param compressed 
	 * 
	 */
	public void setCompressed(boolean compressed)
	{
		this.compressed = compressed;
	}
	/**
	 * Gets the number of bytes that are contained in the serialized form of the object.
	 * @return The number of bytes that are contained in the serialized form of the object.
	 */
	public long getNumberOfBytes()
	{
		// Holding no object counts as zero bytes. Otherwise a live object is converted to bytes in
		// place first.
		if ( null == theObject )
			return 0;
		else
		{
		    if ( ! isByteArray )
		         doSerialization();			
			return ((byte[])theObject).length;
		}
	}

	/**
	 * Returns the serialized form of the object.
	 * If the object has not been serialized or compressed, this function will serialize it.
	 * @return The serialized form of the object.
	 */
	public byte[] getPersistentBytes()
	{
		if (isByteArray)
			return (byte[]) theObject;
		else if( theObject == null )
			return null;
		else
		{
		    if(log.isTraceEnabled())
		    {
		        log.trace("++++++ OWObject.getPersistentBytes() calling doSerialization().");
		    }
		    
			doSerialization();
			return (byte[]) theObject;
		}
	}

	public String toString()
	{
		return new String( "ClassName = " + className 
                    + ", Object = " + ((null == theObject) ? "Null" : "NotNull")
		+ ", IsByteArray = " + isByteArray 
                + ", compressed = " + compressed + ", MaxSize = " + maxSize );
	}

	public Serializable getSerializable()
	{
		// Throws ClassCastException if the held object is not Serializable.
		return (Serializable) getJavaWrapperType();
	}

	// IOWXMLizable implementation

	public String toXML( int indent, boolean readable, List visited )
	{
		StringBuffer xml = new StringBuffer();

		try
		{
                // Beans are written with their own class name and XML. Everything else is written
                // with the holder fields and the raw content. Any exception is printed and the XML
                // built so far is returned.
                if ( isByteArray  || ! (getJavaWrapperType() instanceof OWBaseBean)) {
                    xml.append( OWXMLizer.createSimpleNode( "class", this.getClass().getName(), null ) );
                    xml.append( OWXMLizer.createSimpleNode( "compressed", String.valueOf( this.compressed ), new String[][] { { "xsi:type", "xsd:boolean" } } ) );
                    xml.append( OWXMLizer.createSimpleNode( "isByteArray", String.valueOf( this.isByteArray ), new String[][] { { "xsi:type", "xsd:boolean" } } ) );
                    xml.append( OWXMLizer.getXMLForObject( theObject ) );
                }
                else {
                    OWBaseBean bean = (OWBaseBean) getJavaWrapperType();
                    xml.append( OWXMLizer.createSimpleNode( "class", bean.getClass().getName(), null ) );
                    xml.append( bean.toXML( indent, readable, visited ) );
                }                
			
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		return xml.toString();
	}

	public boolean contentEquals( Object o )
	{
		if( o instanceof OWObject )
		{
                    
                    return java.util.Arrays.equals( ((OWObject)o).getBytes(), this.getBytes() );
		}
		else 
			return false;
	}

	public Object clone()
	{
		byte[] newArray = null;
		// Forces this instance into byte form. The copy gets its own array, so deserializing it
		// gives an independent object.
		byte[] arr = this.getBytes();
		if( arr != null )
		{
			newArray = new byte[arr.length];
			System.arraycopy( arr, 0, newArray, 0, arr.length);
		}
		return new OWObject( this.className, newArray, this.compressed, this.maxSize );
	}
}
