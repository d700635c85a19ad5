package com.obviro.core.metamodel.base;

/**
 * This interface is an attempt to encapsulate a parallel pattern structure that can
 * be used in green screen (non regex) querying/query building.
 */
public interface IOWPatternDefs 
{
	/**
	 * The types of appending that should be used when building up multiple comparisons,
	 * or regex
	 */
	public final static int APPEND_TYPE_AND    = 0;
	public final static int APPEND_TYPE_OR     = 1;
	
	/**
	 * Both arrays are indexed by the APPEND_TYPE constants. AND maps to an empty string because
	 * regex concatenation already requires both parts; OR maps to "|".
	 */
	public final static String appendTypeString[] = 				{"And","Or"};
	public final static String appendRegexString[] = 				{"","|"};
	
	/**
	 * The common counting types that are supported for splitting up of patterns.
	 */
	public final static int COUNT_TYPE_ZERO_OR_MORE  = 0;
	public final static int COUNT_TYPE_ONE_OR_MORE   = 1;
	public final static int COUNT_TYPE_ONE           = 2;
	public final static int COUNT_TYPE_N             = 3;
	public final static int COUNT_TYPE_OPTIONAL      = 4;
	
	/**
	 * Both arrays are indexed by the COUNT_TYPE constants. ONE and N have an empty regex suffix,
	 * so they add no repetition marker of their own.
	 */
	public final static String countTypeString[] = 				{"zero or more","one or more","one","N","optionally"};
	public final static String countRegexString[] = 			{"*","+","","","?"};

	/**
	 * The types of data included in the pattern.
	 */
	public final static int DATA_TYPE_SPECIFIED    = 0;
	public final static int DATA_TYPE_LETTER       = 1;
	public final static int DATA_TYPE_NUMBER       = 2;
	public final static int DATA_TYPE_ALPHANUM     = 3;
	public final static int DATA_TYPE_WS           = 4;
	public final static int DATA_TYPE_PUNC         = 5;
	public final static int DATA_TYPE_ANYTHING     = 6;
	public final static int DATA_TYPE_START_OF_LINE= 7;
	
	/**
	 * Both arrays are indexed by the DATA_TYPE constants. The regex side uses POSIX bracket
	 * classes. SPECIFIED maps to an empty string, as its pattern is the given text itself.
	 */
	public final static String dataTypeString[] = 				{"specified text","letter","number","alphanumeric","whitespace","punctuation","anything","start of line"};
	public final static String dataRegexString[] = 				{"","[[:alpha:]]","[[:digit:]]","[[:alnum:]]","[[:space:]]","[[:punct:]]",".","^"};
}
