// Stand-in for the figures server (the real one can't be had): a small HTTP server, JDK only,
// answering the app's calls from a data file that it reads anew for each request.
package figures;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Serves GET /data (the national figures with every state) and GET /districts/{state} (that
 * state's districts, 404 for an unknown state). The data file has a line a district:
 * {@code state,district,confirmed,recovered,deceased[,deltaConfirmed,deltaRecovered,deltaDeceased]};
 * '#' starts a comment. A state's figures are the sums over its districts, the national ones the
 * sums over the states.
 */
public class FiguresServer {
    private static final String[] NATION_KEYS = {"dailyConfirmed", "dailyRecovered",
            "dailyDeceased", "deltaConfirmed", "deltaRecovered", "deltaDeceased"};
    private static final String[] STATE_KEYS = {"totalConfirmed", "totalRecovered", "totalDeath",
            "deltaConfirmed", "deltaRecovered", "deltaDeath"};
    private static final String[] DISTRICT_KEYS = {"confirmed", "recovered", "deceased"};

    private final Path dataFile;
    private final HttpServer server;

    /** Starts serving dataFile on localhost:port. */
    public FiguresServer(Path dataFile, int port) throws IOException {
        this.dataFile = dataFile;
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/data", exchange -> answer(exchange, nationalFigures()));
        server.createContext("/districts/", exchange -> answer(exchange, districts(
                exchange.getRequestURI().getPath().substring("/districts/".length()))));
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private String nationalFigures() throws IOException {
        int[] nation = new int[6];
        StringJoiner states = new StringJoiner(",", "[", "]");
        for (Map.Entry<String, List<String[]>> state : read().entrySet()) {
            int[] sums = new int[6];
            for (String[] district : state.getValue()) {
                for (int i = 0; i < 6; i++) {
                    sums[i] += figure(district, i + 2);
                }
            }
            for (int i = 0; i < 6; i++) {
                nation[i] += sums[i];
            }
            states.add("{\"state\":" + quote(state.getKey()) + fields(STATE_KEYS, sums) + "}");
        }
        return "{" + fields(NATION_KEYS, nation).substring(1) + ",\"states\":" + states + "}";
    }

    /** The districts of state, or null when the file has no such state. */
    private String districts(String state) throws IOException {
        List<String[]> rows = read().get(state);
        if (rows == null) {
            return null;
        }
        StringJoiner districts = new StringJoiner(",", "[", "]");
        for (String[] row : rows) {
            String delta = row.length <= 5 ? "" : ",\"delta\":{" + fields(DISTRICT_KEYS,
                    figure(row, 5), figure(row, 6), figure(row, 7)).substring(1) + "}";
            districts.add("{\"district\":" + quote(row[1]) + fields(DISTRICT_KEYS,
                    figure(row, 2), figure(row, 3), figure(row, 4)) + delta + "}");
        }
        return districts.toString();
    }

    /** The data file's districts grouped by state, in file order. */
    private Map<String, List<String[]>> read() throws IOException {
        Map<String, List<String[]>> states = new LinkedHashMap<>();
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                String[] row = line.split(",");
                states.computeIfAbsent(row[0].trim(), state -> new ArrayList<>()).add(row);
            }
        }
        return states;
    }

    private static int figure(String[] row, int column) {
        return column < row.length ? Integer.parseInt(row[column].trim()) : 0;
    }

    private static String fields(String[] keys, int... values) {
        StringBuilder fields = new StringBuilder();
        for (int i = 0; i < keys.length; i++) {
            fields.append(",\"").append(keys[i]).append("\":").append(values[i]);
        }
        return fields.toString();
    }

    private static String quote(String text) {
        return "\"" + text.trim().replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] body = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(json == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
