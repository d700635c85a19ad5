/*
 * Declares two lookups keyed by an oid: one history record, and a list of last results.
 */
package com.obviro.activeconfig.interfaces;

import com.obviro.activeconfig.interfaces.dto.ACLIHistoryDTO;
import com.obviro.activeconfig.interfaces.dto.ACLIResultDTO;

import java.util.List;

public interface IACLIService {

  ACLIHistoryDTO getHistoryByOid(String oid);

  List<ACLIResultDTO> getLastResultByOid(String oid);

}
