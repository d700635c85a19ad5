/*
 * Database availability subtype that declares no fields or methods of its own.
 */
package evbelix.availability;

public class OWDBServerHighAvailabilityEvent extends OWDBServerAvailabilityEvent 
{
	private static final long serialVersionUID = 1L;
}
