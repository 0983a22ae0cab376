/*
 * Declares ArgsHolder as a sealed class with no members or body.
 */
package support

sealed class ArgsHolder
