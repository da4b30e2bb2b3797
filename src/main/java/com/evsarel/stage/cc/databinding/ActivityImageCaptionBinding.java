/*
 * Gives typed access to the views of the image caption layout: a caption text field, an
 * add-caption button, a single selected image, a horizontal image list and the outer container. A
 * caller gets an instance by inflating the layout through an inflate overload, or by attaching to
 * an already inflated view through bind. Both paths go through DataBindingUtil, which builds the
 * concrete subclass and fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.evsarel.stage.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evsarel.stage.cc.R;

public abstract class ActivityImageCaptionBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhotoCaption;

  @NonNull
  public final ImageButton ibAddCaption;

  @NonNull
  public final ImageView ivSingleSelectedImage;

  @NonNull
  public final RelativeLayout rlOuterView;

  @NonNull
  public final RecyclerView rvHorizontalImages;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. Each view is
   * stored once, and the final fields keep it for the life of the binding.
   */
  protected ActivityImageCaptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPhotoCaption, ImageButton ibAddCaption,
      ImageView ivSingleSelectedImage, RelativeLayout rlOuterView,
      RecyclerView rvHorizontalImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhotoCaption = etPhotoCaption;
    this.ibAddCaption = ibAddCaption;
    this.ivSingleSelectedImage = ivSingleSelectedImage;
    this.rlOuterView = rlOuterView;
    this.rvHorizontalImages = rvHorizontalImages;
  }

  @NonNull
  public static ActivityImageCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the new tree is added to root. With false, root only supplies layout
    // parameters. With root null, neither happens.
    return (ActivityImageCaptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_image_caption, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityImageCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return (ActivityImageCaptionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_image_caption, null, false, component);
  }

  public static ActivityImageCaptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImageCaptionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from the image caption layout instead of inflating a new tree.
    return (ActivityImageCaptionBinding)bind(component, view, R.layout.activity_image_caption);
  }
}
