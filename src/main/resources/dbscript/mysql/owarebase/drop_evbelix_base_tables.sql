DROP TABLE IF EXISTS evbelix_base_class_table_map;
DROP TABLE IF EXISTS evbelix_base_cls_tree;
DROP TABLE IF EXISTS evbelix_base_container;
DROP TABLE IF EXISTS evbelix_base_collection;
DROP TABLE IF EXISTS evbelix_base_workspace;
