// Stand-in for the KBML bean serializer (fr.dyade.koala), which no registry serves: written from its
// callers in com/obviro/common/utility/OWXMLConversionUtils. The beans go out through
// java.beans.XMLEncoder, which writes its own XML declaration and root element, so the tag methods
// write nothing.
package fr.dyade.koala.xml.kbml;

import java.beans.XMLEncoder;
import java.io.IOException;
import java.io.OutputStream;

public class KBMLSerializer
{
    private final XMLEncoder encoder;
    private final OutputStream out;

    public KBMLSerializer(OutputStream out) throws IOException
    {
        this.out = out;
        encoder = new XMLEncoder(out);
    }

    public void writeXMLDeclaration() throws IOException
    {
    }

    public void writeDocumentTypeDefinition() throws IOException
    {
    }

    public void writeKBMLStartTag() throws IOException
    {
    }

    public void writeBean(Object bean) throws IOException
    {
        encoder.writeObject(bean);
    }

    public void writeKBMLEndTag() throws IOException
    {
    }

    public void flush() throws IOException
    {
        encoder.flush();
    }

    public void close() throws IOException
    {
        encoder.close();
    }
}
