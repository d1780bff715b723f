package app.net.codec;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.J_2;
import okhttp3.O_2;
import okhttp3.P_2;
import okhttp3.internal.connection.l_2;

import okio.E_2;
import okio.G_2;

/**
 * One request/response exchange. Writing or reading headers may throw IOException, and creating
 * the request body may throw ProtocolException.
 */
public interface HttpExchange {
  void finishRequest();

  G_2 openResponseBody(P_2 response);

  l_2 getConnection();

  void cancel();

  long requestContentLength(P_2 response);

  E_2 createRequestBody(J_2 request, long contentLength) throws ProtocolException;

  void writeRequestHeaders(J_2 request) throws IOException;

  O_2 readResponseHeaders(boolean expectContinue) throws IOException;

  void flush();
}
