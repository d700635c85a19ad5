/*
 * Swing table that can pick a cell editor per row, and that also holds the shared widget
 * attributes as stored values. Before JTable's usual editor lookup, getCellEditor asks the
 * OWRowEditorModel held in rowEditor for an editor for the row. When there is no model, or it
 * returns null, JTable chooses by column and class as usual. Only the constructor taking an
 * OWRowEditorModel, or a later call to setRowEditorModel, installs one; every other constructor
 * leaves it null. The remaining accessors only store and return values for other code to read.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

public class OWFCTable extends JTable implements IOWGComponent {

    /**
     * Optional; null means per-row editing is off and every cell uses JTable's default editor
     * lookup.
     */
    private OWRowEditorModel rowEditor;

    public OWFCTable(){
        super();
        rowEditor = null;
    }

    public OWFCTable(int numRows, int numColumns){
        super(numRows, numColumns);
        rowEditor = null;
    }

    public OWFCTable(final Object[][] rowData, final Object[] columnNames){
        super(rowData, columnNames);
        rowEditor = null;
    }
 
    public OWFCTable(TableModel dm){
        super(dm);
        rowEditor = null;
    }

    public OWFCTable(TableModel dm, TableColumnModel cm){
        super(dm, cm);
        rowEditor = null;
    }

    public OWFCTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm){
        super(dm, cm, sm);
        rowEditor = null;
    }

    public OWFCTable(Vector rowData, Vector columnNames){
        super(rowData, columnNames);
        rowEditor = null;
    }
    
    public OWFCTable(TableModel dataModel, OWRowEditorModel rem){
        super(dataModel);
        // Unlike the other constructors, this one installs a row editor model; the data model goes
        // to JTable unchanged.
        this.rowEditor = rem;
    }

    public void setRowEditorModel(OWRowEditorModel listener){
      // Takes effect on the next getCellEditor call, since the model is consulted on each call
      // rather than cached.
      rowEditor = listener;
    }

    public OWRowEditorModel getRowEditorModel(){
      return rowEditor;
    }

    /**
     * The row editor is asked by row alone, so one editor covers every column of that row. The row
     * is the view index JTable passes in, which can differ from the model row after sorting.
     * Example: if getRowEditor(2) returns editor E and getRowEditor(3) returns null, editing row 2
     * column 4 uses E, while row 3 column 4 falls back to JTable's column or class editor.
     */
    public TableCellEditor getCellEditor(int row, int column){
      TableCellEditor cellEd = null;
      if(rowEditor != null){
        cellEd = rowEditor.getRowEditor(row);
      }

      // A null from the row model is treated the same as having no row model.
      if(cellEd != null)
         return cellEd;

      return super.getCellEditor(row, column);
    }
    
    /**
     * String attributes default to "" so getters return empty text, not null, until set.
     */
    private String helpID = "";
    private String messageID = "";
    private String themeID = "";
    private String subThemeID = "";
    private String themeCompID = "";
    private String tag = "";
    private String reserved1Tag = "";
    private String reserved2Tag = "";
    /**
     * Null until setComponentAttribState supplies one.
     */
    private IOWRTGComponentAttribState componentAttribState = null;

    public void setThemeCompID(String themeCompID){
      this.themeCompID = themeCompID;
    }

    public String getThemeCompID(){
      return themeCompID;
    }
    
    public void setTag(String tag){
      this.tag = tag;
    }

    public String getTag(){
      return tag;
    }

    /**
     * Get the reserved 1 tag string.
     */
    public String getReserved1Tag(){
        return reserved1Tag;
    }

    /**
     * Set the reserved 1 tag string.
     */
    public void setReserved1Tag(String tag) {
        reserved1Tag = tag;
    }

    /**
     * Get the reserved 2 tag string.
     */
    public String getReserved2Tag(){
        return reserved2Tag;
    }

    /**
     * Set the reserved 2 tag string.
     */
    public void setReserved2Tag(String tag) {
        reserved2Tag = tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState compAttrState) {
        this.componentAttribState = compAttrState;
    }

    public IOWRTGComponentAttribState getComponentAttribState() {
        return componentAttribState;
    }

    public void setHelpID(String helpID){
        this.helpID = helpID;
    }

    public String getHelpID(){
        return this.helpID;
    }

    public void setMessageID(String messageID){
        this.messageID = messageID;
    }

    public String getMessageID(){
        return this.messageID;
    }

    public void setThemeID(String themeID){
        this.themeID = themeID;
    }

    public String getThemeID(){
        return this.themeID;
    }

    public void setSubThemeID(String subThemeID){
        this.subThemeID = subThemeID;
    }

    public String getSubThemeID(){
        return this.subThemeID;
    }

    /**
     * Starts at 0; setTabIndex stores the value as given.
     */
    int tabIndex = 0;
    boolean allowDrop;
    Object dndData;
    List targetKeys;
    boolean targetKeysClassName;
    boolean allowTargetChildClassNames;
    boolean allowDrag;
    String dndSourceKey;
    boolean sourceKeyClassName;
        
    public void setTabIndex(int tab){
      this.tabIndex = tab;
    }

    public int getTabIndex(){
      return this.tabIndex;
    }


    public boolean isAllowDrop(){
        return allowDrop;
    }

    public void setAllowDrop(boolean canDrop){
        this.allowDrop = canDrop;
    }

    public Object getDNDData(){
         return dndData;
    }

    public void setDNDData(Object obj){
        dndData = obj;
    }

    /**
     * Returns the stored List reference itself, so callers share it with this table.
     */
    public List getTargetKeys(){
       return targetKeys;
    }

    public void setTargetKeys(List keys){
        targetKeys = keys;
    }

    public boolean isTargetKeysClassName(){
        return targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean isClassName){
        targetKeysClassName = isClassName;
    }

    public boolean isAllowTargetChildClassNames(){
        return allowTargetChildClassNames;
    }

    /**
     * This boolean overload sets the flag that isAllowTargetChildClassNames() returns.
     */
    public void isAllowTargetChildClassNames(boolean allow){
        allowTargetChildClassNames = allow;
    }

    public boolean isAllowDrag(){
        return allowDrag;
    }

    public void setAllowDrag(boolean canDrag){
        allowDrag = canDrag;
    }

    public String getSourceKey(){
        return dndSourceKey;
    }

    public void setSourceKey(String key){
        dndSourceKey = key;
    }

    public boolean isSourceKeyClassName(){
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean isClassName){
        sourceKeyClassName = isClassName;
    }

    int zIndex = 0;

    public int getZIndex() {
        return zIndex;
    }

    /**
     * Negative indexes become 0: setZIndex(-2) stores 0, setZIndex(7) stores 7.
     */
    public void setZIndex(int index) {
        if(index < 0)
            zIndex = 0;
        else
            zIndex = index;
    }
}
