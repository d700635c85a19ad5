package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWVector;

import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
*this class is driver program than can be run which parses the XML file
*and carries out the all process necessay to store the values in the DataBase
*
*/



public class OWImportXMLtoBOM
{
    private static final Logger log = Logger.getLogger(OWImportXMLtoBOM.class);

	/**
	 * Beans queued for the final commit, in the order they were queued. checkandAddBean keeps at
	 * most one entry per class name and non-null KEY (handle, for an empty KEY).
	 */
	private Vector tocommit = new Vector ();
	
	private Vector temptocommit = new Vector ();
	
	/** OWBOMFatClient used to communicate with the dorado business object model and data base. */ 
	private OWBOMFatClient client = null;
		
	private static final String BUSDB = "busdb";
	
	/** Constructor for class that uses business object model version busdb. 
	 * @exception Exception Thrown when creation of the client fails.
	 */	
	public OWImportXMLtoBOM() throws Exception
	{
		client =	new OWBOMFatClient(new ImporterInternalUseMarker(),BUSDB);
	}
	
	
	/**  Constructor that uses specified version of business object model. 
	 * @param version String name of version of business object model to use.
	 * @exception Exception Thrown when creation of the client fails.
	 */	
	public OWImportXMLtoBOM(String version) throws Exception
	{
		client =	new OWBOMFatClient(new ImporterInternalUseMarker(), version);
	}

	/** Constructor that uses the specified version of the business object model
	 * and data base.
	 * @param version String describing the version of the business object model.
	 * @param datacase String describing which database.
	 */	
	public OWImportXMLtoBOM(String version, String datacase) throws Exception
	{
		// The client type is the two strings joined with no separator, e.g. "v1" and "test" give
		// "v1test".
		String clientType = version + datacase;
		client =  new OWBOMFatClient(new ImporterInternalUseMarker(), clientType);		
	}	
	
	/**
	 * Arguments: args[0] is the XML file, args[1] the optional version, args[2] the optional
	 * database. With no arguments the default client is still built before args[0] fails and the
	 * usage message is printed.
	 */
	public static void main( String[] args )
	{
		OWImportXMLtoBOM importxmltobomobj = null;
		try
		{ 
			if (args.length > 2)
			{
				if(log.isTraceEnabled())
                    log.trace("DB from args " + args[2]); //NOI18N
				importxmltobomobj = new OWImportXMLtoBOM(args[1], args[2]);
			}
			else if (args.length > 1)
			{
				if(log.isTraceEnabled())
                    log.trace("Version from args " + args[1]); //NOI18N
				importxmltobomobj = new OWImportXMLtoBOM(args[1]);
			}
			else
			{
				importxmltobomobj = new OWImportXMLtoBOM();
			}
			
			OWFileReader r = null;
			byte [] fileBytes = null;
			r = new OWFileReader(args[0]);
			fileBytes = r.readAsBytes();	
			// Decodes the file with the platform default charset.
			String fileText = new String(fileBytes);			
			Object[] returnedObects = OWSoapFactory.getObjectsFromXML(fileText);
			// Every top-level object is resolved before the single commit that follows.
			for(int index=0;	index < returnedObects.length; index++)
			{
				importxmltobomobj.getReferences((OWBean)returnedObects[index]);
			}	
			importxmltobomobj.commitObjects();	
			
		}
		catch(OWBOMDupAddObjectException e)
		{
			// On this path no rollback is attempted; the message is printed and the program ends.
			e.printStackTrace(); 	
			System.out.println();
			System.out.println("The Objects to be Imported already exist in the database.");     //NOI18N
			System.out.println();                
		}
		
		catch(ArrayIndexOutOfBoundsException e)
		{
               		System.out.println();
                	System.out.println("Please enter the absolute path and filename of the file containing " +  //NOI18N
				"the XML file and the current evbelix version you are using."); //NOI18N
                	System.out.println();
        	}
			
		
		catch(Exception e)
		{
			e.printStackTrace();
			// If construction failed, importxmltobomobj is null, and the resulting exception is
			// swallowed by the inner catch.
			try{importxmltobomobj.rollBackObjects();}
			catch(Exception e1){}
		}
	}	
	
	
	
	/** Method that gets all the references from the bean that is passed to it .
	 *	 @param importbean The bean which handle belongs to a BOM object.
	 */
	public void getReferences(OWBean importbean)
	{
		try
		{
			Vector temptocommit1 = new Vector ();
			OWBean temp = null;
			// Contained properties are read before storeProperties rewrites the referenced ones.
			Vector temp_intemp_in1 = importbean.readContainedProperties();
			Enumeration pairs = importbean.readReferencedProperties().elements();
			while(pairs.hasMoreElements())
			{	
				OWAttributeValuePair attr_val_pair = (OWAttributeValuePair)pairs.nextElement();
				Object own = attr_val_pair.getValue();
				if(log.isTraceEnabled())
                    log.trace("original bean  " + own); //NOI18N
				String class_name = null;
				String key = null;
				if(own instanceof OWHashtable)
				{	
					OWHashtable newown = (OWHashtable)own;
					Iterator it = (newown.keysIterator());
					while(it.hasNext())
					{
					
						String hashkey = (String)it.next();
						OWBean hashbean = (OWBean)newown.get(hashkey);
						class_name = hashbean.getClass().getName();
						key = hashbean.getKEY();
						temp = hashbean;
						if(key != null)
						{
							try
							{
								OWBOMQueryByKey query = new OWBOMQueryByKey(class_name,key);
								query.setDepth(-1);
                    					     	temp =  (OWBean)client.getObjectForUpdate(query).getRtnObject();
								if(log.isTraceEnabled())
                                    log.trace("\ngot for update hash "+ temp.getClass().getName()+"  "+temp.getKEY()); //NOI18N
								
							}
		
							catch	(OWBOMNotFoundException e)
	   						{
								// checkandAddBean returns any already-queued bean with the same
								// class and KEY, so repeated references in the file share one
								// instance.
								temp = checkandAddBean(hashbean);	
								if(log.isTraceEnabled())
                                    log.trace("\n not found in BOM hence adding "+ temp.getClass().getName()+"  "+temp.getKEY()); //NOI18N
		   
	   						}
						}
							
						if(log.isTraceEnabled()){}	
						newown.put(hashkey,temp);
					
					}		
				}
				else if(own instanceof OWVector)
				{
					OWVector newvec = (OWVector)own;
					Iterator it = (new Vector(newvec).iterator());
					newvec.removeAllElements();
					while(it.hasNext())
					{
						OWBean vecbean = (OWBean)it.next();
						class_name = vecbean.getClass().getName();
						key = vecbean.getKEY();
						temp = vecbean;
						if(key != null)
						{
							try
							{
								OWBOMQueryByKey query = new OWBOMQueryByKey(class_name,key);
								query.setDepth(-1);
                    					     	temp =  (OWBean)client.getObjectForUpdate(query).getRtnObject();
								if(log.isTraceEnabled())
                                    log.trace("\ngot for update vector "+ temp.getClass().getName()+"  "+temp.getKEY()); //NOI18N
								
							}
		
							catch	(OWBOMNotFoundException e)
	   						{
								temp = checkandAddBean(vecbean);	
								if(log.isTraceEnabled())
                                    log.trace("\n not found in BOM hence adding "+ temp.getClass().getName()+"  "+temp.getKEY()); //NOI18N
		   
	   						}
						}
							
						if(log.isTraceEnabled()){}	
						newvec.add(temp);
					
					}		
				}
			
				else if(own instanceof OWBean)
				{	
					OWBean temp_bean = (OWBean)own;
					class_name = temp_bean.getClass().getName();
					key = temp_bean.getKEY();
					temp = temp_bean;
					if(log.isTraceEnabled())
                        log.trace("class name   "+class_name + "     key    "+key);		 //NOI18N
					if(key != null)
					{
					try
					{
						OWBOMQueryByKey query = new OWBOMQueryByKey(class_name,key);
						query.setDepth(-1);
                    			     	temp =  (OWBean)client.getObjectForUpdate(query).getRtnObject();
						if(log.isTraceEnabled())
                            log.trace("\ngot for update bean "+ temp.getClass().getName()+"  "+temp.getKEY()); //NOI18N
						
					}
						
					catch	(OWBOMNotFoundException e)
   					{
						
						temp = checkandAddBean(temp_bean);	
						if(log.isTraceEnabled())
                            log.trace("\n not found in BOM hence adding "+ temp.getClass().getName()+"  "+temp.getKEY()); //NOI18N
						   
   					}
					}
						// Replacing own makes setValue below store the resolved bean and not the
						// parsed one.
						own = temp;
							
					if(log.isTraceEnabled()){}	
						
				}
				attr_val_pair.setValue(own);
				if(log.isTraceEnabled())				
                    log.trace("getting value from attribute value pair  " + attr_val_pair.getValue()); //NOI18N
				temptocommit1.add(attr_val_pair);
			}
			// Writes the resolved references back onto the bean before its children are processed.
			importbean.storeProperties(temptocommit1);
			pairs = temp_intemp_in1.elements();			
			while(pairs.hasMoreElements())
			{	
				OWAttributeValuePair attr_val_pair = (OWAttributeValuePair)pairs.nextElement();
				Object own = attr_val_pair.getValue();
				if(own instanceof OWHashtable)
				{	
					OWHashtable newown = (OWHashtable)own;
					Iterator it = (newown.iterator());
					while(it.hasNext())
					{
						OWBean hashbean = (OWBean)it.next();
						if(log.isTraceEnabled())
                            log.trace("hash elements container  "+hashbean.getClass().getName()); //NOI18N
						getReferences(hashbean);	
					}
				}	
				
				else if(own instanceof OWVector)
				{
					OWVector newvec = (OWVector)own;
					for(Iterator it = (newvec.iterator());it.hasNext();)
					{
						OWBean vecbean = (OWBean)it.next();						
						if(log.isTraceEnabled())
                            log.trace("vector elements conatiner " +vecbean.getClass().getName()); //NOI18N
						getReferences(vecbean);	
				
					}		
				}
			
				else if(own instanceof OWBean)
				{	
					OWBean temp_bean = (OWBean)own;
					if(log.isTraceEnabled())
                        log.trace("bean element conatiner" +temp_bean.getClass().getName()+ temp_bean.getHandle()); //NOI18N
					getReferences(temp_bean);	
					
						
				}
			}

			if(importbean != null)
			{
				if(log.isTraceEnabled())
                    log.trace("\nfinal element in vector5     "+  importbean.getClass()+importbean.getKEY()); //NOI18N
				String class_name = importbean.getClass().getName();
				// The values read from the file did not go through the setters that compute the key
				// (an unkeyed bean's key is its handle, which it has only once committed).
				if (importbean.isKeyed()) importbean.updateKEY();
				String key = importbean.getKEY();
				
				if (key != null)
				{
					
					try
					{
						OWBOMQueryByKey query = new OWBOMQueryByKey(class_name, key);
						query.setDepth(-1);
						// The delete is committed at once, during resolution, before the bean is
						// queued for the final commit.
						OWBean bom_bean = (OWBean) client.getObject(query).getRtnObject();
						client.deleteObject(bom_bean);
						client.commitAll();
					}
					catch(OWBOMNotFoundException objnotfound)
					{
					}
					// The bean is queued whether or not a stored copy existed. Beans with a null
					// KEY are never queued here.
					checkandAddBean(importbean);
				}
				
			}
			
			
		}
		
		catch (Exception e)
		{
            // Failures are reported only at trace level, and main still goes on to commit whatever
            // was queued.
            if(log.isTraceEnabled()){
            e.printStackTrace();}
		}
		
		
	}
	
	/**
	 * Commits the queue in insertion order. Unresolved referenced beans come first, then contained
	 * beans, then the bean holding them.
	 */
	public void commitObjects()throws Exception
	{
		if(log.isTraceEnabled())
        {
			int size = tocommit.size();
			for(int i =0;i<size;i++)
			{	
				OWBean temp = (OWBean)tocommit.get(i);
				
                log.trace(" Index = " + i + "from vector bean name\n " + temp.getClass().getName() + //NOI18N
					"  " + temp.getKEY() + "  " + temp.getHandle() + "  " + temp.getTimestamp()); //NOI18N
			}	
		}
		client.commitObjects(tocommit);
		client.commitAll();			
	}	
	
	
	public void rollBackObjects()throws Exception
	{
	
		if(client != null)
		{
			client.rollbackAll(); 
               
		}
		
			
	}
	
	/**
	 * Finds a queued bean with an equal non-null KEY (an empty KEY: the same handle) and the same
	 * class name, using a linear scan. A bean whose KEY is null never matches and is always queued.
	 */
	private OWBean checkandAddBean(OWBean addbean)throws Exception
	{
		boolean addbool = true;
		OWBean rtn_bean = null;
		
		for(Enumeration enum1 = tocommit.elements();enum1.hasMoreElements();)
		{	
			rtn_bean = (OWBean)enum1.nextElement();
			if((rtn_bean.getKEY() != null) && (addbean.getKEY() != null))
			{
				// Beans read without a key all hold the empty KEY: they are the same bean only by handle.
				boolean samebean = (addbean.getKEY().length() > 0) ? rtn_bean.getKEY().equals(addbean.getKEY())
						: rtn_bean.getHandle().equals(addbean.getHandle());
				if(samebean && (rtn_bean.getClass().getName().equals(addbean.getClass().getName())))
				{
					addbool = false;										
					if(log.isTraceEnabled())
                            log.trace("\nwhy is this failing "+rtn_bean.getKEY()+"\n"+addbean.getKEY()); //NOI18N
					break;					
				}
			}	
			
		}				
		if(addbool)										
		{
			if(log.isTraceEnabled())
                log.trace("\n Add true 4 "+addbean.getClass().getName()+"  "+addbean.getKEY()); //NOI18N
			tocommit.add(addbean);
			if(log.isTraceEnabled())
                log.trace("Index of teh vector where add is being done " +tocommit.indexOf(addbean)); //NOI18N
				
		} 
		// When nothing was added, rtn_bean is the match, because the loop broke on it.
		return  addbool ? addbean : rtn_bean;
	}
	
	
	
	private void readAndStore(OWBean bean,OWBean old_bean)throws Exception
	{
		try
		{
			      
			Collection attr_val_pairs = bean.readProperties(new ImporterInternalUseMarker());
			for(Iterator it = attr_val_pairs.iterator();it.hasNext();)
			{
				OWAttributeValuePair attr_val_pair = (OWAttributeValuePair)it.next();
				if(log.isTraceEnabled())
                    log.trace("bean properties of new bean "+ attr_val_pair.getAttributeName() +"  "+ attr_val_pair.getValue()); //NOI18N
				try
				{
					old_bean.storeProperty(attr_val_pair,false,new ImporterInternalUseMarker());
				}

				catch (Exception e)
				{					
                    log.trace("",e); //NOI18N
				}
			}	
			
			if(log.isTraceEnabled())
			{  
				Collection  attr_value_pairs = old_bean.readProperties(new ImporterInternalUseMarker());
				for(Iterator it = attr_value_pairs.iterator();it.hasNext();)
				{	
                    log.trace("bean properties of old bean from BOM" + it.next()); //NOI18N
				}
			}
			checkandAddBean(old_bean);
			
			}
		catch(Exception e)
		{
			log.trace("",e); //NOI18N
		}
	}
    /** Marker class used to indicate internal use  
	 */	
	public class ImporterInternalUseMarker implements IOWBOMInternalUseMarker
	{
	}
				
}
