package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.Key;
import com.obviro.common.domain.NaturalKeyedEntity;
import com.obviro.core.persistence.OnDelete;
import com.obviro.core.persistence.OnDeleteAction;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.hibernate.mapping.Column;
import org.hibernate.mapping.ForeignKey;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.Property;
import org.hibernate.mapping.Subclass;
import org.hibernate.mapping.Table;
import org.hibernate.mapping.ToOne;
import org.hibernate.mapping.Value;
import org.hibernate.property.Getter;

/**
 * Adds database-level cascade deletes and natural-key unique constraints to the Hibernate
 * mappings, in two passes over all persistent classes.
 */
public class DomainBinder {

	private static final Logger LOG = Logger.getLogger(DomainBinder.class);

	private final DomainConfiguration configuration;

	/**
	 * Map<entityNameTarget, entityNameSource> specifying the dependency
	 * relations that Hibernate cascading deletes need to handle.
	 */
	private final Map<String, String> toOneCascadingDeletes = new HashMap<String, String>();

	DomainBinder(DomainConfiguration configuration) {
		this.configuration = configuration;
	}

	/**
	 * Sets up cascade constraints for the given persistent class. <br />
	 * <br />
	 * The constraints are set up in the database when the table is created and
	 * causes all records in child tables to be deleted when the parent record
	 * is deleted.
	 * 
	 * @param pc
	 *            Persistent class to set cascading delete constraints for.
	 */
	@SuppressWarnings("unchecked")
	void bindCascadingDeletes(PersistentClass pc) {
		// Cascade deletes from the superclass table to the subclass table.
		if (pc instanceof Subclass) {
			// A subclass table's foreign key to its superclass table deletes along with the
			// superclass row.
			Iterator<ForeignKey> foreignKeyIterator = pc.getTable()
					.getForeignKeyIterator();
			while (foreignKeyIterator.hasNext()) {
				ForeignKey foreignKey = foreignKeyIterator.next();
				if (foreignKey.getReferencedTable().equals(
						pc.getSuperclass().getTable())) {
					foreignKey.setCascadeDeleteEnabled(true);
				}
			}
		}

		// Handle properties of the current class.
		Iterator<Property> declaredPropertyIterator = pc
				.getDeclaredPropertyIterator();
		while (declaredPropertyIterator.hasNext()) {
			Property property = declaredPropertyIterator.next();

			boolean cascadeDeleteEnabled = false;

			// Check whether the property's field or getter has an
			// OnDelete annotation attached.
			Getter getter = property.getGetter(pc.getMappedClass());
			if (getter != null) {
				Member member = getter.getMember();

				OnDelete onDeleteAnnotation = null;
				if (member instanceof Field) {
					onDeleteAnnotation = ((Field) member)
							.getAnnotation(OnDelete.class);
				} else if (member instanceof Method) {
					onDeleteAnnotation = ((Method) member)
							.getAnnotation(OnDelete.class);
				}

				// Only OnDeleteAction.CASCADE counts; any other annotation value falls through to
				// the cascade-style check.
				if (onDeleteAnnotation != null && onDeleteAnnotation.value().equals(OnDeleteAction.CASCADE)) {
					cascadeDeleteEnabled = true;
				}
			}

			// If an OnDelete annotation is not found, we check whether the
			// cascade type is set to CascadeType.ALL or to
			// CascadeType.DELETE.
			if (!cascadeDeleteEnabled) {
				String cascadeStyle = property.getCascade();
				if (cascadeStyle != null) {
					// Tokens are compared untrimmed: "save-update,delete" matches, "save-update,
					// delete" does not.
					for (String value : cascadeStyle.split(",")) {
						if ("all".equals(value) || "delete".equals(value)) {
							cascadeDeleteEnabled = true;
							break;
						}
					}
				}
			}

			if (cascadeDeleteEnabled) {
				Value value = property.getValue();

				if (value instanceof ToOne) {
					ToOne toOne = (ToOne) value;
					// One source per target: a later class referencing the same entity replaces
					// the earlier entry.
					toOneCascadingDeletes.put(toOne.getReferencedEntityName(),
							pc.getEntityName());
					// We bind cascading deletes on the FK of this property in
					// #bindToOneCascadingDeletes after we have compiled
					// all persistent classes, because that way we are dealing
					// with an actual table.
				} else if (value instanceof org.hibernate.mapping.Collection) {
					org.hibernate.mapping.Collection collection = (org.hibernate.mapping.Collection) value;

					Iterator<ForeignKey> foreignKeyIterator = collection
							.getCollectionTable().getForeignKeyIterator();
					while (foreignKeyIterator.hasNext()) {
						ForeignKey foreignKey = foreignKeyIterator.next();
						// Only keys back to this entity cascade; other foreign keys on the
						// collection table stay as they are.
						if (foreignKey.getReferencedEntityName().equals(
								pc.getEntityName())) {
							foreignKey.setCascadeDeleteEnabled(true);
						}
					}
				}
			}
		}
	}

	/**
	 * @param pc
	 *            Persistent class to bind indexes for.
	 */
	void bindClass(PersistentClass pc) {
		// Cascades are bound even when the class cannot be loaded below; only the unique key is
		// skipped then.
		bindCascadingDeletes(pc);

		try {
			Class<?> clazz = Class.forName(pc.getClassName());

			if (isKeyedEntity(clazz)) {
				bindUniqueKey(pc.getTable(), clazz);
			}

		} catch (ClassNotFoundException ex) {
			LOG.error("Failed to resolve entity type", ex);
		}
	}

	protected boolean isKeyedEntity(Class<?> clazz) {
		return NaturalKeyedEntity.class.isAssignableFrom(clazz);
	}

	void bindClassSecondPass(PersistentClass pc) {
		bindToOneCascadingDeletes(pc);
	}

	@SuppressWarnings("unchecked")
	void bindToOneCascadingDeletes(PersistentClass pc) {
		// Here pc is the referenced entity; its foreign keys pointing back to the recorded source
		// entity get cascade delete.
		String entityNameSource = toOneCascadingDeletes.get(pc.getEntityName());
		if (entityNameSource != null) {
			Iterator<ForeignKey> foreignKeyIterator = pc.getTable()
					.getForeignKeyIterator();
			while (foreignKeyIterator.hasNext()) {
				ForeignKey foreignKey = foreignKeyIterator.next();
				if (foreignKey.getReferencedEntityName().equals(
						entityNameSource)) {
					foreignKey.setCascadeDeleteEnabled(true);
				}
			}
		}
	}

	@SuppressWarnings("unchecked")
	void bindUniqueKey(Table table, Class<?> clazz) {
		Key key = clazz.getAnnotation(Key.class);

		if (key == null)
			return;

		List<String> keyProps;

		keyProps = new ArrayList<String>(key.value().length);
		for (String keyProp : key.value()) {
			keyProps.add(configuration.getNamingStrategy()
					.propertyToColumnName(keyProp));
		}

		Iterator<Column> columnIterator = table.getColumnIterator();

		List<Column> columns = new ArrayList<Column>();
		while (columnIterator.hasNext()) {
			Column col = columnIterator.next();
			// Names are matched exactly; key properties with no matching column are dropped
			// without notice.
			if (keyProps.contains(col.getName())) {
				columns.add(col);
			}
		}

		// {"name"} marks one column unique; {"name", "site"} yields one composite unique key; no
		// match adds nothing.
		if (columns.size() == 1) {
			columns.get(0).setUnique(true);
		} else if (columns.size() > 1) {
			table.createUniqueKey(columns);
		}
	}
}
