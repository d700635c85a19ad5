/*
 * Holds Java keywords, punctuation, whitespace and comment markers as string constants, so code
 * that builds Java source text can share one set of tokens.
 */
package com.obviro.common.utility;

public interface IOWJavaCodeSyntaxDefs {
  String CATCH = "catch";
  String CLASS = "class";
  String ELSE = "else";
  /**
   * This token holds two words joined by a single space, not one keyword.
   */
  String ELSEIF = "else if";
  String EXCEPTION = "Exception";
  String EXTENDS = "extends";
  String FINALLY = "finally";
  String IF = "if";
  String IMPORT = "import";
  String INVOKE = "invoke";
  String NEW = "new";
  String NULL = "null";
  String PACKAGE = "package";
  String PRIVATE = "private";
  String PROTECTED = "protected";
  String PUBLIC = "public";
  String RETURN = "return";
  String SUPER = "super";
  String STATIC = "static";
  String THROW = "throw";
  String THROWS = "throws";
  String TRANSIENT = "transient";
  String TRY = "try";
  String VOID = "void";

  String EQUAL = "=";
  String OPEN_SCOPE = "{";
  String CLOSE_SCOPE = "}";
  String OPEN_PAREN = "(";
  String CLOSE_PAREN = ")";
  /**
   * Empty parentheses are kept as one token for calls and declarations with no arguments.
   */
  String OPEN_CLOSE_PAREN = "()";
  String COMMA = ",";
  String DOT = ".";
  String END_STATEMENT = ";";
  String DOUBLE_QUOTE = "\"";
  /**
   * A bare line feed, whatever the platform's own line separator is.
   */
  String NEW_LINE = "\n";
  String INDENT = "  ";
  /**
   * Equal to INDENT twice, which is four spaces.
   */
  String DOUBLE_INDENT = "    ";
  String SPACE = " ";
  String DASH = "-";
  String ASTERISK = "*";
  String UNDERSCORE = "_";
  String BACK_SLASH = "\\";
  String FORWARD_SLASH = "/";

  String BEGIN_COMMENT = "/*";
  String BEGIN_JAVADOC_COMMENT = "/**";
  String END_COMMENT = "*/";
  String SINGLE_LINE_COMMENT = "//";
  String JAVADOC_PARAM = "@param";
  String JAVADOC_RETURN = "@return";
  String JAVADOC_EXCEPTION = "@exception";

}
