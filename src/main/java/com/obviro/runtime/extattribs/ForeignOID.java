package com.obviro.runtime.extattribs;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation is to be used on getters and setters for the purposes of indicating whether this
 * getter and setter reference a specific SNMP OID (identifying both the OID as well as the system
 * that defined it). This one-to-many association is made possible by simply annotating a getter and
 * setter for the given "foreign" OID and providing another annotation, perhaps for the same getter
 * and setter, with a different annotation. It is important to note that if this annotation is used
 * on a Getter and Setter of the same name on different methods, the two must be directly
 * contiguous. For example:
 * 
 * <pre>
 * <code>public class OWSystem extends OWTransportObject {
 * 
 *  private String sysName;
 *  
 *  @MOAttribute (displayName="System Name", access=MOAttributeAccess.READ_WRITE)
 *  @ForeignOID (attribId=".1.2.3.4.1.1.1.1.1", system="my.enterprise.mib", dataType=STRING, access=RW)
 *  public getSysName() {
 *      return sysName;
 *  }
 *  
 *  @MOAttribute (displayName="System Name", access=MOAttributeAccess.READ_WRITE)
 *  @ForeignOID (attribId=".1.2.3.4.1.1.1.1", system="my.enterprise.mib", dataType=STRING, access=RW)
 *  public setSysName(String newName) {
 *      this.sysName = newName;
 *  }
 *  
 * }
 * </code>
 * </pre>
 * 
 * The above example would cause sysName to have access to the sysName field on the remote host
 * using the my.enterprise.mib.
 */
/*
 * package: com.{obviro}.runtime.extattribs @Description Annotation used to represent
 * foreignOds(internal and external) on a class. FDA supports applications which needs to use "code
 * point OIDs". These Oids are typically being used to avail services provided by pre-built
 * peripheral or such other module which requires SNMP or code point OIDs. These can be specified
 * using this annotation.
 */
@Target({ ElementType.TYPE, ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ForeignOID {
    // Dotted OID text such as ".1.2.3.4.1.1.1.1.1". attribId, system and dataType have no default,
    // so every use must give them.
    String attribId();

    String system();

    // False unless set. access defaults to NOT_DEFINED, whose code is the text "null".
    boolean externalSystem() default false;

    ExtDataType dataType();

    ExtAccessType access() default ExtAccessType.NOT_DEFINED;

    // Optional. It is left as the empty string when a use does not give it.
    String index() default "";
}
