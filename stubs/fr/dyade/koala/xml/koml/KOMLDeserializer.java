// Stand-in for the KOML object deserializer (fr.dyade.koala), which no registry serves: written from
// its callers in com/obviro/common/utility/OWXMLConversionUtils. It reads what KOMLSerializer wrote
// (java.beans.XMLDecoder); readObject throws EOFException after the last object.
package fr.dyade.koala.xml.koml;

import java.beans.XMLDecoder;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class KOMLDeserializer
{
    private final InputStream in;
    private final XMLDecoder decoder;

    public KOMLDeserializer(String fileName, boolean compressed) throws IOException
    {
        this(new FileInputStream(fileName), compressed);
    }

    public KOMLDeserializer(InputStream in, boolean compressed) throws IOException
    {
        this.in = in;
        decoder = new XMLDecoder(in);
    }

    public Object readObject() throws IOException, ClassNotFoundException
    {
        try
        {
            return decoder.readObject();
        }
        catch (ArrayIndexOutOfBoundsException end)
        {
            throw new EOFException();
        }
    }

    public void close() throws IOException
    {
        decoder.close();
        in.close();
    }
}
