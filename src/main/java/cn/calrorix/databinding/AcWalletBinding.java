/*
 * An abstract wallet-screen binding that exposes nine views as public final fields: one ImageView,
 * one SmartRefreshLayout and seven TextViews. A subclass finds the views and passes them to the
 * constructor, which stores each one once, so callers can use the fields directly without calling
 * findViewById.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class AcWalletBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvGoldBalance;

  @NonNull
  public final TextView tvDetail1;

  @NonNull
  public final TextView tvDetail3;

  @NonNull
  public final TextView tvExchangeCoin;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvTransfer;

  /**
   * The parameter order is fixed and differs from the slot order in the subclass's id table.
   * Callers must match views by name rather than by slot, or a field will hold the wrong TextView.
   */
  public AcWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, SmartRefreshLayout refreshLayout, TextView tvCoin, TextView tvGoldBalance,
      TextView tvDetail1, TextView tvDetail3, TextView tvExchangeCoin, TextView tvRecharge,
      TextView tvTransfer) {
    // Runs before the fields are set, because Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.tvCoin = tvCoin;
    this.tvGoldBalance = tvGoldBalance;
    this.tvDetail1 = tvDetail1;
    this.tvDetail3 = tvDetail3;
    this.tvExchangeCoin = tvExchangeCoin;
    this.tvRecharge = tvRecharge;
    this.tvTransfer = tvTransfer;
  }
}
