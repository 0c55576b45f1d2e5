package com.drarovan.ramona.core;

/**
 * An expression that can be transformed for a new context.
 */
public interface Expression
{
   /**
    * Returns the kind of item.
    */
   int getKind();


   /**
    * Returns the name of this item.
    */
   String getName();


   /**
    * Returns the "same" expression transformed for a new context.
    * @param sourceParent the parent expression in the source context.
    * @param target the target object.
    * @param targetParent the parent of the target object.
    * @return new expression, possibly the same instance
    */
   Expression transform(Expression sourceParent, ModelObject target,
      ModelObject targetParent);
}
