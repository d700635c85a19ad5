package com.obviro.common.utility;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.OWEvent;

import java.io.StringWriter;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

/**
 * This class provides functionality to retrieve information about the
 * class hierarchy of supported types.
 * It constructs a cache of the hierarchy based on the underlying
 * hierarchy using the base class as the top level node. Using this 
 * we are able to ascertain the fully qualified derived class names of a supported type.
 */
public class OWInheritanceTree implements java.io.Serializable {

    /**
     * Static, so each construction replaces the document that every instance reads, while
     * superClasses belongs to the instance that built it.
     */
    private static org.w3c.dom.Document inheritanceDocument = null;
    /**
     * Name of the root element. The walk up a superclass chain in getPathForClass always stops
     * here at the latest.
     */
    private static final String base = "com.obviro.runtime.OWBaseBean";
    private Node[] superClasses = null;

    /**
     * OWInheritanceTree Class constructor. Its private; instances are
     * obtained through the getInheritanceTreeInstance() method.
     * 
     */
    private OWInheritanceTree() throws
        OWClassFinderException,
        ClassNotFoundException,
        javax.xml.parsers.ParserConfigurationException {
        // The constructor does all the work: it rebuilds the document and queries the backend, so
        // every instance costs a full rebuild.
        constructTree();
    }
    
    /**
     * Builds and returns the inheritance tree. 
     */
    public static OWInheritanceTree getInheritanceTreeInstance()
        throws OWClassFinderException, ClassNotFoundException,
        javax.xml.parsers.ParserConfigurationException, OWUserException {
        return getInheritanceTreeInstance(false); //Default, Do Not Refresh
    }

    /**
     * Builds and returns the inheritance tree from the backend.
     * Returns null if no XML document builder could be configured.
     * @param refresh currently unused; the tree is always built anew.
     */
    public static synchronized OWInheritanceTree getInheritanceTreeInstance(boolean refresh)
        throws OWClassFinderException, ClassNotFoundException,
        javax.xml.parsers.ParserConfigurationException, OWUserException {
        OWInheritanceTree treeInstance = null;
        try {
            // The local starts null, so this check always passes and each call builds a new tree.
            if (treeInstance == null) {
                treeInstance = new OWInheritanceTree();
            }
            return treeInstance;
        } catch (javax.xml.parsers.ParserConfigurationException e) {
            return null;
        } catch (Exception e) {
            // Any other failure, including backend lookup errors, is wrapped with
            // EVBELIX_INHERITANCE_TREE as its message.
            throw new OWUserException (e, EVBELIX_INHERITANCE_TREE);
        }
    }
  
    
    /**
     * Forces a refresh of the in memory inheritance tree from backing store.
     * @throws javax.xml.parsers.ParserConfigurationException
     * @throws Exception
     */
    public static synchronized void refreshInheritanceTree()
        throws OWClassFinderException, ClassNotFoundException,
        javax.xml.parsers.ParserConfigurationException, Exception {
        
        OWInheritanceTree refreshedInheritanceTree = null;
        if (refreshedInheritanceTree == null) {
            // The rebuild happens because the constructor replaces the static document. The new
            // instance itself is not kept.
            new OWInheritanceTree();
        } else {
           refreshedInheritanceTree.constructTree();
        }
   }
    private Node createNode(String fullname) {
        // Class names become element names, so later lookups match on node and tag names.
        return inheritanceDocument.createElement(fullname);
    }

    /**
     * Constructs a cache of the hierarchy using the base class as the top level node.
     */
    private synchronized void constructTree() throws OWClassFinderException, ClassNotFoundException,
        javax.xml.parsers.ParserConfigurationException {
        OWClassesDBQueryClient OWClassesDBQueryClientAccess = new OWClassesDBQueryClient();
        // Must come first: it creates the document and the superClasses array that the loop below
        // walks.
        setSupportedTypes();
        for (int i = 0; i < superClasses.length; i++) {
            appendClassesforSuperClass(superClasses[i], OWClassesDBQueryClientAccess);
        }
        // Closed only after all recursive queries, since appendClassesforSuperClass reuses the
        // same client at every level.
        OWClassesDBQueryClientAccess.closeAPI();
        // At trace level the tree is also written to inheritance.xml in the working directory.
        // Failures there are only printed and never stop construction.
        if (log.isTraceEnabled()) {
            try {
                org.apache.xml.serialize.OutputFormat format = new org.apache.xml.serialize.OutputFormat(inheritanceDocument);
                format.setIndenting(true);
                org.apache.xml.serialize.XMLSerializer serial = new org.apache.xml.serialize.XMLSerializer(new java.io.FileOutputStream(
                            "inheritance.xml"), format);
                serial.asDOMSerializer();
                serial.serialize(inheritanceDocument.getDocumentElement());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Retrieves the fully qualified evbelix derived class names for the given superclass name.
     * @param superClass the superclass for which we are retrieving derived class names.
     */
    public synchronized String[] getAllDerivedClassesForSuperClass(String superClass)
        throws OWClassFinderException, ClassNotFoundException {
            // -1 means unlimited depth: getChildren lowers it to -2 and further, so it never
            // reaches the zero that stops recursion.
            return getDerivedClassesForSuperClass(superClass, -1); //All levels deep.
        }
    /**
     * Retrieves the fully qualified evbelix derived class names for the given superclass name.
     * @param superClass the superclass for which we are retrieving derived class names.
     * @param depth the number of levels to traverse down the hierarchy.
     */
    public synchronized String[] getDerivedClassesForSuperClass(String superClass, int depth)
        throws OWClassFinderException, ClassNotFoundException {
            // Names come in depth-first pre-order, with a class before its own subclasses. For
            // children A (with A1 and A2) and B, the order is A, A1, A2, B.
            Vector classNames = getDerivedClassesForSuperClassAsVector(superClass, depth);
            String[] names = new String[classNames.size()];
            classNames.copyInto(names);
            return names;
        }

    /**
     * getAllDerivedClassesForSuperClassAsVector(): Retrieves the fully qualified evbelix derived class names for the given superclass name.
     * @param superClass the superclass for which we are retrieving derived class names.
     */
    public synchronized Vector getAllDerivedClassesForSuperClassAsVector(String superClass)
        throws OWClassFinderException, ClassNotFoundException {
            return getDerivedClassesForSuperClassAsVector(superClass, -1); //All levels deep.
        }

    /**
     * getDerivedClassesForSuperClassAsVector(): Retrieves the fully qualified evbelix derived class names for the given superclass name.
     * @param superClass the superclass for which we are retrieving derived class names.
     * @param depth the number of levels to traverse down the hierarchy.
     */
    public synchronized Vector getDerivedClassesForSuperClassAsVector(String superClass, int depth)
        throws OWClassFinderException, ClassNotFoundException {
            // Loads the class so that its Java superclass chain can locate its node in the tree.
            Class baseClass = OWUtility.forName(superClass);
            Node baseClassNode = getNodeForClass(baseClass);
            return getChildren(baseClassNode, depth);
        }

    /**
     * Returns a string representation of the inheritance tree in XML form.
     */
    public String toString() {
        try {
            org.apache.xml.serialize.OutputFormat format = new org.apache.xml.serialize.OutputFormat(inheritanceDocument);
            format.setIndenting(true);
            StringWriter writer = new StringWriter();
            org.apache.xml.serialize.XMLSerializer serial = new org.apache.xml.serialize.XMLSerializer(writer, format);
            serial.asDOMSerializer();
            serial.serialize(inheritanceDocument.getDocumentElement());

            return writer.toString();
        } catch (Exception e) {
            // Fixed text returned when serialization fails. It does not reflect the tree that was
            // built.
            StringBuffer buffer = new StringBuffer("<?xml version='1.0' encoding='UTF-8' ?>");
            buffer.append(" <com.obviro.runtime.OWBaseBean>");
            buffer.append("   <com.obviro.runtime.OWBean>");
            buffer.append("   <com.obviro.runtime.OWEvent>");
            buffer.append(" </com.obviro.runtime.OWBaseBean>");

            return buffer.toString();
        }
    }

    /**
     * Locates the tree node for the given class by following its path
     * from the base class down the tree.
     */
    private Node getNodeForClass(Class baseClass) throws OWClassFinderException, ClassNotFoundException {

        // The path runs from the class upward. For X extends Y extends OWEvent it is [X, Y,
        // OWEvent], so the loop reads it backwards, top down.
        String[] heirarchy = getPathForClass(baseClass);
        org.w3c.dom.Element parentNode = inheritanceDocument.getDocumentElement();
        if (heirarchy.length > 0) {
            
            //Process the array in reverse order as its already arranged top down.
            for (int i = heirarchy.length - 1; i >= 0; i--) {
                if (parentNode.hasChildNodes()) {
                    // getElementsByTagName searches all descendants, not only direct children, and
                    // item(0) takes the first match in document order.
                    org.w3c.dom.NodeList childNodes = parentNode.getElementsByTagName(heirarchy[i]);
                    // A name that is not found leaves parentNode unchanged, so the walk ends at
                    // the deepest ancestor that matched, or at the root.
                    if (childNodes.getLength() > 0) {
                        parentNode = (org.w3c.dom.Element) childNodes.item(0);
                    } 
                }
            }
        }

        return parentNode;
    }

    /**
     * Retrieves all the children of a particular node for a particular level.
     */
    private void getChildren(Node node, Vector returnedVector, int level) throws OWClassFinderException, ClassNotFoundException {
        // Stops at level 0 or at a leaf. A negative level stops only at leaves.
        if (node.hasChildNodes() && level != 0) {
            org.w3c.dom.NodeList children = node.getChildNodes();
            for (int i = 0; i < children.getLength(); i++) {
                Node childNode = children.item(i);
                returnedVector.add(childNode.getNodeName());
                getChildren(childNode, returnedVector, level - 1);
            }
        }
    }

    /**
     * getChildren(): Retrieves all the children of a particular node for a particular level.
     */
    private Vector getChildren(Node node, int level) throws OWClassFinderException, ClassNotFoundException {
        Vector nodes = new Vector();
        getChildren(node, nodes, level);

        return nodes;
    }

    /**
     * getPathForClass(): builds an array of strings representing classes between this method's parameter 
     * and the still existent superclass.
     */
    private String[] getPathForClass(Class classOfInterest) throws OWClassFinderException, ClassNotFoundException {
        Vector interimVector = new Vector();
        Class superclass = classOfInterest;
        // Precondition: the class must have the base class or a supported superclass among its
        // ancestors, since the loop ends only on reaching one.
        while (!isSuperClassName(superclass.getName())) {
            interimVector.add(superclass.getName());
            superclass = superclass.getSuperclass();
        }

        //Add this last node to the hierarchy path.
        if (isSuperClassName(superclass.getName())) {
            // Appends the supported superclass and its tree ancestors below the root. For the base
            // class itself this adds just its own name.
            interimVector.addAll(getPathForValidSuperClasses(superclass.getName()));
        }
        
        String[] heirarchy = new String[interimVector.size()];
        interimVector.copyInto(heirarchy);

        return heirarchy;
    }

    /**
     * getPathForValidSuperClasses(): returns the path to a valid superclass.
     */
    private Vector getPathForValidSuperClasses(String superClass) {
        Vector elements = new Vector();
        elements.add(superClass);

        for (int i = 0; i < superClasses.length; i++) {
            if (superClasses[i].getNodeName().equals(superClass)) {
                Node parentNode = superClasses[i];
                // The root is excluded because getNodeForClass starts its walk there. For OWEvent,
                // whose parent is the root, the result is just [OWEvent].
                while ((parentNode = parentNode.getParentNode()) != superClasses[i].getOwnerDocument().getDocumentElement()) {
                    elements.add(parentNode.getNodeName());
                }

                break;
            }
        }

        return elements;
    }

    /**
     * Recursively appends the derived classes of the node's class as child nodes.
     */
    private void appendClassesforSuperClass(Node node, OWClassesDBQueryClient OWClassesDBQueryClientAccess)
        throws OWClassFinderException, ClassNotFoundException {
        Node childnode;
        String name = node.getNodeName();
        Vector classnames = null;

        // The OWEvent node is filled from a query on a different class name, through a different
        // client call than every other node.
        if (node.getNodeName().equals(OWEvent.class.getName()))
            classnames =
                OWClassesDBQueryClientAccess.getObjectsForSuperClass("com.obviro.core.metamodel.base.OWEvent", null, true);
        else
            classnames = OWClassesDBQueryClientAccess.getAllClassesForSuperClassAsVector(name, true);

        if (classnames == null)
            return;

        String nextname = null;
        for (int i = 0; i < classnames.size(); i++) {
            nextname = (String)classnames.get(i);
            // Skipping the node's own name keeps a class from being appended under itself
            // endlessly. Null names are ignored.
            if ((nextname != null) && (!nextname.equals(name))) {
                childnode = createNode(nextname);
                node.appendChild(childnode);
                // Recursion depth follows the depth of the class hierarchy, with one backend query
                // per class.
                appendClassesforSuperClass(childnode, OWClassesDBQueryClientAccess);
            }
        }
    }

    /**
     * isSuperClassName(): true if the name is the base class or one of the supported superclasses.
     */
    private boolean isSuperClassName(String lClassName) {
        // The base class counts as a stopping point even though it is not in superClasses.
        if (lClassName.equals(base)) {
            return true;
        } else {
            int length = superClasses.length;
            int i = 0;
            // Linear scan. With an empty superClasses array, any name other than the base gives
            // false.
            do {
                if (i >= length)
                    return false;
                if (superClasses[i].getNodeName().equals(lClassName))
                    return true;
                i++;
            } while (true);

        }
    }

    /**
     *	setSupportedTypes(): creates a new document holding the base class and the supported superclasses.
     */
    private void setSupportedTypes() throws ClassNotFoundException, javax.xml.parsers.ParserConfigurationException {
        javax.xml.parsers.DocumentBuilder builder = null;
        javax.xml.parsers.DocumentBuilderFactory factory = null;
        factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();

        // Throws ParserConfigurationException if no builder can be configured;
        // getInheritanceTreeInstance turns that into a null result.
        builder = factory.newDocumentBuilder();
        inheritanceDocument = builder.newDocument();

        org.w3c.dom.Element rootElement = inheritanceDocument.createElement(base);
        inheritanceDocument.appendChild(rootElement);
        org.w3c.dom.Element element1 = inheritanceDocument.createElement(com.obviro.runtime.OWEvent.class.getName());
        rootElement.appendChild(element1);
        // OWEvent is the only supported superclass. Its node is kept so that later lookups can
        // follow its parent links.
        superClasses = new Node[1];
        superClasses[0] = element1;
    }

    private static final Logger log = Logger.getLogger(OWInheritanceTree.class);
    public static void main(String args[]) {
        try {
            // Smoke check: prints every class below the named type and fails if none come back.
            String[] derivedNames =
                OWInheritanceTree.getInheritanceTreeInstance().getAllDerivedClassesForSuperClass("evbelix.management.OWBaseMgmtEvent");
            if (derivedNames == null || derivedNames.length < 1)  {
                throw new NullPointerException("Should have returned subclasses!");
            }
            for (int i = 0; i < derivedNames.length; i++) {
                System.out.println(derivedNames[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    public static final String EVBELIX_INHERITANCE_TREE = "Evbelix Inheritance Hierarchy";
}
