/*
 * Deletes the file that SaveMapTask writes for the same index, "f_knch_p" + index + ".data" in the
 * app files directory. The boolean result of delete is ignored, so a missing file is not an error.
 */
package app.backup;

import app.core.BaseApplication;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import java.io.File;

public final class DeleteBackupAction extends Lambda implements Function0 {
    public final int index;
    
    public DeleteBackupAction(final int index) {
        super(0);
        this.index = index;
    }
    
    @Override
    public Object invoke() {
        new File(BaseApplication.getInstance().getFilesDir(), "f_knch_p" + index + ".data").delete();
        return Unit.INSTANCE;
    }
}
