/*
 * Declares each loaddb step as its own call, so a run can choose which ones to perform. Every step
 * may throw, and the data-source checks are split into system, metadata and business databases.
 */
package com.obviro.core.installer.loaddb;

import java.util.ArrayList;

/**
 * The steps of a loaddb run, one implementation per database vendor (see Factory). The
 * environment and options must be set before any other call.
 */
interface Operations
{
   void setEnvironment(Environment env);
   /**
    * Takes a list of the shape Options.parse returns.
    */
   void setOptions(ArrayList<Options> options) throws Exception;
   void checkSystemUID() throws Exception;
   void validateSystemDataSource() throws Exception;
   void validateMetaDataSource() throws Exception;
   void validateBusDataSource() throws Exception;
   void loadProducts() throws Exception;
   void loadMeta() throws Exception;
   void loadBusDB() throws Exception;
   void loadPortalDB() throws Exception;
   void dropPortalDB() throws Exception;
   void reloadUserPermissions() throws Exception;
   void createDBUser() throws Exception;
   void createPortalDB() throws Exception;
   void deletePortalDB() throws Exception;
}
