/*
 * Wraps an HTTP connection so that a failed response becomes a readable message made of the URL,
 * the status code and the error body; close disconnects the connection.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(HttpURLConnection httpURLConnection) {
        this.connection = httpURLConnection;
    }

    /**
     * Reads the error stream line by line, ending every line with a newline, and closes the reader
     * even when reading fails, ignoring any error from close. A null error stream makes the
     * InputStreamReader constructor throw NullPointerException.
     */
    public static String readErrorStream(HttpURLConnection httpURLConnection) throws IOException {
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getErrorStream()));
        StringBuilder sb = new StringBuilder();
        try {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
                sb.append('\n');
            }
        } finally {
            try {
                bufferedReader.close();
            } catch (Exception unused) {
            }
        }
        return sb.toString();
    }

    /**
     * Returns null for any 2xx status, since for example 204 / 100 gives 2; an IOException while
     * reading the code counts as a failure. Otherwise it builds "Unable to fetch <url>. Failed
     * with <code>" followed by the error body. A NullPointerException, or an IOException while
     * building, is logged once and its message is returned; that message may itself be null.
     */
    public final String errorMessage() {
        boolean successful;
        Throwable exception;
        String message;
        try {
            try {
                successful = this.connection.getResponseCode() / 100 == 2;
            } catch (IOException e) {
                successful = false;
            }
        } catch (NullPointerException e) {
            exception = e;
            message = "get error failed ";
            LottieLogger.warnOnceWithException(message, exception);
            return exception.getMessage();
        }
        if (successful) {
            return null;
        }
        try {
            StringBuilder webReadResult = new StringBuilder();
            webReadResult.append("Unable to fetch ");
            webReadResult.append(this.connection.getURL());
            webReadResult.append(". Failed with ");
            webReadResult.append(this.connection.getResponseCode());
            webReadResult.append("\n");
            webReadResult.append(readErrorStream(this.connection));
            return webReadResult.toString();
        } catch (IOException | NullPointerException e) {
            exception = e;
        }
        message = "get error failed ";
        LottieLogger.warnOnceWithException(message, exception);
        return exception.getMessage();
    }

    @Override
    public final void close() {
        this.connection.disconnect();
    }
}
