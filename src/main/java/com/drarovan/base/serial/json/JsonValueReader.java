/*
 * Reads values from a JSONScanner token stream through a small lookahead buffer: peek fills the
 * buffer without consuming, next removes the first token, and expect and key check what was
 * removed. readValueType inspects up to four tokens without consuming them (null excepted), and
 * the caller then calls the matching read method, which consumes the whole value. A stack of open
 * containers lets beginValue consume the comma between list items and reject anything but an
 * object inside a list. A relative reference is read in two calls: getRelativeId, then, if it
 * returned an origin object, a readObjectStart on that object, and finally getPath, which closes
 * the reference.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.json.scanner.JSONIdentifierToken;
import com.drarovan.base.json.scanner.JSONScanner;
import com.drarovan.base.json.scanner.JSONScannerException;
import com.drarovan.base.json.scanner.JSONToken;
import com.drarovan.base.serial.ClassDescriptor;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.FieldDescriptor;
import com.drarovan.base.serial.WireType;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ColorValue;

/**
 * Reads the JSON-style text JsonValueWriter writes. The first tokens of a value tell its type:
 * a brace followed by class, object_ref, ext_object_ref, relative_ref or type, a bracket for a
 * list, or a plain string, number, boolean or null.
 */
public class JsonValueReader implements DataReader
{
   /**
    * A class or field as the writer names it: "Name(id)", "Name" or "id".
    */
   private static final Pattern DESCRIPTOR = Pattern.compile("(.+)\\((-?\\d+)\\)|(-?\\d+)|(.+)");

   /**
    * Kept only so close can close the source the scanner reads from.
    */
   private final Reader reader;
   private final JSONScanner scanner;
   /**
    * Tokens scanned but not yet consumed; objectType needs up to four of them to see a type id
    * past its opening brace.
    */
   private final List<JSONToken> lookahead = new ArrayList<>();
   /**
    * Holds the open containers, with NONE always at the bottom, as in JsonValueWriter.
    */
   private final Stack<JsonContainerType> containerStack = new Stack<>();

   public JsonValueReader(Reader reader)
   {
      this.reader = reader;
      this.scanner = new JSONScanner(reader);
      // With NONE at the bottom, containerStack.peek never meets an empty stack.
      containerStack.push(JsonContainerType.NONE);
   }

   @Override
   public void close() throws IOException
   {
      reader.close();
   }

   @Override
   public WireType readValueType() throws IOException
   {
      // Inside a list this consumes the separating comma and rejects any item that is not an
      // object before the type is judged.
      beginValue();
      JSONToken token = peek(0);
      switch (token.getTokenType())
      {
         case BEGIN_OBJECT:
            return objectType();
         case BEGIN_ARRAY:
            return WireType.OBJECT_LIST;
         case STRING:
            return WireType.STRING;
         case NUMBER:
            // "120" or "-5" gives INT64, while "0.8" or "1e3" gives DOUBLE, so this reader never
            // reports the narrower integer or float types.
            return token.getText().matches("-?\\d+") ? WireType.INT64 : WireType.DOUBLE;
         case IDENTIFIER:
            switch (token.getText())
            {
               case "true":
               case "false":
                  return WireType.BOOL;
               case "null":
                  // A null is consumed here, so the caller reads nothing more for it.
                  next();
                  return WireType.NULL_OBJECT;
               case "NaN":
               case "Infinity":
                  return WireType.DOUBLE;
               default:
                  throw new UnexpectedIdentifierException((JSONIdentifierToken)token);
            }
         default:
            throw new UnexpectedTokenException(token);
      }
   }

   /**
    * Tells the type of a value in braces by its first key.
    */
   private WireType objectType() throws IOException
   {
      // Token 0 is the opening brace, and token 1 is the first key, which decides the kind of
      // value.
      JSONToken key = peek(1);
      if (key.getTokenType() != JSONToken.Type.IDENTIFIER)
      {
         throw new UnexpectedTokenException(key);
      }
      switch (key.getText())
      {
         case "class":
            return WireType.OBJECT;
         case "object_ref":
            return WireType.OBJECT_REFERENCE;
         case "ext_object_ref":
            return WireType.EXTERNAL_OBJECT_REFERENCE;
         case "relative_ref":
            return WireType.RELATIVE_REFERENCE;
         case "type":
            // In { type : "<id>", token 0 is the brace, 1 the key, 2 the colon and 3 the id
            // string.
            return typeOf(peek(3));
         default:
            throw new UnexpectedIdentifierException((JSONIdentifierToken)key);
      }
   }

   private static WireType typeOf(JSONToken token) throws IOException
   {
      // string throws for a token that is not a string, and a null result means the id names no
      // known type.
      WireType type = WireType.fromIdentifier(string(token));
      if (type == null)
      {
         throw new UnknownTypeIdentifierException((JSONIdentifierToken)token);
      }
      return type;
   }

   @Override
   public byte readByte() throws IOException
   {
      // The range check rejects rather than wraps, so "300" read as a byte throws
      // ValueOutOfRangeException.
      return (byte)integer(nextValue(), Byte.MIN_VALUE, Byte.MAX_VALUE);
   }

   @Override
   public short readShort() throws IOException
   {
      return (short)integer(nextValue(), Short.MIN_VALUE, Short.MAX_VALUE);
   }

   @Override
   public int readInt() throws IOException
   {
      return (int)integer(nextValue(), Integer.MIN_VALUE, Integer.MAX_VALUE);
   }

   @Override
   public long readLong() throws IOException
   {
      return integer(nextValue(), Long.MIN_VALUE, Long.MAX_VALUE);
   }

   @Override
   public boolean readBoolean() throws IOException
   {
      return bool(nextValue());
   }

   @Override
   public float readFloat() throws IOException
   {
      // With single set, the text is parsed by Float.parseFloat directly rather than parsed as a
      // double and then narrowed.
      return (float)decimal(nextValue(), true);
   }

   @Override
   public double readDouble() throws IOException
   {
      return decimal(nextValue(), false);
   }

   @Override
   public String readString() throws IOException
   {
      return string(nextValue());
   }

   @Override
   public UUID readUuid() throws IOException
   {
      JSONToken token = nextValue();
      try
      {
         return UUID.fromString(string(token));
      }
      catch (IllegalArgumentException e)
      {
         // A string that is not a UUID is reported as an unexpected token rather than as an
         // IllegalArgumentException.
         throw new UnexpectedTokenException(token);
      }
   }

   /**
    * Reads { type : "<color id>", data : [r, g, b(, a)] }; a missing alpha is 1.
    */
   @Override
   public ColorValue readColor() throws IOException
   {
      // readTypeHeader has already consumed the data key and its colon, so the next token must be
      // the opening bracket.
      readTypeHeader(WireType.COLOR);
      expect(JSONToken.Type.BEGIN_ARRAY);
      float red = (float)decimal(next(), true);
      expect(JSONToken.Type.COMMA);
      float green = (float)decimal(next(), true);
      expect(JSONToken.Type.COMMA);
      float blue = (float)decimal(next(), true);
      float alpha = 1.0f;
      // For data [0.1, 0.2, 0.3], no comma follows blue, so alpha stays 1.0.
      if (peek(0).getTokenType() == JSONToken.Type.COMMA)
      {
         next();
         alpha = (float)decimal(next(), true);
      }
      expect(JSONToken.Type.END_ARRAY);
      expect(JSONToken.Type.END_OBJECT);
      return new ColorValue(red, green, blue, alpha);
   }

   @Override
   public int readObjectReference() throws IOException
   {
      beginValue();
      expect(JSONToken.Type.BEGIN_OBJECT);
      expectKey("object_ref");
      // The id must fit an int; a larger number throws ValueOutOfRangeException.
      int id = (int)integer(next(), Integer.MIN_VALUE, Integer.MAX_VALUE);
      expect(JSONToken.Type.END_OBJECT);
      return id;
   }

   @Override
   public String getExternalPath() throws IOException
   {
      beginValue();
      expect(JSONToken.Type.BEGIN_OBJECT);
      expectKey("ext_object_ref");
      String uid = string(next());
      expect(JSONToken.Type.END_OBJECT);
      return uid;
   }

   /**
    * Reads { relative_ref : { from : up to the origin: a bare id, or an object that the caller
    * reads next (then 0 is returned).
    */
   @Override
   public int getRelativeId() throws IOException
   {
      beginValue();
      expect(JSONToken.Type.BEGIN_OBJECT);
      expectKey("relative_ref");
      expect(JSONToken.Type.BEGIN_OBJECT);
      expectKey("from");
      // Pushed so that the top of the stack is no longer LIST while the origin is read, so
      // beginValue does not demand a comma or an object there; getPath pops it.
      containerStack.push(JsonContainerType.RELATIVE_REFERENCE);
      if (peek(0).getTokenType() == JSONToken.Type.BEGIN_OBJECT)
      {
         // The origin's brace is left unread for the caller's readObjectStart, and 0 stands for no
         // bare id.
         return 0;
      }
      return (int)integer(next(), Integer.MIN_VALUE, Integer.MAX_VALUE);
   }

   @Override
   public String getPath() throws IOException
   {
      // Called after the origin has been read, so the comma after from's value comes next; the two
      // END_OBJECT tokens close the inner from object and the outer relative_ref wrapper.
      expect(JSONToken.Type.COMMA);
      expectKey("path");
      String path = string(next());
      expect(JSONToken.Type.END_OBJECT);
      expect(JSONToken.Type.END_OBJECT);
      containerStack.pop();
      return path;
   }

   /**
    * Reads { class : "Name(id)", [object_id : n,] data : { or, for a map,
    * { type : "<map id>", data : {. The object id is skipped.
    */
   @Override
   public ClassDescriptor readObjectStart() throws IOException
   {
      beginValue();
      expect(JSONToken.Type.BEGIN_OBJECT);
      JSONIdentifierToken key = key();
      if (key.getText().equals("type"))
      {
         JSONToken type = next();
         if (typeOf(type) != WireType.STRING_TO_OBJECT_MAP)
         {
            throw new UnexpectedTokenException(type);
         }
         expect(JSONToken.Type.COMMA);
         expectKey("data");
         expect(JSONToken.Type.BEGIN_OBJECT);
         containerStack.push(JsonContainerType.MAP);
         return null;
      }
      if (!key.getText().equals("class"))
      {
         throw new UnexpectedIdentifierException(key);
      }
      JSONToken name = next();
      Matcher descriptor = descriptor(name);
      expect(JSONToken.Type.COMMA);
      // The object id is checked and consumed but not kept.
      if (peek(0).getText().equals("object_id"))
      {
         key();
         expect(JSONToken.Type.NUMBER);
         expect(JSONToken.Type.COMMA);
      }
      expectKey("data");
      expect(JSONToken.Type.BEGIN_OBJECT);
      containerStack.push(JsonContainerType.OBJECT);
      // "Song(3)" gives id 3 and name Song, "Song" gives id 0 and name Song, and "7" gives id 7
      // with a null name.
      return new ClassDescriptor(descriptorId(descriptor, name), descriptorName(descriptor));
   }

   @Override
   public FieldDescriptor readFieldDescriptor() throws IOException
   {
      // The first field follows the data brace directly, and later fields follow a comma, so the
      // comma is optional here.
      acceptComma();
      JSONToken name = next();
      Matcher descriptor = descriptor(name);
      expect(JSONToken.Type.COLON);
      return new FieldDescriptor(descriptorId(descriptor, name), descriptorName(descriptor));
   }

   @Override
   public String readKey() throws IOException
   {
      acceptComma();
      String key = string(next());
      expect(JSONToken.Type.COLON);
      return key;
   }

   @Override
   public boolean isObjectEnd() throws IOException
   {
      // Only peeks, without consuming a comma; a following field's comma is consumed by
      // readFieldDescriptor or readKey.
      return peek(0).getTokenType() == JSONToken.Type.END_OBJECT;
   }

   /**
    * Closes the data block and the wrapper around it.
    */
   @Override
   public void readObjectEnd() throws IOException
   {
      // The first brace closes the data block and the second closes the wrapper, for both maps and
      // objects, because readObjectStart opened both.
      expect(JSONToken.Type.END_OBJECT);
      expect(JSONToken.Type.END_OBJECT);
      containerStack.pop();
   }

   @Override
   public byte[] readByteArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.BYTE_ARRAY);
      byte[] values = new byte[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = (byte)integer(items.get(i), Byte.MIN_VALUE, Byte.MAX_VALUE);
      }
      return values;
   }

   @Override
   public short[] readShortArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.INT16_ARRAY);
      short[] values = new short[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = (short)integer(items.get(i), Short.MIN_VALUE, Short.MAX_VALUE);
      }
      return values;
   }

   @Override
   public int[] readIntArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.INT32_ARRAY);
      int[] values = new int[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = (int)integer(items.get(i), Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
      return values;
   }

   @Override
   public long[] readLongArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.INT64_ARRAY);
      long[] values = new long[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = integer(items.get(i), Long.MIN_VALUE, Long.MAX_VALUE);
      }
      return values;
   }

   @Override
   public float[] readFloatArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.FLOAT_ARRAY);
      float[] values = new float[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = (float)decimal(items.get(i), true);
      }
      return values;
   }

   @Override
   public double[] readDoubleArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.DOUBLE_ARRAY);
      double[] values = new double[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = decimal(items.get(i), false);
      }
      return values;
   }

   @Override
   public String[] readStringArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.STRING_ARRAY);
      String[] values = new String[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = string(items.get(i));
      }
      return values;
   }

   @Override
   public boolean[] readBooleanArray() throws IOException
   {
      List<JSONToken> items = readArray(WireType.BOOL_ARRAY);
      boolean[] values = new boolean[items.size()];
      for (int i = 0; i < values.length; i++)
      {
         values[i] = bool(items.get(i));
      }
      return values;
   }

   @Override
   public void readListStart() throws IOException
   {
      beginValue();
      expect(JSONToken.Type.BEGIN_ARRAY);
      containerStack.push(JsonContainerType.LIST);
   }

   @Override
   public boolean isListEnd() throws IOException
   {
      // The comma before an item is consumed here, so beginValue's own acceptComma finds none and
      // only checks that the item is an object.
      acceptComma();
      JSONToken token = peek(0);
      if (token.getTokenType() == JSONToken.Type.END_ARRAY)
      {
         return true;
      }
      beginValue();
      return false;
   }

   @Override
   public void readListEnd() throws IOException
   {
      expect(JSONToken.Type.END_ARRAY);
      containerStack.pop();
   }

   // ----------------------------------------------------------------------------------
   // Tokens

   /**
    * A list holds only objects and references, each after the first preceded by a comma.
    */
   private void beginValue() throws IOException
   {
      // Only lists are checked, because inside objects and maps each value follows a key that
      // readFieldDescriptor or readKey has already consumed.
      if (containerStack.peek() == JsonContainerType.LIST)
      {
         acceptComma();
         if (peek(0).getTokenType() != JSONToken.Type.BEGIN_OBJECT)
         {
            throw new InvalidItemFoundInObjectListException(peek(0));
         }
      }
   }

   private JSONToken nextValue() throws IOException
   {
      beginValue();
      return next();
   }

   /**
    * Reads the head { type : "<id>", data : of an array or colour.
    */
   private void readTypeHeader(WireType expected) throws IOException
   {
      beginValue();
      expect(JSONToken.Type.BEGIN_OBJECT);
      expectKey("type");
      JSONToken type = next();
      if (typeOf(type) != expected)
      {
         throw new UnexpectedTokenException(type);
      }
      expect(JSONToken.Type.COMMA);
      expectKey("data");
   }

   private List<JSONToken> readArray(WireType type) throws IOException
   {
      readTypeHeader(type);
      expect(JSONToken.Type.BEGIN_ARRAY);
      List<JSONToken> items = new ArrayList<>();
      // An empty array [] yields an empty list; a comma is required only between items, never
      // before the first.
      while (peek(0).getTokenType() != JSONToken.Type.END_ARRAY)
      {
         if (!items.isEmpty())
         {
            expect(JSONToken.Type.COMMA);
         }
         items.add(next());
      }
      // Consumes the END_ARRAY found by the loop, and the END_OBJECT after it closes the type
      // wrapper.
      next();
      expect(JSONToken.Type.END_OBJECT);
      return items;
   }

   private JSONToken peek(int index) throws IOException
   {
      while (lookahead.size() <= index)
      {
         try
         {
            lookahead.add(scanner.next());
         }
         catch (JSONScannerException e)
         {
            // Scanner failures are rethrown as ScannerException, wrapping the original.
            throw new ScannerException(e);
         }
      }
      return lookahead.get(index);
   }

   private JSONToken next() throws IOException
   {
      // Makes sure at least one token is buffered before it is removed.
      peek(0);
      return lookahead.remove(0);
   }

   private JSONToken expect(JSONToken.Type type) throws IOException
   {
      JSONToken token = next();
      if (token.getTokenType() != type)
      {
         throw new UnexpectedTokenException(token);
      }
      return token;
   }

   private void acceptComma() throws IOException
   {
      if (peek(0).getTokenType() == JSONToken.Type.COMMA)
      {
         next();
      }
   }

   /**
    * Reads a bare key the writer adds itself, and the colon after it.
    */
   private JSONIdentifierToken key() throws IOException
   {
      JSONToken key = expect(JSONToken.Type.IDENTIFIER);
      expect(JSONToken.Type.COLON);
      return (JSONIdentifierToken)key;
   }

   private void expectKey(String name) throws IOException
   {
      JSONIdentifierToken key = key();
      if (!key.getText().equals(name))
      {
         throw new UnexpectedIdentifierException(key);
      }
   }

   // ----------------------------------------------------------------------------------
   // Values of single tokens

   private static long integer(JSONToken token, long minimum, long maximum) throws IOException
   {
      if (token.getTokenType() != JSONToken.Type.NUMBER)
      {
         throw new UnexpectedTokenException(token);
      }
      long value;
      try
      {
         value = Long.parseLong(token.getText());
      }
      catch (NumberFormatException e)
      {
         // Text such as "1.5", or a number beyond the long range, fails parseLong and is reported
         // as an unexpected token.
         throw new UnexpectedTokenException(token);
      }
      if (value < minimum || value > maximum)
      {
         throw new ValueOutOfRangeException(token, value, minimum, maximum);
      }
      return value;
   }

   /**
    * Accepts numbers and the words NaN and Infinity, as Java writes them.
    */
   private static double decimal(JSONToken token, boolean single) throws IOException
   {
      if (token.getTokenType() == JSONToken.Type.NUMBER || token.getTokenType() == JSONToken.Type.IDENTIFIER)
      {
         try
         {
            // The parsers accept "NaN" and "Infinity", while an identifier such as "true" throws
            // NumberFormatException and falls through to the error below.
            return single ? Float.parseFloat(token.getText()) : Double.parseDouble(token.getText());
         }
         catch (NumberFormatException e)
         {
            // reported below
         }
      }
      throw new UnexpectedTokenException(token);
   }

   private static boolean bool(JSONToken token) throws IOException
   {
      if (token.getTokenType() != JSONToken.Type.IDENTIFIER || !(token.getText().equals("true") || token.getText().equals("false")))
      {
         throw new UnexpectedTokenException(token);
      }
      return token.getText().equals("true");
   }

   private static String string(JSONToken token) throws IOException
   {
      if (token.getTokenType() != JSONToken.Type.STRING)
      {
         throw new UnexpectedTokenException(token);
      }
      // String tokens give their unquoted text through getName.
      return ((JSONIdentifierToken)token).getName();
   }

   private static Matcher descriptor(JSONToken token) throws IOException
   {
      Matcher matcher = DESCRIPTOR.matcher(string(token));
      if (!matcher.matches())
      {
         throw new UnexpectedTokenException(token);
      }
      return matcher;
   }

   private static String descriptorName(Matcher descriptor)
   {
      // Group 1 holds the name of a "Name(id)" match, and group 4 holds a plain name; both are
      // null for a bare id.
      return descriptor.group(1) != null ? descriptor.group(1) : descriptor.group(4);
   }

   private static int descriptorId(Matcher descriptor, JSONToken token) throws IOException
   {
      String id = descriptor.group(2) != null ? descriptor.group(2) : descriptor.group(3);
      try
      {
         // A missing id gives 0, while an id beyond the int range such as "99999999999" fails
         // parseInt and is reported as an unexpected token.
         return id == null ? 0 : Integer.parseInt(id);
      }
      catch (NumberFormatException e)
      {
         throw new UnexpectedTokenException(token);
      }
   }
}
