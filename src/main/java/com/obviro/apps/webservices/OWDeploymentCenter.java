/*
 * Deployment-center window built on OWMain: the constructor passes the title, and the getters name
 * the form, splash image and frame icon. OWMain's constructor calls these getters before this
 * class's own fields are set, and they return literals, which are available at that point.
 */
package com.obviro.apps.webservices;

public class OWDeploymentCenter extends OWMain 
{
    private static final String APP_TITLE = "Evbelix Web Services - Deployment Center";
    public OWDeploymentCenter() throws InstantiationException
    {
        super(APP_TITLE);
    }
    protected String get_WS_FORM_NAME() 
    {
        return "com.obviro.evbelix.webservices.OWDeploymentCenter";
    }
    protected String get_SPLASH_SCREEN_IMAGE() 
    {
        return "usr_splashscreen.jpg";
    }
    protected String get_MAIN_FRAME_ICON() {
        return "webservicedeploy16.gif";
    }
}
