/*
 * Implements several unrelated interfaces in one class and picks its behaviour from the integer
 * mode given at construction. It also has static helpers that turn text, theme and button models
 * into specs, throwing IllegalArgumentException when a required value is empty. Each instance
 * method switches on mode and handles one or two codes. Every other value, such as 20, gets the
 * default branch.
 */
package app.model2;

import android.text.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import dialogs.ActionBuilder;

import models.ButtonSpec;
import models.TextSpec;
import models.ActionSpec;

import app.callback.Function2;

import fields.FieldInspector;
import fields.SizedElement;
import fields.SizedValue;

import transport.ReadOperation;
import transport.ReadableBuffer;
import transport.ResourceFactory;
import transport.TransportUtil;
import transport.Transformer;
import transport.Versioned;

public final class TypedDispatcher implements FieldInspector, Transformer, Versioned, ResourceFactory, ReadOperation, Function2 {
    // Selects which of the implemented behaviours this instance provides.
    public int mode;

    public TypedDispatcher(int mode) {
        this.mode = mode;
    }

    /**
     * Empty text becomes null, but color is required: text "" with color "#fff" gives a spec with
     * null text, and an empty color throws.
     */
    public static TextSpec buildTextOnlyModel(TextModel textModel) {
        String text = null;
        String color = !TextUtils.isEmpty(textModel.getColor()) ? textModel.getColor() : null;
        if (!TextUtils.isEmpty(textModel.getText())) {
            text = textModel.getText();
        }
        if (!TextUtils.isEmpty(color)) {
            return new TextSpec(text, color);
        }
        throw new IllegalArgumentException("Text model must have a color");
    }

    public static ActionBuilder createButtonBuilder(TitleModel theme) {
        ActionBuilder builder = new ActionBuilder(9, null);
        String color;
        // The background color is copied only when the theme's value is non-empty; otherwise the
        // field keeps whatever the builder's constructor set.
        if (!TextUtils.isEmpty(theme.getBackgroundColor())) {
            color = theme.getBackgroundColor();
            if (!TextUtils.isEmpty(color)) {
                builder.backgroundColor = color;
            }
        }
        return builder;
    }

    public static ActionSpec buildButtonModel(TitleModel theme, ButtonModel buttonModel) {
        ActionBuilder builder = createButtonBuilder(theme);
        // A button equal to the default instance counts as absent, and the builder is built with
        // no button.
        if (!buttonModel.equals(ButtonModel.getDefaultInstance())) {
            // Checks run in order: a text without color fails first, then a missing button color,
            // then a missing text, so a colored button with no text throws "Button model must have
            // text".
            String buttonColor = !TextUtils.isEmpty(buttonModel.getColor()) ? buttonModel.getColor() : null;
            TextSpec buttonText = null;
            if (buttonModel.hasText()) {
                TextModel textModel = buttonModel.getText();
                String text = !TextUtils.isEmpty(textModel.getText()) ? textModel.getText() : null;
                String textColor = !TextUtils.isEmpty(textModel.getColor()) ? textModel.getColor() : null;
                if (TextUtils.isEmpty(textColor)) {
                    throw new IllegalArgumentException("Text model must have a color");
                }
                buttonText = new TextSpec(text, textColor);
            }
            if (!TextUtils.isEmpty(buttonColor)) {
                if (buttonText == null) {
                    throw new IllegalArgumentException("Button model must have text");
                }
                builder.button = new ButtonSpec(buttonText, buttonColor);
            } else {
                throw new IllegalArgumentException("Button model must have a color");
            }
        }
        return builder.build();
    }

    @Override
    public int getVersion() {
        // The version is 443 in every mode.
        return 443;
    }

    @Override
    public Object createExecutor() {
        switch (this.mode) {
            case 24:
                // Mode 24 names threads with the grpc-default-executor-%d pattern; every other
                // mode passes an empty pattern.
                return Executors.newCachedThreadPool(TransportUtil.getThreadFactory("grpc-default-executor-%d"));
            default:
                return Executors.newCachedThreadPool(TransportUtil.getThreadFactory(""));
        }
    }

    @Override
    public void shutdownExecutor(Object obj) {
        // Both branches shut down the same way; an argument that is not an ExecutorService throws
        // ClassCastException.
        switch (this.mode) {
            case 24:
                ((ExecutorService) obj).shutdown();
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }

    @Override
    public boolean isSet(Object obj) {
        switch (this.mode) {
            // Mode 19 reads the object as a SizedValue and any other mode as a SizedElement, here
            // and in getSize.
            case 19:
                return ((SizedValue) obj).isSet();
            default:
                return ((SizedElement) obj).isSet();
        }
    }

    @Override
    public int getSize(Object obj) {
        switch (this.mode) {
            case 19:
                return ((SizedValue) obj).getSize();
            default:
                return ((SizedElement) obj).getSize();
        }
    }

    @Override
    public int parseField(ReadableBuffer buffer, int length, Object obj, int offset) throws IOException {
        int readUnsignedByte;
        switch (this.mode) {
            case 21:
                // Mode 21 reads a single unsigned byte and returns it, ignoring length, obj and
                // offset.
                readUnsignedByte = buffer.readUnsignedByte();
                break;
            case 22:
                // Mode 22 fills the byte array from offset and returns the next free index: offset
                // 4 with length 10 returns 14.
                buffer.readBytes((byte[]) obj, offset, length);
                return offset + length;
            default:
                // Any other mode streams length bytes into the OutputStream and returns 0.
                buffer.copyTo((OutputStream) obj, length);
                return 0;
        }
        return readUnsignedByte;
    }

    @Override
    public Object apply(Object obj) {
        // Returns the argument unchanged in every mode.
        return obj;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 18:
                return "service config is unused";
            case 24:
                return "grpc-default-executor";
            case 28:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }

    /**
     * The argument is ignored; this constructor only fixes mode 19, and the ArchNames one below
     * fixes mode 20.
     */
    public TypedDispatcher(Object obj) {
        this(19);
    }

    public TypedDispatcher(arch.ArchNames archNames) {
        this(20);
    }
}
