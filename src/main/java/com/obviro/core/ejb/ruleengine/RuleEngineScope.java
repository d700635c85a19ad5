package com.obviro.core.ejb.ruleengine;

import com.obviro.common.binder.Scopes;

import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * The RuleEngineScope class implements a Dependency Injector scope that is shared within
 * the context of an RuleEngine.
 * <p>
 * It inherits from {@link com.obviro.common.binder.Scopes.SharedContextScope}; the current
 * {@link OWRuleEngine} acts as the context. The scope observes the rule engines and clears
 * the dependencies bound to a rule engine when it is removed (cf. 
 * {@link RuleEngineScope#update} ).
 */
public final class RuleEngineScope extends Scopes.SharedContextScope<OWRuleEngine> implements Observer {

	/**
	 * Single shared instance. Creating it registers the scope with OWRuleEngineLocal, so removal
	 * notices start once this class is initialized.
	 */
	public static final RuleEngineScope RULE_ENGINE = new RuleEngineScope();
	

	//1 gets notification on OWRuleEngine creation and remove
	private RuleEngineScope() { OWRuleEngineLocal.addObserver(this); }
	
	//2 gets current RuleEngine
	@Override
	protected OWRuleEngine getContext() { return OWRuleEngineLocal.getRuleEngine(); }

	//3 when a RuleEngine is removed (object parameter is null then) we 
	//  clear all dependencies associated with it
	@Override
	@SuppressWarnings("unchecked")
	public void update(final Observable observable, final Object pChanged) {
		// A null argument signals removal. The entry is looked up under the current rule engine,
		// so this relies on that engine still being current while observers are notified.
		if (pChanged == null) ((Map) scoped.remove(OWRuleEngineLocal.getRuleEngine())).clear();
	}
}
