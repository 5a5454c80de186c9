package rates;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the exchange-rates service (OpenExchangeApi), which is outside the app. It answers
 * GET /latest.json?base=EUR&symbols=USD,GBP with {"timestamp", "base", "rates"} from a rates table
 * it loads (rates.txt beside this file: units of each currency per one USD), computing the cross
 * rates for any base; symbols left out means all. It listens on 127.0.0.1 only and asks for no key.
 * Start it with: java stubs/rates/RatesServer.java [port, default 8089] [table file].
 */
public final class RatesServer {
    private final HttpServer server;
    private final Map<String, Double> table;

    private RatesServer(HttpServer server, Map<String, Double> table) {
        this.server = server;
        this.table = table;
    }

    /** Starts a server on 127.0.0.1 at the port (0: any free one) answering from the table file. */
    public static RatesServer start(int port, File tableFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        RatesServer ratesServer = new RatesServer(server, loadTable(tableFile));
        server.createContext("/latest.json", ratesServer::handle);
        server.start();
        return ratesServer;
    }

    /** The table beside this file, from the repository's root or from a module folder. */
    public static File defaultTable() {
        File file = new File("stubs/rates/rates.txt");
        return file.exists() ? file : new File("../stubs/rates/rates.txt");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    static Map<String, Double> loadTable(File file) throws IOException {
        Map<String, Double> table = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            String text = line.trim();
            if (text.isEmpty() || text.startsWith("#")) {
                continue;
            }
            String[] parts = text.split("\\s+");
            table.put(parts[0], Double.parseDouble(parts[1]));
        }
        return table;
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI());
        String base = query.getOrDefault("base", "USD");
        Double baseRate = table.get(base);
        if (baseRate == null) {
            // The real service's error body also carries a description field, which this one
            // leaves out.
            respond(exchange, 400, "{\"error\":true,\"status\":400,\"message\":\"invalid_base\"}");
            return;
        }
        String symbols = query.get("symbols");
        StringBuilder rates = new StringBuilder();
        for (Map.Entry<String, Double> entry : table.entrySet()) {
            if (symbols != null && !("," + symbols + ",").contains("," + entry.getKey() + ",")) {
                continue;
            }
            if (rates.length() > 0) {
                rates.append(',');
            }
            rates.append('"').append(entry.getKey()).append("\":")
                .append(String.format(Locale.US, "%.6f", entry.getValue() / baseRate));
        }
        long timestamp = System.currentTimeMillis() / 1000;
        // The body holds only timestamp, base and rates, without the disclaimer and license fields
        // of the real latest.json. The timestamp is the moment of the request, not the time the
        // rates were collected.
        respond(exchange, 200, "{\"timestamp\":" + timestamp + ",\"base\":\"" + base + "\",\"rates\":{" + rates + "}}");
    }

    private static Map<String, String> parseQuery(URI uri) {
        Map<String, String> query = new LinkedHashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                query.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void respond(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File table = args.length > 1 ? new File(args[1]) : defaultTable();
        RatesServer server = start(port, table);
        System.out.println("Rates server at " + server.baseUrl() + "latest.json");
    }
}
