/*
 * Implementation of AppDataSource with no members and no state.
 */
package app.data

class AppDataSourceImpl : AppDataSource
