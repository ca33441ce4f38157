/*
 * Holds two LiveData streams for screens to observe, one for messages to show and one for the
 * current User. Both start without a value, and the getters return the mutable objects themselves,
 * so callers can post to them.
 */
package app.base;

import com.ky.easyback.model.User;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

public class BaseViewModel extends ViewModel {
    public final MutableLiveData<Object> _messageLiveData;
    public final MutableLiveData<User> _userLiveData;

    public BaseViewModel() {
        this._userLiveData = new MutableLiveData<>();
        this._messageLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<Object> getMessageLiveData() {
        return _messageLiveData;
    }

    public final MutableLiveData<User> getUserLiveData() {
        return _userLiveData;
    }

}
