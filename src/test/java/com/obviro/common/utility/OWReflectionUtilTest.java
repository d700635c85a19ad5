/*
 * Generates Java source for a Label bean with getCreationString and checks its setter calls: the
 * float literal must end in f, and quotes inside the string must be escaped.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OWReflectionUtilTest {
	public static class Label {
		private float alignment = 0.5f;
		private String text = "Say \"hi\"";
		public float getAlignment() { return alignment; }
		public void setAlignment(float a) { alignment = a; }
		public String getText() { return text; }
		public void setText(String t) { text = t; }
		/**
		 * A write-only property with no getter, so getCreationString has to handle a setter that
		 * has no value to read.
		 */
		public void setPassword(String p) { }
	}

	@Test
	public void creationStringIsValidJavaForFloatsQuotesAndWriteOnlyProperties() throws Exception {
		String code = OWReflectionUtil.getCreationString(new Label(), Label.class, "l", null, null, "").toString();
		assertTrue(code, code.contains("l.setAlignment(0.5f);"));
		assertTrue(code, code.contains("l.setText(\"Say \\\"hi\\\"\");"));
	}
}
