/*
 * Declares a runtime form's lifecycle. Listeners are started and stopped, and triggers and
 * exceptions are handled. It has create and show callbacks, a height and width, screen data calls
 * and a controller setter.
 */
package com.obviro.runtime;

public interface IOWFormGENERIC
{

	public void initListeners () throws Exception;

	public void stopListeners () throws Exception;



   public void handleTrigger (String trigger) throws Exception;



	 public void handleException (Exception exception) ;



	public void setFormController (IOWFormController con);



   public  int getFormHeight ();

   public int getFormWidth ();

   public  void  onCreate ();

   public  void  onShow ();

   public  void  getScreenData ();

   public void setScreenData ();
}
