/*
 * Wraps the activity_base_ad layout, whose ConstraintLayout root is exposed both through getRoot
 * and as the public field main.
 */
package com.prirovel.abdurrahmanassudaisarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.prirovel.abdurrahmanassudaisarabic.R;

public final class ActivityBaseAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private ActivityBaseAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseAdBinding bind(@NonNull View rootView) {
    // Fails at once on a null root, since this method has no lookups that would otherwise catch
    // it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched: main is the root itself, so main and getRoot return the same object.
    ConstraintLayout view = (ConstraintLayout) rootView;

    return new ActivityBaseAdBinding((ConstraintLayout) rootView, view);
  }
}
