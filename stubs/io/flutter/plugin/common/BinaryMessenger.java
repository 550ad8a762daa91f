// Stand-in for the Flutter embedding (host): the platform side of the in-memory messenger that
// the channels use. The Dart side's entry points are in DartExecutor.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void setStreamHandler(String channel, EventChannel.StreamHandler handler);

    /** A platform to Dart call, answered by the Dart-side handler set for the channel. */
    void invokeDart(String channel, MethodCall call, MethodChannel.Result callback);
}
