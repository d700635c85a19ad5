/*
 * Exposes log4j logger categories as a management service, so they can be listed, searched, looked
 * up and re-levelled on the local JVM, with an option to push a level change to every cluster
 * member. All listing operations go through find, which walks LogManager's current loggers and
 * keeps those a LogPredicate accepts. Levels move between log4j Level integers and LogLevel
 * through LogLevel.resolve and LogLevel.value. setLevelOnCluster changes the local level first and
 * then has the partition invoke setLevel by name on the other members.
 */
package com.obviro.mbeans;

import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;
import com.obviro.mbeans.model.LogCategory;
import com.obviro.mbeans.model.LogLevel;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.Enumeration;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

@MBean(
	name = LogServiceMBean.SERVICE_NAME,
	desc = "Manages Logger Categories and Levels across the Cluster or Single Node",
	target = {Deployment.AppServer, Deployment.MedServer},
	dependencies = {
		MBNames.CLUSTER_PRIMARY_DESIG}
)
@MBeanBinding(ILogService.class)
public class LogServiceMBean extends AbstractHAMBean implements ILogService {
	// Serves both as this MBean's registered name and as the target of the cluster call in
	// setLevelOnCluster, so every member must register under this same name.
	public final static String SERVICE_NAME = "evbelix:service=LogServiceMBean";

	@MBeanOperation(desc = "Finds all Logger Categories on the current server")
	public List<LogCategory> findAllCategories() {
		return find(ALL_PREDICATE);
	}

	@MBeanOperation(desc = "Finds all Visible (Level: OFF = False) Logger Categories on the current server")
	public List<LogCategory> findVisibleCategories() {
		return find(VISIBLE_PREDICATE);
	}

	@MBeanOperation(desc = "Searches for Logger Categories on the current server")
	public List<LogCategory> searchCategories(
		@Name("Search Phrase") final String search,
		@Name("Include OFF Categories") final boolean includeOffCategories
	) {
		// The match is a case-insensitive substring test that runs only after the "dorado" and OFF
		// filtering in LogPredicate.apply; e.g. search "Rule" matches "com.dorado.rules.Engine",
		// because the lowered name contains "rule".
		return find(new LogPredicate() {
			public boolean includeOff() {
				return includeOffCategories;
			}
			public boolean match(Logger logger) {
				return logger.getName().toLowerCase().contains(search.toLowerCase());
			}
		});
	}

	@MBeanOperation(desc = "Find a Logger Category by Name")
	public LogCategory findCategory(@Name("Category Name") String categoryName) {
		// log4j's getLogger returns the existing logger or creates a new one. An unknown name
		// therefore yields a category with no level of its own, and unlike find there is no
		// "dorado" filter here.
		Logger l = LogManager.getLogger(categoryName);
		if (l != null) {
			// getLevel is the logger's own level, not the inherited effective one, so a logger
			// that inherits its level is reported as OFF.
			Level jbossLevel = l.getLevel();
			if (jbossLevel == null) {
				jbossLevel = Level.OFF;
			}
			LogLevel level = LogLevel.resolve(jbossLevel.toInt());
			return new LogCategory(l.getName(),level);
		}
		return null;
	}

	@MBeanOperation(desc = "Not to be used within the JMS Console.  Internal used to set the Log Level")
	public void setLevel(String categoryName, LogLevel level) {
		Logger l = LogManager.getLogger(categoryName);
		if (l != null) {
			// Level.toLevel(int) maps the LogLevel integer back to a log4j Level, and it falls
			// back to DEBUG for an integer it doesn't recognise.
			l.setLevel(org.apache.log4j.Level.toLevel(level.value()));
		}
	}
	@MBeanOperation(desc = "Compatible with JMX: Sets the log level for the given category [OFF, TRACE, DEBUG, INFO, WARN, ERROR, FATAL]")
	public void setLevelJMX(@Name("Category Name") String categoryName, @Name("Level [OFF, TRACE, DEBUG, INFO, WARN, ERROR, FATAL]")String logLevel) {
		Logger l = LogManager.getLogger(categoryName);
		if (l != null) {
			// The name is upper-cased before LogLevel.valueOf, so "warn" works. An unknown name
			// throws IllegalArgumentException and a null name throws NullPointerException, both
			// before any level changes.
			l.setLevel(org.apache.log4j.Level.toLevel(LogLevel.valueOf(logLevel.toUpperCase()).value()));
		}
	}

	public void setLevelOnCluster(String categoryName, LogLevel level) {
		setLevel(categoryName, level);
		// The broadcast is skipped when the current view has one member or none, because the local
		// call above has already covered this node.
		int n = getCurrentView().size();
		if (n > 1) {
			try {
				// The method name and parameter types must keep matching setLevel(String,
				// LogLevel) for peers to resolve the call. A failure is only logged, so the local
				// change stays in place even if the broadcast fails.
				partition.callMethodOnCluster(SERVICE_NAME, "setLevel", new Object[]{categoryName, level}, new Class[]{String.class, LogLevel.class}, true);
			} catch (Exception e) {
				logger().warn(e.getMessage(), e);
			}
		}
	}

	// Returns a new, possibly empty list in the order LogManager enumerates its loggers; null
	// loggers and a null enumeration are skipped.
	private List<LogCategory> find(Predicate<Logger> predicate) {
		Enumeration enu = LogManager.getCurrentLoggers();
		List<LogCategory> cats = Lists.newArrayList();
		if (enu != null) {
			while (enu.hasMoreElements()) {
				Logger l = (Logger) enu.nextElement();
				if (l != null && predicate.apply(l)) {
					// A logger with no level of its own is reported as OFF, the same conversion
					// findCategory uses.
					cats.add(new LogCategory(l.getName(), l.getLevel() == null ? LogLevel.OFF : LogLevel.resolve(l.getLevel().toInt())));
				}
			}
		}
		return cats;
	}

	// Accepts every "dorado" logger, including those that are OFF or have no own level.
	private static final LogPredicate ALL_PREDICATE = new LogPredicate() {
		public boolean includeOff() { return true; }
	};

	// Accepts only "dorado" loggers whose own level is set and is not OFF.
	private static final LogPredicate VISIBLE_PREDICATE = new LogPredicate() {
		public boolean includeOff() { return false; }
	};

	// Only loggers whose names contain "dorado" can match. A matching logger with no
	// level of its own is treated as OFF. Without includeOff,
	// OFF loggers are then excluded.
	private static abstract class LogPredicate implements Predicate<Logger> {
		public boolean apply(Logger l) {
			if (l.getName() != null && l.getName().contains("dorado")) {
				Level level = l.getLevel();
				if (level == null) {
					level = Level.OFF;
				}
				if (includeOff()) {
					return match(l);
				}
				if (level != Level.OFF) {
					return match(l);
				}
			}
			return false;
		}
		/**
		 * The default accepts every logger; searchCategories overrides it with its name test.
		 */
		protected boolean match(Logger l) { return true; }

		public abstract boolean includeOff();
	}
}
