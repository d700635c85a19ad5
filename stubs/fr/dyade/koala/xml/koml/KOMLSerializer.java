// Stand-in for the KOML object serializer (fr.dyade.koala), which no registry serves: written from
// its callers in com/obviro/common/utility/OWXMLConversionUtils. It writes the objects with
// java.beans.XMLEncoder, so they must be beans; KOMLDeserializer reads them back.
package fr.dyade.koala.xml.koml;

import java.beans.XMLEncoder;
import java.io.IOException;
import java.io.OutputStream;

public class KOMLSerializer
{
    private final XMLEncoder encoder;

    public KOMLSerializer(OutputStream out, boolean compressed) throws IOException
    {
        encoder = new XMLEncoder(out);
    }

    public void addObject(Object o) throws IOException
    {
        encoder.writeObject(o);
    }

    public void close() throws IOException
    {
        encoder.close();
    }
}
