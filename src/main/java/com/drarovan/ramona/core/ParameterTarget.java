package com.drarovan.ramona.core;

/**
 * Something a parameter can point at: the document references of iface (ColorRef, LaneRef,
 * SlotRef, ...) are kinds of it. The slice calls no member of it.
 */
public interface ParameterTarget {
}
