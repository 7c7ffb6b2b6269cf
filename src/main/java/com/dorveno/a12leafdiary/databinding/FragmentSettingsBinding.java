/*
 * Binds the patient settings layout: five buttons inside a ScrollView. Unlike the admin settings
 * binding, it has reminderBtnID and neither createDoctorBtn nor changeDoctorPwdBtn. Every path to
 * an instance runs through bind, which stops at the first missing button.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;

/** A view binding for R.layout.fragment_settings. */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * getRoot returns this as a ScrollView rather than a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button aboutApplication;

  @NonNull
  public final Button changePwdBtn;

  @NonNull
  public final Button logOutBtn;

  @NonNull
  public final Button reminderBtnID;

  @NonNull
  public final Button userProfileID;

  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button aboutApplication, @NonNull Button changePwdBtn, @NonNull Button logOutBtn, @NonNull Button reminderBtnID, @NonNull Button userProfileID) {
    this.rootView = rootView;
    this.aboutApplication = aboutApplication;
    this.changePwdBtn = changePwdBtn;
    this.logOutBtn = logOutBtn;
    this.reminderBtnID = reminderBtnID;
    this.userProfileID = userProfileID;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; addView runs only when attachToParent is true.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id most recently searched for; the throw below reads it.
    int id;
    // Lookups run aboutApplication, changePwdBtn, logOutBtn, reminderBtnID, then userProfileID.
    // The first null jumps past the return.
    missingId: {
      id = R.id.aboutApplication;
      Button aboutApplication = ViewBindings.findChildViewById(rootView, id);
      if (aboutApplication == null) {
        break missingId;
      }

      id = R.id.changePwdBtn;
      Button changePwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePwdBtn == null) {
        break missingId;
      }

      id = R.id.logOutBtn;
      Button logOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logOutBtn == null) {
        break missingId;
      }

      id = R.id.reminderBtnID;
      Button reminderBtnID = ViewBindings.findChildViewById(rootView, id);
      if (reminderBtnID == null) {
        break missingId;
      }

      id = R.id.userProfileID;
      Button userProfileID = ViewBindings.findChildViewById(rootView, id);
      if (userProfileID == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ScrollView) rootView, aboutApplication, changePwdBtn, logOutBtn, reminderBtnID, userProfileID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing button comes out as a NullPointerException naming it, for example a name ending in
    // id/reminderBtnID if that button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
