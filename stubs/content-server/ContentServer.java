// Stand-in for the app's content server, which can't be had here. It answers from the data files
// of DATA_DIR:
//   GET /api?action=NAME&KEY=VALUE...  the records of NAME.jsonl (one JSON object a line) whose
//                                      field KEY, less a "keyword_" prefix, is VALUE, as one array
//   GET /any/other/path                the file DATA_DIR/any/other/path
// Run: java stubs/content-server/ContentServer.java PORT DATA_DIR
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ContentServer {

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        File dataDir = new File(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                String path = exchange.getRequestURI().getPath();
                // Only the exact path /api is answered from records; every other path, including
                // "/", is looked up as a file beneath dataDir.
                if (path.equals("/api")) {
                    answerRecords(exchange, dataDir);
                } else {
                    answerFile(exchange, new File(dataDir, path));
                }
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                answer(exchange, 500, e.toString().getBytes(StandardCharsets.UTF_8), "text/plain");
            }
        });
        server.start();
        System.out.println("content server on http://localhost:" + port + "/ from " + dataDir);
    }

    private static void answerRecords(HttpExchange exchange, File dataDir) throws IOException {
        String action = null;
        List<Pattern> filters = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        // A missing query leaves action null, which leads to the 404 below; if "action" appears
        // more than once, the last value wins.
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            String key = URLDecoder.decode(keyValue[0], "UTF-8");
            // A pair with no "=" filters on an empty value, so it matches only fields whose value
            // is "".
            String value = keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "";
            if (key.equals("action")) {
                action = value;
            } else {
                String field = key.startsWith("keyword_") ? key.substring("keyword_".length()) : key;
                // Each filter is a regex over the raw JSON text, so it matches only string-valued
                // fields with exactly that value. For example, "keyword_club=Ajax" becomes the
                // pattern "club"\s*:\s*"Ajax".
                filters.add(Pattern.compile("\"" + Pattern.quote(field) + "\"\\s*:\\s*\"" + Pattern.quote(value) + "\""));
            }
        }
        File records = new File(dataDir, action + ".jsonl");
        // The null check is needed because the File above would otherwise name "null.jsonl".
        if (action == null || !records.isFile()) {
            answer(exchange, 404, "no such action".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        List<String> matching = new ArrayList<>();
        for (String line : Files.readAllLines(records.toPath(), StandardCharsets.UTF_8)) {
            // Blank lines are never returned, and every filter must match, so repeated keys narrow
            // the result; with no filters, every non-blank line is returned.
            boolean matches = !line.trim().isEmpty();
            for (Pattern filter : filters) {
                matches = matches && filter.matcher(line).find();
            }
            if (matches) {
                matching.add(line.trim());
            }
        }
        // Each line is already a JSON object, so joining them with commas inside brackets gives a
        // JSON array, and no match gives "[]".
        String body = "[" + String.join(",", matching) + "]";
        answer(exchange, 200, body.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private static void answerFile(HttpExchange exchange, File file) throws IOException {
        if (!file.isFile()) {
            answer(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
            return;
        }
        String type = Files.probeContentType(file.toPath());
        answer(exchange, 200, Files.readAllBytes(file.toPath()), type == null ? "application/octet-stream" : type);
    }

    private static void answer(HttpExchange exchange, int status, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // An empty body gives a length of 0, which HttpServer sends as a chunked response; it
        // still ends when the stream below closes.
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
