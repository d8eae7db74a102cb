/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), loopback only: its STOMP endpoint. The app's STOMP URL is the REST server's address
 * with ws:// and the path /ws, so this class owns the stand-in's public port: a WebSocket upgrade for
 * /ws is served here as a small STOMP 1.2 broker (CONNECT, SUBSCRIBE, UNSUBSCRIBE, SEND, DISCONNECT;
 * MESSAGE frames out), every other connection is passed through unchanged to the REST HttpServer on its
 * inner loopback port.
 *
 * What child devices would publish (online status, locations, geofence events) is published by a test
 * with StompBroker.publish(destination, json), by a tester with POST /rest/dev/stomp/publish
 * ?destination=... (HomeRoutes), or by any STOMP client sending a SEND frame. A child's geofence event
 * also reaches its parent's alert topic (LocationRoutes.parentAlert).
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class StompBroker {

    private static final Set<StompBroker> BROKERS = ConcurrentHashMap.newKeySet();
    private static final AtomicLong MESSAGE_IDS = new AtomicLong(1);

    private final ServerSocket serverSocket;
    private final int restPort;
    private final Store store;
    private final Set<Session> sessions = ConcurrentHashMap.newKeySet();
    private volatile boolean running = true;

    private StompBroker(int port, int restPort, Store store) throws IOException {
        this.restPort = restPort;
        this.store = store;
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        daemon("stomp-accept", this::acceptLoop);
    }

    /** Listens on 127.0.0.1:port (0 = free port): /ws WebSocket upgrades here, the rest to restPort. */
    static StompBroker front(int port, int restPort, Store store) throws IOException {
        StompBroker broker = new StompBroker(port, restPort, store);
        BROKERS.add(broker);
        return broker;
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    void stop() {
        running = false;
        BROKERS.remove(this);
        try {
            serverSocket.close();
        } catch (IOException ignored) {
        }
        for (Session session : sessions) session.close();
    }

    /** Sends payload as a MESSAGE to every subscriber of destination; returns how many got it. */
    public static int publish(String destination, String payload) {
        int delivered = 0;
        for (StompBroker broker : BROKERS) delivered += broker.deliver(destination, payload);
        BackendStub.log("STOMP publish " + destination + " -> " + delivered + " subscriber(s): " + payload);
        for (StompBroker broker : BROKERS) {
            String[] alert = LocationRoutes.parentAlert(broker.store, destination, payload);
            if (alert != null) BackendStub.log("STOMP forward " + alert[0] + " -> " + broker.deliver(alert[0], alert[1]) + " subscriber(s): " + alert[1]);
        }
        return delivered;
    }

    /** How many subscriptions to destination are open now. */
    public static int subscribers(String destination) {
        int count = 0;
        for (StompBroker broker : BROKERS) {
            for (Session session : broker.sessions) {
                for (String dest : session.subscriptions.values()) if (dest.equals(destination)) count++;
            }
        }
        return count;
    }

    /** Tests: waits until someone subscribes to destination (true) or the timeout passes (false). */
    public static boolean awaitSubscriber(String destination, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (subscribers(destination) > 0) return true;
            Thread.sleep(20);
        }
        return subscribers(destination) > 0;
    }

    /** Tests: closes every open WebSocket session at once, as a dropped connection would. */
    public static void dropSessions() {
        for (StompBroker broker : BROKERS) for (Session session : broker.sessions) session.close();
    }

    private int deliver(String destination, String payload) {
        int delivered = 0;
        for (Session session : sessions) {
            for (Map.Entry<String, String> sub : session.subscriptions.entrySet()) {
                if (!sub.getValue().equals(destination)) continue;
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("destination", destination);
                headers.put("subscription", sub.getKey());
                headers.put("message-id", String.valueOf(MESSAGE_IDS.getAndIncrement()));
                headers.put("content-type", "application/json");
                if (session.sendFrame("MESSAGE", headers, payload)) delivered++;
            }
        }
        return delivered;
    }

    // ---------- Connections ----------

    private void acceptLoop() {
        while (running) {
            try {
                Socket client = serverSocket.accept();
                daemon("stomp-conn", () -> route(client));
            } catch (IOException e) {
                if (running) BackendStub.log("STOMP front accept failed: " + e);
            }
        }
    }

    private void route(Socket client) {
        try {
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            if (head == null) {
                client.close();
                return;
            }
            String text = new String(head, StandardCharsets.ISO_8859_1);
            String[] lines = text.split("\r\n");
            String[] requestLine = lines[0].split(" ");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon > 0) headers.put(lines[i].substring(0, colon).trim().toLowerCase(Locale.ROOT), lines[i].substring(colon + 1).trim());
            }
            String path = requestLine.length > 1 ? requestLine[1].split("\\?")[0] : "";
            if (ChildStreamSocket.PATH.equals(path) && "websocket".equalsIgnoreCase(headers.getOrDefault("upgrade", ""))) ChildStreamSocket.serve(client, headers, port());
            else if ("/ws".equals(path) && "websocket".equalsIgnoreCase(headers.getOrDefault("upgrade", ""))) {
                Session session = new Session(client);
                session.handshake(headers);
                sessions.add(session);
                try {
                    session.readLoop();
                } finally {
                    sessions.remove(session);
                    session.close();
                }
            } else {
                passThrough(client, head);
            }
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    // Bytes up to and including the blank line that ends the HTTP request head
    private static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int matched = 0;
        int b;
        while ((b = in.read()) != -1) {
            out.write(b);
            matched = (b == "\r\n\r\n".charAt(matched)) ? matched + 1 : (b == '\r' ? 1 : 0);
            if (matched == 4) return out.toByteArray();
            if (out.size() > 65536) return null;
        }
        return null;
    }

    private void passThrough(Socket client, byte[] head) throws IOException {
        Socket rest = new Socket(InetAddress.getLoopbackAddress(), restPort);
        rest.getOutputStream().write(head);
        AtomicInteger finished = new AtomicInteger();
        Runnable closeBoth = () -> {
            if (finished.incrementAndGet() == 2) {
                closeQuietly(client);
                closeQuietly(rest);
            }
        };
        daemon("rest-out", () -> {
            pump(rest, client);
            closeBoth.run();
        });
        pump(client, rest);
        closeBoth.run();
    }

    // Copies one direction until its end, then half-closes the other side
    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            closeQuietly(to);
            closeQuietly(from);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    private static void daemon(String name, Runnable body) {
        Thread thread = new Thread(body, name);
        thread.setDaemon(true);
        thread.start();
    }

    // ---------- One WebSocket / STOMP session ----------

    private final class Session {
        private final Socket socket;
        private final OutputStream out;
        /** subscription id -> destination */
        final Map<String, String> subscriptions = new ConcurrentHashMap<>();

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = socket.getOutputStream();
        }

        void handshake(Map<String, String> headers) throws IOException {
            String key = headers.getOrDefault("sec-websocket-key", "");
            String accept = WebSocketFrames.accept(key);
            StringBuilder response = new StringBuilder("HTTP/1.1 101 Switching Protocols\r\n")
                    .append("Upgrade: websocket\r\nConnection: Upgrade\r\n")
                    .append("Sec-WebSocket-Accept: ").append(accept).append("\r\n");
            String protocols = headers.get("sec-websocket-protocol");
            if (protocols != null && !protocols.isBlank()) {
                response.append("Sec-WebSocket-Protocol: ").append(protocols.split(",")[0].trim()).append("\r\n");
            }
            response.append("\r\n");
            synchronized (out) {
                out.write(response.toString().getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
            }
        }

        void readLoop() throws IOException {
            InputStream in = socket.getInputStream();
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            while (true) {
                WebSocketFrames.Frame frame = WebSocketFrames.read(in);
                if (frame == null) return;
                byte[] payload = frame.payload;

                switch (frame.opcode) {
                    case 0x0: // continuation
                    case 0x1: // text
                    case 0x2: // binary
                        message.write(payload);
                        if (frame.fin) {
                            onText(message.toString(StandardCharsets.UTF_8));
                            message.reset();
                        }
                        break;
                    case 0x8: // close
                        writeWsFrame(0x8, payload);
                        return;
                    case 0x9: // ping
                        writeWsFrame(0xA, payload);
                        break;
                    default: // pong
                        break;
                }
            }
        }

        private void onText(String text) {
            for (String raw : text.split("\u0000")) {
                String frame = raw.replace("\r\n", "\n");
                while (frame.startsWith("\n")) frame = frame.substring(1); // heart-beats
                if (frame.isEmpty()) continue;
                handleFrame(frame);
            }
        }

        private void handleFrame(String frame) {
            int headEnd = frame.indexOf("\n\n");
            String head = headEnd >= 0 ? frame.substring(0, headEnd) : frame;
            String body = headEnd >= 0 ? frame.substring(headEnd + 2) : "";
            String[] lines = head.split("\n");
            String command = lines[0].trim();
            boolean escaped = !command.equals("CONNECT") && !command.equals("STOMP");
            Map<String, String> headers = new HashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon <= 0) continue;
                String key = escaped ? unescape(lines[i].substring(0, colon)) : lines[i].substring(0, colon);
                // STOMP: the first of repeated headers counts
                headers.putIfAbsent(key, escaped ? unescape(lines[i].substring(colon + 1)) : lines[i].substring(colon + 1));
            }
            switch (command) {
                case "CONNECT":
                case "STOMP": {
                    String accepted = headers.getOrDefault("accept-version", "1.0");
                    String version = accepted.contains("1.2") ? "1.2" : accepted.contains("1.1") ? "1.1" : "1.0";
                    Map<String, String> reply = new LinkedHashMap<>();
                    reply.put("version", version);
                    reply.put("heart-beat", "0,0");
                    reply.put("server", "backend-stub");
                    sendFrame("CONNECTED", reply, "");
                    break;
                }
                case "SUBSCRIBE": {
                    String id = headers.getOrDefault("id", headers.get("destination"));
                    String destination = headers.get("destination");
                    if (destination != null) {
                        subscriptions.put(id, destination);
                        BackendStub.log("STOMP subscribe " + destination);
                    }
                    break;
                }
                case "UNSUBSCRIBE":
                    if (headers.get("id") != null) subscriptions.remove(headers.get("id"));
                    break;
                case "SEND":
                    if (headers.get("destination") != null) publish(headers.get("destination"), body);
                    break;
                case "DISCONNECT":
                    break;
                default: {
                    Map<String, String> error = new LinkedHashMap<>();
                    error.put("message", "Unknown command " + command);
                    sendFrame("ERROR", error, "");
                    break;
                }
            }
            String receipt = headers.get("receipt");
            if (receipt != null) {
                Map<String, String> reply = new LinkedHashMap<>();
                reply.put("receipt-id", receipt);
                sendFrame("RECEIPT", reply, "");
            }
        }

        boolean sendFrame(String command, Map<String, String> headers, String body) {
            boolean escape = !command.equals("CONNECTED");
            StringBuilder frame = new StringBuilder(command).append('\n');
            for (Map.Entry<String, String> header : headers.entrySet()) {
                frame.append(escape ? escapeHeader(header.getKey()) : header.getKey()).append(':')
                        .append(escape ? escapeHeader(header.getValue()) : header.getValue()).append('\n');
            }
            frame.append('\n').append(body == null ? "" : body).append('\u0000');
            try {
                writeWsFrame(0x1, frame.toString().getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (IOException e) {
                close();
                return false;
            }
        }

        private void writeWsFrame(int opcode, byte[] payload) throws IOException {
            byte[] frame = WebSocketFrames.encode(opcode, payload);
            synchronized (out) {
                out.write(frame);
                out.flush();
            }
        }

        void close() {
            sessions.remove(this);
            closeQuietly(socket);
        }
    }

    private static String escapeHeader(String value) {
        return value.replace("\\", "\\\\").replace("\n", "\\n").replace("\r", "\\r").replace(":", "\\c");
    }

    private static String unescape(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                out.append(next == 'n' ? '\n' : next == 'r' ? '\r' : next == 'c' ? ':' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
