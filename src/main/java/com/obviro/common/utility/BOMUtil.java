/*
 * Wraps an IOWBOMClient with static helpers and a fluent, SQL-like builder for reading, counting,
 * locking, inserting and deleting BOM objects. query(...) and select(...).from(...) each create a
 * builder that owns one OWBOMQueryByAttribs. where, and, or and not record a pending attribute
 * name, join operator and case flag in the builder's fields, and each comparison method (eq, gt,
 * in, like and the rest) turns that pending state into an OWBOMAttribValueOperator added to the
 * query. Conditions started with group(...) are collected separately in a GroupQueryBuilder and
 * copied into the outer query with begin and end group marks. Terminal calls such as results,
 * count or delete pass the accumulated query to the static helpers, which call the client and cast
 * its untyped returns to the caller's generic type.
 */
package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMWhereClauseProvider;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMEnumeration;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.collections.CollectionUtils;

/**
 * BOM 业务对象的工具类。提供了一套易于理解及编写的针对BOM业务对象的CRUD流式API，
 * 可以使用类似SQL语句的方式进行各项操作。
 */
public class BOMUtil {

	/**
	 * 实现类似SQL语句的流式Builder。
	 * @param <V>	where或or之后的类型
	 * @param <O>	值builder之后的类型
	 */
	public interface OperatorBuilder<V extends ValueBuilder, O extends OperatorBuilder> {
		/**
		 * Starts a new condition on attribName; the QueryBuilder implementation clears the join
		 * operator, so the next comparison is added without an OR or NOT prefix, and it keeps any
		 * case-insensitive choice made earlier.
		 */
		V and(String attribName);
		/**
		 * Same as and(String) but also replaces the case-insensitive flag used by this and every
		 * later condition until it is set again.
		 */
		V and(String attribName, boolean caseInsensitive);
		/**
		 * Starts a condition whose comparison is added with the "NOT" join operator.
		 */
		V not(String attribName);
		/**
		 * Starts a condition whose comparison is added with the "OR" join operator.
		 */
		V or(String attribName);
		V or(String attribName, boolean caseInsensitive);
	}

	/**
	 * 在OperatorBuilder类型的基础上增加了group操作。
	 * @param <V>	group中where或or之后的类型
	 * @param <O>	group中值builder之后的类型
	 * @see OperatorBuilder
	 */
	public interface GroupableOperatorBuilder<V extends ValueBuilder, O extends OperatorBuilder>
			extends OperatorBuilder<V, O> {
		/**
		 * Copies every condition collected by a builder from group(...) into this query as one
		 * bracketed group, setting the given join on the group's first condition; the argument
		 * must be that group builder and must hold at least one condition.
		 */
		O and(OperatorBuilder builder) throws OWBOMRequestException;
		O not(OperatorBuilder builder) throws OWBOMRequestException;
		O or(OperatorBuilder builder) throws OWBOMRequestException;
	}

	/**
	 * 基于【where or and】后的类型进行的值builder
	 * @param <V>	值builder后的间接操作类型
	 * @param <O>	值builder后的直接操作类型
	 * @see GroupableOperatorBuilder
	 */
	public interface ValueBuilder<V extends ValueBuilder, O extends OperatorBuilder>
			extends OperatorBuilder<V, O> {
		/**
		 * Each comparison turns the pending attribute name, join operator and case flag into one
		 * condition on the query, then returns this same object typed as the operator builder so
		 * the chain can go on with and, or or not.
		 */
		O eq(Object value) throws OWBOMRequestException;
		O equal(Object value) throws OWBOMRequestException;
		O greaterThan(Object value) throws OWBOMRequestException;
		O greaterThanOrEqual(Object value) throws OWBOMRequestException;
		O gt(Object value) throws OWBOMRequestException;
		O gte(Object value) throws OWBOMRequestException;
		/**
		 * Lists are passed on unchanged; any other collection is first copied into an ArrayList.
		 */
		O in(Collection<? extends Object> values) throws OWBOMRequestException;
		O in(Object... values) throws OWBOMRequestException;
		O lessThan(Object value) throws OWBOMRequestException;
		O lessThanOrEqual(Object value) throws OWBOMRequestException;
		O like(Object value) throws OWBOMRequestException;
		O lt(Object value) throws OWBOMRequestException;
		O lte(Object value) throws OWBOMRequestException;
		O ne(Object value) throws OWBOMRequestException;
		O notEqual(Object value) throws OWBOMRequestException;
		O notLike(Object value) throws OWBOMRequestException;
	}

	/**
	 * 处理BOM Bean对象的where builder.
	 * @see ValueBuilder
	 */
	public interface BeanOperatorBuilder
			extends GroupableOperatorBuilder<BeanValueBuilder, BeanOperatorBuilder> {
		/**
		 * Returns the builder's live query object rather than a copy, so later chain calls still
		 * change what it describes.
		 */
		OWBOMQueryByAttribs build();
		int count(IOWBOMClient client)
				throws OWBOMAPIException;
		/**
		 * Loads and deletes every match, then wraps the deleted beans so they can be committed.
		 */
		DeleteBuilder delete(IOWBOMClient client)
				throws OWBOMAPIException;
		boolean exists(IOWBOMClient client)
				throws OWBOMAPIException;
		<T extends IOWBean> T result(IOWBOMClient client)
				throws OWBOMAPIException;
		/**
		 * Yields null when nothing matches instead of throwing.
		 */
		String resultOID(IOWBOMClient client)
				throws OWBOMAPIException;
		List<String> resultOIDs(IOWBOMClient client)
				throws OWBOMAPIException;
		<T extends IOWBean> List<T> results(IOWBOMClient client)
				throws OWBOMAPIException;
		<T extends IOWBean> Iterable<List<T>> resultsIterable(IOWBOMClient client)
				throws OWBOMAPIException;
		<T extends IOWBean> Iterator<List<T>> resultsIterator(IOWBOMClient client)
				throws OWBOMAPIException;
	}

	/**
	 * 只处理BOM Bean对象的值builder
	 * @see ValueBuilder
	 */
	public interface BeanValueBuilder
			extends ValueBuilder<BeanValueBuilder, BeanOperatorBuilder>, BeanOperatorBuilder {
	}

	/**
	 * 只处理批量属性的where builder.
	 * @see ValueBuilder
	 */
	public interface AttributeOperatorBuilder
			extends GroupableOperatorBuilder<AttributeValueBuilder, AttributeOperatorBuilder> {
		<T> Map<String, T> result(IOWBOMClient client)
				throws OWBOMAPIException;
		<T> Map<String, List<T>> results(IOWBOMClient client)
				throws OWBOMAPIException;
		<T> Iterable<Map<String, T>> resultsIterable(IOWBOMClient client)
				throws OWBOMAPIException;
		<T> Iterator<Map<String, T>> resultsIterator(IOWBOMClient client)
				throws OWBOMAPIException;
	}

	/**
	 * 只处理批量属性的值builder
	 * @see AttributeOperatorBuilder
	 */
	public interface AttributeValueBuilder
			extends ValueBuilder<AttributeValueBuilder, AttributeOperatorBuilder>,
			AttributeOperatorBuilder {
	}

	/**
	 * 作为全功能where builder的基础API
	 * @param <V>
	 * @param <O>
	 */
	public interface WhereClauseBuilder<V extends ValueBuilder, O extends OperatorBuilder>
			extends ValueBuilder<V, O> {
		/**
		 * Names the first attribute; it sets neither the join operator nor, in the single-argument
		 * form, the case flag.
		 */
		V where(String attribName);
		V where(String attribName, boolean caseInsensitive);
		/**
		 * Adds a group from group(...) as the first condition, leaving the group's first condition
		 * without a join operator.
		 */
		O where(OperatorBuilder builder) throws OWBOMRequestException;
	}

	/**
	 * Attribute-selecting builder, created only by SelectQueryBuilder.from, which stores the
	 * selected names; its terminal methods run the query and return attribute values rather than
	 * beans.
	 */
	public static class AttributeQueryBuilder
			extends QueryBuilder<AttributeValueBuilder, AttributeOperatorBuilder>
			implements AttributeValueBuilder {

		/**
		 * Attribute names to fetch; it stays null unless selectAttribs is called, and every from
		 * overload calls it.
		 */
		protected Collection<String> selectAttribs;

		private AttributeQueryBuilder(String clientClassName) {
			super(clientClassName);
		}
		private AttributeQueryBuilder(String clientClassName,
						boolean addDerivedClassObjects) {
			super(clientClassName, addDerivedClassObjects);
		}
		private AttributeQueryBuilder(Class clientClass) {
			super(clientClass);
		}
		private AttributeQueryBuilder(Class clientClass,
				boolean addDerivedClassObjects) {
			super(clientClass, addDerivedClassObjects);
		}

		@Override
		public <T> Map<String, T> result(IOWBOMClient client)
				throws OWBOMAPIException {
			// Returns a map from each selected attribute to its first value, or null when the
			// client's map is null or empty.
			return BOMUtil.result(client, query, selectAttribs);
		}
		
		@Override
		public <T> Map<String, List<T>> results(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.results(client, query, selectAttribs);
		}
		
		@Override
		public <T> Iterable<Map<String, T>> resultsIterable(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.resultsIterable(client, query, selectAttribs);
		}
		
		@Override
		public <T> Iterator<Map<String, T>> resultsIterator(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.resultsIterator(client, query, selectAttribs);
		}

		/**
		 * Private setter that returns this so the from methods can chain it straight after the
		 * constructor.
		 */
		private AttributeQueryBuilder selectAttribs(Collection<String> selectAttribs) {
			this.selectAttribs = selectAttribs;
			return this;
		}
	}

	/**
	 * BOM操作的结果
	 */
	public static class CommitBuilder {
		/**
		 * Beans produced by the operation, shared with whoever built this object; results hands
		 * back this same list.
		 */
		protected final List<IOWBean> beans;
		private final IOWBOMClient bomClient;

		/**
		 * Stores the list reference as given; insert passes a fresh copy, while DeleteBuilder
		 * receives the list returned by delete.
		 */
		public CommitBuilder(IOWBOMClient bomClient, List<IOWBean> beans) {
			this.bomClient = bomClient;
			this.beans = beans;
		}

		<T extends IOWBean> List<T> results() {
			// Unchecked cast: the element type is not checked here, so a mismatch only shows as a
			// ClassCastException when the caller reads an element.
			return (List<T>) beans;
		}
		void commit() throws OWBOMAPIException {
			// Commits only the beans held by this object.
			bomClient.commitObjects(beans);
		}
		void commitAll() throws OWBOMAPIException {
			// Commits everything pending on the client, not only this object's beans.
			bomClient.commitAll();
		}
	}

	/**
	 * Collects conditions for one parenthesised group in attribGroup; it uses the no-argument
	 * QueryBuilder constructor, so its query field stays null and nothing is added to a query
	 * until addGroup copies the list.
	 */
	private static class GroupQueryBuilder
			extends QueryBuilder<ValueBuilder, OperatorBuilder> {

		/**
		 * Conditions of the group in the order they were added; addGroup reads its first and last
		 * entries.
		 */
		private List<OWBOMAttribValueOperator> attribGroup;

		private GroupQueryBuilder() {
			attribGroup = new ArrayList<OWBOMAttribValueOperator>();
		}

		@Override
		protected void addAttribute(Object attributeValue, String operatorSymbol)
				throws OWBOMRequestException {
			// Builds the condition with or without the join operator; unlike
			// QueryBuilder.addAttribute it uses the constructors that take no case-insensitive
			// flag.
			OWBOMAttribValueOperator operator = concatOperator == null ?
					new OWBOMAttribValueOperator(attribName, operatorSymbol,
					attributeValue) :
					new OWBOMAttribValueOperator(concatOperator, attribName,
					operatorSymbol, attributeValue);
			// Only the first condition gets the begin-group mark; for
			// group("b").eq(2).or("c").eq(3) that is b = 2, while addGroup later marks c = 3 as
			// the end.
			if (attribGroup.isEmpty()) {
				operator.setBeginGroup(true);
			}
			attribGroup.add(operator);
		}
	}

	/**
	 * Result of a query-based delete; adds nothing to CommitBuilder but the results override.
	 */
	public static class DeleteBuilder extends CommitBuilder {
		public DeleteBuilder(IOWBOMClient bomClient, List<IOWBean> beans) {
			super(bomClient, beans);
		}

		@Override
		<T extends IOWBean> List<T> results() {
			return (List<T>) beans;
		}
	}

	/**
	 * Serves as both value builder and operator builder, so one instance carries the whole chain;
	 * every terminal call runs the query as it stands at that moment.
	 */
	public static class BeanQueryBuilder
			extends QueryBuilder<BeanValueBuilder, BeanOperatorBuilder>
			implements BeanValueBuilder {

		private BeanQueryBuilder(String clientClassName) {
			super(clientClassName);
		}
		private BeanQueryBuilder(String clientClassName,
								 boolean addDerivedClassObjects) {
			super(clientClassName, addDerivedClassObjects);
		}
		private BeanQueryBuilder(Class clientClass) {
			super(clientClass);
		}
		private BeanQueryBuilder(Class clientClass,
								 boolean addDerivedClassObjects) {
			super(clientClass, addDerivedClassObjects);
		}

		@Override
		public int count(IOWBOMClient client) throws OWBOMAPIException {
			return BOMUtil.count(client, query);
		}

		@Override
		public DeleteBuilder delete(IOWBOMClient client)
				throws OWBOMAPIException {
			// Runs the static delete, which loads all matches and hands them to
			// client.deleteObjects, then wraps that list for commit or commitAll.
			return new DeleteBuilder(client, BOMUtil.delete(client, query));
		}

		@Override
		public boolean exists(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.exists(client, query);
		}

		@Override
		public <T extends IOWBean> T result(IOWBOMClient client) throws OWBOMAPIException {
			return BOMUtil.result(client, query);
		}

		@Override
		public String resultOID(IOWBOMClient client) throws OWBOMAPIException {
			return BOMUtil.resultOID(client, query);
		}

		@Override
		public List<String> resultOIDs(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.resultOIDs(client, query);
		}

		@Override
		public <T extends IOWBean> List<T> results(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.results(client, query);
		}

		@Override
		public <T extends IOWBean> Iterable<List<T>> resultsIterable(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.resultsIterable(client, query);
		}

		@Override
		public <T extends IOWBean> Iterator<List<T>> resultsIterator(IOWBOMClient client)
				throws OWBOMAPIException {
			return BOMUtil.resultsIterator(client, query);
		}
	}

	/**
	 * Adapts an OWBOMEnumeration to Iterator; the element type is whatever the enumeration yields,
	 * cast unchecked to T, and remove is passed through to the enumeration.
	 */
	private static class BatchIterator<T> implements Iterator<T> {

		/**
		 * Shared with the creating Iterable in resultsIterable, so advancing one iterator advances
		 * the others.
		 */
		OWBOMEnumeration bomEnum;

		private BatchIterator(OWBOMEnumeration bomEnum) {
			this.bomEnum = bomEnum;
		}

		@Override
		public boolean hasNext() {
			return bomEnum.hasNext();
		}

		@Override
		public T next() {
			// Unchecked cast; resultsIterator declares each element to be a List of beans, which
			// is not checked here.
			return (T) bomEnum.next();
		}

		@Override
		public void remove() {
			bomEnum.remove();
		}
	}

	/**
	 * Shared state machine behind every builder: the name methods store a pending attribute, join
	 * operator and case flag, and the comparison methods consume them through addAttribute.
	 */
	private abstract static class QueryBuilder<V extends ValueBuilder, O extends OperatorBuilder>
			implements WhereClauseBuilder<V, O> {
		/**
		 * The query that comparisons append to; null only for GroupQueryBuilder, which uses the
		 * no-argument constructor.
		 */
		protected OWBOMQueryByAttribs query;
		/**
		 * Attribute named by the last where, and, or or not call; a comparison uses whatever is
		 * stored here.
		 */
		protected String attribName;
		/**
		 * Case-insensitive flag; the single-argument name methods never reset it, so after
		 * and("x", true) every later condition stays case-insensitive until a two-argument call
		 * sets it again.
		 */
		protected boolean caseInsenseative = false;
		/**
		 * Join operator for the next condition: null for where and and, "OR" for or, "NOT" for
		 * not.
		 */
		protected String concatOperator;

		/**
		 * Used only by GroupQueryBuilder, which gathers conditions in a list instead of a query.
		 */
		private QueryBuilder() {
		}

		private QueryBuilder(String clientClassName) {
			this.query = new OWBOMQueryByAttribs(clientClassName);
		}
		private QueryBuilder(String clientClassName,
							 boolean addDerivedClassObjects) {
			this.query = new OWBOMQueryByAttribs(clientClassName,
					addDerivedClassObjects);
		}
		private QueryBuilder(Class clientClass) {
			this.query = new OWBOMQueryByAttribs(clientClass.getName());
		}
		private QueryBuilder(Class clientClass,
				boolean addDerivedClassObjects) {
			this.query = new OWBOMQueryByAttribs(clientClass.getName(),
					addDerivedClassObjects);
		}

		@Override
		public V and(String attribName) {
			this.concatOperator = null;
			this.attribName = attribName;
			// The cast holds because both concrete builders implement the value and operator
			// interfaces themselves.
			return (V) this;
		}

		@Override
		public V and(String attribName, boolean caseInsensitive) {
			this.concatOperator = null;
			this.attribName = attribName;
			this.caseInsenseative = caseInsensitive;
			return (V) this;
		}

		/**
		 * Adds a group from group(...) whose first condition is joined with "AND".
		 */
		public O and(OperatorBuilder builder) throws OWBOMRequestException {
			addGroup("AND", builder);
			return (O) this;
		}

		public OWBOMQueryByAttribs build() {
			return query;
		}

		@Override
		public O eq(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "=");
			return (O) this;
		}

		@Override
		public O equal(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "=");
			return (O) this;
		}

		@Override
		public O greaterThan(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, ">");
			return (O) this;
		}

		@Override
		public O greaterThanOrEqual(Object attributeValue)
				throws OWBOMRequestException {
			addAttribute(attributeValue, ">=");
			return (O) this;
		}

		@Override
		public O gt(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, ">");
			return (O) this;
		}

		@Override
		public O gte(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, ">=");
			return (O) this;
		}

		@Override
		public O in(Collection<? extends Object> attributeValue)
				throws OWBOMRequestException {
			// IN needs a list value, so a non-list collection such as a Set is copied into an
			// ArrayList first.
			addAttribute(attributeValue instanceof List ? attributeValue :
					new ArrayList<Object>(attributeValue), "IN");
			return (O) this;
		}

		@Override
		public O in(Object... attributeValue) throws OWBOMRequestException {
			// Arrays.asList gives a fixed-size list backed by the varargs array.
			addAttribute(Arrays.asList(attributeValue), "IN");
			return (O) this;
		}

		@Override
		public O lessThan(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "<");
			return (O) this;
		}

		@Override
		public O lessThanOrEqual(Object attributeValue)
				throws OWBOMRequestException {
			addAttribute(attributeValue, "<=");
			return (O) this;
		}

		@Override
		public O like(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "LIKE");
			return (O) this;
		}

		@Override
		public O lt(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "<");
			return (O) this;
		}

		@Override
		public O lte(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "<=");
			return (O) this;
		}

		@Override
		public O ne(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "<>");
			return (O) this;
		}

		@Override
		public V not(String attribName) {
			// Marks the next condition with the "NOT" join operator.
			this.concatOperator = "NOT";
			this.attribName = attribName;
			return (V) this;
		}

		public O not(OperatorBuilder builder) throws OWBOMRequestException {
			addGroup("NOT", builder);
			return (O) this;
		}

		@Override
		public O notEqual(Object attributeValue) throws OWBOMRequestException {
			addAttribute(attributeValue, "<>");
			return (O) this;
		}

		@Override
		public O notLike(Object attributeValue) throws OWBOMRequestException {
			// Uses the symbol "NOT_LIKE", unlike the other operators, which use SQL-style symbols.
			addAttribute(attributeValue, "NOT_LIKE");
			return (O) this;
		}

		@Override
		public V or(String attribName) {
			this.concatOperator = "OR";
			this.attribName = attribName;
			return (V) this;
		}

		@Override
		public V or(String attribName, boolean caseInsensitive) {
			this.concatOperator = "OR";
			this.attribName = attribName;
			this.caseInsenseative = caseInsensitive;
			return (V) this;
		}

		public O or(OperatorBuilder builder) throws OWBOMRequestException {
			addGroup("OR", builder);
			return (O) this;
		}

		@Override
		public V where(String attribName) {
			// Does not reset concatOperator; on a new builder it is null, but calling where after
			// or or not keeps that join for the next condition.
			this.attribName = attribName;
			return (V) this;
		}

		@Override
		public V where(String attribName, boolean caseInsensitive) {
			this.attribName = attribName;
			this.caseInsenseative = caseInsensitive;
			return (V) this;
		}

		@Override
		public O where(OperatorBuilder builder) throws OWBOMRequestException {
			// Passing null keeps the group's first condition free of a join operator, as fits a
			// leading where.
			addGroup(null, builder);
			return (O) this;
		}

		/**
		 * Hands the whole where clause to the provider via the query instead of adding a
		 * condition.
		 */
		public O where(IOWBOMWhereClauseProvider whereClauseProvider) {
			query.setWhereClauseProvider(whereClauseProvider);
			return (O) this;
		}

		protected void addAttribute(Object attributeValue, String operatorSymbol)
				throws OWBOMRequestException {
			// Picks one of three constructors: no join operator gives the form with the case flag;
			// a join with a String value gives the join form with the case flag; any other join
			// gives the join form without it. So or("name", true).like("A%") keeps the flag, while
			// or("age").gt(5) does not use it.
			OWBOMAttribValueOperator operator = concatOperator == null ?
					new OWBOMAttribValueOperator(attribName, caseInsenseative,
							operatorSymbol, attributeValue) :
					attributeValue instanceof String ?
							new OWBOMAttribValueOperator(concatOperator,
									attribName, caseInsenseative,
									operatorSymbol, (String)attributeValue) :
							new OWBOMAttribValueOperator(concatOperator,
									attribName, operatorSymbol,
									attributeValue);
			// Conditions are appended in call order, which is the order the query receives them.
			query.addAttribValueOperator(operator);
		}

		private void addGroup(String concatOper, OperatorBuilder builder)
				throws OWBOMRequestException {
			// Any builder not made by group(...) fails this cast with a ClassCastException.
			GroupQueryBuilder childBuilder = (GroupQueryBuilder)builder;
			if (concatOper != null) {
				// Only the group's first condition gets the outer join operator; get(0) throws if
				// the group is empty.
				OWBOMAttribValueOperator begin =
						childBuilder.attribGroup.get(0);
				begin.setConcatOperator(concatOper);
			}
			// With a single-condition group the same operator carries both the begin mark from
			// GroupQueryBuilder and this end mark.
			OWBOMAttribValueOperator end =
					childBuilder.attribGroup.get(childBuilder.attribGroup.size()-1);
			end.setEndGroup(true);
			// The group's operators are added to the outer query in their original order, right
			// after any earlier conditions.
			for (OWBOMAttribValueOperator childOper : childBuilder.attribGroup) {
				query.addAttribValueOperator(childOper);
			}
		}
	}

	/**
	 * Holds the attribute names from select(...) until from names the class to query.
	 */
	public static class SelectQueryBuilder {

		private final Collection<String> selectAttribs;

		/**
		 * Keeps the given Vector; when select was called with a Vector, the caller's own instance
		 * is stored, so later changes to it show up here.
		 */
		private SelectQueryBuilder(Vector<String> selectAttribs) {
			this.selectAttribs = selectAttribs;
		}

		/**
		 * Each from call creates a new attribute builder sharing this same name collection.
		 */
		public AttributeQueryBuilder from(String clientClassName) {
			return new AttributeQueryBuilder(clientClassName)
					.selectAttribs(selectAttribs);
		}
		public AttributeQueryBuilder from(String clientClassName,
								  boolean addDerivedClassObjects) {
			return new AttributeQueryBuilder(clientClassName, addDerivedClassObjects)
					.selectAttribs(selectAttribs);
		}
		public <T extends IOWBean> AttributeQueryBuilder from(Class<T> clientClass) {
			return new AttributeQueryBuilder(clientClass)
					.selectAttribs(selectAttribs);
		}
		public <T extends IOWBean> AttributeQueryBuilder from(Class<T> clientClass,
				boolean addDerivedClassObjects) {
			return new AttributeQueryBuilder(clientClass, addDerivedClassObjects)
					.selectAttribs(selectAttribs);
		}
	}

	/**
	 * 返回符合where所指定的仓储标识符的总数。
	 * @param client	OW BOM商务接口
	 * @param query		查询条件
	 * @return			符合条件的对象总数
	 * @throws OWBOMAPIException
	 */
	public static int count(IOWBOMClient client, OWBOMQuery query)
			throws OWBOMAPIException {
		// Returns the client's count for the query as it is.
		return client.getCount(query);
	}

	/**
	 * 计算指定仓储标识符的数量总和
	 * @param client	OW BOM商务接口
	 * @param OIDs		仓储系统中的标识符集合
	 * @return			符合条件的OID数量总和
	 * @throws OWBOMAPIException
	 */
	public static int countForOIDs(IOWBOMClient client, Collection<String> OIDs)
			throws OWBOMAPIException {
		// Converts each string into an OWOID and counts objects matching that id set.
		return client.getCount(new OWBOMQueryByOWOIDs(toOWOIDs(OIDs)));
	}

	/**
	 * 删除指定仓储标识符的BOM对象
	 * @param client	OW BOM商务接口
	 * @param OID		仓储标识符
	 * @return			被删除的BOM对象
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T delete(IOWBOMClient client, String OID)
			throws OWBOMAPIException {
		// Loads the object by OID first, so a missing OID fails in result before deleteObject
		// runs, and the loaded instance is returned.
		IOWBean objectToDelete = result(client, OID);
		client.deleteObject(objectToDelete);
		return (T)objectToDelete;
	}

	/**
	 * 删除指定仓储标识符的BOM对象
	 * @param client	OW BOM商务接口
	 * @param OIDs		仓储标识符集合
	 * @return			被删除的BOM对象集合
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> delete(
			IOWBOMClient client, Collection<String> OIDs)
			throws OWBOMAPIException {
		// Loads all listed objects, deletes them in one deleteObjects call and returns the loaded
		// list.
		List<T> objectToDelete = resultsForOIDs(client, OIDs);
		client.deleteObjects(objectToDelete);
		return objectToDelete;
	}

	/**
	 * 删除满足条件的对象
	 * @param client	OW BOM商务接口
	 * @param query		查询条件
	 * @return			被删除的BOM对象集合
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> delete(
			IOWBOMClient client, OWBOMQuery query)
			throws OWBOMAPIException {
		// Loads the matches first, then hands that same list to deleteObjects and returns it.
		List<T> objectToDelete = results(client, query);
		client.deleteObjects(objectToDelete);
		return objectToDelete;
	}

	/**
	 * 是否存在满足条件的对象
	 * @param client	OW BOM商务接口
	 * @param key       OW对象唯一标识
	 * @return			是否存在
	 * @throws OWBOMAPIException
	 */
	public static boolean exists(IOWBOMClient client, OWBOMQueryByKey key)
			throws OWBOMAPIException {
		// Returns true once the object is fetched; only OWBOMNotFoundException maps to false, and
		// any other exception propagates.
		try {
			client.getObject(key).getReturnObject();
			return true;
		} catch (OWBOMNotFoundException e) {
			return false;
		}
	}

	/**
	 * 是否存在满足条件的对象
	 * @param client	OW BOM商务接口
	 * @param query		查询条件
	 * @return			是否存在
	 * @throws OWBOMAPIException
	 */
	public static boolean exists(IOWBOMClient client, OWBOMQuery query)
			throws OWBOMAPIException {
		// Returns true whenever getObjects finishes without OWBOMNotFoundException; the returned
		// list itself is not inspected.
		try {
			client.getObjects(query).getReturnObjects();
			return true;
		} catch (OWBOMNotFoundException e) {
			return false;
		}
	}

	/**
	 * 是否存在满足条件的对象
	 * @param client	OW BOM商务接口
	 * @param OID       OW仓储标识
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static boolean exists(IOWBOMClient client, String OID)
			throws OWBOMAPIException {
		// Wraps the string in an OWOID and asks the existence check by OID query.
		return exists(client, new OWBOMQueryByOWOID(new OWOID(OID)));
	}

	/**
	 * 是否存在满足条件的对象
	 * @param client	OW BOM商务接口
	 * @param OID       OW仓储标识
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static boolean exists(IOWBOMClient client, OWOID OID)
			throws OWBOMAPIException {
		return exists(client, new OWBOMQueryByOWOID(OID));
	}

	/**
	 * 判断对象在仓储中是否存在
	 * @param client	OW商务接口
	 * @param clientClass	BOM类
	 * @param keyValue  OW关键属性值
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static boolean existsForKey(IOWBOMClient client,
			Class clientClass, String keyValue) throws OWBOMAPIException {
		// Uses the class's fully qualified name as the BOM class name.
		return existsForKey(client, clientClass.getName(), keyValue);
	}

	/**
	 * 判断对象在仓储中是否存在
	 * @param client	OW商务接口
	 * @param clientClassName	BOM类名
	 * @param keyValue  OW关键属性值
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static boolean existsForKey(IOWBOMClient client,
			String clientClassName, String keyValue) throws OWBOMAPIException {
		// Builds a key query from class name and key value and checks it.
		return exists(client, new OWBOMQueryByKey(clientClassName, keyValue));
	}

	/**
	 * 创建以指定属性开始的条件组
	 * @param attribName
	 * @return
	 */
	public static ValueBuilder group(String attribName) {
		// Starts a group builder with attribName pending; the first comparison added to it
		// receives the begin-group mark, and the result must be passed to and, or, not or where on
		// a query builder.
		return new GroupQueryBuilder().where(attribName);
	}

	/**
	 * 返回OWBOMMap关联的集合对象
	 * @param attribs
	 * @param <T>
	 * @return
	 */
	public static <T> List<String> handleFor(Map<String, List<T>> attribs) {
		// Returns the list stored under the "mapHandle" key, cast to strings, or null when the map
		// has no such key.
		return (List<String>)attribs.get("mapHandle");
	}

	/**
	 * 提交新增操作
	 * @param client	OW BOM商务接口
	 * @param beans		新增的目标对象集合
	 * @return
	 */
	public static CommitBuilder insert(
			IOWBOMClient client, Collection<IOWBean> beans) {
		// Copies the beans into a new ArrayList and calls nothing on the client; inserting happens
		// only through commit or commitAll on the returned builder.
		return new CommitBuilder(client, new ArrayList(beans));
	}
	
	/**
	 *  根据OWQuery获取将要被更新的对象的锁定
	 * @param client
	 * @param query
	 * @throws OWBOMAPIException 
	 */
	public static void lock(IOWBOMClient client, OWBOMQueryByKey query) throws OWBOMAPIException {
		// Calls getObjectForUpdate only to lock; the returned object is discarded.
		client.getObjectForUpdate(query);
	}

	/**
	 * 获取更新对象的锁定
	 * @param client
	 * @param objectToLock
	 * @throws OWBOMAPIException
	 */
	public static void lock(IOWBOMClient client, IOWBean objectToLock) throws OWBOMAPIException {
		client.getObjectForUpdate(objectToLock);
	}
	
	/**
	 * 获取仓储标识符将要被修改对象的锁定
	 * @param client
	 * @param oid
	 * @throws OWBOMAPIException
	 */
	public static void lock(IOWBOMClient client, String oid) throws OWBOMAPIException {
		// Wraps the string OID and locks that object, discarding the result.
		client.getObjectForUpdate(new OWBOMQueryByOWOID(new OWOID(oid)));
	}
	
	/**
	 * 获取仓储标识符将要被修改对象的锁定 
	 * @param client
	 * @param oid
	 * @throws OWBOMAPIException
	 */
	public static void lock(IOWBOMClient client, OWOID oid) throws OWBOMAPIException {
		client.getObjectForUpdate(new OWBOMQueryByOWOID(oid));
	}

	/**
	 * 开始指定类名的查询
	 * @param clientClassName
	 * @return
	 */
	public static BeanQueryBuilder query(String clientClassName) {
		// Starts a bean query over the named class; add conditions with where and finish with a
		// terminal call such as results.
		return new BeanQueryBuilder(clientClassName);
	}
	public static BeanQueryBuilder query(String clientClassName,
								 boolean addDerivedClassObjects) {
		return new BeanQueryBuilder(clientClassName, addDerivedClassObjects);
	}
	
	/**
	 * 开始指定类的查询
	 * @param clientClass
	 * @return
	 */
	public static <T extends IOWBean> BeanQueryBuilder query(Class<T> clientClass) {
		return new BeanQueryBuilder(clientClass);
	}
	public static <T extends IOWBean> BeanQueryBuilder query(Class<T> clientClass,
			boolean addDerivedClassObjects) {
		return new BeanQueryBuilder(clientClass, addDerivedClassObjects);
	}

	/**
	 * 通过BOM对象本身获取BOM对象的刷新
	 * @param client
	 * @param objectToRefresh
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T refresh(
			IOWBOMClient client, IOWBean objectToRefresh)
			throws OWBOMAPIException {
		// Returns the client's refreshed object, cast to the caller's type.
		return (T) client.refreshObject(objectToRefresh);
	}

	/**
	 * 通过OID获取BOM对象
	 * @param client
	 * @param OID
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T result(
			IOWBOMClient client, String OID) throws OWBOMAPIException {
		// Converts the string to an OWOID and fetches that single object.
		return result(client, new OWBOMQueryByOWOID(new OWOID(OID)));
	}
	
	/**
	 * 通过OID获取BOM对象
	 * @param client
	 * @param OID
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T result(
			IOWBOMClient client, OWOID OID) throws OWBOMAPIException {
		return result(client, new OWBOMQueryByOWOID(OID));
	}

	/**
	 * 获取查询条件指定的BOM对象
	 * @param client
	 * @param key
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T result(
			IOWBOMClient client, OWBOMQueryByKey key) throws OWBOMAPIException {
		// Reads the single object from the key lookup; the cast is unchecked.
		return (T) client.getObject(key).getReturnObject();
	}

	/**
	 * 获取查询条件指定的BOM对象
	 * @param client
	 * @param query
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T result(
			IOWBOMClient client, OWBOMQuery query) throws OWBOMAPIException {
		// Takes the first element of the result list; an empty list makes get(0) throw
		// IndexOutOfBoundsException instead of returning null.
		return (T)client.getObjects(query).getReturnObjects().get(0);
	}

	/**
	 * 获取指定类名及关键属性值的BOM对象
	 * @param client
	 * @param clientClass
	 * @param keyValue
	 * @param addDerivedClassObjects
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T result(
			IOWBOMClient client, Class<T> clientClass, String keyValue,
			boolean addDerivedClassObjects) throws OWBOMAPIException {
		// Fetches by key value within the class's fully qualified name, passing the derived-class
		// flag to the key query.
		return result(client, new OWBOMQueryByKey(clientClass.getName(),
				keyValue, addDerivedClassObjects));
	}
	public static <T extends IOWBean> T result(
			IOWBOMClient client, Class<T> clientClass, String keyValue)
			throws OWBOMAPIException {
		return result(client, new OWBOMQueryByKey(clientClass.getName(), keyValue));
	}

	/**
	 * 获取指定查询条件的批量属性
	 * @param client
	 * @param query
	 * @param attribNames
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Map<String, T> result(
			IOWBOMClient client, OWBOMQuery query, Collection<String> attribNames)
			throws OWBOMAPIException {
		// The client takes a Vector, so a Vector is passed as it is and any other collection is
		// copied; the first returned element is a map from attribute name to the list of its
		// values across matches.
		Map<String, List<T>> results = (Map<String, List<T>>) client.getObjectsAttributes(query,
				attribNames instanceof Vector ? (Vector<String>)attribNames :
					new Vector<String>(attribNames)).getReturnObjects().get(0);
		// Stays null when the client's map is null or empty, so callers must check for null.
		Map<String, T> resultAttribs = null;
		if (results != null && !results.isEmpty()) {
			int size = results.size();
			resultAttribs = new HashMap<String, T>(size);
			for (Map.Entry<String, List<T>> entry : results.entrySet()) {
				// Keeps the first value of each attribute: {"name": ["a", "b"], "age": [1, 2]}
				// becomes {"name": "a", "age": 1}; an attribute with an empty list makes get(0)
				// throw.
				resultAttribs.put(entry.getKey(), entry.getValue().get(0));
			}
		}
		return resultAttribs;
	}

	/**
	 * 获取指定查询条件的批量属性
	 * @param client
	 * @param query
	 * @param attribNames
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Map<String, T> result(
			IOWBOMClient client, OWBOMQuery query, String... attribNames)
			throws OWBOMAPIException {
		// Copies the varargs names into a Vector in order, duplicates included, before running the
		// collection overload.
		Vector<String> vector = new Vector<String>(attribNames.length);
		Collections.addAll(vector, attribNames);
		return result(client, query, vector);
	}

	/**
	 * 获取指定类名及关键属性值的BOM对象
	 * @param client
	 * @param clientClassName
	 * @param keyValue
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T resultForClass(
			IOWBOMClient client, String clientClassName, String keyValue)
			throws OWBOMAPIException {
		// Same key lookup as the Class overload, but with the class name given as a string.
		return result(client, new OWBOMQueryByKey(clientClassName, keyValue));
	}

	/**
	 * 加锁获取BOM对象
	 * @param client
	 * @param objectToUpdate
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T resultForUpdate(
			IOWBOMClient client, IOWBean objectToUpdate)
			throws OWBOMAPIException {
		// Locks the given object and returns what the client returns for it.
		return (T) client.getObjectForUpdate(objectToUpdate);
	}
	
	/**
	 * 加锁获取BOM对象
	 * @param client
	 * @param OID
	 */
	public static <T extends IOWBean> T resultForUpdate(
			IOWBOMClient client, OWOID OID)
			throws OWBOMAPIException {
		// Locks by OID and returns the object from the client's response.
		return (T) client.getObjectForUpdate(new OWBOMQueryByOWOID(OID)).getRtnObject();
	}
	
	/**
	 * 通过查询条件加锁获取BOM对象
	 * @param client
	 * @param query
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> T resultForUpdate(
			IOWBOMClient client, OWBOMQueryByKey query)
			throws OWBOMAPIException {
		// Locks the object matched by the key query and returns it.
		return (T) client.getObjectForUpdate(query).getReturnObject();
	}
	
	/**
	 * 通过查询条件获取标识符
	 * @param client
	 * @param query
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static List<String> resultOIDs(IOWBOMClient client, OWBOMQuery query)
			throws OWBOMAPIException {
		
		// Returns the client's OID list unchanged.
		return (List<String>)client.getObjectsAsOIDs(query).getReturnObject();
	}
	
	/**
	 * 通过查询条件获取第一个BOM对象的仓储标识符
	 * @param client
	 * @param query
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static String resultOID(IOWBOMClient client, OWBOMQuery query)
			throws OWBOMAPIException {
		
		List<String> r=(List<String>)client.getObjectsAsOIDs(query).getReturnObject();
		// CollectionUtils.isEmpty treats both null and an empty list as empty, so this returns
		// null rather than throwing when nothing matches.
		return CollectionUtils.isEmpty(r)?null:r.get(0);
	}

	/**
	 * 通过类名获取集合
	 * @param client
	 * @param clientClass
	 * @param addDerivedObjects
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> results(
			IOWBOMClient client, Class<T> clientClass, boolean addDerivedObjects)
			throws OWBOMAPIException {
		// Fetches all objects of the class, passing the flag that controls whether derived-class
		// objects are included.
		return results(client, new OWBOMQueryAllByClass(clientClass.getName(),
				addDerivedObjects));
	}
	public static <T extends IOWBean> List<T> results(
			IOWBOMClient client, Class<T> clientClass)
			throws OWBOMAPIException {
		return results(client, new OWBOMQueryAllByClass(clientClass.getName()));
	}

	/**
	 * 通过仓储标识符获取集合
	 * @param client
	 * @param oids
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> results(
			IOWBOMClient client, Collection<OWOID> oids) throws OWBOMAPIException {
		// Passes a Vector of OWOIDs as it is and copies other collections; string OIDs go through
		// resultsForOIDs, since a results overload taking Collection<String> would have the same
		// erasure as this one.
		return client.getObjects(new OWBOMQueryByOWOIDs(oids instanceof Vector ?
				(Vector<OWOID>)oids : new Vector<OWOID>(oids)))
				.getReturnObjects();
	}

	/**
	 * 通过查询条件获取集合
	 * @param client
	 * @param query
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> results(
			IOWBOMClient client, OWBOMQuery query) throws OWBOMAPIException {
		// Returns the client's list, cast by the generic return type.
		return client.getObjects(query).getReturnObjects();
	}

	/**
	 * 通过查询条件获取多个属性值Map
	 * @param client
	 * @param query
	 * @param attribNames
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Map<String, List<T>> results(
			IOWBOMClient client, OWBOMQuery query, Collection<String> attribNames)
			throws OWBOMAPIException {
		// Returns the whole name-to-values map rather than only the first values as result does.
		return (Map<String, List<T>>)client.getObjectsAttributes(query,
				attribNames instanceof Vector ? (Vector<String>)attribNames :
					new Vector<String>(attribNames)).getReturnObjects().get(0);
	}

	/**
	 * 通过查询条件获取多个属性值Map
	 * @param client
	 * @param query
	 * @param attribNames
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Map<String, List<T>> results(
			IOWBOMClient client, OWBOMQuery query, String... attribNames)
			throws OWBOMAPIException {
		// Copies the names into a Vector in order before the collection overload runs.
		Vector<String> vector = new Vector<String>(attribNames.length);
		Collections.addAll(vector, attribNames);
		return results(client, query, vector);
	}

	/**
	 * 通过类名获取集合
	 * @param client
	 * @param clientClass
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> resultsForClass(
			IOWBOMClient client, Class clientClass) throws OWBOMAPIException {
		// Uses the class's fully qualified name and fetches all objects of that class.
		return resultsForClass(client, clientClass.getName());
	}
	public static <T extends IOWBean> List<T> resultsForClass(
			IOWBOMClient client, String clientClassName)
			throws OWBOMAPIException {
		// Uses the single-argument OWBOMQueryAllByClass, unlike the overloads that pass a
		// derived-class flag.
		return client.getObjects(new OWBOMQueryAllByClass(clientClassName))
				.getReturnObjects();
	}
	public static <T extends IOWBean> List<T> resultsForClass(
			IOWBOMClient client, Class clientClass, boolean addDerivedObjects)
			throws OWBOMAPIException {
		return resultsForClass(client, clientClass.getName(), addDerivedObjects);
	}
	public static <T extends IOWBean> List<T> resultsForClass(
			IOWBOMClient client, String clientClassName,
			boolean addDerivedObjects) throws OWBOMAPIException {
		return client.getObjects(new OWBOMQueryAllByClass(clientClassName,
				addDerivedObjects)).getReturnObjects();
	}

	/**
	 * 通过仓储标识符获取集合
	 * @param client
	 * @param OIDs
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> resultsForOIDs(
			IOWBOMClient client, Collection<String> OIDs)
			throws OWBOMAPIException {
		// Separate name needed: results(IOWBOMClient, Collection<String>) would erase to the same
		// signature as the OWOID overload.
		return client.getObjects(new OWBOMQueryByOWOIDs(toOWOIDs(OIDs)))
				.getReturnObjects();
	}
	public static <T extends IOWBean> List<T> resultsForOIDs(
			IOWBOMClient client, Class<T> clientClass,
			Collection<String> OIDs) throws OWBOMAPIException {
		// Also restricts the id query to the class's fully qualified name, passing a true flag to
		// the query.
		return client.getObjects(new OWBOMQueryByOWOIDs(toOWOIDs(OIDs),
				clientClass.getName(), true)).getReturnObjects();
	}

	/**
	 * 通过查询条件加锁获取集合
	 * @param client
	 * @param query
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> List<T> resultsForUpdate(
			IOWBOMClient client, OWBOMQueryByKey query) throws OWBOMAPIException {
		// Locks via a key query and returns the response's list of objects.
		return (List<T>) client.getObjectForUpdate(query).getReturnObjects();
	}

	/**
	 * 通过查询条件返回迭代器的方式获取集合
	 * @param client
	 * @param query
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> Iterable<List<T>>
	resultsIterable(IOWBOMClient client, OWBOMQuery query)
			throws OWBOMAPIException {
		// The enumeration is fetched once, when this method runs, not when iteration starts.
		final OWBOMEnumeration bomEnum = client.getObjectsEnumeration(query);
		return new Iterable<List<T>>() {
			@Override
			public Iterator<List<T>> iterator() {
				// Every iterator() call wraps the same enumeration, so a second for-each loop
				// resumes where the first stopped instead of starting over.
				return new BatchIterator(bomEnum);
			}
		};
	}

	/**
	 * 通过查询条件以及属性名返回属性对应的迭代器
	 * @param client
	 * @param query
	 * @param attribNames
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Iterable<Map<String, T>>
	resultsIterable(IOWBOMClient client, OWBOMQuery query,
											  Collection<String> attribNames)
			throws OWBOMAPIException {
		// Fetches the attribute map eagerly, then exposes it as an Iterable of per-row maps.
		return rowIterableFor((Map<String, List<T>>)
				client.getObjectsAttributes(query,
						attribNames instanceof Vector ?
								(Vector<String>)attribNames :
								new Vector<String>(attribNames)).getReturnObjects().get(0));
	}

	/**
	 * 通过查询条件以及属性名返回属性对应的迭代器
	 * @param client
	 * @param query
	 * @param attribNames
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Iterable<Map<String, T>>
	resultsIterable(IOWBOMClient client, OWBOMQuery query,
											  String... attribNames)
			throws OWBOMAPIException {
		Vector<String> vector = new Vector<String>(attribNames.length);
		Collections.addAll(vector, attribNames);
		return resultsIterable(client, query, vector);
	}

	/**
	 * 通过查询条件以迭代器的方式获取子集
	 * @param client
	 * @param query
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T extends IOWBean> Iterator<List<T>> resultsIterator(
			IOWBOMClient client, OWBOMQuery query) throws OWBOMAPIException {
		// Wraps a freshly fetched enumeration; each element is declared to be a list of beans.
		return new BatchIterator(client.getObjectsEnumeration(query));
	}

	/**
	 * 通过查询条件和属性名获取属性值的迭代器
	 * @param client
	 * @param query
	 * @param attribNames
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Iterator<Map<String, T>>
	resultsIterator(IOWBOMClient client, OWBOMQuery query,
											  Collection<String> attribNames)
			throws OWBOMAPIException {
		// Same eager fetch as the Iterable form, but returns a single iterator over the rows.
		return rowIteratorFor((Map<String, List<T>>)client.getObjectsAttributes(
				query, attribNames instanceof Vector ?
						(Vector<String>) attribNames : new Vector<String>(attribNames))
				.getReturnObjects().get(0));
	}

	/**
	 * 通过查询条件和属性名获取属性值的迭代器
	 * @param client
	 * @param query
	 * @param attribNames
	 * @param <T>
	 * @return
	 * @throws OWBOMAPIException
	 */
	public static <T> Iterator<Map<String, T>>
	resultsIterator(IOWBOMClient client, OWBOMQuery query,
											  String... attribNames)
			throws OWBOMAPIException {
		Vector<String> vector = new Vector<String>(attribNames.length);
		Collections.addAll(vector, attribNames);
		return resultsIterator(client, query, vector);
	}

	/**
	 * 返回遍历OWBOMMap值的迭代器
	 * @param pAttribs
	 * @param <T>
	 * @return
	 */
	public static <T> Iterable<Map<String, T>>
	rowIterableFor(final Map<String, List<T>> pAttribs) {
		return new Iterable<Map<String, T>>() {
			@Override
			public Iterator<Map<String, T>> iterator() {
				// Creates a new BOMAttributesIterator over the same map on every call.
				return new BOMAttributesIterator(pAttribs);
			}
		};
	}

	/**
	 * 返回遍历OWBOMMap值的迭代器
	 * @param attribs
	 * @param <T>
	 * @return
	 */
	public static <T> Iterator<Map<String, T>>
	rowIteratorFor(Map<String, List<T>> attribs) {
		// Wraps the given map in one BOMAttributesIterator.
		return new BOMAttributesIterator(attribs);
	}

	/**
	 * 设置查询的属性名集合
	 * @param selectAttribs
	 * @return
	 */
	public static SelectQueryBuilder select(
			Collection<String> selectAttribs) {
		// A Vector argument is kept as the same instance, while other collections are copied into
		// a new Vector.
		return new SelectQueryBuilder(selectAttribs instanceof Vector ?
				(Vector<String>) selectAttribs :
				new Vector<String>(selectAttribs));
	}
	
	/**
	 * 设置查询的属性名集合
	 * @param selectAttribs
	 * @return
	 */
	public static SelectQueryBuilder select(String... selectAttribs) {
		// Copies the varargs names in order into a new Vector.
		Vector<String> vector = new Vector<String>(selectAttribs.length);
		Collections.addAll(vector, selectAttribs);
		return new SelectQueryBuilder(vector);
	}
	
	/**
	 * 设置查询的一个属性名
	 * @param attribName
	 * @return
	 */
	public static SelectQueryBuilder select(String attribName) {
		// A call with exactly one String argument resolves to this overload rather than the
		// varargs one, since Java prefers a non-varargs match.
		Vector<String> vector = new Vector<String>(1);
		vector.add(attribName);
		return new SelectQueryBuilder(vector);
	}

	/**
	 * Converts each string into an OWOID in iteration order, keeping duplicates; the Vector is
	 * presized to the input's size.
	 */
	public static Vector<OWOID> toOWOIDs(Collection<String> OIDs) {
		Vector<OWOID> owoids = new Vector<OWOID>(OIDs.size());
		for (String OID:OIDs) {
			owoids.add(new OWOID(OID));
		}
		return owoids;
	}

}
