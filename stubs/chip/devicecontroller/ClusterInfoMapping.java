// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the clusters by name (clusterMap) and the callbacks that hand a command's outcome on to the
// app's ClusterCommandCallback, one class per response type that MatterCommandResponseFactory names.
package chip.devicecontroller;

import chip.clusterinfo.ClusterCommandCallback;
import chip.clusterinfo.ClusterInfo;
import chip.clusterinfo.DelegatedClusterCallback;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ClusterInfoMapping {
    /** Cluster name, as Dart sends it, to cluster: the clusters the simulated nodes have. */
    private final Map<String, ClusterInfo> clusterMap = new HashMap<>();

    /**
     * Only three clusters are registered in this stub, while the library's map holds every cluster
     * it was generated for.
     */
    public ClusterInfoMapping() {
        clusterMap.put("onOff", new ClusterInfo(ChipClusters.OnOffCluster::new));
        clusterMap.put("levelControl", new ClusterInfo(ChipClusters.LevelControlCluster::new));
        clusterMap.put("drasanexEnhancedColorEffectConfigV2",
                new ClusterInfo(ChipClusters.DrasanexEnhancedColorEffectConfigV2Cluster::new));
    }

    /**
     * Returns the same map instance on every call, so a caller's changes to it persist. The
     * library instead builds a new map on each call and merges each cluster's command,
     * read-attribute and write-attribute entries into it.
     */
    public Map<String, ClusterInfo> getClusterMap() {
        return clusterMap;
    }

    /** Holds the delegate that the outcome is handed on to. */
    public abstract static class DelegatedCallback implements DelegatedClusterCallback {
        protected ClusterCommandCallback callback;

        @Override
        public void setCallbackDelegate(ClusterCommandCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * This class has an empty body in this stub, as does every other response callback class
     * below. It implements none of the cluster's response callback interfaces, so it never passes
     * a response or an error to the delegate. The library's matching class implements the
     * cluster's response callback: on success it hands the response fields to the delegate as a
     * map, and on error it calls onFailure.
     */
    public static class DelegatedAccountLoginClusterGetSetupPINResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedApplicationLauncherClusterLauncherResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedChannelClusterChangeChannelResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedContentLauncherClusterLauncherResponseCallback extends DelegatedCallback {
    }

    /** For commands that answer no values: success hands on an empty map. */
    public static class DelegatedDefaultClusterCallback extends DelegatedCallback
            implements ChipClusters.DefaultClusterCallback {
        @Override
        public void onSuccess() {
            callback.onSuccess(new LinkedHashMap<>());
        }

        @Override
        public void onError(Exception error) {
            callback.onFailure(error);
        }
    }

    public static class DelegatedDiagnosticLogsClusterRetrieveLogsResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDishwasherModeClusterChangeToModeResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDoorLockClusterGetCredentialStatusResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDoorLockClusterGetHolidayScheduleResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDoorLockClusterGetUserResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDoorLockClusterGetWeekDayScheduleResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDoorLockClusterGetYearDayScheduleResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDoorLockClusterSetCredentialResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDrasanexEnhancedColorEffectConfigV2ClusterGetCurrentEffectResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDrasanexEnhancedColorEffectConfigV2ClusterGetPersistEffectListResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDrasanexEnhancedColorEffectConfigV2ClusterGetPersistEffectResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDrasanexEnhancedColorEffectConfigV2ClusterSendGifDataFragmentResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedDrasanexOverTheAirClusterYeeStartUpdateResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGeneralCommissioningClusterArmFailSafeResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGeneralCommissioningClusterCommissioningCompleteResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGeneralCommissioningClusterSetRegulatoryConfigResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGroupKeyManagementClusterKeySetReadAllIndicesResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGroupKeyManagementClusterKeySetReadResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGroupsClusterAddGroupResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGroupsClusterGetGroupMembershipResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGroupsClusterRemoveGroupResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedGroupsClusterViewGroupResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedIcdManagementClusterRegisterClientResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedKeypadInputClusterSendKeyResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedLaundryWasherModeClusterChangeToModeResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedMediaPlaybackClusterPlaybackResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedNetworkCommissioningClusterConnectNetworkResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedNetworkCommissioningClusterNetworkConfigResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedNetworkCommissioningClusterScanNetworksResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedOperationalCredentialsClusterAttestationResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedOperationalCredentialsClusterCSRResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedOperationalCredentialsClusterCertificateChainResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedOperationalCredentialsClusterNOCResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedOtaSoftwareUpdateProviderClusterApplyUpdateResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedOtaSoftwareUpdateProviderClusterQueryImageResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedRefrigeratorAndTemperatureControlledCabinetModeClusterChangeToModeResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedRvcCleanModeClusterChangeToModeResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedRvcOperationalStateClusterOperationalCommandResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedRvcRunModeClusterChangeToModeResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedSampleMeiClusterAddArgumentsResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedScenesClusterAddSceneResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedScenesClusterGetSceneMembershipResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedScenesClusterRemoveAllScenesResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedScenesClusterRemoveSceneResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedScenesClusterStoreSceneResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedScenesClusterViewSceneResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedTargetNavigatorClusterNavigateTargetResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedThermostatClusterGetWeeklyScheduleResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterBooleanResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterSimpleStructResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestAddArgumentsResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestEmitTestEventResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestEnumsResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestListInt8UReverseResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestNullableOptionalResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestSimpleArgumentResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestSpecificResponseCallback extends DelegatedCallback {
    }

    public static class DelegatedUnitTestingClusterTestStructArrayArgumentResponseCallback extends DelegatedCallback {
    }
}
