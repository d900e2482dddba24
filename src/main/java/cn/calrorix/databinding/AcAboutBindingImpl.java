/*
 * A concrete AcAbout binding whose lifecycle methods do nothing, so a rebind never has work to do.
 */
package cn.calrorix.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** AcAbout binds no views and declares no variables. */
public class AcAboutBindingImpl extends AcAboutBinding {

  public AcAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
    // A local field count of zero means no observable fields are watched, so no field listener
    // slots exist.
    super(bindingComponent, root, 0);
    // Clears the root view's plain tag; setRootTag then attaches this binding to the root so it
    // can be found from the view.
    root.setTag(null);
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
    // Reports any variable id as accepted, although nothing is stored.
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
