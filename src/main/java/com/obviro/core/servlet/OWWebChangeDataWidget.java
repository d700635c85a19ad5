/*
 * Base for data-widget changes aimed at explorer nodes: each constructor records the optional
 * parent container, then calls the subclass's setChangeKey, and getChangeKey picks between that
 * key and a shared refresh key by view type.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;

import org.apache.log4j.Logger;

abstract class OWWebChangeDataWidget extends OWInteralWebChange {

	static Logger log = OWWebSessionInfo.log;
	
	protected abstract void setParentContainer(IOWExplorerNodeContainer parentNodeContainer);
	
	protected abstract void setChangeKey();
	
	public OWWebChangeDataWidget(IOWWebDataWidget comp){
		super(comp);		
		setChangeKey();
	}
	
	public OWWebChangeDataWidget(IOWWebDataWidget comp, IOWExplorerNodeContainer parentNodeContainer){
		super(comp);		
		setParentContainer(parentNodeContainer);
		setChangeKey();
	}

	
	
	@Override
	public boolean requiresRefresh(){
		IOWWebDataWidget wdw = (IOWWebDataWidget)webComponent;
		// View types 2 to 8 keep the change's own key; any other type makes getChangeKey return
		// the shared "__REFRESH__" key.
		switch(wdw.getViewType()){
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
			return false;
		}
		return true;
	}
	
	@Override
	public boolean isComponentRefresh(){
		return false;
	}
	
	@Override
	public final String getChangeKey(){
		if(requiresRefresh()){
			return "__REFRESH__";
		}else{
			return changeKey;
		}
	}

	public final IOWExplorerNodeContainer getParentContainer(){
		return parentNodeContainer;
	}
	
}
