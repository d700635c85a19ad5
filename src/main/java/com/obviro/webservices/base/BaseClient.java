package com.obviro.webservices.base;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URL;
import java.security.Security;
import java.util.Vector;

import org.apache.soap.Envelope;
import org.apache.soap.messaging.Message;
import org.apache.soap.transport.SOAPTransport;
import org.apache.soap.transport.http.SOAPHTTPConnection;
import org.apache.soap.util.xml.DOM2Writer;
import org.apache.xerces.parsers.DOMParser;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
This is base class from which all Dorado Web Services clients are derived.

It provides a common way to invoke Dorado Web Services.

@see org.apache.soap.transport.http.SOAPHTTPConnection
*/

public abstract class BaseClient extends BaseBean
{

        protected URL evbelixSoapServerURL = null;
        protected Document msgDoc = null;
        protected String parameterClass = null;
        protected String serviceID = null;
        protected String methodName = null;
        protected boolean hasMulti = false;

        SOAPHTTPConnection soapTransport = null;

        //Options for Xml Parser
        private static boolean setValidation       = false;
 		private static boolean setNameSpaces       = true;
	    private static boolean setSchemaSupport    = false;
 		private static boolean setDeferredDOM      = true;

    /**
     * Creates a client to submit a SOAP Request. This constructor is used when
     * parameters are present.
     *
     * @param pURL is the URL where the Dorado Web Services are hosted.
     * @param pServiceID is the Dorado Web Services ID for the service to be accessed.
     * @param pClassName is the name of the class representing the invocation parameters.
     *
     */
    protected BaseClient(String pURL,String pServiceID, String pClassName,boolean pHasMulti) throws Exception
    {
            // Defaults the operation name to "callrule", the element name parseResponseFromStream
            // looks for in the response.
            this(pURL,pServiceID,pClassName, pHasMulti, "callrule");
    }

    /**
     * Creates a client to submit a SOAP Request. This constructor is used when
     * parameters are present.
     *
     * @param pURL is the URL where the Dorado Web Services are hosted.
     * @param pServiceID is the Dorado Web Services ID for the service to be accessed.
     * @param pClassName is the name of the class representing the invocation parameters.
     *
     */
    protected BaseClient(String pURL,String pServiceID, String pClassName,boolean pHasMulti, String pMethodName) throws Exception
    {
            evbelixSoapServerURL = new URL(pURL);
            serviceID = pServiceID;
            parameterClass = pClassName;
            methodName = pMethodName;
            hasMulti = pHasMulti;
            // The prefix test is case-sensitive, so only URLs written with a lowercase "https" get
            // the SSL setup.
            boolean _isSSL = pURL.startsWith("https");
            if(_isSSL)
            {
               String _keyStore = getKeyStore();
               // These are JVM-wide system properties (the JDK's own SSL provider is always
               // present), so they apply to every connection in the process. They are set again each time an
               // https client is created.
               System.setProperty("javax.net.ssl.trustStore",_keyStore);
               System.setProperty("java.protocol.handler.pkgs","com.sun.net.ssl.internal.www.protocol");
            }
            soapTransport = new SOAPHTTPConnection();
            // Every send in this class reuses this one connection object, so with session
            // maintenance on, the session opened by login() carries over to later requests.
            soapTransport.setMaintainSession(true);
    }

    /**
     * Retrieves the SOAP Request Deocument in its XML DOM representation.
     *
     * @return a Document object that represents a SOAP Request Document
     *         in its XML DOM representation.
     *
     * @see org.w3c.dom.Document
     *
     */
    protected Document getMessageDocument()
    {
            return msgDoc;
    }
    private String getKeyStore()
    {
        // Example: with CONFIG_DIR=/opt/app on Unix this gives /opt/app/conf/.keystore. If the
        // property is unset, string concatenation makes the path start with "null".
        String _keyStore = System.getProperty("CONFIG_DIR") +
        File.separator + "conf" + File.separator + ".keystore";
        return _keyStore;
    }

    /**
     * Sets the operation Name for the SOAP Request.
     *
     * @param pMethodName is the name of the operation to be invoked.
     *
     */
    protected void setMethodName(String pMethodName)
    {
            methodName = pMethodName;
    }

    /**
     * Gets the operation Name for the SOAP Request.
     *
     * @return the name of the operation.
     *
     */
    protected String getMethodName()
    {
            return methodName;
    }

    /**
     * Sets the service ID of the service to be consumed.
     *
     * @param pserviceID is the ID of the service to be consumed.
     *
     */
    protected void setServiceID(String pserviceID)
    {
            serviceID = pserviceID;
    }

    /**
     * Gets the service ID of the service to be consumed.
     *
     * @return the ID of the service to be consumed.
     *
     */
    protected String getServiceID()
    {
            return serviceID;
    }

    /**
     * Sets the Dorado Web Services URL.
     *
     * @param is the Dorado Web Services URL.
     *
     */
    protected void setURL(URL pURL)
    {
        evbelixSoapServerURL = pURL;
    }

    /**
     * Invokes a SOAP Service.
     *
     * @throws Exception when invoking a SOAP Service.
     *
     */
    protected void invoke() throws Exception
    {
         try
         {
             createSoapEnvelope();
             Envelope _msgEnv = Envelope.unmarshall(msgDoc.getDocumentElement());
             Message _msg = new Message();
             _msg.setSOAPTransport(soapTransport);
             // The SOAPAction passed is an empty string.
             _msg.send(evbelixSoapServerURL,"", _msgEnv);
             SOAPTransport _st = _msg.getSOAPTransport();
             BufferedReader _br = _st.receive();

            String _line = null;
            StringBuffer _strBuff = new StringBuffer();
            // Lines are rejoined with "\n", so the original line terminators are normalised and a
            // trailing newline is added before parsing.
            while((_line=_br.readLine()) != null)
            {
               _strBuff.append(_line+"\n");
            }
            StringReader _strReader = new StringReader(_strBuff.toString());
            parseResponseFromStream(_strReader);
         }
         catch(Exception _e)
         {
             throw getExc(_e);
         }
   }

   /**
    * Matching is by case-sensitive substring of the message, and "Connection refused" is tested
    * before "unknown". Exceptions with a null or unmatched message are returned unchanged.
    */
   Exception getExc(Exception pExc)
   {
      Exception _e = pExc;
      String _fault = pExc.getMessage();
      if(_fault != null )
      {
         if(_fault.indexOf("Connection refused") >=0)
         {

            _e = new Exception("Connection Failure:Web Services Client Connection to the Web server could not be Established.");
         }else if(_fault.indexOf("unknown") >=0 )
         {

            _e = new Exception("Invocation Failure:Requested Service could not be Invoked.Service ID is Unknown");
         }
      }
      return _e;
   }

     /**
      * Unlike invoke(), this returns the raw response text without parsing it into this bean or
      * replacing msgDoc. login() relies on that to read an element the bean does not map.
      */
     private String invoke(Reader _reader) throws Exception
     {
		 try
		 {

			 Document _msgDoc = updateDocument(_reader);
			 Envelope _msgEnv = Envelope.unmarshall(_msgDoc.getDocumentElement());
			 Message _msg = new Message();
			 _msg.setSOAPTransport(soapTransport);
			 _msg.send(evbelixSoapServerURL,"", _msgEnv);
			 SOAPTransport _st = _msg.getSOAPTransport();

             BufferedReader _br = _st.receive();

            String _line = null;
            StringBuffer _strBuff = new StringBuffer();
            while((_line=_br.readLine()) != null)
            {
               _strBuff.append(_line+"\n");
            }
            return _strBuff.toString();
		}
		catch(Exception _e)
		{
			throw getExc(_e);
		}

	}
	public boolean login(String pUserName, String pPassWord) throws Exception
	{
		 // Returns true only when the text of the first "result" element is exactly "true". A
		 // response without that element, or with an empty one, raises an exception.
		 String _req = SoapMsgGenerator.generateLoginRequest(serviceID,pUserName,pPassWord);
		 String _res = invoke(new StringReader(_req));
		 Document _response = this.updateDocument(new StringReader(_res));
		 Element _result = (Element) _response.getDocumentElement().getElementsByTagName("result").item(0);
		 return _result.getFirstChild().getNodeValue().equals("true");

	}



	  /**
     * Invokes a SOAP Service from a locally stored SOAP Request.
     *
     * @param pFileName is the file name with the local SOAP Request.
     *
     * @throws Exception when invoking a SOAP Service.
     * @throws IOException when reading the local File.
     *
     */
    protected void invoke(String pFileName) throws Exception
    {
           try
           {
             // The file is read through parseResponseFromStream, so it must hold a callrule
             // element and no Fault. The bean's fields are filled from it before it is sent.
             loadRequest(pFileName);
             Envelope _msgEnv = Envelope.unmarshall(msgDoc.getDocumentElement());
             Message _msg = new Message();
             _msg.setSOAPTransport(soapTransport);
             _msg.send(evbelixSoapServerURL,"", _msgEnv);
             SOAPTransport _st = _msg.getSOAPTransport();
             BufferedReader _br = _st.receive();

            String _line = null;
            StringBuffer _strBuff = new StringBuffer();
            while((_line=_br.readLine()) != null)
            {
               _strBuff.append(_line+"\n");
            }
            StringReader _strReader = new StringReader(_strBuff.toString());
            parseResponseFromStream(_strReader);
           }
           catch(Exception _e)
           {
               throw getExc(_e);
           }
    }

    /**
     * Stores the current SOAP Request in a local file.
     *
     * @param pFileName is the name of the resulting file.
     *
     * @throws Exception when creating the SOAP Request.
     * @throws IOException when creating the local File.
     *
     */
    public void storeRequest(String pFileName) throws Exception,IOException
    {
            createSoapEnvelope();

            //Serialize the Document to the File
            FileWriter _fos = new FileWriter(pFileName);
            OutputFormat format    = new OutputFormat(msgDoc);
            format.setIndenting(true);
            XMLSerializer  serial = new XMLSerializer(_fos, format);
            serial.asDOMSerializer();
            serial.serialize(msgDoc.getDocumentElement());
            _fos.close();
    }

     /**
     * Returns the current SOAP Request as a String.
     *
     * @return the SOAP Request as a string.
     *
     */
    public String toXMLString()
    {
    	try
    	{
	            // Builds with "output" as the parameter class instead of parameterClass, and
	            // replaces msgDoc as a side effect. Any failure yields an empty string rather than
	            // an exception.
	            createSoapEnvelope("output");
		        //Serialize the Document to a String
	            StringWriter _fos = new StringWriter();
	            OutputFormat format    = new OutputFormat(msgDoc);
	            format.setIndenting(true);
	            XMLSerializer  serial = new XMLSerializer(_fos, format);
	            serial.asDOMSerializer();
	            serial.serialize(msgDoc.getDocumentElement());
	            return _fos.toString();

		}
		catch(Exception _e)
		{
			return "";
		}

    }

    /*
     * Creates the SOAP Request based on family. This is intended to be used for the input case
	 */
    private void createSoapEnvelope() throws Exception
    {
		 createSoapEnvelope(parameterClass);

	}


    /*
     * Creates the SOAP Request based on family. This is intended to be used when
     * generating the output mainly when debugging is needed.
	 */
    private void createSoapEnvelope(String pParameterClass) throws Exception
    {
    	 XMLReferenceBag _pBag = Xmlizer.toWSSoap(this);
    	 msgDoc = updateDocument(new StringReader(SoapMsgGenerator.generateRequest(serviceID,_pBag.getXMLBuffer().toString(),
		 _pBag.getRefBeansXML().toString(), methodName,pParameterClass, hasMulti)));

	}


    /**
     * Loads a SOAP Request from a local file.
     *
     * @param pFileName is the name of the file with the SOAP Request.
     *
     * @throws Exception when loading the local SOAP Request.
     * @throws IOException when reading the local Request.
     *
     */
    public void loadRequest(String pFileName) throws Exception,IOException
    {
          FileReader _fileReader = new FileReader(pFileName);
          parseResponseFromStream(_fileReader);
          _fileReader.close();

    }

     /**
     * Parses SOAP Response Document into a package object.
     *
     * @throws Exception when parsing the SOAP Response Document.
     *
     */
   void parseResponseFromStream(Reader pReader) throws Exception
    {
        try
        {
	        Document _doc = updateDocument(pReader);
	        String _fault = this.getFaultString(_doc);
	        if(_fault != null )
	        {
	        	throw new Exception(_fault);
			}
			// msgDoc is replaced only after the fault check, so a fault response leaves the
			// previous document in place.
			this.msgDoc = _doc;

            XmlParsingBag pParsingBag = new XmlParsingBag(this);

            NodeList _nlist = _doc.getElementsByTagName("output");
			 // Precondition: the response must contain a "callrule" element in the namespace equal
			 // to serviceID, or the loop below fails on a null element. Every sibling after it is
			 // collected as a multi-ref bean string, skipping whitespace-only text nodes. _vecRefs
			 // stays null when callrule has no following sibling.
			 Element	_callrule = (Element) _doc.getElementsByTagNameNS(serviceID, "callrule").item(0);

			 Vector _vecRefs = null;

			 for(Node _sibling = _callrule.getNextSibling();_sibling != null;	_sibling = _sibling.getNextSibling())
			 {
				if(_vecRefs == null)
				{
					_vecRefs = new Vector();
				}

				String _testStr = Xmlizer.node2String(_sibling);
				if(_testStr.trim().length() >0)
				{
					_vecRefs.add(_testStr);
				}
		     }


            String _nodeStr = null;
            String _eventClass = null;
            String _nodename = null;
            if(_nlist.getLength() > 0)
            {
            }
            else{
            // getElementsByTagName matches qualified names, so plain "output" misses a prefixed
            // "ns1:output"; this retries with the prefix taken from the callrule element.
            _nlist = _doc.getElementsByTagName(_callrule.getPrefix()+":"+"output");
			}

            if(_nlist.getLength() > 0)
            {
				 _nodeStr = Xmlizer.node2String(_nlist.item(0));
			}

			Element _root  = _doc.getDocumentElement();

            pParsingBag.setSOAPServicePrefix(_callrule.getPrefix());
            pParsingBag.setMultirefBeans(_vecRefs);

			NamedNodeMap 	_attributes = _root.getAttributes();
			for(int l=0;l < _attributes.getLength();l++)
			{
				Node _attr = _attributes.item(l);

				String _attrName       =  _attr.getLocalName();
				String _attrPrefix     = _attr.getPrefix();
				String _attrValue      =  _attr.getNodeValue();
				if(_attrName == null || _attrValue == null || _attrValue.length() <= 0 || _attrName.length() <= 0)
				{
					continue;
				}
				if(_attrValue.equals("http://schemas.xmlsoap.org/soap/envelope/"))
				{
					pParsingBag.setSOAPEnvelopePrefix(_attrName);

				}else if(_attrValue.equals("http://schemas.xmlsoap.org/soap/encoding/"))
				{
					pParsingBag.setSOAPEncodingPrefix(_attrName);
				}
				else if(_attrValue.equals("http://www.w3.org/1999/XMLSchema-instance") ||
				   _attrValue.equals("http://www.w3.org/2000/10/XMLSchema-instance")  ||
				   _attrValue.equals("http://www.w3.org/2001/XMLSchema-instance"))
				{
					pParsingBag.setXMLSchemaInstancePrefix(_attrName);
				}
				else if(_attrValue.equals("http://www.w3.org/1999/XMLSchema") ||
				        _attrValue.equals("http://www.w3.org/2000/10/XMLSchema")  ||
				        _attrValue.equals("http://www.w3.org/2001/XMLSchema")
				     )
				{
					pParsingBag.setXMLSchemaPrefix(_attrName);
				}
			}
			// the event's tag within output; the router's output refers to its parameters by href instead
			if(hasMulti && Xmlizer.getNodeValue(_nodeStr).length() > 0)
			{
				_nodeStr = Xmlizer.getNodeValue(_nodeStr);
			}
            Xmlizer.fromWSSoap(_nodeStr,pParsingBag,this);
        }
        catch(Exception _e)
        {
        	 _e.printStackTrace(); //for debugging
        	throw _e;
        }
        catch(Throwable _e)
        {
        	 _e.printStackTrace();
        }
    }

    /*
     * create XML document SOAP Request based on family.
     *
     * @param pReader is the Reader from which to obtain the SOAP Response.
     *
	 */
	 Document updateDocument(Reader pReader) throws Exception
	 {
	        DOMParser parser = new DOMParser();
            // Namespace support must stay on: getElementsByTagNameNS, getLocalName and getPrefix
            // in parseResponseFromStream and getFaultString depend on it.
            parser.setFeature( "http://apache.org/xml/features/dom/defer-node-expansion", setDeferredDOM );
            parser.setFeature( "http://xml.org/sax/features/validation", setValidation );
            parser.setFeature( "http://xml.org/sax/features/namespaces", setNameSpaces );
            parser.setFeature( "http://apache.org/xml/features/validation/schema", setSchemaSupport );
            // Do not resolve external entities
            parser.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            parser.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            parser.parse(new InputSource(pReader));
            return parser.getDocument();
    }

    /**
     * Reads a file into a String.
     *
     * @param file is the file object to be read.
     *
     * @return the associated String.
     *
     * @throws Exception when reading the File.
     *
     * @see java.io.File
     *
     */
    private String readXML(File file) throws Exception
    {
        byte _byteArray[] = null;
        Long _len = new Long(file.length());
        _byteArray = new byte[_len.intValue()];
        DataInputStream _bufIn = new DataInputStream(new FileInputStream(file));
        _bufIn.read(_byteArray);
        _bufIn.close();
        return new String(_byteArray);
    }
    protected String getFaultString(Document pDoc)
    {
    		// The fault is found by namespace, so any envelope prefix works. All Fault elements
    		// are concatenated. Returns null when there is none.
    		NodeList _nl = pDoc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Fault");
    		if(_nl != null && _nl.getLength() > 0)
    		{
    			StringBuffer _strBuffer= new StringBuffer();
    			Node _node = null;
    			for(int i=0; i< _nl.getLength();i++)
				{
					_node = _nl.item(i);
					_strBuffer.append(DOM2Writer.nodeToString(_node));
				}

				String _fault = _strBuffer.toString();
				if(_fault.indexOf("Connection refused") != -1)
				{
					return "Connection to the Web server could not be Established";
				}else if(_fault.indexOf("unknown") != -1)
				{
					return "Requested Service could not be Invoked.Service ID is Unknown";
				}
				return _fault;

			}
			return null;

	}


}
