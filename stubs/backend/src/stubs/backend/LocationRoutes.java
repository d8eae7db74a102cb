/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: child location history and geofences. Field names follow the
 * app's models (LocationLogResponse/LocationPoint_, GeofenceByChildIdResponse, AddGeofenceCoordinates
 * Request/Response, DeleteGeofenceCoordinatesRequest/Response).
 *
 * Location points are what the child device reported: the seed array "childLocationPoints", one row per
 * point with "childId", "latitude", "longitude" and either "capturedTime" (yyyy-MM-ddTHH:mm:ss) or
 * "daysAgo" + "time" (HH:mm:ss, counted back from today so that a seeded day is always recent).
 * Geofences are stored from what the app sends ("geofences"). Live locations and geofence events go over
 * STOMP (StompBroker.publish on /topic/location/{childId} and /topic/geofence/{childId}); as the server
 * does, a child's geofence event also goes to its parent's alerts, /topic/parent/{parentId}/geofence,
 * with its "childId". A tester plays a child's event as the child device would:
 * POST /rest/dev/stomp/publish?destination=/topic/geofence/501 with {"event":"EXITED"}.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import static stubs.backend.BackendStub.Reply.result;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class LocationRoutes {

    private static final String CHILD_GEOFENCE_TOPIC = "/topic/geofence/";

    private LocationRoutes() {
    }

    static void register(Routes r) {
        r.add("GET", "child/location-log/{childAccountId}", LocationRoutes::locationLog);
        r.add("GET", "child/geofences/{childId}", LocationRoutes::geofences);
        r.add("POST", "child/geofences", LocationRoutes::addGeofence);
        r.add("DELETE", "child/geofences", LocationRoutes::deleteGeofence);
    }

    /** For a child's geofence event on /topic/geofence/{childId}: its parent's alert {destination, payload}, or null. */
    static String[] parentAlert(Store store, String destination, String payload) {
        if (!destination.startsWith(CHILD_GEOFENCE_TOPIC)) return null;
        JsonObject event;
        try {
            event = JsonParser.parseString(payload).getAsJsonObject();
        } catch (RuntimeException notAnEvent) {
            return null;
        }
        synchronized (store) {
            JsonObject device = store.find("childDevices", "childId", destination.substring(CHILD_GEOFENCE_TOPIC.length()));
            if (device == null) return null;
            // the device row names its parent by id or, as seeded, by phone number
            int parentId = Store.integer(device, "parentId");
            for (JsonObject parent : store.table("parents")) {
                if (parentId != 0) break;
                if (Store.samePhone(Store.text(parent, "phoneNumber"), Store.text(device, "parentPhoneNumber"))) parentId = Store.integer(parent, "parentId");
            }
            if (parentId == 0) return null;
            event.add("childId", device.get("childId"));
            return new String[] {"/topic/parent/" + parentId + "/geofence", event.toString()};
        }
    }

    private static String capturedTime(JsonObject row) {
        JsonElement absolute = row.get("capturedTime");
        if (absolute != null && !absolute.isJsonNull()) return absolute.getAsString();
        int daysAgo = row.has("daysAgo") ? row.get("daysAgo").getAsInt() : 0;
        return LocalDate.now().minusDays(daysAgo) + "T" + row.get("time").getAsString();
    }

    // ?date=dd-MM-yyyy -> LocationLogResponse {path: [{latitude, longitude, capturedTime}], totalDistance}
    private static Reply locationLog(Request req) {
        int childId = req.pathInt("childAccountId");
        LocalDate day;
        try {
            day = LocalDate.parse(req.query.getOrDefault("date", ""), DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        } catch (DateTimeParseException e) {
            return Reply.error(400, "date must be dd-MM-yyyy");
        }
        List<JsonObject> points = new ArrayList<>();
        for (JsonElement e : req.store.findAll("childLocationPoints", "childId", childId)) {
            JsonObject row = e.getAsJsonObject();
            String time = capturedTime(row);
            if (!time.startsWith(day.toString())) continue;
            JsonObject point = new JsonObject();
            point.addProperty("latitude", row.get("latitude").getAsDouble());
            point.addProperty("longitude", row.get("longitude").getAsDouble());
            point.addProperty("capturedTime", time);
            points.add(point);
        }
        points.sort((a, b) -> a.get("capturedTime").getAsString().compareTo(b.get("capturedTime").getAsString()));

        double distance = 0;
        for (int i = 1; i < points.size(); i++) distance += meters(points.get(i - 1), points.get(i));
        JsonArray path = new JsonArray();
        points.forEach(path::add);
        JsonObject out = new JsonObject();
        out.add("path", path);
        out.addProperty("totalDistance", Math.round(distance * 10) / 10.0);
        return Reply.ok(out);
    }

    // Great-circle distance between two points, in metres
    private static double meters(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(b.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("longitude").getAsDouble() - a.get("longitude").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // -> [GeofenceByChildIdResponse {id, childId, geofenceName, latitude, longitude, radius, geofenceId}]
    private static Reply geofences(Request req) {
        return Reply.ok(req.store.findAll("geofences", "childId", req.pathInt("childId")));
    }

    // AddGeofenceCoordinatesRequest {childId, geofenceName, latitude, longitude, radius, operationType, parentId}
    private static Reply addGeofence(Request req) {
        JsonObject body = req.json();
        int childId = req.integer("childId");
        String name = req.str("geofenceName");
        if (childId <= 0 || name == null || name.isBlank() || !body.has("latitude") || !body.has("longitude")) {
            return Reply.of(400, result(false, "childId, geofenceName, latitude and longitude are required", childId));
        }
        int id = req.store.nextId();
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("childId", childId);
        row.addProperty("geofenceName", name.trim());
        row.addProperty("latitude", body.get("latitude").getAsDouble());
        row.addProperty("longitude", body.get("longitude").getAsDouble());
        row.addProperty("radius", body.has("radius") ? body.get("radius").getAsDouble() : 100.0);
        row.addProperty("geofenceId", System.currentTimeMillis() * 1000 + id % 1000);
        req.store.table("geofences").add(row);
        BackendStub.log("geofence " + id + " \"" + name + "\" added for child " + childId);
        return Reply.ok(result(true, "Geofence added successfully", childId));
    }

    // DeleteGeofenceCoordinatesRequest {geofenceId (the row id), operationType, geofenceUniqueId}
    private static Reply deleteGeofence(Request req) {
        int id = req.integer("geofenceId");
        Iterator<JsonObject> it = req.store.table("geofences").iterator();
        while (it.hasNext()) {
            JsonObject row = it.next();
            if (row.get("id").getAsInt() != id) continue;
            JsonElement unique = req.json().get("geofenceUniqueId");
            if (unique != null && !unique.isJsonNull() && unique.getAsLong() != row.get("geofenceId").getAsLong()) {
                return Reply.of(400, result(false, "geofenceUniqueId does not match geofence " + id, row.get("childId").getAsInt()));
            }
            it.remove();
            BackendStub.log("geofence " + id + " deleted");
            return Reply.ok(result(true, "Geofence deleted successfully", row.get("childId").getAsInt()));
        }
        return Reply.of(404, result(false, "Geofence " + id + " not found", 0));
    }
}
