/*
 * Stand-in for the store's REST backend, used by the tests: a small in-memory server that serves the
 * routes of ApiEndpoints (see /work/shared/map/BACKEND.md D.1-D.7) on 127.0.0.1. Every answer is
 * computed from the in-memory state (seeded in Catalog) that the requests change. The images the data names
 * (media/...) are answered with small solid-colour PNGs, one colour per kind.
 */
package stubs.backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class StoreServer {

    /** One request as the server received it, for test assertions. */
    public record Request(String method, String path, String query, Headers headers, String body) {
        public String header(String name) {
            return headers.getFirst(name);
        }
    }

    /**
     * Values of app enums whose sources are not in the tree (StoreMode ints, PaymentStatus ints, OrderState
     * strings, CustomFieldUiType strings). Tests may change them to match the app's enums.
     */
    public final Map<String, Object> enums = new HashMap<>();

    static final Object NO_CONTENT = new Object();
    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);
    /** The images the data names (media/<kind>/..., media/logo.png) are solid-colour PNGs, one colour per kind. */
    private static final Map<String, byte[]> MEDIA = Map.of("products", solidPng(0xFFA726), "collections", solidPng(0x42A5F5),
            "ads", solidPng(0x66BB6A), "partners", solidPng(0xAB47BC), "logo.png", solidPng(0x26A69A));

    private record Route(String method, boolean auth, Function<Req, Object> handler) {}

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Request> lastRequests = new HashMap<>();
    private final Set<String> failingOnce = new HashSet<>();
    private final HttpServer http;
    final Catalog catalog;
    final Accounts accounts = new Accounts();
    final Carts carts;
    final Orders orders;
    String storeMode = "STANDARD";
    boolean acceptingOrders = true;
    String cardPaymentResult = "FAILED";
    String threeDsResult = "FAILED";
    private String minVersion, latestVersion;

    private StoreServer(int port) throws IOException {
        enums.putAll(Map.of("FLAT", 1, "STANDARD", 2, "PENDING", 0, "CONFIRMED", 1, "FAILED", 2,
                "PLACED", "placed", "ACCEPTED", "accepted", "SHIPPED", "shipped", "DELIVERED", "delivered"));
        enums.putAll(Map.of("UI_DROPDOWN", "dropdown", "UI_CHECKBOX", "checkbox", "UI_RADIO", "radio",
                "UI_EDIT_TEXT", "edit_text", "UI_DATE_PICK", "date_pick"));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        catalog = new Catalog(this);
        carts = new Carts(catalog);
        orders = new Orders(this);
        registerRoutes();
    }

    public static StoreServer start() {
        return start(0);
    }

    public static StoreServer start(int port) {
        try {
            StoreServer server = new StoreServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        StoreServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Store backend listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    // ---- test hooks ----

    public synchronized void setStoreMode(String mode) {
        if (!mode.equals("FLAT") && !mode.equals("STANDARD")) throw new IllegalArgumentException(mode);
        storeMode = mode;
    }

    public synchronized void setAcceptingOrders(boolean accepting) {
        acceptingOrders = accepting;
    }

    /** Both null (the default) sends neither header. */
    public synchronized void setPlatformVersions(String minimum, String latest) {
        minVersion = minimum;
        latestVersion = latest;
    }

    /** The next request to a path answers 503, as a server that is down for a moment. */
    public synchronized void failNextRequest(String path) {
        failingOnce.add(path.replaceFirst("^/+", ""));
    }

    /** Last request to a path such as "apis/v2/carts/add_to_cart/" (leading slash optional), or null. */
    public synchronized Request lastRequest(String path) {
        return lastRequests.get(path.replaceFirst("^/+", ""));
    }

    /** The pending one-time code sent to a phone (token/code) or e-mail (sign-up PIN), or null. */
    public synchronized String verificationCodeFor(String phoneOrEmail) {
        return accounts.codes.get(Accounts.key(phoneOrEmail));
    }

    /** Result of card payments (add_payment with payment_info): "CONFIRMED", "PENDING" or "FAILED" (default). */
    public synchronized void setCardPaymentResult(String result) {
        cardPaymentResult = result;
    }

    /** Result of verify_3ds_payment: "CONFIRMED" or "FAILED" (default). */
    public synchronized void setThreeDsResult(String result) {
        threeDsResult = result;
    }

    /** Stock of a product or variant; null stops tracking it. Lines above the stock become cart issues. */
    public synchronized void setStock(int productId, Integer quantity) {
        catalog.product(productId).stock = quantity;
    }

    /** Moves an order to PLACED/ACCEPTED/SHIPPED/DELIVERED, or marks it cancelled with "CANCELLED". */
    public synchronized void setOrderState(int orderId, String state) {
        Orders.Order order = orders.order(orderId);
        if (state.equals("CANCELLED")) order.cancelled = true;
        else order.state = state;
    }

    /** An order the user of a phone (logged in before) placed and paid, due in the given minutes, of (product, quantity) pairs; answers its id. */
    public synchronized int addOrder(String phone, String deliveryMethod, long dueInMinutes, int... productsAndQuantities) {
        return orders.add(accounts.find(Accounts.key(phone)), deliveryMethod, dueInMinutes, productsAndQuantities);
    }

    /** Adds a top-level collection page holding count plain products ("<title> 1", ...), e.g. for paging or an empty list. */
    public synchronized void addCollection(String slug, String title, int count) {
        catalog.addCollection(slug, title, count);
    }

    /** Serves a branch (1 or 2) of the store at another host; by default both branches are at this server. */
    public synchronized void setBranchHost(int branchId, String host) {
        catalog.branchHosts.put(branchId, host);
    }

    /** Forgets every access token (refresh tokens stay valid), so the next call exercises token refresh. */
    public synchronized void expireAccessTokens() {
        accounts.expireAccessTokens();
    }

    // ---- routing ----

    private void route(String method, String path, boolean auth, Function<Req, Object> handler) {
        routes.put(path, new Route(method, auth, handler));
    }

    private void registerRoutes() {
        route("GET", "apis/store/get_store_info/", false, catalog::store);
        route("GET", "apis/store/get_store_status/", false, r -> obj("accepting_orders", acceptingOrders));
        route("GET", "apis/store/get_supported_countries/", false, r -> catalog.countries());
        route("GET", "apis/store/get_payment_methods/", false, catalog::paymentMethods);
        route("GET", "apis/store/get_delivery_methods/", false, r -> catalog.deliveryMethods());
        route("GET", "apis/store/list_ads/", false, r -> catalog.ads());
        route("GET", "apis/collections/list_collections/", false, catalog::collections);
        route("GET", "apis/collections/list_extended_collections/", false, r -> catalog.extendedCollections());
        route("GET", "apis/products/list_products/", false, catalog::listProducts);
        route("GET", "apis/products/search/", false, catalog::search);
        route("GET", "apis/products/get_product/", false, catalog::getProduct);
        route("POST", "apis/token/code/", false, accounts::sendCode);
        route("POST", "apis/token/", false, accounts::token);
        route("POST", "apis/token/refresh/", false, accounts::refresh);
        route("POST", "apis/users/signup/", false, accounts::signUp);
        route("POST", "apis/users/forget_password/", false, accounts::forgetPassword);
        route("POST", "apis/users/resend_verify_email/", false, accounts::resendVerifyEmail);
        route("POST", "apis/user/reset_password/", true, accounts::changePassword);
        route("POST", "apis/user/signout/", true, accounts::signOut);
        route("GET", "apis/user/get_user_info/", true, r -> Accounts.profile(r.user));
        route("POST", "apis/user/update_user_info/", true, accounts::updateProfile);
        route("POST", "apis/v2/carts/initialize_cart/", false, r -> carts.json(carts.create()));
        route("GET", "apis/v2/carts/get_cart/", false, r -> carts.json(carts.get(r.q("id"))));
        route("POST", "apis/v2/carts/add_to_cart/", false, carts::addToCart);
        route("POST", "apis/v2/carts/add_quantity/", false, carts::addQuantity);
        route("POST", "apis/v2/carts/refresh_cart/", false, carts::refreshCart);
        route("POST", "apis/v2/orders/get_shipping_rate/", false, orders::shippingRate);
        route("POST", "apis/v2/orders/create_order/", false, orders::createOrder);
        route("POST", "apis/v2/orders/place_order/", false, orders::placeOrder);
        route("POST", "apis/v2/payments/add_payment/", false, orders::addPayment);
        route("POST", "apis/v2/payments/verify_3ds_payment/", false, orders::verify3ds);
        route("GET", "apis/v2/orders/list_orders/", true, orders::listOrders);
        route("GET", "apis/v2/orders/get_last_order/", true, orders::lastOrder);
        route("POST", "apis/v2/orders/reorder/", true, orders::reorder);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] image = method.equals("GET") && path.startsWith("media/") ? MEDIA.get(path.substring(6).replaceFirst("/.*", "")) : null;
        if (image != null) {
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, image.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(image);
            }
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Headers headers = new Headers();
        headers.putAll(exchange.getRequestHeaders());
        String language = headers.getFirst("Accept-Language");
        boolean arabic = language != null && language.trim().toLowerCase().startsWith("ar");
        int status;
        Object out;
        String min, latest;
        synchronized (this) {
            min = minVersion;
            latest = latestVersion;
            lastRequests.put(path, new Request(method, path, exchange.getRequestURI().getRawQuery(), headers, body));
            try {
                Route route = routes.get(path);
                if (failingOnce.remove(path)) throw new ApiError(503, obj("detail", "Service unavailable."));
                if (route == null) throw new ApiError(404, obj("detail", "Not found.||غير موجود."));
                if (!route.method.equals(method)) throw new ApiError(405, obj("detail", "Method not allowed."));
                Req req = new Req(parseQuery(exchange.getRequestURI().getRawQuery()), headers, parseBody(body));
                // Login routes carry No-Authentication and the refresh route ignores the old token.
                if (!path.startsWith("apis/token/")) req.user = accounts.userFor(headers.getFirst("Authorization"));
                if (route.auth && req.user == null) {
                    throw new ApiError(401, obj("detail", "Authentication credentials were not provided or are invalid."
                            + "||لم يتم تقديم بيانات الدخول أو أنها غير صالحة."));
                }
                Object data = route.handler.apply(req);
                status = data == NO_CONTENT ? 204 : 200;
                out = data == NO_CONTENT ? null : obj("data", data);
            } catch (ApiError e) {
                status = e.status;
                out = e.body;
            } catch (RuntimeException e) {
                e.printStackTrace();
                status = 500;
                out = obj("detail", "Server error.");
            }
        }
        byte[] bytes = out == null ? new byte[0] : JSON.serializeNulls().toJson(localize(out, arabic)).getBytes(StandardCharsets.UTF_8);
        Headers response = exchange.getResponseHeaders();
        response.set("Content-Type", "application/json; charset=utf-8");
        if (min != null) response.set("x-minimum-platform-version", min);
        if (latest != null) response.set("x-latest-platform-version", latest);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** Seed and message texts are written "English||Arabic"; the answer keeps the requested language. */
    @SuppressWarnings("unchecked")
    private static Object localize(Object value, boolean arabic) {
        if (value instanceof String s && s.contains("||")) return s.split("\\|\\|", 2)[arabic ? 1 : 0];
        if (value instanceof Map<?, ?> m) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) m).forEach((k, v) -> copy.put(k, localize(v, arabic)));
            return copy;
        }
        if (value instanceof List<?> l) {
            List<Object> copy = new ArrayList<>();
            for (Object v : l) copy.add(localize(v, arabic));
            return copy;
        }
        return value;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return query;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> parseBody(String body) {
        if (body.isBlank()) return new HashMap<>();
        try {
            Object parsed = JSON.fromJson(body);
            return parsed instanceof Map ? (Map<String, Object>) parsed : new HashMap<>();
        } catch (IOException | RuntimeException e) {
            throw new ApiError(400, obj("detail", "JSON parse error."));
        }
    }

    private static byte[] solidPng(int rgb) {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    // ---- helpers shared by the parts ----

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return map;
    }

    /** A 4xx answer; the app reads its body as validation errors or as one behavioural error. */
    static final class ApiError extends RuntimeException {
        final int status;
        final Object body;

        ApiError(int status, Object body) {
            super(String.valueOf(body));
            this.status = status;
            this.body = body;
        }
    }

    static ApiError invalid(String field, String message) {
        return new ApiError(400, obj("validation_errors", obj(field, List.of(message))));
    }

    static ApiError required(String field) {
        return invalid(field, "This field is required.||هذا الحقل مطلوب.");
    }

    static ApiError behavioral(int status, int code, String message) {
        return new ApiError(status, obj("detail", message, "behavioral_error", obj("code", code, "message", message)));
    }

    /** A request: query, headers, parsed JSON body and the bearer's user (null for guests). */
    static final class Req {
        final Map<String, String> query;
        final Headers headers;
        final Map<String, Object> body;
        Accounts.User user;

        Req(Map<String, String> query, Headers headers, Map<String, Object> body) {
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        String q(String key) {
            return query.get(key);
        }

        Integer qInt(String key) {
            String value = query.get(key);
            if (value == null || value.isEmpty() || value.equals("null")) return null;
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                throw invalid(key, "A valid integer is required.||مطلوب رقم صحيح.");
            }
        }

        String str(String key) {
            return text(body.get(key));
        }

        String need(String key) {
            String value = str(key);
            if (value == null || value.isBlank()) throw required(key);
            return value.trim();
        }

        Integer integer(String key) {
            return toInt(key, body.get(key));
        }

        @SuppressWarnings("unchecked")
        Map<String, Object> map(String key) {
            return body.get(key) instanceof Map ? (Map<String, Object>) body.get(key) : null;
        }

        @SuppressWarnings("unchecked")
        List<Object> list(String key) {
            return body.get(key) instanceof List ? (List<Object>) body.get(key) : List.of();
        }
    }

    static String text(Object value) {
        if (value instanceof Double d && d == Math.rint(d)) return String.valueOf(d.longValue());
        return value == null ? null : value.toString();
    }

    static Integer toInt(String key, Object value) {
        if (value == null) return null;
        try {
            return value instanceof Number n ? Integer.valueOf(n.intValue()) : Integer.valueOf(Integer.parseInt(value.toString()));
        } catch (NumberFormatException e) {
            throw invalid(key, "A valid integer is required.||مطلوب رقم صحيح.");
        }
    }

    /** One page of a list: {"data": [...], "marker": next offset or null}. */
    static Map<String, Object> page(List<?> items, Integer pageSize, Integer marker) {
        int size = pageSize == null || pageSize < 1 ? 10 : Math.min(pageSize, 100);
        int from = marker == null ? 0 : Math.max(0, marker);
        int to = Math.min(items.size(), from + size);
        List<Object> slice = from >= items.size() ? List.of() : new ArrayList<>(items.subList(from, to));
        return obj("data", slice, "marker", to < items.size() ? to : null);
    }
}
