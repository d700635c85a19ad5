/*
 * Extends the generic repository for OMEControllerBean with finders that return one bean by name,
 * url, uuid or id, and finders returning lists for all beans or url matches.
 */
package com.obviro.omei.inventory;

import com.obviro.common.domain.IRepository;
import com.obviro.ome.inventory.OMEControllerBean;

import java.util.List;

public interface IOMEControllerRepository extends IRepository<OMEControllerBean> {


	List<OMEControllerBean> find();
	
	public OMEControllerBean findByName(String name);
	
	public OMEControllerBean findByUrl(String url);
	
	public OMEControllerBean findByUuid(String uuid);
	
	public OMEControllerBean findById(String id);
	
	public List<OMEControllerBean> findByUrlMatch(String url);
	
}
