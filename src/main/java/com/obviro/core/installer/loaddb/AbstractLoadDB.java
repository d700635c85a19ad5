/*
 * Base class for installers that load the platform's schema scripts, products, security seed and
 * license into a database server through vendor subclasses. It keeps separate handles for the
 * system, application and metadata connections, and a current handle db that exec and ScriptRunner
 * use. Callers set the environment, then the options, then validate the data sources before any
 * load step, because each step reads state set by the one before. Subclasses supply table and user
 * checks, table drops, connection validation and the portal database steps. Fatal errors either
 * throw or exit the JVM, as set by the installer.running property.
 */
package com.obviro.core.installer.loaddb;

import com.obviro.common.utility.OWSystemUIDGenerator;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.core.persistence.hibernate.HibernateSchemas;
import com.obviro.core.security.OWSecuritySeeder;
import com.obviro.infrastructure.persistence.IndexReader;
import com.rendion.ajl.DB;
import com.rendion.ajl.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The <code>loaddb</code> classes are used to load Evbelix software components into an existing database server/instance.
 * This is used for both the full install and the products only loading.  It is also used for
 * loading the metadata database in a separate server/instance exclusively used for system metadata.
 */
public abstract class AbstractLoadDB implements Operations
{
   private static final Logger log = Logger.getLogger(AbstractLoadDB.class);
   
   /**
    * Set once from the installer.running property; it picks throwing over System.exit(-1) on each
    * fatal path.
    */
   private static boolean installerRunning;

   protected DB metadb;
   protected DB busdb;
   /**
    * The current target connection. Load steps reassign it to sysdb or busdb, and the short exec
    * overloads and ScriptRunner calls run on whatever it holds.
    */
   protected DB db;
   protected DB sysdb;
   protected Environment env;
   protected ArrayList<Options> options;
   /**
    * Taken from the options in setOptions; when a user override is set, the system connection uses
    * these two instead of the environment's system credentials.
    */
   protected String superUserOverride;
   protected String superPwdOverride;
   
   static
   {
      String value = System.getProperty("installer.running");
      if (value!=null && value.toLowerCase().equals("true"))
         installerRunning = true;
      else
         installerRunning = false;
   }
   
   /**
    * Prompts the user to continue operation.
    * <p>
    * The user is bypassed without waiting if the quiet mode parameter is passed.
    */
   protected void prompt(String msg)
      throws Exception
   {
      // Quiet mode skips both the message and the question.
      if (options.contains(Options.QUIET))
         return;
      log.info(msg);
      System.out.print("\nAre you sure you want to continue? (y/n): ");
      try
      {
         BufferedReader rd = new BufferedReader(new InputStreamReader(System.in));
         // Only "y" in any case continues; an empty line or any other answer aborts.
         if (!"y".equals(rd.readLine().toLowerCase()))
         {
            log.info("User aborted.  Exiting.\n");
            if (installerRunning)
               throw new Exception();
            else
               System.exit(-1);
         }
      }
      catch(IOException ex)
      {
         log.info("Could not process user input.  Exiting.", ex);
         if (installerRunning)
            throw new Exception();
         else
            System.exit(-1);
      }
   }
   
   /**
    * No-op here; loadBusDB calls it inside its transaction before the install checks, so a
    * subclass can switch the active database there.
    */
   protected void selectDB(String dbName)
      throws Exception
   {
      // Default implementation.
   }

   /**
    * The short overloads default messageOverride to null, fatal to true and the handle to the db
    * field.
    */
   protected DB.Result exec(String statement)
      throws Exception
   {
      return exec(statement, null, true);
   }
   
   protected DB.Result exec(String statement, boolean fatal)
      throws Exception
   {
      return exec(statement, null, fatal);
   }
   
   protected DB.Result exec(String statement, String messageOverride)
      throws Exception
   {
      return exec(statement, messageOverride, true);
   }
   
   protected DB.Result exec(String statement, String messageOverride, boolean fatal)
      throws Exception
   {
      return exec(db, statement, messageOverride, fatal);
   }

   /**
    * Executes a database query.
    * @param db database handle.
    * @param statement query.
    * @param messageOverride message to display upon execution.
    * @param fatal should we treat any error here as fatal?
    * @return results from the query.
    * @throws Exception any error executing this or other queries.
    */
   protected DB.Result exec(DB db, String statement, String messageOverride, boolean fatal)
      throws Exception
   {
      // After a non-fatal failure the result stays null, so callers that pass fatal=false must
      // handle a null result.
      DB.Result rs = null;
      try
      {
         if (messageOverride!=null)
            log.info(messageOverride);
         rs = db.execute(statement);
      }
      catch(Exception ex)
      {
         if (fatal)
         {
            log.info("FAILED.  Exiting.");
            log.info(String.format("FATAL:\nquery:%s\nmessage:%s", statement, ex.getMessage()), ex);
            if (installerRunning)
               throw new Exception();
            else
               System.exit(-1);
         }
         else
         {
            log.debug(String.format("NON-FATAL:\nquery:%s\nmessage:%s", statement, ex.getMessage()), ex);
         }
      }
      return rs;
   }
      
   protected abstract boolean tableExists(String tableName);
   
   protected abstract boolean dbUserMissing(String dbaDB, String dbUser)
      throws Exception;
   
   protected boolean evbelixMissing()
   {
      // The class/table map table is taken as the marker of an installed Evbelix base.
      return !tableExists("evbelix_base_class_table_map");
   }
   
   /**
    * Skipped under CREATE_EMPTY; passes the EVBELIX_USER_ROOT and EVBELIX_ROOT system properties
    * as the arguments to the license server.
    */
   protected void importLicense()
   {
      if (!options.contains(Options.CREATE_EMPTY))
      {
         log.info("Importing license..."); 
         OWLicenseServer.main(new String[] {System.getProperty("EVBELIX_USER_ROOT"), System.getProperty("EVBELIX_ROOT")});
      }
   }

   /**
    * Reloads user permissions for the user.
    */
   public abstract void reloadUserPermissions()
      throws Exception;
   
   // Implementation of Operations.
   
   public void setEnvironment(Environment env)
   {
      this.env = env;
   }
   
   /**
    * Reads env.getDBMSUser(), so setEnvironment must be called before this method.
    */
   public void setOptions(ArrayList<Options> options)
      throws Exception
   {
      this.options = options;
      superUserOverride = Options.getValue(this.options, Options.SYSTEM_USER_NAME);
      superPwdOverride = Options.getValue(this.options, Options.PASSWORD);
      // Rejects a super user override equal to the application user; matching is exact and
      // case-sensitive.
      if (superUserOverride!=null && superUserOverride.equals(env.getDBMSUser()))
      {
         log.info(String.format("The super user (-u) cannot be the application user (%s).  Exiting.", env.getDBMSUser()));
         if (installerRunning)
            throw new Exception();
         else
            System.exit(-1);
      }
   }
   
   protected abstract DB validateDataSource(String dbHost, String dbPort, String dbUser, String dbPwd)
      throws Exception;

   public void validateMetaDataSource()
      throws Exception
   {
      metadb = validateDataSource(env.getMetaDBHost(), env.getMetaDBPort(), env.getMetaDBSystemUser(), env.getMetaDBSystemPassword());
   }
   
   public void validateBusDataSource()
      throws Exception
   {
      busdb = validateDataSource(env.getDBMSHost(), env.getDBMSPort(), env.getDBMSUser(), env.getDBMSPassword());
   }

   /**
    * With a user override, the password always comes from the PASSWORD option, which is null when
    * that option is absent, even if the environment has a system password.
    */
   public void validateSystemDataSource()
      throws Exception
   {
      sysdb = validateDataSource(env.getDBMSHost(), env.getDBMSPort(), 
         (superUserOverride==null ? env.getDBMSSystemUser() : superUserOverride), 
         (superUserOverride==null ? env.getDBMSSystemPassword() : superPwdOverride));
   }

   /**
    * Creates the UID properties file only when it is absent, and also sets the evbelix.system.uid
    * property for the running JVM. When the file exists, its whole content is logged and the
    * property is left as it is.
    */
   public void checkSystemUID()
      throws Exception
   {
      String filePath = env.getSystemUIDPropPath();
      if (!FileUtil.fileExists(filePath))
      {
         log.info("Creating System UID.");
         try
         {
            String systemUID = OWSystemUIDGenerator.generateSystemUID();
            log.info(String.format("System UID generated: %s", systemUID));
            FileUtil.fromString(filePath, String.format("evbelix.system.uid=%s", systemUID));
            System.setProperty("evbelix.system.uid", systemUID);
         }
         catch(Exception ex)
         {
            log.info("Could not generate System UID.  Exiting.");
            if (installerRunning)
               throw new Exception();
            else
               System.exit(-1);
         }
      }
      else
      {
         log.info(String.format("System UID Found: %s", FileUtil.toString(filePath)));
      }
   }

   public void verifySequences()
      throws Exception
   {
      boolean seedRequired = false;
      
      if (tableExists("evbelix_base_sessionid"))
      {
         // Descending order puts 'session' before 'sequence' (s > q in the third letter), so row 0
         // is the session and row 1 is the sequence.
         DB.Result rs = exec(db, "select * from evbelix_base_sessionid where keyname = 'session' or keyname = 'sequence' order by keyname desc", "Verifying sequences...", true);
         // Fewer than two rows means at least one of the two keys is missing, and both are then
         // reseeded.
         if (rs.size()<2)
         {
            log.info("Session and Sequence are not seeded.");
            seedRequired = true;
         }
         else
         {
            log.debug(String.format("Current Session ID:%s", rs.get(0).get("id")));
            log.debug(String.format("Current Sequence ID:%s", rs.get(1).get("id")));
         }
      }
      else
      {
         // With no table, it is created from the base script and seeding is always needed.
         seedRequired = true;
         String ddl = String.format("%s/%s", env.getEvbelixBasePath(), "create_evbelix_base_sessionid.sql");         
         ScriptRunner.run(db, ddl);
      }
      
      if (seedRequired)
      {
         String session = env.getSessionStart();
         String sequence = env.getSequenceStart();
         // A seed file whose content parses as a long replaces both start values. For example
         // "5000" sets session and sequence to 5000, while "abc" keeps the environment's values.
         String seedFile = String.format("%s/%s", env.getEvbelixSeedDir(), "owsessionidtable.seed");
         if (FileUtil.fileExists(seedFile))
         {
            String sequenceIDFromFile = FileUtil.toString(seedFile);
            if (sequenceIDFromFile!=null && sequenceIDFromFile.length()>0)
            {
               try
               {
                  Long.parseLong(sequenceIDFromFile);
                  session = sequenceIDFromFile;
                  sequence = sequenceIDFromFile;
               }
               catch(Exception ex)
               {
                  log.info(String.format("%s exists but does not contain a valid value.", seedFile));
               }                     
            }
         }
         log.info(String.format("Resetting session id to %s and sequence id to %s.", session, sequence));
         // Deleting first leaves exactly the two fresh rows; these statements go through the db
         // field, the same handle the check used.
         exec("delete from evbelix_base_sessionid");
         exec(String.format("insert into evbelix_base_sessionid(keyname, id) values ('%s', '%s')", "session", session));
         exec(String.format("insert into evbelix_base_sessionid(keyname, id) values ('%s', '%s')", "sequence", sequence));
      }
   }
   
   protected abstract void dropTables(DB.Result rs)
      throws Exception;
   
   /**
    * Loads the foundation product into the system.
    * <p>
    * This is done as part of the generic evbelix installation regardless of which product is installed.
    */
   protected void loadEvbelixCore()
      throws Exception
   {
      log.info("Removing Evbelix and all existing products...");
      if (tableExists("evbelix_base_class_table_map"))
      {
         // Drops every table mapped with type C, U or S before the base drop script runs.
         dropTables(exec("select table_name, class_name, product_name from evbelix_base_class_table_map where table_type='C' or table_type='U' or table_type='S'"));
      }
      String ddl = String.format("%s/%s", env.getEvbelixBasePath(), "drop_evbelix_base_tables.sql");
      // Drop scripts here are run with the extra false argument, while create scripts use the
      // two-argument form.
      ScriptRunner.run(db, ddl, false);
   
      log.info("Installing Evbelix...");
      ddl = String.format("%s/%s", env.getEvbelixBasePath(), "create_evbelix_base_tables.sql");      
      ScriptRunner.run(db, ddl);
   
      // Runs after the base tables are created, so the sessionid table normally exists and only
      // needs seeding.
      verifySequences();
   }
   
   protected void loadEvbelixServices()
      throws Exception
   {
      String ddl = String.format("%s/%s", env.getEvbelixSvcPath(), "drop_evbelix_svc_all.sql");      
      ScriptRunner.run(db, ddl, false);
   
      ddl = String.format("%s/%s", env.getEvbelixSvcPath(), "create_evbelix_svc_all.sql");      
      ScriptRunner.run(db, ddl);
   }
   
   protected void seedEvbelixSecurity()
   {
      if (!options.contains(Options.CREATE_EMPTY))
      {
         log.info("Seeding Evbelix Security...");
         OWSecuritySeeder.main(new String[]{"-s", "-a"});
      }
   }
   
   /**
    * Order matters: core tables and sequences first, then services, then the security seed.
    */
   public void loadEvbelix()
      throws Exception
   {
      loadEvbelixCore();
      loadEvbelixServices();
      seedEvbelixSecurity();
   }
   
   /**
    * The base class always rejects metadata loading; a vendor subclass that supports it must
    * override this method.
    */
   public void loadMeta()
      throws Exception
   {
      throw new UnsupportedOperationException(String.format("Invalid target for metadatabase: %s.", env.getDBMSVendor()));
   }
   
   /**
    * Standalone product load on the application connection. The LOAD_PRODUCTS value is a comma
    * list: "crm, hr" splits into "crm" and " hr", and the per-product loop trims each name.
    */
   public void loadProducts()
      throws Exception
   {
      validateBusDataSource();
      db = busdb;   // all load operations run on the busdb connection.
      String products = options.get(options.indexOf(Options.LOAD_PRODUCTS)).getValue();
      prompt(String.format("The selected product(s) %s will be loaded.\n\nWARNING: Existing product data will be lost!", products));
      loadProducts(Arrays.asList(products.split(",")));
   }

   /**
    * Passes the application database credentials to Hibernate.
    */
   void initHibernateEnvironment()
      throws Exception
   {
      // Set as JVM system properties before HibernateSchemas is called for each product.
      System.setProperty("hibernate.connection.username", env.getDBMSUser());
      System.setProperty("hibernate.connection.password", env.getDBMSPassword());      
   }
   
   public void loadProducts(List<String> productList)
      throws Exception
   {
      String userProductPath = env.getEvbelixUserPath();
      initHibernateEnvironment();

      for(String p : productList)
      {
         p = p.trim();
         log.info(String.format("Removing previous install of product: %s.", p));
         if (HibernateSchemas.loadEntityIndexedProduct(p))
            log.info(String.format("Installing Entities for product: %s.", p));

         // Check if product is loaded in Evbelix
         DB.Result rs = exec(String.format("select table_name, class_name, product_name from evbelix_base_class_table_map where table_type='U' and upper(product_name)=upper('%s')", p));
         if (rs.size()>0)
            dropTables(rs);

         // Check if product schema directory is empty or not.
         String productInstallPath = String.format("%s/%s", userProductPath, p);
         // A missing or empty product directory is skipped with a warning, after its old tables
         // were already dropped.
         if (!FileUtil.dirExists(productInstallPath))
         {
            log.info(String.format("WARNING: Product schema directory %s is not present and will not be installed!", productInstallPath));
            continue;
         }

         if (isUserProductDirEmpty(productInstallPath))
         {
            log.info(String.format("WARNING: Product schema directory %s is empty and will not be installed!", productInstallPath));
            continue;
         }
         
         // For each product, its drop script runs, then its table, class/table map and class tree
         // scripts, in that order.
         String ddl = String.format("%s/drop_%s_tables.sql", productInstallPath, p);
         ScriptRunner.run(db, ddl, false);
      
         log.info(String.format("Installing product: %s.", p));
         ddl = String.format("%s/create_%s_tables.sql", productInstallPath, p);
         ScriptRunner.run(db, ddl);
         ddl = String.format("%s/create_%s_clstblmap.sql", productInstallPath, p);
         ScriptRunner.run(db, ddl);
         ddl = String.format("%s/load_%s_cls_tree.sql", productInstallPath, p);
         ScriptRunner.run(db, ddl);
      }
   }

   /**
    * Checks if the product schema dir provided is empty or not.
    */
   private boolean isUserProductDirEmpty(String userProductPath) 
   {
      File dir = new File(userProductPath);
      // listFiles gives null when the path is not a readable directory, which is treated as empty.
      File[] matchingFiles = dir.listFiles();
      if (matchingFiles==null || matchingFiles.length==0)
         return true;
      return false;
   }

   public void loadAll()
      throws Exception
   {
      log.info("Loading all products...");
      final ArrayList<String> products = new ArrayList<String>(50);
      
      // pick up installed products.
      final List<String> indexedProducts = IndexReader.findAllProducts();
      
      // Pick up product directories that are not in the index.
      new File(env.getEvbelixUserPath()).listFiles(new FileFilter()
         {
            public boolean accept(File file)
            {
               if (file.isDirectory())
               {
                  if (!indexedProducts.contains(file.getName()))
                  {
                     products.add(file.getName());
                  }
               }
               return true;
            }
         });
         
      // Returns when there is neither a product directory nor an indexed product.
      if (products.size()==0 && indexedProducts.size()==0)
      {
         log.info(String.format("No products found to install for path:%s", env.getEvbelixUserPath()));
         return;
      }
      
      // The final order is unindexed directories first, then indexed products; indexed products
      // without a directory are skipped later in loadProducts.
      products.addAll(indexedProducts);
      loadProducts(products);
   }
   
   public void loadBusDB()
      throws Exception
   {
      // Will prompt the user only once.
      final boolean alreadyWarned[] = new boolean[1];
   
      // execute necessary operations using the system (master) user/database.
      db = sysdb;
      final boolean commitRequired[] = new boolean[1];
      // True when the subclass reports the application user missing on the target database.
      final boolean dropOldDBRequired = dbUserMissing(env.getDBMSName(), env.getDBMSUser());
      
      // When the metadata is loaded too, the later warnings are skipped.
      if (options.contains(Options.LOAD_META))
         alreadyWarned[0] = true;
      
      // The user is created through the system connection in its own transaction, before the
      // application connection is validated with that user.
      if (dropOldDBRequired || options.contains(Options.DROP_USER))
      {
         prompt(String.format(dropOldDBRequired ? "The user %s does not exist and will be created. %s" : "The user %s will be dropped and recreated.\n\n%s", env.getDBMSUser(), "WARNING: All existing data will be lost!"));
         alreadyWarned[0] = true;
         db.execute(new DB.AutoCleanupTX()
            {
               public void execute()
                  throws Exception
               {
                  createDBUser();
               }
            });
         commitRequired[0] = true;
      }
   
      // From here the work runs as the application user on busdb.
      validateBusDataSource();
      db = busdb;
   
      db.execute(new DB.AutoCleanupTX()
         {
            public void execute()
               throws Exception
            {
               selectDB(env.getDBMSName());
               // The platform is reinstalled when its marker table is absent or metadata loading
               // was requested.
               if (evbelixMissing() || options.contains(Options.LOAD_META))
               {
                  if (!alreadyWarned[0])
                  {
                     prompt("Evbelix will be installed.  WARNING: All existing data will be lost!");
                     alreadyWarned[0] = true;
                  }
                  loadEvbelix();
                  commitRequired[0] = true;
               }
   
               // Without LOAD_PRODUCTS, every discovered product is loaded; otherwise only the
               // listed products are loaded.
               if (!options.contains(Options.LOAD_PRODUCTS))
               {
                  if (!alreadyWarned[0])
                     prompt("All products will be loaded.  WARNING: All existing product data will be lost!");
                  loadAll();
                  commitRequired[0] = true;
               }
               else
               {
                  String products = options.get(options.indexOf(Options.LOAD_PRODUCTS)).getValue();
                  if (!alreadyWarned[0])
                     prompt(String.format("The selected product(s) %s will be loaded.\n\nWARNING: Existing product data will be lost!", products));
                  loadProducts(Arrays.asList(products.split(",")));
               }
            }
         });
   
      // The license is imported only when a user was created, the platform was installed or all
      // products were loaded; loading only selected products does not set this flag.
      if (commitRequired[0])
         importLicense();
   }

   /**
    * Portal creation runs on the system connection inside a single transaction.
    */
   public void loadPortalDB()
      throws Exception
   {
      // Create the portal database using the system connection.
      db = sysdb;
   
      db.execute(new DB.AutoCleanupTX()
      {
         public void execute()
            throws Exception
         {
            createPortalDB();
         }
      });
   }
   
   public void dropPortalDB()
      throws Exception
   {
      db = sysdb;
   
      db.execute(new DB.AutoCleanupTX()
      {
         public void execute()
            throws Exception
         {
            deletePortalDB();
         }
      });
   }
}
