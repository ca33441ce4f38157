/*
 * Action mode callback bound to one EditText that changes the screen density adaptation while the
 * action mode is shown and restores the global adaptation when it ends. It adds no menu items and
 * handles no item clicks.
 */
package app.util2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import me.jessyan.autosize.AutoSizeCompat;

public final class AutoSizeActionModeCallback implements ActionMode.Callback {
    public final EditText editText;

    public AutoSizeActionModeCallback(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Passes 720 and false to autoConvertDensity on the EditText's resources; returning true
        // lets the action mode start.
        AutoSizeCompat.autoConvertDensity(this.editText.getResources(), 720.0f, false);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode actionMode) {
        // Reverses the change made in onCreateActionMode, so later layouts use the global
        // adaptation again.
        AutoSizeCompat.autoConvertDensityOfGlobal(this.editText.getResources());
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return false;
    }
}
