/*
 * Change-active-database request subtype that adds no fields, told apart only by type.
 */
package evbelix.database;

public class OWRequestDBSwitchEvent extends OWRequestChangeActiveDBEvent
{
	private static final long serialVersionUID = 1L;
}
