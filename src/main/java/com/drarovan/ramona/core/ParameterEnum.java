package com.drarovan.ramona.core;

import unnamed.ParameterOwner;

/**
 * An enum whose constants are the values of one parameter (a preference, say): every constant
 * answers the parameter's id and path, and its own value and key.
 */
public interface ParameterEnum {
   int getValue();

   String getKey();

   int getId();

   String getPath();

   ParameterOwner getOwner();

   /**
    * The constant of the given value, or null if none has it.
    */
   static <E extends ParameterEnum> E forValue(final E[] constants, final int value) {
      for (final E constant : constants) {
         if (constant.getValue() == value) {
            return constant;
         }
      }
      return null;
   }
}
