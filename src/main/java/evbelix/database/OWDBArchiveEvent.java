/*
 * Database management event with no fields beyond those it inherits.
 */
package evbelix.database;

public class OWDBArchiveEvent extends OWDBMgmtEvent
{
	private static final long serialVersionUID = 1L;
}
