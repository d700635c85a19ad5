package com.obviro.ant;

import org.apache.tools.ant.util.FileNameMapper;

/**
 * Mapper to map extensions between source and target.  Provide two parameters, from and to.  "from" will consist of
 * a comma separated list of extension patterns as you would normally see with a file filter.  These patterns can be
 * the extension on the file, either a wildcard or the static characters.
 */
public class ExtensionPatternMapper implements FileNameMapper {
	// Each "from" pattern is split at its last "*" into a prefix and a postfix;
	// the part of a matching file name between them is carried over into the
	// "to" pattern, which is split the same way.
	protected String[] fromPrefix  = null;
	protected String[] fromPostfix = null;
	protected int[] prefixLength  = null;
	protected int[] postfixLength = null;
	protected String toPrefix    = null;
	protected String toPostfix   = null;
	private   boolean handleDirSep = false;
	private   boolean caseSensitive = true;

	public void setHandleDirSep(boolean handleDirSep) {
		this.handleDirSep = handleDirSep;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}
	
	/**
	 * Sets with a comma separated list of extensions
	 * @param from a comma separated list of extensions
	 */
	public void setFrom(String from) {
		// Each entry is trimmed. An entry with no "*" becomes a prefix with an empty postfix. For
		// example, "*.npf" gives prefix "" (length 0) and postfix ".npf" (length 4).
		String[] froms = from.split(",");
		int i=0;
		prefixLength = new int[froms.length];
		postfixLength = new int[froms.length];
		fromPrefix = new String[froms.length];
		fromPostfix = new String[froms.length];
		for (String f : froms) {
			f = f.trim();
			int index = f.lastIndexOf("*");
			if (index == -1) {
				fromPrefix[i] = f;
				fromPostfix[i] = "";
			} else {
				fromPrefix[i] = f.substring(0, index);
				fromPostfix[i] = f.substring(index + 1);
			}
			prefixLength[i] = fromPrefix[i].length();
			postfixLength[i] = fromPostfix[i].length();
			++i;
		}
	}

	/**
	 * Only one "to" pattern is kept. Commas are not split here.
	 */
	public void setTo(String to) {
		int index = to.lastIndexOf("*");
		if (index == -1) {
			toPrefix = to;
			toPostfix = "";
		} else {
			toPrefix = to.substring(0, index);
			toPostfix = to.substring(index + 1);
		}
	}

	/**
	 * Returns the mapped source file
	 */
	public String[] mapFileName(String sourceFileName) {
		// Does source match any fromPrefix/fromPostfix
		// combination?
		for (int i = 0; i < fromPrefix.length; ++i) {
			// Patterns are tried in order and the first match wins. Matching uses the case-folded,
			// slash-normalised name. The variable part, though, is cut from the unmodified name,
			// so it keeps its original case.
			if (fromPrefix[i] == null ||
				!(modifyName(sourceFileName).startsWith(
						modifyName(fromPrefix[i])) &&
				  modifyName(sourceFileName).endsWith(
						modifyName(fromPostfix[i])))) {
				continue;
			}

			// All clear
			return new String[] { toPrefix +
						extractVariablePart(sourceFileName, i) +
								toPostfix };
		}

		// Out of luck
		return null;
	}

	/**
	 * Example: "a/Foo.NPF" with "*.npf" and prefix 0, postfix 4 gives "a/Foo". With "to" set to
	 * "*.class" the result is "a/Foo.class".
	 */
	protected String extractVariablePart(String name, int index) {
		return name.substring(
					prefixLength[index],
					name.length() - postfixLength[index]);
	}


	private String modifyName(String name) {
		
		if (!caseSensitive) {
			name = name.toLowerCase();
		}

		if (handleDirSep && name.indexOf('\\') != -1) {
			name = name.replace('\\', '/');
		}
		return name;
	}
}
