package compat;

import android.view.WindowInsets;

/**
 * Builds window insets with the platform builder of API 29.
 */
public class Api29Helper extends BaseHelper {
    public final WindowInsets.Builder builder;

    public Api29Helper() {
        builder = new WindowInsets.Builder();
    }

    @Override
    public WindowInsets build() {
        return builder.build();
    }
}
