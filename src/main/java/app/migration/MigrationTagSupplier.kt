package app.migration

/**
 * Builds the tag list: the current tag, an "under-migration:" tag for a pending
 * entry, and an "@key:tag" tag for each keyed entry.
 */
class MigrationTagSupplier(val migrationState: MigrationState) : () -> Array<String> {
    /**
     * Order is fixed: the current tag first, then the pending tag if any, then one tag per byTag
     * entry in its iteration order.
     */
    override fun invoke(): Array<String> = buildList {
        add(migrationState.current.tag)
        migrationState.pending?.let { add("under-migration:${it.tag}") }
        migrationState.byTag.forEach { (chain, version) -> add("@$chain:${version.tag}") }
    }.toTypedArray()
}
