/*
 * Holds the product whose variants are being chosen and turns those variants into per-attribute
 * option groups for the variant picker. refreshProduct stores the product first, and selectVariant
 * then rebuilds the groups from the first variant's attributes. It marks which options stay
 * enabled for the latest choice, fills one value per attribute, finds the first variant holding
 * all chosen values, and publishes both the groups and that variant. Chosen values persist in
 * selectedVariantsValues between calls, indexed by attribute position, and every variant's
 * attributes are read by the first variant's positions.
 */
package app.details;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.AppContextWrapper;
import app.core.BaseViewModel;
import app.core.SingleLiveEvent;
import app.variants.SelectedVariant;
import variants.VariantOption;
import variants.VariantValues;

import com.elnevik.storefrontapp.data.product.models.Attribute;
import com.elnevik.storefrontapp.data.product.models.Product;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VariantsViewModel extends BaseViewModel {
    /**
     * Carries the product together with a plain boolean flag, set only by refreshProduct.
     */
    private final MutableLiveData<Pair<Product, Boolean>> _onRefreshProduct = new MutableLiveData<>();
    private final LiveData<Pair<Product, Boolean>> onRefreshProduct;
    private final MutableLiveData<Product> _onProduct;
    private final LiveData<Product> onProduct;
    /**
     * Both group streams carry the same structure: _onVariantValues when selectVariant runs
     * without a parent key, _onUpdateVariantValues when it has one.
     */
    private final SingleLiveEvent<List<VariantValues>> _onVariantValues;
    private final LiveData<List<VariantValues>> onVariantValues;
    private final SingleLiveEvent<List<VariantValues>> _onUpdateVariantValues;
    private final LiveData<List<VariantValues>> onUpdateVariantValues;
    private Product product;
    /**
     * The variant matched by the last selectVariant call; it keeps its old value when no variant
     * matches.
     */
    private Product selectedVariantProduct;
    /**
     * The latest choice as attribute index plus value; it stays null until a call with a parent
     * key, and a call with a null key resets it.
     */
    private SelectedVariant selectedVariant;
    /**
     * One chosen value per attribute position of the first variant, with empty strings for
     * positions not yet chosen.
     */
    private ArrayList<String> selectedVariantsValues;
    /**
     * Replaced by a new list at the start of every selectVariant call, so a list already published
     * is never mutated afterwards.
     */
    private ArrayList<VariantValues> variantsStructure;
    /**
     * Stored by refreshProduct exactly as passed, null included, and only read back through
     * getValidator.
     */
    private Boolean validator;

    /**
     * Rebuilds the option groups for the stored product after the value key is picked for the
     * attribute named parentKey; a null parentKey keeps the current choice and only rebuilds.
     * Without a product or with no variants it returns before publishing, with variantsStructure
     * already emptied.
     */
    public final void selectVariant(String parentKey, String key) {
        variantsStructure = new ArrayList<>();
        Product product = this.product;
        List<Product> variants;
        if (product == null) {
            variants = null;
        } else {
            variants = product.getVariants();
        }
        if (variants == null || variants.isEmpty()) {
            return;
        }
        // The first variant sets the attribute list, and with it how many groups are built and
        // which position each other variant's attributes are read at.
        Product firstVariant = variants.get(0);
        List<Attribute> attributes;
        if (firstVariant == null) {
            attributes = null;
        } else {
            attributes = firstVariant.getAttributes();
        }
        // A first variant with no attributes gives no groups and an empty selection; the matching
        // loop then takes the first entry of variants, since every list contains all of an empty
        // one.
        if (attributes == null) {
            attributes = new ArrayList<>();
        }
        // Refills the selection whenever its size differs from the first variant's attribute count.
        if (selectedVariantsValues == null || selectedVariantsValues.size() != attributes.size()) {
            selectedVariantsValues.clear();
            // one empty slot per attribute of the first variant
            for (Attribute attribute : attributes) {
                selectedVariantsValues.add("");
            }
        }
        if (parentKey != null) {
            // Finds the position of parentKey among the first variant's attribute keys; index
            // becomes -1 when no key matches.
            Iterator<Attribute> iterator = attributes.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                Attribute attribute = iterator.next();
                if (Intrinsics.areEqual(attribute == null ? null : attribute.getKey(), parentKey)) {
                    break;
                }
                index++;
            }
            SelectedVariant variant;
            if (key == null) {
                variant = null;
            } else {
                // The choice is recorded by position so the group loop can compare positions
                // rather than keys.
                variant = new SelectedVariant(index, key);
            }
            this.selectedVariant = variant;
            if (variant != null) {
                String value = variant.getValue();
                if (value != null) {
                    // Example: with attributes [color, size] and a fresh selection, choosing size
                    // M turns the slots into ["", "M"].
                    selectedVariantsValues.set(index, value);
                }
            }
        }
        // Builds one VariantValues group per attribute of the first variant, in order; index is
        // the position shared with selectedVariantsValues.
        Iterator<Attribute> attributeIterator = attributes.iterator();
        int index = 0;
        while (attributeIterator.hasNext()) {
            int nextIndex = index + 1;
            Attribute attribute = attributeIterator.next();
            VariantValues variantValues = new VariantValues();
            String name;
            if (attribute == null || (name = attribute.getKey()) == null) {
                name = "";
            }
            variantValues.setKey(name);
            ArrayList<VariantOption> options = new ArrayList<>();
            // Every variant adds one option to every group, so a group starts with one option per
            // variant, duplicates included, before the merge below.
            for (Product variant : variants) {
                VariantOption option = new VariantOption();
                List<Attribute> variantAttributes;
                Attribute variantAttribute;
                String value;
                // The value is read at this group's position in the variant's own attributes; a
                // null variant, list, attribute or value yields an empty string.
                if (variant == null || (variantAttributes = variant.getAttributes()) == null
                        || (variantAttribute = variantAttributes.get(index)) == null
                        || (value = variantAttribute.getValue()) == null) {
                    value = "";
                }
                option.setValue(value);
                List<Attribute> attributeList;
                List<String> values;
                // values holds all of this variant's attribute values, whichever position they sit
                // at.
                if (variant != null && (attributeList = variant.getAttributes()) != null) {
                    ArrayList<String> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributeList, 10));
                    values = mapped;
                    for (Attribute item : attributeList) {
                        mapped.add(item == null ? null : item.getValue());
                    }
                } else {
                    values = null;
                }
                if (values == null) {
                    values = CollectionsKt.emptyList();
                }
                // an option is available when its variant has the selected value or it belongs to the selected attribute
                SelectedVariant selected = this.selectedVariant;
                boolean available;
                // Example: after choosing size M, a red/M variant enables red in the color group,
                // a blue/L variant leaves blue disabled there, and in the size group every option
                // stays enabled because its index equals the selected one.
                if (!values.contains(selected == null ? null : selected.getValue())) {
                    SelectedVariant current = this.selectedVariant;
                    available = current != null && index == current.getIndex();
                } else {
                    available = true;
                }
                option.setEnabled(available);
                options.add(option);
            }
            // merge options with the same value, keeping them available if any of them is
            variantValues.setAvailableValues(new ArrayList<>());
            for (VariantOption option : options) {
                ArrayList<VariantOption> matching = new ArrayList<>();
                for (VariantOption existing : variantValues.getAvailableValues()) {
                    if (Intrinsics.areEqual(existing.getValue(), option.getValue())) {
                        matching.add(existing);
                    }
                }
                // The first option seen for a value becomes the group's entry, so later duplicates
                // can only change its enabled flag and never add entries.
                if (matching.isEmpty()) {
                    ((ArrayList<VariantOption>) variantValues.getAvailableValues()).add(option);
                    continue;
                }
                // Only enabled duplicates write the flag, so a disabled one never turns an enabled
                // entry off.
                if (option.isEnabled()) {
                    VariantOption first = (VariantOption) CollectionsKt.firstOrNull(matching);
                    if (first == null) {
                        continue;
                    }
                    first.setEnabled(option.isEnabled());
                }
            }
            SelectedVariant selected = this.selectedVariant;
            // The group the user just picked from is skipped so that choice is never overwritten;
            // every other group's slot is checked against its enabled options.
            if (selected == null || index != selected.getIndex()) {
                // Any exception while checking the slot is printed and swallowed, and the group is
                // still added with the slot unchanged.
                try {
                    ArrayList<VariantOption> matching = new ArrayList<>();
                    for (VariantOption option : variantValues.getAvailableValues()) {
                        if (Intrinsics.areEqual(option.getValue(), selectedVariantsValues.get(index)) && option.isEnabled()) {
                            matching.add(option);
                        }
                    }
                    // fall back to the first available option when the current choice is unavailable
                    if (matching.isEmpty()) {
                        ArrayList<String> values = selectedVariantsValues;
                        Iterator<VariantOption> optionIterator = variantValues.getAvailableValues().iterator();
                        VariantOption firstAvailable;
                        // Example: with slots ["blue", "M"] and only red enabled in the color
                        // group, the color slot becomes "red"; with nothing enabled it becomes an
                        // empty string.
                        do {
                            if (!optionIterator.hasNext()) {
                                firstAvailable = null;
                                break;
                            }
                            firstAvailable = optionIterator.next();
                        } while (!firstAvailable.isEnabled());
                        String value;
                        if (firstAvailable == null || (value = firstAvailable.getValue()) == null) {
                            value = "";
                        }
                        values.set(index, value);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            variantsStructure.add(variantValues);
            index = nextIndex;
        }
        // Picks the first variant whose attribute values include every chosen value, in any
        // position; a slot still holding an empty string only matches a variant with an
        // empty-string attribute value.
        for (Product variant : variants) {
            List<Attribute> attributeList;
            List<String> values;
            if (variant != null && (attributeList = variant.getAttributes()) != null) {
                ArrayList<String> mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attributeList, 10));
                values = mapped;
                for (Attribute attribute : attributeList) {
                    mapped.add(attribute == null ? null : attribute.getValue());
                }
            } else {
                values = null;
            }
            if (values == null) {
                values = CollectionsKt.emptyList();
            }
            if (values.containsAll(selectedVariantsValues)) {
                selectedVariantProduct = variant;
                _onProduct.setValue(variant);
                break;
            }
        }
        // mark the options matching the current selection as selected
        if (selectedVariantsValues != null && !selectedVariantsValues.isEmpty()) {
            int lastStructure = variantsStructure.size() - 1;
            for (int i = 0; i <= lastStructure; i++) {
                int lastOption = variantsStructure.get(i).getAvailableValues().size() - 1;
                for (int j = 0; j <= lastOption; j++) {
                    // Slot i is compared only with group i; options are only ever set selected
                    // here, which works because every call builds new option objects.
                    if (Intrinsics.areEqual(selectedVariantsValues.get(i),
                            variantsStructure.get(i).getAvailableValues().get(j).getValue())) {
                        variantsStructure.get(i).getAvailableValues().get(j).setSelected(true);
                    }
                }
            }
        }
        (parentKey != null ? _onUpdateVariantValues : _onVariantValues).setValue(variantsStructure);
        Log.d("variantValues ::", variantsStructure.toString());
    }

    public final LiveData<Product> getOnProduct() {
        return this.onProduct;
    }

    public final LiveData<Pair<Product, Boolean>> getOnRefreshProduct() {
        return this.onRefreshProduct;
    }

    public final LiveData<List<VariantValues>> getOnUpdateVariantValues() {
        return this.onUpdateVariantValues;
    }

    public final LiveData<List<VariantValues>> getOnVariantValues() {
        return this.onVariantValues;
    }

    public final Boolean getValidator() {
        return this.validator;
    }

    /**
     * The published flag is true only for Boolean.TRUE, so a null validator counts as false; the
     * product is stored before observers are notified.
     */
    public final void refreshProduct(Product product, Boolean validator) {
        this.validator = validator;
        // Only stores the product; no groups are built until selectVariant is called.
        this.product = product;
        this._onRefreshProduct.setValue(new Pair<>(product, Intrinsics.areEqual(validator, Boolean.TRUE)));
    }

    /**
     * _onRefreshProduct is set at its declaration and the other backing streams here; each public
     * LiveData is the same object as its backing field, exposed read-only by type.
     */
    public VariantsViewModel(AppContextWrapper context) {
        super(context);
        this.onRefreshProduct = this._onRefreshProduct;
        this._onProduct = new MutableLiveData<>();
        this.onProduct = this._onProduct;
        this._onVariantValues = new SingleLiveEvent<>();
        this.onVariantValues = this._onVariantValues;
        this._onUpdateVariantValues = new SingleLiveEvent<>();
        this.onUpdateVariantValues = this._onUpdateVariantValues;
        this.selectedVariantsValues = new ArrayList<>();
        this.variantsStructure = new ArrayList<>();
    }
}
