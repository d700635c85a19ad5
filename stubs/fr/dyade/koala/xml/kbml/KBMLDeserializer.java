// Stand-in for the KBML bean deserializer (fr.dyade.koala), which no registry serves: written from its
// callers in com/obviro/common/utility/OWXMLConversionUtils. It reads what KBMLSerializer wrote
// (java.beans.XMLDecoder); readBean returns null after the last bean.
package fr.dyade.koala.xml.kbml;

import java.beans.XMLDecoder;
import java.io.IOException;
import java.io.InputStream;

public class KBMLDeserializer
{
    private final InputStream in;
    private final XMLDecoder decoder;

    public KBMLDeserializer(InputStream in) throws IOException
    {
        this.in = in;
        decoder = new XMLDecoder(in);
    }

    public Object readBean() throws IOException, ClassNotFoundException
    {
        try
        {
            return decoder.readObject();
        }
        catch (ArrayIndexOutOfBoundsException end)
        {
            return null;
        }
    }

    public void close() throws IOException
    {
        decoder.close();
        in.close();
    }
}
