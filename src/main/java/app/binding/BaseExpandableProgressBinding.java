/*
 * Declares an abstract binding for an expandable section that has a title bar, a divider, an
 * options container and a nested ProgressBinding for a progress overlay. Four Boolean state
 * variables, done, expanded, show progress and show required text, are each set through an
 * abstract setter that a subclass implements. The constructor only stores views that were already
 * located, so callers must pass them fully resolved.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class BaseExpandableProgressBinding extends BaseViewBinding {
    public static final int DEFAULT_VALUE = 0;
    public final View divider;
    public final ExpandableLayout layoutExpandable;
    public final LinearLayoutCompat layoutOptions;
    /**
     * The nested binding is kept instead of its root view, so callers reach the progress layout
     * through layoutProgress.layoutProgress.
     */
    public final ProgressBinding layoutProgress;
    public final ConstraintLayout layoutTitle;
    public final com.google.android.material.textview.MaterialTextView titleTxt;
    // variables
    public Boolean mIsDone;
    public Boolean mIsExpanded;
    public Boolean mShowProgress;
    public Boolean mShowRequiredTxt;
    /**
     * All six views arrive already resolved, and none of them is checked for null here.
     */
    public  BaseExpandableProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , net.cachapa.expandablelayout.ExpandableLayout layoutExpandable
        , androidx.appcompat.widget.LinearLayoutCompat layoutOptions
        , app.binding.ProgressBinding layoutProgress
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , com.google.android.material.textview.MaterialTextView titleTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layoutExpandable = layoutExpandable;
        this.layoutOptions = layoutOptions;
        this.layoutProgress = layoutProgress;
        this.layoutTitle = layoutTitle;
        this.titleTxt = titleTxt;
    }
    public abstract void setIsDone(Boolean IsDone);
    public abstract void setIsExpanded(Boolean IsExpanded);
    public abstract void setShowProgress(Boolean ShowProgress);
    public abstract void setShowRequiredTxt(Boolean ShowRequiredTxt);

}
