/*
 * Extends LanguageModel with chainable setters. Each one stores its value through the superclass
 * and returns this, so a row can be set up in one expression. equals, hashCode and toString add
 * the row's flags and language on top of the superclass state, which is what Epoxy compares to
 * decide whether a row needs rebinding.
 */
package org.valnovik.app.ui.language.models;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.appinfo.AppLanguage;
import app.auth2.BindingHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Every setter calls onMutation first, so a model already handed to Epoxy is rejected instead of
 * being changed in place. onClick is left out of equals and hashCode except for its presence.
 */
public class LanguageModel_ extends LanguageModel implements GeneratedModel<BindingHolder> {
  @Override
  public LanguageModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public LanguageModel_ currentLanguage(boolean currentLanguage) {
    onMutation();
    super.setCurrentLanguage(currentLanguage);
    return this;
  }

  public LanguageModel_ selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }

  public LanguageModel_ languageType(AppLanguage languageType) {
    onMutation();
    super.setLanguageType(languageType);
    return this;
  }

  public LanguageModel_ onClick(Function1<? super AppLanguage, Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, BindingHolder object, int position) {
  }

  @Override
  public void handlePostBind(BindingHolder object, int position) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another LanguageModel_ can be equal, and the superclass comparison must pass before any
    // field is checked.
    if (!(o instanceof LanguageModel_)) return false;
    if (!super.equals(o)) return false;
    LanguageModel_ that = (LanguageModel_) o;
    return getCurrentLanguage() == that.getCurrentLanguage()
        && getSelected() == that.getSelected()
        && getLanguageType() == that.getLanguageType()
        && (getOnClick() == null) == (that.getOnClick() == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is folded in as 31 * result plus its value, with booleans as 1 or 0 and a null
    // languageType as 0. For example, a super hash of 0 with both flags true gives 1, then 31 * 1
    // + 1 = 32, before languageType is added.
    result = 31 * result + (getCurrentLanguage() ? 1 : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getLanguageType() != null ? getLanguageType().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClick is not printed, and the superclass string is appended after the closing brace.
    return "LanguageModel_{currentLanguage=" + getCurrentLanguage() + ", selected=" + getSelected()
        + ", languageType=" + getLanguageType() + "}" + super.toString();
  }
}
