/*
 * Resolves the admin profile form into one holder under a LinearLayout root: a back ImageView, a
 * country AutoCompleteTextView, four TextInputEditText fields, three TextInputLayout wrappers and
 * a save Button. inflate loads R.layout.activity_admin_profile and feeds the root to bind. bind
 * looks up the ten ids one after another, then either builds the holder through the private
 * constructor or throws, naming the first id that has no view. All fields are final, so one holder
 * always reflects one inflated tree.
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

public final class ActivityAdminProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final AutoCompleteTextView countryID;

  @NonNull
  public final TextInputEditText firstNameText;

  /**
   * Typed TextInputLayout, unlike lastNameText, which is the TextInputEditText.
   */
  @NonNull
  public final TextInputLayout lastNameID;

  @NonNull
  public final TextInputEditText lastNameText;

  @NonNull
  public final TextInputEditText patientID;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextInputLayout selectCountryID;

  /**
   * Typed TextInputEditText, while yearOfBirthLayout below is the TextInputLayout.
   */
  @NonNull
  public final TextInputEditText yearOfBirthID;

  @NonNull
  public final TextInputLayout yearOfBirthLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already found non-null.
   */
  private ActivityAdminProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull AutoCompleteTextView countryID,
      @NonNull TextInputEditText firstNameText, @NonNull TextInputLayout lastNameID,
      @NonNull TextInputEditText lastNameText, @NonNull TextInputEditText patientID,
      @NonNull Button saveBtn, @NonNull TextInputLayout selectCountryID,
      @NonNull TextInputEditText yearOfBirthID, @NonNull TextInputLayout yearOfBirthLayout) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.countryID = countryID;
    this.firstNameText = firstNameText;
    this.lastNameID = lastNameID;
    this.lastNameText = lastNameText;
    this.patientID = patientID;
    this.saveBtn = saveBtn;
    this.selectCountryID = selectCountryID;
    this.yearOfBirthID = yearOfBirthID;
    this.yearOfBirthLayout = yearOfBirthLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdminProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView leaves attachment to the caller's flag.
    // A true flag with a null parent throws when addView is called.
    View root = inflater.inflate(R.layout.activity_admin_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can be named in the error.
    int id;
    // Ten lookups run in the order of the fields, and each break leaves id on the failing one. For
    // example, if backButtonID, countryID and firstNameText are found but lastNameID is missing,
    // the error names lastNameID. The remaining six ids are never searched.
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

      id = R.id.patientID;
      TextInputEditText patientID = ViewBindings.findChildViewById(rootView, id);
      if (patientID == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // Only reached after all ten checks pass. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAdminProfileBinding((LinearLayout) rootView, backButtonID, countryID,
          firstNameText, lastNameID, lastNameText, patientID, saveBtn, selectCountryID,
          yearOfBirthID, yearOfBirthLayout);
    }
    // getResourceName turns the numeric id into its full name of the form package:type/entry, so
    // the message shows the entry used in R.id rather than a number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
