/*
 * Wraps an HttpURLConnection so a request records its timing, method, response code, content type
 * and payload data into a NetworkMetricBuilder. Most accessors first call recordRequest, which
 * stamps the request start once and sets the HTTP method, and then delegate to the connection.
 * Streams from the connection are returned wrapped together with the metric and timer, while
 * non-stream content completes and builds the metric at once. On an IOException from the
 * connection, the timer and metric go to CompositeFunctions.recordTimerAndClose before the
 * exception is rethrown.
 */
package unnamed;

import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

public final class InstrumentedHttpConnection {

  public static final PerfLogger LOGGER = PerfLogger.getInstance();

  public final HttpURLConnection connection;
  public final NetworkMetricBuilder metric;
  public final Timer timer;

  /**
   * Stays -1 until the first call that starts the request; later calls keep that first value.
   */
  public long requestStartTime = -1;
  /**
   * Set once, by whichever of getResponseCode or getResponseMessage runs first.
   */
  public long responseStartTime = -1;

  public InstrumentedHttpConnection(HttpURLConnection connection, Timer timer, NetworkMetricBuilder networkMetricBuilder) {
    this.connection = connection;
    this.metric = networkMetricBuilder;
    this.timer = timer;
    networkMetricBuilder.setUrl(connection.getURL().toString());
  }

  /**
   * Stamps the request start on first use and records the method; when the connection reports no
   * method, doOutput means POST, otherwise GET.
   */
  public final void recordRequest() {
    if (this.requestStartTime == -1) {
      Timer timer = this.timer;
      timer.d();
      long requestTime = timer.c;
      this.requestStartTime = requestTime;
      this.metric.setRequestStartTimeMicros(requestTime);
    }
    String method = this.connection.getRequestMethod();
    if (method != null) {
      this.metric.setHttpMethod(method);
    } else if (this.connection.getDoOutput()) {
      this.metric.setHttpMethod("POST");
    } else {
      this.metric.setHttpMethod("GET");
    }
  }

  /**
   * Shares the once-only start stamp with recordRequest, so whichever runs first fixes the start
   * time.
   */
  public final void connect() throws IOException {
    if (this.requestStartTime == -1) {
      this.timer.d();
      long callTime = this.timer.c;
      this.requestStartTime = callTime;
      this.metric.setRequestStartTimeMicros(callTime);
    }
    try {
      this.connection.connect();
    } catch (IOException ioException) {
      // A failed connect still closes out the metric, so the attempt is recorded before the error
      // propagates.
      CompositeFunctions.recordTimerAndClose(this.timer, this.metric, this.metric);
      throw ioException;
    }
  }

  /**
   * Reading the response code first makes the connection send the request, so the code is recorded
   * before the body is fetched.
   */
  public final Object getContent() throws IOException {
    Timer timer = this.timer;
    recordRequest();
    HttpURLConnection httpURLConnection = this.connection;
    int responseCode = httpURLConnection.getResponseCode();
    NetworkMetricBuilder networkMetricBuilder = this.metric;
    networkMetricBuilder.setHttpResponseCode(responseCode);
    Object content;
    try {
      content = httpURLConnection.getContent();
    } catch (IOException ioException) {
      CompositeFunctions.recordTimerAndClose(timer, networkMetricBuilder, networkMetricBuilder);
      throw ioException;
    }
    // Stream content is returned wrapped, leaving the metric to the stream wrapper; any other
    // content has its length and completion time recorded and the metric built here.
    if (content instanceof InputStream) {
      networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
      return new NetworkMetricInputStream((InputStream) content, networkMetricBuilder, timer);
    }
    networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
    networkMetricBuilder.setResponsePayloadBytes(httpURLConnection.getContentLength());
    networkMetricBuilder.setTimeToResponseCompletedMicros(timer.a());
    networkMetricBuilder.build();
    return content;
  }

  /**
   * Same flow as getContent, but the connection returns the first of the given classes it can
   * produce.
   */
  public final Object getContentWithTypes(Class[] types) throws IOException {
    Timer timer = this.timer;
    recordRequest();
    HttpURLConnection httpURLConnection = this.connection;
    int responseCode = httpURLConnection.getResponseCode();
    NetworkMetricBuilder networkMetricBuilder = this.metric;
    networkMetricBuilder.setHttpResponseCode(responseCode);
    Object content;
    try {
      content = httpURLConnection.getContent(types);
    } catch (IOException ioException) {
      CompositeFunctions.recordTimerAndClose(timer, networkMetricBuilder, networkMetricBuilder);
      throw ioException;
    }
    if (content instanceof InputStream) {
      networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
      return new NetworkMetricInputStream((InputStream) content, networkMetricBuilder, timer);
    }
    networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
    networkMetricBuilder.setResponsePayloadBytes(httpURLConnection.getContentLength());
    networkMetricBuilder.setTimeToResponseCompletedMicros(timer.a());
    networkMetricBuilder.build();
    return content;
  }

  /**
   * Unlike the other accessors, a failure reading the response code is only logged, so the error
   * stream is still returned; a null error stream is returned unwrapped.
   */
  public final InputStream getErrorStream() {
    HttpURLConnection httpURLConnection = this.connection;
    NetworkMetricBuilder networkMetricBuilder = this.metric;
    recordRequest();
    try {
      networkMetricBuilder.setHttpResponseCode(httpURLConnection.getResponseCode());
    } catch (IOException e) {
      LOGGER.logDebug("IOException thrown trying to obtain the response code");
    }
    InputStream errorStream = httpURLConnection.getErrorStream();
    return errorStream != null ? new NetworkMetricInputStream(errorStream, networkMetricBuilder, this.timer) : errorStream;
  }

  /**
   * The content type is recorded before opening the stream, so it is kept even if getInputStream
   * then fails.
   */
  public final InputStream getInputStream() throws IOException {
    Timer timer = this.timer;
    recordRequest();
    HttpURLConnection httpURLConnection = this.connection;
    int responseCode = httpURLConnection.getResponseCode();
    NetworkMetricBuilder networkMetricBuilder = this.metric;
    networkMetricBuilder.setHttpResponseCode(responseCode);
    networkMetricBuilder.setResponseContentType(httpURLConnection.getContentType());
    try {
      InputStream inputStream = httpURLConnection.getInputStream();
      return inputStream != null ? new NetworkMetricInputStream(inputStream, networkMetricBuilder, timer) : inputStream;
    } catch (IOException ioException) {
      CompositeFunctions.recordTimerAndClose(timer, networkMetricBuilder, networkMetricBuilder);
      throw ioException;
    }
  }

  /**
   * Writing does not go through recordRequest; the output stream wrapper receives the metric and
   * timer instead.
   */
  public final OutputStream getOutputStream() throws IOException {
    Timer timer = this.timer;
    NetworkMetricBuilder networkMetricBuilder = this.metric;
    try {
      OutputStream outputStream = this.connection.getOutputStream();
      return outputStream != null ? new NetworkMetricOutputStream(outputStream, networkMetricBuilder, timer) : outputStream;
    } catch (IOException ioException) {
      CompositeFunctions.recordTimerAndClose(timer, networkMetricBuilder, networkMetricBuilder);
      throw ioException;
    }
  }

  public final int getResponseCode() throws IOException {
    int responseCode;
    recordRequest();
    long startTime = this.responseStartTime;
    Timer timer = this.timer;
    NetworkMetricBuilder networkMetricBuilder = this.metric;
    if (startTime == -1) {
      // record when the response started, once
      long responseTime = timer.a();
      this.responseStartTime = responseTime;
      // The same value is also stored into the metric's protobuf builder through
      // NetworkRequestMetric.F.
      GeneratedMessageLite.a protoBuilder = networkMetricBuilder.protoBuilder;
      protoBuilder.o();
      NetworkRequestMetric.F((NetworkRequestMetric) protoBuilder.d_3, responseTime);
    }
    try {
      responseCode = this.connection.getResponseCode();
      networkMetricBuilder.setHttpResponseCode(responseCode);
    } catch (IOException ioException) {
      CompositeFunctions.recordTimerAndClose(timer, networkMetricBuilder, networkMetricBuilder);
      throw ioException;
    }
    return responseCode;
  }

  public final String getResponseMessage() throws IOException {
    HttpURLConnection httpURLConnection = this.connection;
    recordRequest();
    long startTime = this.responseStartTime;
    Timer timer = this.timer;
    NetworkMetricBuilder networkMetricBuilder = this.metric;
    // Same once-only response stamp as getResponseCode, so whichever of the two runs first fixes
    // it.
    if (startTime == -1) {
      long responseTime = timer.a();
      this.responseStartTime = responseTime;
      GeneratedMessageLite.a protoBuilder = networkMetricBuilder.protoBuilder;
      protoBuilder.o();
      NetworkRequestMetric.F((NetworkRequestMetric) protoBuilder.d_3, responseTime);
    }
    try {
      String responseMessage = httpURLConnection.getResponseMessage();
      // The response code is recorded alongside the message, although only the message is
      // returned.
      networkMetricBuilder.setHttpResponseCode(httpURLConnection.getResponseCode());
      return responseMessage;
    } catch (IOException ioException) {
      CompositeFunctions.recordTimerAndClose(timer, networkMetricBuilder, networkMetricBuilder);
      throw ioException;
    }
  }

  /**
   * Equality, hashing and text delegate to the wrapped connection, so a wrapper equals its own
   * connection object.
   */
  @Override
  public final boolean equals(Object obj) {
    return this.connection.equals(obj);
  }

  @Override
  public final int hashCode() {
    return this.connection.hashCode();
  }

  @Override
  public final String toString() {
    return this.connection.toString();
  }
}
