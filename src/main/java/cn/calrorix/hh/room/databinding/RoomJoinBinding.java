/*
 * Abstract binding type for the RoomJoin layout; it adds nothing to ViewDataBinding and only
 * passes its constructor arguments up.
 */
package cn.calrorix.hh.room.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoomJoinBinding extends ViewDataBinding {
  public RoomJoinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
