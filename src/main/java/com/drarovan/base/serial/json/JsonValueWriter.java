/*
 * Writes serialized data as indented JSON-like text through an IndentingWriter, one call per
 * value, container boundary, field name or map key. Three stacks share the nesting state:
 * containerStack holds the innermost open container kind, firstItemStack holds a first-item flag
 * for each open list or map, and objectFirstStack holds the same flag for each open object.
 * Callers must pair each begin or start call with its matching end call, and must write a field
 * descriptor or map key before each member value. Commas come from writeItemSeparator inside
 * lists, from writeFieldDescriptor inside objects and from writeMapKey inside maps. Typed arrays,
 * colors and maps are wrapped as objects carrying a type identifier and a data member.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.io.IndentStyle;
import com.drarovan.base.io.IndentingWriter;
import com.drarovan.base.json.scanner.JSONStrings;
import com.drarovan.base.serial.AbstractDataWriter;
import com.drarovan.base.serial.ClassDescriptor;
import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.base.serial.WireType;

import java.io.IOException;
import java.io.Writer;
import java.util.Stack;
import java.util.UUID;

import unnamed.Assert;
import unnamed.ColorValue;

public class JsonValueWriter extends AbstractDataWriter
{
   /**
    * All output goes through this writer; the container methods raise and lower its indent level
    * in matched pairs.
    */
   private final IndentingWriter writer;
   /**
    * Passed to JSONStrings.quote for string values, map keys, string array elements and external
    * reference uids.
    */
   private final boolean escapeStrings;

   /**
    * The innermost open container is on top. The NONE pushed by the constructor stays at the
    * bottom, so peek at top level never meets an empty stack, which would throw
    * EmptyStackException.
    */
   private final Stack containerStack = new Stack<>();
   /**
    * Holds one flag per open list or map, true until its first item is written. Objects do not
    * push here, so the top always belongs to the innermost list or map.
    */
   private final Stack firstItemStack = new Stack<>();
   /**
    * Holds one flag per open object, true until that object's first field descriptor is written.
    */
   private final Stack objectFirstStack = new Stack<>();
   private final boolean writeObjectIds;
   /**
    * Counts object starts from 1 whether or not ids are written, so the third object started is
    * given id 3.
    */
   private int nextObjectId = 1;

   public JsonValueWriter(IndentingWriter writer, boolean escapeStrings, boolean writeObjectIds)
   {
      this.writer = writer;
      this.escapeStrings = escapeStrings;
      this.writeObjectIds = writeObjectIds;
      // NONE marks top level, where writeItemSeparator writes no comma and the value assertions
      // fail.
      containerStack.push(JsonContainerType.NONE);
   }

   public JsonValueWriter(Writer writer, IndentStyle indentStyle, boolean escapeStrings, boolean writeObjectIds)
   {
      // Wraps the plain Writer so that indentation follows indentStyle.
      this(new IndentingWriter(writer, indentStyle), escapeStrings, writeObjectIds);
   }

   @Override
   public void close() throws IOException
   {
      writer.close();
   }

   @Override
   public void flush() throws IOException
   {
      writer.flush();
   }

   @Override
   public boolean supportsReferences()
   {
      return false;
   }

   @Override
   public void writeBoolean(boolean value) throws IOException
   {
      // Adds a comma only when this value is not the first item of the innermost list; inside
      // objects and maps the field descriptor or map key before the value handles punctuation.
      writeItemSeparator();
      assert Assert.check(containerStack.peek() != JsonContainerType.NONE);
      writer.write(String.valueOf(value));
   }

   @Override
   public void writeByte(byte value) throws IOException
   {
      writeItemSeparator();
      assert Assert.check(containerStack.peek() != JsonContainerType.NONE);
      writer.write(String.valueOf(value));
   }

   @Override
   public void writeFloat(float value) throws IOException
   {
      writeItemSeparator();
      assert Assert.check(containerStack.peek() != JsonContainerType.NONE);
      // String.valueOf gives Java's float text, so 1.5f writes 1.5 and 1e10f writes 1.0E10.
      writer.write(String.valueOf(value));
   }

   @Override
   public void writeDouble(double value) throws IOException
   {
      writeItemSeparator();
      assert Assert.check(containerStack.peek() != JsonContainerType.NONE);
      writer.write(String.valueOf(value));

   }

   @Override
   public void writeShort(short value) throws IOException
   {
      writeItemSeparator();
      assert Assert.check(containerStack.peek() != JsonContainerType.NONE);
      writer.write(String.valueOf(value));
   }

   @Override
   public void writeInt(int value) throws IOException
   {
      writeItemSeparator();
      assert Assert.check(containerStack.peek() != JsonContainerType.NONE);
      writer.write(String.valueOf(value));
   }

   @Override
   public void writeLong(long value) throws IOException
   {
      writeItemSeparator();
      assert Assert.check(containerStack.peek() != JsonContainerType.NONE);
      writer.write(String.valueOf(value));
   }

   @Override
   public void writeColor(ColorValue color) throws IOException
   {
      assert Assert.check(color != null);
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      // A color is written as an object whose type member names WireType.COLOR and whose data
      // member lists the channels.
      writer.writeLine("type : \"" + WireType.COLOR.getIdentifier() + "\",");

      writer.write("data : [");
      writer.write(String.valueOf(color.getRed()));
      writer.write(", ");
      writer.write(String.valueOf(color.getGreen()));
      writer.write(", ");
      writer.write(String.valueOf(color.getBlue()));
      // Alpha is written only when it differs from 1.0f, so an opaque color gives three numbers
      // and an alpha of 0.5 adds a fourth, 0.5.
      if (color.getAlpha() != 1.0f)
      {
         writer.write(", ");
         writer.write(String.valueOf(color.getAlpha()));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void beginList() throws IOException
   {
      writer.writeIndent();
      writer.writeLine("[");
      writer.increaseIndent();
      // LIST and a true first-item flag are pushed together; endList pops both.
      containerStack.push(JsonContainerType.LIST);
      firstItemStack.push(true);
   }

   @Override
   public void endList() throws IOException
   {
      assert Assert.check(containerStack.peek() == JsonContainerType.LIST);
      // Undoes the increase from beginList before indenting the closing bracket.
      writer.decreaseIndent();
      writer.writeIndent();
      writer.write("]");
      containerStack.pop();
      firstItemStack.pop();
   }

   private boolean isFirstInContainer()
   {
      // The top of firstItemStack is meaningful only when a list or map is innermost; with an
      // object or reference innermost, the top would belong to an outer list.
      assert Assert.check(containerStack.peek() == JsonContainerType.LIST ||
         containerStack.peek() == JsonContainerType.MAP);
      return (Boolean)firstItemStack.peek();
   }

   @Override
   public void writeObjectStart(ClassDescriptor classDescriptor) throws IOException
   {
      // The separator comes first, so an object inside a list is preceded by a comma unless it is
      // the list's first item.
      writeItemSeparator();
      String className = classDescriptor.getClassName();
      int classId = classDescriptor.getClassId();
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      writer.write("class");

      // Class name and id share one string: name Point with id 7 gives "Point(7)", with id 0 gives
      // "Point", and a null name with id 7 gives "7".
      if (className != null)
      {
         assert Assert.check(!className.isEmpty());
         writer.write(" : \"");
         writer.write(className);
         if (classId != 0)
         {
            writer.write("(");
            writer.write(String.valueOf(classId));
            writer.write(")");
         }
         writer.writeLine("\",");
      }
      else
      {
         assert Assert.check(classId != 0);
         writer.write(" : \"");
         writer.write(String.valueOf(classId));
         writer.writeLine("\",");
      }

      if (writeObjectIds)
      {
         // The id written is nextObjectId before this method increments it at its end.
         writer.write("object_id");
         writer.write(" : ");
         writer.write(String.valueOf(nextObjectId));
         writer.writeLine(",");
      }
      writer.write("data");
      writer.writeLine(" :");
      // The outer object and its data member each add an indent level here and in the line above;
      // endObject removes both.
      writer.writeLine("{");
      writer.increaseIndent();
      // The flag goes on objectFirstStack, not firstItemStack, so the enclosing list's flag stays
      // untouched until the object ends.
      objectFirstStack.push(true);
      containerStack.push(JsonContainerType.OBJECT);
      nextObjectId++;
   }

   @Override
   public void endObject() throws IOException
   {
      assert Assert.check(containerStack.peek() == JsonContainerType.OBJECT);
      // Closes the inner data brace first, then the outer object brace, mirroring the two
      // increases in writeObjectStart.
      writer.decreaseIndent();
      writer.writeIndent();
      writer.writeLine("}");
      writer.decreaseIndent();
      writer.write("}");
      objectFirstStack.pop();
      containerStack.pop();
   }

   @Override
   public void writeNull() throws IOException
   {
      writeItemSeparator();
      writer.write("null");
   }


   @Override
   public void writeFieldDescriptor(FieldDescriptor fieldDescriptor) throws IOException
   {
      // Each field after the first in the current object is preceded by a comma; the first field
      // only flips the flag to false.
      if(!(Boolean)objectFirstStack.peek()){
         writer.write(',');
      }else{
         objectFirstStack.pop();
         objectFirstStack.push(false);
      }
      writer.writeIndent();
      String name = fieldDescriptor.getFieldName();
      int id = fieldDescriptor.getFieldId();
      // Uses the same name and id format as the class member, so field x with id 2 gives "x(2)"
      // and a null name with id 2 gives "2".
      if (name != null)
      {
         assert Assert.check(!name.isEmpty());
         writer.write("\"");
         writer.write(name);
         if (id != 0)
         {
            writer.write("(");
            writer.write(String.valueOf(id));
            writer.write(")");
         }
         writer.write("\"");
      }
      else
      {
         assert Assert.check(id != 0);
         writer.write("\"");
         writer.write(String.valueOf(id));
         writer.write("\"");
      }
      // The field's value follows on the same line through the next write call.
      writer.write(" : ");
   }

   @Override
   public void reset()
   {

   }

   @Override
   public void writeString(String value) throws IOException
   {
      writeItemSeparator();
      // Inside a list this value gets its separator above; in other containers it relies on the
      // preceding key or field descriptor.
      writer.write(JSONStrings.quote(value, escapeStrings));
   }

   @Override
   public void writeObjectReference(int id) throws IOException
   {
      // Inside a relative reference the id is the bare value of the from member; elsewhere it
      // becomes a standalone object such as { object_ref : 5 }.
      if(containerStack.peek() == JsonContainerType.RELATIVE_REFERENCE){
         writer.write(String.valueOf(id));
      } else{
         writeItemSeparator();
         writer.write("{ ");
         writer.write("object_ref");
         writer.write(" : ");
         writer.write(String.valueOf(id));
         writer.write(" }");
      }
   }

   private void writeItemSeparator() throws IOException
   {
      // Only lists get commas here. For a list of three ints, the first call just clears the flag
      // and the later ones write a comma before their values, giving 1,2,3.
      if (containerStack.peek() == JsonContainerType.LIST)
      {
         if (!isFirstInContainer())
         {
            writer.write(',');
         }
         else
         {
            firstItemStack.pop();
            firstItemStack.push(false);
         }
      }
   }

   @Override
   public void beginRelativeReference() throws IOException
   {
      // The separator runs before the push, so it still sees the enclosing list.
      writeItemSeparator();
      writer.write("{ ");
      writer.write("relative_ref");
      writer.write(" : { ");
      writer.write("from");
      writer.write(" : ");
      // Pushed after the opening text so that the next writeObjectReference sees
      // RELATIVE_REFERENCE and writes only the id.
      containerStack.push(JsonContainerType.RELATIVE_REFERENCE);
   }

   @Override
   public void endRelativeReference(String path) throws IOException
   {
      assert Assert.check(containerStack.peek() == JsonContainerType.RELATIVE_REFERENCE);
      writer.write(", ");
      writer.write("path");
      writer.write(" : ");
      // The pop comes after this call, so writeString's separator check sees RELATIVE_REFERENCE
      // and adds no list comma.
      writeString(path);
      writer.write("} }");
      containerStack.pop();
   }

   @Override
   public void writeExternalReference(String uid) throws IOException
   {
      writeItemSeparator();
      writer.write("{ ");
      writer.write("ext_object_ref");
      writer.write(" : ");
      // The uid is quoted with the same escaping flag as string values.
      writer.write(JSONStrings.quote(uid, escapeStrings));
      writer.write(" }");
   }

   @Override
   public void writeUuid(UUID uuid) throws IOException
   {
      // UUID.toString gives the 36-character hyphenated form, which goes through writeString so
      // list separators still apply.
      writeString(uuid.toString());
   }

   @Override
   public void writeBooleanArray(boolean[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      // Each typed array is wrapped like a color: the type member names the WireType and data
      // holds the elements separated by commas without spaces; an empty array gives data : [].
      writer.writeLine("type : \"" + WireType.BOOL_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         boolean value = values[i];
         // A comma goes before every element except index 0, so {true, false} writes true,false.
         if (i > 0)
         {
            writer.write(",");
         }
         writer.write(String.valueOf(value));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void writeByteArray(byte[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      // Same layout as writeBooleanArray with the BYTE_ARRAY identifier.
      writer.writeLine("type : \"" + WireType.BYTE_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         byte value = values[i];
         if (i > 0)
         {
            writer.write(",");
         }
         writer.write(String.valueOf(value));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void writeShortArray(short[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      // Same layout with the INT16_ARRAY identifier.
      writer.writeLine("type : \"" + WireType.INT16_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         short value = values[i];
         if (i > 0)
         {
            writer.write(",");
         }
         writer.write(String.valueOf(value));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void writeIntArray(int[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      // Same layout with the INT32_ARRAY identifier.
      writer.writeLine("type : \"" + WireType.INT32_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         int value = values[i];
         if (i > 0)
         {
            writer.write(",");
         }
         writer.write(String.valueOf(value));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void writeLongArray(long[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      // Same layout with the INT64_ARRAY identifier.
      writer.writeLine("type : \"" + WireType.INT64_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         long value = values[i];
         if (i > 0)
         {
            writer.write(",");
         }
         writer.write(String.valueOf(value));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void writeFloatArray(float[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      // Same layout with the FLOAT_ARRAY identifier; elements use Java's float text.
      writer.writeLine("type : \"" + WireType.FLOAT_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         float value = values[i];
         if (i > 0)
         {
            writer.write(",");
         }
         writer.write(String.valueOf(value));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void writeDoubleArray(double[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      writer.writeLine("type : \"" + WireType.DOUBLE_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         double value = values[i];
         if (i > 0)
         {
            writer.write(",");
         }
         writer.write(String.valueOf(value));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void writeStringArray(String[] values) throws IOException
   {
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      writer.writeLine("type : \"" + WireType.STRING_ARRAY.getIdentifier() + "\",");
      writer.write("data : [");
      for (int i = 0; i < values.length; i++)
      {
         String value = values[i];
         if (i > 0)
         {
            writer.write(",");
         }
         // Each element is quoted separately with escapeStrings.
         writer.write(JSONStrings.quote(value, escapeStrings));
      }
      writer.writeLine("]");
      writer.decreaseIndent();
      writer.write("}");
   }

   @Override
   public void beginMap() throws IOException
   {
      // State is pushed before any output; the true flag lets writeMapKey skip the comma before
      // the first key.
      containerStack.push(JsonContainerType.MAP);
      firstItemStack.push(true);
      writer.writeIndent();
      writer.writeLine("{");
      writer.increaseIndent();
      writer.writeLine("type : \"" + WireType.STRING_TO_OBJECT_MAP.getIdentifier() + "\",");
      writer.writeLine("data : ");
      // The typed wrapper and its data object each add an indent level, and endMap removes both.
      writer.writeLine("{");
      writer.increaseIndent();
   }

   @Override
   public void endMap() throws IOException
   {
      assert Assert.check(containerStack.peek() == JsonContainerType.MAP);
      // Pops both stacks before writing, since the closing lines need no container state.
      containerStack.pop();
      firstItemStack.pop();
      writer.decreaseIndent();
      writer.writeIndent();
      writer.writeLine("}");
      writer.decreaseIndent();
      // Unlike endList and endObject, this ends with a newline after the outer brace.
      writer.writeIndent();
      writer.writeLine("}");
   }

   @Override
   public void writeMapKey(String key) throws IOException
   {
      assert Assert.check(containerStack.peek() == JsonContainerType.MAP);
      // The first key only clears the flag; each later key first ends the previous entry with a
      // comma and a newline.
      if (isFirstInContainer())
      {
         firstItemStack.pop();
         firstItemStack.push(false);
      }
      else
      {
         writer.writeLine(",");
      }
      // writeString adds no separator here because the innermost container is MAP, not LIST.
      writeString(key);
      writer.write(" : ");
   }
}
