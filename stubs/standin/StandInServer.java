package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the servers that the libraries talk to, which can't be had here: the pulse server
 * (both endpoint types), the ad server and the ad measurement server. It runs on this machine
 * (the JDK's com.sun.net.httpserver), answers each route as the libraries expect, and records
 * every body that it received, by path. Runs point the libraries at it with the system
 * properties pulse.url and lorvoro.ads.url.
 */
public class StandInServer {
    private static final String[] PULSE_BASES = {"", "/dev/v2"};
    private static final ObjectMapper mapper = new ObjectMapper();

    private final HttpServer server;
    private final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private final Set<String> adUnits = ConcurrentHashMap.newKeySet();
    private final Set<String> incompleteAdUnits = ConcurrentHashMap.newKeySet();
    private static final AtomicInteger adCounter = new AtomicInteger();
    private volatile boolean refusing = false;

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        for (String base : PULSE_BASES) {
            for (String route : new String[]{"/android/createUser", "/android/pulse", "/android/unsafePulse", "/general/playtime"}) {
                server.createContext(base + route, exchange -> answer(exchange, 200, "application/json", "{}"));
            }
            server.createContext(base + "/general/time", exchange ->
                    answer(exchange, 200, "application/json", "{\"timestamp\":" + System.currentTimeMillis() + "}"));
        }
        server.createContext("/adjustInformation", exchange -> answer(exchange, 200, "application/json", "{}"));
        server.createContext("/api/ads/startads", exchange -> answer(exchange,
                exchange.getRequestHeaders().getFirst("sdk-key") == null ? 401 : 200, "application/json", "{}"));
        server.createContext("/api/crosspromo/load", this::load);
        server.createContext("/api/admeasurement/adevent", exchange -> answer(exchange, 200, "application/json", "{}"));
        server.createContext("/media/", this::media);
        server.setExecutor(null);
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes a free one.
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer(port);
        standIn.server.start();
        return standIn;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Ad units that the load route fills; any other unit gets no fill.
     */
    public void addAdUnit(String adUnitID) {
        adUnits.add(adUnitID);
    }

    /**
     * Ad units whose answer lacks the required ad template.
     */
    public void addIncompleteAdUnit(String adUnitID) {
        incompleteAdUnits.add(adUnitID);
    }

    /**
     * While refusing, every route answers 503, as a server that is down would.
     */
    public void setRefusing(boolean refusing) {
        this.refusing = refusing;
    }

    /**
     * The bodies received on a path, oldest first, refused ones included.
     */
    public List<String> received(String path) {
        List<String> bodies = received.get(path);
        return bodies == null ? Collections.emptyList() : new ArrayList<>(bodies);
    }

    public Map<String, List<String>> receivedByPath() {
        return new java.util.TreeMap<>(received);
    }

    private String record(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        received.computeIfAbsent(exchange.getRequestURI().getPath(), k -> Collections.synchronizedList(new ArrayList<>())).add(body);
        return body;
    }

    private void answer(HttpExchange exchange, int code, String type, String body) throws IOException {
        record(exchange);
        send(exchange, refusing ? 503 : code, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Builds an ad from the request for a known unit; an empty 200 body means no fill.
     */
    private void load(HttpExchange exchange) throws IOException {
        JsonNode request = mapper.readTree(record(exchange));
        String adUnitID = request.path("ad_unitid").asText();
        if (refusing) {
            send(exchange, 503, "application/json", new byte[0]);
            return;
        }
        if (!adUnits.contains(adUnitID) && !incompleteAdUnits.contains(adUnitID)) {
            send(exchange, 200, "application/json", new byte[0]);
            return;
        }
        ObjectNode ad = mapper.createObjectNode();
        ad.put("ad_id", "ad-" + adUnitID + "-" + adCounter.incrementAndGet());
        ad.put("media_url", url() + "/media/ad.mp4");
        ad.put("platform", "android");
        ad.put("bb_appid", "standin-app");
        ad.put("app_name", "Stand-in Game");
        ad.put("app_icon", url() + "/media/icon.png");
        ad.put("app_store", "google_play");
        ad.put("bundle", "com.standin.promoted");
        ad.put("timestamp", Long.toString(System.currentTimeMillis()));
        ad.put("app_subtitle", "A promoted game");
        ad.put("cta", "Play Now");
        ad.put("ad_unit_type", request.path("ad_unit_type").asText());
        if (!incompleteAdUnits.contains(adUnitID)) {
            ad.put("ad_template", resource("ad_template.html"));
        }
        send(exchange, 200, "application/json", mapper.writeValueAsBytes(ad));
    }

    private void media(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/media/".length());
        byte[] bytes;
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            bytes = in == null ? null : in.readAllBytes();
        }
        if (bytes == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        send(exchange, 200, name.endsWith(".png") ? "image/png" : "video/mp4", bytes);
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Runs the stand-in by itself, for a game that calls the libraries from another process:
     * the first argument is the port (default 8080); the rest are ad units to fill.
     */
    public static void main(String[] args) throws IOException {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        for (int i = 1; i < args.length; i++) {
            standIn.addAdUnit(args[i]);
        }
        System.out.println("Stand-in server on " + standIn.url());
    }
}
