/*
 * Carries a dragged OWFCParentPanel in an object that is both the Transferable and its own data
 * flavor. Each new instance replaces the shared static flavor, so isDataFlavorSupported checks
 * against the most recently built transferable. getTransferData returns the object itself, and
 * callers take the panel from it with getDragPanel.
 */
package com.obviro.common.widget.components;

/**
 * <P>
 * Transferable that carries a dragged panel and acts as its own data flavor.
 * </P>
 */

public class OWDIPPanelDNDTransferable extends java.awt.datatransfer.DataFlavor implements
    java.io.Serializable, java.awt.datatransfer.Transferable
{
   private static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(OWDateSelect.class);

   static java.awt.datatransfer.DataFlavor flavor = new java.awt.datatransfer.DataFlavor();
   
   /**
    * The array holds the flavor set when the class loads, and later changes to flavor do not
    * update it.
    */
   static java.awt.datatransfer.DataFlavor[] flavors = { flavor };
    OWFCParentPanel dragForm;
   
   public OWDIPPanelDNDTransferable(String subtype,
                                   String txt,
                                   OWFCParentPanel ob)
   {
      super(subtype, txt);
      if (log.isTraceEnabled()) log.trace("OWDIPPanelDNDTransferable...Component is : " + ob.getClass().getName() );
            
      dragForm = ob;
      // Later constructions overwrite this shared value.
      OWDIPPanelDNDTransferable.flavor = this;
   }
   
   public OWFCParentPanel getDragPanel() {
       return dragForm;
    }

   
   public static java.awt.datatransfer.DataFlavor getFlavor() {
      return flavor;
   }
   
   public static java.awt.datatransfer.DataFlavor[] getFlavors() { return flavors; }
   
   public Object getTransferData(java.awt.datatransfer.DataFlavor flavor) {
      return this;
   }
   
   public java.awt.datatransfer.DataFlavor[] getTransferDataFlavors() {
      java.awt.datatransfer.DataFlavor[] temp = { this };
      return temp;
   }

   
   public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor flavor) {
      // The field's static type is DataFlavor, so this calls DataFlavor.equals(DataFlavor) rather
      // than the overload below.
      return OWDIPPanelDNDTransferable.flavor.equals(flavor);
   }
   
   
   /**
    * This overload is chosen only when the argument's static type is this class. It matches on
    * both MIME type and subtype.
    */
   public boolean equals(com.obviro.common.widget.components.OWDIPPanelDNDTransferable box) {
      if ( box.getMimeType().equals(this.getMimeType())     &&
           box.getSubType().equals (this.getSubType()) ) {
         return true;
      } else {
         return false;
      }
   }

}
