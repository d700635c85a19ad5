package com.obviro.core.beangeneration;

import java.io.Serializable;

/**
* OWJDBCClassAttribNode is an abstraction of a class attribute which is 
* stored in a RDB.
*/

public class OWJDBCClassAttribNode
implements Serializable
{

  /**
  * The name of this attribute
  */
  private String name;

  /**
   * The name that this attribute was mapped to if the name is a Java reserved word
   */
  private String mappedName;

  /**
   * One of Evbelix OWDataState definitions
   */
  private int type;

  /**
   * One of the supported Java type definitions
   */
  private String dataType;

  /**
   * One of Evbelix primitive data types supported by Evbelix.
   */
  private String evbelixDataType;
 
  /**
   * The type of the object in the collection if this attribute is of
   * type OWDataState.TYPE_COLLECTION.  This value
   * could be one of: <ul>
   *   <li>A DataState type
   *   <li>An OWRI class type
   *   <li>IOWSchemaGenDefs.UNDEFINED_TYPE
   * </ul>
   */
  private String elementType;

  /**
   * The precision of this attribute in the db.
   */
  private int precision = 0;
  

  /**
   * Maximum length of this attribute. If -1 then it is not used.
   */
  private int maxLength = -1;

  /**
   * True if the attribute is a contained Object
   */
  private boolean isContained = false;

  /**
   * Encryption is off by default; no constructor sets it, and only setEncrypted can.
   */
  private boolean encrypted = false;
  
  /**
   * Represents the default value of this attribute (when created and no value
   * has been explicitly assigned).
   */
  private Object defaultValue = null;

  /**
   * Indicates if a maxLength value have been set for this entity
   */
  private boolean hasMaxStringLen = false;


  /**
  * Contructor, sets up the name and type of attribute
  * @param pName Name of the attribute
  * @param pType One of the following: <ul>
  *                 <li>OWDataState.TYPE_ATTRIBUTE</li>
  *                 <li>OWDataState.TYPE_CLASS</li>
  *                 <li>OWDataState.TYPE_COLLECTION</li>
  *                 <li>OWDataState.TYPE_INDEXING</li>
  *                </ul>
  *  
  */
  public OWJDBCClassAttribNode( String pName, int pType, String pDataType )
  {
    name         = pName ;
    // The mapped name starts out equal to the name. Only the longer constructors and setMappedName
    // give it a different value.
    mappedName   = pName ;
    dataType     = pDataType ;
    // The Evbelix data type defaults to the Java data type unless it is passed separately or set
    // later.
    evbelixDataType= dataType ;
    // The element type stays undefined unless it is passed to the element-type constructor or set
    // through setElementType.
    elementType  = IOWSchemaGenDefs.UNDEFINED_TYPE;
    // setType ignores values outside 1..4. Passing 0 or 5 here leaves type at its int default of
    // 0.
    setType( pType ) ;
  }

  /**
   * Contructor.
   * @param pName         Name of the attribute.
   * @param pType         One of the following:
   *                      <ul>
   *                      <li>OWDataState.TYPE_ATTRIBUTE</li>
   *                      <li>OWDataState.TYPE_CLASS</li>
   *                      <li>OWDataState.TYPE_COLLECTION</li>
   *                      <li>OWDataState.TYPE_INDEXING</li>
   *                      </ul>
   * @param pDataType     The Java/Evbelix data type.
   * @param pMaxLength    Maximum length of the attribute.
   */
  public OWJDBCClassAttribNode( String pName, int pType, String pDataType, int pMaxLength )
  {
    name         = pName ;
    mappedName   = pName ;
    dataType     = pDataType ;
    evbelixDataType= dataType ;
    elementType  = IOWSchemaGenDefs.UNDEFINED_TYPE;
    // A value of -1 means the length is unused, and it is the default for the two-argument forms.
    // Setting it does not set hasMaxStringLen.
    maxLength    = pMaxLength;
    setType( pType ) ;
  }

  /**
   * Contructor.
   * @param pName         Name of the attribute.
   * @param pType         One of the following:
   *                      <ul>
   *                      <li>OWDataState.TYPE_ATTRIBUTE</li>
   *                      <li>OWDataState.TYPE_CLASS</li>
   *                      <li>OWDataState.TYPE_COLLECTION</li>
   *                      <li>OWDataState.TYPE_INDEXING</li>
   *                      </ul>
   * @param pDataType     The Java/Evbelix data type.
   * @param pMaxLength    Maximum length of the attribute.
   * @param pDefaultValue Default value for the attribute.
   */
  public OWJDBCClassAttribNode( String pName, 
                                int    pType, 
                                String pDataType, 
                                int    pMaxLength,
                                Object pDefaultValue )
  {
    name         = pName ;
    mappedName   = pName ;
    dataType     = pDataType ;
    evbelixDataType= dataType ;
    elementType  = IOWSchemaGenDefs.UNDEFINED_TYPE;
    maxLength    = pMaxLength ;
    defaultValue = pDefaultValue;
    setType( pType ) ;
  }

  /**
   * Contructor.
   * @param pName         Name of the attribute.
   * @param pMappedName   Mapped name of the attribute.
   * @param pType         One of the following:
   *                      <ul>
   *                      <li>OWDataState.TYPE_ATTRIBUTE</li>
   *                      <li>OWDataState.TYPE_CLASS</li>
   *                      <li>OWDataState.TYPE_COLLECTION</li>
   *                      <li>OWDataState.TYPE_INDEXING</li>
   *                      </ul>
   * @param pDataType     The Java/Evbelix data type.
   * @param pMaxLength    Maximum length of the attribute.
   * @param pPrecision    Precison of the attribute.
   * @param pDefaultValue Default value for the attribute.
   * @param isContained   true if the attribute is a contained Object
   */
  public OWJDBCClassAttribNode( String pName, String pMappedName,
                                int    pType,
                                String pDataType,
                                int    pMaxLength,
                                int    pPrecision,
                                Object pDefaultValue,
                                boolean isContained) 
  {
    // The Java data type is also passed on as the Evbelix data type.
    this(pName, pMappedName, pType, pDataType, pMaxLength, pPrecision, pDefaultValue, isContained, pDataType);
  }
  
  public OWJDBCClassAttribNode( String pName, String pMappedName,
                                int    pType,
                                String pDataType,
                                int    pMaxLength,
                                int    pPrecision,
                                Object pDefaultValue,
                                boolean isContained,
                                String  pEvbelixDataType ) 
  {
    name         = pName ;
    mappedName   = pMappedName ;
    dataType     = pDataType ;
    elementType  = IOWSchemaGenDefs.UNDEFINED_TYPE;
    maxLength    = pMaxLength ;
    precision    = pPrecision ;
    defaultValue = pDefaultValue;
    this.isContained  = isContained ;
    // This is the only constructor that lets the Evbelix type differ from the Java type.
    evbelixDataType= pEvbelixDataType;
    setType( pType ) ;
  }

  public OWJDBCClassAttribNode( String pName, String pMappedName,
                                int    pType,
                                String pJavaDataType,
                                String pElementType, 
                                int    pMaxLength,
                                int    pPrecision,
                                Object pDefaultValue,
                                boolean pIsContained ) 
  {
    name         = pName ;
    mappedName   = pMappedName ;
    dataType     = pJavaDataType ;
    // Here the Evbelix type is always the Java type. Unlike the other constructors, this one takes
    // the element type directly.
    evbelixDataType= pJavaDataType ;
    elementType  = pElementType ;
    maxLength    = pMaxLength ;
    precision    = pPrecision ;
    defaultValue = pDefaultValue ;
    isContained  = pIsContained ;
    setType( pType ) ;
  }

  /**
  * Returns the attributes name
  */
  public String getName( )
  {
    return name;
  }

  /**
  * Returns the attributes mapped name
  */
  public String getMappedName( )
  {
    return mappedName;
  }

  /**
  * Sets the attributes mapped name
  */
  public void setMappedName( String pName )
  {
    mappedName = pName;
  }

  /**
  * Returns the type of this attribute, one of the following;
  * @see OWDataState.TYPE_ATTRIBUTE
  * @see OWDataState.TYPE_CLASS
  * @see OWDataState.TYPE_COLLECTION
  * @see OWDataState.TYPE_INDEXING
  */
  public int getType( )
  {
    return type;
  }

  /**
  * Sets the type of this attribute
  \n 1: TYPE_ATTRIBUTE
  \n 2: TYPE_CLASS
  \n 3: TYPE_COLLECTION
  \n 4: TYPE_INDEXING
  */
  public void setType( int pType )
  {
    // The accepted range is 1 to 4 inclusive. Any other value keeps the previous type, so a bad
    // value given after construction is silently ignored.
    if ( ( pType >= 1 ) &&
         ( pType <= 4 )
       )
    {
      type = pType;
    }
  }
  
  public String getDataType( )
  {
    return dataType;
  }

  public void setDataType( String pDataType )
  {
    dataType = pDataType;
  }

  public void setEvbelixDataType( String pEvbelixDataType )
  {
    evbelixDataType = pEvbelixDataType;
  }

  public String getEvbelixDataType()
  {
    return evbelixDataType;
  }

  public int getMaxLength( )
  {
    return maxLength;
  }

  public void setMaxLength( int pMaxLength )
  {
    maxLength = pMaxLength;
  }

  /**
  * Gets the value of precision as passed into constructor
  */
  public int getPrecision ( )
  {
    return precision;
  }

  /**
  *  Sets the value of precision 
  * @param pPrecision  the precision value
  */
  public void   setPrecision (int pPrecision)
  {
   precision = pPrecision;
  }  

  /**
   * Gets the value of defaultValue as passed into the constructor.
   * @return the defaultValue.
   */
  public Object getDefaultValue( )
  {
    return defaultValue;
  }

  /**
   * Sets the value for the default.
   * @param pDefaultValue the default value.
   */
  public void setDefaultValue( Object pDefaultValue )
  {
    defaultValue = pDefaultValue;
  }

  public String getElementType()
  {
    return elementType;
  }

  public void setElementType( String elementType )
  {
    this.elementType = elementType;
  }


  /**
   * Gets the value of isContained as passed into the constructor
   * @return isContained
   */
  public boolean getIsContained()
  {
    return isContained;
  }

  /**
   * Sets the value for isContained  
   * @param isContained true if attribute is a contained object
   */
  public void setIsContained( boolean isContained )
  {
    this.isContained = isContained;
  }

  /**
   * 
   * @return true if the column in the DB that maps to this attribute is to be encrypted during
   *              storage and decrypted during retrieval
   */
  public boolean isEncrypted() {
    return encrypted;
  }

  /**
   * Sets an indicator whether to encrypt the colum in the DB which maps to this attribute
   * @param encrypted
   */
  public void setEncrypted(boolean encrypted) {
    this.encrypted = encrypted;
  }
  

  /**
   * Sets the value for hasMaxStringLen
   * @param hasMaxStringLen2 
   */
  public void setHasMaxStringLen( boolean hasMaxStringLen2 )
  {
    // This flag is stored on its own and is never derived from maxLength, so callers must keep the
    // two consistent.
    hasMaxStringLen = hasMaxStringLen2;    
  }
  
  
  /**
  * Gets the value for hasMaxStringLen
  * 
  * @return hasMaxStringLen
  */
  public boolean getHasMaxStringLen()
  {
    return hasMaxStringLen;
  }
  
  /**
  * toString is primarily for testing, it returns the state as a String
  */
  @Override
  public String toString()
  {
    // Every field is written on its own line, including the encryption flag and the
    // hasMaxStringLen flag.
    StringBuffer sb = new StringBuffer( );

    sb.append( "\nAttribute Name : " + name );
    sb.append( "\nMapped Name  : " + mappedName );
    sb.append( "\nType : " + type );
    sb.append( "\nJava Type : " + dataType );
    sb.append( "\nEvbelix Data Type : " + evbelixDataType );
    sb.append( "\nIsContained : " + isContained );
    sb.append( "\nDefault Value : " + defaultValue );
    sb.append( "\nPrecision : " + precision );
    sb.append( "\nMax length : " + maxLength );
    sb.append( "\nElement Type (in Coll) : " + elementType );
    sb.append( "\nEncrypted : " + encrypted );
    sb.append( "\nHasMaxStringLen : " + hasMaxStringLen );
    sb.append( "\n" );

    return( sb.toString( ) );
  }

}
