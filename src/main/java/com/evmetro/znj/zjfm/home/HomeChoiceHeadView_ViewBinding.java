/*
 * Binds a home header view's seven strip views, ad banner and change button to its fields, and
 * sends taps on that button to change(); unbind nulls all nine fields and detaches the listener.
 */
package com.evmetro.znj.zjfm.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.banner.ZjAdBanner;
import com.evmetro.znj.zjfm.view.StripView;

public class HomeChoiceHeadView_ViewBinding implements Unbinder {
  private HomeChoiceHeadView target;

  private View view2131296580;

  public HomeChoiceHeadView_ViewBinding(HomeChoiceHeadView target) {
    // The header is itself the lookup root, so the ids are searched among its own children, which
    // must already be inflated when this runs.
    this(target, target);
  }

  public HomeChoiceHeadView_ViewBinding(final HomeChoiceHeadView target, View source) {
    this.target = target;

    View view;
    target.sv_choice_hot = Utils.findRequiredViewAsType(source, R.id.sv_choice_hot, "field 'sv_choice_hot'", StripView.class);
    target.sv_choice_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_audio, "field 'sv_choice_audio'", StripView.class);
    target.sv_choice_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_video, "field 'sv_choice_video'", StripView.class);
    // changeView and the listener share one lookup; the description string names both uses, so a
    // missing btn_change reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'changeView' and method 'change'");
    target.changeView = view;
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.change();
      }
    });
    // A throw from any of these leaves the earlier fields assigned and the listener on btn_change;
    // nothing is undone here.
    target.sv_choice_audio_rank = Utils.findRequiredViewAsType(source, R.id.sv_choice_audio_rank, "field 'sv_choice_audio_rank'", StripView.class);
    target.sv_choice_video_rank = Utils.findRequiredViewAsType(source, R.id.sv_choice_video_rank, "field 'sv_choice_video_rank'", StripView.class);
    target.sv_choice_latest_audio = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_audio, "field 'sv_choice_latest_audio'", StripView.class);
    target.sv_choice_latest_video = Utils.findRequiredViewAsType(source, R.id.sv_choice_latest_video, "field 'sv_choice_latest_video'", StripView.class);
    target.bannerRadio = Utils.findRequiredViewAsType(source, R.id.banner_ad, "field 'bannerRadio'", ZjAdBanner.class);
  }

  @Override
  public void unbind() {
    HomeChoiceHeadView target = this.target;
    // The first call clears target, which makes unbind one-shot; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sv_choice_hot = null;
    target.sv_choice_audio = null;
    target.sv_choice_video = null;
    target.changeView = null;
    target.sv_choice_audio_rank = null;
    target.sv_choice_video_rank = null;
    target.sv_choice_latest_audio = null;
    target.sv_choice_latest_video = null;
    target.bannerRadio = null;

    // Detaching the listener drops the captured target reference that btn_change would otherwise
    // keep.
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
