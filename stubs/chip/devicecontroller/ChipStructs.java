// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the structs the app's converters build from Dart's maps (constructor parameters in the order the
// converters pass them). Only those structs are here.
package chip.devicecontroller;

import java.util.ArrayList;
import java.util.Optional;

/**
 * Each struct here only stores its constructor arguments in public fields. The library's generated
 * structs also override toString to print each field by name, while these fall back to Object's
 * toString.
 */
public class ChipStructs {
    public static class AccessControlClusterAccessControlEntryStruct {
        public Integer privilege;
        public Integer authMode;
        public ArrayList<Long> subjects;
        public ArrayList<AccessControlClusterAccessControlTargetStruct> targets;
        public Integer fabricIndex;

        public AccessControlClusterAccessControlEntryStruct(
                Integer privilege, Integer authMode, ArrayList<Long> subjects,
                ArrayList<AccessControlClusterAccessControlTargetStruct> targets,
                Integer fabricIndex) {
            this.privilege = privilege;
            this.authMode = authMode;
            this.subjects = subjects;
            this.targets = targets;
            this.fabricIndex = fabricIndex;
        }
    }

    public static class AccessControlClusterAccessControlExtensionStruct {
        public byte[] data;
        public Integer fabricIndex;

        public AccessControlClusterAccessControlExtensionStruct(byte[] data, Integer fabricIndex) {
            this.data = data;
            this.fabricIndex = fabricIndex;
        }
    }

    public static class AccessControlClusterAccessControlTargetStruct {
        public Long cluster;
        public Integer endpoint;
        public Long deviceType;

        public AccessControlClusterAccessControlTargetStruct(
                Long cluster, Integer endpoint, Long deviceType) {
            this.cluster = cluster;
            this.endpoint = endpoint;
            this.deviceType = deviceType;
        }
    }

    public static class ApplicationLauncherClusterApplicationEPStruct {
        public ApplicationLauncherClusterApplicationStruct application;
        public Optional<Integer> endpoint;

        public ApplicationLauncherClusterApplicationEPStruct(
                ApplicationLauncherClusterApplicationStruct application,
                Optional<Integer> endpoint) {
            this.application = application;
            this.endpoint = endpoint;
        }
    }

    public static class ApplicationLauncherClusterApplicationStruct {
        public Integer catalogVendorID;
        public String applicationID;

        public ApplicationLauncherClusterApplicationStruct(
                Integer catalogVendorID, String applicationID) {
            this.catalogVendorID = catalogVendorID;
            this.applicationID = applicationID;
        }
    }

    public static class BindingClusterTargetStruct {
        public Optional<Long> node;
        public Optional<Integer> group;
        public Optional<Integer> endpoint;
        public Optional<Long> cluster;
        public Integer fabricIndex;

        public BindingClusterTargetStruct(
                Optional<Long> node, Optional<Integer> group, Optional<Integer> endpoint,
                Optional<Long> cluster, Integer fabricIndex) {
            this.node = node;
            this.group = group;
            this.endpoint = endpoint;
            this.cluster = cluster;
            this.fabricIndex = fabricIndex;
        }
    }

    public static class ContentLauncherClusterAdditionalInfoStruct {
        public String name;
        public String value;

        public ContentLauncherClusterAdditionalInfoStruct(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public static class ContentLauncherClusterBrandingInformationStruct {
        public String providerName;
        public Optional<ContentLauncherClusterStyleInformationStruct> background;
        public Optional<ContentLauncherClusterStyleInformationStruct> logo;
        public Optional<ContentLauncherClusterStyleInformationStruct> progressBar;
        public Optional<ContentLauncherClusterStyleInformationStruct> splash;
        public Optional<ContentLauncherClusterStyleInformationStruct> waterMark;

        public ContentLauncherClusterBrandingInformationStruct(
                String providerName,
                Optional<ContentLauncherClusterStyleInformationStruct> background,
                Optional<ContentLauncherClusterStyleInformationStruct> logo,
                Optional<ContentLauncherClusterStyleInformationStruct> progressBar,
                Optional<ContentLauncherClusterStyleInformationStruct> splash,
                Optional<ContentLauncherClusterStyleInformationStruct> waterMark) {
            this.providerName = providerName;
            this.background = background;
            this.logo = logo;
            this.progressBar = progressBar;
            this.splash = splash;
            this.waterMark = waterMark;
        }
    }

    public static class ContentLauncherClusterContentSearchStruct {
        public ArrayList<ContentLauncherClusterParameterStruct> parameterList;

        public ContentLauncherClusterContentSearchStruct(
                ArrayList<ContentLauncherClusterParameterStruct> parameterList) {
            this.parameterList = parameterList;
        }
    }

    public static class ContentLauncherClusterDimensionStruct {
        public Double width;
        public Double height;
        public Integer metric;

        public ContentLauncherClusterDimensionStruct(Double width, Double height, Integer metric) {
            this.width = width;
            this.height = height;
            this.metric = metric;
        }
    }

    public static class ContentLauncherClusterParameterStruct {
        public Integer type;
        public String value;
        public Optional<ArrayList<ContentLauncherClusterAdditionalInfoStruct>> externalIDList;

        public ContentLauncherClusterParameterStruct(
                Integer type, String value,
                Optional<ArrayList<ContentLauncherClusterAdditionalInfoStruct>> externalIDList) {
            this.type = type;
            this.value = value;
            this.externalIDList = externalIDList;
        }
    }

    public static class ContentLauncherClusterStyleInformationStruct {
        public Optional<String> imageURL;
        public Optional<String> color;
        public Optional<ContentLauncherClusterDimensionStruct> size;

        public ContentLauncherClusterStyleInformationStruct(
                Optional<String> imageURL, Optional<String> color,
                Optional<ContentLauncherClusterDimensionStruct> size) {
            this.imageURL = imageURL;
            this.color = color;
            this.size = size;
        }
    }

    public static class DoorLockClusterCredentialStruct {
        public Integer credentialType;
        public Integer credentialIndex;

        public DoorLockClusterCredentialStruct(Integer credentialType, Integer credentialIndex) {
            this.credentialType = credentialType;
            this.credentialIndex = credentialIndex;
        }
    }

    public static class DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig {
        public Optional<Integer> start;
        public Optional<Integer> end;
        public Optional<Integer> onoff;
        public Integer mode;
        public Optional<Integer> intensity;
        public Optional<Integer> speed;
        public Optional<ArrayList<Long>> color;
        public Optional<byte[]> data;
        public Optional<Integer> mixer;
        public Optional<Integer> direction;

        public DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig(
                Optional<Integer> start, Optional<Integer> end, Optional<Integer> onoff,
                Integer mode, Optional<Integer> intensity, Optional<Integer> speed,
                Optional<ArrayList<Long>> color, Optional<byte[]> data, Optional<Integer> mixer,
                Optional<Integer> direction) {
            this.start = start;
            this.end = end;
            this.onoff = onoff;
            this.mode = mode;
            this.intensity = intensity;
            this.speed = speed;
            this.color = color;
            this.data = data;
            this.mixer = mixer;
            this.direction = direction;
        }
    }

    public static class DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct {
        public Long effectId;
        public Optional<Long> customId;
        public ArrayList<DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig> effectParams;

        public DrasanexEnhancedColorEffectConfigV2ClusterEffectStruct(
                Long effectId, Optional<Long> customId,
                ArrayList<DrasanexEnhancedColorEffectConfigV2ClusterEffectConfig> effectParams) {
            this.effectId = effectId;
            this.customId = customId;
            this.effectParams = effectParams;
        }
    }

    public static class GroupKeyManagementClusterGroupKeyMapStruct {
        public Integer groupId;
        public Integer groupKeySetID;
        public Integer fabricIndex;

        public GroupKeyManagementClusterGroupKeyMapStruct(
                Integer groupId, Integer groupKeySetID, Integer fabricIndex) {
            this.groupId = groupId;
            this.groupKeySetID = groupKeySetID;
            this.fabricIndex = fabricIndex;
        }
    }

    public static class GroupKeyManagementClusterGroupKeySetStruct {
        public Integer groupKeySetID;
        public Integer groupKeySecurityPolicy;
        public byte[] epochKey0;
        public Long epochStartTime0;
        public byte[] epochKey1;
        public Long epochStartTime1;
        public byte[] epochKey2;
        public Long epochStartTime2;

        public GroupKeyManagementClusterGroupKeySetStruct(
                Integer groupKeySetID, Integer groupKeySecurityPolicy, byte[] epochKey0,
                Long epochStartTime0, byte[] epochKey1, Long epochStartTime1, byte[] epochKey2,
                Long epochStartTime2) {
            this.groupKeySetID = groupKeySetID;
            this.groupKeySecurityPolicy = groupKeySecurityPolicy;
            this.epochKey0 = epochKey0;
            this.epochStartTime0 = epochStartTime0;
            this.epochKey1 = epochKey1;
            this.epochStartTime1 = epochStartTime1;
            this.epochKey2 = epochKey2;
            this.epochStartTime2 = epochStartTime2;
        }
    }

    public static class OtaSoftwareUpdateRequestorClusterProviderLocation {
        public Long providerNodeID;
        public Integer endpoint;
        public Integer fabricIndex;

        public OtaSoftwareUpdateRequestorClusterProviderLocation(
                Long providerNodeID, Integer endpoint, Integer fabricIndex) {
            this.providerNodeID = providerNodeID;
            this.endpoint = endpoint;
            this.fabricIndex = fabricIndex;
        }
    }

    public static class ScenesClusterAttributeValuePair {
        public Long attributeID;
        public Long attributeValue;

        public ScenesClusterAttributeValuePair(Long attributeID, Long attributeValue) {
            this.attributeID = attributeID;
            this.attributeValue = attributeValue;
        }
    }

    public static class ScenesClusterExtensionFieldSet {
        public Long clusterID;
        public ArrayList<ScenesClusterAttributeValuePair> attributeValueList;

        public ScenesClusterExtensionFieldSet(
                Long clusterID, ArrayList<ScenesClusterAttributeValuePair> attributeValueList) {
            this.clusterID = clusterID;
            this.attributeValueList = attributeValueList;
        }
    }

    public static class ThermostatClusterThermostatScheduleTransition {
        public Integer transitionTime;
        public Integer heatSetpoint;
        public Integer coolSetpoint;

        public ThermostatClusterThermostatScheduleTransition(
                Integer transitionTime, Integer heatSetpoint, Integer coolSetpoint) {
            this.transitionTime = transitionTime;
            this.heatSetpoint = heatSetpoint;
            this.coolSetpoint = coolSetpoint;
        }
    }

    public static class UnitTestingClusterNestedStruct {
        public Integer a;
        public Boolean b;
        public UnitTestingClusterSimpleStruct c;

        public UnitTestingClusterNestedStruct(
                Integer a, Boolean b, UnitTestingClusterSimpleStruct c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }

    public static class UnitTestingClusterNestedStructList {
        public Integer a;
        public Boolean b;
        public UnitTestingClusterSimpleStruct c;
        public ArrayList<UnitTestingClusterSimpleStruct> d;
        public ArrayList<Long> e;
        public ArrayList<Integer> f;
        public ArrayList<Long> g;

        public UnitTestingClusterNestedStructList(
                Integer a, Boolean b, UnitTestingClusterSimpleStruct c,
                ArrayList<UnitTestingClusterSimpleStruct> d, ArrayList<Long> e,
                ArrayList<Integer> f, ArrayList<Long> g) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
        }
    }

    public static class UnitTestingClusterNullablesAndOptionalsStruct {
        public Integer nullableInt;
        public Optional<Integer> optionalInt;
        public Optional<Integer> nullableOptionalInt;
        public String nullableString;
        public Optional<String> optionalString;
        public Optional<String> nullableOptionalString;
        public UnitTestingClusterSimpleStruct nullableStruct;
        public Optional<UnitTestingClusterSimpleStruct> optionalStruct;
        public Optional<UnitTestingClusterSimpleStruct> nullableOptionalStruct;
        public ArrayList<Object> nullableList;
        public Optional<ArrayList<Object>> optionalList;
        public Optional<ArrayList<Object>> nullableOptionalList;

        public UnitTestingClusterNullablesAndOptionalsStruct(
                Integer nullableInt, Optional<Integer> optionalInt,
                Optional<Integer> nullableOptionalInt, String nullableString,
                Optional<String> optionalString, Optional<String> nullableOptionalString,
                UnitTestingClusterSimpleStruct nullableStruct,
                Optional<UnitTestingClusterSimpleStruct> optionalStruct,
                Optional<UnitTestingClusterSimpleStruct> nullableOptionalStruct,
                ArrayList<Object> nullableList, Optional<ArrayList<Object>> optionalList,
                Optional<ArrayList<Object>> nullableOptionalList) {
            this.nullableInt = nullableInt;
            this.optionalInt = optionalInt;
            this.nullableOptionalInt = nullableOptionalInt;
            this.nullableString = nullableString;
            this.optionalString = optionalString;
            this.nullableOptionalString = nullableOptionalString;
            this.nullableStruct = nullableStruct;
            this.optionalStruct = optionalStruct;
            this.nullableOptionalStruct = nullableOptionalStruct;
            this.nullableList = nullableList;
            this.optionalList = optionalList;
            this.nullableOptionalList = nullableOptionalList;
        }
    }

    public static class UnitTestingClusterSimpleStruct {
        public Integer a;
        public Boolean b;
        public Integer c;
        public byte[] d;
        public String e;
        public Integer f;
        public Float g;
        public Double h;

        public UnitTestingClusterSimpleStruct(
                Integer a, Boolean b, Integer c, byte[] d, String e, Integer f, Float g,
                Double h) {
            this.a = a;
            this.b = b;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
            this.g = g;
            this.h = h;
        }
    }

    public static class UnitTestingClusterTestFabricScoped {
        public Integer fabricSensitiveInt8u;
        public Optional<Integer> optionalFabricSensitiveInt8u;
        public Integer nullableFabricSensitiveInt8u;
        public Optional<Integer> nullableOptionalFabricSensitiveInt8u;
        public String fabricSensitiveCharString;
        public UnitTestingClusterSimpleStruct fabricSensitiveStruct;
        public ArrayList<Integer> fabricSensitiveInt8uList;
        public Integer fabricIndex;

        public UnitTestingClusterTestFabricScoped(
                Integer fabricSensitiveInt8u, Optional<Integer> optionalFabricSensitiveInt8u,
                Integer nullableFabricSensitiveInt8u,
                Optional<Integer> nullableOptionalFabricSensitiveInt8u,
                String fabricSensitiveCharString,
                UnitTestingClusterSimpleStruct fabricSensitiveStruct,
                ArrayList<Integer> fabricSensitiveInt8uList, Integer fabricIndex) {
            this.fabricSensitiveInt8u = fabricSensitiveInt8u;
            this.optionalFabricSensitiveInt8u = optionalFabricSensitiveInt8u;
            this.nullableFabricSensitiveInt8u = nullableFabricSensitiveInt8u;
            this.nullableOptionalFabricSensitiveInt8u = nullableOptionalFabricSensitiveInt8u;
            this.fabricSensitiveCharString = fabricSensitiveCharString;
            this.fabricSensitiveStruct = fabricSensitiveStruct;
            this.fabricSensitiveInt8uList = fabricSensitiveInt8uList;
            this.fabricIndex = fabricIndex;
        }
    }

    public static class UnitTestingClusterTestListStructOctet {
        public Long member1;
        public byte[] member2;

        public UnitTestingClusterTestListStructOctet(Long member1, byte[] member2) {
            this.member1 = member1;
            this.member2 = member2;
        }
    }

    public static class UserLabelClusterLabelStruct {
        public String label;
        public String value;

        public UserLabelClusterLabelStruct(String label, String value) {
            this.label = label;
            this.value = value;
        }
    }
}
