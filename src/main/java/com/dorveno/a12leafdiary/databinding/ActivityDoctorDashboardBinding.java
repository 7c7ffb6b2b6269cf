/*
 * Binds the activity_doctor_dashboard layout, whose root is a ScrollView, to four typed child
 * views. inflate creates the tree and hands its root to bind, which checks each id in turn. bind
 * either returns a binding holding all the views or throws, naming the first id it could not find.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDoctorDashboardBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so bind's cast fails with ClassCastException if the tree's root is of any
   * other class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView doctorName;

  @NonNull
  public final Button logOutBtn;

  @NonNull
  public final MaterialCardView searchPatientID;

  @NonNull
  public final TextView welcomeText;

  private ActivityDoctorDashboardBinding(@NonNull ScrollView rootView,
      @NonNull TextView doctorName, @NonNull Button logOutBtn,
      @NonNull MaterialCardView searchPatientID, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.doctorName = doctorName;
    this.logOutBtn = logOutBtn;
    this.searchPatientID = searchPatientID;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoctorDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoctorDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the inflated root rather than the parent; the
    // branch below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_doctor_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order doctorName, logOutBtn, searchPatientID, welcomeText; if logOutBtn and
   * welcomeText are both absent, the message names logOutBtn.
   */
  @NonNull
  public static ActivityDoctorDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.doctorName;
      TextView doctorName = ViewBindings.findChildViewById(rootView, id);
      if (doctorName == null) {
        break missingId;
      }

      id = R.id.logOutBtn;
      Button logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.searchPatientID;
      MaterialCardView searchPatientID = ViewBindings.findChildViewById(rootView, id);
      if (searchPatientID == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ActivityDoctorDashboardBinding((ScrollView) rootView, doctorName, logOutBtn,
          searchPatientID, welcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
