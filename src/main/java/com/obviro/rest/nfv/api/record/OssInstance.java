/*
 * Read-only view of a registered OSS: its provider and URL, the accounts and password used against
 * it, and its creation and update times. It is comparable and built through OssInstanceBuilder.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.OssInstanceBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

public interface OssInstance extends BasicNFVEntity, Buildable<OssInstanceBuilder>, 
		Comparable<OssInstance>, DataRecord {
	
	public String getProvider();
	public String getUrl();
	public String getOssId();
	public String getManoLoginAccount();
	public String getUser();
	public String getPassword();
	public Date getCreated();
	public Date getUpdated();
	
}
