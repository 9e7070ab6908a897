/*
 * Gives typed access to the five star ImageViews of the view_commshub_stars_poll layout, each set
 * once by the subclass constructor. Also inflates that layout into this binding. The shorter
 * inflate supplies DataBindingUtil's default component, and the longer one casts whatever
 * inflateInternal returns to this type.
 */
package com.sylelor.team.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewCommshubStarsPollBinding extends ViewDataBinding {

    /**
     * star1 to star5 follow constructor argument order. The binding itself assigns no images, so
     * any star state is set by callers.
     */
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;

    protected ViewCommshubStarsPollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @NonNull
    public static ViewCommshubStarsPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewCommshubStarsPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewCommshubStarsPollBinding) inflateInternal(inflater, com.sylelor.team.R.layout.view_commshub_stars_poll, root, attachToRoot, bindingComponent);
    }
}
