/*
 * Turns a list of OWTagComment entries into either a javadoc block or "//" line comments, filtered
 * by two static rule tables indexed by detail level and style. A builder holds one detail/style
 * pair, set in a constructor or reset, plus one StringBuffer per tag kind. getCommentString clears
 * those buffers, fills them through appendCommentTag, then joins them in a fixed tag order into
 * resultBuffer. The element-kind table decides whether a kind of element gets a comment at all,
 * and the tag table decides which tags survive. Static helpers turn constants into text, and
 * toString prints both tables as Y/blank grids.
 */
package com.obviro.core.beangeneration;

import java.util.Vector;

/**
 * <p>Title: JAVADOC Builder</p>
 *
 * <p>Description: Build JavaDoc Comment with requirement</p>
 */
public class OWDocBuilder {
	/**
	 * Gate for getCommentString: when false it returns an empty string. Every constructor and
	 * hasError set it to true, and this class never sets it to false.
	 */
	private boolean meetRequire = false;
	/**
	 * Collects out-of-range and unknown-tag messages. It is cleared by reset and at the start of
	 * every getCommentString call, so it reports only the latest build.
	 */
	private StringBuffer errorMessage = new StringBuffer();
	/**
	 * Row and column indices into ruleTagComment and ruleDocCommentFor; style must be 0..2
	 * (STYLE_*) and detail 0..2 (DETAIL_*).
	 */
	private int javaDocStyle = 0;
	private int javaDocDetail = 0;

	/**
	 * Placeholders that remain when the three-argument constructor is used, so getFullClassName
	 * then yields "<undefined>.<undefined>".
	 */
	private String packageName = "<undefined>";
	private String className = "<undefined>";
	private String userName = "<undefined>";

	/**
	 * One buffer per tag kind lets tags arrive in any order yet print in the fixed order of the
	 * block assembled in getCommentString.
	 */
	private StringBuffer commentBuffer = new StringBuffer();	// Normal comment
	// Warning comment
	private StringBuffer warningBuffer = new StringBuffer();
	// Author tag comment
	private StringBuffer authorBuffer = new StringBuffer();
	// Version tag comment
	private StringBuffer versionBuffer = new StringBuffer();
	// Parameter tag comment
	private StringBuffer paramBuffer = new StringBuffer();
	// Return tag comment
	private StringBuffer returnBuffer = new StringBuffer();
	// Exception tag comment
	private StringBuffer exceptionBuffer = new StringBuffer();
	// See also tag comment
	private StringBuffer seeBuffer = new StringBuffer();
	// Since tag comment
	private StringBuffer sinceBuffer = new StringBuffer();
	// Serial tag comment
	private StringBuffer serialBuffer = new StringBuffer();
	// Deprecated tag comment
	private StringBuffer deprecatedBuffer = new StringBuffer();

	/**
	 * Reused for each build; the returned value is its toString, taken before the next call clears
	 * it.
	 */
	private StringBuffer resultBuffer = new StringBuffer();

	/**
	 * Printed by generic style in place of the user's own comment text.
	 */
	public static final String TEXT_FOR_GENERIC_OWCOMMENT = "{user comment requires}";

	public static final int DEFAULT_CHAR_SPACE = 2;	// number of indentation

	//// JAVADOC STYLES
	public static final int MAX_STYLE = 3;
	/**
	 * Second index of both rule tables, and the values accepted for the style argument.
	 */
	public static final int STYLE_NONE = 0;	// None
	public static final int STYLE_FULL = 1;	// Full
	public static final int STYLE_GENERIC = 2;	// Generic
	public static final String STYLE_NONE_TEXT = "None";
	public static final String STYLE_FULL_TEXT = "Full";
	public static final String STYLE_GENERIC_TEXT = "Generic";

	//// JAVADOC Detail
	public static final int MAX_DETAIL = 3;	// number of detail levels
	/**
	 * First index of both rule tables, and the values accepted for the detail argument.
	 */
	public static final int DETAIL_MIN = 0;	// Minimum
	public static final int DETAIL_MED = 1;	// Medium
	public static final int DETAIL_MAX = 2;	// Maximum
	public static final String DETAIL_MIN_TEXT = "MIN";
	public static final String DETAIL_MED_TEXT = "MED";
	public static final String DETAIL_MAX_TEXT = "MAX";

	//// JAVADOC TYPES
	public static final int COMMENT_PACKAGE = 1;
	/**
	 * Element kinds are single bits (1, 2, 4 ... 256), so a rule entry can OR several together and
	 * getCommentString tests one with a bitwise AND.
	 */
	public static final int COMMENT_CLASS = 2;
	public static final int COMMENT_INTERFACE = 4;
	public static final int COMMENT_FIELD = 8;
	public static final int COMMENT_PUBLICMETHOD = 16;
	public static final int COMMENT_PRIVATEMETHOD = 32;
	public static final int COMMENT_PROTECTMETHOD = 64;
	public static final int COMMENT_CONSTRUCTOR = 128;
	public static final int COMMENT_NONJAVA_DOC = 256;

	/**
	 * Order in which toString lists the element kinds; each entry is one bit of the masks above.
	 */
	public static final int[] docCommentsFor =
			{COMMENT_PACKAGE, COMMENT_CLASS, COMMENT_INTERFACE, COMMENT_FIELD, COMMENT_PUBLICMETHOD, COMMENT_PRIVATEMETHOD, COMMENT_PROTECTMETHOD, COMMENT_CONSTRUCTOR, COMMENT_NONJAVA_DOC};


	//////////////////////////////////////////////////////
	////	TAG CUSTOMIZATION
	//
	// ruleTagComment[javaDocDetail][javaDocStyle]
	//
	//////////////////////////////////////////////////////

	private static final int[][] ruleTagComment;
	static {
		// Tag mask per [detail][style]: none style keeps only warnings, while full and generic
		// keep every tag, at each detail level.
		ruleTagComment = new int[MAX_DETAIL][MAX_STYLE];
		// Tag ids from OWTagComment are combined with OR here and tested with AND in
		// getCommentString, so they are used as bit flags.
		int $allTag = OWTagComment.TAG_OWCOMMENT | OWTagComment.TAG_OWWARNING | OWTagComment.TAG_AUTHOR | OWTagComment.TAG_VERSION | OWTagComment.TAG_PARAM | OWTagComment.TAG_RETURN | OWTagComment.TAG_EXCEPTION | OWTagComment.TAG_SEE | OWTagComment.TAG_SINCE | OWTagComment.TAG_SERIAL | OWTagComment.TAG_DEPRECATED;
		ruleTagComment[DETAIL_MIN][STYLE_NONE] = OWTagComment.TAG_OWWARNING;
		ruleTagComment[DETAIL_MIN][STYLE_FULL] = $allTag;
		ruleTagComment[DETAIL_MIN][STYLE_GENERIC] = $allTag;
		ruleTagComment[DETAIL_MED][STYLE_NONE] = OWTagComment.TAG_OWWARNING;
		ruleTagComment[DETAIL_MED][STYLE_FULL] = $allTag;
		ruleTagComment[DETAIL_MED][STYLE_GENERIC] = $allTag;
		ruleTagComment[DETAIL_MAX][STYLE_NONE] = OWTagComment.TAG_OWWARNING;
		ruleTagComment[DETAIL_MAX][STYLE_FULL] = $allTag;
		ruleTagComment[DETAIL_MAX][STYLE_GENERIC] = $allTag;
	}

	//////////////////////////////////////////////////////
	////	COMMENT CUSTOMIZATION
	//
	// ruleDocCommentFor[javaDocDetail][javaDocStyle]
	//
	//////////////////////////////////////////////////////
	private static final int[][] ruleDocCommentFor;
	static {
		// Element-kind mask per [detail][style]. Minimum detail covers package, class and
		// interface only. Medium adds public and protected methods and constructors for full and
		// generic. Maximum with full or generic covers every kind, including fields, private
		// methods and "//" comments.
		ruleDocCommentFor = new int[MAX_DETAIL][MAX_STYLE];
		int $allComment = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE | COMMENT_FIELD | COMMENT_PUBLICMETHOD | COMMENT_PRIVATEMETHOD | COMMENT_PROTECTMETHOD | COMMENT_CONSTRUCTOR | COMMENT_NONJAVA_DOC;
		// With none style every detail level comments only package, class and interface, so that
		// style never produces line comments.
		ruleDocCommentFor[DETAIL_MIN][STYLE_NONE] = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE;
		ruleDocCommentFor[DETAIL_MIN][STYLE_FULL] = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE;
		ruleDocCommentFor[DETAIL_MIN][STYLE_GENERIC] = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE;
		ruleDocCommentFor[DETAIL_MED][STYLE_NONE] = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE;
		ruleDocCommentFor[DETAIL_MED][STYLE_FULL] = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE | COMMENT_PUBLICMETHOD | COMMENT_PROTECTMETHOD | COMMENT_CONSTRUCTOR;
		ruleDocCommentFor[DETAIL_MED][STYLE_GENERIC] = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE | COMMENT_PUBLICMETHOD | COMMENT_PROTECTMETHOD | COMMENT_CONSTRUCTOR;
		ruleDocCommentFor[DETAIL_MAX][STYLE_NONE] = COMMENT_PACKAGE | COMMENT_CLASS | COMMENT_INTERFACE;
		ruleDocCommentFor[DETAIL_MAX][STYLE_FULL] = $allComment;
		ruleDocCommentFor[DETAIL_MAX][STYLE_GENERIC] = $allComment;

	}


	/**
	 * Returned when nothing is written, and used as the tag prefix for plain comment and warning
	 * lines.
	 */
	private static final String TAG_NAME_EMPTY = "";
	/**
	 * Each prefix ends in a space so the tag text can follow it directly.
	 */
	private static final String TAG_NAME_AUTHOR = "@author ";
	private static final String TAG_NAME_VERSION = "@version ";
	private static final String TAG_NAME_PARAM = "@param ";
	private static final String TAG_NAME_RETURN = "@return ";
	private static final String TAG_NAME_EXCEPTION = "@exception ";
	private static final String TAG_NAME_SEE = "@see ";
	private static final String TAG_NAME_SINCE = "@since ";
	private static final String TAG_NAME_SERIAL = "@serial ";
	private static final String TAG_NAME_DEPRECATED = "@deprecated ";

	/**
	 * Prefix for non-javadoc lines; no space is added after it, so the text "abc" becomes "//abc".
	 */
	private static final String SINGLE_LINE_COMMENT = "//";

	/**
	 * An out-of-range style or detail is recorded through hasError and the field stays 0, so
	 * building still proceeds with STYLE_NONE or DETAIL_MIN. Example: pStyle 5 records
	 * "JavaDocStyle is out of range.  STYLE=5" and keeps style 0.
	 */
	public OWDocBuilder(int pDetail, int pStyle, String pPackageName, String pClassName, String pUserName) {
		meetRequire = true;
		javaDocStyle = 0;
		javaDocDetail = 0;
		if (pStyle < 0 || pStyle > STYLE_GENERIC) {
			hasError("JavaDocStyle is out of range.  STYLE=" + pStyle + "\n");
		}
		else {
			javaDocStyle = pStyle;
		}

		if (pDetail < 0 || pDetail > DETAIL_MAX) {
			hasError("JavaDocDetail is out of range.  DETAIL=" + pDetail + "\n");
		}
		else {
			javaDocDetail = pDetail;
		}

		packageName = pPackageName;
		className = pClassName;
		userName = pUserName;
	}

	/**
	 * Applies the same validation as the five-argument constructor, but package and class names
	 * stay "<undefined>" until reset supplies them.
	 */
	public OWDocBuilder(int pDetail, int pStyle, String pUserName) {
		meetRequire = true;
		javaDocStyle = 0;
		javaDocDetail = 0;
		if (pStyle < 0 || pStyle > STYLE_GENERIC) {
			hasError("JavaDocStyle is out of range.  STYLE=" + pStyle + "\n");
		}
		else {
			javaDocStyle = pStyle;
		}

		if (pDetail < 0 || pDetail > DETAIL_MAX) {
			hasError("JavaDocDetail is out of range.  DETAIL=" + pDetail + "\n");
		}
		else {
			javaDocDetail = pDetail;
		}

		userName = pUserName;
	}

	/**
	 * Reuses the builder for another class: clears earlier errors, validates style and detail the
	 * same way as the constructors, and replaces package and class names. userName and meetRequire
	 * are left as they are.
	 */
	public void reset(String pPackageName, String pClassName, int pDetail, int pStyle) {
		errorMessage.setLength(0);
		javaDocStyle = 0;
		javaDocDetail = 0;
		if (pStyle < 0 || pStyle > STYLE_GENERIC) {
			hasError("JavaDocStyle is out of range.  STYLE=" + pStyle + "\n");
		}
		else {
			javaDocStyle = pStyle;
		}

		if (pDetail < 0 || pDetail > DETAIL_MAX) {
			hasError("JavaDocDetail is out of range.  DETAIL=" + pDetail + "\n");
		}
		else {
			javaDocDetail = pDetail;
		}

		packageName = pPackageName;
		className = pClassName;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getClassName() {
		return className;
	}

	public String getUserName() {
		return userName;
	}

	/**
	 * Joins with a dot even when the package name is empty, giving ".Name".
	 */
	public String getFullClassName() {
		return packageName + "." + className;
	}

	// Get Generic comment doc string
	public String getCommentString(int pDocCommentFor, Vector tags) {
		// Indents the block by two spaces.
		return getCommentString(pDocCommentFor, tags, 2);
	}

	/**
	 * Builds a single-line non-javadoc comment from the given text.
	 *
	 * @param pTagComment comment text
	 * @param pNumberOfBlankOffset number of leading spaces
	 * @return String
	 */
	public String getQuickCommentString(String pTagComment, int pNumberOfBlankOffset) {
		// Wraps the text as a single TAG_OWCOMMENT so the one-line branch is taken. Example: at
		// detail MAX and style FULL, getQuickCommentString("hi", 4) returns "    //hi" with no
		// newline. At any other detail, or with none style, the element-kind mask lacks
		// COMMENT_NONJAVA_DOC and "" is returned.
		Vector vComments = new Vector();
		vComments.add(new OWTagComment(OWTagComment.TAG_OWCOMMENT, pTagComment));
		return getCommentString(COMMENT_NONJAVA_DOC, vComments, pNumberOfBlankOffset);
	}

	public String getQuickCommentString(String pTagComment) {
		// Uses no indentation.
		return getQuickCommentString(pTagComment, 0);
	}

	// Get Generic comment doc string
	public synchronized String getCommentString(int pDocCommentFor, Vector pTagComments,
												int pNumberOfBlankOffset) {
		// let all variables are reset for each build
		errorMessage.setLength(0);
		// The method is synchronized because every call shares these buffers; each buffer is
		// emptied here so tags from a previous build cannot leak into this one.
		commentBuffer.setLength(0);	// Normal comment
		warningBuffer.setLength(0);	// Warning comment
		authorBuffer.setLength(0);	// Author tag comment
		versionBuffer.setLength(0);	// Version tag comment
		paramBuffer.setLength(0);	// Parameter tag comment
		returnBuffer.setLength(0);	// Return tag comment
		exceptionBuffer.setLength(0);	// Exception tag comment
		seeBuffer.setLength(0);	// See also tag comment
		sinceBuffer.setLength(0);	// Since tag comment
		serialBuffer.setLength(0);	// Serial tag comment
		deprecatedBuffer.setLength(0);	// Deprecated tag comment

		boolean isCommentTagExist = false;

		// Counts every entry, including ones that are not OWTagComment and get skipped. It is
		// passed on as the line count that decides newlines for line comments.
		int $iCmtCount = pTagComments.size();

		// Flow: check the element kind against ruleDocCommentFor, route each accepted tag into its
		// buffer, then assemble the buffers into a line comment or a javadoc block.
		if (meetRequire == true) {
			DebugSystemOutPrintln("meetRequire == true");

			// If this element kind is not enabled for the current detail and style, no tag is
			// processed and the method falls through to return "".
			if ((ruleDocCommentFor[javaDocDetail][javaDocStyle] & pDocCommentFor) != 0) {

				OWTagComment $tagComment;
				Object $oTagComment;
				int $tagId, userCommentCounter = 0;

				for (int $i = 0; $i < $iCmtCount; $i++) {
					$oTagComment = pTagComments.get($i);
					// Entries of other types are skipped without recording an error.
					if ($oTagComment instanceof OWTagComment) {

						$tagComment = (OWTagComment) $oTagComment;
						$tagId = $tagComment.getTagId();

						switch ($tagId) {
							case OWTagComment.TAG_OWCOMMENT:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									// Later user comments are still counted and still set
									// isCommentTagExist, so a block is produced even when every
									// one after the first is dropped.
									if ($tagComment.getTagId() == OWTagComment.TAG_OWCOMMENT
											&& javaDocStyle == STYLE_GENERIC) {
										// generic style writes only the first user comment
										if (userCommentCounter < 1) {
											appendCommentTag(commentBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
										}
										userCommentCounter++;
									}
									else {
										appendCommentTag(commentBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									}
									// Any accepted tag marks that there is output; without one the
									// method returns an empty string.
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_OWWARNING:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(warningBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_AUTHOR:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(authorBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_VERSION:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(versionBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_PARAM:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(paramBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_RETURN:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(returnBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_EXCEPTION:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(exceptionBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_SEE:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(seeBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_SINCE:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(sinceBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_SERIAL:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(serialBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							case OWTagComment.TAG_DEPRECATED:
								if ((ruleTagComment[javaDocDetail][javaDocStyle] & $tagId) != 0) {
									appendCommentTag(deprecatedBuffer, $tagComment, javaDocStyle, pNumberOfBlankOffset, pDocCommentFor, $iCmtCount);
									isCommentTagExist = true;
								}
								break;

							default:
								// unknown tag id
								hasError(
										"OWDocBuilder.java Invalid TagID passed!"
												+ " TagId=" + $tagId
												+ "; TagComment=" + $tagComment.getTagComment()
												+ "\n");
								// Unknown ids are recorded as errors, but the loop continues with
								// the remaining entries.
								break;
						}	// end switch
					}

				}	// for if each tag

			}	// if
			else {
				DebugSystemOutPrintln(
						"ruleDocCommentFor[javaDocDetail][javaDocStyle] & pDocCommentFor) == 0");
			}

			// A result is assembled only when at least one tag passed both masks. Otherwise
			// resultBuffer is left untouched and "" is returned.
			if (isCommentTagExist == true) {
				resultBuffer.setLength(0);

				/// javadoc type for pDocCommentFor
				if (pDocCommentFor == COMMENT_NONJAVA_DOC) {
					// Line comments use only the comment and warning buffers, because
					// appendCommentTag writes nothing for other tags in that case. With several
					// entries each line ends in "\n" and a newline is put in front, so the
					// comments start on their own line.
					if ($iCmtCount <= 1) {
						resultBuffer
								.append(commentBuffer)
								.append(warningBuffer);
					}
					else {
						resultBuffer
								.append("\n")
								.append(commentBuffer)
								.append(warningBuffer);
					}
				}
				else {
					resultBuffer
							.append("\n");
					appendSpacing(resultBuffer, pNumberOfBlankOffset); // number of spaces from left
					resultBuffer
							.append("/**\n")
							.append(commentBuffer)	// normal comment
							.append(warningBuffer)	// warning comment
							.append(authorBuffer)
							.append(versionBuffer)
							.append(paramBuffer)
							.append(returnBuffer)
							.append(exceptionBuffer)
							.append(seeBuffer)
							.append(sinceBuffer)
							.append(serialBuffer)
							.append(deprecatedBuffer);
					appendSpacing(resultBuffer, pNumberOfBlankOffset); // number of spaces from left
					resultBuffer
							.append(" */");
				}

				return resultBuffer.toString();
			}	// if
		}
		else {
			DebugSystemOutPrintln("meetRequire == false");
		}

		// return as empty string if no isCommentTagExist!!!
		return TAG_NAME_EMPTY;
	}

	/**
	 * The value is used directly as a table index by getCommentString, so it must lie in 0..2.
	 */
	public void setDocStyle(int pStyle) {
		javaDocStyle = pStyle;
	}

	public int getDocStyle() {
		return javaDocStyle;
	}

	/**
	 * The same 0..2 precondition applies to detail, the first table index.
	 */
	public void setDocDetail(int pDetail) {
		javaDocDetail = pDetail;
	}

	public int getDocDetail() {
		return javaDocDetail;
	}

	/**
	 * Appends the message only; it does not stop construction or building.
	 */
	private void hasError(String pError) {
		errorMessage.append(pError);
		meetRequire = true;
	}

	public String getErrorMessage() {
		return errorMessage.toString();
	}

	/**
	 * Writes pNumberOfSpaces spaces; zero or a negative count writes none.
	 */
	private void appendSpacing(StringBuffer pBuf, int pNumberOfSpaces) {
		for (int $i = 0; $i < pNumberOfSpaces; $i++) {
			pBuf.append(" ");
		}
	}

	/**
	 * Formats one tag into pResultSum; pStyle and pCmtType pick the layout, and
	 * pNumberOfCommentLine is the total entry count from getCommentString. Plain comments and
	 * warnings get no tag prefix and count as one-line entries, while other tags get their "@..."
	 * prefix.
	 */
	private void appendCommentTag(StringBuffer pResultSum, OWTagComment pTagComment, int pStyle, int pNumberOfBlankOffset, int pCmtType, int pNumberOfCommentLine) {
		boolean isCommentLineOfOne = false;

		String $strWholeTag;

		int $tagId = pTagComment.getTagId();
		switch ($tagId) {
			case OWTagComment.TAG_OWCOMMENT:
				$strWholeTag = TAG_NAME_EMPTY;
				isCommentLineOfOne = true;
				break;

			case OWTagComment.TAG_OWWARNING:
				$strWholeTag = TAG_NAME_EMPTY;
				isCommentLineOfOne = true;
				break;

			case OWTagComment.TAG_AUTHOR:
				$strWholeTag = TAG_NAME_AUTHOR;
				break;

			case OWTagComment.TAG_VERSION:
				$strWholeTag = TAG_NAME_VERSION;
				break;

			case OWTagComment.TAG_PARAM:
				$strWholeTag = TAG_NAME_PARAM;
				break;

			case OWTagComment.TAG_RETURN:
				$strWholeTag = TAG_NAME_RETURN;
				break;

			case OWTagComment.TAG_EXCEPTION:
				$strWholeTag = TAG_NAME_EXCEPTION;
				break;

			case OWTagComment.TAG_SEE:
				$strWholeTag = TAG_NAME_SEE;
				break;

			case OWTagComment.TAG_SINCE:
				$strWholeTag = TAG_NAME_SINCE;
				break;

			case OWTagComment.TAG_SERIAL:
				$strWholeTag = TAG_NAME_SERIAL;
				break;

			case OWTagComment.TAG_DEPRECATED:
				$strWholeTag = TAG_NAME_DEPRECATED;
				break;

			default:
				$strWholeTag = TAG_NAME_EMPTY;
				break;
		}

		// For line comments only one-line entries, that is comments and warnings, are written;
		// other tags add nothing.
		if (pCmtType == COMMENT_NONJAVA_DOC) {

			if (isCommentLineOfOne == true) {

				// a single comment line gets no trailing newline
				if (pNumberOfCommentLine <= 1) {
					appendSpacing(pResultSum, pNumberOfBlankOffset);

					pResultSum
							.append(SINGLE_LINE_COMMENT)
							.append(pTagComment.getTagComment());

				}
				else {
					appendSpacing(pResultSum, pNumberOfBlankOffset);

					pResultSum
							.append(SINGLE_LINE_COMMENT)
							.append(pTagComment.getTagComment())
							.append("\n");
				}
			}
		}// here means 		pCmtType == COMMENT_NONJAVA_DOC
		else if (pStyle == STYLE_GENERIC) {

			// Generic style writes only the tag name for real tags, for example " * @param ", and
			// drops the caller's text.
			if (isCommentLineOfOne == false) {
				appendSpacing(pResultSum, pNumberOfBlankOffset)	// number of spaces from left
						;

				pResultSum
						.append(" * ")
						.append($strWholeTag)
						.append("\n");
			}
			else {

				// generic style prints a placeholder instead of the user comment
				if ($tagId == OWTagComment.TAG_OWCOMMENT) {
					// Warnings take the else branch and keep their text.
					appendSpacing(pResultSum, pNumberOfBlankOffset); // number of spaces for Spacing

					pResultSum
							.append(" * ")
							.append(TEXT_FOR_GENERIC_OWCOMMENT)
							.append("\n");
				}
				else {
					appendSpacing(pResultSum, pNumberOfBlankOffset)	// number of spaces for Spacing
							;

					pResultSum
							.append(" * ")
							.append($strWholeTag)
							.append(pTagComment.getTagComment())
							.append("\n");
				}
			}
		}
		else if (pStyle == STYLE_FULL) {
			// Full style writes the prefix and the text, for example " * @return value".
			appendSpacing(pResultSum, pNumberOfBlankOffset) // number of spaces for Spacing
					;

			pResultSum
					.append(" * ")
					.append($strWholeTag)
					.append(pTagComment.getTagComment())
					.append("\n");
		}
		else if (pStyle == STYLE_NONE) {
			// Uses the same layout as full style; ruleTagComment lets only warnings reach here.
			appendSpacing(pResultSum, pNumberOfBlankOffset) // number of spaces for Spacing
					;

			pResultSum
					.append(" * ")
					.append($strWholeTag)
					.append(pTagComment.getTagComment())
					.append("\n");
		}
	}	// appendCommentTag()

	/**
	 * Receives trace messages from getCommentString; the body is empty, so they produce no output.
	 */
	public void DebugSystemOutPrintln(String pMsg) {
	}

	/**
	 * Maps a single element-kind bit to a label; a combined mask matches no case and gives
	 * "<undefine>".
	 */
	public static String getTextDocCommentFor(int pDocType) {
		String $str;
		switch (pDocType) {
			case COMMENT_PACKAGE:
				$str = new String("PACKAGE");
				break;

			case COMMENT_CLASS:
				$str = new String("CLASS");
				break;

			case COMMENT_INTERFACE:
				$str = new String("INTERFACE");
				break;

			case COMMENT_FIELD:
				$str = new String("FIELD");
				break;

			case COMMENT_PUBLICMETHOD:
				$str = new String("PUBLIC_METHOD");
				break;

			case COMMENT_PRIVATEMETHOD:
				$str = new String("PRIVATE_METHOD");
				break;

			case COMMENT_PROTECTMETHOD:
				$str = new String("PROTECT_METHOD");
				break;

			case COMMENT_CONSTRUCTOR:
				$str = new String("CONSTRUCTOR");
				break;

			case COMMENT_NONJAVA_DOC:
				$str = new String("NONJAVADOC");
				break;

			default:
				$str = new String("<undefine>");
				break;
		}

		return $str;
	}

	/**
	 * An unknown level gives "<undefine DETAIL>".
	 */
	public static String getJavaDocDetailText(int pDetail) {
		String $str;
		switch (pDetail) {
			case DETAIL_MIN:
				$str = new String(DETAIL_MIN_TEXT);
				break;

			case DETAIL_MED:
				$str = new String(DETAIL_MED_TEXT);
				break;

			case DETAIL_MAX:
				$str = new String(DETAIL_MAX_TEXT);
				break;

			default:
				$str = new String("<undefine DETAIL>");
				break;
		}

		return $str;
	}

	/**
	 * An unknown style gives "<undefine STYLE>".
	 */
	public static String getJavaDocStyleText(int pStyle) {
		String $str;
		switch (pStyle) {
			case STYLE_NONE:
				$str = new String(STYLE_NONE_TEXT);
				break;

			case STYLE_FULL:
				$str = new String(STYLE_FULL_TEXT);
				break;

			case STYLE_GENERIC:
				$str = new String(STYLE_GENERIC_TEXT);
				break;

			default:
				$str = new String("<undefine STYLE>");
				break;
		}

		return $str;
	}

	@Override
	public String toString() {

		// Describes the static rule tables rather than this builder's own settings, so every
		// instance returns the same text.
		String $r = new String(
			getSettingRuleDocComment() + getSettingRuleTag());

		return $r;
	}

	/**
	 * For each detail level, writes one line per element kind with three cells, one per style in
	 * the order None, Full, Generic; blank lines separate the levels.
	 */
	private static String getSettingRuleDocComment() {
		StringBuffer $buf = new StringBuffer("");

		$buf.append(printHeader());

		int $maxDocComment = docCommentsFor.length;

		for (int $iDetail = 0; $iDetail < MAX_DETAIL; $iDetail++) {
			for (int $iDocComment = 0; $iDocComment < $maxDocComment; $iDocComment++) {
				for (int $iStyle = 0; $iStyle < MAX_STYLE; $iStyle++) {
					$buf.append(
						printRuleDocComment($iDetail, $iStyle, docCommentsFor[$iDocComment], 22));
				}
				$buf.append("\n");
			}
			$buf.append("\n\n");
		}

		return $buf.toString();
	}// getSettingRuleDocComment()

	private static String getSettingRuleTag() {
		// Builds the same kind of grid for the tag rules, with rows in the order of
		// OWTagComment.getTagArray.
		int[] $tagArray = OWTagComment.getTagArray();
		int $maxTag = $tagArray.length;

		StringBuffer $buf = new StringBuffer("");

		$buf.append(printHeader());

		for (int $iDetail = 0; $iDetail < MAX_DETAIL; $iDetail++) {
			for (int $iTag = 0; $iTag < $maxTag; $iTag++) {
				for (int $iStyle = 0; $iStyle < MAX_STYLE; $iStyle++) {
					$buf.append(
						printRuleTag($iDetail, $iStyle, $tagArray[$iTag], 22));
				}
				$buf.append("\n");
			}
			$buf.append("\n\n");
		}

		return $buf.toString();
	}// getSettingRuleTag()

	/**
	 * Produces "ROW    : MIN, MED, MAX\nCOLUMN : None, Full, Generic\n" as the legend.
	 */
	private static String printHeader() {
		StringBuffer $buf = new StringBuffer("");
		$buf.append(
			"ROW    : ");
		for (int $iDetail = 0; $iDetail < MAX_DETAIL; $iDetail++) {
			if ($iDetail != 0) {
				$buf.append(", ");
			}
			$buf.append(
				getJavaDocDetailText($iDetail));
		}

		$buf.append("\nCOLUMN : ");
		for (int $iStyle = 0; $iStyle < MAX_STYLE; $iStyle++) {
			if ($iStyle != 0) {
				$buf.append(", ");
			}
			$buf.append(
				getJavaDocStyleText($iStyle));
		}

		$buf.append(
			"\n");

		return $buf.toString();
	}// printHeader()

	/**
	 * A cell is "[Y]" when the kind is in the mask, then the label padded to pPadCol characters.
	 * Example: "CLASS" (5 characters) with pad 22 gets 17 spaces, and a label of pad length or
	 * longer gets none.
	 */
	private static String printRuleDocComment(int pDetail, int pStyle, int pDocComment, int pPadCol) {
		StringBuffer $buf = new StringBuffer("");

		if ((ruleDocCommentFor[pDetail][pStyle] & pDocComment) != 0) {
			$buf.append("[Y]");
		}
		else {
			$buf.append("[ ]");
		}

		String $str = getTextDocCommentFor(pDocComment);
		$buf.append(
			$str);

		for (int $p = pPadCol; $p > $str.length(); $p--) {
			$buf.append(" ");
		}

		return $buf.toString();
	}// printRuleDocComment()

	/**
	 * Builds the same cell for a tag, labelled through OWTagComment.getTagText.
	 */
	private static String printRuleTag(int pDetail, int pStyle, int pTag, int pPadCol) {
		StringBuffer $buf = new StringBuffer("");

		if ((ruleTagComment[pDetail][pStyle] & pTag) != 0) {
			$buf.append("[Y]");
		}
		else {
			$buf.append("[ ]");
		}

		String $str = OWTagComment.getTagText(pTag);
		$buf.append(
			$str);

		for (int $p = pPadCol; $p > $str.length(); $p--) {
			$buf.append(" ");
		}

		return $buf.toString();
	}// printRuleTag()


	public static void main(String[] args) {

	}
}
