/*
 * Tree node that displays one viewer event by its full class name and fills its children from the
 * shared event hierarchy.
 */
package com.obviro.apps.eventviewer;

import java.util.Enumeration;

public class OWEvwEventNode extends OWEvwNodeHolder
{
  public OWEvwEventNode()
  {
  }


  public OWEvwEventNode( OWEvwEvent uEvEvent )
  {
    // call method in parent
    setUserObject ( uEvEvent );
    // this node allow children
    setAllowsChildren (  true );
  }


  /**
   * Inserts a child node for each event the hierarchy returns, in order. The hierarchy gives
   * children only for a null event, so a node holding an event gets none, and a node with no user
   * object gets every event.
   */
  public void getChildren()
  {
    OWEvwEvent     evEvent   = (OWEvwEvent) getUserObject();
    Enumeration    enuChilds = null;

    try
    {
      enuChilds = OWEvwTreeModel.getOWEventHierarchy().getEventChildrenEnum ( evEvent );
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    int            inIndex   = 0;
    OWEvwEvent inEvEvent = null;

    if ( enuChilds == null ) return;

    while ( enuChilds.hasMoreElements() )
    {
      inEvEvent = ( OWEvwEvent ) enuChilds.nextElement();
      insert ( new OWEvwEventNode( inEvEvent ), inIndex++ );
    }
  }

  public String  toString()
  {
    OWEvwEvent tempEvent = (OWEvwEvent) getUserObject();

    return tempEvent.getFullClassName();
  }

}
