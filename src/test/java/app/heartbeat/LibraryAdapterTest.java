/*
 * Robolectric tests for LibraryAdapter's static delete-surrounding handler and its file helpers.
 * The first test covers deleting before the cursor over an emoji span. The others cover writing a
 * byte buffer to a file, and opening and then closing a file descriptor. Each test builds its own
 * inputs, and the file tests take fresh files from the temporary-folder rule, so nothing carries
 * over between tests.
 */
package app.heartbeat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.ParcelFileDescriptor;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import androidx.emoji2.text.EmojiSpan;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryAdapterTest {
    /**
     * The rule makes a fresh directory for each test and deletes it afterwards, so files made with
     * newFile never clash between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Deleting back over an emoji span removes the whole span, else nothing. */
    @Test
    public void deleteSurroundingRemovesWholeEmojiSpans() {
        // A real BaseInputConnection on a bare View; the true argument asks for a full editor, and
        // the handler receives it as its first argument.
        BaseInputConnection ic = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), true);
        Editable plain = new SpannableStringBuilder("a\uD83D\uDE00b");
        Selection.setSelection(plain, 4);
        // The text is 'a', one surrogate pair and 'b', so its length is 4 and the cursor sits at
        // the end. With no EmojiSpan present, the handler answers false and leaves every char in
        // place.
        assertFalse(LibraryAdapter.handleDeleteSurrounding(ic, plain, 2, 0, true));
        assertEquals(4, plain.length());

        Editable text = new SpannableStringBuilder("a\uD83D\uDE00bc");
        // The surrogate pair occupies chars 1 to 3, and the span covers exactly that pair.
        text.setSpan(new EmojiSpan(), 1, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        Selection.setSelection(text, 4);
        // Two code points back from 4 reach 1; the span 1..3 lies inside, the range stays 1..4.
        assertTrue(LibraryAdapter.handleDeleteSurrounding(ic, text, 2, 0, true));
        // Removing chars 1 to 4 takes out the emoji and 'b', so only the 'a' before the range and
        // the 'c' after it remain.
        assertEquals("ac", text.toString());
    }

    /** The byte-buffer encoder writes the whole buffer; a failed write answers false. */
    @Test
    public void bufferEncoderWritesTheFileOrAnswersFalse() throws Exception {
        LibraryAdapter adapter = new LibraryAdapter(0);
        File file = folder.newFile("buf");
        ByteBuffer buffer = ByteBuffer.wrap("abc".getBytes(StandardCharsets.UTF_8));
        // The test checks the file contents as well as the returned flag, so a write that reports
        // success but writes nothing would still fail.
        assertTrue(adapter.writeFile(buffer, file, null));
        assertEquals("abc", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        // The target path lies below a regular file, so its parent directory cannot exist. The
        // write fails, and the method answers false rather than letting an exception escape.
        assertFalse(adapter.writeFile(ByteBuffer.wrap(new byte[1]), new File(file, "no/dir"), null));
    }

    /** A file opened as a descriptor is closed by close2. */
    @Test
    public void openedDescriptorIsClosedByClose2() throws Exception {
        LibraryAdapter adapter = new LibraryAdapter(0);
        // openStream is typed to return Object here; the cast checks that the result is a
        // ParcelFileDescriptor.
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) adapter.openStream(folder.newFile("pfd"));
        assertTrue(descriptor.getFileDescriptor().valid());
        adapter.close2(descriptor);
        // After close2 the underlying FileDescriptor reports itself invalid, which is how the test
        // observes the close.
        assertFalse(descriptor.getFileDescriptor().valid());
    }
}
