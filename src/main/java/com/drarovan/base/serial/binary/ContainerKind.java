/*
 * Kinds of open container tracked on BinaryDataWriter's stack.
 */
package com.drarovan.base.serial.binary;

enum ContainerKind
{
    NONE, OBJECT, LIST, MAP, RELATIVE_REFERENCE
}
