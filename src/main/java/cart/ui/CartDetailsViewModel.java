/*
 * Builds the detail text for one cart item's variants and custom fields and publishes it through
 * LiveData. updateDetails reads the item's product and posts its attribute list to the variants
 * stream. It then copies the cart's chosen custom field values onto the product's CustomField
 * objects and turns each field into a SpannableStringBuilder line, posted to the custom fields
 * stream. appendColoredText colors price text with the primary color from resources. Observers see
 * only the read-only LiveData views of the two private mutable streams.
 */
package cart.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.basket.models.CartItem;
import com.elnevik.storefrontapp.data.basket.models.CartItemCustomFields;
import com.elnevik.storefrontapp.data.product.models.Attribute;
import com.elnevik.storefrontapp.data.product.models.CustomField;
import com.elnevik.storefrontapp.data.product.models.Option;
import com.elnevik.storefrontapp.data.product.models.Price;
import com.elnevik.storefrontapp.data.product.models.Product;

import app.core.AppContextWrapper;
import app.core.BaseViewModel;
import app.product.ProductDataSource;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CartDetailsViewModel extends BaseViewModel {
    private final ProductDataSource productDataSource;
    /**
     * Mutable streams stay private and are exposed only as LiveData, so only this class can post
     * values.
     */
    private final MutableLiveData<List<Attribute>> _onVariants;
    private final LiveData<List<Attribute>> onVariants;
    private final MutableLiveData<List<SpannableStringBuilder>> _onCustomFields;
    private final LiveData<List<SpannableStringBuilder>> onCustomFields;

    public CartDetailsViewModel(AppContextWrapper ctx, ProductDataSource productDataSource) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(productDataSource, "productDataSource");
        this.productDataSource = productDataSource;
        this._onVariants = new MutableLiveData<>();
        this.onVariants = _onVariants;
        this._onCustomFields = new MutableLiveData<>();
        this.onCustomFields = _onCustomFields;
    }

    public final LiveData<List<Attribute>> getOnVariants() {
        return onVariants;
    }

    public final LiveData<List<SpannableStringBuilder>> getOnCustomFields() {
        return onCustomFields;
    }

    /**
     * Updates the details for a given cart item.
     * @param item The cart item to update details for.
     */
    public final void updateDetails(CartItem item) {
        Price price;
        List<CustomField> customFields;
        Intrinsics.checkNotNullParameter(item, "item");
        Product product = item.getProduct();
        // Attributes are posted only when non-null, so a product without attributes leaves the
        // earlier value of the variants stream in place.
        if (product != null) {
            List<Attribute> attributes = product.getAttributes();
            if (attributes != null) {
                _onVariants.setValue(attributes);
            }
        }
        Product product1 = item.getProduct();
        // Choices are written onto the product's own CustomField objects, so the loop below reads
        // them back through the product; this changes the product model held by the cart item.
        if (product1 != null && (customFields = product1.getCustomFields()) != null) {
            for (CustomField customField : customFields) {
                List<CartItemCustomFields> cartFields = item.getCustomFields();
                CartItemCustomFields selectedField = null;
                if (cartFields != null) {
                    Iterator<CartItemCustomFields> iterator = cartFields.iterator();
                    while (iterator.hasNext()) {
                        CartItemCustomFields next = iterator.next();
                        // The first cart field whose id equals the product field's id wins; a
                        // product field with no match keeps whatever value it already had.
                        if (Intrinsics.areEqual(customField.getId(), next.getId())) {
                            selectedField = next;
                            break;
                        }
                    }
                }
                if (selectedField != null) {
                    customField.setValue(selectedField.getValue());
                }
            }
        }
        Product product2 = item.getProduct();
        // Currency comes from the product price and is null when the product or its price is
        // missing; appendColoredText then adds nothing for it.
        String s = ((product2 == null || (price = product2.getPrice()) == null) ? null : price.getCurrency());
        Product product3 = item.getProduct();
        List<CustomField> fields = product3 == null ? null : product3.getCustomFields();
        ArrayList<SpannableStringBuilder> arrayList = new ArrayList<>();
        if (fields != null) {
            for (CustomField customField2 : fields) {
                List<Option> options = customField2 == null ? null : customField2.getOptions();
                SpannableStringBuilder spannableStringBuilder;
                // Fields with a non-empty option list treat their values as option ids, while
                // other fields show their first value as plain text.
                if (options != null && !customField2.getOptions().isEmpty()) {
                    spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(customField2.getTitle());
                    spannableStringBuilder.append(": ");
                    List<String> ve6 = customField2.getValue();
                    if (ve6 != null) {
                        for (final String name : ve6) {
                            // Null or blank ids are skipped, and so is an id matching no option,
                            // so unknown ids add nothing to the line.
                            if (name == null || StringsKt.isBlank(name)) {
                                continue;
                            }
                            List<Option> option = customField2.getOptions();
                            Option option1 = null;
                            if (option != null) {
                                for (Option candidate : option) {
                                    if (Intrinsics.areEqual(name, candidate.getId())) {
                                        option1 = candidate;
                                        break;
                                    }
                                }
                            }
                            if (option1 == null) {
                                continue;
                            }
                            spannableStringBuilder.append(option1.getName());
                            if (!option1.isFree()) {
                                spannableStringBuilder.append(" ");
                                // Price and currency are joined without a space, so price "2" with
                                // currency "EUR" appends "2EUR" in the primary color.
                                appendColoredText(spannableStringBuilder, option1.getPrice(),  s);
                            }
                            spannableStringBuilder.append(", ");
                        }
                    }
                    List<String> ve7 = customField2.getValue();
                    // A field with no selected values is left out of the result, and so is one
                    // whose only value is blank, even though its title was already appended to the
                    // discarded builder.
                    if (ve7 == null || ve7.isEmpty()) {
                        continue;
                    }
                    // Example: title "Size", values ["m"], option "m" named "Medium" priced "2"
                    // and not free, currency "EUR": the loop builds "Size: Medium 2EUR, " and the
                    // delete below trims it to "Size: Medium 2EUR".
                    List<String> ve8 = customField2.getValue();
                    if (ve8 != null && ve8.size() == 1) {
                        List<String> ve9 = customField2.getValue();
                        Intrinsics.checkNotNull(ve9);
                        String first = ve9.get(0);
                        if (first == null || StringsKt.isBlank(first)) {
                            continue;
                        }
                    }
                    // Drop the trailing ", " (or ": " when nothing was added)
                    spannableStringBuilder.delete(spannableStringBuilder.length() - 2, spannableStringBuilder
                            .length());
                } else {
                    // The same skip rules as the option branch apply, but here they run before any
                    // text is built.
                    List<String> ve7 = customField2.getValue();
                    if (ve7 == null || ve7.isEmpty()) {
                        continue;
                    }
                    List<String> ve8 = customField2.getValue();
                    if (ve8 != null && ve8.size() == 1) {
                        List<String> ve9 = customField2.getValue();
                        Intrinsics.checkNotNull(ve9);
                        String first = ve9.get(0);
                        if (first == null || StringsKt.isBlank(first)) {
                            continue;
                        }
                    }
                    spannableStringBuilder = new SpannableStringBuilder();
                    spannableStringBuilder.append(customField2.getTitle());
                    spannableStringBuilder.append(": ");
                    List<String> ve10 = customField2.getValue();
                    // Only the first value is shown, so any further values of a field without
                    // options are ignored.
                    spannableStringBuilder.append(ve10 == null ? null : (String) CollectionsKt.first(ve10));
                    // The price here comes from the field itself rather than from a chosen option.
                    if (!customField2.isFree()) {
                        spannableStringBuilder.append(" ");
                        appendColoredText(spannableStringBuilder, customField2.getPrice(), s);
                    }
                }
                arrayList.add(spannableStringBuilder);
            }
        }
        // Posted even when the product has no custom fields, so observers then receive an empty
        // list; setValue must run on the main thread, so updateDetails must be called from it.
        _onCustomFields.setValue(arrayList);

    }

    /**
     * Appends text in the primary color to a SpannableStringBuilder.
     *
     * @param spannableStringBuilder The SpannableStringBuilder to append the colored text to.
     * @param name                   The first part of the text.
     * @param str                    The second part of the text.
     */
    public final void appendColoredText(final SpannableStringBuilder spannableStringBuilder, final String name, final String str) {
        // Get the starting index of the colored text
        int start = spannableStringBuilder.length();

        // Append "name" followed by "str" to the SpannableStringBuilder
        spannableStringBuilder.append( (name ==null ?"" : name)  + (str == null ? "" : str));

        // Retrieve the color from resources
        Context context = getContext2();
        // The span runs from the length recorded before the append to the new end, so only the
        // appended price and currency take the primary color; a null part contributes an empty
        // string.
        int color = ContextCompat.getColor(context, R.color.colorPrimary);

        // Apply ForegroundColorSpan to the appended text
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), start,
                spannableStringBuilder.length(), 33);

    }

}
