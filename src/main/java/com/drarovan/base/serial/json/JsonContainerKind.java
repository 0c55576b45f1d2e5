/*
 * Five container states: none, object, list, map and relative reference.
 */
package com.drarovan.base.serial.json;

enum JsonContainerKind
{
   NONE,
   OBJECT,
   LIST,
   MAP,
   RELATIVE_REFERENCE
}
