/*
 * Supplies bean-generation pieces for a domain query: the bean extends OWDomainQueryBean,
 * implements IOWDomainHelperBean and gets one constructor line, with no extra methods.
 */
package com.obviro.core.beangeneration;

import com.obviro.core.metamodel.base.OWDomainQuery;

import java.io.Serializable;

public class OWDomainQueryBuilder extends OWBaseBeanBuilder implements Serializable {
 
		@Override
		protected String getAdditionalConstructorCode()
		{
		  StringBuffer strBuf = new StringBuffer();
		  String	sWhiteSpace ="\n";
		  strBuf.append(sWhiteSpace);
		  // Casts theClass to OWDomainQuery and emits, after two newlines, the line
		  // domainBeanFullName = "parent class name"; followed by a newline.
		  strBuf.append( sWhiteSpace
					+	"   domainBeanFullName = "
					+ "\""+((OWDomainQuery)theClass).getDomainParentClass()+"\"" + ";" );
		  strBuf.append(sWhiteSpace );
		  return strBuf.toString();
		}


		@Override
		protected String getAdditionalMethodCode(){
  	  return "";
		}//getAdditionalMethodCode

		@Override
		protected String getClassToExtend(){
	    return "com.obviro.runtime.OWDomainQueryBean";
		}

		@Override
		protected String getInterfacesToImplement(){
	    	return "com.obviro.runtime.IOWDomainHelperBean";
		}


}
