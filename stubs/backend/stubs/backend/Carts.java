/*
 * Part of the stand-in for the store's REST backend, used by the tests: carts, their lines and totals
 * (unit price = product or promotion price + chosen custom-field charges; line total = unit x quantity).
 */
package stubs.backend;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import static stubs.backend.Catalog.money;
import static stubs.backend.StoreServer.obj;

final class Carts {

    static final class Line {
        final String key;
        final int pk;
        int quantity;
        final Map<String, List<String>> values;
        BigDecimal lastPrice;

        Line(String key, int pk, int quantity, Map<String, List<String>> values, BigDecimal lastPrice) {
            this.key = key;
            this.pk = pk;
            this.quantity = quantity;
            this.values = values;
            this.lastPrice = lastPrice;
        }
    }

    static final class Cart {
        final String id = UUID.randomUUID().toString();
        final List<Line> lines = new ArrayList<>();
    }

    record Charge(String fieldId, String name, BigDecimal amount) {}

    private final Catalog catalog;
    private final Map<String, Cart> carts = new HashMap<>();

    Carts(Catalog catalog) {
        this.catalog = catalog;
    }

    Cart create() {
        Cart cart = new Cart();
        carts.put(cart.id, cart);
        return cart;
    }

    Cart get(String id) {
        if (id == null || id.isBlank()) throw StoreServer.required("id");
        Cart cart = carts.get(id);
        if (cart == null) throw new StoreServer.ApiError(404, obj("detail", "Cart not found.||السلة غير موجودة."));
        return cart;
    }

    Object addToCart(StoreServer.Req r) {
        Cart cart = get(r.need("cart_id"));
        Integer productId = r.integer("product_id");
        Integer quantity = r.integer("quantity");
        if (productId == null) throw StoreServer.required("product_id");
        if (quantity == null || quantity < 1) throw StoreServer.invalid("quantity", "Ensure this value is at least 1.||يجب أن تكون القيمة 1 على الأقل.");
        Catalog.Product product = catalog.find(productId);
        if (product == null) throw StoreServer.invalid("product_id", "Invalid product.||منتج غير صالح.");
        add(cart, product, quantity, checkFields(product, r.list("custom_fields")));
        return json(cart);
    }

    /** Adds a line, or more of the same line (same product and same field values). */
    void add(Cart cart, Catalog.Product product, int quantity, Map<String, List<String>> values) {
        if (!product.variants.isEmpty()) throw StoreServer.invalid("product_id", "Choose a variant of this product.||اختر أحد خيارات هذا المنتج.");
        String key = product.pk + "-" + Integer.toHexString(values.toString().hashCode());
        Line line = cart.lines.stream().filter(l -> l.key.equals(key)).findFirst().orElse(null);
        checkStock(product, quantity + (line == null ? 0 : line.quantity));
        if (line == null) cart.lines.add(new Line(key, product.pk, quantity, values, unit(product, values)));
        else line.quantity += quantity;
    }

    private static void checkStock(Catalog.Product product, int wanted) {
        if (product.stock != null && wanted > product.stock) {
            throw StoreServer.invalid("quantity", product.stock == 0 ? "This product is out of stock.||هذا المنتج غير متوفر."
                    : String.format("Only %d left in stock.||متبقي %d فقط في المخزون.", product.stock, product.stock));
        }
    }

    private static StoreServer.ApiError fieldError(String id, String message) {
        return new StoreServer.ApiError(400, obj("validation_errors", obj("custom_fields", obj(id, List.of(message)))));
    }

    /** Checks the request's custom_fields against the product's fields; answers the chosen values by field id. */
    private Map<String, List<String>> checkFields(Catalog.Product product, List<Object> raw) {
        Map<String, List<String>> values = new TreeMap<>();
        for (Object item : raw) {
            if (!(item instanceof Map<?, ?> m)) continue;
            String id = StoreServer.text(m.get("id"));
            Catalog.Field field = product.customFields().stream().filter(f -> f.id().equals(id)).findFirst()
                    .orElseThrow(() -> fieldError(String.valueOf(id), "Unknown field.||حقل غير معروف."));
            List<String> given = m.get("value") instanceof List<?> l ? l.stream().map(StoreServer::text)
                    .filter(v -> v != null && !v.isBlank()).map(String::trim).distinct().sorted().toList() : List.of();
            if (given.isEmpty()) continue;
            if (field.hasOptions()) {
                for (String v : given) {
                    if (field.options().stream().noneMatch(o -> o.id().equals(v))) throw fieldError(id, "Invalid choice.||اختيار غير صالح.");
                }
                if (field.maxSelection() != null && given.size() > field.maxSelection()) {
                    throw fieldError(id, String.format("Choose at most %d.||اختر %d على الأكثر.", field.maxSelection(), field.maxSelection()));
                }
                values.put(id, given);
            } else {
                String v = given.get(0);
                if (field.maxCharacters() != null && v.length() > field.maxCharacters()) throw fieldError(id, "Text is too long.||النص طويل جداً.");
                if (field.ui().equals("UI_DATE_PICK")) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
                        format.setLenient(false);
                        format.parse(v);
                    } catch (ParseException e) {
                        throw fieldError(id, "Enter a valid date.||أدخل تاريخاً صحيحاً.");
                    }
                }
                values.put(id, List.of(v));
            }
        }
        for (Catalog.Field f : product.customFields()) {
            if (f.required() && !values.containsKey(f.id())) throw fieldError(f.id(), "This field is required.||هذا الحقل مطلوب.");
        }
        return values;
    }

    static List<Charge> charges(Catalog.Product product, Map<String, List<String>> values) {
        List<Charge> charges = new ArrayList<>();
        for (Catalog.Field f : product.customFields()) {
            List<String> chosen = values.getOrDefault(f.id(), List.of());
            if (f.hasOptions()) {
                f.options().stream().filter(o -> chosen.contains(o.id())).forEach(o -> charges.add(new Charge(f.id(), o.name(), o.price())));
            } else if (!chosen.isEmpty()) {
                charges.add(new Charge(f.id(), f.title(), f.price()));
            }
        }
        return charges;
    }

    static BigDecimal unit(Catalog.Product product, Map<String, List<String>> values) {
        return charges(product, values).stream().map(Charge::amount).reduce(product.unitPrice(), BigDecimal::add);
    }

    BigDecimal lineTotal(Line line) {
        return unit(catalog.product(line.pk), line.values).multiply(BigDecimal.valueOf(line.quantity));
    }

    BigDecimal subtotal(Cart cart) {
        return cart.lines.stream().map(this::lineTotal).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Products whose line asks for more than the stock left. */
    List<Integer> issues(Cart cart) {
        List<Integer> issues = new ArrayList<>();
        for (Line line : cart.lines) {
            Integer stock = catalog.product(line.pk).stock;
            if (stock != null && line.quantity > stock) issues.add(line.pk);
        }
        return issues;
    }

    Object addQuantity(StoreServer.Req r) {
        Cart cart = get(r.need("cart_id"));
        String key = r.need("item_key");
        Integer delta = r.integer("quantity");
        if (delta == null) throw StoreServer.required("quantity");
        Line line = cart.lines.stream().filter(l -> l.key.equals(key)).findFirst()
                .orElseThrow(() -> StoreServer.invalid("item_key", "This item is not in the cart.||هذا المنتج ليس في السلة."));
        int wanted = line.quantity + delta;
        if (wanted <= 0) {
            cart.lines.remove(line);
        } else {
            if (delta > 0) checkStock(catalog.product(line.pk), wanted);
            line.quantity = wanted;
        }
        return json(cart);
    }

    /** Drops lines that are out of stock, lowers the others to the stock left and takes the current prices. */
    Object refreshCart(StoreServer.Req r) {
        Cart cart = get(r.need("id"));
        cart.lines.removeIf(l -> Integer.valueOf(0).equals(catalog.product(l.pk).stock));
        for (Line line : cart.lines) {
            Catalog.Product product = catalog.product(line.pk);
            if (product.stock != null) line.quantity = Math.min(line.quantity, product.stock);
            line.lastPrice = unit(product, line.values);
        }
        return json(cart);
    }

    Map<String, Object> json(Cart cart) {
        List<Object> items = new ArrayList<>();
        for (Line line : cart.lines) {
            Catalog.Product product = catalog.product(line.pk);
            List<Charge> charges = charges(product, line.values);
            List<Object> fields = new ArrayList<>();
            line.values.forEach((id, value) -> fields.add(obj("id", id, "value", value, "flat_price", money(charges.stream()
                    .filter(c -> c.fieldId().equals(id)).map(Charge::amount).reduce(BigDecimal.ZERO, BigDecimal::add)))));
            items.add(obj("key", line.key, "product", catalog.productJson(product), "custom_fields", fields,
                    "quantity", line.quantity, "last_price", money(line.lastPrice),
                    "price", obj("name", product.name, "value", money(product.unitPrice()), "sub_charges", charges.stream()
                            .map(c -> (Object) obj("name", c.name(), "value", money(c.amount()), "sub_charges", List.of())).toList()),
                    "total", money(lineTotal(line))));
        }
        return obj("id", cart.id, "items", items, "total", subtotal(cart).doubleValue(), "currency", Catalog.CURRENCY,
                "total_quantity", cart.lines.stream().mapToInt(l -> l.quantity).sum(), "issues", issues(cart));
    }
}
