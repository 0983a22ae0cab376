/*
 * Holder whose three properties are all read-only; an Entry carries only its tag.
 */
package app.migration

/**
 * What MigrationTagSupplier reads: the current entry, the entry under migration if any, and one
 * entry per chain key; each entry is named by its tag.
 */
class MigrationState(val current: Entry, val pending: Entry?, val byTag: Map<String, Entry>) {
    class Entry(val tag: String)
}
