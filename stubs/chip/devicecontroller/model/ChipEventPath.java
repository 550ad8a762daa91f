// Stand-in for the Matter controller library (chip.devicecontroller.model), written from the app's
// callers: an event path. The app never asks for events, so it has no members.
package chip.devicecontroller.model;

public class ChipEventPath {
}
