/*
 * Turns an XML stream into record dictionaries and hands each one to the bridge registered for its
 * element name. The parser calls back into startElement, endElement, attribute and charData. Those
 * callbacks set flags and buffers, then run whichever IOWState object the finite state machine
 * currently points at. Each state picks the next state and may run it at once. Collections are
 * built on m_CollectionStack: LIST elements open frames, NODE elements add converted values under
 * their KEY, closing lists merge inner frames into outer ones, and the last frame of a record goes
 * to its IOWXMLBridgeInterface. The record handler map, and the converter map once NODEs are
 * stored, must be set before vParseAndLoad.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;

import java.io.EOFException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Stack;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Expected input looks like <FOO><LIST LISTTYPE="HASHTABLE" LISTNAME="FOO" NODECOUNT="1"><NODE
 * KEY="k" DATATYPE="Long">5</NODE></LIST></FOO>, where FOO is a key of the record handler map and
 * Long a key of the converter map.
 */
public class OWXMLLoader implements XmlHandler {
	private static final Logger log=Logger.getLogger(OWXMLLoader.class);
  
    //
    // private members
    //
    private OWFiniteStateMachine m_oStateManager = null;

    /**
     * Set only by the file constructor; when non-null, parsing reads from a file URL built from it
     * rather than from m_oInputStream.
     */
    private String m_sFileName = null;

    private InputStream m_oInputStream = null;

    private XmlParser m_oParser = null;

    /**
     * Listeners that receive the PDOWType of each record that carries PDData.
     */
    private Vector xmlListeners = new Vector(1);

    /**
     * Maps a record element name to its IOWXMLBridgeInterface; its keys alone decide which
     * elements start a record.
     */
    private NDictionary m_hashRecHandlers = null;

    /**
     * Trimmed text of the current NODE, passed to its converter and replaced after each store,
     * each complete LIST header and each new record.
     */
    private StringBuffer m_oDataBuffer = null;

    /**
     * Frames of the collections being built; the bottom frame belongs to the current record, and
     * each nested LIST with a different name adds one above it.
     */
    private Stack m_CollectionStack; //OWStateMachineStackframe

    /**
     * Set when a LIST opens inside a record and cleared by OWCollectElements, which uses it to
     * route to OWGatherListAttributes.
     */
    private boolean m_bStartList = false;

    private int m_iListDepth = 0;

    /**
     * Set on every closing LIST and cleared by OWCollectElements when it routes to
     * OWCloseCollection.
     */
    private boolean m_bCloseList = false;

    /**
     * True from a registered start tag to its end tag; only then is text kept and the state
     * machine run for ordinary elements.
     */
    private boolean m_bGatheringData = false;

    /**
     * Name from the most recent startElement; end tags do not change it, so OWStoreElement still
     * sees NODE at the closing tag.
     */
    private String m_sSectionName = null;

    /**
     * Attributes gathered by attribute(), kept across elements until OWGatherListAttributes or
     * OWStoreElement clears them.
     */
    private NDictionary m_hashAttributes = null;

    /**
     * Maps a DATATYPE value to the IOWXMLConverterInterface that turns NODE text into an object.
     */
    private NDictionary m_oConverters = null;

    public OWXMLLoader(String fileName) {
        m_sFileName = new String(fileName);
        init();
    }

    /**
     * Leaves the file name null so vParseAndLoad reads from this stream.
     */
    public OWXMLLoader(InputStream in) {
        m_sFileName = null;
        m_oInputStream = in;
        init();
    }

    /**
     * Both constructors call this, so the parser, buffer, stack, attribute map and state machine
     * all exist before any callback touches them.
     */
    private void init() {
        m_oParser = new XmlParser();
        m_oDataBuffer = new StringBuffer(1024);
        m_CollectionStack = new Stack();
        // just initalize it...
        m_hashAttributes = new NDictionary();
        vInitStateMachine();
    }

    /**
     * Must be called before vParseAndLoad: without a map no element counts as a record, and
     * OWStart reads the map directly.
     */
    public void vSetRecHandlerMap(NDictionary hash) {
        m_hashRecHandlers = hash;
    }

    /**
     * Needed before the first NODE is stored, since OWStoreElement looks converters up here.
     */
    public void vSetConverterMap(NDictionary hash) {
        m_oConverters = hash;
    }

    //
    // set up all my state machine objects
    //
    static final OWStateMachineTransition[][] XML_STATE_TABLE = {
            { new OWStateMachineTransition(1, 1),
                    new OWStateMachineTransition(0, 1),
                    new OWStateMachineTransition(0, 1) },
            { new OWStateMachineTransition(2, 1),
                    new OWStateMachineTransition(0, 0),
                    new OWStateMachineTransition(0, 0) },
            { new OWStateMachineTransition(3, 1),
                    new OWStateMachineTransition(4, 1),
                    new OWStateMachineTransition(5, 1) },
            { new OWStateMachineTransition(2, 1),
                    new OWStateMachineTransition(0, 0),
                    new OWStateMachineTransition(0, 0) },
            { new OWStateMachineTransition(2, 1),
                    new OWStateMachineTransition(0, 0),
                    new OWStateMachineTransition(0, 0) },
            { new OWStateMachineTransition(2, 1),
                    new OWStateMachineTransition(6, 1),
                    new OWStateMachineTransition(0, 0) },
            { new OWStateMachineTransition(0, 1),
                    new OWStateMachineTransition(0, 1),
                    new OWStateMachineTransition(0, 1) } };

    private Vector m_vecJumpTable = null;

    /**
     * Row N of XML_STATE_TABLE belongs to the state added N-th here, and its three entries are the
     * moves for inputs 0, 1 and 2 of iGetNextState. For example, the first numbers in row 2 are 3,
     * 4 and 5, the states OWCollectElements chooses with inputs 0, 1 and 2. The adding order must
     * therefore match the table.
     */
    private void vInitStateMachine() {
        m_oStateManager = new OWFiniteStateMachine(XML_STATE_TABLE, 0, 4);
        m_vecJumpTable = new Vector();
        m_vecJumpTable.addElement(new OWStart());
        m_vecJumpTable.addElement(new OWEnterKnownTag());
        m_vecJumpTable.addElement(new OWCollectElements());
        m_vecJumpTable.addElement(new OWGatherListAttributes());
        m_vecJumpTable.addElement(new OWStoreElement());
        m_vecJumpTable.addElement(new OWCloseCollection());
        m_vecJumpTable.addElement(new OWSendElementsToHandler());
    }

    /**
     * Registers this object as the parser's callback target and parses either the file URL or the
     * stream; an EOFException ends parsing quietly after a trace log, while other exceptions,
     * including missing converters or bridges, propagate to the caller.
     */
    public void vParseAndLoad() throws MalformedURLException, Exception {
        m_oParser.setHandler(this);
        try {
            // With a file name the stream argument passed is null, so the parser reads from the
            // URL.
            if (m_sFileName != null)
                m_oParser.parse(sMakeAbsoluteURL(m_sFileName), null,
                        m_oInputStream, null);
            else
                m_oParser.parse(null, null, this.m_oInputStream, null);
        } catch (EOFException e) {
        	log.trace(e, e);
            // end of stream, otherwise ignored
        }
    }

    /**
     * The returned text depends only on filename: new URL("file", null, name) gives "file:"
     * followed by the name, so "data/in.xml" becomes "file:data/in.xml".
     */
    String sMakeAbsoluteURL(String filename) throws MalformedURLException {
    	java.net.URL u=null;
        String currentdir = java.lang.System.getProperty("user.dir");
        String sep = System.getProperty("file.separator");
        currentdir = currentdir.replace(sep.charAt(0),'/');
        currentdir += '/';
        if (currentdir.charAt(0) != '/')
            currentdir = '/' + currentdir;
        u = new URL("file", null, filename);
        return u.toString();
    }
    
    /**
     * False when no handler map has been set.
     */
    public boolean bIsRegisteredType(String RecName) {
        if (null != m_hashRecHandlers)
            return m_hashRecHandlers.containsKey(RecName);
        else
            return false;
    }
    
    /**
     * Null when the map is unset or the name is not one of its keys.
     */
    public IOWXMLBridgeInterface oGetHandlerForRecType(String RecName) {
        if (null != m_hashRecHandlers) {
            if (bIsRegisteredType(RecName))
                return (IOWXMLBridgeInterface) m_hashRecHandlers.get(RecName);
            else
                return null;
        } else
            return null;
    }

    private String sHandleEscapes(char ch[], int len) {
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < len; i++)
            switch (ch[i]) {
            case '\n':
                s.append("\\n");
                break;
            case '\r':
                s.append("\\r");
                break;
            case '\\':
                s.append("\\\\");
                break;
            case '\t':
                s.append("\\t");
                break;
            case '\f':
                s.append("\\f");
                break;
            default:
                s.append(ch[i]);
                break;
            }
        return s.toString();
    }

    //---------------------------------
    // handler interface implementation
    //---------------------------------

    public void startDocument() throws Exception {
    }

    public void endDocument() throws Exception {
    }

    public Object resolveEntity(String publicId, String systemId)
            throws Exception {
        return null;
    }

    public void startExternalEntity(String systemId) throws Exception {
    }

    public void endExternalEntity(String systemId) throws Exception {
    }

    public void doctypeDecl(String name, String publicId, String systemId)
            throws Exception {
    }

    /**
     * A null value is stored as the text "nullvalue", so later containsKey checks still see the
     * attribute.
     */
    public void attribute(String aname, String value, boolean isSpecified)
            throws Exception {
        if (null == value)
           m_hashAttributes.put(aname, new String("nullvalue"));
        else
          m_hashAttributes.put(aname, value);
    }

    /**
     * A registered name starts a new record with an empty text buffer, and LIST counts only inside
     * a record. The state machine runs for a registered name, an inner LIST or any element while
     * gathering, so elements outside records are ignored.
     */
    public void startElement(String elemName) throws Exception {
        boolean bUsed = false;
        // Set before the state runs because OWStart, OWEnterKnownTag and OWStoreElement read it.
        m_sSectionName = new String(elemName);
        if (bIsRegisteredType(elemName)) {
            m_oDataBuffer = null;
            m_oDataBuffer = new StringBuffer(1024);
            bUsed = true;
            m_bGatheringData = true;
        } else if (elemName.equals("LIST") && m_bGatheringData) {
            m_iListDepth++;
            m_bStartList = true;
            bUsed = true;
        }
        if (bUsed || m_bGatheringData)
            // call state machine
            ((IOWState) m_vecJumpTable.elementAt(m_oStateManager.iGetCurrentState())).vRunState();
    }

    /**
     * Every closing LIST raises the close flag, even outside a record. A registered end tag stops
     * gathering but still runs the state machine once, because bUsed is true.
     */
    public void endElement(String name) throws Exception {
        boolean bUsed = false;
        if (name.equals("LIST")) {
            bUsed = true;
            m_bCloseList = true;
            if (m_bGatheringData)
                m_iListDepth--;
        }
        if (bIsRegisteredType(name)) {
            bUsed = true;
            m_bGatheringData = false;
        }
        if (bUsed || m_bGatheringData)
            // call state machine
            ((IOWState) m_vecJumpTable.elementAt(m_oStateManager.iGetCurrentState())).vRunState();
    }

    /**
     * Keeps text only inside a record. Each chunk drops one leading newline and is trimmed, so "\n
     * 42 " adds "42"; because each chunk is trimmed on its own, whitespace where the parser splits
     * text is not kept, and whitespace-only chunks add nothing.
     */
    public void charData(char ch[], int offset, int len) throws Exception {
        if (m_bGatheringData) {
            String sBug = new String(ch, offset, len);
            if ('\n' == sBug.charAt(0)) {
                sBug = sBug.substring(1);
            }
            sBug = sBug.trim();
            if (0 != sBug.length()) {
                m_oDataBuffer.ensureCapacity(m_oDataBuffer.length()
                        + sBug.length());
                m_oDataBuffer.append(sBug);
            }
        }
    }

    public void ignorableWhitespace(char ch[], int offset, int len)
            throws Exception {
    }

    public void processingInstruction(String target, String pidata)
            throws Exception {
    }

    public void error(String sysErr, String pubErr, int line, int col)
            throws Exception {
    }

    /**
     * One collection being built: its name, its LISTTYPE, its expected NODECOUNT and the Vector or
     * NDictionary holding its values. The states change frames by popping, editing and pushing
     * them back.
     */
    private class OWStateMachineStackFrame {
        private Object m_oData = null;

        private String m_sCollectionType = null;

        private String m_sCollectionName = null;

        private Integer m_iRecordCount = null;

        public OWStateMachineStackFrame() {
        }

        public OWStateMachineStackFrame(String collectionName) {
            m_sCollectionName = new String(collectionName);
        }

        public void vSetCollectionName(String collectionType) {
            m_sCollectionName = new String(collectionType);
        }

        public String sGetCollectionName() {
            return m_sCollectionName;
        }

        /**
         * Replaces the data with a new empty container for HASHTABLE or VECTOR; any other type
         * leaves the data as it is.
         */
        public void vSetCollectionType(String collectionType) {
            m_sCollectionType = new String(collectionType);
            if (collectionType.equals("HASHTABLE"))
                m_oData = new NDictionary();
            else if (collectionType.equals("VECTOR"))
                m_oData = new Vector();
        }

        public String sGetCollectionType() {
            return new String(m_sCollectionType);
        }

        public void vSetExpectedRecordCount(int iRecCount) {
            m_iRecordCount = new Integer(iRecCount);
        }

        public boolean bIsVector() {
            return (m_sCollectionType.equals("VECTOR"));
        }

        public boolean bIsHashTable() {
            return (m_sCollectionType.equals("HASHTABLE"));
        }

        /**
         * Keys must be consecutive indexes: a vector holding 2 elements accepts only key "2", and
         * any other key is refused.
         */
        private boolean bAddToVector(String key, Object value) {
            int i = OWPrintFString.atoi(key);
            if (i == ((Vector) m_oData).size()) {
                ((Vector) m_oData).addElement(value);
                return true;
            } else
                return false;
        }

        /**
         * The first value for a key wins; a repeated key is refused.
         */
        private boolean bAddToHashTable(String key, Object value) {
            if (!((NDictionary) m_oData).containsKey(key)) {
                ((NDictionary) m_oData).put(key, value);
                return true;
            } else
                return false;
        }

        /**
         * A null key or value is refused. A frame of another type takes the first value as its
         * whole data, the key as its name and a type read from the value's class; later values are
         * refused.
         */
        public boolean bAddElement(String key, Object value) {
            if (null != key && null != value) {
                if (bIsVector())
                    return bAddToVector(key, value);
                else if (bIsHashTable())
                    return bAddToHashTable(key, value);
                else {
                    if (null == m_oData) {
                        m_oData = value;
                        m_sCollectionName = new String(key);
                        if (m_oData instanceof Vector)
                            m_sCollectionType = new String("VECTOR");
                        else if (m_oData instanceof NDictionary)
                            m_sCollectionType = new String("HASHTABLE");
                        else
                            m_sCollectionType = new String("UNKNOWN");
                            
                        return true;
                    } else
                        return false;
                }
            }
            return false;
        }

        /**
         * Adds a finished inner collection to this one, keyed by the inner frame's name.
         */
        public boolean bMergeCollection(OWStateMachineStackFrame osmsf) {
            return bAddElement(osmsf.sGetCollectionName(), osmsf.oGetData());
        }

        public Object oGetData() {
            return m_oData;
        }

        /**
         * Compares the NODECOUNT from the LIST header with the number of stored elements; any
         * frame that is not a vector is read as an NDictionary.
         */
        public boolean bVerify() {
            if (bIsVector()) {
                boolean tmp = (m_iRecordCount.intValue() == ((Vector) m_oData)
                        .size());
                return tmp;
            } else {
                boolean tmp = (m_iRecordCount.intValue() == ((NDictionary) m_oData)
                        .size());
                return tmp;
            }
        }

        /**
         * Null unless this frame is a HASHTABLE.
         */
        public NDictionary hashGetDataRecord() {
            if (bIsHashTable())
                return (NDictionary) m_oData;
            else
                return null;
        }

    }

    /**
     * Each state works on the shared loader fields, then calls iGetNextState, and some states run
     * the new current state straight away within the same callback.
     */
    private interface IOWState {
        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException;
    }

    /**
     * Waits for a registered section name; on one it moves to OWEnterKnownTag and runs it,
     * otherwise input 1 keeps the machine in this state.
     */
    private class OWStart implements IOWState {
        public OWStart() {
        }

        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException {
            if (m_hashRecHandlers.containsKey(m_sSectionName)) {
                m_oStateManager.iGetNextState(0);
                ((IOWState) m_vecJumpTable.elementAt(m_oStateManager
                        .iGetCurrentState())).vRunState();
            } else {
                m_oStateManager.iGetNextState(1);
            }
        }
    }

    /**
     * Opens the record's bottom frame, named after the record element, and moves to
     * OWCollectElements without running it.
     */
    private class OWEnterKnownTag implements IOWState {
        public OWEnterKnownTag() {
        }

        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException {
            m_CollectionStack.push(new OWStateMachineStackFrame(
                    m_sSectionName));
            m_oStateManager.iGetNextState(0);
        }
    }
    
    /**
     * Routes each callback while a record is open: a new LIST goes to OWGatherListAttributes, a
     * closing LIST to OWCloseCollection and any other element to OWStoreElement, and the chosen
     * state runs at once.
     */
    private class OWCollectElements implements IOWState {
        private String m_sListName = new String("LISTNAME");

        public OWCollectElements() {
        }

        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException {
            if (m_bStartList) {
                m_bStartList = false;
                boolean bDifferentCollection = false;
                // if there's no frame on the stack or the top frame's name is
                // different from the current list's name
                if ((m_CollectionStack.size() > 0)) {
                    if ((m_hashAttributes.containsKey(m_sListName))) {
                        String collname = (String) m_hashAttributes
                                .get(m_sListName);
                        if ((((OWStateMachineStackFrame) m_CollectionStack
                                .peek()).sGetCollectionName()).equals(collname))
                            bDifferentCollection = false;
                        else
                            bDifferentCollection = true;
                    } else
                        // no collection name??
                        bDifferentCollection = true;
                } else
                    bDifferentCollection = true;
                // Reusing the top frame lets a record's own list, as in <FOO><LIST LISTNAME="FOO"
                // ...>, fill the FOO frame directly; a list with another name, or with none, gets
                // a new unnamed frame.
                if (bDifferentCollection) {
                    m_CollectionStack.push(new OWStateMachineStackFrame());
                }
                m_oStateManager.iGetNextState(0);
            } else if (m_bCloseList) {
                m_bCloseList = false;
                m_oStateManager.iGetNextState(2);
            } else
                m_oStateManager.iGetNextState(1);
            ((IOWState) m_vecJumpTable.elementAt(m_oStateManager
                    .iGetCurrentState())).vRunState();
        }
    }

    /**
     * Copies LISTTYPE, LISTNAME and NODECOUNT from the collected attributes onto the top frame.
     * The seen flags outlive a call, so while an attribute is missing the machine stays here and
     * later callbacks keep looking until all three have appeared.
     */
    private class OWGatherListAttributes implements IOWState {
        private boolean m_bSawListSize = false;

        private boolean m_bSawListName = false;

        private boolean m_bSawListType = false;

        private String m_sListType = new String("LISTTYPE");

        private String m_sListName = new String("LISTNAME");

        private String m_sListSize = new String("NODECOUNT");

        public OWGatherListAttributes() {
        }

        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException {
            OWStateMachineStackFrame osmsf = null;
            // The type is applied first because vSetCollectionType replaces the frame's data with
            // a new empty container.
            if (m_hashAttributes.containsKey(m_sListType)) {
                m_bSawListType = true;
                osmsf = (OWStateMachineStackFrame) m_CollectionStack.pop();
                osmsf.vSetCollectionType((String) m_hashAttributes
                        .get(m_sListType));
                m_CollectionStack.push(osmsf);
            }
            if (m_hashAttributes.containsKey(m_sListName)) {
                m_bSawListName = true;
                osmsf = (OWStateMachineStackFrame) m_CollectionStack.pop();
                osmsf.vSetCollectionName((String) m_hashAttributes
                        .get(m_sListName));
                m_CollectionStack.push(osmsf);
            }
            if (m_hashAttributes.containsKey(m_sListSize)) {
                m_bSawListSize = true;
                osmsf = (OWStateMachineStackFrame) m_CollectionStack.pop();
                osmsf.vSetExpectedRecordCount(OWPrintFString.atoi((String) m_hashAttributes
                        .get(m_sListSize)));
                m_CollectionStack.push(osmsf);
            }

            // Clearing the attributes and the buffer here keeps the LIST header out of the first
            // NODE's KEY, DATATYPE and text.
            if (m_bSawListSize && m_bSawListName && m_bSawListType) {
                m_bSawListType = false;
                m_bSawListName = false;
                m_bSawListSize = false;
                m_hashAttributes.clear();
                m_oDataBuffer = new StringBuffer(1024);
                m_oStateManager.iGetNextState(0);
            } 
        }
    }

    /**
     * Stores one NODE per pair of visits: OWCollectElements sends both the NODE start tag and its
     * end tag here, and m_sSectionName still reads NODE at the end tag. On the second visit the
     * buffered text is converted by the DATATYPE's converter and added to the top frame under KEY.
     */
    private class OWStoreElement implements IOWState {
        private String m_sKey = new String("KEY");
        
        private String m_sType = new String("DATATYPE");
        
        private int m_iKeyCount = 0;

        public OWStoreElement() {
        }

        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException {
            if (m_sSectionName.equals("NODE")) {
                m_iKeyCount++;
                // Example: <NODE KEY="3" DATATYPE="Long">7</NODE> comes here at the start tag
                // (count 1) and at the end tag (count 2), when "7" becomes a Long stored under key
                // "3". The count resets only after a store.
                if (2 == m_iKeyCount) {
                    if (m_hashAttributes.containsKey(m_sKey)
                            && m_hashAttributes.containsKey(m_sType)) {
                    	 
                        // A DATATYPE without a registered converter stops the load with
                        // OWXMLConverterNotFoundException.
                        if (!m_oConverters.containsKey(
                        		(String) m_hashAttributes.get(m_sType))) {
                        	String sMessage = new String("Error: No OWXML"
                                    + (String) m_hashAttributes.get(m_sType)	
                                    + "Converter was registered with the XML Junction.");
        					throw new OWXMLConverterNotFoundException(sMessage);
                        }
                        IOWXMLConverterInterface iFace = (IOWXMLConverterInterface) m_oConverters
                        .get((String) m_hashAttributes.get(m_sType));
                        Object RecValue = iFace.oConvertStringToNative(m_oDataBuffer.toString());
                        OWStateMachineStackFrame m_CurrentCollectionFrame = (OWStateMachineStackFrame) m_CollectionStack
                                .pop();

                        m_CurrentCollectionFrame
                                .bAddElement(
                                        (String) m_hashAttributes
                                                .get(m_sKey),
                                        RecValue);
                        m_CollectionStack.push(m_CurrentCollectionFrame);
                        // Resetting the buffer, the attributes and the count readies the next
                        // NODE.
                        m_oDataBuffer = new StringBuffer(1024);
                        m_hashAttributes.clear();
                        m_iKeyCount = 0;
                    }
                }
            }
            m_oStateManager.iGetNextState(0);
        }
    }

    /**
     * Runs on a closing LIST. With one frame left the record is complete and goes straight to
     * OWSendElementsToHandler; with two or more, the top frame is merged into the one below under
     * its own name and collection continues in state 2. With an empty stack nothing changes.
     */
    private class OWCloseCollection implements IOWState {
        public OWCloseCollection() {
        }

        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException {
            if (m_CollectionStack.size() == 1) {
                m_oStateManager.iGetNextState(1);
                ((IOWState) m_vecJumpTable.elementAt(m_oStateManager.iGetCurrentState())).vRunState();
            } else if (m_CollectionStack.size() >= 2) {
                OWStateMachineStackFrame osmsfToMerge = (OWStateMachineStackFrame) m_CollectionStack
                        .pop();
                OWStateMachineStackFrame osmsfToMergeInto = (OWStateMachineStackFrame) m_CollectionStack
                        .pop();
                boolean bVerified = osmsfToMerge.bVerify();
                if (!bVerified) {

                }
                osmsfToMergeInto.bMergeCollection(osmsfToMerge);
                // When a single frame remains beneath and its name equals the element last
                // started, that frame is dropped and the merged frame takes its place before the
                // record is sent.
                if (m_CollectionStack.size() == 1) {
                    if ((((OWStateMachineStackFrame) m_CollectionStack.peek())
                            .sGetCollectionName()).equals(m_sSectionName)) {
                        OWStateMachineStackFrame osmsfPop = (OWStateMachineStackFrame) m_CollectionStack
                                .pop();
                        m_CollectionStack.push(osmsfToMergeInto);
                        m_oStateManager.iGetNextState(1);
                        ((IOWState) m_vecJumpTable.elementAt(m_oStateManager.iGetCurrentState())).vRunState();
                    } else {
                        m_CollectionStack.push(osmsfToMergeInto);
                        m_oStateManager.iGetNextState(0);
                    }
                } else {
                    m_CollectionStack.push(osmsfToMergeInto);
                    m_oStateManager.iGetNextState(0);
                }
            }
        }
    }

    /**
     * Takes the finished record frame off the stack and, if its name is registered, passes its
     * dictionary to that bridge; a frame with an unregistered name is dropped. The machine then
     * returns to OWStart for the next record.
     */
    private class OWSendElementsToHandler implements IOWState {
        public OWSendElementsToHandler() {
        }

        public void vRunState() throws OWImportException,
                OWXMLConverterNotFoundException, OWXMLBridgeNotFoundException {
            OWStateMachineStackFrame osmsfFullMeal = (OWStateMachineStackFrame) m_CollectionStack
                    .pop();
            boolean bVerified = osmsfFullMeal.bVerify();
            if (!bVerified) {
            }
            if (bIsRegisteredType(osmsfFullMeal.sGetCollectionName())) {
                IOWXMLBridgeInterface iFace = oGetHandlerForRecType(osmsfFullMeal
                        .sGetCollectionName());
                if (null == iFace) {
                	String sMessage = new String("Error: No " + osmsfFullMeal
                            					.sGetCollectionName()	
                                    + "XMLBridge was registered with the XMLJunction.");
							throw new OWXMLBridgeNotFoundException(sMessage);
                } else {
                	// A PDData sub-dictionary marks an importable object: its PDOWType value goes
                	// to every listener before the bridge restores the record.
                	NDictionary plugindata = (NDictionary)osmsfFullMeal.hashGetDataRecord().get("PDData");
                	
                	if(plugindata != null)
                	{
                		String owxml = (String)plugindata.get("PDOWType");
                		notifyForImport(owxml);
                	}
                    iFace.vRestoreFromFileRecord(osmsfFullMeal
                            .hashGetDataRecord());
                }
            }
            m_oStateManager.iGetNextState(0);
        }
    }
    
	/**
	 * Calls each listener in the order added; a listener added twice is called twice.
	 */
	public void notifyForImport(String owxml)
	{
		
    	Iterator it = null;

    	it = xmlListeners.iterator();
    	while(it.hasNext())
    	{
    		IOWXMLListener xml = (IOWXMLListener)it.next();
    		xml.xmlAddImportObject(owxml);
    	}

    	
	}
	
	@SuppressWarnings("unchecked")
	public void addXMLListener(IOWXMLListener xmlListener)
	{
		xmlListeners.add(xmlListener);
	}

	/**
	 * Removes one occurrence of the listener; a listener that was never added is ignored.
	 */
	public void removeXMLListener(IOWXMLListener xmlListener)
	{
		xmlListeners.remove(xmlListener);
	}

}
