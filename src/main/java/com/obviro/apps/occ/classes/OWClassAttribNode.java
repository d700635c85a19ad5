/*
 * Tree node for an attribute whose type is another class, with its extended attributes shown as
 * children. Its entity is either an OWClassAsAttrib or an OWClassAsAttribColl, and
 * setCollectionType adjusts or replaces that entity and then rebuilds the children. The contained
 * and auto-create flags are written straight to the entity and mark the node dirty. Each instance
 * keeps its own popup menu while all share one renderer, and the extended-attribute manager comes
 * from OWClassFactory.getFactory().
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.client.property.editor.OWClassAttribCollectionType;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.beancontext.BeanContext;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWClassAttribNode extends OWEntityNode implements IOWAttribNode, IOWExtAttribContainerNode
{
	/**
	 * Created on the first getCellRenderer call and then shared by all instances.
	 */
	protected static DefaultTreeCellRenderer cellRenderer;

	/**
	 * Built per node; its Open action reads the enclosing node's type name.
	 */
	private MyPopupMenu popupMenu;


	public OWClassAttribNode( TreeNode parent, OWClassFactory fact, OWClassAsAttrib attrib )
	{
		super( parent, fact, attrib );
		// Stores the full class name in the inherited fullName field; setAsType builds replacement
		// entities from getFullName().
		this.fullName = getClassAttribute().getFullClassName();
	}

	public OWEntityDataFlavor[] getDataFlavors()
	{
		OWEntityDataFlavor[] arr = new OWEntityDataFlavor[1];
		arr[0] = new OWEntityDataFlavor( "application/x-evbelix-attrib",
										 "Evbelix Attribute",
										 (Object)getAttribute() );
		return arr;
	}


	public OWClassAsAttrib getClassAttribute()
	{
		return (OWClassAsAttrib)getEntity();
	}

	public IOWAttribInterface getAttribute()
	{
		return (IOWAttribInterface)getEntity();
	}

	public void setName( String name )
	{
		// An empty name throws here before any change; the parent's class description is then
		// updated by removing under the old label, relabelling and adding back.
		String firstLetter = name.substring(0,1).toUpperCase();
		String newName = firstLetter + (name.length() > 1 ? name.substring(1) : "");

		String prevName = getAttribute().getLabel();

		OWPrimClassDesc mother = (OWPrimClassDesc)((OWAbstractClassTreeNode)getParent()).getEntity();
		mother.removeAttrib( prevName );
		getAttribute().setLabel( newName );
		mother.addAttrib( getAttribute() );
		// Listeners are told of the change only when the node is attached to a model.
		if ( getModel() != null )
			getModel().fireTreeNodesChanged( getPathToRoot(), -1, null );
		notifyDirtyNodeService( true );


	}

	public String getName()
	{
		return toString();
	}

	public String toString()
	{
		return getClassAttribute().getLabel();
	}

	public String getTypeName()
	{
		return getClassAttribute().getFullClassName();
	}

	private void setAsType( int type )
	{
		OWClassAsAttrib classAsAttrib = getClassAttribute();

		// 0 and 1 are the collection types, anything else is a single class
		if ( type == 1 || type == 0 )
		{
			// An existing collection only changes its type in place; a single attribute is
			// replaced by a new collection that carries just the full name, label and type.
			if ( classAsAttrib instanceof OWClassAsAttribColl )
			{
				((OWClassAsAttribColl)classAsAttrib).setCollectionType( type );
			} else
			{
				OWClassAsAttribColl temp = new OWClassAsAttribColl();
				temp.setClassContained( getFullName()  );
				temp.setLabel( classAsAttrib.getLabel() );
				temp.setCollectionType( type );
				setEntity( temp );
			}
		} else
		{
			// Any other value builds a new single-class attribute from the full name and label,
			// even when the entity is already one.
			setEntity( new OWClassAsAttrib( getFullName(), classAsAttrib.getLabel() ) );
		}

		// The children are rebuilt because the entity may have been replaced.
		refresh();
	}

	public OWClassAttribCollectionType getCollectionType()
	{
		OWClassAsAttrib attr = getClassAttribute();
		if ( attr instanceof OWClassAsAttribColl )
		{
			// A stored type of 0 maps to VECTOR_TYPE and every other collection value to
			// DICTIONARY_TYPE; non-collections report SINGLE_CLASS_TYPE.
			if ( ((OWClassAsAttribColl)attr).getCollectionType() == 0  )
				return OWClassAttribCollectionType.VECTOR_TYPE;
			else
				return OWClassAttribCollectionType.DICTIONARY_TYPE;
		} else
			return OWClassAttribCollectionType.SINGLE_CLASS_TYPE;
	}

	public void setCollectionType( OWClassAttribCollectionType type )
	{
		// setAsType rebuilds the entity and the children before the dirty notice is sent.
		setAsType( type.getType() );
		notifyDirtyNodeService( true );
	}

	public void delete()
	{
		((IOWAttribContainerNode)getParent()).removeAttribute( this );
	}

	public void setContained( boolean contained )
	{
		// Written to the current entity; setAsType does not pass these flags on when it creates a
		// replacement entity.
		getClassAttribute().setContained( contained );
		notifyDirtyNodeService( true );
	}

	public boolean isContained()
	{
		return getClassAttribute().isContained();
	}

	public void setAutoCreate( boolean autoCreate )
	{
		getClassAttribute().setAutoCreate(autoCreate );
		notifyDirtyNodeService( true );
	}

	public boolean isAutoCreate()
	{
		return getClassAttribute().isAutoCreate();
	}

	public boolean isLeaf()
	{
		return false; //have ext attribs as children
	}


//----- Ext Attrib Handling ----//

	public void refresh()
	{
		clear();
		// Uses the factory from OWClassFactory.getFactory(), not the parent's factory.
		OWExtAttribManager man = OWClassFactory.getFactory().getExtAttribManager();
		IOWAttribInterface aif = getAttribute();
		if ( aif instanceof IOWExtendAttribContainer )
		{
			Enumeration e = ((IOWExtendAttribContainer)aif).extendedAttribEnum();

			while ( e.hasMoreElements() )
			{
				addChild( man.getExtAttribNode( this, (OWExtendAttrib) e.nextElement() ) );
			}
		}
		hasRefreshed = true;
	}

	public IOWExtendAttribContainer getExtAttribContainer( )
	{
		return getClassAttribute();
	}

	public void removeExtAttribute( OWExtendedAttribNode node )
	{
		// Removes by the extended attribute's fully qualified class name, and the child node goes
		// only on success.
		IOWExtendAttribContainer container = getExtAttribContainer();
		String type = node.getExtendedAttribute().getClass().getName();
		if ( container.removeExtendAttrib( type ) == true )
			removeChild( node );
	}

	public void addExtAttribute( OWExtendedAttribNode node )
	{
		IOWExtendAttribContainer container = getExtAttribContainer();
		try {
			// Accepted extended attributes are inserted as the first child; any exception is
			// discarded and nothing is inserted.
			if ( container.addExtendAttrib( node.getExtendedAttribute() ) == true )
				insertChild( 0, node );
		} catch ( Exception e )
		{
			//do nothing
		}
	}


	//------end^ Ext Attributes ----//

	public JPopupMenu getPopupMenu()
	{
		BeanContext ctx= getBeanContext();
		// Returns null outside design time or when there is no bean context.
		if ( ctx != null && ctx.isDesignTime() == true )
		{
			if ( popupMenu == null )
				popupMenu = new MyPopupMenu();
			popupMenu.setNode( this );
			return popupMenu;
		}
		return null;
	}

	public TreeCellRenderer getCellRenderer()
	{
		if ( cellRenderer != null )
			return cellRenderer;
		cellRenderer = new MyCellRenderer();
		return cellRenderer;
	}



	class MyCellRenderer extends DefaultTreeCellRenderer
	{
		ImageIcon classAttribIcon;

		public MyCellRenderer()
		{
			// Loaded once per renderer, resolved relative to this class's package.
			classAttribIcon = new ImageIcon( getClass().getResource( "images/class_as_attrib.png" ) );
		}

		public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus )
		{
			JLabel ret = (JLabel)(super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus ));
			String text = value.toString();
			ret.setText(text);
			ret.setIcon( classAttribIcon );
			// The tooltip shows the full class name from getTypeName for single and collection
			// attributes alike.
			String tname = ((OWClassAttribNode)value).getTypeName();
			ret.setToolTipText( tname );
			return ret;
		}
	}



	class MyPopupMenu extends JPopupMenu
	{
		OWClassAttribNode node;
		OWClassExtAttribMenu addExtAttribMenu;

		public MyPopupMenu()
		{
			addExtAttribMenu = new OWClassExtAttribMenu();
			add( addExtAttribMenu );
			JMenuItem openMI = new JMenuItem( "Open" );
			add( openMI );
			openMI.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent evt )
				{
					// Asks the factory to open the class named by this node's full class name.
					OWClassFactory.getFactory().editEntity( getTypeName() );
				}
			} );

			JMenuItem deleteMI = new JMenuItem( "Delete" );
			add( deleteMI );
			deleteMI.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent evt )
				{
					 // Acts on the node given to setNode, which getPopupMenu sets to this node
					 // each time.
					 node.delete();
				}
			} );
		}


		public void setNode( OWClassAttribNode node )
		{
			this.node = node;
			addExtAttribMenu.setNode( node );
		}
	}
}
