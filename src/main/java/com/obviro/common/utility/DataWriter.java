package com.obviro.common.utility;

import com.megginson.sax.XMLWriter;
import com.obviro.common.collections.Stack;

import java.io.Writer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Extends XMLWriter to add whitespace formatting. Useful to process previously non-indented
 * xml so that it can be viewed and read easily
 */
public class DataWriter extends XMLWriter {
	/**
	 * Constructs an DataWriter without registering a new XMLReader.
	 */
	public DataWriter()
	{
		super();
	}

	/**
	 * Constructs an DataWriter and registers an XMLReader.
	 *
	 * @param xmlreader the XMLReader to register
	 */
	public DataWriter(XMLReader xmlreader)
	{
		super(xmlreader);
	}

	/**
	 * Constructs an DataWriter and sets the output destination.
	 *
	 * @param writer the Writer to use for output
	 */
	public DataWriter(Writer writer)
	{
		super(writer);
	}

	/**
	 * Constructs an DataWriter, registers an XMLReader, and sets the output
	 * destination.
	 *
	 * @param xmlreader the XMLReader to register
	 * @param writer the Writer to use for output
	 */
	public DataWriter(XMLReader xmlreader, Writer writer)
	{
		super(xmlreader, writer);
	}

	/**
	 * Returns the current indentation increment step.
	 *
	 * @return the current indentation increment step
	 * @see #setIndentStep
	 */
	public int getIndentStep()
	{
		return indentStep;
	}

	/**
	 * <p>Sets the current indentation increment step.</p>
	 *
	 * <p>The indentation step specifies the number of spaces to indent child
	 * elements relative to their parent element.  An indentation step of zero
	 * turns indentation off.</p>
	 *
	 * <p>If turned on, indentation increases by the indentation step size for
	 * each nested element nested within a parent element.  A newline is also
	 * emitted before each child element for separation.</p>
	 *
	 * @param step the current indentation size (in spaces)
	 * @see #getIndentStep
	 */
	public void setIndentStep(int step)
	{
		indentStep = step;
	}

	// -----------------------------------------------------------------
	// XMLReader methods (partially overridden)
	// -----------------------------------------------------------------

	/**
	 * Resets all state information and prepares the DataWriter for use.
	 * This method must be called before sending any XML events to the
	 * DataWriter.  In addition, the character stream destination must be
	 * set before calling this method if not using the DataWriter() or
	 * DataWriter(XMLReader) constructors.
	 */
	public void reset()
	{
		// Depth and state tracking must be cleared along with the base writer before new events
		// arrive.
		depth = 0;

		state = SEEN_NOTHING;
		stateStack = new Stack();

		super.reset();
	}

	// -----------------------------------------------------------------
	// ContentHandler methods (overridden)
	// -----------------------------------------------------------------

	/**
	 * Starts an element, writes the tag to the output destination,
	 * and starts a new line.
	 *
	 * @param uri the namespace URI
	 * @param localName the element's name
	 * @param rawName the element's qualified (prefixed) name
	 * @param attrs the element's attributes
	 */
	public void startElement(String uri, String localName,
							 String rawName, Attributes attrs) throws SAXException
	{
		// Pushing SEEN_ELEMENT means that once this element ends, its parent is marked as holding
		// an element. The parent's end tag then goes on its own indented line.
		stateStack.push(SEEN_ELEMENT);
		state = SEEN_NOTHING;

		// The root element gets no leading newline.
		if (depth > 0)
			super.characters("\n");
		doIndent();

		super.startElement(uri, localName, rawName, attrs);

		// Depth grows after the tag is written, so the tag is indented at its parent's level. With
		// step 2, an element at depth 2 gets 4 spaces.
		depth++;
	}

	/**
	 * Writes a terminating element tag to the output destination.
	 *
	 * @param uri the namespace URI
	 * @param localName the element's name
	 * @param rawName the element's qualified (prefixed) name
	 */
	public void endElement(String uri, String localName,
						   String rawName) throws SAXException
	{
		depth--;

		// Only elements that held child elements put their end tag on a new line. Empty or
		// text-only ones close on the same line.
		if (state == SEEN_ELEMENT)
		{
			super.characters("\n");
			doIndent();
		}

		super.endElement(uri, localName, rawName);

		state = stateStack.pop();
	}

	/**
	 * Start an empty element, writes the tag and attributes to the
	 * output destination, and then ends the element.
	 *
	 * @param uri the namespace URI
	 * @param localName the element's name
	 * @param rawName the element's qualified (prefixed) name
	 * @param attrs the element's attributes
	 */
	public void emptyElement(String uri, String localName,
							 String rawName, Attributes attrs) throws SAXException
	{
		if (depth > 0)
			super.characters("\n");
		doIndent();

		super.emptyElement(uri, localName, rawName, attrs);

		// Depth and the stack are left alone. Only the parent is marked as holding an element.
		state = SEEN_ELEMENT;
	}

	/**
	 * Sends a series of characters to the output destination.  This method
	 * may be called multiple times to send a series of character events
	 * for a single string of characters.
	 *
	 * @param ch the array of characters to output
	 * @param start the starting position in 'ch'
	 * @param length the number of characters to output
	 */
	public void characters(char ch[], int start, int length)
		throws SAXException
	{
		// Indentation also passes through here. In startElement this leaves SEEN_DATA, which the
		// end-tag check treats the same as SEEN_NOTHING.
		state = SEEN_DATA;
		super.characters(ch, start, length);
	}

	// -----------------------------------------------------------------
	// Local Methods
	// -----------------------------------------------------------------

	/**
	 * Deposits space characters if indenting is turned on.
	 */
	private void doIndent() throws SAXException
	{
		// A step of zero or less, or the root at depth 0, writes no indent.
		if (this.indentStep > 0 && depth > 0)
		{
			int totalIndent = indentStep * depth;
			char space[] = new char[totalIndent];

			for (int i = 0; i < totalIndent; ++i)
				space[i] = ' ';

			this.characters(space, 0, space.length);
		}
	}


	// -----------------------------------------------------------------
	// Constants
	// -----------------------------------------------------------------
	private static final Object SEEN_NOTHING	= new Object();
	/**
	 * Compared by identity only; the objects carry no data.
	 */
	private static final Object SEEN_ELEMENT	= new Object();
	private static final Object SEEN_DATA	= new Object();

	// -----------------------------------------------------------------
	// State variables
	// -----------------------------------------------------------------

	private Object state = SEEN_NOTHING;
	/**
	 * One entry for each open element, popped back into state on its end tag.
	 */
	private Stack stateStack = new Stack();

	private int indentStep = 0;
	private int depth = 0;
}
