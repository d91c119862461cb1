package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's panel (the real one is not available here): a small HTTP server on a
 * loopback port that answers each path with the body it was given (a JSON file whose keys are
 * paths and whose values are the answers). A path without an answer gets 404. The licence
 * endpoints (/app/key, /app/trial, /app/device) always refuse, whatever the data says.
 *
 * Run alone: java standin.PanelServer stubs/panel/panel.json [port]
 */
public final class PanelServer {
    private final HttpServer server;
    private final Map<String, String> answers = new ConcurrentHashMap<>();

    public PanelServer(String json, int port) throws IOException, JSONException {
        JSONObject data = new JSONObject(json);
        for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
            String path = keys.next();
            answers.put(path, data.get(path).toString());
        }
        answers.put("/app/key", "{\"status\":\"invalid\",\"message\":\"Chave não autorizada para este aparelho\"}");
        answers.put("/app/trial", "{\"status\":\"refused\",\"message\":\"Teste não liberado\"}");
        answers.put("/app/device", "{\"active\":false,\"message\":\"Aparelho não ativado\"}");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Sets or replaces the answer for one path (null removes it). */
    public void put(String path, String body) {
        if (path.equals("/app/key") || path.equals("/app/trial") || path.equals("/app/device")) {
            return;
        }
        if (body == null) {
            answers.remove(path);
        } else {
            answers.put(path, body);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String body = answers.get(exchange.getRequestURI().getPath());
        byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(body == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException, JSONException {
        String json = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8);
        PanelServer panel = new PanelServer(json, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Panel stand-in on " + panel.url());
    }
}
