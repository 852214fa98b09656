/*
 * Binds the activity_launching layout: three image views, a button, and a radio group holding two
 * radio buttons become typed fields. The inflate overloads create the tree from the resource and
 * delegate to bind. bind looks up each required child by ID, stopping at the first one that is
 * absent, and otherwise builds the binding around the LinearLayout root. Because the constructor
 * is private, any instance has every field set.
 */
package com.prirovel.abdurrahmanassudaisarabic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirovel.abdurrahmanassudaisarabic.R;

public final class ActivityLaunchingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView athan;

  @NonNull
  public final ImageView listen;

  @NonNull
  public final ImageView listenAndRead;

  @NonNull
  public final Button ourApps;

  @NonNull
  public final RadioButton radioDarkMode;

  @NonNull
  public final RadioButton radioDayMode;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityLaunchingBinding(@NonNull LinearLayout rootView, @NonNull ImageView athan,
      @NonNull ImageView listen, @NonNull ImageView listenAndRead, @NonNull Button ourApps,
      @NonNull RadioButton radioDarkMode, @NonNull RadioButton radioDayMode,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.athan = athan;
    this.listen = listen;
    this.listenAndRead = listenAndRead;
    this.ourApps = ourApps;
    this.radioDarkMode = radioDarkMode;
    this.radioDayMode = radioDayMode;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attachment is a separate
    // step below.
    View root = inflater.inflate(R.layout.activity_launching, parent, false);
    // A true attachToParent with a null parent fails in addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, from athan to radioGroup; id always holds the ID of the
    // current lookup so the error below can name it.
    missingId: {
      id = R.id.athan;
      ImageView athan = ViewBindings.findChildViewById(rootView, id);
      if (athan == null) {
        break missingId;
      }

      id = R.id.listen;
      ImageView listen = ViewBindings.findChildViewById(rootView, id);
      if (listen == null) {
        break missingId;
      }

      id = R.id.listenAndRead;
      ImageView listenAndRead = ViewBindings.findChildViewById(rootView, id);
      if (listenAndRead == null) {
        break missingId;
      }

      id = R.id.ourApps;
      Button ourApps = ViewBindings.findChildViewById(rootView, id);
      if (ourApps == null) {
        break missingId;
      }

      id = R.id.radioDarkMode;
      RadioButton radioDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (radioDarkMode == null) {
        break missingId;
      }

      id = R.id.radioDayMode;
      RadioButton radioDayMode = ViewBindings.findChildViewById(rootView, id);
      if (radioDayMode == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // The radio buttons and their group are fetched independently by ID, so all three must exist
      // somewhere under the root.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityLaunchingBinding((LinearLayout) rootView, athan, listen, listenAndRead,
          ourApps, radioDarkMode, radioDayMode, radioGroup);
    }
    // Turns the numeric ID of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
