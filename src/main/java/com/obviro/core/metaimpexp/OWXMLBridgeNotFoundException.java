package com.obviro.core.metaimpexp;

/**
  * Exception thrown whenever an XML bridge could not be allocated
  */
public class OWXMLBridgeNotFoundException extends Exception
{
    /**
     * Checked, so code that allocates bridges must handle or declare it.
     */
    public OWXMLBridgeNotFoundException()
    {
        super();
    }

    public OWXMLBridgeNotFoundException( String a_sMsg )
    {
        super( a_sMsg );
    }
   
}
