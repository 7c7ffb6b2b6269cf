/*
 * Binds the activity_view_patient layout. inflate expands it, attaching it only when asked, and
 * passes the root to bind. bind resolves ten child views by ID and builds the binding from them
 * and the ScrollView root. The fields are final public references fixed at construction, and no
 * instance exists unless all ten views are present.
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

public final class ActivityViewPatientBinding implements ViewBinding {
  /**
   * getRoot returns this private root typed as ScrollView, the class bind casts the supplied view
   * to.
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

  /**
   * Reachable only from bind, after each of the ten references has been confirmed non-null.
   */
  private ActivityViewPatientBinding(@NonNull ScrollView rootView, @NonNull ImageView backButtonID,
      @NonNull Button checkSubmissionsBtn, @NonNull TextInputEditText countryID,
      @NonNull TextInputEditText firstNameID, @NonNull TextInputEditText lastNameID,
      @NonNull TextInputEditText lastSeenID, @NonNull TextInputEditText nextHerbInputID,
      @NonNull TextInputEditText patientEmail, @NonNull TextInputEditText patientID,
      @NonNull TextInputEditText yearOfBirthID) {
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
  public static ActivityViewPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither attached nor given parent layout params, so the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_view_patient, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPatientBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      // The ten lookups go in alphabetical ID order, which decides which ID is named when more
      // than one is absent.
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.checkSubmissionsBtn;
      // A view found under this ID that is not a Button fails the assignment with
      // ClassCastException rather than reaching the break.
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

      // The ScrollView cast throws ClassCastException if the given root is another view type, even
      // when every child was found.
      return new ActivityViewPatientBinding((ScrollView) rootView, backButtonID,
          checkSubmissionsBtn, countryID, firstNameID, lastNameID, lastSeenID, nextHerbInputID,
          patientEmail, patientID, yearOfBirthID);
    }
    // Resolves the failing ID to a name, for example com.dorveno.a12leafdiary:id/countryID, so the
    // message does not carry a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
