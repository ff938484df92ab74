package com.evmetro.znj.mine.returngoods;

import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.mine.returngoods.bean.RegoodsInfoBean;
import com.evmetro.znj.util.Constants;

/** 提交退款/退货申请, 成功后交给界面 */
public class ReturnGoodsPresenter implements ReturnGoodsContract.Presenter {

  private final ReturnGoodsContract.View mView;

  public ReturnGoodsPresenter(ReturnGoodsContract.View view) {
    mView = view;
  }

  /** 退货 */
  public void applyReGoods(RegoodsInfoBean bean) {
    LocalLifeApi.call(LocalLifeApi.api().applyRefund(Constants.Url.REFUND_APPLY, bean.params()), mView, mView::returnGoodsSuccess);
  }
}
