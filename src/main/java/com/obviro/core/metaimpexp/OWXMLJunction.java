/*
 * Ties one XML stream to a registry of value converters and record bridges, so objects can be
 * written to XML or restored from it. Each constructor fixes the mode: write mode builds a
 * generator over an output stream, and read mode builds a loader over an input stream that also
 * receives the bridge registry. vGo then opens the output or checks and parses the input, and
 * vStop closes it. Exported objects reach a bridge chosen by their simple class name. Restored
 * objects go from the bridges to the output handler, which is this junction unless replaced, and
 * it keeps the latest one.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.scheduler.OWScheduleItemXMLBridge;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class OWXMLJunction implements IOWXMLJunctionOutput
{
	private static final Logger log = Logger.getLogger(OWXMLJunction.class);
	/**
	 * The mode is a plain boolean: true means write and false means read.
	 */
	public static boolean	WRITE_MODE						= true;
	public static boolean	READ_MODE						= false;
	/**
	 * Set only in read mode; stays null for a junction in write mode.
	 */
	protected OWXMLLoader	m_oXMLLoader					= null;
	/**
	 * Set only in write mode; stays null for a junction in read mode.
	 */
	protected OWXMLGenerator m_oXMLGenerator				= null;
	protected boolean		m_bMode							= READ_MODE;
	protected String		m_sFileName                     = null;	
	/**
	 * Keyed by each converter's CONVERTER_FOR value.
	 */
	protected NDictionary m_hashConverters				= null;
	/**
	 * Keyed by record type; on export the key is matched against an object's simple class name.
	 */
	protected NDictionary m_hashRecHandlers				= null;
	protected IOWXMLJunctionOutput m_poOuputHandler	    = null;
	protected InputStream inputStream						= null;
	/**
	 * Holds the last object passed to vOnNewRestoredObject, or null before any restore.
	 */
	protected Object restoredObject							= null;
	
	public OWXMLJunction(ByteArrayOutputStream outStream)
	{
		// Set before init() so that each bridge registered in bSetUpBridges receives this junction
		// as its restore target.
		m_poOuputHandler = this;
		initWithOutputStream(outStream);
	}
	
	public OWXMLJunction(ByteArrayInputStream inputStream)
	{
		m_poOuputHandler = this;
		initWithInputStream(inputStream);
	}

	/**
	 * Builds new dictionaries, so calling it again drops earlier registrations; converters are
	 * registered before bridges.
	 */
	protected void init()
	{
		m_hashConverters = new NDictionary();
		m_hashRecHandlers = new NDictionary();
		
		bSetUpConverters();
		bSetUpBridges();	
	}
	protected void initWithOutputStream(OutputStream outStream)
	{
		init();		
		m_bMode = WRITE_MODE;
		m_oXMLGenerator = new OWXMLGenerator(outStream);
		m_oXMLGenerator.vSetConverterMap(m_hashConverters);
	}
	
	protected void initWithInputStream(InputStream inputStream)
	{
		init();		
		m_bMode = READ_MODE;	
		if (log.isTraceEnabled())
			log.trace("OWXMLJunction:initWithInputStream()- create OWXMLLoader");
		m_oXMLLoader = new OWXMLLoader(inputStream);
		this.inputStream = inputStream;
		m_oXMLLoader.vSetRecHandlerMap(m_hashRecHandlers);
		m_oXMLLoader.vSetConverterMap(m_hashConverters);
		// For the stream constructors m_sFileName is still null here, so the rule bridge gets a
		// null file name.
		OWRuleXMLBridge ruleBridge=(OWRuleXMLBridge)m_hashRecHandlers.get(OWRuleXMLBridge.TYPE_IS_BRIDGE_FOR);
		if(ruleBridge!=null){
			ruleBridge.setLoader(m_oXMLLoader);
			ruleBridge.setFilename(m_sFileName);
			
		}
	}
	
	public OWXMLJunction(String sFileName, boolean bMode)
	{
		m_poOuputHandler = this;
		FileInputStream in 	= null;
		// The file name is stored before initWithInputStream() runs so that the rule bridge and
		// bIsEvbelixExportFile() can see it.
		m_sFileName = sFileName;

		try
		{
			File fileDir = new File(OWUtility.getDirectoryFromFileName(sFileName));
			fileDir.mkdirs();
		}
		catch (Throwable th)
		{}

		if (bMode == WRITE_MODE)
		{
			FileOutputStream out = null;
				try
				{
					out = new FileOutputStream(m_sFileName);}
				catch (FileNotFoundException e)
				{
					e.printStackTrace();
					// Both open failures in write mode are rethrown as unchecked exceptions, so
					// construction fails.
					throw new RuntimeException("Error writing to file: Directory does not exist for: " + e.getMessage());
				}
	
				catch(Exception ee)
				{
					throw new RuntimeException("Exception creating File output stream for : " + ee.getMessage());
				}


			initWithOutputStream(out);
		}
		else
		{
			try
			{
				in = new FileInputStream(m_sFileName);}
			catch(Exception ee)
			{
				// In read mode an open failure is only printed, and the null stream is still
				// passed to initWithInputStream.
				System.out.println("Exception creating File input stream for : " + ee.getMessage());
			}

			initWithInputStream(in);
		}
	}

	protected boolean bSetUpBridges()
	{
		boolean bReturn = true;

		// Uses & rather than && so every bridge is registered even after a false result; the
		// method returns false if any key was already taken.
		bReturn = bReturn & bAddRecordHandler(OWApplicationXMLBridge.TYPE_IS_BRIDGE_FOR,	new OWApplicationXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWCategoryXMLBridge.TYPE_IS_BRIDGE_FOR, 		new OWCategoryXMLBridge());
		bReturn = bReturn & bAddRecordHandler("OWClass", 									new OWClassXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWBluePrintXMLBridge.TYPE_IS_BRIDGE_FOR, 		new OWBluePrintXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWQueryXMLBridge.TYPE_IS_BRIDGE_FOR, 			new OWQueryXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWEventXMLBridge.TYPE_IS_BRIDGE_FOR, 			new OWEventXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWFormXMLBridge.TYPE_IS_BRIDGE_FOR, 			new OWFormXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWGraphicXMLBridge.TYPE_IS_BRIDGE_FOR, 		new OWGraphicXMLBridge());
		bReturn = bReturn & bAddRecordHandler("OWBlob", 									new OWBlobXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWPackageXMLBridge.TYPE_IS_BRIDGE_FOR, 		new OWPackageXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWRuleXMLBridge.TYPE_IS_BRIDGE_FOR, 			new OWRuleXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWProfileXMLBridge.TYPE_IS_BRIDGE_FOR, 		new OWProfileXMLBridge());
		bReturn = bReturn & bAddRecordHandler("OWXRL", 										new OWXRLXMLBridge());
		bReturn = bReturn & bAddRecordHandler("OWGrammar", 									new OWGrammarXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWScheduleItemXMLBridge.TYPE_IS_BRIDGE_FOR, 	new OWScheduleItemXMLBridge());
		bReturn = bReturn & bAddRecordHandler(OWNPClassXMLBridge.TYPE_IS_BRIDGE_FOR, 		new OWNPClassXMLBridge());

		return bReturn;
	}

	protected boolean bSetUpConverters()
	{
		boolean bReturn = true;

		bReturn = bReturn & bAddConverter(OWXMLStringConverter.CONVERTER_FOR, new OWXMLStringConverter());
		bReturn = bReturn & bAddConverter(OWXMLBigDecimalConverter.CONVERTER_FOR, new OWXMLBigDecimalConverter());
		bReturn = bReturn & bAddConverter(OWXMLIntegerConverter.CONVERTER_FOR, new OWXMLIntegerConverter());
		bReturn = bReturn & bAddConverter(OWXMLOWDateConverter.CONVERTER_FOR, new OWXMLOWDateConverter());
		bReturn = bReturn & bAddConverter(OWXMLBooleanConverter.CONVERTER_FOR, new OWXMLBooleanConverter());
		bReturn = bReturn & bAddConverter(OWXMLLongConverter.CONVERTER_FOR, new OWXMLLongConverter());
		bReturn = bReturn & bAddConverter(OWXMLOWFileConverter.CONVERTER_FOR, new OWXMLOWFileConverter());
		bReturn = bReturn & bAddConverter(OWXMLByteArrayConverter.CONVERTER_FOR, new OWXMLByteArrayConverter());
		bReturn = bReturn & bAddConverter(OWXMLByteConverter.CONVERTER_FOR, new OWXMLByteConverter());
		bReturn = bReturn & bAddConverter(OWXMLDoubleConverter.CONVERTER_FOR, new OWXMLDoubleConverter());
		bReturn = bReturn & bAddConverter(OWXMLFloatConverter.CONVERTER_FOR, new OWXMLFloatConverter());
		bReturn = bReturn & bAddConverter(OWXMLShortConverter.CONVERTER_FOR, new OWXMLShortConverter());
		bReturn = bReturn & bAddConverter(OWXMLColorConverter.CONVERTER_FOR, new OWXMLColorConverter());
		bReturn = bReturn & bAddConverter(OWXMLFontConverter.CONVERTER_FOR, new OWXMLFontConverter());
		bReturn = bReturn & bAddConverter(OWXMLCharacterConverter.CONVERTER_FOR, new OWXMLCharacterConverter());

		return bReturn;
	}

	/**
	 * In write mode this only opens the generator's output; in read mode it checks the header
	 * before parsing and throws IOException if the check fails.
	 */
	public void vGo() throws IOException, Exception
	{
		if (bIsInWriteMode())
		{
			if (log.isTraceEnabled())
				log.trace("OWXMLJunction:vGo()- bIsInWriteMode");
			oGetDataGenerator().bOpenFileForWrite();
		}
		else
		{
			if (!bIsEvbelixExportFile())
			{
				System.out.println("Invalid Evbelix XML file");
				throw new IOException("Invalid Evbelix XML file");
			}
			if (log.isTraceEnabled())
				log.trace("OWXMLJunction:vGo()- bIsEvbelixExportFile");
			oGetDataLoader().vParseAndLoad();
		}
	}

	/**
	 * For a stream it peeks at up to 299 bytes and rewinds, but returns true whatever they hold.
	 * For a file it opens a separate reader, so the loader's stream is not advanced. It returns
	 * false only when the first line contains FILE_MARKER or VERSION_INFO_LABEL and the first
	 * non-blank line after it contains JSX.DATAREADER. The match ignores case, so a second line of
	 * "<jsx.DataReader>" rejects the file.
	 */
	public boolean bIsEvbelixExportFile() throws IOException, Exception
	{ //to be called for input files only to make sure it is a valid Evbelix import file first.
		String sFirstLine = "";
		if(m_sFileName == null){

			if(inputStream == null){
				System.out.println("Should never happen, null input stream");
				return(false);
			}


			int size = 300;
			byte[] buf = new byte[size];
			// peek at the start of the stream, then rewind it for the loader
			inputStream.mark(size+10);
			inputStream.read(buf,0, buf.length -1);
			sFirstLine = new String(buf);
			sFirstLine = sFirstLine.toUpperCase();
			inputStream.reset();

		}
		else{
			 BufferedReader mFile			= new BufferedReader(new FileReader(m_sFileName));
			sFirstLine = mFile.readLine().toUpperCase();
			String sSecondLine = mFile.readLine();

			while (sSecondLine != null && sSecondLine.trim().length() == 0)
			{
				sSecondLine = mFile.readLine();
			}
			mFile.close();
			sSecondLine = (sSecondLine == null) ? "" : sSecondLine.toUpperCase();

			if (sFirstLine.indexOf(OWXMLGenerator.FILE_MARKER.toUpperCase()) > -1 ||
					sFirstLine.indexOf(OWXMLGenerator.VERSION_INFO_LABEL.toUpperCase()) > -1 )
				if (sSecondLine.indexOf("JSX.DATAREADER") > -1)
					return false;
		}
		return true;
	}

	/**
	 * Closes only file streams in read mode; byte-array streams stay open, and clearing the field
	 * makes a second call do nothing.
	 */
	public void vStop()
	{
		if (bIsInWriteMode())
		{
			oGetDataGenerator().vCloseFile();
		}
		else{
			if(inputStream != null && inputStream instanceof FileInputStream ){
				try {
					inputStream.close();
					inputStream = null;
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

	}

	public OWXMLGenerator oGetDataGenerator()
	{
		return m_oXMLGenerator;
	}

	public OWXMLLoader oGetDataLoader()
	{
		return m_oXMLLoader;
	}

	public boolean bIsInWriteMode()
	{
		return (WRITE_MODE == m_bMode) ? true:false;
	}

	public boolean bIsInReadMode()
	{
		return (READ_MODE == m_bMode) ? true:false;
	}

	/**
	 * A duplicate key returns false, but the new converter still replaces the old one.
	 */
	public boolean bAddConverter(String sKey, IOWXMLConverterInterface obj)
	{
		boolean bReturn = true;

		if (m_hashConverters.containsKey(sKey)) 
			bReturn = false;

		m_hashConverters.put(sKey, obj);

		return bReturn;
	}

	public boolean bExportEvbeLixObject(Object oObject) throws OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException 
	{
		String sClass=oObject.getClass().getName();
		// Takes the text after the last dot, so "com.obviro.x.OWClass" becomes "OWClass"; with no
		// dot lastIndexOf gives -1, and the whole name is kept.
		sClass=sClass.substring(sClass.lastIndexOf('.',sClass.length())+1);
		boolean bReturn = true;

		if (bIsInWriteMode())
		{
			if (!m_hashRecHandlers.containsKey(sClass))
			{
				// Returns false, with nothing written, for a type that has no registered bridge
				// and for any call made in read mode.
				bReturn = false;
			}
			else
			{
				IOWXMLBridgeInterface oXMLBridge = (IOWXMLBridgeInterface) m_hashRecHandlers.get(sClass);
				oXMLBridge.vSetObjectToConvert(oObject);
				// The bridge turns the object it was given into a field dictionary, which is then
				// written under the simple class name as record type.
				NDictionary hash = oXMLBridge.dictCreateFileRecord(); 

				if (null != oGetDataGenerator())
					bReturn = bWriteRecord(sClass, hash);
				else
				{
					String sError = new String("Error: No " + sClass + "XMLBridge was registered with the XMLJunction.");
					OWXMLBridgeNotFoundException oNoLoaderError = new OWXMLBridgeNotFoundException(sError);
					throw(oNoLoaderError);
				}
			}
		}
		else
		{
			bReturn = false;
		}
		return bReturn;
	}

	/**
	 * Passes the record to the generator; returns false in read mode or when there is no
	 * generator.
	 */
	public boolean bWriteRecord(String sRecType, NDictionary hash) throws OWXMLConverterNotFoundException
	{
		boolean bReturn = false;

		if (bIsInWriteMode())
		{
			if (null != oGetDataGenerator())
				bReturn = oGetDataGenerator().bWriteRecord(sRecType, hash);
		}
		else
		{
			bReturn = false;
		}

		return bReturn;
	}

	/**
	 * Replaces an existing handler under the same key and returns false for it. The bridge is
	 * given the current output handler before it is stored. If the dictionaries don't exist yet,
	 * nothing is stored and the result is false.
	 */
	public boolean bAddRecordHandler(String sKey, IOWXMLBridgeInterface obj)
	{
		boolean bReturn = true;

		if (null != m_hashRecHandlers)
		{
			if (m_hashRecHandlers.containsKey(sKey))
			{
				m_hashRecHandlers.remove(sKey);
				bReturn = false;
			}

			if (null != m_poOuputHandler)
				obj.vSetRestoredObjectTarget(m_poOuputHandler);


			m_hashRecHandlers.put(sKey, obj);
		}
		else
			bReturn = false;

		return bReturn;
	}
	
	/**
	 * Returns true only when the key was present and was removed.
	 */
	public boolean bRemoveRecordHandler(String sKey)
	{
		boolean bReturn = true;

		if (null != m_hashRecHandlers)
		{
			if (m_hashRecHandlers.containsKey(sKey))
			{
				m_hashRecHandlers.remove(sKey);
			}
			else	
				bReturn = false;
		}
		else
			bReturn = false;

		return bReturn;
	}
	

	/**
	 * Refused in write mode. It redirects every bridge already registered, and storing the target
	 * in m_poOuputHandler makes bridges added later use it too.
	 */
	public boolean bSetTargetForRestoredObjects(IOWXMLJunctionOutput oObject)
	{
		if (bIsInWriteMode())
			return false;
		m_poOuputHandler = oObject;

		Iterator it = m_hashRecHandlers.keys().iterator();

		while (it.hasNext())
		{
			String sKey = (String) it.next();
			IOWXMLBridgeInterface oBridge = (IOWXMLBridgeInterface) m_hashRecHandlers.get(sKey);
			oBridge.vSetRestoredObjectTarget(oObject);
		}

		return true;
	}

	/**
	 * The default restore target keeps only the most recent object, replacing any earlier one, and
	 * marks OWPrimDesc instances as imported.
	 */
	@Override
	public void vOnNewRestoredObject(Object oObject) 
	{
		restoredObject = oObject;
		if (oObject instanceof OWPrimDesc)
		{
			((OWPrimDesc) oObject).setForImport(true);
		}
	}
	
	/**
	 * Returns null until the first object has been restored.
	 */
	public Object getRestoredObject(){
		return(restoredObject);
	}
}
