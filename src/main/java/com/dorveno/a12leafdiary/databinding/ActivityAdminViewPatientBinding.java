/*
 * Gathers the admin patient-view screen into a holder: a back ImageView, a checkSubmissionsBtn
 * Button and eight TextInputEditText fields inside a ScrollView root. inflate creates the tree
 * from R.layout.activity_admin_view_patient and passes its root to bind. bind looks up each id in
 * turn and throws at the first one with no view; otherwise it hands all ten to the private
 * constructor. The holder stores references only and never reads or writes the fields' text.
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

public final class ActivityAdminViewPatientBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The cast in bind requires this root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button checkSubmissionsBtn;

  @NonNull
  public final TextInputEditText countryID;

  @NonNull
  public final TextInputEditText firstNameID;

  @NonNull
  public final TextInputEditText lastNameID;

  @NonNull
  public final TextInputEditText lastSeenID;

  @NonNull
  public final TextInputEditText nextHerbInputID;

  @NonNull
  public final TextInputEditText patientEmail;

  @NonNull
  public final TextInputEditText patientID;

  @NonNull
  public final TextInputEditText yearOfBirthID;

  private ActivityAdminViewPatientBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backButtonID, @NonNull Button checkSubmissionsBtn,
      @NonNull TextInputEditText countryID, @NonNull TextInputEditText firstNameID,
      @NonNull TextInputEditText lastNameID, @NonNull TextInputEditText lastSeenID,
      @NonNull TextInputEditText nextHerbInputID, @NonNull TextInputEditText patientEmail,
      @NonNull TextInputEditText patientID, @NonNull TextInputEditText yearOfBirthID) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.checkSubmissionsBtn = checkSubmissionsBtn;
    this.countryID = countryID;
    this.firstNameID = firstNameID;
    this.lastNameID = lastNameID;
    this.lastSeenID = lastSeenID;
    this.nextHerbInputID = nextHerbInputID;
    this.patientEmail = patientEmail;
    this.patientID = patientID;
    this.yearOfBirthID = yearOfBirthID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminViewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminViewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_admin_view_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminViewPatientBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can be named in the error.
    int id;
    // Lookups follow field order. Suppose every id up to lastSeenID is present and nextHerbInputID
    // is absent: id is R.id.nextHerbInputID at the break, so the exception names it, and
    // patientEmail, patientID and yearOfBirthID are not checked.
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.checkSubmissionsBtn;
      Button checkSubmissionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkSubmissionsBtn == null) {
        break missingId;
      }

      id = R.id.countryID;
      TextInputEditText countryID = ViewBindings.findChildViewById(rootView, id);
      if (countryID == null) {
        break missingId;
      }

      id = R.id.firstNameID;
      TextInputEditText firstNameID = ViewBindings.findChildViewById(rootView, id);
      if (firstNameID == null) {
        break missingId;
      }

      id = R.id.lastNameID;
      TextInputEditText lastNameID = ViewBindings.findChildViewById(rootView, id);
      if (lastNameID == null) {
        break missingId;
      }

      id = R.id.lastSeenID;
      TextInputEditText lastSeenID = ViewBindings.findChildViewById(rootView, id);
      if (lastSeenID == null) {
        break missingId;
      }

      id = R.id.nextHerbInputID;
      TextInputEditText nextHerbInputID = ViewBindings.findChildViewById(rootView, id);
      if (nextHerbInputID == null) {
        break missingId;
      }

      id = R.id.patientEmail;
      TextInputEditText patientEmail = ViewBindings.findChildViewById(rootView, id);
      if (patientEmail == null) {
        break missingId;
      }

      id = R.id.patientID;
      TextInputEditText patientID = ViewBindings.findChildViewById(rootView, id);
      if (patientID == null) {
        break missingId;
      }

      id = R.id.yearOfBirthID;
      TextInputEditText yearOfBirthID = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirthID == null) {
        break missingId;
      }

      // Runs only if all ten lookups succeed. The ScrollView cast comes after them, so a wrong
      // root type shows up as ClassCastException instead of the missing-view message.
      return new ActivityAdminViewPatientBinding((ScrollView) rootView, backButtonID,
          checkSubmissionsBtn, countryID, firstNameID, lastNameID, lastSeenID, nextHerbInputID,
          patientEmail, patientID, yearOfBirthID);
    }
    // A NullPointerException signals an absent required view. Its text is the fixed prefix joined
    // with a resource name of the form package:id/entry, for example ending in id/patientID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
