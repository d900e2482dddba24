/*
 * The abstract binding base for the AcAccountSecurity layout; it adds no view fields to
 * ViewDataBinding.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AcAccountSecurityBinding extends ViewDataBinding {
  public AcAccountSecurityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
