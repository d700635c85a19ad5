// Stand-in for the JSX XML-to-object reader (JSX.ObjectReader), which no registry serves.
// Only the members the product calls. Reads what the stand-in JSX.ObjectWriter writes.
package JSX;

import com.thoughtworks.xstream.XStream;

import java.io.Reader;

public class ObjectReader {
    private final Reader in;

    public ObjectReader(Reader in) {
        this.in = in;
    }

    public Object readObject() {
        XStream xstream = new XStream();
        xstream.allowTypesByWildcard(new String[] {"**"});
        return xstream.fromXML(in);
    }
}
