/*
 * Builds RecordViewModel instances for ViewModelProvider, all sharing the repository given to the
 * factory.
 */
package sugar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renbebex.blood.pressure.bmi.Sugar.SugarRepository;

public final class RecordViewModelFactory implements ViewModelProvider.Factory {
    public final SugarRepository repository;

    public RecordViewModelFactory(SugarRepository sugarRepository) {
        this.repository = sugarRepository;
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final <T extends ViewModel> T create(Class<T> cls) {
        // isAssignableFrom accepts RecordViewModel or any supertype of it, such as ViewModel; any
        // other class is rejected.
        if (cls.isAssignableFrom(RecordViewModel.class)) {
            return (T) new RecordViewModel(this.repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class cls, androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        // The CreationExtras are ignored, and the request is passed to the one-argument create.
        return create(cls);
    }
}
