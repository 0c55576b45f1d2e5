package com.drarovan.ramona.expression;

/**
 * The context an expression is evaluated in.
 */
public interface ExpressionContext {
}
