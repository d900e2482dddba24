/*
 * Binds the ItRoom layout. mapBindings fills five slots from the id table, the second constructor
 * casts slots 1 to 4 into the base fields and slot 0 into the LinearLayout root, and invalidateAll
 * queues a rebind. Because there are no variables or observed fields, the rebind only resets
 * mDirtyFlags.
 */
package cn.calrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sdong.chat.app.R;

public class ItRoomBindingImpl extends ItRoomBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots run 1 to 4 in the same order as the base parameters; slot 0 is the root, so 5 slots
    // are needed in all.
    sViewsWithIds.put(R.id.ivCover, 1);
    sViewsWithIds.put(R.id.tvCategory, 2);
    sViewsWithIds.put(R.id.tvRoomName, 3);
    sViewsWithIds.put(R.id.tvHeat, 4);
  }

  /**
   * Nonzero means a rebind is pending; -1 becomes 1 through invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LinearLayout rootLayout;

  public ItRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots match the parameters one for one: bindings[1] ivCover, [2] tvCategory, [3] tvRoomName,
    // [4] tvHeat.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to run executeBindings later, and that call clears the flag.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the mask, since nothing is bound to the views.
        mDirtyFlags = 0;
    }
  }
}
