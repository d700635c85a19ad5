/*
 * Carries the same category and key-list pair as PrunedObjects, but as a separate broadcast
 * message type.
 */
package evbelix.localcache;

import java.util.List;

import evbelix.management.OWBroadCastMsg;

public class RefreshServerPrunedObjects extends OWBroadCastMsg
{

	private static final long serialVersionUID = 1L;
	
	private String category;
	/**
	 * A raw List with no element type, so readers must cast each entry themselves.
	 */
	private List listOfSerKeys;
	public String getCategory()
	{
		return category;
	}
	public void setCategory(String category)
	{
		this.category = category;
	}
	public List getListOfSerKeys()
	{
		return listOfSerKeys;
	}
	public void setListOfSerKeys(List listOfSerKeys)
	{
		this.listOfSerKeys = listOfSerKeys;
	}
}
