/*
 * Holds the order-record screen's state: LiveData for a refreshed record list, for a load-more
 * page and for an error message. It also holds paging values, which start at page 1 and pageSize
 * 10.
 */
package app.ui.actions.orders;

import androidx.lifecycle.MutableLiveData;

import com.ky.easyback.model.RechargeRecord;

import app.base.BaseViewModel;

import java.util.List;

public final class OrderRecordViewModel extends BaseViewModel {
    public final MutableLiveData<List<RechargeRecord>> records = new MutableLiveData<>();
    public final MutableLiveData<List<RechargeRecord>> moreRecords = new MutableLiveData<>();
    public final MutableLiveData<Object> message = new MutableLiveData<>();
    public int page = 1;
    public int pageSize = 10;
}
