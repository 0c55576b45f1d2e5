/*
 * Pairs addListener with removeListener so that a listener can be registered and later dropped
 * again.
 */
package com.drarovan.ramona.core;

import unnamed.ValueListener;

/**
 * Tells listeners about one member's value on one object.
 */
public interface ValueNotifier {

   void addListener(ValueListener listener);

   void removeListener(ValueListener listener);
}
