/*
 * Subtype of the active-database change event with no fields of its own.
 */
package evbelix.database;

public class OWDBServerFailoverEvent extends OWActiveDBServerChangeEvent
{
	private static final long serialVersionUID = 1L;
}
