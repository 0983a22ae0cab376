/*
 * Saved state of a suspended fetchStoreExperience call on an AuthViewModel. label holds the resume
 * point, L$0 keeps a value across the suspension, and result takes the value delivered on resume.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elnevik.storefrontapp.ui.auth.AuthViewModel", f = "AuthViewModel.kt", l = 260, m = "getStoreData")
public final class GetStoreDataContinuation extends ContinuationImpl {
	public Object L$0;
	public int label;
	public Object result;
	public final AuthViewModel this$0;

	public GetStoreDataContinuation(AuthViewModel $receiver, Continuation<? super GetStoreDataContinuation> continuation) {
	    super((Continuation) continuation);
	    this.this$0 = $receiver;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
	    this.result = $result;
	    // Sets the high bit of label so the method can tell it is resuming this continuation
	    // rather than starting a new call.
	    this.label |= Integer.MIN_VALUE;
	    return this.this$0.fetchStoreExperience(this);
	}
}
