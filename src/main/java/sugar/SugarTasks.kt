/*
 * Wraps sugar record writes as function objects. invoke starts the repository call with the
 * continuation it receives and returns the call's result or the suspended marker.
 */
package sugar

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The sugar screens' coroutine blocks, started through CoroutineLauncher.launch.

@Suppress("UNCHECKED_CAST")
private fun run(completion: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/**
 * Deletes one record through the view model's repository.
 */
class SugarDeleteTask(
    private val viewModel: RecordViewModel,
    private val record: SugarRecord,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?) = run(completion) { viewModel.repository.deleteRecord(record) }
}

/**
 * Removes every sugar record.
 */
class SugarDeleteAllTask(private val viewModel: RecordViewModel, completion: Continuation<*>?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?) = run(completion) { viewModel.repository.deleteAll() }
}

/**
 * Writes the changed record back.
 */
class SugarUpdateTask(
    private val viewModel: RecordViewModel,
    private val record: SugarRecord,
    completion: Continuation<*>?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?) = run(completion) { viewModel.repository.updateRecord(record) }
}
