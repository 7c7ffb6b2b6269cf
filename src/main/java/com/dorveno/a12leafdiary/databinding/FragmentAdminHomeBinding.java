/*
 * Binds the fragment_admin_home layout, a ScrollView whose six required children are all
 * TextViews, to final public fields. inflate expands the layout and hands the root to bind. bind
 * resolves each child by ID in alphabetical order and either builds the binding or throws with the
 * name of the first ID it could not find. A binding always refers to the single tree it was built
 * from.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;

public final class FragmentAdminHomeBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as ScrollView, matching the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView allUsersID;

  @NonNull
  public final TextView doctorsCount;

  @NonNull
  public final TextView herbsSubmitted;

  @NonNull
  public final TextView lastSeenData;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView welcomeText;

  /**
   * Assigns the six TextViews as given. bind is its only caller and has already checked each one
   * for null.
   */
  private FragmentAdminHomeBinding(@NonNull ScrollView rootView, @NonNull TextView allUsersID,
      @NonNull TextView doctorsCount, @NonNull TextView herbsSubmitted,
      @NonNull TextView lastSeenData, @NonNull TextView patientName,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.allUsersID = allUsersID;
    this.doctorsCount = doctorsCount;
    this.herbsSubmitted = herbsSubmitted;
    this.lastSeenData = lastSeenData;
    this.patientName = patientName;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without parent layout params; the caller must attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdminHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires, while
    // still taking layout params from a non-null parent.
    View root = inflater.inflate(R.layout.fragment_admin_home, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdminHomeBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // Every child is requested as a TextView. A view under one of these IDs that is not a
      // TextView raises ClassCastException at the assignment instead of taking the break.
      id = R.id.allUsersID;
      TextView allUsersID = ViewBindings.findChildViewById(rootView, id);
      if (allUsersID == null) {
        break missingId;
      }

      id = R.id.doctorsCount;
      TextView doctorsCount = ViewBindings.findChildViewById(rootView, id);
      if (doctorsCount == null) {
        break missingId;
      }

      id = R.id.herbsSubmitted;
      TextView herbsSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (herbsSubmitted == null) {
        break missingId;
      }

      id = R.id.lastSeenData;
      TextView lastSeenData = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenData == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all six children are present; the ScrollView cast can still fail if the
      // root is of another type.
      return new FragmentAdminHomeBinding((ScrollView) rootView, allUsersID, doctorsCount,
          herbsSubmitted, lastSeenData, patientName, welcomeText);
    }
    // The integer ID becomes a name such as com.dorveno.a12leafdiary:id/welcomeText, so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
