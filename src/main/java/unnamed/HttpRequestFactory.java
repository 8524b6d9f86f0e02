/*
 * Creates Firebase Performance HTTP metrics through one shared instance and normalises the request
 * method to one of the names the metric accepts. The monitor is fetched once when the class loads
 * and is reused by every createRequest call.
 */
package unnamed;

import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.metrics.HttpMetric;

import java.util.Locale;

public final class HttpRequestFactory implements Environment2 {
    public static final HttpRequestFactory INSTANCE;
    public static final FirebasePerformance monitor;

    static {
        HttpRequestFactory httpRequestFactory = new HttpRequestFactory();
        INSTANCE = httpRequestFactory;
        FirebasePerformance controllerB = FirebasePerformance.getInstance();
        controllerB.getClass();
        monitor = controllerB;
    }

    @Override
    public final HttpMetric createRequest(String url, String method) {
        // A null url or method throws NullPointerException here.
        url.getClass();
        method.getClass();
        // Locale.ROOT keeps case mapping independent of the device locale, so "patch" always
        // becomes "PATCH".
        String strUpperCase = method.toUpperCase(Locale.ROOT);
        strUpperCase.getClass();
        int iHashCode = strUpperCase.hashCode();
        // Unknown methods fall back to GET.
        String str = "GET";
        // Each case value is the String.hashCode of the name tested inside it, and the equals
        // check rules out collisions; for example "post" reaches the POST case and yields "POST",
        // while "FOO" matches no case and keeps "GET".
        switch (iHashCode) {
            case -531492226:
                if (strUpperCase.equals("OPTIONS")) {
                    str = "OPTIONS";
                }
                break;
            case 70454:
                // The equals result is unused because str already holds GET.
                strUpperCase.equals("GET");
                break;
            case 79599:
                if (strUpperCase.equals("PUT")) {
                    str = "PUT";
                }
                break;
            case 2213344:
                if (strUpperCase.equals("HEAD")) {
                    str = "HEAD";
                }
                break;
            case 2461856:
                if (strUpperCase.equals("POST")) {
                    str = "POST";
                }
                break;
            case 75900968:
                if (strUpperCase.equals("PATCH")) {
                    str = "PATCH";
                }
                break;
            case 80083237:
                if (strUpperCase.equals("TRACE")) {
                    str = "TRACE";
                }
                break;
            case 2012838315:
                if (strUpperCase.equals("DELETE")) {
                    str = "DELETE";
                }
                break;
        }
        monitor.getClass();
        // Each request gets a new metric with its own timer.
        return monitor.newHttpMetric(url, str);
    }
}
