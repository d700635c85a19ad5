/*
 * Builds a lazily loaded package node for a Swing entity tree. refresh asks the package factory's
 * query client for root or sub-package names and adds one child per name, passing on this node's
 * show-entities flag and factory filter. For a named package it then adds up to one entity group
 * node per other factory listed by the shell's entity manager. Only the root holds the tree model;
 * other nodes reach it through their parents, and refresh fires a structure-changed event on it
 * when done. getChildByName resolves dotted names against child labels, and insertChild routes
 * entity nodes into the group node for their factory.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.categories.OWCategoryFactory;
import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.occ.entitymgr.IOWEntityTreeModel;
import com.obviro.apps.occ.entitymgr.OWEntitiesNode;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMANotFoundException;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;

public class OWPackageTreeNode extends OWEntityNode
{
    // Fields
    protected IOWEntityTreeModel   model                    = null;
    /**
     * Each node creates its own renderer instance in the constructor.
     */
    protected TreeCellRenderer     renderer;
    protected OWPackageFactory     factory;
    /**
     * Copied into every child package at refresh; when false, refresh adds no entity group nodes,
     * only sub-packages.
     */
    protected boolean              showEntities_flag        = true;
    /**
     * Stays false unless setFactoryFilter gets a non-empty set, so by default all factories get
     * group nodes.
     */
    protected boolean              entityFilter_enabled     = false;
    protected Set                  filterFactoryNames;

    // Constructor
    public OWPackageTreeNode( String packageName, TreeNode parentNode,
                              OWEntityFactory factory_ )
    {
        super( parentNode, factory_, null );
        // The factory passed in must be an OWPackageFactory, or this cast throws
        // ClassCastException.
        this.factory = (com.obviro.apps.occ.packages.OWPackageFactory) factory_;
        // A null package name marks the root node, which lists root packages and is labelled
        // "Packages".
        fullName = packageName;
        setEntity( fullName );
        renderer = new MyCellRenderer();
    }


    /**
     * A null or empty set is ignored rather than clearing a filter already set, so once enabled
     * the filter cannot be turned off here.
     */
    public void setFactoryFilter( Set entityFactoryNames )
    {
        if ( ( entityFactoryNames != null ) && ( entityFactoryNames.size() > 0 ) )
        {
            entityFilter_enabled = true;
            filterFactoryNames = entityFactoryNames;
        }
    }


    /**
     * Always true so every package can hold children, even before refresh has loaded any.
     */
    @Override
    public boolean getAllowsChildren()
    {
        return true;

    }


    /**
     * Never a leaf, so the tree offers an expand handle on packages whose children are not loaded
     * yet.
     */
    @Override
    public boolean isLeaf()
    {
        return false;

    }


    public boolean getShowEntities()
    {
        return showEntities_flag;
    }


    public void setShowEntities( boolean showEntities )
    {
        showEntities_flag = showEntities;
    }


    @Override
    public TreeCellRenderer getCellRenderer()
    {
        return renderer;

    }


    @Override
    public JPopupMenu getPopupMenu()
    {
        OWPackagePopupMenu popupMenu_ = new OWPackagePopupMenu();
        popupMenu_.setCurrentNode( this );
        return popupMenu_;
    }


    @Override
    public OWEntityDataFlavor[] getDataFlavors()
    {
        // The flavor carries this package's full name, so a drop target can tell which package was
        // dragged.
        OWEntityDataFlavor[] dropFlavors = {new OWEntityDataFlavor( "application/x-evbelix-package", "Evbelix Package", getFullName() )};
        return dropFlavors;
    }


    /**
     * Forces loading of the whole subtree: this node refreshes only if it has not yet, then
     * recursion reaches every package and entity group child; children of other types are skipped.
     */
    public void buildAll()
    {
        Enumeration enum_;
        Object obj;

        if ( !hasRefreshed )
        {
            refresh();
        }

        enum_ = children();
        while ( enum_.hasMoreElements() )
        {
            obj = enum_.nextElement();
            if ( obj instanceof OWPackageTreeNode )
            {
                ( ( OWPackageTreeNode ) obj ).buildAll();
            }
            else if ( obj instanceof OWEntitiesNode )
            {
                ( ( OWEntitiesNode ) obj ).buildAll();
            }
        }
    }


    @Override
    public void refresh()
    {
        OWPackageModel model;
        OWPackageTreeNode newNode;
        OWEntityFactory factory;
        OWEntitiesNode groupNode;
        Vector vPackages;
        String packageName;
        Iterator factories;

        // Guards against re-entry: if a refresh is running or a background refresh thread is still
        // alive, the call changes nothing.
        if ( refreshing || ( ( refreshThread != null ) && refreshThread.isAlive() ) )
        {
            if ( ( refreshThread != null ) && refreshThread.isAlive() )
            {
                // The live thread is raised to top priority so the pending load finishes sooner.
                refreshThread.setPriority( Thread.MAX_PRIORITY );
            }
            return;
        }
        refreshing = true;

        // Old children are dropped first, so a repeat refresh rebuilds the list instead of
        // appending duplicates.
        clear();

        // Populate root node with root packages
        if ( fullName == null )
        {
            // A not-found error from the query leaves the root with no packages and is not
            // printed; any other exception is printed.
            try
            {
                // Get root packages
                vPackages = this.factory.getClassesDBQueryClient().getRootPackageNames();
                for ( int i = 0; i < vPackages.size(); i++ )
                {
                    packageName = ( String ) vPackages.elementAt( i );
                    newNode = new OWPackageTreeNode( packageName, this, super
                                                                           .getEntityFactory() );
                    // Each new child inherits the flag and filter, so the settings made on the
                    // root reach the whole tree as it loads.
                    newNode.setShowEntities( showEntities_flag );

                    // Apply factory filter
                    if ( entityFilter_enabled )
                    {
                        newNode.setFactoryFilter( filterFactoryNames );
                    }
                    addChild( newNode );
                }
            }
            catch ( OWMANotFoundException ex )
            {
            }
            catch ( Exception ex )
            {
                ex.printStackTrace();
            }
        }
        // Populate node with sub-package nodes
        else
        {
            try
            {
                // Unlike the root branch, a not-found error here is printed like any other
                // exception.
                vPackages = this.factory.getClassesDBQueryClient().getSubPackageNames(
                                                                                  fullName );
                for ( int i = 0; i < vPackages.size(); i++ )
                {
                    packageName = ( String ) vPackages.elementAt( i );
                    newNode = new OWPackageTreeNode( packageName, this, super
                                                                           .getEntityFactory() );
                    newNode.setShowEntities( showEntities_flag );

                    // Apply factory filter
                    if ( entityFilter_enabled )
                    {
                        newNode.setFactoryFilter( filterFactoryNames );
                    }
                    addChild( newNode );
                }
            }
            catch ( Exception ex )
            {
                ex.printStackTrace();
            }
        }

        // Create Entity Group nodes
        if ( ( fullName != null ) && showEntities_flag )
        {
            try
            {
                // Add entity group nodes to package
                IOWEntityManager entityMgr = ( IOWEntityManager ) OWShell.getShell()
                                                                         .getService( "EntityManager" );

                // Walks every registered factory, adding a group node for each one that passes the
                // checks below.
                factories = entityMgr.getFactories();
                while ( factories.hasNext() )
                {
                    factory = ( OWEntityFactory ) factories.next();
                    // Identity check skips the package factory itself, so packages never appear as
                    // an entity group.
                    if ( factory == this.factory )
                    {
                        continue;
                    }
                    // Category entities are excluded by factory name.
                    if ( factory.getName().equals( "Category" ) )
                    {
                        continue;
                    }

                    // Apply factory filter
                    if ( entityFilter_enabled )
                    {
                        // With the filter on, only factories whose name is in the set get a group
                        // node; for example, a filter of {"Class"} keeps only the factory named
                        // "Class".
                        if ( !filterFactoryNames.contains( factory.getName() ) )
                        {
                            continue;
                        }
                    }
                    // A null result means the factory offers no group for this package, and
                    // nothing is added.
                    groupNode = factory.getEntityGroupNode( this, fullName );
                    if ( groupNode != null )
                    {
                        addChild( groupNode );
                    }
                }
            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }
        }

        // Refresh is complete
        hasRefreshed = true;

        // Fire tree structure changed
        model = ( OWPackageModel ) getModel();
        // The model is null while this node is not under a root that has one, and then no event is
        // fired.
        if ( model != null )
        {
            model.fireTreeStructureChanged( getPathToRoot() );
        }
        // Cleared only after the event is fired, so nested refresh calls during it return early.
        refreshing = false;
    }


    @Override
    public String toString()
    {
        // The root has no package name, so it gets a fixed label.
        if ( fullName == null )
        {
            return "Packages";
        }
        else
        {
            // This label is also the key getChildByName matches against.
            return OWUtility.stripPkgNameFromClassName( fullName );
        }
    }


    /**
     * For "a.b.C" the text splits at the first dot into "a" and "b.C"; a child labelled "a" is
     * searched for "b.C" if it is a package node, otherwise that child is returned as is. Only
     * loaded children are searched, since no refresh is done here, and null means no label
     * matched.
     */
    @Override
    public TreeNode getChildByName( String name )
    {
        boolean recurse = false;
        String subStr = null;

        // Get index of delimeter
        if ( name.indexOf( "." ) > -1 )
        {
            recurse = true;

            // Save off substring
            subStr = name.substring( name.indexOf( "." ) + 1 );

            // Chop off substring
            name = name.substring( 0, name.indexOf( "." ) );
        }
        Enumeration enum_ = children();
        while ( enum_.hasMoreElements() )
        {
            Object obj = enum_.nextElement();
            if ( obj instanceof TreeNode )
            {
                TreeNode child = ( TreeNode ) obj;
                if ( child.toString().equals( name ) )
                {
                    if ( recurse && child instanceof OWPackageTreeNode )
                    {
                        return ( ( OWPackageTreeNode ) child ).getChildByName( subStr );
                    }
                    else
                    {
                        return child;
                    }
                }
            }
        }
        return null;
    }


    @Override
    public IOWEntityTreeModel getModel()
    {
        // Only the root (no parent) stores the model; every other node walks up, and each parent
        // must be an OWEntityNode.
        if ( parent == null )
        {
            return model;
        }
        else
        {
            return ( ( OWEntityNode ) parent ).getModel();
        }
    }


    @Override
    public void setModel( IOWEntityTreeModel model )
    {
        // Any node can store a model, but getModel reads it only on the root.
        this.model = model;
    }


    /**
     * Package and category events are ignored because those factories never get group nodes here;
     * any other event is passed to each non-package child built by the same factory.
     */
    @Override
    public void updateChild( String eventType, OWEntityFactory entityFactory, Object entity )
    {
        Enumeration enum_;
        OWEntityNode child;

        // Ignore package factory changes
        if ( entityFactory instanceof OWPackageFactory )
        {
            return;
        }

        // Ignore category factory changes
        if ( entityFactory instanceof OWCategoryFactory )
        {
            return;
        }

        // Find entity child
        enum_ = children();
        while ( enum_.hasMoreElements() )
        {
            // Assumes every child is an OWEntityNode; any other child type fails this cast.
            child = ( OWEntityNode ) enum_.nextElement();
            if ( !( child instanceof OWPackageTreeNode ) )
            {
                if ( entityFactory.equals( child.getEntityFactory() ) )
                {
                    child.updateChild( eventType, entityFactory, entity );
                }
            }
        }
    }


    /**
     * Package nodes go in at the given index; an entity node goes into the existing group for its
     * factory and -1 is returned, else a new group for that factory is appended and its index
     * returned.
     */
    @Override
    public int insertChild( int index, OWEntityNode child )
    {
        OWEntityFactory entityFactory;
        if ( child instanceof OWPackageTreeNode )
        {
            return super.insertChild( index, child );
        }
        getModel();

        entityFactory = child.getEntityFactory();

        // Look for entity group node
        Enumeration enum_ = children();
        while ( enum_.hasMoreElements() )
        {
            OWEntityNode entityNode = ( OWEntityNode ) enum_.nextElement();
            if ( entityNode instanceof OWPackageTreeNode )
            {
                continue;
            }
            if ( entityFactory.equals( entityNode.getEntityFactory() ) )
            {
                entityNode.insertChild( -1, child );
                return -1;
            }
        }

        // Create and add the new entity group node
        OWEntitiesNode groupNode = entityFactory.getEntityGroupNode( this, fullName );
        if ( groupNode != null )
        {
            return super.insertChild( -1, groupNode );
        }
        return -1;
    }

    /**********************************************
     * Package tree cell renderer
     **********************************************/
    private class MyCellRenderer extends DefaultTreeCellRenderer
    {
        // Constructor
        public MyCellRenderer() {
            // Icons are loaded relative to this renderer class.
            setOpenIcon( new ImageIcon( getClass().getResource( "images/folder_open.gif" ) ) );
            setClosedIcon( new ImageIcon( getClass().getResource( "images/folder_closed.gif" ) ) );
            
        }


        @Override
        public Component getTreeCellRendererComponent( JTree tree, Object value,
                                                       boolean sel, boolean expanded,
                                                       boolean leaf, int row,
                                                       boolean hasFocus )
        {
            JLabel comp = ( JLabel ) super.getTreeCellRendererComponent( tree, value,
                                                                         sel, expanded,
                                                                         leaf, row, hasFocus );
            // Assumes this renderer only draws package nodes; any other value fails this cast.
            OWPackageTreeNode entityTree = ( OWPackageTreeNode ) value;
            comp.setToolTipText( entityTree.getFullName() );
            // The folder icon follows the expanded state, whatever the leaf flag says.
            if (expanded) {
                comp.setIcon( super.getOpenIcon() );
            }
            else {
                comp.setIcon( super.getClosedIcon() );
            }
            return comp;
        }
    }
}
