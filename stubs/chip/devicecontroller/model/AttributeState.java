// Stand-in for the Matter controller library (chip.devicecontroller.model), written from the app's
// callers: one attribute's value in a report, as JSON text.
package chip.devicecontroller.model;

public class AttributeState {
    private final String jsonString;

    public AttributeState(String jsonString) {
        this.jsonString = jsonString;
    }

    public String getJsonString() {
        return jsonString;
    }
}
