package com.obviro.core.metaimpexp;

/**
  * Exception thrown whenever an XML converter could not be allocated
  */
public class OWXMLConverterNotFoundException extends Exception
{
    public OWXMLConverterNotFoundException()
    {
        super();
    }

    public OWXMLConverterNotFoundException( String a_sMsg )
    {
        super( a_sMsg );
    }
   
}
