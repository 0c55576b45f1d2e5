/*
 * Wraps a signal member together with the inherited model element, so the member can be evaluated
 * as an Evaluatable or run as a Runnable. Each evaluation path ends in evaluate, which passes that
 * element along with the arguments. The context-taking variant discards its context, and run
 * supplies an empty argument list. Queries for the property base, meta info and value descriptor
 * type all answer from the same member.
 */
package com.drarovan.ramona.core;

import static unnamed.Assert.isTrue;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.expression.ExpressionContext;

import unnamed.AbstractSignalMember;
import unnamed.Descriptive;
import unnamed.PropertyBase;
import unnamed.SignalDescriptor;
import unnamed.ValueDescriptorType;

public class ExpressionEvaluator extends ElementBase implements Evaluatable,
      Runnable
{

   public ExpressionEvaluator(final ModelObject element,
         final AbstractSignalMember evaluator)
   {
      super(element);
      assert isTrue(element != null);
      assert isTrue(evaluator != null);

      this.evaluator = evaluator;
   }



   /**
    * @return The evaluator.
    */
   public AbstractSignalMember getEvaluator()
   {
      return evaluator;
   }



   /**
    * @return The result type.
    */
   public SignalDescriptor getResultType()
   {
      return evaluator.getTypeDescriptor();
   }



   @Override
   public Object evaluate(final List arguments)
   {
      return evaluator.evaluate(element, arguments);
   }



   @Override
   public Object evaluateWithContext(final List arguments, final ExpressionContext context)
   {
      // The context is dropped, so the result is exactly that of evaluate with the same arguments.
      return evaluate(arguments);
   }



   /**
    * Implements Runnable by evaluating with an empty list of arguments.
    */
   @Override
   public void run()
   {
      // run passes no arguments, so only a member whose arity is zero may be run this way.
      assert isTrue(evaluator.getArity() == 0);
      evaluate(Collections.EMPTY_LIST);
   }



   @Override
   public PropertyBase getPropertyBase()
   {
      return getEvaluator();
   }



   @Override
   public ValueDescriptorType getValueDescriptorType()
   {
      return getResultType();
   }



   @Override
   public Descriptive getMetaInfo()
   {
      return getEvaluator();
   }

   /**
    * Assigned once in the constructor, where it is asserted non-null, and read by every delegating
    * method.
    */
   protected final AbstractSignalMember evaluator;
}
