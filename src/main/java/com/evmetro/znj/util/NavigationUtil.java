package com.evmetro.znj.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evmetro.znj.advert.model.BaseAdBean;
import com.evmetro.znj.common.html5.Html5Activity;
import com.evmetro.znj.locallife.productdetail.ProductDetailActivity;
import com.evmetro.znj.locallife.shop.ShopHomeActivity;
import com.evmetro.znj.locallife.twolevel.GoodsListActivity;
import com.evmetro.znj.main.ui.MainActivity;

public class NavigationUtil {

    /**
     * 退出应用
     */
    public static void exit(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INTENT_KEY_EXIT", true);
        activity.startActivity(intent);
    }

    /**
     * 广告 / 推送跳转
     */
    public static void toCommonAd(Context context, BaseAdBean adBean) {
        if (adBean == null) {
            return;
        }
        switch (adBean.getLinkType()) {
            case BaseAdBean.LINK_H5:
            default:
                toHtml5(context, adBean.getTitle(), adBean.getLinkUrl());
                break;
        }
    }

    public static void toHtml5(Context context, String title, String url) {
        Intent intent = new Intent(context, Html5Activity.class);
        intent.putExtra("intent_key_title", title);
        intent.putExtra("intent_key_url", url);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 商品详情 */
    public static void toProductDetail(Context context, int goodsId) {
        context.startActivity(new Intent(context, ProductDetailActivity.class).putExtra("intent_key_goods_id", goodsId));
    }

    /** 店铺首页 */
    public static void toShopHome(Context context, int shopId) {
        context.startActivity(new Intent(context, ShopHomeActivity.class).putExtra("intent_key_shop_id", shopId));
    }

    /** 二级商品列表: 分类 / 关键字 / 店铺内 */
    public static void toGoodsList(Context context, String title, int categoryId, String keyword, int shopId) {
        context.startActivity(new Intent(context, GoodsListActivity.class).putExtra("intent_key_title", title)
                .putExtra("intent_key_category_id", categoryId).putExtra("intent_key_keyword", keyword)
                .putExtra("intent_key_shop_id", shopId));
    }
}
