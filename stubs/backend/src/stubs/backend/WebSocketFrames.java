/*
 * Part of the stand-in for the product's backend server (loopback only): the server side of RFC 6455
 * that StompBroker (/ws) and ChildStreamSocket (/stream) share: the handshake's accept key and the frames.
 */
package stubs.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

final class WebSocketFrames {

    private static final String WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";

    /** One frame as read: its FIN bit, opcode and unmasked payload. */
    static final class Frame {
        final boolean fin;
        final int opcode;
        final byte[] payload;

        private Frame(boolean fin, int opcode, byte[] payload) {
            this.fin = fin;
            this.opcode = opcode;
            this.payload = payload;
        }
    }

    private WebSocketFrames() {
    }

    /** The Sec-WebSocket-Accept value for the client's Sec-WebSocket-Key. */
    static String accept(String key) throws IOException {
        try {
            return Base64.getEncoder().encodeToString(
                    MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).getBytes(StandardCharsets.ISO_8859_1)));
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** The next frame; null once the peer has closed the connection. */
    static Frame read(InputStream in) throws IOException {
        int b0 = in.read();
        int b1 = in.read();
        if (b0 < 0 || b1 < 0) return null;
        boolean masked = (b1 & 0x80) != 0;
        long length = b1 & 0x7F;
        if (length == 126) length = ((long) readByte(in) << 8) | readByte(in);
        else if (length == 127) {
            length = 0;
            for (int i = 0; i < 8; i++) length = (length << 8) | readByte(in);
        }
        byte[] mask = new byte[4];
        if (masked) readFully(in, mask);
        byte[] payload = new byte[(int) length];
        readFully(in, payload);
        if (masked) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
        return new Frame((b0 & 0x80) != 0, b0 & 0x0F, payload);
    }

    /** An unmasked, final frame (a server never masks). */
    static byte[] encode(int opcode, byte[] payload) {
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0x80 | opcode);
        if (payload.length < 126) {
            frame.write(payload.length);
        } else if (payload.length < 65536) {
            frame.write(126);
            frame.write(payload.length >> 8);
            frame.write(payload.length & 0xFF);
        } else {
            frame.write(127);
            for (int i = 7; i >= 0; i--) frame.write((int) (((long) payload.length >> (8 * i)) & 0xFF));
        }
        frame.write(payload, 0, payload.length);
        return frame.toByteArray();
    }

    private static int readByte(InputStream in) throws IOException {
        int b = in.read();
        if (b < 0) throw new IOException("WebSocket closed");
        return b;
    }

    private static void readFully(InputStream in, byte[] buffer) throws IOException {
        int read = 0;
        while (read < buffer.length) {
            int n = in.read(buffer, read, buffer.length - read);
            if (n < 0) throw new IOException("WebSocket closed");
            read += n;
        }
    }
}
