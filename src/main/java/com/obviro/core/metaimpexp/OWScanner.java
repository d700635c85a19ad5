/*
 * Turns a character stream into OWToken objects for a parser. Words found in a keyword dictionary
 * become that keyword's token. Other words, quoted strings and numbers become literal tokens with
 * ID 997, and end of input becomes a token with ID 999. Peeking, consuming, pushing back, matching
 * and skipping all share one lookahead stack, which a token enters only when it is peeked or
 * pushed back. getRawString switches the tokenizer to a per-character mode to collect free text up
 * to an end marker, then restores word mode. Failed matches raise OWImportException with the line
 * number and token names taken from a second dictionary keyed by ID.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Stack;

/**
 * This class is responsible for generating OWToken objects from
 * the schema import file, and storing them on an internal stack
 * until requested by the parser.  When terminal tokens are pulled off
 * of the lookAhead stack, they are resolved to lexemes.
 *
 */
public class OWScanner implements IOWImpExpDefs
{

   /**
    * The StreamTokenizer from which our tokens come.  This mechanisim
    * allows comments to be eliminated from the input file, and it provides
    * the basic finite automata which interprets the raw input file into
    * whitespace delineated tokens, which are then strored on the lookAhead
    * stack in this class.
    */
   private StreamTokenizer inStream    = null;

   /**
    * A dictionary containg the recognized terminal character strings read from
    * the input stream.  These symbols are initially all keywords read
    * off of the imp/exp file, and the tokens are creted at thier
    * initialization.
    */
   private NDictionary     symbolTable = null;

   /**
    * A dictionary of the NAMES of tokens.  Key is integer of tokenID, value is
    * a string which is its name.  Used to resolve token IDs into their
    * names when emitting error messages.
    */
   private NDictionary     symbolNames = null;

   /**
    * A stack which is used to hold the generated tokens while the parser
    * determines which of them to pop off for processing.
    */
   private Stack           lookAhead   = null;

//------------------------------------------------------------------------------
   public OWScanner(InputStream inputSteam)
   {
      // The keyword dictionary must be filled before any token is read, because nextToken and
      // nextRawStringToken look every word up in it. The constructor itself reads nothing from the
      // stream.
      symbolTable = new NDictionary(117);
      symbolNames = new NDictionary(117);
      // lookAhead starts empty, so the first call to getLookAheadID or getNextToken reads the
      // first token from the stream.
      lookAhead   = new Stack();

      // InputStreamReader decodes with the default charset, so how bytes above 0x7f become
      // characters depends on that setting.
      inStream = new StreamTokenizer(new InputStreamReader(inputSteam));
      // Word mode is set up first. getRawString later replaces this syntax table and calls
      // initializeScanner again to return to this same state.
      initializeScanner(inStream);
      loadSymbolTable();
      // loadSymbolNames only feeds nameOf, so its order relative to loadSymbolTable does not
      // matter; both run before any caller can read a token.
      loadSymbolNames();
   }

//------------------------------------------------------------------------------
   /**
    * Initializes the stream tokenizer so that it scans for words and
    * quoted strings.  This object will be used to read a schema file, so no
    * special characters need to be present.
    *
    * @param st StreamTokenizer The tokenizer to be initialized.
    */
   private void initializeScanner(StreamTokenizer st)
   {
      // resetSyntax makes every character ordinary and turns off number parsing, so the calls
      // below define the whole syntax. Digits end up as word characters, so 42 is read as a word
      // and, not being a keyword, becomes the literal 42.
      st.resetSyntax();                    // clear all parsing settings
      st.whitespaceChars(0x00, 0x20);      // whitespace is 00 -> 20
      // 0x22 and 0x2f are left out of the word ranges. The double quote must stay a quote
      // character, and a slash must end a word so that two slashes can start a comment; for
      // example abc//note yields the word abc and the rest of the line is dropped.
      st.wordChars(0x21, 0x21);            // word characters are 21, 23 -> 2e and 30 -> 7f
      st.wordChars(0x23, 0x2e);
      // The range stops at 0x7f, so any character above it stays ordinary and comes back as a
      // one-character token whose ID is its character code.
      st.wordChars(0x30, 0x7f);
      // Text between double quotes is delivered as a single token with the quotes removed, which
      // is how nextToken turns a quoted phrase containing spaces into one literal.
      st.quoteChar('\"');
      st.slashSlashComments(true);         // ignore all characters from // to eol
      st.slashStarComments(false);         // treat /* */ as text
      // Line feed and carriage return fall inside the whitespace range, so line ends only separate
      // tokens, while the tokenizer still counts lines for getLineNumber.
      st.eolIsSignificant(false);          // eol is  not a token
   }

//------------------------------------------------------------------------------
   private void setScannerToStreamMode(StreamTokenizer st)
   {
      // No whitespace, word or quote characters are declared after this reset, so spaces, line
      // ends and quotes are all ordinary. Each nextToken call then yields exactly one character,
      // with ttype equal to its code. That is what lets getRawString keep text as written and test
      // the end marker one character at a time.
      st.resetSyntax();                    // every character is returned as a token
      st.slashSlashComments(false);        // no comment handling
      st.slashStarComments(false);
      st.eolIsSignificant(false);          // eol is  not a token
   }

//------------------------------------------------------------------------------
   public int getLookAheadID()
         throws IOException
   {
      int lookAheadTokID;

      // A token is read and pushed only when the stack is empty. A later getNextToken pops that
      // same token, so repeated peeks never advance the stream.
      if(lookAhead.empty()==true)
      {
         OWToken nxtTok = nextToken();
         lookAhead.push(nxtTok);
         lookAheadTokID = nxtTok.getID();
      }
      else
      {
         // When tokens have been pushed back, the ID reported is that of the most recently pushed
         // one, because the stack is last-in first-out.
         lookAheadTokID = ((OWToken)lookAhead.peek()).getID();
      }
      return lookAheadTokID;
   }

//------------------------------------------------------------------------------
   public int getLineNumber()
   {
      // Used to put a line number into match errors. The value follows the last token read from
      // the stream, which may be a later line than a token that was pushed back earlier.
      return inStream.lineno();
   }

//------------------------------------------------------------------------------
   public OWToken getNextToken()
         throws IOException
   {
      OWToken rc = null;

      // Tokens waiting on the stack are always handed out before anything new is read, which keeps
      // consumption in step with what getLookAheadID reported.
      if(lookAhead.empty()==true)
      {
         // With nothing pushed back, the token comes straight from the stream without passing
         // through the stack.
         rc = nextToken();
      }
      else
      {
         rc = (OWToken)lookAhead.pop();
      }
      return rc;
   }

//------------------------------------------------------------------------------
   public String getRawString()
         throws OWImportException, IOException
   {
      // Switching modes before draining the stack is fine because tokens already on the stack were
      // scanned in word mode. Only reads after this point are per character.
      setScannerToStreamMode(inStream);
      // The buffer collects the stack lexemes first, then every raw character, marker included. A
      // new String is built from it at each return.
      StringBuffer stringBuffer = new StringBuffer();

      // Grab any tokens already on the lookAhead stack.
      while(lookAhead.empty()==false)
      {
         // Lexemes from the stack are appended back to back with no separator, so whitespace that
         // separated those words in the file is lost. A quoted string on the stack contributes its
         // content without the quotes.
         OWToken lookAheadToken = (OWToken)lookAhead.pop();
         // The stack can end the raw string only when a whole lexeme equals the marker, that is,
         // when the marker was scanned as one word. The marker is not appended, and any tokens
         // still below it stay on the stack for later reads.
         if(lookAheadToken.getLexeme().equals(END_OF_STRING_MARKER))
         {
           // We have encountered the end of our raw string as expected
           // with the these lookAhead tokens.  Reset the scanner to
           //  the normal mode and return the read string.
           initializeScanner(inStream);
           String rC = new String(stringBuffer);
           return rC;
         }
         stringBuffer.append(lookAheadToken.getLexeme());
      }

      // Any tokens which were on the lookAhead buffer are now appended, so
      // read tokens from the file until we encounter the end of string marker.
      boolean done = false;
      // strtIndex counts how many leading characters of the marker have just been read in a row.
      // charsToMatch is the marker length at which the loop stops.
      int strtIndex = 0;
      int charsToMatch = END_OF_STRING_MARKER.length();
      while(done==false)
      {
         OWToken rawToken = nextRawStringToken();
         // If input ends before the marker, the tokenizer is put back in word mode before
         // throwing, so the scanner is not left in per-character mode. The characters gathered so
         // far are discarded.
         if(rawToken.getID()==999) // end of file
         {
            // Uh Oh! We reached then end of file, but we were expecting the
            // end of the rawString!  Reset the stream back to normal mode.
            initializeScanner(inStream);
            throw new OWImportException(this,3,2,
                                        new String[]{});
         }
         // Each character is appended before the marker test, so the whole marker ends up at the
         // tail of the buffer and has to be cut off after the loop.
         stringBuffer.append(rawToken.getLexeme());
         char endString = END_OF_STRING_MARKER.charAt(strtIndex);
         // Only the first character of the lexeme is compared; in per-character mode that is the
         // whole token.
         char buffer = rawToken.getLexeme().charAt(0);
         if(endString == buffer)
         {
             // Example: for a three-character marker, reading its first, second and third
             // characters consecutively raises strtIndex to 1, 2 and 3. Since 3 equals
             // charsToMatch, the loop ends.
             strtIndex++;
             if(strtIndex==charsToMatch)
             {
               // Setting done rather than breaking lets the loop exit with the last marker
               // character already in the buffer.
               done = true;
             }
         }
         else
         {
            // After a mismatch, the current character is not compared again with the marker's
            // first character, so only the next character read can begin a new match.
            strtIndex=0;  // Restart matching the marker from its first character.
         }
      }
      // Reset the scanner to the normal mode.
      initializeScanner(inStream);
      // At this point the buffer holds the stack lexemes, the raw text and the full marker at the
      // end.
      String rc = new String(stringBuffer);
      // Remove the trailing Marker
      rc = rc.substring(0,rc.length()-END_OF_STRING_MARKER.length());
      return rc;
   }
//------------------------------------------------------------------------------
   private OWToken nextRawStringToken()
         throws IOException
   {
      // Mirrors nextToken for the per-character mode that getRawString sets up. It differs mainly
      // in how a quote character is treated, because in this mode quotes arrive as ordinary
      // characters.
      OWToken      rawToken  = null;
      int          tokenType = 0;

      switch(inStream.nextToken())
      {
         case StreamTokenizer.TT_WORD:
            // Search the symbol table for a match.
            rawToken = (OWToken)symbolTable.at(inStream.sval);
            // If a match is not found, a new literal string token is generated
            if(rawToken==null)
            {
               // An unknown word becomes a literal with ID 997, the ID that getNextTokenValue
               // accepts in place of any token.
               rawToken = new OWToken(997, inStream.sval);
            }
            break;

         case StreamTokenizer.TT_EOF:
            // Special case for end of file
            rawToken = new OWToken(999, "EOF");
            break;

         case StreamTokenizer.TT_NUMBER:
            // Double.toString has its own number format, so an input value of 3 would become the
            // lexeme 3.0.
            rawToken = new OWToken(997, new Double(inStream.nval).toString());
            break;

         case '\"':
            // The quote is an ordinary character here, so it is kept as the one-character lexeme
            // made of a double quote and appended to the raw text like any other character. ttype
            // is 34, which survives the cast to byte unchanged.
            rawToken = new OWToken(997, new String(new byte[] {(byte)inStream.ttype}));
            break;

         default:
            tokenType = inStream.ttype;
            // A carriage return is not copied; the following token is read through nextToken and
            // returned in its place. A CR LF line end therefore reaches the raw string as just the
            // line feed, which nextToken returns as ID 10.
            if(tokenType == (byte)13) // this is the carriage return
            {
               // grab next token
               rawToken = nextToken();
            }
            else
            {
               // Any other character becomes a token whose ID is its character code and whose
               // lexeme is that character; a line feed, for example, gives ID 10.
               rawToken = new OWToken(inStream.ttype, String.valueOf((char)inStream.ttype));
            }
      }
      return rawToken;
   }

//------------------------------------------------------------------------------
   public void pushBack(OWToken token)
   {
      // Pushed tokens come back in the reverse order of pushing. The two-ID versions of match and
      // skipTo rely on this to put a consumed token back in front of one that was already peeked.
      lookAhead.push(token);
   }

//------------------------------------------------------------------------------
   public String getNextTokenValue(int matchedTokenID)
         throws IOException
   {
      String tokenValue = null;
      // Peeking first leaves the token on the stack when it does not match, so a mismatch consumes
      // nothing.
      if(getLookAheadID() == matchedTokenID)
      {
         // The token popped here is the one just peeked, so the value returned always belongs to
         // the matched ID.
         tokenValue = getNextToken().getLexeme();
      }
      else
      {
         // Asking for ID 997 accepts whatever comes next, including a keyword or the end-of-input
         // token, and returns its lexeme. If the next token is a keyword, its keyword text is
         // returned. For any other ID that does not match, nothing is consumed and null is
         // returned.
         if(matchedTokenID==997) // literal string
         {
            tokenValue = getNextToken().getLexeme();
         }
      }
      return tokenValue;
   }

//------------------------------------------------------------------------------
   private OWToken nextToken()
                throws IOException
   {
      // Serves word mode, and per-character mode when a carriage return is skipped. A word in the
      // dictionary is returned as the dictionary's token for that keyword.
      OWToken      token;
      int          tokenType;
      switch(inStream.nextToken())
      {
         case StreamTokenizer.TT_WORD:
            // Search the symbol table for a match.
            token = (OWToken)symbolTable.at(inStream.sval);
            // If a match is not found, a new literal string token is generated
            if(token==null)
            {
               // Any word not in the dictionary, such as a name or digits, becomes a literal with
               // ID 997 and the word as its lexeme.
               token = new OWToken(997, inStream.sval);
            }
            break;

         case StreamTokenizer.TT_EOF:
            // Special case for end of file
            token = new OWToken(999, "EOF");
            break;

         case StreamTokenizer.TT_NUMBER:
            token = new OWToken(997, new Double(inStream.nval).toString());
            break;

         default:
            tokenType = inStream.ttype;
            // 34 is the double quote. In word mode the tokenizer reports a quoted string this way,
            // with its content in sval, so a quoted phrase becomes one literal token.
            if(tokenType == (byte)34) // this is a quote
            {
               // sval is copied into a new String, and an empty pair of quotes yields an empty
               // lexeme.
               token = new OWToken(997, new String(inStream.sval));
            }
            else
            {
               // Returning the next token in place of a carriage return keeps CR out of the token
               // stream. In word mode 0x0d is already whitespace, so this path serves calls made
               // from per-character mode.
               if(tokenType == (byte)13) // this is the carriage return
               {
                  // grab next token
                  token = nextToken();
               }
               else
               {
                  // Remaining single characters, such as a lone slash not followed by another
                  // slash or a character above 0x7f, get their character code as ID.
                  token = new OWToken(inStream.ttype, String.valueOf((char)inStream.ttype));
               }
            }
      }
      return token;
   }

//------------------------------------------------------------------------------
   public void match(int matchedTokenID)
         throws OWImportException, IOException
   {
      // On success the matched token is dropped. On failure nothing is consumed, so a caller can
      // recover with skipTo from the same position.
      if(getLookAheadID() == matchedTokenID)
      {
         // The token itself is discarded; callers that need its text use getNextTokenValue
         // instead.
         getNextToken();
      }
      else
      {
         // The message arguments are the current line, the expected token's name and the name of
         // the token actually seen. IDs with no entry in symbolNames, such as 997, 999 or a
         // character code, show up as Unknown Token.
         throw new OWImportException(this,2,2,
                                     new String[]{new Integer(getLineNumber()).toString(),
                                                  nameOf(matchedTokenID),
                                                  nameOf(getLookAheadID())});
      }
   }

//------------------------------------------------------------------------------
   public void match(int matchedTokenID1, int matchedTokenID2)
         throws OWImportException, IOException
   {
      if(getLookAheadID() == matchedTokenID1)
      {
         // The first token is consumed before the second is peeked, so the second ID is tested
         // against the token that follows the first.
         OWToken tok = getNextToken();
         if(getLookAheadID() == matchedTokenID2)
         {
            // On success both tokens are consumed, and the token after them becomes the next
            // lookahead.
            tok = getNextToken();
         }
         else
         {
           // The ID is captured before the push because afterwards the lookahead would report the
           // first token instead.
           int   lookAheadTok = getLookAheadID();
           // The mismatched token is already on the stack from the peek. Pushing the first token
           // on top of it puts the stream back as it was before the call.
           pushBack(tok);
           throw new OWImportException(this,2,2,
                                       new String[]{new Integer(getLineNumber()).toString(),
                                       nameOf(matchedTokenID2),nameOf(lookAheadTok)});
         }
      }
      else
      {
         // Here the very first token did not match, and nothing has been consumed.
         throw new OWImportException(this,2,2,
                                     new String[]{new Integer(getLineNumber()).toString(),
                                                  nameOf(matchedTokenID1),
                                                  nameOf(getLookAheadID())});
      }
   }

//------------------------------------------------------------------------------
   /**
    * Causes the scanner to move ahead to the specified token ID.  If
    * EOF is encountered, an exception is thrown.  This method is useful
    * when doing error recovery when errors are encountered in the
    * processing of the import file input stream.
    *
    * @param nextTokenID int The next expected token ID.
    * @throws IOException When an IO error occures reading from imp/exp file.
    */
   public void skipTo(int nextTokenID)
          throws OWImportException, IOException
   {
      // Stops with the target as the lookahead, not consumed; if the target is already next,
      // nothing is read. Every token before it is dropped.
      while(getLookAheadID()!= nextTokenID)
      {
         OWToken tok = getNextToken();
         // Reaching the end-of-input token before the target raises an error. When the target is
         // 999 itself, the loop instead ends normally at end of input.
         if(tok.getID()==999) // end of file
         {
            throw new OWImportException(this, 3, 2,
                                        new String[]{});
         }
      }
   }

//------------------------------------------------------------------------------
   public void skipTo(int nextTokenID1, int nextTokenID2)
          throws OWImportException, IOException
   {
      OWToken tok = null;
      // Each pass skips to the next nextTokenID1, consumes it and peeks at the token after it,
      // repeating until that token is nextTokenID2. For input x A y A B, the first pass drops x,
      // takes A and sees y; the second pass drops y, takes the second A and sees B.
      do
      {
         skipTo(nextTokenID1);
         tok = getNextToken();
      }while(getLookAheadID() != nextTokenID2);
      // Pushing the last nextTokenID1 back leaves the pair in order, nextTokenID1 as lookahead
      // followed by nextTokenID2, so the caller can match both. End of input met along the way is
      // raised by the inner skipTo.
      pushBack(tok);
   }

//------------------------------------------------------------------------------
   /**
    * Returns the name of the specified token ID.  This method is used by the
    * parser when emitting error messages.
    *
    * @param tokenID int  The integer value of the token whose name is sought.
    * @return String  The discription of the specified token, "Unknown Token"
    * if the tokenID given is invalid.
    */
   public String nameOf(int tokenID)
   {
      // The dictionary is keyed by the decimal text of the ID, so 105 is looked up as the string
      // 105.
      String rc = (String)symbolNames.at(new Integer(tokenID).toString());
      if(rc==null)
      {
         // Covers any ID without a registered name, including the literal ID 997, the end-of-input
         // ID 999 and character-code IDs.
         rc = "Unknown Token";
      }
      return rc;
   }

//------------------------------------------------------------------------------
   private void loadSymbolTable()
   {
   // Keys are the keyword strings from IOWImpExpDefs, and each value is a token carrying the
   // keyword's ID with the keyword itself as lexeme. A word the tokenizer reads that is a key here
   // becomes this token instead of a literal. The IDs must stay distinct from each other and from
   // 997 and 999, since match, skipTo and getNextTokenValue compare only IDs.
   symbolTable.add(OWIMPEXP_BEGIN,                       new OWToken(100,  OWIMPEXP_BEGIN));
   symbolTable.add(OWIMPEXP_END,                         new OWToken(105,  OWIMPEXP_END));
   symbolTable.add(OWIMPEXP_TRUE,                        new OWToken(110,  OWIMPEXP_TRUE));
   symbolTable.add(OWIMPEXP_FALSE,                       new OWToken(115,  OWIMPEXP_FALSE));
   symbolTable.add(OWIMPEXP_PACKAGE_NAME,                new OWToken(120,  OWIMPEXP_PACKAGE_NAME));
   symbolTable.add(OWIMPEXP_TYPE,                        new OWToken(125,  OWIMPEXP_TYPE));
   symbolTable.add(OWIMPEXP_COLL_TYPE,                   new OWToken(135,  OWIMPEXP_COLL_TYPE));
   symbolTable.add(OWIMPEXP_VECTOR,                      new OWToken(140,  OWIMPEXP_VECTOR));
   symbolTable.add(OWIMPEXP_DICTIONARY,                  new OWToken(145,  OWIMPEXP_DICTIONARY));
   symbolTable.add(OWIMPEXP_CLASS_NAME,                  new OWToken(155,  OWIMPEXP_CLASS_NAME));
   symbolTable.add(OWIMPEXP_EVENT_NAME,                  new OWToken(160,  OWIMPEXP_EVENT_NAME));
   symbolTable.add(OWIMPEXP_RULE_NAME,                   new OWToken(165,  OWIMPEXP_RULE_NAME));
   symbolTable.add(OWIMPEXP_FULL_CLASS_NAME,             new OWToken(170,  OWIMPEXP_FULL_CLASS_NAME));
   symbolTable.add(OWIMPEXP_LABEL,                       new OWToken(175,  OWIMPEXP_LABEL));
   symbolTable.add(OWIMPEXP_INHERITS,                    new OWToken(180,  OWIMPEXP_INHERITS));
   symbolTable.add(OWIMPEXP_TYPE_CONTAINED,              new OWToken(185,  OWIMPEXP_TYPE_CONTAINED));
   symbolTable.add(OWIMPEXP_KEY_ATTRIBUTE,               new OWToken(190,  OWIMPEXP_KEY_ATTRIBUTE));
   symbolTable.add(OWIMPEXP_EVBELIX_VERSION,               new OWToken(195,  OWIMPEXP_EVBELIX_VERSION));
   symbolTable.add(OWIMPEXP_DESCRIPTION,                 new OWToken(200,  OWIMPEXP_DESCRIPTION));
   symbolTable.add(OWIMPEXP_PACKAGE_DEF,                 new OWToken(205,  OWIMPEXP_PACKAGE_DEF));
   symbolTable.add(OWIMPEXP_CLASS_DEF,                   new OWToken(210,  OWIMPEXP_CLASS_DEF));
   symbolTable.add(OWIMPEXP_EVENT_DEF,                   new OWToken(215,  OWIMPEXP_EVENT_DEF));
   symbolTable.add(OWIMPEXP_EVENT_TEXT,                  new OWToken(220,  OWIMPEXP_EVENT_TEXT));
   symbolTable.add(OWIMPEXP_MANDATORY,                   new OWToken(225,  OWIMPEXP_MANDATORY));
   symbolTable.add(OWIMPEXP_ATTRIBUTE_DEF,               new OWToken(230,  OWIMPEXP_ATTRIBUTE_DEF));
   symbolTable.add(OWIMPEXP_PARAMETERS_DEF,              new OWToken(235,  OWIMPEXP_PARAMETERS_DEF));
   symbolTable.add(OWIMPEXP_PARAM,                       new OWToken(240,  OWIMPEXP_PARAM));
   symbolTable.add(OWIMPEXP_INTRINSIC_DEF,               new OWToken(245,  OWIMPEXP_INTRINSIC_DEF));
   symbolTable.add(OWIMPEXP_INTRINSIC_COLLECTION_DEF,    new OWToken(250,  OWIMPEXP_INTRINSIC_COLLECTION_DEF));
   symbolTable.add(OWIMPEXP_CLASS_AS_ATTRIBUTE_DEF,      new OWToken(255,  OWIMPEXP_CLASS_AS_ATTRIBUTE_DEF));
   symbolTable.add(OWIMPEXP_CLASS_AS_ATTRIBUTE_COLLECTION_DEF, new OWToken(260, OWIMPEXP_CLASS_AS_ATTRIBUTE_COLLECTION_DEF));
   symbolTable.add(OWIMPEXP_RULE_DEF,                    new OWToken(265,  OWIMPEXP_RULE_DEF));
   symbolTable.add(OWIMPEXP_ALLOW_MULTIPLE,              new OWToken(270,  OWIMPEXP_ALLOW_MULTIPLE));
   symbolTable.add(OWIMPEXP_LOCKING_TYPE,                new OWToken(275,  OWIMPEXP_LOCKING_TYPE));
   symbolTable.add(OWIMPEXP_EXTERNAL_TRIGGER,            new OWToken(280,  OWIMPEXP_EXTERNAL_TRIGGER));
   symbolTable.add(OWIMPEXP_EXTERNAL_EVENT,              new OWToken(285,  OWIMPEXP_EXTERNAL_EVENT));
   symbolTable.add(OWIMPEXP_RULE_IMPORTS,                new OWToken(290,  OWIMPEXP_RULE_IMPORTS));
   symbolTable.add(OWIMPEXP_IMPORT,                      new OWToken(295,  OWIMPEXP_IMPORT));
   symbolTable.add(OWIMPEXP_RULE_PARAMS,                 new OWToken(300,  OWIMPEXP_RULE_PARAMS));
   symbolTable.add(OWIMPEXP_RULE_MAIN_METHOD,            new OWToken(305,  OWIMPEXP_RULE_MAIN_METHOD));
   symbolTable.add(OWIMPEXP_RULE_ADD_METHOD,             new OWToken(310,  OWIMPEXP_RULE_ADD_METHOD));
   symbolTable.add(OWIMPEXP_EXTENDED_ATTRIBUTE_DEF,      new OWToken(315,  OWIMPEXP_EXTENDED_ATTRIBUTE_DEF));
   symbolTable.add(OWIMPEXP_ACCESS,                      new OWToken(320,  OWIMPEXP_ACCESS));
   symbolTable.add(OWIMPEXP_DEFAULT,                     new OWToken(321,  OWIMPEXP_DEFAULT));
   symbolTable.add(OWIMPEXP_READ_ONLY,                   new OWToken(325,  OWIMPEXP_READ_ONLY));
   symbolTable.add(OWIMPEXP_WRITE_ONLY,                  new OWToken(330,  OWIMPEXP_WRITE_ONLY));
   symbolTable.add(OWIMPEXP_READ_WRITE,                  new OWToken(335,  OWIMPEXP_READ_WRITE));
   symbolTable.add(OWIMPEXP_NO_ACCESS,                   new OWToken(340,  OWIMPEXP_NO_ACCESS));
   symbolTable.add(OWIMPEXP_FORIEGN_SYSTEM,              new OWToken(345,  OWIMPEXP_FORIEGN_SYSTEM));
   symbolTable.add(OWIMPEXP_OBJECT_ID,                   new OWToken(350,  OWIMPEXP_OBJECT_ID));
   symbolTable.add(OWIMPEXP_KEY,                         new OWToken(355,  OWIMPEXP_KEY));
   symbolTable.add(OWIMPEXP_KEY_SPECIFIC,                new OWToken(360,  OWIMPEXP_KEY_SPECIFIC));
   symbolTable.add(OWIMPEXP_INDEX_DEF,                   new OWToken(365,  OWIMPEXP_INDEX_DEF));
   // ID 354 falls between 350 and 355 although it is listed after 365. The order of this list has
   // no effect, only the keyword-to-ID pairing.
   symbolTable.add(OWIMPEXP_USE_PARENT_KEY,              new OWToken(354,  OWIMPEXP_USE_PARENT_KEY));
   symbolTable.add(OWIMPEXP_INDEX,                       new OWToken(370,  OWIMPEXP_INDEX));
   symbolTable.add(OWIMPEXP_INDEX_NAME,                  new OWToken(375,  OWIMPEXP_INDEX_NAME));
   symbolTable.add(OWIMPEXP_MUTABLE,                     new OWToken(380,  OWIMPEXP_MUTABLE));
   symbolTable.add(OWIMPEXP_VALUES,                      new OWToken(385,  OWIMPEXP_VALUES));
   symbolTable.add(OWIMPEXP_VALUE,                       new OWToken(390,  OWIMPEXP_VALUE));
   symbolTable.add(OWIMPEXP_LENGTH,                      new OWToken(392,  OWIMPEXP_LENGTH));
   symbolTable.add(OWIMPEXP_INCLUSIVE,                   new OWToken(395,  OWIMPEXP_INCLUSIVE));
   symbolTable.add(OWIMPEXP_UPPER_VALUE,                 new OWToken(400,  OWIMPEXP_UPPER_VALUE));
   symbolTable.add(OWIMPEXP_LOWER_VALUE,                 new OWToken(405,  OWIMPEXP_LOWER_VALUE));
   symbolTable.add(OWIMPEXP_OWBOOLEAN,                   new OWToken(410,  OWIMPEXP_OWBOOLEAN));
   symbolTable.add(OWIMPEXP_OWDOUBLE,                    new OWToken(415,  OWIMPEXP_OWDOUBLE));
   symbolTable.add(OWIMPEXP_OWFLOAT,                     new OWToken(430,  OWIMPEXP_OWFLOAT));
   symbolTable.add(OWIMPEXP_OWINTEGER,                   new OWToken(445,  OWIMPEXP_OWINTEGER));
   symbolTable.add(OWIMPEXP_OWLONG,                      new OWToken(460,  OWIMPEXP_OWLONG));
   symbolTable.add(OWIMPEXP_OWSTRING,                    new OWToken(475,  OWIMPEXP_OWSTRING));
   symbolTable.add(OWIMPEXP_OWOBJECT,                    new OWToken(480,  OWIMPEXP_OWOBJECT));
   symbolTable.add(OWIMPEXP_OWMETADATE,                  new OWToken(481,  OWIMPEXP_OWMETADATE));
   symbolTable.add(OWIMPEXP_OWINTRINSICCOLL,             new OWToken(482,  OWIMPEXP_OWINTRINSICCOLL));
   symbolTable.add(OWIMPEXP_OWACCESS,                    new OWToken(485,  OWIMPEXP_OWACCESS));
   symbolTable.add(OWIMPEXP_OWFORIEGNOID,                new OWToken(490,  OWIMPEXP_OWFORIEGNOID));
   symbolTable.add(OWIMPEXP_OWINDEXES,                   new OWToken(495,  OWIMPEXP_OWINDEXES));
   symbolTable.add(OWIMPEXP_OWMAXLENGTH,                 new OWToken(500,  OWIMPEXP_OWMAXLENGTH));
   symbolTable.add(OWIMPEXP_OWMAXSIZE,                   new OWToken(502,  OWIMPEXP_OWMAXSIZE));
   symbolTable.add(OWIMPEXP_OWSETLENGTH,                 new OWToken(505,  OWIMPEXP_OWSETLENGTH));
   // 420 and 425 are registered after 505 for the same reason; placement in the list does not
   // change lookup.
   symbolTable.add(OWIMPEXP_OWRANGE,                     new OWToken(420,  OWIMPEXP_OWRANGE));
   symbolTable.add(OWIMPEXP_OWVALID_VALUES,              new OWToken(425,  OWIMPEXP_OWVALID_VALUES));
   symbolTable.add(OWIMPEXP_OWCLASSDATA,                 new OWToken(510,  OWIMPEXP_OWCLASSDATA));
   symbolTable.add(OWIMPEXP_OWDEFAULT,                   new OWToken(486,  OWIMPEXP_OWDEFAULT));
   symbolTable.add(OWIMPEXP_BOOLEAN_CODE,                new OWToken(515,  OWIMPEXP_BOOLEAN_CODE));
   symbolTable.add(OWIMPEXP_INTEGER_CODE,                new OWToken(520,  OWIMPEXP_INTEGER_CODE));
   symbolTable.add(OWIMPEXP_BITSTRING_CODE,              new OWToken(525,  OWIMPEXP_BITSTRING_CODE));
   symbolTable.add(OWIMPEXP_STRING_CODE,                 new OWToken(530,  OWIMPEXP_STRING_CODE));
   symbolTable.add(OWIMPEXP_NULLOBJ_CODE,                new OWToken(535,  OWIMPEXP_NULLOBJ_CODE));
   symbolTable.add(OWIMPEXP_OBJID_CODE,                  new OWToken(540,  OWIMPEXP_OBJID_CODE));
   symbolTable.add(OWIMPEXP_SEQUENCE_CODE,               new OWToken(545,  OWIMPEXP_SEQUENCE_CODE));
   symbolTable.add(OWIMPEXP_IPADDRESS_CODE,              new OWToken(550,  OWIMPEXP_IPADDRESS_CODE));
   symbolTable.add(OWIMPEXP_COUNTER_CODE,                new OWToken(555,  OWIMPEXP_COUNTER_CODE));
   symbolTable.add(OWIMPEXP_GAUGE_CODE,                  new OWToken(560,  OWIMPEXP_GAUGE_CODE));
   symbolTable.add(OWIMPEXP_UNSIGNED32_CODE,             new OWToken(565,  OWIMPEXP_UNSIGNED32_CODE));
   symbolTable.add(OWIMPEXP_TIMETICKS_CODE,              new OWToken(570,  OWIMPEXP_TIMETICKS_CODE));
   symbolTable.add(OWIMPEXP_OPAQUE_CODE,                 new OWToken(575,  OWIMPEXP_OPAQUE_CODE));
   symbolTable.add(OWIMPEXP_NSAP_CODE,                   new OWToken(580,  OWIMPEXP_NSAP_CODE));
   symbolTable.add(OWIMPEXP_COUNTER64_CODE,              new OWToken(585,  OWIMPEXP_COUNTER64_CODE));
   symbolTable.add(OWIMPEXP_UINTEGER32_CODE,             new OWToken(590,  OWIMPEXP_UINTEGER32_CODE));
   symbolTable.add(OWIMPEXP_TABLE_CODE,                  new OWToken(595,  OWIMPEXP_TABLE_CODE));
   symbolTable.add(OWIMPEXP_UNKNOWNSYNTAX_CODE,          new OWToken(600,  OWIMPEXP_UNKNOWNSYNTAX_CODE));
   symbolTable.add(OWIMPEXP_NOSUCHOBJECTEXP_CODE,        new OWToken(605,  OWIMPEXP_NOSUCHOBJECTEXP_CODE));
   symbolTable.add(OWIMPEXP_NOSUCHINSTANCEEXP_CODE,      new OWToken(610,  OWIMPEXP_NOSUCHINSTANCEEXP_CODE));
   symbolTable.add(OWIMPEXP_ENDOFMIBVIEWEXP_CODE,        new OWToken(615,  OWIMPEXP_ENDOFMIBVIEWEXP_CODE));
   symbolTable.add(OWIMPEXP_PERSIST_FLAG,                new OWToken(1265, OWIMPEXP_PERSIST_FLAG));
   symbolTable.add(OWIMPEXP_EVENT_CREATE,                new OWToken(1270, OWIMPEXP_EVENT_CREATE));
   symbolTable.add(OWIMPEXP_EVENT_MODIFY,                new OWToken(1275, OWIMPEXP_EVENT_MODIFY));
   symbolTable.add(OWIMPEXP_EVENT_DELETE,                new OWToken(1280, OWIMPEXP_EVENT_DELETE));
   symbolTable.add(OWIMPEXP_STATE_CONTROLS_DEF,          new OWToken(1400, OWIMPEXP_STATE_CONTROLS_DEF));
   symbolTable.add(OWIMPEXP_STATE_CONTROL,               new OWToken(1405, OWIMPEXP_STATE_CONTROL));
   symbolTable.add(OWIMPEXP_SC_PUBLISHING_COMPONENT_IS_SAME,         new OWToken(1410, OWIMPEXP_SC_PUBLISHING_COMPONENT_IS_SAME));
   symbolTable.add(OWIMPEXP_SC_PUBLISHING_TIME_DIFFERENCE,           new OWToken(1415, OWIMPEXP_SC_PUBLISHING_TIME_DIFFERENCE));
   symbolTable.add(OWIMPEXP_SC_ASSOCIATED_OBJ_IS_SAME,               new OWToken(1425, OWIMPEXP_SC_ASSOCIATED_OBJ_IS_SAME));
   symbolTable.add(OWIMPEXP_SC_ASSOCIATED_OBJ_CLASSNAME,             new OWToken(1430, OWIMPEXP_SC_ASSOCIATED_OBJ_CLASSNAME));
   symbolTable.add(OWIMPEXP_SC_ASSOCIATED_OBJ_KEYVALUE,              new OWToken(1435, OWIMPEXP_SC_ASSOCIATED_OBJ_KEYVALUE));
   symbolTable.add(OWIMPEXP_SC_UPDATE_WITH_LAST_PARAMSET,            new OWToken(1440, OWIMPEXP_SC_UPDATE_WITH_LAST_PARAMSET));
   symbolTable.add(OWIMPEXP_PARAMS_TO_CHECK,             new OWToken(1445, OWIMPEXP_PARAMS_TO_CHECK));
   symbolTable.add(OWIMPEXP_SC_IS_LOGGED,                new OWToken(1450, OWIMPEXP_SC_IS_LOGGED));
   symbolTable.add(OWIMPEXP_SC_IS_STATEFUL,              new OWToken(1455, OWIMPEXP_SC_IS_STATEFUL));
   symbolTable.add(OWIMPEXP_SC_IS_NAME_SAME,             new OWToken(1490, OWIMPEXP_SC_IS_NAME_SAME));
   symbolTable.add(OWIMPEXP_SC_IS_TIME_RESET,            new OWToken(1460, OWIMPEXP_SC_IS_TIME_RESET));
   symbolTable.add(OWIMPEXP_SC_MAX_AGE_LOG_DATE,         new OWToken(1465, OWIMPEXP_SC_MAX_AGE_LOG_DATE));
   symbolTable.add(OWIMPEXP_SC_MAX_AGE_STATE_DATE,       new OWToken(1470, OWIMPEXP_SC_MAX_AGE_STATE_DATE));
   symbolTable.add(OWIMPEXP_SC_DEFAULT_STATUS,           new OWToken(1475, OWIMPEXP_SC_DEFAULT_STATUS));
   symbolTable.add(OWIMPEXP_SC_DEFAULT_OWNER,            new OWToken(1480, OWIMPEXP_SC_DEFAULT_OWNER));
   symbolTable.add(OWIMPEXP_SC_DEFAULT_SEVERITY,         new OWToken(1485, OWIMPEXP_SC_DEFAULT_SEVERITY));
   symbolTable.add(OWIMPEXP_CATEGORY_NAME,               new OWToken(810,  OWIMPEXP_CATEGORY_NAME));
   symbolTable.add(OWIMPEXP_CONTAINED,                   new OWToken(1268, OWIMPEXP_CONTAINED));
   }

//------------------------------------------------------------------------------
   private void loadSymbolNames()
   {
   // Each entry maps an ID, as decimal text, to the keyword string that nameOf reports in error
   // messages. A keyword added to loadSymbolTable also needs a matching entry here, or errors
   // about it will show Unknown Token.
   symbolNames.add(new Integer(100 ).toString(), OWIMPEXP_BEGIN);
   symbolNames.add(new Integer(105 ).toString(), OWIMPEXP_END);
   symbolNames.add(new Integer(110 ).toString(), OWIMPEXP_TRUE);
   symbolNames.add(new Integer(115 ).toString(), OWIMPEXP_FALSE);
   symbolNames.add(new Integer(120 ).toString(), OWIMPEXP_PACKAGE_NAME);
   symbolNames.add(new Integer(125 ).toString(), OWIMPEXP_TYPE);
   symbolNames.add(new Integer(135 ).toString(), OWIMPEXP_COLL_TYPE);
   symbolNames.add(new Integer(140 ).toString(), OWIMPEXP_VECTOR);
   symbolNames.add(new Integer(145 ).toString(), OWIMPEXP_DICTIONARY);
   symbolNames.add(new Integer(155 ).toString(), OWIMPEXP_CLASS_NAME);
   symbolNames.add(new Integer(160 ).toString(), OWIMPEXP_EVENT_NAME);
   symbolNames.add(new Integer(165 ).toString(), OWIMPEXP_RULE_NAME);
   symbolNames.add(new Integer(170 ).toString(), OWIMPEXP_FULL_CLASS_NAME);
   symbolNames.add(new Integer(175 ).toString(), OWIMPEXP_LABEL);
   symbolNames.add(new Integer(180 ).toString(), OWIMPEXP_INHERITS);
   symbolNames.add(new Integer(185 ).toString(), OWIMPEXP_TYPE_CONTAINED);
   symbolNames.add(new Integer(190 ).toString(), OWIMPEXP_KEY_ATTRIBUTE);
   symbolNames.add(new Integer(195 ).toString(), OWIMPEXP_EVBELIX_VERSION);
   symbolNames.add(new Integer(200 ).toString(), OWIMPEXP_DESCRIPTION);
   symbolNames.add(new Integer(205 ).toString(), OWIMPEXP_PACKAGE_DEF);
   symbolNames.add(new Integer(210 ).toString(), OWIMPEXP_CLASS_DEF);
   symbolNames.add(new Integer(215 ).toString(), OWIMPEXP_EVENT_DEF);
   symbolNames.add(new Integer(220 ).toString(), OWIMPEXP_EVENT_TEXT);
   symbolNames.add(new Integer(225 ).toString(), OWIMPEXP_MANDATORY);
   symbolNames.add(new Integer(230 ).toString(), OWIMPEXP_ATTRIBUTE_DEF);
   symbolNames.add(new Integer(235 ).toString(), OWIMPEXP_PARAMETERS_DEF);
   symbolNames.add(new Integer(240 ).toString(), OWIMPEXP_PARAM);
   symbolNames.add(new Integer(245 ).toString(), OWIMPEXP_INTRINSIC_DEF);
   symbolNames.add(new Integer(250 ).toString(), OWIMPEXP_INTRINSIC_COLLECTION_DEF);
   symbolNames.add(new Integer(255 ).toString(), OWIMPEXP_CLASS_AS_ATTRIBUTE_DEF);
   symbolNames.add(new Integer(260 ).toString(), OWIMPEXP_CLASS_AS_ATTRIBUTE_COLLECTION_DEF);
   symbolNames.add(new Integer(265 ).toString(), OWIMPEXP_RULE_DEF);
   symbolNames.add(new Integer(270 ).toString(), OWIMPEXP_ALLOW_MULTIPLE);
   symbolNames.add(new Integer(275 ).toString(), OWIMPEXP_LOCKING_TYPE);
   symbolNames.add(new Integer(280 ).toString(), OWIMPEXP_EXTERNAL_TRIGGER);
   symbolNames.add(new Integer(285 ).toString(), OWIMPEXP_EXTERNAL_EVENT);
   symbolNames.add(new Integer(290 ).toString(), OWIMPEXP_RULE_IMPORTS);
   symbolNames.add(new Integer(295 ).toString(), OWIMPEXP_IMPORT);
   symbolNames.add(new Integer(300 ).toString(), OWIMPEXP_RULE_PARAMS);
   symbolNames.add(new Integer(305 ).toString(), OWIMPEXP_RULE_MAIN_METHOD);
   symbolNames.add(new Integer(310 ).toString(), OWIMPEXP_RULE_ADD_METHOD);
   symbolNames.add(new Integer(315 ).toString(), OWIMPEXP_EXTENDED_ATTRIBUTE_DEF);
   symbolNames.add(new Integer(320 ).toString(), OWIMPEXP_ACCESS);
   symbolNames.add(new Integer(321 ).toString(), OWIMPEXP_DEFAULT);
   symbolNames.add(new Integer(325 ).toString(), OWIMPEXP_READ_ONLY);
   symbolNames.add(new Integer(330 ).toString(), OWIMPEXP_WRITE_ONLY);
   symbolNames.add(new Integer(335 ).toString(), OWIMPEXP_READ_WRITE);
   symbolNames.add(new Integer(340 ).toString(), OWIMPEXP_NO_ACCESS);
   symbolNames.add(new Integer(345 ).toString(), OWIMPEXP_FORIEGN_SYSTEM);
   symbolNames.add(new Integer(350 ).toString(), OWIMPEXP_OBJECT_ID);
   symbolNames.add(new Integer(355 ).toString(), OWIMPEXP_KEY);
   symbolNames.add(new Integer(360 ).toString(), OWIMPEXP_KEY_SPECIFIC);
   symbolNames.add(new Integer(365 ).toString(), OWIMPEXP_INDEX_DEF);
   symbolNames.add(new Integer(370 ).toString(), OWIMPEXP_INDEX);
   symbolNames.add(new Integer(375 ).toString(), OWIMPEXP_INDEX_NAME);
   symbolNames.add(new Integer(380 ).toString(), OWIMPEXP_MUTABLE);
   symbolNames.add(new Integer(385 ).toString(), OWIMPEXP_VALUES);
   symbolNames.add(new Integer(390 ).toString(), OWIMPEXP_VALUE);
   symbolNames.add(new Integer(392 ).toString(), OWIMPEXP_LENGTH);
   symbolNames.add(new Integer(395 ).toString(), OWIMPEXP_INCLUSIVE);
   symbolNames.add(new Integer(400 ).toString(), OWIMPEXP_UPPER_VALUE);
   symbolNames.add(new Integer(405 ).toString(), OWIMPEXP_LOWER_VALUE);
   symbolNames.add(new Integer(410 ).toString(), OWIMPEXP_OWBOOLEAN);
   symbolNames.add(new Integer(415 ).toString(), OWIMPEXP_OWDOUBLE);
   symbolNames.add(new Integer(430 ).toString(), OWIMPEXP_OWFLOAT);
   symbolNames.add(new Integer(445 ).toString(), OWIMPEXP_OWINTEGER);
   symbolNames.add(new Integer(460 ).toString(), OWIMPEXP_OWLONG);
   symbolNames.add(new Integer(475 ).toString(), OWIMPEXP_OWSTRING);
   symbolNames.add(new Integer(480 ).toString(), OWIMPEXP_OWOBJECT);
   symbolNames.add(new Integer(481 ).toString(), OWIMPEXP_OWMETADATE);
   symbolNames.add(new Integer(482 ).toString(), OWIMPEXP_OWINTRINSICCOLL);
   symbolNames.add(new Integer(485 ).toString(), OWIMPEXP_OWACCESS);
   symbolNames.add(new Integer(490 ).toString(), OWIMPEXP_OWFORIEGNOID);
   symbolNames.add(new Integer(495 ).toString(), OWIMPEXP_OWINDEXES);
   symbolNames.add(new Integer(500 ).toString(), OWIMPEXP_OWMAXLENGTH);
   symbolNames.add(new Integer(502 ).toString(), OWIMPEXP_OWMAXSIZE);
   symbolNames.add(new Integer(505 ).toString(), OWIMPEXP_OWSETLENGTH);
   symbolNames.add(new Integer(420 ).toString(), OWIMPEXP_OWRANGE);
   symbolNames.add(new Integer(425 ).toString(), OWIMPEXP_OWVALID_VALUES);
   symbolNames.add(new Integer(510 ).toString(), OWIMPEXP_OWCLASSDATA);
   symbolNames.add(new Integer(486 ).toString(), OWIMPEXP_OWDEFAULT);
   symbolNames.add(new Integer(515 ).toString(), OWIMPEXP_BOOLEAN_CODE);
   symbolNames.add(new Integer(520 ).toString(), OWIMPEXP_INTEGER_CODE);
   symbolNames.add(new Integer(525 ).toString(), OWIMPEXP_BITSTRING_CODE);
   symbolNames.add(new Integer(530 ).toString(), OWIMPEXP_STRING_CODE);
   symbolNames.add(new Integer(535 ).toString(), OWIMPEXP_NULLOBJ_CODE);
   symbolNames.add(new Integer(540 ).toString(), OWIMPEXP_OBJID_CODE);
   symbolNames.add(new Integer(545 ).toString(), OWIMPEXP_SEQUENCE_CODE);
   symbolNames.add(new Integer(550 ).toString(), OWIMPEXP_IPADDRESS_CODE);
   symbolNames.add(new Integer(555 ).toString(), OWIMPEXP_COUNTER_CODE);
   symbolNames.add(new Integer(560 ).toString(), OWIMPEXP_GAUGE_CODE);
   symbolNames.add(new Integer(565 ).toString(), OWIMPEXP_UNSIGNED32_CODE);
   symbolNames.add(new Integer(570 ).toString(), OWIMPEXP_TIMETICKS_CODE);
   symbolNames.add(new Integer(575 ).toString(), OWIMPEXP_OPAQUE_CODE);
   symbolNames.add(new Integer(580 ).toString(), OWIMPEXP_NSAP_CODE);
   symbolNames.add(new Integer(585 ).toString(), OWIMPEXP_COUNTER64_CODE);
   symbolNames.add(new Integer(590 ).toString(), OWIMPEXP_UINTEGER32_CODE);
   symbolNames.add(new Integer(595 ).toString(), OWIMPEXP_TABLE_CODE);
   symbolNames.add(new Integer(600 ).toString(), OWIMPEXP_UNKNOWNSYNTAX_CODE);
   symbolNames.add(new Integer(605 ).toString(), OWIMPEXP_NOSUCHOBJECTEXP_CODE);
   symbolNames.add(new Integer(610 ).toString(), OWIMPEXP_NOSUCHINSTANCEEXP_CODE);
   symbolNames.add(new Integer(615 ).toString(), OWIMPEXP_ENDOFMIBVIEWEXP_CODE);
   symbolNames.add(new Integer(1265).toString(), OWIMPEXP_PERSIST_FLAG);
   symbolNames.add(new Integer(1270).toString(), OWIMPEXP_EVENT_CREATE);
   symbolNames.add(new Integer(1275).toString(), OWIMPEXP_EVENT_MODIFY);
   symbolNames.add(new Integer(1280).toString(), OWIMPEXP_EVENT_DELETE);
   symbolNames.add(new Integer(1400).toString(), OWIMPEXP_STATE_CONTROLS_DEF);
   symbolNames.add(new Integer(1405).toString(), OWIMPEXP_STATE_CONTROL);
   symbolNames.add(new Integer(1410).toString(), OWIMPEXP_SC_PUBLISHING_COMPONENT_IS_SAME);
   symbolNames.add(new Integer(1415).toString(), OWIMPEXP_SC_PUBLISHING_TIME_DIFFERENCE);
   symbolNames.add(new Integer(1425).toString(), OWIMPEXP_SC_ASSOCIATED_OBJ_IS_SAME);
   symbolNames.add(new Integer(1430).toString(), OWIMPEXP_SC_ASSOCIATED_OBJ_CLASSNAME);
   symbolNames.add(new Integer(1435).toString(), OWIMPEXP_SC_ASSOCIATED_OBJ_KEYVALUE);
   symbolNames.add(new Integer(1440).toString(), OWIMPEXP_SC_UPDATE_WITH_LAST_PARAMSET);
   symbolNames.add(new Integer(1445).toString(), OWIMPEXP_PARAMS_TO_CHECK);
   symbolNames.add(new Integer(1450).toString(), OWIMPEXP_SC_IS_LOGGED);
   symbolNames.add(new Integer(1455).toString(), OWIMPEXP_SC_IS_STATEFUL);
   symbolNames.add(new Integer(1490).toString(), OWIMPEXP_SC_IS_NAME_SAME);
   symbolNames.add(new Integer(1460).toString(), OWIMPEXP_SC_IS_TIME_RESET);
   symbolNames.add(new Integer(1465).toString(), OWIMPEXP_SC_MAX_AGE_LOG_DATE);
   symbolNames.add(new Integer(1470).toString(), OWIMPEXP_SC_MAX_AGE_STATE_DATE);
   symbolNames.add(new Integer(1475).toString(), OWIMPEXP_SC_DEFAULT_STATUS);
   symbolNames.add(new Integer(1480).toString(), OWIMPEXP_SC_DEFAULT_OWNER);
   symbolNames.add(new Integer(1485).toString(), OWIMPEXP_SC_DEFAULT_SEVERITY);
   // The same ID must appear in both loaders for a keyword; 810 and 1268 here pair with the last
   // two entries of loadSymbolTable.
   symbolNames.add(new Integer(810 ).toString(), OWIMPEXP_CATEGORY_NAME);
   symbolNames.add(new Integer(1268).toString(), OWIMPEXP_CONTAINED);
   }
}
