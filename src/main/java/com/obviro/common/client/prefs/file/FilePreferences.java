package com.obviro.common.client.prefs.file;

import com.obviro.common.client.prefs.AbstractPreferences;
import com.obviro.common.client.prefs.BackingStoreException;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Preferences node backed by a properties file inside a directory.
 */
public class FilePreferences extends AbstractPreferences {

	/**
	 * Each node directory holds its key/value pairs in one file with this name.
	 */
	public final static String PROPERTIES_FILE = "prefs.props";

	/** the directory where nodes values are stored */
	private File nodeDir;

	/** the properties file to store data */
	private File propsFile;

	/** properties holder */
	private Properties properties;

	/** flags this preference node as dirty after a put() call */
	protected boolean dirty_flag = false;

	/** flush thread */
	private Thread flushThread;

	/**
	 * constructor.
	 * 
	 * @param nodeDir the directory where nodes are stored
	 */
	public FilePreferences(File nodeDir) {
		// Root node: no parent and an empty name. The directory is used as given and is not
		// created here.
		super(null, "");
		this.nodeDir = nodeDir;
		this.propsFile = new File(this.nodeDir, PROPERTIES_FILE);
	}

	/**
	 * constructor used by childSPI() methods.
	 * 
	 * @param parent the parent node
	 * @param name the name of the child node
	 */
	public FilePreferences(FilePreferences parent, String name) {
		super(parent, name);
		this.nodeDir = new File(parent.getNodeDir(), name);
		// The result of mkdir is ignored, so an existing directory is accepted. The parent
		// directory must already exist for the new one to be created.
		nodeDir.mkdir();
		this.propsFile = new File(nodeDir, PROPERTIES_FILE);
	}

	/**
	 * absolute path of the directory corresponding to this node
	 * 
	 * @return File path of this node
	 */
	protected File getNodeDir() {
		return nodeDir;
	}

	/**
	 * loads the properties.
	 */
	protected synchronized void loadProperties() {
		if (properties == null) {
			properties = new Properties();
		}
		// A missing file is not an error; the node keeps its current, possibly empty, entries.
		// Loading adds to entries already held and removes none.
		try (FileInputStream fio = new FileInputStream(propsFile)) {
			properties.load(fio);
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#putSpi(java.lang.String, java.lang.String)
	 */
	protected synchronized void putSpi(String key, String value) {
		// The stored file is loaded before the first write. Otherwise a later flush would replace
		// it with only the new keys.
		if (properties == null) {
			loadProperties();
		}
		properties.put(key, value);
		dirty_flag = true;
		// Only one flush thread runs per node. A put made while it is waiting just sets the flag,
		// and that thread's flush writes it.
		if (flushThread == null || !flushThread.isAlive()) {
			flushThread = new MyFlushThread();
			flushThread.start();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#getSpi(java.lang.String)
	 */
	protected String getSpi(String key) {
		if (properties == null) {
			loadProperties();
		}
		return properties.getProperty(key);
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#syncSpi()
	 */
	protected void syncSpi() throws BackingStoreException {
		// this method has no purpose, values are set directly in map
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#removeNodeSpi()
	 */
	protected void removeNodeSpi() throws BackingStoreException {
		// The file is deleted before the directory because File.delete fails on a directory that
		// is not empty. Child node directories also make it fail.
		if (propsFile.exists() && !propsFile.delete()) {
			throw new BackingStoreException("Could not Delete File:" + propsFile.toString());
		}
		if (nodeDir.exists() && !nodeDir.delete()) {
			throw new BackingStoreException("Could not Delete Dir:" + nodeDir.toString());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#childSpi(java.lang.String)
	 */
	protected AbstractPreferences childSpi(String name) {
		return new FilePreferences(this, name);
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#flushSpi()
	 */
	protected void flushSpi() throws BackingStoreException {
		if (properties == null) {
			return;
		}
		synchronized (properties) {
			try (FileOutputStream fos = new FileOutputStream(propsFile)) {
				properties.store(fos, null);
			} catch (Exception e) {
				e.printStackTrace();
				throw new BackingStoreException(e.getMessage());
			} finally {
				// The flag is cleared even when the write fails. That failed data is written only
				// after a later put starts a new flush thread.
				dirty_flag = false;
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#removeSpi(java.lang.String)
	 */
	protected void removeSpi(String key) {
		if (properties == null) {
			loadProperties();
		}
		properties.remove(key);
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#childrenNamesSpi()
	 */
	protected String[] childrenNamesSpi() throws BackingStoreException {
		// Every subdirectory counts as a child node. The properties file itself is skipped.
		File files[] = nodeDir.listFiles(new FileFilter() {
			public boolean accept(File f) {
				if (f.isDirectory()) {
					return true;
				} else {
					return false;
				}
			}
		});
		String[] childrenNames = new String[files.length];
		for (int i = 0; i < childrenNames.length; i++) {
			childrenNames[i] = files[i].getName();
		}
		return childrenNames;
	}

	/*
	 * (non-Javadoc)
	 * @see com.obviro.common.client.prefs.AbstractPreferences#keysSpi()
	 */
	protected String[] keysSpi() throws BackingStoreException {
		if (properties == null) {
			loadProperties();
		}
		return properties.keySet().toArray(new String[0]);
	}

	/**
	 * Waits a while after a put() and then flushes the node if it is still dirty.
	 */
	protected class MyFlushThread extends Thread {

		/*
		 * (non-Javadoc)
		 * @see java.lang.Runnable#run()
		 */
		public void run() {
			if (FilePreferences.this.dirty_flag) {
				try {
					// 10000 ms is 10 s. Every put in that window goes out in a single write.
					Thread.sleep(10000);
					if (FilePreferences.this.dirty_flag) {
						FilePreferences.this.flush();
					}
				} catch (Exception e) {
					// Failures, including interruption and BackingStoreException from flush, are
					// only reported on stderr.
					System.err.println("Error flushing Preference:" + FilePreferences.this.name());
				}
			}
		}

	}

}
