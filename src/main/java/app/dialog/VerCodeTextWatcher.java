/*
 * Keeps a verification-code input's row of single-character TextViews in step with its EditText.
 * After each change it copies character i of the text into view i and blanks the rest. While any
 * text is present it disables long-press and hides the cursor, and it restores both once the field
 * is empty.
 */
package app.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ky.easyback.widget.VerCodeInputView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VerCodeTextWatcher implements TextWatcher {

    public final VerCodeInputView inputView;

    public VerCodeTextWatcher(VerCodeInputView inputView) {
        this.inputView = inputView;
    }

    public void afterTextChanged(@NotNull Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "editable");
        EditText editText = this.inputView.editText;
        if (editText == null) {
            // Throws if the input view's editText was never set. The same check repeats before
            // each use below.
            Intrinsics.throwUninitializedPropertyAccessException("editText");
        }

        String text = editText.getText().toString();
        if (text == null) {
            text = "";
        }

        // While the field holds text, long-press selection is blocked and the cursor is hidden.
        boolean hasText = ((CharSequence) text).length() > 0;
        EditText field;
        if (hasText) {
            field = this.inputView.editText;
            if (field == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
            }

            field.setLongClickable(false);
            field = this.inputView.editText;
            if (field == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
            }

            field.setCursorVisible(false);
        } else {
            field = this.inputView.editText;
            if (field == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
            }

            field.setLongClickable(true);
            field = this.inputView.editText;
            if (field == null) {
                Intrinsics.throwUninitializedPropertyAccessException("editText");
            }

            field.setCursorVisible(true);
        }

        int count = this.inputView.codeViews.size();

        // The loop walks every code view, not every character. With text 12 and four views, the
        // views show 1, 2, empty and empty. Any characters beyond the view count are not shown.
        for (int i = 0; i < count; ++i) {
            Object item = this.inputView.codeViews.get(i);
            Intrinsics.checkNotNullExpressionValue(item, "textViewList[i]");
            TextView view = (TextView) item;
            if (i < text.length()) {
                view.setText(String.valueOf(text.charAt(i)));
            } else {
                view.setText("");
            }
        }

    }

    /**
     * Only afterTextChanged does any work. This hook and onTextChanged just require non-null text.
     */
    public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");

    }

    public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");

    }
}
