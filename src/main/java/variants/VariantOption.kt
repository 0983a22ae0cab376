/*
 * Holds one variant value with its enabled and selected flags.
 */
package variants

class VariantOption(
    var value: String = "",
    var isEnabled: Boolean = true,
    var isSelected: Boolean = false
)
