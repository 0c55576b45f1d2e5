package com.drarovan.base.serial.json;

/**
 * Internal container type used for inspecting the valid state.
 */
enum JsonContainerType
{
   /**
    * NONE is pushed first and never popped by the writer, so a value written outside any container
    * trips the assertion instead of failing on an empty stack.
    */
   NONE,
   OBJECT,
   LIST,
   MAP,
   RELATIVE_REFERENCE
}
