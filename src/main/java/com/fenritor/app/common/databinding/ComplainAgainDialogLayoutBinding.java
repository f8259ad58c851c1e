/*
 * Binds the complain_again_dialog_layout view tree and exposes its content input, hint, title and
 * count texts, close image, image RecyclerView and submit Button as typed, final fields. An
 * instance comes either from an inflate overload, which builds a new tree, or from bind on a tree
 * that already exists. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * A concrete subclass finds the seven views and hands them to the protected constructor.
 */
package com.fenritor.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenritor.app.common.R;
import com.fenritor.app.common.ui.widget.ForbidEmojiEditText;

public abstract class ComplainAgainDialogLayoutBinding extends ViewDataBinding {
  /**
   * A ForbidEmojiEditText, the package's own EditText subclass, rather than a plain EditText, so
   * code using this field may call that class's methods directly.
   */
  @NonNull
  public final ForbidEmojiEditText complainAgainContentEt;

  @NonNull
  public final TextView complainAgainContentHintTv;

  @NonNull
  public final ImageView complainAgainDialogCloseIv;

  @NonNull
  public final TextView complainAgainDialogTitleTv;

  @NonNull
  public final RecyclerView complainAgainImgRv;

  @NonNull
  public final Button complainAgainSubmitBtn;

  @NonNull
  public final TextView complainAgainTxtNumTv;

  /**
   * Views are assigned by position. complainAgainContentHintTv, complainAgainDialogTitleTv and
   * complainAgainTxtNumTv are all TextView, so a subclass that passes them out of order compiles
   * but shows text in the wrong place.
   */
  protected ComplainAgainDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ForbidEmojiEditText complainAgainContentEt,
      TextView complainAgainContentHintTv, ImageView complainAgainDialogCloseIv,
      TextView complainAgainDialogTitleTv, RecyclerView complainAgainImgRv,
      Button complainAgainSubmitBtn, TextView complainAgainTxtNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complainAgainContentEt = complainAgainContentEt;
    this.complainAgainContentHintTv = complainAgainContentHintTv;
    this.complainAgainDialogCloseIv = complainAgainDialogCloseIv;
    this.complainAgainDialogTitleTv = complainAgainDialogTitleTv;
    this.complainAgainImgRv = complainAgainImgRv;
    this.complainAgainSubmitBtn = complainAgainSubmitBtn;
    this.complainAgainTxtNumTv = complainAgainTxtNumTv;
  }

  @NonNull
  public static ComplainAgainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComplainAgainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates inflation of complain_again_dialog_layout to the library. With attachToRoot true
    // the tree is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ComplainAgainDialogLayoutBinding>inflateInternal(inflater, R.layout.complain_again_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ComplainAgainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ComplainAgainDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must attach binding.getRoot(), for
    // example as a dialog's content, before the views appear.
    return ViewDataBinding.<ComplainAgainDialogLayoutBinding>inflateInternal(inflater, R.layout.complain_again_dialog_layout, null, false, component);
  }

  public static ComplainAgainDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ComplainAgainDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from complain_again_dialog_layout and casts the
    // library's generic result to this type.
    return (ComplainAgainDialogLayoutBinding)bind(component, view, R.layout.complain_again_dialog_layout);
  }
}
