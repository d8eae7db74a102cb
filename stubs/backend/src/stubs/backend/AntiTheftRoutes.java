/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: the anti-theft tab. Field names follow the app's models
 * (AntiTheftDeviceListApiResponse/AntiTheftDeviceListResponse, AntiTheftRegisterRequest/Response,
 * EnableDisableAlarmRequest/Response, UpdateAlarmStatusRequest/Response, UpdateEmailAndPinRequest/Response,
 * ExpiresStatusResponse, UniversalResponse, LocationLogResponse/LocationPoint_, SelfiePhotoResponse).
 *
 * Seed arrays (what purchases and the anti-theft app on the devices produced):
 * - "antiTheftDevices": anti-theft keys, used (a registered device) or not (usedStatus false, no IMEI); a
 *   row belongs to the parent whose phone number ends with its "parentPhoneNumber" (or whose id is its
 *   "parentId"). Registration fills an unused key of the caller; alarm, e-mail and PIN are stored from
 *   what the app sends. "lastLocation" {latitude, longitude, address} is where the device last reported.
 * - "antiTheftLocationLogs": {antitheftId, capturedTime | daysAgo + time, latitude, longitude}; "daysAgo"
 *   places a point that many days before the day of the request (a device reporting every day).
 * - "antiTheftSelfies": {id, antitheftId, imageName, capturedDate, base64}: the intruder photos the
 *   anti-theft app uploaded; GET antitheft/image/{imageName} serves the decoded image.
 *
 * Lost mode: the device is sent the command and answers with its position, published on
 * /topic/find-location/{antitheftId} as {lat, lng, address} once the app has subscribed.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import static stubs.backend.Store.text;
import static stubs.backend.Store.flag;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;

final class AntiTheftRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final String DEVICES = "antiTheftDevices";
    private static final String LOGS = "antiTheftLocationLogs";
    private static final String SELFIES = "antiTheftSelfies";
    /** How long the device waits for the app to listen before it gives up reporting its position. */
    private static final long LOST_MODE_WAIT_MS = 60_000;

    private AntiTheftRoutes() {
    }

    static void register(Routes r) {
        r.add("GET", "antitheft/devices/{parentId}", AntiTheftRoutes::devices);
        r.add("POST", "antitheft/register", AntiTheftRoutes::registerDevice);
        r.add("POST", "antitheft/alarm", AntiTheftRoutes::enableDisableAlarm);
        r.add("PUT", "antitheft/alarm/status", AntiTheftRoutes::updateAlarmStatus);
        r.add("PUT", "antitheft/email-pin", AntiTheftRoutes::updateEmailAndPin);
        r.add("GET", "antitheft/expires/{antitheftId}", AntiTheftRoutes::expiresStatus);
        r.add("POST", "antitheft/lost-mode/{antitheftId}", AntiTheftRoutes::lostMode);
        r.add("GET", "antitheft/location-log/{antitheftId}", AntiTheftRoutes::locationLog);
        r.add("GET", "antitheft/images/{antitheftId}", AntiTheftRoutes::images);
        // Open: image loaders fetch the file without the app's token, as they do for app icons
        r.open("GET", "antitheft/image/{imageName}", AntiTheftRoutes::image);
    }

    // ---------- Ownership ----------

    /** A registered device of the calling parent, or null. */
    private static JsonObject device(Request req, int antitheftId) {
        for (JsonObject row : req.owned(DEVICES)) {
            if (row.get("id").getAsInt() == antitheftId && flag(row, "usedStatus")) return row;
        }
        return null;
    }

    private static LocalDateTime dateTime(String value) {
        if (value == null || value.isBlank()) return null;
        try {
            return LocalDateTime.parse(value, DATE_TIME);
        } catch (Exception e) {
            return null;
        }
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static boolean expired(JsonObject row) {
        LocalDateTime end = dateTime(text(row, "endDate"));
        return end != null && end.isBefore(LocalDateTime.now());
    }

    /** The device as the app reads it (AntiTheftDeviceListResponse). */
    private static JsonObject answer(Request req, JsonObject row) {
        JsonObject o = row.deepCopy();
        o.remove("parentPhoneNumber");
        o.remove("lastLocation");
        o.remove("numberOfDays");
        o.addProperty("parentId", req.parentId);
        o.addProperty("status", expired(row) ? "EXPIRED" : "ACTIVE");
        return o;
    }

    private static JsonObject result(boolean status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        o.addProperty("status", status);
        o.addProperty("childId", 0);
        o.addProperty("token", "");
        return o;
    }

    // ---------- Devices, registration ----------

    // -> AntiTheftDeviceListApiResponse {parent, parentExist, child}
    private static Reply devices(Request req) {
        if (req.pathInt("parentId") != req.parentId) return Reply.error(403, "Not your devices");
        JsonObject parent = null;
        JsonArray children = new JsonArray();
        for (JsonObject row : req.owned(DEVICES)) {
            if (!flag(row, "usedStatus")) continue;
            if (parent == null && "PARENT".equals(text(row, "userType"))) parent = answer(req, row);
            else children.add(answer(req, row));
        }
        JsonObject o = new JsonObject();
        o.add("parent", parent);
        o.addProperty("parentExist", parent != null);
        o.add("child", children);
        return Reply.ok(o);
    }

    // AntiTheftRegisterRequest {imeiNumber, keyCode, userType, customerName} -> AntiTheftRegisterResponse
    private static Reply registerDevice(Request req) {
        String imei = req.str("imeiNumber");
        String keyCode = req.str("keyCode");
        String userType = req.str("userType");
        String name = req.str("customerName");
        if (imei == null || !imei.matches("\\d{15}")) return Reply.ok(result(false, "Enter a valid 15-digit IMEI"));
        if (keyCode == null || keyCode.isBlank()) return Reply.ok(result(false, "Key code is required"));
        for (JsonObject row : req.store.table(DEVICES)) {
            if (imei.equals(text(row, "imei")) && flag(row, "usedStatus")) {
                return Reply.ok(result(false, "This IMEI is already registered"));
            }
        }
        List<JsonObject> keys = req.owned(DEVICES);
        JsonObject key = null;
        for (JsonObject row : keys) if (keyCode.trim().equalsIgnoreCase(text(row, "keyCode"))) key = row;
        if (key == null) return Reply.ok(result(false, "Invalid key code"));
        if (flag(key, "usedStatus")) return Reply.ok(result(false, "This key code is already used"));
        if ("PARENT".equals(userType)) {
            for (JsonObject row : keys) {
                if (flag(row, "usedStatus") && "PARENT".equals(text(row, "userType"))) {
                    return Reply.ok(result(false, "A device is already registered for this parent"));
                }
            }
        }
        JsonObject parent = req.store.find("parents", "parentId", req.parentId);
        LocalDateTime now = LocalDateTime.now().withNano(0);
        JsonElement days = key.get("numberOfDays");
        int validDays = days == null || days.isJsonNull() ? 365 : days.getAsInt();
        key.addProperty("imei", imei);
        key.addProperty("customerName", name == null || name.isBlank() ? "My Device" : name);
        key.addProperty("userType", userType);
        key.addProperty("usedStatus", true);
        key.addProperty("addedDate", DATE_TIME.format(now));
        key.addProperty("startDate", DATE_TIME.format(now));
        key.addProperty("endDate", DATE_TIME.format(now.plusDays(validDays)));
        String email = text(parent, "email");
        key.addProperty("alertEmail", email == null ? "" : email);
        // The anti-theft app's alarm PIN until the parent sets one
        key.addProperty("alarmPin", "1234");
        key.addProperty("alarmStatus", false);
        key.addProperty("alramEnabled", false);
        BackendStub.log("anti-theft key " + keyCode + " registered to IMEI " + imei + " for parent " + req.parentId);
        return Reply.ok(result(true, "Device registered successfully"));
    }

    // ---------- Alarm, e-mail and PIN ----------

    /** Records a command sent to an anti-theft device. */
    private static void command(Request req, int antitheftId, String command) {
        JsonObject sent = new JsonObject();
        sent.addProperty("antitheftId", antitheftId);
        sent.addProperty("command", command);
        sent.addProperty("at", System.currentTimeMillis());
        req.store.table("antiTheftCommands").add(sent);
        BackendStub.log("anti-theft device " + antitheftId + " <- " + command);
    }

    // EnableDisableAlarmRequest {antiTheftId, command} -> EnableDisableAlarmResponse {status}
    private static Reply enableDisableAlarm(Request req) {
        int id = req.integer("antiTheftId");
        String command = req.str("command");
        JsonObject row = device(req, id);
        JsonObject o = new JsonObject();
        if (row == null) {
            o.addProperty("status", false);
            return Reply.of(404, o);
        }
        boolean ring;
        if ("START_ALARM".equals(command)) ring = true;
        else if ("STOP_ALARM".equals(command)) ring = false;
        else {
            o.addProperty("status", false);
            return Reply.of(400, o);
        }
        row.addProperty("alramEnabled", ring);
        command(req, id, command);
        o.addProperty("status", true);
        return Reply.ok(o);
    }

    // UpdateAlarmStatusRequest {antiTheftid, status} -> UpdateAlarmStatusResponse
    private static Reply updateAlarmStatus(Request req) {
        int id = req.integer("antiTheftid");
        JsonObject row = device(req, id);
        if (row == null) return Reply.of(404, result(false, "Device not found"));
        boolean on = req.json().has("status") && req.json().get("status").getAsBoolean();
        row.addProperty("alarmStatus", on);
        command(req, id, on ? "CHARGE_ALARM_ON" : "CHARGE_ALARM_OFF");
        return Reply.ok(result(true, on ? "Charge alarm enabled" : "Charge alarm disabled"));
    }

    // UpdateEmailAndPinRequest {id, alertEmail, alarmPin} -> UpdateEmailAndPinResponse
    private static Reply updateEmailAndPin(Request req) {
        int id = req.integer("id");
        JsonObject row = device(req, id);
        if (row == null) return Reply.of(404, result(false, "Device not found"));
        String email = req.str("alertEmail");
        String pin = req.str("alarmPin");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.ok(result(false, "Enter a valid email"));
        if (pin == null || !pin.matches("\\d{4,}")) return Reply.ok(result(false, "The PIN needs at least 4 digits"));
        row.addProperty("alertEmail", email);
        row.addProperty("alarmPin", pin);
        return Reply.ok(result(true, "Email and PIN saved successfully"));
    }

    // -> ExpiresStatusResponse {expriesDate, currentDate, active} (epoch milliseconds)
    private static Reply expiresStatus(Request req) {
        JsonObject row = device(req, req.pathInt("antitheftId"));
        if (row == null) return Reply.error(404, "Device not found");
        LocalDateTime end = dateTime(text(row, "endDate"));
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("expriesDate", end == null ? 0L : millis(end));
        o.addProperty("currentDate", now);
        o.addProperty("active", end != null && millis(end) > now);
        return Reply.ok(o);
    }

    // ---------- Lost mode, locations ----------

    /** Points of one device, oldest first; "daysAgo" rows are placed relative to today. */
    private static List<JsonObject> points(Request req, int antitheftId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : req.store.table(LOGS)) {
            if (row.get("antitheftId").getAsInt() != antitheftId) continue;
            LocalDateTime time = dateTime(text(row, "capturedTime"));
            if (time == null && row.has("daysAgo")) {
                LocalTime at = LocalTime.parse(text(row, "time") == null ? "12:00:00" : text(row, "time"));
                time = LocalDate.now().minusDays(row.get("daysAgo").getAsInt()).atTime(at);
            }
            if (time == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("latitude", row.get("latitude").getAsDouble());
            p.addProperty("longitude", row.get("longitude").getAsDouble());
            p.addProperty("capturedTime", DATE_TIME.format(time));
            out.add(p);
        }
        out.sort(Comparator.comparing(p -> p.get("capturedTime").getAsString()));
        return out;
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ?date=dd-MM-yyyy -> LocationLogResponse {path: [LocationPoint_], totalDistance (metres)}
    private static Reply locationLog(Request req) {
        int id = req.pathInt("antitheftId");
        if (device(req, id) == null) return Reply.error(404, "Device not found");
        LocalDate day;
        try {
            day = LocalDate.parse(req.query.get("date"), DAY);
        } catch (Exception e) {
            return Reply.error(400, "date must be dd-MM-yyyy");
        }
        JsonArray path = new JsonArray();
        double total = 0;
        JsonObject previous = null;
        for (JsonObject p : points(req, id)) {
            if (!p.get("capturedTime").getAsString().startsWith(day.toString())) continue;
            if (previous != null) {
                total += metres(previous.get("latitude").getAsDouble(), previous.get("longitude").getAsDouble(),
                        p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble());
            }
            path.add(p);
            previous = p;
        }
        JsonObject o = new JsonObject();
        o.add("path", path);
        o.addProperty("totalDistance", Math.round(total * 10) / 10.0);
        return Reply.ok(o);
    }

    // -> UniversalResponse {status, message}; the device then reports where it is
    private static Reply lostMode(Request req) {
        int id = req.pathInt("antitheftId");
        JsonObject row = device(req, id);
        JsonObject o = new JsonObject();
        if (row == null) {
            o.addProperty("status", false);
            o.addProperty("message", "Device not found");
            return Reply.of(404, o);
        }
        row.addProperty("lostMode", true);
        command(req, id, "LOST_MODE");
        JsonObject found = new JsonObject();
        JsonElement last = row.get("lastLocation");
        if (last != null && last.isJsonObject()) {
            JsonObject l = last.getAsJsonObject();
            found.addProperty("lat", l.get("latitude").getAsDouble());
            found.addProperty("lng", l.get("longitude").getAsDouble());
            found.addProperty("address", text(l, "address") == null ? "" : text(l, "address"));
        } else {
            List<JsonObject> pts = points(req, id);
            if (!pts.isEmpty()) {
                JsonObject p = pts.get(pts.size() - 1);
                found.addProperty("lat", p.get("latitude").getAsDouble());
                found.addProperty("lng", p.get("longitude").getAsDouble());
                found.addProperty("address", "");
            }
        }
        if (found.has("lat")) {
            String destination = "/topic/find-location/" + id;
            String payload = found.toString();
            Thread reporter = new Thread(() -> {
                try {
                    if (StompBroker.awaitSubscriber(destination, LOST_MODE_WAIT_MS)) StompBroker.publish(destination, payload);
                    else BackendStub.log("lost mode of " + id + ": nobody listened on " + destination);
                } catch (InterruptedException ignored) {
                }
            }, "lost-mode-" + id);
            reporter.setDaemon(true);
            reporter.start();
        } else {
            BackendStub.log("lost mode of " + id + ": the device has never reported a position");
        }
        o.addProperty("status", true);
        o.addProperty("message", "Lost mode activated");
        return Reply.ok(o);
    }

    // ---------- Intruder selfies ----------

    // -> [SelfiePhotoResponse {id, antitheftId, imageName, capturedDate}], newest first
    private static Reply images(Request req) {
        int id = req.pathInt("antitheftId");
        if (device(req, id) == null) return Reply.error(404, "Device not found");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.store.table(SELFIES)) {
            if (row.get("antitheftId").getAsInt() != id) continue;
            JsonObject o = row.deepCopy();
            o.remove("base64");
            rows.add(o);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> o.get("capturedDate").getAsString()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return Reply.ok(out);
    }

    // The uploaded image file (bytes)
    private static Reply image(Request req) {
        JsonObject row = req.store.find(SELFIES, "imageName", req.path.get("imageName"));
        String data = text(row, "base64");
        if (data == null) return Reply.error(404, "Image not found");
        return Reply.ok(Base64.getDecoder().decode(data));
    }
}
