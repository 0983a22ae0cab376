/*
 * Holds references to the eight views of a product card: four text views for label, descriptions
 * and title, two price texts, a thumbnail image and a divider view. It declares no variables or
 * setters, so any subclass or caller fills these views directly.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes each card view as a public final field for direct access after construction.
 */
public abstract class ProductCardBinding extends BaseViewBinding {
    public final com.google.android.material.textview.MaterialTextView customLabelTV;
    public final com.google.android.material.textview.MaterialTextView descTV;
    public final com.google.android.material.textview.MaterialTextView descTV2;
    public final android.view.View line1;
    public final com.google.android.material.textview.MaterialTextView newPriceTV;
    public final com.google.android.material.textview.MaterialTextView oldPriceTV;
    public final androidx.appcompat.widget.AppCompatImageView thumbIV;
    public final com.google.android.material.textview.MaterialTextView titleTV;

    /**
     * The views arrive in the same order as the fields, which is alphabetical by field name.
     */
    public ProductCardBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView customLabelTV
        , com.google.android.material.textview.MaterialTextView descTV
        , com.google.android.material.textview.MaterialTextView descTV2
        , android.view.View line1
        , com.google.android.material.textview.MaterialTextView newPriceTV
        , com.google.android.material.textview.MaterialTextView oldPriceTV
        , androidx.appcompat.widget.AppCompatImageView thumbIV
        , com.google.android.material.textview.MaterialTextView titleTV
    ) {
        // The superclass receives the component, root and local field count before the views are
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.customLabelTV = customLabelTV;
        this.descTV = descTV;
        this.descTV2 = descTV2;
        this.line1 = line1;
        this.newPriceTV = newPriceTV;
        this.oldPriceTV = oldPriceTV;
        this.thumbIV = thumbIV;
        this.titleTV = titleTV;
    }
}
