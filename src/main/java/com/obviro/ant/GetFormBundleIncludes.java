/*
 * Walks the meta source root level by level and collects each directory that directly holds a .fef
 * file, turning it into an include pattern for the .properties files beneath it. The result is a
 * sorted, comma-separated list stored in an Ant property; here a missing or non-directory root
 * always fails the build.
 */
package com.obviro.ant;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class GetFormBundleIncludes
	extends Task
{
	private String propName = "owmeta.bundle.includes";

	public void setProperty(String pProperty)
	{
		if(pProperty != null && !pProperty.trim().equals(""))
			propName = pProperty;
	}

	public void execute() throws BuildException
	{
		String _metaSrcDir = project.getProperty("appmake.meta.srcdir");
		if(_metaSrcDir == null || _metaSrcDir.length() == 0)
			_metaSrcDir = "src/occmeta";
		else if(_metaSrcDir.charAt(0) == '/' || _metaSrcDir.charAt(0) == '\\')
			_metaSrcDir = _metaSrcDir.substring(1);
		String _basePath = project.getProperty("appmake.basedir") + "/" + _metaSrcDir;
		File _baseDir = new File(_basePath);
		int _baseDirLength = _baseDir.getAbsolutePath().length();
		if(!_baseDir.exists())
			throw new BuildException("Expected meta source root does not exist");
		if(!_baseDir.isDirectory())
			throw new BuildException("Expected meta source root is not a directory");

		TreeSet _paths = new TreeSet();
		FileFilter _filter = new OWFormMetaFileFilter();
		List _thisPass = new ArrayList();
		List _nextPass = new ArrayList();
		_thisPass.add(_baseDir);

		while(_thisPass.size() > 0)
		{
			Iterator _iter = _thisPass.iterator();
			while(_iter.hasNext())
			{
				File _dir = (File)_iter.next();
				if(_dir.isDirectory())
				{
					boolean _addPkg = false;

					File[] _files = _dir.listFiles(_filter);
					for(int i = 0; i < _files.length; i++)
					{
						// Any accepted non-directory is a .fef file, so one such file is enough to
						// include the directory.
						if(_files[i].isDirectory())
							_nextPass.add(_files[i]);
						else
							_addPkg = true;
					}
					if(_addPkg)
					{
						String _path = _dir.getAbsolutePath();
						// Files directly in the root have no relative path, so they are skipped
						// with a log message.
						if(_path.length() > _baseDirLength)
							_paths.add(_path.substring(_baseDirLength + 1).replace('\\', '/'));
						else
							log("Ignoring files located in meta root as there is no package name at this level.");
					}
				}
			}
			List _holdPass = _thisPass;
			_thisPass = _nextPass;
			_nextPass = _holdPass;
			_nextPass.clear();
		}

		StringBuffer _buffer = new StringBuffer();
		// With no matching directories the property gets a fixed placeholder pattern instead of an
		// empty string.
		if(_paths.size() == 0)
			_buffer.append("BOGUS_PATH/BOGUS_FILENAME");
		else
		{
			Iterator _iter = _paths.iterator();
			while(_iter.hasNext())
			{
				_buffer.append(_iter.next()).append("/**/*.properties,");
			}
			// Removes the trailing comma left by the loop.
			if(_buffer.length() > 0)
				_buffer.setLength(_buffer.length() - 1);
		}
		
		project.setProperty(propName, _buffer.toString());
	}

	protected class OWFormMetaFileFilter
		implements FileFilter
	{
		public boolean accept(File pFile)
		{
			if(pFile.isDirectory())
				return true;
			else if(pFile.getName().endsWith(".fef"))
				return true;
			return false;
		}
	}
}
