/*
 * Request body that serializes its value with a Jackson ObjectWriter straight into the sink's
 * output stream each time writeTo runs, so no byte array is built first. contentType reports the
 * media type given at construction.
 */
package retrofit2.converter.jackson;

import com.fasterxml.jackson.databind.ObjectWriter;

import java.io.IOException;

import unnamed.ByteSink3;
import unnamed.MediaType;
import unnamed.RequestBody;

final class JacksonStreamingRequestBody extends RequestBody {
  private final ObjectWriter adapter;
  private final Object value;
  private final MediaType mediaType;

  public JacksonStreamingRequestBody(ObjectWriter adapter, Object value, MediaType mediaType) {
    this.adapter = adapter;
    this.value = value;
    this.mediaType = mediaType;
  }

  @Override public MediaType contentType() {
    return mediaType;
  }

  @Override public void writeTo(ByteSink3 sink) throws IOException {
    adapter.writeValue(sink.outputStream2(), value);
  }
}
