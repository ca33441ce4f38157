/*
 * View model that holds the latest upgrade result in LiveData for observers, starting with no
 * value.
 */
package app.upgrade;

import com.ky.easyback.model.UpgradeResult;

import app.base.BaseViewModel;

import androidx.lifecycle.MutableLiveData;

public final class MainViewModel extends BaseViewModel {
    public final MutableLiveData<UpgradeResult> upgradeResult = new MutableLiveData<>();
}
