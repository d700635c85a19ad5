/*
 * Repository for TestBean that adds id, name and id-list lookups to the generic IRepository
 * operations.
 */
package com.obviro.core.persistence.hibernate.test;

import com.obviro.common.domain.IRepository;

import java.util.List;

/**
 * Repository of the test harness entity TestBean (see PersistenceTest).
 */
public interface ITestBeanRepository extends IRepository<TestBean> {

    List<TestBean> find();

    TestBean findById(String id);

    List<TestBean> findByName(String name);

    List<TestBean> findByIds(List<String> ids);
}
