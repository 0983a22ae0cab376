/*
 * Part of the stand-in for the store's REST backend, used by the tests: shipping rates, orders
 * (draft -> placed -> confirmed), payments and the order history.
 */
package stubs.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubs.backend.Catalog.money;
import static stubs.backend.StoreServer.obj;

final class Orders {

    record Rate(String id, String method, BigDecimal amount) {
        String name() {
            return method.equals("store_delivery") ? "Delivery||التوصيل" : "Free||مجاني";
        }
    }

    static final class Order {
        final int id;
        final String cartId;
        Accounts.User user;
        String coupon, paymentMethod, deliveryMethod, session3ds, state = "PLACED";
        Rate rate;
        boolean placed, confirmed, cancelled;
        OffsetDateTime created;
        LocalDateTime target;
        List<Carts.Line> lines = List.of();
        BigDecimal subtotal, discount, total;

        Order(int id, String cartId) {
            this.id = id;
            this.cartId = cartId;
        }
    }

    /** Coupon code -> percentage ("10%") or fixed amount off the subtotal. */
    private static final Map<String, String> COUPONS = Map.of("SAVE10", "10%", "FLAT2", "2.00");
    private static final List<String> DELIVERY_METHODS = List.of("store_delivery", "store_pickup", "store_visit", "in_store", "dine_in");
    private final StoreServer server;
    private final Map<String, Rate> rates = new HashMap<>();
    private final List<Order> orders = new ArrayList<>();

    Orders(StoreServer server) {
        this.server = server;
    }

    Order order(int id) {
        return orders.stream().filter(o -> o.id == id).findFirst()
                .orElseThrow(() -> new StoreServer.ApiError(404, obj("detail", "Order not found.||الطلب غير موجود.")));
    }

    private Order order(StoreServer.Req r) {
        Integer id = r.integer("order_id");
        if (id == null) throw StoreServer.required("order_id");
        return order(id);
    }

    private void checkCart(Carts.Cart cart) {
        if (cart.lines.isEmpty() || !server.carts.issues(cart).isEmpty()) {
            throw StoreServer.behavioral(400, 22, "Some items in your cart are no longer available.||بعض المنتجات في سلتك لم تعد متوفرة.");
        }
    }

    private static String display(BigDecimal amount) {
        return money(amount) + " " + Catalog.CURRENCY;
    }

    private static Object amount(BigDecimal amount) {
        return obj("amount", amount.doubleValue(), "currency", Catalog.CURRENCY);
    }

    Object shippingRate(StoreServer.Req r) {
        checkCart(server.carts.get(r.need("cart_id")));
        String method = r.need("delivery_method");
        if (!DELIVERY_METHODS.contains(method)) throw StoreServer.invalid("delivery_method", "This delivery method is not offered.||طريقة التوصيل هذه غير متاحة.");
        BigDecimal fee = BigDecimal.ZERO;
        if (method.equals("store_delivery")) {
            Map<String, Object> address = r.map("address");
            if (address == null) throw StoreServer.required("address");
            for (String field : List.of("line1", "country", "city")) {
                String value = StoreServer.text(address.get(field));
                if (value == null || value.isBlank()) {
                    throw new StoreServer.ApiError(400, obj("validation_errors", obj("address", obj(field, List.of("This field is required.||هذا الحقل مطلوب.")))));
                }
            }
            String country = StoreServer.text(address.get("country")).trim().toUpperCase();
            List<String> cities = server.catalog.countries.get(country);
            if (cities == null) throw StoreServer.invalid("country", "We do not deliver to this country.||لا نوصل إلى هذه الدولة.");
            String city = StoreServer.text(address.get("city")).trim();
            if (cities.stream().noneMatch(c -> List.of(c.split(":|\\|\\|")).contains(city))) {
                throw StoreServer.invalid("city", "We do not deliver to this city.||لا نوصل إلى هذه المدينة.");
            }
            fee = new BigDecimal(country.equals("JO") ? "2.00" : "5.00");
        }
        Rate rate = new Rate("rate-" + (rates.size() + 1), method, fee);
        rates.put(rate.id, rate);
        boolean delivery = method.equals("store_delivery");
        return obj("id", rate.id, "kind", delivery ? "flat" : "free", "name", rate.name(),
                "description", delivery ? "Delivered by the store||يوصله المتجر" : "No delivery fee||بدون رسوم توصيل", "provider", "store",
                "price", obj("amount", fee.doubleValue(), "currency", Catalog.CURRENCY),
                "duration", obj("value", delivery ? 60 : 20, "unit", "minute"), "restrictions", List.of());
    }

    private void totals(Order order, Carts.Cart cart) {
        order.subtotal = server.carts.subtotal(cart);
        String off = order.coupon == null ? "0" : COUPONS.get(order.coupon);
        order.discount = off.endsWith("%")
                ? order.subtotal.multiply(new BigDecimal(off.substring(0, off.length() - 1))).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP)
                : order.subtotal.min(new BigDecimal(off));
        order.total = order.subtotal.subtract(order.discount).add(order.rate.amount);
    }

    private void checkPayment(String method) {
        if (!server.catalog.paymentEnabled.getOrDefault(method, false)) {
            throw StoreServer.invalid("payment_method", "This payment method is not available.||طريقة الدفع هذه غير متاحة.");
        }
    }

    /** Creates the draft order of a cart, or updates it while it is not placed yet. */
    Object createOrder(StoreServer.Req r) {
        Carts.Cart cart = server.carts.get(r.need("cart_id"));
        checkCart(cart);
        String payment = r.need("payment_method");
        checkPayment(payment);
        Map<String, Object> rateJson = r.map("shipping_rate");
        Rate rate = rateJson == null ? null : rates.get(StoreServer.text(rateJson.get("id")));
        if (rate == null) throw StoreServer.invalid("shipping_rate", "Invalid shipping rate.||سعر شحن غير صالح.");
        String coupon = r.str("coupon_code") == null || r.str("coupon_code").isBlank() ? null : r.str("coupon_code").trim().toUpperCase();
        if (coupon != null && !COUPONS.containsKey(coupon)) throw StoreServer.behavioral(400, 15, "Invalid coupon code.||رمز القسيمة غير صالح.");
        Order order = orders.stream().filter(o -> !o.placed && o.cartId.equals(cart.id)).findFirst().orElse(null);
        if (order == null) orders.add(order = new Order(orders.size() + 1, cart.id));
        if (r.user != null) order.user = r.user;
        order.coupon = coupon;
        order.paymentMethod = payment;
        order.rate = rate;
        totals(order, cart);
        List<Object> adjustments = new ArrayList<>();
        adjustments.add(obj("kind", "shipping", "kind_display_name", "Shipping||الشحن", "name", rate.name(), "total", display(rate.amount)));
        if (order.discount.signum() > 0) {
            adjustments.add(obj("kind", "discount", "kind_display_name", "Coupon||القسيمة", "name", coupon, "total", "-" + display(order.discount)));
        }
        List<Object> products = new ArrayList<>();
        for (Carts.Line line : cart.lines) {
            Catalog.Product p = server.catalog.product(line.pk);
            products.add(obj("attr_str", p.attrStr(), "base_price", money(p.unitPrice()), "name", p.name, "quantity", line.quantity,
                    "sku", p.sku, "total", money(server.carts.lineTotal(line)), "custom_fields", Carts.charges(p, line.values).stream()
                            .map(c -> (Object) obj("flat_price", money(c.amount()))).toList()));
        }
        List<Object> methods = server.catalog.paymentEnabled.entrySet().stream().filter(Map.Entry::getValue)
                .map(e -> (Object) obj("id", e.getKey(), "countries", List.of())).toList();
        return obj("order_id", order.id, "subtotal", display(order.subtotal), "total", display(order.total),
                "total_amount", order.total.doubleValue(), "adjustments", adjustments, "coupon_code", coupon,
                "valid_coupon_code", coupon != null, "payment_methods", methods, "products", products);
    }

    Object placeOrder(StoreServer.Req r) {
        if (!server.acceptingOrders) throw StoreServer.behavioral(400, 1, "The store is not accepting orders right now.||المتجر لا يستقبل الطلبات حالياً.");
        Order order = order(r);
        if (order.placed) throw StoreServer.behavioral(400, 2, "This order has already been placed.||تم تقديم هذا الطلب مسبقاً.");
        Carts.Cart cart = server.carts.get(r.need("cart_id"));
        if (!cart.id.equals(order.cartId)) throw StoreServer.invalid("cart_id", "The cart does not match the order.||السلة لا تطابق الطلب.");
        checkCart(cart);
        String method = r.need("delivery_method");
        if (!method.equals(order.rate.method)) throw StoreServer.invalid("shipping_rate", "The shipping rate is for another delivery method.||سعر الشحن لطريقة توصيل أخرى.");
        String payment = r.str("payment_method");
        if (payment != null) {
            checkPayment(payment);
            order.paymentMethod = payment;
        }
        LocalDateTime now = LocalDateTime.now();
        List<Catalog.Window> windows = server.catalog.schedule(method);
        if (!windows.isEmpty()) {
            String time = r.str("delivery_time");
            if (time == null || time.isBlank()) throw StoreServer.required("delivery_time");
            LocalDateTime at;
            try {
                at = LocalDateTime.parse(time.trim(), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
            } catch (DateTimeParseException e) {
                throw StoreServer.invalid("delivery_time", "Enter a valid date and time.||أدخل تاريخاً ووقتاً صحيحين.");
            }
            if (at.isBefore(now.minusMinutes(1)) || windows.stream().noneMatch(w -> w.day() == at.getDayOfWeek()
                    && !at.toLocalTime().isBefore(w.from()) && !at.toLocalTime().isAfter(w.to()))) {
                throw StoreServer.behavioral(400, 17, "The store is closed at the chosen time.||المتجر مغلق في الوقت المختار.");
            }
            order.target = at;
        } else {
            order.target = now.plusMinutes(method.equals("store_delivery") ? 60 : 20);
        }
        if (method.equals("in_store") || method.equals("dine_in")) {
            for (Catalog.Field field : server.catalog.inStoreFields()) {
                boolean given = r.list("order_fields").stream().anyMatch(o -> o instanceof Map<?, ?> m && field.id().equals(StoreServer.text(m.get("id")))
                        && m.get("value") instanceof List<?> v && v.stream().anyMatch(x -> x != null && !x.toString().isBlank()));
                if (field.required() && !given) throw StoreServer.invalid("order_fields", "Fill in the required fields.||املأ الحقول المطلوبة.");
            }
        }
        totals(order, cart);
        List<Carts.Line> lines = new ArrayList<>();
        for (Carts.Line l : cart.lines) {
            lines.add(new Carts.Line(l.key, l.pk, l.quantity, l.values, Carts.unit(server.catalog.product(l.pk), l.values)));
        }
        order.lines = lines;
        if (r.user != null) order.user = r.user;
        order.deliveryMethod = method;
        order.created = OffsetDateTime.now();
        order.placed = true;
        return obj("order_id", order.id, "number", String.valueOf(1000 + order.id));
    }

    /** Confirms a placed order: takes its items out of stock and empties the cart. */
    private void confirm(Order order) {
        order.confirmed = true;
        for (Carts.Line line : order.lines) {
            Catalog.Product p = server.catalog.product(line.pk);
            if (p.stock != null) p.stock = Math.max(0, p.stock - line.quantity);
        }
        server.carts.get(order.cartId).lines.clear();
    }

    Object addPayment(StoreServer.Req r) {
        Order order = order(r);
        if (!order.placed) throw StoreServer.behavioral(400, 3, "The order has not been placed yet.||لم يتم تقديم الطلب بعد.");
        if (order.confirmed) throw StoreServer.behavioral(400, 4, "This order is already paid.||تم دفع هذا الطلب مسبقاً.");
        String result;
        if (order.paymentMethod.equals("cash_on_delivery") || order.paymentMethod.equals("bank_transfer")) {
            result = "CONFIRMED";
        } else {
            Map<String, Object> info = r.map("payment_info");
            boolean card = info != null && (!isBlank(info.get("token")) || !isBlank(info.get("trans_ref")));
            result = card ? server.cardPaymentResult : "FAILED";
        }
        Map<String, Object> out = obj("result", server.enums.get(result), "pending_redirect_url", null);
        if (result.equals("PENDING")) {
            order.session3ds = "sid_" + UUID.randomUUID().toString().replace("-", "");
            out.put("pending_redirect_url", server.baseUrl() + "payments/3ds/" + order.session3ds);
        }
        if (result.equals("CONFIRMED")) confirm(order);
        return out;
    }

    private static boolean isBlank(Object value) {
        return value == null || value.toString().isBlank();
    }

    Object verify3ds(StoreServer.Req r) {
        String session = r.need("cko_session_id");
        Order order = order(r);
        String result = order.confirmed || !session.equals(order.session3ds) ? "FAILED" : server.threeDsResult;
        if (result.equals("CONFIRMED")) confirm(order);
        return obj("result", server.enums.get(result), "pending_redirect_url", null);
    }

    private List<Order> placedOf(Accounts.User user) {
        return orders.stream().filter(o -> o.placed && o.user == user).sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).toList();
    }

    private Map<String, Object> summary(Order o) {
        return obj("id", o.id, "number", String.valueOf(1000 + o.id),
                "created", o.created.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX")),
                "state", server.enums.get(o.state), "cancelled", o.cancelled, "delivery_method", o.deliveryMethod,
                "payment_method", o.paymentMethod, "target_delivery_date", o.target.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")));
    }

    Object listOrders(StoreServer.Req r) {
        List<Object> list = new ArrayList<>();
        for (Order o : placedOf(r.user)) {
            Map<String, Object> item = summary(o);
            List<Object> purchases = new ArrayList<>();
            for (Carts.Line line : o.lines) {
                Catalog.Product p = server.catalog.product(line.pk);
                List<Carts.Charge> charges = Carts.charges(p, line.values);
                List<Object> fields = new ArrayList<>();
                for (Catalog.Field f : p.customFields()) {
                    if (!line.values.containsKey(f.id())) continue;
                    Map<String, Object> field = server.catalog.fieldJson(f);
                    field.put("value", line.values.get(f.id()));
                    fields.add(field);
                }
                BigDecimal total = line.lastPrice.multiply(BigDecimal.valueOf(line.quantity));
                purchases.add(obj("name", p.name, "sku", p.sku, "quantity", line.quantity,
                        "image_url", server.baseUrl() + (p.parent != null ? p.parent : p).image, "attr_str", p.attrStr(),
                        "attributes", p.attributeKey == null ? List.of() : List.of(obj("key", p.attributeKey, "value", p.attributeValue)),
                        "custom_fields", fields, "custom_fields_charges", amount(charges.stream().map(Carts.Charge::amount).reduce(BigDecimal.ZERO, BigDecimal::add)),
                        "unit_price", amount(line.lastPrice), "item_total", amount(total), "total", amount(total)));
            }
            item.put("purchases", purchases);
            list.add(item);
        }
        return StoreServer.page(list, r.qInt("page_size"), r.qInt("marker"));
    }

    Object lastOrder(StoreServer.Req r) {
        List<Order> mine = placedOf(r.user);
        return mine.isEmpty() ? StoreServer.NO_CONTENT : summary(mine.get(0));
    }

    /** A placed and paid order, as a finished checkout leaves it (test hook). */
    int add(Accounts.User user, String method, long dueInMinutes, int... productsAndQuantities) {
        if (user == null) throw new IllegalArgumentException("no such user");
        Order order = new Order(orders.size() + 1, server.carts.create().id);
        List<Carts.Line> lines = new ArrayList<>();
        for (int i = 0; i < productsAndQuantities.length; i += 2) {
            Catalog.Product p = server.catalog.product(productsAndQuantities[i]);
            lines.add(new Carts.Line(p.pk + "-" + i, p.pk, productsAndQuantities[i + 1], Map.of(), p.unitPrice()));
        }
        order.user = user;
        order.lines = lines;
        order.deliveryMethod = method;
        order.paymentMethod = "cash_on_delivery";
        order.created = OffsetDateTime.now();
        order.target = LocalDateTime.now().plusMinutes(dueInMinutes);
        order.placed = order.confirmed = true;
        orders.add(order);
        return order.id;
    }

    /** Copies an order's items into a cart (a new one without cart_id), optionally emptying it first. */
    Object reorder(StoreServer.Req r) {
        Order order = order(r);
        if (order.user != r.user || !order.placed) throw new StoreServer.ApiError(404, obj("detail", "Order not found.||الطلب غير موجود."));
        String cartId = r.str("cart_id");
        Carts.Cart cart = cartId == null || cartId.isBlank() ? server.carts.create() : server.carts.get(cartId);
        if (Boolean.TRUE.equals(r.body.get("clear_existing_items"))) cart.lines.clear();
        for (Carts.Line line : order.lines) {
            try {
                server.carts.add(cart, server.catalog.product(line.pk), line.quantity, line.values);
            } catch (StoreServer.ApiError e) {
                // Items that are out of stock now are left out of the cart.
            }
        }
        return obj("cart", server.carts.json(cart));
    }
}
