// Stand-in for com.superluo:textbannerlibrary (TextBannerView, not served): the item click callback.
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
