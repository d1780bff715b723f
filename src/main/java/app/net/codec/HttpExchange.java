/*
 * Declares the operations an HTTP exchange needs on top of an OkHttp RealConnection: writing
 * request headers and a body Sink, flushing and finishing the request, reading response headers
 * and a body Source, and cancelling.
 */
package app.net.codec;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

public interface HttpExchange {
  void finishRequest();

  Source openResponseBody(Response response);

  RealConnection getConnection();

  void cancel();

  long requestContentLength(Response response);

  Sink createRequestBody(Request request, long contentLength) throws ProtocolException;

  void writeRequestHeaders(Request request) throws IOException;

  Response.Builder readResponseHeaders(boolean expectContinue) throws IOException;

  void flush();
}
