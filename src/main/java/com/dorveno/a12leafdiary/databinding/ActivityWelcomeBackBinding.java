/*
 * Binds the activity_welcome_back layout, whose root is a LinearLayout, to five typed child views.
 * inflate expands the layout and defers to bind. bind finds the children by ID and either builds
 * the binding or throws with the first ID it cannot find. The references are final and tied to the
 * one tree passed to bind.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityWelcomeBackBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the LinearLayout type that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final TextInputEditText emailAddressID;

  @NonNull
  public final TextView forgotPasswordID;

  @NonNull
  public final Button logInBtn;

  @NonNull
  public final TextInputEditText passwordID;

  /**
   * Stores the references without checks, since bind ensures that none of them is null.
   */
  private ActivityWelcomeBackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull TextInputEditText emailAddressID,
      @NonNull TextView forgotPasswordID, @NonNull Button logInBtn,
      @NonNull TextInputEditText passwordID) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.emailAddressID = emailAddressID;
    this.forgotPasswordID = forgotPasswordID;
    this.logInBtn = logInBtn;
    this.passwordID = passwordID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root rather than the parent comes back for
    // bind; the optional attach happens next.
    View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
    // With a null parent this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out so the first missing view's ID is reported.
    int id;
    missingId: {
      id = R.id.backButtonID;
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.emailAddressID;
      TextInputEditText emailAddressID = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressID == null) {
        break missingId;
      }

      id = R.id.forgotPasswordID;
      // forgotPasswordID is bound as a plain TextView. A view under that ID that is not a TextView
      // fails the assignment with ClassCastException instead of taking the missing-view path.
      TextView forgotPasswordID = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordID == null) {
        break missingId;
      }

      id = R.id.logInBtn;
      Button logInBtn = ViewBindings.findChildViewById(rootView, id);
      if (logInBtn == null) {
        break missingId;
      }

      id = R.id.passwordID;
      TextInputEditText passwordID = ViewBindings.findChildViewById(rootView, id);
      if (passwordID == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityWelcomeBackBinding((LinearLayout) rootView, backButtonID, emailAddressID,
          forgotPasswordID, logInBtn, passwordID);
    }
    // For example, a tree without passwordID yields com.dorveno.a12leafdiary:id/passwordID in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
