/*
 * Queues the UI changes that web components record during a request and turns them into the JSON
 * answer for the browser. Components call addInternalChange. Changes are keyed by their change
 * key, so one entry per key either absorbs later changes or is replaced by them. Once a full
 * refresh is pending, every further change is dropped, because the client will reload anyway. Some
 * threads can be frozen so that only web client internal refresh-all changes get through.
 * getResponseObject drains the queue into a "responses" array headed by a passthruRefresh flag.
 * getRequestRefreshResponseObject instead throws the queue away.
 */
package com.obviro.core.servlet;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.json.Json;
import javax.json.JsonArray;
import javax.json.JsonArrayBuilder;
import javax.json.JsonObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * This class holds a single threads web session information
 */
public class OWWebSessionInfo{
	static Logger log = Logger.getLogger(OWWebSessionInfo.class);
	static final Logger refreshAllAnyWidgetlog =  Logger.getLogger("OW_Devel_WebRefreshAllAny");
	static final Logger refreshallDataWidgetlog =  Logger.getLogger("OW_Devel_WebRefreshAllDW");	
	static final Logger refreshComponentRefreshlog =  Logger.getLogger("OW_Devel_WebRefreshComponent");
	static final Logger webDebugHelperLog =  Logger.getLogger("OW_Web_Debug_Helper");
	
	private boolean passthruRefresh;
	private boolean ajaxOn = true;
	/**
	 * Pending changes keyed by change key; a Hashtable, so iteration order does not follow
	 * insertion order.
	 */
	private Map<String, IOWInternalWebChange> changes;

	public OWWebSessionInfo() {
		super();
		changes = new Hashtable<>();
		setPassthruRefresh(ajaxOn);
	}
	
	private Iterator<IOWInternalWebChange> getProcessBlock()
	{
		if (log.isEnabledFor(Priority.DEBUG)) {
			debugShowChanges();
		}

		// Each value is removed as it is copied, so the map is empty afterwards. The caller walks
		// a private snapshot, unaffected by changes added later.
		Iterator<IOWInternalWebChange> it = changes.values().iterator();

		Vector<IOWInternalWebChange> workChanges = new Vector<>();
		while (it.hasNext()) {
			IOWInternalWebChange change = it.next();
			it.remove();
			workChanges.add(change);
		}

		return workChanges.iterator();
	}

	void clearProcessableData() {
		changes.clear();
	}

	public String getRequestRefreshResponseObject( ) 
	{
		// Pending changes are discarded because the client will refresh completely. The result is
		// {"responses":[{"passthruRefresh":"true"}]}.
		clearProcessableData();
		try 
		{
			JsonArray array = Json.createArrayBuilder().add(Json.createObjectBuilder().add("passthruRefresh", "true").build()).build();
			JsonObject respObj = Json.createObjectBuilder().add("responses", array).build();
			return respObj.toString();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	
	public String getResponseObject( ) 
	{
		try 
		{
			// The first array element is always the flag, given as the string "false" and not a
			// JSON boolean.
			JsonArrayBuilder builder = Json.createArrayBuilder().add(Json.createObjectBuilder().add("passthruRefresh", "false").build());

			Iterator<IOWInternalWebChange> it = getProcessBlock();
			
			while(it.hasNext()) {
				IOWInternalWebChange change = it.next();
				// Each change supplies its own JSON update, in the snapshot's order.
				builder.add(change.getResponseUpdate());			
			}
			JsonArray array = builder.build();
			JsonObject respObj = Json.createObjectBuilder().add("responses", array).build();
			if (log.isDebugEnabled()) {
				log.debug("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");			
				log.debug(respObj.toString());
				log.debug("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
			}
			
			if (webDebugHelperLog.isDebugEnabled()) {
				// Goes to standard output rather than the log, so it is visible without log
				// configuration.
				System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");			
				System.out.println(respObj.toString());
				System.out.println("@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
			}
			
			return respObj.toString();
		}
		catch(Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}
	

	public boolean dataRequiresRefresh() 
	{
		// If there is a refresh all pending, or any change requires a refresh,
		// no individual changes are sent back.
		if(changes.containsKey("__REFRESH__"))
		{
			if(log.isDebugEnabled())log.debug("THERE WAS A REFRESH ALL");
			return true;
		}
		for(IOWInternalWebChange change : changes.values())
		{
			if(change.requiresRefresh())
			{
				if(log.isDebugEnabled())log.debug("returning true because _change.requiresRefresh");
				return true;
			}
		}

		return false;
	}

	void showThreadDebug(Thread thread, int indent)
	{
		String indentS = "";
		// The indent is given as dots, e.g. 3 gives the prefix "...".
		for(int i=0; i<indent; i++)
		{
			indentS += ".";
		}
		
		System.out.println(indentS + "**********************************");
		System.out.println(indentS + "THREAD INFO : ");
		System.out.println(indentS + "Type: " + thread.getClass().getName());
		System.out.println(indentS + "Id: " + thread.getId() );
		System.out.println(indentS + "Name: " + thread.getName() );
		System.out.println(indentS + "Priority: " + thread.getPriority() );
		System.out.println(indentS + "State: " + thread.getState() );
		System.out.println(indentS + "ThreadGroup: " + thread.getThreadGroup() );
		System.out.println(indentS + "Active Count: " + Thread.activeCount());
		System.out.println(indentS + "ContextClassLoader: " + thread.getContextClassLoader().getClass().getName());
		
		System.out.println(indentS + "**********************************");
	}
	
	static
	{
		// Static initializers run in source order, so the loggers declared above are already set
		// when this runs.
		showLogSettings();
	}
	
	
	/**
	 * Threads that we want to not add further changes to the list from, UNLESS they are
	 * a web client internal refresh all change
	 */
	List<Thread> freezeThreads =  new Vector<>();
	
	/**
	 * Threads on this list are checked on every addInternalChange; they stay frozen until
	 * removeFreezeThread is called for them.
	 */
	void addFreezeThread(Thread thread)
	{
		freezeThreads.add(thread);
	}
	void removeFreezeThread(Thread thread)
	{
		freezeThreads.remove(thread);
	}
	
	/**
	 * Adds a change to the list, appending it to an existing change with the
	 * same key where possible.
	 * @param change
	 */
	void addInternalChange(IOWInternalWebChange change) {
		if(ajaxOn == false)
			return; 

		// A frozen thread gets through only with a refresh-all change that reports itself as a web
		// client internal change; anything else is dropped.
		if(freezeThreads.contains(Thread.currentThread()))
		{
			if (!(change instanceof OWInternalRefreshAllChange && ((OWInternalRefreshAllChange)change).isWebClientInternalChange()))
				return; 
		}

		if(refreshallDataWidgetlog.isDebugEnabled() || refreshAllAnyWidgetlog.isDebugEnabled())
		{
			if(change instanceof OWInternalRefreshAllChange) 
			{
				if(refreshallDataWidgetlog.isDebugEnabled() && (change.getComponent() instanceof OWWebExplorer ) == true)
				{
					refreshallDataWidgetlog.debug("#################################################################################");
					refreshallDataWidgetlog.debug("WebClient Refresh Required because of possibly unnecessary IOWGDataWidget method call");
					refreshallDataWidgetlog.debug("-use only methods in IOWGDataWidgetNoRefresh (and it's parent interfaces) to avoid-");
					refreshallDataWidgetlog.debug("Info: " + change);
					if(refreshallDataWidgetlog.isTraceEnabled()) refreshallDataWidgetlog.trace("DataWidget Refresh Information", new OWDebugInformation());
					refreshallDataWidgetlog.debug("#################################################################################");
				}
				else if(refreshAllAnyWidgetlog.isDebugEnabled())  //Widget other than IOWGDataWidget
				{
					refreshAllAnyWidgetlog.debug("#################################################################################");
					refreshAllAnyWidgetlog.debug("WebClient Refresh Required due to as yet unsupported method call");
					refreshAllAnyWidgetlog.debug("Class: " + change.getComponent().getClass().getName());
					refreshAllAnyWidgetlog.debug("Info: " + change);
					if(refreshAllAnyWidgetlog.isTraceEnabled()) refreshAllAnyWidgetlog.trace("Standard Widget Refresh Information", new OWDebugInformation());
					refreshAllAnyWidgetlog.debug("#################################################################################");
				}
			}
		}
		
		// Once a refresh is pending, no further change is recorded.
		if (dataRequiresRefresh()) {
			return; 
		}
		if(change.isComponentRefresh())
		{
			// A component refresh first drops every pending change of the same component, matched
			// by identity, since the refresh supersedes them.
			this.removePreviousChanges(change.getComponent());
			if(refreshComponentRefreshlog.isDebugEnabled())
			{
				refreshComponentRefreshlog.debug("#################################################################################");
				refreshComponentRefreshlog.debug("Refresh of component (only) required due to method call requiring complex change");
				refreshComponentRefreshlog.debug("Class: " + change.getComponent().getClass().getName());
				refreshComponentRefreshlog.debug("Info: " + change);
				if(refreshComponentRefreshlog.isTraceEnabled()) 
					refreshComponentRefreshlog.trace("Standard Component Refresh Information", new OWDebugInformation());
				refreshComponentRefreshlog.debug("#################################################################################");
			}
		}
		
		if (change.requiresRefresh())
		{
			// The original change is stored as a refresh-all change for the same component
			// instead.
			change = new OWInternalRefreshAllChange(change.getComponent(),"convertedchange","convertedchange");
		}
		else
		{
			// An ordinary change is dropped when its component is already waiting for a component
			// refresh.
			if (componentWillRefresh(change.getComponent())) {
				return; 
			}
		}

		// If a change with the same key exists and accepts the new one, append it;
		// otherwise store the new change under its key
		IOWInternalWebChange dbChange = changes.get(change.getChangeKey());
		// Merges into an existing change under the same key when that change accepts it. If append
		// throws, the new change replaces the old one and the old content is lost.
		if (dbChange != null && dbChange.isAppendable(change)) {
			try
			{
				dbChange.append(change);
			}
			catch(Exception ex)
			{
				changes.put(change.getChangeKey(), change);
			}
		}
		else {
			changes.put(change.getChangeKey(), change);
		}
		
		if (log.isEnabledFor(Priority.DEBUG)) {
		}
	}

	private void debugShowChanges() {
		log.debug("---Changes to be processed---");
		Iterator<String> it = changes.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			IOWInternalWebChange change = changes.get(key);
			log.debug("Key: " + key + " Change: " + change);
		}
		
	}

	private void removePreviousChanges(IOWWebSessionComponent component) {
		// Keys are gathered first and removed afterwards, because removing from the Hashtable
		// while iterating its key set would make the iterator fail.
		Vector<String> theKeys = new Vector<>();
		Iterator<String> it = changes.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			IOWInternalWebChange change = changes.get(key);
			if (change.getComponent() == component) {
				theKeys.addElement(key);
			}
		}
		Iterator<String> it2 = theKeys.iterator();
		while (it2.hasNext()) {
			String key =  it2.next();
			changes.remove(key);
		}
	}

	private boolean componentWillRefresh(IOWWebSessionComponent component) {
		boolean willRefresh = false;
		Iterator<String> it = changes.keySet().iterator();
		while (it.hasNext()) {
			String key = it.next();
			IOWInternalWebChange change = changes.get(key);
			if (change.getComponent() == component) {
				// The first pending change found for the component decides the result, in
				// unspecified order; with none the result is false.
				return change.isComponentRefresh();
			}
		}
		return willRefresh;
	}

	public boolean isEmpty() {
		return changes.size() == 0;
	}

	public void setPassthruRefresh(boolean passthruRefresh) {
		this.passthruRefresh = passthruRefresh;
	}
	
	public boolean isAjaxOn()
	{
		return ajaxOn;
	}

	
	static void showLogSettings()
	{
		// Reports at class load which of the refresh diagnostic loggers are enabled, each through
		// the logger concerned.
		if(refreshAllAnyWidgetlog.isDebugEnabled())
			refreshAllAnyWidgetlog.debug("Refresh changes for all widget debug logging enabled");
		
		if(refreshAllAnyWidgetlog.isTraceEnabled())
			refreshAllAnyWidgetlog.trace("Refresh changes for all widget trace logging enabled");
		
		if(refreshallDataWidgetlog.isDebugEnabled())
			refreshallDataWidgetlog.debug("Refresh changes for data widget debug logging enabled");
		
		if(refreshallDataWidgetlog.isTraceEnabled())
			refreshallDataWidgetlog.trace("Refresh changes for data widget trace logging enabled");
		
		if(refreshComponentRefreshlog.isDebugEnabled())
			refreshComponentRefreshlog.debug("Refresh changes for data widget refresh debug logging enabled");
		
		if(refreshComponentRefreshlog.isTraceEnabled())
			refreshComponentRefreshlog.trace("Refresh changes for data widget refresh trace logging enabled");
		
		
	}
	
	public static void main(String args[])
	{
		// Queues a refresh-all change for a button and then for an explorer, which exercises the
		// logging paths, and exits with status 2.
		OWWebSessionInfo info = new OWWebSessionInfo();
		
		OWWebButton src = new OWWebButton();
		IOWInternalWebChange change = new OWInternalRefreshAllChange(src, "actionCommand", "hello world");
		info.addInternalChange(change);
		//-------------------------------------------------------
		OWWebExplorer source2 = new OWWebExplorer();
		change = new OWInternalRefreshAllChange(source2, "removeNode", Integer.valueOf(0));
		info.addInternalChange(change);
		//-------------------------------------------------------
		
		System.exit(2);
	}

	

}
