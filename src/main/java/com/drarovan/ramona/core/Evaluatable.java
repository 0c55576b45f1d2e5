/*
 * Computes a result from an argument list, either alone or against an ExpressionContext.
 */
package com.drarovan.ramona.core;

import com.drarovan.ramona.expression.ExpressionContext;

import java.util.List;

/**
 * Something that computes a result from a list of arguments.
 */
public interface Evaluatable {

   Object evaluate(List arguments);

   Object evaluateWithContext(List arguments, ExpressionContext context);
}
