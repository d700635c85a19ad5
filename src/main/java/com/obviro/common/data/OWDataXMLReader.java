/*
 * Reads data objects one at a time from an XML stream. It first scans forward to the "owdata" root
 * element, then builds one object from each child element, taking the Java class from the xsi:type
 * attribute or from the element's namespace and local name. readAttributes then fills that
 * object's properties, nested beans and collections. It walks nested elements with three parallel
 * stacks that are pushed on descent and popped when the matching end tag arrives. hasNext,
 * readNext and the iterator share a one-object lookahead in nextObject. setInput must be called
 * before the first read, and close resets the reader so a new input can be set.
 */
package com.obviro.common.data;

import com.obviro.common.collections.MapEntryProxy;
import com.obviro.common.collections.MapFacade;
import com.obviro.common.collections.Stack;
import com.obviro.common.serializers.OWAttributeSerializerFactory;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBaseVector;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

import org.apache.log4j.Logger;

/**
 * Data XML reader
 */
public class OWDataXMLReader implements IOWDataXMLDefs
{

  /**
   * Only the exact text "true" in a ref attribute marks a reference; comparing from the constant
   * also handles a missing attribute, which yields null.
   */
  private static final String TRUE = "true";

  private static final Logger log = Logger
      .getLogger(OWDataXMLReader.class);

  /**
   * When true, an unknown class is rethrown rather than skipped. A schema mismatch is recorded in
   * strictException and thrown at the end of readAll, and OWSet accepts only String and five boxed
   * scalar types.
   */
  protected boolean strictMode = false;

  // used to signal a soap UnsupportedOperationException
  UnsupportedOperationException strictException = null;

  /**
   * Character source for the StAX reader; close closes it only when internalReader is set.
   */
  protected Reader streamReader = null;

  /**
   * Created lazily by the first readDataObject call. Between objects it stays positioned inside
   * the owdata root element.
   */
  protected XMLStreamReader reader = null;

  /**
   * True only when setInput(File) opened the stream itself, so this reader owns it and must close
   * it.
   */
  protected boolean internalReader = false;

  /**
   * Set once END_DOCUMENT is seen; after that, hasNext and readNext stop reading and report no
   * more objects.
   */
  protected boolean eof = false;

  /**
   * Lookahead filled by hasNext and handed out by readNext or the iterator's next, which clear it.
   */
  protected IOWDataObject nextObject = null;

  /**
   * Collects the character data of the element currently being read; it is cleared at every start
   * tag and every end tag.
   */
  protected StringBuffer textBuffer = null;

  /**
   * Created on the first missing class, so the banner prints once and each missing class name is
   * reported only once.
   */
  protected Set classesNotFound = null;

  // structure of saved items looks like this: [ QName, DataObject, Info ]
  // this data structure represents a pathway walked from the root node to
  // the current location in the DOM tree.
  // QName is the QName of the Data Object / Attribute represented by this
  // element
  // DataObject is a Data Objet as described by this element + its Info.
  // Info is null for root object elements, or identifies the role of the
  // data object in the parent.
  private Stack qnameStack;
  /**
   * push always adds to all three stacks together, and the end-tag handler pops all three
   * together, so their sizes stay equal.
   */
  private Stack dataStack;
  private Stack infoStack;
  
  /**
   * Element type substituted for map-valued properties, so each entry element is built as a
   * MapEntryProxy bound to that map.
   */
  private static final String MAP_ENTRY_PROXY_CLASS_NAME = "com.obviro.common.collections.MapEntryProxy";

  /**
   * Create a new data reader
   */
  public OWDataXMLReader()
  {
    // The 500 is only an initial capacity; the buffer grows for longer text.
    textBuffer = new StringBuffer(500);
  }

  /**
   * Create a new data reader
   * 
   * @param strictMode
   *          - true if this reader is intended for use in strict mode
   */
  public OWDataXMLReader(boolean strictMode)
  {
    this.strictMode = strictMode;
    textBuffer = new StringBuffer(500);
  }

  /**
   * Set the input file
   * 
   * @param file
   */
  public void setInput(File file) throws Exception
  {
    // Releases any earlier input and clears the StAX reader so it is rebuilt over the new stream.
    close();
    // No charset is given, so the platform default encoding decodes the file.
    streamReader = new InputStreamReader(new BufferedInputStream(
        new FileInputStream(file)));
    internalReader = true;
  }

  /**
   * Set the input stream
   * 
   * @param streamReader
   */
  public void setInput(Reader streamReader) throws Exception
  {
    close();
    this.streamReader = streamReader;
    // The caller keeps ownership of this reader; close will drop the reference but not close it.
    internalReader = false;
  }

  /**
   * Set the input stream
   * 
   * @param stream
   */
  public void setInput(InputStream stream) throws Exception
  {
    close();
    // Decodes with the platform default charset; the caller's stream is not closed by close.
    streamReader = new InputStreamReader(stream);
    internalReader = false;
  }

  /**
   * Set strict mode
   * 
   * @param strictMode
   *          - true if this reader is intended for use in strict mode
   */
  public void setStrictMode(boolean strictMode)
  {
    this.strictMode = strictMode;
  }

  /**
   * Close any resources that are being held
   */
  public void close() throws Exception
  {
    // Closing an XMLStreamReader does not close its underlying source, which is why the stream
    // reader is closed separately below.
    if (reader != null)
    {
      reader.close();
    }
    if (internalReader && streamReader != null)
    {
      streamReader.close();
    }
    streamReader = null;
    reader = null;
    // Clearing eof and the lookahead lets a later setInput start a fresh read. strictException and
    // classesNotFound are not touched here.
    eof = false;
    nextObject = null;
  }

  /**
   * Reads all data from the stream, invoking the handler upon the receipt and
   * deserialization of each complete data object
   */
  public void readAll(IOWDataObjectHandler pHandler) throws Exception
  {
    if (pHandler == null)
    {
      throw new IllegalArgumentException("pHandler may not be null");
    }
    IOWDataObject dataObject = null;
    // readNext returns null both at end of document and once eof is set, which ends the loop.
    while ((dataObject = readNext()) != null)
    {
      pHandler.handleDataObject(dataObject);
    }
    // In strict mode a schema mismatch does not stop the reading. Each mismatch overwrites the
    // last one, and only the most recent is thrown after every object has been handled.
    if (strictMode && strictException != null)
    {
      throw strictException;
    }
  }

  /**
   * Tests if more data objects to be read are available
   * 
   * @return true if more data objects are available, false otherwise
   */
  public boolean hasNext() throws Exception
  {
    // Reads at most one object ahead, so repeated calls return the same answer without consuming
    // anything.
    if (nextObject == null && !eof)
    {
      nextObject = readDataObject();
    }
    return (nextObject != null);
  }

  /**
   * Read the next data object
   */
  public IOWDataObject readNext() throws Exception
  {
    IOWDataObject dataObject = null;
    // A pending lookahead is returned first, so hasNext followed by readNext yields the same
    // object.
    if (nextObject != null)
    {
      dataObject = nextObject;
      nextObject = null;
    }
    else if (!eof)
    {
      dataObject = readDataObject();
    }
    return dataObject;
  }

  /**
   * Get an iterator for this reader
   */
  public Iterator iterator() throws Exception
  {
    OWDataXMLIterator iter = new OWDataXMLIterator(this);
    // Preloads the first object into nextObject, so a parse error shows up here rather than on the
    // iterator's first call.
    hasNext();
    return iter;
  }

  /**
   * Read a data object
   */
  protected IOWDataObject readDataObject() throws Exception
  {
    // First call only: creates the StAX reader and advances it to the owdata root element.
    if (reader == null)
    {
      if (streamReader == null)
      {
        throw new IllegalStateException("Input has not been set");
      }
      XMLInputFactory factory = XMLInputFactory.newInstance();
      // do not resolve DTDs or external entities
      factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
      factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES,
          Boolean.FALSE);
      reader = factory.createXMLStreamReader(streamReader);
      int eventType = 0;
      // Elements before owdata are skipped, and a legacy Bean element aborts the read. If the
      // document ends first, eof is set and null is returned.
      while (reader.hasNext())
      {
        eventType = reader.next();
        if (eventType == XMLStreamReader.END_DOCUMENT)
        {
          eof = true;
          return null;
        }
        if (eventType == XMLStreamReader.START_ELEMENT)
        {
          if (reader.getLocalName().equals("Bean"))
          {
            throw new UnsupportedOperationException(
                "Legacy format not supported; use OWSoapFactory");
          }
          if (reader.getLocalName().equals("owdata"))
          {
            // we have our root node
            break;
          }
        }
      }
    }
    // From here the reader sits inside owdata; the next child start tag begins a data object.
    IOWDataObject subDataObject = null;
    
    int eventType = 0;
    // Text and end-tag events are skipped here, including owdata's own end tag, so the
    // END_DOCUMENT that follows sets eof.
    while (subDataObject == null && reader.hasNext())
    {
      eventType = reader.next();
      if (eventType == XMLStreamReader.END_DOCUMENT)
      {
        this.eof = true;
        break;
      }
      else if (eventType == XMLStreamReader.START_ELEMENT)
      {
        QName qname = reader.getName();

        // retrieve the type of object from the class attribute
        String type = reader.getAttributeValue(
            "http://www.w3.org/2001/XMLSchema-instance", "type");
        // For example, ref="true" makes a bean be marked as needing data rather than treating it
        // as a complete value.
        boolean isReference = TRUE.equals(reader.getAttributeValue(null, "ref"));
        try
        {
          // An xsi:type value such as "p:Item" is resolved through the prefix p. Without one, an
          // element named Item in namespace "urn:org/example" maps to class org.example.Item.
          if (type != null)
          {
            // type is given explicitly; create an instance of that type
            subDataObject = (IOWDataObject) getClassFromType(type)
                .asSubclass(IOWDataObject.class).newInstance();
          }
          else
          {
            // type named by qname
            subDataObject = (IOWDataObject) getClassFromType(qname)
                .asSubclass(IOWDataObject.class).newInstance();
          }
        }
        catch (ClassNotFoundException e)
        {
          if (strictMode)
          {
            throw e;
          }
          // The unknown element is consumed by readAttributes with a null target, which reads up
          // to its matching end tag so the loop resumes at the next sibling.
          reportClassNotFound(e.getMessage());
          // skip the unknown sub data object
          readAttributes(null, qname);
          continue;
        }

        // a ref attribute marks a reference to an existing bean
        if (isReference && subDataObject instanceof OWBean)
        {
          ((OWBean) subDataObject).setNeedsData(new IOWBOMInternalUseMarker(){}, true);
        }

        // Consumes the object's whole subtree, including its end tag.
        readAttributes(subDataObject, qname);
        // The listener is called with event code 1 only after all properties have been populated.
        if (subDataObject != null
            && subDataObject instanceof IOWDataObjectSerializationListener)
        {
          // provide callback for data object deserialization notification
          ((IOWDataObjectSerializationListener) subDataObject)
              .handleDataObjectSerializationEvent(1);
        }
        break;
      }
    }
    return subDataObject;
  }

  /**
   * Fills _currentData from the events that follow its start tag and returns after its end tag.
   * Descending into a bean, collection or map pushes a frame (info, data, qname). An end tag whose
   * name equals _currentQName pops a frame, and an end tag that arrives with empty stacks finishes
   * the object. A null _currentData means the element is only skipped.
   */
  protected void readAttributes(IOWDataObject _currentData, QName _currentQName)
      throws Exception
  {
    if (log.isTraceEnabled()) {
      String dataName = (_currentData == null)? "null" : _currentData.getClass().getName(); 
      log.trace("readAttributes("+dataName +", " + _currentQName + ")");
    }

    // Fresh stacks for each top-level object, so every call starts at depth zero.
    qnameStack = new Stack();
    dataStack = new Stack();
    infoStack = new Stack();
    // _info is the property currently targeted, and _type holds a class name from xsi:type that
    // overrides the declared type. _attribChanged set to true means text is ignored until the next
    // start tag. _itemInCollection means a collection element object was just created for this
    // property.
    OWDataPropertyInfo _info = null;
    String _type = null;
    int _eventType = 0;
    boolean _attribChanged = true;
    boolean _itemInCollection = false;
    MapFacade _facade = new MapFacade(null);
    // set while the items of a java collection are expected
    boolean _inCollectionBlock = false;

    while (reader.hasNext())
    {
      _eventType = reader.next();
      if (_eventType == XMLStreamReader.START_ELEMENT)
      {
        textBuffer.setLength(0);
        // skip text until stop element reached
        _attribChanged = false;

        QName qname = reader.getName();

        String type = reader.getAttributeValue(
            "http://www.w3.org/2001/XMLSchema-instance", "type");
        // a ref attribute marks a reference to an existing bean
        boolean isReference = TRUE.equals(reader.getAttributeValue(null, "ref"));
        // Elements typed java.io.Serializable are passed over without changing any state.
        if ("java.io.Serializable".equals(type))
        {
          // ignore this
          continue;
        }

        if (log.isTraceEnabled()){ 
          log.trace("<" + qname + ">");
        }
          
        // While skipping, a nested element with the same name as the skipped one pushes a frame.
        // Its end tag then pops that frame instead of ending the skip too early.
        if (_currentData == null)
        {
          if (qname.equals(_currentQName))
          {
            if (log.isTraceEnabled())
              log.trace("PUSH: " + (_info == null ? "null" : _info.name) + " (_currentData is null; unknown _qname same as _currentQName)");
            push(_info, _currentData, _currentQName);
          }
          _attribChanged = true;
          continue;
        }
  
        // An item tag inside a collection property keeps the collection's property info rather
        // than looking up a property named "item".
        if (_info != null && _info.elementType != null && "item".equals(qname.getLocalPart()))
        {
          if (log.isTraceEnabled())
            log.trace("Leaving current info as "+_info.name+" ("+_info.type+")");
        }
        else if ( _inCollectionBlock && _info.elementType == null && "item".equals(qname.getLocalPart()) )
        {
          if (log.isTraceEnabled())
            log.trace("setting element type to: " + getClassFromType(type));
  
          _info = new OWDataPropertyInfo(_info.name, _info.type, getClassNameFromType(type));
          infoStack.pop();
          infoStack.push(_info);
          _inCollectionBlock = false;
        }
        else
        {
          if (log.isTraceEnabled())
            log.trace("qname = " + qname.getLocalPart() + " type = " + type);
  
          // Any other tag names a property of _currentData and is matched by local name only; no
          // match leaves _info null.
          _itemInCollection = false;
          _info = null;
          // all properties in XML schema are identified by local name
          // (no prefix allowed)
          OWDataPropertyInfo[] props = _currentData.getDataObjectInfo()
              .getPropertyInfo();
          for (int i = 0; i < props.length; i++)
          {
            if (props[i].name.equals(qname.getLocalPart()))
            {
              _info = props[i];
              break;
            }
          }
        }
  
        if (_info == null)
        {
          if (strictMode)
          {
            strictException = new UnsupportedOperationException(
                "Schema mismatch - unexpected attribute on " + _currentQName
                    + ": " + qname);
          }
          else
          {
            if (log.isTraceEnabled())
              log
                  .trace("Schema mismatch - unexpected attribute on "
                      + _currentQName + ": " + qname);
            // Same-name nesting is balanced with a push here too, so the current object's own end
            // tag still pops correctly.
            if (qname.equals(_currentQName))
            {
              if (log.isTraceEnabled())
                log.trace("PUSH: null (_currentInfo is null; unknown _qname same as _currentQName)");
              push(_info, _currentData, _currentQName);
            }
            _attribChanged = true;
          }
          continue;
        }
  
        Class clazz;
        try
        {
          // The declared class is loaded without initialising it. An explicit xsi:type then
          // overrides it, and _type keeps that class name for the serializer at the end tag.
          // Otherwise _type is null and the end tag falls back to the declared type.
          if (_info.elementType != null)
          {
            _type = _info.elementType;
          }
          else
          {
            _type = _info.type;
          }
          clazz = Class.forName(_type, false, OWDataXMLReader.class.getClassLoader());
          if (type != null)
          {
            clazz = getClassFromType(type);
            _type = clazz.getName();
          }
          else
          {
            _type = null;
          }
        }
        catch (ClassNotFoundException e)
        {
          if (strictMode)
          {
            throw e;
          }
          reportClassNotFound(e.getMessage());
          if (qname.equals(_currentQName))
          {
            if (log.isTraceEnabled())
              log.trace("PUSH: " + _info.name + " (ClassNotFound; unknown _qname same as _currentQName)");
            push(_info, _currentData, _currentQName);
          }
          _attribChanged = true;
          continue;
        }

        // Classes that are neither data objects nor beans are simple values, OW hashtables or Java
        // collections and maps. None of them changes _currentData.
        if (!IOWDataObject.class.isAssignableFrom(clazz) && 
             !IOWBaseBean.class.isAssignableFrom(clazz))
        {
          // A simple element with the same name as the current object gets a frame so that its end
          // tag is not taken as the end of the object.
          if (qname.equals(_currentQName))
          {
            if (log.isTraceEnabled())
              log.trace("PUSH: " + _info.name + " (known _qname same as _currentQName)");
            push(_info, _currentData, _currentQName);
            continue;
          }
          // OWBaseHashtable is tested before OWHashtable, and Collection before Map, so a class
          // matching several of these takes the first branch.
          if (OWBaseHashtable.class.isAssignableFrom(clazz))
          {
            OWBaseHashtable dataObject = null;
            dataObject = new OWBaseHashtable(Class
                .forName(_info.elementType));
            _currentData.setProperty(_info.name, dataObject);
            _itemInCollection = false;
            // entries are read through a map entry proxy
            _info = new OWDataPropertyInfo(_info.name, _info.type,
                MAP_ENTRY_PROXY_CLASS_NAME);
            push(_info, _currentData, _currentQName);
            // _currentData stays the parent; only the qname changes, so the map element's end tag
            // pops back to the parent.
            _currentQName = qname;
            continue;
          }
          if (OWHashtable.class.isAssignableFrom(clazz))
          {
            OWHashtable dataObject = null;
            dataObject = new OWHashtable(Class
                .forName(_info.elementType));
            _currentData.setProperty(_info.name, dataObject);
            _itemInCollection = false;
            // entries are read through a map entry proxy
            _info = new OWDataPropertyInfo(_info.name, _info.type,
                MAP_ENTRY_PROXY_CLASS_NAME);
            push(_info, _currentData, _currentQName);
            _currentQName = qname;
            continue;
          }
          if (Collection.class.isAssignableFrom(clazz))
          {
            // a java collection; not an OW BOM collection
            if (log.isTraceEnabled())
              log.trace("java collection encountered: " + clazz);
            // Needs a public no-arg constructor; the empty collection is set on the parent before
            // any item is read.
            Object dataObject = clazz.newInstance();
            _currentData.setProperty(_info.name, dataObject);
            // the next 'item' tag carries the element type
            _inCollectionBlock = true;
            _itemInCollection = false;
            push(_info, _currentData, _currentQName);
            _currentQName = qname;
            continue;
          }
          if (Map.class.isAssignableFrom(clazz))
          {
            // a java map; not an OW BOM collection
            if (log.isTraceEnabled())
              log.trace("java map encountered: " + clazz);
            Object dataObject = clazz.newInstance();
            _currentData.setProperty(_info.name, dataObject);
            _itemInCollection = false;
            // entries are read through a map entry proxy
            _info = new OWDataPropertyInfo(_info.name, _info.type,
                MAP_ENTRY_PROXY_CLASS_NAME);
            push(_info, _currentData, _currentQName);
            _currentQName = qname;
          }
          continue;
        }

        // A collection property whose elements are beans or data objects.
        if (_info.elementType != null)
        {
          IOWDataObject dataObject = null;
          if (_itemInCollection == false)
          {
            try
            {
              dataObject = (IOWDataObject) clazz.asSubclass(IOWDataObject.class).newInstance();
              if (isReference && dataObject instanceof OWBean)
              {
              	((OWBean)dataObject).setNeedsData(new IOWBOMInternalUseMarker(){}, true);
              }
            }
            catch (Exception e)
            {
              // Prints the type names before rethrowing, so the failing element shows up in the
              // output.
              System.out.println("_type=" + type + " elementType:"
                  + _info.elementType);
              throw e;
            }
            // The proxy writes into the map held by the property; a value that is not a Map is
            // adapted through the MapFacade.
            if (_info.elementType.equals(MAP_ENTRY_PROXY_CLASS_NAME))
            {
              // this is the special hidden holder object for java maps,
              // set its map to be the actual java map
              Object thisInfoData = _currentData.getProperty(_info.name);
              if (thisInfoData instanceof Map)
              {
                ((MapEntryProxy) dataObject)
                    .setMap((Map) thisInfoData);
              }
              else
              {
                // let the proxy wrapper facility provide a map instance
                ((MapEntryProxy) dataObject)
                    .setMap(_facade.wrap(thisInfoData));
              }
            }
            // The element is added to its collection before its own fields are read; those fields
            // are filled afterwards through the same object reference.
            addElement(_currentData, _info, dataObject);
            _itemInCollection = true;
            if (log.isTraceEnabled())
              log.trace("PUSH: " + _info.name + " (collection element is bean)");
          }
          else
          {
            // found multiple items
            dataObject = _currentData;
            _currentData = (IOWDataObject) dataStack.peek();
            _info = (OWDataPropertyInfo) infoStack.peek();
            if (log.isTraceEnabled())
              log.trace("PUSH: " + _info.name + " (item tag encountered)" + 
                       " - isReference=" + isReference);
            
            if (isReference && dataObject instanceof OWBean)
            {
            	((OWBean)dataObject).setNeedsData(new IOWBOMInternalUseMarker(){}, true);
            }                
          }
          push(_info, _currentData, _currentQName);
          _currentData = dataObject;
          _currentQName = qname;
          continue;
        }

        // A single bean-valued property: create it, attach it to the parent, then descend into it.
        // _info is reset so the child's first tag looks up the child's own property.
        IOWDataObject dataObject = null;
        dataObject = (IOWDataObject) clazz
                               .asSubclass(IOWDataObject.class).newInstance();
        
        if (isReference && dataObject instanceof OWBean)
        {
        	((OWBean)dataObject).setNeedsData(new IOWBOMInternalUseMarker(){}, true);
        }                
        _currentData.setProperty(_info.name, dataObject);
        // push extra info onto stack
        if (log.isTraceEnabled())
          log.trace("PUSH: " + _info.name + " (attrib is bean)");
        push(_info, _currentData, _currentQName);
        _currentData = dataObject;                                
        _currentQName = qname;
        _info = null;
      }
      else if (_eventType == XMLStreamReader.CHARACTERS)
      {
        // Text counts only after the start tag of a resolved property, so whitespace between end
        // and start tags is not collected.
        if (_attribChanged == false && _info != null)
        {
          textBuffer.append(reader.getText());
        }
      }
      else if (_eventType == XMLStreamReader.END_ELEMENT)
      {
        QName qname = reader.getName();
        if (log.isTraceEnabled()){
          log.trace("Buffer [" + textBuffer.toString() + "]");
          log.trace("</" + qname + ">");
        }

        if (_info != null)
        {
          // An empty element leaves the property unchanged. For example, <count>5</count> on a
          // property declared java.lang.Integer passes "5" to the serializer registered for that
          // type name.
          if (textBuffer.length() > 0)
          {
            if (_info.elementType == null)
            {
              if (_type == null)
              {
                _type = _info.type;
              }
              Object value = OWAttributeSerializerFactory
                  .getAttributeSerializer(_type).stringToObj(
                      textBuffer.toString());
              _currentData.setProperty(_info.name, value);
            }
            else
            {
              if (_type == null)
              {
                _type = _info.elementType;
              }
              addElement(_currentData, _info, OWAttributeSerializerFactory
                  .getAttributeSerializer(_type).stringToObj(
                      textBuffer.toString()));
            }
          }
        }
        _type = null;
        // Info survives item end tags and the collection block, so the next item still targets the
        // same collection.
        if (!_inCollectionBlock && !"item".equals(qname.getLocalPart()))
        {
          _info = null;
        }
        textBuffer.setLength(0);
        _attribChanged = true;
        _itemInCollection = false;

        if (qname.equals(_currentQName))
        {
          if (log.isTraceEnabled())
            log.trace("Done with current qname, stack size = "+qnameStack.size());
          
          // An empty stack here means this end tag closes the top-level object; the reader is left
          // just after it.
          if (qnameStack.empty())
          {
            if (log.isTraceEnabled())
              log.trace("Done populating next data object, stack empty");
            return;
          }
          _currentQName = (QName) qnameStack.pop();
          _currentData = (IOWDataObject) dataStack.pop();
          _info = (OWDataPropertyInfo) infoStack.pop();
          if (log.isTraceEnabled()){
            // display the popped value
            String info = (_info == null)? "null (" + _currentQName + ")" : _info.name;
            log.trace("POP: " + info);
          }
        }
      }
      else if (_eventType == XMLStreamReader.END_DOCUMENT)
      {
        eof = true;
        break;
      }
    }
  }

  /**
   * Adds one value to a collection-valued property, creating the container on first use.
   */
  protected void addElement(IOWDataObject _currentData,
      OWDataPropertyInfo _info, Object _beanValue) throws Exception
  {
    if (log.isTraceEnabled())
    {
      log.trace("addElement(" + _currentData.getClass().getName() + ", " + _info.name + ", ");
    }
    // OWBaseVector and OWVector are chosen by exact declared class name; subclasses fall to the
    // generic branch below.
    if (_info.type.equals(OWBaseVector.class.getName())
    || _info.type.equals(OWVector.class.getName()))
    {
      // A null value is ignored, so no empty container is created for it.
      if (_beanValue == null)
      {
        return;
      }
      IOWBaseVector vector = (IOWBaseVector) _currentData
          .getProperty(_info.name);
      if (vector == null)
      {
        if (log.isTraceEnabled())
        {
          log.trace("Creating new " + _info.type + " " + _currentData.getClass().getName() + "." + _info.name);
        }
        if (_info.type.equals(OWBaseVector.class.getName()))
        {
          vector = (IOWBaseVector) new OWBaseVector(Class
              .forName(_info.elementType));
        }
        else
        {
          vector = (IOWBaseVector) new OWVector(Class
              .forName(_info.elementType));
        }
        _currentData.setProperty(_info.name, vector);
      }
      // The cast requires every element of these vectors to be a bean.
      vector.add((IOWBaseBean) _beanValue);
    }
    else if (_info.type.equals(OWSet.class.getName()))
    {
      if (_beanValue == null)
      {
        return;
      }
      OWSet set = (OWSet) _currentData
          .getProperty(_info.name);
      if (set == null)
      {
        set = new OWSet(Class
            .forName(_info.elementType));
        _currentData.setProperty(_info.name, set);
        // The set is read back so that later additions go to whatever object setProperty actually
        // stored.
        set = (OWSet) _currentData
            .getProperty(_info.name);
      }
      if (strictMode)
      {
        // In strict mode only String, Integer, Boolean, Long, Float and Double are accepted;
        // anything else throws OWInvalidTypeException.
        if ((_beanValue instanceof String)
            || (_beanValue instanceof Integer)
            || (_beanValue instanceof Boolean)
            || (_beanValue instanceof Long)
            || (_beanValue instanceof Float)
            || (_beanValue instanceof Double))
        {
          set.addElement((Serializable) _beanValue);
        }
        else
        {
          throw new OWInvalidTypeException(set, _beanValue.getClass().getName());
        }        
      }
      else
      {
        set.addElement((Serializable) _beanValue);
      }
    }
    else
    {
      // Any other declared type is instantiated through its no-arg constructor when the property
      // is empty. The value is added only if that object is a Collection.
      Object obj = _currentData.getProperty(_info.name);
      if (obj == null)
      {
        obj = Class.forName(_info.type).newInstance();
        _currentData.setProperty(_info.name, obj);
      }
      if (obj instanceof Collection)
      {
        ((Collection) obj).add(_beanValue);
      }
    }
  }

  /**
   * For example, namespace "urn:org/example" with local part "Item" gives org.example.Item, loaded
   * without initialisation through this class's loader.
   */
  protected Class getClassFromType(QName type) throws Exception
  {
    if (!type.getNamespaceURI().startsWith("urn:"))
    {
      throw new Exception("Invalid namespace found: "
          + type.getNamespaceURI());
    }
    return Class.forName(type.getNamespaceURI()
        .substring("urn:".length()).replace('/', '.')
        + '.' + type.getLocalPart(), false, OWDataXMLReader.class.getClassLoader());
  }

  /**
   * Get the java class name corresponding to an explicitly qualified type
   */
  protected String getClassNameFromType(String type) throws Exception
  {
    // The type must contain a colon, and its prefix must be bound in scope at the current element.
    // For example, "p:Item" with p bound to "urn:org/example" yields "org.example.Item", without
    // loading the class.
    int index = type.indexOf(":");
    String prefix = type.substring(0, index);
    String localPart = type.substring(index + 1);

    String text = reader.getNamespaceURI(prefix);
    if (text == null)
    {
      throw new Exception("Failed to resolve type: " + type);
    }
    if (!text.startsWith("urn:"))
    {
      throw new Exception("Invalid namespace found: " + text);
    }
    return text.substring("urn:".length()).replace('/', '.') + '.'
        + localPart;
  }

  /**
   * Get the java class corresponding to an explicitly qualified type
   */
  protected Class getClassFromType(String type) throws Exception
  {
    // Same resolution as getClassNameFromType, but the class is also loaded, without
    // initialisation.
    int index = type.indexOf(":");
    String prefix = type.substring(0, index);
    String localPart = type.substring(index + 1);

    String text = reader.getNamespaceURI(prefix);
    if (text == null)
    {
      throw new Exception("Failed to resolve type: " + type);
    }
    if (!text.startsWith("urn:"))
    {
      throw new Exception("Invalid namespace found: " + text);
    }
    return Class.forName(text.substring("urn:".length()).replace('/', '.')
        + '.' + localPart, false, OWDataXMLReader.class.getClassLoader());
  }

  protected void reportClassNotFound(String pClassName)
  {
    // The banner is printed only when the first missing class is reported.
    if (classesNotFound == null)
    {
      classesNotFound = new HashSet();
      System.out.println("===============================");
      System.out.println("Skipping data for unknown types");
      System.out.println("===============================");
      System.out
          .println("Assuming data is optional based on existence of another component");
    }
    else if (classesNotFound.contains(pClassName))
    {
      // already reported
      return;
    }
    classesNotFound.add(pClassName);
    System.out.println("    type not found: " + pClassName);
  }
  
  /**
   * The order of the pushes does not matter, since the pops take all three stacks together.
   */
  private void push(Object info, Object data, Object qname)
  {
    infoStack.push(info);
    dataStack.push(data);
    qnameStack.push(qname);
  }

  /**
   * XML data object iterator
   */
  protected class OWDataXMLIterator implements Iterator
  {
    /**
     * Set to null once the data runs out, so later hasNext calls return false without touching the
     * reader.
     */
    OWDataXMLReader dataReader = null;

    protected OWDataXMLIterator(OWDataXMLReader dataReader)
    {
      this.dataReader = dataReader;
    }

    public boolean hasNext()
    {
      if (dataReader != null)
      {
        try
        {
          // Fills the reader's lookahead, which next then takes directly.
          if (dataReader.hasNext())
          {
            return true;
          }
        }
        catch (Exception e)
        {
          // a read or parse error is no end of the data
          throw new RuntimeException(e);
        }
        dataReader = null;
      }
      return false;
    }

    public Object next()
    {
      if (!hasNext())
      {
        throw new NoSuchElementException();
      }
      // Clearing the lookahead makes the following hasNext read a new object.
      Object data = dataReader.nextObject;
      dataReader.nextObject = null;
      return data;
    }

    public void remove()
    {
      // Objects come from a forward-only stream, so there is nothing to remove.
      throw new UnsupportedOperationException(
          "remove operation is not supported here");
    }
  }

}
