/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: the Call & SMS monitor. Field names follow the app's models
 * (CallLogHistoryResponse/CallLog, SMSLogHistoryResponse/SMSLog, ChildContactListResponse/ChildContactList).
 *
 * What the child devices reported (call log, SMS, contacts) comes from the seed arrays "callLogs",
 * "smsLogs" and "childContacts", one row per entry with its "childId". Lists are paged, zero-based, ten
 * rows a page, newest first.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import java.util.ArrayList;
import java.util.List;

final class MonitorRoutes {

    static final int PAGE_SIZE = 10;

    private MonitorRoutes() {
    }

    static void register(Routes r) {
        // CallLogHistoryResponse {totalPage, currentPageNumber, listCallLog}
        r.add("GET", "child/call-logs/{childId}", req -> page(req, "callLogs", "date", "currentPageNumber", "listCallLog"));
        // SMSLogHistoryResponse {totalPage, currentPage, listOfSms}
        r.add("GET", "child/sms-logs/{childId}", req -> page(req, "smsLogs", "date", "currentPage", "listOfSms"));
        // ChildContactListResponse {totalPage, currentPage, contacts}, in name order
        r.add("GET", "child/contacts/{childId}", req -> page(req, "childContacts", null, "currentPage", "contacts"));
    }

    /** One page of the child's rows of a table; sorted newest first by dateField, or by name when null. */
    private static Reply page(Request req, String table, String dateField, String pageField, String listField) {
        int childId = req.pathInt("childId");
        int pageNo = parsePage(req.query.get("pageNo"));
        if (pageNo < 0) return Reply.error(400, "pageNo must be a number from 0");

        List<JsonObject> rows = new ArrayList<>();
        for (com.google.gson.JsonElement e : req.store.findAll(table, "childId", childId)) rows.add(e.getAsJsonObject());
        if (dateField != null) {
            rows.sort((a, b) -> b.get(dateField).getAsString().compareTo(a.get(dateField).getAsString()));
        } else {
            rows.sort((a, b) -> a.get("name").getAsString().compareToIgnoreCase(b.get("name").getAsString()));
        }

        int totalPage = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonArray list = new JsonArray();
        for (int i = pageNo * PAGE_SIZE; i < Math.min(rows.size(), (pageNo + 1) * PAGE_SIZE); i++) list.add(rows.get(i).deepCopy());

        JsonObject out = new JsonObject();
        out.addProperty("totalPage", totalPage);
        out.addProperty(pageField, pageNo);
        out.add(listField, list);
        return Reply.ok(out);
    }

    private static int parsePage(String value) {
        if (value == null || value.isBlank()) return 0;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
