/*
 * Read-only view of a VIM controller endpoint: its URL, login user and password, and an integer
 * priority. It is comparable and built through VimControllerBuilder.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.VimControllerBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

public interface VimController extends BasicNFVEntity, Buildable<VimControllerBuilder>, 
		Comparable<VimController>{
	public String getUrl();
	public String getUser();
	public String getPassword();
	public int getPriority();
}
