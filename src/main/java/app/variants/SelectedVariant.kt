package app.variants

/**
 * The value last picked on the variants screen and the position of its attribute among the
 * product's variant attributes.
 */
data class SelectedVariant(
    val index: Int,
    val value: String?
)
