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
    	// Schema management skips validation.
    	return get(false);
    }
    
    @Override
	public Configuration get() {
		return get(true);
	}
    
    @Override
	public Configuration get(boolean isValidation) {
    	// Connects through the JNDI datasource, and uses the Oracle10g dialect where the local
    	// provider uses OracleDialect.
    	Configuration configuration = super.get(isValidation)
    			.setProperty("hibernate.connection.datasource", "java:/userpool")
				.setProperty("hibernate.connection.username", System.getProperty("com.obviro.jdbc.user"))
				.setProperty("hibernate.connection.password", System.getProperty("com.obviro.jdbc.password"))
				.setProperty("hibernate.dialect", "mysql".equals(System.getProperty("com.obviro.bom_dbms.name")) ? "com.obviro.core.persistence.hibernate.dialect.MySQL5InnoDBDialect" : "org.hibernate.dialect.Oracle10gDialect");
    	
    	// Event listeners are attached here; the local provider does not attach them.
    	return associateListeners(configuration);
	}
}
