/*
 * Base binding class for the PMS positions item layout. It holds final references to the layout's
 * two PositionsChipGroup views, chipGroup and positionsChips, which the constructor sets once, and
 * it declares no bound variables.
 */
package com.sylelor.team.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class PmsPositionsItemLayoutBinding extends ViewDataBinding {
    @NonNull
    public final com.sylelor.team.views.ui.pms.PositionsChipGroup chipGroup;
    @NonNull
    public final com.sylelor.team.views.ui.pms.PositionsChipGroup positionsChips;

    /**
     * The subclass passes the two chip groups in this order after it finds them in the inflated
     * view tree.
     */
    protected PmsPositionsItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.sylelor.team.views.ui.pms.PositionsChipGroup chipGroup
        , com.sylelor.team.views.ui.pms.PositionsChipGroup positionsChips
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.positionsChips = positionsChips;
    }
}
