/*
 * Access and keyword codes for form methods, each read and written as a plain int through its
 * getter and setter.
 */
package com.obviro.core.metamodel.base;

public interface IOWFormMethodTypes
{
	/* access types */
	public final static int ACCESS_TYPE_PUBLIC    = 0;
	public final static int ACCESS_TYPE_PRIVATE   = 1;
	public final static int ACCESS_TYPE_DEFAULT   = 2;
	public final static int ACCESS_TYPE_PROTECTED = 3;

	/* keyword types */
	public final static int KEYWORD_TYPE_STATIC       = 1;
	/**
	 * Keyword codes are single bits (1, 2, 4), while access codes run consecutively from 0 to 3.
	 */
	public final static int KEYWORD_TYPE_FINAL        = 2;
	public final static int KEYWORD_TYPE_SYNCHRONIZED = 4;

	public int     getAccess();
	public void    setAccess(int accessType);

	public int getKeyword();
	public void       setKeyword(int keywordType);
}
