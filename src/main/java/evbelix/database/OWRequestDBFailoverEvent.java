/*
 * Field-less subtype of the change-active-database request event.
 */
package evbelix.database;

public class OWRequestDBFailoverEvent extends OWRequestChangeActiveDBEvent
{
	private static final long serialVersionUID = 1L;
}
