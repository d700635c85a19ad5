/*
 * Names tables and columns in lower case with underscores, and puts the prefix of the entity index
 * that lists a class in front of that class's table name.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.infrastructure.persistence.IndexReader;

import java.util.HashMap;
import java.util.Map;

import org.hibernate.cfg.ImprovedNamingStrategy;
import org.hibernate.util.StringHelper;

public class DomainNamingStrategy extends ImprovedNamingStrategy{
	private static final long serialVersionUID = 1856371700310936621L;
	private Map<String,String> entityPrefixes = new HashMap<String, String>();
   	
   	/**
   	 * Unqualified class names are the keys, so when two indexes list classes with the same simple
   	 * name, the prefix read later wins.
   	 */
   	DomainNamingStrategy() {
        // Build up a map of entity table prefixes so we will know how to build table names on the fly during HBM2DDL generation
        for (IndexReader.EntityIndex index : IndexReader.read()) {
            for (String entity: index.entities) {
                entityPrefixes.put(StringHelper.unqualify(entity), index.prefix);
            }
        }
        
    }

    /**
     * Splits camel case with underscores, turns dots into underscores and lowercases the result.
     * Example: 'address.zipCode' gives 'address_zip_code'. 'pageA' gives 'page_a' only through the
     * final-character check, because the loop stops before the last character.
     */
    static String addProperUnderscores(String name) {
		if (name.length()==1 && Character.isLetter(name.charAt(0))) {
			return name.toLowerCase();
		}
		else {
			StringBuffer buf = new StringBuffer( name.replace('.', '_') );
			for (int i=1; i<buf.length()-1; i++) {
				if (
					( Character.isLowerCase( buf.charAt(i-1) ) || Character.isDigit( buf.charAt(i-1) ) ) && 
					Character.isUpperCase( buf.charAt(i) )
				) {
					// i++ steps past the inserted underscore so the same uppercase letter is not
					// checked twice.
					buf.insert(i++, '_');
				}
			}
			if (
				( Character.isLowerCase( buf.charAt(buf.length()-2) ) || Character.isDigit( buf.charAt(buf.length()-2) ) ) && 
				Character.isUpperCase( buf.charAt(buf.length()-1) )
			) {
				buf.insert(buf.length()-1, '_');
			}
			return buf.toString().toLowerCase();
		}
	}

    @Override
    public String classToTableName(String className) {
        String prefix = entityPrefixes.get(className);
        String tableName = super.classToTableName(className);
        // Example: prefix 'crm' and super result 'customer_order' give 'crm_customer_order'.
        return (prefix == null ? tableName : prefix + '_' + tableName);
    }

    public String collectionTableName(
            String ownerEntity,
            String ownerEntityTable,
            String associatedEntity,
            String associatedEntityTable,
            String propertyName) {

        // The prefix is looked up by the owner's unqualified class name.
        String prefix = entityPrefixes.get(StringHelper.unqualify(ownerEntity));
        // The joined name goes through tableName, so it is underscored and lowercased again.
        // Example: prefix 'crm', owner table 'customer' and property 'orderLines' give
        // 'crm_customer_order_lines'.
        return tableName((prefix == null ? "" : prefix + '_') + ownerEntityTable + '_' +
                            propertyToColumnName(propertyName));
    }

	public String columnName(String columnName) {
		return addProperUnderscores(columnName);
	}
	
	@Override
	public String propertyToColumnName(String propertyName) {
		return addProperUnderscores( StringHelper.unqualify(propertyName) );
	}
	
	public String tableName(String tableName) {
		return addProperUnderscores(tableName);
	}
}
