/*
 * Binds a swrah_items view, whose root is a CardView, to one ImageView and two TextViews. Both
 * inflate overloads end in bind, which finds arabicImageView, englishTextView and indexTextView by
 * id in that order and builds the binding only if all three exist.
 */
package com.prirovel.abdurrahmanassudaisarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.abdurrahmanassudaisarabic.R;

public final class SwrahItemsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arabicImageView;

  @NonNull
  public final TextView englishTextView;

  @NonNull
  public final TextView indexTextView;

  private SwrahItemsBinding(@NonNull CardView rootView, @NonNull ImageView arabicImageView,
      @NonNull TextView englishTextView, @NonNull TextView indexTextView) {
    this.rootView = rootView;
    this.arabicImageView = arabicImageView;
    this.englishTextView = englishTextView;
    this.indexTextView = indexTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwrahItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the card gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwrahItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swrah_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwrahItemsBinding bind(@NonNull View rootView) {
    int id;
    // On the first lookup that returns null, control breaks out of this block to the throw, with
    // id naming that view; if only indexTextView is absent, the message names its resource and the
    // other two found views are discarded.
    missingId: {
      id = R.id.arabicImageView;
      ImageView arabicImageView = ViewBindings.findChildViewById(rootView, id);
      if (arabicImageView == null) {
        break missingId;
      }

      id = R.id.englishTextView;
      TextView englishTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishTextView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      // rootView must be the CardView root of this layout, otherwise the cast throws
      // ClassCastException.
      return new SwrahItemsBinding((CardView) rootView, arabicImageView, englishTextView,
          indexTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
