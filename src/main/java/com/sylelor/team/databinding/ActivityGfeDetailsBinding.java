/*
 * Declares typed handles for a details screen's buttons, check box, radio buttons, layouts, text
 * views, divider, list and a nested ViewGfeDetailsBinding. It also declares two binding variables:
 * a view model and a Boolean enabled flag. The constructor stores each view the subclass has
 * resolved and passes the root and observed-field count to ViewDataBinding. The variables are
 * assigned only through the abstract setters and read back through the nullable getters.
 */
package com.sylelor.team.databinding;

import androidx.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.sylelor.team.more.mydocuments.details.GFEDetailsViewModel;

public abstract class ActivityGfeDetailsBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final CheckBox checkBox;
   public final LinearLayout leftLayout;
   public final LinearLayout rightLayout;
   /**
    * Holds the binding of an included layout rather than a plain view, so its own views are
    * reached through it.
    */
   public final ViewGfeDetailsBinding detailsBinding;
   public final TextView statusText;
   public final AppCompatButton appButton;
   public final LinearLayout topLayout;
   public final LinearLayout bottomLayout;
   public final TextView titleText;
   public final View divider;
   public final LinearLayout bodyLayout;
   public final RadioButton yesRadio;
   public final LinearLayout radioLayout;
   public final RadioButton noRadio;
   public final RecyclerView recyclerView;
   public final LinearLayout footerLayout;
   protected GFEDetailsViewModel viewModel;
   /**
    * Boxed, so it can be null as well as true or false; it holds null until assigned.
    */
   protected Boolean enabled;

   public final LinearLayout permShiftsLayout;

   public final LinearLayout workWeekLayout;

   /**
    * Assignment order differs from parameter order but has no effect, since each field is written
    * once from its own argument.
    */
   protected ActivityGfeDetailsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton button, CheckBox checkBox, LinearLayout leftLayout, LinearLayout rightLayout, ViewGfeDetailsBinding detailsBinding, TextView statusText, AppCompatButton appButton, LinearLayout topLayout, LinearLayout bottomLayout, TextView titleText, View divider, LinearLayout bodyLayout, RadioButton yesRadio, LinearLayout radioLayout, RadioButton noRadio, RecyclerView recyclerView, LinearLayout footerLayout, LinearLayout permShiftsLayout, LinearLayout workWeekLayout) {
      super(bindingComponent, root, localFieldCount);
      this.workWeekLayout = workWeekLayout;
      this.permShiftsLayout = permShiftsLayout;
      this.button = button;
      this.checkBox = checkBox;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.detailsBinding = detailsBinding;
      this.statusText = statusText;
      this.appButton = appButton;
      this.topLayout = topLayout;
      this.bottomLayout = bottomLayout;
      this.titleText = titleText;
      this.divider = divider;
      this.bodyLayout = bodyLayout;
      this.yesRadio = yesRadio;
      this.radioLayout = radioLayout;
      this.noRadio = noRadio;
      this.recyclerView = recyclerView;
      this.footerLayout = footerLayout;
   }

   public abstract void setEnabled(Boolean enabled);

   /**
    * Returns null before a value is set, or when null was set.
    */
   @Nullable
   public Boolean getEnabled() {
     return enabled;
   }

   public abstract void setViewModel(GFEDetailsViewModel viewModel);

   /**
    * Has the same nullability as getEnabled.
    */
   @Nullable
   public GFEDetailsViewModel getViewModel() {
     return viewModel;
   }
}
