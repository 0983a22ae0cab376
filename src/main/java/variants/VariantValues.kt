/*
 * Pairs a variant key with the options it can take.
 */
package variants

data class VariantValues(
    var key: String = "",
    var availableValues: List<VariantOption> = listOf()
)
