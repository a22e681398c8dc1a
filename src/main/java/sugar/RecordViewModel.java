/*
 * ViewModel that holds the SugarRepository passed in, after checking it with
 * ChecksKt.checkNotNullParameter; it has no other state or methods.
 */
package sugar;

import androidx.lifecycle.ViewModel;

import checks.ChecksKt;

import com.renbebex.blood.pressure.bmi.Sugar.SugarRepository;

public final class RecordViewModel extends ViewModel {
    public final SugarRepository repository;

    public RecordViewModel(SugarRepository sugarRepository) {
        ChecksKt.checkNotNullParameter(sugarRepository, "recordRepository");
        this.repository = sugarRepository;
    }
}
