/*
 * Extends Hibernate's Configuration so that, after Hibernate's own second-pass compile, every
 * mapped class is run through a DomainBinder twice and classes named as dependencies or product
 * excludes have their tables marked with a "dummy" subselect. The constructor only stores the two
 * indexes, and secondPassCompile does all the binding once, guarded by a flag. For the MySQL
 * InnoDB dialect, schema update scripts are prefixed with statements that convert mapped tables,
 * and their varchar columns, whose collation differs from the expected charset and collation.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.infrastructure.persistence.IndexReader.EntityIndex;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.cfg.Configuration;
import org.hibernate.cfg.Mappings;
import org.hibernate.connection.ConnectionProviderFactory;
import org.hibernate.dialect.Dialect;
import org.hibernate.dialect.MySQLInnoDBDialect;
import org.hibernate.mapping.Bag;
import org.hibernate.mapping.PersistentClass;
import org.hibernate.mapping.Property;
import org.hibernate.mapping.Table;
import org.hibernate.mapping.Value;
import org.hibernate.tool.hbm2ddl.DatabaseMetadata;

/**
 * Implements a unique index for each entity as dictated by the Natural key.
 * Also sets up cascading delete constraints for the mapped entities.
 */

public class DomainConfiguration extends Configuration {

	private static final long serialVersionUID = 464984431329489231L;
	protected static final Logger LOG = Logger.getLogger(DomainConfiguration.class);
	/**
	 * Set at the end of the first secondPassCompile, so that any later call returns at once
	 * instead of binding classes and marking tables a second time.
	 */
	private boolean configured;
	/**
	 * Every entity class name listed in these indexes is skipped; the product field is used only
	 * in log messages.
	 */
	List<EntityIndex> dependencyIndexes;
	EntityIndex productIndex;

	/**
	 * @param dependencyIndexes
	 *            any dependencies which would need to be managed.
	 */
	DomainConfiguration(List<EntityIndex> dependencyIndexes, EntityIndex productIndex) {
		// Each message checks productIndex for null first, so a configuration built without a
		// product index logs a placeholder instead of failing.
		if(LOG.isDebugEnabled()) LOG.debug("<Enter> DomainConfiguration - " + (productIndex != null ? productIndex.product : "no product index"));
		if(LOG.isDebugEnabled()) LOG.debug("<Enter> DomainConfiguration Excludes - " + ((productIndex != null && productIndex.excludes!=null) ? productIndex.excludes : "no excludes"));
		if(LOG.isDebugEnabled()) LOG.debug("<Enter> DomainConfiguration Entities - " + ((productIndex != null && productIndex.entities != null) ? productIndex.entities : "no entities"));

		// CollectionUtils.isNotEmpty treats null and empty alike, so logging of dependencies is
		// skipped in both cases.
		if (CollectionUtils.isNotEmpty(dependencyIndexes)) {
			for (EntityIndex eIndex : dependencyIndexes) {
				if(LOG.isDebugEnabled()) LOG.debug("dependencyIndexes - " + eIndex.product);
				if(LOG.isDebugEnabled()) LOG.debug("dependencyIndexes Excludes - " + eIndex.excludes);
				if(LOG.isDebugEnabled()) LOG.debug("dependencyIndexes Entities - " + eIndex.entities);
			}
		}

		this.dependencyIndexes = dependencyIndexes;
		this.productIndex = productIndex;
	}

	@SuppressWarnings("unchecked")
	public Map<String,PersistentClass> persistentClasses() {
		// Returns the inherited map itself, not a copy, so callers see and change this
		// configuration's own mappings.
		return this.classes;
	}

	@Override
	protected void secondPassCompile() throws MappingException {
		if(configured) return;
		// Hibernate's compile runs first so that tables and foreign keys exist before the binder
		// inspects them.
		super.secondPassCompile();
		Mappings mappings = createMappings();
		bindClasses(mappings);
		// Skipping happens after binding, so skipped classes still get cascade and unique-key
		// settings before their tables are marked.
		skipDependencies(mappings);
		configured = true;
	}

	private void bindClasses(Mappings mappings) {
		// A single binder serves both loops, because the first pass records to-one cascade targets
		// in the binder that the second pass reads back.
		final DomainBinder domainBinder = createDomainBinder();
		for (Iterator<?> i = mappings.iterateClasses(); i.hasNext();) {
			PersistentClass pc = (PersistentClass) i.next();
			domainBinder.bindClass(pc);
		}
		// As we do not have all the tables set up yet when the loop above for
		// binding every persistence class is run, we need to create a second
		// loop here that sets up constraints and other features related with the
		// database.
		for (Iterator<?> i = mappings.iterateClasses(); i.hasNext();) {
			PersistentClass pc = (PersistentClass) i.next();
			// The second pass sets cascade deletes on foreign keys of referenced tables, which
			// needs every class from the first loop already bound.
			domainBinder.bindClassSecondPass(pc);
		}

	}

	/**
	 * @return an instance of the domain binder, so subclasses can supply
	 *         custom binders.
	 */
	protected DomainBinder createDomainBinder() {
		// Subclasses may override this to supply their own binder; it is called once per compile.
		return new DomainBinder(this);
	}

	/**
	 * Marks dependency and excluded classes so their tables are bypassed.
	 * 
	 * @param mappings
	 */
	@SuppressWarnings("unchecked")
	private void skipDependencies(Mappings mappings) {
		// Nothing is marked unless some dependency list or an exclude list exists.
		if (dependencyIndexes != null || (productIndex != null && productIndex.excludes != null)) {

			Set<String> toSkip = new HashSet<String>();

			if (this.dependencyIndexes != null) {
				for (EntityIndex index : dependencyIndexes) {
					if (LOG.isDebugEnabled()) LOG.debug("Processing dependency indexes for product - " + index.product);
					for (String className : index.entities) {
						// Names are trimmed because they are compared exactly against
						// pc.getClassName(), so stray whitespace would stop a class from matching.
						toSkip.add(className.trim());
						if (LOG.isDebugEnabled()) LOG.debug("Adding - " + className.trim() + " as a dependency");
					}
				}
			}

			if (productIndex != null && productIndex.excludes != null) {
				if (LOG.isDebugEnabled()) LOG.debug("Processing excludes for product - " + productIndex.product);
				for (String className : productIndex.excludes) {
					toSkip.add(className.trim());
					// Excludes are logged at info level whatever the debug setting, unlike
					// dependencies.
					LOG.info("Excluding - " + className.trim());
				}
			}

			Iterator<PersistentClass> i = mappings.iterateClasses();
			if (LOG.isDebugEnabled()) LOG.debug("Processing persistent classes");
			while (i.hasNext()) {
				PersistentClass pc = i.next();
				if(LOG.isDebugEnabled()) LOG.debug("Processing class - " + pc.getClassName());
				if (toSkip.contains(pc.getClassName())) {
					if (LOG.isDebugEnabled()) LOG.debug("The class was marked as a dependency/exclsuion setting SQL to dummy tobypass processing");
					// A subselect turns the table into a non-physical one for Hibernate, so schema
					// tools and fixCollation leave it alone.
					pc.getTable().setSubselect("dummy");
					Iterator<Property> propItr = pc.getPropertyIterator();
					while (propItr.hasNext()) {
						Property prop = propItr.next();
						Value value = prop.getValue();
						// Only bag collection tables are marked too; sets, lists and
						// non-collection properties keep their tables as they are.
						if (value instanceof org.hibernate.mapping.Bag) {
							org.hibernate.mapping.Bag.class.cast(value).getCollectionTable().setSubselect("dummy");
						} else {
							if (LOG.isDebugEnabled())
								LOG.debug("The property value was not of type bag so we did not mark the sql subselect as dummy, type - " + value.getClass().getName());

						}
					}
				} else {
					if(LOG.isDebugEnabled()) LOG.debug("The class was NOT marked as a dependency/exclsuion, standard SQL processing to proceed");
				}
			}
		}
	}
	
	  @Override
    public String[] generateSchemaUpdateScript(Dialect dialect, DatabaseMetadata databaseMetadata)
            throws HibernateException {
        // The base script is built first; collation statements are only ever added in front of it.
        String[] update = super.generateSchemaUpdateScript(dialect, databaseMetadata);
        
        if (dialect instanceof MySQLInnoDBDialect) {
            List<String> fixCollation = fixCollation((MySQLInnoDBDialect) dialect);
            if (!fixCollation.isEmpty()) {
                // For example, a fix list of [fk off, alter A, fk on] plus an update of [create B]
                // gives four statements, collation changes first.
                if (update != null && update.length > 0)
                    fixCollation.addAll(Arrays.asList(update));
                return fixCollation.toArray(new String[] {});
            }    
        }        
        
        // Other dialects, or no mismatched tables, return Hibernate's script unchanged.
        return update;
    }
    
    /**
     * Produces set of SQL statements to alter collation for all mapped physical tables
     * whose collation differs from the expected one, including their varchar columns.
     * 
     * Note that alter table requires at least ALTER and SELECT access on all managed 
     * tables.
     *  
     * @param dialect
     * 
     * @return list with SQL statements which will set default table collation and charset, SET foreign_key_checks = 0 disables fk validation
     */
    protected List<String> fixCollation(MySQLInnoDBDialect dialect) {
        // Stays null until the first mismatched table, so the closing fk statement is added only
        // when the opening one was.
        List<String> result = null;
        
        Iterator<?> tableMappings = getTableMappings();
        StringBuilder tableNames = new StringBuilder();
        while(tableMappings.hasNext()) {
            Table table = (Table) tableMappings.next();
            // Non-physical tables, including those marked "dummy", are left out of the name list.
            if (!table.isPhysicalTable()) continue;
            
            // Builds a quoted list such as 'a','b', whose trailing comma is removed by chomp
            // before the query.
            tableNames.append("'").append(table.getName()).append("',");
        }
        
        // With no physical tables there is nothing to check, so no connection is opened.
        if (tableNames.length() == 0)
            return Collections.emptyList();
        
        Properties connectionProperties = new Properties();
        connectionProperties.putAll(dialect.getDefaultProperties());
        // Configuration properties are added after the dialect defaults, so they override them.
        connectionProperties.putAll(getProperties());
        
        Connection connection = null;
        try {
            // A fresh connection provider is built from the merged properties; the connection is
            // closed in the finally block.
            connection = ConnectionProviderFactory.newConnectionProvider(connectionProperties).getConnection();
            Statement statement = connection.createStatement();
            
            String collation = "latin1_bin";
            String charset = "latin1";
            
            // Use utf8 instead of latin1 when requested via system property.
            if (Boolean.getBoolean("evbelix.database.useutf8")) {
                collation = "utf8_general_ci";
                charset = "utf8";
            }
            	
            // Finds tables in the current schema whose collation differs from the chosen one,
            // limited to the mapped names.
            ResultSet resultSet = statement.executeQuery(String.format("SELECT TABLE_COLLATION, TABLE_NAME FROM information_schema.tables WHERE TABLE_SCHEMA = DATABASE() AND TABLE_COLLATION != '%s' AND TABLE_NAME IN (" + StringUtils.chomp(tableNames.toString(), ",") + ")", collation));
            while(resultSet.next()) {
                String tableName = resultSet.getString("TABLE_NAME");
                
                if (!StringUtils.isEmpty(tableName)) {
                    if (result == null) {
                        result = new ArrayList<String>();
                        // Foreign key checks are turned off before the first conversion, since
                        // changing a column's charset can clash with keys that reference it.
                        result.add("SET foreign_key_checks = 0");
                    }
                    
                    result.add(String.format("alter table " + tableName + " CONVERT TO CHARACTER SET %s COLLATE %s", charset, collation));
                    try {
                        // fix up table varchar fields here
                        ResultSet varchars = connection.createStatement().executeQuery("SELECT COLUMN_NAME, COLUMN_TYPE FROM information_schema.columns WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = '" + tableName + "' AND DATA_TYPE = 'varchar'");
                        while(varchars.next()) {
                            result.add(String.format("alter table " + tableName + " modify " + varchars.getString("COLUMN_NAME") + " " + varchars.getString("COLUMN_TYPE") + " CHARACTER SET %s COLLATE %s", charset, collation));
                        }
                    
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
            
            if (result != null)
                result.add("SET foreign_key_checks = 1");
        
        } catch (Throwable e) {
            // Any connection or query failure is printed and the statements gathered so far are
            // returned.
            e.printStackTrace();
        } finally {
            try{
                if (connection != null) connection.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        
        // Never returns null, so generateSchemaUpdateScript can call isEmpty on the result.
        return result == null ? Collections.<String>emptyList() : result;
    }
}
