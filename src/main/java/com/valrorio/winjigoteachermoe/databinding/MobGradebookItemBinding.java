/*
 * Declares typed view references for the mob_gradebook_item layout and static factories that
 * inflate or bind it through the data binding library. The overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated component-taking overloads.
 * Those call inflateInternal or ViewDataBinding.bind with R.layout.mob_gradebook_item.
 * MobGradebookItemBindingImpl extends this class and supplies the views once through the protected
 * constructor.
 */
package com.valrorio.winjigoteachermoe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrorio.winjigoteachermoe.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MobGradebookItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat firstLr;

  @NonNull
  public final LinearLayoutCompat itemValue;

  @NonNull
  public final CircleImageView ivStudentImage;

  @NonNull
  public final ImageView scaleIcon;

  @NonNull
  public final LinearLayoutCompat secondLr;

  @NonNull
  public final ImageView studentComment;

  @NonNull
  public final TextView studentGrade;

  @NonNull
  public final TextView studentName;

  @NonNull
  public final TextView total;

  /**
   * Three parameters share LinearLayoutCompat, three share TextView and two share ImageView, so
   * the compiler cannot catch a swapped argument. The subclass must pass views in exactly this
   * order.
   */
  protected MobGradebookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat firstLr, LinearLayoutCompat itemValue, CircleImageView ivStudentImage,
      ImageView scaleIcon, LinearLayoutCompat secondLr, ImageView studentComment,
      TextView studentGrade, TextView studentName, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLr = firstLr;
    this.itemValue = itemValue;
    this.ivStudentImage = ivStudentImage;
    this.scaleIcon = scaleIcon;
    this.secondLr = secondLr;
    this.studentComment = studentComment;
    this.studentGrade = studentGrade;
    this.studentName = studentName;
    this.total = total;
  }

  @NonNull
  public static MobGradebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the row takes layout params from root but is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobGradebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, in the other inflateInternal call and in bind. Changing the
    // layout means changing all three.
    return ViewDataBinding.<MobGradebookItemBinding>inflateInternal(inflater, R.layout.mob_gradebook_item, root, attachToRoot, component);
  }

  @NonNull
  public static MobGradebookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobGradebookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return an unattached root with no parent layout params.
    return ViewDataBinding.<MobGradebookItemBinding>inflateInternal(inflater, R.layout.mob_gradebook_item, null, false, component);
  }

  public static MobGradebookItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobGradebookItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is a root inflated from mob_gradebook_item.
    return (MobGradebookItemBinding)bind(component, view, R.layout.mob_gradebook_item);
  }
}
