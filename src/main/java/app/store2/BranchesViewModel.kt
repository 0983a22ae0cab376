package app.store2

/**
 * The branch picker's view model is the store view model (store branches, selection event).
 */
typealias BranchesViewModel = StoreViewModel
