package com.drarovan.ramona.core;

/**
 * What the model keeps per thread.
 */
class ThreadState {
}
