/*
 * Holds the data for one tree node: display name, program name, image path and tooltip, plus an
 * app-server flag and an instance count. toString returns the node name, which a default tree cell
 * shows. OWManagementCenterTreeRenderer reads the image path and tooltip and treats "" as absent.
 */
package com.obviro.apps.management;

public class TreeNodeInfo {

	private String nodeName;
	private String programName = "";
	private String imagePath = "";
	private String tooltipText = "";
	/**
	 * Stays true, and the instance count stays 1, when the no-argument or four-argument
	 * constructor is used.
	 */
	private boolean appServerRequired = true;
	private int instanceCount = 1;
	
	public TreeNodeInfo()
	{
		nodeName = new String();
		programName = new String();
		imagePath = new String();
		tooltipText = new String();
	}
	
	public TreeNodeInfo(String name, String program, String path, String tip)
	{
		nodeName = name;
		programName = program;
		imagePath = path;
		tooltipText = tip;
	}
  
	public TreeNodeInfo(String name, String program, String path, String tip, String app, String cnt)
	{
		nodeName = name;
		programName = program;
		imagePath = path;
		tooltipText = tip;
		// Only a case-insensitive "yes" gives true; any other text, such as "no" or "Y", gives
		// false, and a null app throws NullPointerException.
		if (app.equalsIgnoreCase("Yes"))
		{
			appServerRequired = true;
		}
		else
		{
			appServerRequired = false;
		}
		// cnt must be a decimal integer string: "3" gives 3, while "" or "three" throws
		// NumberFormatException out of the constructor.
		instanceCount = Integer.valueOf(cnt).intValue();
	}
  
  public String getNodeName()
  {
    return(nodeName);
  }
  
  public String getProgramName()
  {
    return(programName);
  }
  
  public String getImagePath()
  {
    return(imagePath);
  }
  
  public String getTooltipText()
  {
    return(tooltipText);
  }
	  
  public void setNodeName(String name)
  {
    nodeName = name;
  }
  
  public void setProgramName(String program)
  {
    programName = program;
  }
  
  public void setImagePath(String path)
  {
    imagePath = path;
  }
  
  public void setTooltipText(String tip)
  {
    tooltipText = tip;
  }
	  
  public void setAppServerRequired(String app)
  {
	  if (app.equalsIgnoreCase("Yes"))
	  {
		  appServerRequired = true;
	  }
	  else
	  {
		  appServerRequired = false;
	  }
  }
  
  public boolean isAppServerRequired()
  {
	  return (this.appServerRequired);
  }
  
  public void setInstanceCount(String cnt)
  {
	  this.instanceCount = Integer.valueOf(cnt).intValue();
  }
  
  public int getInstanceCount()
  {
	  return (this.instanceCount);
  }
  
  public String toString() { return(nodeName); };
	

}
