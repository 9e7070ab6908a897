package com.sylelor.team.di.net.logbook

import android.content.Context
import android.text.TextUtils
import com.sylelor.team.di.net.ApisExecutor
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.models.Urls
import javax.inject.Inject

class LogbookApisExecutorImpl @Inject constructor(context: Context) : ApisExecutor<LogbookApis>(context, SylelorBuildConfig.getConfigValue("LOGBOOK_DOMAIN"), LogbookApis::class.java, false), LogbookApisExecutor {

    /**
     * Same rule as the LMS executor: the service is reset for any non-empty logbook URL, the
     * configured default included; a null urls value changes nothing.
     */
    override fun onDomainsChanged(urls: Urls?) {
        urls?.let { u ->
            if (!TextUtils.isEmpty(u.logbookUrl)) {
                resetService(u.logbookUrl, LogbookApis::class.java)
            }
        }
    }
}
