package app.base;

import com.ky.easyback.model.User;

import app.lifecycle.scope.j0;
import app.lifecycle.scope.y;

/**
 * Holds the message and user holders that subclasses and handlers post to.
 */
public class BaseViewModel extends j0 {
    public final y<Object> _messageLiveData;
    public final y<User> _userLiveData;

    public BaseViewModel() {
        this._userLiveData = new y<>();
        this._messageLiveData = new y<>();
    }

}
