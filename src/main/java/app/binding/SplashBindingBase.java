/*
 * Holds the splash screen views for subclasses: two text views, a logo, a progress bar and the
 * nested binding of an included state layout. The constructor passes the component, root and
 * observed field count to BaseViewBinding, then stores each view as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * View holder for the splash screen: logo, app name, hint text, a progress bar and an included
 * state layout. It declares no variables.
 */
public abstract class SplashBindingBase extends BaseViewBinding {

    /**
     * The field is final but assigned in the static block below, so it holds 0 before any instance
     * exists.
     */
    public static final int ROOT_INDEX;
    public final MaterialTextView appNameTV;
    public final MaterialTextView hintTV;
    public final StateLayoutBinding layoutState;
    public final AppCompatImageView logoIV;
    public final ProgressBar progressSplash;

    static {
        ROOT_INDEX = 0;
    }

    public SplashBindingBase(Object bindingComponent, View root, int localFieldCount, MaterialTextView appNameTV, MaterialTextView hintTV, StateLayoutBinding layoutState, AppCompatImageView logoIV, ProgressBar progressSplash) {
        super(bindingComponent, root, localFieldCount);
        this.appNameTV = appNameTV;
        this.hintTV = hintTV;
        this.layoutState = layoutState;
        this.logoIV = logoIV;
        this.progressSplash = progressSplash;
    }
}
