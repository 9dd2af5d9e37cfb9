package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The number of new messages shown on the account list's message badge.
 */
public class SyncRequest extends ViewModel {

    public final MutableLiveData<Integer> count = new MutableLiveData<>(0);
}
