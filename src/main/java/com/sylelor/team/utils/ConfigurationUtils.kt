/*
 * Builds the Amplify configuration from the flavor's raw JSON resource and can override the app
 * client id. loadAmplifyConfiguration reads the resource into a string and parses it. When an id
 * is given, it writes that id into the Cognito user pool and OAuth sections before passing the
 * JSON to AmplifyConfiguration.fromJson.
 */
package com.sylelor.team.utils

import android.content.Context
import com.amplifyframework.core.AmplifyConfiguration
import com.sylelor.team.harriconfig.SylelorBuildConfig
import java.io.BufferedReader
import java.io.InputStreamReader
import org.json.JSONObject
import timber.log.Timber

object ConfigurationUtils {

    private fun readAmplifyConfig(context: Context): String {
        val inputStream = context.resources.openRawResource(
            SylelorBuildConfig.flavorConfig.amplifyConfigurationResId
        )
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        // Lines are joined without separators, and JSON treats line breaks as whitespace, so
        // parsing is unaffected.
        var currentLine = bufferedReader.readLine()
        while (currentLine != null) {
            stringBuilder.append(currentLine)
            currentLine = bufferedReader.readLine()
        }
        bufferedReader.close()
        inputStream.close()

        return stringBuilder.toString()
    }

    private fun updateAppClientId(jsonObject: JSONObject, appClientId: String) {
        // Any missing key throws and is only logged. If the user pool path succeeds and the OAuth
        // path fails, only the user pool holds the new id.
        try {
            val authJson = jsonObject.getJSONObject("auth")
            val pluginsJson = authJson.getJSONObject("plugins")
            val awsCognitoAuthPluginJson = pluginsJson.getJSONObject("awsCognitoAuthPlugin")

            awsCognitoAuthPluginJson.getJSONObject("CognitoUserPool")
                .getJSONObject("Default")
                .put("AppClientId", appClientId)

            awsCognitoAuthPluginJson.getJSONObject("Auth")
                .getJSONObject("Default")
                .getJSONObject("OAuth")
                .put("AppClientId", appClientId)

        } catch (e: Exception) {
            Timber.e("Error updating AppClientId: ${e.message}")
        }
    }

    fun loadAmplifyConfiguration(context: Context, appClientId: String? = null): AmplifyConfiguration {
        val config = readAmplifyConfig(context)
        val jsonObject = JSONObject(config)

        // A null id leaves the resource's values unchanged.
        appClientId?.let {
            updateAppClientId(jsonObject, it)
        }

        return AmplifyConfiguration.fromJson(jsonObject)
    }
}
