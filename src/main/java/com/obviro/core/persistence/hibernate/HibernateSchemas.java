/*
 * Creates or updates database schemas for product entity indexes with Hibernate's SchemaExport and
 * SchemaUpdate. loadEntityIndexedProduct drops and recreates a product's schema, and
 * evolveEntityIndexedProduct updates it in place. Both go through handleEntityIndexedProduct,
 * which finds the product's index, resolves its dependency indexes by product name and drives an
 * Evolver. Evolver option methods only record settings. The first drop, create or update builds
 * the schema tool from those settings and caches it, so options must come before those calls.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.IProvider;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.infrastructure.persistence.IndexReader;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.hibernate.cfg.Configuration;
import org.hibernate.tool.hbm2ddl.SchemaExport;
import org.hibernate.tool.hbm2ddl.SchemaUpdate;

public final class HibernateSchemas {
	/**
	 * Read on first use and reused by every later call, so index changes made after that are not
	 * seen.
	 */
	private static List<IndexReader.EntityIndex> entityIndexes;
	protected static final Logger LOG = Logger.getLogger(HibernateSchemas.class);

	
	
	private HibernateSchemas() {
		if (LOG.isDebugEnabled()){
			LOG.debug("<enter> HibernateSchemas");
		}
	}

	public static boolean evolveEntityIndexedProduct(String indexFile,
			boolean useCreateAsDefaults) {
		if (LOG.isDebugEnabled()){
			LOG.debug("<enter> evolveEntityIndexedProduct");
		}
		// recreate is false, so the schema is updated; useCreateAsDefaults decides whether the
		// update is applied to the database.
		return handleEntityIndexedProduct(indexFile, false, useCreateAsDefaults);
	}

	public static HibernateSchemas.Evolver evolver() {
		if (LOG.isDebugEnabled()){
			LOG.debug("<enter> evolver");
		}
		return new HibernateSchemas.Evolver();
	}

	public static boolean loadEntityIndexedProduct(String indexFile) {

		if (LOG.isDebugEnabled()){
			LOG.debug("<enter> loadEntityIndexedProduct");
		}
		// recreate is true, so the schema is dropped and created, and the statements are sent to
		// the database.
		return handleEntityIndexedProduct(indexFile, true, true);
	}

	private static boolean handleEntityIndexedProduct(String productIndex,
			boolean recreate, boolean useCreateAsDefaults) {
		if (LOG.isDebugEnabled()){
			LOG.debug("<enter> handleEntityIndexedProduct");
		}
		try {
			if (entityIndexes == null) {
				entityIndexes = IndexReader.read();
			}

			for (IndexReader.EntityIndex entityIndex : entityIndexes) {
				// Indexes flagged noschema are passed over; the first other matching index that is
				// not a job product is handled, and the method returns true.
				if (productIndex.equals(entityIndex.product)
						&& !entityIndex.noschema) {

					for (String entity : entityIndex.entities) {
					}
					if (entityIndex.excludes != null) {
						for (String exclude : entityIndex.excludes) {
							System.out.println("Excluding - " + exclude.trim());
						}
					}
					// Job schemas are skipped here
					if (entityIndex.product.startsWith("com.obviro.core.job")) {
						// continue keeps searching, so a product whose matching indexes are all
						// job indexes ends with false.
						continue;
					}
					List<IndexReader.EntityIndex> dependencies = null;
					// Each dependency name is matched against every index's product, so several
					// matches add several indexes, and unmatched names add nothing. With no
					// dependencies the list stays null.
					if (!entityIndex.dependencies.isEmpty()) {
						dependencies = new ArrayList<IndexReader.EntityIndex>(
								entityIndex.dependencies.size());
						for (String dep : (entityIndex.dependencies)) {
							for (IndexReader.EntityIndex ei : entityIndexes) {
								if (dep.equals(ei.product)) {
									dependencies.add(ei);
								}
							}
						}
					}
					if (recreate) {
						// On MySQL statements end with ';', and null keeps SchemaExport's default
						// delimiter. drop() and create() share one cached SchemaExport; print
						// writes the script to stdout and export sends it to the database.
						evolver()
								.configurationProvider(
										new LocalConfigurationProvider(
												entityIndex, dependencies))
								.delimiter(
										OWJDBCSchemaUtils.isMySQL() ? ";"
												: null).export().haltOnError()
								.print().drop().create();
					} else {
						System.out.println("Inspecting schema: "
								+ productIndex);
						// There is no export() call here; update(useCreateAsDefaults) passes that
						// flag as SchemaUpdate's doUpdate argument, so false only prints the
						// changes.
						evolver()
								.configurationProvider(
										new LocalConfigurationProvider(
												entityIndex, dependencies))
								.delimiter(
										OWJDBCSchemaUtils.isMySQL() ? ";"
												: null).haltOnError()
								.print().update(useCreateAsDefaults);
					}
					return true;
				}
			}
			return false;
		} catch (Throwable t) {
			// Any failure, including one from IndexReader or the schema tools, is printed and
			// reported as false.
			t.printStackTrace();
			return false;
		}
	}

	/**
	 * evolver() returns a new instance each time, so cached tools and settings are not shared
	 * between runs.
	 */
	public static class Evolver implements EvolutionOptionsBuilder {

		protected static final Logger LOG = Logger.getLogger(Evolver.class);

		private boolean print;
		private boolean export;
		private boolean format;
		private boolean haltOnError;
		private String delimiter;
		private String outputFile;
		private SchemaExport schemaExport;
		private SchemaUpdate schemaUpdate;

		private IProvider<? extends Configuration> configurationProvider;

		private Evolver() {
		}

		@Override
		public <T extends IProvider<? extends Configuration>> EvolutionOptionsBuilder configurationProvider(
				T provider) {
			this.configurationProvider = provider;
			return this;
		}

		@Override
		public void create() {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> create");
			 }
			// SchemaExport.create(script, export): print controls the stdout script and export
			// controls execution against the database.
			exporter().create(this.print, this.export);
		}

		@Override
		public EvolutionOptionsBuilder delimiter(String delimiter) {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> delimiter");
			 }
			this.delimiter = delimiter;
			return this;
		}

		@Override
		public EvolutionBuilder drop() {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> drop");
			 }
			// Returns EvolutionBuilder, so only create, drop or update can follow, and no further
			// options can be set.
			exporter().drop(this.print, this.export);
			return this;
		}

		@Override
		public EvolutionOptionsBuilder export() {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> export");
			 }
			this.export = true;
			return this;
		}

		@Override
		public EvolutionOptionsBuilder format() {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> format");
			 }
			this.format = true;
			return this;
		}

		@Override
		public EvolutionOptionsBuilder haltOnError() {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> haltOnError");
			 }
			this.haltOnError = true;
			return this;
		}

		@Override
		public EvolutionOptionsBuilder outputFile(String output) {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> outputFile");
			 }
			this.outputFile = output;
			return this;
		}

		@Override
		public EvolutionOptionsBuilder print() {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> print");
			 }
			this.print = true;
			return this;
		}

		@Override
		public void update() {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> update");
			 }
			// export doubles as SchemaUpdate's doUpdate flag, so without export() the update is
			// only printed.
			updater().execute(this.print, this.export);
		}

		@Override
		public void update(boolean recreate) {
			 if (LOG.isDebugEnabled()){
	              LOG.debug("<enter> update(boolean condition");
			 }
			// The argument takes the place of the export flag as doUpdate.
			updater().execute(this.print, recreate);
		}

		private SchemaExport exporter() {
			 // Settings are copied into the cached instance once, so changes made after the first
			 // drop or create have no effect.
			 if (schemaExport == null) {
				if (LOG.isDebugEnabled()){
		              LOG.debug("<enter> haltOnError");
				 }
				 schemaExport = new SchemaExport(
							getConfiguration());
					if (delimiter != null) {
						schemaExport.setDelimiter(delimiter);
					}
					if (outputFile != null) {
						schemaExport.setOutputFile(outputFile);
					}
					schemaExport.setHaltOnError(haltOnError);
					schemaExport.setFormat(format);
				}
			return schemaExport;
		}

		private SchemaUpdate updater() {
			if (LOG.isDebugEnabled()){
				LOG.debug("<enter> updater()");
			}
			// Cached like exporter(), so options set after the first update call are ignored.
			if (schemaUpdate == null) {
				schemaUpdate = new SchemaUpdate(
						getConfiguration());
				if (delimiter != null) {
					schemaUpdate.setDelimiter(delimiter);
				}
				if (outputFile != null) {
					schemaUpdate.setOutputFile(outputFile);
				}
				schemaUpdate.setHaltOnError(haltOnError);
				schemaUpdate.setFormat(format);
			}
			return schemaUpdate;
		}

		/**
		 * With no provider, a new EvbelixConfigurationProvider is used. That type and
		 * LocalConfigurationProvider are called with get(false); any other provider uses get().
		 */
		private Configuration getConfiguration() {
			Configuration cfg = null;
			if (configurationProvider == null) {
				cfg = new EvbelixConfigurationProvider().get(false);
			} else {
				if (configurationProvider instanceof EvbelixConfigurationProvider) {
					cfg = ((EvbelixConfigurationProvider) configurationProvider)
							.get(false);
				} else if (configurationProvider instanceof LocalConfigurationProvider) {
					cfg = ((LocalConfigurationProvider) configurationProvider)
							.get(false);
				} else {
					cfg = configurationProvider.get();
				}
			}
			return cfg;
		}

	}

	/**
	 * Actions that run a schema tool; create and update end a chain, while drop returns the
	 * builder so create can follow.
	 */
	public static interface EvolutionBuilder {

		void create();

		EvolutionBuilder drop();

		void update();

		void update(boolean recreate);

	}

	public static interface EvolutionOptionsBuilder extends EvolutionBuilder {

		<T extends IProvider<? extends Configuration>> EvolutionOptionsBuilder configurationProvider(
				T provider);

		EvolutionOptionsBuilder delimiter(String delimiter);

		EvolutionOptionsBuilder export();

		EvolutionOptionsBuilder format();

		EvolutionOptionsBuilder haltOnError();

		EvolutionOptionsBuilder outputFile(String output);

		EvolutionOptionsBuilder print();

	}

}
