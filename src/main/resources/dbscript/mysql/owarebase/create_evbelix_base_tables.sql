-- Base tables of the business-object store (MySQL / MariaDB).

-- class <-> table of every stored class (OWJDBCBaseMetaManager, OWSQLUtil, OWSchemaDiff)
CREATE TABLE evbelix_base_class_table_map
(
  class_name          VARCHAR(255) NOT NULL,
  table_name          VARCHAR(64)  NOT NULL,
  super_class_name    VARCHAR(255),
  has_collection      CHAR(1),
  table_type          CHAR(1),
  product_name        VARCHAR(64),
  PRIMARY KEY (class_name)
) ENGINE = InnoDB;

-- one row per (super class, table of a subclass)
CREATE TABLE evbelix_base_cls_tree
(
  class_name          VARCHAR(255) NOT NULL,
  table_name          VARCHAR(64)  NOT NULL,
  for_package         VARCHAR(255),
  class_of_table      VARCHAR(255),
  product_name        VARCHAR(64),
  KEY evbelix_base_cls_tree_1 (class_name)
) ENGINE = InnoDB;

-- container of each contained object
CREATE TABLE evbelix_base_container
(
  oid                 VARCHAR(128) BINARY NOT NULL,
  container           VARCHAR(255),
  deleted             CHAR(1) NOT NULL DEFAULT 'N',
  KEY evbelix_base_container_1 (oid),
  KEY evbelix_base_container_2 (container)
) ENGINE = InnoDB;

-- serialized collections (OWJDBCCollectionHelper)
CREATE TABLE evbelix_base_collection
(
  oid                 VARCHAR(128) BINARY NOT NULL,
  object              LONGBLOB,
  deleted             CHAR(1) NOT NULL DEFAULT 'N',
  KEY evbelix_base_collection_1 (oid)
) ENGINE = InnoDB;

-- stored workspaces and cluster mutexes (ClusterMutex)
CREATE TABLE evbelix_base_workspace
(
  id                  VARCHAR(255) NOT NULL,
  touched             DATETIME,
  touched_mills       SMALLINT,
  updated             DATETIME,
  updated_mills       SMALLINT,
  updated_aslong      BIGINT,
  locked              DATETIME,
  locked_mills        SMALLINT,
  lockedBy            VARCHAR(255),
  lockDuration        BIGINT,
  object              LONGBLOB,
  PRIMARY KEY (id)
) ENGINE = InnoDB;
