/*
 * Creates RecordViewModel instances that all share the RecordDao given to the constructor, and
 * throws for any other requested class. The overload that takes extras ignores them and defers to
 * the one-argument create.
 */
package app.bpm;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class RecordViewModelFactory implements ViewModelProvider.Factory{

    public final String TAG = "RVMFactory";
    public final RecordDao mDao;

    public RecordViewModelFactory(RecordDao dao) {
        this.mDao = dao;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Log.d(TAG, "In create");
        // isAssignableFrom accepts RecordViewModel itself or any of its supertypes, such as
        // ViewModel.
        if (modelClass.isAssignableFrom(RecordViewModel.class)) {
            return (T) new RecordViewModel(mDao);
        }
        throw new IllegalArgumentException("Unknown View Model Class");
    }

    @Override
    public ViewModel create(Class modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        return create(modelClass);
    }
}
