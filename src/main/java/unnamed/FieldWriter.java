/*
 * Typed writers that each pair a FieldDescriptor3 with a value and return a FieldWriter, so calls
 * can chain; any write may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FieldWriter {

  FieldWriter writeBoolean(FieldDescriptor3 field, boolean value) throws IOException;

  FieldWriter writeInt(FieldDescriptor3 field, int value) throws IOException;

  FieldWriter writeDouble(FieldDescriptor3 field, double value) throws IOException;

  FieldWriter writeLong(FieldDescriptor3 field, long value) throws IOException;

  FieldWriter writeObject(FieldDescriptor3 field, Object value) throws IOException;
}
