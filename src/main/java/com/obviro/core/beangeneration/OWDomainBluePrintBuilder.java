/*
 * Supplies bean-generation pieces for a domain blueprint: the bean extends OWDomainBluePrintBean,
 * implements IOWDomainHelperBean and gets one constructor line, with no extra methods.
 */
package com.obviro.core.beangeneration;

import com.obviro.core.metamodel.base.OWDomainBluePrint;

import java.io.Serializable;

public class OWDomainBluePrintBuilder extends OWBaseBeanBuilder implements Serializable {

		@Override
		protected String getAdditionalConstructorCode()
		{
		  StringBuffer strBuf = new StringBuffer();
		  String	sWhiteSpace ="\n";
		  strBuf.append(sWhiteSpace);
		  // Casts theClass to OWDomainBluePrint and emits, after two newlines, the line
		  // domainBeanFullName = "parent class name"; followed by a newline.
		  strBuf.append( sWhiteSpace
					+	"   domainBeanFullName = "
					+ "\""+((OWDomainBluePrint)theClass).getDomainParentClass()+"\"" + ";" );
		  strBuf.append(sWhiteSpace );
		  return strBuf.toString();
		}


		@Override
		protected String getAdditionalMethodCode(){
  	  return "";
		}//getAdditionalMethodCode

		@Override
		protected String getClassToExtend(){
	    return "com.obviro.runtime.OWDomainBluePrintBean";
		}

		@Override
		protected String getInterfacesToImplement(){
	    	return "com.obviro.runtime.IOWDomainHelperBean";
		}


}
