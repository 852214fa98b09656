/*
 * Binds the activity_listen layout, which holds an ad container, a list view, a row of transport
 * buttons, a seek bar, a title, and elapsed and remaining time labels. The inflate overloads
 * inflate that resource and always finish in bind. bind searches the tree for all sixteen required
 * children by ID in a fixed order and creates the binding only if none is missing. The private
 * constructor then stores them in final fields, and getRoot gives back the RelativeLayout at the
 * top.
 */
package com.prirovel.abdurrahmanassudaisarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.abdurrahmanassudaisarabic.R;

public final class ActivityListenBinding implements ViewBinding {
  /**
   * Top-level view of the layout; kept private and reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its resource ID is ad_view_container; the field uses the camel-case form of that name.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnAuto;

  @NonNull
  public final Button btnFB;

  @NonNull
  public final Button btnFF;

  @NonNull
  public final Button btnNxt;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnPv;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final Button btnShuf;

  @NonNull
  public final ListView carsListView;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, and called only from bind after each of the sixteen lookups returned a view, which
   * keeps every public field non-null.
   */
  private ActivityListenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnAuto, @NonNull Button btnFB,
      @NonNull Button btnFF, @NonNull Button btnNxt, @NonNull Button btnPlay, @NonNull Button btnPv,
      @NonNull Button btnRep, @NonNull Button btnShuf, @NonNull ListView carsListView,
      @NonNull LinearLayout controlsLayout, @NonNull TextView elapsedTimeLabel,
      @NonNull RelativeLayout gabBeforeAd, @NonNull TextView remainingTimeLabel,
      @NonNull SeekBar seekBar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnAuto = btnAuto;
    this.btnFB = btnFB;
    this.btnFF = btnFF;
    this.btnNxt = btnNxt;
    this.btnPlay = btnPlay;
    this.btnPv = btnPv;
    this.btnRep = btnRep;
    this.btnShuf = btnShuf;
    this.carsListView = carsListView;
    this.controlsLayout = controlsLayout;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.gabBeforeAd = gabBeforeAd;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seekBar = seekBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; with true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_listen, parent, false);
    // Requires a non-null parent; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return and lands at the exception below, with id left on the view that was
    // not found.
    missingId: {
      // The lookup key is the snake-case resource ID, while the local and field use the camel-case
      // name.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btnAuto;
      Button btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }

      id = R.id.btnFB;
      Button btnFB = ViewBindings.findChildViewById(rootView, id);
      if (btnFB == null) {
        break missingId;
      }

      id = R.id.btnFF;
      Button btnFF = ViewBindings.findChildViewById(rootView, id);
      if (btnFF == null) {
        break missingId;
      }

      id = R.id.btnNxt;
      Button btnNxt = ViewBindings.findChildViewById(rootView, id);
      if (btnNxt == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPv;
      Button btnPv = ViewBindings.findChildViewById(rootView, id);
      if (btnPv == null) {
        break missingId;
      }

      id = R.id.btnRep;
      Button btnRep = ViewBindings.findChildViewById(rootView, id);
      if (btnRep == null) {
        break missingId;
      }

      id = R.id.btnShuf;
      Button btnShuf = ViewBindings.findChildViewById(rootView, id);
      if (btnShuf == null) {
        break missingId;
      }

      id = R.id.carsListView;
      ListView carsListView = ViewBindings.findChildViewById(rootView, id);
      if (carsListView == null) {
        break missingId;
      }

      id = R.id.controlsLayout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.elapsedTimeLabel;
      TextView elapsedTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (elapsedTimeLabel == null) {
        break missingId;
      }

      id = R.id.gabBeforeAd;
      RelativeLayout gabBeforeAd = ViewBindings.findChildViewById(rootView, id);
      if (gabBeforeAd == null) {
        break missingId;
      }

      id = R.id.remainingTimeLabel;
      TextView remainingTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (remainingTimeLabel == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All views were found; the root must itself be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityListenBinding((RelativeLayout) rootView, adViewContainer, btnAuto, btnFB,
          btnFF, btnNxt, btnPlay, btnPv, btnRep, btnShuf, carsListView, controlsLayout,
          elapsedTimeLabel, gabBeforeAd, remainingTimeLabel, seekBar, titleTextView);
    }
    // For example, if btnShuf were absent, every earlier lookup succeeds, id stays R.id.btnShuf,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
