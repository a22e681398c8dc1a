/*
 * Hands ViewModelProvider a BmiViewModel built on the repository given to this factory, and
 * refuses any other class.
 */
package bmi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import prirolor.BmiViewModel
import repository.BmiRepository

/** Builds BmiViewModel on the given repository. */
class BmiViewModelFactory(private val repository: BmiRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also holds when a supertype of BmiViewModel is requested, e.g.
        // ViewModel itself, which still yields a BmiViewModel.
        if (modelClass.isAssignableFrom(BmiViewModel::class.java)) return BmiViewModel(repository) as T
        // Any unrelated class fails at once instead of returning a wrongly typed model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
