package com.drarovan.ramona.core;

/**
 * The state of a curve, as ViewModelSource.getState hands it out. The slice calls no member of it.
 */
public interface CurveEvent {
}
