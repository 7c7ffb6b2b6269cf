/*
 * Inflates activity_user_submissions, a ConstraintLayout root, and binds a TextView and a
 * RecyclerView as public final fields. The inflate overloads build the view tree, optionally
 * attach it to parent, and hand the root to bind. bind looks up herbHistoryID and then
 * userHistoryRecyclerView. It returns a binding with both set, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;

/** A view binding for an XML layout. */
public final class ActivityUserSubmissionsBinding implements ViewBinding {
  /** The root widget of the XML layout. */
  @NonNull private final ConstraintLayout rootView;

  /** A widget in the XML layout. */
  @NonNull public final TextView herbHistoryID;

  /** A widget in the XML layout. */
  @NonNull public final RecyclerView userHistoryRecyclerView;

  private ActivityUserSubmissionsBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull TextView herbHistoryID,
      @NonNull RecyclerView userHistoryRecyclerView) {
    this.rootView = rootView;
    this.herbHistoryID = herbHistoryID;
    this.userHistoryRecyclerView = userHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSubmissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSubmissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; parent is used
    // only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_user_submissions, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSubmissionsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // herbHistoryID is checked first, so if both views are missing the error names it alone.
      id = R.id.herbHistoryID;
      TextView herbHistoryID = ViewBindings.findChildViewById(rootView, id);
      if (herbHistoryID == null) {
        break missingId;
      }

      id = R.id.userHistoryRecyclerView;
      // The generic return type makes this assignment a cast; a view with this id that is not a
      // RecyclerView throws ClassCastException rather than the missing-view error.
      RecyclerView userHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userHistoryRecyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root element to be
      // a ConstraintLayout.
      return new ActivityUserSubmissionsBinding((ConstraintLayout) rootView, herbHistoryID,
          userHistoryRecyclerView);
    }
    // id still holds the value set just before the failed lookup, because the block was left by
    // break before any later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
