/*
 * Builds drag-and-drop event objects, either directly from runtime components or by parsing the
 * request parameters a web form posts. convertDNDEventFromWebForm checks the "dndevent" parameter
 * first and sends it to the list or drop-in panel parser based on its first comma-separated token.
 * Only after that does it try "dragofftable". Every builder creates a fresh event and sets the
 * source and target components, two integer type codes and a type-specific info object. The panel
 * and drag-off-table parsers return null when names in the string do not match the form's web
 * components.
 */
package com.obviro.runtime;

import com.obviro.common.client.dnd.OWDNDPanelEventInfo;
import com.obviro.common.client.dnd.OWDNDPanelMarginEventInfo;
import com.obviro.common.client.dnd.OWDNDTableHeaderEventInfo;
import com.obviro.common.client.dnd.OWDNDTableHeaderWidgetDropEventInfo;
import com.obviro.common.interfaces.dnd.IOWDNDEventInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWRTGComponent;
import com.obviro.core.servlet.IOWWebComponent;
import com.obviro.core.servlet.OWWebForm;

import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Class to hold information to describe a Drag and
 * Drop operation
 *
 */
public class OWDNDEvent implements IOWDNDEvent
{
	public static final boolean dndPanel_debugOn = false;

	/**
	 * Constructor
	 */
	public  OWDNDEvent()
	{
		super();
	}

	//variables
	IOWRTGComponent   targetComponent= null;
	IOWRTGComponent   sourceComponent= null;
	/**
	 * Both type codes stay -1 until a builder sets them. Builders here use dndEventType 0 for list
	 * and panel drops and 1 for drag-off-table. They use eventType 1 for panel drops, 2 for table
	 * headers and 3 for list items.
	 */
	int             eventType=-1;
	int             dndEventType=-1;
	IOWDNDEventInfo   info= null;


	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWDNDEvent#getEventInfo()
	 */
	@Override
    public IOWDNDEventInfo getEventInfo()
	{
		return info;
	}

	public void setEventInfo(IOWDNDEventInfo info)
	{
		this.info = info;
	}

	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWDNDEvent#getEventType()
	 */
	@Override
    public int  getEventType()
	{
		return eventType;
	}

	/**
	 * The type-code setters are package-private, so only classes in this package can change the
	 * codes after construction.
	 */
	void setEventType(int eventType)
	{
		this.eventType = eventType;
	}

	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWDNDEvent#getDNDEventType()
	 */
	@Override
    public int getDNDEventType()
	{
		return dndEventType;
	}

	void setDNDEventType(int dndEventType)
	{
		this.dndEventType = dndEventType;
	}

	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWDNDEvent#getTargetComponent()
	 */
	@Override
    public IOWRTGComponent   getTargetComponent()
	{
		return targetComponent;
	}

	public void  setTargetComponent(IOWRTGComponent  targetComponent)
	{
		this.targetComponent = targetComponent;
	}

	/* (non-Javadoc)
	 * @see com.obviro.runtime.IOWDNDEvent#getSourceComponent()
	 */
	@Override
    public IOWRTGComponent   getSourceComponent()
	{
		return sourceComponent;
	}

	public void setSourceComponent(IOWRTGComponent   sourceComponent)
	{
		this.sourceComponent = sourceComponent;
	}

	/**
	 * The form is the target, and the column is stored as the first argument of
	 * OWDNDTableHeaderEventInfo with 0 as the second. The type codes match the web-form variant.
	 */
	public static IOWDNDEvent buildDragOffTableEvent(IOWGDataWidget sourceWidget,IOWRuntimeForm targetComponent,int column)
	{
		OWDNDEvent dndEvent = new OWDNDEvent();
		dndEvent.setSourceComponent(sourceWidget);
		dndEvent.setTargetComponent(targetComponent);
		dndEvent.setDNDEventType(1);
		dndEvent.setEventType(2);
		IOWDNDEventInfo eventInfo = new OWDNDTableHeaderEventInfo(column , 0);
		dndEvent.setEventInfo(eventInfo);
		return dndEvent;
	}

	/**
	 * Only IOWWebComponent entries are compared, and the first whose runtime name equals the whole
	 * event string becomes the source. The form's parent becomes the target. The column is the
	 * first element of the Vector under "dragofftablecol". A missing parameter or a non-numeric
	 * column throws instead of returning null.
	 */
	private static IOWDNDEvent buildDragOffTableEvent(OWWebForm webForm, String eventString, Map parameterMap)
	{
		Iterator componentsItr = webForm.getWebComponents().iterator();
		while(componentsItr.hasNext())
		{
			Object obj = componentsItr.next();
			if(obj instanceof IOWWebComponent)
			{
				IOWWebComponent webComponent = (IOWWebComponent) obj;
				if(webComponent.getWebRuntimeName().equals(eventString))
				{
					String column  = (String) ((Vector)parameterMap.get("dragofftablecol")).elementAt(0);
					int columnNum  = Integer.parseInt(column);
					OWDNDEvent dndEvent = new OWDNDEvent();
					dndEvent.setSourceComponent(webComponent);
					dndEvent.setTargetComponent(webForm.getParent());
					dndEvent.setDNDEventType(1);
					dndEvent.setEventType(2);
					IOWDNDEventInfo eventInfo = new OWDNDTableHeaderEventInfo(columnNum , 0);
					dndEvent.setEventInfo(eventInfo);
					return dndEvent;
				}
			}
		}
		System.out.println("Returning null");
		return null;
	}

	private static IOWDNDEvent buildDNDEvent(OWWebForm webForm, String eventString, Map parameterMap)
	{
		// The first token selects the parser. Each parser receives the whole string again and
		// skips that token itself. A string made only of commas has no token, so nextToken throws
		// NoSuchElementException.
		StringTokenizer tokens = new StringTokenizer(eventString,",");
		String dragType = tokens.nextToken();
		if(dragType.equals("LIST"))
		{
			return buildDragListItem(webForm, eventString, parameterMap);
		}
		else if(dragType.equals("DIP"))
		{
			return buildDragPanelEvent(webForm, eventString, parameterMap);
		}
		Thread.dumpStack();
		System.out.println("Invalid drag event type passed from web client");
		return null;
	}




	/**
	 * Builds a list item drag event from the given components
	 * and dropped node container.
	 */
	public static IOWDNDEvent buildDragListItemEvent(int index,int dropType, IOWGDataWidget target,IOWGDataWidget source,IOWExplorerNodeContainer node)
	{
		// Index and dropType are stored as given, unlike the web parser, which adds one to the
		// client index.
		OWDNDTableHeaderWidgetDropEventInfo info =new OWDNDTableHeaderWidgetDropEventInfo(index,dropType);

		OWDNDEvent dndEvent = new OWDNDEvent();
		dndEvent.setDNDEventType(0);
		dndEvent.setEventType(3);
		dndEvent.setEventInfo(info);
		dndEvent.setSourceComponent(source);
		dndEvent.setTargetComponent(target);

		// The node container is set on the info object already attached to the event, so
		// getEventInfo sees it.
		info.setDroppedNodeContainer(node);

		return(dndEvent);
	}

	/**
	 * Builds a list item drag event from the comma separated
	 * event string sent by the web client.
	 */
	private static IOWDNDEvent buildDragListItem(OWWebForm webForm, String eventString, Map parameterMap)
	{
		// Expects five tokens: "LIST,sourceName,sourceHashCode,targetName,index". Fewer throw
		// NoSuchElementException. For example, "LIST,listA,12345,listB,2" gives source listA,
		// target listB, info index 3 and the node looked up by 12345.
		StringTokenizer tokens = new StringTokenizer(eventString,",");
		tokens.nextToken();
		String sourceName  = tokens.nextToken();
		String sourceHashCode = tokens.nextToken();
		String targetName  = tokens.nextToken();
		String index = tokens.nextToken();

		// The client index is shifted up by one, so 2 becomes 3. The drop type is always 0.
		OWDNDTableHeaderWidgetDropEventInfo info =new OWDNDTableHeaderWidgetDropEventInfo(Integer.parseInt(index)+1,0);

		OWDNDEvent dndEvent = new OWDNDEvent();
		dndEvent.setDNDEventType(0);
		dndEvent.setEventType(3);
		dndEvent.setEventInfo(info);


		Iterator componentsItr = webForm.getWebComponents().iterator();
		// Counts name matches and stops scanning after two. If source and target share a name, one
		// component counts twice and both roles point to it. A matched component that is not an
		// IOWGDataWidget throws ClassCastException.
		int numFound=0;
		while(componentsItr.hasNext())
		{
			Object obj = componentsItr.next();
			if(obj instanceof IOWWebComponent)
			{
				IOWWebComponent webComponent = (IOWWebComponent) obj;
				if(webComponent.getWebRuntimeName().equals(sourceName))
				{
					dndEvent.setSourceComponent((IOWGDataWidget)webComponent);
					numFound++;
				}
				if(webComponent.getWebRuntimeName().equals(targetName))
				{
					dndEvent.setTargetComponent((IOWGDataWidget)webComponent);
					numFound++;
				}
			}
			if(numFound>=2) break;
		}

		// The node is resolved through the matched source widget. If no source name matched,
		// getSourceComponent is null and this call throws NullPointerException.
		info.setDroppedNodeContainer(((IOWGDataWidget)dndEvent.getSourceComponent()).getNodeContainerByHashCode(Integer.parseInt(sourceHashCode)));
		return(dndEvent);
	}

	/**
	 * Builds a drop-in panel drag event; a placement other than -1
	 * produces a margin event.
	 */
	 public static IOWDNDEvent buildDragPanelEvent(IOWRTGComponent  sourceComp,IOWGDropInPanel targetPanel,
												   IOWGDropInPanel sourcePanel,int idx,int placement)
	{
		OWDNDEvent dndEvent = new OWDNDEvent();
		dndEvent.setSourceComponent(sourceComp);
		dndEvent.setTargetComponent(targetPanel);
		dndEvent.setDNDEventType(0);
		dndEvent.setEventType(1);
		OWDNDPanelEventInfo eventInfo = null;
		// A placement of -1 gives plain panel info with the index set through the constructor. Any
		// other value gives margin info with the index and placement set through setters.
		if (placement != -1)
		{
			eventInfo = new OWDNDPanelMarginEventInfo();
			eventInfo.setIndex(idx);
			((OWDNDPanelMarginEventInfo)eventInfo).setPlacement(placement);
		}
		else
			eventInfo = new OWDNDPanelEventInfo(idx);

		eventInfo.setSourceParent(sourcePanel);
		eventInfo.setTargetParent(targetPanel);
		dndEvent.setEventInfo(eventInfo);
		return dndEvent;
	}



	private static IOWDNDEvent buildDragPanelEvent(OWWebForm webForm, String eventString, Map parameterMap)
	{
		try
		{
			// Expects seven tokens: "DIP,targetName,sourceForm,sourceIP,targetForm,location,act".
			// location and act are lower-cased, so later comparisons ignore case. A missing token
			// or failed cast anywhere in the try block is printed and yields null.
			StringTokenizer tokens = new StringTokenizer(eventString,",");
			tokens.nextToken();
			String targetName  = tokens.nextToken();
			String sourceForm    = tokens.nextToken();
			String sourceIP    = tokens.nextToken();
			String targetForm    = tokens.nextToken();
			String location  = tokens.nextToken().toLowerCase();
			String act       = tokens.nextToken().toLowerCase();
			int index=-1;
			IOWGDropInPanel   targetPanel= null;
			IOWGDropInPanel   sourcePanel= null;
			IOWFormWEBGUI webSourceForm= null;
			IOWFormWEBGUI webTargetForm= null;
			int            sourceIndex= -1;

			Iterator componentsItr = webForm.getWebComponents().iterator();
			while(componentsItr.hasNext())
			{
				Object obj = componentsItr.next();
				if(obj instanceof IOWWebComponent)
				{
					IOWWebComponent webComponent = (IOWWebComponent) obj;
					if(obj instanceof IOWGDropInPanel)
					{
						IOWGDropInPanel comp = (IOWGDropInPanel) obj;
						// Form lookup scans each drop-in panel's active forms only while the
						// source or target form is still unknown. sourceIndex records the source
						// form's position within the panel where it was found.
						if(webSourceForm ==null || webTargetForm ==null)
						{
							Vector activeForms = comp.getActiveFormInstances();
							for(int k=0;k<activeForms.size();k++)
							{
								IOWFormWEBGUI form = (IOWFormWEBGUI) activeForms.elementAt(k);
								if(form.getWebRuntimeName().equals(sourceForm))
								{
									webSourceForm = form;
									sourceIndex = k;
								}
								if(form.getWebRuntimeName().equals(targetForm))
								{
									webTargetForm = form;
								}
							}
						}
						if(webComponent.getWebRuntimeName().equals(sourceIP))
						{
							sourcePanel	= (IOWGDropInPanel) webComponent;
						}
						if(webComponent.getWebRuntimeName().equals(targetName))
						{
							targetPanel	= (IOWGDropInPanel) webComponent;
						}
					}
					// The scan stops early once both panels and the source form are known. The
					// target form also counts as found when its name is "undefined".
					if(targetPanel!=null && sourcePanel!=null && webSourceForm!=null && (webTargetForm!=null || targetForm.equals("undefined")) ) break;
				}
			}
			if(targetPanel==null || sourcePanel==null || webSourceForm ==null || !(webTargetForm!=null || targetForm.equals("undefined")))
			{
				System.out.println("Could not find dip forms in drop");
				return null;
			}

			IOWFormWEBGUI sForm = webSourceForm;

			// The index comes from the target form's position i in the source panel's active
			// forms. multiDisplayType 0 checks "top" and other types check "left"; either gives
			// i-1. Otherwise the result is i+1, except within the same panel when sourceIndex is
			// below i, which gives i. Example: same panel, source at 1, target at 2, "bottom"
			// gives 2.
			if(!targetForm.equals("undefined"))
			{
				Vector activeFormInstances = sourcePanel.getActiveFormInstances();
				for(int i=0;i<activeFormInstances.size();i++)
				{
					IOWRuntimeForm form = (IOWRuntimeForm) activeFormInstances.elementAt(i);
					if(form == webTargetForm)
					{
						if(sourcePanel.getMultiDisplayType()==0)
						{
							if(location.equals("top"))
							{
								index=i-1;
							}
							else
							{
								if((sourceIndex>=i && targetName.equals(sourceIP)) || !targetName.equals(sourceIP))
								{
									index=i+1;
								}
								else
								index=i;
							}
						}
						else
						{
							if(location.equals("left"))
							{
								index=i-1;
							}
							else
							{
								if((sourceIndex>=i && targetName.equals(sourceIP)) || !targetName.equals(sourceIP))
								{
									index=i+1;
								}
								else
								index=i;
							}
						}
						// With size 4, the same panel clamps 4 to 3, while different panels keep 4
						// and clamp only 5 or more to 3. A negative result such as i-1 at i=0
						// becomes 0.
						if(targetPanel==sourcePanel)
						{
							if(index >= activeFormInstances.size())
							{
								index=activeFormInstances.size() - 1;
							}
						}
						else if (index > activeFormInstances.size())
						{
							index = activeFormInstances.size() - 1;
						}
						if(index<0)
						{
							index = 0;
						}
						break;
					}
				}
			}
			else
			{
				// When the target form is "undefined", the drop goes to index 0.
				index=0;
			}
			// Still -1 only when the target form was not among the source panel's active forms.
			if(index<0) return null;
			OWDNDEvent dndEvent = new OWDNDEvent();
			dndEvent.setSourceComponent(sForm);
			dndEvent.setTargetComponent(sourcePanel);
			dndEvent.setDNDEventType(0);
			dndEvent.setEventType(1);

			OWDNDPanelEventInfo eventInfo = null;

			boolean isMarginEvent = false;
			// Margin drops are top or bottom for multiDisplayType 1 and left or right for type 0.
			// Any other display type always produces plain panel info.
			if(sourcePanel.getMultiDisplayType() == 1)
			{
			  if(act.equals("top") || act.equals("bottom"))
			    isMarginEvent=true;
			}
			else if(sourcePanel.getMultiDisplayType() == 0)
			{
			  if(act.equals("left") || act.equals("right"))
			    isMarginEvent=true;
			}

			if (isMarginEvent)
			{
				eventInfo = new OWDNDPanelMarginEventInfo();
				eventInfo.setIndex(index);
				int placement=-1;

				// Placement codes are top 1, left 2, bottom 3 and right 4.
				if(act.equals("left"))
				   placement=2;
				else if(act.equals("right"))
				   placement=4;
				else if(act.equals("top"))
				   placement=1;
				else if(act.equals("bottom"))
				   placement=3;
				else
				{
				   System.out.println("OWDNDEvent :  invalid placement type");
				   placement=-1;
				}
				((OWDNDPanelMarginEventInfo)eventInfo).setPlacement(placement);
			}
			else
				eventInfo = new OWDNDPanelEventInfo(index);

			eventInfo.setSourceParent(targetPanel);
			eventInfo.setTargetParent(sourcePanel);
			dndEvent.setEventInfo(eventInfo);
			return dndEvent;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return null;
	}


	/**
	 * Converts the drag and drop parameters posted by a web form
	 * into a drag and drop event, or returns null if there are none.
	 */
	public static IOWDNDEvent convertDNDEventFromWebForm(OWWebForm webForm, Map parameterMap)
	{
		// A null map yields null. Each parameter value must be a Vector whose first element is the
		// event string.
		if(parameterMap==null) return null;
		Vector vec = (Vector) parameterMap.get("dndevent");
		if(vec!=null && vec.size() >0)
		{
			String eventString = (String) vec.elementAt(0);
			if(eventString!=null && eventString.length() >0)
			{
				return buildDNDEvent(webForm,eventString,parameterMap);
			}
		}

		// Reached only when "dndevent" is absent or empty, so "dndevent" wins when both are
		// posted.
		vec = (Vector) parameterMap.get("dragofftable");
		if(vec!=null && vec.size() >0)
		{
			String eventString = (String) vec.elementAt(0);
			if(eventString!=null && eventString.length() >0)
			{
				return buildDragOffTableEvent(webForm,eventString,parameterMap);
			}
		}

		return null;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
    public String toString()
	{
		// Builds a multi-line summary and prints NULL for each missing component or info.
		// Components are described by getName and class name, and info by class name and its own
		// toString.
		StringBuffer sb  = new StringBuffer();
		sb.append("\n\nOWDNDEvent...");
		if(sourceComponent == null)
			sb.append("\nSource: NULL");
		else
			sb.append("\nSource: " + sourceComponent.getName() + " class: " + sourceComponent.getClass().getName());

		if(targetComponent == null)
			sb.append("\nTarget: NULL");
		else
			sb.append("\nTarget: " + targetComponent.getName() + " class: " + targetComponent.getClass().getName());

		sb.append("\nEvent Type: "+ eventType);
		sb.append("\nDrag Event Type: "+ dndEventType);

		if(info == null)
			sb.append("\nDrag Info: NULL");
		else
		{
			sb.append("\nDrag Info: "+ info.getClass().getName());
			sb.append("\n-->Details: "+ info.toString());
		}
		return sb.toString();
	}


}
