/*
 * Holds one named statistic under its own lock. It is either a counter fixed at construction, a
 * running total of timed samples shown as an integer average, or a free value, and toString
 * renders whichever applies.
 */
package com.obviro.common.utility;

/**
 * One named statistic: a counter, a value, or an average of times.
 */
public class Statistic
{
    private final String name;
    /**
     * Fixed at construction. A counter renders as a counter even if the average flag is set.
     */
    private final boolean isCounter;
    private boolean isAverage = false;
    private long counter = 0L;
    private Object value = null;
    private long total = 0L;
    private long samples = 0L;

    public Statistic(String name, boolean isCounter)
    {
        this.name = name;
        this.isCounter = isCounter;
    }

    /**
     * The methods are synchronized so concurrent increments and decrements are not lost.
     */
    public synchronized void incrementCounterStat(long increment)
    {
        counter += increment;
    }

    public synchronized void decrementCounterStat(long decrement)
    {
        counter -= decrement;
    }

    public synchronized void setValueStat(Object value)
    {
        this.value = value;
    }

    public synchronized void SetIsAverageStat(boolean isAverage)
    {
        this.isAverage = isAverage;
    }

    /**
     * Each call adds one sample. The average is only computed when toString renders it.
     */
    public synchronized void addToAverage(long time)
    {
        total += time;
        samples++;
    }

    /**
     * "name = 5" for a counter, "name = 12 (average of 3)" for an average (0 without samples),
     * "name = value" otherwise.
     */
    public synchronized String toString()
    {
        if (isCounter)
        {
            return name + " = " + counter;
        }
        if (isAverage)
        {
            // Integer division truncates: a total of 37 over 3 samples shows 12. With no samples,
            // 0 is shown instead of dividing by zero.
            return name + " = " + (samples == 0 ? 0 : total / samples) + " (average of " + samples + ")";
        }
        return name + " = " + value;
    }
}
