/*
 * Shows devices in a vertical RecyclerView backed by the activity's devices list. It then starts a
 * load through AppUtils.launch, passing a DeviceListLoad bound to this activity and a
 * ShowErrorCoroutine created with null.
 */
package com.ky.easyback.ui.device;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;
import com.ky.easyback.model.Device;

import app.common.AppUtils;

import app.device.task.DeviceAdapter;
import app.device.task.DeviceListLoad;
import app.device.task.ShowErrorCoroutine;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DeviceListActivity extends BaseActivity {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_list);

        RecyclerView rv = (RecyclerView) this.findCachedViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // Field initializers run before onCreate, so devices is already a non-null list here, and
        // the adapter holds that same list object.
        rv.setAdapter(new DeviceAdapter(devices));

        // Every run of this lambda creates a new DeviceListLoad and passes it the continuation it
        // receives.
        AppUtils.launch(continuation -> new DeviceListLoad(this).invoke(continuation),
                new ShowErrorCoroutine(null));
    }

    /**
     * Returns the cached view for an id or falls back to findViewById, caching only non-null
     * results.
     */
    public View findCachedViewById(int key) {
        View view = this.viewCache.get(key);
        if (view == null) {
            view = this.findViewById(key);
            if (view == null) {
                return null;
            }
            this.viewCache.put(key, view);
        }
        return view;
    }


    public final List<Device> devices = new ArrayList();

}
