/*
 * Keeps one process-wide table of named statistics that the static helpers update and the rule
 * reports. Each helper locks the table, creates the entry the first time a name is used, then
 * applies the change, so concurrent updates to one name are applied one at a time. Running the
 * rule with a name returns that entry's text. Without a name it returns the whole table and can
 * also print it with a timestamp.
 */
package evbelix.instrumentation;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.Statistic;
import com.obviro.runtime.AbstractRule;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.log4j.Logger;

public class StatisticsRule extends
   AbstractRule<StatisticsParamSet>
{  
  static final Logger log4j = OWLog4JUtil.getLogger(StatisticsRule.class);
  
  /**
   * Keyed by statistic name, with one entry per name that every later update of that name reuses.
   */
  static Hashtable _statistics = null; 
  
  static {
    _statistics = new Hashtable();
  }
  
  /**
   * Widens the int step to long and delegates, so int and long callers update the same entry.
   */
  public static void incrementCounterStat(String statName, int increment) {
      incrementStatistic(statName, (long)increment);
  }

  public static void incrementStatistic(String statName, long increment) {
    synchronized (_statistics) {
      Statistic stat = (Statistic)_statistics.get(statName);      
      
      // The first increment of an unseen name creates a counter entry, so updating an unknown name
      // starts it instead of failing.
      if (stat == null) {
        stat = new Statistic(statName, true);
        _statistics.put(statName, stat);
      }
      
      stat.incrementCounterStat(increment);
    }      
  }

  public static void decrementStatistic(String statName, int decrement) {
    synchronized (_statistics) {
      Statistic stat = (Statistic)_statistics.get(statName);      
      
      if (stat == null) {
        stat = new Statistic(statName, true);
        _statistics.put(statName, stat);
      }
      
      stat.decrementCounterStat(decrement);
    }      
  }
  
  public static void setStatisticValue(String statName, Object statValue) {
    synchronized (_statistics) {
      Statistic stat = (Statistic)_statistics.get(statName);
      
      if (stat == null) {
        stat = new Statistic(statName, false);
        _statistics.put(statName, stat);
      }
      
      stat.setValueStat(statValue);
    }
  }

  public static void addToAverage(String averageName, long time) {
    synchronized (_statistics) {
      Statistic stat = (Statistic)_statistics.get(averageName);
      
      // An unseen name becomes a non-counter entry, marked as an average before its first sample
      // is added.
      if (stat == null) {
        stat = new Statistic(averageName, false);
        stat.SetIsAverageStat(true);
        _statistics.put(averageName, stat);
      }

      stat.addToAverage(time);
    }
  }
  
  String dumpStatistic(String statName) {
    synchronized (_statistics) {
      Statistic stat = (Statistic)_statistics.get(statName);
      if (stat != null) {
        return stat.toString();
      }
    }
    
    // Reached only when no entry exists under the name. The message goes back as the normal
    // result, not as an error.
    return new String("Statistic: " + statName + " not found.");
  } 
  
  String dumpStatistics() {
    StringBuffer sb  = new StringBuffer();
    
    sb.append("Statistics Table\n");
    
    synchronized (_statistics) {
      Enumeration stats = _statistics.elements();
      
      while (stats.hasMoreElements()) {
        // Entries appear one per line in the hash table's enumeration order, which is neither
        // insertion order nor name order.
        sb.append(stats.nextElement() + "\n");
      }
    }
    
    return sb.toString();
  }

  public StatisticsRule()
  {
    lockingType = 768;
  }

  
  @Override
  public void runRule(StatisticsParamSet paramSet) throws Exception
  {
    String statString = null;
    
    if (paramSet.getStatName() != null) {
      synchronized (_statistics) {
        statString = dumpStatistic(paramSet.getStatName());
      }
    }
    else {
      synchronized (_statistics) {
        statString = dumpStatistics();
      }
      
      if (paramSet.getDumpStats()) {
        System.out.println(new Date() + " - " + statString);
      }
    }

    paramSet.setResult(statString);
  }

  @Override
  public boolean isSecure()
  {
    return false;
  }

  @Override
  public boolean isWebServiceDeployable()
  {
    return false;
  }

  public static String getParamSetNameStatic()
  {
    return "evbelix.instrumentation.StatisticsParamSet";
  }
}
