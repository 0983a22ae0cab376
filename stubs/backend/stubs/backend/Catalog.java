/*
 * Part of the stand-in for the store's REST backend, used by the tests: store configuration and the
 * catalogue (collections, products, ads), seeded in memory.
 */
package stubs.backend;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.backend.StoreServer.obj;

final class Catalog {

    record Option(String id, String name, BigDecimal price) {}

    /** A custom field of a product: ui is a CustomFieldUiType name, price is charged when a text/date is given. */
    record Field(String id, String title, String ui, boolean required, BigDecimal price, Integer maxSelection,
                 Integer maxCharacters, List<Option> options) {
        boolean hasOptions() {
            return !options.isEmpty();
        }
    }

    static final class Product {
        final int pk;
        final String name, description, sku, image;
        final BigDecimal price, promoPrice;
        final List<String> collections;
        final List<Product> variants = new ArrayList<>();
        final List<Field> fields = new ArrayList<>();
        Product parent;
        String attributeKey, attributeValue, label;
        /** Attributes of a variant after the first (key -> value), for variants of several attributes. */
        final Map<String, String> moreAttributes = new LinkedHashMap<>();
        Integer stock;

        Product(int pk, String name, String description, String price, String promoPrice, List<String> collections) {
            this.pk = pk;
            this.name = name;
            this.description = description;
            this.sku = "SKU-" + pk;
            this.image = "media/products/" + pk + ".jpg";
            this.price = new BigDecimal(price);
            this.promoPrice = promoPrice == null ? null : new BigDecimal(promoPrice);
            this.collections = collections;
        }

        BigDecimal unitPrice() {
            return promoPrice != null ? promoPrice : price;
        }

        List<Field> customFields() {
            return parent != null && fields.isEmpty() ? parent.fields : fields;
        }

        String attrStr() {
            if (attributeKey == null) return "";
            String[] key = attributeKey.split("\\|\\|");
            return key.length == 1 ? key[0] + ": " + attributeValue : key[0] + ": " + attributeValue + "||" + key[1] + ": " + attributeValue;
        }
    }

    record Collection(String slug, String title, String type, String url, String parent) {}

    record Window(DayOfWeek day, LocalTime from, LocalTime to) {}

    static final String CURRENCY = "JOD";
    private final StoreServer server;
    final List<Collection> collections = new ArrayList<>();
    final List<Product> products = new ArrayList<>();
    final Map<String, Boolean> paymentEnabled = new LinkedHashMap<>();
    final Map<String, List<String>> countries = new LinkedHashMap<>();
    final Map<Integer, String> branchHosts = new LinkedHashMap<>();

    Catalog(StoreServer server) {
        this.server = server;
        collections.add(new Collection("offers", "Offers||العروض", "collection-page", null, null));
        collections.add(new Collection("drinks", "Drinks||المشروبات", "collection-page", null, null));
        collections.add(new Collection("hot-drinks", "Hot drinks||مشروبات ساخنة", "collection-page", null, "drinks"));
        collections.add(new Collection("cold-drinks", "Cold drinks||مشروبات باردة", "collection-page", null, "drinks"));
        collections.add(new Collection("food", "Food||الطعام", "collection-page", null, null));
        collections.add(new Collection("sandwiches", "Sandwiches||السندويشات", "collection-page", null, "food"));
        collections.add(new Collection("desserts", "Desserts||الحلويات", "collection-page", null, "food"));
        collections.add(new Collection("merch", "Merchandise||منتجات المتجر", "collection-page", null, null));
        collections.add(new Collection("our-story", "Our story||قصتنا", "static-page", null, null));
        collections.add(new Collection("instagram", "Instagram||إنستغرام", "external-link", "https://www.instagram.com/example", null));

        Product coffee = add(1, "Coffee||قهوة", "<p>Freshly brewed arabica coffee.</p>", "2.50", null, "hot-drinks");
        coffee.fields.add(new Field("size", "Cup size||حجم الكوب", "UI_DROPDOWN", true, BigDecimal.ZERO, 1, null, List.of(
                new Option("small", "Small||صغير", new BigDecimal("0.00")), new Option("large", "Large||كبير", new BigDecimal("0.50")))));
        coffee.fields.add(new Field("extras", "Extras||إضافات", "UI_CHECKBOX", false, BigDecimal.ZERO, 2, null, List.of(
                new Option("shot", "Extra shot||جرعة إضافية", new BigDecimal("0.25")), new Option("syrup", "Vanilla syrup||شراب الفانيليا", new BigDecimal("0.30")),
                new Option("caramel", "Caramel sauce||صوص الكراميل", new BigDecimal("0.30")))));
        coffee.fields.add(new Field("milk", "Milk||الحليب", "UI_RADIO", false, BigDecimal.ZERO, 1, null, List.of(
                new Option("full", "Full fat||كامل الدسم", new BigDecimal("0.00")), new Option("oat", "Oat milk||حليب الشوفان", new BigDecimal("0.40")))));
        coffee.fields.add(new Field("name_on_cup", "Name on the cup||الاسم على الكوب", "UI_EDIT_TEXT", false, new BigDecimal("0.10"), null, 20, List.of()));
        coffee.fields.add(new Field("pickup_date", "Pickup date||تاريخ الاستلام", "UI_DATE_PICK", false, BigDecimal.ZERO, null, null, List.of()));
        add(2, "Tea||شاي", "<p>Black tea with fresh mint.</p>", "1.50", null, "hot-drinks");
        add(3, "Hot chocolate||شوكولاتة ساخنة", "<p>Rich cocoa with steamed milk.</p>", "3.00", "2.40", "hot-drinks", "offers");
        add(4, "Iced latte||لاتيه مثلج", "<p>Espresso over ice and cold milk.</p>", "3.25", null, "cold-drinks");
        add(5, "Orange juice||عصير برتقال", "<p>Freshly squeezed oranges.</p>", "2.75", "2.20", "cold-drinks", "offers");
        add(6, "Lemonade||ليموناضة", "<p>Lemon and mint.</p>", "2.25", null, "cold-drinks");
        add(7, "Halloumi sandwich||ساندويش حلوم", "<p>Grilled halloumi, tomato and za'atar.</p>", "3.75", null, "sandwiches");
        add(8, "Chicken wrap||لفافة دجاج", "<p>Grilled chicken, garlic sauce and pickles.</p>", "4.50", null, "sandwiches");
        add(9, "Falafel wrap||لفافة فلافل", "<p>Falafel, tahini and vegetables.</p>", "2.00", null, "sandwiches");
        add(10, "Kunafa||كنافة", "<p>Warm cheese kunafa.</p>", "3.50", null, "desserts").stock = 5;
        add(11, "Cheesecake||تشيز كيك", "<p>Baked cheesecake with berries.</p>", "4.00", null, "desserts").label = "New||جديد";
        Product shirt = add(12, "T-shirt||قميص", "<p>Cotton T-shirt with the store logo.</p>", "12.00", null, "merch");
        String[][] sizes = {{"121", "S", "12.00", "10"}, {"122", "M", "12.00", "10"}, {"123", "L", "13.00", "0"}};
        for (String[] s : sizes) {
            Product v = new Product(Integer.parseInt(s[0]), shirt.name, shirt.description, s[2], null, List.of());
            v.parent = shirt;
            v.attributeKey = "Size||المقاس";
            v.attributeValue = s[1];
            v.stock = Integer.valueOf(s[3]);
            shirt.variants.add(v);
        }
        // Colour x size, where grey comes only in M: picking grey leaves S unavailable.
        Product hoodie = add(13, "Hoodie||هودي", "<p>Fleece hoodie with the store logo.</p>", "25.00", null, "merch");
        for (String[] h : new String[][] {{"131", "Black", "S"}, {"132", "Black", "M"}, {"133", "Grey", "M"}}) {
            Product v = new Product(Integer.parseInt(h[0]), hoodie.name, hoodie.description, "25.00", null, List.of());
            v.parent = hoodie;
            v.attributeKey = "Colour||اللون";
            v.attributeValue = h[1];
            v.moreAttributes.put("Size||المقاس", h[2]);
            hoodie.variants.add(v);
        }

        paymentEnabled.put("cash_on_delivery", true);
        paymentEnabled.put("bank_transfer", true);
        paymentEnabled.put("paytabs", true);
        paymentEnabled.put("checkout", true);
        countries.put("JO", List.of("AMM:Amman||عمّان", "IRB:Irbid||إربد", "AQJ:Aqaba||العقبة"));
        countries.put("SA", List.of("RUH:Riyadh||الرياض", "JED:Jeddah||جدة"));
    }

    private Product add(int pk, String name, String description, String price, String promoPrice, String... collections) {
        Product product = new Product(pk, name, description, price, promoPrice, List.of(collections));
        products.add(product);
        return product;
    }

    void addCollection(String slug, String title, int count) {
        collections.add(new Collection(slug, title, "collection-page", null, null));
        for (int i = 1; i <= count; i++) add(1000 + products.size(), title + " " + i, "<p>" + title + "</p>", "1.00", null, slug);
    }

    /** A product or variant by pk, or null. */
    Product find(int pk) {
        for (Product p : products) {
            if (p.pk == pk) return p;
            for (Product v : p.variants) if (v.pk == pk) return v;
        }
        return null;
    }

    Product product(int pk) {
        Product product = find(pk);
        if (product == null) throw new StoreServer.ApiError(404, obj("detail", "Product not found.||المنتج غير موجود."));
        return product;
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    // ---- store ----

    Object store(StoreServer.Req r) {
        String base = server.baseUrl();
        List<Object> branches = List.of(
                obj("id", 1, "host", branchHosts.getOrDefault(1, base), "name", "Abdoun||عبدون", "selector_visibility", 1, "selector_appearance", 1),
                obj("id", 2, "host", branchHosts.getOrDefault(2, base), "name", "Sweifieh||الصويفية", "selector_visibility", 1, "selector_appearance", 1));
        return obj("logo", base + "media/logo.png", "store_name", "Corner Café||مقهى الزاوية",
                "about_us", "<p>A neighbourhood café serving coffee and food since 2015.</p>||<p>مقهى الحي يقدم القهوة والطعام منذ 2015.</p>",
                "phone", "+962790000000", "branches", branches, "current_branch", branches.get(0),
                "static_pages", List.of(
                        page("about-us", "About us||من نحن", true, false, "<h1>About us</h1><p>Our story began in Amman.</p>||<h1>من نحن</h1><p>بدأت قصتنا في عمّان.</p>"),
                        page("terms", "Terms and conditions||الشروط والأحكام", false, true, "<h1>Terms</h1><p>Orders are prepared on payment.</p>||<h1>الشروط</h1><p>تحضّر الطلبات بعد الدفع.</p>"),
                        page("privacy", "Privacy policy||سياسة الخصوصية", false, true, "<h1>Privacy</h1><p>We keep only what your order needs.</p>||<h1>الخصوصية</h1><p>نحتفظ فقط بما يحتاجه طلبك.</p>"),
                        page("our-story", "Our story||قصتنا", false, false, "<h1>Our story</h1><p>From a corner stall to a café.</p>||<h1>قصتنا</h1><p>من كشك في الزاوية إلى مقهى.</p>")),
                "partner_logos", List.of(base + "media/partners/1.png", base + "media/partners/2.png"),
                "social_links", obj("facebook", "https://www.facebook.com/example", "twitter", "https://twitter.com/example",
                        "instagram", "https://www.instagram.com/example", "youtube", "https://www.youtube.com/@example", "snapchat", ""),
                "store_mode", server.enums.get(server.storeMode), "country", "JO",
                "store_location", obj("lat", 31.9539, "lng", 35.9106), "currency", CURRENCY,
                "shopper_experience", obj("mandatory_fields", obj("email", true, "postcode", false),
                        "enabled_sections", obj("guest_checkout", true)),
                "languages", List.of("en", "ar"));
    }

    private static Object page(String slug, String title, boolean companyLink, boolean inCheckout, String content) {
        return obj("slug", slug, "title", title, "company_link", companyLink, "content", content, "show_in_checkout", inCheckout);
    }

    Object countries() {
        List<Object> out = new ArrayList<>();
        countries.forEach((code, cities) -> out.add(obj("code", code, "name", code.equals("JO") ? "Jordan||الأردن" : "Saudi Arabia||السعودية",
                "cities", cities.stream().map(c -> obj("code", c.split(":")[0], "name", c.split(":", 2)[1])).toList())));
        return out;
    }

    Object paymentMethods(StoreServer.Req r) {
        boolean onlyEnabled = !"false".equals(r.q("only_enabled"));
        String base = server.baseUrl();
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> config = obj(
                "cash_on_delivery", obj(),
                "bank_transfer", obj("info", "<p>Bank: Example Bank<br>IBAN: JO00 EXAM 0000 0000 0000 0000 0000 00</p>", "limit_countries", List.of()),
                "paytabs", obj("limit_countries", List.of(), "regions", List.of("JOR"), "sdk_server_key", "test-server-key",
                        "sdk_client_key", "test-client-key", "profile_id", "1000", "region", "JOR"),
                "checkout", obj("limit_countries", List.of(), "public_key", "pk_test_local",
                        "success_url", base + "payments/success/", "failure_url", base + "payments/failure/"));
        config.forEach((key, value) -> {
            boolean enabled = paymentEnabled.getOrDefault(key, false);
            if (enabled || !onlyEnabled) {
                @SuppressWarnings("unchecked") Map<String, Object> method = new LinkedHashMap<>((Map<String, Object>) value);
                method.put("enabled", enabled);
                out.put(key, method);
            }
        });
        return out;
    }

    // ---- delivery ----

    /** Opening windows of a delivery method that takes a delivery time; empty for the others. */
    List<Window> schedule(String method) {
        List<Window> windows = new ArrayList<>();
        for (DayOfWeek day : DayOfWeek.values()) {
            if (method.equals("store_pickup")) windows.add(new Window(day, LocalTime.of(9, 0), LocalTime.of(23, 0)));
            if (method.equals("store_visit") && day != DayOfWeek.FRIDAY) windows.add(new Window(day, LocalTime.of(10, 0), LocalTime.of(18, 0)));
        }
        return windows;
    }

    private Object scheduleJson(String method) {
        List<Object> days = new ArrayList<>();
        for (DayOfWeek day : List.of(DayOfWeek.SUNDAY, DayOfWeek.MONDAY, DayOfWeek.TUESDAY, DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY, DayOfWeek.FRIDAY, DayOfWeek.SATURDAY)) {
            List<Object> times = schedule(method).stream().filter(w -> w.day == day)
                    .map(w -> (Object) obj("from_time", w.from.toString(), "to_time", w.to.toString())).toList();
            days.add(obj("day", day.name().substring(0, 3), "enabled", !times.isEmpty(), "available_times", times));
        }
        return days;
    }

    /** Custom fields asked for dine-in orders (order-history field shape). */
    List<Field> inStoreFields() {
        return List.of(new Field("table_number", "Table number||رقم الطاولة", "UI_EDIT_TEXT", true, BigDecimal.ZERO, null, 3, List.of()));
    }

    Object deliveryMethods() {
        List<Object> fields = inStoreFields().stream().map(f -> (Object) fieldJson(f)).toList();
        return obj("store_delivery", obj("enabled", true), "store_pickup", obj("schedule", scheduleJson("store_pickup")),
                "in_store", obj("custom_fields", fields), "store_visit", obj("schedule", scheduleJson("store_visit")));
    }

    // ---- collections and products ----

    private Map<String, Object> collectionJson(Collection c) {
        List<Object> children = collections.stream().filter(x -> c.slug.equals(x.parent)).map(x -> (Object) collectionJson(x)).toList();
        return obj("children", children, "new_tab", c.type.equals("external-link"), "slug", c.slug, "title", c.title,
                "type", c.type, "url", c.url, "tags", List.of(), "images", List.of(obj("url", server.baseUrl() + "media/collections/" + c.slug + ".jpg")));
    }

    Object collections(StoreServer.Req r) {
        String type = r.q("collection_type") == null ? "collection-page" : r.q("collection_type");
        return collections.stream().filter(c -> c.parent == null && c.type.equals(type)).map(this::collectionJson).toList();
    }

    Object extendedCollections() {
        return collections.stream().filter(c -> c.parent == null).map(this::collectionJson).toList();
    }

    private boolean inCollection(Product p, String slug) {
        for (String at : p.collections) {
            while (at != null && !at.equals(slug)) {
                String current = at;
                at = collections.stream().filter(c -> c.slug.equals(current)).findFirst().map(Collection::parent).orElse(null);
            }
            if (at != null) return true;
        }
        return false;
    }

    Object listProducts(StoreServer.Req r) {
        String slug = r.q("slug");
        if (slug == null || collections.stream().noneMatch(c -> c.slug.equals(slug))) {
            throw new StoreServer.ApiError(404, obj("detail", "Collection not found.||المجموعة غير موجودة."));
        }
        List<Object> list = products.stream().filter(p -> inCollection(p, slug)).map(p -> (Object) productJson(p)).toList();
        return StoreServer.page(list, r.qInt("page_size"), r.qInt("marker"));
    }

    Object search(StoreServer.Req r) {
        String query = r.q("query");
        if (query == null) throw StoreServer.required("query");
        String needle = query.trim().toLowerCase(Locale.ROOT);
        List<Object> list = products.stream()
                .filter(p -> p.name.toLowerCase(Locale.ROOT).contains(needle) || p.description.toLowerCase(Locale.ROOT).contains(needle))
                .map(p -> (Object) productJson(p)).toList();
        return StoreServer.page(list, r.qInt("page_size"), r.qInt("marker"));
    }

    Object getProduct(StoreServer.Req r) {
        Integer id = r.qInt("product_id");
        if (id == null) throw StoreServer.required("product_id");
        return productJson(product(id));
    }

    Map<String, Object> fieldJson(Field f) {
        List<Object> options = f.options.stream().map(o -> (Object) obj("id", o.id, "name", o.name, "price", money(o.price),
                "computed_price", money(o.price))).toList();
        return obj("id", f.id, "title", f.title, "type", f.hasOptions() ? "options" : f.ui.equals("UI_DATE_PICK") ? "date" : "text",
                "ui_elem", server.enums.get(f.ui), "required", f.required, "enabled", true, "price", money(f.price),
                "default_option_price", "0.00", "hasValue", false, "max_selection_num", f.maxSelection,
                "max_characters", f.maxCharacters, "options", options, "value", null, "valueText", null);
    }

    Map<String, Object> productJson(Product p) {
        Map<String, Object> promotions = null;
        if (p.promoPrice != null) {
            BigDecimal off = p.price.subtract(p.promoPrice);
            String percent = off.multiply(new BigDecimal(100)).divide(p.price, 0, java.math.RoundingMode.HALF_UP).toPlainString();
            promotions = obj("new_price", money(p.promoPrice), "percentage", percent, "total_discount", money(off),
                    "actions", List.of(obj("amount", percent, "unit", "percentage", "start_date", null, "end_date", null,
                            "max_quantity", null, "tags", List.of())));
        }
        Product shown = p.parent != null ? p.parent : p;
        return obj("pk", p.pk, "name", p.name, "description", p.description, "sku", p.sku,
                "images", List.of(server.baseUrl() + shown.image), "price", obj("amount", money(p.price), "currency", CURRENCY),
                "quantity", p.stock, "track_quantity", p.stock != null, "promotions", promotions, "custom_label", p.label,
                "attributes", attributesJson(p),
                "custom_fields", p.customFields().stream().map(f -> (Object) fieldJson(f)).toList(),
                "children", p.variants.stream().map(v -> (Object) productJson(v)).toList());
    }

    List<Object> attributesJson(Product p) {
        List<Object> attributes = new ArrayList<>();
        if (p.attributeKey != null) attributes.add(obj("key", p.attributeKey, "value", p.attributeValue));
        p.moreAttributes.forEach((key, value) -> attributes.add(obj("key", key, "value", value)));
        return attributes;
    }

    Object ads() {
        String base = server.baseUrl();
        return obj("data", List.of(
                obj("name", "Summer offers||عروض الصيف", "created", "2024-06-01T09:00:00", "placement", 1, "rotation_duration", 5, "type", 1,
                        "images", List.of(obj("index", 0, "link", "https://example.com/offers", "url", base + "media/ads/offers-1.jpg"),
                                obj("index", 1, "link", "https://example.com/new", "url", base + "media/ads/offers-2.jpg")))),
                "marker", null);
    }
}
