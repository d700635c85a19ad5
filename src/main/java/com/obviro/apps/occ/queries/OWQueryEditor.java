package com.obviro.apps.occ.queries;

import com.obviro.apps.occ.classes.OWAbstractClassEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWPropertiesBar;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.metamodel.base.OWDomainQuery;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

/**
 * Editor for one OWDomainQuery: a properties bar on top of the inherited attribute tree, listening
 * to both panels to keep the query object and the dirty flag in step.
 */
public class OWQueryEditor extends OWAbstractClassEditor implements
		PropertyChangeListener {
	protected OWPropertiesBar propBar;

	protected OWQueryPropertiesPanel propsPanel;

	protected OWDomainQuery owQuery;

	/**
	 * Default Constructor
	 * Creates a new Query Editor
	 */
	public OWQueryEditor() {
		// Initialize the Factory
		super( OWQueryFactory.getFactory());
		// init() must run before any entity is set, because setEntityToEdit writes into
		// propsPanel, which init() creates.
		init();
	}

	public OWQueryEditor( String pEntityName, OWQueryFactory pFactory)
	 {
		super( pFactory);
		init();
		setEntityNameToEdit( pEntityName, pFactory, pFactory.getEntityClass(), false);
	}

	/**
	 * Takes an Entity object, and an entityFactory and uses the factory to
	 * display information about the entity.
	 * 
	 * @param pEntity
	 * @param pFactory
	 */
	@Override
	public void setEntityToEdit( Object pEntity, OWEntityFactory pFactory,
			Class pClass, boolean aboutNewEntity) {
		// The superclass stores the entity first, so getEntity() below returns the one just passed
		// in.
		super.setEntityToEdit( pEntity, pFactory, pClass, aboutNewEntity);
		owQuery = (OWDomainQuery) getEntity();
		OWQueryTreeNode classNode = new OWQueryTreeNode( null, pFactory,
				owQuery);
		attribPanel.setRootNode( classNode);
		attribPanel.getTree().addTreeSelectionListener( treeSelectListener);
		setCurrentTreeNode( attribPanel.getRootNode());

		// Setup the Properties Panel
		propsPanel.setEntityName( owQuery.getType());
		// A new query shows the editor's current package, unless its type starts with "CopyOf", in
		// which case the copy keeps the package it came with.
		propsPanel.setPackageName( (aboutNewEntity && !owQuery.getType().startsWith( "CopyOf"))
				? packageName
				: owQuery.getPackageName());
		propsPanel.setCategoryName( owQuery.getCategoryName());
		propsPanel.setParentName( owQuery.getSuperFullClassName());
		propsPanel.setAbstract( owQuery.isAbstract());
		propsPanel.setDomainClassName( owQuery.getDomainParentClass());

		// A new query starts dirty so it can be saved without further edits; an existing one
		// starts clean.
		setDirty( aboutNewEntity);
	}

	@Override
	protected void init() {
		super.init();
		// The panel is built with the isNew() value at this moment; setNew later forwards changes
		// to it.
		propsPanel = new OWQueryPropertiesPanel( isNew(), false);
		propBar = new OWPropertiesBar( propsPanel);
		add( propBar, BorderLayout.NORTH);
		// Listeners are registered per property name, so propertyChange only sees these names from
		// these two panels.
		propsPanel.addPropertyChangeListener( "ParentName", this);
		propsPanel.addPropertyChangeListener( "Abstract", this);
		propsPanel.addPropertyChangeListener( "DomainClassName", this);
		propsPanel.addPropertyChangeListener( "EntityName", this);
		propsPanel.addPropertyChangeListener( "PackageName", this);
		attribPanel.addPropertyChangeListener( "Dirty", this);
		attribPanel.addPropertyChangeListener( "PropertySheetVisible", this);
	}

	@Override
	public void showProperties() {
		if (getFrame().isVisible() == true) {
			propBar.setPropertiesVisible( true);
		}
	}

	public void propertyChange( PropertyChangeEvent pEvent) {
		Object src = pEvent.getSource();

		if (src == attribPanel) {
			if (pEvent.getPropertyName().equals( "Dirty")) {
				setDirty( ((Boolean) pEvent.getNewValue()).booleanValue());
			}

		} else if (src == propsPanel) {
			// Check if the Abstract Checkbox was Clicked
			if (pEvent.getPropertyName().equals( "Abstract")) {
				// Abstract, domain class and parent only reach the query while it is new; for an
				// existing query the edit is not applied but still marks the editor dirty below.
				if (isNew()) {
					owQuery.setAbstract( propsPanel.isAbstract());
				}
			}
			// Check if the Domain Class Field was changed
			if (pEvent.getPropertyName().equals( "DomainClassName")) {
				if (isNew()) {
					String domainClassName = (String) pEvent.getNewValue();
					owQuery.setDomainParentClass( domainClassName);
				}
			}
			// This is for Checking if the ParentName field is changed
			if (pEvent.getPropertyName().equals( "ParentName")) {
				if (isNew()) {
					// the parent name has changed
					String parentName = (String) pEvent.getNewValue();
					owQuery.setSuperClass( parentName);
				}
			}

			// This is for when the entity or package name is changed
			try {
				if (pEvent.getPropertyName().equals( "EntityName")) {
					if (isNew()) {
						// the entity name has changed
						if (propsPanel.getEntityName() != null) {
							packageName = propsPanel.getPackageName();
							String qName = propsPanel.getEntityName();
							if (packageName != null && qName != null) {
								// The full name joins package and type with a dot, e.g. "a.b" and
								// "Q" give "a.b.Q".
								fullName = packageName + "." + qName;
								fullName = fullName;
							}
							owQuery.setType( qName);
							attribPanel.setOWClassObj( owQuery);
						}
					}
				} else if (pEvent.getPropertyName().equals( "PackageName")) {
					if (isNew()) {
						// the package name has changed
						if (propsPanel.getPackageName() != null) {
							packageName = propsPanel.getPackageName();
							String qName = propsPanel.getEntityName();
							if (packageName != null && qName != null) {
								fullName = packageName + "." + qName;
								fullName = fullName;
							}
							owQuery.setPackageName( packageName);
							attribPanel.setOWClassObj( owQuery);
						}
					}
				}
				if (pEvent.getPropertyName().equals( "PackageName")
						|| pEvent.getPropertyName().equals( "EntityName")) {
					updateTitle();
				}
			} catch (Exception e) {
				// Print the trace and return without marking the editor dirty.
				e.printStackTrace();
				return;
			}
			// Reached for every property event from propsPanel that did not throw, including those
			// not applied to the query.
			setDirty( true);
		}
	}

	@Override
	public void setNew( boolean pIsNew) {
		super.setNew( pIsNew);
		// propsPanel is null until init() runs, so forwarding is skipped before then.
		if (propsPanel != null) {
			propsPanel.setNew( pIsNew);
		}
	}

	@Override
	public boolean save() {
		if (super.save() == false) {
			return false;
		}
		// Get the class object as shown in the AttributePanel and save it as
		// current class object
		removeAllAttribs( owQuery);
		addAllAttribs( owQuery, (OWQueryTreeNode) attribPanel.getRootNode());

		try {
			// Make sure the Entity has a domain class
			owQuery = (OWDomainQuery) factory.saveEntity( owQuery, isNew());
			attribPanel.setOWClassObj( owQuery);
			wsFrame.setTitle( "Query: " + owQuery.getPackageName() + "." + owQuery.getType());
			// isNew() is checked before setNew(false), so only a first save registers the editor
			// under the query's full class name.
			if (isNew() == true) {
				addEditor( OWQueryFactory.FACTORY_NAME,
						owQuery.getFullClassName(), this);
			}
			setNew( false);
			setDirty( false);
		} catch (OWEntitySaveException e) {
			String msg = "An Error Occured while Saving the Query. " + e.getMessage();
			OWAlertManager.getCurrentAlertManager().showError( null,
					"Error Saving Query", msg, e);
			// On failure the editor stays dirty and the attribute panel is told the save did not
			// complete.
			setDirty( true);
			attribPanel.saveCompleted( false);
			return false;
		}
		attribPanel.saveCompleted( true);
		return true;
	}

	public boolean isEntitySaveable() {
		return true;
	}
}
