/*
 * Builds a title bar from an inflated layout: a back icon, a title with an optional icon, two
 * right-hand icons, right-hand text and a bottom line. Each constructor reads the styled
 * attributes into fields first and then applies them to the child views, so the fields must be set
 * before initViews runs. Children are looked up through findCachedView, and one shared click
 * listener, created with this bar, is attached to the back icon, title, both right icons and the
 * right text. Setters change text, colours, icons and visibility afterwards, and click actions are
 * kept in public fields.
 */
package com.ky.easyback.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ky.easyback.R;

import app.dialog.TitleBarClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TitleBar extends RelativeLayout {
    public int backIconResId;
    public int backIconTint;
    public int mostRightIconResId;
    public int mostRightTint;
    public int secondRightIconResId;
    public int titleIconResId;
    public int titleColorRes;
    public int titleTextRes;
    public int rightTextRes;
    public int rightTextColorRes;
    public boolean bottomLineVisible;
    public int bottomLineColor;
    public boolean mostRightVisible;
    public boolean secondRightVisible;
    public float titleTextSize;
    public float rightTextSize;
    public boolean rightTextBold;
    public boolean titleBold;
    public boolean rightTextVisible;
    /**
     * Stored by the setOn...ClickListener methods and reachable by the shared listener through
     * this bar.
     */
    public Function0<Unit> backClickAction;
    public Function0<Unit> mostRightClickAction;
    public Function0<Unit> secondRightClickAction;
    public Function0<Unit> rightTextClickAction;
    public boolean titleHidden;
    /**
     * Marker for no icon or no tint, set to 0 in the static block; 0 is never a valid resource id.
     */
    public static final int DEFAULT_VALUE;
    public boolean backVisible;
    /**
     * Field initialisers run right after super() and before the rest of the constructor body, so
     * this cache and the listener exist by the time initViews uses them.
     */
    public Map<Integer, View> viewCache =  new LinkedHashMap<>();

    /**
     * Built while the bar is still under construction; initViews attaches it to the children.
     */
    public final OnClickListener clickListener = new TitleBarClickListener(this);

    public TitleBar(Context context) {
        // With no attribute set, readAttributes fills the fields with their attribute defaults.
        super(context);

        readAttributes(context, null);
        initViews(context);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // Any exception while reading is swallowed, leaving fields not yet assigned at their Java
        // defaults: false, 0 or null.
        try {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
            this.titleBold = attributes.getBoolean(20, false);
            this.rightTextBold = attributes.getBoolean(11, false);
            // Unit 2 is COMPLEX_UNIT_SP, so the 32 sp default becomes pixels here; initViews
            // applies the value with COMPLEX_UNIT_PX, which keeps the size unchanged.
            this.titleTextSize = attributes.getDimension(18, TypedValue.applyDimension(2, 32.0f, attributes.getResources().getDisplayMetrics()));
            this.rightTextSize = attributes.getDimension(13, TypedValue.applyDimension(2, 32.0f, attributes.getResources().getDisplayMetrics()));
            this.rightTextVisible = attributes.getBoolean(5, false);
            this.mostRightVisible = attributes.getBoolean(4, false);
            this.secondRightVisible = attributes.getBoolean(6, false);
            this.titleHidden = attributes.getBoolean(7, false);
            // Only the back icon is visible by default.
            this.backVisible = attributes.getBoolean(3, true);
            this.titleColorRes = attributes.getResourceId(16, R.color.title_bar_text);
            this.rightTextColorRes = attributes.getResourceId(12, R.color.title_bar_right_text);
            this.titleIconResId = attributes.getResourceId(17, DEFAULT_VALUE);
            this.backIconResId = attributes.getResourceId(0, R.mipmap.title_back_icon);
            // -1 marks no tint; initViews skips setColorFilter for it.
            this.backIconTint = attributes.getColor(1, -1);
            // The right icon uses DEFAULT_VALUE (0) as its no-tint marker instead.
            this.mostRightTint = attributes.getColor(9, DEFAULT_VALUE);
            this.mostRightIconResId = attributes.getResourceId(8, R.mipmap.image_placeholder);
            this.secondRightIconResId = attributes.getResourceId(14, R.mipmap.image_placeholder);
            this.titleTextRes = attributes.getResourceId(19, R.string.default_placeholder);
            this.rightTextRes = attributes.getResourceId(10, R.string.default_placeholder);
            this.bottomLineVisible = attributes.getBoolean(15, false);
            this.bottomLineColor = attributes.getColor(2, attributes.getResources().getColor(R.color.title_bar_line));
            attributes.recycle();
        } catch (Exception ignored) {
        }
    }

    public final void initViews(Context context) {
        // Attaches the layout's children directly to this bar, so findViewById in findCachedView
        // can reach them.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        AppCompatImageView backView = (AppCompatImageView) findCachedView(R.id.title_back);
        if (backView != null) {
            if (this.backVisible) backView.setVisibility(View.VISIBLE);
            else backView.setVisibility(View.GONE);
            if (this.backIconTint != -1) backView.setColorFilter(this.backIconTint);
            backView.setImageResource(this.backIconResId);
            backView.setOnClickListener(this.clickListener);
        }

        TextView titleView = (TextView) findCachedView(R.id.title_tv);
        // With titleHidden set, none of the title settings or its click listener are applied; the
        // title view keeps what the layout gives it and is not hidden here.
        if (titleView != null && !this.titleHidden) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
            titleView.getPaint().setFakeBoldText(this.titleBold);
            titleView.setText(this.titleTextRes);
            titleView.setTextColor(context.getResources().getColor(this.titleColorRes));
            titleView.setOnClickListener(this.clickListener);
        }

        AppCompatImageView titleIcon = (AppCompatImageView) findCachedView(R.id.title_iv);
        // The title icon is only replaced when an attribute supplied one, and it gets no click
        // listener.
        if (titleIcon != null && this.titleIconResId != DEFAULT_VALUE)
            titleIcon.setImageResource(this.titleIconResId);

        AppCompatImageView rightIcon = (AppCompatImageView) findCachedView(R.id.title_second_right);
        if (rightIcon != null) {
            if (this.secondRightVisible) rightIcon.setVisibility(View.VISIBLE);
            else rightIcon.setVisibility(View.GONE);
            rightIcon.setImageResource(this.secondRightIconResId);
            rightIcon.setOnClickListener(this.clickListener);
        }

        AppCompatImageView mostRightIcon = (AppCompatImageView) findCachedView(R.id.title_most_right);
        if (mostRightIcon != null) {
            if (this.mostRightVisible) mostRightIcon.setVisibility(View.VISIBLE);
            else mostRightIcon.setVisibility(View.GONE);
            if (this.mostRightTint != DEFAULT_VALUE)
                mostRightIcon.setColorFilter(this.mostRightTint);
            mostRightIcon.setImageResource(this.mostRightIconResId);
            mostRightIcon.setOnClickListener(this.clickListener);
        }

        AppCompatTextView rightTextView = (AppCompatTextView) findCachedView(R.id.tv_right);
        if (rightTextView != null) {
            if (this.rightTextVisible) rightTextView.setVisibility(View.VISIBLE);
            else rightTextView.setVisibility(View.GONE);
            rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.rightTextSize);
            rightTextView.getPaint().setFakeBoldText(this.rightTextBold);
            rightTextView.setText(this.rightTextRes);
            rightTextView.setTextColor(context.getResources().getColor(this.rightTextColorRes));
            rightTextView.setOnClickListener(this.clickListener);
        }

        View bottomLine = findCachedView(R.id.bottom_line);
        if (bottomLine != null) {
            bottomLine.setVisibility(this.bottomLineVisible ? View.VISIBLE : View.GONE);
            bottomLine.setBackgroundColor(this.bottomLineColor);
        }

    }

    /**
     * Changes the shown text only; rightTextRes and the visibility flag are left untouched, so
     * hidden text stays hidden.
     */
    public final void setRightText(String text) {
        AppCompatTextView rightTextView = (AppCompatTextView) findCachedView(R.id.tv_right);
        if (rightTextView != null) {
            rightTextView.setText(text);
        }

    }

    public final void setTitle(String title) {
        TextView titleView = (TextView) findCachedView(R.id.title_tv);
        if (titleView != null) {
            titleView.setText(title);
        }

    }

    public final void setTitleColor(int color) {
        TextView titleView = (TextView) findCachedView(R.id.title_tv);
        if (titleView != null) {
            titleView.setTextColor(color);
        }

    }

    /**
     * Keeps rightTextVisible in step with the view. The lookup result is used without a null
     * check, so the layout must contain tv_right.
     */
    public final void setRightTextEnable(boolean enable) {
        this.rightTextVisible = enable;
        ((AppCompatTextView) findCachedView(R.id.tv_right)).setVisibility(this.rightTextVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the id as well as showing it, so backIconResId reflects the current icon; the two
     * right-icon setters below do the same.
     */
    public final void setBackIconResId(int resId) {
        this.backIconResId = resId;
        AppCompatImageView backView = (AppCompatImageView) findCachedView(R.id.title_back);
        if (backView != null) {
            backView.setImageResource(resId);
        }

    }

    public final void setSecondRightIconResId(int resId) {
        this.secondRightIconResId = resId;
        AppCompatImageView secondRight = (AppCompatImageView) findCachedView(R.id.title_second_right);
        if (secondRight != null) {
            secondRight.setImageResource(resId);
        }

    }

    public final void setMostRightIconResId(int resId) {
        this.mostRightIconResId = resId;
        AppCompatImageView mostRight = (AppCompatImageView) findCachedView(R.id.title_most_right);
        if (mostRight != null) {
            mostRight.setImageResource(resId);
        }

    }

    /**
     * Takes a View visibility constant such as View.GONE and overrides whatever state initViews
     * left the title in.
     */
    public final void setTitleVisibility(int visibility) {
        TextView textVew = (TextView) findCachedView(R.id.title_tv);
        if (textVew != null) {
            textVew.setVisibility(visibility);
        }

    }

    /**
     * Replaces any earlier action; null is stored as given.
     */
    public final void setOnBackClickListener(Function0<Unit> action) {
        this.backClickAction = action;
    }

    public final void setOnSecondRightClickListener(Function0<Unit> action) {
        this.secondRightClickAction = action;
    }

    public final void setOnMostRightClickListener(Function0<Unit> action) {
        this.mostRightClickAction = action;
    }

    public final void setOnRightTextClickListener(Function0<Unit> action) {
        this.rightTextClickAction = action;
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
        initViews(context);
    }

    /**
     * defStyleAttr reaches only the superclass; readAttributes does not pass it on when reading
     * the TitleBar attributes.
     */
    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
        initViews(context);
    }

    // Looks a child view up once and caches it by id
    public View findCachedView(int id) {
        Map<Integer, View> viewMap = viewCache;
        View view = viewMap.get(id);
        if(view == null) {
            view = findViewById(id);
            if (view == null) return null;
            viewMap.put(id, view);
        }
        return view;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
