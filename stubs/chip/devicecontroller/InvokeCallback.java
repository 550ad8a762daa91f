// Stand-in for the Matter controller library (chip.devicecontroller), written from the app's callers:
// the answer to a raw command invoke.
package chip.devicecontroller;

import chip.devicecontroller.model.InvokeElement;

public interface InvokeCallback {
    void onError(Exception e);

    void onResponse(InvokeElement invokeElement, long successCode);
}
