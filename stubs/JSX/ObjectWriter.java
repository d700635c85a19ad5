// Stand-in for the JSX object-to-XML writer (JSX.ObjectWriter), which no registry serves.
// Only the members the product calls. The object graph is written by XStream after a header whose
// second line names JSX.DataReader, the mark OWXMLJunction.bIsEvbelixExportFile looks for.
package JSX;

import com.thoughtworks.xstream.XStream;

import java.io.IOException;
import java.io.Writer;

public class ObjectWriter {
    private final Writer out;

    public ObjectWriter(Writer out) {
        this.out = out;
    }

    public void writeObject(Object obj) throws IOException {
        out.write("<?xml version=\"1.0\"?>\n<!-- JSX.DataReader -->\n");
        new XStream().toXML(obj, out);
        out.write("\n");
    }

    public void close() throws IOException {
        out.close();
    }
}
