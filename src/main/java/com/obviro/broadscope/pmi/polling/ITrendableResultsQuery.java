/*
 * Groups the inputs of a polling-results query: a subscription, the attribute list, a period, a
 * pivot flag, and sets of date-range, entity and attribute filters.
 */
package com.obviro.broadscope.pmi.polling;

import com.obviro.broadscope.monitor.filter.IRangeFilter;
import com.obviro.broadscope.monitor.filter.IReportFilter;

import java.util.List;
import java.util.Set;

public interface ITrendableResultsQuery {

    public String getSubscription();

    public List<String> getAttributes();

    public int getPeriod();

    public boolean isPivotSeries();

    public Set<IRangeFilter> getDateFilters();

    public Set<IReportFilter> getEntityFilters();

    public Set<IReportFilter> getAttributeFilters();

}
