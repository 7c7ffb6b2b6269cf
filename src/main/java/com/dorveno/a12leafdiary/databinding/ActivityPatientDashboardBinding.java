/*
 * Inflates activity_patient_dashboard, a LinearLayout root, and binds a BottomNavigationView and a
 * FragmentContainerView as public final fields. Both inflate overloads pass the inflated root to
 * bind. bind looks up bottomNav first and fragmentContainer second, and either returns a binding
 * with both set or throws a NullPointerException naming the first id that is missing.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/** A view binding for an XML layout. */
public final class ActivityPatientDashboardBinding implements ViewBinding {
  /** The root widget of the XML layout. */
  @NonNull private final LinearLayout rootView;

  /** A widget in the XML layout. */
  @NonNull public final BottomNavigationView bottomNav;

  /** A widget in the XML layout. */
  @NonNull public final FragmentContainerView fragmentContainer;

  private ActivityPatientDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root rather than parent; parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_patient_dashboard, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientDashboardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // bottomNav is checked first, so if both views are missing the error names bottomNav only.
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      // The generic return type makes this assignment a cast; a view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's root element to be
      // a LinearLayout.
      return new ActivityPatientDashboardBinding((LinearLayout) rootView, bottomNav,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
