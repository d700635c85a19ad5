/*
 * Read-only table model that shows a Vector of OWPrimDesc entities as three columns: type, package
 * and name. The vector is held by reference, so its current size is the row count, which is zero
 * when no vector was given.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class OWEntityTableModel extends javax.swing.table.AbstractTableModel{

    Vector entityVector = null;

    public OWEntityTableModel(){
        this(null);
    }

    public OWEntityTableModel(Vector v){
        entityVector = v;
    }

    public Object getValueAt(int row, int column){
        OWPrimDesc entity = (OWPrimDesc)entityVector.elementAt(row);
        // A null element yields null in every column, as does any column outside 0 to 2.
        if(entity != null){
            switch(column) {
                case 0: return new String(getEntityType(entity));
                case 1: return new String(entity.getPackageName());
                case 2: return new String(entity.getType());
            }
        }
        return null;
    }

    private String getEntityType(OWPrimDesc entity){
        // Takes stripPkgNameFromClassName of the runtime class name and drops its first two
        // characters.
        return OWUtility.stripPkgNameFromClassName(entity.getClass().getName()).substring(2);
    }

    public int getRowCount(){
        if(entityVector != null){
            return entityVector.size();
        }
        return 0;
    }

    public int getColumnCount(){
        return 3;
    }

    public String getColumnName(int col){

        // Any column index outside 0 to 2 gets an empty header.
        String colName = "";
        switch(col){
            case 0: colName = "Type"; break;
            case 1: colName = "Package"; break;
            case 2: colName = "Name"; break;
            default : break;
        }
        return colName;
    }

}
