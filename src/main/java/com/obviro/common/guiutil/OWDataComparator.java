package com.obviro.common.guiutil;

import com.obviro.common.utility.OWStringUtility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Sort types: 0 none, 1 alphabetic, 3 numeric, 4 date, 5 IP address, and any other value
 * case-insensitive alphabetic (2).
 */
public class OWDataComparator implements IOWFormComparator {
	
	private static final Logger log = Logger.getLogger(OWDataComparator.class);
	
	private boolean sortAsc = true;
	
	private int sortType = 0;
	
	/** Creates a new instance of OWDataComparator */
	public OWDataComparator() {
	}
	
	public OWDataComparator(boolean sortAsc) {
		this.sortAsc = sortAsc;
	}
	
	public OWDataComparator(boolean sortAsc, int sortType) {
		this.sortAsc = sortAsc;
		this.sortType = sortType;
	}
	
	public boolean isSortAscending() {
		return sortAsc;
	}
	
	public void setSortAscending(boolean sort) {
		this.sortAsc = sort;
	}
	
	public void setSortType(int sortType) {
		this.sortType = sortType;
	}
	
	public int getSortType() {
		return sortType;
	}
	
	private Date parseDate(String myString) throws ParseException {
		DateFormat df = new SimpleDateFormat();
		// first try the value as a date without time, then as a full date
		try {
			// Tries the value as a date alone by appending midnight and a zone, then tries it as
			// given. The second parse failure is the one rethrown.
			return (df.parse(myString + " 12:00 AM, PDT"));
		} catch (java.text.ParseException e) {
			try {
				return df.parse(myString);
			} catch (java.text.ParseException e1) {
				throw e1;
			}
		}
	}
	
	public int compare(Object s1, Object s2) {
		// Null arguments throw here, because both are converted with toString.
		String str1 = s1.toString();
		String str2 = s2.toString();
		int result = 0;
		
		// Date falls through to numeric and numeric to alphabetic when parsing fails. A fallback
		// applies to this call only; unknown types become 2.
		switch (sortType) {
		case 0:
			log.trace("OWDataComparator : NO SORT");
			return 0;
		case 4:
			try {
				log.trace("OWDataComparator : DATE SORT");
				Date date1 = parseDate(str1);
				Date date2 = parseDate(str2);
				
				result = date1.compareTo(date2);
				
				sortType = 4;
				break;
			} catch (ParseException pe) {
				log.trace("", pe);
			} catch (NullPointerException npe) {
				log.trace("", npe);
			}
			/* values that are not dates are tried as numbers */
		case 3:
			try {
				log.trace("OWDataComparator : NUMERIC");
				Double num1 = new Double(str1);
				Double num2 = new Double(str2);
				
				result = num1.compareTo(num2);
				break;
			} catch (NumberFormatException nfex) {
				log.trace("", nfex);
				/* let the alpha sort handle it */
			}
		case 1:
			log.trace("OWDataComparator : ALPHA");
			result = str1.compareTo(str2);
			break;
		case 5:
			log.trace("OWDataComparator : IP SORT");
			Long ip1 = OWStringUtility.convertIPAddressToLong(str1);
			Long ip2 = OWStringUtility.convertIPAddressToLong(str2);
			result = ip1.compareTo(ip2);
			sortType = 5;
			break;
		default:
			log.trace("OWDataComparator : ALPHA NO CASE");
			result = str1.compareToIgnoreCase(str2);
			sortType = 2;
			break;
		}
		
		// Descending order negates the result; 0 stays 0.
		if (!sortAsc)
			result *= -1;
		
		return result;
	}
	
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
}
