/*
 * Declares importing XML for one oid and exporting XML for a list of oids.
 */
package com.obviro.activeconfig.interfaces;

import java.util.List;

public interface IACLIImportExport {

  void importXML(String oid) throws Exception;

  String exportXML(List<String> oids) throws Exception;
}
