/*
 * Banner widget that inflates its layout into itself and makes itself clickable and focusable.
 * @JvmOverloads provides the constructors that both code and XML inflation need.
 */
package com.sylelor.team.views.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.sylelor.team.R

class SylelorPayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.harr_pay_banner_widget, this, true)
        isClickable = true
        isFocusable = true
    }

}
