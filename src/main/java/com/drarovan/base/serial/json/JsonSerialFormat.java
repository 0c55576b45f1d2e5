/*
 * Text serial format whose readers are JsonValueReader instances and whose writers are
 * JsonValueWriter instances with default indentation. The charset goes to the base class, and the
 * two flags are kept only for writer creation. The two shared instances both use UTF-8 and escape
 * non-ASCII text, and differ only in whether their writers emit object ids.
 */
package com.drarovan.base.serial.json;

import com.drarovan.base.io.IndentStyle;
import com.drarovan.base.io.StreamType;
import com.drarovan.base.serial.AbstractSerialFormat;
import com.drarovan.base.serial.DataReader;
import com.drarovan.base.serial.DataWriter;

import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class JsonSerialFormat extends AbstractSerialFormat
{
   /**
    * Both shared instances are built once when the class loads, so every caller of a getter
    * receives the same object.
    */
   private static final JsonSerialFormat instanceWithIds = new JsonSerialFormat(StandardCharsets.UTF_8, true, true);
   private static final JsonSerialFormat instanceWithoutIds = new JsonSerialFormat(StandardCharsets.UTF_8, true, false);

   public static JsonSerialFormat getInstanceWithIds()
   {
      return instanceWithIds;
   }

   public static JsonSerialFormat getInstanceWithoutIds()
   {
      return instanceWithoutIds;
   }

   private final boolean escapeNonAscii;
   private final boolean writeObjectIds;

   public JsonSerialFormat(Charset charset, boolean escapeNonAscii, boolean writeObjectIds)
   {
      super(charset);
      this.escapeNonAscii = escapeNonAscii;
      this.writeObjectIds = writeObjectIds;
   }

   @Override
   protected StreamType getStreamType()
   {
      return StreamType.TEXT;
   }

   @Override
   public DataReader createReader(final Reader reader)
   {
      // The reader is built from the Reader alone, so neither escapeNonAscii nor writeObjectIds
      // affects reading.
      return new JsonValueReader(reader);
   }

   @Override
   public DataWriter createWriter(final Writer writer)
   {
      // escapeNonAscii becomes the writer's escapeStrings flag, which is passed to
      // JSONStrings.quote for every string it writes.
      return new JsonValueWriter(writer, IndentStyle.DEFAULT, escapeNonAscii, writeObjectIds);
   }
}
