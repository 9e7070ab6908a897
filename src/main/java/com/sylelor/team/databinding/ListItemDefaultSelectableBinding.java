/*
 * Declares the typed binding for a selectable list row, exposing its check icon and label and
 * holding the Selectable a subclass binds. setSelectable is abstract so the subclass can mark its
 * dirty bit; getSelectable returns the last value set.
 */
package com.sylelor.team.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylelor.team.models.Selectable;

public abstract class ListItemDefaultSelectableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView labelText;
    protected Selectable selectable;

    protected ListItemDefaultSelectableBinding(@Nullable Object bindingComponent,
            @NonNull View root, int localFieldCount, ImageView checkIcon, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
        this.labelText = labelText;
    }

    public abstract void setSelectable(@Nullable Selectable selectable);

    @Nullable
    public Selectable getSelectable() {
        return selectable;
    }
}
