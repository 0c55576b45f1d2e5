/*
 * Anything that exposes a UUID as its identity.
 */
package com.drarovan.ramona.core;

import java.util.UUID;

/**
 * An object known by a UUID.
 */
public interface Identifiable {

   UUID getUuid();
}
