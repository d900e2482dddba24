/*
 * IndexNavigationBar binding built from an array of top-level views; it has no variables or dirty
 * state, so nothing is ever pending or rebound.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** IndexNavigationBar binds no views and declares no variables. */
public class IndexNavigationBarBindingImpl extends IndexNavigationBarBinding {

  public IndexNavigationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, View[] root) {
    // The first element of the array is used as the root, so the array must hold at least one
    // view.
    super(bindingComponent, root[0], 0);
    root[0].setTag(null);
    // Tags each view in the array with this binding, not just root[0].
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id while keeping no value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
  }
}
