/*
 * Reports errors from the XML parser in three kinds. Lexer errors are built from a token, grammar
 * errors from a tag, and object-building errors from a message with an optional cause. Each
 * constructor records the kind and a source line, and toString formats a message whose prefix
 * names both.
 */
package com.obviro.core.xmlparser;

public class OWXMLParseException extends java.lang.Exception
//
// this is a simple container class for reporting XML parsing errors
//
{
    private static final int SYNTAX = 0;   // lexer problem
    private static final int PARSE  = 1;   // grammar problem
    private static final int OBJGEN = 2;   // tree-walker problem

    private static final String[] typText = {
        "syntax",
        "parse",
        "object gen",
    };

    private int exctype;
    private String word;
    private OWXMLToken tok;
    private OWXMLTag tag;
    private String what;
    private int type;
    private int srcline;
    private Exception e;
    /**
     * Defaults to true; parse errors take it from the tag's isDef, and false turns "at line" into
     * "after line" in the prefix.
     */
    private boolean exact = true;

    OWXMLParseException (boolean craphat, OWXMLToken tok, String word)
    {
        this.tok = tok;

        srcline = this.tok.getLineNo();
        exctype = SYNTAX;
        this.word = word;
    }

    OWXMLParseException (int type, OWXMLTag t, String w)
    {
        this.type = type;
        tag = t;
        what = w;

        srcline = tag.getLine();
        exctype = PARSE;
        exact = tag.isDef();
    }

    OWXMLParseException (int type, OWXMLTag tag)
    {
        this.type = type;
        this.tag = tag;

        srcline = this.tag.getLine();
        exctype = PARSE;
        exact = tag.isDef();
    }
    
    OWXMLParseException (String w, int line, Exception cex)
    {
        what = w;
        e = cex;
        srcline = line;
        exctype = OBJGEN;
    }

    public void print ()
    {
        System.out.println (toString());
    }

    public String toString ()
    //
    // Generate the text of the current exception's error message.
    //
    {
        String txt = "";

        switch (exctype)
        {
            case SYNTAX:
            {
                if (tok.getType() == 5)  // word token
                    txt = prefix() + "bad token word " + word;
                else
                    txt = prefix() + "bad token " + tok.getTokName() + " (char offset " + tok.getBeg() + ")";
                break;
            }

            case PARSE:
            {
                if (type == 1)  // missing tag
                    txt = prefix() + "expected tag " + what + ", got " + tag.getName();
                else
                    txt = prefix() + "unexpected tag " + tag.getName();
                break;
            }

            case OBJGEN:
            {
                // Every call prints the cause's stack trace as a side effect before building the
                // text, so print and any other toString call both trigger it.
                if (e != null)
                {
                    e.printStackTrace ();
                    txt = prefix() + what + ", contained exception " + e.toString();
                }
                else
                    txt = prefix() + what + ", no sub-exception";
                break;
            }
        }

        return txt;
    }

    public Exception getContainedException ()
    {
        return e;
    }

    private String prefix ()
    {
        return exctype < typText.length ? typText [exctype] + " error " + (exact ? "at" : "after") + " line " +
                                          srcline + ": " : "undefined exception: ";
    }
}
