/*
 * Holds the home layout's five TextViews (last seen, next herb input, total herb input, patient ID
 * and patient name) under a ScrollView root. bind resolves them in the order the fields are
 * declared and returns a binding only when every one is present. Both inflate overloads delegate
 * to bind.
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

/** A view binding for R.layout.fragment_home. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView lastSeenID;

  @NonNull
  public final TextView nextHerbInputID;

  @NonNull
  public final TextView patientID;

  @NonNull
  public final TextView patientName;

  @NonNull
  public final TextView totalHerbInputID;

  /**
   * Only bind calls this, after each view has been checked non-null.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull TextView lastSeenID, @NonNull TextView nextHerbInputID, @NonNull TextView patientID, @NonNull TextView patientName, @NonNull TextView totalHerbInputID) {
    this.rootView = rootView;
    this.lastSeenID = lastSeenID;
    this.nextHerbInputID = nextHerbInputID;
    this.patientID = patientID;
    this.patientName = patientName;
    this.totalHerbInputID = totalHerbInputID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params unless attachToParent asks for addView.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, if the chain stops at patientID, the thrown message
    // names patientID rather than lastSeenID.
    int id;
    missingId: {
      id = R.id.lastSeenID;
      TextView lastSeenID = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenID == null) {
        break missingId;
      }

      id = R.id.nextHerbInputID;
      TextView nextHerbInputID = ViewBindings.findChildViewById(rootView, id);
      if (nextHerbInputID == null) {
        break missingId;
      }

      id = R.id.patientID;
      TextView patientID = ViewBindings.findChildViewById(rootView, id);
      if (patientID == null) {
        break missingId;
      }

      id = R.id.patientName;
      TextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = R.id.totalHerbInputID;
      TextView totalHerbInputID = ViewBindings.findChildViewById(rootView, id);
      if (totalHerbInputID == null) {
        break missingId;
      }

      // The cast to ScrollView relies on fragment_home having a ScrollView root.
      return new FragmentHomeBinding((ScrollView) rootView, lastSeenID, nextHerbInputID, patientID, patientName, totalHerbInputID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
