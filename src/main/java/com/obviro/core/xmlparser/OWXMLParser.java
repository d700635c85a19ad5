/*
 * Parses an XML string into a tag tree with OWXMLTagExtractor, then walks that tree to build
 * OWPWBean, OWPWCollection and OWPWScalar objects, instantiating each top-level bean. buildObjHier
 * is the entry point: doDocument finds the beans, and doBean and doInstData build each one,
 * handing nested values to doValue, doComposite, doCollection and doElement, which call back into
 * doInstData for nested beans. Built objects are cached on their tags with setObject and read back
 * through getReference().getObject(), so a tag referenced more than once yields one shared object.
 * The class loader and the block-sizes tag are filled in during parsing, so getBlockSizes only has
 * a value after buildObjHier has run.
 */
package com.obviro.core.xmlparser;

import com.obviro.extensions.OWActiveClassLoaders;

final public class OWXMLParser
{
    public static final int CLASSGEN_REGULAR = 0;
    public static final int CLASSGEN_FORIMPORT = 1;
    public static final int CLASSGEN_FORBACKUP = 2;
    /**
     * classgen is used as a bit mask, and this value is 1 | 2 = 3, so tests such as (classgen &
     * CLASSGEN_FORIMPORT) != 0 hold for both FORIMPORT and IMPORTANDBACKUP.
     */
    public static final int CLASSGEN_IMPORTANDBACKUP = (OWXMLParser.CLASSGEN_FORIMPORT)
            | (OWXMLParser.CLASSGEN_FORBACKUP);
    /**
     * Appended to the bean's class name to form the required attributes tag name, e.g. class "a.B"
     * expects a tag named "a.B.Attributes".
     */
    private static final String ATTRIBUTES = ".Attributes";
    static final int IMPORT = 1;
    static final int BACKUP = 2;
    /**
     * Passed as the first argument of OWXMLParseException to say whether a tag lacked an expected
     * kind (EXPECT) or should not be there (UNEXPECT).
     */
    static final int EXPECT = 1;
    static final int UNEXPECT = 2;
 
	private String xmlStr;
	private OWXMLTagExtractor tags;
	private int classgen;
    /**
     * May be null after the two-argument constructor; doDocument then fills it with the current
     * class loader before any object is built.
     */
    private ClassLoader cldr;
    /**
     * Set by doDocument when the root's first child is a block-sizes tag, otherwise null.
     */
    private OWXMLTag bsizes;
 
	public OWXMLParser(String string, int classgen)
	{
		this.xmlStr = string;
		this.classgen = classgen;
	}

    public OWXMLParser(String string, int classgen, ClassLoader cldr)
    {
        this.xmlStr = string;
        this.classgen = classgen;
        this.cldr = cldr;
    }

	/**
	 * Each call builds a new tag extractor from the stored string, so the parse can be repeated;
	 * the result is null when no bean children follow the skipped tags.
	 */
	public Object[] buildObjHier()
		throws OWXMLParseException
	{
		tags = new OWXMLTagExtractor(xmlStr);
		return doDocument();
	}

	private Object[] doDocument() throws OWXMLParseException
	{
		OWXMLTag tag;
		Object[] rtnValue = null;
		int i, rootindex = 0, n;

		// The root tag; its children are an optional block-sizes tag, an optional header, then
		// either the beans or a wrapper tag that holds them.
		tag = tags.parse();

        // Resolved only once per parser, so a loader given to the constructor or found on an
        // earlier call is kept.
        if (cldr == null)
        {
            cldr = OWActiveClassLoaders.getCurrentClassLoader();
        }

        // Only the first child is checked for block sizes; when present, rootindex moves to 1 so
        // the header check looks at the second child.
        if (tag.getChild(0).isBlockSizes())
        {
            bsizes = tag.getChild(rootindex++);
        }
        else
        {
            bsizes = null;
        }

        try
        {
            if (tag.getChild(rootindex).isHeader())
            {
                rootindex++;
            }
        }
        catch (NullPointerException e)
        {
            return new Object[0];
        }

        try
        {
            // A non-bean child here is taken as a wrapper, and the search continues inside it for
            // the first bean, e.g. children [BlockSizes, Header, Wrapper[Other, Bean, Bean]] give
            // tag = Wrapper and rootindex = 1.
            if (!tag.getChild(rootindex).isBean())
            {
                tag = tag.getChild(rootindex);
                rootindex = 0;
    
                while (!tag.getChild(rootindex).isBean())
                {
                    rootindex++;
                }
            }
        }
        catch (NullPointerException e)
        {
            return new Object[0];
        }
        
		// Every child from the first bean onward goes to doBean, so a non-bean after it raises an
		// EXPECT exception; with n = 2 and rootindex = 1, children 1 and 2 fill slots 0 and 1.
		if ((n = tag.getChildCount() - rootindex) > 0)
		{
            rtnValue = new Object[n];

            for (i = rootindex; i < tag.getChildCount(); i++)
			{
				rtnValue[i - rootindex] = doBean(tag.getChild(i)).instantiate();
			}
		}
		return rtnValue;
	}

    public String getBlockSizes()
    {
        return (bsizes != null) ? bsizes.getLeafData(false) : null;
    }

	@SuppressWarnings("unused")
	private void traverse(OWXMLTag t, int level)
	{
		int i;
		String msg = "";
		for (i = 0; i < level; i++)
		{
			msg += "  ";
		}
		msg += level + ": " + t.getName();
		if ((i = t.getChildCount()) > 0)
		{
			msg += " has " + t.getChildCount() + " children";
		}
		else
		{
			msg += " data " + t.getLeafData(true);
		}

		System.out.println(msg);

		for (i = 0; i < t.getChildCount(); i++)
		{
			traverse(t.getChild(i), level + 1);
		}
	}

	private OWPWObject doBean(OWXMLTag tag) throws OWXMLParseException
	{
		if (!tag.isBean())
		{
			throw new OWXMLParseException(EXPECT, tag, "Bean");
		}
		// A bean may hold at most four children, so the fifth child, if any, is reported as
		// unexpected.
		if (tag.getChildCount() > 4)
		{ // Id, Class, Data, References
			throw new OWXMLParseException(UNEXPECT, tag.getChild(4));
		}

		return doInstData(tag, tag.getId());
	}

	/**
	 * Builds or reuses the object for a tag whose first child is the class tag, then fills in its
	 * container, event subject, security, attributes and values before calling finish.
	 */
	private OWPWObject doInstData(
        OWXMLTag tag, String uniqueId) throws OWXMLParseException
	{
		OWPWObject instantiatedObject, container = null;
		OWXMLTag nextTag, classTag, subjectTag = null, tagVector = null;
		OWXMLTag secTag = null;
		String classStr, attribStr, handleVal;
		boolean containerFlag = false;
		boolean subjectFlag = false;
        boolean secFlag = false;
        boolean attribFlag = false;
        boolean toEvt = false;
        boolean evt = false;
        OWPWBean instObj;

        // Returning the cached object means a tag already built, or being built higher in the
        // recursion, is never constructed twice.
        if ((instantiatedObject = tag.getReference().getObject()) != null)
		{
			return instantiatedObject;
		}

        classTag = tag.getChild(0);

        if (!classTag.isClass())
		{
			throw new OWXMLParseException(EXPECT, classTag, "class");
		}

        instantiatedObject = instObj = new OWPWBean(classStr =
                                classTag.getLeafData(false), cldr, classTag.getLine());
        // Cached before any children are processed, so nested tags that refer back to this tag
        // during the recursion find this same object.
        tag.setObject(instantiatedObject);
        nextTag = tag.getChild(1);

        if (!nextTag.isDef() || nextTag.isDirectContainer())
		{
			// A tag without a definition, or with a direct container, is only filled in import
			// mode; in any other mode it is returned unfinished.
			if ((classgen & CLASSGEN_FORIMPORT) != 0)

			/* Case: only importing one def from a class file. */

			{
				// In import mode, only a tag with exactly the class tag and one more child gets a
				// handle and is finished; larger ones are returned as they are.
				if (tag.getChildCount() > 2)
				{
					return instantiatedObject;
				}

				instObj.setProp("handle", null, tag.getId());

				if (nextTag.isDirectContainer())
				{
					classTag = tag.getChild(0);

					if (classTag.isDef() && classTag.isClass())
					{
						handleVal = nextTag.getLeafData(false);
						classStr = classTag.getLeafData(false);

						// The container class and handle are set only when both leaf values are
						// present; the handle is stored under both containerHandle and
						// containerMapHandle.
						if (classStr != null && handleVal != null)
						{
							instObj.setProp("containerClass", null, classStr);
							instObj.setProp("containerHandle", null, handleVal);
							instObj.setProp("containerMapHandle", null, handleVal);
						}
					}
				}

				instObj.finish(tag.getId(), classgen);
			}
            else
			{
				return instantiatedObject;
			}
		}

        /*
		 * This is a regular Xml file (e.g. no imports or backups involved).
		 * Spin through the container, event subject, attribute and security
		 * tags that precede the Attributes tag.
		 */

        else
		{
            // Takes the optional container, event subject, attribute and security tags in any
            // order, each at most once; the first tag of any other kind ends the loop and must be
            // the attributes tag.
            do
            {
                if (nextTag.isContainer())
				{
                    if (containerFlag)
					{
						throw new OWXMLParseException(UNEXPECT, nextTag);
					}
                    containerFlag = true;
					container = doInstData(nextTag, nextTag.getId());
				}
                else if (nextTag.isSubject())
				{
                    if (subjectFlag)
					{
						throw new OWXMLParseException(UNEXPECT, nextTag);
					}
                    subjectFlag = true;
					classTag = nextTag.getChild(0);
					if (!classTag.isScalar())
					{
						throw new OWXMLParseException(EXPECT, classTag, "value");
					}
					subjectTag = classTag;
                }
                else if (nextTag.isBPAttrib() || (evt = nextTag.isEvtAttrib()))
				{
                    if (attribFlag)
					{
						throw new OWXMLParseException(UNEXPECT, nextTag);
					}
                    attribFlag = true;
                	toEvt = evt;
                    tagVector = nextTag;
                }
                else if (nextTag.isSecurity())
				{
                    if (secFlag)
					{
						throw new OWXMLParseException(UNEXPECT, nextTag);
					}
                    secFlag = true;
                    secTag = nextTag.getChild(0);
                }
                else
				{
					break;
				}

                nextTag = nextTag.getSibling();
			}
            while (true);

            attribStr = nextTag.getName();

            if (attribStr.compareTo(classStr + ATTRIBUTES) != 0)
			{
				throw new OWXMLParseException(EXPECT, nextTag, tag.getName()
						+ ATTRIBUTES);
			}

            // Settings are applied in a fixed order (container, event flag, subject, security,
            // attributes, values) and finish comes last, after all properties are set.
            if (containerFlag)
			{
				instObj.setContainer(container);
			}

            if (toEvt)
			{
				instObj.setToEvt();
			}

            if (subjectFlag)
            {
                instObj.setEvtSubject
                    (subjectTag.getType(), subjectTag.getLeafData(true),
                        subjectTag.getLine());
            }
            if (secFlag)
            {
                setSecurity(instObj, secTag);
            }
            if (attribFlag)
			{
				for (int i = 0; i < tagVector.getChildCount(); i++)
				{
                    doAttribute(instObj, tagVector.getChild(i));
				}
			}
			for (int i = 0; i < nextTag.getChildCount(); i++)
			{
				doValue(instObj, nextTag.getChild(i));
			}

            instObj.finish(uniqueId, classgen);
		}
		return instantiatedObject;
	}

    /**
     * Reads an optional permission tag holding a base64 scalar and then an optional EQ tag checked
     * on the next sibling; either part may be passed to setSecurity as null.
     */
    private void setSecurity(
        OWPWObject objs, OWXMLTag target) throws OWXMLParseException
    {
        OWPWCollection eqSet = null;
        OWPWScalar owns = null;
        
        if (target.isSecPermission())
        {
            OWXMLTag value = target.getChild(0);
            if (!value.isScalar())
            {
                throw new OWXMLParseException(EXPECT, value,
                    "base64 encoded permission collection");
            }
            owns = new OWPWScalar(value.getTypeId(), cldr, value.getLeafData(true),
                value.getLine());
            target = target.getSibling();
        }

        // When no permission tag was present, target is still the first security child and is
        // tested for EQ directly.
        if (target.isSecEQ())
        {
            eqSet = doCollection(objs, null, null, target.getChild(0),
                2, target.getLine());
        }

        ((OWPWBean) objs).setSecurity(owns, eqSet);
    }

    /**
     * Copies the tag's name, type and leaf data onto the object as one property.
     */
    private void doAttribute(OWPWObject objs, OWXMLTag target) throws OWXMLParseException
	{
		objs.setProp(target.getName(), target.getType(),
                        target.getLeafData(true));
	}

    private void doValue(OWPWBean objs, OWXMLTag target) throws OWXMLParseException
	{
		OWXMLTag v;
		OWPWObject tempObjHdl;
		
        v = target.getChild(0);

        // A referring tag reuses the object already cached on it; when none is cached, the value
        // is skipped without error.
        if (target.isReferring())
		{
            tempObjHdl = target.getObject();
			if (tempObjHdl != null)
			{
				objs.set(target.getName(), tempObjHdl);
			}
		}
        else if (v.isScalar())
        {
            objs.set(target.getName(), new OWPWScalar(v.getTypeId(), cldr,
                        v.getLeafData(true), v.getLine()));
        }
        else if (v.isClass())
        {
            OWPWScalar s;

            // An object wrapper becomes a scalar whose properties come from every child after the
            // class tag.
            if (v.isObjWrapper())
            {
                s = new OWPWScalar(cldr, v.getLine());

                for (int i = 1; i < target.getChildCount(); i++)
                {
                    OWXMLTag nextelem = target.getChild(i);

                    s.setProp(nextelem.getName(), nextelem.getType(),
                            nextelem.getLeafData(true));
                }
                objs.set(target.getName(), s);
            }
            else
            {
                // When the last child is a collection, the value is a composite and is cached on
                // the tag so later references reuse it; otherwise it is a nested bean built from
                // the same tag.
                if (target.getChild(target.getChildCount() - 1).isCollection())
                {
                    tempObjHdl = doComposite(objs, v, target.getId());
                    target.setObject(tempObjHdl);
                }
                else
                {
                    tempObjHdl = doInstData(target, target.getId());
                }

                objs.set(target.getName(), tempObjHdl);
            }
		}
        else
        {
            throw new OWXMLParseException(EXPECT, v, "scalar or composite, parent " + target.getName());
		}
	}

    /**
     * After the class tag come an optional Deleted tag and an optional Container tag in either
     * order, then the Type tag, e.g. [class, Container, Deleted, Type, Collection].
     */
    private OWPWObject doComposite(OWPWBean objs, OWXMLTag target, String id)
			throws OWXMLParseException
	{
		OWXMLTag containerDataTag = null, containerTag;
		OWPWCollection collectionObject;
        boolean containerRef = false;
		OWPWObject containerObject = null;
		
        containerTag = target.getSibling();
        if (containerTag.isDeleted())
		{
            containerDataTag = containerTag;
            containerTag = containerTag.getSibling();
			if (containerTag.isContainer())
			{
				containerRef = true;
                // The container is taken from the tag cache, so it is null unless that tag was
                // built earlier.
                containerObject = containerTag.getReference().getObject();
                containerTag = containerTag.getSibling();
			}
		}
        else if (containerTag.isContainer())
		{
			containerRef = true;
            containerObject = containerTag.getReference().getObject();
            containerTag = containerTag.getSibling();

            if (containerTag.isDeleted())
			{
                containerDataTag = containerTag;
                containerTag = containerTag.getSibling();
			}
		}
        collectionObject = doCollection(objs, id, containerDataTag, containerTag,
            target.getCollType(), target.getLine());
		if (containerRef)
		{
            collectionObject.setContainer(containerObject);
		}

        return collectionObject;
	}

    /**
     * Expects a Type tag, then an optional CP attribute tag, then the Collection tag whose
     * children must all be ArrayElement tags.
     */
    private OWPWCollection doCollection(OWPWObject objs, String id,
            OWXMLTag containerDataTag, OWXMLTag target, int collType, int line)
			throws OWXMLParseException
	{
		OWXMLTag colTypeTag, tagVector = null, colTag;
		int i;
		OWPWCollection collectionObject;
        String s;
        boolean tagFlag = false;

        if (!target.isType())
		{
			throw new OWXMLParseException(EXPECT, target, "type");
		}

        colTypeTag = target.getSibling();

		if (colTypeTag.isCPAttrib())
		{
            tagFlag = true;
            tagVector = colTypeTag;
            colTypeTag = colTypeTag.getSibling();
		}

		if (!colTypeTag.isCollection())
		{
			throw new OWXMLParseException(EXPECT, colTypeTag, "Collection");
		}

        collectionObject =  new OWPWCollection(collType, cldr,
                target.getLeafData(false), line);

        if (tagFlag)
		{
            for (i = 0; i < tagVector.getChildCount(); i++)
			{
                colTag = tagVector.getChild(i);
                s = colTag.getName();
				// A DirectContainer attribute sets both container handles to its leaf value and is
				// then also copied as an ordinary property.
				if (s != null && s.equals("DirectContainer"))
				{
                    collectionObject.setProp("containerHandle", null,
                            colTag.getLeafData(false));

                    collectionObject.setProp("containerMapHandle", null,
                            colTag.getLeafData(false));
                }
                doAttribute(collectionObject, colTag);
			}
		}
        if (containerDataTag != null)
        {
        	collectionObject.setProp(containerDataTag.getName(),
                                    containerDataTag.getLeafData(false));
        }
        // The collection is finished before its elements are added; objs is cast to OWPWBean, so
        // every caller must pass a bean.
        collectionObject.finish((OWPWBean)objs, id, classgen);

        /*
		 * Now go through the actual collection data extracting elements and
		 * adding them to collectionObject.
		 */

        for (i = 0; i < colTypeTag.getChildCount(); i++)
		{
            if (!(colTag=colTypeTag.getChild(i)).isArrayElmt())
			{
				throw new OWXMLParseException(EXPECT, colTag, "ArrayElement");
			}
            doElement(collectionObject, colTag, colTag.getId());
		}

        return collectionObject;
	}

	/**
	 * Adds one element to the collection, picked by the kind of its first child: a nested bean, a
	 * scalar, a labelled object added under its label, or an object already built elsewhere.
	 */
	private void doElement
		(OWPWCollection objs, OWXMLTag target, String elementID)
			throws OWXMLParseException
	{
		OWXMLTag t, s;
		OWPWObject tempObjHdl;

        if ((t = target.getChild(0)).isClass())
        {
            objs.add(doInstData(target, elementID));
		}
        else if (t.isScalar())
		{
			objs.add(new OWPWScalar(t.getTypeId(), cldr, t.getLeafData(true),
                        t.getLine()));
		}
		else if (t.isLabel())
		{
			s = t.getSibling();

			if (!s.isObject())
			{
				throw new OWXMLParseException(EXPECT, t, "Object");
			}
			objs.add(t.getLeafData(true),
                        doInstData(s, elementID));
		}
		else
		{
            // Any other first child is only valid when the element refers to an object already
            // built; otherwise it is reported as unexpected.
            if ((tempObjHdl = target.getReference().getObject()) == null)
			{
				throw new OWXMLParseException(UNEXPECT, t);
			}
			objs.add(tempObjHdl);
		}
	}
}
