/*
 * A single shared instance reached through INSTANCE; the private constructor keeps it the only
 * one, so identity comparison finds it.
 */
package unnamed;

import com.drarovan.ramona.core.Expression;
import com.drarovan.ramona.core.ModelObject;

/**
 * The expression of values that differ: merged with anything, it stays mixed.
 */
public final class MixedExpression implements Expression {

   public static final MixedExpression INSTANCE = new MixedExpression();

   private MixedExpression() {
   }

   @Override
   public int getKind() {
      return 801;
   }

   @Override
   public String getName() {
      return null;
   }

   @Override
   public Expression transform(final Expression other, final ModelObject left, final ModelObject right) {
      // Ignores the other expression and both objects, so it returns itself for any input.
      return this;
   }
}
