/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: the child's activity (today's events, installed apps with
 * usage, notifications, required permissions, app icons) and the app controls (app limits, app blocker,
 * always-allowed apps). Field names follow the app's models (EventDataResponse/DailyData/TimeSlotData/
 * WeeklyDataItem, GetChildAppListUsageRequest/Response, ChildNotificationResponse/ChildNotification,
 * CheckRequiredPermissionResponse, AddAppLimitRequest/UpdateAppLimitRequest/AddAppLimitResponse,
 * GetAppLimitResponse, StartStopAppLimitRequest/StartSTopAppLimitResponse, AppBlockerListRequest/Response,
 * BlockSingleAppRequest/Response, AllowedAppsDataResponse/AlwaysAllowedAppsResponse,
 * AddAlwaysAllowedAppRequest/Response).
 *
 * What the child devices reported comes from the seed: "childApps" (installed apps, with their "locked"
 * and "allowed" state), "childUsageEvents" (one row per use of an app: childId, packageName, daysAgo,
 * start "HH:mm", minutes; days are counted back from today), "childNotifications" and
 * "childPermissions". App limits ("appLimits") are stored from what the app sends; blocking and
 * always-allowed change the app rows. A child belongs to the parent whose phone number ends with its
 * device row's "parentPhoneNumber" (or whose id is the row's "parentId"); commands for a child device
 * must carry that device's token.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import static stubs.backend.BackendStub.Reply.result;
import static stubs.backend.Store.text;
import static stubs.backend.Store.integer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ChildAppsRoutes {

    private static final String APPS = "childApps";
    private static final String EVENTS = "childUsageEvents";
    private static final String NOTIFICATIONS = "childNotifications";
    private static final String PERMISSIONS = "childPermissions";
    private static final String LIMITS = "appLimits";
    static final int PAGE_SIZE = 10;
    /** Today's usage is reported in two-hour slots. */
    private static final int SLOT_HOURS = 2;

    private ChildAppsRoutes() {
    }

    static void register(Routes r) {
        r.add("GET", "child/events/{childId}", ChildAppsRoutes::events);
        r.add("POST", "child/apps/usage", ChildAppsRoutes::appsUsage);
        r.add("GET", "child/notifications/{childId}", ChildAppsRoutes::notifications);
        r.add("GET", "child/permissions/{childId}", ChildAppsRoutes::permissions);
        // Open: image loaders fetch icons without the app's token
        r.open("GET", "child/app/icon/{iconName}", ChildAppsRoutes::icon);

        r.add("GET", "child/app-limits/{parentId}/{childId}", ChildAppsRoutes::appLimits);
        r.add("POST", "child/app-limits", ChildAppsRoutes::addAppLimit);
        r.add("PUT", "child/app-limits", ChildAppsRoutes::updateAppLimit);
        r.add("POST", "child/app-limits/command", ChildAppsRoutes::appLimitCommand);
        r.add("POST", "child/app-blocker/list", ChildAppsRoutes::appBlockerList);
        r.add("POST", "child/app-blocker", ChildAppsRoutes::blockApp);
        r.add("GET", "child/always-allowed/{childId}", ChildAppsRoutes::alwaysAllowed);
        r.add("POST", "child/always-allowed", ChildAppsRoutes::setAlwaysAllowed);
    }

    // ---------- Children of the calling parent ----------

    private static long longNumber(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? 0L : e.getAsLong();
    }

    /** The paired device of the child, if the child belongs to the calling parent; else null. */
    private static JsonObject childDevice(Request req, int childId) {
        for (JsonObject row : req.owned("childDevices")) {
            if (integer(row, "childId") == childId && childId != 0) return row;
        }
        return null;
    }

    private static Reply childNotFound(int childId) {
        return Reply.of(404, result(false, "Child " + childId + " not found", childId));
    }

    /** Null when the token is the child device's; else the answer to send. */
    private static Reply checkToken(JsonObject device, String token, int childId) {
        if (token == null || token.isBlank()) return Reply.of(400, result(false, "No child device token sent", childId));
        if (!token.equals(text(device, "deviceToken"))) {
            return Reply.of(400, result(false, "Device token does not match the child device", childId));
        }
        return null;
    }

    private static List<JsonObject> apps(Request req, int childId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.store.findAll(APPS, "childId", childId)) rows.add(e.getAsJsonObject());
        return rows;
    }

    private static JsonObject app(Request req, int childId, String packageName) {
        for (JsonObject row : apps(req, childId)) {
            if (row.get("appPackageName").getAsString().equals(packageName)) return row;
        }
        return null;
    }

    // ---------- Usage: today's slots, the last seven days, per app ----------

    /** Minutes of use per slot of the day daysAgo, per package when byPackage is given. */
    private static int[] slotsOf(Request req, int childId, int daysAgo, Map<String, Integer> byPackage) {
        int[] slots = new int[24 / SLOT_HOURS];
        for (JsonElement e : req.store.findAll(EVENTS, "childId", childId)) {
            JsonObject row = e.getAsJsonObject();
            if (integer(row, "daysAgo") != daysAgo) continue;
            String[] hm = text(row, "start").split(":");
            int start = Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
            int end = Math.min(24 * 60, start + integer(row, "minutes"));
            // An event that runs over a slot boundary counts in both slots
            for (int minute = start; minute < end; minute++) slots[minute / (SLOT_HOURS * 60)]++;
            if (byPackage != null) byPackage.merge(text(row, "packageName"), end - start, Integer::sum);
        }
        return slots;
    }

    private static String hourLabel(int hour) {
        int h = hour % 12 == 0 ? 12 : hour % 12;
        return h + (hour < 12 ? "AM" : "PM");
    }

    // -> EventDataResponse {weeklyData: [WeeklyDataItem], dailyData: DailyData}
    private static Reply events(Request req) {
        int childId = req.pathInt("childId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        LocalDate today = LocalDate.now();

        int[] slots = slotsOf(req, childId, 0, null);
        JsonArray timeSlots = new JsonArray();
        int total = 0;
        int max = 0;
        for (int i = 0; i < slots.length; i++) {
            int from = i * SLOT_HOURS;
            JsonObject slot = new JsonObject();
            slot.addProperty("timeSlot", String.format("%02d:00-%02d:00", from, from + SLOT_HOURS));
            slot.addProperty("displayLabel", hourLabel(from));
            slot.addProperty("usageMinutes", slots[i]);
            slot.addProperty("usageMills", slots[i] * 60_000L);
            timeSlots.add(slot);
            total += slots[i];
            max = Math.max(max, slots[i]);
        }
        JsonObject daily = new JsonObject();
        daily.addProperty("childId", childId);
        daily.addProperty("date", today.toString());
        daily.addProperty("maxUsageMinutes", max);
        daily.addProperty("totalUsageMinutes", total);
        daily.add("timeSlots", timeSlots);

        // The last seven days, oldest first, today last
        JsonArray weekly = new JsonArray();
        for (int daysAgo = 6; daysAgo >= 0; daysAgo--) {
            int minutes = 0;
            for (int m : slotsOf(req, childId, daysAgo, null)) minutes += m;
            DayOfWeek day = today.minusDays(daysAgo).getDayOfWeek();
            JsonObject item = new JsonObject();
            item.addProperty("dayName", day.getDisplayName(TextStyle.SHORT, Locale.ENGLISH));
            item.addProperty("totalUsageMinutes", minutes);
            item.addProperty("totalUsageMilisecond", minutes * 60_000L);
            weekly.add(item);
        }

        JsonObject out = new JsonObject();
        out.add("weeklyData", weekly);
        out.add("dailyData", daily);
        return Reply.ok(out);
    }

    // GetChildAppListUsageRequest {childId, parentId} -> [GetChildAppListUsageResponse], today's use in ms, most used first
    private static Reply appsUsage(Request req) {
        int childId = req.integer("childId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        Map<String, Integer> minutes = new HashMap<>();
        slotsOf(req, childId, 0, minutes);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : apps(req, childId)) {
            JsonObject item = new JsonObject();
            item.addProperty("appName", text(row, "appName"));
            item.addProperty("appPackageName", text(row, "appPackageName"));
            item.addProperty("totalUseTime", minutes.getOrDefault(text(row, "appPackageName"), 0) * 60_000);
            item.addProperty("childAppId", integer(row, "id"));
            item.addProperty("iconName", text(row, "iconName"));
            out.add(item);
        }
        out.sort(Comparator.comparingInt((JsonObject o) -> -o.get("totalUseTime").getAsInt())
                .thenComparing(o -> o.get("appName").getAsString()));
        JsonArray array = new JsonArray();
        out.forEach(array::add);
        return Reply.ok(array);
    }

    // ?pageNo= (zero-based) -> ChildNotificationResponse {totalPage, currentPage, notifications}, newest first
    private static Reply notifications(Request req) {
        int childId = req.pathInt("childId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        int pageNo;
        try {
            String value = req.query.get("pageNo");
            pageNo = value == null || value.isBlank() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            pageNo = -1;
        }
        if (pageNo < 0) return Reply.error(400, "pageNo must be a number from 0");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : req.store.findAll(NOTIFICATIONS, "childId", childId)) rows.add(e.getAsJsonObject());
        rows.sort((a, b) -> text(b, "postedAt").compareTo(text(a, "postedAt")));
        int totalPage = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = pageNo * PAGE_SIZE; i < Math.min(rows.size(), (pageNo + 1) * PAGE_SIZE); i++) list.add(rows.get(i).deepCopy());
        JsonObject out = new JsonObject();
        out.addProperty("totalPage", totalPage);
        out.addProperty("currentPage", pageNo);
        out.add("notifications", list);
        return Reply.ok(out);
    }

    // -> CheckRequiredPermissionResponse; 404 until the child device has reported its permissions
    private static Reply permissions(Request req) {
        int childId = req.pathInt("childId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        JsonObject row = req.store.find(PERMISSIONS, "childId", childId);
        if (row == null) return Reply.of(404, result(false, "The child device has not reported its permissions yet", childId));
        return Reply.ok(row.deepCopy());
    }

    // A PNG for an icon name an installed app has: a square in a color of its own
    private static Reply icon(Request req) throws IOException {
        String name = req.path.get("iconName");
        if (req.store.find(APPS, "iconName", name) == null) return Reply.error(404, "No icon " + name);
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xFFFF) / 65535f, 0.55f, 0.85f);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.ok(png.toByteArray());
    }

    // ---------- App limits ----------

    private static JsonObject limitRow(Request req, int id) {
        return req.store.find(LIMITS, "id", id);
    }

    private static boolean knownOccurrence(String occurrence) {
        return "DAILY".equals(occurrence) || "WEEKDAY".equals(occurrence) || "WEEKEND".equals(occurrence);
    }

    // -> [GetAppLimitResponse] of the child, in the order they were set
    private static Reply appLimits(Request req) {
        int childId = req.pathInt("childId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        return Reply.ok(req.store.findAll(LIMITS, "childId", childId).deepCopy());
    }

    /** Null when the limit can be set as asked; else the answer to send. */
    private static Reply checkLimit(Request req, JsonObject device, int childId) {
        Reply badToken = checkToken(device, req.str("deviceToken"), childId);
        if (badToken != null) return badToken;
        String packageName = req.str("packageName");
        if (packageName == null || app(req, childId, packageName) == null) {
            return Reply.of(404, result(false, "The app " + packageName + " is not installed on the child device", childId));
        }
        if (!knownOccurrence(req.str("occurrence"))) {
            return Reply.of(400, result(false, "Unknown occurrence " + req.str("occurrence"), childId));
        }
        long usageTime = req.json().has("usageTime") ? req.json().get("usageTime").getAsLong() : 0L;
        if (usageTime <= 0 || usageTime > 24 * 60 * 60_000L) {
            return Reply.of(400, result(false, "The time limit must be more than 0 and at most 24 hours", childId));
        }
        return null;
    }

    // AddAppLimitRequest -> AddAppLimitResponse {status, message, childId}
    private static Reply addAppLimit(Request req) {
        int childId = req.integer("childId");
        JsonObject device = childDevice(req, childId);
        if (device == null) return childNotFound(childId);
        Reply refused = checkLimit(req, device, childId);
        if (refused != null) return refused;
        String packageName = req.str("packageName");
        for (JsonElement e : req.store.findAll(LIMITS, "childId", childId)) {
            if (text(e.getAsJsonObject(), "packageName").equals(packageName)) {
                return Reply.of(409, result(false, "A limit for " + req.str("appName") + " is already set", childId));
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", req.store.nextId());
        row.addProperty("packageName", packageName);
        row.addProperty("occurrence", req.str("occurrence"));
        row.addProperty("appName", req.str("appName"));
        row.addProperty("childId", childId);
        row.addProperty("parentId", req.parentId);
        row.addProperty("usageTime", req.json().get("usageTime").getAsLong());
        row.addProperty("status", true);
        req.store.table(LIMITS).add(row);
        BackendStub.log("app limit " + integer(row, "id") + " for child " + childId + ": " + packageName + " "
                + longNumber(row, "usageTime") + " ms " + text(row, "occurrence"));
        return Reply.ok(result(true, "App limit added", childId));
    }

    // UpdateAppLimitRequest -> AddAppLimitResponse
    private static Reply updateAppLimit(Request req) {
        int childId = req.integer("childId");
        JsonObject device = childDevice(req, childId);
        if (device == null) return childNotFound(childId);
        JsonObject row = limitRow(req, req.integer("appLimitId"));
        if (row == null || integer(row, "childId") != childId) {
            return Reply.of(404, result(false, "App limit " + req.integer("appLimitId") + " not found", childId));
        }
        Reply refused = checkLimit(req, device, childId);
        if (refused != null) return refused;
        row.addProperty("packageName", req.str("packageName"));
        row.addProperty("appName", req.str("appName"));
        row.addProperty("occurrence", req.str("occurrence"));
        row.addProperty("usageTime", req.json().get("usageTime").getAsLong());
        BackendStub.log("app limit " + integer(row, "id") + " updated: " + longNumber(row, "usageTime") + " ms " + text(row, "occurrence"));
        return Reply.ok(result(true, "App limit updated", childId));
    }

    // StartStopAppLimitRequest {appLimitId, command STOP_APP_LIMIT|RESTART_APP_LIMIT, deviceToken, packageName}
    private static Reply appLimitCommand(Request req) {
        JsonObject row = limitRow(req, req.integer("appLimitId"));
        if (row == null) return Reply.of(404, result(false, "App limit " + req.integer("appLimitId") + " not found", 0));
        int childId = integer(row, "childId");
        JsonObject device = childDevice(req, childId);
        if (device == null) return childNotFound(childId);
        Reply badToken = checkToken(device, req.str("deviceToken"), childId);
        if (badToken != null) return badToken;
        String command = req.str("command");
        boolean running;
        if ("STOP_APP_LIMIT".equals(command)) running = false;
        else if ("RESTART_APP_LIMIT".equals(command)) running = true;
        else return Reply.of(400, result(false, "Unknown command " + command, childId));
        row.addProperty("status", running);
        BackendStub.log("app limit " + integer(row, "id") + ": " + command);
        return Reply.ok(result(true, running ? "App limit restarted" : "App limit stopped", childId));
    }

    // ---------- App blocker, always allowed ----------

    private static JsonObject appAnswer(JsonObject row) {
        JsonObject o = new JsonObject();
        for (String field : new String[]{"id", "childId", "appPackageName", "appName", "appType", "iconName", "createdAt", "locked", "allowed"}) {
            o.add(field, row.get(field).deepCopy());
        }
        return o;
    }

    // AppBlockerListRequest {childAppId (the child's id), parentId} -> [AppBlockerListResponse], by name
    private static Reply appBlockerList(Request req) {
        int childId = req.integer("childAppId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        List<JsonObject> rows = apps(req, childId);
        rows.sort(Comparator.comparing(o -> text(o, "appName").toLowerCase(Locale.ROOT)));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) out.add(appAnswer(row));
        return Reply.ok(out);
    }

    // BlockSingleAppRequest {deviceToken, packageName, command LOCK_APP|UNLOCK_APP, childAppId (the child's id)}
    private static Reply blockApp(Request req) {
        int childId = req.integer("childAppId");
        JsonObject device = childDevice(req, childId);
        if (device == null) return childNotFound(childId);
        Reply badToken = checkToken(device, req.str("deviceToken"), childId);
        if (badToken != null) return badToken;
        JsonObject app = app(req, childId, req.str("packageName"));
        if (app == null) return Reply.of(404, result(false, "The app " + req.str("packageName") + " is not installed on the child device", childId));
        String command = req.str("command");
        boolean locked;
        if ("LOCK_APP".equals(command)) locked = true;
        else if ("UNLOCK_APP".equals(command)) locked = false;
        else return Reply.of(400, result(false, "Unknown command " + command, childId));
        app.addProperty("locked", locked);
        BackendStub.log("child " + childId + ": " + command + " " + text(app, "appPackageName"));
        return Reply.ok(result(true, text(app, "appName") + (locked ? " blocked" : " unblocked"), childId));
    }

    // -> AllowedAppsDataResponse {allowed, notAllowed}, each by name
    private static Reply alwaysAllowed(Request req) {
        int childId = req.pathInt("childId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        List<JsonObject> rows = apps(req, childId);
        rows.sort(Comparator.comparing(o -> text(o, "appName").toLowerCase(Locale.ROOT)));
        JsonArray allowed = new JsonArray();
        JsonArray notAllowed = new JsonArray();
        for (JsonObject row : rows) {
            JsonElement flag = row.get("allowed");
            (flag != null && !flag.isJsonNull() && flag.getAsBoolean() ? allowed : notAllowed).add(appAnswer(row));
        }
        JsonObject out = new JsonObject();
        out.add("allowed", allowed);
        out.add("notAllowed", notAllowed);
        return Reply.ok(out);
    }

    // AddAlwaysAllowedAppRequest {appId, operationType ALLOW|NOT_ALLOW, childId} -> AddAlwaysAllowedAppResponse
    private static Reply setAlwaysAllowed(Request req) {
        int childId = req.integer("childId");
        if (childDevice(req, childId) == null) return childNotFound(childId);
        JsonObject app = req.store.find(APPS, "id", req.integer("appId"));
        if (app == null || integer(app, "childId") != childId) {
            return Reply.of(404, result(false, "App " + req.integer("appId") + " not found on the child device", childId));
        }
        String operation = req.str("operationType");
        boolean allowed;
        if ("ALLOW".equals(operation)) allowed = true;
        else if ("NOT_ALLOW".equals(operation)) allowed = false;
        else return Reply.of(400, result(false, "Unknown operation " + operation, childId));
        app.addProperty("allowed", allowed);
        BackendStub.log("child " + childId + ": " + text(app, "appPackageName") + " always allowed = " + allowed);
        return Reply.ok(result(true, text(app, "appName") + (allowed ? " is always allowed" : " is no longer always allowed"), childId));
    }
}
