// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the cluster objects the app calls commands and attribute writes on by reflection, for the clusters
// the simulated nodes have (On/Off, Level Control, the vendor colour-effect cluster). Each works on
// the node behind its device pointer (SimulatedNodes) and answers later on the main looper.
package chip.devicecontroller;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

public class ChipClusters {
    /** The outcome of a command or write that answers no values. */
    public interface DefaultClusterCallback {
        void onSuccess();

        void onError(Exception error);
    }

    public abstract static class BaseChipCluster {
        protected final long devicePtr;
        protected final int endpointId;

        protected BaseChipCluster(long devicePtr, int endpointId) {
            this.devicePtr = devicePtr;
            this.endpointId = endpointId;
        }

        /** The device applies the change to its node, then answers; an unknown pointer fails. */
        void change(DefaultClusterCallback callback, Consumer<SimulatedNodes.Node> change) {
            new Handler(Looper.getMainLooper()).post(() -> {
                SimulatedNodes.Node node = ChipDeviceController.connectedNode(devicePtr);
                if (node == null) {
                    callback.onError(new IllegalStateException("no connected device " + devicePtr));
                } else {
                    change.accept(node);
                    callback.onSuccess();
                }
            });
        }
    }

    public static class OnOffCluster extends BaseChipCluster {
        public static final long CLUSTER_ID = 6L;
        private static final long ON_OFF_ATTRIBUTE_ID = 0L;
        private static final long ON_TIME_ATTRIBUTE_ID = 0x4001L;

        public OnOffCluster(long devicePtr, int endpointId) {
            super(devicePtr, endpointId);
        }

        public void on(DefaultClusterCallback callback) {
            change(callback, node -> node.write(endpointId, CLUSTER_ID, ON_OFF_ATTRIBUTE_ID, true));
        }

        public void off(DefaultClusterCallback callback) {
            change(callback, node -> node.write(endpointId, CLUSTER_ID, ON_OFF_ATTRIBUTE_ID, false));
        }

        public void toggle(DefaultClusterCallback callback) {
            change(callback, node -> node.write(endpointId, CLUSTER_ID, ON_OFF_ATTRIBUTE_ID,
                    !Boolean.TRUE.equals(node.read(endpointId, CLUSTER_ID, ON_OFF_ATTRIBUTE_ID))));
        }

        public void writeOnTimeAttribute(DefaultClusterCallback callback, Integer value) {
            change(callback, node -> node.write(endpointId, CLUSTER_ID, ON_TIME_ATTRIBUTE_ID, value));
        }
    }

    public static class LevelControlCluster extends BaseChipCluster {
        public static final long CLUSTER_ID = 8L;
        private static final long CURRENT_LEVEL_ATTRIBUTE_ID = 0L;

        public LevelControlCluster(long devicePtr, int endpointId) {
            super(devicePtr, endpointId);
        }

        /** The simulated device reaches the level at once, whatever the transition time. */
        public void moveToLevel(DefaultClusterCallback callback, Integer level, Integer transitionTime,
                Integer optionsMask, Integer optionsOverride) {
            change(callback, node -> node.write(endpointId, CLUSTER_ID, CURRENT_LEVEL_ATTRIBUTE_ID, level));
        }
    }

    /** The vendor's colour effects: setEffect stores the current effect, as plain values. */
    public static class DrasanexEnhancedColorEffectConfigV2Cluster extends BaseChipCluster {
        public static final long CLUSTER_ID = 0x1312FC05L;
        /** Where the simulated node keeps the current effect (the stand-in's choice of id). */
        public static final long CURRENT_EFFECT_ATTRIBUTE_ID = 0x13120000L;
        /** The app sends these two as raw invokes; the answer is the current effect. */
        static final long GET_PERSIST_EFFECT_LIST_COMMAND_ID = 0x1312000BL;
        static final long GET_CURRENT_EFFECT_COMMAND_ID = 0x1312000DL;

        public DrasanexEnhancedColorEffectConfigV2Cluster(long devicePtr, int endpointId) {
            super(devicePtr, endpointId);
        }

        /**
         * apply is ignored here; the library's cluster sends it with the command.
         */
        public void setEffect(DefaultClusterCallback callback, Optional<Integer> apply,
                ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct effectInfo) {
            Map<String, Object> effect = effectValue(effectInfo);
            change(callback, node -> node.write(endpointId, CLUSTER_ID, CURRENT_EFFECT_ATTRIBUTE_ID, effect));
        }

        /** Looked up by name only: the app sends this command as a raw invoke. */
        public void getCurrentEffect(DefaultClusterCallback callback) {
            rawInvokeOnly(callback);
        }

        /** Looked up by name only: the app sends this command as a raw invoke. */
        public void getPersistEffectList(DefaultClusterCallback callback) {
            rawInvokeOnly(callback);
        }

        private static void rawInvokeOnly(DefaultClusterCallback callback) {
            new Handler(Looper.getMainLooper()).post(() ->
                    callback.onError(new UnsupportedOperationException("sent as a raw invoke (ChipDeviceController.invoke)")));
        }

        /** The effect under the keys the app's converters read; absent fields left out, bytes as base64. */
        private static Map<String, Object> effectValue(
                ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct effectInfo) {
            Map<String, Object> effect = new LinkedHashMap<>();
            put(effect, "effectId", Optional.ofNullable(effectInfo.effectId));
            put(effect, "customId", effectInfo.customId);
            if (effectInfo.effectParams != null) {
                List<Map<String, Object>> params = new ArrayList<>();
                for (ChipStructs.DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig config : effectInfo.effectParams) {
                    Map<String, Object> param = new LinkedHashMap<>();
                    put(param, "start", config.start);
                    put(param, "end", config.end);
                    put(param, "onoff", config.onoff);
                    put(param, "mode", Optional.ofNullable(config.mode));
                    put(param, "intensity", config.intensity);
                    put(param, "speed", config.speed);
                    put(param, "color", config.color);
                    put(param, "data", config.data.map(Base64.getEncoder()::encodeToString));
                    put(param, "mixer", config.mixer);
                    put(param, "direction", config.direction);
                    params.add(param);
                }
                effect.put("effectParams", params);
            }
            return effect;
        }

        private static void put(Map<String, Object> map, String key, Optional<?> value) {
            value.ifPresent(v -> map.put(key, v));
        }
    }
}
