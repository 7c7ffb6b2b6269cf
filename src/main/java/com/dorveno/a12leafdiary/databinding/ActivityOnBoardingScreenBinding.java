/*
 * Inflates activity_on_boarding_screen, a LinearLayout root, and binds three of its widgets: two
 * Buttons and a TextView. The inflate overloads build the tree, optionally attach it to parent,
 * and hand the root to bind. bind looks up createAccountBtn, shortInfoID and signInBtn in that
 * order. It returns a fully populated binding or throws a NullPointerException naming the first id
 * it could not find.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;

/** A view binding for an XML layout. */
public final class ActivityOnBoardingScreenBinding implements ViewBinding {
  /** The root widget of the XML layout. */
  @NonNull private final LinearLayout rootView;

  /** A widget in the XML layout. */
  @NonNull public final Button createAccountBtn;

  /** A widget in the XML layout. */
  @NonNull public final TextView shortInfoID;

  /** A widget in the XML layout. */
  @NonNull public final Button signInBtn;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityOnBoardingScreenBinding(
      @NonNull LinearLayout rootView,
      @NonNull Button createAccountBtn,
      @NonNull TextView shortInfoID,
      @NonNull Button signInBtn) {
    this.rootView = rootView;
    this.createAccountBtn = createAccountBtn;
    this.shortInfoID = shortInfoID;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root, which bind needs,
    // instead of parent. Attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_on_boarding_screen, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardingScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The block is left at the first missing view. For example, with shortInfoID and signInBtn
    // both absent, the message names shortInfoID only.
    missingId: {
      id = R.id.createAccountBtn;
      // The generic return type makes this assignment a cast, so a view with this id that is not a
      // Button fails with ClassCastException, not the missing-view error.
      Button createAccountBtn = ViewBindings.findChildViewById(rootView, id);
      if (createAccountBtn == null) {
        break missingId;
      }

      id = R.id.shortInfoID;
      TextView shortInfoID = ViewBindings.findChildViewById(rootView, id);
      if (shortInfoID == null) {
        break missingId;
      }

      id = R.id.signInBtn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // The two Button arguments share a type, so the order must match the constructor; swapping
      // them would compile but bind each field to the other button. The cast requires a
      // LinearLayout root.
      return new ActivityOnBoardingScreenBinding((LinearLayout) rootView, createAccountBtn,
          shortInfoID, signInBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
