/*
 * Exposes the views of the activity_create_doctor layout as typed public fields, so callers read
 * them without their own findViewById calls. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from calling bind directly on a root the caller already
 * has. bind looks up twelve child views by resource ID and calls the private constructor only once
 * every one is found, so after construction every field is set. The first view that cannot be
 * found ends the lookup with a NullPointerException naming its ID.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityCreateDoctorBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot; bind casts the root it receives to LinearLayout
   * only after all child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final AutoCompleteTextView countryID;

  @NonNull
  public final Button createDoctorBtn;

  @NonNull
  public final TextInputEditText emailAddressID;

  /**
   * firstNameID is a TextInputLayout and firstNameText a TextInputEditText, and the same split
   * holds for lastNameID/lastNameText; each is bound from its own ID, so the layout must keep both
   * IDs present.
   */
  @NonNull
  public final TextInputLayout firstNameID;

  @NonNull
  public final TextInputEditText firstNameText;

  @NonNull
  public final TextInputLayout lastNameID;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextInputEditText passwordID;

  @NonNull
  public final TextInputLayout selectCountryID;

  @NonNull
  public final TextInputEditText yearOfBirthID;

  @NonNull
  public final TextInputLayout yearOfBirthLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked against
   * null; the constructor stores them without checking again.
   */
  private ActivityCreateDoctorBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButtonID,
      @NonNull AutoCompleteTextView countryID, @NonNull Button createDoctorBtn,
      @NonNull TextInputEditText emailAddressID, @NonNull TextInputLayout firstNameID,
      @NonNull TextInputEditText firstNameText, @NonNull TextInputLayout lastNameID,
      @NonNull TextInputEditText lastNameText, @NonNull TextInputEditText passwordID,
      @NonNull TextInputLayout selectCountryID, @NonNull TextInputEditText yearOfBirthID,
      @NonNull TextInputLayout yearOfBirthLayout) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.countryID = countryID;
    this.createDoctorBtn = createDoctorBtn;
    this.emailAddressID = emailAddressID;
    this.firstNameID = firstNameID;
    this.firstNameText = firstNameText;
    this.lastNameID = lastNameID;
    this.lastNameText = lastNameText;
    this.passwordID = passwordID;
    this.selectCountryID = selectCountryID;
    this.yearOfBirthID = yearOfBirthID;
    this.yearOfBirthLayout = yearOfBirthLayout;
  }

  /**
   * Returns the root stored at construction, which is the view handed to bind or the one produced
   * by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent from which to build layout params for the
   * root.
   */
  @NonNull
  public static ActivityCreateDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * directly when the flag is true.
   */
  @NonNull
  public static ActivityCreateDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than the
    // parent and uses parent only to build layout params; attaching, if wanted, is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_create_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateDoctorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below, and only the
    // path where all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.countryID;
      AutoCompleteTextView countryID = ViewBindings.findChildViewById(rootView, id);
      if (countryID == null) {
        break missingId;
      }

      id = R.id.createDoctorBtn;
      Button createDoctorBtn = ViewBindings.findChildViewById(rootView, id);
      if (createDoctorBtn == null) {
        break missingId;
      }

      id = R.id.emailAddressID;
      TextInputEditText emailAddressID = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressID == null) {
        break missingId;
      }

      id = R.id.firstNameID;
      TextInputLayout firstNameID = ViewBindings.findChildViewById(rootView, id);
      if (firstNameID == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextInputEditText firstNameText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.lastNameID;
      TextInputLayout lastNameID = ViewBindings.findChildViewById(rootView, id);
      if (lastNameID == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextInputEditText lastNameText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.passwordID;
      TextInputEditText passwordID = ViewBindings.findChildViewById(rootView, id);
      if (passwordID == null) {
        break missingId;
      }

      id = R.id.selectCountryID;
      TextInputLayout selectCountryID = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryID == null) {
        break missingId;
      }

      id = R.id.yearOfBirthID;
      TextInputEditText yearOfBirthID = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirthID == null) {
        break missingId;
      }

      id = R.id.yearOfBirthLayout;
      TextInputLayout yearOfBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearOfBirthLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; execution reaches it
      // only after all twelve views were found.
      return new ActivityCreateDoctorBinding((LinearLayout) rootView, backButtonID, countryID,
          createDoctorBtn, emailAddressID, firstNameID, firstNameText, lastNameID, lastNameText,
          passwordID, selectCountryID, yearOfBirthID, yearOfBirthLayout);
    }
    // Example: if both countryID and passwordID are absent, the break happens at countryID because
    // it is looked up first, and the message ends with a name of the form package:id/countryID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
