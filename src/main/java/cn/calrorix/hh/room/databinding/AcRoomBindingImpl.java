/*
 * Concrete binding for ac_room, which maps the root ConstraintLayout and four id'd views with
 * mapBindings and hands them to AcRoomBinding. Pending work is tracked in one dirty-flag word. No
 * variables are bound: setVariable reports every id as set, onFieldChange reports no change, and
 * executeBindings only clears the flags.
 */
package cn.calrorix.hh.room.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.calrorix.hh.room.R;
import cn.calrorix.hh.room.weight.RoomBackgroundView;
import cn.calrorix.hh.room.weight.RoomTitleView;

public class AcRoomBindingImpl extends AcRoomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are slots in the array that mapBindings returns. Slot 0 is the root, so these run
    // from 1 to 4 and the constructor asks for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.roomBackground, 1);
    sViewsWithIds.put(R.id.roomTitle, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
    sViewsWithIds.put(R.id.llPagerIndex, 4);
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1. Any nonzero
   * value makes hasPendingBindings return true.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public AcRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Delegates to the array constructor, which reads slot 0 as the root and slots 1 to 4 as the
    // child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public AcRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (RoomBackgroundView) bindings[1]
        , (RoomTitleView) bindings[2]
        , (ViewPager2) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The layout tag is cleared before setRootTag records this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every method that reads or writes mDirtyFlags does so under this lock.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id, including ids this layout doesn't use.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
