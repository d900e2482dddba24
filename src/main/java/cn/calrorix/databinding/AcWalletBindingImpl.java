/*
 * A concrete wallet binding that finds its nine views through a static table mapping view ids to
 * slots and hands them to the base class. It has no variables or expressions, so the dirty flag is
 * its only state. The constructor sets the flag, executeBindings clears it, and hasPendingBindings
 * reads it, each under a lock on this object.
 */
package cn.calrorix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sdong.chat.app.R;

public class AcWalletBindingImpl extends AcWalletBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout, so
    // these slots run from 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.tvCoin, 3);
    sViewsWithIds.put(R.id.tvDetail1, 4);
    sViewsWithIds.put(R.id.tvGoldBalance, 5);
    sViewsWithIds.put(R.id.tvDetail3, 6);
    sViewsWithIds.put(R.id.tvRecharge, 7);
    sViewsWithIds.put(R.id.tvTransfer, 8);
    sViewsWithIds.put(R.id.tvExchangeCoin, 9);
  }

  /**
   * Starts at -1, with all bits set, so the binding counts as pending until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public AcWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is the root slot plus the nine slots in sViewsWithIds; a smaller size would
    // leave no room for slot 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public AcWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor. For example, tvGoldBalance is slot 5 but
    // the fourth view argument, tvDetail1 is slot 4 but the fifth, and tvExchangeCoin is slot 9
    // but the seventh.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // After mapping, clears the layout tag on the root layout; setRootTag then attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero value, including the initial -1 and the 0x1 set by invalidateAll, counts as
        // pending.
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
        // Nothing is bound, so this only clears the flag, after which hasPendingBindings returns
        // false.
        mDirtyFlags = 0;
    }
  }
}
