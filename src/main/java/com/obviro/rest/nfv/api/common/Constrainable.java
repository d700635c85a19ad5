/*
 * Lets an entity expose the set of constraints attached to it.
 */
package com.obviro.rest.nfv.api.common;

import java.util.Set;

public interface Constrainable {

	Set<? extends Constraint> getConstraints();
}
