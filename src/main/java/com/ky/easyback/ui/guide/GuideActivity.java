/*
 * Runs a three-page introduction. onCreate inflates one view per layout in fragmentIds, shows them
 * in a ViewPager and adds a matching row of 6dp dots below it. Each dot is tagged with its page
 * index and gets its own GuideTabClick, while a GuidePageListener receives page changes.
 * highlightDot recolors the dots so the one tagged with the given position stands out, and the
 * start button is wired to a GuideStartListener.
 */
package com.ky.easyback.ui.guide;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ky.easyback.R;
import com.ky.easyback.base.BaseActivity;

import app.common.AppUtils;

import app.guide.GuideStartListener;
import app.guide.GuideTabClick;
import app.guide.GuidePagerAdapter;
import app.guide.GuidePageListener;
import app.util2.StatusBarUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GuideActivity extends BaseActivity {
    /**
     * The dot at this index keeps its untinted drawable during setup; every other dot is tinted.
     */
    public static final int initialPage = 0;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * One page and one dot are built for each entry, in list order.
     */
    public ArrayList<Integer> fragmentIds = new ArrayList<>(Arrays.asList(
            R.layout.guide_page_1,
            R.layout.guide_page_2,
            R.layout.guide_page_3
    ));
    public List<View> pages = new ArrayList<>();
    // 底部小点图片
    public ArrayList<ImageView> dots = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.INSTANCE.setTransparentStatusBar(this, null);

        final TextView btnStart = (TextView) this.findCachedViewById(R.id.btn_start);
        btnStart.setOnClickListener(new GuideStartListener(this));

        // This view is looked up with plain findViewById, so it is not memoized.
        LinearLayout bottomView = (LinearLayout) findViewById(R.id.ll_dot);

        // 底部小点
        for (int i = 0; i < fragmentIds.size(); i++) {
            // The view is inflated with a null parent, so layout params declared on the page's
            // root element are not applied here.
            View view = getLayoutInflater().inflate(fragmentIds.get(i), null);
            pages.add(view);

            // 添加底部小点
            ImageView dot = new ImageView(this);
            // Each dot is 6dp square with 3dp margins on both sides, which puts 6dp between
            // neighbouring dots.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    AppUtils.dpToPx(6),
                    AppUtils.dpToPx(6));
            params.rightMargin = AppUtils.dpToPx(3);
            params.leftMargin = AppUtils.dpToPx(3);
            dot.setLayoutParams(params);
            dot.setImageResource(R.drawable.shape_dot_select);
            dot.setTag(i);// 设置位置tag，方便取出与当前位置对应
            dot.setOnClickListener(new GuideTabClick(this));
            if (i != initialPage) {
                // mutate() gives this dot's drawable its own state, so the tint does not carry
                // over to other drawables loaded from the same resource.
                dot.getDrawable().mutate().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#6074A7"), PorterDuff.Mode.SRC_ATOP));
            }
            dots.add(dot);
            bottomView.addView(dot);
        }

        ((ViewPager) this.findCachedViewById(R.id.vp)).setAdapter(new GuidePagerAdapter(this.pages));
        ((ViewPager) this.findCachedViewById(R.id.vp)).addOnPageChangeListener(new GuidePageListener(this));

    }

    /**
     * Walks every dot, not only the one that changed, so the result does not depend on which dot
     * was highlighted before.
     */
    public final void highlightDot(final int position) {
        final int size = this.dots.size();
        int i = 0;
        while (i < size) {
            final ImageView imageView = this.dots.get(i);
            // Every dot is first reset to the base tint and then only the matching dot is
            // overwritten; for example, position 1 leaves dots 0 and 2 with the first color and
            // gives dot 1 the second.
            imageView.getDrawable().mutate().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#6074A7"), PorterDuff.Mode.SRC_ATOP));
            final Object tag = imageView.getTag();
            // Dots without an Integer tag are skipped, and a position outside 0..2 leaves every
            // dot with the base tint.
            if (tag instanceof Integer && position == ((Number) tag).intValue()) {
                imageView.getDrawable().mutate().setColorFilter(new PorterDuffColorFilter(Color.parseColor("#B4BCD6"), PorterDuff.Mode.SRC_ATOP));
            }
            ++i;
        }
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
}
