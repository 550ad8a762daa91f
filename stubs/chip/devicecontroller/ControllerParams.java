// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// what a device controller is built with (its fabric, certificates and key pair).
package chip.devicecontroller;

/**
 * Only the fabric id can be read back, and it is read through the kept builder, so a setter called
 * after build still changes it; the library's class copies every value and has a getter for each.
 */
public class ControllerParams {
    private final Builder builder;

    private ControllerParams(Builder builder) {
        this.builder = builder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public long getFabricId() {
        return builder.fabricId;
    }

    public static class Builder {
        private int controllerVendorId;
        private long fabricId;
        private byte[] rootCertificate;
        private byte[] intermediateCertificate;
        private byte[] operationalCertificate;
        private byte[] ipk;
        private KeypairDelegate keypairDelegate;

        private Builder() {
        }

        public Builder setControllerVendorId(int controllerVendorId) {
            this.controllerVendorId = controllerVendorId;
            return this;
        }

        public Builder setFabricId(long fabricId) {
            this.fabricId = fabricId;
            return this;
        }

        public Builder setRootCertificate(byte[] rootCertificate) {
            this.rootCertificate = rootCertificate;
            return this;
        }

        public Builder setIntermediateCertificate(byte[] intermediateCertificate) {
            this.intermediateCertificate = intermediateCertificate;
            return this;
        }

        public Builder setOperationalCertificate(byte[] operationalCertificate) {
            this.operationalCertificate = operationalCertificate;
            return this;
        }

        public Builder setIpk(byte[] ipk) {
            this.ipk = ipk;
            return this;
        }

        public Builder setKeypairDelegate(KeypairDelegate keypairDelegate) {
            this.keypairDelegate = keypairDelegate;
            return this;
        }

        public ControllerParams build() {
            return new ControllerParams(this);
        }
    }
}
