/*
 * Orders component packages by the properties the component manager holds for each package's app
 * code, delegating the comparison to a CmPropsComparator built on the same manager. A package
 * whose properties lookup throws sorts before the other: a failure on the first argument returns
 * -1 without looking up the second.
 */
package com.obviro.core.installer;

import com.obviro.core.compmgr.base.CmPropsComparator;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;

import java.util.Comparator;

public class OWComponentPackageComparator implements Comparator<OWComponentPackageInfo> {

	IComponentManager compMgr;
	CmPropsComparator propsComp;
	
	public OWComponentPackageComparator() {
		this(CmComponentManager.getComponentManager());
	}
	
	public OWComponentPackageComparator(IComponentManager compMgr) {
		this.compMgr = compMgr;
		this.propsComp = new CmPropsComparator(this.compMgr);
	}
	
	@Override
	public int compare(OWComponentPackageInfo info1, OWComponentPackageInfo info2) {
		try {
			IComponentProperties props1 = compMgr.getCompProps(info1.getAppCode());
			try {
				IComponentProperties props2 = compMgr.getCompProps(info2.getAppCode());
				// An exception thrown by this properties comparison is caught below as well and
				// also yields 1.
				return this.propsComp.compare(props1, props2);
			} catch (Exception e) {
				// Comp2 undefined still so comp1
				return 1;	// comp1 > comp2
			}
		} catch (Exception e) {
			// comp1 undefined so comp2
			return -1; 	// comp1 < comp2
		}
	}

}
