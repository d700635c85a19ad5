/*
 * Copies web-service mapping trees field by field, in three directions: NP to NP (the clone
 * methods), NP to the plain mapping classes, and plain mapping classes back to NP. A top-level
 * call on a schema, rule service or class service walks down through depends, types and methods.
 * Each method leads to its request and response types, each type to its elements, and every level
 * carries its own docs set. Every list helper clears its target first and refills it with newly
 * built objects, so anything the target held before is discarded. The NP side of a list uses
 * OWBaseVector and the plain side uses OWVector.
 */
package com.obviro.core.ws;

import com.obviro.evbelix.core.ws.ClassServiceMapping;
import com.obviro.evbelix.core.ws.ClassServiceMappingNP;
import com.obviro.evbelix.core.ws.DependMapping;
import com.obviro.evbelix.core.ws.DependMappingNP;
import com.obviro.evbelix.core.ws.ElementMapping;
import com.obviro.evbelix.core.ws.ElementMappingNP;
import com.obviro.evbelix.core.ws.MethodMapping;
import com.obviro.evbelix.core.ws.MethodMappingNP;
import com.obviro.evbelix.core.ws.RuleServiceMapping;
import com.obviro.evbelix.core.ws.RuleServiceMappingNP;
import com.obviro.evbelix.core.ws.SchemaMapping;
import com.obviro.evbelix.core.ws.SchemaMappingNP;
import com.obviro.evbelix.core.ws.TypeMapping;
import com.obviro.evbelix.core.ws.TypeMappingNP;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

public class MappingUtility {
	
	/**
	 * The target keeps its own list objects, but their contents are replaced by newly built NP
	 * copies of the source's depends and types.
	 */
	public static void cloneSchema (SchemaMappingNP from, SchemaMappingNP to) {
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		copySet(from.getDocs(), to.getDocs());
		cloneDepends(from.getDepends(), to.getDepends());
		cloneTypes(from.getTypes(), to.getTypes());
	}
	public static void copySchema (SchemaMappingNP from, SchemaMapping to) {
		// Only the NP-to-mapping direction sets a URL, and it is derived from the source's name
		// and version through DefinitionFactory.getSchemaNamespace.
		to.setURL(DefinitionFactory.getSchemaNamespace(from.getName(), from.getVersion()));
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		copySet(from.getDocs(), to.getDocs());
		copyDepends(from.getDepends(), to.getDepends());
		copyTypes(from.getTypes(), to.getTypes());
	}
	/**
	 * The reverse direction sets no URL on the NP target, so a URL held by the source is not
	 * carried over.
	 */
	public static void copySchema (SchemaMapping from, SchemaMappingNP to) {
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		copySet(from.getDocs(), to.getDocs());
		copyDepends(from.getDepends(), to.getDepends());
		copyTypes(from.getTypes(), to.getTypes());
	}
	/**
	 * Works like cloneSchema, plus the proxy class and the methods list, with each method rebuilt
	 * together with its request and response types.
	 */
	public static void cloneRuleService (RuleServiceMappingNP from, RuleServiceMappingNP to) {
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		to.setProxyClass(from.getProxyClass());
		copySet(from.getDocs(), to.getDocs());
		cloneDepends(from.getDepends(), to.getDepends());
		cloneTypes(from.getTypes(), to.getTypes());
		cloneMethods(from.getMethods(), to.getMethods());
	}
	public static void copyRuleService(RuleServiceMappingNP from, RuleServiceMapping to) {
		// Services take their URL from getServiceNamespace rather than getSchemaNamespace, again
		// computed from name and version.
		to.setURL(DefinitionFactory.getServiceNamespace(from.getName(), from.getVersion()));
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		to.setProxyClass(from.getProxyClass());
		copySet(from.getDocs(), to.getDocs());
		copyDepends(from.getDepends(), to.getDepends());
		copyTypes(from.getTypes(), to.getTypes());
		copyMethods(from.getMethods(), to.getMethods());		
	}
	public static void copyRuleService(RuleServiceMapping from, RuleServiceMappingNP to) {
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		to.setProxyClass(from.getProxyClass());
		copySet(from.getDocs(), to.getDocs());
		copyDepends(from.getDepends(), to.getDepends());
		copyTypes(from.getTypes(), to.getTypes());
		copyMethods(from.getMethods(), to.getMethods());		
	}
	/**
	 * The body matches cloneRuleService step for step; only the mapping types differ.
	 */
	public static void cloneClassService (ClassServiceMappingNP from, ClassServiceMappingNP to) {
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		to.setProxyClass(from.getProxyClass());
		copySet(from.getDocs(), to.getDocs());
		cloneDepends(from.getDepends(), to.getDepends());
		cloneTypes(from.getTypes(), to.getTypes());
		cloneMethods(from.getMethods(), to.getMethods());
	}
	public static void copyClassService(ClassServiceMappingNP from, ClassServiceMapping to) {
		to.setURL(DefinitionFactory.getServiceNamespace(from.getName(), from.getVersion()));
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		to.setProxyClass(from.getProxyClass());
		copySet(from.getDocs(), to.getDocs());
		copyDepends(from.getDepends(), to.getDepends());
		copyTypes(from.getTypes(), to.getTypes());
		copyMethods(from.getMethods(), to.getMethods());		
	}
	public static void copyClassService(ClassServiceMapping from, ClassServiceMappingNP to) {
		to.setName(from.getName());
		to.setVersion(from.getVersion());
		to.setProxyClass(from.getProxyClass());
		copySet(from.getDocs(), to.getDocs());
		copyDepends(from.getDepends(), to.getDepends());
		copyTypes(from.getTypes(), to.getTypes());
		copyMethods(from.getMethods(), to.getMethods());		
	}

	/**
	 * Clearing first means a second call leaves one copy of each method, not two. A source element
	 * that is not a MethodMappingNP fails at the cast with ClassCastException.
	 */
	public static void cloneMethods (OWBaseVector from, OWBaseVector to) {
		to.removeAllElements();
		// The source's iteration order is kept, so methods appear in the target in the same order.
		for (Object object : from) {
			MethodMappingNP mappingFrom = (MethodMappingNP) object;
			MethodMappingNP mappingTo = new MethodMappingNP();
			cloneMethod(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
		
	}
	public static void copyMethods (OWBaseVector from, OWVector to) {
		to.removeAllElements();
		for (Object object: from) {
			MethodMappingNP mappingFrom = (MethodMappingNP) object;
			MethodMapping mappingTo = new MethodMapping();
			copyMethod(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
		
	}
	/**
	 * Reverse of the method above: each MethodMapping in the OWVector becomes a new
	 * MethodMappingNP in the OWBaseVector.
	 */
	public static void copyMethods (OWVector from, OWBaseVector to) {
		to.removeAllElements();
		for (Object object: from) {
			MethodMapping mappingFrom = (MethodMapping) object;
			MethodMappingNP mappingTo = new MethodMappingNP();
			copyMethod(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
		
	}
	/**
	 * Request and response are filled into the objects the target already holds rather than
	 * replaced. So to.getRequest() and to.getResponse() must return non-null objects, as the
	 * freshly constructed MethodMappingNP in cloneMethods is relied on to provide.
	 */
	public static void cloneMethod (MethodMappingNP from, MethodMappingNP to) {
		to.setName(from.getName());
		to.setRule(from.getRule());
		copySet(from.getDocs(), to.getDocs());
		cloneType(from.getRequest(), to.getRequest());
		cloneType(from.getResponse(), to.getResponse());
	}
	/**
	 * The same precondition holds here: the new MethodMapping must already hold request and
	 * response objects for copyType to fill.
	 */
	public static void copyMethod (MethodMappingNP from, MethodMapping to) {
		to.setName(from.getName());
		to.setRule(from.getRule());
		copySet(from.getDocs(), to.getDocs());
		copyType(from.getRequest(), to.getRequest());
		copyType(from.getResponse(), to.getResponse());
	}
	public static void copyMethod (MethodMapping from, MethodMappingNP to) {
		to.setName(from.getName());
		to.setRule(from.getRule());
		copySet(from.getDocs(), to.getDocs());
		copyType(from.getRequest(), to.getRequest());
		copyType(from.getResponse(), to.getResponse());
	}
	
	/**
	 * Each rebuilt dependency receives only the three values set in cloneDepend.
	 */
	public static void cloneDepends (OWBaseVector from, OWBaseVector to) {
		to.removeAllElements();
		for (Object object :from) {
			DependMappingNP mappingFrom = (DependMappingNP) object;
			DependMappingNP mappingTo = new DependMappingNP();
			cloneDepend(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	public static void copyDepends (OWBaseVector from, OWVector to) {
		to.removeAllElements();
		for (Object object :from) {
			DependMappingNP mappingFrom = (DependMappingNP) object;
			DependMapping mappingTo = new DependMapping();
			copyDepend(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	public static void copyDepends (OWVector from, OWBaseVector to) {
		to.removeAllElements();
		for (Object object :from) {
			DependMapping mappingFrom = (DependMapping) object;
			DependMappingNP mappingTo = new DependMappingNP();
			copyDepend(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	/**
	 * Only schema, version and prefix are carried over; no other field of a dependency is touched.
	 */
	public static void cloneDepend (DependMappingNP from, DependMappingNP to) {
		to.setSchema(from.getSchema());
		to.setVersion(from.getVersion());
		to.setPrefix(from.getPrefix());
	}
	public static void copyDepend (DependMappingNP from, DependMapping to) {
		to.setSchema(from.getSchema());
		to.setVersion(from.getVersion());
		to.setPrefix(from.getPrefix());
	}
	public static void copyDepend (DependMapping from, DependMappingNP to) {
		to.setSchema(from.getSchema());
		to.setVersion(from.getVersion());
		to.setPrefix(from.getPrefix());
	}

	/**
	 * Types are rebuilt one by one, and each one carries its elements with it through cloneType.
	 */
	public static void cloneTypes (OWBaseVector from, OWBaseVector to) {
		to.removeAllElements();
		for (Object object: from) {
			TypeMappingNP mappingFrom = (TypeMappingNP) object;
			TypeMappingNP mappingTo = new TypeMappingNP();
			cloneType(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	public static void copyTypes (OWBaseVector from, OWVector to) {
		to.removeAllElements();
		for (Object object: from) {
			TypeMappingNP mappingFrom = (TypeMappingNP) object;
			TypeMapping mappingTo = new TypeMapping();
			copyType(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	public static void copyTypes (OWVector from, OWBaseVector to) {
		to.removeAllElements();
		for (Object object: from) {
			TypeMapping mappingFrom = (TypeMapping) object;
			TypeMappingNP mappingTo = new TypeMappingNP();
			copyType(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	/**
	 * Name, extends and OWData are set from the getters' results. Includes, excludes and docs have
	 * their contents replaced through copySet. Elements are rebuilt as new objects, so element
	 * mappings are the deepest objects a type copy creates.
	 */
	public static void cloneType (TypeMappingNP from, TypeMappingNP to) {
		to.setName(from.getName());
		to.setExtends(from.getExtends());
		to.setOWData(from.getOWData());
		copySet(from.getIncludes(), to.getIncludes());		
		copySet(from.getExcludes(), to.getExcludes());		
		copySet(from.getDocs(), to.getDocs());		
		cloneElements(from.getElements(), to.getElements());
	}
	/**
	 * Mirrors cloneType, except that elements become ElementMapping objects in the target's
	 * OWVector.
	 */
	public static void copyType (TypeMappingNP from, TypeMapping to) {
		to.setName(from.getName());
		to.setExtends(from.getExtends());
		to.setOWData(from.getOWData());
		copySet(from.getIncludes(), to.getIncludes());		
		copySet(from.getExcludes(), to.getExcludes());		
		copySet(from.getDocs(), to.getDocs());		
		copyElements(from.getElements(), to.getElements());
	}
	public static void copyType (TypeMapping from, TypeMappingNP to) {
		to.setName(from.getName());
		to.setExtends(from.getExtends());
		to.setOWData(from.getOWData());
		copySet(from.getIncludes(), to.getIncludes());		
		copySet(from.getExcludes(), to.getExcludes());		
		copySet(from.getDocs(), to.getDocs());		
		copyElements(from.getElements(), to.getElements());
	}
	
	/**
	 * Same clear-then-rebuild pattern as the other list helpers; a non-ElementMappingNP entry
	 * fails at the cast.
	 */
	public static void cloneElements (OWBaseVector from, OWBaseVector to) {
		to.removeAllElements();
		for (Object object :from) {
			ElementMappingNP mappingFrom = (ElementMappingNP) object;
			ElementMappingNP mappingTo = new ElementMappingNP();
			cloneElement(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	public static void copyElements (OWBaseVector from, OWVector to) {
		to.removeAllElements();
		for (Object object :from) {
			ElementMappingNP mappingFrom = (ElementMappingNP) object;
			ElementMapping mappingTo = new ElementMapping();
			copyElement(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	public static void copyElements (OWVector from, OWBaseVector to) {
		to.removeAllElements();
		for (Object object :from) {
			ElementMapping mappingFrom = (ElementMapping) object;
			ElementMappingNP mappingTo = new ElementMappingNP();
			copyElement(mappingFrom, mappingTo);
			to.add(mappingTo);
		}
	}
	/**
	 * An element is a leaf of the tree: five values and the docs set are copied, and nothing below
	 * it is visited.
	 */
	public static void cloneElement (ElementMappingNP from, ElementMappingNP to) {
		to.setName(from.getName());
		to.setOWName(from.getOWName());
		to.setRequired(from.getRequired());
		to.setInternal(from.getInternal());
		to.setDefault(from.getDefault());
		copySet(from.getDocs(), to.getDocs());		
	}
	public static void copyElement (ElementMappingNP from, ElementMapping to) {
		to.setName(from.getName());
		to.setOWName(from.getOWName());
		to.setRequired(from.getRequired());
		to.setInternal(from.getInternal());
		to.setDefault(from.getDefault());
		copySet(from.getDocs(), to.getDocs());		
	}
	public static void copyElement (ElementMapping from, ElementMappingNP to) {
		to.setName(from.getName());
		to.setOWName(from.getOWName());
		to.setRequired(from.getRequired());
		to.setInternal(from.getInternal());
		to.setDefault(from.getDefault());
		copySet(from.getDocs(), to.getDocs());		
	}
	/**
	 * Replaces rather than merges: the target is emptied and then given the source's members
	 * through addAll, so copying twice still leaves each member in once. No member is rebuilt
	 * here.
	 */
	private static void copySet (OWSet from, OWSet to) {
		to.removeAllElements();
		to.addAll(from);
	}
}
