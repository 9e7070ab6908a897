// Stand-in for the Flutter embedding (a host program, not rebuilt here): the channel transport to Dart, with no Dart behind it.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** The handler of the calls that come from Dart on the channel (null: none). */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}
