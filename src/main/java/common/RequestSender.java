/*
 * Static helpers that load a drawable through the context and wrap an execution context in a new
 * scope.
 */
package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import execution.ExecutionContext;

import scopes.ExecutionScope;

/**
 * Drawable and scope helpers.
 */
public final class RequestSender {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static ExecutionScope createScope(ExecutionContext context) {
        return new ExecutionScope(context);
    }
}
