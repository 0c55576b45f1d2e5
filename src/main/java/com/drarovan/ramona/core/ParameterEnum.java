/*
 * Lets code read the parameter's identity and owner, and the chosen value and key, through any one
 * constant.
 */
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
}
