/*
 * Static helpers that copy one bean attribute's metadata and values into GUI widgets: label and
 * checkbox text, tooltips, error styling and read-only state, combo valid values, table rows and
 * column headers, and list items from a set. Each populate method clears the widget's root node,
 * rebuilds it from OWExplorerNodeContainer children and then refreshes the widget. Attribute
 * metadata comes from an OWBeanDisplayAttribUtil built from the bean and attribute name. Columns
 * of a collection are resolved against the parent bean by the dotted path "attribute.property".
 * The public static style names and label suffix are shared by every node and label these methods
 * create.
 */
package com.obviro.common.client.beandisplay;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBaseVector;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWValidValues;

import java.awt.Font;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWBeanDisplayGUIUtil {

    private static final Logger log = Logger.getLogger(OWBeanDisplayGUIUtil.class);
    /**
     * Style names given to the nodes of each kind. They start empty and are public and mutable, so
     * callers can set them before populating.
     */
    public static String TABLE_COL_HEADER_STYLE = "";
    public static String TABLE_CELL_STYLE = "";
    public static String TABLE_ROW_STYLE = "";
    public static String COMBO_VV_STYLE = "";
    public static String LIST_STYLE = "BD_LIST_STYLE";
    // To make the labels say "First Name :" instead of just "First Name"
    public static String LABEL_SUFFIX =
        System.getProperty("evbelix.formcomposer.beandisplay.default.label_suffix", "");

    /**
     * Labels get the description, or else the attribute name, plus LABEL_SUFFIX. Checkboxes get
     * the same text without the suffix. An error string replaces the editor's tooltip. Read-only
     * state turns buttons into "View..." and disables any other editor.
     */
    public static void updateCompsFromBeanDisplayViewCntl(IOWGComponent icomp, IOWGComponent edit,
                                                  OWBeanDisplayAttribUtil attributeUtil) {
        // TODO GWT Add the string resource here.
        if (icomp instanceof IOWGLabel) {
            IOWGLabel ilabelComp = (IOWGLabel)icomp;
            if (attributeUtil.hasDescription()){
                ilabelComp.setText(attributeUtil.getDescription() + LABEL_SUFFIX);
            }else{
                ilabelComp.setText(attributeUtil.getAttributeName() + LABEL_SUFFIX);
            }
        }
        // This is a separate if, not an else-if. A component that is both label and checkbox has
        // its text set twice, and the checkbox text, without the suffix, wins.
        if (icomp instanceof IOWGCheckBox) {
            IOWGCheckBox ilabelCheckBox = (IOWGCheckBox)icomp;
            if (attributeUtil.hasDescription()){
                ilabelCheckBox.setText(attributeUtil.getDescription());
            }else{
                ilabelCheckBox.setText(attributeUtil.getAttributeName());
            }
        }
       
        // Process any errors or tooltips 
        if (attributeUtil.hasToolTip()) {
            icomp.setToolTipText(attributeUtil.getToolTip());
            edit.setToolTipText(attributeUtil.getToolTip());
           
        }
        if (attributeUtil.hasErrors()){
            Font f = icomp.getFont();
            icomp.setFont(new Font(f.getFontName(), Font.BOLD | Font.ITALIC, f.getSize()));
            // Only the first error string is shown. The label keeps its normal tooltip while the
            // editor shows the error.
            edit.setToolTipText((String)attributeUtil.getErrorsStrings().get(0));           
        }else{
            Font f = icomp.getFont();
            icomp.setFont(new Font(f.getFontName(), Font.PLAIN, f.getSize()));
            if (!attributeUtil.hasToolTip())
                edit.setToolTipText(null);
        }
        
        if (edit instanceof IOWGButton) {
            if (attributeUtil.isReadOnly())
                ((IOWGButton)edit).setText("View...");
            else
                ((IOWGButton)edit).setText("Edit...");
        }else
            edit.setEnabled(!attributeUtil.isReadOnly());       
    }

   
    /**
     * Convenience overload that builds the attribute util from the bean and attribute name.
     */
    public static void updateCompsFromBeanDisplayViewCntl(IOWGComponent icomp, IOWGComponent edit,
                                                  IOWBaseBean bean, String attribName){
        OWBeanDisplayAttribUtil attributeUtil = new OWBeanDisplayAttribUtil(bean, attribName);
        updateCompsFromBeanDisplayViewCntl(icomp, edit, attributeUtil);
    }

    public static void setIOWGComponentForError(IOWGComponent comp, String error) {

    }

    /**
     * Valid value names and values are matched by index. Each pair becomes a node with the name as
     * id and label and the value's string form as value. Example: names ["Red","Blue"], values
     * [1,2] and a current property of 2 select the "Blue" node.
     */
    public static void populateComboWidgetWithValidValues(IOWBaseBean bean, String attribName,
                                                          IOWGDataWidget combo){
        OWBeanDisplayAttribUtil attributeUtil = new OWBeanDisplayAttribUtil(bean, attribName);
        if (!attributeUtil.hasValidValues())
            System.out.println("Big problem here!");
        OWValidValues vvs = attributeUtil.getOWValidValues();
        Vector validValuesNames = vvs.getValidValuesNames();
        Vector validValues = vvs.getValidValues();
        
        IOWExplorerNodeContainer iec = combo.getRoot();
        // Clearing first keeps repeated calls from duplicating entries.
        iec.removeAll();
       
        IOWExplorerNodeContainer foundComp=null;
        Object value = bean.readProperty(attribName);
        Object foundMatch = null;
     
        for (int i = 0; i < validValuesNames.size(); i++) {
        	String key = ((String)validValuesNames.elementAt(i));
        	Object objectValue = validValues.elementAt(i);
        	// A null valid value becomes the string "null" and is never matched as the current
        	// value.
        	IOWExplorerNodeContainer container2 = new OWExplorerNodeContainer(key,key,objectValue +"",COMBO_VV_STYLE);
            if(objectValue != null && objectValue.equals(value)){
            	// If several values equal the current one, the last match is selected.
            	foundComp=container2;
            }
        	iec.add(container2);
        	
        }
       
        // Force a refresh.....
        combo.refresh();
        // With no match, no node is selected explicitly.
        if(foundComp!=null){
        	combo.selectNode(foundComp.getNode());
        }
    }

    // TODO GWT : This is very similar to populateListWidgetWithSetAttribute. Factor our common code
    // when time permits.
    /**
     * Assumes the widget passed in is a table and populates the table with attribute.
     * @param bean
     * @param attribName
     * @param table
     */
    public static void populateTableWidgetWithAttribute(IOWBaseBean bean, String attribName,
                                                        IOWGDataWidget table){
        OWBeanDisplayAttribUtil attributeUtil = new OWBeanDisplayAttribUtil(bean, attribName);
        // When the bean has a self-contained collection attribute, each row bean is given the
        // parent's view control before its properties are read.
        boolean selfContainedCollection = (OWBeanDisplayFCUtil.getSelfContainedCollectionAttribName(bean)!=null);
        
        // Headers are rebuilt before the rows. The row header root is only cleared.
        populateTableWidgetColumnHeadersWithAttribute(attributeUtil, selfContainedCollection, table);
        populateTableWidgetRowHeadersWithAttribute(attributeUtil, selfContainedCollection, table);
        
        IOWExplorerNodeContainer root = table.getRoot();
        root.removeAll();
        
        try{
        	int rows = 0;
        	IOWBaseVector v = null;
            OWSet set = null;
        	boolean valid = false;
          // The set-of-beans check comes first, so an attribute that passes both checks is read as
          // an OWSet.
          if( attributeUtil.isOWSetOfIOWBaseBean() ) {
            set = ((OWSet)bean.readProperty(attribName));
            rows = set.size();
            valid = true;
          }else if (attributeUtil.isIOWBaseVector()){
            v = ((IOWBaseVector)bean.readProperty(attribName));
            rows = v.size();
            valid = true;
          }

          // The exception is caught below. The table is then refreshed with its already cleared
          // root, so it shows no rows.
          if(!valid){
            String s = attribName+" is neither a IOWBaseVector or a OWSet";
            System.out.println(s);
            throw new Exception(s);
          }
          
          boolean isSet = (set!=null);
          
          
          // An empty collection adds no rows. A null collection makes size() throw, which the
          // catch turns into an empty table.
          if((v!=null || set!=null) && rows >0){
            for (int i = 0; i < rows; i++) {

              IOWBaseBean aBean;
              if(isSet){
                 aBean = (IOWBaseBean)set.elementAt(i);
              }else{
                aBean = v.getIOWBaseBeanElementAt(i);
              }

              // Each row node uses its index as id, label and value.
              IOWExplorerNodeContainer iec2 = new OWExplorerNodeContainer(i + "", i + "", i + "",TABLE_ROW_STYLE);
              if (selfContainedCollection)
                  aBean.setBeanDisplayViewCntl(bean.getBeanDisplayViewCntl());
              // Cell metadata is resolved on the parent bean with a dotted path, such as
              // "persons.firstName". One util is reused through reset rather than rebuilt for each
              // property.
              Enumeration e2 = aBean.readPropertiesTypesEnum();
              OWBeanDisplayAttribUtil cellAttributeUtil = null;
              while(e2!=null && e2.hasMoreElements()) {
                  OWAttributeValuePair pair = (OWAttributeValuePair)e2.nextElement();
                  String properName = pair.getAttributeName();
                  if (cellAttributeUtil == null)
                      cellAttributeUtil = new OWBeanDisplayAttribUtil(bean, attribName+"."+properName);
                  else
                      cellAttributeUtil.reset(bean, attribName+"."+properName);
                  // These are the same visibility and isSimple filters the column header method
                  // applies, so each row gets a cell only for the property kinds that get a
                  // header.
                  if (!cellAttributeUtil.isVisibleInCollection())
                      continue;
                  String cellValue = aBean.readProperty(properName)+"";
                  if (aBean.isSimple(properName)) {
                      OWExplorerNodeContainer iec3 =
                          new OWExplorerNodeContainer(cellValue, cellValue, i + "", TABLE_CELL_STYLE);
                      iec2.add(iec3);
                  }
              }
              root.add(iec2);
            }
          }
        }catch(Exception e){
            e.printStackTrace();
        }
        // The refresh runs even after an exception, so the widget always shows the cleared or
        // rebuilt state.
        table.refresh();
    }
    
    
    /**
     * This variant builds headers from a fresh instance of the element type. It copies the
     * parent's view control onto that instance and resolves metadata on it by the plain property
     * name, not a dotted path on the parent.
     */
    private static void populateTableWidgetColumnHeadersWithAttribute2(OWBeanDisplayAttribUtil util, 
            boolean selfContainedCollection, IOWGDataWidget table){
        IOWExplorerNodeContainer root = table.getColumnHeaderRoot();
        root.removeAll();
        
        try{
        	String type = null;
            if( util.isIOWBaseVector() ) {
            		type = util.getTypeInIOWBaseVector();
            		IOWBaseBean tempBean = (IOWBaseBean)OWUtility.newInstance(type); 
            }else if (util.isOWSetOfIOWBaseBean()){
            		type = util.getTypeInOWSetOfIOWBaseBean();
            }
            else {
            	System.out.println("OWBeanDisplayGUIUtil.populateTableWidgetColumnHeadersWithAttribute invalid attribute type for table column headers");
            	return;
            }
            		
            // Instantiation needs a type name that OWUtility can create. Any failure is caught and
            // leaves the header root empty.
            IOWBaseBean bean = (IOWBaseBean)OWUtility.newInstance(type); 
            bean.setBeanDisplayViewCntl(util.getBaseBean().getBeanDisplayViewCntl());
            Enumeration e = bean.readPropertiesTypesEnum();
            while(e!=null && e.hasMoreElements()) {
                OWAttributeValuePair pair = (OWAttributeValuePair)e.nextElement();
                String properName = pair.getAttributeName();
                //If the type is OWSet, then it means there is a collection within a collection.
                //For now we're not going to handle this case
                OWBeanDisplayAttribUtil tempUtil = new OWBeanDisplayAttribUtil(bean, properName);
                if(tempUtil.isVisibleInCollection() && bean.isSimple(properName)){
                    String description = tempUtil.getDescription();
                    //value = name - id = uid value = object
                    OWExplorerNodeContainer iec = new OWExplorerNodeContainer(properName,description,properName,TABLE_COL_HEADER_STYLE);
                    root.add(iec);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        
        table.refreshColumnHeader();        
    }
    /**
     * Sets the column headers of the table passed in with header values from a collection 
     * inside of it. - ex: persons, and columns = firstname, lastname, dob..
     * @param util
     * @param selfContainedCollection
     * @param table
     */
    private static void populateTableWidgetColumnHeadersWithAttribute(OWBeanDisplayAttribUtil util, 
            boolean selfContainedCollection, IOWGDataWidget table){
        // Clearing first means the header ends up empty if the attribute type is invalid or
        // instantiation fails.
        IOWExplorerNodeContainer root = table.getColumnHeaderRoot();
        root.removeAll();
        
        try{
            String type = null;
            // The vector check comes first here, the reverse of the order in
            // populateTableWidgetWithAttribute.
            if( util.isIOWBaseVector() ) {
                type = util.getTypeInIOWBaseVector();
            }else if (util.isOWSetOfIOWBaseBean()){
                type = util.getTypeInOWSetOfIOWBaseBean();
            }
            else {
                System.out.println(
                        "OWBeanDisplayGUIUtil.populateTableWidgetColumnHeadersWithAttribute invalid attribute type for table column headers");
                return;
            }

            // Property names come from a new element instance, so headers are built even when the
            // collection holds no elements.
            IOWBaseBean bean = (IOWBaseBean)OWUtility.newInstance(type);
            Enumeration e = bean.readPropertiesTypesEnum();
            OWBeanDisplayAttribUtil tempUtil = null;
            while(e!=null && e.hasMoreElements()) {
                OWAttributeValuePair pair = (OWAttributeValuePair)e.nextElement();
                String properName = pair.getAttributeName();
                // Metadata is looked up on the parent bean by the path "attribute.property", the
                // same way the table cells do it, and one util is reused through reset.
                if (tempUtil == null)
                    tempUtil = new OWBeanDisplayAttribUtil(util.getBaseBean(), util.getAttributeName()+"."+properName);
                else
                    tempUtil.reset(util.getBaseBean(), util.getAttributeName()+"."+properName);
                //If the type is OWSet, then it means there is a collection within a collection.
                //For now we're not going to handle this case
                if(tempUtil.isVisibleInCollection() && bean.isSimple(properName)){
                    String description = tempUtil.getDescription();
                    if(log.isTraceEnabled()){
                        log.trace("Desc : "+description+" -> "+properName);
                    }
                    //value = name - id = uid value = object
                    OWExplorerNodeContainer iec = new OWExplorerNodeContainer(properName, description, properName, TABLE_COL_HEADER_STYLE);
                    root.add(iec);
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        
        table.refreshColumnHeader();        
    }
    /**
     * Sets the row headers of the table passed in with header values from the 
     * collection inside of itself. ex: persons, collection of persons. The row values 
     * could be i.e: person at index 0, 1 ..
     * @param util
     * @param selfContainedCollection
     * @param table
     */
    private static void populateTableWidgetRowHeadersWithAttribute(OWBeanDisplayAttribUtil util, 
            boolean selfContainedCollection, IOWGDataWidget table){
        // No row header nodes are added, so the row header is left empty after the refresh.
        IOWExplorerNodeContainer root = table.getRowHeaderRoot();
        root.removeAll();
        
        table.refreshRowHeader();        
    }
    
    /**
     * Each set element becomes a node whose id and value are its index and whose label is its
     * string form. Any other attribute type leaves the list empty.
     */
    public static void populateListWidgetWithSetAttribute(IOWBaseBean bean, String attribName,
                                                          IOWGDataWidget list){
        IOWExplorerNodeContainer root = list.getRoot();
        root.removeAll();
        try{
            OWBeanDisplayAttribUtil attributeUtil = new OWBeanDisplayAttribUtil(bean, attribName);
            
            // Unlike the table, this accepts any OWSet, not only sets of beans.
            if( attributeUtil.isOWSet()) {
                OWSet set = (OWSet)bean.readProperty(attribName);            
                if (set!=null && set.size()>0) {
                    for (int i = 0; i < set.size(); i++) {
                        Serializable o = set.get(i);                    
                        IOWExplorerNodeContainer iec2 = new OWExplorerNodeContainer(i + "", o + "", i + "",LIST_STYLE);
                        root.add(iec2);
                    }
                }
            } else {
                System.out.println("ITS NOT A IOWSET "+attribName);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        // The refresh runs whether or not the attribute was a set or an exception occurred.
        list.refresh();
    }

}
