package app.home;

import com.ky.easyback.ui.home.NavHostFragment;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;

public final class FragmentHolder implements ITextBannerItemClickListener {
    /**
     * A tap on a banner line opens the carousel ad at that position.
     */
    public final NavHostFragment fragment;

    public FragmentHolder(NavHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String data, int position) {
        fragment.onAdsItemClick(fragment.adsList.get(position));
    }
}
