/*
 * Writes objects as JSON through an Android JsonWriter, and serves both as the field writer handed
 * to object encoders and as the value writer. encodeValue picks a form by type: null; numbers;
 * byte arrays as Base64; other arrays and collections as JSON arrays; string-keyed maps as
 * objects; then registered value encoders, registered entry writers, enums, and finally the
 * fallback encoder. encodeField writes a name and its value, or writes nothing when ignoreNulls is
 * set and the value is null. Many writes call checkOpen first; open is final and set to true, so
 * that check never fails in this class.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectEncoderContext implements FieldWriter, JsonValueWriter {
  public final boolean open;
  public final JsonWriter jsonWriter;
  /**
   * Keyed by exact runtime class, so an instance of a subclass does not match its parent's entry.
   */
  public final Map<Class<?>, ObjectEncoder<?>> valueEncoders;
  /**
   * Also keyed by exact class, and consulted only when valueEncoders has no entry.
   */
  public final Map<Class<?>, EntryWriter<?>> fieldEncoders;
  /**
   * Last resort for objects that match no other rule; its output is wrapped in a JSON object.
   */
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * When true, null-valued fields are left out entirely instead of being written as null.
   */
  public final boolean ignoreNulls;

  public JsonObjectEncoderContext(
      Writer writer,
      HashMap objectEncoders,
      HashMap entryEncoders,
      FallbackEncoder fallbackEncoder,
      boolean ignoreNulls) {
    open = true;
    jsonWriter = new JsonWriter(writer);
    valueEncoders = objectEncoders;
    fieldEncoders = entryEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.ignoreNulls = ignoreNulls;
  }

  @Override
  public final FieldWriter writeObject(FieldDescriptor3 fieldDescriptor, Object obj) throws IOException {
    // Goes through encodeField, so ignoreNulls decides what happens to a null value.
    encodeField(obj, fieldDescriptor.name);
    return this;
  }

  @Override
  public final JsonValueWriter value(String name) throws IOException {
    checkOpen();
    jsonWriter.value(name);
    return this;
  }

  @Override
  public final JsonValueWriter value(boolean value) throws IOException {
    checkOpen();
    jsonWriter.value(value);
    return this;
  }

  @Override
  public final FieldWriter writeBoolean(FieldDescriptor3 descriptor, boolean value) throws IOException {
    // The name and value are written unconditionally; ignoreNulls does not apply to primitives.
    String name = descriptor.name;
    boolean flag = value;
    
    
    checkOpen();

    JsonWriter jsonWriter = this.jsonWriter;
    jsonWriter.name(name);

    checkOpen();

    jsonWriter.value(flag);

    return this;
  }

  @Override
  public final FieldWriter writeInt(FieldDescriptor3 descriptor, int value) throws IOException {
    String name = descriptor.name;
    int val = value;
    
    
    checkOpen();

    JsonWriter jsonWriter = this.jsonWriter;
    jsonWriter.name(name);

    checkOpen();

    jsonWriter.value(val);

    return this;
  }

  @Override
  public final FieldWriter writeDouble(FieldDescriptor3 descriptor, double value) throws IOException {
    String name = descriptor.name;
    double flag = value;
    
    
    checkOpen();

    JsonWriter jsonWriter = this.jsonWriter;
    jsonWriter.name(name);

    checkOpen();

    // JsonWriter throws IllegalArgumentException for NaN or infinite values unless it is lenient.
    jsonWriter.value(flag);

    return this;
  }

  @Override
  public final FieldWriter writeLong(FieldDescriptor3 descriptor, long value) throws IOException {
    String name = descriptor.name;
    long l = value;

    checkOpen();

    JsonWriter jsonWriter = this.jsonWriter;
    jsonWriter.name(name);

    checkOpen();

    jsonWriter.value(l);

    return this;
  }

  public final JsonObjectEncoderContext encodeValue(Object obj) throws IOException {
    JsonWriter writer = jsonWriter;

    // A top-level null becomes JSON null here; only encodeField applies ignoreNulls.
    if (obj == null) {
      writer.nullValue();
    } else {
      // Every Number goes straight to JsonWriter's Number overload and returns early.
      if (obj instanceof Number) {
        writer.value((Number) obj);
        return this;
      }
      
      if (obj.getClass().isArray()) {
        if (obj instanceof byte[]) {
          byte[] b = (byte[]) obj;
          
          checkOpen();
          // Flag 2 is Base64.NO_WRAP, so the text has no line breaks; e.g. bytes {1, 2, 3} become
          // "AQID".
          jsonWriter.value(Base64.encodeToString(b, 2));
          
          return this;
        }

        // Any other array becomes a JSON array; primitive elements are written directly, and
        // object elements go back through encodeValue.
        writer.beginArray();
        int i;

        if (obj instanceof int[]) {
          for (int element : (int[]) obj) {
            writer.value(element);
          }
        } else if (obj instanceof long[]) {
          for (long element : (long[]) obj) {

            checkOpen();

            jsonWriter.value(element);
          }
        } else {
          int i2;

          if (obj instanceof double[]) {
            double[] dArr = (double[]) obj;

            for (i2 = 0; i2 < dArr.length; i2++) {
              writer.value(dArr[i2]);
            }
          } else {
            if (obj instanceof boolean[]) {
              boolean[] zArr = (boolean[]) obj;

              for (i = 0; i < zArr.length; i++) {
                writer.value(zArr[i]);
              }
            } else {
              // Number[] and Object[] elements recurse, so each element is typed on its own and
              // arrays of arrays nest.
              if (obj instanceof Number[]) {
                for (Number n : (Number[]) obj) {
                  encodeValue(n);
                }
              } else {
                // Any remaining array is cast to Object[], which holds for all reference arrays; a
                // primitive array type not handled above, such as char[], throws
                // ClassCastException here.
                for (Object item : (Object[]) obj) {
                  encodeValue(item);
                }
              }
            }
          }
        }

        writer.endArray();
      } else if (obj instanceof Collection) {
        Collection collection = (Collection) obj;

        writer.beginArray();

        for (Object val : collection) {
          encodeValue(val);
        }
        
        writer.endArray();
      } else if (obj instanceof Map) {
        Map map = (Map) obj;
        writer.beginObject();

        // Each entry becomes a field named by its key, and encodeField applies ignoreNulls to its
        // value.
        for (Map.Entry entry : (Set<? extends Map.Entry>) map.entrySet()) {
          Object key = entry.getKey();
          
          try {
            encodeField(entry.getValue(), (String) key);
          } catch (ClassCastException e) {
            String message = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()});

            throw new EncodingException(message, e);
          }
        }

        writer.endObject();
      } else {
        // Exact-class lookup comes first; braces are written here, so a value encoder only writes
        // the fields.
        ObjectEncoder encoder = (ObjectEncoder) valueEncoders.get(obj.getClass());

        if (encoder != null) {
          writer.beginObject();
          encoder.encode(obj, this);
          writer.endObject();
        } else {
          
          // An entry writer gets no surrounding braces, so it must write one complete value
          // itself.
          EntryWriter entryWriter = (EntryWriter) fieldEncoders.get(obj.getClass());

          if (entryWriter != null) {
            entryWriter.encode(obj, this);
          } else {
            // Enums with no registered encoder: IntEnum values are written as their number, others
            // as their constant name.
            if (obj instanceof Enum) {
              if (obj instanceof IntEnum) {
                int number = ((IntEnum) obj).getNumber();

                checkOpen();
                jsonWriter.value(number);
              } else {
                String name = ((Enum) obj).name();

                checkOpen();
                jsonWriter.value(name);
              }
            } else {
              writer.beginObject();
              fallbackEncoder.encode(obj, this);
              writer.endObject();
            }
          }
        }
      }
    }

    return this;
  }

  public final JsonObjectEncoderContext encodeField(Object obj, String fieldName) throws IOException {
    boolean ignoreNull = ignoreNulls;
    JsonWriter writer = jsonWriter;

    // With ignoreNulls, a null value writes nothing, not even the name; without it, the name is
    // followed by JSON null.
    if (ignoreNull) {
      if (obj == null) {
        return this;
      }
      
      checkOpen();
      writer.name(fieldName);
      encodeValue(obj);
    } else {
      checkOpen();
      writer.name(fieldName);

      if (obj == null) {
        writer.nullValue();

        return this;
      }

      encodeValue(obj);
    }

    return this;
  }

  public final void checkOpen() throws IOException {
    if (!open) {
      CrashlyticsBuildIdParser.throwIllegalState("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
