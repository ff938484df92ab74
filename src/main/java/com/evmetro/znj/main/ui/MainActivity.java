/*
 * Runs the main tabbed screen. On creation and on each new intent, it sends launch extras, either
 * a push payload or an ad item, to the common ad page. A message-count helper is tied to the
 * bottom bar so tab changes flow both ways: the activity reports the current tab, and the helper
 * can select a tab through its callback. An exit intent finishes the task, records a timestamp and
 * kills the process, and two back presses within two seconds are needed to exit.
 */
package com.evmetro.znj.main.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cjt2325.cameralibrary.util.ScreenUtils;
import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.ZNJApplication;
import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.jpush.PushItem;
import com.evmetro.znj.upgrade.UpgradeManager;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Util;
import com.evmetro.znj.zjfm.ZjBridge;
import com.evmetro.znj.zjfm.message.ZjTabMsgNum;
import com.evmetro.znj.zjfm.view.ZjTabRadioPlayView;
import com.google.gson.Gson;
import com.njgdmm.lib.jpush.entity.JPushMsgBean;

public class MainActivity extends BaseTabActivity {

    @BindView(R.id.tv_zjfm_msg_num)
    TextView tv_zjfm_msg_num;
    @BindView(R.id.zjfm_tab_view)
    ZjTabRadioPlayView zjfm_tab_view;
    @BindView(R.id.layout_msg_tip)
    ConstraintLayout layout_msg_tip;
    @BindView(R.id.view_tab_mask)
    View view_tab_mask;
    ZjTabMsgNum zjTabMsgNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are null on a plain launch, and dealBundle returns early in that case.
        dealBundle(getIntent().getExtras());
        UpgradeManager.checkNewVersion(this);
        ZjBridge.syncSensitiveWords();
        // The helper takes views that @BindView fills in, so it is built only after
        // super.onCreate.
        zjTabMsgNum = new ZjTabMsgNum(tv_zjfm_msg_num, view_tab_mask);
        zjTabMsgNum.setCurTabPosition(mBottomBar.getCurrentTabPosition());
        // Lets the helper switch tabs itself by selecting a position on the bottom bar.
        zjTabMsgNum.setCallBack(new ZjTabMsgNum.ICallBack() {
            @Override
            public void changeHomeTabIndex(int position) {
                getBottomBar().selectTabAtPosition(position);
            }
        });
    }

    /**
     * A push payload takes priority, so the ad item key is ignored when both keys are present. The
     * push JSON is parsed twice: the outer string becomes a JPushMsgBean, and its extra message
     * string becomes a PushItem that is converted to an ad bean. Navigation happens only when that
     * PushItem is non-null.
     */
    private void dealBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("njgdmm.jpush.extra")) {
            String extra = bundle.getString("njgdmm.jpush.extra");
            JPushMsgBean jPushMsgBean = new Gson().fromJson(extra, JPushMsgBean.class);
            PushItem pushItem = new Gson().fromJson(jPushMsgBean.getExtraMsg(), PushItem.class);
            if (pushItem != null) {
                NavigationUtil.toCommonAd(MainActivity.this, pushItem.toAdBean());
            }
        } else {
            if (bundle.containsKey("KEY_AD_ITEM")) {
                NavigationUtil.toCommonAd(MainActivity.this, new Gson().fromJson(bundle.getString("KEY_AD_ITEM"), BaseAdBean.class));
            }
        }
    }

    /**
     * Elapsed-realtime millis of the back press that last showed the exit toast, starting at 0.
     */
    private long lastTime = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // Finishes the task with finishAndRemoveTask on API 21+, finishAffinity on API 16 to 20,
        // or finish otherwise. It then records the timestamp and kills the process, so the action
        // and extras handling below does not get to run.
        if (intent.getBooleanExtra("INTENT_KEY_EXIT", false)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                } else {
                    finish();
                }
            }
            Util.updateTimeStamp(System.currentTimeMillis());
            android.os.Process.killProcess(android.os.Process.myPid());

        }
        // The play-audio action opens the audio page instead of reading extras. Any other intent's
        // extras are handled the same way as in onCreate.
        if (!StringUtils.isEmpty(intent.getAction()) && intent.getAction().equals("action.play.audio")) {
            ZjBridge.jumpToAudioPlayPage(mContext, false);
        } else {
            dealBundle(intent.getExtras());
        }
    }

    @Override
    public void selectTabIndex(int position) {
        // The helper may still be null if this runs before onCreate has created it.
        if (zjTabMsgNum != null)
            zjTabMsgNum.setCurTabPosition(position);
        super.selectTabIndex(position);
        // Tab position 0 is the one treated as the zjfm tab.
        zjfm_tab_view.setCurTabIsZjfm(position == 0, mBottomBar.getTabsTotalWidth());
        // Centres the tip layout over the tabs. For a 1080 px screen and 900 px of tabs, the width
        // is 900 and the left margin is (1080 - 900) / 2 = 90. This is skipped while the tab width
        // is reported as 0.
        if (mBottomBar.getTabsTotalWidth() > 0) {
            ViewGroup.MarginLayoutParams lParams = (ViewGroup.MarginLayoutParams) layout_msg_tip.getLayoutParams();
            lParams.width = mBottomBar.getTabsTotalWidth();
            lParams.leftMargin = (ScreenUtils.getScreenWidth(ZNJApplication.getInstance()) - mBottomBar.getTabsTotalWidth()) / 2;
            layout_msg_tip.setLayoutParams(lParams);
        }
    }

    @Override
    public void onBackPressed() {
        // elapsedRealtime keeps counting even if the wall clock is changed.
        long currentTime = SystemClock.elapsedRealtime();
        // Presses at 5000 ms and 6500 ms differ by 1500, which is within 2000, so the app exits. A
        // later press only shows the toast and resets the window.
        if (currentTime - lastTime <= (DateUtils.SECOND_IN_MILLIS * 2)) {
            NavigationUtil.exit(this);
        } else {
            ToastUtil.showShortToast(R.string.toast_exit);
            lastTime = currentTime;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    @Override
    protected void onDestroy() {
        // The timestamp is recorded here as well as on the exit-intent path.
        Util.updateTimeStamp(System.currentTimeMillis());
        super.onDestroy();
        if (zjTabMsgNum != null)
            zjTabMsgNum.destroy();
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
    }
}
