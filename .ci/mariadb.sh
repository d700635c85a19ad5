#!/usr/bin/env bash
# Installs MariaDB if missing, starts it on localhost:3306, creates database and user evbelix/evbelix
# and loads the schema shipped in src/main/resources/dbscript/mysql, with the REST token table that loaddb
# has Hibernate make (entity index com.obviro.core.rest): the tables the installer's loaddb gives.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v mariadbd >/dev/null 2>&1 && ! command -v mysqld >/dev/null 2>&1; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mysqladmin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe --user=mysql --bind-address=127.0.0.1 --port=3306 >/tmp/mariadb.log 2>&1 &)
  for i in $(seq 1 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
mysql -uroot <<'SQL'
DROP DATABASE IF EXISTS evbelix;
CREATE DATABASE evbelix;
CREATE USER IF NOT EXISTS 'evbelix'@'localhost' IDENTIFIED BY 'evbelix';
CREATE USER IF NOT EXISTS 'evbelix'@'%' IDENTIFIED BY 'evbelix';
GRANT ALL ON evbelix.* TO 'evbelix'@'localhost';
GRANT ALL ON evbelix.* TO 'evbelix'@'%';
-- loaddb's system user: root over TCP with the password of loaddb/Environment (socket login stays)
ALTER USER 'root'@'localhost' IDENTIFIED VIA unix_socket OR mysql_native_password USING PASSWORD('PASSWORD_PLACEHOLDER');
-- the anonymous local user of a new MariaDB would take the logins of the users loaddb creates for any host ('%')
DROP USER IF EXISTS ''@'localhost';
FLUSH PRIVILEGES;
SQL
S=src/main/resources/dbscript/mysql
cat $S/owarebase/create_evbelix_base_tables.sql $S/owarebase/create_evbelix_base_sessionid.sql $S/owaresvc/create_evbelix_svc_all.sql \
  | mysql -uevbelix -pevbelix -h127.0.0.1 -P3306 evbelix
seed=$(cat $S/owarebase/dbseed/owsessionidtable.seed)
mysql -uevbelix -pevbelix -h127.0.0.1 -P3306 evbelix -e "insert into evbelix_base_sessionid(keyname, id) values ('session', $seed), ('sequence', $seed)"
mysql -uevbelix -pevbelix -h127.0.0.1 -P3306 evbelix -e "create table evbelix_auth_token (username varchar(255) not null, expires datetime, issued datetime, token_id varchar(255), primary key (username)) ENGINE=InnoDB"
echo "MariaDB ready: jdbc:mysql://localhost:3306/evbelix (evbelix/evbelix)"
