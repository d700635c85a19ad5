/*
 * Carries one statistics request: an optional statistic name that picks a single entry, a flag
 * that asks for the full table to be printed (true by default), and the text result that the rule
 * fills in.
 */
package evbelix.instrumentation;

import com.obviro.runtime.AbstractEvent;

public class StatisticsParamSet extends AbstractEvent
{
  private static final long serialVersionUID = 1L;
  private boolean dumpStats = true;
  private String result;

  private String statName;

  public boolean isDumpStats()
  {
    return dumpStats;
  }

  public boolean getDumpStats()
  {
    return dumpStats;
  }

  public void setDumpStats(boolean dumpStats)
  {
    this.dumpStats = dumpStats;
  }

  public String getResult()
  {
    return result;
  }

  public void setResult(String result)
  {
    this.result = result;
  }

  public String getStatName()
  {
    return statName;
  }

  public void setStatName(String statName)
  {
    this.statName = statName;
  }
}
