/*
 * Example listener: performSample1 takes an event and prints its value to standard output after a
 * fixed label, with no other effect.
 */
package com.obviro.runtime;

public class OWFormControllerEventListenerSample
{
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // CONSTRUCTORS
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public OWFormControllerEventListenerSample()
    {
    }

    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    // EVENT LISTENER METHODS
    //
    // ~~~~~~~~~~~~~~~~~~~~~~~~~~~
    public void performSample1(IOWFormControllerEvent e)
    {
        System.out.println("Non-Form Listener Sample: " + e.getEventValue());
    }
}
