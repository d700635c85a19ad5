/*
 * Persistent entity with a string id, a name and a description; Lombok generates its accessors and
 * no-argument constructor.
 */
package com.obviro.core.persistence.hibernate.test;

import com.obviro.common.domain.IAggregateRoot;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Entity of the persistence test harness (see PersistenceTest).
 */
@SuppressWarnings("serial")
@Entity
@NoArgsConstructor
@Getter @Setter
public class TestBean implements IAggregateRoot<TestBean>, Serializable {

    @Id
    private String id;

    private String name;

    private String description;

    @Override
    public boolean isIdenticalTo(TestBean other) {
        // Identity by id alone: a bean without an id is identical to nothing, not even itself.
        return other != null && id != null && id.equals(other.id);
    }
}
