/*
 * Field-less base, under OWBaseServiceMgmtEvent, for the other database events.
 */
package evbelix.database;

import evbelix.management.OWBaseServiceMgmtEvent;

public class OWDBMgmtEvent extends OWBaseServiceMgmtEvent
{
	private static final long serialVersionUID = 1L;
}
