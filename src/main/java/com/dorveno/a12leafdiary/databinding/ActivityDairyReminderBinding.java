/*
 * Holds typed references to the root and nineteen child views of the activity_dairy_reminder
 * layout, so callers reach each view through a field instead of looking it up. inflate inflates
 * the layout and hands the root to bind, and bind can also be called on a root that was inflated
 * elsewhere. bind finds each child by its resource ID in alphabetical order of the field names,
 * builds the binding only if none is missing, and otherwise throws a NullPointerException that
 * names the first missing ID. Instances cannot be built any other way, so a binding never holds a
 * null view.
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

public final class ActivityDairyReminderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind requires the root to be a LinearLayout and casts it
   * only after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButtonID;

  @NonNull
  public final Button createReminderBtn;

  /**
   * dailyPicker and weeklyPicker are separate TextInputLayout fields, and reminderTime and
   * reminderTimeWeekly separate TextInputEditText fields; each is bound from its own ID, so all
   * four IDs must exist in the layout even if only some are shown at a time.
   */
  @NonNull
  public final TextInputLayout dailyPicker;

  @NonNull
  public final TextView daysText;

  /**
   * firstWeekRow, secondWeekRow and thirdWeekRow are three LinearLayout fields bound by their own
   * IDs, independently of the MaterialButton fields named after weekdays.
   */
  @NonNull
  public final LinearLayout firstWeekRow;

  /**
   * One of seven MaterialButton fields named after the days of the week; each is looked up by its
   * own ID and none is optional.
   */
  @NonNull
  public final MaterialButton fridayID;

  @NonNull
  public final MaterialButton mondayID;

  /**
   * Typed RelativeLayout, unlike the LinearLayout root, so the view behind this ID must be a
   * RelativeLayout for the assignment in bind to hold.
   */
  @NonNull
  public final RelativeLayout reminderContainer;

  @NonNull
  public final TextInputEditText reminderTime;

  @NonNull
  public final TextInputEditText reminderTimeWeekly;

  @NonNull
  public final MaterialButton saturdayID;

  @NonNull
  public final LinearLayout secondWeekRow;

  /**
   * An AutoCompleteTextView, bound like the other fields; any listeners or adapters must be
   * attached by callers after bind returns.
   */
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

  /**
   * Private, so only bind creates bindings, and it passes only views it has already checked
   * against null; the fields are stored in the same order they were looked up.
   */
  private ActivityDairyReminderBinding(@NonNull LinearLayout rootView,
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

  /**
   * Delegates with a null parent and attachToParent false, so the root is not added to any view
   * group.
   */
  @NonNull
  public static ActivityDairyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static ActivityDairyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout root rather than the
    // parent; parent, when given, only supplies layout params, and attaching happens through
    // addView below.
    View root = inflater.inflate(R.layout.activity_dairy_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDairyReminderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, so the return
    // inside is reached only when all nineteen views were found.
    missingId: {
      id = R.id.backButtonID;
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

      // Lookups follow alphabetical order of the field names, not weekday order: if both sundayID
      // and fridayID are missing, the break happens at fridayID, which is checked earlier, and
      // only fridayID is reported.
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

      // The cast to LinearLayout is the last step, so a root of another type passes every lookup
      // and only then throws ClassCastException.
      return new ActivityDairyReminderBinding((LinearLayout) rootView, backButtonID, createReminderBtn,
          dailyPicker, daysText, firstWeekRow, fridayID, mondayID, reminderContainer, reminderTime,
          reminderTimeWeekly, saturdayID, secondWeekRow, selectReminderMode, sundayID, thirdWeekRow,
          thursdayID, tuesdayID, wednesdayID, weeklyPicker);
    }
    // Example: with reminderTime absent, id still holds R.id.reminderTime, and getResourceName
    // turns it into a name of the form package:id/reminderTime that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
