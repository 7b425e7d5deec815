package dialogs;

import models.ButtonSpec;
import models.ActionSpec;

/**
 * Builds the display form of a message action; the kind and the extra argument name the builder
 * the caller wants (kind 9: an action).
 */
public final class ActionBuilder {
    public final int kind;
    public String backgroundColor;
    public ButtonSpec button;

    public ActionBuilder(int kind, Object unused) {
        this.kind = kind;
    }

    public ActionSpec build() {
        return new ActionSpec(this.backgroundColor, this.button);
    }
}
