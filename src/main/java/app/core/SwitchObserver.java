/*
 * Observer for the live data a BaseFragment watches, with the kind code deciding what the value
 * means. Code 0 notifies the fragment's listener with a Boolean, 1 reports a loading change, 2
 * shows a snackbar from a string resource id, and 3 shows a snackbar from text. Any other code
 * applies a screen state.
 */
package app.core;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final BaseFragment owner;

    public SwitchObserver(BaseFragment baseFragment, int code) {
        this.kind = code;
        this.owner = baseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch(this.kind) {
            case 0: {
                BaseFragment baseFragment = this.owner;
                Boolean it = (Boolean) obj;
                int i = BaseFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // Boolean and Integer values are unboxed, so a null posted to these branches fails
                // this check with an exception before the fragment is called.
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseFragment.notifyListener(it.booleanValue());
                return;
            }
            case 1: {
                BaseFragment baseFragment = this.owner;
                Boolean it = (Boolean) obj;
                int i = BaseFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseFragment.onLoadingChanged(it.booleanValue());
                return;
            }
            case 2: {
                BaseFragment baseFragment = this.owner;
                Integer it = (Integer) obj;
                int i = BaseFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                baseFragment.showSnackbarResource(it.intValue(), false);
                return;
            }
            case 3: {
                BaseFragment baseFragment = this.owner;
                String it = (String) obj;
                int i = BaseFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                // The String branch has no null check, so a null text reaches showSnackbar
                // unchanged.
                baseFragment.showSnackbar(it, false);
                return;
            }
            default:
                // The cast throws ClassCastException for any value that is not a ScreenState,
                // while a null passes through.
                this.owner.applyScreenState((BaseFragment.ScreenState) obj);
                return;
        }
    }
}
