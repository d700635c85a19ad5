/*
 * Field-less server event that the active-database change and change-request events extend.
 */
package evbelix.database;

public class OWDBFailOverMgmtEvent extends OWDBServerMgmtEvent
{
	private static final long serialVersionUID = 1L;
}
