/*
 * Checks the task package's completion model. Success, failure and cancel listeners given an
 * executor run on it right away when the task completes. Listeners without an executor are posted
 * to the main looper and need an idle. TaskCompletionSource completes its task only once and can
 * be cancelled through a TaskState token. CodeScanner.startScan returns a task resolved from the
 * text put in front of the camera.
 */
package task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scanner.Barcode;
import scanner.CodeScanner;
import scanner.ScannerOptions;

@RunWith(RobolectricTestRunner.class)
public class TaskTest {
    /**
     * One log records the order of every callback across executors and the main looper, and expect
     * compares it whole.
     */
    private final List<String> log = new ArrayList<>();
    // Marks each runnable it runs, so the log shows the listener ran on this executor.
    private final Executor ex = r -> { log.add("ex"); r.run(); };

    private TaskImpl watch(TaskImpl t) {
        t.addOnSuccessListener(ex, r -> log.add("success " + r));
        t.addOnFailureListener(ex, e -> log.add("failure " + e.getMessage()));
        t.addOnCanceledListener(ex, () -> log.add("canceled"));
        // This listener takes no executor, so it is posted to the main looper; c == t checks that
        // it receives the same task.
        t.addOnCompleteListener(c -> log.add("complete " + (c == t)));
        return t;
    }

    private void expect(String... entries) {
        assertEquals(Arrays.asList(entries), log);
    }

    private void idleMain() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resultReachesSuccessAndCompleteListeners() {
        TaskImpl t = watch(new TaskImpl());
        // setResult runs the executor listeners synchronously, before the main looper is idled.
        t.setResult("A");
        expect("ex", "success A");
        idleMain(); // the complete listener was posted to the main Looper
        expect("ex", "success A", "complete true");
        assertTrue(t.isSuccessful());
        assertEquals("A", t.getResult());
    }

    @Test
    public void exceptionReachesFailureListeners() {
        TaskCompletionSource source = new TaskCompletionSource();
        watch(source.task).addOnFailureListener(e -> log.add("main failure"));
        assertTrue(source.trySetException(new Exception("E")));
        expect("ex", "failure E");
        idleMain();
        // The complete listener was added before the main failure listener and both are posted, so
        // they run in that order.
        expect("ex", "failure E", "complete true", "main failure");
        assertFalse(source.task.isSuccessful());
    }

    @Test
    public void tokenCancelsTheSourceTask() {
        TaskState state = new TaskState();
        // Building the source from the token's state ties them together: completing
        // state.state.task, even with a null result, cancels source.task.
        TaskCompletionSource source = new TaskCompletionSource(state.state);
        watch(source.task);
        state.state.task.setResult(null);
        expect("ex", "canceled");
        idleMain();
        expect("ex", "canceled", "complete true");
        assertFalse(source.task.isSuccessful());
    }

    @Test
    public void listenerAddedAfterCompletionStillRuns() {
        TaskImpl t = new TaskImpl();
        // A task cancelled before any listener exists still calls the cancel listener as soon as
        // it is added; the posted complete listener would need an idle, which this test skips.
        t.cancel();
        watch(t);
        expect("ex", "canceled");
    }

    @Test
    public void secondCompletionIsRefused() {
        TaskCompletionSource source = new TaskCompletionSource();
        source.setResult("A");
        // Once completed, the throwing setters fail with IllegalStateException, while
        // trySetException and cancel return false, and the first result stays.
        assertThrows(IllegalStateException.class, () -> source.setResult("B"));
        assertThrows(IllegalStateException.class, () -> source.setException(new Exception()));
        assertFalse(source.trySetException(new Exception()));
        assertFalse(source.task.cancel());
        assertEquals("A", source.task.getResult());
    }

    @Test
    public void scannerReadsTheTextInFrontOfItOrCancels() {
        CodeScanner scanner = new CodeScanner(RuntimeEnvironment.getApplication(), new ScannerOptions(0));
        // putInFrontOfCamera sets static state that startScan reads; with null nothing is read,
        // and the scan task is cancelled.
        CodeScanner.putInFrontOfCamera("KR123456");
        TaskImpl scan = scanner.startScan();
        scan.addOnSuccessListener(ex, r -> log.add(((Barcode) r).getRawValue()));
        expect("ex", "KR123456");
        CodeScanner.putInFrontOfCamera(null);
        watch(scanner.startScan());
        expect("ex", "KR123456", "ex", "canceled");
    }
}
