package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.data.TaskExecutor;
import app.remote.ApiClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job L3: the integrity checks set their flags as the code sets them here: the application class
 * passes its check, while the label checksum and the API host (hidden strings here) do not match.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrityChecksTest {
    @Test
    public void checksSetTheirFlagsAsWritten() {
        int bits = Flags.bits;
        boolean delayed = TaskExecutor.delayed;
        try {
            Flags.bits &= ~(8192 | 1048576 | 1 << 22);
            new ApplicationCheck(BaseApplication.getInstance()).invoke();
            assertEquals(0, Flags.bits & 8192);

            new CheckLabelHashAction(BaseApplication.getInstance()).invoke(); // as StartupTask posts it
            assertTrue((Flags.bits & 1048576) != 0);
            assertTrue(TaskExecutor.delayed);

            new ApiClient();
            assertTrue((Flags.bits & 1 << 22) != 0);
        } finally {
            Flags.bits = bits;
            TaskExecutor.delayed = delayed;
        }
    }
}
