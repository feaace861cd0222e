/*
 * Wraps CallHistoryItemSectionHeaderModel as an Epoxy model with fluent setters, optional bound,
 * unbound and visibility listeners, and value-based equality. The header's item is a nullable
 * LocalDateTime held by the parent class through setItem and getItem. Setters call onMutation
 * before changing state, so Epoxy can detect changes made after the model was added. equals and
 * hashCode look only at whether each listener is set, not at which one, so that Epoxy's diffing
 * does not rebind a header whose listeners are recreated on each build.
 */
package org.valnovik.app.ui.credit.model;

import androidx.annotation.LayoutRes;

import app.auth2.BindingHolder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.time.LocalDateTime;

import org.jetbrains.annotations.Nullable;

public class CallHistoryItemSectionHeaderModel_ extends CallHistoryItemSectionHeaderModel implements GeneratedModel<BindingHolder>, CallHistoryItemSectionHeaderModelBuilder {
   /**
    * Each listener field stays null until its fluent setter is called, and reset sets it back to
    * null; every callback site checks for null first.
    */
   private OnModelBoundListener<CallHistoryItemSectionHeaderModel_, BindingHolder> onModelBoundListener_epoxyGeneratedModel;

   private OnModelUnboundListener<CallHistoryItemSectionHeaderModel_, BindingHolder> onModelUnboundListener_epoxyGeneratedModel;

   private OnModelVisibilityStateChangedListener<CallHistoryItemSectionHeaderModel_, BindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

   private OnModelVisibilityChangedListener<CallHistoryItemSectionHeaderModel_, BindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof org.valnovik.app.ui.credit.model.CallHistoryItemSectionHeaderModel_)) {
         return false;
      } else if(!super.equals(o)) {
         return false;
      } else {
         CallHistoryItemSectionHeaderModel_ model = (CallHistoryItemSectionHeaderModel_)o;
         // Listeners are compared only by presence, so two models with different bound lambdas are
         // still equal if both have one.
         if((this.onModelBoundListener_epoxyGeneratedModel == null) != (model.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelUnboundListener_epoxyGeneratedModel == null) != (model.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (model.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else if((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (model.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
         } else {
            // A null item equals only a null item; otherwise LocalDateTime.equals decides, and any
            // mismatch falls through to false.
            if(this.getItem() != null) {
               if(this.getItem().equals(model.getItem())) {
                  return true;
               }
            } else if(model.getItem() == null) {
               return true;
            }

            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      int itemHash = 0;
      int superHash = super.hashCode();
      // Each listener is reduced to 1 when set and 0 when unset, matching the presence-only test
      // in equals so that equal models hash alike.
      byte boundFlag;
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         boundFlag = 1;
      } else {
         boundFlag = 0;
      }

      byte unboundFlag;
      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         unboundFlag = 1;
      } else {
         unboundFlag = 0;
      }

      byte stateChangedFlag;
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         stateChangedFlag = 1;
      } else {
         stateChangedFlag = 0;
      }

      byte changedFlag;
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         changedFlag = 1;
      } else {
         changedFlag = 0;
      }

      // A null item adds 0, in step with equals treating two null items as equal.
      if(this.getItem() != null) {
         itemHash = this.getItem().hashCode();
      }

      // Example: with a parent hash of 0, only the bound listener set and a null item, the result
      // is ((((0*31+1)*31+0)*31+0)*31+0)*31+0 = 923521.
      return ((((superHash * 31 + boundFlag) * 31 + unboundFlag) * 31 + stateChangedFlag) * 31 + changedFlag) * 31 + itemHash;
   }

   @Override
   public String toString() {
      // Prints the item first and then appends the parent's own description.
      return new StringBuilder("CallHistoryItemSectionHeaderModel_{item=").append(this.getItem()).append("}").append(super.toString()).toString();
   }

   @Override
   public void handlePostBind(BindingHolder binding, int position) {
      if(this.onModelBoundListener_epoxyGeneratedModel != null) {
         this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, binding, position);
      }

   }

   @Override
   public void handlePreBind(EpoxyViewHolder holder, BindingHolder binding, int position) {
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ hide() {
      super.hide();
      return this;
   }

   @Nullable
   public LocalDateTime item() {
      return super.getItem();
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ layout(@LayoutRes int layoutRes) {
      super.layout(layoutRes);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ onBind(OnModelBoundListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener) {
      this.onMutation();
      this.onModelBoundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ onUnbind(OnModelUnboundListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener) {
      this.onMutation();
      this.onModelUnboundListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener) {
      this.onMutation();
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CallHistoryItemSectionHeaderModel_, BindingHolder> listener) {
      this.onMutation();
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
      return this;
   }

   @Override
   public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BindingHolder binding) {
      if(this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, binding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
      }

      super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, binding);
   }

   @Override
   public void onVisibilityStateChanged(int visibilityState, BindingHolder binding) {
      if(this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
         this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, binding, visibilityState);
      }

      super.onVisibilityStateChanged(visibilityState, binding);
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ reset() {
      this.onModelBoundListener_epoxyGeneratedModel = null;
      this.onModelUnboundListener_epoxyGeneratedModel = null;
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
      this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
      super.setItem((LocalDateTime)null);
      super.reset();
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ show() {
      super.show();
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ show(boolean show) {
      super.show(show);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
      super.spanSizeOverride(callback);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ item(@Nullable LocalDateTime time) {
      this.onMutation();
      super.setItem(time);
      return this;
   }

   @Override
   public void unbind(BindingHolder binding) {
      super.unbind(binding);
      if(this.onModelUnboundListener_epoxyGeneratedModel != null) {
         this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, binding);
      }

   }

   @Override
   public CallHistoryItemSectionHeaderModel_ id(long id) {
      super.id(id);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ id(@androidx.annotation.Nullable Number... ids) {
      super.id(ids);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ id(long id1, long id2) {
      super.id(id1, id2);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ id(@androidx.annotation.Nullable CharSequence key) {
      super.id(key);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
      super.id(key, otherKeys);
      return this;
   }

   @Override
   public CallHistoryItemSectionHeaderModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
      super.id(key, id);
      return this;
   }
}
