/*
 * Base coroutine scope tied to a Lifecycle that subclasses supply, which gates the blocks it
 * launches to lifecycle states.
 */
package app.lifecycle.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class LifecycleScope :CoroutineScope{

    abstract val lifecycle:Lifecycle

    /**
     * Returns at once with a Job; the block waits until the lifecycle reaches at least STARTED and
     * then runs on the main dispatcher.
     */
    fun launchWhenStarted(block:suspend CoroutineScope.() -> Unit):Job{
        return launch{
            withContext(Dispatchers.Main.immediate){
                lifecycle.whenStateAtLeast(Lifecycle.State.STARTED){
                    block()
                }
            }
        }

    }


}
