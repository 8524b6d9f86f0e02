// Stand-in for the platform backend's status service, on localhost, for the start job only.
// It answers the one call the start makes (EverestStatusApi.getStatus:
// GET status/v1/apps/{appId}/summary) with the JSON that EverestBackendStatus reads
// (id, status, name required; next_maintenance optional, left out).
// Plain HTTP by default; HTTPS when -Dstandin.keystore=<pkcs12 file> (password in
// -Dstandin.keystore.password) is given, because the app builds "https://" + host + "/" URLs.
// Usage: java StatusStandInServer.java [port]   (default port 8080)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StatusStandInServer {

    private static final Pattern STATUS_PATH = Pattern.compile("^/status/v1/apps/([^/]+)/summary$");

    private final HttpServer server;

    public StatusStandInServer(int port) throws Exception {
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        String keystore = System.getProperty("standin.keystore");
        if (keystore == null) {
            server = HttpServer.create(address, 0);
        } else {
            char[] password = System.getProperty("standin.keystore.password", "changeit").toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keystore)) {
                store.load(in, password);
            }
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, password);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(keys.getKeyManagers(), null, null);
            HttpsServer https = HttpsServer.create(address, 0);
            https.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = https;
        }
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Matcher status = STATUS_PATH.matcher(path);
        if ("GET".equals(exchange.getRequestMethod()) && status.matches()) {
            // The app matches the status tag ("operational", "under_maintenance", ...) against
            // the name field; both carry it here.
            String body = "{\"id\":\"" + status.group(1) + "\",\"status\":\"operational\",\"name\":\"operational\"}";
            send(exchange, 200, body);
            return;
        }
        send(exchange, 404, "{\"statusCode\":404,\"message\":\"not served by the stand-in\"}");
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StatusStandInServer standIn = new StatusStandInServer(port);
        standIn.start();
        System.out.println("status stand-in listening on 127.0.0.1:" + standIn.getPort());
    }
}
