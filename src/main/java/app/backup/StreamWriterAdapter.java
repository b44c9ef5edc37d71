package app.backup;

import java.io.IOException;
import java.io.OutputStream;

import app.util.ObjectWriter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.msgpack.core.MessagePack;
import org.msgpack.core.MessagePacker;

/**
 * Hands a BackupStore writer an ObjectWriter over the file's stream, in the MessagePack form that
 * BackupStore.restore reads back, and flushes what it wrote. The stream is left open for the
 * compression around it to finish.
 */
public final class StreamWriterAdapter extends Lambda<Unit> implements Function1<OutputStream, Unit> {
    public final Function1 writer;

    public StreamWriterAdapter(Function1 writer) {
        super(1);
        this.writer = writer;
    }

    @Override
    public Unit invoke(OutputStream stream) {
        MessagePacker packer = MessagePack.newDefaultPacker(stream);
        writer.invoke(new ObjectWriter(packer));
        try {
            packer.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
