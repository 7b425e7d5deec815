/*
 * Checks that TypedDispatcher turns text and button message parts into display specs, and that it
 * rejects a part lacking its colour, or a button lacking its text, each with its own
 * IllegalArgumentException message. It also covers the event-type range check and the name
 * reported by a dispatcher built with 24.
 */
package app.model2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import models.TextSpec;
import models.ActionSpec;

@RunWith(RobolectricTestRunner.class)
public class MessageModelTest {
    /** Message parts become display models, and each part must carry its colour. */
    @Test
    public void messagePartsBecomeDisplayModels() {
        TextSpec text = TypedDispatcher.buildTextOnlyModel(new TextModel("Hi", "#FF0000"));
        assertEquals("Hi", text.text);
        assertEquals("#FF0000", text.hexColor);
        // An empty colour string counts as missing, not as a valid colour.
        expectFailure("Text model must have a color", () -> TypedDispatcher.buildTextOnlyModel(new TextModel("Hi", "")));

        TitleModel theme = new TitleModel("#FFFFFF");
        ActionSpec action = TypedDispatcher.buildButtonModel(theme,
                new ButtonModel(new TextModel("Go", "#000000"), "#00FF00"));
        assertEquals("#FFFFFF", action.backgroundColor);
        assertEquals("Go", action.button.text.text);
        assertEquals("#00FF00", action.button.buttonHexColor);
        // A default-instance button yields an action spec with no button instead of failing,
        // unlike a button that has text but no colour.
        assertNull(TypedDispatcher.buildButtonModel(theme, ButtonModel.getDefaultInstance()).button);
        expectFailure("Button model must have a color", () -> TypedDispatcher.buildButtonModel(theme,
                new ButtonModel(new TextModel("Go", "#000000"), "")));
        expectFailure("Button model must have text", () -> TypedDispatcher.buildButtonModel(theme,
                new ButtonModel(null, "#00FF00")));

        // 2 lies inside the accepted range and 3 just past it.
        assertTrue(EventTypeVerifier.INSTANCE.isInRange(2));
        assertFalse(EventTypeVerifier.INSTANCE.isInRange(3));
        assertEquals("grpc-default-executor", new TypedDispatcher(24).toString());
    }

    /**
     * Passes only if build throws IllegalArgumentException with exactly this message; returning
     * normally reaches fail(), whose AssertionError is not caught, and any other exception type
     * propagates out of the test.
     */
    private static void expectFailure(String message, Runnable build) {
        try {
            build.run();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
