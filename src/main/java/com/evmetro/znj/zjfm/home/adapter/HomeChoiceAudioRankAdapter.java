/*
 * Binds ranked audio items into a three-column grid row for the home choice section. For each
 * item, convert sizes the cover image from the screen width and fills in the play count, cover URL
 * and name. It then picks a medal drawable from the row's adapter position. The list starts empty,
 * because null is passed to the base adapter, and data is supplied through the adapter later.
 */
package com.evmetro.znj.zjfm.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.DensityUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;
import com.evmetro.znj.zjfm.util.Utilities;

public class HomeChoiceAudioRankAdapter extends BaseQuickAdapter<ZjChoiceItem, BaseViewHolder> {

    public HomeChoiceAudioRankAdapter() {
        super(R.layout.zjfm_item_home_choice_audio_rank, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZjChoiceItem item) {
        //设置图片的宽高
        SimpleDraweeView ivLogo = helper.getView(R.id.iv_pic);
        int paddingDP = 20;
        int columnGapDp = 12;
        int paddingPX = DensityUtils.dpToPixel(mContext, paddingDP);
        int columnGapPX = DensityUtils.dpToPixel(mContext, columnGapDp);
        // Integer math splits the width left after 20dp padding on each side and two 12dp gaps by
        // three. At 1080px and density 3: (1080 - 120 - 72) / 3 = 296px wide.
        int widthP = (DensityUtils.getScreenWidthPixel(mContext) - 2 * paddingPX - columnGapPX * 2) / 3;

        ViewGroup.LayoutParams params = ivLogo.getLayoutParams();
        params.width = widthP;
        // The height is 96% of the width, truncated, so 296px gives 284px.
        params.height = (int) (0.96 * widthP);
        ivLogo.setLayoutParams(params);

        helper.setText(R.id.tv_audio_play_num, Utilities.formatPeopleNum(item.getTotal_view()));
        ivLogo.setImageURI(item.getLogo());
        helper.setText(R.id.tv_name, item.getName());
        ImageView rank = helper.getView(R.id.iv_rank);
        // Position 1 gets the second-place medal and 2 the third-place medal. Position 0, and any
        // other value including a position not yet bound, falls through to the first-place medal.
        switch (helper.getAdapterPosition()) {
            case 1:
                rank.setImageResource(R.drawable.zjfm_rank_top_two);
                break;
            case 2:
                rank.setImageResource(R.drawable.zjfm_rank_top_three);
                break;
            case 0:
            default:
                rank.setImageResource(R.drawable.zjfm_rank_top_one);
                break;
        }
    }
}
