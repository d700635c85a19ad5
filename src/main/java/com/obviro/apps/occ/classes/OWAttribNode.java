/*
 * Tree node for one primitive attribute of a class, with the attribute's extended attributes shown
 * as child nodes. The node's entity is the attribute itself. Toggling isSet swaps the entity
 * between the single attribute and an OWIntrinsicColl that wraps it, and a rename relabels the
 * attribute inside the parent class description. refresh rebuilds the children through the parent
 * factory's OWExtAttribManager, and the constructor calls it, so the parent must already be an
 * OWAbstractClassTreeNode. All instances share one renderer and one popup menu, and
 * isAttributeQueryable applies length limits to string attributes.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.classes.extattribs.OWExtendedAttribNode;
import com.obviro.apps.occ.entitymgr.IOWEntityTreeModel;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.util.Enumeration;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWAttribNode extends OWEntityNode implements IOWAttribNode, IOWExtAttribContainerNode
{
	/**
	 * Created on the first getCellRenderer call and then reused by every OWAttribNode.
	 */
	static DefaultTreeCellRenderer cellRenderer;
	
	/**
	 * Shared by all instances; getPopupMenu points it at the requesting node with setNode before
	 * returning it.
	 */
	static MyPopupMenu popupMenu;

	public OWAttribNode( TreeNode parent, IOWAttribInterface attrib )
	{
		// The factory is passed as null; refresh reaches the extended-attribute manager through
		// the parent's factory instead.
		super( parent, null, attrib );
		refresh();
	}

	public IOWAttribInterface getAttribute()
	{
		return (IOWAttribInterface)this.entity;
	}

	public TreeCellRenderer getCellRenderer()
	{
		if ( cellRenderer != null )
			return cellRenderer;
		cellRenderer = new MyCellRenderer();
		return cellRenderer;
	}

	public OWEntityDataFlavor[] getDataFlavors()
	{
		OWEntityDataFlavor[] arr = new OWEntityDataFlavor[1];
		IOWAttribInterface ai = getAttribute();
		// The flavor carries the result of clone() rather than the attribute itself; the cast
		// requires the attribute to be an OWIntrinsic.
		Object clone = ((OWIntrinsic)ai).clone();
		arr[0] = new OWEntityDataFlavor( "application/x-evbelix-attrib",
										 "Evbelix Attribute",
										 clone );
		return arr;
	}

	public String toString()
	{
		return getAttribute().getLabel();
	}

	public String getName()
	{
		return toString();
	}

	public String getTypeName()
	{
		IOWAttribInterface aif = getAttribute();
		String type = null;
		// For a collection the reported type is that of the contained attribute, so a set of
		// strings reports String, not a collection type.
		if ( aif instanceof IOWAttribColl )
		{
			type = ((OWIntrinsic)((IOWAttribColl)aif).getClassContained()).getType( 2 );
		} else
			type = aif.getType( 2 );
		// Only java.lang.String is shortened, which lets isAttributeQueryable compare against
		// plain "String"; other type names come back unchanged.
		if ( type.equals("java.lang.String") )
			type = "String";

		return type;
	}

	public void setIsSet( boolean val )
	{
		IOWAttribInterface ai = getAttribute();
		// Setting wraps the current attribute in a new OWIntrinsicColl under the same label; if it
		// is already a collection the method returns early and sends no dirty notice.
		if ( val )
		{
			if ( ai instanceof IOWAttribColl )
				return;
			OWIntrinsicColl temp = new OWIntrinsicColl();
			temp.setClassContained( ai );
			temp.setLabel( ai.getLabel() );
			setEntity( temp );
		} else
		{
			// Unsetting puts the contained attribute back as the entity; the cast expects the
			// entity to be a collection at this point.
			setEntity( (OWIntrinsic)((IOWAttribColl)ai).getClassContained() );
		}
		notifyDirtyNodeService( true );
	}

	public boolean isSet()
	{
		IOWAttribInterface ai = getAttribute();
		return ai instanceof IOWAttribColl;
	}


	public void setName( String name )
	{
		String prevName = getAttribute().getLabel();
		// Capitalises the first letter, e.g. "count" becomes "Count"; an empty name makes
		// substring(0,1) throw before anything is changed.
		String firstLetter = name.substring(0,1).toUpperCase();
		String newName = firstLetter + (name.length() > 1 ? name.substring(1) : "");
		OWPrimClassDesc mother = ((OWAbstractClassTreeNode)getParent()).getOWClass();
		// Removal uses the label read before setLabel; the attribute is then added back under its
		// new label.
		mother.removeAttrib( prevName );
		getAttribute().setLabel( newName );
		mother.addAttrib( getAttribute() );
		if ( getModel() != null )
			getModel().fireTreeNodesChanged( getPathToRoot(), -1, null );
		// Sends both the old and the new name; delete sends the same kind of notice with an empty
		// new name.
		notifyDirtyNodeService( "AttribNameChange", prevName, newName );
		notifyDirtyNodeService( true );
	}

	public BeanContext getBeanContext()
	{
		// The parent's context takes precedence, and the superclass context is used only when the
		// parent has none; the parent must implement BeanContextChild.
		BeanContext context = ((BeanContextChild)getParent()).getBeanContext();
		if ( context == null )
			context = super.getBeanContext();
		return context;
	}


	public javax.swing.JPopupMenu getPopupMenu()
	{
		BeanContext ctx= getBeanContext();
		// Outside design time, or with no context at all, null is returned and no menu is offered.
		if ( ctx != null && ctx.isDesignTime() == true )
		{
			if ( popupMenu == null )
				popupMenu = new MyPopupMenu();
			popupMenu.setNode( this );
			return popupMenu;
		}
		return null;
	}



	/**
	 * Holds the extended-attribute submenu and a Delete item, both acting on the node given to
	 * setNode.
	 */
	class MyPopupMenu extends JPopupMenu
	{

		OWAttribNode node;
		OWClassExtAttribMenu addExtAttribMenu;

		public MyPopupMenu()
		{
			addExtAttribMenu = new OWClassExtAttribMenu( );
			add( addExtAttribMenu );
			JMenuItem deleteMI = new JMenuItem( "Delete" );
			add( deleteMI );
			deleteMI.addActionListener( new ActionListener()
			{
				public void actionPerformed( ActionEvent evt )
				{
					 // Uses the node field rather than the enclosing instance, because the shared
					 // menu may have been built by a different node.
					 node.delete();
				}
			} );
		}

		
		public void setNode( OWAttribNode node )
		{
			this.node = node;
			addExtAttribMenu.setNode( node );
		}
	}

	/**
	 * Reads the attribute from each rendered value, so every value passed in must be an
	 * OWAttribNode.
	 */
	class MyCellRenderer extends DefaultTreeCellRenderer
	{
		ImageIcon attribIcon;
		ImageIcon colIcon;

		public MyCellRenderer()
		{
			// Both icons are loaded once per renderer, resolved relative to this class's package.
			attribIcon = new ImageIcon( getClass().getResource("images/attrib.png") );
			colIcon = new ImageIcon( getClass().getResource("images/attrib_collection.png") );
		}

		public Component getTreeCellRendererComponent( JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus )
		{
			JLabel ret = (JLabel)(super.getTreeCellRendererComponent( tree, value, selected, expanded, leaf, row, hasFocus ));
			String text = value.toString();
			ret.setText(text);
			IOWAttribInterface attr = ((OWAttribNode)value).getAttribute();
			String tname = null;
			tname = attr.getType( 2 );
			if ( tname.equals("java.lang.String") )
				tname = "String";
			// Collections get the collection icon and a tooltip such as "Set of String"; the
			// contained type is not shortened here, so a contained java.lang.String appears in
			// full.
			if ( attr instanceof OWIntrinsicColl )
			{
				ret.setIcon( colIcon );
				tname = ((OWIntrinsic)((IOWAttribColl)attr).getClassContained()).getType( 2 );
				tname = "Set of " + tname;
			} else
			{
				ret.setIcon( attribIcon );
			}
			if ( tname != null )
				ret.setToolTipText( tname );
			else
				ret.setToolTipText( null );

			return ret;
		}
	}





	//----- Ext Attrib Handling ----//
	public void addExtAttribute( OWExtendedAttribNode node )
	{
		// The cast requires the attribute to implement IOWExtendAttribContainer; the child is
		// inserted only when the container accepts the extended attribute, and on any exception
		// nothing is inserted.
		IOWExtendAttribContainer container = (IOWExtendAttribContainer)getAttribute();
		try {
			if ( container.addExtendAttrib( node.getExtendedAttribute() ) == true )
				insertChild( -1, node );
		} catch ( Exception e )
		{
		}
	}

	public void removeExtAttribute( OWExtendedAttribNode node )
	{
		IOWExtendAttribContainer container = (IOWExtendAttribContainer)getAttribute();
		// Removal goes by the fully qualified class name of the extended attribute, and the child
		// node is removed only when the container reports success.
		String name = node.getExtendedAttribute().getClass().getName();
		if ( container.removeExtendAttrib( name ))
			removeChild( node );
	}

	//-----end ext Attrib Handling ----//



	public void delete()
	{
		// The notice uses the current name and is sent before the parent removes this node.
		notifyDirtyNodeService( "AttribNameChange", getName(), "" );
		((IOWAttribContainerNode)getParent()).removeAttribute( this );
	}

	public boolean isLeaf()
	{
		return false; //ext attribs are shown as children
	}


	public void refresh()
	{
		// Existing children are discarded first so that repeated calls do not duplicate them;
		// attributes that are not containers end up with no children.
		clear();
		// Reached through the parent's factory, so this node must be attached to a class tree node
		// whose factory is an OWAbstractClassFactory.
		OWExtAttribManager man = ((OWAbstractClassFactory)((OWAbstractClassTreeNode)getParent()).getEntityFactory()).getExtAttribManager();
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

	public IOWEntityTreeModel getModel()
	{
		// A detached node has no model; otherwise the parent supplies it.
		if ( parent == null )
			return null;
		else
			return ((OWEntityNode)parent).getModel();
	}

	public IOWExtendAttribContainer getExtAttribContainer( )
	{
		return (IOWExtendAttribContainer)getAttribute();
	}


	//tests whether the attribute can be queried
	public static int MAX_QUERYABLE_STRING_LENGTH = 255;
	/**
	 * The limit for encrypted string attributes, tighter than the 255 used for plain strings.
	 */
	public static int MAX_QUERYABLE_ENC_STRING_LENGTH = 48;
	public boolean isAttributeQueryable( ) {
		return isAttributeQueryable( this );
	}

	public static boolean isAttributeQueryable( OWAttribNode attr )
	{
		/*
		 String attributes with a max length above MAX_QUERYABLE_STRING_LENGTH can not be queried.
		 Encrypted string attributes are limited to MAX_QUERYABLE_ENC_STRING_LENGTH.
		 */
		OWAbstractClassTreeNode cls = (OWAbstractClassTreeNode)attr.getParent();
		// A node without a parent class prints a message and counts as queryable.
		if ( cls == null ) {
			System.out.println( "Null parent" );
			return true;
		}
		// Attributes of an OWNPClass are queryable whatever their length.
		if ( cls.getOWClass() instanceof OWNPClass )
			return true;

		// Only String attributes that can hold extended attributes are checked; every other
		// attribute passes.
		if ( attr.getAttribute() instanceof IOWExtendAttribContainer && attr.getTypeName().equals("String")  )
		{
			IOWExtendAttribContainer thecont = (IOWExtendAttribContainer)attr.getAttribute();

			Enumeration exte  = thecont.extendedAttribEnum();
			boolean encrypted = false;
			// -1 means no OWMaxLength was found, which passes both limits; if several are present,
			// the last one enumerated wins.
			int maxlength = -1;
			while ( exte.hasMoreElements() )
			{
				OWExtendAttrib extat = (OWExtendAttrib)exte.nextElement();

				if ( extat instanceof OWMaxLength )
				{
					maxlength = ((OWMaxLength)extat).getLength();
				} else if ( extat instanceof OWAutoEncrypt )
				{
					encrypted = true;
				}

			} // end while attribs

			// Example: a max length of 100 passes the 255 check, but with OWAutoEncrypt present it
			// exceeds 48 and the method returns false; without encryption it returns true.
			if ( maxlength > MAX_QUERYABLE_STRING_LENGTH )
				return false;

			if ( encrypted == true ) {
				if ( maxlength > MAX_QUERYABLE_ENC_STRING_LENGTH )
					return false;
			}
		} //end if is string
		return true;
	}
}
