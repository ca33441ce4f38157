package com.ky.easyback.ui.searchservice;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class SearchAppFragment$initView$3$1 extends LinearLayoutManager {
  // Vertical scrolling is always disabled for this layout manager.
  @Override
  public boolean canScrollVertically() {
    return false;
  }

  protected SearchAppFragment$initView$3$1() {
    super(null);
  }
}
