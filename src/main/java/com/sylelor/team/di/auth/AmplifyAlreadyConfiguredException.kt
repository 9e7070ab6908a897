/*
 * Exception signalling that Amplify cannot be configured a second time.
 */
package com.sylelor.team.di.auth

class AmplifyAlreadyConfiguredException :
    Exception("Amplify is already configured and cannot be reconfigured")
