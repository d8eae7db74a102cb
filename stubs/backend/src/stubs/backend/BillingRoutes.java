/*
 * Stand-in for the product's backend server (the server that commands the child devices; it is not
 * rebuilt here), in memory, loopback only: keys and billing. Field names follow the app's models
 * (CombinedSubscriptionPriceResponse/GetSubscriptionPriceResponse, AllPurchasedKeysResponse/ParentKey/
 * AntitheftKey, SubscriptionHistoryResponse/HistoryData, PaymentDetailsRequest/Response, RenewPaymentInfo
 * Request/Response/PackageInfo, CreateOrderRequest/OrderCreateRequest/CustomerDetails/CreateOrderResponse,
 * PaymentOrderDetailsResponse).
 *
 * Seed arrays:
 * - "subscriptionPrices": the price list, {id, product PARENT|ANTITHEFT, packageName, numberOfDays,
 *   basePrice, gstPrice, gstPercentage, packagePrice} (price of one key, GST included).
 * - "subscriptionHistory": past purchases per parent (owner by "parentPhoneNumber" or "parentId"), as
 *   HistoryData.
 * The keys themselves are the parent's rows of "childDevices" (Parento keys, HomeRoutes' seed; a row's
 * plan is its "keyTypeId", the first PARENT price when absent) and of "antiTheftDevices" (AntiTheftRoutes').
 *
 * Orders ("paymentOrders") are created from what the app sends, priced here from the price list. No
 * payment is ever taken: an order stays unpaid (PENDING) unless a test's own in-process call says otherwise,
 * BackendStub.payOrder(orderId) (paid now) or BackendStub.payNextOrder() (the next order created is found
 * paid when the app verifies it, GET payment/orders/{orderId}, as after a completed checkout); no HTTP
 * request can do that. A paid order adds its keys (new purchase) or extends the chosen keys (renewal) and
 * is recorded in the history.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.BackendStub.Reply;
import stubs.backend.BackendStub.Request;
import stubs.backend.BackendStub.Routes;

import static stubs.backend.Store.text;
import static stubs.backend.Store.integer;
import static stubs.backend.Store.flag;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class BillingRoutes {

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    private static final String PRICES = "subscriptionPrices";
    private static final String HISTORY = "subscriptionHistory";
    private static final String ORDERS = "paymentOrders";
    private static final String PARENT_KEYS = "childDevices";
    private static final String ANTITHEFT_KEYS = "antiTheftDevices";
    private static final int PAGE_SIZE = 10;

    /** Set by a test: the next order created is found paid when the app verifies it. */
    private static boolean payNextOrder;

    private BillingRoutes() {
    }

    static void register(Routes r) {
        r.add("GET", "subscription/prices", BillingRoutes::prices);
        r.add("GET", "subscription/keys/{parentId}", BillingRoutes::keys);
        r.add("GET", "subscription/history/{parentId}", BillingRoutes::history);
        r.add("POST", "payment/details", BillingRoutes::paymentDetails);
        r.add("POST", "payment/renew-info", BillingRoutes::renewInfo);
        r.add("POST", "payment/orders", BillingRoutes::createOrder);
        r.add("GET", "payment/orders/{orderId}", BillingRoutes::orderDetails);
        r.open("GET", "dev/payment/orders", req -> Reply.ok(req.store.all(ORDERS)));
    }

    /** Tests only (BackendStub.payNextOrder): the next order created is found paid when the app verifies it. */
    static synchronized void payNextOrder() {
        payNextOrder = true;
    }

    // ---------- Helpers ----------

    private static double number(JsonObject row, String field) {
        JsonElement e = row == null ? null : row.get(field);
        return e == null || e.isJsonNull() ? 0.0 : e.getAsDouble();
    }

    private static double money(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The price of a package of the given product, or null. */
    private static JsonObject price(Store store, String product, int id) {
        for (JsonObject row : store.table(PRICES)) {
            if (integer(row, "id") == id && product.equals(text(row, "product"))) return row;
        }
        return null;
    }

    private static JsonObject defaultParentPrice(Request req) {
        for (JsonObject row : req.store.table(PRICES)) if ("PARENT".equals(text(row, "product"))) return row;
        return null;
    }

    private static LocalDateTime dateTime(String value) {
        if (value == null || value.isBlank()) return null;
        try {
            return LocalDateTime.parse(value.length() > 19 ? value.substring(0, 19) : value, DATE_TIME);
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean before(String end, LocalDateTime now) {
        LocalDateTime t = dateTime(end);
        return t != null && t.isBefore(now);
    }

    // ---------- Prices ----------

    private static JsonObject priceOut(JsonObject row) {
        JsonObject o = new JsonObject();
        o.addProperty("id", integer(row, "id"));
        o.addProperty("numberOfDays", integer(row, "numberOfDays"));
        o.addProperty("packagePrice", number(row, "packagePrice"));
        o.addProperty("packageName", text(row, "packageName"));
        o.addProperty("basePrice", number(row, "basePrice"));
        o.addProperty("gstPrice", number(row, "gstPrice"));
        o.addProperty("gstPercentage", number(row, "gstPercentage"));
        return o;
    }

    // -> CombinedSubscriptionPriceResponse {parent: [..], antitheft: [..]}
    private static Reply prices(Request req) {
        JsonArray parent = new JsonArray();
        JsonArray antitheft = new JsonArray();
        for (JsonObject row : req.store.table(PRICES)) {
            if ("PARENT".equals(text(row, "product"))) parent.add(priceOut(row));
            else if ("ANTITHEFT".equals(text(row, "product"))) antitheft.add(priceOut(row));
        }
        JsonObject o = new JsonObject();
        o.add("parent", parent);
        o.add("antitheft", antitheft);
        return Reply.ok(o);
    }

    // ---------- Keys ----------

    private static int parentPlanId(Request req, JsonObject key) {
        int id = integer(key, "keyTypeId");
        if (id != 0) return id;
        JsonObject plan = defaultParentPrice(req);
        return plan == null ? 0 : integer(plan, "id");
    }

    private static boolean parentKeyExpired(JsonObject key, LocalDateTime now) {
        return flag(key, "expireStatus") || before(text(key, "keyEndDate"), now);
    }

    private static boolean antitheftKeyExpired(JsonObject key, LocalDateTime now) {
        return "EXPIRED".equalsIgnoreCase(text(key, "status")) || before(text(key, "endDate"), now);
    }

    // -> AllPurchasedKeysResponse {listOfAntitheft, listOfParent, expiredKeys, activeKeys, unusedKey}
    private static Reply keys(Request req) {
        if (req.pathInt("parentId") != req.parentId) return Reply.error(403, "Not your keys");
        LocalDateTime now = LocalDateTime.now();
        int active = 0;
        int unused = 0;
        int expired = 0;
        JsonArray parent = new JsonArray();
        for (JsonObject key : req.owned(PARENT_KEYS)) {
            boolean isExpired = parentKeyExpired(key, now);
            boolean used = flag(key, "usedStatus");
            if (isExpired) expired++;
            else if (used) active++;
            else unused++;
            int planId = parentPlanId(req, key);
            JsonObject plan = price(req.store, "PARENT", planId);
            JsonObject o = new JsonObject();
            o.addProperty("id", integer(key, "keyId"));
            o.addProperty("parentId", req.parentId);
            o.add("childId", key.get("childId"));
            o.add("childName", key.get("deviceName"));
            o.add("uniqueCode", key.get("uniqueCode"));
            o.add("keyStartDate", key.get("keyStartDate"));
            o.add("keyEndDate", key.get("keyEndDate"));
            o.addProperty("usedStatus", used);
            o.addProperty("expriesStatus", isExpired);
            o.addProperty("selected", flag(key, "selected"));
            o.addProperty("keyType", plan == null ? text(key, "keyType") : text(plan, "packageName"));
            o.addProperty("subscriptionId", planId);
            o.addProperty("keyTypeId", planId);
            parent.add(o);
        }
        JsonArray antitheft = new JsonArray();
        for (JsonObject key : req.owned(ANTITHEFT_KEYS)) {
            boolean isExpired = antitheftKeyExpired(key, now);
            boolean used = flag(key, "usedStatus");
            if (isExpired) expired++;
            else if (used) active++;
            else unused++;
            JsonObject o = new JsonObject();
            o.addProperty("id", integer(key, "id"));
            o.add("imei", key.get("imei"));
            o.add("customerName", key.get("customerName"));
            o.addProperty("parentId", req.parentId);
            o.addProperty("status", isExpired ? "EXPIRED" : text(key, "status"));
            o.add("addedDate", key.get("addedDate"));
            o.add("startDate", key.get("startDate"));
            o.add("endDate", key.get("endDate"));
            o.add("alertEmail", key.get("alertEmail"));
            o.add("alarmPin", key.get("alarmPin"));
            o.add("userType", key.get("userType"));
            o.addProperty("alarmStatus", flag(key, "alarmStatus"));
            o.add("deviceToken", key.get("deviceToken"));
            o.add("keyCode", key.get("keyCode"));
            o.addProperty("usedStatus", used);
            o.addProperty("numberOfUnlockAttempts", integer(key, "numberOfUnlockAttempts"));
            o.addProperty("keyTypeId", integer(key, "keyTypeId"));
            antitheft.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("listOfAntitheft", antitheft);
        o.add("listOfParent", parent);
        o.addProperty("expiredKeys", expired);
        o.addProperty("activeKeys", active);
        o.addProperty("unusedKey", unused);
        return Reply.ok(o);
    }

    // ---------- History ----------

    private static final String[] HISTORY_FIELDS = {
            "subscriptionId", "cfOrderId", "orderedTime", "capturedTime", "paymentAmount", "paymentId",
            "paymentMode", "paymentSessionId", "paymentStatus", "antitheftTotalKey", "parentTotalKey", "isRenew",
            "antitheftPackageId", "antitheftPackageName", "parentPackageId", "parentPackageName", "startDate", "endDate"
    };

    // ?dateTime=yyyy-MM-dd (that month) | null (all) &pageNo=1.. -> SubscriptionHistoryResponse {totalPage, pageNo, historyData}
    private static Reply history(Request req) {
        if (req.pathInt("parentId") != req.parentId) return Reply.error(403, "Not your history");
        String dateTime = req.query.get("dateTime");
        LocalDate month = null;
        if (dateTime != null && !dateTime.isBlank() && !"null".equals(dateTime)) {
            try {
                month = LocalDate.parse(dateTime.substring(0, Math.min(10, dateTime.length())));
            } catch (Exception e) {
                return Reply.error(400, "dateTime must be yyyy-MM-dd");
            }
        }
        int pageNo = 1;
        try {
            pageNo = Math.max(1, Integer.parseInt(req.query.getOrDefault("pageNo", "1")));
        } catch (NumberFormatException ignored) {
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.owned(HISTORY)) {
            LocalDateTime ordered = dateTime(text(row, "orderedTime"));
            if (month != null && (ordered == null || ordered.getYear() != month.getYear()
                    || ordered.getMonthValue() != month.getMonthValue())) continue;
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> String.valueOf(text(row, "orderedTime"))).reversed());
        int totalPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(rows.size(), pageNo * PAGE_SIZE); i++) {
            JsonObject o = new JsonObject();
            for (String field : HISTORY_FIELDS) o.add(field, rows.get(i).get(field));
            data.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalPage", totalPage);
        o.addProperty("pageNo", pageNo);
        o.add("historyData", data);
        return Reply.ok(o);
    }

    // ---------- Prices of an order ----------

    /** PaymentSectionDetail of keys × package, or null when there is none. */
    private static JsonObject section(JsonObject plan, int keys) {
        if (plan == null || keys <= 0) return null;
        JsonObject o = new JsonObject();
        o.addProperty("totalKey", keys);
        o.addProperty("totalAmount", money(number(plan, "packagePrice") * keys));
        o.addProperty("gstPercentage", number(plan, "gstPercentage"));
        o.addProperty("basePrice", money(number(plan, "basePrice") * keys));
        o.addProperty("gstPrice", money(number(plan, "gstPrice") * keys));
        return o;
    }

    // PaymentDetailsRequest {parentSubscripptionId, antitheftSubscriptionId, totalParentKeys, totalAntitheftKeys}
    //   -> PaymentDetailsResponse {parent, antitheft, dateDetails}
    private static Reply paymentDetails(Request req) {
        JsonObject parentPlan = price(req.store, "PARENT", req.integer("parentSubscripptionId"));
        JsonObject antitheftPlan = price(req.store, "ANTITHEFT", req.integer("antitheftSubscriptionId"));
        JsonObject parent = section(parentPlan, req.integer("totalParentKeys"));
        JsonObject antitheft = section(antitheftPlan, req.integer("totalAntitheftKeys"));
        if (parent == null && antitheft == null) return Reply.error(400, "No plan selected");
        int days = Math.max(parent == null ? 0 : integer(parentPlan, "numberOfDays"),
                antitheft == null ? 0 : integer(antitheftPlan, "numberOfDays"));
        double total = (parent == null ? 0 : number(parent, "totalAmount")) + (antitheft == null ? 0 : number(antitheft, "totalAmount"));
        double gst = (parent == null ? 0 : number(parent, "gstPrice")) + (antitheft == null ? 0 : number(antitheft, "gstPrice"));
        double base = (parent == null ? 0 : number(parent, "basePrice")) + (antitheft == null ? 0 : number(antitheft, "basePrice"));
        LocalDate today = LocalDate.now();
        JsonObject dates = new JsonObject();
        dates.addProperty("paymentDate", DAY.format(today));
        dates.addProperty("paymentStartDate", DAY.format(today));
        dates.addProperty("paymentEndDate", DAY.format(today.plusDays(days)));
        dates.addProperty("totalAmount", money(total));
        dates.addProperty("gstAmount", money(gst));
        dates.addProperty("baseAmount", money(base));
        JsonObject o = new JsonObject();
        o.add("parent", parent);
        o.add("antitheft", antitheft);
        o.add("dateDetails", dates);
        return Reply.ok(o);
    }

    /** PackageInfo of keys × package, or null. */
    private static JsonObject packageInfo(JsonObject plan, int keys) {
        if (plan == null || keys <= 0) return null;
        JsonObject o = new JsonObject();
        o.addProperty("packagePrice", number(plan, "packagePrice"));
        o.addProperty("packageName", text(plan, "packageName"));
        o.addProperty("totalKeys", keys);
        o.addProperty("totalPackagePrice", money(number(plan, "packagePrice") * keys));
        o.addProperty("numberOfDays", integer(plan, "numberOfDays"));
        return o;
    }

    // RenewPaymentInfoRequest {parentKeyTypeId, antiTheftKeyTypeId, parentTotalKeys, antiTheftTotalKeys}
    //   -> RenewPaymentInfoResponse {parent, antitheft} (a bare object)
    private static Reply renewInfo(Request req) {
        JsonObject o = new JsonObject();
        o.add("parent", packageInfo(price(req.store, "PARENT", req.integer("parentKeyTypeId")), req.integer("parentTotalKeys")));
        o.add("antitheft", packageInfo(price(req.store, "ANTITHEFT", req.integer("antiTheftKeyTypeId")), req.integer("antiTheftTotalKeys")));
        return Reply.ok(o);
    }

    // ---------- Orders ----------

    private static List<Integer> ids(JsonObject body, String field) {
        List<Integer> out = new ArrayList<>();
        JsonElement e = body.get(field);
        if (e != null && e.isJsonArray()) for (JsonElement id : e.getAsJsonArray()) out.add(id.getAsInt());
        return out;
    }

    // CreateOrderRequest {parentId, keys, parentPackageId, parentKeys, antitheftPackageId, antitheftKeys,
    //   parentTotalKeys, antitheftTotalKeys, isRenew, orderCreateRequest {order_amount, order_currency,
    //   customer_details}} -> CreateOrderResponse {order_status, order_id, payment_session_id, cf_order_id}
    private static Reply createOrder(Request req) {
        JsonObject body = req.json();
        if (req.integer("parentId") != req.parentId) return Reply.error(403, "Order for another parent");
        boolean renew = flag(body, "isRenew");
        int parentKeys = req.integer("parentKeys");
        int antitheftKeys = req.integer("antitheftKeys");
        JsonObject parentPlan = parentKeys > 0 ? price(req.store, "PARENT", req.integer("parentPackageId")) : null;
        JsonObject antitheftPlan = antitheftKeys > 0 ? price(req.store, "ANTITHEFT", req.integer("antitheftPackageId")) : null;
        if (parentKeys > 0 && parentPlan == null) return Reply.error(400, "Unknown Parento plan");
        if (antitheftKeys > 0 && antitheftPlan == null) return Reply.error(400, "Unknown Anti Theft plan");
        if (parentKeys <= 0 && antitheftKeys <= 0) return Reply.error(400, "No keys in the order");
        List<Integer> parentIds = ids(body, "parentTotalKeys");
        List<Integer> antitheftIds = ids(body, "antitheftTotalKeys");
        if (renew) {
            // A renewal names the keys it renews, all of them the caller's
            if (parentIds.size() != parentKeys || antitheftIds.size() != antitheftKeys) {
                return Reply.error(400, "The renewed keys do not match the key counts");
            }
            for (int id : parentIds) if (parentKey(req, id) == null) return Reply.error(400, "Unknown Parento key " + id);
            for (int id : antitheftIds) if (antitheftKey(req, id) == null) return Reply.error(400, "Unknown Anti Theft key " + id);
        }
        double amount = money((parentPlan == null ? 0 : number(parentPlan, "packagePrice") * parentKeys)
                + (antitheftPlan == null ? 0 : number(antitheftPlan, "packagePrice") * antitheftKeys));
        JsonObject orderRequest = body.has("orderCreateRequest") && body.get("orderCreateRequest").isJsonObject()
                ? body.getAsJsonObject("orderCreateRequest") : new JsonObject();
        if (Math.abs(number(orderRequest, "order_amount") - amount) > 0.005) {
            return Reply.error(400, "Order amount does not match the price: " + amount);
        }
        int id = req.store.nextId();
        String orderId = "order_" + req.parentId + "_" + id;
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("parentId", req.parentId);
        order.addProperty("orderId", orderId);
        order.addProperty("cfOrderId", String.valueOf(2_000_000_000L + id));
        order.addProperty("paymentSessionId", "session_" + req.store.random("abcdefghijklmnopqrstuvwxyz0123456789", 24));
        order.addProperty("paymentId", "");
        order.addProperty("capturedTime", "");
        order.addProperty("orderedTime", DATE_TIME.format(LocalDateTime.now().withNano(0)));
        order.addProperty("webhookPaymentStatus", "PENDING");
        order.addProperty("paymentStatus", false);
        order.addProperty("paymentAmount", amount);
        order.addProperty("paymentMode", "");
        order.addProperty("keyPurchase", Math.max(parentKeys, 0) + Math.max(antitheftKeys, 0));
        order.addProperty("keyType", parentKeys > 0 && antitheftKeys > 0 ? "BOTH" : parentKeys > 0 ? "PARENT" : "ANTITHEFT");
        order.addProperty("antitheftTotalKey", Math.max(antitheftKeys, 0));
        order.addProperty("parentTotalKey", Math.max(parentKeys, 0));
        order.addProperty("parentPackageId", parentPlan == null ? 0 : integer(parentPlan, "id"));
        order.addProperty("antitheftPackageId", antitheftPlan == null ? 0 : integer(antitheftPlan, "id"));
        order.addProperty("isRenew", renew);
        JsonArray renewParent = new JsonArray();
        parentIds.forEach(renewParent::add);
        JsonArray renewAntitheft = new JsonArray();
        antitheftIds.forEach(renewAntitheft::add);
        order.add("renewParentKeys", renewParent);
        order.add("renewAntitheftKeys", renewAntitheft);
        order.add("customerDetails", orderRequest.get("customer_details"));
        synchronized (BillingRoutes.class) {
            order.addProperty("approved", payNextOrder);
            payNextOrder = false;
        }
        req.store.table(ORDERS).add(order);
        BackendStub.log("order " + orderId + " of parent " + req.parentId + ": " + amount + " INR, unpaid");
        JsonObject o = new JsonObject();
        o.addProperty("order_status", "ACTIVE");
        o.addProperty("order_id", orderId);
        o.addProperty("payment_session_id", text(order, "paymentSessionId"));
        o.addProperty("cf_order_id", text(order, "cfOrderId"));
        return Reply.ok(o);
    }

    private static JsonObject findOrder(Store store, String orderId) {
        for (JsonObject row : store.table(ORDERS)) {
            if (orderId.equals(text(row, "orderId")) || orderId.equals(text(row, "cfOrderId"))) return row;
        }
        return null;
    }

    private static final String[] ORDER_FIELDS = {
            "id", "parentId", "orderId", "cfOrderId", "paymentSessionId", "paymentId", "capturedTime", "orderedTime",
            "webhookPaymentStatus", "paymentStatus", "paymentAmount", "paymentMode", "keyPurchase", "keyType",
            "antitheftTotalKey", "parentTotalKey", "parentPackageId", "antitheftPackageId"
    };

    // -> PaymentOrderDetailsResponse; the verification after a checkout
    private static Reply orderDetails(Request req) {
        JsonObject order = findOrder(req.store, req.path.get("orderId"));
        if (order == null || integer(order, "parentId") != req.parentId) return Reply.error(404, "Order not found");
        if (flag(order, "approved") && !flag(order, "paymentStatus")) pay(req.store, order);
        JsonObject o = new JsonObject();
        for (String field : ORDER_FIELDS) o.add(field, order.get(field));
        return Reply.ok(o);
    }

    /** Tests only (BackendStub.payOrder): pays the order now; false when the store has no such order. */
    static boolean markPaid(Store store, String orderId) {
        JsonObject order = findOrder(store, orderId);
        if (order == null) return false;
        if (!flag(order, "paymentStatus")) pay(store, order);
        return true;
    }

    // ---------- A paid order ----------

    private static JsonObject parentKey(Request req, int keyId) {
        for (JsonObject row : req.owned(PARENT_KEYS)) if (integer(row, "keyId") == keyId) return row;
        return null;
    }

    private static JsonObject antitheftKey(Request req, int id) {
        for (JsonObject row : req.owned(ANTITHEFT_KEYS)) if (integer(row, "id") == id) return row;
        return null;
    }

    private static LocalDateTime extend(String end, LocalDateTime now, int days) {
        LocalDateTime from = dateTime(end);
        if (from == null || from.isBefore(now)) from = now;
        return from.plusDays(days);
    }

    /** Marks the order paid, adds or extends its keys and records it in the history. */
    private static void pay(Store store, JsonObject order) {
        LocalDateTime now = LocalDateTime.now().withNano(0);
        int parentId = integer(order, "parentId");
        JsonObject parent = store.find("parents", "parentId", parentId);
        String phone = text(parent, "phoneNumber");
        order.addProperty("paymentStatus", true);
        order.addProperty("webhookPaymentStatus", "SUCCESS");
        order.addProperty("paymentId", String.valueOf(5_000_000_000L + integer(order, "id")));
        order.addProperty("paymentMode", "UPI");
        order.addProperty("capturedTime", DATE_TIME.format(now));
        boolean renew = flag(order, "isRenew");
        JsonObject parentPlan = price(store, "PARENT", integer(order, "parentPackageId"));
        JsonObject antitheftPlan = price(store, "ANTITHEFT", integer(order, "antitheftPackageId"));
        int parentDays = integer(parentPlan, "numberOfDays");
        int antitheftDays = integer(antitheftPlan, "numberOfDays");
        if (renew) {
            for (JsonElement id : order.getAsJsonArray("renewParentKeys")) {
                for (JsonObject key : store.table(PARENT_KEYS)) {
                    if (integer(key, "keyId") != id.getAsInt()) continue;
                    key.addProperty("keyEndDate", DATE_TIME.format(extend(text(key, "keyEndDate"), now, parentDays)));
                    key.addProperty("expireStatus", false);
                    key.addProperty("keyTypeId", integer(parentPlan, "id"));
                }
            }
            for (JsonElement id : order.getAsJsonArray("renewAntitheftKeys")) {
                for (JsonObject key : store.table(ANTITHEFT_KEYS)) {
                    if (integer(key, "id") != id.getAsInt()) continue;
                    key.addProperty("keyTypeId", integer(antitheftPlan, "id"));
                    if (flag(key, "usedStatus")) {
                        key.addProperty("endDate", DATE_TIME.format(extend(text(key, "endDate"), now, antitheftDays)));
                        key.addProperty("status", "ACTIVE");
                    } else {
                        key.addProperty("numberOfDays", integer(key, "numberOfDays") + antitheftDays);
                    }
                }
            }
        } else {
            for (int i = 0; i < integer(order, "parentTotalKey"); i++) {
                JsonObject key = new JsonObject();
                key.addProperty("keyId", store.nextId());
                key.addProperty("keyStartDate", DATE_TIME.format(now));
                key.addProperty("keyEndDate", DATE_TIME.format(now.plusDays(parentDays)));
                key.addProperty("keyType", "PARENT");
                key.addProperty("keyTypeId", integer(parentPlan, "id"));
                key.addProperty("usedStatus", false);
                key.addProperty("uniqueCode", store.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8));
                key.addProperty("expireStatus", false);
                key.addProperty("selected", false);
                key.add("childId", null);
                key.addProperty("parentId", parentId);
                key.addProperty("parentPhoneNumber", phone);
                key.addProperty("isActive", false);
                key.addProperty("isScreenLock", false);
                key.addProperty("role", "CHILD");
                key.addProperty("freeTrail", false);
                store.table(PARENT_KEYS).add(key);
            }
            for (int i = 0; i < integer(order, "antitheftTotalKey"); i++) {
                int id = store.nextId();
                JsonObject key = new JsonObject();
                key.addProperty("id", id);
                key.addProperty("parentId", parentId);
                key.addProperty("parentPhoneNumber", phone);
                key.addProperty("usedStatus", false);
                key.addProperty("keyCode", "ATK-" + store.random("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 4) + "-A" + id);
                key.addProperty("keyTypeId", integer(antitheftPlan, "id"));
                key.addProperty("numberOfDays", antitheftDays);
                key.addProperty("status", "NEW");
                key.addProperty("alarmStatus", false);
                key.addProperty("alramEnabled", false);
                key.addProperty("numberOfUnlockAttempts", 0);
                store.table(ANTITHEFT_KEYS).add(key);
            }
        }
        JsonObject history = new JsonObject();
        history.addProperty("subscriptionId", integer(order, "id"));
        history.addProperty("parentId", parentId);
        history.addProperty("cfOrderId", text(order, "cfOrderId"));
        history.addProperty("orderedTime", text(order, "orderedTime"));
        history.addProperty("capturedTime", text(order, "capturedTime"));
        history.addProperty("paymentAmount", number(order, "paymentAmount"));
        history.addProperty("paymentId", Long.parseLong(text(order, "paymentId")));
        history.addProperty("paymentMode", text(order, "paymentMode"));
        history.addProperty("paymentSessionId", text(order, "paymentSessionId"));
        history.addProperty("paymentStatus", "SUCCESS");
        history.addProperty("antitheftTotalKey", integer(order, "antitheftTotalKey"));
        history.addProperty("parentTotalKey", integer(order, "parentTotalKey"));
        history.addProperty("isRenew", renew);
        history.addProperty("antitheftPackageId", integer(order, "antitheftPackageId"));
        history.addProperty("antitheftPackageName", antitheftPlan == null ? "NoPackage" : text(antitheftPlan, "packageName"));
        history.addProperty("parentPackageId", integer(order, "parentPackageId"));
        history.addProperty("parentPackageName", parentPlan == null ? "NoPackage" : text(parentPlan, "packageName"));
        history.addProperty("startDate", DAY.format(now));
        history.addProperty("endDate", DAY.format(now.plusDays(Math.max(parentDays, antitheftDays))));
        store.table(HISTORY).add(history);
        BackendStub.log("order " + text(order, "orderId") + " paid: keys " + (renew ? "renewed" : "added"));
    }
}
