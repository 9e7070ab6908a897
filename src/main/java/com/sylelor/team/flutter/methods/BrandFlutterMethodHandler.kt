/*
 * Serves brand data from BrandsManager to Flutter as JSON strings: the full brand list, the
 * selected brand, and the primary brand sharing the selected brand's financial unit. Each payload
 * is built as a map and encoded with a new Gson instance, so the Dart side receives a string to
 * decode rather than a structured map. Missing data is reported through BRANDS_NOT_FOUND or
 * BRAND_NOT_FOUND errors.
 */
package com.sylelor.team.flutter.methods

import com.google.gson.Gson
import com.sylelor.employer.flutter.method.SylelorMethodCall
import com.sylelor.employer.flutter.method.SylelorMethodChannelCallHandler
import com.sylelor.team.di.brands.BrandsManager
import io.flutter.plugin.common.MethodChannel

class BrandFlutterMethodHandler(
    private val brandsManager: BrandsManager
) : SylelorMethodChannelCallHandler {

    override fun onMethodCall(call: SylelorMethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getBrands" -> {
                val brands = brandsManager.getBrands()
                // An empty list is an error, so Flutter never receives an empty JSON array.
                if (brands.isEmpty()) {
                    result.error("BRANDS_NOT_FOUND", "Required brands data are missing", null)
                } else {
                    val brandsPayload = brands.map {
                        mapOf(
                            "id" to it.id,
                            "name" to it.name,
                            "financial_unit_brand_id" to it.financialUnitBrandId,
                            "services" to it.brandServices
                        )
                    }
                    // A default Gson leaves out map entries whose value is null, so a brand with a
                    // null field arrives without that key rather than with a null value.
                    val strBrands = Gson().toJson(brandsPayload)
                    result.success(strBrands)
                }
            }

            "getSelectedBrand" -> {
                val brand = brandsManager.getSelectedBrand()
                if (brand != null) {
                    val brandPayload = mapOf(
                        "id" to brand.id,
                        "financial_unit_brand_id" to brand.financialUnitBrandId,
                        "business_id" to brand.businessId,
                    )
                    result.success(Gson().toJson(brandPayload))
                } else {
                    result.error("BRAND_NOT_FOUND", "Brand not found", null)
                }
            }

            "getFinancialBrandPrimaryLocation" -> {
                val brands = brandsManager.getBrands()
                val selectedBrand = brandsManager.getSelectedBrand()

                if (selectedBrand == null) {
                    result.error("BRAND_NOT_FOUND", "Required brand data is missing", null)
                } else {
                    // find returns the first match in list order. For example, if the selected
                    // brand has financial unit F and the list holds a non-primary brand in F and
                    // then a primary one, the primary one is chosen; a primary brand outside F is
                    // ignored.
                    val financialBrand = brands.find {
                        it.isPrimary && it.financialUnitBrandId == selectedBrand.financialUnitBrandId
                    }

                    financialBrand?.let {
                        val financialBrandPayload = mapOf(
                            "id" to it.id,
                            "startDayOfWeek" to it.startDayOfWeek,
                        )
                        result.success(Gson().toJson(financialBrandPayload))
                        // Returning here keeps the not-found error below from being sent as a
                        // second reply.
                        return@onMethodCall
                    }

                    result.error(
                        "BRAND_NOT_FOUND",
                        "Primary brand matching the selected financial unit was not found",
                        null
                    )
                }
            }
            else -> result.notImplemented()
        }
    }
}
