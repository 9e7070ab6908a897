/*
 * Decides whether payslips are available for the selected brand. It remembers the accepted payroll
 * code so that getPayrollCode can return it. Pay run, payslip and export requests go to the
 * aggregator executor, each with the brand id read at call time.
 */
package com.sylelor.team.di.payslips

import androidx.lifecycle.LiveData
import com.sylelor.team.di.brands.BrandsManager
import com.sylelor.team.di.brands.services.BrandServicesManager
import com.sylelor.team.di.gateway.GateWayApisExecutor
import com.sylelor.team.di.gateway.models.PaySheetPayrollCode
import com.sylelor.team.di.net.lpmaggregator.LpmAggregatorApisExecutor
import com.sylelor.team.di.net.model.Response
import io.reactivex.Single
import javax.inject.Inject

class PayslipsManagerImpl @Inject constructor(
    private val apiExecutor: LpmAggregatorApisExecutor,
    private val gateWay: GateWayApisExecutor,
    private val brandsManager: BrandsManager,
    private val brandsServicesManager: BrandServicesManager
) : PayslipsManager {
    /**
     * Shared by the support check and the setter. A later support check overwrites a code set by
     * hand, and can set it back to null.
     */
    private var payrollCode: PaySheetPayrollCode? = null

    override fun getPayrollCode(): PaySheetPayrollCode? {
        return payrollCode
    }

    override fun hasPayslipsSupported(): Single<Response<Boolean>> {
        // Without the clock service, a primary brand is answered false at once, with no network
        // call. A non-primary brand, or no selected brand, still goes on to the gateway.
        if (!brandsServicesManager.hasSylelorClock()) {
            val brand = brandsManager.getSelectedBrand()
            if (brand != null && brand.isPrimary) {
                return Single.just(Response.success(false))
            }
        }
        return gateWay.getPayrollSettings(brandsManager.getSelectedBrandId(), "SYLELOR_CLOCK")
            .map { response ->
                response.map {
                    // UK brands accept Staffology, US brands iSolved; ADP codes are accepted for any brand
                    val payrollSettings = it?.takeIf { it.isPayslipSupported }
                        ?.takeIf {
                            // Example: a UK brand with STAFFOLOGY is accepted here. A US brand
                            // with STAFFOLOGY falls through to the last branch and is accepted
                            // only if isADP() holds for that code.
                            if (brandsManager.getSelectedBrand()?.isUK() == true &&
                                it.paySheetPayrollCode == PaySheetPayrollCode.STAFFOLOGY
                            ) {
                                true
                            } else if (brandsManager.getSelectedBrand()?.isUS() == true &&
                                it.paySheetPayrollCode == PaySheetPayrollCode.ISOLVED
                            ) {
                                true
                            } else {
                                it.paySheetPayrollCode.isADP()
                            }
                        }
                    // This runs inside the mapping lambda, so the field changes only when that
                    // lambda runs. A null or rejected setting clears the field and yields false.
                    payrollCode = payrollSettings?.paySheetPayrollCode
                    payrollCode != null
                }
            }
    }

    override fun setPayrollCode(payrollCode: PaySheetPayrollCode) {
        this.payrollCode = payrollCode
    }

    override fun getPayRunPayslipsLive(payRunId: Long) =
        apiExecutor.getPayslip(brandsManager.getSelectedBrandId(), payRunId)

    override fun getPayRunsLive() = apiExecutor.getPayRuns(brandsManager.getSelectedBrandId())

    override fun exportPayslip(payRunId: Long) =
        apiExecutor.exportPayslip(brandsManager.getSelectedBrandId(), payRunId)
}
