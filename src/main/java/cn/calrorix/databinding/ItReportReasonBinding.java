/*
 * Binding base for ItReportReason that keeps its single reason text view as a non-null final
 * field, set after the ViewDataBinding setup.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItReportReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReason;

  public ItReportReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReason = tvReason;
  }
}
