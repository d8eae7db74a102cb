// Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid), because that library is
// not served. Only what the app calls: Stomp.over(Stomp.ConnectionProvider.OKHTTP, url), which gives a
// StompClient speaking STOMP 1.2 over an OkHttp WebSocket.
package ua.naiksoftware.stomp;

import okhttp3.OkHttpClient;

public class Stomp {

    public enum ConnectionProvider {
        OKHTTP
    }

    public static StompClient over(ConnectionProvider connectionProvider, String uri) {
        if (connectionProvider == ConnectionProvider.OKHTTP) {
            return new StompClient(uri, new OkHttpClient());
        }
        throw new IllegalArgumentException("ConnectionProvider type not supported: " + connectionProvider);
    }
}
