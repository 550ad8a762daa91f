// Stand-in for the Matter devices that the controller library talks to: simulated nodes, which the
// start driver and the tests add (they play the devices). Each node has its identity, its
// commissioning data, its addresses (IP and/or BLE) and attribute values keyed by
// endpoint/cluster/attribute; writes are reported to the node's listeners. A node answers a CSR
// request with a new P-256 key of its own (plain: its public key stands for the CSR).
package chip.devicecontroller;

import chip.platform.KeyValueStoreManager;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SimulatedNodes {
    private static final String COMMISSIONED_KEY = "simulated-node/";
    private static final List<Node> nodes = new CopyOnWriteArrayList<>();

    private SimulatedNodes() {
    }

    public static Node add(Node node) {
        nodes.add(node);
        return node;
    }

    public static List<Node> all() {
        return new ArrayList<>(nodes);
    }

    public static void clear() {
        nodes.clear();
    }

    public static Node atIpAddress(String ipAddress) {
        for (Node node : nodes) {
            if (ipAddress != null && ipAddress.equals(node.ipAddress)) {
                return node;
            }
        }
        return null;
    }

    public static Node withBleAddress(String bleAddress) {
        for (Node node : nodes) {
            if (bleAddress != null && bleAddress.equalsIgnoreCase(node.bleAddress)) {
                return node;
            }
        }
        return null;
    }

    /** The node with this key (its mDNS instance name), or null. */
    public static Node withKey(String key) {
        for (Node node : nodes) {
            if (node.key.equals(key)) {
                return node;
            }
        }
        return null;
    }

    /** Records that the node was commissioned under nodeId, in the platform's key-value store. */
    public static void recordCommissioned(KeyValueStoreManager store, long nodeId, Node node) {
        store.set(COMMISSIONED_KEY + Long.toUnsignedString(nodeId), node.key);
    }

    /** The node commissioned under nodeId, or null. */
    public static Node commissioned(KeyValueStoreManager store, long nodeId) {
        return withKey(store.get(COMMISSIONED_KEY + Long.toUnsignedString(nodeId)));
    }

    /** Told of every attribute change of a node. */
    public interface Listener {
        void onAttributeChanged(int endpointId, long clusterId, long attributeId, Object value);
    }

    public static final class Node {
        private static int count;

        public final String key;
        public final int vendorId;
        public final int productId;
        public final String ipAddress;
        public final String bleAddress;
        public volatile int discriminator;
        public volatile long setupPinCode;
        /** Factory-new nodes are open for commissioning. */
        public volatile boolean commissioningOpen = true;
        private final Map<String, Object> attributes = new HashMap<>();
        private final List<Listener> listeners = new CopyOnWriteArrayList<>();

        public Node(int vendorId, int productId, int discriminator, long setupPinCode, String ipAddress,
                String bleAddress) {
            synchronized (Node.class) {
                key = "node-" + (++count);
            }
            this.vendorId = vendorId;
            this.productId = productId;
            this.discriminator = discriminator;
            this.setupPinCode = setupPinCode;
            this.ipAddress = ipAddress;
            this.bleAddress = bleAddress;
        }

        private static String path(int endpointId, long clusterId, long attributeId) {
            return endpointId + "/" + clusterId + "/" + attributeId;
        }

        public synchronized boolean has(int endpointId, long clusterId, long attributeId) {
            return attributes.containsKey(path(endpointId, clusterId, attributeId));
        }

        public synchronized Object read(int endpointId, long clusterId, long attributeId) {
            return attributes.get(path(endpointId, clusterId, attributeId));
        }

        public void write(int endpointId, long clusterId, long attributeId, Object value) {
            synchronized (this) {
                attributes.put(path(endpointId, clusterId, attributeId), value);
            }
            for (Listener listener : listeners) {
                listener.onAttributeChanged(endpointId, clusterId, attributeId, value);
            }
        }

        /**
         * The answer to a CSR request: {csr, elements, elementsSignature}. The CSR is the DER public
         * key of a new P-256 key pair, the elements are the nonce followed by the CSR, signed with
         * the new key.
         */
        public byte[][] answerCsrRequest(byte[] nonce) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                generator.initialize(new ECGenParameterSpec("secp256r1"));
                KeyPair keyPair = generator.generateKeyPair();
                // getEncoded gives the X.509 SubjectPublicKeyInfo of the new key, not the PKCS#10
                // certificate request that a Matter device sends as its CSR.
                byte[] csr = keyPair.getPublic().getEncoded();
                byte[] elements = new byte[nonce.length + csr.length];
                System.arraycopy(nonce, 0, elements, 0, nonce.length);
                System.arraycopy(csr, 0, elements, nonce.length, csr.length);
                // Here the new key signs the bare nonce+CSR bytes. A Matter device instead signs
                // the TLV-encoded CSR elements together with the attestation challenge, using its
                // device attestation key.
                Signature signature = Signature.getInstance("SHA256withECDSA");
                signature.initSign(keyPair.getPrivate());
                signature.update(elements);
                return new byte[][] {csr, elements, signature.sign()};
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }

        public void addListener(Listener listener) {
            listeners.add(listener);
        }

        public void removeListener(Listener listener) {
            listeners.remove(listener);
        }
    }
}
