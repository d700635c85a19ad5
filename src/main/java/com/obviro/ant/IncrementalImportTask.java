/*
 * Finds source files under the source directory that have no up-to-date counterpart under the
 * target directory and stores their absolute paths, space separated, in an Ant property. scanDir
 * runs Ant's SourceFileScanner twice with ExtensionPatternMapper, mapping the listed meta
 * extensions to .class and .bef to .gif, and records hits in fileMap and fileList.
 * processExceptions then adjusts those records from explicit source=target mappings. execute runs
 * scanDir before processExceptions and reads fileList last, keeping only the paths still in
 * fileMap.
 */
package com.obviro.ant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.taskdefs.MatchingTask;
import org.apache.tools.ant.util.SourceFileScanner;

public class IncrementalImportTask extends MatchingTask {
	
	private String source;

	private String target;

	private String filesProp = "com.obviro.imports.files";
	
	private StringBuilder fileListBuffer = new StringBuilder();
	
	private String exceptions;
	
	/**
	 * fileMap holds the paths still to report and fileList keeps their discovery order;
	 * processExceptions removes entries from the map only, so execute filters the list through the
	 * map.
	 */
	private Map<String, File> fileMap = new HashMap<String, File>();
	
	private List<String> fileList = new ArrayList<String>();
	
	private static final String sep = System.getProperty("file.separator");
	
	public void setFilesProperty(String pProperty) {
		if (pProperty != null && !pProperty.trim().equals("")) {
			filesProp = pProperty;
		}
	}
	
	public void setExceptions(String pExceptions) {
		this.exceptions = pExceptions;
	}
	
	public void execute() throws BuildException {
		System.out.println("IncrementalImportTask: source:" + source + " target:" + target);
		File srcDir = new File(source);
		File destDir = new File(target);
		// The task's include and exclude patterns select the candidate files, as paths relative to
		// source.
		DirectoryScanner ds = this.getDirectoryScanner(new File(source));	
		String[] files= ds.getIncludedFiles();
		scanDir(srcDir, ((destDir != null) ? destDir : srcDir), files);
		processExceptions();
		for (String changed : fileList) {
			if (fileMap.get(changed) != null) {
				// Each path is followed by a space, so a non-empty property ends with one.
				fileListBuffer.append(changed + " ");
			}
		}
		project.setProperty(filesProp, fileListBuffer.toString());
	}
	
	public void executeNonAnt() {
		System.out.println("IncrementalImportTask: source:" + source + " target:" + target);
		File srcDir = new File(source);
		File destDir = new File(target);
		// Outside Ant no patterns apply: only names directly in the source directory are checked,
		// and no property is set.
		String[] files= srcDir.list();
		scanDir(srcDir, ((destDir != null) ? destDir : srcDir), files);
	}
	
	protected void scanDir(File srcDir, File destDir, String[] files) {
		ExtensionPatternMapper m = new ExtensionPatternMapper();
		// Matching ignores case, so "Foo.FEF" maps to "Foo.class" in the target; SourceFileScanner
		// keeps a source only when that target is missing or older.
		m.setFrom("*.npf,*.fef,*.eef,*.ref,*.cef,*.sef,*.crf,*.grf,*.blf,*.qef");
		m.setTo("*.class");
		m.setCaseSensitive(false);
		SourceFileScanner sfs = new SourceFileScanner(this);
		File[] newFiles = sfs.restrictAsFiles(files, srcDir, destDir, m);
		for (File f : newFiles) {
			fileMap.put(f.getAbsolutePath(), f);
			fileList.add(f.getAbsolutePath());
		}		
		//now handle images
		m = new ExtensionPatternMapper();
		m.setFrom("*.bef");
		m.setTo("*.gif");
		m.setCaseSensitive(false);
		sfs = new SourceFileScanner(this);
		newFiles = sfs.restrictAsFiles(files, srcDir, destDir, m);
		for (File f : newFiles) {
			fileMap.put(f.getAbsolutePath(), f);
			fileList.add(f.getAbsolutePath());
		}	
	}
	
	//exceptions are defined as a ";" separated list of mappings like
	//foo/Bar.jpf=foo/Bar.oon
	//xyz/Abc.bef=xyz/ImgOne.gif
	//remove the key, update the value for match
	protected void processExceptions() {
		// The literal check skips the case where the Ant property was never defined and its
		// reference arrived unexpanded.
		if (exceptions != null && !exceptions.equals("${appmake.import.exception.mappings}")) {
			ExtensionPatternMapper m = null;
			SourceFileScanner sfs = null;
			File[] newFiles = null;
			exceptions = exceptions.trim();
			String[] exceptionArray = exceptions.split(";");
			for (String exception : exceptionArray) {
				String[] fromTo = exception.split("=");
				// Each entry needs an '=' and a '/' on both sides, since getDir and getFile split
				// on the last separator; "xyz/Abc.bef=xyz/ImgOne.gif" compares source/xyz/Abc.bef
				// with target/xyz/ImgOne.gif.
				fromTo[0] = fromTo[0].replace("/", sep);
				fromTo[1] = fromTo[1].replace("/", sep);
				File srcDir = new File(source + sep + getDir(fromTo[0]));
				File destDir = new File(target + sep + getDir(fromTo[1]));	
				m = new ExtensionPatternMapper();
				m.setFrom(getFile(fromTo[0]));
				m.setTo(getFile(fromTo[1]));
				m.setCaseSensitive(false);
				sfs = new SourceFileScanner(this);
				//an includes list of the original source file
				newFiles = sfs.restrictAsFiles(new String[] {getFile(fromTo[0])}, srcDir, destDir, m);
				String srcFileKey = new File(source, fromTo[0]).getAbsolutePath();
				// An empty result means the source is up to date against its mapped target, so any
				// entry scanDir recorded for it is dropped.
				if (newFiles.length == 0) {
					//no src file for this one, remove it from the fileMap
					if (fileMap.get(srcFileKey) != null) {
						fileMap.remove(srcFileKey);
					}
				}
				else {					
					//change the value for the src file
					System.out.println(newFiles[0].getAbsolutePath());
					// An out-of-date source is added only if not already recorded, so it is
					// reported once.
					if (fileMap.get(newFiles[0].getAbsolutePath()) == null) {
						fileMap.put(newFiles[0].getAbsolutePath(), newFiles[0]);
						fileList.add(newFiles[0].getAbsolutePath());
					}
				}			
			}
		}
	}

	/**
	 * Returns everything before the last separator; a path without one gives lastIndexOf -1, and
	 * substring then throws.
	 */
	private String getDir(String path) {
		return path.substring(0, path.lastIndexOf(sep));
	}
	
	private String getFile(String path) {
		return path.substring(path.lastIndexOf(sep) + 1);
	}
	
	/**
	 * Set the source dir to find the source files.
	 *
	 * @param source the source dir
	 */
	public void setSource(String source) {
		this.source = source;
	}

	/**
	 * Set the target directory the source files are compared against.
	 *
	 * @param target the target directory
	 */
	public void setTarget(String target) {
		this.target = target;
	}
	
	/**
	 * Runs the comparison outside Ant with fixed relative directories src and tgt.
	 */
	public static void main(String[] args) {
		IncrementalImportTask task = new IncrementalImportTask();
		task.setSource("src");
		task.setTarget("tgt");
		task.executeNonAnt();
	} 

}
