/*
 * Combines a runtime form with web naming and session contracts and exposes the form's OWWebForm.
 */
package com.obviro.runtime;

import com.obviro.core.servlet.IOWWebNamedComponent;
import com.obviro.core.servlet.IOWWebSessionComponent;
import com.obviro.core.servlet.OWWebForm;


public interface IOWFormWEBGUI extends IOWWebNamedComponent, IOWRuntimeForm, IOWWebSessionComponent 
{
    public OWWebForm 		getWebForm 			();
   }
