/*
 * Shows the refund form for a virtual order item as consumption codes the user can pick, keeps the
 * refund amount in step with the picks, and submits the request through a ReturnGoodsPresenter.
 * The order item arrives in the fragment arguments under the key that newInstance writes and
 * onCreate reads. onViewCreated then fills the explain, coupon and account layouts from it. Each
 * change in the coupon layout reruns the amount calculation. sendRequest checks the reason and the
 * selection, asks for confirmation and hands the bean to the presenter; the success callback opens
 * the success screen and closes the host activity.
 */
package com.evmetro.znj.mine.returngoods;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.mine.order.OrderItem;
import com.evmetro.znj.mine.returngoods.bean.CouponRegoodsBean;
import com.evmetro.znj.mine.returngoods.bean.CouponSelectedItem;
import com.evmetro.znj.mine.returngoods.bean.RegoodsInfoBean;
import com.evmetro.znj.mine.returngoods.widget.RegoodsAccountLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;
import com.evmetro.znj.mine.returngoods.widget.RegoodsExplainLayout;
import com.evmetro.znj.mine.vouchers.VouchersInfo;
import com.evmetro.znj.util.ConfirmCallBack;
import com.evmetro.znj.util.DialogUtil;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;
import com.evmetro.znj.util.Tool;

import java.util.List;

public class VirtualFragment extends BaseFragment<ReturnGoodsContract.Presenter> implements
    ReturnGoodsContract.VirtualView {

  /**
   * These four views are not assigned in this class. They must be set before onViewCreated runs
   * initView, or the calls there fail.
   */
  ImageView allCheckBox;
  RegoodsExplainLayout explainLayout;
  RegoodsCouponLayout couponLayout;
  RegoodsAccountLayout accountLayout;

  private ReturnGoodsPresenter mPresenter;

  /**
   * A local mirror of the all-selected state. selectChange overwrites it from the coupon layout,
   * so the layout's state takes precedence over allSelectClick's toggle.
   */
  private boolean isAllSelect = false;
  OrderItem item;

  public static VirtualFragment newInstance(OrderItem item) {
    VirtualFragment fragment = new VirtualFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("intent_key_order_item", item);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.layout_regoods_stub_virtual;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Reads the key that newInstance wrote. A fragment created any other way has no arguments
    // here.
    item = getArguments().getParcelable("intent_key_order_item");
    mPresenter = new ReturnGoodsPresenter(this);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  private void initView() {
    explainLayout.showExplainContent(false);
    couponLayout.showContent(item.getGoodsCardList(), item.getCanExpireback());
    couponLayout.setSelectChange(selectChangeListener);
  }

  /**
   * Take 100.00 refundable over 4 units, which gives 25.00 each. A partial pick of 2 codes gives
   * 25.00 × 2 = 50.00. A full pick with 1 non-refundable unit gives 100.00 − 25.00 = 75.00; a full
   * pick with none subtracts getUnRefundTotalPrice instead. With no selection the amount is set to
   * 0.0.
   */
  RegoodsCouponLayout.CouponSelectChange selectChangeListener = new RegoodsCouponLayout.CouponSelectChange() {
    @Override
    public void selectChange() {
      isAllSelect = couponLayout.isAllSelect();
      allCheckBox.setImageResource(isAllSelect ? R.drawable.icon_check_sel : R.drawable.icon_check_unsel);
      CouponSelectedItem selectedItem = couponLayout.getConsumerCouponList();
      if(selectedItem != null) {
        int num = selectedItem.getNum();
        String amount = item.getCanRefundAmount();
        int quantity = item.getNum();
        double pricePerDish = calculationUnitPrice(quantity, amount);

        if (couponLayout.isAllSelect()) {
          double refundAmount;
          int unrefund = item.getNonRefundNum();
          if(unrefund > 0) {
            refundAmount = Double.parseDouble(amount) - Tool.multiply(pricePerDish, unrefund, 2);
          } else {
            refundAmount = Double.parseDouble(amount) - getUnRefundTotalPrice(pricePerDish);
          }
          accountLayout.setAmount(refundAmount);
        } else {
          double refundAmount = Tool.multiply(pricePerDish, num, 2);
          accountLayout.setAmount(refundAmount);
        }
      } else {
        accountLayout.setAmount(0.0);
      }
    }
  };

  void allSelectClick() {
    isAllSelect = !isAllSelect;
    allCheckBox.setImageResource(isAllSelect ? R.drawable.icon_check_sel : R.drawable.icon_check_unsel);
    couponLayout.allSelect(isAllSelect);
  }

  /**
   * Returns 0 for a zero quantity or an empty amount, which avoids dividing by zero. Otherwise it
   * returns amount ÷ num through Tool.divide with 2 as its last argument; for example, "100.00"
   * and 4 give 25.0.
   */
  public double calculationUnitPrice(int num, String amount) {
    if (num == 0 || TextUtils.isEmpty(amount)) {
      return 0;
    }
    return Tool.divide(Double.parseDouble(amount), num, 2);
  }

  /**
   * Counts codes with status 1, adds the refund amounts already recorded in the item's refund
   * order list, then adds that count times the unit price. For example, one such code, one earlier
   * refund of 25.00 and a unit price of 25.00 give 50.00. The second loop's variable shadows the
   * item field, so inside it item means each refund order.
   */
  public double getUnRefundTotalPrice(double pricePerDish) {
    int unRefundCount = 0;
    double refundTotalPrice = 0;
    for(VouchersInfo info : item.getGoodsCardList()) {
      if(info.getStatus() == 1) {
        unRefundCount ++;
      }
    }
    List<OrderItem> refundOrderList = item.getGdmmOrderRefundList();
    for (OrderItem item : refundOrderList) {
      refundTotalPrice += item.getRefundAmount();
    }
    refundTotalPrice += unRefundCount * pricePerDish;
    return refundTotalPrice;
  }

  /**
   * 提交退款申请
   */
  public void sendRequest() {
    RegoodsInfoBean bean = new RegoodsInfoBean();
    CouponSelectedItem consumerCouponList = couponLayout.getConsumerCouponList();
    String reason = accountLayout.getReason();
    // A reason equal to the placeholder prompt string counts as not chosen and stops the submit
    // before anything is sent.
    if (reason.equals(mContext.getString(R.string.returngoods_reason_sel))) {
      ToastUtil.showShortToast(R.string.toast_select_returngoods_reason);
      return;
    }
    bean.setOrderItemId(item.getOrderItemId() + "");
    bean.setReasonSended(reason);
    bean.setExplain(explainLayout.getExplain());
    // Checked after the bean is filled, so an empty selection returns here and the bean is
    // discarded.
    if(consumerCouponList == null) {
      ToastUtil.showShortToast("请选择要退的消费码");
      return;
    }
    // The presenter is called only from the confirm callback, so cancelling the dialog sends
    // nothing.
    DialogUtil.showConfirmDialog(mContext, mContext.getString(R.string.regoods_confirm_tips), mContext.getString(R.string.regoods_confirm),
            new ConfirmCallBack() {
              @Override
              public void callBack() {
                mPresenter.sendedVirtualApplyReGoods(bean, consumerCouponList);
              }
            });
  }

  @Override
  public void returnGoodsSuccess(CouponRegoodsBean reGoodsResultBean) {
    Bundle bundle = new Bundle();
    // The order's source is copied onto the result before it is bundled, so the success screen
    // receives it.
    reGoodsResultBean.setSource(item.getSource());
    bundle.putParcelable("key_regoods_item", reGoodsResultBean);
    NavigationUtil.toReturnGoodsSuccess(mContext, bundle);
    // Finishes the host activity, so back navigation from the success screen does not return to
    // this form.
    mContext.finish();
  }
}
