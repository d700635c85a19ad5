// Stand-in for the KOML object serializer (fr.dyade.koala), which no registry serves: written from
// its callers in com/obviro/common/utility/OWXMLConversionUtils and core/logicworkspace/OWSerializer.
// As KOML, it writes any serializable object graph by its fields (no bean properties needed), here
// as an XStream object stream; KOMLDeserializer reads it back. java.awt.Point, whose fields Java 17
// keeps closed to reflection, is written as "x,y".
package fr.dyade.koala.xml.koml;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.basic.AbstractSingleValueConverter;

import java.awt.Point;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class KOMLSerializer
{
    private final ObjectOutputStream out;

    public KOMLSerializer(OutputStream out, boolean compressed) throws IOException
    {
        this.out = xstream().createObjectOutputStream(new OutputStreamWriter(out, StandardCharsets.UTF_8), "koml");
    }

    /** The XStream of both stand-ins: any type, points as "x,y". */
    static XStream xstream()
    {
        XStream xstream = new XStream();
        xstream.allowTypesByWildcard(new String[] {"**"});
        xstream.registerConverter(new AbstractSingleValueConverter()
        {
            public boolean canConvert(Class type)
            {
                return Point.class.equals(type);
            }

            public String toString(Object point)
            {
                return ((Point) point).x + "," + ((Point) point).y;
            }

            public Object fromString(String text)
            {
                String[] xy = text.split(",");
                return new Point(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]));
            }
        });
        return xstream;
    }

    public void addObject(Object o) throws IOException
    {
        out.writeObject(o);
    }

    public void close() throws IOException
    {
        out.close();
    }
}
