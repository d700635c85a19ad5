/*
 * Walks the meta source tree under the appmake.basedir and appmake.meta.srcdir properties level by
 * level and stores a sorted, delimited list of package names in an Ant property. execute drives
 * the walk and uses OWMetaFileFilter to keep only subdirectories and candidate meta files. A
 * package name comes from the directory's path relative to the root, or, in mixed-case mode, from
 * inside a file via getPackageFromMetaFile. verifyActualPackages reuses that reader to compare
 * each file's declared package with its directory. The setters only store attribute strings, which
 * execute parses when it runs.
 */
package com.obviro.ant;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class GetComponentMetaPackageList
	extends Task
{
	/**
	 * Ant property that receives the result; setProperty ignores blank names, so this default
	 * stays in that case.
	 */
	private String propName = "owmeta.pkg.list";
	private String delimiter = ",";
	/**
	 * These three are kept as strings and parsed with Boolean.parseBoolean in execute, so any
	 * value other than a case-insensitive "true" counts as false.
	 */
	private String failOnError = "true";
	private String verifyPackages = "false";
	private String mixedCase = "false";
	/**
	 * Set by setDelimiter when the delimiter starts with a slash or backslash; package names are
	 * then written with that character in place of dots.
	 */
	private boolean pathFormat = false;
	private char pathSeparator = '/';
	private String prefix = null;
	
	public void setProperty(String pProperty)
	{
		if(pProperty != null && !pProperty.trim().equals(""))
			propName = pProperty;
	}

	public void setDelimiter(String pDelim)
	{
		if(pDelim != null && pDelim.length() > 0)
		{
			delimiter = pDelim;
			// A delimiter of "/" turns on path output: packages "a.b" and "c" come out as "a/b/c",
			// because entries are still joined by the full delimiter string.
			if(new String("\\/").indexOf(delimiter.charAt(0)) >= 0)
			{
				pathFormat = true;
				pathSeparator = delimiter.charAt(0);
			}
		}
	}

	public void setPrefix(String pPrefix)
	{
		// Appended before every entry, not only the first; null means no prefix.
		prefix = pPrefix;
	}

	public void setFailOnError(String pFailOnError)
	{
		if(pFailOnError != null && pFailOnError.length() > 0)
		{
			failOnError = pFailOnError;
		}
	}

	public void setVerifyPackages(String pVerify)
	{
		if(pVerify != null && pVerify.length() > 0)
		{
			verifyPackages = pVerify;
		}
	}

	public void setMixedCase(String pMixedCaseOn)
	{
		if(pMixedCaseOn != null && pMixedCaseOn.length() > 0)
		{
			mixedCase = pMixedCaseOn;
		}
	}


	public void execute() throws BuildException
	{
		boolean _failOnError = Boolean.parseBoolean(failOnError);
		boolean _verifyPackages = Boolean.parseBoolean(verifyPackages);
		boolean _mixedCase = Boolean.parseBoolean(mixedCase);
		boolean _validPackages = true;
		// A leading separator is stripped so that the concatenation with "/" below does not
		// produce a doubled separator.
		String _metaSrcDir = project.getProperty("appmake.meta.srcdir");
		if(_metaSrcDir == null || _metaSrcDir.length() == 0)
			_metaSrcDir = "src/occmeta";
		else if(_metaSrcDir.charAt(0) == '/' || _metaSrcDir.charAt(0) == '\\')
			_metaSrcDir = _metaSrcDir.substring(1);
		String _basePath = project.getProperty("appmake.basedir") + "/" + _metaSrcDir;
		File _baseDir = new File(_basePath);
		// Length of the root's absolute path, used later to cut each subdirectory down to its
		// relative part.
		int _baseDirLength = _baseDir.getAbsolutePath().length();
		if(!_baseDir.exists())
		{
			if(_failOnError)
				throw new BuildException("Expected meta source root does not exist");
			else
			{
				// With failOnError false, a missing root yields an empty property instead of a
				// build failure.
				project.setProperty(propName, "");
				return;
			}
		}
		if(!_baseDir.isDirectory())
		{
			if(_failOnError)
				throw new BuildException("Expected meta source root is not a directory");
			else
			{
				project.setProperty(propName, "");
				return;
			}
		}

		FileFilter _filter = new OWMetaFileFilter();
		// The TreeSet sorts and de-duplicates names, so each package appears once, in natural
		// string order.
		TreeSet _pkgs = new TreeSet();
		List _thisPass = new ArrayList();
		List _nextPass = new ArrayList();
		_thisPass.add(_baseDir);

		// Breadth-first walk: subdirectories found on this level go to _nextPass and are handled
		// on the next round, and the loop ends when a level yields no subdirectories.
		while(_thisPass.size() > 0)
		{
			Iterator _iter = _thisPass.iterator();
			while(_iter.hasNext())
			{
				File _dir = (File)_iter.next();
				if(_dir.isDirectory())
				{
					// Becomes true once the directory holds an accepted file; in mixed-case mode
					// only a file that yields a package name sets it, and later files are then not
					// read.
					boolean _addPkg = false;

					File[] _files = _dir.listFiles(_filter);
					for(int i = 0; i < _files.length; i++)
					{
						if(_files[i].isDirectory())
							_nextPass.add(_files[i]);
						else if(!_addPkg)
						{
							if(_mixedCase)
							{
								// Mixed-case mode keeps the name exactly as the file declares it
								// and ignores the directory path.
								String _pkgName = getPackageFromMetaFile(_files[i]);
								if(_pkgName != null)
								{
									_addPkg = true;
									_pkgs.add(_pkgName);
								}
							}
							else
								_addPkg = true;
						}
					}
					if(!_mixedCase && _addPkg)
					{
						String _path = _dir.getAbsolutePath();
						if(_path.length() > _baseDirLength)
						{
							// Skips the root and its separator, then turns separators into dots:
							// with root /b/src/occmeta and directory /b/src/occmeta/com/Foo this
							// gives "com.Foo", which is then lowercased.
							String _pkgName = _path.substring(_baseDirLength + 1).replace('\\', '.').replace('/', '.');
							// check for mixed case package names and fix
							if(!_pkgName.toLowerCase().equals(_pkgName))
							{
								log("[DEBUG]  Unexpected mixed case directory: " + _path);
								_pkgName = _pkgName.toLowerCase();
							}
							if(_verifyPackages)
							{
								// A mismatch is logged and remembered, but the walk continues so
								// that every mismatching file is reported.
								if(!verifyActualPackages(_files, _pkgName))
									_validPackages = false;
							}
							_pkgs.add(_pkgName);
						}
						else
							log("Ignoring files located in meta root as there is no package name at this level.");
					}
				}
			}
			// Swaps the lists instead of allocating; the old level's list is cleared to collect
			// the next level.
			List _holdPass = _thisPass;
			_thisPass = _nextPass;
			_nextPass = _holdPass;
			_nextPass.clear();
		}

		// Verification failures stop the build only when failOnError is true; otherwise the list
		// is still published.
		if(_failOnError && _verifyPackages && !_validPackages)
			throw new BuildException("Meta failed package verification.  See log for details.");

		StringBuffer _buffer = new StringBuffer();
		Iterator _iter = _pkgs.iterator();
		String _pkgName = null;
		while(_iter.hasNext())
		{
			_pkgName = (String)_iter.next();
			if(prefix != null) _buffer.append(prefix);
			_buffer.append(pathFormat ? _pkgName.replace('.', pathSeparator) : _pkgName);
			_buffer.append(delimiter);
		}
		// Drops the trailing delimiter; with no packages the property is set to an empty string.
		if(_buffer.length() > 0)
			_buffer.setLength(_buffer.length() - delimiter.length());
		
		project.setProperty(propName, _buffer.toString());
	}


	/**
	 * Returns false if any non-directory file declares a package whose lowercase form differs from
	 * pPackage; files without a readable package name are not counted as mismatches.
	 */
	protected boolean verifyActualPackages(File[] pFiles, String pPackage)
		throws BuildException
	{
		boolean _verified = true;
		for(int i = 0; i < pFiles.length; i++)
		{
			if(!pFiles[i].isDirectory())
			{
				String _pkgName = getPackageFromMetaFile(pFiles[i]);
				if(_pkgName != null && !_pkgName.toLowerCase().equals(pPackage))
				{
					log("Package " + _pkgName.toLowerCase() + " does not match location: " + pFiles[i].getAbsolutePath());
					_verified = false;
				}
			}
		}

		return _verified;
	}

	/**
	 * Returns the text between the first '>' and the last '<' of the first line containing the
	 * PDPakName node key, or null if the file doesn't start with '<', no marker line is found, or
	 * that text is empty.
	 */
	protected String getPackageFromMetaFile(File pFile)
		throws BuildException
	{
		String _package = null;

		BufferedReader _reader = null;
		try
		{
			_reader = new BufferedReader(new FileReader(pFile));
			String _line = null;
			boolean _isMetaFile = false;
			int _count = 0;
			// Reading one character both checks that the file begins with '<' and consumes it, so
			// the first readLine returns the first line from its second character.
			if(_reader.read() == '<')
			{
				while((_line = _reader.readLine()) != null)
				{
					if(_line.startsWith("<!--Dorado Software-->"))
					{
						_isMetaFile = true;
					}

					// Until the marker line is seen, each line is counted, and the search stops on
					// the fourth line without it.
					if(_isMetaFile)
					{
						if(_line.indexOf("NODE KEY='PDPakName'") > 0)
						{
							int _pkgStart = _line.indexOf('>') + 1;
							int _pkgEnd = _line.lastIndexOf('<');
							if(_pkgStart < _pkgEnd)
							{
								_package = _line.substring(_pkgStart, _pkgEnd);
							}
	
							break;
						}
					}
					else if(++_count > 3)
					{
						log("[DEBUG]  Not a meta file: " + pFile.getAbsolutePath());
						break;
					}
				}
			}
			else
				log("[DEBUG]  Not a meta file: " + pFile.getAbsolutePath());
		}
		catch(IOException _e)
		{
			_e.printStackTrace();
			// Read failures abort the build even when failOnError is false.
			throw new BuildException("Unable to read file for package verification: " + pFile.getAbsolutePath());
		}
		finally
		{
			// Closes quietly so that a close error does not replace the result or the exception
			// already thrown.
			if(_reader != null)
			{
				try { _reader.close(); } catch(IOException _e) {}
			}
		}

		return _package;
	}

	protected class OWMetaFileFilter
		implements FileFilter
	{
		/**
		 * Accepts directories so the walk can descend, and files whose name ends in "f" other than
		 * ".pef"; for example "A.fef" passes, while "A.pef" and "A.txt" do not.
		 */
		public boolean accept(File pFile)
		{
			if(pFile.isDirectory())
				return true;
			else if(pFile.getName().endsWith("f") && !pFile.getName().endsWith(".pef"))
				return true;
			return false;
		}
	}
}
