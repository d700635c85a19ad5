/*
 * Builds a Hibernate configuration that connects directly through a JDBC driver instead of a JNDI
 * data source. It starts from hibernateLocal.cfg.xml on the system class path. Credentials, URL,
 * driver and dialect then come from system properties, with the database kind choosing between the
 * MySQL and Oracle variants of each.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.infrastructure.persistence.IndexReader;

import java.util.List;

import org.hibernate.cfg.Configuration;

public class LocalConfigurationProvider extends DomainConfigurationProvider {
    
    public LocalConfigurationProvider() {
        super(ClassLoader.getSystemResource("hibernateLocal.cfg.xml"));
    }

    public LocalConfigurationProvider(IndexReader.EntityIndex parent, List<IndexReader.EntityIndex> inheritance) {
    	super(parent, inheritance, ClassLoader.getSystemResource("hibernateLocal.cfg.xml"));
    }
    
    @Override
	public Configuration get() {
		return get(true);
	}
	
    @Override
	public Configuration get(boolean isValidation) {
    	// Only the exact value "mysql" selects MySQL; anything else, including an unset property,
    	// means Oracle.
    	boolean useMySql = "mysql".equals(System.getProperty("com.obviro.bom_dbms.name"));
    	String t4_connection_properties = System.getProperty("com.obviro.bom.mysql.url_connection_props");
    	
    	// The extra MySQL connection parameters are optional, and defaulting them to an empty
    	// string keeps "null" out of the concatenated URL.
    	if(t4_connection_properties == null)
    		t4_connection_properties = "";
    	
    	// The MySQL URL is base + database name + extra parameters, so base A, name B and
    	// parameters C give ABC. Oracle joins only base and name, so the extra parameters are
    	// never applied to it.
    	Configuration configuration = super.get(isValidation)
				.setProperty("hibernate.connection.username", System.getProperty("com.obviro.jdbc.user"))
				.setProperty("hibernate.connection.password", System.getProperty("com.obviro.jdbc.password"))
				.setProperty("hibernate.connection.url", useMySql ? (System.getProperty("com.obviro.jdbc.t4_url_name.mysql") + System.getProperty("com.obviro.jdbc.database_name.mysql") + t4_connection_properties) : (System.getProperty("com.obviro.jdbc.t4_url_name.oracle") + System.getProperty("com.obviro.jdbc.database_name.oracle")))
				.setProperty("hibernate.connection.driver_class", useMySql ? System.getProperty("com.obviro.jdbc.t4_driver_name.mysql") : System.getProperty("com.obviro.jdbc.t4_driver_name.oracle"))
				.setProperty("hibernate.dialect", useMySql ? "com.obviro.core.persistence.hibernate.dialect.MySQL5InnoDBDialect" : "org.hibernate.dialect.OracleDialect");
    	
    	return configuration;
	}
    
}
