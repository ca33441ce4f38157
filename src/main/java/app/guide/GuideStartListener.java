package app.guide;

import android.view.View;

import com.ky.easyback.ui.guide.GuideActivity;

import app.common.AppUtils;

public final class GuideStartListener implements View.OnClickListener {
    public final GuideActivity activity;

    public GuideStartListener(GuideActivity guideActivity) {
        this.activity = guideActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click creates a new GuideFlagRoute for this activity and passes it to
        // AppUtils.launch.
        AppUtils.launch(continuation -> new GuideFlagRoute(this.activity).invoke(continuation));
    }
}
