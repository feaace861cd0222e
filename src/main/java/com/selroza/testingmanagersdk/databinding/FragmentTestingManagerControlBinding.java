/*
 * Binds the fragment_testing_manager_control layout, which holds buttons, switches, two text
 * inputs, an Epoxy list and ConstraintLayout Group helpers, and exposes them as typed final
 * fields. inflate creates the layout with no parent and passes its root to bind. bind looks up
 * each required view by id in a fixed order and stops at the first one that is missing, turning
 * its id into a resource name for the exception. When all are present it hands the kept views to
 * the constructor, which just stores them, so a binding returned by bind has no null field.
 */
package com.selroza.testingmanagersdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputEditText;

import mobi.foo.zain.R;

/**
 * Views of fragment_testing_manager_control. Twenty-three views are kept as fields; five more are
 * required by bind but dropped after the check.
 */
public final class FragmentTestingManagerControlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionOption1;

  @NonNull
  public final Button actionOption2;

  @NonNull
  public final Button actionOption3;

  @NonNull
  public final Button actionSelector;

  @NonNull
  public final ImageView btnSelectFeatureFlag;

  /**
   * Comes from the Epoxy library; this binding only hands out the list and gives it no models or
   * controller.
   */
  @NonNull
  public final EpoxyRecyclerView epoxyAddedFlags;

  @NonNull
  public final TextInputEditText etBaseUrl;

  @NonNull
  public final TextInputEditText etVersion;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides a whole section.
   */
  @NonNull
  public final Group featureSection;

  @NonNull
  public final TextView lblMockVersion;

  /**
   * This binding sets no listeners or state on the six SwitchCompat fields; it only hands out the
   * views.
   */
  @NonNull
  public final SwitchCompat switchEnableFeature;

  @NonNull
  public final SwitchCompat switchEnableMock;

  @NonNull
  public final SwitchCompat switchOverrideUrl;

  @NonNull
  public final SwitchCompat toggleOption1;

  @NonNull
  public final SwitchCompat toggleOption2;

  @NonNull
  public final SwitchCompat toggleSelector;

  @NonNull
  public final TextView tvFeatureOverrideDescription;

  /**
   * The six Group fields from here down come last, matching the last six constructor parameters
   * and the last six lookups in bind.
   */
  @NonNull
  public final Group baseUrlSection;

  @NonNull
  public final Group featureOverrideContent;

  @NonNull
  public final Group featureOverrideControls;

  @NonNull
  public final Group featureOverrideSection;

  @NonNull
  public final Group mockApiSection;

  @NonNull
  public final Group mockApiSettings;

  /**
   * Stores the arguments without runtime null checks; only bind guarantees they are present. Seven
   * parameters are Group and six are SwitchCompat, so swapping two of one type still compiles but
   * wires fields to the wrong views; keep this order in step with the call at the end of bind.
   */
  public FragmentTestingManagerControlBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionOption1, @NonNull Button actionOption2,
      @NonNull Button actionOption3, @NonNull Button actionSelector,
      @NonNull ImageView btnSelectFeatureFlag, @NonNull EpoxyRecyclerView epoxyAddedFlags,
      @NonNull TextInputEditText etBaseUrl, @NonNull TextInputEditText etVersion,
      @NonNull Group featureSection, @NonNull TextView lblMockVersion,
      @NonNull SwitchCompat switchEnableFeature, @NonNull SwitchCompat switchEnableMock,
      @NonNull SwitchCompat switchOverrideUrl, @NonNull SwitchCompat toggleOption1,
      @NonNull SwitchCompat toggleOption2, @NonNull SwitchCompat toggleSelector,
      @NonNull TextView tvFeatureOverrideDescription, @NonNull Group baseUrlSection, @NonNull Group featureOverrideContent, @NonNull Group featureOverrideControls, @NonNull Group featureOverrideSection, @NonNull Group mockApiSection, @NonNull Group mockApiSettings) {
    this.rootView = rootView;
    this.actionOption1 = actionOption1;
    this.actionOption2 = actionOption2;
    this.actionOption3 = actionOption3;
    this.actionSelector = actionSelector;
    this.btnSelectFeatureFlag = btnSelectFeatureFlag;
    this.epoxyAddedFlags = epoxyAddedFlags;
    this.etBaseUrl = etBaseUrl;
    this.etVersion = etVersion;
    this.featureSection = featureSection;
    this.lblMockVersion = lblMockVersion;
    this.switchEnableFeature = switchEnableFeature;
    this.switchEnableMock = switchEnableMock;
    this.switchOverrideUrl = switchOverrideUrl;
    this.toggleOption1 = toggleOption1;
    this.toggleOption2 = toggleOption2;
    this.toggleSelector = toggleSelector;
    this.tvFeatureOverrideDescription = tvFeatureOverrideDescription;
    this.baseUrlSection = baseUrlSection;
    this.featureOverrideContent = featureOverrideContent;
    this.featureOverrideControls = featureOverrideControls;
    this.featureOverrideSection = featureOverrideSection;
    this.mockApiSection = mockApiSection;
    this.mockApiSettings = mockApiSettings;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout held in rootView, the view callers attach to their hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentTestingManagerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params; the caller attaches getRoot() itself.
    return bind(inflater.inflate(R.layout.fragment_testing_manager_control, null, false));
  }

  /**
   * Also usable on a layout inflated elsewhere, as long as its root is a LinearLayout and all
   * twenty-eight ids are present in it.
   */
  @NonNull
  public static FragmentTestingManagerControlBinding bind(@NonNull View rootView) {
    // Twenty-eight lookups run in order. The first null leaves the block with id set to that view's
    // id, and later views are not searched.
    int id;
    missingId: {
      id = R.id.action_option_1;
      // findViewById is generic, so a view found under this id but not a Button fails the implicit
      // cast with ClassCastException before the null check; the same holds for every typed lookup
      // below.
      Button actionOption1 = rootView.findViewById(id);
      if (actionOption1 == null) {
        break missingId;
      }

      id = R.id.action_option_2;
      Button actionOption2 = rootView.findViewById(id);
      if (actionOption2 == null) {
        break missingId;
      }

      id = R.id.action_option_3;
      Button actionOption3 = rootView.findViewById(id);
      if (actionOption3 == null) {
        break missingId;
      }

      id = R.id.action_selector;
      Button actionSelector = rootView.findViewById(id);
      if (actionSelector == null) {
        break missingId;
      }

      id = R.id.btn_select_feature_flag;
      ImageView btnSelectFeatureFlag = rootView.findViewById(id);
      if (btnSelectFeatureFlag == null) {
        break missingId;
      }

      id = R.id.epoxy_added_flags;
      EpoxyRecyclerView epoxyAddedFlags = rootView.findViewById(id);
      if (epoxyAddedFlags == null) {
        break missingId;
      }

      id = R.id.et_base_url;
      TextInputEditText etBaseUrl = rootView.findViewById(id);
      if (etBaseUrl == null) {
        break missingId;
      }

      id = R.id.et_version;
      TextInputEditText etVersion = rootView.findViewById(id);
      if (etVersion == null) {
        break missingId;
      }

      // expandable_container is checked but not passed on; renaming or removing it in the layout
      // still makes bind throw here though no field uses it.
      id = R.id.expandable_container;
      NestedScrollView expandableContainer = rootView.findViewById(id);
      if (expandableContainer == null) {
        break missingId;
      }

      // This id is spelled featureSection in camel case, unlike the snake_case ids around it, and
      // the layout must declare it with that exact spelling.
      id = R.id.featureSection;
      Group featureSection = rootView.findViewById(id);
      if (featureSection == null) {
        break missingId;
      }

      id = R.id.lbl_mock_version;
      TextView lblMockVersion = rootView.findViewById(id);
      if (lblMockVersion == null) {
        break missingId;
      }

      id = R.id.line_divider;
      // Typed as plain View, so any view class carrying line_divider passes this check; it is
      // discarded afterwards.
      View lineDivider = rootView.findViewById(id);
      if (lineDivider == null) {
        break missingId;
      }

      id = R.id.switch_enable_feature;
      SwitchCompat switchEnableFeature = rootView.findViewById(id);
      if (switchEnableFeature == null) {
        break missingId;
      }

      id = R.id.switch_enable_mock;
      SwitchCompat switchEnableMock = rootView.findViewById(id);
      if (switchEnableMock == null) {
        break missingId;
      }

      id = R.id.switch_override_url;
      SwitchCompat switchOverrideUrl = rootView.findViewById(id);
      if (switchOverrideUrl == null) {
        break missingId;
      }

      id = R.id.toggle_option_1;
      SwitchCompat toggleOption1 = rootView.findViewById(id);
      if (toggleOption1 == null) {
        break missingId;
      }

      id = R.id.toggle_option_2;
      SwitchCompat toggleOption2 = rootView.findViewById(id);
      if (toggleOption2 == null) {
        break missingId;
      }

      id = R.id.toggle_selector;
      SwitchCompat toggleSelector = rootView.findViewById(id);
      if (toggleSelector == null) {
        break missingId;
      }

      id = R.id.tv_feature_override_description;
      TextView tvFeatureOverrideDescription = rootView.findViewById(id);
      if (tvFeatureOverrideDescription == null) {
        break missingId;
      }

      // tv_feature_override_title, tv_mock_api_config_title and tv_title are checked but not
      // stored; code that needs them has to find them under getRoot().
      id = R.id.tv_feature_override_title;
      TextView tvFeatureOverrideTitle = rootView.findViewById(id);
      if (tvFeatureOverrideTitle == null) {
        break missingId;
      }

      id = R.id.tv_mock_api_config_title;
      TextView tvMockApiConfigTitle = rootView.findViewById(id);
      if (tvMockApiConfigTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The six Group lookups run last, so a missing section is reported only after the twenty-two
      // earlier views were all found.
      id = R.id.base_url_section;
      Group baseUrlSection = rootView.findViewById(id);
      if (baseUrlSection == null) {
        break missingId;
      }

      id = R.id.feature_override_content;
      Group featureOverrideContent = rootView.findViewById(id);
      if (featureOverrideContent == null) {
        break missingId;
      }

      id = R.id.feature_override_controls;
      Group featureOverrideControls = rootView.findViewById(id);
      if (featureOverrideControls == null) {
        break missingId;
      }

      id = R.id.feature_override_section;
      Group featureOverrideSection = rootView.findViewById(id);
      if (featureOverrideSection == null) {
        break missingId;
      }

      id = R.id.mock_api_section;
      Group mockApiSection = rootView.findViewById(id);
      if (mockApiSection == null) {
        break missingId;
      }

      id = R.id.mock_api_settings;
      Group mockApiSettings = rootView.findViewById(id);
      if (mockApiSettings == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup passed; the arguments
      // follow the constructor's order and leave out the five checked-only views.
      return new FragmentTestingManagerControlBinding((LinearLayout) rootView, actionOption1,
          actionOption2, actionOption3, actionSelector, btnSelectFeatureFlag, epoxyAddedFlags,
          etBaseUrl, etVersion, featureSection, lblMockVersion, switchEnableFeature,
          switchEnableMock, switchOverrideUrl, toggleOption1, toggleOption2, toggleSelector,
          tvFeatureOverrideDescription, baseUrlSection, featureOverrideContent, featureOverrideControls, featureOverrideSection, mockApiSection, mockApiSettings);
    }
    // Example: if every view through toggle_selector is found but tv_feature_override_description
    // is not, id holds that view's id and the message ends with its full resource name in
    // package:id/tv_feature_override_description form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of the twenty-eight views surfaces as NullPointerException, not as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
