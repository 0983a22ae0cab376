/*
 * Continuation object for the view model's suspending branch-loading call. Between suspensions it
 * keeps the step number in label, two saved values in L$0 and L$1, and the latest resumed value in
 * result.
 */
package app.home.flat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
   c = "com.elnevik.storefrontapp.ui.home.flat.HomeViewModel",
   f = "HomeViewModel.kt",
   l = {182, 184, 190},
   m = "getStoreBranches"
)
public final class GetStoreBranchesContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final HomeViewModel this$0;

   public GetStoreBranchesContinuation(HomeViewModel viewModel, Continuation<? super GetStoreBranchesContinuation> continuation) {
      super((Continuation) continuation);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit is set on top of the step number kept in the lower bits. The same object is
      // then passed back into loadStoreBranch so that call continues with this saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadStoreBranch(this);
   }
}
