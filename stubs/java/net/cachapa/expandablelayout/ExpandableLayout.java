// Stand-in for net.cachapa:expandablelayout (not served by Maven Central): a FrameLayout whose content
// shows only while it is expanded. It starts collapsed; changes happen at once, without animation.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    /**
     * The stub ignores attrs such as el_expanded, which the library reads to start expanded. Here
     * the layout always starts collapsed.
     */
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expand) {
        setExpanded(expand, true);
    }

    /** animate is accepted for the library's signature; the change is always immediate. */
    public void setExpanded(boolean expand, boolean animate) {
        expanded = expand;
        // Collapsed takes no room at all, so views laid out after it move up.
        setVisibility(expand ? VISIBLE : GONE);
    }

    public void expand() {
        setExpanded(true);
    }

    public void collapse() {
        setExpanded(false);
    }

    public void toggle() {
        setExpanded(!expanded);
    }
}
