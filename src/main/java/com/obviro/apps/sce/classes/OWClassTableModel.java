package com.obviro.apps.sce.classes;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWSnmpUtility;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;

import javax.swing.table.AbstractTableModel;

/**
* This class is a (very complicated) Table Model.  It displays the details of an OWIntrinsic,
* an OWClassAsAttrib or an extended attribute as name/value rows.  The information shown
* depends on what kind of object is being displayed.
**/
public class OWClassTableModel extends AbstractTableModel 
{
    /**
     * The object whose details are shown; its runtime type picks both the rows and the values
     * returned below.
     */
    Object tableObject    = null;
    /*
    ** These instances of Classes are here to test instances of Classes
    */
    Class  testOWIntrinsic      = OWIntrinsic.class;
    Class  testOWExtendAttrib   = OWExtendAttrib.class;
    Class  testOWClassAsAttrib  = null; //set in the constructors
    /**
     * Each of these builds a throwaway instance only to read its class, which gives the same
     * result as a class literal.
     */
    Class  testOWAccess         = (new OWAccess()).getClass();
    Class  testOWForeignOID     = (new OWForeignOID()).getClass();
    Class  testOWMaxLength      = (new OWMaxLength()).getClass();
    Class  testOWRange          = null; //stays null unless looked up by the object constructor
    Class  testOWSetLength      = (new OWSetLength()).getClass();
    Class  testOWValidValues    = null; //stays null unless looked up by the object constructor


    public OWClassTableModel() 
    {
        // Only the one-argument constructor looks up the Range and ValidValues classes; this one
        // sets just the ClassAsAttrib class.
        testOWClassAsAttrib = (new OWClassAsAttrib("test", "test","test")).getClass();
    }  
 
    /**
    ** This is the constructor for the OWClassTableModel.  Pass in the object
    ** whose details are to be displayed.
    **/
  
    public OWClassTableModel(Object tableObject) 
    {
        super();
        this.tableObject = tableObject; 
       
        /*
        ** Search the ClassPath for Validation Classes, if they are not found, a ClassNotFoundException
        ** will be thrown.
        */
	try 
	{
            // Looked up by name so that a missing class is reported in a dialog instead of
            // stopping construction; on failure the model is still built.
            testOWRange         = Class.forName("com.obviro.core.metamodel.extendedattribs.OWRange");
            testOWValidValues   = Class.forName("com.obviro.core.metamodel.extendedattribs.OWValidValues");
	} 
        catch(ClassNotFoundException e) 
	{
            OWDialogUtils.popExceptionDialog("Problem Finding Table Model Class", e, true);
	}
    
        testOWClassAsAttrib = (new OWClassAsAttrib("test", "test","test")).getClass();
    }

 
    /**
    ** This is the method the displays the different information depending on the
    ** Row or Column in which the information is desired.  Since this model could
    ** display many different types of information, the type of the instance
    ** within the model is determined with Class.isInstance.
    **/
    public Object getValueAt(int row, int column) 
    {
        /*
        ** These are the quick checks dependent on what type of Class is being
        ** viewed within the Model
        */
        if( testOWIntrinsic.isInstance(tableObject) ) 
	{
            // Rows 0 to 2 must stay in step with the 3 rows getRowCount gives an intrinsic.
            OWIntrinsic intrinsic = (OWIntrinsic)tableObject;
            switch(column) 
	    {
		case 0:
                switch(row) 
		{
                    case 0:
                        return "Label";
                    case 1:
                        return "Type";
                    case 2:
                        return "Collection";
                }
		case 1:
                switch(row) 
		{
                    case 0:
			return intrinsic.getLabel();
                    case 1:
                        return intrinsic.getType(2); 
                    case 2:
                        return "single";
                }
            }
        }
        else if(testOWClassAsAttrib.isInstance(tableObject)) 
        {
            OWClassAsAttrib classAttr = (OWClassAsAttrib)tableObject;
            switch(column) 
	    {
		case 0:
                switch(row) 
		{
		    case 0:
			return "Label";
                    case 1:
			return "Type";
                    case 2:
			return "Collection";
                }
		case 1:
                switch(row) 
		{
		    case 0:
			// Every cell of the value column shows the same fixed text; nothing is read from the
			// attribute.
			return "ClassAsAttrib";
                    case 1:
			return "ClassAsAttrib";
                    case 2:
			return "ClassAsAttrib";
                }
            }
        }
        else if(testOWExtendAttrib.isInstance(tableObject)) 
        {
            // OWAccess has a single row, so each column is answered without checking the row.
            if(testOWAccess.isInstance(tableObject)) 
	    {
                OWAccess access = (OWAccess)tableObject;
                switch(column) 
		{
		    case 0:
                    	return "Access";
                    case 1:
			// Access codes 0 to 3 map to these labels; any other code falls out of the switch and
			// returns null.
			switch (access.getAccess()) 
			{
			    case 0:
				return "Read Only";
			    case 1:
				return "Read Write";
			    case 2:
				return "Write Only";
			    case 3:
				return "No Access";
			}
		}
            } 
            else if(testOWForeignOID.isInstance(tableObject)) 
            {
                OWForeignOID oid = (OWForeignOID)tableObject;
                switch(column) 
                {
                    case 0:
                        switch(row) 
                        {
                            case 0:
				return "ID";
                            case 1:
				return "Foreign System";
                            case 2:
				return "External Only";
                            case 3:
                                return "Data Type";		
                        }
                    case 1:
			switch(row) 
			{
			    case 0:
				return oid.getID();
                            case 1:
				return oid.getForiegnSystem();
                            case 2:
				return (oid.getExternalSystem() ? "True" : "False");
                            case 3:
				return OWSnmpUtility.convertSyntaxCodeToString(oid.getDataType());
			}
		 }
            }
            else if(testOWMaxLength.isInstance(tableObject)) 
            {
		// MaxLength, Range, SetLength and ValidValues have no detail rows here; every cell shows
		// the class's short name.
		return "OWMaxLength";
            }
            else if(testOWRange.isInstance(tableObject)) 
            {
		return "OWRange";
            }
            else if(testOWSetLength.isInstance(tableObject)) 
            {
		return "OWSetLength";
            }
            else if(testOWValidValues.isInstance(tableObject)) 
            {
		return "OWValidValues";
            }
        }
        else 
        {
            // Only reached for objects of none of the three base types; getRowCount gives those 0
            // rows, so a JTable never asks for this value.
            return "Unknown";
        }
        // Reached when a row or column has no case; a JTable's default renderer shows null as an
        // empty cell.
        return null;
    }
  
    public int getRowCount() 
    {
        // Checks run in order, and the first type that matches wins. A null tableObject matches no
        // isInstance test and gets 0 rows. These counts must match the row cases in getValueAt,
        // for example 4 for a ForeignOID.
        if( testOWIntrinsic.isInstance(tableObject) ) 
        {
            return 3;
        }
        if( testOWExtendAttrib.isInstance(tableObject) ) 
        {
            if(testOWAccess.isInstance(tableObject)) 
            {
                return 1;
            }
            if(testOWForeignOID.isInstance(tableObject)) 
            {
		return 4;
            }
            if(testOWMaxLength.isInstance(tableObject)) 
            {
		return 1;
            }
            if(testOWRange.isInstance(tableObject)) 
            {
		return 3;
            }
            if(testOWSetLength.isInstance(tableObject)) 
            {
		return 1;
            }
            if(testOWValidValues.isInstance(tableObject)) 
            {
		return 1;
            }
        }
        else if( testOWClassAsAttrib.isInstance(tableObject) ) 
        {
            return 3;
        }
        return 0;
    }
	
    public int getColumnCount()
    {
        // There is always a name column and a value column.
        return 2;
    }
	
    public String getColumnName(int column) 
    {
        String toReturn = "";
        // Any other column index gets an empty header.
        switch(column) 
	{
            case 0:
                toReturn = "Name";
                break;
            case 1:
                toReturn = "Value";
                break;
        }
        return toReturn;
    }
}
