/*
 * Holds one field record read from a class file: its access flags, its name and signature resolved
 * through the constant pool, and its attribute records. read must run first, consuming the stream
 * in class-file order and filling these fields. The getters, flag tests and toString methods only
 * format what read stored, with OWClassFileInfo supplying the access and type text.
 */
package com.obviro.extensions;

import java.io.DataInputStream;
import java.io.IOException;

public class OWFieldInfo
{
    private short                          accessFlags;
    private OWConstantPoolInfo             name;
    private OWConstantPoolInfo             signature;
    private OWAttributeInfo                attributes[];

    public boolean
	read(DataInputStream inp, OWConstantPoolInfo constantPool[])
        throws IOException
{
	short attrCount;
	accessFlags = inp.readShort();
	// Each index is read as a signed short and used directly as an index into the constant-pool
	// array.
	name = constantPool[inp.readShort()];
	signature = constantPool[inp.readShort()];

	attrCount = inp.readShort();
	// With zero attributes the array stays null, which both toString methods test for.
	if (attrCount == 0)
	    return true;		// success: no attributes

	attributes = new OWAttributeInfo[attrCount];
	for (int i = 0; i < attrCount; ++i) {
	    attributes[i] = new OWAttributeInfo();
	    // A failing attribute stops reading at once and leaves the later attribute slots null.
	    if ( attributes[i].read(inp, constantPool) == false )
                return false;	// fail
        }
	return true;			// success
}

    public OWConstantPoolInfo
	getName()
{
	return name;
}

    public String
	getNameString()
{
	return name.toString();
}

    public OWConstantPoolInfo
	getSignature()
{
	return signature;
}

    public String
	getSignatureString()
{
	return signature.toString();
}

    public OWAttributeInfo[]
	getAttributes()
{
	return attributes;
}

    public short
	getAccessFlags()
{
	return accessFlags;
}

    public String
	getAccessFlagsString()
{
	return OWClassFileInfo.accessString(accessFlags);
}

    public boolean
	isPublic()
{
	// Each flag test masks one bit of the access flags; for example, flags 0x0009 make both
	// isPublic and isStatic true.
	return ( (accessFlags & 0x0001) > 0);
}

    public boolean
	isPrivate()
{
	return ( (accessFlags & 0x0002) > 0);
}

    public boolean
	isProtected()
{
	return ( (accessFlags & 0x0004) > 0);
}

    public boolean
	isStatic()
{
	return ( (accessFlags & 0x0008) > 0);
}

    public boolean
	isFinal()
{
	return ( (accessFlags & 0x0010) > 0);
}

    public boolean
	isTransient()
{
	return ( (accessFlags & 0x0080) > 0);
}

    @Override
    public String
	toString()
{
	StringBuffer	buf = new StringBuffer();
	String		str;

	buf.append(OWClassFileInfo.accessString(accessFlags));
	str = OWClassFileInfo.typeString(signature.toString(),
					 name.toString());
	buf.append(str);
	if (attributes != null)
	    buf.append(" = " + attributes[0].toString());
	return buf.toString();
}	

    public String
	toString(OWConstantPoolInfo constantPool[])
{
	StringBuffer	buf = new StringBuffer();
	String		str;

	buf.append(OWClassFileInfo.accessString(accessFlags));
	str = OWClassFileInfo.typeString(signature.toString(),
					 name.toString());
	buf.append(str);

	if (attributes != null) {
	    // A field whose type text begins with boolean has its value rendered with toBoolean; any
	    // other field uses toString with the pool.
	    if (str.startsWith("boolean"))
	        buf.append(' ' + attributes[0].toBoolean(constantPool));
	    else
	    	buf.append(' ' + attributes[0].toString(constantPool));
	}
	return buf.toString();
}	

}
