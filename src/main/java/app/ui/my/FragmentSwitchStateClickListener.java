/*
 * Saves the checked state of MyFragment's switch1 each time it is clicked: the boolean is logged
 * and written as the text "true" or "false" to switch_state.txt in the app's internal files
 * directory.
 */
package app.ui.my;

import kotlin.io.CloseableKt;

import android.util.Log;
import android.view.View;
import android.widget.Switch;

import com.ky.easyback.R;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentSwitchStateClickListener implements View.OnClickListener {
    public final MyFragment fragment;

    public FragmentSwitchStateClickListener(MyFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        MyFragment profileFragment = this.fragment;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        boolean isChecked = ((Switch) profileFragment._$_findCachedViewById(R.id.switch1)).isChecked();
        Log.d("滑块状态", String.valueOf(isChecked));
        String valueOf = String.valueOf(isChecked);
        try {
            // new FileWriter(File) truncates an existing file, so after a successful write the
            // file holds only the latest state.
            FileWriter fileWriter = new FileWriter(new File(profileFragment.getContext().getFilesDir(), "switch_state.txt"));
            try {
                fileWriter.write(valueOf);
            } catch (Throwable th) {
                // closeFinally closes the writer and adds any close failure to th as suppressed
                // before th is rethrown.
                CloseableKt.closeFinally(fileWriter, th);
                throw th;
            }
            CloseableKt.closeFinally(fileWriter, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
