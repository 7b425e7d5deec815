/*
 * Uploader whose onInitialize returns false and which adds nothing else.
 */
package app.measurement;

public final class DisabledUploader extends Uploader {
    public DisabledUploader(AppContext context) {
        super(context);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
