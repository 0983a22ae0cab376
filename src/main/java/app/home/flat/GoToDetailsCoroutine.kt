/*
 * Passes a non-null product to the data source's saveProduct; a null product does nothing.
 */
package app.home.flat

import app.product.ProductDataSource
import com.elnevik.storefrontapp.data.product.models.Product

suspend fun goToDetailsCoroutine(productDataSource: ProductDataSource, product: Product?) {
    product?.let {
        productDataSource.saveProduct(it)
    }
}
