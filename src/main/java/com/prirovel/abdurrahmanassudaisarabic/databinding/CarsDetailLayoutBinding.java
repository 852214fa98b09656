/*
 * Binds a cars_detail_layout view with a LinearLayout root to its three TextViews: IndexTextView,
 * arabicTextView and englishTextView. inflate hands the inflated root to bind, which finds each
 * view by id and throws a NullPointerException naming the first one absent, so a returned binding
 * has no null fields.
 */
package com.prirovel.abdurrahmanassudaisarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.abdurrahmanassudaisarabic.R;

public final class CarsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView IndexTextView;

  @NonNull
  public final TextView arabicTextView;

  @NonNull
  public final TextView englishTextView;

  private CarsDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView IndexTextView,
      @NonNull TextView arabicTextView, @NonNull TextView englishTextView) {
    this.rootView = rootView;
    this.IndexTextView = IndexTextView;
    this.arabicTextView = arabicTextView;
    this.englishTextView = englishTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent decides whether addView runs,
    // and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.cars_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failing lookup breaks to the throw below with id set to the missing view's id; if
    // englishTextView is absent, for example, the first two lookups succeed and the message names
    // the resource for R.id.englishTextView.
    missingId: {
      id = R.id.IndexTextView;
      TextView IndexTextView = ViewBindings.findChildViewById(rootView, id);
      if (IndexTextView == null) {
        break missingId;
      }

      id = R.id.arabicTextView;
      TextView arabicTextView = ViewBindings.findChildViewById(rootView, id);
      if (arabicTextView == null) {
        break missingId;
      }

      id = R.id.englishTextView;
      TextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that rootView is the layout's LinearLayout root; any
      // other view type throws ClassCastException.
      return new CarsDetailLayoutBinding((LinearLayout) rootView, IndexTextView, arabicTextView,
          englishTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
