// Stand-in for the Matter controller library (chip.clusterinfo), written from the app's callers:
// names one value of a command response.
package chip.clusterinfo;

public class CommandResponseInfo {
    private final String name;
    private final String type;

    public CommandResponseInfo(String name, String type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String toString() {
        return name + " (" + type + ")";
    }
}
