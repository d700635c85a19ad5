/*
 * Streams an XML export of beans and turns it into OWBean objects one batch at a time. readXML
 * pulls whole lines until it has seen batchSize lines that are exactly </Bean>, or until the text
 * nears bufferSize. readObjects() hands that text to OWSoapFactory in one call; if that throws,
 * the private readObjects parses each bean on its own and records the failures in errors. The
 * first readObjects() call keeps reading batches while the last bean is a user or role bean, and
 * later calls return one batch each.
 */
package com.obviro.dbcopy;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSoapFactory;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWObjectReader
{
	/**
	 * 65535 chars for the BufferedReader; unrelated to bufferSize, which caps the text of one
	 * batch.
	 */
	private static final int  	   FILE_READ_BUFFER_SIZE = 64 * 1024 - 1;
	private static final int  	   ESTIMATE_BEAN_LENGTH = 10000;
	private static final String END_OF_BEAN_TAG = "</Bean>";
	private static final Logger log = Logger.getLogger(OWObjectReader.class);

	/**
	 * Set by readXML once readLine returns null; from then on readXML returns null without
	 * touching the reader.
	 */
	private boolean endOfFile = false;
    private BufferedReader inXML = null;
	private int batchSize = 50;
	private int bufferSize = batchSize * ESTIMATE_BEAN_LENGTH;
	private boolean removeEmptyRefs = true;
	/**
	 * Running total of end tags seen by readXML, including beans that later fail to parse.
	 */
	private long beanCount = 0;
	/**
	 * True only until the first readObjects() call finishes, since its finally clears it; while
	 * true, a batch ending in a user or role bean pulls in the next batch too.
	 */
	private boolean readSecurityClass = true;
	/**
	 * Failed bean XML paired with a reason, for the most recent batch only; null when that batch
	 * recorded no failures.
	 */
	private ArrayList errors = null;
	private int beanCntInBatch = 0;
	private int errorCntInBatch = 0;
	private int totalErrors = 0;


	public OWObjectReader(String pXMLFileName, boolean pRemoveEmptyRefs, int pBatchSize) throws OWDBCopyException
	{
		removeEmptyRefs = pRemoveEmptyRefs;
		// Sizes outside 50 to 1000 are ignored silently and the default of 50 is kept.
		if(pBatchSize >= 50 && pBatchSize <= 1000)
		{
			batchSize = pBatchSize;
			bufferSize = batchSize * ESTIMATE_BEAN_LENGTH;
		}
        try
		{
		 inXML = new BufferedReader(new FileReader(pXMLFileName),FILE_READ_BUFFER_SIZE);
		}
		catch(Exception e)
		{
			throw new OWDBCopyException(e, "Object Reader");
		}
	}

	public OWObjectReader(InputStreamReader pXMLReader, boolean pRemoveEmptyRefs, int pBatchSize) throws OWDBCopyException
		{
			removeEmptyRefs = pRemoveEmptyRefs;
			if(pBatchSize >= 50 && pBatchSize <= 1000)
			{
				batchSize = pBatchSize;
				bufferSize = batchSize * ESTIMATE_BEAN_LENGTH;
			}
	        try
			{
				inXML = new BufferedReader(pXMLReader, FILE_READ_BUFFER_SIZE);
			}
			catch(Exception e)
			{
				throw new OWDBCopyException(e, "Object Reader");
			}

		}

	public void close() throws OWDBCopyException
	{
		if(inXML != null)
		{
			try
			{
				inXML.close();
				inXML = null;
			}
			catch(Exception e)
			{
				throw new OWDBCopyException(e, "Object Reader Closing XML file");
			}
		}

	}

	public void setBatchSize(int pBatchSize)
	{
		if(pBatchSize >= 50 && pBatchSize <= 1000)
		{
			batchSize = pBatchSize;
			bufferSize = batchSize * ESTIMATE_BEAN_LENGTH;
		}
	}

	public void resetErrors()
	{
		errors = null;
	}

	public int getErrorCount()
	{
		return totalErrors;
	}

	/**
	 * Returns an empty list rather than null; otherwise it returns the live field itself.
	 */
	public ArrayList getErrors()
	{
		if(errors == null) return new ArrayList();
		else return errors;
	}

	public int getBatchErrorCount()
	{
		return errorCntInBatch;
	}

	/**
	 * Fallback parser: gathers lines until one equals </Bean>, parses those lines as one bean and
	 * keeps only the first object returned. A null, empty or throwing result adds that bean's text
	 * to errors instead. Text after the last end tag is never parsed, and only the first
	 * beanCntInBatch slots of the batchSize-long array are filled.
	 */
	private Object[] readObjects(String pObjectXML, boolean pRemoveEmptyRefs)
	throws Exception
	{
		Object[] beanArray = new Object[batchSize];
		beanCntInBatch = 0;
		errorCntInBatch = 0;
		errors = null;
		boolean endTagFound = false;
		StringBuffer beanXML = null;
		StringBuffer temp = null;


		temp = new StringBuffer(20000); //arbitrary but OK.
		beanXML = new StringBuffer(1000);
		StringReader tempReader = null;
		try
		{
			tempReader = new StringReader(pObjectXML);
			int aChar = 0;

			while ((aChar = tempReader.read()) > -1)
			{

				if (aChar == '\n' || aChar == '\r')
				{

					// The line is compared before its newline is appended, so a line with
					// surrounding spaces is not taken as an end tag.
					if (beanXML.toString().equals(END_OF_BEAN_TAG))
					{
						endTagFound = true;
					}
					beanXML.append((char) aChar);
					temp.append(beanXML.toString());

					if (endTagFound)
					{
						try
						{
							Object[] objArr = OWSoapFactory.getObjectsForImport(temp.toString(),pRemoveEmptyRefs);
							if(objArr != null && objArr.length > 0){
								beanArray[beanCntInBatch] = objArr[0];
								beanCntInBatch++;
							}
							else{
								if(errors == null)errors = new ArrayList(batchSize);
								errorCntInBatch++;
								totalErrors++;
								errors.add(new OWAttributeValuePair(temp.toString(),"OWSoapFactory did not return object."));
							}
						}
						catch (Exception e)
						{
							errorCntInBatch++;
							totalErrors++;
							if(errors == null)errors = new ArrayList(batchSize);
							errors.add(new OWAttributeValuePair(temp.toString(), OWUtility.stackTraceToString(e)));
						}
						finally
						{
							endTagFound = false;
							temp.setLength(0);
						}

					}
					beanXML.setLength(0);
					continue;
				}

				beanXML.append((char)aChar);
			}
		}
		finally {
			if(tempReader != null)
				tempReader.close();
		}

		return beanArray;
	}


	/*****************************************************
	* API to read the next batch of beans from the XML input and populate beans.
	* Empty references are removed according to the setting given at construction.
	* @return Collection of the beans read, or null when nothing is left to read
	* @throws OWDBCopyException
	*/
	public Collection readObjects() throws OWDBCopyException
	{
		Object[] objArray = null;
		Vector beanVector = null;
		String xmlStr = null;
		OWBean bean = null;

		try
		{
			if (log.isTraceEnabled()) log.trace("Generating the beans from the XML string.... ");
			do{
				// Cleared on every pass, so after a multi-batch first call, errors and the batch
				// counters describe only the last batch.
				errorCntInBatch = 0;
				beanCntInBatch = 0;
				errors = null;

				// At end of input, whatever was gathered is returned; this is null if no batch was
				// read in this call.
				if((xmlStr = this.readXML())==null) {
					if (log.isTraceEnabled()) log.trace("OWObjectReader : Read " + beanCount + " bean from XML in total.");
					return beanVector;
				}
				try
				{
				  // A null result throws on .length and so also lands in the fallback.
				  objArray = OWSoapFactory.getObjectsForImport(xmlStr, removeEmptyRefs);
				  beanCntInBatch = objArray.length;
				}
				catch(Exception e)
				{
					 log.trace(e, e);
					//Exception occured, possibly bad data. Try again,
					//Pass only one bean at a time.
					if (log.isTraceEnabled()) log.trace("Trying again one at a time.... ");
					objArray = readObjects(xmlStr, removeEmptyRefs);
				}
				if(objArray == null) break; // from do

				if (beanVector == null){
				  if(readSecurityClass)
					beanVector = new Vector(beanCntInBatch*10);
			 	  else
			 	    beanVector = new Vector(beanCntInBatch);
			 	}
				for (int i = 0; i < beanCntInBatch; i++){
					beanVector.add(objArray[i]);
				}
				// Only the first call looks at the last bean; an empty batch or any later call
				// ends the loop after one pass.
				if(readSecurityClass && beanCntInBatch > 0){
					bean = (OWBean) objArray[beanCntInBatch-1];
				}else
					break; // from do
			// On the first call, keep reading batches while they end with user or role beans
			}while(bean.get_OW_Name().equals("com.obviro.evbelix.core.usermanagement.OWUser")
					|| bean.get_OW_Name().equals("com.obviro.evbelix.core.usermanagement.OWRole"));
			if (log.isTraceEnabled()) log.trace("Generated the bean from the XML string.... ");

			return beanVector;
	     }
		 catch(OWDBCopyException owe)
		 {
		 	throw owe;
		 }

		 catch(Exception e)
		 {
			log.trace(e, e);
		 	throw new OWDBCopyException(e, "Object Reader");
		 }
		 finally{
			 // Cleared even when an exception escapes, so the user and role loop runs in one call
			 // at most.
			 readSecurityClass = false;
		 }
	}

	public long getTotalReadCount()
	{
		return beanCount;
	}

	/**Reads lines up to batchSize bean end tags or until the buffer is nearly full.
	* Returns null when there is nothing left to read.
	*/
	private String readXML() throws Exception
	{
		if(endOfFile) return null;

		int endCnt = 0;
		String line = null;
		StringBuffer beans = new StringBuffer(bufferSize);


		// readLine strips line terminators, and each line is stored with a single '\n', which the
		// fallback parser needs to find line ends.
		while((line=inXML.readLine())!=null)
		{
			beans.append(line).append('\n');
			if(line.equals(END_OF_BEAN_TAG))
			{
				endCnt++;
				// With batchSize 50 (bufferSize 500,000), a batch stops at the 50th end tag, or
				// earlier at an end tag once the text reaches 490,000 chars, where one more
				// 10,000-char estimated bean would fill the buffer.
				if(endCnt >= batchSize) break;

				//Check the buffer
				if(beans.length() >= bufferSize) break;

				//Check if we have room in the StringBuffer
				if(beans.length() + ESTIMATE_BEAN_LENGTH >= bufferSize) break;
			}
  		}

  		beanCount+=endCnt++;

		//Now check for eof
		if(line == null)
			endOfFile = true;

		//OK process this batch
		if( beans.length() > 0)
		{
		   // Lines after the last end tag are included, so a trailing partial bean reaches the
		   // parser with the final batch.
		   return beans.toString();
		}
		else return null;
	}

}
