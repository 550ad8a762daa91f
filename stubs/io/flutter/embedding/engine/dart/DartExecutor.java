// Stand-in for the Flutter embedding (host): the engine's in-memory messenger. Calls run on the
// calling thread. Besides the platform side it has the Dart side's entry points, which the start
// driver and the tests use to play the Dart UI.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, EventChannel.StreamHandler> streamHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            platformHandlers.remove(channel);
        } else {
            platformHandlers.put(channel, handler);
        }
    }

    @Override
    public void setStreamHandler(String channel, EventChannel.StreamHandler handler) {
        if (handler == null) {
            streamHandlers.remove(channel);
        } else {
            streamHandlers.put(channel, handler);
        }
    }

    @Override
    public void invokeDart(String channel, MethodCall call, MethodChannel.Result callback) {
        MethodChannel.Result reply = new OnceResult(callback == null ? new Reply() : callback);
        MethodChannel.MethodCallHandler handler = dartHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(call, reply);
        }
    }

    /**
     * Dart side: calls a platform method; the reply arrives in the returned Reply. As in Flutter,
     * a RuntimeException from the handler is logged and answers the call with error "error".
     */
    public Reply call(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = platformHandlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            OnceResult result = new OnceResult(reply);
            try {
                handler.onMethodCall(new MethodCall(method, arguments), result);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + channel, "Failed to handle method call", e);
                if (!result.replied) {
                    result.error("error", e.getMessage(), null);
                }
            }
        }
        return reply;
    }

    /** Dart side: listens on an event channel; returns false when nothing serves the channel. */
    public boolean listen(String channel, Object arguments, EventChannel.EventSink events) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler == null) {
            return false;
        }
        // A second listen reaches onListen without a cancel first; Flutter cancels the earlier
        // stream before listening again.
        handler.onListen(arguments, events);
        return true;
    }

    public void cancel(String channel, Object arguments) {
        EventChannel.StreamHandler handler = streamHandlers.get(channel);
        if (handler != null) {
            // Calls onCancel even with no stream listening; Flutter answers that cancel with an
            // error instead.
            handler.onCancel(arguments);
        }
    }

    /** Dart side: the handler that answers the platform's invokeMethod on this channel. */
    public void setDartHandler(String channel, MethodChannel.MethodCallHandler handler) {
        dartHandlers.put(channel, handler);
    }

    /** A recorded reply: kind is null until answered, then "success", "error" or "notImplemented". */
    public static class Reply implements MethodChannel.Result {
        public volatile String kind;
        public Object value;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public void success(Object result) {
            kind = "success";
            value = result;
        }

        @Override
        public void error(String code, String message, Object details) {
            kind = "error";
            errorCode = code;
            errorMessage = message;
            errorDetails = details;
        }

        @Override
        public void notImplemented() {
            kind = "notImplemented";
        }
    }

    /** Flutter accepts one reply per call; a second one throws. */
    private static final class OnceResult implements MethodChannel.Result {
        private final MethodChannel.Result target;
        private boolean replied;

        OnceResult(MethodChannel.Result target) {
            this.target = target;
        }

        private void once() {
            if (replied) {
                throw new IllegalStateException("Reply already submitted");
            }
            replied = true;
        }

        @Override
        public void success(Object result) {
            once();
            target.success(result);
        }

        @Override
        public void error(String code, String message, Object details) {
            once();
            target.error(code, message, details);
        }

        @Override
        public void notImplemented() {
            once();
            target.notImplemented();
        }
    }
}
