/*
 * Looks up the store's cart ID and hands it to setCartID.
 */
package checkout

internal suspend fun CheckoutViewModel.initData() {
    val cartToken = storeDataSource.getStoreId()
    val cartID = basketDataSource.getCartItemId(cartToken = cartToken)
    setCartID(id = cartID)
}
