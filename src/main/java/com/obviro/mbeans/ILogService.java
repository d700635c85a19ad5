/*
 * Declares lookups of logger categories and level setters; setLevel and setLevelJMX take the level
 * as a LogLevel or as a string, while setLevelOnCluster is the cluster-wide form.
 */
package com.obviro.mbeans;

import com.obviro.mbeans.model.LogCategory;
import com.obviro.mbeans.model.LogLevel;

import java.util.List;

/**
 * Reads and sets log4j logger levels on this server or across the cluster (LogServiceMBean).
 */
public interface ILogService
{
	List<LogCategory> findAllCategories();

	List<LogCategory> findVisibleCategories();

	List<LogCategory> searchCategories(String search, boolean includeOffCategories);

	LogCategory findCategory(String categoryName);

	void setLevel(String categoryName, LogLevel level);

	void setLevelJMX(String categoryName, String logLevel);

	void setLevelOnCluster(String categoryName, LogLevel level);
}
