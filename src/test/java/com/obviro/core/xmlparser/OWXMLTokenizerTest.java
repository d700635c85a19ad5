/*
 * Checks OWXMLTokenizer one token at a time. tokens() renders each word as its source text and
 * every other token as its token name, joined by bars. The other tests check the span of the
 * header's closing token and that looking at a token does not take it.
 */
package com.obviro.core.xmlparser;

import static org.junit.Assert.*;

import org.junit.Test;

public class OWXMLTokenizerTest {

	private static String tokens(String xml) {
		OWXMLTokenizer t = new OWXMLTokenizer(xml);
		OWXMLToken tok = new OWXMLToken();
		StringBuilder sb = new StringBuilder();
		// getToken refills the same OWXMLToken on every call. The loop stops at TOK_EOF, which is
		// never appended.
		for (t.getToken(tok); tok.getType() != OWXMLToken.TOK_EOF; t.getToken(tok)) {
			String name = tok.getType() == OWXMLToken.TOK_WRD ? xml.substring(tok.getBeg(), tok.getEnd()) : tok.getTokName();
			sb.append(name).append('|');
		}
		return sb.toString();
	}

	@Test
	public void splitsTagsWordsAndQuotedValues() {
		// The header's ?> prints as > because non-word tokens print their name; the next test
		// checks that its span covers the question mark. A quoted value stays one token with its
		// space, while unquoted text splits into words.
		assertEquals("<|?xml|version='1.0'|>|<|a|x='1 2'|>|hi|there|</|a|>|<|b|/>|",
				tokens("<?xml version='1.0'?>\n<a x='1 2'>hi there</a><b/>"));
	}

	@Test
	public void headerCloseIncludesQuestionMark() {
		String xml = "<?xml?>";
		OWXMLTokenizer t = new OWXMLTokenizer(xml);
		OWXMLToken tok = new OWXMLToken();
		t.getToken(tok);
		t.getToken(tok);
		t.getToken(tok);
		assertEquals(OWXMLToken.TOK_CLOSE, tok.getType());
		// The token's end is exclusive, as the substring use above shows, so end minus one is its
		// last character.
		assertEquals('?', xml.charAt(tok.getEnd() - 1));
	}

	@Test
	public void lookDoesNotTake() {
		OWXMLTokenizer t = new OWXMLTokenizer("a\n<b>");
		OWXMLToken tok = new OWXMLToken();
		// Looking twice must return the same first word without moving past it.
		t.lookToken(tok);
		t.lookToken(tok);
		assertEquals(OWXMLToken.TOK_WRD, tok.getType());
		t.advanceToken();
		t.getToken(tok);
		assertEquals(OWXMLToken.TOK_OPEN, tok.getType());
		assertEquals(2, tok.getLineNo());
	}
}
