// Stand-in for the KOML object deserializer (fr.dyade.koala), which no registry serves: written from
// its callers in com/obviro/common/utility/OWXMLConversionUtils and core/logicworkspace/OWSerializer.
// It reads the object stream KOMLSerializer wrote (XStream); readObject throws EOFException after the
// last object.
package fr.dyade.koala.xml.koml;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.nio.charset.StandardCharsets;

public class KOMLDeserializer
{
    private final ObjectInputStream in;

    public KOMLDeserializer(String fileName, boolean compressed) throws IOException
    {
        this(new FileInputStream(fileName), compressed);
    }

    public KOMLDeserializer(InputStream in, boolean compressed) throws IOException
    {
        this.in = KOMLSerializer.xstream().createObjectInputStream(new InputStreamReader(in, StandardCharsets.UTF_8));
    }

    public Object readObject() throws IOException, ClassNotFoundException
    {
        return in.readObject();
    }

    public void close() throws IOException
    {
        in.close();
    }
}
