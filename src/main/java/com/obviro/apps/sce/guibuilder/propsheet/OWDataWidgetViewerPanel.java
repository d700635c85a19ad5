/*
 * Preview panel that wraps one OWGDataWidget and makes it look like a given OWExplorer by copying
 * its display settings in reInit. modelSetting builds the widget's column header, row header and
 * data models from a data-items and a styles property, taken either from the explorer or from what
 * was passed to setDataItems or setStyles. In view type 6, the model of the property chosen by
 * setPropertyName comes from the setters and the other models come from the explorer; in any other
 * view type only the data model is built. setPropertyName should therefore come before
 * setViewType, and setViewType before the setters, since each branches on the values set earlier.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWExplorer;
import com.obviro.apps.sce.guibuilder.components.OWExplorerUtil;
import com.obviro.common.widget.components.explorer.IOWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.explorer.OWExplorerWidget;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.core.metamodel.base.OWFormDataItemsProperty;
import com.obviro.core.metamodel.base.OWFormDataStylesProperty;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;

import org.apache.log4j.Logger;

/** This class is used to display a DataWidget.
 */
public class OWDataWidgetViewerPanel extends JPanel {
	
	private static final Logger log = Logger.getLogger(OWDataWidgetViewerPanel.class);

	/**
	 * Internal selectors telling modelSetting which of the widget's three models to build.
	 */
	private static final int TYPE_COLUMN = 1; 
	private static final int TYPE_ROW = 2; 
	private static final int TYPE_DATA = 3;
	
	private int viewType = 0;
	
	/**
	 * Defaults used until the setters replace them; modelSetting(false, ...) always reads both
	 * fields together.
	 */
	private OWFormDataItemsProperty owFormDataItemsProperty = new OWFormDataItemsProperty();
	private OWFormDataStylesProperty owFormDataStylesProperty = new OWFormDataStylesProperty();
	
  private IOWGDataWidget explorerWidget = null;
  private OWExplorer explorer = null;
	private String propertyName = "";

  public OWDataWidgetViewerPanel(OWExplorer explorer) {
  	this.explorer = explorer;
		onCreate();
  }
	
	public void onCreate() {
		
		JPanel panel = new JPanel();		
		panel.setLayout(new BorderLayout());
		explorerWidget = new OWGDataWidget();
		
		// Copies the explorer settings before the widget is placed; with a null explorer the
		// widget keeps its defaults.
		reInit();
    this.setLayout(new BorderLayout());
    this.add(BorderLayout.CENTER, panel);
		
		
		panel.add(BorderLayout.CENTER, (OWExplorerWidget)explorerWidget);
	}
	
	private void reInit() {
		
		// Only with an explorer set are its colors, font and layout settings copied, and its
		// current size becomes the preview's preferred size, which getPreferredSize then reports
		// for this panel.
		if (explorer != null) {
			
			//Copy the properties from the original widget to the panel widget
			explorerWidget.setForeground(explorer.jComponent.getForeground());
			explorerWidget.setFont(explorer.jComponent.getFont());
					
			((OWExplorerWidget)explorerWidget).setPreferredSize(explorer.getSize());
			explorerWidget.setAutoResizeMode(explorer.getAutoResizeMode());
			explorerWidget.setLines(explorer.getLines());
			explorerWidget.setLinesColor(explorer.getLinesColor());
			explorerWidget.setClip(explorer.getClip());
			explorerWidget.setVerticalAlignment(explorer.getVerticalAlignment());
			explorerWidget.setHorizontalAlignment(explorer.getHorizontalAlignment());
			explorerWidget.setStretch(explorer.getStretch());
			explorerWidget.setSort(explorer.getSort());
			explorerWidget.setSelectionMode(explorer.getSelectionMode());
			explorerWidget.setSelectionForeground(explorer.getSelectionForeground());
			explorerWidget.setSelectionBackground(explorer.getSelectionBackground());
			explorerWidget.setCellWidthSpacing(explorer.getCellWidthSpacing());
			explorerWidget.setCellHeightSpacing(explorer.getCellHeightSpacing());
			explorerWidget.setRowSelectionAllowed(explorer.getRowSelectionAllowed());
			explorerWidget.setColSelectionAllowed(explorer.getColSelectionAllowed());
			explorerWidget.setScrollToRow(explorer.getScrollToRow());
		}
	}
	
  public void refresh() {
		this.validate();
    this.repaint();
  }

  public void setExplorer(OWExplorer explorer) {
  	this.explorer = explorer;
  }
	
	public void setPropertyName(String propName) {
		this.propertyName = propName;
	}
	  
	
	/** 
	 * Sets the view type; in header view the models not being edited
	 * are loaded from the explorer.
	 * */
	public void setViewType(int type) {
		
		// reInit runs again after the type change, so settings from an explorer given later
		// through setExplorer are also copied.
		this.explorerWidget.setViewType(type);
		this.viewType = type;		
		
		reInit();
		
		// Example: with propertyName "colHeaderDataItems", the row header and data models are
		// loaded from the explorer here, and the column header model is left for setDataItems to
		// build from the edited items.
		if (this.viewType == 6 && explorer != null) {
			
			if (propertyName.equals("dataItems") ||
					propertyName.equals("styles")) {
		
				modelSetting(true, TYPE_COLUMN);
				modelSetting(true, TYPE_ROW);					
					
			} 
			else if (propertyName.equals("colHeaderDataItems")) { 
				modelSetting(true, TYPE_ROW);					
				modelSetting(true, TYPE_DATA);				
			} 
			else if (propertyName.equals("rowHeaderDataItems")) { 
				modelSetting(true, TYPE_COLUMN);					
				modelSetting(true, TYPE_DATA);				
			} 
			else if (propertyName.equals("headerStyles")) {
				// For headerStyles all three models come from the explorer, because
				// updateExplorerModel cannot apply edited header styles.
				modelSetting(true, TYPE_COLUMN);					
				modelSetting(true, TYPE_ROW);				
				modelSetting(true, TYPE_DATA);				
			}
		}
	}		

	public void setStyles(OWFormDataStylesProperty owFormDataStylesProperty) {
		this.owFormDataStylesProperty = owFormDataStylesProperty;	
		updateExplorerModel();		
	}
	
	public void setDataItems(OWFormDataItemsProperty owFormDataItemsProperty) {
		this.owFormDataItemsProperty = owFormDataItemsProperty;		
		updateExplorerModel();
	}
	
	/**
	 * Builds only the model the edited property belongs to, using the panel's current items and
	 * styles fields; in view type 6 an unrecognised property name builds nothing.
	 */
	private void updateExplorerModel() {				
		if (this.viewType == 6) {
			if (propertyName.equals("dataItems") ||
					propertyName.equals("styles")) {
				modelSetting(false, TYPE_DATA);				
			} 
			else if (propertyName.equals("colHeaderDataItems")) {
				modelSetting(false, TYPE_COLUMN);
			}	 
			else if (propertyName.equals("rowHeaderDataItems")) {
				modelSetting(false, TYPE_ROW);
			}	
			else if (propertyName.equals("headerStyles")) {
				System.out.println("OWDataWidgetViewerPanel / updateExplorerModel() / Warning: Cannot handle the header styles setting.");
			}	
		}
		else {
			// Outside view type 6, the edited items and styles always drive the data model,
			// whatever the property name.
			modelSetting(false, TYPE_DATA);
		}		
	}	
		
  public Dimension getPreferredSize() {
    // Returns a new Dimension copied from the widget's preferred size; the casts here rely on
    // explorerWidget being an OWExplorerWidget.
    return new Dimension(((OWExplorerWidget)explorerWidget).getPreferredSize());
  }

  public Dimension getMaximumSize() {
    return new Dimension(((OWExplorerWidget)explorerWidget).getPreferredSize());
  }

  public Dimension getMinimumSize() {
    return new Dimension(20, 20);
  }

	private void modelSetting(boolean fromExplorer, int type) {
		
    // Returns with nothing built when there is no explorer, for either source.
    if (explorer == null) {
      return;
    }
	
		// Starts from the panel's fields. With fromExplorer true they are replaced below, and the
		// row and column headers then both use the explorer's header styles.
		OWFormDataItemsProperty ownFormDataItemsProperty = owFormDataItemsProperty;
		OWFormDataStylesProperty ownFormDataStylesProperty = owFormDataStylesProperty;
	
		//In this case, we copy the properties from the original explorer
		//to have the latest settings.
		if (fromExplorer) {
			switch (type) {
				case TYPE_COLUMN :
					ownFormDataItemsProperty = explorer.getColHeaderDataItems();					
					ownFormDataStylesProperty = explorer.getHeaderStyles();					
					break;
				case TYPE_ROW :
					ownFormDataItemsProperty = explorer.getRowHeaderDataItems();
					ownFormDataStylesProperty = explorer.getHeaderStyles();										
					break;
				case TYPE_DATA :
					ownFormDataItemsProperty = explorer.getDataItems();
					ownFormDataStylesProperty = explorer.getStyles();										
					break;
			}
		}
		
		try {	
			OWExplorerTableModel explorerModel = null;
			IOWExplorerModel snapModel = null;
	
			switch (type) {
				case TYPE_COLUMN :         
					explorerModel = OWExplorerUtil.getExplorerTableModelForMetadata(1, 
																																		 					ownFormDataItemsProperty, 
																																		 					ownFormDataStylesProperty);
				  explorerWidget.setColumnHeaderModel(explorerModel);
					explorerWidget.refresh();
					break;
				case TYPE_ROW :
					explorerModel = OWExplorerUtil.getExplorerTableModelForMetadata(2, 
																																					ownFormDataItemsProperty, 
																																					ownFormDataStylesProperty);																																
					explorerWidget.setRowHeaderModel(explorerModel);
					explorerWidget.refresh();
					break;
				case TYPE_DATA :
					snapModel = OWExplorerUtil.getExplorerModelForMetadata(ownFormDataItemsProperty, 
																																 ownFormDataStylesProperty);
					explorerWidget.setModel(snapModel);
					explorerWidget.refresh();
					break;
			}
		} catch (Exception e) {
			// If building throws, the failure is only printed, and the widget keeps its earlier
			// model for that part.
			e.printStackTrace();
		} 
	}
   
}
