/*
 * Initializes the default Firebase app by hand from a config loaded for the flavor's Google
 * services id, then sets Crashlytics collection. Nothing happens when the config can't be loaded
 * or an app already exists, so a second call does nothing.
 */
package com.sylelor.team.di.firebase

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sylelor.team.harriconfig.SylelorBuildConfig
import com.sylelor.team.utils.FireBaseUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Class to initialize Firebase.
 * Does not handle initializing Firebase Remote Config.
 */
class FirebaseInitializerImpl @Inject constructor(@ApplicationContext private val context: Context) : FirebaseInitializer {
    override fun initialize() {
        // loadFireBaseConfig can return null, and the let then skips all setup, which leaves
        // Firebase uninitialized.
        FireBaseUtils.loadFireBaseConfig(
            context,
            SylelorBuildConfig.flavorConfig.googleServicesId
        )?.let { it ->
            if (FirebaseApp.getApps(context).isEmpty()) {

                FirebaseApp.initializeApp(
                    context,
                    FirebaseOptions.Builder()
                        .setApplicationId(it.getClient().clientInfo.mobilesdkAppId)
                        .setProjectId(it.projectInfo.projectId)
                        .setApiKey(it.getApiKey())
                        .setStorageBucket(it.projectInfo.storageBucket)
                        .build()
                )
                // Runs only right after this call creates the app, and it enables collection just
                // for non-prod or debug builds.
                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(SylelorBuildConfig.isNonProdOrDebug)
            }
        }
    }
}
