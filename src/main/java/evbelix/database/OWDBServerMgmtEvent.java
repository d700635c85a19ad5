/*
 * Field-less database event that the failover management event extends.
 */
package evbelix.database;

public class OWDBServerMgmtEvent extends OWDBMgmtEvent
{
	private static final long serialVersionUID = 1L;
}
