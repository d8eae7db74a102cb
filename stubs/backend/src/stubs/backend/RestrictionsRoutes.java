/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: app and content restrictions. Field names follow the app's
 * models (AddBlockUrlRequest/Response, GetChildBlockUrlResponse, RemoveBlockUrlRequest/Response,
 * YoutubeWatchedHistoryResponse/YoutubeWatchedHistory).
 *
 * Blocked web addresses are stored per child from what the app sends (table "blockUrls") and removed on
 * unblock. The YouTube watch history is what the child device reported: seed array "youtubeHistory",
 * one row per video with its "childId", paged zero-based, ten rows a page, newest first.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import static stubs.backend.BackendStub.Reply.result;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class RestrictionsRoutes {

    static final int PAGE_SIZE = 10;

    private RestrictionsRoutes() {
    }

    static void register(Routes r) {
        r.add("GET", "child/block-urls/{childId}", RestrictionsRoutes::blockedUrls);
        r.add("POST", "child/block-urls", RestrictionsRoutes::blockUrl);
        r.add("DELETE", "child/block-urls", RestrictionsRoutes::unblockUrl);
        r.add("GET", "child/youtube-history/{childId}", RestrictionsRoutes::youtubeHistory);
    }

    /** The {message, status, childId} answer. */
    /** The address without scheme, "www." and trailing slash, in lower case: two spellings of one site compare equal. */
    static String normalize(String url) {
        String s = url.trim().toLowerCase(Locale.ROOT);
        s = s.replaceFirst("^[a-z]+://", "");
        if (s.startsWith("www.")) s = s.substring(4);
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        return s;
    }

    private static JsonObject findUrl(Request req, int childId, String url) {
        String wanted = normalize(url);
        for (JsonElement e : req.store.findAll("blockUrls", "childId", childId)) {
            JsonObject row = e.getAsJsonObject();
            if (normalize(row.get("site").getAsString()).equals(wanted)) return row;
        }
        return null;
    }

    // -> List<GetChildBlockUrlResponse {id, childId, site, remark}>, in the order they were blocked
    private static Reply blockedUrls(Request req) {
        return Reply.ok(req.store.findAll("blockUrls", "childId", req.pathInt("childId")));
    }

    // AddBlockUrlRequest {deviceToken, url, childAppId, remark}; childAppId is the child's id
    private static Reply blockUrl(Request req) {
        int childId = req.integer("childAppId");
        String url = req.str("url");
        if (url == null || normalize(url).isEmpty()) return Reply.ok(result(false, "Enter a URL to block", childId));
        if (!normalize(url).matches("[a-z0-9-]+(\\.[a-z0-9-]+)+(/\\S*)?")) {
            return Reply.ok(result(false, "Enter a valid URL", childId));
        }
        if (findUrl(req, childId, url) != null) return Reply.ok(result(false, "This URL is already blocked", childId));
        JsonObject row = new JsonObject();
        row.addProperty("id", req.store.nextId());
        row.addProperty("childId", childId);
        row.addProperty("site", url.trim());
        row.addProperty("remark", req.str("remark") == null ? "" : req.str("remark").trim());
        req.store.table("blockUrls").add(row);
        return Reply.ok(result(true, "URL blocked successfully", childId));
    }

    // RemoveBlockUrlRequest {deviceId, unBlockUrl, postedBy}; postedBy is the child's id
    private static Reply unblockUrl(Request req) {
        int childId = req.integer("postedBy");
        String url = req.str("unBlockUrl");
        JsonObject row = url == null ? null : findUrl(req, childId, url);
        if (row == null) return Reply.ok(result(false, "This URL is not blocked", childId));
        req.store.table("blockUrls").remove(row);
        return Reply.ok(result(true, "URL unblocked successfully", childId));
    }

    // -> YoutubeWatchedHistoryResponse {totalPage, currentPage, historyData: [{childId, videoTitle, capturedTime}]}
    private static Reply youtubeHistory(Request req) {
        int childId = req.pathInt("childId");
        int pageNo;
        try {
            String raw = req.query.get("pageNo");
            pageNo = raw == null || raw.isBlank() ? 0 : Integer.parseInt(raw.trim());
        } catch (NumberFormatException e) {
            pageNo = -1;
        }
        if (pageNo < 0) return Reply.error(400, "pageNo must be a number from 0");

        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.store.findAll("youtubeHistory", "childId", childId)) rows.add(e.getAsJsonObject());
        rows.sort((a, b) -> b.get("capturedTime").getAsString().compareTo(a.get("capturedTime").getAsString()));

        int totalPage = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = pageNo * PAGE_SIZE; i < Math.min(rows.size(), (pageNo + 1) * PAGE_SIZE); i++) {
            JsonObject row = rows.get(i);
            JsonObject item = new JsonObject();
            item.addProperty("childId", row.get("childId").getAsInt());
            item.addProperty("videoTitle", row.get("videoTitle").getAsString());
            item.addProperty("capturedTime", row.get("capturedTime").getAsString());
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("totalPage", totalPage);
        out.addProperty("currentPage", pageNo);
        out.add("historyData", list);
        return Reply.ok(out);
    }
}
