/*
 * Binds the activity_doctor_search layout, rooted in a ScrollView, to a back image, a button and a
 * text input. inflate produces the tree and bind resolves the three ids in order. bind returns a
 * binding only when all of them are found, and otherwise throws, naming the first missing id.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityDoctorSearchBinding implements ViewBinding {
  /**
   * bind's cast requires the tree's root to be a ScrollView; getRoot returns it as that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final TextInputEditText searchUserID;

  private ActivityDoctorSearchBinding(@NonNull ScrollView rootView, @NonNull ImageView backButtonID,
      @NonNull Button searchBtn, @NonNull TextInputEditText searchUserID) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.searchBtn = searchBtn;
    this.searchUserID = searchUserID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new root rather than the parent. Attaching
    // happens below, only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks fixes which id is reported: with searchBtn and searchUserID both
   * absent, the exception names searchBtn.
   */
  @NonNull
  public static ActivityDoctorSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      Button searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchUserID;
      TextInputEditText searchUserID = ViewBindings.findChildViewById(rootView, id);
      if (searchUserID == null) {
        break missingId;
      }

      // Every field passed here has passed its null check above.
      return new ActivityDoctorSearchBinding((ScrollView) rootView, backButtonID, searchBtn,
          searchUserID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
