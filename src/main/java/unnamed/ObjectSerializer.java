/*
 * Contract for turning objects into a Payload, text or a binary stream and reading them back;
 * DEFAULT holds one shared DefaultSerializer, and isSupported reports whether an object qualifies.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.BinaryInput;
import com.drarovan.base.io.BinaryOutput;
import com.drarovan.base.io.Payload;

public interface ObjectSerializer {
	public static final ObjectSerializer DEFAULT = new DefaultSerializer();

	public Payload toPayload(Object obj);

	public Object read(BinaryInput input) throws IOException;

	public void write(Object obj, BinaryOutput output) throws IOException;

	public boolean isSupported(Object obj);

	public String toText(Object obj);

}
