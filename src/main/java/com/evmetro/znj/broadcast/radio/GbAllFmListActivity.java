package com.evmetro.znj.broadcast.radio;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.*;
import android.view.View;
import android.widget.*;
import com.evmetro.znj.R;
import com.evmetro.znj.broadcast.radio.widget.PagerSlidingTabStrip;
import com.evmetro.znj.common.*;
import com.evmetro.znj.common.error.ErrorView;
import com.evmetro.znj.radio.shortvideo.widget.FmNavTopBar;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.home.adapter.ZjChoiceItemAdapter;
import com.evmetro.znj.zjfm.net_v2.ZjV2Api;
import com.evmetro.znj.zjfm.view.ZjViewPagerAdapter;
import butterknife.*;
import java.util.*;

/**
 * 全部广播频道: 按标签分页, 下拉展开全部标签; 加载失败时显示错误提示
 */
public class GbAllFmListActivity extends BaseActivity<Object> {

  @BindView(R.id.all_fm_tabs) PagerSlidingTabStrip mSlidingTabStrip;
  @BindView(R.id.all_fm_pager) ViewPager mPager;
  @BindView(R.id.iv_pull_down) ImageView mIvPullDown;
  @BindView(R.id.iv_pull_up) ImageView mIvPullUp;
  @BindView(R.id.ll_show_pull_down) LinearLayout mLlShowPullDown;
  @BindView(R.id.ll_show_pull_up) LinearLayout mLlShowPullUp;
  @BindView(R.id.bg_view) View mBgView;
  @BindView(R.id.fm_nav_top_bar) FmNavTopBar mFmNavTopBar;
  @BindView(R.id.layout_normal) LinearLayout mLayoutNormal;
  @BindView(R.id.error_view) ErrorView mErrorView;

  @Override
  protected void setContentView() {
    setContentView(R.layout.broadcast_activity_all_fm);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mFmNavTopBar.setTitle(R.string.gb_all_fm);
    ZjV2Api.getUnionList("fmTab", 0, null).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
      @Override
      public void onNext(List<ZjChoiceItem> tabs) {
        List<View> pages = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ZjChoiceItem tab : tabs) {
          RecyclerView page = new RecyclerView(mContext);
          page.setLayoutManager(new LinearLayoutManager(mContext));
          ZjChoiceItemAdapter adapter = new ZjChoiceItemAdapter(false);
          page.setAdapter(adapter);
          pages.add(page);
          titles.add(tab.name);
          TextView pick = new TextView(mContext, null, 0, R.style.Row);
          pick.setText(tab.name);
          pick.setOnClickListener(v -> {
            mPager.setCurrentItem(titles.indexOf(tab.name));
            onViewClicked(mIvPullUp);
          });
          mLlShowPullUp.addView(pick);
          ZjV2Api.getUnionList("channel", 0, tab.name).subscribe(new SimpleDisposableObserver<List<ZjChoiceItem>>() {
            @Override
            public void onNext(List<ZjChoiceItem> list) {
              adapter.setNewData(list);
            }

            @Override
            public void onError(Throwable e) {
              mLayoutNormal.setVisibility(View.GONE);
              mErrorView.show(R.string.gb_load_fail);
            }
          });
        }
        mPager.setAdapter(new ZjViewPagerAdapter(pages, titles));
        mSlidingTabStrip.setupWithViewPager(mPager);
      }
    });
  }

  @OnClick({R.id.iv_pull_down, R.id.iv_pull_up})
  void onViewClicked(View view) {
    boolean down = view.getId() == R.id.iv_pull_down;
    mLlShowPullUp.setVisibility(down ? View.VISIBLE : View.GONE);
    mBgView.setVisibility(down ? View.VISIBLE : View.GONE);
    mLlShowPullDown.setVisibility(down ? View.GONE : View.VISIBLE);
  }
}
