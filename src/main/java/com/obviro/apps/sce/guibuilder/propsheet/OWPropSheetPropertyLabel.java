/*
 * Read-only label that shows a property name in the property sheet, with no editor dialog.
 * Properties ranked 0, except "help", are drawn italic with a lowered bevel border; that check
 * runs once, in the constructor. setValue is overridden so that it only writes the label text,
 * with the first character made upper case.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.utility.OWStringUtility;

import java.awt.Font;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;

public class OWPropSheetPropertyLabel extends OWPropertySheetComponent{

   public OWPropSheetPropertyLabel(OWComponent pWidget, String pName, String pValue) {
      super(pWidget, pName, pValue, false);

      JLabel labelLabel = getInfoLabel();

      // The style is decided once, when the entry is built.
      boolean isMajorProperty = isMajorProperty(pWidget,pName);

      if (isMajorProperty) {
         Font oldFont = labelLabel.getFont();
         // OR keeps any existing style bits; for example, BOLD (1) | ITALIC (2) gives 3, bold
         // italic.
         int newFontStyle = oldFont.getStyle() | Font.ITALIC;
         labelLabel.setFont(new Font( oldFont.getName(), newFontStyle, oldFont.getSize() ));
         labelLabel.setBorder( new BevelBorder(BevelBorder.LOWERED ) );
      }
   }


   public JComponent createDisplayObject() {
      return (JComponent) new JLabel();  // display only
   }


   public void addListeners() {
   }


   public OWPropertyEditorDialog createDialog() {
      return null;  // doesn't do dialog
   }


    public Object getDisplayValue(){
      return ((JLabel)this.getDisplayComponent()).getText();
    }


    public void updateDisplay(Object pValue){
       ((JLabel) this.getDisplayComponent() ).setText((String)pValue);
    }


    public void launchDialog(OWPropertyEditorDialog dlg){
      // doesnt do this
    }


    public void setValue(Object pValue, boolean pNotifyOWComponent){
      // Only the label text changes; pNotifyOWComponent is ignored, so this entry never passes a
      // value on to the component.
      setText((String)pValue);
    }


    public void setText(String pText) {
      JLabel label = (JLabel)this.getDisplayComponent();
      label.setText(OWStringUtility.makeFirstCharUpperCase(pText));
    }


    /**
     *  Returns true if the property's ranking is zero, else false.
     *  The "help" property is never major.
     */
    private boolean isMajorProperty(OWComponent pWidget, String pPropertyName) {
      // The comparison ignores case, so "Help" is excluded as well.
      if ( pPropertyName.equalsIgnoreCase("help") )
        return false;

      try {
         return pWidget.getOWProperty(pPropertyName).getRanking() == 0;

      } catch (OWNoSuchPropertyException pEx) {
         // An unknown property name is reported on standard output and treated as not major.
         System.out.println("Invalid component property name ("+ pWidget.getClass().getName() + "," + pPropertyName + ")" );
         return false;
      }
   }
}
