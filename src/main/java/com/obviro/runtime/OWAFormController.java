package com.obviro.runtime;

/**Baseclass for the FormContainerHelper. FormContainerHelper implements the
IOWFormController Interface and is used to assist IOWFormGENERIC in their
operations*/
public abstract class OWAFormController implements IOWFormController
{
} // End Of Class OWAFormController
