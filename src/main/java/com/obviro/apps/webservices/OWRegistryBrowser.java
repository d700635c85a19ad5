/*
 * UDDI registry browser window built on OWMain; the constructor passes its title, and the getters
 * give the form class name, splash image and frame icon that OWMain's constructor reads.
 */
package com.obviro.apps.webservices;

public class OWRegistryBrowser extends OWMain 
{
    private static final String APP_TITLE = "Evbelix Web Services - UDDI Registry Browser";
    public OWRegistryBrowser() throws InstantiationException
    {
        super(APP_TITLE);
    }
    protected String get_WS_FORM_NAME() 
    {
        return "com.obviro.evbelix.uddi.OWRegistryBrowser";
    }
    protected String get_SPLASH_SCREEN_IMAGE() 
    {
        return "usr_splashscreen.jpg";
    }
    protected String get_MAIN_FRAME_ICON() {
        return "webservices16.gif";
    }
}
