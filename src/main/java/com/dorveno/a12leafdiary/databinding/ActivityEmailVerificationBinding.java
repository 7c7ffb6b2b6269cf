/*
 * Binds the activity_email_verification layout to six typed child views: two images, two texts and
 * two buttons. inflate creates the tree and passes its root to bind. bind looks up each id, throws
 * naming the first one absent, and otherwise returns a binding holding all six views.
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

public final class ActivityEmailVerificationBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the incoming view to LinearLayout,
   * which fails for any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * backButtonID and imageView are both ImageView fields; each is found only by its own id, so
   * neither can stand in for the other.
   */
  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView emailVerificationText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button resendMailBtn;

  private ActivityEmailVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull Button continueBtn, @NonNull TextView emailText,
      @NonNull TextView emailVerificationText, @NonNull ImageView imageView,
      @NonNull Button resendMailBtn) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.continueBtn = continueBtn;
    this.emailText = emailText;
    this.emailVerificationText = emailVerificationText;
    this.imageView = imageView;
    this.resendMailBtn = resendMailBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent, so it stays false and attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.activity_email_verification, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run backButtonID, continueBtn, emailText, emailVerificationText, imageView,
   * resendMailBtn; with emailText and resendMailBtn both absent, only emailText is reported.
   */
  @NonNull
  public static ActivityEmailVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backButtonID;
      // A view under this id that is not an ImageView throws ClassCastException at this
      // assignment, not the missing-view exception.
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.emailText;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.emailVerificationText;
      TextView emailVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (emailVerificationText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.resendMailBtn;
      Button resendMailBtn = ViewBindings.findChildViewById(rootView, id);
      if (resendMailBtn == null) {
        break missingId;
      }

      return new ActivityEmailVerificationBinding((LinearLayout) rootView, backButtonID, continueBtn,
          emailText, emailVerificationText, imageView, resendMailBtn);
    }
    // id still holds the failed lookup, so the resource name identifies exactly which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
