package evbelix.servicemgmt;

import evbelix.management.OWBaseServiceMgmtEvent;

// OWServiceMgmtEvent represents Service Management messages from the ServiceCenters to Nucleus
public class OWServiceMgmtEvent extends OWBaseServiceMgmtEvent 
{

	/**
	 * Adds no state of its own; subclasses such as the time-difference event carry the message
	 * fields.
	 */
	private static final long serialVersionUID = 1L;
	
}
