/*
 * Abstract binding type for the RoomMsgDefault layout; it adds nothing to ViewDataBinding and only
 * passes its constructor arguments up.
 */
package cn.calrorix.hh.room.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoomMsgDefaultBinding extends ViewDataBinding {
  public RoomMsgDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
