/*
 * String keys for portlet categories, plus an ALL array listing them in a fixed order that differs
 * from the declaration order.
 */
package com.liferay.portal.util;

public class PortletCategoryKeys {
	public static final String CONTENT = "content";
	public static final String MY = "my";
	public static final String PORTAL = "portal";
	public static final String SERVER = "server";
	public static final String REDCELL = "redcell";

	public static final String[] ALL = {
		MY, CONTENT, PORTAL, REDCELL, SERVER
	};
}
