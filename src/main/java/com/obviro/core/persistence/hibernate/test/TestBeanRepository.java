/*
 * Queries TestBean rows through the criteria helpers of HibernateRepository, looking them up by
 * id, by name or by a list of ids.
 */
package com.obviro.core.persistence.hibernate.test;

import com.obviro.core.persistence.hibernate.HibernateRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.criterion.Restrictions;

public class TestBeanRepository extends HibernateRepository<TestBean> implements
        ITestBeanRepository {

    /**
     * {@inheritDoc}
     */
    @Override
    public TestBean findById(String id) {

        // A null or empty id returns null without a query; findByName and findByIds do the same
        // for an empty name or list.
        if (StringUtils.isEmpty(id)) {
            return null;
        }

        // Casts the single matching result to the aggregate type.
        return aggregateType.cast(find(Restrictions.eq("id", id)));
    }

    @Override
    public List<TestBean> findByName(String name) {

        if (StringUtils.isEmpty(name)) {
            return null;
        }

        return findAll(Restrictions.eq("name", name));
    }

    @Override
    public List<TestBean> findByIds(List<String> ids) {

        if (ids == null || ids.size() == 0) {
            return null;
        }

        return findAll(Restrictions.in("id", ids));
    }
}
