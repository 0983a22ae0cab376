/*
 * Deletes the saved cart identified by the store's current cart id.
 */
package checkout

suspend fun CheckoutViewModel.clearSavedCart(){
   basketDataSource.removeFromCart(storeDataSource.getCartId())
}
