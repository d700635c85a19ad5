/*
 * A persisted link between one TemplateView and one class identifier string. Its natural key is
 * the pair of view and identifier, and a generated int id serves as the primary key. TemplateView
 * creates these links when it reconciles its identifiers and stores them in a map keyed by
 * classIdentifier.
 */
package com.obviro.broadscope.templates.model;

import com.obviro.common.domain.Key;
import com.obviro.common.domain.NaturalKeyedEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Association between a Template and a SubscriptionClass
 *
 */
@Entity
@Key({"templateView", "classIdentifier"})
public class TemplateMember extends NaturalKeyedEntity<TemplateMember> implements Serializable {
    
    private static final long serialVersionUID = 4582107031565967341L;
    
    @Id @GeneratedValue
    private int id;
    
    // This is the owning side of the association, since TemplateView maps its members with
    // mappedBy set to templateView.
    @ManyToOne
    TemplateView templateView;
    @Column
    String classIdentifier;
    
    // The persistence provider builds instances reflectively through this constructor, and
    // application code uses the two-argument one.
    TemplateMember() { }

    public TemplateMember(TemplateView templateView, String classIdentifier) {
        this.templateView = templateView;
        this.classIdentifier = classIdentifier;
    }
    
    public TemplateView getTemplateView() {
        return templateView;
    }
    
    public String getClassIdentifier() {
        return classIdentifier;
    }

}
