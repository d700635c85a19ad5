-- session and sequence counters (OWSequenceNumberGenerator); loaddb seeds the keys 'session' and 'sequence'
CREATE TABLE evbelix_base_sessionid
(
  keyname             VARCHAR(64) NOT NULL,
  id                  BIGINT NOT NULL,
  PRIMARY KEY (keyname)
) ENGINE = InnoDB;
