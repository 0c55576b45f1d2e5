/*
 * Declares a visitor over the expression language's syntax tree, with one visit overload for each
 * node class: literals, calls, statements, declarations, and the operator and built-in function
 * classes imported from the unnamed package. Every overload returns a plain Object, so one
 * implementation covers all node kinds and callers cast the result themselves. Java chooses the
 * overload at compile time from the argument's declared type, not its runtime class. Most
 * overloads declare the same six checked exceptions from the eval package, so a visit that calls
 * another such visit can let them propagate unchanged. The few overloads that declare fewer
 * exceptions, or none, limit what their implementations may throw.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.SinFunction;
import unnamed.NotInOperator;
import unnamed.TanFunction;
import unnamed.CosFunction;
import unnamed.MidiToHertzFunction;
import unnamed.RandomFunction;
import unnamed.NullCoalescingOperator;
import unnamed.LogicalAndAssignOperator;
import unnamed.InOperator;
import unnamed.LogicalOrAssignOperator;
import unnamed.PowerOperator;
import unnamed.StepFunction;
import unnamed.FloorFunction;
import unnamed.CeilFunction;
import unnamed.GainToDecibelFunction;
import unnamed.SmoothStepFunction;
import unnamed.AddAssignOperator;
import unnamed.ModuloAssignOperator;
import unnamed.IsInfiniteFunction;
import unnamed.BitwiseOrAssignOperator;
import unnamed.BitwiseAndAssignOperator;
import unnamed.ModuloOperator;
import unnamed.RoundFunction;
import unnamed.IsNanFunction;
import unnamed.MixFunction;
import unnamed.UnsignedShiftRightAssignOperator;
import unnamed.ConcatOperator;
import unnamed.FmodFunction;
import unnamed.LogicalXorOperator;
import unnamed.LogicalAndOperator;
import unnamed.DivideOperator;
import unnamed.IntegerDivideOperator;
import unnamed.BitwiseAndOperator;
import unnamed.BitwiseOrOperator;
import unnamed.MultiplyOperator;
import unnamed.DecibelToGainFunction;
import unnamed.LessOperator;
import unnamed.CompareOperator;
import unnamed.PreIncrementOperator;
import unnamed.UnaryPlusOperator;
import unnamed.PostIncrementOperator;
import unnamed.PreDecrementOperator;
import unnamed.TruncFunction;
import unnamed.CbrtFunction;
import unnamed.GreaterOrEqualOperator;
import unnamed.LessOrEqualOperator;
import unnamed.UnaryMinusOperator;
import unnamed.GreaterOperator;
import unnamed.SignFunction;
import unnamed.PowFunction;
import unnamed.PostDecrementOperator;
import unnamed.ClampFunction;
import unnamed.ShiftLeftAssignOperator;
import unnamed.BitwiseXorAssignOperator;
import unnamed.RadiansFunction;
import unnamed.DegreesFunction;
import unnamed.DivideAssignOperator;
import unnamed.SubtractAssignOperator;
import unnamed.PowerAssignOperator;
import unnamed.MultiplyAssignOperator;
import unnamed.BitwiseNotOperator;
import unnamed.ShiftRightAssignOperator;
import unnamed.MaxFunction;
import unnamed.SubtractOperator;
import unnamed.HertzToMidiFunction;
import unnamed.ShiftRightOperator;
import unnamed.LogicalNotOperator;
import unnamed.NotEqualOperator;
import unnamed.EqualOperator;
import unnamed.NotIdentityOperator;
import unnamed.IdentityOperator;
import unnamed.HypotFunction;
import unnamed.TanhFunction;
import unnamed.LogicalOrOperator;
import unnamed.UnsignedShiftRightOperator;
import unnamed.AbsFunction;
import unnamed.MinFunction;
import unnamed.CoshFunction;
import unnamed.SinhFunction;
import unnamed.FracFunction;
import unnamed.LerpFunction;
import unnamed.BitwiseXorOperator;
import unnamed.AddOperator;
import unnamed.ShiftLeftOperator;
import unnamed.AsinFunction;
import unnamed.Atan2Function;
import unnamed.AtanFunction;
import unnamed.ExpFunction;
import unnamed.SqrtFunction;
import unnamed.AcosFunction;
import unnamed.Log2Function;
import unnamed.Log10Function;
import unnamed.LogFunction;

/**
 * All members are abstract and none has a default body, so a class implementing this interface
 * must supply every overload. Adding a node overload here stops each existing implementor from
 * compiling until it adds the matching method. The public modifier on each member repeats what
 * interface members already are, and the order of declarations has no effect on which overload a
 * call resolves to.
 */
public interface ExpressionVisitor {
  /**
   * This overload and the other scalar literal overloads have no throws clause, so an
   * implementation may throw only unchecked exceptions from them; any of the six checked
   * exceptions raised inside must be caught or wrapped.
   */
  public Object visit(StringLiteral aString);

  /**
   * An implementation may declare a subset of these six exceptions, because Java lets an
   * overriding method narrow its checked exceptions. A caller that goes through this interface
   * must still catch or declare all six.
   */
  public Object visit(ConditionalExpression conditionalExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Compound assignments such as AddAssignOperator have overloads of their own, so this method is
   * reached only for arguments whose declared type is AssignmentExpression.
   * ValueCannotBeChangedException appears in every six-exception clause, not only on assignment
   * forms.
   */
  public Object visit(AssignmentExpression assignmentExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Built-in function node classes such as SinFunction have separate overloads. Which overload a
   * call reaches therefore depends on the argument's declared type at the call site, because Java
   * chooses the most specific applicable parameter type at compile time, never the runtime class.
   */
  public Object visit(FunctionCallExpression functionCallExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Method calls, free function calls and constructor calls are dispatched to three distinct
   * overloads, so any handling they have in common must be shared by the implementation itself.
   */
  public Object visit(MethodCallExpression methodCallExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Declares the same six checked exceptions as the other call forms, so code that visits a
   * constructor call must handle exactly the same set.
   */
  public Object visit(ConstructorCallExpression constructorCallExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Declares no checked exceptions, like the other literal overloads. The Object return type
   * places no limit on what an implementation returns for this node, including null.
   */
  public Object visit(NilLiteral aNil);

  /**
   * Unlike the scalar literal overloads, ArrayLiteral declares the full six-exception set. Its
   * implementation can therefore call other throwing overloads directly without catching anything.
   */
  public Object visit(ArrayLiteral arrayLiteral) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * No throws clause, so none of the eval exceptions can leave this overload as checked
   * exceptions.
   */
  public Object visit(BooleanLiteral booleanLiteral);

  /**
   * Declares the full set for the same reason as ArrayLiteral: its implementation may call
   * throwing overloads and pass their exceptions on.
   */
  public Object visit(MapLiteral mapLiteral) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Float, double, long, integer and character literals are separate node classes with separate
   * overloads. An implementation can therefore return a different Object type for each, and none
   * of them may throw checked exceptions.
   */
  public Object visit(FloatLiteral floatLiteral);

  /**
   * IndexedMemberAccessOutOfRangeException is declared on every six-exception overload, not only
   * here. Any visit that reaches an indexed access through nested calls can propagate it without
   * wrapping.
   */
  public Object visit(IndexedMemberAccess indexedMemberAccess) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Parenthesized expressions have their own node class and overload instead of being routed
   * through another overload, so a visitor must handle this node explicitly.
   */
  public Object visit(ParenthesizedExpression parenthesizedExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * LambdaExpression declares the full set of exceptions, so an implementation is not forced to
   * catch exceptions from other overloads that it calls while handling this node.
   */
  public Object visit(LambdaExpression lambdaExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Statements share the Object return type with expressions, so a block's result travels through
   * the same channel as an expression value.
   */
  public Object visit(BlockStatement blockStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(DoubleLiteral doubleLiteral);

  /**
   * The if statement has an overload separate from ConditionalExpression, so the statement form
   * and the expression form can be handled differently.
   */
  public Object visit(IfStatement ifStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * While, for, for-each and do-while loops each have their own overload. Loop handling that they
   * share must live in the implementation, not in this interface.
   */
  public Object visit(WhileStatement whileStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(LongLiteral longLiteral);

  public Object visit(ForStatement forStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ForEachStatement forEachStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * No signature here carries a control-flow signal apart from the Object return and the declared
   * exceptions. How a return, break or continue reaches an enclosing visit is therefore left
   * entirely to the implementation.
   */
  public Object visit(ReturnStatement returnStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Declares the same six exceptions as ordinary expressions, even though the node itself has no
   * operand named in its signature.
   */
  public Object visit(BreakStatement breakStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ContinueStatement continueStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Variable declarations are visited through this overload, separate from AssignmentExpression,
   * so initialization and reassignment can follow different rules in an implementation.
   */
  public Object visit(VariableDeclarationStatement variableDeclarationStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * ExpressionStatement is a distinct node class. A visitor reaches the wrapped expression only
   * through whatever this overload's implementation does with it.
   */
  public Object visit(ExpressionStatement expressionStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(CharacterLiteral characterLiteral);

  public Object visit(IntegerLiteral anInteger);

  /**
   * SwitchStatement and CaseClause have separate overloads, so a switch implementation can handle
   * each clause through visit(CaseClause) and still propagate the six exceptions unchanged.
   */
  public Object visit(SwitchStatement switchStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * CaseClause declares the same six exceptions as SwitchStatement, so delegating from the switch
   * overload to this one needs no try/catch.
   */
  public Object visit(CaseClause caseClause) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * do-while is separate from while, so any difference between the two loops depends on which
   * overload the implementation runs.
   */
  public Object visit(DoWhileStatement doWhileStatement) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Each binary operator is its own node class with its own overload instead of one operator node
   * with a code. Adding an operator therefore means adding a class, an overload here, and a method
   * in every implementor.
   */
  public Object visit(AddOperator addOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Declares only MemberAccessOnNullObjectException. An implementation that calls any
   * six-exception overload while handling this node must catch or wrap the other five, because
   * they cannot leave this method as checked exceptions.
   */
  public Object visit(MemberAccessExpression memberAccessExpression) throws MemberAccessOnNullObjectException;

  /**
   * Declares no checked exceptions, so an implementation cannot report a problem with the current
   * receiver through any of the eval exceptions.
   */
  public Object visit(ThisExpression thisExpression);

  public Object visit(SubtractOperator subtractOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(MultiplyOperator multiplyOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * DivideOperator and IntegerDivideOperator are distinct classes reaching distinct overloads, so
   * the two kinds of division can be kept apart only by implementing both methods.
   */
  public Object visit(DivideOperator divideOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * instanceof has an overload of its own, separate from TypeCastExpression, and it does not
   * declare UnknownTypeNameException as the cast overload does.
   */
  public Object visit(InstanceOfExpression instanceOfExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * RangeExpression declares the full set, so its implementation may call throwing overloads
   * without catching anything.
   */
  public Object visit(RangeExpression rangeExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * ModuloOperator and FmodFunction reach different overloads, so the operator form and the
   * function form are implemented separately.
   */
  public Object visit(ModuloOperator moduloOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * PowerOperator and PowFunction are separate node classes with separate overloads, so the
   * operator form and the function form each need their own method.
   */
  public Object visit(PowerOperator powerOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(IntegerDivideOperator integerDivideOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Bitwise and, or and xor each get an overload, as does bitwise not. An implementor therefore
   * writes four methods for these operators.
   */
  public Object visit(BitwiseAndOperator bitwiseAndOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(BitwiseOrOperator bitwiseOrOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(BitwiseXorOperator bitwiseXorOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(BitwiseNotOperator bitwiseNotOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * SequenceExpression declares the full set, so its implementation may visit the nodes it holds
   * through other overloads without catching anything.
   */
  public Object visit(SequenceExpression sequenceExpression) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ShiftLeftOperator shiftLeftOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ShiftRightOperator shiftRightOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * UnsignedShiftRightOperator is separate from ShiftRightOperator, so the two shifts reach two
   * different methods.
   */
  public Object visit(UnsignedShiftRightOperator unsignedShiftRightOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * The logical operators are separate classes, so whether an implementation skips visiting one
   * side of the operator is decided in each method on its own.
   */
  public Object visit(LogicalAndOperator logicalAndOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(LogicalOrOperator logicalOrOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(LogicalNotOperator logicalNotOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(LogicalXorOperator logicalXorOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * EqualOperator and IdentityOperator, with their negations, are four distinct overloads.
   * Equality and identity can therefore be given different rules without any flag on the node.
   */
  public Object visit(EqualOperator equalOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(NotEqualOperator notEqualOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(IdentityOperator identityOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(NotIdentityOperator notIdentityOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * The ordering comparisons and CompareOperator are separate overloads, so an implementation
   * writes a method for each.
   */
  public Object visit(LessOperator lessOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(LessOrEqualOperator lessOrEqualOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(GreaterOperator greaterOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(GreaterOrEqualOperator greaterOrEqualOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(CompareOperator compareOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Despite its name, ExpectedNumericValueInUnarayMinusException is declared on every
   * six-exception overload, not only this one. Any visit that evaluates a unary minus somewhere
   * beneath it can propagate it.
   */
  public Object visit(UnaryMinusOperator unaryMinusOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(UnaryPlusOperator unaryPlusOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Pre- and post-increment and pre- and post-decrement are four node classes and four overloads.
   * The prefix/postfix difference is carried by the class, not by a field checked inside one
   * method.
   */
  public Object visit(PreIncrementOperator preIncrementOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(PreDecrementOperator preDecrementOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(PostIncrementOperator postIncrementOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(PostDecrementOperator postDecrementOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Each compound assignment operator has its own overload, so AssignmentExpression's
   * implementation never receives these nodes. Rules that all assignments share must be repeated
   * or factored out in the implementation.
   */
  public Object visit(AddAssignOperator addAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(SubtractAssignOperator subtractAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(MultiplyAssignOperator multiplyAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(DivideAssignOperator divideAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ModuloAssignOperator moduloAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(PowerAssignOperator powerAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(BitwiseAndAssignOperator bitwiseAndAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(BitwiseOrAssignOperator bitwiseOrAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(BitwiseXorAssignOperator bitwiseXorAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ShiftLeftAssignOperator shiftLeftAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ShiftRightAssignOperator shiftRightAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(UnsignedShiftRightAssignOperator unsignedShiftRightAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Logical-and and logical-or assignments are separate from the plain logical operators, so an
   * implementation handles them in their own methods.
   */
  public Object visit(LogicalAndAssignOperator logicalAndAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(LogicalOrAssignOperator logicalOrAssignOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * NullCoalescingOperator declares the full set, so an implementation may visit both operands
   * through other overloads without wrapping anything.
   */
  public Object visit(NullCoalescingOperator nullCoalescingOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * ConcatOperator is separate from AddOperator, so concatenation is reached through this method
   * rather than through visit(AddOperator).
   */
  public Object visit(ConcatOperator concatOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * InOperator and NotInOperator are two overloads; whether one is built on the other is up to the
   * implementation.
   */
  public Object visit(InOperator inOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(NotInOperator notInOperator) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Each built-in function in the unnamed package has its own node class and overload, beginning
   * here, instead of a lookup by function name. Adding a built-in therefore requires a new class
   * and an overload here, plus a method in every implementor.
   */
  public Object visit(SinFunction sinFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(CosFunction cosFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(TanFunction tanFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(AsinFunction asinFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(AcosFunction acosFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(AtanFunction atanFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Atan2Function and AtanFunction are separate classes reaching separate overloads.
   */
  public Object visit(Atan2Function atan2Function) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(SqrtFunction sqrtFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ExpFunction expFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(LogFunction logFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(Log10Function log10Function) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(Log2Function log2Function) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(FloorFunction floorFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(CeilFunction ceilFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(RoundFunction roundFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * The only overload with seven exceptions. UnknownTypeNameException is not imported, so it
   * resolves from this same package. Callers of this overload must handle it as well as the six
   * shared exceptions.
   */
  public Object visit(TypeCastExpression typeCastExpression) throws UnknownTypeNameException,
    BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * Declares no checked exceptions, unlike TypeCastExpression. An implementation cannot report an
   * unknown type name from this method through UnknownTypeNameException as a checked exception.
   */
  public Object visit(TypeNameExpression typeNameExpression);

  public Object visit(AbsFunction absFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(MinFunction minFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * The import, function, class and comment overloads declare no checked exceptions. An
   * implementation that calls any six-exception overload from them has to catch or wrap those
   * exceptions.
   */
  public Object visit(ImportDeclaration importDeclaration);

  public Object visit(FunctionDeclaration functionDeclaration);

  public Object visit(ClassDeclaration classDeclaration);

  /**
   * CommentNode has a visit method like the other nodes, so a visitor has to implement it even if
   * it ignores comments.
   */
  public Object visit(CommentNode commentNode);

  /**
   * MinFunction, MaxFunction and ClampFunction are three separate overloads, so logic they share
   * has to be shared inside the implementation.
   */
  public Object visit(MaxFunction maxFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(ClampFunction clampFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(PowFunction powFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(SignFunction signFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(FracFunction fracFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * LerpFunction and MixFunction are distinct classes with distinct overloads, even though both
   * are declared with the same six exceptions.
   */
  public Object visit(LerpFunction lerpFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(SinhFunction sinhFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(CoshFunction coshFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(TanhFunction tanhFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(HypotFunction hypotFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(CbrtFunction cbrtFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(TruncFunction truncFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(DegreesFunction degreesFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(RadiansFunction radiansFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * RandomFunction declares the same six exceptions as the other built-in functions, so callers
   * handle it the same way.
   */
  public Object visit(RandomFunction randomFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * MidiToHertzFunction and HertzToMidiFunction are separate overloads, as are the decibel/gain
   * pair below.
   */
  public Object visit(MidiToHertzFunction midiToHertzFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(HertzToMidiFunction hertzToMidiFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(DecibelToGainFunction decibelToGainFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(GainToDecibelFunction gainToDecibelFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(IsNanFunction isNanFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(IsInfiniteFunction isInfiniteFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * FmodFunction is reached only for arguments whose declared type is FmodFunction, never through
   * visit(ModuloOperator).
   */
  public Object visit(FmodFunction fmodFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(SmoothStepFunction smoothStepFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  public Object visit(MixFunction mixFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;

  /**
   * The last overload. StepFunction and SmoothStepFunction are separate classes, each with its own
   * method, like every other built-in here.
   */
  public Object visit(StepFunction stepFunction) throws BadTypeCastException,
    ExpectedNumericValueInUnarayMinusException,
    IndexedMemberAccessOutOfRangeException,
    MemberAccessOnNullObjectException,
    RuntimeSemanticException,
    ValueCannotBeChangedException;
}
