/*
 * Binds the activity_diary_settings layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind looks up each of nineteen required children by id,
 * stops at the first one it cannot find and throws with that id's name; otherwise it builds an
 * instance holding every view. The instance keeps no state beyond these final references, so
 * callers read views through the public fields and show the tree through getRoot(). bind also
 * works on a tree inflated elsewhere, as long as its root is a LinearLayout and every id is
 * present.
 */
package com.dorveno.a12leafdiary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorveno.a12leafdiary.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityDiarySettingsBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout so getRoot can return it without a cast; bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button createReminderBtn;

  @NonNull
  public final TextInputLayout dailyPicker;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final LinearLayout firstWeekRow;

  /**
   * The seven weekday buttons are separate MaterialButton fields, and bind checks them in the
   * order its lookups are written, not in weekday order, so Friday is looked up before Monday.
   */
  @NonNull
  public final MaterialButton fridayID;

  @NonNull
  public final MaterialButton mondayID;

  @NonNull
  public final RelativeLayout reminderContainer;

  /**
   * reminderTime and reminderTimeWeekly are distinct inputs of the same type, and both must be in
   * the tree for bind to succeed. findViewById also finds views that are hidden, so visibility
   * does not matter.
   */
  @NonNull
  public final TextInputEditText reminderTime;

  @NonNull
  public final TextInputEditText reminderTimeWeekly;

  @NonNull
  public final MaterialButton saturdayID;

  @NonNull
  public final LinearLayout secondWeekRow;

  @NonNull
  public final AutoCompleteTextView selectReminderMode;

  @NonNull
  public final MaterialButton sundayID;

  @NonNull
  public final LinearLayout thirdWeekRow;

  @NonNull
  public final MaterialButton thursdayID;

  @NonNull
  public final MaterialButton tuesdayID;

  @NonNull
  public final MaterialButton wednesdayID;

  @NonNull
  public final TextInputLayout weeklyPicker;

  private ActivityDiarySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButtonID, @NonNull Button createReminderBtn,
      @NonNull TextInputLayout dailyPicker, @NonNull TextView daysText,
      @NonNull LinearLayout firstWeekRow, @NonNull MaterialButton fridayID,
      @NonNull MaterialButton mondayID, @NonNull RelativeLayout reminderContainer,
      @NonNull TextInputEditText reminderTime, @NonNull TextInputEditText reminderTimeWeekly,
      @NonNull MaterialButton saturdayID, @NonNull LinearLayout secondWeekRow,
      @NonNull AutoCompleteTextView selectReminderMode, @NonNull MaterialButton sundayID,
      @NonNull LinearLayout thirdWeekRow, @NonNull MaterialButton thursdayID,
      @NonNull MaterialButton tuesdayID, @NonNull MaterialButton wednesdayID,
      @NonNull TextInputLayout weeklyPicker) {
    this.rootView = rootView;
    this.backButtonID = backButtonID;
    this.createReminderBtn = createReminderBtn;
    this.dailyPicker = dailyPicker;
    this.daysText = daysText;
    this.firstWeekRow = firstWeekRow;
    this.fridayID = fridayID;
    this.mondayID = mondayID;
    this.reminderContainer = reminderContainer;
    this.reminderTime = reminderTime;
    this.reminderTimeWeekly = reminderTimeWeekly;
    this.saturdayID = saturdayID;
    this.secondWeekRow = secondWeekRow;
    this.selectReminderMode = selectReminderMode;
    this.sundayID = sundayID;
    this.thirdWeekRow = thirdWeekRow;
    this.thursdayID = thursdayID;
    this.tuesdayID = tuesdayID;
    this.wednesdayID = wednesdayID;
    this.weeklyPicker = weeklyPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiarySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to create layout params from, so the root's
    // layout_ attributes are dropped; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiarySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate would otherwise return the parent
    // instead of the new root. The parent is still used to build the root's layout params.
    // Attaching is done by hand below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_diary_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView's descendants for one id, in a fixed order. When several ids are
   * absent, the exception names the earliest: with dailyPicker and weeklyPicker both gone, it
   * reports dailyPicker.
   */
  @NonNull
  public static ActivityDiarySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backButtonID;
      // findChildViewById returns null rather than throwing for an absent id; that null is what
      // sends each step to the error path.
      ImageView backButtonID = ViewBindings.findChildViewById(rootView, id);
      if (backButtonID == null) {
        break missingId;
      }

      id = R.id.createReminderBtn;
      Button createReminderBtn = ViewBindings.findChildViewById(rootView, id);
      if (createReminderBtn == null) {
        break missingId;
      }

      id = R.id.dailyPicker;
      TextInputLayout dailyPicker = ViewBindings.findChildViewById(rootView, id);
      if (dailyPicker == null) {
        break missingId;
      }

      id = R.id.daysText;
      TextView daysText = ViewBindings.findChildViewById(rootView, id);
      if (daysText == null) {
        break missingId;
      }

      id = R.id.firstWeekRow;
      LinearLayout firstWeekRow = ViewBindings.findChildViewById(rootView, id);
      if (firstWeekRow == null) {
        break missingId;
      }

      id = R.id.fridayID;
      MaterialButton fridayID = ViewBindings.findChildViewById(rootView, id);
      if (fridayID == null) {
        break missingId;
      }

      id = R.id.mondayID;
      MaterialButton mondayID = ViewBindings.findChildViewById(rootView, id);
      if (mondayID == null) {
        break missingId;
      }

      id = R.id.reminderContainer;
      RelativeLayout reminderContainer = ViewBindings.findChildViewById(rootView, id);
      if (reminderContainer == null) {
        break missingId;
      }

      id = R.id.reminderTime;
      TextInputEditText reminderTime = ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.reminderTimeWeekly;
      TextInputEditText reminderTimeWeekly = ViewBindings.findChildViewById(rootView, id);
      if (reminderTimeWeekly == null) {
        break missingId;
      }

      id = R.id.saturdayID;
      MaterialButton saturdayID = ViewBindings.findChildViewById(rootView, id);
      if (saturdayID == null) {
        break missingId;
      }

      id = R.id.secondWeekRow;
      LinearLayout secondWeekRow = ViewBindings.findChildViewById(rootView, id);
      if (secondWeekRow == null) {
        break missingId;
      }

      id = R.id.selectReminderMode;
      AutoCompleteTextView selectReminderMode = ViewBindings.findChildViewById(rootView, id);
      if (selectReminderMode == null) {
        break missingId;
      }

      id = R.id.sundayID;
      MaterialButton sundayID = ViewBindings.findChildViewById(rootView, id);
      if (sundayID == null) {
        break missingId;
      }

      id = R.id.thirdWeekRow;
      LinearLayout thirdWeekRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdWeekRow == null) {
        break missingId;
      }

      id = R.id.thursdayID;
      MaterialButton thursdayID = ViewBindings.findChildViewById(rootView, id);
      if (thursdayID == null) {
        break missingId;
      }

      id = R.id.tuesdayID;
      MaterialButton tuesdayID = ViewBindings.findChildViewById(rootView, id);
      if (tuesdayID == null) {
        break missingId;
      }

      id = R.id.wednesdayID;
      MaterialButton wednesdayID = ViewBindings.findChildViewById(rootView, id);
      if (wednesdayID == null) {
        break missingId;
      }

      id = R.id.weeklyPicker;
      TextInputLayout weeklyPicker = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPicker == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new ActivityDiarySettingsBinding((LinearLayout) rootView, backButtonID,
          createReminderBtn, dailyPicker, daysText, firstWeekRow, fridayID, mondayID,
          reminderContainer, reminderTime, reminderTimeWeekly, saturdayID, secondWeekRow,
          selectReminderMode, sundayID, thirdWeekRow, thursdayID, tuesdayID, wednesdayID,
          weeklyPicker);
    }
    // id still holds the lookup that ended the block. Its resource name makes the message
    // readable, e.g. com.dorveno.a12leafdiary:id/weeklyPicker.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails at bind time instead of producing a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
