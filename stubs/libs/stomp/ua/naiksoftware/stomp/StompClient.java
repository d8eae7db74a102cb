// Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid), because that library is
// not served. Only the members the app calls: connect(), disconnect(), lifecycle(), topic(path),
// withClientHeartbeat(ms), withServerHeartbeat(ms). As in the library, the WebSocket is opened with OkHttp,
// a CONNECT frame is sent when it opens and OPENED is emitted; SUBSCRIBE frames wait for the server's
// CONNECTED frame; MESSAGE frames reach the subscribers of their destination; disposing the last
// subscriber of a topic sends UNSUBSCRIBE; disconnect() closes the socket and emits CLOSED.
package ua.naiksoftware.stomp;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;

public class StompClient {

    private static final String TAG = "StompClient";
    public static final String SUPPORTED_VERSIONS = "1.1,1.2";
    public static final String DEFAULT_ACK = "auto";

    private final String uri;
    private final OkHttpClient okHttpClient;

    private final PublishSubject<LifecycleEvent> lifecyclePublishSubject = PublishSubject.create();
    private final PublishSubject<StompMessage> messageStream = PublishSubject.create();
    private final ConcurrentHashMap<String, Flowable<StompMessage>> streamMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, String> topics = new ConcurrentHashMap<>();

    // Frames waiting for the server's CONNECTED frame
    private final List<String> pendingFrames = new ArrayList<>();

    private final Object lock = new Object();
    private WebSocket webSocket;
    private boolean connected;
    private boolean closedEmitted;

    private int clientHeartbeat = 0;
    private int serverHeartbeat = 0;
    private ScheduledExecutorService heartbeatExecutor;
    private volatile long lastServerActivity;

    StompClient(String uri, OkHttpClient okHttpClient) {
        this.uri = uri;
        this.okHttpClient = okHttpClient;
    }

    /** Milliseconds between the heart-beats this client sends (0: none). */
    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /** Milliseconds between the heart-beats this client wants from the server (0: none). */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecyclePublishSubject.toFlowable(BackpressureStrategy.BUFFER);
    }

    public boolean isConnected() {
        synchronized (lock) {
            return connected;
        }
    }

    public void connect() {
        synchronized (lock) {
            if (webSocket != null) return;
            closedEmitted = false;
            Request request = new Request.Builder().url(uri).build();
            webSocket = okHttpClient.newWebSocket(request, new Listener());
        }
    }

    public void disconnect() {
        WebSocket socket;
        synchronized (lock) {
            socket = webSocket;
            webSocket = null;
            connected = false;
            pendingFrames.clear();
        }
        stopHeartbeats();
        if (socket != null) {
            socket.send(new StompMessage(StompCommand.DISCONNECT, null, null).compile());
            socket.close(1000, "");
        }
        emitClosed();
    }

    public Flowable<StompMessage> topic(final String destPath) {
        if (destPath == null) {
            return Flowable.error(new IllegalArgumentException("Topic path cannot be null"));
        }
        Flowable<StompMessage> stream = streamMap.get(destPath);
        if (stream == null) {
            stream = Completable.fromAction(() -> subscribePath(destPath))
                    .andThen(messageStream
                            .filter(message -> destPath.equals(message.findHeader(StompHeader.DESTINATION)))
                            .toFlowable(BackpressureStrategy.BUFFER))
                    .doFinally(() -> unsubscribePath(destPath))
                    .share();
            Flowable<StompMessage> previous = streamMap.putIfAbsent(destPath, stream);
            if (previous != null) stream = previous;
        }
        return stream;
    }

    private void subscribePath(String destPath) {
        String topicId = UUID.randomUUID().toString();
        topics.put(destPath, topicId);
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        headers.add(new StompHeader(StompHeader.DESTINATION, destPath));
        headers.add(new StompHeader(StompHeader.ACK, DEFAULT_ACK));
        sendFrame(new StompMessage(StompCommand.SUBSCRIBE, headers, null).compile());
    }

    private void unsubscribePath(String destPath) {
        streamMap.remove(destPath);
        String topicId = topics.remove(destPath);
        if (topicId == null) return;
        List<StompHeader> headers = new ArrayList<>();
        headers.add(new StompHeader(StompHeader.ID, topicId));
        sendFrame(new StompMessage(StompCommand.UNSUBSCRIBE, headers, null).compile());
    }

    // Sends now when the session is established, else keeps the frame until CONNECTED arrives
    private void sendFrame(String frame) {
        WebSocket socket;
        synchronized (lock) {
            if (!connected || webSocket == null) {
                pendingFrames.add(frame);
                return;
            }
            socket = webSocket;
        }
        socket.send(frame);
    }

    // The CONNECTED frame's handler (the app's DispatchingConsumer 17 hands frames to it too)
    public void onConnected(StompMessage connectedFrame) {
        List<String> frames;
        WebSocket socket;
        synchronized (lock) {
            connected = true;
            socket = webSocket;
            frames = new ArrayList<>(pendingFrames);
            pendingFrames.clear();
        }
        if (socket == null) return;
        for (String frame : frames) socket.send(frame);
        startHeartbeats(connectedFrame.findHeader(StompHeader.HEART_BEAT));
    }

    // heart-beat:sx,sy from the server; the client sends every max(cx, sy), expects every max(sx, cy)
    private void startHeartbeats(String serverHeader) {
        int sx = 0;
        int sy = 0;
        if (serverHeader != null) {
            String[] parts = serverHeader.split(",");
            try {
                sx = Integer.parseInt(parts[0].trim());
                sy = parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0;
            } catch (NumberFormatException e) {
                Log.w(TAG, "Bad heart-beat header: " + serverHeader);
            }
        }
        final int sendEvery = (clientHeartbeat > 0 && sy > 0) ? Math.max(clientHeartbeat, sy) : 0;
        final int expectEvery = (serverHeartbeat > 0 && sx > 0) ? Math.max(sx, serverHeartbeat) : 0;
        if (sendEvery == 0 && expectEvery == 0) return;

        stopHeartbeats();
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        synchronized (lock) {
            heartbeatExecutor = executor;
        }
        if (sendEvery > 0) {
            executor.scheduleAtFixedRate(() -> {
                WebSocket socket;
                synchronized (lock) {
                    socket = webSocket;
                }
                if (socket != null) socket.send("\n");
            }, sendEvery, sendEvery, TimeUnit.MILLISECONDS);
        }
        if (expectEvery > 0) {
            lastServerActivity = System.currentTimeMillis();
            final int tolerance = expectEvery * 3;
            executor.scheduleAtFixedRate(() -> {
                if (System.currentTimeMillis() - lastServerActivity > tolerance) {
                    Log.w(TAG, "Server heart-beat missed");
                    lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.FAILED_SERVER_HEARTBEAT));
                    lastServerActivity = System.currentTimeMillis();
                }
            }, expectEvery, expectEvery, TimeUnit.MILLISECONDS);
        }
    }

    private void stopHeartbeats() {
        ScheduledExecutorService executor;
        synchronized (lock) {
            executor = heartbeatExecutor;
            heartbeatExecutor = null;
        }
        if (executor != null) executor.shutdownNow();
    }

    private void emitClosed() {
        synchronized (lock) {
            if (closedEmitted) return;
            closedEmitted = true;
        }
        lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    private boolean isCurrent(WebSocket socket) {
        synchronized (lock) {
            return webSocket == socket;
        }
    }

    private void dropSocket(WebSocket socket) {
        synchronized (lock) {
            if (webSocket != socket) return;
            webSocket = null;
            connected = false;
            pendingFrames.clear();
        }
        stopHeartbeats();
    }

    private class Listener extends WebSocketListener {

        @Override
        public void onOpen(WebSocket socket, Response response) {
            if (!isCurrent(socket)) return;
            Log.d(TAG, "WebSocket opened: " + uri);
            List<StompHeader> headers = new ArrayList<>();
            headers.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
            headers.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
            socket.send(new StompMessage(StompCommand.CONNECT, headers, null).compile());
            lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            if (!isCurrent(socket)) return;
            lastServerActivity = System.currentTimeMillis();
            if (text.trim().isEmpty()) return; // heart-beat
            StompMessage message = StompMessage.from(text);
            switch (message.getStompCommand()) {
                case StompCommand.CONNECTED:
                    Log.d(TAG, "STOMP session established");
                    onConnected(message);
                    break;
                case StompCommand.ERROR:
                    Log.e(TAG, "STOMP error frame: " + message.findHeader("message"));
                    break;
                default:
                    break;
            }
            messageStream.onNext(message);
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(code, reason);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            if (!isCurrent(socket)) return;
            Log.d(TAG, "WebSocket closed: " + code + " " + reason);
            dropSocket(socket);
            emitClosed();
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            if (!isCurrent(socket)) return;
            Log.e(TAG, "WebSocket error: " + t.getMessage());
            dropSocket(socket);
            Exception exception = t instanceof Exception ? (Exception) t : new Exception(t);
            lifecyclePublishSubject.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, exception));
        }
    }
}
