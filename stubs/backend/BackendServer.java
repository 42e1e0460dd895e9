/*
 * Stand-in for the app's REST backend (https://www.service.example/api/v1/), which can't be had
 * here: a small HTTP server on loopback that serves the endpoints of network/VendorApi from its own
 * data (backend/data.json), with logins, X-AUTH tokens, push tokens, outlets, stations, order
 * lists and order status changes. Start it with main (port in args[0], default 8080) or, in tests,
 * with start(0) on a free port; point the app at baseUrl() through -Dvendor.api.url.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class BackendServer {

    private static final String BASE_PATH = "/api/v1/";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A refused call: the HTTP status and the message the app shows. */
    private static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class User {
        String vendorId;
        String fullName;
        String businessName;
        String mobile;
        String password;
        String vendorType;
        List<String> stations = new ArrayList<>();
        transient Set<String> pushTokens = new LinkedHashSet<>();
    }

    /** An order as the app reads it (detail) plus what only the server knows. */
    private static final class StoredOrder {
        JsonObject detail;
        String vendorId;
        String outletId;
        String otp;
    }

    private final HttpServer server;
    private final List<User> users = new ArrayList<>();
    private final List<JsonObject> outlets = new ArrayList<>();
    private final List<StoredOrder> orders = new ArrayList<>();
    private final Map<String, User> sessions = new HashMap<>();

    private BackendServer(int port) throws IOException {
        load(LocalDate.now());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(BASE_PATH, this::handle);
        server.start();
    }

    /** Starts the server on loopback; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    /** For example http://127.0.0.1:8080/api/v1/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The push tokens registered for the user with this mobile number. */
    public Set<String> pushTokens(String mobile) {
        for (User user : users) {
            if (user.mobile.equals(mobile)) {
                return new LinkedHashSet<>(user.pushTokens);
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(backend.baseUrl());
    }

    // ---- data ----

    private static Reader openData() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            in = new FileInputStream("stubs/backend/data.json");
        }
        return new InputStreamReader(in, StandardCharsets.UTF_8);
    }

    /** Reads data.json, turning each order's day offset and time of day into dates from today. */
    private void load(LocalDate today) throws IOException {
        JsonObject data;
        try (Reader reader = openData()) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (JsonElement u : data.getAsJsonArray("users")) {
            users.add(GSON.fromJson(u, User.class));
        }
        for (JsonElement o : data.getAsJsonArray("outlets")) {
            outlets.add(o.getAsJsonObject());
        }
        Map<String, JsonObject> menu = new HashMap<>();
        for (JsonElement m : data.getAsJsonArray("menu")) {
            menu.put(m.getAsJsonObject().get("id").getAsString(), m.getAsJsonObject());
        }
        JsonObject trains = data.getAsJsonObject("trains");

        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject raw = e.getAsJsonObject();
            StoredOrder order = new StoredOrder();
            order.vendorId = raw.get("vendorId").getAsString();
            order.outletId = text(raw, "outletId");
            order.otp = raw.get("otp").getAsString();

            LocalDate day = today.plusDays(raw.get("day").getAsInt());
            String time = raw.get("eta").getAsString();
            String eta = day + " " + time;

            JsonObject d = new JsonObject();
            d.add("id", raw.get("id"));
            d.add("customer", raw.get("customer"));
            if (order.outletId != null) {
                d.add("outlet", publicOutlet(findOutlet(order.outletId)));
            }
            d.add("pnr", raw.get("pnr"));
            d.add("trainName", trains.get(raw.get("trainNo").getAsString()));
            d.add("trainNo", raw.get("trainNo"));
            d.add("stationCode", raw.get("stationCode"));
            d.add("coach", raw.get("coach"));
            d.add("berth", raw.get("berth"));

            JsonArray items = new JsonArray();
            double total = 0;
            for (Map.Entry<String, JsonElement> entry : raw.getAsJsonObject("items").entrySet()) {
                JsonObject item = menu.get(entry.getKey()).deepCopy();
                int quantity = entry.getValue().getAsInt();
                item.addProperty("quantity", quantity);
                item.addProperty("isUndelivered", false);
                items.add(item);
                total += quantity * item.get("basePrice").getAsDouble();
            }
            d.add("orderItems", items);

            double gst = Math.round(total * 5) / 100.0;
            double deliveryCharge = number(raw, "deliveryCharge");
            double discount = number(raw, "discount");
            d.addProperty("bookingDate", day.minusDays(1) + " " + time);
            d.addProperty("totalAmount", total);
            d.addProperty("amountPayable", total + gst + deliveryCharge - discount);
            d.add("status", raw.get("status"));
            d.addProperty("deliveryDate", eta);
            d.addProperty("eta", eta);
            d.addProperty("gst", gst);
            d.addProperty("deliveryCharge", deliveryCharge);
            d.add("paymentType", raw.get("paymentType"));
            d.addProperty("discount", discount);
            for (String key : new String[]{"comment", "alternateMobileNumber", "remarks",
                    "deliveryPersonName", "deliveryPersonContactNo"}) {
                if (raw.has(key)) {
                    d.add(key, raw.get(key));
                }
            }
            order.detail = d;
            orders.add(order);
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private static double number(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsDouble() : 0;
    }

    private JsonObject findOutlet(String id) {
        for (JsonObject outlet : outlets) {
            if (outlet.get("id").getAsString().equals(id)) {
                return outlet;
            }
        }
        return null;
    }

    private User findUser(String vendorId) {
        for (User user : users) {
            if (user.vendorId.equals(vendorId)) {
                return user;
            }
        }
        return null;
    }

    /** The outlet as the app reads it: the owner goes out as a "vendor" object. */
    private JsonObject publicOutlet(JsonObject outlet) {
        JsonObject copy = outlet.deepCopy();
        User owner = findUser(copy.remove("vendorId").getAsString());
        JsonObject vendor = new JsonObject();
        vendor.addProperty("id", Long.parseLong(owner.vendorId));
        vendor.addProperty("name", owner.businessName);
        vendor.addProperty("vendorType", owner.vendorType);
        vendor.addProperty("active", true);
        copy.add("vendor", vendor);
        return copy;
    }

    private static JsonObject publicUser(User user) {
        JsonObject o = new JsonObject();
        o.addProperty("vendorId", user.vendorId);
        o.addProperty("fullName", user.fullName);
        o.addProperty("vendorType", user.vendorType);
        o.addProperty("mobile", user.mobile);
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int code = 200;
        JsonObject body;
        try {
            body = route(exchange);
        } catch (Refusal refusal) {
            code = refusal.code;
            body = reply(refusal.getMessage(), JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            code = 400;
            body = reply("Bad request: " + e.getMessage(), JsonNull.INSTANCE);
        }
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The ApiResult shape of every answer. */
    private static JsonObject reply(String message, JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.add("result", result);
        return body;
    }

    /** Answers the call, or throws a Refusal. */
    private JsonObject route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        String[] parts = path.split("/");
        boolean get = "GET".equals(exchange.getRequestMethod());
        boolean post = "POST".equals(exchange.getRequestMethod());
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());

        if (post && path.equals("auth/user/login")) {
            return reply("Login successful", login(exchange, body(exchange)));
        }
        String token = exchange.getRequestHeaders().getFirst("X-AUTH");
        User user = token == null ? null : sessions.get(token);
        if (user == null) {
            throw new Refusal(401, "Your session has expired, please log in again");
        }

        if (post && path.equals("auth/notification/user/register")) {
            JsonObject body = body(exchange);
            String pushToken = text(body, "fcmToken");
            if (pushToken == null || pushToken.isEmpty()) {
                throw new Refusal(400, "Push token is missing");
            }
            String oldToken = text(body, "oldFcmToken");
            if (oldToken != null) {
                user.pushTokens.remove(oldToken);
            }
            user.pushTokens.add(pushToken);
            return reply("Push token registered", JsonNull.INSTANCE);
        }
        if (post && path.equals("auth/notification/user/clear")) {
            String oldToken = text(body(exchange), "oldFcmToken");
            boolean removed = user.pushTokens.remove(oldToken);
            return reply(removed ? "Push token cleared" : "Push token was not registered", JsonNull.INSTANCE);
        }
        if (get && parts.length == 4 && path.startsWith("vendor/aggregator/stations/")) {
            requireSelf(user, parts[3]);
            return reply("Stations", GSON.toJsonTree(user.stations));
        }
        if (get && parts.length == 3 && parts[0].equals("vendor") && parts[2].equals("outlet")) {
            requireSelf(user, parts[1]);
            List<JsonObject> own = new ArrayList<>();
            for (JsonObject outlet : outlets) {
                if (outlet.get("vendorId").getAsString().equals(user.vendorId)) {
                    own.add(publicOutlet(outlet));
                }
            }
            JsonObject result = new JsonObject();
            result.add("outlets", GSON.toJsonTree(page(own, query)));
            result.addProperty("totalCount", own.size());
            return reply(own.isEmpty() ? "No outlets" : "Outlets", result);
        }
        if (get && path.equals("order/list")) {
            return reply("Orders", listOrders(user, query));
        }
        if (post && parts.length == 3 && parts[0].equals("order") && parts[2].equals("status")) {
            StoredOrder order = ownOrder(user, parts[1]);
            return reply(changeStatus(order, body(exchange)), order.detail);
        }
        if (get && parts.length == 2 && parts[0].equals("order")) {
            return reply("Order", ownOrder(user, parts[1]).detail);
        }
        throw new Refusal(404, "No such call: " + exchange.getRequestMethod() + " " + path);
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement body = JsonParser.parseString(text);
        if (!body.isJsonObject()) {
            throw new Refusal(400, "The body must be a JSON object");
        }
        return body.getAsJsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                values.put(name, value);
            }
        }
        return values;
    }

    private static int intParam(Map<String, String> query, String name, int fallback) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Refusal(400, name + " must be a number");
        }
    }

    /** Pages start at 1. */
    private static <T> List<T> page(List<T> all, Map<String, String> query) {
        int size = intParam(query, "size", 10);
        int page = intParam(query, "page", 1);
        if (size < 1 || page < 1) {
            throw new Refusal(400, "size and page must be at least 1");
        }
        long from = (long) (page - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return all.subList((int) from, (int) Math.min(from + size, all.size()));
    }

    private static void requireSelf(User user, String vendorId) {
        if (!user.vendorId.equals(vendorId)) {
            throw new Refusal(403, "Not allowed for vendor " + vendorId);
        }
    }

    // ---- calls ----

    private JsonElement login(HttpExchange exchange, JsonObject body) {
        String mobile = text(body, "mobile");
        String password = text(body, "password");
        if (mobile == null || password == null) {
            throw new Refusal(400, "Mobile number and password are required");
        }
        for (User user : users) {
            if (user.mobile.equals(mobile.trim()) && user.password.equals(password)) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user);
                exchange.getResponseHeaders().set("X-AUTH", token);
                return publicUser(user);
            }
        }
        throw new Refusal(400, "Invalid mobile number or password");
    }

    private StoredOrder ownOrder(User user, String id) {
        for (StoredOrder order : orders) {
            if (order.detail.get("id").getAsString().equals(id)) {
                if (!order.vendorId.equals(user.vendorId)) {
                    throw new Refusal(403, "Order " + id + " belongs to another vendor");
                }
                return order;
            }
        }
        throw new Refusal(404, "No order " + id);
    }

    private static LocalDate dateParam(Map<String, String> query, String name) {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            return null;
        }
        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            throw new Refusal(400, name + " must be yyyy-MM-dd");
        }
    }

    /**
     * Filters by outletId, or by vendorId and stationCode; keeps orders whose ETA day is from
     * startDate (inclusive) up to endDate (exclusive), so each tab of the app gets each day once.
     */
    private JsonElement listOrders(User user, Map<String, String> query) {
        String outletId = query.get("outletId");
        String vendorId = query.get("vendorId");
        String stationCode = query.get("stationCode");
        if (outletId != null) {
            JsonObject outlet = findOutlet(outletId);
            if (outlet == null) {
                throw new Refusal(404, "No outlet " + outletId);
            }
            requireSelf(user, outlet.get("vendorId").getAsString());
        } else if (vendorId != null) {
            requireSelf(user, vendorId);
        } else {
            throw new Refusal(400, "outletId or vendorId is required");
        }
        LocalDate start = dateParam(query, "startDate");
        LocalDate end = dateParam(query, "endDate");

        List<JsonObject> found = new ArrayList<>();
        for (StoredOrder order : orders) {
            JsonObject d = order.detail;
            boolean owner = outletId != null ? outletId.equals(order.outletId)
                    : vendorId.equals(order.vendorId)
                    && (stationCode == null || stationCode.equals(d.get("stationCode").getAsString()));
            LocalDate day = LocalDate.parse(d.get("eta").getAsString().substring(0, 10));
            if (owner && (start == null || !day.isBefore(start)) && (end == null || day.isBefore(end))) {
                found.add(d);
            }
        }
        found.sort(sorter(query.getOrDefault("sort", "eta")));

        JsonArray list = new JsonArray();
        for (JsonObject d : page(found, query)) {
            JsonObject dto = new JsonObject();
            dto.add("orderId", d.get("id"));
            for (String key : new String[]{"eta", "status", "amountPayable", "paymentType"}) {
                dto.add(key, d.get(key));
            }
            dto.add("customerName", d.getAsJsonObject("customer").get("fullName"));
            for (String key : new String[]{"stationCode", "berth", "coach", "trainName", "trainNo"}) {
                dto.add(key, d.get(key));
            }
            list.add(dto);
        }
        JsonObject result = new JsonObject();
        result.add("orderList", list);
        result.addProperty("totalCount", found.size());
        return result;
    }

    /** "eta,status" sorts by eta then status; a leading "-" on a key sorts it descending. */
    private static Comparator<JsonObject> sorter(String sort) {
        Comparator<JsonObject> comparator = (a, b) -> 0;
        for (String key : sort.split(",")) {
            String field = key.trim().startsWith("-") ? key.trim().substring(1) : key.trim();
            if (field.isEmpty()) {
                continue;
            }
            Comparator<JsonObject> byField = Comparator.comparing(
                    o -> o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "");
            comparator = comparator.thenComparing(key.trim().startsWith("-") ? byField.reversed() : byField);
        }
        return comparator.thenComparing(o -> o.get("id").getAsLong());
    }

    /** The statuses an order may move to from the given one, as OrderService.nextStatuses. */
    private static List<String> nextStatuses(String status) {
        List<String> chain = List.of("ORDER_PENDING", "ORDER_PLACED", "ORDER_CONFIRMED",
                "ORDER_PREPARING", "ORDER_PREPARED", "ORDER_OUT_FOR_DELIVERY");
        List<String> next = new ArrayList<>();
        int at = chain.indexOf(status);
        if (at >= 0) {
            next.addAll(chain.subList(at + 1, chain.size()));
            next.addAll(List.of("ORDER_DELIVERED", "ORDER_UNDELIVERED", "ORDER_PARTIALLY_DELIVERED"));
        }
        return next;
    }

    private static String changeStatus(StoredOrder order, JsonObject body) {
        JsonObject d = order.detail;
        String current = d.get("status").getAsString();
        String status = text(body, "status");
        if (status == null || !nextStatuses(current).contains(status)) {
            throw new Refusal(400, "Can't change the status from " + current + " to " + status);
        }
        String otp = text(body, "otp");
        if (otp != null && !otp.trim().isEmpty() && !otp.trim().equals(order.otp)) {
            throw new Refusal(400, "Invalid OTP");
        }
        for (String key : new String[]{"remarks", "deliveryPersonName", "deliveryPersonContactNo"}) {
            String value = text(body, key);
            if (value != null && !value.trim().isEmpty()) {
                d.addProperty(key, value.trim());
            }
        }
        if (status.equals("ORDER_PARTIALLY_DELIVERED") && body.has("orderItems")
                && body.get("orderItems").isJsonArray()) {
            d.add("orderItems", delivered(d.getAsJsonArray("orderItems"), body.getAsJsonArray("orderItems")));
        }
        d.addProperty("status", status);
        return "Status changed to " + status;
    }

    /**
     * Keeps the delivered quantity of each item (matched by id); the rest of an
     * item stays as a separate line marked isUndelivered.
     */
    private static JsonArray delivered(JsonArray items, JsonArray sent) {
        JsonArray result = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            JsonObject reported = null;
            for (JsonElement e : sent) {
                if (e.isJsonObject() && item.get("id").getAsString().equals(text(e.getAsJsonObject(), "id"))) {
                    reported = e.getAsJsonObject();
                }
            }
            int ordered = item.get("quantity").getAsInt();
            String quantity = reported == null ? null : text(reported, "quantity");
            int delivered = quantity == null ? ordered : Math.max(0, Math.min(ordered, Integer.parseInt(quantity)));
            if (delivered == 0) {
                item.addProperty("isUndelivered", true);
            } else if (delivered < ordered) {
                JsonObject rest = item.deepCopy();
                rest.addProperty("quantity", ordered - delivered);
                rest.addProperty("isUndelivered", true);
                item.addProperty("quantity", delivered);
                result.add(item);
                item = rest;
            }
            result.add(item);
        }
        return result;
    }
}
