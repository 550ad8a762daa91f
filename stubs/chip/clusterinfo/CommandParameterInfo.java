// Stand-in for the Matter controller library (chip.clusterinfo), written from the app's callers:
// a command parameter's name and the Java type its value must have.
package chip.clusterinfo;

public class CommandParameterInfo {
    private final String name;
    private final Class<?> type;

    public CommandParameterInfo(String name, Class<?> type) {
        this.name = name;
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
