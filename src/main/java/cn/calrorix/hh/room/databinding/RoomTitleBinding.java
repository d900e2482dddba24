/*
 * Abstract binding type for the RoomTitle layout; it adds nothing to ViewDataBinding and only
 * passes its constructor arguments up.
 */
package cn.calrorix.hh.room.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RoomTitleBinding extends ViewDataBinding {
  public RoomTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
