/*
 * Builds coroutine dispatchers for a dependency container. Each instance holds an id that picks
 * which qualified Executor to fetch from the container, and create wraps that executor with
 * asCoroutineDispatcher. The companion holds one ready instance for each of the four ids.
 */
package app.di.executors

import B3.BackgroundExecutor
import B3.BlockingExecutor
import B3.LightweightExecutor
import B3.UiExecutor
import E3.InstanceContainer
import E3.InstanceFactory
import E3.QualifiedKey
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

class ExecutorProvider : InstanceFactory {
    val id:Int
    constructor(id: Int) {
        this.id = id
    }
    override fun create(container: InstanceContainer): Any {
        // Ids 0, 1 and 2 map to the blocking, lightweight and background executors; any other id,
        // including 3 and negatives, falls through to the UI executor. A new dispatcher wraps the
        // executor on each call.
        return when (id) {
            0 ->{ (container.get(QualifiedKey(BlockingExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher() }
            1 ->{ (container.get(QualifiedKey(LightweightExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher() }
            2 ->{ (container.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher() }
            else -> { (container.get(QualifiedKey(UiExecutor::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher() }
        }
    }

    companion object {
        val blockingExecutor = ExecutorProvider(0)
        val lightweightExecutor = ExecutorProvider(1)
        val backgroundExecutor = ExecutorProvider(2)
        val uiExecutor = ExecutorProvider(3)
    }
}
