package com.garnoria.pes2018.gameguide;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** The content server for one test, in process, on baseurl_pub's port: set answers, and a log of what was asked. */
public class TestServer {
    /**
     * This is read from the Robolectric application's resources when the class loads, so the class
     * can only be used inside a Robolectric test.
     */
    public static final String BASE =
            RuntimeEnvironment.getApplication().getString(R.string.baseurl_pub);

    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** A post as the content server sends it. */
    public static Map<String, String> post(String title, String type) {
        // A LinkedHashMap keeps the fields in insertion order, so they serialise in the order
        // written here.
        Map<String, String> post = new LinkedHashMap<>();
        // The id is fixed, so every post built here shares the same id.
        post.put("id_apk_content", "7");
        post.put("judul_content_apk", title);
        post.put("content_apk", "<p>About <b>" + title + "</b></p>");
        // The media URL points back at BASE, so a started server receives fetches of it.
        post.put("url_mp3_mp4", BASE + "files/" + title);
        post.put("img_apk", title + ".png");
        post.put("jenis_content", type);
        post.put("sysdate", "2018-03-05 10:00:00");
        post.put("package_name_apk", "com.garnoria.pes2018.gameguide");
        return post;
    }

    /**
     * Concurrent collections are used because the handler runs on server threads while the test
     * reads and writes from its own thread.
     */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    private final Map<String, byte[]> answers = new ConcurrentHashMap<>();
    private HttpServer server;

    public TestServer answer(String pathAndQuery, String body) {
        return answer(pathAndQuery, body.getBytes(StandardCharsets.UTF_8));
    }

    public TestServer answer(String pathAndQuery, byte[] body) {
        // The key must equal the request URI exactly as it arrives, for example "/api?action=x".
        // Registering the same key again replaces the earlier body.
        answers.put(pathAndQuery, body);
        return this;
    }

    public TestServer start() throws IOException {
        // If BASE has no explicit port, getPort() gives -1 and InetSocketAddress throws. A backlog
        // of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(BASE).getPort()), 0);
        server.createContext("/", exchange -> {
            String asked = exchange.getRequestURI().toString();
            requests.add(asked);
            byte[] body = answers.get(asked);
            // A length of -1 sends no body, while 0 would mean a chunked body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            // Closing the stream completes the exchange, which is needed even for a 404.
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) {
                    out.write(body);
                }
            }
        });
        server.start();
        return this;
    }

    public void stop() {
        // This makes stop() harmless when start() was never called.
        if (server != null) {
            server.stop(0);
        }
    }

    /** Runs the main looper, as the host would, until done holds; fails after 20 s. */
    public static void runLooperUntil(BooleanSupplier done) {
        // nanoTime is monotonic, so the 20 s limit is real time and is not affected by
        // Robolectric's clock.
        long deadline = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting on the main looper");
            }
            // idleFor advances Robolectric's clock by 50 ms and runs the main-looper tasks due by
            // then. The short real sleep that follows lets the server and worker threads make
            // progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interruption is turned into a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }
}
