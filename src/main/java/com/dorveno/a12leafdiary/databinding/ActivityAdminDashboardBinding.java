/*
 * Holds the admin dashboard's views: a BottomNavigationView and a FragmentContainerView found
 * under a LinearLayout root. inflate builds the tree from R.layout.activity_admin_dashboard and
 * delegates to bind. bind resolves both children before building the holder, so every field is set
 * once in the private constructor and never changes.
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

public final class ActivityAdminDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityAdminDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull FragmentContainerView fragmentContainer) {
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
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdminDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_admin_dashboard, parent, false);
    // When attachToParent is true, the caller must give a non-null parent, since addView is called
    // on it. The view is added only after inflation with attach false, and bind then runs on the
    // same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdminDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a miss can be named in the error.
    int id;
    // bottomNav is checked before fragmentContainer. If both are absent, the error names
    // bottomNav, because the break leaves id at the first failed lookup.
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityAdminDashboardBinding((LinearLayout) rootView, bottomNav,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
