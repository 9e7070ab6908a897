package com.sylelor.team.flutter.channels

/** Method channels shared with the Flutter module; the names must match its Dart side. */
enum class FlutterChannels(val channelName: String) {
    AuthChannel("com.sylelor.team/auth"),
    RewardsChannel("com.sylelor.team/rewards"),
    BrandChannel("com.sylelor.team/brand"),
    UserChannel("com.sylelor.team/user"),
    AppChannel("com.sylelor.team/app"),
    BrasarioChannel("com.sylelor.team/brasario")
}
