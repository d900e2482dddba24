/*
 * Abstract binding for the LayoutUserAvatar layout. It adds no view fields and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package cn.calrorix.hh.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutUserAvatarBinding extends ViewDataBinding {
  public LayoutUserAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
