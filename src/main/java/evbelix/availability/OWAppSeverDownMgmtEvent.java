/*
 * Application-server availability subtype that declares no fields or methods of its own.
 */
package evbelix.availability;

public class OWAppSeverDownMgmtEvent extends OWAppServerAvailabilityEvent 
{
	private static final long serialVersionUID = 1L;
}
