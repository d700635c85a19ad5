/*
 * Shared names for the message bus: keys for values carried in a message's parameter table, and
 * topic names for package and entity events. It also defines the separator used to join a category
 * and a topic name. Interface fields are implicitly public static final, so implementors such as
 * OWMsgBusTopic use them unqualified.
 */
package com.obviro.common.client.messagebus;

public interface IOWMsgBusDefs {
  /**
   * OWMsgBusTopic's two-argument constructor joins category and name with it, e.g. "occ" and
   * "entity.created" give "occ.entity.created".
   */
  char TOPIC_SEP = '.';

 /*
  * Global bus parameters
  */
  public static final String ENTITY_TYPE =      "entity.type";
  public static final String ENTITY_FULL_NAME = "entity.fullname";
  public static final String ENTITY_NAME = "entity.name";
  public static final String PACKAGE_FULL_NAME = "package.name";
  public static final String PACKAGE_LIST = "package.list";
  public static final String ENTITY_COPY_MODE = "entity.copy.mode";
  public static final String ENTITY_ALLOW_ABSTRACT = "entity.allow.abstract";
  public static final String EXPLORER_CURRENT_PACKAGE = "explorer.currentpackage";
  public static final String DOMAIN_CLASS_FULL_NAME = "domain.class";


  /*
   * Global message topics
   */
  public static final String PACKAGE_CREATED_TOPIC = "occ.package.created";
  public static final String PACKAGE_DELETED_TOPIC = "occ.package.deleted";
  public static final String PACKAGE_IMPORTED_TOPIC = "occ.package.imported";
  public static final String PACKAGES_DELETED_TOPIC = "occ.packages.deleted";

  public static final String ENTITY_CREATED_TOPIC = "occ.entity.created";

  public static final String ENTITY_MODIFIED_TOPIC = "occ.entity.modified";
  public static final String ENTITY_IMPORTED_TOPIC = "occ.entity.imported";

  public static final String ENTITY_DELETED_TOPIC = "occ.entity.deleted";

  public static final String ENTITY_OPENED_TOPIC = "occ.entity.opened";

  public static final String LOAD_ENTITY_TOPIC = "occ.load.entity";
  public static final String EXPLORER_CURRENT_PACKAGE_TOPIC = "occ.explorer.currentpackage";

}
