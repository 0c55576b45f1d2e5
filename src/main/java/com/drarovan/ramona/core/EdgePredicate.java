/*
 * A lambda that, given a relationship slot, says whether a deep copy follows it.
 */
package com.drarovan.ramona.core;

/**
 * Decides which relationship slots a deep copy follows.
 */
@FunctionalInterface
public interface EdgePredicate {

   boolean test(Link link);
}
