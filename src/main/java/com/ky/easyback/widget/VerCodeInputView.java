/*
 * Shows a code entry field as a row of square boxes backed by a single EditText. The constructor
 * reads styled attributes, builds codeLength boxes in a horizontal row and adds the input EditText
 * after them. A VerCodeTextWatcher created with this view is told of every text change, and
 * getEditContent returns the text typed so far.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ky.easyback.R;

import app.common.AppUtils;
import app.dialog.DoubleTapIgnoreListener;
import app.dialog.VerCodeTextWatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class VerCodeInputView extends FrameLayout {
    public int codeLength;
    public int itemWidth;
    public int itemHeight;
    public int itemMargin;
    public int textColor;
    public int textSize;
    public int itemBackgroundRes;
    public int inputType;
    /**
     * Boxes in display order; the box at index i also has view id i.
     */
    public ArrayList<TextView> codeViews;
    public EditText editText;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        this.getMeasuredWidth();
    }

    public final String getEditContent() {
        return this.editText.getText().toString();
    }

    public VerCodeInputView(Context context) {
        this(context, null, 0);
    }

    public VerCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.codeViews = new ArrayList<>();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.VerCodeInputView, defStyleAttr, 0);
        this.codeLength = typedArray.getInteger(1, 6);
        // Default box size is 43 dp rounded to pixels: at density 2.0, 43 * 2 + 0.5 = 86.5, which
        // truncates to 86. Width copies height, so boxes are square.
        this.itemHeight = typedArray.getDimensionPixelSize(6, (int)(43.0F * context.getResources().getDisplayMetrics().density + 0.5F));
        this.itemWidth = this.itemHeight;
        // Default gap is 7.5 dp; at density 2.0 this gives 15 px, so six 86 px boxes need 6 * 86 +
        // 5 * 15 = 591 px.
        this.itemMargin = typedArray.getDimensionPixelSize(2, (int)(7.5F * context.getResources().getDisplayMetrics().density + 0.5F));
        int parseColor = Color.parseColor("#ACAFC2");
        this.textColor = typedArray.getColor(3, parseColor);
        this.textSize = typedArray.getDimensionPixelSize(4, 24);
        this.itemBackgroundRes = typedArray.getResourceId(0, R.drawable.textview_border);
        // Default 2 is InputType.TYPE_CLASS_NUMBER.
        this.inputType = typedArray.getInt(5, 2);
        typedArray.recycle();
        this.codeViews.clear();
        LinearLayout codeContainer = new LinearLayout(this.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; orientation 0 below is HORIZONTAL.
        FrameLayout.LayoutParams codeLayoutParams = new FrameLayout.LayoutParams(-1, -2);
        codeContainer.setLayoutParams(codeLayoutParams);
        codeContainer.setOrientation(0);
        this.addView(codeContainer);
        int i = 0;
        for(int count = this.codeLength; i < count; ++i) {
            TextView codeItem = new TextView(this.getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.itemWidth, this.itemHeight);
            // Every box but the last gets the gap, so the row ends flush with the last box.
            if (i != this.codeLength - 1) {
                params.rightMargin = this.itemMargin;
            }

            // 17 is Gravity.CENTER, used both to centre the box in the row and its text inside the
            // box.
            params.gravity = 17;
            codeItem.setLayoutParams(params);
            codeItem.setTextColor(this.textColor);
            codeItem.setTextSize((float)this.textSize);
            codeItem.setGravity(17);
            codeItem.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(1)});
            codeItem.setInputType(this.inputType);
            codeItem.setBackgroundResource(this.itemBackgroundRes);
            codeItem.setId(i);
            codeContainer.addView(codeItem);
            this.codeViews.add(codeItem);
        }

        // A nearly invisible EditText laid over the boxes receives the actual input
        this.editText = new EditText(this.getContext());
        FrameLayout.LayoutParams editLayoutParams = new FrameLayout.LayoutParams(-1, this.itemHeight);
        this.editText.setLayoutParams(editLayoutParams);
        this.editText.setTextSize(0.01F);
        AppUtils.configureInput(this.editText);
        // Caps input at codeLength characters, one per box.
        this.editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(this.codeLength)});
        this.editText.setInputType(this.inputType);
        this.editText.setTextColor(ContextCompat.getColor(this.getContext(), R.color.ver_code_input_text));
        this.editText.setBackground(null);
        this.editText.addTextChangedListener(new VerCodeTextWatcher(this));
        // Added after the row, so the FrameLayout draws it on top and it gets the touches on the
        // boxes.
        this.addView(this.editText);
        if (Build.VERSION.SDK_INT < 29) {
            // Older platforms offer no public API for the cursor drawable
            try {
                Class<?> clazz = (new TextView(this.getContext())).getClass();
                // getClass here is TextView itself, so the private field is looked up there and
                // set on the EditText, which inherits it; any failure is only printed and the
                // default cursor stays.
                Field field = clazz.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(this.editText, R.drawable.edit_cursor_bg_transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // API 29 and later set the transparent cursor through the public method.
            this.editText.setTextCursorDrawable(R.drawable.edit_cursor_bg_transparent);
        }
        new GestureDetector(this.getContext(), new DoubleTapIgnoreListener());
    }
}
