/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: the Home and Family tabs. Field names follow the app's models
 * (ChildDeviceListRequest/Response, UpdateCurrentDeviceStatusRequest/Response, InstantBlockRequest/
 * Response, ProtectionResponse, ProtectionData, UpdateProtectionResponse).
 *
 * The child devices come from the seed array "childDevices" (what pairing child devices produced); a row
 * belongs to the parent whose phone number ends with the row's "parentPhoneNumber" (or whose id is the
 * row's "parentId"). Current device, screen lock and protection switches are stored from what the app
 * sends ("childProtections" starts from the seed).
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

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(Routes r) {
        r.add("POST", "child/devices", HomeRoutes::devices);
        r.add("PUT", "child/devices/current", HomeRoutes::currentDevice);
        r.add("POST", "child/instant-block", HomeRoutes::instantBlock);
        r.add("GET", "child/protection/{childId}", HomeRoutes::protection);
        r.add("PUT", "child/protection/{childId}", HomeRoutes::updateProtection);
        // For testers: publish what a child device would on a STOMP topic (body = the JSON payload)
        r.open("POST", "dev/stomp/publish", HomeRoutes::publish);
        // For testers: a child device paired again, with a new code (its login for live sessions)
        r.open("PUT", "dev/child-devices/{childId}/unique-code", HomeRoutes::changeUniqueCode);
        // For testers: hold live sessions at their steps, pause | step | resume (see ChildStreamSocket)
        r.open("POST", "dev/stream/{action}", req -> {
            ChildStreamSocket.gate(req.path.get("action"));
            return Reply.ok(result(true, "Live sessions: " + req.path.get("action"), 0));
        });
    }

    private static JsonObject deviceByChild(Request req, int childId) {
        for (JsonObject row : req.owned("childDevices")) {
            JsonElement id = row.get("childId");
            if (id != null && !id.isJsonNull() && id.getAsInt() == childId) return row;
        }
        return null;
    }

    // ChildDeviceListRequest {parentId} -> [ChildDeviceListResponse]
    private static Reply devices(Request req) {
        JsonArray out = new JsonArray();
        for (JsonObject row : req.owned("childDevices")) {
            JsonObject device = row.deepCopy();
            device.remove("parentPhoneNumber");
            device.addProperty("parentId", req.parentId);
            out.add(device);
        }
        return Reply.ok(out);
    }

    // UpdateCurrentDeviceStatusRequest {keyId, parentId} -> UpdateCurrentDeviceStatusResponse
    private static Reply currentDevice(Request req) {
        int keyId = req.integer("keyId");
        List<JsonObject> rows = req.owned("childDevices");
        JsonObject chosen = null;
        for (JsonObject row : rows) if (row.get("keyId").getAsInt() == keyId) chosen = row;
        if (chosen == null) return Reply.of(404, result(false, "Device not found", 0));
        for (JsonObject row : rows) row.addProperty("selected", row == chosen);
        JsonElement childId = chosen.get("childId");
        int child = childId == null || childId.isJsonNull() ? 0 : childId.getAsInt();
        BackendStub.log("current device of parent " + req.parentId + ": keyId " + keyId + ", child " + child);
        return Reply.ok(result(true, "Current device updated", child));
    }

    // InstantBlockRequest {deviceToken, command, childId} -> InstantBlockResponse
    private static Reply instantBlock(Request req) {
        int childId = req.integer("childId");
        String command = req.str("command");
        JsonObject device = deviceByChild(req, childId);
        if (device == null) return Reply.of(404, result(false, "Child device not found", childId));
        JsonElement token = device.get("deviceToken");
        if (token == null || token.isJsonNull() || !token.getAsString().equals(req.str("deviceToken"))) {
            return Reply.of(400, result(false, "Device token does not match the child device", childId));
        }
        boolean lock;
        if ("LOCK_SCREEN".equals(command)) lock = true;
        else if ("UNLOCK_SCREEN".equals(command)) lock = false;
        else return Reply.of(400, result(false, "Unknown command " + command, childId));
        device.addProperty("isScreenLock", lock);
        JsonObject sent = new JsonObject();
        sent.addProperty("childId", childId);
        sent.addProperty("command", command);
        sent.addProperty("at", System.currentTimeMillis());
        req.store.table("instantBlockCommands").add(sent);
        return Reply.ok(result(true, lock ? "Screen locked" : "Screen unlocked", childId));
    }

    private static JsonObject protectionRow(Request req, int childId, boolean create) {
        JsonObject row = req.store.find("childProtections", "childId", childId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", create ? req.store.nextId() : 0);
            row.addProperty("childId", childId);
            row.addProperty("preventUninstall", false);
            row.addProperty("preventFactoryReset", false);
            row.addProperty("preventAppInfo", false);
            if (create) req.store.table("childProtections").add(row);
        }
        return row;
    }

    private static JsonObject protectionAnswer(boolean status, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        o.add("data", data == null ? null : data.deepCopy());
        return o;
    }

    // -> ProtectionResponse {status, message, data: ProtectionData}
    private static Reply protection(Request req) {
        int childId = req.pathInt("childId");
        if (deviceByChild(req, childId) == null) return Reply.of(404, protectionAnswer(false, "Child device not found", null));
        return Reply.ok(protectionAnswer(true, "Protection settings", protectionRow(req, childId, false)));
    }

    // ?featureName=prevent_uninstall|prevent_factory_reset|prevent_app_info&enabled= -> UpdateProtectionResponse
    private static Reply updateProtection(Request req) {
        int childId = req.pathInt("childId");
        if (deviceByChild(req, childId) == null) return Reply.of(404, protectionAnswer(false, "Child device not found", null));
        String feature = req.query.get("featureName");
        String field;
        if ("prevent_uninstall".equals(feature)) field = "preventUninstall";
        else if ("prevent_factory_reset".equals(feature)) field = "preventFactoryReset";
        else if ("prevent_app_info".equals(feature)) field = "preventAppInfo";
        else return Reply.of(400, protectionAnswer(false, "Unknown feature " + feature, null));
        boolean enabled = Boolean.parseBoolean(req.query.get("enabled"));
        JsonObject row = protectionRow(req, childId, true);
        row.addProperty(field, enabled);
        BackendStub.log("protection of child " + childId + ": " + field + " = " + enabled);
        return Reply.ok(protectionAnswer(true, "Protection updated", row));
    }

    private static Reply changeUniqueCode(Request req) {
        String code = req.str("uniqueCode");
        if (code == null || code.isBlank()) return Reply.error(400, "uniqueCode is required");
        int childId = req.pathInt("childId");
        for (JsonObject row : req.store.table("childDevices")) {
            JsonElement id = row.get("childId");
            if (id == null || id.isJsonNull() || id.getAsInt() != childId) continue;
            row.addProperty("uniqueCode", code);
            return Reply.ok(result(true, "Unique code changed", childId));
        }
        return Reply.error(404, "No child device " + childId);
    }

    private static Reply publish(Request req) {
        String destination = req.query.get("destination");
        if (destination == null || destination.isBlank()) return Reply.error(400, "destination is required");
        int delivered = StompBroker.publish(destination, req.body.isJsonNull() ? "" : req.body.toString());
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Delivered to " + delivered + " subscriber(s)");
        o.addProperty("delivered", delivered);
        return Reply.ok(o);
    }
}
