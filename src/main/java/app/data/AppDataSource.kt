package app.data

/**
 * App-level data source registered as a singleton by the app module; no caller uses a member of
 * it yet.
 */
interface AppDataSource
