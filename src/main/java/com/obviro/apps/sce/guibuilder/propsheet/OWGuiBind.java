/*
 * Plain holder for one binding: a parameter name, a type and in- and out-object strings, each
 * empty until set, with getters, setters and a multi-line toString for debugging.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

public class OWGuiBind {
   String param = "";
   String type = "";
   String inObject = "";
   String outObject = "";


   public OWGuiBind(String param, String type, String inObject, String outObject) {
       // The no-argument constructor does nothing, so the fields keep their empty defaults only
       // until the assignments below; passing null stores null.
       this();
       this.param = param;
       this.type = type;
       this.inObject = inObject;
       this.outObject = outObject;
   }


   public OWGuiBind() {

   }
   public void setParam(String param) {
       this.param = param;
   }

   public String getParam() {
       return param;
   }

   public void setType(String type) {
       this.type = type;
   }

   public String getType() {
       return type;
   }

   public void setInObject(String inObject) {
       this.inObject = inObject;
   }

   public String getInObject() {
       return inObject;
   }

   public void setOutObject(String outObject) {
       this.outObject = outObject;
   }

   public String getOutObject() {
       return outObject;
   }

   /**
    * Puts each field on its own line after a header line; OWGuiBindStorage.toString appends this
    * text for every element.
    */
   public String toString() {

      StringBuffer debug = new StringBuffer("");
      debug.append("\n ** OWGuiBind **");
      debug.append("\nParam : " + getParam());
      debug.append("\nType : " + getType());
      debug.append("\nInObject : " + getInObject());
      debug.append("\nOutObject : " + getOutObject());

      return debug.toString();


   }

}
