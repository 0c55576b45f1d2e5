package com.drarovan.ramona.core;

/**
 * Handles what an object does beyond its meta class; objects have none by default.
 */
public interface CustomHandler {
}
