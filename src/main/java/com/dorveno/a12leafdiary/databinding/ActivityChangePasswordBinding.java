/*
 * Ties the change-password layout to typed references under a LinearLayout root. inflate builds
 * R.layout.activity_change_password. bind finds the back ImageView, the changePwdBtn Button and
 * the TextInputEditText fields emailAddressID, newPasswordID and oldPasswordID, and the
 * constructor stores them. A failed lookup ends bind with an exception naming that view, so a
 * returned holder always has all five fields set.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button changePwdBtn;

  @NonNull
  public final TextInputEditText emailAddressID;

  @NonNull
  public final TextInputEditText newPasswordID;

  @NonNull
  public final TextInputEditText oldPasswordID;

  private ActivityChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull Button changePwdBtn,
      @NonNull TextInputEditText emailAddressID, @NonNull TextInputEditText newPasswordID,
      @NonNull TextInputEditText oldPasswordID) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.changePwdBtn = changePwdBtn;
    this.emailAddressID = emailAddressID;
    this.newPasswordID = newPasswordID;
    this.oldPasswordID = oldPasswordID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps LayoutInflater from attaching. Attachment, when asked for, is the addView
    // call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can be named in the error.
    int id;
    // Five lookups run in the order backButtonID, changePwdBtn, emailAddressID, newPasswordID,
    // oldPasswordID. If both password fields are absent, the message names newPasswordID, the
    // first of them checked.
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.changePwdBtn;
      Button changePwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePwdBtn == null) {
        break missingId;
      }

      id = R.id.emailAddressID;
      TextInputEditText emailAddressID = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressID == null) {
        break missingId;
      }

      id = R.id.newPasswordID;
      TextInputEditText newPasswordID = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordID == null) {
        break missingId;
      }

      id = R.id.oldPasswordID;
      TextInputEditText oldPasswordID = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordID == null) {
        break missingId;
      }

      // All five views were found here. The LinearLayout cast throws ClassCastException if the
      // layout's root is another type.
      return new ActivityChangePasswordBinding((LinearLayout) rootView, backButtonID, changePwdBtn,
          emailAddressID, newPasswordID, oldPasswordID);
    }
    // Turns the failing int id into its resource name, so the message says which view is absent
    // rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
