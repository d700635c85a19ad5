// Stand-in for Oracle Help for Java's helpset (oracle.help.library.helpset.HelpSet), which no registry
// serves. Only what the product calls (new HelpSet(URL)) and what the stand-in Help needs: it reads the
// helpset XML file, its <title> and the topic ids of its map files (<mapref location="..."/> holding
// <mapID target="topic" url="page.html"/>; <mapID> entries in the helpset file itself count too).
package oracle.help.library.helpset;

import java.net.URL;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class HelpSet {
    private final URL url;
    private String title;
    private final Map topics = new TreeMap();

    public HelpSet(URL url) throws Exception {
        if (url == null)
            throw new IllegalArgumentException("No helpset URL");
        this.url = url;
        Document hs = parse(url);
        NodeList t = hs.getElementsByTagName("title");
        title = t.getLength() > 0 ? t.item(0).getTextContent().trim() : url.toString();
        readMap(hs, url);
        NodeList refs = hs.getElementsByTagName("mapref");
        for (int i = 0; i < refs.getLength(); i++) {
            URL mapURL = new URL(url, ((Element) refs.item(i)).getAttribute("location"));
            readMap(parse(mapURL), mapURL);
        }
    }

    private static Document parse(URL u) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setValidating(false);
        f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        return f.newDocumentBuilder().parse(u.toString());
    }

    private void readMap(Document map, URL base) throws Exception {
        NodeList ids = map.getElementsByTagName("mapID");
        for (int i = 0; i < ids.getLength(); i++) {
            Element e = (Element) ids.item(i);
            topics.put(e.getAttribute("target"), new URL(base, e.getAttribute("url")));
        }
    }

    public String getTitle() {
        return title;
    }

    /** The page of a topic id, or null when the helpset has no such topic. */
    public URL getTopicURL(String topic) {
        return (URL) topics.get(topic);
    }

    /** Topic ids to page URLs, sorted by id. */
    public Map getTopics() {
        return topics;
    }

    public String toString() {
        return title + " (" + url + ")";
    }
}
