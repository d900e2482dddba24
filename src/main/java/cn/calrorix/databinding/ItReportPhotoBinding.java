/*
 * Binding base for ItReportPhoto that holds the delete and photo images as non-null final fields,
 * assigned after the ViewDataBinding setup.
 */
package cn.calrorix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItReportPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The parameter order is ivDelete before ivPhoto, which the subclass must follow when it passes
   * mapped views.
   */
  public ItReportPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
  }
}
