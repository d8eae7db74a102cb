/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: the Profile tab's support query and video tutorials. The
 * profile itself and logout are AuthRoutes' (parent/profile, parent/logout). Field names follow the
 * app's models (UploadQueryRequest/Response, YoutubeTutorialResponse).
 *
 * Support queries are stored per parent in the table "supportQueries"; the tutorials come from the seed
 * array "youtubeTutorials" ({countryId, videoUrl, remark}), the videos the product lists per country.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

final class ProfileRoutes {

    private ProfileRoutes() {
    }

    static void register(Routes r) {
        r.add("POST", "support/query", ProfileRoutes::supportQuery);
        r.add("GET", "tutorials/{countryId}", ProfileRoutes::tutorials);
        // For testers: the support queries stored so far
        r.open("GET", "dev/support/queries", req -> Reply.ok(req.store.all("supportQueries")));
    }

    private static JsonObject result(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", status);
        return o;
    }

    // UploadQueryRequest {userName, userPhone, userEmail, userQuery} -> UploadQueryResponse {message, status}
    private static Reply supportQuery(Request req) {
        String query = req.str("userQuery");
        if (query == null || query.isBlank()) return Reply.ok(result(false, "Query is required"));
        JsonObject row = new JsonObject();
        row.addProperty("queryId", req.store.nextId());
        row.addProperty("parentId", req.parentId);
        row.addProperty("userName", req.str("userName"));
        row.addProperty("userPhone", req.str("userPhone"));
        row.addProperty("userEmail", req.str("userEmail"));
        row.addProperty("userQuery", query);
        req.store.table("supportQueries").add(row);
        BackendStub.log("Support query from parent " + req.parentId + ": " + query);
        return Reply.ok(result(true, "Your query has been submitted successfully"));
    }

    // -> [YoutubeTutorialResponse {videoUrl, remark}] of the country (a bare list, no wrapper)
    private static Reply tutorials(Request req) {
        String countryId = req.path.get("countryId");
        JsonArray out = new JsonArray();
        for (JsonObject row : req.store.table("youtubeTutorials")) {
            JsonElement c = row.get("countryId");
            if (c == null || c.isJsonNull() || !c.getAsString().equals(countryId)) continue;
            JsonObject o = new JsonObject();
            o.add("videoUrl", row.get("videoUrl"));
            o.add("remark", row.get("remark"));
            out.add(o);
        }
        return Reply.ok(out);
    }
}
