/*
 * Wraps the fragment_home_static_content_standrard layout, a ConstraintLayout root holding a
 * WebView. The static inflate method is the only way to build it. inflate creates the view,
 * optionally adds it to the parent, requires the webview child and returns both references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.storefrontapp.R;

import androidx.viewbinding.ViewBindings;

public final class HomeStaticContentStandardBinding {

    private final ConstraintLayout rootView;

    public final WebView webview;

    public static HomeStaticContentStandardBinding inflate(final LayoutInflater inflater,
                                                           final ViewGroup parent, final boolean attachToParent) {
        // Passing false defers adding the view until the required WebView has been found. Layout
        // params still come from parent.
        final View view = inflater.inflate(R.layout.fragment_home_static_content_standrard, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        final WebView webview =
                (WebView) ViewBindings.findChildViewById(view, R.id.webview);
        // Throws a NullPointerException whose message carries the resource name of R.id.webview.
        // If attachToParent was true, the view has already been added to parent by then.
        if (webview == null) {
            final String missingId = view.getResources().getResourceName(R.id.webview);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new HomeStaticContentStandardBinding(
                (ConstraintLayout) view, webview);
    }

    private HomeStaticContentStandardBinding(final ConstraintLayout rootView,
                                             final WebView webview) {
        this.rootView = rootView;
        this.webview = webview;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

}
