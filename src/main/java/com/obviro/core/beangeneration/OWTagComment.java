package com.obviro.core.beangeneration;

/**
 * Class OWTagComment.java.
 *
 * <p>
 *
 * This class controls the tag relative to one comment
 *
 */
public class OWTagComment {

	/**
	 * This is static variable for mananing debug.
	 */

	private static final boolean TED_DEBUG = true;

	/**
	 * Static tags used in ted file through numerical value
	 */
	public static final int  TAG_OWCOMMENT    = 1;
	/**
	 * Each tag is a distinct power of two, so ids can be combined and tested as bit flags. For
	 * example, TAG_PARAM | TAG_RETURN is 48.
	 */
	public static final int  TAG_OWWARNING    = 2;
	public static final int  TAG_AUTHOR       = 4;
	public static final int  TAG_VERSION      = 8;
	public static final int  TAG_PARAM        = 16;
	public static final int  TAG_RETURN       = 32;
	public static final int  TAG_EXCEPTION    = 64;
	public static final int  TAG_SEE          = 128;
	public static final int  TAG_SINCE        = 256;
	public static final int  TAG_SERIAL       = 512;
	public static final int  TAG_DEPRECATED   = 1024;

	/**
	 * This is the OWTag for the comment
	 */
	private int tagId  = TAG_OWCOMMENT;

	/**
	 * The comment text
	 */
	private String tagComment    = "";

	/**
	 * Constructor
	 */
	public  OWTagComment() {
		tagId  = TAG_OWCOMMENT;
		tagComment    = "";
	}

	/**
	 * Constructor passing tagId and tagComment value
	 * @param  intValue     tag Id
	 * @param  text      tag comment
	 */
	public OWTagComment(int  intValue, String text)      {
		// The id is not checked against the TAG_ constants, and the text may be null.
		tagId  = intValue;
		tagComment    = text;
	}

	/**
	 * Return the array with the Tag ids
	 * @return int []
	 */
	public static final int[] getTagArray() {
		// Builds a new array on every call, in ascending bit order, so callers can change it
		// without touching the constants.
		return new int[] {TAG_OWCOMMENT
			,TAG_OWWARNING
			,TAG_AUTHOR
			,TAG_VERSION
			,TAG_PARAM
			,TAG_RETURN
			,TAG_EXCEPTION
			,TAG_SEE
			,TAG_SINCE
			,TAG_SERIAL
			,TAG_DEPRECATED};
	}

	/**
	 * Set tag id number
	 *
	 * @param intValue
	 */
	public void setTagId(int intValue)     {
		tagId = intValue;
	}

	/**
	 * Set tag Text
	 *
	 * @param text
	 */
	public void setTagComment(String text)      {
		tagComment = text;
	}

	/**
	 * Get tag id number
	 *
	 * @returns  int
	 */
	public int getTagId()      {
		return  tagId ;
	}
	/**
	 * Get tag Text
	 *
	 * @returns  String
	 */
	public String getTagComment()      {
		return  tagComment ;
	}

	/**
	 * Return the Tag serialized
	 *
	 * @returns  String
	 */
	public String toString()      {
		// Id and text are separated by two spaces. For example, TAG_PARAM with text "name" gives
		// "16  name".
		return(new String("" + tagId  + "  " + tagComment)); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public boolean equals(Object o) {
		//Define default equal status
		boolean eq = true;
    	// Verify the object is an OWTagComment
    	if (o instanceof OWTagComment) {
    		//check tag ID
    		OWTagComment tag = (OWTagComment)o;
    		// Two tags are equal only when both the id and the text match. A null comment on
    		// either side makes compareTo throw NullPointerException.
    		if (tagId  != tag.tagId) eq = false;
    		//check tag comment
    		else if ((tagComment.compareTo(tag.tagComment)) != 0) eq = false;
    	}
		else eq = false;
    	return eq;
	}

	public int hashCode() {
		// Uses the same fields as equals: the tag id and the comment text.
		return 31 * tagId + (tagComment == null ? 0 : tagComment.hashCode());
	}

	/**
	 * Returns the text representation for the tag id
	 *
	 * @param iTag Tag id
	 *
	 * @return String Text representing the tag id
	 */
	public static String getTagText(int iTag)
	{
		String strReturn;

		switch(iTag)
		{
			case (TAG_OWCOMMENT):
			{
				strReturn = new String("TAG_OWCOMMENT");
				break;
			}
			case(TAG_OWWARNING):
			{
				strReturn = new String("TAG_OWWARNING");
				break;
			}
			case(TAG_AUTHOR):
			{
				strReturn = new String("TAG_AUTHOR");
				break;
			}
			case(TAG_VERSION):
			{
				strReturn = new String("TAG_VERSION");
				break;
			}
			case(TAG_PARAM):
			{
				strReturn = new String("TAG_PARAM");
				break;
			}
			case(TAG_RETURN):
			{
				strReturn = new String("TAG_RETURN");
				break;
			}
			case(TAG_EXCEPTION):
			{
				strReturn = new String("TAG_EXCEPTION");
				break;
			}
			case(TAG_SEE):
			{
				strReturn = new String("TAG_SEE");
				break;
			}
			case(TAG_SINCE):
			{
				strReturn = new String("TAG_SINCE");
				break;
			}
			case(TAG_SERIAL):
			{
				strReturn = new String("TAG_SERIAL");
				break;
			}
			case(TAG_DEPRECATED):
			{
				strReturn = new String("TAG_DEPRECATED");
				break;
			}
			// Any value that is not exactly one tag lands here, including combined flags such as
			// 48.
			default:
			{
				strReturn = new String("<undefine TAG>");
				break;
			}
		}

		return strReturn;
	}

}
