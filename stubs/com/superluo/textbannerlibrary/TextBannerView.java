// Stand-in for com.superluo:textbannerlibrary (TextBannerView, not served): shows one line of the
// list at a time, moves to the next every 3 s while started, and reports a tap with its position.
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends FrameLayout {
    private final TextView textView;
    private final List<String> datas = new ArrayList<>();
    private int position;
    private ITextBannerItemClickListener listener;
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            if (!datas.isEmpty()) {
                show((position + 1) % datas.size());
            }
            postDelayed(this, 3000);
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        addView(textView);
        textView.setOnClickListener(v -> {
            if (listener != null && !datas.isEmpty()) {
                listener.onItemClick(datas.get(position), position);
            }
        });
    }

    public void setDatas(List<String> list) {
        datas.clear();
        datas.addAll(list);
        show(0);
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        removeCallbacks(flip);
        postDelayed(flip, 3000);
    }

    public void stopViewAnimator() {
        removeCallbacks(flip);
    }

    private void show(int index) {
        position = index;
        // The library's banner moves from one line to the next with an animation; this stub
        // replaces the text at once, with no transition.
        textView.setText(datas.isEmpty() ? "" : datas.get(index));
    }
}
