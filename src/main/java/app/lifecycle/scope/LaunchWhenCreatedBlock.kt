/*
 * Suspends the caller while the block runs on the main dispatcher, and the block runs only while
 * this scope's lifecycle is at least CREATED.
 */
package app.lifecycle.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LifecycleScope.launchWhenCreatedBlock(block:suspend CoroutineScope.() -> Unit){
   withContext(Dispatchers.Main.immediate){
       lifecycle.whenStateAtLeast(Lifecycle.State.CREATED){
           block()
       }
   }
}
