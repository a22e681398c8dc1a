/*
 * Wraps each BMI write as a function object. When invoked, it starts a suspend call with the
 * continuation passed to invoke and returns either the call's value or the coroutine-suspended
 * marker.
 */
package prirolor

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The BMI screens' coroutine blocks, started through launch in the view model's scope.

@Suppress("UNCHECKED_CAST")
private fun run(completion: Any?, block: suspend () -> Unit): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

/**
 * Inserts record through the view model; completion of the write resumes the continuation given to
 * invoke.
 */
class InsertRecordBlock(private val viewModel: BmiViewModel, private val record: PriroLor, completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?) = run(completion) { viewModel.insert(record) }
}

/** Saves the edited record. */
class BmiSaveTask(private val viewModel: BmiViewModel, private val record: PriroLor, completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?) = run(completion) { viewModel.update(record) }
}

/**
 * Deletes record through the view model when invoked.
 */
class DeleteRecordBlock(private val viewModel: BmiViewModel, private val record: PriroLor, completion: Continuation<*>?) :
    (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?) = run(completion) { viewModel.delete(record) }
}
