/*
 * Builds a Hibernate Configuration from the persistent entity classes listed in entity indexes.
 * get(boolean) creates a DomainConfiguration with a DomainNamingStrategy and loads
 * hibernate.cfg.xml from hibernateConfigUrl or the default location. It then adds annotated
 * classes from every index that IndexReader.read() returns when no product index was given.
 * Otherwise it adds the product index followed by its dependency indexes. Subclasses can call
 * associateListeners to attach one insert/delete listener.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.Factory;
import com.obviro.common.binder.IProvider;
import com.obviro.infrastructure.persistence.IndexReader;

import java.net.URL;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.hibernate.cfg.Configuration;

public abstract class DomainConfigurationProvider implements IProvider<Configuration> {
	protected static final Logger LOG = Logger.getLogger(DomainConfigurationProvider.class);
	
	private URL hibernateConfigUrl;
    private IndexReader.EntityIndex productIndex;
    private List<IndexReader.EntityIndex> dependencyIndexes;

    public DomainConfigurationProvider() {
    }
    
    /**
     * @param hibernateConfigUrl the location of the hibernate.cfg.xml configuration file to use to build a configuration.
     */
    public DomainConfigurationProvider(URL hibernateConfigUrl) {
        // With no product index, get() falls back to every index that IndexReader.read() returns.
        this(null, null, hibernateConfigUrl);
    }

    /**
     * Create a configuration for one product index and its dependency indexes.
     * @param hibernateConfigUrl the location of the hibernate.cfg.xml configuration file to use to build a configuration.
     */
    public DomainConfigurationProvider(IndexReader.EntityIndex productIndex,
                              List<IndexReader.EntityIndex> dependencyIndexes,
                              URL hibernateConfigUrl) {
        this.productIndex = productIndex;
        this.dependencyIndexes = dependencyIndexes;
        this.hibernateConfigUrl = hibernateConfigUrl;
    }

    /**
     * Load hibernate configuration without considering excludes in the schema index file.
     */
    @Override
    public Configuration get() {
        return get(true);
    }

    /**
     * Pass false if excludes are to be considered
     * @param includeExcludes
     */
    public Configuration get(boolean includeExcludes) {
        // The naming strategy is set before any class is added below, so each added class is named
        // through it.
        Configuration configuration = new DomainConfiguration(dependencyIndexes, productIndex)
                .setNamingStrategy(new DomainNamingStrategy());
        if (hibernateConfigUrl == null) {
            // configure() with no argument reads hibernate.cfg.xml from the classpath root.
            configuration.configure();
        }
        else {
            configuration.configure(hibernateConfigUrl);
        }
        // dependencyIndexes is not consulted in this branch; every index that is read is added
        // instead.
        if (productIndex == null) {
            for (IndexReader.EntityIndex pi : IndexReader.read()) {
                configureEntityIndex(configuration, pi, includeExcludes);
            }
        }
        else {
            configureEntityIndex(configuration, productIndex, includeExcludes);
            if (dependencyIndexes != null) {
                for (IndexReader.EntityIndex di : dependencyIndexes) {
                    configureEntityIndex(configuration, di, includeExcludes);
                }
            }
        }
        return configuration;
    }

    protected Configuration associateListeners(Configuration configuration) {
        try {
            PostInsertAndPostDeleteListener listener =
                    Factory.getInstance(PostInsertAndPostDeleteListener.class);
            // The same listener instance serves both events; a failure to obtain or register it is
            // printed and the configuration is still returned.
            configuration.setListener("post-insert", listener);
            configuration.setListener("post-delete", listener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return configuration;
    }

    private void configureEntityIndex(Configuration configuration, IndexReader.EntityIndex pi,
                                      boolean includeExcludes) {
        for (String entity : pi.entities) {
            try {
                // With includeExcludes true, every entity is added; otherwise an entity is skipped
                // only when a non-empty excludes list contains it. Example: entities [A, B] with
                // excludes [B] give only A for get(false), and A and B for get(true).
                if (includeExcludes
                        || CollectionUtils.isEmpty(pi.excludes) || !pi.excludes.contains(entity)) {
                    configuration.addAnnotatedClass(Class.forName(entity));
                }
            }
            catch (Exception e) {
            	// A class that cannot be loaded is logged and skipped, so the rest of the index is
            	// still added.
            	LOG.error("Failed to resolve persistent entity", e);
            }
        }
    }
}
