/*
 * Base view model with one untyped MutableLiveData that every getter returns, so writing through
 * any name is seen through all the others. clearResult resets it to null.
 */
package fr.sysator.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    private MutableLiveData result = new MutableLiveData();
    public final MutableLiveData getResult() {
        return this.result;
    }

    public final void clearResult() {
        // postValue lets this run off the main thread; observers then receive null.
        this.result.postValue(null);
    }

    /**
     * The same shared LiveData, under the names the view models give it.
     */
    public final MutableLiveData getErrorMessage() {
        return this.result;
    }

    public final MutableLiveData getMessage() {
        return this.result;
    }

    public final MutableLiveData getErrorLiveData() {
        return this.result;
    }
}
