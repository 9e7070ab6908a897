/*
 * Custom view that receives a brands manager and a photo data binding component through Hilt field
 * injection; the JvmOverloads constructor serves both code and XML inflation.
 */
package com.sylelor.team.requests.shifttrade.views

import android.content.Context
import android.util.AttributeSet
import com.sylelor.team.binding.PhotoManagerDataBindingComponent
import com.sylelor.team.di.brands.BrandsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ShiftPickupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_ShiftPickupView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var mBrandsManager: BrandsManager

    @Inject
    lateinit var mPhotoManager: PhotoManagerDataBindingComponent
}
