/*
 * Sorts a failed composition load: network and I/O errors such as socket, SSL, protocol or
 * unknown-host failures are logged once as a warning, while any other error goes to
 * CommonUtils.throwIllegalStateWithCause as a parse failure.
 */
package unnamed;

public final class CompositionLoadErrorHandler implements ResultListener {
    @Override
    public final void onResult(java.lang.Object obj) {
        // The result object must be a Throwable, or this cast throws ClassCastException.
        java.lang.Throwable error = (java.lang.Throwable) obj;
        // Reading these statics initializes their classes.
        CompositionLoadErrorHandler defaultListener = com.airbnb.lottie.LottieAnimationView.DEFAULT_FAILURE_LISTENER;
        android.graphics.Matrix matrix = LottieUtils.tempMatrix;
        // instanceof also matches subclasses, so a ConnectException, being a SocketException,
        // takes the warning branch.
        if (!(error instanceof java.net.SocketException) && !(error instanceof java.nio.channels.ClosedChannelException) && !(error instanceof java.io.InterruptedIOException) && !(error instanceof java.net.ProtocolException) && !(error instanceof javax.net.ssl.SSLException) && !(error instanceof java.net.UnknownHostException) && !(error instanceof java.net.UnknownServiceException)) {
            CommonUtils.throwIllegalStateWithCause("Unable to parse composition", error);
        } else {
            CompositionLogger.warnOnceWithException("Unable to load composition.", error);
        }
    }
}
