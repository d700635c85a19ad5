/*
 * Declares the alarm queries: severity counts across all entities, for a list of equipment oids,
 * or for one container, each with flags for children and cleared alarms. It also offers
 * highest-severity states for given oids, optionally only since a time in milliseconds, and
 * recalculates container alarm states.
 */
package com.obviro.assure.interfaces;

import com.obviro.assure.domain.vo.AlarmCounts;
import com.obviro.assure.interfaces.model.AlarmStateDTO;
import com.obviro.redcell.container.Container;

import java.util.List;

public interface IAlarmService
{
	final static String SUPPRESS_SCHEDULE_ID = "EMSuppressionScheduleItem";

	List<AlarmCounts> alarmCounts( boolean includeChildren, boolean includeCleared );
	
	List<AlarmCounts> alarmCountsForEquipment( List<String> equipmentOids, boolean includeChildren, boolean includeCleared );
	
	List<AlarmCounts> alarmCountsForContainer( String equipmentContainerOid, boolean includeContainerHiearchy, boolean includeCleared );
	
	List<AlarmStateDTO> findHighSevByOids( List<String> oids );
	
	List<AlarmStateDTO> findHighSevByOidsSince( List<String> oids, long timeInMillis );
	
	void recalculateContainerAlarmStates( List<Container> containers, boolean includeChildren );
}
