/*
 * Turns the activity_adhan layout into one object whose public fields give typed access to its
 * playback views: buttons, a seek bar, time and number labels, and two layouts. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * each required child by ID, and only when all are present does it create the binding through the
 * private constructor. Any instance therefore holds non-null views, and getRoot returns the top
 * RelativeLayout for use as the activity's content view.
 */
package com.prirovel.abdurrahmanassudaisarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.abdurrahmanassudaisarabic.R;

public final class ActivityAdhanBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is reached through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFB;

  @NonNull
  public final Button btnFF;

  @NonNull
  public final Button btnRep;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final TextView elapsedTimeLabel;

  @NonNull
  public final RelativeLayout gabBeforeAd;

  @NonNull
  public final TextView numTextView;

  @NonNull
  public final Button playBtnAthan;

  @NonNull
  public final TextView remainingTimeLabel;

  @NonNull
  public final SeekBar seekBar;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has succeeded.
   */
  private ActivityAdhanBinding(@NonNull RelativeLayout rootView, @NonNull Button btnFB,
      @NonNull Button btnFF, @NonNull Button btnRep, @NonNull LinearLayout controlsLayout,
      @NonNull TextView elapsedTimeLabel, @NonNull RelativeLayout gabBeforeAd,
      @NonNull TextView numTextView, @NonNull Button playBtnAthan,
      @NonNull TextView remainingTimeLabel, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.btnFB = btnFB;
    this.btnFF = btnFF;
    this.btnRep = btnRep;
    this.controlsLayout = controlsLayout;
    this.elapsedTimeLabel = elapsedTimeLabel;
    this.gabBeforeAd = gabBeforeAd;
    this.numTextView = numTextView;
    this.playBtnAthan = playBtnAthan;
    this.remainingTimeLabel = remainingTimeLabel;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdhanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdhanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent only supplies layout
    // params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_adhan, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdhanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view found
    // missing, in the order listed below.
    missingId: {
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

      id = R.id.btnRep;
      Button btnRep = ViewBindings.findChildViewById(rootView, id);
      if (btnRep == null) {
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

      id = R.id.numTextView;
      TextView numTextView = ViewBindings.findChildViewById(rootView, id);
      if (numTextView == null) {
        break missingId;
      }

      id = R.id.playBtnAthan;
      Button playBtnAthan = ViewBindings.findChildViewById(rootView, id);
      if (playBtnAthan == null) {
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

      // The cast needs the bound root itself to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdhanBinding((RelativeLayout) rootView, btnFB, btnFF, btnRep,
          controlsLayout, elapsedTimeLabel, gabBeforeAd, numTextView, playBtnAthan,
          remainingTimeLabel, seekBar);
    }
    // If, for example, btnFF were absent, id still holds R.id.btnFF and the message ends with its
    // full resource name in the form package:id/btnFF.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
