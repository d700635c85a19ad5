package com.obviro.migration;

import com.obviro.core.installer.OWVersionNumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Process-wide holder of the versions a migration runs from and to, answering version tests
 * against them with cached results.
 */
public class OWVersionHelper
{
	private static OWVersionHelper instance = null;

	private List fromVersions = null;
	private List toVersions = null;

	/**
	 * Keyed by "FROM" or "TO", the operators and the version string. Answers are kept for the life
	 * of the instance and are not recomputed when versions are added later, so lists should be
	 * filled before the first query.
	 */
	private Map decisionCache = null;

	private OWVersionHelper()
	{
		this.fromVersions = new ArrayList();
		this.toVersions = new ArrayList();
		this.decisionCache = new HashMap();
	}

	public static final char OPERATOR_LESS_THAN = '<';
	public static final char OPERATOR_GREATER_THAN = '>';
	public static final char OPERATOR_EQUALS = '=';

	/**
	 * Lazily created; every caller shares the one instance and its lists.
	 */
	public static OWVersionHelper getInstance()
	{
		if (instance == null)
		{
			instance = new OWVersionHelper();
		}
		return instance;
	}

	public void addFromVersion(String fromVersion)
	{
		this.fromVersions.add(new OWVersionNumber(fromVersion));
	}

	public void addToVersion(String toVersion)
	{
		this.toVersions.add(new OWVersionNumber(toVersion));
	}

	/**
	 * If this migration is operating from this version, this call will return true. This defaults to operator
	 * OPERATOR_EQUALS, which says that the designated version number must match a version number in the from list.
	 * 
	 * @param forVersion
	 * @return
	 */
	public boolean isFromVersion(String forVersion)
	{
		return isFromVersion(OWVersionHelper.OPERATOR_EQUALS + "", forVersion);
	}

	/**
	 * If this migration is operating from this version, this call will return true. Each character of operators
	 * is tried in turn against each version number in the from list until one matches.
	 * 
	 * @param operators
	 * @param forVersion
	 * @return
	 */
	public boolean isFromVersion(String operators, String forVersion)
	{
		// Each listed version is the receiver of the comparison: '>' asks whether a from-version
		// is greater than forVersion, not the reverse. Operators combine as alternatives, so "=>"
		// matches on either test. The first match stops both loops.
		String cacheKey = "FROM," + operators + "," + forVersion;
		Boolean cacheBoolean = (Boolean) this.decisionCache.get(cacheKey);
		if (cacheBoolean != null)
		{
			return cacheBoolean.booleanValue();
		}

		boolean result = false;
		OWVersionNumber versionNumber = new OWVersionNumber(forVersion);
		// An invalid forVersion, an empty operator string or an empty list gives false, and that
		// false is cached too. Unknown operator characters never match.
		if (versionNumber.isValid())
		{
			OWVersionNumber testNumber = null;
			for (int i = 0; !result && i < this.fromVersions.size(); i++)
			{
				testNumber = (OWVersionNumber) this.fromVersions.get(i);
				for (int j = 0; !result && j < operators.length(); j++)
				{
					switch (operators.charAt(j))
					{
						case OPERATOR_EQUALS:
							result = testNumber.isMatch(versionNumber);
							break;
						case OPERATOR_GREATER_THAN:
							result = testNumber.isGreaterThan(versionNumber);
							break;
						case OPERATOR_LESS_THAN:
							result = testNumber.isLessThan(versionNumber);
							break;
					}
				}
			}
		}

		this.decisionCache.put(cacheKey, new Boolean(result));
		return result;
	}

	/**
	 * If this migration is operating for this version, this call will return true. This defaults to operator
	 * OPERATOR_EQUALS, which says that the designated version number must match a version number in the to list.
	 * 
	 * @param forVersion
	 * @return
	 */
	public boolean isToVersion(String forVersion)
	{
		return isToVersion(OWVersionHelper.OPERATOR_EQUALS + "", forVersion);
	}

	/**
	 * If this migration is operating for this version, this call will return true. Each character of operators
	 * is tried in turn against each version number in the to list until one matches.
	 * 
	 * @param operators
	 * @param forVersion
	 * @return
	 */
	public boolean isToVersion(String operators, String forVersion)
	{
		// Same rules as isFromVersion, applied to the to list; the "TO" prefix keeps these answers
		// separate in the shared cache.
		String cacheKey = "TO," + operators + "," + forVersion;
		Boolean cacheBoolean = (Boolean) this.decisionCache.get(cacheKey);
		if (cacheBoolean != null)
		{
			return cacheBoolean.booleanValue();
		}

		boolean result = false;
		OWVersionNumber versionNumber = new OWVersionNumber(forVersion);
		if (versionNumber.isValid())
		{
			OWVersionNumber testNumber = null;
			for (int i = 0; !result && i < this.toVersions.size(); i++)
			{
				testNumber = (OWVersionNumber) this.toVersions.get(i);
				for (int j = 0; !result && j < operators.length(); j++)
				{
					switch (operators.charAt(j))
					{
						case OPERATOR_EQUALS:
							result = testNumber.isMatch(versionNumber);
							break;
						case OPERATOR_GREATER_THAN:
							result = testNumber.isGreaterThan(versionNumber);
							break;
						case OPERATOR_LESS_THAN:
							result = testNumber.isLessThan(versionNumber);
							break;
					}
				}
			}
		}

		this.decisionCache.put(cacheKey, new Boolean(result));
		return result;
	}

}
