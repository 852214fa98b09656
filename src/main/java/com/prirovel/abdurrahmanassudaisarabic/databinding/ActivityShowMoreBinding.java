/*
 * Wraps an inflated activity_show_more layout and holds direct references to sixteen of its child
 * views under a CoordinatorLayout root, so callers read fields instead of repeating id lookups.
 * Both inflate overloads inflate the layout and hand the root to bind. bind looks up every view by
 * id in a fixed order and calls the private constructor only when all of them are found. A missing
 * view ends bind with a NullPointerException naming its resource, so a returned binding never
 * holds a null field.
 */
package com.prirovel.abdurrahmanassudaisarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.abdurrahmanassudaisarabic.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityShowMoreBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field below is final and set once in the constructor, and bind only reaches that
   * constructor after each lookup has returned a non-null view.
   */
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final Button btnFB;

  @NonNull
  public final Button btnFF;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final Button btnRepShowMore;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ScrollView controlsScrollView;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final ImageView myImage;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final WebView readQuranWebView;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so bind is the only path that creates a binding; it stores each argument as given
   * without checking it.
   */
  private ActivityShowMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull Button btnFB, @NonNull Button btnFF,
      @NonNull Button btnPlay, @NonNull Button btnRepShowMore, @NonNull LinearLayout controlsLayout,
      @NonNull ScrollView controlsScrollView, @NonNull TextView elapsedTimeLabel,
      @NonNull RelativeLayout gabBeforeAd, @NonNull ImageView myImage,
      @NonNull TextView numTextView, @NonNull WebView readQuranWebView,
      @NonNull TextView remainingTimeLabel, @NonNull SeekBar seekBar, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnFB = btnFB;
    this.btnFF = btnFF;
    this.btnPlay = btnPlay;
    this.btnRepShowMore = btnRepShowMore;
    this.controlsLayout = controlsLayout;
    this.controlsScrollView = controlsScrollView;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.gabBeforeAd = gabBeforeAd;
    this.myImage = myImage;
    this.numTextView = numTextView;
    this.readQuranWebView = readQuranWebView;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns the root narrowed to CoordinatorLayout, so callers need no cast, although the
   * ViewBinding contract only requires a View.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached view: no parent is used, so the root gets no layout params
   * from a container and is not added to one.
   */
  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets the inflater build layout params for the root from that container,
    // while false keeps the inflater from attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_show_more, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block instead of returning, and control then
    // falls to the throw after it, with id still holding the id that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only that one is
      // reported even if several are absent.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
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

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRepShowMore;
      Button btnRepShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnRepShowMore == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.controls_scroll_view;
      ScrollView controlsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (controlsScrollView == null) {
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

      id = R.id.myImage;
      ImageView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.readQuranWebView;
      WebView readQuranWebView = ViewBindings.findChildViewById(rootView, id);
      if (readQuranWebView == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; binding any other root view
      // here fails with ClassCastException.
      return new ActivityShowMoreBinding((CoordinatorLayout) rootView, adViewContainer, btnFB, btnFF,
          btnPlay, btnRepShowMore, controlsLayout, controlsScrollView, elapsedTimeLabel,
          gabBeforeAd, myImage, numTextView, readQuranWebView, remainingTimeLabel, seekBar, toolbar,
          toolbarTitle);
    }
    // For example, if btnPlay is absent, the lookups of adViewContainer, btnFB and btnFF succeed,
    // id is left at R.id.btnPlay, and the message ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
