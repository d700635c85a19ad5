package com.obviro.broadscope.templates;

import com.obviro.broadscope.templates.model.TemplateView;
import com.obviro.common.domain.IEntity;
import com.obviro.common.domain.IEntityPersistenceService;

import java.util.List;

/**
 * Views service
 *
 */
public interface ITemplateService extends IEntityPersistenceService {
    
    /**
     * Store the given template into the system
     */
    public void save(TemplateView template);

    /**
     * Remove the given template from the system
     */
    public void delete(TemplateView template);

    /**
     * Find the template by name
     */
    public TemplateView findByName(String name);
    
    /**
     * Find the template by oid
     */
    public TemplateView findByOid(String oid);

    /**
     * Searches templates associated with the given class identifier
     */
    public List<TemplateView> findTemplatesForClassIdentifier(String classIdentifier);

    /**
     * Searches templates associated with the given interface type
     */
    public List<TemplateView> findTemplatesForInterfaceType(String ifaceType);

    /**
     * Searches templates associated with the given port type
     */
    public List<TemplateView> findTemplatesForPortType(String portType);

    /**
     * Searches class identifiers associated with the given template name
     */
    public List<String> findClassIdentifiersForTemplate(String name);
    
    /**
     * Returns all templates
     */
    public List<TemplateView> findAll();

    /**
     * Checks if the given template exists
     */
    public boolean exists(String templateName);

    /**
     * Checks if the given name is already used by a template
     */
    public boolean isNameInUse(String name);

    /**
     * add, update and addAll are generic over IEntity, so they accept any entity type, not only
     * TemplateView.
     */
    public <T extends IEntity<T>> T add(T entity);

    public <T extends IEntity<T>> void update(T entity);

    public <T extends IEntity<T>> List<T> addAll(List<T> entities);

    /**
     * Deletes by oid alone, without needing a loaded TemplateView as delete(template) does.
     */
    public void deleteByOid(String oid);
    
}
