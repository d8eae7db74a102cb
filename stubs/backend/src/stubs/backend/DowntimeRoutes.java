/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: downtime schedules. Field names follow the app's models
 * (AddDowntimeScheduleRequest/WeekSchedule/DaySchedule, DowntimeScheduledListResponse/WeekScheduleResponse/
 * DayScheduleResponse, UpdateDowntimeActiveStatusRequest, DeleteDowntimeScheduleRequest,
 * StopDowntimeScheduleRequest and their {message, status, childId} answers).
 *
 * Schedules are stored per child from what the app sends (table "downtimeSchedules"); switching one off
 * or on, stopping it and deleting it change the stored row.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import static stubs.backend.BackendStub.Reply.result;

final class DowntimeRoutes {

    static final String TABLE = "downtimeSchedules";
    static final String[] DAYS = {"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"};

    private DowntimeRoutes() {
    }

    static void register(Routes r) {
        r.add("GET", "child/downtime/{childId}", DowntimeRoutes::list);
        r.add("POST", "child/downtime", DowntimeRoutes::addOrUpdate);
        r.add("PUT", "child/downtime/status", DowntimeRoutes::updateStatus);
        r.add("DELETE", "child/downtime", DowntimeRoutes::delete);
        r.add("POST", "child/downtime/stop", DowntimeRoutes::stop);
    }

    /** The {message, status, childId} answer. */
    private static JsonObject byId(Request req, int downtimeId) {
        return req.store.find(TABLE, "downtimeId", downtimeId);
    }

    // -> List<DowntimeScheduledListResponse>, in the order they were added
    private static Reply list(Request req) {
        int childId = req.pathInt("childId");
        JsonArray out = new JsonArray();
        for (JsonElement e : req.store.findAll(TABLE, "childId", childId)) out.add(view(e.getAsJsonObject()));
        return Reply.ok(out);
    }

    /** A stored row as DowntimeScheduledListResponse: each day as DayScheduleResponse. */
    private static JsonObject view(JsonObject row) {
        JsonObject out = new JsonObject();
        out.addProperty("downtimeId", row.get("downtimeId").getAsInt());
        out.addProperty("childId", row.get("childId").getAsInt());
        out.addProperty("uniqueId", row.get("uniqueId").getAsString());
        out.addProperty("remark", row.get("remark").getAsString());
        out.addProperty("repeat", row.get("repeat").getAsString());
        JsonObject week = new JsonObject();
        JsonObject days = row.getAsJsonObject("days");
        for (String day : DAYS) {
            JsonObject sent = days.getAsJsonObject(day);
            JsonObject d = new JsonObject();
            d.addProperty("activeDowntime", row.get("activeDowntime").getAsBoolean());
            d.addProperty("childId", row.get("childId").getAsInt());
            d.addProperty("dayActive", sent.get("status").getAsBoolean());
            d.addProperty("dayNamme", day.toUpperCase());
            d.addProperty("downtimeId", row.get("downtimeId").getAsInt());
            d.addProperty("endTime", sent.get("end").getAsString());
            d.addProperty("remark", row.get("remark").getAsString());
            d.addProperty("repeat", row.get("repeat").getAsString());
            d.addProperty("startTime", sent.get("start").getAsString());
            d.addProperty("uniqueId", row.get("uniqueId").getAsString());
            week.add(day, d);
        }
        out.add("schedule", week);
        out.addProperty("activeDowntime", row.get("activeDowntime").getAsBoolean());
        return out;
    }

    private static boolean isTime(JsonElement e) {
        return e != null && !e.isJsonNull() && e.getAsString().matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    // AddDowntimeScheduleRequest {downtimeId, uniqueId, remark, repeat, childId, parentId, childDeviceToken, schedule}
    // downtimeId 0 adds a schedule, any other id updates that schedule
    private static Reply addOrUpdate(Request req) {
        JsonObject body = req.json();
        int childId = req.integer("childId");
        int downtimeId = req.integer("downtimeId");
        String remark = req.str("remark");
        if (remark == null || remark.isBlank()) return Reply.ok(result(false, "Remarks are required", childId));
        JsonElement scheduleEl = body.get("schedule");
        if (scheduleEl == null || !scheduleEl.isJsonObject()) return Reply.ok(result(false, "Schedule is required", childId));
        JsonObject schedule = scheduleEl.getAsJsonObject();
        JsonObject days = new JsonObject();
        boolean anyDay = false;
        for (String day : DAYS) {
            JsonElement dayEl = schedule.get(day);
            if (dayEl == null || !dayEl.isJsonObject()) return Reply.ok(result(false, "Schedule for " + day + " is missing", childId));
            JsonObject d = dayEl.getAsJsonObject();
            if (!isTime(d.get("start")) || !isTime(d.get("end"))) {
                return Reply.ok(result(false, "Times must be given as HH:mm", childId));
            }
            boolean on = d.has("status") && d.get("status").getAsBoolean();
            if (on && d.get("start").getAsString().equals(d.get("end").getAsString())) {
                return Reply.ok(result(false, "Start and end time of " + day + " cannot be the same", childId));
            }
            anyDay |= on;
            days.add(day, d.deepCopy());
        }
        if (!anyDay) return Reply.ok(result(false, "Select at least one day for the downtime", childId));

        JsonObject row;
        if (downtimeId == 0) {
            row = new JsonObject();
            row.addProperty("downtimeId", req.store.nextId());
            row.addProperty("uniqueId", req.store.random("0123456789abcdef", 16));
            row.addProperty("activeDowntime", true);
            req.store.table(TABLE).add(row);
        } else {
            row = byId(req, downtimeId);
            if (row == null || row.get("childId").getAsInt() != childId) {
                return Reply.ok(result(false, "Downtime schedule not found", childId));
            }
        }
        row.addProperty("childId", childId);
        row.addProperty("parentId", req.integer("parentId"));
        row.addProperty("childDeviceToken", req.str("childDeviceToken") == null ? "" : req.str("childDeviceToken"));
        row.addProperty("remark", remark.trim());
        row.addProperty("repeat", req.str("repeat") == null ? "DAILY" : req.str("repeat"));
        row.add("days", days);
        return Reply.ok(result(true, downtimeId == 0 ? "Downtime schedule added successfully" : "Downtime schedule updated successfully", childId));
    }

    // UpdateDowntimeActiveStatusRequest {downtimeId, command, uniqueId, childDeviceToken}
    private static Reply updateStatus(Request req) {
        JsonObject row = byId(req, req.integer("downtimeId"));
        if (row == null || !row.get("uniqueId").getAsString().equals(req.str("uniqueId"))) {
            return Reply.ok(result(false, "Downtime schedule not found", 0));
        }
        int childId = row.get("childId").getAsInt();
        String command = req.str("command");
        if ("STOP_SCHEDULE".equals(command)) {
            row.addProperty("activeDowntime", false);
            return Reply.ok(result(true, "Downtime schedule turned off", childId));
        }
        if ("RESTART_SCHEDULE".equals(command)) {
            row.addProperty("activeDowntime", true);
            return Reply.ok(result(true, "Downtime schedule turned on", childId));
        }
        return Reply.ok(result(false, "Unknown command " + command, childId));
    }

    // DeleteDowntimeScheduleRequest {childDeviceToken, downtimeId, uniqueId, command}
    private static Reply delete(Request req) {
        JsonObject row = byId(req, req.integer("downtimeId"));
        if (row == null || !row.get("uniqueId").getAsString().equals(req.str("uniqueId"))) {
            return Reply.ok(result(false, "Downtime schedule not found", 0));
        }
        int childId = row.get("childId").getAsInt();
        if (!"REMOVE_SCHEDULE".equals(req.str("command"))) {
            return Reply.ok(result(false, "Unknown command " + req.str("command"), childId));
        }
        req.store.table(TABLE).remove(row);
        return Reply.ok(result(true, "Downtime schedule deleted", childId));
    }

    // StopDowntimeScheduleRequest {deviceToken, downtimeId}: ends the schedule's downtime now
    private static Reply stop(Request req) {
        JsonObject row = byId(req, req.integer("downtimeId"));
        if (row == null) return Reply.ok(result(false, "Downtime schedule not found", 0));
        int childId = row.get("childId").getAsInt();
        if (!row.get("activeDowntime").getAsBoolean()) {
            return Reply.ok(result(false, "Downtime is not running", childId));
        }
        row.addProperty("activeDowntime", false);
        return Reply.ok(result(true, "Downtime stopped", childId));
    }
}
