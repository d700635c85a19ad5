/*
 * Builds the Hibernate configuration for a container-managed connection. It takes the parent's
 * configuration, points it at the "java:/userpool" JNDI data source and picks a MySQL or Oracle
 * 10g dialect from a system property. It then adds credentials only if they are set, and attaches
 * the listeners. get() requests validation, while getConfigurationForSchemaMgmt passes false.
 */
package com.obviro.core.persistence.hibernate;

import java.net.URL;

import org.hibernate.cfg.Configuration;

public class EvbelixConfigurationProvider extends DomainConfigurationProvider {
    
    public EvbelixConfigurationProvider() {
        
    }

    public EvbelixConfigurationProvider(URL core) {
        super(core);
    }

    public Configuration getConfigurationForSchemaMgmt() {
    	return get(false);
    }
    
    @Override
	public Configuration get() {
		return get(true);
	}
    
    @Override
	public Configuration get(boolean isValidation) {
    	// Only the exact value "mysql" selects the MySQL dialect; any other value, including an
    	// unset property, gives Oracle 10g.
    	Configuration configuration = super.get(isValidation)
    			.setProperty("hibernate.connection.datasource", "java:/userpool")
				.setProperty("hibernate.dialect", "mysql".equals(System.getProperty("com.obviro.bom_dbms.name")) ? "com.obviro.core.persistence.hibernate.dialect.MySQL5InnoDBDialect" : "org.hibernate.dialect.Oracle10gDialect");
    	String user = System.getProperty("com.obviro.jdbc.user");
    	// Credentials are written only when the property is present, so an unset property leaves
    	// whatever the parent configuration already holds.
    	if (user != null) {
    		configuration.setProperty("hibernate.connection.username", user);
    	}
    	String password = System.getProperty("com.obviro.jdbc.password");
    	if (password != null) {
    		configuration.setProperty("hibernate.connection.password", password);
    	}
    	
    	return associateListeners(configuration);
	}
}
