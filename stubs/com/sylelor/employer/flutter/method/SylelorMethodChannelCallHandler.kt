// Stand-in for the maker's Flutter bridge library (not served): a channel handler that receives calls wrapped as SylelorMethodCall.
package com.sylelor.employer.flutter.method

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

interface SylelorMethodChannelCallHandler : MethodChannel.MethodCallHandler {
    fun onMethodCall(call: SylelorMethodCall, result: MethodChannel.Result)

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) =
        onMethodCall(SylelorMethodCall(call), result)
}
