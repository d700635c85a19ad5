package com.obviro.common.client.log;

import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;

public final class OWStatusLog
{
	private static Logger log = Logger.getLogger(OWStatusLog.class);
	/**
	 * Read once when the class loads, so a later change to the log4j level does not turn this
	 * class's own debug output on or off.
	 */
	private static boolean debug = log.isDebugEnabled();
	
	//Log Type Constants
	public static final int DEBUG = 1;
	/**
	 * Levels rise with severity and are compared numerically: a message passes when the current
	 * level is less than or equal to its type, so the order of these values matters.
	 */
	public static final int INFO = 2;
	public static final int WARNING = 3;
	public static final int ERROR = 4;
	public static final int CRITICAL_ERROR = 5;
	
	//Root of the Category tree - null
	private static final String ROOT_CATEGORY = null; 

	//Tree that holds the CategoryManagers
	private static final CatManagerNode rootManagerNode = new CatManagerNode(new OWDefaultLogCategoryManager());

	//Queue object for outputting messages
	private static final OWLogProcessor logProcessor = new OWLogProcessor();
	
	//Object for determining the current class
	private static final StackReader stackReader = new StackReader();

	//Logging status: Enabled/Disabled
	private static boolean enabled = true;

	//Default log type
	private static int logType = DEBUG;

	/* This class will only be used to get the Name of the calling class
	 * 
	 * getCallingClassName() returns the name of the class (Fully Qualified
	 * Class Name (fqn)) which called into this class - ex java.lang.String
	 * 
	 */
	private static final class StackReader extends SecurityManager
	{
		/**
		 * Frame 0 is StackReader and frame 1 is the OWStatusLog method that called it, so frame 2
		 * is that method's caller. This holds only when the call is made directly from the public
		 * logging method.
		 */
		private final String getCallingClassName()
		{
			//Return the class that called into this class, as determined by
			//the class stack
			return super.getClassContext()[2].getName();
		}
	}

	/* This class is a small tree structure that is used to manage the category
	 * tree for the category manager hierarchy, and also manages child nodes
	 * which have no associated manager object.  If a node has no manager, it
	 * uses the first non null parent manager instead.
	 * 
	 */
	private static final class CatManagerNode
	{
		/* Stores the manager object for this node, which may be null, in which
		 * case the first non null parent will be used, as determined through
		 * the tree structure
		 */
		private IOWLogCategoryManager manager;
		
		//Reference to the parent node
		private CatManagerNode parent;

		//Storage of child nodes by name in a HashMap
		private final HashMap children = new HashMap();

		//Contructor for the root node
		private CatManagerNode(IOWLogCategoryManager manager)
		{
			this.manager = manager;
		}

		/**
		 * The name is only checked, not stored; the parent's children map keys the node by it.
		 */
		public CatManagerNode(CatManagerNode parent, String name, IOWLogCategoryManager manager)
		{
			if (parent == null)
			{
				throw new RuntimeException("Parent cannot be null");
			}

			if (name == null)
			{
				throw new RuntimeException("Name cannot be null");
			}

			this.parent = parent;
			this.manager = manager; //may be null
		}

		/* Method looks up the correct manager for the category passed in. The
		 * method walks the tree of nodes, to find the first categoryManager
		 * object it finds that corresponds to the categoryName.  If it can't
		 * find a child node for the category, it returns this node's manager.
		 */
		public final IOWLogCategoryManager getCategoryManager(String categoryName)
		{
			//If we are at the root, return the manager
			if(categoryName == ROOT_CATEGORY)
			{
				// A null name means the path has been fully walked (getRemainderName returns null
				// once the last token matches), so this node's manager, or its nearest ancestor's,
				// applies.
				return getCategoryManager(); 
			}

			// Example with nodes a and a.b registered, asking for "a.b.c": root finds child a with
			// remainder "b.c", then a finds b with remainder "c", and b has no child c, so b's
			// manager (or a's, if b has none) is returned.
			String firstChildName = getFirstChildName(categoryName);
			CatManagerNode childNode = getChild(firstChildName);

			//If there was no node found for the categoryName, return the
			//manager for this node
			if(childNode == null)
			{
				return getCategoryManager(); 
			}

			//we need to feed the remainder (unmatched) chars to the child node,
			//so it can continue finding the matching manager

			String remainderName = getRemainderName(firstChildName, categoryName);

			return childNode.getCategoryManager(remainderName);
		}

		/* Method returns the manager object for this node if it has one set,
		 * otherwise it is looked up with the getCategoryManager() method
		 * on the parent node.
		 */
		public final IOWLogCategoryManager getCategoryManager()
		{
			// Only the root has a null parent, and the root keeps its manager because
			// removeManager refuses to clear it, so this recursion always ends.
			if (this.manager == null)
			{
				return parent.getCategoryManager();
			}
			return manager;
		}

		/* If the categoryName is a direct child of this node, it is added to
		 * the children map.  Otherwise the first name is looked up (or created
		 * without a manager) and the remainder is added to that child node.
		 */
		public final void addChild(String categoryName, IOWLogCategoryManager helper)
		{
			//First check if this not a child of a child, 
			// ie this part has no periods in it
			if(categoryName.indexOf('.') < 0)
			{
				//in this case it is a direct child of this node
				CatManagerNode existingNode = (CatManagerNode)children.get(categoryName);
				if(existingNode != null)
				{
					existingNode.manager = helper;
				}
				else
				{
					children.put(categoryName, new CatManagerNode(this, categoryName, helper));
				}
				return; // should now have been added
			}

			//if the category continues, and we are not at the last node,
			String firstChildName = getFirstChildName(categoryName);

			//work out the remainder after the first name
			String remainderName = getRemainderName(firstChildName, categoryName);

			//look up a child with the first child name
			CatManagerNode childNode = getChild(firstChildName);
			// Intermediate nodes are created without a manager, so lookups through them fall back
			// to the nearest ancestor's manager.
			if(childNode == null)
			{
				//if there is no existing node, then create a new child Node with
				//the name firstChild, and set no manager.
				childNode = new CatManagerNode(this, firstChildName, null);
				children.put(firstChildName, childNode); //add the new node as a child....now a member of the tree
			}

			childNode.addChild(remainderName, helper);
		}

		public final void removeManager(IOWLogCategoryManager helper)
		{
			// The root is the last fallback for every lookup and must never lose its manager.
			if(getParent() == null && helper == manager)
			{
				//don't remove the root manager from the tree
				return;
			}

			// Nodes are never removed, only their manager is cleared, so lookups for that path
			// fall back to the parent. The search stops at the first match because a manager is
			// registered at one node only.
			if (manager == helper)
			{
				//The manager we need to remove is contained here
				manager = null;
			}
			else
			{
				//propagate the remove method down the tree
				Iterator it = children.values().iterator();
				while(it.hasNext())
				{
					((CatManagerNode)(it.next())).removeManager(helper);
				}
			}
		}

		/**
		 * Walks a dotted path one token at a time and returns null as soon as any token is
		 * missing.
		 */
		public final CatManagerNode getChild(String name)
		{
			//First check if this part has no periods in it
			if(name.indexOf('.') < 0)
			{
				return (CatManagerNode)children.get(name);
			}

			String firstChildName = getFirstChildName(name);
			CatManagerNode tempNode = (CatManagerNode)children.get(firstChildName);
			if (tempNode == null)
			{
				return null;
			}

			String remainderName = getRemainderName(firstChildName, name);
			return tempNode.getChild(remainderName);
		}

		public final CatManagerNode getParent()
		{
			return parent;
		}
	}


	/*****************************
	 * Category Manager Wrapper Method Section - all methods relating to Category
	 * Management operations are wrapped here.
	 ****************************/

	public static void setEnabled(boolean isEnabled)
	{
		enabled = isEnabled;
		if(debug)
		{
			log.debug("Logging Enabled: " + isEnabled);
		}
	}

	public static boolean isEnabled()
	{
		return enabled;
	}

	public static void setLogStatus(int status)
	{
		if(debug)
		{
			log.debug("setLogStatus: " + status);
		}
		logType = status;
	}

	public static int getLogStatus()
	{
		return logType;
	}
		
	public static void removeLogListener(String categoryName, IOWLogListener listener)
	{
		getCategoryManager(categoryName).removeLogListener(categoryName,listener);
		if(debug)
		{
			log.debug("Listener:" + listener.getClass().getName() + " - removed from Category: " + categoryName);
		}
	}	
	
	public static void addLogListener(String categoryName, IOWLogListener listener)
	{
		getCategoryManager(categoryName).addLogListener(categoryName, listener);
		if(debug)
		{
			log.debug("Listener:" + listener.getClass().getName() + " - added to Category: " + (categoryName == ROOT_CATEGORY ? "<root>" : categoryName));
		}
	}

	/**
	 * Removing the helper before adding it keeps each manager mapped to a single category. Doing
	 * it after addChild would clear the new mapping.
	 */
	public static void addLogCategoryManager(String categoryName, IOWLogCategoryManager helper)
	{
		if(debug)
		{
			log.debug("add Category Manager to:" + categoryName + ":" + helper.getClass().getName());
		}
		//first we need to see if the manager object is in use elsewhere and remove it
		//because we don't want it to be mapped to more than one category
		removeLogCategoryManager(helper);

		//make sure the manager is configured correctly by setting the category
		//on which it is registered
		helper.setCategoryName(categoryName);
		
		rootManagerNode.addChild(categoryName, helper);
	}
	
	public static boolean hasLogCategoryManager(String categoryName)
	{
		if(categoryName == ROOT_CATEGORY)
		{
			return true; //category is root, and a manager will certainly be found
		}
		
		//get the closest category manager for this category
		IOWLogCategoryManager manager = rootManagerNode.getCategoryManager(categoryName);

		// The root's default manager means nothing was registered along this path.
		if(manager == rootManagerNode.getCategoryManager())
		{
			return false;
		}
		
		// True only when the nearest manager was registered at exactly this name, not at an
		// ancestor.
		return manager.getCategoryName().equals(categoryName);
	}	

	public static void removeLogCategoryManager(IOWLogCategoryManager helper)
	{
		rootManagerNode.removeManager(helper);
	}


	/*****************************
	 * The remaining methods are used internally within this class 
	 ****************************/

	/* Given a period delimited categoryName, this method will find the 'parent'
	 * name - ie one token above the current category name given.
	 * Returns: null if the given categoryName has no parent token
	 */
	protected static String getParentName(String categoryName)
	{
		// Example: "a.b.c" gives "a.b", and "a" gives null (the root).
		int lastPeriod = categoryName.lastIndexOf('.');
		if(lastPeriod < 0)
		{
			return ROOT_CATEGORY; //this is the parent if there are no more levels up
		}
		return categoryName.substring(0, lastPeriod);
	}

	/* Utility method that returns the substring of the first token it finds
	 * inside the categoryName, delimited by the first period
	 */
	private static String getFirstChildName(String categoryName)
	{
		// Example: "a.b.c" gives "a", and "a" gives "a".
		int firstPeriod = categoryName.indexOf('.');
		if(firstPeriod < 0)
		{
			//there is only one token
			return categoryName;
		}
		return categoryName.substring(0, firstPeriod);
	}

	/* Utility method that will work out the portion of the categoryName that
	 * was not yet walked through the nodes of the tree, given the current node
	 * name.
	 * 
	 * For example, given a categoryName of my.category.path and a nodeName of
	 * my, then remainderName would be category.path
	 */
	private static String getRemainderName(String nodeName, String fullPath)
	{
		if(nodeName == null)
		{
			//if the nodeName is null, then the remainder will be all of the
			//categoryName
			return fullPath;
		}

		// Example: ("a", "a.b.c") gives "b.c", and ("a", "a") gives null. The +1 below skips the
		// period, so fullPath must start with nodeName followed by '.'.
		if(fullPath == null || fullPath.equals(nodeName))
		{
			//if the fullPath name matches the nodename exactly, then there is
			//nothing left over
			return null;
		}

		//get the substring from the period after the nodeName to the end of
		//the categoryName to get the remainder category
		return fullPath.substring(nodeName.length()+1);
	}

	/**
	 * Logs an INFO message to the specific category, without passing the
	 * OWLogMsg. The message is only logged if the logging level is exactly INFO.
	 */
	public static void logInfo(String logCategory, String message, int messageBundle)
	{
		if(enabled)
		{
			// Equality, not a threshold: at DEBUG level INFO messages from this method are
			// dropped.
			if(logType == INFO)
			{
				log(logCategory,message, messageBundle, INFO);
			}
		}
	}

	/**
	 * Logs a message to the specific category, without passing the OWLogMsg.
	 * If logging level has been set greater than the message status
	 * no message will be logged.
	 */
	public static void log(String logCategory, String message, int messageBundle, int status)
	{
		if(enabled)
		{
			// Example: with the level set to WARNING (3), WARNING, ERROR and CRITICAL_ERROR pass,
			// while DEBUG and INFO do not.
			if(logType <= status)
			{
				log(new OWLogMsg(logCategory,message,messageBundle,status));
			}
		}
	}

	public static void logDebug(String logCategory, String message)
	{
		if(enabled)
		{
			if(logType <= DEBUG)
			{
				// The stack read must happen directly here so that frame 2 is the code that called
				// logDebug.
				log(new OWLogDebugMsg(logCategory, message, stackReader.getCallingClassName()));
			}
		}
	}

	public static void logDebug(String message)
	{
		if(enabled)
		{
			if(logType <= DEBUG)
			{
				String className = stackReader.getCallingClassName();
				// The caller's class name serves as both the category and the origin.
				log(new OWLogDebugMsg(className,message, className));
			}
		}
	}

	/**
	 * Passes a message to the log processor. Only the appropriate messages are
	 * logged based on the current logging level being used.  For example if
	 * logging level is set to ERROR only Errors and Critical Errors will be logged.
	 */
	public static void log(OWLogMsg logMsg)
	{
		// Checked again because this method is public and may be called directly with a message of
		// any type.
		if(enabled && logType <= logMsg.getType())
		{
			if (debug)
			{
				log.debug("log: logging message: [" + logMsg.getLogCategory() + "] " + logMsg.getMessage());
			}
			logProcessor.addMessage(logMsg);
		}
		else
		{
			if(debug)
			{
				log.debug("log: skipping message: [" + logMsg.getLogCategory() + "] " + logMsg.getMessage());
			}
		}
	}
	
	public static String getTypeString(int type)
	{
		switch(type)
		{
			case DEBUG: return "DEBUG";
			case INFO: return "INFO";
			case WARNING: return "WARNING";
			case ERROR: return "ERROR";
			case CRITICAL_ERROR: return "CRITICAL_ERROR";
				// Unknown types give an empty string rather than an exception.
				default: return "";
		}
	}

	public static String getTypeShortString(int type)
	{
		switch(type)
		{
			case DEBUG: return "D";
			case INFO: return "I";
			case WARNING: return "W";
			case ERROR: return "E";
			case CRITICAL_ERROR: return "C";
				default: return "";
		}
	}	

	/**
	 * Gets the manager given a category name. It returns the appropriate manager
	 * which was assigned earlier by addLogCategoryManager.  If there was no
	 * appropriate level for this category, then the best match is given (the
	 * closest parent which has a manager).
	 *
	 * @param categoryName holds the dot delimited set of Strings which build up
	 * 			a category.
	 *
	 * @return IOWLogCategoryManager holds the manager associated with this category
	 * 
	 */
	protected static IOWLogCategoryManager getCategoryManager(String categoryName)
	{
		return rootManagerNode.getCategoryManager(categoryName);
	}

	protected static IOWLogCategoryManager getCategoryManagerParent(String categoryName)
	{
		// categoryName must name an existing node; getChild returns null otherwise and this line
		// throws NullPointerException.
		CatManagerNode parentNode = rootManagerNode.getChild(categoryName).getParent();
		if(parentNode != null)
		{
			return parentNode.getCategoryManager();
		}
		else
		{
			return rootManagerNode.getCategoryManager();
		}
	}
}
