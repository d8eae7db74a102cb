// Stand-in for StompProtocolAndroid (com.github.NaikSoftware:StompProtocolAndroid), because that library is
// not served. One STOMP frame: its command, headers and body, written and read in the STOMP 1.2 text form
// (COMMAND line, "key:value" header lines, a blank line, the body, a NUL octet).
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StompMessage {

    public static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String mStompCommand;
    private final List<StompHeader> mStompHeaders;
    private final String mPayload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        mStompCommand = stompCommand;
        mStompHeaders = stompHeaders != null ? stompHeaders : Collections.<StompHeader>emptyList();
        mPayload = payload;
    }

    public List<StompHeader> getStompHeaders() {
        return mStompHeaders;
    }

    public String getPayload() {
        return mPayload;
    }

    public String getStompCommand() {
        return mStompCommand;
    }

    public String findHeader(String key) {
        for (StompHeader header : mStompHeaders) {
            if (header.getKey().equals(key)) return header.getValue();
        }
        return null;
    }

    public String compile() {
        return compile(false);
    }

    public String compile(boolean legacyWhitespace) {
        // CONNECT and CONNECTED frames carry their headers unescaped (STOMP 1.2)
        boolean escape = !StompCommand.CONNECT.equals(mStompCommand)
                && !StompCommand.CONNECTED.equals(mStompCommand);
        StringBuilder builder = new StringBuilder();
        builder.append(mStompCommand).append('\n');
        for (StompHeader header : mStompHeaders) {
            builder.append(escape ? escapeHeader(header.getKey()) : header.getKey())
                    .append(':')
                    .append(escape ? escapeHeader(header.getValue()) : header.getValue())
                    .append('\n');
        }
        builder.append('\n');
        if (mPayload != null) {
            builder.append(mPayload);
            if (legacyWhitespace) builder.append("\n\n");
        }
        builder.append(TERMINATE_MESSAGE_SYMBOL);
        return builder.toString();
    }

    public static StompMessage from(String data) {
        if (data == null || data.trim().isEmpty()) {
            return new StompMessage(StompCommand.UNKNOWN, null, data);
        }
        String frame = data.replace("\r\n", "\n");
        // Heart-beat newlines may come before a frame
        int start = 0;
        while (start < frame.length() && frame.charAt(start) == '\n') start++;
        frame = frame.substring(start);

        int end = frame.indexOf(TERMINATE_MESSAGE_SYMBOL);
        if (end >= 0) frame = frame.substring(0, end);

        int headerEnd = frame.indexOf("\n\n");
        String head = headerEnd >= 0 ? frame.substring(0, headerEnd) : frame;
        String payload = headerEnd >= 0 ? frame.substring(headerEnd + 2) : "";

        String[] lines = head.split("\n");
        String command = lines[0].trim();
        boolean unescape = !StompCommand.CONNECTED.equals(command) && !StompCommand.CONNECT.equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i];
            int colon = line.indexOf(':');
            if (colon <= 0) continue;
            String key = line.substring(0, colon);
            String value = line.substring(colon + 1);
            headers.add(new StompHeader(
                    unescape ? unescapeHeader(key) : key,
                    unescape ? unescapeHeader(value) : value));
        }
        return new StompMessage(command, headers, payload);
    }

    private static String escapeHeader(String value) {
        if (value == null) return "";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case ':': out.append("\\c"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String unescapeHeader(String value) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length()) {
                char next = value.charAt(++i);
                switch (next) {
                    case 'n': out.append('\n'); break;
                    case 'r': out.append('\r'); break;
                    case 'c': out.append(':'); break;
                    case '\\': out.append('\\'); break;
                    default: out.append('\\').append(next);
                }
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + mStompCommand + "', headers=" + mStompHeaders
                + ", payload='" + mPayload + "'}";
    }
}
