/*
 * Runs the given suspending block in the caller's own coroutine and returns its result.
 */
package app.base

suspend inline fun <T> asyncBlock(block: suspend () -> T) = block()
