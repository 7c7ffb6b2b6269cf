/*
 * Gives typed access to the herb layout's two MaterialCardViews, medicalUseID and personalUseID,
 * inside a ScrollView root. Instances come only from bind, reached directly or through either
 * inflate.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.card.MaterialCardView;

/** A view binding for R.layout.fragment_herb. */
public final class FragmentHerbBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialCardView medicalUseID;

  @NonNull
  public final MaterialCardView personalUseID;

  private FragmentHerbBinding(@NonNull ScrollView rootView, @NonNull MaterialCardView medicalUseID, @NonNull MaterialCardView personalUseID) {
    this.rootView = rootView;
    this.medicalUseID = medicalUseID;
    this.personalUseID = personalUseID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static FragmentHerbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHerbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_herb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHerbBinding bind(@NonNull View rootView) {
    int id;
    // If medicalUseID is missing, personalUseID is never looked up, and the error names
    // medicalUseID.
    missingId: {
      id = R.id.medicalUseID;
      MaterialCardView medicalUseID = ViewBindings.findChildViewById(rootView, id);
      if (medicalUseID == null) {
        break missingId;
      }

      id = R.id.personalUseID;
      MaterialCardView personalUseID = ViewBindings.findChildViewById(rootView, id);
      if (personalUseID == null) {
        break missingId;
      }

      return new FragmentHerbBinding((ScrollView) rootView, medicalUseID, personalUseID);
    }
    // The resources resolve the id to a name of the form package:id/entry, for example ending in
    // id/personalUseID, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
